package com.dallenix.services.devicemgr.device;

import com.dallenix.services.devicemgr.a.DeviceMgrException;
import com.dallenix.services.devicemgr.a.LaunchCodeException;
import com.dallenix.services.devicemgr.a.DeviceStateException;
import com.dallenix.services.devicemgr.a.ServiceException;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachinePK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of an EJB. Every method is reached over RMI, so each must declare
 * RemoteException. Arguments and results travel by value, so MachinePK, MachineAssetPK and
 * DeviceMgrResInfo must be serializable or remote types.
 */
public interface DeviceMgr extends EJBObject
{
    public void dmAddDevice(MachinePK devicepk) throws
        DeviceMgrException, ServiceException, RemoteException;

    public void dmAddTopo(MachinePK devicepk) throws
        DeviceMgrException, DeviceStateException, ServiceException, RemoteException;

    /**
     * Keyed by a connectVia string rather than a MachinePK. dmLaunchCodes, dmGetLaunchCodeStatus
     * and dmLaunchCodeComplete take the same string.
     */
    public String[] dmGetCodeOutput(String connectVia,
                                    long outputMark,
                                    long startTime,
                                    long endTime) throws
        DeviceStateException, ServiceException, RemoteException;

    public String dmGetDeviceStatus(MachinePK devicepk) throws
        DeviceMgrException, DeviceStateException, ServiceException, RemoteException;

    public String dmGetDeviceStatus(MachinePK devicepk, boolean refresh) throws
        DeviceMgrException, DeviceStateException, ServiceException, RemoteException;

    public String dmGetDeviceVNCAddr(MachinePK devicepk,
                                     String sessionId,
                                     String zvmDhcpTag) throws
        DeviceMgrException, DeviceStateException, ServiceException, RemoteException;

    public MachineAssetPK[] dmGetDevices() throws
        DeviceMgrException, ServiceException, RemoteException;

    public String[] dmGetLaunchCodeProtos(MachinePK devicepk) throws
        DeviceMgrException, ServiceException, RemoteException;

    public String dmGetLaunchCodeStatus(String connectVia) throws
        DeviceStateException, ServiceException, RemoteException;

    public String dmGetOsHooksInfo(MachinePK devicepk) throws
        DeviceMgrException, DeviceStateException, ServiceException, RemoteException;

    public MachineAssetPK[] dmGetStaleDevices(int stalemins) throws
        DeviceMgrException, ServiceException, RemoteException;

    /**
     * Declares only RemoteException, so callers face no service-specific checked exception here.
     */
    public void dmLaunchCodeComplete(String connectVia) throws RemoteException;

    public String dmLaunchCodes(MachinePK devicepk,
                                DeviceMgrResInfo resInfo,
                                String sessionId,
                                boolean returnRc,
                                String connectVia,
                                String executable) throws
        DeviceStateException, ServiceException, LaunchCodeException,
        DeviceMgrException,
        RemoteException;

    /**
     * This dmLaunchCodes overload takes protoName and a command-line array in place of resInfo,
     * sessionId, connectVia and executable.
     */
    public String dmLaunchCodes(MachinePK devicepk,
                                boolean returnRc,
                                String protoName,
                                String[] commandLine) throws
        DeviceMgrException, DeviceStateException, LaunchCodeException,
        ServiceException, RemoteException;

    public void dmRebootDevice(MachinePK devicepk, boolean outDelete, int dhcpSetting) throws
        DeviceMgrException, DeviceStateException, ServiceException, RemoteException;

    /**
     * The MachineAssetPK values from dmGetDevices and dmGetStaleDevices can be passed straight to
     * this overload.
     */
    public void dmRemoveDevice(MachineAssetPK assetpk) throws
        DeviceMgrException, DeviceStateException, ServiceException, RemoteException;

    public void dmRemoveDevice(MachinePK devicepk) throws
        DeviceMgrException, DeviceStateException, ServiceException, RemoteException;

    public void dmRemoveTopo(MachinePK devicepk) throws
        DeviceMgrException, DeviceStateException, ServiceException, RemoteException;
}
