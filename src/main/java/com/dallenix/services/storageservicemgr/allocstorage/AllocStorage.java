/*
 * Declares the remote client view of one allocated-storage entity, where each call can fail with
 * RemoteException. Clients count references and their sizes against the allocation, read its
 * fields, key and type, and replace either the editable data or the stored password together with
 * its encryption type.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

import java.rmi.RemoteException;

/**
 * Remote interface for AllocStorageBean.
 *
 */
public interface AllocStorage
  extends javax.ejb.EJBObject
{
  public void addReference( long  size )
    throws RemoteException;
    
  public long getAllocatedSize()
    throws java.rmi.RemoteException;

  public com.dallenix.zcil.elements.AllocStorageData getData()
    throws java.rmi.RemoteException;

  public com.dallenix.zcil.elements.AllocStoragePK getPK()
    throws java.rmi.RemoteException;

  public int getPasswdEncryptType()
    throws java.rmi.RemoteException;

  public long getReferenceSize()
    throws java.rmi.RemoteException;

  public java.lang.String getStorageKey()
    throws java.rmi.RemoteException;

  public java.lang.String getStorageOpts()
    throws java.rmi.RemoteException;

  public java.lang.String getStoragePasswd()
    throws java.rmi.RemoteException;

  public java.lang.String getStorageUser()
    throws java.rmi.RemoteException;

  public java.lang.String getSystemLocation()
    throws java.rmi.RemoteException;

  public int getType()
    throws java.rmi.RemoteException;

  public void refresh()
    throws java.rmi.RemoteException;
    
  /**
   * In AllocStorageBean this lowers the reference count and subtracts size from the referenced
   * total, and neither value drops below zero.
   */
  public void removeReference( long  size )
    throws RemoteException;
    
  public void setData( com.dallenix.zcil.elements.AllocStorageData data )
    throws java.rmi.RemoteException;
    
  public void setStoragePasswd( java.lang.String storagePasswd,
                                int passwdEncryptType )
    throws java.rmi.RemoteException;

}
