/*
 * Persists AllocStorage entity beans to the allocstorages table over JDBC for the WebLogic EJB
 * container, mapping the bean's fields to the columns of one row keyed by id. The container drives
 * it through create, load, loadByPrimaryKey, store and remove on an EJB context; these take the
 * key and bean from the context and hand them to create, refresh, refreshByPrimaryKey, update and
 * remove(Object). The findAll and findByType finders run a SELECT of all columns and pass the
 * result set to resultSetToEnum, which turns each row into an EJB context and its EJB object,
 * while findByPrimaryKey goes through the finder context cache. Each of these methods gets its own
 * connection from getConnection and releases it before returning, so no connection is kept between
 * calls.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

import com.dallenix.zcil.elements.AllocStoragePK;

import java.util.Collection;

import javax.ejb.EntityBean;

import weblogic.cmp.rdbms.PSRdbms_Base;
import weblogic.ejb.extensions.EJBObject;
import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.pstore.KeyNotFoundException;
import weblogic.utils.StackTraceUtils;

/**
 * Implements AllocStoragePS on top of PSRdbms_Base, whose getConnection, releaseResources,
 * setFieldNull and EJB context methods are used throughout.
 */
public class AllocStoragePSWebLogic_CMP_RDBMS extends PSRdbms_Base implements AllocStoragePS {

	private final static boolean FLAG_TRUE = true;
	private final static boolean FLAG_FALSE = false;

	/**
	 * Bean field names in the same order as the columns of the insert and select statements, from
	 * id at index 0 to freeStorsItemKey at index 17. Some column names differ from the field
	 * names; for example, owningAccountName is stored as ownaccountname.
	 */
	String[] __WL_FIELD_NAMES = {
			"id",
			"type",
			"storageKey",
			"systemLocation",
			"resourceDesc",
			"storageUser",
			"storagePasswd",
			"passwdEncryptType",
			"storageOpts",
			"allocedSize",
			"referenceCount",
			"referenceSize",
			"flags",
			"version",
			"owningAccountName",
			"owningLabName",
			"freeStorsKey",
			"freeStorsItemKey",
		};

	/**
	 * Nothing to close here, because every method below obtains and releases its own connection
	 * within the call.
	 */
	public void close() throws java.lang.Exception {
	}

	/**
	 * Inserts one row built from the key and the bean; the key supplies only id, and every other
	 * column comes from the bean. Placeholder n binds the n-th column in the insert list, so
	 * storageKey is parameter 3 here but parameter 2 in update, where id moves to the end.
	 */
	public void create(Object primaryKeyObject, Object beanObject)
		throws java.lang.Exception {

		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		AllocStoragePK primaryKey = null;
		AllocStorageBean bean = null;

		try {
			primaryKey = (AllocStoragePK) primaryKeyObject;
			bean = (AllocStorageBean) beanObject;

			con = getConnection();
			ps =
				con.prepareStatement(
					"insert into allocstorages (id, type, "
						+ "storagekey, systemlocation, resourcedesc, "
						+ "storageuser, storagepasswd, passwdencrypttype, "
						+ "storageopts, allocedsize, referencecount, "
						+ "referencesize, flags, version, "
						+ "ownaccountname, ownlabname, freestorskey, "
						+ "freestorsitemkey)"
						+ " values (?, ?, ?, "
						+ "?, ?, ?, "
						+ "?, ?, ?, "
						+ "?, ?, ?, "
						+ "?, ?, ?, "
						+ "?, ?, ?)");

			// Primitive fields are bound directly, so they are never written as SQL NULL; a zero
			// in the bean is stored as 0.
			ps.setLong(1, primaryKey.id);
			ps.setInt(2, bean.type);
			// Each nullable string column goes to setFieldNull first, and only a false result
			// leads to the explicit setString. A true result leaves that parameter to the helper.
			if (!setFieldNull(
				bean.storageKey,
				"storageKey",
				3,
				ps)) {
				ps.setString(3, bean.storageKey);
			}
			if (!setFieldNull(bean.systemLocation, "systemLocation", 4, ps)) {
				ps.setString(4, bean.systemLocation);
			}
			if (!setFieldNull(bean.resourceDesc, "resourceDesc", 5, ps)) {
				ps.setString(5, bean.resourceDesc);
			}
			if (!setFieldNull(bean.storageUser, "storageUser", 6, ps)) {
				ps.setString(6, bean.storageUser);
			}
			if (!setFieldNull(bean.storagePasswd, "storagePasswd", 7, ps)) {
				ps.setString(7, bean.storagePasswd);
			}
			ps.setInt(8, bean.passwdEncryptType);
			if (!setFieldNull(bean.storageOpts, "storageOpts", 9, ps)) {
				ps.setString(9, bean.storageOpts);
			}
			ps.setLong(10, bean.allocedSize);
			ps.setInt(11, bean.referenceCount);
			ps.setLong(12, bean.referenceSize);
			ps.setLong(13, bean.flags);
			ps.setLong(14, bean.version);
			if (!setFieldNull(bean.owningAccountName, "owningAccountName", 15, ps)) {
				ps.setString(15, bean.owningAccountName);
			}
			if (!setFieldNull(bean.owningLabName, "owningLabName", 16, ps)) {
				ps.setString(16, bean.owningLabName);
			}
			if (!setFieldNull(bean.freeStorsKey, "freeStorsKey", 17, ps)) {
				ps.setString(17, bean.freeStorsKey);
			}
			if (!setFieldNull(bean.freeStorsItemKey, "freeStorsItemKey", 18, ps)) {
				ps.setString(18, bean.freeStorsItemKey);
			}

			// A successful insert affects exactly one row, and any other count is turned into an
			// exception.
			int rowCount = ps.executeUpdate();
			if (rowCount != 1) {
				throw new Exception(
					"Bean with primary key: '"
						+ primaryKey
						+ "' not found in home: '"
						+ getEJBHome()
						+ "' and therefore wasn't updated");
			}

		} catch (java.sql.SQLException e) {
			// An SQL failure is classified by reading the row back. If refresh finds a row with
			// this id, the key already exists and DuplicateKeyException is raised; refresh also
			// overwrites the bean's fields with the stored row. If the row is missing, or the read
			// itself fails, the original SQLException is rethrown. Example: inserting id 42 while
			// row 42 exists gives DuplicateKeyException. A failure on another column with no row
			// 42 gives the SQLException.
			primaryKey = (AllocStoragePK) primaryKeyObject;
			try {
				refresh(primaryKeyObject, beanObject);
			} catch (KeyNotFoundException ex) {
				// rethrow the original database exception
				throw e;
			} catch (Exception ex) {
				// rethrow the original database exception
				throw e;
			}
			throw new javax.ejb.DuplicateKeyException(
				"Bean with primary key: '"
					+ primaryKey
					+ "' already exists in home '"
					+ getEJBHome()
					+ "'");
		} finally {
			// Runs on every path, so the statement and connection are released even when
			// DuplicateKeyException or SQLException leaves the method.
			releaseResources(con, ps, null);
		}
	}

	/**
	 * Container entry point that inserts the context's key and bean and returns the same context.
	 */
	public weblogic.ejb.extensions.EJBContext create(weblogic.ejb.extensions.EJBContext ctx)
		throws java.lang.Exception {
		create(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Queries only the id column. The result is true when at least one row matches, and the row's
	 * contents are never read.
	 */
	public boolean exists(Object key) throws java.lang.Exception {
		AllocStoragePK primaryKey = null;
		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		boolean found = false;

		try {
			primaryKey = (AllocStoragePK) key;
			con = getConnection();
			ps = con.prepareStatement("select id from allocstorages where id = ?");
			ps.setLong(1, primaryKey.id);
			rs = ps.executeQuery();
			found = rs.next();
			return found;
		} finally {
			releaseResources(con, ps, rs);
		}
	}

	/**
	 * Returns one EJB object per row. resultSetToEnum consumes the whole result set before
	 * resources are released, so the caller never holds an open cursor.
	 */
	public java.util.Enumeration findAll() throws javax.ejb.FinderException, java.rmi.RemoteException {
		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		String query = "";

		try {
			con = getConnection();
			query =
				"SELECT id, type, "
					+ "storagekey, systemlocation, resourcedesc, "
					+ "storageuser, storagepasswd, passwdencrypttype, "
					+ "storageopts, allocedsize, referencecount, "
					+ "referencesize, flags, version, "
					+ "ownaccountname, ownlabname, freestorskey, "
					+ "freestorsitemkey FROM allocstorages ";
			// The always-true condition 0 = 0 keeps the same SELECT ... WHERE (...) shape as
			// findByType while selecting every row.
			query = query + " WHERE (" + "0 = " + "0)";
		} catch (Exception ex) {
			// Only the last of the three try blocks has a finally, so each earlier catch must
			// release whatever has been acquired so far before throwing.
			releaseResources(con, ps, rs);
			throw(new javax.ejb.FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(ex)));
		}

		try {
			ps = con.prepareStatement(query);
			rs = ps.executeQuery();
		} catch (java.sql.SQLException ex) {
			releaseResources(con, ps, rs);
			throw(new javax.ejb.FinderException(
				"Exception preparing or executing statement: '"
					+ query
					+ "'"
					+ weblogic.utils.PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex)));
		}

		try {
			// Conversion happens while the statement is still open. RemoteException and
			// FinderException pass through unchanged; anything else is wrapped in a
			// FinderException that carries its stack trace.
			java.util.Enumeration retVal = resultSetToEnum(rs);
			return retVal;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (javax.ejb.FinderException ex) {
			throw ex;
		} catch (Exception ex) {
			throw(new javax.ejb.FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(ex)));
		} finally {
			// Releases the connection, statement and result set after the conversion step, whether
			// it succeeds or throws.
			releaseResources(con, ps, rs);
		}
	}

	/**
	 * Returns the EJB object for one key using the container's per-thread finder context cache. On
	 * a miss, a new context is built and its bean is filled by loadByPrimaryKey. Then ejbLoad is
	 * called and the refresh flag is cleared before the context is offered to the cache.
	 */
	public AllocStorage findByPrimaryKey(AllocStoragePK key)
		throws javax.ejb.FinderException, java.rmi.RemoteException {
		((EJBHomeImpl) this.getEJBHome()).checkIfActive();
		// A null key is rejected before any database access.
		AllocStoragePK primaryKey = (AllocStoragePK) key;
		if (primaryKey == null)
			throw (new javax.ejb.FinderException("Primary key cannot be null"));

		weblogic.ejb.internal.BaseEJBContext ctx = null;
		Thread currentThread = Thread.currentThread();

		try {
			ctx = (BaseEJBContext) this.getFinderContext(primaryKey, currentThread);
			if (ctx == null) {
				ctx = (BaseEJBContext) this.createNewCtx(key);
				this.loadByPrimaryKey(ctx);
				((EntityBean) ctx.getBean()).ejbLoad();
				ctx.setNeedsRefresh(false);

				// The insertion attempt may return a different context than the one passed in, so
				// its result replaces ctx before the EJB object is read.
				ctx = (BaseEJBContext) this.attemptFinderCtxCacheInsertion(ctx, currentThread, primaryKey);
			}
			AllocStorage retVal = (AllocStorage) ctx.getEJBObject();
			return retVal;
		} catch (javax.ejb.FinderException e) {
			// A missing row arrives as KeyNotFoundException from refreshByPrimaryKey or as a
			// FinderException, and both become ObjectNotFoundException. Any other failure also
			// becomes ObjectNotFoundException, with its stack trace appended.
			throw new javax.ejb.ObjectNotFoundException("Could not find EJB with primary key " + primaryKey);
		} catch (weblogic.ejb.pstore.KeyNotFoundException knf) {
			throw new javax.ejb.ObjectNotFoundException("Could not find EJB with primary key " + primaryKey);
		} catch (Exception ex) {
			throw(new javax.ejb.ObjectNotFoundException(
				"Exception raised while finding bean with primary key: '"
					+ primaryKey
					+ "' in home: '"
					+ getEJBHome()
					+ "'"
					+ weblogic.utils.PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex)));
		} finally {
			// The context obtained here, whether found in the cache or newly built, is released
			// for this thread before the method returns or throws.
			if (ctx != null) {
				this.releaseEJBContext(ctx, currentThread);
			}
		}
	}

	/**
	 * Untyped overload that casts the key, so a key of another type raises ClassCastException
	 * before any lookup.
	 */
	public EJBObject findByPrimaryKey(Object primaryKey)
		throws javax.ejb.FinderException, java.rmi.RemoteException {
		return (EJBObject) findByPrimaryKey((AllocStoragePK) primaryKey);
	}

	/**
	 * Follows the same three-stage flow as findAll, with the type value bound as the only
	 * parameter. A type that matches no rows yields an empty enumeration, not an exception.
	 */
	public java.util.Enumeration findByType(int type)
		throws javax.ejb.FinderException, java.rmi.RemoteException {
		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		String query = "";

		try {
			con = getConnection();
			query =
				"SELECT id, type, "
					+ "storagekey, systemlocation, resourcedesc, "
					+ "storageuser, storagepasswd, passwdencrypttype, "
					+ "storageopts, allocedsize, referencecount, "
					+ "referencesize, flags, version, "
					+ "ownaccountname, ownlabname, freestorskey, "
					+ "freestorsitemkey FROM allocstorages ";
			query = query + " WHERE (" + "type = ?)";
		} catch (Exception ex) {
			releaseResources(con, ps, rs);
			throw(new javax.ejb.FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(ex)));
		}

		try {
			ps = con.prepareStatement(query);
			ps.setInt(1, type);
			rs = ps.executeQuery();
		} catch (java.sql.SQLException ex) {
			releaseResources(con, ps, rs);
			throw(new javax.ejb.FinderException(
				"Exception preparing or executing statement: '"
					+ query
					+ "'"
					+ weblogic.utils.PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex)));
		}

		try {
			java.util.Enumeration retVal = resultSetToEnum(rs);
			return retVal;
		} catch (java.rmi.RemoteException ex) {
			throw ex;
		} catch (javax.ejb.FinderException ex) {
			throw ex;
		} catch (Exception ex) {
			throw(new javax.ejb.FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(ex)));
		} finally {
			releaseResources(con, ps, rs);
		}
	}

	/**
	 * Container load that rereads the bean's state from its row through refresh.
	 */
	public weblogic.ejb.extensions.EJBContext load(weblogic.ejb.extensions.EJBContext ctx)
		throws java.lang.Exception {
		refresh(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Fills a freshly created context; findByPrimaryKey calls this on a cache miss.
	 */
	public weblogic.ejb.extensions.EJBContext loadByPrimaryKey(weblogic.ejb.extensions.EJBContext ctx)
		throws java.lang.Exception {
		refreshByPrimaryKey(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Copies the row with the key's id into the bean, mapping select column n to the matching
	 * field; the bean's own id is overwritten with the stored value. A missing row raises
	 * KeyNotFoundException, which create relies on to tell a missing row from other SQL failures.
	 */
	public void refresh(Object primaryKeyObject, Object beanObject)
		throws java.lang.Exception {

		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		AllocStoragePK primaryKey = null;
		AllocStorageBean bean = null;

		try {
			primaryKey = (AllocStoragePK) primaryKeyObject;
			bean = (AllocStorageBean) beanObject;

			con = getConnection();
			ps =
				con.prepareStatement(
					"select id, type, storagekey, systemlocation, resourcedesc, "
						+ "storageuser, storagepasswd, passwdencrypttype, "
						+ "storageopts, allocedsize, referencecount, "
						+ "referencesize, flags, version, "
						+ "ownaccountname, ownlabname, freestorskey, "
						+ "freestorsitemkey from "
						+ " allocstorages where id = ?");

			ps.setLong(1, primaryKey.id);
			rs = ps.executeQuery();

			// Only the first row returned is read.
			if (rs.next()) {
				bean.id = rs.getLong(1);
				// getInt and getLong return 0 for SQL NULL under JDBC, so numeric fields come back
				// as 0 rather than null.
				bean.type = rs.getInt(2);
				bean.storageKey = rs.getString(3);
				// wasNull refers to the column read just before it, so each check must follow its
				// own getString.
				if (rs.wasNull()) {
					bean.storageKey = null;
				}
				bean.systemLocation = rs.getString(4);
				if (rs.wasNull()) {
					bean.systemLocation = null;
				}
				bean.resourceDesc = rs.getString(5);
				if (rs.wasNull()) {
					bean.resourceDesc = null;
				}
				bean.storageUser = rs.getString(6);
				if (rs.wasNull()) {
					bean.storageUser = null;
				}
				bean.storagePasswd = rs.getString(7);
				if (rs.wasNull()) {
					bean.storagePasswd = null;
				}
				bean.passwdEncryptType = rs.getInt(8);
				bean.storageOpts = rs.getString(9);
				if (rs.wasNull()) {
					bean.storageOpts = null;
				}
				bean.allocedSize = rs.getLong(10);
				bean.referenceCount = rs.getInt(11);
				bean.referenceSize = rs.getLong(12);
				bean.flags = rs.getLong(13);
				bean.version = rs.getLong(14);
				bean.owningAccountName = rs.getString(15);
				if (rs.wasNull()) {
					bean.owningAccountName = null;
				}
				bean.owningLabName = rs.getString(16);
				if (rs.wasNull()) {
					bean.owningLabName = null;
				}
				bean.freeStorsKey = rs.getString(17);
				if (rs.wasNull()) {
					bean.freeStorsKey = null;
				}
				bean.freeStorsItemKey = rs.getString(18);
				if (rs.wasNull()) {
					bean.freeStorsItemKey = null;
				}
			} else {
				throw new KeyNotFoundException(
					"Bean with primary key: '"
						+ primaryKey
						+ "' not found in home: '"
						+ getEJBHome()
						+ "'");
			}
		} finally {
			releaseResources(con, ps, rs);
		}
	}

	/**
	 * Reads the same columns into the same fields as refresh and fails the same way on a missing
	 * row. It is reached through loadByPrimaryKey, where findByPrimaryKey turns the
	 * KeyNotFoundException into ObjectNotFoundException.
	 */
	public void refreshByPrimaryKey(Object primaryKeyObject, Object beanObject)
		throws java.lang.Exception {

		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		java.sql.ResultSet rs = null;
		AllocStoragePK primaryKey = null;
		AllocStorageBean bean = null;

		try {
			primaryKey = (AllocStoragePK) primaryKeyObject;
			bean = (AllocStorageBean) beanObject;

			con = getConnection();
			ps =
				con.prepareStatement(
					"select id, type, storagekey, systemlocation, resourcedesc, "
						+ "storageuser, storagepasswd, passwdencrypttype, "
						+ "storageopts, allocedsize, referencecount, "
						+ "referencesize, flags, version, "
						+ "ownaccountname, ownlabname, freestorskey, "
						+ "freestorsitemkey from "
						+ " allocstorages where id = ? ");

			ps.setLong(1, primaryKey.id);
			rs = ps.executeQuery();

			if (rs.next()) {
				bean.id = rs.getLong(1);
				bean.type = rs.getInt(2);
				bean.storageKey = rs.getString(3);
				if (rs.wasNull()) {
					bean.storageKey = null;
				}
				bean.systemLocation = rs.getString(4);
				if (rs.wasNull()) {
					bean.systemLocation = null;
				}
				bean.resourceDesc = rs.getString(5);
				if (rs.wasNull()) {
					bean.resourceDesc = null;
				}
				bean.storageUser = rs.getString(6);
				if (rs.wasNull()) {
					bean.storageUser = null;
				}
				bean.storagePasswd = rs.getString(7);
				if (rs.wasNull()) {
					bean.storagePasswd = null;
				}
				bean.passwdEncryptType = rs.getInt(8);
				bean.storageOpts = rs.getString(9);
				if (rs.wasNull()) {
					bean.storageOpts = null;
				}
				bean.allocedSize = rs.getLong(10);
				bean.referenceCount = rs.getInt(11);
				bean.referenceSize = rs.getLong(12);
				bean.flags = rs.getLong(13);
				bean.version = rs.getLong(14);
				bean.owningAccountName = rs.getString(15);
				if (rs.wasNull()) {
					bean.owningAccountName = null;
				}
				bean.owningLabName = rs.getString(16);
				if (rs.wasNull()) {
					bean.owningLabName = null;
				}
				bean.freeStorsKey = rs.getString(17);
				if (rs.wasNull()) {
					bean.freeStorsKey = null;
				}
				bean.freeStorsItemKey = rs.getString(18);
				if (rs.wasNull()) {
					bean.freeStorsItemKey = null;
				}
			} else {
				throw new KeyNotFoundException(
					"Bean with primary key: '"
						+ primaryKey
						+ "' not found in home: '"
						+ getEJBHome()
						+ "'");
			}
		} finally {
			// Releases the connection, statement and result set whether the row was found or not.
			releaseResources(con, ps, rs);
		}
	}

	/**
	 * Deletes the row for the key's id. A delete that touches no rows raises KeyNotFoundException,
	 * so removing a bean whose row is already gone fails.
	 */
	public void remove(Object key) throws java.lang.Exception {

		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		int deleteCount = 0;
		AllocStoragePK primaryKey = null;

		try {
			primaryKey = (AllocStoragePK) key;
			con = getConnection();
			ps = con.prepareStatement("delete from allocstorages where id = ?");
			ps.setLong(1, primaryKey.id);
			deleteCount = ps.executeUpdate();
			if (deleteCount == 0) {
				throw new KeyNotFoundException(
					"Bean with primary key: '"
						+ primaryKey
						+ "' not found in home: '"
						+ getEJBHome()
						+ "'");
			}
		} finally {
			releaseResources(con, ps, null);
		}
	}

	/**
	 * The cast to Object selects the key-based overload, so this call does not recurse into
	 * itself.
	 */
	public void remove(weblogic.ejb.extensions.EJBContext ctx)
		throws java.lang.Exception {

		remove((Object) ctx.getPrimaryKey());
	}

	/**
	 * Converts rows to contexts as resultSetToEnum does, but collects the EJB objects in an
	 * ArrayList. A null result set yields an empty list.
	 */
	public Collection resultSetToCollection(java.sql.ResultSet rs)
		throws java.lang.Exception {

		java.util.Collection coll = null;
		Object key = null;
		AllocStoragePK primaryKey = null;
		Thread currentThread = Thread.currentThread();

		coll = new java.util.ArrayList();
		if (rs == null) {
			return coll;
		}

		try {
			weblogic.ejb.internal.BaseEJBContext ctx = null;
			while (rs.next()) {
				// Column 1 of every finder query is id, which is all the key needs. The other
				// columns are read only if the bean is refreshed below.
				primaryKey = new AllocStoragePK();
				primaryKey.id = rs.getLong(1);
				ctx = null;
				try {
					// Obtains this key's context for the current thread; it must be released in
					// the finally below, once per row.
					ctx = (BaseEJBContext) getEJBContext(primaryKey, currentThread);
					AllocStorageBean bean = null;
					// Row data is copied only into a context that is cached and flagged as needing
					// a refresh; otherwise the bean keeps its current state and the row's other
					// columns are ignored. Example: a loaded, unflagged bean keeps its in-memory
					// fields even when the row holds newer values.
					if (ctx.isCached()
						&& ctx.getNeedsRefresh()) {
						bean = (AllocStorageBean) ctx.getBean();
						bean.id = primaryKey.id;
						bean.type = rs.getInt(2);
						bean.storageKey = rs.getString(3);
						if (rs.wasNull()) {
							bean.storageKey = null;
						}
						bean.systemLocation = rs.getString(4);
						if (rs.wasNull()) {
							bean.systemLocation = null;
						}
						bean.resourceDesc = rs.getString(5);
						if (rs.wasNull()) {
							bean.resourceDesc = null;
						}
						bean.storageUser = rs.getString(6);
						if (rs.wasNull()) {
							bean.storageUser = null;
						}
						bean.storagePasswd = rs.getString(7);
						if (rs.wasNull()) {
							bean.storagePasswd = null;
						}
						bean.passwdEncryptType = rs.getInt(8);
						bean.storageOpts = rs.getString(9);
						if (rs.wasNull()) {
							bean.storageOpts = null;
						}
						bean.allocedSize = rs.getLong(10);
						bean.referenceCount = rs.getInt(11);
						bean.referenceSize = rs.getLong(12);
						bean.flags = rs.getLong(13);
						bean.version = rs.getLong(14);
						bean.owningAccountName = rs.getString(15);
						if (rs.wasNull()) {
							bean.owningAccountName = null;
						}
						bean.owningLabName = rs.getString(16);
						if (rs.wasNull()) {
							bean.owningLabName = null;
						}
						bean.freeStorsKey = rs.getString(17);
						if (rs.wasNull()) {
							bean.freeStorsKey = null;
						}
						bean.freeStorsItemKey = rs.getString(18);
						if (rs.wasNull()) {
							bean.freeStorsItemKey = null;
						}
						((EntityBean) ctx.getBean()).ejbLoad();
						// ejbLoad runs after every field is set, so the bean sees the complete
						// row. Clearing the flag stops later finders from copying the row again
						// until the flag is set anew.
						ctx.setNeedsRefresh(false);
					}
					// The EJB object is added whether or not the bean was refreshed, so the list
					// holds one entry per row in result-set order.
					coll.add(ctx.getEJBObject());
				} finally {
					if (ctx != null) {
						this.releaseEJBContext(ctx, currentThread);
					}
				}
			}
		} catch (java.sql.SQLException ex) {
			// Only SQLException is wrapped here; failures from the context calls propagate as
			// thrown.
			throw(new javax.ejb.FinderException(
				"Exception while using result set: '"
					+ rs
					+ "'"
					+ weblogic.utils.PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex)));
		}
		return coll;
	}

	/**
	 * Used by both finders. It fills an EJBObjectCollection, which is returned as the Enumeration,
	 * with one EJB object per row in result-set order.
	 */
	public java.util.Enumeration resultSetToEnum(java.sql.ResultSet rs)
		throws java.lang.Exception {

		weblogic.ejb.internal.EJBObjectCollection coll = null;
		Object key = null;
		AllocStoragePK primaryKey = null;
		Thread currentThread = Thread.currentThread();

		coll = new weblogic.ejb.internal.EJBObjectCollection();

		try {
			weblogic.ejb.internal.BaseEJBContext ctx = null;
			// The result set must not be null; the finders always pass the one returned by
			// executeQuery.
			while (rs.next()) {
				primaryKey = new AllocStoragePK();
				primaryKey.id = rs.getLong(1);
				ctx = null;
				try {
					// Each row's context is obtained and released inside the loop body, so no
					// context is held from one row to the next.
					ctx = (BaseEJBContext) getEJBContext(primaryKey, currentThread);
					AllocStorageBean bean = null;
					if (ctx.isCached()
						&& ctx.getNeedsRefresh()) {
						bean = (AllocStorageBean) ctx.getBean();
						bean.id = primaryKey.id;
						bean.type = rs.getInt(2);
						bean.storageKey = rs.getString(3);
						if (rs.wasNull()) {
							bean.storageKey = null;
						}
						bean.systemLocation = rs.getString(4);
						if (rs.wasNull()) {
							bean.systemLocation = null;
						}
						bean.resourceDesc = rs.getString(5);
						if (rs.wasNull()) {
							bean.resourceDesc = null;
						}
						bean.storageUser = rs.getString(6);
						if (rs.wasNull()) {
							bean.storageUser = null;
						}
						bean.storagePasswd = rs.getString(7);
						if (rs.wasNull()) {
							bean.storagePasswd = null;
						}
						bean.passwdEncryptType = rs.getInt(8);
						bean.storageOpts = rs.getString(9);
						if (rs.wasNull()) {
							bean.storageOpts = null;
						}
						bean.allocedSize = rs.getLong(10);
						bean.referenceCount = rs.getInt(11);
						bean.referenceSize = rs.getLong(12);
						bean.flags = rs.getLong(13);
						bean.version = rs.getLong(14);
						bean.owningAccountName = rs.getString(15);
						if (rs.wasNull()) {
							bean.owningAccountName = null;
						}
						bean.owningLabName = rs.getString(16);
						if (rs.wasNull()) {
							bean.owningLabName = null;
						}
						bean.freeStorsKey = rs.getString(17);
						if (rs.wasNull()) {
							bean.freeStorsKey = null;
						}
						bean.freeStorsItemKey = rs.getString(18);
						if (rs.wasNull()) {
							bean.freeStorsItemKey = null;
						}
						((EntityBean) ctx.getBean()).ejbLoad();
						ctx.setNeedsRefresh(false);
					}
					((weblogic.ejb.internal.EJBObjectCollection) coll).addElement(ctx.getEJBObject());
				} finally {
					if (ctx != null) {
						this.releaseEJBContext(ctx, currentThread);
					}
				}
			}
		} catch (java.sql.SQLException ex) {
			// SQL errors during iteration become FinderException, which the finders rethrow
			// unchanged.
			throw(new javax.ejb.FinderException(
				"Exception while using result set: '"
					+ rs
					+ "'"
					+ weblogic.utils.PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(ex)));
		}
		return coll;
	}

	/**
	 * Initialises the base class state and the field SQL type map; ejbClass, fields and
	 * symbolTable are not read here.
	 */
	public void setup(
		java.lang.Class ejbClass,
		java.lang.reflect.Field[] fields,
		java.util.Hashtable symbolTable) throws java.lang.Exception {
		baseSetup();
		populateFieldSQLTypeMap();
	}

	/**
	 * Container setup: initialises the base class with the home and bean descriptor, then runs the
	 * field-level setup with null for the reflected fields.
	 */
	public void setup(
		weblogic.ejb.extensions.EJBHome systemHome,
		java.lang.Class ejbClass,
		weblogic.ejb.deployment.dd.BeanDescriptor desc,
		java.util.Hashtable symbolTable) throws java.lang.Exception {

		super.setup(systemHome, desc, FLAG_FALSE);
		setup(ejbClass, null, symbolTable);
	}

	/**
	 * Container store that writes the bean's current fields back to its row.
	 */
	public weblogic.ejb.extensions.EJBContext store(weblogic.ejb.extensions.EJBContext ctx)
		throws java.lang.Exception {

		update(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Updates all 17 non-key columns from the bean, and the WHERE clause binds id as parameter 18.
	 * Because id is not in the SET list, each parameter number is one lower than in create; for
	 * example, flags is 12 here and 13 there.
	 */
	public void update(Object primaryKeyObject, Object beanObject)
		throws java.lang.Exception {

		java.sql.Connection con = null;
		java.sql.PreparedStatement ps = null;
		AllocStoragePK primaryKey = null;
		AllocStorageBean bean = null;

		try {
			primaryKey = (AllocStoragePK) primaryKeyObject;
			bean = (AllocStorageBean) beanObject;

			con = getConnection();
			ps =
				con.prepareStatement(
					"update allocstorages set type = ?, storagekey = ?, "
						+ "systemlocation = ?, resourcedesc = ?, storageuser = ?, "
						+ "storagepasswd = ?, passwdencrypttype = ?, "
						+ "storageopts = ?, allocedsize = ?, referencecount = ?, "
						+ "referencesize = ?, flags = ?, version = ?, "
						+ "ownaccountname = ?, ownlabname = ?, "
						+ "freestorskey = ?, freestorsitemkey = ? "
						+ "where id = ?");

			// Parameters 1 to 17 follow the SET list order exactly, so adding or moving a column
			// means renumbering every binding after it.
			ps.setInt(1, bean.type);
			if (!setFieldNull(
				bean.storageKey,
				"storageKey",
				2,
				ps)) {
				ps.setString(2, bean.storageKey);
			}
			if (!setFieldNull(bean.systemLocation, "systemLocation", 3, ps)) {
				ps.setString(3, bean.systemLocation);
			}
			if (!setFieldNull(bean.resourceDesc, "resourceDesc", 4, ps)) {
				ps.setString(4, bean.resourceDesc);
			}
			if (!setFieldNull(bean.storageUser, "storageUser", 5, ps)) {
				ps.setString(5, bean.storageUser);
			}
			if (!setFieldNull(bean.storagePasswd, "storagePasswd", 6, ps)) {
				ps.setString(6, bean.storagePasswd);
			}
			ps.setInt(7, bean.passwdEncryptType);
			if (!setFieldNull(bean.storageOpts, "storageOpts", 8, ps)) {
				ps.setString(8, bean.storageOpts);
			}
			ps.setLong(9, bean.allocedSize);
			ps.setInt(10, bean.referenceCount);
			ps.setLong(11, bean.referenceSize);
			ps.setLong(12, bean.flags);
			ps.setLong(13, bean.version);
			if (!setFieldNull(bean.owningAccountName, "owningAccountName", 14, ps)) {
				ps.setString(14, bean.owningAccountName);
			}
			if (!setFieldNull(bean.owningLabName, "owningLabName", 15, ps)) {
				ps.setString(15, bean.owningLabName);
			}
			if (!setFieldNull(bean.freeStorsKey, "freeStorsKey", 16, ps)) {
				ps.setString(16, bean.freeStorsKey);
			}
			if (!setFieldNull(bean.freeStorsItemKey, "freeStorsItemKey", 17, ps)) {
				ps.setString(17, bean.freeStorsItemKey);
			}
			ps.setLong(18, primaryKey.id);
			int rowCount = ps.executeUpdate();
			// A zero row count means no row has this id, and it is reported as
			// KeyNotFoundException.
			if (rowCount == 0) {
				throw new KeyNotFoundException(
					"Bean with primary key: '"
						+ primaryKey
						+ "' not found in home: '"
						+ getEJBHome()
						+ "'");
			}
		} finally {
			// Closes the statement and connection directly rather than through releaseResources.
			// Any exception from closing is discarded, so an exception from the update itself is
			// the one that propagates.
			try {
				if (ps != null) {
					ps.close();
				}
				releaseConnection(con);
			} catch (Exception ex) {
			}
		}
	}

}
