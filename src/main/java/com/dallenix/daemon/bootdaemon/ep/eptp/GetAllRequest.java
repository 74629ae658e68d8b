/*
 * Builds a request message named "getall".
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class GetAllRequest extends EptpMessage
{

    public GetAllRequest()
    {
        super("getall");
    }

    public GetAllRequest(String s)
    {
        super("getall", s);
    }
}
