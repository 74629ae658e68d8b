/*
 * Declares UserPrefs finder signatures matching the home interface's findByUser and
 * findByPrimaryKey, on top of WebLogic's EJBStore.
 */
package com.dallenix.services.usermgr.userprefs;

import com.dallenix.zcil.elements.UserPrefsPK;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface UserPrefsPS  extends EJBStore {
      public java.util.Enumeration findByUser(java.lang.String arg1,java.lang.String arg2) throws FinderException,java.rmi.RemoteException;

    public UserPrefs findByPrimaryKey(UserPrefsPK p) throws FinderException,java.rmi.RemoteException;
}
