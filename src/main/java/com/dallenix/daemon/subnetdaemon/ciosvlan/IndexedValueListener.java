/*
 * Callback for one value reported under an integer id.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

public interface IndexedValueListener {
  void onIndexedValue(int id, String value);
}
