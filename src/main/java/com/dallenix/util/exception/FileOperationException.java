package com.dallenix.util.exception;

import java.rmi.RemoteException;

/**
 *	FileOperationException:
 *   Failed file operation.
 */
public class FileOperationException extends RemoteException
{
	/**
	 * Neither constructor applies this text. The no-argument form leaves the detail message null.
	 */
	public static final String message = "Exception: File Operation failed";
	
	/** Constructor 1 */
	public FileOperationException()
	{
	}
	
	/**
	 *	Constructor 2.
	 *
	 *  @param err		custom message to display.
	 */
	public FileOperationException(String err)
	{
		super(err);
	}
}
