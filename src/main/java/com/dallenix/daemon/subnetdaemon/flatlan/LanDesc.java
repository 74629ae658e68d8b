/*
 * Represents one LAN entry of the table file as an id plus a status string, and converts it to and
 * from the semicolon-separated key=value line that toString writes and the one-argument
 * constructor parses. Equality, hashing and ordering depend only on the id. Status moves from free
 * to alloc through allocate or to unused through markUnused, while markFree sets free from any
 * status.
 */
package com.dallenix.daemon.subnetdaemon.flatlan;

import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.string.PropertyStrings;

public class LanDesc implements Comparable {
    private static final String FREE_STATUS="free";    
    private static final String ALLOC_STATUS="alloc";    
    private static final String UNUSED_STATUS="unused";    

    private final String lanId;
    private String status;

    /**
     * Rejects any description whose Type key is missing or not LanDesc; lanId and status are
     * copied from their keys with no further checks.
     */
    public LanDesc(String description) throws SubnetException {
        String type=PropertyStrings.getValue(description,"Type");
        if(type==null || !type.equals("LanDesc")) {
            throw new SubnetException("Invalid LanDesc.");
        }

        lanId=PropertyStrings.getValue(description,"lanId");
        status=PropertyStrings.getValue(description,"status");
    }

    /**
     * Builds a new entry in the free state; the second argument is not read.
     */
    public LanDesc(String lanId,String unused) {
        this.lanId=lanId;
        status=FREE_STATUS;
    }

    public int compareLanId(LanDesc ld) {
        return lanId.compareTo(ld.lanId);
    }

    /**
     * Orders by id only; a null or non-LanDesc argument compares as equal and gives 0.
     */
    public int compareTo(Object o) {
        if(o!=null && (o instanceof LanDesc)) {
            return compareLanId((LanDesc)o);
        } else {
            return 0;
        }
    }

    public boolean sameLanId(LanDesc ld) {
        return lanId.equals(ld.lanId);
    }

    /**
     * A LanDesc argument is matched by id, and a String argument is compared with this entry's id
     * directly.
     */
    public boolean equals(Object o) {
        if((o instanceof LanDesc)) {
            return sameLanId((LanDesc)o);
        } else if((o instanceof String)) {
            return this.hasLanId((String)o);
        } else {
            return false;
        }
    }

    /**
     * Hashes only the id, which matches what equals compares for LanDesc arguments.
     */
    public int hashCode() {
        return (lanId == null) ? 0 : lanId.hashCode();
    }

    public boolean hasLanId(String lanId) {
        return this.lanId.equals(lanId);
    }

    public String getLanId() {
        return lanId;
    }

    public boolean isAllocated() {
        return status.equals(ALLOC_STATUS);
    }

    public boolean isFree() {
        return status.equals(FREE_STATUS);
    }

    public boolean isUnused() {
        return status.equals(UNUSED_STATUS);
    }

    /**
     * Only a free entry can be allocated; any other status, including alloc, throws.
     */
    public void allocate() throws SubnetException {
        if(status.equals(FREE_STATUS)) {
            status=ALLOC_STATUS;
        } else {
            throw new SubnetException("Lan not free.");
        }
    }

    public void markFree() throws SubnetException {
        status=FREE_STATUS;
    }

    /**
     * Like allocate, this accepts only a free entry, so an allocated LAN must be freed before it
     * can be marked unused.
     */
    public void markUnused() throws SubnetException {
        if(status.equals(FREE_STATUS)) {
            status=UNUSED_STATUS;
        } else {
            throw new SubnetException("Lan not free.");
        }
    }

    /**
     * Example: id x with free status gives Type=LanDesc;lanId=x;status=free, which the parsing
     * constructor reads back. No newline is added, so table writers append one.
     */
    public String toString() {
        return ( "Type=LanDesc;"
            + "lanId=" + lanId + ";"
            + "status=" + status
            );
    }
}
