package com.dallenix.daemon.storagedaemon.console;

import com.dallenix.daemon.storagedaemon.util.StorageException;

/**
 * Thrown when there is a problem with a descriptor value
 */

public class DescriptorValue extends StorageException {


	/**
	 * Constructs an DescriptorValue Object with no message
	 */
	public DescriptorValue() {
		// Carries no detail message of its own; use the String form when the failing value
		// matters.
		super();
	}

	/**
	 * Constructs an DescriptorValue Object with a message
	 *
	 * @param s the detail message
	 */
	public DescriptorValue(String s) {
		super(s);
	}
}
