package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.RaidTypeEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * A free storage record read from and written to ZCIL XML. equals compares only the primary key,
 * while compareTo orders by storage location ignoring case, so the two can disagree.
 */
public class FreeStorageData implements Serializable, ZCILElement, Comparable {
	
	// primary key
	private FreeStoragePK pk;
	
	// storage location
	private String storageLocation;
	
	// resource description
	private String resourceDesc;
	
	// type
	private String type;
	
	// protocols
	private String[] protocols;
	
	// available capacity
	private long availSize;
	
	// total capacity
	private long totalSize;
	
	// allocation grainsize
	private long grainSize;
	
	// maximum number of splits
	private long maxSplit;
	
	// number of splits
	private long splits;
	
	// is it RAID?
	private boolean raid;
	
	// RAID type
	private int raidType;
	
	// is backing filesystem shared
	private boolean sharedFs;
	
	// is it resizable
	private boolean resizable;
	
	// is allocation size enforced
	private boolean allocSizeEnforced;
	
	/**
	 * Default constructor.
	 */
	public FreeStorageData() {
	}
	
	/**
	 * Stores the arguments as given with no checks. The protocols array is kept by reference, and
	 * a null pk is only rejected later by printZCIL or validateFields.
	 */
	public FreeStorageData(
	        FreeStoragePK pk,
	        String storageLocation,
	        String resourceDesc,
	        String type,
	        String[] protocols,
	        long availSize,
	        long totalSize,
	        long grainSize,
	        long maxSplit,
	        long splits,
			boolean raid,
			int raidType,
			boolean sharedFs,
			boolean resizable,
			boolean allocSizeEnforced) {
		this.pk = pk;
		this.storageLocation = storageLocation;
		this.resourceDesc = resourceDesc;
		this.type = type;
		this.protocols = protocols;
		this.availSize = availSize;
		this.totalSize = totalSize;
		this.grainSize = grainSize;
		this.maxSplit = maxSplit;
		this.splits = splits;
		this.raid = raid;
		this.raidType = raidType;
		this.sharedFs = sharedFs;
		this.resizable = resizable;
		this.allocSizeEnforced = allocSizeEnforced;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param elem free storage data element
	 * 
	 * @exception BadZCILSyntaxException if an error occurs
	 */
	public FreeStorageData(Element elem) throws BadZCILSyntaxException {
		
		// The primary key comes first, so an element without a usable key fails before any other
		// field is read.
		Element childElem = ZCILUtils.getElementChild(elem,
				"free-storage-pk");
		pk = new FreeStoragePK(childElem);
		
		storageLocation = ZCILUtils.getElementChildText(elem,
				"free-storage-location", false);
		
		resourceDesc = ZCILUtils.getElementChildText(elem,
				"free-storage-resource-desc", false);

		type = ZCILUtils.getElementChildText(elem,
				"free-storage-type", false);
		
		Element protocolsElem = ZCILUtils.getElementChild(elem,
				"free-storage-protocols");
		
		// Protocol children are looked up in the namespace of the outer element. An empty
		// protocols element gives a zero-length array, never null, and the array keeps document
		// order.
		List subElems = protocolsElem.getChildren(
				"free-storage-protocol", elem.getNamespace());
		protocols = new String[subElems.size()];
		int pos = 0;
		Iterator it = subElems.iterator();
		while (it.hasNext() == true) {
			Element freeStorageElem = (Element) it.next();
			// Surrounding whitespace is dropped from each protocol name.
			protocols[pos++] = freeStorageElem.getTextTrim();
		}

		availSize = ZCILUtils.getElementChildLong(elem,
				"free-storage-avail-size");

		totalSize = ZCILUtils.getElementChildLong(elem,
				"free-storage-total-size");

		grainSize = ZCILUtils.getElementChildLong(elem,
				"free-storage-grain-size");

		maxSplit = ZCILUtils.getElementChildLong(elem,
				"free-storage-max-split");
		
		splits = ZCILUtils.getElementChildLong(elem,
				"free-storage-splits");

		raid = ZCILUtils.getElementChildBoolean(elem,
				"is-raid");
		
		// Kept as the raw integer code; getRaidTypeString maps it back to a label for output.
		raidType = (int) ZCILUtils.getElementChildEnum(elem,
				"raid-type",
				RaidTypeEnumMap.getEnumMap());

		sharedFs = ZCILUtils.getElementChildBoolean(elem,
				"is-shared-fs");
		
		resizable = ZCILUtils.getElementChildBoolean(elem,
				"is-resizable");
		
		allocSizeEnforced = ZCILUtils.getElementChildBoolean(elem,
				"is-alloc-size-enforced");

		checkPK();
    }
    
	/**
     * Compares two FreeStorageDatas
     */
    public int compareTo(Object other) {
	    FreeStorageData otherData = (FreeStorageData) other;
	    // Case-insensitive order, so "Pool" and "pool" compare as 0. A null location on either
	    // side throws NullPointerException, and a non-FreeStorageData argument throws
	    // ClassCastException.
	    return storageLocation.toLowerCase().compareTo(
	            otherData.getStorageLocation().toLowerCase());
    }

    /**
     * Compares two FreeStorageDatas
     */
    public boolean equals(Object other) {
        if (other instanceof FreeStorageData) {
            FreeStorageData otherData = (FreeStorageData) other;
            // Only the key decides equality. Two records with the same key but different sizes or
            // protocols are equal.
            return pk.equals(otherData.getPK());
        } else {
            return false;
        }
    }

    /**
     * Returns a hash code based on the primary key, matching equals
     */
    public int hashCode() {
        return (pk == null) ? 0 : pk.hashCode();
    }
    
	/**
	 * Returns the availSize.
	 * @return long
	 */
	public long getAvailSize() {
		return availSize;
	}

	/**
	 * Returns the grainSize.
	 * @return long
	 */
	public long getGrainSize() {
		return grainSize;
	}
	
	/**
	 * Returns the maxSplit.
	 * @return long
	 */
	public long getMaxSplit() {
		return maxSplit;
	}

	/**
     * Returns the owning account.
     * 
     * @return account PK
     */
    public AccountPK getOwningAccount() {
        // This record never names an owner, so this always returns null.
        return null;
    }

    /**
     * Returns the owning lab.
     * 
     * @return lab PK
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
     * Returns the protocols
     */
    public String[] getProtocols() {
        // Returns the internal array, so changes made by the caller show up in this object.
        return protocols;
    }

	/**
     * Returns the RAID type
     */
    public int getRaidType() {
        return raidType;
    }

	public String getRaidTypeString() {

        // Codes missing from the map still print. For example, a raidType of 7 with no label gives
        // "Unknown(7)".
        String label = RaidTypeEnumMap.getEnumMap().getName(raidType);
        if (label == null) {
            label = new StringBuffer("Unknown(").append(raidType).append(
                    ")").toString();
        }
        return label;
    }

	/**
     * Returns the resource description
     */
    public String getResourceDesc() {
        return resourceDesc;
    }

	/**
	 * Returns the splits.
	 * @return long
	 */
	public long getSplits() {
		return splits;
	}
	
	/**
     * Returns the storage location
     */
    public String getStorageLocation() {
        return storageLocation;
    }
    
	/**
     * Returns the total size
     */
    public long getTotalSize() {
        return totalSize;
    }

	/**
     * Returns the type
     */
    public String getType() {
        return type;
    }
	/**
	 * Returns the allocSizeEnforced.
	 * @return boolean
	 */
	public boolean isAllocSizeEnforced() {
		return allocSizeEnforced;
	}

	/**
	 * Returns the raid.
	 * @return boolean
	 */
	public boolean isRaid() {
		return raid;
	}

	/**
	 * Returns the resizable.
	 * @return boolean
	 */
	public boolean isResizable() {
		return resizable;
	}

	/**
	 * Returns the sharedFs.
	 * @return boolean
	 */
	public boolean isSharedFs() {
		return sharedFs;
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
        
        // Checked before anything is written, so a null key leaves no half-written element in the
        // output.
        checkPK();

        // create indent strings
        String lev1 = new StringBuffer(String.valueOf(baseIndent)).append(indentChunk).toString();
        
        out.print(baseIndent);
        out.println("<jxml:free-storage-data>");

        pk.printZCIL(out, lev1, indentChunk);
        
		ZCILUtils.printZCILString(out, lev1,
			"free-storage-location", storageLocation);
        
		ZCILUtils.printZCILString(out, lev1,
			"free-storage-resource-desc", resourceDesc);
        
		ZCILUtils.printZCILString(out, lev1,
			"free-storage-type", type);
        
        out.print(lev1);
        out.println("<jxml:free-storage-protocols>");
    	
    	String lev2 = new StringBuffer(String.valueOf(lev1)).append(indentChunk).toString();
    	// The default constructor leaves protocols null; that case still writes an empty protocols
    	// wrapper.
    	if (protocols != null) {
            for (int i = 0; i < protocols.length; i++) {
                ZCILUtils.printZCILString(out, lev2,
                		"free-storage-protocol",
                		protocols[i]);
            }
        }

        out.print(lev1);
        out.println("</jxml:free-storage-protocols>");

		ZCILUtils.printZCILLong(out, lev1,
			"free-storage-avail-size", availSize);

		ZCILUtils.printZCILLong(out, lev1,
			"free-storage-total-size", totalSize);

		ZCILUtils.printZCILLong(out, lev1,
			"free-storage-grain-size", grainSize);

		ZCILUtils.printZCILLong(out, lev1,
				"free-storage-max-split", maxSplit);

		ZCILUtils.printZCILLong(out, lev1,
				"free-storage-splits", splits);

		ZCILUtils.printZCILBoolean(out, lev1,
				"is-raid", raid);
        
		// Written with both the numeric code and its label.
		ZCILUtils.printZCILEnum(out, lev1,
				"raid-type",
				raidType, getRaidTypeString());

		ZCILUtils.printZCILBoolean(out, lev1,
				"is-shared-fs", sharedFs);

		ZCILUtils.printZCILBoolean(out, lev1,
				"is-resizable", resizable);

		ZCILUtils.printZCILBoolean(out, lev1,
				"is-alloc-size-enforced", allocSizeEnforced);

        out.print(baseIndent);
        out.println("</jxml:free-storage-data>");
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
            throw new InvalidFieldException("allocStorageData", "-pk",
                    "Primary key field is null");
        }
    }
}
