package com.dallenix.daemon.bootdaemon.r1rarp.dhcpext;

import com.dallenix.daemon.bootdaemon.dhcp.AbstractDhcpEntryManager;
import com.dallenix.daemon.bootdaemon.dhcp.jjdhcp.DhcpBootTable;
import com.dallenix.daemon.bootdaemon.dhcp.jjdhcp.DhcpEntry;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.net2.Platform;

import java.io.IOException;
import java.util.Hashtable;

/**
 * An emulated DHCP daemon, which uses JJ DHCP tool.
 */

public class ExternalDhcpDaemon extends AbstractDhcpEntryManager {

  /**
   * Deletions are keyed by MAC address alone, so each MAC has at most one entry that deleteEntry
   * can address.
   */
  private final DhcpBootTable dhcpEngine;
  private final DaemonBase daemon;

  private static final boolean debug = false;
  private static final String confFileName = "jjdhcpext.conf";

  public ExternalDhcpDaemon(String dhcpdPath, String dhcpConfFile, Platform pformPtr, DaemonBase daemon) throws IOException {
    super(dhcpdPath, dhcpConfFile, null, daemon);
    this.daemon = daemon;

    // this.daemon must be assigned before this line, because getConfDir reads it. The boot table
    // uses the driver.bootd.confdir directory and the fixed name jjdhcpext.conf; dhcpConfFile only
    // goes to the superclass.
    dhcpEngine = new DhcpBootTable(pformPtr, daemon, getConfDir(), confFileName);

    daemon.log(3, 1, 0, "Started external JJ-DHCP");
  }

  protected void createEntry(String macAddr, int htype, int localIp, int remoteIp, int bcastIp, String tftpServer, String configFile, int port) throws IOException {
    // Each call adds one entry built from exactly the given values.
    DhcpEntry entry = new DhcpEntry(macAddr, htype, localIp, remoteIp, bcastIp, tftpServer, configFile, port);
    dhcpEngine.addEntry(entry);
  }

  private String getConfDir() {
    return daemon.getProperty("driver.bootd.confdir");
  }

  /**
   * Not supported by this daemon.
   *
   * @param selectAll - put all entries in the selection - active and inactive.
   * @param includeSelf - put the pseudo-entry for this machine in the list.
   * @return never returns normally.
   * @exception Exception - always, as the list is not available.
   */
  public Hashtable getDHCPEntryList(boolean selectAll, boolean includeSelf) throws Exception {
    // TODO: Add implementation
    throw new Exception("Unimplemented");
  }

  private boolean isVerbose() {
    String dbgStr = daemon.getProperty("driver.bootd.dhcp.verboselevel");
    if (dbgStr != null)
      try {
        return Integer.parseInt(dbgStr) > 0;
      } catch (Exception e) {
        // Ignore any garbage parsing errors
      }
    return false;
  }

  protected void deleteEntry(String macAddr) throws IOException {
    dhcpEngine.removeEntry(macAddr);
  }

}
