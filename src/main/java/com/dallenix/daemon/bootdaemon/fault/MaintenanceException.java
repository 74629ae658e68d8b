/*
 * Exception declared by the save, estimate-save and maintenance-on-reboot operations, built with
 * or without a message.
 */
package com.dallenix.daemon.bootdaemon.fault;

public class MaintenanceException extends com.dallenix.daemon.exception.DaemonException {

	public MaintenanceException() {
		super();
	}

	public MaintenanceException(String arg0) {
		super(arg0);
	}

}
