/*
 * Holds one storage location (its key, a display name and an array of free-storage parameters) and
 * converts it between a JDOM element tree and ZCIL text. The element constructor reads the
 * storage-location-pk child into a StorageLocationPK, then the name, then builds one
 * FreeStorageAddParam per child of free-storage-params in document order. printZCIL writes the
 * same three parts back in that order and hands the key and each parameter to their own printZCIL
 * one indent level deeper. Identity (equals, hashCode) rests on the key alone while ordering rests
 * on the name, so two equal records can sort apart and two unequal ones can compare as 0.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public class StorageLocationData implements Serializable, ZCILElement, Comparable
{
    private StorageLocationPK pk;
    private String name;
    private FreeStorageAddParam[] freeStorageParams;

    public StorageLocationData ()
    {
    }

    /**
     * The array is stored by reference, not copied, so later changes by the caller show through
     * getFreeStorageParams and printZCIL.
     */
    public StorageLocationData (StorageLocationPK pk, String name, FreeStorageAddParam[] freeStorageParams)
    {
        this.pk = pk;
        this.name = name;
        this.freeStorageParams = freeStorageParams;
    }

    public StorageLocationData (Element element) throws BadZCILSyntaxException
    {
        Element pkElement = ZCILUtils.getElementChild(element, "storage-location-pk");
        this.pk = new StorageLocationPK (pkElement);
        this.name = ZCILUtils.getElementChildText (element, "storage-location-name", false);
        Element paramsElement = ZCILUtils.getElementChild(element, "free-storage-params");
        List children = paramsElement.getChildren();
        // Sized from the child count, so an empty free-storage-params element gives a zero-length
        // array, which checkFields accepts since it only rejects null.
        freeStorageParams = new FreeStorageAddParam[children.size()];
        int i = 0;
        // i is bumped in the loop header after each body, so each child fills the next slot in
        // document order; every child is parsed as a FreeStorageAddParam whatever its tag.
        for (Iterator iter = children.iterator(); iter.hasNext();  i++)
        {
            Element childElement = (Element)iter.next();
            freeStorageParams[i] = new FreeStorageAddParam(childElement);
        }
        // Runs after all fields are filled, so the constructor still fails if the key or the array
        // ended up null.
        checkFields();
    }

    public int compareTo (Object o)
    {
        StorageLocationData d = (StorageLocationData)o;
        // Both names are lowercased first: "Freezer" and "freezer" compare as 0, and "attic" sorts
        // before "Bench" even though 'B' precedes 'a' in raw character order.
        return this.name.toLowerCase().compareTo(d.getName().toLowerCase());
    }

    public boolean equals (Object o)
    {
        if (o instanceof StorageLocationData)
        {
            StorageLocationData d = (StorageLocationData) o;
            // Only the keys are compared; name and parameters are ignored, consistent with
            // hashCode below.
            return this.getPK().equals (d.getPK());
        }
        else
            return false;
    }

    public int hashCode ()
    {
        // A null key hashes to 0, so a record from the no-arg constructor can still be hashed.
        return pk == null ? 0 : pk.hashCode();
    }

	public FreeStorageAddParam[] getFreeStorageParams()
	{
		return freeStorageParams;
	}

    public String getName()
    {
        return name;
    }

    public AccountPK getOwningAccount()
    {
        return null;
    }

    public LabPK getOwningLab()
    {
        return null;
    }

    public StorageLocationPK getPK()
    {
        return pk;
    }

    public void printZCIL(PrintWriter out, String indent, String indentString) throws InvalidFieldException
    {
        // Checked before anything is written, so a null key or array throws before any opening tag
        // reaches out.
        checkFields();
        String newIndent1 = indent + indentString;
        out.print (indent);
        out.println("<jxml:storage-location-data>");
        pk.printZCIL(out, newIndent1, indentString);
        ZCILUtils.printZCILString (out, newIndent1, "storage-location-name", name);
        out.print (newIndent1);
        out.println("<jxml:free-storage-params>");
        // Parameters sit two levels below indent: with indent "" and indentString "  " the wrapper
        // is at two spaces and each parameter at four.
        String paramIndent = newIndent1 + indentString;
        for (int i = 0; i < freeStorageParams.length; i++)
			freeStorageParams[i].printZCIL(out, paramIndent, indentString);
		out.print (newIndent1);
		out.println("</jxml:free-storage-params>");
        out.print (indent);
        out.println("</jxml:storage-location-data>");
    }

    public void validateFields()
    	throws InvalidFieldException
    {
    	checkFields();
    	// After the local null checks, validation descends into the key and then each parameter in
    	// array order, stopping at the first that throws.
    	pk.validateFields();
        for (int i = 0; i < freeStorageParams.length; i++)
			freeStorageParams[i].validateFields();
    }

    private void checkFields()
    	throws InvalidFieldException
    {
        if (pk == null)
            throw new InvalidFieldException ("storageLocationData", "-pk", "Primary key field is null");
        if (freeStorageParams == null)
            throw new InvalidFieldException ("storageLocationData", "-freeStorageParams", "Field is null");
    }
}
