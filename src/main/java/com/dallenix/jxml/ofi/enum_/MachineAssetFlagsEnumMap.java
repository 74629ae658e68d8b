/*
 * Fills one shared table once, at class initialization, pairing SubnetRouter with bit 1 and
 * NoBeatSeen with bit 2.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class MachineAssetFlagsEnumMap implements MachineAssetFlagsEnum {
  private static EnumMap machineAssetFlagCodes = new EnumMap();

  static {
    machineAssetFlagCodes.add("SubnetRouter", FLAG_SUBNET_ROUTER);
    machineAssetFlagCodes.add("NoBeatSeen", FLAG_NO_BEAT_SEEN);
  }

  public static EnumMap getEnumMap() {
    return machineAssetFlagCodes;
  }

}
