/*
 * Maps names to device drivers through DeviceEntry objects kept in a Hashtable.
 */
package com.dallenix.daemon.bootdaemon.base;

import com.dallenix.daemon.bootdaemon.device.api.DeviceException2;
import com.dallenix.daemon.bootdaemon.device.core.DeviceDriver;

import java.util.Hashtable;

public class DeviceRegistry {
    
    private Hashtable entries;
    
    public DeviceRegistry() {
        this.entries = new Hashtable();
    }
    
    /**
     * Uses the driver's own device type as the name, so a driver reporting type "disk" is found by
     * lookup("disk").
     */
    public void register(DeviceDriver device) { 
        register(device.getDeviceType(), device);
    }
    
    /**
     * Registering the same name again replaces the earlier entry; Hashtable rejects a null name
     * with NullPointerException.
     */
    public void register(String name, DeviceDriver device) {
        DeviceEntry entry = new DeviceEntry(name, device);
        entries.put(entry.name, entry);
    }
    
    /**
     * A null name and an unregistered name both fail the same way; for example, lookup("disk") on
     * an empty registry throws "Unknown device type disk".
     */
    public DeviceDriver lookup(String name) throws DeviceException2 {
        // name shall not be null
        if (name != null) {
            DeviceEntry entry = (DeviceEntry) entries.get(name);
            if (entry != null) {
                return entry.device;
            }
        }
        throw new DeviceException2("Unknown device type " + name);
    }
    
}
