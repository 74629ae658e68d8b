package com.dallenix.util.exception;

import java.rmi.RemoteException;

/**
 *	StringTableException:
 *   Failed string table operation.
 */
public class StringTableException extends RemoteException
{
	/**
	 * Neither constructor applies this text. The no-argument form leaves the detail message null.
	 */
	public static final String message = "Exception: String table operation failed";
	
	/** Constructor 1 */
	public StringTableException()
	{
	}
	
	/**
	 *	Constructor 2.
	 *
	 *  @param	msg		custom message to display.
	 */
	public StringTableException(String msg)
	{
		super(msg);
	}
}
