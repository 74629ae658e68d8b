/*
 * Signals an aborted device operation; DeviceTask.reportError registers no status line for it.
 */
package com.dallenix.daemon.bootdaemon.device.api;

public class AbortException extends DeviceException2
{
    public AbortException()
    {
        super();
    }
    
    public AbortException(String desc_)
    {
        super(desc_);
    }
}
