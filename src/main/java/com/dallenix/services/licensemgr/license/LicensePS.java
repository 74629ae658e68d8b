/*
 * Lookup contract built on weblogic EJBStore, with the same find-by-LicensePK and find-all
 * signatures as LicenseHome but no create.
 */
package com.dallenix.services.licensemgr.license;

import com.dallenix.zcil.elements.LicensePK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface LicensePS extends EJBStore {
   License findByPrimaryKey(final LicensePK dPrimaryKey) throws FinderException, RemoteException;

   Enumeration findAll() throws FinderException, RemoteException;
}
