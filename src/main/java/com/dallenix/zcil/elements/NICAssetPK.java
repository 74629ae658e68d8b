/*
 * Identifies one network interface by an asset id plus an interface number, and reads or writes
 * the pair as jxml:nic-asset-pk. equals and hashCode both use the two numbers, so keys behave
 * consistently in hash-based collections.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class NICAssetPK implements Serializable, ZCILElement {
	
	public long assetID;
	public int nicID;
	
	public NICAssetPK() {
	}
	
	public NICAssetPK(long assetID, int nicID) {
		this.assetID = assetID;
		this.nicID = nicID;
	}
	
	public NICAssetPK(Element el) throws BadZCILSyntaxException {
		this.assetID = ZCILUtils.getElementChildLong(el, "asset-id");
		this.nicID = ZCILUtils.getElementChildInt(el, "nic-asset-id");
		
		checkFields();
	}
	
	public boolean equals(Object o) {
		if (o instanceof NICAssetPK) {
			NICAssetPK that = (NICAssetPK) o;
			// Both ids must match; null or any other type gives false, because instanceof fails
			// for them.
			return this.assetID == that.getAssetID() && this.nicID == that.getNICID();
		} else {
			return false;
		}
	}

	public long getAssetID() {
		return assetID;
	}
	
	public int getNICID() {
		return nicID;
	}

	public AccountPK getOwningAccount() {
		return null;
	}

	public LabPK getOwningLab() {
		return null;
	}
	
	public int hashCode() {
		// Widens nicID to long, XORs it with assetID and keeps the low 32 bits: assetID 5 with
		// nicID 3 gives 6. Equal keys always hash alike.
		return (int) (assetID ^ nicID);
	}
	
	public void printZCIL(PrintWriter out, String indent, String indentInc) 
	throws InvalidFieldException {
		checkFields();
		
		final String newIndent = new StringBuffer().append(indent).append(indentInc).toString();
		
		out.print(indent);
		out.println("<jxml:nic-asset-pk>");

		ZCILUtils.printZCILLong(out, newIndent, "asset-id", assetID);
		ZCILUtils.printZCILInt(out, newIndent, "nic-asset-id", nicID);
        
		out.print(indent);
		out.println("</jxml:nic-asset-pk>");
	}
	
	public String toString() {
	    return new StringBuffer()
	    	.append("NICAssetPK:assetId=")
	    	.append(assetID)
	    	.append(";nicId=")
	    	.append(nicID)
	    	.toString();
	}
	
	public void validateFields() throws InvalidFieldException {
		checkFields();
	}
	
    /**
     * Performs no checks, so the Element constructor and validateFields accept any pair of
     * numbers.
     */
    private void checkFields() throws InvalidFieldException {
    }
    
}
