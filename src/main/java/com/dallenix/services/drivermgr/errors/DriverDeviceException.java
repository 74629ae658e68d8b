/*
 * DriverException subclass with a no-argument constructor and a message constructor.
 */
package com.dallenix.services.drivermgr.errors;

public class DriverDeviceException extends DriverException {
	public DriverDeviceException () {
		super();
	}

	public DriverDeviceException (String message) {
		super (message);
	}
}
