/*
 * EJB home interface whose create() yields an ImageMgr bean or throws CreateException or
 * RemoteException.
 */
package com.dallenix.services.imagemgr.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ImageMgrHome extends EJBHome {
    public static final String HOME_LOOKUP = "core.ImageMgrHome";
    ImageMgr create() throws CreateException, RemoteException;
}
