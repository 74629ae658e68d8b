/*
 * Pairs the names Os and App with license type codes 1 and 2 in one shared table.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class LicenseTypeEnumMap implements LicenseTypeEnum {
  private static EnumMap licenseTypeCodes = new EnumMap();

  /**
   * Public so callers can match the exact spelling stored in the table.
   */
  public static final String STR_OS = "Os";
  public static final String STR_APP = "App";

  static {
    licenseTypeCodes.add(STR_OS, TYPE_OS);
    licenseTypeCodes.add(STR_APP, TYPE_APP);
  }

  public static EnumMap getEnumMap() {
    return licenseTypeCodes;
  }

}
