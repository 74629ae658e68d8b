/*
 * Store interface on WebLogic's EJBStore that declares the same three finders as the home, keyed
 * by AllocStoragePK.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

import com.dallenix.zcil.elements.AllocStoragePK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface AllocStoragePS
    extends EJBStore {

	public Enumeration findByType(int type)
		throws  FinderException, RemoteException;

	public Enumeration findAll()
		throws  FinderException, RemoteException;

	public AllocStorage findByPrimaryKey(AllocStoragePK primaryKey)
		throws  FinderException, RemoteException;

}
