/*
 * Base for top-level ZCIL messages. It carries a version string and wraps a subclass-written body
 * in a jxml:message element, with the version as the first child. printZCILDocument adds the XML
 * declaration and an optional DOCTYPE before delegating to printZCIL, which in turn calls
 * printZCILBody.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.util.config.ZCProperties;

import java.io.PrintWriter;

import org.jdom.Element;

public abstract class ZCILMessage implements ZCILElement {
	public final static String CURRENT_VERSION = "2.1.0";

	private String version;

	public ZCILMessage() {
		this.version = ZCILMessage.CURRENT_VERSION;
	}

	public ZCILMessage(String version) {
		this.version = version;
	}

	/**
	 * The version comes from the child element named version, whatever value it holds, and is not
	 * compared with CURRENT_VERSION.
	 */
	public ZCILMessage(Element source) throws BadZCILSyntaxException {
		this.version = ZCILUtils.getElementChildText(source, "version", false);
	}

	public AccountPK getOwningAccount() { return null; }
	public LabPK getOwningLab() { return null; }

	public String getVersion() {
		return this.version;
	}

	public abstract void validateFields() throws InvalidFieldException;

	public void printZCIL(PrintWriter os, String indent, String increment) throws InvalidFieldException {
		String newIndent = indent + increment;

		os.print(indent);
		os.println("<jxml:message xmlns:jxml=\"http://www.vendor.example/jxml\">");
		ZCILUtils.printZCILString(os, newIndent, "version", this.version);
		// The version and the body both go one increment deeper than the wrapper tags. For
		// example, with indent "" and increment "  ", both start at two spaces.
		this.printZCILBody(os, newIndent, increment);
		os.print(indent);
		os.println("</jxml:message>");
	}

	protected abstract void printZCILBody(PrintWriter os, String indent, String increment) throws InvalidFieldException;

	public void printZCILDocument(PrintWriter os, String increment) throws InvalidFieldException {
		// new Boolean(String) is true only for the text "true", ignoring case, so a missing
		// property turns the DOCTYPE line off.
		boolean printDocType = (new Boolean(ZCProperties.getProperty("jxml.xml.doctype.show"))).booleanValue();
		String docTypeURL = ZCProperties.getProperty("jxml.xml.doctype.url");
		os.println("<?xml version=\"1.0\"?>");
		if (printDocType) {
			os.println("<!DOCTYPE jxml:message SYSTEM \"" + docTypeURL + "\">");
		}
		this.printZCIL(os, "", increment);
	}
}
