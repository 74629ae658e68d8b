/*
 * Checked DeviceMgrException subtype with no state of its own that only passes an optional message
 * upward.
 */
package com.dallenix.services.devicemgr.errors;

public class DeviceStateException extends DeviceMgrException
{
    public DeviceStateException()
    {
        super();
    }
    public DeviceStateException(String message)
    {
        super(message);
    }
}
