/*
 * Remote home contract for License beans: create one from LicenseData, find one by LicensePK, or
 * list all of them, on top of the standard EJBHome calls; the stub implements each as a remote
 * request.
 */
package com.dallenix.services.licensemgr.license;

import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface LicenseHome extends EJBHome {
   String HOME_LOOKUP = "license.LicenseHome";

   License create(LicenseData data) throws CreateException, RemoteException;

   License findByPrimaryKey(LicensePK primaryKey) throws FinderException, RemoteException;

   Enumeration findAll() throws FinderException, RemoteException;
}
