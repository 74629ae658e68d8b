/*
 * Integer codes 0 through 6 for the states from initial to error; the class holds only constants.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

public class ModeConstants {
  public static final int STATE_INITIAL = 0;
  public static final int STATE_INTERFACE = 1;
  public static final int STATE_VLAN = 2;
  public static final int STATE_ACCESS = 3;
  public static final int STATE_TRUNK = 4;
  public static final int STATE_TERMINAL = 5;
  public static final int STATE_ERROR = 6;
}
