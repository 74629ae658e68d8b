/*
 * Common base for single-value ZCIL elements. It stores the tag name the value is written under,
 * has no owning account or lab, and performs no field validation.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public abstract class ZCILPrimitive implements Serializable, ZCILElement {
	protected String elementName;

	public ZCILPrimitive() {}
	public ZCILPrimitive(String elementName) {
		this.elementName = elementName;
	}

	/**
	 * Uses the element's local name without the namespace prefix, so the output uses the same tag
	 * name the value was read from.
	 */
	public ZCILPrimitive(Element source) {
		elementName = source.getName();
	}

	public String getElementName() {
		return this.elementName;
	}
	
	public AccountPK getOwningAccount() { return null; }
	public LabPK getOwningLab() { return null; }

	public void validateFields() throws InvalidFieldException {}

	public abstract void printZCIL(PrintWriter os, String indent, String increment) throws InvalidFieldException;
}
