package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.FreeStorageStatusEnum;
import com.dallenix.jxml.ofi.enum_.FreeStorageStatusEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Status of one free storage item: its key, a numeric state code and a free-text info string.
 */
public class FreeStorageStatus implements Serializable, ZCILElement,
    FreeStorageStatusEnum {
    
	// primary key
    private FreeStoragePK pk;

    // state
    private int state;

    // state info
    private String stateInfo;

    /**
     * Default constructor.
     */
    public FreeStorageStatus() {
    }

    /**
     * Stores the arguments with no checks; a null pk is rejected only by printZCIL or
     * validateFields.
     */
    public FreeStorageStatus(FreeStoragePK pk, int state, String stateInfo) {
        this.pk = pk;
        this.state = state;
        this.stateInfo = stateInfo;
    }

    /**
     * Constructor.
     * 
     * @param elem free storage full status element
     * 
     * @exception BadZCILSyntaxException if an error occurs
     */
    public FreeStorageStatus(Element elem) throws BadZCILSyntaxException {

        Element childElem = ZCILUtils.getElementChild(elem,
	        "free-storage-pk");
        pk = new FreeStoragePK(childElem);

        // Kept as the raw integer code; getStateString maps it back to a label.
        state = (int) ZCILUtils.getElementChildEnum(elem,
                "free-storage-status",
                FreeStorageStatusEnumMap.getEnumMap());

        stateInfo = ZCILUtils.getElementChildText(elem,
		        "free-storage-status-info", true);

        // The constructor finishes with the same key check that printZCIL and validateFields use.
        checkPK();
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
     * Returns the primary key
     */
    public FreeStoragePK getPK() {
        return pk;
    }

    /**
     * Returns the state.
     */
    public int getState() {

        return state;
    }

    /**
     * Returns the state info
     */
    public String getStateInfo() {
        return stateInfo;
    }

    /**
     * Returns the state as a string.
     */
    public String getStateString() {

        // Unmapped codes still print. For example, a state of 9 with no label gives "Unknown(9)".
        String label = FreeStorageStatusEnumMap.getEnumMap().getName(state);
        if (label == null) {
            label = new StringBuffer("Unknown(").append(state).append(")")
                    .toString();
        }
        return label;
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
    
        // Checked before any output, so a null key leaves no half-written element.
        checkPK();
    
        // create indent strings
        String lev1 = new StringBuffer(String.valueOf(baseIndent)).append(indentChunk)
                .toString();
    
        out.print(baseIndent);
        out.println("<jxml:free-storage-full-status>");
    
        pk.printZCIL(out, lev1, indentChunk);
        
        // Written with both the numeric code and its label.
        ZCILUtils.printZCILEnum(out, lev1,
				"free-storage-status",
                state, getStateString());
    
        ZCILUtils.printZCILString(out, lev1,
				"free-storage-status-info", stateInfo);
    
        out.print(baseIndent);
        out.println("</jxml:free-storage-full-status>");
    }

    /**
     * Validates all of the fields in the element.
     * 
     * @exception InvalidFieldException if a field is not valid
     */
    public void validateFields() throws InvalidFieldException {
    
        checkPK();
        // The null check must come first because pk.validateFields needs a non-null key.
        pk.validateFields();
    }

    // validate primary key
    private void checkPK() throws InvalidFieldException {
    
        if (pk == null) {
            throw new InvalidFieldException("freeStorageStatus", "-pk",
                    "Primary key field is null");
        }
    }
}
