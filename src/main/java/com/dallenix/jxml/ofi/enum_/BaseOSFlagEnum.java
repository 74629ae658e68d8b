/*
 * Declares three BaseOS flags as separate bits, 1, 2 and 4, combinable by bitwise OR.
 */
package com.dallenix.jxml.ofi.enum_;

/**
 * BaseOS flag definitions
 */
public interface BaseOSFlagEnum {
    public static final long USE_WINDOWS_NIC_NAMES =	0x00000001;
    public static final long IS_AUTODETECT =		0x00000002;
    public static final long IS_UNUSABLE =		0x00000004;
}
