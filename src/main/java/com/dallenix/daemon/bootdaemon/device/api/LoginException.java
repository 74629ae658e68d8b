/*
 * Login failure; DeviceTask.reportError registers it with the LOGINERR prefix.
 */
package com.dallenix.daemon.bootdaemon.device.api;

public class LoginException extends DeviceException2
{
    public LoginException()
    {
        super();
    }
    
    public LoginException(String desc_)
    {
        super(desc_);
    }
}
