package com.dallenix.admin.remoteconsole.server;

import com.dallenix.admin.remoteconsole.core.ConsoleFactory;
import com.dallenix.admin.remoteconsole.core.ConsoleServiceCallback;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

public class RemoteConsoleServer implements Runnable {

    private ServerSocket serverSocket;
    private final ConsoleFactory consoleFactory;
    private static final int MAX_CONSOLES = 4;
    private Thread[] consoles;

    public RemoteConsoleServer(ConsoleFactory consoleFactory, ConsoleServiceCallback consoleServiceCallback)
        throws IOException {
        // store the console factory used to create an instance of a console
        // for every connection to be accepted
        this.consoleFactory = consoleFactory;

        // create server socket for accept() later w/ o port 0,
        // which causes the VM to allocate a port
        serverSocket = new ServerSocket(0);
        // A timeout of 0 makes accept() block with no time limit.
        serverSocket.setSoTimeout(0);
        
        // the address and port to be used in the callback
        InetAddress localHost = InetAddress.getLocalHost();
        // The port is known only after binding, so the callback reports the port that was actually
        // chosen. Clients that connect before run() starts wait in the backlog.
        int localPort = serverSocket.getLocalPort();
        
        // issue consoleServiceCallback callback to indicate
        // that the console service has started
        consoleServiceCallback.
            consoleServiceCallback(localHost, localPort);

        // allocate some consoles
        consoles = new Thread[MAX_CONSOLES];
        for (int i=0; i < MAX_CONSOLES; i++)
            consoles[i] = null;
    }

    protected void finalize() throws Throwable {
        serverSocket.close();
        super.finalize();
    }

    /**
     * Slots whose threads have ended are reclaimed first. The method returns -1 when all
     * MAX_CONSOLES slots are busy.
     */
    private int findFreeSlot() {
        // cleanup all consoles, that are not alive anymore
        for (int i=0; i < MAX_CONSOLES; i++) {
            if (consoles[i] != null) {
                if (!consoles[i].isAlive())
                    consoles[i] = null;
            }
        }
            
        // determine a free console slot
        for (int i=0; i < MAX_CONSOLES; i++)
            if (consoles[i] == null)
                return i;

        return -1;
    }

    private void resetTimeout() throws SocketException {
        // set the server socket timeout
        serverSocket.setSoTimeout(0);
    }

    public void run() {
        try {
            // reset timeout before accepting connections
            resetTimeout();

            // loop accepting console connections
            acceptConnections();
        } catch(Exception e) {
            System.err.println("server: RemoteConsoleServer.run(): " + 
                               "Exception " + e);
            System.err.println(e);
        }
    }

    /**
     * This loop never returns. Each pass accepts one connection.
     */
    private void acceptConnections() {
        while (true) {
            Socket consoleSocket = null;

            // Any failure, including createConsole throwing, is swallowed. A socket that was not
            // handed to a console is then closed below.
            try {
                consoleSocket = serverSocket.accept();

                int index = findFreeSlot();

                // When no slot is free, the socket stays set and is closed in finally, which turns
                // the client away.
                if (index != -1) {
                    consoles[index] = new Thread(consoleFactory.
                                                 createConsole(consoleSocket));
                    consoles[index].start();
                    // the console thread owns the socket now, so it is not closed below
                    consoleSocket = null;
                }
            } catch(Exception e) {
            } finally {
                try {
                    if (consoleSocket != null)
                        consoleSocket.close();
                } catch (Exception e) {}
            }
        }
    }
}
