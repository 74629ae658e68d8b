/*
 * Declares the same two finders as the home, findAll and findByPrimaryKey, on an EJBStore subtype.
 */
package com.dallenix.services.assetmgr.defos;

import java.util.Enumeration;

import weblogic.ejb.extensions.EJBStore;

public interface DefaultOSPS extends EJBStore {

	public Enumeration findAll() throws javax.ejb.FinderException,
			java.rmi.RemoteException;

	public com.dallenix.services.assetmgr.defos.DefaultOS findByPrimaryKey(com.dallenix.zcil.elements.DefaultOSPK pk)
			throws javax.ejb.FinderException, java.rmi.RemoteException;

}
