/*
 * Extends WebLogic's EJBStore with one lookup that returns an ImageDesc for an ImageDescPK, or
 * throws FinderException or RemoteException.
 */
package com.dallenix.services.imagemgr.imagedesc;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public abstract interface ImageDescPS
  extends EJBStore
{
  public abstract ImageDesc findByPrimaryKey(ImageDescPK paramImageDescPK)
    throws FinderException, RemoteException;
}
