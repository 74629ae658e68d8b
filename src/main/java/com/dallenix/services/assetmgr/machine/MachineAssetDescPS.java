/*
 * Declares the lookups of a WebLogic EJBStore for machine assets. The finder signatures match
 * those of MachineAssetDescHome, but there is no create method. findByPrimaryKey returns a single
 * MachineAssetDesc, and every other finder returns an Enumeration.
 */
package com.dallenix.services.assetmgr.machine;

import com.dallenix.zcil.elements.MachineAssetPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface MachineAssetDescPS extends EJBStore {
	public MachineAssetDesc findByPrimaryKey(MachineAssetPK pk)
									throws FinderException, RemoteException;
	public Enumeration findAll()
									throws FinderException, RemoteException;
	public Enumeration findAllAccessibleMachineAssets(
										String accountTypeId, String accountId)
									throws FinderException, RemoteException;
	public Enumeration findAllAccountAccessibleMachineAssets(String accountId)
									throws FinderException, RemoteException;
	public Enumeration findAllFreeAccessibleMachineAssets(
										String accountTypeName, String accountName)
									throws FinderException, RemoteException;
	public Enumeration findMachineAssetsByIPAddr(String ipAddr)
									throws FinderException, RemoteException;
	public Enumeration findMachineAssetsByName(String name)
									throws FinderException, RemoteException;
	public Enumeration findMachineAssetsBySerialNum(String serialNum)
									throws FinderException, RemoteException;
	/**
	 * As in the home interface, offset is a long passed after the account type id and the account
	 * id.
	 */
	public Enumeration findMachineAssetsForOwner(String accountTypeId,
		        String accountId, long offset) throws FinderException, RemoteException;

}
