/*
 * Checked DeviceMgrException subtype with no state of its own that only passes an optional message
 * upward.
 */
package com.dallenix.services.devicemgr.errors;

public class DeviceAccessException extends DeviceMgrException
{
    public DeviceAccessException()
    {
        super();
    }
    public DeviceAccessException(String msg)
    {
        super(msg);
    }
}
