/*
 * Declares the remote operations clients call on one machine asset entity: reading and replacing
 * its full data record, and separately its owner, keys, credentials, backend flag bits, RPC status
 * and save status. Every call can fail with RemoteException.
 */
package com.dallenix.services.assetmgr.machine;

import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachinePK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for the entity bean.
 *
 */

public interface MachineAssetDesc extends EJBObject
{
	boolean getBEFlag(long flag) throws RemoteException;
	long getBEFlags() throws RemoteException;
	String getRpcStatus() throws RemoteException;
	String getBootKey() throws RemoteException;
	String getCredentials() throws RemoteException;
	int getCredentialsEncryptionType() throws RemoteException;
	MachineAssetData getData() throws RemoteException;
	String getEMTPSecretKey() throws RemoteException;
	String getMachAllocKey() throws RemoteException;
	MachinePK getOwner() throws RemoteException;
	MachineAssetPK getPK() throws RemoteException;
	MachineAssetStatus getStatus() throws RemoteException;
	void setBEFlag(long flag, boolean set) throws RemoteException;
	void setBEFlags(long flags) throws RemoteException;
	void setBootKey(String key) throws RemoteException;
	void setConstraints(String constraintsString) throws RemoteException;
	void setCredentials(String credentials, int encryptionType) throws RemoteException;
	void setData(MachineAssetData data) throws RemoteException;
	void setEMTPSecretKey(String key) throws RemoteException;
	void setMachAllocKey(String key) throws RemoteException;
	void setOwner(MachinePK pk) throws RemoteException;

	/**
	 * Claims the asset for the given machine only when it has no owner, and returns whether the
	 * claim was made.
	 */
	boolean setOwnerIfFree(MachinePK pk) throws RemoteException;

	void setRpcStatus(String status) throws RemoteException;

	/**
	 * Values of 500 characters or more are cut to 500 before they are stored, and the status time
	 * is stamped on each call.
	 */
	void setSaveStatus(int status, String info, String param1, String param2, String param3, String param4, 
			String param5, long activityID) throws RemoteException;

	/**
	 * Each begin call returns the status read before the call and writes a new save status only
	 * when that status was idle. A caller tests isIdle on the result to learn whether the step
	 * started.
	 */
	public MachineAssetStatus beginLaunch(long activityID) throws RemoteException;
	public MachineAssetStatus beginSave(long activationID) throws RemoteException;
	public MachineAssetStatus beginUpdate(long activationID) throws RemoteException;
}
