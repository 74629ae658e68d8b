package com.dallenix.zcil.elements;

/**
 * Reads and edits key strings of the form name=value;name={value}. Braces let a value hold ';'.
 * For "Type=host;Name={a;b}", get(key, "Name") returns "a;b".
 */
public class KeyParser_ZCIL {

  /**
   * Extract the value of a keyword from a key string and return
   * this string.
   * @param key   A key string.
   * @param name  The name of the keyword to find.
   */
  public static String get(String key, String name) {
    // A null key or a null name gives null, never an exception.
    if (key == null || name == null) {
      return null;
    }

    int keyLength = key.length();

    int[] valueLimits = new int[2];

    int pos = 0;
    while(pos < keyLength) {
      int nextPos = indexOfDelimiter(key, keyLength, pos);
      if (nextPos == -1) {
        return null; // Reached the end of the key without finding the entry
      }
      // The name runs up to the first '=' or ';'. It is empty when the key starts with a
      // delimiter.
      String nameString = (nextPos == pos ? "" : key.substring(pos, nextPos));
      pos = nextPos;

      nextPos = parseValue(key, keyLength, pos, valueLimits);
      if (nextPos == -1) {
        return null;
      }
      // A name with no value, as "a" in "a;b=1" or a key of just "a", yields "" rather than null.
      String valueString = (nextPos == pos ? "" : (valueLimits[1] < valueLimits[0] ? "" : key.substring(valueLimits[0], valueLimits[1])));
      pos = nextPos;

      // The first entry with a matching name wins. Later duplicates are never examined.
      if (nameString.equals(name)) {
        return valueString; // Found the key entry we are looking for
      }

      // parseValue stops only at ';' or at the end, so this consumes the separator before the next
      // name.
      nextPos = skipSeparator(key, keyLength, pos);
      if (nextPos != -1) {
        pos = nextPos;
      } else if (pos < keyLength) {
        return null; // there were additional characters but no separator (syntax error)
      }
    }
    // The name was not found. A trailing ';' also ends up here.
    return null;
  }

  /** Extract the value of a keyword from a key string and return
   * this string.
   * @param key   A key string.
   * @param name  The name of the keyword to find.
   */
  public static String getKeyProperty(final String key, final String name) {
    return get(key, name);
  }

  /** For testing ONLY.
   * @param args    Arguments are joined 3-tuples of strings, of the
   *                form <code>KEY NAME VALUE</code>; <code>-</code> stands for <code>null</code>.
   */
  public static void main(final String[] args) {
    // Each group of three arguments is one test case. A shorter final group throws
    // ArrayIndexOutOfBoundsException.
    for(int argpos = 0; argpos < args.length; argpos += 3) {
      String key = args[argpos];
      String name = args[argpos+1];
      String value = args[argpos+2];

      if (key.equals("-")) {
        key = null;
      }
      if (name.equals("-")) {
        name = null;
      }
      if (value.equals("-")) {
        value = null;
      }

      System.out.println("Key = \"" + key + "\": ");
      System.out.println(" get(" + name + ")" + "=" + "\"" + get(key, name) + "\"");
      System.out.println(" car=" + "\"" + car(key) + "\"");
      System.out.println(" cdr=" + "\"" + cdr(key) + "\"");
      System.out.println(" set(" + name + ", " + value + ")" + "=" + "\"" + set(key, name, value) + "\"");
      System.out.println(" cleanString(" + value + ")" + "=" + "\"" + cleanString(value, '?') + "\"");
    }
  }

  /** Extract the first keyword from a key string and return
   * this string.
   * @param key   A key string.
   */
  public static String car(final String key) {
    if (key == null) {
      return null;
    }

    int keyLength = key.length();

    int pos = 0;
    int nextPos = indexOfDelimiter(key, keyLength, pos);
    if (nextPos == -1) {
      return null; // Reached the end of the key without finding the entry
    }

    // car("a=1;b=2") returns "a". car("") returns "", because the delimiter search returns
    // position 0.
    return (nextPos == pos ? "" : key.substring(pos, nextPos));
  }

  /** Get the remainder of a key string after removing the first keyword
   * and its value. If the key is syntactically invalid, or if the first
   * keyword is the last item, return <code>null</code>.
   * @param key   A key string.
   */
  public static String cdr(final String key) {
    if (key == null) {
      return null;
    }

    int keyLength = key.length();

    int pos = 0;
    int nextPos = indexOfDelimiter(key, keyLength, pos);
    if (nextPos == -1) {
      return null; // Reached the end of the key without finding the entry
    }
    pos = nextPos;

    int[] valueLimits = new int[2];

    nextPos = parseValue(key, keyLength, pos, valueLimits);
    if (nextPos == -1) {
      return null;
    }
    pos = nextPos;

    nextPos = skipSeparator(key, keyLength, pos);
    if (nextPos != -1) {
      pos = nextPos;
    } else if (pos < keyLength) {
      return null; // there were additional characters but no separator (syntax error)
    }

    // cdr("a=1;b=2") returns "b=2". cdr("a=1") and cdr("a=1;") both return null, since nothing
    // follows.
    return (pos == keyLength ? null : key.substring(pos));
  }

  /**
   * Clean the given string by replacing any <code>';'</code>, <code>'{'</code>,
   * <code>'}'</code> characters in it with the given value.
   * @param input The input key string.
   * @param replacement A character to replace <code>';', '{', '}'</code> values
   * in the <code>input</code> string.  If the <code>replacement</code> value is
   * one of <code>';{}'</code>, <code>null</code> is returned.
   * @return A cleaned string.
   */
  public static String cleanString(final String input,
                                   final char replacement) {
    // A replacement of ';', '{' or '}' would leave the character in place, so that case returns
    // null. cleanString("x;{y}", '_') returns "x__y_".
    if ((input == null)
        || replacement == ';'
        || replacement == '{'
        || replacement == '}') {

      return null;
    }

    String result = input;

    result = result.replace(';', replacement);

    result = result.replace('{', replacement);
    result = result.replace('}', replacement);

    return result;
  }

  /** Find the first <code>'='</code> or <code>';'</code> starting from
   * <code>pos</code>. If there is no such character, the return value
   * is <code>length</code>.
   */
  private static int indexOfDelimiter(final String key, final int length, final int pos) {
    int newPos = pos;
    while (newPos < length) {
      char test = key.charAt(newPos);
      if (test == '=' || test == ';') {
        return newPos;
      }
      ++newPos;
    }
    return newPos;
  }

  /**
   * Skip a semicolon at <code>pos</code>.
   * If there is none, return <code>-1</code>, otherwise return the
   * position after the semicolon.
   */
  private static int skipSeparator(final String key, final int length, final int pos) {
    int newPos = pos;
    if (newPos < length) {
      if (key.charAt(newPos) == ';') {
        return newPos+1;
      }
    }
    return -1;
  }

  /** Parse the value that starts at <code>pos</code> after an optional
   * <code>'='</code>, up to the next <code>';'</code> outside braces or the
   * end of the string. A value enclosed in braces has its braces stripped.
   * The start and end of the value are stored in <code>valueLimits</code>.
   * Returns the index past the value, or <code>-1</code> if the braces are
   * unbalanced or a second braced group follows the first.
   */
  private static int parseValue(String key,
                                final int length, 
                                final int pos,
                                int[] valueLimits) {
    int newPos = pos;
    try {
      // An end of -1 means no closing brace was seen yet. The finally block then fills in the end.
      valueLimits[0] = newPos;
      valueLimits[1] = -1;

      if (newPos < length) {
        // The '=' is optional. "a;" and "a=;" both give an empty value.
        if (key.charAt(newPos) == '=') {
          ++newPos;
          valueLimits[0] = newPos;
        }
      } else {
        return newPos;
      }

      int openBraceCount = 0;
      boolean spliceOutBraces = false;
      char ch = 0;
      while(newPos < length) {
        ch = key.charAt(newPos);
        switch(ch) {
          case '{':
            // A second braced group after the first has closed is rejected. "{a}{b}" returns -1.
            if (openBraceCount == 0 && spliceOutBraces) {
              // Second sequence of braces detected
              return -1;
            }
            ++openBraceCount;
            if (! spliceOutBraces) {
              // Only the outermost '{' moves the start, so nested braces stay in the value.
              // "{a{b}c}" yields "a{b}c".
              valueLimits[0] = newPos + 1;
            }
            spliceOutBraces = true;
            break;
          case '}':
            // Unmatched close brace is a syntax error
            if (openBraceCount <= 0) {
              return -1;
            }
            --openBraceCount;
            if (openBraceCount == 0) {
              valueLimits[1] = newPos;
            }
            break;

          case ';':          
            // A ';' inside braces belongs to the value.
            if (openBraceCount == 0) {

              return newPos;
            }
            break;

        }
        ++newPos;
      }
      if (openBraceCount != 0) {
        return -1;
      }
      return newPos;

    } finally {
      // This runs on every return, including -1. An unbraced value ends at newPos, the ';' or the
      // end. "a=1;b" gives limits [2,3].
      if (valueLimits[1] == -1) {
        valueLimits[1] = newPos;
      }
    }
  }

  /** Change the given keyword to the given value, and
   * return the resulting string. If the name is not present in the
   * given string, return the given string with <code>name={value}</code>
   * appended. If the key is syntactically invalid, return <code>null</code>.
   * @param key   A key string.
   * @param name  The name of the keyword to find.
   * @param value The value of this keyword.
   */
  public static String set(String key, String name, String value) {
    if (name == null || value == null) {
      return null; // impossible operation (requires >= 2 non-null arguments)
    }
    if (key == null) {
      // A null key is treated as empty and starts a new one-entry key.
      return name + "={" + value + "}";
    }

    int keyLength = key.length();

    int[] valueLimits = new int[2];

    int pos = 0;
    while(pos < keyLength) {
      int nextPos = indexOfDelimiter(key, keyLength, pos);
      if (nextPos == -1) {
        return null; // illegal syntax of key.
      }
      String nameString = (nextPos == pos ? "" : key.substring(pos, nextPos));
      pos = nextPos;

      nextPos = parseValue(key, keyLength, pos, valueLimits);
      if (nextPos == -1) {
        return null;
      }

      if (nameString.equals(name)) {
        // The text from just after the name through the old value is replaced, and braces are
        // always added. set("a=1;b=2", "a", "x") returns "a={x};b=2".
        return key.substring(0, pos) + "={" + value + "}" + key.substring(nextPos);
      }

      // Skip past the value range
      pos = nextPos;

      nextPos = skipSeparator(key, keyLength, pos);
      if (nextPos != -1) {
        pos = nextPos;
      } else if (pos < keyLength) {
        return null; // there were additional characters but no separator (syntax error)
      }
    }

    // The value is inserted as is, so it must have balanced braces for get to read it back. A ';'
    // is added only when the key is non-empty: set("", "a", "1") returns "a={1}".
    return key + (key.equals("") ? "" : ";") + name + "={" + value + "}";
  }

  /** Verify that the type of key expression is what was expected.
   * If the key contains a <code>Type</code> keyword with the
   * expected type value, then simply return; if the key
   * contains a <code>Type</code> keyword with a different value,
   * or if the <code>Type</code> keyword is absent, then an
   * <code>KeyTypecheckFailedException_ZCIL</code> will be thrown.
   * @param key The key string.
   * @param expectedType An expected type string.
   * @throws KeyTypecheckFailedException_ZCIL If the type is absent or incorrect. 
   */
  public static void typecheck(final String key, final String expectedType)
          throws KeyTypecheckFailedException_ZCIL {
    // The default type keyword is "Type".
    typecheck(key, expectedType, "Type");
  }

  /** Verify that the type of key expression is what was expected.
   * If the key contains a <code>typeName</code> keyword with the
   * expected type value, then simply return; if the key
   * contains a <code>typeName</code> keyword with a different value,
   * or if the <code>typeName</code> keyword is absent, then an
   * <code>KeyTypecheckFailedException_ZCIL</code> will be thrown.
   * @param key The key string.
   * @param expectedType An expected type string.
   * @param typeName  The keyword for which to check the value.
   * @throws KeyTypecheckFailedException_ZCIL If the type is absent or incorrect. 
   */
  public static void typecheck(final String key, final String expectedType, final String typeName)
          throws KeyTypecheckFailedException_ZCIL {
    // A null expected type turns the check off. A null key then yields a missing type and throws.
    if (expectedType == null) {
      return;
    }
    final String typeString = get(key, typeName);
    if (typeString == null) {
      // A missing type and a mismatched type throw the same exception, with no message.
      throw new KeyTypecheckFailedException_ZCIL();
    } else if (!typeString.equals(expectedType)) {
      throw new KeyTypecheckFailedException_ZCIL();
    }
  }
}
