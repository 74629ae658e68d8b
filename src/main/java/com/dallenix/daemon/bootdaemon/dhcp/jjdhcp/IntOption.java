/*
 * Option carrying a 32-bit big-endian value, four bytes long on the wire.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

class IntOption extends DhcpOption {
  private int value;

  public IntOption(byte opcode, int value) {
    super(opcode);
    setLength((byte) 4);
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public String toString() {
    return super.toString() + ";" + "type=int32;" + "value=" + value;
  }

  public int writeTo(byte[] data, int offset, int end) {
    int orgOffset = offset;
    if (offset < end) {
      offset = writeHeader(data, offset, end);
      // On success returns offset plus six; for example, offset 10 with end 16 gives 16. If the
      // value doesn't fit, the starting offset is returned, though the header may already be
      // written.
      if (offset + this.length <= end) {
        ByteUtils.writeInt(data, offset, value);
        return offset + this.length;
      }
    }
    return orgOffset;
  }
}
