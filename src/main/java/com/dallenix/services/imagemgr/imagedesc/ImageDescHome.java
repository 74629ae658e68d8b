/*
 * Remote home contract for ImageDesc beans: create builds one from three strings, findByPrimaryKey
 * looks one up by ImageDescPK, and HOME_LOOKUP holds a lookup name.
 */
package com.dallenix.services.imagemgr.imagedesc;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ImageDescHome extends EJBHome
{
  public static final String HOME_LOOKUP = "imagedesc.ImageDescHome";

  public ImageDesc create(String paramString1, String paramString2, String paramString3)
    throws CreateException, RemoteException;

  public ImageDesc findByPrimaryKey(ImageDescPK paramImageDescPK)
    throws FinderException, RemoteException;
}
