/*
 * Turns string-valued DHCP requests into numeric entries and hands them to two subclass hooks,
 * createEntry and deleteEntry. Every add and update method funnels into updateEntry with a
 * configuration name (default, local, save or user). That name picks which section of the status
 * text supplies the booter name and arguments. The netmask, broadcast and server addresses parsed
 * in the constructor act as defaults whenever a call leaves them null. Whether an entry is created
 * or deleted depends only on whether a booter name results, and any failure surfaces as a
 * ConfigurationException carrying the cause's toString.
 */
package com.dallenix.daemon.bootdaemon.dhcp;

import com.dallenix.daemon.bootdaemon.fault.ConfigurationException;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Use this class as the basis for writing your platform-specific dhcp entry creator
 */
public abstract class AbstractDhcpEntryManager implements DhcpEntryManager {
    /**
     * Used as the server address when a call passes none; it is 0 when the constructor was given a
     * null server address.
     */
    protected final int defaultServer;
    /**
     * Fallback broadcast, used only by calls that give no netmask; otherwise updateEntry
     * recomputes the broadcast from the ip and mask.
     */
    protected final int broadcastAddress;
    protected final int netmask;
    protected final DaemonBase daemon;

    public AbstractDhcpEntryManager(String bcastAddr, String netmaskAddr, String addressOfDhcpServer, DaemonBase daemon) throws IOException {
        this.daemon=daemon;
        if(addressOfDhcpServer != null)
            defaultServer = (int)StringUtils.strIpAddr2intIpAddr(addressOfDhcpServer);
        else
            defaultServer = 0;
        // Unlike the server address, the broadcast and netmask strings get no null fallback and
        // are parsed as given.
        broadcastAddress = (int)StringUtils.strIpAddr2intIpAddr(bcastAddr);
        netmask = (int)StringUtils.strIpAddr2intIpAddr(netmaskAddr);

    }
    /**
     * Subclass hook that installs one entry; addresses arrive as 32-bit ints, and updateEntry
     * always passes booterArgs as a string, at worst an empty one.
     */
    protected abstract void createEntry(String macAddr, int ipAddr, int broadcastAddr, int netmaskAddr, int routerAddr, String booterName, String booterArgs, int serverAddr) throws IOException, Exception;

    public void addDHCPEntry(String hardwareAddress, String ipAddr, String netmaskAddr, String router, String serverAddr, String status) throws ConfigurationException {
        addDHCPEntryDef(hardwareAddress, ipAddr, netmaskAddr, router, serverAddr, status, null);
    }
    public void addDHCPEntryDef(String hardwareAddress, String ipAddr, String netmaskAddr, String router, String serverAddr, String status, String userProps) throws ConfigurationException {
        updateEntry(hardwareAddress, ipAddr, netmaskAddr, router, serverAddr, userProps, "default");
    }
    public abstract Hashtable getDHCPEntryList(boolean getDefault, boolean getLocal) throws Exception;
    /**
     * Returns the quoted value of the last option-135 clause in a semicolon-separated option list.
     * Text that does not start with option after trimming is returned unchanged, and null input or
     * no match yields null. Each pass takes the text between the first two quotes of a clause and
     * keeps it only if the clause's first two tokens are option and option-135. Example: 'option
     * foo "a"; option option-135 "b/c";' skips a, then returns b/c.
     */
    protected String parseBooterOption(String data){
        String tmp = data, retVal = null;
        if(data != null && !data.trim().startsWith("option"))
            return data;

        while(tmp != null && !tmp.equals("")){
            int firstQ=-1, lastQ=-1, semiColon = -1;
            // A semicolon counts only once both quotes are seen, so semicolons inside the quoted
            // value do not end the clause.
            for(int i=0; i<tmp.length() && semiColon == -1; i++){
                if(tmp.charAt(i) == '"'){
                    if(firstQ == -1)
                        firstQ = i;
                    else if(lastQ == -1)
                        lastQ = i;
                }else if(tmp.charAt(i) == ';' && firstQ != -1 && lastQ != -1){
                    semiColon = i;
                }
            }
            if(firstQ != -1 && lastQ != -1){
                String test = tmp.substring(firstQ+1, lastQ);
                StringTokenizer st = new StringTokenizer(tmp);
                // The tokenizer runs over all the remaining text, but only its first two tokens
                // are checked, so later clauses do not affect this test.
                if(st.countTokens() >= 2 && st.nextToken().equals("option")){
                    String bootd_id = st.nextToken();
                    if(bootd_id.equals("option-135"))
                        retVal = test;
                }
            }
            // Without a semicolon after the quoted value, this clause is the last one scanned.
            if(semiColon == -1)
                tmp = null;
            else
                tmp = tmp.substring(semiColon + 1);
        }
        return retVal;
    }
    protected abstract void deleteEntry(String macAddr) throws IOException, Exception;
    /**
     * Any failure from the hook is rewrapped, so callers only ever see a ConfigurationException.
     */
    public void removeDHCPEntry(String macAddr) throws ConfigurationException {
        try{
            deleteEntry(macAddr);
        }catch(Exception e){
            throw new ConfigurationException(e.toString());
        }
    }

    public void updateDHCPEntryDef(String macAddr, String ipAddr, String netmaskAddr, String routerAddr, String serverAddr, String status) throws ConfigurationException {
        updateEntry(macAddr, ipAddr, netmaskAddr, routerAddr, serverAddr, status, "default");
    }

    public void updateDHCPEntryLo(String macAddr, String ipAddr, String netmaskAddr, String routerAddr, String serverAddr, String status) throws ConfigurationException {
        updateEntry(macAddr, ipAddr, netmaskAddr, routerAddr, serverAddr, status, "local");
    }


    public void updateDHCPEntrySav(String macAddr, String ipAddr, String netmaskAddr, String routerAddr, String serverAddr, boolean addDefBooter, String status) throws ConfigurationException {
        updateEntry(macAddr, ipAddr, netmaskAddr, routerAddr, serverAddr, status, "save");
    }

    /**
     * Wraps the raw text in a user={...} section, matching the user key that updateEntry looks up.
     */
    public void updateDHCPEntryUser(String macAddr, String ipAddr, String netmaskAddr, String routerAddr, String serverAddr, String status) throws ConfigurationException {
        String selected = "user";
        if(status != null)
            status = "user={" + status + "}";
        updateEntry(macAddr, ipAddr, netmaskAddr, routerAddr, serverAddr, status, selected);
    }
    
    /**
     * Builds the entry from the arguments, falling back to the constructor defaults, then creates
     * it when a booter name results and deletes it otherwise. A null status therefore always leads
     * to deleteEntry for macAddr.
     */
    protected void updateEntry(String macAddr, String ipAddr, String netmaskAddr, String routerAddr, String serverAddr, String status, String conf) throws ConfigurationException{
        try{
            int realipAddr = (int)StringUtils.strIpAddr2intIpAddr(ipAddr);
            int realnetmask = netmask;
            int realbcastAddr = broadcastAddress;
            int realserverAddr = defaultServer;
            String realbooterName = null;
            String realbooterArgs = null;

            if(netmaskAddr != null){
                realnetmask = (int)StringUtils.strIpAddr2intIpAddr(netmaskAddr);
                realbcastAddr = realipAddr | ~(realnetmask);
            }
            // 0 stands for no router when none is given.
            int realrouterAddr = 0;
            if(routerAddr != null)
                realrouterAddr = (int)StringUtils.strIpAddr2intIpAddr(routerAddr);
            if(serverAddr != null)
                realserverAddr = (int)StringUtils.strIpAddr2intIpAddr(serverAddr);
            if(status != null){
                // The section named by conf supplies its own booter and arg keys.
                String test=PropertyStrings.findValue(status, conf);
                if(test != null){
                    realbooterName = PropertyStrings.findValue(test, "booter");
                    realbooterArgs = parseBooterOption(PropertyStrings.findValue(test, "arg"));
                    // A section without a usable option-135 arg loses its booter. Its whole
                    // non-empty text then becomes the arguments, and the default booter is filled
                    // in below; an empty section leaves both null and so deletes the entry.
                    if(realbooterArgs == null){
                        realbooterName = null;
                        if(!test.equals(""))
                            realbooterArgs = test;
                    }
                }
                // Arguments without a booter name take the daemon property
                // driver.bootd.dhcp.defaultbooter; if that is unset or empty, the entry is
                // deleted.
                if(realbooterArgs != null && realbooterName == null){
                    realbooterName = daemon.getProperty("driver.bootd.dhcp.defaultbooter");
                }
            }
            if(realbooterArgs == null)
                realbooterArgs = "";
            if(realbooterName == null || realbooterName.equals("")){
                // delete entry
                deleteEntry(macAddr);
            }else{
                // add entry
                createEntry(macAddr, realipAddr, realbcastAddr, realnetmask, realrouterAddr, realbooterName, realbooterArgs, realserverAddr);
            }
        }catch(Exception e){
            throw new ConfigurationException(e.toString());
        }
    }
}
