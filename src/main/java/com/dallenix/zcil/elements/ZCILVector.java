package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

/**
 * A collection of ZCIL elements.
 */
public class ZCILVector extends Vector implements ZCILElement {

	/** The name of the element when it is printed out as ZCIL. */
	private String elementName;


	/**
	 * Constructs an empty ZCIL vector.
	 *
	 * @param	name	The name to give the vector's element.
	 */
	public ZCILVector(String name) {
		super();
		this.elementName = name;
	}


	/**
	 * Constructs an empty ZCIL vector with the specified initial capacity.
	 *
	 * @param	name		The name to give the vector's element.
	 * @param	initCap		The initial capacity of the vector.
	 *
	 * @see java.util.Vector#Vector(int)
	 */
	public ZCILVector(String name, int initCap) {
		super(initCap);
		this.elementName = name;
	}


	/**
	 * Constructs an empty ZCIL vector with the specified initial capacity
	 * and capacity increment.
	 *
	 * @param	name		The name to give the vector's element.
	 * @param	initCap		The initial capacity of the vector.
	 * @param	incr		How much to increase the vector's capacity by
	 *						if its size increases past its maximum capacity.
	 *
	 * @see java.util.Vector#Vector(int, int)
	 */
	public ZCILVector(String name, int initCap, int incr) {
		super(initCap, incr);
		this.elementName = name;
	}


	/**
	 * Constructs a ZCIL vector that contains a list of ZCILStrings.
	 *
	 * @param	name			The name to give the vector's element.
	 * @param	elementName		The name to give each ZCILString.
	 * @param	strArray		The array of String values to use to create
	 *							the ZCILStrings.
	 * 
	 * @see java.util.Vector#Vector(int)
	 */
	public ZCILVector(String name, String elementName, String[] strArray) {
		// strArray must be non-null. The capacity is sized so no regrowth happens while the items
		// are added.
		super(strArray.length);
		this.elementName = name;
		for (int i = 0; i < strArray.length; ++i) {
			// Here elementName is the parameter that names each ZCILString. The vector's own name
			// comes from name.
			add(new ZCILString(elementName, strArray[i]));
		}
	}


	/**
	 * Constucts a new ZCILVector from the specified vector.
	 *
	 * @param	name	The name to give the vector's element.
	 * @param	vector	The vector with elements to add to the new vector.
	 *
	 * @see java.util.Vector#Vector(java.util.Collection)
	 */
	public ZCILVector(String name, Vector vector) {
		// Only element references are copied. Every element must implement ZCILElement, or
		// printZCIL and validateFields throw ClassCastException.
		super(vector);
		this.elementName = name;
	}


	/**
	 * Constructs a new ZCILVector from an array of <code>ZCILElement</code>s.
	 *
	 * @param	elementName		The name to give the vector's element.
	 * @param	zcilArray		The array of <code>ZCILElement</code>s to use to
	 *							create the new vector.
	 */
	public ZCILVector(String elementName, ZCILElement[] zcilArray) {
		super(zcilArray.length);
		this.elementName = elementName;
		for (int i = 0; i < zcilArray.length; ++i) {
			add(zcilArray[i]);
		}
	}


	/**
	 * Creates a ZCILVector from the given JDOM Element.
	 *
	 * @param	element				The element to initialize from.
	 *
	 * @exception BadZCILSyntaxException
	 *						The given XML Element contains content that is
	 *						missing or invalid.
	 */
	public ZCILVector(Element element)
								throws BadZCILSyntaxException {
		super();
		this.elementName = element.getName();
		// getChildren returns only element children, so text and comments inside the element are
		// ignored.
		List contents = element.getChildren();
		ensureCapacity(contents.size());
		for (Iterator i = contents.iterator(); i.hasNext();) {
			Element childEl = (Element) i.next();
			// If any child fails to build, the exception leaves the constructor and no vector is
			// produced.
			ZCILElement zcilElement = ZCILElementBuilder.createZCILElement(childEl);
			addElement(zcilElement);
		}
	}


	/**
	 * Returns the name of the element when it is printed out as ZCIL.
	 *
	 * @return	The name of this element.
	 */
	public String getElementName() {
		return elementName;
	}


	/**
	 * Returns the account that owns the data represented by this object.
	 *
	 * @return	Always <tt>null</tt>
	 */
	public AccountPK getOwningAccount() {
		return null;
	}


	/**
	 * Returns the lab that owns the data represented by this object.
	 *
	 * @return	Always <tt>null</tt>
	 */
	public LabPK getOwningLab() {
		return null;
	}


	/**
	 * Returns the vector.
	 *
	 * @return	The vector.
	 */
	public Vector getValue() {
		// This returns the vector itself, not a copy, so changes made through it change this
		// element.
		return this;
	}


	/**
	 * Prints this object to the given <code>PrintWriter</code> is ZCIL format.
	 *
	 * @param	out			The PrintWriter to print the ZCIL representation of
	 *						this object to.
	 * @param	prefix		A prefix to add to elements when they are printed.
	 * @param	indent		The whitespace to add after the prefix for printing
	 *						child elements.  This is used to make the ZCIL
	 *						output readable.
	 *
	 * @exception	InvalidFieldException
	 *					Thrown if this object contains any OFI fields that are
	 *					invalid.  If this exception is thrown, then the text
	 *					sent to <code>out</code> is incomplete.
	 */
	public void printZCIL(PrintWriter out, String prefix, String indent)
								throws InvalidFieldException {
		// Each nesting level adds one indent. With prefix "  " and indent "  ", children print at
		// four spaces.
		StringBuffer buf = new StringBuffer();
		buf.append(prefix).append(indent);
		String childPrefix = buf.toString();
		out.print(prefix);
		out.print("<jxml:");
		out.print(elementName);
		out.println(">");
		// Every element is cast to ZCILElement, so adding any other type through the inherited
		// Vector methods breaks printing.
		for (Enumeration e = elements(); e.hasMoreElements();) {
			ZCILElement zcilElement = (ZCILElement) e.nextElement();
			zcilElement.printZCIL(out, childPrefix, indent);
		}
		out.print(prefix);
		out.print("</jxml:");
		out.print(elementName);
		out.println(">");
	}


	/**
	 * Verifies that the fields of every element in this vector are valid.
	 *
	 * @exception	InvalidFieldException
	 *					Thrown if this object contains any OFI fields that are
	 *					invalid.
	 */
	public void validateFields() throws InvalidFieldException {
		// Validation stops at the first element that throws. Later elements are not checked.
		for (Enumeration e = elements(); e.hasMoreElements();) {
			ZCILElement zcilElement = (ZCILElement) e.nextElement();
			zcilElement.validateFields();
		}
	}

}
