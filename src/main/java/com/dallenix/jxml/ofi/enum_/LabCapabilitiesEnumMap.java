/*
 * Pairs eleven capability names with the single-bit values from LabCapabilitiesEnum in one shared
 * table. The table is filled once at class initialization, and getEnumMap returns that same table.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class LabCapabilitiesEnumMap implements LabCapabilitiesEnum {
  private static EnumMap labCapabilityCodes = new EnumMap();

  static {
    // The stored names do not copy the constant names: lab becomes WorkSpace, machines become
    // Servers, images become Configs, and the save-dirty-image permission becomes
    // CanSaveOnShutDown.
    labCapabilityCodes.add("CanAccessWorkSpace", CAN_ACCESS_LAB);
    labCapabilityCodes.add("CanAccessOtherWorkSpaceUsers", CAN_ACCESS_OTHER_LAB_USERS);
    labCapabilityCodes.add("CanModifyWorkSpaceUsers", CAN_MODIFY_LAB_USERS);
    labCapabilityCodes.add("CanModifyServers", CAN_MODIFY_MACHINES);
    labCapabilityCodes.add("CanModifySubnets", CAN_MODIFY_SUBNETS);
    labCapabilityCodes.add("CanModifyConfigs", CAN_MODIFY_IMAGES);
    labCapabilityCodes.add("CanSaveOnShutDown", CAN_SET_SAVE_DIRTY_IMAGE);
    labCapabilityCodes.add("CanBootServers", CAN_BOOT_MACHINES);
    labCapabilityCodes.add("CanRebootServers", CAN_REBOOT_MACHINES);
    labCapabilityCodes.add("CanOpenTerminal", CAN_OPEN_TERMINAL);
    labCapabilityCodes.add("CanLoadServers", CAN_LOAD_MACHINES);
  }

  public static EnumMap getEnumMap() {
    return labCapabilityCodes;
  }

}
