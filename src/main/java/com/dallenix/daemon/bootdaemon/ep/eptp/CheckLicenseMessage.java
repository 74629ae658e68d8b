/*
 * An EPTP message named CheckLicense that starts with no parameters.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class CheckLicenseMessage extends EptpMessage
{
    public CheckLicenseMessage()
    {
        super("CheckLicense");
    }
}
