/*
 * Builds a static table naming the server data flags None, SkipChecks and Force for 0, 1 and 2,
 * shared by every getEnumMap caller.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class SetServerDataFlagsEnumMap implements SetServerDataFlagsEnum
{
	private static EnumMap setServerDataFlagNames = new EnumMap();
	static
	{
		setServerDataFlagNames.add("None",FLAG_NONE);
		setServerDataFlagNames.add("SkipChecks",FLAG_SKIP_CHECKS);
		setServerDataFlagNames.add("Force", FLAG_FORCE);

	}

	public static EnumMap getEnumMap()
	{
		return setServerDataFlagNames;
	}
}
