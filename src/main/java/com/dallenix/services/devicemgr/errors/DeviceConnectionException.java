/*
 * Checked DeviceMgrException subtype with no state of its own that only passes an optional message
 * upward.
 */
package com.dallenix.services.devicemgr.errors;

public class DeviceConnectionException extends DeviceMgrException
{
    public DeviceConnectionException()
    {
        super();
    }
    public DeviceConnectionException(String msg)
    {
        super(msg);
    }
}
