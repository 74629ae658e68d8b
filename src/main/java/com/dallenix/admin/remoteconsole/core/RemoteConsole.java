/*
 * Base for a console session that runs on its own thread. Subclasses implement handleSession over
 * the input and output streams. run reports any exception to standard error instead of propagating
 * it. A console built from a socket owns that socket and closes it on close or finalization. A
 * console built from raw streams has no socket and leaves its streams open.
 */
package com.dallenix.admin.remoteconsole.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class RemoteConsole implements Runnable {

    protected InputStream input;
    protected OutputStream output;
    private Socket socket; 

    public RemoteConsole(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
        socket = null;
    }

    public RemoteConsole(Socket socket) throws IOException {
        this.socket = socket;
        this.input = socket.getInputStream();
        this.output = socket.getOutputStream();
    }

    /**
     * Repeated calls do nothing further because the socket reference is cleared after the first
     * close.
     */
    public void close() throws IOException {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    public void run() {
        try {
            // run the console session
            handleSession();
        } catch(Exception e) {
            System.err.println("server: RemoteConsole.run(): " + 
                               "Exception " + e);
            System.err.println(e);
        }
    }
    
    abstract protected void handleSession();

}
