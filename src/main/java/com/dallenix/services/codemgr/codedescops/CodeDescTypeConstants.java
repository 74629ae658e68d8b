package com.dallenix.services.codemgr.codedescops;

import com.dallenix.jxml.ofi.enum_.CodeDescTypeEnum;

/**
 * Constants useful for manipulating CodeDesc Type; either Code or description
 */
public class CodeDescTypeConstants implements CodeDescTypeEnum
{
	/** Indicates a code type */
	public static final int TYPE_CODE = 0;

	/** Indicates a description type */
	public static final int TYPE_DESC = 1;
}
