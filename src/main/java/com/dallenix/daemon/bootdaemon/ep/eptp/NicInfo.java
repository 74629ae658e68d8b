/*
 * Holds the MAC address, IP address, netmask and gateway of one network interface as strings that
 * the constructor sets and the getters return.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

/**
 * One network interface of a machine, as carried by a nicinfo element.
 */
public class NicInfo
{
    private String macAddr;
    private String ipAddr;
    private String netmask;
    private String gateway;

    /**
     * Stores each argument as given, without parsing or checking, so null or malformed values pass
     * through unchanged.
     */
    public NicInfo(String macAddr, String ipAddr, String netmask, String gateway)
    {
        this.macAddr = macAddr;
        this.ipAddr = ipAddr;
        this.netmask = netmask;
        this.gateway = gateway;
    }

    public String getMacAddr()
    {
        return macAddr;
    }

    public String getIpAddr()
    {
        return ipAddr;
    }

    public String getNetmask()
    {
        return netmask;
    }

    public String getGateway()
    {
        return gateway;
    }
}
