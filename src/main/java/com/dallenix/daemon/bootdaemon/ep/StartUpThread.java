/*
 * Runs the start-up step for one asset, identified by IP address, on its own thread. run() finds
 * the asset and goes on only if flag bit 2 (start up pending) is set. It then polls the asset
 * status until no update is in progress and reads the asset again. Assets of type 2 are validated
 * by model and service tag through DhcpProxy: valid ones get a device agent entry, NIC 1, an
 * optional machine start-up and the pending bit cleared, while invalid ones are removed and
 * deleted. The shared static threadCount tracks runs in progress.
 */
package com.dallenix.daemon.bootdaemon.ep;

import com.dallenix.services.deviceservicemgr.core.DeviceServiceFacade;
import com.dallenix.services.deviceservicemgr.core.MachineAssetService;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.networkmgr.core.NetworkConfigurator;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;

import java.util.Hashtable;

//start up thread
public class StartUpThread implements Runnable {
	/**
	 * Changed only while holding the StartUpThread.class monitor: run() increments it at the start
	 * and decrements it in its finally block, so it counts runs not yet finished.
	 */
	public  static int threadCount		   = 0;
	public  static final int THREAD_LIMIT	   = 50;
	public  static final int ASSET_TYPE_CHECK_INTERVAL = 2000; //milliseconds
	public  static final int ASSET_TYPE_CHECK_LIMIT = 50; //2000 * 50 = 100 seconds
    private final String       ipAddr;
    private final DhcpProxy    dhcpProxy;
    private final EPBootDaemon bootDaemon;

    public StartUpThread (EPBootDaemon bootDaemon, String ipAddr, DhcpProxy dhcpProxy) {
        this.bootDaemon = bootDaemon;
        this.ipAddr 	= ipAddr;
        this.dhcpProxy	= dhcpProxy;
    }

    public void run() {
        synchronized (StartUpThread.class) {
            ++threadCount;
        }
        try {
            MachineAssetData asset = MachineAssetService.findAssetByIPAddress(ipAddr);
            // Early returns still pass through finally, which keeps threadCount balanced.
            if (asset == null) return;
            // flag bit 2: start up pending
            if ((asset.getFlags() & 2L) == 0) {
                return;
            }
            LoggingMgr.log(2, (Class)null, 1, 0,
                           "initbeat processing started for:"+asset.getPK() +
                           "; ipaddr = " + ipAddr);
            // wait while an update of the asset is in progress
            int count = 0;
            MachineAssetStatus status = null;
            // Sleeps before the first status check, so every run waits at least 2 seconds. After
            // 50 polls (about 100 seconds) it goes on even if an update is still in progress,
            // using the last status fetched.
            do {
                Thread.sleep(ASSET_TYPE_CHECK_INTERVAL);
                status = MachineAssetService.fetchAssetStatus(asset.getPK());
                ++count;
            } while (status.isUpdateInProgress() && (count < ASSET_TYPE_CHECK_LIMIT));
            //fetch again
            asset = MachineAssetService.fetchMachineAssetData(asset.getPK());
            if (asset.getType() == 2) {
                 // Taken from the last poll; a failed update matters only when auto restart is
                 // enabled, and then the method returns before the pending bit is cleared.
                 boolean updateFailed = status.isFailure();
                 String serviceTag = asset.getSerialNumber();
                 MachinePK machinePK = asset.getMachinePK();
                 ActivityContext activityCtx = new ActivityContext();
                 boolean isValid = dhcpProxy.validateAsset(asset.getModel(),
                                                           serviceTag);
                 if (isValid) {
                     bootDaemon.addDeviceAgentInfo(serviceTag);
                     // create NIC number 1 for the machine
                     MachineNICPK machineNICPK = new MachineNICPK(machinePK, 1l);
                     MachineNICData machineNIC = new MachineNICData(machineNICPK, EPBootDaemon.oemRootSubnetPK, "", false, 0, false, "", false,
                                                                    "", "", "");
                     try {
                         NetworkConfigurator.addMachineNIC(activityCtx, machineNIC, new Hashtable(),-1);
                     } catch (ServiceException se) {
                         LoggingMgr.log(2, StartUpThread.class, 1, se, "attempting to create machine NIC for "+serviceTag);
                         // error code 21 is tolerated, anything else is rethrown
                         if (se.getCode() != 21) {
                             // Any other code reaches the outer catch, where it is logged and the
                             // pending bit stays set.
                             throw se;
                         }
                     }
                     // When the preference is not true, start-up is skipped and the pending bit is
                     // cleared whatever the update status.
                     if (StringUtils.isTrueString(PrefStore.getValueOrNull("ep.personalizer.auto.restart"))) {
                         if (!updateFailed) { //start up machine
                             // A false result is only logged; the pending bit is still cleared
                             // below.
                             if (!bootDaemon.startUpMachine(activityCtx,machinePK, asset.getPK(),serviceTag)) {
                                 LoggingMgr.log(3, (Class)null, 1, 0 , "Machine start up not done for "+serviceTag);
                             }
                         } else {
                             LoggingMgr.log(3, StartUpThread.class, 1, 0 , "Update status failure: start up not done for "+serviceTag);
                             return;
                         }
                     }
                     // DONE, turnoff start up pending bit
                     asset.setFlags(asset.getFlags() & (~2L));
                     // Saving the cleared bit makes later runs for this address return at the flag
                     // check.
                     MachineAssetService.modifyAsset(activityCtx, asset,-1);
                 } else {
                     LoggingMgr.log(3, (Class)null, 1, 0, "check_license validation failed for "+serviceTag+":"+
                     				asset.getModel());
                     // license information does not match
                     DeviceServiceFacade.removeMachine(activityCtx, machinePK);
                     MachineAssetService.deleteAsset(activityCtx, asset.getPK(), 2);
                 }
            } else {
                // Flags are left untouched here, so the pending bit stays set for a later run.
                LoggingMgr.log(5, (Class)null, 1, 0, "Asset "+asset.getPK().toString()+", ipAddr="+ipAddr+" still "+
                               asset.getTypeString()+" ; initbeat not processed further");
            }
        } catch (Exception e) {
            // All failures, including an interrupted sleep, end here and are logged, never
            // rethrown.
            LoggingMgr.log(5, (Class)null, 1, e, "initbeat for:"+ipAddr);
        } finally {
              synchronized (StartUpThread.class) {
                  --threadCount;
              }
        }
    }
}
