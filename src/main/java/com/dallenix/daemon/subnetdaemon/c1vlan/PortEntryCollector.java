package com.dallenix.daemon.subnetdaemon.c1vlan;

import java.util.ArrayList;

/**
 * Collects the ports of entries whose VLAN number is 0; all other entries are ignored.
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

    public void addEntry(String port, int vlan, String mac)
    {
        if(vlan==0)
            ports.add(port);
    }
}
