/*
 * Remote home interface whose create returns a LicenseAction; HOME_LOOKUP holds its lookup name.
 */
package com.dallenix.services.licensemgr.action;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LicenseActionHome extends EJBHome
{
   public static final String HOME_LOOKUP = "action.LicenseActionHome";

   public LicenseAction create()
      throws CreateException, RemoteException;
}
