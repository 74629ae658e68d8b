package com.dallenix.jxml.ofi.enum_;

/**
 *This class represents an enumeration map for the possible account status
 *values.
 *<p>
 *The tag names are descriptions of the values, and the tag numbers are the
 *values defined in AccountStatusEnum.
 *</p>
 *
 */


public abstract class AccountStatusEnumMap
		implements AccountStatusEnum {


	//
	// Class Attributes
	//

	/**The enumeration map used by the system. */
	private static EnumMap  enumMap = new EnumMap();


	/**
	 *Static class constructor. Initialize the enum map objects.
	 */


	static {
		// Create an enum map with all the known types of values.

		enumMap.add("Closed",
					(long) STATUS_CLOSED);
		// Each int code is widened to long to match the add call used for every entry. The names
		// pair with the AccountStatusEnum codes, so Inactive goes with 2.
		enumMap.add("Inactive",
					(long) STATUS_INACTIVE);
		// Active pairs with 3 and Closed with 1. A status code added to AccountStatusEnum needs
		// its own add call here to appear in the map.
		enumMap.add("Active",
					(long) STATUS_ACTIVE);
	}


	/**
	 *Return the Enumeration Map associated with the integers used to indicate
	 *the different values for this enumeration.
	 *
	 *@return  The Enumeration Map for this enum object.
	 */


	public static EnumMap getEnumMap() {
		// Return the enum map.

		return enumMap;
	}
}
