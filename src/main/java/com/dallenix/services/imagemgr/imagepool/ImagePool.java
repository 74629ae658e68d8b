/*
 * Remote interface through which clients drive an image pool: reserving and releasing save slots,
 * reporting deletions, reading the free-image estimate and refreshing the tracked use size.
 */
package com.dallenix.services.imagemgr.imagepool;

import com.dallenix.services.imagemgr.exception.ImageOpException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ImagePool extends EJBObject {
  public void abortSaveImage() throws RemoteException;

  public void deletedImage() throws RemoteException;

  public boolean doesUseSizeNeedUpdating() throws RemoteException;

  public int estimatedImageSpace() throws RemoteException;

  public void finishSaveImage() throws RemoteException;

  public String getStoragePoolKey() throws RemoteException;

  public void resetPendingSaves() throws RemoteException;

  public void setUseSize(long newUseSize) throws RemoteException;

  /**
   * Throws ImageOpException when no estimated image space remains.
   */
  public void startSaveImage() throws RemoteException, ImageOpException;
}
