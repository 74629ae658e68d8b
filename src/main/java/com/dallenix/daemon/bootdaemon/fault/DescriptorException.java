/*
 * Exception thrown by StatusDescriptorTable.register when a descriptor's key was never reserved.
 */
package com.dallenix.daemon.bootdaemon.fault;

public class DescriptorException extends com.dallenix.daemon.exception.DaemonException {

	public DescriptorException() {
		super();
	}

	public DescriptorException(String string) {
		super(string);
	}

}
