/*
 * Remote interface through which clients read and update one account entity: its data snapshot,
 * its key, its service plan, and a per-account counter. Every call may fail with RemoteException.
 */
package com.dallenix.services.accountmgr.account;

import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Account extends EJBObject
{
	public AccountData getData()
		throws RemoteException;

	public void setData
	(
		AccountData 		data,
		boolean				updateSharedStorage
	)
		throws RemoteException;

	public AccountPK getPK()
		throws RemoteException;

	public boolean setPlan
	(
		int plan
	)
		throws RemoteException;

	public boolean switchServicePlans()
		throws RemoteException;

	public long getUniqueResourceID()
		throws RemoteException;
}
