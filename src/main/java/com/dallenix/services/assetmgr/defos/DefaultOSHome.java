/*
 * Declares the remote home for DefaultOS: create from a DefaultOSData, findByPrimaryKey with a
 * DefaultOSPK, and findAll returning an Enumeration; HOME_LOOKUP holds its lookup name.
 */
package com.dallenix.services.assetmgr.defos;

import java.util.Enumeration;

import javax.ejb.EJBHome;

public interface DefaultOSHome extends EJBHome {
	public static final String HOME_LOOKUP = "defos.DefaultOSHome";

	public com.dallenix.services.assetmgr.defos.DefaultOS create(com.dallenix.zcil.elements.DefaultOSData data) throws javax.ejb.CreateException,
			java.rmi.RemoteException;

	public Enumeration findAll() throws javax.ejb.FinderException,
			java.rmi.RemoteException;

	public com.dallenix.services.assetmgr.defos.DefaultOS findByPrimaryKey(com.dallenix.zcil.elements.DefaultOSPK pk)
			throws javax.ejb.FinderException, java.rmi.RemoteException;
}
