package com.dallenix.daemon.bootdaemon.ep.eptp;

/**
 * Builds a request named "remove", addressed by MAC address and service tag.
 */
public class RemoveRequest extends EptpMessage
{

    /**
     * Key names of this request's two identifying parameters.
     */
    public static final String MAC_ADDRESS = "macaddr";
    public static final String SERVICE_TAG4 = "servicetag";

    public RemoveRequest()
    {
        super("remove");
    }

    public RemoveRequest(String s)
    {
        super("remove", s);
    }
}
