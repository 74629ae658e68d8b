/*
 * Boot manager exception for invalid state conditions, with an optional message.
 */
package com.dallenix.services.bootmgr.errors;

public class BootMgrStateException extends BootMgrException {
    public BootMgrStateException() {
    }

    public BootMgrStateException(String message) {
        super(message);
    }
}
