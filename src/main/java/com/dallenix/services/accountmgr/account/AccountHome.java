package com.dallenix.services.accountmgr.account;

import com.dallenix.zcil.elements.AccountData;

/** 
 * Home interface for Account beans. findAll returns the matching
 * entries as a java.util.Enumeration.
 * @see javax.ejb.EJBHome 
 **/
public
interface AccountHome extends javax.ejb.EJBHome {
	static final String HOME_LOOKUP = "account.AccountHome";
	/**
	 * Each method here has a matching lookup and slot in the stub's methods table; a new method
	 * needs both.
	 */
	public Account create(AccountData acctData ) throws javax.ejb.CreateException, java.rmi.RemoteException;
	public java.util.Enumeration findAll() throws javax.ejb.FinderException, java.rmi.RemoteException;
  		
	public Account findByPrimaryKey(com.dallenix.zcil.elements.AccountPK listPk)
  		throws javax.ejb.FinderException, java.rmi.RemoteException; 
}
