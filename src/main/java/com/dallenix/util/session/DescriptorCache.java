/*
 * Issues unique random keys, wrapped in descriptor strings, and maps each key to a link string in
 * one shared Hashtable. newDescriptor reserves a key with an empty value, bind replaces that
 * value, lookup reads it and remove drops it; all of them lock on the table itself.
 */
package com.dallenix.util.session;

public class DescriptorCache {

    private java.util.Hashtable entries;
    
    public DescriptorCache() {
        entries = new java.util.Hashtable();
    }
    
    public void clear() {
        synchronized (entries) {
            entries.clear();
        }
    }
    
    /**
     * Retries until a candidate key is absent, then stores it with "" in the same locked step, so
     * two threads cannot reserve the same key; the caller gets "Type=StatusDesc;Key=" plus the
     * key.
     */
    public java.lang.String newDescriptor() {
        java.lang.String result = null;
        
        while (result == null) {
            result=com.dallenix.util.string.StringUtils.generateRandLogin();
            synchronized (entries) {
                if (entries.containsKey(result)) {
                    result = null;
                } else {
                    entries.put(result, "");
                }
            }
        }
                
        return "Type=StatusDesc;Key=" + result;
    }
    
    public void remove(java.lang.String descriptor) {
        java.lang.String key = com.dallenix.util.string.PropertyStrings.getValue(descriptor, "Key");
        synchronized (entries) {
            entries.remove(key);
        }
    }
    
    /**
     * Returns "" for a reserved but unbound descriptor and null for an unknown key.
     */
    public java.lang.String lookup(java.lang.String descriptor) {
        java.lang.String key = com.dallenix.util.string.PropertyStrings.getValue(descriptor, "Key");
        synchronized (entries) {
            return (java.lang.String) entries.get(key);
        }
    }
    
    /**
     * Returns the live table the other methods lock on, not a copy.
     */
    public java.util.Hashtable getEntries() {
        return entries;
    }
    
    /**
     * Hashtable.put returns the previous value, which is null only when the key was not in the
     * table; the entry just added is then taken out again before throwing.
     */
    public void bind(java.lang.String descriptor, java.lang.String link) throws
    DescriptorException {
        java.lang.String key = com.dallenix.util.string.PropertyStrings.getValue(descriptor, "Key");
        synchronized (entries) {
            java.lang.String result = (java.lang.String) entries.put(key, link);
            
            if (result == null) {
                entries.remove(key);
                throw new DescriptorException("The descriptor " + descriptor +
                " was invalid.");
            }
        }
    }
}
