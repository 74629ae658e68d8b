/*
 * Declares the remote interface for a NIC asset entity bean: callers read its data holder and key,
 * or replace its data, and each call may throw RemoteException.
 */
package com.dallenix.services.assetmgr.nic;

import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.NICAssetPK;

import java.rmi.RemoteException;

/**
 * Remote interface for Enterprise Bean: NICAssetBean
 */
public interface NICAsset extends javax.ejb.EJBObject
{
   public NICAssetData getData() throws RemoteException;

   public NICAssetPK getPK() throws RemoteException;

   public void setData(NICAssetData data) throws RemoteException;
}
