package com.dallenix.jxml.ofi.enum_;

/**
 * Values 0 to 4 are consecutive, and 0 is the reserved default.
 */
public interface ViewColumnLayoutDisplayTypeEnum {
	/** Reserved value 0 */
	int DISPLAY_TYPE_DEFAULT = 0;
	/** Default value from the enum */
	int DISPLAY_TYPE_ENUM_INT = 1;
	/** Integer is seconds in UNIX time */
	int DISPLAY_TYPE_DATE_TIME_INT = 2;
	/** Date of the value encoded in the integer. */
	int DISPLAY_TYPE_DATE_TIME_DATE = 3;
	/** Name of the referenced object */
	int DISPLAY_TYPE_OBJECT_NAME = 4;
}
