package com.dallenix.util.table;

import java.rmi.RemoteException;

/**
* <p>Title: RowException.java </p>
* <p>Description: defines the exception thrown when Row methods fail</p>
*
*/

public class RowException
	extends RemoteException
{
	/**
	 * Extends RemoteException, so it is checked and can be thrown across RMI; these constants are
	 * the messages Row passes in.
	 */
	public static final String ROW_CREATION_FAILED = "Exception: String Row creation failed";
	public static final String COLS_NOT_POSITIVE = "Exception: Total row cols must be greater than 0";

	public RowException()
	{}

	public RowException(String p_errorCode)
	{
		super(p_errorCode);
	}
}
