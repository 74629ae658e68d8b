/*
 * Pushes the running byte total into the package's storage size. It writes only after at least
 * threshold more bytes have arrived since the last write, 10 MiB by default. Increments of zero or
 * less are ignored.
 */
package com.dallenix.services.packagemgr.transfer;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.packagemgr.storagepackage.Package;
import com.dallenix.util.io.ProgressListener;
import com.dallenix.zcil.elements.PackagePK;

import java.rmi.RemoteException;

public class SizeProgress implements ProgressListener
{
	private Package	storagePackage;
	private long threshold;
	private long totalBytes = 0;
	private long lastReported = 0;
	private PackagePK pk;
	private static final long DEFAULT_THRESHOLD = 10 * 1024 *1024;

	/** 
	 * Constructor 
	 *
	 */
	public SizeProgress(Package p)
	throws RemoteException
	{
		this(p, DEFAULT_THRESHOLD);
	}
	
	public SizeProgress(Package p, long threshold)
	throws RemoteException
	{
		storagePackage = p;
		// A negative threshold falls back to the default; zero makes every positive increment
		// write the size.
		if (threshold < 0)
			this.threshold = DEFAULT_THRESHOLD;
		else
			this.threshold = threshold;

		pk = p.getPK();
	}
	
	public void onProgress(long addBytes)
	{
		try
		{
			if (addBytes > 0)
			{
				totalBytes += addBytes;
				// Example: threshold 10485760 and lastReported 0, so chunks accumulate until
				// totalBytes reaches 10485760; the size is then written and lastReported moves to
				// that total.
				if ( (totalBytes - lastReported) >= threshold)
				{
					lastReported  = totalBytes;
					storagePackage.setStorageSize(totalBytes);
				}
			}
		}
		catch (Exception ex)
		{
			LoggingMgr.log(2, 
				null, 1, ex, "Exception inside bytesCopied: " + pk + "/" + totalBytes  + "/" + addBytes);
		}
	}
}
