package com.dallenix.jxml.ofi;

import java.util.ArrayList;
import java.util.Iterator;

/**
 *A class representing a list of OfiElements. Currently three types of
 *OfiElements exist:
 *<ul>
 *<li>OfiString: A string of characters
 *<li>OfiStruct: A structure with a type and some number of fields
 *<li>OfiList: A list of OfiElements
 *</ul>
 *An OfiList is a collection of ofi elements. The elements will be accessed
 *by index.
 *
 */


public class OfiList extends OfiElement {


	//
	// Instance Attributes
	//

	/**The list of OfiElements contained within this OfiList. */
	private ArrayList   elements;


	/**
	 *Create a new OfiList object that will contain a list of OfiElements.
	 */


	public OfiList() {
		// Call to parent.

		super(OFI_LIST);

		// Initialize other attributes.

		elements = new ArrayList();
	}


	/**
	 *Create a new OfiList object with a given initial capacity.
	 *
	 *@param initialCapacity  The initial capacity of this list.
	 */


	public OfiList(int initialCapacity) {
		// Call to parent.

		super(OFI_LIST);

		// Initialize other attributes.

		elements = new ArrayList(initialCapacity);
	}


	/**
	 *Add an OfiElement to this lists list of OfiElements.
	 *
	 *@param element  The OfiElement which should be added to the lists of
	 *				  OfiElements.
	 */


	public void add(OfiElement element) {
		// Do not allow a null element to be entered into the list.

		if (element == null) {
			// Rejecting null keeps every stored element non-null. toString relies on that when it
			// calls element.toString() on each entry, and so do callers of get and iterator.
			throw new IllegalArgumentException(
					"Cannot add a null element to an OfiList object");
		}

		// Add the element to the list of elements.

		elements.add(element);
	}


	/**
	 *Return the OfiElement at a given index.
	 *
	 *@param index  The index of the element which should be returned. Note that
	 *				no checking is done to ensure the index is a valid index.
	 *@return       The value at the given index.
	 */


	public OfiElement get(int index) {
		// Return the value at our index.

		return (OfiElement) elements.get(index) ;
	}


	/**
	 *Return an iterator over the list of OfiElements contained within this
	 *OfiList.
	 *
	 *@return  The iterator over the list of OfiElements.
	 */


	public Iterator iterator() {
		// Return the iterator.

		return elements.iterator();
	}


	/**
	 *Return the number of elements contained in this OfiList.
	 *
	 *@return  The number of elements contained in the list. 0 means that it is
	 *		   empty.
	 */


	public int size() {
		// Return the size of the list.

		return elements.size();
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

		StringBuffer    buffer = new StringBuffer("{ofiList");

		// Append the values of the ofi elements.

		for (Iterator iterator = iterator();iterator.hasNext();) {
			// Get the current OfiElement.

			OfiElement  element = (OfiElement) iterator.next();

			// Add a space to separate the fields.

			buffer.append(" ") ;

			// Add the string representation.

			buffer.append(element.toString());
		}

		// Now, add the final marker.

		buffer.append("}") ;

		// A list holding OfiString values 1 and 2 gives {ofiList "1" "2"}, and an empty list gives
		// {ofiList}. Nested lists and structs are rendered by their own toString, so nesting shows
		// as nested braces.
		return buffer.toString() ;
	}
}
