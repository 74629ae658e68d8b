/*
 * Persists a code-description entity bean in the codedescs table through WebLogic's RDBMS
 * persistence base class, mapping 21 bean fields to 21 columns keyed by the long codeid. The
 * insert, update, delete, exists and single-row read methods each take a connection from the base
 * class, run one prepared statement, and release their resources in a finally block. The name and
 * all-rows finders run a SELECT and pass the rows to resultSetToEnum. That method gets a container
 * context for each row and copies the row into the bean only when the context is cached and
 * flagged for refresh. findByPrimaryKey checks the finder context cache first and reads the
 * database only on a miss, then marks the loaded context as not needing refresh.
 */
package com.dallenix.services.codemgr.codedesc;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;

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
     * Every data method casts the key argument to CodeDescPK and the bean argument to
     * CodeDescBean, so a key or bean of any other class fails with ClassCastException before any
     * SQL runs.
     */
    public class CodeDescPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements com.dallenix.services.codemgr.codedesc.CodeDescPS {

  /**
   * FLAG_OFF is the third argument to the base class setup in the four-argument setup method.
   */
  private static final boolean  FLAG_ON = true;
  private static final boolean  FLAG_OFF = false;

   /**
    * Bean field names, in the same order as the 21 columns used by every query here; "desc" maps
    * to the column description, and owningAccountName and owningLabName map to ownaccountname and
    * ownlabname.
    */
   String[] __WL_FIELD_NAMES = new String[] {
    "codeId", "name", "desc", "category", "cdVersion", "packageId", "type", "hwType", "arch", "machConstr", "constraints", "arguments", "flags", "info1", "info2", "info3", "info4", "owningAccountName", "owningLabName", "returnValues", "version"
  };

  /**
   * Holds no resources of its own, because each method gets and releases its connection within the
   * same call.
   */
  public void close() throws java.lang.Exception {
  }

    public void create(
    Object primKey,
    Object obj
  ) throws Exception {

    // Both are declared outside the try so the finally block can release them even if the key cast
    // or getConnection throws.
    PreparedStatement ps = null;
    Connection con = null;
    try {
      com.dallenix.zcil.elements.CodeDescPK key = (com.dallenix.zcil.elements.CodeDescPK) primKey;
      com.dallenix.services.codemgr.codedesc.CodeDescBean beanObj = (com.dallenix.services.codemgr.codedesc.CodeDescBean) obj;

      try {
        con = getConnection();

        // The nth placeholder is the nth column in the list, so index 1 is codeid and index 21 is
        // version; keep the setXxx indices below in step with this list.
        ps = con.prepareStatement( "insert into codedescs (codeid, name, description, category, cdversion, packageid, type, hwtype, arch, machconstr, constraints, arguments, flags, info1, info2, info3, info4, ownaccountname, ownlabname, returnvalues, version) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" );

        ps.setLong(1, key.codeId);
        // When setFieldNull from the base class returns true, the parameter counts as handled and
        // setString is skipped; otherwise the string value is bound at the same index.
        if ( !super.setFieldNull(beanObj.name, "name", 2, ps))
          ps.setString(2, beanObj.name);

        if ( !super.setFieldNull(beanObj.desc, "desc", 3, ps))
          ps.setString(3, beanObj.desc);

        if ( !super.setFieldNull(beanObj.category, "category", 4, ps))
          ps.setString(4, beanObj.category);

        if ( !super.setFieldNull(beanObj.cdVersion, "cdVersion", 5, ps))
          ps.setString(5, beanObj.cdVersion);

        // packageId, type and hwType are primitives, so they are bound directly with no null
        // handling; an unset bean field is stored as 0.
        ps.setLong(6, beanObj.packageId);
        ps.setInt(7, beanObj.type);
        ps.setInt(8, beanObj.hwType);
        if ( !super.setFieldNull(beanObj.arch, "arch", 9, ps))
          ps.setString(9, beanObj.arch);

        if ( !super.setFieldNull(beanObj.machConstr, "machConstr", 10, ps))
          ps.setString(10, beanObj.machConstr);

        if ( !super.setFieldNull(beanObj.constraints, "constraints", 11, ps))
          ps.setString(11, beanObj.constraints);

        if ( !super.setFieldNull(beanObj.arguments, "arguments", 12, ps))
          ps.setString(12, beanObj.arguments);

        // flags is a long primitive bound directly, like packageId.
        ps.setLong(13, beanObj.flags);
        if ( !super.setFieldNull(beanObj.info1, "info1", 14, ps))
          ps.setString(14, beanObj.info1);

        if ( !super.setFieldNull(beanObj.info2, "info2", 15, ps))
          ps.setString(15, beanObj.info2);

        if ( !super.setFieldNull(beanObj.info3, "info3", 16, ps))
          ps.setString(16, beanObj.info3);

        if ( !super.setFieldNull(beanObj.info4, "info4", 17, ps))
          ps.setString(17, beanObj.info4);

        if ( !super.setFieldNull(beanObj.owningAccountName, "owningAccountName", 18, ps))
          ps.setString(18, beanObj.owningAccountName);

        if ( !super.setFieldNull(beanObj.owningLabName, "owningLabName", 19, ps))
          ps.setString(19, beanObj.owningLabName);

        if ( !super.setFieldNull(beanObj.returnValues, "returnValues", 20, ps))
          ps.setString(20, beanObj.returnValues);

        ps.setInt(21, beanObj.version);

        // An insert of one row normally reports 1, so any other count is treated as failure and
        // raises a plain Exception instead of a persistence exception.
        int rows = ps.executeUpdate();

        if ( rows != 1 ) {
          throw new Exception( "Bean with primary key: '" + key + "' not found in home: '" + getEJBHome() + "' and therefore wasn't updated" );
        }
      }
      catch( SQLException sqle ) {
        // Any SQL error is checked by reading the same key with refresh. If the row exists,
        // refresh succeeds and also overwrites the bean's fields with the stored values, and a
        // DuplicateKeyException is thrown. If refresh fails, the original SQLException is
        // rethrown.
        try {
          refresh(primKey, obj);
          // If we get here it means we found this record in the database!
          throw new javax.ejb.DuplicateKeyException( "Bean with primary key: '" + key + "' already exists in home '" + getEJBHome() + "'" );
        } catch ( javax.ejb.DuplicateKeyException dupe ) {
          // Rethrown here so the general Exception catch below does not swallow the duplicate and
          // replace it with the SQL error.
          throw dupe;
        } catch ( Exception e ) {
          // It wasn't there, so this must be some other SQL error
          throw sqle;
        }
      }

    } finally {
      // No result set is passed, because an insert has none; this still runs when getConnection
      // failed and con is null.
      super.releaseResources( con, ps, null );
    }
  }

/**
 * Inserts a Bean into a datastore.
 */

    public EJBContext create(
    EJBContext ctx
  ) throws java.lang.Exception {
    // The context's key and bean are passed to the two-argument create, and the same context is
    // returned unchanged.
    Object key = ctx.getPrimaryKey();
    Object obj = ctx.getBean();
    create(key, obj);
    return ctx;
  }

    /**
     * Reports whether a row with the key's codeid exists, without loading any bean fields.
     */
    public boolean exists(
    Object primKey
  ) throws Exception {
    boolean result;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Connection con = null;

    try    {
      com.dallenix.zcil.elements.CodeDescPK key = (com.dallenix.zcil.elements.CodeDescPK) primKey;

      con = super.getConnection();

      // Only the key column is selected, because the result needs only to know whether any row
      // matched.
      ps = con.prepareStatement( "select codeId from codedescs where codeid = ?" );

      ps.setLong(1, key.codeId);

      rs = ps.executeQuery();
      // next() returns true when at least one row came back; the row itself is never read.
      result = rs.next();
    } finally {
      // Runs before the return, so the connection is released whether or not the query threw.
      super.releaseResources(con, ps, rs);
    }
    return result;
  }

      /**
       * Returns an enumeration of EJB objects for every row in codedescs.
       */
      public Enumeration findAll() throws FinderException, RemoteException {

    Connection con = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Enumeration e = null;

    String findQuery = null;

    // Connection failures become a FinderException whose message carries the stack trace text of
    // the cause.
    try {
      con = getConnection();
    } catch (Exception ce) {
      // All three handles are still null here; the call is made for uniformity with the other
      // failure paths.
      super.releaseResources( con, ps, rs );
      throw new FinderException( "Couldn't get connection: " + StackTraceUtils.throwable2StackTrace( ce ) );
    }

    try {
      // The condition 0 = 0 is true for every row, so no rows are filtered out. Column 1 must stay
      // codeid, because resultSetToEnum builds each key from it.
      findQuery = "SELECT codeid, name, description, category, cdversion, packageid, type, hwtype, arch, machconstr, constraints, arguments, flags, info1, info2, info3, info4, ownaccountname, ownlabname, returnvalues, version FROM codedescs  WHERE (0 = 0)";
      ps = con.prepareStatement( findQuery );

      rs = ps.executeQuery();
    } catch ( SQLException sqle ) {
      // Releases whatever was opened before the prepare or execute step failed.
      super.releaseResources( con, ps, rs );
      throw new FinderException( "Exception preparing or executing statement: '"
              + findQuery + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( sqle ) );
    }

    try {
      // The whole result set is turned into EJB objects here, before the finally block closes it,
      // so the enumeration returned holds no live rows.
      e = resultSetToEnum( rs );
    } catch ( RemoteException re ) {
      // RemoteException and FinderException pass through unchanged; any other exception is wrapped
      // in a FinderException below.
      throw re;
    } catch ( FinderException fe ) {
      throw fe;
    } catch ( Exception ex ) {
      throw new FinderException( "Exception executing finder: " + StackTraceUtils.throwable2StackTrace( ex ) );
    } finally {
      super.releaseResources( con, ps, rs );
    }
    return e;
  }

      /**
       * Returns the EJB objects of all rows whose name equals p1 exactly.
       */
      public Enumeration findByName(
    String p1
  ) throws FinderException, RemoteException {

    Connection con = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    Enumeration e = null;

    String findQuery = null;

    try {
      con = getConnection();
    } catch (Exception ce) {
      super.releaseResources( con, ps, rs );
      throw new FinderException( "Couldn't get connection: " + StackTraceUtils.throwable2StackTrace( ce ) );
    }

    try {
      findQuery = "SELECT codeid, name, description, category, cdversion, packageid, type, hwtype, arch, machconstr, constraints, arguments, flags, info1, info2, info3, info4, ownaccountname, ownlabname, returnvalues, version FROM codedescs  WHERE (name = ?)";
      ps = con.prepareStatement( findQuery );

      // A null p1 binds SQL NULL, and under SQL rules name = NULL is never true, so a null name
      // finds no rows rather than the rows with a NULL name.
      if(p1 == null)
        ps.setNull(1, java.sql.Types.VARCHAR);
      else
        ps.setString(1, p1);

      rs = ps.executeQuery();
    } catch ( SQLException sqle ) {
      super.releaseResources( con, ps, rs );
      throw new FinderException( "Exception preparing or executing statement: '"
              + findQuery + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( sqle ) );
    }

    try {
      e = resultSetToEnum( rs );
    } catch ( RemoteException re ) {
      throw re;
    } catch ( FinderException fe ) {
      throw fe;
    } catch ( Exception ex ) {
      throw new FinderException( "Exception executing finder: " + StackTraceUtils.throwable2StackTrace( ex ) );
    } finally {
      super.releaseResources( con, ps, rs );
    }
    return e;
  }

/**
 * Finds a <code>Bean</code> in a datastore by its primary key.
 */

    public com.dallenix.services.codemgr.codedesc.CodeDesc findByPrimaryKey( com.dallenix.zcil.elements.CodeDescPK key) throws javax.ejb.FinderException, java.rmi.RemoteException {

  ((EJBHomeImpl) getEJBHome()).checkIfActive();

    // A null key is rejected before any cache lookup or database access.
    if ( key == null ) {
      throw new FinderException("Primary key cannot be null");
    }

  BaseEJBContext ejbc = null;
  com.dallenix.services.codemgr.codedesc.CodeDesc result = null;
  // The current thread is passed to every context cache call, and the context it gets is released
  // against the same thread in the finally block.
  Thread t = Thread.currentThread();
  try {
    // A non-null result is a context already in the finder cache, and it is used without reading
    // the database.
    ejbc = getFinderContext(key, t );
    if ( ejbc == null ) {
      // On a miss, a fresh context is loaded from the row. refreshByPrimaryKey throws
      // KeyNotFoundException when no row matches, which ends the lookup before the bean's ejbLoad
      // is called.
      ejbc = createNewCtx( key );
      loadByPrimaryKey( ejbc );
      ((javax.ejb.EntityBean)ejbc.getBean()).ejbLoad();
      // Cleared after ejbLoad so that resultSetToEnum and resultSetToCollection do not copy row
      // data into this bean again while it stays cached.
      ejbc.setNeedsRefresh(false);
      // The context returned by the cache insertion replaces ejbc, and that is the context whose
      // EJB object is returned and which is released in the finally block.
      ejbc = attemptFinderCtxCacheInsertion( ejbc, t, key );
    }
    result = (com.dallenix.services.codemgr.codedesc.CodeDesc) ejbc.getEJBObject();
  } catch ( FinderException fe ) {
    throw new ObjectNotFoundException( "Could not find EJB with primary key " + key);
  } catch ( KeyNotFoundException knf ) {
    throw new ObjectNotFoundException( "Could not find EJB with primary key " + key);
  } catch ( Exception e ) {
    throw new ObjectNotFoundException( "Exception raised while finding bean with primary key: '" + key + "' in home: '" + getEJBHome() + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( e ) );
  } finally {
    // ejbc stays null when the cache lookup or context creation threw, and then there is nothing
    // to release.
    if ( ejbc != null ) {
          releaseEJBContext( ejbc, t );
        }
  }

    return result;
  }

    public EJBObject findByPrimaryKey(
    Object primKey
  ) throws FinderException, RemoteException {
    // The untyped key is cast to CodeDescPK, and the typed finder's CodeDesc result is cast to
    // EJBObject.
    return (EJBObject) findByPrimaryKey((com.dallenix.zcil.elements.CodeDescPK) primKey);
  }
/**
 * Loads a <code>Bean</code> from a datastore into an
 * <code>EJBContext</code>.
 */

    public EJBContext load(
    EJBContext ctx
  ) throws Exception {
    Object key = ctx.getPrimaryKey();
    Object obj = ctx.getBean();

    // Copies the stored row into the context's bean; the context itself is returned unchanged.
    refresh(key, obj);

    return ctx;
  }
/**
 * Loads a <code>Bean</code> from a datastore into an
 * <code>EJBContext</code>.
 */

    public EJBContext loadByPrimaryKey(
    EJBContext ctx
  ) throws Exception {
    Object key = ctx.getPrimaryKey();
    Object obj = ctx.getBean();

    // Uses refreshByPrimaryKey rather than refresh. The two run the same SELECT and copy the same
    // columns; findByPrimaryKey reaches the database through this method.
    refreshByPrimaryKey(key, obj);

    return ctx;
  }

    /**
     * Overwrites every field of the bean with the row matching the key's codeid, or throws
     * KeyNotFoundException when there is no such row.
     */
    public void refresh(
    Object primKey,
    Object obj
  ) throws Exception {

    PreparedStatement ps = null;
    ResultSet rs = null;
    Connection con = null;

    try {
      com.dallenix.zcil.elements.CodeDescPK key = (com.dallenix.zcil.elements.CodeDescPK) primKey;
      com.dallenix.services.codemgr.codedesc.CodeDescBean beanObj = (com.dallenix.services.codemgr.codedesc.CodeDescBean) obj;

      con = super.getConnection();

      // The 21 columns come back in the order of the bean field list, and the getXxx indices below
      // depend on that order.
      ps = con.prepareStatement( "select codeid, name, description, category, cdversion, packageid, type, hwtype, arch, machconstr, constraints, arguments, flags, info1, info2, info3, info4, ownaccountname, ownlabname, returnvalues, version from  codedescs where codeid = ?" );

      ps.setLong(1, key.codeId);

      rs = ps.executeQuery();

      // Only the first matching row is read; any further rows are ignored.
      if ( rs.next() ) {
        beanObj.codeId = rs.getLong(1);

        beanObj.name = rs.getString(2);
        // wasNull refers to the column just read; for a string column it leaves the field null
        // when the column holds SQL NULL.
        if (rs.wasNull()) beanObj.name = null;
        beanObj.desc = rs.getString(3);
        if (rs.wasNull()) beanObj.desc = null;
        beanObj.category = rs.getString(4);
        if (rs.wasNull()) beanObj.category = null;
        beanObj.cdVersion = rs.getString(5);
        if (rs.wasNull()) beanObj.cdVersion = null;
        // Primitive columns have no wasNull check, so a SQL NULL in packageid, type, hwtype, flags
        // or version is read by JDBC as 0. For example, a NULL packageid gives packageId == 0.
        beanObj.packageId = rs.getLong(6);
        beanObj.type = rs.getInt(7);
        beanObj.hwType = rs.getInt(8);
        beanObj.arch = rs.getString(9);
        if (rs.wasNull()) beanObj.arch = null;
        beanObj.machConstr = rs.getString(10);
        if (rs.wasNull()) beanObj.machConstr = null;
        beanObj.constraints = rs.getString(11);
        if (rs.wasNull()) beanObj.constraints = null;
        beanObj.arguments = rs.getString(12);
        if (rs.wasNull()) beanObj.arguments = null;
        beanObj.flags = rs.getLong(13);
        beanObj.info1 = rs.getString(14);
        if (rs.wasNull()) beanObj.info1 = null;
        beanObj.info2 = rs.getString(15);
        if (rs.wasNull()) beanObj.info2 = null;
        beanObj.info3 = rs.getString(16);
        if (rs.wasNull()) beanObj.info3 = null;
        beanObj.info4 = rs.getString(17);
        if (rs.wasNull()) beanObj.info4 = null;
        beanObj.owningAccountName = rs.getString(18);
        if (rs.wasNull()) beanObj.owningAccountName = null;
        beanObj.owningLabName = rs.getString(19);
        if (rs.wasNull()) beanObj.owningLabName = null;
        beanObj.returnValues = rs.getString(20);
        if (rs.wasNull()) beanObj.returnValues = null;
        beanObj.version = rs.getInt(21);
      } else {
        // A missing row is signalled with KeyNotFoundException, which findByPrimaryKey turns into
        // ObjectNotFoundException.
        throw new KeyNotFoundException( "Bean with primary key: '" + key + "' not found in home: '" + getEJBHome() + "'" );
      }
    } finally {
      super.releaseResources( con, ps, rs );
    }
  }

    public void refreshByPrimaryKey(
    Object primKey,
    Object obj
  ) throws Exception {

    PreparedStatement ps = null;
    ResultSet rs = null;
    Connection con = null;

    try {
      com.dallenix.zcil.elements.CodeDescPK key = (com.dallenix.zcil.elements.CodeDescPK) primKey;
      com.dallenix.services.codemgr.codedesc.CodeDescBean beanObj = (com.dallenix.services.codemgr.codedesc.CodeDescBean) obj;

      con = super.getConnection();

      ps = con.prepareStatement( "select codeid, name, description, category, cdversion, packageid, type, hwtype, arch, machconstr, constraints, arguments, flags, info1, info2, info3, info4, ownaccountname, ownlabname, returnvalues, version from  codedescs where codeid = ? " );

      // The key's codeId is the only parameter, and the bean's own codeId is then overwritten from
      // column 1.
      ps.setLong(1, key.codeId);

      rs = ps.executeQuery();

      if ( rs.next() ) {
        beanObj.codeId = rs.getLong(1);

        beanObj.name = rs.getString(2);
        if (rs.wasNull()) beanObj.name = null;
        beanObj.desc = rs.getString(3);
        if (rs.wasNull()) beanObj.desc = null;
        beanObj.category = rs.getString(4);
        if (rs.wasNull()) beanObj.category = null;
        beanObj.cdVersion = rs.getString(5);
        if (rs.wasNull()) beanObj.cdVersion = null;
        beanObj.packageId = rs.getLong(6);
        beanObj.type = rs.getInt(7);
        beanObj.hwType = rs.getInt(8);
        beanObj.arch = rs.getString(9);
        if (rs.wasNull()) beanObj.arch = null;
        beanObj.machConstr = rs.getString(10);
        if (rs.wasNull()) beanObj.machConstr = null;
        beanObj.constraints = rs.getString(11);
        if (rs.wasNull()) beanObj.constraints = null;
        beanObj.arguments = rs.getString(12);
        if (rs.wasNull()) beanObj.arguments = null;
        beanObj.flags = rs.getLong(13);
        beanObj.info1 = rs.getString(14);
        if (rs.wasNull()) beanObj.info1 = null;
        beanObj.info2 = rs.getString(15);
        if (rs.wasNull()) beanObj.info2 = null;
        beanObj.info3 = rs.getString(16);
        if (rs.wasNull()) beanObj.info3 = null;
        beanObj.info4 = rs.getString(17);
        if (rs.wasNull()) beanObj.info4 = null;
        beanObj.owningAccountName = rs.getString(18);
        if (rs.wasNull()) beanObj.owningAccountName = null;
        beanObj.owningLabName = rs.getString(19);
        if (rs.wasNull()) beanObj.owningLabName = null;
        beanObj.returnValues = rs.getString(20);
        if (rs.wasNull()) beanObj.returnValues = null;
        beanObj.version = rs.getInt(21);
      } else {
        // As in refresh, the bean keeps its earlier field values when this is thrown, because no
        // assignment has run yet.
        throw new KeyNotFoundException( "Bean with primary key: '" + key + "' not found in home: '" + getEJBHome() + "'" );
      }
    } finally {
      super.releaseResources( con, ps, rs );
    }
  }
/**
 * Removes a <code>Bean</code> from a datastore, given its primary key.
 */

    public void remove(
    Object primKey
  ) throws Exception {

    PreparedStatement ps = null;
    Connection con = null;

    try {
      com.dallenix.zcil.elements.CodeDescPK key = (com.dallenix.zcil.elements.CodeDescPK) primKey;

      con = super.getConnection();

      // Deletes by codeid alone, so every row with that codeid is removed in one statement.
      ps = con.prepareStatement( "delete from codedescs where codeid = ?" );

      ps.setLong(1, key.codeId);

      int rows = ps.executeUpdate();

      // Only a count of zero is an error, and it raises KeyNotFoundException; deleting one or more
      // rows returns normally.
      if ( rows == 0 ) {
        throw new KeyNotFoundException( "Bean with primary key: '" + key + "' not found in home: '" + getEJBHome() + "'" );
      }

    } finally {
      super.releaseResources( con, ps, null );
    }
  }
/**
 * Removes a <code>Bean</code> from a datastore, given its EJBContext.
 */

    public void remove(
    EJBContext ctx
  ) throws Exception {
    // Delegates using only the context's primary key; the bean object is not consulted.
    remove((Object) ctx.getPrimaryKey());
  }


        /**
         * Same row-to-EJB-object conversion as resultSetToEnum, but it returns an ArrayList.
         */
        public Collection resultSetToCollection(
    ResultSet rs
  )    throws Exception {

    Thread t = Thread.currentThread();
    ArrayList result = new ArrayList();
    // A null result set yields an empty list; resultSetToEnum has no such check.
    if (rs == null) return result;

    try {
      while ( rs.next() ) {
        // The key is built from column 1 alone, so any query passed in must select codeid first.
        com.dallenix.zcil.elements.CodeDescPK key = new com.dallenix.zcil.elements.CodeDescPK();
        key.codeId = rs.getLong(1);
        BaseEJBContext ejbc = null;
        try {
          // Gets the container's context for this key, bound to the current thread.
          ejbc = getEJBContext(key, t);
          // Row data is copied only into a cached context flagged as stale. Any other context is
          // added as it is, and its bean is not touched from this row.
          if ( ejbc.isCached() && ejbc.getNeedsRefresh() ) {
            com.dallenix.services.codemgr.codedesc.CodeDescBean beanObj = (com.dallenix.services.codemgr.codedesc.CodeDescBean) ejbc.getBean();
            // codeId is taken from the key built above rather than read from column 1 again.
            beanObj.codeId = key.codeId;

            beanObj.name = rs.getString(2);
            if (rs.wasNull()) beanObj.name = null;
            beanObj.desc = rs.getString(3);
            if (rs.wasNull()) beanObj.desc = null;
            beanObj.category = rs.getString(4);
            if (rs.wasNull()) beanObj.category = null;
            beanObj.cdVersion = rs.getString(5);
            if (rs.wasNull()) beanObj.cdVersion = null;
            beanObj.packageId = rs.getLong(6);
            beanObj.type = rs.getInt(7);
            beanObj.hwType = rs.getInt(8);
            beanObj.arch = rs.getString(9);
            if (rs.wasNull()) beanObj.arch = null;
            beanObj.machConstr = rs.getString(10);
            if (rs.wasNull()) beanObj.machConstr = null;
            beanObj.constraints = rs.getString(11);
            if (rs.wasNull()) beanObj.constraints = null;
            beanObj.arguments = rs.getString(12);
            if (rs.wasNull()) beanObj.arguments = null;
            beanObj.flags = rs.getLong(13);
            beanObj.info1 = rs.getString(14);
            if (rs.wasNull()) beanObj.info1 = null;
            beanObj.info2 = rs.getString(15);
            if (rs.wasNull()) beanObj.info2 = null;
            beanObj.info3 = rs.getString(16);
            if (rs.wasNull()) beanObj.info3 = null;
            beanObj.info4 = rs.getString(17);
            if (rs.wasNull()) beanObj.info4 = null;
            beanObj.owningAccountName = rs.getString(18);
            if (rs.wasNull()) beanObj.owningAccountName = null;
            beanObj.owningLabName = rs.getString(19);
            if (rs.wasNull()) beanObj.owningLabName = null;
            beanObj.returnValues = rs.getString(20);
            if (rs.wasNull()) beanObj.returnValues = null;
            beanObj.version = rs.getInt(21);
            ((javax.ejb.EntityBean)ejbc.getBean()).ejbLoad();
            // Cleared so the next finder that reaches this cached context does not copy the row
            // into it again.
            ejbc.setNeedsRefresh(false);
          }
          // The EJB object for the context is collected, not the bean instance.
          result.add( ejbc.getEJBObject() );
        } finally {
          if ( ejbc != null ) {
                // Each row's context is released in its own finally block, so an error on one row
                // still releases the context already taken for it.
                releaseEJBContext( ejbc, t );
              }
        }
      }
    } catch (SQLException sqle) {
      // Only SQLException is wrapped; other exceptions from the context calls propagate unchanged
      // to the caller.
      throw new FinderException( "Exception while using result set: '"
              + rs + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( sqle ) );
    }
    return result;
  }

      /**
       * Used by findAll and findByName; it returns an EJBObjectCollection as the Enumeration,
       * filled in result set order.
       */
      public Enumeration resultSetToEnum(
    ResultSet rs
  )    throws Exception {

    Thread t = Thread.currentThread();
    EJBObjectCollection result = new EJBObjectCollection();
    try {
      // rs is dereferenced without a null check, so callers must pass an executed result set.
      while ( rs.next() ) {
        com.dallenix.zcil.elements.CodeDescPK key = new com.dallenix.zcil.elements.CodeDescPK();
        key.codeId = rs.getLong(1);
        BaseEJBContext ejbc = null;
        try {
          ejbc = getEJBContext(key, t);
          // Same condition as in resultSetToCollection: only a cached context that needs refresh
          // gets this row's values and an ejbLoad call.
          if ( ejbc.isCached() && ejbc.getNeedsRefresh() ) {
            com.dallenix.services.codemgr.codedesc.CodeDescBean beanObj = (com.dallenix.services.codemgr.codedesc.CodeDescBean) ejbc.getBean();
            beanObj.codeId = key.codeId;

            beanObj.name = rs.getString(2);
            if (rs.wasNull()) beanObj.name = null;
            beanObj.desc = rs.getString(3);
            if (rs.wasNull()) beanObj.desc = null;
            beanObj.category = rs.getString(4);
            if (rs.wasNull()) beanObj.category = null;
            beanObj.cdVersion = rs.getString(5);
            if (rs.wasNull()) beanObj.cdVersion = null;
            beanObj.packageId = rs.getLong(6);
            beanObj.type = rs.getInt(7);
            beanObj.hwType = rs.getInt(8);
            beanObj.arch = rs.getString(9);
            if (rs.wasNull()) beanObj.arch = null;
            beanObj.machConstr = rs.getString(10);
            if (rs.wasNull()) beanObj.machConstr = null;
            beanObj.constraints = rs.getString(11);
            if (rs.wasNull()) beanObj.constraints = null;
            beanObj.arguments = rs.getString(12);
            if (rs.wasNull()) beanObj.arguments = null;
            beanObj.flags = rs.getLong(13);
            beanObj.info1 = rs.getString(14);
            if (rs.wasNull()) beanObj.info1 = null;
            beanObj.info2 = rs.getString(15);
            if (rs.wasNull()) beanObj.info2 = null;
            beanObj.info3 = rs.getString(16);
            if (rs.wasNull()) beanObj.info3 = null;
            beanObj.info4 = rs.getString(17);
            if (rs.wasNull()) beanObj.info4 = null;
            beanObj.owningAccountName = rs.getString(18);
            if (rs.wasNull()) beanObj.owningAccountName = null;
            beanObj.owningLabName = rs.getString(19);
            if (rs.wasNull()) beanObj.owningLabName = null;
            beanObj.returnValues = rs.getString(20);
            if (rs.wasNull()) beanObj.returnValues = null;
            beanObj.version = rs.getInt(21);
            ((javax.ejb.EntityBean)ejbc.getBean()).ejbLoad();
            ejbc.setNeedsRefresh(false);
          }
          result.addElement( ejbc.getEJBObject() );
        } finally {
          if ( ejbc != null ) {
                releaseEJBContext( ejbc, t );
              }
        }
      }
    } catch (SQLException sqle) {
      // The message includes the result set object and the SQL error's stack trace text.
      throw new FinderException( "Exception while using result set: '"
              + rs + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace( sqle ) );
    }
    return result;
  }

    public void setup(
    java.lang.Class helperInfo,
    java.lang.reflect.Field[] fields,
    java.util.Hashtable tableInfo
  ) throws java.lang.Exception {

    // Runs the base class setup and then fills the base class's map of field SQL types.
    super.baseSetup();
    super.populateFieldSQLTypeMap();
  }

 public void setup(
    EJBHome home,
    java.lang.Class helperRuntimeHandler,
    BeanDescriptor bd,
    Hashtable dbNameToClassNameMap
  ) throws Exception  {

    // Initialises the base class with the home and bean descriptor, and passes FLAG_OFF as its
    // flag.
    super.setup(home, bd, FLAG_OFF);

    // Passes null for the field array and the database-name map as the table information.
    setup( helperRuntimeHandler, null, dbNameToClassNameMap );
  }
/**
 * Stores a <code>Bean</code> persisted in an <code>EJBContext</code> into a
 * datastore.
 */

    public EJBContext store(
    EJBContext ctx
  ) throws Exception {
    Object key = ctx.getPrimaryKey();
    Object obj = ctx.getBean();

    // Writes the context's bean to its row with update and returns the same context.
    update(key, obj);

    return ctx;
  }
/**
 * Writes the fields of a <code>Bean</code> to its row in the datastore.
 */

    public void update( Object primKey, Object obj ) throws Exception {

    PreparedStatement ps = null;
    Connection con = null;

    try {
      com.dallenix.zcil.elements.CodeDescPK key = (com.dallenix.zcil.elements.CodeDescPK) primKey;
      com.dallenix.services.codemgr.codedesc.CodeDescBean beanObj = (com.dallenix.services.codemgr.codedesc.CodeDescBean) obj;

      con = getConnection();

      // Parameters 1 to 20 are the SET columns and 21 is the codeid in the WHERE clause, so each
      // field's index is one lower than in create. For example, name is 2 in create and 1 here.
      ps = con.prepareStatement( "update codedescs set name = ?, description = ?, category = ?, cdversion = ?, packageid = ?, type = ?, hwtype = ?, arch = ?, machconstr = ?, constraints = ?, arguments = ?, flags = ?, info1 = ?, info2 = ?, info3 = ?, info4 = ?, ownaccountname = ?, ownlabname = ?, returnvalues = ?, version = ? where codeid = ?" );

      if ( !super.setFieldNull(beanObj.name, "name", 1, ps))
        ps.setString(1, beanObj.name);
      if ( !super.setFieldNull(beanObj.desc, "desc", 2, ps))
        ps.setString(2, beanObj.desc);
      if ( !super.setFieldNull(beanObj.category, "category", 3, ps))
        ps.setString(3, beanObj.category);
      if ( !super.setFieldNull(beanObj.cdVersion, "cdVersion", 4, ps))
        ps.setString(4, beanObj.cdVersion);
      ps.setLong(5, beanObj.packageId);
      ps.setInt(6, beanObj.type);
      ps.setInt(7, beanObj.hwType);
      if ( !super.setFieldNull(beanObj.arch, "arch", 8, ps))
        ps.setString(8, beanObj.arch);
      if ( !super.setFieldNull(beanObj.machConstr, "machConstr", 9, ps))
        ps.setString(9, beanObj.machConstr);
      if ( !super.setFieldNull(beanObj.constraints, "constraints", 10, ps))
        ps.setString(10, beanObj.constraints);
      if ( !super.setFieldNull(beanObj.arguments, "arguments", 11, ps))
        ps.setString(11, beanObj.arguments);
      ps.setLong(12, beanObj.flags);
      if ( !super.setFieldNull(beanObj.info1, "info1", 13, ps))
        ps.setString(13, beanObj.info1);
      if ( !super.setFieldNull(beanObj.info2, "info2", 14, ps))
        ps.setString(14, beanObj.info2);
      if ( !super.setFieldNull(beanObj.info3, "info3", 15, ps))
        ps.setString(15, beanObj.info3);
      if ( !super.setFieldNull(beanObj.info4, "info4", 16, ps))
        ps.setString(16, beanObj.info4);
      if ( !super.setFieldNull(beanObj.owningAccountName, "owningAccountName", 17, ps))
        ps.setString(17, beanObj.owningAccountName);
      if ( !super.setFieldNull(beanObj.owningLabName, "owningLabName", 18, ps))
        ps.setString(18, beanObj.owningLabName);
      if ( !super.setFieldNull(beanObj.returnValues, "returnValues", 19, ps))
        ps.setString(19, beanObj.returnValues);
      // version is bound like the other primitives; the statement sets it to the bean's current
      // value, and no check compares it with the stored value.
      ps.setInt(20, beanObj.version);

      // The row is chosen by the key's codeId, not the bean's codeId field, and codeid itself is
      // never changed by this statement.
      ps.setLong(21, key.codeId);

      int rows = ps.executeUpdate();

      // Zero rows means no row has this codeid, which is reported as KeyNotFoundException.
      if ( rows == 0 ) {
        throw new KeyNotFoundException( "Bean with primary key: '" + key + "' not found in home: '" + getEJBHome() + "'" );
      }

    } finally {
      // Closes the statement and connection directly instead of calling releaseResources. Any
      // exception from closing is discarded, so it cannot replace an exception already thrown by
      // the update.
      try {
        if (ps != null)
          ps.close();
        releaseConnection(con);
      } catch (Exception e) { }
    }
  }

}
