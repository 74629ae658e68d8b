/*
 * Declares the remote home for the stateless RemotePowerMgr bean: a lookup name constant and one
 * no-argument create.
 */
package com.dallenix.services.remotepowermgr.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the stateless RemotePowerMgr bean.
 */
public interface RemotePowerMgrHome extends EJBHome {

    public static final String HOME_LOOKUP = "core.RemotePowerMgrHome";

    public RemotePowerMgr create() throws CreateException, RemoteException;

}
