package com.dallenix.daemon.bootdaemon.device.core;

/**
 * Immutable holder: every field is final and set once in the constructor, so changing any value
 * means building a new object.
 */
public class DeviceCredentials {

	/**
	 * Name of the device or IP address
	 */
	public final String hostName;

	/**
	 * Marks that no port applies. The constructor stores inPort as given and does not check it
	 * against this value.
	 */
	public static final int UNSET_PORT = -1;

	/**
	 * Port
	 */
	public final int port;

	/**
	 * Device identifier that the driver can use (e.g. to indicate slot)
	 */
	public final String identifier;

	/**
	 * User name for access to the device
	 */
	public final String userName;

	/**
	 * Password for access to the device
	 */
	public final String password;

	/**
	 * Constructor
	 *
	 * @param host
	 *            Host name or IP address of the server
	 * @param inPort
	 *            Port (if applicable)
	 * @param inIdentifier
	 *            Identifier (meaning depends on device driver)
	 * @param inUserName
	 *            User name for access to the device
	 * @param inPassword
	 *            Password for access to the device
	 */
	public DeviceCredentials(
					String host,
					int inPort,
					String inIdentifier,
					String inUserName,
					String inPassword) {
		hostName = host;
		port = inPort;
		identifier = inIdentifier;
		userName = inUserName;
		password = inPassword;
	}
}
