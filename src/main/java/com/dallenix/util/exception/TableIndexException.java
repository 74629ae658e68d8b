package com.dallenix.util.exception;

import java.rmi.RemoteException;

/**
 *	TableIndexException:
 *   Table index out of bounds.
 */
public class TableIndexException extends RemoteException
{
	/**
	 * Neither constructor applies this text. The no-argument form leaves the detail message null.
	 */
	public static final String message = "Exception: Table Index out of bounds";
	
	/** Constructor 1 */
	public TableIndexException()
	{
	}
	
	/**
	 *	Constructor 2.
	 *
	 *  @param err		custom message to display.
	 */
	public TableIndexException(String err)
	{
		super(err);
	}
}
