/*
 * Remote interface through which a client reads a preference entry's key and data and replaces
 * that data, each call able to fail with RemoteException.
 */
package com.dallenix.services.usermgr.userprefs;

import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface UserPrefs extends EJBObject {
  UserPrefsData getData() throws RemoteException;
  UserPrefsPK getPK() throws RemoteException;
  void setData(UserPrefsData pData) throws RemoteException;
}
