/*
 * Base checked exception for the boot manager, carrying only an optional message.
 */
package com.dallenix.services.bootmgr.errors;

public class BootMgrException extends Exception {
    public BootMgrException() {
    }

    public BootMgrException(String message) {
        super(message);
    }
}
