/*
 * Owns one TCP socket and its buffered streams: connect opens them, available and receive read
 * without blocking, send writes and flushes, and disconnect closes the socket. Every I/O method
 * needs connect to have run first, since the streams are null until then.
 */
package com.dallenix.util.telnet;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Hides the details of the socket connection used for telnet from the user.
 */
public class TelnetCore {
    
    /**
     * Above 0, connect, disconnect and status calls are logged; above 1, each send and any read
     * that got bytes are logged too.
     */
    private static int debugLevel = 5;
    
    private Socket socket;
    
    private BufferedInputStream input;
    private BufferedOutputStream output;
    
    
    public TelnetCore() {
    }
    
    
    public int available() throws IOException {
        
        return input.available();
        
    }
    
    
    /**
     * Connects to the host on the default telnet port 23.
     */
    public void connect(java.lang.String host) throws IOException {
        connect(host, 23);
    }
    
    
    public void connect(java.lang.String host, int port) throws IOException {
        if (debugLevel>0) System.out.println("Telnet.connect("+host+","+port+")");
        socket =  new java.net.Socket(host, port);
        input =  new BufferedInputStream(socket.getInputStream());
        output =  new BufferedOutputStream(socket.getOutputStream());
        
    }
    
    
    /**
     * Close port and perform any cleanup.
     */
    public void disconnect() throws IOException {
        if (debugLevel>0) System.out.println("TelnetCore.disconnect()");
        // Closing the socket also closes its streams; the fields are not cleared.
        if (socket != null) {
            socket.close();
        }
    }
    
    
    /**
     * Let the telnet core know about status events.
     */
    public Object notifyStatus(java.util.Vector status) {
        if (debugLevel>0) System.out.println("TelnetCore.notifyStatus("+status+")");
        return null;
    }
    
    
    
    /**
     * Check for and return any incoming data.
     */
    public byte[] receive() throws IOException {
        
        // The array is sized to what is already buffered, so the read does not block; with nothing
        // available the array has length zero and an empty array is returned.
        byte[] b = new byte[input.available()];
        int x = input.read(b);
        // -1 means the peer closed the stream, which surfaces as an IOException rather than as an
        // empty result.
        if (x<0) throw new IOException("Connection closed.");
        if (x>0   &&   debugLevel>1) System.out.println("TelnetCore.receive(): read bytes: "+x);
                
        return b;
        
    }
    
    
    /**
     * Write out a single byte to the socket.
     */
    public void send(byte b) throws IOException {
        if (debugLevel>1) System.out.println("TelnetCore.send("+b+")");
        
        output.write(b);
        // Flushing on every call pushes each write to the socket at once instead of leaving it in
        // the buffer.
        output.flush();
        
    }
    
    
    /**
     * Write out the given number of bytes to the socket.
     */
    public void send(byte[] bytes, int numOfBytes) throws IOException {
        if (debugLevel>1) System.out.println("TelnetCore.send("+bytes+")");
        
        output.write(bytes,0, numOfBytes);
        output.flush();
        
    }
    
    
    public java.lang.String toString() {
        return "$Id: TelnetCore.java,v 1.2 2001/03/07 00:53:48 cvsadm Exp $";
    }
    
}
