/*
 * Keeps, in arrival order, the name of each entry reported with index 0. getValues returns null,
 * not an empty array, when none arrived.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

import java.util.ArrayList;

public class IndexedEntryCollector implements IndexedEntryListener {
  ArrayList values = new ArrayList();

  public String[] getValues() {
    if (values.isEmpty()) {
      return null;
    } else {
      return ((String[]) (values.toArray(new String[1])));
    }
  }

  public void onIndexedEntry(String name, int idx, String value) {
    if (idx == 0) {
      values.add(name);
    }
  }
}
