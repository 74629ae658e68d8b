/*
 * Home interface for BootMgr beans: create returns a new remote BootMgr or throws CreateException.
 */
package com.dallenix.services.bootmgr.core;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BootMgrHome extends EJBHome 
{
   public static final String HOME_LOOKUP = "core.BootMgrHome";

	BootMgr create() throws CreateException, RemoteException;


}
