package com.dallenix.jxml.ofi;

import java.io.Serializable;

/**
 *A class representing OFI data. Currently three types of OfiElements
 *exist:<br>
 *<ul>
 *<li>OfiString: A string of characters
 *<li>OfiStruct: A structure with a type and some number of fields
 *<li>OfiList: A list of OfiElements
 *</ul><br>
 *
 */


public abstract class OfiElement
		implements Serializable {


	//
	// Class Attributes
	//

	/**Indicates that the OfiElement has no data type.  */
	public static final int OFI_NONE   = 0;

	/**Indicates that the OfiElement is a string object (OfiString). */
	public static final int OFI_STRING = 1;

	/**Indicates that the OfiElement is a structure. */
	public static final int OFI_STRUCT = 2;

	/**Indicates that the OfiElement is a list of objects (OfiList). */
	public static final int OFI_LIST   = 3;


	//
	// Instance Attributes
	//

	/**The type of the data for this OfiElement. One of OFI_NONE, OFI_STRING,
	 *OFI_STRUCT, OFI_LIST
	 */
	private int             type;


	/**
	 *Create a new OfiElement object of a given type.
	 */


	protected OfiElement(int type) {

		// Initialize the object.

		this.type = type;
	}


	/**
	 *Return the type of this ofi element. The type identifies the kind of data
	 *that is contained within the OfiElement.
	 *
	 *@return The type of data contained within the OfiElement.
	 */


	public int getType() {
		// The type is fixed once, at construction. OfiStruct checks it against the OFI_ constants
		// before casting, so each subclass must pass the constant that matches its own class.
		return type;
	}


	/**
	 *Return the type of an OfiElement as a string.
	 *
	 *@param  typeCode  The type code of the OfiElement.
	 *@return           The type code as a printable string.
	 */


	public static String getTypeString(int typeCode) {
		// OFI_NONE has no case here and falls to the default like any unknown code, printing
		// "???". A new type code needs its own case to print a name.
		switch (typeCode) {
		case OFI_STRING:
			return "OfiString";

		case OFI_STRUCT:
			return "OfiStruct";

		case OFI_LIST:
			return "OfiList";

		default:
			return "???";
		}
	}


	// Convert the OfiElement to a string representation. The representation is
	// of the form:
	//
	//		"string"		--- There is a single string.
	//
	//		{ofiStruct name 10 "twenty"}  ---  There are two fields in the struct.
	//
	//		{ofiList 1 2 3 4}  --- There are four elements in this list, all strings.

	public abstract String toString() ;
}
