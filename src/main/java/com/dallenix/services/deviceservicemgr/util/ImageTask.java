package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.deviceservicemgr.core.DeviceServiceCore;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.MachinePK;

/**
 * Runs DeviceServiceCore.changeMachineState for one machine with the given image, storage and
 * overwrite flag, inline or on its own thread.
 */
public class ImageTask extends AgentTask {
	private MachinePK machine;
	private boolean overwrite;
	private ImageData image;
	private AllocStoragePK storage;

	public ImageTask (ActivityContext context, MachinePK machine, boolean overwrite, ImageData image, AllocStoragePK storage) throws ServiceException {
		super (context);
		this.machine = machine;
		this.overwrite = overwrite;
		this.image = image;
		this.storage = storage;
	}

	/**
	 * Errors are only logged; the agent slot is released only for asynchronous runs.
	 */
	public void run() {
		try {
			DeviceServiceCore.changeMachineState (this.context, this.machine, this.overwrite, this.image, this.storage);
		} catch (Exception e) {
			LoggingMgr.log(2, null, 1, e, null);
		} finally {
			if (this.started)
				AgentCounter.decrementCounter();
		}
	}

	public String describe() {
		return this.machine.toString();
	}
}
