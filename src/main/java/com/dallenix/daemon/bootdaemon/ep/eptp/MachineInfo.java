/*
 * Holds one machine's details as built from an update message, and maps its status text to a
 * numeric code.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class MachineInfo
{

    public String serviceTag;
    public String hostname;
    public String domain;
    /**
     * May be null when the message carried no NIC information.
     */
    public NicInfo nics[];
    public String nameServers;
    public String ksStatus;
    public String configName;

    public MachineInfo(String serviceTag, String hostname, String domain, NicInfo nics[], 
            String nameServers, String ksStatus, String configName)
    {
        this.serviceTag = serviceTag;
        this.hostname = hostname;
        this.domain = domain;
        this.nics = nics;
        this.nameServers = nameServers;
        this.ksStatus = ksStatus;
        this.configName = configName;
    }

    /**
     * Matches ksStatus ignoring case, so "Configured" gives 2010. "unknown" and any unrecognised
     * text both give 2139, and only a null status throws.
     */
    public int toStatusCode()
        throws StatusMappingException
    {
        if(ksStatus == null)
            throw new StatusMappingException("Asked to map a null pointer string");
        if(ksStatus.equalsIgnoreCase("unknown"))
            return 2139;
        if(ksStatus.equalsIgnoreCase("ready"))
            return 2008;
        if(ksStatus.equalsIgnoreCase("configuring"))
            return 2009;
        if(ksStatus.equalsIgnoreCase("configured"))
            return 2010;
        if(ksStatus.equalsIgnoreCase("configfail"))
            return 2117;
        else
            return 2139;
    }
}
