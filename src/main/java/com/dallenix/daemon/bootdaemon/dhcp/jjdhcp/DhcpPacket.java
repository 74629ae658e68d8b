/*
 * Wraps a received or outgoing DHCP datagram and reads or writes its fixed header fields in place
 * at standard offsets, leaving the byte handling to ByteUtils. The DatagramPacket shares the
 * caller's array, so setters change that array directly and getPacket hands the same buffer out
 * for sending. Options begin at offset 236 and run to the packet length. They are parsed into, or
 * written from, a DhcpOptions object.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

import com.dallenix.util.string.StringUtils;

import java.net.DatagramPacket;
import java.util.StringTokenizer;

public class DhcpPacket {

  public static final byte BOOTREQUEST = (byte)1;

  public static final byte BOOTREPLY = (byte)2;

  public static final byte ETHERNET_HTYPE = (byte)1;

  /** static offset values for individual fields **/
  private static final int OP_OFFSET = 0;

  private static final int HTYPE_OFFSET = 1;

  private static final int HLEN_OFFSET = 2;

  private static final int HOPS_OFFSET = 3;

  private static final int XID_OFFSET = 4;

  private static final int SECS_OFFSET = 8;

  private static final int FLAGS_OFFSET = 10;

  private static final int CIADDR_OFFSET = 12;

  private static final int YIADDR_OFFSET = 16;

  private static final int SIADDR_OFFSET = 20;

  private static final int GIADDR_OFFSET = 24;

  private static final int CHADDR_OFFSET = 28;

  private static final int SNAME_OFFSET = 44;

  private static final int FILE_OFFSET = 108;

  /**
   * The offsets follow the fixed BOOTP/DHCP layout: chaddr is 16 bytes, sname 64 and file 128, and
   * that last field ends where the options start.
   */
  private static final int OPTIONS_OFFSET = 236;

  private final DatagramPacket packet;

  public DhcpPacket(byte[] data, int length) {

    // DatagramPacket keeps a reference to data rather than a copy, and its length bounds
    // getOptions and writeOptions.
    packet = new DatagramPacket(data, length);
  }

  public String getChaddr() {

    // Only the first hlen bytes are formatted, as two-digit lowercase hex joined by colons; for
    // example, hlen 2 with bytes 0x00 0x1a gives "00:1a".
    int hlen = getHlen() & 0xff;
    String val = "";
    byte[] data = packet.getData();
    for (int i = 0; i < hlen; i++) {
      if (!val.equals("")) {
        val += ":";
      }
      val += toHex(data[CHADDR_OFFSET + i]);
    }
    return val;
  }

  public int getCiaddr() {

    return ByteUtils.readInt(packet.getData(), CIADDR_OFFSET);
  }

  public String getFile() {

    return ByteUtils.readString(packet.getData(), FILE_OFFSET, 128);
  }

  public short getFlags() {

    return ByteUtils.readShort(packet.getData(), FLAGS_OFFSET);
  }

  public int getGiaddr() {

    return ByteUtils.readInt(packet.getData(), GIADDR_OFFSET);
  }

  public byte getHlen() {

    return ByteUtils.readByte(packet.getData(), HLEN_OFFSET);
  }

  public byte getHops() {

    return ByteUtils.readByte(packet.getData(), HOPS_OFFSET);
  }

  public byte getHtype() {

    return ByteUtils.readByte(packet.getData(), HTYPE_OFFSET);
  }

  public byte getOp() {

    return ByteUtils.readByte(packet.getData(), OP_OFFSET);
  }

  public DhcpOptions getOptions() {

    // Parsing covers offsets from 236 up to the datagram's length, not the whole array.
    return new DhcpOptions(packet.getData(), OPTIONS_OFFSET, packet
            .getLength());
  }

  public DatagramPacket getPacket() {

    return this.packet;
  }

  public short getSecs() {

    return ByteUtils.readShort(packet.getData(), SECS_OFFSET);
  }

  public int getSiaddr() {

    return ByteUtils.readInt(packet.getData(), SIADDR_OFFSET);
  }

  public String getSname() {

    return ByteUtils.readString(packet.getData(), SNAME_OFFSET, 64);
  }

  public int getXid() {

    return ByteUtils.readInt(packet.getData(), XID_OFFSET);
  }

  public int getYiaddr() {

    return ByteUtils.readInt(packet.getData(), YIADDR_OFFSET);
  }

  private String toHex(byte val) {

    String hex = "";
    byte b = val;
    // Peels off the low nibble on each pass. The shift is masked to four bits, so a negative byte
    // ends after two passes; for example, 0xab gives "b" and then "ab". Zero skips the loop and is
    // padded to "00".
    while (b != 0) {
      char c = (char)(b & 0xf);
      b = (byte)((b >>> 4) & 0xf);
      if (c < 10) {
        hex = (char)('0' + c) + hex;
      } else {
        hex = (char)('a' + c - 10) + hex;
      }
    }
    while (hex.length() < 2) {
      hex = "0" + hex;
    }
    return hex;
  }

  public void copyChaddr(DhcpPacket p) {

    byte[] source = p.packet.getData();
    byte[] dest = this.packet.getData();
    // Copies all 16 chaddr bytes whatever hlen says, so any padding travels with the address.
    int i = CHADDR_OFFSET; /* 16 bytes */
    for (int j = 0; j < 16; j++) {
      dest[i + j] = source[i + j];
    }
  }

  public void setChaddr(String f) {

    // Accepts ':' or '-' as separators and parses each token as hex, so a non-hex token throws
    // NumberFormatException. At most 16 bytes are written, and bytes past the last token are left
    // as they were.
    StringTokenizer s = new StringTokenizer(f, ":-");
    byte[] data = packet.getData();
    int max = 16;
    for (int i = CHADDR_OFFSET; s.hasMoreTokens() && (i < CHADDR_OFFSET + max); i++) {
      data[i] = (byte)Integer.parseInt(s.nextToken(), 16);
    }
  }

  public void setCiaddr(int f) {

    ByteUtils.writeInt(packet.getData(), CIADDR_OFFSET, f);
  }

  public void setFile(String f) {

    ByteUtils.writeString(packet.getData(), FILE_OFFSET, 128, f);
  }

  public void setFlags(short f) {

    ByteUtils.writeShort(packet.getData(), FLAGS_OFFSET, f);
  }

  public void setGiaddr(int f) {

    ByteUtils.writeInt(packet.getData(), GIADDR_OFFSET, f);
  }

  public void setHlen(byte f) {

    ByteUtils.writeByte(packet.getData(), HLEN_OFFSET, f);
  }

  public void setXid(int f) {

    ByteUtils.writeInt(packet.getData(), XID_OFFSET, f);
  }

  public void setHops(byte f) {

    ByteUtils.writeByte(packet.getData(), HOPS_OFFSET, f);
  }

  public void setHtype(byte f) {

    ByteUtils.writeByte(packet.getData(), HTYPE_OFFSET, f);
  }

  public void setOp(byte f) {

    ByteUtils.writeByte(packet.getData(), OP_OFFSET, f);
  }

  public int writeOptions(DhcpOptions options) {

    // Returns whatever DhcpOptions.writeOptions reports, bounded by the datagram's current length.
    return options.writeOptions(packet.getData(), OPTIONS_OFFSET, packet
            .getLength());
  }

  public void setSecs(short f) {

    ByteUtils.writeShort(packet.getData(), SECS_OFFSET, f);
  }

  public void setSiaddr(int f) {

    ByteUtils.writeInt(packet.getData(), SIADDR_OFFSET, f);
  }

  public void setSname(String f) {

    ByteUtils.writeString(packet.getData(), SNAME_OFFSET, 64, f);
  }

  public void setYiaddr(int f) {

    ByteUtils.writeInt(packet.getData(), YIADDR_OFFSET, f);
  }

  // utility
  public String toSummary() {

    String addr = null;
    try {
      // getAddress is null for a packet never given an address, and the exception that follows
      // just drops the ipaddr part.
      addr = packet.getAddress().getHostAddress();
    } catch (Exception ex) {
    }
    return "op=" + getOp() + ";" + (addr != null ? "ipaddr=" + addr + ";" : "")
            + "port=" + packet.getPort();
  }

  public String toString() {

    return "op=" + getOp() + ";" + "htype=" + getHtype() + ";" + "hlen="
            + getHlen() + ";" + "hops=" + getHops() + ";" + "xid=" + getXid()
            + ";" + "secs=" + getSecs() + ";" + "flags=" + getFlags() + ";"
            + "ciaddr=" + StringUtils.intIpAddr2strIpAddr(getCiaddr()) + ";"
            + "yiaddr=" + StringUtils.intIpAddr2strIpAddr(getYiaddr()) + ";"
            + "siaddr=" + StringUtils.intIpAddr2strIpAddr(getSiaddr()) + ";"
            + "giaddr=" + StringUtils.intIpAddr2strIpAddr(getGiaddr()) + ";"
            + "chaddr=" + getChaddr() + ";" + "sname=" + getSname() + ";"
            + "file=" + getFile() + ";" + "options=" + getOptions().toString();
  }

  public boolean isValidRequest() {

    // A packet counts as a valid request only if it is a BOOTREQUEST from Ethernet hardware and
    // hlen reads below 16.
    return getOp() == BOOTREQUEST && getHtype() == ETHERNET_HTYPE
            && (getHlen() < 16);
  }
}
