/*
 * Boot manager exception for timeouts, and the parent of the deploy exception.
 */
package com.dallenix.services.bootmgr.errors;

public class BootMgrTimeoutException extends BootMgrException {
    public BootMgrTimeoutException() {
    }
    
    public BootMgrTimeoutException(String message) {
        super(message);
    }
}
