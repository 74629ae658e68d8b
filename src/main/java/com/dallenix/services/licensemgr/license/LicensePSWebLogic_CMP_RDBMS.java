/*
 * Maps License entity beans onto rows of the licenses table, with the name column as the key, for
 * a container that manages persistence. create inserts a row and, if the insert fails, re-reads
 * the key to tell a duplicate from any other SQL error. refresh and refreshByPrimaryKey copy one
 * row into a LicenseBean, while update and remove write or delete by name. findAll runs a query
 * and turns each row into an EJB object through the container's context cache, reloading only
 * cached contexts marked as needing refresh. Each method opens its own connection from
 * getConnection and gives it back in finally, and setup must run first to prepare the base class
 * and the field SQL type map.
 */
package com.dallenix.services.licensemgr.license;

import com.dallenix.zcil.elements.LicensePK;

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
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.pstore.KeyNotFoundException;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class LicensePSWebLogic_CMP_RDBMS
  extends PSRdbms_Base
  implements LicensePS
{
  /**
   * Bean field names in the same order as the eight columns used by the SQL statements in this
   * class.
   */
  String[] __WL_FIELD_NAMES = new String[] { "name", "description", "type", "maxNumLicenses", "numLicenses", "expirationDate", "usableOnAnyMachine", "version" };
  
  public LicensePSWebLogic_CMP_RDBMS() {}
  
  public void close()
    throws Exception
  {}
  
  /**
   * pk.name goes to column 1 and the seven bean fields follow in column order. For each nullable
   * string, setFieldNull decides whether it bound NULL itself, and the value is bound normally
   * only when it returns false. The int and boolean fields bind directly because primitives can't
   * be null.
   */
  public void create(Object key, Object beanObject)
    throws Exception
  {
    Connection connection = null;PreparedStatement statement = null;
    try
    {
      LicensePK pk = (LicensePK)key;LicenseBean bean = (LicenseBean)beanObject;
      connection = getConnection();
      // Placeholder order must match the column list, with name first and version last.
      statement = connection.prepareStatement("insert into licenses (name, description, type, maxnumlicenses, numlicenses, expdate, usableonanymach, version) values (?, ?, ?, ?, ?, ?, ?, ?)");
      if (!setFieldNull(pk.name, "name", 1, statement)) {
        statement.setString(1, pk.name);
      }
      if (!setFieldNull(bean.description, "description", 2, statement)) {
        statement.setString(2, bean.description);
      }
      statement.setInt(3, bean.type);
      statement.setInt(4, bean.maxNumLicenses);
      statement.setInt(5, bean.numLicenses);
      if (!setFieldNull(bean.expirationDate, "expirationDate", 6, statement)) {
        statement.setString(6, bean.expirationDate);
      }
      statement.setBoolean(7, bean.usableOnAnyMachine);
      statement.setInt(8, bean.version);
      // An insert that changes anything other than exactly one row is treated as a failure.
      if (statement.executeUpdate() != 1) {
        throw new Exception("Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome() + "' and therefore wasn't updated");
      }
    }
    catch (SQLException sqlException)
    {
      LicensePK pk = (LicensePK)key;
      // If the row can be read back, the insert failed because the key already exists
      try
      {
        refresh(key, beanObject);
      }
      catch (KeyNotFoundException keyNotFoundException)
      {
        // Any failure to re-read, including a missing key, means the insert failed for another
        // reason, so the original SQL error is rethrown unchanged.
        throw sqlException;
      }
      catch (Exception exception)
      {
        throw sqlException;
      }
      // Reached only when refresh found the row, so a DuplicateKeyException replaces the SQL
      // error.
      throw new DuplicateKeyException("Bean with primary key: '" + pk + "' already exists in home '" + getEJBHome() + "'");
    }
    finally
    {
      // An insert produces no result set, so null is passed for it.
      releaseResources(connection, statement, null);
    }
  }
  
  /**
   * Unwraps key and bean from the context and returns the same context to the caller.
   */
  public EJBContext create(EJBContext context)
    throws Exception
  {
    create(context.getPrimaryKey(), context.getBean());
    return context;
  }
  
  /**
   * Returns true when the select yields at least one row; the row contents are never read.
   */
  public boolean exists(Object key)
    throws Exception
  {
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    Connection connection = null;
    boolean found = false;
    try
    {
      LicensePK pk = (LicensePK)key;
      connection = getConnection();
      statement = connection.prepareStatement("select name from licenses where name = ?");
      if (!setFieldNull(pk.name, "name", 1, statement)) {
        statement.setString(1, pk.name);
      }
      resultSet = statement.executeQuery();
      found = resultSet.next();
    }
    finally
    {
      releaseResources(connection, statement, resultSet);
    }
    return found;
  }
  
  /**
   * Three separate try blocks give a connection failure, a statement failure and a conversion
   * failure each their own FinderException message. The first two release resources themselves
   * before throwing, because the finally of the last block has not been entered yet.
   */
  public Enumeration findAll()
    throws FinderException, RemoteException
  {
    ResultSet resultSet = null;
    PreparedStatement statement = null;
    Connection connection = null;
    // (0 = 0) is always true, so the query returns every row of licenses.
    String sql = "SELECT name, description, type, maxnumlicenses, numlicenses, expdate, usableonanymach, version FROM licenses  WHERE (0 = 0)";
    try
    {
      connection = getConnection();
    }
    catch (Exception exception)
    {
      releaseResources(connection, statement, resultSet);
      throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(exception));
    }
    try
    {
      statement = connection.prepareStatement(sql);
      resultSet = statement.executeQuery();
    }
    catch (SQLException sqlException)
    {
      releaseResources(connection, statement, resultSet);
      throw new FinderException("Exception preparing or executing statement: '" + sql + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(sqlException));
    }
    try
    {
      // The enumeration is filled from every row before finally releases the result set, so no
      // open cursor escapes this method.
      return resultSetToEnum(resultSet);
    }
    catch (RemoteException remoteException)
    {
      // RemoteException and FinderException pass through as they are, and any other exception is
      // wrapped with its stack trace.
      throw remoteException;
    }
    catch (FinderException finderException)
    {
      throw finderException;
    }
    catch (Exception exception)
    {
      throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(exception));
    }
    finally
    {
      releaseResources(connection, statement, resultSet);
    }
  }
  
  /**
   * First looks for a context already bound to this key for the current thread. Only on a miss
   * does it build one, fill it from the database, call ejbLoad and try to insert it into the
   * cache, which may hand back a different context already stored there. Every failure inside the
   * try is reported as ObjectNotFoundException.
   */
  public License findByPrimaryKey(LicensePK pk)
    throws FinderException, RemoteException
  {
    ((EJBHomeImpl)getEJBHome()).checkIfActive();
    BaseEJBContext context = null;
    Thread thread = Thread.currentThread();
    // This check sits before the try, so it reaches the caller as a plain FinderException rather
    // than being converted.
    if (pk == null) {
      throw new FinderException("Primary key cannot be null");
    }
    try
    {
      context = getFinderContext(pk, thread);
      if (context == null)
      {
        context = createNewCtx(pk);
        loadByPrimaryKey(context);
        ((EntityBean)context.getBean()).ejbLoad();
        // The row was just loaded, so the flag is cleared to stop a second load from the database.
        context.setNeedsRefresh(false);
        context = attemptFinderCtxCacheInsertion(context, thread, pk);
      }
      License license = (License)context.getEJBObject();
      return license;
    }
    catch (FinderException finderException)
    {
      // A finder error and a missing row (KeyNotFoundException from refreshByPrimaryKey) both
      // produce the same not-found message.
      throw new ObjectNotFoundException("Could not find EJB with primary key " + pk);
    }
    catch (KeyNotFoundException keyNotFoundException)
    {
      throw new ObjectNotFoundException("Could not find EJB with primary key " + pk);
    }
    catch (Exception exception)
    {
      throw new ObjectNotFoundException("Exception raised while finding bean with primary key: '" + pk + "' in home: '" + getEJBHome() + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(exception));
    }
    finally
    {
      // The context is released whether the lookup succeeded or failed, but only if one was
      // obtained.
      if (context != null) {
        releaseEJBContext(context, thread);
      }
    }
  }
  
  /**
   * Entry point for callers holding an untyped key; a key that isn't a LicensePK fails the cast
   * with ClassCastException.
   */
  public EJBObject findByPrimaryKey(Object key)
    throws FinderException, RemoteException
  {
    return (EJBObject)findByPrimaryKey((LicensePK)key);
  }
  
  /**
   * load and loadByPrimaryKey call refresh and refreshByPrimaryKey, which run the same query, so
   * both fill the bean identically.
   */
  public EJBContext load(EJBContext context)
    throws Exception
  {
    refresh(context.getPrimaryKey(), context.getBean());
    return context;
  }
  
  public EJBContext loadByPrimaryKey(EJBContext context)
    throws Exception
  {
    refreshByPrimaryKey(context.getPrimaryKey(), context.getBean());
    return context;
  }
  
  /**
   * Reads the single row for pk.name and overwrites all eight bean fields, throwing
   * KeyNotFoundException when no row matches; create relies on that exception to tell a duplicate
   * key from other errors. Only the string columns get a wasNull check, because JDBC reads SQL
   * NULL as 0 for int columns and false for the boolean one.
   */
  public void refresh(Object key, Object beanObject)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    try
    {
      LicensePK pk = (LicensePK)key;LicenseBean bean = (LicenseBean)beanObject;
      connection = getConnection();
      statement = connection.prepareStatement("select name, description, type, maxnumlicenses, numlicenses, expdate, usableonanymach, version from  licenses where name = ?");
      if (!setFieldNull(pk.name, "name", 1, statement)) {
        statement.setString(1, pk.name);
      }
      resultSet = statement.executeQuery();
      if (!resultSet.next()) {
        throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome() + "'");
      }
      // The name comes from the row, not the key, so the bean holds the stored value.
      bean.name = resultSet.getString(1);
      if (resultSet.wasNull()) {
        bean.name = null;
      }
      bean.description = resultSet.getString(2);
      if (resultSet.wasNull()) {
        bean.description = null;
      }
      bean.type = resultSet.getInt(3);
      bean.maxNumLicenses = resultSet.getInt(4);
      bean.numLicenses = resultSet.getInt(5);
      bean.expirationDate = resultSet.getString(6);
      if (resultSet.wasNull()) {
        bean.expirationDate = null;
      }
      bean.usableOnAnyMachine = resultSet.getBoolean(7);
      bean.version = resultSet.getInt(8);
    }
    finally
    {
      releaseResources(connection, statement, resultSet);
    }
  }
  
  /**
   * Uses the same column mapping as refresh. A change to column order must also be made here, in
   * the finder row mapping, and in create and update.
   */
  public void refreshByPrimaryKey(Object key, Object beanObject)
    throws Exception
  {
    Connection connection = null;PreparedStatement statement = null;ResultSet resultSet = null;
    try
    {
      LicensePK pk = (LicensePK)key;LicenseBean bean = (LicenseBean)beanObject;
      connection = getConnection();
      statement = connection.prepareStatement("select name, description, type, maxnumlicenses, numlicenses, expdate, usableonanymach, version from  licenses where name = ? ");
      if (!setFieldNull(pk.name, "name", 1, statement)) {
        statement.setString(1, pk.name);
      }
      resultSet = statement.executeQuery();
      if (!resultSet.next()) {
        throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome() + "'");
      }
      bean.name = resultSet.getString(1);
      if (resultSet.wasNull()) {
        bean.name = null;
      }
      bean.description = resultSet.getString(2);
      if (resultSet.wasNull()) {
        bean.description = null;
      }
      bean.type = resultSet.getInt(3);
      bean.maxNumLicenses = resultSet.getInt(4);
      bean.numLicenses = resultSet.getInt(5);
      bean.expirationDate = resultSet.getString(6);
      if (resultSet.wasNull()) {
        bean.expirationDate = null;
      }
      bean.usableOnAnyMachine = resultSet.getBoolean(7);
      bean.version = resultSet.getInt(8);
    }
    finally
    {
      releaseResources(connection, statement, resultSet);
    }
  }
  
  /**
   * Zero deleted rows means the key was missing and raises KeyNotFoundException; a delete that
   * removes more than one row is not checked.
   */
  public void remove(Object key)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement statement = null;
    try
    {
      LicensePK pk = (LicensePK)key;
      connection = getConnection();
      statement = connection.prepareStatement("delete from licenses where name = ?");
      if (!setFieldNull(pk.name, "name", 1, statement)) {
        statement.setString(1, pk.name);
      }
      if (statement.executeUpdate() == 0) {
        throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome() + "'");
      }
    }
    finally
    {
      releaseResources(connection, statement, null);
    }
  }
  
  public void remove(EJBContext context)
    throws Exception
  {
    remove(context.getPrimaryKey());
  }
  
  /**
   * Builds an ArrayList holding one EJB object per row, and a null result set yields an empty
   * list. The key comes from column 1, and getEJBContext returns a context for it. That context is
   * released after its object is added, even when loading fails.
   */
  public Collection resultSetToCollection(ResultSet resultSet)
    throws Exception
  {
    Thread thread = Thread.currentThread();
    ArrayList list = new ArrayList();
    if (resultSet == null) {
      return list;
    }
    try
    {
      while (resultSet.next())
      {
        LicensePK pk = new LicensePK();
        pk.name = resultSet.getString(1);
        if (resultSet.wasNull()) {
          pk.name = null;
        }
        BaseEJBContext context = null;
        try
        {
          context = getEJBContext(pk, thread);
          // Cached beans that need a refresh are loaded from the current row
          if ((context.isCached()) && (context.getNeedsRefresh()))
          {
            LicenseBean bean = (LicenseBean)context.getBean();
            // The name is copied from the key just read from column 1 of the same row.
            bean.name = pk.name;
            bean.description = resultSet.getString(2);
            if (resultSet.wasNull()) {
              bean.description = null;
            }
            bean.type = resultSet.getInt(3);
            bean.maxNumLicenses = resultSet.getInt(4);
            bean.numLicenses = resultSet.getInt(5);
            bean.expirationDate = resultSet.getString(6);
            if (resultSet.wasNull()) {
              bean.expirationDate = null;
            }
            bean.usableOnAnyMachine = resultSet.getBoolean(7);
            bean.version = resultSet.getInt(8);
            ((EntityBean)context.getBean()).ejbLoad();
            context.setNeedsRefresh(false);
          }
          list.add(context.getEJBObject());
        }
        finally
        {
          if (context != null) {
            releaseEJBContext(context, thread);
          }
        }
      }
      return list;
    }
    catch (SQLException sqlException)
    {
      // Only SQL errors are wrapped; exceptions from getEJBContext or ejbLoad propagate unchanged.
      throw new FinderException("Exception while using result set: '" + resultSet + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(sqlException));
    }
  }
  
  /**
   * Uses the same row mapping as resultSetToCollection but collects into an EJBObjectCollection
   * returned as an Enumeration. Unlike that method it has no null guard, so it expects a live
   * result set; findAll passes one only after executeQuery succeeded.
   */
  public Enumeration resultSetToEnum(ResultSet resultSet)
    throws Exception
  {
    Thread thread = Thread.currentThread();
    EJBObjectCollection collection = new EJBObjectCollection();
    try
    {
      while (resultSet.next())
      {
        LicensePK pk = new LicensePK();
        pk.name = resultSet.getString(1);
        if (resultSet.wasNull()) {
          pk.name = null;
        }
        BaseEJBContext context = null;
        try
        {
          context = getEJBContext(pk, thread);
          // Cached beans that need a refresh are loaded from the current row
          if ((context.isCached()) && (context.getNeedsRefresh()))
          {
            LicenseBean bean = (LicenseBean)context.getBean();
            bean.name = pk.name;
            bean.description = resultSet.getString(2);
            if (resultSet.wasNull()) {
              bean.description = null;
            }
            bean.type = resultSet.getInt(3);
            bean.maxNumLicenses = resultSet.getInt(4);
            bean.numLicenses = resultSet.getInt(5);
            bean.expirationDate = resultSet.getString(6);
            if (resultSet.wasNull()) {
              bean.expirationDate = null;
            }
            bean.usableOnAnyMachine = resultSet.getBoolean(7);
            bean.version = resultSet.getInt(8);
            ((EntityBean)context.getBean()).ejbLoad();
            context.setNeedsRefresh(false);
          }
          collection.addElement(context.getEJBObject());
        }
        finally
        {
          if (context != null) {
            releaseEJBContext(context, thread);
          }
        }
      }
      return collection;
    }
    catch (SQLException sqlException)
    {
      throw new FinderException("Exception while using result set: '" + resultSet + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(sqlException));
    }
  }
  
  public void setup(Class beanClass, Field[] fields, Hashtable properties)
    throws Exception
  {
    // beanClass, fields and properties are not read here. Base state is prepared first, then the
    // field SQL type map is filled.
    baseSetup();
    populateFieldSQLTypeMap();
  }
  
  /**
   * Registers the home and descriptor with the base class before running the three-argument setup,
   * so the base is set up only after the home is known.
   */
  public void setup(EJBHome home, Class beanClass, BeanDescriptor descriptor, Hashtable properties)
    throws Exception
  {
    super.setup(home, descriptor, false);
    setup(beanClass, null, properties);
  }
  
  /**
   * Writes the bean through update and returns the same context.
   */
  public EJBContext store(EJBContext context)
    throws Exception
  {
    update(context.getPrimaryKey(), context.getBean());
    return context;
  }
  
  /**
   * name is the last placeholder because it belongs to the where clause, and the other seven
   * fields bind in set-clause order. Zero updated rows means the row no longer exists and raises
   * KeyNotFoundException.
   */
  public void update(Object key, Object beanObject)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement statement = null;
    try
    {
      LicensePK pk = (LicensePK)key;LicenseBean bean = (LicenseBean)beanObject;
      connection = getConnection();
      statement = connection.prepareStatement("update licenses set description = ?, type = ?, maxnumlicenses = ?, numlicenses = ?, expdate = ?, usableonanymach = ?, version = ? where name = ?");
      if (!setFieldNull(bean.description, "description", 1, statement)) {
        statement.setString(1, bean.description);
      }
      statement.setInt(2, bean.type);
      statement.setInt(3, bean.maxNumLicenses);
      statement.setInt(4, bean.numLicenses);
      if (!setFieldNull(bean.expirationDate, "expirationDate", 5, statement)) {
        statement.setString(5, bean.expirationDate);
      }
      statement.setBoolean(6, bean.usableOnAnyMachine);
      statement.setInt(7, bean.version);
      if (!setFieldNull(pk.name, "name", 8, statement)) {
        statement.setString(8, pk.name);
      }
      if (statement.executeUpdate() == 0) {
        throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome() + "'");
      }
    }
    finally
    {
      // Closes the statement and returns the connection directly rather than through
      // releaseResources. Any exception during this cleanup is discarded, so it can't replace one
      // thrown from the try.
      try
      {
        if (statement != null) {
          statement.close();
        }
        releaseConnection(connection);
      }
      catch (Exception exception) {}
    }
  }
}
