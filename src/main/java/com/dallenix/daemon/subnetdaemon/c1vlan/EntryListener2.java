package com.dallenix.daemon.subnetdaemon.c1vlan;

/**
 * Receives one cell of the port table: the row's port, the ColumnTypes id of the column and the
 * cell's value.
 */
public interface EntryListener2
{
    void addEntry(String port, int column, String value);
}
