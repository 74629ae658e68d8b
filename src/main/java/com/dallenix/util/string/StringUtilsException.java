package com.dallenix.util.string;

/**
 * <p>Title: StringUtilsException.java</p>
 * <p>Description: Exception definition for StringUtils class</p>
 *
 */

public class StringUtilsException extends Exception
{

  /**
   * A plain checked Exception, unlike the RemoteException-based table exceptions.
   */
  public StringUtilsException()
  {}
  public StringUtilsException(String p_errorCode)
  {
    super(p_errorCode);
  }
}
