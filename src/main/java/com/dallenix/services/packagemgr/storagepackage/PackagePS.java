/*
 * Finder contract over an EJBStore that mirrors the three PackageHome finders with the same
 * parameters and return types, but has no create method.
 */
package com.dallenix.services.packagemgr.storagepackage;

import com.dallenix.zcil.elements.PackagePK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface PackagePS extends EJBStore {
	public Package findByPrimaryKey(PackagePK key) 
		throws RemoteException, FinderException;
	public Enumeration findAll() 
		throws RemoteException, FinderException;
	public Enumeration findByAllocStorageID(long allocStorageID) 
		throws RemoteException, FinderException;
}
