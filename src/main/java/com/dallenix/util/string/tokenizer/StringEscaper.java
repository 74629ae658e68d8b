package com.dallenix.util.string.tokenizer;

import java.util.Arrays;

public class StringEscaper {

  public static String escape(String s, char[] forbiddenChars, boolean controlCharacters) {
    String newString = "";
    int startPosition = 0;

    if (s == null)
      return null;

    // A null set counts as empty. Backslash is always added, so a literal backslash comes out
    // doubled, which unescape turns back into one.
    if (forbiddenChars == null)
      forbiddenChars = new char[] {};
    char[] forbiddenArray = new char[forbiddenChars.length + 1];
    for (int i = 0; i < forbiddenChars.length; i++)
      forbiddenArray[i] = forbiddenChars[i];
    forbiddenArray[forbiddenChars.length] = Backslash;
    Arrays.sort(forbiddenArray);

    for (int i = 0; i < s.length(); i++) {
      char thisChar = s.charAt(i);
      // The slice up to i gets a backslash appended, and startPosition stays at i so the character
      // itself starts the next slice. With ';' forbidden, "a;b" becomes "a\;b".
      if (Arrays.binarySearch(forbiddenArray, thisChar) >= 0) {
        if (startPosition < i)
          newString += s.substring(startPosition, i) + Backslash;
        else
          newString += Backslash;
        startPosition = i;
      } else {
        // Quotes are prefixed and keep their place. Control characters are replaced by their
        // two-character sequence, so startPosition moves past them to i + 1.
        if (controlCharacters) {
          switch (thisChar) {
            case QuoteChar:
              newString += s.substring(startPosition, i) + Backslash;
              startPosition = i;
              break;
            case DQuoteChar:
              newString += s.substring(startPosition, i) + Backslash;
              startPosition = i;
              break;
            case Backslash:
              newString += s.substring(startPosition, i) + Backslash;
              startPosition = i;
              break;
            case BackspaceChar:
              newString += s.substring(startPosition, i) + Backspace;
              startPosition = i + 1;
              break;
            case FormfeedChar:
              newString += s.substring(startPosition, i) + Formfeed;
              startPosition = i + 1;
              break;
            case LinefeedChar:
              newString += s.substring(startPosition, i) + Linefeed;
              startPosition = i + 1;
              break;
            case CarriageReturnChar:
              newString += s.substring(startPosition, i) + CarriageReturn;
              startPosition = i + 1;
              break;
            case TabChar:
              newString += s.substring(startPosition, i) + Tab;
              startPosition = i + 1;
              break;
          }
          int j = thisChar;
          if (j > 127) {
            newString += s.substring(startPosition, i) + "\\u" + toHex(thisChar);
            startPosition = i + 1;
          }
        }
      }
    }

    if (startPosition < s.length())
      newString += s.substring(startPosition, s.length());
    return newString;
  }

  /**
   * Writes the four nibbles most significant first, using 0-9 or uppercase A-F, always four
   * digits. 0x00E9 gives "00E9".
   */
  private static String toHex(char buchstabe) {
    int vier = buchstabe;
    int drei = ((vier & 0xf000) >> 12) & 0xf;
    int zwei = ((vier & 0xf00) >> 8) & 0xf;
    int eins = ((vier & 0xf0) >> 4) & 0xf;
    int null0 = (vier & 0xf) & 0xf;
    StringBuffer s = new StringBuffer();
    s.append((char) (drei < 10 ? drei + '0' : drei + 'A' - 10)).append((char) (zwei < 10 ? zwei + '0' : zwei + 'A' - 10)).append((char) (eins < 10 ? eins + '0' : eins + 'A' - 10))
        .append((char) (null0 < 10 ? null0 + '0' : null0 + 'A' - 10));
    return s.toString();
  }

  public static void main(String args[]) {
    String backized;
    String string = "";
    String string2 = "";
    String unbackized;
    String unbackized2;
    System.out.println("string = " + string);
    backized = StringEscaper.escape(string, new char[] {}, true);
    System.out.println("backized = " + backized);
    unbackized = StringEscaper.unescape(backized, true);
    System.out.println("unbackized = " + unbackized);
    unbackized2 = StringEscaper.unescape(string2, true);
    System.out.println("unbackized2 = " + unbackized2);
  }

  /**
   * At each backslash the pending slice is flushed and the backslash dropped. ++i consumes the
   * next character, so a doubled backslash yields one backslash and is not read as a new escape.
   */
  public static String unescape(String s, boolean controlCharacters) {
    if (s == null)
      return null;
    String newString = "";
    int startPosition = 0;
    int i, j = s.length();
    for (i = 0; i < j; i++) {
      if (s.charAt(i) == Backslash) {
        newString += s.substring(startPosition, i);
        startPosition = i + 1;
        ++i;
        if (i < j && controlCharacters)
          switch (s.charAt(i)) {
            // For quotes, backslash and unlisted letters, startPosition stays at i, so that
            // character is kept in the next slice.
            case QuoteChar:
              break;
            case DQuoteChar:
              break;
            case Backslash:
              break;
            case 'b':
              newString += "" + BackspaceChar;
              startPosition = i + 1;
              break;
            case 'f':
              newString += "" + FormfeedChar;
              startPosition = i + 1;
              break;
            case 'n':
              newString += "" + LinefeedChar;
              startPosition = i + 1;
              break;
            case 'r':
              newString += "" + CarriageReturnChar;
              startPosition = i + 1;
              break;
            case 't':
              newString += "" + TabChar;
              startPosition = i + 1;
              break;
            case Unicode:
              if ((i + 4) < j)
                newString += "" + fromHex(s.substring(i + 1, i + 5));
              startPosition = i + 5;
              i += 4;
              break;
          }
      }
    }
    if (startPosition < j)
      newString += s.substring(startPosition, j);
    return newString;
  }

  /**
   * Uppercasing lets lowercase digits work. Any length other than four returns 0. Otherwise each
   * digit is masked to four bits and shifted into place.
   */
  private static char fromHex(String word) {
    word = word.toUpperCase();
    if (word.length() != 4)
      return 0;
    return (char) (((((word.charAt(0) >= 'A') && (word.charAt(0) <= 'F')) ? word.charAt(0) - 'A' + 10 : word.charAt(0) - '0') & 0xf) << 12
        | ((((word.charAt(1) >= 'A') && (word.charAt(1) <= 'F')) ? word.charAt(1) - 'A' + 10 : word.charAt(1) - '0') & 0xf) << 8
        | ((((word.charAt(2) >= 'A') && (word.charAt(2) <= 'F')) ? word.charAt(2) - 'A' + 10 : word.charAt(2) - '0') & 0xf) << 4
        | (((word.charAt(3) >= 'A') && (word.charAt(3) <= 'F')) ? word.charAt(3) - 'A' + 10 : word.charAt(3) - '0') & 0xf);
  }

  private static final char DQuoteChar = (char) 34; // '\"'
  private static final char QuoteChar = (char) 39; // '\''
  private static final char Backslash = (char) 92; // '\\'
  private static final char BackspaceChar = (char) 8; // '\b'
  private static final char FormfeedChar = (char) 12; // '\f'
  private static final char LinefeedChar = (char) 10; // '\n'
  private static final char CarriageReturnChar = (char) 13; // '\r'
  private static final char TabChar = (char) 9; // '\t'
  private static final char Unicode = (char) 117; // 'u'

  /**
   * Sequences escape writes for control characters; unescape maps the same letters back.
   */
  private static final String Backspace = "\\b";
  private static final String Formfeed = "\\f";
  private static final String Linefeed = "\\n";
  private static final String CarriageReturn = "\\r";
  private static final String Tab = "\\t";

}
