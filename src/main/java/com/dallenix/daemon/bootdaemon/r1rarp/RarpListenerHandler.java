package com.dallenix.daemon.bootdaemon.r1rarp;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.net2.Platform;

/**
 * Runs the native RARP listener for one interface on its own thread. Each request is handed,
 * together with machineName, to the owning R1RarpBootDaemon.
 */
public class RarpListenerHandler implements Runnable {

	// The Platform object that represents the OS of the machine.

	private final Platform			entrySource;

	// The configuration directory for the file.

	private final String			dir;

	//The DaemonBase object to do logging on.

	private final DaemonBase		log;

	// The R1RarpBootDaemon object that created this listener object.


	private final R1RarpBootDaemon	owner;

	// The name of the interface to receive requests through.

	private final String			interfaceName;

	// The machine name to be associated with the interface.

	private final String			machineName;

	// initDone - set to true if initialization completed.

	private boolean					initDone	= false;

	public RarpListenerHandler(
						Platform		entrySource,
						String			dir,
						DaemonBase		log,
						R1RarpBootDaemon		owner,
						String			interfaceName,
						String			machineName)
		{
		this.entrySource	= entrySource;
		this.dir	= dir;
		this.log	= log;
		this.owner	= owner;
		this.interfaceName	= interfaceName;
		this.machineName	= machineName;

		// Return to the caller.

		return;
		}

	/**
	 * Polled by RarpListenerManager until initDoneCallback has set the flag.
	 */
	public boolean checkInitDone()
		{
		return(initDone);
		}

	public void initDoneCallback()
		{
		// Remember that we are okay...

		initDone	= true;

		// Return to the caller...

		return;
		}

	public void listenerCallback(String request)
		{
		// Call the client manager to correlate the request.

		owner.rarpListenerCallback(request, machineName);

		// Return to the caller...

		return;
		}

	private native int rarpListenerNative(String interfaceName);

	public void run()
		{
		log.log(3, 1, 0,
			"Starting RARP listener for interface " + interfaceName +
			" (" + machineName + ")");

		try	{

			// Run the native listener code. This code is designed to not
			//	return to Java if everything goes okay. When something goes
			//	wrong, we will return to Java.

			int rc	= rarpListenerNative(interfaceName);
			// Any return from the native call counts as a failure. rc is only logged, and the
			// thread then ends.
			log.log(5, 1, 0,
					"RARP Listener failed (rc = " + rc + ")");
			} catch (Exception e) {
			log.log(5, 1, e,
					"RARP Listener failed");
			}

		// Return to the caller...

		return;
		}
}
