/*
 * Big-endian read and write helpers over raw byte arrays for fixed-width packet fields: single
 * bytes, 16- and 32-bit integers, and NUL-terminated strings in fixed-size slots. Only readString
 * clamps to the array; the others throw ArrayIndexOutOfBoundsException for positions past the end.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

import java.io.UnsupportedEncodingException;

class ByteUtils {

  public static String charsetName() {

    return "UTF8";
  }

  public static byte readByte(byte[] data, int pos) {

    return data[pos];
  }

  public static int readInt(byte[] data, int pos) {

    int val = 0;
    for (int i = 0; i < 4; i++) {
      // Shifts most significant byte first, and masking with 0xff keeps negative bytes from
      // sign-extending; for example, bytes 0x0a 0x00 0x00 0x01 give 0x0a000001.
      val = (val << 8) | ((int)data[pos + i] & 0xff);
    }
    return val;
  }

  public static short readShort(byte[] data, int pos) {

    int val = 0;
    for (int i = 0; i < 2; i++) {
      val = (val << 8) | ((short)data[pos + i] & 0xff);
    }
    return (short)(val & 0xffff);
  }

  public static String readString(byte[] data, int pos, int maxlen) {

    // Clamps the slot to what the array holds, never below zero, and then stops at the first NUL;
    // with nothing before the NUL the result is "".
    if (maxlen > data.length - pos) {
      maxlen = data.length - pos;
    }
    if (maxlen < 0) {
      maxlen = 0;
    }
    int len = maxlen;
    boolean done = false;
    for (int i = 0; i < maxlen && !done; i++) {
      if (data[pos + i] == 0) {
        len = i; /* stop at NUL */
        done = true;
      }
    }
    if (len == 0) {
      return "";
    }
    String val = null;
    try {
      val = new String(data, pos, len, "UTF-8");
    } catch (Exception ex) {
    }
    return val;
  }

  public static void writeByte(byte[] data, int pos, byte val) {

    data[pos] = val;
  }

  public static void writeInt(byte[] data, int pos, int val) {

    data[pos++] = (byte)((val >>> 24) & 0xff);
    data[pos++] = (byte)((val >>> 16) & 0xff);
    data[pos++] = (byte)((val >>> 8) & 0xff);
    data[pos] = (byte)(val & 0xff);
  }

  public static void writeString(byte[] data, int pos, int maxlen, String string) {

    byte[] val;
    try {
      val = string.getBytes(charsetName());
    } catch (UnsupportedEncodingException ex) {
      val = string.getBytes();
    }
    int len = val.length;
    if (len > maxlen) {
      len = maxlen;
    }
    // Copies at most maxlen encoded bytes and zero-fills the rest of the slot; for example, "ab"
    // in a 4-byte slot becomes 61 62 00 00.
    for (int i = 0; i < maxlen; i++) {
      if (i < len) {
        data[pos + i] = val[i];
      } else {
        data[pos + i] = 0;
      }
    }
  }

  public static void writeShort(byte[] data, int pos, short val) {

    data[pos++] = (byte)((val >>> 8) & 0xff);
    data[pos] = (byte)(val & 0xff);
  }
}
