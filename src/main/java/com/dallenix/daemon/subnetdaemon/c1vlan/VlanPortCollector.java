/*
 * Keeps each value whose index equals the VLAN id given at construction; getPorts returns them in
 * arrival order, or null when none matched.
 */
package com.dallenix.daemon.subnetdaemon.c1vlan;

import java.util.ArrayList;

public class VlanPortCollector implements IndexedValueListener
{
    private int vlanId;
    ArrayList ports;

    public VlanPortCollector(int vlanId)
    {
        this.vlanId = vlanId;
        ports = new ArrayList();
    }

    public String[] getPorts()
    {
        if(ports.isEmpty()) return null;
        return (String[])ports.toArray(new String[1]);
    }

    public void onIndexedValue(int id, String value)
    {
        // Compare vlanId
        if(vlanId==id)
            ports.add(value);
    }
}
