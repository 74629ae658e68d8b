/*
 * Exception declared by every getUnallocMachine overload, built with or without a message.
 */
package com.dallenix.daemon.bootdaemon.fault;

public class MachineUnavailableException extends com.dallenix.daemon.exception.DaemonException {

	public MachineUnavailableException() {
		super();
	}

	public MachineUnavailableException(String string) {
		super(string);
	}

}
