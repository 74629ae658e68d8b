/*
 * Immutable record of one boot-table assignment: hardware address, IPv4 addresses held as ints,
 * boot file, option-135 text and next-server address. It can be built directly or from a property
 * string. toString writes the same key names the string constructor looks up and leaves out string
 * fields that are null.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

import com.dallenix.util.string.PropertyStrings;

public class DhcpEntry {

  public final String hwAddr;

  public final int ipAddr;

  public final int bcastAddr;

  public final int subnetMask;

  public final int defaultRouter;

  public final String bootFile;

  public final String opt135;

  public final int nextServerIp;

  public DhcpEntry(String props) {

    hwAddr = PropertyStrings.findValue(props, "hwAddr");
    // Every int field goes through Integer.parseInt, so a missing or non-numeric value throws
    // NumberFormatException and no entry is built; the string keys are not validated.
    ipAddr = Integer.parseInt(PropertyStrings.findValue(props, "ipAddr"));
    bcastAddr = Integer.parseInt(PropertyStrings.findValue(props, "bcastAddr"));
    subnetMask = Integer.parseInt(PropertyStrings
            .findValue(props, "subnetMask"));
    defaultRouter = Integer.parseInt(PropertyStrings.findValue(props,
            "defaultRouter"));
    // The keys read here are "bootfile" and "nextServerIP", which differ in case from the field
    // names.
    bootFile = PropertyStrings.findValue(props, "bootfile");
    opt135 = PropertyStrings.findValue(props, "opt135");
    nextServerIp = Integer.parseInt(PropertyStrings.findValue(props,
            "nextServerIP"));
  }

  public DhcpEntry(String hwAddr, int ipAddr, int bcastAddr, int subnetMask,
                   int defaultRouter, String bootFile, String opt135, int nextServerIp) {

    this.hwAddr = hwAddr;
    this.ipAddr = ipAddr;
    this.bcastAddr = bcastAddr;
    this.subnetMask = subnetMask;
    this.defaultRouter = defaultRouter;
    this.bootFile = bootFile;
    this.opt135 = opt135;
    this.nextServerIp = nextServerIp;
  }

  public String toString() {

    return "Type=jjDHCPEntry;" + (hwAddr == null ? "" : "hwAddr={" + hwAddr + "};") + "ipAddr={" + ipAddr + "};" + "bcastAddr={"
            + bcastAddr + "};" + "subnetMask={" + subnetMask + "};"
            + "defaultRouter={" + defaultRouter + "};"
            + (bootFile == null ? "" : "bootfile={" + bootFile + "};")
            + (opt135 == null ? "" : "opt135={" + opt135 + "};")
            + "nextServerIP={" + nextServerIp + "}";
  }
}
