/*
 * Exception type extending DaemonException, built with or without a message.
 */
package com.dallenix.daemon.bootdaemon.fault;

public class ReleaseException extends com.dallenix.daemon.exception.DaemonException {

	public ReleaseException() {
		super();
	}

	public ReleaseException(String string) {
		super(string);
	}

}
