/*
 * Remote view of one stored user account. Callers read its data, key and resource id, check,
 * replace or convert its password, update profile fields and chosen capability bits, and stamp the
 * last login time.
 */
package com.dallenix.services.usermgr.user;

import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface User extends EJBObject {

    // business methods
    void convertPassword() throws RemoteException;
    UserData getData() throws RemoteException;
    UserPK getPK() throws RemoteException;
    long getResourceID() throws RemoteException;
    boolean isPasswordEqual(String password) throws RemoteException;

    void setData(UserData u, long usedMask) throws RemoteException;

    void setPassword(String password) throws RemoteException;
    void updateLastLoginTime() throws RemoteException;

}
