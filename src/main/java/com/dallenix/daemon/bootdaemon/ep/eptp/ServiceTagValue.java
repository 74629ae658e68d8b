/*
 * Wraps a single service tag string, fixed at construction.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class ServiceTagValue
{

    /**
     * Key name under which a service tag appears in messages.
     */
    public static final String SERVICE_TAG = "servicetag";
    private String value;

    public ServiceTagValue(String s)
    {
        value = s;
    }

    public String getValue()
    {
        return value;
    }
}
