/*
 * Remote EJB home interface whose factory method creates AssetAction beans for clients.
 */
package com.dallenix.services.assetmgr.action;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AssetActionHome extends EJBHome {
    public static final String HOME_LOOKUP = "action.AssetActionHome";
    /**
     * Failures surface as CreateException or, for remote communication errors, RemoteException.
     */
    public AssetAction create() throws CreateException, RemoteException;
}
