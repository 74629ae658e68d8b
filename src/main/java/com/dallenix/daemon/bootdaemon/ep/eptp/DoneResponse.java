/*
 * Common parent of the "done_" replies, passing its message name and optional extra string
 * straight through to EptpMessage.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public abstract class DoneResponse extends EptpMessage
{

    public DoneResponse(String s)
    {
        super(s);
    }

    public DoneResponse(String s, String s1)
    {
        super(s, s1);
    }
}
