/*
 * Subtype of BootDaemonException, so any handler for that type also catches this one.
 */
package com.dallenix.daemon.bootdaemon.fault;

public class ExecutionException extends BootDaemonException 
{

	public ExecutionException() 
	{
		super();
	}

	public ExecutionException(String arg0) 
	{
		super(arg0);
	}

}
