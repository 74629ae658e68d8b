package com.dallenix.services.usermgr.user;

import com.dallenix.zcil.elements.UserPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

/**
 * The UserPS is derived from EJBStore of Weblogic application server.
 * This interface defines three methods , 
 * findByPrimaryKey(UserPK userPK),
 * findByAccountName(String userGroup) and 
 * findAll()
 */
public interface UserPS extends EJBStore {
	
	/**
	 * These finders repeat the UserHome finder signatures, with the same parameter and return
	 * types.
	 */
	public User findByPrimaryKey(UserPK userPK) 
		throws FinderException, RemoteException;
	public Enumeration findByAccountName(String userGroup) 
		throws FinderException,RemoteException;
	public Enumeration findAll() 
		throws FinderException,RemoteException;

}
