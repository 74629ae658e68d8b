/*
 * Boot manager exception for configuration problems, with an optional message.
 */
package com.dallenix.services.bootmgr.errors;

public class BootMgrConfigException extends BootMgrException {
    public BootMgrConfigException() {
    }

    public BootMgrConfigException(String message) {
        super(message);
    }
}
