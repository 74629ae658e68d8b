/*
 * Declares the remote operations a client can call on one subnet entity: reading or replacing its
 * data, reading its key, linking it to the asset that houses it, and raising or lowering a count
 * of shared uses, each of which can fail with RemoteException.
 */
package com.dallenix.services.configmgr.subnet;

import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The methods that every Subnet EJBObject should implement
 */
public interface Subnet extends EJBObject
{
	/********************************************************************************************
	 *                                                                                          *
	 *                                   Standard methods                                       *
	 *                                                                                          *
	 ********************************************************************************************/

	public void            decrementSubnetAssetSharedUseCount() throws RemoteException;
	/**
	 * Returns a new value object each time; if the stored end address is empty, the bean first
	 * derives it from the start address and mask, so even this read can mark the entity modified.
	 */
	public SubnetData      getData                            () throws RemoteException;
	public SubnetPK        getPK                              () throws RemoteException;
	public SubnetAssetPK   getSubnetAssetPK                   () throws RemoteException;
	public int             getSubnetAssetSharedUseCount       () throws RemoteException;
	public void            incrementSubnetAssetSharedUseCount () throws RemoteException;
	
	public void setData          ( SubnetData      data    ) throws RemoteException;
	/**
	 * Passing null clears the asset link, after which getSubnetAssetPK returns null.
	 */
	public void setSubnetAssetPK ( SubnetAssetPK   pk      ) throws RemoteException;
}
