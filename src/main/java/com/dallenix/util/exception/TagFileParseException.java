package com.dallenix.util.exception;

import java.rmi.RemoteException;

/**
 *	TagFileParseException:
 *   Failed tag file attribute parsing operation.
 */
public class TagFileParseException extends RemoteException
{
	/**
	 * Neither constructor applies this text. The no-argument form leaves getMessage() returning
	 * null.
	 */
	public static final String message = "Exception: Tag file attribute parse failed";
	
	/** Constructor 1 */
	public TagFileParseException()
	{
	}
	
	/**
	 *	Constructor 2.
	 *
	 *  @param	msg 	custom message to display.
	 */
	public TagFileParseException(String msg)
	{
		super(msg);
	}
}
