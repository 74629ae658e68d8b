/*
 * Runs a background daemon thread that keeps server status, machine-asset save status,
 * device-manager registrations and hidden images consistent, and resets entries left stuck or out
 * of step. Constructing an instance starts the thread. run waits a configured delay, does a forced
 * cleanup unless clustering is enabled, then calls scrubAll over and over. Between passes it
 * sleeps in five-second steps until the configured interval has passed or runNow has set the
 * shared static runRequested flag. Each scrub gets fresh EJB session beans from the private get
 * helpers and logs failures per item, so one bad entry does not stop the rest. scrubServer and
 * scrubServerAsset run the same checks for a single server or asset on request.
 */
package com.dallenix.services.deviceservicemgr.core;

import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.bootmgr.core.BootMgr;
import com.dallenix.services.bootmgr.core.BootMgrHome;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.devicemgr.device.DeviceMgr;
import com.dallenix.services.devicemgr.device.DeviceMgrHome;
import com.dallenix.services.devicemgr.errors.DeviceStateException;
import com.dallenix.services.deviceservicemgr.util.DeviceServiceSettings;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.networkmgr.core.NetworkConfigurator;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A Thread subclass whose only instance-level behaviour is run; all scrub logic is static and is
 * shared with the public on-demand entry points.
 */
public class DeviceScrubber extends Thread
{

    /**
     * Step size of the wait between passes, which sets how quickly runNow is noticed. The wait
     * rounds up to a whole number of steps: with an interval of 12000 the loop sleeps at 0, 5000
     * and 10000 elapsed, so the real pause is 15000 ms.
     */
    private final static long POLL_INTERVAL_MILLIS = 5000;

    /**
     * Starts the thread as soon as it is built, so each instance created adds another scrubber
     * thread. It is a daemon thread and does not keep the JVM running. A failure while starting is
     * logged, not thrown.
     */
    public DeviceScrubber ()
    {
        try {
            setDaemon(true);
            setName("Device Scrubber");
            start();
        }
        catch (Exception e) {
            LoggingMgr.log(5, null,
                1, e,"DSMGC1");
        }
    }

    /**
     * Each call looks up the home interface and creates a new session bean. Any failure is wrapped
     * in an InternalException with code "29-4"; the sibling helpers work the same way with their
     * own codes.
     */
    private static AssetAction getAssetAction () throws ServiceException
    {
        try
        {
            AssetActionHome home =
                (AssetActionHome) EjbHomeLocator.getHome(
                    "action.AssetActionHome", AssetActionHome.class);
            return home.create();
        }
        catch (Exception e) {
            throw new InternalException("29-4",e);
        }
    }

    private static BootMgr getBootMgr () throws ServiceException
    {
        try
        {
            BootMgrHome home =
                (BootMgrHome) EjbHomeLocator.getHome(
                    "core.BootMgrHome", BootMgrHome.class);
            return home.create();
        }
        catch (Exception e) {
            throw new InternalException("29-6",e);
        }
    }

    private static ConfigAction getConfigAction () throws ServiceException
    {
        try
        {
            ConfigActionHome home =
                (ConfigActionHome) EjbHomeLocator.getHome(
                    "action.ConfigActionHome", ConfigActionHome.class);
            return home.create();
        }
        catch (Exception e) {
            throw new InternalException("29-3",e);
        }
    }

    private static DeviceMgr getDeviceMgr () throws ServiceException
    {
        try
        {
            DeviceMgrHome home =
                (DeviceMgrHome) EjbHomeLocator.getHome(
                    "device.DeviceMgrHome", DeviceMgrHome.class);
            return home.create();
        }
        catch (Exception e) {
            throw new InternalException("29-5",e);
        }
    }

    /**
     * Startup pass with forceCleanup true, so the age checks are skipped. Every server and asset
     * in an intermediate state is reset, and every scope-0 image is removed, however recent it is.
     */
    static private void initialCleanup ()
    {
        LoggingMgr.log(3, null,
            1, 0,"Cleaning up the system state....");
        ActivityContext actCtx = new ActivityContext();
        scrubInterimServers(actCtx, true);
        scrubHiddenImages(actCtx, true);
        LoggingMgr.log(3, null,
            1, 0,"Initial cleanup done.");
    }

    /**
     * Thread body. After the start delay it loops forever and never returns.
     */
    public void run()
    {
        try {
            // Delays the first pass by a configured amount. An interrupt only ends the delay
            // early.
            Thread.sleep(DeviceServiceSettings.getScrubberStartWait());
        } catch (Exception e) { }

        // With clustering enabled the forced startup pass is skipped, and only the age-limited
        // checks in scrubAll run.
        if (!DeviceServiceSettings.isClusteringEnabled())
        {
            try {
                initialCleanup();
            }
            catch (Exception e) {
                LoggingMgr.log(5, null, 1, e,"DSMGC2");
            }
        }

        // Outer loop that restarts the inner one if anything escapes it, such as a runtime failure
        // while reading settings. The error is logged as DSMGC4.
        while (true)
        {
            try {
                while (true)
                {
                    try {

                        // Cleared before the pass, not after it. A runNow call made while scrubAll
                        // runs therefore stays set, and the next pass starts with no wait.
                        runRequested = false;
                        LoggingMgr.log(3,null,
                                2,0,new StringBuffer("Device GC executing on ")
                                .append(new Date()).toString());
                        scrubAll();

                    } catch (Exception e) {
                        LoggingMgr.log(5, null, 1, e,"DSMGC3");
                    }

                    // Read again each cycle, so a changed interval applies from the next wait
                    // onward.
                    long interval = DeviceServiceSettings.getScrubberInterval();
                    long elapsedTime = 0;
                    while (!runRequested && elapsedTime < interval)
                    {
                        try {
                            Thread.sleep(POLL_INTERVAL_MILLIS);
                        } catch (Exception e) { }
                        elapsedTime += POLL_INTERVAL_MILLIS;
                    }
                }
            } catch (Exception e) {
                LoggingMgr.log(5, null, 1, e,"DSMGC4");
            }
        }
    }

    /**
     * Only sets the flag and does not interrupt the sleep. The running thread picks it up at its
     * next five-second poll, or right after the current pass if one is running.
     */
    public static void runNow()
    {
        runRequested = true;
    }

    /**
     * Returns an imagable, idle asset to the free pool. The owner must be absent or in status 4.
     * If the boot manager cannot ping it, the NICs are set up, the machine is reset and the asset
     * is marked with save status 3108. Once a ping succeeds while the asset is marked 3108, the
     * mark is cleared to 0 and the owner is set back to status 4. Never throws; all errors are
     * logged with the asset key.
     */
    private static void scrubMachineAsset(ActivityContext actCtx, MachineAssetData asset, boolean forceCleanup)
    {
        MachineAssetPK assetPK = asset.getPK();
        try {

            // Ignore non-imagable servers
            if (!asset.isImagable()) { return; }

            AssetAction assetAction = getAssetAction();
            // Ignore any interim asset states
            MachineAssetStatus assetStatus = assetAction.getMachineAssetStatus(assetPK);
            if (!assetStatus.isIdle()) { return; }

            MachineStatus server = null;

            // The server status is checked only if there is an owner of the asset
            if (asset.getMachinePK() != null && asset.getMachinePK().getID() != -1L)
            {
                server = getConfigAction().getMachineStatus(asset.getMachinePK());

                if (server.getStatus() != 4) { return; }
            }

            // Check for server restart conditions.
            if (!(DeviceServiceSettings.isWaitForActiveOs() || forceCleanup))
            {
                long maxTime = DeviceServiceSettings.getMaxOperationMillis();
                long currentTime = System.currentTimeMillis();

                // Wait until the maximum time for the operation has elapsed
                if (assetStatus.getSaveStatus() != 3108)
                {
                    if (server != null && (currentTime - server.getStatusTime()) < maxTime) {
                        return;
                    }
                }
            }

            // Let us check if the asset is the free pool
            String bootKey = assetAction.getBootKey(assetPK);
            // Without a boot key there is nothing to ping, so the asset is left alone.
            if (bootKey == null || bootKey.length() == 0) { return; }
            BootMgr bootMgr = getBootMgr();
            // Starts as true so that any exception from pingMachine counts as not reachable in the
            // free pool.
            boolean stuck = true;
            try {
                bootMgr.pingMachine(bootKey);
                stuck = false;
            } catch (Exception e) { }

            // If it is not in the free pool
            if (stuck)
            {
                LoggingMgr.log(3,null,
                        2,0,new StringBuffer("Not in freepool, scrubbing: ")
                        .append(assetPK).toString());
                // Setup the network and reset the asset
                try {
                    // Failures of the NIC setup or the reset are ignored. The save status below is
                    // still set in its own try, so the asset is marked either way.
                    NetworkConfigurator.connectManageableNICs(asset);
                    bootMgr.resetMachine(bootKey);
                } catch (Exception e) { }
                try {
                    // The 3108 mark is what lets a later pass, once the ping succeeds, take the
                    // branch below and release the asset.
                    MachineOperations.setAssetSaveStatus(actCtx, assetPK,
                        3108, "","","","","","");
                } catch (Exception e) { }
            }
            else if (assetStatus.getSaveStatus() == 3108)
            {
                LoggingMgr.log(3, null,
                    1, 0, new StringBuffer("Device ")
                        .append(assetPK).append(" is free now.").toString());
                MachineOperations.setAssetSaveStatus(actCtx, assetPK,
                    0, "","","","","","");

                // We have something to change its status only if there is an owner of the asset
                if (asset.getMachinePK() != null && asset.getMachinePK().getID() != -1L)
                {
                    // Only an owned asset has a server status to restore. It is set to 4 with
                    // reason code 2099 under this activity's ID.
                    MachineOperations.setMachineStatus(actCtx,
                        new MachineStatus(asset.getMachinePK(),
                           4, 2099,
                           "","","","","","",0, actCtx.getActivityID()));
               }
            }
        }
        catch (Exception e) {
            LoggingMgr.log(5, null,1, e, new StringBuffer
                ("Error in scrubbing down server: ").append(assetPK).toString());
        }
    }

    /**
     * Applies the unforced free-pool check to every asset. Failing to fetch the asset list aborts
     * this step only; failures for single assets are handled inside scrubMachineAsset.
     */
    private static void scrubDownServers (ActivityContext actCtx)
    {
        try{
            AssetAction assetAction = getAssetAction();
            MachineAssetData assets[] = assetAction.getAllMachineAssetData();
            for (int i = 0; i < assets.length; ++i) {
                scrubMachineAsset(actCtx, assets[i], false);
            }
        }
        catch (Exception e) {
            LoggingMgr.log(5,null,1,e,
                    "Error in scrubbing down servers");
        }

    }

    /**
     * Removes images with scope 0 once they are older than the maximum save time, or all of them
     * when forced. For example, with a limit of 3600000 ms an image created two hours ago is
     * removed. A failed removal is logged and the loop moves on to the next image.
     */
    private static void scrubHiddenImages (ActivityContext actCtx, boolean forceCleanup)
    {
        try {
            ConfigAction configAction = getConfigAction();

            ImageData images[] = configAction.getAllImagesData();
            long saveOverdueTime = DeviceServiceSettings.getMaxSaveTime();
            for (int i = 0; i < images.length; ++i)
            {
                if (images[i].getScope() == 0 &&
                    (forceCleanup || (System.currentTimeMillis() - images[i].getCreationTime() > saveOverdueTime)))
                {
                    try {
                        LoggingMgr.log(3, null,
                            1, 0, new StringBuffer
                                ("Removing hidden image:").append(images[i].getImageName()).toString());
                        DeviceServiceFacade.removeImageInternal(actCtx, images[i].getPK(),true);
                    }
                    catch (Exception e) {
                        LoggingMgr.log(5,null, 1, e, new StringBuffer
                            ("Unable to delete hidden image:").append(images[i].getImageName()).toString());
                    }
                }
            }
        }
        catch (Exception e) {
            LoggingMgr.log(5,null,1,e,
                    "Error occurred while scrubbing hidden images.");
        }
    }

    /**
     * Resets a server that sits in any status other than 1, 4 or 6 for longer than the maximum
     * operation time, or at once when forced. The new status is 1 for status 5, for status 9, or
     * for status 8 when the not-personalized setting is on. Otherwise it is 4, and the owned asset
     * is power cycled first. The status is written with reason code 2115.
     */
    static private void scrubStuckServer (ActivityContext actCtx, MachineStatus server, boolean forceCleanup)
    {
        MachinePK serverPK = server.getPK();
        try {
            long maxTime = DeviceServiceSettings.getMaxOperationTime();
            // If in an intermediate status and stuck, or forced
            if (server.getStatus() != 1 && server.getStatus() != 4 && server.getStatus() != 6 &&
                (forceCleanup || (System.currentTimeMillis() - server.getStatusTime()) > maxTime))
            {
                LoggingMgr.log(3,null,1,0, new StringBuffer
                    ("Found a stuck server: ").append(serverPK).toString());
                int newStatus;
                // For example, status 8 with the not-personalized setting off falls to the else
                // branch, so the server gets status 4 and a reboot.
                if (server.getStatus() == 5 ||
                    (server.getStatus() == 8 && DeviceServiceSettings.isNotPersonalized()) ||
                    server.getStatus() == 9)
                {
                    newStatus = 1;
                }
                else { newStatus = 4; }

                // Power cycle the asset before restoring the status
                if (newStatus == 4)
                {
                    try {
                        AssetAction action = getAssetAction();
                        MachineAssetData assetData = action.findMachineAssetByOwner(serverPK);
                        DevicePowerControl.rebootDevice(actCtx, assetData.getPK() ,true);
                    }
                    catch (Exception e) {
                        // A ServiceException with code 48 is not logged; every other reboot
                        // failure is. In both cases the status below is still written.
                        if (! (e instanceof ServiceException) ||
                            ((ServiceException)e).getCode() != 48)
                        {
                            LoggingMgr.log(5,DeviceScrubber.class,1,e,new StringBuffer
                                ("Failed to power cycle server: ").append(serverPK).toString());
                        }
                    }
                }
                MachineOperations.setMachineStatus(actCtx,
                    new MachineStatus(serverPK, newStatus,
                        2115,
                            "","","","","","", 0, actCtx.getActivityID()));
            }
        } catch (Exception e) {
            LoggingMgr.log(5,null,1,e,
                new StringBuffer("Couldn't scrub server: ").append(serverPK).toString());
        }
    }

    /**
     * Power cycles a non-idle asset that is past the maximum operation time, or at once when
     * forced, then sets its save status to 3107. A failed reboot is logged and does not stop the
     * status update.
     */
    private static void scrubStuckServerAsset(ActivityContext actCtx, MachineAssetStatus assetStatus, boolean forceCleanup)
    {
        MachineAssetPK assetPK = assetStatus.getPK();
        try {
            long maxTime = DeviceServiceSettings.getMaxOperationTime();
            // If in an intermediate status and stuck, or forced
            if (!assetStatus.isIdle() &&
                (forceCleanup || (System.currentTimeMillis() - assetStatus.getStatusTime()) > maxTime))
            {
                LoggingMgr.log(3,null,1,0, new StringBuffer
                    ("Found a stuck server asset: ").append(assetPK).toString());

                try {
                    DevicePowerControl.rebootDevice(actCtx, assetPK, true);
                }
                catch (Exception e) {
                    LoggingMgr.log(5,null,1,e,new StringBuffer
                        ("Couldn't power cycle server asset: ").append(assetPK).toString());
                }
                MachineOperations.setAssetSaveStatus(actCtx,
                    assetPK, 3107, "","","","","","");
            }
        } catch (Exception e) {
            LoggingMgr.log(5,null,1,e,
                new StringBuffer("Couldn't scrub server asset: ").append(assetPK).toString());
        }
    }

    /**
     * Checks every server first and then every asset, each with the same force flag. If fetching
     * either list fails, the rest of this step is skipped and the error is logged.
     */
    private static void scrubInterimServers(ActivityContext actCtx, boolean forceCleanup)
    {
        try{
            // Scrub all servers if they are stuck in interim operations
            ConfigAction configAction = getConfigAction();
            MachineStatus servers[] = configAction.getAllMachinesStatus();

            long maxTime = DeviceServiceSettings.getMaxOperationTime();
            for (int i = 0; i < servers.length; ++i)
            {
                scrubStuckServer(actCtx, servers[i], forceCleanup);
            }

            AssetAction assetAction = getAssetAction();
            MachineAssetStatus[] assetts = assetAction.getAllMachineAssetsStatus();
            for (int i = 0; i < assetts.length; ++i)
            {
                scrubStuckServerAsset(actCtx, assetts[i], forceCleanup);
            }
        }
        catch (Exception e) {
            LoggingMgr.log(5,null,1,e,
                    "Error in scrubbing interim servers");
        }
    }

    /**
     * On-demand scrub of one server. The stuck-state checks use their age limits, but the
     * free-pool check is forced, so its time gate is bypassed. If no asset is found for the owner,
     * only the server status is checked. Passing null device sets makes scrubUpServer ask the
     * device manager directly. A RemoteException is wrapped with code "29-1", and bean-lookup
     * failures propagate as ServiceException.
     */
    public static void scrubServer (ActivityContext actCtx, MachinePK serverPK) throws ServiceException
    {

        try
        {
            AssetAction assetAction = getAssetAction();
            ConfigAction configAction = getConfigAction();

            MachineStatus serverStatus = configAction.getMachineStatus(serverPK);
            MachineAssetData config = null;
            try { config = assetAction.findMachineAssetByOwner(serverPK); } catch (Exception e) {}

            scrubStuckServer(actCtx, serverStatus, false);
            if (config != null)
            {
                scrubStuckServerAsset(actCtx, assetAction.getMachineAssetStatus(config.getPK()), false);
                scrubMachineAsset(actCtx, config,true);
                scrubUpServer(actCtx, config, null, null, new HashSet());
            }
        }
        catch (RemoteException e) {
            throw new InternalException("29-1",e);
        }
    }

    /**
     * Same sequence as scrubServer, but it starts from an asset. The owner's server status is
     * checked only when the asset has an owner, and a RemoteException is wrapped with code "29-2".
     */
    public static void scrubServerAsset (ActivityContext actCtx, MachineAssetPK assetPK) throws ServiceException
    {

        try
        {
            AssetAction assetAction = getAssetAction();
            ConfigAction configAction = getConfigAction();

            MachineAssetData assetConfig = assetAction.getMachineAssetData(assetPK);
            MachineAssetStatus assetStatus = assetAction.getMachineAssetStatus(assetPK);
            if (assetConfig.getMachinePK() != null && assetConfig.getMachinePK().getID() != -1L)
            {
            MachineStatus serverStatus = configAction.getMachineStatus(assetConfig.getMachinePK());
                scrubStuckServer(actCtx, serverStatus, false);
            }

            scrubStuckServerAsset(actCtx, assetStatus, false);
            scrubMachineAsset(actCtx, assetConfig,true);
            scrubUpServer(actCtx, assetConfig, null, null, new HashSet());
        }
        catch (RemoteException e) {
            throw new InternalException("29-2",e);
        }
    }

    /*
     * Checks a manageable server asset against the device manager and
     * updates the server and asset status accordingly.
     */
    private static void scrubUpServer(ActivityContext actCtx, MachineAssetData assetData,
        HashSet allDevices, HashSet nonConDevices, HashSet usefulAssets )
    {
        // Works in two modes. scrubDefunctDevices passes prefetched device sets, while the
        // on-demand callers pass null sets and a throwaway usefulAssets set, which makes this
        // method query the device manager for the one device. usefulAssets must not be null.
        MachineAssetPK assetPK = assetData.getPK();
        try {

            // Ignore non-manageable assets, other asset types
            // and those without an owner.
            if (!assetData.isManageable() || assetData.getType() != 2 ) { return; }
            if (assetData.getMachinePK() == null || assetData.getMachinePK().getID() == -1L ) { return; }

            // Remember the assets whose devices should stay in the device manager.
            MachineStatus server = getConfigAction().getMachineStatus(assetData.getMachinePK());
            // The asset is recorded before the status and idle filters below. Assets whose server
            // is busy or not checked still keep their devices; only servers in status 4, 7 or 10
            // give up theirs.
            if (server.getStatus() != 4  &&
                server.getStatus() != 7 &&
                server.getStatus() != 10)
            {
                usefulAssets.add(assetPK);
            }

            // Only servers in status 1 or 6 are checked.
            if (server.getStatus() != 1 &&
                server.getStatus() != 6)
            {
                return;
            }

            // if any interim operations are happening, dont touch the server
            AssetAction assetAction = getAssetAction();
            MachineAssetStatus assetStatus = assetAction.getMachineAssetStatus(assetPK);
            if (!assetStatus.isIdle()) { return; }

            DeviceMgr devMgr = getDeviceMgr();

            boolean found; boolean stale;
            // In batch mode, presence and staleness come from the sets. Otherwise a status string
            // other than "up" counts as stale, and a DeviceStateException counts as not
            // registered.
            if (allDevices != null && nonConDevices != null)
            {
                found = allDevices.contains(assetPK);
                stale = nonConDevices.contains(assetPK);
            }
            else
            {
                try {
                    String status = devMgr.dmGetDeviceStatus(assetData.getMachinePK(), true);
                    found = true;
                    stale = !status.equals("up");
                }
                catch (DeviceStateException e) { found = false; stale = true; }
            }

            if (found)
            {
                if (stale)
                {
                    // A server already in status 6 is left as it is, so a stale device is logged
                    // and marked 3108 only once. Moving the server to 6 also depends on the
                    // disconnect-not-responding setting.
                    if (server.getStatus() != 6)
                    {
                        LoggingMgr.log(3,null,
                            2,0,new StringBuffer("Device ")
                                .append(assetPK).append(" has gone stale.").toString());
                        MachineOperations.setAssetSaveStatus(actCtx,
                            assetPK, 3108, "","","","","","");
                        if (DeviceServiceSettings.isDisconnectNotResponding())
                        {
                            MachineOperations.setMachineStatus(actCtx,
                                new MachineStatus(server.getPK(), 6,
                                    2099,
                                    "","","","","","",
                                    0,actCtx.getActivityID()));
                        }
                    }
                }
                else
                {
                    // The device responds again, restore the server and asset status
                    if (server.getStatus() == 6 ||
                        assetStatus.getSaveStatus() == 3108)
                    {
                        if (server.getStatus() == 6)
                        {
                            LoggingMgr.log(3, DeviceScrubber.class,
                                    1,0,new StringBuffer("Connected to disconnected device ")
                                    .append(assetPK).toString());
                        }
                        else
                        {
                            LoggingMgr.log(3, DeviceScrubber.class,
                                    1,0,new StringBuffer("Device ")
                                    .append(assetPK).append(" is responding now.").toString());
                        }
                        MachineOperations.setMachineStatus(actCtx,
                            new MachineStatus(server.getPK(), 1,
                                2099,
                                "","","","","","",0,actCtx.getActivityID()));                        
                        MachineOperations.setAssetSaveStatus(actCtx, assetPK,
                            0, "","","","","","");
                    }
                }
            }
            else
            {
                // Reached when the server is in status 1 or 6 and idle but the device manager has
                // no entry for it.
                LoggingMgr.log(3,null,
                    1,0,new StringBuffer("Device ")
                    .append(assetPK).append(" is up but is not known")
                    .append(" to the device manager.").toString());
                // The device is added first and then its topology. If the topology fails, the
                // device is removed again so it is not left half registered. The rethrow sends
                // control to the catch below, which marks the asset 3108 and, if configured, the
                // server 6.
                try {
                    devMgr.dmAddDevice(assetData.getMachinePK());
                    try {
                        devMgr.dmAddTopo(assetData.getMachinePK());
                    }
                    catch (Exception e) {
                        devMgr.dmRemoveDevice(assetData.getMachinePK());
                        throw e;
                    }
                }
                catch (Exception e) {
                    LoggingMgr.log(5,
                        null,1,e, new StringBuffer
                            ("Error in adding up server: ")
                            .append(assetPK).append(" to device manager").toString());
                    MachineOperations.setAssetSaveStatus(actCtx,
                        assetPK, 3108, "","","","","","");
                    if (DeviceServiceSettings.isDisconnectNotResponding())
                    {
                        MachineOperations.setMachineStatus(actCtx,
                            new MachineStatus(server.getPK(), 6,
                                2099,
                                "","","","","","",
                                0,actCtx.getActivityID()));
                    }
                }
            }
        }
        catch (Exception e) {
            LoggingMgr.log(5,null,1,e,
                new StringBuffer("Error in scrubbing up server: ").append(assetPK).toString());
        }
    }

    /**
     * Reconciles the device manager with the assets. It collects every known device, with stale
     * devices from the configured ping retry count counted in both sets. It then runs
     * scrubUpServer on each asset, which builds usefulAssets, and removes every device no asset
     * kept. Assets that are non-manageable, of another type or without an owner return before
     * being recorded, as does any asset whose owner status lookup fails. Their devices are removed
     * in this pass.
     */
    private static void scrubDefunctDevices(ActivityContext actCtx)
    {
        try{

            DeviceMgr devMgr = getDeviceMgr();

            // Get all devices in device manager.
            HashSet allDevices = new HashSet();
            MachineAssetPK devices[] = devMgr.dmGetDevices();
            // A null array from the device manager is treated as an empty list.
            if (devices != null)
            {
                for (int i = 0; i < devices.length; ++i)
                {
                    allDevices.add(devices[i]);
                }
            }

            HashSet staleDevices = new HashSet();
            devices = devMgr.dmGetStaleDevices(DeviceServiceSettings.getScrubberEmptyPingRetryCount());
            if (devices != null)
            {
                for (int i = 0; i < devices.length; ++i)
                {
                    allDevices.add(devices[i]);
                    staleDevices.add(devices[i]);
                }
            }

            // Scrub all managed devices.
            AssetAction assetAction = getAssetAction();

            HashSet usefulAssets = new HashSet( );
            MachineAssetData assets[] = assetAction.getAllMachineAssetData();
            for (int i= 0; i < assets.length; ++i) { scrubUpServer(actCtx,assets[i], allDevices, staleDevices, usefulAssets); }

            // Next, remove all devices from the device manager
            // that are not needed by any asset.
            Iterator deviceIter = allDevices.iterator();
            while (deviceIter.hasNext())
            {
                MachineAssetPK devPK = (MachineAssetPK) deviceIter.next();
                try {
                    // A removal failure is logged per device, and the loop continues with the next
                    // one.
                    if (!usefulAssets.contains(devPK)) {
                        LoggingMgr.log(3,null,
                            1,0,new StringBuffer("Device ")
                                .append(devPK).append(" is defunct - removing.").toString());
                        devMgr.dmRemoveDevice(devPK);
                    }
                }
                catch (Exception e) { LoggingMgr.log(5, null,1,
                    e, new StringBuffer("Error in scrubbing device: ").append(devPK).toString()); }
            }
        }
        catch (Exception e) {
            LoggingMgr.log(5,null,1,e,
                    "Error in scrubbing up servers");
        }

    }

    /*
     * This method links various scrub functions.
     */
    static private void scrubAll() throws ServiceException
    {
        // One activity context is shared by the four steps, which run in a fixed order: free-pool
        // checks, device-manager reconciliation, age-limited stuck-state resets, then hidden
        // images. Each step catches its own errors, so a failure in one does not skip the later
        // ones.
        ActivityContext actCtx = new ActivityContext();
        scrubDownServers(actCtx);
        scrubDefunctDevices(actCtx);
        scrubInterimServers(actCtx,false);
        scrubHiddenImages(actCtx, false);
    }

    /**
     * Shared between threads: runNow sets it from any caller, and the scrubber thread reads it
     * while waiting and clears it before each pass.
     */
    static private boolean runRequested = false;
}
