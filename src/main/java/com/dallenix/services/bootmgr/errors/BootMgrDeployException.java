/*
 * Deploy failure that extends the timeout exception, so timeout handlers also catch it.
 */
package com.dallenix.services.bootmgr.errors;

public class BootMgrDeployException extends BootMgrTimeoutException {
    public BootMgrDeployException() {
    }

    public BootMgrDeployException(String message) {
        super(message);
    }
}
