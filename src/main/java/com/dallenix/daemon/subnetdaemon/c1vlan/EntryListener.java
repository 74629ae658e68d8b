package com.dallenix.daemon.subnetdaemon.c1vlan;

/**
 * Receives entries, each identified by a number and optionally named.
 */
public interface EntryListener {
    /**
     * Notifies the listener that an entry has been discovered.
     *
     * @param index the number identifying the entry
     * @param data the name of the entry, or null if it has none
     * @param columnValue an additional column value of the entry
     */
    void onEntry(int index, String data, String columnValue);
}
