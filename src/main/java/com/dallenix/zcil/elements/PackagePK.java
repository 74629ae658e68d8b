/*
 * Wraps a single package id and reads or writes it as jxml:package-pk. equals compares ids, and
 * hashCode is derived from the same id.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class PackagePK implements Serializable, ZCILElement {
    public long packageId;
    
    public PackagePK() {
    }
    
    public PackagePK(long id) {
		packageId = id;
	}
    
    public PackagePK(Element el) throws BadZCILSyntaxException {
		this.packageId = ZCILUtils.getElementChildLong(el, "package-id");

		checkFields();
	}

	public boolean equals(Object o) {
    	if (o instanceof PackagePK) {
    		PackagePK that = (PackagePK) o;
    		// Any non-PackagePK object, null included, is never equal.
    		return this.packageId == that.packageId;
    	} else {
    		return false;
    	}
    }
    
    public long getID() {
        return packageId;
    }
    
    public AccountPK getOwningAccount() {
        return null;
    }
    
    public LabPK getOwningLab() {
        return null;
    }
    
    public int hashCode() {
        // Keeps the low 32 bits of the id: 2^32 + 7 hashes to 7, the same as id 7. Equal ids
        // always share a hash.
        return (int) packageId;
    }
    
    public void printZCIL(PrintWriter out, String indent, String indentInc) 
    throws InvalidFieldException {
    	checkFields();
    	
    	final String newIndent = new StringBuffer().append(indent).append(indentInc).toString();
    	
        out.print(indent);
    	out.println("<jxml:package-pk>");

		ZCILUtils.printZCILLong(out, newIndent, "package-id", packageId);
        
    	out.print(indent);
    	out.println("</jxml:package-pk>");
    }
    
    public String toString() {
        // Gives, for example, PackagePK:id=42.
        return new StringBuffer().append("PackagePK:id=").append(packageId).toString();
    }
    
    public void validateFields() throws InvalidFieldException {
    	checkFields();
    }
    
    /**
     * Has no checks, so any id passes.
     */
    private void checkFields() throws InvalidFieldException {
    }

}
