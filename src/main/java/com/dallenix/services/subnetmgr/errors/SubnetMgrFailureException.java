/*
 * Subclass of SubnetMgrException with no added state. Its constructors only call super.
 */
package com.dallenix.services.subnetmgr.errors;

public class SubnetMgrFailureException
	extends SubnetMgrException 
{

	public SubnetMgrFailureException() 
	{
		super();
	}

	public SubnetMgrFailureException(String msg) 
	{
		super(msg);
	}
}
