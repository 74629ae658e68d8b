/*
 * Maps code action names to their int codes in one static EnumMap and keeps the same names as
 * string constants.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class ExecCodeActionEnumMap implements ExecCodeActionEnum{
  private static EnumMap execCodeActionMap = new EnumMap();
  /**
   * These strings equal the literals registered below, so a rename must change both places.
   */
  public static final String MCODE_ACTION_STR_NONE = "None";
  public static final String MCODE_ACTION_STR_AUTODISCOVER = "Autodiscover";
  static{
    execCodeActionMap.add("None", ExecCodeActionEnum.MCODE_ACTION_NONE);
    execCodeActionMap.add("Autodiscover", ExecCodeActionEnum.MCODE_ACTION_AUTODISCOVER);
  }
  public static EnumMap getEnumMap(){
    return execCodeActionMap;
  }
}
