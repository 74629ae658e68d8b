package com.dallenix.jxml.ofi.enum_;

// CodeDesc flags
public interface CodeDescFlagsEnum {
    /**
     * NONE is zero and the others single bits; a combined mask has no name.
     */
    public static final long MCODE_FLAG_NONE =		0x00000000;
    public static final long MCODE_FLAG_REBOOT =	0x00000001; // Reboot after execution
    public static final long MCODE_FLAG_DONT_PROXY =	0x00000002; // Don't proxy exec

}
