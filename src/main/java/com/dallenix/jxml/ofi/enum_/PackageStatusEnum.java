/*
 * Package status codes, numbered without gaps from 0 (no files) to 5 (busy).
 */
package com.dallenix.jxml.ofi.enum_;

public interface PackageStatusEnum 
{
	int PACKAGE_STATUS_NO_FILES		= 0;
	int PACKAGE_STATUS_LOADING		= 1;
	int PACKAGE_STATUS_LOADED		= 2;
	int PACKAGE_STATUS_UNLOADING	= 3;
	int PACKAGE_STATUS_ERROR		= 4;
	int PACKAGE_STATUS_BUSY			= 5;
	
}
