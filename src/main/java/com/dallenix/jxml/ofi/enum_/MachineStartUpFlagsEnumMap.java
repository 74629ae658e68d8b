/*
 * Pairs startup flag names with their bit values in one shared table, filled once at class
 * initialization.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class MachineStartUpFlagsEnumMap implements MachineStartUpFlagsEnum {

  private static EnumMap machineStartUpFlagCodes = new EnumMap();

  static {
    // None is added with value 0, so a zero value has its own name; every other entry is a single
    // bit.
    machineStartUpFlagCodes.add("None", MACHINE_STARTUP_FLAGS_NONE);
    machineStartUpFlagCodes.add("ForceLoad", MACHINE_STARTUP_FLAGS_FORCE_LOAD);
    machineStartUpFlagCodes.add("ForceNoLoad", MACHINE_STARTUP_FLAGS_FORCE_NOLOAD);
    machineStartUpFlagCodes.add("SkipPersonalization", MACHINE_STARTUP_FLAGS_SKIP_PERSONALIZATION);
    machineStartUpFlagCodes.add("ForceUpImmediately", MACHINE_STARTUP_FLAGS_FORCE_UP_IMMEDIATELY);
  }

  public static EnumMap getEnumMap() {
    return machineStartUpFlagCodes;
  }

}
