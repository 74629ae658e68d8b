/*
 * Pairs a subnet asset key with an integer status code, and maps between that code and its name
 * through SubnetAssetStatusEnumMap. The element constructor reads the key, then resolves the
 * subnet-asset-status child through the enum map to get the code. getStatusString does the reverse
 * lookup, and printZCIL writes both the code and that name.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.SubnetAssetStatusEnum;
import com.dallenix.jxml.ofi.enum_.SubnetAssetStatusEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class SubnetAssetStatus implements Serializable, ZCILElement, SubnetAssetStatusEnum
{
    private SubnetAssetPK pk;
    /**
     * Any int is accepted, including codes absent from the enum map; those print with an
     * Unknown(...) name rather than failing.
     */
    private int status;

    public SubnetAssetStatus ()
    {
    }

    public SubnetAssetStatus (SubnetAssetPK pk, int status)
    {
        this.pk = pk;
        this.status = status;
    }

    public SubnetAssetStatus (Element element) throws BadZCILSyntaxException
    {
        Element pkElement = ZCILUtils.getElementChild(element, "subnet-asset-pk");
        this.pk = new SubnetAssetPK (pkElement);
        this.status = (int) ZCILUtils.getElementChildEnum (element,
        	"subnet-asset-status", SubnetAssetStatusEnumMap.getEnumMap());
        checkFields();
    }

    public AccountPK getOwningAccount()
    {
        return null;
    }

    public LabPK getOwningLab()
    {
        return null;
    }

    public SubnetAssetPK getPK()
    {
        return pk;
    }

    public int getStatus()
    {
        return status;
    }

    public String getStatusString()
    {
        String statusString = SubnetAssetStatusEnumMap.getEnumMap().getName(status);
        // Fallback for codes missing from the map: an unmapped status 42 gives "Unknown(42)", so
        // this method never returns null.
        if (statusString == null)
            statusString = "Unknown(" + status + ")";
        return (statusString);
    }

    public void printZCIL (PrintWriter out, String indent, String indentString)
    	throws InvalidFieldException
    {
    	checkFields();
        String newIndent1 = indent + indentString;
        out.print (indent);
        // The wrapper tag is subnet-asset-full-status; subnet-asset-status names only the inner
        // enum child.
        out.println("<jxml:subnet-asset-full-status>");
        pk.printZCIL (out, newIndent1, indentString);
        // Passes both the number and its name; for an unmapped code the name is the Unknown(...)
        // fallback.
        ZCILUtils.printZCILEnum (out, newIndent1, "subnet-asset-status", status, getStatusString());
        out.print (indent);
        out.println("</jxml:subnet-asset-full-status>");
    }

    public void validateFields()
    	throws InvalidFieldException
    {
    	checkFields();
    	// The null check on pk runs first, so pk.validateFields is only reached with a non-null
    	// key.
    	pk.validateFields();
    }

    private void checkFields()
    	throws InvalidFieldException
    {
        // Status is not checked here; only the key has to be present.
        if (pk == null)
            throw new InvalidFieldException ("subnetAssetStatus", "-pk", "Primary key field is null");
    }
}
