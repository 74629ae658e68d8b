/*
 * Declares the remote business interface of the power manager bean. It has power on, off and
 * reboot commands for a machine chosen by its asset key, the same three commands for outlets
 * described directly by a connect string, and calls to find remote power daemons. Because it
 * extends EJBObject, each method can fail with RemoteException. MSTAT values are the status
 * strings the bean writes on the machine entity.
 */
package com.dallenix.services.remotepowermgr.core;

import com.dallenix.daemon.remotepower.RemotePowerInterface;

import java.util.Vector;

public interface RemotePowerMgr extends javax.ejb.EJBObject
{
    /**
     * The bean writes POWER_ON or POWER_OFF on the machine entity after a device on or off command
     * succeeds. A device reboot writes no status.
     */
    public static final String MSTAT_POWER_OFF = "power off";
    public static final String MSTAT_POWER_ON = "power on";
    public static final String MSTAT_CMD_IN_PROGRESS = "command in progress";    
 public   int rpmPowerOnDevice(com.dallenix.zcil.elements.MachineAssetPK key,
            String moduleName)
        throws 
            java.rmi.RemoteException, Exception, RemotePowerException,
	       PowerCommandException, MarkOnException;
 public   int rpmPowerRebootDevice(com.dallenix.zcil.elements.MachineAssetPK key,
            String moduleName)
        throws 
            java.rmi.RemoteException, Exception, RemotePowerException,
	       PowerCommandException, MarkOnException;
 public   int rpmPowerOffDevice(com.dallenix.zcil.elements.MachineAssetPK key, String moduleName)
        throws
            java.rmi.RemoteException, Exception, RemotePowerException,
	        PowerCommandException, MarkOffException;
 public   int rpmPowerOnRpcOutlet(String connectStr)
        throws
            java.rmi.RemoteException, Exception, RemotePowerException,
	        PowerCommandException, MarkOnException;
 public   int rpmPowerRebootRpcOutlet(String connectStr)
        throws
            java.rmi.RemoteException, Exception, RemotePowerException,
	        PowerCommandException, MarkOnException;
 public   int rpmPowerOffRpcOutlet(String connectStr)
        throws
            java.rmi.RemoteException, Exception, RemotePowerException,
	        PowerCommandException, MarkOffException;

    public Vector rpmFindAllDaemons() 
        throws 
            RemotePowerGenericException, java.rmi.RemoteException;

    /**
     * Returns null when no live daemon answers within numTrys lookups. It does not throw in that
     * case.
     */
    public RemotePowerInterface rpmFindDaemon(int numTrys) 
        throws 
            java.rmi.RemoteException;

  public RemotePowerInterface rpmConnectToDaemon(net.jini.core.lookup.ServiceID serviceId)
            throws RemotePowerGenericException, java.rmi.RemoteException;

}
