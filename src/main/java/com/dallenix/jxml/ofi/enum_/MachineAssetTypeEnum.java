/*
 * Numbers machine asset types from 0 to 7; COUNT is 8, one past the highest type.
 */
package com.dallenix.jxml.ofi.enum_;

public interface MachineAssetTypeEnum {
  int TYPE_UNKNOWN = 0;
  int TYPE_UNMANAGED = 1;
  int TYPE_SERVER = 2;
  int TYPE_CHASSIS = 3;
  int TYPE_DISCOVERED = 4;
  int TYPE_WAITING_COMPLETION = 5;
  int TYPE_COMPLETE_IMMEDIATELY = 6;
  int TYPE_REJECTED_DISCOVERED = 7;
  int COUNT = 8;
}
