/*
 * Declares a WebLogic EJBStore extension carrying the same three finders as the home, by primary
 * key, for all entries, and by name, but with no create.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface ConstraintDescPS extends weblogic.ejb.extensions.EJBStore {

	public ConstraintDesc findByPrimaryKey(ConstraintDescPK constraintdescPK) throws FinderException, RemoteException;

	public Enumeration findAll() throws FinderException, RemoteException;

	public Enumeration findByName(String name) throws FinderException, RemoteException;

}
