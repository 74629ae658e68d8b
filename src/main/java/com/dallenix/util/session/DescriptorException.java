/*
 * Checked exception that bind throws when a descriptor's key was not reserved.
 */
package com.dallenix.util.session;

public class DescriptorException extends Exception {
    
    public DescriptorException() { }
    
    public DescriptorException(java.lang.String str) {
        super(str);
    }
    
}
