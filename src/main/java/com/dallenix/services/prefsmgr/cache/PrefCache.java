/*
 * Caches preference descriptions by key, with a fixed time to live counted from the last put or
 * update. Entries sit in a WeakHashMap, so an entry can also vanish once its key is no longer
 * strongly referenced elsewhere. All access synchronizes on the map, and get removes expired
 * entries lazily when it finds them.
 */
package com.dallenix.services.prefsmgr.cache;

import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class PrefCache {
    private final WeakHashMap entries;
    private final long ttlMillis;
    
    public PrefCache(long ttlMillis) {
        this.entries = new WeakHashMap();
        this.ttlMillis = ttlMillis;
    }
    
    public void put(PrefDescPK pk, PrefDescData value) {
        long currentTime = System.currentTimeMillis();
        
        synchronized(entries) {
            // Expiry is absolute: with ttlMillis 60000, a put at time 1000 expires at 61000.
            entries.put(pk, new CacheEntry(value, currentTime + ttlMillis));
        }
    }
    
    public CacheEntry get(PrefDescPK pk) {
        CacheEntry result = null;
        long currentTime = System.currentTimeMillis();
        
        synchronized(entries) {
            result = (CacheEntry)entries.get(pk);
            if (result != null) {
                // An entry counts as expired at exactly expiresAt, so expiresAt 61000 read at time
                // 61000 gives null.
                if (result.expiresAt <= currentTime) {
                    // Expired.
                    entries.remove(pk);
                    result = null;
                }
            }
        }
        
        return result;
    }
    
    /**
     * Builds "count=N" followed by ";i={key=...;value={...}}" for each entry. Expired entries are
     * included, because no expiry check is made here.
     */
    public String toString() {
        String result = "";
        
        int entryCount = 0;
        synchronized(entries) {
            Set entriesSet = entries.keySet();
            Iterator entriesIterator = entriesSet.iterator();
            while(entriesIterator.hasNext()) {
                PrefDescPK key = (PrefDescPK)entriesIterator.next();
                CacheEntry value = (CacheEntry)entries.get(key);
                if (value != null) {
                    result = new StringBuffer().append(result).append(";").append(entryCount).append("={key=").append(key.toString()).append(";").append(value.toString()).append("}").toString();
                    
                    ++ entryCount;
                }
            }
        }
        result = new StringBuffer().append("count=").append(entryCount).append(result).toString();
        
        return result;
    }
    
    /**
     * Replaces the value and restarts the TTL only for keys still in the map, including expired
     * ones, since no expiry check is made. Absent keys are not added.
     */
    public void update(PrefDescPK pk, PrefDescData value) {
        long currentTime = System.currentTimeMillis();
        
        synchronized(entries) {
            CacheEntry entry = (CacheEntry)entries.get(pk);
            if (entry != null) {
                // Only update if already in the cache.
                entries.put(pk, new CacheEntry(value, currentTime + ttlMillis));
            }
        }
    }
}
