/*
 * Failure that handleEvent may throw; the stub rethrows it to callers instead of wrapping it.
 */
package com.dallenix.daemon.eventdaemon.exception;

import com.dallenix.daemon.exception.DaemonException;

public class EventDaemonException extends DaemonException
{

    public EventDaemonException()
    {
    }

    public EventDaemonException(String s)
    {
        super(s);
    }
}
