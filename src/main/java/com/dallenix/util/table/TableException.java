/*
 * Message constants for the errors Table throws; because this extends RemoteException, callers
 * must catch or declare it as a checked exception.
 */
package com.dallenix.util.table;

import java.rmi.RemoteException;

/**
 * Title:        TableException.java
 *
 */

public class TableException
  extends RemoteException
{
	public static final String TABLE_CREATION_FAILED = "Exception: String table creation failed";
	public static final String INVALID_ROW = "Exception: Invalid row";
	/**
	 * The second Table constructor appends " RowNumber=" and the count to this message.
	 */
	public static final String INVALID_ROW_COUNT = "Exception: String table creation failed, invalid numbers of row(Valid values: 1 - maxint)";
	public static final String NO_COLUMN_HEADERS = "Exception: String table creation failed, no col headers specified";

	public TableException()
	{}

	public TableException(String p_errorCode)
	{
		super(p_errorCode);
	}

}
