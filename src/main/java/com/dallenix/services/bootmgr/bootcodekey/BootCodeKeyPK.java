/*
 * Serializable composite key made of a daemon signature and a boot code id, which compares equal
 * only when both parts match.
 */
package com.dallenix.services.bootmgr.bootcodekey;

import java.io.Serializable;

public class BootCodeKeyPK implements Serializable {
    public String daemonSignature;
    public long bootCodeId;
    
    public BootCodeKeyPK() {
    }
    
    public BootCodeKeyPK(String daemonSignature, long bootCodeId) {
        this.daemonSignature = daemonSignature;
        this.bootCodeId = bootCodeId;
    }
    
    public boolean equals(Object other){
        if(other instanceof BootCodeKeyPK) {
            BootCodeKeyPK k = (BootCodeKeyPK)other;
            // daemonSignature must be non-null on this object, or equals throws
            // NullPointerException.
            return (daemonSignature.equals(k.daemonSignature)) && 
                    (bootCodeId == k.bootCodeId);
        } else {
            return false;
        }
    }
    
    public long getBootCodeId() {
        return bootCodeId;
    }
    
    public String getDaemonSignature() {
        return daemonSignature;
    }
    
    public int hashCode() {
        // Hashes on the id alone, truncated to int, which stays consistent with equals because
        // equal keys share the id.
        return (int)bootCodeId;
    }
    
    public String toString() {
        return new StringBuffer("daemonSignature=").append(daemonSignature)
                       .append(";").append("bootCodeId=").append(bootCodeId).toString();
    }
}
