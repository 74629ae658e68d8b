/*
 * Holds one DHCP client's service tag, MAC address, host name and a hex string, and derives an IP
 * address from that string. The four-argument constructor decodes the hex into bytes with
 * hexToBytes, parses them as a DhcpPacket and formats the packet's giaddr value with StringUtils.
 * Invalid hex digits leave the IP address as an empty string. The copy constructor copies all five
 * fields, including the derived one, without decoding again.
 */
package com.dallenix.daemon.bootdaemon.ep;

import com.dallenix.daemon.bootdaemon.dhcp.jjdhcp.DhcpPacket;
import com.dallenix.util.string.StringUtils;

/**
 * This is a utility class which holds DHCP information for a client.
 */

public class DhcpClientInfo {
    private String serviceTag;
    private String macAddr;
    private String hostName;
    private String hexIpAddr;
    private String ipAddr;           // This is a redundant value. It is derived from hexIpAddr;

    public DhcpClientInfo (DhcpClientInfo dhcpClientInfo) {
        this.serviceTag = dhcpClientInfo.serviceTag;
        this.macAddr = dhcpClientInfo.macAddr;
        this.hostName = dhcpClientInfo.hostName;
        this.hexIpAddr = dhcpClientInfo.hexIpAddr;
        this.ipAddr = dhcpClientInfo.ipAddr;
    }

    public DhcpClientInfo (String serviceTag, String macAddr, String hostName,
                           String hexIpAddr) {
        this.serviceTag = serviceTag;
        this.macAddr = macAddr;
        this.hostName = hostName;
        this.hexIpAddr = hexIpAddr;
        // A null hexIpAddr throws NullPointerException out of this constructor, since only
        // NumberFormatException is caught.
        this.ipAddr = hexToIpAddr(hexIpAddr);
    }

    private static String hexToIpAddr (String hexIpAddr) {
        String ipAddr = "";
        try {
            byte hexBytes[] = hexToBytes(hexIpAddr);
            DhcpPacket pkt = new DhcpPacket (hexBytes, hexBytes.length);
            ipAddr = StringUtils.intIpAddr2strIpAddr(pkt.getGiaddr());
        } catch (NumberFormatException e) {}
        return ipAddr;
    }

    public String getHostName() { return hostName;} 

    public String getIpAddr() { return ipAddr;} 

    public String getMacAddr() { return macAddr;} 
    
    public String getMacAddress() { return macAddr;} 

    public String getHexIpAddr() { return hexIpAddr;} 

    public String getServiceTag() { return serviceTag; }

    private static byte parseHexByte (String s) throws NumberFormatException {
        byte b;
        int i = Integer.parseInt(s,16);
        Integer ii = new Integer(i);
        // byteValue keeps the low 8 bits, so "ff" parses to 255 and is stored as -1.
        b =  ii.byteValue();
        return b;
    }

    private static byte[] hexToBytes (String hexString)
        throws NumberFormatException {

        String changedHexString;
        int length;
        byte returnValue[];

        length = hexString.trim().length();

        // An odd digit count gets a "0" inserted before the last digit: "abc" becomes "ab0c",
        // giving bytes 0xab and 0x0c.
        if (length % 2 == 1){
            changedHexString = hexString.substring(0,(length - 1)) +
                "0" + hexString.substring(length - 1);
            length++;
        } else {
            changedHexString = hexString;
        }

        returnValue = new byte[length/2];
        for (int i = 0; i < returnValue.length; i++){
            returnValue[i] = parseHexByte(changedHexString.substring(i*2,
                                                                     i*2+2));
        }
        return returnValue;
    }
}
