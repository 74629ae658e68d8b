/*
 * Binds machine assets to machines and undoes those bindings, working only through remote action
 * beans that are looked up again on each use. Assignment flows from findAndAssignAsset or
 * assignMachineAsset through validateAsset into tryAssignAsset. tryAssignAsset records the
 * allocation, then either wires the network for non-imageable assets or allocates imageable ones
 * in the boot backend and starts OS autodetection. The boot allocation key stored on the machine
 * is the state shared between allocateBackendMachine, which sets it, and freeBootMachine, which
 * frees and clears it. releaseMachineAsset2 is the common undo step, run before assignMachineAsset
 * and findAndAssignAsset assign and inside failure cleanup.
 */
package com.dallenix.services.deviceservicemgr.core;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.bootmgr.core.BootMgr;
import com.dallenix.services.bootmgr.core.BootMgrHome;
import com.dallenix.services.bootmgr.errors.BootMgrConfigException;
import com.dallenix.services.bootmgr.errors.BootMgrException;
import com.dallenix.services.bootmgr.errors.BootMgrTimeoutException;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.constraintmgr.resolver.ConstraintResolver;
import com.dallenix.services.deviceservicemgr.util.DeviceServiceSettings;
import com.dallenix.services.imagemgr.core.ImageMgr;
import com.dallenix.services.imagemgr.core.ImageMgrHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.networkmgr.core.NetworkConfigurator;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.HDAssetData;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * This class allocates and releases machine assets.
 *
 */
public abstract class MachineAssetAllocator
{

    /**
     * Forwards an activity event to the account service and wraps a RemoteException as
     * InternalException 31-9. Lookup failures surface as 31-10 from getAccountAction.
     */
    private static void logActivityEvent(ActivityContext ctx,
					 String account,
					 String lab,
					 String machineSN,
					 int type,
					 String machineHostname,
					 String imageName,
					 String assetSN,
					 String assetModel,
					 String assetDescription)
	throws ServiceException
    {
	AccountAction acctact = MachineAssetAllocator.getAccountAction();
	try {
	    acctact.addActivityEvent(ctx, account, lab, null, type,
				     machineHostname, imageName,
				     assetSN , assetModel, assetDescription);
	} catch (RemoteException re) {
	    throw new InternalException("31-9", re);
	}

    }

    /**
     * Best-effort audit entry for an assignment. The image name stays empty when the machine has
     * no boot image or the image lookup fails, and any exception from the event call is logged
     * rather than thrown, so callers never fail because of auditing.
     */
    public static void recordAssignActivity(ActivityContext ctx,
					    MachineData machine,
					    MachineAssetData asset,
					    int type) 
    {
	try {
	    String imageName = "";
	    if (machine.getBootImagePK() != null) {
		try {
		    ConfigAction configAction = getConfigAction();
		    ImageData img = configAction.getImageData(machine.getBootImagePK());
		    imageName = img.getImageName();
		} catch (Exception e) {
		    // Ignore.
		}
	    }

	    logActivityEvent(ctx, machine.getPK().getAccountName(), machine.getPK().getLabName(), asset.getSerialNumber(),
			     type, machine.getHostName(), imageName,
			     asset.getSerialNumber(), 
			     asset.getModel(), asset.getDescription());
	} catch (Exception e) {
	    LoggingMgr.log(5, null, 1, e,
			   "Error creating assign activity event");
	}
    }

    /**
     * Writes the structured assign or release event: callers pass 4105 as code after an allocation
     * and 4106 after a release. Like recordAssignActivity, it logs and swallows every exception.
     */
    private static void recordAssignEvent(ActivityContext ctx,
					  MachineData machine,
					  MachineAssetData asset,
					  int code) 
    {
	try {
	    // Description example: asset id 7 with arch x86 on machine id 12 named web1 gives
	    // assetid=7;arch=x86;serverid=12;hostname={web1}.
	    String descr = 
		new StringBuffer("assetid=")
		.append(asset.getPK().getID()).append(";arch=")
		.append(asset.getArch()).append(";serverid=")
		.append(machine.getPK().getID()).append(";hostname={")
		.append(machine.getHostName()).append("}").toString();
	    
	    String imageName = "";
	    // With a boot image, the image name and then ';' plus the image attributes are added. If
	    // either lookup fails, the description keeps what was built so far and the event is still
	    // written.
	    if (machine.getBootImagePK() != null) {
		try {
		    ConfigAction configAction = getConfigAction();
		    ImageData img = configAction.getImageData(machine.getBootImagePK());
		    imageName = img.getImageName();
		    descr = new StringBuffer().append(descr).append(";")
			.append(configAction.getImageAttributes(machine.getBootImagePK())).toString();
		} catch (Exception ignore) {}
	    }
			
	    // Type and subtype are both fixed at 5, and the time argument is 0.
	    logEvent(ctx, machine.getPK().getAccountName(), machine.getPK().getLabName(),
		     asset.getSerialNumber(),
		     machine.getPK().getID(),
		     5,
		     5,
		     code, machine.getHostName(), imageName, asset.getSerialNumber(), 
		     asset.getModel(), asset.getDescription(), descr, 0L);
	} catch (Exception eMgrException) {
	    LoggingMgr.log(5, null, 1, eMgrException,
			   "Error creating assign event");
	}
    }

    /**
     * Forwards to AccountAction.addEvent and wraps a RemoteException as InternalException 31-8.
     */
    private static void logEvent(ActivityContext ctx,
				 String account,
				 String lab,
				 String complexName,
				 long id, int type, 
				 int subtype, 
				 int code, 
				 String machineHostname, 
				 String imageName,
				 String assetSN , 
				 String assetModel,
				 String assetDescription,
				 String descr, 
				 long time)
	throws ServiceException
    {
	AccountAction acctact = MachineAssetAllocator.getAccountAction();
	try {
	    acctact.addEvent(ctx, account, lab, null, id, 
			     type, subtype, code, 
			     machineHostname, imageName,
			     assetSN , assetModel, assetDescription,
			     descr, time);
	} catch (RemoteException re) {
	    throw new InternalException("31-8", re);
	}
    }

    /**
     * Reserves the asset in the boot backend by its boot key, stores the returned allocation key
     * on the machine and pings it. It returns on the first attempt where all three succeed.
     * Otherwise it undoes the partial allocation and either throws or, when dynamicRetry is set,
     * waits and tries again until the max operation time has passed.
     */
    private static void allocateBackendMachine(MachineAssetPK assetPK,
					       MachinePK pk,
					       boolean dynamicRetry)
	throws ServiceException
    {
	AssetAction assetAct = getAssetAction();
	BootMgr bootMgr = getBootMgr();
	String bootKey = null;
	ConfigAction configAct = getConfigAction();

	// Retry budget example: with maxTime 60000, a retrying attempt that fails 60000 ms or more
	// after start ends with error 110. One that fails at 59999 ms waits waitTime and tries again.
	long maxTime = DeviceServiceSettings.getMaxOperationMillis();
	long waitTime = DeviceServiceSettings.getAllocatePingWaitMillis();
	long start = System.currentTimeMillis();

	do {
	    try {
		// Reset on each pass so the cleanup below frees only a key obtained in this attempt, never
		// one already freed in an earlier pass.
		bootKey = null;
		bootKey = bootMgr.allocMachineByKey(assetAct.getBootKey(assetPK), null);
		// The key is saved before the ping so freeBootMachine can find it later. If the ping
		// fails, the cleanup below clears it again.
		configAct.setMachAllocKey(pk, bootKey);
		bootMgr.pingMachine(bootKey);
		LoggingMgr.log(2, null, 1, 0,
			       "Asset " + assetPK.getID() + " allocated in the backend.");
		return;
	    } catch (Exception e) {

		// Cleanup is best effort: failing to free the key or to clear the stored key is ignored,
		// so the original error decides what happens next.
		try {
		    if (bootKey != null) {
			bootMgr.freeOnRebootMachine(bootKey);
		    }
		} catch (Exception ignore) { // ignore
		} 

		try {
		    configAct.setMachAllocKey(pk, "");
		} catch (Exception ignore) { // ignore
		}
		
		// Errors other than "not free" and "not responding" fail fast.
		if ( !(e instanceof BootMgrConfigException) &&
		     !(e instanceof BootMgrTimeoutException)) {
		    // Other ServiceExceptions keep their code; any other exception is wrapped as
		    // InternalException 31-8.
		    if (e instanceof ServiceException)
			throw (ServiceException)e;
		    else
			throw new InternalException("31-8", e);
		}
		else if (e instanceof BootMgrConfigException) {
		    LoggingMgr.log(2, null, 1, e,
				   "The asset " + assetPK.getID() + " is not free.");
		}
		else {
		    // With dynamic retry a timeout is logged as text only; without it the exception itself
		    // is attached to the log entry.
		    if (dynamicRetry) {
			LoggingMgr.log(2, null, 1, 0,
				       "The asset " + assetPK.getID() + " is not responding:" + e.toString());
		    }
		    else {
			LoggingMgr.log(2, null, 1, e,
				       "The asset " + assetPK.getID() + " is not responding.");
		    }
		}

		// Without dynamicRetry, a single not-free or not-responding failure is final. The asset
		// data is reloaded only to fill the serial number, model and description of error 110,
		// which tryAssignAsset turns into a false return.
		if (!dynamicRetry || (System.currentTimeMillis() - start >= maxTime)) {
		    try {
			MachineAssetData asset = assetAct.getMachineAssetData(assetPK);
			throw new ServiceException(110,
						   asset.getSerialNumber(),
						   asset.getModel(),
						   asset.getDescription(),
						   "", "");
		    } catch (RemoteException re) {
			throw new InternalException("31-15", re);
		    } 
		}

		LoggingMgr.log(2, null, 1, 0,
			       "Retrying the specific asset " + assetPK.getID());

		// Pauses through MachineOperations.waitForMachineIdle with the ping wait setting before
		// the next attempt. The loop exits only by return or throw.
		MachineOperations.waitForMachineIdle(pk, waitTime);
		
	    }
	} while (true);
    }


    /**
     * Prepares and assigns one given asset: frees whatever the machine holds, validates the asset,
     * and checks that an imageable asset answers a ping when in DHCP-only mode. Returns false when
     * that ping times out or tryAssignAsset declines, so findAndAssignAsset can move on.
     * Validation errors are thrown.
     */
    public static boolean assignMachineAsset(ActivityContext ctx,
					     MachineAssetData asset,
					     MachinePK pk,
					     long startTime,
					     boolean dynamicRetry,
					     boolean dhcpOnly)
	throws ServiceException
    {
	try {
	    releaseMachineAsset2(ctx, pk); 
	    // The local copy is cleared only when this machine owned the asset, so it matches the
	    // release just done.
	    if (pk.equals(asset.getMachinePK())) {
		asset.setMachinePK(null);
	    }
	}
	catch (Exception nex) {
	    // Ignore the error.
	    // It may be possible that we are in error recovery.
	}
	    
	// dynamicRetry is passed as dhcpOperation, so only retrying callers get the relaxed type
	// compatibility in validateAssetForImage.
	validateAsset(pk, asset, dynamicRetry);

	if (asset.isImagable() && dhcpOnly) {
	    BootMgr bootMgr = MachineAssetAllocator.getBootMgr();
	    AssetAction assetAct = MachineAssetAllocator.getAssetAction();
	    try {
		String bootKey = assetAct.getBootKey(asset.getPK());
		try {
		    // Only a ping timeout yields false. Any other boot manager error or a remote failure
		    // aborts with InternalException 31-1.
		    bootMgr.pingMachine(bootKey);
		} catch (BootMgrTimeoutException pe) { 
		    return false;
		}
	    } catch (RemoteException re) {
		throw new InternalException("31-1", re);
	    } catch (BootMgrException be) {
		throw new InternalException("31-1", be);
	    } 
	}

	// Argument order matters here. dhcpOnly becomes tryAssignAsset's dynamicRetry, so backend
	// allocation happens only in DHCP-only mode. dhcpOperations is false, so that allocation makes
	// a single attempt and OS autodetection runs for every imageable asset.
	return MachineAssetAllocator.tryAssignAsset(ctx, asset, pk, dhcpOnly, startTime,false);
	
    }

    /**
     * Convenience overload with dynamicRetry off.
     */
    public static MachineAssetPK findAndAssignAsset(ActivityContext ctx,
						    MachineAssetPK assetPK,
						    MachinePK pk,
						    long startTime)
	throws ServiceException
    {
	return findAndAssignAsset(ctx, assetPK, pk, startTime, false);
    }


    /**
     * Searches for an asset and assigns it to the machine. With a null assetPK it scans the lab's
     * free accessible assets; otherwise it retries only the given asset. Passes repeat, with a
     * pause between them, until an asset is assigned, no asset declined softly, or the max
     * operation time is exceeded. It then throws 67 for a lab search or 110 for a given asset.
     */
    public static MachineAssetPK findAndAssignAsset(ActivityContext ctx,
						    MachineAssetPK assetPK,
						    MachinePK pk,
						    long startTime,
						    boolean dynamicRetry)
	throws ServiceException
    {

	try {
	    releaseMachineAsset2(ctx, pk); 
	}
	catch (Exception nex) {
	    // Ignore the error.
	    // It may be possible that we are in error recovery.
	}
	AssetAction assetAct = getAssetAction();

	long maxTime = DeviceServiceSettings.getMaxOperationMillis();
	long waitTime = DeviceServiceSettings.getAllocateRetryWaitMillis();
	long start = System.currentTimeMillis();

	// A null assetPK is what selects DHCP-only mode for every asset tried below.
	boolean dhcpOnly = (assetPK == null);
	try {
	    MachineAssetData[] freeAssets;

	    do {
		// Set when an asset returned false instead of throwing, meaning a later pass may succeed.
		// If every asset threw, or the list was empty, the search ends after this pass.
		boolean atLeastOneRemaining = false;
		if (assetPK == null) {
		    freeAssets = assetAct.getLabsFreeAccessibleMachineAssetsData(pk.getLabPK());
		}
		else {
		    freeAssets = new MachineAssetData[1];
		    freeAssets[0] = assetAct.getMachineAssetData(assetPK);
		}
		
		for (int i = 0; i < freeAssets.length; i++) {
		
		    MachineAssetData asset = freeAssets[i];
		    try {
			boolean res = 
			    MachineAssetAllocator.assignMachineAsset(ctx, 
								     asset, 
								     pk,
								     startTime, 
								     dynamicRetry,
								     dhcpOnly);
			if (res) {
			    return asset.getPK();
			}
			else {
			    // There is at least one asset left but it did not fulfill the dhcp only requirements.
			    atLeastOneRemaining = true;
			}
		    } catch (ServiceException se) {
			// An error from a requested asset, or code 5 from any asset, aborts the whole search.
			// Other errors during a lab scan only skip that asset.
			if (assetPK != null || se.getCode() == 5) {
			    throw se;
			}
			// Else, we are using DHCP, so try another asset
		    }
		}

		// Uses strict >: with maxTime 60000, an elapsed time of exactly 60000 ms still allows
		// another pass, while 60001 ms ends the search.
		if (!atLeastOneRemaining || (System.currentTimeMillis() - start > maxTime)) {
		    // Did not find a free asset.
		    if (assetPK == null) {
			// Code 67 is filled with the machine's hostname; code 110 below uses the requested
			// asset's serial number, model and description.
			ConfigAction configAct = getConfigAction();
			MachineData pkMachine = configAct.getMachineData(pk);
			throw new ServiceException(67,
						   pkMachine.getHostName(), "", "", "", "");
		    }
		    MachineAssetData asset = assetAct.getMachineAssetData(assetPK);
		    throw new ServiceException(110,
					       asset.getSerialNumber(),
					       asset.getModel(),
					       asset.getDescription(),
					       "", "");
		}

		// Try all the servers again.  At some point we might run out of servers, and need to give up
		LoggingMgr.log(2, null, 1, 0, 
			       "Trying all the servers again.");

		// The pause uses the allocate retry wait setting, separate from the ping wait used by
		// allocateBackendMachine.
		MachineOperations.waitForMachineIdle(pk, waitTime);

	    } while (true);
	} catch (RemoteException re) {
	    // A remote failure anywhere in the search, including the final lookups for error details,
	    // becomes InternalException 31-2.
	    throw new InternalException("31-2", re);
	}
    }
    
    /**
     * Assigns without pre-release, validation or ping. dynamicRetry false means no backend
     * allocation, dhcpOperations true means no OS autodetection, and startTime -1 is handed on to
     * the NIC connection.
     */
    public static boolean assignAsset(ActivityContext ctx,
				      MachineAssetData asset, 
				      MachinePK pk)
	throws ServiceException,
	       ServiceException
    {
	return MachineAssetAllocator.tryAssignAsset(ctx, asset, pk, false, -1L,true);
    }

    /**
     * Assign a given available asset to a machine.
     * If dynamicRetry is true, an imageable asset is also allocated in the backend.
     */ 
    private static boolean tryAssignAsset(ActivityContext ctx,
					  MachineAssetData asset, 
					  MachinePK pk,
					  boolean dynamicRetry,
					  long startTime,
                                          boolean dhcpOperations)
	throws ServiceException,
	       ServiceException
    {
	// Returns false with nothing to undo when the asset service refuses the allocation. After that
	// point, any failure inside the inner block releases everything the machine holds. Only error
	// 110 from the backend allocation is downgraded to false; all other errors are thrown.
	AssetAction assetAct = getAssetAction();
	try {
	    
	    if (!assetAct.allocateMachineAsset(ctx, asset.getPK(),pk )) {
		return false;
	    }
	    ConfigAction configAct = getConfigAction();
	    configAct.setMachineLoadOnStartUp(pk, true);
	    
	    try {

		LoggingMgr.log(2, null, 1, 0,
			       "Allocated asset " + asset.getPK() + " to machine " + pk + ".");

		// The assign event is written before network or backend work, so it exists even when that
		// work fails and the asset is released again. That release records its own 4106 event if
		// the owner lookup still finds the asset.
		recordAssignEvent(ctx, configAct.getMachineData(pk), asset,
				  4105);

		// Non-imageable assets get their network wired at once. NICs are connected unless
		// personalization is external, the machine is reconnected in every case, and its status is
		// set to 1.
		if (!asset.isImagable()) {
		    // Connect manageable NICs.

                    if (!com.dallenix.services.deviceservicemgr.util.DeviceServiceSettings.isPersonalizationExternal())
                        com.dallenix.services.networkmgr.core.NetworkConfigurator.connectMachineNICs(ctx, pk, asset, startTime);
		    com.dallenix.services.networkmgr.core.NetworkConfigurator.reconnectMachine(pk);

		    // Set the machine status.
		    MachineStatus status = new MachineStatus(pk,
							     1,
							     0, "", "", "", "", "", "", 0L,
							     ctx.getActivityID());
		    MachineOperations.setMachineStatus(ctx, status);
		}

		// Imageable assets skip network setup here. The backend allocation, when requested, can
		// throw 110, which the catch below turns into false.
		if (asset.isImagable()) {
		    if (dynamicRetry) {
                        allocateBackendMachine(asset.getPK(), pk, dhcpOperations);
                    }

		    // Trigger OS autodetection for the imageable asset.
                   if (!dhcpOperations) {
		      // OS autodetection is best effort: its failure is logged and the assignment still
		      // returns true.
		      try {
			  DeviceServiceCore.assignBaseOS(ctx, pk, null);
		      } catch (Exception autodetException) {
			  LoggingMgr.log(2, null, 1, autodetException,
					 "Error while trying to autodetect OS");
		      }
                   }

                } 
	    } catch (Exception ne) {
		// Full release of whatever the machine now owns. Its own errors are ignored, so the caller
		// sees the original exception.
		try {
		    releaseMachineAsset2(ctx, pk);
		}
		catch (Exception drex) {
		    // Ignore the error
		}
		if (ne instanceof ServiceException &&
		    ((ServiceException)ne).getCode() == 110) {
		    LoggingMgr.log(2, null, 1, 0,
				   "Can't ping " + asset.getPK() +
				   ".  Trying another asset.");
		    return false;
		}
		else {
		    throw ne;
		}
	    }
	} catch (ServiceException ce) {
	    throw ce;
	}
	catch (Exception ne) {
	    // Non-service exceptions, remote ones included, become InternalException 31-3.
	    throw new InternalException("31-3", ne);
	}
	return true;
    }

    /**
     * Each getter below looks up the bean home through EjbHomeLocator and creates a new bean on
     * every call. Any failure is wrapped in InternalException with a code per service: 31-10
     * accounts, 31-11 assets, 31-14 boot, 31-13 config, 31-12 images.
     */
    private static AccountAction getAccountAction()
      throws ServiceException
    {
      try {
         AccountActionHome accountActionHome = (AccountActionHome) EjbHomeLocator.getHome("action.AccountActionHome",
                                                                                         AccountActionHome.class);
         return accountActionHome.create();
      } catch (Exception ex) {
         throw new InternalException("31-10", ex);
      }
    }

    private static AssetAction getAssetAction()
      throws ServiceException
    {
      AssetAction assetact;
      try {
          AssetActionHome assetActionHome = (AssetActionHome) EjbHomeLocator.getHome("action.AssetActionHome",
                                                                                   AssetActionHome.class);
          assetact = assetActionHome.create();
      } catch (Exception ex) {
          throw new InternalException("31-11", ex);
      }
      return assetact;
    }

    private static BootMgr getBootMgr()
         throws ServiceException
    {
      BootMgr bootmgr;
      try {
          BootMgrHome bootMgrHome = (BootMgrHome) EjbHomeLocator.getHome("core.BootMgrHome",
                                                                       BootMgrHome.class);
          bootmgr = bootMgrHome.create();
      } catch (Exception ex) {
          throw new InternalException("31-14", ex);
      }
      return bootmgr;
    }

    private static ConfigAction getConfigAction()
      throws ServiceException
    {
      ConfigAction configAction;
      try {
         ConfigActionHome configActionHome = (ConfigActionHome) EjbHomeLocator.getHome("action.ConfigActionHome",
                                                                                      ConfigActionHome.class);
         configAction = configActionHome.create();
      } catch (Exception ex) {
         throw new InternalException("31-13", ex);
      }
      return configAction;
    }


    private static ImageMgr getImageMgr()
	throws ServiceException
    {
      
      ImageMgr imageMgr;
      try {
         ImageMgrHome imageMgrHome = (ImageMgrHome) EjbHomeLocator.getHome("core.ImageMgrHome",
                                                                         ImageMgrHome.class);
         imageMgr = imageMgrHome.create();
      } catch (Exception ex) {
         throw new InternalException("31-12", ex);
      }
      return imageMgr;
    }


    /**
     * True as soon as one hard disk is imageable; a null or empty disk list gives false.
     */
    private static boolean hasImagableHardDisk(MachineAssetData asset)
    {
		HDAssetData[] hdAssets = asset.getHDData();
		if (hdAssets != null){
			for (int i=0; i < hdAssets.length; i++){
				if (hdAssets[i].isImagable()){
					return true;
				}
			}
			return false;
		}
		return false;
	}


    /**
     * Makes sure the machine owns a working asset before use, reusing the asset it already owns or
     * running a lab-wide DHCP-only search if it owns none. The asset must then report RPC status 0
     * or 2, and its NICs are connected unless personalization is external. A failure in that
     * second stage triggers the cleanup below before the error is rethrown.
     */
    public static void ensureAssetAllocated(ActivityContext ctx, 
					    MachinePK pk, 
					    long startTime)
	throws ServiceException
    {

	AssetAction assetAct = getAssetAction();
	ConfigAction configAct = getConfigAction();

	MachineAssetData asset = null;
	MachineData machine;
	MachineAssetData machineAsset = null;
	MachineAssetPK machineAssetPK;
	try {
	    machine = configAct.getMachineData(pk);
	    try {
		machineAsset = assetAct.findMachineAssetByOwner(pk);
	    }
	    catch (ServiceException mex) {
		// Code 48 from the owner lookup is tolerated and leaves machineAsset null, which leads to
		// auto-assignment; any other code propagates.
		if (mex.getCode() != 48) {
		    throw mex;
		}
	    }

	    // A fresh search uses the four-argument overload, so dynamicRetry is off and each asset
	    // gets one backend attempt.
	    if (machineAsset == null) {
		// Try to automatically assign an asset.
		machineAssetPK = MachineAssetAllocator.findAndAssignAsset(ctx, null, pk, startTime);
	    } else {
		machineAssetPK = machineAsset.getPK();
                
                // Imageable assets are allocated in the backend first.
                if (machineAsset.isImagable()) {
                    // An already-owned imageable asset is allocated in the backend again with
                    // retries on, then OS autodetection runs best effort.
                    allocateBackendMachine(machineAssetPK, pk, true);

                   try {
                       DeviceServiceCore.assignBaseOS(ctx, pk, null);
                   } catch (Exception ex) {
                       LoggingMgr.log(2, null, 1, ex,
                                      "Error while trying to autodetect OS");
                   }
                }

            }

	} catch (RemoteException re) {
	    throw new InternalException("31-4", re);
	}
	
	try {
	    MachineAssetStatus status = assetAct.getMachineAssetStatus(machineAssetPK);
	    // The owned asset's data is reused when present. An auto-assigned asset is loaded here so
	    // error 63 can name its serial number, model and description.
	    asset = (machineAsset != null) ? machineAsset : assetAct.getMachineAssetData(machineAssetPK);
	    // Any RPC status other than 0 or 2 is rejected with code 63; for example, status 1 fails
	    // while 0 and 2 pass.
	    if (status.getRPCStatus() != 2 &&
                status.getRPCStatus() != 0 ) {
	    	throw new ServiceException(63,
				       asset.getSerialNumber(),
				       asset.getModel(),
				       asset.getDescription(),
				       "", "");
	    }
	    
	    // If the backend is personalizable, then we can't
	    // connect the network until we've done the personalization.
            if (!com.dallenix.services.deviceservicemgr.util.DeviceServiceSettings.isPersonalizationExternal())
		com.dallenix.services.networkmgr.core.NetworkConfigurator.connectMachineNICs(ctx, pk, asset, startTime);
	    
	} catch (Exception ne) {
	    try {
		// If asset is not dedicatable, release the asset, since it was
		// allocated automatically about above.  However, if the caller
		// selected to get locked on to the asset, we do not want to free it,
		// since in that case the asset will stay with the machine.
		if (!machine.getIsAssetDedicated()) {
		 	MachineAssetAllocator.releaseMachineAsset2(ctx, pk);
		}
		else {
		    // Free the machine asset if we are in an imaging allocation.
		    if (machine.getBootImagePK() != null) {
			freeBootMachine(pk);
		    }
		}
	    }  catch (Exception drex) {
		// ignore the error.
	    }
	    
	    // After the best-effort cleanup, the original ServiceException is rethrown unchanged;
	    // other exceptions become InternalException 31-5.
	    if (ne instanceof ServiceException) 
		throw (ServiceException)ne;
	    else 
		throw new InternalException("31-5", ne);
	}
    }

    /**
     * Relaxed type match, consulted only for DHCP operations. It is true only when snapshotType is
     * 2 and serverType is 2, 4, 5 or 6: (2, 5) passes, while (2, 3) and (3, 4) do not.
     */
    private static boolean isCompatibleType(int snapshotType,
					    int serverType)
    {
	return (snapshotType == 2 &&
		(serverType == 4 ||
		 serverType == 5 ||
		 serverType == 6 ||
		 serverType == 2));
    }


    /**
     * Frees the backend allocation recorded on the machine, if any, and clears the stored key so a
     * second call does nothing. Errors are logged, never thrown, so it can run inside cleanup
     * paths.
     */
    private static void freeBootMachine(MachinePK pk)
    {
	String allocKey;
	BootMgr bootMgr;
	try {
	    ConfigAction configAction = getConfigAction();
	    allocKey = configAction.getMachAllocKey(pk);
	    // A null or empty key means no backend allocation is recorded. allocateBackendMachine
	    // leaves the key empty after a failed attempt.
	    if (allocKey != null && !allocKey.equals("")) {
		bootMgr = getBootMgr();
		bootMgr.freeOnRebootMachine(allocKey);
		// Cleared only after the free succeeds; if freeOnRebootMachine throws, the key stays
		// stored.
		configAction.setMachAllocKey(pk, "");
		LoggingMgr.log(2, null, 1, 0, 
			       "Released machine " + pk.getID() + " asset.");
	    }
	} catch (Exception e) {
	    LoggingMgr.log(2, null, 1, e, 
			   "Couldn't release machine " + pk.getID() + " asset.");
	}
    }
	

    /**
     * Undoes an assignment without throwing checked exceptions. It frees the backend allocation
     * for imaging machines, resets status and network for non-imaging ones, releases the asset in
     * the asset service and records a release event. Most steps log or ignore their own errors so
     * the rest still run. If the machine cannot be read, it returns having done nothing.
     */
    public static void releaseMachineAsset2(ActivityContext ctx,
					    MachinePK pk)
    {

	MachineData machine;
	boolean fImaging;
	
	try {
	    ConfigAction ca = getConfigAction();
	    machine = ca.getMachineData(pk);
	    // The boot image decides the path: with one, only the backend key is freed; without one,
	    // the network was connected and is torn down.
	    fImaging = machine.getBootImagePK() != null;
	} catch (Exception ex) {
	    LoggingMgr.log(2, null, 1, 0,
			   "Couldn't locate machine: " + pk);
	    return;
	}
	
	if (fImaging) {
	    // Free the machine asset if we are in an imaging allocation.
	    freeBootMachine(pk);
	}

	MachineAssetData machineAsset = null;
	
	try {
	    AssetAction aa = getAssetAction();
	    // Looked up before the asset-service release so the closing event can still describe the
	    // asset. A failed lookup leaves it null, which skips the manageable NIC reset and the
	    // event.
	    machineAsset  = aa.findMachineAssetByOwner(pk);
	} catch (Exception dex) {
	    // Ignore
	}
	
	if (!fImaging) {
	    // If we are not Imaging, the network was connected.
	    
	    try {
		// This is a good place to reset machine Status
		MachineStatus status = new MachineStatus(pk,
							 4,
							 0, "", "", "", "", "", "", 0L,
							 ctx.getActivityID());
		// Status 4 is set here, where tryAssignAsset sets status 1 on assignment; errors are
		// ignored.
		MachineOperations.setMachineStatus(ctx, status);
	    } catch (Exception cmex) {}
		
	    try {
		if (machineAsset != null) {
		    // if we can get here we reset the manageable NICs connectivity
		    NetworkConfigurator.connectManageableNICs(machineAsset);
		}
	    }
	    catch (Exception econnex) {
		// connecting manageable NICs is a best effort thing. No failure is reported when it fails.
	    }
	
	    NetworkConfigurator.freeMachineNICs(ctx, pk);
	}
	
	try {
	    AssetAction assetAct = getAssetAction();
	    // The ownership release itself. A failure is logged, and the event below is still written
	    // if the asset was found.
	    assetAct.releaseMachineAsset(ctx, pk);
	} catch (Exception rex) {
	    LoggingMgr.log(2, null, 1, rex, 
			   "Couldn't release a machine asset");
	}
	
	// If the machine had an asset, then report this in the event log.
	if (machineAsset != null) {
	    recordAssignEvent(ctx, machine, machineAsset, 4106);
	}
    }

    /**
     * Disconnects the machine's NICs first in every case. A dedicated asset is then kept unless
     * force is set, with only its backend allocation freed when imaging; otherwise
     * releaseMachineAsset2 releases it fully. Only remote failures are converted, to
     * InternalException 31-6.
     */
    public static void releaseMachine(ActivityContext ctx,
				      MachinePK pk, boolean force)
	throws ServiceException
    {
	MachineData machine;
	boolean fImaging;
	try {
	    AssetAction assetAct = getAssetAction();
	    ConfigAction ca = getConfigAction();
	    machine = ca.getMachineData(pk);
	    fImaging = (machine.getBootImagePK() != null);

	    // Disconnect any connected NIC
	    NetworkConfigurator.freeMachineNICs(ctx, pk);

	    // If this is a completely manual configuration and
	    // does not choose to use the force, then
	    // leave the asset owned to the machine.
	    if (machine.getIsAssetDedicated() && !force) {
		if (fImaging) {
		    // Free the machine asset if we are in an imaging allocation.
		    freeBootMachine(pk);
		}
	    }
	    else {
		releaseMachineAsset2(ctx, pk);
	    }
	    
	} catch (RemoteException re) {
	    throw new InternalException("31-6", re);
	}
    }


    /**
     * Checks, in order and stopping at the first failure, that the asset may serve this machine
     * and image. The checks cover account and lab ownership, current owner, allocatability, the
     * machine's existing asset and NIC subnets. They then cover image presence, type,
     * architecture, disks and constraints. Codes: 93 account, 92 lab, 59 other owner, 95 not
     * allocatable, 109 machine owns another asset, 135 and 133 image mismatch, 194 no imageable
     * disk, 202 and 200 constraint rejections, 94 other incompatibilities.
     */
    public static void validateAssetForImage(ImagePK imagePK, 
					     MachineData machine,
					     MachineAssetData asset, 
					     boolean dhcpOperation) 
	throws ServiceException
    {
	
	MachinePK machinePK = machine.getPK();
	MachineAssetPK assetPK = asset.getPK();
	ConfigAction configAction = getConfigAction();
	
	try { 
	    
	    
	    // '*any*' is a wildcard: an asset owned by '*any*' passes for every account, while one
	    // owned by account A fails with 93 for a machine in account B. The lab check below works
	    // the same way with 92.
	    if (!asset.getOwningAccountName().equals("*any*") &&
		!asset.getOwningAccountName().equals(machinePK.getAccountName()))  {


		throw new ServiceException(93,  
					   asset.getSerialNumber(),
					   asset.getModel(),
					   asset.getDescription(),
					   machinePK.getAccountName(),"");
	    }

	    if (!asset.getOwningLabName().equals("*any*") &&
		!asset.getOwningLabName().equals(machinePK.getLabName())) {
		throw new ServiceException(92,  
					   asset.getSerialNumber(),
					   asset.getModel(),
					   asset.getDescription(),
					   machinePK.getLabName(),"");
	    }
	    
	    // An owner with ID -1 counts as no owner, and validating against the machine that already
	    // owns the asset passes.
	    if (asset.getMachinePK() != null && 
		asset.getMachinePK().getID() != -1L && 
		!asset.getMachinePK().equals(machinePK)) {
		
		String machineName = machine.getHostName();
	
		throw new ServiceException(59,
					   asset.getSerialNumber(),
					   asset.getModel(),
					   asset.getDescription(),
					   machineName, "");
	    }
	    
	    
	    if (asset.isImagable() && !asset.isAllocatable()) {
		throw new ServiceException(95,
					   asset.getSerialNumber(),
					   asset.getModel(),
					   asset.getDescription(),
					   "", "");
	    }
	    
	    
	    try {
		MachineAssetData existingAsset = getAssetAction().findMachineAssetByOwner(machinePK);
		if (!existingAsset.getPK().equals(asset.getPK())) {
		    throw new ServiceException(109,
					       machine.getHostName(),
					       existingAsset.getSerialNumber(),
					       existingAsset.getModel(),
					       existingAsset.getDescription(),
					       "");
		}
	    } catch (ServiceException se) {
		// Code 48 from the owner lookup means the machine owns no asset, which passes; a different
		// owned asset gives 109.
		if (se.getCode() != 48) throw se;
	    }

            NetworkConfigurator.validateNICSubnets(machinePK, asset);


	    // Without a boot image, only non-imageable assets are accepted; with one, only imageable
	    // assets are.
	    if (imagePK == null) {
		if (asset.isImagable()) {
		    throw new ServiceException(135,
					       asset.getSerialNumber(),
					       asset.getModel(),
					       asset.getDescription(),
					       "", "");
		}
		return;
	    }

	    if (!asset.isImagable()) {
		throw new ServiceException(133,
					   asset.getSerialNumber(),
					   asset.getModel(),
					   asset.getDescription(),
					   "", "");
	    }

	    ImageData imageData = configAction.getImageData(imagePK);
	    
	    if (imageData.getType() != asset.getType()) {
		// Allow for compatibility in VM servers config.
		if (!dhcpOperation ||!isCompatibleType(imageData.getType(), asset.getType())) {
		    throw new ServiceException(94,
					       asset.getSerialNumber(),
					       asset.getModel(),
					       asset.getDescription(),
					       imageData.getImageName(), 
					       "",
					       "The configuration's type is incompatible with the server-asset's type.");
		}
	    }
	    
	    if (!imageData.getArch().equals(asset.getArch())) {
		throw new ServiceException(94,
					   asset.getSerialNumber(),
					   asset.getModel(),
					   asset.getDescription(),
					   imageData.getImageName(), 
					   "",
					   "The configuration's architecture is incompatible with the server-asset's architecture.");
	    }
	    
	    // Disk and constraint checks apply only to loadable images and are skipped for assets of
	    // type 5.
	    if (imageData.isLoadable() && 
		asset.getType() != 5) {
		    
		if (!hasImagableHardDisk(asset)) {
		    throw new ServiceException(194,
					       asset.getSerialNumber(),
					       asset.getModel(),
					       asset.getDescription(),
					       "", "");
		}
	    
		AssetAction act = getAssetAction();
		String serverType = "Server";
		String serverConstraint = machine.getConstraints();
		Hashtable serverVars = configAction.getMachineConstraintVars(machine);
		String snapshotType = "Snapshot";
		String snapshotConstraint = imageData.getConstraints();
		Hashtable snapshotVars = configAction.getImageConstraintVars(imagePK);
		String assetType = "ServerAsset";
		String assetConstraint = asset.getConstraints();
		Hashtable assetVars = act.getMachineAssetConstraintVars(asset);
		
		// Without snapshot constraint variables, the constraint text falls back to the image's
		// required hardware from DeviceImageOps.
		if (snapshotVars == null){
		    snapshotConstraint = com.dallenix.services.deviceservicemgr.core.DeviceImageOps.getRequiredHardware(imagePK);
		}
		// Constraint types and contexts come from preferences and are shared by both checks below.
		String rawTypes = com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("constraints.types");
		String rawContexts = com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("constraints.contexts.all");
		
		// The server's constraint is checked against the asset first (202 or 94), then the image's
		// constraint against the asset (200 or 94).
		try {
		    ConstraintResolver.checkConstraintWithContext(rawTypes, rawContexts,
								  serverConstraint, serverVars, serverType,	    
								  assetConstraint, assetVars, assetType);
		} catch (Exception cfe) {
		    // Variable tables are encoded only for the error text; if encoding fails, they print
		    // as null.
		    String serverPrintVars = null;
		    String assetPrintVars = null;
		    try {
			serverPrintVars = com.dallenix.util.string.StringUtils.encodeHashtable(serverVars);
			assetPrintVars = com.dallenix.util.string.StringUtils.encodeHashtable(assetVars);
		    } catch (Exception e) {
		    }
		    // A ConstraintException carries a reason and failed keys and is reported as 202. Any
		    // other failure gets a generic 94 with a sentence built from both descriptions.
		    if (cfe instanceof com.dallenix.util.constraint2.ConstraintException) {
			com.dallenix.util.constraint2.ConstraintException ce = (com.dallenix.util.constraint2.ConstraintException)cfe;
			throw new ServiceException(202,
						   asset.getSerialNumber(),
						   machine.getHostName(),
						   ce.reason,
						   ce.failedKeys,
						   assetConstraint + "/" + assetPrintVars,
						   serverConstraint + "/" + serverPrintVars);
		    }
		    else {
			String detailedError = 
			    new StringBuffer("The asset with description ").append(assetConstraint).append("/").append(assetPrintVars)
				.append(" cannot be dedicated to the ")
				.append("server with description ").append(serverConstraint).append("/").append(serverPrintVars)
				.append(" because ")
				.append(cfe.toString()).toString();
			
			
			throw new ServiceException(94,
						   asset.getSerialNumber(),
						   machine.getHostName(),
						   assetConstraint + "/" + assetPrintVars,
						   serverConstraint + "/" + serverPrintVars,
						   "", detailedError);
		    }
		}
		
		try {
		    ConstraintResolver.checkConstraintWithContext(rawTypes, rawContexts,
								  snapshotConstraint, snapshotVars, snapshotType,	    
								  assetConstraint, assetVars, assetType);
		} catch (Exception cfe) {
		    String snapshotPrintVars = null;
		    String assetPrintVars = null;
		    try {
			snapshotPrintVars = com.dallenix.util.string.StringUtils.encodeHashtable(snapshotVars);
			assetPrintVars = com.dallenix.util.string.StringUtils.encodeHashtable(assetVars);
		    } catch (Exception e) {
		    }
		    
		    if (cfe instanceof com.dallenix.util.constraint2.ConstraintException) {
			com.dallenix.util.constraint2.ConstraintException ce = (com.dallenix.util.constraint2.ConstraintException)cfe;
			throw new ServiceException(200,
						   asset.getSerialNumber(),
						   imageData.getImageName(),
						   ce.reason,
						   ce.failedKeys,
						   assetConstraint + "/" + assetPrintVars,
						   snapshotConstraint + "/" + snapshotPrintVars);
		    }
		    else {
			String detailedError = 
			    new StringBuffer("The configuration with description ").append(snapshotConstraint).append("/").append(snapshotPrintVars)
				.append(" cannot be loaded onto the ")
				.append("server with description ").append(assetConstraint).append("/").append(assetPrintVars)
				.append(" because ")
				.append(cfe.toString()).toString();
			
			
			throw new ServiceException(94,
						   asset.getSerialNumber(),
						   imageData.getImageName(),
						   assetConstraint + "/" + assetPrintVars,
						   snapshotConstraint + "/" + snapshotPrintVars,
						   "", detailedError);
		    }
		}
	    }
	    
	} catch (ServiceException npe) {
	    throw npe;
	}
	catch (Exception e) {
	    throw new InternalException("31-7", e);
	}
	
	
    }


    /**
     * Validates that the asset is fit for the machine and the
     * machine's boot image.
     */
    public static void validateAsset(MachinePK machinePK,
				     MachineAssetData asset,
				     boolean dhcpOperation) 
	throws ServiceException
    {
	// Validates against the machine's current boot image, so a machine without one takes the
	// no-image branch of validateAssetForImage. Non-service failures become InternalException
	// 31-16.
	try {
	    ConfigAction configAction = getConfigAction();
	    MachineData machine = configAction.getMachineData(machinePK);
	    validateAssetForImage(machine.getBootImagePK(), machine, asset, dhcpOperation);
	} catch (ServiceException npe) {
	    throw npe;
	}
	catch (Exception e) {
	    throw new InternalException("31-16", e);
	}
    }
}
