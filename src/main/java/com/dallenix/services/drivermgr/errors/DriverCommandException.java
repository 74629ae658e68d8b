/*
 * DriverException subclass with a no-argument constructor and a message constructor.
 */
package com.dallenix.services.drivermgr.errors;

public class DriverCommandException extends DriverException {
	public DriverCommandException () {
		super();
	}

	public DriverCommandException (String message) {
		super (message);
	}
}
