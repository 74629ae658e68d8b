package com.dallenix.daemon.bootdaemon.ep.eptp;

/**
 * Builds a request named "getall", the same as GetAllRequest.
 */
public class GetAllRequestV2 extends EptpMessage
{

    public GetAllRequestV2()
    {
        super("getall");
    }

    public GetAllRequestV2(String s)
    {
        super("getall", s);
    }
}
