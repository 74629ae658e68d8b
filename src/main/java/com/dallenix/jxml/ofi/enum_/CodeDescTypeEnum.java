/*
 * Declares CodeDesc types numbered 0 to 3; MCODE_TYPE_COUNT is 4, one past the highest type, which
 * equals the number of types.
 */
package com.dallenix.jxml.ofi.enum_;

// CodeDesc types
public interface CodeDescTypeEnum {
    public static final int MCODE_TYPE_NONE = 	0x00000000;
    public static final int MCODE_TYPE_BOOTCODE = 	0x00000001;
    public static final int MCODE_TYPE_DMEXEC =   	0x00000002;
    public static final int MCODE_TYPE_BMEXEC =   	0x00000003;
    public static final int MCODE_TYPE_COUNT =    	0x00000004;
}
