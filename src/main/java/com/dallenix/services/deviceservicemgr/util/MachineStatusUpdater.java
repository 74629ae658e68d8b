/*
 * Implements StatusSaveCallback to record one machine's status for an activity. The constructor
 * fixes the machine, status code and status type. saveStatus reads the current status through a
 * ConfigAction bean found by EjbHomeLocator, rejects disallowed transitions, and then writes a new
 * MachineStatus carrying the message and the activity ID.
 */
package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.deviceservicemgr.core.MachineOperations;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

/**
 * Saves status changes of a machine for an activity.
 */
public class MachineStatusUpdater implements StatusSaveCallback {
	private ActivityContext context;
	private MachinePK machine;
	private int statusCode;
	private int statusType;
	private static final String statusCompleteLabel = "StatusComplete";

	public MachineStatusUpdater (ActivityContext context, MachinePK machine, int statusCode, int statusType) {
		this.context = context;
		this.machine = machine;
		this.statusCode = statusCode;
		this.statusType = statusType;
	}

	/**
	 * Nothing is stored here: the call blocks in MachineOperations.waitForMachineIdle for up to
	 * the given milliseconds.
	 */
	public void setTimeoutMillis (long timeoutMillis) throws ServiceException {
		MachineOperations.waitForMachineIdle (machine, timeoutMillis);
	}

	/**
	 * Caches the ConfigActionHome Class after its first load; classForName turns
	 * ClassNotFoundException into the unchecked NoClassDefFoundError.
	 */
	static Class configActionHomeClass;
	static Class classForName (String className) {
		try {
			return Class.forName (className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (e.getMessage());
		}
	}
	private static ConfigAction getConfigAction() throws ServiceException {
		ConfigActionHome configActionHome;
		try {
			configActionHome = (ConfigActionHome) EjbHomeLocator.getHome("action.ConfigActionHome", configActionHomeClass != null ? configActionHomeClass : (configActionHomeClass = classForName("com.dallenix.services.configmgr.action.ConfigActionHome")));
			return configActionHome.create();
		} catch (Exception e) {
			// Any lookup or create failure, checked or unchecked, becomes InternalException code
			// 37-2.
			throw new InternalException ("37-2", e);
		}
	}

	public void saveStatus (String message) throws ServiceException {
		try {
			// verify some status progression rules
			MachineStatus machineStatus = getConfigAction().getMachineStatus(this.machine);
			int currentStatus = machineStatus.getStatus();
			// A machine whose current status is 1 or 4 may only be set to that same status. For
			// example, current 4 with statusCode 2 throws code -7, while current 4 with statusCode
			// 4, or current 3 with any code, passes.
			if (currentStatus != this.statusCode  &&  (currentStatus == 1  ||  currentStatus == 4)) {
				throw new ServiceException(-7, "", "", "", "", "");
			}
			if (message == null)
				message = "";
			MachineStatus status = new MachineStatus (this.machine, this.statusCode, this.statusType, message, "", "", "", "", "", 0L, context.getActivityID());
			MachineOperations.setMachineStatus (context, status);
		} catch (ServiceException e) {
			// Rethrown unchanged, so the -7 rule and MachineOperations errors keep their own codes
			// instead of being wrapped as 37-1.
			throw e;
		} catch (Exception e) {
			throw new InternalException ("37-1", e);
		}
	}
}
