/*
 * Holds the settings of one network interface (type, bandwidth, duplex code, MAC, port, switch,
 * three booleans, flags and free text) and moves them to and from jxml:nic-asset-data XML. The
 * Element constructor reads each child tag, and printZCIL writes the same tags in the same order.
 * Both run checkFields, so the limits on type, mac, port and lanSwitch hold on the way in and on
 * the way out. The key starts as null in both filling constructors and is attached later through
 * setPK; validateFields checks it only once it is set.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.NICAssetFlagsEnum;
import com.dallenix.jxml.ofi.enum_.NICDuplexEnum;
import com.dallenix.jxml.ofi.enum_.NICDuplexEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class NICAssetData implements Serializable, ZCILElement, 
		NICDuplexEnum, NICAssetFlagsEnum {
	
	public static final int CURRENT_VERSION = 1000000;
	
	/**
	 * Null after both filling constructors; only setPK supplies it, and printZCIL never writes it.
	 */
	private NICAssetPK 			pk;
    private String 				type;
    private int 				bandwidth;
    /**
     * A code that getDuplexString looks up in NICDuplexEnumMap; codes with no name there show as
     * Unknown(n).
     */
    private int 				duplex;
    private boolean 			portfast;
    private String 				mac;
    private String 				port;
    private String 				lanSwitch;
    private boolean 			bootable;
    private boolean 			manageable;
    private String 				userSettings;
    private long 				flags;
    private String 				description;
    private String 				userComments;
    
    public NICAssetData() {
    }
    
    public NICAssetData(String type,
    		int bandwidth,
    		int duplex,
    		boolean portfast,
    		String mac,
    		String port,
    		String lanSwitch,
    		boolean bootable,
    		boolean manageable,
    		String userSettings,
    		long flags,
    		String description, 
    		String userComments) {
        this.pk = null;
        this.type = type;
        this.bandwidth = bandwidth;
        this.duplex = duplex;
        this.portfast = portfast;
        this.mac = mac;
        this.port = port;
        this.lanSwitch = lanSwitch;
        this.bootable = bootable;
        this.manageable = manageable;
        this.userSettings = userSettings;
        this.flags = flags;
        this.description = description;
        this.userComments = userComments;
    }
    
    public NICAssetData(Element el) throws BadZCILSyntaxException {
        this.pk = null;
    	// Of the text children, only port, userSettings, description and userComments are read
    	// with the third argument true; checkFields likewise passes true for port and false for
    	// the other three fields it checks.
    	this.type = ZCILUtils.getElementChildText(el, "nic-type", false);
    	this.bandwidth = ZCILUtils.getElementChildInt(el, "nic-bw");
    	// The duplex child is resolved against NICDuplexEnumMap, and the result is narrowed to
    	// int.
    	this.duplex = (int) ZCILUtils.getElementChildEnum(el, 
    			"nic-duplex", NICDuplexEnumMap.getEnumMap());
    	this.portfast = ZCILUtils.getElementChildBoolean(el, "nic-is-portfast");
    	this.mac = ZCILUtils.getElementChildText(el, "nic-mac", false);
    	this.port = ZCILUtils.getElementChildText(el, "nic-port", true);
    	this.lanSwitch = ZCILUtils.getElementChildText(el, "nic-switch", false);
    	this.bootable = ZCILUtils.getElementChildBoolean(el, "nic-is-bootable");
    	this.manageable = ZCILUtils.getElementChildBoolean(el, "nic-is-manageable");
    	this.userSettings = ZCILUtils.getElementChildText(el, "nic-user-settings", true);
    	this.flags = ZCILUtils.getElementChildLong(el, "nic-asset-flags");
    	this.description = ZCILUtils.getElementChildText(el, "nic-description", true);
    	this.userComments = ZCILUtils.getElementChildText(el, "nic-user-comments", true);
    	
    	// Runs after every field is read, so a parsed element that fails the checks on type, mac,
    	// port or lanSwitch stops construction instead of yielding an object that printZCIL would
    	// later reject.
    	checkFields();
    }
    
    public int getBW() {
    	return bandwidth;
    }
    
    public String getDescription() {
    	return description;
    }
    
    public int getDuplex() {
    	return duplex;
    }
    
    /**
     * Looks the code up in NICDuplexEnumMap; a code with no name, say 7, gives "Unknown(7)"
     * instead of null, so printZCIL and toString always get text.
     */
    public String getDuplexString() {
    	String dup = NICDuplexEnumMap.getEnumMap().getName(duplex);
    	if (dup == null) {
    		dup = new StringBuffer().append("Unknown(").append(duplex).append(")").toString();
    	}
    	return dup;
    }
    
    public long getFlags() {
    	return flags;
    }
    
    public String getLANSwitch() {
    	return lanSwitch;
    }
    
    public String getMAC() {
    	return mac;
    }
    
    /**
     * Always returns null; the same holds for getOwningLab.
     */
    public AccountPK getOwningAccount() {
        return null;
    }
    
    public LabPK getOwningLab() {
        return null;
    }
    
    public NICAssetPK getPK() {
    	return pk;
    }
    
    public String getPort() {
    	return port;
    }
    
    public String getType() {
    	return type;
    }
    
    public String getUserComments() {
    	return userComments;
    }
    
    public String getUserSettings() {
    	return userSettings;
    }
    
    public boolean isBootable() {
    	return bootable;
    }
    
    public boolean isManageable() {
    	return manageable;
    }
    
    public boolean isPortfast() {
    	return portfast;
    }
    
    public void printZCIL(PrintWriter out, String indent, String indentInc) 
	throws InvalidFieldException {
    	// Checks before the opening tag is written, so a failing field throws with nothing sent to
    	// out rather than leaving a half-written element.
    	checkFields();
    	
    	// Children go one step deeper; for example, indent "  " with indentInc "  " puts each
    	// child tag at four spaces.
    	final String newIndent = new StringBuffer().append(indent).append(indentInc).toString();
    	
        out.print(indent);
    	out.println("<jxml:nic-asset-data>");

		// Tags and order mirror what the Element constructor reads, so printed output parses back
		// into the same field values.
		ZCILUtils.printZCILString(out, newIndent, "nic-type", type);
		ZCILUtils.printZCILInt(out, newIndent, "nic-bw", bandwidth);
		ZCILUtils.printZCILEnum(out, newIndent, "nic-duplex", duplex, getDuplexString());
		ZCILUtils.printZCILBoolean(out, newIndent, "nic-is-portfast", portfast);
		ZCILUtils.printZCILString(out, newIndent, "nic-mac", mac);
		ZCILUtils.printZCILString(out, newIndent, "nic-port", port);
		ZCILUtils.printZCILString(out, newIndent, "nic-switch", lanSwitch);
		ZCILUtils.printZCILBoolean(out, newIndent, "nic-is-bootable", bootable);
		ZCILUtils.printZCILBoolean(out, newIndent, "nic-is-manageable", manageable);
		ZCILUtils.printZCILString(out, newIndent, "nic-user-settings", userSettings);
		ZCILUtils.printZCILLong(out, newIndent, "nic-asset-flags", flags);
		ZCILUtils.printZCILString(out, newIndent, "nic-description", description);
		ZCILUtils.printZCILString(out, newIndent, "nic-user-comments", userComments);
        
    	out.print(indent);
    	out.println("</jxml:nic-asset-data>");
    }
    
    public void setBW(int bW) {
    	bandwidth = bW;
    }
    
    public void setBootable(boolean bootable) {
    	this.bootable = bootable;
    }
    
    public void setDescription(String description) {
    	this.description = description;
    }
    
    public void setDuplex(int duplex) {
    	this.duplex = duplex;
    }
    
    public void setFlags(long flags) {
    	this.flags = flags;
    }
    
    public void setLANSwitch(String switch1) {
    	this.lanSwitch = switch1;
    }
    
    public void setMAC(String mac) {
    	this.mac = mac;
    }
    
    public void setManageable(boolean manageable) {
    	this.manageable = manageable;
    }
    
    public void setPK(NICAssetPK pk) {
    	this.pk = pk;
    }
    
    public void setPort(String port) {
    	this.port = port;
    }
    
    public void setPortfast(boolean fast) {
    	portfast = fast;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    public void setUserComments(String userComments) {
    	this.userComments = userComments;
    }
    
    public void setUserSettings(String userSettings) {
    	this.userSettings = userSettings;
    }
    
    public String toString() {
        String s = "";
        // type must be non-null here. Everything from the last colon on is dropped: "a:b:c" gives
        // CNtype=a:b;, while a type with no colon is used whole.
        int slActual = type.lastIndexOf(':');
        if (slActual != -1)
        {
        	s += "CNtype=" + type.substring(0, slActual) + ";";
        }
        else
        {
        	s += "CNtype=" + type + ";";
        }
        s += "CNbw=" + bandwidth + ";";
        // The SNport pair is left out when port is null or empty.
        if (port != null && port.length() > 0) {
        	s += "SNport=" + port + ";";
        }
        // lanSwitch is printed after a fixed SubnetPartSig= prefix inside the SNsig pair.
        s += "SNsig=" + "SubnetPartSig=" + lanSwitch + ";";
        s += "mac=" + mac;
        s += ";duplex=" + getDuplexString();
        s += ";isPortfast=" + portfast;
        return s;
    }
    
    /**
     * Checks this object's own fields first, then the key's fields only if setPK has supplied a
     * key.
     */
    public void validateFields() throws InvalidFieldException {
    	checkFields();
        if (pk != null)
        	pk.validateFields();
    }

    /**
     * Only type, mac, port and lanSwitch are checked, with limits 32, 19, 16 and 32, and the last
     * argument true for port alone; userSettings, description and userComments are not checked.
     */
    private void checkFields() throws InvalidFieldException {
     	ZCILUtils.checkDataField("nicAssetData", "-type", type, 32, false);
    	ZCILUtils.checkDataField("nicAssetData", "-mac", mac, 19, false);
    	ZCILUtils.checkDataField("nicAssetData", "-port", port, 16, true);
    	ZCILUtils.checkDataField("nicAssetData", "-switch", lanSwitch, 32, false);
    }

}
