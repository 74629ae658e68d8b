/*
 * DriverException subclass with a no-argument constructor and a message constructor.
 */
package com.dallenix.services.drivermgr.errors;

public class DriverConfigException extends DriverException {
	public DriverConfigException () {
		super();
	}

	public DriverConfigException (String message) {
		super (message);
	}
}
