/*
 * Declares the remote home for constraint descriptions: create builds one from a
 * ConstraintDescData, and three finders return one by primary key or an Enumeration of all entries
 * or of those matching a name.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ConstraintDescHome extends javax.ejb.EJBHome {
	/**
	 * Fixed string kept as a constant so callers share one lookup name for this home.
	 */
	public static final String HOME_LOOKUP = "constraintdesc.ConstraintDescHome";

	public ConstraintDesc create(ConstraintDescData data) throws RemoteException, CreateException;

	public ConstraintDesc findByPrimaryKey(ConstraintDescPK constraintdescPK) throws FinderException, RemoteException;

	public Enumeration findAll() throws FinderException, RemoteException;

	public Enumeration findByName(String name) throws FinderException, RemoteException;

}
