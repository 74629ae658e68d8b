/*
 * Exception type extending DaemonException, built either with no message or with one message
 * string.
 */
package com.dallenix.daemon.bootdaemon.fault;

public class StateException extends com.dallenix.daemon.exception.DaemonException {

	public StateException() {
		super();
	}

	public StateException(String arg0) {
		super(arg0);
	}

}
