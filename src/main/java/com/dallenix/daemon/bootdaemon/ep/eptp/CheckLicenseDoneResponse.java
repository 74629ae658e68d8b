/*
 * Marks the completed reply to a license check, under the message name "done_CheckLicense".
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class CheckLicenseDoneResponse extends DoneResponse
{

    /**
     * Key name for the license validity field of this reply.
     */
    public static final String LICENSE_VALID = "licensevalid";

    public CheckLicenseDoneResponse()
    {
        super("done_CheckLicense");
    }

    public CheckLicenseDoneResponse(String s)
    {
        super("done_CheckLicense", s);
    }
}
