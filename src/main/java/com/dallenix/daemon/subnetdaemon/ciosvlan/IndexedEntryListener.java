/*
 * Callback for one named entry carrying an index and a value.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

public interface IndexedEntryListener {
  void onIndexedEntry(String name, int index, String value);
}
