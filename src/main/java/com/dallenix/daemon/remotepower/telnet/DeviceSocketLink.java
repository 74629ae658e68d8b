package com.dallenix.daemon.remotepower.telnet;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;

import com.dallenix.util.net2.Platform;

/**
 * Holds one socket to a device with buffered streams; open must succeed before any read, write or
 * available call.
 */
public class DeviceSocketLink {
    /**
     * Open connection counter; not updated by this class.
     */
    private static int openCount = 0;
    /**
     * The default port that we use.
     */
    public static int defaultPort = 23;
    /**
     * Socket connected to the device.
     */
    private Socket socket;
    /**
     * Buffered input and ouptut, for ease of communication.
     */
    private BufferedInputStream input;
    private BufferedOutputStream output;
    /**
     * Socket factory used to connect to the device.
     */
    private static Platform socketFactory = Platform.detect();

    /**
     * Open a connection to the specified device.
     */
    public void open(String deviceName)
    throws IOException
    {
        open(deviceName, defaultPort);
    }

    /**
     * Open a connection to the device on the specified port.
     */
    public void open(String deviceName, int port)
    throws IOException
    {
        // A second open replaces socket and streams; the earlier socket is not closed here.
        socket = socketFactory.connect(deviceName, port, true);
        input = new BufferedInputStream(socket.getInputStream());
        output = new BufferedOutputStream(socket.getOutputStream());
    }

    /**
     * Read bytes from the device (non-blocking)
     */
    public byte[] readAvailable()
    throws IOException
    {
        int available = input.available();
        int read = 0;
        // With nothing buffered, poll briefly for one byte so that a closed connection shows up as
        // -1 in the check below; a timeout means no data yet.
        byte buff[] = new byte[Math.max(available, 1)];
        if (available == 0)
        {
            int oldTimeout = socket.getSoTimeout();
            socket.setSoTimeout(1);
            try
            {
                read = input.read(buff);
            }
            catch (SocketTimeoutException e)
            {
                return (new byte[0]);
            }
            finally
            {
                socket.setSoTimeout(oldTimeout);
            }
        }
        else
        {
            read = input.read(buff);
        }
        if (read < 0)
        {
            // -1 means the device closed its end of the connection.
            throw (new IOException("Device Link Snapped."));
        }
        return (buff);
    }

    /**
     * Find out how many bytes are currently available.
     */
    public int available()
    throws IOException
    {
        return (input.available());
    }

    /**
     * Write a byte to the device
     */
    public void writeByte(byte b)
    throws IOException
    {
        output.write(b);
        // Flushed at once so the byte reaches the device instead of waiting in the buffer.
        output.flush();
    }

    /**
     * Write more than one byte to the device
     */
    public void writeBytes(byte[] b, int len)
    throws IOException
    {
        output.write(b, 0, len);
        // Flushed at once so a whole command is sent before the caller starts polling for the
        // reply.
        output.flush();
    }

    /**
     * Close the link to the device. Close is nice
     */
    public void close()
    throws IOException
    {
        // Closing the socket also closes its streams; clearing it makes a second close a no-op.
        if (socket != null)
        {
            socket.close();
            socket = null;
        }
    }
    
    public String toString() { return ("DeviceSocketLink.java 1.3"); }
}
