/*
 * Remote home for package entity beans: clients create a Package from PackageData, find one by
 * PackagePK, or get Enumerations of all packages or only those with a given allocated storage id.
 */
package com.dallenix.services.packagemgr.storagepackage;

import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface PackageHome extends EJBHome {
	static final String HOME_LOOKUP = "packagemgr.PackageHome";

	public Package create(PackageData key) 
		throws RemoteException, CreateException;
	public Package findByPrimaryKey(PackagePK key) 
		throws RemoteException, FinderException;
	public Enumeration findAll() 
		throws RemoteException, FinderException;
	public Enumeration findByAllocStorageID(long allocStorageID) 
		throws RemoteException, FinderException;
}
