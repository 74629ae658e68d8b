/*
 * Declares the account finders for a WebLogic EJBStore: findAll yields an Enumeration, and
 * findByPrimaryKey takes an AccountPK and returns an Account.
 */
package com.dallenix.services.accountmgr.account;

import com.dallenix.zcil.elements.AccountPK;

/**
 * @see weblogic.ejb.extensions.EJBStore
 **/
public interface AccountPS extends weblogic.ejb.extensions.EJBStore {

        public abstract java.util.Enumeration findAll()
                throws javax.ejb.FinderException, java.rmi.RemoteException;

		public abstract Account findByPrimaryKey(AccountPK pk)
                throws javax.ejb.FinderException, java.rmi.RemoteException;
}
