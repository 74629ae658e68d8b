/*
 * Remote interface for one image-key entity: callers read its own key and the image descriptor and
 * package keys it links to, and can repoint the descriptor.
 */
package com.dallenix.services.imagemgr.imagekey;

import com.dallenix.services.imagemgr.imagedesc.ImageDescPK;
import com.dallenix.zcil.elements.PackagePK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ImageKey extends EJBObject {

  public ImageDescPK getImageDescPK()
    throws RemoteException;
  public ImageKeyPK getPK()
    throws RemoteException;
  public PackagePK getPackagePK()
    throws RemoteException;
  public void setImageDescPK(ImageDescPK pk)
    throws RemoteException;

}
