/*
 * Provides the Linux values for the protected methods it overrides from DhcpEntryManager2: config
 * file, restart command, default booter, per-configuration boot argument and the AlwaysDhcp flag.
 * Four of these first consult an options string held in the system property
 * com.dallenix.daemon.bootdaemon.dhcp.options, then fall back to daemon properties or fixed
 * values. getServerAddress runs ifconfig -a and returns the local IPv4 address whose network
 * matches a given broadcast address and netmask.
 */
package com.dallenix.daemon.bootdaemon.dhcp;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.StringTokenizer;

/**
 * DHCP entry manager for Linux hosts; the server address is found through ifconfig.
 */
public class LinuxDhcpEntryManager extends DhcpEntryManager2 {
    private static final String optionsProperty = "com.dallenix.daemon.bootdaemon.dhcp.options";
    private static final String restartCommand = "/bin/sh /etc/rc.d/init.d/dhcpd restart";
    private static final boolean enabledFlag = false;

    public LinuxDhcpEntryManager(Platform platform, String addressOfDhcpServer, DaemonBase daemon) {
        super(platform, addressOfDhcpServer, daemon);
    }
    /**
     * True only when the options string sets AlwaysDhcp to exactly true; a missing property or key
     * gives false.
     */
    protected boolean isAlwaysDhcp(String client) {
        String dhcpOptions = System.getProperty(optionsProperty);
        if (dhcpOptions != null) {
            String alwaysDhcp = PropertyStrings.getValue(dhcpOptions, "AlwaysDhcp");
            if (alwaysDhcp != null) {
                return (alwaysDhcp.equals("true"));
            }
        }
        return false;
    }
    private String getDhcpdConfPath(){
        return(daemon.getProperty("driver.bootd.dhcpdconf"));
    }
    private String getDefaultBooter(){
        return(daemon.getProperty("driver.bootd.dhcp.defaultbooter"));
    }

    /**
     * Returns an option-135 line for the default, save and local configurations, with default and
     * save sharing one path; any other name, such as user, gets null. conf must not be null.
     */
    protected String getDefaultArg(String conf) {
        if (conf.equals("default")) {
            return "option option-135 \"configs/bpb/defaultBoot\"";
        } else if (conf.equals("save")) {
            return "option option-135 \"configs/bpb/defaultBoot\"";
        } else if (conf.equals("local")) {
            return "option option-135 \"configs/bpb/local1Boot\"";
        }
        return null;
    }

    /**
     * A DhcpFile key in the options string overrides the daemon property driver.bootd.dhcpdconf.
     */
    protected String getConfigFile() {
        String dhcpOptions = System.getProperty(optionsProperty);
        if (dhcpOptions != null) {
            String dhcpDhcpFile = PropertyStrings.getValue(dhcpOptions, "DhcpFile");
            if (dhcpDhcpFile != null) {
                return dhcpDhcpFile;
            }
        }
        return getDhcpdConfPath();
    }

    /**
     * Both arguments are dotted IPv4 strings and must be non-null. Every failure, including the
     * ones raised here, is rethrown as an IOException whose message is the original exception's
     * toString.
     */
    protected String getServerAddress(String broadcastAddress, String netmaskAddress) throws IOException {
        try{
            if(broadcastAddress == null || netmaskAddress == null)
                throw new IOException("No network address/mask was specified");
            Process p1 = Runtime.getRuntime().exec("/sbin/ifconfig -a");
            BufferedReader br = new BufferedReader(new InputStreamReader(p1.getInputStream()));
            String line, retVal=null;
            long longbroadcastAddress = parseIpAddress(broadcastAddress);
            long longnetmaskAddress = parseIpAddress(netmaskAddress);
            // Lines whose first token is not exactly inet, such as inet6 lines, are ignored.
            for(line=br.readLine(); line != null; line=br.readLine()){
                StringTokenizer st = new StringTokenizer(line);
                // Reads lines of the form "inet addr:A Bcast:B Mask:M" or "inet A netmask M
                // broadcast B". A line lacking the address or the mask is skipped.
                if(st.countTokens() > 1 && st.nextToken().equals("inet")){
                    String t1 = null, t2 = null, key = "inet";
                    while(st.hasMoreTokens()){
                        String t = st.nextToken();
                        if(t.startsWith("addr:"))
                            t1 = t.substring(5);
                        else if(t.startsWith("Mask:"))
                            t2 = t.substring(5);
                        else if(key.equals("inet")) t1 = t;
                        else if(key.equals("netmask")) t2 = t;
                        key = t;
                    }
                    if(t1 != null && t2 != null){
                        long nmt = parseIpAddress(t1) & parseIpAddress(t2);
                        if(nmt == (longbroadcastAddress & longnetmaskAddress))
                            retVal = t1;
                    }
                }
            }
            // Output is read to its end before waiting, so the child is not left blocked on a full
            // pipe; a non-zero exit fails even when a match was found.
            p1.waitFor();
            if(p1.exitValue() != 0)
                throw new IOException("Unable to get the DHCP IP address because a non-zero error code (" + p1.exitValue() + ") was returned" );
            if(retVal != null)
                return(retVal);
            throw new IOException("Unable to get the DHCP IP address because a suitable" +
                	" network on " + InetAddress.getLocalHost().getHostAddress() + " was not found");
        }catch(Exception e){
            throw new IOException(e.toString());
        }
    }
    /**
     * A DhcpLoader key in the options string overrides driver.bootd.dhcp.defaultbooter.
     */
    protected String getDefaultBooter(String client){
        String dhcpOptions = System.getProperty(optionsProperty);
        if (dhcpOptions != null) {
            String dhcpLoader = PropertyStrings.getValue(dhcpOptions, "DhcpLoader");
            if (dhcpLoader != null) {
                return dhcpLoader;
            }
        }
        return getDefaultBooter();
    }

    /**
     * A DhcpRestartCmd key in the options string replaces the built-in init-script restart.
     */
    protected String getRereadCommand() {
        String dhcpOptions = System.getProperty(optionsProperty);
        if (dhcpOptions != null) {
            String dhcpCmd = PropertyStrings.getValue(dhcpOptions, "DhcpRestartCmd");
            if (dhcpCmd != null) {
                return dhcpCmd;
            }
        }
        return restartCommand;
    }
    private long parseIpAddress(String ip) throws Exception {
        StringTokenizer st = new StringTokenizer(ip, ".");
        if (st.countTokens() == 4) {
            long ip_long = 0;
            for (int i = 0; i < 4; i++) {
                ip_long <<= 8;
                ip_long += Long.parseLong(st.nextToken());
            }
            return ip_long;
        } else {
            throw new Exception("Bad IP address");
        }
    }
}
