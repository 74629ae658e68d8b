/*
 * Pairs a storage daemon with a long priority so that sorting puts lower priorities first.
 * toString shows both values, for example "Sdi=null;Prio=5" when no daemon is set.
 */
package com.dallenix.services.storagemgr.core;

import com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface;

public final class StorageDaemonPriority 
	implements Comparable 
{
	public StorageDaemonPriority(StorageDaemonInterface sdi, long priority) 
	{
		daemon = sdi;
		this.priority = priority;
	}

	/**
	 * Lower priority sorts first. Equal priorities return 0. An argument of another type
	 * throws ClassCastException.
	 */
	public int compareTo(Object o) 
	{
		long other = ((StorageDaemonPriority)o).priority;
		return priority < other ? -1 : (priority == other ? 0 : 1);
	}

	public String toString() 
	{
		return new StringBuffer(new StringBuffer("Sdi=").append(daemon == null ? "null" : daemon.toString()).toString()).append(";Prio=").append(priority).toString();
	}

	/**
	 * This field is public and mutable. The priority is set only by the constructor.
	 */
	public StorageDaemonInterface daemon;
	private long priority;
}
