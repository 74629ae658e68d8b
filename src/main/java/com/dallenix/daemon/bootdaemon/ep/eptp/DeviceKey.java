/*
 * Holds the pair of service tag and MAC address that identifies one device; both values are fixed
 * at construction.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class DeviceKey
{

    /**
     * Key names under which the two parts of the device key appear in messages.
     */
    public static final String SERVICE_TAG = "servicetag";
    public static final String MAC_ADDRESS = "macaddr";
    private String serviceTag;
    private String macAddress;

    public DeviceKey(String serviceTag, String macAddress)
    {
        this.serviceTag = serviceTag;
        this.macAddress = macAddress;
    }

    public String getMacAddress()
    {
        return macAddress;
    }

    public String getServiceTag()
    {
        return serviceTag;
    }
}
