/*
 * Holds a single int value parsed from a ZCIL leaf element, or supplied directly with a tag name,
 * and writes it back out as ZCIL text.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;

import org.jdom.Element;

public class ZCILInteger extends ZCILPrimitive {
	private int value;

	public ZCILInteger() {}

	public ZCILInteger(String elementName, int value) {
		super(elementName);
		this.value = value;
	}

	/**
	 * Trims the element text before parsing. An element holding " 42 " yields 42, while empty
	 * text, non-numeric text or any value outside the int range throws BadZCILSyntaxException with
	 * the element's namespace prefix.
	 */
	public ZCILInteger(Element source) throws BadZCILSyntaxException {
		super(source);
		String sval = source.getTextTrim();
		if ((sval == null) || sval.equals("")) {
			String nsprefix = source.getNamespace().getPrefix();
			throw new BadZCILSyntaxException("The ZCIL element <" + nsprefix + ":" + this.getElementName() + "> must not be empty.");
		}

		try {
	  		this.value = Integer.parseInt(sval);
		} catch (NumberFormatException e) {
			String nsprefix = source.getNamespace().getPrefix();
			throw new BadZCILSyntaxException("The ZCIL element <" + nsprefix + ":" + this.getElementName() + "> must contain an integer.");
		}
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * The increment argument is not used, since a leaf element has no nested children to indent.
	 */
	public void printZCIL(PrintWriter os, String indent, String increment) throws InvalidFieldException {
		ZCILUtils.printZCILInt(os, indent, this.elementName, this.value);
	}
}
