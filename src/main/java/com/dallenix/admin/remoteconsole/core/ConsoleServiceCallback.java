/*
 * RemoteConsoleServer calls this once with its local host address and allocated port.
 */
package com.dallenix.admin.remoteconsole.core;

import java.net.InetAddress;

public interface ConsoleServiceCallback {
    public void consoleServiceCallback(InetAddress inetAddress, int port);
}
