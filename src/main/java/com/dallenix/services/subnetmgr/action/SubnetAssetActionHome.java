/*
 * Declares the remote home for the stateless SubnetAssetAction bean: a lookup name constant and
 * one no-argument create.
 */
package com.dallenix.services.subnetmgr.action;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the stateless SubnetAssetAction bean.
 */
public interface SubnetAssetActionHome extends EJBHome {

    public static final String HOME_LOOKUP = "action.SubnetAssetActionHome";

    public SubnetAssetAction create() throws CreateException, RemoteException;

}
