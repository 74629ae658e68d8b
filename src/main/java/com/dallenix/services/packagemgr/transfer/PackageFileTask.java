/*
 * Exports a package to a file path on its own thread. The constructor rejects a path that already
 * exists and then starts the thread at once. run() calls execute(), and any exception goes to
 * onError, which does nothing here but can be overridden.
 */
package com.dallenix.services.packagemgr.transfer;

import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.PackagePK;

import java.io.File;

public class PackageFileTask extends Thread
{
	ActivityContext	context;
	PackagePK		pk;
	String			path;

	/**
	 * Constructor; starts the thread right away
	 *
	 */
	public PackageFileTask(
		ActivityContext	_context,
		PackagePK		_pk,
		String			_path)
	throws ServiceException
	{
		this.context = _context;
		this.pk = _pk;
		this.path = _path;
		
		File file = new File(path);
		// A file already at the path is rejected before any thread starts, so an existing file is
		// never overwritten by the export.
		if (file.exists())
		{
			throw new ServiceException(
				173,
				path, "", "", "", "");
		}
	
		try
		{
			start();
		}
		catch (IllegalThreadStateException ex)
		{
			throw new InternalException("14-1", ex);
		}
	}

	public void execute() throws Exception
	{
		PackageOps.exportPackageToFile(context, pk, path);
	}

	protected void onError(Exception ex)
	{}
	
	public void run()
	{
		try
		{
			execute();
		}
		catch (Exception ex)
		{
			onError(ex);
		}
	}
}
