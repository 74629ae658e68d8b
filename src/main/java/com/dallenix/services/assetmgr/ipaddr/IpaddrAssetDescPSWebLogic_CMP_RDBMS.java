/*
 * Stores IP address asset entity beans as rows of the ipaddrassets table, each row keyed by the
 * three columns domain, subnetassetid and addr. Create, update, remove and refresh each open a
 * connection, bind the key and bean fields to one SQL statement and release everything in a
 * finally block. The finders run a select, then pass the result set to resultSetToEnum, which
 * builds a key from the first three columns of each row. That method collects the EJB object for
 * each key and refills any cached bean that is marked as needing a refresh. The EJBContext
 * overloads (create, load, loadByPrimaryKey, store, remove) take the key and bean from the context
 * and hand them to the Object-based methods.
 */
package com.dallenix.services.assetmgr.ipaddr;

import com.dallenix.zcil.elements.IpaddrAssetPK;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import weblogic.cmp.rdbms.PSRdbms_Base;
import weblogic.ejb.deployment.dd.BeanDescriptor;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.pstore.KeyNotFoundException;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Maps each bean to one row: the key object supplies domain, subnetAssetID and addr, and the bean
 * supplies accountName, labName, machineID, nicID and assetID. String columns may be null, while
 * the three long columns are Java primitives and are always written as numbers.
 */
public class IpaddrAssetDescPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements IpaddrAssetDescPS {

   // WebLogic Internal Field Name(s)

   String[] __WL_FIELD_NAMES = {"domain", "subnetAssetID", "addr", "accountName", "labName", "machineID", "nicID", "assetID"};

   public IpaddrAssetDescPSWebLogic_CMP_RDBMS() {
   }

   /**
    * No connection or statement is kept between calls; every database method gets and releases its
    * own. This method therefore has nothing to close.
    */
   public void close() throws Exception {}

   /**
    * Inserts one row, taking the three key columns from primaryKeyObj and the other five from
    * beanObj. The bind indexes 1 to 8 must follow the column order of the insert statement.
    */
   public void create(Object primaryKeyObj, Object beanObj) throws Exception {
      Connection conn = null;
      PreparedStatement pstmt = null;
      try {
         IpaddrAssetPK primaryKey = (IpaddrAssetPK)primaryKeyObj;
         IpaddrAssetDescBean bean = (IpaddrAssetDescBean)beanObj;
         conn = getConnection();
         pstmt = conn.prepareStatement( "insert into ipaddrassets (domain, subnetassetid, addr, accountname, labname, machineid, nicid, assetid) values (?, ?, ?, ?, ?, ?, ?, ?)" );

         // setString runs only when setFieldNull returns false, so setFieldNull decides how a null
         // value is bound at that index. The same pattern is used for every string column in this
         // class.
         if ( !setFieldNull( primaryKey.domain, "domain", 1, pstmt ) ) pstmt.setString( 1, primaryKey.domain );
         if ( !setFieldNull( primaryKey.subnetAssetID, "subnetAssetID", 2, pstmt ) ) pstmt.setString( 2, primaryKey.subnetAssetID );
         if ( !setFieldNull( primaryKey.addr, "addr", 3, pstmt ) ) pstmt.setString( 3, primaryKey.addr );
         if ( !setFieldNull( bean.accountName, "accountName", 4, pstmt ) ) pstmt.setString( 4, bean.accountName );
         if ( !setFieldNull( bean.labName, "labName", 5, pstmt ) ) pstmt.setString( 5, bean.labName );
         // The long fields cannot be null, so they are bound directly; a bean that was never given
         // an ID is stored as 0.
         pstmt.setLong( 6, bean.machineID );
         pstmt.setLong( 7, bean.nicID );
         pstmt.setLong( 8, bean.assetID );

         int numRows = pstmt.executeUpdate();
         // Any count other than exactly one inserted row is reported as a failure, with a plain
         // Exception rather than a DuplicateKeyException.
         if ( numRows != 1 ) {
            throw new Exception( "Bean with primary key: '" + primaryKey +
                                 "' not found in home: '" +
                                 getEJBHome() +
                                 "' and therefore wasn't updated" );
         }
      } catch ( SQLException exc ) {
         IpaddrAssetPK primaryKey = (IpaddrAssetPK)primaryKeyObj;
         // An insert can fail with an SQLException for reasons other than a duplicate key, so
         // refresh is used as a probe. If refresh throws for any reason, the original SQLException
         // is rethrown unchanged. If refresh succeeds, the row exists and the failure becomes a
         // DuplicateKeyException. For example, inserting a key whose row is already present makes
         // the insert fail, refresh reads that row, and the caller gets DuplicateKeyException. A
         // successful probe also overwrites beanObj's fields with the stored row's values.
         try	{
            // try to refresh to see if the bean exists. If it does not exist, don't mask the error
            // that caused this problem.
            refresh( primaryKeyObj, beanObj );
         } catch ( KeyNotFoundException excNotFound ) {
            throw exc;
         } catch ( Exception excRefresh ) {
            throw exc;
         }

         throw new DuplicateKeyException( "Bean with primary key: '" +
                                          primaryKey + "' already exists in home '" +
                                          getEJBHome() + "'" );

      } finally {
         // Runs on success and on every failure path, including the rethrows above, so the
         // connection and statement are always handed back. No result set is open here, hence the
         // null.
         releaseResources( conn, pstmt, null );
      }
	
   }

   /**
    * Returns the same context it was given, once the row for its key and bean has been inserted.
    */
   public EJBContext create( EJBContext ctx ) throws Exception
   {
      create( ctx.getPrimaryKey(), ctx.getBean() );
      return ctx;
   }

   /**
    * Returns true when at least one row matches all three key columns. A SQL NULL never satisfies
    * "=", so a null key part reaches this query through setFieldNull and the result depends on how
    * that call binds it.
    */
   public boolean exists(Object primaryKeyObj) throws Exception
   {
      Connection conn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try {
         IpaddrAssetPK primaryKey = (IpaddrAssetPK)primaryKeyObj;
         conn = getConnection();
         pstmt = conn.prepareStatement( "select domain, subnetAssetID, addr from ipaddrassets where domain = ? AND subnetassetid = ? AND addr = ?" );

         if ( !setFieldNull( primaryKey.domain, "domain", 1, pstmt ) ) pstmt.setString( 1, primaryKey.domain );
         if ( !setFieldNull( primaryKey.subnetAssetID, "subnetAssetID", 2, pstmt ) ) pstmt.setString( 2, primaryKey.subnetAssetID );
         if ( !setFieldNull( primaryKey.addr, "addr", 3, pstmt ) ) pstmt.setString( 3, primaryKey.addr );

         rs = pstmt.executeQuery();
         return rs.next();
      } finally {
         releaseResources( conn, pstmt, rs );
      }	
   }

   /**
    * Returns every row of the table, because the condition (0 = 0) is always true. The finders
    * share one three-stage shape. A failure to get a connection and a failure to prepare or
    * execute the statement each release resources and become a FinderException. Errors while
    * converting rows are mapped in the third stage.
    */
   public java.util.Enumeration findAll() throws FinderException, java.rmi.RemoteException
   {
      Connection conn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      String sql = null;
      try
      {
         conn = getConnection();
         sql = "SELECT domain, subnetassetid, addr, accountname, labname, machineid, nicid, assetid FROM ipaddrassets  WHERE (0 = 0)";
      }
      catch (Exception e)
      {
         releaseResources( conn, pstmt, rs );
         throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
      }
      try
      {
         pstmt = conn.prepareStatement(sql);
         rs = pstmt.executeQuery();
      }
      catch (SQLException e)
      {
         releaseResources( conn, pstmt, rs );
         throw new FinderException("Exception preparing or executing statement: '" +
                                   sql + "'" + PlatformConstants.EOL +
                                   StackTraceUtils.throwable2StackTrace(e));
      }
      try
      {
         // resultSetToEnum reads every row before the finally block releases the result set, so
         // the returned enumeration holds EJB objects, not a live cursor.
         return resultSetToEnum(rs);
      }
      catch (RemoteException re)
      {
         // RemoteException and FinderException are rethrown as they are. Any other exception from
         // the row conversion is wrapped in a FinderException that carries its stack trace.
         throw re;
      }
      catch (FinderException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new FinderException("Exception executing finder: " +
                                   StackTraceUtils.throwable2StackTrace(e));
      }
      finally
      {
         releaseResources( conn, pstmt, rs );
      }
   }

   /**
    * Selects the rows whose assetid equals p_assetID; the long is bound directly, so it cannot be
    * null. No matching rows gives an empty enumeration.
    */
   public java.util.Enumeration findAllForAsset(long p_assetID) throws FinderException, java.rmi.RemoteException
   {
      Connection conn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      String sql = null;
      try
      {
         conn = getConnection();
         sql = "SELECT domain, subnetassetid, addr, accountname, labname, machineid, nicid, assetid FROM ipaddrassets  WHERE (? = assetid)";
      }
      catch (Exception e)
      {
         releaseResources( conn, pstmt, rs );
         throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
      }
      try
      {
         pstmt = conn.prepareStatement(sql);
         pstmt.setLong( 1, p_assetID );
         rs = pstmt.executeQuery();
      }
      catch (SQLException e)
      {
         releaseResources( conn, pstmt, rs );
         throw new FinderException("Exception preparing or executing statement: '" +
                                   sql + "'" + PlatformConstants.EOL +
                                   StackTraceUtils.throwable2StackTrace(e));
      }
      try
      {
         return resultSetToEnum(rs);
      }
      catch (RemoteException re)
      {
         throw re;
      }
      catch (FinderException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new FinderException("Exception executing finder: " +
                                   StackTraceUtils.throwable2StackTrace(e));
      }
      finally
      {
         releaseResources( conn, pstmt, rs );
      }
   }

   /**
    * Selects the rows of one NIC: all four of accountname, labname, machineid and nicid must
    * match. A null string argument is bound as SQL NULL VARCHAR, and "? = column" is never true
    * for NULL in SQL, so a null accountName or labName matches no rows.
    */
   public java.util.Enumeration findAllForNIC(String p_accountName, String p_labName, long p_machineID, long p_nicID) throws FinderException, java.rmi.RemoteException
   {
      Connection conn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      String sql = null;
      try
      {
         conn = getConnection();
         sql = "SELECT domain, subnetassetid, addr, accountname, labname, machineid, nicid, assetid FROM ipaddrassets  WHERE ((? = accountname) AND (? = labname) AND (? = machineid) AND (? = nicid))";
      }
      catch (Exception e)
      {
         releaseResources( conn, pstmt, rs );
         throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
      }
      try
      {
         pstmt = conn.prepareStatement(sql);
         
         if (p_accountName == null) { pstmt.setNull( 1, Types.VARCHAR ); } else { pstmt.setString( 1, p_accountName ); }
         if (p_labName == null) { pstmt.setNull( 2, Types.VARCHAR ); } else { pstmt.setString( 2, p_labName ); }
         pstmt.setLong( 3, p_machineID );
         pstmt.setLong( 4, p_nicID );
         rs = pstmt.executeQuery();
      }
      catch (SQLException e)
      {
         releaseResources( conn, pstmt, rs );
         throw new FinderException("Exception preparing or executing statement: '" +
                                   sql + "'" + PlatformConstants.EOL +
                                   StackTraceUtils.throwable2StackTrace(e));
      }
      try
      {
         return resultSetToEnum(rs);
      }
      catch (RemoteException re)
      {
         throw re;
      }
      catch (FinderException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new FinderException("Exception executing finder: " +
                                   StackTraceUtils.throwable2StackTrace(e));
      }
      finally
      {
         releaseResources( conn, pstmt, rs );
      }
   }

   /**
    * Selects the rows of one subnet asset by domain and subnetassetid, with the same null binding
    * as findAllForNIC. A null argument therefore yields an empty enumeration, not the rows whose
    * column is NULL.
    */
   public java.util.Enumeration findAllInSubnetAsset(String p_domain, String p_subnetAssetID) throws FinderException, java.rmi.RemoteException
   {
      Connection conn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      String sql = null;
      try
      {
         conn = getConnection();
         sql = "SELECT domain, subnetassetid, addr, accountname, labname, machineid, nicid, assetid FROM ipaddrassets  WHERE ((? = domain) AND (? = subnetassetid))";
      }
      catch (Exception e)
      {
         releaseResources( conn, pstmt, rs );
         throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
      }
      try
      {
         pstmt = conn.prepareStatement(sql);
         
         if (p_domain == null) { pstmt.setNull( 1, Types.VARCHAR ); } else { pstmt.setString( 1, p_domain ); }
         if (p_subnetAssetID == null) { pstmt.setNull( 2, Types.VARCHAR ); } else { pstmt.setString( 2, p_subnetAssetID ); }
         rs = pstmt.executeQuery();
      }
      catch (SQLException e)
      {
         releaseResources( conn, pstmt, rs );
         throw new FinderException("Exception preparing or executing statement: '" +
                                   sql + "'" + PlatformConstants.EOL +
                                   StackTraceUtils.throwable2StackTrace(e));
      }
      try
      {
         return resultSetToEnum(rs);
      }
      catch (RemoteException re)
      {
         throw re;
      }
      catch (FinderException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new FinderException("Exception executing finder: " +
                                   StackTraceUtils.throwable2StackTrace(e));
      }
      finally
      {
         releaseResources( conn, pstmt, rs );
      }
   }

   /**
    * Matches on addr alone, which is only one of the three key columns, so the enumeration can
    * hold several beans that share an address under different domains or subnet assets.
    */
   public java.util.Enumeration findByIpaddr(String p_addr) throws FinderException, java.rmi.RemoteException
   {
      Connection conn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      String sql = null;
      try
      {
         conn = getConnection();
         sql = "SELECT domain, subnetassetid, addr, accountname, labname, machineid, nicid, assetid FROM ipaddrassets  WHERE (? = addr)";
      }
      catch (Exception e)
      {
         releaseResources( conn, pstmt, rs );
         throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
      }
      try
      {
         pstmt = conn.prepareStatement(sql);
         
         if (p_addr == null) { pstmt.setNull( 1, Types.VARCHAR ); } else { pstmt.setString( 1, p_addr ); }
         rs = pstmt.executeQuery();
      }
      catch (SQLException e)
      {
         releaseResources( conn, pstmt, rs );
         throw new FinderException("Exception preparing or executing statement: '" +
                                   sql + "'" + PlatformConstants.EOL +
                                   StackTraceUtils.throwable2StackTrace(e));
      }
      try
      {
         return resultSetToEnum(rs);
      }
      catch (RemoteException re)
      {
         throw re;
      }
      catch (FinderException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new FinderException("Exception executing finder: " +
                                   StackTraceUtils.throwable2StackTrace(e));
      }
      finally
      {
         releaseResources( conn, pstmt, rs );
      }
   }

   /**
    * Tries the finder cache before the database. On a miss it creates a new context and loads the
    * bean's row by key, then calls ejbLoad and tries to insert the context into the cache. The
    * context returned by that insertion is the one whose EJB object is used.
    */
   public IpaddrAssetDesc findByPrimaryKey(IpaddrAssetPK key) throws FinderException, java.rmi.RemoteException
   {
      ((EJBHomeImpl)getEJBHome()).checkIfActive();
      BaseEJBContext ctx = null;
      IpaddrAssetDesc obj = null;

      // This check sits outside the try, so a null key escapes as a plain FinderException and is
      // not turned into an ObjectNotFoundException.
      if( key == null )
         throw new FinderException( "Primary key cannot be null" );
      Thread currentThread = Thread.currentThread();
      try
      {
         ctx = getFinderContext( key,  currentThread );
         //If the bean was not in the finder cache
         if( ctx == null )
         {
            // A missing row makes refreshByPrimaryKey throw KeyNotFoundException, which the catch
            // below reports as ObjectNotFoundException.
            ctx = (BaseEJBContext) createNewCtx( key );
            loadByPrimaryKey( ctx );
            ((EntityBean)ctx.getBean()).ejbLoad();
            //Bean was loaded from the database for the first time so no refresh is needed.
            //The ejbLoad was invoked though.
            ctx.setNeedsRefresh( false );
            // The assignment matters because the cache insertion may hand back a different context
            // than the one just loaded. The EJB object is taken from whichever context it returns.
            ctx = attemptFinderCtxCacheInsertion( ctx, currentThread, key );
         }
         obj = (IpaddrAssetDesc) ctx.getEJBObject();
      }
      catch (FinderException e)
      {
         // All failures inside the try end as ObjectNotFoundException. Only the last catch adds
         // the home and the stack trace to the message.
         throw new ObjectNotFoundException( "Could not find EJB with primary key " +
                                            key );
      }
      catch (KeyNotFoundException e)
      {
         throw new ObjectNotFoundException( "Could not find EJB with primary key " +
                                            key );
      }
      catch (Exception e)
      {
         throw new ObjectNotFoundException( "Exception raised while finding bean with primary key: '" +
                                            key + "' in home: '" +
                                            getEJBHome() + "'" + PlatformConstants.EOL +
                                            StackTraceUtils.throwable2StackTrace(e) );
      }
      finally
      {
         // Released on every path once a context was obtained; if getFinderContext threw before
         // assigning ctx, nothing is released.
         if (ctx != null) releaseEJBContext( ctx, currentThread );
      }
      return obj;
   }

   /**
    * The cast throws ClassCastException for a key that is not an IpaddrAssetPK, before any lookup
    * happens.
    */
   public EJBObject findByPrimaryKey(Object primaryKeyObj) throws FinderException, java.rmi.RemoteException
   {
      return (EJBObject) findByPrimaryKey( (IpaddrAssetPK) primaryKeyObj );
   }

   /**
    * Reloads the bean in the context from its row; a missing row surfaces as KeyNotFoundException
    * from refresh.
    */
   public EJBContext load(EJBContext ctx) throws Exception
   {
      refresh( ctx.getPrimaryKey(), ctx.getBean() );
      return ctx;
   }

   /**
    * Used by findByPrimaryKey on a cache miss. It runs the same select on the same columns as
    * load, through refreshByPrimaryKey.
    */
   public EJBContext loadByPrimaryKey(EJBContext ctx) throws Exception
   {
      refreshByPrimaryKey( ctx.getPrimaryKey(), ctx.getBean() );
      return ctx;
   }

   /**
    * Reads the row for the key and copies all eight columns into the bean, the key columns
    * included, so the bean's key fields end up equal to the stored row. No row throws
    * KeyNotFoundException; create relies on that to tell a duplicate insert from other SQL errors.
    */
   public void refresh(Object primaryKeyObj, Object beanObj) throws Exception
   {
      Connection conn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try {
         IpaddrAssetPK primaryKey = (IpaddrAssetPK)primaryKeyObj;
         IpaddrAssetDescBean bean = (IpaddrAssetDescBean)beanObj;
         conn = getConnection();
         pstmt = conn.prepareStatement( "select domain, subnetassetid, addr, accountname, labname, machineid, nicid, assetid from  ipaddrassets where domain = ? AND subnetassetid = ? AND addr = ?" );

         if ( !setFieldNull( primaryKey.domain, "domain", 1, pstmt ) ) pstmt.setString( 1, primaryKey.domain );
         if ( !setFieldNull( primaryKey.subnetAssetID, "subnetAssetID", 2, pstmt ) ) pstmt.setString( 2, primaryKey.subnetAssetID );
         if ( !setFieldNull( primaryKey.addr, "addr", 3, pstmt ) ) pstmt.setString( 3, primaryKey.addr );

         rs = pstmt.executeQuery();
         if ( rs.next() ) {
            bean.domain = rs.getString( 1 ); if ( rs.wasNull() ) bean.domain = null;
            bean.subnetAssetID = rs.getString( 2 ); if ( rs.wasNull() ) bean.subnetAssetID = null;
            bean.addr = rs.getString( 3 ); if ( rs.wasNull() ) bean.addr = null;
            bean.accountName = rs.getString( 4 ); if ( rs.wasNull() ) bean.accountName = null;
            bean.labName = rs.getString( 5 ); if ( rs.wasNull() ) bean.labName = null;
            // getLong returns 0 for SQL NULL, so a NULL in machineid, nicid or assetid reaches the
            // bean as 0.
            bean.machineID = rs.getLong( 6 );
            bean.nicID = rs.getLong( 7 );
            bean.assetID = rs.getLong( 8 );
         } else {
            throw new KeyNotFoundException( "Bean with primary key: '" +
                                            primaryKey + "' not found in home: '" +
                                            getEJBHome() + "'" );
         }
      } finally {
         releaseResources( conn, pstmt, rs );
      }
   }

   /**
    * Same query and field copying as refresh; findByPrimaryKey calls it through loadByPrimaryKey
    * when a bean is first loaded.
    */
   public void refreshByPrimaryKey(Object primaryKeyObj, Object beanObj) throws Exception
   {
      Connection conn = null;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try {
         IpaddrAssetPK primaryKey = (IpaddrAssetPK)primaryKeyObj;
         IpaddrAssetDescBean bean = (IpaddrAssetDescBean)beanObj;
         conn = getConnection();
         pstmt = conn.prepareStatement( "select domain, subnetassetid, addr, accountname, labname, machineid, nicid, assetid from  ipaddrassets where domain = ? AND subnetassetid = ? AND addr = ? " );

         if ( !setFieldNull( primaryKey.domain, "domain", 1, pstmt ) ) pstmt.setString( 1, primaryKey.domain );
         if ( !setFieldNull( primaryKey.subnetAssetID, "subnetAssetID", 2, pstmt ) ) pstmt.setString( 2, primaryKey.subnetAssetID );
         if ( !setFieldNull( primaryKey.addr, "addr", 3, pstmt ) ) pstmt.setString( 3, primaryKey.addr );

         rs = pstmt.executeQuery();
         if ( rs.next() ) {
            bean.domain = rs.getString( 1 ); if ( rs.wasNull() ) bean.domain = null;
            bean.subnetAssetID = rs.getString( 2 ); if ( rs.wasNull() ) bean.subnetAssetID = null;
            bean.addr = rs.getString( 3 ); if ( rs.wasNull() ) bean.addr = null;
            bean.accountName = rs.getString( 4 ); if ( rs.wasNull() ) bean.accountName = null;
            bean.labName = rs.getString( 5 ); if ( rs.wasNull() ) bean.labName = null;
            bean.machineID = rs.getLong( 6 );
            bean.nicID = rs.getLong( 7 );
            bean.assetID = rs.getLong( 8 );
         } else {
            throw new KeyNotFoundException( "Bean with primary key: '" +
                                            primaryKey + "' not found in home: '" +
                                            getEJBHome() + "'" );
         }
      } finally {
         releaseResources( conn, pstmt, rs );
      }
   }

   /**
    * Deletes the row for the key. Zero rows deleted throws KeyNotFoundException, so removing a
    * bean that is already gone is an error, not a silent success.
    */
   public void remove(Object primaryKeyObj) throws Exception
   {
      Connection conn = null;
      PreparedStatement pstmt = null;
      try {
         IpaddrAssetPK primaryKey = (IpaddrAssetPK)primaryKeyObj;
         conn = getConnection();
         pstmt = conn.prepareStatement( "delete from ipaddrassets where domain = ? AND subnetassetid = ? AND addr = ?" );

         if ( !setFieldNull( primaryKey.domain, "domain", 1, pstmt ) ) pstmt.setString( 1, primaryKey.domain );
         if ( !setFieldNull( primaryKey.subnetAssetID, "subnetAssetID", 2, pstmt ) ) pstmt.setString( 2, primaryKey.subnetAssetID );
         if ( !setFieldNull( primaryKey.addr, "addr", 3, pstmt ) ) pstmt.setString( 3, primaryKey.addr );

         if ( pstmt.executeUpdate() == 0 ) {
            throw new KeyNotFoundException( "Bean with primary key: '" +
                                            primaryKey + "' not found in home: '" +
                                            getEJBHome() + "'" );
         }
      } finally {
         releaseResources( conn, pstmt, null );
      }	
   }

   /**
    * Takes the key from the context; the cast to Object makes the call go to the key-based
    * overload instead of back to this one.
    */
   public void remove(EJBContext ctx) throws Exception
   {
      remove( (Object) ctx.getPrimaryKey() );
   }

   /**
    * Builds an ArrayList of EJB objects from the rows, following the same steps as
    * resultSetToEnum. A null result set gives an empty list.
    */
   public Collection resultSetToCollection(ResultSet rs) throws Exception
   {
      Thread currentThread = Thread.currentThread();
      ArrayList collection = new ArrayList();
      if (rs == null) return collection;
      BaseEJBContext ctx = null;
      try
      {
         IpaddrAssetPK pk = null;
         // Only columns 1 to 3 are read to form the key. The remaining columns are read only when
         // a cached bean has to be refilled, and then from the current row.
         while (rs.next())
         {
            pk = new IpaddrAssetPK();
            pk.domain = rs.getString( 1 ); if ( rs.wasNull() ) pk.domain = null;
            pk.subnetAssetID = rs.getString( 2 ); if ( rs.wasNull() ) pk.subnetAssetID = null;
            pk.addr = rs.getString( 3 ); if ( rs.wasNull() ) pk.addr = null;
            ctx = null;
            try
            {
               // getEJBContext supplies the context for this key and this thread. The bean is
               // overwritten with the row only when its context is cached and flagged for refresh;
               // any other context is left as it is, and only its EJB object is collected.
               ctx = (BaseEJBContext) getEJBContext( pk, currentThread );
               if (ctx.isCached())
               {
                  if (ctx.getNeedsRefresh())
                  {
                     IpaddrAssetDescBean bean = (IpaddrAssetDescBean) ctx.getBean();
                     bean.domain = pk.domain;
                     bean.subnetAssetID = pk.subnetAssetID;
                     bean.addr = pk.addr;
                     bean.accountName = rs.getString( 4 ); if ( rs.wasNull() ) bean.accountName = null;
                     bean.labName = rs.getString( 5 ); if ( rs.wasNull() ) bean.labName = null;
                     bean.machineID = rs.getLong( 6 );
                     bean.nicID = rs.getLong( 7 );
                     bean.assetID = rs.getLong( 8 );
                     ((EntityBean)ctx.getBean()).ejbLoad();
                     ctx.setNeedsRefresh( false );
                  }
               }
               collection.add( ctx.getEJBObject() );
            }
            finally
            {
               // Each row's context is released before the next row is read, including when that
               // row fails, so contexts are never held across iterations.
               if (ctx != null) releaseEJBContext( ctx, currentThread );
            }
         }
      }
      catch (SQLException e)
      {
         // Only SQL errors are wrapped here. Other exceptions, such as those from getEJBContext or
         // ejbLoad, propagate as they are; the finder methods catch them and map them.
         throw new FinderException("Exception while using result set: '" +
                                   rs + "'" + PlatformConstants.EOL + 
                                   StackTraceUtils.throwable2StackTrace(e));
      }
      return collection;
   }

   /**
    * Called by every finder. It has the same loop as resultSetToCollection but fills an
    * EJBObjectCollection, which is returned as the Enumeration.
    */
   public Enumeration resultSetToEnum(ResultSet rs) throws Exception
   {
      Thread currentThread = Thread.currentThread();
      EJBObjectCollection collection = new EJBObjectCollection();
      BaseEJBContext ctx = null;
      try
      {
         IpaddrAssetPK pk = null;
         while (rs.next())
         {
            pk = new IpaddrAssetPK();
            pk.domain = rs.getString( 1 ); if ( rs.wasNull() ) pk.domain = null;
            pk.subnetAssetID = rs.getString( 2 ); if ( rs.wasNull() ) pk.subnetAssetID = null;
            pk.addr = rs.getString( 3 ); if ( rs.wasNull() ) pk.addr = null;
            ctx = null;
            try
            {
               ctx = (BaseEJBContext) getEJBContext( pk, currentThread );
               if (ctx.isCached())
               {
                  if (ctx.getNeedsRefresh())
                  {
                     IpaddrAssetDescBean bean = (IpaddrAssetDescBean) ctx.getBean();
                     bean.domain = pk.domain;
                     bean.subnetAssetID = pk.subnetAssetID;
                     bean.addr = pk.addr;
                     bean.accountName = rs.getString( 4 ); if ( rs.wasNull() ) bean.accountName = null;
                     bean.labName = rs.getString( 5 ); if ( rs.wasNull() ) bean.labName = null;
                     bean.machineID = rs.getLong( 6 );
                     bean.nicID = rs.getLong( 7 );
                     bean.assetID = rs.getLong( 8 );
                     ((EntityBean)ctx.getBean()).ejbLoad();
                     ctx.setNeedsRefresh( false );
                  }
               }
               collection.addElement( ctx.getEJBObject() );
            }
            finally
            {
               if (ctx != null) releaseEJBContext( ctx, currentThread );
            }
         }
      }
      catch (SQLException e)
      {
         throw new FinderException("Exception while using result set: '" +
                                   rs + "'" + PlatformConstants.EOL + 
                                   StackTraceUtils.throwable2StackTrace(e));
      }
      return collection;
   }

   /**
    * The class, field and table arguments are not used. Setup here is only the base setup followed
    * by building the field-to-SQL-type map.
    */
   public void setup( Class beanClass, Field[] beanFields, Hashtable beanCtxTbl ) throws Exception
   {
      baseSetup();
      populateFieldSQLTypeMap();
   }

   /**
    * Runs the superclass setup with the home and descriptor first, then the local setup, which is
    * passed null for the bean fields.
    */
   public void setup(EJBHome home, Class bc, BeanDescriptor desc, Hashtable beanCtxTbl) throws Exception {
      super.setup(home, desc, false);
      setup(bc, null, beanCtxTbl);
		
   }

   /**
    * Writes the bean in the context back to its row and returns the same context.
    */
   public EJBContext store(EJBContext ctx) throws Exception
   {
      update( ctx.getPrimaryKey(), ctx.getBean() );
      return ctx;
   }

   /**
    * Rewrites the five non-key columns of the row matching the key. The key columns themselves are
    * never changed, so a bean whose key fields were altered in memory still updates the row of
    * primaryKeyObj. The five values are bound to indexes 1 to 5 and the key to 6 to 8, in the
    * placeholder order of the statement.
    */
   public void update(Object primaryKeyObj,  Object beanObj) throws Exception
   {
      Connection conn = null;
      PreparedStatement pstmt = null;
      try {
         IpaddrAssetPK primaryKey = (IpaddrAssetPK)primaryKeyObj;
         IpaddrAssetDescBean bean = (IpaddrAssetDescBean)beanObj;
         conn = getConnection();
         pstmt = conn.prepareStatement( "update ipaddrassets set accountname = ?, labname = ?, machineid = ?, nicid = ?, assetid = ? where domain = ? AND subnetassetid = ? AND addr = ?" );
         if ( !setFieldNull( bean.accountName, "accountName", 1, pstmt ) ) pstmt.setString( 1, bean.accountName );
         if ( !setFieldNull( bean.labName, "labName", 2, pstmt ) ) pstmt.setString( 2, bean.labName );
         pstmt.setLong( 3, bean.machineID );
         pstmt.setLong( 4, bean.nicID );
         pstmt.setLong( 5, bean.assetID );
         if ( !setFieldNull( primaryKey.domain, "domain", 6, pstmt ) ) pstmt.setString( 6, primaryKey.domain );
         if ( !setFieldNull( primaryKey.subnetAssetID, "subnetAssetID", 7, pstmt ) ) pstmt.setString( 7, primaryKey.subnetAssetID );
         if ( !setFieldNull( primaryKey.addr, "addr", 8, pstmt ) ) pstmt.setString( 8, primaryKey.addr );

         // No matching row throws KeyNotFoundException; this is how store reports a bean whose row
         // was deleted.
         if ( pstmt.executeUpdate() == 0 ) {
            throw new KeyNotFoundException( "Bean with primary key: '" +
                                            primaryKey + "' not found in home: '" +
                                            getEJBHome() + "'" );
         }
      } finally {
         // Cleanup errors are ignored here, so a failure while closing cannot replace the outcome
         // of the update or its exception.
         try	{
            if ( pstmt != null )
               pstmt.close();
            releaseConnection( conn );
         } catch ( Exception exc ) {
            /* nothing to do now */
         }		
      }
   }

}
