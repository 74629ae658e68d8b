/*
 * Checked exception that carries an integer type and five string parameters, with the message text
 * built from them at construction. Constructors without a type use NO_TYPE and empty parameters,
 * while the multi-parameter constructors store the parameters exactly as given, nulls included.
 * Callers read the values back through the getters, or through getParams, which always returns
 * five non-null entries.
 */
package com.dallenix.util.error;

/**
 * Exception carrying a numeric type and up to five string parameters,
 * which are also written into the message.
 */
public class TypedException extends Exception {
  /**
   * Integer code of the exception, or NO_TYPE when none was given; getType and getCode both return
   * it.
   */
  protected int type;
  protected String param1;
  protected String param2;
  protected String param3;
  protected String param4;
  protected String param5;

  /**
   * Marker type for exceptions built from no arguments or from only a message.
   */
  public static final int NO_TYPE = -1;

  /**
   * Initializes an exception for which no type, parameters, or plain text message have been defined.
   */
  public TypedException() {
    super();
    this.type = TypedException.NO_TYPE;
    this.param1 = "";
    this.param2 = "";
    this.param3 = "";
    this.param4 = "";
    this.param5 = "";
  }

  /**
   * Initializes an exception with a type and no parameters.
   *
   * @param type  the type of the exception
   */
  public TypedException(int type) {
    // The message is just "type=" and the number, for example "type=7".
    super("type=" + type);
    this.type = type;
    this.param1 = "";
    this.param2 = "";
    this.param3 = "";
    this.param4 = "";
    this.param5 = "";
  }

  /**
   * Initializes an exception with a type and a text appended to the message; all parameters are empty.
   *
   * @param type  the type of the exception
   * @param param1  the text appended to the message
   */
  public TypedException(int type, String param1) {
    // The message takes the form "type=" + type + ":" + text, so type 7 and "disk full" give
    // "type=7:disk full"; a null text appears as "null".
    super("type=" + type + ":" + param1);
    this.type = type;
    this.param1 = "";
    this.param2 = "";
    this.param3 = "";
    this.param4 = "";
    this.param5 = "";
  }

  /**
   * Initializes an exception with a type and five parameters; non-empty parameters are added to the message.
   *
   * @param type  the type of the exception
   * @param param1  the first parameter
   * @param param2  the second parameter
   * @param param3  the third parameter
   * @param param4  the fourth parameter
   * @param param5  the fifth parameter
   */
  public TypedException(int type, String param1, String param2, String param3, String param4, String param5) {
    // Only parameters that are neither null nor empty add a ";paramN={value}" segment: type 7 with
    // "a", "", null, "d", "" gives "type=7;param1={a};param4={d}".
    super(
      "type=" + type
      + ((param1 != null && param1.length() > 0) ? (";param1={" + param1 + "}") : "")
      + ((param2 != null && param2.length() > 0) ? (";param2={" + param2 + "}") : "")
      + ((param3 != null && param3.length() > 0) ? (";param3={" + param3 + "}") : "")
      + ((param4 != null && param4.length() > 0) ? (";param4={" + param4 + "}") : "")
      + ((param5 != null && param5.length() > 0) ? (";param5={" + param5 + "}") : "")
    );
    this.type = type;
    // Stored unchanged, so getParam1 to getParam5 can return null here, unlike after the other
    // constructors.
    this.param1 = param1;
    this.param2 = param2;
    this.param3 = param3;
    this.param4 = param4;
    this.param5 = param5;
  }

  /**
   * Initializes an exception with a type, five parameters and a plain text message
   * appended after the parameters.
   *
   * @param type  the type of the exception
   * @param param1  the first parameter
   * @param param2  the second parameter
   * @param param3  the third parameter
   * @param param4  the fourth parameter
   * @param param5  the fifth parameter
   * @param msg  a plain text message
   */
  public TypedException(int type, String param1, String param2, String param3, String param4, String param5, String msg) {
    // Uses the same parameter segments as the five-parameter form, then ":" and msg; with no
    // non-empty parameters, type 3 and msg "x" give "type=3:x".
    super(
      "type=" + type
      + ((param1 != null && param1.length() > 0) ? (";param1={" + param1 + "}") : "")
      + ((param2 != null && param2.length() > 0) ? (";param2={" + param2 + "}") : "")
      + ((param3 != null && param3.length() > 0) ? (";param3={" + param3 + "}") : "")
      + ((param4 != null && param4.length() > 0) ? (";param4={" + param4 + "}") : "")
      + ((param5 != null && param5.length() > 0) ? (";param5={" + param5 + "}") : "")
      + ":" + msg
    );
    this.type = type;
    this.param1 = param1;
    this.param2 = param2;
    this.param3 = param3;
    this.param4 = param4;
    this.param5 = param5;
  }

  /**
   * Initializes an exception with a plain text message, but no type defined.
   *
   * @param msg  a plain text message
   */
  public TypedException(String msg) {
    super(msg);
    this.type = TypedException.NO_TYPE;
    this.param1 = "";
    this.param2 = "";
    this.param3 = "";
    this.param4 = "";
    this.param5 = "";
  }

  public int getType() {
    return this.type;
  }

  public String getParam1() {
    return this.param1;
  }

  public String getParam2() {
    return this.param2;
  }

  public String getParam3() {
    return this.param3;
  }

  public String getParam4() {
    return this.param4;
  }

  public String getParam5() {
    return this.param5;
  }

  /**
   * Puts "" in place of any null parameter, so the array always holds exactly five non-null
   * Strings in param1 to param5 order.
   */
  public Object[] getParams() {
    Object[] objs = new Object[5];
    objs[0] = (param1 != null) ? param1 : "";
    objs[1] = (param2 != null) ? param2 : "";
    objs[2] = (param3 != null) ? param3 : "";
    objs[3] = (param4 != null) ? param4 : "";
    objs[4] = (param5 != null) ? param5 : "";
    return objs;
  }

  /**
   * Another name for getType; both return the same field.
   */
  public int getCode() {
    return this.type;
  }
}
