package com.dallenix.jxml.ofi;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 *A class representing a simple structure. Currently three types of
 *OfiElements exist:
 *<ul>
 *<li>OfiString: A string of characters
 *<li>OfiStruct: A structure with a type and some number of fields
 *<li>OfiList: A list of OfiElements
 *</ul>
 *An OfiStruct is a collection of OfiElements, similar to an OfiList. However,
 *each OfiElement has an identifying string field that gives that element a
 *meaningful name. An OfiStruct also has a type, which describes the structure.
 *
 */


public class OfiStruct extends OfiElement {


	//
	// Instance Attributes
	//

	/**The type of struct we represent. */
	private String  structType;

	/**The mapping of field names to OfiElement objects associated with the field
	 *name. Each field name maps to a non-null OfiElement object.
	 */
	private HashMap	fields;


	/**
	 *Create a new OfiStruct object, without any fields, and of a given structure
	 *type.
	 *
	 *@param structType  The type of the structure represented by this object.
	 *					 This type will never change for a particular instance of
	 *					 an OfiStruct object.
	 */


	public OfiStruct(String structType) {
		// Call parent.

		super(OFI_STRUCT);

		// Set the struct type.

		this.structType = structType;

		// Create the mapping for the structure fields.

		fields = new HashMap();
	}


	/**
	 *Return the boolean value of a given field name in the structure. The value
	 *of the field is inspected to see if it is a boolean.
	 *
	 *@param fieldName  The name of the field to return.
	 *@return           The value of the field, as a boolean.
	 */


	public boolean getBooleanField(String fieldName)
			throws InvalidFieldException {

		// Get the field.

		OfiElement field = getField(fieldName);

		// Ensure that we have this field name within our mapping.

		if (field == null) {
			// A missing field ends up here. A null name never gets this far, because getField
			// throws first, using the two-argument message.
			throw new InvalidFieldException(
						structType,
						fieldName,
						"The given structure does not have the given field.");
		}

		// Ensure that the field is a string.

		if (field.getType() != OfiElement.OFI_STRING) {
			// The type check must come before the cast below. Without it, a list or struct field
			// would raise ClassCastException instead of InvalidFieldException.
			throw new InvalidFieldException(
					structType,
					fieldName,
					field,
					"The value of the given field is not a boolean.");
		}

		// Ensure that the field is a true/false value.

		OfiString string = (OfiString) field;
		// getBoolean's IllegalArgumentException is rethrown with the struct and field named.
		// InvalidFieldException also extends IllegalArgumentException, so a caller catching the
		// wider type still catches this.
		try {
			return string.getBoolean();
		} catch (IllegalArgumentException e) {
			throw new InvalidFieldException(
					structType,
					fieldName,
					field,
					"The value of the given field is not a boolean.");
		}
	}


	/**
	 *Return the field for a given field name.
	 *
	 *@param name  The name of the field to return.
	 *@return      The field object from the struct. Returns null if the field
	 *			   does not exist.
	 */


	public OfiElement getField(String name) {
		// Do not allow a null field name.

		if (name == null) {
			// A null name is rejected rather than looked up, because HashMap accepts null as a
			// key. setField applies the same rule, so a null key never enters the map. hasField
			// answers false instead.
			throw new InvalidFieldException(structType,
											"Cannot use null as a field name");
		}

		// A null result means the name is absent. setField removes a field instead of storing
		// null, so a present key always maps to an element.
		return (OfiElement) fields.get(name);
	}


	/**
	 *Return the set of field names that are used in this struct.
	 *
	 *@return  A Set object of the field names in this structure. Each field name
	 *		   can be used to access the fields within the structure.
	 */


	public Set getFieldNames() {
		// Return the set of field names within the structure.

		return fields.keySet() ;
	}


	/**
	 *Return the int value of a given field name in the structure. The value
	 *of the field is inspected to see if it is an int (represented as a string).
	 *
	 *@param fieldName  The name of the field to return.
	 *@return           The value of the field, as an int.
	 */


	public int getIntField(String fieldName)
			throws InvalidFieldException {

		// Get the field.

		OfiElement field = getField(fieldName);

		// Ensure that we have this field name within our mapping.

		if (field == null) {
			throw new InvalidFieldException(
						structType,
						fieldName,
						"The given structure does not have the given field.");
		}

		// Ensure that the field is a string.

		if (field.getType() != OfiElement.OFI_STRING) {
			throw new InvalidFieldException(
					structType,
					fieldName,
					field,
					"The value of the given field is not an integer.");
		}

		// Ensure that the field is a integer string.

		OfiString string = (OfiString) field;
		try {
			// Integer.parseInt accepts an optional sign, as in "-42". It rejects blanks, decimals
			// and values outside int range such as "2147483648", and each of those becomes
			// InvalidFieldException here.
			return string.getInt();
		} catch (NumberFormatException e) {
			throw new InvalidFieldException(
					structType,
					fieldName,
					field,
					"The value of the given field is not an integer.");
		}
	}


	/**
	 *Return the field for a given field name. The field must be an OfiList.
	 *
	 *@param fieldName  The name of the field to return.
	 *@return           The OfiList object from the struct.
	 */


	public OfiList getListField(String fieldName)
			throws InvalidFieldException {

		// Get the field.

		OfiElement field = getField(fieldName);

		// Ensure that we have this field name within our mapping.

		if (field == null) {
			throw new InvalidFieldException(
						structType,
						fieldName,
						"The given structure does not have the given field.");
		}

		// Ensure that the field is a list.

		if (field.getType() != OfiElement.OFI_LIST) {
			// Only the OFI_LIST tag is checked before the cast. The instance held in the map is
			// returned itself, so changes made through it show in this struct.
			throw new InvalidFieldException(
					structType,
					fieldName,
					field,
					"The value of the given field is not a list");
		}

		return (OfiList) field;
	}


	/**
	 *Return the long value of a given field name in the structure. The value
	 *of the field is inspected to see if it is a long (represented as a string).
	 *
	 *@param fieldName  The name of the field to return.
	 *@return           The value of the field, as a long integer.
	 */


	public long getLongField(String fieldName)
			throws InvalidFieldException {

		// Get the field.

		OfiElement field = getField(fieldName);

		// Ensure that we have this field name within our mapping.

		if (field == null) {
			throw new InvalidFieldException(
						structType,
						fieldName,
						"The given structure does not have the given field.");
		}

		// Ensure that the field is a string.

		if (field.getType() != OfiElement.OFI_STRING) {
			throw new InvalidFieldException(
					structType,
					fieldName,
					field,
					"The value of the given field is not a long.");
		}

		// Ensure that the field is a long string.

		OfiString string = (OfiString) field;
		try {
			// Long.parseLong takes values an int cannot hold, such as "2147483648". Anything
			// beyond 9223372036854775807 throws and is rethrown as InvalidFieldException.
			return string.getLong();
		} catch (NumberFormatException e) {
			throw new InvalidFieldException(
					structType,
					fieldName,
					field,
					"The value of the given field is not a long.");
		}
	}


	/**
	 *Return the field names used in this struct, sorted in alphabetical order.
	 *
	 *@return  A SortedSet object of the field names in this structure. Each
	 *		   field name can be used to access the fields within the structure.
	 */


	public SortedSet getSortedFieldNames() {
		// Create a sorted list of the fields.

		return new TreeSet(fields.keySet());
	}


	/**
	 *Return the string value of a given field name in the structure. The value
	 *of the field is inspected to see if it is a string.
	 *
	 *@param fieldName  The name of the field to return.
	 *@return           The value of the field, as a string.
	 *@exception   InvalidFieldException  when the field does not exist in the
	 *									  struct, or if the field is not a
	 *									  string.
	 */


	public String getStringField(String fieldName)
			throws InvalidFieldException {

		// Get the field.

		OfiElement field = getField(fieldName);

		// Ensure that we have this field name within our mapping.

		if (field == null) {
			throw new InvalidFieldException(
						structType,
						fieldName,
						"The given structure does not have the given field.");
		}

		// Ensure that the field is a string.

		if (field.getType() != OfiElement.OFI_STRING) {
			throw new InvalidFieldException(
					structType,
					fieldName,
					field,
					"The value of the given field is not a string.");
		}

		// Return the string value of the field.

		OfiString string = (OfiString) field;
		// The result is never null, because OfiString turns null into "". A field set through
		// setStringField with null reads back as "".
		return string.getString();
	}


	/**
	 *Return the field for a given field name. If the expectedType is not null,
	 *then the struct field is verified to be of the expected type. If the
	 *expectedType is null, then all struct types are accepted.
	 *
	 *@param fieldName     The name of the field to return.
	 *@param expectedType  The expected type for the structure field.
	 *@return              The OfiStruct object from the struct.
	 */


	public OfiStruct getStructField(String fieldName,
									String expectedType)
			throws InvalidFieldException {

		// Get the field.

		OfiElement field = getField(fieldName);

		// Ensure that we have this field name within our mapping.

		if (field == null) {
			throw new InvalidFieldException(
					structType,
					fieldName,
					"The given structure does not have the given field.");
		}

		// Ensure that the field is a struct.

		if (field.getType() != OfiElement.OFI_STRUCT) {
			// With a null expectedType, this message ends in "not a struct of type null", since
			// StringBuffer appends the text "null".
			throw new InvalidFieldException(
					structType,
					fieldName,
					field,
					new StringBuffer("The value of the given field is not a struct of type ")
							.append(expectedType)
							.toString());
		}

		// Ensure that the field is of the expected type.

		OfiStruct struct = (OfiStruct) field;
		// Types compare case-sensitively with equals. A null expectedType skips the check, so any
		// struct type passes. A struct whose own type is null never matches a non-null
		// expectedType.
		if (expectedType != null &&
			!expectedType.equals(struct.getStructType())) {
			throw new InvalidFieldException(
					structType,
					fieldName,
					field,
					new StringBuffer("The value of the given field is not a struct of type ")
							.append(expectedType)
							.toString());
		}

		return struct;
	}


	/**
	 *Return the type of the structure represented by the ofi struct.
	 *
	 *@return  The type of the structure represented by the OfiStruct.
	 */


	public String getStructType() {
		// Return the structure type.

		return structType;
	}


	/**
	 *Return a boolean to indicate if the given structure has a particular
	 *field name.
	 *
	 *@param name  The name of the particular field to check.
	 *@return      True if the structure has the field. False otherwise.
	 */


	public boolean hasField(String name) {
		// Return false if the field name is null.

		if (name == null) {
			// Unlike getField and setField, a null name gets false here instead of an exception.
			return false;
		}

		// Return a boolean to indicate if the struct has a particular field
		// name.

		return fields.containsKey(name);
	}


	/**
	 *Set a boolean value for the value associated with the field name in this
	 *struct.
	 *
	 *@param fieldName  The name of the field to set.
	 *@param value      The boolean value to use.
	 */


	public void setBooleanField(String fieldName,
								boolean value) {
		// Set the field to a string representation of the boolean value.

		setField(fieldName,
				 new OfiString(value));
	}


	/**
	 *Set the field for a given field name to a given OFI element.
	 *
	 *@param fieldName  The name of the field to set.
	 *@param newValue   The new element to use. Can be null, which is the same
	 *					as removing it from the struct.
	 */


	public void setField(String fieldName,
						 OfiElement newValue) {
		// Do not allow a null field name.

		if (fieldName == null) {
			throw new InvalidFieldException(structType,
											"Cannot use null as a field name");
		}

		// Set the field, or remove it if it is null.

		if (newValue != null) {
			// put replaces any earlier element under the same name, so only the last value set is
			// kept. The element is held by reference, so later changes to it show through this
			// struct.
			fields.put(fieldName,
					   newValue);
		} else {
			// A null value means removal, which keeps every key mapped to a non-null element.
			// Removing a name that is absent does nothing.
			fields.remove(fieldName);
		}
	}


	/**
	 *Set an int value for the value associated with the field name in this
	 *struct.
	 *
	 *@param fieldName  The name of the field to set.
	 *@param value      The int to use.
	 */


	public void setIntField(String fieldName,
							int value) {
		// Set the field to a string representation of the int value.

		setField(fieldName,
				 new OfiString(value));
	}


	/**
	 *Set the field for a given field name to a given list.
	 *
	 *@param fieldName  The name of the field to set.
	 *@param value      The new list.
	 */


	public void setListField(String fieldName,
							 OfiList value) {
		// Set the field.

		setField(fieldName,
				 value);
	}


	/**
	 *Set a long int value for the value associated with the field name in this
	 *struct.
	 *
	 *@param fieldName  The name of the field to set.
	 *@param value      The long int to use.
	 */


	public void setLongField(String fieldName,
							long value) {
		// Set the field to a string representation of the long value.

		setField(fieldName,
				 new OfiString(value));
	}


	/**
	 *Set the string value for a given field name.
	 *
	 *@param fieldName  The name of the field to set.
	 *@param value      The new value for the field.
	 */


	public void setStringField(String fieldName,
							   String value) {
		// Set the field.

		setField(fieldName,
				 new OfiString(value));
	}


	/**
	 *Set the field for a given field name to a given struct.
	 *
	 *@param fieldName  The name of the field to set.
	 *@param value      The new struct.
	 */


	public void setStructField(String fieldName,
							   OfiStruct value) {
		// Set the field.

		setField(fieldName,
				 value);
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
		// The buffer that will hold the string representation.

		StringBuffer    buffer = new StringBuffer("{ofiStruct ") ;

		// Append the struct type.

		buffer.append(structType) ;

		// Append the values of the fields, but use the alphabetical order of
		// the field names. This will ensure that the same struct will always
		// have the same string representation, regardless of which order the
		// fields were placed into the hash.

		for (Iterator fieldIterator = getSortedFieldNames().iterator();
			 fieldIterator.hasNext();) {
			// Get the current field name.

			String      fieldName = (String) fieldIterator.next() ;

			// Get the OfiElement for the current field.

			OfiElement  field = getField(fieldName) ;

			// First, add a space to separate the fields.

			buffer.append(" ") ;

			// Add the field name.

			buffer.append(fieldName) ;

			// Add a space to separate the fields.

			buffer.append(" ") ;

			// Add the string representation of the field.

			buffer.append(field.toString());
		}

		// Now, add the final marker.

		buffer.append("}") ;

		// Type point with fields y="2" and x="1" gives {ofiStruct point x "1" y "2"}. With no
		// fields it gives {ofiStruct point}. Names follow String natural order, so "B" sorts
		// before "a".
		return buffer.toString() ;
	}
}
