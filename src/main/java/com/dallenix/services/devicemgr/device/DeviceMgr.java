/*
 * Remote EJB interface for managing devices keyed by MachinePK or MachineAssetPK: adding and
 * removing devices and their topology, listing and querying them, rebooting, and launching code
 * and reading its status and output. Every method declares RemoteException, and device failures
 * reach callers as the Device*Exception types. The launch calls share a connectVia string, which
 * dmLaunchCodes accepts and the status, output and completion calls take in place of a device key.
 */
package com.dallenix.services.devicemgr.device;

import com.dallenix.services.devicemgr.errors.DeviceConnectionException;
import com.dallenix.services.devicemgr.errors.DeviceAccessException;
import com.dallenix.services.devicemgr.errors.DeviceStateException;
import com.dallenix.services.devicemgr.errors.DeviceMgrException;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachinePK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Because it extends EJBObject, this is a remote component interface, so arguments and return
 * values must be serializable or remote types.
 */
public interface DeviceMgr extends EJBObject
{
    public void dmAddDevice(MachinePK devicepk) throws
        DeviceConnectionException, DeviceMgrException, RemoteException;

    public void dmAddTopo(MachinePK devicepk) throws
        DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException;

    /**
     * Unlike the device-keyed queries, this one is keyed by connectVia and declares no
     * DeviceConnectionException; the mark and the time bounds are passed as longs.
     */
    public String[] dmGetCodeOutput(String connectVia,
                                    long outputMark,
                                    long startTime,
                                    long endTime) throws
        DeviceStateException, DeviceMgrException, RemoteException;

    public String dmGetDeviceStatus(MachinePK devicepk) throws
        DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException;

    /**
     * Overload of the status query with a refresh flag; the one-argument form above takes no such
     * flag.
     */
    public String dmGetDeviceStatus(MachinePK devicepk, boolean refresh) throws
        DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException;

    public String dmGetDeviceVNCAddr(MachinePK devicepk,
                                     String sessionId,
                                     String zvmDhcpTag) throws
        DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException;

    public MachineAssetPK[] dmGetDevices() throws
        DeviceConnectionException, DeviceMgrException, RemoteException;

    public String[] dmGetLaunchCodeProtos(MachinePK devicepk) throws
        DeviceConnectionException, DeviceMgrException, RemoteException;

    public String dmGetLaunchCodeStatus(String connectVia) throws
        DeviceStateException, DeviceMgrException, RemoteException;

    public String dmGetOsHooksInfo(MachinePK devicepk) throws
        DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException;

    /**
     * The threshold is given in whole minutes as an int.
     */
    public MachineAssetPK[] dmGetStaleDevices(int stalemins) throws
        DeviceConnectionException, DeviceMgrException, RemoteException;

    /**
     * The only method declaring no device exception, so RemoteException is the only checked
     * failure a caller can see.
     */
    public void dmLaunchCodeComplete(String connectVia) throws RemoteException;

    /**
     * Of the two launch overloads, only this one takes resource info, a session id, connectVia and
     * an executable name.
     */
    public String dmLaunchCodes(MachinePK devicepk,
                                DeviceMgrResInfo resInfo,
                                String sessionId,
                                boolean returnRc,
                                String connectVia,
                                String executable) throws
        DeviceStateException, DeviceMgrException, DeviceAccessException,
        DeviceConnectionException,
        RemoteException;

    /**
     * This overload takes a prototype name and a command-line array instead, and no connectVia.
     */
    public String dmLaunchCodes(MachinePK devicepk,
                                boolean returnRc,
                                String protoName,
                                String[] commandLine) throws
        DeviceConnectionException, DeviceStateException, DeviceAccessException,
        DeviceMgrException, RemoteException;

    public void dmRebootDevice(MachinePK devicepk, boolean outDelete, int dhcpSetting) throws
        DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException;

    /**
     * Removal is overloaded by key type: an asset key here, a machine key below.
     */
    public void dmRemoveDevice(MachineAssetPK assetpk) throws
        DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException;

    public void dmRemoveDevice(MachinePK devicepk) throws
        DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException;

    public void dmRemoveTopo(MachinePK devicepk) throws
        DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException;
}
