/*
 * Subclass of DaemonException offering a no-argument constructor and a message constructor that
 * passes its text to the superclass.
 */
package com.dallenix.daemon.devicedaemon.util;

import com.dallenix.daemon.exception.DaemonException;

public class DeviceException extends DaemonException
{

    public DeviceException()
    {
    }

    public DeviceException(String s)
    {
        super(s);
    }
}
