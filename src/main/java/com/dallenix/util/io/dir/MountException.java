/*
 * An IOException that carries one of the ERROR_ constants as its type, so callers can react to a
 * failed mount by category instead of by message.
 */
package com.dallenix.util.io.dir;

import com.dallenix.util.archdep.NetUseException;

import java.io.IOException;

public class MountException extends IOException {
	public final static int ERROR_UNKNOWN = 0;
	public final static int ERROR_IN_USE = 1;
	public final static int ERROR_ACCESS_DENIED = 2;
	public final static int ERROR_ALREADY_CONNECTED = 3;

	private int errorType = ERROR_UNKNOWN;

	public MountException() {
		super();
	}

	/**
	 * The message stays null with this constructor.
	 */
	public MountException(int error) {
		errorType = error;
	}

	public MountException(int error, String message) {
		super(message);
		errorType = error;
	}

	// maps the error code of the failed net use call to an error type
	public MountException(NetUseException defaultReason) {
		super(defaultReason.toString());
		// The net use error codes are sorted into three groups; any code not listed becomes
		// ERROR_UNKNOWN.
		switch (defaultReason.getErrorCode()) {
			case 5:
			case 86:
			case 1326:
			case 2202:
				errorType = ERROR_IN_USE;
				break;
			case 53:
			case 67:
				errorType = ERROR_ACCESS_DENIED;
				break;
			case 1219:
				errorType = ERROR_ALREADY_CONNECTED;
				break;
			default:
				errorType = ERROR_UNKNOWN;
		}
	}

	public MountException(String message) {
		super(message);
		errorType = ERROR_UNKNOWN;
	}

	public int getErrorType() {
		return (errorType);
	}
}
