/*
 * Exception declared by allocMachine, built with or without a message, extending DaemonException.
 */
package com.dallenix.daemon.bootdaemon.fault;

public class AllocationException extends com.dallenix.daemon.exception.DaemonException {

	public AllocationException() {
		super();
	}

	public AllocationException(String string) {
		super(string);
	}

}
