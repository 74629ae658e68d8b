/*
 * Registers each capability name with its bit mask in one static EnumMap when the class loads, and
 * getEnumMap returns that map.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class GlobalCapabilitiesEnumMap implements GlobalCapabilitiesEnum{

  private static EnumMap globalCapabilitiesMap = new EnumMap();
  static{
    // Names take the mask value, not the bit position, so CanUseSecureRemoteAccess gets 4, which
    // is bit 2.
    globalCapabilitiesMap.add("CanUseOpForce",CAN_USE_OP_FORCE);
    globalCapabilitiesMap.add("CanManageVlans",CAN_MANAGE_VLANS);
    globalCapabilitiesMap.add("CanUseSecureRemoteAccess", CAN_USE_SECURE_REMOTE_ACCESS);
    globalCapabilitiesMap.add("CanUseSunSparcMachines", CAN_USE_SUNSPARC_MACHINES);
    globalCapabilitiesMap.add("CanUseNonBladeMachines",CAN_USE_NON_BLADE_MACHINES);
  }
  public static EnumMap getEnumMap(){
    return globalCapabilitiesMap;
  }

}
