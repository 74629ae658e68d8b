/*
 * Builds one combined map from the four message maps. Calling each getEnumMap first initializes
 * that class, so each map is filled before it is added.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class MessageEnumMap implements MessageEnum
{
	private static EnumMap messageEnumMaps = new EnumMap();
	static
	{
		messageEnumMaps.add(ErrorEnumMap.getEnumMap());
		messageEnumMaps.add(MachineSubStatusEnumMap.getEnumMap());
		messageEnumMaps.add(SaveStatusEnumMap.getEnumMap());
		messageEnumMaps.add(InfoMessageEnumMap.getEnumMap());
	}
	
	public static EnumMap getEnumMap()
	{
		return messageEnumMaps;
	}
}
