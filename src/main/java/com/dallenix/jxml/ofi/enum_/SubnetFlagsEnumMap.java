/*
 * Builds a static table naming subnet flag 0 as None and 1 as NotAcceptDiscovered, which
 * getEnumMap returns.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class SubnetFlagsEnumMap implements SubnetFlagsEnum
{
	private static EnumMap subnetFlagNames = new EnumMap();
	static
	{
		subnetFlagNames.add("None", SUBNET_FLAG_NONE);
        subnetFlagNames.add("NotAcceptDiscovered", SUBNET_FLAG_NOT_ACCEPT_DISCOVERED);
	}

	public static EnumMap getEnumMap()
	{
		return subnetFlagNames;
	}
}
