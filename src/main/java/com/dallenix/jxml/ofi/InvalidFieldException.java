package com.dallenix.jxml.ofi;

/**
 *This exception is thrown when an invalid field (according to the struct
 *definition) is encountered in an OFI structure.
 */


public class InvalidFieldException extends IllegalArgumentException {


	/**
	 *Create a new InvalidFieldException object, with default values for its
	 *message.
	 */


	public InvalidFieldException() {
	}


	/**
	 *Create a new InvalidFieldException object, with the given values for its
	 *message.
	 *
	 *@param structName The name of the struct which had an invalid field.
	 *@param detail     Details for the error.
	 */


	public InvalidFieldException(String structName, String detail) {
		// Call to parent.

		super(new StringBuffer("Invalid field(s) for struct ")
								.append(structName)
								.append(": ")
								.append(detail)
								.append(".")
								.toString());
	}


	/**
	 *Create a new InvalidFieldException object, with the given values for its
	 *message.
	 *
	 *@param structName  The name of the struct for which we had an invalid field.
	 *@param fieldName   The name of the invalid field.
	 *@param badField	  The invalid field value.
	 *@param reason      The reason why the field is invalid.
	 */


	public InvalidFieldException(String structName,
								 String fieldName,
								 OfiElement badField,
								 String reason) {
		// Call to parent.

		super(new StringBuffer("Invalid field ")
								.append(fieldName)
								.append(" for struct ")
								.append(structName)
								.append(": ")
								.append(reason)
								.append(". ")
								.append(" Bad Field value is: ")
								.append(badField == null ? "null" :
														   badField.toString())
								.toString());
	}


	/**
	 *Create a new InvalidFieldException object, with the given values for its
	 *message.
	 *
	 *@param structName  The name of the struct for which we had an invalid field.
	 *@param fieldName   The name of the invalid field.
	 *@param reason      The reason why the field is invalid.
	 */


	public InvalidFieldException(String structName,
								 String fieldName,
								 String reason) {
		// Call to parent.

		super(new StringBuffer("Invalid field ")
								.append(fieldName)
								.append(" for struct ")
								.append(structName)
								.append(": ")
								.append(reason)
								.append(".")
								.toString());
	}
}
