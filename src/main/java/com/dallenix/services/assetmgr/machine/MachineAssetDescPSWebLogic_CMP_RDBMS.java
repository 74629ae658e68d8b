/*
 * Stores machine asset beans in the machineassets table over JDBC, one row per ddid key. It relies
 * on an inherited base for connections, context caching and cleanup. create, update, refresh,
 * refreshByPrimaryKey and remove each get a connection, run one statement keyed by ddid and
 * release the connection in a finally block. The load, store, create and remove overloads that
 * take an EJBContext just unwrap its key and bean. Each Enumeration finder selects all 76 columns
 * with its own WHERE clause and passes the open result set to resultSetToEnum, which turns each
 * row into a context and EJB object. The INSERT, every SELECT and every row reader share one
 * column order, so their indices must change together.
 */
package com.dallenix.services.assetmgr.machine;

import com.dallenix.zcil.elements.MachineAssetPK;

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
 * Implements MachineAssetDescPS on top of PSRdbms_Base and uses inherited getConnection,
 * releaseResources, releaseConnection, setFieldNull, getEJBHome and the context-cache calls. No
 * method here writes an instance field, so each call works only through its arguments and the
 * connection it obtains itself.
 */
public class MachineAssetDescPSWebLogic_CMP_RDBMS
        extends PSRdbms_Base
        implements MachineAssetDescPS {
  private static final boolean DEBUG = false;
  private static final boolean ENABLED = true;
  /**
   * Bean field names in the same order as the insert columns and the select columns, so zero-based
   * entry i names column i+1. For example, entry 7, nic1MAC, is insert parameter 8 and select
   * column 8. Several names differ from their columns: defOsName is stored in defOs,
   * owningAccountName and owningLabName in ownaccountname and ownlabname, modelNumber and
   * serialNumber in modelnum and serialnum, and saveStatusParam1 to 5 in statusparam1 to 5.
   */
  String[] __WL_FIELD_NAMES = {"ddId", "accountName", "labName", "feId", "numNICs", "nic1Type", "nic1BW", "nic1MAC",
          "nic1Port", "nic1Switch", "nic2Type", "nic2BW", "nic2MAC", "nic2Port", "nic2Switch", "cpuCount",
          "avgCPUMHz", "chipSet", "memory", "type", "arch", "defOsName", "name", "description", "attributes",
          "hdInfo", "owningAccountName", "owningLabName", "chassisID", "slot", "location", "ipAddr", "port",
          "principal", "credentials", "subnetAccountName", "subnetLabName", "subnetID", "subnetMask",
          "defaultGateway", "nextServerIP", "initialIPAddr", "info", "manufacturer", "model", "modelNumber",
          "serialNumber", "licenses", "isManageable", "isAllocatable", "flags", "biosInfo", "raidInfo", "fwInfo",
          "beFlags", "emtpSecretKey", "isSubnetRouter", "isDefaultRouter", "isSwitching", "rpcStatus", "saveStatus",
          "saveStatusInfo", "saveStatusParam1", "saveStatusParam2", "saveStatusParam3", "saveStatusParam4",
          "saveStatusParam5", "statusTime", "activityID", "bootKey", "machAllocKey", "rpcData", "constraints",
          "userComments", "credEncrptType", "bootDomain"};

  public void close() throws Exception {
  }

/**
 * Inserts one new row built from the key and every persistent field of the bean. ddId comes from
 * the key and the other 75 values from the bean, bound to placeholders 1 to 76 in column order. If
 * the insert raises SQLException, the catch block reads the row back to decide whether the failure
 * was a duplicate key or some other database error.
 */
public void create(Object pk, Object bean) throws Exception {
  Connection weblogic_cmp_rdbms_conn = null;
  PreparedStatement create_create_stmt = null;
  try
  {
  // Both casts throw ClassCastException before any connection is obtained if the caller passes
  // another key or bean type. That is not an SQLException, so it skips the duplicate-key check in
  // the catch block below.
  MachineAssetPK weblogic_cmp_rdbms_pk = (MachineAssetPK) pk;
  MachineAssetDescBean fields = (MachineAssetDescBean) bean;
  weblogic_cmp_rdbms_conn = getConnection();
  // The column list and the 76 placeholders must stay in step with the setter calls below:
  // placeholder n receives __WL_FIELD_NAMES entry n-1. Adding a column means adding a name, a
  // placeholder and a setter at the same position; otherwise every later index shifts onto the
  // wrong column.
  create_create_stmt = weblogic_cmp_rdbms_conn.prepareStatement("insert into machineassets (ddid, " +
                                      "accountname, labname, feid, numnics, nic1type, nic1bw, nic1mac, nic1port, " +
                                      "nic1switch, nic2type, nic2bw, nic2mac, nic2port, nic2switch, cpucount, " +
                                      "avgcpumhz, chipset, memory, type, arch, defOs, name, description, attributes, " +
                                      "hdinfo, ownaccountname, ownlabname, chassisid, slot, location, ipaddr, port, " +
                                      "principal, credentials, subnetaccountname, subnetlabname, subnetid, subnetmask, " +
                                      "defaultgateway, nextserverip, initialipaddr, info, manufacturer, model, " +
                                      "modelnum, serialnum, licenses, ismanageable, isallocatable, flags, biosinfo, " +
                                      "raidinfo, fwinfo, beflags, emtpsecretkey, issubnetrouter, isdefaultrouter, " +
                                      "isswitching, rpcstatus, savestatus, savestatusinfo, statusparam1, " +
                                      "statusparam2, statusparam3, statusparam4, statusparam5, statustime, " +
                                      "activityid, bootkey, machallockey, rpcdata, constraints, usercomments, " +
                                      "credencrpttype, bootdomain) values " +
                                      "(?," + //1
                                      " ?," + //2
                                      " ?," + //3
                                      " ?," + //4
                                      " ?," + //5
                                      " ?," + //6
                                      " ?," + //7
                                      " ?," + //8
                                      " ?," + //9
                                      " ?," + //10
                                      " ?," + //11
                                      " ?," + //12
                                      " ?," + //13
                                      " ?," + //14
                                      " ?," + //15
                                      " ?," + //16
                                      " ?," + //17
                                      " ?," + //18
                                      " ?," + //19
                                      " ?," + //20
                                      " ?," + //21
                                      " ?," + //22
                                      " ?," + //23
                                      " ?," + //24
                                      " ?," + //25
                                      " ?," + //26
                                      " ?," + //27
                                      " ?," + //28
                                      " ?," + //29
                                      " ?," + //30
                                      " ?," + //31
                                      " ?," + //32
                                      " ?," + //33
                                      " ?," + //34
                                      " ?," + //35
                                      " ?," + //36
                                      " ?," + //37
                                      " ?," + //38
                                      " ?," + //39
                                      " ?," + //40
                                      " ?," + //41
                                      " ?," + //42
                                      " ?," + //43
                                      " ?," + //44
                                      " ?," + //45
                                      " ?," + //46
                                      " ?," + //47
                                      " ?," + //48
                                      " ?," + //49
                                      " ?," + //50
                                      " ?," + //51
                                      " ?," + //52
                                      " ?," + //53
                                      " ?," + //54
                                      " ?," + //55
                                      " ?," + //56
                                      " ?," + //57
                                      " ?," + //58
                                      " ?," + //59
                                      " ?," + //60
                                      " ?," + //61
                                      " ?," + //62
                                      " ?," + //63
                                      " ?," + //64
                                      " ?," + //65
                                      " ?," + //66
                                      " ?," + //67
                                      " ?," + //68
                                      " ?," + //69
                                      " ?," + //70
                                      " ?," + //71
                                      " ?," + //72
                                      " ?," + //73
                                      " ?," + //74
                                      " ?," + //75
                                      " ?)"); //76
  // The key, not the bean, supplies ddid, so a bean whose own ddId field disagrees with the key is
  // still inserted under the key's value.
  create_create_stmt.setLong(1, weblogic_cmp_rdbms_pk.ddId); //ddId
  // setFieldNull is tried first for each String field, and only when it returns false is the value
  // bound here with setString. On a true return this code binds nothing for that index itself,
  // which is why setFieldNull receives both the statement and the index.
  if (!setFieldNull(fields.accountName, "accountName", 2,
      create_create_stmt))
	create_create_stmt.setString(2, fields.accountName); //accountName
  if (!setFieldNull(fields.labName, "labName", 3,
      create_create_stmt))
	create_create_stmt.setString(3, fields.labName); //labName
  // Primitive fields such as feId are bound directly with no null test, because an int, long or
  // boolean field cannot hold null. These columns therefore never receive NULL from this method; a
  // zero field is written as 0.
  create_create_stmt.setLong(4, fields.feId); //feId
  create_create_stmt.setInt(5, fields.numNICs); //numNICs
  if (!setFieldNull(fields.nic1Type, "nic1Type", 6,
      create_create_stmt))
	create_create_stmt.setString(6, fields.nic1Type); //nic1Type
  create_create_stmt.setInt(7, fields.nic1BW); //nic1BW
  if (!setFieldNull(fields.nic1MAC, "nic1MAC", 8,
      create_create_stmt))
	create_create_stmt.setString(8, fields.nic1MAC); //nic1MAC
  if (!setFieldNull(fields.nic1Port, "nic1Port", 9,
      create_create_stmt))
	create_create_stmt.setString(9, fields.nic1Port); //nic1Port
  if (!setFieldNull(fields.nic1Switch, "nic1Switch", 10,
      create_create_stmt))
	create_create_stmt.setString(10, fields.nic1Switch); //nic1Switch
  if (!setFieldNull(fields.nic2Type, "nic2Type", 11,
      create_create_stmt))
	create_create_stmt.setString(11, fields.nic2Type); //nic2Type
  create_create_stmt.setInt(12, fields.nic2BW); //nic2BW
  if (!setFieldNull(fields.nic2MAC, "nic2MAC", 13,
      create_create_stmt))
	create_create_stmt.setString(13, fields.nic2MAC); //nic2MAC
  if (!setFieldNull(fields.nic2Port, "nic2Port", 14,
      create_create_stmt))
	create_create_stmt.setString(14, fields.nic2Port); //nic2Port
  if (!setFieldNull(fields.nic2Switch, "nic2Switch", 15,
      create_create_stmt))
	create_create_stmt.setString(15, fields.nic2Switch); //nic2Switch
  create_create_stmt.setInt(16, fields.cpuCount); //cpuCount
  create_create_stmt.setInt(17, fields.avgCPUMHz); //avgCPUMHz
  if (!setFieldNull(fields.chipSet, "chipSet", 18,
      create_create_stmt))
	create_create_stmt.setString(18, fields.chipSet); //chipSet
  create_create_stmt.setInt(19, fields.memory); //memory
  // type is bound with setInt as parameter 20 and read back with getInt from column 20 in every
  // reader, so both sides must change together if its SQL type changes.
  create_create_stmt.setInt(20, fields.type); //type
  if (!setFieldNull(fields.arch, "arch", 21,
      create_create_stmt))
	create_create_stmt.setString(21, fields.arch); //arch
  // The defOsName field goes to the column named defOs; the update SQL and every SELECT use that
  // same column name.
  if (!setFieldNull(fields.defOsName, "defOsName", 22,
      create_create_stmt))
	create_create_stmt.setString(22, fields.defOsName); //defOsName
  if (!setFieldNull(fields.name, "name", 23,
      create_create_stmt))
	create_create_stmt.setString(23, fields.name); //name
  if (!setFieldNull(fields.description, "description", 24,
      create_create_stmt))
	create_create_stmt.setString(24, fields.description); //description
  if (!setFieldNull(fields.attributes, "attributes", 25,
      create_create_stmt))
	create_create_stmt.setString(25, fields.attributes); //attributes
  if (!setFieldNull(fields.hdInfo, "hdInfo", 26,
      create_create_stmt))
	create_create_stmt.setString(26, fields.hdInfo); //hdInfo
  // owningAccountName and owningLabName fill ownaccountname and ownlabname. These are the columns
  // the accessibility finders compare against the caller's account and lab, or against the literal
  // '*any*'.
  if (!setFieldNull(fields.owningAccountName, "owningAccountName", 27,
      create_create_stmt))
	create_create_stmt.setString(27, fields.owningAccountName); //owningAccountName
  if (!setFieldNull(fields.owningLabName, "owningLabName", 28,
      create_create_stmt))
	create_create_stmt.setString(28, fields.owningLabName); //owningLabName
  create_create_stmt.setLong(29, fields.chassisID); //chassisID
  if (!setFieldNull(fields.slot, "slot", 30,
      create_create_stmt))
	create_create_stmt.setString(30, fields.slot); //slot
  if (!setFieldNull(fields.location, "location", 31,
      create_create_stmt))
	create_create_stmt.setString(31, fields.location); //location
  if (!setFieldNull(fields.ipAddr, "ipAddr", 32,
      create_create_stmt))
	create_create_stmt.setString(32, fields.ipAddr); //ipAddr
  if (!setFieldNull(fields.port, "port", 33,
      create_create_stmt))
	create_create_stmt.setString(33, fields.port); //port
  if (!setFieldNull(fields.principal, "principal", 34,
      create_create_stmt))
	create_create_stmt.setString(34, fields.principal); //principal
  if (!setFieldNull(fields.credentials, "credentials", 35,
      create_create_stmt))
	create_create_stmt.setString(35, fields.credentials); //credentials
  if (!setFieldNull(fields.subnetAccountName, "subnetAccountName", 36,
      create_create_stmt))
	create_create_stmt.setString(36, fields.subnetAccountName); //subnetAccountName
  if (!setFieldNull(fields.subnetLabName, "subnetLabName", 37,
      create_create_stmt))
	create_create_stmt.setString(37, fields.subnetLabName); //subnetLabName
  // subnetID is a long at parameter 38. It sits between the two subnet name strings and
  // subnetMask, so the String and long setters alternate here and each index must keep its own
  // setter type.
  create_create_stmt.setLong(38, fields.subnetID); //subnetID
  if (!setFieldNull(fields.subnetMask, "subnetMask", 39,
      create_create_stmt))
	create_create_stmt.setString(39, fields.subnetMask); //subnetMask
  if (!setFieldNull(fields.defaultGateway, "defaultGateway", 40,
      create_create_stmt))
	create_create_stmt.setString(40, fields.defaultGateway); //defaultGateway
  if (!setFieldNull(fields.nextServerIP, "nextServerIP", 41,
      create_create_stmt))
	create_create_stmt.setString(41, fields.nextServerIP); //nextServerIP
  if (!setFieldNull(fields.initialIPAddr, "initialIPAddr", 42,
      create_create_stmt))
	create_create_stmt.setString(42, fields.initialIPAddr); //initialIPAddr
  if (!setFieldNull(fields.info, "info", 43,
      create_create_stmt))
	create_create_stmt.setString(43, fields.info); //info
  if (!setFieldNull(fields.manufacturer, "manufacturer", 44,
      create_create_stmt))
	create_create_stmt.setString(44, fields.manufacturer); //manufacturer
  if (!setFieldNull(fields.model, "model", 45,
      create_create_stmt))
	create_create_stmt.setString(45, fields.model); //model
  // modelNumber is a long stored in modelnum. serialNumber, on the next line, is a String stored
  // in serialnum, the column findMachineAssetsBySerialNum matches.
  create_create_stmt.setLong(46, fields.modelNumber); //modelNumber
  if (!setFieldNull(fields.serialNumber, "serialNumber", 47,
      create_create_stmt))
	create_create_stmt.setString(47, fields.serialNumber); //serialNumber
  if (!setFieldNull(fields.licenses, "licenses", 48,
      create_create_stmt))
	create_create_stmt.setString(48, fields.licenses); //licenses
  // Boolean fields are bound with setBoolean, and every reader in this class reads them back with
  // getBoolean at the same index. Parameters 49 and 50 here, and 57 to 59 below, are the only
  // boolean slots.
  create_create_stmt.setBoolean(49, fields.isManageable); //isManageable
  create_create_stmt.setBoolean(50, fields.isAllocatable); //isAllocatable
  create_create_stmt.setLong(51, fields.flags); //flags
  if (!setFieldNull(fields.biosInfo, "biosInfo", 52,
      create_create_stmt))
	create_create_stmt.setString(52, fields.biosInfo); //biosInfo
  if (!setFieldNull(fields.raidInfo, "raidInfo", 53,
      create_create_stmt))
	create_create_stmt.setString(53, fields.raidInfo); //raidInfo
  if (!setFieldNull(fields.fwInfo, "fwInfo", 54,
      create_create_stmt))
	create_create_stmt.setString(54, fields.fwInfo); //fwInfo
  create_create_stmt.setLong(55, fields.beFlags); //beFlags
  if (!setFieldNull(fields.emtpSecretKey, "emtpSecretKey", 56,
      create_create_stmt))
	create_create_stmt.setString(56, fields.emtpSecretKey); //emtpSecretKey
  create_create_stmt.setBoolean(57, fields.isSubnetRouter); //isSubnetRouter
  create_create_stmt.setBoolean(58, fields.isDefaultRouter); //isDefaultRouter
  create_create_stmt.setBoolean(59, fields.isSwitching); //isSwitching
  if (!setFieldNull(fields.rpcStatus, "rpcStatus", 60,
      create_create_stmt))
	create_create_stmt.setString(60, fields.rpcStatus); //rpcStatus
  create_create_stmt.setInt(61, fields.saveStatus); //saveStatus
  if (!setFieldNull(fields.saveStatusInfo, "saveStatusInfo", 62,
      create_create_stmt))
	create_create_stmt.setString(62, fields.saveStatusInfo); //saveStatusInfo
  // The five saveStatusParam fields are stored in columns statusparam1 to statusparam5 at
  // parameters 63 to 67. The column names drop the save prefix, so a search for savestatusparam
  // finds nothing in the SQL.
  if (!setFieldNull(fields.saveStatusParam1, "saveStatusParam1", 63,
      create_create_stmt))
	create_create_stmt.setString(63, fields.saveStatusParam1); //saveStatusParam1
  if (!setFieldNull(fields.saveStatusParam2, "saveStatusParam2", 64,
      create_create_stmt))
	create_create_stmt.setString(64, fields.saveStatusParam2); //saveStatusParam2
  if (!setFieldNull(fields.saveStatusParam3, "saveStatusParam3", 65,
      create_create_stmt))
	create_create_stmt.setString(65, fields.saveStatusParam3); //saveStatusParam3
  if (!setFieldNull(fields.saveStatusParam4, "saveStatusParam4", 66,
      create_create_stmt))
	create_create_stmt.setString(66, fields.saveStatusParam4); //saveStatusParam4
  if (!setFieldNull(fields.saveStatusParam5, "saveStatusParam5", 67,
      create_create_stmt))
	create_create_stmt.setString(67, fields.saveStatusParam5); //saveStatusParam5
  create_create_stmt.setLong(68, fields.statusTime); //statusTime
  create_create_stmt.setLong(69, fields.activityID); //activityID
  if (!setFieldNull(fields.bootKey, "bootKey", 70,
      create_create_stmt))
	create_create_stmt.setString(70, fields.bootKey); //bootKey
  if (!setFieldNull(fields.machAllocKey, "machAllocKey", 71,
      create_create_stmt))
	create_create_stmt.setString(71, fields.machAllocKey); //machAllocKey
  if (!setFieldNull(fields.rpcData, "rpcData", 72,
      create_create_stmt))
	create_create_stmt.setString(72, fields.rpcData); //rpcData
  if (!setFieldNull(fields.constraints, "constraints", 73,
      create_create_stmt))
	create_create_stmt.setString(73, fields.constraints); //constraints
  if (!setFieldNull(fields.userComments, "userComments", 74,
      create_create_stmt))
	create_create_stmt.setString(74, fields.userComments); //userComments
  // credEncrptType is parameter 75, and bootDomain, next, is 76, the last placeholder. The setter
  // calls must cover all 76 placeholders exactly once, in the same order as the column list.
  create_create_stmt.setInt(75, fields.credEncrptType); //credEncrptType
  if (!setFieldNull(fields.bootDomain, "bootDomain", 76,
      create_create_stmt))
	create_create_stmt.setString(76, fields.bootDomain); //bootDomain

// executeUpdate returns the number of rows inserted, and anything other than exactly 1 raises a
// plain Exception. That exception is not an SQLException, so it bypasses the duplicate-key check
// in the catch block below.
int weblogic_cmp_rdbms_updated = create_create_stmt.executeUpdate();
if(weblogic_cmp_rdbms_updated != 1)
throw new Exception(
"Bean with primary key: '" + weblogic_cmp_rdbms_pk +
        "' not found in home: '" + getEJBHome() +
        "' and therefore wasn't updated"
);
  }
  catch(SQLException sql)
  {
      // The key is cast again because the try block's local variable is out of scope inside the
      // catch block.
      MachineAssetPK weblogic_cmp_rdbms_pk = (MachineAssetPK) pk;
      // The insert failed; if the row can be read back the key is already taken.
      try {
          // refresh opens its own connection. When the row exists, it overwrites every field of
          // bean with the stored values before DuplicateKeyException is thrown, so the caller's
          // bean no longer holds the values it tried to insert.
          refresh(pk, bean);
      }
      catch(KeyNotFoundException knfe) {
          // No row for the key means the insert failed for another reason, so the insert's own
          // SQLException is rethrown rather than the lookup's exception.
          throw sql;
      } catch(Exception e) {
          // Any other failure of the read-back, such as a lost connection, is also replaced by the
          // insert's SQLException. The caller therefore sees the insert's error whenever the
          // duplicate cannot be confirmed.
          throw sql;
      }
      // Reached only when refresh succeeded, which means a row with this ddid already exists. The
      // message names both the key and the home.
      throw new DuplicateKeyException("Bean with primary key: '" + weblogic_cmp_rdbms_pk +
      "' already exists in home '" + getEJBHome() + "'");
  }
  finally
  {
  // An insert opens no result set, so null is passed in its place. This runs on success and on
  // every exception path, including the DuplicateKeyException thrown above.
  releaseResources(weblogic_cmp_rdbms_conn, create_create_stmt, null);
  }
}

/**
 * Unwraps the context's key and bean for the insert and returns the same context object.
 */
public EJBContext create(EJBContext ctx) throws Exception { create(ctx.getPrimaryKey(), ctx.getBean()); return ctx;}

/**
 * Reports whether a row with the key's ddid exists by selecting only that column. It reads the key
 * alone, never a bean, and returns true when the result set has at least one row.
 */
public boolean exists(Object pk) throws Exception {
  Connection weblogic_cmp_rdbms_conn = null;

  PreparedStatement exists_finder_sql_stmt = null;

  ResultSet exists_finder_sql_rs = null;
  try
  {
  MachineAssetPK weblogic_cmp_rdbms_pk = (MachineAssetPK) pk;
  
  weblogic_cmp_rdbms_conn = getConnection();
  exists_finder_sql_stmt = weblogic_cmp_rdbms_conn.prepareStatement("select ddId " +
                                             "from machineassets " +
                                             "where ddid = ?");
  exists_finder_sql_stmt.setLong(1, weblogic_cmp_rdbms_pk.ddId);

  exists_finder_sql_rs = exists_finder_sql_stmt.executeQuery();
  return exists_finder_sql_rs.next(); //rs empty boolean return - don't call resultSetToEnum
  }
  finally
  {
  // Closes the result set, statement and connection after the boolean has been computed. In Java
  // the return value is fixed before this finally block runs, so releasing cannot change the
  // answer.
  releaseResources(weblogic_cmp_rdbms_conn, exists_finder_sql_stmt, exists_finder_sql_rs);
  }
}

/**
 * Returns an enumeration of EJB objects for every row in machineassets. Like the other finders it
 * has three stages: get a connection and build the SQL, then prepare and execute, then convert the
 * rows. Resources are released in the catch of the first two stages or in the finally of the
 * third.
 */
public Enumeration findAll() throws FinderException, RemoteException
{
Connection weblogic_cmp_rdbms_conn = null;
  PreparedStatement executeStmt = null;
  ResultSet executeRS = null;
String sql = "";
try {
 weblogic_cmp_rdbms_conn = getConnection();
 // WHERE (0 = 0) is true for every row, so there is no filter and no parameter to bind. The select
 // list is in the column order resultSetToEnum reads, with ddid first.
 sql = "SELECT ddid, accountname, labname, feid, numnics, nic1type, nic1bw, nic1mac, nic1port, nic1switch, nic2type, nic2bw, nic2mac, nic2port, nic2switch, cpucount, avgcpumhz, chipset, memory, type, arch, defOs, name, description, attributes, hdinfo, ownaccountname, ownlabname, chassisid, slot, location, ipaddr, port, principal, credentials, subnetaccountname, subnetlabname, subnetid, subnetmask, defaultgateway, nextserverip, initialipaddr, info, manufacturer, model, modelnum, serialnum, licenses, ismanageable, isallocatable, flags, biosinfo, raidinfo, fwinfo, beflags, emtpsecretkey, issubnetrouter, isdefaultrouter, isswitching, rpcstatus, savestatus, savestatusinfo, statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, statustime, activityid, bootkey, machallockey, rpcdata, constraints, usercomments, credencrpttype, bootdomain FROM machineassets" + " "  + " WHERE (0 = 0)";
} catch (Exception e) {
 // At this point only the connection can be non-null, because the statement and result set are
 // created in the next block.
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Couldn't get connection: " + 
StackTraceUtils.throwable2StackTrace(e));
}
try {
 // This SQL has no placeholders, so the statement is executed straight after it is prepared.
 executeStmt = weblogic_cmp_rdbms_conn.prepareStatement(sql);
 executeRS = executeStmt.executeQuery();
} catch (SQLException sqle) {
 // Resources are released here because the next block, with its finally, is never reached on this
 // path. The message includes the SQL text, a line break and the stack trace.
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Exception preparing or executing statement: '" + 
sql + "'" + PlatformConstants.EOL + 
StackTraceUtils.throwable2StackTrace(sqle));
}
try {
 // resultSetToEnum walks the still-open result set, so the statement and connection must stay open
 // until it returns; only then does the finally block release them.
 return resultSetToEnum(executeRS);
} catch (RemoteException re) {
// RemoteException and FinderException pass through unchanged. Any other exception from the
// conversion is wrapped in a FinderException that carries its stack trace as text.
throw re;
} catch (FinderException fe) {
throw fe;
} catch (Exception e) {
throw new FinderException("Exception executing finder: " + 
StackTraceUtils.throwable2StackTrace(e));
} finally {
releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
}
}

/**
 * Finds the machine assets visible to the caller's account and lab. A row qualifies when feid is
 * -1 or it matches exactly this account and lab. It must also have ownaccountname '*any*', or this
 * account together with ownlabname '*any*' or this lab.
 */
public Enumeration findAllAccessibleMachineAssets(String accountName, String labName) throws FinderException, RemoteException
{
Connection weblogic_cmp_rdbms_conn = null;
  PreparedStatement executeStmt = null;
  ResultSet executeRS = null;
String sql = "";
try {
 weblogic_cmp_rdbms_conn = getConnection();
 // Worked example for caller ('a', 'l'): a row with feid 7, accountname 'a', labname 'l',
 // ownaccountname 'a' and ownlabname 'x' passes the first group but fails the second, because
 // ownlabname is neither '*any*' nor 'l', so it is excluded. A row with feid -1 and ownaccountname
 // '*any*' is returned to any caller.
 sql = "SELECT ddid, accountname, labname, feid, numnics, nic1type, nic1bw, nic1mac, nic1port, nic1switch, nic2type, nic2bw, nic2mac, nic2port, nic2switch, cpucount, avgcpumhz, chipset, memory, type, arch, defOs, name, description, attributes, hdinfo, ownaccountname, ownlabname, chassisid, slot, location, ipaddr, port, principal, credentials, subnetaccountname, subnetlabname, subnetid, subnetmask, defaultgateway, nextserverip, initialipaddr, info, manufacturer, model, modelnum, serialnum, licenses, ismanageable, isallocatable, flags, biosinfo, raidinfo, fwinfo, beflags, emtpsecretkey, issubnetrouter, isdefaultrouter, isswitching, rpcstatus, savestatus, savestatusinfo, statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, statustime, activityid, bootkey, machallockey, rpcdata, constraints, usercomments, credencrpttype, bootdomain FROM machineassets" + " "  + " WHERE (((feid = -1) OR ((? = accountname) AND (? = labname))) AND (('*any*' = ownaccountname) OR ((? = ownaccountname) AND (('*any*' = ownlabname) OR (? = ownlabname)))))";
} catch (Exception e) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Couldn't get connection: " + 
StackTraceUtils.throwable2StackTrace(e));
}
try {
 executeStmt = weblogic_cmp_rdbms_conn.prepareStatement(sql);
 // jdbc_i counts placeholders from 1 in the order they appear in the SQL text: accountName,
 // labName, then accountName and labName again for the owner test.
 int jdbc_i = 1;
 // A null argument is bound as SQL NULL, and under SQL comparison rules NULL = column is never
 // true. With a null accountName, only rows that qualify through feid = -1 and ownaccountname
 // '*any*' can match.
 if (accountName == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, accountName);
	}
 if (labName == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, labName);
	}
 // The third and fourth placeholders repeat the two arguments for the ownaccountname and
 // ownlabname tests. Swapping the order would compare the lab name against the owning account.
 if (accountName == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, accountName);
	}
 if (labName == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, labName);
	}
 executeRS = executeStmt.executeQuery();
} catch (SQLException sqle) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Exception preparing or executing statement: '" + 
sql + "'" + PlatformConstants.EOL + 
StackTraceUtils.throwable2StackTrace(sqle));
}
try {
 return resultSetToEnum(executeRS);
} catch (RemoteException re) {
throw re;
} catch (FinderException fe) {
throw fe;
} catch (Exception e) {
throw new FinderException("Exception executing finder: " + 
StackTraceUtils.throwable2StackTrace(e));
} finally {
releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
}
}

/**
 * Account-level variant of the accessible finder that ignores labs. A row qualifies when feid is
 * -1 or accountname equals the argument, and also ownaccountname is '*any*' or equals the
 * argument.
 */
public Enumeration findAllAccountAccessibleMachineAssets(String accountName) throws FinderException, RemoteException
{
Connection weblogic_cmp_rdbms_conn = null;
  PreparedStatement executeStmt = null;
  ResultSet executeRS = null;
String sql = "";
try {
 weblogic_cmp_rdbms_conn = getConnection();
 // Example with argument 'a': a row with feid 3, accountname 'a' and ownaccountname 'b' is
 // excluded by the owner test. The same row with ownaccountname '*any*' is included, whatever its
 // labname or ownlabname.
 sql = "SELECT ddid, accountname, labname, feid, numnics, nic1type, nic1bw, nic1mac, nic1port, nic1switch, nic2type, nic2bw, nic2mac, nic2port, nic2switch, cpucount, avgcpumhz, chipset, memory, type, arch, defOs, name, description, attributes, hdinfo, ownaccountname, ownlabname, chassisid, slot, location, ipaddr, port, principal, credentials, subnetaccountname, subnetlabname, subnetid, subnetmask, defaultgateway, nextserverip, initialipaddr, info, manufacturer, model, modelnum, serialnum, licenses, ismanageable, isallocatable, flags, biosinfo, raidinfo, fwinfo, beflags, emtpsecretkey, issubnetrouter, isdefaultrouter, isswitching, rpcstatus, savestatus, savestatusinfo, statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, statustime, activityid, bootkey, machallockey, rpcdata, constraints, usercomments, credencrpttype, bootdomain FROM machineassets" + " "  + " WHERE (((feid = -1) OR (? = accountname)) AND (('*any*' = ownaccountname) OR (? = ownaccountname)))";
} catch (Exception e) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Couldn't get connection: " + 
StackTraceUtils.throwable2StackTrace(e));
}
try {
 executeStmt = weblogic_cmp_rdbms_conn.prepareStatement(sql);
 int jdbc_i = 1;
 if (accountName == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, accountName);
	}
 // Both placeholders take the same accountName, first for accountname and then for ownaccountname.
 // A null argument leaves only rows with feid -1 and ownaccountname '*any*'.
 if (accountName == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, accountName);
	}
 executeRS = executeStmt.executeQuery();
} catch (SQLException sqle) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Exception preparing or executing statement: '" + 
sql + "'" + PlatformConstants.EOL + 
StackTraceUtils.throwable2StackTrace(sqle));
}
try {
 return resultSetToEnum(executeRS);
} catch (RemoteException re) {
throw re;
} catch (FinderException fe) {
throw fe;
} catch (Exception e) {
throw new FinderException("Exception executing finder: " + 
StackTraceUtils.throwable2StackTrace(e));
} finally {
releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
}
}

/**
 * Like findAllAccessibleMachineAssets, but it requires feid = -1 outright, so rows with any other
 * feid are never returned. It has only the two owner placeholders.
 */
public Enumeration findAllFreeAccessibleMachineAssets(String accountName, String labName) throws FinderException, RemoteException
{
Connection weblogic_cmp_rdbms_conn = null;
  PreparedStatement executeStmt = null;
  ResultSet executeRS = null;
String sql = "";
try {
 weblogic_cmp_rdbms_conn = getConnection();
 // Example for caller ('a', 'l'): a row with feid -1, ownaccountname 'a' and ownlabname '*any*'
 // matches. The same row with feid 0 does not match, whatever its owner columns hold.
 sql = "SELECT ddid, accountname, labname, feid, numnics, nic1type, nic1bw, nic1mac, nic1port, nic1switch, nic2type, nic2bw, nic2mac, nic2port, nic2switch, cpucount, avgcpumhz, chipset, memory, type, arch, defOs, name, description, attributes, hdinfo, ownaccountname, ownlabname, chassisid, slot, location, ipaddr, port, principal, credentials, subnetaccountname, subnetlabname, subnetid, subnetmask, defaultgateway, nextserverip, initialipaddr, info, manufacturer, model, modelnum, serialnum, licenses, ismanageable, isallocatable, flags, biosinfo, raidinfo, fwinfo, beflags, emtpsecretkey, issubnetrouter, isdefaultrouter, isswitching, rpcstatus, savestatus, savestatusinfo, statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, statustime, activityid, bootkey, machallockey, rpcdata, constraints, usercomments, credencrpttype, bootdomain FROM machineassets" + " "  + " WHERE ((feid = -1) AND (('*any*' = ownaccountname) OR ((? = ownaccountname) AND (('*any*' = ownlabname) OR (? = ownlabname)))))";
} catch (Exception e) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Couldn't get connection: " + 
StackTraceUtils.throwable2StackTrace(e));
}
try {
 executeStmt = weblogic_cmp_rdbms_conn.prepareStatement(sql);
 // Only two parameters here, accountName then labName, and both feed the owner test.
 int jdbc_i = 1;
 if (accountName == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, accountName);
	}
 if (labName == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, labName);
	}
 executeRS = executeStmt.executeQuery();
} catch (SQLException sqle) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Exception preparing or executing statement: '" + 
sql + "'" + PlatformConstants.EOL + 
StackTraceUtils.throwable2StackTrace(sqle));
}
try {
 return resultSetToEnum(executeRS);
} catch (RemoteException re) {
throw re;
} catch (FinderException fe) {
throw fe;
} catch (Exception e) {
throw new FinderException("Exception executing finder: " + 
StackTraceUtils.throwable2StackTrace(e));
} finally {
releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
}
}

/**
 * Returns the EJB object for one key, going to the database only when getFinderContext, given the
 * key and the current thread, returns null. A new context is filled through loadByPrimaryKey,
 * given the standard ejbLoad callback and marked as not needing refresh. It is then passed to the
 * cache insertion before its EJB object is returned.
 */
public MachineAssetDesc findByPrimaryKey(MachineAssetPK pk) throws FinderException, RemoteException {
		    ((EJBHomeImpl) getEJBHome()).checkIfActive();

		           // The null check comes after checkIfActive, and it throws FinderException
		           // directly, outside the try block that would turn it into
		           // ObjectNotFoundException.
		           if (pk == null) {
				throw new FinderException("Primary key cannot be null");
			   }

BaseEJBContext ctx = null;
// The same thread object is passed to the cache lookup, the cache insertion and the final release,
// so all three calls name one calling thread.
Thread thread = Thread.currentThread();
try {
			   // See if it already exists in the finder cache.
			   ctx = getFinderContext(pk, thread);
	
			   if ( ctx == null ) {  //Isn't there...
					// On a cache miss a new context for the key is created and filled through
					// loadByPrimaryKey, which throws KeyNotFoundException when no row has this
					// ddid.
					ctx = createNewCtx(pk);
					loadByPrimaryKey(ctx);
			        ((EntityBean)ctx.getBean()).ejbLoad();

			        // Cleared after ejbLoad, so the row readers in resultSetToCollection and
			        // resultSetToEnum will not reload this bean from a later result set while the
			        // flag stays false.
			        ctx.setNeedsRefresh(false);

					// Insert it into the finder cache.
					ctx = attemptFinderCtxCacheInsertion(ctx, thread, pk);
			   }

			// ctx was replaced by the return value of attemptFinderCtxCacheInsertion. Both the
			// object returned here and the context released in finally are whatever that call
			// returned.
			return (MachineAssetDesc) ctx.getEJBObject();
		} catch(FinderException fe) {
			// FinderException and KeyNotFoundException both become ObjectNotFoundException with
			// only the key in the message, and the cause is not attached.
			throw new ObjectNotFoundException ("Could not find EJB with primary key " + 
								  pk 
			);
		} catch(KeyNotFoundException knfe) {
			throw new ObjectNotFoundException ("Could not find EJB with primary key " + 
								  pk 
			);
		} catch(Exception e) {
			// Any other failure is also reported as ObjectNotFoundException, but with the home and
			// the full stack trace appended. Callers therefore cannot tell a database error from
			// an absent row by exception type alone.
			throw new ObjectNotFoundException(
					"Exception raised while finding bean with primary key: '" + pk +
  		     	    "' in home: '" + getEJBHome() +
  		     	    "'" + PlatformConstants.EOL + 
  		     	    StackTraceUtils.throwable2StackTrace(e)
			);
		} finally {
			// Runs on success and on every failure once a context exists. If getFinderContext or
			// createNewCtx throws before ctx is set, there is nothing to release.
			if(ctx!=null) { releaseEJBContext(ctx, thread); }
		}
}

/**
 * Generic entry point: it casts the key to MachineAssetPK, which throws ClassCastException for any
 * other type, and returns the typed finder's result as an EJBObject.
 */
public EJBObject findByPrimaryKey(Object pk) throws FinderException, RemoteException {
// Delegates to the typed finder.
return (EJBObject) findByPrimaryKey((MachineAssetPK) pk);
}

/**
 * Returns the assets whose ipaddr column equals the argument. A null argument binds SQL NULL and
 * matches no row, not even rows whose ipaddr is NULL.
 */
public Enumeration findMachineAssetsByIPAddr(String ipAddr) throws FinderException, RemoteException
{
Connection weblogic_cmp_rdbms_conn = null;
  PreparedStatement executeStmt = null;
  ResultSet executeRS = null;
String sql = "";
try {
 weblogic_cmp_rdbms_conn = getConnection();
 // The match is plain equality, so a differently written form of the same address, such as one
 // with extra spaces, does not match.
 sql = "SELECT ddid, accountname, labname, feid, numnics, nic1type, nic1bw, nic1mac, nic1port, nic1switch, nic2type, nic2bw, nic2mac, nic2port, nic2switch, cpucount, avgcpumhz, chipset, memory, type, arch, defOs, name, description, attributes, hdinfo, ownaccountname, ownlabname, chassisid, slot, location, ipaddr, port, principal, credentials, subnetaccountname, subnetlabname, subnetid, subnetmask, defaultgateway, nextserverip, initialipaddr, info, manufacturer, model, modelnum, serialnum, licenses, ismanageable, isallocatable, flags, biosinfo, raidinfo, fwinfo, beflags, emtpsecretkey, issubnetrouter, isdefaultrouter, isswitching, rpcstatus, savestatus, savestatusinfo, statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, statustime, activityid, bootkey, machallockey, rpcdata, constraints, usercomments, credencrpttype, bootdomain FROM machineassets" + " "  + " WHERE (? = ipaddr)";
} catch (Exception e) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Couldn't get connection: " + 
StackTraceUtils.throwable2StackTrace(e));
}
try {
 executeStmt = weblogic_cmp_rdbms_conn.prepareStatement(sql);
 int jdbc_i = 1;
 if (ipAddr == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, ipAddr);
	}
 executeRS = executeStmt.executeQuery();
} catch (SQLException sqle) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Exception preparing or executing statement: '" + 
sql + "'" + PlatformConstants.EOL + 
StackTraceUtils.throwable2StackTrace(sqle));
}
try {
 return resultSetToEnum(executeRS);
} catch (RemoteException re) {
throw re;
} catch (FinderException fe) {
throw fe;
} catch (Exception e) {
throw new FinderException("Exception executing finder: " + 
StackTraceUtils.throwable2StackTrace(e));
} finally {
releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
}
}

/**
 * Returns the assets whose name column equals the argument. The result may hold several rows,
 * since nothing in this query or in the insert makes name unique.
 */
public Enumeration findMachineAssetsByName(String name) throws FinderException, RemoteException
{
Connection weblogic_cmp_rdbms_conn = null;
  PreparedStatement executeStmt = null;
  ResultSet executeRS = null;
String sql = "";
try {
 weblogic_cmp_rdbms_conn = getConnection();
 sql = "SELECT ddid, accountname, labname, feid, numnics, nic1type, nic1bw, nic1mac, nic1port, nic1switch, nic2type, nic2bw, nic2mac, nic2port, nic2switch, cpucount, avgcpumhz, chipset, memory, type, arch, defOs, name, description, attributes, hdinfo, ownaccountname, ownlabname, chassisid, slot, location, ipaddr, port, principal, credentials, subnetaccountname, subnetlabname, subnetid, subnetmask, defaultgateway, nextserverip, initialipaddr, info, manufacturer, model, modelnum, serialnum, licenses, ismanageable, isallocatable, flags, biosinfo, raidinfo, fwinfo, beflags, emtpsecretkey, issubnetrouter, isdefaultrouter, isswitching, rpcstatus, savestatus, savestatusinfo, statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, statustime, activityid, bootkey, machallockey, rpcdata, constraints, usercomments, credencrpttype, bootdomain FROM machineassets" + " "  + " WHERE (? = name)";
} catch (Exception e) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Couldn't get connection: " + 
StackTraceUtils.throwable2StackTrace(e));
}
try {
 executeStmt = weblogic_cmp_rdbms_conn.prepareStatement(sql);
 int jdbc_i = 1;
 // Same null rule as the other finders: a null name binds SQL NULL, and no row can match it.
 if (name == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, name);
	}
 executeRS = executeStmt.executeQuery();
} catch (SQLException sqle) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Exception preparing or executing statement: '" + 
sql + "'" + PlatformConstants.EOL + 
StackTraceUtils.throwable2StackTrace(sqle));
}
try {
 return resultSetToEnum(executeRS);
} catch (RemoteException re) {
throw re;
} catch (FinderException fe) {
throw fe;
} catch (Exception e) {
throw new FinderException("Exception executing finder: " + 
StackTraceUtils.throwable2StackTrace(e));
} finally {
releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
}
}

/**
 * Returns the assets whose serialnum column equals the argument; that column is written from the
 * bean's serialNumber field. A null argument matches nothing.
 */
public Enumeration findMachineAssetsBySerialNum(String serialNum) throws FinderException, RemoteException
{
Connection weblogic_cmp_rdbms_conn = null;
  PreparedStatement executeStmt = null;
  ResultSet executeRS = null;
String sql = "";
try {
 weblogic_cmp_rdbms_conn = getConnection();
 sql = "SELECT ddid, accountname, labname, feid, numnics, nic1type, nic1bw, nic1mac, nic1port, nic1switch, nic2type, nic2bw, nic2mac, nic2port, nic2switch, cpucount, avgcpumhz, chipset, memory, type, arch, defOs, name, description, attributes, hdinfo, ownaccountname, ownlabname, chassisid, slot, location, ipaddr, port, principal, credentials, subnetaccountname, subnetlabname, subnetid, subnetmask, defaultgateway, nextserverip, initialipaddr, info, manufacturer, model, modelnum, serialnum, licenses, ismanageable, isallocatable, flags, biosinfo, raidinfo, fwinfo, beflags, emtpsecretkey, issubnetrouter, isdefaultrouter, isswitching, rpcstatus, savestatus, savestatusinfo, statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, statustime, activityid, bootkey, machallockey, rpcdata, constraints, usercomments, credencrpttype, bootdomain FROM machineassets" + " "  + " WHERE (? = serialnum)";
} catch (Exception e) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Couldn't get connection: " + 
StackTraceUtils.throwable2StackTrace(e));
}
try {
 executeStmt = weblogic_cmp_rdbms_conn.prepareStatement(sql);
 int jdbc_i = 1;
 if (serialNum == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, serialNum);
	}
 executeRS = executeStmt.executeQuery();
} catch (SQLException sqle) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Exception preparing or executing statement: '" + 
sql + "'" + PlatformConstants.EOL + 
StackTraceUtils.throwable2StackTrace(sqle));
}
try {
 return resultSetToEnum(executeRS);
} catch (RemoteException re) {
throw re;
} catch (FinderException fe) {
throw fe;
} catch (Exception e) {
throw new FinderException("Exception executing finder: " + 
StackTraceUtils.throwable2StackTrace(e));
} finally {
releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
}
}

/**
 * Returns the assets whose accountname, labname and feid all equal the arguments. Unlike the
 * accessibility finders it has no '*any*' wildcard and no feid = -1 shortcut, so every part of the
 * owner must match exactly.
 */
public Enumeration findMachineAssetsForOwner(String accountName, String labName, long feId) throws FinderException, RemoteException
{
Connection weblogic_cmp_rdbms_conn = null;
  PreparedStatement executeStmt = null;
  ResultSet executeRS = null;
String sql = "";
try {
 weblogic_cmp_rdbms_conn = getConnection();
 sql = "SELECT ddid, accountname, labname, feid, numnics, nic1type, nic1bw, nic1mac, nic1port, nic1switch, nic2type, nic2bw, nic2mac, nic2port, nic2switch, cpucount, avgcpumhz, chipset, memory, type, arch, defOs, name, description, attributes, hdinfo, ownaccountname, ownlabname, chassisid, slot, location, ipaddr, port, principal, credentials, subnetaccountname, subnetlabname, subnetid, subnetmask, defaultgateway, nextserverip, initialipaddr, info, manufacturer, model, modelnum, serialnum, licenses, ismanageable, isallocatable, flags, biosinfo, raidinfo, fwinfo, beflags, emtpsecretkey, issubnetrouter, isdefaultrouter, isswitching, rpcstatus, savestatus, savestatusinfo, statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, statustime, activityid, bootkey, machallockey, rpcdata, constraints, usercomments, credencrpttype, bootdomain FROM machineassets" + " "  + " WHERE ((? = accountname) AND (? = labname) AND (? = feid))";
} catch (Exception e) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Couldn't get connection: " + 
StackTraceUtils.throwable2StackTrace(e));
}
try {
 executeStmt = weblogic_cmp_rdbms_conn.prepareStatement(sql);
 int jdbc_i = 1;
 if (accountName == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, accountName);
	}
 if (labName == null) {
executeStmt.setNull(jdbc_i++, java.sql.Types.VARCHAR);
	} else {
		executeStmt.setString(jdbc_i++, labName);
	}
 // feId is a primitive long, so it is always bound with setLong and needs no null branch. It fills
 // the third placeholder, after the two string placeholders.
 executeStmt.setLong(jdbc_i++, feId);
 executeRS = executeStmt.executeQuery();
} catch (SQLException sqle) {
 releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
 throw new FinderException("Exception preparing or executing statement: '" + 
sql + "'" + PlatformConstants.EOL + 
StackTraceUtils.throwable2StackTrace(sqle));
}
try {
 return resultSetToEnum(executeRS);
} catch (RemoteException re) {
throw re;
} catch (FinderException fe) {
throw fe;
} catch (Exception e) {
throw new FinderException("Exception executing finder: " + 
StackTraceUtils.throwable2StackTrace(e));
} finally {
releaseResources(weblogic_cmp_rdbms_conn, executeStmt, executeRS);
}
}

/**
 * Reloads the context's bean through refresh, which throws KeyNotFoundException if the row is
 * gone, and returns the same context.
 */
public EJBContext load(EJBContext ctx) throws Exception {
	refresh(ctx.getPrimaryKey(), ctx.getBean());
	return ctx;
}


/**
 * Same as load, but it goes through refreshByPrimaryKey; findByPrimaryKey uses this path on a
 * cache miss.
 */
public EJBContext loadByPrimaryKey(EJBContext ctx) throws Exception {
	refreshByPrimaryKey(ctx.getPrimaryKey(), ctx.getBean());
	return ctx;
}



/**
 * Selects the row for the key's ddid and copies all 76 columns into the bean, overwriting what it
 * held. It throws KeyNotFoundException when no row matches, leaving the bean unchanged. create
 * also calls it after a failed insert to confirm a duplicate key.
 */
public void refresh(Object pk, Object bean) throws Exception
{
Connection weblogic_cmp_rdbms_conn = null;
PreparedStatement refresh_sql_stmt = null;
ResultSet refresh_sql_rs = null;
try {
	MachineAssetPK weblogic_cmp_rdbms_pk = (MachineAssetPK) pk;
	MachineAssetDescBean fields = (MachineAssetDescBean) bean;
	weblogic_cmp_rdbms_conn = getConnection();
	// Column order here must match the getter indices below and the insert order, with column 1
	// ddid and column 76 bootdomain.
	refresh_sql_stmt = weblogic_cmp_rdbms_conn.prepareStatement("select ddid, " +
					  "accountname, labname, feid, numnics, nic1type, nic1bw, nic1mac, nic1port, " +
					  "nic1switch, nic2type, nic2bw, nic2mac, nic2port, nic2switch, cpucount, avgcpumhz, " +
					  "chipset, memory, type, arch, defOs, name, description, attributes, hdinfo, " +
					  "ownaccountname, ownlabname, chassisid, slot, location, ipaddr, port, " +
					  "principal, credentials, subnetaccountname, subnetlabname, subnetid, " +
					  "subnetmask, defaultgateway, nextserverip, initialipaddr, info, manufacturer, " +
					  "model, modelnum, serialnum, licenses, ismanageable, isallocatable, flags, " +
					  "biosinfo, raidinfo, fwinfo, beflags, emtpsecretkey, issubnetrouter, " +
					  "isdefaultrouter, isswitching, rpcstatus, savestatus, savestatusinfo, " +
					  "statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, " +
					  "statustime, activityid, bootkey, machallockey, rpcdata, constraints, " +
					  "usercomments, credencrpttype, bootdomain " +
					  "from  machineassets where ddid = ?");
	
	refresh_sql_stmt.setLong(1, weblogic_cmp_rdbms_pk.ddId);
	refresh_sql_rs = refresh_sql_stmt.executeQuery();
	
	// Only the first matching row is read; any later row with the same ddid would be ignored.
	if(!refresh_sql_rs.next()){
		throw new KeyNotFoundException(
		"Bean with primary key: '" + weblogic_cmp_rdbms_pk +
		"' not found in home: '" + getEJBHome() +
		"'"
		);
	} else {
	
	// ddId is copied back from the row, so after a refresh it equals the key's value.
	fields.ddId = refresh_sql_rs.getLong(1); 
	fields.accountName = refresh_sql_rs.getString(2);
	
	// wasNull reports on the last column read, so it must come straight after getString(2). Moving
	// another read between them would test the wrong column.
	if (refresh_sql_rs.wasNull())
		fields.accountName =
			(String) null;
	
	fields.labName = refresh_sql_rs.getString(3);
	
	if (refresh_sql_rs.wasNull())
		fields.labName =
			(String) null;
	
	// Numeric and boolean columns have no wasNull check: getLong, getInt and getBoolean return 0
	// or false for SQL NULL. A NULL feid therefore arrives as 0, not -1.
	fields.feId = refresh_sql_rs.getLong(4); 
	fields.numNICs = refresh_sql_rs.getInt(5); 
	fields.nic1Type = refresh_sql_rs.getString(6);
	
	if (refresh_sql_rs.wasNull())
		fields.nic1Type =
			(String) null;
	
	fields.nic1BW = refresh_sql_rs.getInt(7); 
	fields.nic1MAC = refresh_sql_rs.getString(8);
	
	if (refresh_sql_rs.wasNull())
		fields.nic1MAC =
			(String) null;
	
	fields.nic1Port = refresh_sql_rs.getString(9);
	
	if (refresh_sql_rs.wasNull())
		fields.nic1Port =
			(String) null;
	
	fields.nic1Switch = refresh_sql_rs.getString(10);
	
	if (refresh_sql_rs.wasNull())
		fields.nic1Switch =
			(String) null;
	
	fields.nic2Type = refresh_sql_rs.getString(11);
	
	if (refresh_sql_rs.wasNull())
		fields.nic2Type =
			(String) null;
	
	fields.nic2BW = refresh_sql_rs.getInt(12); 
	fields.nic2MAC = refresh_sql_rs.getString(13);
	
	if (refresh_sql_rs.wasNull())
		fields.nic2MAC =
			(String) null;
	
	fields.nic2Port = refresh_sql_rs.getString(14);
	
	if (refresh_sql_rs.wasNull())
		fields.nic2Port =
			(String) null;
	
	fields.nic2Switch = refresh_sql_rs.getString(15);
	
	if (refresh_sql_rs.wasNull())
		fields.nic2Switch =
			(String) null;
	
	fields.cpuCount = refresh_sql_rs.getInt(16); 
	fields.avgCPUMHz = refresh_sql_rs.getInt(17); 
	fields.chipSet = refresh_sql_rs.getString(18);
	
	if (refresh_sql_rs.wasNull())
		fields.chipSet =
			(String) null;
	
	fields.memory = refresh_sql_rs.getInt(19); 
	fields.type = refresh_sql_rs.getInt(20); 
	fields.arch = refresh_sql_rs.getString(21);
	
	if (refresh_sql_rs.wasNull())
		fields.arch =
			(String) null;
	
	// Column 22 is defOs and is read into defOsName.
	fields.defOsName = refresh_sql_rs.getString(22);
	
	if (refresh_sql_rs.wasNull())
		fields.defOsName =
			(String) null;
	
	fields.name = refresh_sql_rs.getString(23);
	
	if (refresh_sql_rs.wasNull())
		fields.name =
			(String) null;
	
	fields.description = refresh_sql_rs.getString(24);
	
	if (refresh_sql_rs.wasNull())
		fields.description =
			(String) null;
	
	fields.attributes = refresh_sql_rs.getString(25);
	
	if (refresh_sql_rs.wasNull())
		fields.attributes =
			(String) null;
	
	fields.hdInfo = refresh_sql_rs.getString(26);
	
	if (refresh_sql_rs.wasNull())
		fields.hdInfo =
			(String) null;
	
	fields.owningAccountName = refresh_sql_rs.getString(27);
	
	if (refresh_sql_rs.wasNull())
		fields.owningAccountName =
			(String) null;
	
	fields.owningLabName = refresh_sql_rs.getString(28);
	
	if (refresh_sql_rs.wasNull())
		fields.owningLabName =
			(String) null;
	
	fields.chassisID = refresh_sql_rs.getLong(29); 
	fields.slot = refresh_sql_rs.getString(30);
	
	if (refresh_sql_rs.wasNull())
		fields.slot =
			(String) null;
	
	fields.location = refresh_sql_rs.getString(31);
	
	if (refresh_sql_rs.wasNull())
		fields.location =
			(String) null;
	
	// ipAddr comes from column 32, the column that findMachineAssetsByIPAddr compares.
	fields.ipAddr = refresh_sql_rs.getString(32);
	
	if (refresh_sql_rs.wasNull())
		fields.ipAddr =
			(String) null;
	
	fields.port = refresh_sql_rs.getString(33);
	
	if (refresh_sql_rs.wasNull())
		fields.port =
			(String) null;
	
	fields.principal = refresh_sql_rs.getString(34);
	
	if (refresh_sql_rs.wasNull())
		fields.principal =
			(String) null;
	
	fields.credentials = refresh_sql_rs.getString(35);
	
	if (refresh_sql_rs.wasNull())
		fields.credentials =
			(String) null;
	
	fields.subnetAccountName = refresh_sql_rs.getString(36);
	
	if (refresh_sql_rs.wasNull())
		fields.subnetAccountName =
			(String) null;
	
	fields.subnetLabName = refresh_sql_rs.getString(37);
	
	if (refresh_sql_rs.wasNull())
		fields.subnetLabName =
			(String) null;
	
	fields.subnetID = refresh_sql_rs.getLong(38); 
	fields.subnetMask = refresh_sql_rs.getString(39);
	
	if (refresh_sql_rs.wasNull())
		fields.subnetMask =
			(String) null;
	
	fields.defaultGateway = refresh_sql_rs.getString(40);
	
	if (refresh_sql_rs.wasNull())
		fields.defaultGateway =
			(String) null;
	
	fields.nextServerIP = refresh_sql_rs.getString(41);
	
	if (refresh_sql_rs.wasNull())
		fields.nextServerIP =
			(String) null;
	
	fields.initialIPAddr = refresh_sql_rs.getString(42);
	
	if (refresh_sql_rs.wasNull())
		fields.initialIPAddr =
			(String) null;
	
	fields.info = refresh_sql_rs.getString(43);
	
	if (refresh_sql_rs.wasNull())
		fields.info =
			(String) null;
	
	fields.manufacturer = refresh_sql_rs.getString(44);
	
	if (refresh_sql_rs.wasNull())
		fields.manufacturer =
			(String) null;
	
	fields.model = refresh_sql_rs.getString(45);
	
	if (refresh_sql_rs.wasNull())
		fields.model =
			(String) null;
	
	fields.modelNumber = refresh_sql_rs.getLong(46); 
	fields.serialNumber = refresh_sql_rs.getString(47);
	
	if (refresh_sql_rs.wasNull())
		fields.serialNumber =
			(String) null;
	
	fields.licenses = refresh_sql_rs.getString(48);
	
	if (refresh_sql_rs.wasNull())
		fields.licenses =
			(String) null;
	
	// isManageable and isAllocatable come from columns 49 and 50, and a NULL in either reads as
	// false.
	fields.isManageable = refresh_sql_rs.getBoolean(49); 
	fields.isAllocatable = refresh_sql_rs.getBoolean(50); 
	fields.flags = refresh_sql_rs.getLong(51); 
	fields.biosInfo = refresh_sql_rs.getString(52);
	
	if (refresh_sql_rs.wasNull())
		fields.biosInfo =
			(String) null;
	
	fields.raidInfo = refresh_sql_rs.getString(53);
	
	if (refresh_sql_rs.wasNull())
		fields.raidInfo =
			(String) null;
	
	fields.fwInfo = refresh_sql_rs.getString(54);
	
	if (refresh_sql_rs.wasNull())
		fields.fwInfo =
			(String) null;
	
	fields.beFlags = refresh_sql_rs.getLong(55); 
	fields.emtpSecretKey = refresh_sql_rs.getString(56);
	
	if (refresh_sql_rs.wasNull())
		fields.emtpSecretKey =
			(String) null;
	
	// isSubnetRouter, isDefaultRouter and isSwitching occupy columns 57 to 59, right after
	// emtpsecretkey at 56.
	fields.isSubnetRouter = refresh_sql_rs.getBoolean(57); 
	fields.isDefaultRouter = refresh_sql_rs.getBoolean(58); 
	fields.isSwitching = refresh_sql_rs.getBoolean(59); 
	fields.rpcStatus = refresh_sql_rs.getString(60);
	
	if (refresh_sql_rs.wasNull())
		fields.rpcStatus =
			(String) null;
	
	fields.saveStatus = refresh_sql_rs.getInt(61); 
	fields.saveStatusInfo = refresh_sql_rs.getString(62);
	
	if (refresh_sql_rs.wasNull())
		fields.saveStatusInfo =
			(String) null;
	
	fields.saveStatusParam1 = refresh_sql_rs.getString(63);
	
	if (refresh_sql_rs.wasNull())
		fields.saveStatusParam1 =
			(String) null;
	
	fields.saveStatusParam2 = refresh_sql_rs.getString(64);
	
	if (refresh_sql_rs.wasNull())
		fields.saveStatusParam2 =
			(String) null;
	
	fields.saveStatusParam3 = refresh_sql_rs.getString(65);
	
	if (refresh_sql_rs.wasNull())
		fields.saveStatusParam3 =
			(String) null;
	
	fields.saveStatusParam4 = refresh_sql_rs.getString(66);
	
	if (refresh_sql_rs.wasNull())
		fields.saveStatusParam4 =
			(String) null;
	
	fields.saveStatusParam5 = refresh_sql_rs.getString(67);
	
	if (refresh_sql_rs.wasNull())
		fields.saveStatusParam5 =
			(String) null;
	
	fields.statusTime = refresh_sql_rs.getLong(68); 
	fields.activityID = refresh_sql_rs.getLong(69); 
	fields.bootKey = refresh_sql_rs.getString(70);
	
	if (refresh_sql_rs.wasNull())
		fields.bootKey =
			(String) null;
	
	fields.machAllocKey = refresh_sql_rs.getString(71);
	
	if (refresh_sql_rs.wasNull())
		fields.machAllocKey =
			(String) null;
	
	fields.rpcData = refresh_sql_rs.getString(72);
	
	if (refresh_sql_rs.wasNull())
		fields.rpcData =
			(String) null;
	
	fields.constraints = refresh_sql_rs.getString(73);
	
	if (refresh_sql_rs.wasNull())
		fields.constraints =
			(String) null;
	
	fields.userComments = refresh_sql_rs.getString(74);
	
	if (refresh_sql_rs.wasNull())
		fields.userComments =
			(String) null;
	
	// credEncrptType is column 75; a NULL becomes 0, like every other int column.
	fields.credEncrptType = refresh_sql_rs.getInt(75); 
	fields.bootDomain = refresh_sql_rs.getString(76);
	
	if (refresh_sql_rs.wasNull())
		fields.bootDomain =
			(String) null;
	
	}
	} finally {
		// Releases the connection, statement and result set whether the row was found or
		// KeyNotFoundException was thrown.
		releaseResources(weblogic_cmp_rdbms_conn, refresh_sql_stmt, refresh_sql_rs);
	}
}




/**
 * Reads the key's row into the bean exactly as refresh does, with the same column order and null
 * handling. Only the control flow differs: it throws on an absent row and then falls through to
 * the copies, with no else branch. loadByPrimaryKey, and so findByPrimaryKey, reaches the database
 * through this method.
 */
public void refreshByPrimaryKey(Object pk, Object bean) throws Exception
{
Connection weblogic_cmp_rdbms_conn = null;
PreparedStatement refreshByPrimaryKey_sql_stmt = null;
ResultSet refreshByPrimaryKey_sql_rs = null;
try {
	MachineAssetPK weblogic_cmp_rdbms_pk = (MachineAssetPK) pk;
	MachineAssetDescBean fields = (MachineAssetDescBean) bean;
	weblogic_cmp_rdbms_conn = getConnection();
	// Same select as refresh; the trailing space after the placeholder does not change the query.
	refreshByPrimaryKey_sql_stmt = weblogic_cmp_rdbms_conn.prepareStatement("select ddid, " +
					  "accountname, labname, feid, numnics, nic1type, nic1bw, nic1mac, nic1port, " +
					  "nic1switch, nic2type, nic2bw, nic2mac, nic2port, nic2switch, cpucount, avgcpumhz, " +
					  "chipset, memory, type, arch, defOs, name, description, attributes, hdinfo, " +
					  "ownaccountname, ownlabname, chassisid, slot, location, ipaddr, port, " +
					  "principal, credentials, subnetaccountname, subnetlabname, subnetid, " +
					  "subnetmask, defaultgateway, nextserverip, initialipaddr, info, manufacturer, " +
					  "model, modelnum, serialnum, licenses, ismanageable, isallocatable, flags, " +
					  "biosinfo, raidinfo, fwinfo, beflags, emtpsecretkey, issubnetrouter, " +
					  "isdefaultrouter, isswitching, rpcstatus, savestatus, savestatusinfo, " +
					  "statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, " +
					  "statustime, activityid, bootkey, machallockey, rpcdata, constraints, " +
					  "usercomments, credencrpttype, bootdomain " +
					  "from  machineassets " + "where ddid = ? ");
	
	refreshByPrimaryKey_sql_stmt.setLong(1, weblogic_cmp_rdbms_pk.ddId);
	refreshByPrimaryKey_sql_rs = refreshByPrimaryKey_sql_stmt.executeQuery();
	
	// An absent row raises KeyNotFoundException, which findByPrimaryKey turns into
	// ObjectNotFoundException.
	if(!refreshByPrimaryKey_sql_rs.next()){
		throw new KeyNotFoundException(
		"Bean with primary key: '" + weblogic_cmp_rdbms_pk +
		"' not found in home: '" + getEJBHome() +
		"'");
	}
	
	// From here the 76 columns are copied in order. Any change to the select list must be mirrored
	// at the same indices here, in refresh and in both result-set readers.
	fields.ddId = refreshByPrimaryKey_sql_rs.getLong(1); 
	fields.accountName = refreshByPrimaryKey_sql_rs.getString(2);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.accountName =
			(String) null;
	
	fields.labName = refreshByPrimaryKey_sql_rs.getString(3);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.labName =
			(String) null;
	
	// feid, column 4, is a long, so a NULL reads as 0.
	fields.feId = refreshByPrimaryKey_sql_rs.getLong(4); 
	fields.numNICs = refreshByPrimaryKey_sql_rs.getInt(5); 
	fields.nic1Type = refreshByPrimaryKey_sql_rs.getString(6);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.nic1Type =
			(String) null;
	
	fields.nic1BW = refreshByPrimaryKey_sql_rs.getInt(7); 
	fields.nic1MAC = refreshByPrimaryKey_sql_rs.getString(8);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.nic1MAC =
			(String) null;
	
	fields.nic1Port = refreshByPrimaryKey_sql_rs.getString(9);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.nic1Port =
			(String) null;
	
	fields.nic1Switch = refreshByPrimaryKey_sql_rs.getString(10);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.nic1Switch =
			(String) null;
	
	fields.nic2Type = refreshByPrimaryKey_sql_rs.getString(11);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.nic2Type =
			(String) null;
	
	fields.nic2BW = refreshByPrimaryKey_sql_rs.getInt(12); 
	fields.nic2MAC = refreshByPrimaryKey_sql_rs.getString(13);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.nic2MAC =
			(String) null;
	
	fields.nic2Port = refreshByPrimaryKey_sql_rs.getString(14);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.nic2Port =
			(String) null;
	
	fields.nic2Switch = refreshByPrimaryKey_sql_rs.getString(15);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.nic2Switch =
			(String) null;
	
	fields.cpuCount = refreshByPrimaryKey_sql_rs.getInt(16); 
	fields.avgCPUMHz = refreshByPrimaryKey_sql_rs.getInt(17); 
	fields.chipSet = refreshByPrimaryKey_sql_rs.getString(18);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.chipSet =
			(String) null;
	
	fields.memory = refreshByPrimaryKey_sql_rs.getInt(19); 
	fields.type = refreshByPrimaryKey_sql_rs.getInt(20); 
	fields.arch = refreshByPrimaryKey_sql_rs.getString(21);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.arch =
			(String) null;
	
	fields.defOsName = refreshByPrimaryKey_sql_rs.getString(22);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.defOsName =
			(String) null;
	
	fields.name = refreshByPrimaryKey_sql_rs.getString(23);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.name =
			(String) null;
	
	fields.description = refreshByPrimaryKey_sql_rs.getString(24);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.description =
			(String) null;
	
	fields.attributes = refreshByPrimaryKey_sql_rs.getString(25);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.attributes =
			(String) null;
	
	fields.hdInfo = refreshByPrimaryKey_sql_rs.getString(26);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.hdInfo =
			(String) null;
	
	fields.owningAccountName = refreshByPrimaryKey_sql_rs.getString(27);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.owningAccountName =
			(String) null;
	
	fields.owningLabName = refreshByPrimaryKey_sql_rs.getString(28);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.owningLabName =
			(String) null;
	
	fields.chassisID = refreshByPrimaryKey_sql_rs.getLong(29); 
	fields.slot = refreshByPrimaryKey_sql_rs.getString(30);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.slot =
			(String) null;
	
	fields.location = refreshByPrimaryKey_sql_rs.getString(31);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.location =
			(String) null;
	
	fields.ipAddr = refreshByPrimaryKey_sql_rs.getString(32);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.ipAddr =
			(String) null;
	
	fields.port = refreshByPrimaryKey_sql_rs.getString(33);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.port =
			(String) null;
	
	fields.principal = refreshByPrimaryKey_sql_rs.getString(34);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.principal =
			(String) null;
	
	fields.credentials = refreshByPrimaryKey_sql_rs.getString(35);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.credentials =
			(String) null;
	
	fields.subnetAccountName = refreshByPrimaryKey_sql_rs.getString(36);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.subnetAccountName =
			(String) null;
	
	fields.subnetLabName = refreshByPrimaryKey_sql_rs.getString(37);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.subnetLabName =
			(String) null;
	
	fields.subnetID = refreshByPrimaryKey_sql_rs.getLong(38); 
	fields.subnetMask = refreshByPrimaryKey_sql_rs.getString(39);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.subnetMask =
			(String) null;
	
	fields.defaultGateway = refreshByPrimaryKey_sql_rs.getString(40);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.defaultGateway =
			(String) null;
	
	fields.nextServerIP = refreshByPrimaryKey_sql_rs.getString(41);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.nextServerIP =
			(String) null;
	
	fields.initialIPAddr = refreshByPrimaryKey_sql_rs.getString(42);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.initialIPAddr =
			(String) null;
	
	fields.info = refreshByPrimaryKey_sql_rs.getString(43);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.info =
			(String) null;
	
	fields.manufacturer = refreshByPrimaryKey_sql_rs.getString(44);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.manufacturer =
			(String) null;
	
	fields.model = refreshByPrimaryKey_sql_rs.getString(45);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.model =
			(String) null;
	
	fields.modelNumber = refreshByPrimaryKey_sql_rs.getLong(46); 
	fields.serialNumber = refreshByPrimaryKey_sql_rs.getString(47);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.serialNumber =
			(String) null;
	
	fields.licenses = refreshByPrimaryKey_sql_rs.getString(48);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.licenses =
			(String) null;
	
	// Booleans at 49 and 50, and later at 57 to 59, read as false for NULL.
	fields.isManageable = refreshByPrimaryKey_sql_rs.getBoolean(49); 
	fields.isAllocatable = refreshByPrimaryKey_sql_rs.getBoolean(50); 
	fields.flags = refreshByPrimaryKey_sql_rs.getLong(51); 
	fields.biosInfo = refreshByPrimaryKey_sql_rs.getString(52);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.biosInfo =
			(String) null;
	
	fields.raidInfo = refreshByPrimaryKey_sql_rs.getString(53);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.raidInfo =
			(String) null;
	
	fields.fwInfo = refreshByPrimaryKey_sql_rs.getString(54);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.fwInfo =
			(String) null;
	
	fields.beFlags = refreshByPrimaryKey_sql_rs.getLong(55); 
	fields.emtpSecretKey = refreshByPrimaryKey_sql_rs.getString(56);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.emtpSecretKey =
			(String) null;
	
	fields.isSubnetRouter = refreshByPrimaryKey_sql_rs.getBoolean(57); 
	fields.isDefaultRouter = refreshByPrimaryKey_sql_rs.getBoolean(58); 
	fields.isSwitching = refreshByPrimaryKey_sql_rs.getBoolean(59); 
	fields.rpcStatus = refreshByPrimaryKey_sql_rs.getString(60);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.rpcStatus =
			(String) null;
	
	fields.saveStatus = refreshByPrimaryKey_sql_rs.getInt(61); 
	fields.saveStatusInfo = refreshByPrimaryKey_sql_rs.getString(62);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.saveStatusInfo =
			(String) null;
	
	fields.saveStatusParam1 = refreshByPrimaryKey_sql_rs.getString(63);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.saveStatusParam1 =
			(String) null;
	
	fields.saveStatusParam2 = refreshByPrimaryKey_sql_rs.getString(64);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.saveStatusParam2 =
			(String) null;
	
	fields.saveStatusParam3 = refreshByPrimaryKey_sql_rs.getString(65);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.saveStatusParam3 =
			(String) null;
	
	fields.saveStatusParam4 = refreshByPrimaryKey_sql_rs.getString(66);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.saveStatusParam4 =
			(String) null;
	
	fields.saveStatusParam5 = refreshByPrimaryKey_sql_rs.getString(67);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.saveStatusParam5 =
			(String) null;
	
	fields.statusTime = refreshByPrimaryKey_sql_rs.getLong(68); 
	fields.activityID = refreshByPrimaryKey_sql_rs.getLong(69); 
	fields.bootKey = refreshByPrimaryKey_sql_rs.getString(70);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.bootKey =
			(String) null;
	
	fields.machAllocKey = refreshByPrimaryKey_sql_rs.getString(71);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.machAllocKey =
			(String) null;
	
	fields.rpcData = refreshByPrimaryKey_sql_rs.getString(72);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.rpcData =
			(String) null;
	
	fields.constraints = refreshByPrimaryKey_sql_rs.getString(73);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.constraints =
			(String) null;
	
	fields.userComments = refreshByPrimaryKey_sql_rs.getString(74);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.userComments =
			(String) null;
	
	fields.credEncrptType = refreshByPrimaryKey_sql_rs.getInt(75); 
	fields.bootDomain = refreshByPrimaryKey_sql_rs.getString(76);
	
	if (refreshByPrimaryKey_sql_rs.wasNull())
		fields.bootDomain =
			(String) null;
	
	} finally {
		// Runs on both the success path and the KeyNotFoundException path.
		releaseResources(weblogic_cmp_rdbms_conn, refreshByPrimaryKey_sql_stmt, refreshByPrimaryKey_sql_rs);
	}
}




/**
 * Deletes the row for the key's ddid. Zero deleted rows raise KeyNotFoundException; any positive
 * count is accepted.
 */
public void remove(Object pk) throws Exception {
	Connection       weblogic_cmp_rdbms_conn = null;
	PreparedStatement	remove_del_stmt = null;
	
	try {
	MachineAssetPK weblogic_cmp_rdbms_pk = (MachineAssetPK) pk;
	weblogic_cmp_rdbms_conn = getConnection();
	remove_del_stmt = weblogic_cmp_rdbms_conn.prepareStatement("delete from machineassets where ddid = ?");
	remove_del_stmt.setLong(1, weblogic_cmp_rdbms_pk.ddId);
	
	int weblogic_cmp_rdbms_deleted = remove_del_stmt.executeUpdate(); 
	if(weblogic_cmp_rdbms_deleted == 0)
		throw new KeyNotFoundException(
		"Bean with primary key: '" + weblogic_cmp_rdbms_pk +
		"' not found in home: '" + getEJBHome() +
		"'");
	
	} finally {
		// A delete opens no result set, so null is passed in its place.
		releaseResources(weblogic_cmp_rdbms_conn, remove_del_stmt, null);
	}
}



/**
 * The cast to Object makes this call resolve to remove(Object) rather than to this EJBContext
 * overload.
 */
public void remove(EJBContext ctx) throws Exception {
	remove((Object)ctx.getPrimaryKey());
}




/**
 * Turns each row of an open result set into an EJB object and collects them in an ArrayList in row
 * order. For each row it builds a key from column 1 and gets a context for it. It reloads the bean
 * from the row only on the refresh branch, then releases the context before moving on. It never
 * closes the result set.
 */
public Collection resultSetToCollection(ResultSet resultSet) throws Exception {
  Thread thread = Thread.currentThread();
  BaseEJBContext ctx = null;
  MachineAssetPK w_primaryKeyObject = null;
  ArrayList result = new ArrayList();
  // A null result set yields an empty list instead of an exception; resultSetToEnum has no such
  // check.
  if (resultSet == null) {
    return result; // no match
  }
  try {
    
    // The loop consumes every remaining row, so an empty result set returns an empty list.
    while(resultSet.next()) {
      // Only ddid, column 1, is needed to identify the row; the other 75 columns are read only on
      // the refresh branch.
      w_primaryKeyObject = new MachineAssetPK();
    	w_primaryKeyObject.ddId = resultSet.getLong(1);
    

      // Reset before each lookup so that, if getEJBContext throws, the finally block does not
      // release the previous row's context a second time.
      ctx = null;
      try {
        ctx = getEJBContext(w_primaryKeyObject, thread);
        
        // Only cached contexts flagged as stale are reloaded from this row.
        if(ctx.isCached() && ctx.getNeedsRefresh()) {
        	MachineAssetDescBean fields = (MachineAssetDescBean) ctx.getBean();
    
        	// ddId is taken from the key built from this same row, so it always matches column 1.
        	fields.ddId = w_primaryKeyObject.ddId;

    	 
    	// Columns 2 to 76 follow in the select order shared by every finder. This method assumes
    	// that order and would assign fields wrongly for a query with another column list.
    	fields.accountName = resultSet.getString(2);
    	
    	if (resultSet.wasNull())
    		fields.accountName =
    			(String) null;
    	

    	 
    	fields.labName = resultSet.getString(3);
    	
    	if (resultSet.wasNull())
    		fields.labName =
    			(String) null;
    	

    	 
    	// Numeric columns have no wasNull check, so NULL becomes 0.
    	fields.feId = resultSet.getLong(4); 
    	

    	 
    	fields.numNICs = resultSet.getInt(5); 
    	

    	 
    	fields.nic1Type = resultSet.getString(6);
    	
    	if (resultSet.wasNull())
    		fields.nic1Type =
    			(String) null;
    	

    	 
    	fields.nic1BW = resultSet.getInt(7); 
    	

    	 
    	fields.nic1MAC = resultSet.getString(8);
    	
    	if (resultSet.wasNull())
    		fields.nic1MAC =
    			(String) null;
    	

    	 
    	fields.nic1Port = resultSet.getString(9);
    	
    	if (resultSet.wasNull())
    		fields.nic1Port =
    			(String) null;
    	

    	 
    	fields.nic1Switch = resultSet.getString(10);
    	
    	if (resultSet.wasNull())
    		fields.nic1Switch =
    			(String) null;
    	

    	 
    	fields.nic2Type = resultSet.getString(11);
    	
    	if (resultSet.wasNull())
    		fields.nic2Type =
    			(String) null;
    	

    	 
    	fields.nic2BW = resultSet.getInt(12); 
    	

    	 
    	fields.nic2MAC = resultSet.getString(13);
    	
    	if (resultSet.wasNull())
    		fields.nic2MAC =
    			(String) null;
    	

    	 
    	fields.nic2Port = resultSet.getString(14);
    	
    	if (resultSet.wasNull())
    		fields.nic2Port =
    			(String) null;
    	

    	 
    	fields.nic2Switch = resultSet.getString(15);
    	
    	if (resultSet.wasNull())
    		fields.nic2Switch =
    			(String) null;
    	

    	 
    	fields.cpuCount = resultSet.getInt(16); 
    	

    	 
    	fields.avgCPUMHz = resultSet.getInt(17); 
    	

    	 
    	fields.chipSet = resultSet.getString(18);
    	
    	if (resultSet.wasNull())
    		fields.chipSet =
    			(String) null;
    	

    	 
    	fields.memory = resultSet.getInt(19); 
    	

    	 
    	fields.type = resultSet.getInt(20); 
    	

    	 
    	fields.arch = resultSet.getString(21);
    	
    	if (resultSet.wasNull())
    		fields.arch =
    			(String) null;
    	

    	 
    	fields.defOsName = resultSet.getString(22);
    	
    	if (resultSet.wasNull())
    		fields.defOsName =
    			(String) null;
    	

    	 
    	fields.name = resultSet.getString(23);
    	
    	if (resultSet.wasNull())
    		fields.name =
    			(String) null;
    	

    	 
    	fields.description = resultSet.getString(24);
    	
    	if (resultSet.wasNull())
    		fields.description =
    			(String) null;
    	

    	 
    	fields.attributes = resultSet.getString(25);
    	
    	if (resultSet.wasNull())
    		fields.attributes =
    			(String) null;
    	

    	 
    	fields.hdInfo = resultSet.getString(26);
    	
    	if (resultSet.wasNull())
    		fields.hdInfo =
    			(String) null;
    	

    	 
    	fields.owningAccountName = resultSet.getString(27);
    	
    	if (resultSet.wasNull())
    		fields.owningAccountName =
    			(String) null;
    	

    	 
    	fields.owningLabName = resultSet.getString(28);
    	
    	if (resultSet.wasNull())
    		fields.owningLabName =
    			(String) null;
    	

    	 
    	fields.chassisID = resultSet.getLong(29); 
    	

    	 
    	fields.slot = resultSet.getString(30);
    	
    	if (resultSet.wasNull())
    		fields.slot =
    			(String) null;
    	

    	 
    	fields.location = resultSet.getString(31);
    	
    	if (resultSet.wasNull())
    		fields.location =
    			(String) null;
    	

    	 
    	fields.ipAddr = resultSet.getString(32);
    	
    	if (resultSet.wasNull())
    		fields.ipAddr =
    			(String) null;
    	

    	 
    	fields.port = resultSet.getString(33);
    	
    	if (resultSet.wasNull())
    		fields.port =
    			(String) null;
    	

    	 
    	fields.principal = resultSet.getString(34);
    	
    	if (resultSet.wasNull())
    		fields.principal =
    			(String) null;
    	

    	 
    	fields.credentials = resultSet.getString(35);
    	
    	if (resultSet.wasNull())
    		fields.credentials =
    			(String) null;
    	

    	 
    	fields.subnetAccountName = resultSet.getString(36);
    	
    	if (resultSet.wasNull())
    		fields.subnetAccountName =
    			(String) null;
    	

    	 
    	fields.subnetLabName = resultSet.getString(37);
    	
    	if (resultSet.wasNull())
    		fields.subnetLabName =
    			(String) null;
    	

    	 
    	fields.subnetID = resultSet.getLong(38); 
    	

    	 
    	fields.subnetMask = resultSet.getString(39);
    	
    	if (resultSet.wasNull())
    		fields.subnetMask =
    			(String) null;
    	

    	 
    	fields.defaultGateway = resultSet.getString(40);
    	
    	if (resultSet.wasNull())
    		fields.defaultGateway =
    			(String) null;
    	

    	 
    	fields.nextServerIP = resultSet.getString(41);
    	
    	if (resultSet.wasNull())
    		fields.nextServerIP =
    			(String) null;
    	

    	 
    	fields.initialIPAddr = resultSet.getString(42);
    	
    	if (resultSet.wasNull())
    		fields.initialIPAddr =
    			(String) null;
    	

    	 
    	fields.info = resultSet.getString(43);
    	
    	if (resultSet.wasNull())
    		fields.info =
    			(String) null;
    	

    	 
    	fields.manufacturer = resultSet.getString(44);
    	
    	if (resultSet.wasNull())
    		fields.manufacturer =
    			(String) null;
    	

    	 
    	fields.model = resultSet.getString(45);
    	
    	if (resultSet.wasNull())
    		fields.model =
    			(String) null;
    	

    	 
    	fields.modelNumber = resultSet.getLong(46); 
    	

    	 
    	fields.serialNumber = resultSet.getString(47);
    	
    	if (resultSet.wasNull())
    		fields.serialNumber =
    			(String) null;
    	

    	 
    	fields.licenses = resultSet.getString(48);
    	
    	if (resultSet.wasNull())
    		fields.licenses =
    			(String) null;
    	

    	 
    	fields.isManageable = resultSet.getBoolean(49); 
    	

    	 
    	fields.isAllocatable = resultSet.getBoolean(50); 
    	

    	 
    	fields.flags = resultSet.getLong(51); 
    	

    	 
    	fields.biosInfo = resultSet.getString(52);
    	
    	if (resultSet.wasNull())
    		fields.biosInfo =
    			(String) null;
    	

    	 
    	fields.raidInfo = resultSet.getString(53);
    	
    	if (resultSet.wasNull())
    		fields.raidInfo =
    			(String) null;
    	

    	 
    	fields.fwInfo = resultSet.getString(54);
    	
    	if (resultSet.wasNull())
    		fields.fwInfo =
    			(String) null;
    	

    	 
    	fields.beFlags = resultSet.getLong(55); 
    	

    	 
    	fields.emtpSecretKey = resultSet.getString(56);
    	
    	if (resultSet.wasNull())
    		fields.emtpSecretKey =
    			(String) null;
    	

    	 
    	fields.isSubnetRouter = resultSet.getBoolean(57); 
    	

    	 
    	fields.isDefaultRouter = resultSet.getBoolean(58); 
    	

    	 
    	fields.isSwitching = resultSet.getBoolean(59); 
    	

    	 
    	fields.rpcStatus = resultSet.getString(60);
    	
    	if (resultSet.wasNull())
    		fields.rpcStatus =
    			(String) null;
    	

    	 
    	fields.saveStatus = resultSet.getInt(61); 
    	

    	 
    	fields.saveStatusInfo = resultSet.getString(62);
    	
    	if (resultSet.wasNull())
    		fields.saveStatusInfo =
    			(String) null;
    	

    	 
    	fields.saveStatusParam1 = resultSet.getString(63);
    	
    	if (resultSet.wasNull())
    		fields.saveStatusParam1 =
    			(String) null;
    	

    	 
    	fields.saveStatusParam2 = resultSet.getString(64);
    	
    	if (resultSet.wasNull())
    		fields.saveStatusParam2 =
    			(String) null;
    	

    	 
    	fields.saveStatusParam3 = resultSet.getString(65);
    	
    	if (resultSet.wasNull())
    		fields.saveStatusParam3 =
    			(String) null;
    	

    	 
    	fields.saveStatusParam4 = resultSet.getString(66);
    	
    	if (resultSet.wasNull())
    		fields.saveStatusParam4 =
    			(String) null;
    	

    	 
    	fields.saveStatusParam5 = resultSet.getString(67);
    	
    	if (resultSet.wasNull())
    		fields.saveStatusParam5 =
    			(String) null;
    	

    	 
    	fields.statusTime = resultSet.getLong(68); 
    	

    	 
    	fields.activityID = resultSet.getLong(69); 
    	

    	 
    	fields.bootKey = resultSet.getString(70);
    	
    	if (resultSet.wasNull())
    		fields.bootKey =
    			(String) null;
    	

    	 
    	fields.machAllocKey = resultSet.getString(71);
    	
    	if (resultSet.wasNull())
    		fields.machAllocKey =
    			(String) null;
    	

    	 
    	fields.rpcData = resultSet.getString(72);
    	
    	if (resultSet.wasNull())
    		fields.rpcData =
    			(String) null;
    	

    	 
    	fields.constraints = resultSet.getString(73);
    	
    	if (resultSet.wasNull())
    		fields.constraints =
    			(String) null;
    	

    	 
    	fields.userComments = resultSet.getString(74);
    	
    	if (resultSet.wasNull())
    		fields.userComments =
    			(String) null;
    	

    	 
    	fields.credEncrptType = resultSet.getInt(75); 
    	

    	 
    	fields.bootDomain = resultSet.getString(76);
    	
    	if (resultSet.wasNull())
    		fields.bootDomain =
    			(String) null;
    	
        	((EntityBean)ctx.getBean()).ejbLoad(); 
        
          // The flag is cleared only after ejbLoad has run on the filled fields. A failure in the
          // copy or in ejbLoad therefore leaves the context still marked for refresh.
          ctx.setNeedsRefresh(false);
          
        }
    
        // Every row adds its EJB object whether or not the bean was reloaded from it.
        result.add(ctx.getEJBObject());
  
      } finally {
        // The context is released for each row right after its EJB object is taken, so no context
        // is held across iterations.
        if(ctx!=null) { 
          releaseEJBContext(ctx, thread); }
      }           
    }     
			
    return result;
  } catch (SQLException e) {
    
    // Only SQLException is converted here. Other exceptions from getEJBContext or ejbLoad reach
    // the finder unchanged, and the finder wraps them itself.
    throw new FinderException("Exception while using result set: '" + resultSet + "'" +
  		     	    PlatformConstants.EOL + 
  		     	    StackTraceUtils.throwable2StackTrace(e)    
    );

  } 
}

/**
 * Same row-to-object conversion as resultSetToCollection, but it collects into an
 * EJBObjectCollection returned as an Enumeration; every finder in this class ends here. It calls
 * next on the result set at once, so it needs a non-null result set.
 */
public Enumeration resultSetToEnum(ResultSet resultSet) throws Exception {
  Thread thread = Thread.currentThread();
  BaseEJBContext ctx = null;
  MachineAssetPK w_primaryKeyObject = null;
  // The collection is filled with addElement and returned where an Enumeration is declared, so
  // EJBObjectCollection must be assignable to that type.
  EJBObjectCollection result = new EJBObjectCollection();


  try {
    
    // An empty result set yields an empty collection, so the finder returns an enumeration with no
    // elements.
    while(resultSet.next()) {
      w_primaryKeyObject = new MachineAssetPK();
    	w_primaryKeyObject.ddId = resultSet.getLong(1);
    

      ctx = null;
      try {
        ctx = getEJBContext(w_primaryKeyObject, thread);
        
        // Only cached contexts flagged as stale are reloaded from this row.
        if(ctx.isCached() && ctx.getNeedsRefresh()) {
        	MachineAssetDescBean fields = (MachineAssetDescBean) ctx.getBean();
    
        	// From here down, the copy is index for index the same as in resultSetToCollection, so
        	// a change to one reader must be made in the other.
        	fields.ddId = w_primaryKeyObject.ddId;

    	 
    	fields.accountName = resultSet.getString(2);
    	
    	if (resultSet.wasNull())
    		fields.accountName =
    			(String) null;
    	

    	 
    	fields.labName = resultSet.getString(3);
    	
    	if (resultSet.wasNull())
    		fields.labName =
    			(String) null;
    	

    	 
    	fields.feId = resultSet.getLong(4); 
    	

    	 
    	fields.numNICs = resultSet.getInt(5); 
    	

    	 
    	fields.nic1Type = resultSet.getString(6);
    	
    	if (resultSet.wasNull())
    		fields.nic1Type =
    			(String) null;
    	

    	 
    	fields.nic1BW = resultSet.getInt(7); 
    	

    	 
    	fields.nic1MAC = resultSet.getString(8);
    	
    	if (resultSet.wasNull())
    		fields.nic1MAC =
    			(String) null;
    	

    	 
    	fields.nic1Port = resultSet.getString(9);
    	
    	if (resultSet.wasNull())
    		fields.nic1Port =
    			(String) null;
    	

    	 
    	fields.nic1Switch = resultSet.getString(10);
    	
    	if (resultSet.wasNull())
    		fields.nic1Switch =
    			(String) null;
    	

    	 
    	fields.nic2Type = resultSet.getString(11);
    	
    	if (resultSet.wasNull())
    		fields.nic2Type =
    			(String) null;
    	

    	 
    	fields.nic2BW = resultSet.getInt(12); 
    	

    	 
    	fields.nic2MAC = resultSet.getString(13);
    	
    	if (resultSet.wasNull())
    		fields.nic2MAC =
    			(String) null;
    	

    	 
    	fields.nic2Port = resultSet.getString(14);
    	
    	if (resultSet.wasNull())
    		fields.nic2Port =
    			(String) null;
    	

    	 
    	fields.nic2Switch = resultSet.getString(15);
    	
    	if (resultSet.wasNull())
    		fields.nic2Switch =
    			(String) null;
    	

    	 
    	fields.cpuCount = resultSet.getInt(16); 
    	

    	 
    	fields.avgCPUMHz = resultSet.getInt(17); 
    	

    	 
    	fields.chipSet = resultSet.getString(18);
    	
    	if (resultSet.wasNull())
    		fields.chipSet =
    			(String) null;
    	

    	 
    	fields.memory = resultSet.getInt(19); 
    	

    	 
    	fields.type = resultSet.getInt(20); 
    	

    	 
    	fields.arch = resultSet.getString(21);
    	
    	if (resultSet.wasNull())
    		fields.arch =
    			(String) null;
    	

    	 
    	fields.defOsName = resultSet.getString(22);
    	
    	if (resultSet.wasNull())
    		fields.defOsName =
    			(String) null;
    	

    	 
    	fields.name = resultSet.getString(23);
    	
    	if (resultSet.wasNull())
    		fields.name =
    			(String) null;
    	

    	 
    	fields.description = resultSet.getString(24);
    	
    	if (resultSet.wasNull())
    		fields.description =
    			(String) null;
    	

    	 
    	fields.attributes = resultSet.getString(25);
    	
    	if (resultSet.wasNull())
    		fields.attributes =
    			(String) null;
    	

    	 
    	fields.hdInfo = resultSet.getString(26);
    	
    	if (resultSet.wasNull())
    		fields.hdInfo =
    			(String) null;
    	

    	 
    	fields.owningAccountName = resultSet.getString(27);
    	
    	if (resultSet.wasNull())
    		fields.owningAccountName =
    			(String) null;
    	

    	 
    	fields.owningLabName = resultSet.getString(28);
    	
    	if (resultSet.wasNull())
    		fields.owningLabName =
    			(String) null;
    	

    	 
    	fields.chassisID = resultSet.getLong(29); 
    	

    	 
    	fields.slot = resultSet.getString(30);
    	
    	if (resultSet.wasNull())
    		fields.slot =
    			(String) null;
    	

    	 
    	fields.location = resultSet.getString(31);
    	
    	if (resultSet.wasNull())
    		fields.location =
    			(String) null;
    	

    	 
    	fields.ipAddr = resultSet.getString(32);
    	
    	if (resultSet.wasNull())
    		fields.ipAddr =
    			(String) null;
    	

    	 
    	fields.port = resultSet.getString(33);
    	
    	if (resultSet.wasNull())
    		fields.port =
    			(String) null;
    	

    	 
    	fields.principal = resultSet.getString(34);
    	
    	if (resultSet.wasNull())
    		fields.principal =
    			(String) null;
    	

    	 
    	fields.credentials = resultSet.getString(35);
    	
    	if (resultSet.wasNull())
    		fields.credentials =
    			(String) null;
    	

    	 
    	fields.subnetAccountName = resultSet.getString(36);
    	
    	if (resultSet.wasNull())
    		fields.subnetAccountName =
    			(String) null;
    	

    	 
    	fields.subnetLabName = resultSet.getString(37);
    	
    	if (resultSet.wasNull())
    		fields.subnetLabName =
    			(String) null;
    	

    	 
    	fields.subnetID = resultSet.getLong(38); 
    	

    	 
    	fields.subnetMask = resultSet.getString(39);
    	
    	if (resultSet.wasNull())
    		fields.subnetMask =
    			(String) null;
    	

    	 
    	fields.defaultGateway = resultSet.getString(40);
    	
    	if (resultSet.wasNull())
    		fields.defaultGateway =
    			(String) null;
    	

    	 
    	fields.nextServerIP = resultSet.getString(41);
    	
    	if (resultSet.wasNull())
    		fields.nextServerIP =
    			(String) null;
    	

    	 
    	fields.initialIPAddr = resultSet.getString(42);
    	
    	if (resultSet.wasNull())
    		fields.initialIPAddr =
    			(String) null;
    	

    	 
    	fields.info = resultSet.getString(43);
    	
    	if (resultSet.wasNull())
    		fields.info =
    			(String) null;
    	

    	 
    	fields.manufacturer = resultSet.getString(44);
    	
    	if (resultSet.wasNull())
    		fields.manufacturer =
    			(String) null;
    	

    	 
    	fields.model = resultSet.getString(45);
    	
    	if (resultSet.wasNull())
    		fields.model =
    			(String) null;
    	

    	 
    	fields.modelNumber = resultSet.getLong(46); 
    	

    	 
    	fields.serialNumber = resultSet.getString(47);
    	
    	if (resultSet.wasNull())
    		fields.serialNumber =
    			(String) null;
    	

    	 
    	fields.licenses = resultSet.getString(48);
    	
    	if (resultSet.wasNull())
    		fields.licenses =
    			(String) null;
    	

    	 
    	fields.isManageable = resultSet.getBoolean(49); 
    	

    	 
    	fields.isAllocatable = resultSet.getBoolean(50); 
    	

    	 
    	fields.flags = resultSet.getLong(51); 
    	

    	 
    	fields.biosInfo = resultSet.getString(52);
    	
    	if (resultSet.wasNull())
    		fields.biosInfo =
    			(String) null;
    	

    	 
    	fields.raidInfo = resultSet.getString(53);
    	
    	if (resultSet.wasNull())
    		fields.raidInfo =
    			(String) null;
    	

    	 
    	fields.fwInfo = resultSet.getString(54);
    	
    	if (resultSet.wasNull())
    		fields.fwInfo =
    			(String) null;
    	

    	 
    	fields.beFlags = resultSet.getLong(55); 
    	

    	 
    	fields.emtpSecretKey = resultSet.getString(56);
    	
    	if (resultSet.wasNull())
    		fields.emtpSecretKey =
    			(String) null;
    	

    	 
    	fields.isSubnetRouter = resultSet.getBoolean(57); 
    	

    	 
    	fields.isDefaultRouter = resultSet.getBoolean(58); 
    	

    	 
    	fields.isSwitching = resultSet.getBoolean(59); 
    	

    	 
    	fields.rpcStatus = resultSet.getString(60);
    	
    	if (resultSet.wasNull())
    		fields.rpcStatus =
    			(String) null;
    	

    	 
    	fields.saveStatus = resultSet.getInt(61); 
    	

    	 
    	fields.saveStatusInfo = resultSet.getString(62);
    	
    	if (resultSet.wasNull())
    		fields.saveStatusInfo =
    			(String) null;
    	

    	 
    	fields.saveStatusParam1 = resultSet.getString(63);
    	
    	if (resultSet.wasNull())
    		fields.saveStatusParam1 =
    			(String) null;
    	

    	 
    	fields.saveStatusParam2 = resultSet.getString(64);
    	
    	if (resultSet.wasNull())
    		fields.saveStatusParam2 =
    			(String) null;
    	

    	 
    	fields.saveStatusParam3 = resultSet.getString(65);
    	
    	if (resultSet.wasNull())
    		fields.saveStatusParam3 =
    			(String) null;
    	

    	 
    	fields.saveStatusParam4 = resultSet.getString(66);
    	
    	if (resultSet.wasNull())
    		fields.saveStatusParam4 =
    			(String) null;
    	

    	 
    	fields.saveStatusParam5 = resultSet.getString(67);
    	
    	if (resultSet.wasNull())
    		fields.saveStatusParam5 =
    			(String) null;
    	

    	 
    	fields.statusTime = resultSet.getLong(68); 
    	

    	 
    	fields.activityID = resultSet.getLong(69); 
    	

    	 
    	fields.bootKey = resultSet.getString(70);
    	
    	if (resultSet.wasNull())
    		fields.bootKey =
    			(String) null;
    	

    	 
    	fields.machAllocKey = resultSet.getString(71);
    	
    	if (resultSet.wasNull())
    		fields.machAllocKey =
    			(String) null;
    	

    	 
    	fields.rpcData = resultSet.getString(72);
    	
    	if (resultSet.wasNull())
    		fields.rpcData =
    			(String) null;
    	

    	 
    	fields.constraints = resultSet.getString(73);
    	
    	if (resultSet.wasNull())
    		fields.constraints =
    			(String) null;
    	

    	 
    	fields.userComments = resultSet.getString(74);
    	
    	if (resultSet.wasNull())
    		fields.userComments =
    			(String) null;
    	

    	 
    	fields.credEncrptType = resultSet.getInt(75); 
    	

    	 
    	fields.bootDomain = resultSet.getString(76);
    	
    	if (resultSet.wasNull())
    		fields.bootDomain =
    			(String) null;
    	
        	((EntityBean)ctx.getBean()).ejbLoad(); 
        
          // Cleared after ejbLoad, as in resultSetToCollection, so a failure before this point
          // leaves the context marked stale.
          ctx.setNeedsRefresh(false);
          
        }
    
        // Objects are added in result-set order. No finder uses ORDER BY, so that order is
        // whatever the database returns.
        result.addElement(ctx.getEJBObject());
  
      } finally {
        // Each context is released before the next row is read.
        if(ctx!=null) { 
          releaseEJBContext(ctx, thread); }
      }          
    }     
    return result; 
  } catch (SQLException e) {
    
    // An SQLException from next or a getter becomes a FinderException carrying the result set's
    // string form and the stack trace, which the finder rethrows unchanged.
    throw new FinderException("Exception while using result set: '" + resultSet + "'" +
  		     	    PlatformConstants.EOL + 
  		     	    StackTraceUtils.throwable2StackTrace(e)    
    );
  } 
}

/**
 * Runs baseSetup and then populateFieldSQLTypeMap; none of the three arguments is read.
 */
public void setup(Class w_primaryKeyClass, Field[] w_primaryKeyFields, Hashtable w_sqlShapeMap) throws Exception {
       baseSetup(); populateFieldSQLTypeMap(); 
}

/**
 * Initialises the base with the home and the descriptor, then calls the three-argument setup with
 * the bean class in the key-class position and null for the key fields. That overload reads none
 * of its arguments, so only the order matters: super.setup first, then baseSetup and
 * populateFieldSQLTypeMap.
 */
public void setup(EJBHome w_home, Class w_beanClass, BeanDescriptor w_bd, Hashtable w_dbmsMap) throws Exception
  {
    super.setup(w_home, w_bd, false);

     setup(w_beanClass,
           null,
           w_dbmsMap);
}

/**
 * Writes the bean through update and returns the same context. KeyNotFoundException from update
 * reaches the caller if the row has been deleted.
 */
public EJBContext store(EJBContext ctx) throws Exception {
	update(ctx.getPrimaryKey(), ctx.getBean());
	return ctx;
}

/**
 * Overwrites every non-key column of the key's row with the bean's current values, changed or not.
 * Parameter indices are one lower than in create because ddid moves from first to last. For
 * example, accountName is 1 here but 2 in the insert, bootDomain is 75 instead of 76, and the key
 * itself is 76 in the WHERE clause.
 */
public void update(Object pk, Object bean) throws Exception
{
Connection weblogic_cmp_rdbms_conn = null;
PreparedStatement store_update_stmt = null;
try {
MachineAssetPK weblogic_cmp_rdbms_pk = (MachineAssetPK) pk;
MachineAssetDescBean fields = (MachineAssetDescBean) bean;
weblogic_cmp_rdbms_conn = getConnection();
// There are 75 SET assignments followed by the WHERE placeholder, and their order must match the
// setter indices below.
store_update_stmt = weblogic_cmp_rdbms_conn.prepareStatement("update machineassets set accountname = ?, " +
									    "labname = ?, " +
									    "feid = ?, " +
									    "numnics = ?, " +
									    "nic1type = ?, " +
									    "nic1bw = ?, " +
									    "nic1mac = ?, " +
									    "nic1port = ?, " +
									    "nic1switch = ?, " +
									    "nic2type = ?, " +
									    "nic2bw = ?, " +
									    "nic2mac = ?, " +
									    "nic2port = ?, " +
									    "nic2switch = ?, " +
									    "cpucount = ?, " +
									    "avgcpumhz = ?, " +
									    "chipset = ?, " +
									    "memory = ?, " +
									    "type = ?, " +
									    "arch = ?, " +
									    "defOs = ?, " +
									    "name = ?, " +
									    "description = ?, " +
									    "attributes = ?, " +
									    "hdinfo = ?, " +
									    "ownaccountname = ?, " +
									    "ownlabname = ?, " +
									    "chassisid = ?, " +
									    "slot = ?, " +
									    "location = ?, " +
									    "ipaddr = ?, " +
									    "port = ?, " +
									    "principal = ?, " +
									    "credentials = ?, " +
									    "subnetaccountname = ?, " +
									    "subnetlabname = ?, " +
									    "subnetid = ?, " +
									    "subnetmask = ?, " +
									    "defaultgateway = ?, " +
									    "nextserverip = ?, " +
									    "initialipaddr = ?, " +
									    "info = ?, " +
									    "manufacturer = ?, " +
									    "model = ?, " +
									    "modelnum = ?, " +
									    "serialnum = ?, " +
									    "licenses = ?, " +
									    "ismanageable = ?, " +
									    "isallocatable = ?, " +
									    "flags = ?, " +
									    "biosinfo = ?, " +
									    "raidinfo = ?, " +
									    "fwinfo = ?, " +
									    "beflags = ?, " +
									    "emtpsecretkey = ?, " +
									    "issubnetrouter = ?, " +
									    "isdefaultrouter = ?, " +
									    "isswitching = ?, " +
									    "rpcstatus = ?, " +
									    "savestatus = ?, " +
									    "savestatusinfo = ?, " +
									    "statusparam1 = ?, " +
									    "statusparam2 = ?, " +
									    "statusparam3 = ?, " +
									    "statusparam4 = ?, " +
									    "statusparam5 = ?, " +
									    "statustime = ?, " +
									    "activityid = ?, " +
									    "bootkey = ?, " +
									    "machallockey = ?, " +
									    "rpcdata = ?, " +
									    "constraints = ?, " +
									    "usercomments = ?, " +
									    "credencrpttype = ?, " +
									    "bootdomain = ? " + "where ddid = ?");
       if (!setFieldNull(fields.accountName
       ,"accountName", 1, store_update_stmt)) {
	 store_update_stmt
       .setString(1, fields.accountName
       );
       }
       if (!setFieldNull(fields.labName
       ,"labName", 2, store_update_stmt)) {
	 store_update_stmt
       .setString(2, fields.labName
       );
       }
	 // feId is parameter 3 here and 4 in create, which shows the shift of one that applies to
	 // every field in this method.
	 store_update_stmt
       .setLong(3, fields.feId 
       );
	 store_update_stmt
       .setInt(4, fields.numNICs 
       );
       if (!setFieldNull(fields.nic1Type
       ,"nic1Type", 5, store_update_stmt)) {
	 store_update_stmt
       .setString(5, fields.nic1Type
       );
       }
	 store_update_stmt
       .setInt(6, fields.nic1BW 
       );
       if (!setFieldNull(fields.nic1MAC
       ,"nic1MAC", 7, store_update_stmt)) {
	 store_update_stmt
       .setString(7, fields.nic1MAC
       );
       }
       if (!setFieldNull(fields.nic1Port
       ,"nic1Port", 8, store_update_stmt)) {
	 store_update_stmt
       .setString(8, fields.nic1Port
       );
       }
       if (!setFieldNull(fields.nic1Switch
       ,"nic1Switch", 9, store_update_stmt)) {
	 store_update_stmt
       .setString(9, fields.nic1Switch
       );
       }
       if (!setFieldNull(fields.nic2Type
       ,"nic2Type", 10, store_update_stmt)) {
	 store_update_stmt
       .setString(10, fields.nic2Type
       );
       }
	 store_update_stmt
       .setInt(11, fields.nic2BW 
       );
       if (!setFieldNull(fields.nic2MAC
       ,"nic2MAC", 12, store_update_stmt)) {
	 store_update_stmt
       .setString(12, fields.nic2MAC
       );
       }
       if (!setFieldNull(fields.nic2Port
       ,"nic2Port", 13, store_update_stmt)) {
	 store_update_stmt
       .setString(13, fields.nic2Port
       );
       }
       if (!setFieldNull(fields.nic2Switch
       ,"nic2Switch", 14, store_update_stmt)) {
	 store_update_stmt
       .setString(14, fields.nic2Switch
       );
       }
	 store_update_stmt
       .setInt(15, fields.cpuCount 
       );
	 store_update_stmt
       .setInt(16, fields.avgCPUMHz 
       );
       if (!setFieldNull(fields.chipSet
       ,"chipSet", 17, store_update_stmt)) {
	 store_update_stmt
       .setString(17, fields.chipSet
       );
       }
	 store_update_stmt
       .setInt(18, fields.memory 
       );
	 store_update_stmt
       .setInt(19, fields.type 
       );
       if (!setFieldNull(fields.arch
       ,"arch", 20, store_update_stmt)) {
	 store_update_stmt
       .setString(20, fields.arch
       );
       }
       if (!setFieldNull(fields.defOsName
       ,"defOsName", 21, store_update_stmt)) {
	 store_update_stmt
       .setString(21, fields.defOsName
       );
       }
       if (!setFieldNull(fields.name
       ,"name", 22, store_update_stmt)) {
	 store_update_stmt
       .setString(22, fields.name
       );
       }
       if (!setFieldNull(fields.description
       ,"description", 23, store_update_stmt)) {
	 store_update_stmt
       .setString(23, fields.description
       );
       }
       if (!setFieldNull(fields.attributes
       ,"attributes", 24, store_update_stmt)) {
	 store_update_stmt
       .setString(24, fields.attributes
       );
       }
       if (!setFieldNull(fields.hdInfo
       ,"hdInfo", 25, store_update_stmt)) {
	 store_update_stmt
       .setString(25, fields.hdInfo
       );
       }
       // owningAccountName, parameter 26 here, sets ownaccountname, the column the finders' owner
       // tests read.
       if (!setFieldNull(fields.owningAccountName
       ,"owningAccountName", 26, store_update_stmt)) {
	 store_update_stmt
       .setString(26, fields.owningAccountName
       );
       }
       if (!setFieldNull(fields.owningLabName
       ,"owningLabName", 27, store_update_stmt)) {
	 store_update_stmt
       .setString(27, fields.owningLabName
       );
       }
	 store_update_stmt
       .setLong(28, fields.chassisID 
       );
       if (!setFieldNull(fields.slot
       ,"slot", 29, store_update_stmt)) {
	 store_update_stmt
       .setString(29, fields.slot
       );
       }
       if (!setFieldNull(fields.location
       ,"location", 30, store_update_stmt)) {
	 store_update_stmt
       .setString(30, fields.location
       );
       }
       if (!setFieldNull(fields.ipAddr
       ,"ipAddr", 31, store_update_stmt)) {
	 store_update_stmt
       .setString(31, fields.ipAddr
       );
       }
       if (!setFieldNull(fields.port
       ,"port", 32, store_update_stmt)) {
	 store_update_stmt
       .setString(32, fields.port
       );
       }
       if (!setFieldNull(fields.principal
       ,"principal", 33, store_update_stmt)) {
	 store_update_stmt
       .setString(33, fields.principal
       );
       }
       if (!setFieldNull(fields.credentials
       ,"credentials", 34, store_update_stmt)) {
	 store_update_stmt
       .setString(34, fields.credentials
       );
       }
       if (!setFieldNull(fields.subnetAccountName
       ,"subnetAccountName", 35, store_update_stmt)) {
	 store_update_stmt
       .setString(35, fields.subnetAccountName
       );
       }
       if (!setFieldNull(fields.subnetLabName
       ,"subnetLabName", 36, store_update_stmt)) {
	 store_update_stmt
       .setString(36, fields.subnetLabName
       );
       }
	 store_update_stmt
       .setLong(37, fields.subnetID 
       );
       if (!setFieldNull(fields.subnetMask
       ,"subnetMask", 38, store_update_stmt)) {
	 store_update_stmt
       .setString(38, fields.subnetMask
       );
       }
       if (!setFieldNull(fields.defaultGateway
       ,"defaultGateway", 39, store_update_stmt)) {
	 store_update_stmt
       .setString(39, fields.defaultGateway
       );
       }
       if (!setFieldNull(fields.nextServerIP
       ,"nextServerIP", 40, store_update_stmt)) {
	 store_update_stmt
       .setString(40, fields.nextServerIP
       );
       }
       if (!setFieldNull(fields.initialIPAddr
       ,"initialIPAddr", 41, store_update_stmt)) {
	 store_update_stmt
       .setString(41, fields.initialIPAddr
       );
       }
       if (!setFieldNull(fields.info
       ,"info", 42, store_update_stmt)) {
	 store_update_stmt
       .setString(42, fields.info
       );
       }
       if (!setFieldNull(fields.manufacturer
       ,"manufacturer", 43, store_update_stmt)) {
	 store_update_stmt
       .setString(43, fields.manufacturer
       );
       }
       if (!setFieldNull(fields.model
       ,"model", 44, store_update_stmt)) {
	 store_update_stmt
       .setString(44, fields.model
       );
       }
	 store_update_stmt
       .setLong(45, fields.modelNumber 
       );
       if (!setFieldNull(fields.serialNumber
       ,"serialNumber", 46, store_update_stmt)) {
	 store_update_stmt
       .setString(46, fields.serialNumber
       );
       }
       if (!setFieldNull(fields.licenses
       ,"licenses", 47, store_update_stmt)) {
	 store_update_stmt
       .setString(47, fields.licenses
       );
       }
	 // isManageable and isAllocatable are parameters 48 and 49 here, one below their insert
	 // positions.
	 store_update_stmt
       .setBoolean(48, fields.isManageable 
       );
	 store_update_stmt
       .setBoolean(49, fields.isAllocatable 
       );
	 store_update_stmt
       .setLong(50, fields.flags 
       );
       if (!setFieldNull(fields.biosInfo
       ,"biosInfo", 51, store_update_stmt)) {
	 store_update_stmt
       .setString(51, fields.biosInfo
       );
       }
       if (!setFieldNull(fields.raidInfo
       ,"raidInfo", 52, store_update_stmt)) {
	 store_update_stmt
       .setString(52, fields.raidInfo
       );
       }
       if (!setFieldNull(fields.fwInfo
       ,"fwInfo", 53, store_update_stmt)) {
	 store_update_stmt
       .setString(53, fields.fwInfo
       );
       }
	 store_update_stmt
       .setLong(54, fields.beFlags 
       );
       if (!setFieldNull(fields.emtpSecretKey
       ,"emtpSecretKey", 55, store_update_stmt)) {
	 store_update_stmt
       .setString(55, fields.emtpSecretKey
       );
       }
	 store_update_stmt
       .setBoolean(56, fields.isSubnetRouter 
       );
	 store_update_stmt
       .setBoolean(57, fields.isDefaultRouter 
       );
	 store_update_stmt
       .setBoolean(58, fields.isSwitching 
       );
       if (!setFieldNull(fields.rpcStatus
       ,"rpcStatus", 59, store_update_stmt)) {
	 store_update_stmt
       .setString(59, fields.rpcStatus
       );
       }
	 store_update_stmt
       .setInt(60, fields.saveStatus 
       );
       if (!setFieldNull(fields.saveStatusInfo
       ,"saveStatusInfo", 61, store_update_stmt)) {
	 store_update_stmt
       .setString(61, fields.saveStatusInfo
       );
       }
       if (!setFieldNull(fields.saveStatusParam1
       ,"saveStatusParam1", 62, store_update_stmt)) {
	 store_update_stmt
       .setString(62, fields.saveStatusParam1
       );
       }
       if (!setFieldNull(fields.saveStatusParam2
       ,"saveStatusParam2", 63, store_update_stmt)) {
	 store_update_stmt
       .setString(63, fields.saveStatusParam2
       );
       }
       if (!setFieldNull(fields.saveStatusParam3
       ,"saveStatusParam3", 64, store_update_stmt)) {
	 store_update_stmt
       .setString(64, fields.saveStatusParam3
       );
       }
       if (!setFieldNull(fields.saveStatusParam4
       ,"saveStatusParam4", 65, store_update_stmt)) {
	 store_update_stmt
       .setString(65, fields.saveStatusParam4
       );
       }
       if (!setFieldNull(fields.saveStatusParam5
       ,"saveStatusParam5", 66, store_update_stmt)) {
	 store_update_stmt
       .setString(66, fields.saveStatusParam5
       );
       }
	 store_update_stmt
       .setLong(67, fields.statusTime 
       );
	 store_update_stmt
       .setLong(68, fields.activityID 
       );
       if (!setFieldNull(fields.bootKey
       ,"bootKey", 69, store_update_stmt)) {
	 store_update_stmt
       .setString(69, fields.bootKey
       );
       }
       if (!setFieldNull(fields.machAllocKey
       ,"machAllocKey", 70, store_update_stmt)) {
	 store_update_stmt
       .setString(70, fields.machAllocKey
       );
       }
       if (!setFieldNull(fields.rpcData
       ,"rpcData", 71, store_update_stmt)) {
	 store_update_stmt
       .setString(71, fields.rpcData
       );
       }
       if (!setFieldNull(fields.constraints
       ,"constraints", 72, store_update_stmt)) {
	 store_update_stmt
       .setString(72, fields.constraints
       );
       }
       if (!setFieldNull(fields.userComments
       ,"userComments", 73, store_update_stmt)) {
	 store_update_stmt
       .setString(73, fields.userComments
       );
       }
	 store_update_stmt
       .setInt(74, fields.credEncrptType 
       );
       if (!setFieldNull(fields.bootDomain
       ,"bootDomain", 75, store_update_stmt)) {
	 store_update_stmt
       .setString(75, fields.bootDomain
       );
       }
	 // The key's ddId fills the WHERE placeholder, so the key alone chooses the updated row, and
	 // the bean's own ddId field is never written.
	 store_update_stmt
       .setLong(76, weblogic_cmp_rdbms_pk.ddId 
       );
int weblogic_cmp_rdbms_updated = store_update_stmt.executeUpdate();
// Only zero updated rows counts as an error here. create requires exactly one row, while update
// accepts any positive count.
if(weblogic_cmp_rdbms_updated == 0) {
throw new KeyNotFoundException(
"Bean with primary key: '" + weblogic_cmp_rdbms_pk +
        "' not found in home: '" + getEJBHome() +
        "'"
);
}

} finally {
// Cleanup here differs from the other methods: the statement is closed and the connection is
// passed to releaseConnection directly, and any exception from either is dropped, so it cannot
// replace an exception thrown by the update.
try {
if(store_update_stmt != null)
store_update_stmt.close();
releaseConnection( weblogic_cmp_rdbms_conn );
} catch(Exception e) {
// ignore
}
}
}

}
