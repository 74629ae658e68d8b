package com.dallenix.services.bootmgr.bootcodekey;

/**
 * BootCodeKey.java
 * Remote interface for BootCodeKey.
 */
public interface BootCodeKey extends javax.ejb.EJBObject {
	/**
	 * Get accessor for persistent attribute: bcodeKey
	 */
	public java.lang.String getBcodeKey () throws java.rmi.RemoteException;
	/**
	 * Returns the entity's key, built from the daemon signature and boot code id. The bcodeKey
	 * value is not part of it.
	 */
	public BootCodeKeyPK getPK() throws java.rmi.RemoteException;
	/**
	 * Set accessor for persistent attribute: bcodeKey
	 */
	public void setBcodeKey ( java.lang.String newBcodeKey ) throws java.rmi.RemoteException;
	/**
	 * testandsetBcodeKey( String oldValue, String newValue) 
	 * if curr value matches oldValue, replace with newValue and return true
	 */
	public boolean testandsetBcodeKey( java.lang.String oldValue, java.lang.String newValue )
		throws java.rmi.RemoteException;
}
