/*
 * Connects a DeviceOperation over a socket: each openStream call builds a new SocketReader to the
 * stored host and port, and closeStream closes the given reader. Its defaults give DeviceOperation
 * an ambient timeout of 1000, a wait granularity of 100 and a wait time of 5000. It also reports
 * non-blocking and uses CRLF as the line separator.
 */
package com.dallenix.daemon.bootdaemon.device.drivers;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.io.reader.SocketReader;

import java.io.IOException;

public class SocketOperation extends DeviceOperation
{
    public SocketOperation(String hostName_, int port_, String userName_, String password_, DaemonBase daemon_)
        throws IOException
    {
        super(userName_, password_, daemon_);
        host = hostName_;
        port = port_;
    }
    
    public BaseReader openStream(boolean eolConversion_)
        throws IOException
    {
        return new SocketReader(host, port, eolConversion_);
    }
    
    public BaseReader openStreamWithTimeout(boolean eolConversion_, long timeoutMillis_)
        throws IOException
    {
        return new SocketReader(host, port, eolConversion_, timeoutMillis_);
    }
    
    /**
     * A null stream_ raises NullPointerException. A reader not made by this operation is closed
     * all the same.
     */
    public void closeStream(BaseReader stream_)
        throws IOException
    {
        stream_.close();
    }
    
    protected long getDefaultAmbientTimeout()
    {
        return 1000L;
    }
    
    protected long getDefaultWaitGranularity()
    {
        return 100L;
    }
    
    protected long getDefaultWaitTime()
    {
        return 5000L;
    }
    
    protected boolean isBlocking()
    {
        return false;
    }
    
    public String getLineSeparator()
    {
        return "\r\n";
    }
    
    private String host;
    private int port;
}
