package com.dallenix.jxml.ofi.enum_;

/**
 * Enumeration of flags that are used for setting asset data
 */
public interface ServerAssetUpdateFlagsEnum 
{
	/**
	 * Same names as ServerAssetSetFlagsEnum; a class implementing both gets ambiguous FLAG_
	 * references.
	 */
	long FLAG_NONE = 0L;
	long FLAG_SKIP_CHECKS = 1L;
    long FLAG_FORCE = 2L;
}
