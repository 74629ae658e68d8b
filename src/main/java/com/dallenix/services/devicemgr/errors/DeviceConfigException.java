/*
 * Checked DeviceMgrException subtype with no state of its own that only passes an optional message
 * upward.
 */
package com.dallenix.services.devicemgr.errors;

public class DeviceConfigException extends DeviceMgrException
{
    public DeviceConfigException()
    {
        super();
    }
    public DeviceConfigException(String msg)
    {
        super(msg);
    }
}
