/*
 * Declares the remote business operations of one license entity: callers read its full or reduced
 * data and its key, and change its fields one setter at a time. Each call can fail with
 * RemoteException, and only the two calls that change license counts also declare
 * ServiceException.
 */
package com.dallenix.services.licensemgr.license;

import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;

public interface License extends javax.ejb.EJBObject
{
	public abstract void addToNumLicensesUsed(int delta)
		throws ServiceException, java.rmi.RemoteException;

	public abstract LicenseData getData()
		throws java.rmi.RemoteException;

	public abstract LicenseData getInfo()
		throws java.rmi.RemoteException;

	public abstract LicensePK getPK()
		throws java.rmi.RemoteException;

	public abstract void setDescription(String description)
		throws java.rmi.RemoteException;

	public abstract void setExpirationDate(String expirationDate)
		throws java.rmi.RemoteException;

	public abstract void setMaxNumLicenses(int maxNumLicenses)
		throws ServiceException, java.rmi.RemoteException;

	public abstract void setType(int type)
		throws java.rmi.RemoteException;

	public abstract void setUsableOnAnyMachine(boolean usableOnAnyMachine)
		throws java.rmi.RemoteException;
}
