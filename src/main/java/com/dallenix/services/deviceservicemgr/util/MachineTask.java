/*
 * Runs DeviceServiceCore.waitForReboot for one machine as an AgentTask, either inline or on its
 * own thread. Exceptions are logged, not thrown, and the counter slot is released only when
 * execute started the task asynchronously.
 */
package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.deviceservicemgr.core.DeviceServiceCore;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.MachinePK;

/**
 * This class provides execution of a task associated with a particular machine.
 */
public class MachineTask extends AgentTask {
	private MachinePK machine;

	public MachineTask (ActivityContext context, MachinePK machine) throws ServiceException {
		super (context);
		this.machine = machine;
	}

	public void run() {
		try {
			DeviceServiceCore.waitForReboot (this.context, this.machine);
		} catch (Exception e) {
			LoggingMgr.log(2, null, 1, e, null);
		} finally {
			if (this.started)
				AgentCounter.decrementCounter();
		}
	}

	/**
	 * Used as the ServiceException detail when no agent slot is free.
	 */
	public String describe() {
		return this.machine.toString();
	}
}
