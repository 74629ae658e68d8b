/*
 * A second "done_getall" reply type that differs only in its key constant.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class GetAllDoneResponseAlt extends DoneResponse
{

    /**
     * Key name for an entry in this reply.
     */
    public static final String ENTRY_KEY = "entry-key";

    public GetAllDoneResponseAlt()
    {
        super("done_getall");
    }

    public GetAllDoneResponseAlt(String s)
    {
        super("done_getall", s);
    }
}
