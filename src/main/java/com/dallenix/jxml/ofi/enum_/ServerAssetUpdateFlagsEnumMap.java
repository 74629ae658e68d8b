/*
 * Names the update flags 0, 1 and 2 as None, SkipChecks and Force. The map is created and filled
 * in the static block when the class is first initialized.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class ServerAssetUpdateFlagsEnumMap implements ServerAssetUpdateFlagsEnum
{
	private static EnumMap serverAssetUpdateFlagNames;
	static
	{
		serverAssetUpdateFlagNames = new EnumMap();
		serverAssetUpdateFlagNames.add("None", FLAG_NONE);
		serverAssetUpdateFlagNames.add("SkipChecks", FLAG_SKIP_CHECKS);
        serverAssetUpdateFlagNames.add("Force", FLAG_FORCE);
	}

	public static EnumMap getEnumMap()
	{
		return serverAssetUpdateFlagNames;
	}

}
