package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;

/**
 * This class provides synchronous and asynchronous task processing.  When executed
 * asynchronously, the task's run method is placed in a new thread counted by AgentCounter.
 */
public abstract class AgentTask implements Runnable {
	protected ActivityContext context;
	protected boolean started;

	public AgentTask (ActivityContext context) throws ServiceException {
		this.context = context;
		this.started = false;
	}

	public void execute (boolean async) throws ServiceException {
		if (async) {
			if (AgentCounter.tryAllocateAgent()) {
				// Set before the thread starts so run() releases the slot taken by
				// tryAllocateAgent; synchronous runs leave it false.
				this.started = true;
				new Thread(this).start();
			} else {
				// When no agent slot is free the task is refused, not queued.
				throw new ServiceException (77, "", "", "", "", "", describe());
			}
		} else {
			run();
		}
	}

	// Subclasses override these methods.
	public abstract void run();
	public abstract String describe();
}
