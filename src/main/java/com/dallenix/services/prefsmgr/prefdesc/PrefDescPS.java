package com.dallenix.services.prefsmgr.prefdesc;

import com.dallenix.zcil.elements.PrefDescPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

/**
 *
 * Store interface with the finders for <code>PrefDesc</code>.
 */
public interface PrefDescPS extends EJBStore 
{
	/**
	 * Finds a particular <code>PrefDesc</code> based on the keys set in the 
	 * primary key.
	 */
	public PrefDesc findByPrimaryKey( PrefDescPK key )
		throws FinderException, RemoteException;

	/**
	 * Finds all instances of the <code>PrefDesc</code>. An <code>Enumeration</code>
	 * of remote interfaces pointing to the <code>PrefDesc</code>s is returned.
	 */	
	public Enumeration findAll()
		throws FinderException, RemoteException;
}
