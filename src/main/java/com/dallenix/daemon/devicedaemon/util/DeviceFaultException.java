/*
 * DeviceException subclass adding no state; its message passes straight up the chain.
 */
package com.dallenix.daemon.devicedaemon.util;

public class DeviceFaultException extends DeviceException
{

    public DeviceFaultException()
    {
    }

    public DeviceFaultException(String s)
    {
        super(s);
    }
}
