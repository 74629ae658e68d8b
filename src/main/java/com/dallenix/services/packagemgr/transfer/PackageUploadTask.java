/*
 * Base for background tasks that feed a package's bytes into storage. One constructor takes an
 * already open stream; the other takes a path, checks the file exists and is readable, records its
 * length as size and opens it. Subclasses implement doTransfer, usually by calling storeStream.
 * run() calls doTransfer, sends any exception to onError and always closes the stream. The
 * constructors do not start the thread.
 */
package com.dallenix.services.packagemgr.transfer;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.PackagePK;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class PackageUploadTask extends Thread
{
	protected ActivityContext context;
	protected PackagePK	pk;
	protected int type;
	protected InputStream stream;
	/**
	 * Byte count given to loadPackageStream; only the path constructor sets it, so tasks built
	 * from a stream pass 0.
	 */
	protected long size;
	protected boolean deleteOnError;

	/**
	 * Constructor
	 *
	 */
	protected PackageUploadTask(
		ActivityContext _context,
		PackagePK		_pk,
		int				_type,
		InputStream		_stream,
		boolean			_deleteOnError)
	throws ServiceException
	{
		this.context = _context;
		this.pk = _pk;
		this.type = _type;
		this.stream = _stream;
		this.deleteOnError = _deleteOnError;
	}

	/**
	 * Constructor
	 *
	 */
	protected PackageUploadTask(
		ActivityContext	_context,
		PackagePK		_pk,
		int				_type,
		String			_path,
		boolean			_deleteOnError)
	throws ServiceException
	{
		this.context = _context;
		this.pk = _pk;
		this.type = _type;
		this.deleteOnError = _deleteOnError;
		
		File file = new File(_path);
		if (!file.exists() || !file.canRead())
		{
			throw new ServiceException(
				151, _path, "", "", "", "");
		}
		
		this.size = file.length();
		try
		{
			stream = new FileInputStream(file);
		}
		catch (IOException e)
		{
			throw new ServiceException(
				151, _path, "", "", "", "", 
				e.toString());
		}
	}
	
	/**
	 * Looks up the AccountAction home by name and creates a bean; any failure is rethrown as an
	 * InternalException.
	 */
	static AccountAction getAccountAction()
	throws ServiceException
	{
		try
		{
			AccountActionHome home = (AccountActionHome) EjbHomeLocator.getHome("action.AccountActionHome", 
				AccountActionHome.class);
			
			return home.create();
		}
		catch (Exception ex)
		{
			throw new InternalException("-", ex);
		}
	}
	
	protected abstract void doTransfer() throws Exception;
	
	protected void storeStream()
	throws Exception
	{
		PackageOps.loadPackageStream(context, pk, stream, size);
	}
	
	protected void onError(Exception ex)
	{
		if (deleteOnError)
		{
			try
			{
				// Delete failures are swallowed so that logging and the error event still happen.
				PackageOps.deletePackageWithFiles(context, pk, true);
			}
			catch (Exception ex1)
			{}
		}
		
		LoggingMgr.log(3, null, 1, ex, null);

		// Only ServiceExceptions are recorded as account error events; every exception is logged
		// just above.
		if (ex instanceof ServiceException)
		{
			ServiceException sEx = (ServiceException)ex;
			try
			{
				AccountAction action = getAccountAction();
				action.addErrorEvent(context, "", "" , "", sEx, 0L);
			}
			catch (Exception ex1)
			{}
		}
	}
	
	public void run()
	{
		try
		{
			doTransfer();
		}
		catch (Exception ex)
		{
			onError(ex);
		}
		finally
		{
			try
			{
				stream.close();
			}
			catch (Exception ex)
			{}
		}
	}
}
