/*
 * Builds a static table naming the two package flag codes, None for 0 and NoStorage for 1, which
 * getEnumMap returns.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class PackageFlagsEnumMap implements PackageFlagsEnum
{
	private static EnumMap packageFlagNames = new EnumMap();
	static
	{
		packageFlagNames.add("None", PACKAGE_FLAG_NONE);
		packageFlagNames.add("NoStorage", PACKAGE_FLAG_NOSTORAGE);
	}

	public static EnumMap getEnumMap()
	{
		return packageFlagNames;
	}
}
