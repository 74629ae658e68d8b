/*
 * Registers the storage parameter type names Integer, Real and String with codes 0, 1 and 2 in one
 * static EnumMap. getEnumMap returns that map.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class FreeStorageParamTypeEnumMap implements FreeStorageParamTypeEnum{
  private static EnumMap freeStorageParamTypeMap = new EnumMap();

  static{
    freeStorageParamTypeMap.add("Integer", FreeStorageParamTypeEnum.STORAGE_PARAM_TYPE_INTEGER);
    freeStorageParamTypeMap.add("Real", FreeStorageParamTypeEnum.STORAGE_PARAM_TYPE_REAL);
    freeStorageParamTypeMap.add("String", FreeStorageParamTypeEnum.STORAGE_PARAM_TYPE_STRING);
  }

  public static EnumMap getEnumMap(){
    return freeStorageParamTypeMap;
  }

}
