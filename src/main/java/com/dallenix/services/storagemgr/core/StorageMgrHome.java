/*
 * Declares the remote home for the stateless StorageMgr bean: a lookup name constant and one
 * no-argument create.
 */
package com.dallenix.services.storagemgr.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the stateless StorageMgr bean.
 */
public interface StorageMgrHome extends EJBHome {

    public static final String HOME_LOOKUP = "core.StorageMgrHome";

    public StorageMgr create() throws CreateException, RemoteException;

}
