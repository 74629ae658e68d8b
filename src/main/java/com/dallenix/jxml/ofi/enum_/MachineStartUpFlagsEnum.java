/*
 * Defines startup options as separate bits 1, 2, 4 and 8, with NONE as 0 for no option set.
 */
package com.dallenix.jxml.ofi.enum_;

public interface MachineStartUpFlagsEnum {
  long MACHINE_STARTUP_FLAGS_NONE = 0x00000000;
  long MACHINE_STARTUP_FLAGS_FORCE_LOAD = 0x00000001; // 1 << 0
  long MACHINE_STARTUP_FLAGS_FORCE_NOLOAD = 0x00000002; // 1 << 1
  long MACHINE_STARTUP_FLAGS_SKIP_PERSONALIZATION = 0x00000004; // 1 << 2
  long MACHINE_STARTUP_FLAGS_FORCE_UP_IMMEDIATELY = 0x00000008; // 1 << 3
}
