/*
 * Builds a static table naming None (0) and the single bits Hidden (1), AutoDecrypt (2) and
 * ReadOnly (4). Combined values such as 5 get no entry of their own.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class PrefDescFlagsEnumMap implements PrefDescFlagsEnum
{
	private static EnumMap prefDescFlagNames = new EnumMap();
	static

	{
		prefDescFlagNames.add("None", PREF_FLAG_NONE);
		prefDescFlagNames.add("Hidden", PREF_FLAG_IS_HIDDEN);
		prefDescFlagNames.add("AutoDecrypt", PREF_FLAG_AUTO_DECRYPT);
		prefDescFlagNames.add("ReadOnly", PREF_FLAG_IS_READ_ONLY);
	}


	public static EnumMap getEnumMap()
	{
		return prefDescFlagNames;
	}
}
