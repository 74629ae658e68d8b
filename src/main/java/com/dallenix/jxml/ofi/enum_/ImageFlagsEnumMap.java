/*
 * Registers each image flag name with its long mask in one static EnumMap. getEnumMap returns that
 * map.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class ImageFlagsEnumMap implements ImageFlagsEnum{
  private static EnumMap imageFlagsMap = new EnumMap();
  static{
    // None is registered with mask 0, so it can never be found as a bit inside a combined value.
    imageFlagsMap.add("None", ImageFlagsEnum.IMAGE_FLAGS_NONE);
    imageFlagsMap.add("RawSect", ImageFlagsEnum.IMAGE_FLAGS_RAWSECTOR);
    // CustomSaveReboot maps to IMAGE_FLAGS_CUSTOM_SAVE_REBOOT_CODE, which is bit 1 (value 2).
    imageFlagsMap.add("CustomSaveReboot", ImageFlagsEnum.IMAGE_FLAGS_CUSTOM_SAVE_REBOOT_CODE);
    imageFlagsMap.add("FscheckAuto", ImageFlagsEnum.IMAGE_FLAGS_FSCHECK_AUTO);
    imageFlagsMap.add("FscheckForce", ImageFlagsEnum.IMAGE_FLAGS_FSCHECK_FORCE);
    imageFlagsMap.add("FscheckErrorIgnore", ImageFlagsEnum.IMAGE_FLAGS_FSCHECK_ERROR_IGNORE);
    imageFlagsMap.add("WholeDisk", ImageFlagsEnum.IMAGE_FLAGS_WHOLE_DISK);
  }
  public static EnumMap getEnumMap(){
    return imageFlagsMap;
  }
}
