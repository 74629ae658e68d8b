/*
 * Remote EJB interface for managing users: creating, reading, updating and removing users and
 * their preference records, checking and setting passwords, and stamping login times. Each method
 * declares ServiceException for service-level failures and RemoteException, as EJB remote
 * interfaces require.
 */
package com.dallenix.services.usermgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface UserAction extends EJBObject
{



   /**
    * Takes no ActivityContext, so it identifies no acting user and records no audit event for the
    * conversion.
    */
   public void convertAllPasswords( )
      throws ServiceException, RemoteException;

   /**
    * Returns the primary key of the new user, taken from the supplied data.
    */
   public UserPK createUser( ActivityContext cc, UserData ud, String password )
      throws ServiceException, RemoteException;

   public UserData[ ] getAccountsUsersData( AccountPK acctPK )
      throws ServiceException, RemoteException;

   public UserData[ ] getAllUsersData( )
      throws ServiceException, RemoteException;

   public UserData getUserData( UserPK userPK )
      throws ServiceException, RemoteException;

   public UserPrefsData getUserPrefsData( UserPrefsPK pk )
      throws ServiceException, RemoteException;

   public boolean isPasswordEqual( UserPK pk, String password )
      throws ServiceException, RemoteException;

   public void removeUser( ActivityContext cc, UserPK userPK )
      throws ServiceException, RemoteException;

   /**
    * Identifies the account by its name only, not by an AccountPK.
    */
   public void removeUsersInAccount( ActivityContext cc, String accountName )
      throws ServiceException, RemoteException;

   public void setPassword( ActivityContext cc, UserPK userPK, String password )
      throws ServiceException, RemoteException;

   public void setUserData( ActivityContext cc, UserData ud )
      throws ServiceException, RemoteException;

   public void setUserPrefsData( ActivityContext cc, UserPrefsData upd )
      throws ServiceException, RemoteException;

   /**
    * Like getUserData and isPasswordEqual, it needs no ActivityContext, so it can be called before
    * any acting user is known.
    */
   public void updateLastLoginTime( UserPK userPK )
      throws ServiceException, RemoteException;

}
