/*
 * Writes percentage progress into the package status in the same way as PercentProgress. Here the
 * total comes from the package's stored size when the object is built, and the step defaults to 5.
 * Other status fields are copied from the snapshot taken in the constructor.
 */
package com.dallenix.services.packagemgr.transfer;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.packagemgr.storagepackage.Package;
import com.dallenix.util.io.ProgressListener;
import com.dallenix.zcil.elements.PackageStatus;

import java.rmi.RemoteException;

public class StepProgress implements ProgressListener
{
	private Package	storagePackage;
	private int stepPercent;
	private long totalSize;
	private long copiedSoFar = 0;
	private PackageStatus status;
	private int lastPercent = 0;

	/** 
	 * Constructor 
	 *
	 */
	public StepProgress(Package p)
	throws RemoteException
	{
		this(p, 5);
	}
	
	public StepProgress(Package _p, int _stepPercent)
	throws RemoteException
	{
		storagePackage = _p;
		// A step outside 0..100 falls back to 5.
		if (_stepPercent > 100 || _stepPercent < 0)
			_stepPercent = 5;

		this.stepPercent = _stepPercent;
		// The total is read only once, so later changes to the package's storage size are not
		// seen.
		this.totalSize = storagePackage.getStorageSize();
		status = storagePackage.getStatus();
	}
	
	public void onProgress(long addBytes)
	{
		try
		{
			copiedSoFar += addBytes;

			// The total is not checked here; a stored size of 0 makes this division throw an
			// ArithmeticException, which the catch logs without updating the status. Example:
			// total 200 and 30 bytes copied give 15.
			int curPercent = (int) ((copiedSoFar * 100 ) / totalSize);
			if ( (curPercent - lastPercent) >= stepPercent)
			{
				lastPercent  = curPercent;
				storagePackage.setStatus(
					status.getStatus(),
					status.getSubStatus(),
					Integer.toString(curPercent),
					status.getStatusParam1(),
					status.getStatusParam2(), 
					status.getStatusParam3(),
					status.getStatusParam4(), 
					status.getStatusParam5(),
					status.getActivityID());
			}
		}
		catch (Exception ex)
		{
			LoggingMgr.log(2, 
				null, 1, ex, "Exception inside bytesCopied: " + status.getPK() + "/" + status.getStatusInfo());
		}
	}
}
