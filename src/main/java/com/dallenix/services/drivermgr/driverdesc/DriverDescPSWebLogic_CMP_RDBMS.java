/*
 * Maps one entity bean type to the driverdescs table through JDBC, acting as its persistence store
 * on top of PSRdbms_Base. create, refresh, refreshByPrimaryKey, update and remove each take a
 * primary key and a bean, open a connection, run one statement keyed on the id column, and release
 * their JDBC resources in a finally block. The finders select all eleven columns and pass the open
 * result set to resultSetToEnum. resultSetToEnum turns each row into an EJB object through the
 * container's context cache, copying row values only into cached beans flagged as needing a
 * refresh. findByPrimaryKey uses the same cache and reads the database only on a miss, while the
 * setup methods prepare the base class and its field type map.
 */
package com.dallenix.services.drivermgr.driverdesc;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

public class DriverDescPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements
		DriverDescPS {

	private final static boolean debugEnabled = true;
	private final static boolean debugDisabled = false;

	/**
	 * Bean field names listed in the same order as the eleven columns used in every select, insert
	 * and update below, so position n here matches column n of a selected row.
	 */
	String __WL_FIELD_NAMES[] = { "id", "instanceId", "className", "nodeId",
			"arguments", "status", "statusInfo", "statusTime", "flags",
			"startOrder", "version",

	};

	// ----------------PersitenceStore interface methods---------------------

	// empty method
	public void close() throws Exception {
	}

	/**
	 * Creates an instance of the bean in the database.
	 */
	public void create(Object primaryKey, Object o) throws Exception {
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			DriverDescPK pk = (DriverDescPK) primaryKey;
			DriverDescBean ejb = (DriverDescBean) o;

			conn = this.getConnection();

			// The id key is bound first here, at position 1, while update binds it last because it
			// sits in the where clause there.
			String s = "insert into driverdescs (id, instanceid, classname, nodeid, arguments, status, statusinfo, statustime, flags, startorder, version) values "
					+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

			stmt = conn.prepareStatement(s);

			stmt.setLong(1, pk.id);
			stmt.setInt(2, ejb.instanceId);
			// Each nullable string column is bound with setString only when setFieldNull returns
			// false; the int and long columns are always bound directly.
			if (!setFieldNull(ejb.className, "className", 3, stmt)) {
				stmt.setString(3, ejb.className);
			}
			stmt.setInt(4, ejb.nodeId);
			if (!setFieldNull(ejb.arguments, "arguments", 5, stmt)) {
				stmt.setString(5, ejb.arguments);
			}
			stmt.setInt(6, ejb.status);
			if (!setFieldNull(ejb.statusInfo, "statusInfo", 7, stmt)) {
				stmt.setString(7, ejb.statusInfo);
			}
			stmt.setLong(8, ejb.statusTime);
			stmt.setLong(9, ejb.flags);
			stmt.setInt(10, ejb.startOrder);
			stmt.setInt(11, ejb.version);

			int c = stmt.executeUpdate();

			// An insert that reports any row count other than one raises a plain Exception, which
			// the SQLException handler below does not catch.
			if (c != 1)
				throw new Exception("Bean with primary key: '" + pk
						+ "' not found in home: '" + getEJBHome()
						+ "' and therefore wasn't updated");
		} catch (SQLException e) {
			// A failed insert is checked against the database: refresh succeeds only if a row with
			// this id already exists, which turns the failure into a DuplicateKeyException. If
			// refresh fails for any reason, the original SQLException is rethrown instead. A
			// successful refresh also overwrites the passed bean's fields with the stored row.
			DriverDescPK pk = (DriverDescPK) primaryKey;

			try {
				refresh(primaryKey, o); // try to find bean in db
			} catch (KeyNotFoundException f) {
				throw e;
			} catch (Exception f) {
				throw e; // Darn, something else went wrong
			}
			throw new DuplicateKeyException("Bean with primary key: '" + pk
					+ "' already exists in home '" + getEJBHome() + "'");
		} finally {
			this.releaseResources(conn, stmt, null);
		}
	}

	// --------------------- PersistenceStore ctx interface methods
	// ---------------------------

	public EJBContext create(EJBContext ctx) throws Exception {
		create(ctx.getPrimaryKey(), ctx.getBean());

		return ctx;
	}

	/**
	 * Checks whether an instance of the bean exists in the database. @returns
	 * true iff an instance of the bean exists in the database.
	 * 
	 * @param primaryKey
	 *            the primarykey of the bean
	 */
	public boolean exists(Object primaryKey) throws Exception {

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			DriverDescPK key = (DriverDescPK) primaryKey;
			conn = this.getConnection();
			String query = "select id from driverdescs where id = ?";
			stmt = conn.prepareStatement(query);
			stmt.setLong(1, key.id);
			rs = stmt.executeQuery();
			// True when the query returns at least one row; the result set is closed in the
			// finally block after the return value is computed.
			return rs.next();
		} finally {
			this.releaseResources(conn, stmt, rs);
		}

	}

	/**
	 * Finds all instances in the cache or in the data store.
	 */
	public Enumeration findAll() throws FinderException, RemoteException {

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String query = null;

		try {
			// Each finder runs in three stages (connection, statement, conversion), and a failure
			// in any stage releases whatever was opened so far before throwing a FinderException.
			conn = this.getConnection();

			// The condition (0 = 0) is true for every row, so this selects the whole table.
			query = "SELECT id, instanceid, classname, nodeid, arguments, status, statusinfo, statustime, flags, startorder, version FROM driverdescs  WHERE (0 = 0)";

		} catch (Exception e1) {
			releaseResources(conn, stmt, rs);
			throw new FinderException("Couldn't get connection: "
					+ StackTraceUtils.throwable2StackTrace(e1));
		}

		try {
			stmt = conn.prepareStatement(query);
			rs = stmt.executeQuery();
		} catch (SQLException e2) {
			releaseResources(conn, stmt, rs);
			throw new FinderException("Exception preparing or executing statement: '"
					+ query + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2));
		}

		try {
			// The result set is fully consumed here before the finally block releases it, so the
			// returned enumeration holds EJB objects, not live rows.
			return resultSetToEnum(rs);
		} catch (RemoteException rex) {
			throw rex;
		} catch (FinderException fex) {
			throw fex;
		} catch (Exception ex) {
			throw new FinderException("Exception executing finder: "
					+ StackTraceUtils.throwable2StackTrace(ex));
		} finally {
			releaseResources(conn, stmt, rs);
		}
	}

	/**
	 * Finder: findByInstanceIdAndClass
	 */
	public Enumeration findByInstanceIdAndClass(int p1, String p2)
			throws FinderException, RemoteException {

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String query = null;

		try {
			conn = this.getConnection();

			query = "SELECT id, instanceid, classname, nodeid, arguments, status, statusinfo, statustime, flags, startorder, version FROM driverdescs  WHERE ((instanceid = ?) AND (classname = ?))";

		} catch (Exception e1) {
			releaseResources(conn, stmt, rs);
			throw new FinderException("Couldn't get connection: "
					+ StackTraceUtils.throwable2StackTrace(e1));
		}

		try {
			stmt = conn.prepareStatement(query);

			stmt.setInt(1, p1);
			// A null class name is bound as a VARCHAR null; under SQL comparison rules classname =
			// NULL matches no row, so such a call returns an empty enumeration.
			if (p2 == null) {
				stmt.setNull(2, Types.VARCHAR);
			} else {
				stmt.setString(2, p2);
			}

			rs = stmt.executeQuery();
		} catch (SQLException e2) {
			releaseResources(conn, stmt, rs);
			throw new FinderException("Exception preparing or executing statement: '"
					+ query + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e2));
		}

		try {
			return resultSetToEnum(rs);
		} catch (RemoteException rex) {
			throw rex;
		} catch (FinderException fex) {
			throw fex;
		} catch (Exception ex) {
			throw new FinderException("Exception executing finder: "
					+ StackTraceUtils.throwable2StackTrace(ex));
		} finally {
			releaseResources(conn, stmt, rs);
		}
	}

	/** Finder: findByPrimaryKey */
	public DriverDesc findByPrimaryKey(DriverDescPK primaryKey)
			throws FinderException, RemoteException {
		((EJBHomeImpl) getEJBHome()).checkIfActive();

		// This check sits outside the try, so a null key raises a plain FinderException rather
		// than being wrapped as ObjectNotFoundException.
		if (primaryKey == null)
			throw new FinderException("Primary key cannot be null");

		BaseEJBContext ctx = null;
		Thread thisThread = Thread.currentThread();

		try {

			// A context already cached for this key and thread is reused as is. On a miss, a new
			// context is built, filled from the database, passed through ejbLoad and marked as not
			// needing a refresh before the cache insertion is attempted.
			ctx = getFinderContext(primaryKey, thisThread);

			if (ctx == null) {
				ctx = createNewCtx(primaryKey);

				loadByPrimaryKey(ctx);
				((EntityBean) ctx.getBean()).ejbLoad();
				ctx.setNeedsRefresh(false);

				// The insertion may return a different context than the one passed in, so the
				// result replaces ctx and is the one returned and released.
				ctx = attemptFinderCtxCacheInsertion(ctx, thisThread,
						primaryKey);
			}

			return (DriverDesc) ctx.getEJBObject();
		} catch (FinderException fe) {
			// Every failure inside the try, including a missing row reported by
			// refreshByPrimaryKey, surfaces to the caller as ObjectNotFoundException.
			throw new ObjectNotFoundException("Could not find EJB with primary key " + primaryKey);
		} catch (KeyNotFoundException knf) {
			throw new ObjectNotFoundException("Could not find EJB with primary key " + primaryKey);
		} catch (Exception ex) {
			throw new ObjectNotFoundException("Exception raised while finding bean with primary key: '"
					+ primaryKey + "' in home: '" + getEJBHome() + "'"
					+ PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex));
		} finally {
			// The context is released whether the lookup succeeded or failed, once it has been
			// obtained.
			if (ctx != null)
				releaseEJBContext(ctx, thisThread);
		}

	}

	public EJBObject findByPrimaryKey(Object primaryKey)
			throws FinderException, RemoteException {
		// Any key that is not a DriverDescPK fails this cast with a ClassCastException before the
		// lookup starts.
		return (EJBObject) this.findByPrimaryKey((DriverDescPK) primaryKey);
	}

	/**
	 * Loads the bean fields from the database to the bean.
	 */
	public EJBContext load(EJBContext ctx) throws Exception {
		refresh(ctx.getPrimaryKey(), ctx.getBean());

		return ctx;
	}

	/**
	 * Used by findByPrimaryKey on a cache miss; a missing row surfaces as KeyNotFoundException
	 * from refreshByPrimaryKey.
	 */
	public EJBContext loadByPrimaryKey(EJBContext ctx) throws Exception {
		refreshByPrimaryKey(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Loads the bean fields from the database into the DriverDescBean.
	 */
	public void refresh(Object primaryKey, Object o) throws Exception {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			DriverDescPK pk = (DriverDescPK) primaryKey;
			DriverDescBean ejb = (DriverDescBean) o;

			conn = this.getConnection();

			String s = "select id, instanceid, classname, nodeid, arguments, status, statusinfo, statustime, flags, startorder, version from  driverdescs where id = ?";

			stmt = conn.prepareStatement(s);

			stmt.setLong(1, pk.id);

			rs = stmt.executeQuery();

			// Only the first matching row is read; no row at all raises KeyNotFoundException,
			// which create relies on to tell a duplicate key from other insert failures.
			if (!rs.next()) {
				throw new KeyNotFoundException("Bean with primary key: '" + pk
						+ "' not found in home: '" + getEJBHome() + "'");
			}

			// Columns are read by position, so the select list order must match these indexes.
			// Under JDBC, a NULL in an int or long column reads as 0; for example a NULL nodeid
			// gives nodeId 0.
			ejb.id = rs.getLong(1);

			ejb.instanceId = rs.getInt(2);

			ejb.className = rs.getString(3);
			if (rs.wasNull())
				ejb.className = null;

			ejb.nodeId = rs.getInt(4);

			ejb.arguments = rs.getString(5);
			if (rs.wasNull())
				ejb.arguments = null;

			ejb.status = rs.getInt(6);

			ejb.statusInfo = rs.getString(7);
			if (rs.wasNull())
				ejb.statusInfo = null;

			ejb.statusTime = rs.getLong(8);

			ejb.flags = rs.getLong(9);

			ejb.startOrder = rs.getInt(10);

			ejb.version = rs.getInt(11);

		} finally {
			releaseResources(conn, stmt, rs);
		}
	}

	/**
	 * Loads the bean fields from the database into the DriverDescBean.
	 */
	public void refreshByPrimaryKey(Object primaryKey, Object o)
			throws Exception {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			DriverDescPK pk = (DriverDescPK) primaryKey;
			DriverDescBean ejb = (DriverDescBean) o;

			conn = this.getConnection();

			// Runs the same select as refresh and copies columns into the bean in the same order.
			String s = "select id, instanceid, classname, nodeid, arguments, status, statusinfo, statustime, flags, startorder, version from  driverdescs where id = ? ";

			stmt = conn.prepareStatement(s);

			stmt.setLong(1, pk.id);

			rs = stmt.executeQuery();

			if (!rs.next()) {
				throw new KeyNotFoundException("Bean with primary key: '" + pk
						+ "' not found in home: '" + getEJBHome() + "'");
			}

			ejb.id = rs.getLong(1);

			ejb.instanceId = rs.getInt(2);

			ejb.className = rs.getString(3);
			if (rs.wasNull())
				ejb.className = null;

			ejb.nodeId = rs.getInt(4);

			ejb.arguments = rs.getString(5);
			if (rs.wasNull())
				ejb.arguments = null;

			ejb.status = rs.getInt(6);

			ejb.statusInfo = rs.getString(7);
			if (rs.wasNull())
				ejb.statusInfo = null;

			ejb.statusTime = rs.getLong(8);

			ejb.flags = rs.getLong(9);

			ejb.startOrder = rs.getInt(10);

			ejb.version = rs.getInt(11);

		} finally {
			releaseResources(conn, stmt, rs);
		}
	}

	/**
	 * Removes the bean from the database.
	 * 
	 * @param primaryKey
	 *            the primary key of the bean
	 */
	public void remove(Object primaryKey) throws Exception {
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			DriverDescPK pk = (DriverDescPK) primaryKey;

			conn = this.getConnection();

			String s = "delete from driverdescs where id = ?";

			stmt = conn.prepareStatement(s);

			stmt.setLong(1, pk.id);

			// Deleting zero rows means no bean had this id, reported as KeyNotFoundException.
			if (stmt.executeUpdate() == 0) {
				throw new KeyNotFoundException("Bean with primary key: '" + pk
						+ "' not found in home: '" + getEJBHome() + "'");
			}

		} finally {
			releaseResources(conn, stmt, null);
		}
	}

	/**
	 * Removes the bean from the database.
	 * 
	 * @param ctx
	 *            the context of the bean
	 */
	public void remove(EJBContext ctx) throws Exception {
		// The cast to Object picks the key-based overload instead of calling this method again.
		remove((Object) ctx.getPrimaryKey());
	}

	/**
	 * Builds a list of EJB objects from the rows, using column 1 as the key. A null result set
	 * gives an empty list. The same cache rule as in resultSetToEnum applies.
	 */
	public Collection resultSetToCollection(ResultSet rs) throws Exception {
		DriverDescPK pk = null;
		Thread thisThread = Thread.currentThread();
		ArrayList coll = new ArrayList();

		// Only this method accepts a null result set; resultSetToEnum calls rs.next without a
		// check.
		if (rs == null)
			return coll;

		try {
			while (rs.next()) {
				pk = new DriverDescPK();
				pk.id = rs.getLong(1);

				BaseEJBContext ctx = null;
				try {
					// The returned context may hold a cached bean; row values overwrite it only
					// when it is both cached and marked as needing a refresh. Otherwise the bean
					// keeps its current state and only its EJB object is collected.
					ctx = getEJBContext(pk, thisThread);
					// The cached EJB will only be refreshed if needsRefresh is
					// true
					if (ctx.isCached() && ctx.getNeedsRefresh()) {
						// pull out the object from the ctx and update it.
						DriverDescBean ejb = (DriverDescBean) ctx.getBean();

						ejb.id = pk.id;

						ejb.instanceId = rs.getInt(2);

						ejb.className = rs.getString(3);
						if (rs.wasNull())
							ejb.className = null;

						ejb.nodeId = rs.getInt(4);

						ejb.arguments = rs.getString(5);
						if (rs.wasNull())
							ejb.arguments = null;

						ejb.status = rs.getInt(6);

						ejb.statusInfo = rs.getString(7);
						if (rs.wasNull())
							ejb.statusInfo = null;

						ejb.statusTime = rs.getLong(8);

						ejb.flags = rs.getLong(9);

						ejb.startOrder = rs.getInt(10);

						ejb.version = rs.getInt(11);

						((EntityBean) ctx.getBean()).ejbLoad();
						ctx.setNeedsRefresh(false);

					}
					coll.add(ctx.getEJBObject());
					// The finally block still runs on continue, so each row's context is released
					// before the next row is read.
					continue;
				} finally {
					if (ctx != null) {
						releaseEJBContext(ctx, thisThread);
					}
				}
			}
			return coll;
		} catch (SQLException e) {
			// Only SQL errors are wrapped; other exceptions from the context calls propagate
			// unchanged to the caller.
			throw new FinderException(
					"Exception while using result set: '" + rs + "'" + PlatformConstants.EOL 
					+ StackTraceUtils.throwable2StackTrace(e));
		}
	}

	/**
	 * Converts a ResultSet to an Enumeration of wrapper objects
	 * 
	 * @param rs
	 *            ResultSet containing all needed fields (Index on first
	 *            column).
	 */
	public Enumeration resultSetToEnum(ResultSet rs) throws Exception {

		// The result set must be open and non-null. Conversion stops at the first SQLException,
		// which discards the objects collected so far.
		DriverDescPK pk = null;
		Thread thisThread = Thread.currentThread();
		EJBObjectCollection ejbs = new EJBObjectCollection();

		try {
			while (rs.next()) {
				pk = new DriverDescPK();
				pk.id = rs.getLong(1);

				BaseEJBContext ctx = null;
				try {
					// Each row looks up its context separately and releases it in the finally
					// below, so at most one context from this loop is held at a time.
					ctx = getEJBContext(pk, thisThread);
				
					// The cached EJB will only be refreshed if needsRefresh is
					// true
					if (ctx.isCached() && ctx.getNeedsRefresh()) {

						// pull out the object from the ctx and update it.
						DriverDescBean ejb = (DriverDescBean) ctx.getBean();

						ejb.id = pk.id;

						ejb.instanceId = rs.getInt(2);

						ejb.className = rs.getString(3);
						if (rs.wasNull())
							ejb.className = null;

						ejb.nodeId = rs.getInt(4);

						ejb.arguments = rs.getString(5);
						if (rs.wasNull())
							ejb.arguments = null;

						ejb.status = rs.getInt(6);

						ejb.statusInfo = rs.getString(7);
						if (rs.wasNull())
							ejb.statusInfo = null;

						ejb.statusTime = rs.getLong(8);

						ejb.flags = rs.getLong(9);

						ejb.startOrder = rs.getInt(10);

						ejb.version = rs.getInt(11);


                        ((EntityBean) ctx.getBean()).ejbLoad();
                        ctx.setNeedsRefresh(false);
					}
					ejbs.addElement(ctx.getEJBObject());

					continue;
				} finally {
					if (ctx != null) {
						releaseEJBContext(ctx, thisThread);
					}
				}
			}
		} catch (SQLException e) {
			throw new FinderException(
					"Exception while using result set: '" + rs + "'"+ PlatformConstants.EOL 
					+ StackTraceUtils.throwable2StackTrace(e));
		}
		return ejbs;
	}

	/**
	 * Initialises the persistence store.
	 */
	public void setup(Class ejbClass, Field[] unversionedFields, Hashtable hashDBEntityBeanLevelTablePS) throws Exception { 
		// The class, field and table arguments are not read here; this overload only runs the base
		// setup and builds the field-to-SQL-type map.
		baseSetup();
		populateFieldSQLTypeMap();
	} 

	public void setup(EJBHome ejbHome, Class ejbClass, BeanDescriptor beanDescriptor, Hashtable hashDBEntityBeanLevelTablePS) throws Exception {	
		// The base class is set up with the home and descriptor first, then the three-argument
		// setup above completes initialisation.
		super.setup(ejbHome, beanDescriptor, false);
		setup(ejbClass, null, hashDBEntityBeanLevelTablePS);
	}

	public EJBContext store(EJBContext ctx) throws Exception {
		// Writes the bean's current field values under its primary key; a missing row raises
		// KeyNotFoundException from update.
		update(ctx.getPrimaryKey(), ctx.getBean());

		return ctx;
	}

	/**
	 * Stores the fields of the DriverDescBean in the database.
	 */
	public void update(Object primaryKey, Object o) throws Exception {
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			DriverDescPK pk = (DriverDescPK) primaryKey;
			DriverDescBean ejb = (DriverDescBean) o;

			conn = this.getConnection();

			// Every non-key column is written on each store, whether or not its value changed.
			String s = "update driverdescs set instanceid = ?, classname = ?, nodeid = ?, arguments = ?, status = ?, statusinfo = ?, statustime = ?, flags = ?, startorder = ?, version = ? where id = ?";

			stmt = conn.prepareStatement(s);

			stmt.setInt(1, ejb.instanceId);
			if (!setFieldNull(ejb.className, "className", 2, stmt)) {
				stmt.setString(2, ejb.className);
			}
			stmt.setInt(3, ejb.nodeId);
			if (!setFieldNull(ejb.arguments, "arguments", 4, stmt)) {
				stmt.setString(4, ejb.arguments);
			}
			stmt.setInt(5, ejb.status);
			if (!setFieldNull(ejb.statusInfo, "statusInfo", 6, stmt)) {
				stmt.setString(6, ejb.statusInfo);
			}
			stmt.setLong(7, ejb.statusTime);
			stmt.setLong(8, ejb.flags);
			stmt.setInt(9, ejb.startOrder);
			stmt.setInt(10, ejb.version);

			// The key goes last, at position 11, to fill the where clause; a bean with id 42
			// updates only the row whose id is 42.
			stmt.setLong(11, pk.id);


			// Zero updated rows means no stored bean has this id, so the write is reported as
			// KeyNotFoundException.
			if (stmt.executeUpdate() == 0) {
				throw new KeyNotFoundException("Bean with primary key: '" + pk
						+ "' not found in home: '" + getEJBHome() + "'");
			}

		} finally {
			// Cleanup here closes the statement and releases the connection directly. Any
			// exception raised during that cleanup is swallowed, so it never replaces an error
			// thrown by the update itself.
			try {
				if (stmt != null)
					stmt.close();
				releaseConnection(conn);
			} catch (Exception ex) {
			}
		}
	}
}
