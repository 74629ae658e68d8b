/*
 * Implements the user-management session bean by delegating to the User and UserPrefs entity
 * homes, looked up through JNDI on each call, and by running a direct JDBC query for bulk user
 * listings. User creation, update, password change and removal also record an audit event through
 * the account action bean, keyed by the user's resource ID. Not-found and duplicate cases become
 * ServiceException codes 14 and 13, and other failures are wrapped in InternalException with a
 * separate code per call site. Beyond two cached home-interface classes, the bean keeps no state
 * between calls.
 */
package com.dallenix.services.usermgr.action;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.usermgr.user.User;
import com.dallenix.services.usermgr.user.UserHome;
import com.dallenix.services.usermgr.userprefs.UserPrefs;
import com.dallenix.services.usermgr.userprefs.UserPrefsHome;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.util.InternalException;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

public class UserActionBean implements SessionBean
{


   /**
    * Needs the user entity to still exist, because the event carries its resource ID; callers that
    * delete a user must log first.
    */
   private void logUserEvent( ActivityContext cc, UserPK userPK, int transCode, int eventCode )
      throws ServiceException
   {
      // Throws ServiceException code 14 if the user is not found, so no event is written for a
      // missing user.
      User user = findUser( userPK );

      long targetResourceID;
      try
      {
         targetResourceID = user.getResourceID( );
      }
      catch ( Exception e )
      {
         throw new InternalException( "2-16", e );
      }

      AccountAction accountAction = lookupAccountAction( );
      try
      {
      // Sends the account name and login as both the event's actor details and a "userId=<login>"
      // detail string; transCode and eventCode come from the caller.
      accountAction.addEvent( cc, userPK.getAccountName( ), null, null, targetResourceID, 2, transCode, eventCode,
                              userPK.getAccountName( ), userPK.getLogin( ), "", "", "", "userId=" + userPK.getLogin( ), 0L );
      }
      catch ( RemoteException e )
      {
         throw new InternalException( "2-17", e );
      }

   }



   /**
    * Loads users; part_b is an optional trailing clause whose single
    * placeholder, if any, is bound to param.
    */
   private static ArrayList queryUsers( String part_b, String param )
      throws ServiceException
   {


      String sql = "select accountname, login, capabilities, username, email, organization, " +
                   "title, phone, homephone, faxphone, pagerphone, cellphone, lastlogintime from users";

      // The trailing clause is appended after a space, so a value like "where accountname = ?"
      // yields "... from users where accountname = ?".
      if ( part_b != null )
         sql += " " + part_b;

      // The effective mask is the AND of the configured mask, the license's user capabilities and
      // 0x1fffffff, so only the low 29 bits can survive.
      long userCapabilitiesMask = Long.parseLong( com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull( "user.capabilities.mask" ) ) & com.dallenix.services.sysinfo.SysInfoLicenseManager.getUserCaps( ) & 0x1fffffffL;

      Connection con = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try
      {
         con = openConnection( );
         pstmt = con.prepareStatement( sql );
         // Binds only the first placeholder; a clause with no placeholder must be passed with a
         // null param.
         if ( param != null )
            pstmt.setString( 1, param );
         pstmt.executeQuery( );
         rs = pstmt.getResultSet( );

         ArrayList users = new ArrayList( );
         UserPK userPK;
         while ( rs.next( ) )
         {
            // Null columns become empty strings, so every string field of the built UserData is
            // non-null.
            userPK = new UserPK( nullToEmpty( rs.getString( 1 ) ), nullToEmpty( rs.getString( 2 ) ) );
            long fullUserCapabilities = rs.getLong( 3 );
            // Stored bits outside the mask are dropped from the result, e.g. stored 0x7 with mask
            // 0x5 gives 0x5.
            long userCapabilities = ( fullUserCapabilities & userCapabilitiesMask );

            users.add( new UserData(
                               userPK, nullToEmpty( rs.getString( 4 ) ), nullToEmpty( rs.getString( 5 ) ), nullToEmpty( rs.getString( 6 ) ),
                               nullToEmpty( rs.getString( 7 ) ), nullToEmpty( rs.getString( 8 ) ), nullToEmpty( rs.getString( 9 ) ), nullToEmpty( rs.getString( 10 ) ),
                               nullToEmpty( rs.getString( 11 ) ), nullToEmpty( rs.getString( 12 ) ), userCapabilities, rs.getLong( 13 ) ) );
         }
         return users;
      }
      catch ( SQLException sqle )
      {
         // Logs the failing SQL text together with the exception before wrapping it.
         LoggingMgr.log( 5, null, 1, sqle, sql );
         throw new InternalException( "2-12", sqle );
      }
      finally
      {
         // Closes the result set, statement and connection in that order, each in its own try, so
         // a failure closing one still lets the others close.
         try
         {
            if ( rs != null )
            {
               rs.close( );
               rs = null;
            }
         }
         catch ( Exception ignore ) { }
         try
         {
            if ( pstmt != null )
            {
               pstmt.close( );
               pstmt = null;
            }
         }
         catch ( Exception ignore ) { }
         try
         {
            if ( con != null )
            {
               con.close( );
               con = null;
            }
         }
         catch ( Exception ignore ) { }
      }

   }



   private static String nullToEmpty( String s )
   {
      return ( s == null ? "" : s );
   }



   /**
    * Converts every user's stored password; a user removed during the iteration raises
    * NoSuchObjectException and is skipped rather than aborting the run.
    */
   public void convertAllPasswords( )
      throws ServiceException
   {
      try
      {
         Enumeration users = getUserHome( ).findAll( );
         while ( users.hasMoreElements( ) )
         {
            try { ( ( User ) users.nextElement( ) ).convertPassword( ); }
            catch ( NoSuchObjectException nsoe ) { continue; }
         }
      }
      catch ( Exception e ) { throw new InternalException( "2-8", e ); }

   }



   /**
    * Creates a new AccountAction session on each call; every lookup or creation failure becomes
    * InternalException "2-14".
    */
   private AccountAction lookupAccountAction( )
      throws ServiceException
   {
      try
      {
         InitialContext context = new InitialContext( );
         Object o = context.lookup( "action.AccountActionHome" );
         AccountActionHome accountActionHome = ( AccountActionHome ) PortableRemoteObject.narrow( o, AccountActionHome.class );
         return accountActionHome.create( );
      }
      catch ( Exception e )
      { throw new InternalException( "2-14", e ); }

   }



   /**
    * Fetches the account's resource ID before creating the user, so a failing account lookup means
    * no user is created.
    */
   public UserPK createUser( ActivityContext cc, UserData ud, String password )
      throws ServiceException
   {
      long accountResourceID = getAccountResourceID( ud.getPK( ) );
      // A login already taken in the account becomes ServiceException code 13 with the account
      // name and login.
      try { getUserHome( ).create( ud, password, accountResourceID ); }
      catch ( DuplicateKeyException dke )
      { throw new ServiceException( 13, ud.getPK( ).getAccountName( ), ud.getPK( ).getLogin( ), "", "", "" ); }
      catch ( Exception e )
      { throw new InternalException( "2-1", e ); }

      // The creation event is logged only after the entity exists, since logUserEvent looks the
      // user up.
      logUserEvent( cc, ud.getPK( ), 1, 4008 );
      return ud.getPK( );

   }



   public void ejbActivate( ) { }

   public void ejbCreate( ) { }

   public void ejbPassivate( ) { }

   public void ejbRemove( ) { }



   /**
    * Filters the shared query by account name, binding it as the single placeholder.
    */
   public UserData[ ] getAccountsUsersData( AccountPK acctPK )
      throws ServiceException
   {
      String part_b = "where accountname = ?";
      ArrayList users = queryUsers( part_b, acctPK.getAccountName( ) );
      UserData[ ] ud = new UserData[ users.size( ) ];
      users.toArray( ud );
      return ud;
   }



   /**
    * Passes no clause or parameter, so every row of the users table is returned.
    */
   public UserData[ ] getAllUsersData( )
      throws ServiceException
   {
      ArrayList users = queryUsers( null, null );
      UserData[ ] ud = new UserData[ users.size( ) ];
      users.toArray( ud );
      return ud;
   }



   /**
    * The data source's JNDI name comes from the "jdbc.datasource.name" preference; non-SQL errors
    * are rethrown as SQLException so callers handle one type.
    */
   private static Connection openConnection( )
      throws SQLException
   {
      try
      {
         InitialContext context = new InitialContext( );
         String name = com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull( "jdbc.datasource.name" );
         DataSource db = ( DataSource ) context.lookup( name );
         return db.getConnection( );
      }
      catch ( SQLException sqle )
      { throw sqle; }
      catch ( Exception e )
      { throw new SQLException( e.getMessage( ) ); }

   }



   private long getAccountResourceID( UserPK userPK )
      throws ServiceException
   {
      AccountAction action = lookupAccountAction( );
      AccountPK accountPK = userPK.getAccountPK( );
      try { return action.getUniqueResourceID( accountPK ); }
      catch ( Exception e ) { throw new InternalException( "2-15", e ); }

   }



   /**
    * A missing user becomes ServiceException code 14, which removeUser relies on to treat the user
    * as already gone.
    */
   private User findUser( UserPK userPK )
      throws ServiceException
   {
      try { return getUserHome( ).findByPrimaryKey( userPK ); }
      catch ( ObjectNotFoundException onfe )
      { throw new ServiceException( 14, userPK.getAccountName( ), userPK.getLogin( ), "", "", "" ); }
      catch ( Exception e ) { throw new InternalException( "2-13", e ); }

   }



   /**
    * Reads through the entity, so capabilities are not masked as they are in queryUsers.
    */
   public UserData getUserData( UserPK userPK )
      throws ServiceException
   {
      User user = findUser( userPK );
      try { return user.getData( ); }
      catch ( Exception e )
      { throw new InternalException( "2-4", e ); }

   }



   /**
    * Caches the home class after first resolution; the JNDI lookup itself is repeated on every
    * call.
    */
   private static Class userHomeClass;

   private UserHome getUserHome( )
      throws NamingException, ClassCastException
   {
      InitialContext context = new InitialContext( );
      Object o = context.lookup( "user.UserHome" );
      Class cls = userHomeClass != null ? userHomeClass
                  : ( userHomeClass = classForName( "com.dallenix.services.usermgr.user.UserHome" ) );
      return ( UserHome ) PortableRemoteObject.narrow( o, cls );
   }



   /**
    * Turns a missing class into NoClassDefFoundError, an unchecked error, so the home getters need
    * not declare it.
    */
   static Class classForName( String className )
   {
      try
      {
         return Class.forName( className );
      }
      catch ( ClassNotFoundException e )
      {
         throw new NoClassDefFoundError( e.getMessage( ) );
      }
   }



   /**
    * A user without a stored preference record gets a default UserPrefsData with an empty value
    * and zero instead of an error.
    */
   public UserPrefsData getUserPrefsData( UserPrefsPK pk )
      throws ServiceException
   {
      try
      {
         UserPrefs userPrefs = getUserPrefsHome( ).findByPrimaryKey( pk );
         return userPrefs.getData( );
      }
      catch ( ObjectNotFoundException onfe ) { return new UserPrefsData( pk, "", 0 ); }
      catch ( Exception e ) { throw new InternalException( "2-10", e ); }

   }



   private static Class userPrefsHomeClass;

   private UserPrefsHome getUserPrefsHome( )
      throws NamingException, ClassCastException
   {
      InitialContext context = new InitialContext( );
      Object o = context.lookup( "userprefs.UserPrefsHome" );
      Class cls = userPrefsHomeClass != null ? userPrefsHomeClass
                  : ( userPrefsHomeClass = classForName( "com.dallenix.services.usermgr.userprefs.UserPrefsHome" ) );
      return ( UserPrefsHome ) PortableRemoteObject.narrow( o, cls );
   }



   /**
    * A user removed between the find and the check is reported the same way as a user not found,
    * with code 14.
    */
   public boolean isPasswordEqual( UserPK pk, String password )
      throws ServiceException
   {
      User user = findUser( pk );
      try { return user.isPasswordEqual( password ); }
      catch ( NoSuchObjectException nsoe )
      { throw new ServiceException( 14, pk.getAccountName( ), pk.getLogin( ), "", "", "" ); }
      catch ( Exception e ) { throw new InternalException( "2-6", e ); }

   }



   public void removeUser( ActivityContext cc, UserPK userPK )
      throws ServiceException
   {
      try
      {
         // Removes the user's preference records first, skipping any already removed concurrently.
         Enumeration userPrefsEnum = getUserPrefsHome( ).findByUser( userPK.getAccountName( ), userPK.getLogin( ) );
         while ( userPrefsEnum.hasMoreElements( ) )
         {
            try { ( ( UserPrefs ) userPrefsEnum.nextElement( ) ).remove( ); }
            catch ( NoSuchObjectException nsoe ) { continue; }
         }
         // Logs the removal before deleting the entity, because logging needs the user's resource
         // ID.
         logUserEvent( cc, userPK, 2, 4009 );
         ( ( EJBObject ) findUser( userPK ) ).remove( );
      }
      catch ( ServiceException e )
      {
         // user already gone
         if ( ( ( com.dallenix.util.error.TypedException ) e ).getCode( ) == 14 )
            return;
         // Code 14 means the user was not found, so removing an absent user returns quietly; its
         // preference records have still been removed by then.
         throw e;
      }
      catch ( Exception e )
      { throw new InternalException( "2-2", e ); }

   }



   public void removeUsersInAccount( ActivityContext cc, String accountName )
      throws ServiceException
   {
      try
      {
         // For each user, logs the event and then removes it; users removed concurrently are
         // skipped.
         Enumeration users = getUserHome( ).findByAccountName( accountName );
         while ( users.hasMoreElements( ) )
         {
            try
            {
               User user = ( User ) users.nextElement( );
               logUserEvent( cc, user.getPK( ), 2, 4009 );
               ( ( EJBObject ) user ).remove( );
            }
            catch ( NoSuchObjectException nsoe ) { continue; }
         }
      }
      catch ( ServiceException e )
      { throw e; }
      catch ( Exception e )
      { throw new InternalException( "2-3", e ); }

   }



   /**
    * The password-change event is logged only if setting the password succeeds.
    */
   public void setPassword( ActivityContext cc, UserPK userPK, String password )
      throws ServiceException
   {
      User user = findUser( userPK );
      try { user.setPassword( password ); }
      catch ( Exception e )
      { throw new InternalException( "2-7", e ); }

      logUserEvent( cc, userPK, 3, 4011 );
   }



   public void setSessionContext( SessionContext thisContext ) { }



   /**
    * Passes the acting user's capabilities, read from the ActivityContext's user, into setData;
    * the acting user must exist or this fails with code 14.
    */
   public void setUserData( ActivityContext cc, UserData ud )
      throws ServiceException
   {
      long actorCapabilities = getUserData( cc.getUserPK( ) ).getCapabilities( );
      User user = findUser( ud.getPK( ) );
      try { user.setData( ud, actorCapabilities ); }
      catch ( Exception e )
      { throw new InternalException( "2-5", e ); }

      logUserEvent( cc, ud.getPK( ), 3, 4010 );
   }



   /**
    * Updates the existing preference record, or creates one if none exists for the key; no audit
    * event is logged.
    */
   public void setUserPrefsData( ActivityContext cc, UserPrefsData upd )
      throws ServiceException
   {
      try
      {
         UserPrefsHome userPrefsHome = getUserPrefsHome( );
         try { userPrefsHome.findByPrimaryKey( upd.getPK( ) ).setData( upd ); }
         catch ( ObjectNotFoundException onfe ) { userPrefsHome.create( upd ); }
      }
      catch ( Exception e )
      { throw new InternalException( "2-11", e ); }

   }



   /**
    * Records no audit event; only RemoteException from the entity is wrapped, as InternalException
    * "2-9".
    */
   public void updateLastLoginTime( UserPK userPK )
      throws ServiceException
   {
      User user = findUser( userPK );
      try { user.updateLastLoginTime(); }
      catch ( RemoteException e )
      { throw new InternalException( "2-9", e ); }

   }
}
