/*
 * Holds the user and workspace capability bitmasks a request requires, plus whether it has side
 * effects, and tests a caller's effective masks against them.
 */
package com.dallenix.zcil.security;

public class RequestCapabilities {

  private long userCapabilities;
  private long labUserCapabilities;
  private boolean sideEffects;

  public RequestCapabilities(long userCapabilities, long labUserCapabilities, boolean sideEffects) {
    this.userCapabilities = userCapabilities;
    this.labUserCapabilities = labUserCapabilities;
    this.sideEffects = sideEffects;
  }

  public boolean canPerformRequest(long effectiveUserCapabilities, long effectiveLabUserCapabilities) {
    // Passes only if every required bit is set, so a zero requirement always passes; e.g.
    // effective 13 against required 9 gives 13 & 9 = 9, so true.
    if ((effectiveUserCapabilities & userCapabilities) == userCapabilities &&
        (effectiveLabUserCapabilities & labUserCapabilities) == labUserCapabilities) {
      return true;
    } else {
      return false;
    }
  }

  public long getLabUserCapabilities() { return labUserCapabilities; }

  public long getUserCapabilities() { return userCapabilities; }

  public boolean hasSideEffects() { return sideEffects; }

}
