package com.dallenix.util.exception;

import java.rmi.RemoteException;

/**
 *	ColumnLengthException:
 *   Data value exceeds column length.
 */
public class ColumnLengthException extends RemoteException
{
	/**
	 * Neither constructor applies this text. The no-argument form leaves the detail message null.
	 */
	public static final String message = "Exception: Data value exceeds column length";
	
	/** Constructor 1.  */
	public ColumnLengthException()
	{
	}
	
	/**
	 *	Constructor 2.
	 *
	 *	@param msg		custom message to display.
	 */
	public ColumnLengthException(String msg)
	{
		super(msg);
	}
}
