/*
 * Names each basic column data type code, 0 through 13, in one shared EnumMap that getEnumMap
 * returns.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class ViewColumnDescTypeEnumMap implements ViewColumnDescTypeEnum {
	// Only basic data types
	private static EnumMap typeMap;  
	static {
		// The field has no initializer, so it must be created here before any entry is added;
		// moving this line below the adds would call add on null.
		typeMap 	= new EnumMap();
		typeMap.add("Unknown", TYPE_UNKNOWN);
		typeMap.add("String", TYPE_STRING);
		typeMap.add("Integer", TYPE_INTEGER);
		typeMap.add("Float", TYPE_FLOAT);
		typeMap.add("Boolean", TYPE_BOOLEAN);
		typeMap.add("Object", TYPE_OBJECT);
		typeMap.add("Enumeration", TYPE_ENUMERATION);
		typeMap.add("IpAddress", TYPE_IP_ADDRESS);
		typeMap.add("IpAddressList", TYPE_IP_ADDRESS_LIST);
		typeMap.add("DateTime", TYPE_DATE_TIME);
		typeMap.add("StringList", TYPE_STRING_LIST);
		typeMap.add("EmailAddress", TYPE_EMAIL_ADDRESS);
		typeMap.add("Mask", TYPE_MASK);
		typeMap.add("ReverseMask", TYPE_REVERSE_MASK);
	}
	
	public static EnumMap getEnumMap() {
		return typeMap;
	}
}
