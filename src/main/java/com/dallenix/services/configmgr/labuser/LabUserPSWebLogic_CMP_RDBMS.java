/*
 * Persists LabUser entity beans in the labusers table over JDBC for the WebLogic CMP runtime. Rows
 * are keyed by the three string columns accountname, labname and login, and capabilities and
 * version are the only other columns. The EJBContext entry points create, load, loadByPrimaryKey,
 * store and remove take the context's primary key and bean and pass them to the object-based
 * create, refresh, refreshByPrimaryKey, update and remove. Each of those opens a connection, runs
 * one prepared statement and releases it in a finally block. The finders select all five columns
 * in a fixed order and hand the ResultSet to resultSetToEnum, which turns each row into an EJB
 * object through the per-thread context calls of the base class.
 */
package com.dallenix.services.configmgr.labuser;

import com.dallenix.zcil.elements.LabUserPK;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
import weblogic.ejb.pstore.KeyNotFoundException;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Implements LabUserPS on top of PSRdbms_Base, whose inherited getConnection, releaseResources,
 * setFieldNull and context-cache methods every statement and finder below relies on.
 */
public class LabUserPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements LabUserPS
{
  /**
   * Does nothing, because no method keeps a connection or statement open between calls.
   */
  public void close()
    throws Exception
  {
  }

  /**
   * Inserts one row for the key and bean. paramObject1 must be a LabUserPK and paramObject2 a
   * LabUserBean, or the casts throw ClassCastException. Key parts go in positions 1 to 3 and
   * capabilities and version in 4 and 5, matching the column list of the INSERT.
   */
  public void create(Object paramObject1, Object paramObject2)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    try
    {
      LabUserPK labUserPK = (LabUserPK)paramObject1;
      LabUserBean labUserBean = (LabUserBean)paramObject2;

      // Set up and execute the statement.
      connection = getConnection();
      // Each key part is bound with setString only when setFieldNull returns false; when it
      // returns true, that parameter has already been dealt with by setFieldNull.
      preparedstatement = connection.prepareStatement("insert into labusers (accountname, labname, login, capabilities, version) values (?, ?, ?, ?, ?)");
        // Set the primary key fields
    if (!setFieldNull(labUserPK.accountName, "accountName", 1, preparedstatement))
      preparedstatement.setString(1, labUserPK.accountName);
    if (!setFieldNull(labUserPK.labName, "labName", 2, preparedstatement))
      preparedstatement.setString(2, labUserPK.labName);
    if (!setFieldNull(labUserPK.login, "login", 3, preparedstatement))
      preparedstatement.setString(3, labUserPK.login);
    preparedstatement.setLong(4, labUserBean.capabilities);
    preparedstatement.setInt(5, labUserBean.version);
      // An INSERT that succeeds affects one row, and any other count becomes a plain Exception
      // rather than a duplicate-key error.
      if(preparedstatement.executeUpdate() != 1)
      {
        throw new Exception( "Bean with primary key: '" + labUserPK + "' not found in home: '" + this.getEJBHome() + "' and therefore wasn't updated");
      }
    }
    catch(SQLException sqlexception)
    {
      // A failed insert may mean the key already exists, so refresh probes for the row. If the row
      // loads, the failure becomes DuplicateKeyException, and the bean has then been overwritten
      // with the stored values. If refresh throws anything, including KeyNotFoundException for a
      // missing row, the original SQLException is rethrown instead.
      LabUserPK labUserPK = (LabUserPK)paramObject1;
      try
      {
        refresh(paramObject1, paramObject2);
      }
      catch(KeyNotFoundException keynotfoundexception)
      {
        throw sqlexception;
      }
      catch(Exception exception)
      {
        throw sqlexception;
      }

      throw new DuplicateKeyException( "Bean with primary key: '" + labUserPK + "' already exists in home '" + this.getEJBHome()  + "'");
    }
    finally
    {
      releaseResources(connection, preparedstatement, null);
    }
  }

  /**
   * Inserts the row for the context's key and bean and returns the same context unchanged.
   */
  public EJBContext create(EJBContext ejbcontext)
    throws Exception
  {
    Object obj = ejbcontext.getPrimaryKey();
    create(obj, ejbcontext.getBean());
    return ejbcontext;
  }

  /**
   * Reports whether any row has the given three-part key. Only next() is checked, so the selected
   * values are never read.
   */
  public boolean exists(Object paramObject)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    try
    {
      LabUserPK labUserPK= (LabUserPK)paramObject;

      // Set up and execute the statement.
      connection = getConnection();
      preparedstatement = connection.prepareStatement("select accountName, labName, login from labusers where accountname = ? AND labname = ? AND login = ?");
    // Set the primary key fields
    if (!setFieldNull( labUserPK.accountName, "accountName", 1, preparedstatement))
      preparedstatement.setString(1, labUserPK.accountName);
    if (!setFieldNull( labUserPK.labName, "labName", 2, preparedstatement))
      preparedstatement.setString(2, labUserPK.labName);
    if (!setFieldNull( labUserPK.login, "login", 3, preparedstatement))
      preparedstatement.setString(3, labUserPK.login);
        resultset = preparedstatement.executeQuery();
      // next() is false on an empty result, so a missing key yields false rather than an
      // exception; SQL errors still reach the caller after the finally block releases resources.
      return resultset.next();
    }
    finally
    {
      releaseResources(connection, preparedstatement, resultset);
    }
  }

  /**
   * Returns every row as a LabUser EJB object. Like the other finders it fails in three stages:
   * connection, prepare or execute, and conversion. Each stage becomes a FinderException carrying
   * the stack trace, except that RemoteException and FinderException from conversion pass through
   * unchanged.
   */
  public Enumeration findAll()
    throws FinderException, RemoteException
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    // The column order must not change, because the conversion reads by index: 1 to 3 form the
    // key, 4 is capabilities and 5 is version.
    String sql= "SELECT accountname, labname, login, capabilities, version FROM labusers ";
      sql += " WHERE ";
      sql += "(";
      // 0 = 0 is true for every row, so this WHERE clause filters nothing while keeping the same
      // shape as the other finders.
      sql += "0 = 0";
      sql += ")";
    try
    {
      connection = this.getConnection();
    }
    catch(Exception exception)
    {
      // Resources are released here before throwing, because the finally block below only covers
      // the conversion stage.
      releaseResources(connection, preparedstatement, resultset);
      throw new FinderException( "Couldn't get connection: " +  StackTraceUtils.throwable2StackTrace(exception));
    }

    // Create the PreparedStatement and execute the query
    try
    {
      preparedstatement = connection.prepareStatement(sql);
        resultset = preparedstatement.executeQuery();
    }
    catch(SQLException sqlexception)
    {
      releaseResources(connection, preparedstatement, resultset);
      throw new FinderException(
        "Exception preparing or executing statement: '" + sql + "'" +
         PlatformConstants.EOL +  StackTraceUtils.throwable2StackTrace(sqlexception));
    }

    // Convert returned values to java Enumeration
    try
    {
      // The result set is read to the end inside this call, so every EJB object is built before
      // the finally block releases the cursor.
      return resultSetToEnum(resultset);
    }
    catch(RemoteException remoteexception)
    {
      throw remoteexception;
    }catch(FinderException findexception)
    {
      throw findexception;
    }catch(Exception exception1)
    {
      throw new FinderException( "Exception executing finder: " +  StackTraceUtils.throwable2StackTrace(exception1));
    }
    finally {
      releaseResources(connection, preparedstatement, resultset);
    }
  }

  /**
   * Finds all rows whose accountname equals the argument, one EJB object per row.
   */
  public Enumeration findByAccountName(String paramString)
    throws FinderException, RemoteException
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    String sql= "SELECT accountname, labname, login, capabilities, version FROM labusers ";
      sql += " WHERE ";
      sql += "(";
      sql += "accountname = ?";
      sql += ")";
    try
    {
      connection = this.getConnection();
    }
    catch(Exception exception)
    {
      releaseResources(connection, preparedstatement, resultset);
      throw new FinderException( "Couldn't get connection: " +  StackTraceUtils.throwable2StackTrace(exception));
    }

    // Create the PreparedStatement and execute the query
    try
    {
      preparedstatement = connection.prepareStatement(sql);
      // 12 is java.sql.Types.VARCHAR. Under standard SQL, accountname = NULL is never true, so a
      // null argument gives an empty enumeration rather than the rows with a null account name.
      if (paramString == null)
        preparedstatement.setNull(1,12);
      else
        preparedstatement.setString(1, paramString);
        resultset = preparedstatement.executeQuery();
    }
    catch(SQLException sqlexception)
    {
      releaseResources(connection, preparedstatement, resultset);
      throw new FinderException(
        "Exception preparing or executing statement: '" + sql + "'" +
         PlatformConstants.EOL +  StackTraceUtils.throwable2StackTrace(sqlexception));
    }

    // Convert returned values to java Enumeration
    try
    {
      return resultSetToEnum(resultset);
    }
    catch(RemoteException remoteexception)
    {
      throw remoteexception;
    }catch(FinderException findexception)
    {
      throw findexception;
    }catch(Exception exception1)
    {
      throw new FinderException( "Exception executing finder: " +  StackTraceUtils.throwable2StackTrace(exception1));
    }
    finally {
      releaseResources(connection, preparedstatement, resultset);
    }
  }

  /**
   * Finds every user of one lab in one account. The account is bound to position 1 and the lab to
   * position 2, in the order the placeholders appear in the WHERE clause.
   */
  public Enumeration findByLabName(String accountName, String labName)
    throws FinderException, RemoteException
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    String sql= "SELECT accountname, labname, login, capabilities, version FROM labusers ";
      sql += " WHERE ";
      sql += "(";
      sql += "(accountname = ?)";
      sql += " AND ";
      sql += "(labname = ?)";
      sql += ")";
    try
    {
      connection = this.getConnection();
    }
    catch(Exception exception)
    {
      releaseResources(connection, preparedstatement, resultset);
      throw new FinderException( "Couldn't get connection: " +  StackTraceUtils.throwable2StackTrace(exception));
    }

    // Create the PreparedStatement and execute the query
    try
    {
      preparedstatement = connection.prepareStatement(sql);
      if (accountName == null)
        preparedstatement.setNull(1,12);
      else
        preparedstatement.setString(1, accountName);
      // Each argument is checked for null on its own, so one can be bound as a VARCHAR null while
      // the other holds a real value.
      if (labName == null)
        preparedstatement.setNull(2,12);
      else
        preparedstatement.setString(2, labName);
        resultset = preparedstatement.executeQuery();
    }
    catch(SQLException sqlexception)
    {
      releaseResources(connection, preparedstatement, resultset);
      throw new FinderException(
        "Exception preparing or executing statement: '" + sql + "'" +
         PlatformConstants.EOL +  StackTraceUtils.throwable2StackTrace(sqlexception));
    }

    // Convert returned values to java Enumeration
    try
    {
      return resultSetToEnum(resultset);
    }
    catch(RemoteException remoteexception)
    {
      throw remoteexception;
    }catch(FinderException findexception)
    {
      throw findexception;
    }catch(Exception exception1)
    {
      throw new FinderException( "Exception executing finder: " +  StackTraceUtils.throwable2StackTrace(exception1));
    }
    finally {
      releaseResources(connection, preparedstatement, resultset);
    }
  }

  /**
   * Returns the EJB object for one key. It reuses a context that getFinderContext already holds
   * for this thread, and otherwise loads the row from the database into a new context.
   */
  public LabUser findByPrimaryKey(LabUserPK labUserPK)
    throws FinderException, RemoteException
  {
    // Refuse to find when the home is no longer active
    ((EJBHomeImpl)this.getEJBHome()).checkIfActive();
    // The activity check and this null check sit outside the try, so their exceptions reach the
    // caller directly and are not turned into ObjectNotFoundException.
    if(labUserPK == null) {
      throw new FinderException("Primary key cannot be null");
    }

    BaseEJBContext ejbcontext = null;
    Thread thread = Thread.currentThread();
    try
    {
      // A non-null context from this lookup is returned as it is, without reloading from the
      // database.
      ejbcontext = getFinderContext(labUserPK, thread);
      if(null == ejbcontext) {
        ejbcontext = createNewCtx(labUserPK);
        // loadByPrimaryKey goes through refreshByPrimaryKey, which throws KeyNotFoundException
        // when no row matches; that is caught below and reported as ObjectNotFoundException.
        loadByPrimaryKey(ejbcontext);
        ((EntityBean)ejbcontext.getBean()).ejbLoad();
        // The bean has just been filled from the row and ejbLoad has run, so the context is marked
        // current before it is offered to the cache.
        ejbcontext.setNeedsRefresh(false);
        // The insertion returns the context to use, and it replaces the local one; the finally
        // block then releases whichever context this variable holds.
        ejbcontext = attemptFinderCtxCacheInsertion(ejbcontext, thread, labUserPK);
      }
      return (LabUser) ejbcontext.getEJBObject();
    }
    catch(FinderException ex)
    {
      // ObjectNotFoundException extends FinderException, so callers that catch FinderException
      // handle every failure of this lookup the same way.
      throw new ObjectNotFoundException("Could not find EJB with primary key " + labUserPK);
    }
    catch(KeyNotFoundException ex)
    {
      throw new ObjectNotFoundException("Could not find EJB with primary key " + labUserPK);
    }
    catch(Exception ex1)
    {
      // Any other failure, such as a SQLException while loading, is also reported as not found,
      // with the home and the full stack trace in the message.
      throw new ObjectNotFoundException( "Exception raised while finding bean with primary key: '" +
                                              labUserPK + "' in home: '" +
                                              this.getEJBHome() + "'" + PlatformConstants.EOL +
                                             StackTraceUtils.throwable2StackTrace(ex1));
    } finally
    {
      // This runs on success and on failure, so the context taken for this thread is released even
      // when the EJB object is returned normally.
      if(null != ejbcontext) {
        this.releaseEJBContext(ejbcontext, thread);
      }
    }
  }

  /**
   * Untyped entry point for the container. A key that is not a LabUserPK throws ClassCastException
   * before any lookup, while a null key passes the cast and is rejected by the typed overload with
   * FinderException.
   */
  public EJBObject findByPrimaryKey(Object paramObject)
    throws FinderException, RemoteException
  {
    return (EJBObject) this.findByPrimaryKey((LabUserPK)paramObject);
  }

  /**
   * Finds every lab entry of one login within one account, with the account bound to position 1
   * and the login to position 2.
   */
  public Enumeration findByUser(String accountName, String login)
    throws FinderException, RemoteException
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    String sql= "SELECT accountname, labname, login, capabilities, version FROM labusers ";
      sql += " WHERE ";
      sql += "(";
      sql += "(accountname = ?)";
      sql += " AND ";
      sql += "(login = ?)";
      sql += ")";
    try
    {
      connection = this.getConnection();
    }
    catch(Exception exception)
    {
      releaseResources(connection, preparedstatement, resultset);
      throw new FinderException( "Couldn't get connection: " +  StackTraceUtils.throwable2StackTrace(exception));
    }

    // Create the PreparedStatement and execute the query
    try
    {
      preparedstatement = connection.prepareStatement(sql);
      if (accountName == null)
        preparedstatement.setNull(1,12);
      else
        preparedstatement.setString(1, accountName);
      if (login == null)
        preparedstatement.setNull(2,12);
      else
        preparedstatement.setString(2, login);
        resultset = preparedstatement.executeQuery();
    }
    catch(SQLException sqlexception)
    {
      releaseResources(connection, preparedstatement, resultset);
      throw new FinderException(
        "Exception preparing or executing statement: '" + sql + "'" +
         PlatformConstants.EOL +  StackTraceUtils.throwable2StackTrace(sqlexception));
    }

    // Convert returned values to java Enumeration
    try
    {
      return resultSetToEnum(resultset);
    }
    catch(RemoteException remoteexception)
    {
      throw remoteexception;
    }catch(FinderException findexception)
    {
      throw findexception;
    }catch(Exception exception1)
    {
      throw new FinderException( "Exception executing finder: " +  StackTraceUtils.throwable2StackTrace(exception1));
    }
    finally {
      releaseResources(connection, preparedstatement, resultset);
    }
  }

  /**
   * Reloads the context's bean from its row through refresh; a missing row surfaces as
   * KeyNotFoundException.
   */
  public EJBContext load(EJBContext ejbcontext)
    throws Exception
  {
    Object obj = ejbcontext.getPrimaryKey();
    refresh(obj, ejbcontext.getBean());
    return ejbcontext;
  }

  /**
   * Works like load but goes through refreshByPrimaryKey. findByPrimaryKey takes this path when it
   * builds a new context.
   */
  public EJBContext loadByPrimaryKey(EJBContext ejbcontext)
    throws Exception
  {
    Object obj = ejbcontext.getPrimaryKey();
    refreshByPrimaryKey(obj, ejbcontext.getBean());
    return ejbcontext;
  }

  /**
   * Selects the row for the key and copies all five columns into the bean, key fields included, so
   * the bean ends up holding the stored row's values.
   */
  public void refresh(Object paramObject1, Object paramObject2)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    try
    {
      LabUserPK labUserPK = (LabUserPK)paramObject1;
      LabUserBean labUserBean = (LabUserBean)paramObject2;

      // Set up and execute the statement.
      connection = getConnection();
      preparedstatement = connection.prepareStatement("select accountname, labname, login, capabilities, version from  labusers where accountname = ? AND labname = ? AND login = ?");
        // Set the primary key fields
    if (!setFieldNull(labUserPK.accountName, "accountName", 1, preparedstatement))
      preparedstatement.setString(1, labUserPK.accountName);
    if (!setFieldNull(labUserPK.labName, "labName", 2, preparedstatement))
      preparedstatement.setString(2, labUserPK.labName);
    if (!setFieldNull(labUserPK.login, "login", 3, preparedstatement))
      preparedstatement.setString(3, labUserPK.login);
        resultset = preparedstatement.executeQuery();

      // Copy the return values to the object in the cache.
      // If no rows were found, raise a not found exception.
      if( resultset.next() )
      {
        // The key fields are taken from the row returned by the database, not from labUserPK.
        labUserBean.accountName = resultset.getString( 1 );
        if (resultset.wasNull())
          labUserBean.accountName = null;
        labUserBean.labName = resultset.getString( 2 );
        if (resultset.wasNull())
          labUserBean.labName = null;
        labUserBean.login = resultset.getString( 3 );
        if (resultset.wasNull())
          labUserBean.login = null;
        // getLong and getInt return 0 for SQL NULL, and no wasNull check follows, so a NULL
        // capabilities or version loads as 0.
        labUserBean.capabilities = resultset.getLong(4);
        labUserBean.version = resultset.getInt(5);
      } else
      {
        // No row for the key gives KeyNotFoundException. create relies on this to tell a duplicate
        // from another insert failure, and findByPrimaryKey maps it to ObjectNotFoundException.
        throw new KeyNotFoundException( "Bean with primary key: '" + labUserPK +
                                       "' not found in home: '" + this.getEJBHome() + "'");
      }
    }
    finally
    {
      releaseResources(connection, preparedstatement, resultset);
    }
  }

  /**
   * Runs the same query and field copy as refresh; the SQL text differs only by a trailing space,
   * so the two behave the same.
   */
  public void refreshByPrimaryKey(Object paramObject1, Object paramObject2)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    try
    {
      LabUserPK labUserPK = (LabUserPK)paramObject1;
      LabUserBean labUserBean = (LabUserBean)paramObject2;

      // Set up and execute the statement.
      connection = getConnection();
      preparedstatement = connection.prepareStatement("select accountname, labname, login, capabilities, version from  labusers where accountname = ? AND labname = ? AND login = ? ");
        // Set the primary key fields
    if (!setFieldNull(labUserPK.accountName, "accountName", 1, preparedstatement))
      preparedstatement.setString(1, labUserPK.accountName);
    if (!setFieldNull(labUserPK.labName, "labName", 2, preparedstatement))
      preparedstatement.setString(2, labUserPK.labName);
    if (!setFieldNull(labUserPK.login, "login", 3, preparedstatement))
      preparedstatement.setString(3, labUserPK.login);
        resultset = preparedstatement.executeQuery();

      // Copy the return values to the object in the cache.
      // If no rows were found, raise a not found exception.
      if( resultset.next() )
      {
        labUserBean.accountName = resultset.getString( 1 );
        if (resultset.wasNull())
          labUserBean.accountName = null;
        labUserBean.labName = resultset.getString( 2 );
        if (resultset.wasNull())
          labUserBean.labName = null;
        labUserBean.login = resultset.getString( 3 );
        if (resultset.wasNull())
          labUserBean.login = null;
        labUserBean.capabilities = resultset.getLong(4);
        labUserBean.version = resultset.getInt(5);
      } else
      {
        throw new KeyNotFoundException( "Bean with primary key: '" + labUserPK +
                                       "' not found in home: '" + this.getEJBHome() + "'");
      }
    }
    finally
    {
      releaseResources(connection, preparedstatement, resultset);
    }
  }

  /**
   * Deletes the row for the key, binding the three key parts the same way as create and refresh.
   */
  public void remove(Object paramObject)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    try
    {
      LabUserPK labUserPK = (LabUserPK)paramObject;

      // Set up and execute the statement.
      connection = getConnection();
      preparedstatement = connection.prepareStatement("delete from labusers where accountname = ? AND labname = ? AND login = ?");
        // Set the primary key fields
    if (!setFieldNull(labUserPK.accountName, "accountName", 1, preparedstatement))
      preparedstatement.setString(1, labUserPK.accountName);
    if (!setFieldNull(labUserPK.labName, "labName", 2, preparedstatement))
      preparedstatement.setString(2, labUserPK.labName);
    if (!setFieldNull(labUserPK.login, "login", 3, preparedstatement))
      preparedstatement.setString(3, labUserPK.login);
      int updRows = preparedstatement.executeUpdate();
      // Zero deleted rows means the key was not stored, which is reported as KeyNotFoundException;
      // any positive count is accepted.
      if (updRows == 0)
      {
        throw new KeyNotFoundException( "Bean with primary key: '" + labUserPK +
           "' not found in home: '" + this.getEJBHome() + "'");
      }
    }
    finally
    {
      releaseResources(connection, preparedstatement, null);
    }
  }

  /**
   * Deletes using only the context's primary key; the bean's field values are not consulted.
   */
  public void remove(EJBContext ejbcontext)
    throws Exception
  {
    Object obj = ejbcontext.getPrimaryKey();
    remove(obj);
  }

  /**
   * Builds a list of EJB objects, one per row, and returns an empty list for a null result set.
   * For each row, the key is built from columns 1 to 3 and getEJBContext supplies a context for
   * that key on this thread.
   */
  public Collection resultSetToCollection(ResultSet paramResultSet)
    throws Exception
  {
    LabUserPK labUserPK = null;
    BaseEJBContext ejbcontext = null;
    Thread thread = Thread.currentThread();
    ArrayList arraylist = new ArrayList();
    if (paramResultSet == null)
      return arraylist ;
    try
    {
      labUserPK = null;

      while(paramResultSet.next())
      {
        labUserPK= new LabUserPK();
        labUserPK.accountName = paramResultSet.getString(1 );
        if (paramResultSet.wasNull())
           labUserPK.accountName = null;
        labUserPK.labName = paramResultSet.getString(2 );
        if (paramResultSet.wasNull())
           labUserPK.labName = null;
        labUserPK.login = paramResultSet.getString(3 );
        if (paramResultSet.wasNull())
           labUserPK.login = null;
        ejbcontext = null;
        try
        {
          {
          LabUserBean labUserBean;
            ejbcontext = getEJBContext(labUserPK, thread);
            // Only a cached context flagged for refresh takes the row's values. Otherwise the bean
            // is left as it is, and columns 4 and 5 are never read for that row.
            if(ejbcontext.isCached() && ejbcontext.getNeedsRefresh())
            {
              labUserBean = (LabUserBean) ejbcontext.getBean();
              labUserBean.accountName = labUserPK.accountName;
              labUserBean.labName = labUserPK.labName;
              labUserBean.login = labUserPK.login;
              labUserBean.capabilities = paramResultSet.getLong(4);
              labUserBean.version = paramResultSet.getInt(5);
              ((EntityBean)ejbcontext.getBean()).ejbLoad();
              // ejbLoad runs after the fields are assigned so the bean sees the new values, and
              // clearing the flag stops the same context from being refreshed again.
              ejbcontext.setNeedsRefresh(false);
            }
          }
          // The EJB object is read while the context is still held, and the finally block then
          // releases the context even if getEJBObject throws.
          arraylist.add(ejbcontext.getEJBObject());
        }
        finally
        {
          if(null != ejbcontext)
            this.releaseEJBContext(ejbcontext, thread);
        }
      }
    }
    catch(SQLException sqlexception)
    {
      // Only SQLException is wrapped as FinderException; other exceptions from the context calls
      // propagate unchanged.
      throw new FinderException(
        "Exception while using result set: '" + paramResultSet + "'" +
        PlatformConstants.EOL +  StackTraceUtils.throwable2StackTrace(sqlexception));
    }
    return arraylist ;
  }

  /**
   * Performs the same row-to-EJB-object conversion as resultSetToCollection but collects into an
   * EJBObjectCollection returned as an Enumeration. There is no null check, and each finder here
   * passes the result of a successful executeQuery.
   */
  public Enumeration resultSetToEnum(ResultSet paramResultSet)
    throws Exception
  {
    LabUserPK labUserPK = null;
    BaseEJBContext ejbcontext = null;
    Thread thread = Thread.currentThread();
    EJBObjectCollection ejbobjectcollection = new EJBObjectCollection();
    try
    {
      labUserPK = null;

      // Reads until next() is false, so a query with no matching rows gives an empty enumeration
      // rather than FinderException.
      while(paramResultSet.next())
      {
        labUserPK= new LabUserPK();
        labUserPK.accountName = paramResultSet.getString(1 );
        if (paramResultSet.wasNull())
           labUserPK.accountName = null;
        labUserPK.labName = paramResultSet.getString(2 );
        if (paramResultSet.wasNull())
           labUserPK.labName = null;
        labUserPK.login = paramResultSet.getString(3 );
        if (paramResultSet.wasNull())
           labUserPK.login = null;
        ejbcontext = null;
        try
        {
          {
          LabUserBean labUserBean;
            ejbcontext = getEJBContext(labUserPK, thread);
            // As in resultSetToCollection, capabilities and version are copied only into a cached
            // context that needs a refresh.
            if(ejbcontext.isCached() && ejbcontext.getNeedsRefresh())
            {
              labUserBean = (LabUserBean) ejbcontext.getBean();
              labUserBean.accountName = labUserPK.accountName;
              labUserBean.labName = labUserPK.labName;
              labUserBean.login = labUserPK.login;
              labUserBean.capabilities = paramResultSet.getLong(4);
              labUserBean.version = paramResultSet.getInt(5);
              ((EntityBean)ejbcontext.getBean()).ejbLoad();
              ejbcontext.setNeedsRefresh(false);
            }
          }
          ejbobjectcollection.addElement(ejbcontext.getEJBObject());
        }
        finally
        {
          if(null != ejbcontext)
            this.releaseEJBContext(ejbcontext, thread);
        }
      }
    }
    catch(SQLException sqlexception)
    {
      throw new FinderException(
        "Exception while using result set: '" + paramResultSet + "'" +
        PlatformConstants.EOL +  StackTraceUtils.throwable2StackTrace(sqlexception));
    }
    return ejbobjectcollection;
  }

  /**
   * Runs baseSetup first and then populateFieldSQLTypeMap.
   */
  public void setup(Class class1, Field field[], Hashtable hashtable)
    throws Exception
  {
    baseSetup();
    populateFieldSQLTypeMap();
  }

  /**
   * Container entry point. The base class is set up with the home and descriptor, passing false,
   * before the other overload runs its own setup steps.
   */
  public void setup(EJBHome ejbhome, Class class1, BeanDescriptor beandescriptor, Hashtable hashtable)
    throws Exception
  {
    super.setup(ejbhome, beandescriptor, false);
    setup(class1, null, hashtable);
  }

  /**
   * Writes the bean's non-key columns for the context's key and returns the same context.
   */
  public EJBContext store(EJBContext ejbcontext)
    throws Exception
  {
    Object obj = ejbcontext.getPrimaryKey();
    update(obj, ejbcontext.getBean());

    return ejbcontext;
  }

  /**
   * Updates only capabilities and version. The key columns only pick the row in the WHERE clause,
   * so this method cannot change a key.
   */
  public void update(Object paramObject1, Object paramObject2)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    try
    {
      LabUserPK labUserPK = (LabUserPK)paramObject1;
      LabUserBean labUserBean = (LabUserBean)paramObject2;

      // Set up and execute the statement.
      connection = this.getConnection();
      preparedstatement = connection.prepareStatement("update labusers set capabilities = ?, version = ? where accountname = ? AND labname = ? AND login = ?");
      // Positions 1 and 2 hold the SET values and 3 to 5 the key, following the placeholder order
      // of the UPDATE text.
      preparedstatement.setLong(1, labUserBean.capabilities);
      preparedstatement.setInt(2, labUserBean.version);
      // Set primary key fields
    if (!setFieldNull(labUserPK.accountName, "accountName", 3, preparedstatement))
      preparedstatement.setString(3, labUserPK.accountName);
    if (!setFieldNull(labUserPK.labName, "labName", 4, preparedstatement))
      preparedstatement.setString(4, labUserPK.labName);
    if (!setFieldNull(labUserPK.login, "login", 5, preparedstatement))
      preparedstatement.setString(5, labUserPK.login);
      // No matched row means no row with this key is stored, which is reported as
      // KeyNotFoundException.
      if(preparedstatement.executeUpdate() == 0)
      {
        throw new KeyNotFoundException( "Bean with primary key: '" + labUserPK +
                                       "' not found in home: '" + this.getEJBHome() + "'");
      }
    }
    finally {
      // Cleanup closes the statement and returns the connection without calling releaseResources.
      // Any exception here is discarded, so it cannot replace an exception already thrown from the
      // try block.
      try {
        if(null != preparedstatement)
          preparedstatement.close();
        releaseConnection(connection);
      } catch(Exception e) {}
    }
  }

  /**
   * Bean field names, in the same order as the five selected columns.
   */
  String __WL_FIELD_NAMES[] = {
        "accountName", "labName", "login",  "capabilities", "version"   };

}
