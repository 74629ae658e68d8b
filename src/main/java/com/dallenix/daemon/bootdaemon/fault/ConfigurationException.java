/*
 * Exception type extending DaemonException, built either with no message or with one message
 * string.
 */
package com.dallenix.daemon.bootdaemon.fault;

public class ConfigurationException extends com.dallenix.daemon.exception.DaemonException {

	public ConfigurationException() 
	{
		super();
	}

	public ConfigurationException(String arg0) 
	{
		super(arg0);
	}

}
