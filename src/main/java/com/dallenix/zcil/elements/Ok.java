/*
 * An element with no content: it reads nothing from its Element, has no fields to validate, and
 * prints as a self-closing jxml:ok tag.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class Ok implements Serializable, ZCILElement {
	
	public Ok() {
	}
	
	public Ok(Element el) throws BadZCILSyntaxException {
	}
	
	public AccountPK getOwningAccount() {
		return null;
	}

	public LabPK getOwningLab() {
		return null;
	}
	
	public void printZCIL(PrintWriter out, String indent, String indentInc) 
	throws InvalidFieldException {
		out.print(indent);
		out.println("<jxml:ok />");
	}
	
	public void validateFields() throws InvalidFieldException {
	}

}
