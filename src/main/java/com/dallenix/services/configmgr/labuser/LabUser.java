/*
 * Remote interface through which clients read a lab user's key and data and change its capability
 * bits.
 */
package com.dallenix.services.configmgr.labuser;

import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public abstract interface LabUser extends EJBObject
{
  public abstract LabUserData getData() throws RemoteException;

  public abstract LabUserPK getPK() throws RemoteException;

  /**
   * Only capability bits set in capabilitiesMask, and also in the mask the bean reads from
   * SysInfoLicenseManager, are changed.
   */
  public abstract void setData(LabUserData data, long capabilitiesMask) throws RemoteException;
}
