/*
 * Fixed port numbers for the daemon server and, one above it, the console.
 */
package com.dallenix.daemon.core;

public class DaemonPorts {

    public final static int SERVER_PORT = 10000;

    public final static int CONSOLE_PORT = SERVER_PORT+1;

}
