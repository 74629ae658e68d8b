/*
 * Stores and loads the subnet entity bean in the subnets table over JDBC, keyed by the three-part
 * SubnetPK of accountName, labName and id. The container-facing EJBContext methods create, load,
 * loadByPrimaryKey, store and remove pass the key and bean on to create, refresh,
 * refreshByPrimaryKey, update and remove. Each of those takes its own connection from
 * getConnection and hands it back in a finally block. The finders run a query, and then
 * resultSetToEnum turns each row into a cached context and collects the EJB objects. All
 * statements share one fixed 19-column order, so bean fields, SQL column lists and JDBC indexes
 * must change together.
 */
package com.dallenix.services.configmgr.subnet;

import com.dallenix.zcil.elements.SubnetPK;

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
 * getConnection, setFieldNull, releaseResources, releaseConnection and the context-cache calls are
 * not defined in this class and come through PSRdbms_Base; this class supplies the SQL and the
 * field mapping for one table.
 */
public class SubnetPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements SubnetPS {
   /**
    * Lists the bean fields in the same order as the 19 columns that every statement here binds or
    * reads. For example, startIpAddr sits at position 5, the position of column ipaddrrange.
    */
   String[] __WL_FIELD_NAMES = new String[]{"accountName", "labName", "id", "name", "startIpAddr", "endIpAddr", "ipAddrMask", "useIPMasquerading", "nameServers", "defaultGateway", "subnetAssetDomain", "subnetAssetID", "subnetAssetsOwnerAccount", "subnetAssetsOwnerLab", "subnetAssetsOwnerID", "isShareable", "sharedUseCount", "flags", "version"};

   /**
    * Does nothing, because no method in this class keeps a connection or statement open between
    * calls.
    */
   public void close() throws Exception {
   }

   /**
    * Inserts one row built from the key (columns 1 to 3) and the bean's other 16 fields. Only the
    * key's values come from pk, and the bean's own accountName, labName and id are not written, so
    * the row is stored under pk whatever the bean's key fields hold.
    */
   public void create(Object key, Object beanObject) throws Exception {
      Connection connection = null;
      PreparedStatement statement = null;

      try {
         // The casts run inside the try, so a key or bean of the wrong type throws
         // ClassCastException, which the SQLException handler below does not catch.
         SubnetPK pk = (SubnetPK)key;
         SubnetBean bean = (SubnetBean)beanObject;
         connection = this.getConnection();
         // Column ipaddrrange receives startIpAddr, and the 19 placeholders follow the same order
         // as the field-name array.
         statement = connection.prepareStatement("insert into subnets (accountname, labname, id, name, ipaddrrange, endipaddr, ipaddrmask, useipmasq, nameservers, defaultgateway, subnetdomain, subnetid, owneraccount, ownerlab, ownerid, isshareable, sharedusecount, flags, version) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
         // When setFieldNull returns false, the string is bound here with setString; when it
         // returns true, this call is skipped and the parameter is left as setFieldNull set it.
         // Every nullable String in this class is bound this way.
         if(!this.setFieldNull(pk.accountName, "accountName", 1, statement)) {
            statement.setString(1, pk.accountName);
         }

         if(!this.setFieldNull(pk.labName, "labName", 2, statement)) {
            statement.setString(2, pk.labName);
         }

         // Primitive fields such as id are bound directly, since they can never hold null.
         statement.setLong(3, pk.id);
         if(!this.setFieldNull(bean.name, "name", 4, statement)) {
            statement.setString(4, bean.name);
         }

         if(!this.setFieldNull(bean.startIpAddr, "startIpAddr", 5, statement)) {
            statement.setString(5, bean.startIpAddr);
         }

         if(!this.setFieldNull(bean.endIpAddr, "endIpAddr", 6, statement)) {
            statement.setString(6, bean.endIpAddr);
         }

         if(!this.setFieldNull(bean.ipAddrMask, "ipAddrMask", 7, statement)) {
            statement.setString(7, bean.ipAddrMask);
         }

         statement.setBoolean(8, bean.useIPMasquerading);
         if(!this.setFieldNull(bean.nameServers, "nameServers", 9, statement)) {
            statement.setString(9, bean.nameServers);
         }

         if(!this.setFieldNull(bean.defaultGateway, "defaultGateway", 10, statement)) {
            statement.setString(10, bean.defaultGateway);
         }

         if(!this.setFieldNull(bean.subnetAssetDomain, "subnetAssetDomain", 11, statement)) {
            statement.setString(11, bean.subnetAssetDomain);
         }

         if(!this.setFieldNull(bean.subnetAssetID, "subnetAssetID", 12, statement)) {
            statement.setString(12, bean.subnetAssetID);
         }

         if(!this.setFieldNull(bean.subnetAssetsOwnerAccount, "subnetAssetsOwnerAccount", 13, statement)) {
            statement.setString(13, bean.subnetAssetsOwnerAccount);
         }

         if(!this.setFieldNull(bean.subnetAssetsOwnerLab, "subnetAssetsOwnerLab", 14, statement)) {
            statement.setString(14, bean.subnetAssetsOwnerLab);
         }

         // Columns 15 to 19 take primitives, so a newly built bean writes 0 or false here rather
         // than SQL NULL.
         statement.setLong(15, bean.subnetAssetsOwnerID);
         statement.setBoolean(16, bean.isShareable);
         statement.setInt(17, bean.sharedUseCount);
         statement.setLong(18, bean.flags);
         statement.setInt(19, bean.version);
         // An insert that reports any count other than one raises a plain Exception. That type is
         // not caught by the SQLException handler, so it propagates unchanged while the finally
         // block still releases the statement.
         if(statement.executeUpdate() != 1) {
            throw new Exception((new StringBuffer("Bean with primary key: '")).append(pk).append("' not found in home: '").append(this.getEJBHome()).append("' and therefore wasn\'t updated").toString());
         }
      } catch (SQLException e) {
         SubnetPK pk = (SubnetPK)key;

         // The insert failed; if the row can be read back, the key already exists
         try {
            // A successful refresh also overwrites beanObject's fields with the stored row before
            // the duplicate-key error is thrown.
            this.refresh(key, beanObject);
         } catch (KeyNotFoundException notFound) {
            // If the row can't be read back, or reading fails for any other reason, the insert's
            // original SQLException is rethrown, so callers see the real database error and not
            // the refresh failure.
            throw e;
         } catch (Exception other) {
            throw e;
         }

         // Reached only when refresh found a row with this key; DuplicateKeyException is the
         // EJB-defined signal for that case.
         throw new DuplicateKeyException((new StringBuffer("Bean with primary key: '")).append(pk).append("' already exists in home '").append(this.getEJBHome()).append("'").toString());
      } finally {
         // Runs on success and on every exception path; an insert has no ResultSet, so null is
         // passed.
         this.releaseResources(connection, statement, (ResultSet)null);
      }

   }

   /**
    * Returns the very context it was given, so the caller keeps working with its own object after
    * the insert.
    */
   public EJBContext create(EJBContext context) throws Exception {
      this.create(context.getPrimaryKey(), context.getBean());
      return context;
   }

   /**
    * Returns true when at least one row matches all three key columns. Only the key columns are
    * selected, so no bean state is read or changed.
    */
   public boolean exists(Object key) throws Exception {
      Connection connection = null;
      PreparedStatement statement = null;
      ResultSet set = null;

      try {
         SubnetPK pk = (SubnetPK)key;
         connection = this.getConnection();
         // Binds the key the same way as refresh, remove and update, so this check agrees with
         // what those methods would find.
         statement = connection.prepareStatement("select accountName, labName, id from subnets where accountname = ? AND labname = ? AND id = ?");
         if(!this.setFieldNull(pk.accountName, "accountName", 1, statement)) {
            statement.setString(1, pk.accountName);
         }

         if(!this.setFieldNull(pk.labName, "labName", 2, statement)) {
            statement.setString(2, pk.labName);
         }

         statement.setLong(3, pk.id);
         set = statement.executeQuery();
         // On a fresh result set, next() moves to the first row and reports whether one exists.
         boolean next = set.next();
         return next;
      } finally {
         this.releaseResources(connection, statement, set);
      }
   }

   /**
    * Every finder here has the same three stages: get a connection, prepare and run the query,
    * then convert the rows. Each stage releases what it has opened before throwing, and the last
    * stage releases in finally.
    */
   public Enumeration findAll() throws FinderException, RemoteException {
      Connection connection = null;
      PreparedStatement statement = null;
      ResultSet set = null;
      String sql = null;

      try {
         connection = this.getConnection();
         // The condition 0 = 0 is true for every row, so this finder returns the whole table.
         sql = "SELECT accountname, labname, id, name, ipaddrrange, endipaddr, ipaddrmask, useipmasq, nameservers, defaultgateway, subnetdomain, subnetid, owneraccount, ownerlab, ownerid, isshareable, sharedusecount, flags, version FROM subnets  WHERE (0 = 0)";
      } catch (Exception e) {
         this.releaseResources(connection, statement, set);
         // Only getConnection can fail in this stage; its failure becomes a FinderException whose
         // message carries the full stack trace as text.
         throw new FinderException((new StringBuffer("Couldn\'t get connection: ")).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }

      try {
         statement = connection.prepareStatement(sql);
         set = statement.executeQuery();
      } catch (SQLException e) {
         this.releaseResources(connection, statement, set);
         // The message includes the SQL text, so the failing statement can be identified from the
         // error alone.
         throw new FinderException((new StringBuffer("Exception preparing or executing statement: '")).append(sql).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }

      try {
         // resultSetToEnum reads every row before it returns, so the Enumeration holds EJB objects
         // that are already collected and does not depend on the result set released in finally.
         Enumeration enumeration = this.resultSetToEnum(set);
         return enumeration;
      } catch (RemoteException e) {
         // RemoteException and FinderException pass through unchanged; any other failure,
         // including one raised from a bean's ejbLoad, is wrapped in a FinderException.
         throw e;
      } catch (FinderException e) {
         throw e;
      } catch (Exception e) {
         throw new FinderException((new StringBuffer("Exception executing finder: ")).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      } finally {
         this.releaseResources(connection, statement, set);
      }
   }

   public Enumeration findAllShareable() throws FinderException, RemoteException {
      Connection connection = null;
      PreparedStatement statement = null;
      ResultSet set = null;
      String sql = null;

      try {
         connection = this.getConnection();
         // NOT (isshareable = 0) keeps rows whose flag is any non-zero value. Under SQL rules a
         // NULL isshareable makes the test unknown, so such rows are left out too.
         sql = "SELECT accountname, labname, id, name, ipaddrrange, endipaddr, ipaddrmask, useipmasq, nameservers, defaultgateway, subnetdomain, subnetid, owneraccount, ownerlab, ownerid, isshareable, sharedusecount, flags, version FROM subnets  WHERE NOT (isshareable = 0)";
      } catch (Exception e) {
         this.releaseResources(connection, statement, set);
         throw new FinderException((new StringBuffer("Couldn\'t get connection: ")).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }

      try {
         statement = connection.prepareStatement(sql);
         set = statement.executeQuery();
      } catch (SQLException e) {
         this.releaseResources(connection, statement, set);
         throw new FinderException((new StringBuffer("Exception preparing or executing statement: '")).append(sql).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }

      try {
         Enumeration enumeration = this.resultSetToEnum(set);
         return enumeration;
      } catch (RemoteException e) {
         throw e;
      } catch (FinderException e) {
         throw e;
      } catch (Exception e) {
         throw new FinderException((new StringBuffer("Exception executing finder: ")).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      } finally {
         this.releaseResources(connection, statement, set);
      }
   }

   /**
    * Matches on columns subnetdomain and subnetid, which the bean holds as subnetAssetDomain and
    * subnetAssetID.
    */
   public Enumeration findAllUsingAsset(String assetDomain, String assetId) throws FinderException, RemoteException {
      Connection connection = null;
      PreparedStatement statement = null;
      ResultSet set = null;
      String sql = null;

      try {
         connection = this.getConnection();
         sql = "SELECT accountname, labname, id, name, ipaddrrange, endipaddr, ipaddrmask, useipmasq, nameservers, defaultgateway, subnetdomain, subnetid, owneraccount, ownerlab, ownerid, isshareable, sharedusecount, flags, version FROM subnets  WHERE ((subnetdomain = ?) AND (subnetid = ?))";
      } catch (Exception e) {
         this.releaseResources(connection, statement, set);
         throw new FinderException((new StringBuffer("Couldn\'t get connection: ")).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }

      try {
         statement = connection.prepareStatement(sql);
         // 12 is java.sql.Types.VARCHAR
         if(assetDomain == null) {
            // A null argument is bound as SQL NULL, and subnetdomain = NULL is never true in SQL.
            // A null domain or id therefore yields an empty enumeration, not the rows whose column
            // is NULL.
            statement.setNull(1, 12);
         } else {
            statement.setString(1, assetDomain);
         }

         if(assetId == null) {
            statement.setNull(2, 12);
         } else {
            statement.setString(2, assetId);
         }

         set = statement.executeQuery();
      } catch (SQLException e) {
         this.releaseResources(connection, statement, set);
         throw new FinderException((new StringBuffer("Exception preparing or executing statement: '")).append(sql).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }

      try {
         Enumeration enumeration = this.resultSetToEnum(set);
         return enumeration;
      } catch (RemoteException e) {
         throw e;
      } catch (FinderException e) {
         throw e;
      } catch (Exception e) {
         throw new FinderException((new StringBuffer("Exception executing finder: ")).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      } finally {
         this.releaseResources(connection, statement, set);
      }
   }

   /**
    * Returns every subnet of one account across all its labs; a null accountName matches nothing,
    * for the same SQL reason as in findAllUsingAsset.
    */
   public Enumeration findByAccountName(String accountName) throws FinderException, RemoteException {
      Connection connection = null;
      PreparedStatement statement = null;
      ResultSet set = null;
      String sql = null;

      try {
         connection = this.getConnection();
         sql = "SELECT accountname, labname, id, name, ipaddrrange, endipaddr, ipaddrmask, useipmasq, nameservers, defaultgateway, subnetdomain, subnetid, owneraccount, ownerlab, ownerid, isshareable, sharedusecount, flags, version FROM subnets  WHERE (accountname = ?)";
      } catch (Exception e) {
         this.releaseResources(connection, statement, set);
         throw new FinderException((new StringBuffer("Couldn\'t get connection: ")).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }

      try {
         statement = connection.prepareStatement(sql);
         if(accountName == null) {
            statement.setNull(1, 12);
         } else {
            statement.setString(1, accountName);
         }

         set = statement.executeQuery();
      } catch (SQLException e) {
         this.releaseResources(connection, statement, set);
         throw new FinderException((new StringBuffer("Exception preparing or executing statement: '")).append(sql).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }

      try {
         Enumeration enumeration = this.resultSetToEnum(set);
         return enumeration;
      } catch (RemoteException e) {
         throw e;
      } catch (FinderException e) {
         throw e;
      } catch (Exception e) {
         throw new FinderException((new StringBuffer("Exception executing finder: ")).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      } finally {
         this.releaseResources(connection, statement, set);
      }
   }

   /**
    * Filters on two of the three key columns, so the result is every id within one account and lab
    * pair.
    */
   public Enumeration findByLabName(String accountName, String labName) throws FinderException, RemoteException {
      Connection connection = null;
      PreparedStatement statement = null;
      ResultSet set = null;
      String sql = null;

      try {
         connection = this.getConnection();
         sql = "SELECT accountname, labname, id, name, ipaddrrange, endipaddr, ipaddrmask, useipmasq, nameservers, defaultgateway, subnetdomain, subnetid, owneraccount, ownerlab, ownerid, isshareable, sharedusecount, flags, version FROM subnets  WHERE ((accountname = ?) AND (labname = ?))";
      } catch (Exception e) {
         this.releaseResources(connection, statement, set);
         throw new FinderException((new StringBuffer("Couldn\'t get connection: ")).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }

      try {
         statement = connection.prepareStatement(sql);
         if(accountName == null) {
            statement.setNull(1, 12);
         } else {
            statement.setString(1, accountName);
         }

         if(labName == null) {
            statement.setNull(2, 12);
         } else {
            statement.setString(2, labName);
         }

         set = statement.executeQuery();
      } catch (SQLException e) {
         this.releaseResources(connection, statement, set);
         throw new FinderException((new StringBuffer("Exception preparing or executing statement: '")).append(sql).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }

      try {
         Enumeration enumeration = this.resultSetToEnum(set);
         return enumeration;
      } catch (RemoteException e) {
         throw e;
      } catch (FinderException e) {
         throw e;
      } catch (Exception e) {
         throw new FinderException((new StringBuffer("Exception executing finder: ")).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      } finally {
         this.releaseResources(connection, statement, set);
      }
   }

   /**
    * Returns the EJB object for one key and reads the database only when the finder cache has no
    * context for this key on the current thread. Every failure inside the try surfaces as
    * ObjectNotFoundException, a FinderException subtype. The short message is used for a missing
    * row or finder failure, and the stack-trace message for anything else.
    */
   public Subnet findByPrimaryKey(SubnetPK pk) throws FinderException, RemoteException {
      ((EJBHomeImpl)this.getEJBHome()).checkIfActive();
      if(pk == null) {
         throw new FinderException("Primary key cannot be null");
      } else {
         BaseEJBContext context = null;
         Thread thread = Thread.currentThread();

         try {
            // Both this lookup and the cache insertion below are keyed by the primary key together
            // with the current thread.
            context = this.getFinderContext(pk, thread);
            if(context == null) {
               // Not cached yet: load the bean from the database and try to cache it
               context = this.createNewCtx(pk);
               // loadByPrimaryKey fills the bean through refreshByPrimaryKey, which throws
               // KeyNotFoundException when no row matches; the handler below turns that into
               // ObjectNotFoundException.
               this.loadByPrimaryKey(context);
               ((EntityBean)context.getBean()).ejbLoad();
               // The bean was just filled from its row, so it is marked fresh; the result-set
               // walkers check this flag and skip copying into fresh beans.
               context.setNeedsRefresh(false);
               // The local variable takes whatever context the insertion returns, and that context
               // supplies the EJB object and is the one released in finally.
               context = this.attemptFinderCtxCacheInsertion(context, thread, pk);
            }

            Subnet ejbObject = (Subnet)context.getEJBObject();
            return ejbObject;
         } catch (FinderException e) {
            // The finder exception is replaced rather than rethrown, so the caller sees only the
            // key in the message.
            throw new ObjectNotFoundException((new StringBuffer("Could not find EJB with primary key ")).append(pk).toString());
         } catch (KeyNotFoundException e) {
            throw new ObjectNotFoundException((new StringBuffer("Could not find EJB with primary key ")).append(pk).toString());
         } catch (Exception e) {
            throw new ObjectNotFoundException((new StringBuffer("Exception raised while finding bean with primary key: \'")).append(pk).append("\' in home: \'").append(this.getEJBHome()).append("\'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString());
         } finally {
            // Releases whichever context was obtained, cached or new, on success and on failure;
            // if getFinderContext itself throws, context is still null and nothing is released.
            if(context != null) {
               this.releaseEJBContext(context, thread);
            }

         }
      }
   }

   /**
    * Untyped entry point. A key that is not a SubnetPK fails with ClassCastException before any
    * lookup, and the typed result is cast to the WebLogic EJBObject type.
    */
   public EJBObject findByPrimaryKey(Object key) throws FinderException, RemoteException {
      return (EJBObject)this.findByPrimaryKey((SubnetPK)key);
   }

   /**
    * Matches a subnet by name within one account and lab. Name is not a key column, so nothing
    * here limits the result to a single subnet.
    */
   public Enumeration findBySubnetName(String accountName, String labName, String subnetName) throws FinderException, RemoteException {
      Connection connection = null;
      PreparedStatement statement = null;
      ResultSet set = null;
      String sql = null;

      try {
         connection = this.getConnection();
         sql = "SELECT accountname, labname, id, name, ipaddrrange, endipaddr, ipaddrmask, useipmasq, nameservers, defaultgateway, subnetdomain, subnetid, owneraccount, ownerlab, ownerid, isshareable, sharedusecount, flags, version FROM subnets  WHERE (((accountname = ?) AND (labname = ?)) AND (name = ?))";
      } catch (Exception e) {
         this.releaseResources(connection, statement, set);
         throw new FinderException((new StringBuffer("Couldn\'t get connection: ")).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }

      try {
         statement = connection.prepareStatement(sql);
         if(accountName == null) {
            statement.setNull(1, 12);
         } else {
            statement.setString(1, accountName);
         }

         if(labName == null) {
            statement.setNull(2, 12);
         } else {
            statement.setString(2, labName);
         }

         if(subnetName == null) {
            statement.setNull(3, 12);
         } else {
            statement.setString(3, subnetName);
         }

         set = statement.executeQuery();
      } catch (SQLException e) {
         this.releaseResources(connection, statement, set);
         throw new FinderException((new StringBuffer("Exception preparing or executing statement: '")).append(sql).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }

      try {
         Enumeration enumeration = this.resultSetToEnum(set);
         return enumeration;
      } catch (RemoteException e) {
         throw e;
      } catch (FinderException e) {
         throw e;
      } catch (Exception e) {
         throw new FinderException((new StringBuffer("Exception executing finder: ")).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      } finally {
         this.releaseResources(connection, statement, set);
      }
   }

   /**
    * Reloads the bean's state through refresh and, like the other EJBContext entry points, returns
    * its argument.
    */
   public EJBContext load(EJBContext context) throws Exception {
      this.refresh(context.getPrimaryKey(), context.getBean());
      return context;
   }

   /**
    * Called by findByPrimaryKey; it reaches the same query as load, through refreshByPrimaryKey.
    */
   public EJBContext loadByPrimaryKey(EJBContext context) throws Exception {
      this.refreshByPrimaryKey(context.getPrimaryKey(), context.getBean());
      return context;
   }

   /**
    * Copies the row matching the key into every bean field, the three key fields included. Only
    * the first row is read; when there is no row, KeyNotFoundException is thrown before any field
    * is touched.
    */
   public void refresh(Object key, Object beanObject) throws Exception {
      Connection connection = null;
      PreparedStatement statement = null;
      ResultSet set = null;

      try {
         SubnetPK pk = (SubnetPK)key;
         SubnetBean bean = (SubnetBean)beanObject;
         connection = this.getConnection();
         statement = connection.prepareStatement("select accountname, labname, id, name, ipaddrrange, endipaddr, ipaddrmask, useipmasq, nameservers, defaultgateway, subnetdomain, subnetid, owneraccount, ownerlab, ownerid, isshareable, sharedusecount, flags, version from  subnets where accountname = ? AND labname = ? AND id = ?");
         if(!this.setFieldNull(pk.accountName, "accountName", 1, statement)) {
            statement.setString(1, pk.accountName);
         }

         if(!this.setFieldNull(pk.labName, "labName", 2, statement)) {
            statement.setString(2, pk.labName);
         }

         statement.setLong(3, pk.id);
         set = statement.executeQuery();
         if(!set.next()) {
            throw new KeyNotFoundException((new StringBuffer("Bean with primary key: '")).append(pk).append("' not found in home: '").append(this.getEJBHome()).append("'").toString());
         } else {
            // Column indexes must follow the SELECT list above: 1 to 3 are the key, 5 is
            // ipaddrrange read into startIpAddr, and so on up to version at 19.
            bean.accountName = set.getString(1);
            if(set.wasNull()) {
               bean.accountName = null;
            }

            bean.labName = set.getString(2);
            if(set.wasNull()) {
               bean.labName = null;
            }

            // Under JDBC, getLong, getBoolean and getInt return 0 or false for SQL NULL, so a NULL
            // in these columns reads back as zero rather than failing.
            bean.id = set.getLong(3);
            bean.name = set.getString(4);
            if(set.wasNull()) {
               bean.name = null;
            }

            bean.startIpAddr = set.getString(5);
            if(set.wasNull()) {
               bean.startIpAddr = null;
            }

            bean.endIpAddr = set.getString(6);
            if(set.wasNull()) {
               bean.endIpAddr = null;
            }

            bean.ipAddrMask = set.getString(7);
            if(set.wasNull()) {
               bean.ipAddrMask = null;
            }

            bean.useIPMasquerading = set.getBoolean(8);
            bean.nameServers = set.getString(9);
            if(set.wasNull()) {
               bean.nameServers = null;
            }

            bean.defaultGateway = set.getString(10);
            if(set.wasNull()) {
               bean.defaultGateway = null;
            }

            bean.subnetAssetDomain = set.getString(11);
            if(set.wasNull()) {
               bean.subnetAssetDomain = null;
            }

            bean.subnetAssetID = set.getString(12);
            if(set.wasNull()) {
               bean.subnetAssetID = null;
            }

            bean.subnetAssetsOwnerAccount = set.getString(13);
            if(set.wasNull()) {
               bean.subnetAssetsOwnerAccount = null;
            }

            bean.subnetAssetsOwnerLab = set.getString(14);
            if(set.wasNull()) {
               bean.subnetAssetsOwnerLab = null;
            }

            bean.subnetAssetsOwnerID = set.getLong(15);
            bean.isShareable = set.getBoolean(16);
            bean.sharedUseCount = set.getInt(17);
            bean.flags = set.getLong(18);
            bean.version = set.getInt(19);
         }
      } finally {
         this.releaseResources(connection, statement, set);
      }

   }

   /**
    * Runs the same query and column mapping as refresh, so a change to either one must be made in
    * both.
    */
   public void refreshByPrimaryKey(Object key, Object beanObject) throws Exception {
      Connection connection = null;
      PreparedStatement statement = null;
      ResultSet set = null;

      try {
         SubnetPK pk = (SubnetPK)key;
         SubnetBean bean = (SubnetBean)beanObject;
         connection = this.getConnection();
         statement = connection.prepareStatement("select accountname, labname, id, name, ipaddrrange, endipaddr, ipaddrmask, useipmasq, nameservers, defaultgateway, subnetdomain, subnetid, owneraccount, ownerlab, ownerid, isshareable, sharedusecount, flags, version from  subnets where accountname = ? AND labname = ? AND id = ? ");
         if(!this.setFieldNull(pk.accountName, "accountName", 1, statement)) {
            statement.setString(1, pk.accountName);
         }

         if(!this.setFieldNull(pk.labName, "labName", 2, statement)) {
            statement.setString(2, pk.labName);
         }

         statement.setLong(3, pk.id);
         set = statement.executeQuery();
         // A missing row throws here, and findByPrimaryKey reports it as ObjectNotFoundException.
         if(!set.next()) {
            throw new KeyNotFoundException((new StringBuffer("Bean with primary key: '")).append(pk).append("' not found in home: '").append(this.getEJBHome()).append("'").toString());
         } else {
            bean.accountName = set.getString(1);
            if(set.wasNull()) {
               bean.accountName = null;
            }

            bean.labName = set.getString(2);
            if(set.wasNull()) {
               bean.labName = null;
            }

            bean.id = set.getLong(3);
            bean.name = set.getString(4);
            if(set.wasNull()) {
               bean.name = null;
            }

            bean.startIpAddr = set.getString(5);
            if(set.wasNull()) {
               bean.startIpAddr = null;
            }

            bean.endIpAddr = set.getString(6);
            if(set.wasNull()) {
               bean.endIpAddr = null;
            }

            bean.ipAddrMask = set.getString(7);
            if(set.wasNull()) {
               bean.ipAddrMask = null;
            }

            bean.useIPMasquerading = set.getBoolean(8);
            bean.nameServers = set.getString(9);
            if(set.wasNull()) {
               bean.nameServers = null;
            }

            bean.defaultGateway = set.getString(10);
            if(set.wasNull()) {
               bean.defaultGateway = null;
            }

            bean.subnetAssetDomain = set.getString(11);
            if(set.wasNull()) {
               bean.subnetAssetDomain = null;
            }

            bean.subnetAssetID = set.getString(12);
            if(set.wasNull()) {
               bean.subnetAssetID = null;
            }

            bean.subnetAssetsOwnerAccount = set.getString(13);
            if(set.wasNull()) {
               bean.subnetAssetsOwnerAccount = null;
            }

            bean.subnetAssetsOwnerLab = set.getString(14);
            if(set.wasNull()) {
               bean.subnetAssetsOwnerLab = null;
            }

            bean.subnetAssetsOwnerID = set.getLong(15);
            bean.isShareable = set.getBoolean(16);
            bean.sharedUseCount = set.getInt(17);
            bean.flags = set.getLong(18);
            bean.version = set.getInt(19);
         }
      } finally {
         this.releaseResources(connection, statement, set);
      }

   }

   /**
    * Deletes by the full key and accepts any non-zero count. Zero raises KeyNotFoundException, so
    * removing the same key a second time fails.
    */
   public void remove(Object key) throws Exception {
      Connection connection = null;
      PreparedStatement statement = null;

      try {
         SubnetPK pk = (SubnetPK)key;
         connection = this.getConnection();
         statement = connection.prepareStatement("delete from subnets where accountname = ? AND labname = ? AND id = ?");
         if(!this.setFieldNull(pk.accountName, "accountName", 1, statement)) {
            statement.setString(1, pk.accountName);
         }

         if(!this.setFieldNull(pk.labName, "labName", 2, statement)) {
            statement.setString(2, pk.labName);
         }

         statement.setLong(3, pk.id);
         if(statement.executeUpdate() == 0) {
            throw new KeyNotFoundException((new StringBuffer("Bean with primary key: \'")).append(pk).append("\' not found in home: \'").append(this.getEJBHome()).append("\'").toString());
         }
      } finally {
         this.releaseResources(connection, statement, (ResultSet)null);
      }

   }

   /**
    * The cast to Object makes Java choose remove(Object) for the key instead of calling this
    * overload again.
    */
   public void remove(EJBContext context) throws Exception {
      this.remove((Object)context.getPrimaryKey());
   }

   /**
    * Walks every row, builds the key from columns 1 to 3, asks the context cache for that key and
    * returns the EJB objects in row order. A null result set yields an empty list. SQLException
    * becomes FinderException; other exceptions, such as one from ejbLoad, pass through.
    */
   public Collection resultSetToCollection(ResultSet set) throws Exception {
      Thread thread = Thread.currentThread();
      ArrayList list = new ArrayList();
      if(set == null) {
         return list;
      } else {
         try {
            SubnetPK pk = null;

            while(set.next()) {
               // A new key object is made for each row, so no two contexts are handed the same key
               // instance.
               pk = new SubnetPK();
               pk.accountName = set.getString(1);
               if(set.wasNull()) {
                  pk.accountName = null;
               }

               pk.labName = set.getString(2);
               if(set.wasNull()) {
                  pk.labName = null;
               }

               pk.id = set.getLong(3);
               BaseEJBContext context = null;

               try {
                  context = this.getEJBContext(pk, thread);
                  // Only cached contexts marked stale are filled from the current row
                  if(context.isCached() && context.getNeedsRefresh()) {
                     // Key fields come from the pk already built, not from rereading columns 1 to
                     // 3; the rest follow the SELECT order, with startIpAddr at 5 and version at
                     // 19.
                     SubnetBean bean = (SubnetBean)context.getBean();
                     bean.accountName = pk.accountName;
                     bean.labName = pk.labName;
                     bean.id = pk.id;
                     bean.name = set.getString(4);
                     if(set.wasNull()) {
                        bean.name = null;
                     }

                     bean.startIpAddr = set.getString(5);
                     if(set.wasNull()) {
                        bean.startIpAddr = null;
                     }

                     bean.endIpAddr = set.getString(6);
                     if(set.wasNull()) {
                        bean.endIpAddr = null;
                     }

                     bean.ipAddrMask = set.getString(7);
                     if(set.wasNull()) {
                        bean.ipAddrMask = null;
                     }

                     bean.useIPMasquerading = set.getBoolean(8);
                     bean.nameServers = set.getString(9);
                     if(set.wasNull()) {
                        bean.nameServers = null;
                     }

                     bean.defaultGateway = set.getString(10);
                     if(set.wasNull()) {
                        bean.defaultGateway = null;
                     }

                     bean.subnetAssetDomain = set.getString(11);
                     if(set.wasNull()) {
                        bean.subnetAssetDomain = null;
                     }

                     bean.subnetAssetID = set.getString(12);
                     if(set.wasNull()) {
                        bean.subnetAssetID = null;
                     }

                     bean.subnetAssetsOwnerAccount = set.getString(13);
                     if(set.wasNull()) {
                        bean.subnetAssetsOwnerAccount = null;
                     }

                     bean.subnetAssetsOwnerLab = set.getString(14);
                     if(set.wasNull()) {
                        bean.subnetAssetsOwnerLab = null;
                     }

                     bean.subnetAssetsOwnerID = set.getLong(15);
                     bean.isShareable = set.getBoolean(16);
                     bean.sharedUseCount = set.getInt(17);
                     bean.flags = set.getLong(18);
                     bean.version = set.getInt(19);
                     ((EntityBean)context.getBean()).ejbLoad();
                     context.setNeedsRefresh(false);
                  }

                  // Every row adds its EJB object whether or not the bean was refreshed above, and
                  // a context that skipped the refresh keeps its existing bean state.
                  list.add(context.getEJBObject());
               } finally {
                  if(context != null) {
                     // Each context is released once per row, even when ejbLoad or getEJBObject
                     // throws.
                     this.releaseEJBContext(context, thread);
                  }

               }
            }

            return list;
         } catch (SQLException e) {
            throw new FinderException((new StringBuffer("Exception while using result set: \'")).append(set).append("\'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString());
         }
      }
   }

   /**
    * Performs the same row-to-object walk as resultSetToCollection but collects into an
    * EJBObjectCollection returned as an Enumeration. There is no null check, so set must be
    * non-null; every finder here passes the set returned by executeQuery.
    */
   public Enumeration resultSetToEnum(ResultSet set) throws Exception {
      Thread thread = Thread.currentThread();
      EJBObjectCollection collection = new EJBObjectCollection();

      try {
         SubnetPK pk = null;

         while(set.next()) {
            // For a row starting 'a1', 'lab1', 7, the key becomes accountName a1, labName lab1 and
            // id 7, and that key alone selects the context.
            pk = new SubnetPK();
            pk.accountName = set.getString(1);
            if(set.wasNull()) {
               pk.accountName = null;
            }

            pk.labName = set.getString(2);
            if(set.wasNull()) {
               pk.labName = null;
            }

            pk.id = set.getLong(3);
            BaseEJBContext context = null;

            try {
               context = this.getEJBContext(pk, thread);
               // Only cached contexts marked stale are filled from the current row
               if(context.isCached() && context.getNeedsRefresh()) {
                  SubnetBean bean = (SubnetBean)context.getBean();
                  bean.accountName = pk.accountName;
                  bean.labName = pk.labName;
                  bean.id = pk.id;
                  bean.name = set.getString(4);
                  if(set.wasNull()) {
                     bean.name = null;
                  }

                  bean.startIpAddr = set.getString(5);
                  if(set.wasNull()) {
                     bean.startIpAddr = null;
                  }

                  bean.endIpAddr = set.getString(6);
                  if(set.wasNull()) {
                     bean.endIpAddr = null;
                  }

                  bean.ipAddrMask = set.getString(7);
                  if(set.wasNull()) {
                     bean.ipAddrMask = null;
                  }

                  bean.useIPMasquerading = set.getBoolean(8);
                  bean.nameServers = set.getString(9);
                  if(set.wasNull()) {
                     bean.nameServers = null;
                  }

                  bean.defaultGateway = set.getString(10);
                  if(set.wasNull()) {
                     bean.defaultGateway = null;
                  }

                  bean.subnetAssetDomain = set.getString(11);
                  if(set.wasNull()) {
                     bean.subnetAssetDomain = null;
                  }

                  bean.subnetAssetID = set.getString(12);
                  if(set.wasNull()) {
                     bean.subnetAssetID = null;
                  }

                  bean.subnetAssetsOwnerAccount = set.getString(13);
                  if(set.wasNull()) {
                     bean.subnetAssetsOwnerAccount = null;
                  }

                  bean.subnetAssetsOwnerLab = set.getString(14);
                  if(set.wasNull()) {
                     bean.subnetAssetsOwnerLab = null;
                  }

                  bean.subnetAssetsOwnerID = set.getLong(15);
                  bean.isShareable = set.getBoolean(16);
                  bean.sharedUseCount = set.getInt(17);
                  bean.flags = set.getLong(18);
                  bean.version = set.getInt(19);
                  ((EntityBean)context.getBean()).ejbLoad();
                  context.setNeedsRefresh(false);
               }

               collection.addElement(context.getEJBObject());
            } finally {
               if(context != null) {
                  this.releaseEJBContext(context, thread);
               }

            }
         }

         // Holds one element per row, so a query that returned the same key twice would list its
         // object twice.
         return collection;
      } catch (SQLException e) {
         // Only SQLException is wrapped here, with the result set's string form in the message.
         throw new FinderException((new StringBuffer("Exception while using result set: \'")).append(set).append("\'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString());
      }
   }

   /**
    * Builds the base state first and then the field SQL type map, in that order.
    */
   public void setup(Class beanClass, Field[] fields, Hashtable properties) throws Exception {
      this.baseSetup();
      this.populateFieldSQLTypeMap();
   }

   /**
    * Passes the home and descriptor to the base class first, then runs the three-argument setup
    * with a null field array.
    */
   public void setup(EJBHome home, Class beanClass, BeanDescriptor descriptor, Hashtable properties) throws Exception {
      super.setup(home, descriptor, false);
      this.setup(beanClass, (Field[])null, properties);
   }

   /**
    * Writes the bean's state through update and returns the same context.
    */
   public EJBContext store(EJBContext context) throws Exception {
      this.update(context.getPrimaryKey(), context.getBean());
      return context;
   }

   /**
    * Rewrites the 16 non-key columns of the row matching the key. Key columns appear only in the
    * WHERE clause, so update never moves a row to a new key.
    */
   public void update(Object key, Object beanObject) throws Exception {
      Connection connection = null;
      PreparedStatement statement = null;

      try {
         SubnetPK pk = (SubnetPK)key;
         SubnetBean bean = (SubnetBean)beanObject;
         connection = this.getConnection();
         statement = connection.prepareStatement("update subnets set name = ?, ipaddrrange = ?, endipaddr = ?, ipaddrmask = ?, useipmasq = ?, nameservers = ?, defaultgateway = ?, subnetdomain = ?, subnetid = ?, owneraccount = ?, ownerlab = ?, ownerid = ?, isshareable = ?, sharedusecount = ?, flags = ?, version = ? where accountname = ? AND labname = ? AND id = ?");
         if(!this.setFieldNull(bean.name, "name", 1, statement)) {
            statement.setString(1, bean.name);
         }

         if(!this.setFieldNull(bean.startIpAddr, "startIpAddr", 2, statement)) {
            statement.setString(2, bean.startIpAddr);
         }

         if(!this.setFieldNull(bean.endIpAddr, "endIpAddr", 3, statement)) {
            statement.setString(3, bean.endIpAddr);
         }

         if(!this.setFieldNull(bean.ipAddrMask, "ipAddrMask", 4, statement)) {
            statement.setString(4, bean.ipAddrMask);
         }

         statement.setBoolean(5, bean.useIPMasquerading);
         if(!this.setFieldNull(bean.nameServers, "nameServers", 6, statement)) {
            statement.setString(6, bean.nameServers);
         }

         if(!this.setFieldNull(bean.defaultGateway, "defaultGateway", 7, statement)) {
            statement.setString(7, bean.defaultGateway);
         }

         if(!this.setFieldNull(bean.subnetAssetDomain, "subnetAssetDomain", 8, statement)) {
            statement.setString(8, bean.subnetAssetDomain);
         }

         if(!this.setFieldNull(bean.subnetAssetID, "subnetAssetID", 9, statement)) {
            statement.setString(9, bean.subnetAssetID);
         }

         if(!this.setFieldNull(bean.subnetAssetsOwnerAccount, "subnetAssetsOwnerAccount", 10, statement)) {
            statement.setString(10, bean.subnetAssetsOwnerAccount);
         }

         if(!this.setFieldNull(bean.subnetAssetsOwnerLab, "subnetAssetsOwnerLab", 11, statement)) {
            statement.setString(11, bean.subnetAssetsOwnerLab);
         }

         statement.setLong(12, bean.subnetAssetsOwnerID);
         statement.setBoolean(13, bean.isShareable);
         statement.setInt(14, bean.sharedUseCount);
         statement.setLong(15, bean.flags);
         statement.setInt(16, bean.version);
         // The key parameters take positions 17 to 19 because they follow the 16 SET values in the
         // SQL text.
         if(!this.setFieldNull(pk.accountName, "accountName", 17, statement)) {
            statement.setString(17, pk.accountName);
         }

         if(!this.setFieldNull(pk.labName, "labName", 18, statement)) {
            statement.setString(18, pk.labName);
         }

         statement.setLong(19, pk.id);
         // A count of zero means no row has this key and raises KeyNotFoundException; counts above
         // one are not checked.
         if(statement.executeUpdate() == 0) {
            throw new KeyNotFoundException((new StringBuffer("Bean with primary key: \'")).append(pk).append("\' not found in home: \'").append(this.getEJBHome()).append("\'").toString());
         }
      } finally {
         // Cleanup closes the statement and hands back the connection directly instead of calling
         // releaseResources. An exception from either step is discarded, so it cannot replace one
         // already thrown from the try block.
         try {
            if(statement != null) {
               statement.close();
            }

            this.releaseConnection(connection);
         } catch (Exception e) {
         }

      }

   }
}
