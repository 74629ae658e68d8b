/*
 * WebLogic startup and shutdown hook that hands both calls to a single StartupRunner. startup
 * returns as soon as the runner's background thread is launched, and shutdown resets the service
 * registry through the runner.
 */
package com.dallenix.services.startupenv.core;

import java.util.Hashtable;

import weblogic.common.T3ServicesDef;
import weblogic.common.T3ShutdownDef;
import weblogic.common.T3StartupDef;

public class WeblogicStartupEnv implements T3StartupDef, T3ShutdownDef
{
	private final StartupRunner runner = new StartupRunner();

	public WeblogicStartupEnv()
	{
		super();
	}

	
	/**
	 * The services handle is ignored.
	 */
	public void setServices(T3ServicesDef srv)
	{
		
	}

	
	public String shutdown(String str, Hashtable ht)
	{
		runner.shutdown();
		
		return "Service shutdown complete";
	}

	/* (non-Javadoc)
	 * @see weblogic.common.T3StartupDef#startup(java.lang.String, java.util.Hashtable)
	 */
	public String startup(String str, Hashtable ht)
	{
		runner.startup();
		
		return "Service startup complete";
	}

}
