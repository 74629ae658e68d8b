/*
 * Extends SubnetMgrFailureException, so catch blocks for it or for SubnetMgrException also catch
 * this.
 */
package com.dallenix.services.subnetmgr.errors;

public class SubnetMgrInvalidStateException
	extends SubnetMgrFailureException 
{

	public SubnetMgrInvalidStateException() 
	{
		super();
	}

	public SubnetMgrInvalidStateException(String msg) 
	{
		super(msg);
	}
}
