/*
 * DaemonException subtype with no state of its own, built with or without a message.
 */
package com.dallenix.daemon.storagedaemon.util;

import com.dallenix.daemon.exception.DaemonException;

public class LoginUnknownException extends DaemonException {

    public LoginUnknownException() {
    }

    public LoginUnknownException(String message) {
	super(message);
    }
}
