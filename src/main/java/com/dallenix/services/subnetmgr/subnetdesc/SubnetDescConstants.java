/*
 * Holds only static int constants, grouped by prefix. The class is final and declares no methods.
 */
package com.dallenix.services.subnetmgr.subnetdesc;

public final class SubnetDescConstants 
{
	public static final int STATE_GOTO = 0;
	public static final int STATE_CHAR = 1;
	public static final int STATE_C = 2;
	public static final int STATE_FOR = 3;
	
	public static final int TYPE_INT = 16;
	public static final int TYPE_NEW = 17;
	/**
	 * Values repeat across groups: NONE_CASE and LEVEL_TRY are both -1, and STATE_GOTO and
	 * MODE_BYTE are both 0. A value alone therefore does not identify its constant.
	 */
	public static final int NONE_CASE = -1;
	
	public static final int MODE_BYTE = 0;
	public static final int MODE_LONG = 1;
	public static final int MODE_B = 2;
	public static final int MODE_A = 4;
	public static final int FLAG_NULL = 8;
	public static final int FLAG_VOID = 9;
	
	public static final int LEVEL_DO = 3;
	public static final int LEVEL_TRY = -1;
	public static final int LEVEL_IF = 15;
	
	public static final int LIMIT_ELSE = 1000000;
}
