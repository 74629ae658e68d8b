/*
 * Remote home for BootCodeKey entity beans. create takes the daemon signature and boot code id
 * that form the key, plus the key value. findByCodeId returns an Enumeration of every bean sharing
 * a code id. findByPrimaryKey returns a single bean.
 */
package com.dallenix.services.bootmgr.bootcodekey;

import javax.ejb.EJBHome;

public interface BootCodeKeyHome extends EJBHome 
{
	
	public static final String HOME_LOOKUP = "bootcodekey.BootCodeKeyHome";
	
	public com.dallenix.services.bootmgr.bootcodekey.BootCodeKey create(java.lang.String daemonSignature
																	   , long bootCodeId
																	   , String bcodeKey)
		throws javax.ejb.CreateException, java.rmi.RemoteException;		   
	public java.util.Enumeration findByCodeId(long bootCodeId)
			throws javax.ejb.FinderException, java.rmi.RemoteException;	
	
	 public com.dallenix.services.bootmgr.bootcodekey.BootCodeKey findByPrimaryKey(com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK primaryKey)
			   throws javax.ejb.FinderException, java.rmi.RemoteException;
}
