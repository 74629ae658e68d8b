/*
 * Checked base exception for the subnet manager errors. Its constructors only pass their arguments
 * to Exception.
 */
package com.dallenix.services.subnetmgr.errors;

public class SubnetMgrException
	extends Exception 
{
	public SubnetMgrException() 
	{
		super();
	}

	public SubnetMgrException(String msg) 
	{
		super(msg);
	}
}
