/*
 * Records the state of one package: a status code, a sub-status code, an info string, five extra
 * parameters, a time, an import/export file name and an activity id. It reads and writes these as
 * jxml:package-full-status. The short constructor fills in sub-status 0 and an empty file name,
 * then delegates to the full one. Parsing treats the five parameters and activity-id as optional,
 * filling in empty strings or 0, while printZCIL always writes every field. Codes map to names
 * through their enum maps, with an Unknown(n) fallback.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.PackageStatusEnum;
import com.dallenix.jxml.ofi.enum_.PackageStatusEnumMap;
import com.dallenix.jxml.ofi.enum_.PackageSubStatusEnum;
import com.dallenix.jxml.ofi.enum_.PackageSubStatusEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;
import org.jdom.Namespace;

public class PackageStatus implements 
		Serializable, ZCILElement, PackageStatusEnum, PackageSubStatusEnum {
	
	/**
	 * The only field checkFields requires; it is null after the default constructor, so
	 * validateFields and printZCIL throw on such an object.
	 */
	private PackagePK pk;
    private int status; 			// range defined in PackageStatusEnum
    private int subStatus; 			// range defined in PackageSubStatusEnum
    private String statusInfo;
    private String statusParam1; 	// additional info
    private String statusParam2; 	// additional info
    private String statusParam3;
    private String statusParam4;
    private String statusParam5;
    private long statusTime;
    private String importExportFile;
    private long activityID;
	
	public PackageStatus() {
	}
	
	public PackageStatus(PackagePK pk,
				int status,
				String statusInfo,
				String statusParam1,
				String statusParam2,
				String statusParam3,
				String statusParam4,
				String statusParam5,
				long statusTime,
				long activityID) {
		// Delegates with subStatus 0 and importExportFile "", so both fields are set rather than
		// left null.
		this(pk, status, 0, statusInfo, statusParam1, statusParam2, 
				statusParam3, statusParam4, statusParam5, statusTime, "", activityID);
	}
	
	public PackageStatus(PackagePK pk,
				int status,
				int subStatus,
				String statusInfo,
				String statusParam1,
				String statusParam2,
				String statusParam3,
				String statusParam4,
				String statusParam5,
				long statusTime,
				String importExportFile,
				long activityID) {
		this.pk = pk;
		this.status = status;
		this.subStatus = subStatus;
		this.statusInfo = statusInfo;
		this.statusParam1 = statusParam1;
		this.statusParam2 = statusParam2;
		this.statusParam3 = statusParam3;
		this.statusParam4 = statusParam4;
		this.statusParam5 = statusParam5;
		this.statusTime = statusTime;
		this.importExportFile = importExportFile;
		this.activityID = activityID;
	}
	
	public PackageStatus(Element el) throws BadZCILSyntaxException {
		// The optional children below are looked up in the parent element's own namespace.
		final Namespace jxmlNS = el.getNamespace();
    	{
    		final Element subEl = ZCILUtils.getElementChild(el, "package-pk");
			this.pk = new PackagePK(subEl);
    	}
    	// Both codes are resolved through their enum maps and narrowed to int.
    	this.status = (int) ZCILUtils.getElementChildEnum(el, 
    			"package-status", PackageStatusEnumMap.getEnumMap());
		this.subStatus = (int) ZCILUtils.getElementChildEnum(el, 
    			"package-sub-status", PackageSubStatusEnumMap.getEnumMap());
		// statusInfo, statusTime and importExportFile are read without a presence check, unlike
		// the five params and activity-id.
		this.statusInfo = ZCILUtils.getElementChildText(el, "package-status-info", true);
    	// An absent param becomes "" rather than null, so the getters and printZCIL always see a
    	// string; the same pattern repeats for params 2 to 5.
    	if (el.getChild("package-status-param1", jxmlNS) != null) {
    		this.statusParam1 = ZCILUtils.getElementChildText(el, "package-status-param1", true);
    	} else {
    		this.statusParam1 = "";
    	}
    	if (el.getChild("package-status-param2", jxmlNS) != null) {
    		this.statusParam2 = ZCILUtils.getElementChildText(el, "package-status-param2", true);
    	} else {
    		this.statusParam2 = "";
    	}
    	if (el.getChild("package-status-param3", jxmlNS) != null) {
    		this.statusParam3 = ZCILUtils.getElementChildText(el, "package-status-param3", true);
    	} else {
    		this.statusParam3 = "";
    	}
    	if (el.getChild("package-status-param4", jxmlNS) != null) {
    		this.statusParam4 = ZCILUtils.getElementChildText(el, "package-status-param4", true);
    	} else {
    		this.statusParam4 = "";
    	}
    	if (el.getChild("package-status-param5", jxmlNS) != null) {
    		this.statusParam5 = ZCILUtils.getElementChildText(el, "package-status-param5", true);
    	} else {
    		this.statusParam5 = "";
    	}
    	this.statusTime = ZCILUtils.getElementChildLong(el, "package-status-time");
		this.importExportFile = ZCILUtils.getElementChildText(el, "package-import-export-file", true);
    	if (el.getChild("activity-id", jxmlNS) != null) {
    		// activity-id is optional
    		this.activityID = ZCILUtils.getElementChildLong(el, "activity-id");
    	} else {
    		this.activityID = 0L;
    	}
    	
    	checkFields();
	}
	
	/*
	 * If 0, that means that activity ID is not currently defined.
	 */
	public long getActivityID() {
		return activityID;
	}
	
	public String getImportExportFile() {
		return importExportFile;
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
	
	public int getStatus() {
		return status;
	}

	public String getStatusInfo() {
		return statusInfo;
	}

	public String getStatusParam1() {
		return statusParam1;
	}
	
	public String getStatusParam2() {
		return statusParam2;
	}
	
	public String getStatusParam3() {
		return statusParam3;
	}
	
	public String getStatusParam4() {
		return statusParam4;
	}
	
	public String getStatusParam5() {
		return statusParam5;
	}
	
	public String getStatusString() {
		// Falls back to a string such as "Unknown(12)" when the map has no name for status;
		// getSubStatusString does the same for subStatus.
		String s = PackageStatusEnumMap.getEnumMap().getName(status);
		if (s == null) {
			s = new StringBuffer().append("Unknown(").append(status).append(")").toString();
		}
		return s;
	}
	
	public long getStatusTime() {
		return statusTime;
	}
	
	public int getSubStatus() {
		return subStatus;
	}
	
	public String getSubStatusString() {
		String s = PackageSubStatusEnumMap.getEnumMap().getName(subStatus);
		if (s == null) {
			s = new StringBuffer().append("Unknown(").append(subStatus).append(")").toString();
		}
		return s;
	}
	
	public void printZCIL(PrintWriter out, String indent, String indentInc) 
	throws InvalidFieldException {
    	// Runs before the opening tag, so a null pk throws with nothing written.
    	checkFields();
		
		final String newIndent = new StringBuffer().append(indent).append(indentInc).toString();
		
        out.print(indent);
        out.println("<jxml:package-full-status>");
		
		pk.printZCIL(out, newIndent, indentInc);
		// Each code is written together with its name, so an unmapped code still prints with an
		// Unknown(n) label.
		ZCILUtils.printZCILEnum(out, newIndent, "package-status", status, getStatusString());
		ZCILUtils.printZCILEnum(out, newIndent, "package-sub-status", subStatus, getSubStatusString());
		ZCILUtils.printZCILString(out, newIndent, "package-status-info", statusInfo);
		ZCILUtils.printZCILString(out, newIndent, "package-status-param1", statusParam1);
		ZCILUtils.printZCILString(out, newIndent, "package-status-param2", statusParam2);
		ZCILUtils.printZCILString(out, newIndent, "package-status-param3", statusParam3);
		ZCILUtils.printZCILString(out, newIndent, "package-status-param4", statusParam4);
		ZCILUtils.printZCILString(out, newIndent, "package-status-param5", statusParam5);
		ZCILUtils.printZCILLong(out, newIndent, "package-status-time", statusTime);
		ZCILUtils.printZCILString(out, newIndent, "package-import-export-file", importExportFile);
		// activity-id is always written, 0 included, even though it is optional on input.
		ZCILUtils.printZCILLong(out, newIndent, "activity-id", activityID);
        
    	out.print(indent);
        out.println("</jxml:package-full-status>");
	}
	
	public void validateFields() throws InvalidFieldException {
		// Rejects a null pk before delegating, so pk.validateFields never runs on null.
		checkFields();
		pk.validateFields();
	}
	
    private void checkFields() throws InvalidFieldException {
    	if (pk == null) {
    		throw new InvalidFieldException("packageStatus", "-pk", "Primary key field is null");
    	}
    }
    
}
