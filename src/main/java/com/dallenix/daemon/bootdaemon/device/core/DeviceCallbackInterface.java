package com.dallenix.daemon.bootdaemon.device.core;

import com.dallenix.daemon.bootdaemon.core.RemoteMount;
import com.dallenix.daemon.bootdaemon.device.api.DeviceException2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;

/**
 * Calls a device driver can make back into the daemon. Failures surface as exceptions:
 * addNewMachine declares plain Exception and the rest declare DeviceException2, while the file
 * methods add IOException for stream trouble. A false from checkAdmit means no client entry holds
 * the path, so the client is not on the admit list. handleWriteFile gets the total byte count in
 * fileSize alongside the stream it reads. DellChassisDevice's setCallback discards its argument;
 * the interface given to its constructor goes to DeviceTask instead.
 */
public interface DeviceCallbackInterface  {

	/**
	 * Gives a device driver access to the daemon, e.g. to add new machines
	 * found by the driver.
	 *
	 * @param serialNo
	 *            Serial number of the machine
	 * @param macAdress
	 *            MAC address of the machine
	 * @param ipAddress
	 *            IP address of the new machine
	 * @param userName
	 *            User name for device access
	 * @param password
	 *            Password for device access
	 * @throws Exception
	 *             If we cannot do whatever the method call does
	 */
	public void addNewMachine(
		String serialNo,
		String macAdress,
		String ipAddress,
		String userName,
		String password)
		throws Exception;

	/**
	 * See if a given path has a matching client entry. If false returns, then
	 * the client is not on the "admit" list.
	 *
	 * @param path
	 *            Path that the driver us using, provides context
	 * @return True if the system has a client entry containing this path in the
	 *         field. False if there is no host matching the path.
	 * @throws DeviceException2
	 *             If we cannot perform the lookup
	 */
	public boolean checkAdmit(String path)
	throws DeviceException2;

	/**
	 * Cleanup a list of saved commands
	 *
	 * @param cmdList
	 *            LinkedList, the listed of saved commands
	 * @param cmdPath
	 *            RemoteMount for commands
	 * @throws DeviceException2
	 *             If we cannot clean up the commands
	 */
	public void cleanupCommands(LinkedList cmdList, RemoteMount cmdPath)
	throws DeviceException2;

	/**
	 * Handle a device heart beat
	 *
	 * @param serial
	 *            Serial number of heart beat
	 * @param isLive
	 *            True if live, false if not
	 * @throws DeviceException2
	 *             If we cannot carry out the calls
	 */
	public void handleBeat(String serial, boolean isLive)
	throws DeviceException2;

	/**
	 * Handle a request for a file, written to the given stream
	 *
	 * @param serial
	 *            The serial number for the device in question
	 * @param propertyData
	 *            Data describing the request
	 * @param outStream
	 *            The stream for writing the data out to
	 * @throws DeviceException2
	 *             If we have trouble with the device
	 * @throws IOException
	 *             If we cannot write to the OutputStream
	 */
	public void handleRequestFile(String serial, String propertyData,
		OutputStream outStream)
	throws DeviceException2, IOException;

	/**
	 * Handle a device request for a daemon file size
	 *
	 * @param serial
	 *            The serial number for the device in question
	 * @param propertyData
	 *            Data describing the request
	 * @return long, the size in bytes of the file if no error
	 * @throws DeviceException2
	 *             If we have trouble with the device
	 * @throws IOException
	 *             If we cannot read the file
	 */
	public long handleRequestFileSize(String serial, String propertyData)
	throws DeviceException2, IOException;

	/**
	 * Handle a reset request
	 *
	 * @param serial
	 *            Serial number of the device
	 * @throws DeviceException2
	 *             If we cannot do whatever handling we are supposed to do
	 */
	public void handleReset(String serial)
	throws DeviceException2;

	/**
	 * Handle a status request from a device driver
	 *
	 * @param serial
	 *            The serial number of the device
	 * @param location
	 *            The location of the device
	 * @param body
	 *            The status descriptor line
	 * @throws DeviceException2
	 *             If we have trouble with the device
	 */
	public void handleStatus(String serial, String location, String body)
	throws DeviceException2;

	/**
	 * Handle a save request
	 *
	 * @param serial
	 *            The serial number for the device in question
	 * @param location
	 *            Location of the file
	 * @param inStream
	 *            source InputStream
	 * @param fileSize
	 *            The total bytes of the file
	 * @throws DeviceException2
	 *             If we have trouble with the device
	 * @throws IOException
	 *             If we can't read/write from the various streams
	 */
	public void handleWriteFile(String serial, String location,
		InputStream inStream, long fileSize)
	throws DeviceException2, IOException;
}
