/*
 * Subclass of SubnetMgrException with no added state. Its constructors only call super.
 */
package com.dallenix.services.subnetmgr.errors;

public class SubnetMgrAllocException
	extends SubnetMgrException 
{
	public SubnetMgrAllocException() 
	{
		super();
	}

	public SubnetMgrAllocException(String msg) 
	{
		super(msg);
	}
}
