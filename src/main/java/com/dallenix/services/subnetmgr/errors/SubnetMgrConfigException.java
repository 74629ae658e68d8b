/*
 * Subclass of SubnetMgrException with no added state. Its constructors only call super.
 */
package com.dallenix.services.subnetmgr.errors;

public class SubnetMgrConfigException
	extends SubnetMgrException 
{

	public SubnetMgrConfigException() 
	{
		super();
	}

	public SubnetMgrConfigException(String msg) 
	{
		super(msg);
	}
}
