/*
 * Declares the remote home through which clients create Image beans from ImageData and find them,
 * one by ImagePK or several as an Enumeration by account name, image name, lab name or access.
 */
package com.dallenix.services.configmgr.image;

import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ImageHome extends EJBHome {
	/**
	 * Interface fields are implicitly public static final, so callers read it without an instance.
	 */
	static final   String 	HOME_LOOKUP = "image.ImageHome";

public Enumeration findByAccountName (java.lang.String p0)
	 throws FinderException, RemoteException;

/**
 * Both parameters are Strings, so swapping them still compiles; the remote call passes them on in
 * written order.
 */
public Enumeration findAccessible (java.lang.String p0,java.lang.String p1)
	 throws FinderException, RemoteException;

public Enumeration findByLabName (java.lang.String p0,java.lang.String p1)
	 throws FinderException, RemoteException;

public Image findByPrimaryKey (ImagePK p0)
	 throws FinderException, RemoteException;

public Enumeration findAll ()
	 throws FinderException, RemoteException;

public Image create (ImageData p0)
	 throws CreateException, RemoteException;

public Enumeration findByImageName (java.lang.String p0)
	 throws FinderException, RemoteException;

}
