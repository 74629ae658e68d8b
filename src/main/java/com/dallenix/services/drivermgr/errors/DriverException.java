package com.dallenix.services.drivermgr.errors;

/** The DriverException class is the base exception class of the driver manager. */
public class DriverException extends Exception {
	/**
	 * Checked exception: callers must declare or catch it and its subclasses.
	 */
	public DriverException () {
		super();
	}

	public DriverException (String message) {
		super (message);
	}
}
