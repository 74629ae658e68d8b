/*
 * Exception declared by most BootDaemon operations; ExecutionException extends it, so catching it
 * also catches that.
 */
package com.dallenix.daemon.bootdaemon.fault;

public class BootDaemonException extends com.dallenix.daemon.exception.DaemonException {

	public BootDaemonException() {
		super();
	}

	public BootDaemonException(String string) {
		super(string);
	}

}
