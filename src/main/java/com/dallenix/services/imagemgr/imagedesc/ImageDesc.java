/*
 * Remote interface for an image description entity: it exposes the entity's key and
 * required-hardware string, and a reference count that clients raise, lower and test.
 */
package com.dallenix.services.imagemgr.imagedesc;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ImageDesc extends EJBObject {
   public void decRef() throws RemoteException;
   public ImageDescPK getPK() throws RemoteException;
   public String getRequiredHardware() throws RemoteException;
   public void incRef() throws RemoteException;
   public boolean isZeroRef() throws RemoteException;
   public void setRequiredHardware(String requiredHardware) throws RemoteException;
}
