package com.dallenix.jxml.ofi.enum_;

/********************************************************************
 * 
 * Represents the enumeration of NIC Asset Flags
 *
 *******************************************************************/
public interface NICAssetFlagsEnum 
{
	/**
	 * Zero is the only value defined, named None in the map.
	 */
	public static final long NIC_ASSET_FLAGS_NONE    = 0L;
}
