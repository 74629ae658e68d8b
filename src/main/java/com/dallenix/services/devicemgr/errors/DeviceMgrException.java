/*
 * Checked base exception that the device exceptions here extend, so one catch of it covers them.
 */
package com.dallenix.services.devicemgr.errors;

public class DeviceMgrException extends Exception
{
    public DeviceMgrException()
    {
        super();
    }
    public DeviceMgrException(String msg)
    {
        super(msg);
    }
}
