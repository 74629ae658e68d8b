package com.dallenix.jxml.ofi.enum_;

/**
 * Values run 0 to 6. Each NOT_ filter is the negation of EQUALS or ENUM_SET.
 */
public interface ViewColumnLayoutFilterTypeEnum {
	/** Reserved value 0 */
	int FILTER_TYPE_ALL = 0;
	/** equals value */
	int FILTER_TYPE_EQUALS = 1;
	/** range value */
	int FILTER_TYPE_RANGE = 2;
	/** match one in an enumeration set */
	int FILTER_TYPE_ENUM_SET = 3;
	/** starts with value */
	int FILTER_TYPE_STARTS_WITH = 4;
	/** not equals value */
	int FILTER_TYPE_NOT_EQUALS = 5;
	/** match none in an enumeration set */
	int FILTER_TYPE_NOT_ENUM_SET = 6;
}
