/*
 * Pairs a package's data with its status and reads or writes both as jxml:package-data-status,
 * with package-data nested before package-full-status. Owner and key queries are answered by the
 * data part. checkFields requires both parts to be present after parsing and before printing.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class PackageDataStatus implements Serializable, ZCILElement {
	
	private PackageData data;
	private PackageStatus status;
	
	public PackageDataStatus() {
	}
	
	public PackageDataStatus(PackageData data, PackageStatus status) {
		this.data = data;
		this.status = status;
	}
	
	public PackageDataStatus(Element el) throws BadZCILSyntaxException {
    	{
    		final Element subEl = ZCILUtils.getElementChild(el, "package-data");
			this.data = new PackageData(subEl);
    	}
    	{
    		final Element subEl = ZCILUtils.getElementChild(el, "package-full-status");
			this.status = new PackageStatus(subEl);
    	}
    	
    	checkFields();
	}
	
	public PackageData getData() {
		return data;
	}
	
	public AccountPK getOwningAccount() {
		// Forwarded to data, whose own method returns null; data must be set, or this throws
		// NullPointerException.
		return data.getOwningAccount();
	}
	
	public LabPK getOwningLab() {
		return data.getOwningLab();
	}
	
	public PackagePK getPK() {
		// The key comes from data, even though status carries a key of its own.
		return data.getPK();
	}
	
	public PackageStatus getStatus() {
		return status;
	}
	
	public void printZCIL(PrintWriter out, String indent, String indentInc) 
	throws InvalidFieldException {
    	checkFields();
		
		final String newIndent = new StringBuffer().append(indent).append(indentInc).toString();
		
        out.print(indent);
    	out.println("<jxml:package-data-status>");
		
		data.printZCIL(out, newIndent, indentInc);
		status.printZCIL(out, newIndent, indentInc);
        
    	out.print(indent);
    	out.println("</jxml:package-data-status>");
	}
	
	public void validateFields() throws InvalidFieldException {
		// Null parts are rejected first, so the nested validateFields calls never run on null.
		checkFields();
		data.validateFields();
		status.validateFields();
	}
	
    private void checkFields() throws InvalidFieldException {
    	if (data == null) {
    		throw new InvalidFieldException("packageDataStatus", "-data", "Data field is null");
    	}
    	if (status == null) {
    		throw new InvalidFieldException("packageDataStatus", "-status", "Status field is null");
    	}
    }
    
}
