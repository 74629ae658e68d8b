/*
 * Holds a text value from a ZCIL leaf element, or one supplied directly with a tag name, and
 * writes it back out as ZCIL text.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;

import org.jdom.Element;

public class ZCILString extends ZCILPrimitive {
	private String value;

	public ZCILString() {}

	public ZCILString(String elementName, String value) {
		super(elementName);
		this.value = value;
	}

	public ZCILString(Element source) throws BadZCILSyntaxException {
		super(source);
		// Stores the trimmed text as-is. Unlike the numeric wrappers, there is no check here that
		// rejects an empty element.
		this.value = source.getTextTrim();
	}

	public String getValue() {
		return value;
	}

	public void printZCIL(PrintWriter os, String indent, String increment) throws InvalidFieldException {
		ZCILUtils.printZCILString(os, indent, this.elementName, this.value);
	}
}
