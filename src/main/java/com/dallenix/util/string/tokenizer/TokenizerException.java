package com.dallenix.util.string.tokenizer;

/**
 * exception to throw on errors while tokenizing.
 */

public class TokenizerException extends Exception {
  public TokenizerException() {
    super();
  }

  public TokenizerException(String s) {
    super(s);
  }
}
