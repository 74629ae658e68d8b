package com.dallenix.daemon.bootdaemon.ep.eptp;

/**
 * Builds a request named "target_alive", which identifies a device and carries DHCP details.
 */
public class TargetAliveRequest extends EptpMessage
{

    /**
     * Key names of the identifying fields and of the DHCP interface and packet fields.
     */
    public static final String MAC_ADDRESS = "macaddr";
    public static final String SERVICE_TAG5 = "servicetag";
    public static final String DHCP_INTERFACE = "dhcpinterface";
    public static final String DHCP_PACKET = "dhcppacket";

    public TargetAliveRequest()
    {
        super("target_alive");
    }

    public TargetAliveRequest(String s)
    {
        super("target_alive", s);
    }
}
