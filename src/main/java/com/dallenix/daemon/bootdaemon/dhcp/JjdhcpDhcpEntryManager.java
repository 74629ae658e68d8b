/*
 * Backs the entry hooks with a DHCP server object started by the constructor. createEntry wraps
 * the computed addresses and booter in a DhcpEntry and adds it to that server, and deleteEntry
 * passes the MAC address to the server's loadConfig.
 */
package com.dallenix.daemon.bootdaemon.dhcp;

import com.dallenix.daemon.bootdaemon.core.BootDaemonCallbackInterface;
import com.dallenix.daemon.bootdaemon.dhcp.jjdhcp.DhcpEntry;
import com.dallenix.daemon.bootdaemon.dhcp.jjdhcp.DhcpServer;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.net.NetInterfaceInfo;
import com.dallenix.util.net2.Platform;

import java.io.IOException;
import java.util.Hashtable;

public class JjdhcpDhcpEntryManager extends AbstractDhcpEntryManager {
    private final DhcpServer jjdhcpServer;
    private static final boolean debugEnabled = false;
    /**
     * Points at the most recently constructed manager and is set only after its server has
     * started.
     */
    public static JjdhcpDhcpEntryManager instance=null;

    public JjdhcpDhcpEntryManager(NetInterfaceInfo niid1, NetInterfaceInfo niid2, String addressOfDhcpServer, Platform platform, BootDaemonCallbackInterface cb, DaemonBase daemon) throws IOException {
        // Broadcast and netmask come from niid2, which must not be null. Passing null here makes
        // the inherited defaultServer 0, while the actual server address, the given one or else
        // niid1's, goes to startServer.
        super(niid2.broadcast, niid2.netmask, null, daemon);
        if(addressOfDhcpServer == null && niid1 != null)
            addressOfDhcpServer = niid1.ipAddress;
        jjdhcpServer = DhcpServer.startServer(isVerbose(), platform, addressOfDhcpServer, cb, daemon);
        instance = this;
    }

    protected void createEntry(String macAddr, int ipAddr, int broadcastAddr, int netmaskAddr, int routerAddr, String booterName, String booterArgs, int serverAddr) throws IOException{
        DhcpEntry e = new DhcpEntry(macAddr, ipAddr, broadcastAddr, netmaskAddr, routerAddr, booterName, booterArgs, serverAddr);
        jjdhcpServer.addEntry(e);
    }

    public Hashtable getDHCPEntryList(boolean getDefault, boolean getLocal) throws Exception {
        throw new Exception("Unimplemented");
    }

    /**
     * True only when driver.bootd.dhcp.verboselevel parses as an integer above 0; a missing or
     * non-numeric value means quiet.
     */
    private boolean isVerbose(){
        String test = daemon.getProperty("driver.bootd.dhcp.verboselevel");
        if(test != null){
            try{
                return(Integer.parseInt(test) > 0);
            }catch(Exception e){}
        }
        return(false);
    }
    protected void deleteEntry(String macAddr) throws IOException{
        jjdhcpServer.loadConfig(macAddr);
    }
}
