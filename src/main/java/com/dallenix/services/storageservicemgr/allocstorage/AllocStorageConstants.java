/*
 * Declares one shared int constant, DEFAULT, equal to zero.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

public interface AllocStorageConstants 
{
	public static final int DEFAULT = 0x0;
}
