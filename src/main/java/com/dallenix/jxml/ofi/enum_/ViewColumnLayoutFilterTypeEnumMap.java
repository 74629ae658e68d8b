/*
 * Names each column filter type code, 0 through 6, in one shared EnumMap that the static
 * initializer fills and getEnumMap returns.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class ViewColumnLayoutFilterTypeEnumMap implements
		ViewColumnLayoutFilterTypeEnum {
	private static EnumMap filterTypeMap;
	static {
		filterTypeMap = new EnumMap();
		filterTypeMap.add("All", FILTER_TYPE_ALL);
		filterTypeMap.add("Equals", FILTER_TYPE_EQUALS);
		filterTypeMap.add("Range", FILTER_TYPE_RANGE);
		// Unlike the other names, the two enumeration-set filters (codes 3 and 6) are registered
		// with spaces, as "System Values" and "Not System Values".
		filterTypeMap.add("System Values", FILTER_TYPE_ENUM_SET);
		filterTypeMap.add("StartsWith", FILTER_TYPE_STARTS_WITH);
		filterTypeMap.add("NotEquals", FILTER_TYPE_NOT_EQUALS);
		filterTypeMap.add("Not System Values", FILTER_TYPE_NOT_ENUM_SET);
	}
	
	public static EnumMap getEnumMap() {
		return filterTypeMap;
	}
}
