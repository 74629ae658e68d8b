/*
 * Runs at WebLogic server startup through the T3 startup interface and constructs a
 * DeviceScrubber, ignoring the startup name, options and services.
 */
package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.deviceservicemgr.core.DeviceScrubber;

import java.util.Hashtable;

import weblogic.common.T3ServicesDef;
import weblogic.common.T3StartupDef;

/**
 * Used in WebLogic to initiate device scrubber processing.
 */
public class DeviceScrubberStartup implements T3StartupDef {
	/**
	 * No services are used, so this method does nothing.
	 */
	public void setServices (T3ServicesDef paramT3Services) { }

	public String startup(String paramName, Hashtable paramOptions) {
		new DeviceScrubber();
		return "Device scrubber started up.";
	}
}
