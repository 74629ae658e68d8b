/*
 * Builds a request named "getclob", which asks for the record of one service tag.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class GetClobRequest extends EptpMessage
{

    /**
     * Key of the service tag parameter.
     */
    public static final String SERVICE_TAG3 = "servicetag";

    public GetClobRequest()
    {
        super("getclob");
    }

    public GetClobRequest(String s)
    {
        super("getclob", s);
    }
}
