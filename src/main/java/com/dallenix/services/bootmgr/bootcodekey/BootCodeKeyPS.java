/*
 * Persistence-store contract for BootCodeKey beans, which adds a code-id finder and a typed
 * primary-key finder to the WebLogic EJBStore methods.
 */
package com.dallenix.services.bootmgr.bootcodekey;

public interface BootCodeKeyPS extends weblogic.ejb.extensions.EJBStore {
    public java.util.Enumeration findByCodeId(long bootCodeId)
			throws javax.ejb.FinderException, java.rmi.RemoteException;
			
   public com.dallenix.services.bootmgr.bootcodekey.BootCodeKey findByPrimaryKey(BootCodeKeyPK primaryKey)
		throws javax.ejb.FinderException, java.rmi.RemoteException;
				
}
