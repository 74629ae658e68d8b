/*
 * Exception declared by the boot code, load, exec, modify and save operations, built with or
 * without a message.
 */
package com.dallenix.daemon.bootdaemon.fault;

public class BootCodeException extends com.dallenix.daemon.exception.DaemonException {

	public BootCodeException() {
		super();
	}

	public BootCodeException(String string) {
		super(string);
	}

}
