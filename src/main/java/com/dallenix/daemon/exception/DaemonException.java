/*
 * Checked exception signalling daemon error conditions, optionally with a detail message.
 */
package com.dallenix.daemon.exception;

public class DaemonException extends Exception {

    private final Exception cause;

    public DaemonException() {
        cause = null;
    }

    public DaemonException(DaemonException e, String message) {
        super(message);
        cause = e.cause;
    }

    public DaemonException(String message) {
        super(message);
        cause = null;
    }

}
