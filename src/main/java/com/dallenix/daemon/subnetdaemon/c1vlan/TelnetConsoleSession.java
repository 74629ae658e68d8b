package com.dallenix.daemon.subnetdaemon.c1vlan;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.io.reader.SocketReader;

import java.io.IOException;

/**
 * This class connects to a telnet daemon listener and initializes a telnet connection
 * based on the dialect of the router command line.
 */
public class TelnetConsoleSession extends ConsoleSession {
    private String host;
    private int port;
    
    
    
    /**
     * Construct an instance of the telnet stream.
     *
     * @param host the host name or IP address of the recipient telnet daemon (be resolvable)
     * @param port the port number of the recipient console session
     */
    public TelnetConsoleSession(String host, int port,
            String enablePassword, String enableCommand,
            String connectCommand, String hostName,
            String configuredPrompt,
            DaemonBase daemon)
            throws IOException {
        super(enablePassword, enableCommand, connectCommand,
                hostName, configuredPrompt, daemon);
        
        this.host = host;
        this.port = port;
    }
    
    
    
    public BaseReader openConnection() throws IOException {
        // Every call opens a new socket; no login is done here.
        return new SocketReader(host, port);
    }
    
    
    public void closeConnection(BaseReader connection) throws IOException {
        // write "exit" in order to log out of the session
        try {
            // Sends "exit" first; the connection is closed even if that write fails.
            connection.write(new StringBuffer("exit").append(getNewline()).toString());
        } finally {
            connection.close();
        }
    }
    
    
    
    protected boolean supportsPrivilegeLevels() {
        return true;
    }
    
    
    
    protected long getDefaultAmbiguousTimeout() {
        return 1000;
    }
    
    
    
    protected long getDefaultWaitGranularity() {
        return 100;
    }
    
    
    
    protected long getDefaultWaitTime() {
        // 5000 ms is the default when the property is unset.
        return 5000;
    }
    
    
    
    protected boolean skipsInitialProbe() {
        // synchronize first reads for a prompt before it falls back to sending newlines.
        return false;
    }
    
    
    
    protected void switchToConsole(BaseReader connection) throws IOException {
        // "session 15" reaches the router console here, where the serial session uses "switch
        // console".
        connection.write(
                new StringBuffer("session 15").append(getNewline()).toString());
    }
    
    
    
    protected void resetSession(BaseReader connection) throws IOException {
        // A single "exit" returns from the router prompt; no break bytes are sent.
        connection.write(
                new StringBuffer("exit").append(getNewline()).toString());
    }
    
    
    
    public String getNewline() {
        // Telnet lines end with carriage return plus line feed, and every command built by the
        // base class uses this.
        return "\r\n";
    }
}
