/*
 * Wraps the single string key of a storage location and serialises it as a storage-location-pk
 * element holding one stors-key child. The element constructor reads that child and printZCIL
 * writes it back. equals, hashCode and toString all use storsKey alone.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class StorageLocationPK implements Serializable, ZCILElement
{
    /**
     * Public and writable; changing it while the key is in a hash-based collection changes its
     * hashCode.
     */
    public String storsKey;

    public StorageLocationPK ()
    {
    }

    public StorageLocationPK (String storsKey)
    {
        this.storsKey = storsKey;
    }

    public StorageLocationPK (Element pkElement) throws BadZCILSyntaxException
    {
        this.storsKey = ZCILUtils.getElementChildText (pkElement, "stors-key", false);
        checkFields();
    }

    public boolean equals (Object obj)
    {
        if (obj instanceof StorageLocationPK)
        {
            StorageLocationPK d = (StorageLocationPK) obj;
            // Case-sensitive comparison, unlike the lowercased name ordering in
            // StorageLocationData.
            return this.storsKey.equals (d.storsKey);
        }
        else
            return false;
    }

    public AccountPK getOwningAccount()
    {
        return null;
    }

    public LabPK getOwningLab()
    {
        return null;
    }

    public String getStorsKey()
    {
        return storsKey;
    }

    public int hashCode()
    {
        return storsKey.hashCode();
    }

    public void printZCIL (PrintWriter out, String indent, String indentString) throws InvalidFieldException
    {
        checkFields();
        String newIndent1 = indent + indentString;
        out.print (indent);
        out.println("<jxml:storage-location-pk>");
        ZCILUtils.printZCILString (out, newIndent1, "stors-key", storsKey);
        // The closing tag uses indent, matching the opening tag, while the child sits one
        // indentString deeper.
        out.print (indent);
        out.println("</jxml:storage-location-pk>");
    }

    public String toString()
    {
        return "StorageLocationPK:" + "storsKey={" + storsKey + "}";
    }

    public void validateFields()
    	throws InvalidFieldException
    {
    	// With checkFields empty, this call never throws.
    	checkFields();
    }

    /* The key has no field constraints to check */
    private void checkFields()
    	throws InvalidFieldException
    {
    }
}
