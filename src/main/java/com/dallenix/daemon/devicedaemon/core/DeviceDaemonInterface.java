package com.dallenix.daemon.devicedaemon.core;

import com.dallenix.daemon.devicedaemon.util.DeviceException;
import com.dallenix.daemon.devicedaemon.util.DeviceFaultException;
import com.dallenix.daemon.devicedaemon.util.DeviceStateException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/*
 Description: Interface for Device Daemon implementations.
 */

public interface DeviceDaemonInterface extends Remote {
    /**
     * Adds a device to Device Daemon pool.
     *
     * @param devCfgURL the URL of the config file defining the device
     * @throws DeviceException if error occurred during device add
     */
    void addDevice(String devCfgURL) throws DeviceException, RemoteException;

    /**
     * Installs an OS repository topology.
     *
     * @param osDistroURL the topology name of the OS to be installed
     * @throws DeviceException      if error occurred during topology add
     * @throws DeviceStateException if the specified device is in invalid state.
     */
    void addTopo(String osDistroURL) throws DeviceStateException, DeviceException, RemoteException;

    /**
     * Frees Launch Code execution.
     *
     * @param launchKey the key associated with the launch code
     */
    void freeLaunchKey(String launchKey) throws RemoteException;

    /**
     * Obtains the requested Launch Code output.
     *
     * @param launchKey the key associated with the launch code
     * @param beginIdx  (Optional) the beginning position of the output
     * @param endIdx    (Optional) the ending position ot the output
     * @param timeout   (Optional) the time to wait before first output is available.
     * @return the launch code output
     * @throws DeviceStateException if the specified device is in invalid state.
     */
    String[] getCodeOutput(String launchKey, long beginIdx, long endIdx, long timeout)
            throws DeviceStateException, DeviceException, RemoteException;

    /**
     * Gets an array of all available devices.
     *
     * @return int[] array of device IDs
     */
    int[] getDeviceIDs() throws RemoteException;

    /**
     * Gets the status of the specified device.
     *
     * @param deviceID the device ID
     * @param active   determines if the device status is to be refreshed
     *                 instead of using the locally cached data.
     * @return the device status
     * @throws DeviceStateException if the specified device is in invalid state.
     */
    String getDeviceStatus(int deviceID, boolean active) throws DeviceStateException, RemoteException;

    /**
     * Obtain the address info used by external VNC viewer
     *
     * @param devId    the device ID
     * @param protocol the protocol to use in accessing the VNC service
     * @param version  the protocol version
     * @return the VNC address info
     * @throws DeviceStateException if the specified device is in invalid state.
     */
    public String getDeviceVNCAddr(int devId, String protocol, String version)
            throws DeviceStateException, DeviceException, RemoteException;

    /**
     * Gets the LaunchCode protocol wrappers supported by the Device Manager
     *
     * @return the names of the supported launch code protocols
     */
    String[] getLaunchCodeProtos() throws RemoteException;

    /**
     * Obtains the status of the requested Launch Code
     *
     * @param launchKey the key associated with the launch code
     * @return the launch code status
     * @throws DeviceStateException if the specified device is in invalid state.
     */
    String getLaunchCodeStatus(String launchKey)
            throws DeviceStateException, DeviceException, RemoteException;

    /**
     * Obtains the list and logs of the available oshooks of the device.
     *
     * @param deviceID the device ID
     * @return the oshooks info of the device
     * @throws DeviceStateException if the specified device is in invalid state.
     */
    String getOsHooksInfo(int deviceID) throws DeviceStateException, RemoteException;

    /**
     * Gets the DeviceManage signature string.
     *
     * @return the signature string
     */
    String getSignature() throws RemoteException;

    /**
     * Gets an array of all stale devices. A stale device is one whose status has not been
     * checked for a time period longer than threshold.
     *
     * @return int[] array of stale device Ids
     */
    int[] getStaleDevices() throws RemoteException;

    /**
     * Gets the version string.
     *
     * @return the version string
     */
    String getVersion() throws RemoteException;

    /**
     * Checks if the Device Manager is still up and running.
     *
     * @return <b>true</b> if the DM is alive.
     */
    boolean isAlive() throws RemoteException;

    /**
     * Checks existence of device in the Device Daemon pool.
     *
     * @param deviceID the device ID
     * @return <i>true</i> if the device exists
     */
    boolean isDeviceExist(int deviceID) throws RemoteException;

    /**
     * Checks existence of device(s) in the Device Daemon pool.
     *
     * @param deviceIDs the array of devices
     * @return the existence check result for the devices
     */
    boolean isDeviceExist(int[] deviceIDs) throws RemoteException;

    /**
     * An overloaded variant of {@link #launchCodes}.
     *
     * @param deviceID    the target device for the codes
     * @param doQuery     <b>true</b> to turn on PASS/FAIL query
     * @param browserForm the form field(s) for PASS/FAIL query and result
     * @param codes       the array of code blocks
     * @return the handle for the launch code
     */
    String launchCodes(int deviceID, boolean doQuery, String browserForm, String[] codes)
            throws DeviceStateException, DeviceException, RemoteException;

    /**
     * Passes code block to Device Manager for launching and execution.
     *
     * @param deviceID    the target device for the codes
     * @param codes       the array of code blocks
     * @param browserForm the form field(s) for PASS/FAIL query and result
     * @param doQuery     <b>true</b> to turn on PASS/FAIL query
     * @param backup      (Optional) the name of the backup on the device to restore first.
     * @param backupPath  (Optional) the path to restore the device before launching/executing codes
     * @return the handle for the launch code
     * @throws DeviceFaultException if unable to restore device to specified backup.
     */
    String launchCodes(int deviceID, String[] codes, String browserForm,
                       boolean doQuery, String backup, String backupPath)
            throws DeviceFaultException, DeviceStateException, DeviceException, RemoteException;

    /**
     * Reboots the device and initializes state and configuration.
     *
     * @param deviceID  the device to reboot
     * @param saveState <i>true</i> if state data is required to be saved on internal disk.
     * @throws DeviceStateException if the specified device is in invalid state.
     */
    void rebootDevice(int deviceID, boolean saveState)
            throws DeviceStateException, DeviceException, RemoteException;

    /**
     * Removes a device from the Device Daemon pool.
     *
     * @param devCfgURL the device config file
     * @throws DeviceException if error occurred during removal or operation not allowed
     */
    void removeDevice(String devCfgURL) throws DeviceException, RemoteException;

    /**
     * Removes an OS repository topology.
     *
     * @param osDistroURL the topology name of the OS to be removed
     * @throws DeviceException      if error occurred during topology removal
     * @throws DeviceStateException if the specified device is in invalid state.
     */
    void removeTopo(String osDistroURL) throws DeviceStateException, DeviceException, RemoteException;

    /**
     * Syncs state (obtains fresh status) for the set of devices specified.
     *
     * @param listOfDeviceIDs the devices to be sync'ed
     * @return the sync result
     * @throws DeviceStateException if the specified device is in invalid state.
     */
    boolean syncState(String[] listOfDeviceIDs)
            throws DeviceStateException, DeviceException, RemoteException;
}
