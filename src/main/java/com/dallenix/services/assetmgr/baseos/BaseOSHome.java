/*
 * Declares the remote home contract for BaseOS objects: create one from a BaseOSData, find one by
 * BaseOSPK, or list all, each able to fail with RemoteException.
 */
package com.dallenix.services.assetmgr.baseos;

import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface BaseOSHome extends EJBHome
{
	public String HOME_LOOKUP = "baseos.BaseOSHome";
	BaseOS create(BaseOSData bean) throws CreateException, RemoteException;
	BaseOS findByPrimaryKey(BaseOSPK bean) throws FinderException, RemoteException;
	Enumeration findAll() throws FinderException, RemoteException;
}
