package com.dallenix.util.string.tokenizer;

public class SeparatorTokenizer extends BaseTokenizer {

  public SeparatorTokenizer(String in) {
    this(in, true, new char[] {}, " \t\n\r\f");
  }

  public SeparatorTokenizer(String in, String separators) {
    this(in, true, new char[] {}, separators);
  }

  public SeparatorTokenizer(String in, boolean skipWhiteSpace, char[] quoteChars, String separators) {
    super(in, skipWhiteSpace, quoteChars);
    this.skipWhitespace = skipWhiteSpace;
    this.forbiddenChars = quoteChars;
    this.separators = separators;
  }

  public SeparatorTokenizer(String in, char[] forbiddenChars) {
    this(in, true, forbiddenChars, " \t\n\r\f");
  }

  private boolean isSeparator(char c) {
    if (separators.indexOf(c) != -1)
      return true;
    if (skipWhitespace && Character.isWhitespace(c))
      return true;
    return false;
  }

  public static void main(String[] args) {
    String t1 = "";
    String t2 = " ";
    String t3 = "";
    String t4 = "";
    String t5 = "";
    String t6 = "";
    String t7 = "";
    String t8 = "";
    String t9 = "";
    String t10 = "";
    printTokens(t1, null); // default token delimetter
    printTokens(t2, null); // default token delimetter
    printTokens(t3, null); // default token delimetter
    printTokens(t4, null); // default token delimetter
    printTokens(t5, null); // default token delimetter
    printTokens(t6, null); // default token delimetter
    printTokens(t7, null); // default token delimetter
    printTokens(t8, null); // default token delimetter
    printTokens(t9, null); // default token delimetter
    printTokens(t10, null); // default token delimetter
    printTokens(t1, ""); // empty delimetter string
    printTokens(t2, ""); // empty delimetter string
    printTokens(t3, ""); // empty delimetter string
    printTokens(t4, ""); // empty delimetter string
    printTokens(t5, ""); // empty delimetter string
    printTokens(t6, ""); // empty delimetter string
    printTokens(t7, ""); // empty delimetter string
    printTokens(t8, ""); // empty delimetter string
    printTokens(t9, ""); // empty delimetter string
    printTokens(t10, ""); // empty delimetter string
  }

  private static void printTokens(String input, String delimetter) {
    String t1;
    try {
      BaseTokenizer t;
      if (delimetter == null)
        t = new SeparatorTokenizer(input);
      else
        t = new SeparatorTokenizer(input, delimetter);
      while ((t1 = (t).nextToken()) != null) {
        System.out.print("" + t1 + "");
      }
      System.out.println("");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected String readToken() throws TokenizerException, ForbiddenCharException {
    // Jump over blanks and stop at first non-blank
    while ((position < input.length()) && isSeparator(input.charAt(position)))
      position++;
    if (position >= input.length())
      return null; // finished
    for (int i = 0; i < forbiddenChars.length; i++)
      if (forbiddenChars[i] == input.charAt(position)) {
        ForbiddenCharException e = new ForbiddenCharException();
        throw e;
      }
    // Jump to the end of the next word
    int tempPosition = position;
    while ((tempPosition < input.length()) && !isSeparator(input.charAt(tempPosition)))
      tempPosition++;
    String token = input.substring(position, tempPosition);
    position = tempPosition;
    // Jump over blanks to the first non-blank
    while ((position < input.length()) && isSeparator(input.charAt(position)))
      position++;

    return token;
  }

  private char[] forbiddenChars;
  private boolean skipWhitespace;
  private String separators; // all other separators

}
