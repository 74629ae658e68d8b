/*
 * One RAID type code, RAID_TYPE_NONE, with value 0.
 */
package com.dallenix.jxml.ofi.enum_;

public interface RaidTypeEnum {
    int RAID_TYPE_NONE = 0;
}
