package com.dallenix.services.assetmgr.defos;

import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

	/**
	 * This is the interface for the DefaultOS Bean
	 */
	public interface DefaultOS extends EJBObject
	{
	
		/**
		 * Returns the data fields for this asset type.
		 */
		public DefaultOSData getData()
			throws RemoteException;

		/**
		 * Returns the primary key for this asset type
		 */
		public DefaultOSPK getPK()
			throws RemoteException;

		/**
		 * Sets the data fields for this default OS.  The name cannot be changed.
		 */
		public void setData (DefaultOSData data)
			throws RemoteException;

	}
