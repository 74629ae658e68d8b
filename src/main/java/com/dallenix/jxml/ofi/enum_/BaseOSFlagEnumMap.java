package com.dallenix.jxml.ofi.enum_;

public abstract class BaseOSFlagEnumMap implements BaseOSFlagEnum{
    private static EnumMap baseOSFlagNames;

    static {
        baseOSFlagNames = new EnumMap();

        // Only single flags are named; a combined value such as 0x3 gets null from getName.
        baseOSFlagNames.add("UseWindowsNicNames",	0x00000001);	// Use Windows nic naming scheme
        baseOSFlagNames.add("IsAutodetect",		0x00000002);	// BaseOS is autodetected
        baseOSFlagNames.add("IsUnusable",		0x00000004);	// BaseOS not usable by user
    }

    public static EnumMap getEnumMap() {
        return baseOSFlagNames;
    }
}
