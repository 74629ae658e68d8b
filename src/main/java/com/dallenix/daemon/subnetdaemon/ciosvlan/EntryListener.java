/*
 * Callback for one entry: a numeric id, a name and one more string.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

public interface EntryListener {
  void onEntry(int id, String name, String kv);
}
