/*
 * Wraps a single numeric asset id as a key that is read from and written to a jxml:server-asset-pk
 * element with one asset-id child. Equality and hashing both use only that id, so two keys built
 * from the same id are interchangeable in hash-based collections.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Primary key information for a virtual machine asset.
 *
 */
public class MachineAssetPK implements Serializable, ZCILElement  {
    
    /**
     * Public and mutable; changing it after the key is placed in a hash-based collection changes
     * its hash code.
     */
    public long ddId;

    
    public MachineAssetPK() {
        
    }
    
    public MachineAssetPK(long id) {
        ddId = id;
    }
    
    /**
     * Construct from a server-asset-pk element
     */
    public MachineAssetPK(Element elem) throws BadZCILSyntaxException {
        // Reads the asset-id child as a long; the element passed in is expected to be the
        // server-asset-pk node itself.
        ddId = ZCILUtils.getElementChildLong(elem, "asset-id");
        
        checkKey();
    }
    
    public boolean equals(Object p0) {
        if (p0 instanceof MachineAssetPK) {
            MachineAssetPK other = (MachineAssetPK)p0;
            return (other.ddId == ddId);
        }
        return false;
    }
    
    public long getID() {
        return ddId;
    }
    
    /**
     * @see com.dallenix.zcil.elements.ZCILElement#getOwningAccount()
     */
    public AccountPK getOwningAccount() {
        return null;
    }

    /**
     * @see com.dallenix.zcil.elements.ZCILElement#getOwningLab()
     */
    public LabPK getOwningLab() {
        return null;
    }

    public int hashCode() {
        // The cast keeps only the low 32 bits, so ids 1 and 4294967297 share hash code 1 while
        // equals still tells them apart.
        return (int)ddId;
    }
    
    /**
     * @see com.dallenix.zcil.elements.ZCILElement#printZCIL(PrintWriter, String, String)
     */
    public void printZCIL(PrintWriter writer, String baseIndent, String indentTab) throws InvalidFieldException {
        checkKey();
        String indent = new StringBuffer(String.valueOf(baseIndent)).append(indentTab).toString();
        writer.print(baseIndent);
        writer.println("<jxml:server-asset-pk>");
        ZCILUtils.printZCILLong(writer, indent, "asset-id", ddId);
        writer.print(baseIndent);
        writer.println("</jxml:server-asset-pk>");
    }
    
    public String toString() {
        StringBuffer buff = new StringBuffer();
        // For example, an id of 5 gives ServerAssetPK:assetId=5.
        buff.append("ServerAssetPK:").append("assetId=").append(ddId);
        return buff.toString();
    }
    
    /**
     * @see com.dallenix.zcil.elements.ZCILElement#validateFields()
     */
    public void validateFields() throws InvalidFieldException {
        checkKey();
    }

    /**
     * Validates the fields of this primary key object; there is currently nothing to check.
     */
    private void checkKey() throws InvalidFieldException {
        
    }
    
    

}
