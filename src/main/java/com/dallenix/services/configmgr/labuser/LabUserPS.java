/*
 * Declares the persistence store contract for lab users, extending EJBStore. It has the same
 * finders as the home interface, with the same parameters, return types and exceptions, but no
 * create method.
 */
package com.dallenix.services.configmgr.labuser;

import com.dallenix.zcil.elements.LabUserPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

/**
 * LabUserPS represents the persistence store interface for lab users.
 */
public interface LabUserPS extends EJBStore {

    /**
     * Returns a single LabUser for the given key, unlike the other finders, which return an
     * Enumeration of results.
     */
    public LabUser findByPrimaryKey(LabUserPK pk) 
		throws FinderException, RemoteException;
    
    public Enumeration findAll()
            throws RemoteException, FinderException;
    
    public Enumeration findByAccountName(String orgName)
		throws RemoteException, FinderException;    
    
    public Enumeration findByLabName(String LabName, String AccountName) 
          throws RemoteException, FinderException;
    
    public Enumeration findByUser(String SecUser, String AccountName) 
			throws RemoteException, FinderException;

}
