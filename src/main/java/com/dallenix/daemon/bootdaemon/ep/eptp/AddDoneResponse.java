/*
 * Marks the completed reply to an add request, under the message name "done_add".
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class AddDoneResponse extends DoneResponse
{

    public AddDoneResponse()
    {
        super("done_add");
    }

    public AddDoneResponse(String s)
    {
        super("done_add", s);
    }
}
