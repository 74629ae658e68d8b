/*
 * Another DeviceException subclass with no state; its message reaches DeviceException unchanged.
 */
package com.dallenix.daemon.devicedaemon.util;

public class DeviceStateException extends DeviceException
{

    public DeviceStateException()
    {
    }

    public DeviceStateException(String s)
    {
        super(s);
    }
}
