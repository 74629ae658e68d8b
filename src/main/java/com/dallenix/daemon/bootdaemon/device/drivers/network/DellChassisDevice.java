package com.dallenix.daemon.bootdaemon.device.drivers.network;

import com.dallenix.daemon.bootdaemon.core.RemoteMount;
import com.dallenix.daemon.bootdaemon.device.api.DeviceException2;
import com.dallenix.daemon.bootdaemon.device.api.LoginException;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCallbackInterface;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCredentials;
import com.dallenix.daemon.bootdaemon.device.drivers.DeviceOperation;
import com.dallenix.daemon.bootdaemon.device.drivers.DeviceTask;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Telnet driver for a Dell chassis. Only performModify talks to the chassis, and only for
 * "hwdetect" and "subhwdetect". The other perform methods either register "StatusComplete" at once
 * or do nothing.
 */
public class DellChassisDevice extends DeviceTask {

	/**
	 * Default telnet port
	 */
	private static final int telnetPort = 23;

	/**
	 * Default delay is two seconds
	 */
	private static final long defaultWaitMillis = 2000;

	/**
	 * Number of times to retry a login
	 */
	private static final int maxLoginAttempts = 8;

	/**
	 * How long to wait before retrying a login
	 */
	private static final long loginRetryMillis = 2000;

	/**
	 * Constructor, uses the telnet port
	 */
	public DellChassisDevice(DaemonBase daemon, DeviceCallbackInterface callbackIf) {
		// The telnet port, 23, is handed to DeviceTask as this driver's port.
		super(
			daemon,
			telnetPort,
			callbackIf);

	}

	/**
	 * Determine if two values match, allowing for one of the values to be
	 * null.
	 * If one value is null, returns false
	 * If both values are not null, then they must be equal
	 *
	 * @param oneThing
	 *            First thing
	 * @param theOtherThing
	 *            Second thing
	 * @return True if the things match. False otherwise.
	 */
	private boolean valuesMatch(
		String oneThing,
		String theOtherThing) {
		boolean match = false;
		// A null on either side gives false, even when both are null. So a missing serial or
		// svcTag never counts as a match.
		if (oneThing != null && theOtherThing != null) {
			match = oneThing.equals(theOtherThing);
		}
		return match;
	}

	/**
	 * Strip blade- if present under slot name
	 *
	 * @param bladeName
	 *            Name of a blade
	 * @return Blade name sans prefix
	 */
	private String stripBladePrefix(String bladeName) {
		/*
			The module name may come back as "blade-" followed by the slot name;
			strip the prefix to get the slot name.
		*/
		final String prefix = "blade-";
		String maybe = bladeName;
		// Example: "blade-3" becomes "3", while a name without the prefix, such as "chassis",
		// comes back unchanged. A null name throws NullPointerException here.
		if (bladeName.startsWith(prefix) == true) {
			int prefixSize = prefix.length();
			maybe = bladeName.substring(prefixSize);
		}
		return maybe;
	}

	/**
	 * Send log out command to the chassis
	 *
	 * @param operation
	 *            Device operation from which we send the commands
	 * @param reader
	 *            BaseReader (for sending commands and getting output)
	 * @param credz
	 *            DeviceCredential object (provides user name, password, etc.)
	 * @throws Exception
	 *             If we cannot read, write, expect, etc.
	 */
	private void logout(
		DeviceOperation operation,
		BaseReader reader,
		DeviceCredentials credz)
		throws Exception {
		String lineSeparator = operation.getLineSeparator();
		/*
			Send an empty line first
		*/
		String CTRLZ = lineSeparator;
		// Sending the bare line separator makes the chassis print a prompt for the expect below to
		// match, whatever output came before it.
		reader.write(CTRLZ);
		String exitCommand = "exit";
		String command = new StringBuffer(exitCommand).append(lineSeparator).toString();
		String loginPrompt = "ERAM>";
		/*
			Expect the prompt then send a command and expect the resulting "closing" result
		*/
		operation.expectThenReply(reader, loginPrompt, command);
		// The chassis must answer "exit" with this banner; nothing further is sent.
		operation.expectThenReply(reader, "CLOSING TELNET CONNECTION", null);
		return;
	}

	/**
	 * Not supported on the chassis; only reports completion.
	 *
	 * @param operation
	 *            Device operation from which we send the commands
	 * @param reader
	 *            Base reader from which we send commands and receive results
	 * @param command
	 *            Command, helpfully provided in case we need it
	 * @param mount
	 *            Remote mount (attached file system)
	 * @param statusDescriptorTable
	 *            StatusDescriptorTable, for reporting status/results
	 * @param serialNo
	 *            Serial number of whatever we're executing the command on
	 * @param credz
	 *            DeviceCredentials, provides access credentials to the chassis
	 * @param getStatus
	 *            String of properties to return (unused)
	 * @throws Exception
	 *             If the operation fails
	 */
	protected void performEstSave(
		DeviceOperation operation,
		BaseReader reader,
		String command,
		RemoteMount mount,
		StatusDescriptorTable statusDescriptorTable,
		String serialNo,
		DeviceCredentials credz,
		String getStatus)
		throws Exception {
		// Unsupported currently, really.
		statusDescriptorTable.register(serialNo, "StatusComplete");
		return;
	}

	/**
	 * Execute specified command on specified target on a Dell chassis
	 *
	 * @param operation
	 *            Device operation from which we send the commands
	 * @param reader
	 *            Base reader from which we send commands and receive results
	 * @param command
	 *            Command, helpfully provided in case we need it
	 * @param target
	 *            Target device to be acted upon by execute command
	 * @param mount
	 *            Remote mount (attached file system)
	 * @param statusDescriptorTable
	 *            StatusDescriptorTable, for reporting status/results
	 * @param serialNo
	 *            Serial number of whatever we're executing the command on
	 * @param credz
	 *            DeviceCredentials, provides access credentials to the chassis
	 * @param gotTarget
	 *            True if a target was given
	 * @param haveNfs
	 *            True if we have the NFS IP
	 * @param nfsIp
	 *            IP address of the target NFS server (optionally used)
	 * @throws Exception
	 *             If the operation fails
	 */
	protected void performExecute(
		DeviceOperation operation,
		BaseReader reader,
		String command,
		String target,
		RemoteMount mount,
		StatusDescriptorTable statusDescriptorTable,
		String serialNo,
		DeviceCredentials credz,
		boolean gotTarget,
		boolean haveNfs,
		String nfsIp)
		throws Exception {
		// Unsupported currently, really.
		statusDescriptorTable.register(serialNo, "StatusComplete");
		return;
	}

	/**
	 * Perform halt on Dell chassis
	 *
	 * @param operation
	 *            Device operation from which we send the commands
	 * @param reader
	 *            Base reader from which we send commands and receive results
	 * @param credentials
	 *            DeviceCredentials, provides access credentials to the chassis
	 * @throws Exception
	 *             If we cannot halt the device
	 */
	protected void performHalt(
		DeviceOperation operation,
		BaseReader reader,
		DeviceCredentials credentials)
		throws Exception {
		// Unsupported currently.
	}

	/**
	 * Execute load command on Dell chassis
	 *
	 * @param operation
	 *            Device operation from which we send the commands
	 * @param reader
	 *            Base reader from which we send commands and receive results
	 * @param command
	 *            Command text, helpfully provided (in the unlikely event we
	 *            have to do anything with it).
	 * @param mount
	 *            Remote mount (attached file system)
	 * @param mount2
	 *            Another remote mount
	 * @param statusDescriptorTable
	 *            StatusDescriptorTable, for reporting status
	 * @param serialNo
	 *            Serial number of the device to be loaded
	 * @param credz
	 *            DeviceCredentials object, with user name, password, etc.
	 * @param getStatus
	 *            String of properties to return (unused)
	 * @throws Exception
	 *             If we cannot load the device
	 */
	protected void performLoad(
	DeviceOperation operation,
	BaseReader reader,
	String command,
	RemoteMount mount,
	RemoteMount mount2,
	StatusDescriptorTable statusDescriptorTable,
	String serialNo,
	DeviceCredentials credz,
	String getStatus)
	throws Exception {
		// Unsupported currently, really.
		statusDescriptorTable.register(serialNo, "StatusComplete");
		return;
	}

	/**
	 * Perform modify operation on Dell chassis
	 *
	 * @param operation
	 *            Device operation from which we send the commands
	 * @param reader
	 *            Base reader from which we send commands and receive results
	 * @param command
	 *            Command text, helpfully provided (in the unlikely event we
	 *            have to do anything with it).
	 * @param modHashInfo
	 *            Hash string with modification info
	 * @param mount
	 *            Remote mount (attached file system)
	 * @param statusDescriptorTable
	 *            Status descriptor table
	 * @param serialNo
	 *            Serial number of the device
	 * @param credentialz
	 *            DeviceCredentials, provides access credentials to the chassis
	 * @param getStatus
	 *            String of properties to return (unused)
	 * @throws Exception
	 *             If we cannot execute the command
	 */
	protected void performModify(
		DeviceOperation operation,
		BaseReader reader,
		String command,
		String modHashInfo,
		RemoteMount mount,
		StatusDescriptorTable statusDescriptorTable,
		String serialNo,
		DeviceCredentials credentialz,
		String getStatus)
		throws Exception {
		/*
			Valid commands: subhwdetect- detect and return slot, hwdetect- return serial # based
			on hardware
		*/
		String hashKeySlot = "SYslot";
		String hashKeySerialNo = "SYserialNo";
		String lineSeparator = operation.getLineSeparator();
		String tail = null;
		// One telnet session runs from login to logout. The lock on operation keeps another thread
		// using the same operation from interleaving its commands. If any step throws, the
		// exception leaves without logout and without registering a status.
		synchronized(operation) {
			// Only one session at a time on the same operation
			login(operation, reader, credentialz);
			// The command is compared exactly. Any other command still logs in and out and ends
			// with a plain "StatusComplete". A null command throws NullPointerException.
			if (command.equals("subhwdetect")) {
				/*
					First get the serial number from the hash, then look up its slot.
				*/
				String serial = (String)StringUtils.decodeHashtable(modHashInfo).get(hashKeySerialNo);
				/*
					If I have a serial number, now I need to get the module list from
					the chassis
				*/
				if (serial != null) {
					// Without a "SYserialNo" entry in modHashInfo the module list is never
					// requested, and the result is a plain "StatusComplete".
					String[] rows = readModuleList(operation, reader);
					boolean foundIt = false;
					// The loop stops at the first present module whose svcTag equals the serial,
					// so a duplicate svcTag resolves to the earlier row.
					for (int ii = 0; ii < rows.length && foundIt == false; ii++) {
						String row = rows[ii];
						if (row != null) {
							String species = PropertyStrings.findValue(row, "presence");
							String est = PropertyStrings.findValue(row, "svcTag");
							String eforePresent = "Present";
							// Only modules reported as "Present" are compared. The rows come from
							// readModuleList, which writes all five keys into every row.
							if (species.equals(eforePresent)) {
								if (valuesMatch(serial, est)) {
									String slotName = PropertyStrings.findValue(row, "module");
									String slotNameSansPrefix = stripBladePrefix(slotName);
									StringBuffer tailBuff = new StringBuffer(hashKeySlot);
									tailBuff.append("=");
									tailBuff.append(slotNameSansPrefix);
									// Example: serial "ABC1234" in module "blade-3" gives tail
									// "SYslot=3".
									tail = tailBuff.toString();
									foundIt = true;
								}
							}
						}
					}
				}
			} else if (command.equals("hwdetect")) {
				/*
					This is the trivial- parse out the serial number of the chassis and return
				*/
				String[] rows = readModuleList(operation, reader);
				boolean foundIt = false;
				for (int ii = 0; ii < rows.length && foundIt == false; ii++) {
					String row = rows[ii];
					if (row != null) {
						String moduleNo = PropertyStrings.findValue(row, "module");
						String peasent = PropertyStrings.findValue(row, "presence");
						String eforePresent = "Present";
						// Only the present row whose module column is exactly "chassis" supplies
						// the chassis svcTag, e.g. "SYserialNo=ABC1234".
						if (moduleNo.equals("chassis") && peasent.equals(eforePresent)) {
							String slotName = PropertyStrings.findValue(row, "svcTag");
							StringBuffer tailBuff = new StringBuffer(hashKeySerialNo);
							tailBuff.append("=");
							tailBuff.append(slotName);
							tail = tailBuff.toString();
							foundIt = true;
						}
					}
				}
			}
			// Reached on every normal path, matched or not, so the session is closed before any
			// status is registered.
			logout(operation, reader, credentialz);
		}
		// Report completion, with the detected value if there is one
		if (tail != null) {
			// Example: tail "SYslot=3" gives status "StatusComplete SYslot=3", registered under
			// serialNo.
			StringBuffer statusBuff = new StringBuffer("StatusComplete");
			statusBuff.append(" ");
			statusBuff.append(tail);
			String status = statusBuff.toString();
			statusDescriptorTable.register(serialNo, status);
		} else {
			// No match, no serial in the hash and an unknown command all end here. They differ
			// from a success only by the missing key=value.
			statusDescriptorTable.register(serialNo, "StatusComplete");
		}
		return;
	}

	/**
	 * Software ping; not supported on the chassis.
	 *
	 * @param operation
	 *            Device operation from which we send the commands
	 * @param reader
	 *            Base reader from which we send commands and receive results
	 * @param credz
	 *            DeviceCredential for access to the chassis
	 * @throws Exception
	 *             If the operation fails
	 */
	protected void performPing(
		DeviceOperation operation,
		BaseReader reader,
		DeviceCredentials credz)
		throws Exception {
		// Unsupported currently, really.
	}

	/**
	 * Perform reboot (restart) on Dell chassis- presently unsupported.
	 *
	 * @param operation
	 *            Device operation from which we send the commands
	 * @param reader
	 *            Base reader from which we send commands and receive results
	 * @param credentialz
	 *            DeviceCredentials, provides access credentials to the chassis
	 * @throws Exception
	 *             If the operation fails
	 */
	protected void performReboot(
		DeviceOperation operation,
		BaseReader reader,
		DeviceCredentials credentialz)
		throws Exception {
		// Unsupported currently.
	}

	/**
	 * Execute save command on Dell chassis
	 *
	 * @param operation
	 *            Device operation from which we send the commands
	 * @param reader
	 *            Base reader from which we send commands and receive results
	 * @param command
	 *            Command from which we are running
	 * @param mount
	 *            Remote mount (attached file system)
	 * @param mount2
	 *            Another remote mount
	 * @param serialNo
	 *            Serial number of the device being saved
	 * @param statusDescriptorTable
	 *            StatusDescriptorTable, our API for providing status output
	 * @param whoseImage
	 *            Host (client) making the save request; the status is registered under it
	 * @param credz
	 *            DeviceCredential, provides access credentials to the chassis
	 * @param getStatus
	 *            String of properties to return (unused)
	 * @throws Exception
	 *             If we cannot execute the command
	 */
	protected void performSave(
		DeviceOperation operation,
		BaseReader reader,
		String command,
		RemoteMount mount,
		RemoteMount mount2,
		String serialNo,
		StatusDescriptorTable statusDescriptorTable,
		String whoseImage,
		DeviceCredentials credz,
		String getStatus)
		throws Exception {
		// Unsupported currently, really.
		statusDescriptorTable.register(whoseImage,  "StatusComplete");
		// Unlike the other perform methods, this one registers its status under whoseImage, not
		// serialNo.
		return;
	}

	/**
	 * Read module list
	 *
	 * @param operation
	 *            DeviceOperation, from this we send and receive text
	 * @param reader
	 *            BaseReader
	 * @return Array of string rows, one per module line
	 * @throws Exception
	 *             If we cannot read the string rows.
	 */
	private String[] readModuleList(
		DeviceOperation operation,
		BaseReader reader)
		throws Exception {
		// List to return
		ArrayList resList = new ArrayList();
		String aLine;
		// State column contents when we see the beginning of list
		int stateBegin = 1;
		// Beginning state
		int state = 0;
		// Finished?
		boolean finished = false;
		final String keyPresent = "presence";
		final String keyModule = "module";
		final String keyHealth = "health";
		final String keyPowerState = "pwrState";
		final String keySvcTag = "svcTag";
		String lineSeparator = operation.getLineSeparator();
		/*
			Request the module list; it starts after "#<group>" and ends with "OK"
		*/
		String command =
		new StringBuffer("getmodinfo").append(lineSeparator).toString();
		reader.write(command);
		// The loop ends only on a line starting with "OK". A failing readLine, or a null line
		// reaching trim, leaves with an exception, since both sit outside the try.
		while (finished == false) {
			aLine = operation.readLine(reader);
			logMessage(aLine);
			aLine = aLine.trim();
			// Any exception while handling one line is discarded, and reading goes on with the
			// next line.
			try {
				// State 0 skips output until the "#<group>" header; state 1 turns each following
				// line into a row. An "OK" before the header yields an empty array.
				switch (state) {
				case 0: {
						if (aLine.startsWith("#<group>")) {
							state = stateBegin;
						} else if (aLine.startsWith("OK")) {
							finished = true;
						}
					break;
				}
				case 1: {
						if (aLine.startsWith("OK")) {
							finished = true;
						} else {

						StringTokenizer tok = new StringTokenizer(aLine);
						// Lines with fewer than seven whitespace-separated tokens, such as blanks
						// or headings, are skipped, and tokens after the seventh are ignored. The
						// column order is group, slot, module, presence, power state, health,
						// service tag, so a value containing a space shifts every later column.
						if (tok.countTokens() >= 7) {
							String groupNo = tok.nextToken();
							String slotNo = tok.nextToken();
							String module = tok.nextToken();
							String presence = tok.nextToken();
							String powerState = tok.nextToken();
							String health = tok.nextToken();
							String svcTag = tok.nextToken();
							// Example: "1 2 blade-2 Present ON OK ABC1234" becomes
							// "Type=Blade;module=blade-2;presence=Present;pwrState=ON;health=OK;svcTag=ABC1234".
							// Group and slot are read only to skip them.
							StringBuffer rowBuff = new StringBuffer("Type=Blade;");
							rowBuff.append(keyModule);
							rowBuff.append("=");
							rowBuff.append(module);
							rowBuff.append(";");
							rowBuff.append(keyPresent);
							rowBuff.append("=");
							rowBuff.append(presence);
							rowBuff.append(";");
							rowBuff.append(keyPowerState);
							rowBuff.append("=");
							rowBuff.append(powerState);
							rowBuff.append(";");
							rowBuff.append(keyHealth);
							rowBuff.append("=");
							rowBuff.append(health);
							rowBuff.append(";");
							rowBuff.append(keySvcTag);
							rowBuff.append("=");
							rowBuff.append(svcTag);
							aLine = rowBuff.toString();
							resList.add(aLine);
						}
						}
					break;
				}
				default: {
				}
				}
			} catch (Exception e) {
			}
		}
		// The result is sized to the number of parsed rows, and is empty, never null, when none
		// were parsed.
		return (String[])resList.toArray(new String[0]);
	}

	/**
	 * Return device supported timeout wait
	 *
	 * @return Milliseconds to wait, or -1 if not configured
	 */
	protected long getDefaultCheckWait() {
		return readCheckWaitMillis();
	}

	/**
	 * Read the check wait timeout in millis from the daemon properties.
	 *
	 * @return Value to use for check wait, read from properties; if not there,
	 *         -1 which means ignore
	 */
	private long readCheckWaitMillis() {
		long res = -1;
		String property =
		daemon.getProperty("driver.bootd.device.devconsole.checkwaitmillis.dell");
		// A missing or non-numeric property gives -1. Any parsed number, including zero or a
		// negative, is returned as is.
		if (property != null) {
			try {
				res = Long.parseLong(property);
			} catch (Exception e) {

			}
		}
		return res;
	}

	/**
	 * Return the printable name for this device driver
	 *
	 * @return Printable name
	 */
	protected String getDeviceName() {
		return "Dell Chassis";
	}

	/**
	 * Return device type
	 *
	 * @return this device type
	 */
	public String getDeviceType() {
		return "dellchassis1";
	}

	/**
	 * Log into Dell chassis
	 *
	 * @param operation
	 *            DeviceOperation, how we talk to connected console
	 * @param reader
	 *            BaseReader from which we receive console data
	 * @param credz
	 *            DeviceCredential, provides access credentials to the chassis
	 */
	private void login(
		DeviceOperation operation,
		BaseReader reader,
		DeviceCredentials credz)
		throws Exception {
		int result;
		String lineSeparator = operation.getLineSeparator();
		boolean loginSuccess = false;
		final String loginPrompt = "Login   : ";
		final String passwordPrompt = "Password: ";
		final String busyString = "Another user is logged in";
		// Attempt to login
		for (int attempts = 0; attempts < maxLoginAttempts && loginSuccess == false; attempts++) {
			/*
				Send the user name and expect the password prompt
			*/
			result = operation.expectAny(reader, new String[] {loginPrompt, busyString});
			// Index 0 is the wanted prompt. The busy message or any other result counts as a
			// failed attempt and leads to the retry sleep.
			if (result == 0) {
				// Send username
				String invite = new StringBuffer(String.valueOf(credz.userName)).append(lineSeparator).toString();
				reader.write(invite);
				result = operation.expectAny(reader, new String[] {passwordPrompt, busyString});
				if (result == 0) {
					/*
						Send the password and expect the command prompt
					*/
					invite = new StringBuffer(String.valueOf(credz.password)).append(lineSeparator).toString();
					reader.write(invite);
					String ergTelnetLoginPrompt = "ERAM>";
					String[] canPrompts = { ergTelnetLoginPrompt, busyString };
					try {
						result = operation.expectAny(reader, canPrompts);
						if (result == 0) {
							loginSuccess = true;
						}
					} catch (IOException e) {
						// Only an IOException at this last prompt becomes a LoginException naming
						// the user; one from the earlier expects propagates unchanged.
						throw new LoginException(credz.userName);
					}
				}
			}
			// An interrupted sleep is swallowed, which clears the thread's interrupt flag, and the
			// loop carries on.
			if (loginSuccess == false) {
				// Try again in two seconds
				try { Thread.sleep(loginRetryMillis); } catch (Exception e) { }
			}
		}
		if (loginSuccess == false) {
			// Thrown whenever all attempts fail, not only when the busy message was seen.
			throw new Exception("Chassis was busy.");
		}
		return;
	}

	/**
	 * Set the callback interface; this driver does not use it.
	 *
	 * @param theIf
	 *            DeviceCallbackInterface, used to give drivers access to
	 *            daemon calls
	 * @throws DeviceException2
	 *             If there is a device driver exception
	 */
	public void setCallback(DeviceCallbackInterface theIf) throws DeviceException2 {

	}

	/**
	 * Return path given an IP and port
	 *
	 * @param ip
	 *            IP address
	 * @param port
	 *            TCP/IP port
	 * @return path
	 */
	protected String resolvePath(
		String ip,
		int port) {
		StringBuffer resBuff = new StringBuffer("telnet://");
		resBuff.append(ip);
		resBuff.append(":");
		resBuff.append(port);
		resBuff.append("/");
		return resBuff.toString();
	}

}
