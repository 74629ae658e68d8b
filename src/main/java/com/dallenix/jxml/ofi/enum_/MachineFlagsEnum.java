/*
 * Defines machine option flags as separate bits with values 1, 2, 4, 8 and 16, so several can
 * share one value through bitwise OR. NONE is 0.
 */
package com.dallenix.jxml.ofi.enum_;

public interface MachineFlagsEnum {
  long MACHINE_FLAGS_NONE = 0x00000000;
  long MACHINE_FLAGS_EXTEND_LAST_PARTITION = 0x00000001; // 1 << 0
  long MACHINE_FLAGS_ALLOW_CROSS_PROVISIONING = 0x00000002; // 1 << 1
  long MACHINE_FLAGS_DONT_WAIT_FOR_UP = 0x00000004; // 1 << 2
  long MACHINE_FLAGS_DISABLE_IP_CHECKS = 0x00000008; // 1 << 3
  long MACHINE_FLAGS_AUTO_RESIZE = 0x00000010; // 1 << 4
}
