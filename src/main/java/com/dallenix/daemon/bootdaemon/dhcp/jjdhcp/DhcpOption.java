/*
 * Base type for one DHCP option, made of an opcode byte and a length byte, with subclasses
 * supplying the value and writeTo. parse picks a subclass from the opcode and declared length, and
 * keeps the bytes raw when the type is unknown or the length doesn't match. Writers append the
 * header and then the payload, and report the next free offset.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

abstract class DhcpOption {

  public static final byte OPT_MESSAGE_TYPE = (byte)53;

  public static final byte OPT_REQUESTED_IP = (byte)50;

  public static final byte OPT_SERVER_ID = (byte)54;

  public static final byte OPT_TFTP_SERVER = (byte)66;

  public static final byte OPT_LEASE_TIME = (byte)51;

  public static final byte OPT_135 = (byte)0x87;

  public static final byte OPT_HOSTNAME = (byte)12;
  public static final byte OPT_BOOTFILE_SIZE = (byte)13;

  public static final byte OPT_ROUTER = (byte)3;

  public static final byte OPT_SUBNET_MASK = (byte)1;

  public static final byte OPT_BROADCAST = (byte)28;

  /**
   * -1 is the byte 0xff, the end-of-options marker.
   */
  public static final byte OPT_END = -1;

  public static final byte OPT_VENDOR_CLASS = (byte)60;

  public static final byte MSG_TYPE_DISCOVER = (byte)1;

  public static final byte MSG_TYPE_OFFER = (byte)2;

  public static final byte MSG_TYPE_REQUEST = (byte)3;

  public static final byte MSG_TYPE_ACK = (byte)5;

  public static final byte MSG_TYPE_NAK = (byte)6;

  protected byte opcode;

  protected byte length;

  public DhcpOption(byte opcode) {

    this.opcode = opcode;
  }

  /** creates the option object for a single opcode/length pair read from data */
  public static DhcpOption parse(byte opcode, byte length, byte[] data, int offset) {

    DhcpOption o;
    // The length is an unsigned byte on the wire. It is cut to the bytes left after offset so
    // readers can't run past the array; for example, a declared 10 with only 4 bytes left becomes
    // 4.
    int len = length & 0xff;
    int available = Math.max(0, data.length - offset);
    if (len > available) {
      len = available;
      length = (byte)len;
    }
    switch (opcode) {
      case OPT_VENDOR_CLASS:
      case (byte)0x87:
        o = new StringOption(opcode, ByteUtils.readString(data, offset, len));
        break;
      case OPT_LEASE_TIME:
      case OPT_MESSAGE_TYPE:
        // A one-byte payload is read as a ByteOption; any other length keeps the bytes raw.
        if (length == 1) {
          o = new ByteOption(opcode, ByteUtils.readByte(data, offset));
        } else {
          o = new RawOption(opcode, length, data, offset);
        }
        break;
      case OPT_REQUESTED_IP:
        if (length == 4) {
          o = new IntOption(opcode, ByteUtils.readInt(data, offset));
        } else {
          o = new RawOption(opcode, length, data, offset);
        }
        break;
      default:
        o = new RawOption(opcode, length, data, offset);
    }
    return o;
  }

  public byte getOpcode() {

    return opcode;
  }

  protected void setLength(byte length) {

    this.length = length;
  }

  public String toString() {

    return "opcode=" + (opcode & 0xff) + ";" + "length=" + (length & 0xff);
  }

  /** writes this option */
  public abstract int writeTo(byte[] data, int offset, int end);

  protected int writeHeader(byte[] data, int offset, int end) {

    // The header is written only when both bytes fit, but the returned offset advances by two
    // regardless, so callers detect the shortfall by checking the payload against end.
    if (offset + 2 <= end) {
      data[offset] = this.opcode;
      data[offset + 1] = this.length;
    }
    return offset + 2;
  }
}
