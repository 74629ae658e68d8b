package com.dallenix.daemon.subnetdaemon.c1vlan;

/**
 * This class is used in order to trigger the boolean variable "found" if an entry
 * with the target ID has been detected.
 */
public class PresenceListener implements EntryListener {
  /**
   * True if an entry for "target" was encountered.
   */
  public boolean found = false;
  /**
   * The target ID whose existence should be detected.
   */
  private int target;
  
  
  
  /**
   * Search for a given target within a list of entries.
   *
   * @param target the ID whose existence should be tested
   */
  public PresenceListener(int target) {
    this.target = target;
  }
  
  
  
  // when an entry with the target ID is received, set the "found" flag to true
  public void onEntry(int port, String data, String columnValue) {
    // Only the index is compared; data and column value are ignored, and found stays true once
    // set.
    if (port == target) {
      
      found = true;
      
    }
  }
}
