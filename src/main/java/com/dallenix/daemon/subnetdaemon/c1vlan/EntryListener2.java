package com.dallenix.daemon.subnetdaemon.c1vlan;

/**
 * PortEntryCollector reads the arguments as port, VLAN number and MAC.
 */
public interface EntryListener2
{
    void addEntry(String s1, int i, String s2);
}
