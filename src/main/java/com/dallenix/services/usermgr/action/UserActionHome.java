/*
 * EJB home interface whose single factory method returns a new UserAction remote reference.
 */
package com.dallenix.services.usermgr.action;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UserActionHome extends EJBHome {

    /**
     * Name under which clients look up this home.
     */
    public final static String HOME_LOOKUP = "action.UserActionHome";

    public UserAction create() throws CreateException, RemoteException;

} // UserActionHome
