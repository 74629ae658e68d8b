/*
 * Pairs a subnet description with an int priority so that sorting puts lower priorities first.
 */
package com.dallenix.services.subnetmgr.core;

import com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc;

public final class SubnetDescPriority 
	implements Comparable 
{
	public SubnetDescPriority(SubnetDesc subnetDesc, int priority) 
	{
		this.subnetDesc = subnetDesc;
		this.priority = priority;
	}

	public int compareTo(Object o) 
	{
		// Returns the difference of the priorities. For example, 3 compared with 5 gives -2, and
		// equal priorities give 0.
		return priority - ((SubnetDescPriority)o).priority;
	}

	public String toString() 
	{
		return new StringBuffer(new StringBuffer("Sdesc=").append(subnetDesc == null ? "null" : ((Object) (subnetDesc)).toString()).toString()).append(";Prio=").append(priority).toString();
	}

	public SubnetDesc subnetDesc;
	private int priority;
}
