package com.dallenix.daemon.subnetdaemon.c1vlan;

import java.util.ArrayList;

/**
 * Collects the ports of cells in the Port column; all other cells are ignored.
 */
public class PortEntryCollector implements EntryListener2
{
    ArrayList ports = new ArrayList();

    public String[] getPorts()
    {
        // Callers get null rather than an empty array when no port matched.
        if(ports.isEmpty()) return null;
        return (String[])ports.toArray(new String[1]);
    }

    public void addEntry(String port, int column, String value)
    {
        if(column==ColumnTypes.PORT)
            ports.add(port);
    }
}
