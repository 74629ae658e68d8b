package com.dallenix.jxml.ofi.enum_;

/**
 * Each capability is a distinct power of two, so a set of capabilities is one value built with OR
 * and tested with AND. For example, boot plus reboot is 0x80 | 0x100 = 0x180.
 */
public interface LabCapabilitiesEnum {
  long CAN_ACCESS_LAB = 0x00000001; // Base permission to access lab
  long CAN_ACCESS_OTHER_LAB_USERS = 0x00000002; // Can access other lab users
  long CAN_MODIFY_LAB_USERS = 0x00000004; // Can modify lab users
  long CAN_MODIFY_MACHINES = 0x00000008; // Can modify lab machines
  long CAN_MODIFY_SUBNETS = 0x00000010; // Can modify lab subnets
  long CAN_MODIFY_IMAGES = 0x00000020; // Can modify lab configs/images
  long CAN_SET_SAVE_DIRTY_IMAGE = 0x00000040; // Permission to save on shutdown
  long CAN_BOOT_MACHINES = 0x00000080; // Permission to boot a machine in the lab
  long CAN_REBOOT_MACHINES = 0x00000100; // Permission to reboot a machine in the lab
  long CAN_OPEN_TERMINAL = 0x00000200; // Permission to open a terminal to a machine
  long CAN_LOAD_MACHINES = 0x00000400; // Permission to load a machine
}
