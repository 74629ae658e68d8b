/*
 * Daemon exception carrying an integer kind: general, temporary or permanent.
 */
package com.dallenix.daemon.storagedaemon.util;

import com.dallenix.daemon.exception.DaemonException;
import com.dallenix.util.io.dir.MountException;

public class StorageException extends DaemonException {
    public static final int KIND_GENERAL = 0;
    public static final int KIND_TEMPORARY = 1;
    public static final int KIND_PERMANENT = 2;

    private final int kind;

    public StorageException() {
	this(KIND_GENERAL);
    }

    /**
     * The kind is stored as given; values outside 0 to 2 are not rejected.
     */
    public StorageException(int kind) {
	this.kind = kind;
    }

    public StorageException(int kind, String message) {
	super(message);
	this.kind = kind;
    }

    /**
     * MountException error type 1 maps to KIND_TEMPORARY, 2 maps to KIND_PERMANENT, and any other
     * value maps to KIND_GENERAL. The mount message is kept.
     */
    public StorageException(MountException e) {
	super(e.getMessage());

	// Map the mount error type onto the storage error kind
	switch (e.getErrorType()) {
	case 1:
	    this.kind = KIND_TEMPORARY;
	    break;

	case 2:
	    this.kind = KIND_PERMANENT;
	    break;

	default:
	    this.kind = KIND_GENERAL;
	    break;
	}
    }

    public StorageException(String message) {
	super(message);
	kind = KIND_GENERAL;
    }

    public int getKind() {
	return kind;
    }
}
