/*
 * Pairs a subnet daemon with a long priority so that sorting puts lower priorities first. toString
 * shows both values.
 */
package com.dallenix.services.subnetmgr.core;

import com.dallenix.daemon.subnetdaemon.core.SubnetDaemonInterface;

public final class SubnetDaemonPriority 
	implements Comparable 
{
	public SubnetDaemonPriority(SubnetDaemonInterface sdi, long priority) 
	{
		daemon = sdi;
		this.priority = priority;
	}

	public int compareTo(Object o) 
	{
		// Returns -1 when this priority is lower and 1 otherwise, including when the priorities
		// are equal. An argument of another type throws ClassCastException.
		return priority < ((SubnetDaemonPriority)o).priority ? -1 : 1;
	}

	public String toString() 
	{
		return new StringBuffer(new StringBuffer("Sdi=").append(daemon == null ? "null" : daemon.toString()).toString()).append(";Prio=").append(priority).toString();
	}

	public SubnetDaemonInterface daemon;
	private long priority;
}
