/*
 * Option whose value is text, with its length byte taken from the string's character count.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

class StringOption extends DhcpOption {
  private String value;

  public StringOption(byte opcode, String value) {
    super(opcode);
    setLength((byte) value.length());
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public String toString() {
    return super.toString() + ";" + "type=string;" + "value=" + value;
  }

  public int writeTo(byte[] data, int offset, int end) {
    int o = offset;
    if (o < end) {
      o = writeHeader(data, o, end);
      if (o + this.length <= end) {
        byte[] bytes = value.getBytes();
        // Copies length bytes of the encoded value after the header; for example, "PXE" at offset
        // 0 writes the opcode, 3 and then three bytes, and returns 5.
        for (int i = 0; i < this.length; i++) {
          data[o++] = bytes[i];
        }
        return o;
      }
    }
    return offset;
  }
}
