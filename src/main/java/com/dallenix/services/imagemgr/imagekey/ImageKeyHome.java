/*
 * Remote home for image keys: create builds one from a description name and the description and
 * package keys, findByPrimaryKey fetches one by ImageKeyPK, and findByImageDescName returns an
 * Enumeration for a package and description name; the skeleton dispatches indices 1, 2 and 3 to
 * these three.
 */
package com.dallenix.services.imagemgr.imagekey;

import com.dallenix.services.imagemgr.imagedesc.ImageDescPK;
import com.dallenix.zcil.elements.PackagePK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ImageKeyHome extends EJBHome {

	public final static String HOME_LOOKUP="imagekey.ImageKeyHome";

	public ImageKey create(String pImageDescName, ImageDescPK pImageDescPk, PackagePK pPackagePk) throws CreateException, RemoteException;
	public ImageKey findByPrimaryKey(ImageKeyPK pImageKeyPk) throws FinderException, RemoteException;
	public Enumeration findByImageDescName(String pPackageName, String pImageDescName) throws FinderException, RemoteException;

}
