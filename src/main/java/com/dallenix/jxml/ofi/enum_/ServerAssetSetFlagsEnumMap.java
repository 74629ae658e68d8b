/*
 * Builds a static table naming the flag values None (0), SkipChecks (1) and Force (2). The map is
 * created inside the static block.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class ServerAssetSetFlagsEnumMap implements
		ServerAssetSetFlagsEnum {
	private static EnumMap serverAssetSetFlagNames;
	static
	{
		serverAssetSetFlagNames = new EnumMap();
		serverAssetSetFlagNames.add("None", FLAG_NONE);
		serverAssetSetFlagNames.add("SkipChecks", FLAG_SKIP_CHECKS);
		serverAssetSetFlagNames.add("Force", FLAG_FORCE);
	}

	
    public static EnumMap getEnumMap() {
        return serverAssetSetFlagNames;
    }
}
