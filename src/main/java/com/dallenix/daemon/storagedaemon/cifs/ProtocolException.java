/*
 * Storage exception type thrown by share protocols, with or without a message.
 */
package com.dallenix.daemon.storagedaemon.cifs;

import com.dallenix.daemon.storagedaemon.util.StorageException;

public class ProtocolException extends StorageException {
	public ProtocolException() {
		super();
	}
	public ProtocolException(String message) {
		super(message);
	}

}
