/*
 * Store-side interface extending EJBStore that declares the same three finders as NICAssetHome,
 * with identical signatures and exceptions, but no create method.
 */
package com.dallenix.services.assetmgr.nic;

import com.dallenix.zcil.elements.NICAssetPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

/**
* The persistence store interface for NIC asset beans.
*
*/
public interface NICAssetPS  extends EJBStore
{

   public NICAsset findByPrimaryKey(NICAssetPK pk)
   throws  FinderException, RemoteException;


   public Enumeration findAll()
   throws  FinderException, RemoteException;


   public Enumeration findByAssetID(long server_id)
   throws  FinderException, RemoteException;

}
