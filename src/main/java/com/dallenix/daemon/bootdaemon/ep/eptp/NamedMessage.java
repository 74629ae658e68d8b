/*
 * An exception that carries only a message text.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

/**
 * May be thrown by a listener's readMessage; the listener then drops the connection and accepts
 * the next one.
 */
public class NamedMessage extends Exception
{
    public NamedMessage(String s)
    {
        super(s);
    }
}
