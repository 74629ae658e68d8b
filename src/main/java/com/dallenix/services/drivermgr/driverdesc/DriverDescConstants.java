/*
 * Shared integer codes for data modes from none to double, plus sentinel and default values.
 */
package com.dallenix.services.drivermgr.driverdesc;

public interface DriverDescConstants {
  public static final int MODE_NONE = 0;
  public static final int MODE_CHAR = 1;
  public static final int MODE_BYTE = 2;
  public static final int MODE_INT = 3;
  public static final int MODE_LONG = 4;
  public static final int MODE_FLOAT = 5;
  public static final int MODE_DOUBLE = 6;
  public static final int NO_FLAGS = -1;

  /**
   * DriverDescData.toString leaves out the instance id when it equals this value.
   */
  public static final int NO_INSTANCE = -1;

  public static final long DEFAULT_FLAG = 1;
}
