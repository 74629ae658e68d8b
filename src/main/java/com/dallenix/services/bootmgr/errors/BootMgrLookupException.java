/*
 * Boot manager exception for failed lookups, with an optional message.
 */
package com.dallenix.services.bootmgr.errors;

public class BootMgrLookupException extends BootMgrException {
    public BootMgrLookupException() {
    }

    public BootMgrLookupException(String message) {
        super(message);
    }
}
