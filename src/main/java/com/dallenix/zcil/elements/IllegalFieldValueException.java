package com.dallenix.zcil.elements;

/**
 * Indicates that a field has an illegal value.
 */
public class IllegalFieldValueException extends BadZCILSyntaxException {
	
	// type of exception
	private int type;
	
	// field name
	private String name;
	
	// field value
	private String value;
	
	// illegal value null or empty
	public final static int NULL_VALUE = 4001;
	/**
	 * The codes run in sequence from 4001, and getType returns whichever code the caller passed.
	 * The constructor does not check that the code is one of these.
	 */
	public final static int EMPTY_VALUE = 4002;
	
	// field too long
	public final static int VALUE_TOO_LONG = 4003;
	
	// illegal system charactres
	public final static int ILLEGAL_SYSTEM_CHAR = 4004;
	
	// illegal HTML charactres
	public final static int ILLEGAL_HTML_CHAR = 4005;
	
	// PK field is null
	public final static int NULL_PK = 4006;
	
	// not IP address
	public final static int NOT_IP_ADDR = 4007;
	
	// not domain name
	public final static int NOT_DOMAIN_NAME = 4008;
	
	// bad enum value
	public final static int BAD_ENUM_VALUE = 4009;
	
	// null boot image
	public final static int NULL_BOOT_IMAGE = 4010;
	
	// not email address
	public final static int NOT_EMAIL_ADDR = 4011;
	
	/**
	 * Constructor.
	 */
	public IllegalFieldValueException() {
	}
	
	/**
	 * Constructor.
	 * 
	 * @param type type of exception
	 * @param name field name
	 * @param value field value
	 */
	public IllegalFieldValueException(int type, String name, String value) {
		// The message carries all three parts. For example, code 4003 for field "dev" gives
		// "type=4003;name=dev;value=..."; a null name or value appears as "null".
		super(new StringBuffer().append("type=").append(type).append(
				";name=").append(name).append(";value=").append(value).toString());
		// The no-argument constructor leaves type at 0 and name and value null.
		this.type = type;
		this.name = name;
		this.value = value;
	}

	/**
	 * Returns the name of the field whose value is in error.
	 * 
	 * @return field name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Returns the type of illegal field value exception.
	 * 
	 * @return type
	 */
	public int getType() {
		return type;
	}
	
	/**
	 * Returns the field value.
	 * 
	 * @return field value
	 */
	public String getValue() {
		return value;
	}

}
