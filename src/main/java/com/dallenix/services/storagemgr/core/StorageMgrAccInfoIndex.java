package com.dallenix.services.storagemgr.core;

public class StorageMgrAccInfoIndex 
{
	/**
	 * These are the field positions in the A entries and in toStringArray. COUNT is the count
	 * the parsing constructor requires.
	 */
	public static final int USER_INDEX = 0;
	public static final int PASSWD_INDEX = 1;
	public static final int OPTS_INDEX = 2;
	public static final int KIND_ZERO = 0;
	public static final int KIND_ONE = 1;
	public static final int KIND_TWO = 2;
	public static final int COUNT = 3;
}
