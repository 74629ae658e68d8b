package com.dallenix.jxml.ofi.enum_;

/**
 * Pairs "System" and "User" with literal values that must match AllocStorageTypeEnum.
 */
public abstract class AllocStorageTypeEnumMap implements AllocStorageTypeEnum{
    private static EnumMap allocStorageTypeNames;

    static {
        allocStorageTypeNames = new EnumMap();

        // AllocStorage types
        allocStorageTypeNames.add("System",	0x0000);	// Allocated for system use
        allocStorageTypeNames.add("User",		0x0001);	// Allocated for user use

    }

    public static EnumMap getEnumMap() {
        return allocStorageTypeNames;
    }
}
