/*
 * Builds a static table naming the four power codes 0 to 3 as Unknown, Off, On and Changing,
 * shared through getEnumMap.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class RpcStatusEnumMap implements RpcStatusEnum
{
	private static EnumMap rpcStatusNames = new EnumMap();
	static
	{
		rpcStatusNames.add("Unknown", POWER_UNKNOWN);
		rpcStatusNames.add("Off", POWER_OFF);
		rpcStatusNames.add("On", POWER_ON);
		rpcStatusNames.add("Changing", POWER_CHANGING);
	}


	public static EnumMap getEnumMap()
	{
		return rpcStatusNames;
	}

}
