/*
 * Registers the single name None with flag value 0 in one static EnumMap, which getEnumMap
 * returns.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class ImportPackagesFromAllocStorageFlagsEnumMap implements ImportPackagesFromAllocStorageFlagsEnum{
  private static EnumMap importPackagesFromAllocStorageFlagsMap = new EnumMap();
  static{
    importPackagesFromAllocStorageFlagsMap.add("None", ImportPackagesFromAllocStorageFlagsEnum.FLAG_NONE);
  }

  public static EnumMap getEnumMap(){
    return importPackagesFromAllocStorageFlagsMap;
  }
}
