/*
 * DriverException subclass with a no-argument constructor and a message constructor.
 */
package com.dallenix.services.drivermgr.errors;

public class DriverLoadException extends DriverException {
	public DriverLoadException () {
		super();
	}

	public DriverLoadException (String message) {
		super (message);
	}
}
