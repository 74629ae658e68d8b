/*
 * Remote contract for pushing an event string to a daemon or probing whether it answers; every
 * call may throw RemoteException.
 */
package com.dallenix.daemon.eventdaemon.core;

import com.dallenix.daemon.eventdaemon.exception.EventDaemonException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface EventDaemonInterface extends Remote
{

    public abstract void handleEvent(String s)
    throws RemoteException, EventDaemonException;

    public abstract boolean isAlive()
    throws RemoteException;
}
