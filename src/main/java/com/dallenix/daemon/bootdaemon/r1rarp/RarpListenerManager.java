package com.dallenix.daemon.bootdaemon.r1rarp;

import com.dallenix.daemon.bootdaemon.fault.BootDaemonException;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.net.InterfaceReader;
import com.dallenix.util.net.NetInterfaceInfo;
import com.dallenix.util.net2.Platform;

/**
 * Starts one RarpListenerHandler thread per network interface on behalf of an R1RarpBootDaemon.
 */
public class RarpListenerManager {

	// The Platform object that represents the OS of the machine.

	private final Platform		entrySource;

	// The configuration directory for the file.

	private final String		dir;

	//The DaemonBase object to do logging on.

	private final DaemonBase		base;

	// The R1RarpBootDaemon object that created this listener objects.

	private final R1RarpBootDaemon	owner;

	// startListeners(info) - Start RARP listeners for the given interface,
	//	or for all interfaces if none is given.

	public void startListeners(NetInterfaceInfo info)
		throws BootDaemonException
		{
		// Put in a try block...

		try	{

			// If no info was given, then get information about all
			//	interfaces on this machine.

			if (info != null)
				startListener(info);
				else	{
				// If there is no table helper or no interface list, no listener is started and no
				// error is raised.
				InterfaceReader	infaceReader	=
						entrySource.createTableHelper();
				if (infaceReader == null)
					return;

				NetInterfaceInfo[]	infaceInfo	=
						infaceReader.getInterfaces(false);
				if (infaceInfo == null)
					return;

				// Now, loop over all of the interfaces, and create a RARP
				//	listener for the specified interface.

				for (int i = 0; i < infaceInfo.length; i++)
					startListener(infaceInfo[i]);
				}
			} catch (Exception e) {
			// Failures, including an interrupted wait, reach the caller as a BootDaemonException with
			// the original text. Listeners already started keep running.
			throw new BootDaemonException(e.toString());
			}

		// Return to the caller...

		return;
		}

	/**
	 * startListener(NetInterfaceInfo) - Start a RARP listener thread for one
	 * interface and wait for it to initialise.
	 */
	private void startListener(NetInterfaceInfo info) throws Exception {
		/* Declare the name of the interface */
		String	infname;
		// An interface without a name or an IP address is skipped. The IP address becomes the
		// handler's machineName. Listeners come up one at a time: each is polled every 100 ms
		// until it reports init done or its thread ends, and only then is the next interface handled.
		String	IPAddress;

		/* We must have an interface name */
		if ((infname = info.name) == null)
			return;

		/* We must have an IP address */
		if ((IPAddress = info.ipAddress) == null)
			return;

		// Create the RARP listener object for this interface.

		RarpListenerHandler rarpClass	= new RarpListenerHandler(entrySource, dir, base, owner, infname, IPAddress);

		// Create a thread for this RARP request handler object.

		Thread				rarpListener	= new Thread(rarpClass);

		// Start it.

		rarpListener.start();

		// Wait for the interface code to initialise.

		while(!rarpClass.checkInitDone() && rarpListener.isAlive())
			Thread.sleep(100);

		/* Return to the caller! */
		return;
		}

	/**
	 * RarpListenerManager(...) - Constructor for an RarpListenerManager object.
	 */
	public RarpListenerManager(Platform entrySource, String dir, DaemonBase base, R1RarpBootDaemon owner)
		{
		// Save the parameter values.

		this.entrySource	= entrySource;
		this.dir	= dir;
		this.base	= base;
		this.owner	= owner;

		// Return to the caller...

		return;
		}

}
