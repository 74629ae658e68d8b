/*
 * Registers each image scope name with its int code in one static EnumMap, which getEnumMap
 * returns.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class ImageScopeEnumMap implements ImageScopeEnum{
  private static EnumMap imageScopeMap = new EnumMap();
  static{
    imageScopeMap.add("Hidden", ImageScopeEnum.SCOPE_HIDDEN);
    // Server gives SCOPE_MACHINE (1) and WorkSpace gives SCOPE_LAB (2).
    imageScopeMap.add("Server", ImageScopeEnum.SCOPE_MACHINE);
    imageScopeMap.add("WorkSpace", ImageScopeEnum.SCOPE_LAB);
    imageScopeMap.add("Account", ImageScopeEnum.SCOPE_ACCOUNT);
    imageScopeMap.add("System", ImageScopeEnum.SCOPE_SYSTEM);
  }
  
  public static EnumMap getEnumMap(){
    return imageScopeMap;
  }
}
