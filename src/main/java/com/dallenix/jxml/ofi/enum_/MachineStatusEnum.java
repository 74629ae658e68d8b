/*
 * Numbers the machine states consecutively from 0 (Free) to 11 (loading an image), with each value
 * naming one state.
 */
package com.dallenix.jxml.ofi.enum_;

public interface MachineStatusEnum {

  int MACHINE_FREE = 0;
  int MACHINE_UP = 1;
  int MACHINE_STARTING_UP = 2;
  int MACHINE_SHUTTING_DOWN = 3;
  int MACHINE_DOWN = 4;
  int MACHINE_REBOOTING = 5;
  int MACHINE_DISCONNECTED = 6;
  int MACHINE_SAVING_WHILE_DOWN = 7;
  int MACHINE_SAVING = 8;
  int MACHINE_MCODE_RUNNING = 9;
  int MACHINE_MCODE_RUNNING_WHILE_DOWN = 10;
  int MACHINE_LOADING_IMAGE = 11;
}
