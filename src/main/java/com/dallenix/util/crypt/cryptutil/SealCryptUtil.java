/*
 * Encrypts text with a keystream cipher whose key is 20 bytes copied from a seed by init, which
 * both constructors and CryptUtilFactory call before use. The text path turns the String into
 * charset bytes, adds salt with SaltCodec, passes the bytes through XorOutputStream and encodes
 * them as text with TextCodec. decrypt undoes those steps in reverse order using
 * DecryptingInputStream. The byte path does the same cipher step without salt or text encoding, so
 * output of encrypt only decrypts with decrypt, and output of encryptOnly only with decryptOnly.
 * Every failure is reported as a CryptException.
 */
package com.dallenix.util.crypt.cryptutil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import com.dallenix.util.bytes.TextCodec;
import com.dallenix.util.crypt.codec.SaltCodec;
import com.dallenix.util.crypt.keystream.DecryptingInputStream;
import com.dallenix.util.crypt.keystream.XorOutputStream;

/**
 * <p>Encrypts and decrypts text with a stream cipher keyed by a 20-byte key
 * taken from a seed.</p>
 * <p><code>encrypt</code> salts the plaintext bytes, runs them through the cipher stream
 * and encodes the result as text; <code>decrypt</code> reverses those steps.
 * <code>encryptOnly</code> and <code>decryptOnly</code> work on raw bytes without salt or text encoding.</p>
 */

public class SealCryptUtil implements CryptUtil {
  /**
   * Key shared by all four operations. Each init replaces it with a new array, so calls made after
   * init use only the new key.
   */
  private byte[] key;
  private static int KEY_LENGTH = 20;
  private String charset;
  private int offset;

  /**
   * The no-args constructor initializes the class for the UTF8 charset and no seed.
   */
  public SealCryptUtil() {
    init(null, 0, "UTF8");
  }

  /**
   * Constructor with seed.
   * @param seed  the byte array of the password.
   * @param offset  the index within seed where the key begins.
   * @param charset  the String with the name of the Charset used to convert between Unicode and bytes.
   */
  public SealCryptUtil(
    byte[] seed
    ,int offset
    ,String charset
  ) {
    init(seed, offset, charset);
  }

  /**
   * Decrypts a text-encoded String of arbitrary length using the key set by <code>init</code>.
   * @see com.dallenix.util.crypt.cryptutil.CryptUtil#decrypt
   * @param encryptedText an array of chars to decrypt.
   * @return  the plaintext version of the input.
   * @exception  CryptException  occurs if the encrypted input cannot be converted to plaintext.
   */
  public String decrypt(
    char[] encryptedText
  ) throws CryptException {
    try {
      // A null argument makes new String throw NullPointerException, which the last catch turns
      // into a CryptException.
      byte[] cipherText = TextCodec.decode(new String(encryptedText));
      ByteArrayInputStream bais = new ByteArrayInputStream(cipherText);
      DecryptingInputStream dis = new DecryptingInputStream(bais, key);
      byte[] encryptedBytes = new byte[cipherText.length];
      // The deciphered output must be exactly as long as the decoded input; any other count ends
      // in the Decrypt error.
      int bytesRead = dis.read(encryptedBytes, 0, encryptedBytes.length);
      if (bytesRead != encryptedBytes.length) {
        throw new CryptException("Decrypt error.");
      }
      // Salt is stripped only after deciphering, the reverse of encrypt, which salts before
      // ciphering.
      byte[] decrypted = SaltCodec.removeSalt(encryptedBytes);
      return new String(decrypted, charset);
    } catch (CryptException ce) {
      throw ce;
    } catch (Exception ee) {
      throw new CryptException(ee.toString());
    }
  }

  /**
   * Decrypts an unencoded byte array of arbitrary length using the key set by <code>init</code>.
   * This assumes that the byte array came from encryptOnly, so the recovered bytes
   * are in the byte encoding of the passed or default <code>Charset</code>.
   * @see com.dallenix.util.crypt.cryptutil.CryptUtil#decryptOnly
   * @param encryptedText  the encrypted byte array to recover.
   * @return  the plaintext version of the given array of bytes.
   * @exception  CryptException  thrown when an error occurs when trying to recover the plaintext.
   */
  public String decryptOnly(
    byte[] encryptedText
  ) throws CryptException {
    try {
      ByteArrayInputStream bais = new ByteArrayInputStream(encryptedText);
      DecryptingInputStream dis = new DecryptingInputStream(bais, key);
      // Despite its name, this buffer receives the deciphered bytes, which are the charset bytes
      // of the plaintext.
      byte[] encryptedBytes = new byte[encryptedText.length];
      int bytesRead = dis.read(encryptedBytes, 0, encryptedBytes.length);
      if (bytesRead != encryptedBytes.length) {
        throw new CryptException("Decrypt error.");
      }
      return new String(encryptedBytes, charset);
    } catch (CryptException ce) {
      throw ce;
    } catch (Exception ee) {
      throw new CryptException(ee.toString());
    }
  }

  /**
   * Encrypts a String of arbitrary length using the key set by <code>init</code>.
   * @see com.dallenix.util.crypt.cryptutil.CryptUtil#encrypt
   * @param plaintext  the plaintext String to encrypt.
   * @return  the char array encoding the encrypted text.
   * @exception  CryptException  occurs if there is a problem converting the plaintext to the encrypted text.
   */
  public char[] encrypt(
    String plaintext
  ) throws CryptException {
    try {
      // Despite its name, cipherText first holds the plaintext's charset bytes and then the salted
      // bytes; the write below is what enciphers them.
      byte[] cipherText = plaintext.getBytes(charset);
      cipherText = SaltCodec.addSalt(cipherText);
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      XorOutputStream os = new XorOutputStream(baos, key);
      os.write(cipherText, 0, cipherText.length);
      byte[] encryptedBytes = baos.toByteArray();
      baos.close();
      // Text encoding lets the ciphered bytes, which may hold any value, be returned as chars;
      // decrypt relies on TextCodec.decode to reverse it.
      String encodedString = TextCodec.encode(encryptedBytes);
      return encodedString.toCharArray();
    } catch (Exception ee) {
      // A null plaintext or an unknown charset name ends up here as a CryptException holding the
      // original's toString.
      throw new CryptException(ee.toString());
    }
  }

  /**
   * Encrypts a String of arbitrary length using the key set by <code>init</code>, without salt or text encoding.
   * @see com.dallenix.util.crypt.cryptutil.CryptUtil#encryptOnly
   * @param plaintext the plaintext String to encrypt.
   * @return  the byte array used for passing the encrypted bytes around unencoded.
   * @exception  CryptException  occurs if there is a problem converting the plaintext to bytes or encrypting the bytes.
   */
  public byte[] encryptOnly(
    String plaintext
  ) throws CryptException {
    try {
      byte[] cipherText = plaintext.getBytes(charset);
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      XorOutputStream os = new XorOutputStream(baos, key);
      os.write(cipherText, 0, cipherText.length);
      // The result has no salt and no text encoding; pass it only to decryptOnly with the same key
      // and charset.
      return baos.toByteArray();
    } catch (Exception ee) {
      throw new CryptException(ee.toString());
    }
  }

  /**
   * Returns CryptType.TYPE_SEAL telling the caller what class of encryption is being used.
   * @see com.dallenix.util.crypt.cryptutil.CryptType
   * @see com.dallenix.util.crypt.cryptutil.CryptUtilFactory
   * @return  the type of encryption being implemented by the current CryptUtil instance.
   */
  public int getEncryptType() {
    return CryptType.TYPE_SEAL;
  }

  /**
   * Initializes this instance by copying KEY_LENGTH bytes of the seed, starting at offset
   * and wrapping around, into the key, and setting the charset.
   * @param seed
   *   the byte array of the password.  If null, the encryption key is all zeroes.
   * @param offset  the index within seed where the key begins.
   * @param charset  the String with the name of the Charset used to convert between Unicode and bytes.
   */
  public void init(
    byte[] seed
    ,int offset
    ,String charset
  ) {
    this.offset = offset;
    key = new byte[KEY_LENGTH];
    this.charset = charset;
    if (seed != null) {
      for (int i=0; i<KEY_LENGTH; i++) {
        // The seed is read as a ring starting at offset: for an 8-byte seed and offset 3, key[0]
        // is seed[3], key[4] is seed[7] and key[5] wraps to seed[0]. Seeds shorter than 20 bytes
        // repeat. An empty seed makes % throw ArithmeticException, and a negative offset can give
        // a negative index and ArrayIndexOutOfBoundsException.
        key[i] = seed[(offset+i)%seed.length];
      }
    } else {
      for (int i=0; i<KEY_LENGTH; i++) {
        key[i] = 0;
      }
    }
  }
}
