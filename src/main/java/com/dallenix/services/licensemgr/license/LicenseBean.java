/*
 * Holds one license's state in public fields and enforces its count rules: the number in use stays
 * between zero and the maximum, and the maximum is not allowed below zero. Every mutator and
 * ejbCreate set the transient modified flag, which ejbLoad and ejbStore clear and isModified
 * reports. The lifecycle callbacks other than create, load and store do nothing.
 */
package com.dallenix.services.licensemgr.license;

import com.dallenix.services.util.ServiceException;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;

public class LicenseBean implements javax.ejb.EntityBean
{
	public  String  name;
	public  String  description;
	public  int     type;
	public  int     maxNumLicenses;
	public  int     numLicenses;
	public  String  expirationDate;
	public  boolean usableOnAnyMachine;

	/**
	 * Transient, so it is left out of serialization; it is true from any mutator until the next
	 * ejbLoad or ejbStore.
	 */
	private transient boolean modified = false;

	public final static int CURRENT_VERSION = 1000000;

	public int version;

	public LicenseBean()
	{
	}

	public void ejbRemove()
	{
	}

	// LicenseMgr methods

	public void addToNumLicensesUsed(int delta) throws ServiceException
	{
		// Set before the limit check, so a rejected call still leaves the bean marked modified.
		modified = true;

		// Example: maxNumLicenses 5, numLicenses 4 and delta 2 give 6, which throws with nothing
		// changed; delta -10 gives -6, which the next step raises to 0.
		if (numLicenses+delta > maxNumLicenses)
			throw new ServiceException(37,StringUtils.chkNull(name),"","","","");

		numLicenses += delta;
		if (numLicenses < 0) numLicenses = 0;
	}

	// EJB methods

	public void ejbActivate()
	{
	}

	public LicensePK ejbCreate(LicenseData licenseData)
	{
		modified            = true;
		name                = licenseData.getPK().getName();
		description         = licenseData.getDescription();
		type                = licenseData.getType();
		maxNumLicenses      = licenseData.getMaxNumLicenses();
		numLicenses         = licenseData.getNumLicenses();
		expirationDate      = licenseData.getExpirationDate();
		usableOnAnyMachine  = licenseData.usableOnAnyMachine();

		// Order matters: with maxNumLicenses -3 and numLicenses 2, the first clamp gives -3, the
		// second gives 0, and then the maximum becomes 0.
		if (numLicenses > maxNumLicenses) numLicenses = maxNumLicenses;
		if (numLicenses < 0) numLicenses = 0;
		if (maxNumLicenses < 0) maxNumLicenses = 0;

		version = CURRENT_VERSION;

		// Returns null; LicenseBeanEOImpl.create builds the key itself from the name field after
		// this call.
		return null;
	}

	public void ejbLoad()
	{
		modified = false;
	}

	public void ejbPassivate()
	{
	}

	public void ejbPostCreate(LicenseData licenseData)
	{
	}

	public void ejbStore()
	{
		modified = false;
	}

	public LicenseData getData()
	{
		return new LicenseData(getPK(),
		                       StringUtils.chkNull(description),
		                       type,
		                       maxNumLicenses,
	 	                             numLicenses,
		                       StringUtils.chkNull(expirationDate),
		                       usableOnAnyMachine);
	}

	public LicenseData getInfo()
	{
		// Reduced view: both counts go out as 0 and the expiration date as an empty string.
		return new LicenseData(getPK(),
		                       StringUtils.chkNull(description),
		                       type,
		                       0,0,"",
		                       usableOnAnyMachine);
	}

	public LicensePK getPK()
	{
		return new LicensePK(StringUtils.chkNull(name));
	}

	public boolean isModified()
	{
		return modified;
	}

	public void setDescription(String description)
	{
		modified = true;

		this.description = description;
	}

	public void setEntityContext(javax.ejb.EntityContext entityContext)
	{
	}

	public void setExpirationDate(String expirationDate)
	{
		modified = true;

		this.expirationDate = expirationDate;
	}

	public void setMaxNumLicenses(int newMaxNumLicenses) throws ServiceException
	{
		modified = true;

		// A negative request becomes 0 before the check, so with 3 in use a request of -1 throws
		// with "0" and "3" and leaves the maximum unchanged.
		if (newMaxNumLicenses < 0) newMaxNumLicenses = 0;

		if (newMaxNumLicenses < numLicenses)
			throw new ServiceException(38,StringUtils.chkNull(name),Integer.toString(newMaxNumLicenses),Integer.toString(numLicenses),"","");

		maxNumLicenses = newMaxNumLicenses;
	}

	public void setType(int newType)
	{
		modified = true;

		type = newType;
	}

	public void setUsableOnAnyMachine(boolean newUsableOnAnyMachine)
	{
		modified = true;

		usableOnAnyMachine = newUsableOnAnyMachine;
	}

	public void unsetEntityContext()
	{
	}
}
