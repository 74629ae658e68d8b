/*
 * Persists ImageKeyBean state in the imagekeys table through JDBC, as the store behind a WebLogic
 * CMP home. Create, refresh, update and remove each get a connection from the base class and bind
 * the saveImageKey primary key with a null-aware check. Each then releases the connection and
 * statement in a finally block. Finders turn result rows into EJB objects through per-thread
 * contexts from the base class, and copy row data into a bean only when its cached context is
 * flagged for refresh. setup must run first: it performs the base setup, then baseSetup and
 * populateFieldSQLTypeMap.
 */
package com.dallenix.services.imagemgr.imagekey;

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

public class ImageKeyPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements ImageKeyPS {

	/**
	 * The six persistent field names, in the same order as the columns in the insert and select
	 * statements below.
	 */
	String __WL_FIELD_NAMES[] = {
		"saveImageKey",
		"nameSpace",
		"nameKey",
		"packageId",
		"flags",
		"version"
	};
	/**
	 * FLAG_OFF is passed to setNeedsRefresh once a bean has been filled from the database and
	 * ejbLoad has run.
	 */
	private static final boolean FLAG_ON = true;
	private static final boolean FLAG_OFF = false;

	public ImageKeyPSWebLogic_CMP_RDBMS() {
	}

	/**
	 * Holds nothing open between calls, because every operation gets and releases its own
	 * connection.
	 */
	public void close()
		throws Exception {
	}

	/**
	 * Inserts one row from the key and bean. On an SQLException it probes with refresh to tell a
	 * duplicate key from another failure. If refresh finds the row, a DuplicateKeyException is
	 * thrown. Note that refresh has already copied the existing row's values into the bean by
	 * then.
	 */
	public void create(Object pk, Object obj)
		throws Exception {
		Connection dbCon = null;
		PreparedStatement ps = null;
		try {
			ImageKeyPK primaryKey = (ImageKeyPK)pk;
			ImageKeyBean bean = (ImageKeyBean)obj;
			dbCon = getConnection();
			ps = dbCon.prepareStatement("insert into imagekeys (saveimagekey, namespace, namekey, packageid, flags, version) values (?, ?, ?, ?, ?, ?)");
			// The value is bound only when setFieldNull reports that it did not already bind a
			// null. The same pattern guards every String parameter in this class.
			if (setFieldNull(primaryKey.saveImageKey, "saveImageKey", 1, ps) == false) {
				ps.setString(1, primaryKey.saveImageKey);
			}
			if (setFieldNull(bean.nameSpace, "nameSpace", 2, ps) == false) {
				ps.setString(2, bean.nameSpace);
			}
			if (setFieldNull(bean.nameKey, "nameKey", 3, ps) == false) {
				ps.setString(3, bean.nameKey);
			}
			// The primitive long and int fields cannot be null, so they are bound directly.
			ps.setLong(4, bean.packageId);
			ps.setLong(5, bean.flags);
			ps.setInt(6, bean.version);
			// Any row count other than one is treated as failure, even though no SQLException was
			// raised.
			if (ps.executeUpdate() != 1) {
				throw new Exception("Bean with primary key: \'" + primaryKey + "\' not found in home: \'" + getEJBHome() + "\' and therefore wasn\'t updated");
			}
		}
		catch (SQLException se) {
			ImageKeyPK primaryKey = (ImageKeyPK)pk;
			// If the row can be loaded, the insert failed because the key already exists
			try {
				refresh(pk, obj);
			}
			catch (KeyNotFoundException nkfe) {
				// No row exists for the key, so the insert failed for another reason and the
				// original SQL error is rethrown.
				throw se;
			}
			catch (Exception e) {
				// Any other probe failure also keeps the original SQLException as the reported
				// cause.
				throw se;
			}
			throw new DuplicateKeyException("Bean with primary key: \'" + primaryKey + "\' already exists in home \'" + getEJBHome() + "\'");
		}
		finally {
			releaseResources(dbCon, ps, null);
		}
	}

	/**
	 * Context-based entry point that delegates to create(pk, obj) and returns the same context
	 * unchanged.
	 */
	public EJBContext create(EJBContext ctx)
		throws Exception {
		create(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Returns true when the key query yields at least one row; nothing from the row is read.
	 */
	public boolean exists(Object pk)
		throws Exception {
		Connection dbCon = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ImageKeyPK primaryKey = null;
			primaryKey = (ImageKeyPK)pk;
			dbCon = getConnection();
			ps = dbCon.prepareStatement("select saveImageKey from imagekeys where saveimagekey = ?");
			if (setFieldNull(primaryKey.saveImageKey, "saveImageKey", 1, ps) == false) {
				ps.setString(1, primaryKey.saveImageKey);
			}
			rs = ps.executeQuery();
			boolean found = rs.next();
			return found;
		}
		finally {
			releaseResources(dbCon, ps, rs);
		}
	}

	/**
	 * Each phase wraps its own errors. A connection failure or an SQL error while preparing or
	 * running the query becomes a FinderException carrying the stack trace. RemoteException and
	 * FinderException from the conversion pass through unchanged.
	 */
	public Enumeration findByImageDescName(String holder0, String holder1)
		throws FinderException, RemoteException {
		Connection dbCon = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = null;
		try {
			try {
				dbCon = getConnection();
				sql = "SELECT saveimagekey, namespace, namekey, packageid, flags, version FROM imagekeys  WHERE ((namespace = ?) AND (namekey = ?))";
			}
			catch (Exception e) {
				throw new FinderException("Couldn\'t get connection: " + StackTraceUtils.throwable2StackTrace(e));
			}
			try {
				ps = dbCon.prepareStatement(sql);
				if (holder0 == null) {
					// 12 is java.sql.Types.VARCHAR. A null argument binds SQL NULL, and under
					// standard SQL "namespace = NULL" matches no row.
					ps.setNull(1, 12);
				}
				else {
					ps.setString(1, holder0);
				}
				if (holder1 == null) {
					ps.setNull(2, 12);
				}
				else {
					ps.setString(2, holder1);
				}
				rs = ps.executeQuery();
			}
			catch (SQLException se) {
				throw new FinderException("Exception preparing or executing statement: \'" + sql + "\'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(se));
			}
			try {
				// resultSetToEnum reads the whole result set before the finally block closes it,
				// so the enumeration holds EJB objects, not a live cursor.
				Enumeration retVal = resultSetToEnum(rs);
				return retVal;
			}
			catch (RemoteException re) {
				throw re;
			}
			catch (FinderException fe) {
				throw fe;
			}
			catch (Exception e) {
				throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(e));
			}
		}
		finally {
			releaseResources(dbCon, ps, rs);
		}
	}

	/**
	 * Before doing anything it checks that the home is active. A null key raises a plain
	 * FinderException, because that check sits outside the try block. All later failures,
	 * including a missing row, are reported as ObjectNotFoundException.
	 */
	public ImageKey findByPrimaryKey(ImageKeyPK key)
		throws FinderException, RemoteException {
		((EJBHomeImpl)getEJBHome()).checkIfActive();
		if (key == null) {
			throw new FinderException("Primary key cannot be null");
		}
		BaseEJBContext ctx = null;
		Thread currentThread = Thread.currentThread();
		try {
			// Reuses a context already bound to this key and thread. Only on a miss is the row
			// read from the database.
			ctx = getFinderContext(key, currentThread);
			if (ctx == null) {
				ctx = createNewCtx(key);
				loadByPrimaryKey(ctx);
				((EntityBean)ctx.getBean()).ejbLoad();
				// The bean was just loaded and ejbLoad has run, so the context is marked as not
				// needing a refresh before it is cached.
				ctx.setNeedsRefresh(FLAG_OFF);
				// The insertion attempt returns the context to use, which replaces the local one.
				ctx = attemptFinderCtxCacheInsertion(ctx, currentThread, key);
			}
			return (ImageKey)ctx.getEJBObject();
		}
		catch (FinderException fe) {
			throw new ObjectNotFoundException("Could not find EJB with primary key " + key);
		}
		catch (KeyNotFoundException nkfe) {
			throw new ObjectNotFoundException("Could not find EJB with primary key " + key);
		}
		catch (Exception e) {
			throw new ObjectNotFoundException("Exception raised while finding bean with primary key: \'" + key + "\' in home: \'" + getEJBHome() + "\'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
		}
		finally {
			// The context is released even on failure. It is still null when getFinderContext
			// itself threw.
			if (ctx != null) {
				releaseEJBContext(ctx, currentThread);
			}
		}
	}

	public EJBObject findByPrimaryKey(Object pk)
		throws FinderException, RemoteException {
		// A key of another type fails the cast with a ClassCastException rather than a
		// FinderException.
		return (EJBObject)findByPrimaryKey((ImageKeyPK) pk);
	}

	public EJBContext load(EJBContext ctx)
		throws Exception {
		// refresh and refreshByPrimaryKey run the same query and fill the same fields. Which one
		// is called depends only on the base class calling load or loadByPrimaryKey.
		refresh(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	public EJBContext loadByPrimaryKey(EJBContext ctx)
		throws Exception {
		refreshByPrimaryKey(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Reads only the first matching row into the bean and throws KeyNotFoundException when there
	 * is none. For the numeric columns, JDBC getLong and getInt return 0 when the column is SQL
	 * NULL.
	 */
	public void refresh(Object pk, Object obj)
		throws Exception {
		Connection dbCon = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ImageKeyPK primaryKey = (ImageKeyPK)pk;
			ImageKeyBean bean = (ImageKeyBean)obj;
			dbCon = getConnection();
			ps = dbCon.prepareStatement("select saveimagekey, namespace, namekey, packageid, flags, version from  imagekeys where saveimagekey = ?");
			if (setFieldNull(primaryKey.saveImageKey, "saveImageKey", 1, ps) == false) {
				ps.setString(1, primaryKey.saveImageKey);
			}
			rs = ps.executeQuery();
			if (rs.next() == false) {
				throw new KeyNotFoundException("Bean with primary key: \'" + primaryKey + "\' not found in home: \'" + getEJBHome() + "\'");
			}
			bean.saveImageKey = rs.getString(1);
			if (rs.wasNull()) {
				bean.saveImageKey = null;
			}
			bean.nameSpace = rs.getString(2);
			if (rs.wasNull()) {
				bean.nameSpace = null;
			}
			bean.nameKey = rs.getString(3);
			if (rs.wasNull()) {
				bean.nameKey = null;
			}
			bean.packageId = rs.getLong(4);
			bean.flags = rs.getLong(5);
			bean.version = rs.getInt(6);
			return;
		}
		finally {
			releaseResources(dbCon, ps, rs);
		}
	}

	/**
	 * Same behaviour as refresh: no row raises KeyNotFoundException, and otherwise the first row
	 * overwrites all six bean fields.
	 */
	public void refreshByPrimaryKey(Object pk, Object obj)
		throws Exception {
		Connection dbCon = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		try {
			ImageKeyPK primaryKey = (ImageKeyPK)pk;
			ImageKeyBean bean = (ImageKeyBean)obj;
			dbCon = getConnection();
			ps = dbCon.prepareStatement("select saveimagekey, namespace, namekey, packageid, flags, version from  imagekeys where saveimagekey = ? ");
			if (setFieldNull(primaryKey.saveImageKey, "saveImageKey", 1, ps) == false) {
				ps.setString(1, primaryKey.saveImageKey);
			}
			rs = ps.executeQuery();
			if (rs.next() == false) {
				throw new KeyNotFoundException("Bean with primary key: \'" + primaryKey + "\' not found in home: \'" + getEJBHome() + "\'");
			}
			bean.saveImageKey = rs.getString(1);
			if (rs.wasNull()) {
				bean.saveImageKey = null;
			}
			bean.nameSpace = rs.getString(2);
			if (rs.wasNull()) {
				bean.nameSpace = null;
			}
			bean.nameKey = rs.getString(3);
			if (rs.wasNull()) {
				bean.nameKey = null;
			}
			bean.packageId = rs.getLong(4);
			bean.flags = rs.getLong(5);
			bean.version = rs.getInt(6);
			return;
		}
		finally {
			releaseResources(dbCon, ps, rs);
		}
	}

	/**
	 * Deleting zero rows raises KeyNotFoundException. A count above one is not checked.
	 */
	public void remove(Object pk)
		throws Exception {
		Connection dbCon = null;
		PreparedStatement ps = null;
		try {
			ImageKeyPK primaryKey = (ImageKeyPK)pk;
			dbCon = getConnection();
			ps = dbCon.prepareStatement("delete from imagekeys where saveimagekey = ?");
			if (setFieldNull(primaryKey.saveImageKey, "saveImageKey", 1, ps) == false) {
				ps.setString(1, primaryKey.saveImageKey);
			}
			if (ps.executeUpdate() == 0) {
				throw new KeyNotFoundException("Bean with primary key: \'" + primaryKey + "\' not found in home: \'" + getEJBHome() + "\'");
			}
		}
		finally {
			releaseResources(dbCon, ps, null);
		}
	}

	public void remove(EJBContext ctx)
		throws Exception {
		remove(ctx.getPrimaryKey());
	}

	/**
	 * Returns an empty list for a null result set. For each row it builds a key from column 1 and
	 * fetches that key's context. When the cached context needs a refresh, it fills the bean from
	 * the same row (columns 2 to 6 must follow the finder's select order) and runs ejbLoad.
	 * Otherwise only the key column is used.
	 */
	public Collection resultSetToCollection(ResultSet rs)
		throws Exception {
		BaseEJBContext ctx = null;
		ImageKeyPK tmp = null;
		Thread currentThread = Thread.currentThread();
		ArrayList retVal = new ArrayList();
		if (rs == null) {
			return retVal;
		}
		try {
			while (rs.next()) {
				tmp = new ImageKeyPK();
				tmp.saveImageKey = rs.getString(1);
				if (rs.wasNull()) {
					tmp.saveImageKey = null;
				}
				ctx = null;
				try {
					ctx = (BaseEJBContext)getEJBContext(tmp, currentThread);
					if (ctx.isCached() && ctx.getNeedsRefresh()) {
						ImageKeyBean bean = (ImageKeyBean)ctx.getBean();
						bean.saveImageKey = tmp.saveImageKey;
						bean.nameSpace = rs.getString(2);
						if (rs.wasNull()) {
							bean.nameSpace = null;
						}
						bean.nameKey = rs.getString(3);
						if (rs.wasNull()) {
							bean.nameKey = null;
						}
						bean.packageId = rs.getLong(4);
						bean.flags = rs.getLong(5);
						bean.version = rs.getInt(6);
						((EntityBean)ctx.getBean()).ejbLoad();
						ctx.setNeedsRefresh(FLAG_OFF);
					}
					retVal.add(ctx.getEJBObject());
				}
				finally {
					if (ctx != null) {
						// Every context obtained for a row is released before the next row, even
						// when filling the bean fails.
						releaseEJBContext(ctx, currentThread);
					}
				}
			}
		}
		catch (SQLException se) {
			// Only SQLException is wrapped as a FinderException. Other exceptions from context
			// handling or ejbLoad propagate as they are.
			throw new FinderException("Exception while using result set: \'" + rs + "\'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(se));
		}
		return retVal;
	}

	/**
	 * Same row-to-context logic as resultSetToCollection, but it collects results into an
	 * EJBObjectCollection used as an Enumeration. Unlike that method it has no null check, so it
	 * expects a non-null result set.
	 */
	public Enumeration resultSetToEnum(ResultSet rs)
		throws Exception {
		BaseEJBContext ctx = null;
		ImageKeyPK tmp = null;
		Thread currentThread = Thread.currentThread();
		EJBObjectCollection retVal = new EJBObjectCollection();
		try {
			while (rs.next()) {
				tmp = new ImageKeyPK();
				tmp.saveImageKey = rs.getString(1);
				if (rs.wasNull()) {
					tmp.saveImageKey = null;
				}
				ctx = null;
				try {
					ctx = (BaseEJBContext)getEJBContext(tmp, currentThread);
					// Rows whose context is cached and not flagged contribute only their key, and
					// the bean keeps its current in-memory state.
					if (ctx.isCached() && ctx.getNeedsRefresh()) {
						ImageKeyBean bean = (ImageKeyBean)ctx.getBean();
						bean.saveImageKey = tmp.saveImageKey;
						bean.nameSpace = rs.getString(2);
						if (rs.wasNull()) {
							bean.nameSpace = null;
						}
						bean.nameKey = rs.getString(3);
						if (rs.wasNull()) {
							bean.nameKey = null;
						}
						bean.packageId = rs.getLong(4);
						bean.flags = rs.getLong(5);
						bean.version = rs.getInt(6);
						((EntityBean)ctx.getBean()).ejbLoad();
						ctx.setNeedsRefresh(FLAG_OFF);
					}
					retVal.addElement(ctx.getEJBObject());
				}
				finally {
					if (ctx != null) {
						releaseEJBContext(ctx, currentThread);
					}
				}
			}
		}
		catch (SQLException se) {
			throw new FinderException("Exception while using result set: \'" + rs + "\'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(se));
		}
		return retVal;
	}

	/**
	 * Calls baseSetup and then populateFieldSQLTypeMap in that order. The bean class, field array
	 * and cmpFields table are not read here.
	 */
	public void setup(Class beanClass, java.lang.reflect.Field arr[], Hashtable cmpFields)
		throws Exception {
		baseSetup();
		populateFieldSQLTypeMap();
	}

	public void setup(EJBHome home, Class beanClass, BeanDescriptor bd, Hashtable cmpFields)
		throws Exception {
		// Base-class setup with the home and descriptor must run before the field-level setup,
		// which receives a null field array.
		super.setup(home, bd, false);
		Field arr[] = null;
		setup(beanClass, arr, cmpFields);
	}

	public EJBContext store(EJBContext ctx)
		throws Exception {
		// Writes the context's bean through update and returns the same context.
		update(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * The five non-key fields are bound at positions 1 to 5 and the key at position 6, matching
	 * the WHERE clause at the end of the statement. Zero updated rows raises KeyNotFoundException.
	 */
	public void update(Object pk, Object obj)
		throws Exception {
		Connection con = null;
		PreparedStatement ps = null;
		try {
			ImageKeyPK primaryKey = (ImageKeyPK)pk;
			ImageKeyBean bean = (ImageKeyBean)obj;
			con = getConnection();
			ps = con.prepareStatement("update imagekeys set namespace = ?, namekey = ?, packageid = ?, flags = ?, version = ? where saveimagekey = ?");
			if (setFieldNull(bean.nameSpace, "nameSpace", 1, ps) == false) {
				ps.setString(1, bean.nameSpace);
			}
			if (setFieldNull(bean.nameKey, "nameKey", 2, ps) == false) {
				ps.setString(2, bean.nameKey);
			}
			ps.setLong(3, bean.packageId);
			ps.setLong(4, bean.flags);
			ps.setInt(5, bean.version);
			if (setFieldNull(primaryKey.saveImageKey, "saveImageKey", 6, ps) == false) {
				ps.setString(6, primaryKey.saveImageKey);
			}
			if (ps.executeUpdate() == 0) {
				throw new KeyNotFoundException("Bean with primary key: \'" + primaryKey + "\' not found in home: \'" + getEJBHome() + "\'");
			}
		}
		finally {
			// Closes the statement and releases the connection directly instead of through
			// releaseResources. Exceptions raised while closing are discarded, so the method's
			// outcome is that of the update itself.
			try {
				if (ps != null) {
					ps.close();
				}
				releaseConnection(con);
			}
			catch (Exception e) {
			}
		}
	}
}
