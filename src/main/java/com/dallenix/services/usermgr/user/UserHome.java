package com.dallenix.services.usermgr.user;

import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * The home interface for the user EJB.  The home interface defines
 * the methods a client can invoke without needing a particular user,
 * such as creating the enitity.
 */
public interface UserHome extends EJBHome {
	/**
	 * Lookup name for this home. The skeleton reads arguments by the exact types declared below,
	 * for example create as UserData, String, then long. A signature change here must be matched
	 * in the skeleton's reads and writes.
	 */
	public static final String HOME_LOOKUP = "user.UserHome";

	/**
	 * This method creates the user entity bean.
	 * @return The new user bean.
	 * @param accountName The user group to which the user belongs to.
	 * @exception CreateException
	 * @exception RemoteException
	 */
	public User create(UserData userData, String accountName, long timeSecs) 
        throws CreateException, RemoteException;

	/**
	 * This method finds the user by its primary key.
	 * @return The user entity bean.
	 * @param userPK The primary key of the user.
	 * @exception FinderException
	 * @exception RemoteException
	 */
	public User findByPrimaryKey(UserPK userPK) 
        throws FinderException, RemoteException;

	/**
	 * This method finds users by the account name.
	 * @param accountName The account name.
	 * @return The enumeration of user beans.
	 * @exception FinderException
	 * @exception RemoteException
	 */
	public Enumeration findByAccountName(String accountName) 
        throws FinderException, RemoteException;

	/**
	 * This method finds all users.
	 * @return The enumeration of user beans.
	 * @exception FinderException
	 * @exception RemoteException
	 */
	public Enumeration findAll() throws FinderException, RemoteException;
}
