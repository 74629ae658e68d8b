/*
 * Checked exception that carries only a message, for boot daemon failures.
 */
package com.dallenix.daemon.bootdaemon.ep;

/**
 * Exception class for boot daemon
 */

public class BootDaemonException extends Exception {
    public BootDaemonException (String msg) { super(msg); }
}
