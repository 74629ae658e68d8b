package com.dallenix.services.deviceservicemgr.deviceservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote Home interface for DeviceService.<BR>
 */

public interface DeviceServiceHome
        extends EJBHome
{
    /**
     * Name clients use to look up this home; renaming it affects every lookup that uses this
     * constant.
     */
    public static final String HOME_LOOKUP="deviceservice.DeviceServiceHome";


    /**
     * Creates an instance of the DeviceService bean.
     *
     * @return the DeviceService remote interface
     */
    public DeviceService create()
            throws RemoteException,
            CreateException;
}
