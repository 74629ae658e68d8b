package com.dallenix.daemon.subnetdaemon.c1vlan;

/**
 * Receives a value together with the index it belongs to.
 */
public interface IndexedValueListener {
    /**
     * Called once per value; index tells which kind of value is delivered.
     */
    void onIndexedValue(int index, String value);
}
