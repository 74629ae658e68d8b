package com.dallenix.jxml.ofi.enum_;

/**
 * Codes 0 to 13 are consecutive, and TYPE_UNKNOWN (0) is the reserved default.
 * ViewColumnDescTypeEnumMap names the basic types by these codes.
 */
public interface ViewColumnDescTypeEnum {
	/** Reserved value 0 */
	int TYPE_UNKNOWN = 0;
	/*
	 * Basic data types only
	 */
	/** String value */
	int TYPE_STRING = 1;
	/** Unsigned 64 bit integer value */
	int TYPE_INTEGER = 2;

	/** Floating point value */
	int TYPE_FLOAT = 3;
	/** Boolean value. Valid values are 1 (true) and 0 (false). */
	int TYPE_BOOLEAN = 4;
	/** 64-bit unsigned value interpreted as object reference. */
	int TYPE_OBJECT = 5;
	/** 32-bit enumeration value. */
	int TYPE_ENUMERATION = 6;
	/** IP address, IPv4 or IPv6 */
	int TYPE_IP_ADDRESS = 7;
	/** List of IP addresses, IPv4 or IPv6 */
	int TYPE_IP_ADDRESS_LIST = 8;
	/** 64-bit unsigned integer value containing seconds in UNIX time */
	int TYPE_DATE_TIME = 9;
	/** String list, delimiter is comma */
	int TYPE_STRING_LIST = 10;
	/**
	 * Email address: <mailbox>@<hostname>.<domain>
	 */
	int TYPE_EMAIL_ADDRESS = 11;
	/** 32-bit bit mask for IP address */
	int TYPE_MASK = 12;
	/** 32-bit reverse bit mask for IP address */
	int TYPE_REVERSE_MASK = 13;
}
