package com.dallenix.services.packagemgr.storagepackage;

import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackageDataStatus;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.PackageStatus;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This is the EJB interface for the StoragePackage EJB.
 *
 */

public interface Package extends EJBObject
{

	/**
	 * Signifies the beginning of a loading activity.  Sets the package state to
	 * LOADING if the state at the beginning of the call was either (a) CLOSED
	 * or (b) FAILED.
	 *
	 * @return	The state at the beginning of the call.
	 */
	public int beginLoading(long activityID)
		throws RemoteException;

	/**
	 * Signifies the beginning of a unloading activity.  Sets the state to
	 * UNLOADING if the package's state at the beginning of the call was READY.
	 *
	 * @return		The state of the package before processing.
	 */
	public int beginUnloading(long activityID)
		throws RemoteException;

	/**
	 * Clears the busy count and sets the package state to READY.
	 *
	 * @return		true
	 */
	public boolean clearBusyCount()
		throws RemoteException;

	/**
	 * Marks the package as "not being used by a transfer".  Each concurrent
	 * transfer MUST decrement the busy count by one once it has either
	 * successfully completed or failed.  The busy count prevents an unload
	 * operation from proceeding while a transfer is in progress.
	 *
	 * @return		True if the busy count was decremented; false otherwise.
	 *				If this method returns false, then the busy count is not
	 *				changed.
	 */
	public boolean decrementBusyCount()
		throws RemoteException;

	/**
	 * Retrieves the PackageData object stored in this package.
	 *
	 * @return		The package's PackageData.
	 */
	public PackageData getData()
		throws RemoteException;

	/**
	 * Retrieves the package's data and status.
	 *
	 * @return		The package's data and status.
	 */
	public PackageDataStatus getDataStatus()
		throws RemoteException;

	/**
	 * Retrieves the primary key for the StoragePackage.
	 *
	 * @return		The primary key for the StoragePackage.
	 */
	public PackagePK getPK()
		throws RemoteException;

	/**
	 * Retrieves the current status of the StoragePackage.
	 *
	 * @return		The current status of the StoragePackage.
	 */
	public PackageStatus getStatus()
		throws RemoteException;

	/**
	 * Retrieves the total storage size of the package, as a long.  If the
	 * storage size has not yet been set, this method will return 0.
	 *
	 * @return		The total storage size of the package, as a long.
	 */
	public long getStorageSize()
		throws RemoteException;

	/**
	 * Marks the package as "currently being used by a transfer".  The busy
	 * count prevents an unload operation from proceeding while a transfer is
	 * in progress.  Each concurrent transfer MUST increment the busy count by
	 * one once it starts.  Once the transfer either completes successfully or
	 * fails, the transfer MUST subsequently decrement the busy count.
	 *
	 * @return		True if the busy count was incremented; false otherwise.
	 *				If this method returns false, then the busy count is not
	 *				changed.
	 */
	public boolean incrementBusyCount()
		throws RemoteException;

	/**
	 * Marks the package as modified.  The stored package data itself is not
	 * changed by this call.
	 *
	 * @param storagePackageData	The new PackageData object.
	 */
	public void setData(PackageData storagePackageData)
		throws RemoteException;

	/**
	 * Sets the filename that a service storing the package to disk should
	 * use.
	 *
	 * @param importExportFile		The new importExportFile value.
	 */
	public void setImportExportFile(String importExportFile)
		throws RemoteException;

	/**
	 * Sets or updates the current status of the StoragePackage, and also stores
	 * the current system time in the StoragePackage's statusTime value.  The
	 * primary state is given by the parameter "status":
	 *
	 *	<UL><LI> 0 (CLOSED): This is the state of a StoragePackage
	 *				after it has been created or unloaded.
	 *		<LI> 1 (LOADING): This is the state of a StoragePackage
	 *		        while it is being loaded.
	 *		<LI> 2 (READY): This is the state of a StoragePackage
	 *				that is loaded and not in use by a transfer.
	 *		<LI> 3 (UNLOADING): This is the state of a StoragePackage
	 *				after the system has begun unloading it.
	 *		<LI> 4 (FAILED): This is the state of a StoragePackage
	 *				after a load operation has failed; loading may be
	 *				retried from this state.
	 *		<LI> 5 (IN USE): This is the state of a StoragePackage
	 *				while one or more transfers are using it.
	 *	</UL>
	 *
	 * Setting any status other than IN USE clears the busy count.
	 *
	 * The statusInfo is a short (generally one-line) description of the status,
	 * and the statusParam[1-5] items are any data that was to be displayed in
	 * any manner associated with the status.  Values of 500 characters or more
	 * are truncated to 500 characters.
	 *
	 * Note that if a non-zero status information is not being used, then the
	 * corresponding parameter should instead be "" (not null).
	 *
	 * @param status			The package's top-level status.
	 * @param subStatus			The package's sub-status, or 0 for none.
	 * @param statusInfo		Descriptive info about the status.
	 * @param statusParam1		Parm1 to displayMsg in the statusInfo.
	 * @param statusParam2		Parm2 to displayMsg in the statusInfo.
	 * @param statusParam3		Parm3 to displayMsg in the statusInfo.
	 * @param statusParam4		Parm4 to displayMsg in the statusInfo.
	 * @param statusParam5		Parm5 to displayMsg in the statusInfo.
	 * @param activityID		The ID of the activity setting the status.
	 */
	public void setStatus(int status, int subStatus, String statusInfo,
		String statusParam1, String statusParam2, String statusParam3,
		String statusParam4, String statusParam5, long activityID)
		throws RemoteException;

	/**
	 * Sets the storage size for the package to be the specified long value.
	 *
	 * @param storageSize		The new package storage size.
	 */
	public void setStorageSize(long storageSize)
		throws RemoteException;

} // Package interface
