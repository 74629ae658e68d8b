/*
 * Holds a single long value parsed from a ZCIL leaf element, or supplied directly with a tag name,
 * and writes it back out as ZCIL text.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;

import org.jdom.Element;

public class ZCILLong extends ZCILPrimitive {
	private long value;

	public ZCILLong() {}

	public ZCILLong(String elementName, long value) {
		super(elementName);
		this.value = value;
	}

	/**
	 * Trims the element text before parsing. An element holding "9000000000" yields that long,
	 * while empty, non-numeric or out-of-range text throws BadZCILSyntaxException with the
	 * element's namespace prefix.
	 */
	public ZCILLong(Element source) throws BadZCILSyntaxException {
		super(source);
		String sval = source.getTextTrim();
		if ((sval == null) || sval.equals("")) {
			String nsprefix = source.getNamespace().getPrefix();
			throw new BadZCILSyntaxException("The ZCIL element <" + nsprefix + ":" + this.getElementName() + "> must not be empty.");
		}

		try {
			this.value = Long.parseLong(sval);
		} catch (NumberFormatException e) {
			String nsprefix = source.getNamespace().getPrefix();
			throw new BadZCILSyntaxException("The ZCIL element <" + nsprefix + ":" + this.getElementName() + "> must contain a long integer.");
		}
	}

	public long getValue() {
		return this.value;
	}

	/**
	 * The increment argument is not used, since a leaf element has no nested children to indent.
	 */
	public void printZCIL(PrintWriter os, String indent, String increment) throws InvalidFieldException {
		ZCILUtils.printZCILLong(os, indent, this.elementName, this.value);
	}
}
