/*
 * Declares on an EJBStore the same two finders as ImageKeyHome, with identical parameters and
 * exceptions; create is not among them.
 */
package com.dallenix.services.imagemgr.imagekey;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface ImageKeyPS extends EJBStore {
	public ImageKey findByPrimaryKey(ImageKeyPK pImageKeyPk) throws FinderException, RemoteException;
	public Enumeration findByImageDescName(String pPackageName, String pImageDescName) throws FinderException, RemoteException;
}
