/*
 * Declares the remote home contract: a no-argument create() returning AccountAction, and the
 * constant HOME_LOOKUP.
 */
package com.dallenix.services.accountmgr.action;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AccountActionHome extends EJBHome{
	
	public static final String HOME_LOOKUP="action.AccountActionHome";
	
	public AccountAction create() throws CreateException, RemoteException;

}
