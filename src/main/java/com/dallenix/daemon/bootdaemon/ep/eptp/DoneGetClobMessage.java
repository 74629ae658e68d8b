/*
 * A DoneResponse built with the message name done_getclob.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class DoneGetClobMessage extends DoneResponse
{
    public DoneGetClobMessage()
    {
        super("done_getclob");
    }
}
