/*
 * Remote interface for a login ticket entity: callers read its id and user key, test expiry, and
 * restart its idle clock.
 */
package com.dallenix.services.sessionmgr.userticket;

import com.dallenix.zcil.elements.UserPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface UserTicket extends EJBObject {

    public long getID() throws RemoteException;

    public boolean hasExpired() throws RemoteException;

    public UserPK getUserPK() throws RemoteException;

    public void resetClock() throws RemoteException;
}
