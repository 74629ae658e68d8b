package com.dallenix.util.crypt.cryptutil;

/**
 * Encryption type codes used by CryptUtilFactory and returned by CryptUtil.getEncryptType().
 */

public interface CryptType {

  /**
   * Type code for no encryption
   */
  public static final int TYPE_NONE = 0; // no encryption

  /**
   * Type code for SealCryptUtil
   */
  public static final int TYPE_SEAL = 1;

  /**
   * Reserved type code; CryptUtilFactory has no class for it.
   */
  public static final int TYPE_RESERVED = 2;
}
