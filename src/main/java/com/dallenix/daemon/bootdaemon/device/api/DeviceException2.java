/*
 * Base device exception with an optional description; DeviceTask.reportError picks a status prefix
 * from its subclasses.
 */
package com.dallenix.daemon.bootdaemon.device.api;

import com.dallenix.daemon.exception.DaemonException;

public class DeviceException2 extends DaemonException
{
    public DeviceException2()
    {
        super();
    }

    public DeviceException2(String desc_)
    {
        super(desc_);
    }
}
