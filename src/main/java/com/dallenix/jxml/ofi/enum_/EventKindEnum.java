/*
 * Integer codes for kinds of event: four duration phases at 1 to 4, a point event at 5, then info,
 * error, activity and activity-done at 7 to 10; no constant takes 6.
 */
package com.dallenix.jxml.ofi.enum_;

public interface EventKindEnum {
  public static final int KIND_DURATION_START = 1;
  public static final int KIND_DURATION_END = 2;
  public static final int KIND_DURATION_CHANGE = 3;
  public static final int KIND_DURATION_CONTINUE = 4;
  public static final int KIND_POINT = 5;

  public static final int KIND_INFO = 7;
  public static final int KIND_ERROR = 8;
  public static final int KIND_ACTIVITY = 9;
  public static final int KIND_ACTIVITY_DONE = 10;
}
