package com.dallenix.services.licensemgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/** This class defines the stateless session bean LicenseAction */
public interface LicenseAction extends EJBObject
{
	/** Increments or decrements the field that keeps track of the number of licenses in use for the specified License.
	  * @param activityContext		information about who/what is requesting the operation
	  * @param name					name of the license to be locked/unlocked
	  * @param amount				the number of licenses to lock or unlock.  If amount is positive, this represents the number
	  *								of licenses that are to be locked (i.e. in use).  If amount is negative, this represents the
	  *								number of licenses that are to be unlocked (i.e. no longer in use).
	*/
	public abstract void addToNumLicensesUsed(ActivityContext activityContext, LicensePK name, int amount)
		throws ServiceException, RemoteException;

	/** Creates a new License with the given information.  The license data parameter is an entire License element, which includes
	  * the LicensePK as well as various other fields.
	  * @return the primary key of the newly created license
	*/
	public abstract LicensePK createLicense(ActivityContext activityContext, LicenseData licenseData)
		throws ServiceException, RemoteException;

	/** Returns an array of all of the licenses in the database, complete with names, descriptions, license types,
	  * number of licenses in use, and maximum number of licenses allowed for each type of license (i.e. the LicenseData
	  * class contains all fields of a license).
	*/
	public abstract LicenseData[] getAllLicensesData() throws ServiceException, RemoteException;

	/** Returns an array of all of the licenses in the database, complete with names, descriptions, and license types.
	  * The other fields in the LicenseData class (which is returned) have dummy values.
	*/
	public abstract LicenseData[] getAllLicensesInfo() throws ServiceException, RemoteException;

	/** Returns the data on the specified license.
	*/
	public abstract LicenseData getLicenseData(LicensePK name) throws ServiceException, RemoteException;

	/** Returns the summary information on the specified license.
	*/
	public abstract LicenseData getLicenseInfo(LicensePK name) throws ServiceException, RemoteException;

	/** Allow the user to lock the specified list of licenses.
	  * The string parameter names contains the names of the licenses, separated by ";".
	*/
	public abstract void getLicenses(ActivityContext activityContext, String licenseNames)
		throws ServiceException, RemoteException;

	/** Returns all the licenses in the specified list (the function parameter) that are NOT usable on any machine, which
	  * are indicated by ";"'s.
	  * This method does NOT guarantee that the licenses returned in the string are in a locked state.
	*/
	public abstract String getMachineLockedLicenses(String licenseNames)
		throws ServiceException, RemoteException;

	/** Allow the user to unlock the specified list of Licenses.
	  * The string parameter names contains the names of the licenses, separated by ";".
	  * Licenses that cannot be found are skipped.
	*/
	public abstract void releaseLicenses(ActivityContext activityContext, String licenseNames)
		throws ServiceException, RemoteException;

	/** Deletes a License from the database.  The license to be deleted should NOT be in use (locked).
	  * If the specified license does not exist, no operation is performed.
	*/
	public abstract void removeLicense(ActivityContext activityContext, LicensePK name)
		throws ServiceException, RemoteException;

	/** Sets the description (text) of an existing License.
	*/
	public abstract void setDescription(ActivityContext activityContext, LicensePK name, String description)
		throws ServiceException, RemoteException;

    /**
      * setExpirationDate
      * sets the expirationDate for a given license
      */
    public abstract void setExpirationDate(ActivityContext activityContext, LicensePK name, String expirationDate)
    	throws ServiceException, RemoteException;
	/** Allows the user to change the maximum number of this type of licenses that the system as a whole can use.
	*/
	public abstract void setMaxNumLicenses(ActivityContext activityContext, LicensePK name, int num)
		throws ServiceException, RemoteException;

	/** Sets the type of the specified License.
	*/
	public abstract void setType(ActivityContext activityContext, LicensePK name, int type)
		throws ServiceException, RemoteException;

	/** Allows the user to set whether this license is usable on any machine.
	*/
	public abstract void setUsableOnAnyMachine(ActivityContext activityContext, LicensePK name, boolean usableOnAnyMachine)
		throws ServiceException, RemoteException;
}
