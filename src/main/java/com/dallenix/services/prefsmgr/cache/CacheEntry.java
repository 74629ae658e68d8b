/*
 * Immutable pair of a preference description and the absolute epoch-millisecond time at which
 * PrefCache treats it as expired. toString gives an empty string when data is null.
 */
package com.dallenix.services.prefsmgr.cache;

import com.dallenix.zcil.elements.PrefDescData;

public class CacheEntry {
    public final long expiresAt;
    public final com.dallenix.zcil.elements.PrefDescData data;
    
    public CacheEntry(PrefDescData data, long expiresAt) {
        this.data = data;
        this.expiresAt = expiresAt;
    }
    
    public String toString() {
        String result = "";
        if (data != null) {
            result = new StringBuffer().append("value={").append(data.toString()).append("}").toString();
        }

        return result;
    }
}
