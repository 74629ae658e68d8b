/*
 * Declares the two BaseOS finders, by BaseOSPK and for all, that an implementation of this
 * weblogic EJBStore must also provide.
 */
package com.dallenix.services.assetmgr.baseos;

import com.dallenix.zcil.elements.BaseOSPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface BaseOSPS extends EJBStore
{
	BaseOS findByPrimaryKey(BaseOSPK pk) throws FinderException, RemoteException;
	Enumeration findAll() throws FinderException, RemoteException;
}
