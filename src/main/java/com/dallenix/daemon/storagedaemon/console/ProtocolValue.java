package com.dallenix.daemon.storagedaemon.console;

import com.dallenix.daemon.storagedaemon.util.StorageException;

/**
 * Thrown when there is a problem with a supported protocol list
 */

public class ProtocolValue extends StorageException {


	/**
	 * Constructs an ProtocolValue Object with no message
	 */
	public ProtocolValue() {
		// Carries no detail message of its own; use the String form when the protocol list
		// matters.
		super();
	}

	/**
	 * Constructs an ProtocolValue Object with a message
	 *
	 * @param s the detail message
	 */
	public ProtocolValue(String s) {
		super(s);
    }
}
