/*
 * Pairs the twelve machine status names with their numbers in one shared table, filled once at
 * class initialization.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class MachineStatusEnumMap implements MachineStatusEnum {

  private static EnumMap machineStatusCodes = new EnumMap();

  static {
    machineStatusCodes.add("Free", MACHINE_FREE);
    machineStatusCodes.add("Up", MACHINE_UP);
    // Entries are added out of numeric order, Down (4) before StartingUp (2), so the order here
    // does not follow the status numbers.
    machineStatusCodes.add("Down", MACHINE_DOWN);
    machineStatusCodes.add("StartingUp", MACHINE_STARTING_UP);
    machineStatusCodes.add("ShuttingDown", MACHINE_SHUTTING_DOWN);
    machineStatusCodes.add("Rebooting", MACHINE_REBOOTING);
    machineStatusCodes.add("Disconnected", MACHINE_DISCONNECTED);
    machineStatusCodes.add("SavingWhileDown", MACHINE_SAVING_WHILE_DOWN);
    machineStatusCodes.add("Saving", MACHINE_SAVING);
    // Stored names differ from the constant names: MCODE_RUNNING is stored as CodeRunning, and
    // LOADING_IMAGE further down is stored as LoadingSnapshot.
    machineStatusCodes.add("CodeRunning", MACHINE_MCODE_RUNNING);
    machineStatusCodes.add("CodeRunningWhileDown", MACHINE_MCODE_RUNNING_WHILE_DOWN);
    machineStatusCodes.add("LoadingSnapshot", MACHINE_LOADING_IMAGE);
  }

  public static EnumMap getEnumMap() {
    return machineStatusCodes;
  }
}
