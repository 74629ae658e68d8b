package com.dallenix.jxml.ofi.enum_;

/**
 * These are bit flags combined with OR; with both set the value is 0x3.
 */
public interface MachineAssetFlagsEnum {

  int FLAG_SUBNET_ROUTER = 0x00000001; // asset is a subnet router
  int FLAG_NO_BEAT_SEEN = 0x00000002; // machine asset never reported a heart beat
}
