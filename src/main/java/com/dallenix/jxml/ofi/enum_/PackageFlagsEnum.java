/*
 * Package flag codes: 0 for none and 1 for no storage.
 */
package com.dallenix.jxml.ofi.enum_;

public interface PackageFlagsEnum 
{
	long PACKAGE_FLAG_NONE = 0L;
	long PACKAGE_FLAG_NOSTORAGE = 1L;
}
