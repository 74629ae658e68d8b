/*
 * RMI remote interface that reports where the console service listens and whether it has started;
 * any call may fail with RemoteException.
 */
package com.dallenix.admin.remoteconsole.core;

import java.net.InetAddress;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteConsoleService extends Remote {
    public InetAddress getConsoleServiceInetAddress() throws RemoteException;
    public int getConsoleServicePort() throws RemoteException;
    public boolean isConsoleServiceStarted() throws RemoteException;
}
