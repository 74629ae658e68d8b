/*
 * Maps the NIC duplex codes 0, 1 and 2 to the names Auto, Half and Full, filled once at class
 * initialization.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class NICDuplexEnumMap implements NICDuplexEnum
{
	private static EnumMap nicDuplexNames = new EnumMap();
	static
	{
		nicDuplexNames.add("Auto", NIC_DUPLEX_AUTO);
		nicDuplexNames.add("Half", NIC_DUPLEX_HALF);
		nicDuplexNames.add("Full", NIC_DUPLEX_FULL);
	}


	public static EnumMap getEnumMap()
	{
		return nicDuplexNames;
	}
}
