/*
 * Manages stored packages through a Package entity bean found with EjbHomeLocator. It creates
 * packages with random IDs, loads content from streams or files as a single file or an unzipped
 * directory, exports packages as zip or chunked streams, unloads and deletes their files, and
 * records account events. Most operations find the bean, step it through status and sub-status
 * values with setStatus, work on the path from getPackageLocalPath and then call releaseStorage,
 * because resolving that path mounts allocated storage when flag bit 1L is clear. Code that reads
 * or writes the package directory pairs beginPackageUse with endPackageUse, through
 * acquirePackageLocalPath and endPackageAccess, so the bean's busy count stays balanced.
 */
package com.dallenix.services.packagemgr.ops;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.packagemgr.transfer.PackageFileTask;
import com.dallenix.services.packagemgr.transfer.StepProgress;
import com.dallenix.services.packagemgr.transfer.PercentProgress;
import com.dallenix.services.packagemgr.transfer.SizeProgress;
import com.dallenix.services.packagemgr.storagepackage.Package;
import com.dallenix.services.packagemgr.storagepackage.PackageHome;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.io.ProgressListener;
import com.dallenix.util.io.ProgressInputStream;
import com.dallenix.util.io.ZipUtils;
import com.dallenix.util.io.container.ChunkedInputStream;
import com.dallenix.util.io.container.ChunkedOutputStream;
import com.dallenix.util.io.container.StreamException;
import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.storageservicemgr.gc.StorageOps;
import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackageDataStatus;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.PackageStatus;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Random;
import java.util.zip.ZipException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Every field and method is static; the two Class fields hold home interface classes that are
 * resolved lazily and then reused.
 */
public class PackageOps
{
	/**
	 * The maximum number of milliseconds we wait for the completion of a detach operation
	 * after an unload is requested.
	 */
	private static final int DETACH_TIMEOUT_MS = 15 * 60 * 1000;

	/**
	 * The amount of time to sleep in-between polls during the detach operation.
	 */
	private static final int DETACH_POLL_INTERVAL_MS = 30;

	/**
	 * The age of a package in milliseconds before it is scrubbed.
	 */
	private static final int SCRUB_AGE_MS = 1000 * 60 * 60 * 3;

	/**
	 * Name of the property file inside a package directory. readPackageConf and writePackageConf
	 * join it to the local path with StringUtils.fconcat, and parseKeyName reads its Type,
	 * ImageName and Name values.
	 */
	public static final String PACKAGE_CONF_FILE = "package.conf";

	/**
	 * Length given to StringUtils.generateRandIdent whenever a new storage location (sloc) must be
	 * made up, in createPackageWithId and relocatePackage.
	 */
	private static final int IDENT_LENGTH = 16;

	/**
	 * createPackageWithId tries at most this many random IDs; each CreateException counts as one
	 * attempt, and after 16384 of them it gives up with InternalException 13-8.
	 */
	private static final int MAX_ID_ATTEMPTS = 16384;

	/**
	 * Action codes matched against the actionCode argument of uploadPackageStream and
	 * importPackageStream, which test only ACTION_FILE_STREAM and ACTION_DIRECTORY;
	 * uploadPackageStream rejects any other value, and importPackageStream writes nothing for one.
	 */
	private static final int ACTION_NONE = 0;

	/**
	 * The stream is written byte for byte to the package path as one file.
	 */
	private static final int ACTION_FILE_STREAM = 1;

	/**
	 * The stream is a zip archive, expanded into the package directory on upload or saved there as
	 * a randomly named .zip on import.
	 */
	private static final int ACTION_DIRECTORY = 2;

	/**
	 * Has the same value as ACTION_DIRECTORY, so an actionCode of 2 takes the directory branch
	 * under either name.
	 */
	private static final int ACTION_DIRECTORY_COPY = 2;

	/**
	 * 32768 bytes, used both for the buffered stream wrappers and for the copy arrays in
	 * writeStreamToFile, writeStreamWithProgress and copyFileToStream.
	 */
	private static final int BUFFER_SIZE = (1024 * 32);

	/**
	 * Filled on the first getPackageHome call through loadClass and reused afterwards.
	 */
	static Class packageHomeClass;

	/**
	 * Filled on the first getAccountAction call through loadClass and reused afterwards.
	 */
	static Class accountActionHomeClass;

	/**
	 * Forwards the arguments to AccountAction.addActivityDoneEvent, passing null in the slot after
	 * the lab name; a RemoteException from the bean becomes InternalException 13-7.
	 */
	private static void recordActivityDoneEvent(ActivityContext activityContext, String parentAccountName, String parentLabName, int activityCode, String resourceKey, String resourcePath, String actualResourceName, String resourceType, String params)
		throws ServiceException
	{
		// A new AccountAction bean is created on every call; lookup or create failures come out of
		// getAccountAction as 13-4, before the RemoteException handler below is reached.
		AccountAction accountAction = getAccountAction();

		try
		{
			accountAction.addActivityDoneEvent(
				activityContext,
				parentAccountName,
				parentLabName,
				null,
				activityCode,
				resourceKey,
				resourcePath,
				actualResourceName,
				resourceType,
				params);
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException("13-7", remoteEx);
		}
	}

	/**
	 * Same as recordActivityDoneEvent, but calls addActivityEvent, and remote failures become
	 * InternalException 13-6.
	 */
	private static void recordActivityEvent(ActivityContext activityContext, String parentAccountName, String parentLabName, int activityCode, String resourceKey, String resourcePath, String actualResourceName, String resourceType, String params)
		throws ServiceException
	{
		AccountAction accountAction = getAccountAction();

		try
		{
			accountAction.addActivityEvent(
				activityContext,
				parentAccountName,
				parentLabName,
				null,
				activityCode,
				resourceKey,
				resourcePath,
				actualResourceName,
				resourceType,
				params);
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException("13-6", remoteEx);
		}
	}

	/**
	 * Forwards a full resource event, with storage ID, resource and event codes, priority,
	 * category, params and duration, to AccountAction.addEvent; remote failures become
	 * InternalException 13-5.
	 */
	private static void recordEvent(ActivityContext activityContext, String parentAccountName, String parentLabName, long storageID, int resourceCode, int eventCode, int priority, String resourceKey, String resourcePath, String actualResourceName, String resourceType, String category, String params, long duration)
		throws ServiceException
	{
		AccountAction accountAction = getAccountAction();

		try
		{
			accountAction.addEvent(
				activityContext,
				parentAccountName,
				parentLabName,
				null,
				storageID,
				resourceCode,
				eventCode,
				priority,
				resourceKey,
				resourcePath,
				actualResourceName,
				resourceType,
				category,
				params,
				duration);
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException("13-5", remoteEx);
		}
	}

	/**
	 * Records an activity event, or an activity-done event when done is true, naming the owner of
	 * the package's allocated storage when it has one. The key name comes from getPackageKeyName,
	 * which reads package.conf through readPackageConf and so briefly takes a busy count and a
	 * storage mount; if that fails the key name is simply null. Every exception is logged at level
	 * 5 and swallowed, so a failure to record never reaches the caller.
	 */
	public static void recordPackageEvent(ActivityContext activityContext, PackageData packageData, int eventCode, String packagePath, boolean done)
	{
		String accountName = null;
		String labName = null;
		String packageKeyName = null;
		String storageIdent = null;

		try
		{
			// Empty strings, not null, are the defaults, so the event is still recorded for a
			// package without allocated storage.
			accountName = "";
			labName = "";

			packageKeyName = getPackageKeyName(packageData.getPK());
			storageIdent = "";
			// Owner details are looked up only when flag bit 1L is clear and an allocated storage
			// key exists; otherwise account, lab and storage description all stay empty.
			if ((packageData.getFlags() & 1L) == 0L && packageData.getAllocStoragePK() != null)
			{
				AllocStorageData storageData = StorageOps.getAllocStorageData(packageData.getAllocStoragePK());

				accountName = storageData.getOwningAccountName();
				labName = storageData.getOwningLabName();
				storageIdent = storageData.getResourceDesc();
				// A null or "*any*" owning account clears both account and lab; a null or "*any*"
				// lab on its own clears only the lab.
				if (accountName == null || accountName.equals("*any*"))
				{
					accountName = "";
					labName = "";
				}
				if (labName == null || labName.equals("*any*"))
					labName = "";
			}

			if (done)
			{
				// The package ID as a string is the resource key, its sloc is the resource path,
				// the storage description is the resource type, and packagePath goes in as the
				// params argument.
				recordActivityDoneEvent(
					activityContext,
					accountName,
					labName,
					eventCode,
					Long.toString(packageData.getPK().getID()),
					packageData.getSloc(),
					packageKeyName,
					storageIdent,
					packagePath);
			}
			else
			{
				recordActivityEvent(
					activityContext,
					accountName,
					labName,
					eventCode,
					Long.toString(packageData.getPK().getID()),
					packageData.getSloc(),
					packageKeyName,
					storageIdent,
					packagePath);
			}
		}
		catch (Exception ex)
		{
			LoggingMgr.log(5, null, 1, ex, "Error creating package activity event");
		}
	}

	/**
	 * Records a resource event for the package through recordEvent. createPackageWithId passes 1
	 * and 4097, removePackage passes 2 and 4098, and updatePackageData passes 3 and 4099. Errors
	 * are logged at level 5 and swallowed, so callers never fail because of this event.
	 */
	private static void recordPackageResourceEvent(ActivityContext activityContext, PackageData packageData, int resourceCode, int eventCode)
	{
		String accountName = null;
		String labName = null;
		String params = null;
		String resourceKeyName = null;
		String systemLoc = null;
		String resourceDesc = null;

		try
		{
			accountName = "";
			labName = "";

			resourceKeyName = getPackageKeyName(packageData.getPK());
			resourceDesc = "";
			// For example, sloc abc on storage 7 with location /mnt/s and description d ends up as
			// directory={abc};managedStorageId=7;location={/mnt/s};resourceDesc={d}; a package
			// without allocated storage keeps just directory={abc}.
			params = new StringBuffer("directory={").append(packageData.getSloc()).append("}").toString();

			if ((packageData.getFlags() & 1L) == 0L && packageData.getAllocStoragePK() != null)
			{
				AllocStorageData storageData = StorageOps.getAllocStorageData(packageData.getAllocStoragePK());

				accountName = storageData.getOwningAccountName();
				labName = storageData.getOwningLabName();

				systemLoc = storageData.getSystemLocation();
				resourceDesc = storageData.getResourceDesc();

				params = new StringBuffer(params)
					.append(";managedStorageId=").append(packageData.getAllocStoragePK().getID())
					.append(";location={").append(systemLoc).append("}")
					.append(";resourceDesc={").append(resourceDesc).append("}")
					.toString();

				if (accountName == null || accountName.equals("*any*"))
				{
					accountName = "";
					labName = "";
				}
				if (labName == null || labName.equals("*any*"))
					labName = "";
			}

			// By position, the package ID fills recordEvent's storageID, 28 its resourceCode, and
			// this method's resourceCode and eventCode its eventCode and priority; the storage
			// description is the resource type, the category is empty and the duration is zero.
			recordEvent(
				activityContext,
				accountName,
				labName,
				packageData.getPK().getID(),
				28,
				resourceCode,
				eventCode,
				Long.toString(packageData.getPK().getID()),
				packageData.getSloc(),
				resourceKeyName,
				resourceDesc,
				"",
				params,
				0L);
		}
		catch (Exception ex)
		{
			LoggingMgr.log(5, null, 1, ex, "Error creating package resource event");
		}
	}

	/**
	 * Uploads with an empty string recorded as the import/export file; the rest is done by
	 * uploadPackageStream.
	 */
	public static void uploadPackage(ActivityContext activityContext, PackagePK packagePK, int actionCode, InputStream packageStream)
		throws ServiceException
	{
		uploadPackageStream(activityContext, packagePK, actionCode, packageStream, "");
	}

	/**
	 * Loads a package's content from packageStream, either as one file or by unzipping into a
	 * directory, depending on actionCode. The bean moves to status 1 with sub-status 1, then
	 * sub-status 3 while writing; the written byte count is stored as the storage size, storage is
	 * released, and status 2/6 marks success. Any failure sets status 4/0 with the error text.
	 * packageStream is closed before returning on every path.
	 */
	public static void uploadPackageStream(ActivityContext activityContext, PackagePK packagePK, int actionCode, InputStream packageStream, String packageFile)
		throws ServiceException
	{
		try
		{
			int status;
			Package packageBean = findPackage(packagePK);

			// Only a result of 0 or 4 lets the load go on; 2 or 5 is refused with code 125 and
			// every other value with 126, so callers can tell the two refusals apart.
			status = packageBean.beginLoading(activityContext.getActivityID());
			if (status == 2 || status == 5)
				throw new ServiceException(
					125,
					Long.toString(packagePK.getID()),
					"",
					"",
					"",
					"");
			else if (status != 0 && status != 4)
				throw new ServiceException(
					126,
					Long.toString(packagePK.getID()),
					"",
					"",
					"",
					"");

			try
			{
				packageBean.setStatus(
					1,
					1,
					"",
					"",
					"",
					"",
					"",
					"",
					activityContext.getActivityID());

				// Records the source file name on the bean; uploadPackage passes an empty string
				// here.
				packageBean.setImportExportFile(packageFile);

				// With checkAccess false the path does not need to exist yet; for a storage-backed
				// package this call mounts the storage, and the finally block below releases it. A
				// null path skips all writing and goes straight to status 2/6.
				String packageLocation = getPackageLocalPath(packagePK, false);

				if (packageLocation != null)
				{
					try
					{
						if (actionCode == ACTION_FILE_STREAM)
						{
							packageBean.setStatus(
								1,
								3,
								"",
								"",
								"",
								"",
								"",
								"",
								activityContext.getActivityID());
							// writeStreamToPath refuses an existing file with code 173 and closes
							// packageStream itself; the byte count it returns is stored through
							// removeBean as the package's storage size.
							long packageSize = writeStreamToPath(packageLocation, packageStream);
							removeBean(packageBean, packageSize);
						}
						else if (actionCode == ACTION_DIRECTORY)
						{
							// A missing directory is created; if mkdirs fails and the path still
							// does not exist, the IOException leads to status 4/0 and
							// ServiceException 122.
							File packageLocationFile = new File(packageLocation);
							if (!packageLocationFile.exists() && !packageLocationFile.mkdirs())
								throw new IOException("Cannot create directory: " + packageLocation);
							try
							{
								packageBean.setStatus(
									1,
									3,
									"0",
									"",
									"",
									"",
									"",
									"",
									activityContext.getActivityID());
								// SizeProgress is built on the package bean and handed to
								// ZipUtils.unzipStream as its progress callback; the total that
								// unzipStream returns becomes the storage size.
								SizeProgress sizeProgress = new SizeProgress(packageBean);
								long packageSize = ZipUtils.unzipStream(packageStream, packageLocation, sizeProgress);
								removeBean(packageBean, packageSize);
							}
							catch (Exception decompressEx)
							{
								// A failed unzip first removes whatever was partly extracted; an
								// error during that cleanup is ignored, so the original
								// decompression error is the one that propagates.
								try
								{
									deleteFilesAt(packagePK, packageLocation);
								}
								catch (Exception ignoreEx) {}
								throw decompressEx;
							}
						}
						else
							throw new InternalException("13-30", new StringBuffer("Unknown upload action type: ").append(actionCode).toString());
					}
					catch (Exception uploadEx)
					{
						// Every write failure, including an unknown actionCode, sets status 4/0
						// with the exception text and becomes ServiceException 122. The outer
						// catch then sets 4/0 once more and rethrows that exception unchanged.
						packageBean.setStatus(
							4,
							0,
							uploadEx.toString(),
							"",
							"",
							"",
							"",
							"",
							activityContext.getActivityID());
						throw new ServiceException(
							122,
							Long.toString(packagePK.getID()),
							"",
							"",
							"",
							"",
							uploadEx.toString());
					}
					finally
					{
						// Releases the mount taken by getPackageLocalPath whether the write
						// succeeded or not, and before the outer handlers run.
						try
						{
							releaseStorage(packagePK);
						}
						catch (Exception ignoreEx) {}
					}
				}

				// Reached only when writing finished or there was no path to write to.
				packageBean.setStatus(
					2,
					6,
					"",
					"",
					"",
					"",
					"",
					"",
					activityContext.getActivityID());
			}
			catch (Exception uploadEx)
			{
				// Also covers failures from setStatus, setImportExportFile and
				// getPackageLocalPath, not only rethrown write errors; the status update here is
				// best effort and cannot hide the original exception.
				try
				{
					packageBean.setStatus(
						4,
						0,
						uploadEx.toString(),
						"",
						"",
						"",
						"",
						"",
						activityContext.getActivityID());
				}
				catch (Exception ignoreEx) {}

				throw uploadEx;
			}
		}
		catch (Exception except)
		{
			// A ServiceException passes through unchanged; anything else, including a
			// RemoteException from the bean, is wrapped as InternalException 13-31.
			if (except instanceof ServiceException)
				throw (ServiceException) except;
			else
			{
				throw new InternalException(
					"13-31",
					except);
			}
		}
		finally
		{
			try
			{
				// Closed here too, so the directory branch, early refusals and a null path also
				// release the stream; writeStreamToFile may already have closed it.
				packageStream.close();
			}
			catch (Exception ignoreEx) {}
		}
	}

	/**
	 * Uploads from a file on disk by reading it through ChunkedInputStream and calling
	 * uploadPackageStream with the file name recorded. A missing or unreadable file is refused
	 * with code 151 before anything is opened. A StreamException with ERROR_LENGTH_MISMATCH
	 * becomes 197; other stream and IO errors become 151 with the file name.
	 */
	public static void uploadPackageFile(ActivityContext activityContext, PackagePK packagePK, int actionCode, String fileName)
		throws ServiceException
	{
		File file = new File(fileName);
		if (!file.exists())
			throw new ServiceException(151, fileName, "", "", "", "", "File does not exist.");
		else if (!file.canRead())
			throw new ServiceException(151, fileName, "", "", "", "", "Cannot read file.");

		try
		{
			FileInputStream fileStream = new FileInputStream(file);
			try
			{
				InputStream chunkedStream = new ChunkedInputStream(fileStream);
				// uploadPackageStream has already closed the chunked stream on its own. When it
				// threw a ServiceException, a failure on this second close is ignored so the
				// service error is the one reported; otherwise an IOException from close is
				// rethrown and mapped below.
				boolean streamClosed = false;
				try
				{
					uploadPackageStream(activityContext, packagePK, actionCode, chunkedStream, fileName);
				}
				catch (ServiceException serviceEx)
				{
					streamClosed = true;
					throw serviceEx;
				}
				finally
				{
					try
					{
						chunkedStream.close();
					}
					catch (IOException ioEx)
					{
						if (!streamClosed)
							throw ioEx;
					}
				}
			}
			finally
			{
				try
				{
					fileStream.close();
				}
				catch (Exception ignoreEx) {}
			}
		}
		catch (StreamException streamEx)
		{
			if (streamEx.getCode() == StreamException.ERROR_LENGTH_MISMATCH)
				throw new ServiceException(197, Long.toString(packagePK.getID()), fileName, "", "", "", streamEx.toString());
			else
				throw new ServiceException(151, fileName, "", "", "", "", streamEx.toString());
		}
		catch (IOException ioEx)
		{
			throw new ServiceException(151, fileName, "", "", "", "", ioEx.toString());
		}
	}

	/**
	 * Increments the bean's busy count; a false result refuses use with ServiceException 127,
	 * which carries the current status and sub-status. Each successful call must later be matched
	 * by endPackageUse, which acquirePackageLocalPath and endPackageAccess arrange.
	 */
	public static void beginPackageUse(PackagePK packagePK)
		throws ServiceException
	{
		try
		{
			Package packageBean = findPackage(packagePK);

			if (!packageBean.incrementBusyCount())
			{
				PackageStatus packageStatus = packageBean.getStatus();

				throw new ServiceException(
					127,
					Long.toString(packagePK.getID()),
					String.valueOf(packageStatus.getStatus()),
					String.valueOf(packageStatus.getSubStatus()),
					"",
					"",
					"");
			}
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException("13-24", remoteEx);
		}
	}

	/**
	 * Copies the package's local file or directory to destName with the platform file factory.
	 * Every error is swallowed and storage is released on every path, so the caller gets no result
	 * either way.
	 */
	public static void copyPackageFile(PackagePK packagePK, String destName)
	{
		try
		{
			String packageLocation = getPackageLocalPath(packagePK, false);
			if (packageLocation != null)
			{
				File sourceFile = new File(packageLocation);
				// The factory's copy takes the destination first and the source second.
				Platform.detect().createFileFactory().copy(
					destName,
					sourceFile.getAbsolutePath());
			}
		}
		catch (Exception ex) {}
		finally
		{
			try
			{
				releaseStorage(packagePK);
			}
			catch (Exception ignoreEx) {}
		}
	}

	/**
	 * Decides whether two packages occupy the same storage, according to getBitCompareAlgorithm.
	 * With 2 (pathbase, also the default) they share when StringUtils.checkPathSubstring holds in
	 * either argument order. With 1 (strictstorageid) both storage keys must be null or equal, and
	 * the slocs must be equal. With 0 (never) the result is always false.
	 */
	public static boolean packagesShareStorage(PackageData pkg1, PackageData pkg2)
		throws ServiceException
	{
		boolean different = false;

		switch (getBitCompareAlgorithm())
		{
			case 2:
				if (!different)
				{
					String similarResPath = pkg1.getSloc();
					String pkgPath = pkg2.getSloc();
					if (!StringUtils.checkPathSubstring(similarResPath, pkgPath) && !StringUtils.checkPathSubstring(pkgPath, similarResPath))
						different = true;
				}
				break;
			case 1:
				if (!different)
				{
					AllocStoragePK storagePK1 = pkg1.getAllocStoragePK();
					AllocStoragePK storagePK2 = pkg2.getAllocStoragePK();
					// For example, a storage key of 5 against none differs at once; two null keys
					// fall through to the sloc comparison below.
					if (storagePK1 != null || storagePK2 != null)
					{
						if (storagePK1 != null && storagePK2 != null)
						{
							if (!storagePK1.equals(storagePK2))
								different = true;
						}
						else
							different = true;
					}
				}
				if (!different)
				{
					if (!pkg1.getSloc().equals(pkg2.getSloc()))
						different = true;
				}
				break;
			default:
				different = true;
		}

		return !different;
	}

	/**
	 * Rejects a package whose status is 0 or 4 with code 127, or whose sub-status is 7 with code
	 * 126. exportPackageToFile sets sub-status 7 while it exports, so startPackageTask refuses to
	 * run during an export.
	 */
	private static void checkNotInUse(PackageDataStatus packageDataStatus)
		throws ServiceException
	{
		PackageStatus packageStatus = packageDataStatus.getStatus();
		PackagePK packagePK = packageDataStatus.getData().getPK();

		int status = packageStatus.getStatus();
		int subStatus = packageStatus.getSubStatus();

		if (status == 0 || status == 4)
		{
			throw new ServiceException(
				127,
				Long.toString(packagePK.getID()),
				"",
				"",
				"",
				"");
		}
		else if (subStatus == 7)
		{
			throw new ServiceException(
				126,
				Long.toString(packagePK.getID()),
				"",
				"",
				"",
				"");
		}
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so the lazy home-class lookups need
	 * not declare a checked exception.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Looks up AccountActionHome under action.AccountActionHome and creates a new AccountAction
	 * bean on every call; any failure, including naming and create errors, becomes
	 * InternalException 13-4.
	 */
	private static AccountAction getAccountAction()
		throws ServiceException
	{
		try
		{
			return ((AccountActionHome) EjbHomeLocator.getHome("action.AccountActionHome", accountActionHomeClass != null ? accountActionHomeClass : (accountActionHomeClass = loadClass("com.dallenix.services.accountmgr.action.AccountActionHome")))).create();
		}
		catch (Exception ex)
		{
			throw new InternalException("13-4", ex);
		}
	}

	/**
	 * Copies sourceStream into a new file and returns the number of bytes written. An existing
	 * file is refused with ServiceException 173 rather than overwritten. An IOException during the
	 * copy deletes the partial file before rethrowing. sourceStream is closed in all cases,
	 * including the refusal.
	 */
	private static long writeStreamToFile(File fileOutput, InputStream sourceStream)
		throws IOException, ServiceException
	{
		long size = 0;

		try
		{
			if (fileOutput.exists())
			{
				throw new ServiceException(
					173,
					fileOutput.getName(),
					"",
					"",
					"",
					"");
			}

			FileOutputStream fileStream = new FileOutputStream(fileOutput);
			try
			{
				OutputStream outputStream = new BufferedOutputStream(fileStream, BUFFER_SIZE);
				try
				{
					try
					{
						byte[] buffer = new byte[BUFFER_SIZE];
						// For example, a 70000-byte stream may arrive as reads of 32768, 32768 and
						// 4464 bytes, giving a size of 70000; read returning -1 ends the loop.
						for (int i = 0; (i = sourceStream.read(buffer)) != -1;)
						{
							outputStream.write(buffer, 0, i);
							size += i;
						}
						// Flushing inside the try means a write error from the buffer still
						// reaches the catch that deletes the partial file.
						outputStream.flush();
					}
					catch (IOException ex)
					{
						try
						{
							fileOutput.delete();
						}
						catch (Exception ignoreEx) {}
						throw ex;
					}
				}
				finally
				{
					try
					{
						outputStream.close();
					}
					catch (Exception ignoreEx) {}
				}
			}
			finally
			{
				try
				{
					fileStream.close();
				}
				catch (Exception ignoreEx) {}
			}
		}
		finally
		{
			try
			{
				sourceStream.close();
			}
			catch (Exception ignoreEx) {}
		}

		return size;
	}

	private static long writeStreamToPath(String location, InputStream sourceStream)
		throws IOException, ServiceException
	{
		return writeStreamToFile(new File(location), sourceStream);
	}

	/**
	 * Like writeStreamToFile, but it reports progress on the package bean as status 1/2 with a
	 * percent string. It posts "0" first, then a new value each time progress rises by at least 5
	 * points, capped at 99, and "100" once the copy ends. A totalSize of zero or less disables the
	 * intermediate updates. sourceStream is closed at the end; a failure to close is rethrown only
	 * when the copy itself succeeded.
	 */
	private static long writeStreamWithProgress(ActivityContext activityContext, PackagePK packagePK, File fileOutput, InputStream sourceStream, long totalSize)
		throws IOException, ServiceException
	{
		boolean streamClosed = false;

		try
		{
			if (fileOutput.exists())
			{
				throw new ServiceException(
					173,
					fileOutput.getName(),
					"",
					"",
					"",
					"");
			}

			// The bean is found before the output file is opened, so an unknown package (code 118)
			// fails without creating a file.
			Package pkgBean = findPackage(packagePK);
			FileOutputStream fileStream = new FileOutputStream(fileOutput);
			OutputStream outputStream;
			try
			{
				outputStream = new BufferedOutputStream(fileStream, BUFFER_SIZE);
				try
				{
					try
					{
						byte[] buffer = new byte[BUFFER_SIZE];
						long size = 0;
						long progressInc = 5;
						int i;
						int percentComplete = 0;
						pkgBean.setStatus(
							1,
							2,
							"0",
							"",
							"",
							"",
							"",
							"",
							activityContext.getActivityID());
						while ((i = sourceStream.read(buffer)) != -1)
						{
							outputStream.write(buffer, 0, i);
							size += i;
							if (totalSize > 0)
							{
								// With totalSize 1000000 and 32768-byte reads, two reads give
								// 65536 bytes, or 6%, which is at least 5 above 0 and is posted;
								// the next update waits for 11% or more. A totalSize lower than
								// the real size keeps showing 99 until the end.
								int currPercentComplete = (int) ((double) size / (double) totalSize * 100);
								// if we get to 100% prematurely, use 99%
								if (currPercentComplete > 99)
									currPercentComplete = 99;
								if (currPercentComplete - percentComplete >= progressInc)
								{
									percentComplete = currPercentComplete;
									pkgBean.setStatus(
										1,
										2,
										Integer.toString(percentComplete),
										"",
										"",
										"",
										"",
										"",
										activityContext.getActivityID());
								}
							}
						}
						outputStream.flush();
						pkgBean.setStatus(
							1,
							2,
							"100",
							"",
							"",
							"",
							"",
							"",
							activityContext.getActivityID());
						return size;
					}
					catch (IOException ioEx)
					{
						try
						{
							fileOutput.delete();
						}
						catch (Exception ignoreEx) {}
						throw ioEx;
					}
				}
				finally
				{
					try
					{
						outputStream.close();
					}
					catch (Exception ignoreEx) {}
				}
			}
			finally
			{
				try
				{
					fileStream.close();
				}
				catch (Exception ignoreEx) {}
			}
		}
		catch (IOException ioEx)
		{
			streamClosed = true;
			throw ioEx;
		}
		catch (ServiceException srvEx)
		{
			streamClosed = true;
			throw srvEx;
		}
		finally
		{
			try
			{
				sourceStream.close();
			}
			catch (IOException closeEx)
			{
				// A close failure is rethrown only after a successful copy; after an IOException
				// or ServiceException the original error is kept.
				if (!streamClosed)
					throw closeEx;
			}
		}
	}

	/**
	 * Creates the package without setting the status that createPackageBean sets for busy
	 * packages; the rest is done by createPackageWithId.
	 */
	public static PackagePK createPackage(ActivityContext activityContext, PackageData packageData)
		throws ServiceException
	{
		return createPackageWithId(activityContext, packageData, false);
	}

	/**
	 * Creates a package bean under a random non-negative ID and returns its key. It changes the
	 * given PackageData in place: an empty sloc is replaced first, and the key's packageId is
	 * overwritten on each attempt. On success it records resource event 1/4097.
	 */
	public static PackagePK createPackageWithId(ActivityContext activityContext, PackageData packageData, boolean busy)
		throws ServiceException
	{
		// A null or empty sloc gets a random 16-character identifier, so the package always has a
		// directory name under its storage.
		if (packageData.getSloc() == null || packageData.getSloc().length() == 0)
			packageData.setSloc(StringUtils.generateRandIdent(IDENT_LENGTH));

		try
		{
			Random randGen = new Random();
			int attempts = 0;
			while (attempts < MAX_ID_ATTEMPTS)
			{
				try
				{
					// The unsigned shift clears the sign bit, so IDs range from 0 to
					// Long.MAX_VALUE; for example, a nextLong of -2 becomes 0x7FFFFFFFFFFFFFFF.
					packageData.getPK().packageId = randGen.nextLong() >>> 1;
					createPackageBean(activityContext, packageData, busy);
					recordPackageResourceEvent(
						activityContext,
						packageData,
						1,
						4097);
					return packageData.getPK();
				}
				catch (CreateException createEx)
				{
					// Only a CreateException counts an attempt and loops for a new random ID; any
					// other exception leaves the loop and is wrapped as 13-9 below.
					attempts++;
				}
			}

			throw new InternalException("13-8", "Failed to create a package becase a proper ID could not be generated. The system is likely busy. Try again later.");
		}
		catch (ServiceException srvEx)
		{
			throw srvEx;
		}
		catch (Exception ex)
		{
			throw new InternalException("13-9", ex);
		}
	}

	/**
	 * Creates the entity through PackageHome.create; when busy is true it then sets status 2/0
	 * under the caller's activity ID. relocatePackage is the caller that passes true.
	 */
	private static Package createPackageBean(ActivityContext activityContext, PackageData packageData, boolean busy)
		throws NamingException, CreateException, RemoteException
	{
		Package packageBean = getPackageHome().create(packageData);

		if (busy)
		{
			packageBean.setStatus(
				2,
				0,
				"",
				"",
				"",
				"",
				"",
				"",
				activityContext.getActivityID());
		}

		return packageBean;
	}

	/**
	 * Removes the path through the platform file factory; a path that does not exist is not an
	 * error. Any failure becomes ServiceException 124 with the path and the exception text.
	 */
	private static void deleteFilesAt(PackagePK packagePK, String path)
		throws ServiceException
	{
		try
		{
			if (!(new File(path)).exists())
				return;
			Platform.detect().createFileFactory().remove(path);
		}
		catch (Exception ex)
		{
			throw new ServiceException(
				124,
				Long.toString(packagePK.getID()),
				path,
				"",
				"",
				"",
				ex.toString());
		}
	}

	/**
	 * Unloads and deletes the package's files; the rest is done by unloadPackageFiles with
	 * deletePackage true.
	 */
	public static void unloadPackage(ActivityContext activityContext, PackagePK packagePK, boolean force)
		throws ServiceException
	{
		unloadPackageFiles(activityContext, packagePK, force, true);
	}

	/**
	 * Brings a package to status 0, deleting its files first when deletePackage is true. The
	 * result of beginUnloading decides the path taken. 0 returns at once. With force, status 3/0
	 * is set and the unload proceeds regardless. Without force, 1 or 5 is refused with code 126,
	 * and 3 waits for another unload to finish instead of doing a second one. A failed file
	 * deletion is logged, leaves status 4/0, and returns normally.
	 */
	public static void unloadPackageFiles(ActivityContext activityContext, PackagePK packagePK, boolean force, boolean deletePackage)
		throws ServiceException
	{
		try
		{
			Package packageBean = findPackage(packagePK);

			int status = packageBean.beginUnloading(activityContext.getActivityID());

			if (status == 0)
				return;

			if (force)
			{
				packageBean.setStatus(
					3,
					0,
					"",
					"",
					"",
					"",
					"",
					"",
					activityContext.getActivityID());
			}
			else if (status == 1 || status == 5)
			{
				throw new ServiceException(
					126,
					Long.toString(packagePK.getID()),
					"",
					"",
					"",
					"");
			}
			else if (status == 3)
			{
				// another process is unloading the package; wait for it to finish
				try
				{
					// Polls every 30 ms while the status stays 3, for at most 900000 ms (15
					// minutes); running past that deadline throws code 123.
					long startTime = System.currentTimeMillis();
					long timeout = startTime + DETACH_TIMEOUT_MS;
					for (status = packageBean.getStatus().getStatus(); status == 3; status = packageBean.getStatus().getStatus())
					{
						if (System.currentTimeMillis() >= timeout)
						{
							throw new ServiceException(
								123,
								Long.toString(packagePK.getID()),
								"",
								"",
								"",
								"",
								"Waited too long for detach");
						}

						try
						{
							// An interrupt only cuts one sleep short; polling goes on until the
							// status changes or the deadline passes.
							Thread.sleep(DETACH_POLL_INTERVAL_MS);
						}
						catch (InterruptedException intEx) {}
					}

					// After the wait only 0 or 4 is accepted; any other status means the other
					// unload did not complete, and this call reports 123 without deleting anything
					// itself.
					if (status != 0 && status != 4)
					{
						throw new ServiceException(
							123,
							Long.toString(packagePK.getID()),
							"",
							"",
							"",
							"",
							"Other process did not perform a detach.");
					}
				}
				catch (NoSuchObjectException nsoeEx) {}

				// A NoSuchObjectException while polling means the remote bean no longer exists,
				// and the wait also ends with a normal return.
				return;
			}

			try
			{
				if (deletePackage)
				{
					// With checkAccess true, a missing or unreadable path fails with 124 and lands
					// in the catch below as a logged error with status 4/0; getPackageLocalPath
					// releases its own mount when that check fails.
					String localPath = getPackageLocalPath(packagePK, true);
					if (localPath != null)
					{
						try
						{
							deleteFilesAt(packagePK, localPath);
						}
						finally
						{
							try
							{
								releaseStorage(packagePK);
							}
							catch (Exception ignoreEx) {}
						}
					}
				}
			}
			catch (Exception ex)
			{
				// Deletion failures do not propagate: the package goes to status 4/0 with the
				// exception text and the method returns, so removePackage still goes on to remove
				// the bean.
				LoggingMgr.log(5, null, 1, ex, new StringBuffer("Unable to delete files for package: ").append(packagePK).toString());
				packageBean.setStatus(
					4,
					0,
					ex.toString(),
					"",
					"",
					"",
					"",
					"",
					activityContext.getActivityID());

				return;
			}

			// Reached when deletion succeeded, when there was no path to delete, or when
			// deletePackage is false.
			packageBean.setStatus(
				0,
				0,
				"",
				"",
				"",
				"",
				"",
				"",
				activityContext.getActivityID());
		}
		catch (Exception ex)
		{
			if (ex instanceof ServiceException)
				throw (ServiceException) ex;
			else
			{
				throw new InternalException(
					"13-33",
					ex);
			}
		}
	}

	/**
	 * Checks only for package.conf directly under location; no bean is read and no storage is
	 * mounted.
	 */
	public static boolean packageConfExists(String location)
		throws IOException
	{
		String packageConfPath = StringUtils.fconcat(location, PACKAGE_CONF_FILE);

		return(new File(packageConfPath)).exists();
	}

	/**
	 * Checks the package with checkNotInUse and only then constructs a PackageFileTask for the
	 * command.
	 */
	public static void startPackageTask(ActivityContext activityContext, PackagePK packagePK, String strCommand)
		throws ServiceException
	{
		checkNotInUse(getPackageDataStatus(packagePK));

		// The new task object is not kept, and nothing else is done with it in this method.
		new PackageFileTask(activityContext, packagePK, strCommand);

		return;
	}

	/**
	 * Decrements the bean's busy count; a false result means the package was not busy, and it is
	 * raised as InternalException 13-25 rather than ignored.
	 */
	public static void endPackageUse(PackagePK packagePK)
		throws ServiceException
	{
		try
		{
			Package packageBean = findPackage(packagePK);

			if (!packageBean.decrementBusyCount())
			{
				throw new InternalException(
					"13-25",
					new StringBuffer("endPackageUse was invoked for a package that was not busy: ").append(packagePK.toString()).toString());
			}
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException(
				"13-26",
				remoteEx);
		}
	}

	/**
	 * Opens the file and hands its length to loadPackageStream as the expected stream length,
	 * closing the file stream afterwards. Non-service errors become InternalException 13-28.
	 */
	public static void loadPackageFromFile(ActivityContext activityContext, PackagePK packagePK, String sourceFileName)
		throws ServiceException
	{
		try
		{
			File sourceFile = new File(sourceFileName);
			// File.length gives 0 for a missing file; the FileInputStream on the next line then
			// throws FileNotFoundException, which is wrapped as 13-28.
			long streamLength = sourceFile.length();
			InputStream packageStream = new FileInputStream(sourceFile);

			try
			{
				loadPackageStream(activityContext, packagePK, packageStream, streamLength);
			}
			finally
			{
				try
				{
					packageStream.close();
				}
				catch (Exception ignoreEx) {}
			}
			return;
		}
		catch (Exception exception)
		{
			if (exception instanceof ServiceException)
				throw (ServiceException) exception;
			else
			{
				throw new InternalException(
					"13-28",
					exception);
			}
		}
	}

	/**
	 * Expands a chunked zip stream into the package directory. Unlike uploadPackageStream, only
	 * results 2 and 5 from beginLoading are refused (125); every other value proceeds. The bean
	 * moves through status 1/1 and then 1/3, with percent progress in 5% steps, and ends at 2/6 on
	 * success. Zip failures, including an empty archive, set 4/8, other failures set 4/0, and both
	 * become ServiceException 122. Storage is released on every path, but packageStream is left
	 * for the caller to close.
	 */
	public static void loadPackageStream(ActivityContext activityContext, PackagePK packagePK, InputStream packageStream, long streamLength)
		throws ServiceException
	{
		try
		{
			int status;
			Package packageBean = findPackage(packagePK);

			status = packageBean.beginLoading(activityContext.getActivityID());
			if (status == 2 || status == 5)
				throw new ServiceException(
					125,
					Long.toString(packagePK.getID()),
					"",
					"",
					"",
					"");

			try
			{
				packageBean.setStatus(
					1,
					1,
					"",
					"",
					"",
					"",
					"",
					"",
					activityContext.getActivityID());

				String packageLocation = getPackageLocalPath(packagePK, false);

				if (packageLocation != null)
				{
					File packageLocationFile = new File(packageLocation);
					if (!packageLocationFile.exists() && !packageLocationFile.mkdirs())
						throw new IOException("Cannot create directory: " + packageLocation);
					packageBean.setStatus(
						1,
						3,
						"0",
						"",
						"",
						"",
						"",
						"",
						activityContext.getActivityID());
					// PercentProgress gets the bean, the expected length and a step of 5.
					// ProgressInputStream counts the raw bytes read from packageStream before they
					// pass through ChunkedInputStream, so streamLength must be the length of the
					// raw input.
					PercentProgress percentProgress = new PercentProgress(packageBean, streamLength, 5);
					ProgressInputStream pkgEntryStream = new ProgressInputStream(packageStream, 1024 * 32, percentProgress);
					InputStream chunkedStream = new ChunkedInputStream(pkgEntryStream);
					SizeProgress sizeProgress = new SizeProgress(packageBean);
					long packageSize = 0;
					packageSize = ZipUtils.unzipStream(chunkedStream, packageLocation, sizeProgress);
					// A size of zero or less from unzipStream is raised as a ZipException, so an
					// empty archive gets the same 4/8 status as a corrupt one.
					if (packageSize <= 0L)
						throw new ZipException();
					removeBean(packageBean, packageSize);
				}
			}
			catch (Exception uploadEx)
			{
				// Partly extracted files are not removed on this path; only the status and the
				// exception text record the failure.
				if (uploadEx instanceof ZipException)
				{
					packageBean.setStatus(
						4,
						8,
						uploadEx.toString(),
						"",
						"",
						"",
						"",
						"",
						activityContext.getActivityID());
				}
				else
				{
					packageBean.setStatus(
						4,
						0,
						uploadEx.toString(),
						"",
						"",
						"",
						"",
						"",
						activityContext.getActivityID());
				}
				throw new ServiceException(
					122,
					Long.toString(packagePK.getID()),
					"",
					"",
					"",
					"",
					uploadEx.toString());
			}
			finally
			{
				try
				{
					releaseStorage(packagePK);
				}
				catch (Exception ignoreEx) {}
			}

			packageBean.setStatus(
				2,
				6,
				"",
				"",
				"",
				"",
				"",
				"",
				activityContext.getActivityID());

			return;
		}
		catch (Exception exception)
		{
			if (exception instanceof ServiceException)
				throw (ServiceException) exception;
			else
			{
				throw new InternalException(
					"13-29",
					exception);
			}
		}
	}

	/**
	 * Collects every bean from PackageHome.findAll into an array; any failure, including the home
	 * lookup, becomes InternalException 13-3.
	 */
	private static Package[] findAllPackages()
		throws ServiceException
	{
		try
		{
			Enumeration packages = getPackageHome().findAll();
			ArrayList allPackages = new ArrayList();
			while (packages.hasMoreElements())
				allPackages.add((Package) packages.nextElement());
			return (com.dallenix.services.packagemgr.storagepackage.Package[]) allPackages.toArray(new Package[0]);
		}
		catch (Exception exception)
		{
			throw new InternalException("13-3", exception);
		}
	}

	/**
	 * Reads the data of each package; beans that disappear between findAll and the read raise
	 * NoSuchObjectException and are skipped, while any other RemoteException aborts with 13-16.
	 */
	public static PackageData[] getAllPackageData()
		throws ServiceException
	{
		Package[] allPackages = findAllPackages();
		try
		{
			ArrayList results = new ArrayList(allPackages.length);
			for (int i = 0; i < allPackages.length; i++)
			{
				try
				{
					// NoSuchObjectException is a RemoteException, so it must be caught here for a
					// removed bean to be skipped instead of aborting the whole list.
					results.add(allPackages[i].getData());
				}
				catch (NoSuchObjectException ex)
				{
					continue;
				}
			}

			return (com.dallenix.zcil.elements.PackageData[]) results.toArray(new PackageData[0]);
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException(
				"13-16",
				remoteEx);
		}
	}

	/**
	 * Same pattern as getAllPackageData, but returns data and status together; other remote
	 * failures give 13-22.
	 */
	public static PackageDataStatus[] getAllPackageDataStatus()
		throws ServiceException
	{
		Package[] allPackages = findAllPackages();
		try
		{
			ArrayList results = new ArrayList(allPackages.length);
			for (int i = 0; i < allPackages.length; i++)
			{
				try
				{
					results.add(allPackages[i].getDataStatus());
				}
				catch (NoSuchObjectException ex)
				{
					continue;
				}
			}

			return (com.dallenix.zcil.elements.PackageDataStatus[]) results.toArray(new PackageDataStatus[0]);
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException(
				"13-22",
				remoteEx);
		}
	}

	/**
	 * Same pattern as getAllPackageData, but returns only statuses; scrubPackages walks this list.
	 * Other remote failures give 13-19.
	 */
	public static PackageStatus[] getAllPackageStatus()
		throws ServiceException
	{
		Package[] allPackages = findAllPackages();
		try
		{
			ArrayList results = new ArrayList(allPackages.length);
			for (int i = 0; i < allPackages.length; i++)
			{
				try
				{
					results.add(allPackages[i].getStatus());
				}
				catch (NoSuchObjectException ex)
				{
					continue;
				}
			}

			return (com.dallenix.zcil.elements.PackageStatus[]) results.toArray(new PackageStatus[0]);
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException("13-19", remoteEx);
		}
	}

	/**
	 * Returns the beans recorded under the storage ID, leaving out those with flag bit 1L set,
	 * which getPackageLocalPath places under the no-storage path instead. Each candidate costs one
	 * getData remote call, and any failure becomes 13-2.
	 */
	private static Package[] findPackagesByStorage(AllocStoragePK storagePK)
		throws ServiceException
	{
		try
		{
			Enumeration packages = getPackageHome().findByAllocStorageID(storagePK.getID());
			ArrayList allPackages = new ArrayList();
			while (packages.hasMoreElements())
			{
				Package pkg = (Package) packages.nextElement();
				// A bean removed during this scan makes getData throw, and the whole lookup fails
				// with 13-2; the callers below skip such beans only during their own reads.
				if ((pkg.getData().getFlags() & 1L) == 0L)
					allPackages.add(pkg);
			}

			return (com.dallenix.services.packagemgr.storagepackage.Package[]) allPackages.toArray(new Package[0]);
		}
		catch (Exception exception)
		{
			throw new InternalException("13-2", exception);
		}
	}

	/**
	 * Data of the packages on one allocated storage; beans gone by the time of the read are
	 * skipped, and other remote failures give 13-15.
	 */
	public static PackageData[] getPackageDataByStorage(AllocStoragePK storagePK)
		throws ServiceException
	{
		Package[] allPackages = findPackagesByStorage(storagePK);
		try
		{
			ArrayList results = new ArrayList(allPackages.length);
			for (int i = 0; i < allPackages.length; i++)
			{
				try
				{
					results.add(allPackages[i].getData());
				}
				catch (NoSuchObjectException ex)
				{
					continue;
				}
			}

			return (com.dallenix.zcil.elements.PackageData[]) results.toArray(new PackageData[0]);
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException(
				"13-15",
				remoteEx);
		}
	}

	/**
	 * Data and status of the packages on one allocated storage, with the same skip rule; other
	 * remote failures give 13-21.
	 */
	public static PackageDataStatus[] getPackageDataStatusByStorage(AllocStoragePK storagePK)
		throws ServiceException
	{
		Package[] allPackages = findPackagesByStorage(storagePK);
		try
		{
			ArrayList results = new ArrayList(allPackages.length);
			for (int i = 0; i < allPackages.length; i++)
			{
				try
				{
					results.add(allPackages[i].getDataStatus());
				}
				catch (NoSuchObjectException ex)
				{
					continue;
				}
			}

			return (com.dallenix.zcil.elements.PackageDataStatus[]) results.toArray(new PackageDataStatus[0]);
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException(
				"13-21",
				remoteEx);
		}
	}

	/**
	 * Statuses of the packages on one allocated storage, with the same skip rule; other remote
	 * failures give 13-18.
	 */
	public static PackageStatus[] getPackageStatusByStorage(AllocStoragePK storagePK)
		throws ServiceException
	{
		Package[] allPackages = findPackagesByStorage(storagePK);
		try
		{
			ArrayList results = new ArrayList(allPackages.length);
			for (int i = 0; i < allPackages.length; i++)
			{
				try
				{
					results.add(allPackages[i].getStatus());
				}
				catch (NoSuchObjectException ex)
				{
					continue;
				}
			}

			return (com.dallenix.zcil.elements.PackageStatus[]) results.toArray(new PackageStatus[0]);
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException("13-18", remoteEx);
		}
	}

	/**
	 * Maps the trimmed server.packages.bitcomparealgorithm preference, ignoring case, as never to
	 * 0, strictstorageid to 1 and pathbase to 2. A missing or unrecognised value gives 2, so "
	 * PathBase " and "foo" both select 2.
	 */
	private static int getBitCompareAlgorithm()
		throws ServiceException
	{
		String val = PrefStore.getValueOrNull("server.packages.bitcomparealgorithm");
		if (val != null)
		{
			val = val.trim();
			if (val.equalsIgnoreCase("never"))
				return 0;
			else if (val.equalsIgnoreCase("strictstorageid"))
				return 1;
			else if (val.equalsIgnoreCase("pathbase"))
				return 2;
		}
		return 2;
	}

	/**
	 * Finds the bean by primary key, without changing any status.
	 */
	private static Package findPackage(PackagePK packagePK)
		throws ServiceException
	{
		try
		{
			return getPackageHome().findByPrimaryKey(packagePK);
		}
		catch (ObjectNotFoundException notFoundEx)
		{
			// Code 118 marks a missing package; removePackage returns normally on it, so deleting
			// a package twice is not an error.
			throw new ServiceException(
				118,
				Long.toString(packagePK.getID()),
				"",
				"",
				"",
				"");
		}
		catch (Exception ex)
		{
			throw new InternalException("13-1", ex);
		}
	}

	/**
	 * Reads package.conf and extracts the key name from it; any failure, including a package that
	 * cannot be marked in use or has no path, gives null.
	 */
	public static String getPackageKeyName(PackagePK pk)
	{
		String keyName = null;
		try
		{
			keyName = parseKeyName(readPackageConf(pk));
		}
		catch (Exception ex) {}
		return keyName;
	}

	/**
	 * Chooses the key name by the Type property: the ImageName value for ImagePackageKey, the Name
	 * value for CodeDescPackageKey. A null input, a missing Type, any other type, or any exception
	 * gives null. For example, a conf whose Type is CodeDescPackageKey yields its Name value.
	 */
	public static String parseKeyName(String packageConfData)
	{
		try
		{
			if (packageConfData == null)
				return null;
			String keyName;
			String keyType = PropertyStrings.findValue(packageConfData, "Type");
			if (keyType == null)
				return null;

			if (keyType.equals("ImagePackageKey"))
			{
				keyName = PropertyStrings.findValue(packageConfData, "ImageName");
			}
			else if (keyType.equals("CodeDescPackageKey"))
			{
				keyName = PropertyStrings.findValue(packageConfData, "Name");
			}
			else
				return null;

			return keyName;
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	/**
	 * Returns the bean's PackageData; an unknown package gives 118 from findPackage, and remote
	 * failures give 13-14.
	 */
	public static PackageData getPackageData(PackagePK packagePK)
		throws ServiceException
	{
		Package packageBean = findPackage(packagePK);
		try
		{
			return packageBean.getData();
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException(
				"13-14",
				remoteEx);
		}
	}

	/**
	 * Returns data and status in one remote call; startPackageTask relies on it through
	 * checkNotInUse. Remote failures give 13-20.
	 */
	public static PackageDataStatus getPackageDataStatus(PackagePK packagePK)
		throws ServiceException
	{
		Package packageBean = findPackage(packagePK);
		try
		{
			return packageBean.getDataStatus();
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException("13-20", remoteEx);
		}
	}

	/**
	 * Looks up PackageHome under packagemgr.PackageHome, resolving the home class only once into
	 * packageHomeClass.
	 */
	private static PackageHome getPackageHome()
		throws NamingException
	{
		return (PackageHome) EjbHomeLocator.getHome("packagemgr.PackageHome", packageHomeClass != null ? packageHomeClass : (packageHomeClass = loadClass("com.dallenix.services.packagemgr.storagepackage.PackageHome")));
	}

	/**
	 * Base directory for packages with flag bit 1L set; null when the preference is not set.
	 */
	public static String getNoStorageLocalPath()
		throws ServiceException
	{
		return PrefStore.getValueOrNull("server.packages.nostoragelocalpath");
	}

	/**
	 * Returns the size last stored with removeBean(Package, long); remote failures give 13-13.
	 */
	public static long getStorageSize(PackagePK packagePK)
		throws ServiceException
	{
		Package packageBean = findPackage(packagePK);
		try
		{
			return packageBean.getStorageSize();
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException(
				"13-13",
				remoteEx);
		}
	}

	/**
	 * Returns the bean's current status and sub-status; remote failures give 13-17.
	 */
	public static PackageStatus getPackageStatus(PackagePK packagePK)
		throws ServiceException
	{
		Package packageBean = findPackage(packagePK);
		try
		{
			return packageBean.getStatus();
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException("13-17", remoteEx);
		}
	}

	/**
	 * Builds the package's local path. For a storage-backed package (flag bit 1L clear) it mounts
	 * the allocated storage and joins the mount path with sloc; after a successful call the caller
	 * must call releaseStorage, while on a failure inside this method the mount is released here.
	 * For other packages it joins the no-storage path with sloc and mounts nothing.
	 */
	private static String getPackageLocalPath(PackagePK packagePK, boolean checkAccess)
		throws ServiceException
	{
		String packageLoc = null;
		PackageData packageData = getPackageData(packagePK);
		// flag bit 1 set: the package has no allocated storage and lives under the no-storage path
		if ((packageData.getFlags() & 1L) == 0L)
		{
			// The mount happens before the try, so if mountStorage itself fails there is nothing
			// to release.
			String storagePath = StorageOps.mountStorage(packageData.getAllocStoragePK());
			try
			{
				packageLoc = StringUtils.fconcat(storagePath, packageData.getSloc());
				// With checkAccess true, the path must exist and be readable, or code 124 is
				// thrown and the catch releases the mount.
				if (checkAccess)
				{
					File packageLocFile = new File(packageLoc);
					if (!packageLocFile.canRead() || !packageLocFile.exists())
						throw new ServiceException(
							124,
							Long.toString(packagePK.getID()),
							packageLoc,
							"",
							"",
							"");
				}
			}
			catch (Exception ex)
			{
				try
				{
					releaseStorage(packagePK);
				}
				catch (Exception ignoreEx) {}
				if (ex instanceof ServiceException)
					throw (ServiceException) ex;
				else
				{
					throw new InternalException("13-35", ex);
				}
			}
		}
		else
		{
			String noStoragePath = getNoStorageLocalPath();
			String sloc = packageData.getSloc();
			boolean bNull = false;
			// A null sloc and an empty sloc both end in a null result; callers treat null as
			// nothing to read or write.
			if (sloc == null)
			{
				bNull = true;
			}
			else if (sloc.length() == 0)
			{
				bNull = false;
				return null;
			}

			if (!bNull)
			{
				packageLoc = StringUtils.fconcat(
					noStoragePath,
					packageData.getSloc());
			}
		}

		return packageLoc;
	}

	/**
	 * Unmounts the allocated storage of a storage-backed package and does nothing for the others.
	 * It reads the bean data again instead of taking a path, so it can follow any
	 * getPackageLocalPath call for the same package.
	 */
	private static void releaseStorage(PackagePK packagePK)
		throws ServiceException
	{
		PackageData packageData = getPackageData(packagePK);
		if ((packageData.getFlags() & 1L) == 0L)
			StorageOps.unmountStorage(packageData.getAllocStoragePK());
	}

	/**
	 * Chooses the export format, with true meaning epk (chunked) and false meaning plain zip. A
	 * server.packages.exportformat value of epk or zip decides outright. auto, or no value, lets
	 * fileName, an extension, choose zip or epk. Everything else, including an unknown preference
	 * or an unmatched or null extension, gives epk.
	 */
	private static boolean isEpkExport(String fileName)
	{
		boolean auto = false;
		String val = PrefStore.getValueOrNull("server.packages.exportformat");
		if (val != null)
		{
			if (val.equalsIgnoreCase("epk"))
				return true;
			else if (val.equalsIgnoreCase("zip"))
				return false;
			else if (val.equalsIgnoreCase("auto"))
				auto = true;
		}
		else
			auto = true;

		// For example, with the preference unset, the extension ZIP gives false and the extension
		// tar gives true.
		if (auto && fileName != null)
		{
			if (fileName.equalsIgnoreCase("zip"))
				return false;
			else if (fileName.equalsIgnoreCase("epk"))
				return true;
		}

		return true;
	}

	/**
	 * Marks the package in use and then resolves its path with checkAccess true. If resolving
	 * fails, the busy count is decremented again before rethrowing. On success the caller holds
	 * both a busy count and any mount, and must call endPackageAccess.
	 */
	private static String acquirePackageLocalPath(PackagePK packagePK)
		throws ServiceException
	{
		beginPackageUse(packagePK);
		try
		{
			return getPackageLocalPath(packagePK, true);
		}
		catch (ServiceException srvEx)
		{
			endPackageUse(packagePK);
			throw srvEx;
		}
	}

	/**
	 * Undoes acquirePackageLocalPath by releasing storage and then ending package use. It tries
	 * both steps even if the first fails and throws the first error seen.
	 */
	public static void endPackageAccess(PackagePK packagePK)
		throws ServiceException
	{
		ServiceException lastEx = null;
		try
		{
			releaseStorage(packagePK);
		}
		catch (ServiceException ex)
		{
			lastEx = ex;
		}

		try
		{
			endPackageUse(packagePK);
		}
		catch (ServiceException ex)
		{
			if (lastEx == null)
				lastEx = ex;
		}

		if (lastEx != null)
			throw lastEx;
	}

	/**
	 * Writes an incoming stream into the package location without calling beginLoading. With
	 * ACTION_FILE_STREAM the stream becomes the package file and null is returned. With
	 * ACTION_DIRECTORY it is read through ChunkedInputStream and saved as a randomly named .zip
	 * inside the package directory, and that file name is returned. A null path or any other
	 * actionCode returns null. Length mismatches give 197, other stream and IO errors give 181,
	 * and storage is released on every path.
	 */
	public static String importPackageStream(ActivityContext activityContext, PackagePK packagePK, int actionCode, InputStream packageStream, long streamLength, long kbLength)
		throws ServiceException
	{
		String resultName = null;
		File importedFile = null;
		try
		{
			String packageLocation = getPackageLocalPath(packagePK, false);

			if (packageLocation != null)
			{
				if (actionCode == ACTION_FILE_STREAM)
				{
					writeStreamToPath(packageLocation, packageStream);
				}
				else if (actionCode == ACTION_DIRECTORY)
				{
					File packageLocationFile = new File(packageLocation);
					if (!packageLocationFile.exists() && !packageLocationFile.mkdirs())
						throw new IOException("Cannot create directory: " + packageLocation);
					// StringUtils.generateRandLogin provides the base name;
					// writeStreamWithProgress refuses it with 173 if a file of that name already
					// exists.
					String randFileName = new StringBuffer(StringUtils.generateRandLogin()).append(".zip").toString();
					importedFile = new File(packageLocationFile, randFileName);
					// A positive streamLength is used first, then a positive kbLength, else -1,
					// which turns off the intermediate percent updates. For example, streamLength
					// 0 and kbLength 2048 give an expected size of 2048.
					long expectedSize = -1;
					if (streamLength > 0)
						expectedSize = streamLength;
					else if (kbLength > 0)
						expectedSize = kbLength;
					InputStream chunkedStream = new ChunkedInputStream(packageStream);
					// writeStreamWithProgress has already closed the chunked stream. After a
					// failed write, an error on this second close is ignored so the original
					// exception propagates; after a successful write, it is rethrown.
					boolean streamClosed = false;
					try
					{
						writeStreamWithProgress(activityContext, packagePK, importedFile, chunkedStream, expectedSize);
					}
					catch (Exception ex)
					{
						streamClosed = true;
						throw ex;
					}
					finally
					{
						try
						{
							chunkedStream.close();
						}
						catch (Exception ioEx)
						{
							if (!streamClosed)
								throw ioEx;
						}
					}
				}
			}

			// Only the directory branch sets importedFile, so the file-stream branch always
			// returns null.
			if (importedFile != null)
			{
				resultName = importedFile.getName();
			}
		}
		catch (StreamException streamEx)
		{
			// ERROR_LENGTH_MISMATCH is told apart from other stream errors so the caller sees 197
			// instead of the general 181.
			if (streamEx.getCode() == StreamException.ERROR_LENGTH_MISMATCH)
				throw new ServiceException(197, Long.toString(packagePK.getID()), "", "", "", "", streamEx.toString());
			else
				throw new ServiceException(181, Long.toString(packagePK.getID()), "", "", "", "", streamEx.toString());
		}
		catch (IOException ioEx)
		{
			throw new ServiceException(181, Long.toString(packagePK.getID()), "", "", "", "", ioEx.toString());
		}
		catch (Exception ex)
		{
			if (ex instanceof ServiceException)
				throw (ServiceException) ex;
			else
			{
				throw new InternalException("13-32", ex);
			}
		}
		finally
		{
			try
			{
				releaseStorage(packagePK);
			}
			catch (Exception ex) {}
		}

		return resultName;
	}

	/**
	 * Reads package.conf as text in the server file encoding, holding a busy count and any mount
	 * while reading. A null path or a missing file gives null, and read errors become 124.
	 * endPackageAccess runs in the finally block, and its errors are ignored.
	 */
	public static String readPackageConf(PackagePK packagePK)
		throws ServiceException
	{
		// Called before the try, because acquirePackageLocalPath undoes its own busy count when it
		// fails; endPackageAccess must run only after a successful acquire.
		String localPath = acquirePackageLocalPath(packagePK);
		try
		{
			if (localPath != null)
			{
				String packageConf = null;

				try
				{
					File confFile = new File(StringUtils.fconcat(localPath, PACKAGE_CONF_FILE));
					if (!confFile.exists())
						return null;

					// The file is read in 512-character pieces until read returns -1; a file of
					// 1300 characters takes three reads of 512, 512 and 276.
					char buffer[] = new char[512];
					StringWriter stringWriter = new StringWriter();
					try
					{
						FileInputStream fileStream = new FileInputStream(confFile);
						try
						{
							InputStreamReader confReader = new InputStreamReader(fileStream, DallenixLocale.getServerFileEncoding());
							try
							{
								int i;
								while ((i = confReader.read(buffer)) >= 0)
									stringWriter.write(buffer, 0, i);
							}
							finally
							{
								try
								{
									confReader.close();
								}
								catch (Exception ex) {}
							}
						}
						finally
						{
							try
							{
								fileStream.close();
							}
							catch (Exception ex) {}
						}
					}
					finally
					{
						try
						{
							stringWriter.close();
						}
						catch (Exception ex) {}
					}
					packageConf = stringWriter.toString();
				}
				catch (Exception ex)
				{
					throw new ServiceException(
						124,
						Long.toString(packagePK.getID()),
						localPath,
						"",
						"",
						"",
						ex.toString());
				}

				return packageConf;
			}
			return null;
		}
		finally
		{
			try
			{
				endPackageAccess(packagePK);
			}
			catch (Exception ignoreEx) {}
		}
	}

	/**
	 * Removes the entity through EJBObject.remove; removePackage calls this only after
	 * unloadPackageFiles has returned.
	 */
	private static void removeBean(Package pkg)
		throws NamingException, RemoveException, RemoteException
	{
		((EJBObject) pkg).remove();
	}

	/**
	 * Calls deletePackageWithFiles with false as its force argument, which removes both the files
	 * and the bean.
	 */
	public static void deletePackage(ActivityContext activityContext, PackagePK packagePK)
		throws ServiceException
	{
		deletePackageWithFiles(activityContext, packagePK, false);
	}
	/**
	 * Always deletes the package files (deleteFiles true) and passes force through to the unload.
	 */
	public static void deletePackageWithFiles(ActivityContext activityContext, PackagePK packagePK, boolean force)
		throws ServiceException
	{
		removePackage(activityContext, packagePK, force, true);
	}

	/**
	 * Unloads the package (deleting its files when deleteFiles is true), removes the bean and
	 * records resource event 2/4098. A file-deletion failure leaves status 4/0 inside
	 * unloadPackageFiles but does not stop the removal, while an unload refusal such as 126 does.
	 * A package that does not exist (118) is a silent success; other ServiceExceptions propagate
	 * and the rest become 13-11.
	 */
	public static void removePackage(ActivityContext activityContext, PackagePK packagePK, boolean force, boolean deleteFiles)
		throws ServiceException
	{
		try
		{
			Package packageBean = findPackage(packagePK);
			// The data is read before the bean is removed, so the resource event below can still
			// describe the package afterwards.
			PackageData packageData = packageBean.getData();
			unloadPackageFiles(activityContext, packagePK, force, deleteFiles);
			removeBean(packageBean);

			recordPackageResourceEvent(activityContext, packageData, 2, 4098);
		}
		catch (ServiceException srvEx)
		{
			if (srvEx.getCode() == 118)
				return;

			throw srvEx;
		}
		catch (Exception ex)
		{
			throw new InternalException("13-11", ex);
		}
	}

	/**
	 * Registers a copy of a package under a new ID and returns the new key, leaving the source
	 * package in place. For a storage-backed source, the copy gets storagePK and a fresh random
	 * sloc, and StorageOps.copyStorageFile copies the content; for a source with flag bit 1L set,
	 * nothing is copied and the storage info is not changed.
	 */
	public static PackagePK relocatePackage(ActivityContext activityContext, PackagePK sourcePackagePK, AllocStoragePK storagePK)
		throws ServiceException
	{
		PackageData fromData = getPackageData(sourcePackagePK);
		PackageData toData = new PackageData(fromData);
		if ((fromData.getFlags() & 1L) == 0L)
		{
			toData.setNewStorageInfo(storagePK, StringUtils.generateRandIdent(IDENT_LENGTH));
			StorageOps.copyStorageFile(fromData.getAllocStoragePK(), fromData.getSloc(), toData.getAllocStoragePK(), toData.getSloc());
		}
		// The new package is created busy, so createPackageBean sets it to status 2/0; then the
		// source's storage size is copied onto it, because no write step here measures one.
		PackagePK destPackagePK = createPackageWithId(activityContext, toData, true);
		updateStorageSize(destPackagePK, fromData.getStorageSize());
		return destPackagePK;
	}

	/**
	 * Cleans up packages with status 1, 3 or 5 whose status time is more than 10800000 ms (three
	 * hours) old, or every such package when check is true. Status 1 or 3 gets a forced unload
	 * with file deletion and one extra releaseStorage. Status 5 has its busy count decremented
	 * until that fails, with one releaseStorage per decrement. A failure for one package is logged
	 * and the loop goes on; a failure before the loop is logged once.
	 */
	public static void scrubPackages(boolean check)
	{
		try
		{
			long currTime = System.currentTimeMillis();
			PackageStatus packageStats[] = getAllPackageStatus();
			InetAddress.getLocalHost().getHostAddress();
			StorageOps.listMounts();
			for (int i = 0; i < packageStats.length; i++)
			{
				PackagePK packagePK = packageStats[i].getPK();
				int status = packageStats[i].getStatus();
				// For example, a status time of 1000000 is scrubbed once currTime passes 11800000;
				// with check true, age is not considered.
				if (packageStats[i].getStatusTime() + SCRUB_AGE_MS < currTime || check)
				{
					try
					{
						// Other status values, such as 0, 2 or 4, are left alone even when old.
						if (status == 1 || status == 3)
						{
							if (status == 1)
							{
								LoggingMgr.log(
									3,
									null,
									1,
									0,
									new StringBuffer(
										"Scrubbing loading package: ").append(packagePK).toString());
							}
							else
							{
								LoggingMgr.log(
									3,
									null,
									1,
									0,
									new StringBuffer(
										"Scrubbing unloading package: ").append(packagePK).toString());
							}
							// The forced unload runs under a newly constructed ActivityContext, so
							// its status updates carry that context's activity ID.
							ActivityContext activityContext = new ActivityContext();
							unloadPackageFiles(activityContext, packagePK, true, true);
							try
							{
								releaseStorage(packagePK);
							}
							catch (Exception ignoreEx) {}
						}
						else if (status == 5)
						{
							LoggingMgr.log(
								3,
								null,
								1,
								0,
								new StringBuffer(
									"Scrubbing busy package: ").append(packagePK).toString());
							Package packageBean = findPackage(packagePK);
							// Each true result from decrementBusyCount is followed by one
							// releaseStorage; for example, three true results give three releases
							// before the false result ends the loop.
							while (packageBean.decrementBusyCount())
							{
								try
								{
									releaseStorage(packagePK);
								}
								catch (Exception ignoreEx) {}
							}
						}
					}
					catch (Exception scrubEx)
					{
						LoggingMgr.log(
							5,
							null,
							1,
							scrubEx,
							new StringBuffer("Scrub failed for package: ").append(packagePK).toString());
					}
				}
			}
		}
		catch (Exception globalScrubEx)
		{
			LoggingMgr.log(
				5,
				null,
				1,
				globalScrubEx,
				"Package scrubbing failed:");
		}
	}

	/**
	 * Replaces the bean's data and records resource event 3/4099; an unknown package fails with
	 * 118 before anything is written, and remote failures give 13-23.
	 */
	public static void updatePackageData(ActivityContext activityContext, PackageData packageData)
		throws ServiceException
	{
		Package packageBean = findPackage(packageData.getPK());
		try
		{
			packageBean.setData(packageData);
			recordPackageResourceEvent(
				activityContext,
				packageData,
				3,
				4099);
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException(
				"13-23",
				remoteEx);
		}
	}

	/**
	 * Only stores storageSize on the bean; the bean itself is kept. The upload and load paths call
	 * it with the byte count they wrote, and a RemoteException from either bean call becomes
	 * 13-12.
	 */
	public static void removeBean(Package pkg, long storageSize)
		throws ServiceException
	{
		String packageKey = null;

		try
		{
			// The key string is read but not passed on; a RemoteException here still aborts before
			// the size is stored.
			packageKey = pkg.getPK().toString();
			pkg.setStorageSize(storageSize);
		}
		catch (RemoteException remEx)
		{
			throw new InternalException("13-12", remEx);
		}
	}

	/**
	 * Looks up the bean and stores the size; relocatePackage uses this to carry the source's size
	 * over to the copy.
	 */
	public static void updateStorageSize(PackagePK packagePK, long storageSize)
		throws ServiceException
	{
		Package pkg = findPackage(packagePK);

		removeBean(pkg, storageSize);
	}

	/**
	 * Passes every status field straight through, including the caller's session ID and time. The
	 * other setStatus calls in this class put empty strings in the six text slots and the activity
	 * ID in this last position.
	 */
	public static void setPackageStatus(PackagePK packagePK, int status, int subStatus, String failureReason, String reportName, String packageFile, String overwriteExt, String overwriteString, String sessID, long sessTime)
		throws ServiceException
	{
		Package packageBean = findPackage(packagePK);

		try
		{
			packageBean.setStatus(status, subStatus, failureReason, reportName, packageFile, overwriteExt, overwriteString, sessID, sessTime);
		}
		catch (RemoteException remoteEx)
		{
			throw new InternalException("13-34", remoteEx);
		}
	}

	/**
	 * Copies a file into stream in reads of up to 32768 bytes. Only the input side is closed here;
	 * the caller owns stream and closes it, as exportPackageWithFilter does.
	 */
	private static void copyFileToStream(File fileInput, OutputStream stream)
		throws IOException
	{
		FileInputStream fileStream = new FileInputStream(fileInput);
		try
		{
			InputStream inputStream = new BufferedInputStream(fileStream, BUFFER_SIZE);
			try
			{
				byte buffer[] = new byte[BUFFER_SIZE];
				int i;
				while ((i = inputStream.read(buffer)) != -1)
					stream.write(buffer, 0, i);
			}
			finally
			{
				try
				{
					inputStream.close();
				}
				catch (Exception ignoreEx) {}
			}
		}
		finally
		{
			try
			{
				fileStream.close();
			}
			catch (Exception ignoreEx) {}
		}
	}

	/**
	 * Overwrites package.conf with packageConf in the server file encoding, holding a busy count
	 * and any mount through acquirePackageLocalPath and releasing them in the finally block. A
	 * null path writes nothing, and write errors become 124.
	 */
	public static void writePackageConf(PackagePK packagePK, String packageConf)
		throws ServiceException
	{
		String localPath = acquirePackageLocalPath(packagePK);
		try
		{
			if (localPath != null)
			{
				try
				{
					File confFile = new File(StringUtils.fconcat(localPath, PACKAGE_CONF_FILE));
					// A null packageConf writes an empty file rather than leaving the old contents
					// in place.
					if (packageConf == null)
						packageConf = "";
					FileOutputStream nextStream = new FileOutputStream(confFile);
					try
					{
						OutputStreamWriter confWriter = new OutputStreamWriter(nextStream, DallenixLocale.getServerFileEncoding());
						try
						{
							confWriter.write(packageConf);
							confWriter.flush();
						}
						finally
						{
							try
							{
								confWriter.close();
							}
							catch (Exception ex) {}
						}
					}
					finally
					{
						try
						{
							nextStream.close();
						}
						catch (Exception ex) {}
					}
				}
				catch (Exception ex)
				{
					throw new ServiceException(
						124,
						Long.toString(packagePK.getID()),
						localPath,
						"",
						"",
						"",
						ex.toString());
				}
			}
		}
		finally
		{
			try
			{
				endPackageAccess(packagePK);
			}
			catch (Exception ignoreEx) {}
		}
	}

	/**
	 * Exports with no progress listener and no extension, so the format follows the exportformat
	 * preference and is epk when the preference is unset or set to auto.
	 */
	public static void exportPackage(ActivityContext activityContext, PackagePK packagePK, OutputStream packageStream)
		throws ServiceException
	{
		exportPackageWithFilter(activityContext, packagePK, packageStream, null, null);
	}

	/**
	 * Streams the package to exportStream while holding a busy count and any mount. A single file
	 * is copied as it is, and a directory is zipped by ZipUtils.zip, which reports to progress.
	 * The wrapper around exportStream is closed here. An IOException gives 272, and any other
	 * failure gives 124 with the path.
	 */
	public static void exportPackageWithFilter(ActivityContext activityContext, PackagePK packagePK, OutputStream exportStream, ProgressListener progress, String fileName)
		throws ServiceException
	{
		String packagePath = acquirePackageLocalPath(packagePK);
		try
		{
			if (packagePath != null)
			{
				try
				{
					// fileName is an extension, not a path; isEpkExport compares it directly with
					// zip and epk.
					boolean epk = isEpkExport(fileName);
					OutputStream packageStream;
					if (epk)
						packageStream = new ChunkedOutputStream(exportStream);
					else
						packageStream = new BufferedOutputStream(exportStream);
					// After a failed export, an error while closing is ignored so the export error
					// is reported; after a successful export, a close error is rethrown and mapped
					// below. Closing the BufferedOutputStream also closes exportStream.
					boolean streamClosed = false;
					try
					{
						// A path that is not a directory is copied as one file; this matches
						// packages loaded with ACTION_FILE_STREAM.
						File file = new File(packagePath);
						if (!file.isDirectory())
						{
							copyFileToStream(file, packageStream);
						}
						else
						{
							ZipUtils.zip(packagePath, packageStream, progress);
						}
					}
					catch (Exception ex)
					{
						streamClosed = true;
						throw ex;
					}
					finally
					{
						try
						{
							packageStream.close();
						}
						catch (Exception closeEx)
						{
							if (!streamClosed)
								throw closeEx;
						}
					}
				}
				catch (IOException ioEx)
				{
					// The IOException handler comes first, so every IOException from the copy, zip
					// or close maps to 272; everything else maps to 124.
					throw new ServiceException(
						272,
						Long.toString(packagePK.getID()),
						packagePath,
						"",
						"",
						"",
						ioEx.toString());
				}
				catch (Exception ex)
				{
					throw new ServiceException(
						124,
						Long.toString(packagePK.getID()),
						packagePath,
						"",
						"",
						"",
						ex.toString());
				}
			}
		}
		finally
		{
			try
			{
				endPackageAccess(packagePK);
			}
			catch (Exception ignoreEx) {}
		}
	}

	/**
	 * Exports a package into a new file at destination and tracks the export on the bean, keeping
	 * the main status as it was. The sub-status is 7 while exporting, 4 on success, and 5 with the
	 * error text after a ServiceException. An existing destination is refused with 173 and
	 * creation errors give 152. After an export ServiceException, the file is deleted, the error
	 * is logged and reported through addErrorEvent, and the method returns normally instead of
	 * throwing.
	 */
	public static void exportPackageToFile(ActivityContext activityContext, PackagePK packagePK, String destination)
		throws ServiceException
	{
		boolean error = false;
		Package pkg = findPackage(packagePK);
		PackageStatus status = null;
		File fileTo = new File(destination);
		try
		{
			// createNewFile checks for the file and creates it in one step, so an existing file is
			// never written over, and the empty file exists before the export begins.
			if (!fileTo.createNewFile())
			{
				throw new ServiceException(
					173,
					destination,
					"",
					"",
					"",
					"");
			}
		}
		catch (IOException ioEx)
		{
			throw new ServiceException(
				152,
				destination,
				"",
				"",
				"",
				"",
				ioEx.toString());
		}

		try
		{
			FileOutputStream targetStream = new FileOutputStream(fileTo);
			try
			{
				OutputStream packageStream = new BufferedOutputStream(targetStream);
				try
				{
					// RemoteException is an IOException, so a bean failure in this block is caught
					// by the outer handler as 152 instead of by the ServiceException handler
					// below, and the file is not deleted.
					status = pkg.getStatus();
					pkg.setStatus(
						status.getStatus(),
						7,
						"",
						"",
						"",
						"",
						"",
						"",
						activityContext.getActivityID());

					pkg.setImportExportFile(destination);

					// StepProgress is built on the bean with 2 and is passed to
					// exportPackageWithFilter, which hands it to ZipUtils.zip for directory
					// packages.
					StepProgress progress = new StepProgress(pkg, 2);

					// The text after the last dot becomes the extension; /exports/base.zip gives
					// zip, and a destination with no dot passes null.
					String extension = null;
					int extensionIndex = destination.lastIndexOf('.');
					if (extensionIndex != -1)
						extension = destination.substring(extensionIndex + 1);

					exportPackageWithFilter(activityContext, packagePK, packageStream, progress, extension);
					pkg.setStatus(
						status.getStatus(),
						4,
						"",
						"",
						"",
						"",
						"",
						"",
						activityContext.getActivityID());

					// Only an activity whose first message ID is 6046 records the extra done event
					// 6111 with the destination; failures while recording it are ignored.
					if (activityContext.getFirstActivityMessageID() == 6046)
					{
						try
						{
							recordPackageEvent(
								activityContext,
								getPackageData(packagePK),
								6111,
								destination,
								true);
						}
						catch (Exception ex) {}
					}
				}
				catch (ServiceException exportEx)
				{
					// The main status saved before the export is kept; only the sub-status changes
					// to 5 and the error text is recorded.
					pkg.setStatus(
						status.getStatus(),
						5,
						exportEx.toString(),
						"",
						"",
						"",
						"",
						"",
						activityContext.getActivityID());

					error = true;
					LoggingMgr.log(3, null, 1, exportEx, null);
					if (exportEx instanceof ServiceException)
					{
						ServiceException lastError = exportEx;
						try
						{
							getAccountAction().addErrorEvent(activityContext, "", "", "", lastError, 0L);
						}
						catch (Exception ex) {}
					}
				}
				finally
				{
					try
					{
						packageStream.close();
					}
					catch (Exception closeEx) {}
				}
			}
			finally
			{
				try
				{
					targetStream.close();
				}
				catch (Exception closeEx) {}

				try
				{
					// The file is deleted only after both streams are closed, and only when an
					// export ServiceException set error.
					if (error)
						fileTo.delete();
				}
				catch (Exception ex) {}
			}
		}
		catch (IOException ioEx)
		{
			throw new ServiceException(
				152,
				destination,
				"",
				"",
				"",
				"",
				ioEx.toString());
		}
	}
}
