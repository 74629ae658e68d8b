/*
 * An exception that carries only a message text.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

/**
 * Thrown when a listener cannot process a message; the listener then replies with its error
 * message.
 */
public class StringMessage extends Exception
{
    public StringMessage(String s)
    {
        super(s);
    }
}
