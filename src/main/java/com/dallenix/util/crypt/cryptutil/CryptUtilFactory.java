/*
 * Maps an integer type code to a CryptUtil implementation, creates it by reflection and
 * initializes it with a seed, offset and charset. The three create overloads all lead to the
 * four-argument one, filling in getDefaultType and getDefaultCharset when the caller leaves them
 * out. Loaded Class objects are kept in static fields, so each implementation class is looked up
 * by name only once. hexToBytes is a separate helper that turns a string of hex digits into bytes.
 */
package com.dallenix.util.crypt.cryptutil;

/**
 * Implements a factory, looking up the type of encryption and instantiating the proper pieces.
 */
public abstract class CryptUtilFactory {
  /**
   * Cached Class objects for the two implementations; each is null until the first create call for
   * its type, and later calls reuse it.
   */
  static Class noneCryptUtilClass;
  static Class sealCryptUtilClass;


  static Class loadClass(
    String className
  ) {
    try {
      return Class.forName(className);
    } catch (java.lang.ClassNotFoundException ex) {
      // ClassNotFoundException becomes NoClassDefFoundError, an Error rather than a
      // CryptException, so callers that catch only CryptException will not handle a missing
      // implementation class.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public static int getDefaultType() {
    return CryptType.TYPE_SEAL;
  }

  public static String getDefaultCharset() {
    // UTF8 is Java's historical name for the UTF-8 charset. Every create call that does not pass a
    // charset uses it.
    return "UTF8";
  }

  /**
   * Create a CryptUtil of the given type using the default charset set by <code>getDefaultCharset()</code>
   * @param typeCode  the type of crypt util to return.
   * @param seed  the password to use.
   * @param offset  the offset into the password where the bytes are read.
   * @exception  CryptException  invalid type code or opening crypt util failed.
   * @return  the encryption utility.
   */
  public static CryptUtil create(
    int typeCode
    ,byte[] seed
    ,int offset
  ) throws CryptException {
    return create(typeCode, seed, offset, getDefaultCharset());
  }

  /**
   * Create a CryptUtil of the given type.
   * @param typeCode  the type of crypt util to return.
   * @param seed  the password to use.
   * @param offset  the offset into the password where the bytes are read.
   * @param charset  the Charset to use.
   * @return  the encryption utility.
   * @exception  CryptException  invalid type code or opening crypt util failed.
   */
  public static CryptUtil create(
    int typeCode
    ,byte[] seed
    ,int offset
    ,String charset
  ) throws CryptException {
    Class cryptClass;
    switch (typeCode) {
      case CryptType.TYPE_NONE:
        if (noneCryptUtilClass != null) cryptClass = noneCryptUtilClass;
        else {
          cryptClass = loadClass("com.dallenix.util.crypt.cryptutil.NoneCryptUtil");
          noneCryptUtilClass = cryptClass;
        }
        break;
      case CryptType.TYPE_SEAL:
        if (sealCryptUtilClass != null) cryptClass = sealCryptUtilClass;
        else {
          cryptClass = loadClass("com.dallenix.util.crypt.cryptutil.SealCryptUtil");
          sealCryptUtilClass = cryptClass;
        }
        break;
      default:
        // TYPE_RESERVED and any other code land here, since no implementation is mapped to them.
        throw new CryptException("Unrecognized cryptography type: " + typeCode);
    }
    CryptUtil cryptUtil;
    try {
      // Requires a public no-args constructor. Any failure, including an exception thrown by that
      // constructor, becomes a CryptException that names the class and the type code.
      cryptUtil = (CryptUtil)cryptClass.newInstance();
    } catch (Exception ex) {
      throw new CryptException("Cannot create instance of encryption class " + cryptClass.getName() + " for encryption type " + typeCode);
    }
    // init runs after construction, so the seed, offset and charset given here replace whatever
    // the no-args constructor set.
    cryptUtil.init(seed, offset, charset);
    return cryptUtil;
  }

  /**
   * Create a CryptUtil of the default type.
   * @param seed  the password to use.
   * @param offset  the offset into the password where the bytes are read.
   * @return  the encryption utility.
   * @exception  CryptException  opening crypt util failed.
   */
  public static CryptUtil create(
    byte[] seed
    ,int offset
  ) throws CryptException {
    return CryptUtilFactory.create(CryptUtilFactory.getDefaultType(), seed, offset);
  }

  /**
   * Utility for converting a string of hexadecimal digits to a byte array.
   * @param hex  the hexadecimal digits.
   * @return  the resulting bytes, or null for a null, empty or "0" string.
   * @exception  CryptException  string holds a pair that is not a hexadecimal number.
   */
  public static byte[] hexToBytes(
    String hex
  ) throws CryptException {
    if ((hex == null) || (hex.length() == 0) || hex.equals("0"))
      return null;
    // Integer division rounds down, so each output byte takes two digits; with an odd digit count
    // the last digit is not read, and "abc" yields one byte.
    byte[] result = new byte[hex.length()/2];
    try {
      for (int i=0; i<result.length; i++) {
        // Each pair is parsed as base 16 and narrowed to a byte: "0aff" gives 0x0a = 10 and 0xff =
        // 255, which the cast stores as -1.
        result[i] = (byte)Integer.parseInt(hex.substring(i*2, i*2+2), 16);
      }
    } catch (java.lang.NumberFormatException nfex) {
      throw new CryptException("Not a valid hexadecimal string: " + hex);
    }
    return result;
  }
}
