package com.dallenix.daemon.bootdaemon.ep.eptp;

/**
 * Marks the completed reply to a remove request, under "done_remove".
 */
public class RemoveDoneResponse extends DoneResponse
{

    public RemoveDoneResponse()
    {
        super("done_remove");
    }

    public RemoveDoneResponse(String s)
    {
        super("done_remove", s);
    }
}
