/*
 * Links a package key to an allocated-storage key, together with sloc, sinfo, a storage size and
 * flags, and converts them to and from jxml:package-data. Both keys are nested elements that their
 * own classes parse and print inside this one. checkFields requires both keys to be non-null and
 * checks sloc against a limit of 512; it runs on parse, print and validate.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class PackageData implements Serializable, ZCILElement {
	
	private PackagePK 			pk;
	private AllocStoragePK 		allocStoragePK;
	private String 				sloc;
	private long 				sinfo;
	private long 				storageSize;
	private long 				flags;
	
	public PackageData() {
	}
	
	/**
	 * Copies field by field; the two key objects are shared with r, not duplicated.
	 */
	public PackageData(PackageData r) {
		this.pk = r.pk;
		this.allocStoragePK = r.allocStoragePK;
		this.sloc = r.sloc;
		this.sinfo = r.sinfo;
		this.storageSize = r.storageSize;
		this.flags = r.flags;
	}
	
	public PackageData(PackagePK pk,
			AllocStoragePK allocStoragePK,
			String sloc,
			long sinfo,
			long storageSize,
			long flags) {
		this.pk = pk;
		this.allocStoragePK = allocStoragePK;
		this.sloc = sloc;
		this.sinfo = sinfo;
		this.storageSize = storageSize;
		this.flags = flags;
	}
	
	public PackageData(Element el) throws BadZCILSyntaxException {
    	{
    		// Each block scopes its own subEl; the nested key classes do their own parsing and
    		// checks.
    		final Element subEl = ZCILUtils.getElementChild(el, "package-pk");
    		this.pk = new PackagePK(subEl);
    	}
    	{
    		final Element subEl = ZCILUtils.getElementChild(el, "alloc-storage-pk");
    		this.allocStoragePK = new AllocStoragePK(subEl);
    	}
    	this.sloc = ZCILUtils.getElementChildText(el, "package-sloc", true);
    	this.sinfo = ZCILUtils.getElementChildLong(el, "package-sinfo");
    	this.storageSize = ZCILUtils.getElementChildLong(el, "package-storage-size");
    	this.flags = ZCILUtils.getElementChildLong(el, "package-flags");
    	
    	// Rejects a missing key, or a sloc that fails its check, right after parsing.
    	checkFields();
	}
	
	public AllocStoragePK getAllocStoragePK() {
		return allocStoragePK;
	}
	
	public long getFlags() {
		return flags;
	}
	
	public AccountPK getOwningAccount() {
		return null;
	}
	
	public LabPK getOwningLab() {
		return null;
	}
	
	public PackagePK getPK() {
		return pk;
	}
	
	public long getSinfo() {
		return sinfo;
	}
	
	public String getSloc() {
		return sloc;
	}
	
	public long getStorageSize() {
		return storageSize;
	}
	
	public void printZCIL(PrintWriter out, String indent, String indentInc) 
	throws InvalidFieldException {
    	// Runs before anything is printed, so a null key throws here rather than as a
    	// NullPointerException halfway through the output.
    	checkFields();
		
		final String newIndent = new StringBuffer().append(indent).append(indentInc).toString();
		
        out.print(indent);
    	out.println("<jxml:package-data>");
		
		// Nested keys get the deeper indent and the same indentInc, so their own children step in
		// once more.
		pk.printZCIL(out, newIndent, indentInc);
		allocStoragePK.printZCIL(out, newIndent, indentInc);
		ZCILUtils.printZCILString(out, newIndent, "package-sloc", sloc);
		ZCILUtils.printZCILLong(out, newIndent, "package-sinfo", sinfo);
		ZCILUtils.printZCILLong(out, newIndent, "package-storage-size", storageSize);
		ZCILUtils.printZCILLong(out, newIndent, "package-flags", flags);
        
    	out.print(indent);
    	out.println("</jxml:package-data>");
	}
	
	public void setAllocStoragePK(AllocStoragePK allocStoragePK) {
		this.allocStoragePK = allocStoragePK;
	}
	
	/**
	 * Replaces the storage key and sloc in one call; pk, sinfo, storageSize and flags are left
	 * unchanged.
	 */
	public void setNewStorageInfo(AllocStoragePK allocStoragePK, String sloc) {
		setAllocStoragePK(allocStoragePK);
		setSloc(sloc);
	}
	
	public void setSloc(String sloc) {
		this.sloc = sloc;
	}
	
	public void validateFields() throws InvalidFieldException {
		checkFields();
		// Runs after checkFields has rejected null keys, so these calls never dereference null.
		pk.validateFields();
		allocStoragePK.validateFields();
	}
	
    private void checkFields() throws InvalidFieldException {
    	if (pk == null) {
    		throw new InvalidFieldException("packageData", "-pk", "Primary key field is null");
    	}
    	if (allocStoragePK == null) {
    		throw new InvalidFieldException(
    				"packageData", "-allocStoragePk", "Field is null");
    	}
    	ZCILUtils.checkDataField("packageData", "-sloc", sloc, 512, true);
    }
    
}
