/*
 * Collects, in order, each value reported under the target id. getValues returns null rather than
 * an empty array when nothing matched.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

import java.util.ArrayList;

public class ValueCollector implements IndexedValueListener {
  private int targetId;
  ArrayList values;

  public ValueCollector(int id) {
    targetId = id;
    values = new ArrayList();
  }

  public String[] getValues() {
    if (values.isEmpty()) {
      return null;
    } else {
      return ((String[]) (values.toArray(new String[1])));
    }
  }

  public void onIndexedValue(int id, String value) {
    if (targetId == id) {
      values.add(value);
    }
  }
}
