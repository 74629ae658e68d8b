/*
 * Declares the EJB home through which clients create UserPrefs beans from UserPrefsData and obtain
 * them by primary key or by a pair of strings.
 */
package com.dallenix.services.usermgr.userprefs;

import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface for <code>UserPrefs</code> bean
 */
public interface UserPrefsHome extends EJBHome {
    public static final String HOME_LOOKUP="userprefs.UserPrefsHome";
    public UserPrefs create(UserPrefsData d) throws CreateException,java.rmi.RemoteException;
    public UserPrefs findByPrimaryKey(UserPrefsPK pk) throws FinderException,java.rmi.RemoteException;
    /**
     * Because this finder can match several beans, it returns an Enumeration rather than a single
     * UserPrefs.
     */
    public java.util.Enumeration findByUser(java.lang.String arg1,java.lang.String arg2) 
         throws FinderException,java.rmi.RemoteException;
}
