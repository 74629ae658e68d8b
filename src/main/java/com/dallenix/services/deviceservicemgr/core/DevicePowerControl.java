/*
 * Sends power on, off and reboot commands for device assets and RPC outlets to a remote power
 * manager EJB, and records device commands as account events. Each power operation first gets its
 * bean through a private getter that looks up a home interface with EjbHomeLocator and calls
 * create(); the home Class objects are cached in static fields after the first load. After a
 * device command, the asset data is fetched and passed to logPowerEvent, which builds the account,
 * lab and reason text and hands them to AccountAction.addEvent. Sending commands depends on the
 * license check in hasRemotePowerCapability. Power-manager exceptions are turned into
 * InternalException, with a distinct code for each operation and failure kind.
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
import com.dallenix.services.remotepowermgr.core.MachineBusyException;
import com.dallenix.services.remotepowermgr.core.MarkOffException;
import com.dallenix.services.remotepowermgr.core.MarkOnException;
import com.dallenix.services.remotepowermgr.core.PowerCommandException;
import com.dallenix.services.remotepowermgr.core.RemotePowerMgr;
import com.dallenix.services.remotepowermgr.core.RemotePowerMgrHome;
import com.dallenix.services.sysinfo.SysInfoLicenseManager;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

import java.rmi.RemoteException;

/**
 * Declared abstract and has only static members, so callers use its static methods instead of
 * creating instances.
 */
public abstract class DevicePowerControl 
{
	/**
	 * Each field is null until its getter first calls loadClass and stores the result there; later
	 * calls reuse the stored Class and skip Class.forName.
	 */
	private static Class cachedAccountActionHome = null;
	private static Class cachedConfigActionHome = null;
	private static Class cachedAssetActionHome = null;
	private static Class cachedBootMgrHome = null;
	private static Class cachedRemotePowerMgrHome = null;
	
	
	/**
	 * Passes every argument to addEvent unchanged and wraps a RemoteException as 33-26; failing to
	 * obtain the AccountAction surfaces earlier as 33-27 from getAccountAction.
	 */
	private static void logAccountEvent( ActivityContext actCtx, String accountName, String labName, 
									     String pItemId, long pAssetId, int pActivity, int pDomainNumber, int pSequenceNumber, 
									     String pArg1, String pArg2, String pArg3, String pArg4, String pArg5, String reason, long pDate )
		throws ServiceException

	{
		AccountAction accountAction = getAccountAction();

		try {
			
			accountAction.addEvent(actCtx, accountName, labName, pItemId, pAssetId, pActivity, pDomainNumber, pSequenceNumber,
									pArg1, pArg2, pArg3, pArg4, pArg5, reason, pDate);
		}
		catch (RemoteException re) {
			throw new InternalException("33-26", re);
		}
	
	}
	
	
	// Class loading methods.
	//
	static Class loadClass( String pClassName ) 
	{ 
		// ClassNotFoundException becomes NoClassDefFoundError, an Error, so it passes through the
		// getters' catch of Exception instead of becoming an InternalException.
		try  { return( Class.forName( pClassName ) ); }
		catch (ClassNotFoundException cnfe)  { throw (new NoClassDefFoundError( cnfe.getMessage() ));}
		
	}


	private static AccountAction getAccountAction()
	throws ServiceException
	{
		AccountAction accountAction = null;
		
		try
		{
			// The second argument is the cached home Class, or one loaded and stored into the
			// cache inside this same expression on first use.
			AccountActionHome accountActionHome = (AccountActionHome)
								EjbHomeLocator.getHome( "action.AccountActionHome",
													cachedAccountActionHome != null ? 
													cachedAccountActionHome :
									(cachedAccountActionHome = 
										loadClass( "com.dallenix.services.accountmgr.action.AccountActionHome" )));
										
			// Any exception from the lookup, the cast or create() is wrapped as 33-27.
			accountAction = accountActionHome.create();	
		}
		catch (Exception e)
		{
			throw (new InternalException( "33-27", e ));
		}

		return( accountAction );
	}
	private static AssetAction getAssetAction()
	throws ServiceException
	{
		AssetAction assetAction = null;
		
		try
		{
			// Same lookup and caching pattern as getAccountAction; failures become 33-29.
			AssetActionHome assetActionHome = (AssetActionHome)
												EjbHomeLocator.getHome( "action.AssetActionHome",
																		cachedAssetActionHome != null ?
																		cachedAssetActionHome :
														(cachedAssetActionHome = loadClass( "com.dallenix.services.assetmgr.action.AssetActionHome" )));
			assetAction = assetActionHome.create();	
		}
		catch (Exception e)
		{
			throw (new InternalException( "33-29", e ));
		}
		return( assetAction );
	}
	private static BootMgr getBootMgr()
	throws ServiceException
	{
		BootMgr bootMgr = null;
		try
		{
			// Same pattern; failures become 33-30.
			BootMgrHome bootMgrHome = (BootMgrHome)
											EjbHomeLocator.getHome( "core.BootMgrHome",
																	cachedBootMgrHome != null ? 
																	cachedBootMgrHome :
												(cachedBootMgrHome = loadClass("com.dallenix.services.bootmgr.core.BootMgrHome" )));
			bootMgr = bootMgrHome.create();	
		}
		catch (Exception e)
		{
			throw (new InternalException("33-30", e));
		}
		return( bootMgr );
	}
	private static ConfigAction getConfigAction()
	throws ServiceException
	{
		ConfigAction configAction = null;
		
		try
		{
			// Same pattern; failures become 33-28.
			ConfigActionHome configActionHome = (ConfigActionHome)
													EjbHomeLocator.getHome("action.ConfigActionHome",
																			cachedConfigActionHome != null ?
																			cachedConfigActionHome :
													(cachedConfigActionHome = loadClass("com.dallenix.services.configmgr.action.ConfigActionHome")));
			configAction = configActionHome.create();	
		}
		catch (Exception e)
		{
			throw (new InternalException("33-28", e));
		}
		return( configAction );
	}
	/**
	 * log events
	 */
	private static void logPowerEvent( ActivityContext actCtx, MachineAssetData madv, String pOperation, int pSequenceNumber) throws ServiceException
	{
		// Asset data could not be read; nothing to log.
		if (madv == null)
			return;
		
		String accountName = madv.getOwningAccountName();
		String labName = madv.getOwningLabName();
		
		// The chained assignment clears both names when the account is null or "*any*"; e.g.
		// account "*any*" with lab "L1" gives "" and "", while account "A" with lab "*any*" keeps
		// "A" and clears only the lab.
		if ((accountName == null) || accountName.equals("*any*"))
		{
			accountName =
			labName = "";
		}
		if ((labName == null) || labName.equals("*any*"))
			labName = "";
		
		String serverId_str = "";
		String hostName_str = "";
		
		// -1 means no machine is attached to the asset
		if ( (madv.getMachinePK() != null) && 
			 (madv.getMachinePK().getID() != -1L) )
		{
			// When a machine is attached, the names from its PK replace the asset's owning names,
			// even if those were just cleared.
			accountName = madv.getMachinePK().getAccountName();
			labName = madv.getMachinePK().getLabName();
			
			// Failures are ignored. If getMachineData throws, both strings stay empty; if it
			// returns null, serverId_str is already set when getHostName fails, so the reason text
			// gets a server id but no host name.
			try
			{
				ConfigAction configAction = getConfigAction();
				MachineData md = configAction.getMachineData( madv.getMachinePK() );
				
				serverId_str = new StringBuffer( ";serverId=" ).append(madv.getMachinePK().getID()).toString();
				hostName_str = new StringBuffer( ";hostName={" ).append(md.getHostName()).append("}").toString();
				
			}
			catch (Exception ignore)
			{
			}
		}
		
		
		// Serial number, model and description go in as the first three arguments and the date as
		// 0. For asset 42, command "on", machine 7 on host h1, the reason is
		// assetId=42;command=on;serverId=7;hostName={h1}.
		logAccountEvent( actCtx, 
							  				 accountName, 
											 labName,
											 madv.getSerialNumber(), 
											 madv.getPK().getID(),
											 14,
											 5,
											 pSequenceNumber, madv.getSerialNumber(), 
											 madv.getModel(), 
											 madv.getDescription(), "", "",
											 new StringBuffer("assetId=").append(madv.getPK().getID())
											 				 		  .append(";command=").append(pOperation)
																	  .append(serverId_str)
																	  .append(hostName_str)
																	  .toString(), 0);
		
}


	private static RemotePowerMgr getRemotePowerMgr()
	throws ServiceException
	{
		RemotePowerMgr remotePowerMgr = null;
		
		try
		{
			// Same pattern; failures become 33-31.
			RemotePowerMgrHome remotePowerMgrHome = 
					(RemotePowerMgrHome)EjbHomeLocator.getHome( "core.RemotePowerMgrHome",
												 				cachedRemotePowerMgrHome != null ?
																cachedRemotePowerMgrHome :
												(cachedRemotePowerMgrHome = loadClass( "com.dallenix.services.remotepowermgr.core.RemotePowerMgrHome" )));
			remotePowerMgr = remotePowerMgrHome.create();
		}
		catch (Exception e)
		{
			throw (new InternalException("33-31", e));
		}
		return( remotePowerMgr );
	}
	
	/**
	 * Every power operation checks this result before sending a command.
	 */
	public static boolean hasRemotePowerCapability()
	throws ServiceException
	{
		return SysInfoLicenseManager.hasUserCapBit17();
	}

	/********************************************************************
	 * Reboot an RPC outlet...
	 */
	public static void rebootRpcOutlet(ActivityContext pActCtx, String prpc_outlet) throws ServiceException
	{
		// The bean is looked up before the capability check, so a failed lookup throws 33-31 even
		// when no command would be sent.
		RemotePowerMgr remotePowerMgr = getRemotePowerMgr();
		try
		{
		    // Without the capability the method returns quietly; outlet operations never log an
		    // event.
		    if (hasRemotePowerCapability())
		    	remotePowerMgr.rpmPowerRebootRpcOutlet(prpc_outlet);
		}				
		catch (MachineBusyException mobe)
		{
			throw( new InternalException( "33-13", "Machine is Busy cannot action denied" ) );
		}
		catch (PowerCommandException pce)
		{
			throw( new InternalException( "33-14", "Failed to perform action" ) );
		}
		catch (MarkOnException moe)
		{
			throw( new InternalException( "33-15", "Failed to enq request" ) );
		}
		catch (Exception e)
		{
			// All other exceptions, RemoteException included, become 33-16.
			throw( new InternalException( "33-16", e ) );
		}		
	}
	
	/**
	 * Power Off  an RPC OUtlet
	 *
	 */
	public static void powerOffRpcOutlet(ActivityContext pActCtx, String prpc_outlet) throws ServiceException
	{
		RemotePowerMgr remotePowerMgr = getRemotePowerMgr();
		
		try
		{
			if (hasRemotePowerCapability())
				remotePowerMgr.rpmPowerOffRpcOutlet(prpc_outlet);
		}				
		catch (MachineBusyException mobe)
		{
			throw( new InternalException( "33-21", "Machine is Busy cannot action denied" ) );
		}
		catch (PowerCommandException pce)
		{
			throw( new InternalException( "33-22", "Failed to perform action" ) );
		}
		catch (MarkOnException moe)
		{
			throw( new InternalException( "33-23", "Failed to enq request" ) );
		}
		catch (RemoteException r)
		{
			// Only the outlet power-off gets its own code for RemoteException; the other outlet
			// operations fold it into their general code.
			throw( new InternalException( "33-24", r ) );
		}
		catch (Exception e)
		{
			
			throw( new InternalException( "33-25", e ) );
		}
	}
	/********************************************************************
	 * Power on an RPC outlet...
	 */
	public static void powerOnRpcOutlet(ActivityContext pActCtx, String prpc_outlet) throws ServiceException
	{
		RemotePowerMgr remotePowerMgr = getRemotePowerMgr();
		try
		{
		    if (hasRemotePowerCapability())
		    remotePowerMgr.rpmPowerOnRpcOutlet(prpc_outlet);
		}				
		catch (MachineBusyException mobe)
		{
			throw( new InternalException( "33-17", "Machine is Busy cannot action denied" ) );
		}
		catch (PowerCommandException pce)
		{
			throw( new InternalException( "33-18", "Failed to perform action" ) );
		}
		catch (MarkOnException moe)
		{
			throw( new InternalException( "33-19", "Failed to enq request" ) );
		}
		catch (Exception e)
		{
			throw( new InternalException( "33-20", e ) );
		}		
	}
	/********************************************************************
	 * Reboot a device using its machine asset PK.
	 */

	public static void rebootDevice( ActivityContext pActCtx, MachineAssetPK ddmap, boolean releaseMachine )
	throws ServiceException
	{
		// The bean is obtained even when the capability check later skips the reboot command.
		RemotePowerMgr remotePowerMgr = getRemotePowerMgr();
		MachineAssetData madv = null;
		MachinePK mpk = null;
		MachineStatus machineStatus = null;
		
		try
		{
		    // Only the next line depends on the capability; the asset lookup and machine release
		    // below run either way.
		    if (hasRemotePowerCapability())
		    remotePowerMgr.rpmPowerRebootDevice( ddmap, "Reserved" );
			AssetAction assetAction = getAssetAction();

			// If the asset data cannot be read, or reading its machine PK fails, mpk stays null
			// and the code takes the no-machine path.
			try {
				
				madv = assetAction.getMachineAssetData( ddmap );
				mpk = madv.getMachinePK();
				// -1 means no machine is attached to the asset
				if ((mpk != null) && (mpk.getID() == -1L))
					mpk = null;
			}
			catch (Exception e)
			{
			}
			
			if (mpk != null)
			{
				ConfigAction configAction = getConfigAction();
				
			    // The status is read whenever a machine is attached, even if releaseMachine is
			    // false and it is not used.
			    machineStatus = configAction.getMachineStatus( mpk );
						
				if (releaseMachine == true) {
					// Any status other than 1 resets the machine and sets the asset save status to
					// 3107.
					if (machineStatus.getStatus() != 1)	{
						DeviceServiceCore.resetMachine( pActCtx, mpk, false);
						MachineOperations.setAssetSaveStatus(pActCtx, ddmap, 3107,
																"", "", "", "", "", "");
					}//else we are endingsession with the machine on the queue , do not change the machine/asset status 
					else
					{
						// The save status is read and the result is discarded, so this branch
						// leaves the statuses as they are.
						assetAction.getMachineAssetStatus(ddmap).getSaveStatus();
					}
				}
			}
			/***
			 * end session with machine which is not started
			 */
			else if (releaseMachine == true) 
			{
				// The save status is fetched twice with two calls; the release runs only when it
				// is neither 0 nor 3099, e.g. 3107 continues and 0 does nothing.
				if ((assetAction.getMachineAssetStatus(ddmap).getSaveStatus() != 0 )&&
					(assetAction.getMachineAssetStatus(ddmap).getSaveStatus() != 3099))
				{
						try
						{
							// Freeing needs readable asset data and an allocatable asset; its
							// failures are ignored so the status update at the end still happens.
							if (madv != null)
							{
								if (madv.isAllocatable())
								{
									BootMgr bootMgr = getBootMgr();
									bootMgr.freeOnRebootMachine(assetAction.getMachAllocKey(ddmap));
								}
							}
						}
						catch (Exception ignore)
						{
						}
						// The status is set to 3107 whether or not freeing the machine succeeded.
						MachineOperations.setAssetSaveStatus(pActCtx, ddmap, 3107,	"", "", "", "", "", "");
				}
			}
		}
		catch (MachineBusyException mobe)
		{
			throw( new InternalException( "33-9", "Machine is Busy cannot action denied" ) );
		}
		catch (PowerCommandException pce)
		{
			throw( new InternalException( "33-10", "Failed to perform action" ) );
		}
		catch (MarkOnException moe)
		{
			throw( new InternalException( "33-11", "Failed to enq request" ) );
		}
		catch (ServiceException e)
		{
			// A ServiceException raised inside the try is rethrown as is, so its code is kept
			// instead of being replaced by 33-12.
			throw (e);
		}
		catch (Exception e)
		{
			throw( new InternalException( "33-12", e ) );
		}
		
		// Log the power reboot device action event.
		//
		if (hasRemotePowerCapability())
			logPowerEvent( pActCtx, madv, "cycle", 4047 );
	}



	/*********************************************************************
	 * Power off an asset using its machine asset PK
	 */
	public static void powerOffDevice( ActivityContext pActCtx, MachineAssetPK ddmap )
		throws ServiceException
	{
		// Unlike rebootDevice, without the capability this skips everything, logging included.
		if (hasRemotePowerCapability() == false) 
		    return;
		
		RemotePowerMgr	remotePowerMgr = getRemotePowerMgr();
		MachineAssetData	madv = null;
		
		try
		{
			// The command is sent before the asset data is read, so an asset-data failure does not
			// undo it; it only stops the event from being logged.
			remotePowerMgr.rpmPowerOffDevice( ddmap, "Reserved" );

			AssetAction assetAction = getAssetAction();

			try		{
		
				madv = assetAction.getMachineAssetData( ddmap );
			}
			catch (Exception e)
		{
			}
		}
		catch (MachineBusyException mobe)
		{
			throw( new InternalException( "33-5", "Machine is Busy cannot action denied" ) );
		}
		catch (PowerCommandException pce)
		{
			throw( new InternalException( "33-6", "Failed to perform action" ) );
		}
		catch (MarkOffException moe)
		{
			// Unlike the other handlers, this keeps the MarkOffException as the cause rather than
			// a fixed message.
			throw( new InternalException( "33-7",moe ) );
		}
		catch (ServiceException e)
		{
			throw (e);
		}
		catch (Exception e)
		{
			throw( new InternalException( "33-8", e ) );
		}
		
		// Logs with command "off" and sequence number 4046.
		logPowerEvent( pActCtx, madv, "off", 4046 );
	}
	
	

	/*********************************************************************
	 * Power on an asset using its machine asset PK
	 */
	public static void powerOnDevice( ActivityContext pActionCtx, MachineAssetPK ddmap )
		throws ServiceException
	{
		// Same gate as powerOffDevice: without the capability nothing is sent or logged.
		if (hasRemotePowerCapability() == false)
		    return;
		
		RemotePowerMgr	remotePowerMgr = getRemotePowerMgr();
		MachineAssetData	madv = null;
		
		try
		{
			// As in powerOffDevice, the asset data is read only after the command, and a failure
			// to read it is ignored.
			remotePowerMgr.rpmPowerOnDevice( ddmap, "Reserved" );

			AssetAction assetAction = getAssetAction();

			try		{
		
				madv = assetAction.getMachineAssetData( ddmap );
			}
			catch (Exception e)
			{
			}
		}
		catch (MachineBusyException mobe)
		{
			throw( new InternalException( "33-1", "Machine is Busy cannot action denied" ) );
		}
		catch (PowerCommandException pce)
		{
			throw( new InternalException( "33-2", "Failed to perform action" ) );
		}
		catch (MarkOnException moe)
		{
			throw( new InternalException( "33-3", "Failed to enq request" ) );
		}
		catch (ServiceException e)
		{
			throw (e);
		}
		catch (Exception e)
		{
			throw( new InternalException( "33-4", e ) );
		}
		
		// Logs with command "on" and sequence number 4045.
		logPowerEvent( pActionCtx, madv, "on", 4045 );
	}	
}
