/*
 * Checked queue error, a RemoteException subtype, with an optional message.
 */
package com.dallenix.util.textdb.queue;

import java.rmi.RemoteException;

public class QueueException extends RemoteException {
	public static final String DEFAULT_MESSAGE = 
			"Exception: Q Creation Failed: Empty request fields";

	public QueueException() { 
		super();
	}
	public QueueException(String msg) {
		super(msg);
	}
}
