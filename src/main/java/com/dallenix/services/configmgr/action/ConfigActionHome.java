/*
 * Remote home contract for ConfigAction beans, adding a no-argument create to the standard home
 * operations.
 */
package com.dallenix.services.configmgr.action;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ConfigActionHome extends EJBHome {
    public static final String HOME_LOOKUP = "action.ConfigActionHome";

    public ConfigAction create() throws CreateException, RemoteException;

}
