/*
 * Persists DefaultOS entity beans as rows of the defoses table through JDBC, building on the
 * WebLogic PSRdbms_Base class. The methods that take an EJBContext pull the primary key and bean
 * out of the context and hand them to object-level methods. Each of those opens a connection, runs
 * one prepared statement and releases its resources in a finally block. Rows are keyed by the name
 * column, taken from DefaultOSPK.name, and every SQL string lists the other ten columns in the
 * same order as the bean fields. The finders reuse a context already cached for the key or build
 * and load a new one, and they turn result sets into EJB objects, reloading any cached bean that
 * is flagged as stale.
 */
package com.dallenix.services.assetmgr.defos;

import com.dallenix.zcil.elements.DefaultOSPK;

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

public class DefaultOSPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements DefaultOSPS {
    private static final boolean unusedFalse = false;
    private static final boolean unusedTrue = true;

    /**
     * Lists the persisted bean fields in the same order as the column lists in the SQL below, with
     * the key field name first.
     */
    String[] __WL_FIELD_NAMES = {
        "name", "description", "arch", "hwInfo", "hwTypeMaskCount", "hwTypeMask1", "hwTypeMask2", "info1", "info2", "flags", "version"
    };

    /**
     * Does nothing; each operation gets and releases its own connection, so no resources stay open
     * between calls.
     */
    public void close() throws Exception {
        return;
    };


    /**
     * Inserts one row, taking column 1 from the key and columns 2 to 11 from the bean. String
     * columns go through setFieldNull first, and ps.setString runs only when it returns false. The
     * int and long fields are bound directly because primitives cannot be null.
     */
    public void create(Object _pkey, Object _bean) throws Exception {
        final DefaultOSPK pKey = (DefaultOSPK) _pkey;
        final DefaultOSBean bean = (DefaultOSBean) _bean;

        Connection con = null;
	PreparedStatement ps = null;

        try {
            con = getConnection();
            // Parameter positions follow this column list: 1 name, 2 description, 3 arch, 4
            // hwinfo, 5 hwtypemaskcount, 6 hwtypemask1, 7 hwtypemask2, 8 info1, 9 info2, 10 flags,
            // 11 version.
            final String SQL = "insert into defoses (name, description, arch, hwinfo, hwtypemaskcount, hwtypemask1, hwtypemask2, info1, info2, flags, version) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            ps = con.prepareStatement(SQL);
            if (!setFieldNull(pKey.name, "name", 1, ps))
                ps.setString(1, pKey.name);
	    if (!setFieldNull(bean.description, "description", 2, ps))
		ps.setString(2, bean.description);
	    if (!setFieldNull(bean.arch, "arch", 3, ps))
		ps.setString(3, bean.arch);
	    if (!setFieldNull(bean.hwInfo, "hwInfo", 4, ps))
		ps.setString(4, bean.hwInfo);
	    ps.setInt(5, bean.hwTypeMaskCount);
	    ps.setLong(6, bean.hwTypeMask1);
	    ps.setLong(7, bean.hwTypeMask2);
	    if (!setFieldNull(bean.info1, "info1", 8, ps))
		ps.setString(8, bean.info1);
	    if (!setFieldNull(bean.info2, "info2", 9, ps))
		ps.setString(9, bean.info2);
	    ps.setLong(10, bean.flags);
	    ps.setInt(11, bean.version);

            int i = ps.executeUpdate();
            // Any row count other than 1 is thrown as a plain Exception rather than a
            // SQLException, so the duplicate-key probe in the catch below does not run for it.
            if ( i != 1) {
                throw new Exception("Bean with primary key: '" + _pkey + "' not found in home: '" + getEJBHome() + "' and therefore wasn't updated");
            }
        } catch (SQLException e) {
            final DefaultOSPK pk = (DefaultOSPK) _pkey;
            // If the row can be read back, the insert failed because the key already exists
            try {
                // When this read succeeds, refresh also overwrites the fields of _bean with the
                // stored row's values before DuplicateKeyException is thrown.
                refresh(_pkey, _bean);
            } catch (KeyNotFoundException k) {
                // No row was found under the key, so the insert failed for some other reason and
                // the original SQLException is rethrown unchanged.
                throw e;
            }
            catch (Exception ee) {
                // Any other failure while reading back also rethrows the original SQLException,
                // not the error from the read.
                throw e;
            }
            throw new DuplicateKeyException(
                                            new StringBuffer()
                                            .append("Bean with primary key: '").append(pk)
                                            .append("' already exists in home '").append(getEJBHome())
                                            .append("'").toString());
        } finally {
            // An insert produces no result set, so null is passed in place of one.
            releaseResources(con, ps, null);
        }
    }


    /**
     * Container entry point; the context is returned unchanged after the row is inserted.
     */
    public EJBContext create(EJBContext ctx) throws Exception {
        final Object pkey = ctx.getPrimaryKey();
        final Object bean = ctx.getBean();
        create(pkey, bean);
        return ctx;
    }


    /**
     * Selects only the name column, because the check needs a matching row and no data from it.
     */
    public boolean exists(Object _pKey) throws Exception {
        DefaultOSPK pKey = null;
        boolean  exists = false;
        Connection con = null;
        PreparedStatement ps= null;
        ResultSet rs = null;
        try {
            pKey = (DefaultOSPK) _pKey;
            con = getConnection();
            final String SQL = "select name from defoses where name = ?";
            ps = con.prepareStatement(SQL);
            if (!setFieldNull(pKey.name, "name", 1, ps))
                ps.setString(1, pKey.name);
            rs = ps.executeQuery();
            // One matching row is enough to return true; later rows are never read.
            if (rs.next()) {

                exists = true;
            }
            else {

                exists = false;
            }
            return exists;
        } finally {
            releaseResources(con, ps, rs);
        }
    }


    /**
     * Runs in three guarded stages: getting the connection, preparing and executing the query, and
     * converting the rows. Each stage wraps its failures in a FinderException carrying the stack
     * trace.
     */
    public java.util.Enumeration findAll() throws javax.ejb.FinderException, java.rmi.RemoteException {
        final String sqlBegin = "SELECT name, description, arch, hwinfo, hwtypemaskcount, hwtypemask1, hwtypemask2, info1, info2, flags, version FROM defoses ";
        // The condition 0 = 0 is always true, so every row of defoses is selected.
        String sqlWhereClause = " WHERE (0 = 0)";
        final StringBuffer sql = new StringBuffer();
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
        } catch (Exception e) {
            releaseResources(con, ps, rs);
            throw new javax.ejb.FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
        }

        try {
            sql.append(sqlBegin).append(sqlWhereClause);
            ps = con.prepareStatement(sql.toString());
            rs = ps.executeQuery();
        } catch (SQLException e) {
            // Resources are released here because returning through this throw skips the try block
            // below and its finally.
            releaseResources(con, ps, rs);
            throw new javax.ejb.FinderException("Exception preparing or executing statement: '" + sql + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
        }
        try {
            // resultSetToEnum reads every row before it returns, so closing the result set in the
            // finally below does not cut the enumeration short.
            return resultSetToEnum(rs);
        } catch (RemoteException e) {
            // RemoteException and FinderException pass through as they are; only other exceptions
            // are wrapped.
            throw e;
        } catch (javax.ejb.FinderException e) {
            throw e;
        } catch (Exception e){
            throw new javax.ejb.FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(e));
        } finally {
            releaseResources(con, ps, rs);
        }
    }


    /**
     * Checks that the home is active and rejects a null key, then resolves the key to an EJB
     * object through the context cache. A database read happens only when no finder context
     * already exists for this key and thread.
     */
    public DefaultOS findByPrimaryKey(DefaultOSPK _pkey) throws javax.ejb.FinderException, java.rmi.RemoteException {
	// This class itself is used as the StatefulEJBCache for context lookup, creation and release.
	final StatefulEJBCache store = this;

        BaseEJBContext ctx = null;
        final Thread t = Thread.currentThread();
        ((EJBHomeImpl)getEJBHome()).checkIfActive();
        if (_pkey == null)
            throw new javax.ejb.FinderException("Primary key cannot be null");
        DefaultOSPK pKey = null;
        try {
            final DefaultOS ejbobj;
            pKey = _pkey;
            // getFinderContext returning null means nothing is cached for this key on this thread.
            // A new context is then filled from the row, ejbLoad runs once the fields are set, and
            // the context is marked as not needing refresh before it is offered to the cache.
            if ((ctx = store.getFinderContext(pKey, t)) == null) {
                ctx = store.createNewCtx(pKey);

                // Throws KeyNotFoundException when no row has this name; the catch below turns
                // that into ObjectNotFoundException.
                loadByPrimaryKey(ctx);

                ((EntityBean)ctx.getBean()).ejbLoad();
                ctx.setNeedsRefresh(false);
                // The context returned by the cache replaces ctx, so getEJBObject and the release
                // in the finally act on whatever the cache hands back.
                ctx = store.attemptFinderCtxCacheInsertion(ctx, t, pKey);
            }

            ejbobj = (DefaultOS) ctx.getEJBObject();

            return ejbobj;
        } catch (javax.ejb.FinderException e) {
            throw new javax.ejb.ObjectNotFoundException(
                                                        new StringBuffer()
                                                        .append("Could not find EJB with primary key ")
                                                        .append(_pkey)
                                                        .toString());
        } catch (weblogic.ejb.pstore.KeyNotFoundException e) {
            throw new ObjectNotFoundException(
                                              new StringBuffer()
                                              .append("Could not find EJB with primary key ")
                                              .append(_pkey)
                                              .append("").toString());
        } catch (Exception e) {
            throw new javax.ejb.ObjectNotFoundException(
                                                        new StringBuffer()
                                                        .append("Exception raised while finding bean with primary key: '")
                                                        .append(pKey)
                                                        .append("' in home: '")
                                                        .append(getEJBHome())
                                                        .append("'")
                                                        .append(PlatformConstants.EOL)
                                                        .append(StackTraceUtils.throwable2StackTrace(e))
                                                        .toString());
        } finally {
            // The context is released on every path once one has been obtained, after a successful
            // return as well as after a failure.
            if (ctx != null)
                store.releaseEJBContext(ctx, t);
        }
    }


    public EJBObject findByPrimaryKey(Object pKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        // A key that is not a DefaultOSPK raises ClassCastException here, before any lookup or
        // home check.
        return (EJBObject) findByPrimaryKey((DefaultOSPK) pKey);
    }


    /**
     * Reloads the bean in the context through refresh; the finder path uses loadByPrimaryKey
     * instead.
     */
    public EJBContext load(EJBContext ctx) throws Exception {
        final Object pkey = ctx.getPrimaryKey();
        final Object bean = ctx.getBean();
        refresh(pkey, bean);
        return ctx;
    }

    public EJBContext loadByPrimaryKey(EJBContext ctx) throws Exception {
        final Object pkey = ctx.getPrimaryKey();
        final Object bean = ctx.getBean();
        refreshByPrimaryKey(pkey, bean);
        return ctx;
    }

    /**
     * Reads the row for the key into the bean, or throws KeyNotFoundException when no row matches.
     * Parameter binding and column order are the same as in refreshByPrimaryKey.
     */
    public void refresh(Object _pkey, Object _bean) throws Exception {

        DefaultOSPK pKey = null;
        DefaultOSBean bean = null;
        Connection con = null;
        PreparedStatement ps= null;
        ResultSet rs = null;
        try {
            pKey = (DefaultOSPK) _pkey;
            bean = (DefaultOSBean) _bean;
            con = getConnection();
            final String SQL = "select name, description, arch, hwinfo, hwtypemaskcount, hwtypemask1, hwtypemask2, info1, info2, flags, version from " + " defoses where name = ?";
            ps = con.prepareStatement(SQL);
            if (!setFieldNull(pKey.name, "name", 1, ps))
                ps.setString(1, pKey.name);
            rs = ps.executeQuery();
            if (!rs.next()) {

                throw new KeyNotFoundException("Bean with primary key: '" + pKey + "' not found in home: '" + getEJBHome() + "'");
            }

            // The name field is set from the row, not copied from the key object.
            bean.name = rs.getString(1);
	    if (rs.wasNull()) bean.name = null;
	    bean.description = rs.getString(2);
	    if (rs.wasNull()) bean.description = null;
	    bean.arch = rs.getString(3);
	    if (rs.wasNull()) bean.arch = null;
	    bean.hwInfo = rs.getString(4);
	    if (rs.wasNull()) bean.hwInfo = null;
	    // For SQL NULL, JDBC getInt and getLong return 0, so a NULL hwtypemaskcount, mask, flags
	    // or version column reads as 0.
	    bean.hwTypeMaskCount = rs.getInt(5);
	    bean.hwTypeMask1 = rs.getLong(6);
	    bean.hwTypeMask2 = rs.getLong(7);
	    bean.info1 = rs.getString(8);
	    if (rs.wasNull()) bean.info1 = null;
	    bean.info2 = rs.getString(9);
	    if (rs.wasNull()) bean.info2 = null;
	    bean.flags = rs.getLong(10);
	    bean.version = rs.getInt(11);
        } finally {
            releaseResources(con, ps, rs);
        }
    }

    /**
     * Runs the same query and field copy as refresh. It is reached through loadByPrimaryKey when a
     * finder builds a new context.
     */
    public void refreshByPrimaryKey(Object _pkey, Object _bean) throws Exception {

        DefaultOSPK pKey = null;
        DefaultOSBean bean = null;
        Connection con = null;
        PreparedStatement ps= null;
        ResultSet rs = null;
        try {
            pKey = (DefaultOSPK) _pkey;
            bean = (DefaultOSBean) _bean;
            con = getConnection();
            final String SQL = "select name, description, arch, hwinfo, hwtypemaskcount, hwtypemask1, hwtypemask2, info1, info2, flags, version from " + " defoses where name = ? ";
            ps = con.prepareStatement(SQL);
            if (!setFieldNull(pKey.name, "name", 1, ps))
                ps.setString(1, pKey.name);
            rs = ps.executeQuery();
            if (!rs.next()) {

                throw new KeyNotFoundException("Bean with primary key: '" + pKey + "' not found in home: '" + getEJBHome() + "'");
            }

            bean.name = rs.getString(1);
	    if (rs.wasNull()) bean.name = null;
	    bean.description = rs.getString(2);
	    if (rs.wasNull()) bean.description = null;
	    bean.arch = rs.getString(3);
	    if (rs.wasNull()) bean.arch = null;
	    bean.hwInfo = rs.getString(4);
	    if (rs.wasNull()) bean.hwInfo = null;
	    bean.hwTypeMaskCount = rs.getInt(5);
	    bean.hwTypeMask1 = rs.getLong(6);
	    bean.hwTypeMask2 = rs.getLong(7);
	    bean.info1 = rs.getString(8);
	    if (rs.wasNull()) bean.info1 = null;
	    bean.info2 = rs.getString(9);
	    if (rs.wasNull()) bean.info2 = null;
	    bean.flags = rs.getLong(10);
	    bean.version = rs.getInt(11);
        } finally {
            releaseResources(con, ps, rs);
        }
    }


    /**
     * Deletes the row with this name and throws KeyNotFoundException when no row was deleted.
     */
    public void remove(Object _pkey) throws Exception {
        final DefaultOSPK pKey = (DefaultOSPK) _pkey;
        Connection con = null;
        PreparedStatement ps = null;
        try {
            con = getConnection();
            final String SQL = "delete from defoses where name = ?";
            ps = con.prepareStatement(SQL);
            if (!setFieldNull(pKey.name, "name", 1, ps))
                ps.setString(1, pKey.name);
            if(ps.executeUpdate() == 0) throw new KeyNotFoundException("Bean with primary key: '" + pKey +
                                                               "' not found in home: '" + getEJBHome() +
                                                               "'");

        } finally {
            releaseResources(con, ps, null);
        }
    }

    public void remove(EJBContext ctx) throws Exception {
        final Object pkey = ctx.getPrimaryKey();
        remove(pkey);
    }


    /**
     * Turns each row into an EJB object, looking up the context for the key in column 1. A null
     * result set yields an empty list.
     */
    public Collection resultSetToCollection(ResultSet rs) throws Exception {
	final Thread t = Thread.currentThread();
        final StatefulEJBCache store = this;
        final Collection ret = new ArrayList();

	if (rs == null) return ret;

        try {
            DefaultOSPK pKey = null;
            final Object NULL_PARM = null;

            // Example: with two rows, one cached but stale and one not cached, only the stale bean
            // gets columns 2 to 11 copied in and ejbLoad called; both EJB objects are added to the
            // list.
            while (rs.next()) {
                pKey = new DefaultOSPK();
                pKey.name = rs.getString(1);
		if (rs.wasNull()) pKey.name = null;

                BaseEJBContext pCtx = null;
                try {
                    pCtx = store.getEJBContext(pKey, t);
                    // Only cached contexts that are marked stale get their fields reloaded from the row
                    if (pCtx.isCached() && pCtx.getNeedsRefresh()) {
                        final DefaultOSBean b = (DefaultOSBean) pCtx.getBean();
                        b.name = pKey.name;
			b.description = rs.getString(2);
			if (rs.wasNull()) b.description = null;
			b.arch = rs.getString(3);
			if (rs.wasNull()) b.arch = null;
			b.hwInfo = rs.getString(4);
			if (rs.wasNull()) b.hwInfo = null;
			b.hwTypeMaskCount = rs.getInt(5);
			b.hwTypeMask1 = rs.getLong(6);
			b.hwTypeMask2 = rs.getLong(7);
			b.info1 = rs.getString(8);
			if (rs.wasNull()) b.info1 = null;
			b.info2 = rs.getString(9);
			if (rs.wasNull()) b.info2 = null;
			b.flags = rs.getLong(10);
			b.version = rs.getInt(11);
                        ((EntityBean)pCtx.getBean()).ejbLoad();
                        pCtx.setNeedsRefresh(false);

                    }
                    ret.add(pCtx.getEJBObject());

                } finally {
                    // Each row's context is released before the next row is read, even when
                    // getEJBObject throws.
                    if (pCtx != null)
                        store.releaseEJBContext(pCtx, t);
                }
            } 
        } catch (SQLException e) {
            // A SQLException partway through drops the objects gathered so far and is rethrown as
            // a FinderException that names the result set.
            throw new FinderException("Exception while using result set: '" + rs + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
        }
        return ret;
    }

    /**
     * Does the same per-row work as resultSetToCollection but gathers the objects into an
     * EJBObjectCollection returned as an Enumeration. It has no null check, so rs must be
     * non-null.
     */
    public Enumeration resultSetToEnum(ResultSet rs) throws Exception {
        final StatefulEJBCache store = this;
	final Thread t = Thread.currentThread();
        final EJBObjectCollection ret = new EJBObjectCollection();

        try {
            DefaultOSPK pKey = null;
            final Object NULL_PARM = null;

            while (rs.next()) {
                pKey = new DefaultOSPK();
                pKey.name = rs.getString(1);
		if (rs.wasNull()) pKey.name = null;

                BaseEJBContext pCtx = null;
                try {
                    pCtx = store.getEJBContext(pKey, t);
                    // Only cached contexts that are marked stale get their fields reloaded from the row
                    if (pCtx.isCached() && pCtx.getNeedsRefresh()) {
                        final DefaultOSBean b = (DefaultOSBean) pCtx.getBean();
                        b.name = pKey.name;
			b.description = rs.getString(2);
			if (rs.wasNull()) b.description = null;
			b.arch = rs.getString(3);
			if (rs.wasNull()) b.arch = null;
			b.hwInfo = rs.getString(4);
			if (rs.wasNull()) b.hwInfo = null;
			b.hwTypeMaskCount = rs.getInt(5);
			b.hwTypeMask1 = rs.getLong(6);
			b.hwTypeMask2 = rs.getLong(7);
			b.info1 = rs.getString(8);
			if (rs.wasNull()) b.info1 = null;
			b.info2 = rs.getString(9);
			if (rs.wasNull()) b.info2 = null;
			b.flags = rs.getLong(10);
			b.version = rs.getInt(11);
                        ((EntityBean)pCtx.getBean()).ejbLoad();
                        pCtx.setNeedsRefresh(false);
                    }

                    ret.addElement(pCtx.getEJBObject());
                } finally {
                    if (pCtx != null)
                        store.releaseEJBContext(pCtx, t);
                }
            }
        } catch (SQLException e) {
            throw new FinderException("Exception while using result set: '" + rs + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
        }
        return ret;
    }


    /**
     * Runs baseSetup and then populateFieldSQLTypeMap; the class, field and table arguments are
     * not read here.
     */
    public void setup(Class clazz, Field[] fields, Hashtable hash) throws Exception {
        baseSetup();
        populateFieldSQLTypeMap();

        return;
    }


    /**
     * Sets up the base class from the home and descriptor first, then calls the overload above
     * with null for the fields.
     */
    public void setup(EJBHome home, Class clazz, BeanDescriptor descriptor, Hashtable hash) throws java.lang.Exception {
    	super.setup(home, descriptor, false);
    	setup(clazz, null, hash);
    	return;
    }


    /**
     * Container store entry point; writes the bean's current fields through update and returns the
     * context unchanged.
     */
    public EJBContext store(EJBContext ctx) throws Exception {
        final Object pkey = ctx.getPrimaryKey();
        final Object bean = ctx.getBean();
        update(pkey, bean);
        return ctx;
    }


    /**
     * Writes every non-key column. The name column appears only in the WHERE clause, so an update
     * never changes a row's key.
     */
    public void update(Object _pkey, Object _bean) throws Exception {
        final DefaultOSPK pKey = (DefaultOSPK) _pkey;
        final DefaultOSBean bean = (DefaultOSBean) _bean;

        Connection con = null;
        PreparedStatement ps = null;
        try {
            con = getConnection();
            final String SQL = "update defoses set description = ?, arch = ?, hwinfo = ?, hwtypemaskcount = ?, hwtypemask1 = ?, hwtypemask2 = ?, info1 = ?, info2 = ?, flags = ?, version = ? where name = ?";
            ps = con.prepareStatement(SQL);
	    if (!setFieldNull(bean.description, "description", 1, ps))
		ps.setString(1, bean.description);
	    if (!setFieldNull(bean.arch, "arch", 2, ps))
		ps.setString(2, bean.arch);
	    if (!setFieldNull(bean.hwInfo, "hwInfo", 3, ps))
		ps.setString(3, bean.hwInfo);
	    ps.setInt(4, bean.hwTypeMaskCount);
	    ps.setLong(5, bean.hwTypeMask1);
	    ps.setLong(6, bean.hwTypeMask2);
	    if (!setFieldNull(bean.info1, "info1", 7, ps))
		ps.setString(7, bean.info1);
	    if (!setFieldNull(bean.info2, "info2", 8, ps))
		ps.setString(8, bean.info2);
	    ps.setLong(9, bean.flags);
	    ps.setInt(10, bean.version);
            // The key is bound last because its placeholder is the eleventh, after the ten SET
            // columns.
            if (!setFieldNull(pKey.name, "name", 11, ps))
                ps.setString(11, pKey.name);

            int bl= ps.executeUpdate();
            // Zero affected rows means no row has this name, so KeyNotFoundException is thrown.
            if ( bl == 0) {
                throw new KeyNotFoundException("Bean with primary key: '" + pKey + "' not found in home: '" + getEJBHome() + "'");
            }
        } finally {
            // Closes the statement and connection directly rather than through releaseResources.
            // Exceptions from closing are swallowed, so they cannot replace an exception already
            // thrown from the try block.
            try {
                if( ps != null ) ps.close();
                releaseConnection(con);
            } catch ( Exception e ) {}
        }
    }

}
