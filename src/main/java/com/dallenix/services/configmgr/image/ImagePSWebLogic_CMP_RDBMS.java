/*
 * Stores image entity beans as rows of the images table over JDBC, as a WebLogic CMP persistence
 * store. Create, refresh, update, remove and exists each run one prepared statement keyed on the
 * three-part primary key (account name, lab name, id). The finders select full rows and turn each
 * row into an EJB object. Insert, update and the full selects share one fixed order of 25 columns,
 * and reads copy values back by position, so the SQL text, parameter indexes and column indexes
 * must change together. Finder results and findByPrimaryKey go through the container's per-thread
 * context cache, loading bean state and calling ejbLoad only for contexts that are new or flagged
 * for refresh.
 */
package com.dallenix.services.configmgr.image;

import com.dallenix.zcil.elements.ImagePK;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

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
 * Relies on PSRdbms_Base for connections (getConnection, releaseResources, releaseConnection),
 * null binding (setFieldNull) and the context cache (getEJBContext, getFinderContext,
 * releaseEJBContext); this class supplies the SQL and the field-by-field copying for ImageBean and
 * ImagePK.
 */
public class ImagePSWebLogic_CMP_RDBMS extends weblogic.cmp.rdbms.PSRdbms_Base implements com.dallenix.services.configmgr.image.ImagePS { 

	//
	//  Contains the names of all fields for this bean including the primary key, if it is
	//  composite
	//
	String[] __WL_FIELD_NAMES = { 
		"accountName", "labName", "id", "imageName", "type", "arch", "baseOSName", "isGateway", "isLoadable", "scope", "licenses", "creatorAccountName", "creatorLogin", "creationTime", "manufacturer", "model", "modelNumber", "comment", "useCount", "constraints", "flags", "externalID", "rebootCodeName", "rebootCodeArgs", "version" 
	};



	private static final boolean TRUE_FLAG	= true;
	private static final boolean FALSE_FLAG	= false;

	public void close() throws Exception
	{
	}

	/**
	 * Inserts one row built from the key (columns 1 to 3) and the bean (columns 4 to 25); an SQL
	 * failure is turned into DuplicateKeyException only when a row with that key can then be read
	 * back.
	 */
	public void create(Object key, Object b) throws Exception {
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			ImagePK primaryKey = ((com.dallenix.zcil.elements.ImagePK)key);
			ImageBean bean = ((com.dallenix.services.configmgr.image.ImageBean)b);
			con = getConnection();
			// Parameter positions 1 to 25 are fixed by this column list; adding or moving a column
			// means renumbering every bind below and the matching reads in refresh and the
			// result-set converters.
			stmt = con.prepareStatement("insert into images (accountname, labname, id, imagename, type, arch, baseosname, isgateway, isloadable, scope, licenses, creatoraccount, creatorlogin, creationtime, manufacturer, model, modelnum, commentx, usecount, constraints, flags, externalid, rebootcodename, rebootcodeargs, version) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			// Only when setFieldNull returns false is the value bound here with setString, so each
			// nullable string field needs both calls with the same index.
			if (!setFieldNull(primaryKey.accountName, "accountName", 1, stmt))
				stmt.setString(1, primaryKey.accountName);

			if (!setFieldNull(primaryKey.labName, "labName", 2, stmt))
				stmt.setString(2, primaryKey.labName);

			// Primitive fields (long, int, boolean) cannot be null, so they are bound directly
			// without the setFieldNull check.
			stmt.setLong(3, primaryKey.id);
			if (!setFieldNull(bean.imageName, "imageName", 4, stmt))
				stmt.setString(4, bean.imageName);

			stmt.setInt(5, bean.type);
			if (!setFieldNull(bean.arch, "arch", 6, stmt))
				stmt.setString(6, bean.arch);

			if (!setFieldNull(bean.baseOSName, "baseOSName", 7, stmt))
				stmt.setString(7, bean.baseOSName);

			stmt.setBoolean(8, bean.isGateway);
			stmt.setBoolean(9, bean.isLoadable);
			stmt.setInt(10, bean.scope);
			if (!setFieldNull(bean.licenses, "licenses", 11, stmt))
				stmt.setString(11, bean.licenses);

			if (!setFieldNull(bean.creatorAccountName, "creatorAccountName", 12, stmt))
				stmt.setString(12, bean.creatorAccountName);

			if (!setFieldNull(bean.creatorLogin, "creatorLogin", 13, stmt))
				stmt.setString(13, bean.creatorLogin);

			stmt.setLong(14, bean.creationTime);
			if (!setFieldNull(bean.manufacturer, "manufacturer", 15, stmt))
				stmt.setString(15, bean.manufacturer);

			if (!setFieldNull(bean.model, "model", 16, stmt))
				stmt.setString(16, bean.model);

			stmt.setLong(17, bean.modelNumber);
			if (!setFieldNull(bean.comment, "comment", 18, stmt))
				stmt.setString(18, bean.comment);

			stmt.setInt(19, bean.useCount);
			if (!setFieldNull(bean.constraints, "constraints", 20, stmt))
				stmt.setString(20, bean.constraints);

			stmt.setLong(21, bean.flags);
			stmt.setLong(22, bean.externalID);
			if (!setFieldNull(bean.rebootCodeName, "rebootCodeName", 23, stmt))
				stmt.setString(23, bean.rebootCodeName);

			if (!setFieldNull(bean.rebootCodeArgs, "rebootCodeArgs", 24, stmt))
				stmt.setString(24, bean.rebootCodeArgs);

			stmt.setInt(25, bean.version);
			// An insert must touch exactly one row; this plain Exception is not an SQLException,
			// so it passes straight out and skips the duplicate-key check below.
			if (stmt.executeUpdate() != 1)
				throw new Exception("Bean with primary key: '" + primaryKey + "' not found in home: '" + getEJBHome() + "' and therefore wasn't updated");

		} catch (SQLException se) {
			// On an SQL error the key is probed with refresh: if the row reads back, the key
			// already exists and DuplicateKeyException is thrown; if refresh fails for any reason,
			// the original SQLException is rethrown. A successful probe also overwrites the bean's
			// fields with the stored row.
			ImagePK primaryKey = ((com.dallenix.zcil.elements.ImagePK)key);
			try {
				refresh(key, b);
			} catch (KeyNotFoundException ke) {
				throw se;
			} catch (Exception e) {
				throw se;
			}
			throw new DuplicateKeyException("Bean with primary key: '" + primaryKey + "' already exists in home '" + getEJBHome() + "'");
		} finally {
			// Runs on every path, including the DuplicateKeyException path, so the connection and
			// statement are always handed back.
			releaseResources(con, stmt, null);
		}
	}

	/**
	 * Container entry point that unpacks the context's key and bean and returns the same context.
	 */
	public EJBContext create(EJBContext ctx) throws Exception {
		create(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Reads only the three key columns and answers whether at least one row matches; a missing row
	 * gives false rather than an exception.
	 */
	public boolean exists(Object key) throws Exception {
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			ImagePK primaryKey = ((com.dallenix.zcil.elements.ImagePK)key);
			con = getConnection();
			stmt = con.prepareStatement("select accountName, labName, id from images where accountname = ? AND labname = ? AND id = ?");
			if (!setFieldNull(primaryKey.accountName, "accountName", 1, stmt))
				stmt.setString(1, primaryKey.accountName);

			if (!setFieldNull(primaryKey.labName, "labName", 2, stmt))
				stmt.setString(2, primaryKey.labName);

			stmt.setLong(3, primaryKey.id);
			rs = stmt.executeQuery();
			return rs.next();
		}
		finally {
			releaseResources(con, stmt, rs);
		}
	}

	/**
	 * Returns images visible from a login account and lab: rows with scope 4 for everyone, rows
	 * with scope 3 for the same account, and other rows only when both account and lab match.
	 */
	public java.util.Enumeration findAccessible(java.lang.String loginAccountName, java.lang.String loginLabName) throws javax.ejb.FinderException, java.rmi.RemoteException

	{
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		String selectStmt = null;
		try {
			con = getConnection();
			// Trace with account "a" and lab "l": a row (a, x, scope 3) matches through the scope
			// 3 branch, a row (a, x, scope 1) does not, a row (b, l, scope 4) matches, and a row
			// (a, l, scope 1) matches on both names.
			selectStmt = "SELECT accountname, labname, id, imagename, type, arch, baseosname, isgateway, isloadable, scope, licenses, creatoraccount, creatorlogin, creationtime, manufacturer, model, modelnum, commentx, usecount, constraints, flags, externalid, rebootcodename, rebootcodeargs, version FROM images  WHERE ((scope = 4) OR ((accountname = ?) AND ((scope = 3) OR (labname = ?))))";

		} catch (Exception e) {
			// Connection failure is reported as FinderException after releasing whatever was
			// obtained; stmt and rs are still null at this point.
			releaseResources(con, stmt, rs);
			throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
		}
		try {
			stmt = con.prepareStatement(selectStmt);
			// A null argument is bound as SQL NULL with JDBC type code 12 (java.sql.Types.VARCHAR)
			// instead of calling setString with null.
			if (loginAccountName == null) {
				stmt.setNull(1, 12);
			} else {
				stmt.setString(1, loginAccountName);
			}
			if (loginLabName == null) {
				stmt.setNull(2, 12);
			} else {
				stmt.setString(2, loginLabName);
			}
			rs = stmt.executeQuery();

		} catch (SQLException se) {
			// Preparation or execution failure releases the connection here, because the later
			// finally block is not reached from this try.
			releaseResources(con, stmt, rs);
			throw new FinderException("Exception preparing or executing statement: '" + selectStmt + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(se));
		}
		try {
			// resultSetToEnum reads every row before returning, so the finally block can close the
			// result set and connection without invalidating the returned enumeration.
			return resultSetToEnum(rs);
		} catch (RemoteException re) {
			// RemoteException and FinderException pass through unchanged; any other failure during
			// conversion is wrapped in FinderException with its stack trace.
			throw re;
		} catch (FinderException fe) {
			throw fe;
		} catch (Exception e) {
			throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(e));
		} finally {
			releaseResources(con, stmt, rs);
		}
	}

	/**
	 * Selects every row; the always-true condition 0 = 0 keeps the statement in the same
	 * WHERE-clause shape as the other finders.
	 */
	public java.util.Enumeration findAll() throws javax.ejb.FinderException, java.rmi.RemoteException

	{
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		String selectStmt = null;
		try {
			con = getConnection();
			selectStmt = "SELECT accountname, labname, id, imagename, type, arch, baseosname, isgateway, isloadable, scope, licenses, creatoraccount, creatorlogin, creationtime, manufacturer, model, modelnum, commentx, usecount, constraints, flags, externalid, rebootcodename, rebootcodeargs, version FROM images  WHERE (0 = 0)";

		} catch (Exception e) {
			releaseResources(con, stmt, rs);
			throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
		}
		try {
			stmt = con.prepareStatement(selectStmt);
			rs = stmt.executeQuery();

		} catch (SQLException se) {
			releaseResources(con, stmt, rs);
			throw new FinderException("Exception preparing or executing statement: '" + selectStmt + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(se));
		}
		try {
			return resultSetToEnum(rs);
		} catch (RemoteException re) {
			throw re;
		} catch (FinderException fe) {
			throw fe;
		} catch (Exception e) {
			throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(e));
		} finally {
			releaseResources(con, stmt, rs);
		}
	}

	/**
	 * Returns all images whose accountname equals the argument, converted through resultSetToEnum
	 * like the other finders.
	 */
	public java.util.Enumeration findByAccountName(java.lang.String accountName) throws javax.ejb.FinderException, java.rmi.RemoteException

	{
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		String selectStmt = null;
		try {
			con = getConnection();
			selectStmt = "SELECT accountname, labname, id, imagename, type, arch, baseosname, isgateway, isloadable, scope, licenses, creatoraccount, creatorlogin, creationtime, manufacturer, model, modelnum, commentx, usecount, constraints, flags, externalid, rebootcodename, rebootcodeargs, version FROM images  WHERE (accountname = ?)";

		} catch (Exception e) {
			releaseResources(con, stmt, rs);
			throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
		}
		try {
			stmt = con.prepareStatement(selectStmt);
			if (accountName == null) {
				stmt.setNull(1, 12);
			} else {
				stmt.setString(1, accountName);
			}
			rs = stmt.executeQuery();

		} catch (SQLException se) {
			releaseResources(con, stmt, rs);
			throw new FinderException("Exception preparing or executing statement: '" + selectStmt + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(se));
		}
		try {
			return resultSetToEnum(rs);
		} catch (RemoteException re) {
			throw re;
		} catch (FinderException fe) {
			throw fe;
		} catch (Exception e) {
			throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(e));
		} finally {
			releaseResources(con, stmt, rs);
		}
	}

	/**
	 * Returns all images whose imagename equals the argument; several rows may share a name, so
	 * the result is an enumeration.
	 */
	public java.util.Enumeration findByImageName(java.lang.String newImageName) throws javax.ejb.FinderException, java.rmi.RemoteException

	{
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		String selectStmt = null;
		try {
			con = getConnection();
			selectStmt = "SELECT accountname, labname, id, imagename, type, arch, baseosname, isgateway, isloadable, scope, licenses, creatoraccount, creatorlogin, creationtime, manufacturer, model, modelnum, commentx, usecount, constraints, flags, externalid, rebootcodename, rebootcodeargs, version FROM images  WHERE (imagename = ?)";

		} catch (Exception e) {
			releaseResources(con, stmt, rs);
			throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
		}
		try {
			stmt = con.prepareStatement(selectStmt);
			if (newImageName == null) {
				stmt.setNull(1, 12);
			} else {
				stmt.setString(1, newImageName);
			}
			rs = stmt.executeQuery();

		} catch (SQLException se) {
			releaseResources(con, stmt, rs);
			throw new FinderException("Exception preparing or executing statement: '" + selectStmt + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(se));
		}
		try {
			return resultSetToEnum(rs);
		} catch (RemoteException re) {
			throw re;
		} catch (FinderException fe) {
			throw fe;
		} catch (Exception e) {
			throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(e));
		} finally {
			releaseResources(con, stmt, rs);
		}
	}

	/**
	 * Returns all images belonging to one lab, matching both accountname and labname.
	 */
	public java.util.Enumeration findByLabName(java.lang.String labAccountName1, java.lang.String labName1) throws javax.ejb.FinderException, java.rmi.RemoteException

	{
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		String selectStmt = null;
		try {
			con = getConnection();
			selectStmt = "SELECT accountname, labname, id, imagename, type, arch, baseosname, isgateway, isloadable, scope, licenses, creatoraccount, creatorlogin, creationtime, manufacturer, model, modelnum, commentx, usecount, constraints, flags, externalid, rebootcodename, rebootcodeargs, version FROM images  WHERE ((accountname = ?) AND (labname = ?))";

		} catch (Exception e) {
			releaseResources(con, stmt, rs);
			throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
		}
		try {
			stmt = con.prepareStatement(selectStmt);
			if (labAccountName1 == null) {
				stmt.setNull(1, 12);
			} else {
				stmt.setString(1, labAccountName1);
			}
			if (labName1 == null) {
				stmt.setNull(2, 12);
			} else {
				stmt.setString(2, labName1);
			}
			rs = stmt.executeQuery();

		} catch (SQLException se) {
			releaseResources(con, stmt, rs);
			throw new FinderException("Exception preparing or executing statement: '" + selectStmt + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(se));
		}
		try {
			return resultSetToEnum(rs);
		} catch (RemoteException re) {
			throw re;
		} catch (FinderException fe) {
			throw fe;
		} catch (Exception e) {
			throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(e));
		} finally {
			releaseResources(con, stmt, rs);
		}
	}

	/**
	 * Returns the EJB object for one key, reusing a cached context for this thread when there is
	 * one and otherwise loading the row from the database.
	 */
	public com.dallenix.services.configmgr.image.Image findByPrimaryKey(com.dallenix.zcil.elements.ImagePK key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		BaseEJBContext result = null;
		((EJBHomeImpl) getEJBHome()).checkIfActive();
		// Thrown outside the try block, so callers see a plain FinderException here rather than
		// the ObjectNotFoundException used for the other failures.
		if (key == null)
		{
			throw new FinderException("Primary key cannot be null");
		}
		Thread current = Thread.currentThread();
		try
		{
			// A non-null result means a context for this key already exists for this thread and no
			// database read is needed.
			result = getFinderContext(key, current);
			if (result == null)
			{
				// A new context is filled from the row by loadByPrimaryKey, then ejbLoad is run
				// and the refresh flag is cleared so later result-set conversions skip reloading
				// it.
				result = createNewCtx(key);
				loadByPrimaryKey(result);
				((EntityBean) result.getBean()).ejbLoad();
				result.setNeedsRefresh(false);
				// The cache may return a different context than the one offered, such as one
				// inserted meanwhile, so the returned context replaces the local one and is the
				// one released in finally.
				BaseEJBContext tmpResult = attemptFinderCtxCacheInsertion(
					result,
					current,
					key);
				result = tmpResult;
			}

			return (com.dallenix.services.configmgr.image.Image)result.getEJBObject();
		}
		catch (FinderException e)
		{
        
			// Every failure in the lookup, including the KeyNotFoundException that
			// refreshByPrimaryKey throws for a missing row, reaches the caller as
			// ObjectNotFoundException.
			throw new ObjectNotFoundException("Could not find EJB with primary key " + key);
        
		}
		catch (KeyNotFoundException x)
		{
        
			throw new ObjectNotFoundException("Could not find EJB with primary key " + key);
        
		}
		catch (Exception e)
		{
        
			throw new ObjectNotFoundException("Exception raised while finding bean with primary key: '" + key + "' in home: '" + getEJBHome() + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
		}
		finally
		{
			// Releases the context obtained or created above for this thread; nothing is released
			// when no context was obtained.
			if (result != null)
			{
				releaseEJBContext(result, current);
			}
		}
	}

	/**
	 * Untyped entry point that casts the key to ImagePK; a key of another type fails with
	 * ClassCastException before the lookup.
	 */
	public EJBObject findByPrimaryKey(Object key) throws FinderException, RemoteException {
		Image obts = findByPrimaryKey((com.dallenix.zcil.elements.ImagePK)key);
		return (EJBObject)obts;
	}

	/**
	 * Reloads the context's bean from its row through refresh and returns the same context.
	 */
	public EJBContext load(EJBContext ctx) throws Exception {
		refresh(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Reloads the context's bean through refreshByPrimaryKey; findByPrimaryKey uses this path for
	 * new contexts.
	 */
	public EJBContext loadByPrimaryKey(EJBContext ctx) throws Exception {
		refreshByPrimaryKey(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Copies all 25 columns of the keyed row into the bean, throwing KeyNotFoundException when no
	 * row matches; create relies on this exception to decide between a duplicate key and an
	 * ordinary SQL error.
	 */
	public void refresh(Object key, Object b) throws Exception {
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			ImagePK primaryKey = ((com.dallenix.zcil.elements.ImagePK)key);
			ImageBean bean = ((com.dallenix.services.configmgr.image.ImageBean)b);
			con = getConnection();
			stmt = con.prepareStatement("select accountname, labname, id, imagename, type, arch, baseosname, isgateway, isloadable, scope, licenses, creatoraccount, creatorlogin, creationtime, manufacturer, model, modelnum, commentx, usecount, constraints, flags, externalid, rebootcodename, rebootcodeargs, version from  images where accountname = ? AND labname = ? AND id = ?");
			if (!setFieldNull(primaryKey.accountName, "accountName", 1, stmt))
				stmt.setString(1, primaryKey.accountName);

			if (!setFieldNull(primaryKey.labName, "labName", 2, stmt))
				stmt.setString(2, primaryKey.labName);

			stmt.setLong(3, primaryKey.id);
			rs = stmt.executeQuery();
			// Only the first matching row is read; the key columns are expected to identify one
			// row.
			if (!rs.next())
				throw new KeyNotFoundException("Bean with primary key: '" + primaryKey + "' not found in home: '" + getEJBHome() + "'");

			bean.accountName = rs.getString(1);
			if (rs.wasNull())
				bean.accountName = null;

			bean.labName = rs.getString(2);
			if (rs.wasNull())
				bean.labName = null;

			// For primitive fields JDBC returns 0 or false when the column is SQL NULL, so a NULL
			// id, type, count or flag is loaded as zero or false rather than failing.
			bean.id = rs.getLong(3);
			bean.imageName = rs.getString(4);
			if (rs.wasNull())
				bean.imageName = null;

			bean.type = rs.getInt(5);
			bean.arch = rs.getString(6);
			if (rs.wasNull())
				bean.arch = null;

			bean.baseOSName = rs.getString(7);
			if (rs.wasNull())
				bean.baseOSName = null;

			bean.isGateway = rs.getBoolean(8);
			bean.isLoadable = rs.getBoolean(9);
			bean.scope = rs.getInt(10);
			bean.licenses = rs.getString(11);
			if (rs.wasNull())
				bean.licenses = null;

			bean.creatorAccountName = rs.getString(12);
			if (rs.wasNull())
				bean.creatorAccountName = null;

			bean.creatorLogin = rs.getString(13);
			if (rs.wasNull())
				bean.creatorLogin = null;

			bean.creationTime = rs.getLong(14);
			bean.manufacturer = rs.getString(15);
			if (rs.wasNull())
				bean.manufacturer = null;

			bean.model = rs.getString(16);
			if (rs.wasNull())
				bean.model = null;

			bean.modelNumber = rs.getLong(17);
			bean.comment = rs.getString(18);
			if (rs.wasNull())
				bean.comment = null;

			bean.useCount = rs.getInt(19);
			bean.constraints = rs.getString(20);
			if (rs.wasNull())
				bean.constraints = null;

			bean.flags = rs.getLong(21);
			bean.externalID = rs.getLong(22);
			bean.rebootCodeName = rs.getString(23);
			if (rs.wasNull())
				bean.rebootCodeName = null;

			bean.rebootCodeArgs = rs.getString(24);
			if (rs.wasNull())
				bean.rebootCodeArgs = null;

			bean.version = rs.getInt(25);
		} finally {
			releaseResources(con, stmt, rs);
		}
	}

	/**
	 * Same query and column copying as refresh, filling every bean field from the keyed row or
	 * throwing KeyNotFoundException when none matches.
	 */
	public void refreshByPrimaryKey(Object key, Object b) throws Exception {
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			ImagePK primaryKey = ((com.dallenix.zcil.elements.ImagePK)key);
			ImageBean bean = ((com.dallenix.services.configmgr.image.ImageBean)b);
			con = getConnection();
			stmt = con.prepareStatement("select accountname, labname, id, imagename, type, arch, baseosname, isgateway, isloadable, scope, licenses, creatoraccount, creatorlogin, creationtime, manufacturer, model, modelnum, commentx, usecount, constraints, flags, externalid, rebootcodename, rebootcodeargs, version from  images where accountname = ? AND labname = ? AND id = ? ");
			if (!setFieldNull(primaryKey.accountName, "accountName", 1, stmt))
				stmt.setString(1, primaryKey.accountName);

			if (!setFieldNull(primaryKey.labName, "labName", 2, stmt))
				stmt.setString(2, primaryKey.labName);

			stmt.setLong(3, primaryKey.id);
			rs = stmt.executeQuery();
			if (!rs.next())
				throw new KeyNotFoundException("Bean with primary key: '" + primaryKey + "' not found in home: '" + getEJBHome() + "'");

			bean.accountName = rs.getString(1);
			if (rs.wasNull())
				bean.accountName = null;

			bean.labName = rs.getString(2);
			if (rs.wasNull())
				bean.labName = null;

			bean.id = rs.getLong(3);
			bean.imageName = rs.getString(4);
			if (rs.wasNull())
				bean.imageName = null;

			bean.type = rs.getInt(5);
			bean.arch = rs.getString(6);
			if (rs.wasNull())
				bean.arch = null;

			bean.baseOSName = rs.getString(7);
			if (rs.wasNull())
				bean.baseOSName = null;

			bean.isGateway = rs.getBoolean(8);
			bean.isLoadable = rs.getBoolean(9);
			bean.scope = rs.getInt(10);
			bean.licenses = rs.getString(11);
			if (rs.wasNull())
				bean.licenses = null;

			bean.creatorAccountName = rs.getString(12);
			if (rs.wasNull())
				bean.creatorAccountName = null;

			bean.creatorLogin = rs.getString(13);
			if (rs.wasNull())
				bean.creatorLogin = null;

			bean.creationTime = rs.getLong(14);
			bean.manufacturer = rs.getString(15);
			if (rs.wasNull())
				bean.manufacturer = null;

			bean.model = rs.getString(16);
			if (rs.wasNull())
				bean.model = null;

			bean.modelNumber = rs.getLong(17);
			bean.comment = rs.getString(18);
			if (rs.wasNull())
				bean.comment = null;

			bean.useCount = rs.getInt(19);
			bean.constraints = rs.getString(20);
			if (rs.wasNull())
				bean.constraints = null;

			bean.flags = rs.getLong(21);
			bean.externalID = rs.getLong(22);
			bean.rebootCodeName = rs.getString(23);
			if (rs.wasNull())
				bean.rebootCodeName = null;

			bean.rebootCodeArgs = rs.getString(24);
			if (rs.wasNull())
				bean.rebootCodeArgs = null;

			bean.version = rs.getInt(25);
		} finally {
			releaseResources(con, stmt, rs);
		}
	}

	/**
	 * Deletes the row with the given key; deleting nothing is reported as KeyNotFoundException.
	 */
	public void remove(Object key) throws Exception {
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			ImagePK primaryKey = ((com.dallenix.zcil.elements.ImagePK)key);
			con = getConnection();
			stmt = con.prepareStatement("delete from images where accountname = ? AND labname = ? AND id = ?");
			if (!setFieldNull(primaryKey.accountName, "accountName", 1, stmt))
				stmt.setString(1, primaryKey.accountName);

			if (!setFieldNull(primaryKey.labName, "labName", 2, stmt))
				stmt.setString(2, primaryKey.labName);

			stmt.setLong(3, primaryKey.id);
			// Any positive count is accepted; only zero affected rows counts as a missing key.
			if (stmt.executeUpdate() == 0)
				throw new KeyNotFoundException("Bean with primary key: '" + primaryKey + "' not found in home: '" + getEJBHome() + "'");

		} finally {
			releaseResources(con, stmt, null);
		}
	}

	/**
	 * Container entry point that removes by the context's primary key.
	 */
	public void remove(EJBContext ctx) throws Exception {
		Object key = ctx.getPrimaryKey();
		remove(key);
	}

	/**
	 * Turns finder rows into a list of EJB objects, giving an empty list for a null result set.
	 * Columns must arrive in the standard order: 1 to 3 form the key and 4 to 25 the remaining
	 * fields.
	 */
	public java.util.Collection resultSetToCollection(java.sql.ResultSet rs) throws Exception {
		Object acat = null;
		Thread current = Thread.currentThread();
		ArrayList c = new ArrayList();
		if (rs == null)
			return c;
		try {
			while (rs.next()) {
				// A fresh key is built from columns 1 to 3 for each row, so contexts are looked up
				// by value for every row.
				ImagePK key = new ImagePK();
				key.accountName = rs.getString(1);
				if (rs.wasNull())
					key.accountName = null;

				key.labName = rs.getString(2);
				if (rs.wasNull())
					key.labName = null;

				key.id = rs.getLong(3);
				BaseEJBContext result = null;
				try {
					// The context for this key and thread is fetched or created; only when it is
					// cached and flagged for refresh does this row's data overwrite the bean, and
					// otherwise the bean keeps its current state.
					result = getEJBContext(key, current);
					if (result.isCached() && result.getNeedsRefresh()) {
						ImageBean bean = (ImageBean)result.getBean();
						bean.accountName = key.accountName;
						bean.labName = key.labName;
						bean.id = key.id;
						bean.imageName = rs.getString(4);
						if (rs.wasNull())
							bean.imageName = null;

						bean.type = rs.getInt(5);
						bean.arch = rs.getString(6);
						if (rs.wasNull())
							bean.arch = null;

						bean.baseOSName = rs.getString(7);
						if (rs.wasNull())
							bean.baseOSName = null;

						bean.isGateway = rs.getBoolean(8);
						bean.isLoadable = rs.getBoolean(9);
						bean.scope = rs.getInt(10);
						bean.licenses = rs.getString(11);
						if (rs.wasNull())
							bean.licenses = null;

						bean.creatorAccountName = rs.getString(12);
						if (rs.wasNull())
							bean.creatorAccountName = null;

						bean.creatorLogin = rs.getString(13);
						if (rs.wasNull())
							bean.creatorLogin = null;

						bean.creationTime = rs.getLong(14);
						bean.manufacturer = rs.getString(15);
						if (rs.wasNull())
							bean.manufacturer = null;

						bean.model = rs.getString(16);
						if (rs.wasNull())
							bean.model = null;

						bean.modelNumber = rs.getLong(17);
						bean.comment = rs.getString(18);
						if (rs.wasNull())
							bean.comment = null;

						bean.useCount = rs.getInt(19);
						bean.constraints = rs.getString(20);
						if (rs.wasNull())
							bean.constraints = null;

						bean.flags = rs.getLong(21);
						bean.externalID = rs.getLong(22);
						bean.rebootCodeName = rs.getString(23);
						if (rs.wasNull())
							bean.rebootCodeName = null;

						bean.rebootCodeArgs = rs.getString(24);
						if (rs.wasNull())
							bean.rebootCodeArgs = null;

						bean.version = rs.getInt(25);
						((EntityBean) result.getBean()).ejbLoad();
						result.setNeedsRefresh(false);
					}
					// The EJB object is added whether or not the bean was refreshed, so every row
					// yields exactly one element.
					c.add(result.getEJBObject());
				} finally {
					// Each row's context is released inside the loop, even when copying a column
					// throws.
					if (result != null)
						releaseEJBContext(result, current);

				}
			}
		} catch (SQLException e) {
			// SQL errors while reading rows become FinderException; rows already processed have
			// released their contexts.
			throw new FinderException("Exception while using result set: '" + rs + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
		}
		return (Collection)c;
	}

	/**
	 * Same row-to-context conversion as resultSetToCollection, collecting into an
	 * EJBObjectCollection that is returned as the Enumeration the finders hand out.
	 */
	public java.util.Enumeration resultSetToEnum(java.sql.ResultSet rs) throws Exception {
		Object acat = null;
		Thread current = Thread.currentThread();
		EJBObjectCollection c = new EJBObjectCollection();
		try {
			while (rs.next()) {
				ImagePK key = new ImagePK();
				key.accountName = rs.getString(1);
				if (rs.wasNull())
					key.accountName = null;

				key.labName = rs.getString(2);
				if (rs.wasNull())
					key.labName = null;

				key.id = rs.getLong(3);
				BaseEJBContext result = null;
				try {
					result = getEJBContext(key, current);
					if (result.isCached() && result.getNeedsRefresh()) {
						ImageBean bean = (ImageBean)result.getBean();
						bean.accountName = key.accountName;
						bean.labName = key.labName;
						bean.id = key.id;
						bean.imageName = rs.getString(4);
						if (rs.wasNull())
							bean.imageName = null;

						bean.type = rs.getInt(5);
						bean.arch = rs.getString(6);
						if (rs.wasNull())
							bean.arch = null;

						bean.baseOSName = rs.getString(7);
						if (rs.wasNull())
							bean.baseOSName = null;

						bean.isGateway = rs.getBoolean(8);
						bean.isLoadable = rs.getBoolean(9);
						bean.scope = rs.getInt(10);
						bean.licenses = rs.getString(11);
						if (rs.wasNull())
							bean.licenses = null;

						bean.creatorAccountName = rs.getString(12);
						if (rs.wasNull())
							bean.creatorAccountName = null;

						bean.creatorLogin = rs.getString(13);
						if (rs.wasNull())
							bean.creatorLogin = null;

						bean.creationTime = rs.getLong(14);
						bean.manufacturer = rs.getString(15);
						if (rs.wasNull())
							bean.manufacturer = null;

						bean.model = rs.getString(16);
						if (rs.wasNull())
							bean.model = null;

						bean.modelNumber = rs.getLong(17);
						bean.comment = rs.getString(18);
						if (rs.wasNull())
							bean.comment = null;

						bean.useCount = rs.getInt(19);
						bean.constraints = rs.getString(20);
						if (rs.wasNull())
							bean.constraints = null;

						bean.flags = rs.getLong(21);
						bean.externalID = rs.getLong(22);
						bean.rebootCodeName = rs.getString(23);
						if (rs.wasNull())
							bean.rebootCodeName = null;

						bean.rebootCodeArgs = rs.getString(24);
						if (rs.wasNull())
							bean.rebootCodeArgs = null;

						bean.version = rs.getInt(25);
						((EntityBean) result.getBean()).ejbLoad();
						result.setNeedsRefresh(false);
					}
					c.addElement(result.getEJBObject());
				} finally {
					if (result != null)
						releaseEJBContext(result, current);

				}
			}
		} catch (SQLException e) {
			throw new FinderException("Exception while using result set: '" + rs + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
		}
		return c;
	}

	/**
	 * Runs the base setup and then builds the field-to-SQL-type map, in that order.
	 */
	public void setup(Class pk, Field cmpFields[], Hashtable finderPreparers) throws Exception {
		baseSetup();
		populateFieldSQLTypeMap();
	}

	/**
	 * Container setup: the base class is configured with the home and descriptor first, then the
	 * local setup runs.
	 */
	public void setup(EJBHome home, Class pk, BeanDescriptor desc, Hashtable finderPreparers) throws Exception {
		super.setup(home, desc, false);
		setup(pk, null, finderPreparers);
	}

	/**
	 * Writes the context's bean to its row through update and returns the same context.
	 */
	public EJBContext store(EJBContext ctx) throws Exception {
		update(ctx.getPrimaryKey(), ctx.getBean());
		return ctx;
	}

	/**
	 * Rewrites every non-key column of the keyed row from the bean; the key columns appear only in
	 * the WHERE clause, so an update never moves a row to a different key.
	 */
	public void update(Object key, Object b) throws Exception {
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			ImagePK primaryKey = ((com.dallenix.zcil.elements.ImagePK)key);
			ImageBean bean = ((com.dallenix.services.configmgr.image.ImageBean)b);
			con = getConnection();
			// Parameters 1 to 22 are the bean fields in SET order and 23 to 25 the key, a
			// different numbering from the insert statement.
			stmt = con.prepareStatement("update images set imagename = ?, type = ?, arch = ?, baseosname = ?, isgateway = ?, isloadable = ?, scope = ?, licenses = ?, creatoraccount = ?, creatorlogin = ?, creationtime = ?, manufacturer = ?, model = ?, modelnum = ?, commentx = ?, usecount = ?, constraints = ?, flags = ?, externalid = ?, rebootcodename = ?, rebootcodeargs = ?, version = ? where accountname = ? AND labname = ? AND id = ?");
			if (!setFieldNull(bean.imageName, "imageName", 1, stmt))
				stmt.setString(1, bean.imageName);

			stmt.setInt(2, bean.type);
			if (!setFieldNull(bean.arch, "arch", 3, stmt))
				stmt.setString(3, bean.arch);

			if (!setFieldNull(bean.baseOSName, "baseOSName", 4, stmt))
				stmt.setString(4, bean.baseOSName);

			stmt.setBoolean(5, bean.isGateway);
			stmt.setBoolean(6, bean.isLoadable);
			stmt.setInt(7, bean.scope);
			if (!setFieldNull(bean.licenses, "licenses", 8, stmt))
				stmt.setString(8, bean.licenses);

			if (!setFieldNull(bean.creatorAccountName, "creatorAccountName", 9, stmt))
				stmt.setString(9, bean.creatorAccountName);

			if (!setFieldNull(bean.creatorLogin, "creatorLogin", 10, stmt))
				stmt.setString(10, bean.creatorLogin);

			stmt.setLong(11, bean.creationTime);
			if (!setFieldNull(bean.manufacturer, "manufacturer", 12, stmt))
				stmt.setString(12, bean.manufacturer);

			if (!setFieldNull(bean.model, "model", 13, stmt))
				stmt.setString(13, bean.model);

			stmt.setLong(14, bean.modelNumber);
			if (!setFieldNull(bean.comment, "comment", 15, stmt))
				stmt.setString(15, bean.comment);

			stmt.setInt(16, bean.useCount);
			if (!setFieldNull(bean.constraints, "constraints", 17, stmt))
				stmt.setString(17, bean.constraints);

			stmt.setLong(18, bean.flags);
			stmt.setLong(19, bean.externalID);
			if (!setFieldNull(bean.rebootCodeName, "rebootCodeName", 20, stmt))
				stmt.setString(20, bean.rebootCodeName);

			if (!setFieldNull(bean.rebootCodeArgs, "rebootCodeArgs", 21, stmt))
				stmt.setString(21, bean.rebootCodeArgs);

			stmt.setInt(22, bean.version);
			if (!setFieldNull(primaryKey.accountName, "accountName", 23, stmt))
				stmt.setString(23, primaryKey.accountName);

			if (!setFieldNull(primaryKey.labName, "labName", 24, stmt))
				stmt.setString(24, primaryKey.labName);

			stmt.setLong(25, primaryKey.id);
			// Zero affected rows means the key has no row and is reported as KeyNotFoundException.
			if (stmt.executeUpdate() == 0)
				throw new KeyNotFoundException("Bean with primary key: '" + primaryKey + "' not found in home: '" + getEJBHome() + "'");

		} finally {
			// Cleanup closes the statement and releases the connection directly instead of calling
			// releaseResources, and any exception from that cleanup is ignored.
			try {
				if (stmt != null)
					stmt.close();

				releaseConnection(con);
			} catch (Exception e) {
			}
		}
	}
}
