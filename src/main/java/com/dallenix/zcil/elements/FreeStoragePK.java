package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Key of a free storage item: the storage location key plus the item key. The fields are public
 * and can be changed directly.
 */
public class FreeStoragePK implements Serializable, ZCILElement {
	
	// storage service location registry key
    public String storsKey;
    
    // free storage item key
    public String storsItemKey;

    /**
     * Default constructor.
     */
    public FreeStoragePK() {
    }

    /**
     * Constructor.
     */
    public FreeStoragePK(StorageLocationPK storageLocationPK,
    		String storsItemKey) {
        // Only the location's stors key is kept; getStorageLocationPK builds a new location key
        // from it.
        storsKey = storageLocationPK.getStorsKey();
        this.storsItemKey = storsItemKey;
    }

    /**
     * Constructor.
     */
    public FreeStoragePK(String storsKey,
    		String storsItemKey) {
        this.storsKey = storsKey;
        this.storsItemKey = storsItemKey;
    }

    /**
     * Constructor.
     * 
     * @param elem free storage PK element
     * 
     * @exception BadZCILSyntaxException if an error occurs
     */
    public FreeStoragePK(Element elem)
        throws BadZCILSyntaxException {
        
    	storsKey = ZCILUtils.getElementChildText(elem,
				"stors-key", false);
        
		storsItemKey = ZCILUtils.getElementChildText(elem,
				"stors-item-key", false);
        checkFields();
    }

    /**
     * Equality test
     * 
     * @param obj free storage PK to test against current PK
     * 
     * @return true if current PK is equivalent to arg.
     */
    public boolean equals(Object obj) {
        if (obj instanceof FreeStoragePK) {
            FreeStoragePK pk = (FreeStoragePK) obj;
            // Both keys must match. A null key on this side throws NullPointerException, and a
            // null on the other side gives false.
            return (storsItemKey.equals(pk.storsItemKey)
                && storsKey.equals(pk.storsKey));

        } else {
            return false;
        }
    }

    /**
     * Returns account key
     * 
     */
    public AccountPK getOwningAccount() {
        return null;
    }

    /**
     * Returns lab PK
     * 
     */
    public LabPK getOwningLab() {
        return null;
    }
    
    /**
     * Returns the storage location PK.
     * 
     * @return storage location PK.
     */
    public StorageLocationPK getStorageLocationPK() {
		// A new object is created on every call.
		return new StorageLocationPK(storsKey);
    }
    
    /**
     * Returns the free storage item key
     *
     * @return free storage item key
     */
    public String getStorsItemKey() {
        return storsItemKey;
    }
    
    /**
     * Returns the storage location key.
     * 
     * @return storage location key
     */
    public String getStorsKey() {
        return storsKey;
    }

    /**
     * Computes hash code
     * 
     */
    public int hashCode() {
        // Uses only the item key. This stays consistent with equals because equal keys always
        // share an item key. A null item key throws NullPointerException.
        return storsItemKey.hashCode();
    }

    /**
     * Prints data in ZCIL format
     * 
     * @param out output print writer
     * @param baseIndent identation of base level
     * @param indentChunk additional indentation per level
     */
    public void printZCIL(PrintWriter out, String baseIndent, String indentChunk)
        throws InvalidFieldException {

        checkFields();

        // create indent strings
        String lev1 = new StringBuffer(String.valueOf(baseIndent)).append(indentChunk)
                .toString();

        out.print(baseIndent);
        out.println("<jxml:free-storage-pk>");

        ZCILUtils.printZCILString(out, lev1,
                "stors-key", storsKey);

        ZCILUtils.printZCILString(out, lev1,
				"stors-item-key", storsItemKey);

        out.print(baseIndent);
        out.println("</jxml:free-storage-pk>");
    }

    /**
     * Converts object to a string
     * 
     * @return string value
     */
    public String toString() {
        // For example, storsKey "a" and storsItemKey "b" give
        // "FreeStoragePK:storsKey={a};storsItemKey={b}".
        return new StringBuffer("FreeStoragePK:").append(
                "storsKey={").append(storsKey).append("};").append(
                "storsItemKey={").append(storsItemKey).append("}").toString();
    }

    /**
     * Validates all of the fields in the element.
     * 
     * @exception InvalidFieldException if a field is not valid
     */
    public void validateFields() throws InvalidFieldException {

        checkFields();
    }

    // validate all data fields
    private void checkFields() throws InvalidFieldException {
    }
}
