package com.dallenix.services.packagemgr.storagepackage;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackageDataStatus;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.PackageStatus;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * The EJB implementation for a <CODE>StoragePackage</CODE>.
 *
 * Status values: 0 = CLOSED, 1 = LOADING, 2 = READY, 3 = UNLOADING,
 * 4 = FAILED, 5 = IN USE.
 */

public class PackageBean implements EntityBean
{

	//
	// Object variables
	//
	public long packageId;
	public long storageId;
	public String sloc;
	public long sinfo;
	public int status;
	public int subStatus;
	public String statusInfo;
	public String statusParam1;
	public String statusParam2;
	public String statusParam3;
	public String statusParam4;
	public String statusParam5;
	public long statusTime;
	public long activityID;
	public int busyCount;
	public long storageSize;
	public long flags;
	public String importExportFile;
	public int version;

	//
	// Local variable(s)
	//
	private transient boolean modified;

	//
	// Constant(s)
	//
	public static final int CURRENT_VERSION = 1000000;

	//
	// JAVADOC COMMENTS NOT NEEDED FOR STANDARD EJB METHODS...
	//

	public int beginLoading(long activityID)
	{
		// Callers compare the returned state with CLOSED or FAILED to learn whether loading
		// actually began; in any other state nothing changes.
		int oldStatus = this.status;

		// ... only allow this operation against CLOSED or FAILED packages...
		if (status == 0 || status == 4)
			setStatus(1, 0, "", "", "", "", "", "", activityID);

		return oldStatus;

	} // beginLoading method

	/**
	 * Only a READY package moves to UNLOADING. An IN USE package with transfers still counted is
	 * refused, and its old state is returned.
	 */
	public int beginUnloading(long activityID)
	{
		int oldStatus = status;

		// ... only allow this operation against READY packages...
		if (status == 2)
			setStatus(3, 0, "", "", "", "", "", "", activityID);

		return oldStatus;

	} // beginUnloading method

	/**
	 * This works from any state, including UNLOADING, and drops all status text and the activity
	 * ID.
	 */
	public boolean clearBusyCount()
	{
		// ... back to READY...
		setStatus(2, 0, "", "", "", "", "", "", 0);
		busyCount = 0;
		return true;

	} // clearBusyCount method

	public boolean decrementBusyCount()
	{
		// ... see if the package is in the correct state (IN USE)...
		if (status != 5) return false;

		// ... flag the package as changed, decrement the count...
		modified = true;
		// The count is floored at zero, so an extra decrement cannot make it negative. Example: a
		// count of 3 drops to 2 and stays IN USE, while a count of 1 drops to 0 and returns to
		// READY.
		if (--busyCount < 0)
			busyCount = 0;

		// ... if the busy count hit zero, change the status to READY...
		if (busyCount == 0)
			setStatus(2, subStatus, statusInfo, statusParam1,
				statusParam2, statusParam3, statusParam4, statusParam5,
				activityID);
		else
			setStatus(5, subStatus, statusInfo, statusParam1,
				statusParam2, statusParam3, statusParam4, statusParam5,
				activityID);

		// ... and return a "success" indicator...
		return true;

	} // decrementBusyCount method

	public void ejbActivate() { }

	public PackagePK ejbCreate(PackageData packageData)
	{
		modified = true;
		packageId = packageData.getPK().getID();
		// When bit 1 of the flags is set, storageId is 0 and the allocated-storage key is never
		// read.
		storageId = ((packageData.getFlags() & 1L) != 0)
			? 0
			: packageData.getAllocStoragePK().getID();
		sloc = packageData.getSloc();
		sinfo = packageData.getSinfo();
		storageSize = 0;
		flags = packageData.getFlags();
		importExportFile = "";
		version = CURRENT_VERSION;

		// Do the data modification...
		setData(packageData);

		// ... then set to "closed"...
		setStatus(0, 0, "", "", "", "", "", "", 0);

		// ... and return.
		return null;

	} // ejbCreate method

	/**
	 * The modified flag is cleared after each load and store, and every setter raises it again.
	 */
	public void ejbLoad() { modified = false; }

	public void ejbPassivate() { }

	public void ejbPostCreate(PackageData packageData) { }

	public void ejbRemove() { }

	public void ejbStore() { modified = false; }

	public PackageData getData()
	{
		return new PackageData(getPK(), new AllocStoragePK(storageId),
			StringUtils.chkNull(sloc), sinfo, storageSize, flags);

	} // getData method

	public PackageDataStatus getDataStatus()
	{
		return new PackageDataStatus(getData(), getStatus());

	} // getDataStatus method

	public PackagePK getPK() { return new PackagePK(packageId); }

	public PackageStatus getStatus()
	{
		return new PackageStatus(getPK(), status, subStatus,
			StringUtils.chkNull(statusInfo),
			StringUtils.chkNull(statusParam1),
			StringUtils.chkNull(statusParam2),
			StringUtils.chkNull(statusParam3),
			StringUtils.chkNull(statusParam4),
			StringUtils.chkNull(statusParam5),
			statusTime, StringUtils.chkNull(importExportFile), activityID);

	} // getStatus method

	public long getStorageSize() { return storageSize; }

	public boolean incrementBusyCount()
	{
		// ... see if the package is in the correct state (READY or IN USE)...
		if (status != 2 && status != 5) return false;

		// ... flag the package as changed, increment the count...
		modified = true;
		// Entering IN USE never clears the busy count, so the first transfer on a READY package
		// leaves the count at 1 and later ones add to it.
		setStatus(5, subStatus, statusInfo, statusParam1,
			statusParam2, statusParam3, statusParam4, statusParam5,
			activityID);
		busyCount++;

		// ... and return a "success" indicator...
		return true;

	} // incrementBusyCount method

	public boolean isModified() { return modified; }

	public void setData(PackageData packageData)
	{
		modified = true;

	} // setData method

	public void setEntityContext(EntityContext ectx) { }

	public void setImportExportFile(String importExportFile)
	{
		this.importExportFile = importExportFile;
		modified = true;

	} // setImportExportFile method

	/**
	 * Null strings are stored as null. Longer strings keep only their first 500 characters, so a
	 * 750-character value loses its last 250.
	 */
	public void setStatus(int status, int subStatus, String statusInfo,
		String statusParam1, String statusParam2, String statusParam3,
		String statusParam4, String statusParam5, long activityID)
	{
		// Make sure that the status strings are of acceptable length...
		if (statusInfo != null && statusInfo.length() >= 500)
			statusInfo = statusInfo.substring(0, 500);
		if (statusParam1 != null && statusParam1.length() >= 500)
			statusParam1 = statusParam1.substring(0, 500);
		if (statusParam2 != null && statusParam2.length() >= 500)
			statusParam2 = statusParam2.substring(0, 500);
		if (statusParam3 != null && statusParam3.length() >= 500)
			statusParam3 = statusParam3.substring(0, 500);
		if (statusParam4 != null && statusParam4.length() >= 500)
			statusParam4 = statusParam4.substring(0, 500);
		if (statusParam5 != null && statusParam5.length() >= 500)
			statusParam5 = statusParam5.substring(0, 500);
		modified = true;
		this.status = status;
		this.subStatus = subStatus;
		this.statusInfo = statusInfo;
		this.statusParam1 = statusParam1;
		this.statusParam2 = statusParam2;
		this.statusParam3 = statusParam3;
		this.statusParam4 = statusParam4;
		this.statusParam5 = statusParam5;
		// Every call refreshes statusTime, even one that sets the same status again.
		statusTime = System.currentTimeMillis();
		this.activityID = activityID;

		// If the package is being marked as "in use", then keep the existing
		// busy count; if it's being marked for anything else, clear the
		// busy count...
		if (status != 5)
			this.busyCount = 0;

	} // setStatus method

	public void setStorageSize(long storageSize)
	{
		this.storageSize = storageSize;
		modified = true;

	} // setStorageSize method

	public void unsetEntityContext() { }

} // PackageBean entity EJB
