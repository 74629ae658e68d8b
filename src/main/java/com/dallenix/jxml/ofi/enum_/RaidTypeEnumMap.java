/*
 * Holds a one-entry table naming RAID type 0 as None. The field is created inside the static block
 * rather than at its declaration.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class RaidTypeEnumMap implements RaidTypeEnum {
    private static EnumMap raidTypeNames;

    static {
        raidTypeNames = new EnumMap();
        raidTypeNames.add("None", RAID_TYPE_NONE);
    }

    public static EnumMap getEnumMap() {
        return raidTypeNames;
    }
}
