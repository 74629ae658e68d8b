package com.dallenix.jxml.ofi.enum_;

/**
 * Uses the inherited constants unqualified, which works because the class implements
 * FreeStorageStatusEnum.
 */
public abstract class FreeStorageStatusEnumMap implements FreeStorageStatusEnum {
  /**
   * Declared before the static block that fills it.
   */
  private static EnumMap freeStorageStatusMap = new EnumMap();
  static {
    freeStorageStatusMap.add("Ready", FREE_STORAGE_STATE_READY);
    freeStorageStatusMap.add("Busy", FREE_STORAGE_STATE_BUSY);
    freeStorageStatusMap.add("Full", FREE_STORAGE_STATE_FULL);
    freeStorageStatusMap.add("Unknown", FREE_STORAGE_STATE_UNKNOWN);
    freeStorageStatusMap.add("Error", FREE_STORAGE_STATE_ERROR);
  }
  /**
   * Returns the EnumMap for the FreeStorageStatusEnum type.
   * @return the EnumMap for the FreeStorageStatusEnum type.
   */
  public static EnumMap getEnumMap() {
    return freeStorageStatusMap;
  }
}
