/*
 * Drives disk-image operations on managed machines through a remote image manager bean: loading,
 * saving, OS and hardware autodetection, OS hook installation, maintenance mode and importing
 * images from packages. Most public operations get a fresh bean from its home and enqueue work.
 * Load, save and autodetect enqueues are retried while the manager reports a state or load
 * conflict, until a configured time limit passes. The caller then waits through awaitImageOp,
 * which first polls the queue and then repeatedly translates the operation's status until it
 * completes, fails or stays pending too often. Error statuses are parsed by throwOperationError
 * into coded service exceptions, and every wait is either handed to a StatusSaveCallback or done
 * by sleeping the thread.
 */
package com.dallenix.services.deviceservicemgr.core;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.bootmgr.core.BootMgr;
import com.dallenix.services.bootmgr.core.BootMgrHome;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.deviceservicemgr.util.DeviceServiceSettings;
import com.dallenix.services.deviceservicemgr.util.StatusSaveCallback;
import com.dallenix.services.imagemgr.exception.ImageLoadException;
import com.dallenix.services.imagemgr.exception.ImageStateException;
import com.dallenix.services.imagemgr.core.ImageMgr;
import com.dallenix.services.imagemgr.core.ImageMgrHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.packagemgr.transfer.ImageUploadTask;
import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.storageservicemgr.gc.StorageOps;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.viewmgr.query.ViewDataFacade;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtilsException;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.EnumDescPK;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;

import java.io.File;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.ejb.EJBObject;

public class DeviceImageOps
{
    /**
     * ERROR_PREFIX (upper case) is only tested by pollQueueResult; the wait loops and
     * throwOperationError test the mixed-case ERROR constant instead.
     */
    public static final String ERROR_PREFIX = "ERROR";
    public static final String STATUS_PREFIX = "Status";
    /**
     * STATUS_COMPLETE is a single token, so translateStatus tells it apart from STATUS_PREFIX by
     * whitespace tokenizing; any text after it carries results such as a disk map or autodetect
     * output.
     */
    public static final String STATUS_COMPLETE = "StatusComplete";
    public static final String STATUS_CHECKING_IMAGE = "Status Checking image";
    public static final String STATUS_INITIALIZING_PARTITIONS = "Status Initializing Partitions";
    public static final String STATUS_COUNT_DOWN = "Status CountDownMonitor";
    public static final String STATUS_COUNT_UP = "Status CountUpMonitor";
    public static final String STATUS_RESTORING_IMAGE = "Status Restoring Image";
    public static final String STATUS_PREPARING_BOOT = "Status Preparing to boot";
    public static final String STATUS_INITIALIZING_FILESYSTEM = "Status Initializing Filesystem";
    public static final String STATUS_FINALIZING_SAVE = "Status Finalizing Save";
    public static final String STATUS_MOUNTING_TARGET = "Status Mounting target";
    public static final String PENDING = "Pending";
    public static final String ERROR = "Error";
    public static final String COUNT_UP_MONITOR = "CountUpMonitor";
    public static final String COUNT_DOWN_MONITOR = "CountDownMonitor";
    public static final String STATUS_SAVING = "Status Saving";
    public static final String FINALIZING = "Finalizing";
    public static final String CHECKSUMMING = "Checksumming";
    public static final String INITIALIZING = "Initializing";
    /**
     * Selector values for runAutoDetect; each picks which enqueue call the image manager receives.
     */
    private static final int AUTODETECT_MACHINE = 0;
    private static final int AUTODETECT_SUBS = 1;
    private static final int AUTODETECT_OS = 2;
    /**
     * Home interface classes, resolved by classForName on first lookup and kept in these static
     * fields for later calls.
     */
    static Class accountActionHomeClass;
    static Class bootMgrHomeClass;
    static Class imageMgrHomeClass;
    static Class assetActionHomeClass;
    static Class configActionHomeClass;
    
    /**
     * Forwards every argument unchanged to a newly created account action bean; a RemoteException
     * is wrapped as internal error 27-26, while failures in obtaining the bean come from
     * getAccountAction.
     */
    private static void logActivityDone(ActivityContext context, String namespace,
            String imageName, String os, int snapshotImageFlags,
            String zimagefilter, String zimagetype, String zmagearchname,
            String resourceDescription, String osName) throws ServiceException {
	AccountAction accountAction = getAccountAction();
        try {
            accountAction.addActivityDoneEvent(context, namespace, imageName, os,
		snapshotImageFlags, zimagefilter, zimagetype, zmagearchname, resourceDescription, osName);
        } catch (RemoteException e) {
            throw new InternalException("27-26", e);
        }
    }
    
    /**
     * Gathers the base OS and, where possible, the package storage location and storage resource
     * description for an image, then records an activity-done event. Exceptions are logged at
     * level 5 rather than thrown, so the caller's import result is not changed by a logging
     * problem.
     */
    private static void logSnapshotActivity(ActivityContext context, ImageData image,
                                            int snapshotImageFlags) {
        try
        {
            AssetAction assetAction = getAssetAction();
            BaseOSData baseOS = assetAction.getBaseOSData(image.getBaseOSPK());
            String resourceName = "", resourceDescription = "";
            
            // The package lookup has its own empty catch, so a missing package leaves resourceName
            // and resourceDescription empty and the event is still logged.
            try {
                PackagePK packagePK = getImagePackage(image.getPK());
                if (packagePK != null) {
                    PackageData pkg = PackageOps.getPackageData(packagePK);
                    resourceName = pkg.getSloc();

                    // The storage description is read only when bit 0x1 of the package flags is
                    // clear and the package names an allocated storage.
                    if ((pkg.getFlags() & 1L) == 0L && pkg.getAllocStoragePK() != null) {
                        resourceDescription =
                            StorageOps.getAllocStorageData(pkg.getAllocStoragePK()).getResourceDesc();
                    }
                }
            } catch (Exception e1) {}
            // Arguments are passed positionally: account name, lab name, a null OS, the flags,
            // then the image name, base OS description and name, and the two resource strings.
            logActivityDone(context, image.getPK().getAccountName(),
                            image.getPK().getLabName(),
                            null,
                            snapshotImageFlags,
                            image.getImageName(),
                            baseOS.getDescription(),
                            baseOS.getPK().getName(),
                            resourceName,
                            resourceDescription);
        }
        catch (Exception e)
        {
            LoggingMgr.log(5, null, 1,
                           e, "Can't add snapshot activity event.");
        }
    }
    
    /**
     * Enqueues an OS-hook (modify) operation and blocks until it finishes. The arch argument is
     * parsed as a DiskMap property string whose map entries are appended to imagekey. The bean is
     * removed in finally whether or not the operation succeeds.
     */
    public static void addOsHooks(ActivityContext context, String os,
                                  BaseOSData baseOS, String arch,
                                  String imagekey, StatusSaveCallback statusSaveCallback)
        throws ServiceException
    {
        ImageMgr imageMgr = getImageMgr();
        try
        {
            // buildDiskMap returns an empty string for null input or a failed DiskMap type check,
            // so imagekey is then sent unchanged.
            String itasfilter = buildDiskMap(arch);
            imageMgr.enqAddOsHooks(os, baseOS,
                                   imagekey + itasfilter);
            
            String status = awaitImageOp(context, os, statusSaveCallback, imageMgr);
            
            // throwOperationError only throws when the status begins with Error, so a non-complete
            // status of any other form is logged here and the method returns normally.
            if (!status.startsWith(STATUS_COMPLETE))
            {
                LoggingMgr.log(2, null,
                               1, 0,
                               "The modify script failed: " + status);
                throwOperationError(os, "modify", -11,
                                    status);
            }
        }
        catch (ServiceException e)
        {
            // Rethrown as is so coded errors from throwOperationError are not rewrapped as 27-10.
            throw e;
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-10", e);
        }
        finally
        {
            releaseImageMgr(imageMgr);
        }
    }

    /**
     * Shared body of the three autodetect entry points. It repeats enqueue and wait until a result
     * is obtained, retrying on ImageStateException and on Error results only while swaptable is
     * true and maxOperationMillis has not elapsed since startTime. The returned text is the final
     * status with a leading StatusComplete and surrounding whitespace removed, or null when the
     * sub-component enqueue is refused.
     */
    private static String runAutoDetect(ActivityContext context, String os, DefaultOSData baseOS,
                                        StatusSaveCallback statusSaveCallback,
					MachineAssetData machAsset, int operationType, boolean swaptable) throws ServiceException
    {
        try
        {
            String rval = null;
            long maxOperationMillis = DeviceServiceSettings.getMaxOperationMillis();
            long startTime = System.currentTimeMillis();
            boolean enqSuccess = false;
            while (!enqSuccess)
            {
                // A new bean is obtained on each attempt; the ImageStateException catch, the
                // refusal branch, the default branch and the finally after waiting each remove it.
                ImageMgr imageMgr = null;
                try
                {
                    imageMgr = getImageMgr();
                    switch (operationType)
                    {
                    case AUTODETECT_MACHINE:
                        LoggingMgr.log(2, null, 
                                       1, 0,
                                       "enqAutoDetect(machAllocKey:" + os +
                                       ", defOSData:" + baseOS.getPK().getName() + ")");
                        imageMgr.enqAutoDetect(os, baseOS, machAsset);
                        break;

                    case AUTODETECT_SUBS:
                        LoggingMgr.log(2, null, 
                                       1, 0,
                                       "enqSubAutoDetect(machAllocKey:" + os +
                                       ", defOSData:" + baseOS.getPK().getName() + ")");
                        // A false return from enqSubAutoDetect means nothing was queued; the
                        // method then returns null without waiting.
                        if (imageMgr.enqSubAutoDetect(os, baseOS, machAsset) == false)
                        {
                            releaseImageMgr(imageMgr);
                            return null;
                        }
                        break;

                    case AUTODETECT_OS:
                        LoggingMgr.log(2, null, 
                                       1, 0, "enqOSAutoDetect(machAllocKey:" +
                                       os + ", defOSData:" + baseOS.getPK().getName() + ")");
                        // OS detection passes the allocation key as both first and third argument
                        // and ignores machAsset, which findBaseOS passes as null.
                        imageMgr.enqOSAutoDetect(os, baseOS, os);
                        break;
			
		    default:
			releaseImageMgr(imageMgr);
			throw new InternalException("27-4",
			    "Unknown autodetection type (" + operationType + ")");
                    }
                }
                catch (ImageStateException e)
                {
                    releaseImageMgr(imageMgr);
                    // A state conflict is retried only while swaptable is true and the deadline
                    // has not passed; otherwise it becomes internal error 27-5. For example, with
                    // maxOperationMillis 600000, a conflict seen 11 minutes after startTime is not
                    // retried.
                    if (System.currentTimeMillis() > startTime + maxOperationMillis || !swaptable)
                    {
                        throw new com.dallenix.services.util.InternalException("27-5", e);
                    }
		    else
		    {
                	LoggingMgr.log(2, null,
                		       1, 0,
                		       "autoDetect: enq* " + e.toString());
		    }

                    // The wait before the next enqueue attempt is handed to the callback when
                    // there is one; otherwise the thread sleeps for the enqueue wait setting
                    // itself.
                    if (null != statusSaveCallback)
                    {
                        statusSaveCallback.setTimeoutMillis(DeviceServiceSettings.getImageEnqWaitMillis());
                    }
                    else
                    {
                        try
                        {
                            Thread.sleep(DeviceServiceSettings.getImageEnqWaitMillis());
                        }
                        catch (Exception ex) {}
                    }
                    continue;
                }
                // Marks success before waiting; the Error branch below is the only place that
                // clears it to request another enqueue.
                enqSuccess = true;

                try
                {
                    rval = awaitImageOp(context, os, statusSaveCallback, imageMgr);
                }
                finally
                {
                    releaseImageMgr(imageMgr);
                }
                if (null != rval)
                {
                    // Example: a final status of "StatusComplete  model=x1 " becomes "model=x1".
                    rval = rval.trim();
                    if (rval.startsWith(STATUS_COMPLETE))
                    {
                        rval = rval.substring(STATUS_COMPLETE.length(), rval.length());
                        rval = rval.trim();
                    }
                    else if (rval.startsWith(ERROR))
                    {
                        // An Error result is final when the deadline has passed, when this is OS
                        // detection, when the text contains LOGINERR, or when swaptable is false;
                        // otherwise the loop enqueues again. A LOGINERR status becomes code -32 in
                        // throwOperationError, which the catch below enriches.
                        if (System.currentTimeMillis() > startTime + maxOperationMillis ||
                	    (operationType == AUTODETECT_OS || rval.indexOf("LOGINERR") != -1) ||
			    !swaptable)
                        {
                            throwOperationError(os, "autodetect", 5, rval);
                        }
                        else
                        {
                            enqSuccess = false;
    			    LoggingMgr.log(2, null,
                    		   	1, 0,
                    		   	"Autodetect for " + os + " returned " + rval);
                        }
                    }
                }
            }
            return rval;
        }
        catch (ServiceException s)
        {
            // Login failures (-32) are reissued with the machine asset's serial number, model,
            // description and principal as details when an asset was supplied; otherwise the
            // original exception is rethrown.
            if (s.getCode() == -32 && machAsset != null)
            {
                throw new ServiceException(-32,
                                           machAsset.getSerialNumber(), machAsset.getModel(), machAsset.getDescription(),
                                           machAsset.getPrincipal(), "");
            }
            throw s;
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-6", e);
        }
    }
    
    /**
     * Checks that the package.conf text exists and declares Type ImagePackageKey; either failure
     * raises code 138 with the package ID as the first detail and the reason as message, and
     * otherwise the method returns normally.
     */
    public static void verifyImagePackage(PackagePK packagePK, String packageConf) throws ServiceException
    {
        if (packageConf == null)
        {
            throw new ServiceException(138, Long.toString(packagePK.getID()), "", "", "", "", "No package.conf file.");
        }
        String type = PropertyStrings.findValue(packageConf, "Type");
        if (type == null || !type.equals("ImagePackageKey"))
        {
            throw new ServiceException(138, Long.toString(packagePK.getID()), "", "", "", "", "Wrong type: " + type);
        }
    }

    /**
     * Resolves a class by name and turns ClassNotFoundException into the unchecked
     * NoClassDefFoundError, so the home getters can call it inside an expression without a checked
     * exception.
     */
    static Class classForName(String name)
    {
	try
	{
	    return Class.forName(name);
	}
	catch (ClassNotFoundException ce)
	{
	    throw new NoClassDefFoundError(ce.getMessage());
	}
    }

    /**
     * Looks up the account action home through EjbHomeLocator and creates a new bean. Exceptions
     * from lookup or creation become internal error 27-27; a NoClassDefFoundError from
     * classForName is an Error and is not caught by this catch.
     */
    private static AccountAction getAccountAction() throws ServiceException
    {
        try
        {
            // The conditional assignment fills the static cache on first use; later calls reuse
            // the stored Class instead of resolving it again.
            AccountActionHome instance =
                (AccountActionHome) EjbHomeLocator.getHome(
                    "action.AccountActionHome", accountActionHomeClass != null ?
		    accountActionHomeClass : (accountActionHomeClass =
                     classForName("com.dallenix.services.accountmgr.action.AccountActionHome")));
            return instance.create();
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-27", e);
        }
    }

    /**
     * Same lookup-and-create pattern as getAccountAction, for the asset action bean; exceptions
     * become 27-30.
     */
    private static AssetAction getAssetAction() throws ServiceException
    {
        try
        {
            AssetActionHome instance =
                (AssetActionHome) EjbHomeLocator.getHome(
                    "action.AssetActionHome", assetActionHomeClass != null ?
		    assetActionHomeClass : (assetActionHomeClass =
                     classForName("com.dallenix.services.assetmgr.action.AssetActionHome")));
            return instance.create();
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-30", e);
        }
    }

    /**
     * Same lookup-and-create pattern, for the boot manager bean; exceptions become 27-28.
     */
    private static BootMgr getBootMgr() throws ServiceException
    {
        try
        {
            BootMgrHome instance =
                (BootMgrHome) EjbHomeLocator.getHome(
                    "core.BootMgrHome", bootMgrHomeClass != null ?
	    	    bootMgrHomeClass : (bootMgrHomeClass =
                     classForName("com.dallenix.services.bootmgr.core.BootMgrHome")));
            return instance.create();
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-28", e);
        }
    }

    /**
     * Same lookup-and-create pattern, for the config action bean; exceptions become 27-31.
     */
    private static ConfigAction getConfigAction() throws ServiceException
    {
        try
        {
            ConfigActionHome instance =
                (ConfigActionHome) EjbHomeLocator.getHome(
                    "action.ConfigActionHome", configActionHomeClass != null ?
		    configActionHomeClass : (configActionHomeClass =
                     classForName("com.dallenix.services.configmgr.action.ConfigActionHome")));
            return instance.create();
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-31", e);
        }
    }

    /**
     * Registers an image with the image manager under namespace "account:lab" and the numeric ID
     * as name; for account acct, lab lab1 and ID 42 these are "acct:lab1" and "42". Any exception
     * becomes 27-13, and the bean is removed afterwards.
     */
    public static void createImage2(ImagePK imagePK, PackagePK packagePK,
                                    String pkgConf)
        throws ServiceException
    {
        ImageMgr imageMgr = getImageMgr();
        try
        {
            imageMgr.createImage(
                new StringBuffer().append(imagePK.getAccountName()).append(":").append(imagePK.getLabName()).toString(),
                                      String.valueOf(imagePK.getID()),
                                      packagePK, pkgConf);
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-13", e);
        }
        finally
        {
            releaseImageMgr(imageMgr);
        }
    }

    /**
     * Returns a new image manager bean on each call; the caller owns it and must hand it to
     * releaseImageMgr, which removes it. Exceptions become 27-29.
     */
    private static ImageMgr getImageMgr() throws ServiceException
    {
        try
        {
            ImageMgrHome instance =
                (ImageMgrHome) EjbHomeLocator.getHome(
                    "core.ImageMgrHome", imageMgrHomeClass != null ?
	    	    imageMgrHomeClass : (imageMgrHomeClass =
                     classForName("com.dallenix.services.imagemgr.core.ImageMgrHome")));
            return instance.create();
        }
        catch (Exception e)
        {
            throw new InternalException("27-29", e);
        }
    }

    /**
     * Deletes an image from the image manager without throwing: failures are only logged. The
     * image is first looked for under its numeric ID; if absent, the name stored in the
     * configuration record is tried, and deletion happens only when that name exists.
     */
    public static void deleteImage(ActivityContext context, ImagePK imagePK) throws ServiceException
    {
        ImageMgr imageMgr = getImageMgr();
        String accountName = new StringBuffer().append(imagePK.getAccountName()).append(":").append(imagePK.getLabName()).toString();
        String imageName = String.valueOf(imagePK.getID());
        try
        {
            if (!imageMgr.imageNameExists(accountName, imageName))
            {
                ConfigAction action = getConfigAction();
                ImageData image = action.getImageData(imagePK);
                imageName = image.getImageName();
            }
            if (imageMgr.imageNameExists(accountName, imageName))
            {
                // false is passed here, while the cleanup in saveImage passes true for a partially
                // saved image.
                imageMgr.deleteImage(context, accountName, imageName, false);
            }
        }
        catch (Exception e)
        {
            LoggingMgr.log(2, null,
                1, e,
                "Delete image " + accountName + "::" + imageName);
        }
        finally
        {
            releaseImageMgr(imageMgr);
        }
    }

    /**
     * Enqueues maintenance-on-reboot and returns the raw queue entry for os from pollQueueResult
     * without following its status. The caller keeps ownership of imageMgr; it is not removed
     * here.
     */
    public static String maintOnReboot(String os, ImageMgr imageMgr, StatusSaveCallback statusSaveCallback)
        throws ServiceException
    {
        try
        {
            imageMgr.enqMaintOnReboot(os, "");

            return pollQueueResult(os, statusSaveCallback, imageMgr);
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-1", e);
        }
    }

    /**
     * Asks the boot manager to free the machine on reboot and then to boot it locally, in that
     * order, both using key. Any failure becomes 27-2.
     */
    public static void bootLocalAfterFree(String key, ImageMgr imageMgr,
                                          String imageName)
        throws ServiceException
    {
        try
        {
            BootMgr bootMgr = getBootMgr();
            bootMgr.freeOnRebootMachine(key);
            bootMgr.bootLocal(key);
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-2", e);
        }
    }

    /**
     * Waits for a maintenance operation the caller has already queued: imageName is handed to
     * awaitImageStatus as the status value it queries. An Error result becomes a coded exception
     * with default 5. The caller's imageMgr is removed in finally, so it must not be used after
     * this call.
     */
    public static void enterMaintenanceMode(ActivityContext context, String machineAllocationKey,
                                            ImageMgr imageMgr, String imageName, StatusSaveCallback statusSaveCallback)
        throws ServiceException
    {
        try
        {
            String status = awaitImageStatus(context, machineAllocationKey, statusSaveCallback,
                                             imageMgr, imageName);
            if (status != null && status.startsWith(ERROR))
            {
                throwOperationError(machineAllocationKey, "enter maintenence mode", 5,
                                    status);
            }
        }
        catch (ServiceException s)
        {
            throw s;
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-3", e);
        }
        finally
        {
            releaseImageMgr(imageMgr);
        }
    }

    /**
     * Returns null when the image is not loadable; otherwise the image manager's constraint
     * variables for "account:lab" and the numeric ID. Failures become 27-18.
     */
    public static Hashtable getImageConstraintVars(ImageData image) throws ServiceException
    {
        ImageMgr imageMgr = getImageMgr();
        Hashtable result = null;
        try
        {
            if (image.isLoadable())
            {
                ImagePK imagePK = image.getPK();
                String namespace = new StringBuffer().append(imagePK.getAccountName()).append(":").append(imagePK.getLabName()).toString();
                result = imageMgr.getImageConstraintVars(namespace, String.valueOf(imagePK.getID()));
            }
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-18", e);
        }
        finally
        {
            releaseImageMgr(imageMgr);
        }
        return result;
    }

    /**
     * Polls the image manager queue up to getImageMaxPolls times until it returns a non-empty
     * table, then returns the entry stored under machineAllocationKey. With 5 polls and a 2000 ms
     * wait, an empty queue is given about 10 seconds, since a wait follows each unsuccessful poll.
     * If a table was returned but never held entries, the lookup yields null; if pollQueue never
     * returned a table, internal error 27-23 is thrown.
     */
    private static String pollQueueResult(String machineAllocationKey,
                                          StatusSaveCallback statusSaveCallback, ImageMgr imageMgr)
        throws ServiceException
    {
        String status = null;
        Hashtable rval = null;
        int count = 0;
        long maxPolls = DeviceServiceSettings.getImageMaxPolls();
        long pollWaitMillis = DeviceServiceSettings.getImagePollWaitMillis();
        while (count < maxPolls)
        {
            try
            {
                count++;
                rval = imageMgr.pollQueue();
            }
            catch (Exception e)
            {
                // An exception whose text names BootBusyException counts as a busy queue, and
                // polling continues; any other exception ends polling with 27-22.
                if (e.toString().indexOf("BootBusyException") == -1)
                {
                    LoggingMgr.log(2, null,
                                   1, e, "busy exception");
                    throw new com.dallenix.services.util.InternalException("27-22", e);
                }
            }
            if (rval != null && !rval.isEmpty())
                break;
            if (statusSaveCallback != null)
                statusSaveCallback.setTimeoutMillis(pollWaitMillis);
            else
            {
                try
                {
                    Thread.sleep(pollWaitMillis);
                }
                catch (InterruptedException ie) {}
            }
        }
        if (rval == null)
            throw new com.dallenix.services.util.InternalException("27-23",
                                                                 "Failed to queue operation in image manager.");
        status = (String) rval.get(machineAllocationKey);
        if (status != null)
        {
            // An entry starting with upper-case ERROR becomes internal error 27-24 with the entry
            // text in its message; other entries are returned as they are.
            if (status.substring(0, ERROR_PREFIX.length()).equals(ERROR_PREFIX))
                throw new com.dallenix.services.util.InternalException("27-24",
                                                                     "Error from image manager:" + status);
            return status;
        }
        return null;
    }

    /**
     * Fetches the current status for os and maps it to what callers and the callback see. A null
     * status gives an empty string. An Error or StatusComplete status is returned whole, and
     * Pending, Finalizing, Checksumming and Initializing are returned as that word. A monitor
     * status becomes a PCT progress string, and everything else yields an empty string.
     */
    private static String translateStatus(ActivityContext context, String os,
                                          ImageMgr imageMgr)
        throws ServiceException
    {
        String rval = "";
        String status = null;
        try
        {
            status = imageMgr.getStatus(context, os);
        }
        catch (RemoteException ex)
        {
            throw new InternalException("27-25", ex);
        }

        if (status != null)
        {
            StringTokenizer tokenizer = new StringTokenizer(status);
            // The first whitespace-separated token decides the branch; StatusComplete is one token
            // and so does not match STATUS_PREFIX.
            String tok = tokenizer.nextToken();
            if (tok.equals(ERROR))
                rval = status;
            else if (tok.equals(STATUS_PREFIX))
            {
                String str = tokenizer.nextToken();
                // parsed but not used; a missing or malformed preference is ignored
                try
                {
                    Long.parseLong(PrefStore.getValueOrNull("configuration.maxsize"));
                }
                catch (NumberFormatException nfe) {}
                // A monitor status carries seven more tokens: cur, min, max, mainMin, mainMax,
                // finish and op. Too few tokens or a non-numeric value yields an empty result
                // instead of an exception.
                if (str.equals(COUNT_UP_MONITOR) || str.equals(COUNT_DOWN_MONITOR))
                {
                    try
                        {
                            String cur = tokenizer.nextToken();
                            String min = tokenizer.nextToken();
                            String max = tokenizer.nextToken();
                            String mainMin = tokenizer.nextToken();
                            String mainMax = tokenizer.nextToken();
                            String finish = tokenizer.nextToken();
                            String op = tokenizer.nextToken();

                            long curRaw = Long.parseLong(cur);
                            long minRaw = Long.parseLong(min);
                            long maxRaw = Long.parseLong(max);
                            long mainMinRaw = Long.parseLong(mainMin);
                            long mainMaxRaw = Long.parseLong(mainMax);
                            long finishRaw = Long.parseLong(finish);
                            // The two counters are swapped so that minRaw is the larger; cur 150
                            // and min 100 become cur 100 and min 150, a difference of 50.
                            if (minRaw < curRaw)
                            {
                                long tmp = minRaw;
                                minRaw = curRaw;
                                curRaw = tmp;
                            }
                            // Worked example: tokens 40 100 200 0 50 100 restore give size
                            // (100-40)*100/200 = 30 and frac (0 + 50*(60/200))/100*100 = 15, so
                            // the result is "PCT 30 15 restore".
                            int size = (int)((minRaw - curRaw) * 100 / maxRaw);
                            int frac = (int)((mainMinRaw + (mainMaxRaw - mainMinRaw)
                                              * (((double) minRaw - curRaw) / maxRaw))
                                             / finishRaw * 100.0);
                            // 100 is shown as 99, so a PCT string never reports completion; only a
                            // StatusComplete status ends the wait in awaitImageStatus.
                            if (size == 100)
                                size = 99;
                            if (frac == 100)
                                frac = 99;
                            rval = "PCT " + size + " " + frac + " " + op;
                        }
                    catch (NoSuchElementException ne)
                    {
                        rval = "";
                    }
                    catch (NumberFormatException nfe)
                        {
                            rval = "";
                        }
                }
            }
            else if (tok.equals(PENDING))
                rval = PENDING;
            else if (tok.equals(FINALIZING))
                rval = FINALIZING;
            else if (tok.equals(CHECKSUMMING))
                rval = CHECKSUMMING;
            else if (tok.equals(INITIALIZING))
                rval = INITIALIZING;
            else if (tok.equals(STATUS_COMPLETE))
                rval = status;
        }
        return rval;
    }

    /**
     * Returns the image manager's required-hardware text for the image addressed as "account:lab"
     * plus its numeric ID; failures become 27-19.
     */
    public static String getRequiredHardware(ImagePK imagePK) throws ServiceException
    {
        ImageMgr imageMgr = getImageMgr();
        try
        {
            return imageMgr.getImageRequiredHardware(new StringBuffer().append(imagePK.getAccountName()).append(":").append(imagePK.getLabName()).toString(),
                                                     String.valueOf(imagePK.getID()));
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-19", e);
        }
        finally
        {
            releaseImageMgr(imageMgr);
        }
    }

    /**
     * Returns the package the image manager links to the image, addressed the same way; failures
     * become 27-17. logSnapshotActivity uses this to find storage details.
     */
    public static PackagePK getImagePackage(ImagePK imagePK) throws ServiceException
    {
        ImageMgr imageMgr = getImageMgr();
        try
        {
            return imageMgr.getImagesPackage(new StringBuffer().append(imagePK.getAccountName()).append(":").append(imagePK.getLabName()).toString(),
                                             String.valueOf(imagePK.getID()));
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-17", e);
        }
        finally
        {
            releaseImageMgr(imageMgr);
        }
    }

    /**
     * Returns the stored package configuration text for the image, addressed the same way;
     * failures become 27-20.
     */
    public static String getPackageConfData(ImagePK imagePK) throws ServiceException
    {
        ImageMgr imageMgr = getImageMgr();
        try
        {
            return imageMgr.getPackageConfData(new StringBuffer().append(imagePK.getAccountName()).append(":").append(imagePK.getLabName()).toString(),
                                               String.valueOf(imagePK.getID()));
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-20", e);
        }
        finally
        {
            releaseImageMgr(imageMgr);
        }
    }

    /**
     * Parses an Error status into a ServiceException and throws it; a status that does not begin
     * with Error makes it return without throwing. After the leading word, up to seven tokens are
     * read in order as ERR, NETERR, SYSERR, SLOC, SLOCTYPE, SLOCPORT and RAWSLOC, and missing ones
     * stay empty.
     */
    private static void throwOperationError(String machineAllocationKey, String operation,
                                            int defaultException, String status)
        throws ServiceException
    {
        if (status.startsWith(DeviceImageOps.ERROR))
        {
            String ERR = "";
            String NETERR = "";
            String SYSERR = "";
            String SLOC = "";
            String SLOCTYPE = "";
            String SLOCPORT = "";
            String RAWSLOC = "";
            String detail1 = "";
            String detail2 = "";
            String detail3 = "";
            String detail4 = "";
            String detail5 = "";

            StringTokenizer st = new StringTokenizer(status);
            st.nextToken();
            if (st.hasMoreTokens())
                ERR = st.nextToken();
            if (st.hasMoreTokens())
                NETERR = st.nextToken();
            if (st.hasMoreTokens())
                SYSERR = st.nextToken();
            if (st.hasMoreTokens())
                SLOC = st.nextToken();
            if (st.hasMoreTokens())
                SLOCTYPE = st.nextToken();
            if (st.hasMoreTokens())
                SLOCPORT = st.nextToken();
            if (st.hasMoreTokens())
                RAWSLOC = st.nextToken();
            // The message always lists ERR and NETERR and adds each later field only if it is
            // non-empty. Example: "Error IOERR IMAGESAVE 28 /img nfs" with operation save gives
            // Operation "save" failed (IOERR,IMAGESAVE,28,/img,nfs) and code -15 with details 28,
            // /img and nfs.
            String temp = "Operation \"" + operation + "\" failed" + " (" + ERR + "," +
                NETERR + (SYSERR.length() > 0 ? "," + SYSERR : "") +
                (SLOC.length() > 0 ? "," + SLOC : "") +
                (SLOCTYPE.length() > 0 ? "," + SLOCTYPE : "") +
                (SLOCPORT.length() > 0 ? "," + SLOCPORT : "") +
                (RAWSLOC.length() > 0 ? "," + RAWSLOC : "") + ")";

            // Any IOERR switches the code to -12 before the NETERR checks, so an IOERR with an
            // unlisted NETERR ends up as -12 rather than the caller's default.
            if (ERR.equals("IOERR"))
            {
                defaultException = -12;
                if (NETERR.equals("SERVER"))
                {
                    // A SERVER error that names a connect, routing or interrupted-I/O exception
                    // anywhere in the status is thrown at once as code 158, with the allocation
                    // key in the message; other SERVER errors stay at -12.
                    if (status.indexOf("ConnectException") != -1 ||
                        status.indexOf("NoRouteToHostException") != -1 ||
                        status.indexOf("InterruptedIOException") != -1)
                    {
                        throw new ServiceException(158, "", "", "", "", "",
                            "Failed to contact server asset with key: " + machineAllocationKey);
                    }
                }
                else if (NETERR.equals("CHKCHECKSUM") ||
        		 NETERR.equals("CHECKSUMFAIL"))
        	    defaultException = -13;
                else if (NETERR.equals("GENCHECKSUM"))
                    defaultException = -14;
                else if (NETERR.equals("IMAGESAVE"))
                {
                    detail1 = SYSERR;
                    detail2 = SLOC;
                    detail3 = SLOCTYPE;
                    defaultException = -15;
                }
                else if (NETERR.equals("IMAGERESTORE"))
                {
                    detail1 = SYSERR;
                    detail2 = SLOC;
                    detail3 = SLOCTYPE;
                  defaultException = -16;
                }
                else if (NETERR.equals("DISKMBRRESTORE"))
                {
                    detail1 = SYSERR;
                    detail2 = SLOC;
                  defaultException = -17;
                }
                else if (NETERR.equals("MOUNTERROR"))
                {
                    detail1 = SYSERR;
                    detail2 = SLOC;
                    defaultException = -18;
                }
                else if (NETERR.equals("DISKLILORESTORE"))
                    defaultException = -19;
                else if (NETERR.equals("BOOTSECTRESTORE"))
                {
                    detail1 = SYSERR;
                    detail2 = SLOC;
                    detail3 = SLOCTYPE;
                  defaultException = -20;
                }
                else if (NETERR.equals("BOOTSECTSAVE"))
                {
                    detail1 = SYSERR;
                    detail2 = SLOC;
                    detail3 = SLOCTYPE;
                  defaultException = -21;
                }
                else if (NETERR.equals("FSCREATE"))
                {
                    detail1 = SYSERR;
                    detail2 = SLOC;
                    detail3 = SLOCTYPE;
                  defaultException = -22;
                }
                else if (NETERR.equals("FSLABELRESTORE"))
                {
                    detail1 = SYSERR;
                    detail2 = SLOC;
                    detail3 = SLOCTYPE;
                  defaultException = -23;
                }
                else if (NETERR.equals("READONLYFS"))
                  defaultException = -24;
                else if (NETERR.equals("DISKFULL"))
                  defaultException = -25;
                else if (NETERR.equals("PARTSAVE"))
                {
                    detail1 = SYSERR;
                    detail2 = SLOC;
                  defaultException = -26;
                }
                else if (NETERR.equals("PARTRESTORE"))
                {
                    detail1 = SYSERR;
                    detail2 = SLOC;
                  defaultException = -27;
                }
                else if (NETERR.equals("FSNEEDSCHECK"))
                {
                    detail1 = SYSERR;
                    detail2 = SLOC;
                    detail3 = SLOCTYPE;
                  defaultException = -28;
                }
                else if (NETERR.equals("OUTOFMEMORY"))
                {
                    detail1 = SYSERR;
                    defaultException = -29;
                }
                else if (NETERR.equals("DISKTOOSMALL"))
                {
                    // This is the only case that fills all five detail slots.
                    detail1 = SYSERR;
                    detail2 = SLOC;
                    detail3 = SLOCTYPE;
                    detail4 = SLOCPORT;
                    detail5 = RAWSLOC;
                    defaultException = -30;
                }
                else if (NETERR.equals("CHECKMBRFAILED"))
                {
                    detail1 = SYSERR;
                    detail2 = SLOC;
                    defaultException = -44;
                }
            }
            else if (ERR.equals("LOGINERR"))
	    {
	      // Login errors get -32 with empty details; runAutoDetect replaces them with machine
	      // asset fields when it has an asset.
	      defaultException = -32;
	    }

            // Statuses that are neither IOERR nor LOGINERR keep the caller's defaultException, for
            // example -11 from loadImage or -6 from saveImage.
            throw new ServiceException(defaultException, detail1, detail2,
                                       detail3, detail4, detail5, temp);
        }
    }

    /**
     * Machine autodetection entry point; runs runAutoDetect in AUTODETECT_MACHINE mode and returns
     * the detected text that followed StatusComplete.
     */
    public static String getBootMgrAutoDetect(ActivityContext context, String machineAllocationKey,
                                               DefaultOSData defaultOS,
                                               StatusSaveCallback statusSaveCallback,
					       MachineAssetData machAsset, boolean swaptable)
        throws ServiceException
    {
        return runAutoDetect (context, machineAllocationKey, defaultOS, statusSaveCallback,
			      machAsset, AUTODETECT_MACHINE, swaptable);
    }
    
    /**
     * Checks existence only under the numeric ID in "account:lab", not under the stored image name
     * that deleteImage and loadImage fall back to; failures become 27-21.
     */
    public static boolean imageNameExists(ImagePK imagePK) throws ServiceException
    {
        ImageMgr imageMgr = getImageMgr();
        try
        {
            return imageMgr.imageNameExists(new StringBuffer().append(imagePK.getAccountName()).append(":").append(imagePK.getLabName()).toString(),
                                            String.valueOf(imagePK.getID()));
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-21", e);
        }
        finally
        {
            releaseImageMgr(imageMgr);
        }
    }
    
    /**
     * True only for an Error status that contains both "IOERR SERVER" and ConnectException.
     */
    private  static boolean isConnectFailure(String status)
    {
        return (null != status
                && status.startsWith(ERROR)
                && status.indexOf("IOERR SERVER") != -1
                && status.indexOf("ConnectException") != -1);
    }

    /**
     * Enqueues restoring an image onto the machine addressed by os, retrying ImageLoadException
     * until maxOperationMillis has passed. It then waits and returns the disk map that follows
     * StatusComplete, or null when nothing follows. Coded ServiceExceptions pass through, others
     * become 27-9, and the bean is removed in finally.
     */
    public static String loadImage(ActivityContext context, String os, ImageData image,
                                   StatusSaveCallback statusSaveCallback, MachineData mac)
        throws ServiceException
    {
        ImageMgr imageMgr = getImageMgr();
        String accountName = new StringBuffer().append(image.getPK().getAccountName()).append(":").append(image.getPK().getLabName()).toString();
        String imageName = String.valueOf(image.getPK().getID());
        
        long maxOperationMillis = DeviceServiceSettings.getMaxOperationMillis();
        try
        {
            // When no image exists under the numeric ID, the stored image name is used instead,
            // without checking that it exists.
            if (!imageMgr.imageNameExists(accountName, imageName))
            {
                imageName = image.getImageName();
            }
            boolean done = false;
            long startTime = System.currentTimeMillis();
            while (!done)
            {
                try
                {
                    // Load options are built as a property string from the machine:
                    // SurfaceCheck=false when surface scanning is off, AutoResize=true for flag
                    // bit 0x10, and ExtLastPart=true for flag bit 0x1.
                    String toupper = "";
                    if (!mac.getDoSurfaceScan())
                    {
                	toupper = PropertyStrings.setValue(toupper, "SurfaceCheck", "false");
                    }
                    if ((mac.getFlags() & 0x10L) != 0)
                    {
                	toupper = PropertyStrings.setValue(toupper, "AutoResize", "true");
                    }
                    if ((mac.getFlags() & 1L) != 0)
                    {
                	toupper = PropertyStrings.setValue(toupper, "ExtLastPart", "true");
                    }
                    LoggingMgr.log(2, null, 
                                   1, 0,
                                   "enqLoad(nameSpace:" + accountName +
                                       ", imageName:" + imageName +
                                       ", machAllocKey:" + os +
                                       ", opts:" + toupper);
                    imageMgr.enqLoad(accountName, imageName, os, toupper);
                    done = true;
                }
                catch (ImageLoadException e)
                {
                    // Each refused enqueue is retried after the enqueue wait until the deadline; a
                    // refusal after the deadline becomes 27-8.
                    if (System.currentTimeMillis() > startTime + maxOperationMillis)
                    {
                        throw new com.dallenix.services.util.InternalException("27-8", e);
                    }
                    if (null != statusSaveCallback)
                    {
                        statusSaveCallback.setTimeoutMillis(DeviceServiceSettings.getImageEnqWaitMillis());
                    }
                    else
                    {
                        try
                        {
                            Thread.sleep(DeviceServiceSettings.getImageEnqWaitMillis());
                        }
                        catch (Exception ex) {}
                    }
                }
            }
            String status = awaitImageOp(context, os, statusSaveCallback, imageMgr);
            if (!status.startsWith(STATUS_COMPLETE))
            {
                LoggingMgr.log(2, null,
                               1, 0,
                               "DeviceServiceBean:IMAGE_COPY_DID_NOT_FINISH, freeing machine");
                
                throwOperationError(os, "load", -11,
                                    status);
            }
            String diskMap = null;
            // Example: "StatusComplete" alone gives null, while "StatusComplete map=hda:hdb" gives
            // "map=hda:hdb".
            if (status.equals(STATUS_COMPLETE))
            {
                diskMap = null;
            }
            else
            {
                diskMap = status.substring(STATUS_COMPLETE.length()).trim();
            }
            LoggingMgr.log(2,null,3,0,
                            "Load disk map for " + os + " is \"" + diskMap + "\"");
            return diskMap;
        }
        catch (ServiceException s)
        {
            throw s;
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-9", e);
        }
        finally
        {
            releaseImageMgr(imageMgr);
        }
    }
                                          
    /**
     * Turns a DiskMap property string into space-prefixed map=source:dest items that addOsHooks
     * appends to an image key. The count value sets how many numbered entries, 0 to count-1, are
     * read, and an entry adds an item only when it has both sdisk and ddisk. Example: count 2,
     * where entry 0 has sdisk hda and ddisk hdb and entry 1 lacks ddisk, gives " map=hda:hdb" with
     * a leading space.
     */
    private static String buildDiskMap(String diskMap)
    {
	String dmap = "";
	String dmapstr = null;
	
	if(diskMap == null)
	    return dmap;

	try
	{
	    // A failed type check throws StringUtilsException, which the catch below absorbs, so the
	    // result is then whatever was built so far, here the empty string.
	    PropertyStrings.checkType(diskMap, "DiskMap");

	    dmapstr = diskMap;

	    if(dmapstr != null)
	    {
		String countstr = PropertyStrings.findValue(dmapstr, "count");

		if(countstr != null)
		{
		    int count = Integer.parseInt(countstr);

		    for(int i = 0; i < count; i++)
		    {
			String tempstr = PropertyStrings.findValue(dmapstr, String.valueOf(i));
			if(tempstr != null)
			{
			    String source = PropertyStrings.findValue(tempstr, "sdisk");
			    String dest = PropertyStrings.findValue(tempstr, "ddisk");

			    if(source != null && dest != null)
				dmap += " " + "map=" + source + ":" + dest;
			}
		    }			
		}
	    }
	}	    
	catch (StringUtilsException se) {}

	return dmap;
    }

    /**
     * Runs OS autodetection without a machine asset and asks the asset action bean for the base OS
     * matching the detected text. The asset bean is obtained before detection, so a lookup failure
     * stops before anything is enqueued.
     */
    public static BaseOSPK findBaseOS(ActivityContext context, String machineAllocationKey,
                                      DefaultOSData defaultOS,
                                      StatusSaveCallback statusCallback, boolean swaptable)
        throws ServiceException
    {
        try
        {
            AssetAction action = getAssetAction();
            String result = runAutoDetect(context, machineAllocationKey, defaultOS,
                                          statusCallback, null, AUTODETECT_OS, swaptable);
            return action.findMatchingBaseOS(result);
        }
        catch (ServiceException s)
        {
            throw s;
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-7", e);
        }
    }

    /**
     * Removes the bean through its EJBObject view and ignores any exception, so it can be called
     * from finally blocks and with null.
     */
    private static void releaseImageMgr(ImageMgr imageMgr)
    {
        try
        {
            if (imageMgr != null)
                ((EJBObject)imageMgr).remove();
        }
        catch (Exception e) {}
    }

    /**
     * Enqueues saving the machine's disks as an image into allocated storage, retrying
     * ImageStateException until maxOperationMillis has passed, then waits once for completion. If
     * waiting fails, the partially created image is deleted from the image manager before the
     * error is rethrown, with default code -6.
     */
    public static void saveImage(ActivityContext context, String machineAllocationKey,
				 MachineAssetPK machineAssetPK,
                                 ImageData image, BaseOSData baseOSData,
                                 StatusSaveCallback statusSaveCallback, AllocStoragePK allocStoragePK)
        throws ServiceException
    {
        ImageMgr imageMgr = getImageMgr();
        try
        {
            String nameSpace = new StringBuffer().append(image.getPK().getAccountName()).append(":").append(image.getPK().getLabName()).toString();
            String imageName = String.valueOf(image.getPK().getID());
            long maxOperationMillis = DeviceServiceSettings.getMaxOperationMillis();
            boolean done = false;
            long operationStartTime = System.currentTimeMillis();
            while (!done)
            {
                try
                {
                    // Options are a SaveOptions property string built from image flag bits.
                    // Example: flags 0x9 give Type=SaveOptions;RawSector=true;doFSCK=force, with
                    // ;CheckMBR=0 after RawSector when that setting is on.
                    String opts = "Type=SaveOptions";
		    long flags = image.getFlags();
                    if((flags & 1L) != 0)
			opts += ";RawSector=true";
		    if(DeviceServiceSettings.isCheckBootMbr0())
		    	opts += ";CheckMBR=0";

		    // Bit 0x8 takes precedence: bit 0x4 adds doFSCK=auto only when 0x8 is clear.
		    if((flags & 8L) != 0)
		    	opts += ";doFSCK=force";
		    else
			if((flags & 4L) != 0)
			    opts += ";doFSCK=auto";

		    if ((flags & 0x10L) != 0)
		    {
			opts += ";IgnoreErrFSCK=1";
		    }

		    if ((flags & 0x20L) != 0)
		    {
			opts += ";WholeDisk=1";
		    }

                    LoggingMgr.log(2, null, 1, 0, 
                                   "enqSave(allocStoragePK:" + allocStoragePK +
                                       ", machineAssetPK:" + machineAssetPK +
                                       ", saveNameSpace:" + nameSpace +
                                       ", saveImageName:" + imageName +
                                       ", baseOSData:" + baseOSData.getPK().getName() +
                                       ", machAllocKey:" + machineAllocationKey +
                                       ", opts:" + opts);
                    // The bean is removed and recreated before every enqueue attempt, so each
                    // retry uses a fresh instance; the finally removes the last one.
                    releaseImageMgr(imageMgr);
                    imageMgr = getImageMgr();
                    imageMgr.enqSave(allocStoragePK, machineAssetPK, nameSpace, imageName, baseOSData, machineAllocationKey, opts);
                    
                    done = true;
                }
                catch (ImageStateException e)
                {
                    if (System.currentTimeMillis() > operationStartTime + maxOperationMillis)
                        throw new com.dallenix.services.util.InternalException("27-11", e);
                    if (statusSaveCallback != null)
                        statusSaveCallback.setTimeoutMillis(DeviceServiceSettings.getImageEnqWaitMillis());
                    else
                        try
                        {
                            Thread.sleep(DeviceServiceSettings.getImageEnqWaitMillis());
                        }
                        catch (Exception exception4)
                    {
                        }
                        // Goes back to rebuild the options and enqueue again.
                        continue;
                }
                
                try
                {
                    String status = awaitImageOp(context, machineAllocationKey, statusSaveCallback, imageMgr);
                    if (!status.startsWith(STATUS_COMPLETE))
                        throwOperationError(machineAllocationKey, "save",
                                            -6, status);
                }
                catch (Exception e)
		{
                    try
                    {
                        // true is passed to remove the partially saved image; errors from this
                        // cleanup are ignored so that the original failure is the one reported.
                        imageMgr.deleteImage(context, nameSpace, imageName, true);
                    }
		    catch (Exception exception2) {}
                    LoggingMgr.log(2, null, 1, e, null);

                    if (e instanceof ServiceException)
                        throw (ServiceException) e;
		    // Non-service failures are reported as code -6 with the image name as first detail and
		    // the exception text as message.
		    throw new ServiceException(-6,
                                               image.getImageName(), "", "", "", "",
                                               e.toString());
                 }
                break;
            }
        }
        catch (ServiceException s)
        {
            throw s;
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-12", e);
        }
        finally
        {
            releaseImageMgr(imageMgr);
        }
    }

    /**
     * Updates the image manager's record for "account:lab" and the numeric ID to point at
     * packagePK with pkgConf; createImageFromPackage passes the BeImagePackageKey value here.
     * Failures become 27-14.
     */
    public static void setImage(ImagePK imagePK, PackagePK packagePK, String pkgConf)
        throws ServiceException
    {
        ImageMgr imageMgr = getImageMgr();
        try
        {
            imageMgr.setImage(new StringBuffer().append(imagePK.getAccountName()).append(":").append(imagePK.getLabName()).toString(),
                              String.valueOf(imagePK.getID()), packagePK, pkgConf);
        }
        catch (Exception e)
        {
            throw new com.dallenix.services.util.InternalException("27-14", e);
        }
        finally
        {
            releaseImageMgr(imageMgr);
        }
    }

    /**
     * Sub-component autodetection entry point; returns null when the image manager refuses to
     * queue the request.
     */
    public static String autoDetectSubComponents(ActivityContext context, String machineAllocationKey,
                                                 DefaultOSData defaultOS,
                                                 StatusSaveCallback statusSaveCallback,
					         MachineAssetData machAsset, boolean swaptable)
        throws ServiceException
    {
        return runAutoDetect(context, machineAllocationKey, defaultOS,
                             statusSaveCallback, machAsset, AUTODETECT_SUBS, swaptable);
    }

    /**
     * Builds an image record from a package. It reads and verifies package.conf, copies its
     * settings into the image, saves the image through the config action, links it in the image
     * manager, publishes it and sets package status 2. Exceptions are not rethrown: they are
     * logged and the package status is set to 4 with a message, so callers return normally either
     * way.
     */
    public static void createImageFromPackage(ActivityContext context, PackagePK packagePK, ImageData image)
        throws ServiceException
    {
        try
        {
            String pkgConf = PackageOps.readPackageConf(packagePK);
            verifyImagePackage(packagePK, pkgConf);
            image.setImageData(pkgConf, false);
            ConfigAction action = getConfigAction();
            action.setImageData(context, image);
            // Only the BeImagePackageKey value from package.conf, not the whole file, becomes the
            // pkgConf stored by setImage.
            String packageName = PropertyStrings.findValue(pkgConf, "BeImagePackageKey");
            setImage(image.getPK(), packagePK, packageName);
            DeviceServiceCore.publishImageToPackage(image.getPK());
            PackageOps.setPackageStatus(packagePK, 2, 0, "",
					"", "", "", "", "", context.getActivityID()); 
	    // A snapshot activity is logged only for first activity message IDs 6047 and 6093, with
	    // 6112 and 6113 as the respective flags.
	    if (context.getFirstActivityMessageID() == 6047) {
		logSnapshotActivity(context, image, 6112);
	    } else if (context.getFirstActivityMessageID() == 6093) {
		logSnapshotActivity(context, image, 6113);
	    }
        }
        catch (Exception e)
        {
            LoggingMgr.log(2, null, 
                                  1, e, null);
            try
            {

                String s;
                // Code 138 (missing package.conf or wrong type) is reported with the label for 138
                // from enum description 2004; other errors use the exception text.
                if (e instanceof ServiceException && ((ServiceException) e).getCode() == 138)
                {
                    s = ViewDataFacade.getEnumDesc(context,
                        new EnumDescPK(2004L)).getLabel(138);
                }
                else
                {
                    s = e.toString();
                }
    
                PackageOps.setPackageStatus(packagePK, 4, 0, s, "",
					    "", "", "", "", context.getActivityID());
            }
            catch (Exception e1)
            {
                LoggingMgr.log(2, null,
                                      1, e1, null);
            }
        }
    }

    /**
     * Creates an image record and image-manager entry for a package, then starts an
     * ImageUploadTask for the file and returns. If anything before the start fails, the image
     * record (if it was created) is removed and the package is unloaded. The error is then
     * rethrown, ServiceExceptions unchanged and others as 27-16.
     */
    public static void importImageFile(ActivityContext context, LabPK labPK,PackagePK packagePK, 
				      String packageDescription, String labName,
                                      int imageType, int flags, String file, boolean deleteFile)
        throws ServiceException
    {
       ImagePK imagePK=null;
       File packageFile = new File(file);
       ImageData image = null;
       try {
          // A missing or unreadable file raises code 151 with the path as detail before any record
          // is created.
          if (!packageFile.exists() || !packageFile.canRead()) 
                    throw new ServiceException(151, file, "", "", "", "");

          // The key passed in carries ID -1; the key returned by createImage is the one used
          // afterwards.
          image =
                    new ImageData(new ImagePK(labPK, -1L), packageDescription, 2, "unknown",
                            new BaseOSPK("none"), false, false, imageType,
                            "", packagePK, context.getUserPK(), System.currentTimeMillis(),
                            "", "", 0L, labName, "", 0L, 0L, "", "");
                imagePK = getConfigAction().createImage(context, image, new Hashtable());
                createImage2(imagePK, packagePK, null);
                new ImageUploadTask(context, packagePK, flags, file, image, deleteFile).start();
       
      } catch (Exception ex) {
               
        try
        {
            // Each cleanup step swallows its own errors so that the original exception is the one
            // reported.
            if (imagePK != null) DeviceServiceFacade.removeImageInternal(context,imagePK, true);
        }
        catch (Exception e)
        {
        }
        try
        {
            PackageOps.unloadPackage (context, packagePK, true);
        }
        catch (Exception e)
        {
        }
         if (ex instanceof ServiceException)  throw (ServiceException)ex;
              throw new InternalException("27-16",ex);

       }
    }
    
    /**
     * Works like importImageFile but loads the package from a stream in this thread and finishes
     * with createImageFromPackage. packageConf, when given, is applied to the record before it is
     * created. On failure the image record and package files are cleaned up and the error is
     * rethrown, ServiceExceptions unchanged and others as 27-15.
     */
    public static void importImageStream(ActivityContext context, LabPK labPK,PackagePK packagePK, 
				      String packageConf,String packageDescription,
                                      String labName, int imageType, int flags, InputStream imageStream, 
                                      long totalBytes,long compressedBytes)
        throws ServiceException
    {
       ImagePK imagePK=null;
       boolean packageLoaded = false;
       ImageData image = null;
       try {
          image =
                    new ImageData(new ImagePK(labPK, -1L), packageDescription, 2, "unknown",
                            new BaseOSPK("none"), false, false, imageType,
                            "", packagePK, context.getUserPK(), System.currentTimeMillis(),
                            "", "", 0L, labName, "", 0L, 0L, "", "");
         
          if (packageConf!=null) {
          image.setImageData(packageConf, true);
          }
          
                imagePK = getConfigAction().createImage(context, image, new Hashtable(), true, true);
              
                createImage2(imagePK, packagePK, null);
                // The stream size prefers totalBytes, then compressedBytes, else -1; for
                // totalBytes 0 and compressedBytes 5000 it is 5000.
                long streamSize = -1;
                if (totalBytes > 0) streamSize = totalBytes;
                else {
                        if (compressedBytes > 0) streamSize = compressedBytes;
               }
               if (imageStream != null){
                       // Set before loading so cleanup is told package files may exist even if
                       // loadPackageStream fails partway.
                       packageLoaded = true;
                       PackageOps.loadPackageStream(context, packagePK,imageStream,streamSize);}
               // createImageFromPackage records its own failures on the package status instead of
               // throwing, so those failures do not reach the catch below.
               createImageFromPackage(context,packagePK, image);
       
      } catch (Exception ex) {
               
        try
        {
            if (imagePK != null) DeviceServiceFacade.removeImageInternal(context,imagePK, true);
        }
        catch (Exception e)
        {
        }
        try
        {
            PackageOps.unloadPackageFiles (context, packagePK, true,packageLoaded);
        }
        catch (Exception e)
        {
        }
         if (ex instanceof ServiceException)  throw (ServiceException)ex;
              throw new InternalException("27-15",ex);

       }
    }



    /**
     * Waits for a just-enqueued operation in two phases: pollQueueResult gets the queue entry for
     * the allocation key, and awaitImageStatus then follows that entry's status until it is final.
     */
    private static String awaitImageOp(ActivityContext context, String machineAllocationKey,
                                      StatusSaveCallback statusSaveCallback, ImageMgr imageMgr)
        throws ServiceException
    {
        return awaitImageStatus(context, machineAllocationKey, statusSaveCallback, imageMgr,
                                pollQueueResult(machineAllocationKey, statusSaveCallback,
                                                imageMgr));
    }

    // Return status starting with:
    // "StatusComplete", "Error", "something else"
    private static String awaitImageStatus(ActivityContext context, String machineAllocationKey,
                                         StatusSaveCallback statusSaveCallback, ImageMgr imageMgr, String status)
        throws ServiceException
    {
        // The status argument is passed to translateStatus on every round as the key it queries;
        // it is never replaced by the translated result. Rounds end on StatusComplete or Error.
        // Only Pending results are counted, and reaching getImageMaxPendingPolls of them gives
        // "Error: Timed out.". With a limit of 3, the third Pending ends the wait even if progress
        // results arrived in between.
        String translatedStatus = "";
        int pending = 0;
        long maxPending = DeviceServiceSettings.getImageMaxPendingPolls();
        long pollWaitMillis = DeviceServiceSettings.getImagePollWaitMillis();
        // An empty status is saved first so the callback starts blank before the first query.
        if (statusSaveCallback != null)
            statusSaveCallback.saveStatus(translatedStatus);
        do
        {
            translatedStatus =  translateStatus(context, status, imageMgr);
            if (translatedStatus == null)
                translatedStatus = "";
            if (statusSaveCallback != null)
                statusSaveCallback.saveStatus(translatedStatus);
            if (translatedStatus.startsWith(STATUS_COMPLETE) ||
                translatedStatus.startsWith(ERROR))
                break;
            if (translatedStatus.equals(PENDING) && ++pending >= maxPending)
            {
                translatedStatus = ERROR + ": Timed out.";
                break;
            }
            if (statusSaveCallback != null)
                statusSaveCallback.setTimeoutMillis(pollWaitMillis);
            else
            {
                try
                {
                    Thread.sleep(pollWaitMillis);
                }
                catch (InterruptedException ie) {}
            }
        }
        while (true);

        // Errors are logged here but returned rather than thrown; each caller turns them into
        // exceptions through throwOperationError.
        if (translatedStatus.startsWith(ERROR))
        {
            LoggingMgr.log(2, null, 1,
                           0, "An image op failed " + ERROR);
        }
        
        return translatedStatus;
    }
}
