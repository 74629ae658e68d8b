/*
 * Defines the remote home for lab user beans: a create method that takes a LabUserData, a lookup
 * by LabUserPK that returns one LabUser, and four finders that return Enumerations. Every method
 * can throw RemoteException.
 */
package com.dallenix.services.configmgr.labuser;

import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface LabUserHome extends EJBHome {

  /**
   * Lookup name kept as a constant on the interface.
   */
  static final String HOME_LOOKUP = "labuser.LabUserHome";

  public LabUser create(LabUserData dto) 
  		throws CreateException, RemoteException;
	
	public LabUser findByPrimaryKey(LabUserPK pk) 
			throws FinderException, RemoteException;

  public Enumeration findAll() 
  		throws RemoteException, FinderException;

  public Enumeration findByAccountName(String orgName)  
  		throws RemoteException, FinderException;

  /**
   * Parameters are positional strings, so callers must pass the lab name before the account name.
   */
  public Enumeration findByLabName(String LabName, String AccountName) 
        throws RemoteException, FinderException;
  
  public Enumeration findByUser(String SecUser, String AccountName) 
  		throws RemoteException, FinderException;


}
