/*
 * Builds a request named "request_update" that identifies a machine by its service tag.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class UpdateRequestMessage extends EptpMessage
{

    /**
     * Key of the service tag parameter.
     */
    public static final String SERVICE_TAG2 = "servicetag";

    public UpdateRequestMessage()
    {
        super("request_update");
    }

    public UpdateRequestMessage(String s)
    {
        super("request_update", s);
    }
}
