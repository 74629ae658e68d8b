package com.dallenix.daemon.remotepower;

import com.dallenix.daemon.core.DaemonBase;
import net.jini.lookup.ServiceIDListener;

import net.jini.core.lookup.ServiceID;

/**
	The NotifyCatcher is a ServiceIDListener that logs the Jini Service ID 
	assigned on registration.
*/

public class NotifyCatcher implements ServiceIDListener {
	/**
	 * Called with the ID assigned at registration; the ID is only logged, not kept.
	 */
	public void serviceIDNotify(ServiceID id) {
		DaemonBase.logS(2, NotifyCatcher.class, 1, 0, "Registered with Service ID: " + id);
	}
}
