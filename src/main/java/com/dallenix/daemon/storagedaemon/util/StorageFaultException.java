/*
 * DaemonException subtype with no state of its own, built with or without a message.
 */
package com.dallenix.daemon.storagedaemon.util;

import com.dallenix.daemon.exception.DaemonException;

public class StorageFaultException extends DaemonException {

    public StorageFaultException() {
    }

    public StorageFaultException(String message) {
	super(message);
    }
}
