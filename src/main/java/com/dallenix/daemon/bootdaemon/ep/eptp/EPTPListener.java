/*
 * Runs a single-threaded TCP server as a state machine: run() accepts one client, waits for its
 * first byte, reads one message, has the subclass process it, writes the reply, then closes that
 * connection and accepts the next. Subclasses supply parsing (readMessage), handling
 * (processMessage), writing (writeResponse) and the fallback error reply (getErrorMessage). These
 * all work through the shared fields socketIn, socketOut, currentMsg, response, errorInProcessing
 * and errorMsg. The server socket is opened in the constructor and reopened whenever accept fails.
 * The loop exits only when it finds state equal to DONE_STATE at the top of an iteration.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

import com.dallenix.services.loggingmgr.core.LoggingMgr;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.net.ServerSocket;
import java.net.Socket;

public abstract class EPTPListener implements Runnable
{

    /**
     * States that run() switches on; they are only compared for equality, so the gaps between the
     * values carry no meaning.
     */
    public static final int ERROR_STATE = -1;
    public static final int UNKNOWN_STATE = 0;
    public static final int WAIT_STATE = 2;
    public static final int READY_STATE = 4;
    public static final int RECEIVING_STATE = 6;
    public static final int PROCESSING_STATE = 8;
    public static final int RESPONDING_STATE = 10;
    public static final int DONE_STATE = 12;
    /**
     * Passed to ServerSocket as the length of the queue of pending connections.
     */
    private static final int BACKLOG_SIZE = 200;
    protected int state;
    protected InputStream socketIn;
    protected PrintWriter socketOut;
    protected int port;
    protected PrintStream logStream;
    /**
     * Reply built in PROCESSING_STATE, either by processMessage or by getErrorMessage, and sent in
     * RESPONDING_STATE.
     */
    protected EptpMessage response;
    /**
     * Request parsed in RECEIVING_STATE and read by processMessage.
     */
    protected EptpMessage currentMsg;
    /**
     * Cleared at the start of every PROCESSING_STATE step; subclasses set it, together with
     * errorMsg, when handling fails.
     */
    protected boolean errorInProcessing;
    protected String errorMsg;
    private ServerSocket serverSocket;
    private Socket clientSocket;
    private String listenerName;
    
	/**
	 * Lazily filled cache of the class object handed to LoggingMgr, so loadClass runs at most once
	 * per class in practice.
	 */
	static Class eptpListenerClass;

    public EPTPListener(String s, int i)
    {
        this(s, i, System.err);
    }

    /**
     * Opens the server socket at once; a bind failure does not throw but leaves state at
     * ERROR_STATE, which run() then recovers from.
     */
    public EPTPListener(String s, int i, PrintStream printstream)
    {
        serverSocket = null;
        listenerName = s;
        port = i;
        logStream = printstream;
        errorInProcessing = false;
        errorMsg = null;
        openSocket();
    }

    /**
     * Blocks in accept until a client connects and leaves READY_STATE on success; on any failure
     * it reopens the server socket and leaves WAIT_STATE, so run() closes and retries.
     */
    private void acceptConnection()
    {
		LoggingMgr.log(2, eptpListenerClass != null?eptpListenerClass:(eptpListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener")), 1, 0, new StringBuffer(String.valueOf(listenerName)).append(": entered acceptConnection").toString());
        
        // Only the first call from run() can meet ERROR_STATE here, after a failed constructor;
        // the ERROR case in run() changes state before calling again, so that later call goes
        // through.
        if(state == ERROR_STATE)
            return;
       
        try
        {
            state = WAIT_STATE;
           
            if(serverSocket != null)
                clientSocket = serverSocket.accept();
            else
            {
                state = ERROR_STATE;
              
        		LoggingMgr.log(2, eptpListenerClass != null?eptpListenerClass:(eptpListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener")), 1, 0, new StringBuffer(String.valueOf(listenerName)).append(": error in connection!").toString());
            }
            
        }
        catch(IOException ioexception)
        {
            state = ERROR_STATE;
        }
        
        if(state == ERROR_STATE)
        {
    		LoggingMgr.log(5, eptpListenerClass != null?eptpListenerClass:(eptpListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener")), 1, 0, new StringBuffer(String.valueOf(listenerName)).append(": error in accept, recreating server socket.").toString());
            openSocket();
            // WAIT_STATE makes run() close any leftover client streams and call acceptConnection
            // again on the new server socket.
            state = WAIT_STATE;
            return;
        }
        
        try
        {
            // The pushback wrapper is needed by READY_STATE, which reads one byte and unreads it;
            // autoflush sends println-style writes to the client without an explicit flush.
            socketIn = new PushbackInputStream(clientSocket.getInputStream());
            socketOut = new PrintWriter(clientSocket.getOutputStream(), true);
            state = READY_STATE;
        }
        catch(IOException ioexception1)
        {
            state = ERROR_STATE;
        }
        
    }

    // Resolves a class by name for the logging calls.
    static Class loadClass(String s)
    {
        // A missing class is turned into NoClassDefFoundError, an unchecked error, so the logging
        // calls need no checked handling.
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    private void openSocket()
    {
        // Reopening also closes the current client streams and socket, because closeSockets closes
        // everything it holds.
        if(serverSocket != null)
            closeSockets();
        try
        {
            serverSocket = new ServerSocket(port, BACKLOG_SIZE);
            // A timeout of zero means accept waits without limit for the next client.
            serverSocket.setSoTimeout(0);
            state = UNKNOWN_STATE;
        }
        catch(IOException ioexception)
        {
            state = ERROR_STATE;
			LoggingMgr.log(5, eptpListenerClass != null?eptpListenerClass:(eptpListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener")), 1, ioexception, new StringBuffer(String.valueOf(listenerName)).append(": Failed to open socket @ ").append(port).append(" ").append(ioexception).toString());
        }
    }

    /**
     * Builds the reply used when processMessage throws StringMessage.
     */
    protected abstract EptpMessage getErrorMessage();

    public String getName()
    {
        return listenerName;
    }

    public int getState()
    {
        return state;
    }

    /**
     * Turns currentMsg into a reply; throwing StringMessage makes run() fall back to
     * getErrorMessage.
     */
    protected abstract EptpMessage processMessage()
        throws StringMessage;

    /**
     * Parses one message from socketIn; MessageException drops the connection through ERROR_STATE,
     * while NamedMessage goes straight to a new accept.
     */
    protected abstract EptpMessage readMessage()
        throws MessageException, NamedMessage;

    /**
     * The first accept happens before the loop, so the first iteration normally starts in
     * READY_STATE, or in WAIT_STATE after a failed accept.
     */
    public void run()
    {
        acceptConnection();
        do
        {
            if(state == DONE_STATE)
            {
                LoggingMgr.log(2, eptpListenerClass != null?eptpListenerClass:(eptpListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener")), 1, 0, new StringBuffer(String.valueOf(listenerName)).append(": shutting down gracefully!").toString());
                closeSockets();
                state = DONE_STATE;
                return;
            }
            LoggingMgr.log(2, eptpListenerClass != null?eptpListenerClass:(eptpListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener")), 1, 0, new StringBuffer(String.valueOf(listenerName)).append(": next iteration state is ").append(state).toString());
            switch(state)
            {
            // Both states close the current client streams and then wait for a new client;
            // DONE_STATE is set only so that acceptConnection's ERROR_STATE guard does not skip,
            // and acceptConnection overwrites it at once.
            case ERROR_STATE: 
            case WAIT_STATE: 
                try
                {
                    if(socketIn != null)
                        socketIn.close();
                    if(socketOut != null)
                        socketOut.close();
                    if(clientSocket != null)
                        clientSocket.close();
                }
                catch(Exception exception)
                {
                    exception.printStackTrace();
                }
                state = DONE_STATE;
                acceptConnection();
                break;

            case READY_STATE: 
                try
                {
                    LoggingMgr.log(2, eptpListenerClass != null?eptpListenerClass:(eptpListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener")), 1, 0, new StringBuffer(String.valueOf(listenerName)).append(":Entering while!").toString());
                    // Waits until the client has sent something: if bytes are already buffered it
                    // goes straight on, otherwise it blocks on one byte and pushes it back so
                    // readMessage sees the whole message. A result of -1 means the client closed
                    // first, which takes the IOException path to a new accept. The loop body
                    // always leaves on its first pass.
                    do
                    {
                        if(socketIn.available() > 0)
                            break;
                        int firstByte = socketIn.read();
                        if(firstByte < 0)
                        {
                            clientSocket.close();
                            throw new IOException("connection closed before any data");
                        }
                        ((PushbackInputStream)socketIn).unread(firstByte);
                        break;
                    } while(true);
                }
                catch(IOException ioexception1)
                {
                    LoggingMgr.log(2, eptpListenerClass != null?eptpListenerClass:(eptpListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener")), 1, ioexception1, new StringBuffer(String.valueOf(listenerName)).append(":EPTPListener: IO Exception ").append(ioexception1).toString());
                    acceptConnection();
                    break;
                }
                state = RECEIVING_STATE;
                break;

            case RECEIVING_STATE: 
                try
                {
                    currentMsg = readMessage();
                    LoggingMgr.log(2, eptpListenerClass != null?eptpListenerClass:(eptpListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener")), 1, 0, new StringBuffer(String.valueOf(listenerName)).append(": Message has been read by listener!").toString());
                    state = PROCESSING_STATE;
                }
                catch(MessageException messageexception)
                {
                    // A parse failure ends this connection: the next iteration closes the streams
                    // and accepts again.
                    state = ERROR_STATE;
                    messageexception.printStackTrace();
                }
                catch(NamedMessage namedmessage)
                {
                    namedmessage.printStackTrace();
                    acceptConnection();
                }
                break;

            case PROCESSING_STATE: 
                // Every message gets a reply: on StringMessage the subclass's error message is
                // sent in place of the normal result.
                errorInProcessing = false;
                try
                {
                    response = processMessage();
                    LoggingMgr.log(2, eptpListenerClass != null?eptpListenerClass:(eptpListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener")), 1, 0, new StringBuffer(String.valueOf(listenerName)).append(": listener finished processing!").toString());
                }
                catch(StringMessage stringmessage)
                {
                    response = getErrorMessage();
                    
                }
                state = RESPONDING_STATE;
                break;

            case RESPONDING_STATE: 
                try
                {
                    writeResponse();
                    // Success and failure both move to ERROR_STATE, so each connection serves
                    // exactly one request before the next iteration closes it and accepts another.
                    state = ERROR_STATE;
                }
                catch(MessageException messageexception1)
                {
                    state = ERROR_STATE;
                    messageexception1.printStackTrace();
                }
                break;
            }
        } while(true);
        
    }

    /**
     * Releases client and server sockets; an IOException is logged rather than thrown, so callers
     * such as openSocket continue.
     */
    private void closeSockets()
    {
		LoggingMgr.log(3, eptpListenerClass != null?eptpListenerClass:(eptpListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener")), 1, 0, new StringBuffer(String.valueOf(listenerName)).append(": shutting down socket(s)").toString());
        try
        {
            if(socketIn != null)
                socketIn.close();
            if(socketOut != null)
                socketOut.close();
            if(clientSocket != null)
                clientSocket.close();
            if(serverSocket != null)
                serverSocket.close();
        }
        catch(IOException ioexception)
        {
           String errString = "IOException while shutting down: Socket @ " + port + " may not have closed properly";
		   LoggingMgr.log(5, eptpListenerClass != null?eptpListenerClass:(eptpListenerClass = loadClass("com.dallenix.daemon.bootdaemon.ep.eptp.EPTPListener")), 1, ioexception, errString);
        }
    }

    protected abstract void writeResponse()
        throws MessageException;

}
