/*
 * Maps view-layout records to and from the viewlayouts table over JDBC. Each row is keyed by four
 * columns (accountname, login, viewid, layoutid) and carries three int columns (startrow,
 * windowsize, version). create inserts a row, refresh and refreshByPrimaryKey copy a row into a
 * ViewLayoutBean, update rewrites the three non-key columns, remove deletes, and exists probes.
 * The finders run a query and pass the result set to resultSetToEnum, which gets a container
 * context per key and syncs cached beans that are flagged for refresh. The EJBContext overloads
 * unwrap the context's key and bean and delegate to the object-based methods.
 */
package com.dallenix.services.viewmgr.viewlayout;

import com.dallenix.zcil.elements.ViewLayoutPK;

import java.lang.reflect.Field;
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
 * Every statement here binds the key in the same order (accountname, login, viewid, layoutid), and
 * every select lists columns in the order the readers index them: 1-4 key, 5 startrow, 6
 * windowsize, 7 version.
 */
public class ViewLayoutPSWebLogic_CMP_RDBMS
    extends PSRdbms_Base
    implements ViewLayoutPS

{

    /* CONSTANTS */
    private static final boolean FALSE_FLAG = false;
    private static final boolean TRUE_FLAG = true;

    /* FIELDS */
    String[] __WL_FIELD_NAMES = {
        "accountName",
        "login",
        "viewID",
        "layoutID",
        "startRow",
        "windowSize",
        "version"
    };

    /* METHODS */

    public void close() throws Exception {
    }

    /**
     * Inserts one row with all seven columns, taking the four key values from the primary key
     * object and the three data values from the bean; connection and statement come from and go
     * back to the base class.
     */
    public void create(Object primaryKey, Object beanObj) throws Exception {
        Connection c = null;
        PreparedStatement ps = null;

        try {
            // cast input to appropriate types
            ViewLayoutPK pk = (ViewLayoutPK) primaryKey;
            // A wrong argument type throws ClassCastException here, which is not an SQLException,
            // so it skips the duplicate-key probe below and propagates as is.
            ViewLayoutBean bean = (ViewLayoutBean) beanObj;

            c = getConnection();

            // setup prepared statement
            ps = c.prepareStatement(
                "insert into viewlayouts (" +
                "accountname, login, viewid, layoutid, startrow, windowsize, version" +
                ") values (?, ?, ?, ?, ?, ?, ?)");

            // set fields in prepared statement
            
if (! setFieldNull(pk.accountName, "accountName", 1, ps))
    ps.setString(1, pk.accountName);

            
// The login key column is bound as parameter 2 the same way: the string is set directly only when
// setFieldNull returns false.
if (! setFieldNull(pk.login, "login", 2, ps))
    ps.setString(2, pk.login);

            // viewID and layoutID are primitive longs, so they need no null handling and are
            // always bound as values.
            ps.setLong(3, pk.viewID);
            ps.setLong(4, pk.layoutID);
            ps.setInt(5, bean.startRow);
            ps.setInt(6, bean.windowSize);
            ps.setInt(7, bean.version);


            int updateCount = ps.executeUpdate();
            // The insert must report exactly one row; any other count, such as 0, is raised as a
            // plain Exception rather than an SQLException, so it does not enter the duplicate-key
            // check.
            if (updateCount != 1) {
                throw new Exception(
                    "Bean with primary key: '" + 
                    pk + 
                    "' not found in home: '" + getEJBHome() + 
                    "' and therefore wasn't updated");
            }
        }
        catch (SQLException sqlEx) {
            // Reached when the insert itself fails; the key is cast again because the try-block
            // variable is out of scope here.
            ViewLayoutPK pk = (ViewLayoutPK) primaryKey;

            // check whether the row already exists to tell a duplicate key
            // apart from any other insert failure
            boolean needInsert = false;
            try {
                // Probes for an existing row with the same key; if one exists, refresh also copies
                // that stored row's values into beanObj, overwriting what the caller passed.
                refresh(primaryKey, beanObj);
            }
            catch (KeyNotFoundException ex) {
                // no such row, so the insert failed for another reason
                needInsert = true;
            }
            catch (Exception ex) {
                // Any other failure while probing reports the original insert error, not the
                // probe's own exception.
                throw sqlEx;
            }

            // Outcomes: probe finds no row, so the original SQLException is rethrown; probe finds
            // the row, so the failure is reported as DuplicateKeyException.
            if (needInsert)
                throw sqlEx;
            else
                throw new DuplicateKeyException(
                    "Bean with primary key: '" + 
                    pk + 
                    "' already exists in home '"+ getEJBHome()+"'");
        }
        finally {
            // Runs on success and on every exception path; there is no result set to close for an
            // insert, hence null.
            releaseResources(c, ps, null);
        }
    }


    /**
     * Context form of create: takes the key and bean from the context and returns the same
     * context.
     */
    public EJBContext create(EJBContext ctx) throws Exception {
      create(ctx.getPrimaryKey(), ctx.getBean());
      return(ctx);
    }

    /**
     * Selects only the key columns; the result is whether at least one row matches the four key
     * values.
     */
    public boolean exists(Object primaryKey) throws Exception {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // cast input to appropriate types
            ViewLayoutPK pk = (ViewLayoutPK) primaryKey;

            c = getConnection();

            // setup prepared statement
            ps = c.prepareStatement(
                "select accountName, login, viewID, layoutID from viewlayouts where " +
                "accountname = ? AND login = ? AND viewid = ? AND layoutid = ?");

            // set fields in prepared statement (WHERE clause)
            
if (! setFieldNull(pk.accountName, "accountName", 1, ps))
    ps.setString(1, pk.accountName);

            
if (! setFieldNull(pk.login, "login", 2, ps))
    ps.setString(2, pk.login);

            ps.setLong(3, pk.viewID);
            ps.setLong(4, pk.layoutID);

            rs = ps.executeQuery();
            return rs.next();
        }
        finally {
            releaseResources(c, ps, rs);
        }
    }

    /**
     * Runs in three phases, each with its own error wrapping: getting a connection, preparing and
     * executing the query, and turning rows into EJB objects.
     */
    public Enumeration findByAccount(String accountName) 
    throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql;
        try {
            // needed to talk to DB
            c = this.getConnection();
            sql = "SELECT accountname, login, viewid, layoutid, startrow, windowsize, version " +
                  "FROM viewlayouts  " +
                  "WHERE (accountname = ?)";
        }
        catch (Exception e) {
            // If getConnection failed, c and ps are still null, so this release call is made with
            // nulls before the FinderException is thrown.
            releaseResources(c, ps, rs);
            throw new javax.ejb.FinderException("Couldn't get connection: " + 
                                                StackTraceUtils.throwable2StackTrace(e));
        }

        // setup & execute prepared statement
        try {
            ps = c.prepareStatement(sql);
            // A null account name is bound as SQL NULL; under standard SQL, accountname = NULL is
            // never true, so such a call finds no rows.
            if (accountName == null)
                ps.setNull(1, java.sql.Types.VARCHAR);
            else
                ps.setString(1, accountName);
            rs = ps.executeQuery();

        }
        catch (java.sql.SQLException se) {
            // cleanup JDBC objects
            releaseResources(c, ps, rs);
            // This try has no finally, so JDBC objects are released here before wrapping the
            // SQLException together with the SQL text.
            throw new javax.ejb.FinderException(
                "Exception preparing or executing statement: '" + 
                sql + "'" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(se));
        }

        // transform result set
        try {
            // The whole result set is turned into EJB objects here, before the finally closes it,
            // so the returned enumeration does not depend on the open cursor.
            return this.resultSetToEnum(rs);
        }
        catch (java.rmi.RemoteException re) {
            // RemoteException and FinderException are rethrown unchanged so callers see their
            // original type; only other exceptions are wrapped below.
            throw re;
        }
        catch (javax.ejb.FinderException fe) {
            throw fe;
        }
        catch (Exception e) {
            throw new javax.ejb.FinderException("Exception executing finder: " + 
                                                StackTraceUtils.throwable2StackTrace(e));
        }
        finally {
            // cleanup JDBC objects
            releaseResources(c, ps, rs);
        }
    }


    /**
     * Looks up one bean by key: it first checks that the home is active, then uses a cached
     * context if the container has one, and otherwise loads the row and inserts the new context
     * into the cache.
     */
    public ViewLayout findByPrimaryKey( 
        ViewLayoutPK primaryKey) 
        throws javax.ejb.FinderException, 
               java.rmi.RemoteException
        {

        ((EJBHomeImpl) getEJBHome()).checkIfActive();
        if(primaryKey == null) {
            // A null key is rejected before any cache or database access.
            throw new javax.ejb.FinderException("Primary key cannot be null");
        }
        ViewLayout ret_val = null;

        // see if EJBContext matching primary key is in cache
        BaseEJBContext ctx = null;
        Thread currentThread = Thread.currentThread();
        try {
            // Returns the cached context for this key and thread, or null when none is cached.
            ctx = getFinderContext(primaryKey,currentThread);
            if (ctx == null) {
                // not in the cache, so create the context..
                ctx = createNewCtx(primaryKey);
                // now load the context..
                loadByPrimaryKey(ctx);
                ((EntityBean)ctx.getBean()).ejbLoad();
                // Order matters: the bean's fields are filled from the row, then the bean's
                // ejbLoad callback runs, then the context is marked as not needing refresh so
                // resultSetToEnum will not overwrite these values again.
                ctx.setNeedsRefresh(false);
                // now insert the LOADED context into the cache
                ctx = attemptFinderCtxCacheInsertion(ctx,
                                              currentThread,
                                              primaryKey);
            }

            // ctx now holds either the cached context or the one returned by the cache insertion
            // call, and its EJB object is what the caller receives.
            ret_val = (ViewLayout)ctx.getEJBObject();
        }
        catch (FinderException finderEx)
        {
            // A FinderException raised during the lookup is reported to the caller as
            // ObjectNotFoundException.
            throw new ObjectNotFoundException("Could not find EJB with primary key "+primaryKey);
        }
        catch (KeyNotFoundException nf)
        {
            // refreshByPrimaryKey throws KeyNotFoundException when no row matches, which becomes
            // ObjectNotFoundException here.
            throw new ObjectNotFoundException("Could not find EJB with primary key "+primaryKey);
        }
        catch (Exception e) {
            // Every other failure is also reported as ObjectNotFoundException, with the key, the
            // home and the stack trace in the message.
            throw new ObjectNotFoundException(
                "Exception raised while finding bean with primary key: '" + 
                primaryKey + "' in home: '" + getEJBHome() + "'" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e));
        }
        finally {
            if(ctx != null) {
                // The context obtained for this thread is released whatever the outcome, including
                // after a failed load.
                releaseEJBContext(ctx,currentThread);
            }
        }
        return ret_val;
    }

    /**
     * Generic overload: a key that is not a ViewLayoutPK throws ClassCastException here, before
     * the typed finder runs.
     */
    public EJBObject findByPrimaryKey(Object primaryKey) 
        throws javax.ejb.FinderException, 
               java.rmi.RemoteException 
    {
        return (EJBObject) findByPrimaryKey(
            (com.dallenix.zcil.elements.ViewLayoutPK)primaryKey );
    }

    /**
     * Same three-phase flow as findByAccount, filtering on both account name and login.
     */
    public Enumeration findByUser(String accountName, String login) 
    throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql;
        try {
            // needed to talk to DB
            c = this.getConnection();
            sql = "SELECT accountname, login, viewid, layoutid, startrow, windowsize, version " +
                  "FROM viewlayouts  " +
                  "WHERE ((accountname = ?) AND (login = ?))";
        }
        catch (Exception e) {
            releaseResources(c, ps, rs);
            throw new javax.ejb.FinderException("Couldn't get connection: " + 
                                                StackTraceUtils.throwable2StackTrace(e));
        }

        // setup & execute prepared statement
        try {
            ps = c.prepareStatement(sql);
            if (accountName == null)
                ps.setNull(1, java.sql.Types.VARCHAR);
            else
                ps.setString(1, accountName);
            // A null login is bound as SQL NULL VARCHAR; the equality test then matches no rows,
            // so the result is empty.
            if (login == null)
                ps.setNull(2, java.sql.Types.VARCHAR);
            else
                ps.setString(2, login);
            rs = ps.executeQuery();

        }
        catch (java.sql.SQLException se) {
            // cleanup JDBC objects
            releaseResources(c, ps, rs);
            throw new javax.ejb.FinderException(
                "Exception preparing or executing statement: '" + 
                sql + "'" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(se));
        }

        // transform result set
        try {
            // Rows are converted before the finally closes the statement, result set and
            // connection.
            return this.resultSetToEnum(rs);
        }
        catch (java.rmi.RemoteException re) {
            throw re;
        }
        catch (javax.ejb.FinderException fe) {
            throw fe;
        }
        catch (Exception e) {
            throw new javax.ejb.FinderException("Exception executing finder: " + 
                                                StackTraceUtils.throwable2StackTrace(e));
        }
        finally {
            // cleanup JDBC objects
            releaseResources(c, ps, rs);
        }
    }


    /**
     * load and loadByPrimaryKey both fill the context's bean from the database; they differ only
     * in which refresh method they call, and the two run equivalent queries.
     */
    public EJBContext load(EJBContext ctx) throws Exception {
       refresh(ctx.getPrimaryKey(), ctx.getBean());
       return(ctx);
    }

    public EJBContext loadByPrimaryKey(EJBContext ctx) throws Exception {
      refreshByPrimaryKey(ctx.getPrimaryKey(), ctx.getBean());
      return(ctx);
    }

    /**
     * Reads the row for the given key and copies all seven columns into the bean; a missing row
     * raises KeyNotFoundException, which create and findByPrimaryKey catch by type.
     */
    public void refresh(Object primaryKey, Object beanObj) throws Exception {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // cast input to appropriate types
            ViewLayoutPK pk = (ViewLayoutPK) primaryKey;
            ViewLayoutBean bean = (ViewLayoutBean) beanObj;

            c = getConnection();

            // setup prepared statement
            ps = c.prepareStatement(
                "select accountname, login, viewid, layoutid, startrow, windowsize, version from  viewlayouts where " +
                "accountname = ? AND login = ? AND viewid = ? AND layoutid = ?");

            // set fields in prepared statement
            
if (! setFieldNull(pk.accountName, "accountName", 1, ps))
    ps.setString(1, pk.accountName);

            
if (! setFieldNull(pk.login, "login", 2, ps))
    ps.setString(2, pk.login);

            ps.setLong(3, pk.viewID);
            ps.setLong(4, pk.layoutID);
            
            rs = ps.executeQuery();
            // rs.next() is false when no row matches; only the first matching row is read.
            if (!rs.next()) {
                throw new KeyNotFoundException("Bean with primary key: '" + 
                                               pk + "' not found in home: '" + 
                                               getEJBHome() + "'");
            }
            else {
                // transform column values to fields
                
                {
                    // accountName
                
bean.accountName = rs.getString(1);

// getString already yields null for SQL NULL; wasNull makes the null explicit for the string
// columns.
if (rs.wasNull())
    bean.accountName = null;

                    // login
                
bean.login = rs.getString(2);

if (rs.wasNull())
    bean.login = null;

                    // viewID
                
bean.viewID = rs.getLong(3);

                    // layoutID
                
bean.layoutID = rs.getLong(4);

                    // startRow
                
bean.startRow = rs.getInt(5);

                    // windowSize
                
bean.windowSize = rs.getInt(6);

                    // version
                
bean.version = rs.getInt(7);

                }
            }
        }
        // let exceptions percolate up
        finally {
            // No catch here, so SQL and key errors reach the caller, while resources are still
            // released.
            releaseResources(c, ps, rs);
        }
    }

    /**
     * Same lookup and copy as refresh; findByPrimaryKey reaches it through loadByPrimaryKey.
     */
    public void refreshByPrimaryKey(Object primaryKey, Object beanObj) throws Exception {
        Connection c = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // cast input to appropriate types
            ViewLayoutPK pk = (ViewLayoutPK) primaryKey;
            ViewLayoutBean bean = (ViewLayoutBean) beanObj;

            c = getConnection();

            // setup prepared statement
            ps = c.prepareStatement(
                "select accountname, login, viewid, layoutid, startrow, windowsize, version from " +
                " viewlayouts where accountname = ? AND login = ? AND viewid = ? AND layoutid = ? ");

            // set fields in prepared statement
            
if (! setFieldNull(pk.accountName, "accountName", 1, ps))
    ps.setString(1, pk.accountName);

            
if (! setFieldNull(pk.login, "login", 2, ps))
    ps.setString(2, pk.login);

            ps.setLong(3, pk.viewID);
            ps.setLong(4, pk.layoutID);

            rs = ps.executeQuery();
            // No match raises KeyNotFoundException, which findByPrimaryKey turns into
            // ObjectNotFoundException.
            if (!rs.next()) {
                throw new KeyNotFoundException("Bean with primary key: '" + 
                                               pk + "' not found in home: '" + 
                                               getEJBHome() + "'");
            }
            else {
                // transform column values to fields
                
                {
                    // accountName
                
bean.accountName = rs.getString(1);

if (rs.wasNull())
    bean.accountName = null;

                    // login
                
bean.login = rs.getString(2);

if (rs.wasNull())
    bean.login = null;

                    // viewID
                
bean.viewID = rs.getLong(3);

                    // layoutID
                
bean.layoutID = rs.getLong(4);

                    // startRow
                
bean.startRow = rs.getInt(5);

                    // windowSize
                
bean.windowSize = rs.getInt(6);

                    // version
                
bean.version = rs.getInt(7);

                }
            }
        }
        // let exceptions percolate up
        finally {
            releaseResources(c, ps, rs);
        }
    }

    /**
     * Deletes the row for the given key; the key columns are bound in the same order as in the
     * other statements.
     */
    public void remove(Object primaryKey) throws Exception {
        Connection c = null;
        PreparedStatement ps = null;
        try {
            // cast input to appropriate types
            ViewLayoutPK pk = (ViewLayoutPK) primaryKey;

            c = getConnection();

            // setup prepared statement
            ps = c.prepareStatement(
                "delete from viewlayouts where " +
                "accountname = ? AND login = ? AND viewid = ? AND layoutid = ?");

            // set fields in prepared statement (WHERE clause)
            
if (! setFieldNull(pk.accountName, "accountName", 1, ps))
    ps.setString(1, pk.accountName);

            
if (! setFieldNull(pk.login, "login", 2, ps))
    ps.setString(2, pk.login);

            ps.setLong(3, pk.viewID);
            ps.setLong(4, pk.layoutID);

            int removeCount = ps.executeUpdate();
            // Only a count of zero is treated as a missing key; any positive count is accepted.
            if (removeCount == 0) {
                throw new KeyNotFoundException("Bean with primary key: '" + 
                                               pk + "' not found in home: '" + 
                                               getEJBHome() + "'");
            }
        }
        // let exceptions percolate up
        finally {
            // Releases the connection and statement; a delete has no result set, hence null.
            releaseResources(c, ps, null);
        }
    }

    /**
     * Context form: only the key is used.
     */
    public void remove(EJBContext ctx) throws Exception {
       remove(ctx.getPrimaryKey());
    }

    /**
     * Same row-to-context conversion as resultSetToEnum, but it collects into an ArrayList and
     * returns an empty list for a null result set.
     */
    public Collection resultSetToCollection(ResultSet rs) throws Exception {
        Thread currentThread = Thread.currentThread();

        ArrayList allBeansColl = new ArrayList();

        if (rs == null)
            return allBeansColl;

        try {
            while (rs.next()) {
                // transform returned column values to pk fields
                ViewLayoutPK pk = new ViewLayoutPK();
                
                {
                    // accountName
                    pk.accountName = rs.getString(1);
// Key strings are rebuilt from columns 1 and 2 of each row, so callers' queries must select the
// key columns first.
if (rs.wasNull()) pk.accountName = null;
                    // login
                    pk.login = rs.getString(2);
if (rs.wasNull()) pk.login = null;
                    // viewID
                    pk.viewID = rs.getLong(3);
                    // layoutID
                    pk.layoutID = rs.getLong(4);
                }

                // get a context for this primary key
                BaseEJBContext ctx = null;

                try {
                    // Gets the container's context for this key and thread, whether or not a bean
                    // for it is already cached.
                    ctx = getEJBContext(pk, currentThread);
                    // given the primary key, see if a bean with this PK is in the cache. If 
                    // so grab it and synch the values with the current query result.
                    if (ctx.isCached() && ctx.getNeedsRefresh()) {
                        ViewLayoutBean bean_val = (ViewLayoutBean) ctx.getBean();
                        {
                            // accountName
                            bean_val.accountName = pk.accountName;
                            // login
                            bean_val.login = pk.login;
                            // viewID
                            bean_val.viewID = pk.viewID;
                            // layoutID
                            bean_val.layoutID = pk.layoutID;
                        }
                        // the non pk vals
                        
                bean_val.startRow = rs.getInt(5);
                // Columns 5-7 are read with getInt, so an SQL NULL in them becomes 0 in the bean.
                bean_val.windowSize = rs.getInt(6);
                bean_val.version = rs.getInt(7);
                        ((EntityBean) ctx.getBean()).ejbLoad();
                        // Clearing the flag keeps later finds from overwriting the bean until the
                        // container marks it again.
                        ctx.setNeedsRefresh(false);
                    }

                    // get the bean.
                    allBeansColl.add(ctx.getEJBObject());
                }
                finally {
                    if (ctx != null) {
                        // Each context is released inside the loop, so it is held only while its
                        // EJB object is fetched.
                        releaseEJBContext(ctx, currentThread);
                    }
                }
            }
            // The list holds one EJB object per row, in result-set order; an empty result gives an
            // empty list.
            return allBeansColl;
        }
        catch (SQLException e) {
            // Only SQLExceptions are wrapped as FinderException; other exceptions, including those
            // from ejbLoad, propagate unchanged.
            throw new javax.ejb.FinderException("Exception while using result set: '" + 
                                                rs + "'" + PlatformConstants.EOL +
                                                StackTraceUtils.throwable2StackTrace(e));
        }
    }

    /**
     * Used by both finders; it reads rs to the end and returns the EJB objects as an
     * EJBObjectCollection, one per row in query order.
     */
    public java.util.Enumeration resultSetToEnum(ResultSet rs) throws Exception {
        Thread currentThread = Thread.currentThread();

        EJBObjectCollection allBeansColl = new EJBObjectCollection();

        try {
            // There is no null check on rs here, unlike resultSetToCollection; the finders always
            // pass a result set from executeQuery.
            while (rs.next()) {
                // transform returned column values to pk fields
                ViewLayoutPK pk = new ViewLayoutPK();
                
                {
                    // accountName
                    pk.accountName = rs.getString(1);
if (rs.wasNull()) pk.accountName = null;
                    // login
                    pk.login = rs.getString(2);
if (rs.wasNull()) pk.login = null;
                    // viewID
                    pk.viewID = rs.getLong(3);
                    // layoutID
                    pk.layoutID = rs.getLong(4);
                }

                // get a context for this primary key
                BaseEJBContext ctx = null;

                try {
                    // Same cache step as in resultSetToCollection: get the context, and resync the
                    // bean from this row only when it is cached and flagged for refresh.
                    ctx = getEJBContext(pk, currentThread);
                    // given the primary key, see if a bean with this PK is in the cache. If 
                    // so grab it and synch the values with the current query result.
                    if (ctx.isCached() && ctx.getNeedsRefresh()) {
                        ViewLayoutBean bean_val = (ViewLayoutBean) ctx.getBean();
                        {
                            // accountName
                            bean_val.accountName = pk.accountName;
                            // login
                            bean_val.login = pk.login;
                            // viewID
                            bean_val.viewID = pk.viewID;
                            // layoutID
                            bean_val.layoutID = pk.layoutID;
                        }
                        // the non pk vals
                        
                bean_val.startRow = rs.getInt(5);
                bean_val.windowSize = rs.getInt(6);
                bean_val.version = rs.getInt(7);
                        ((EntityBean) ctx.getBean()).ejbLoad();
                        ctx.setNeedsRefresh(false);
                    }

                    // get the bean.
                    allBeansColl.addElement(ctx.getEJBObject());
                }
                finally {
                    if (ctx != null) {
                        releaseEJBContext(ctx, currentThread);
                    }
                }
            }
            // Returned as the Enumeration the finders hand to their callers.
            return allBeansColl;
        }
        catch (SQLException e) {
            // SQL errors while reading rows become FinderException with the result set and stack
            // trace in the message.
            throw new javax.ejb.FinderException("Exception while using result set: '" + 
                                                rs + "'" + PlatformConstants.EOL +
                                                StackTraceUtils.throwable2StackTrace(e));
        }
    }

    /**
     * Prepares the base class by calling baseSetup and then populateFieldSQLTypeMap, in that
     * order.
     */
    public void setup(Class beanClass, Field[] cmpFields, Hashtable options) throws Exception {
        super.baseSetup();
        super.populateFieldSQLTypeMap();
    }

    /**
     * Home-based setup: passes the home and descriptor to the base class first, then runs the
     * field-level setup above with a null field list.
     */
    public void setup(EJBHome ejbHome, Class beanClass, BeanDescriptor bd, Hashtable options) 
    throws Exception {
        super.setup(ejbHome, bd,false);
        setup(beanClass, null, options);
    }

    /**
     * Writes the context's bean back through update and returns the same context.
     */
    public EJBContext store(EJBContext ctx) throws Exception {
       update(ctx.getPrimaryKey(), ctx.getBean());
       return(ctx);
    }

    /**
     * Rewrites only startrow, windowsize and version; the four key columns act only as the WHERE
     * filter, bound as parameters 4-7 after the three data values.
     */
    public void update(Object primaryKey, Object beanObj) throws Exception {
        Connection c = null;
        PreparedStatement ps = null;
        try {
            // cast input to appropriate types
            ViewLayoutPK pk = (ViewLayoutPK) primaryKey;
            ViewLayoutBean bean = (ViewLayoutBean) beanObj;

            c = getConnection();
            // setup prepared statement
            ps = c.prepareStatement(
                "update viewlayouts set startrow = ?, windowsize = ?, version = ? where " +
                     "accountname = ? AND login = ? AND viewid = ? AND layoutid = ?");

            // set fields in prepared statement
            ps.setInt(1, bean.startRow);
            ps.setInt(2, bean.windowSize);
            ps.setInt(3, bean.version);

            // set fields in prepared statement (WHERE clause)    
            
if (! setFieldNull(pk.accountName, "accountName", 4, ps))
    ps.setString(4, pk.accountName);

            
if (! setFieldNull(pk.login, "login", 5, ps))
    ps.setString(5, pk.login);

            ps.setLong(6, pk.viewID);
            ps.setLong(7, pk.layoutID);
  

            int updateCount = ps.executeUpdate();
            
            // Zero updated rows means no row has this key, which is raised as
            // KeyNotFoundException.
            if (updateCount == 0) {
                throw new KeyNotFoundException("Bean with primary key: '" + 
                                               pk + "' not found in home: '" + 
                                               getEJBHome() + "'");
            }
        }
        // let exceptions percolate up
        finally {
            // Cleanup closes the statement and releases the connection; any exception thrown here
            // is discarded, so it cannot replace the method's own outcome.
            try {
                if (ps != null) ps.close();
                releaseConnection(c);
            }
            catch (Exception e) {
            }
        }
    }

}
