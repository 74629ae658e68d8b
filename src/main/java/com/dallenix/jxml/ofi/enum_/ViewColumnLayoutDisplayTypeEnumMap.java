/*
 * Pairs each column display type code, 0 through 4, with a name in a shared EnumMap that the
 * static initializer fills once and getEnumMap returns as the same instance.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class ViewColumnLayoutDisplayTypeEnumMap implements
		ViewColumnLayoutDisplayTypeEnum {
	private static EnumMap  displayTypeMap;
	static {
		displayTypeMap = new EnumMap();
		displayTypeMap.add("Default", DISPLAY_TYPE_DEFAULT);
		displayTypeMap.add("EnumInt", DISPLAY_TYPE_ENUM_INT);
		displayTypeMap.add("DateTimeInt", DISPLAY_TYPE_DATE_TIME_INT);
		displayTypeMap.add("DateTimeDate", DISPLAY_TYPE_DATE_TIME_DATE);
		displayTypeMap.add("ObjectName", DISPLAY_TYPE_OBJECT_NAME);
		}
	
	public static EnumMap getEnumMap() {
		return displayTypeMap;
	}
	
}
