/*
 * Checked exception thrown by the CryptUtil classes when setup, encryption or decryption fails.
 */
package com.dallenix.util.crypt.cryptutil;

/**
 * Signals that an encryption exception has occurred.
 */

public class CryptException extends Exception {

  public CryptException() {
    super();
  }

  public CryptException(String s) {
    super(s);
  }

}
