package com.dallenix.daemon.remotepower.telnet;

import java.io.IOException;

/*
 * TelnetTimeoutException
 * 
 * Our special telnet timeout exception... Just an exception derived from 
 * IOException
 */
public class TelnetTimeoutException
extends IOException
{
    /**
     * Subclasses IOException, so any handler catching IOException also catches timeouts.
     */
    public TelnetTimeoutException() { }
    public TelnetTimeoutException(String params) { super(params); }
}
