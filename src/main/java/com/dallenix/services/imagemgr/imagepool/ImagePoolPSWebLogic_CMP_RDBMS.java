/*
 * Maps image pool beans onto rows of the imagepools table through JDBC, with one row per string
 * pool key and six columns. The lifecycle entry points that take a context (create, load,
 * loadByPrimaryKey, store, remove) pull out the context's primary key and bean, then pass them to
 * object-level methods that each run a single SQL statement. Finders either load one bean into a
 * new context or turn a result set into EJB objects, copying row data only into cached beans
 * flagged as needing refresh. Each statement method takes its own connection from getConnection
 * and gives it back in a finally block. The inserts, selects and result-set readers all share the
 * column order poolkey, maxsize, usesize, needsupdate, pendingsaves, version.
 */
package com.dallenix.services.imagemgr.imagepool;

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
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class ImagePoolPSWebLogic_CMP_RDBMS extends PSRdbms_Base
  implements ImagePoolPS
{

  public void setup(Class class1, Field afield[], Hashtable hashtable)
    throws Exception
  {
    // Base setup runs before the SQL type map is populated, so the map is filled on an initialised
    // base.
    baseSetup();
    populateFieldSQLTypeMap();
  }

  public void setup(EJBHome ejbhome, Class class1, BeanDescriptor beandescriptor, Hashtable hashtable)
    throws Exception
  {
    // The superclass receives the home and descriptor with a false flag; the three-argument
    // overload then does the table-specific setup, passing null for the field array.
    super.setup(ejbhome, beandescriptor, false);
    setup(class1, null, hashtable);
  }

  public void close()
    throws Exception
  {
  }

  public void create(Object obj, Object obj1)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    try
    {
      // The key must be a String and the bean an ImagePoolBean; any other type fails here with a
      // ClassCastException.
      String s = (String)obj;
      ImagePoolBean imagepoolbean = (ImagePoolBean)obj1;
      connection = getConnection();
      preparedstatement = connection.prepareStatement("insert into imagepools (poolkey, maxsize, usesize, needsupdate, pendingsaves, version) values (?, ?, ?, ?, ?, ?)");
      // When setFieldNull returns false, the key is bound as a string at position 1; the same
      // pattern is used for every key binding below.
      if(!setFieldNull(s, "poolKey", 1, preparedstatement))
        preparedstatement.setString(1, s);
      preparedstatement.setLong(2, imagepoolbean.maxSize);
      preparedstatement.setLong(3, imagepoolbean.useSize);
      preparedstatement.setBoolean(4, imagepoolbean.useSizeNeedsUpdating);
      preparedstatement.setInt(5, imagepoolbean.pendingImageSaves);
      preparedstatement.setLong(6, imagepoolbean.version);
      int i = preparedstatement.executeUpdate();
      // Any row count other than exactly one raises a plain Exception.
      if(i != 1)
        throw new Exception((new StringBuffer()).append("Bean with primary key: '").append(s).append("' not found in home: '").append(getEJBHome()).append("' and therefore wasn't updated").toString());
    }
    catch(SQLException sqlexception)
    {
      // A failed insert is reported as a duplicate key only if the row can be read back
      String s = (String)obj;
      // The row is read back to tell a duplicate from other SQL failures. Example: inserting
      // "poolA" when that row exists fails, refresh finds the row and a DuplicateKeyException
      // follows. If no row exists, refresh throws KeyNotFoundException and the original
      // SQLException is rethrown. In the duplicate case refresh has already overwritten the bean's
      // fields with the stored row.
      try
      {
        refresh(obj, obj1);
      }
      catch(weblogic.ejb.pstore.KeyNotFoundException keynotfoundexception)
      {
        throw sqlexception;
      }
      catch(Exception exception)
      {
        throw sqlexception;
      }
      throw new DuplicateKeyException((new StringBuffer()).append("Bean with primary key: '").append(s).append("' already exists in home '").append(getEJBHome()).append("'").toString());
    }
    finally
    {
      releaseResources(connection, preparedstatement, null);
    }
  }

  public EJBContext create(EJBContext ejbcontext)
    throws Exception
  {
    // Uses the context's primary key and bean, then returns the same context it was given.
    create(ejbcontext.getPrimaryKey(), ejbcontext.getBean());
    return ejbcontext;
  }

  public boolean exists(Object obj)
    throws Exception
  {
    java.sql.Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    boolean flag = false;
    try
    {
      String s = (String)obj;
      connection = getConnection();
      // Only the key column is selected, because the result depends solely on whether a first row
      // exists.
      preparedstatement = connection.prepareStatement("select poolKey from imagepools where poolkey = ?");
      if(!setFieldNull(s, "poolKey", 1, preparedstatement))
        preparedstatement.setString(1, s);
      resultset = preparedstatement.executeQuery();
      // True when at least one row matches; a second matching row would not change the answer.
      boolean flag1 = resultset.next();
      flag = flag1;
    }
    finally
    {
      releaseResources(connection, preparedstatement, resultset);
    }
    return flag;
  }

  public Enumeration findAllPools()
    throws FinderException, RemoteException
  {
    // The always-true WHERE clause selects every row in the table.
    String s = "SELECT poolkey, maxsize, usesize, needsupdate, pendingsaves, version FROM imagepools " + " WHERE (0 = 0)";
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    try
    {
      try
      {
        connection = getConnection();
      }
      catch(Exception exception)
      {
        // A connection failure is turned into a FinderException carrying the full stack trace as
        // text.
        throw new FinderException((new StringBuffer()).append("Couldn't get connection: ").append(StackTraceUtils.throwable2StackTrace(exception)).toString());
      }
      try
      {
        preparedstatement = connection.prepareStatement(s);
        resultset = preparedstatement.executeQuery();
      }
      catch(SQLException sqlexception)
      {
        // The message includes the statement text, so the failing SQL can be seen in the finder
        // error.
        throw new FinderException((new StringBuffer()).append("Exception preparing or executing statement: '").append(s).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(sqlexception)).toString());
      }
      // resultSetToEnum reads the whole result set before returning, so the finally block can
      // close it without affecting the enumeration.
      Enumeration enumeration1 = resultSetToEnum(resultset);
      return enumeration1;
    }
    catch(RemoteException remoteexception)
    {
      // RemoteException and FinderException pass through unchanged; only other exceptions are
      // wrapped below.
      throw remoteexception;
    }
    catch(FinderException finderexception)
    {
      throw finderexception;
    }
    catch(Exception exception1)
    {
      throw new FinderException((new StringBuffer()).append("Exception executing finder: ").append(StackTraceUtils.throwable2StackTrace(exception1)).toString());
    }
    finally
    {
      releaseResources(connection, preparedstatement, resultset);
    }
  }

  public EJBObject findByPrimaryKey(Object obj)
    throws FinderException, RemoteException
  {
    // Casts to String and uses the typed finder; a key of any other type fails with
    // ClassCastException.
    return (EJBObject)findByPrimaryKey((String)obj);
  }

  public ImagePool findByPrimaryKey(String s)
    throws FinderException, RemoteException
  {
    ((EJBHomeImpl)getEJBHome()).checkIfActive();
    // This check sits outside the try, so a null key gives a plain FinderException rather than
    // ObjectNotFoundException.
    if(s == null)
      throw new FinderException("Primary key cannot be null");
    ImagePool imagepool = null;
    BaseEJBContext baseejbcontext = null;
    Thread thread = Thread.currentThread();
    try
    {
      // A context already known to the finder cache for this thread is reused without reading the
      // database.
      baseejbcontext = getFinderContext(s, thread);
      if(baseejbcontext == null)
      {
        baseejbcontext = createNewCtx(s);
        // Loads the row into the new context's bean; a missing row throws KeyNotFoundException,
        // which becomes ObjectNotFoundException below.
        loadByPrimaryKey(baseejbcontext);
        ((EntityBean)baseejbcontext.getBean()).ejbLoad();
        // After ejbLoad the bean matches the row, so the context is marked as not needing refresh
        // before it is cached.
        baseejbcontext.setNeedsRefresh(FALSE_FLAG);
        // The cache insertion can return a different context than the one passed in, so the result
        // is stored back and used for the EJB object.
        baseejbcontext = attemptFinderCtxCacheInsertion(baseejbcontext, thread, s);
      }
      imagepool = (ImagePool)baseejbcontext.getEJBObject();
      return imagepool;
    }
    catch(FinderException finderexception)
    {
      // Finder and missing-key failures both become ObjectNotFoundException with only the key in
      // the message.
      throw new ObjectNotFoundException((new StringBuffer()).append("Could not find EJB with primary key ").append(s).toString());
    }
    catch(weblogic.ejb.pstore.KeyNotFoundException keynotfoundexception)
    {
      throw new ObjectNotFoundException((new StringBuffer()).append("Could not find EJB with primary key ").append(s).toString());
    }
    catch(Exception exception1)
    {
      // Any other failure also becomes ObjectNotFoundException, but its message includes the home
      // and the stack trace.
      throw new ObjectNotFoundException((new StringBuffer()).append("Exception raised while finding bean with primary key: '").append(s).append("' in home: '").append(getEJBHome()).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(exception1)).toString());
    }
    finally
    {
      // The context is released only if one was obtained, so a failure in getFinderContext
      // releases nothing.
      if(baseejbcontext != null)
        releaseEJBContext(baseejbcontext, thread);
    }
  }

  public EJBContext load(EJBContext ejbcontext)
    throws Exception
  {
    // Fills the context's bean from its row in place and returns the same context.
    refresh(ejbcontext.getPrimaryKey(), ejbcontext.getBean());
    return ejbcontext;
  }

  public EJBContext loadByPrimaryKey(EJBContext ejbcontext)
    throws Exception
  {
    // Uses refreshByPrimaryKey, which reads the same six columns in the same order as refresh.
    refreshByPrimaryKey(ejbcontext.getPrimaryKey(), ejbcontext.getBean());
    return ejbcontext;
  }

  public void refresh(Object obj, Object obj1)
    throws Exception
  {
    java.sql.Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    try
    {
      String s = (String)obj;
      ImagePoolBean imagepoolbean = (ImagePoolBean)obj1;
      connection = getConnection();
      preparedstatement = connection.prepareStatement((new StringBuffer()).append("select ").append("poolkey, maxsize, usesize, needsupdate, pendingsaves, version").append(" from ").append(" imagepools where poolkey = ?").toString());
      if(!setFieldNull(s, "poolKey", 1, preparedstatement))
        preparedstatement.setString(1, s);
      resultset = preparedstatement.executeQuery();
      // An empty result means no row has this key, reported as KeyNotFoundException so callers
      // such as create can tell it apart from SQL errors.
      if(!resultset.next())
        throw new weblogic.ejb.pstore.KeyNotFoundException((new StringBuffer()).append("Bean with primary key: '").append(s).append("' not found in home: '").append(getEJBHome()).append("'").toString());
      // Column indexes 1 to 6 follow the order of the select list; a change to one needs the same
      // change in the other.
      imagepoolbean.poolKey = (String)resultset.getString(1);
      // Only the key is checked for SQL NULL; per JDBC, the numeric and boolean getters return 0
      // or false for NULL columns.
      if(resultset.wasNull())
        imagepoolbean.poolKey = null;
      imagepoolbean.maxSize = resultset.getLong(2);
      imagepoolbean.useSize = resultset.getLong(3);
      imagepoolbean.useSizeNeedsUpdating = resultset.getBoolean(4);
      imagepoolbean.pendingImageSaves = resultset.getInt(5);
      imagepoolbean.version = resultset.getLong(6);
    }
    finally
    {
      releaseResources(connection, preparedstatement, resultset);
    }
  }

  public void refreshByPrimaryKey(Object obj, Object obj1)
    throws Exception
  {
    java.sql.Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    try
    {
      String s = (String)obj;
      ImagePoolBean imagepoolbean = (ImagePoolBean)obj1;
      connection = getConnection();
      preparedstatement = connection.prepareStatement((new StringBuffer()).append("select ").append("poolkey, maxsize, usesize, needsupdate, pendingsaves, version").append(" from ").append(" imagepools where poolkey = ? ").toString());
      if(!setFieldNull(s, "poolKey", 1, preparedstatement))
        preparedstatement.setString(1, s);
      resultset = preparedstatement.executeQuery();
      // No matching row throws KeyNotFoundException, which findByPrimaryKey maps to
      // ObjectNotFoundException.
      if(!resultset.next())
        throw new weblogic.ejb.pstore.KeyNotFoundException((new StringBuffer()).append("Bean with primary key: '").append(s).append("' not found in home: '").append(getEJBHome()).append("'").toString());
      imagepoolbean.poolKey = (String)resultset.getString(1);
      if(resultset.wasNull())
        imagepoolbean.poolKey = null;
      imagepoolbean.maxSize = resultset.getLong(2);
      imagepoolbean.useSize = resultset.getLong(3);
      imagepoolbean.useSizeNeedsUpdating = resultset.getBoolean(4);
      imagepoolbean.pendingImageSaves = resultset.getInt(5);
      imagepoolbean.version = resultset.getLong(6);
    }
    finally
    {
      releaseResources(connection, preparedstatement, resultset);
    }
  }

  public void remove(Object obj)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    try
    {
      String s = (String)obj;
      connection = getConnection();
      preparedstatement = connection.prepareStatement("delete from imagepools where poolkey = ?");
      if(!setFieldNull(s, "poolKey", 1, preparedstatement))
        preparedstatement.setString(1, s);
      int i = preparedstatement.executeUpdate();
      // Only a zero row count is an error; the count is not checked against one.
      if(i == 0)
        throw new weblogic.ejb.pstore.KeyNotFoundException((new StringBuffer()).append("Bean with primary key: '").append(s).append("' not found in home: '").append(getEJBHome()).append("'").toString());
    }
    finally
    {
      releaseResources(connection, preparedstatement, null);
    }
  }

  public void remove(EJBContext ejbcontext)
    throws Exception
  {
    // Deletes by the context's primary key; the bean itself is not read.
    remove(ejbcontext.getPrimaryKey());
  }

  public Collection resultSetToCollection(ResultSet resultset)
    throws Exception
  {
    Thread thread = Thread.currentThread();
    ArrayList arraylist = new ArrayList();
    // A null result set gives an empty list instead of an error.
    if(resultset == null)
      return arraylist;
    try
    {
      Object obj = null;
      while(resultset.next())
      {
        // The key column decides which context is looked up; a NULL key is passed on as null.
        String s = (String)resultset.getString(1);
        if(resultset.wasNull())
          s = null;
        BaseEJBContext baseejbcontext = null;
        try
        {
          baseejbcontext = getEJBContext(s, thread);
          // Row values are copied only into a cached bean flagged as needing refresh; in any other
          // case the bean keeps its current state and columns 2 to 6 of this row are not read.
          if(baseejbcontext.isCached() && baseejbcontext.getNeedsRefresh())
          {
            ImagePoolBean imagepoolbean = null;
            imagepoolbean = (ImagePoolBean)baseejbcontext.getBean();
            imagepoolbean.poolKey = s;
            imagepoolbean.maxSize = resultset.getLong(2);
            imagepoolbean.useSize = resultset.getLong(3);
            imagepoolbean.useSizeNeedsUpdating = resultset.getBoolean(4);
            imagepoolbean.pendingImageSaves = resultset.getInt(5);
            imagepoolbean.version = resultset.getLong(6);
            ((EntityBean)baseejbcontext.getBean()).ejbLoad();
            // Clearing the flag after ejbLoad stops a later result set from reloading the same
            // bean until it is flagged again.
            baseejbcontext.setNeedsRefresh(FALSE_FLAG);
          }
          arraylist.add(baseejbcontext.getEJBObject());
        }
        finally
        {
          // Each row's context is released in its own finally block, so an error on one row does
          // not leave that context held.
          if(baseejbcontext != null)
            releaseEJBContext(baseejbcontext, thread);
        }
      }
      return arraylist;
    }
    catch(SQLException sqlexception)
    {
      // Only SQL errors are wrapped as FinderException; other exceptions propagate unchanged.
      throw new FinderException((new StringBuffer()).append("Exception while using result set: '").append(resultset).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(sqlexception)).toString());
    }
  }

  public Enumeration resultSetToEnum(ResultSet resultset)
    throws Exception
  {
    Thread thread = Thread.currentThread();
    EJBObjectCollection ejbobjectcollection = new EJBObjectCollection();
    try
    {
      Object obj = null;
      // Unlike resultSetToCollection there is no null check, so the caller must pass a non-null
      // result set. Example: of three rows where only the second is cached and needs refresh, only
      // that bean takes the row's values, and all three EJB objects are returned in row order.
      while(resultset.next())
      {
        String s = (String)resultset.getString(1);
        if(resultset.wasNull())
          s = null;
        BaseEJBContext baseejbcontext = null;
        try
        {
          baseejbcontext = getEJBContext(s, thread);
          if(baseejbcontext.isCached() && baseejbcontext.getNeedsRefresh())
          {
            ImagePoolBean imagepoolbean = null;
            imagepoolbean = (ImagePoolBean)baseejbcontext.getBean();
            imagepoolbean.poolKey = s;
            imagepoolbean.maxSize = resultset.getLong(2);
            imagepoolbean.useSize = resultset.getLong(3);
            imagepoolbean.useSizeNeedsUpdating = resultset.getBoolean(4);
            imagepoolbean.pendingImageSaves = resultset.getInt(5);
            imagepoolbean.version = resultset.getLong(6);
            ((EntityBean)baseejbcontext.getBean()).ejbLoad();
            baseejbcontext.setNeedsRefresh(FALSE_FLAG);
          }
          ejbobjectcollection.addElement(baseejbcontext.getEJBObject());
        }
        finally
        {
          if(baseejbcontext != null)
            releaseEJBContext(baseejbcontext, thread);
        }
      }
      return ejbobjectcollection;
    }
    catch(SQLException sqlexception)
    {
      throw new FinderException((new StringBuffer()).append("Exception while using result set: '").append(resultset).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(sqlexception)).toString());
    }
  }

  public EJBContext store(EJBContext ejbcontext)
    throws Exception
  {
    // Writes the bean's state to its row and returns the same context.
    update(ejbcontext.getPrimaryKey(), ejbcontext.getBean());
    return ejbcontext;
  }

  public void update(Object obj, Object obj1)
    throws Exception
  {
    java.sql.Connection connection = null;
    PreparedStatement preparedstatement = null;
    try
    {
      String s = (String)obj;
      ImagePoolBean imagepoolbean = (ImagePoolBean)obj1;
      connection = getConnection();
      // The key goes last, matching its place in the WHERE clause, so the parameter positions
      // differ from those in the insert.
      preparedstatement = connection.prepareStatement("update imagepools set maxsize = ?, usesize = ?, needsupdate = ?, pendingsaves = ?, version = ? where poolkey = ?");
      preparedstatement.setLong(1, imagepoolbean.maxSize);
      preparedstatement.setLong(2, imagepoolbean.useSize);
      preparedstatement.setBoolean(3, imagepoolbean.useSizeNeedsUpdating);
      preparedstatement.setInt(4, imagepoolbean.pendingImageSaves);
      preparedstatement.setLong(5, imagepoolbean.version);
      // Example: a bean with maxSize 500 under key "p1" binds 500 at position 2 of the insert but
      // at position 1 here, and binds "p1" at position 6.
      if(!setFieldNull(s, "poolKey", 6, preparedstatement))
        preparedstatement.setString(6, s);
      int i = preparedstatement.executeUpdate();
      // Zero updated rows means the pool row is missing, reported as KeyNotFoundException.
      if(i == 0)
        throw new weblogic.ejb.pstore.KeyNotFoundException((new StringBuffer()).append("Bean with primary key: '").append(s).append("' not found in home: '").append(getEJBHome()).append("'").toString());
    }
    finally
    {
      // Cleanup failures are ignored
      try
      {
        // The statement is closed and the connection released here directly rather than through
        // releaseResources.
        if(preparedstatement != null)
          preparedstatement.close();
        releaseConnection(connection);
      }
      catch(Exception exception) { }
    }
  }

  /**
   * Bean field names in the same order as the six table columns used by the inserts and selects.
   */
  String __WL_FIELD_NAMES[] = {
    "poolKey", "maxSize", "useSize", "useSizeNeedsUpdating", "pendingImageSaves", "version"  };
  private static final boolean TRUE_FLAG = true;
  /**
   * Passed to setNeedsRefresh after a bean has been loaded from its row.
   */
  private static final boolean FALSE_FLAG = false;

}
