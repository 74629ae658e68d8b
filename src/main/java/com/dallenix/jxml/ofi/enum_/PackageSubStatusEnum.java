/*
 * Package sub-status codes, numbered without gaps from 0 (PACKAGE_OK) to 8
 * (PACKAGE_INVALID_ARCHIVE).
 */
package com.dallenix.jxml.ofi.enum_;

public interface PackageSubStatusEnum 
{
	int PACKAGE_OK					= 0;
	int PACKAGE_MOUNTING			= 1;
	int PACKAGE_TRANSFERRING		= 2;
	int PACKAGE_EXTRACTING			= 3;
	int PACKAGE_EXPORT_OK			= 4;
	int PACKAGE_EXPORT_FAILED		= 5;
	int PACKAGE_UPDATING_CONF		= 6;
	int PACKAGE_EXPORTING			= 7;
	int PACKAGE_INVALID_ARCHIVE		= 8;
	
	
}
