package com.dallenix.daemon.bootdaemon.device.core;

import com.dallenix.daemon.bootdaemon.core.RemoteMount;
import com.dallenix.daemon.bootdaemon.device.api.DeviceException2;
import com.dallenix.daemon.bootdaemon.fault.BootDaemonException;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;

import java.io.IOException;

public abstract class DeviceDriver {

	/**
	 * Send command to specified target
	 *
	 * @param command
	 *            Command from client to driver
	 * @param mount
	 *            Root remote mount for the device
	 * @param statusDescriptorTable
	 *            Status descriptor to write to
	 * @param ident
	 *            Identifier of the situation (for use with status table)
	 * @param credz
	 *            DeviceCredentials object (provides access to the device)
	 * @param getStatus
	 *            String of properties to return
	 */
	public abstract void sendCommand(
					String command,
					RemoteMount mount,
					StatusDescriptorTable statusDescriptorTable,
					String ident,
					DeviceCredentials credz,
					String getStatus);


	/**
	 * Send command to specified target
	 *
	 * @param command
	 *            Command from client to driver
	 * @param target
	 *            Target for the command
	 * @param mount
	 *            Root remote mount for the device
	 * @param statusDescriptorTable
	 *            Status descriptor to write to
	 * @param ident
	 *            Identifier of the situation (for use with status table)
	 * @param credz
	 *            DeviceCredentials object (provides access to the device)
	 * @param haveNfs
	 *            True if we are given the IP address of the NFS server
	 * @param gotTarget
	 *            True if a target was given
	 * @param nfsIp
	 *            The IP address of the NFS server
	 */
	public abstract void sendCommandWithOptions(
					String command,
					String target,
					RemoteMount mount,
					StatusDescriptorTable statusDescriptorTable,
					String ident,
					DeviceCredentials credz,
					boolean haveNfs,
					boolean gotTarget,
					String nfsIp);

	/**
	 * Get array of device strings for all supported devices of a given type
	 *
	 * @param credz
	 *            DeviceCredentials object (provides access to the device)
	 * @return Array consisting of one string per found device
	 * @throws DeviceException2
	 *             If we cannot obtain the information
	 * @throws IOException
	 *             If we cannot write to the console
	 * @throws BootDaemonException
	 *             If we encounter trouble with the daemon itself
	 */
	public abstract String[] fetchInfo(DeviceCredentials credz)
	throws DeviceException2, IOException, BootDaemonException;

	/**
	 * Return array of device strings for all supported devices under a given
	 * scenario
	 *
	 * @param mount
	 *            Remote mount a device within the chassis
	 * @param credz
	 *            DeviceCredentials object (provides access to the device)
	 * @param ident
	 *            Identifier of the device we are to query
	 * @return Array consisting of one string per found device
	 * @throws DeviceException2
	 *             If we cannot obtain the information
	 * @throws IOException
	 *             If we cannot write to the console
	 * @throws BootDaemonException
	 *             If we encounter trouble with the daemon itself
	 */
	public abstract String[] fetchInfoFor(
					RemoteMount mount,
					DeviceCredentials credz,
					String ident)
	throws DeviceException2, IOException, BootDaemonException;

	/**
	 * Return device type- based on class, really
	 *
	 * @return Type of this device
	 */
	public abstract String getDeviceType();

	/**
	 * Fetch status for a given device
	 *
	 * @param mount
	 *            Root remote mount for the device
	 * @param credz
	 *            DeviceCredential providing access to the device
	 * @param ident
	 *            Identifier of the situation (for use with status table)
	 * @return String array of status entries
	 * @throws DeviceException2
	 *             If we cannot get the status
	 * @throws IOException
	 *             If we cannot get the status
	 * @throws BootDaemonException
	 *             If we encounter a problem in the daemon
	 */
	public abstract String[] fetchStatus(
					RemoteMount mount,
					DeviceCredentials credz,
					String ident)
	throws DeviceException2, IOException, BootDaemonException;

	/**
	 * Power up or down the target, depending on the command
	 *
	 * @param credz
	 *            DeviceCredentials provides user access to chassis
	 * @param powerState
	 *            True if it is to be powered up
	 * @throws DeviceException2
	 *             If we cannot power the device state
	 * @throws IOException
	 *             If we cannot power the device
	 * @throws BootDaemonException
	 *             Whatever really
	 */
	public abstract void powerDevice(
					DeviceCredentials credz,
					boolean powerState)
	throws DeviceException2, IOException, BootDaemonException;

	/**
	 * Set the value of a callback interface- used to provide access to the
	 * daemon
	 *
	 * @param theIf
	 *            DeviceCallbackInterface, used to give drivers access to
	 *            daemon calls
	 * @throws DeviceException2
	 *             If there is a device driver exception
	 */
	public abstract void setCallback(DeviceCallbackInterface theIf)
	throws DeviceException2;

	/**
	 * Dispatch command to driver for fulfillment
	 *
	 * @param command
	 *            Command from client to driver
	 * @param primaryRemoteMount
	 *            Remote mount (attached file system)
	 * @param secondaryRemoteMount
	 *            Another remote mount
	 * @param statusDescriptorTable
	 *            Output status descriptor
	 * @param ident
	 *            Identifier of the situation (for use with status table)
	 * @param credentialz
	 *            DeviceCredential providing user access to chassis
	 * @param getStatus
	 *            String of properties to return
	 */
	public abstract void sendCommandTo(
					String command,
					RemoteMount primaryRemoteMount,
					RemoteMount secondaryRemoteMount,
					StatusDescriptorTable statusDescriptorTable,
					String ident,
					DeviceCredentials credentialz,
					String getStatus);

	/**
	 * Send command to specified target
	 *
	 * @param command
	 *            Command from client to driver
	 * @param target
	 *            Target to which you are directing this command (can be specified
	 *            as device identifier)
	 * @param mount
	 *            Remote mount (attached file system)
	 * @param statusDescriptorTable
	 *            Status descriptor
	 * @param serialNo
	 *            Serial number of device being acted upon
	 * @param credentialz
	 *            DeviceCredential providing user access to chassis
	 * @param getStatus
	 *            String of properties to return
	 */
	public abstract void sendCommandWithTarget(
					String command,
					String target,
					RemoteMount mount,
					StatusDescriptorTable statusDescriptorTable,
					String serialNo,
					DeviceCredentials credentialz,
					String getStatus);

	/**
	 * Reset the device
	 *
	 * @param credz
	 *            DeviceCredential providing user access to chassis
	 * @throws DeviceException2
	 *             If we cannot reset the chassis
	 * @throws IOException
	 *             If we cannot reset the chassis
	 * @throws BootDaemonException
	 *             Whatever really
	 */
	public abstract void resetDevice(DeviceCredentials credz)
	throws DeviceException2, IOException, BootDaemonException;

	/**
	 * Restart device
	 *
	 * @param credz
	 *            DeviceCredential providing user access to chassis
	 * @param bootFromFip
	 *            True if we are to boot device from the FIP
	 * @throws DeviceException2
	 *             If we cannot reset the chassis
	 * @throws IOException
	 *             If we cannot reset the chassis
	 * @throws BootDaemonException
	 *             Whatever really
	 */
	public abstract void restartDevice(DeviceCredentials credz, boolean bootFromFip)
	throws DeviceException2, IOException, BootDaemonException;

	/**
	 * Send command to a specified target
	 *
	 * @param command
	 *            Command generated by the client
	 * @param primaryRemoteMount
	 *            Root remote mount for the device
	 * @param secondaryRemoteMount
	 *            Secondary remote mount
	 * @param serialNo
	 *            Serial number of the entity inquiring
	 * @param statusDescriptorTable
	 *            Status descriptor to write to
	 * @param whoseImage
	 *            Host issuing command
	 * @param credentialz
	 *            DeviceCredential providing user access to chassis
	 * @param getStatus
	 *            String of properties to return
	 */
	public abstract void sendCommandExtended(
					String command,
					RemoteMount primaryRemoteMount,
					RemoteMount secondaryRemoteMount,
					String serialNo,
					StatusDescriptorTable statusDescriptorTable,
					String whoseImage,
					DeviceCredentials credentialz,
					String getStatus);

}
