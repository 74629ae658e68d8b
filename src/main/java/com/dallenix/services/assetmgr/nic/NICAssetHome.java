/*
 * Remote home interface through which clients create NIC asset beans from NICAssetData and locate
 * them. A lookup by primary key returns one bean, while findAll and findByAssetID return an
 * Enumeration. HOME_LOOKUP holds the name string for lookup.
 */
package com.dallenix.services.assetmgr.nic;

import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.NICAssetPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
* The home interface for NIC asset beans.
*
*/
public interface NICAssetHome  extends EJBHome
{

   public static final java.lang.String HOME_LOOKUP = "nic.NICAssetHome";


   public NICAsset create(NICAssetData newData)
   throws  CreateException, RemoteException;

   public NICAsset findByPrimaryKey(NICAssetPK pk)
   throws  FinderException, RemoteException;

   public Enumeration findAll()
   throws  FinderException, RemoteException;

   public Enumeration findByAssetID(long server_id)
   throws  FinderException, RemoteException;

}
