/*
 * Immutable pairing of a registry name with its device driver, which DeviceRegistry stores under
 * that name.
 */
package com.dallenix.daemon.bootdaemon.base;

import com.dallenix.daemon.bootdaemon.device.core.DeviceDriver;

public class DeviceEntry { 
    
    public final String name;
    public final DeviceDriver device;
    
    public DeviceEntry(String name, DeviceDriver device) { 
        this.name = name;
        this.device = device;
    }
}
