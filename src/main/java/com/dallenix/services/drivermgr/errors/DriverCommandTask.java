/*
 * Dispatches a text command as an AgentTask. The first argument selects the command: autodisc
 * passes six more arguments to MachineAssetService.processDiscoveredAsset, and initbeat passes a
 * node name with the context to handleInitBeat. A missing command, an unknown name or too few
 * arguments is logged rather than thrown.
 */
package com.dallenix.services.drivermgr.errors;

import com.dallenix.services.deviceservicemgr.core.MachineAssetService;
import com.dallenix.services.deviceservicemgr.util.AgentCounter;
import com.dallenix.services.deviceservicemgr.util.AgentTask;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;

/**
 * Processes a driver command given as a list of arguments, the first being the command name.
 */
public class DriverCommandTask extends AgentTask {
	String[] arguments;

	public DriverCommandTask (ActivityContext context, String[] arguments) throws ServiceException {
		super (context);
		this.arguments = arguments;
	}

	public void run() {
		try {
			String command;
			if (this.arguments == null  ||  this.arguments.length == 0) {
				LoggingMgr.log(4, null, 1, 0, "No command name received");
			} else {
				command = this.arguments[0];
				if ("autodisc".equalsIgnoreCase(command)) {
					// Index 0 holds the command, so autodisc needs at least seven entries; any
					// beyond the seventh are ignored.
					if (this.arguments.length >= 7)
						MachineAssetService.processDiscoveredAsset(this.arguments[1], this.arguments[2], this.arguments[3], this.arguments[4], this.arguments[5], this.arguments[6]);
					else
						LoggingMgr.log(4, null, 1, 0, "Insufficient arguments for autodisc");
				} else if ("initbeat".equalsIgnoreCase(command)) {
					if (this.arguments.length >= 2) {
						String nodeName = this.arguments[1];
						MachineAssetService.handleInitBeat(this.context, nodeName);
					} else
						LoggingMgr.log(4, null, 1, 0, "Insufficient arguments for initbeat");
				} else {
					LoggingMgr.log(4, null, 1, 0, "Unrecognized command:" + command);
				}
			}
		} catch (Exception e) {
			LoggingMgr.log(2, null, 1, e, "DriverCommandProcessorAgent.run:"+this.arguments[0]);
		} finally {
			// Releases the slot taken by execute(true); a synchronous run never took one.
			if (this.started)
				AgentCounter.decrementCounter();
		}
	}

	public String describe() {
		StringBuffer buffer = new StringBuffer();
		// Appends every argument followed by a comma, so {"initbeat","n1"} gives "initbeat,n1,".
		for (int i=0;  i < this.arguments.length;  i++) {
			buffer.append (this.arguments[i]);
			buffer.append (",");
		}
		return buffer.toString();
	}
}
