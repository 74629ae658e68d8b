/*
 * Pairs five short flag names with their bit values in one shared table, built once when the class
 * initializes.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class MachineFlagsEnumMap implements MachineFlagsEnum {

  private static EnumMap machineFlagCodes = new EnumMap();

  static {
    // MACHINE_FLAGS_NONE is not added, so the value 0 has no name here, unlike in the startup
    // flags map.
    machineFlagCodes.add("ExtLastPart", MACHINE_FLAGS_EXTEND_LAST_PARTITION);
    machineFlagCodes.add("AllowCrossProvisioning", MACHINE_FLAGS_ALLOW_CROSS_PROVISIONING);
    machineFlagCodes.add("DontWaitForUp", MACHINE_FLAGS_DONT_WAIT_FOR_UP);
    machineFlagCodes.add("DisableIpChecks", MACHINE_FLAGS_DISABLE_IP_CHECKS);
    machineFlagCodes.add("AutoResize", MACHINE_FLAGS_AUTO_RESIZE);
  }

  public static EnumMap getEnumMap() {
    return machineFlagCodes;
  }

}
