/*
 * Builds a RemoteConsole either over a connected socket or over a separate pair of input and
 * output streams.
 */
package com.dallenix.admin.remoteconsole.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public interface ConsoleFactory {
    /**
     * RemoteConsoleServer uses this variant once for each accepted connection that gets a free
     * slot.
     */
    public RemoteConsole createConsole(Socket consoleSocket) 
        throws IOException; 
    public RemoteConsole createConsole(InputStream consoleInputStream,
                                       OutputStream consoleOutputStream)
        throws IOException;
}
