/*
 * Checked exception that SeparatorTokenizer.readToken throws to make BaseTokenizer.nextToken
 * retry.
 */
package com.dallenix.util.string.tokenizer;

public class ForbiddenCharException extends Exception {
  public ForbiddenCharException() {
    super();
  }

  public ForbiddenCharException(String s) {
    super(s);
  }
}
