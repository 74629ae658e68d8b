/*
 * Builds a request named "update" that carries a service tag and its record.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class UpdateRequest extends EptpMessage
{

    /**
     * Key names of the service tag and record parameters.
     */
    public static final String SERVICE_TAG6 = "servicetag";
    public static final String NSA_CLOB = "nsaclob";

    public UpdateRequest()
    {
        super("update");
    }

    public UpdateRequest(String s)
    {
        super("update", s);
    }
}
