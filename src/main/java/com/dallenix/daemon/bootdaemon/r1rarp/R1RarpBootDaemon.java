/*
 * A boot daemon that reports each RARP request to the inherited addNewMachine and logs, rather
 * than passes on, any failure.
 */
package com.dallenix.daemon.bootdaemon.r1rarp;

import com.dallenix.daemon.bootdaemon.base.GenDevBootDaemon;

import java.rmi.RemoteException;

/**
 * The RARP variant of the network-boot daemon. Its RARP listeners hand each request they see to
 * rarpListenerCallback, which reports the requesting machine to the system for auto-discovery.
 */
public class R1RarpBootDaemon extends GenDevBootDaemon {

	public R1RarpBootDaemon(String bdom, String arch, String instanceID, String name, int maxStageCount)
		throws RemoteException, Exception
		{
		// The superclass takes the same values in a different order, with arch last and name
		// second.
		super(bdom, name, instanceID, maxStageCount, arch);
		}

	/**
	 * Called by the listener of an interface for each RARP request. The request carries the
	 * hardware address of the machine; machineName is the address of the interface it came in on.
	 */
	public void rarpListenerCallback(String request, String machineName)
		{
		try	{
			// Trimming keeps surrounding whitespace or a line end out of the value passed on.
			addNewMachine(request.trim(), machineName, null, null, "");
			} catch (Exception e) {
			// Catching every exception lets the callback return normally, so one failed request is
			// only logged.
			log(5, 1, e, "RARP: Failed to report the request " + request + " from " + machineName);
			}
		}
}
