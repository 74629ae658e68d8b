/*
 * Writes copy progress as a percentage into the package status, but only when the percentage has
 * grown by at least stepPercent since the last write. The status snapshot taken in the constructor
 * supplies every other status field, so each update keeps those values and changes only the
 * progress text.
 */
package com.dallenix.services.packagemgr.transfer;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.packagemgr.storagepackage.Package;
import com.dallenix.util.io.ProgressListener;
import com.dallenix.zcil.elements.PackageStatus;

import java.rmi.RemoteException;

public class PercentProgress implements ProgressListener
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
	public PercentProgress(Package p, long totalSize, int stepPercent)
	throws RemoteException
	{
		storagePackage = p;
		// A step outside 0..100 falls back to 5.
		if (stepPercent > 100 || stepPercent < 0)
			stepPercent = 5;

		this.stepPercent = stepPercent;
		this.totalSize = totalSize;
		status = p.getStatus();
	}
	
	public void onProgress(long addBytes)
	{
		try
		{
			copiedSoFar += addBytes;
			if (totalSize >0)
			{
				// Example: totalSize 1000 and copiedSoFar 250 give 25; with lastPercent 20 and
				// step 5 that is an update, while 240 bytes (24) is not. A totalSize of 0 or less
				// never updates.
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
		}
		catch (Exception ex)
		{
			LoggingMgr.log(2, 
				null, 1, ex, "Exception inside bytesCopied: " + status.getPK() + "/" + status.getStatusInfo());
		}
	}
}
