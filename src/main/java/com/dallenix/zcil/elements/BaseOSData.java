/*
 * Describes a base operating system image: its key, description, NIC base name, several script
 * fields, a user storage export type, an stm flag, constraints with a score, a flag bit mask, and
 * OS and kernel version parts. It is built from values or from a jxml element, written back as
 * jxml:base-os-data in the order it is parsed, and checked by checkFields after parsing and before
 * printing. Equality and hashing follow the key, whereas sorting uses the description ignoring
 * case.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class BaseOSData implements Serializable, ZCILElement, Comparable
{
    private BaseOSPK pk;
    private String description;
    private String nicBaseName;
    private String saveScript;
    private String modifyUserStorageScript;
    private String userStorageExportType;
    private String modifyOsHooksScript;
    private String restartRemoteAccessScript;
    /**
     * Read from the is-stm child and written back as a boolean child.
     */
    private boolean stm;
    private String constraints;
    private long constraintsScore;
    /**
     * Bit mask read from base-os-flags and tested by isFlagSet.
     */
    private long flags;
    private String osFamily;
    private String osVendor;
    private int osMajorVer;
    private int osMinorVer;
    private String osVerType;
    private String osVerSubType;
    private int krnMajorVer;
    private int krnMinorVer;
    private String krnMicroVer;

    public BaseOSData()
    {
    }

    /**
     * Stores all arguments unchecked; checkFields runs later, on print or validate.
     */
    public BaseOSData(BaseOSPK pk, String description, String nicBaseName, String saveScript,
	    String modifyUserStorageScript, String userStorageExportType, String modifyOsHooksScript,
	    String restartRemoteAccessScript, boolean stm, String constraints,
	    long constraintsScore, long flags, String osFamily, String osVendor, int osMajorVer,
	    int osMinorVer, String osVerType, String osVerSubType, int krnMajorVer, int krnMinorVer,
	    String krnMicroVer)
    {
	this.pk = pk;
	this.description = description;
	this.nicBaseName = nicBaseName;
	this.saveScript = saveScript;
	this.modifyUserStorageScript = modifyUserStorageScript;
	this.userStorageExportType = userStorageExportType;
	this.modifyOsHooksScript = modifyOsHooksScript;
	this.restartRemoteAccessScript = restartRemoteAccessScript;
	this.stm = stm;
	this.constraints = constraints;
	this.constraintsScore = constraintsScore;
	this.flags = flags;
	this.osFamily = osFamily;
	this.osVendor = osVendor;
	this.osMajorVer = osMajorVer;
	this.osMinorVer = osMinorVer;
	this.osVerType = osVerType;
	this.osVerSubType = osVerSubType;
	this.krnMajorVer = krnMajorVer;
	this.krnMinorVer = krnMinorVer;
	this.krnMicroVer = krnMicroVer;
    }

    /**
     * Reads children in the same order printZCIL writes them, then runs checkFields, so an entry
     * read from XML meets the same limits as one about to be printed.
     */
    public BaseOSData(Element element) throws BadZCILSyntaxException
    {
	Element current;

	current = ZCILUtils.getElementChild(element, "base-os-pk");
	pk = new BaseOSPK(current);

	description = ZCILUtils.getElementChildText(element, "base-os-description", true);
	nicBaseName = ZCILUtils.getElementChildText(element, "nic-base-name", true);
	saveScript = ZCILUtils.getElementChildText(element, "save-script", true);
	modifyUserStorageScript =
		ZCILUtils.getElementChildText(element, "modify-user-storage-script", true);
	userStorageExportType =
		ZCILUtils.getElementChildText(element, "user-storage-export-type", true);
	modifyOsHooksScript =
		ZCILUtils.getElementChildText(element, "modify-os-hooks-script", true);
	restartRemoteAccessScript =
		ZCILUtils.getElementChildText(element, "restart-remote-access-script", true);
	stm = ZCILUtils.getElementChildBoolean(element, "is-stm");
	constraints = ZCILUtils.getElementChildText(element, "base-os-constraints", true);
	constraintsScore = ZCILUtils.getElementChildLong(element, "base-os-constraints-score");
	flags = ZCILUtils.getElementChildLong(element, "base-os-flags");
	osFamily = ZCILUtils.getElementChildText(element, "base-os-os-family", true);
	osVendor = ZCILUtils.getElementChildText(element, "base-os-os-vendor", true);
	// Major and minor versions are parsed as ints, while the kernel micro version below is kept as
	// text and so is not limited to a number.
	osMajorVer = ZCILUtils.getElementChildInt(element, "base-os-os-major-ver");
	osMinorVer = ZCILUtils.getElementChildInt(element, "base-os-os-minor-ver");
	osVerType = ZCILUtils.getElementChildText(element, "base-os-os-ver-type", true);
	osVerSubType = ZCILUtils.getElementChildText(element, "base-os-os-ver-sub-type", true);
	krnMajorVer = ZCILUtils.getElementChildInt(element, "base-os-kern-major-ver");
	krnMinorVer = ZCILUtils.getElementChildInt(element, "base-os-kern-minor-ver");
	krnMicroVer = ZCILUtils.getElementChildText(element, "base-os-kern-micro-ver", true);

	checkFields();
    }

    /**
     * Compares lower-cased descriptions, so "alpha" sorts before "Beta", where plain compareTo
     * would put "Beta" first; a null description throws NullPointerException, and an argument of
     * another class throws ClassCastException.
     */
    public int compareTo(Object obj)
    {
	BaseOSData o = (BaseOSData) obj;

	return description.toLowerCase().compareTo(o.getDescription().toLowerCase());
    }

    public boolean equals(Object obj)
    {
	if (obj instanceof BaseOSData) {
	    BaseOSData o = (BaseOSData) obj;

	    return pk.equals(o.getPK());
	}

	return false;
    }

    /**
     * Returns 0 for a null key, so an entry made with the no-argument constructor can still be
     * hashed.
     */
    public int hashCode()
    {
	return pk == null ? 0 : pk.hashCode();
    }

    public String getConstraints()
    {
	return constraints;
    }

    public long getConstraintsScore()
    {
	return constraintsScore;
    }

    public String getDescription()
    {
	return description;
    }

    public long getFlags()
    {
	return flags;
    }

    public int getKrnMajorVer()
    {
	return krnMajorVer;
    }

    public String getKrnMicroVer()
    {
	return krnMicroVer;
    }

    public int getKrnMinorVer()
    {
	return krnMinorVer;
    }

    public String getModifyOsHooksScript()
    {
	return modifyOsHooksScript;
    }

    public String getModifyUserStorageScript()
    {
	return modifyUserStorageScript;
    }

    public String getNICBaseName()
    {
	return nicBaseName;
    }

    public String getOSFamily()
    {
	return osFamily;
    }

    public int getOSMajorVer()
    {
	return osMajorVer;
    }

    public int getOSMinorVer()
    {
	return osMinorVer;
    }

    public String getOSVendor()
    {
	return osVendor;
    }

    public String getOSVerSubType()
    {
	return osVerSubType;
    }

    public String getOSVerType()
    {
	return osVerType;
    }

    public AccountPK getOwningAccount()
    {
	return null;
    }

    public LabPK getOwningLab()
    {
	return null;
    }

    public BaseOSPK getPK()
    {
	return pk;
    }

    public String getRestartRemoteAccessScript()
    {
	return restartRemoteAccessScript;
    }

    public String getSaveScript()
    {
	return saveScript;
    }

    public String getUserStorageExportType()
    {
	return userStorageExportType;
    }

    /**
     * True when any bit of flag is also set in flags: with flags 0b0110, flag 0b0010 gives true
     * and flag 0b1001 gives false. A mask of several bits passes if just one of them matches, and
     * flag 0 always gives false.
     */
    public boolean isFlagSet(long flag)
    {
	return (flags & flag) != 0;
    }

    public boolean isStm()
    {
	return stm;
    }

    /**
     * Checks run first, so nothing is written for an entry that fails them. OS family, OS vendor
     * and kernel micro version are printed only when non-null, while the other strings go to
     * printZCILString even when null.
     */
    public void printZCIL(PrintWriter out, String indent, String indentStep)
	    throws InvalidFieldException
    {
	checkFields();

	String indent2 = new StringBuffer(String.valueOf(indent)).append(indentStep).toString();

	out.print(indent);
	out.println("<jxml:base-os-data>");

	pk.printZCIL(out, indent2, indentStep);

	ZCILUtils.printZCILString(out, indent2, "base-os-description", description);
	ZCILUtils.printZCILString(out, indent2, "nic-base-name", nicBaseName);
	ZCILUtils.printZCILString(out, indent2, "save-script", saveScript);
	ZCILUtils.printZCILString(out, indent2, "modify-user-storage-script",
		modifyUserStorageScript);
	ZCILUtils
		.printZCILString(out, indent2, "user-storage-export-type", userStorageExportType);
	ZCILUtils.printZCILString(out, indent2, "modify-os-hooks-script", modifyOsHooksScript);
	ZCILUtils.printZCILString(out, indent2, "restart-remote-access-script",
		restartRemoteAccessScript);
	ZCILUtils.printZCILBoolean(out, indent2, "is-stm", stm);
	ZCILUtils.printZCILString(out, indent2, "base-os-constraints", constraints);
	ZCILUtils.printZCILLong(out, indent2, "base-os-constraints-score", constraintsScore);
	ZCILUtils.printZCILLong(out, indent2, "base-os-flags", flags);
	if (osFamily != null) {
	    ZCILUtils.printZCILString(out, indent2, "base-os-os-family", osFamily);
	}
	if (osVendor != null) {
	    ZCILUtils.printZCILString(out, indent2, "base-os-os-vendor", osVendor);
	}
	ZCILUtils.printZCILInt(out, indent2, "base-os-os-major-ver", osMajorVer);
	ZCILUtils.printZCILInt(out, indent2, "base-os-os-minor-ver", osMinorVer);
	ZCILUtils.printZCILString(out, indent2, "base-os-os-ver-type", osVerType);
	ZCILUtils.printZCILString(out, indent2, "base-os-os-ver-sub-type", osVerSubType);
	ZCILUtils.printZCILInt(out, indent2, "base-os-kern-major-ver", krnMajorVer);
	ZCILUtils.printZCILInt(out, indent2, "base-os-kern-minor-ver", krnMinorVer);
	if (krnMicroVer != null) {
	    ZCILUtils.printZCILString(out, indent2, "base-os-kern-micro-ver", krnMicroVer);
	}

	out.print(indent);
	out.println("</jxml:base-os-data>");
    }

    /**
     * Runs checkFields and then validates the key's own fields.
     */
    public void validateFields() throws InvalidFieldException
    {
	checkFields();
	pk.validateFields();
    }

    /**
     * Requires a key, then checks seven text fields, description through restart script, with
     * limits 80, 32, 128, 128, 32, 128 and 128. The constraints, flags and OS and kernel version
     * fields are not checked here.
     */
    private void checkFields() throws InvalidFieldException
    {
	if (pk == null) {
	    throw new InvalidFieldException("baseOsData", "-pk", "Primary key field is null");
	}

	ZCILUtils.checkDataField("baseOsData", "-description", description, 80, false);
	ZCILUtils.checkDataField("baseOsData", "-nicBaseName", nicBaseName, 32, false);
	ZCILUtils.checkDataField("baseOsData", "-saveScript", saveScript, 128, false);
	ZCILUtils.checkDataField("baseOsData", "-modifyUserStorageScript", modifyUserStorageScript,
		128, false);
	ZCILUtils
		.checkDataField("baseOsData", "-userStorageExportType", userStorageExportType, 32,
			false);
	ZCILUtils
		.checkDataField("baseOsData", "-modifyOsHooksScript", modifyOsHooksScript, 128, false);
	ZCILUtils.checkDataField("baseOsData", "-restartRemoteAccessScript",
		restartRemoteAccessScript, 128, false);
    }
}
