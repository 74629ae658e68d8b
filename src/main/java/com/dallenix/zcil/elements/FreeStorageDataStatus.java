package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

/**
 * Pairs a free storage record with its status. Both parts are required by printZCIL and
 * validateFields.
 */
public class FreeStorageDataStatus implements Serializable, ZCILElement {
	
	// free storage data
	private FreeStorageData data;
	
	// free storage status
	private FreeStorageStatus status;
	
	/**
	 * Default constructor.
	 */
	public FreeStorageDataStatus() {
	}
	
	/**
	 * No null checks here; missing parts are reported only by printZCIL or validateFields.
	 */
	public FreeStorageDataStatus(FreeStorageData data, FreeStorageStatus status) {
		this.data = data;
		this.status = status;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param elem free storage data status element
	 * 
	 * @exception BadZCILSyntaxException if an error occurs
	 */
	public FreeStorageDataStatus(Element elem)
        throws BadZCILSyntaxException {
        
		Element childElem = ZCILUtils.getElementChild(elem, "free-storage-data");
		data = new FreeStorageData(childElem);
        
        // The element name matches the one FreeStorageStatus.printZCIL writes, so output read back
        // parses the same way.
        childElem = ZCILUtils.getElementChild(elem, "free-storage-full-status");
		status = new FreeStorageStatus(childElem);
        
        checkFields();
	}

	/**
     * Returns the data.
     */
    public FreeStorageData getData() {
        return data;
    }
    
	/**
     * Returns the owning account.
     * 
     * @return account PK
     */
    public AccountPK getOwningAccount() {
        // Because FreeStorageData.getOwningAccount always returns null, so does this. A null data
        // field throws NullPointerException.
        return data.getOwningAccount();
    }

    /**
     * Returns the owning lab.
     * 
     * @return lab PK
     */
    public LabPK getOwningLab() {
        return data.getOwningLab();
    }

    /**
     * Returns the primary key
     */
    public FreeStoragePK getPK() {
        return data.getPK();
    }

    /**
     * Returns the status.
     */
    public FreeStorageStatus getStatus() {
        return status;
    }

    /**
     * Prints data in ZCIL format
     * 
     * @param out output print writer
     * @param baseIndent identation of base level
     * @param indentChunk additional indentation per level
     */
    public void printZCIL(PrintWriter out, String baseIndent,
            String indentChunk) throws InvalidFieldException {
        
        // Both parts are checked before output, so no partial element is written.
        checkFields();

        // create indent strings
        String lev1 = new StringBuffer(String.valueOf(baseIndent)).append(indentChunk).toString();
        
        out.print(baseIndent);
        out.println("<jxml:free-storage-data-status>");

        data.printZCIL(out, lev1, indentChunk);

        status.printZCIL(out, lev1, indentChunk);

        out.print(baseIndent);
        out.println("</jxml:free-storage-data-status>");
    }

    /**
     * Validates all of the fields in the element.
     * 
     * @exception InvalidFieldException if a field is not valid
     */
    public void validateFields() throws InvalidFieldException {
        
        checkFields();
        // Each part validates itself. Nothing here requires the two primary keys to match.
        data.validateFields();
        status.validateFields();
    }

    // validate all fields
    private void checkFields() throws InvalidFieldException {
        if (data == null) {
            throw new InvalidFieldException("freeStorageDataStatus", "-data",
                    "Data field is null");
        }
        if (status == null) {
            throw new InvalidFieldException("freeStorageDataStatus", "-status",
                    "Status field is null");
        }
    }

}
