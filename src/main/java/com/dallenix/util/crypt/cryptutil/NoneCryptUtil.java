/*
 * Implements CryptUtil as a pass-through. encrypt and decrypt only move text between String and
 * char[], while encryptOnly and decryptOnly convert between String and bytes using the stored
 * charset name. init keeps the charset and discards the seed and offset, and both constructors go
 * through init, so charset is set on every path. Instances built by CryptUtilFactory first get the
 * UTF8 default from the no-args constructor, then the factory's charset through init.
 */
package com.dallenix.util.crypt.cryptutil;

/**
 * Class to implement no encryption.  (Actually, it implements the very simplest
 * form of encryption, which is no encryption at all.)
 * The seed and offset passed to <code>init</code> are ignored; only the charset is kept.
 */
public class NoneCryptUtil implements CryptUtil {
  /**
   * Name of the charset used by encryptOnly and decryptOnly; encrypt and decrypt never read it.
   */
  private String charset;

  /**
   * The no-args constructor initializes the class for the UTF8 charset and no seed.
   */
  public NoneCryptUtil() {
    init(null, 0, "UTF8");
  }

  /**
   * Constructor with seed.
   * @param seed  the byte array of the password (ignored).
   * @param offset  the offset within seed (ignored).
   * @param charset  the String with the name of the Charset used to convert between Unicode and bytes.
   */
  public NoneCryptUtil(
    byte[] seed
    ,int offset
    ,String charset
  ) {
    init(seed, offset, charset);
  }

  /**
   * Returns the given chars unchanged as a String.
   * @see com.dallenix.util.crypt.cryptutil.CryptUtil#decrypt
   * @param ca  the char array of chars to decrypt.
   * @return  the plaintext version of the input text, or null if the input is null.
   * @exception  CryptException  declared by the interface; not thrown here.
   */
  public String decrypt(
    char[] ca
  ) throws CryptException {
    // Null passes through as null instead of raising, matching encrypt.
    if (ca == null) return null;
    return new String(ca);
  }

  /**
   * Converts the byte array back to a String in the passed or default <code>Charset</code>.
   * @see com.dallenix.util.crypt.cryptutil.CryptUtil#decryptOnly
   * @param plaintext  the byte array of plaintext to recover.
   * @return  the plaintext version of the given array of bytes, or null if the input is null.
   * @exception  CryptException  thrown when the bytes cannot be converted with the charset.
   */
  public String decryptOnly(
    byte[] plaintext
  ) throws CryptException {
    String retValue = null;
    try {
      if (plaintext != null) {
        // An unknown charset name raises UnsupportedEncodingException and a null one a
        // NullPointerException; the catch below reports either as a CryptException carrying the
        // original's toString.
        retValue = new String(plaintext, charset);
      }
    } catch (Exception ee) {
      throw new CryptException(ee.toString());
    }
    return retValue;
  }

  /**
   * Returns the chars of the given String unchanged.
   * @see com.dallenix.util.crypt.cryptutil.CryptUtil#encrypt
   * @param plaintext  the plaintext String to encrypt.
   * @return  the chars of the plaintext, or null if the input is null.
   * @exception  CryptException  declared by the interface; not thrown here.
   */
  public char[] encrypt(
    String plaintext
  ) throws CryptException {
    if (plaintext == null) return null;
    // The returned array is a new copy, so changing it does not alter the input String.
    return plaintext.toCharArray();
  }

  /**
   * Converts the String to bytes in the passed or default <code>Charset</code>.
   * @see com.dallenix.util.crypt.cryptutil.CryptUtil#encryptOnly
   * @param plaintext  the plaintext String to encrypt.
   * @return  the bytes of the plaintext, or null if the input is null.
   * @exception  CryptException  occurs if there is a problem converting the plaintext to bytes.
   */
  public byte[] encryptOnly(
    String plaintext
  ) throws CryptException {
    byte[] retValue = null;
    try {
      if (plaintext != null) {
        // Bytes made here turn back into the same String through decryptOnly when the same charset
        // is used and it can represent every character; for example, "é" becomes two bytes in
        // UTF8.
        retValue = plaintext.getBytes(charset);
      }
    } catch (Exception ee) {
      throw new CryptException(ee.toString());
    }
    return retValue;
  }

  /**
   * Returns CryptType.TYPE_NONE telling the caller what class of encryption is being used.
   * @see com.dallenix.util.crypt.cryptutil.CryptType
   * @see com.dallenix.util.crypt.cryptutil.CryptUtilFactory
   * @return  the type of encryption being implemented by the current CryptUtil instance.
   */
  public int getEncryptType() {
    return CryptType.TYPE_NONE;
  }

  /**
   * Initializes this <code>NoneCryptUtil</code> instance; only the Charset is used.
   * @see com.dallenix.util.crypt.cryptutil.CryptUtil#init
   * @param seed  the byte array of the password (ignored).
   * @param offset  the offset within seed (ignored).
   * @param charset  the String with the name of the Charset used to convert between Unicode and bytes.
   */
  public void init(
    byte[] seed
    ,int offset
    ,String charset
  ) {
    // Any String is accepted without checking, so a bad name only shows up later, when encryptOnly
    // or decryptOnly uses it.
    this.charset = charset;
  }
}
