/*
 * Uploads a package stream and then builds a device image from it; it is a PackageUploadTask, so
 * the inherited run() drives doTransfer. If any step throws, onError removes the image record,
 * then unloads the package, then passes control to the base handler, which may delete the package
 * and records the error.
 */
package com.dallenix.services.packagemgr.transfer;

import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.deviceservicemgr.core.DeviceImageOps;
import com.dallenix.services.deviceservicemgr.core.DeviceServiceFacade;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.PackagePK;

import java.io.IOException;
import java.io.InputStream;

public class ImageUploadTask extends PackageUploadTask
{
	/**
	 * Image passed to createImageFromPackage; if it is null, onError skips removing the image.
	 */
	protected ImageData image;
	
	/**
	 * Constructor
	 *
	 */
	public ImageUploadTask(
		ActivityContext	_context,
		PackagePK		_pk,
		int				_type,
		InputStream		_stream,
		ImageData		_image,
		boolean			_deleteOnError)
	throws ServiceException, IOException
	{
		super(_context, _pk, _type,  _stream, _deleteOnError);
		this.image = _image;
	}

	/**
	 * Constructor
	 *
	 */
	public ImageUploadTask(
		ActivityContext	_context,
		PackagePK		_pk,
		int				_type,
		String			_path,
		ImageData		_image,
		boolean			_deleteOnError)
	throws ServiceException
	{
		super(_context, _pk, _type, _path, _deleteOnError);
		this.image = _image;
	}

	public void doTransfer()
	throws Exception
	{
		try
		{
			// The package bytes must be stored before the image can be created from the package.
			storeStream();
			DeviceImageOps.createImageFromPackage(context, pk, image);
		}
		finally
		{
			try
			{
				// Close failures are ignored so they cannot replace an exception thrown by the
				// transfer, because an exception thrown in a finally block would hide the first
				// one.
				stream.close();
			}
			catch (Exception ex)
			{}
		}
	}
	
	protected void onError(Exception ex)
	{
		//delete the image
		if (image != null)
		{
			try
			{
				DeviceServiceFacade.removeImageInternal(context, image.getPK(), true);
			}
			catch (Exception ex1)
			{}
		}
		
		//unload package
		try
		{
			PackageOps.unloadPackage(context, pk, true);
		}
		catch (Exception ex1)
		{}
		
		// Runs last, so the base class's optional delete and its error logging happen after the
		// image and the loaded package have been cleaned up.
		super.onError(ex);
	}
}
