/*
 * Declares what a remote client can call on one lab: read or replace its LabData, read its key and
 * event ID, track the count of machines up, and read or set the user storage pool fields.
 */
package com.dallenix.services.configmgr.lab;

import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the Lab entity bean (table labs).
 */
public interface Lab extends EJBObject
{
  public LabData getData() throws RemoteException;

  /**
   * When updateUserStoragePool is false the stored pool size is kept.
   */
  public void setData(LabData labData, boolean updateUserStoragePool) throws RemoteException;

  public LabPK getPK() throws RemoteException;

  public long getEventID() throws RemoteException;

  public int getNumMachinesUp() throws RemoteException;

  public void updateNumMachinesUp(int num) throws RemoteException;

  public String getUserStoragePoolKey() throws RemoteException;

  public long getUserStoragePoolID() throws RemoteException;

  /**
   * Size and key are set in one call, and no setter for the pool ID is declared.
   */
  public void setUserStoragePoolData(long poolSize, String key) throws RemoteException;
}
