/*
 * Holds the user, password and daemon for one device connection and leaves opening and closing a
 * BaseReader stream to subclasses such as SocketOperation. Four timeouts are read from daemon
 * properties through getTimeoutProperty, and each falls back to a default. The total timeout falls
 * back to a fixed 30000, and the other three fall back to values the subclass supplies. DeviceTask
 * creates one operation per attempt, opens a stream with openStreamWithTimeout, runs its perform
 * step and then calls closeStream in a finally block.
 */
package com.dallenix.daemon.bootdaemon.device.drivers;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.string.reader.ConnectionReader;

import java.io.IOException;

public abstract class DeviceOperation extends ConnectionReader
{
    /**
     * The first argument is stored as userName and the second as password.
     */
    public DeviceOperation(String userName_, String password_, DaemonBase daemon_)
    {
        userName = userName_;
        password = password_;
        daemon = daemon_;
    }
    
    public abstract BaseReader openStream(boolean eolConversion_)
        throws IOException;
    
    public abstract BaseReader openStreamWithTimeout(boolean eolConversion_, long timeoutMillis_)
        throws IOException;
    
    public abstract void closeStream(BaseReader stream_)
        throws IOException;
    
    protected long getIdleTimeout()
    {
        return getTimeoutProperty(System_ambtime, getDefaultAmbientTimeout());
    }
    
    protected abstract long getDefaultAmbientTimeout();
    
    protected abstract long getDefaultWaitGranularity();
    
    protected abstract long getDefaultWaitTime();
    
    protected abstract boolean isBlocking();
    
    protected long getTotalTimeout()
    {
        return getTimeoutProperty(System_timeout, 30000L);
    }
    
    protected long getRetryDelay()
    {
        return getTimeoutProperty(System_waitgran, getDefaultWaitGranularity());
    }
    
    protected long getReadTimeout()
    {
        return getTimeoutProperty(System_waittime, getDefaultWaitTime());
    }
    
    public abstract String getLineSeparator();
    
    /**
     * The property text is parsed exactly as read, without trimming, so " 500" or "5s" fails to
     * parse and the default comes back, just as for an absent property. Zero and negative values
     * are returned unchanged.
     */
    protected long getTimeoutProperty(String propertyName_, long defaultValue_)
    {
        String value_ = daemon.getProperty(propertyName_);
        
        if(value_ != null)
        {
            try
            {
                return Long.parseLong(value_);
            }
            catch(Exception exception_)
            {}
        }
        
        return defaultValue_;
    }
    
    protected final DaemonBase daemon;
    protected final String userName;
    protected final String password;
    private static final String System_ambtime = "driver.bootd.device.timeout.ambtime";
    private static final String System_timeout = "driver.bootd.device.timeout.max";
    private static final String System_waitgran = "driver.bootd.device.timeout.waitgran";
    private static final String System_waittime = "driver.bootd.device.timeout.waittime";
}
