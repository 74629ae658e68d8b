/*
 * Holds a one-entry table that names NIC_ASSET_FLAGS_NONE (0) as None.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class NICAssetFlagsEnumMap implements NICAssetFlagsEnum
{
	private static EnumMap nicAssetFlagNames = new EnumMap();
	static
	{
		nicAssetFlagNames.add("None", NIC_ASSET_FLAGS_NONE);
	}

	public static EnumMap getEnumMap()
	{
		return nicAssetFlagNames;
	}
}
