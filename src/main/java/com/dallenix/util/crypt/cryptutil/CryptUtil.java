package com.dallenix.util.crypt.cryptutil;

/**
 * Interface for classes that encrypt and decrypt text, either as encoded chars or as raw bytes.
 */

public interface CryptUtil {
  /**
   * Initializes an instance from an encryption seed byte array and sets the charset
   * used to convert between Unicode and bytes.
   * @param seed  the byte array of the password.
   * @param offset  the index within seed where the key begins.
   * @param charset  the String with the name of the Charset used to convert between Unicode and bytes.
   * @exception  CryptException  occurs if the instance cannot be initialized.
   */
  public void init(
    byte[] seed
    ,int    offset
    ,String charset
  ) throws CryptException;

  /**
   * Decrypts a text-encoded String of arbitrary length using the seed passed to <code>init</code>.
   * @param encryptedText  an array of chars to decrypt.
   * @return  the plaintext version of the input.
   * @exception  CryptException  occurs if the encrypted input cannot be converted to plaintext.
   */
  public String decrypt(
    char[] encryptedText
  ) throws CryptException;

  /**
   * Decrypts an unencoded byte array of arbitrary length using the seed passed to <code>init</code>.
   * This assumes that the byte array came from encryptOnly, so the recovered bytes
   * are in the byte encoding of the passed or default <code>Charset</code>.
   *
   * @param encryptedText  the byte array to recover.
   * @return  the plaintext version of the given array of bytes.
   * @exception  CryptException  thrown when an error occurs when trying to recover the plaintext.
   */
  public String decryptOnly(
    byte[] encryptedText
  ) throws CryptException;

  /**
   * Encrypts a String of arbitrary length using the seed passed to <code>init</code>.
   * @param plaintext  the plaintext String to encrypt.
   * @return  the char array encoding the encrypted text.
   * @exception  CryptException  occurs if there is a problem converting the plaintext to the encrypted text.
   */
  public char[] encrypt(
    String plaintext
  ) throws CryptException;

  /**
   * Encrypts a String of arbitrary length using the seed passed to <code>init</code>, leaving the result unencoded.
   * @param plaintext
   *   the plaintext String to encrypt.
   * @return  the byte array holding the encrypted text.
   * @exception  CryptException  occurs if there is a problem converting the plaintext to bytes or encrypting the bytes.
   */
  public byte[] encryptOnly(
    String plaintext
  ) throws CryptException;

  /**
   * Returns a type identifying the class of encryption used, one of the values
   * <ul>
   * <li>CryptType.TYPE_NONE
   * <li>CryptType.TYPE_SEAL
   * <li>CryptType.TYPE_RESERVED
   * </ul>
   * @return  the type of encryption being implemented by the current CryptUtil instance.
   */
  public int getEncryptType();
}
