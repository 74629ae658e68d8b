/*
 * Exception type extending DaemonException, built with or without a message.
 */
package com.dallenix.daemon.bootdaemon.fault;

public class LoadException extends com.dallenix.daemon.exception.DaemonException {

	public LoadException() {
		super();
	}

	public LoadException(String arg0) {
		super(arg0);
	}

}
