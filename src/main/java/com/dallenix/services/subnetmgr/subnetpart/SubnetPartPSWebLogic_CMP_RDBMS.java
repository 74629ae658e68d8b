package com.dallenix.services.subnetmgr.subnetpart;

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

import javax.ejb.EntityBean;
import javax.ejb.FinderException;

import weblogic.cmp.rdbms.PSRdbms_Base;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.pstore.KeyNotFoundException;

/**
 * Persistence for SubnetPart rows in the subnetparts table, keyed by subnetpartdesc. Every
 * statement binds the key from the primary key object and the other columns from the bean.
 */
public class SubnetPartPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements SubnetPartPS {

  /*
   * Constants
   */

  private final static boolean enabledFlag = true;
  private final static boolean disabledFlag = !enabledFlag;

  /**
   * Same order as the columns in the insert and select statements.
   */
  String[] __WL_FIELD_NAMES = { "subnetPartDesc", "subnetDomain", "subnetId", "version" };

  public void close() throws Exception { }

  public void create(Object createKey, Object bean) throws Exception {
    Connection conn = null;
    PreparedStatement ps = null;

    try {
      SubnetPartPK primaryKey = (SubnetPartPK) createKey;
      SubnetPartBean mybean = (SubnetPartBean) bean;

      conn = getConnection();

      ps = conn.prepareStatement("insert into subnetparts (subnetpartdesc, subnetdomain, subnetid, version) values (?, ?, ?, ?)");

      // Get the field within primary key
      if (!setFieldNull(primaryKey.subnetPartDesc, "subnetPartDesc", 1, ps))
        ps.setString(1, primaryKey.subnetPartDesc);

      // Get the rest of the fields
      if (!setFieldNull(mybean.subnetDomain, "subnetDomain", 2, ps))
        ps.setString(2, mybean.subnetDomain);
      if (!setFieldNull(mybean.subnetId, "subnetId", 3, ps))
        ps.setString(3, mybean.subnetId);
      ps.setInt(4, mybean.version);

      int rows = ps.executeUpdate();
      // Any count other than exactly one is a failure. This is a plain Exception, not an
      // SQLException, so it skips the duplicate-key probe below.
      if (rows != 1)  // Shouldn't happen!
        throw new Exception("Bean with primary key: '" + primaryKey + "' not found in home: '" +
                            getEJBHome() + "' and therefore wasn't updated");

    } catch (java.sql.SQLException se) {
      // Any SQLException from the insert is probed with refresh. If the row cannot be read back,
      // the original SQLException is rethrown. If it can, the key already exists and a
      // DuplicateKeyException is thrown instead. A successful probe also overwrites the bean's
      // fields with the stored row.
      SubnetPartPK primaryKey = (SubnetPartPK) createKey;
      // If a dup key exception occured, attempt to refresh; if
      // the bean doesn't really exist, throw the original sql exception.
      try {
        this.refresh(createKey, bean);
      } catch (KeyNotFoundException kfe) {
        throw se;
      } catch (Exception e) {
        throw se;
      }
      // Throw duplicate key exception
      throw
        new javax.ejb.DuplicateKeyException("Bean with primary key: '" +
                                            primaryKey + "' already exists in home '" +
                                            getEJBHome() + "'");

    } finally {
      releaseResources(conn, ps, null);
    }

  }

  public EJBContext create(EJBContext ctx) throws Exception {
    create(ctx.getPrimaryKey(), ctx.getBean());
    return ctx;
  }

  public boolean exists(Object key) throws Exception {
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      SubnetPartPK primaryKey = (SubnetPartPK) key;

      conn = getConnection();
      
      ps = conn.prepareStatement("select subnetPartDesc from subnetparts where subnetpartdesc = ?");
      
      // Get the field within primary key
      if (!setFieldNull(primaryKey.subnetPartDesc, "subnetPartDesc", 1, ps))
        ps.setString(1, primaryKey.subnetPartDesc);

      rs = ps.executeQuery();

      // True when at least one row has this key.
      return rs.next(); // There either was, or wasn't a row found

    } finally {
      releaseResources(conn, ps, rs);
    }

  }

  public SubnetPart findByPrimaryKey(SubnetPartPK primaryKey) throws FinderException, RemoteException {
    ((EJBHomeImpl) getEJBHome()).checkIfActive();
    if ( primaryKey == null )
      throw new FinderException("Primary key cannot be null");

    // See if we can find the context in the pk finder cache, and if
    // not then create it, load it, and re-insert it if possible.
    BaseEJBContext ctx = null;
    Thread tPtr = Thread.currentThread();
    try {

      ctx = getFinderContext(primaryKey, tPtr);
      if (ctx == null) {
        ctx = createNewCtx(primaryKey);
        // Now load this context from the home from the database
        loadByPrimaryKey(ctx);
        // Call ejbLoad so the bean sees the freshly loaded data.
        ((EntityBean)ctx.getBean()).ejbLoad();
        // At this point the context is freshly loaded. We no longer
        // need to refresh it if it's already cached
        ctx.setNeedsRefresh(false);
        // On the way back, attempt its insertion into the context cache
        ctx = attemptFinderCtxCacheInsertion(ctx, tPtr, primaryKey);
      }

      return (SubnetPart)ctx.getEJBObject();

    } catch (javax.ejb.FinderException fe) {
      throw new
        javax.ejb.ObjectNotFoundException("Could not find EJB with primary key " + primaryKey);
    } catch (KeyNotFoundException knfe) {
      throw new
        javax.ejb.ObjectNotFoundException("Could not find EJB with primary key " + primaryKey);
    } catch (Exception e) {
      // On all other exceptions, throw an object not found
      throw new
        javax.ejb.ObjectNotFoundException("Exception raised while finding bean with primary key: '" +
                                          primaryKey + "' in home: '" + getEJBHome() + "'" +
                                    weblogic.utils.PlatformConstants.EOL +
                                    weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
    } finally {
      // Now release it, since we're done finding the bean it
      // doesn't need to stick around in the cache
      if (ctx != null) {
        releaseEJBContext(ctx, tPtr);
      }
    }

  }

  public EJBObject findByPrimaryKey(Object pk)
    throws javax.ejb.FinderException, RemoteException {

    // The cast is outside any try, so a key of another type raises ClassCastException rather than
    // a FinderException.
    return (EJBObject) findByPrimaryKey((SubnetPartPK)pk);

  }

  public Enumeration findBySubnetInfo(String subnetDomain, String subnetId)
    throws FinderException, RemoteException {

    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    String queryString;

    try {
      conn = getConnection();
      queryString = "SELECT subnetpartdesc, subnetdomain, subnetid, version FROM subnetparts  WHERE ((subnetdomain = ?) AND (subnetid = ?))";
    } catch (Exception e) {
        // Only the connection can be open here; ps and rs are still null.
        releaseResources(conn, ps, rs);
        throw
          new FinderException("Couldn't get connection: " +
                              weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
    }

    try {
      ps = conn.prepareStatement(queryString);
      
      // A null argument is bound as SQL NULL. Under SQL comparison rules "= NULL" matches nothing,
      // so a null domain or id returns an empty enumeration.
      if ( subnetDomain == null )
        ps.setNull(1, java.sql.Types.VARCHAR);
      else
        ps.setString(1, subnetDomain);
      if ( subnetId == null )
        ps.setNull(2, java.sql.Types.VARCHAR);
      else
        ps.setString(2, subnetId);
      
      rs = ps.executeQuery();
      
    } catch (SQLException se) {
      // Resources are released before throwing because the final try, whose finally also releases
      // them, is never reached.
      releaseResources(conn, ps, rs);
      throw new
        FinderException("Exception preparing or executing statement: '" + queryString + "'" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
    }
    
    try {
      Enumeration enumObj = resultSetToEnum(rs);

      // disabledFlag is the negation of a true constant, so this throw never executes.
      if ( disabledFlag )
        throw new RemoteException(); // impossible exception

      return enumObj;
    } catch (RemoteException re) {
      throw re;
    } catch (FinderException fe) {
      throw fe;
    } catch (Exception e) {
      throw
        new FinderException("Exception executing finder: " +
                            weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
    } finally {
      // By the time this runs, resultSetToEnum has read every row into the collection, so the
      // returned enumeration does not depend on the closed result set.
      releaseResources(conn, ps, rs);
    }
      
  }

  public EJBContext load(EJBContext ctx) throws Exception {
    refresh(ctx.getPrimaryKey(), ctx.getBean());
    return ctx;
  }

  public EJBContext loadByPrimaryKey(EJBContext ctx) throws Exception {
    refreshByPrimaryKey(ctx.getPrimaryKey(), ctx.getBean());
    return ctx;
  }

  public void refresh(Object key, Object bean) throws Exception {
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      SubnetPartPK primaryKey = (SubnetPartPK) key;
      SubnetPartBean mybean = (SubnetPartBean) bean;

      conn = getConnection();

      ps = conn.prepareStatement("select subnetpartdesc, subnetdomain, subnetid, version from "
        + " subnetparts where subnetpartdesc = ?");

      // Get the field within primary key
      if (!setFieldNull(primaryKey.subnetPartDesc, "subnetPartDesc", 1, ps))
        ps.setString(1, primaryKey.subnetPartDesc);

      rs = ps.executeQuery();

      // A missing row raises KeyNotFoundException. create relies on this to tell a real duplicate
      // from another SQL failure.
      if (!rs.next()) { // should always be a row
        throw new KeyNotFoundException("Bean with primary key: '" + primaryKey +
                                       "' not found in home: '" + getEJBHome() + "'");
      }

      mybean.subnetPartDesc = rs.getString(1);
      if ( rs.wasNull() ) {
        mybean.subnetPartDesc = null; // if so, make sure the bean is null too
      }

      mybean.subnetDomain = rs.getString(2);
      if ( rs.wasNull() ) {
        mybean.subnetDomain = null; // if so, make sure the bean is null too
      }

      mybean.subnetId = rs.getString(3);
      if ( rs.wasNull() ) {
        mybean.subnetId = null; // if so, make sure the bean is null too
      }

      // getInt returns 0 for SQL NULL, so a NULL version column loads as 0.
      mybean.version = rs.getInt(4);

    } finally {
      releaseResources(conn, ps, rs);
    }

  }

  public void refreshByPrimaryKey(Object key, Object bean) throws Exception {
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      SubnetPartPK primaryKey = (SubnetPartPK)key;
      SubnetPartBean mybean = (SubnetPartBean)bean;

      conn = getConnection();

      ps = conn.prepareStatement("select subnetpartdesc, subnetdomain, subnetid, version from "
        + " subnetparts where subnetpartdesc = ? ");

      // Get the field within primary key
      if (!setFieldNull(primaryKey.subnetPartDesc, "subnetPartDesc", 1, ps))
        ps.setString(1, primaryKey.subnetPartDesc);

      rs = ps.executeQuery();

      if (!rs.next()) { // should always be a row
        throw new KeyNotFoundException("Bean with primary key: '" + primaryKey +
                                       "' not found in home: '" + getEJBHome() + "'");
      }

      mybean.subnetPartDesc = rs.getString(1);
      if ( rs.wasNull() ) {
        mybean.subnetPartDesc = null; // if so, make sure the bean is null too
      }

      mybean.subnetDomain = rs.getString(2);
      if ( rs.wasNull() ) {
        mybean.subnetDomain = null; // if so, make sure the bean is null too
      }

      mybean.subnetId = rs.getString(3);
      if ( rs.wasNull() ) {
        mybean.subnetId = null; // if so, make sure the bean is null too
      }

      // getInt returns 0 for SQL NULL, so a NULL version column loads as 0.
      mybean.version = rs.getInt(4);

    } finally {
      releaseResources(conn, ps, rs);
    }

  }

  public void remove(Object key) throws Exception {
    Connection conn = null;
    PreparedStatement ps = null;
    try {
      SubnetPartPK primaryKey = (SubnetPartPK) key;

      conn = getConnection();

      ps = conn.prepareStatement("delete from subnetparts where subnetpartdesc = ?");

      // Get the field within primary key
      if (!setFieldNull(primaryKey.subnetPartDesc, "subnetPartDesc", 1, ps))
        ps.setString(1, primaryKey.subnetPartDesc);

      int rows = ps.executeUpdate();

      // Only zero counts as not found; any nonzero count is accepted.
      if (rows == 0) { // should remove 1 row
        throw new KeyNotFoundException("Bean with primary key: '" + primaryKey +
                                    "' not found in home: '" + getEJBHome() + "'");
      }

    } finally {
      releaseResources(conn, ps, null);
    }

  }

  public void remove(EJBContext ctx) throws Exception {
    remove(ctx.getPrimaryKey());
  }

  public java.util.Collection resultSetToCollection(ResultSet rs) throws Exception {

    // Get a reference to the current thread once for the whole loop
    Thread tPtr = Thread.currentThread();

    Collection enumCol = new ArrayList();

    // A null result set yields an empty collection rather than an exception.
    if (rs == null ) {
      return enumCol;
    }

    try {
      Object enumElement = null;
      while (rs.next()) {
        // For each row, retrieve the primary key fields and look up the context;
        // if it is cached and needs a refresh, reload it from the result set.

        SubnetPartPK pk = new SubnetPartPK();

        // Get the field within primary key
        pk.subnetPartDesc = rs.getString(1);

        if ( rs.wasNull() ) {
          pk.subnetPartDesc = null; // if so, make sure the key field is null too
        }

        // Peek into the cache for this key's context
        BaseEJBContext ctx = null;
        try {

          ctx = getEJBContext(pk, tPtr);
          // Only a cached context flagged for refresh takes its state from this row, so no extra
          // query is needed. Otherwise the bean keeps its current state and columns 2 to 4 are
          // ignored.
          if (ctx.isCached() && ctx.getNeedsRefresh()) {
            SubnetPartBean bean = (SubnetPartBean)ctx.getBean();

            // The key field is copied from the key just read, so the bean and its context agree on
            // identity.
            bean.subnetPartDesc = pk.subnetPartDesc;

            // Columns are read by position, so the finder's select list must stay in the order
            // key, domain, id, version.
            bean.subnetDomain = rs.getString(2);
            if ( rs.wasNull() ) {
              bean.subnetDomain = null; // if so, make sure the bean is null too
            }

            bean.subnetId = rs.getString(3);
            if ( rs.wasNull() ) {
              bean.subnetId = null; // if so, make sure the bean is null too
            }

            bean.version = rs.getInt(4);

            ((EntityBean)ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);

          }

          enumCol.add(ctx.getEJBObject());

        } finally {
          if (ctx != null) {
            // Each row's context is released right after its EJB object is collected, even if
            // reading that row throws.
            releaseEJBContext(ctx, tPtr);
          }
        }
      }

      return enumCol;

    } catch (SQLException se) {
      // Only SQLException is wrapped; other exceptions propagate unchanged.
      throw new
        FinderException("Exception while using result set: '" + rs + "'" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
    }

  }

  public Enumeration resultSetToEnum(ResultSet rs) throws Exception {

    // Get a reference to the current thread once for the whole loop
    Thread tPtr = Thread.currentThread();
    EJBObjectCollection enumCol = new EJBObjectCollection();

    try {
      Object enumElement = null;
      while (rs.next()) {
        // For each row, retrieve the primary key fields
        // and look up the context; if it is cached and
        // needs a refresh, reload it from the result set.

        SubnetPartPK pk = new SubnetPartPK();

        // Get the field within primary key
        pk.subnetPartDesc = rs.getString(1);

        if ( rs.wasNull() ) {
          pk.subnetPartDesc = null; // if so, make sure the key field is null too
        }

        // Peek into the cache for this key's context
        BaseEJBContext ctx = null;
        try {

          ctx = getEJBContext(pk, tPtr);
          // Only a cached context flagged for refresh takes its state from this row, so no extra
          // query is needed. Otherwise the bean keeps its current state and columns 2 to 4 are
          // ignored.
          if (ctx.isCached() && ctx.getNeedsRefresh()) {
            SubnetPartBean bean = (SubnetPartBean)ctx.getBean();

            bean.subnetPartDesc = pk.subnetPartDesc;

            // Columns are read by position, so the finder's select list must stay in the order
            // key, domain, id, version.
            bean.subnetDomain = rs.getString(2);
            if ( rs.wasNull() ) {
              bean.subnetDomain = null; // if so, make sure the bean is null too
            }

            bean.subnetId = rs.getString(3);
            if ( rs.wasNull() ) {
              bean.subnetId = null; // if so, make sure the bean is null too
            }

            bean.version = rs.getInt(4);

            ((EntityBean)ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);

          }

          enumCol.addElement(ctx.getEJBObject());

        } finally {
          if (ctx != null) {
            releaseEJBContext(ctx, tPtr);
          }
        }
      }

      return enumCol;

    } catch (SQLException se) {
      throw new
        FinderException("Exception while using result set: '" + rs + "'" +
                        weblogic.utils.PlatformConstants.EOL +
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
    }

  }

  public void setup(Class beanClass, Field[] cmpFields, Hashtable queryCache)
    throws Exception {

    baseSetup();
    populateFieldSQLTypeMap();

  }

  public void setup(EJBHome home, Class beanClass,
                    weblogic.ejb.deployment.dd.BeanDescriptor dc,
                    Hashtable queryCache) throws Exception {

      // The base setup with home and descriptor runs before the local setup, which receives no CMP
      // field array.
      super.setup(home, dc, false);

      setup(beanClass, null, queryCache);

  }

  public EJBContext store(EJBContext ctx) throws Exception {
    update(ctx.getPrimaryKey(), ctx.getBean());
    return ctx;
  }

  public void update(Object key, Object bean) throws Exception {
    Connection conn = null;
    PreparedStatement ps = null;
    try {
      SubnetPartPK primaryKey = (SubnetPartPK) key;
      SubnetPartBean mybean = (SubnetPartBean) bean;

      conn = getConnection();

      // The key is bound last, as parameter 4, to match the where clause. subnetpartdesc is never
      // in the set list, so a changed key on the bean is not written.
      ps = conn.prepareStatement("update subnetparts set subnetdomain = ?, subnetid = ?, version = ? where subnetpartdesc = ?");

      if (!setFieldNull(mybean.subnetDomain, "subnetDomain", 1, ps))
        ps.setString(1, mybean.subnetDomain);

      if (!setFieldNull(mybean.subnetId, "subnetId", 2, ps))
        ps.setString(2, mybean.subnetId);

      ps.setInt(3, mybean.version);

      // Get the field within primary key
      if (!setFieldNull(primaryKey.subnetPartDesc, "subnetPartDesc", 4, ps))
        ps.setString(4, primaryKey.subnetPartDesc);

      int rows = ps.executeUpdate();

      // Only zero counts as not found; any nonzero count is accepted.
      if (rows == 0) { // should update 1 row
        throw new KeyNotFoundException("Bean with primary key: '" + primaryKey +
                                    "' not found in home: '" + getEJBHome() + "'");
      }
    } finally {
      // Close failures are discarded, so an exception from the update itself is not replaced by
      // one from cleanup.
      try {
        if (ps!= null)
          ps.close();
        releaseConnection(conn);
      } catch (Exception e)
        {}
    }

  }

}
