/*
 * Declares the remote calls of the power daemon, namely a liveness check, a version string and a
 * request to switch one outlet; each can fail with RemoteException when the call does not
 * complete.
 */
package com.dallenix.daemon.remotepower;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The remote interface of the remote power daemon, which switches power-strip outlets.
 */
public interface RemotePowerInterface extends Remote {

    /**
     * Returns "alive".
     */
    public String isAlive() throws RemoteException;

    public String version() throws RemoteException;

    /**
     * Switches an outlet: cmd is "on" or "off"; module (2-9), port (1-4) and outlet select it on
     * the terminal server at ip, which is reached by telnet on tPort ("fake" only logs).
     */
    public void outletCommand(String ip, String tPort, String user, String password,
                              String module, String port, String outlet, String cmd)
        throws RemoteException;
}
