/*
 * Verification failure; DeviceTask.reportError tests for it first and registers it with VERERROR.
 */
package com.dallenix.daemon.bootdaemon.device.api;

public class VerificationException extends DeviceException2
{
    public VerificationException()
    {
        super();
    }

    public VerificationException(String desc_)
    {
        super(desc_);
    }
}
