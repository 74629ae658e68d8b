/*
 * Coordinates the lifecycle of machines and their hardware assets: boot and bring-up, shutdown,
 * reboot, image save and capture, asset hardware refresh, mobile code runs and remote-console
 * address lookup. Each entry point first obtains fresh remote EJB objects through the create
 * helpers, which look up their home once per Class and call create() on every use. It then checks
 * machine status, asset status and image data, and either does the work inline or hands it to a
 * task's execute(synchronous). The background workers (startUpMachine, changeMachineState,
 * captureMachineImage, captureAssetImage) record failures in machine or asset status instead of
 * throwing. They move status through setMachineStatus, which throws -7 rather than move a machine
 * away from a different status of 1 or 4. The only shared mutable state is usageCounts, guarded by
 * locking the table itself.
 */
package com.dallenix.services.deviceservicemgr.core;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.bootmgr.core.BootMgr;
import com.dallenix.services.bootmgr.core.BootMgrHome;
import com.dallenix.services.codemgr.codedescops.CodeDescHelper;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.devicemgr.device.DeviceMgr;
import com.dallenix.services.devicemgr.device.DeviceMgrHome;
import com.dallenix.services.deviceservicemgr.util.AgentTask;
import com.dallenix.services.deviceservicemgr.util.AssetOperationTask;
import com.dallenix.services.deviceservicemgr.util.AssetStatusSaver;
import com.dallenix.services.deviceservicemgr.util.DeviceServiceSettings;
import com.dallenix.services.deviceservicemgr.util.MachineAssetTask;
import com.dallenix.services.deviceservicemgr.util.MachineCheckTask;
import com.dallenix.services.deviceservicemgr.util.MachineDeployTask;
import com.dallenix.services.deviceservicemgr.util.MachineImageTask;
import com.dallenix.services.deviceservicemgr.util.ImageTask;
import com.dallenix.services.deviceservicemgr.util.MachineStatusUpdater;
import com.dallenix.services.deviceservicemgr.util.MachineTask;
import com.dallenix.services.deviceservicemgr.util.SecureKeys;
import com.dallenix.services.deviceservicemgr.util.StatusSaveCallback;
import com.dallenix.services.imagemgr.core.ImageMgr;
import com.dallenix.services.imagemgr.core.ImageMgrHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.networkmgr.core.NetworkConfigurator;
import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.storageservicemgr.gc.StorageOps;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.config.ZCProperties;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.util.net2.Platform;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;
import com.dallenix.zcil.elements.EnumDescPK;
import com.dallenix.zcil.elements.HDAssetData;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.ejb.EJBObject;

/**
 * This class contains the core mechanism to implement an asset / machine
 * lifecycle.  For example, performing a remote save in response to a save
 * request is performed here.
 */
public class DeviceServiceCore
{
    /**
     * Twelve-byte reply that getVncAddress writes to the remote-console listener after reading the
     * listener's own twelve bytes. Only the first header.length (12) bytes of its encoding are
     * copied, so the text must encode to at least twelve bytes in the charset that getRfbEncoding
     * returns.
     */
    private static final String RFB_HEADER = "RFB 000.000\n";

    /**
     * Per-code run counter keyed by CodeDescPK, holding an Integer count of runs now using that
     * mobile code. All reads and writes lock the table itself. Keys are never removed, so a code
     * whose runs have finished stays in the table with count 0, which isCodeInUse reads the same
     * as an absent key.
     */
    private static Hashtable usageCounts = new Hashtable();

    /**
     * Resolved once when the class loads and shared by every getVncAddress call to open its probe
     * sockets to the console listener.
     */
    private static Platform socketFactory = Platform.detect();

    private static final int MODE_OFF = 0;
    private static final int MODE_ON = 1;
    private static final int MODE_FORCED = 2;

    /**
     * Cache of the ConfigActionHome Class object, filled by createConfigAction on first use
     * through class$ and reused afterwards. Two threads racing on the first call both run the same
     * Class.forName lookup and store the same Class, so the race only repeats work.
     */
    static Class class$com$dallenix$services$configmgr$action$ConfigActionHome;

    /**
     * Cache of the AssetActionHome Class object, filled lazily by createAssetAction through
     * class$.
     */
    static Class class$com$dallenix$services$assetmgr$action$AssetActionHome;

    /**
     * Cache of the DeviceMgrHome Class object, filled lazily by createDeviceMgr through class$.
     */
    static Class class$com$dallenix$services$devicemgr$device$DeviceMgrHome;

    /**
     * Cache of the ImageMgrHome Class object, filled lazily by createImageMgr through class$.
     */
    static Class class$com$dallenix$services$imagemgr$core$ImageMgrHome;

    /**
     * Cache of the BootMgrHome Class object, filled lazily by createBootMgr through class$.
     */
    static Class class$com$dallenix$services$bootmgr$core$BootMgrHome;

    /**
     * Cache of the AccountActionHome Class object, filled lazily by createAccountAction through
     * class$.
     */
    static Class class$com$dallenix$services$accountmgr$action$AccountActionHome;

    /**
     * Add an activity event.
     *
     * @param context context.
     * @param accountName accountName.
     * @param labName labName.
     * @param serialNumber serialNumber.
     * @param assetID assetID.
     * @param eventCategory eventCategory.
     * @param targetObjectType targetObjectType.
     * @param eventType eventType.
     * @param hostName hostName.
     * @param imageName imageName.
     * @param baseOS baseOS.
     * @param snapshotName snapshotName.
     * @param destinationName destinationName.
     * @param eventInfo eventInfo.
     * @param eventTime eventTime.
     * @exception ServiceException if an error occurs.
     */
    static public void addAccountEvent(ActivityContext context, String accountName, String labName, String serialNumber, long assetID, int eventCategory, int targetObjectType, int eventType, String hostName, String imageName, String baseOS, String snapshotName, String destinationName, String eventInfo, long eventTime) throws ServiceException {
        // A new AccountAction is created for every event. A lookup or create failure already
        // leaves here as InternalException 30-45, before the try below is reached.
        AccountAction action = createAccountAction();
        try
        {
            // Forwards all arguments unchanged. Callers build eventInfo as key=value text, for
            // example the serverId, hostName and assetId pairs assembled by saveMachineImage and
            // getVncAddress.
            action.addEvent(context, accountName, labName, serialNumber, assetID, eventCategory, targetObjectType, eventType, hostName, imageName, baseOS, snapshotName, destinationName, eventInfo, eventTime);
        }
        catch (RemoteException e)
        {
            // Only RemoteException is wrapped, as 30-46. A ServiceException raised by addEvent
            // passes through with its own code.
            throw new InternalException("30-46", e);
        }
    }

    /**
     * Allocate a new IP address if the asset has the placeholder address.
     *
     * @param serialNumber asset data.
     * @exception Exception if an error occurs.
     */
    private static void allocateIpIfNeeded(ActivityContext context, MachineAssetData serialNumber) throws Exception
    {
        if ("0.0.0.0".equals(serialNumber.getIPAddr()))
        {
            LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("allocating IP Address for ").append(serialNumber.getPK()).toString());
            // Clears the placeholder before the record is written back through
            // MachineAssetService.modifyAsset with the arguments below, so the stored record no
            // longer carries 0.0.0.0. The log line above describes this step as allocating an
            // address.
            serialNumber.setIPAddr("");

            MachineAssetService.modifyAsset(context, serialNumber, -1L, false, true, 1L);
        }
    }

    /**
     * Allocate a new IP address for an asset if needed.
     *
     * @param pk pk.
     * @exception Exception if an error occurs.
     */
    private static void allocateIpForAsset(ActivityContext context, MachineAssetPK pk) throws Exception
    {
        // Reads the stored asset record fresh from the asset service, so the placeholder test in
        // allocateIpIfNeeded sees the current address rather than a caller's stale copy.
        MachineAssetData serialNumber = createAssetAction().getMachineAssetData(pk);
        allocateIpIfNeeded(context, serialNumber);
    }

    /**
     * gets the necessary data that needs to be passed in as boot and/or
     * personality data for a machine.
     *
     * @param pk the "identity" of the machine to "personalize".
     * @return the personality data.
     * @exception ServiceException is thrown when an error occurs.
     */
    static public String getMachineInfo(MachinePK pk) throws ServiceException {
        // Both remote objects are created before the try. A failure to create them leaves as the
        // create helper's InternalException (30-39 or 30-41), not as 30-44.
        ConfigAction action = createConfigAction();
        DeviceMgr deviceMgr = createDeviceMgr();
        try
        {
            // The boot arguments from NetworkConfigurator lead the result. Every later piece is
            // appended as a space-separated token, most of them key=value.
            String bootParams = NetworkConfigurator.getMachineBootArgs(pk);
            boolean secureAccess = DeviceServiceSettings.isRemoteAccessSecure();
            MachineData object = action.getMachineData(pk);
            String hostName = object.getHostName();
            LabData lab = action.getLabData(pk.getLabPK());
            // installaccess becomes yes only when the machine record has install VNC enabled, and
            // stays no otherwise.
            String installOnly = "no";
            if (object.getInstallVNC()) installOnly = "yes";
            String osHooks = deviceMgr.dmGetOsHooksInfo(pk);
            // Example: boot args a=1, host web1, hooks h=2, install VNC off and secure access on
            // give "a=1 hostname=web1 h=2 installaccess=no secureaccess=yes".
            String rc = new StringBuffer().append(bootParams).append(" hostname=").append(hostName).append(" ").append(osHooks).append(" installaccess=").append(installOnly).append(" secureaccess=").append(secureAccess ? "yes" : "no").toString();
            String hostn = lab.getDomainName();
            // hostdomain is appended only for a non-null, non-empty lab domain name. A lab without
            // a domain leaves the token out instead of sending an empty value.
            if ((hostn != null) && (hostn.length() > 0)) rc = new StringBuffer().append(rc).append(" hostdomain=").append(hostn).toString();
            return rc;
        }
        catch (ServiceException e)
        {
            // ServiceException is rethrown unchanged so callers keep its code. Every other
            // failure, remote or runtime, is wrapped as 30-44.
            throw e;
        }
        catch (Exception _e)
        {
            throw new InternalException("30-44", _e);
        }
    }

    /**
     * Increments the number of times that a mobileCode is being used.
     *
     * @param mobileCodePK the primary key of the mobile code for which the
     * usage count needs to be incremented.
     */
    static public void incrementCodeUsage(CodeDescPK mobileCodePK)
    {
        // Locking the shared table makes the containsKey, get and put a single step. Without it,
        // two concurrent runs of the same code could both read 3 and both store 4.
        synchronized (usageCounts)
        {
            Integer currentCount;
            // An absent key starts at 1 and a stored 3 becomes 4. A new Integer is stored each
            // time because Integer values are immutable.
            if (usageCounts.containsKey(mobileCodePK))
            {
                currentCount = (Integer) usageCounts.get(mobileCodePK);
                currentCount = new Integer(currentCount.intValue() + 1);
            }
            else
            {
                currentCount = new Integer(1);
            }
            usageCounts.put(mobileCodePK, currentCount);
        }
    }

    /**
     * Prepare to capture a new image from a machine asset.
     *
     * @param context user context.
     * @param assetPK asset PK.
     * @param imageData image being captured.
     * @param storagePK storagePK.
     * @exception ServiceException if the asset cannot be captured.
     */
    static public void prepareImageCapture(ActivityContext context, MachineAssetPK assetPK, ImageData imageData, AllocStoragePK storagePK) throws ServiceException
    {
        // The checks run in a fixed order: imagable asset, owner status, image name, RPC and
        // in-progress flags, reboot code, then disks. The first failing check throws, and nothing
        // is launched or changed before the task starts.
        AssetAction assetAction = createAssetAction();
        ConfigAction configAction = createConfigAction();
        try
        {
            MachineAssetData asset = assetAction.getMachineAssetData(assetPK);

            // Throws 187 for an asset without a default OS and 133 for one not flagged imagable.
            checkAssetImagable(asset);

            // Check status of assigned machine
            if ((asset.getMachinePK() != null) && (asset.getMachinePK().getID() != -1))
            {
                // Any owner status other than 4 rejects the capture with code 59, which the
                // comment below calls the saved state.
                if (configAction.getMachineStatus(asset.getMachinePK()).getStatus() != 4)
                {
                    // Server must be in the saved state
                    String hostName = "";
                    // The host name only fills in the error message. A failure to read it is
                    // ignored, so error 59 is still thrown, with an empty host name.
                    try
                    {
                        hostName = configAction.getMachineData(asset.getMachinePK()).getHostName();
                    }
                    catch (Exception _e)
                    {
                    }
                    throw new ServiceException(59, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), hostName, "");
                }
            }

            // Check name
            if (configAction.isImageNameUsed(imageData.getPK().getLabPK(), imageData.getImageName()))
            {
                throw new ServiceException(36, imageData.getImageName(), "", "", "", "");
            }

            // RPC status 0 and 2 are the only accepted values, and anything else fails with 63.
            // verifyAssetIdle, updateMachineAssetChecked and validateMachineAssetForCode accept
            // the same pair.
            MachineAssetStatus assetStatus = assetAction.getMachineAssetStatus(assetPK);
            // Check RPC status
            if ((assetStatus.getRPCStatus() != 2) && (assetStatus.getRPCStatus() != 0))
            {
                throw new ServiceException(63, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
            }

            // Check save status
            if (assetStatus.isSaveInProgress())
            {
                throw new ServiceException(64, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
            }
            // Check launch status
            if (assetStatus.isLaunchInProgress())
            {
                throw new ServiceException(185, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
            }
            // Check update status
            if (assetStatus.isUpdateInProgress())
            {
                throw new ServiceException(163, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
            }

            // Validate the reboot mobile code before making updates
            if (!runMobileCodeCheck(imageData.getRebootCodeName()))
            {
                throw new ServiceException(169, imageData.getRebootCodeName(), "", "", "", "");
            }

            // Needs at least one disk flagged imagable. A null disk array counts as having none
            // and fails with 194.
            if (!hasImagableDisk(asset))
            {
                throw new ServiceException(194, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
            }

            // Launch task
            new MachineImageTask(context, assetPK, imageData, storagePK).execute(true);
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (RemoteException _e)
        {
            // A remote failure from any asset or config call in the checks becomes
            // InternalException 30-15.
            throw new InternalException("30-15", _e);
        }
    }

    /**
     * Save a machine image.
     *
     * @param context context.
     * @param pk pk.
     * @param imageData imageData.
     * @param storagePK a resource pool to use, or null if the standard should
     * be used.
     * @param synchronous set to <code>true</code> for synchronous op.
     * @exception ServiceException if an error occurs.
     */
    static public void saveMachineImage(ActivityContext context, MachinePK pk, ImageData imageData, AllocStoragePK storagePK, boolean synchronous) throws ServiceException {
        // Validate that the machine can be saved
        prepareSaveImage(pk, imageData);
        // prepareSaveImage, called just above, has already checked the boot image, asset, status,
        // name and reboot code. A failure there throws before any of these remote objects are
        // created.
        ConfigAction configAction = createConfigAction();
        AssetAction assetAction = createAssetAction();
        try
        {
            MachineData machine = configAction.getMachineData(pk);

            ImageData oldImage = configAction.getImageData(machine.getBootImagePK());
            BaseOSData baseOS = assetAction.getBaseOSData(oldImage.getBaseOSPK());

            // The new image takes type, architecture, base OS and external id from the image the
            // machine boots now, so the saved image keeps the running image's identity.
            imageData.setType(oldImage.getType());
            imageData.setArch(oldImage.getArch());
            imageData.setBaseOSPK(oldImage.getBaseOSPK());
            imageData.setExternalID(oldImage.getExternalID());
            // Licenses and constraints are copied from the old image only when the caller left
            // them null or empty. A value set by the caller wins.
            if ((imageData.getLicenses() == null) || (imageData.getLicenses().length() == 0)) imageData.setLicenses(oldImage.getLicenses());
            if ((imageData.getConstraints() == null) || (imageData.getConstraints().length() == 0)) imageData.setConstraints(oldImage.getConstraints());

            // The machine use id is logged as the event's asset id argument in addAccountEvent
            // below.
            long useID = configAction.getMachineUseID(pk);
            String eventInfo = new StringBuffer().append("newSnapshotName=").append(imageData.getImageName()).append(";serverId=").append(pk.getID()).append(";hostName=").append(machine.getHostName()).toString();
            String eventInfo2 = configAction.getImageAttributes(machine.getBootImagePK());
            MachineAssetData asIs = null;
            try
            {
                // A missing owned asset is tolerated here. The ServiceException is swallowed and
                // the event records assetId=none instead of failing the save.
                asIs = assetAction.findMachineAssetByOwner(pk);
            }
            catch (ServiceException e)
            {
            }
            // For example, an asset with id 42 adds assetId=42; to the event text.
            if (asIs == null)
                eventInfo = new StringBuffer().append(eventInfo).append("assetId=none;").toString();
            else
                eventInfo = new StringBuffer().append(eventInfo).append("assetId=").append(asIs.getPK().getID()).append(";").toString();
            String asIsName = "";
            if (asIs != null) asIsName = asIs.getSerialNumber();
            // The asset serial number is passed both as serialNumber and as snapshotName. The old
            // image name and base OS description describe the source, and the new image name goes
            // in as destination. eventInfo2 holds the boot image's attributes.
            addAccountEvent(context, pk.getAccountName(), pk.getLabName(), asIsName, useID, 5, 5, 4058, machine.getHostName(), oldImage.getImageName(), baseOS.getDescription(), asIsName, imageData.getImageName(), new StringBuffer().append(eventInfo).append(eventInfo2).toString(), 0L);

            // When the machine's status is 1, or when inline state change is enabled, the save
            // runs through shutDownMachine with halt false and saveIfDirty true. Otherwise a
            // MachineDeployTask performs it.
            if ((configAction.getMachineStatus(pk).getStatus() == 1) || DeviceServiceSettings.isInlineStateChange())
            {
                shutDownMachine(context, pk, false, true, imageData, storagePK, synchronous);
            }
            else
            {
                // The caller's synchronous flag decides whether the deploy task runs in the
                // foreground.
                new MachineDeployTask(context, pk, imageData, storagePK).execute(synchronous);
            }
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (RemoteException _e)
        {
            throw new InternalException("30-13", _e);
        }
    }

    /**
     * Shutting down the machines of a lab is not implemented.
     *
     * @param context the context/user performing the shutdown.
     * @param labPK the primary key of the lab.
     * @exception ServiceException always.
     */
    static public void beginShutDownLab(ActivityContext context, LabPK labPK, boolean forceShutDown) throws ServiceException {
        // Every call throws InternalException 30-18, whatever the lab or forceShutDown value.
        throw new InternalException("30-18", "DeviceService.beginShutDownLabsMachines() not yet implemented.");
    }

    /**
     * Performs the necessary device component actions to shut down or reboot
     * a machine, optionally saving its image.
     *
     * @param context the context/user performing the shutdown.
     * @param pk the primary key of the machine to shut down.
     * @param shutDown True if the machine must be shut down (halted), false if
     * it should only be rebooted.
     * @param saveIfDirty true if the image must be saved if dirty.
     * @param newImage the image data of new image to be created if a machine
     * save is to be performed.
     * @param storagePK a resource pool to use, or null if the standard should
     * be used.
     * @param synchronous set to <code>true</code> to perform the task in the
     * foreground.
     * @exception ServiceException is thrown when an error occurs.
     */
    static public void shutDownMachine(ActivityContext context, MachinePK pk, boolean shutDown, boolean saveIfDirty, ImageData newImage, AllocStoragePK storagePK, boolean synchronous) throws ServiceException {
        // Both remote objects are created before the try. A failure to create them leaves with the
        // create helper's own code, not 30-17.
        ConfigAction configAction = createConfigAction();
        AssetAction assetAction = createAssetAction();
        // forceSave in the log is true exactly when the caller passed an image to save.
        LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Trying to shut down machine: ").append(pk.getID()).append(" halt=").append(shutDown).append(" saveIfDirty=").append(saveIfDirty).append(" forceSave=").append(newImage != null).toString());
        try
        {
            MachineData machineData = configAction.getMachineData(pk);

            // Shutdown requires an image
            if (configAction.getMachinesImageData(pk) == null)
            {
                throw new ServiceException(137, machineData.getHostName(), "", "", "", "");
            }

            // Rejects an owned asset that isn't imagable. A machine with no asset passes, because
            // validateOwnedAsset swallows code 48.
            validateOwnedAsset(pk);

            // Save the dirty image under a generated name if requested
            if ((newImage == null) && saveIfDirty)
            {
                try
                {
                    // Needs both a boot image and the machine's save-dirty-image setting. Without
                    // them newImage stays null and the call becomes a plain shutdown or reboot.
                    if ((machineData.getBootImagePK() != null) && machineData.getSaveDirtyImage())
                    {
                        ImageData oldImage = configAction.getImageData(machineData.getBootImagePK());

                        newImage = new ImageData(oldImage);
                        newImage.setScope(1);
                        newImage.setImageName(configAction.getSaveImageName(pk));
                        newImage.setPK(new ImagePK(pk.getAccountName(), pk.getLabName(), -1L));
                    }
                }
                catch (RemoteException _e)
                {
                    throw new InternalException("30-16", _e);
                }
            }

            MachineAssetData asset = null;
            try
            {
                // A failing asset lookup leaves asset null. The later checks then report errors
                // without asset details, and a shutdown without an asset takes the status-only
                // path below.
                asset = assetAction.findMachineAssetByOwner(pk);
            }
            catch (Exception _e)
            {
            }
            MachineStatus status = configAction.getMachineStatus(pk);
            // The first branch holds everything except statuses 1 and 6, and status 4 with inline
            // change on. In it, a reboot of a status-4 machine fails with 44. A shutdown at status
            // 4 or 3, or a reboot at status 5, returns without launching anything. Every other
            // case fails with 43; for example, a shutdown at status 2 gives 43.
            if ((status.getStatus() != 1) && (status.getStatus() != 6) && ((status.getStatus() != 4) || !DeviceServiceSettings.isInlineStateChange()))
            {
                if (status.getStatus() == 4)
                {
                    // Rebooting a server that is already down
                    if (!shutDown)
                    {
                        if (asset != null)
                        {
                            throw new ServiceException(44, machineData.getHostName(), asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "");
                        }
                        throw new ServiceException(44, machineData.getHostName(), "", "", "", "");
                    }
                }
                else if ((status.getStatus() != 4) && (!shutDown || (status.getStatus() != 3)) && (shutDown || (status.getStatus() != 5)))
                {
                    // Invalid state for the requested transition
                    if (asset != null)
                    {
                        throw new ServiceException(43, machineData.getHostName(), asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "");
                    }
                    throw new ServiceException(43, machineData.getHostName(), "", "", "", "");
                }
            }
            else
            {
                // With no owned asset, a shutdown only sets status 4 with sub-status 2099 and
                // returns without a task. A reboot without an asset continues, and verifyAssetIdle
                // then throws 166.
                if ((asset == null) && shutDown)
                {
                    // Server has been de-allocated, just mark it down
                    MachineStatus newStatus = new MachineStatus(pk, 4, 2099, "", "", "", "", "", "", 0L, context.getActivityID());
                    MachineOperations.setMachineStatus(context, newStatus);
                    return;
                }
                // For a machine not at status 4, a shutdown or a save is refused with 66 unless
                // NetworkConfigurator reports a management conflict. A plain reboot is not held by
                // this check.
                if ((status.getStatus() != 4) && !NetworkConfigurator.hasManagementConflict(pk) && (shutDown || (newImage != null)))
                {
                    throw new ServiceException(66, machineData.getHostName(), "", "", "", "");
                }
                // Passing true makes a missing asset an error (166) rather than a silent pass. It
                // also rejects an asset that is busy with RPC, save, launch or update work, or is
                // otherwise not idle.
                verifyAssetIdle(pk, true);

                // Keeps the current status number but sets sub-status 2020, tagged with this
                // activity id, before the task is handed off.
                MachineStatus newStatus = new MachineStatus(pk, status.getStatus(), 2020, "", "", "", "", "", "", 0L, context.getActivityID());
                MachineOperations.setMachineStatus(context, newStatus);

                // A null storage pool falls back to the machine's own allocated storage.
                // saveImageOnMachine then resolves the final pool through resolveStoragePK.
                if (storagePK == null) storagePK = machineData.getAllocStoragePK();
                // ImageTask receives the halt flag, the optional image and the storage.
                // changeMachineState takes the same halt, image and storage arguments and records
                // the final state.
                new ImageTask(context, pk, shutDown, newImage, storagePK).execute(synchronous);
            }
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (RemoteException ex)
        {
            throw new InternalException("30-17", ex);
        }
    }

    /**
     * Stopping a lab is not implemented.
     *
     * @param context the context/user performing the stop.
     * @param pk the primary key of the lab to stop.
     * @exception ServiceException always.
     */
    static public void stopLab(ActivityContext context, LabPK pk) throws ServiceException {
        throw new InternalException("30-9", "Unimplemented.");
    }

    /**
     * Performs the necessary device component actions to bring up (start) a
     * machine.  Note that the machine is only marked as being up once the start
     * has been performed successfully.
     *
     * @param context the context/user performing the start.
     * @param machinePK the primary key of the machine to bring up.
     * @param flags launch flags.
     * @param synchronous set to <code>true</code> for synchronous op.
     * @exception ServiceException is thrown when an error occurs.
     */
    static public void bootMachine(ActivityContext context, MachinePK machinePK, long flags, boolean synchronous) throws ServiceException {
        // Bring-up only
        if ((flags & 8L) != 0)
        {
            // When flag bit value 8 is set, only bringMachineUp runs. Every image, reachability,
            // OS and status check below is skipped.
            bringMachineUp(context, machinePK);
            return;
        }

        ConfigAction configAction = createConfigAction();
        try
        {
            MachineData machine = configAction.getMachineData(machinePK);

            // A synchronous boot is allowed only on a machine whose asset is dedicated. Others
            // fail with 203 before any other check.
            if (synchronous && !machine.getIsAssetDedicated())
            {
                throw new ServiceException(203, machine.getHostName(), "", "", "", "");
            }

            // No image
            if (machine.getBootImagePK() == null)
            {
                throw new ServiceException(137, machine.getHostName(), "", "", "", "");
            }

            // Rejects a non-imagable owned asset before status is read. A machine without an asset
            // passes.
            validateOwnedAsset(machinePK);

            AssetAction assetAction = createAssetAction();
            MachineAssetData asset = null;
            try
            {
                // A failing lookup leaves asset null, and later errors then carry no asset
                // details.
                asset = assetAction.findMachineAssetByOwner(machinePK);
            }
            catch (Exception _e)
            {
            }

            MachineStatus status = configAction.getMachineStatus(machinePK);
            // Only status 4 leads to a start. Statuses 1 and 2 return quietly, 6 fails with 168
            // and any other status fails with 43.
            if (status.getStatus() == 4)
            {
                // Machine is down, need to start up
                if (!NetworkConfigurator.isMachineReachable(machinePK))
                {
                    // An unreachable machine fails with 65 before the image is read or any status
                    // is changed.
                    throw new ServiceException(65, machine.getHostName(), "", "", "", "");
                }
                ImageData image = configAction.getImageData(machine.getBootImagePK());

                // validateOwnedAsset runs a second time here, right before the asset idle check.
                validateOwnedAsset(machinePK);

                // false lets a machine without an owned asset continue toward startup. A busy
                // asset still fails here.
                verifyAssetIdle(machinePK, false);

                // Check the OS of the boot image
                BaseOSData baseOS = assetAction.getBaseOSData(image.getBaseOSPK());

                // A base OS named none or auto, or one with flag bit 4, blocks the start with 165.
                // The error carries asset details when an asset was found.
                if (baseOS.getPK().getName().equals("none") || baseOS.getPK().getName().equals("auto") || (baseOS.getFlags() & 4L) != 0)
                {
                    if (asset != null)
                    {
                        throw new ServiceException(165, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
                    }
                    else
                    {
                        throw new ServiceException(165, "", "", "", "", "");
                    }
                }

                // Check for imagable devices before loading the image
                if ((asset != null) && image.isLoadable())
                {
                    if (!hasImagableDisk(asset))
                    {
                        throw new ServiceException(194, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
                    }
                }

                // MachineOperations.startup runs first. MachineCheckTask then always runs in the
                // foreground (execute(true)), whatever the synchronous argument, which it also
                // receives.
                MachineOperations.startup(context, machinePK, flags, synchronous);

                AgentTask task = new MachineCheckTask(context, machinePK, flags, synchronous);
                try
                {
                    task.execute(true);
                }
                catch (ServiceException e)
                {
                    // Only code 77 also forces the machine to status 4 from the exception, and a
                    // failure of that write is ignored. Every code is rethrown afterwards.
                    if (e.getCode() == 77)
                    {
                        try
                        {
                            MachineOperations.setMachineStatusFromException(context, machinePK, 4, e);
                        }
                        catch (Exception _re)
                        {
                        }
                    }
                    throw e;
                }
            }
            else
            {
                // can't change disconnected machines
                if (status.getStatus() == 6)
                {
                    // A machine at status 6 can't be started from here, and fails with 168.
                    if (asset != null)
                        throw new ServiceException(168, machine.getHostName(), asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
                    throw new ServiceException(168, machine.getHostName(), "", "", "", "");
                }
                // Statuses 1 and 2 are accepted without action, so booting a machine that is
                // already up or starting returns without error.
                if ((status.getStatus() != 1) && (status.getStatus() != 2))
                {
                    String hostName = machine.getHostName();
                    if (asset != null)
                        throw new ServiceException(43, hostName, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
                    throw new ServiceException(43, hostName, "", "", "", "");
                }
            }
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (RemoteException ex)
        {
            throw new InternalException("30-8", ex);
        }
    }

    /**
     * Try to find information about sub-components.
     *
     * @param context context.
     * @param login chassis asset to query, or null to search all chassis.
     * @param deviceCodeCB deviceCodeCB.
     * @param assetID asset being updated.
     * @exception Exception if an error occurs.
     */
    private static String getHardwareUpdateData(ActivityContext context, MachineAssetData login, StatusSaveCallback deviceCodeCB, MachineAssetData assetID) throws Exception
    {
        // Two modes: with a chassis given, only that chassis is queried. With null, the method
        // calls itself once per chassis asset until one returns data.
        AssetAction assetAction = createAssetAction();

        if (login != null)
        {
            // If the updated asset has an IP, the chassis might be able to resolve
            // detailed hardware information
            BootMgr bootMgr = createBootMgr();
            // A chassis that isn't manageable returns null instead of failing, so the caller's
            // search moves on.
            if (!(login.isManageable()))
            {
                return null;
            }
            else if (login.getPK().equals(assetID.getPK()))
            {
                // Sub-component of itself?  Ignore this check.
                return null;
            }
            // A chassis without an IP address can't be queried and returns null.
            if ((login.getIPAddr() == null) || (login.getIPAddr().length() == 0))
            {
                // Not initialized - Ignore this check.
                return null;
            }

            MachineAssetPK chassisPK = login.getPK();
            LoggingMgr.log(3, null, 3, 0, new StringBuffer().append("Checking ").append(chassisPK.toString()).append(" for ").append("hardware information about ").append(assetID.getPK().toString()).toString());

            // Enter maintenance mode on the chassis to query sub-component information
            String bootKey = assetAction.getBootKey(chassisPK);
            // A chassis without a boot key can't enter maintenance, so it returns null rather than
            // failing.
            if ((bootKey == null) || bootKey.equals(""))
            {
                return null;
            }

            DefaultOSPK defaultOSPK = login.getDefOSPK();

            // A chassis without a default OS has nothing to run detection with, and returns null.
            if (defaultOSPK == null)
            {
                return null;
            }

            DefaultOSData defaultOSData = assetAction.getDefaultOSData(defaultOSPK);

            // Maintenance is entered only after every early return has been passed, so each path
            // that enters it reaches the finally that exits it.
            String machAllocKey = bootMgr.enterMaintenance(bootKey);
            String data = null;
            try
            {
                data = DeviceImageOps.autoDetectSubComponents(context, machAllocKey, defaultOSData, deviceCodeCB, assetID, false);
                MachineAssetStatus currentStatus = assetAction.getMachineAssetStatus(assetID.getPK());
                // After detection, an updated asset that reports idle gets its save status set to
                // 0 with empty text fields.
                if (currentStatus.isIdle())
                {
                    MachineOperations.setAssetSaveStatus(context, assetID.getPK(), 0, "", "", "", "", "", "");
                }
            }
            finally
            {
                try
                {
                    // Errors on exit are swallowed so the detected data is still returned. If
                    // detection itself threw, that exception is the one that propagates.
                    bootMgr.exitMaintenance(machAllocKey);
                }
                catch (Exception e)
                {
                }
            }
            return data;
        }
        else
        {
            String aggregatedData = null;
            // Chassis are the machine assets of type 3, the same type value that
            // waitForControlSoftware pings only once.
            MachineAssetData[] chassisAssets = assetAction.getTypedMachineAssetData(3);
            // The loop stops at the first chassis that returns non-empty data. Chassis after it
            // are not queried.
            for (int i = 0; (i < chassisAssets.length) && (aggregatedData == null); i++)
            {
                MachineAssetData chassisAsset = chassisAssets[i];
                MachineAssetPK chassisPK = chassisAsset.getPK();
                try
                {
                    String data = getHardwareUpdateData(context, chassisAsset, deviceCodeCB, assetID);
                    if ((data != null) && !data.equals(""))
                    {
                        // Appends the source chassis id. For example, data cpu=2 from chassis 7
                        // gives cpu=2;ChassisPK=7.
                        aggregatedData = new StringBuffer().append(data).append(";ChassisPK=").append(chassisPK.getID()).toString();
                    }
                }
                catch (Exception _e)
                {
                    // A failing chassis is logged and, if it is idle, the error goes into its own
                    // save status. The loop then tries the next chassis. Errors in this reporting
                    // are swallowed.
                    try
                    {
                        LoggingMgr.log(5, null, 1, _e, new StringBuffer().append("Error accessing chassis: ").append(chassisPK).append(" for asset ").append(assetID.getPK()).toString());
                        MachineAssetStatus currentStatus = assetAction.getMachineAssetStatus(chassisPK);
                        if (currentStatus.isIdle())
                            MachineOperations.setAssetSaveStatusFromException(context, chassisPK, _e);
                    }
                    catch (Exception _re)
                    {
                    }
                }
            }
            // Stays null when no chassis answered with data, including when there are no chassis
            // at all.
            return aggregatedData;
        }
    }

    /**
     * Examine if the asset of a machine is idle and thus able to be changed.
     *
     * @param machinePK pk of the owning machine.
     * @param shutdown if <code>true</code> a missing asset is an error.
     * @exception ServiceException if asset not able to be handled.
     */
    private static void verifyAssetIdle(MachinePK machinePK, boolean shutdown) throws ServiceException {
        AssetAction assetAction = createAssetAction();
        try
        {
            // When no asset is owned, the lookup throws code 48. The catch below handles it.
            MachineAssetData asset = assetAction.findMachineAssetByOwner(machinePK);
            MachineAssetStatus assetStatus = assetAction.getMachineAssetStatus(asset.getPK());

            // Check RPC status
            if ((assetStatus.getRPCStatus() != 2) && (assetStatus.getRPCStatus() != 0))
            {
                throw new ServiceException(63, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
            }

            // Check save status
            if (assetStatus.isSaveInProgress())
            {
                throw new ServiceException(64, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
            }
            // Check launch status
            if (assetStatus.isLaunchInProgress())
            {
                throw new ServiceException(185, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
            }
            // Check update status
            if (assetStatus.isUpdateInProgress())
            {
                throw new ServiceException(163, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
            }
            // Other code running
            if (!assetStatus.isIdle())
            {
                ConfigAction cmd = createConfigAction();
                MachineData owner = cmd.getMachineData(machinePK);
                throw new ServiceException(43, owner.getHostName(), asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "");
            }
        }
        catch (ServiceException e)
        {
            // Codes other than 48 propagate. Code 48 is an error only when shutdown is true,
            // raised as 166; otherwise the method returns normally.
            if (e.getCode() != 48)
            {
                throw e;
            }
            // No asset assigned
            if (shutdown)
            {
                // The RemoteException catch here covers only the host name lookup. The
                // ServiceException 166 thrown inside passes through it.
                try
                {
                    ConfigAction cmd = createConfigAction();
                    MachineData owner = cmd.getMachineData(machinePK);
                    throw new ServiceException(166, owner.getHostName(), "", "", "", "");
                }
                catch (RemoteException _e)
                {
                    throw new InternalException("30-49", _e);
                }
            }
        }
        catch (RemoteException _e)
        {
            throw new InternalException("30-38", _e);
        }
    }

    /**
     * Check if an asset has a default OS and is imagable.
     *
     * @param data asset data.
     * @exception ServiceException if asset not imagable.
     */
    private static void checkAssetImagable(MachineAssetData data) throws ServiceException {
        // Order decides the reported code: a missing default OS (187) is reported before a
        // non-imagable asset (133).
        if (data.getDefOSPK() == null)
        {
            throw new ServiceException(187, data.getSerialNumber(), data.getModel(), data.getDescription(), "", "");
        }
        if (!data.isImagable())
        {
            throw new ServiceException(133, data.getSerialNumber(), data.getModel(), data.getDescription(), "", "");
        }
    }

    /**
     * Validate that the asset owned by a machine, if any, is imagable.
     *
     * @param machinePK machine id
     * @exception ServiceException if the asset is not imagable.
     */
    private static void validateOwnedAsset(MachinePK machinePK) throws ServiceException {
        AssetAction assetAction = createAssetAction();
        try
        {
            // findMachineAssetByOwner signals a machine without an asset with code 48, which is
            // swallowed, so such a machine validates. Every other ServiceException propagates.
            checkAssetImagable(assetAction.findMachineAssetByOwner(machinePK));
        }
        catch (ServiceException e)
        {
            if (e.getCode() != 48)
            {
                throw e;
            }
        }
        catch (RemoteException _e)
        {
            throw new InternalException("30-37", _e);
        }
    }

    /**
     * Prepare a machine for a save op.
     *
     * @param machinePK machinePK.
     * @param imageData imageData.
     * @exception ServiceException if error occurs.
     */
    static public void prepareSaveImage(MachinePK machinePK, ImageData imageData) throws ServiceException {
        ConfigAction configAction = createConfigAction();
        AssetAction assetAction = createAssetAction();
        try
        {
            // Only RemoteException is wrapped, as 30-14. Every ServiceException below reaches the
            // caller with its own code.
            MachineData machine = configAction.getMachineData(machinePK);

            // No current image
            if (machine.getBootImagePK() == null)
            {
                throw new ServiceException(137, machine.getHostName(), "", "", "", "");
            }
            // A boot image whose base OS is named none also counts as having no current image, and
            // fails with 137.
            if (configAction.getImageData(machine.getBootImagePK()).getBaseOSPK().getName().equals("none"))
            {
                throw new ServiceException(137, machine.getHostName(), "", "", "", "");
            }

            validateOwnedAsset(machinePK);

            MachineAssetData asset = null;
            try
            {
                // A lookup failure leaves asset null. The disk check is then skipped, and errors
                // carry no asset details.
                asset = assetAction.findMachineAssetByOwner(machinePK);
            }
            catch (ServiceException e)
            {
            }

            if (asset != null)
            {
                // A machine whose asset has no imagable disk can't be saved, and fails with 194.
                if (!hasImagableDisk(asset))
                {
                    throw new ServiceException(194, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
                }
            }

            // Check status
            MachineStatus hostStatus = configAction.getMachineStatus(machinePK);
            // A machine at status 6 fails with 168, with asset details when available.
            if (hostStatus.getStatus() == 6)
            {
                if (asset != null)
                {
                    throw new ServiceException(168, machine.getHostName(), asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "");
                }
                else
                {
                    throw new ServiceException(168, machine.getHostName(), "", "", "", "");
                }
            }
            // Only statuses 1 and 4 may be saved. Everything else fails with 43.
            if ((hostStatus.getStatus() != 1) && (hostStatus.getStatus() != 4))
            {
                if (asset != null)
                {
                    throw new ServiceException(43, machine.getHostName(), asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "");
                }
                else
                {
                    throw new ServiceException(43, machine.getHostName(), "", "", "", "");
                }
            }
            // true makes a machine without an asset fail with 166. A busy asset fails with 63, 64,
            // 185, 163 or 43.
            verifyAssetIdle(machinePK, true);

            // Check image name
            if (configAction.isImageNameUsed(imageData.getPK().getLabPK(), imageData.getImageName()))
            {
                throw new ServiceException(36, imageData.getImageName(), "", "", "", "");
            }

            // Validate the reboot mobile code before making updates
            if (!runMobileCodeCheck(imageData.getRebootCodeName()))
            {
                throw new ServiceException(169, imageData.getRebootCodeName(), "", "", "", "");
            }
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (RemoteException _e)
        {
            throw new InternalException("30-14", _e);
        }
    }

    /**
     * Resolve a class by name for the cached class fields.
     *
     * @param className className.
     * @return Class object.
     */
    static Class class$(String className)
    {
        // A missing class becomes NoClassDefFoundError. Being an Error rather than an Exception,
        // it passes through the catch (Exception) blocks of the create helpers.
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Create a new AccountAction remote object.
     *
     * @throws ServiceException if an error occurs
     */
    private static AccountAction createAccountAction() throws ServiceException
    {
        try
        {
            // The home's Class is resolved once and cached in the static field. EjbHomeLocator
            // finds the home under the relative name action.AccountActionHome, and create() makes
            // a new remote object on every call.
            Class _class = ((class$com$dallenix$services$accountmgr$action$AccountActionHome == null) ? (class$com$dallenix$services$accountmgr$action$AccountActionHome = class$("com.dallenix.services.accountmgr.action.AccountActionHome")) : class$com$dallenix$services$accountmgr$action$AccountActionHome);
            AccountActionHome home = (AccountActionHome) EjbHomeLocator.getHome("action.AccountActionHome", _class);
            return home.create();
        }
        catch (Exception e)
        {
            // Any failure, in the lookup or in create, becomes InternalException 30-45.
            throw new InternalException("30-45", e);
        }
    }

    /**
     * Create a new AssetAction remote object.
     *
     * @throws ServiceException if an error occurs
     */
    private static AssetAction createAssetAction() throws ServiceException
    {
        try
        {
            // Same lazy Class caching as the other helpers, looked up under
            // action.AssetActionHome.
            Class _class = ((class$com$dallenix$services$assetmgr$action$AssetActionHome == null) ? (class$com$dallenix$services$assetmgr$action$AssetActionHome = class$("com.dallenix.services.assetmgr.action.AssetActionHome")) : class$com$dallenix$services$assetmgr$action$AssetActionHome);
            AssetActionHome home = (AssetActionHome) EjbHomeLocator.getHome("action.AssetActionHome", _class);
            return home.create();
        }
        catch (Exception e)
        {
            // Any lookup or create failure becomes InternalException 30-40.
            throw new InternalException("30-40", e);
        }
    }

    /**
     * Create a new BootMgr remote object.
     *
     * @throws ServiceException if an error occurs
     */
    private static BootMgr createBootMgr() throws ServiceException
    {
        try
        {
            {
                // Caches the BootMgrHome Class and looks it up under core.BootMgrHome.
                Class _class = ((class$com$dallenix$services$bootmgr$core$BootMgrHome == null) ? (class$com$dallenix$services$bootmgr$core$BootMgrHome = class$("com.dallenix.services.bootmgr.core.BootMgrHome")) : class$com$dallenix$services$bootmgr$core$BootMgrHome);
                BootMgrHome home = (BootMgrHome) EjbHomeLocator.getHome("core.BootMgrHome", _class);
                return home.create();
            }
        }
        catch (Exception e)
        {
            // Any lookup or create failure becomes InternalException 30-43.
            throw new InternalException("30-43", e);
        }
    }

    /**
     * Create a new ConfigAction remote object.
     *
     * @throws ServiceException if an error occurs
     */
    private static ConfigAction createConfigAction() throws ServiceException
    {
        try
        {
            {
                // Caches the ConfigActionHome Class and looks it up under action.ConfigActionHome.
                Class _class = ((class$com$dallenix$services$configmgr$action$ConfigActionHome == null) ? (class$com$dallenix$services$configmgr$action$ConfigActionHome = class$("com.dallenix.services.configmgr.action.ConfigActionHome")) : class$com$dallenix$services$configmgr$action$ConfigActionHome);
                ConfigActionHome home = (ConfigActionHome) EjbHomeLocator.getHome("action.ConfigActionHome", _class);
                return home.create();
            }
        }
        catch (Exception e)
        {
            // Any lookup or create failure becomes InternalException 30-39.
            throw new InternalException("30-39", e);
        }
    }

    /**
     * Create a new DeviceMgr remote object.
     *
     * @throws ServiceException if an error occurs
     */
    private static DeviceMgr createDeviceMgr() throws ServiceException
    {
        try
        {
            {
                // Caches the DeviceMgrHome Class and looks it up under device.DeviceMgrHome.
                Class _class = ((class$com$dallenix$services$devicemgr$device$DeviceMgrHome == null) ? (class$com$dallenix$services$devicemgr$device$DeviceMgrHome = class$("com.dallenix.services.devicemgr.device.DeviceMgrHome")) : class$com$dallenix$services$devicemgr$device$DeviceMgrHome);
                DeviceMgrHome home = (DeviceMgrHome) EjbHomeLocator.getHome("device.DeviceMgrHome", _class);
                return home.create();
            }
        }
        catch (Exception e)
        {
            // Any lookup or create failure becomes InternalException 30-41.
            throw new InternalException("30-41", e);
        }
    }

    /**
     * Prepare an asset for image capture. Creates the image record from the
     * asset's hardware information.
     *
     * @param serialNumber asset pk.
     * @param imageData imageData.
     * @exception ServiceException if an error occurs.
     */
    private static void prepareAssetForImage(ActivityContext context, MachineAssetPK serialNumber, ImageData imageData) throws ServiceException
    {
        AssetAction assetAction = createAssetAction();
        ConfigAction configAction = createConfigAction();
        boolean reparent = true;
        try
        {
            MachineAssetData serialNumberData = assetAction.getMachineAssetData(serialNumber);

            // The package key is cleared before the record is created. Creator, creation time and
            // hardware identity are then taken from the context and the asset, not from the
            // caller.
            imageData.setPackagePK(null);

            imageData.setCreatorPK(context.getUserPK());
            imageData.setCreationTime(System.currentTimeMillis());

            imageData.setManufacturer(serialNumberData.getManufacturer());
            imageData.setModel(serialNumberData.getModel());
            imageData.setModelNumber(serialNumberData.getModelNumber());

            // Create the record with scope 0 and not loadable, then restore
            int oldScope = imageData.getScope();
            imageData.setScope(0);
            imageData.setLoadable(false);

            Hashtable parameters = new Hashtable();
            // id -1 asks createImage for a new record. The returned id is written back into the
            // caller's key, so saveImage and the failure cleanup (removeImageInternal) address the
            // created record.
            imageData.getPK().id = -1L;

            // The last argument is true unless the original scope was 1.
            ImagePK imagePK = configAction.createImage(context, imageData, parameters, oldScope != 1);
            imageData.getPK().id = imagePK.id;
            imageData.setScope(oldScope);
            imageData.setLoadable(true);
        }
        catch (RemoteException ex)
        {
            // Remote failures are recorded on the asset's status before being rethrown as 30-29. A
            // ServiceException from these calls passes through without being recorded.
            reportAssetError(context, serialNumber, ex);
            throw new InternalException("30-29", ex);
        }
    }

    /**
     * Create a new ImageMgr remote object.
     *
     */
    private static ImageMgr createImageMgr() throws ServiceException
    {
        try
        {
            {
                // Caches the ImageMgrHome Class and looks it up under core.ImageMgrHome.
                Class _class = ((class$com$dallenix$services$imagemgr$core$ImageMgrHome == null) ? (class$com$dallenix$services$imagemgr$core$ImageMgrHome = class$("com.dallenix.services.imagemgr.core.ImageMgrHome")) : class$com$dallenix$services$imagemgr$core$ImageMgrHome);
                ImageMgrHome home = (ImageMgrHome) EjbHomeLocator.getHome("core.ImageMgrHome", _class);
                return home.create();
            }
        }
        catch (Exception e)
        {
            // Any lookup or create failure becomes InternalException 30-42.
            throw new InternalException("30-42", e);
        }
    }

    /**
     * Decrements the number of times that a mobileCode is being used.
     *
     * @param mobileCodePK the primary key of the mobile code for which the
     * usage count needs to be decremented.
     */
    static public void decrementCodeUsage(CodeDescPK mobileCodePK)
    {
        synchronized (usageCounts)
        {
            Integer currentCount;
            // The count never goes below 0 and no key is created: an absent key or a count of 0 is
            // left as it is. For example, 2 becomes 1.
            if (usageCounts.containsKey(mobileCodePK))
            {
                currentCount = (Integer) usageCounts.get(mobileCodePK);
                if (currentCount.intValue() > 0)
                {
                    currentCount = new Integer(currentCount.intValue() - 1);
                    usageCounts.put(mobileCodePK, currentCount);
                }
            }
        }
    }

    /**
     * Run code on a machine asset.
     *
     * @param context context.
     * @param serialNumber code name.
     * @param serialNumberPK asset pk.
     * @param arguments arguments.
     * @param noReboot noReboot.
     * @param internal passed to the asset validation.
     * @param postType postType.
     * @param postData postData.
     * @param synchronous if true run on current thread.
     */
    static public boolean runMobileCodeOnAsset(ActivityContext context, String serialNumber, MachineAssetPK serialNumberPK, String arguments, boolean noReboot, boolean internal, int postType, String postData, boolean synchronous) throws ServiceException
    {
        boolean returnValue = false;

        // Validation runs before the lock, so an asset that is rejected is never locked. The code
        // name is passed as the first argument.
        validateMachineAssetForCode(serialNumber, serialNumberPK, internal);
        MachineOperations.lockMachineAsset(context, serialNumberPK);
        // The task receives the code name, arguments, noReboot and the post action, so that
        // runMobileCode can do its polling and status writes.
        AssetOperationTask task = new AssetOperationTask(context, serialNumberPK, serialNumber, noReboot, arguments, postType, postData);
        task.execute(synchronous);
        // The task result is read only when synchronous is false. With synchronous true the method
        // returns the default false.
        if (!synchronous) returnValue = task.getResult();
        return returnValue;
    }

    /**
     * Pass-through that runs any AgentTask with the caller's synchronous flag and lets its
     * ServiceException propagate.
     */
    static public void runDeviceOperation(AgentTask task, boolean synchronous) throws ServiceException {
        task.execute(synchronous);
    }

    /**
     * Performs the necessary device component actions to bring up a machine.
     * Note that the machine is only marked as being up once this has been
     * performed successfully.
     *
     * @param context the context/user performing the start.
     * @param pk the primary key of the machine to bring up.
     * @exception ServiceException is thrown when an error occurs.
     */
    static public void bringMachineUp(ActivityContext context, MachinePK pk) throws ServiceException {
        try
        {
            ConfigAction configAction = createConfigAction();
            MachineData machineData = configAction.getMachineData(pk);
            MachineStatus oldStatus = configAction.getMachineStatus(pk);
            // A machine already at status 1 returns at once, so a repeated bring-up call does
            // nothing.
            if (oldStatus.getStatus() == 1) return;

            // true makes a machine without an owned asset fail with 166. The lookup just below
            // therefore runs only after an owned asset was found.
            verifyAssetIdle(pk, true);
            AssetAction assetAction = createAssetAction();
            MachineAssetData asset = assetAction.findMachineAssetByOwner(pk);

            // Check status
            if ((oldStatus.getStatus() != 6) && (oldStatus.getStatus() != 4))
            {
                throw new ServiceException(43, machineData.getHostName(), asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "");
            }

            // A status-6 machine skips allocation and device setup and goes straight to status 1.
            // A status-4 machine is allocated, has its NICs connected and is added to the device
            // manager first.
            if (oldStatus.getStatus() != 6)
            {
                BootMgr bootMgr = createBootMgr();
                // Allocate server
                String serverAlloc = bootMgr.allocMachineByKey(assetAction.getBootKey(asset.getPK()), null);
                // The allocation key is stored on the machine at once, so the cleanup can clear it
                // if a later step fails.
                configAction.setMachAllocKey(pk, serverAlloc);
                // The nested try blocks undo work in reverse order. A topology failure removes the
                // device, a device failure frees the NICs, and any failure frees the boot
                // allocation and clears the stored key before rethrowing.
                try
                {
                    NetworkConfigurator.connectMachineNICs(context, pk, asset, -1L);
                    try
                    {
                        DeviceMgr deviceMgr = createDeviceMgr();
                        try
                        {
                            deviceMgr.dmAddDevice(pk);
                            try
                            {
                                deviceMgr.dmAddTopo(pk);
                            }
                            catch (Exception e)
                            {
                                try
                                {
                                    deviceMgr.dmRemoveDevice(pk);
                                }
                                catch (RemoteException _re)
                                {
                                }
                                throw e;
                            }
                        }
                        catch (Exception e)
                        {
                            // A device configuration error becomes ServiceException 65 with the
                            // host name. It still passes through the NIC and allocation cleanups
                            // above.
                            if (e instanceof com.dallenix.services.devicemgr.errors.DeviceConfigException) throw new ServiceException(65, machineData.getHostName(), "", "", "", "");
                            throw e;
                        }
                    }
                    catch (Exception _e)
                    {
                        try
                        {
                            NetworkConfigurator.freeMachineNICs(context, pk);
                        }
                        catch (Exception _re)
                        {
                        }
                        throw _e;
                    }
                }
                catch (Exception _e)
                {
                    try
                    {
                        bootMgr.freeOnRebootMachine(serverAlloc);
                    }
                    catch (Exception _re)
                    {
                    }
                    try
                    {
                        configAction.setMachAllocKey(pk, "");
                    }
                    catch (Exception _re)
                    {
                    }
                    throw _e;
                }
            }
            // Status 1 with sub-status 2099 is written only after every step has succeeded, as the
            // method comment promises.
            MachineStatus newStatus = new MachineStatus(pk, 1, 2099, "", "", "", "", "", "", 0L, context.getActivityID());
            MachineOperations.setMachineStatus(context, newStatus);
        }
        catch (Exception e)
        {
            // A ServiceException keeps its code. Any other exception is wrapped as 30-50.
            if (e instanceof ServiceException) throw (ServiceException) e;
            else throw new InternalException("30-50", e);
        }
    }

    /**
     * Return the RFB protocol encoding to use.
     *
     * @return the RFB protocol encoding to use.
     */
    private static String getRfbEncoding()
    {
        // The server.rfb.encoding property wins when set. Otherwise the internal locale encoding
        // is used.
        String encoding = ZCProperties.getProperty("server.rfb.encoding");
        if (encoding != null) return encoding;
        else return DallenixLocale.getInternalEncoding();
    }

    /**
     * Answer true if the asset has local disk devices that are imagable.
     *
     * @param asset asset.
     */
    static private boolean hasImagableDisk(MachineAssetData asset)
    {
        // Returns true at the first imagable disk. A null array, an empty one or one with no
        // imagable disk gives false.
        HDAssetData disks[] = asset.getHDData();
        if (disks != null)
        {
            for (int i = 0; i < disks.length; i++)
            {
                if (disks[i].isImagable()) return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Create an image from a package
     *
     * @param context context.
     * @param packagePK packagePK.
     * @param labPK labPK.
     * @param imageName imageName.
     * @param comment comment.
     * @param scope scope.
     * @exception ServiceException if an error occurs.
     */
    static public void createImageFromPackage(ActivityContext context, PackagePK packagePK, LabPK labPK, String imageName, String comment, int scope) throws ServiceException {
        try
        {
            // A package without package.conf data fails with 138, with the package id as text and
            // a no-conf message.
            String confData = PackageOps.readPackageConf(packagePK);
            if (confData == null)
            {
                throw new ServiceException(138, java.lang.Long.toString(packagePK.getID()), "", "", "", "", "No package.conf file.");
            }
            String packageType = com.dallenix.util.string.PropertyStrings.findValue(confData, "Type");
            // Only packages whose Type is ImagePackageKey can become images. Any other or missing
            // type fails with 138 and names the type found.
            if (packageType == null || !packageType.equals("ImagePackageKey"))
            {
                throw new ServiceException(138, java.lang.Long.toString(packagePK.getID()), "", "", "", "", new StringBuffer().append("Wrong type: ").append(packageType).toString());
            }
            // Create an ImageData object based on the ConfFile
            ImageData imageData = new ImageData(labPK, confData);
            // Setup the images attributes
            if (imageName != null && imageName.length() > 0)
            {
                // Name and comment replace the values from the conf data only when they are
                // non-empty. Scope and creator are always set from the arguments.
                imageData.setImageName(imageName);
            }
            if (comment != null && comment.length() > 0)
            {
                imageData.setComment(comment);
            }
            imageData.setScope(scope);
            imageData.setCreatorPK(context.getUserPK());
            // The BeImagePackageKey value is the block that publishImageToPackage writes inside
            // braces. It is passed unparsed to createImage2.
            String beImageKey = com.dallenix.util.string.PropertyStrings.findValue(confData, "BeImagePackageKey");
            // Create the Image
            ConfigAction configAction = createConfigAction();
            // The image record is created before createImage2. If createImage2 fails, the catch
            // below tries to remove the record again.
            ImagePK imagePK = configAction.createImage(context, imageData, new Hashtable());
            try
            {
                DeviceImageOps.createImage2(imagePK, packagePK, beImageKey);
            }
            catch (Exception e)
            {
                // Storage location and pool default to empty. The pool description is looked up
                // only when flag bit 1 of the package is clear and the package has allocated
                // storage.
                String sloc = "";
                String storPool = "";
                try
                {
                    PackageData _pkg = PackageOps.getPackageData(packagePK);

                    sloc = _pkg.getSloc();
                    if (((_pkg.getFlags() & 1L) == 0) && (_pkg.getAllocStoragePK() != null))
                    {
                        storPool = StorageOps.getAllocStorageData(_pkg.getAllocStoragePK()).getResourceDesc();
                    }
                }
                catch (Exception ex2)
                {
                }
                try
                {
                    configAction.removeImage(context, imagePK, sloc, storPool);
                }
                catch (Exception _e)
                {
                }
                // The createImage2 failure is rethrown after the removal attempt. Errors during
                // cleanup are swallowed so they don't hide it.
                throw e;
            }
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e2)
        {
            // Non-service failures, including remote ones, become InternalException 30-31.
            throw new InternalException("30-31", e2);
        }
    }

    /**
     * Run code and update the corresponding machine asset status, tracking
     * the usage count of the code while it runs.
     *
     * @param context context.
     * @param serialNumberPK serialNumberPK.
     * @param command command.
     * @param flush flush.
     * @param arguments arguments.
     * @param noReboot noReboot.
     */
    static public boolean runMobileCodeGuarded(ActivityContext context, MachineAssetPK serialNumberPK, String command, boolean flush, String arguments, boolean noReboot, int postType, String postData)
    {
        boolean returnValue = false;
        CodeDescPK codePk = null;
        try
        {
            // A code name that can't be resolved leaves codePk null. The code still runs, but its
            // usage isn't counted.
            codePk = CodeDescHelper.selectCodeDescPK(command, true);
        }
        catch (ServiceException e)
        {
        }
        if (codePk != null) incrementCodeUsage(codePk);
        try
        {
            // runMobileCode catches its own exceptions, so this call normally returns instead of
            // throwing.
            returnValue = runMobileCode(context, serialNumberPK, command, flush, arguments, noReboot, postType, postData);
        }
        finally
        {
            // finally pairs each increment with one decrement, even when runMobileCode ends with
            // an unchecked exception, so isCodeInUse goes back to false once all runs end.
            if (codePk != null) decrementCodeUsage(codePk);
        }
        return returnValue;
    }

    /**
     * Execute the mobile code on the device. Updates the corresponding status
     * for the machine asset.
     *
     * @param context context.
     * @param serialNumberPK serialNumberPK.
     * @param command command.
     * @param flush flush.
     * @param arguments arguments.
     * @param noReboot if <code>true</code> status is reported.
     */
    static public boolean runMobileCode(ActivityContext context, MachineAssetPK serialNumberPK, String command, boolean flush, String arguments, boolean noReboot, int postType, String postData)
    {
        // The method returns true only when the code reaches StatusComplete and its status matches
        // the code's expected return values. Failures return false instead of throwing. Asset and
        // machine status is written only when noReboot is true.
        boolean returnValue = false;
        boolean logActivityFlag = false;
        String execReturnValue = "";
        AssetAction assetAction;
        String codeKey = null;
        MachineStatus assetStatus = null;
        MachinePK machinePK = null;
        int oldStatusNumber = 0;
        try
        {
            assetAction = createAssetAction();
        }
        catch (Exception e)
        {
            // Without an asset action nothing else can run. Save status 3101 is recorded only when
            // noReboot is true.
            if (noReboot)
            {
                try
                {
                    MachineOperations.setAssetSaveStatus(context, serialNumberPK, 3101, "Failed to access asset information", "", "", "", "", "");
                }
                catch (Exception _e)
                {
                }
            }
            return returnValue;
        }
        try
        {
            // An owner is looked up so the machine record can mirror the asset status. A null
            // owner means only the asset is updated.
            machinePK = assetAction.getMachineAssetOwner(serialNumberPK);
            if (machinePK != null)
            {
                assetStatus = MachineOperations.getMachineStatus(machinePK);
                // An owning machine at status 4 waits for the control software before the launch.
                // An unowned asset waits in every case.
                if (assetStatus.getStatus() == 4)
                {
                    waitForControlSoftware(context, serialNumberPK, (String) null);
                }
                // oldStatusNumber maps the owner status for the in-progress machine records: 1
                // becomes 9, 4 becomes 10, and any other status is kept, so an owner at 2 reports
                // 2.
                if (assetStatus.getStatus() == 1)
                {
                    oldStatusNumber = 9;
                }
                else if (assetStatus.getStatus() == 4)
                {
                    oldStatusNumber = 10;
                }
                else
                {
                    oldStatusNumber = assetStatus.getStatus();
                }
            }
            else
            {
                waitForControlSoftware(context, serialNumberPK, (String) null);
            }
            // Mark as in progress
            if (noReboot)
            {
                // The asset is marked with save status 3021 and the owner with sub-status 2041,
                // both naming the command, before the code is launched.
                MachineOperations.setAssetSaveStatus(context, serialNumberPK, 3021, "", command, "", "", "", "");
                // Update Machine
                if (machinePK != null)
                {
                    MachineOperations.setMachineStatus(context, new MachineStatus(machinePK, oldStatusNumber, 2041, "", command, "", "", "", "", 0L, context.getActivityID()));
                }
            }
            // Launch
            codeKey = CodeDescHelper.executeCodeByName(context, serialNumberPK, command, flush, arguments, false, "");
        }
        catch (Exception e)
        {
            if (noReboot)
            {
                ServiceException e2;
                if (e instanceof ServiceException) e2 = (ServiceException) e;
                else e2 = new InternalException("30-52", e);
                LoggingMgr.log(2, null, 1, e, "Error in uploading software");
                try
                {
                    // Code 199 maps to save status 3137 and sub-status 2148. Codes 129, 130, 131
                    // and 44 map to 3111. Any other code is recorded from the exception itself,
                    // with sub-status 2137.
                    boolean rejected = e2.getCode() == 199;
                    boolean invalidState = (e2.getCode() == 129) || (e2.getCode() == 130) || (e2.getCode() == 131) || (e2.getCode() == 44);
                    if (rejected)
                    {
                        MachineOperations.setAssetSaveStatus(context, serialNumberPK, 3137, e.toString(), command, "", "", "", "");
                    }
                    else if (invalidState)
                    {
                        MachineOperations.setAssetSaveStatus(context, serialNumberPK, 3111, e.toString(), command, "", "", "", "");
                    }
                    else
                    {
                        MachineOperations.setAssetSaveStatusFromException(context, serialNumberPK, e2);
                    }
                    // Update Machine
                    if ((machinePK != null) && (assetStatus != null))
                    {
                        String newStatusInfo;
                        // When the key is a machine asset key, the status info embeds it as VER 1
                        // EXECKEY, the key length, then the key. For example, key abc gives VER 1
                        // EXECKEY 3 abc.
                        if (CodeDescHelper.isMachineAssetKey(codeKey))
                            newStatusInfo = new StringBuffer().append("VER 1 EXECKEY ").append(codeKey.length()).append(" ").append(codeKey).toString();
                        else
                            newStatusInfo = "";
                        MachineStatus newStatus;
                        if (rejected)
                        {
                            newStatus = new MachineStatus(machinePK, assetStatus.getStatus(), 2148, newStatusInfo, command, "", "", "", "", 0L, context.getActivityID());
                        }
                        else
                        {
                            newStatus = new MachineStatus(machinePK, assetStatus.getStatus(), 2137, newStatusInfo, command, "", "", "", "", 0L, context.getActivityID());
                        }
                        MachineOperations.setMachineStatus(context, newStatus);
                    }
                }
                catch (ServiceException e3)
                {
                    LoggingMgr.log(5, null, 1, e3, new StringBuffer().append("Error setting status for software failure: ").append(e2.toString()).toString());
                }
            }
            // After a launch failure the method returns false, and the finally below is not part
            // of this path.
            return returnValue;
        }
        try
        {
            try
            {
                // Unless flush is set, the run's start is logged through executeCodeFromParams
                // with no result. logActivityFlag then makes finally log the end with the outcome.
                // A failure here is ignored and also suppresses the end log.
                if (!flush)
                {
                    CodeDescHelper.executeCodeFromParams(codeKey, context, serialNumberPK, null, true);
                    logActivityFlag = true;
                }
            }
            catch (Exception e)
            {
            }
            // Wait for completion
            long startTime = System.currentTimeMillis();
            // Both deadlines count from the same start time. startMax applies while the status
            // still starts with Pending, maxTime after it has left Pending. For example, 60000 and
            // 600000 give one minute to leave Pending and ten minutes in all.
            long startMax = DeviceServiceSettings.getMcodeMaxStartMillis();
            long maxTime = DeviceServiceSettings.getMcodeMaxWaitMillis();
            long interval = DeviceServiceSettings.getMcodePollMillis();
            boolean isStarting = true;
            while (true)
            {
                // On timeout the asset gets save status 3107 and the owner sub-status 2137. The
                // loop ends with returnValue still false.
                if ((System.currentTimeMillis() - startTime) >= (isStarting ? startMax : maxTime))
                {
                    // Program took too long
                    if (noReboot)
                    {
                        MachineOperations.setAssetSaveStatus(context, serialNumberPK, 3107, "Timed out while waiting for mobile code to complete.", "", "", "", "", "");
                        // Update Machine
                        if ((machinePK != null) && (assetStatus != null))
                        {
                            String newStatusInfo;
                            if (CodeDescHelper.isMachineAssetKey(codeKey))
                                newStatusInfo = new StringBuffer().append("VER 1 EXECKEY ").append(codeKey.length()).append(" ").append(codeKey).toString();
                            else
                                newStatusInfo = "Timed out while waiting for mobile code to complete.";
                            MachineStatus newStatus = new MachineStatus(machinePK, assetStatus.getStatus(), 2137, newStatusInfo, command, "", "", "", "", 0L, context.getActivityID());
                            MachineOperations.setMachineStatus(context, newStatus);
                        }
                    }
                    break;
                }
                // A null status is treated as empty. Empty isn't Pending, so it ends the start
                // phase and falls through to the still-running branch.
                String status = CodeDescHelper.getCodeDescStatus(codeKey);
                if (status == null) status = "";
                String currentStatus = status.trim();
                // The start timeout applies only while the code is pending
                if (!currentStatus.startsWith("Pending"))
                {
                    // Once the start phase has ended, a later status that begins with Pending
                    // again doesn't restore the shorter startMax deadline.
                    isStarting = false;
                }
                if (currentStatus.startsWith("StatusComplete"))
                {
                    // Done
                    returnValue = CodeDescHelper.matchesReturnValues(codeKey, currentStatus);
                    if (noReboot)
                    {
                        // The second whitespace token is the program's return value.
                        // StatusComplete 0 gives 0, and a bare StatusComplete leaves it empty.
                        StringTokenizer st = new StringTokenizer(currentStatus);
                        st.nextToken();
                        if (st.hasMoreTokens())
                        {
                            execReturnValue = st.nextToken();
                        }
                        // Success records save status 3098 and sub-status 2098. A mismatch records
                        // 3112 and 2138. Both carry the return value.
                        if (returnValue)
                        {
                            MachineOperations.setAssetSaveStatus(context, serialNumberPK, 3098, execReturnValue, command, execReturnValue, "", "", "");
                        }
                        else
                        {
                            MachineOperations.setAssetSaveStatus(context, serialNumberPK, 3112, execReturnValue, command, execReturnValue, "", "", "");
                        }
                        // Update Machine
                        if ((machinePK != null) && (assetStatus != null))
                        {
                            MachineStatus newStatus;
                            String newStatusInfo;
                            if (CodeDescHelper.isMachineAssetKey(codeKey))
                                newStatusInfo = new StringBuffer().append(execReturnValue).append(" ").append("VER 1 EXECKEY ").append(codeKey.length()).append(" ").append(codeKey).toString();
                            else
                                newStatusInfo = execReturnValue;
                            if (returnValue)
                            {
                                newStatus = new MachineStatus(machinePK, assetStatus.getStatus(), 2098, newStatusInfo, command, execReturnValue, "", "", "", 0L, context.getActivityID());
                            }
                            else
                            {
                                newStatus = new MachineStatus(machinePK, assetStatus.getStatus(), 2138, newStatusInfo, command, execReturnValue, "", "", "", 0L, context.getActivityID());
                            }
                            MachineOperations.setMachineStatus(context, newStatus);
                        }
                    }
                    break;
                }
                // A status starting with Error ends the loop with save status 3111 and sub-status
                // 2137. The method returns false.
                if (currentStatus.startsWith("Error"))
                {
                    if (noReboot)
                    {
                        MachineOperations.setAssetSaveStatus(context, serialNumberPK, 3111, currentStatus, command, "", "", "", "");
                        // Update Machine
                        if ((machinePK != null) && (assetStatus != null))
                        {
                            String newStatusInfo;
                            if (CodeDescHelper.isMachineAssetKey(codeKey))
                                newStatusInfo = new StringBuffer().append("VER 1 EXECKEY ").append(codeKey.length()).append(" ").append(codeKey).toString();
                            else
                                newStatusInfo = currentStatus;
                            MachineStatus newStatus = new MachineStatus(machinePK, assetStatus.getStatus(), 2137, newStatusInfo, command, "", "", "", "", 0L, context.getActivityID());
                            MachineOperations.setMachineStatus(context, newStatus);
                        }
                    }
                    break;
                }
                // Still running (or pending)
                if (noReboot)
                {
                    // While the code runs, every poll rewrites save status 3020 and owner
                    // sub-status 2040 with the latest status text, so the records show progress.
                    MachineOperations.setAssetSaveStatus(context, serialNumberPK, 3020, currentStatus, command, "", "", "", "");
                    // Update Machine
                    if (machinePK != null)
                    {
                        String newStatusInfo;
                        if (CodeDescHelper.isMachineAssetKey(codeKey))
                            newStatusInfo = new StringBuffer().append("VER 1 EXECKEY ").append(codeKey.length()).append(" ").append(codeKey).toString();
                        else
                            newStatusInfo = currentStatus;
                        MachineStatus newStatus = new MachineStatus(machinePK, oldStatusNumber, 2040, newStatusInfo, command, "", "", "", "", 0L, context.getActivityID());
                        MachineOperations.setMachineStatus(context, newStatus);
                    }
                }
                // Wait a bit
                MachineOperations.waitForAssetIdle(serialNumberPK, interval);
            }
        }
        catch (Exception e)
        {
            // An unexpected failure during polling is logged and recorded on the asset and, when
            // known, on the owner. It is not rethrown.
            if (noReboot)
            {
                logAndReportAssetError(context, serialNumberPK, e);
                if ((machinePK != null) && (assetStatus != null))
                {
                    try
                    {
                        MachineOperations.setMachineStatusFromException(context, machinePK, assetStatus.getStatus(), e);
                    }
                    catch (Exception _e)
                    {
                    }
                }
            }
        }
        finally
        {
            try
            {
                // completePendingCode runs on every path after the launch, including timeouts and
                // errors. A failure here is only logged.
                CodeDescHelper.completePendingCode(codeKey);
            }
            catch (Exception _e)
            {
                LoggingMgr.log(2, null, 1, _e, "Error in cleaning up mobile code status");
            }
            if (logActivityFlag)
            {
                try
                {
                    // The end log reports the outcome, for example success=true;returnCode=0, and
                    // leaves returnCode out when no value was parsed.
                    String successFlag = new StringBuffer().append("success=").append(returnValue).toString();
                    if (execReturnValue.length() > 0)
                    {
                        successFlag = new StringBuffer().append(successFlag).append(";returnCode=").append(execReturnValue).toString();
                    }
                    CodeDescHelper.executeCodeFromParams(codeKey, context, serialNumberPK, successFlag, false);
                }
                catch (Exception e)
                {
                }
            }
            // Post actions run only for non-flush runs that succeeded. postType 1 refreshes the
            // asset, while 0 and any other value do nothing.
            if (!flush && returnValue)
            {
                switch (postType)
                {
                    case 0 :
                        LoggingMgr.log(2, null, 1, 0, "Mobile code post action: No action");
                        break;

                    case 1 :
                        try
                        {
                            LoggingMgr.log(2, null, 1, 0, "Mobile code post action: Update machine asset");
                            boolean doUpdate = true;
                            // The refresh is skipped when the asset has an owner whose status
                            // isn't 4. An unowned asset is always refreshed.
                            if ((machinePK != null) && (createConfigAction().getMachineStatus(machinePK).getStatus() != 4))
                            {
                                doUpdate = false;
                            }
                            // updateMachineAssetSync repeats the imagable and busy checks before
                            // the refresh task runs, passing flags -1.
                            if (doUpdate) updateMachineAssetSync(context, serialNumberPK, -1L);
                        }
                        catch (Exception e)
                        {
                            // A failed refresh is recorded on the asset, and on the owner with
                            // sub-status 2101, only when noReboot is true. It doesn't change
                            // returnValue.
                            if (noReboot)
                            {
                                try
                                {
                                    MachineOperations.setAssetSaveStatusFromException(context, serialNumberPK, e);
                                }
                                catch (Exception _e)
                                {
                                }
                                if ((machinePK != null) && (assetStatus != null))
                                {
                                    try
                                    {
                                        // Update Machine
                                        MachineStatus newStatus = new MachineStatus(machinePK, assetStatus.getStatus(), 2101, e.toString(), "", "", "", "", "", 0L, context.getActivityID());
                                        MachineOperations.setMachineStatus(context, newStatus);
                                    }
                                    catch (Exception _e)
                                    {
                                    }
                                }
                            }
                        }
                        break;

                    default :
                        break;
                }
            }
        }
        return returnValue;
    }

    /**
     * Wait for a disconnected machine to come back up.
     *
     * @param context context.
     * @param pk pk.
     * @exception ServiceException if an error occurs.
     */
    public static void waitForReboot(ActivityContext context, MachinePK pk) throws ServiceException
    {
        ConfigAction configAction = createConfigAction();
        try
        {
            // Only a machine at status 6 is waited on. Any other status returns without action.
            if (configAction.getMachineStatus(pk).getStatus() == 6)
            {
                LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Waiting for Reboot, ").append(pk.toString()).toString());
                // Polls the device manager until the machine reports up or the operation time runs
                // out. waitForMachineUp returns 0, 1 or 2.
                int result = waitForMachineUp(createDeviceMgr(), pk);
                // Status is read again after the wait and overwritten only if it is still 6, so a
                // status set by another operation during the wait is kept.
                if (configAction.getMachineStatus(pk).getStatus() == 6)
                {
                    MachineStatus newStatus;
                    switch (result)
                    {
                        // Result 0 sets status 1 with 2099. Results 1 and 2 keep status 6 with
                        // sub-status 2108.
                        case 0 :
                            newStatus = new MachineStatus(pk, 1, 2099, "", "", "", "", "", "", 0L, context.getActivityID());
                            break;

                        default :
                            newStatus = new MachineStatus(pk, 6, 2108, "", "", "", "", "", "", 0L, context.getActivityID());
                            break;
                    }
                    MachineOperations.setMachineStatus(context, newStatus);
                }
            }
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new InternalException("30-30", e);
        }
    }

    /**
     * Capture a machine image.
     *
     * @param context context.
     * @param pk pk.
     * @param imageData imageData.
     * @param storagePK a resource pool to use, or null if the standard should
     * be used.
     */
    static public void captureMachineImage(ActivityContext context, MachinePK pk, ImageData imageData, AllocStoragePK storagePK)
    {
        // This method never throws. Every failure is written to the machine status, and the flags
        // below record which cleanups the finally must do.
        AssetAction assetAction = null;
        BootMgr bootMgr = null;
        MachineAssetData asset = null;
        String machKey = null;
        boolean doneMaintenance = false;
        boolean needLicenseClean = false;
        boolean failed = false;
        try
        {
            assetAction = createAssetAction();
            ConfigAction configAction = createConfigAction();
            bootMgr = createBootMgr();

            MachineData machine = configAction.getMachineData(pk);

            asset = assetAction.findMachineAssetByOwner(pk);

            // saveWhileDown must return 4. Any other result fails with 34 and ends with sub-status
            // 2110 at status 4.
            if (MachineOperations.saveWhileDown(context, pk) != 4)
            {
                throw new ServiceException(34, machine.getHostName(), asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "");
            }

            // Status 7 with 2021 marks the capture in progress before the control software wait.
            MachineOperations.setMachineStatus(context, new MachineStatus(pk, 7, 2021, "", "", "", "", "", "", 0L, context.getActivityID()));

            waitForControlSoftware(context, asset.getPK(), (String) null);

            // An existing allocation key is reused and left in place. Only a key created here
            // through enterMaintenance is exited and cleared in finally.
            machKey = assetAction.getMachAllocKey(asset.getPK());
            if ((machKey == null) || machKey.length() == 0)
            {
                machKey = bootMgr.enterMaintenance(assetAction.getBootKey(asset.getPK()));
                doneMaintenance = true;
                assetAction.setMachAllocKey(asset.getPK(), machKey);
            }

            MachineStatusUpdater statusSaver = new MachineStatusUpdater(context, pk, 7, 2023);

            // Once the image record exists, needLicenseClean lets a later failure delete it
            // through removeImageInternal.
            prepareAssetForImage(context, asset.getPK(), imageData);
            needLicenseClean = true;
            try
            {
                saveImage(context, machKey, asset.getPK(), imageData, statusSaver, storagePK);
            }
            finally
            {
                try
                {
                    // The allocation is freed on reboot whether the save succeeded or failed, and
                    // a failure to free it is ignored.
                    bootMgr.freeOnRebootMachine(machKey);
                }
                catch (Exception _e)
                {
                }
            }
            // Status 4 with 2099 is written only after the save has returned.
            MachineOperations.setMachineStatus(context, new MachineStatus(pk, 4, 2099, "", "", "", "", "", "", 0L, context.getActivityID()));

            // Activity message 6089 logs use 6107 and 6090 logs use 6108, with the new image name.
            // Other messages log nothing.
            if (context.getFirstActivityMessageID() == 6089)
                MachineOperations.logMachineUse(context, pk, 6107, imageData.getImageName(), true);
            else if (context.getFirstActivityMessageID() == 6090)
                MachineOperations.logMachineUse(context, pk, 6108, imageData.getImageName(), true);
        }
        catch (ServiceException e)
        {
            failed = true;
            switch (e.getCode())
            {
                // Code -7 is dropped without any status write. Code 34 sets status 4 with
                // sub-status 2110, and other codes go through reportMachineError, which also sets
                // status 4.
                case -7 :
                    break;

                case 34 :
                    setMachineErrorStatus(context, pk, 2110, e);
                    break;

                default :
                    reportMachineError(context, pk, e);
                    break;
            }
        }
        catch (Exception e)
        {
            failed = true;
            reportMachineError(context, pk, e);
        }
        finally
        {
            // The image record is removed only when it was created and the capture failed. A
            // successful capture keeps it.
            if (needLicenseClean && failed)
            {
                try
                {
                    DeviceServiceFacade.removeImageInternal(context, imageData.getPK(), true);
                }
                catch (Exception _re)
                {
                }
            }
            // Maintenance is exited, and the stored key cleared, only when this call entered it. A
            // key found already set is left alone.
            if (doneMaintenance)
            {
                try
                {
                    bootMgr.exitMaintenance(machKey);
                }
                catch (Exception _e)
                {
                }
                try
                {
                    assetAction.setMachAllocKey(asset.getPK(), "");
                }
                catch (Exception _e)
                {
                }
            }
        }
    }

    /**
     * Perform a save operation on an asset.
     *
     * @param context context for operation.
     * @param serialNumber asset pk.
     * @param imageData image data.
     * @param storagePK a resource pool to use, or null if the standard should
     * be used.
     */
    static public void captureAssetImage(ActivityContext context, MachineAssetPK serialNumber, ImageData imageData, AllocStoragePK storagePK)
    {
        AssetAction assetAction = null;
        BootMgr bootMgr = null;
        String machKey = null;
        boolean doneMaintenance = false;
        boolean needLicenseClean = false;
        boolean failed = false;
        try
        {
            // Mirrors captureMachineImage for an asset without machine status handling. Progress
            // and errors go to the asset's save status.
            assetAction = createAssetAction();
            ConfigAction configAction = createConfigAction();
            bootMgr = createBootMgr();
            MachineAssetData asset = assetAction.getMachineAssetData(serialNumber);
            String accName = asset.getOwningAccountName();
            String labName = asset.getOwningLabName();
            // An owner account of *any* or null blanks both account and lab. A lab of *any* or
            // null blanks only the lab.
            if (accName == null || accName.equals("*any*"))
            {
                accName = "";
                labName = "";
            }
            if (labName == null || labName.equals("*any*"))
            {
                labName = "";
            }
            // An owning machine overrides both names with the account and lab of the machine key.
            if (asset.getMachinePK() != null && asset.getMachinePK().getID() != -1)
            {
                accName = asset.getMachinePK().getAccountName();
                labName = asset.getMachinePK().getLabName();
            }
            String eventInfo = new StringBuffer().append("arch=").append(asset.getArch()).append(";snapshotName=").append(imageData.getImageName()).toString();
            try
            {
                // Failures looking up the type label are ignored and leave type out of the event
                // text. A null label becomes unknown.
                String type = com.dallenix.services.viewmgr.query.ViewDataFacade.getEnumDesc(context, new EnumDescPK(2019L)).getLabel(asset.getType());
                if (type == null) type = "unknown";
                eventInfo = new StringBuffer().append(eventInfo).append(";type=").append(type).toString();
            }
            catch (Exception _e)
            {
            }
            try
            {
                // Server id and host name are added only for an owned asset. A lookup failure
                // keeps whatever text was built so far.
                if (asset.getMachinePK() != null && asset.getMachinePK().getID() != -1)
                {
                    eventInfo = new StringBuffer().append(eventInfo).append(";serverid=").append(asset.getMachinePK().getID()).toString();
                    MachineData machineData = configAction.getMachineData(asset.getMachinePK());
                    eventInfo = new StringBuffer().append(eventInfo).append(";hostname=").append(machineData.getHostName()).toString();
                }
            }
            catch (Exception _e)
            {
            }
            // The event gives the serial number as host and the asset model and description in the
            // image and base OS slots.
            addAccountEvent(context, accName, labName, asset.getSerialNumber(), asset.getPK().getID(), 12, 5, 4057, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), imageData.getImageName(), "", eventInfo, 0L);

            // Mark as in progress
            MachineOperations.beginAssetSave(context, serialNumber);
            // Save status 3002 marks the capture in progress, right after beginAssetSave and
            // before the control software wait.
            MachineOperations.setAssetSaveStatus(context, serialNumber, 3002, "", "", "", "", "", "");

            // Make sure we can use the control software
            waitForControlSoftware(context, serialNumber, (String) null);

            // As in captureMachineImage, an existing key is reused and only a key made here is
            // exited and cleared in finally.
            machKey = assetAction.getMachAllocKey(serialNumber);
            if (machKey == null || machKey.length() == 0)
            {
                machKey = bootMgr.enterMaintenance(assetAction.getBootKey(serialNumber));
                doneMaintenance = true;
                assetAction.setMachAllocKey(serialNumber, machKey);
            }

            AssetStatusSaver statusSaver = new AssetStatusSaver(context, serialNumber);

            // Creates the image record. From here on, a failure makes finally remove it.
            prepareAssetForImage(context, serialNumber, imageData);
            needLicenseClean = true;
            try
            {
                saveImage(context, machKey, serialNumber, imageData, statusSaver, storagePK);
            }
            finally
            {
                try
                {
                    // The allocation is freed on reboot on both success and failure, and errors
                    // are ignored.
                    bootMgr.freeOnRebootMachine(machKey);
                }
                catch (Exception _e)
                {
                }
            }

            // Report success
            MachineOperations.setAssetSaveStatus(context, serialNumber, 3099, "", "", "", "", "", "");

            // Only activity message 6091 adds the asset activity event 6109 with the image name.
            if (context.getFirstActivityMessageID() == 6091)
                assetAction.addMachineAssetActivityEvent(context, asset, 6109, imageData.getImageName(), true);
        }
        catch (ServiceException e)
        {
            failed = true;
            switch (e.getCode())
            {
                // Code -7 is dropped. Every other failure goes to the asset's save status through
                // reportAssetError.
                case -7 :
                    break;

                default :
                    reportAssetError(context, serialNumber, e);
                    break;
            }
        }
        catch (Exception e)
        {
            failed = true;
            reportAssetError(context, serialNumber, e);
        }
        finally
        {
            // Removes the image record only when it was created and the capture failed.
            if (needLicenseClean && failed)
            {
                try
                {
                    DeviceServiceFacade.removeImageInternal(context, imageData.getPK(), true);
                }
                catch (Exception _re)
                {
                }
            }
            // Exits maintenance and clears the asset's key only when this call entered
            // maintenance.
            if (doneMaintenance)
            {
                try
                {
                    bootMgr.exitMaintenance(machKey);
                }
                catch (Exception _e)
                {
                }
                try
                {
                    assetAction.setMachAllocKey(serialNumber, "");
                }
                catch (Exception _re)
                {
                }
            }
        }
    }

    /**
     * Add the machine to the device manager, reboot it and wait for it to
     * come up.
     *
     * @param context context op occurs on.
     * @param machinePK pk for boot info.
     * @param configAction config interface.
     * @param imageData image record
     * @param bootMgr boot interface.
     * @param machKey machine allocation key.
     * @param assAlloc allocation key returned by the image load.
     * @exception Exception if problem occurs
     * @return the new machine state.
     */
    static private int rebootAndVerifyMachine(ActivityContext context, MachinePK machinePK, ConfigAction configAction, ImageData imageData, BootMgr bootMgr, String machKey, String assAlloc) throws Exception
    {
        // Sets status 2 with sub-status 2007. setMachineStatus throws -7 if the machine is already
        // at a different status of 1 or 4, which stops the sequence before any device change.
        setMachineStatus(context, machinePK, configAction, 2, 2007, null);
        configAction.getLabStoragePoolKey(machinePK.getLabPK());
        MachineData machine = configAction.getMachineData(machinePK);
        AssetAction assetAction = createAssetAction();
        assetAction.getBaseOSData(imageData.getBaseOSPK());
        DeviceMgr deviceMgr = createDeviceMgr();
        try
        {
            // A device configuration error becomes 65 with the host name. Any other failure
            // becomes 30-21.
            deviceMgr.dmAddDevice(machinePK);
        }
        catch (com.dallenix.services.devicemgr.errors.DeviceConfigException dce)
        {
            throw new ServiceException(65, machine.getHostName(), "", "", "", "");
        }
        catch (Exception e)
        {
            throw new InternalException("30-21", e);
        }
        try
        {
            // A topology failure removes the just-added device through a second DeviceMgr before
            // throwing 65 or 30-22, so no device is left behind without topology.
            deviceMgr.dmAddTopo(machinePK);
        }
        catch (com.dallenix.services.devicemgr.errors.DeviceConfigException dce)
        {
            DeviceMgr deviceMgr2 = createDeviceMgr();
            try
            {
                deviceMgr2.dmRemoveDevice(machinePK);
            }
            catch (RemoteException _re)
            {
            }
            throw new ServiceException(65, machine.getHostName(), "", "", "", "");
        }
        catch (Exception e)
        {
            DeviceMgr deviceMgr2 = createDeviceMgr();
            try
            {
                deviceMgr2.dmRemoveDevice(machinePK);
            }
            catch (RemoteException _re)
            {
            }
            throw new InternalException("30-22", e);
        }

        // Clear the DDTP signature
        configAction.setDDTPSig(machinePK, "");
        // Waits for the end-load delay after the DDTP signature is cleared and before the reboot
        // is requested.
        MachineOperations.waitForMachineIdle(machinePK, DeviceServiceSettings.getEndLoadWaitMillis());

        MachineAssetData asset = null;
        try
        {
            // A lookup failure leaves asset null, and a deploy error then reports 158 without
            // asset details.
            asset = assetAction.findMachineAssetByOwner(machinePK);
        }
        catch (Exception e)
        {
        }
        LoggingMgr.log(2, null, 1, 0, "Rebooting machine....");
        try
        {
            // A boot deploy error becomes 158. Any other reboot failure becomes 30-23.
            bootMgr.rebootMachine(machKey);
        }
        catch (com.dallenix.services.bootmgr.errors.BootMgrDeployException e)
        {
            if (asset != null) throw new ServiceException(158, asset.getSerialNumber(), asset.getModel(), asset.getDescription(), "", "");
            else throw new ServiceException(158, "", "", "", "", "");
        }
        catch (Exception e)
        {
            throw new InternalException("30-23", e);
        }
        // Three waits in order: the status change delay, a network reconnect, then the start wait
        // before polling for up.
        MachineOperations.waitForMachineIdle(machinePK, DeviceServiceSettings.getStatusChangeMillis());
        NetworkConfigurator.reconnectMachine(machinePK);
        MachineOperations.waitForMachineIdle(machinePK, DeviceServiceSettings.getStartWaitRebootMillis());
        LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Looking for rebooted machine: ").append(machinePK.toString()).toString());
        // Result 0 maps to status 1. Result 2 (timeout) throws -8, which startUpMachine may turn
        // into status 6. Result 1 (check skipped) maps to status 6.
        switch (waitForMachineUp(deviceMgr, machinePK))
        {
            case 0 :
                return 1;

            case 2 :
                throw new ServiceException(-8, "", "", "", "", "");

            default :
                return 6;
        }
    }

    /**
     * Boots machine with loading or personalizing steps.
     *
     * @param machinePK machine.
     * @param configAction config interface.
     * @param imageData image being launched.
     * @param flags start-up flags.
     * @param synchronous set to <code>true</code> for sync op.
     * @return state to be entered on completion.
     * @exception Exception if problem occurs
     */
    static private int bootMachineWithImage(ActivityContext context, MachinePK machinePK, ConfigAction configAction, ImageData imageData, long flags, boolean synchronous) throws Exception
    {
        BootMgr bootMgr = createBootMgr();
        AssetAction assetAction = createAssetAction();
        // Needs an owned asset. A machine without one fails here with the lookup's
        // ServiceException.
        MachineAssetData asset = assetAction.findMachineAssetByOwner(machinePK);

        NetworkConfigurator.connectManageableNICs(asset);

        MachineData machine = configAction.getMachineData(machinePK);
        String machKey = configAction.getMachAllocKey(machinePK);
        boolean hasImagable = hasImagableDisk(asset);
        // A load is asked for with flag bit 1 on a loadable image. Flag bit 2 disables the
        // machine's own load-on-startup setting. For example, flags 2 with bit 1 clear skips the
        // load.
        boolean loadImage = ((flags & 1L) != 0) && imageData.isLoadable();
        boolean loadOnStartUpAllowed = (flags & 2L) == 0;
        String assAlloc = null;

        // Loading also needs an imagable disk. Without one both paths only log and go on to boot.
        if (hasImagable && ((loadOnStartUpAllowed && machine.getLoadOnStartUp()) || loadImage))
        {
            // Status is 11 for a synchronous start and 2 otherwise. Load-on-startup is then saved
            // as true before loading; startUpMachine clears it only at the end of a successful
            // start.
            setMachineStatus(context, machinePK, configAction, synchronous ? 11 : 2, 2005, null);
            machine.setLoadOnStartUp(true);
            DeviceServiceFacade.updateMachine(context, machine);
            MachineStatusUpdater daemonStatus;
            if (synchronous) daemonStatus = new MachineStatusUpdater(context, machinePK, 11, 2006);
            else daemonStatus = new MachineStatusUpdater(context, machinePK, 2, 2006);
            // assAlloc from the load is passed to the OS hooks and the reboot. It stays null when
            // nothing was loaded.
            assAlloc = DeviceImageOps.loadImage(context, machKey, imageData, daemonStatus, machine);
        }
        else if (hasImagable)
        {
            LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Image load skipped for ").append(machinePK).toString());
        }
        else
        {
            LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("No imagable disks for ").append(machinePK).toString());
        }

        // Only an asynchronous start boots locally here. A synchronous start returns 4 below,
        // without booting or rebooting.
        if (!synchronous) bootMgr.bootLocal(machKey);

        // Personalization runs when always-personalize is on, or when the machine asks for it and
        // flag bit 4 is clear. getMachineInfo supplies the mods string for the OS hooks.
        if (DeviceServiceSettings.isAlwaysPersonalize() || (machine.getPersonalize() && ((flags & 4L) == 0)))
        {
            BaseOSData baseOSData = assetAction.getBaseOSData(imageData.getBaseOSPK());
            String mods = getMachineInfo(machinePK);
            LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("OS mods: ").append(mods).toString());
            MachineStatusUpdater daemonStatus;
            if (synchronous) daemonStatus = new MachineStatusUpdater(context, machinePK, 11, 2006);
            else daemonStatus = new MachineStatusUpdater(context, machinePK, 2, 2006);

            DeviceImageOps.addOsHooks(context, machKey, baseOSData, assAlloc, mods, daemonStatus);
        }

        if (synchronous) return 4;

        // Only the asynchronous path reaches the reboot. Its result, 1 or 6, becomes the final
        // status.
        return rebootAndVerifyMachine(context, machinePK, configAction, imageData, bootMgr, machKey, assAlloc);
    }

    /**
     * Shut down, reboot or save a machine and set its resulting state.
     *
     * @param context the context/user performing the operation.
     * @param pk the primary key of the machine to shut down or reboot.
     * @param shutDown shutting down.
     * @param newImage image to be created, or null.
     * @param storagePK a resource pool to use, or null if the standard should
     * be used.
     */
    static public void changeMachineState(ActivityContext context, MachinePK pk, boolean shutDown, ImageData newImage, AllocStoragePK storagePK)
    {
        ConfigAction configAction;
        try
        {
            // If the config action can't be created, the failure is logged and the method returns
            // without changing any status.
            configAction = createConfigAction();
        }
        catch (ServiceException e)
        {
            LoggingMgr.log(2, null, 1, e, null);
            return;
        }
        try
        {
            int outcome;
            // The outcome from MachineOperations picks the path: shutdown, save when an image is
            // given, otherwise reboot.
            if (shutDown) outcome = MachineOperations.shutdown(context, pk);
            else if (newImage != null) outcome = MachineOperations.save(context, pk);
            else outcome = MachineOperations.reboot(context, pk);
            // Outcomes 1 and 4 go on to the reboot or save work, with outcome 4 passed as isUp.
            // Outcome 6 resets the machine and sets asset status 3108. Any other outcome is left
            // to finally.
            if ((outcome != 1) && (outcome != 4))
            {
                if (outcome == 6)
                {
                    // The asset key is read before resetMachine releases the machine.
                    // waitForControlSoftware later clears status 3108 back to 0.
                    MachineAssetPK assetPK = createAssetAction().findMachineAssetByOwner(pk).getPK();
                    resetMachine(context, pk, DeviceServiceSettings.isPowerAutoCycle());
                    setMachineStatus(context, pk, configAction, 4, 2099, null);
                    MachineOperations.setAssetSaveStatus(context, assetPK, 3108, "", "", "", "", "", "");
                }
            }
            else
            {
                // saveImageOnMachine throws -47 after it has recorded a failed save itself, and
                // the switch below ignores that code.
                saveImageOnMachine(context, pk, shutDown, newImage, configAction, storagePK, outcome == 4);
                if (shutDown) setMachineStatus(context, pk, configAction, 4, 2099, null);
                else setMachineStatus(context, pk, configAction, 1, 2099, null);
            }
            // Activity messages 6086 and 6087 log plain uses. 6089 and 6090 log the new image
            // name.
            if (context.getFirstActivityMessageID() == 6086)
            {
                MachineOperations.logMachineUse(context, pk, 6105, "", true);
            }
            else if (context.getFirstActivityMessageID() == 6087)
            {
                MachineOperations.logMachineUse(context, pk, 6106, "", true);
            }
            else if (context.getFirstActivityMessageID() == 6089)
            {
                MachineOperations.logMachineUse(context, pk, 6107, newImage.getImageName(), true);
            }
            else if (context.getFirstActivityMessageID() == 6090)
            {
                MachineOperations.logMachineUse(context, pk, 6108, newImage.getImageName(), true);
            }
        }
        catch (ServiceException e)
        {
            switch (e.getCode())
            {
                // -47 comes after saveImageOnMachine has already written a failure status, and -7
                // from setMachineStatus refusing to leave a different status of 1 or 4. Neither is
                // reported again.
                case -47 :
                case -7 :
                    break;

                case -8 :
                    // When disconnected machines are allowed, a -8 timeout sets status 6. A reboot
                    // sub-status is kept, and any other becomes 2108.
                    if (DeviceServiceSettings.isAllowDisconnected())
                    {
                        LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Marking server as disconnected ").append(pk.getID()).toString());
                        try
                        {
                            MachineStatus newStatus = configAction.getMachineStatus(pk);
                            int subStatus = newStatus.getSubStatus();
                            if (!isRebootSubStatus(subStatus)) subStatus = 2108;
                            setMachineStatus(context, pk, configAction, 6, subStatus, newStatus.getStatusInfo());
                        }
                        catch (Exception _e)
                        {
                            try
                            {
                                setMachineStatus(context, pk, configAction, 6, 2108, "");
                            }
                            catch (Exception _e2)
                            {
                            }
                        }
                    }
                    else
                    {
                        reportShutdownError(context, pk, configAction, e);
                    }
                    break;

                // Code 48 means no asset. The machine is set to status 4 with sub-status 2115, and
                // a failed write is only logged.
                case 48 :
                    try
                    {
                        MachineOperations.setMachineStatus(context, new MachineStatus(pk, 4, 2115, "", "", "", "", "", "", 0L, context.getActivityID()));
                    }
                    catch (ServiceException _e2)
                    {
                        LoggingMgr.log(2, null, 1, _e2, null);
                    }
                    break;

                default :
                    reportShutdownError(context, pk, configAction, e);
                    break;
            }
        }
        catch (Exception e)
        {
            reportShutdownError(context, pk, configAction, e);
        }
        finally
        {
            try
            {
                // A machine left at a status other than 1, 6 or 4 goes to 4 when auto-cycle is on
                // for a plain reboot or shutdown, or when isNotPersonalized is false for a save.
                // Otherwise it goes to 1. Sub-status and info are copied.
                MachineStatus status = configAction.getMachineStatus(pk);
                if ((status.getStatus() != 1) && (status.getStatus() != 6) && (status.getStatus() != 4))
                {
                    int destStatus;
                    if ((DeviceServiceSettings.isPowerAutoCycle() && (newImage == null)) || (!DeviceServiceSettings.isNotPersonalized() && (newImage != null)))
                    {
                        destStatus = 4;
                    }
                    else
                    {
                        destStatus = 1;
                    }
                    MachineOperations.setMachineStatus(context, new MachineStatus(pk, destStatus, status.getSubStatus(), status.getStatusInfo(), status.getStatusParam1(), status.getStatusParam2(), status.getStatusParam3(), status.getStatusParam4(), status.getStatusParam5(), 0L, context.getActivityID()));
                    // A machine settled at 4 here is also released through MachineAssetAllocator.
                    if (destStatus == 4) MachineAssetAllocator.releaseMachine(context, pk, false);
                }
            }
            catch (Exception _e)
            {
                LoggingMgr.log(2, null, 1, _e, "Could not reset the status back to UP.");
            }
            if (shutDown) LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Machine ").append(pk.getID()).append(" is down.").toString());
            else LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Machine ").append(pk.getID()).append(" is up.").toString());
        }
    }

    /**
     * Reboot a machine for a reboot, a save, or a capture. Runs the image's
     * reboot mobile code for custom save reboots.
     *
     * @param context context.
     * @param machinePK machine.
     * @param shutDown if <code>true</code> no boot local.
     * @param configAction configmgr action.
     * @param maintKey the machine allocation key.
     * @param imageData not null if for capture/save.
     * @exception Exception if an error occurs.
     */
    private static void rebootMachineForImage(ActivityContext context, MachinePK machinePK, boolean shutDown, ConfigAction configAction, String maintKey, ImageData imageData) throws Exception
    {
        // A machine without a boot image fails with 137 before any device action.
        MachineData machine = configAction.getMachineData(machinePK);
        boolean isSave = imageData != null;
        if (machine.getBootImagePK() == null)
        {
            throw new ServiceException(137, machine.getHostName(), "", "", "", "");
        }
        configAction.getImageData(machine.getBootImagePK());
        validateOwnedAsset(machinePK);
        AssetAction assetAction = createAssetAction();
        DeviceMgr deviceMgr = createDeviceMgr();
        BootMgr bootMgr = createBootMgr();
        // For a plain reboot or shutdown, the allocation is freed on reboot (shutdown) or set to
        // boot locally (reboot). Failures are only logged.
        if (!isSave)
        {
            try
            {
                if (shutDown) bootMgr.freeOnRebootMachine(maintKey);
                else bootMgr.bootLocal(maintKey);
            }
            catch (Exception _re)
            {
                LoggingMgr.log(2, null, 1, _re, null);
            }
        }
        // Needs an owned asset. The lookup's exception propagates, before any reboot, when there
        // is none.
        MachineAssetData asset = assetAction.findMachineAssetByOwner(machinePK);
        try
        {
            // A custom reboot through mobile code applies only to saves whose image has flag bit
            // 2. It runs with synchronous false, and a false result fails with -9.
            if ((imageData != null) && ((imageData.getFlags() & 2L) != 0) && isSave)
            {
                LoggingMgr.log(2, null, 3, 0, new StringBuffer().append("Custom save reboot (DM) ").append(machinePK.toString()).append(" with \"").append(imageData.getRebootCodeName()).append("\"").toString());
                MachineStatus oldStatus = configAction.getMachineStatus(machinePK);
                if (!runMobileCodeOnAsset(context, imageData.getRebootCodeName(), asset.getPK(), imageData.getRebootCodeArgs(), false, false, 0, "", false))
                {
                    throw new ServiceException(-9, imageData.getRebootCodeName(), "", "", "", "", new StringBuffer().append("Failed to reboot the server ").append(machinePK.toString()).append(" with \"").append(imageData.getRebootCodeName()).append("\"").toString());
                }
                // Writes back the status read before the code ran, so the saved status survives
                // the code run.
                if (oldStatus != null)
                {
                    MachineOperations.setMachineStatus(context, oldStatus);
                }
            }
            else
            {
                LoggingMgr.log(2, null, 3, 0, new StringBuffer().append("Reboot ").append(isSave ? "for save " : "").append("(DM) ").append(machinePK.toString()).toString());
                // The second argument is true for a shutdown or a save, and false only for a plain
                // reboot.
                deviceMgr.dmRebootDevice(machinePK, shutDown || isSave, 1);
            }
            LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Successfully rebooted (DM) server: ").append(machinePK.toString()).toString());
        }
        catch (Exception e)
        {
            LoggingMgr.log(2, null, 1, e, new StringBuffer().append("Reboot (DM) failed because ").append(e.toString()).toString());
            // During a shutdown, reboot failures are logged and ignored. For a reboot or save they
            // throw, keeping a ServiceException or wrapping others as -10.
            if (!shutDown)
            {
                if (e instanceof ServiceException) throw e;
                else throw new ServiceException(-10, "", "", "", "", "", new StringBuffer().append("Failed to reboot the server ").append(machinePK.toString()).toString());
            }
        }
        // Follow-up steps by mode: a shutdown reconnects manageable NICs and removes the device, a
        // reboot waits for the machine to come up, and a save reconnects manageable NICs. Errors
        // are logged, not thrown.
        if (shutDown)
        {
            try
            {
                NetworkConfigurator.connectManageableNICs(asset);
            }
            catch (Exception _e)
            {
                LoggingMgr.log(2, null, 1, _e, null);
            }
            try
            {
                deviceMgr.dmRemoveDevice(machinePK);
            }
            catch (Exception _e)
            {
                LoggingMgr.log(2, null, 1, _e, null);
            }
        }
        else if (!isSave)
        {
            try
            {
                try
                {
                    MachineOperations.waitForMachineIdle(machinePK, DeviceServiceSettings.getStartWaitRebootMillis());
                }
                catch (Exception e)
                {
                }
                LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Waiting for Reboot, ").append(machinePK.toString()).toString());
                waitForMachineUp(deviceMgr, machinePK);
            }
            catch (Exception _te)
            {
                LoggingMgr.log(2, null, 1, _te, null);
            }
        }
        else
        {
            try
            {
                NetworkConfigurator.connectManageableNICs(asset);
            }
            catch (Exception _e)
            {
                LoggingMgr.log(2, null, 1, _e, null);
            }
        }
    }

    /**
     * Perform a reboot, shutdown or save op on a machine.
     *
     * @param context the context/user performing the operation.
     * @param machinePK pk of machine.
     * @param shutDown to be halted.
     * @param newImage image to save, or null.
     * @param configAction ConfigAction.
     * @param storagePK a resource pool to use, or null if the standard should
     * be used.
     * @param isUp true if the machine was down when the op began.
     */
    static private void saveImageOnMachine(ActivityContext context, MachinePK machinePK, boolean shutDown, ImageData newImage, ConfigAction configAction, AllocStoragePK storagePK, boolean isUp) throws Exception
    {
        // A machine without a boot image fails with 137, with an extra empty argument compared to
        // the other 137 errors.
        MachineData machine = configAction.getMachineData(machinePK);
        if (machine.getBootImagePK() == null)
        {
            throw new ServiceException(137, machine.getHostName(), "", "", "", "", "");
        }
        ImageData imgData = configAction.getImageData(machine.getBootImagePK());
        validateOwnedAsset(machinePK);
        AssetAction assetAction = createAssetAction();
        // Needs an owned asset. Its key is used for allocation, save status and the control
        // software wait in finally.
        MachineAssetPK assetPK = assetAction.findMachineAssetByOwner(machinePK).getPK();
        // set while the new image record must be removed on failure
        boolean guardedSave = false;
        try
        {
            BootMgr bootMgr = createBootMgr();
            String machKey = configAction.getMachAllocKey(machinePK);
            int mode;
            // Mode becomes the machine status while the operation runs: 3 for shutdown, 8 for
            // save, 5 for reboot.
            if (shutDown) mode = 3;
            else if (newImage != null) mode = 8;
            else mode = 5;
            ImageMgr imageMgr = null;
            String assAlloc = null;
            try
            {
                if (newImage != null)
                {
                    allocateIpForAsset(context, assetPK);
                    // Creates the image record. guardedSave then makes finally remove it unless
                    // the save completes.
                    prepareAssetForImage(context, assetPK, newImage);
                    guardedSave = true;
                    // Can throw -7 when the machine is already at a different status of 1 or 4.
                    // The record is then removed by finally.
                    setMachineStatus(context, machinePK, configAction, mode, 2021, null);
                    try
                    {
                        imageMgr = createImageMgr();
                        if (shutDown) bootMgr.freeOnRebootMachine(machKey);
                        MachineStatusUpdater daemonStatus = new MachineStatusUpdater(context, machinePK, mode, 2021);
                        // When isUp is false, maintenance is armed to start on the coming reboot.
                        // When isUp is true, the asset allocation is ensured and the key read
                        // again.
                        if (!isUp)
                        {
                            assAlloc = DeviceImageOps.maintOnReboot(machKey, imageMgr, daemonStatus);
                        }
                        else
                        {
                            MachineAssetAllocator.ensureAssetAllocated(context, machinePK, -1L);
                            machKey = configAction.getMachAllocKey(machinePK);
                        }
                    }
                    catch (Exception _e_2)
                    {
                        LoggingMgr.log(5, null, 1, _e_2, "Exception occurred while trying to enter maintenence mode on reboot (1)");
                        // Any failure while arming maintenance becomes -6, naming the image.
                        throw new ServiceException(-6, newImage.getImageName(), "", "", "", "", _e_2.toString());
                    }
                }
                // A reboot happens only when isUp is false. In the isUp case the save runs without
                // one.
                if (!isUp)
                {
                    rebootMachineForImage(context, machinePK, shutDown, configAction, machKey, newImage);
                }
            }
            catch (Exception _ef)
            {
                // If maintenance-on-reboot was armed and a later step failed, bootLocalAfterFree
                // undoes it before the exception goes on.
                if (assAlloc != null) DeviceImageOps.bootLocalAfterFree(machKey, imageMgr, assAlloc);
                throw _ef;
            }
            if (newImage != null)
            {
                boolean saveFailed = false;
                Exception postSaveException = null;
                boolean maintenanceExited = false;
                try
                {
                    if (!isUp)
                    {
                        // Waits for maintenance mode on the rebooted machine, reporting progress
                        // with sub-status 2021.
                        DeviceImageOps.enterMaintenanceMode(context, machKey, imageMgr, assAlloc, new MachineStatusUpdater(context, machinePK, mode, 2021));
                    }
                    try
                    {
                        // Uses the requested pool, or the pool of the current boot image's
                        // package.
                        AllocStoragePK allocStoragePK = resolveStoragePK(storagePK, configAction, imgData);
                        saveImage(context, machKey, assetPK, newImage, new MachineStatusUpdater(context, machinePK, mode, 2023), allocStoragePK);
                        // guardedSave is cleared once the save succeeds. This happens directly
                        // when saved config isn't used and the scope isn't 1, otherwise after
                        // finishSaveImage. An old boot image of scope 1 is then removed.
                        if (!DeviceServiceSettings.isUseSavedConfig() && (newImage.getScope() != 1))
                        {
                            guardedSave = false;
                        }
                        else
                        {
                            configAction.finishSaveImage(context, machinePK, newImage);
                            guardedSave = false;
                            if (imgData.getScope() == 1)
                            {
                                DeviceServiceFacade.removeImageInternal(context, imgData.getPK(), true);
                            }
                        }
                        MachineOperations.setAssetSaveStatus(context, assetPK, 3099, "", "", "", "", "", "");
                    }
                    catch (Exception _e)
                    {
                        // After a failed save, shutDown is forced true when isNotPersonalized is
                        // false, and maintenance is simply exited. Otherwise the machine reboots
                        // out of maintenance, is allocated again and is powered off if auto-cycle
                        // is on.
                        if (!DeviceServiceSettings.isNotPersonalized()) shutDown = true;
                        if (!shutDown)
                        {
                            try
                            {
                                setMachineStatus(context, machinePK, configAction, mode, 2024, null);
                            }
                            catch (Exception _e_3)
                            {
                                LoggingMgr.log(2, null, 1, _e_3, null);
                            }
                            try
                            {
                                MachineOperations.waitForMachineIdle(machinePK, DeviceServiceSettings.getStartWaitRebootMillis());
                                bootMgr.exitMaintenanceByReboot(machKey);
                                maintenanceExited = true;
                            }
                            catch (Exception _e_4)
                            {
                                LoggingMgr.log(2, null, 1, _e_4, null);
                            }
                            try
                            {
                                bootMgr.allocMachineByKey(assetAction.getBootKey(assetPK), null);
                            }
                            catch (Exception _e_5)
                            {
                                LoggingMgr.log(2, null, 1, _e_5, null);
                            }
                            try
                            {
                                if (DeviceServiceSettings.isPowerAutoCycle()) DevicePowerControl.powerOffDevice(context, assetPK);
                            }
                            catch (Exception _pe)
                            {
                            }
                        }
                        else
                        {
                            try
                            {
                                bootMgr.exitMaintenance(machKey);
                                maintenanceExited = true;
                            }
                            catch (Exception _ex)
                            {
                                LoggingMgr.log(2, null, 1, _ex, null);
                            }
                        }
                        // The failure is held rather than thrown, so the machine is first brought
                        // back to a known state. It is raised as -47 further down.
                        saveFailed = true;
                        postSaveException = _e;
                    }
                }
                catch (Exception _e_6)
                {
                    // Errors outside the inner save, such as entering maintenance, become -6 with
                    // the image name.
                    LoggingMgr.log(5, null, 1, _e_6, "Exception occurred while trying to enter maintenence mode on reboot (2)");
                    throw new ServiceException(-6, newImage.getImageName(), "", "", "", "", _e_6.toString());
                }
                // If the failure handling didn't exit maintenance, it is exited here: by reboot
                // for a reboot or save, plainly for a shutdown.
                if (!maintenanceExited)
                {
                    if (!shutDown)
                    {
                        // In the isUp case the device and topology are added again before the
                        // reboot. A topology failure removes the device, and a config error
                        // becomes 65.
                        if (isUp)
                        {
                            DeviceMgr deviceMgr2 = createDeviceMgr();
                            try
                            {
                                deviceMgr2.dmAddDevice(machinePK);
                                try
                                {
                                    deviceMgr2.dmAddTopo(machinePK);
                                }
                                catch (Exception hf)
                                {
                                    try
                                    {
                                        deviceMgr2.dmRemoveDevice(machinePK);
                                    }
                                    catch (RemoteException _re)
                                    {
                                    }
                                    throw hf;
                                }
                            }
                            catch (Exception _e)
                            {
                                if (_e instanceof com.dallenix.services.devicemgr.errors.DeviceConfigException) throw new ServiceException(65, machine.getHostName(), "", "", "", "");
                                throw new InternalException("30-22", _e);
                            }
                        }
                        bootMgr.exitMaintenanceByReboot(machKey);
                    }
                    else
                    {
                        bootMgr.exitMaintenance(machKey);
                    }
                }
                int maintState = -1;
                // Unless shutting down, waits for the machine to come up. A timeout (2) throws -8,
                // and other wait errors are only logged.
                if (!shutDown)
                {
                    try
                    {
                        DeviceMgr deviceMgr = createDeviceMgr();
                        setMachineStatus(context, machinePK, configAction, mode, 2024, null);
                        NetworkConfigurator.reconnectMachine(machinePK);
                        LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Waiting for ").append(machinePK.toString()).append(" to come up after a save.").toString());
                        maintState = waitForMachineUp(deviceMgr, machinePK);
                    }
                    catch (Exception _ms)
                    {
                        LoggingMgr.log(2, null, 1, _ms, null);
                    }
                    if (maintState == 2)
                    {
                        throw new ServiceException(-8, "", "", "", "", "");
                    }
                }
                if (saveFailed)
                {
                    int endState;
                    // The end state after a failed save is 4 for a shutdown, otherwise 1 when the
                    // wait returned 0 and 6 when it did not.
                    if (shutDown) endState = 4;
                    else endState = (maintState == 0) ? 1 : 6;
                    try
                    {
                        if (shutDown) MachineAssetAllocator.releaseMachine(context, machinePK, false);
                    }
                    catch (Exception _pe_2)
                    {
                        LoggingMgr.log(2, null, 1, _pe_2, null);
                    }

                    if (postSaveException != null)
                    {
                        MachineOperations.setMachineStatusFromException(context, machinePK, endState, postSaveException);
                    }
                    else
                    {
                        MachineOperations.setMachineStatus(context, new MachineStatus(machinePK, endState, 2110, newImage.getImageName(), newImage.getImageName(), "", "", "", "", 0L, context.getActivityID()));
                    }

                    // -47 tells changeMachineState that the status is already written.
                    throw new ServiceException(-47, "", "", "", "", "");
                }
            }
            try
            {
                // A successful shutdown releases the machine. A release error is only logged.
                if (shutDown) MachineAssetAllocator.releaseMachine(context, machinePK, false);
            }
            catch (Exception _pe_5)
            {
                LoggingMgr.log(2, null, 1, _pe_5, null);
            }
        }
        finally
        {
            // A record still guarded at this point belongs to a failed save and is removed. Errors
            // are ignored.
            if (guardedSave)
            {
                try
                {
                    DeviceServiceFacade.removeImageInternal(context, newImage.getPK(), true);
                }
                catch (Exception _re)
                {
                }
            }
            // With wait-for-active-OS on, a shutdown ends only after the asset's control software
            // answers.
            if (shutDown && DeviceServiceSettings.isWaitForActiveOs())
            {
                waitForControlSoftware(context, assetPK, (String) null);
            }
        }
    }

    /**
     * Performs the necessary device component actions to start up a machine.
     * Note that the machine is only marked as being up once the start has been
     * performed successfully.
     *
     * @param context the context/user performing the start.
     * @param machinePK the primary key of the machine to bring up.
     * @param flags start-up flags.
     * @param synchronous set to <code>true</code> for sync op.
     */
    static public void startUpMachine(ActivityContext context, MachinePK machinePK, long flags, boolean synchronous)
    {
        // The in-progress status is 11 for synchronous starts and 2 otherwise, and it is passed to
        // the bootMachineWithImage status writes.
        int state = synchronous ? 11 : 2;
        ConfigAction configAction;
        try
        {
            // If the config action can't be created, the failure is logged and the method returns.
            // No status is written.
            configAction = createConfigAction();
        }
        catch (ServiceException e)
        {
            LoggingMgr.log(5, null, 1, e, "Failed to create action.");
            return;
        }
        try
        {
            // check before trying to start
            MachineData machine = configAction.getMachineData(machinePK);
            // The boot image is validated for this machine before any status change.
            DeviceServiceFacade.validateImageForMachine(context, machine.getBootImagePK(), machine, null);
            AssetAction assetAction = createAssetAction();
            try
            {
                // A machine without an asset (code 48) passes this wait. Other errors go to the
                // handlers below.
                waitForControlSoftware(context, assetAction.findMachineAssetByOwner(machinePK).getPK(), (String) null);
            }
            catch (ServiceException e)
            {
                if (e.getCode() != 48)
                {
                    throw e;
                }
            }
            catch (Exception e)
            {
                throw e;
            }
            LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Trying to start up ").append(machinePK.getID()).toString());
            ImageData lastImage = configAction.getMachinesImageData(machinePK);
            // A non-loadable image clears load-on-startup first, so the machine's saved setting
            // can't trigger a load in bootMachineWithImage.
            if (!(lastImage.isLoadable()))
            {
                configAction.clearLoadOnStartUp(machinePK);
            }
            // Status 2003 is written before the asset is allocated. A machine already at a
            // different status of 1 or 4 stops here with -7.
            setMachineStatus(context, machinePK, configAction, state, 2003, null);
            MachineAssetAllocator.ensureAssetAllocated(context, machinePK, -1L);
            // v is 4 for synchronous starts, and 1 or 6 from the reboot check otherwise.
            int v = bootMachineWithImage(context, machinePK, configAction, lastImage, flags, synchronous);
            boolean personalizationOn = DeviceServiceSettings.isPersonalizationOn();
            int substate = 2099;
            // With personalization on, a sub-status other than 2010 is replaced by 2011, unless it
            // is already one of the reboot sub-statuses, which is kept.
            if (personalizationOn)
            {
                MachineStatus status = configAction.getMachineStatus(machinePK);
                if (status.getSubStatus() != 2010)
                {
                    LoggingMgr.log(2, null, 1, 0, "Machine is up but personalization is not yet complete.");
                    if (!isRebootSubStatus(status.getSubStatus()))
                    {
                        substate = 2011;
                    }
                    else
                    {
                        substate = status.getSubStatus();
                    }
                }
            }
            setMachineStatus(context, machinePK, configAction, v, substate, null);
            // A synchronous start with activity message 6120 logs 6121. An asynchronous start with
            // 6085 logs 6104.
            if (synchronous)
            {
                if (context.getFirstActivityMessageID() == 6120)
                {
                    MachineOperations.logMachineUse(context, machinePK, 6121, "", true);
                }
            }
            else
            {
                if (context.getFirstActivityMessageID() == 6085) MachineOperations.logMachineUse(context, machinePK, 6104, "", true);
            }
            // Load-on-startup is cleared only after a full start, reversing the setting that
            // bootMachineWithImage saved.
            configAction.clearLoadOnStartUp(machinePK);
            LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Machine ").append(machinePK.getID()).append(" started up.").toString());
        }
        catch (ServiceException ex)
        {
            LoggingMgr.log(2, null, 1, ex, null);
            switch (ex.getCode())
            {
                case -8 :
                    // With disconnected machines allowed, a -8 timeout sets status 6. A reboot
                    // sub-status is kept, and any other becomes 2108.
                    if (DeviceServiceSettings.isAllowDisconnected())
                    {
                        LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Marking server as disconnected ").append(machinePK.getID()).toString());
                        try
                        {
                            MachineStatus status = configAction.getMachineStatus(machinePK);
                            int subStatus = status.getSubStatus();
                            if (!isRebootSubStatus(subStatus)) subStatus = 2108;
                            setMachineStatus(context, machinePK, configAction, 6, subStatus, status.getStatusInfo());
                        }
                        catch (Exception _e)
                        {
                            try
                            {
                                setMachineStatus(context, machinePK, configAction, 6, 2108, "");
                            }
                            catch (Exception _e2)
                            {
                            }
                        }
                    }
                    else
                    {
                        reportMachineError(context, machinePK, ex);
                    }
                    break;

                case -7 :
                    break;

                // A missing asset sets status 4 with sub-status 2115 and the exception text.
                case 48 :
                    setMachineErrorStatus(context, machinePK, 2115, ex);
                    break;

                default :
                    reportMachineError(context, machinePK, ex);
                    break;
            }
        }
        catch (Exception e)
        {
            LoggingMgr.log(2, null, 1, e, null);
            reportMachineError(context, machinePK, e);
        }
        finally
        {
            try
            {
                MachineStatus status = configAction.getMachineStatus(machinePK);
                // A failure status other than 1 or 6, without a reboot sub-status, marks the asset
                // 3106 and resets the machine. Otherwise the asset save status is cleared to 0.
                if (status.isFailure() && (status.getStatus() != 1) && (status.getStatus() != 6) && !isRebootSubStatus(status.getSubStatus()))
                {
                    if (synchronous) LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Error starting up machine ").append(machinePK.getID()).toString());
                    else LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Error loading image onto machine ").append(machinePK.getID()).toString());
                    try
                    {
                        MachineAssetPK assetPK = createAssetAction().findMachineAssetByOwner(machinePK).getPK();
                        MachineOperations.setAssetSaveStatus(context, assetPK, 3106, "", "", "", "", "", "");
                    }
                    catch (Exception e)
                    {
                    }
                    resetMachine(context, machinePK, DeviceServiceSettings.isPowerAutoCycle());
                }
                else
                {
                    try
                    {
                        MachineAssetPK assetPK = createAssetAction().findMachineAssetByOwner(machinePK).getPK();
                        MachineOperations.setAssetSaveStatus(context, assetPK, 0, "", "", "", "", "", "");
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            catch (Exception _e)
            {
                LoggingMgr.log(2, null, 1, _e, null);
            }
        }
    }

    /**
     * Update a machine asset.
     *
     * @param context context.
     * @param pk pk.
     * @param flags flags.
     * @exception ServiceException if an error occurs.
     */
    static public MachineAssetData updateMachineAsset(ActivityContext context, MachineAssetPK pk, long flags) throws ServiceException {
        // Runs the update with doModify and keepOnce off, a base OS update and no capture mode.
        return updateMachineAssetWithFlags(context, pk, flags, false, false);
    }

    /**
     * Update a machine asset.
     *
     * @param context context.
     * @param pk pk.
     * @param flags flags.
     * @param updateAfterSave if <code>true</code> wait for the asset first.
     * @param keepOnce keepOnce.
     * @exception ServiceException if an error occurs.
     */
    static public MachineAssetData updateMachineAssetWithFlags(ActivityContext context, MachineAssetPK pk, long flags, boolean updateAfterSave, boolean keepOnce) throws ServiceException {
        // updateAfterSave is passed on as doModify, which adds an 8000 ms idle wait before the
        // asset is read.
        return internalUpdateMachineAsset(context, pk, flags, updateAfterSave, keepOnce, true, false);
    }

    /**
     * Query the asset's hardware and update the asset record.
     */
    static public MachineAssetData internalUpdateMachineAsset(ActivityContext context, MachineAssetPK pk, long flags, boolean doModify, boolean keepOnce, boolean doUpdateBaseOS, boolean forCapture) throws ServiceException {
        AssetAction assetAction = createAssetAction();
        createConfigAction();
        BootMgr bootMgr = createBootMgr();
        // When another update is running or the asset isn't idle, the stored record is returned
        // without any hardware query.
        if (!waitForAssetUpdate(context, pk))
        {
            try
            {
                return assetAction.getMachineAssetData(pk);
            }
            catch (RemoteException _re2)
            {
                throw new InternalException("30-3", _re2);
            }
        }
        try
        {
            waitForControlSoftware(context, pk, (String) null);
            // doModify adds a wait of up to 8000 ms for the asset to go idle.
            if (doModify) MachineOperations.waitForAssetIdle(pk, 8000L);
            MachineAssetData serialNumber = assetAction.getMachineAssetData(pk);
            assetAction.getMachineAssetStatus(pk);
            String bootKey = assetAction.getBootKey(pk);
            // An asset without a boot key fails with 158 before maintenance is entered.
            if ((bootKey == null) || (bootKey.length() == 0))
            {
                LoggingMgr.log(2, null, 1, 0, "Server asset does not have a boot key.  Aborting update.");
                throw new ServiceException(158, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "");
            }
            DefaultOSPK defaultOSPK = serialNumber.getDefOSPK();
            // An asset without a default OS is returned as stored, without any detection.
            if (defaultOSPK == null)
            {
                return serialNumber;
            }
            DefaultOSData defaultOSData = assetAction.getDefaultOSData(defaultOSPK);
            AssetStatusSaver statusSaver = new AssetStatusSaver(context, pk);
            // Maintenance is entered for autodetection. finally exits it even when detection
            // throws.
            String machAllocKey = bootMgr.enterMaintenance(bootKey);
            String update = null;
            try
            {
                update = DeviceImageOps.getBootMgrAutoDetect(context, machAllocKey, defaultOSData, statusSaver, serialNumber, true);
            }
            finally
            {
                try
                {
                    bootMgr.exitMaintenance(machAllocKey);
                }
                catch (Exception e)
                {
                }
            }
            // Non-empty detected data is applied to the record, which later steps use in place of
            // the stored one.
            if ((update != null) && !update.equals(""))
            {
                LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("asset-id: ").append(pk.getID()).append("; update-data: ").append(update).toString());
                serialNumber = MachineAssetService.applyAssetConfig(context, serialNumber, update);
            }
            String update2 = null;
            MachineAssetPK chassisPK = serialNumber.getChassisPK();
            // Query the chassis for sub-component information
            if (DeviceServiceSettings.isQueryChassis() && ((chassisPK != null) || DeviceServiceSettings.isAutoDiscoveryFindChassis()))
            {
                MachineAssetData chassis = null;
                if (chassisPK != null) chassis = assetAction.getMachineAssetData(chassisPK);
                try
                {
                    update2 = getHardwareUpdateData(context, chassis, statusSaver, serialNumber);
                }
                catch (Exception e)
                {
                    // Errors during a search of all chassis abort the update. Errors from the
                    // asset's own chassis are recorded on that chassis and the update continues.
                    if (chassisPK == null)
                    {
                        throw e;
                    }
                    else
                    {
                        try
                        {
                            LoggingMgr.log(5, null, 1, e, new StringBuffer().append("Error accessing chassis: ").append(chassisPK).append(" for asset ").append(pk).toString());
                            MachineAssetStatus currentStatus = assetAction.getMachineAssetStatus(chassisPK);
                            if (currentStatus.isIdle()) MachineOperations.setAssetSaveStatusFromException(context, chassisPK, e);
                        }
                        catch (Exception _re)
                        {
                        }
                    }
                }
            }
            if ((update2 != null) && !update2.equals(""))
            {
                LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("asset-id: ").append(pk.getID()).append((chassisPK != null) ? new StringBuffer().append("; chassis-id: ").append(chassisPK.getID()).toString() : "").append("; update-data: ").append(update2).toString());
                serialNumber = MachineAssetService.applyAssetConfig(context, serialNumber, update2);
            }
            // Blade types without a chassis are converted back to "discovered"
            if (!com.dallenix.services.sysinfo.SysInfoLicenseManager.hasCapBit16() && (serialNumber.getChassisPK() == null) && ((serialNumber.getType() == 2) || (serialNumber.getType() == 5) || (serialNumber.getType() == 6)))
            {
                LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("asset-id: ").append(pk.getID()).append(" is not a blade server.  ").append("Changing type back to discovered.").toString());
                serialNumber.setType(4);
                MachineAssetService.modifyAsset(context, serialNumber, flags, true, false, 0L);
                if (keepOnce)
                {
                    try
                    {
                        com.dallenix.services.sysinfo.SysInfoLicenseManager.removeMachine(serialNumber);
                    }
                    catch (Exception e)
                    {
                    }
                }
                throw new ServiceException(-31, "", "", "", "", "");
            }
            LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("asset-id: ").append(pk.getID()).append("; type: ").append(serialNumber.getTypeString()).toString());
            // The last argument requests capture mode. !doUpdateBaseOS is passed on in the flag
            // position before the 0L.
            MachineAssetService.modifyAsset(context, serialNumber, flags, true, !doUpdateBaseOS, 0L, forCapture);

            com.dallenix.services.sysinfo.SysInfoLicenseManager.addAllMacs(serialNumber);

            // Try to assign a base-os to the updated asset
            if (serialNumber.getMachinePK() != null && serialNumber.getMachinePK().getID() != -1)
            {
                if (statusSaver == null) statusSaver = new AssetStatusSaver(context, pk);
                assignBaseOS(context, serialNumber.getMachinePK(), statusSaver);
            }
            // Save status 3097 marks a completed update. Activity message 6069 adds event 6103.
            MachineOperations.setAssetSaveStatus(context, pk, 3097, "", "", "", "", "", "");
            if (context.getFirstActivityMessageID() == 6069)
                assetAction.addMachineAssetActivityEvent(context, serialNumber, 6103, "", true);
            return serialNumber;
        }
        catch (Exception e)
        {
            // Every failure, including -31, is written to the asset's save status before it is
            // rethrown.
            LoggingMgr.log(2, null, 1, e, "Exception in internalUpdateMachineAsset");
            try
            {
                MachineOperations.setAssetSaveStatusFromException(context, pk, e);
            }
            catch (Exception _e)
            {
            }
            if (e instanceof ServiceException) throw (ServiceException) e;
            else throw new InternalException("30-4", e);
        }
    }

    /**
     * Look for an appropriate base-os to assign to the boot image of a saved
     * machine whose image has an autodetected OS.
     *
     * @param context context to be used in operation.
     * @param pk pk to act upon
     * @param callback report status messages
     * @exception ServiceException if an error occurs.
     */
    static public void assignBaseOS(ActivityContext context, MachinePK pk, StatusSaveCallback callback) throws ServiceException
    {
        AssetAction assetAction = createAssetAction();
        ConfigAction configAction = createConfigAction();
        BootMgr bootMgr = createBootMgr();
        // No asset, no auto-detect possible
        MachineAssetData serialNumber;
        try
        {
            // No owned asset means no detection: the method returns without error.
            serialNumber = assetAction.findMachineAssetByOwner(pk);
        }
        catch (Exception _e)
        {
            return;
        }
        try
        {
            DefaultOSPK defaultOSPK = serialNumber.getDefOSPK();
            if (defaultOSPK == null) return;
            DefaultOSData defaultOSData = assetAction.getDefaultOSData(defaultOSPK);
            // Get image, if no boot image for machine, cannot continue
            MachineData machsdt = configAction.getMachineData(serialNumber.getMachinePK());
            if (machsdt.getBootImagePK() == null) return;
            ImageData imgdta = configAction.getImageData(machsdt.getBootImagePK());
            BaseOSData actData = assetAction.getBaseOSData(imgdta.getBaseOSPK());
            // Only images whose base OS has flag bit 2 are reassigned. saveImage tests the same
            // bit before calling findBaseOS.
            if ((actData.getFlags() & 2L) == 0) return;
            // Only for saved machines
            MachineStatus instat = configAction.getMachineStatus(pk);
            // Only machines at status 4 are examined, per the comment above.
            if (instat.getStatus() != 4) return;
            BaseOSPK newOS = null;
            // An asset with an imagable disk runs detection in maintenance mode. Type 2 without
            // such a disk gets base OS none, and other types are left alone.
            if (hasImagableDisk(serialNumber))
            {
                // try to detect an image
                String machAllocKey = bootMgr.enterMaintenance(assetAction.getBootKey(serialNumber.getPK()));
                try
                {
                    newOS = DeviceImageOps.findBaseOS(context, machAllocKey, defaultOSData, callback, true);
                }
                finally
                {
                    try
                    {
                        bootMgr.exitMaintenance(machAllocKey);
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            else if (serialNumber.getType() == 2)
            {
                newOS = new BaseOSPK("none");
            }
            if (newOS != null)
            {
                LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("asset-id: ").append(serialNumber.getPK().getID()).append("; base-os: ").append(newOS.getName()).toString());
                DeviceServiceFacade.assignLocalOsImage(context, pk, newOS);
            }
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception _e)
        {
            throw new InternalException("30-7", _e);
        }
    }

    /**
     * Checks if a mobileCode is in usage or not.
     *
     * return true if the code is being used, else false.
     */
    static public boolean isCodeInUse(CodeDescPK mobileCodePK)
    {
        boolean retVal = false;
        synchronized (usageCounts)
        {
            // An absent key and a count of 0 both read as not in use.
            if (usageCounts.containsKey(mobileCodePK))
            {
                if (((Integer) usageCounts.get(mobileCodePK)).intValue() > 0) retVal = true;
            }
        }
        return retVal;
    }

    /**
     * Answer true if the sub status is one of the reboot/personalization
     * sub statuses.
     *
     * @param info info to test.
     * @return true if this status type.
     */
    private static boolean isRebootSubStatus(int info)
    {
        // Five values count: 2008, 2009, 2010, 2011 and 2117. startUpMachine and
        // changeMachineState keep them instead of replacing them with 2011 or 2108.
        return (info == 2011) || (info == 2008) || (info == 2009) || (info == 2010) || (info == 2117);
    }

    /**
     * This acquires a VNC address and returns the IP address, port number,
     * id and access code of the VNC listener.
     *
     * @param context rights context for user.
     * @param serverID server id to probe.
     * @exception ServiceException if error occurs.
     */
    static public String getVncAddress(ActivityContext context, MachinePK serverID) throws ServiceException {
        // The remote objects are created outside the try, so a creation failure leaves with its
        // create helper's code.
        ConfigAction configAction = createConfigAction();
        AssetAction assetAction = createAssetAction();
        DeviceMgr deviceMgr = createDeviceMgr();
        MachineData machine = null;
        MachineAssetData serialNumber = null;
        try
        {
            machine = configAction.getMachineData(serverID);
            // Get image, if no boot image for machine, cannot continue
            if (machine.getBootImagePK() == null)
            {
                throw new ServiceException(137, machine.getHostName(), "", "", "", "");
            }
            ImageData imgData = configAction.getImageData(machine.getBootImagePK());
            validateOwnedAsset(serverID);
            MachineStatus status = configAction.getMachineStatus(serverID);
            try
            {
                serialNumber = assetAction.findMachineAssetByOwner(serverID);
            }
            catch (Exception _e)
            {
            }
            // Invalid states
            if ((status.getStatus() != 1) && (status.getStatus() != 9))
            {
                if (serialNumber == null) throw new ServiceException(44, machine.getHostName(), "", "", "", "");
                throw new ServiceException(44, machine.getHostName(), serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "");
            }
            verifyAssetIdle(serverID, true);
            BaseOSData baseOs = assetAction.getBaseOSData(imgData.getBaseOSPK());
            boolean secureAccess = DeviceServiceSettings.isRemoteAccessSecure();
            String secureCode;
            // A secure setup sends a random hex key, otherwise 0. The key goes to the device
            // manager and ends the result.
            if (secureAccess) secureCode = SecureKeys.randomHexKey();
            else secureCode = "0";
            String vncAddress = deviceMgr.dmGetDeviceVNCAddr(serverID, secureCode, baseOs.getRestartRemoteAccessScript());
            // The address is usable only when its ip field isn't unknown. Otherwise 30-10 is
            // thrown.
            if ((vncAddress != null) && !com.dallenix.util.string.PropertyStrings.findValue(vncAddress, "ip").equals("unknown"))
            {
                long useID = configAction.getMachineUseID(serverID);
                String eventInfo = new StringBuffer().append("serverId=").append(serverID.getID()).append(";").append("hostName=").append(machine.getHostName()).toString();
                String eventInfo2 = "";
                if (machine.getBootImagePK() != null)
                {
                    eventInfo2 = configAction.getImageAttributes(machine.getBootImagePK());
                }
                if (serialNumber == null) eventInfo = new StringBuffer().append(eventInfo).append("assetId=none;").toString();
                else eventInfo = new StringBuffer().append(eventInfo).append("assetId=").append(serialNumber.getPK().getID()).append(";").toString();
                String ip = com.dallenix.util.string.PropertyStrings.findValue(vncAddress, "ip");
                String port = com.dallenix.util.string.PropertyStrings.findValue(vncAddress, "port");
                String id = com.dallenix.util.string.PropertyStrings.findValue(vncAddress, "id");
                // A non-numeric id throws NumberFormatException, which the final catch turns into
                // 30-11.
                int idInt = Integer.parseInt(id);
                // check and establish the remote connection
                int maxTestTimes = 60;
                byte rfb[] = new byte[12];
                byte header[] = new byte[12];
                byte headerSource[] = RFB_HEADER.getBytes(getRfbEncoding());
                // Copies exactly twelve bytes of the encoded header into the reply buffer.
                for (int i = 0; i < header.length; i++) header[i] = headerSource[i];
                byte idAuth[] = new byte[4];
                // Big-endian packing of the id. For example, 258 gives the bytes 0, 0, 1, 2.
                idAuth[0] = (byte) ((idInt >> 24) & 255);
                idAuth[1] = (byte) ((idInt >> 16) & 255);
                idAuth[2] = (byte) ((idInt >> 8) & 255);
                idAuth[3] = (byte) (idInt & 255);
                // Up to 60 attempts. Each one connects, sends the id bytes first when the port
                // text is 6090, reads exactly twelve bytes, writes the header and closes. The
                // first complete exchange ends the loop.
                for (int i = 0; i < maxTestTimes; i++)
                {
                    Socket socket = null;
                    DataInputStream is = null;
                    OutputStream os = null;
                    try
                    {
                        socket = socketFactory.connect(ip, Integer.parseInt(port), true);
                        is = new DataInputStream(new BufferedInputStream(socket.getInputStream(), 16384));
                        os = socket.getOutputStream();
                        if (port.equals("6090"))
                        {
                            os.write(idAuth);
                        }
                        is.readFully(rfb);
                        os.write(header);
                        os.close();
                        is.close();
                        socket.close();
                        break;
                    }
                    catch (Exception e)
                    {
                        // A failed attempt closes whatever was opened, then sleeps the read delay
                        // before the next attempt. If all 60 fail, the address is still returned.
                        try
                        {
                            if (os != null) os.close();
                            if (is != null) is.close();
                            if (socket != null) socket.close();
                        }
                        catch (Exception _e)
                        {
                        }
                        // wait before the next try
                        try
                        {
                            Thread.sleep(DeviceServiceSettings.getRemoteAccessReadMillis());
                        }
                        catch (InterruptedException _e)
                        {
                        }
                    }
                }
                String serialNumberName = "";
                if (serialNumber != null) serialNumberName = serialNumber.getSerialNumber();
                // The account event is logged with the machine use id, host, image and base OS
                // once the probe loop ends.
                addAccountEvent(context, serverID.getAccountName(), serverID.getLabName(), serialNumberName, useID, 11, 5, 4044, machine.getHostName(), imgData.getImageName(), baseOs.getDescription(), serialNumberName, "", new StringBuffer().append(eventInfo).append(eventInfo2).toString(), 0L);
                LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("DD giving us the VNC addr: ").append(vncAddress).toString());
                // The result is ip, port, id and secure code joined by colons, with 0 as the last
                // field when secure access is off.
                return new StringBuffer().append(ip).append(":").append(port).append(":").append(id).append(":").append(secureCode).toString();
            }
            throw new InternalException("30-10", "Couldn't obtain VNC address.");
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (com.dallenix.services.devicemgr.errors.DeviceConfigException dcme)
        {
            // A device configuration error becomes 65, and a device manager error becomes 98 with
            // the asset details.
            throw new ServiceException(65, machine.getHostName(), "", "", "", "", dcme.toString());
        }
        catch (com.dallenix.services.devicemgr.errors.DeviceMgrException dme)
        {
            throw new ServiceException(98, machine.getHostName(), serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", dme.toString());
        }
        catch (Exception e)
        {
            throw new InternalException("30-11", e);
        }
    }

    /**
     * Returns the given storage allocation, or the storage allocation of the
     * image's package if none is given.
     *
     * @param allocStoragePK requested storage, may be null.
     * @param configAction configAction.
     * @param data image info.
     * @exception ServiceException if no storage was found
     */
    static private AllocStoragePK resolveStoragePK(AllocStoragePK allocStoragePK, ConfigAction configAction, ImageData data) throws Exception
    {
        // A null pool or id 0 means none was given, and the storage of the image's package is used
        // instead. When no package or package data is found, 73 is thrown with the image name.
        if ((allocStoragePK == null) || (allocStoragePK.getID() == 0))
        {
            if (data != null)
            {
                PackagePK packagePK = DeviceImageOps.getImagePackage(data.getPK());
                if (packagePK != null)
                {
                    PackageData pkgData = PackageOps.getPackageData(packagePK);
                    if (pkgData != null) return pkgData.getAllocStoragePK();
                }
            }
            throw new ServiceException(73, data.getImageName(), "", "", "", "");
        }
        return allocStoragePK;
    }

    /**
     * Duplicates image-related information stored in the package.conf file of
     * the image's package.
     *
     * @param imagePK pk of image to propagate.
     * @exception ServiceException if data/package can't be found.
     */
    static public void publishImageToPackage(ImagePK imagePK) throws ServiceException {
        try
        {
            ConfigAction configAction = createConfigAction();
            ImageData data = configAction.getImageData(imagePK);
            PackagePK packagePK = DeviceImageOps.getImagePackage(imagePK);
            // An image without a package leaves nothing to publish and returns quietly.
            if (packagePK != null)
            {
                // Writes Type=ImagePackageKey;<image conf>;BeImagePackageKey={<device conf>}, the
                // keys that createImageFromPackage and copyImage read back.
                String newPackageConf = new StringBuffer().append("Type=ImagePackageKey;").append(data.getPackageConfData()).append(";BeImagePackageKey={").append(DeviceImageOps.getPackageConfData(imagePK)).append("}").toString();
                PackageOps.writePackageConf(packagePK, newPackageConf);
            }
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (RemoteException ex)
        {
            throw new InternalException("30-33", ex);
        }
    }

    /**
     * Contact a disconnected machine.
     *
     * @param context context user.
     * @param machinePK machine pk.
     * @exception ServiceException if not handled.
     */
    static public void contactDisconnectedMachine(ActivityContext context, MachinePK machinePK) throws ServiceException
    {
        ConfigAction configAction = createConfigAction();
        try
        {
            MachineStatus status = configAction.getMachineStatus(machinePK);
            // Only a machine at status 6 is contacted. The MachineTask runs in the foreground.
            if (status.getStatus() == 6)
            {
                LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Trying to contact disconnected machine: ").append(machinePK.getID()).toString());
                new MachineTask(context, machinePK).execute(true);
            }
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (RemoteException e)
        {
            throw new InternalException("30-19", e);
        }
    }

    /**
     * Release the old IP address of an asset after its machine comes up with
     * a new static address on the bootable NIC. Never throws.
     *
     * @param pk machine id
     */
    private static void releaseIpAddressOfUpMachine(MachinePK pk)
    {
        try
        {
            // Disabled by setting. Every failure below is logged, and none is thrown.
            if (!DeviceServiceSettings.isReleaseIpAddress()) return;
            AssetAction assetAction = createAssetAction();
            MachineAssetData asset = assetAction.findMachineAssetByOwner(pk);
            String ip = asset.getIPAddr();
            // An empty, null or placeholder address leaves nothing to release.
            if ((ip == null) || ip.equals("") || ip.equals("0.0.0.0"))
            {
                LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Nothing to release:").append(asset.getPK()).append(":").append(ip).toString());
                return;
            }
            NICAssetData[] nicAssets = asset.getNICData();
            ConfigAction configAction = createConfigAction();
            MachineNICData[] nicModels = configAction.getMachinesMachineNICsData(pk);
            if (nicModels == null) return;
            // Only the first NIC whose asset NIC is bootable is examined. nicAssets is indexed by
            // the NIC's asset id.
            for (int i = 0; i < nicModels.length; i++)
            {
                MachineNICData nic = nicModels[i];
                if (nicAssets[nic.getNICAssetID()].isBootable())
                {
                    // A DHCP NIC, or one still using the old address, keeps the address.
                    if (nic.getUseDHCP() || ip.equals(nic.getIPAddr()))
                    {
                        LoggingMgr.log(2, null, 1, 0, new StringBuffer().append(asset.getPK()).append(" seems to be using DHCP address, not releasing").toString());
                        break;
                    }
                    LoggingMgr.log(2, null, 1, 0, new StringBuffer().append(asset.getPK()).append(" has new IP address ").append(nic.getIPAddr()).append("; releasing old IP address ").append(ip).toString());
                    String serverAlloc = assetAction.getBootKey(asset.getPK());
                    BootMgr bootMgr = createBootMgr();
                    bootMgr.deleteMachine(serverAlloc, false, false);
                    asset.setIPAddr("0.0.0.0");
                    assetAction.modifyMachineAsset(new ActivityContext(), asset, -1L);
                    assetAction.setBootKey(asset.getPK(), "");
                    assetAction.setMachAllocKey(asset.getPK(), "");
                    configAction.setMachAllocKey(pk, "");
                    break;
                }
            }
        }
        catch (Exception e)
        {
            LoggingMgr.log(5, null, 1, 0, new StringBuffer().append("Error ").append(e.toString()).append(" in releasing IP address of ").append(pk).toString());
            LoggingMgr.log(2, null, 1, e, "releaseIPAddressOfUpMachine");
        }
    }

    /**
     * Destroy an image manager after use.
     *
     * @param imageMgr interface to destroy.
     */
    private static void destroyImageMgr(ImageMgr imageMgr)
    {
        try
        {
            // Removing the EJB ends the session. Null and any failure are ignored.
            if (imageMgr != null)
            {
                ((EJBObject) imageMgr).remove();
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Copy an image.
     *
     * @param context op context
     * @param imagePK image pk to copy.
     * @param allocStoragePK storage to use.
     * @exception ServiceException if an error occurs
     */
    static public void copyImage(ActivityContext context, ImagePK imagePK, AllocStoragePK allocStoragePK) throws ServiceException
    {
        try
        {
            ConfigAction configAction = createConfigAction();
            ImageData oldImageData = configAction.getImageData(imagePK);
            PackagePK oldPackagePK = DeviceImageOps.getImagePackage(imagePK);
            BaseOSData osData = createAssetAction().getBaseOSData(oldImageData.getBaseOSPK());
            String eventStr = configAction.getImageAttributes(imagePK);
            ImageData newImage = new ImageData(oldImageData);
            // For example, an image named base becomes Copy_Of_base. id -1 makes createImage add a
            // new record.
            newImage.setImageName(new StringBuffer().append("Copy_Of_").append(oldImageData.getImageName()).toString());
            newImage.getPK().id = -1L;
            // The package is relocated first. Any later failure deletes the relocated package in
            // the outer catch.
            PackagePK newPackagePK = PackageOps.relocatePackage(context, oldPackagePK, allocStoragePK);
            try
            {
                String confData = PackageOps.readPackageConf(oldPackagePK);
                if (confData == null)
                {
                    throw new ServiceException(138, java.lang.Long.toString(oldPackagePK.getID()), "", "", "", "", "No package.conf file found.");
                }
                String packageType = com.dallenix.util.string.PropertyStrings.findValue(confData, "Type");
                if (packageType == null || !packageType.equals("ImagePackageKey"))
                {
                    throw new ServiceException(138, java.lang.Long.toString(oldPackagePK.getID()), "", "", "", "", new StringBuffer().append("Wrong type: ").append(packageType).toString());
                }
                // The BeImagePackageKey block from the old package is passed on unparsed to
                // createImage2.
                String beImageKey = com.dallenix.util.string.PropertyStrings.findValue(confData, "BeImagePackageKey");
                newImage.setPackagePK(newPackagePK);
                ImagePK newImagePK = configAction.createImage(context, newImage, new Hashtable());
                try
                {
                    DeviceImageOps.createImage2(newImagePK, newPackagePK, beImageKey);
                    String newInfo = new StringBuffer().append(eventStr).append(";newSnapshotName={").append(newImage.getImageName()).append("}").toString();
                    // The copy event carries the source image's attributes with the new snapshot
                    // name in braces.
                    addAccountEvent(context, newImagePK.getAccountName(), newImagePK.getLabName(), "", newImagePK.getID(), 4, 5, 4067, oldImageData.getImageName(), osData.getDescription(), osData.getPK().getName(), newImage.getImageName(), "", newInfo, 0L);
                }
                catch (Exception e)
                {
                    // Cleanup uses the old package's storage location and pool when it removes the
                    // new record. Lookup errors leave them empty.
                    String sloc = "";
                    String storPool = "";
                    try
                    {
                        PackageData oldPackageData = PackageOps.getPackageData(oldPackagePK);
                        sloc = oldPackageData.getSloc();
                        if (((oldPackageData.getFlags() & 1L) == 0) && (oldPackageData.getAllocStoragePK() != null))
                        {
                            storPool = StorageOps.getAllocStorageData(oldPackageData.getAllocStoragePK()).getResourceDesc();
                        }
                    }
                    catch (Exception ex2)
                    {
                    }
                    try
                    {
                        configAction.removeImage(context, newImagePK, sloc, storPool);
                    }
                    catch (Exception _e)
                    {
                    }
                    throw e;
                }
            }
            catch (Exception _e)
            {
                // Any failure after relocation deletes the relocated package, then rethrows.
                // Errors during cleanup are ignored.
                try
                {
                    PackageOps.deletePackage(context, newPackagePK);
                }
                catch (Exception _e2)
                {
                }
                throw _e;
            }
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e2)
        {
            throw new InternalException("30-32", e2);
        }
    }

    /**
     * Reset a machine.
     *
     * @param context who initiated this
     * @param machinePK machine PK.
     * @param imediate if true the asset power is also changed.
     */
    static public void resetMachine(ActivityContext context, MachinePK machinePK, boolean imediate)
    {
        MachineAssetPK assetPK = null;
        // Each step has its own try, so one failure doesn't skip the rest: remove the device,
        // reconnect NICs, release, free the allocation, force status 4, and power off if asked.
        LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Resetting machine ").append(machinePK.getID()).toString());
        try
        {
            DeviceMgr deviceMgr = createDeviceMgr();
            deviceMgr.dmRemoveDevice(machinePK);
        }
        catch (Exception _e)
        {
        }
        try
        {
            AssetAction assetAction = createAssetAction();
            MachineAssetData asset = assetAction.findMachineAssetByOwner(machinePK);
            assetPK = asset.getPK();
            NetworkConfigurator.connectManageableNICs(asset);
        }
        catch (Exception _e)
        {
        }
        try
        {
            MachineAssetAllocator.releaseMachine(context, machinePK, false);
        }
        catch (Exception _e)
        {
        }
        try
        {
            ConfigAction cmd = createConfigAction();
            try
            {
                String machAllocKey = cmd.getMachAllocKey(machinePK);
                BootMgr bootMgr = createBootMgr();
                bootMgr.freeOnRebootMachine(machAllocKey);
            }
            catch (Exception _e)
            {
            }
            // Only a machine not already at 4 gets status 4 with sub-status 2115.
            if (cmd.getMachineStatus(machinePK).getStatus() != 4)
            {
                LoggingMgr.log(2, null, 1, 0, "Trying to bring the machine down.");
                MachineOperations.setMachineStatus(context, new MachineStatus(machinePK, 4, 2115, "", "", "", "", "", "", 0L, context.getActivityID()));
            }
        }
        catch (Exception _e)
        {
            LoggingMgr.log(2, null, 1, _e, "Couldn't bring the machine down.");
        }
        try
        {
            // Power-off needs both imediate and a found asset.
            if (imediate && (assetPK != null)) DevicePowerControl.powerOffDevice(context, assetPK);
        }
        catch (Exception _e)
        {
        }
    }

    /**
     * Save the image of an asset that is in maintenance mode, detecting the
     * OS first if the image's base OS is autodetected.
     *
     * @param context context for op.
     * @param machKey maint key to use.
     * @param serialNumberPK asset pk.
     * @param imageData image data.
     * @param callback status callback.
     * @param storagePK a resource pool to use, or null if the standard should
     * be used.
     * @exception ServiceException if an error occurs.
     */
    static private void saveImage(ActivityContext context, String machKey, MachineAssetPK serialNumberPK, ImageData imageData, StatusSaveCallback callback, AllocStoragePK storagePK) throws ServiceException
    {
        try
        {
            // An empty allocation key fails with 30-27 before any remote call.
            if (machKey == null || machKey.equals(""))
            {
                throw new InternalException("30-27", "saveImage: machAllocKey for asset is null.");
            }
            LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Saving image pk ").append(imageData.getPK()).toString());
            ConfigAction configAction = createConfigAction();
            AssetAction assetAction = createAssetAction();
            MachineAssetData serialNumber = assetAction.getMachineAssetData(serialNumberPK);
            // Without an imagable disk or a default OS the method returns quietly, and the record
            // is not updated.
            if (!hasImagableDisk(serialNumber)) return;
            BaseOSData baseOSData = assetAction.getBaseOSData(imageData.getBaseOSPK());
            DefaultOSPK defaultOSPK = serialNumber.getDefOSPK();
            if (defaultOSPK == null) return;
            // For a base OS with flag bit 2, detection picks the real OS. A failed detection keeps
            // the old one, and the check below then rejects it.
            if ((baseOSData.getFlags() & 2L) != 0)
            {
                BaseOSPK newOS = DeviceImageOps.findBaseOS(context, machKey, assetAction.getDefaultOSData(defaultOSPK), callback, true);
                if (newOS != null)
                {
                    LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Autodetected OS on ").append(serialNumberPK.toString()).append(" as ").append(newOS.toString()).toString());
                    imageData.setBaseOSPK(newOS);
                    baseOSData = assetAction.getBaseOSData(newOS);
                }
                else
                {
                    LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Failed to detect a known OS on ").append(serialNumberPK.toString()).append(". Skipping.").toString());
                }
            }
            // Base OS none or auto, or flag bit 4, fails with 165 instead of saving.
            if (baseOSData.getPK().getName().equals("none") || baseOSData.getPK().getName().equals("auto") || ((baseOSData.getFlags() & 4L) != 0))
            {
                throw new ServiceException(165, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "", new StringBuffer().append("Failed to detect a known OS on ").append(serialNumberPK.toString()).toString());
            }
            // After the save, the creation time is set and the record written, including the scope
            // and loadable restored by prepareAssetForImage. The package conf is then published.
            DeviceImageOps.saveImage(context, machKey, serialNumberPK, imageData, baseOSData, callback, storagePK);
            imageData.setCreationTime(System.currentTimeMillis());
            configAction.setImageData(context, imageData);
            publishImageToPackage(imageData.getPK());
        }
        catch (Exception e)
        {
            // A ServiceException keeps its code. Others become 30-28.
            if (e instanceof ServiceException) throw (ServiceException) e;
            else throw new InternalException("30-28", e);
        }
    }

    /**
     * Log an error and report it to the asset status.
     *
     * @param pk asset pk.
     * @param ex exception.
     */
    private static void logAndReportAssetError(ActivityContext context, MachineAssetPK pk, Exception ex)
    {
        try
        {
            // Logging and the status write share one try. A failed write logs a fixed message and
            // never throws.
            LoggingMgr.log(2, null, 1, ex, null);
            MachineOperations.setAssetSaveStatusFromException(context, pk, ex);
        }
        catch (Exception e)
        {
            LoggingMgr.log(2, null, 1, 0, "Unable to update machine asset status.");
        }
    }

    /**
     * Reports an error to an asset.
     *
     * @param pk pk.
     * @param ex exception.
     */
    private static void reportAssetError(ActivityContext context, MachineAssetPK pk, Exception ex)
    {
        MachineAssetData asset = null;
        try
        {
            // A failed status write is logged on its own, and the original error is logged
            // afterwards.
            MachineOperations.setAssetSaveStatusFromException(context, pk, ex);
        }
        catch (Exception _e)
        {
            LoggingMgr.log(2, null, 1, _e, null);
        }
        if ((ex != null)) LoggingMgr.log(2, null, 1, ex, null);
    }

    /**
     * Set machine error state.
     *
     * @param pk
     * @param errorCode
     * @param e
     */
    private static void setMachineErrorStatus(ActivityContext context, MachinePK pk, int errorCode, Exception e)
    {
        try
        {
            String newStatusInfo = null;
            if (e != null) newStatusInfo = e.toString();
            // Status 4 with the given error code as sub-status. A null exception gives null info.
            MachineStatus newStatus = new MachineStatus(pk, 4, errorCode, newStatusInfo, "", "", "", "", "", 0L, context.getActivityID());
            MachineOperations.setMachineStatus(context, newStatus);
            if ((e != null)) LoggingMgr.log(2, null, 1, e, null);
        }
        catch (Exception _e)
        {
            LoggingMgr.log(2, null, 1, _e, null);
        }
    }

    /**
     * Reports an error to a machine.
     *
     * @param pk
     * @param e
     */
    private static void reportMachineError(ActivityContext context, MachinePK pk, Exception e)
    {
        try
        {
            // Any failure forces status 4 from the exception.
            MachineOperations.setMachineStatusFromException(context, pk, 4, e);
            if ((e != null)) LoggingMgr.log(2, null, 1, e, null);
        }
        catch (Exception _e)
        {
            LoggingMgr.log(2, null, 1, _e, null);
        }
    }

    /**
     * Reports an error to a machine, keeping its current status.
     *
     * @param pk
     * @param cmd
     * @param e
     */
    private static void reportShutdownError(ActivityContext context, MachinePK pk, ConfigAction cmd, Exception e)
    {
        MachineStatus error = null;
        try
        {
            // Keeps the machine's current status number and only attaches the exception.
            MachineOperations.setMachineStatusFromException(context, pk, cmd.getMachineStatus(pk).getStatus(), e);
        }
        catch (Exception _e)
        {
            LoggingMgr.log(2, null, 1, _e, "Couldn't update machine status");
        }
        if ((e != null)) LoggingMgr.log(2, null, 1, e, "Failed to shutdown");
    }

    /**
     * Begins an asset update, waiting for a running update to finish.
     *
     * @param serverID asset pk.
     * @return true if this caller may perform the update.
     */
    public static boolean waitForAssetUpdate(ActivityContext context, MachineAssetPK serverID) throws ServiceException
    {
        AssetAction assetAction = createAssetAction();
        try
        {
            MachineAssetData serialNumber = assetAction.getMachineAssetData(serverID);
            // Registers this update. If another update is already running, the method waits for it
            // and returns false, so the caller reads the record that update produced.
            MachineAssetStatus status = assetAction.beginMachineAssetUpdate(context, serverID);
            if (status.isUpdateInProgress())
            {
                long startTime = System.currentTimeMillis();
                long maxUpdate = DeviceServiceSettings.getStartMaxUpdateTime();
                MachineAssetStatus current;
                do
                {
                    // The wait is bounded by the start update limit. Reaching it returns false
                    // without an error.
                    if ((System.currentTimeMillis() - startTime) >= maxUpdate)
                    {
                        return false;
                    }
                    try
                    {
                        MachineOperations.waitForAssetIdle(serverID, 2000L);
                    }
                    catch (Exception e)
                    {
                    }
                    current = assetAction.getMachineAssetStatus(serverID);
                }
                while (current.isUpdateInProgress());
                // A failed earlier update throws 158 when its save status is 3109, and 30-5
                // otherwise.
                if (current.isFailure())
                {
                    if (current.getSaveStatus() == 3109)
                        throw new ServiceException(158, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "");
                    throw new InternalException("30-5", new StringBuffer().append("Internal error in updating ").append(serverID.toString()).toString());
                }
                return false;
            }
            // With no update running, the caller may proceed only when the asset is idle.
            return status.isIdle();
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw new InternalException("30-6", e);
        }
    }

    /**
     * Returns the substring between brackets [ ]. If the brackets are not
     * found, then the entire string is returned.
     *
     * @param inpStr String.
     * @return the bracketed value
     */
    private static String extractBracketedValue(String inpStr)
    {
        // For example, a[b]c gives b. Text with no [ or no closing ] after it is returned whole.
        int indx_1 = inpStr.indexOf("[");
        if (indx_1 == -1)
        {
            return inpStr;
        }
        int indx_2 = inpStr.indexOf("]", indx_1);
        if (indx_2 == -1)
        {
            return inpStr;
        }
        return inpStr.substring(indx_1 + 1, indx_2);
    }

    /**
     * Add the topology for a specific machine.
     *
     * @param serverID
     * @exception ServiceException if an error occurs
     */
    static public void addTopology(MachinePK serverID) throws ServiceException
    {
        DeviceMgr deviceMgr = createDeviceMgr();
        try
        {
            // A device configuration error becomes 65 with the host name. Others become 30-47, and
            // a failing host name lookup gives 30-51.
            deviceMgr.dmAddTopo(serverID);
        }
        catch (com.dallenix.services.devicemgr.errors.DeviceConfigException dce)
        {
            try
            {
                ConfigAction cmd = createConfigAction();
                MachineData machine = cmd.getMachineData(serverID);
                throw new ServiceException(65, machine.getHostName(), "", "", "", "");
            }
            catch (RemoteException _re)
            {
                throw new InternalException("30-51", _re);
            }
        }
        catch (Exception e)
        {
            throw new InternalException("30-47", e);
        }
    }

    /**
     * Perform a checked update for a machine asset.
     *
     * @param context context.
     * @param pk pk.
     * @param flags flags.
     * @exception ServiceException if an error occurs.
     */
    public static void updateMachineAssetSync(ActivityContext context, MachineAssetPK pk, long flags) throws ServiceException
    {
        // Runs the checked update with synchronous true and keepOnce false.
        updateMachineAssetChecked(context, pk, flags, true, false);
    }

    /**
     * Perform an update for a machine asset with verification.
     *
     * @param context context.
     * @param pk pk.
     * @param flags flags.
     * @param synchronous <code>true</code> to verify the asset state first.
     * @param keepOnce keepOnce.
     * @exception ServiceException if an error occurs.
     */
    public static void updateMachineAssetChecked(ActivityContext context, MachineAssetPK pk, long flags, boolean synchronous, boolean keepOnce) throws ServiceException
    {
        try
        {
            // The checks run only when synchronous is true. Otherwise the task starts unchecked.
            if (synchronous)
            {
                AssetAction assetAction = createAssetAction();
                MachineAssetData serialNumber = assetAction.getMachineAssetData(pk);
                checkAssetImagable(serialNumber);
                if ((serialNumber.getMachinePK() != null) && (serialNumber.getMachinePK().getID() != -1))
                {
                    ConfigAction configAction = createConfigAction();
                    MachineData machine = configAction.getMachineData(serialNumber.getMachinePK());
                    // An owner at any status other than 4 fails with 34.
                    if (configAction.getMachineStatus(serialNumber.getMachinePK()).getStatus() != 4)
                    {
                        // Server must be in the saved state
                        throw new ServiceException(34, machine.getHostName(), serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "");
                    }
                }
                // Check RPC status
                MachineAssetStatus assetStatus = assetAction.getMachineAssetStatus(pk);
                if ((assetStatus.getRPCStatus() != 2) && (assetStatus.getRPCStatus() != 0))
                {
                    throw new ServiceException(63, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "");
                }

                // Check save status
                if (assetStatus.isSaveInProgress())
                {
                    throw new ServiceException(64, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "");
                }
                // Check launch status
                if (assetStatus.isLaunchInProgress())
                {
                    throw new ServiceException(185, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "");
                }
            }
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw new InternalException("30-2", e);
        }

        try
        {
            // The task runs in the foreground and its failures are swallowed, so the caller sees
            // only the exceptions from the checks above.
            new MachineAssetTask(context, pk, flags, false, synchronous, keepOnce).execute(true);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Set the status of a machine unless it is already in a different stable
     * state.
     *
     * @exception ServiceException if an error occurs
     */
    static private void setMachineStatus(ActivityContext context, MachinePK pk, ConfigAction configAction, int targetState, int result, String additionalInfo) throws ServiceException
    {
        try
        {
            // Writing the status the machine already has is allowed. Moving away from 1 or 4 to a
            // different status throws -7, which the workers treat as a quiet stop. For example,
            // current 1 and target 2 give -7.
            int currentState = configAction.getMachineStatus(pk).getStatus();
            if (currentState != targetState)
            {
                if (currentState == 1 || currentState == 4)
                {
                    throw new ServiceException(-7, "", "", "", "", "");
                }
            }
            MachineOperations.setMachineStatus(context, new MachineStatus(pk, targetState, result, additionalInfo, "", "", "", "", "", 0L, context.getActivityID()));
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw new InternalException("30-20", e);
        }
    }

    /**
     * Checks if a mobile code for given name can be run on a device.
     *
     * @param codeName the name of the code to be used.
     * @return true if the code is fine
     */
    static private boolean runMobileCodeCheck(String codeName) throws ServiceException
    {
        // A null or empty name passes, meaning there is no reboot code.
        if (codeName == null) return true;
        if (codeName.equals("")) return true;
        CodeDescPK codePK = CodeDescHelper.selectCodeDescPK(codeName, true);
        CodeDescData codeData = CodeDescHelper.getCodeDescData(codePK);
        // The named code must be device code with flag bit 1 set.
        if (!CodeDescHelper.isDeviceCode(codePK)) return false;
        if ((codeData.getFlags() & 1L) == 0) return false;
        return true;
    }

    /**
     * Verify that a mobile code can be launched on an asset.
     *
     * @param codeName code name to validate
     * @param serialNumberPK asset to verify.
     * @param forMachineAsset if <code>true</code> also check the in-progress
     * states.
     * @exception ServiceException if asset not usable for code.
     */
    static public void validateMachineAssetForCode(String codeName, MachineAssetPK serialNumberPK, boolean forMachineAsset) throws ServiceException
    {
        AssetAction assetAction = createAssetAction();
        ConfigAction configAction = createConfigAction();
        try
        {
            MachineAssetData serialNumber = assetAction.getMachineAssetData(serialNumberPK);
            MachineAssetStatus status = assetAction.getMachineAssetStatus(serialNumberPK);
            // An unmanageable asset fails with 61 and a bad RPC status with 63, before the code
            // name is resolved.
            if (!serialNumber.isManageable())
            {
                throw new ServiceException(61, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "");
            }
            if ((status.getRPCStatus() != 2) && (status.getRPCStatus() != 0))
            {
                throw new ServiceException(63, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "");
            }
            CodeDescPK codePK = CodeDescHelper.selectCodeDescPK(codeName, true);
            // Only assets of type 2 can run mobile code. Others fail with 136.
            if (serialNumber.getType() != 2)
            {
                throw new ServiceException(136, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "");
            }
            MachinePK owner = serialNumber.getMachinePK();
            // Machine id -1 counts as no owner.
            if ((owner != null) && (owner.getID() == -1)) owner = null;
            // unowned asset cannot be used with device mobile code
            if ((owner == null) && CodeDescHelper.isDeviceCode(codePK))
            {
                throw new ServiceException(44, "", serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "");
            }
            if (forMachineAsset)
            {
                if (status.isSaveInProgress())
                {
                    throw new ServiceException(64, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "");
                }
                if (status.isUpdateInProgress())
                {
                    throw new ServiceException(163, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "");
                }
            }
            if (owner != null)
            {
                MachineData machine = configAction.getMachineData(owner);
                MachineStatus owningStatus = configAction.getMachineStatus(owner);
                // no device code on saved servers
                if ((owningStatus.getStatus() == 4) && CodeDescHelper.isDeviceCode(codePK))
                {
                    throw new ServiceException(44, machine.getHostName(), serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "");
                }
                if ((owningStatus.getStatus() == 1) && CodeDescHelper.isBootCode(codePK))
                {
                    throw new ServiceException(34, machine.getHostName(), serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "");
                }
                if (forMachineAsset)
                {
                    if ((owningStatus.getStatus() != 1) && CodeDescHelper.isDeviceCode(codePK))
                    {
                        throw new ServiceException(44, machine.getHostName(), serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "");
                    }
                    if ((owningStatus.getStatus() != 4) && CodeDescHelper.isBootCode(codePK))
                    {
                        throw new ServiceException(34, machine.getHostName(), serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "");
                    }
                }
            }
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (RemoteException ex)
        {
            throw new InternalException("30-36", ex);
        }
    }

    /**
     * Return when the control software of the asset answers.
     *
     * @param context for user op.
     * @param pk active asset
     * @param bootKey key to use or null to use asset's key.
     * @exception ServiceException if the control software cannot be found.
     */
    static public void waitForControlSoftware(ActivityContext context, MachineAssetPK pk, String bootKey) throws ServiceException
    {
        try
        {
            LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Waiting for control software for ").append(pk.toString()).toString());
            BootMgr bootMgr = createBootMgr();
            AssetAction assetAction = createAssetAction();
            MachineAssetData serialNumber = assetAction.getMachineAssetData(pk);
            // A null bootKey falls back to the asset's stored key. An empty key fails with 187.
            if (bootKey == null) bootKey = assetAction.getBootKey(pk);
            if ((bootKey == null) || bootKey.equals(""))
            {
                throw new ServiceException(187, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "");
            }
            // Fails if a save is running, both before and after the ping loop.
            MachineOperations.checkAssetNotSaving(pk);
            int maxTries = DeviceServiceSettings.getDefosMaxCount();
            long interval = DeviceServiceSettings.getDefosPollMillis();
            // Chassis assets are tried only once
            if (serialNumber.getType() == 3) maxTries = 1;
            boolean up = false;
            // Pings up to maxTries times, with a wait after each failed ping. Only a timeout
            // counts as not up; other ping errors leave through the outer catch as 30-1.
            for (int i = 0; i < maxTries && !up; i++)
            {
                try
                {
                    bootMgr.pingMachine(bootKey);
                    up = true;
                }
                catch (com.dallenix.services.bootmgr.errors.BootMgrTimeoutException e)
                {
                }
                if (!up)
                {
                    try
                    {
                        MachineOperations.waitForAssetIdle(pk, interval);
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            if (!up)
            {
                LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Failed to find control software for ").append(pk.toString()).toString());
                throw new ServiceException(158, serialNumber.getSerialNumber(), serialNumber.getModel(), serialNumber.getDescription(), "", "");
            }
            MachineOperations.checkAssetNotSaving(pk);
            try
            {
                // Save status 3108, set by changeMachineState after a reset, is cleared to 0 once
                // the control software answers.
                if (assetAction.getMachineAssetStatus(pk).getSaveStatus() == 3108) MachineOperations.setAssetSaveStatus(context, pk, 0, "", "", "", "", "", "");
            }
            catch (Exception e)
            {
            }
            LoggingMgr.log(2, null, 1, 0, new StringBuffer().append("Found control software for ").append(pk.toString()).toString());
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new InternalException("30-1", e);
        }
    }

    /**
     * Wait for a machine to report itself as up.
     *
     * @param deviceMgr interface to use
     * @param pk machine id.
     * @return 0 if up, 1 if the check is skipped, 2 on timeout.
     * @exception ServiceException if not valid
     */
    static public int waitForMachineUp(DeviceMgr deviceMgr, MachinePK pk) throws ServiceException
    {
        try
        {
            ConfigAction cfg = createConfigAction();
            MachineData mdt = cfg.getMachineData(pk);
            // Machines with flag bit 4 skip the check and return 1.
            if ((mdt.getFlags() & 4L) != 0) return 1;
            MachineOperations.checkMachineNotBusy(pk);
            long maxTime = DeviceServiceSettings.getMaxOperationTime();
            long pollDelay = DeviceServiceSettings.getStatusPollMillis();
            long startTime = System.currentTimeMillis();
            // Polls until the device reports up or the operation time runs out. Up releases an old
            // IP address and returns 0, and the deadline returns 2.
            while (System.currentTimeMillis() - startTime < maxTime)
            {
                String status = deviceMgr.dmGetDeviceStatus(pk);
                if (status.equals("up"))
                {
                    // machine is up, free IP address if necessary
                    releaseIpAddressOfUpMachine(pk);
                    return 0;
                }
                // waitForMachineIdle with the poll delay paces the status reads.
                MachineOperations.waitForMachineIdle(pk, pollDelay);
            }
            return 2;
        }
        catch (com.dallenix.services.devicemgr.errors.DeviceConfigException dce)
        {
            try
            {
                ConfigAction cmd = createConfigAction();
                MachineData machine = cmd.getMachineData(pk);
                // A device configuration error becomes 65 with the host name, or 30-48 when the
                // host name can't be read.
                throw new ServiceException(65, machine.getHostName(), "", "", "", "", "");
            }
            catch (RemoteException _re)
            {
                throw new InternalException("30-48", _re);
            }
        }
        catch (ServiceException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new InternalException("30-26", e);
        }
    }
}
