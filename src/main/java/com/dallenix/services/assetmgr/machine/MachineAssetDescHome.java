package com.dallenix.services.assetmgr.machine;

import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote home for machine assets. Each create and finder signature here is served by a numbered
 * case in MachineAssetDescBeanHomeImpl_WLSkel, which reads arguments in exactly this parameter
 * order.
 */
public interface MachineAssetDescHome extends EJBHome {

	/**
	 * Name this home is looked up under.
	 */
	public static final String HOME_LOOKUP = "machine.MachineAssetDescHome";

	/**
	 * Creates from the
	 * @see com.dallenix.zcil.elements.MachineAssetData
	 * a bean instance.
	 * @param asset MachineAssetData
	 * @return MachineAssetDesc
	 * @throws CreateException
	 * @throws RemoteException
	 */
	public MachineAssetDesc create(MachineAssetData asset)
		throws CreateException, RemoteException;

	/**
	 * Returns the MachineAsset instance identified by the given PK
	 * @param pk MachineAssetPK
	 * @return MachineAssetDesc
	 * @throws FinderException
	 */
	public MachineAssetDesc findByPrimaryKey(MachineAssetPK pk)
		throws FinderException, RemoteException;

	public Enumeration findAll()
		throws FinderException, RemoteException;

	public Enumeration findAllAccessibleMachineAssets(
										String accountTypeId, String accountId)
		throws FinderException, RemoteException;
	
	public Enumeration findAllAccountAccessibleMachineAssets(String accountId)
		throws FinderException, RemoteException;
	
	/**
	 * These parameters are names rather than ids, unlike findAllAccessibleMachineAssets. The
	 * dispatcher passes both as plain strings in declared order either way.
	 */
	public Enumeration findAllFreeAccessibleMachineAssets(
										String accountTypeName, String accountName)
		throws FinderException, RemoteException;
	
	public Enumeration findMachineAssetsByIPAddr(String ipAddr)
		throws FinderException, RemoteException;
		
	public Enumeration findMachineAssetsByName(String name)
		throws FinderException, RemoteException;
		
	public Enumeration findMachineAssetsBySerialNum(String serialNum)
		throws FinderException, RemoteException;

	
	// Manage machine assets for an account
	public Enumeration findMachineAssetsForOwner(String accountTypeId,
		        String accountId, long offset) throws FinderException, RemoteException;
}
