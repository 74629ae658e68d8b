/*
 * Declares the remote home for the stateless DeviceMgr bean: a lookup name constant and one
 * no-argument create.
 */
package com.dallenix.services.devicemgr.device;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the stateless DeviceMgr bean.
 */
public interface DeviceMgrHome extends EJBHome {

    public static final String HOME_LOOKUP = "device.DeviceMgrHome";

    public DeviceMgr create() throws CreateException, RemoteException;

}
