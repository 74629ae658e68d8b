/*
 * Tracks one committed slice of a remote resource and hands out random reference ids against it,
 * keeping a running used size that is checked against the commit size. Each descriptor round-trips
 * through a semicolon-separated property string: toString writes the fields plus a nested refs
 * block, and the string constructor reads the same keys back, rebuilding usedSize from the stored
 * ref sizes. The refs Hashtable is the lock for allocate, release, getIds and describeRefs.
 * Descriptors order by weighted free space, so the most attractive one sorts first.
 */
package com.dallenix.daemon.storagedaemon.console;

import com.dallenix.daemon.storagedaemon.util.StorageException;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/*
 * RemoteDescriptor
 * A committed portion of a resource from which references (ids) are allocated.
 */

public class RemoteDescriptor implements Comparable {

    /** 
     * Owning [remote] resource 
     */
    private final Platform parent;

    /** 
     * Descriptor table which contains this object
     */
    private final RemoteDescriptorTable context;

    /** 
     * Descriptor ID
     */
    private final String id;

    /** 
     * Device name, with optional subunit, with optional resource id,
     * ex. "name:0,0
     */
    private String resource;	       

    /** 
     * List of comma seperated protocols supported
     */
    private final String protocols;

    /** 
     * Commitment - amount of total space available to descriptor.  This is the 
     * virtual size of the portion of the device and includes both the available 
     * space and used space.  
     */
    private long commitSize;

    /** 
     *Maximimum number of atomic ids (refs)
     */
    private final int maxRefs;

    /** 
     *Degree of allocation - available commit * weight
     */
    private final double allocWeight;

    /**
     * List of references
     */
    private final Hashtable refs;

    /** 
     * Amount of space used:
     */
    private long usedSize;

    /**
     * Descriptor wants to put refid directories onto the device.
     */
    private boolean hasRefidDir;

    /**
     * Descriptor wants to track sizes.  If it is disabled, sized alloc calls
     * shall not impact actual size tracking
     */
    private boolean doTrackSizes;

    /** 
     * Maximum number attempts atomic ID generation
     */    
    private static final int MAX_ATTEMPTS = 32;

    /**
     * Construct: clone constructor.  Takes the id, references and used size
     * from the source descriptor.
     */
    public RemoteDescriptor(Platform parent, 
			    RemoteDescriptorTable context,
			    RemoteDescriptor source,
			    String resource,
			    String protocols,
			    long commitSize,
			    int maxRefs, 
			    double allocWeight,
			    boolean hasRefidDir,
			    boolean doTrackSizes) {
	
	// Takes the new settings from the arguments but id, refs and usedSize from source; refs is the
	// same Hashtable instance, so allocations or releases through either descriptor change one
	// shared table and lock on one object, while each keeps its own usedSize counter.
	this.parent = parent;
	this.context = context;
	this.id = source.id;
	this.resource = resource;
	this.protocols = protocols;
	this.commitSize = commitSize;
	this.maxRefs = maxRefs;
	this.allocWeight = allocWeight;
	this.hasRefidDir = hasRefidDir;
	this.doTrackSizes = doTrackSizes;
	this.refs = source.refs;
	usedSize = source.usedSize;
	
	return;
	
    }

    /**
     * Construct: Creates a new descriptor from a serialized string.
     */
    public RemoteDescriptor (Platform parent, 
			     RemoteDescriptorTable context,
			     String descriptor)
	throws StorageException {
	
	// Expects the layout toString produces, e.g.
	// Type=RemDesc;descId=...;refs={count=2;0={id=...;size=...};1={...}}; a missing or malformed
	// commitSize, maxRefs, allocWeight, count or size surfaces as an unchecked exception from the
	// parse calls rather than as StorageException.
	this.parent = parent;
	this.context = context;
	
	// Determine the type of the descriptor.
	
	String type = PropertyStrings.findValue(descriptor, "Type");
	
	// Only the exact, case-sensitive Type value RemDesc is accepted; a missing Type or any other
	// value falls through to the StorageException below.
	if ((type != null) && (type.equals("RemDesc"))) {
	    
	    // It does appear more or less correct.
	    
	    id = PropertyStrings.findValue(descriptor, "descId");
	    resource = PropertyStrings.findValue(descriptor, "resource");
	    protocols = PropertyStrings.findValue(descriptor, "protocols");
	    commitSize = Long.parseLong(PropertyStrings.findValue(descriptor,
								  "commitSize"));
	    maxRefs = Integer.parseInt(PropertyStrings.findValue(descriptor,
								 "maxRefs"));
	    allocWeight = Double.parseDouble(PropertyStrings.findValue(descriptor,
								       "allocWeight"));
	    // Both flags default to true when their key is absent, and any value other than exactly
	    // true means false.
	    if (PropertyStrings.findValue(descriptor,"hasRefidDir") != null) {
		hasRefidDir = PropertyStrings.findValue(descriptor,"hasRefidDir").equals("true");
	    } else {
		hasRefidDir = true;
	    }
	    if (PropertyStrings.findValue(descriptor,"doTrackSizes") != null) {
		doTrackSizes = PropertyStrings.findValue(descriptor,"doTrackSizes").equals("true");
	    } else {
		doTrackSizes = true;
	    }
	    
	    // Now populate the refs table.
	    
	    String allRefs = PropertyStrings.findValue(descriptor, "refs");
	    
	    // count drives the loop, so refs are read by index 0 to count-1 and any further entries
	    // are ignored.
	    int count = Integer.parseInt(PropertyStrings.findValue(allRefs, "count"));
	    
	    // Add refs one at a time.
		    
	    refs = new Hashtable();
	    usedSize = 0l;
	    
	    // With count=2 and sizes 10 and 30, usedSize ends at 40 when tracking is on and stays 0
	    // when it is off; the whole ref string is stored as the value either way, so release can
	    // reparse its size later.
	    for (int a=0; a<count; a++) {
		
		// Extract the ref.
		
		String ref = PropertyStrings.findValue(allRefs, String.valueOf(a));
		
		// Extract the useful information from that ref.
		
		String id = PropertyStrings.findValue (ref, "id");
		long size = Long.parseLong(PropertyStrings.findValue(ref, "size"));
		
		// Add to record and total.
		
		if (doTrackSizes) {		
		    usedSize += size;
		}
		
		refs.put(id, ref);
		
	    }
	    
	} else {
	    
	    // Fail! The serialized descriptor is corrupted or non-existant.
	    
	    throw (new StorageException("Invalid RemDesc."));
	    
	}
	
    }
		
    /**
     * Construct: creates a new remote descriptor with specified data.
     */
    public RemoteDescriptor(Platform parent, 
			    RemoteDescriptorTable context,
			    String id, 
			    String resource,
			    String protocols, 
			    long commitSize, 
			    int maxRefs,
			    double allocWeight,
			    boolean hasRefidDir,
			    boolean doTrackSizes) {
	
	this.parent = parent;
	this.context = context;
	this.id = id;
	this.resource = resource;
	this.protocols = protocols;
	this.commitSize = commitSize;
	this.maxRefs = maxRefs;
	this.allocWeight = allocWeight;
	this.hasRefidDir = hasRefidDir;
	this.doTrackSizes = doTrackSizes;
	
	// No references or used size.
	
	this.refs = new Hashtable();
	// Starting at zero used means available() equals commitSize until the first allocate.
	usedSize = 0l;
	
    }

    /** 
     * Allocates a given amount of space.
     */
    public String allocate(long desiredSize)
	throws DescriptorValue {
	
	// Verify that sizes should be tracked.
	
	long size;
	// With tracking off the request counts as size 0: it skips the space check, leaves usedSize
	// alone and is recorded as size=0, so release later subtracts nothing.
	if (doTrackSizes) {
	    size = desiredSize;
	} else {
	    size = 0;
	}
	
	// Synchronize on the refs table.
	
	synchronized(refs) {
	    
	    // Generate a new ID.  
	
	    String newId = null;
	    
	    // We attempt up to MAX_ATTEMPTS times.
	    
	    for (int a=0; (a<MAX_ATTEMPTS) && (newId==null); a++) {		    
		
		// Generate, and verify that this ID does not exist.
		
		newId = StringUtils.generateRandLogin();
		
		// A generated id that collides with an existing key is discarded and retried; after
		// MAX_ATTEMPTS consecutive collisions newId stays null and the allocation fails.
		if (refs.containsKey(newId)) {
		    newId = null;
		}
		
	    }
	    
	    // Make sure that the new ID exists.  If not, we must blow up.
	    
	    if (newId==null) {
		throw (new DescriptorValue("Failed to generate Id."));
	    }
	    
	    // Make sure that the number of refs stays below maxRefs, if limited.
	    
	    if (this.maxRefs != 0) {
		// maxRefs of 0 means unlimited; the cap is checked before anything is stored, so a refused
		// request leaves the table unchanged, e.g. maxRefs 4 with 4 refs present throws.
		if (refs.size()>=this.maxRefs) {
		    throw (new DescriptorValue("No more allowed."));
		}
	    }
	    
	    // Populate the ref hashtable with a new serialized reference.
	    
	    String ref = new StringBuffer().append("id=").append(newId).append(";")
		.append("size=").append(size).toString();
	    
	    // Ensure we do not bleed space if we know the total consumed size.
	    
	    long potentialUse = usedSize + size;
	    
	    // Example: commitSize 100, usedSize 90, desired 20 gives potentialUse 110 and throws Out
	    // of space with no state changed; desired 10 gives exactly 100 and succeeds.
	    if (!doTrackSizes) {
	    	// Sizes are not tracked; nothing to check.
	    } else if (potentialUse>commitSize) {
		throw (new DescriptorValue("Out of space."));
	    }
	    
	    // Everything has gone well:  store the data into the structure.
	    
	    // Update our size, if neccessary.
	    
	    if (doTrackSizes) {
		// usedSize and the table change only after every check has passed, so for a tracked
		// descriptor usedSize stays the sum of the sizes allocate stored.
		usedSize = potentialUse;
	    }
	    
	    // The value uses the id=...;size=... layout that release and describeRefs read back.
	    refs.put (newId, ref);
	    
	    return (newId);
	    
	}	
	
    }
    
    /**
     * Compares the allocation weight and amount of space available
     * betwwen two descriptors
     */
    public int compareWith(RemoteDescriptor that) {
	
	// We determine a base value based on weight and available.  The actual
	// units of this value are irrelevant.
	
	double us = (this.commitSize-this.usedSize) * this.allocWeight;
	// Weighted free space, e.g. commit 100, used 40, weight 0.5 gives 30 and commit 80, used 0,
	// weight 0.25 gives 20; the first then returns -1 and sorts ahead.
	double them = (that.commitSize-that.usedSize) * that.allocWeight;
	
	// If the values are the same, we only thing that can distinguish
	// two descriptors is id, so we reuse this.
	
	if (us==them) {
	    // Ties fall back to id order, so two descriptors compare as 0 only when their ids match
	    // and sorted collections keep both.
	    return (this.id.compareTo(that.id));
	} else if (us>them) {
	    return (-1);
	} else {
	    return (1);
	}		
	
    }
    
    /**
     * Compares two objects
     */
    public int compareTo(Object object) {
	
	// Anything that is not a RemoteDescriptor compares as 0.
	if (object instanceof RemoteDescriptor) {
	    return (compareWith((RemoteDescriptor) object));
	} else {
	    return (0);
	}		
	
    }

    /** 
     * States whether this remote descriptor tracks sizes.
     */
    public boolean tracksSizes() {
	return (this.doTrackSizes);
    }

    /** 
     * States whether the other descriptor is of the same id
     */
    public boolean sameId(RemoteDescriptor that) {
	return (this.id.equals(that.id));
    }

    /** 
     * States whether the provided object is of the same id as this descriptor
     */
    public boolean equals(Object object) {
	
	// A plain String also counts as equal when it matches the id, so descriptors can be matched
	// against raw ids.
	if (object instanceof RemoteDescriptor) {
	    return (sameId((RemoteDescriptor) object));
	} else if (object instanceof String) {
	    return (hasId((String) object));
	} else {
	    return (false);
	}
	
    }

    public int hashCode() {
	// Hashes only the id, matching equals between descriptors; a null id hashes to 0.
	return ((this.id == null) ? 0 : this.id.hashCode());
    }
  
    /** 
     * States whether the given ID is of the same id as this descriptor
     */
    public boolean hasId(String id) {
	return (this.id.equals(id));
    }
  
    /** 
     * Returns the amount of space available for allocation
     */
    public long available() {
	// Negative if setCommitSize lowered the commitment below usedSize.
	return (commitSize-usedSize);
    }
  
    public long getCommitSize() {
	return (this.commitSize);
    }
  
    public int refCount() {
	return (this.refs.size());
    }
  
    public String getId() {
	return (this.id);
    }
  
    public int getMaxRefs() {
	return (this.maxRefs);
    }

    /** 
     * Returns the weighted available data capacity
     */
    public long weightedAvailable() {
	// The cast truncates toward zero, e.g. available 7 with weight 0.5 gives 3.5 and returns 3.
	return ((long) (available()*allocWeight));
    }
  
    public String getProtocols() {
	return (this.protocols);
    }

    /** 
     * Returns the array of protocols
     */
    public String[] getProtocolList() {
	
	// Verify that we are not null.
	
	if (this.protocols==null) {
	    // A null protocol string yields an empty array rather than null.
	    return (new String[0]);
	}
	
	// Split the protocol on comma.
	
	StringTokenizer tok = new StringTokenizer(this.protocols, ",");
	// StringTokenizer drops empty fields and does not trim, so a,,b gives two entries, while "a,
	// b" gives a second entry with a leading space.
	ArrayList list = new ArrayList();
	
	// Build the list.
	
	while (tok.hasMoreTokens()) {
	    list.add(tok.nextToken());
	}
	
	// Convert to an array.
	
	return ((String[]) list.toArray(new String[0]));
	
    }
  
    public String getResource() {
	return (this.resource);
    }

    /** 
     * States whether refid directories should be created on this descriptor
     */
    public boolean hasRefidDirFlag() {
	return (this.hasRefidDir);
    }

    /** 
     * Checks to see if the list of protocols provided supports the additional protocol
     */
    public boolean supportsProtocol(String protocol) {
	
	// We just look.  Small enough.
	
	if (this.protocols==null) {
	    return (false);
	}
	
	// Each comma-separated token is matched exactly and case-sensitively, so spaces around commas
	// prevent a match.
	StringTokenizer tok = new StringTokenizer(this.protocols, ",");
	
	while (tok.hasMoreTokens()) {		
	    if (tok.nextToken().equals(protocol)) {
		return (true);
	    }
	}
	
	return (false);
    }

    public String[] getIds()
	throws StorageException {

	// Create an array list to store the ids.

	ArrayList ids = new ArrayList();

	// Retrieve the ids.

	synchronized (refs) {

	    // Keys are copied under the refs lock, so the returned array is a snapshot that later
	    // allocations and releases leave unchanged; its order is the table's enumeration order.
	    Enumeration o = refs.keys();

	    while (o.hasMoreElements()) {
		ids.add((String) o.nextElement());
	    }

	}

	return ((String[]) ids.toArray(new String[0]));

    }

    private String describeRefs() {

	// Obtain and describe the reference table.

	synchronized (refs) {

	    // Builds count=N followed by ;i={ref} for each entry, numbered 0 to N-1 in enumeration
	    // order, the layout the string constructor walks by index; holding the lock keeps the
	    // count and the entries consistent.
	    String refString = new StringBuffer().append("count=").append(refs.size()).toString();
	    int c=0;

	    // Pass over each element in the keys.

	    Enumeration e = refs.keys();

	    while (e.hasMoreElements()) {

		// Fetch the key, and create the ref.

		String refID = (String) e.nextElement();
		String ref = (String) refs.get(refID);

		// Append it under its index.

		refString = new StringBuffer().append(refString).append(";").append(c).append("={")
		    .append(ref).append("}").toString();
		c++;

	    }

	    return (refString);
	}
    }
 
    public void release(String id)
	throws StorageException {

	// Verify that the specified handler does exist.

	synchronized (refs) {

	    // Removal and the usedSize adjustment happen under one lock, so concurrent allocate calls
	    // see a consistent total; the size is reparsed from the stored ref, e.g. id=abc;size=25
	    // frees 25.
	    String ref =  (String) refs.remove(id);

	    // A reference of null suggests the specified ID does not exist.

	    if (ref == null) {
		// Unknown or already released ids throw here, so releasing twice never subtracts twice.
		throw (new StorageException(new StringBuffer().append("Id ").append(id)
					    .append(" does not exist.").toString()));
	    }

	    // Adjust the new size.

	    long size = Long.parseLong(PropertyStrings.findValue(ref, "size"));
	    
	    this.usedSize -= size;

	}
    }
  
    /**
     * Sets the limit value of the number of bytes that this physical segment manage
     */
    public void setCommitSize(long newLimit) {
	// Not checked against usedSize: a value below current use makes available() negative and makes
	// every tracked allocate call fail with Out of space.
	this.commitSize = newLimit;
    }

    /** 
     * Set resource path and sub-unit identifier
     */
    public void setResource(String res) {
	this.resource = res;
    }

    /**
     * Serializes this object.
     */
    public String toString() {
	
	// Key order is free because the string constructor looks keys up by name; a null resource or
	// protocols is appended as the text null.
	return (new StringBuffer().append("Type=RemDesc;").append("descId=").append(this.id).append(";")
		.append("resource=").append(this.resource).append(";")
		.append("protocols=").append(this.protocols).append(";")
		.append("commitSize=").append(this.commitSize).append(";")
		.append("maxRefs=").append(this.maxRefs).append(";")
		.append("allocWeight=").append(this.allocWeight).append(";")
		.append("hasRefidDir=").append(this.hasRefidDir).append(";")
		.append("doTrackSizes=").append(this.doTrackSizes).append(";")
		.append("refs={").append(describeRefs()).append("}")
		.toString());
	
    }

} // RemoteDescriptor
