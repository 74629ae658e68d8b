/*
 * Callback for one address entry; implementations here receive port, then MAC.
 */
package com.dallenix.daemon.subnetdaemon.c1vlan;

public interface AddressListener
{
    void addEntry(String s1, String s2);
}
