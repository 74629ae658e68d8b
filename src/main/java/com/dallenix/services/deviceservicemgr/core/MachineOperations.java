package com.dallenix.services.deviceservicemgr.core;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.bootmgr.errors.BootMgrDeployException;
import com.dallenix.services.bootmgr.errors.BootMgrTimeoutException;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.deviceservicemgr.util.DeviceServiceSettings;
import com.dallenix.services.imagemgr.exception.ImageLoadException;
import com.dallenix.services.imagemgr.exception.ImageNotReadyException;
import com.dallenix.services.imagemgr.exception.ImageSaveException;
import com.dallenix.services.licensemgr.action.LicenseAction;
import com.dallenix.services.licensemgr.action.LicenseActionHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.viewmgr.query.ViewDataFacade;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.EnumDescPK;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * This class contains static support methods for device service 
 * remote interfaces.
 */
public abstract class MachineOperations
{
    /**
     * Locks machine and asset so that machine assigned 
     * to the asset cannot be used for other operations.
     * 
     * @param context  the context.
     * @param machinePK  the machine object key.
     * @exception com.dallenix.services.util.ServiceException  if an error occurs.
     */
    public static void lockMachine(ActivityContext context, MachinePK machinePK)
        throws ServiceException
    {
        // The machine is locked before its asset. If locking the asset throws, the machine keeps
        // the lock set here.
        lockMachineForOperation(context, machinePK);
        AssetAction assetAction = createAssetAction();
        MachineAssetData assetData = null;
        // Lookup failures are ignored, so a machine without an asset is locked on its own.
        try {
            assetData = assetAction.findMachineAssetByOwner(machinePK);
        } catch (Exception e) { }
        if(assetData != null)
            lockAssetForOperation(context, assetData.getPK());
    }

    /**
     * Locks asset and machine so that assigned machine
     * cannot be used for other operations.
     * 
     * @param context  the context.
     * @param assetPK  the asset object key.
     * @exception com.dallenix.services.util.ServiceException  if an error occurs.
     */
    public static void lockMachineAsset(ActivityContext context,
        MachineAssetPK assetPK) throws ServiceException
    {
        // The order is reversed from lockMachine: the asset is locked first, then its machine.
        lockAssetForOperation(context, assetPK);
        AssetAction assetAction = createAssetAction();
        try {
            MachineAssetData assetData =
                assetAction.getMachineAssetData(assetPK);
            // A machine ID of -1 is treated as no assigned machine, and only the asset is locked.
            if(assetData.getMachinePK().getID() != -1)
                lockMachineForOperation(context, assetData.getMachinePK());
        } catch (RemoteException e) {
            throw new InternalException("34-24", e);
        }
    }
    
    /**
     * Waits for the given time, checking the asset periodically.
     * Throws a ServiceException if the asset is locked for another
     * operation at any check.
     * @param assetPK the asset object key.
     * @param maxWaitTime maximum time to wait in milliseconds
     * @exception com.dallenix.services.util.ServiceException  if an error occurs.
     */
    public static void waitForAssetIdle(MachineAssetPK assetPK,
    	long maxWaitTime) throws ServiceException
    {
        // The check interval must be positive, because each pass subtracts the time slept from the
        // remaining budget. For example, maxWaitTime 2500 with a 1000 ms interval sleeps 1000,
        // 1000 and 500 ms and checks four times in all.
        long waitTime = DeviceServiceSettings.getAbortCheckMillis();
        // The asset is checked once before any waiting, so a zero or negative maxWaitTime still
        // performs one check.
        checkAssetNotSaving(assetPK);
        while(maxWaitTime > 0) {
        	// The last slice is shortened so that the total sleep never exceeds maxWaitTime.
        	if(maxWaitTime < waitTime) {
        		waitTime = maxWaitTime;
        	}
        	// An interrupt ends the wait with no final check. The caller sees a normal return, the
        	// same as when the time runs out.
        	try {
        	    Thread.sleep(waitTime);
        	} catch(InterruptedException ex) {
        		/* Stop waiting on interruption */
        		break;
        	}
            // A lock found at any check throws -7 at once and ends the wait.
            checkAssetNotSaving(assetPK);
        	maxWaitTime -= waitTime;
        }
    }

    /**
     * Waits for the given time, checking the machine periodically.
     * Throws a ServiceException if the machine is locked for another
     * operation at any check.
     * @param machinePK the machine object key.
     * @param maxWaitTime maximum time to wait in milliseconds
     * @exception com.dallenix.services.util.ServiceException  if an error occurs.
     */
    public static void waitForMachineIdle(MachinePK machinePK,
    	long maxWaitTime) throws ServiceException
    {
        // This uses the same timing as waitForAssetIdle, but checks the machine's lock sub-status
        // instead of the asset save status.
        long waitTime = DeviceServiceSettings.getAbortCheckMillis();
        checkMachineNotBusy(machinePK);
        while(maxWaitTime > 0) {
        	if(maxWaitTime < waitTime) {
        		waitTime = maxWaitTime;
        	}
        	try {
        	    Thread.sleep(waitTime);
        	} catch(InterruptedException ex) {
        		/* Stop waiting on interruption */
        		break;
        	}
            checkMachineNotBusy(machinePK);
        	maxWaitTime -= waitTime;
        }
    }

    /**
     * Logs the activity done event.
     * @param context the context.
     * @param accountName the name of the account
     * @param labName the name of the lab
     * @param operatorId the operator id.
     * @param activity the activity code.
     * @param hostName the host name of the machine.
     * @param imageName the name of the boot image.
     * @param baseOS the boot image base OS name.
     * @param assetSerial the asset serial number
     * @param activityInfo the additional information about activity
     */
    private static void logActivityDone(ActivityContext context,
        String accountName, String labName, String operatorId,	
    	int	activity, String hostName, String imageName, String baseOS,
    	String assetSerial, String activityInfo)
    	throws ServiceException
	{
        // A ServiceException from creating the action passes through unchanged. Only
        // RemoteException from the call is wrapped.
        AccountAction accountAction = createAccountAction();
		try {
            accountAction.addActivityDoneEvent(context, accountName, labName,
                operatorId, activity, hostName, imageName, baseOS,
                assetSerial, activityInfo);
        } catch (RemoteException e) {
            throw new InternalException("34-13", e);
        }
    }

    /**
     * Logs the activity event.
     * @param context the context.
     * @param accountName the name of the account
     * @param labName the name of the lab
     * @param operatorId the operator id.
     * @param activity the activity code.
     * @param hostName the host name of the machine.
     * @param imageName the name of the boot image.
     * @param baseOS the boot image base OS name.
     * @param assetSerial the asset serial number
     * @param activityInfo the additional information about activity
     */
    private static void logActivity(ActivityContext context,
        String accountName, String labName, String operatorId,
    	int	activity, String hostName, String imageName, String baseOS,
    	String assetSerial, String activityInfo) throws ServiceException
	{
        AccountAction accountAction = createAccountAction();
		try {
            
            accountAction.addActivityEvent(context, accountName, labName,
                operatorId, activity, hostName, imageName, baseOS,
                assetSerial, activityInfo);
        } catch (RemoteException e) {
            throw new InternalException("34-12", e);
        }
    }
    

    /**
     * Logs the error information.
     * @param context the context.
     * @param accountName the name of the account
     * @param labName the name of the lab
     * @param operatorId the operator id.
     * @param activity the activity code.
     * @param activityInfo the additional information about activity
     * @param param1 the parameter
     * @param param2 the parameter
     * @param param3 the parameter
     * @param param4 the parameter
     * @param param5 the parameter
     * @param sourceId the source id passed along with the error event.
     */
    public static void logError(ActivityContext context,
        String accountName, String labName, String operatorId, int activity,
        String activityInfo, String param1, String param2, String param3,
        String param4, String param5, long sourceId) throws ServiceException
    {
        AccountAction accountAction = createAccountAction();
        try {
            accountAction.addErrorEvent(context, accountName, labName,
                operatorId, activity, activityInfo, param1, param2, param3,
                param4, param5, sourceId);
        } catch (RemoteException e) {
            throw new InternalException("34-11", e);
        }
    }

    /**
     * Logs the event information.
     * @param context the context.
     * @param accountName the name of the account
     * @param labName the name of the lab
     * @param operatorId the operator id.
     * @param machineUseId the identifier of the machine use.
     * @param category the event category number.
     * @param changeType the change type.
     * @param activity the activity code.
     * @param hostName the host name of the machine.
     * @param imageName the name of the boot image.
     * @param baseOS the boot image base OS name.
     * @param assetSerial the asset serial number
     * @param activityInfo the additional information about activity
     * @param eventInfo the additional information about the event.
     * @param sourceId the source id passed along with the event.
     */
    private static void logEvent(ActivityContext context,
        String accountName, String labName, String operatorId,
    	long machineUseId, int category, int changeType,
        int	activity, String hostName, String imageName, 
        String baseOS,String assetSerial, String activityInfo,
        String eventInfo, long sourceId) throws ServiceException
	{
        AccountAction accountAction = createAccountAction();
		try {
            accountAction.addEvent(context, accountName, labName,
                operatorId, machineUseId, category, changeType, activity,
                hostName, imageName, baseOS, assetSerial, activityInfo,
                eventInfo, sourceId);
        } catch (RemoteException e) {
            throw new InternalException("34-10", e);
        }
    }

    /**
     * Logs error information for the machine.
     * If any exceptions occur within the method they are suppressed.
     * @param context the context.
     * @param machine the machine object.
     * @param activity the activity code.
     * @param activityInfo the additional information about activity
     * @param param1 the parameter
     * @param param2 the parameter
     * @param param3 the parameter
     * @param param4 the parameter
     * @param param5 the parameter
     * @param sourceId the source id passed along with the error event.
     */
    private static void logMachineEvent(ActivityContext context,
        MachineData machine, int activity, String activityInfo,
        String param1, String param2, String param3, String param4,
        String param5, long sourceId)
    {
        // All failures are swallowed. This runs inside the finally block of setMachineStatus, so
        // it cannot replace an exception already in flight.
        try {
            MachinePK machinePK = machine.getPK();
            AssetAction assetAction = createAssetAction();
            MachineAssetData assetData = null;
            try {
                assetData = assetAction.findMachineAssetByOwner(machinePK);
            } catch (Exception e) { }
            logError(context,
                machinePK.getAccountName(),
                machinePK.getLabName(),
                assetData != null ? assetData.getSerialNumber() : null,
                activity, activityInfo, param1, param2, param3, param4,
                param5, sourceId);
        } catch (Exception e) { }
    }
	
    /**
     * Logs the machine use event.
     * Errors are logged and not thrown.
     * @param context the context.
     * @param machinePK the machine key.
	 * @param activity the activity code.
     * @param activityInfo the information about the activity
     * @param done true to log an activity done event,
     * false to log an activity event.
	 */
    public static void logMachineUse(ActivityContext context,
		MachinePK machinePK, int activity, String activityInfo,
		boolean done)
    {
		// This never throws: failures are passed to LoggingMgr and the event is dropped.
		try {
            ConfigAction configAction = createConfigAction();
            AssetAction assetAction = createAssetAction();
            MachineData machineData = configAction.getMachineData(machinePK);
            String imageName = "";
            String baseOS = "";
            if(machineData.getBootImagePK() != null) {
                // Image lookup failures leave the name and OS empty.
                try {
                    ImageData imageData =
                        configAction.getImageData(machineData.getBootImagePK());
                    imageName = imageData.getImageName();
                    baseOS = assetAction.getBaseOSData(
                        imageData.getBaseOSPK()).getDescription();
                } catch (Exception e) { }
            }
            String assetSerial = null;
            // With no asset, the serial stays null.
            try {
                MachineAssetData assetData =
                    assetAction.findMachineAssetByOwner(machinePK);
                assetSerial = assetData.getSerialNumber();
            } catch (Exception e) { }
            if(done) {
                logActivityDone(context, machinePK.getAccountName(),
                    machinePK.getLabName(), assetSerial,
                    activity, machineData.getHostName(), imageName, baseOS,
                    assetSerial, activityInfo);
            } else {
                logActivity(context, machinePK.getAccountName(),
                    machinePK.getLabName(), assetSerial,
                    activity, machineData.getHostName(), imageName, baseOS,
                    assetSerial, activityInfo);
            }
		} catch (Exception e) {
			LoggingMgr.log(5, null, 1, e,
				"Error creating machine use activity event");
		}
    }

    /**
     * Logs the event if status has changed.
     * @param machine the machine data.
     * @param oldStatus the old machine status.
     * @param newStatus the new machine status.
     * @param context  the context.
	 * @param configAction the configuration manager remote interface.
     * @param forceImageLoad the image load flags, or null.
     * @exception com.dallenix.services.util.ServiceException  if an error occurs.
     */
    private static void logStatusChange(MachineData machine, int oldStatus,
        int newStatus, ActivityContext context,
		ConfigAction configAction, Long forceImageLoad) throws ServiceException
    {
        MachinePK machinePK = machine.getPK();
        MachineAssetData assetData = null;
        String activityInfo = "";
        if(machine.getBootImagePK() == null) {

            /* If no boot image is associated with the machine,
             * do not log the status change event. */

            return;
        }

        try {
        
            /* Changes from or to status 7 or 10 are not logged */

            if(oldStatus == 7 ||
                newStatus == 7) {
                return;
            }

            if(oldStatus == 10 ||
                newStatus == 10) {
                return;
            }

            // Change type 1 means leaving 4, 2 means entering 4, and 3 means a move between two
            // other statuses; an unchanged status returns. For example, 2 → 4 gives type 2, 4 → 2
            // gives type 1, and 2 → 3 gives type 3.
            int changeType;
            if(oldStatus == 4 &&
                newStatus != 4) {

                /* Changes from status 4 to other status */
                changeType = 1;

            } else if(oldStatus != 4 &&
                newStatus == 4) {

                /* Changes to status 4 */
                changeType = 2;

            } else if(oldStatus == newStatus) {

                /* Status did not change */
                return;

            } else {

                /* Changes between two other statuses */
                changeType = 3;
            }

            int eventType = 0;
            String statusDescription = "unknown";
            try {
                // If the label lookup fails, "unknown" is kept in the event info.
                statusDescription = ViewDataFacade.getEnumDesc(
                    context, new EnumDescPK(2012L)).getLabel(newStatus);
            } catch (Exception e) { }

            /* Map the new status to an event type */
            switch(newStatus) {
            // Only status 1 carries the machine info as activity info. Statuses outside 0 to 11
            // map to event type 4056.
            case 0:
                eventType = 4072;
                break;
            case 1:
                eventType = 4052;
                activityInfo = machine.getInfo();
                break;
            case 2:
                eventType = 4048;
                break;
            case 3:
                eventType = 4049;
                break;
            case 4:
                eventType = 4053;
                break;
            case 5:
                eventType = 4050;
                break;
            case 6:
                eventType = 4055;
                break;
            case 7:
                eventType = 4051;
                break;
            case 8:
                eventType = 4066;
                break;
            case 9:
                eventType = 4073;
                break;
            case 10:
                eventType = 4074;
                break;
            case 11:
                eventType = 4113;
                break;
            default:
                eventType = 4056;
                break;
            }

            long machineUseId = configAction.getMachineUseID(machinePK);
            // The result looks like "serverId=12;hostName={h1};status={label};". It is optionally
            // followed by "imageLoad=...;" and "assetId=...;", with the image attributes appended
            // last as they come.
            String eventInfo = new StringBuffer("serverId=").
                append(machinePK.getID()).append(";").
                append("hostName={").append(machine.getHostName()).
                append("};").append("status={").
                append(statusDescription).append("};").toString();
            if(forceImageLoad != null) {
                // Flag value 1 wins over 2: a value of 3 logs forceLoad, 2 logs forceNoLoad, and 0
                // logs auto.
                boolean forceLoad =
                    (forceImageLoad.longValue() & 1L) != 0;
                boolean forceNoLoad =
                    (forceImageLoad.longValue() & 2L) != 0;
                String flags = "";
                if(forceLoad) {
                    flags = "forceLoad";
                } else if(forceNoLoad) {
                    flags = "forceNoLoad";
                } else {
                    flags = "auto";
                }
                eventInfo = new StringBuffer(eventInfo).
                    append("imageLoad=").append(flags).append(";").toString();
            }
            AssetAction assetAction = createAssetAction();
            String attributes = "";
            String imageName = "";
            String baseOSDescription = "";
            if(machine.getBootImagePK() != null) {
                try {
                    // Image lookup failures leave the attribute, name and OS strings empty, and
                    // the event is still logged.
                    attributes =
                        configAction.getImageAttributes(machine.getBootImagePK());
                    ImageData imageData = 
                        configAction.getImageData(machine.getBootImagePK());
                    imageName = imageData.getImageName();
                    baseOSDescription = assetAction.getBaseOSData(
                        imageData.getBaseOSPK()).getDescription();
                } catch (Exception e) { }
            }
            // Only ServiceException is caught here. A RemoteException from this lookup is wrapped
            // as 34-9.
            try {
                assetData = assetAction.findMachineAssetByOwner(machinePK);
            } catch (ServiceException e) { }
            if(assetData != null) {
                eventInfo = new StringBuffer(eventInfo).
                    append("assetId=").append(assetData.getPK().getID()).
                    append(";").toString();
            }
            String assetSerial = assetData != null ?
                assetData.getSerialNumber() : "";
            // Status change events use category 6 and source ID 0. The serial is empty when the
            // machine has no asset.
            logEvent(context, machinePK.getAccountName(),
                machinePK.getLabName(), assetSerial,
                machineUseId, 6, changeType,
                eventType, machine.getHostName(), imageName,
                baseOSDescription, assetSerial, activityInfo,
                new StringBuffer(eventInfo).append(attributes).toString(), 0);
        } catch (RemoteException e) {
            throw new InternalException("34-9", e);
        }
    }

    /**
     * Begins the launch on the asset and returns its status.
     * Throws a ServiceException if the asset is not idle.
     * If the machine assigned to the asset still has the lock
     * sub-status, the lock sub-status is cleared.
     * 
     * @param context  the context.
     * @param assetPK  the asset primary key.
     * @return asset status
     * @exception com.dallenix.services.util.ServiceException  
     * if the asset is busy or an error occurs.
     */
    public static MachineAssetStatus beginAssetLaunch(ActivityContext context,
        MachineAssetPK assetPK) throws ServiceException
    {
        AssetAction assetAction = createAssetAction();
        try {
            MachineAssetStatus assetStatus =
                assetAction.beginMachineAssetLaunch(context, assetPK);
            // Asset data is read on every call, because the success path needs the assigned
            // machine key and not only the error text.
            MachineAssetData assetData = assetAction.getMachineAssetData(assetPK);
            // Error codes follow the running operation: 64 for save, 185 for launch and 163 for
            // update. Any other non-idle state is an internal error.
            if(!assetStatus.isIdle()) {
                if(assetStatus.isSaveInProgress()) {
                    throw new ServiceException(64,
                        assetData.getSerialNumber(),
                        assetData.getModel(),
                        assetData.getDescription(),
                        "", "");
                } else if(assetStatus.isLaunchInProgress()) {
                    throw new ServiceException(185,
                        assetData.getSerialNumber(),
                        assetData.getModel(),
                        assetData.getDescription(),
                        "", "");
                } else if(assetStatus.isUpdateInProgress()) {
                    throw new ServiceException(163,
                        assetData.getSerialNumber(),
                        assetData.getModel(),
                        assetData.getDescription(),
                        "", "");
                } else {
                    throw new InternalException("34-25",
                        new StringBuffer("Server asset is not idle: ").
                        append(assetPK).toString());
                }
            } else {
                // Both a null key and an ID of -1 are treated as no assigned machine.
                if(assetData.getMachinePK() != null &&
                    assetData.getMachinePK().getID() != -1) {
                    MachineStatus status =
                        getMachineStatus(assetData.getMachinePK());
                    if(status.getSubStatus() == 2147) {

                        /* Machine still carries the lock sub-status.
                         * Clear it. */
                
                        MachineStatus newStatus = new MachineStatus(
                            assetData.getMachinePK(), status.getStatus(), 
                            0,
                            "", "", "", "", "", "", 0, context.getActivityID());
                        // The current status object is written back with sub-status 0 and its
                        // status value kept. The lock check in setMachineStatus allows this when
                        // that status is 1, 4 or 6.
                        status.setSubStatus(0);
                        setMachineStatus(context, status);
                    }
                }
            }
            return assetStatus;
        } catch (RemoteException e) {
            throw new InternalException("34-22", e);
        }
    }

    /**
     * Begins the save on the asset and returns its status.
     * Throws a ServiceException if the asset is not idle.
     * @param context  the context.
     * @param assetPK  the asset primary key.
     * @return asset status
     * @exception com.dallenix.services.util.ServiceException if
     * an error occurs or asset cannot be saved
     */
    public static MachineAssetStatus beginAssetSave(ActivityContext context,
        MachineAssetPK assetPK) throws ServiceException
    {
        AssetAction assetAction = createAssetAction();
        try {
            MachineAssetStatus assetStatus =
                assetAction.beginMachineAssetSave(context, assetPK);
            // Asset data is read only to fill in the error.
            if(!assetStatus.isIdle()) {
                MachineAssetData assetData = 
                    assetAction.getMachineAssetData(assetPK);
                if(assetStatus.isSaveInProgress()) {
                    throw new ServiceException(64,
                        assetData.getSerialNumber(),
                        assetData.getModel(),
                        assetData.getDescription(),
                        "", "");
                } else if(assetStatus.isLaunchInProgress()) {
                    throw new ServiceException(185,
                        assetData.getSerialNumber(),
                        assetData.getModel(),
                        assetData.getDescription(),
                        "", "");
                } else if(assetStatus.isUpdateInProgress()) {
                    throw new ServiceException(163,
                        assetData.getSerialNumber(),
                        assetData.getModel(),
                        assetData.getDescription(),
                        "", "");
                } else {
                    throw new InternalException("34-24",
                        new StringBuffer("Server asset is not idle: ").
                        append(assetPK).toString());
                }
            }
            return assetStatus;
        } catch (RemoteException e) {
            throw new InternalException("34-21", e);
        }
    }


    /**
     * Begins the update on the asset and returns its status.
     * Throws a ServiceException if the asset is saving, launching
     * or otherwise not idle; an update already in progress is accepted.
     * @param context  the context.
     * @param assetPK  the asset primary key.
     * @return asset status
     * @exception com.dallenix.services.util.ServiceException  if
     * an error occurs or asset cannot be updated
     */
    public static MachineAssetStatus beginAssetUpdate(ActivityContext context,
        MachineAssetPK assetPK) throws ServiceException
    {
        AssetAction assetAction = createAssetAction();
        try {
            MachineAssetStatus assetStatus =
                assetAction.beginMachineAssetUpdate(context, assetPK);
            if(!assetStatus.isIdle()) {
                MachineAssetData assetData = 
                    assetAction.getMachineAssetData(assetPK);
                if(assetStatus.isSaveInProgress()) {
                    throw new ServiceException(64,
                        assetData.getSerialNumber(),
                        assetData.getModel(),
                        assetData.getDescription(),
                        "", "");
                } else if(assetStatus.isLaunchInProgress()) {
                    throw new ServiceException(185,
                        assetData.getSerialNumber(),
                        assetData.getModel(),
                        assetData.getDescription(),
                        "", "");
                } else if(!assetStatus.isUpdateInProgress()) {
                    // This is reached only when no operation flag is set. An update already in
                    // progress falls through, and its status is returned.
                    throw new InternalException("34-25",
                        new StringBuffer("Server asset is not idle: ").
                        append(assetPK).toString());
                }
            }
            return assetStatus;
        } catch (RemoteException e) {
            throw new InternalException("34-23", e);
        }
    }


    /**
     * Begins a reboot of the machine.
     * If the returned status is 1, the save status of the asset assigned
     * to the machine is cleared and the status change is logged.
     * @param context  the context.
     * @param machinePK  the machine primary key.
     * @return the status returned by beginReboot
     * @exception com.dallenix.services.util.ServiceException  if
     * an error occurs.
     */
    public static int reboot(ActivityContext context,
        MachinePK machinePK) throws ServiceException
    {
        ConfigAction confAction = createConfigAction();
        try {
            int status = confAction.beginReboot(context, machinePK);
            // Only a returned 1 clears the asset save status and logs. The change is logged from
            // the returned status to 5, so 1 → 5 gives change type 3.
            if(status == 1) {
                clearMachineAssetSaveStatus(context, machinePK);
                logStatusChange(confAction.getMachineData(machinePK), status,
                    5, context,
                    confAction, null);
            }
            return status;
        } catch (RemoteException e) {
            throw new InternalException("34-4", e);
        }
    }

    /**
     * Begins a save of the machine.
     * If the returned status is 1, the save status of the asset assigned
     * to the machine is cleared and the status change is logged.
     * If the returned status is 4 and the setting is on, the machine
     * status is set to 8.
     * @param context  the context.
     * @param machinePK  the machine primary key.
     * @return the status returned by beginSave
     * @exception com.dallenix.services.util.ServiceException  if
     * an error occurs.
     */
    public static int save(ActivityContext context,
        MachinePK machinePK) throws ServiceException
    {
        ConfigAction confAction = createConfigAction();
        try {
            int status = confAction.beginSave(context, machinePK);
            // A returned 1 is logged as a change from 1 to 8.
            if(status == 1) {
                clearMachineAssetSaveStatus(context, machinePK);
                logStatusChange(confAction.getMachineData(machinePK), status,
                    8, context, confAction, null);
            } else {
                if(status == 4 &&
                    DeviceServiceSettings.isPersonalizationOn()) {

                    /* Set the saving status directly */

                    MachineStatus machineStatus =
                        new MachineStatus(machinePK,
                        8,
                        2020,
                        "", "", "", "", "", "", 0, context.getActivityID());
                    // This goes through setMachineStatus, so moving from 4 to 8 acquires the boot
                    // image licenses. It fails with -7 if the machine carries the lock sub-status.
                    setMachineStatus(context, machineStatus);
                }
            }
            return status;
        } catch (RemoteException e) {
            throw new InternalException("34-5", e);
        }
    }

    /**
     * Begins a save of the machine while it is down.
     * If the returned status is 4, the save status of the asset assigned
     * to the machine is cleared.
     * @param context  the context.
     * @param machinePK  the machine primary key.
     * @return the status returned by beginSaveWhileDown
     * @exception com.dallenix.services.util.ServiceException  if
     * an error occurs.
     */
    public static int saveWhileDown(ActivityContext context,
        MachinePK machinePK) throws ServiceException
    {
        ConfigAction confAction = createConfigAction();
        try {
            int status = confAction.beginSaveWhileDown(context, machinePK);
            // Only a returned 4 clears the save status. No event is logged here.
            if(status == 4) {
                clearMachineAssetSaveStatus(context, machinePK);
            }
            return status;
        } catch (RemoteException e) {
            throw new InternalException("34-6", e);
        }
    }

    /**
     * Begins a shutdown of the machine.
     * If the returned status is 1 or 6, the save status of the asset
     * assigned to the machine is cleared and the status change is logged.
     * @param context  the context.
     * @param machinePK  the machine primary key.
     * @return the status returned by beginShutdown
     * @exception com.dallenix.services.util.ServiceException if an
     * error occurs.
     */
    public static int shutdown(ActivityContext context,
        MachinePK machinePK) throws ServiceException
    {
        ConfigAction confAction = createConfigAction();
        try {
            int status = confAction.beginShutdown(context, machinePK);
            // A returned 1 or 6 is logged as a change to 3, with change type 3.
            if(status == 1 ||
                status == 6) {
                clearMachineAssetSaveStatus(context, machinePK);
                logStatusChange(confAction.getMachineData(machinePK), status,
                    3, context, confAction, null);
            }
            return status;
        } catch (RemoteException e) {
            throw new InternalException("34-3", e);
        }
    }

    /**
     * Begins a startup of the machine.
     * If the returned status is 4, the save status of the asset assigned
     * to the machine is cleared; unless the no-load flag is set or no boot
     * image is assigned, the machine status is set and the boot image
     * licenses are acquired. The status change is then logged.
     * On failure the machine status is set to 4 with the error.
     * @param context  the context.
     * @param machinePK  the machine primary key.
     * @param forceImageLoad the image load flags.
     * @param forLicense true to set status 11, false to set status 2.
     * @return the status returned by beginStartup
     * @exception com.dallenix.services.util.ServiceException if an
     * error occurs or the status could not be set.
     */
    public static int startup(ActivityContext context,
        MachinePK machinePK, long forceImageLoad, boolean forLicense)
        throws ServiceException
    {
        ConfigAction confAction = createConfigAction();
        LicenseAction licenseAction = createLicenseAction();
        int status = -1;
        try {
            status = confAction.beginStartup(context, machinePK);
            // Only a returned 4 starts the image load. Any other value is returned without further
            // work.
            if(status == 4) {
                clearMachineAssetSaveStatus(context, machinePK);

                MachineData machineData = null;
                try {
                    machineData = confAction.getMachineData(machinePK);
                    // Flag value 2 in forceImageLoad skips the load. Flag value 1 only shows up in
                    // the logged event info.
                    boolean forceNoLoad = (forceImageLoad & 2L) != 0;

                    /* Skip when the no-load flag is set or there is
                     * no image assigned to the device. */

                    if(machineData.getBootImagePK() != null &&
                        !forceNoLoad) {
                        ImageData imageData = confAction.getImageData(
                            machineData.getBootImagePK());
                        String licenses = imageData.getLicenses();

                        MachineStatus machineStatus;
                        // Status 11 or 2 is written with sub-status 2002 through ConfigAction
                        // directly, without the lock check and license handling of
                        // setMachineStatus. The licenses are then taken explicitly below.
                        if(forLicense) {
                            machineStatus = new MachineStatus(machinePK,
                                11,
                                2002,
                                "", "", "", "", "", "", 0, context.getActivityID());
                        } else {
                            machineStatus = new MachineStatus(machinePK,
                                2,
                                2002,
                                "", "", "", "", "", "", 0, context.getActivityID());
                        }
                        confAction.setMachineStatus(context, machineStatus);

                        // Licenses are acquired after the status is written. A ServiceException
                        // here is caught below and resets the status to 4.
                        licenseAction.getLicenses(context, licenses);
                    }
                } catch (ServiceException e) {
                    // The reset goes through setMachineStatusFromException, so a -7 leaves the
                    // status as it is. The original exception is rethrown either way.
                    setMachineStatusFromException(context, machinePK,
                        4, e);
                    throw e;
                } catch (RemoteException e) {
                    // A remote failure writes status 4 with sub-status 2101 and the exception text
                    // directly through ConfigAction.
                    confAction.setMachineStatus(context,
                    	new MachineStatus(machinePK,
	                    4,
                        	2101,
                        	e.toString(), "", "", "", "", "", 0,
	                        context.getActivityID()));
                    throw new InternalException("34-1", e);
                }
                // This is reached only when machineData was loaded. The returned 4 is logged as
                // the old status, so the event has change type 1. With no boot image,
                // logStatusChange logs nothing.
                if(forLicense) {
                    logStatusChange(machineData, status,
                        11,
                        context, confAction, new Long(forceImageLoad));
                } else {
                    logStatusChange(machineData, status,
                        2,
                        context, confAction, new Long(forceImageLoad));
                }
            }
            return status;
        } catch (RemoteException e) {
            throw new InternalException("34-2", e);
        }
    }

    /**
     * Throws an exception if the asset is locked for another operation.
     * @param assetPK the asset to check
     * @exception com.dallenix.services.util.ServiceException if
     * the asset is locked or an error occurs.
     */
    public static void checkAssetNotSaving(MachineAssetPK assetPK)
        throws ServiceException
    {
        AssetAction assetAction = createAssetAction();
        try {
            // Save status 3135 is the asset lock set by lockAssetForOperation. Code -7 is the code
            // the FromException methods return early on, so a lock conflict never overwrites the
            // lock holder's status.
            if(assetAction.getMachineAssetStatus(assetPK).getSaveStatus() ==
                3135) {
                throw new ServiceException(-7,
                    "", "", "", "", "");
            }
        } catch(RemoteException ex) {
            throw new InternalException("30-50", ex);
        }
    }

    /**
     * Throws an exception if the machine has the lock sub-status.
     * @param desiredOwnerPK the machine to check
     * @exception com.dallenix.services.util.ServiceException if
     * the machine is locked or an error occurs.
     */
    public static void checkMachineNotBusy(MachinePK desiredOwnerPK)
        throws ServiceException
    {
        ConfigAction configAction = createConfigAction();
        // Sub-status 2147 is the machine lock set by lockMachineForOperation. The same -7 code is
        // raised here.
        try {

            /* to check if the machine has busy substatus.
             *If so, throw exception, if not, do nothing */

            if(configAction.getMachineStatus(desiredOwnerPK).getSubStatus() ==
                2147) {
                throw new ServiceException(-7,
                    "", "", "", "", "");
            } else {
                return;
            }

        } catch(RemoteException ex) {
            throw new InternalException("30-51", ex);
        }
    }

    /**
     * Clears the save status for the asset assigned to the machine.
     * Does not throw exceptions.
     */
    private static void clearMachineAssetSaveStatus(
        ActivityContext context, MachinePK machinePK)
    {
        try {
            AssetAction assetAction = createAssetAction();
            MachineAssetData assetData =
                assetAction.findMachineAssetByOwner(machinePK);
            // The save status is written through AssetAction directly, so 0 replaces any value,
            // including the 3135 lock. Every failure, such as a machine with no asset, is
            // swallowed.
            assetAction.setMachineAssetSaveStatus(
                context, assetData.getPK(),
                0,
                "", "", "", "", "", "");
        } catch (Exception e) { }
    }

	private static AccountAction createAccountAction()
		throws ServiceException
    {
       	// Each call looks up the home and calls create(), so every helper works on its own bean
       	// reference. Any failure in lookup or create is wrapped with a code of its own.
       	try {
           	AccountActionHome accountActionHome =
                (AccountActionHome)EjbHomeLocator.getHome(
                "action.AccountActionHome",
                AccountActionHome.class);
            return accountActionHome.create();
        } catch (Exception e) {
            throw new InternalException("34-14", e);
        }
    }

    /**
     * This works the same way as createAccountAction, with its own error code.
     */
    private static AssetAction createAssetAction() throws ServiceException
    {
        try {

            AssetActionHome assetActionHome =
                (AssetActionHome)EjbHomeLocator.getHome(
                "action.AssetActionHome",
                AssetActionHome.class);
            return assetActionHome.create();
        } catch (Exception e) {
            throw new InternalException("34-17", e);
        }
    }
	
    /**
     * Found concurrent asset operation.
     * Creates an exception with the host name of the assigned machine
     * and the data of the asset.
     * @param assetPK the primary key of the asset that is used
     * for another operation.
     */
    private static ServiceException buildAssetBusyException(MachineAssetPK assetPK)
    {
        // This returns rather than throws, so callers write throw buildAssetBusyException(...). A
        // failure while gathering data becomes the returned exception instead.
        try {
            AssetAction assetAction = createAssetAction();
            MachineAssetData assetData = assetAction.getMachineAssetData(assetPK);
            MachineData machineData = null;
            // A machine ID of -1 means no assigned machine, and the host name is then empty.
            if(assetData.getMachinePK().getID() != -1) {
                ConfigAction configAction = createConfigAction();
                machineData = configAction.getMachineData(assetData.getMachinePK());
            }
            return new ServiceException(196,
                machineData != null ? machineData.getHostName() : "",
                assetData.getSerialNumber(),
                assetData.getModel(),
                assetData.getDescription(),
                "");
        } catch (ServiceException e) {
            return e;
        } catch (Exception e) {
            return new InternalException("34-22", e);
        }
    }

    /**
     * Found concurrent machine operation.
     * Creates an exception with the host name of the machine and 
     * the data of its asset, if any.
     * @param machinePK the primary key of the machine that is used
     * for another operation.
     */
    private static ServiceException buildMachineBusyException(MachinePK machinePK)
    {
        try {
            ConfigAction configAction = createConfigAction();
            MachineData machineData =
                configAction.getMachineData(machinePK);
            MachineAssetData assetData = null;
            // A missing asset leaves its fields empty in the 195 error. The host name is still
            // required.
            try {
                AssetAction assetAction = createAssetAction();
                assetData = assetAction.findMachineAssetByOwner(machinePK);
            } catch (Exception e) { }
            return new ServiceException(195,
                machineData.getHostName(),
                assetData != null ? assetData.getSerialNumber() : "",
                assetData != null ? assetData.getModel() : "" ,
                assetData != null ? assetData.getDescription() : "",
                "");
        } catch (ServiceException e) {
            return e;
        } catch (Exception e) {
            return new InternalException("34-23", e);
        }
    }

	private static ConfigAction createConfigAction() throws ServiceException
    {
        try {
            ConfigActionHome configActionHome =
                (ConfigActionHome)EjbHomeLocator.getHome(
				"action.ConfigActionHome",
				ConfigActionHome.class);
            return configActionHome.create();
        } catch (Exception e) {
            throw new InternalException("34-15", e);
        }
    }

	private static LicenseAction createLicenseAction() throws ServiceException
    {
        try {
            LicenseActionHome licenseActionHome =
                (LicenseActionHome)EjbHomeLocator.getHome(
				"action.LicenseActionHome",
				LicenseActionHome.class);
            return licenseActionHome.create();
        } catch (Exception e) {
            throw new InternalException("34-16", e);
        }
    }

    /**
     * Gets the status of the machine.
     * @param machinePK the machine key
     * @return machine status object.
     */
    public static MachineStatus getMachineStatus(MachinePK machinePK)
        throws ServiceException
    {
        ConfigAction configAction = createConfigAction();
        try {
            return configAction.getMachineStatus(machinePK);
        } catch (RemoteException e) {
            throw new InternalException("34-8", e);
        }
    }

    /**
     * Locks the machine for operation so that no other operation 
     * can be performed.
     * Locks the machine by setting the lock sub-status 2147
     * together with a status chosen from the current status.
     * Throws an exception if the machine is busy.
     */
    private static void lockMachineForOperation(
        ActivityContext context, MachinePK machinePK) throws ServiceException
    {
        ConfigAction configAction = createConfigAction();
        try {
            MachineStatus status = configAction.getMachineStatus(machinePK);
            // The new context keeps the caller's user but uses the activity ID already on the
            // machine, so the lock write is recorded under the activity running there.
            ActivityContext newContext =
                new ActivityContext(context.getUserPK(), status.getActivityID());

            // Choose the status to set together with the lock sub-status
            int newStatus;
            // Each current status maps to the status written together with 2147, and the result is
            // always 1, 4 or 6. For example, status 5 becomes 1, status 2 with sub-status 2009
            // becomes 6, and status 2 with a sub-status outside 2006 to 2011 becomes 4.
            switch(status.getStatus()) {
            // Statuses 1 and 4 are left as they are, without the lock sub-status, so
            // checkMachineNotBusy never reports these machines as locked.
            case 1:
            case 4:
                // Do nothing
                return;
            case 2:
                if(status.getSubStatus() == 2007 ||
                    status.getSubStatus() == 2008 ||
                    status.getSubStatus() == 2009 ||
                    status.getSubStatus() == 2010 ||
                    status.getSubStatus() == 2011) {
                    newStatus = 6;
                } else if(status.getSubStatus() == 2006) {
                    // Sub-status 2006 on status 2, and 2023 on statuses 3, 7 and 8, refuse the
                    // lock with code 195.
                    throw buildMachineBusyException(machinePK);
                } else {
                    newStatus = 4;
                }
                break;
            case 3:
            case 7:
                if(status.getSubStatus() == 2023) {
                    throw buildMachineBusyException(machinePK);
                }
                newStatus = 4;
                break;
            case 5:
                newStatus = 1;
                break;
            // Status 6 is locked only with sub-status 2010. Any other status 6 returns without
            // locking.
            case 6:
                if(status.getSubStatus() == 2010) {
                    newStatus = 6;
                    break;
                }
                return;
            case 8:
                if(status.getSubStatus() == 2024 ||
                    status.getSubStatus() == 2008 ||
                    status.getSubStatus() == 2009 ||
                    status.getSubStatus() == 2010 ||
                    status.getSubStatus() == 2011) {
                    newStatus = 6;
                } else if(status.getSubStatus() == 2023) {
                    throw buildMachineBusyException(machinePK);
                } else if((status.getSubStatus() == 2040 ||
                    status.getSubStatus() == 2041) &&
                    !DeviceServiceSettings.canAbortLaunch()) {
                    // Sub-statuses 2040 and 2041 on status 8, and statuses 9 and 10 in general,
                    // are taken over only when canAbortLaunch() allows it.
                    throw buildMachineBusyException(machinePK);
                } else {
                    newStatus = 1;
                }
                break;
            case 9:
                if(!DeviceServiceSettings.canAbortLaunch()) {
                    throw buildMachineBusyException(machinePK);
                }
                newStatus = 1;
                break;
            case 10:
                if(!DeviceServiceSettings.canAbortLaunch()) {
                    throw buildMachineBusyException(machinePK);
                }
                newStatus = 4;
                break;
            // An unrecognised status is reported as an internal error, not as a busy machine.
            default:
                throw new InternalException("34-20",
                    new StringBuffer("Unrecognized server status: ").
                    append(status.getStatus()).toString());
            }
            // The locking user's account name and login are stored in the first two status
            // parameters.
            MachineStatus newMachineStatus = new MachineStatus(
                machinePK, newStatus, 
                2147,
                "", context.getUserPK().getAccountName(),
                context.getUserPK().getLogin(),
                "", "", "", 0, newContext.getActivityID());
            // This goes through setMachineStatus, so licenses follow the change. Locking a machine
            // in status 2 or 3 writes status 4 and releases its boot image licenses; from 7 or 10
            // it releases none.
            setMachineStatus(newContext, newMachineStatus);
        } catch (RemoteException e) {
            throw new InternalException("34-21", e);
        }
    }

    /**
     * Locks the asset for operation so that no other operation 
     * can be performed.
     * Locks the asset by setting the save status 3135.
     * An idle asset is left unchanged.
     * Throws an exception if the asset is busy.
     */
    private static void lockAssetForOperation(
        ActivityContext context, MachineAssetPK assetPK) throws ServiceException
    {
        AssetAction assetAction = createAssetAction();
        try {
            MachineAssetStatus status =
                assetAction.getMachineAssetStatus(assetPK);
            ActivityContext newContext =
                new ActivityContext(
                context.getUserPK(), status.getActivityID());

            // An idle asset gets no lock, so only an asset already in an operation is marked 3135.
            if(status.isIdle()) {

                /* Asset is idle, nothing to do */

                return;
            }
            // Save status 3002 always refuses the lock. 3020 and 3021 refuse it unless
            // canAbortLaunch() allows the takeover.
            if(status.getSaveStatus() == 3002) {
                throw buildAssetBusyException(assetPK);
            }
            if((status.getSaveStatus() == 3020 ||
                status.getSaveStatus() == 3021) &&
                !DeviceServiceSettings.canAbortLaunch()) {
                throw buildAssetBusyException(assetPK);
            }

            // 3135 is above 3100, so setAssetSaveStatus writes it without its lock check, even
            // over an existing 3135. The new context carries the asset's current activity ID.
            setAssetSaveStatus(newContext, assetPK,
                3135, "",
                context.getUserPK().getAccountName(),
                context.getUserPK().getLogin(), "", "", "");
        } catch (RemoteException e) {
            throw  new InternalException("34-21", e);
        }
    }

    /**
     * Sets asset's persistent save status based on the exception code.
     * Non-service exceptions and unknown codes set the save status 3100.
     * A concurrent operation error leaves the status unchanged.
     * @param context  the context.
     * @param assetPK  the asset primary key.
     * @param ex the exception that caused the error, null if a generic error.
     * @exception com.dallenix.services.util.ServiceException  if an error occurs.
     */
    public static void setAssetSaveStatusFromException(
        ActivityContext context, MachineAssetPK assetPK,
        Exception ex) throws ServiceException
    {
        int saveStatus = 3100;
        String statusParam1 = "";
        String statusParam2 = "";
        String statusParam3 = "";
        String statusParam4 = "";
        String statusParam5 = "";
        String statusInfo = "";

        // A null exception writes 3100 with empty info and empty parameters.
        if(ex == null) {
            saveStatus = 3100;
        } else if(ex instanceof ServiceException) {
            ServiceException serviceException = (ServiceException)ex;
            // statusInfo starts as the exception message for every ServiceException. Cases that do
            // not set it keep that message, while code 5 and the default replace it with
            // toString().
            statusInfo = ex.getMessage();
            // Codes without a case here, including -11 and -8, fall to 3100.
            switch(serviceException.getCode()) {
            case -44:
                saveStatus = 3150;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusInfo = serviceException.getMessage();
                break;
            case -32:
                saveStatus = 3139;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusParam3 = serviceException.getParam3();
                statusParam4 = serviceException.getParam4();
                break;
            case -31:
                saveStatus = 3138;
                break;
            case -30:
                saveStatus = 3131;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusParam3 = serviceException.getParam3();
                statusParam4 = serviceException.getParam4();
                statusParam5 = serviceException.getParam5();
                statusInfo = serviceException.getMessage();
                break;
            case -29:
                saveStatus = 3130;
                statusParam1 = serviceException.getParam1();
                statusInfo = serviceException.getMessage();
                break;
            case -28:
                saveStatus = 3129;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusParam3 = serviceException.getParam3();
                statusInfo = serviceException.getMessage();
                break;
            case -27:
                saveStatus = 3128;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusInfo = serviceException.getMessage();
                break;
            case -26:
                saveStatus = 3127;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusInfo = serviceException.getMessage();
                break;
            case -25:
                saveStatus = 3126;
                statusInfo = serviceException.getMessage();
                break;
            case -24:
                saveStatus = 3125;
                statusInfo = serviceException.getMessage();
                break;
            case -23:
                saveStatus = 3124;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusParam3 = serviceException.getParam3();
                statusInfo = serviceException.getMessage();
                break;
            case -22:
                saveStatus = 3123;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusParam3 = serviceException.getParam3();
                statusInfo = serviceException.getMessage();
                break;
            case -21:
                saveStatus = 3122;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusParam3 = serviceException.getParam3();
                statusInfo = serviceException.getMessage();
                break;
            case -20:
                saveStatus = 3121;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusParam3 = serviceException.getParam3();
                statusInfo = serviceException.getMessage();
                break;
            case -19:
                saveStatus = 3120;
                statusInfo = serviceException.getMessage();
                break;
            case -18:
                saveStatus = 3119;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusInfo = serviceException.getMessage();
                break;
            case -17:
                saveStatus = 3118;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusInfo = serviceException.getMessage();
                break;
            case -16:
                saveStatus = 3117;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusParam3 = serviceException.getParam3();
                statusInfo = serviceException.getMessage();
                break;
            case -15:
                saveStatus = 3116;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusParam3 = serviceException.getParam3();
                statusInfo = serviceException.getMessage();
                break;
            case -14:
                saveStatus = 3115;
                statusInfo = serviceException.getMessage();
                break;
            case -13:
                saveStatus = 3114;
                statusInfo = serviceException.getMessage();
                break;
            case -12:
                saveStatus = 3113;
                statusInfo = serviceException.getMessage();
                break;
            case -10:
                saveStatus = 3132;
                break;
            case -9:
                saveStatus = 3133;
                statusParam1 = serviceException.getParam1();
                break;
            // -7 returns before anything is written.
            case -7:

                /* Concurrent operation: do not set the status here. */
                return;
            case -6:
                saveStatus = 3105;
                statusParam1 = serviceException.getParam1();
                break;
            case 5:
                saveStatus = 3101;
                statusInfo = serviceException.toString();
                break;
            case 94:
            case 190:
                saveStatus = 3106;
                break;
            case 158:
                saveStatus = 3109;
                break;
            case 165:
                saveStatus = 3110;
                break;
            case 187:
                saveStatus = 3134;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusParam3 = serviceException.getParam3();
                break;
            case 198:
                saveStatus = 3136;
                statusParam1 = serviceException.getParam1();
                statusParam2 = serviceException.getParam2();
                statusInfo = serviceException.getMessage();
                break;
            default:
                saveStatus = 3100;

                /* Generic failure */
                statusInfo = serviceException.toString();
                break;
            }
        } else {
            saveStatus = 3100;
            statusInfo = ex.toString();
        }
        // The status is written through AssetAction directly, not through setAssetSaveStatus.
        // Every value chosen above is 3100 or higher, which that lock check would pass anyway.
        try {
            AssetAction assetAction = createAssetAction();
            assetAction.setMachineAssetSaveStatus(
                context, assetPK, saveStatus, statusInfo, statusParam1,
                statusParam2, statusParam3, statusParam4, statusParam5);
        } catch (RemoteException e) {
            throw  new InternalException("34-18", e);
        }
    }
    
    /**
     * Sets asset's persistent save status.
     * Throws a ServiceException if the asset is locked and the new
     * status is below 3100 and not 0, 3097, 3098 or 3099.
     * 
     * @param context  the context.
     * @param assetPK  the asset primary key.
     * @param saveStatus  the asset save status.
     * @param statusInfo  general status information.
     * @param statusParam1  custom status parameter.
     * @param statusParam2  custom status parameter.
     * @param statusParam3  custom status parameter.
     * @param statusParam4  custom status parameter.
     * @param statusParam5  custom status parameter.
     * @exception com.dallenix.services.util.ServiceException  if an error occurs.
     */
    public static void setAssetSaveStatus(ActivityContext context, MachineAssetPK assetPK,
        int saveStatus, String statusInfo, String statusParam1,
        String statusParam2, String statusParam3, String statusParam4,
        String statusParam5) throws ServiceException
    {
        AssetAction assetAction = createAssetAction();
        try {
            // Only save statuses below 3100 are checked against the lock, and 0, 3097, 3098 and
            // 3099 are exempt. For example, writing 3002 to an asset at 3135 fails with -7, while
            // 3100 or 0 is written.
            if(saveStatus < 3100
                && saveStatus != 0
                && saveStatus != 3099
                && saveStatus != 3098
                && saveStatus != 3097) {

                MachineAssetStatus status =
                    assetAction.getMachineAssetStatus(assetPK);
                if(status.getSaveStatus() == 3135) {
                    throw new ServiceException(-7,
                        "", "", "", "", "");
                }
            }
            // A ServiceException from here, including -7, reaches the caller unchanged. Only
            // RemoteException is wrapped.
            assetAction.setMachineAssetSaveStatus(
                context, assetPK, saveStatus, statusInfo,
                statusParam1, statusParam2, statusParam3, statusParam4, statusParam5);
        } catch (ServiceException e) {

            /* Pass exception along to the caller. */
            throw e;
        } catch (RemoteException e) {
            throw  new InternalException("34-19", e);
        }
    }

    /**
     * Sets machine's persistent status based on the exception code.
     * The sub-status is chosen from the exception; unknown exceptions
     * set the sub-status 2100.
     * A concurrent operation error leaves the status unchanged.
     * @param context  the context.
     * @param machinePK  the machine primary key.
     * @param status the machine status to be set
     * @param ex the exception that caused the error, null if a generic error.
     * @exception com.dallenix.services.util.ServiceException if status
     * change should not occur or an error occurs.
     */
    public static void setMachineStatusFromException(ActivityContext context,
        MachinePK machinePK, int status, Exception ex) throws ServiceException
    {
        // The sub-status, parameters and info default to 2100 and empty strings. A case that sets
        // no info writes an empty info.
        int substatus = 2100;
        String param1 = "";
        String param2 = "";
        String param3 = "";
        String param4 = "";
        String param5 = "";
        String info = "";

        if(ex == null) {
            substatus = 2100;
        } else if(ex instanceof ServiceException) {
            ServiceException serviceException = (ServiceException)ex;
            switch(serviceException.getCode()) {
            case -44:
                substatus = 2158;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                info = serviceException.getMessage();
                break;
            case -30:
                substatus = 2142;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                param3 = serviceException.getParam3();
                param4 = serviceException.getParam4();
                param5 = serviceException.getParam5();
                info = serviceException.getMessage();
                break;
            case -29:
                substatus = 2141;
                param1 = serviceException.getParam1();
                info = serviceException.getMessage();
                break;
            case -28:
                substatus = 2140;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                param3 = serviceException.getParam3();
                info = serviceException.getMessage();
                break;
            case -27:
                substatus = 2136;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                info = serviceException.getMessage();
                break;
            case -26:
                substatus = 2135;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                info = serviceException.getMessage();
                break;
            case -25:
                substatus = 2134;
                info = serviceException.getMessage();
                break;
            case -24:
                substatus = 2133;
                info = serviceException.getMessage();
                break;
            case -23:
                substatus = 2132;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                param3 = serviceException.getParam3();
                info = serviceException.getMessage();
                break;
            case -22:
                substatus = 2131;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                param3 = serviceException.getParam3();
                info = serviceException.getMessage();
                break;
            case -21:
                substatus = 2130;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                param3 = serviceException.getParam3();
                info = serviceException.getMessage();
                break;
            case -20:
                substatus = 2129;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                param3 = serviceException.getParam3();
                info = serviceException.getMessage();
                break;
            case -19:
                substatus = 2128;
                info = serviceException.getMessage();
                break;
            case -18:
                substatus = 2127;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                info = serviceException.getMessage();
                break;
            case -17:
                substatus = 2126;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                info = serviceException.getMessage();
                break;
            case -16:
                substatus = 2125;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                param3 = serviceException.getParam3();
                info = serviceException.getMessage();
                break;
            case -15:
                substatus = 2124;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                param3 = serviceException.getParam3();
                info = serviceException.getMessage();
                break;
            case -14:
                substatus = 2123;
                info = serviceException.getMessage();
                break;
            case -13:
                substatus = 2122;
                info = serviceException.getMessage();
                break;
            // For -12 the sub-status depends on the current status: 2 or 11, the statuses startup
            // writes, give 2145, and anything else gives 2121. If the status cannot be read, 4 is
            // assumed, which gives 2121.
            case -12:
                {
                    /* The sub-status depends on the current machine status */
                    int currentStatus = 4;
                    try {
                        currentStatus = createConfigAction().
                            getMachineStatus(machinePK).getStatus();
                    } catch (Exception e) { }
                    if(currentStatus != 2 && currentStatus != 11) {
                        substatus = 2121;
                    } else {
                        substatus = 2145;
                    }
                    info = serviceException.getMessage();
                }
                break;
            case -11:
                substatus = 2106;
                param1 = serviceException.getParam1();
                break;
            case -10:
                substatus = 2143;
                break;
            case -9:
                substatus = 2144;
                param1 = serviceException.getParam1();
                break;
            case -8:
                substatus = 2108;
                break;
            // -7 returns before anything is written, and the caller keeps its exception.
            case -7:

                /* Concurrent operation: do not reset the status. */
                return;
            case -6:
                substatus = 2110;
                param1 = serviceException.getParam1();
                break;
            case 5:
                substatus = 2101;
                info = serviceException.toString();
                break;
            case 28:
            case 37:
                substatus = 2104;
                param1 = serviceException.getParam1();
                break;
            case 48:
                substatus = 2115;
                break;
            case 63:
                substatus = 2116;
                break;
            case 67:
                substatus = 2102;
                break;
            case 74:
                substatus = 2111;
                param1 = serviceException.getParam1();
                break;
            case 75:
                substatus = 2112;
                param1 = serviceException.getParam1();
                break;
            case 76:
                substatus = 2113;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                param3 = serviceException.getParam3();
                param4 = serviceException.getParam4();
                break;
            case 77:
                substatus = 2114;
                break;
            case 158:
                substatus = 2118;
                break;
            case 165:
                substatus = 2120;
                break;
            case 187:
                substatus = 2146;
                param1 = serviceException.getParam1();
                param2 = serviceException.getParam2();
                param3 = serviceException.getParam3();
                break;
            default:
                substatus = 2100;

                /* Generic failure */
                info = serviceException.toString();
                break;
            }
        } else if(ex instanceof ImageSaveException) {
            // Non-service exceptions map by type. The tests run in order, so an exception matching
            // more than one test takes the first.
            substatus = 2109;
            info = ex.toString();
        } else if(ex instanceof ImageLoadException) {
            substatus = 2102;
            info = ex.toString();
        } else if(ex instanceof BootMgrDeployException) {
            substatus = 2118;
            info = ex.toString();
        } else if(ex instanceof BootMgrTimeoutException) {
            substatus = 2107;
            info = ex.toString();
        } else if((ex instanceof ImageNotReadyException) ||
            (ex instanceof RemoteException) ||
            (ex instanceof CreateException) ||
            (ex instanceof NamingException) ||
            (ex instanceof RemoveException)) {
            substatus = 2101;
            info = ex.toString();
        } else {
            substatus = 2100;
            info = ex.toString();
        }
        MachineStatus machineStatus = 
            new MachineStatus(machinePK, status, substatus,
            info, param1, param2, param3, param4, param5, 0, context.getActivityID());
        // This goes through setMachineStatus, so the lock check, license handling and logging all
        // apply. Setting status 4 on a machine in 2 or 11 releases its boot image licenses.
        setMachineStatus(context, machineStatus);
    }

    /**
     * Sets the machine status.
     * Throws a ServiceException if the machine has the lock sub-status
     * and the new status is not 1, 4 or 6.
     * Acquires or releases the boot image licenses as the status changes,
     * logs failures and logs the status change.
     * @param context  the context.
     * @param machineStatus  the status.
     * @exception com.dallenix.services.util.ServiceException if status
     * change should not occur or an error occurs.
     */
    public static void setMachineStatus(ActivityContext context,
        MachineStatus machineStatus) throws ServiceException
    {
        MachinePK machinePK = machineStatus.getPK();
        String licenses = null;
        boolean licensesHeld = false;

        // Both actions are created before the try, so a failure here has no licenses to release.
        ConfigAction configAction = MachineOperations.createConfigAction();
        LicenseAction licenseAction = MachineOperations.createLicenseAction();

        try {
            MachineData machineData =
                configAction.getMachineData(machinePK);

            // The old status is read before anything is written, because both the lock check and
            // the direction of the license change depend on it.
            MachineStatus oldStatus = configAction.getMachineStatus(machinePK);
            // A machine carrying the lock sub-status 2147 accepts only statuses 1, 4 and 6. Those
            // are exactly the statuses lockMachineForOperation pairs with 2147, so the lock holder
            // can still move or unlock the machine, while any other status is refused with code
            // -7.
            if( oldStatus.getSubStatus() == 2147 &&
                    machineStatus.getStatus() != 1 &&
                    machineStatus.getStatus() != 4 &&
                    machineStatus.getStatus() != 6 ) {

                     throw new ServiceException(-7,
                         "", "", "", "", "");
            }

            /* Leaving status 4 for any status but 7 or 10:
             * acquire the boot image licenses */

            if(oldStatus.getStatus() == 4 &&
                machineStatus.getStatus() != 4 &&
                machineStatus.getStatus() != 7 &&
                machineStatus.getStatus() != 10 &&
                machineData.getBootImagePK() != null) {
                // Licenses are taken before the status is written, so a failed acquisition leaves
                // the stored status unchanged. For example, 4 → 2 acquires licenses, 4 → 7 and 4 →
                // 10 do not, and a machine without a boot image takes none.
                ImageData imageData =
                    configAction.getImageData(machineData.getBootImagePK());
                licenses = imageData.getLicenses();
                licenseAction.getLicenses(context, licenses);
                // This flag tells the catch blocks below to return the licenses if a later step
                // throws, including the status write itself.
                licensesHeld = true;
            }

            configAction.setMachineStatus(context, machineStatus);
            try {

                /* Entering status 4 from any status but 7 or 10:
                 * release the boot image licenses */

                if(oldStatus.getStatus() != 4 &&
                    oldStatus.getStatus() != 7 &&
                    oldStatus.getStatus() != 10 &&
                    machineStatus.getStatus() == 4) {
                    // Release mirrors acquisition: entering 4 from any status but 4, 7 or 10
                    // returns the licenses. For example, 2 → 4 releases them, while 7 → 4 and 10 →
                    // 4 do not. Without a boot image an empty license string is released.
                    if(machineData.getBootImagePK() != null) {
                        ImageData imageData =
                            configAction.getImageData(machineData.getBootImagePK());
                        licenses = imageData.getLicenses();
                    } else {
                        licenses = "";
                    }
                    licenseAction.releaseLicenses(context, licenses);
                }
            } finally {
                // This runs in finally, so the failure event and the change event are attempted
                // even when releasing the licenses throws. logMachineEvent swallows its own
                // errors.
                if(machineStatus.isFailure()) {
                    // The sub-status is passed as the activity code of the error event.
                    logMachineEvent(context, machineData,
                        machineStatus.getSubStatus(),
                        machineStatus.getStatusInfo(),
                        machineStatus.getStatusParam1(),
                        machineStatus.getStatusParam2(),
                        machineStatus.getStatusParam3(),
                        machineStatus.getStatusParam4(),
                        machineStatus.getStatusParam5(),
                        0);
                }

                /* Log every status change event.
                 * For status changes that should be ignored this call does nothing. */

                logStatusChange(machineData, oldStatus.getStatus(),
                    machineStatus.getStatus(), context,
                    configAction, null);
            }
        } catch (ServiceException e) {

            /* Pass exception along to the caller. */

            if(licensesHeld) {
                // Release failures are ignored so that the original exception reaches the caller.
                try {
                    licenseAction.releaseLicenses(context, licenses);
                } catch (Exception ex) { /* ignore */ }
            }
            throw e;
        } catch (RemoteException e) {
            if(licensesHeld) {
                try {
                    licenseAction.releaseLicenses(context, licenses);
                } catch (Exception ex) { /* ignore */ }
            }
            throw new InternalException("34-7", e);
        }
    }
}
