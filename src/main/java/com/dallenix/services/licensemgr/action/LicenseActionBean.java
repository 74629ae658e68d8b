package com.dallenix.services.licensemgr.action;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.licensemgr.license.License;
import com.dallenix.services.licensemgr.license.LicenseHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.util.InternalException;
import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

public class LicenseActionBean implements SessionBean
{
	/**
	 * These Class objects are cached lazily for PortableRemoteObject.narrow; apart from them the
	 * bean holds no state.
	 */
	static Class licenseHomeClass;
	static Class accountActionHomeClass;

    /**
     * Any failure of the account lookup or of addEvent is wrapped and thrown. Because callers log
     * after making their change, that change has already happened when this throws. The detail
     * string looks like "name=X;type=T;maxNumLicenses=5;usableOnAnyServer=no".
     */
    private void logEvent(ActivityContext activityContext, LicenseData licenseData, int entityState, int code)
    	throws ServiceException
    {
        AccountAction action = getAccountAction();
        try
        {
            action.addEvent(activityContext,
                            null, null, null,
                            licenseData.getPK().hashCode(), 21,
                            entityState, code,
                            licenseData.getPK().getName(), "", "", "", "",
                            new StringBuffer().append("name=").append(licenseData.getPK().getName())
                            					.append(";type=").append(licenseData.getTypeString())
                                                .append(";maxNumLicenses=").append(licenseData.getMaxNumLicenses())
                                                .append(";usableOnAnyServer=").append(licenseData.usableOnAnyMachine() ? "yes" : "no").toString(),
                            0L);
        }
        catch (Exception e)
        {
            throw new InternalException("3-20", e);
        }
    }
    /** Increments or decrements the field that keeps track of the number of licenses in use for the specified License.
	  * @param activityContext		information about who/what is requesting the operation
	  * @param name					name of the license to be locked/unlocked
	  * @param numLicenses			the number of licenses to lock or unlock.  If numLicenses is positive, this represents the number
	  *								of licenses that are to be locked (i.e. in use).  If numLicenses is negative, this represents the
	  *								number of licenses that are to be unlocked (i.e. no longer in use).
	*/
    public void addToNumLicensesUsed(ActivityContext activityContext, LicensePK name, int numLicenses) throws ServiceException
    {
        // An unknown name fails with code 28 before any count changes. How the sign of numLicenses
        // is handled is left to License.
        License license = findLicense(name);
        		
        try
        {
            license.addToNumLicensesUsed(numLicenses);
        }
        catch (RemoteException e)
        {
            throw new InternalException("3-8", e);
        }
    }

    /**
     * whereClause is appended after a single space exactly as given, and null selects every row.
     * SQL NULL text becomes "", while getInt and getBoolean return 0 and false under JDBC.
     */
    private static ArrayList queryLicenses(String whereClause) throws ServiceException
    {
		String query = "select name, description, type, maxnumlicenses, numlicenses, expdate, usableonanymach from licenses";
		if (whereClause != null)
			query += " " + whereClause;

		Connection dbConnection = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try
		{
			dbConnection = getConnection();
			pstmt = dbConnection.prepareStatement(query);
			pstmt.executeQuery();
			rs = pstmt.getResultSet();
			ArrayList licenseData = new ArrayList();

			while (rs.next())
			{
				LicensePK pk = new LicensePK(nullToEmpty(rs.getString("name")));
				licenseData.add(new LicenseData(pk, nullToEmpty(rs.getString("description")), rs.getInt("type"),
												rs.getInt("maxnumlicenses"), rs.getInt("numlicenses"), nullToEmpty(rs.getString("expdate")),
												rs.getBoolean("usableonanymach")));
			}

			return licenseData;
		}
		catch (SQLException e)
		{
			// The query text is logged together with the SQLException before it is wrapped.
			LoggingMgr.log(5, null, 1, e, query);
			throw new InternalException("3-17", e);
		}
		finally
		{
			// Resources are closed in reverse order of opening, each in its own try, so a failing
			// close neither hides the result nor skips the others.
			try { if (rs != null) { rs.close(); rs = null; } } catch (Exception e){}
			try { if (pstmt != null) { pstmt.close(); pstmt = null; } } catch (Exception e){}
			try { if (dbConnection != null) { dbConnection.close(); dbConnection = null; } } catch (Exception e){}
		}
    }

private static ArrayList queryLicenseInfos(String whereClause) throws ServiceException
{
    // Only four columns are read. The maximum and in-use counts are filled with 0 and the
    // expiration with "", which are the placeholder values getAllLicensesInfo documents.
    String query = "select name, description, type, usableonanymach from licenses";
    if (whereClause != null) query += " " + whereClause;

    Connection dbConnection = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;

    try
    {
        dbConnection = getConnection();
        pstmt = dbConnection.prepareStatement(query);
        pstmt.executeQuery();
        rs = pstmt.getResultSet();
        ArrayList licenseData = new ArrayList();

        while (rs.next())
        {
            LicensePK pk = new LicensePK(nullToEmpty(rs.getString("name")));
            licenseData.add(new LicenseData(pk, nullToEmpty(rs.getString("description")), rs.getInt("type"),
                                            0, 0, "", rs.getBoolean("usableonanymach")));
        }
        return licenseData;
    }
    catch (SQLException e)
    {
        LoggingMgr.log(5, null, 1, e, query);
        throw new InternalException("3-18", e);
    }
    finally
    {
        try { if (rs != null) { rs.close(); rs = null; } } catch (Exception e){}
        try { if (pstmt != null) { pstmt.close(); pstmt = null; } } catch (Exception e){}
        try { if (dbConnection != null) { dbConnection.close(); dbConnection = null; } } catch (Exception e){}
    }
}
    
    private static String nullToEmpty(String dbString)
    {
        if (dbString == null)
            return "";
        return dbString;
    }
	/**
	 * Loads the named class, turning a missing class into a NoClassDefFoundError.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
    /**
     * A new AccountAction is created on every call, and every failure, including the JNDI lookup,
     * is wrapped alike.
     */
    private AccountAction getAccountAction() throws ServiceException
    {
        try {
            InitialContext ic = new InitialContext();
            Object o = ic.lookup("action.AccountActionHome");
            // narrow is used for the remote home stub instead of a plain cast. The Class is loaded
            // on first use and cached in the static field.
            AccountActionHome accountActionHome = (AccountActionHome)PortableRemoteObject.
                     narrow(o, accountActionHomeClass != null ? accountActionHomeClass : (accountActionHomeClass = classForName("com.dallenix.services.accountmgr.action.AccountActionHome")));
            AccountAction accountAction = accountActionHome.create();
            return accountAction;
        }
        catch (Exception e)
        {
            throw new InternalException("3-19", e);
        }
    }

	/** Creates a new License with the given information.  The license data parameter is an entire License element, which includes
	  * the LicensePK as well as various other fields.
	  * @return the primary key of the newly created license
	*/
	public LicensePK createLicense(ActivityContext activityContext, LicenseData licenseData) throws ServiceException
	{
		try
		{
			// DuplicateKeyException has to be caught before the general Exception. It maps to code
			// 27 with the license name.
			getLicenseHome().create(licenseData);
		}
		catch (DuplicateKeyException e)
		{
			throw new ServiceException(27, licenseData.getPK().getName(), "", "", "", "");
		}
		catch (Exception e)
		{
			throw new InternalException("3-1", e);
		}

		// The event is logged only after a successful create. If logging then fails, the license
		// already exists but the caller still gets an exception.
		logEvent(activityContext, licenseData, 1, 4069);
		return licenseData.getPK();
	}

	/**
	 * The bean keeps no instance state, so the lifecycle callbacks have nothing to do.
	 */
	public void ejbActivate()
	{
	}

	/**
	 * A no-op.
	 *
	 */
	public void ejbCreate()
	{
	}

	public void ejbPassivate()
	{
	}

	public void ejbRemove()
	{
	}

	/** Returns an array of all of the licenses in the database, complete with names, descriptions, license types,
	  * number of licenses in use, and maximum number of licenses allowed for each type of license (i.e. the LicenseData
	  * class contains all fields of a license).
	*/
	public LicenseData[] getAllLicensesData() throws ServiceException
	{
		ArrayList licenseData = queryLicenses(null);
		// An empty table gives a zero-length array, never null.
		LicenseData[] licenseDataArray = new LicenseData[licenseData.size()];
		licenseData.toArray(licenseDataArray);
		return licenseDataArray;
	}

    /** Returns an array of all of the licenses in the database, complete with names, descriptions, and license types.
      * The other fields in the LicenseData class (which is returned) have dummy values.
    */
	public LicenseData[] getAllLicensesInfo() throws ServiceException
    {
        ArrayList licenseData = queryLicenseInfos(null);
        LicenseData[] licenseDataArray = new LicenseData[licenseData.size()];
        licenseData.toArray(licenseDataArray);
        return licenseDataArray;
    }

	/**
	 * Acquires a connection to the Dallenix database.
	 */
	private static Connection getConnection() throws SQLException
	{
		try
		{
			InitialContext ic = new InitialContext();
			DataSource ds = (DataSource)ic.lookup(com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("jdbc.datasource.name"));
			return ds.getConnection();
		}
		catch (SQLException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// Naming and cast failures become an SQLException carrying only the message. Callers
			// then catch a single type, and queryLicenses logs it with the query.
			throw new SQLException(e.getMessage());
		}
	}

	/**
	 * Using the primary key of the License, find and return the corresponding License from the database.
	 * @throws ServiceException		if the license could not be found
	 */
	private License findLicense(LicensePK name) throws ServiceException
	{
		try
		{
			// ObjectNotFoundException must be caught before Exception. removeLicense relies on the
			// resulting code 28 to treat a missing license as nothing to do.
			return getLicenseHome().findByPrimaryKey(name);
		}
		catch (ObjectNotFoundException e)
		{
			throw new ServiceException(28, name.getName(), "", "", "", "");
		}
		catch (Exception e)
		{
			throw new InternalException("3-11", e);
		}
	}

	/** Returns the data on the specified license.
	*/
	public LicenseData getLicenseData(LicensePK name) throws ServiceException
	{
		License license = findLicense(name);

		try
		{
			return license.getData();
		}
		catch (RemoteException e)
		{
			throw new InternalException("3-3", e);
		}
	}

	private LicenseHome getLicenseHome()
		throws NamingException, ClassCastException
	{
		InitialContext ic = new InitialContext();
		Object o = ic.lookup("license.LicenseHome");
		LicenseHome licenseHome = (LicenseHome)PortableRemoteObject.
			 narrow(o, licenseHomeClass != null ? licenseHomeClass : (licenseHomeClass = classForName("com.dallenix.services.licensemgr.license.LicenseHome")));
		return licenseHome;
	}

	/** Returns the summary information on the specified license.
	*/
	public LicenseData getLicenseInfo(LicensePK name) throws ServiceException
	{
		License license = findLicense(name);
		try
		{
			return license.getInfo();
		}
		catch (RemoteException e)
		{
			throw new InternalException("3-4", e);
		}
	}

	/** Allow the user to lock the specified list of licenses.
	  * The string parameter names contains the names of the licenses, separated by ";".
	*/
	public void getLicenses(ActivityContext activityContext, String licenseList) throws ServiceException
	{
		// Each named license is locked by one, all or nothing, as updateLicensesUsed describes.
		updateLicensesUsed(activityContext, licenseList, 1);
	}

	/** Returns all the licenses in the specified list (the function parameter) that are NOT usable on any machine, which
	  * are indicated by ";"'s.
	  * This method does NOT guarantee that the licenses returned in the string are in a locked state.
	*/
	public String getMachineLockedLicenses(String licenseList) throws ServiceException
	{
		// Find out what licenses are in the license table, and whether they're usableOnAnyMachine
		LicenseHome	licenseHome;
		try
		{
			licenseHome = getLicenseHome();
		}
		catch (Exception e)
		{
			throw new InternalException("3-15", e);
		}
		StringTokenizer lct = new StringTokenizer(licenseList, ";");
		ArrayList machineLockedLics = new ArrayList();
		License thisLicense = null;
		while (lct.hasMoreTokens())
		{
			String thisLicenseName = lct.nextToken().trim();
			LicensePK licPK = new LicensePK(thisLicenseName);
			thisLicense = null;
			try
			{
				// A name with no license is skipped, but any other failure aborts the whole call.
				thisLicense = licenseHome.findByPrimaryKey(licPK);
				LicenseData licData = thisLicense.getData();
				// Collect the licenses that are NOT usable on any machine.
				if (! licData.usableOnAnyMachine())
					machineLockedLics.add(thisLicenseName);
			}
			catch (ObjectNotFoundException e)
			{
				// Ok.  Fine if not found, we'll just go to the next license in the list.
			}
			catch (Exception e)
			{
				throw new InternalException("3-16", e);
			}
		}

		// Names are joined with ";" only between entries. "A; B;C" with A and C machine-locked
		// gives "A;C", and no matches give "". Names come back trimmed.
		String ret = "";
		for (int i = 0; i < machineLockedLics.size(); i++)
		{
			if (i > 0)
				ret += ";";
			ret += machineLockedLics.get(i);
		}
		return ret;
	}

	/** Allow the user to unlock the specified list of Licenses.
	  * The string parameter names contains the names of the licenses, separated by ";".
	  * Licenses that cannot be found are skipped.
	*/
	public void releaseLicenses(ActivityContext activityContext, String licenseList) throws ServiceException
	{
		// Each named license is unlocked by one, and names that are not found are skipped rather
		// than failing.
		updateLicensesUsed(activityContext, licenseList, -1);
	}

	/** Deletes a License from the database.  The license to be deleted should NOT be in use (locked).
	  * If the specified license does not exist, no operation is performed.
	*/
	public void removeLicense(ActivityContext activityContext, LicensePK name) throws ServiceException
	{
        License license;
        LicenseData licenseData;

        try
        {
            license = findLicense(name);
            // The data is read before remove() so that the event can still describe the license
            // after the entity is gone.
            licenseData = license.getData();

            // A license with any count still in use is refused with code 39 and left in place.
            if (licenseData.getNumLicenses() > 0)
                throw new ServiceException(39, name.getName(), "", "", "", "");
            ((EJBObject) license).remove();
            logEvent(activityContext, licenseData, 2, 4070);
        }
        catch (ServiceException e)
        {
            // 28 is the code findLicense raises for an absent license, so a missing license
            // returns quietly. The in-use refusal (39) and any other code are rethrown.
            if (e.getCode() == 28)
                return;
            else
                throw e;
        }
		catch (Exception e)
		{
			throw new InternalException("3-2", e);
		}
	}

	/** Sets the description (text) of an existing License.
	*/
	public void setDescription(ActivityContext activityContext, LicensePK name, String description) throws ServiceException
	{
		License license = findLicense(name);
		try
		{
			license.setDescription(description);
		}
		catch (RemoteException e)
		{
			throw new InternalException("3-5", e);
		}
	}

    /**
     * setExpirationDate
     * sets the expirationDate for a given license
     **/
    public void setExpirationDate(ActivityContext ac, LicensePK name, String expDate) throws ServiceException
    {
		License license = findLicense(name);
        try
        {
            license.setExpirationDate(expDate);
        }
        catch (RemoteException e)
        {
            throw new InternalException("3-9", e);
        }

    }

    public void setSessionContext(SessionContext sessionContext){}

	/** Allows the user to change the maximum number of this type of licenses that the system as a whole can use.
	*/
	public void setMaxNumLicenses(ActivityContext activityContext, LicensePK name, int maxNumLicenses) throws ServiceException
	{
		License license = findLicense(name);
		try
		{
			// A value is written and logged only when it differs from the stored one. getData() is
			// read again after the set so the event records the new maximum.
			if (license.getData().getMaxNumLicenses() != maxNumLicenses)
            {
                license.setMaxNumLicenses(maxNumLicenses);
                logEvent(activityContext, license.getData(), 3, 4071);
            }
		}
		catch (RemoteException e)
		{
			throw new InternalException("3-7", e);
		}
	}

    /**
     * This is the same number setMaxNumLicenses passes as a literal, so all three logged field
     * updates share state 3 and this code.
     */
    private static final int EVENT_CODE = 4071;

	/** Sets the type of the specified License.
	*/
	public void setType(ActivityContext activityContext, LicensePK name, int type) throws ServiceException
	{
		License license = findLicense(name);
		try
		{
			// An unchanged type is neither written nor logged; the re-read data puts the new type
			// into the event.
			if (license.getData().getType() != type)
            {
                license.setType(type);
                logEvent(activityContext, license.getData(), 3, EVENT_CODE);
            }
		}
		catch (RemoteException e)
		{
			throw new InternalException("3-6", e);
		}
	}

	/** Allows the user to set whether this license is usable on any machine.
	*/
	public void setUsableOnAnyMachine(ActivityContext activityContext, LicensePK name, boolean usableOnAnyMachine)
		throws ServiceException
	{
		License license = findLicense(name);
		try
		{
			// The same change-only rule applies; setting the current value is a silent no-op.
			if (license.getData().usableOnAnyMachine() != usableOnAnyMachine)
            {
                license.setUsableOnAnyMachine(usableOnAnyMachine);
                logEvent(activityContext, license.getData(), 3, EVENT_CODE);
            }
		}
		catch (RemoteException e)
		{
			throw new InternalException("3-10", e);
		}
	}

	/** Locks or unlocks the licenses named in the list, separated by ';'.  If all the specified licenses could not be
	  * updated, NO LICENSES ARE CHANGED by this method.
	  * A positive amount locks that many licenses of each kind; a negative amount unlocks them.
	*/
	public void updateLicensesUsed(ActivityContext activityContext, String licenseList, int amount)
		throws ServiceException
	{
		// A null list does nothing, and an empty string also changes nothing because it yields no
		// tokens.
		if (licenseList == null)
			return;

		LicenseHome licenseHome;
		try
		{
			licenseHome = getLicenseHome();
		}
		catch (Exception e)
		{
			throw new InternalException("3-12", e);
		}

		// StringTokenizer never yields empty tokens for ";;" or a trailing ";". A repeated name is
		// kept, so "A;A" with amount 1 adds 2 to A.
		StringTokenizer licenses = new StringTokenizer(licenseList, ";");
		Vector licensesToBeUpdated = new Vector();

		// First, check to be sure that all the licenses in the list are available.  Doing this requires
		//	two iterations through the list, and is necessary so that if one license in the group is not
		//	found, the entire group of licenses is not locked (i.e. thus ensuring atomicity.)
		while (licenses.hasMoreTokens())
		{
			String thisLicenseName = licenses.nextToken().trim();
			LicensePK licenseName = new LicensePK(thisLicenseName);
			License license = null;
			// A missing name stops a lock (amount > 0) with code 28 before any count has changed.
			// When unlocking, or when amount is 0, the name is just dropped from the list.
			try
			{
				license = licenseHome.findByPrimaryKey(licenseName);
			}
			catch (ObjectNotFoundException e)
			{
				// if it isn't found it could be a reference to a deleted license, so just ignore it if we're unlocking
                if (amount > 0)
                    throw new ServiceException(28, licenseName.getName(), "", "", "", "");
			}
			catch (Exception e)
			{
				throw new InternalException("3-13", e);
			}
			
			if (license != null)
				licensesToBeUpdated.addElement(license);
		}

		// Now that we've found all the licenses, lock them.
		Enumeration licensesEnum = licensesToBeUpdated.elements();
		
		// Counts the updates that succeeded, so the undo below reverses exactly those and no more.
		int licensesUpdated = 0;
		try
		{
			while (licensesEnum.hasMoreElements()) // Loop through the vector
			{
				License license = (License)licensesEnum.nextElement();
				license.getPK();
				license.addToNumLicensesUsed(amount); // update the license
				licensesUpdated++;
			}
		}
		catch (Exception e)
		{
			// If we get an exception (like there aren't enough licenses available), we
			// have to release any licenses that have already been reserved to ensure atomicity.
			licensesEnum = licensesToBeUpdated.elements(); // reset to the first license
			// Only the first licensesUpdated entries are undone, walking the same Vector order and
			// adding -amount. With "A;B;C" and a failure on C, A and B each get -amount back and C
			// is left untouched. Errors during this undo are swallowed, so the exception that gets
			// thrown is the original one.
			for (int j = 0; j < licensesUpdated; j++)
			{
				License license = (License)licensesEnum.nextElement();
				try
				{
					license.addToNumLicensesUsed(-amount);
				}
				catch (Exception e2)
				{
				}
			}
			// A ServiceException raised by the entity keeps its own code; any other exception is
			// wrapped.
			if (e instanceof ServiceException)
				throw (ServiceException)e;
			throw new InternalException("3-14", e);
		}
	}
}
