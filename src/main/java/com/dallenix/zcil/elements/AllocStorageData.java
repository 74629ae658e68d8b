/*
 * Describes one allocated storage resource: its key, an enum type, location, resource description,
 * access user, password, options, allocated size, owner names and an optional link to a free
 * storage entry. It is built from values or from a jxml element, written back as
 * jxml:alloc-storage-data, and checkFields runs at the end of parsing, at the start of printing
 * and inside validateFields. Identity follows the key, while sorting follows the system location
 * ignoring case, so two entries can compare as zero yet be unequal.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.AllocStorageTypeEnum;
import com.dallenix.jxml.ofi.enum_.AllocStorageTypeEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class AllocStorageData implements Serializable, ZCILElement, Comparable,
	AllocStorageTypeEnum
{
    private AllocStoragePK pk;
    private int type;
    private String systemLocation;
    private String resourceDesc;
    private String storageUser;
    private String storagePasswd;
    private String storageOpts;
    private long allocedSize;
    private String owningAccountName;
    private String owningLabName;
    /**
     * Null when the parsed element has no free-storage-pk child; it is then left out of the output
     * and of validation.
     */
    private FreeStoragePK freeStoragePk;

    public AllocStorageData()
    {
    }

    /**
     * Stores every argument as given without checks; checkFields runs later, on print or validate.
     */
    public AllocStorageData(AllocStoragePK pk, int type, String systemLocation,
	    String resourceDesc, String storageUser, String storagePasswd, String storageOpts,
	    long allocedSize, String owningAccountName, String owningLabName,
	    FreeStoragePK freeStoragePk)
    {
	this.pk = pk;
	this.type = type;
	this.systemLocation = systemLocation;
	this.resourceDesc = resourceDesc;
	this.storageUser = storageUser;
	this.storagePasswd = storagePasswd;
	this.storageOpts = storageOpts;
	this.allocedSize = allocedSize;
	this.owningAccountName = owningAccountName;
	this.owningLabName = owningLabName;
	this.freeStoragePk = freeStoragePk;
    }

    public AllocStorageData(Element element) throws BadZCILSyntaxException
    {
	Element current;

	current = ZCILUtils.getElementChild(element, "alloc-storage-pk");
	pk = new AllocStoragePK(current);
	type = (int) ZCILUtils.getElementChildEnum(element, "alloc-storage-type",
		AllocStorageTypeEnumMap.getEnumMap());
	systemLocation =
		ZCILUtils.getElementChildText(element, "alloc-storage-system-location", false);
	resourceDesc =
		ZCILUtils.getElementChildText(element, "alloc-storage-resource-desc", true);
	storageUser = ZCILUtils.getElementChildText(element, "alloc-storage-storage-user", true);
	storagePasswd =
		ZCILUtils.getElementChildText(element, "alloc-storage-storage-passwd", true);
	storageOpts = ZCILUtils.getElementChildText(element, "alloc-storage-storage-opts", true);
	allocedSize = ZCILUtils.getElementChildLong(element, "alloc-storage-alloced-size");
	owningAccountName =
		ZCILUtils.getElementChildText(element, "owning-account-name", true);
	owningLabName = ZCILUtils.getElementChildText(element, "owning-workspace-name", true);

	// Looked up with getChild in the element's own namespace, so when the child is missing the
	// link stays null and parsing goes on.
	current = element.getChild("free-storage-pk", element.getNamespace());
	if (current != null) {
	    freeStoragePk = new FreeStoragePK(current);
	}
	else {
	    freeStoragePk = null;
	}

	checkFields();
    }

    /**
     * Orders by lower-cased system location, so "Vol-B" sorts after "vol-a"; a null location on
     * either side throws NullPointerException, and an argument of another class throws
     * ClassCastException.
     */
    public int compareTo(Object obj)
    {
	AllocStorageData o = (AllocStorageData) obj;

	return systemLocation.toLowerCase().compareTo(o.getSystemLocation().toLowerCase());
    }

    /**
     * Only the key decides equality, so two entries with the same storage id are equal even if
     * every other field differs; hashCode hashes the same key.
     */
    public boolean equals(Object obj)
    {
	if (obj instanceof AllocStorageData) {
	    AllocStorageData o = (AllocStorageData) obj;

	    return pk.equals(o.getPK());
	}

	return false;
    }

    public int hashCode()
    {
	return (pk == null) ? 0 : pk.hashCode();
    }

    public long getAllocedSize()
    {
	return allocedSize;
    }

    public FreeStoragePK getFreeStoragePK()
    {
	return freeStoragePk;
    }

    public AccountPK getOwningAccount()
    {
	return null;
    }

    public String getOwningAccountName()
    {
	return owningAccountName;
    }

    public LabPK getOwningLab()
    {
	return null;
    }

    public String getOwningLabName()
    {
	return owningLabName;
    }

    public AllocStoragePK getPK()
    {
	return pk;
    }

    public String getResourceDesc()
    {
	return resourceDesc;
    }

    public String getStorageOpts()
    {
	return storageOpts;
    }

    public String getStoragePasswd()
    {
	return storagePasswd;
    }

    public String getStorageUser()
    {
	return storageUser;
    }

    public String getSystemLocation()
    {
	return systemLocation;
    }

    public int getType()
    {
	return type;
    }

    /**
     * When the type map has no name for the code, the result is "Unknown(n)", for example
     * "Unknown(3)".
     */
    public String getTypeString()
    {
	String ret = AllocStorageTypeEnumMap.getEnumMap().getName(type);

	if (ret == null) {
	    ret = new StringBuffer("Unknown(").append(type).append(")").toString();
	}

	return ret;
    }

    /**
     * checkFields runs first, so nothing is written for an entry that fails it; the free storage
     * link is printed last and only when present.
     */
    public void printZCIL(PrintWriter out, String indent, String indentStep)
	    throws InvalidFieldException
    {
	checkFields();

	String indent2 = new StringBuffer(String.valueOf(indent)).append(indentStep).toString();

	out.print(indent);
	out.println("<jxml:alloc-storage-data>");

	pk.printZCIL(out, indent2, indentStep);

	ZCILUtils.printZCILEnum(out, indent2, "alloc-storage-type", type, getTypeString());
	ZCILUtils.printZCILString(out, indent2, "alloc-storage-system-location", systemLocation);
	ZCILUtils.printZCILString(out, indent2, "alloc-storage-resource-desc", resourceDesc);
	ZCILUtils.printZCILString(out, indent2, "alloc-storage-storage-user", storageUser);
	ZCILUtils.printZCILString(out, indent2, "alloc-storage-storage-passwd", storagePasswd);
	ZCILUtils.printZCILString(out, indent2, "alloc-storage-storage-opts", storageOpts);
	ZCILUtils.printZCILLong(out, indent2, "alloc-storage-alloced-size", allocedSize);
	ZCILUtils.printZCILString(out, indent2, "owning-account-name", owningAccountName);
	ZCILUtils.printZCILString(out, indent2, "owning-workspace-name", owningLabName);

	if (freeStoragePk != null) {
	    freeStoragePk.printZCIL(out, indent2, indentStep);
	}

	out.print(indent);
	out.println("</jxml:alloc-storage-data>");
    }

    /**
     * Copies only the resource description from the free storage entry; every other field stays as
     * it was.
     */
    public void setDataFromFreeStorage(FreeStorageData freeStorage)
    {
	resourceDesc = freeStorage.getResourceDesc();
    }

    public void setOwningAccountName(String owningAccount)
    {
	owningAccountName = owningAccount;
    }

    public void setOwningLabName(String owningLab)
    {
	owningLabName = owningLab;
    }

    public void setResourceDesc(String resourceDesc)
    {
	this.resourceDesc = resourceDesc;
    }

    public void setStorageOpts(String storageOpts)
    {
	this.storageOpts = storageOpts;
    }

    public void setStoragePasswd(String storagePasswd)
    {
	this.storagePasswd = storagePasswd;
    }

    public void setStorageUser(String storageUser)
    {
	this.storageUser = storageUser;
    }

    public void setSystemLocation(String systemLocation)
    {
	this.systemLocation = systemLocation;
    }

    /**
     * Besides checkFields, validates the key and, when present, the free storage link.
     */
    public void validateFields() throws InvalidFieldException
    {
	checkFields();
	pk.validateFields();
	if (freeStoragePk != null) {
	    freeStoragePk.validateFields();
	}
    }

    /**
     * Requires a key, then checks location, user, password and options through ZCILUtils with
     * limits 512, 128, 128 and 512; the resource description, size and owner names are not checked
     * here. The password goes through checkFieldLength with an extra flag instead of
     * checkDataField.
     */
    private void checkFields() throws InvalidFieldException
    {
	if (pk == null) {
	    throw new InvalidFieldException("allocStorageData", "-pk", "Primary key field is null");
	}

	ZCILUtils.checkDataField("allocStorageData", "-systemLocation", systemLocation, 512, false);
	ZCILUtils.checkDataField("allocStorageData", "-storageUser", storageUser, 128, true);
	ZCILUtils.checkFieldLength("allocStorageData", "-storagePasswd", storagePasswd, 128, true,
		false);
	ZCILUtils.checkDataField("allocStorageData", "-storageOpts", storageOpts, 512, true);
    }
}
