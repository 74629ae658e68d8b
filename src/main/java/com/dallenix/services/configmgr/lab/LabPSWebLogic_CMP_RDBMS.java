/*
 * Maps LabBean objects to rows of the labs table through JDBC for the container's entity store.
 * create, update and remove each run one statement keyed on accountname and labname. refresh and
 * the finders select the same ten columns, which readFields and resultSetToEnum copy into beans by
 * position. Finders return EJBObject collections built by resultSetToEnum, which goes through the
 * container's contexts and reloads only those marked for refresh. Every method takes its own
 * connection and releases it, along with statement and result set, in a finally block.
 */
package com.dallenix.services.configmgr.lab;

import com.dallenix.zcil.elements.LabPK;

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
 * CMP store of LabBean over the table labs. Key columns accountname and labname; the other
 * columns are id, domainname, rootsubnetid, nummachinesup, userpoolsize, userpoolid, userpoolkey
 * and version, in that order in every select list.
 */
public class LabPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements LabPS
{
  /**
   * Nothing to release here; each operation releases its own connection and statement.
   */
  public void close()
    throws Exception
  {
  }

  /**
   * Binds the key into parameters 1 and 2 and the eight other fields into 3 to 10, matching the
   * insert's column list. For string fields setFieldNull binds the null case, and the value is set
   * directly only when that call returns false.
   */
  public void create(Object paramObject1, Object paramObject2)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    try
    {
      LabPK labPK = (LabPK)paramObject1;
      LabBean labBean = (LabBean)paramObject2;

      // Set up and execute the statement.
      connection = getConnection();
      preparedstatement = connection.prepareStatement("insert into labs (accountname, labname, id, domainname, rootsubnetid, nummachinesup, userpoolsize, userpoolid, userpoolkey, version) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        // Set the primary key fields
    if (!setFieldNull(labPK.accountName, "accountName", 1, preparedstatement))
      preparedstatement.setString(1, labPK.accountName);
    if (!setFieldNull(labPK.labName, "labName", 2, preparedstatement))
      preparedstatement.setString(2, labPK.labName);
    preparedstatement.setLong(3, labBean.id);
    if (!setFieldNull(labBean.domainName, "domainName", 4, preparedstatement))
      preparedstatement.setString(4, labBean.domainName);
    preparedstatement.setLong(5, labBean.rootSubnetID);
    preparedstatement.setInt(6, labBean.numMachinesUp);
    preparedstatement.setLong(7, labBean.userStoragePoolSize);
    preparedstatement.setLong(8, labBean.userStoragePoolID);
    if (!setFieldNull(labBean.userStoragePoolKey, "userStoragePoolKey", 9, preparedstatement))
      preparedstatement.setString(9, labBean.userStoragePoolKey);
    preparedstatement.setInt(10, labBean.version);
      // A row count other than one is raised as a plain Exception, not a SQLException, so it
      // bypasses the duplicate check below.
      if(preparedstatement.executeUpdate() != 1)
      {
        throw new Exception( "Bean with primary key: '" + labPK + "' not found in home: '" + this.getEJBHome() + "' and therefore wasn't updated");
      }
    }
    catch(SQLException sqlexception)
    {
      LabPK labPK = (LabPK)paramObject1;
      // To tell a duplicate key from another SQL failure, the row is read back by key: if refresh
      // fails the original SQLException is rethrown, and if it succeeds the key exists. A
      // successful refresh also overwrites the bean passed in with the stored row's values.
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

      // The insert failed and a row with the same key exists.
      throw new DuplicateKeyException( "Bean with primary key: '" + labPK + "' already exists in home '" + this.getEJBHome()  + "'");
    }
    finally
    {
      releaseResources(connection, preparedstatement, null);
    }
  }

  /**
   * Inserts using the context's own key and bean and returns the same context unchanged.
   */
  public EJBContext create(EJBContext ejbcontext)
    throws Exception
  {
    Object obj = ejbcontext.getPrimaryKey();
    create(obj, ejbcontext.getBean());
    return ejbcontext;
  }

  public boolean exists(Object paramObject)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    try
    {
      LabPK labPK = (LabPK)paramObject;

      // Set up and execute the statement.
      connection = getConnection();
      // Only the key columns are selected, since the answer is just whether any row matched.
      preparedstatement = connection.prepareStatement("select accountname, labname from labs where accountname = ? AND labname = ?");
    // Set the primary key fields
    if (!setFieldNull( labPK.accountName, "accountName", 1, preparedstatement))
      preparedstatement.setString(1, labPK.accountName);
    if (!setFieldNull( labPK.labName, "labName", 2, preparedstatement))
      preparedstatement.setString(2, labPK.labName);
        resultset = preparedstatement.executeQuery();
      return resultset.next();
    }
    finally
    {
      releaseResources(connection, preparedstatement, resultset);
    }
  }

  public Enumeration findAll()
    throws FinderException, RemoteException
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    // The always-true 0 = 0 condition keeps the same SELECT ... WHERE (...) shape as the other
    // finders while selecting every row of labs.
    String sql= "SELECT accountname, labname, id, domainname, rootsubnetid, nummachinesup, userpoolsize, userpoolid, userpoolkey, version FROM labs ";
      sql += " WHERE ";
      sql += "(";
      sql += "0 = 0";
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
      // resultSetToEnum reads every row before it returns, so closing the result set in the
      // finally block does not cut the returned enumeration short. RemoteException and
      // FinderException pass through unchanged, and anything else becomes a FinderException
      // carrying its stack trace.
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

  public Enumeration findByAccountName(String paramString)
    throws FinderException, RemoteException
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    String sql= "SELECT accountname, labname, id, domainname, rootsubnetid, nummachinesup, userpoolsize, userpoolid, userpoolkey, version FROM labs ";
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
      // 12 is java.sql.Types.VARCHAR.
      if (paramString == null)
        preparedstatement.setNull(1,12);
      else
        preparedstatement.setString(1, paramString);
        // With a null account name the equality test is never true under standard SQL, so no rows
        // come back and the enumeration is empty.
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

  public Lab findByPrimaryKey(LabPK labPK)
    throws FinderException, RemoteException
  {
    // Refuse to find when the home is no longer active
    ((EJBHomeImpl)this.getEJBHome()).checkIfActive();
    if(labPK == null) {
      throw new FinderException("Primary key cannot be null");
    }

    BaseEJBContext ejbcontext = null;
    Thread thread = Thread.currentThread();
    try
    {
      // A non-null context from getFinderContext is returned as is, without reading the database.
      ejbcontext = getFinderContext(labPK, thread);
      if(null == ejbcontext) {
        ejbcontext = createNewCtx(labPK);
        // loadByPrimaryKey runs refresh, so a missing row raises KeyNotFoundException here, which
        // is mapped to ObjectNotFoundException below.
        loadByPrimaryKey(ejbcontext);
        ((EntityBean)ejbcontext.getBean()).ejbLoad();
        ejbcontext.setNeedsRefresh(false);
        // The insertion may hand back a different context from the one passed in, so the result is
        // reassigned and that context is the one released in the finally block.
        ejbcontext = attemptFinderCtxCacheInsertion(ejbcontext, thread, labPK);
      }
      return (Lab) ejbcontext.getEJBObject();
    }
    catch(FinderException ex)
    {
      // Every failure, including a missing row, reaches the caller as ObjectNotFoundException.
      // Only the catch-all case keeps the cause's stack trace in the message.
      throw new ObjectNotFoundException("Could not find EJB with primary key " + labPK);
    }
    catch(KeyNotFoundException ex)
    {
      throw new ObjectNotFoundException("Could not find EJB with primary key " + labPK);
    }
    catch(Exception ex1)
    {
      throw new ObjectNotFoundException( "Exception raised while finding bean with primary key: '" +
                                              labPK + "' in home: '" +
                                              this.getEJBHome() + "'" + PlatformConstants.EOL +
                                             StackTraceUtils.throwable2StackTrace(ex1));
    } finally
    {
      if(null != ejbcontext) {
        this.releaseEJBContext(ejbcontext, thread);
      }
    }
  }

  /**
   * Casts and delegates, so a key of another type fails with ClassCastException before any lookup.
   */
  public EJBObject findByPrimaryKey(Object paramObject)
    throws FinderException, RemoteException
  {
    return (EJBObject) this.findByPrimaryKey((LabPK)paramObject);
  }

  public EJBContext load(EJBContext ejbcontext)
    throws Exception
  {
    Object obj = ejbcontext.getPrimaryKey();
    refresh(obj, ejbcontext.getBean());
    return ejbcontext;
  }

  public EJBContext loadByPrimaryKey(EJBContext ejbcontext)
    throws Exception
  {
    Object obj = ejbcontext.getPrimaryKey();
    refreshByPrimaryKey(obj, ejbcontext.getBean());
    return ejbcontext;
  }

  /**
   * Copies columns 3 to 10 of the current row into the bean.
   */
  private void readFields(ResultSet resultset, LabBean labBean)
    throws SQLException
  {
    // JDBC getLong and getInt return 0 for SQL NULL, so null numeric columns load as zero. Only
    // the two string columns keep null, through the wasNull checks.
    labBean.id = resultset.getLong(3);
    labBean.domainName = resultset.getString(4);
    if (resultset.wasNull())
      labBean.domainName = null;
    labBean.rootSubnetID = resultset.getLong(5);
    labBean.numMachinesUp = resultset.getInt(6);
    labBean.userStoragePoolSize = resultset.getLong(7);
    labBean.userStoragePoolID = resultset.getLong(8);
    labBean.userStoragePoolKey = resultset.getString(9);
    if (resultset.wasNull())
      labBean.userStoragePoolKey = null;
    labBean.version = resultset.getInt(10);
  }

  /**
   * Reads the key columns back into the bean along with the other eight. Only the first matching
   * row is used.
   */
  public void refresh(Object paramObject1, Object paramObject2)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    ResultSet resultset = null;
    try
    {
      LabPK labPK = (LabPK)paramObject1;
      LabBean labBean = (LabBean)paramObject2;

      // Set up and execute the statement.
      connection = getConnection();
      preparedstatement = connection.prepareStatement("select accountname, labname, id, domainname, rootsubnetid, nummachinesup, userpoolsize, userpoolid, userpoolkey, version from labs where accountname = ? AND labname = ?");
        // Set the primary key fields
    if (!setFieldNull(labPK.accountName, "accountName", 1, preparedstatement))
      preparedstatement.setString(1, labPK.accountName);
    if (!setFieldNull(labPK.labName, "labName", 2, preparedstatement))
      preparedstatement.setString(2, labPK.labName);
        resultset = preparedstatement.executeQuery();

      // Copy the return values to the object in the cache.
      // If no rows were found, raise a not found exception.
      if( resultset.next() )
      {
        labBean.accountName = resultset.getString( 1 );
        if (resultset.wasNull())
          labBean.accountName = null;
        labBean.labName = resultset.getString( 2 );
        if (resultset.wasNull())
          labBean.labName = null;
        readFields(resultset, labBean);
      } else
      {
        // create and findByPrimaryKey depend on this exception type: create takes it to mean no
        // duplicate, and findByPrimaryKey turns it into ObjectNotFoundException.
        throw new KeyNotFoundException( "Bean with primary key: '" + labPK +
                                       "' not found in home: '" + this.getEJBHome() + "'");
      }
    }
    finally
    {
      releaseResources(connection, preparedstatement, resultset);
    }
  }

  public void refreshByPrimaryKey(Object paramObject1, Object paramObject2)
    throws Exception
  {
    // Same query and mapping as refresh.
    refresh(paramObject1, paramObject2);
  }

  /**
   * Zero deleted rows raises KeyNotFoundException; any positive count is accepted.
   */
  public void remove(Object paramObject)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    try
    {
      LabPK labPK = (LabPK)paramObject;

      // Set up and execute the statement.
      connection = getConnection();
      preparedstatement = connection.prepareStatement("delete from labs where accountname = ? AND labname = ?");
        // Set the primary key fields
    if (!setFieldNull(labPK.accountName, "accountName", 1, preparedstatement))
      preparedstatement.setString(1, labPK.accountName);
    if (!setFieldNull(labPK.labName, "labName", 2, preparedstatement))
      preparedstatement.setString(2, labPK.labName);
      int updRows = preparedstatement.executeUpdate();
      if (updRows == 0)
      {
        throw new KeyNotFoundException( "Bean with primary key: '" + labPK +
           "' not found in home: '" + this.getEJBHome() + "'");
      }
    }
    finally
    {
      releaseResources(connection, preparedstatement, null);
    }
  }

  public void remove(EJBContext ejbcontext)
    throws Exception
  {
    Object obj = ejbcontext.getPrimaryKey();
    remove(obj);
  }

  /**
   * Drains resultSetToEnum into a list in row order, and a null result set gives an empty list.
   */
  public Collection resultSetToCollection(ResultSet paramResultSet)
    throws Exception
  {
    ArrayList arraylist = new ArrayList();
    if (paramResultSet == null)
      return arraylist ;
    Enumeration enumeration = resultSetToEnum(paramResultSet);
    while (enumeration.hasMoreElements())
      arraylist.add(enumeration.nextElement());
    return arraylist ;
  }

  public Enumeration resultSetToEnum(ResultSet paramResultSet)
    throws Exception
  {
    LabPK labPK = null;
    BaseEJBContext ejbcontext = null;
    Thread thread = Thread.currentThread();
    EJBObjectCollection ejbobjectcollection = new EJBObjectCollection();
    try
    {
      // Columns 1 and 2 form the key; 3 to 10 are the other fields.
      while(paramResultSet.next())
      {
        // A new LabPK is built for each row; SQL NULL in either key column stays null.
        labPK= new LabPK();
        labPK.accountName = paramResultSet.getString(1 );
        if (paramResultSet.wasNull())
           labPK.accountName = null;
        labPK.labName = paramResultSet.getString(2 );
        if (paramResultSet.wasNull())
           labPK.labName = null;
        ejbcontext = null;
        try
        {
          {
          LabBean labBean;
            ejbcontext = getEJBContext(labPK, thread);
            // Row values are copied only into a context that is cached and flagged for refresh;
            // otherwise the row supplies just its key and the context's bean is left untouched.
            // After the copy ejbLoad runs and the flag is cleared, so a later finder over the same
            // key skips the copy.
            if(ejbcontext.isCached() && ejbcontext.getNeedsRefresh())
            {
              labBean = (LabBean) ejbcontext.getBean();
              labBean.accountName = labPK.accountName;
              labBean.labName = labPK.labName;
              readFields(paramResultSet, labBean);
              ((EntityBean)ejbcontext.getBean()).ejbLoad();
              ejbcontext.setNeedsRefresh(false);
            }
          }
          ejbobjectcollection.addElement(ejbcontext.getEJBObject());
        }
        finally
        {
          // Each context is released as soon as its EJBObject is collected, even when loading
          // throws, so no context stays held across the whole scan.
          if(null != ejbcontext)
            this.releaseEJBContext(ejbcontext, thread);
        }
      }
    }
    catch(SQLException sqlexception)
    {
      // Only SQLException is wrapped here; other exceptions, for example from ejbLoad, propagate
      // to the calling finder, which wraps them itself.
      throw new FinderException(
        "Exception while using result set: '" + paramResultSet + "'" +
        PlatformConstants.EOL +  StackTraceUtils.throwable2StackTrace(sqlexception));
    }
    return ejbobjectcollection;
  }

  /**
   * The class, field array and hashtable are not read; this runs the base setup and then fills the
   * field-to-SQL-type map.
   */
  public void setup(Class class1, Field field[], Hashtable hashtable)
    throws Exception
  {
    baseSetup();
    populateFieldSQLTypeMap();
  }

  public void setup(EJBHome ejbhome, Class class1, BeanDescriptor beandescriptor, Hashtable hashtable)
    throws Exception
  {
    super.setup(ejbhome, beandescriptor, false);
    // Passes null for the field array, which the three-argument setup never reads.
    setup(class1, null, hashtable);
  }

  /**
   * Writes the bean to its row through update, so a missing row surfaces as KeyNotFoundException.
   */
  public EJBContext store(EJBContext ejbcontext)
    throws Exception
  {
    Object obj = ejbcontext.getPrimaryKey();
    update(obj, ejbcontext.getBean());

    return ejbcontext;
  }

  public void update(Object paramObject1, Object paramObject2)
    throws Exception
  {
    Connection connection = null;
    PreparedStatement preparedstatement = null;
    try
    {
      LabPK labPK = (LabPK)paramObject1;
      LabBean labBean = (LabBean)paramObject2;

      // Set up and execute the statement.
      connection = this.getConnection();
      // The value parameters come first, so the key parameters sit at positions 9 and 10.
      preparedstatement = connection.prepareStatement("update labs set id = ?, domainname = ?, rootsubnetid = ?, nummachinesup = ?, userpoolsize = ?, userpoolid = ?, userpoolkey = ?, version = ? where accountname = ? AND labname = ?");
      preparedstatement.setLong(1, labBean.id);
    if (!setFieldNull(labBean.domainName, "domainName", 2, preparedstatement))
      preparedstatement.setString(2, labBean.domainName);
      preparedstatement.setLong(3, labBean.rootSubnetID);
      preparedstatement.setInt(4, labBean.numMachinesUp);
      preparedstatement.setLong(5, labBean.userStoragePoolSize);
      preparedstatement.setLong(6, labBean.userStoragePoolID);
    if (!setFieldNull(labBean.userStoragePoolKey, "userStoragePoolKey", 7, preparedstatement))
      preparedstatement.setString(7, labBean.userStoragePoolKey);
      preparedstatement.setInt(8, labBean.version);
      // Set primary key fields
    if (!setFieldNull(labPK.accountName, "accountName", 9, preparedstatement))
      preparedstatement.setString(9, labPK.accountName);
    if (!setFieldNull(labPK.labName, "labName", 10, preparedstatement))
      preparedstatement.setString(10, labPK.labName);
      // Zero updated rows means no row has this key, and no row is inserted in that case.
      if(preparedstatement.executeUpdate() == 0)
      {
        throw new KeyNotFoundException( "Bean with primary key: '" + labPK +
                                       "' not found in home: '" + this.getEJBHome() + "'");
      }
    }
    finally {
      // Statement and connection are closed directly here instead of through releaseResources. Any
      // exception while closing is dropped so it cannot replace the update's own outcome.
      try {
        if(null != preparedstatement)
          preparedstatement.close();
        releaseConnection(connection);
      } catch(Exception e) {}
    }
  }

  /**
   * Same order as the columns in the select lists.
   */
  String __WL_FIELD_NAMES[] = {
        "accountName", "labName", "id", "domainName", "rootSubnetID", "numMachinesUp",
        "userStoragePoolSize", "userStoragePoolID", "userStoragePoolKey", "version"   };

}
