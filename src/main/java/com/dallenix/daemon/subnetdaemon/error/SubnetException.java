/*
 * DaemonException subtype declared by the switch command and VLAN parsing methods, built with or
 * without a message.
 */
package com.dallenix.daemon.subnetdaemon.error;

import com.dallenix.daemon.exception.DaemonException;

public class SubnetException extends DaemonException {

    public SubnetException() {
    }

    public SubnetException(String message) {
	super(message);
    }
}
