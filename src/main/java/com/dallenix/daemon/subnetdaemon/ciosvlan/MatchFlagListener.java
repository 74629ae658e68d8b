/*
 * Sets the public matched flag once an entry with the target id is reported; nothing here clears
 * it.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

public class MatchFlagListener implements EntryListener {
  public boolean matched = false;
  private int targetId;

  public MatchFlagListener(int id) {
    targetId = id;
  }

  public void onEntry(int id, String name, String kv) {
    if (id == targetId) {
      matched = true;
    }
  }
}
