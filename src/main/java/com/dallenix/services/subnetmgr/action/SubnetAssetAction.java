/*
 * Declares the remote EJB interface for subnet assets, each identified by a SubnetAssetPK. The
 * calls that change an asset take an ActivityContext, while the read calls take none. Every method
 * may throw ServiceException, plus RemoteException, as EJBObject remote methods must.
 */
package com.dallenix.services.subnetmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.SubnetAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetAssetStatus;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface SubnetAssetAction extends EJBObject{
	void acceptSubnetAsset(ActivityContext activityContext, SubnetAssetPK host, boolean accepted)
			throws ServiceException, RemoteException;

	void blockSubnetAsset(ActivityContext activityContext, SubnetAssetPK host) 
			throws ServiceException, RemoteException;

	/**
	 * The returned key is the one carried inside data; the bean does not assign a new one.
	 */
	SubnetAssetPK createSubnetAsset(ActivityContext activityContext, SubnetAssetData data) 
			throws ServiceException, RemoteException;

	SubnetAssetData[] getAllSubnetAssetsData() throws ServiceException, RemoteException;
	
    SubnetAssetStatus[] getAllSubnetAssetsStatus() throws ServiceException, RemoteException;

    SubnetAssetData getSubnetAssetData(SubnetAssetPK host) throws ServiceException, RemoteException;

    SubnetAssetStatus getSubnetAssetStatus(SubnetAssetPK host) throws ServiceException, RemoteException;

    void removeSubnetAsset(ActivityContext activityContext, SubnetAssetPK host)
    		throws ServiceException, RemoteException;

    void setSubnetAssetData(ActivityContext activityContext, SubnetAssetData data)
    		throws ServiceException, RemoteException;

    /**
     * Re-keys an existing asset from one key to another; equal keys leave everything unchanged.
     */
    public void setSubnetAssetPK(ActivityContext activityContext, SubnetAssetPK from, SubnetAssetPK to) 
    		throws ServiceException, RemoteException;
}
