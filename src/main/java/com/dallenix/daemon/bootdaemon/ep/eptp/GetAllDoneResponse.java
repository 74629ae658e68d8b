/*
 * Marks the completed reply to a getall request, under "done_getall".
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class GetAllDoneResponse extends DoneResponse
{

    /**
     * Key name for a DHCP entry in this reply.
     */
    public static final String DHCP_ENTRY_KEY = "dhcp-entry-key";

    public GetAllDoneResponse()
    {
        super("done_getall");
    }

    public GetAllDoneResponse(String s)
    {
        super("done_getall", s);
    }
}
