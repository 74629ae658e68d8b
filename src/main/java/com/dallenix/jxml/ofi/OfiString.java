package com.dallenix.jxml.ofi;

/**
 *A class representing a simple text string. Currently three types of
 *OfiElements exist:
 *<ul>
 *<li>OfiString: A string of characters
 *<li>OfiStruct: A structure with a type and some number of fields
 *<li>OfiList: A list of OfiElements
 *</ul>
 *
 */


public class OfiString extends OfiElement {


	//
	// Instance Attributes
	//

	/**The actual "string" of characters represented by this object. */
	private String  value;


	/**
	 *Create a new OfiString object, setting the value of the string to an
	 *empty string (zero length).
	 */


	public OfiString() {
		// Call parent.

		super(OFI_STRING);

		// Set a default value for the string.

		value = "";
	}


	/**
	 *Create a new OfiString object with the value of a given integer.
	 *
	 *@param value  The integer value to be represented by this string.
	 */


	public OfiString(int value) {
		// Call parent.

		super(OFI_STRING);

		// Set the string's value.

		setInt(value);
	}


	/**
	 *Create a new OfiString object with the value of a given long.
	 *
	 *@param value  The long integer value to be represented by this string.
	 */


	public OfiString(long value) {
		// Call parent.

		super(OFI_STRING);

		// Set the string's value.

		setLong(value);
	}


	/**
	 *Create a new OfiString object, setting the value of the string.
	 *
	 *@param value  The value which should be contained within the string. Note
	 *				that 'null' is acceptable for the value.
	 */


	public OfiString(String value) {
		// Call parent.

		super(OFI_STRING);

		// Set the string's value.

		setString(value);
	}


	/**
	 *Create a new OfiString object with the value of a given boolean. The
	 *boolean will be converted to an "ofi string" boolean of either "true" or
	 *"false".
	 *
	 *@param value  The boolean value that this string will represent.
	 */


	public OfiString(boolean value) {
		// Call parent.

		super(OFI_STRING);

		// Set the string's value.

		setBoolean(value);
	}


	/**
	 *Return the value of the string as a boolean. Inspect the contents of the
	 *string, and if the string contains either "true" or "false", the boolean
	 *contained within the string is returned.
	 *
	 *@return The boolean value of this ofi string.
	 */


	public boolean getBoolean()
			throws IllegalArgumentException {

		// Get the boolean representation of the string.

		if (value.equalsIgnoreCase("true")) {
			// The match ignores case, so "TRUE" and "True" are accepted as well, although
			// setBoolean only ever writes lower case. Any other text throws, including the empty
			// string left by a null value.
			return true ;
		} else if (value.equalsIgnoreCase("false")) {
			return false ;
		}

		// String was not either true or false. Throw an exception.

		throw new IllegalArgumentException(
				new StringBuffer("String must be either 'true' or 'false': ")
						.append(value)
						.toString()) ;
	}


	/**
	 *Return the int value of this string. It is assumed that the string
	 *contains an integer representation, and it is converted to an int
	 *primitive java-type.
	 *
	 *@return The integer value represented by the string.
	 */


	public int getInt()
			throws NumberFormatException {

		// Get the number representation of the string.

		return Integer.parseInt(value);
	}


	/**
	 *Return the long value of this string. It is assumed that the string
	 *contains an integer representation in the range of a long, and it is
	 *converted to a long primitive java-type.
	 *
	 *@return The long value represented by the string.
	 */


	public long getLong()
			throws NumberFormatException {

		// Get the number representation of the string.

		return Long.parseLong(value);
	}


	/**
	 *Return the value of the string.
	 *
	 *@return The value of the string.
	 */


	public String getString() {
		// Return the value of the string.

		return value;
	}


	/**
	 *Set the value of the string to either "true" or "false" depending on the
	 *given boolean value.
	 *
	 *@param value  The boolean value to be represented by this string.
	 */


	public void setBoolean(boolean value) {
		// Set the boolean as a string.

		if (value) {
			// Writing the lower-case literal means getBoolean reads back the same boolean, and
			// getString or toString show exactly "true" or "false".
			this.value = "true" ;
		} else {
			this.value = "false" ;
		}
	}


	/**
	 *Set the value of the string to a string version of a given integer value.
	 *
	 *@param value The value for the string representation.
	 */


	public void setInt(int value) {
		// Set the integer as a string.

		this.value = Integer.toString(value);
	}


	/**
	 *Set the value of the string to a string version of a given long integer
	 *value.
	 *
	 *@param value The value for the string representation.
	 */


	public void setLong(long value) {
		// Set the long integer as a string.

		this.value = Long.toString(value);
	}


	/**
	 *Set the value of the string.
	 *
	 *@param value The value of the string. This can be null, which will cause
	 *			   the string to become an empty string (zero length).
	 */


	public void setString(String value) {
		// Put in a default value if necessary.

		if (value == null) {
			// Mapping null to "" keeps value non-null for every constructor and setter, so
			// equalsIgnoreCase and the parse calls never see null. As a result, null and the empty
			// string cannot be told apart afterwards, and getInt on either throws
			// NumberFormatException.
			value = "";
		}

		// Set the value of the string.

		this.value = value;
	}


	// Convert the OfiElement to a string representation. The representation is
	// of the form:
	//
	//		"string"		--- There is a single string.
	//
	//		{ofiStruct name 10 "twenty"}  ---  There are two fields in the struct.
	//
	//		{ofiList 1 2 3 4}  --- There are four elements in this list, all strings.

	public String toString() {
		// The value goes between double quotes unchanged: 10 renders as "10", and an empty value
		// as "".
		return new StringBuffer("\"")
						.append(value)
						.append("\"")
						.toString() ;
	}
}
