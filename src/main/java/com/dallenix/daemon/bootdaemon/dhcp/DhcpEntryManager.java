/*
 * Declares the operations for maintaining per-client DHCP entries keyed by ethernet address. These
 * cover adding, updating under a named configuration (user, default, save or local), removing and
 * listing. Every adding, updating and removing method reports failure as a ConfigurationException,
 * while listing throws a plain Exception.
 */
package com.dallenix.daemon.bootdaemon.dhcp;

import com.dallenix.daemon.bootdaemon.fault.ConfigurationException;

import java.util.Hashtable;

/**
 * Implement this interface to create platform-specific dhcp entry creators
 */
public interface DhcpEntryManager {
    public void addDHCPEntry(String ethernetAddress, String ipAddress, String ipNetmask, String gateway, String bootServerIP, String properties) throws ConfigurationException;
    public void updateDHCPEntryUser(String ethernetAddress, String ipAddress, String ipNetmask, String gateway, String bootServerIP, String properties) throws ConfigurationException;
    public void updateDHCPEntryDef(String ethernetAddress, String ipAddress, String ipNetmask, String gateway, String bootServerIP, String properties) throws ConfigurationException;
    public void updateDHCPEntrySav(String ethernetAddress, String ipAddress, String ipNetmask, String gateway, String bootServerIP, boolean nullBooter, String properties) throws ConfigurationException;
    public void updateDHCPEntryLo(String ethernetAddress, String ipAddress, String ipNetmask, String gateway, String bootServerIP, String properties) throws ConfigurationException;
    public void removeDHCPEntry(String ethernetAddress) throws ConfigurationException;
    public void addDHCPEntryDef(String ethernetAddress, String ipAddress, String ipNetmask, String gateway, String bootServerIP, String properties, String userCnfProps) throws ConfigurationException;
    
    public Hashtable getDHCPEntryList(boolean getDefault, boolean getLocal) throws Exception;
}
