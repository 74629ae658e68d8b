/*
 * Maps UserPrefsBean entity state to rows of the userprefs table through JDBC, for the WebLogic
 * CMP container. Each database operation takes its own connection from getConnection, binds the
 * four key columns (accountName, login, appid, prefsid) from a UserPrefsPK and releases the
 * connection, statement and any result set in a finally block. The entry points that take an
 * EJBContext unwrap its primary key and bean and delegate to the object-based create, refresh,
 * update and remove. The finders turn a key or a set of matching rows into per-thread EJB
 * contexts, refresh stale cached beans, call ejbLoad and return EJBObjects, releasing each context
 * afterwards. The setup methods prepare the base store and its field-type map.
 */
package com.dallenix.services.usermgr.userprefs;

import com.dallenix.zcil.elements.UserPrefsPK;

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

/**
 * WebLogic CMP persistent store for UserPrefsBean entity beans, backed by the
 * userprefs table.
 */

public class UserPrefsPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements
		UserPrefsPS {

	/**
	 * Does nothing, because the class keeps no open connection or statement between calls; each
	 * method obtains and releases its own.
	 */
	@Override
	public void close() throws Exception {
	}

	/**
	 * Inserts one row built from the key (columns 1-4) and the bean (prefs, prefsversion,
	 * version), and turns an insert failure on an existing key into DuplicateKeyException.
	 */
	@Override
	public void create(Object obj, Object obj1) throws Exception {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			UserPrefsPK ejbCMPPK = (UserPrefsPK) obj;
			UserPrefsBean ejbCMPBean = (UserPrefsBean) obj1;
			connection = getConnection();
			preparedStatement = connection
					.prepareStatement("insert into userprefs (accountName, login, appid, prefsid, prefs, prefsversion, version) values (?, ?, ?, ?, ?, ?, ?)");
			// The pattern repeated for every nullable column: setFieldNull is consulted first, and
			// only when it returns false is the string bound directly with setString.
			if (!setFieldNull(ejbCMPPK.accountName, "accountName", 1,
					preparedStatement)) {
				preparedStatement.setString(1, ejbCMPPK.accountName);
			}
			if (!setFieldNull(ejbCMPPK.login, "login", 2, preparedStatement)) {
				preparedStatement.setString(2, ejbCMPPK.login);
			}
			if (!setFieldNull(ejbCMPPK.appID, "appID", 3, preparedStatement)) {
				preparedStatement.setString(3, ejbCMPPK.appID);
			}
			if (!setFieldNull(ejbCMPPK.prefsID, "prefsID", 4,
					preparedStatement)) {
				preparedStatement.setString(4, ejbCMPPK.prefsID);
			}
			if (!setFieldNull(ejbCMPBean.prefs, "prefs", 5, preparedStatement)) {
				preparedStatement.setString(5, ejbCMPBean.prefs);
			}
			// The int fields are bound directly, so a bean whose versions were never set writes 0.
			preparedStatement.setInt(6, ejbCMPBean.prefsVersion);
			preparedStatement.setInt(7, ejbCMPBean.version);
			// Anything other than exactly one inserted row raises a plain Exception; this is not
			// an SQLException, so the duplicate check in the catch block below does not run for
			// it.
			if (preparedStatement.executeUpdate() != 1)
				throw new Exception("Bean with primary key: '" + ejbCMPPK
						+ "' not found in home: '" + getEJBHome()
						+ "' and therefore wasn't updated");
		} catch (SQLException sqlexception) {
			// Tells a duplicate key apart from other SQL failures by reading the row back: if
			// refresh finds the row, the key already exists; if refresh fails for any reason, the
			// original SQLException is rethrown.
			UserPrefsPK userprefspk = (UserPrefsPK) obj;
			try {
				// refresh overwrites the fields of the bean passed in with the stored row's values
				// before the DuplicateKeyException is thrown.
				refresh(obj, obj1);
			} catch (KeyNotFoundException keynotfoundexception) {
				throw sqlexception;
			} catch (Exception exception) {
				throw sqlexception;
			}
			// Reached only when refresh succeeded, that is, a row with this key is already stored.
			throw new DuplicateKeyException("Bean with primary key: '"
					+ userprefspk + "' already exists in home '" + getEJBHome()
					+ "'");
		} finally {
			releaseResources(connection, preparedStatement, null);
		}
	}

	/**
	 * Container entry point; inserts the context's key and bean and returns the same context
	 * unchanged.
	 */
	@Override
	public EJBContext create(EJBContext ejbcontext) throws Exception {
		create(ejbcontext.getPrimaryKey(), ejbcontext.getBean());
		return ejbcontext;
	}

	/**
	 * Returns true when at least one row matches all four key columns; only the first row is read,
	 * so a second matching row does not change the result.
	 */
	@Override
	public boolean exists(Object obj) throws Exception {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			UserPrefsPK ejbPK = (UserPrefsPK) obj;
			connection = getConnection();
			preparedStatement = connection
					.prepareStatement("select accountName, login, appID, prefsID from userprefs where accountName = ? AND login = ? AND appid = ? AND prefsid = ?");
			if (!setFieldNull(ejbPK.accountName, "accountName", 1,
					preparedStatement)) {
				preparedStatement.setString(1, ejbPK.accountName);
			}
			if (!setFieldNull(ejbPK.login, "login", 2, preparedStatement)) {
				preparedStatement.setString(2, ejbPK.login);
			}
			if (!setFieldNull(ejbPK.appID, "appID", 3, preparedStatement)) {
				preparedStatement.setString(3, ejbPK.appID);
			}
			if (!setFieldNull(ejbPK.prefsID, "prefsID", 4, preparedStatement)) {
				preparedStatement.setString(4, ejbPK.prefsID);
			}
			resultSet = preparedStatement.executeQuery();
			boolean exists = resultSet.next();
			return exists;
		} finally {
			releaseResources(connection, preparedStatement, resultSet);
		}
	}

	/**
	 * Finds a bean by key, preferring a context that getFinderContext already holds for this key
	 * and the current thread, so that no database read happens in that case.
	 */
	public UserPrefs findByPrimaryKey(UserPrefsPK primaryKey)
			throws FinderException, java.rmi.RemoteException {
		((EJBHomeImpl) getEJBHome()).checkIfActive();
		// A null key is rejected before any context or connection is taken.
		if (primaryKey == null) {
			throw new FinderException("Primary key cannot be null");
		}

		// the context returned from finder method
		BaseEJBContext ctx = null;

		Thread thr = Thread.currentThread();

		try {
			ctx = getFinderContext(primaryKey, thr);
			// With no existing context, a fresh one is loaded from the database, passed through
			// ejbLoad and marked as not needing refresh, and then offered to the cache. The
			// returned context replaces ctx, so it may differ from the one just built.
			if (ctx == null) {
				// get a new context from the context factory
				ctx = createNewCtx(primaryKey);
				loadByPrimaryKey(ctx);
				((EntityBean) ctx.getBean()).ejbLoad();
				ctx.setNeedsRefresh(false);
				ctx = attemptFinderCtxCacheInsertion(ctx, thr, primaryKey);
			}
			return (UserPrefs) ctx.getEJBObject();
		} catch (FinderException e) {
			throw new ObjectNotFoundException("Could not find EJB with primary key " + primaryKey);
		} catch (KeyNotFoundException e) {
			throw new ObjectNotFoundException("Could not find EJB with primary key " + primaryKey);
		} catch (Exception e) {
			throw new ObjectNotFoundException("Exception raised while finding bean with primary key: '" + primaryKey + "' in home: '" + getEJBHome() + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
		} finally {
			// release the context
			if (ctx != null)
				releaseEJBContext(ctx, thr);
		}
	}

	/**
	 * Untyped form used by the container; a key of any type other than UserPrefsPK fails with
	 * ClassCastException before the lookup.
	 */
	@Override
	public EJBObject findByPrimaryKey(Object primaryKey)
			throws FinderException, java.rmi.RemoteException {
		return (EJBObject) findByPrimaryKey((UserPrefsPK) primaryKey);
	}

	/**
	 * Returns an Enumeration of EJBObjects for all rows with the given account name and login, in
	 * whatever order the database returns them.
	 */
	public Enumeration findByUser(String accountName, String login)
			throws FinderException, java.rmi.RemoteException {
		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String query = "SELECT accountName, login, appid, prefsid, prefs, prefsversion, version FROM userprefs " + 
                	" WHERE ((accountName = ?) AND (login = ?))";

		// Connection, statement and result-set phases each have their own try block, so that each
		// failure gets its own FinderException message and whatever was acquired so far is
		// released.
		try {
			connection = getConnection();
		} catch (Exception ex) {
			releaseResources(connection, ps, rs);
			throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(ex));
		}

		try {
			ps = connection.prepareStatement(query);

			{
				// A null argument is bound as SQL NULL of type VARCHAR rather than passed to
				// setString.
				if (accountName == null) {
					ps.setNull(1, java.sql.Types.VARCHAR);
				} else {
					ps.setString(1, accountName);
				}
			}

			{
				if (login == null) {
					ps.setNull(2, java.sql.Types.VARCHAR);
				} else {
					ps.setString(2, login);
				}
			}

			rs = ps.executeQuery();
		} catch (SQLException ex) {
			releaseResources(connection, ps, rs);
			throw new FinderException("Exception preparing or executing statement: '" + query + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex));
		}

		// resultSetToEnum reads the whole result set before the finally block releases it, so the
		// returned Enumeration does not depend on the open cursor. RemoteException and
		// FinderException pass through unchanged and everything else is wrapped.
		try {
			return resultSetToEnum(rs);
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (FinderException e) {
			throw e;
		} catch (Exception ex) {
			throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(ex));
		} finally {
			releaseResources(connection, ps, rs);
		}
	}

	/**
	 * Reloads the context's bean from its row and returns the same context; a missing row raises
	 * KeyNotFoundException from refresh.
	 */
	@Override
	public EJBContext load(EJBContext ejbcontext) throws Exception {
		refresh(ejbcontext.getPrimaryKey(), ejbcontext.getBean());
		return ejbcontext;
	}

	/**
	 * Loads the context's bean by key through refreshByPrimaryKey; findByPrimaryKey calls it for
	 * contexts that were just created.
	 */
	public EJBContext loadByPrimaryKey(EJBContext ctx) throws Exception {
		Object pk = ctx.getPrimaryKey();
		refreshByPrimaryKey(pk, ctx.getBean());
		return ctx;
	}

	/**
	 * Reads the row for the key and overwrites all seven bean fields, including the four key
	 * fields, with the stored values.
	 */
	@Override
	public void refresh(Object obj, Object obj1) throws Exception {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			UserPrefsPK ejbCMPPK = (UserPrefsPK) obj;
			UserPrefsBean ejbCMPBean = (UserPrefsBean) obj1;
			connection = getConnection();
			preparedStatement = connection
					.prepareStatement("select accountName, login, appid, prefsid, prefs, prefsversion, version from  userprefs where accountName = ? AND login = ? AND appid = ? AND prefsid = ?");
			if (!setFieldNull(ejbCMPPK.accountName, "accountName", 1,
					preparedStatement)) {
				preparedStatement.setString(1, ejbCMPPK.accountName);
			}
			if (!setFieldNull(ejbCMPPK.login, "login", 2, preparedStatement)) {
				preparedStatement.setString(2, ejbCMPPK.login);
			}
			if (!setFieldNull(ejbCMPPK.appID, "appID", 3, preparedStatement)) {
				preparedStatement.setString(3, ejbCMPPK.appID);
			}
			if (!setFieldNull(ejbCMPPK.prefsID, "prefsID", 4,
					preparedStatement)) {
				preparedStatement.setString(4, ejbCMPPK.prefsID);
			}
			resultSet = preparedStatement.executeQuery();
			// No matching row raises KeyNotFoundException; create relies on this to tell a genuine
			// insert failure from a duplicate.
			if (!resultSet.next())
				throw new KeyNotFoundException("Bean with primary key: '"
						+ ejbCMPPK + "' not found in home: '" + getEJBHome()
						+ "'");
			// After each string read, wasNull sets the bean field explicitly to null when the
			// column is SQL NULL.
			ejbCMPBean.accountName = resultSet.getString(1);
			if (resultSet.wasNull())
				ejbCMPBean.accountName = null;
			ejbCMPBean.login = resultSet.getString(2);
			if (resultSet.wasNull())
				ejbCMPBean.login = null;
			ejbCMPBean.appID = resultSet.getString(3);
			if (resultSet.wasNull())
				ejbCMPBean.appID = null;
			ejbCMPBean.prefsID = resultSet.getString(4);
			if (resultSet.wasNull())
				ejbCMPBean.prefsID = null;
			ejbCMPBean.prefs = resultSet.getString(5);
			if (resultSet.wasNull())
				ejbCMPBean.prefs = null;
			// JDBC getInt returns 0 for SQL NULL, so a NULL prefsversion or version is loaded as
			// 0.
			ejbCMPBean.prefsVersion = resultSet.getInt(6);
			ejbCMPBean.version = resultSet.getInt(7);
		} finally {
			releaseResources(connection, preparedStatement, resultSet);
		}
	}

	/**
	 * Performs the same query and field copy as refresh, and also throws KeyNotFoundException when
	 * no row matches; it is the path taken by loadByPrimaryKey.
	 */
	public void refreshByPrimaryKey(Object obj, Object obj1) throws Exception {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			UserPrefsPK ejbCMPPK = (UserPrefsPK) obj;
			UserPrefsBean ejbCMPBean = (UserPrefsBean) obj1;
			connection = getConnection();
			preparedStatement = connection
					.prepareStatement("select accountName, login, appid, prefsid, prefs, prefsversion, version from  userprefs where accountName = ? AND login = ? AND appid = ? AND prefsid = ? ");
			if (!setFieldNull(ejbCMPPK.accountName, "accountName", 1,
					preparedStatement)) {
				preparedStatement.setString(1, ejbCMPPK.accountName);
			}
			if (!setFieldNull(ejbCMPPK.login, "login", 2, preparedStatement)) {
				preparedStatement.setString(2, ejbCMPPK.login);
			}
			if (!setFieldNull(ejbCMPPK.appID, "appID", 3, preparedStatement)) {
				preparedStatement.setString(3, ejbCMPPK.appID);
			}
			if (!setFieldNull(ejbCMPPK.prefsID, "prefsID", 4,
					preparedStatement)) {
				preparedStatement.setString(4, ejbCMPPK.prefsID);
			}
			resultSet = preparedStatement.executeQuery();
			if (!resultSet.next())
				throw new KeyNotFoundException("Bean with primary key: '"
						+ ejbCMPPK + "' not found in home: '" + getEJBHome()
						+ "'");
			ejbCMPBean.accountName = resultSet.getString(1);
			if (resultSet.wasNull())
				ejbCMPBean.accountName = null;
			ejbCMPBean.login = resultSet.getString(2);
			if (resultSet.wasNull())
				ejbCMPBean.login = null;
			ejbCMPBean.appID = resultSet.getString(3);
			if (resultSet.wasNull())
				ejbCMPBean.appID = null;
			ejbCMPBean.prefsID = resultSet.getString(4);
			if (resultSet.wasNull())
				ejbCMPBean.prefsID = null;
			ejbCMPBean.prefs = resultSet.getString(5);
			if (resultSet.wasNull())
				ejbCMPBean.prefs = null;
			ejbCMPBean.prefsVersion = resultSet.getInt(6);
			ejbCMPBean.version = resultSet.getInt(7);
		} finally {
			releaseResources(connection, preparedStatement, resultSet);
		}
	}

	/**
	 * Deletes the row for the key and raises KeyNotFoundException when nothing was deleted, so
	 * removing the same key twice fails on the second call.
	 */
	@Override
	public void remove(Object obj) throws Exception {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			UserPrefsPK ejbPK = (UserPrefsPK) obj;
			connection = getConnection();
			preparedStatement = connection
					.prepareStatement("delete from userprefs where accountName = ? AND login = ? AND appid = ? AND prefsid = ?");
			if (!setFieldNull(ejbPK.accountName, "accountName", 1,
					preparedStatement)) {
				preparedStatement.setString(1, ejbPK.accountName);
			}
			if (!setFieldNull(ejbPK.login, "login", 2, preparedStatement)) {
				preparedStatement.setString(2, ejbPK.login);
			}
			if (!setFieldNull(ejbPK.appID, "appID", 3, preparedStatement)) {
				preparedStatement.setString(3, ejbPK.appID);
			}
			if (!setFieldNull(ejbPK.prefsID, "prefsID", 4, preparedStatement)) {
				preparedStatement.setString(4, ejbPK.prefsID);
			}
			if (preparedStatement.executeUpdate() == 0)
				throw new KeyNotFoundException("Bean with primary key: '"
						+ ejbPK + "' not found in home: '" + getEJBHome() + "'");
		} finally {
			releaseResources(connection, preparedStatement, null);
		}
	}

	/**
	 * The cast to Object selects remove(Object) instead of calling this method again.
	 */
	@Override
	public void remove(EJBContext ejbcontext) throws Exception {
		remove((Object) ejbcontext.getPrimaryKey());
	}

	/**
	 * Builds a list of EJBObjects from finder rows whose first four columns form the key, with
	 * prefs, prefsversion and version in columns 5-7; a null result set yields an empty list.
	 */
	public Collection resultSetToCollection(ResultSet results) throws Exception {
		Thread thr = Thread.currentThread();
		ArrayList coll = new ArrayList();
		if (results == null)
			// return an empty collection
			return coll;

		try {
			UserPrefsPK tempPK = null;
			while (results.next()) {
				tempPK = new UserPrefsPK();
				tempPK.accountName = results.getString(1);
				if (results.wasNull())
					tempPK.accountName = null;
				tempPK.login = results.getString(2);
				if (results.wasNull())
					tempPK.login = null;
				tempPK.appID = results.getString(3);
				if (results.wasNull())
					tempPK.appID = null;
				tempPK.prefsID = results.getString(4);
				if (results.wasNull())
					tempPK.prefsID = null;

				BaseEJBContext ctx = null;
				try {
					// getEJBContext returns a context for this key and thread, which the finally
					// block below releases once per row, even when reading the row fails.
					ctx = getEJBContext(tempPK, thr);

					// refresh a cached bean from the current row if it is stale
					if (ctx.isCached() && ctx.getNeedsRefresh()) {
						UserPrefsBean b = (UserPrefsBean) ctx.getBean();
						// primary key fields
						b.accountName = tempPK.accountName;
						b.login = tempPK.login;
						b.appID = tempPK.appID;
						b.prefsID = tempPK.prefsID;
						b.prefs = results.getString(5);
						if (results.wasNull())
							b.prefs = null;
						b.prefsVersion = results.getInt(6);
						b.version = results.getInt(7);
						((EntityBean) ctx.getBean()).ejbLoad();
						ctx.setNeedsRefresh(false);
					}
					coll.add(ctx.getEJBObject());
				} finally {
					if (ctx != null)
						releaseEJBContext(ctx, thr);
				}
			}
			return coll;
		} catch (SQLException ex) {
			throw new FinderException(
					"Exception while using result set: '" + results + "'"
							+ PlatformConstants.EOL
							+ StackTraceUtils.throwable2StackTrace(ex));
		}
	}

	/**
	 * Same row handling as resultSetToCollection, but collects into an EJBObjectCollection
	 * returned as an Enumeration. There is no null check here, so results must not be null.
	 */
	public Enumeration resultSetToEnum(ResultSet results) throws Exception {
		Thread thr = Thread.currentThread();
		EJBObjectCollection coll = new EJBObjectCollection();
		try {
			UserPrefsPK tempPK = null;
			while (results.next()) {
				tempPK = new UserPrefsPK();
				tempPK.accountName = results.getString(1);
				if (results.wasNull())
					tempPK.accountName = null;
				tempPK.login = results.getString(2);
				if (results.wasNull())
					tempPK.login = null;
				tempPK.appID = results.getString(3);
				if (results.wasNull())
					tempPK.appID = null;
				tempPK.prefsID = results.getString(4);
				if (results.wasNull())
					tempPK.prefsID = null;

				BaseEJBContext ctx = null;
				try {
					ctx = getEJBContext(tempPK, thr);

					// refresh a cached bean from the current row if it is stale
					if (ctx.isCached() && ctx.getNeedsRefresh()) {
						UserPrefsBean b = (UserPrefsBean) ctx.getBean();
						// primary key fields
						b.accountName = tempPK.accountName;
						b.login = tempPK.login;
						b.appID = tempPK.appID;
						b.prefsID = tempPK.prefsID;
						b.prefs = results.getString(5);
						if (results.wasNull())
							b.prefs = null;
						b.prefsVersion = results.getInt(6);
						b.version = results.getInt(7);
						((EntityBean) ctx.getBean()).ejbLoad();
						ctx.setNeedsRefresh(false);
					}
					coll.addElement(ctx.getEJBObject());
				} finally {
					if (ctx != null)
						releaseEJBContext(ctx, thr);
				}
			}
			return coll;
		} catch (SQLException ex) {
			throw new FinderException(
					"Exception while using result set: '" + results + "'"
							+ PlatformConstants.EOL
							+ StackTraceUtils.throwable2StackTrace(ex));
		}
	}

	/**
	 * Ignores its arguments: it initialises the base store and then fills the field-to-SQL-type
	 * map.
	 */
	public void setup(Class class1, Field fields[], Hashtable hashtable)
			throws Exception {
		baseSetup();
		populateFieldSQLTypeMap();
	}

	/**
	 * Container setup: initialises the base store with the home and bean descriptor, passing
	 * false, then runs the local setup with no field array.
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void setup(EJBHome home, Class class1, BeanDescriptor beandescriptor,
			Hashtable hashtable) throws Exception {
		super.setup(home, beandescriptor, false);
		setup(class1, null, hashtable);
	}

	/**
	 * Writes the context's bean back to its row and returns the same context.
	 */
	@Override
	public EJBContext store(EJBContext ejbcontext) throws Exception {
		update(ejbcontext.getPrimaryKey(), ejbcontext.getBean());
		return ejbcontext;
	}

	/**
	 * Updates prefs, prefsversion and version for the key; the key columns are bound after the new
	 * values because they come last in the WHERE clause.
	 */
	@Override
	public void update(Object obj, Object obj1) throws Exception {
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			UserPrefsPK ejbCMPPK = (UserPrefsPK) obj;
			UserPrefsBean ejbCMPBean = (UserPrefsBean) obj1;
			connection = getConnection();
			preparedStatement = connection
					.prepareStatement("update userprefs set prefs = ?, prefsversion = ?, version = ? where accountName = ? AND login = ? AND appid = ? AND prefsid = ?");
			// Parameter positions here differ from create: the data fields take 1-3 and the key
			// fields take 4-7.
			if (!setFieldNull(ejbCMPBean.prefs, "prefs", 1, preparedStatement)) {
				preparedStatement.setString(1, ejbCMPBean.prefs);
			}
			preparedStatement.setInt(2, ejbCMPBean.prefsVersion);
			preparedStatement.setInt(3, ejbCMPBean.version);
			if (!setFieldNull(ejbCMPPK.accountName, "accountName", 4,
					preparedStatement)) {
				preparedStatement.setString(4, ejbCMPPK.accountName);
			}
			if (!setFieldNull(ejbCMPPK.login, "login", 5, preparedStatement)) {
				preparedStatement.setString(5, ejbCMPPK.login);
			}
			if (!setFieldNull(ejbCMPPK.appID, "appID", 6, preparedStatement)) {
				preparedStatement.setString(6, ejbCMPPK.appID);
			}
			if (!setFieldNull(ejbCMPPK.prefsID, "prefsID", 7,
					preparedStatement)) {
				preparedStatement.setString(7, ejbCMPPK.prefsID);
			}
			// Zero updated rows means the row is gone, reported as KeyNotFoundException; more than
			// one row is not checked.
			if (preparedStatement.executeUpdate() == 0)
				throw new KeyNotFoundException("Bean with primary key: '"
						+ ejbCMPPK + "' not found in home: '" + getEJBHome()
						+ "'");
		} finally {
			// Unlike the other methods, cleanup here closes the statement and releases the
			// connection itself, and discards any exception raised while doing so.
			try {
				if (preparedStatement != null)
					preparedStatement.close();
				releaseConnection(connection);
			} catch (Exception exception) {
			}
		}
	}

	/**
	 * Bean field names in the same order as the columns of the insert and select statements: the
	 * four key fields first, then prefs, prefsVersion and version.
	 */
	String __WL_FIELD_NAMES[] = { "accountName", "login", "appID", "prefsID",
			"prefs", "prefsVersion", "version" };

	private static final boolean FALSE_FLAG = false;
	private static final boolean TRUE_FLAG = true;

}
