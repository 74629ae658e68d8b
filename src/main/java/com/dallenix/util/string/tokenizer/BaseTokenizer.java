package com.dallenix.util.string.tokenizer;

import java.util.Arrays;
import java.util.LinkedList;

public abstract class BaseTokenizer {

  /**
   * Creates a new tokenizer
   * 
   * @param in input String
   * @param skipWhiteSpace whether to skip leading characters before each token
   * @param quoteChars characters to recognize as quote.
   *          Note that this is different from simply
   *          setting this characters as separators, because
   *          the subclass may add additional formatting
   *          rules for tokens, but all strings enclosed
   *          with quotes shall be returned as one token.
   */

  protected BaseTokenizer(String in, boolean skipWhiteSpace, char[] quoteChars) {
    input = in;
    skipChars = (!skipWhiteSpace ? null : new char[] {});
    if (skipChars != null)
      Arrays.sort(skipChars);
    this.quoteChars = new char[quoteChars.length];
    for (int i = 0; i < quoteChars.length; i++)
      this.quoteChars[i] = quoteChars[i];
    Arrays.sort(this.quoteChars);
    position = 0;
    lastQuote = 0;
    pushedBack = new LinkedList();
  }

  /**
   * @return returns the last quote char (if any)
   */

  public char getQuoteChar() {
    return lastQuote;
  }

  /**
   * Returns the next token in the stream.
   * 
   * @return null if finished; or an empty string.
   */

  public String nextToken() throws TokenizerException {
    if (pushedBack.size() > 0) {
      String first = (String) pushedBack.getFirst();
      pushedBack.removeFirst();
      return first;
    }
    boolean reject;
    do {
      reject = false;
      int current = position;
      String token = null;
      lastQuote = 0;
      if (skipChars != null) {
        while (current < input.length() && Arrays.binarySearch(skipChars, input.charAt(current)) >= 0) {
          current++;
        }
        position = current;
      }
      if (current >= input.length())
        return null;
      int quotePos = Arrays.binarySearch(quoteChars, input.charAt(current));
      if (quotePos >= 0) {
        // just take the data between quotes
        do {
          current++;
          while (current < input.length() && input.charAt(current) != quoteChars[quotePos]) {
            if (input.charAt(current) == '\\')
              current++;
            current++;
          }
          if (current > input.length())
            current = input.length();
          token = StringEscaper.unescape(input.substring(position + 1, current), true);
          position = current + 1;
        } while (false);
        lastQuote = quoteChars[quotePos];
      } else {
        try {
          token = readToken();
        } catch (ForbiddenCharException e) {
          reject = true; // retry from the new position
        }
      }
      if (!reject)
        return token;
    } while (true);
  }

  /**
   * Step back a token, if the next token was read.
   * 
   * @param token token to push back into the input buffer.
   */

  public void pushBack(String token) throws TokenizerException {
    pushedBack.addFirst(token);
  }

  /**
   * Read a single token from the current position.
   * 
   * @return null if finished.
   */

  protected abstract String readToken() throws TokenizerException, ForbiddenCharException;

  protected final String input;
  protected int position;
  private final LinkedList pushedBack;
  private final char[] quoteChars; // sorted
  private final char[] skipChars; // sorted
  private char lastQuote; // last reported quote char

}
