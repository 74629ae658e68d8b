/*
 * StorageException subtype; both constructors leave its kind as KIND_GENERAL.
 */
package com.dallenix.daemon.storagedaemon.util;

public class StorageLimitException extends StorageException {

    public StorageLimitException() {
    }

    public StorageLimitException(String message) {
	super(message);
    }
}
