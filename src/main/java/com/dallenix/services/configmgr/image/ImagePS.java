/*
 * Declares the store-side finders for Image beans, matching the home's finders one for one but
 * without create, on top of EJBStore.
 */
package com.dallenix.services.configmgr.image;

import com.dallenix.zcil.elements.ImagePK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface ImagePS extends EJBStore {

public Enumeration findByAccountName (java.lang.String p0)
	 throws FinderException, RemoteException;

public Enumeration findAccessible (java.lang.String p0,java.lang.String p1)
	 throws FinderException, RemoteException;

public Enumeration findByLabName (java.lang.String p0,java.lang.String p1)
	 throws FinderException, RemoteException;

/**
 * The only finder returning a single Image; every other finder returns an Enumeration.
 */
public Image findByPrimaryKey (ImagePK p0)
	 throws FinderException, RemoteException;

public Enumeration findAll ()
	 throws FinderException, RemoteException;

public Enumeration findByImageName (java.lang.String p0)
	 throws FinderException, RemoteException;

}
