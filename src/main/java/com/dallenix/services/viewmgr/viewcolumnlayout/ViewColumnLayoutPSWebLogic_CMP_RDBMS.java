/*
 * Maps a container-managed entity bean to rows of the viewcolumnlayouts table through JDBC. Five
 * columns (accountname, login, viewid, layoutid, columnlayoutid) form the key, read from a
 * ViewColumnLayoutPK, and the other eight mirror bean fields. The context-taking entry points
 * create, load, loadByPrimaryKey, store and remove unwrap the context's key and bean and delegate
 * to the matching key-and-bean methods. The finders select all thirteen columns and pass the
 * result set to resultSetToEnum, which builds a key per row, obtains a context for it, refreshes
 * stale cached beans from the row and collects EJB objects. Each SQL-running method obtains its
 * own connection and releases it in a finally block.
 */
package com.dallenix.services.viewmgr.viewcolumnlayout;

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
 *  Persistence class for com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean
 */

public class ViewColumnLayoutPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements ViewColumnLayoutPS
{ 
  private static final boolean ENABLED_FLAG = true;
  private static final boolean DISABLED_FLAG = false;
  
  /**
   * The thirteen persistent field names, in the same order as the column lists in the SQL below,
   * with the five key fields first.
   */
  String __WL_FIELD_NAMES[] = {
    "accountName", "login", "viewID", "layoutID", "columnLayoutID", "columnID", "display", "sortOrder", "sortAscending", "filterType", "filterValue", "displayType", "version"
  };
  
  /**
   * Delegates the insert to the key-and-bean overload and returns the same context it received.
   */
  public EJBContext create (EJBContext ctx)
    throws Exception
  {
    this.create (ctx.getPrimaryKey (), ctx.getBean ());
    return ctx;
  }

  public void create (Object _pk, Object _bean)
    throws Exception
  {
    // Placeholders are bound in column order: indexes 1 to 5 come from the key object and 6 to 13
    // from the bean, so the bean's own key fields are not written by this insert.
    final String _stmt = "insert into viewcolumnlayouts (accountname, login, viewid, layoutid, columnlayoutid, columnid, display, sortorder, sortascending, filtertype, filtervalue, displaytype, version) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  
    Connection con = null;
    PreparedStatement stmt = null;
    try {
      com.dallenix.zcil.elements.ViewColumnLayoutPK pk = (com.dallenix.zcil.elements.ViewColumnLayoutPK)_pk;
      com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean bean = (com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean)_bean;
      con = getConnection ();
      stmt = con.prepareStatement (_stmt);
      // setFieldNull is consulted first, and the string is bound here only when it returns false;
      // primitive columns such as viewid have no null branch.
      if (! setFieldNull (pk.accountName, "accountName", 1, stmt)) { stmt.setString (1, pk.accountName); }
      if (! setFieldNull (pk.login, "login", 2, stmt)) { stmt.setString (2, pk.login); }
      stmt.setLong (3, pk.viewID);
      stmt.setLong (4, pk.layoutID);
      stmt.setInt (5, pk.columnLayoutID);
      stmt.setLong (6, bean.columnID);
      stmt.setBoolean (7, bean.display);
      stmt.setInt (8, bean.sortOrder);
      stmt.setBoolean (9, bean.sortAscending);
      stmt.setInt (10, bean.filterType);
      if (! setFieldNull (bean.filterValue, "filterValue", 11, stmt)) { stmt.setString (11, bean.filterValue); }
      stmt.setInt (12, bean.displayType);
      stmt.setInt (13, bean.version);
      // An insert that reports any row count other than exactly one is turned into a plain
      // Exception.
      if (stmt.executeUpdate () != 1) {
        throw new Exception (
          "Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome () + "' and therefore wasn't updated" 
        );
      }  
    } catch (SQLException ex) {
      // On SQL failure, reading the same key back decides what is reported: a readable row means
      // DuplicateKeyException, otherwise the original SQLException is rethrown.
      com.dallenix.zcil.elements.ViewColumnLayoutPK pk_sqlex = (com.dallenix.zcil.elements.ViewColumnLayoutPK)_pk;
      SQLException sqlex = null;
      boolean exists = false;
      
      try {
        // A successful refresh also overwrites the bean's fields with the values of the stored row
        // before the duplicate is reported.
        refresh (_pk, _bean);
        exists = true;
      } catch (KeyNotFoundException kfex) {
        exists = false;
        sqlex = ex;
      } catch (Exception e) {
        exists = false;
        sqlex = ex;
      }
      if (exists) {
        throw new DuplicateKeyException (
          "Bean with primary key: '" + pk_sqlex + "' already exists in home '" + getEJBHome () + "'"
        );
      } else {
        throw sqlex;
      }
    } finally {
      // No result set exists for an insert, so null is passed in its place.
      releaseResources (con, stmt, null);
    }
  }
  
  public boolean exists (Object _pk)
    throws Exception
  {
    // Only key columns are selected, because only the presence of a row matters here.
    final String _stmt = "select accountName, login, viewID, layoutID, columnLayoutID from viewcolumnlayouts where accountname = ? AND login = ? AND viewid = ? AND layoutid = ? AND columnlayoutid = ?";
  
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    try {
      com.dallenix.zcil.elements.ViewColumnLayoutPK pk = (com.dallenix.zcil.elements.ViewColumnLayoutPK)_pk;
      con = getConnection ();
      stmt = con.prepareStatement (_stmt);
      if (! setFieldNull (pk.accountName, "accountName", 1, stmt)) { stmt.setString (1, pk.accountName); }
      if (! setFieldNull (pk.login, "login", 2, stmt)) { stmt.setString (2, pk.login); }
      stmt.setLong (3, pk.viewID);
      stmt.setLong (4, pk.layoutID);
      stmt.setInt (5, pk.columnLayoutID);
      rs = stmt.executeQuery ();
      // True when at least one row matches; the finally block releases the result set after this
      // value has been computed.
      return rs.next ();
    } finally {
      releaseResources (con, stmt, rs);
    }
  }

  /**
   * Returns every layout row stored for one account, in three guarded phases: get a connection,
   * prepare and execute, then convert rows.
   */
  public Enumeration findByAccount (String accountName)
    throws javax.ejb.FinderException, RemoteException
  {
    final String _stmt = "SELECT accountname, login, viewid, layoutid, columnlayoutid, columnid, display, sortorder, sortascending, filtertype, filtervalue, displaytype, version FROM viewcolumnlayouts  WHERE (accountname = ?)";
 
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      // If no connection can be had, the statement and result set are still null, and the failure
      // becomes a FinderException carrying the stack trace.
      con = getConnection ();
    } catch (java.lang.Exception ex) {
      this.releaseResources (con, stmt, rs);
      throw new FinderException (
        "Couldn't get connection: " + weblogic.utils.StackTraceUtils.throwable2StackTrace (ex)
      );
    }
    try {
      stmt = con.prepareStatement (_stmt);
      // A null account binds SQL NULL; under standard SQL "accountname = NULL" matches nothing, so
      // the finder then returns an empty enumeration.
      if (accountName == null) {stmt.setNull (1, java.sql.Types.VARCHAR);} else {stmt.setString (1, accountName);}
      rs = stmt.executeQuery ();
    } catch (java.sql.SQLException ex) {
      // Released here because the finally block of the conversion phase below is never reached on
      // this path.
      this.releaseResources (con, stmt, rs);
      throw new FinderException (
        "Exception preparing or executing statement: '" + _stmt + "'" + PlatformConstants.EOL +
        weblogic.utils.StackTraceUtils.throwable2StackTrace (ex)
      );
    }
    // resultSetToEnum reads the whole result set before the finally block releases it;
    // FinderException and RemoteException pass through unchanged and any other exception is
    // wrapped.
    try {
      return this.resultSetToEnum (rs);
    } catch (javax.ejb.FinderException ex) {
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      throw ex;
    } catch (java.lang.Exception ex) {
      throw new FinderException (
        "Exception executing finder: " + weblogic.utils.StackTraceUtils.throwable2StackTrace (ex)
      );
    } finally {
      this.releaseResources (con, stmt, rs);
    }
  }
  
  /**
   * Looks up a finder context for this key on the current thread; when none exists it builds one,
   * loads the row into its bean, runs ejbLoad, marks it fresh and offers it to the cache. The EJB
   * object of the resulting context is returned after the context is released.
   */
  public com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout findByPrimaryKey(com.dallenix.zcil.elements.ViewColumnLayoutPK pk)
    throws javax.ejb.FinderException, RemoteException
  {
    ((EJBHomeImpl) getEJBHome ()).checkIfActive ();
    BaseEJBContext ctx;
    Thread thread;
    // This check sits before the try block, so this FinderException reaches the caller as is
    // rather than being turned into ObjectNotFoundException.
    if (pk == null) {
      throw new FinderException ("Primary key cannot be null");
    }
    ctx = null;
    thread = Thread.currentThread ();
    try {
      ctx = getFinderContext (pk, thread);
      if (ctx == null)
      {
        ctx = createNewCtx (pk);
        
        // When no row has this key, refreshByPrimaryKey throws KeyNotFoundException, which is
        // reported below as ObjectNotFoundException.
        loadByPrimaryKey (ctx);
        ((EntityBean) ctx.getBean ()).ejbLoad ();
        // Marks the just-loaded state as current so it is not reloaded from the table.
        ctx.setNeedsRefresh (false);
        // ctx is reassigned to whatever the cache insertion returns, and that context is the one
        // whose EJB object is handed out.
        ctx = attemptFinderCtxCacheInsertion (ctx, thread, pk);
      }
      com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout view = (com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout) ctx.getEJBObject ();
      
      // ctx is nulled after release so the finally block does not release the same context a
      // second time.
      if (ctx != null) {
        releaseEJBContext (ctx, thread);
        ctx = null;
      }
      return view;
    }
    catch (FinderException ex) {
      // Finder failures from the inner steps are reported as ObjectNotFoundException, with only
      // the key in the message.
      throw new ObjectNotFoundException ("Could not find EJB with primary key " + pk);
    }
    catch (KeyNotFoundException ex) {
      throw new ObjectNotFoundException ("Could not find EJB with primary key " + pk);
    }
    catch (Exception e) {
      // Any other failure is wrapped with the key, the home and the full stack trace.
      throw new ObjectNotFoundException ("Exception raised while finding bean with primary key: '" + 
        pk + "' in home: '" + getEJBHome () + "'" + PlatformConstants.EOL + 
        StackTraceUtils.throwable2StackTrace (e));
    }
    finally {
      // Releases the context only when an exception left it held.
      if (ctx != null) {releaseEJBContext (ctx, thread);}
    }
  }

  /**
   * Casts the untyped key to the typed overload; a key of another type raises ClassCastException,
   * which is not caught here.
   */
  public EJBObject findByPrimaryKey(Object pk)
    throws javax.ejb.FinderException, RemoteException
  {
    return (EJBObject) this.findByPrimaryKey((com.dallenix.zcil.elements.ViewColumnLayoutPK) pk);
  }
  
  /**
   * Returns every layout row for one account and login, following the same three-phase pattern as
   * findByAccount.
   */
  public Enumeration findByUser (String accountName, String login)
    throws javax.ejb.FinderException, RemoteException
  {
    final String _stmt = "SELECT accountname, login, viewid, layoutid, columnlayoutid, columnid, display, sortorder, sortascending, filtertype, filtervalue, displaytype, version FROM viewcolumnlayouts  WHERE ((accountname = ?) AND (login = ?))";
 
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      con = getConnection ();
    } catch (java.lang.Exception ex) {
      this.releaseResources (con, stmt, rs);
      throw new FinderException (
        "Couldn't get connection: " + weblogic.utils.StackTraceUtils.throwable2StackTrace (ex)
      );
    }
    try {
      stmt = con.prepareStatement (_stmt);
      if (accountName == null) {stmt.setNull (1, java.sql.Types.VARCHAR);} else {stmt.setString (1, accountName);}
      // A null login binds SQL NULL in the same way as a null account.
      if (login == null) {stmt.setNull (2, java.sql.Types.VARCHAR);} else {stmt.setString (2, login);}
      rs = stmt.executeQuery ();
    } catch (java.sql.SQLException ex) {
      this.releaseResources (con, stmt, rs);
      throw new FinderException (
        "Exception preparing or executing statement: '" + _stmt + "'" + PlatformConstants.EOL +
        weblogic.utils.StackTraceUtils.throwable2StackTrace (ex)
      );
    }
    try {
      return this.resultSetToEnum (rs);
    } catch (javax.ejb.FinderException ex) {
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      throw ex;
    } catch (java.lang.Exception ex) {
      throw new FinderException (
        "Exception executing finder: " + weblogic.utils.StackTraceUtils.throwable2StackTrace (ex)
      );
    } finally {
      this.releaseResources (con, stmt, rs);
    }
  }
  
  /**
   * Narrows to one view and layout for a user; the result can still hold several rows that differ
   * only in columnlayoutid.
   */
  public Enumeration findByViewLayout (String accountName, String login, long viewID, long layoutID)
    throws javax.ejb.FinderException, RemoteException
  {
    final String _stmt = "SELECT accountname, login, viewid, layoutid, columnlayoutid, columnid, display, sortorder, sortascending, filtertype, filtervalue, displaytype, version FROM viewcolumnlayouts  WHERE (((accountname = ?) AND (login = ?)) AND ((viewid = ?) AND (layoutid = ?)))";
 
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      con = getConnection ();
    } catch (java.lang.Exception ex) {
      this.releaseResources (con, stmt, rs);
      throw new FinderException (
        "Couldn't get connection: " + weblogic.utils.StackTraceUtils.throwable2StackTrace (ex)
      );
    }
    try {
      stmt = con.prepareStatement (_stmt);
      if (accountName == null) {stmt.setNull (1, java.sql.Types.VARCHAR);} else {stmt.setString (1, accountName);}
      if (login == null) {stmt.setNull (2, java.sql.Types.VARCHAR);} else {stmt.setString (2, login);}
      // viewid and layoutid are primitives, so they are always bound as values and never as NULL.
      stmt.setLong (3, viewID);
      stmt.setLong (4, layoutID);
      rs = stmt.executeQuery ();
    } catch (java.sql.SQLException ex) {
      this.releaseResources (con, stmt, rs);
      throw new FinderException (
        "Exception preparing or executing statement: '" + _stmt + "'" + PlatformConstants.EOL +
        weblogic.utils.StackTraceUtils.throwable2StackTrace (ex)
      );
    }
    try {
      return this.resultSetToEnum (rs);
    } catch (javax.ejb.FinderException ex) {
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      throw ex;
    } catch (java.lang.Exception ex) {
      throw new FinderException (
        "Exception executing finder: " + weblogic.utils.StackTraceUtils.throwable2StackTrace (ex)
      );
    } finally {
      this.releaseResources (con, stmt, rs);
    }
  }
  
  /**
   * Delegates to refresh, so a row that has disappeared surfaces as KeyNotFoundException.
   */
  public EJBContext load (EJBContext ctx)
    throws Exception
  {
    this.refresh (ctx.getPrimaryKey (), ctx.getBean ());
    return ctx;
  }
  
  /**
   * Used by findByPrimaryKey when it builds a new context.
   */
  public EJBContext loadByPrimaryKey (EJBContext ctx)
    throws Exception
  {
    this.refreshByPrimaryKey (ctx.getPrimaryKey(), ctx.getBean ());
    return ctx;
  }
  
  /**
   * Reads the row for the key and copies all thirteen columns into the bean, including the key
   * fields as stored in the table.
   */
  public void refresh (Object _pk, Object _bean)
    throws Exception
  {
    final String _stmt = "select accountname, login, viewid, layoutid, columnlayoutid, columnid, display, sortorder, sortascending, filtertype, filtervalue, displaytype, version from  viewcolumnlayouts where accountname = ? AND login = ? AND viewid = ? AND layoutid = ? AND columnlayoutid = ?";
  
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    try {
      com.dallenix.zcil.elements.ViewColumnLayoutPK pk = (com.dallenix.zcil.elements.ViewColumnLayoutPK)_pk;
      com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean bean = (com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean)_bean;

      con = getConnection ();
      stmt = con.prepareStatement (_stmt);
      if (! setFieldNull (pk.accountName, "accountName", 1, stmt)) { stmt.setString (1, pk.accountName); }
      if (! setFieldNull (pk.login, "login", 2, stmt)) { stmt.setString (2, pk.login); }
      stmt.setLong (3, pk.viewID);
      stmt.setLong (4, pk.layoutID);
      stmt.setInt (5, pk.columnLayoutID);
      rs = stmt.executeQuery ();
      // No matching row raises KeyNotFoundException; create relies on this to tell a duplicate key
      // from other insert failures.
      if (! rs.next ()) {
        throw new KeyNotFoundException (
          "Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome () + "'" 
        );
      }
      bean.accountName = rs.getString (1);
      // A NULL column yields null for strings, while the primitive getters give 0 or false, so a
      // NULL sortorder, for example, arrives in the bean as 0.
      if (rs.wasNull ()) { bean.accountName = null; }
      bean.login = rs.getString (2);
      if (rs.wasNull ()) { bean.login = null; }
      bean.viewID = rs.getLong (3);
      bean.layoutID = rs.getLong (4);
      bean.columnLayoutID = rs.getInt (5);
      bean.columnID = rs.getLong (6);
      bean.display = rs.getBoolean (7);
      bean.sortOrder = rs.getInt (8);
      bean.sortAscending = rs.getBoolean (9);
      bean.filterType = rs.getInt (10);
      bean.filterValue = rs.getString (11);
      if (rs.wasNull ()) { bean.filterValue = null; }
      bean.displayType = rs.getInt (12);
      bean.version = rs.getInt (13);
    } finally {
      this.releaseResources (con, stmt, rs);
    }
  }

  /**
   * Runs the same select as refresh, apart from a trailing space, and fills the bean in the same
   * way.
   */
  public void refreshByPrimaryKey (Object _pk, Object _bean)
    throws Exception
  {
    final String _stmt = "select accountname, login, viewid, layoutid, columnlayoutid, columnid, display, sortorder, sortascending, filtertype, filtervalue, displaytype, version from  viewcolumnlayouts where accountname = ? AND login = ? AND viewid = ? AND layoutid = ? AND columnlayoutid = ? ";
  
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      com.dallenix.zcil.elements.ViewColumnLayoutPK pk = (com.dallenix.zcil.elements.ViewColumnLayoutPK)_pk;
      com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean bean = (com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean)_bean;

      con = getConnection ();
      stmt = con.prepareStatement (_stmt);
      if (! setFieldNull (pk.accountName, "accountName", 1, stmt)) { stmt.setString (1, pk.accountName); }
      if (! setFieldNull (pk.login, "login", 2, stmt)) { stmt.setString (2, pk.login); }
      stmt.setLong (3, pk.viewID);
      stmt.setLong (4, pk.layoutID);
      stmt.setInt (5, pk.columnLayoutID);
      rs = stmt.executeQuery ();
      // Missing rows raise KeyNotFoundException, which findByPrimaryKey reports as
      // ObjectNotFoundException.
      if (! rs.next ()) {
        throw new KeyNotFoundException (
          "Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome () + "'" 
        );
      }
      bean.accountName = rs.getString (1);
      if (rs.wasNull ()) { bean.accountName = null; }
      bean.login = rs.getString (2);
      if (rs.wasNull ()) { bean.login = null; }
      bean.viewID = rs.getLong (3);
      bean.layoutID = rs.getLong (4);
      bean.columnLayoutID = rs.getInt (5);
      bean.columnID = rs.getLong (6);
      bean.display = rs.getBoolean (7);
      bean.sortOrder = rs.getInt (8);
      bean.sortAscending = rs.getBoolean (9);
      bean.filterType = rs.getInt (10);
      bean.filterValue = rs.getString (11);
      if (rs.wasNull ()) { bean.filterValue = null; }
      bean.displayType = rs.getInt (12);
      bean.version = rs.getInt (13);
    } finally {
      this.releaseResources (con, stmt, rs);
    }
  }

  /**
   * Deletes by the full key; a count of zero deleted rows becomes KeyNotFoundException, and larger
   * counts are not checked.
   */
  public void remove (Object _pk)
    throws Exception
  {
    final String _stmt = "delete from viewcolumnlayouts where accountname = ? AND login = ? AND viewid = ? AND layoutid = ? AND columnlayoutid = ?";
  
    Connection con = null;
    PreparedStatement stmt = null;
    
    try {
      com.dallenix.zcil.elements.ViewColumnLayoutPK pk = (com.dallenix.zcil.elements.ViewColumnLayoutPK)_pk;
      con = getConnection ();
      stmt = con.prepareStatement (_stmt);
      if (! setFieldNull (pk.accountName, "accountName", 1, stmt)) { stmt.setString (1, pk.accountName); }
      if (! setFieldNull (pk.login, "login", 2, stmt)) { stmt.setString (2, pk.login); }
      stmt.setLong (3, pk.viewID);
      stmt.setLong (4, pk.layoutID);
      stmt.setInt (5, pk.columnLayoutID);
      if (stmt.executeUpdate () == 0) {
        throw new KeyNotFoundException (
          "Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome () + "'" 
        );
      }
    } finally {
      this.releaseResources (con, stmt, null);
    }
  }
  
  /**
   * The cast to Object selects the key-based overload instead of calling this method again.
   */
  public void remove (EJBContext ctx)
    throws Exception
  {
    remove ((Object)ctx.getPrimaryKey ());
  }
  
  /**
   * Converts a finder result set into EJB objects held in an ArrayList; a null result set gives an
   * empty collection.
   */
  public Collection resultSetToCollection (ResultSet rs)
    throws Exception
  {
    com.dallenix.zcil.elements.ViewColumnLayoutPK pk;
    com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean bean = null;
    BaseEJBContext ctx = null;
    Thread thread = Thread.currentThread ();
    Collection coll = new ArrayList ();
    
    if (rs == null) {
      return coll;
    }
    try {
      // Columns 1 to 5 of each row rebuild the key, so the query must list the key columns first
      // and in this order.
      while (rs.next ()) {
        pk = new com.dallenix.zcil.elements.ViewColumnLayoutPK ();
        pk.accountName = rs.getString (1); if (rs.wasNull ()) {pk.accountName = null; }
        pk.login = rs.getString (2); if (rs.wasNull ()) {pk.login = null; }
        pk.viewID = rs.getLong (3);
        pk.layoutID = rs.getLong (4);
        pk.columnLayoutID = rs.getInt (5);
        ctx = null;
        
        try {
          // The bean is overwritten from the row only when the context is cached and flagged for
          // refresh; any other context is added as it is.
          ctx = getEJBContext (pk, thread);
          if (ctx.isCached() && ctx.getNeedsRefresh()) {
            bean = (com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean)ctx.getBean ();
            // Key fields come from the key just built from this same row, so bean and key stay
            // equal.
            bean.accountName = pk.accountName;
            bean.login = pk.login;
            bean.viewID = pk.viewID;
            bean.layoutID = pk.layoutID;
            bean.columnLayoutID = pk.columnLayoutID;
            bean.columnID = rs.getLong (6);
            bean.display = rs.getBoolean (7);
            bean.sortOrder = rs.getInt (8);
            bean.sortAscending = rs.getBoolean (9);
            bean.filterType = rs.getInt (10);
            bean.filterValue = rs.getString (11); if (rs.wasNull ()) {bean.filterValue = null; }
            bean.displayType = rs.getInt (12);
            bean.version = rs.getInt (13);
            
            ((EntityBean)ctx.getBean()).ejbLoad();
            // Cleared after ejbLoad so later lookups of this key skip the reload.
            ctx.setNeedsRefresh(false);
          }
          
          // The EJB object is taken before the finally block releases the context.
          coll.add (ctx.getEJBObject ());
        } finally {
          // Releases each row's context even when filling the bean throws partway through the row.
          if (ctx != null) {
            releaseEJBContext (ctx, thread);
            ctx = null;
          }
        }
      }
      return coll;
    } catch (java.sql.SQLException ex) {
      // Only SQL errors become FinderException here; other exceptions pass through unchanged.
      throw new FinderException (
        "Exception while using result set: '" + rs + "'" + PlatformConstants.EOL + 
        weblogic.utils.StackTraceUtils.throwable2StackTrace (ex)
      );
    }
  }
  
  /**
   * Same row-to-object conversion as resultSetToCollection, collecting into an EJBObjectCollection
   * that is returned as an Enumeration; the finders here only call it after executeQuery has
   * returned a result set.
   */
  public Enumeration resultSetToEnum (ResultSet rs)
    throws Exception
  {
    com.dallenix.zcil.elements.ViewColumnLayoutPK pk;
    com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean bean = null;
    BaseEJBContext ctx = null;
    Thread thread = Thread.currentThread ();
    EJBObjectCollection col = new EJBObjectCollection ();
    
    try {
      // Each row is read once; the cursor only moves forward.
      while (rs.next ()) {
        pk = new com.dallenix.zcil.elements.ViewColumnLayoutPK ();
        pk.accountName = rs.getString (1); if (rs.wasNull ()) {pk.accountName = null; }
        pk.login = rs.getString (2); if (rs.wasNull ()) {pk.login = null; }
        pk.viewID = rs.getLong (3);
        pk.layoutID = rs.getLong (4);
        pk.columnLayoutID = rs.getInt (5);
        ctx = null;
        
        try {
          ctx = getEJBContext (pk, thread);
          // A context that is not cached or does not need refresh keeps its current bean state,
          // and this row's non-key columns are then not read.
          if (ctx.isCached() && ctx.getNeedsRefresh()) {
            bean = (com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean)ctx.getBean ();
            bean.accountName = pk.accountName;
            bean.login = pk.login;
            bean.viewID = pk.viewID;
            bean.layoutID = pk.layoutID;
            bean.columnLayoutID = pk.columnLayoutID;
            bean.columnID = rs.getLong (6);
            bean.display = rs.getBoolean (7);
            bean.sortOrder = rs.getInt (8);
            bean.sortAscending = rs.getBoolean (9);
            bean.filterType = rs.getInt (10);
            bean.filterValue = rs.getString (11); if (rs.wasNull ()) {bean.filterValue = null; }
            bean.displayType = rs.getInt (12);
            bean.version = rs.getInt (13);
            
            ((EntityBean)ctx.getBean()).ejbLoad();
            // Marks the bean as current after ejbLoad has run on the refreshed fields.
            ctx.setNeedsRefresh(false);
          }
          
          col.addElement (ctx.getEJBObject ());
        } finally {
          // The context is released per row, so no context stays held across rows.
          if (ctx != null) {
            releaseEJBContext (ctx, thread);
            ctx = null;
          }
        }
      }
      return col;
    } catch (java.sql.SQLException ex) {
      // Errors while reading rows are wrapped with the result set and the stack trace.
      throw new FinderException (
        "Exception while using result set: '" + rs + "'" + PlatformConstants.EOL + 
        weblogic.utils.StackTraceUtils.throwable2StackTrace (ex)
      );
    }
  }
  
  /**
   * Runs the base class setup and then builds the field-to-SQL-type map through inherited methods.
   */
  public void setup (Class bc, Field[] pkFields, Hashtable fieldTableProps)
    throws Exception
  {
    this.baseSetup ();
    this.populateFieldSQLTypeMap ();
  }
  
  public void setup (EJBHome home, Class bc, BeanDescriptor bean, Hashtable fieldTableProps)
    throws Exception
  {
    // The home and bean descriptor are set in the base class first, and the local setup then
    // follows with null key fields.
    super.setup (home, bean, false);
    this.setup (bc, (Field[])null, fieldTableProps);
  }
  
  /**
   * Delegates to update with the context's key and bean and returns the same context.
   */
  public EJBContext store (EJBContext ctx)
    throws Exception
  {
    this.update (ctx.getPrimaryKey(), ctx.getBean ());
    return ctx;
  }
  
  public void update (Object _pk, Object _bean)
    throws Exception
  {
    // Non-key values fill indexes 1 to 8 for the SET list and the key fills 9 to 13 for the WHERE
    // clause; for example, pk.columnLayoutID is bound at index 13.
    final String _stmt = "update viewcolumnlayouts set columnid = ?, display = ?, sortorder = ?, sortascending = ?, filtertype = ?, filtervalue = ?, displaytype = ?, version = ? where accountname = ? AND login = ? AND viewid = ? AND layoutid = ? AND columnlayoutid = ?";
  
    Connection con = null;
    PreparedStatement stmt = null;
    
    try {
      com.dallenix.zcil.elements.ViewColumnLayoutPK pk = (com.dallenix.zcil.elements.ViewColumnLayoutPK)_pk;
      com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean bean = (com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBean)_bean;
      con = getConnection ();
      stmt = con.prepareStatement (_stmt);
      stmt.setLong (1, bean.columnID);
      stmt.setBoolean (2, bean.display);
      stmt.setInt (3, bean.sortOrder);
      stmt.setBoolean (4, bean.sortAscending);
      stmt.setInt (5, bean.filterType);
      // A null filterValue goes through setFieldNull just as in create.
      if (! setFieldNull (bean.filterValue, "filterValue", 6, stmt)) { stmt.setString (6, bean.filterValue); }
      stmt.setInt (7, bean.displayType);
      stmt.setInt (8, bean.version);
      if (! setFieldNull (pk.accountName, "accountName", 9, stmt)) { stmt.setString (9, pk.accountName); }
      if (! setFieldNull (pk.login, "login", 10, stmt)) { stmt.setString (10, pk.login); }
      stmt.setLong (11, pk.viewID);
      stmt.setLong (12, pk.layoutID);
      stmt.setInt (13, pk.columnLayoutID);
      
      // Zero updated rows means the key is no longer in the table and raises KeyNotFoundException.
      if (stmt.executeUpdate () == 0) {
        throw new KeyNotFoundException (
          "Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome () + "'" 
        );
      }
    } finally {
      // Closes the statement and releases the connection directly; any exception while closing is
      // discarded, so it cannot replace an exception from the update.
      try{if (stmt != null) { stmt.close (); } releaseConnection (con);} catch (java.lang.Exception _e) { }
    }
  }
  
  /**
   * Empty body; no connection is held between calls, since each method opens and releases its own.
   */
  public void close ()
    throws Exception
  {
  }
}
