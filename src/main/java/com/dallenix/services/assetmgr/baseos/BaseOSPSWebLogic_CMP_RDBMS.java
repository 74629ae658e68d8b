/*
 * Stores BaseOS entity beans in the baseoses table over JDBC, mapping the key's name and
 * twenty-one bean fields to columns in one fixed order. create inserts a row, refresh and
 * refreshByPrimaryKey read one row by name into a bean, update writes a bean back, remove deletes
 * by name, and exists only probes for the key. findAll and findByPrimaryKey serve the home:
 * findAll runs an unfiltered select and hands the rows to resultSetToEnum, which turns each row
 * into an EJB object through a per-thread context. Each JDBC method takes its connection from the
 * base class and gives it back in a finally block, so no connection outlives a call.
 */
package com.dallenix.services.assetmgr.baseos;

import com.dallenix.zcil.elements.BaseOSPK;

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
 * Persistence store for the BaseOS bean, built on the PSRdbms_Base helpers for connections,
 * contexts and null binding; the container calls it through the BaseOSPS contract.
 */
public class
BaseOSPSWebLogic_CMP_RDBMS extends weblogic.cmp.rdbms.PSRdbms_Base
implements BaseOSPS {
	/**
	 * Named constants passed where the base class and contexts take a boolean, such as
	 * setNeedsRefresh and the setup mode flag.
	 */
	private final static boolean FLAG_FALSE = false;
	private final static boolean FLAG_TRUE = true;
	/**
	 * Bean field names in the same order as the column lists in the SQL below, with the key field
	 * name first and version last.
	 */
	String[] __WL_FIELD_NAMES = {"name", "description", "nicBaseName", "saveScript", "modifyUserStorageScript",
		"userStorageExportType", "modifyOsHooksScript", "restartRemoteAccessScript", "isStm", "constraints",
		"constrScore", "flags", "osFamily", "osVendor", "osMajorVer", "osMinorVer", "osVerType", "osVerSubType",
		"krnMajorVer", "krnMinorVer", "krnMicroVer", "version"};

	/**
	 * Holds no resources of its own, because each method opens and releases its connection itself,
	 * so there is nothing to close here.
	 */
	public void
	close() throws Exception { }

	/**
	 * Inserts one row built from the key and the bean; the key's name fills column 1 and the bean
	 * fields fill columns 2 to 22 in the order of the insert statement.
	 */
	public void
	create(Object primaryKey, Object bean) throws Exception {
		Connection c = null;
		PreparedStatement ps = null;

		try {
			BaseOSPK pk = (BaseOSPK)primaryKey;
			BaseOSBean b = (BaseOSBean)bean;

			c = getConnection();

			// Parameter positions follow this column list: for example, description is parameter 2
			// here but parameter 1 in update, where the key moves to the end.
			ps = c.prepareStatement("insert into baseoses (name, description, nicbasename, savescript, modstrgscript, strgexptype, modosscript, restartvncscript, isstm, constraints, constrscore, flags, osfamily, osvendor, osmajorver, osminorver, osvertype, osversubtype, krnmajorver, krnminorver, krnmicrover, version) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

			// Each string column is first offered to setFieldNull, and is bound with setString
			// only when that helper returns false.
			if (!setFieldNull(pk.name, "name", 1, ps)) {
				ps.setString(1, pk.name);
			}
			if (!setFieldNull(b.description, "description", 2, ps)) {
				ps.setString(2, b.description);
			}
			if (!setFieldNull(b.nicBaseName, "nicBaseName", 3, ps)) {
				ps.setString(3, b.nicBaseName);
			}
			if (!setFieldNull(b.saveScript, "saveScript", 4, ps)) {
				ps.setString(4, b.saveScript);
			}
			if (!setFieldNull(b.modifyUserStorageScript, "modifyUserStorageScript", 5, ps)) {
				ps.setString(5, b.modifyUserStorageScript);
			}
			if (!setFieldNull(b.userStorageExportType, "userStorageExportType", 6, ps)) {
				ps.setString(6, b.userStorageExportType);
			}
			if (!setFieldNull(b.modifyOsHooksScript, "modifyOsHooksScript", 7, ps)) {
				ps.setString(7, b.modifyOsHooksScript);
			}
			if (!setFieldNull(b.restartRemoteAccessScript, "restartRemoteAccessScript", 8, ps)) {
				ps.setString(8, b.restartRemoteAccessScript);
			}
			// Primitive fields such as isStm, the scores and the version numbers cannot be null,
			// so they are bound directly with no null check.
			ps.setBoolean(9, b.isStm);
			if (!setFieldNull(b.constraints, "constraints", 10, ps)) {
				ps.setString(10, b.constraints);
			}
			ps.setLong(11, b.constrScore);
			ps.setLong(12, b.flags);
			if (!setFieldNull(b.osFamily, "osFamily", 13, ps)) {
				ps.setString(13, b.osFamily);
			}
			if (!setFieldNull(b.osVendor, "osVendor", 14, ps)) {
				ps.setString(14, b.osVendor);
			}
			ps.setInt(15, b.osMajorVer);
			ps.setInt(16, b.osMinorVer);
			if (!setFieldNull(b.osVerType, "osVerType", 17, ps)) {
				ps.setString(17, b.osVerType);
			}
			if (!setFieldNull(b.osVerSubType, "osVerSubType", 18, ps)) {
				ps.setString(18, b.osVerSubType);
			}
			ps.setInt(19, b.krnMajorVer);
			ps.setInt(20, b.krnMinorVer);
			if (!setFieldNull(b.krnMicroVer, "krnMicroVer", 21, ps)) {
				ps.setString(21, b.krnMicroVer);
			}
			ps.setInt(22, b.version);

			int rowCount = ps.executeUpdate();
			// An insert that reports any count other than one is treated as a failure, even though
			// the message reuses the wording of update.
			if (rowCount != 1) {
				throw new Exception("Bean with primary key: '" +
					pk +
					"' not found in home: '" +
					getEJBHome() +
					"' and therefore wasn't updated");
			}
		} catch (SQLException e) {
			BaseOSPK pk = (BaseOSPK)primaryKey;
			// If the row can be read back, the insert failed because the key already exists
			try {
				// A successful read-back also overwrites every field of the passed bean with the
				// stored row's values before the duplicate-key error is thrown.
				refresh(primaryKey, bean);
			} catch (KeyNotFoundException nfe) {
				// When the row cannot be read back, the original SQLException is rethrown, not the
				// read-back error, so the caller sees the real insert failure.
				throw e;
			} catch (Exception ex) {
				throw e;
			}
			throw new DuplicateKeyException("Bean with primary key: '" +
				pk +
				"' already exists in home '" +
				getEJBHome() +
				"'");
		} finally {
			releaseResources(c, ps, null);
		}
	}

	/**
	 * Container entry point for creation: it inserts the context's key and bean and returns the
	 * same context unchanged.
	 */
	public EJBContext
	create(EJBContext ctx) throws Exception {
		create(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Returns true when the select by name yields at least one row; it reads no columns and leaves
	 * every bean untouched.
	 */
	public boolean
	exists(Object primaryKey) throws Exception {
		Connection c = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			BaseOSPK pk = (BaseOSPK)primaryKey;

			c = getConnection();

			ps = c.prepareStatement("select name from baseoses where name = ?");

			if (!setFieldNull(pk.name, "name", 1, ps)) {
				ps.setString(1, pk.name);
			}

			rs = ps.executeQuery();

			return rs.next();
		} finally {
			releaseResources(c, ps, rs);
		}
	}

	/**
	 * Runs in three guarded phases (get a connection, prepare and execute, convert the rows); a
	 * failure in any phase releases what was opened and surfaces as a FinderException.
	 */
	public Enumeration
	findAll() throws FinderException, RemoteException {
		Connection c = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		String sql = null;
		try {
			c = getConnection();
			// The always-true condition (0 = 0) selects every row; the column order must match
			// what resultSetToEnum reads, with name in column 1.
			sql = "SELECT name, description, nicbasename, savescript, modstrgscript, strgexptype, modosscript, restartvncscript, isstm, constraints, constrscore, flags, osfamily, osvendor, osmajorver, osminorver, osvertype, osversubtype, krnmajorver, krnminorver, krnmicrover, version FROM baseoses  WHERE (0 = 0)";
		} catch (Exception e) {
			releaseResources(c, ps, rs);
			throw new FinderException("Couldn't get connection: " +
				StackTraceUtils.throwable2StackTrace(e));
		}

		try {
			ps = c.prepareStatement(sql);
			rs = ps.executeQuery();
		} catch (SQLException e) {
			releaseResources(c, ps, rs);
			throw new FinderException("Exception preparing or " +
				"executing statement: '" +
				sql +
				"'" +
				PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace(e));
		}

		try {
			// resultSetToEnum reads every row before the finally block closes the result set, so
			// the returned enumeration holds EJB objects and not a live cursor.
			return resultSetToEnum(rs);
		} catch (RemoteException e) {
			// RemoteException and FinderException pass through unchanged; only other exceptions
			// are wrapped, with their stack trace in the message.
			throw e;
		} catch (FinderException e) {
			throw e;
		} catch (Exception e) {
			throw new FinderException("Exception executing finder: " +
				StackTraceUtils.throwable2StackTrace(e));
		} finally {
			releaseResources(c, ps, rs);
		}
	}

	/**
	 * Looks first for a context already bound to this key and thread; only on a miss does it read
	 * the row, run ejbLoad and cache the new context.
	 */
	public BaseOS
	findByPrimaryKey(BaseOSPK primaryKey) throws FinderException, RemoteException {
		((EJBHomeImpl)getEJBHome()).checkIfActive();
		// A null key is rejected before any context or connection is taken.
		if (primaryKey == null) {
			throw new FinderException("Primary key cannot be null");
		}
		BaseEJBContext ctx = null;

		Thread currThread = Thread.currentThread();
		BaseOS eo = null;

		BaseOSPK pk = (BaseOSPK)primaryKey;

		try {
			ctx = (BaseEJBContext)getFinderContext(pk, currThread);
			if (ctx == null) {
				// A fresh context is filled from the database by loadByPrimaryKey, which throws
				// KeyNotFoundException when no row matches.
				ctx = createNewCtx(primaryKey);
				loadByPrimaryKey(ctx);

				((EntityBean)ctx.getBean()).ejbLoad();

				// Clearing needsRefresh marks the bean as just loaded, so the row converters below
				// will not reload it from a later result set.
				ctx.setNeedsRefresh(FLAG_FALSE);
				// The insertion call returns the context to keep, which may differ from the one
				// passed in, so the result is reassigned and that context supplies the EJB object.
				ctx = attemptFinderCtxCacheInsertion(ctx, currThread, primaryKey);
			}
			eo = (BaseOS)ctx.getEJBObject();
		} catch (FinderException e) {
			// Finder and missing-key failures both become ObjectNotFoundException with only the
			// key in the message; any other exception keeps its stack trace in the message.
			throw new ObjectNotFoundException("Could not find EJB with primary key " +
				primaryKey);
		} catch (KeyNotFoundException e) {
			throw new ObjectNotFoundException("Could not find EJB with primary key " +
				primaryKey);
		} catch (Exception e) {
			throw new ObjectNotFoundException("Exception raised while finding bean with " +
				"primary key: '" +
				pk +
				"' in home: '" +
				getEJBHome() +
				"'" +
				PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace(e));
		} finally {
			if (ctx != null) {
				// The context taken for this thread is released on every path, including the
				// failure paths, once it has supplied the EJB object.
				releaseEJBContext(ctx, currThread);
			}
		}

		return eo;
	}

	/**
	 * Generic finder that casts to BaseOSPK outside any try block, so a key of another type raises
	 * ClassCastException, not a FinderException.
	 */
	public EJBObject
	findByPrimaryKey(Object primaryKey) throws FinderException, RemoteException {
		return (EJBObject)findByPrimaryKey((BaseOSPK)primaryKey);
	}

	/**
	 * Reloads the bean from its row via refresh and returns the same context; it fails with
	 * KeyNotFoundException if the row is gone.
	 */
	public EJBContext
	load(EJBContext ctx) throws Exception {
		refresh(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Same as load but goes through refreshByPrimaryKey, the path findByPrimaryKey uses for newly
	 * created contexts.
	 */
	public EJBContext
	loadByPrimaryKey(EJBContext ctx) throws Exception {
		refreshByPrimaryKey(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Reads the row whose name equals the key into the given bean, column by column; it throws
	 * KeyNotFoundException when no row matches and reads only the first row.
	 */
	public void
	refresh(Object primaryKey, Object bean) throws Exception {
		Connection c = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			BaseOSPK pk = (BaseOSPK)primaryKey;
			BaseOSBean b = (BaseOSBean)bean;

			c = getConnection();

			ps = c.prepareStatement("select name, description, nicbasename, savescript, modstrgscript, strgexptype, modosscript, restartvncscript, isstm, constraints, constrscore, flags, osfamily, osvendor, osmajorver, osminorver, osvertype, osversubtype, krnmajorver, krnminorver, krnmicrover, version from  baseoses where name = ?");

			if (!setFieldNull(pk.name, "name", 1, ps)) {
				ps.setString(1, pk.name);
			}

			rs = ps.executeQuery();
			if (!rs.next()) {
				throw new KeyNotFoundException("Bean with primary key: '" +
					pk +
					"' not found in home: '" +
					getEJBHome() +
					"'");
			}

			// After each getString, wasNull checks the column just read and sets the field to null
			// when the column held SQL NULL.
			b.name = rs.getString(1);
			if (rs.wasNull()) {
				b.name = null;
			}
			b.description = rs.getString(2);
			if (rs.wasNull()) {
				b.description = null;
			}
			b.nicBaseName = rs.getString(3);
			if (rs.wasNull()) {
				b.nicBaseName = null;
			}
			b.saveScript = rs.getString(4);
			if (rs.wasNull()) {
				b.saveScript = null;
			}
			b.modifyUserStorageScript = rs.getString(5);
			if (rs.wasNull()) {
				b.modifyUserStorageScript = null;
			}
			b.userStorageExportType = rs.getString(6);
			if (rs.wasNull()) {
				b.userStorageExportType = null;
			}
			b.modifyOsHooksScript = rs.getString(7);
			if (rs.wasNull()) {
				b.modifyOsHooksScript = null;
			}
			b.restartRemoteAccessScript = rs.getString(8);
			if (rs.wasNull()) {
				b.restartRemoteAccessScript = null;
			}
			// getBoolean, getLong and getInt yield false or zero for SQL NULL, so those fields
			// carry no null marker; a NULL version reads as 0.
			b.isStm = rs.getBoolean(9);
			b.constraints = rs.getString(10);
			if (rs.wasNull()) {
				b.constraints = null;
			}
			b.constrScore = rs.getLong(11);
			b.flags = rs.getLong(12);
			b.osFamily = rs.getString(13);
			if (rs.wasNull()) {
				b.osFamily = null;
			}
			b.osVendor = rs.getString(14);
			if (rs.wasNull()) {
				b.osVendor = null;
			}
			b.osMajorVer = rs.getInt(15);
			b.osMinorVer = rs.getInt(16);
			b.osVerType = rs.getString(17);
			if (rs.wasNull()) {
				b.osVerType = null;
			}
			b.osVerSubType = rs.getString(18);
			if (rs.wasNull()) {
				b.osVerSubType = null;
			}
			b.krnMajorVer = rs.getInt(19);
			b.krnMinorVer = rs.getInt(20);
			b.krnMicroVer = rs.getString(21);
			if (rs.wasNull()) {
				b.krnMicroVer = null;
			}
			b.version = rs.getInt(22);
		} finally {
			releaseResources(c, ps, rs);
		}
	}

	/**
	 * Follows the same steps as refresh: bind the key, demand one row, copy columns 1 to 22 into
	 * the bean in the select's order.
	 */
	public void
	refreshByPrimaryKey(Object primaryKey, Object bean) throws Exception {
		Connection c = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			BaseOSPK pk = (BaseOSPK)primaryKey;
			BaseOSBean b = (BaseOSBean)bean;

			c = getConnection();

			ps = c.prepareStatement("select name, description, nicbasename, savescript, modstrgscript, strgexptype, modosscript, restartvncscript, isstm, constraints, constrscore, flags, osfamily, osvendor, osmajorver, osminorver, osvertype, osversubtype, krnmajorver, krnminorver, krnmicrover, version from  baseoses where name = ? ");

			if (!setFieldNull(pk.name, "name", 1, ps)) {
				ps.setString(1, pk.name);
			}

			rs = ps.executeQuery();
			if (!rs.next()) {
				throw new KeyNotFoundException("Bean with primary key: '" +
					pk +
					"' not found in home: '" +
					getEJBHome() +
					"'");
			}

			b.name = rs.getString(1);
			if (rs.wasNull()) {
				b.name = null;
			}
			b.description = rs.getString(2);
			if (rs.wasNull()) {
				b.description = null;
			}
			b.nicBaseName = rs.getString(3);
			if (rs.wasNull()) {
				b.nicBaseName = null;
			}
			b.saveScript = rs.getString(4);
			if (rs.wasNull()) {
				b.saveScript = null;
			}
			b.modifyUserStorageScript = rs.getString(5);
			if (rs.wasNull()) {
				b.modifyUserStorageScript = null;
			}
			b.userStorageExportType = rs.getString(6);
			if (rs.wasNull()) {
				b.userStorageExportType = null;
			}
			b.modifyOsHooksScript = rs.getString(7);
			if (rs.wasNull()) {
				b.modifyOsHooksScript = null;
			}
			b.restartRemoteAccessScript = rs.getString(8);
			if (rs.wasNull()) {
				b.restartRemoteAccessScript = null;
			}
			b.isStm = rs.getBoolean(9);
			b.constraints = rs.getString(10);
			if (rs.wasNull()) {
				b.constraints = null;
			}
			b.constrScore = rs.getLong(11);
			b.flags = rs.getLong(12);
			b.osFamily = rs.getString(13);
			if (rs.wasNull()) {
				b.osFamily = null;
			}
			b.osVendor = rs.getString(14);
			if (rs.wasNull()) {
				b.osVendor = null;
			}
			b.osMajorVer = rs.getInt(15);
			b.osMinorVer = rs.getInt(16);
			b.osVerType = rs.getString(17);
			if (rs.wasNull()) {
				b.osVerType = null;
			}
			b.osVerSubType = rs.getString(18);
			if (rs.wasNull()) {
				b.osVerSubType = null;
			}
			b.krnMajorVer = rs.getInt(19);
			b.krnMinorVer = rs.getInt(20);
			b.krnMicroVer = rs.getString(21);
			if (rs.wasNull()) {
				b.krnMicroVer = null;
			}
			b.version = rs.getInt(22);
		} finally {
			releaseResources(c, ps, rs);
		}
	}

	/**
	 * Deletes every row with the key's name; zero deleted rows raises KeyNotFoundException, and
	 * any positive count is accepted.
	 */
	public void
	remove(Object primaryKey) throws Exception {
		Connection c = null;
		PreparedStatement ps = null;

		try {
			BaseOSPK pk = (BaseOSPK)primaryKey;

			c = getConnection();

			ps = c.prepareStatement("delete from baseoses where name = ?");

			if (!setFieldNull(pk.name, "name", 1, ps)) {
				ps.setString(1, pk.name);
			}

			int rowCount = ps.executeUpdate();
			if (rowCount == 0) {
				throw new KeyNotFoundException("Bean with primary key: '" +
					pk +
					"' not found in home: '" +
					getEJBHome() +
					"'");
			}
		} finally {
			releaseResources(c, ps, null);
		}
	}

	/**
	 * Context form of remove, which deletes by the context's primary key.
	 */
	public void
	remove(EJBContext ctx) throws Exception {
		remove((Object)ctx.getPrimaryKey());
	}

	/**
	 * Builds a list of EJB objects from a result set in the findAll column order; a null result
	 * set yields an empty list.
	 */
	public Collection
	resultSetToCollection(ResultSet rs) throws Exception {
		Thread currThread = Thread.currentThread();

		ArrayList result = new ArrayList();

		if (rs == null) {
			return result;
		}

		try {
			while (rs.next()) {
				// A new key is built for each row from column 1 alone, and it selects which
				// context the row maps to.
				BaseOSPK pk = new BaseOSPK();

				pk.name = rs.getString(1);
				if (rs.wasNull()) {
					pk.name = null;
				}
				BaseEJBContext ctx = null;
				try {
					ctx = (BaseEJBContext)getEJBContext(pk, currThread);
					// Only a cached context flagged for refresh has its bean refilled from columns
					// 2 to 22; for any other context those columns are skipped and the bean keeps
					// its state.
					if (ctx.isCached() && ctx.getNeedsRefresh()) {
						BaseOSBean b = (BaseOSBean)ctx.getBean();

						b.name = pk.name;
						b.description = rs.getString(2);
						if (rs.wasNull()) {
							b.description = null;
						}
						b.nicBaseName = rs.getString(3);
						if (rs.wasNull()) {
							b.nicBaseName = null;
						}
						b.saveScript = rs.getString(4);
						if (rs.wasNull()) {
							b.saveScript = null;
						}
						b.modifyUserStorageScript = rs.getString(5);
						if (rs.wasNull()) {
							b.modifyUserStorageScript = null;
						}
						b.userStorageExportType = rs.getString(6);
						if (rs.wasNull()) {
							b.userStorageExportType = null;
						}
						b.modifyOsHooksScript = rs.getString(7);
						if (rs.wasNull()) {
							b.modifyOsHooksScript = null;
						}
						b.restartRemoteAccessScript = rs.getString(8);
						if (rs.wasNull()) {
							b.restartRemoteAccessScript = null;
						}
						b.isStm = rs.getBoolean(9);
						b.constraints = rs.getString(10);
						if (rs.wasNull()) {
							b.constraints = null;
						}
						b.constrScore = rs.getLong(11);
						b.flags = rs.getLong(12);
						b.osFamily = rs.getString(13);
						if (rs.wasNull()) {
							b.osFamily = null;
						}
						b.osVendor = rs.getString(14);
						if (rs.wasNull()) {
							b.osVendor = null;
						}
						b.osMajorVer = rs.getInt(15);
						b.osMinorVer = rs.getInt(16);
						b.osVerType = rs.getString(17);
						if (rs.wasNull()) {
							b.osVerType = null;
						}
						b.osVerSubType = rs.getString(18);
						if (rs.wasNull()) {
							b.osVerSubType = null;
						}
						b.krnMajorVer = rs.getInt(19);
						b.krnMinorVer = rs.getInt(20);
						b.krnMicroVer = rs.getString(21);
						if (rs.wasNull()) {
							b.krnMicroVer = null;
						}
						b.version = rs.getInt(22);

						((EntityBean)ctx.getBean()).ejbLoad();
						ctx.setNeedsRefresh(FLAG_FALSE);
					}
					result.add(ctx.getEJBObject());
				} finally {
					// Each row's context is released before the next row is read, so at most one
					// context per call is held at a time.
					if (ctx != null) {
						releaseEJBContext(ctx, currThread);
					}
				}
			}
		} catch (SQLException e) {
			// Only SQLException is wrapped as a FinderException; other exceptions from context
			// handling propagate unchanged.
			throw new FinderException("Exception while using result set: '" +
				rs +
				"'" +
				PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace(e));
		}

		return result;
	}

	/**
	 * Same row-to-object conversion as resultSetToCollection but gathers into an
	 * EJBObjectCollection returned as an Enumeration; it has no null check, so rs must be
	 * non-null.
	 */
	public Enumeration
	resultSetToEnum(ResultSet rs) throws Exception {
		Thread currThread = Thread.currentThread();

		EJBObjectCollection result = new EJBObjectCollection();

		try {
			while (rs.next()) {
				BaseOSPK pk = new BaseOSPK();

				pk.name = rs.getString(1);
				if (rs.wasNull()) {
					pk.name = null;
				}
				BaseEJBContext ctx = null;
				try {
					ctx = (BaseEJBContext)getEJBContext(pk, currThread);
					if (ctx.isCached() && ctx.getNeedsRefresh()) {
						BaseOSBean b = (BaseOSBean)ctx.getBean();

						b.name = pk.name;
						b.description = rs.getString(2);
						if (rs.wasNull()) {
							b.description = null;
						}
						b.nicBaseName = rs.getString(3);
						if (rs.wasNull()) {
							b.nicBaseName = null;
						}
						b.saveScript = rs.getString(4);
						if (rs.wasNull()) {
							b.saveScript = null;
						}
						b.modifyUserStorageScript = rs.getString(5);
						if (rs.wasNull()) {
							b.modifyUserStorageScript = null;
						}
						b.userStorageExportType = rs.getString(6);
						if (rs.wasNull()) {
							b.userStorageExportType = null;
						}
						b.modifyOsHooksScript = rs.getString(7);
						if (rs.wasNull()) {
							b.modifyOsHooksScript = null;
						}
						b.restartRemoteAccessScript = rs.getString(8);
						if (rs.wasNull()) {
							b.restartRemoteAccessScript = null;
						}
						b.isStm = rs.getBoolean(9);
						b.constraints = rs.getString(10);
						if (rs.wasNull()) {
							b.constraints = null;
						}
						b.constrScore = rs.getLong(11);
						b.flags = rs.getLong(12);
						b.osFamily = rs.getString(13);
						if (rs.wasNull()) {
							b.osFamily = null;
						}
						b.osVendor = rs.getString(14);
						if (rs.wasNull()) {
							b.osVendor = null;
						}
						b.osMajorVer = rs.getInt(15);
						b.osMinorVer = rs.getInt(16);
						b.osVerType = rs.getString(17);
						if (rs.wasNull()) {
							b.osVerType = null;
						}
						b.osVerSubType = rs.getString(18);
						if (rs.wasNull()) {
							b.osVerSubType = null;
						}
						b.krnMajorVer = rs.getInt(19);
						b.krnMinorVer = rs.getInt(20);
						b.krnMicroVer = rs.getString(21);
						if (rs.wasNull()) {
							b.krnMicroVer = null;
						}
						b.version = rs.getInt(22);

						((EntityBean)ctx.getBean()).ejbLoad();
						ctx.setNeedsRefresh(FLAG_FALSE);
					}
					result.addElement(ctx.getEJBObject());
				} finally {
					if (ctx != null){
						releaseEJBContext(ctx, currThread);
					}
				}
			}
		} catch (SQLException e) {
			throw new FinderException("Exception while using result set: '" +
				rs +
				"'" +
				PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace(e));
		}

		return result;
	}

	/**
	 * Runs the base setup and then fills the base class's field-to-SQL-type map; the CMR field and
	 * foreign-key arguments are accepted but not read here.
	 */
	public void
	setup(Class beanClass, Field[] cmrFields, Hashtable fkInfo) throws Exception {
		super.baseSetup();

		super.populateFieldSQLTypeMap();
	}

	/**
	 * Order matters: the base class first receives the home and descriptor with the flag set to
	 * false, and only then does the local setup run baseSetup and the type map.
	 */
	public void
	setup(EJBHome home, Class beanClass, BeanDescriptor descriptor, Hashtable fkInfo) throws Exception {
		super.setup(home, descriptor, FLAG_FALSE);
		setup(beanClass, null, fkInfo);
	}

	/**
	 * Writes the context's bean to its row via update and returns the same context.
	 */
	public EJBContext
	store(EJBContext ctx) throws Exception {
		update(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Rewrites all non-key columns of the row matching the key; the bean fields take parameters 1
	 * to 21 and the key is bound last, as parameter 22.
	 */
	public void
	update(Object primaryKey, Object bean) throws Exception {
		Connection c = null;
		PreparedStatement ps = null;

		try {
			BaseOSPK pk = (BaseOSPK)primaryKey;
			BaseOSBean b = (BaseOSBean)bean;

			c = getConnection();

			ps = c.prepareStatement("update baseoses set description = ?, nicbasename = ?, savescript = ?, modstrgscript = ?, strgexptype = ?, modosscript = ?, restartvncscript = ?, isstm = ?, constraints = ?, constrscore = ?, flags = ?, osfamily = ?, osvendor = ?, osmajorver = ?, osminorver = ?, osvertype = ?, osversubtype = ?, krnmajorver = ?, krnminorver = ?, krnmicrover = ?, version = ? where name = ?");

			if (!setFieldNull(b.description, "description", 1, ps)) {
				ps.setString(1, b.description);
			}
			if (!setFieldNull(b.nicBaseName, "nicBaseName", 2, ps)) {
				ps.setString(2, b.nicBaseName);
			}
			if (!setFieldNull(b.saveScript, "saveScript", 3, ps)) {
				ps.setString(3, b.saveScript);
			}
			if (!setFieldNull(b.modifyUserStorageScript, "modifyUserStorageScript", 4, ps)) {
				ps.setString(4, b.modifyUserStorageScript);
			}
			if (!setFieldNull(b.userStorageExportType, "userStorageExportType", 5, ps)) {
				ps.setString(5, b.userStorageExportType);
			}
			if (!setFieldNull(b.modifyOsHooksScript, "modifyOsHooksScript", 6, ps)) {
				ps.setString(6, b.modifyOsHooksScript);
			}
			if (!setFieldNull(b.restartRemoteAccessScript, "restartRemoteAccessScript", 7, ps)) {
				ps.setString(7, b.restartRemoteAccessScript);
			}
			ps.setBoolean(8, b.isStm);
			if (!setFieldNull(b.constraints, "constraints", 9, ps)) {
				ps.setString(9, b.constraints);
			}
			ps.setLong(10, b.constrScore);
			ps.setLong(11, b.flags);
			if (!setFieldNull(b.osFamily, "osFamily", 12, ps)) {
				ps.setString(12, b.osFamily);
			}
			if (!setFieldNull(b.osVendor, "osVendor", 13, ps)) {
				ps.setString(13, b.osVendor);
			}
			ps.setInt(14, b.osMajorVer);
			ps.setInt(15, b.osMinorVer);
			if (!setFieldNull(b.osVerType, "osVerType", 16, ps)) {
				ps.setString(16, b.osVerType);
			}
			if (!setFieldNull(b.osVerSubType, "osVerSubType", 17, ps)) {
				ps.setString(17, b.osVerSubType);
			}
			ps.setInt(18, b.krnMajorVer);
			ps.setInt(19, b.krnMinorVer);
			if (!setFieldNull(b.krnMicroVer, "krnMicroVer", 20, ps)) {
				ps.setString(20, b.krnMicroVer);
			}
			ps.setInt(21, b.version);
			// The key binds to the where clause, so a bean whose key name has no row updates
			// nothing and ends in KeyNotFoundException.
			if (!setFieldNull(pk.name, "name", 22, ps)) {
				ps.setString(22, pk.name);
			}

			int rowCount = ps.executeUpdate();
			if (rowCount == 0) {
				throw new KeyNotFoundException("Bean with primary key: '" +
					pk +
					"' not found in home: '" +
					getEJBHome() +
					"'");
			}
		} finally {
			// Cleanup closes the statement and then releases the connection, swallowing any
			// exception from either step so that it cannot hide the outcome of the update.
			try {
				if (ps != null) {
					ps.close();
				}
				releaseConnection(c);
			} catch (Exception ignore_e) { /* ignore */ }
		}
	}

}
