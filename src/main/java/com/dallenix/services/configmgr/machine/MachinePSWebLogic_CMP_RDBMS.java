/*
 * Stores and loads Machine entity beans in the machines table through JDBC, on behalf of the
 * container-managed persistence base class PSRdbms_Base. A row is keyed by accountname, labname
 * and id, which come from a MachinePK. The other 35 columns map one-to-one to MachineBean fields,
 * in a single column order shared by the insert, select and update statements. The
 * EJBContext-taking methods (create, load, loadByPrimaryKey, store, remove) take the key and bean
 * out of the context and pass them to the key-and-bean methods. Finders select all 38 columns and
 * turn each row into an EJB object through resultSetToEnum, which reuses container contexts. Each
 * method that talks to the database gets its own connection from the base class and gives it back
 * in a finally block, so no connection is held between calls.
 */
package com.dallenix.services.configmgr.machine;

import com.dallenix.zcil.elements.MachinePK;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EntityBean;

import weblogic.cmp.rdbms.PSRdbms_Base;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.pstore.KeyNotFoundException;

/**
 * Implements the MachinePS persistence interface on top of PSRdbms_Base. The base class supplies
 * getConnection, setFieldNull, releaseResources, the context-cache calls and getEJBHome used
 * throughout.
 */
public class MachinePSWebLogic_CMP_RDBMS extends PSRdbms_Base implements MachinePS
{
  private static final boolean ALWAYS_FALSE = false;
  private static final boolean ALWAYS_TRUE = true;
  
  /**
   * Deletes by the full three-part key; remove treats an update count of zero as a missing row.
   */
  private static final String SQL_DELETE = "delete from machines where "
                    + "accountname = ? AND labname = ? AND id = ?";
  /**
   * Lists all 38 columns, keys first: accountname, labname and id take positions 1 to 3, and
   * version is 38. create binds the parameters in exactly this order, so adding or moving a column
   * means renumbering every bind in create, refresh, refreshByPrimaryKey and both result-set
   * readers.
   */
  private static final String SQL_INSERT = "insert into machines "
                    + "(accountname, labname, id, hostname, bootaccountname, "
                    + "bootlabname, bootid, savedirtyimage, storageid, "
                    + "personalize, installvnc, "
                    + "isassetdedicated, loadonstartup, "
                    + "dosurfacescan, nameservers, defaultgateway, info, "
                    + "status, substatus, statusinfo, statusparam1, "
                    + "statusparam2, statusparam3, statusparam4, statusparam5, "
                    + "laststatuschg, activityid, userimagename, "
                    + "machallockey, ddtpsig, useid, ddskey, "
                    + "ddport, constraints, contactipaddr, contactport, "
                    + "flags, version) "
        + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
        + "?, ?, ?, ?, ?, ?, ?, ?)";
  /**
   * Selects only the three key columns, because exists only needs to know whether a row comes back
   * and never reads any field.
   */
  private static final String SQL_SELECT_BY_PRIMARY_KEY = "select "
                    + "accountName, labName, id from machines where accountname = ? AND labname = ? AND id = ?"; 
  /**
   * Ends with "from " so callers must append the table name and WHERE clause; refresh and
   * refreshByPrimaryKey add " machines where ..." keyed on all three key columns. The column order
   * matches SQL_INSERT, so result column N is insert parameter N.
   */
  private static final String SQL_SELECT = "select "
                    + "accountname, labname, id, hostname, bootaccountname, "
                    + "bootlabname, bootid, savedirtyimage, storageid, "
                    + "personalize, installvnc, "
                    + "isassetdedicated, loadonstartup, "
                    + "dosurfacescan, nameservers, defaultgateway, "
                    + "info, status, substatus, statusinfo, statusparam1, "
                    + "statusparam2, statusparam3, statusparam4, statusparam5, "
                    + "laststatuschg, activityid, userimagename, "
                    + "machallockey, ddtpsig, useid, ddskey, "
                    + "ddport, constraints, contactipaddr, contactport, "
                    + "flags, version from ";
  /**
   * The same 38-column list as SQL_SELECT, used by every finder, which appends "machines  WHERE
   * ..." with its own condition. resultSetToEnum reads the columns by position, so this order must
   * stay identical to SQL_SELECT.
   */
  private static final String SQL_FINDER_SELECT = "SELECT "
                    + "accountname, labname, id, hostname, bootaccountname, "
                    + "bootlabname, bootid, savedirtyimage, storageid, "
                    + "personalize, installvnc, "
                    + "isassetdedicated, loadonstartup, "
                    + "dosurfacescan, nameservers, defaultgateway, "
                    + "info, status, substatus, statusinfo, statusparam1, "
                    + "statusparam2, statusparam3, statusparam4, statusparam5, "
                    + "laststatuschg, activityid, userimagename, "
                    + "machallockey, ddtpsig, useid, ddskey, "
                    + "ddport, constraints, contactipaddr, contactport, "
                    + "flags, version FROM ";
  /**
   * Sets the 35 non-key columns as parameters 1 to 35, then matches the key as parameters 36 to
   * 38. Each non-key column's parameter index is its insert index minus three: hostName is insert
   * 4 and update 1, status is insert 18 and update 15, version is insert 38 and update 35.
   */
  private static final String SQL_UPDATE = "update machines set "
                    + "hostname = ?, bootaccountname = ?, "
                    + "bootlabname = ?, bootid = ?, "
                    + "savedirtyimage = ?, storageid = ?, personalize = ?, "
                    + "installvnc = ?, isassetdedicated = ?, "
                    + "loadonstartup = ?, dosurfacescan = ?, nameservers = ?, "
                    + "defaultgateway = ?, info = ?, status = ?, substatus = ?, "
                    + "statusinfo = ?, statusparam1 = ?, "
                    + "statusparam2 = ?, statusparam3 = ?, statusparam4 = ?, "
                    + "statusparam5 = ?, laststatuschg = ?, "
                    + "activityid = ?, userimagename = ?, machallockey = ?, "
                    + "ddtpsig = ?, useid = ?, ddskey = ?, ddport = ?, "
                    + "constraints = ?, contactipaddr = ?, "
                    + "contactport = ?, flags = ?, "
                    + "version = ? where accountname = ? AND labname = ? AND id = ?";
  
  
    /**
     * Lists the bean field names in the same order as the 38 columns of SQL_INSERT and SQL_SELECT.
     * The name strings passed to setFieldNull in create, exists, remove and update are entries
     * from this list.
     */
    String[] __WL_FIELD_NAMES = {"accountName","labName","id","hostName","bootImageAccountName","bootImageLabName","bootImageID","saveDirtyImage","storageId","personalize","installVNC","isAssetDedicated","loadOnStartUp","doSurfaceScan","nameServers","defaultGateway","info","status","subStatus","statusInfo","statusParam1","statusParam2","statusParam3","statusParam4","statusParam5","lastStatusChange","activityID","userImageName","machAllocKey","ddtpSig","useID","ddSkey","ddPort","constraints","contactIpAddr","contactPort","flags","version"};
                    
  /**
   * Does nothing, since every database method opens and releases its own connection and this
   * object keeps no other resources between calls.
   */
  public void close() throws java.lang.Exception
  {
  }

  /**
   * Inserts one machine row from the key in parm1 and the bean in parm2. On a SQL failure it
   * decides between a duplicate key and some other error by reading the key back. Both arguments
   * are cast without checks, so passing anything other than a MachinePK and a MachineBean throws
   * ClassCastException, which the SQLException handler does not catch.
   */
  public void create(java.lang.Object parm1, java.lang.Object parm2) throws java.lang.Exception
  {
    Connection connection = null;
    PreparedStatement statement = null;
    try
    {
      // Key parts come from the MachinePK, not from the bean's own accountName, labName and id
      // fields, so those bean fields are not written on insert.
      MachinePK pKey = (MachinePK) parm1;
      MachineBean bean = (MachineBean) parm2;
      connection = getConnection();

      // Statements are prepared per call and closed in finally; none are cached across calls.
      statement = connection.prepareStatement(SQL_INSERT);

      // setFieldNull is tried first for each reference-typed value; setString runs only when it
      // returns false. The index and field name passed must match the column position and the
      // __WL_FIELD_NAMES entry.
      if( !setFieldNull(pKey.accountName,"accountName",1,statement))
        statement.setString(1, pKey.accountName);
      if( !setFieldNull(pKey.labName,"labName",2,statement))
        statement.setString(2, pKey.labName);
      // Primitive values such as id are bound directly with no null step.
      statement.setLong(3, pKey.id  );
      if( !setFieldNull(bean.hostName,"hostName",4,statement))
        statement.setString(4, bean.hostName);
      if( !setFieldNull(bean.bootImageAccountName,"bootImageAccountName",5,statement))
        statement.setString(5, bean.bootImageAccountName);
      if( !setFieldNull(bean.bootImageLabName,"bootImageLabName",6,statement))
        statement.setString(6, bean.bootImageLabName);
      // Longs, booleans, ints and the short ddPort are bound directly with their matching setters,
      // mirroring the getters refresh uses for the same positions.
      statement.setLong(7, bean.bootImageID  );
      statement.setBoolean(8, bean.saveDirtyImage  );
      statement.setLong(9, bean.storageId  );
      statement.setBoolean(10, bean.personalize  );
      statement.setBoolean(11, bean.installVNC  );
      statement.setBoolean(12, bean.isAssetDedicated  );
      statement.setBoolean(13, bean.loadOnStartUp  );
      statement.setBoolean(14, bean.doSurfaceScan  );
      if( !setFieldNull(bean.nameServers,"nameServers",15,statement))
        statement.setString(15,bean.nameServers);
      if( !setFieldNull(bean.defaultGateway,"defaultGateway",16,statement))
        statement.setString(16,bean.defaultGateway);
      if( !setFieldNull(bean.info,"info",17,statement))
        statement.setString(17, bean.info);
      statement.setInt(18,  bean.status);
      statement.setInt(19,  bean.subStatus);
      if( !setFieldNull(bean.statusInfo,"statusInfo",20,statement))
        statement.setString(20, bean.statusInfo);
      if( !setFieldNull(bean.statusParam1,"statusParam1",21,statement))
        statement.setString(21, bean.statusParam1);
      if( !setFieldNull(bean.statusParam2,"statusParam2",22,statement))
        statement.setString(22, bean.statusParam2);
      if( !setFieldNull(bean.statusParam3,"statusParam3",23,statement))
        statement.setString(23, bean.statusParam3);
      if( !setFieldNull(bean.statusParam4,"statusParam4",24,statement))
        statement.setString(24, bean.statusParam4);
      if( !setFieldNull(bean.statusParam5,"statusParam5",25,statement))
        statement.setString(25, bean.statusParam5);
      statement.setLong(26, bean.lastStatusChange  );
      statement.setLong(27, bean.activityID  );
      if( !setFieldNull(bean.userImageName,"userImageName",28,statement))
        statement.setString(28, bean.userImageName);
      if( !setFieldNull(bean.machAllocKey,"machAllocKey",29,statement))
        statement.setString(29, bean.machAllocKey);
      if( !setFieldNull(bean.ddtpSig,"ddtpSig",30,statement))
        statement.setString(30, bean.ddtpSig);
      statement.setLong(31, bean.useID  );
      if( !setFieldNull(bean.ddSkey,"ddSkey",32,statement))
        statement.setString(32, bean.ddSkey);
      // ddPort is bound as a short and read back with getShort(33), so it round-trips only values
      // in the Java short range.
      statement.setShort(33,  bean.ddPort);
      if( !setFieldNull(bean.constraints,"constraints",34,statement))
        statement.setString(34, bean.constraints);
      if( !setFieldNull(bean.contactIpAddr,"contactIpAddr",35,statement))
        statement.setString(35, bean.contactIpAddr);
      if( !setFieldNull(bean.contactPort,"contactPort",36,statement))
        statement.setString(36, bean.contactPort);
      statement.setLong(37, bean.flags  );
      // version is the last insert parameter, position 38; the count of bound parameters must
      // equal the 38 placeholders in SQL_INSERT.
      statement.setInt(38,  bean.version);

      // execute the insert
      int rowCount = statement.executeUpdate();
      // A single-row VALUES insert should report exactly one row; any other count makes this
      // method throw a plain Exception instead of returning.
      if (rowCount == 1)
        return;
      else
        throw new Exception( "Bean with primary key: '" + pKey + "' not found in home: '" + getEJBHome() + "' and therefore wasn't updated");
    }
    catch(SQLException se)
    {
      // The key is cast again because the try-block variable is out of scope in the handler.
      MachinePK pKey = (MachinePK) parm1;
      try
      {
        // Probes for an existing row with the same key: if refresh succeeds, the row already
        // exists and DuplicateKeyException is thrown. If refresh throws for any reason, the
        // original SQLException is rethrown so the caller sees the real insert error. In the
        // duplicate case refresh has already copied the stored row's values into parm2's bean.
        refresh(pKey,parm2);
      }
      catch(KeyNotFoundException knfe)
      {
        // didn't find it, so rethrow the sql exception
        throw se;
      }
      catch(Exception e)
      {
        // can't be sure, so rethrow the sql exception
        throw se;
      }
      //
      // no exception from refresh means it exists
      //
      throw new DuplicateKeyException( "Bean with primary key: '" + pKey + "' already exists in home '" + getEJBHome() + "'" );
    }
    finally
    {
      // Passes null for the result set because the insert produces none; this runs on success, on
      // the duplicate-key path and on the rethrow path alike.
      releaseResources( connection, statement, null );
    }

  }

  /**
   * Unwraps the key and bean from the context, inserts them, and returns the same context object
   * unchanged.
   */
  public EJBContext create(EJBContext ctx) throws java.lang.Exception
  {
    create(ctx.getPrimaryKey(),ctx.getBean());
        return ctx;
  }

  /**
   * Reports whether a row with this key exists by running the key-only select. SQL errors are not
   * caught here and propagate to the caller as thrown.
   */
  public boolean exists(java.lang.Object parm1) throws java.lang.Exception
  {
    Connection connection = null;
    PreparedStatement statement = null;
    ResultSet rs = null;
    try
    {
      MachinePK pKey = (MachinePK) parm1;
      connection = getConnection();

      statement = connection.prepareStatement(SQL_SELECT_BY_PRIMARY_KEY);
      if( !setFieldNull(pKey.accountName,"accountName",1,statement))
        statement.setString(1, pKey.accountName);
      if( !setFieldNull(pKey.labName,"labName",2,statement))
        statement.setString(2, pKey.labName);
      statement.setLong(3, pKey.id  );

      rs = statement.executeQuery();
      // True when at least one row matches; the result set is not read further.
      return rs.next();
    }
    finally
    {
      releaseResources( connection, statement, rs );
    }

  }

  /**
   * Returns every machine row as an enumeration of EJB objects. All finders share three stages:
   * getting the connection, preparing and running the query, and converting the rows. Each stage
   * turns failures into FinderException, and each path releases resources exactly once.
   */
  public Enumeration findAll() throws javax.ejb.FinderException, RemoteException
  {
  Connection connection = null;
  PreparedStatement statement = null;
  ResultSet rs = null;
  String sql = null;
  try
  {
    // A connection failure is wrapped in a FinderException that carries the cause's stack trace as
    // text, not as a chained cause.
    connection = getConnection();
  }
  catch (Exception e)
  {
    // Only the release in this handler runs on this path, since the method leaves before the later
    // try blocks and their finally.
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException("Couldn't get connection: " +
        weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
  {
    // (0 = 0) is true for every row, so the whole table is selected.
    sql = SQL_FINDER_SELECT + "machines  WHERE (0 = 0)";

    statement = connection.prepareStatement(sql);
    rs = statement.executeQuery();
  }
  catch (SQLException e)
  {
    // Released here rather than in a finally because the connection and statement stay open on
    // success for the conversion stage below.
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException(
    "Exception preparing or executing statement: '"
    + sql
    + "'"
    + weblogic.utils.PlatformConstants.EOL
    + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
{
  // resultSetToEnum builds the full enumeration before this returns, so releasing the result set
  // in finally afterwards is safe for the caller.
  return resultSetToEnum(rs);
}
catch (javax.ejb.FinderException fe)
{
  // FinderException and RemoteException are rethrown unchanged so their specific type reaches the
  // caller. Any other exception is wrapped.
  throw fe;
}
catch (java.rmi.RemoteException re)
{
  throw re;
}
catch (Exception e)
{
  throw new javax.ejb.FinderException("Exception executing finder: " +
      weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
}
finally
{
  // Releases the connection, statement and result set whether conversion succeeded or failed.
  releaseResources(connection, statement, rs);
}
  }

  /**
   * Returns machines whose status is anything but 4.
   */
  public Enumeration findAllActive() throws javax.ejb.FinderException, RemoteException
  {
  Connection connection = null;
  PreparedStatement statement = null;
  ResultSet rs = null;
  String sql = null;
  try
  {
    connection = getConnection();
  }
  catch (Exception e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException("Couldn't get connection: " +
        weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
  {
    // Under SQL three-valued logic, a row whose status column is NULL is also left out, because
    // NOT of an unknown comparison is unknown.
    sql = SQL_FINDER_SELECT + "machines  WHERE NOT (status = 4)";

    statement = connection.prepareStatement(sql);
    rs = statement.executeQuery();
  }
  catch (SQLException e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException(
    "Exception preparing or executing statement: '"
    + sql
    + "'"
    + weblogic.utils.PlatformConstants.EOL
    + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
{
  return resultSetToEnum(rs);
}
catch (javax.ejb.FinderException fe)
{
  throw fe;
}
catch (java.rmi.RemoteException re)
{
  throw re;
}
catch (Exception e)
{
  throw new javax.ejb.FinderException("Exception executing finder: " +
      weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
}
finally
{
  releaseResources(connection, statement, rs);
}
  }

  /**
   * Returns machines whose accountname equals the argument, following the same connection, query
   * and conversion stages as findAll.
   */
  public Enumeration findByAccountName( java.lang.String accountName) throws javax.ejb.FinderException, RemoteException
  {
  Connection connection = null;
  PreparedStatement statement = null;
  ResultSet rs = null;
  String sql = null;
  try
  {
    connection = getConnection();
  }
  catch (Exception e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException("Couldn't get connection: " +
        weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
  {
    sql = SQL_FINDER_SELECT + "machines  WHERE (accountname = ?)";

    statement = connection.prepareStatement(sql);
    // A null argument is bound as SQL NULL of type VARCHAR. Under standard SQL, accountname = NULL
    // is never true, so a null argument yields an empty enumeration rather than an error.
    if (accountName == null)
      statement.setNull(1, java.sql.Types.VARCHAR);
      else 
      statement.setString(1, accountName);
    rs = statement.executeQuery();
  }
  catch (SQLException e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException(
    "Exception preparing or executing statement: '"
    + sql
    + "'"
    + weblogic.utils.PlatformConstants.EOL
    + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
{
  return resultSetToEnum(rs);
}
catch (javax.ejb.FinderException fe)
{
  throw fe;
}
catch (java.rmi.RemoteException re)
{
  throw re;
}
catch (Exception e)
{
  throw new javax.ejb.FinderException("Exception executing finder: " +
      weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
}
finally
{
  releaseResources(connection, statement, rs);
}
  }

  /**
   * Returns machines whose ddtpsig column equals the argument; a null argument is bound as VARCHAR
   * NULL and matches no rows under standard SQL comparison.
   */
  public Enumeration findByDDTPSig( java.lang.String ddtpSig) throws javax.ejb.FinderException, RemoteException
  {
  Connection connection = null;
  PreparedStatement statement = null;
  ResultSet rs = null;
  String sql = null;
  try
  {
    connection = getConnection();
  }
  catch (Exception e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException("Couldn't get connection: " +
        weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
  {
    // Only ddtpsig is filtered, so several rows may be returned if they share the same value.
    sql = SQL_FINDER_SELECT + "machines  WHERE (ddtpsig = ?)";

    statement = connection.prepareStatement(sql);
    if (ddtpSig == null)
      statement.setNull(1, java.sql.Types.VARCHAR);
      else 
      statement.setString(1, ddtpSig);
    rs = statement.executeQuery();
  }
  catch (SQLException e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException(
    "Exception preparing or executing statement: '"
    + sql
    + "'"
    + weblogic.utils.PlatformConstants.EOL
    + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
{
  return resultSetToEnum(rs);
}
catch (javax.ejb.FinderException fe)
{
  throw fe;
}
catch (java.rmi.RemoteException re)
{
  throw re;
}
catch (Exception e)
{
  throw new javax.ejb.FinderException("Exception executing finder: " +
      weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
}
finally
{
  releaseResources(connection, statement, rs);
}
  }

  /**
   * Returns machines matching all three of account, lab and host name. Any null argument makes its
   * comparison never true, so the result is empty.
   */
  public Enumeration findByHostName( java.lang.String accountName,  java.lang.String labName,  java.lang.String hostName) throws javax.ejb.FinderException, RemoteException
  {
  Connection connection = null;
  PreparedStatement statement = null;
  ResultSet rs = null;
  String sql = null;
  try
  {
    connection = getConnection();
  }
  catch (Exception e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException("Couldn't get connection: " +
        weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
  {
    // Parameters are 1 accountname, 2 labname and 3 hostname, in the order of the nested ANDs; the
    // bind calls below follow the same numbering.
    sql = SQL_FINDER_SELECT + "machines  WHERE (((accountname = ?) AND (labname = ?)) AND (hostname = ?))";

    statement = connection.prepareStatement(sql);
    if (accountName == null)
      statement.setNull(1, java.sql.Types.VARCHAR);
      else 
      statement.setString(1, accountName);
    if (labName == null)
      statement.setNull(2, java.sql.Types.VARCHAR);
      else 
      statement.setString(2, labName);
    if (hostName == null)
      statement.setNull(3, java.sql.Types.VARCHAR);
      else 
      statement.setString(3, hostName);
    rs = statement.executeQuery();
  }
  catch (SQLException e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException(
    "Exception preparing or executing statement: '"
    + sql
    + "'"
    + weblogic.utils.PlatformConstants.EOL
    + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
{
  return resultSetToEnum(rs);
}
catch (javax.ejb.FinderException fe)
{
  throw fe;
}
catch (java.rmi.RemoteException re)
{
  throw re;
}
catch (Exception e)
{
  throw new javax.ejb.FinderException("Exception executing finder: " +
      weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
}
finally
{
  releaseResources(connection, statement, rs);
}
  }

  /**
   * Returns machines whose status is one of 2, 3, 5 or 8; this finder takes no parameters.
   */
  public Enumeration findByInterimStatus() throws javax.ejb.FinderException, RemoteException
  {
  Connection connection = null;
  PreparedStatement statement = null;
  ResultSet rs = null;
  String sql = null;
  try
  {
    connection = getConnection();
  }
  catch (Exception e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException("Couldn't get connection: " +
        weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
  {
    // For example, a row with status 5 matches and a row with status 4 or 6 does not; rows with
    // NULL status match none of the comparisons.
    sql = SQL_FINDER_SELECT + "machines  WHERE (((status = 2) OR (status = 3)) OR (status = 5) OR (status = 8))";

    statement = connection.prepareStatement(sql);
    rs = statement.executeQuery();
  }
  catch (SQLException e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException(
    "Exception preparing or executing statement: '"
    + sql
    + "'"
    + weblogic.utils.PlatformConstants.EOL
    + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
{
  return resultSetToEnum(rs);
}
catch (javax.ejb.FinderException fe)
{
  throw fe;
}
catch (java.rmi.RemoteException re)
{
  throw re;
}
catch (Exception e)
{
  throw new javax.ejb.FinderException("Exception executing finder: " +
      weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
}
finally
{
  releaseResources(connection, statement, rs);
}
  }

  /**
   * Returns machines in the given account and lab, with parameter 1 for accountname and 2 for
   * labname; either being null gives an empty result.
   */
  public Enumeration findByLabName( java.lang.String accountName,  java.lang.String labName) throws javax.ejb.FinderException, RemoteException
  {
  Connection connection = null;
  PreparedStatement statement = null;
  ResultSet rs = null;
  String sql = null;
  try
  {
    connection = getConnection();
  }
  catch (Exception e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException("Couldn't get connection: " +
        weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
  {
    sql = SQL_FINDER_SELECT + "machines  WHERE ((accountname = ?) AND (labname = ?))";

    statement = connection.prepareStatement(sql);
    if (accountName == null)
      statement.setNull(1, java.sql.Types.VARCHAR);
      else 
      statement.setString(1, accountName);
    if (labName == null)
      statement.setNull(2, java.sql.Types.VARCHAR);
      else 
      statement.setString(2, labName);
    rs = statement.executeQuery();
  }
  catch (SQLException e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException(
    "Exception preparing or executing statement: '"
    + sql
    + "'"
    + weblogic.utils.PlatformConstants.EOL
    + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
{
  return resultSetToEnum(rs);
}
catch (javax.ejb.FinderException fe)
{
  throw fe;
}
catch (java.rmi.RemoteException re)
{
  throw re;
}
catch (Exception e)
{
  throw new javax.ejb.FinderException("Exception executing finder: " +
      weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
}
finally
{
  releaseResources(connection, statement, rs);
}
  }

  /**
   * Returns machines whose machallockey equals the argument, with the same null handling and error
   * wrapping as the other single-parameter finders.
   */
  public Enumeration findByMachAllocKey( java.lang.String machAllocKey) throws javax.ejb.FinderException, RemoteException
  {
  Connection connection = null;
  PreparedStatement statement = null;
  ResultSet rs = null;
  String sql = null;
  try
  {
    connection = getConnection();
  }
  catch (Exception e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException("Couldn't get connection: " +
        weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
  {
    sql = SQL_FINDER_SELECT + "machines  WHERE (machallockey = ?)";

    statement = connection.prepareStatement(sql);
    if (machAllocKey == null)
      statement.setNull(1, java.sql.Types.VARCHAR);
      else 
      statement.setString(1, machAllocKey);
    rs = statement.executeQuery();
  }
  catch (SQLException e)
  {
    releaseResources(connection, statement, rs);
    throw new javax.ejb.FinderException(
    "Exception preparing or executing statement: '"
    + sql
    + "'"
    + weblogic.utils.PlatformConstants.EOL
    + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
  }

  try
{
  return resultSetToEnum(rs);
}
catch (javax.ejb.FinderException fe)
{
  throw fe;
}
catch (java.rmi.RemoteException re)
{
  throw re;
}
catch (Exception e)
{
  throw new javax.ejb.FinderException("Exception executing finder: " +
      weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
}
finally
{
  releaseResources(connection, statement, rs);
}
  }

  /**
   * Returns the EJB object for a key, reusing a context already held for this thread when
   * getFinderContext finds one. Otherwise it builds and loads a new context and offers it to the
   * finder cache. Every failure inside the try is reported as ObjectNotFoundException.
   */
  public Machine findByPrimaryKey(com.dallenix.zcil.elements.MachinePK key) throws javax.ejb.FinderException, RemoteException
  {
    ( (EJBHomeImpl) getEJBHome()).checkIfActive();
    // This check sits outside the try, so a null key reaches the caller as a plain FinderException
    // and is not turned into ObjectNotFoundException.
    if( key == null)
      throw new javax.ejb.FinderException( "Primary key cannot be null" );
    BaseEJBContext ctx = null;
    Thread t = Thread.currentThread();
    try
    {
      // Looks up a context for this key and the current thread; null means none is available and
      // one must be built and loaded.
      ctx = getFinderContext(key,t);
      if (ctx == null)
      {      
          // A fresh context must be loaded before use: loadByPrimaryKey fills its bean from the
          // row, or throws KeyNotFoundException when no row exists.
          ctx = createNewCtx(key);
          // ejbLoad runs after the fields are filled so the bean sees the stored values. The
          // refresh flag is then cleared so resultSetToEnum will not overwrite this bean from a
          // finder row.
          loadByPrimaryKey(ctx);
          ((EntityBean) ctx.getBean()).ejbLoad();
          ctx.setNeedsRefresh(false);
          // The returned context replaces ctx, so the EJBObject handed back and the context
          // released in finally are whichever one the cache call returns.
          ctx = attemptFinderCtxCacheInsertion(ctx,t,key);
      }    
      // The cast to Machine throws ClassCastException if the context's EJB object is of another
      // type; that would be caught below and reported as ObjectNotFoundException.
      return (Machine) ctx.getEJBObject();
    }
    catch( javax.ejb.FinderException fe )
    {
      // A FinderException raised inside the try, including one from loading, is reported only as
      // "not found", and the original message is dropped.
      throw new javax.ejb.ObjectNotFoundException( "Could not find EJB with primary key " + key );
    }
    catch( KeyNotFoundException knfe )
    {
      throw new javax.ejb.ObjectNotFoundException( "Could not find EJB with primary key " + key );
    }
    catch( Exception e )
    {
      // Unexpected failures keep their stack trace as text in the message, next to the key and the
      // home.
      throw new javax.ejb.ObjectNotFoundException( "Exception raised while finding bean with primary key: '" + key + "' in home: '" + getEJBHome() + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e) );
    }
    finally
    {    
      // Releases only a context that was obtained; if the lookup or creation threw before
      // assigning ctx, nothing is released.
      if (ctx != null) releaseEJBContext(ctx,t);
    }  
  }

  /**
   * Untyped overload that casts the key to MachinePK; a key of another type throws
   * ClassCastException, which is not converted into a FinderException.
   */
  public EJBObject findByPrimaryKey(java.lang.Object parm1) throws javax.ejb.FinderException, java.rmi.RemoteException
  {
        return (EJBObject) findByPrimaryKey((com.dallenix.zcil.elements.MachinePK)parm1);
  }

  /**
   * Reloads the context's bean from the database by its key and returns the same context;
   * KeyNotFoundException propagates if the row is gone.
   */
  public EJBContext load(EJBContext ctx) throws java.lang.Exception
  {
    refresh(ctx.getPrimaryKey(),ctx.getBean());
    return ctx;
  }

  /**
   * Same reload as load, but through refreshByPrimaryKey; findByPrimaryKey uses this path for
   * newly created contexts.
   */
  public EJBContext loadByPrimaryKey(EJBContext ctx) throws java.lang.Exception
  {
    refreshByPrimaryKey(ctx.getPrimaryKey(),ctx.getBean());
    return ctx;
  }

  /**
   * Overwrites every field of the bean in parm2, keys included, with the row matching the key in
   * parm1. It throws KeyNotFoundException when no row matches, and create relies on that to tell a
   * duplicate from another insert error.
   */
  public void refresh(java.lang.Object parm1, java.lang.Object parm2) throws java.lang.Exception
  {
    Connection connection = null;
    PreparedStatement statement = null;
    ResultSet rs = null;
    try
    {
      MachinePK pKey = (MachinePK) parm1;
      MachineBean bean = (MachineBean) parm2;
      connection = getConnection();
      // The leading space supplies the separator after "from " in SQL_SELECT. Select position N
      // holds the same column as insert parameter N.
      statement = connection.prepareStatement(SQL_SELECT +" machines where accountname = ? AND labname = ? AND id = ?");

      if( !setFieldNull(pKey.accountName,"accountName",1,statement))
        statement.setString(1, pKey.accountName);
      if( !setFieldNull(pKey.labName,"labName",2,statement))
        statement.setString(2, pKey.labName);
      statement.setLong(3, pKey.id  );
      rs = statement.executeQuery();
      // Only the first row is read; the key columns are expected to identify at most one row.
      if( !rs.next())
      {
        throw new KeyNotFoundException( "Bean with primary key: '" + pKey + "' not found in home: '" + getEJBHome() + "'");
      }      
      // getString already gives null for SQL NULL; the explicit wasNull check sets the same null
      // and must stay right after its getter, since wasNull refers to the last column read.
      bean.accountName = rs.getString(1);
      if( rs.wasNull() )
        bean.accountName = null;
      bean.labName = rs.getString(2);
      if( rs.wasNull() )
        bean.labName = null;
      // Numeric and boolean columns have no wasNull check, so per JDBC a SQL NULL there reads as 0
      // or false.
      bean.id = rs.getLong(3);
      bean.hostName = rs.getString(4);
      if( rs.wasNull() )
        bean.hostName = null;
      bean.bootImageAccountName = rs.getString(5);
      if( rs.wasNull() )
        bean.bootImageAccountName = null;
      bean.bootImageLabName = rs.getString(6);
      if( rs.wasNull() )
        bean.bootImageLabName = null;
      bean.bootImageID = rs.getLong(7);
      bean.saveDirtyImage = rs.getBoolean(8);
      bean.storageId = rs.getLong(9);
      bean.personalize = rs.getBoolean(10);
      bean.installVNC = rs.getBoolean(11);
      bean.isAssetDedicated = rs.getBoolean(12);
      bean.loadOnStartUp = rs.getBoolean(13);
      bean.doSurfaceScan = rs.getBoolean(14);
      bean.nameServers = rs.getString(15);
      if( rs.wasNull() )
        bean.nameServers = null;
      bean.defaultGateway = rs.getString(16);
      if( rs.wasNull() )
        bean.defaultGateway = null;
      bean.info = rs.getString(17);
      if( rs.wasNull() )
        bean.info = null;
      bean.status = rs.getInt(18);
      bean.subStatus = rs.getInt(19);
      bean.statusInfo = rs.getString(20);
      if( rs.wasNull() )
        bean.statusInfo = null;
      bean.statusParam1 = rs.getString(21);
      if( rs.wasNull() )
        bean.statusParam1 = null;
      bean.statusParam2 = rs.getString(22);
      if( rs.wasNull() )
        bean.statusParam2 = null;
      bean.statusParam3 = rs.getString(23);
      if( rs.wasNull() )
        bean.statusParam3 = null;
      bean.statusParam4 = rs.getString(24);
      if( rs.wasNull() )
        bean.statusParam4 = null;
      bean.statusParam5 = rs.getString(25);
      if( rs.wasNull() )
        bean.statusParam5 = null;
      bean.lastStatusChange = rs.getLong(26);
      bean.activityID = rs.getLong(27);
      bean.userImageName = rs.getString(28);
      if( rs.wasNull() )
        bean.userImageName = null;
      bean.machAllocKey = rs.getString(29);
      if( rs.wasNull() )
        bean.machAllocKey = null;
      bean.ddtpSig = rs.getString(30);
      if( rs.wasNull() )
        bean.ddtpSig = null;
      bean.useID = rs.getLong(31);
      bean.ddSkey = rs.getString(32);
      if( rs.wasNull() )
        bean.ddSkey = null;
      // Read as a short, matching the setShort used for this column when writing.
      bean.ddPort = rs.getShort(33);
      bean.constraints = rs.getString(34);
      if( rs.wasNull() )
        bean.constraints = null;
      bean.contactIpAddr = rs.getString(35);
      if( rs.wasNull() )
        bean.contactIpAddr = null;
      bean.contactPort = rs.getString(36);
      if( rs.wasNull() )
        bean.contactPort = null;
      bean.flags = rs.getLong(37);
      bean.version = rs.getInt(38);
    }
    finally
    {
      releaseResources( connection, statement, rs );
    }

  }

  /**
   * Fills the bean in parm2 from the row with the key in parm1, with the same column mapping, null
   * handling and missing-row KeyNotFoundException as refresh.
   */
  public void refreshByPrimaryKey(java.lang.Object parm1, java.lang.Object parm2) throws java.lang.Exception
  {
    Connection connection = null;
    PreparedStatement statement = null;
    ResultSet rs = null;
    try
    {
      MachinePK pKey = (MachinePK) parm1;
      MachineBean bean = (MachineBean) parm2;
      connection = getConnection();
  
      // The statement text differs from refresh's only by a trailing space; the WHERE condition
      // and bound parameters are the same.
      statement = connection.prepareStatement(SQL_SELECT +" machines where accountname = ? AND labname = ? AND id = ? ");
      
      if( !setFieldNull(pKey.accountName,"accountName",1,statement))
        statement.setString(1, pKey.accountName);
      if( !setFieldNull(pKey.labName,"labName",2,statement))
        statement.setString(2, pKey.labName);
      statement.setLong(3, pKey.id  );
      rs = statement.executeQuery();
      // An empty result means the key is absent; findByPrimaryKey turns the resulting
      // KeyNotFoundException into ObjectNotFoundException.
      if( !rs.next())
      {
        throw new KeyNotFoundException( "Bean with primary key: '" + pKey + "' not found in home: '" + getEJBHome() + "'");
      }      
      bean.accountName = rs.getString(1);
      if( rs.wasNull() )
        bean.accountName = null;
      bean.labName = rs.getString(2);
      if( rs.wasNull() )
        bean.labName = null;
      bean.id = rs.getLong(3);
      bean.hostName = rs.getString(4);
      if( rs.wasNull() )
        bean.hostName = null;
      bean.bootImageAccountName = rs.getString(5);
      if( rs.wasNull() )
        bean.bootImageAccountName = null;
      bean.bootImageLabName = rs.getString(6);
      if( rs.wasNull() )
        bean.bootImageLabName = null;
      bean.bootImageID = rs.getLong(7);
      bean.saveDirtyImage = rs.getBoolean(8);
      bean.storageId = rs.getLong(9);
      bean.personalize = rs.getBoolean(10);
      bean.installVNC = rs.getBoolean(11);
      bean.isAssetDedicated = rs.getBoolean(12);
      bean.loadOnStartUp = rs.getBoolean(13);
      bean.doSurfaceScan = rs.getBoolean(14);
      bean.nameServers = rs.getString(15);
      if( rs.wasNull() )
        bean.nameServers = null;
      bean.defaultGateway = rs.getString(16);
      if( rs.wasNull() )
        bean.defaultGateway = null;
      bean.info = rs.getString(17);
      if( rs.wasNull() )
        bean.info = null;
      bean.status = rs.getInt(18);
      bean.subStatus = rs.getInt(19);
      bean.statusInfo = rs.getString(20);
      if( rs.wasNull() )
        bean.statusInfo = null;
      bean.statusParam1 = rs.getString(21);
      if( rs.wasNull() )
        bean.statusParam1 = null;
      bean.statusParam2 = rs.getString(22);
      if( rs.wasNull() )
        bean.statusParam2 = null;
      bean.statusParam3 = rs.getString(23);
      if( rs.wasNull() )
        bean.statusParam3 = null;
      bean.statusParam4 = rs.getString(24);
      if( rs.wasNull() )
        bean.statusParam4 = null;
      bean.statusParam5 = rs.getString(25);
      if( rs.wasNull() )
        bean.statusParam5 = null;
      bean.lastStatusChange = rs.getLong(26);
      bean.activityID = rs.getLong(27);
      bean.userImageName = rs.getString(28);
      if( rs.wasNull() )
        bean.userImageName = null;
      bean.machAllocKey = rs.getString(29);
      if( rs.wasNull() )
        bean.machAllocKey = null;
      bean.ddtpSig = rs.getString(30);
      if( rs.wasNull() )
        bean.ddtpSig = null;
      bean.useID = rs.getLong(31);
      bean.ddSkey = rs.getString(32);
      if( rs.wasNull() )
        bean.ddSkey = null;
      bean.ddPort = rs.getShort(33);
      bean.constraints = rs.getString(34);
      if( rs.wasNull() )
        bean.constraints = null;
      bean.contactIpAddr = rs.getString(35);
      if( rs.wasNull() )
        bean.contactIpAddr = null;
      bean.contactPort = rs.getString(36);
      if( rs.wasNull() )
        bean.contactPort = null;
      bean.flags = rs.getLong(37);
      bean.version = rs.getInt(38);
    }
    finally
    {
      releaseResources( connection, statement, rs );
    }

  }

  /**
   * Deletes the row for the key in parm1; a delete count of zero means the key was not stored and
   * raises KeyNotFoundException.
   */
  public void remove(java.lang.Object parm1) throws java.lang.Exception
  {
    Connection connection = null;
    PreparedStatement statement = null;
    try
    {
      MachinePK pKey = (MachinePK) parm1;
      connection = getConnection();
  
      statement = connection.prepareStatement(SQL_DELETE );
      if( !setFieldNull(pKey.accountName,"accountName",1,statement))
        statement.setString(1, pKey.accountName);
      if( !setFieldNull(pKey.labName,"labName",2,statement))
        statement.setString(2, pKey.labName);
      statement.setLong(3, pKey.id  );
      
      // Only zero is checked; any nonzero count counts as success.
      if(statement.executeUpdate() == 0)
        throw new KeyNotFoundException( "Bean with primary key: '" + pKey + "' not found in home: '" + getEJBHome() + "'");
    }
    finally
    {
      releaseResources( connection, statement, null );
    }

  }

  /**
   * Removes by the context's primary key; the bean itself is not read.
   */
  public void remove(EJBContext ctx) throws java.lang.Exception
  {
        remove(ctx.getPrimaryKey());
  }

  /**
   * Builds an ArrayList of EJB objects from rows that start with the three key columns, with the
   * same per-row context handling as resultSetToEnum. A null result set yields an empty list
   * instead of an exception.
   */
  public java.util.Collection resultSetToCollection(ResultSet resultset) throws java.lang.Exception
  {
    Thread t= Thread.currentThread();
    java.util.ArrayList collectionOfEJBObjects = new java.util.ArrayList();
    // Returns before reading anything, so the thread lookup above has no effect on this path.
    if (resultset == null)
      return collectionOfEJBObjects;
    try
    {
      Object prevPk = null;
      for (;resultset.next();)
      {
        // A new key object is built for every row, so each context lookup receives its own key
        // instance.
        MachinePK pKey = new MachinePK();
      
        pKey.accountName = resultset.getString(1);
        if( resultset.wasNull() )
            pKey.accountName = null;
        pKey.labName = resultset.getString(2);
        if( resultset.wasNull() )
            pKey.labName = null;
        pKey.id = resultset.getLong(3);
      
      
        BaseEJBContext ctx= null;
        try{
          // Gets the container context for this key on the current thread; the finally below
          // releases it after each row, whatever happens.
          ctx = getEJBContext(pKey,t);
          // Bean fields are copied from the row only for a context that is cached and marked as
          // needing refresh. Any other context is added with its bean left as it is.
          if ((ctx.isCached()) && (ctx.getNeedsRefresh()))
          {
            MachineBean bean = (MachineBean) ctx.getBean();
            // Key fields come from the MachinePK already read, not from columns 1 to 3 again; bean
            // columns continue at position 4.
            bean.accountName = pKey.accountName;      
            bean.labName = pKey.labName;      
            bean.id = pKey.id;      
            bean.hostName = resultset.getString(4);
            if( resultset.wasNull() )
                bean.hostName = null;
            bean.bootImageAccountName = resultset.getString(5);
            if( resultset.wasNull() )
                bean.bootImageAccountName = null;
            bean.bootImageLabName = resultset.getString(6);
            if( resultset.wasNull() )
                bean.bootImageLabName = null;
            bean.bootImageID = resultset.getLong(7);
            bean.saveDirtyImage = resultset.getBoolean(8);
            bean.storageId = resultset.getLong(9);
            bean.personalize = resultset.getBoolean(10);
            bean.installVNC = resultset.getBoolean(11);
            bean.isAssetDedicated = resultset.getBoolean(12);
            bean.loadOnStartUp = resultset.getBoolean(13);
            bean.doSurfaceScan = resultset.getBoolean(14);
            bean.nameServers = resultset.getString(15);
            if( resultset.wasNull() )
                bean.nameServers = null;
            bean.defaultGateway = resultset.getString(16);
            if( resultset.wasNull() )
                bean.defaultGateway = null;
            bean.info = resultset.getString(17);
            if( resultset.wasNull() )
                bean.info = null;
            bean.status = resultset.getInt(18);
            bean.subStatus = resultset.getInt(19);
            bean.statusInfo = resultset.getString(20);
            if( resultset.wasNull() )
                bean.statusInfo = null;
            bean.statusParam1 = resultset.getString(21);
            if( resultset.wasNull() )
                bean.statusParam1 = null;
            bean.statusParam2 = resultset.getString(22);
            if( resultset.wasNull() )
                bean.statusParam2 = null;
            bean.statusParam3 = resultset.getString(23);
            if( resultset.wasNull() )
                bean.statusParam3 = null;
            bean.statusParam4 = resultset.getString(24);
            if( resultset.wasNull() )
                bean.statusParam4 = null;
            bean.statusParam5 = resultset.getString(25);
            if( resultset.wasNull() )
                bean.statusParam5 = null;
            bean.lastStatusChange = resultset.getLong(26);
            bean.activityID = resultset.getLong(27);
            bean.userImageName = resultset.getString(28);
            if( resultset.wasNull() )
                bean.userImageName = null;
            bean.machAllocKey = resultset.getString(29);
            if( resultset.wasNull() )
                bean.machAllocKey = null;
            bean.ddtpSig = resultset.getString(30);
            if( resultset.wasNull() )
                bean.ddtpSig = null;
            bean.useID = resultset.getLong(31);
            bean.ddSkey = resultset.getString(32);
            if( resultset.wasNull() )
                bean.ddSkey = null;
            bean.ddPort = resultset.getShort(33);
            bean.constraints = resultset.getString(34);
            if( resultset.wasNull() )
                bean.constraints = null;
            bean.contactIpAddr = resultset.getString(35);
            if( resultset.wasNull() )
                bean.contactIpAddr = null;
            bean.contactPort = resultset.getString(36);
            if( resultset.wasNull() )
                bean.contactPort = null;
            bean.flags = resultset.getLong(37);
            bean.version = resultset.getInt(38);
            
            ((EntityBean)ctx.getBean()).ejbLoad();
            // Clearing the flag after ejbLoad stops the same cached bean from being overwritten
            // again until something marks it stale.
            ctx.setNeedsRefresh(false);
          }
          // The EJB object is added to the list before its context is released in finally.
          collectionOfEJBObjects.add(ctx.getEJBObject());          
    }
    finally
    {
      // Each row's context is released inside the loop, so an exception on one row still releases
      // that row's context before leaving.
      if (ctx != null) releaseEJBContext(ctx,t);
    }
    }
    }
    catch(SQLException e )
    {
      // Only SQLException is wrapped in FinderException here; other exceptions, such as a failure
      // from ejbLoad, propagate unchanged.
      throw new javax.ejb.FinderException("Exception while using result set: '" + resultset + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
    }
    return collectionOfEJBObjects;
  }

  /**
   * Converts finder rows into an EJBObjectCollection returned as an Enumeration, which all the
   * multi-row finders use. For each row it reads the key from columns 1 to 3, obtains that key's
   * context, refreshes the bean from columns 4 to 38 when needed, and collects its EJB object.
   */
  public java.util.Enumeration resultSetToEnum(ResultSet resultset) throws java.lang.Exception
  {
    Thread t=Thread.currentThread();
    // The whole collection is filled before returning, so the caller may release the result set as
    // soon as this returns.
    EJBObjectCollection collectionOfEJBObjects = new EJBObjectCollection();
    try
    {
      MachinePK pKey;
      Object prevPk = null;
      for (;resultset.next();)
      {
          pKey = new MachinePK();
    
          pKey.accountName = resultset.getString(1);
          if( resultset.wasNull() )
            pKey.accountName = null;
          pKey.labName = resultset.getString(2);
          if( resultset.wasNull() )
            pKey.labName = null;
          pKey.id = resultset.getLong(3);
      
          
          
          
          BaseEJBContext ctx= null;
          try{
          
          // Asks the container for this key's context on the current thread; each one is handed
          // back in the per-row finally.
          ctx = getEJBContext(pKey,t);
          // Only a cached context flagged as stale is overwritten from the row. For example, a
          // context whose refresh flag is already false keeps its current bean state even if the
          // row differs.
          if ((ctx.isCached()) && (ctx.getNeedsRefresh()))
          {
            MachineBean bean = (MachineBean) ctx.getBean();
            bean.accountName = pKey.accountName;      
            bean.labName = pKey.labName;      
            bean.id = pKey.id;      
            bean.hostName = resultset.getString(4);
            if( resultset.wasNull() )
                bean.hostName = null;
            bean.bootImageAccountName = resultset.getString(5);
            if( resultset.wasNull() )
                bean.bootImageAccountName = null;
            bean.bootImageLabName = resultset.getString(6);
            if( resultset.wasNull() )
                bean.bootImageLabName = null;
            bean.bootImageID = resultset.getLong(7);
            bean.saveDirtyImage = resultset.getBoolean(8);
            bean.storageId = resultset.getLong(9);
            bean.personalize = resultset.getBoolean(10);
            bean.installVNC = resultset.getBoolean(11);
            bean.isAssetDedicated = resultset.getBoolean(12);
            bean.loadOnStartUp = resultset.getBoolean(13);
            bean.doSurfaceScan = resultset.getBoolean(14);
            bean.nameServers = resultset.getString(15);
            if( resultset.wasNull() )
                bean.nameServers = null;
            bean.defaultGateway = resultset.getString(16);
            if( resultset.wasNull() )
                bean.defaultGateway = null;
            bean.info = resultset.getString(17);
            if( resultset.wasNull() )
                bean.info = null;
            bean.status = resultset.getInt(18);
            bean.subStatus = resultset.getInt(19);
            bean.statusInfo = resultset.getString(20);
            if( resultset.wasNull() )
                bean.statusInfo = null;
            bean.statusParam1 = resultset.getString(21);
            if( resultset.wasNull() )
                bean.statusParam1 = null;
            bean.statusParam2 = resultset.getString(22);
            if( resultset.wasNull() )
                bean.statusParam2 = null;
            bean.statusParam3 = resultset.getString(23);
            if( resultset.wasNull() )
                bean.statusParam3 = null;
            bean.statusParam4 = resultset.getString(24);
            if( resultset.wasNull() )
                bean.statusParam4 = null;
            bean.statusParam5 = resultset.getString(25);
            if( resultset.wasNull() )
                bean.statusParam5 = null;
            bean.lastStatusChange = resultset.getLong(26);
            bean.activityID = resultset.getLong(27);
            bean.userImageName = resultset.getString(28);
            if( resultset.wasNull() )
                bean.userImageName = null;
            bean.machAllocKey = resultset.getString(29);
            if( resultset.wasNull() )
                bean.machAllocKey = null;
            bean.ddtpSig = resultset.getString(30);
            if( resultset.wasNull() )
                bean.ddtpSig = null;
            bean.useID = resultset.getLong(31);
            bean.ddSkey = resultset.getString(32);
            if( resultset.wasNull() )
                bean.ddSkey = null;
            bean.ddPort = resultset.getShort(33);
            bean.constraints = resultset.getString(34);
            if( resultset.wasNull() )
                bean.constraints = null;
            bean.contactIpAddr = resultset.getString(35);
            if( resultset.wasNull() )
                bean.contactIpAddr = null;
            bean.contactPort = resultset.getString(36);
            if( resultset.wasNull() )
                bean.contactPort = null;
            bean.flags = resultset.getLong(37);
            bean.version = resultset.getInt(38);
            
            ((EntityBean)ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);
          }
          // The EJB object is appended in row order, so the enumeration follows the order the
          // database returned.
          collectionOfEJBObjects.addElement(ctx.getEJBObject());          
        }// end try
        finally
        {
          // Runs for every row, including one whose field copy or ejbLoad threw, so no context
          // stays held.
          if (ctx != null) releaseEJBContext(ctx,t);
        }// end finally
    }//end for
    }//end try
    catch(SQLException e )
    {
      // SQL errors during iteration are wrapped with the result set's text and the stack trace;
      // the finders rethrow this FinderException unchanged.
      throw new javax.ejb.FinderException("Exception while using result set: '" + resultset + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
    }
    return collectionOfEJBObjects;
  }

  /**
   * Runs the base-class setup and then fills the field SQL type map; none of the three parameters
   * is read here.
   */
  public void setup(java.lang.Class parm1, java.lang.reflect.Field[] parm2, java.util.Hashtable parm3) throws java.lang.Exception
  {
        baseSetup();
    populateFieldSQLTypeMap();
  }

  /**
   * Container entry point for setup: it first sets up the base class with the home and bean
   * descriptor, then runs the three-argument setup, passing null for the field array.
   */
  public void setup(EJBHome parm1, java.lang.Class parm2, weblogic.ejb.deployment.dd.BeanDescriptor parm3, java.util.Hashtable parm4) throws java.lang.Exception
  {
        // The base setup runs before the field type map is populated, and this order is kept by
        // calling the three-argument setup only afterwards.
        super.setup(parm1,parm3, false);          
        setup(parm2,null,parm4);
  }

  /**
   * Writes the context's bean back to its row by key and returns the same context.
   */
  public EJBContext store(EJBContext ctx) throws java.lang.Exception
  {
    update(ctx.getPrimaryKey(),ctx.getBean());
    return ctx;
  }

  /**
   * Rewrites all 35 non-key columns of the row for the key in parm1 from the bean in parm2; the
   * key columns are only matched, never changed. A missing row raises KeyNotFoundException.
   */
  public void update(java.lang.Object parm1, java.lang.Object parm2) throws java.lang.Exception
  {
    Connection connection = null;
    PreparedStatement statement = null;
    try
    {
      MachinePK pKey = (MachinePK) parm1;
      MachineBean bean = (MachineBean) parm2;
      connection = getConnection();

      statement = connection.prepareStatement(SQL_UPDATE );
      // Update parameter indexes run three lower than the insert indexes for the same field,
      // because the three key columns move to the end as parameters 36 to 38.
      if( !setFieldNull(bean.hostName,"hostName",1,statement))
        statement.setString(1, bean.hostName);
      if( !setFieldNull(bean.bootImageAccountName,"bootImageAccountName",2,statement))
        statement.setString(2, bean.bootImageAccountName);
      if( !setFieldNull(bean.bootImageLabName,"bootImageLabName",3,statement))
        statement.setString(3, bean.bootImageLabName);
      statement.setLong(4, bean.bootImageID  );
      statement.setBoolean(5, bean.saveDirtyImage  );
      statement.setLong(6, bean.storageId  );
      statement.setBoolean(7, bean.personalize  );
      statement.setBoolean(8, bean.installVNC  );
      statement.setBoolean(9, bean.isAssetDedicated  );
      statement.setBoolean(10, bean.loadOnStartUp  );
      statement.setBoolean(11, bean.doSurfaceScan  );
      if( !setFieldNull(bean.nameServers,"nameServers",12,statement))
        statement.setString(12, bean.nameServers);
      if( !setFieldNull(bean.defaultGateway,"defaultGateway",13,statement))
        statement.setString(13, bean.defaultGateway);
      if( !setFieldNull(bean.info,"info",14,statement))
        statement.setString(14, bean.info);
      statement.setInt(15,  bean.status);
      statement.setInt(16,  bean.subStatus);
      if( !setFieldNull(bean.statusInfo,"statusInfo",17,statement))
        statement.setString(17, bean.statusInfo);
      if( !setFieldNull(bean.statusParam1,"statusParam1",18,statement))
        statement.setString(18, bean.statusParam1);
      if( !setFieldNull(bean.statusParam2,"statusParam2",19,statement))
        statement.setString(19, bean.statusParam2);
      if( !setFieldNull(bean.statusParam3,"statusParam3",20,statement))
        statement.setString(20, bean.statusParam3);
      if( !setFieldNull(bean.statusParam4,"statusParam4",21,statement))
        statement.setString(21, bean.statusParam4);
      if( !setFieldNull(bean.statusParam5,"statusParam5",22,statement))
        statement.setString(22, bean.statusParam5);
      statement.setLong(23, bean.lastStatusChange  );
      statement.setLong(24, bean.activityID  );
      if( !setFieldNull(bean.userImageName,"userImageName",25,statement))
        statement.setString(25, bean.userImageName);
      if( !setFieldNull(bean.machAllocKey,"machAllocKey",26,statement))
        statement.setString(26, bean.machAllocKey);
      if( !setFieldNull(bean.ddtpSig,"ddtpSig",27,statement))
        statement.setString(27, bean.ddtpSig);
      statement.setLong(28, bean.useID  );
      if( !setFieldNull(bean.ddSkey,"ddSkey",29,statement))
        statement.setString(29, bean.ddSkey);
      statement.setShort(30,  bean.ddPort);
      if( !setFieldNull(bean.constraints,"constraints",31,statement))
        statement.setString(31, bean.constraints);
      if( !setFieldNull(bean.contactIpAddr,"contactIpAddr",32,statement))
        statement.setString(32, bean.contactIpAddr);
      if( !setFieldNull(bean.contactPort,"contactPort",33,statement))
        statement.setString(33, bean.contactPort);
      statement.setLong(34, bean.flags  );
      statement.setInt(35,  bean.version);
      // Key parameters come from the MachinePK, not from the bean's key fields, so the row matched
      // is the one named by parm1.
      if( !setFieldNull(pKey.accountName,"accountName",36,statement))
        statement.setString(36, pKey.accountName);
      if( !setFieldNull(pKey.labName,"labName",37,statement))
        statement.setString(37, pKey.labName);
      statement.setLong(38, pKey.id  );

      

      // execute the update
      int rowCount = statement.executeUpdate();
      // A count of zero means no row has this key; the update does not insert one.
      if (rowCount == 0)
        throw new KeyNotFoundException( "Bean with primary key: '" + pKey + "' not found in home: '" + getEJBHome() + "'" );
      return;
    }
    finally
    {
         // Closes the statement and hands back the connection directly, unlike the other methods,
         // which call releaseResources.
         try
         {
                 if( statement != null)
                         statement.close();
                 releaseConnection(connection);
         }
         catch(java.lang.Exception e)
         {
                // cleanup failures are ignored
         }
    }

  }
    
}
