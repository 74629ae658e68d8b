/*
 * Extends SubnetMgrFailureException, so catch blocks for it or for SubnetMgrException also catch
 * this.
 */
package com.dallenix.services.subnetmgr.errors;

public class SubnetMgrUnavailableException
	extends SubnetMgrFailureException 
{

	public SubnetMgrUnavailableException() 
	{
		super();
	}

	public SubnetMgrUnavailableException(String msg) 
	{
		super(msg);
	}
}
