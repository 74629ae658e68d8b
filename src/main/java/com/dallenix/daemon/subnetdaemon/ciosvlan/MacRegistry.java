/*
 * Receives a value paired with a MAC-style string to record.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

public interface MacRegistry {
  void register(String value, String mac);
}
