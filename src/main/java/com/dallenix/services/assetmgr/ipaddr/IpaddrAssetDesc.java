/*
 * Remote client view of an IP address asset entity: callers read or replace its data record, read
 * its key, and link it to a machine asset or a NIC, and every call can fail with RemoteException.
 */
package com.dallenix.services.assetmgr.ipaddr;

import com.dallenix.zcil.elements.IpaddrAssetData;
import com.dallenix.zcil.elements.IpaddrAssetPK;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineNICPK;

public interface IpaddrAssetDesc extends javax.ejb.EJBObject
{
  public IpaddrAssetData getData() throws java.rmi.RemoteException;
  public IpaddrAssetPK getPK() throws java.rmi.RemoteException;
  public void setData(IpaddrAssetData paramIpaddrAssetData) throws java.rmi.RemoteException;
  public void setMachineAssetPK(MachineAssetPK paramMachineAssetPK) throws java.rmi.RemoteException;
  /**
   * The IfNull setters return whether the link was empty and was therefore written.
   */
  public boolean setMachineAssetPKIfNull(MachineAssetPK paramMachineAssetPK) throws java.rmi.RemoteException;
  public void setNICPK(MachineNICPK paramMachineNICPK) throws java.rmi.RemoteException;
  public boolean setNICPKIfNull(MachineNICPK paramMachineNICPK) throws java.rmi.RemoteException;
}
