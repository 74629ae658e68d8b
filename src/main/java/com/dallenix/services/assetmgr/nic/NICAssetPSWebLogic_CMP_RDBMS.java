package com.dallenix.services.assetmgr.nic;

import com.dallenix.zcil.elements.NICAssetPK;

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
 * JDBC persistence store for NICAsset beans kept in the nicassets table, keyed by the pair
 * (assetid, nicid). Every select lists the same 15 columns in the same order, and all row readers
 * below fetch by position, so a column added or moved must change every select and reader
 * together.
 */
public class NICAssetPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements NICAssetPS{

	private static final boolean FALSE_FLAG = false;
	private static final boolean TRUE_FLAG = true;

	private static final String TABLE_NAME = "nicassets";

	private static final String SQL_CREATE = "insert into " +
	TABLE_NAME + " (assetid, nicid, type, bw, duplex, isportfast, mac, port, switch, isbootable, ismanageable, usersettings, flags, description, usercomments) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private static final String SQL_EXISTS = "select assetID, nicID from " +
	TABLE_NAME + " where assetid = ? AND nicid = ?";

	/**
	 * (0 = 0) is always true, so this returns every row of the table.
	 */
	private static final String SQL_FIND_ALL = "SELECT assetid, nicid, type, bw, duplex, isportfast, mac, port, switch, isbootable, ismanageable, usersettings, flags, description, usercomments FROM " + TABLE_NAME + "  WHERE (0 = 0)";
	private static final String SQL_FIND_BY_ASSETID = "SELECT assetid, nicid, type, bw, duplex, isportfast, mac, port, switch, isbootable, ismanageable, usersettings, flags, description, usercomments FROM " + TABLE_NAME + "  WHERE (assetid = ?)";

	private static final String SQL_LOAD_BY_PRIMARY_KEY = "select assetid, nicid, type, bw, duplex, isportfast, mac, port, switch, isbootable, ismanageable, usersettings, flags, description, usercomments from  " +
	TABLE_NAME + " where assetid = ? AND nicid = ? ";

	private static final String SQL_LOAD = "select assetid, nicid, type, bw, duplex, isportfast, mac, port, switch, isbootable, ismanageable, usersettings, flags, description, usercomments from  " +
	TABLE_NAME + " where assetid = ? AND nicid = ?";

	private static final String SQL_REMOVE = "delete from " + TABLE_NAME + " where assetid = ? AND nicid = ?";

	/**
	 * Binding order differs from SQL_CREATE: the 13 non-key values come first as 1 to 13, and the
	 * key comes last as 14 and 15.
	 */
	private static final String SQL_STORE = "update " + TABLE_NAME + " set type = ?, bw = ?, duplex = ?, isportfast = ?, mac = ?, port = ?, switch = ?, isbootable = ?, ismanageable = ?, usersettings = ?, flags = ?, description = ?, usercomments = ? where assetid = ? AND nicid = ?";



	/**
	 * Same order as the selected columns; the bean field LANSwitch sits where the column switch
	 * does.
	 */
	String[] __WL_FIELD_NAMES = new String[] {"assetID", "nicID", "type", "bw", "duplex", "isPortfast", "mac", "port", "LANSwitch", "isBootable", "isManageable", "userSettings", "flags", "description", "userComments"};

	/* PSRDBMS Interface implementation */

	/**
	* Nothing to close in this implementation
	*/
	public void close() throws Exception {
	}

	/**
	* Creates a NICAsset in the database.
	* @param primaryKey primaryKey for the bean
	* @param bean the bean to be created in the database
	*/
	public void create(Object primaryKey, Object bean) throws Exception {

		Connection con = null;
		PreparedStatement ps = null;

		try {
			NICAssetPK pk = (NICAssetPK)primaryKey;
			NICAssetBean b = (NICAssetBean)bean;

			con = getConnection();
			ps = con.prepareStatement(SQL_CREATE);
			ps.setLong(1, pk.assetID);
			ps.setInt(2, pk.nicID);
			// Each String column goes through setFieldNull first. bw, duplex, flags and the three
			// booleans are primitives and are bound directly, so they are never stored as NULL.
			if (!setFieldNull(b.type, "type", 3, ps)) {
				ps.setString(3, b.type);
			}
			ps.setInt(4, b.bw);
			ps.setInt(5, b.duplex);
			ps.setBoolean(6, b.isPortfast);
			if (!setFieldNull(b.mac, "mac", 7, ps)) {
				ps.setString(7, b.mac);
			}
			if (!setFieldNull(b.port, "port", 8, ps)) {
				ps.setString(8, b.port);
			}
			if (!setFieldNull(b.LANSwitch, "LANSwitch", 9, ps)) {
				ps.setString(9, b.LANSwitch);
			}
			ps.setBoolean(10, b.isBootable);
			ps.setBoolean(11, b.isManageable);
			if (!setFieldNull(b.userSettings, "userSettings", 12, ps)) {
				ps.setString(12, b.userSettings);
			}
			ps.setLong(13, b.flags);
			if (!setFieldNull(b.description, "description", 14, ps)) {
				ps.setString(14, b.description);
			}
			if (!setFieldNull(b.userComments, "userComments", 15, ps)) {
				ps.setString(15, b.userComments);
			}

			// A successful insert must touch exactly one row; any other count is turned into an
			// exception.
			if (ps.executeUpdate() != 1) {
				throw new Exception("Bean with primary key: '" + pk +
				"' not found in home: '" + getEJBHome() + "' and therefore wasn't updated");
			}

		} catch (SQLException e) {
			NICAssetPK pk = (NICAssetPK)primaryKey;
			// Any SQLException on insert is told apart by reloading the key. If the reload fails,
			// whether the row is missing or for any other reason, the original SQLException is
			// rethrown. If it succeeds, the row already exists and a DuplicateKeyException is
			// thrown instead. The reload fills the passed bean, so after a duplicate the bean
			// holds the stored row's values, not the ones it was created with.
			try {
				refresh(primaryKey, bean);
			} catch (KeyNotFoundException e2) {
				throw e;
			} catch (Exception e3) {
				throw e;
			}
			// else bean is there so throw an exception
			throw(new DuplicateKeyException("Bean with primary key: '" + pk +
			"' already exists in home '" + getEJBHome() + "'"));
		} finally {

			// Insert has no result set, so null is passed for it.
			releaseResources(con, ps, null);
		}
	}

	/**
	* EJBContext version of create
	 * @param context EJBContext representing bean to be created
	 */
	public EJBContext create(EJBContext context) throws Exception {
		create (context.getPrimaryKey(), context.getBean());
		return context;
	}

	/**
	* Is there a bean with the given key in the database
	* @param key the primary key to be searched for
	*/
	public boolean exists(Object key) throws Exception
	{

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			NICAssetPK pk = (NICAssetPK)key;

			con = getConnection();

			ps = con.prepareStatement(SQL_EXISTS);

			ps.setLong(1, pk.assetID);
			ps.setInt(2, pk.nicID);

			rs = ps.executeQuery();

			// Only the presence of a row matters; its values are not read.
			if (rs.next()) {

				return true;
			}
			else
				return false;
		} finally {

			releaseResources(con, ps, rs);
		}

	}

	public Enumeration findAll() throws FinderException, RemoteException {

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = null;

		try {
			con = getConnection();
		} catch (Exception e) {

			// Only the connection step has run, so ps and rs are still null here.
			releaseResources(con, ps, rs);
			throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
		}

		try {
			sql = SQL_FIND_ALL;
			ps = con.prepareStatement(sql);

			rs = ps.executeQuery();

		} catch (SQLException e) {

			releaseResources(con, ps, rs);
			throw new FinderException("Exception preparing or executing statement: '" +
			sql + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
		}

		// The rows are fully turned into EJB objects before the finally block closes rs, ps and
		// con. Returning anything that still reads from rs would break. RemoteException and
		// FinderException pass through unchanged; anything else becomes a FinderException carrying
		// the stack trace.
		try {
			return resultSetToEnum( rs );
		} catch (RemoteException re) {
			throw re;
		} catch (FinderException fe) {
			throw fe;
		} catch (Exception e) {
			throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(e));
		} finally {
			releaseResources( con, ps, rs );

		}
	}

	public Enumeration findByAssetID(long assetID) throws FinderException, RemoteException {

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = null;

		try {
			con = getConnection();
		} catch (Exception e) {

			releaseResources(con, ps, rs);
			throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
		}

		try {
			sql = SQL_FIND_BY_ASSETID;
			ps = con.prepareStatement(sql);
			ps.setLong(1, assetID);

			rs = ps.executeQuery();

		} catch (SQLException e) {

			releaseResources(con, ps, rs);
			throw new FinderException("Exception preparing or executing statement: '" +
			sql + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
		}

		try {
			return resultSetToEnum( rs );
		} catch (RemoteException re) {
			throw re;
		} catch (FinderException fe) {
			throw fe;
		} catch (Exception e) {
			throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(e));
		} finally {
			releaseResources( con, ps, rs );

		}
	}

	/**
	 * findByPrimaryKey
	 * <BR>Attempts to create a bean with the primary key given then calls ejbLoad()
	 * on the bean. Uses the context cache to avoid reading the database if the bean
	 * already exists
	 * @param pk primary key of the bean to be found
	 */
	public NICAsset findByPrimaryKey(NICAssetPK pk) throws FinderException, RemoteException {

		((EJBHomeImpl)(getEJBHome())).checkIfActive();
		// Checked only after the home is confirmed active, so an inactive home fails first even
		// for a null key.
		if (pk == null)
			throw new FinderException("Primary key cannot be null");

		BaseEJBContext ctx = null;
		Thread t = Thread.currentThread();

		try {

			// If the context exists in the finderCache use that

			ctx = (BaseEJBContext)getFinderContext(pk,t);

			// Only on a cache miss is the row read. The bean is filled, ejbLoad runs, and the
			// context is marked fresh before caching. The context returned by the cache insertion
			// replaces the local one, so both the returned object and the release in finally use
			// it.
			if (ctx == null) {

			// Create a new bean
			ctx = createNewCtx(pk);

			// Initialize the bean
			loadByPrimaryKey(ctx);

			// Set up the bean again to allow use

			((EntityBean)(ctx.getBean())).ejbLoad();

			// Bean is freshly loaded, so no refresh is needed
			ctx.setNeedsRefresh(false);

			// Throw it into the finders cache
			ctx = attemptFinderCtxCacheInsertion(ctx, t, pk);

		}

		// return the EJBObject for the bean
		return (NICAsset) ctx.getEJBObject();

	} catch (FinderException fe) {
		// Every failure, including a missing row, reaches the caller as ObjectNotFoundException.
		// Only unexpected exceptions add the stack trace.
		throw new ObjectNotFoundException("Could not find EJB with primary key " + pk);
	} catch (KeyNotFoundException ke) {
		throw new ObjectNotFoundException("Could not find EJB with primary key " + pk);
	} catch (Exception e) {
		throw new ObjectNotFoundException("Exception raised while finding bean with primary key: '" +
		pk + "' in home: '" + getEJBHome() + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
	} finally {
		// Runs on every path, success included, after the EJBObject has already been taken from
		// the context.
		if (ctx != null)
			releaseEJBContext(ctx, t);
	}

}

/**
* Finds an NICAsset defined by an Object version of a NICAssetPK primary key
* @param key Object version of a NICAssetPK primary key
*/
public EJBObject findByPrimaryKey(Object key) throws FinderException, RemoteException {
	// A key that is not a NICAssetPK fails here with ClassCastException.
	return (EJBObject) findByPrimaryKey((NICAssetPK) key);
}

/**
* Utility to just load a bean.
* @param context EJBContext representing bean to be loaded
*/
public EJBContext load(EJBContext context) throws Exception {
	refresh(context.getPrimaryKey(), context.getBean());
	return context;
}

/**
* Utility to just load a bean by its primary key. Used by findByPrimaryKey
* @param context EJBContext representing bean to be loaded
*/
public EJBContext loadByPrimaryKey(EJBContext context) throws Exception {
	refreshByPrimaryKey(context.getPrimaryKey(), context.getBean());
	return context;
}

/**
* Loads a bean with the values returned from LOAD select
* @param primaryKey Object version of a NICAssetPK primary key
* @param bean  Bean to be filled with the loaded values
*/

public void refresh(Object primaryKey, Object bean) throws Exception {

	Connection con = null;
	PreparedStatement ps = null;
	ResultSet rs = null;

	try {
		NICAssetPK pk = (NICAssetPK)primaryKey;
		NICAssetBean b = (NICAssetBean)bean;

		con = getConnection();
		ps = con.prepareStatement(SQL_LOAD);
		ps.setLong(1, pk.assetID);
		ps.setInt(2, pk.nicID);

		rs = ps.executeQuery();

		// Only the first matching row is read. The bean's key fields are overwritten from the row
		// as well.
		if (rs.next()) {
			b.assetID =rs.getLong(1);
			b.nicID =rs.getInt(2);
			b.type =rs.getString(3);
			if (rs.wasNull())
				b.type = null;
			// bw, duplex and flags have no wasNull check; per JDBC, a NULL column reads as 0 here
			// and as false for the boolean columns.
			b.bw =rs.getInt(4);
			b.duplex =rs.getInt(5);
			b.isPortfast =rs.getBoolean(6);
			b.mac =rs.getString(7);
			if (rs.wasNull())
				b.mac = null;
			b.port =rs.getString(8);
			if (rs.wasNull())
				b.port = null;
			b.LANSwitch =rs.getString(9);
			if (rs.wasNull())
				b.LANSwitch = null;
			b.isBootable =rs.getBoolean(10);
			b.isManageable =rs.getBoolean(11);
			b.userSettings =rs.getString(12);
			if (rs.wasNull())
				b.userSettings = null;
			b.flags =rs.getLong(13);
			b.description =rs.getString(14);
			if (rs.wasNull())
				b.description = null;
			b.userComments =rs.getString(15);
			if (rs.wasNull())
				b.userComments = null;
		} else {
			// A missing row is reported as KeyNotFoundException. create relies on this to tell a
			// failed insert from a duplicate.
			throw new KeyNotFoundException("Bean with primary key: '" + pk +
			"' not found in home: '" + getEJBHome() + "'");
		}
	} finally {

		releaseResources(con, ps, rs);
	}

}
/**
* Loads a bean with the values returned from LOAD_BY_PRIMARY_KEY select
* @param primaryKey Object version of a NICAssetPK primary key
* @param bean  Bean to be filled with the loaded values
*/

public void refreshByPrimaryKey(Object primaryKey, Object bean) throws Exception {

	Connection con = null;
	PreparedStatement ps = null;
	ResultSet rs = null;

	try {
		NICAssetPK pk = (NICAssetPK)primaryKey;
		NICAssetBean b = (NICAssetBean)bean;

		con = getConnection();
		ps = con.prepareStatement(SQL_LOAD_BY_PRIMARY_KEY);
		ps.setLong(1, pk.assetID);
		ps.setInt(2, pk.nicID);

		rs = ps.executeQuery();

		// Same mapping as refresh, but driven by SQL_LOAD_BY_PRIMARY_KEY; both selects must keep
		// the same column order.
		if (rs.next()) {
			b.assetID =rs.getLong(1);
			b.nicID =rs.getInt(2);
			b.type =rs.getString(3);
			if (rs.wasNull())
				b.type = null;
			b.bw =rs.getInt(4);
			b.duplex =rs.getInt(5);
			b.isPortfast =rs.getBoolean(6);
			b.mac =rs.getString(7);
			if (rs.wasNull())
				b.mac = null;
			b.port =rs.getString(8);
			if (rs.wasNull())
				b.port = null;
			b.LANSwitch =rs.getString(9);
			if (rs.wasNull())
				b.LANSwitch = null;
			b.isBootable =rs.getBoolean(10);
			b.isManageable =rs.getBoolean(11);
			b.userSettings =rs.getString(12);
			if (rs.wasNull())
				b.userSettings = null;
			b.flags =rs.getLong(13);
			b.description =rs.getString(14);
			if (rs.wasNull())
				b.description = null;
			b.userComments =rs.getString(15);
			if (rs.wasNull())
				b.userComments = null;
		} else {
			throw new KeyNotFoundException("Bean with primary key: '" + pk +
			"' not found in home: '" + getEJBHome() + "'");
		}
	} finally {

		releaseResources(con, ps, rs);
	}

}

/**
* Removes a bean from the database
* @param key Object version of NICAssetPK primary key
*/
public void remove(Object key) throws Exception {

	Connection con = null;
	PreparedStatement ps = null;

	try {
		NICAssetPK pk = (NICAssetPK)key;

		con = getConnection();

		ps = con.prepareStatement(SQL_REMOVE);

		ps.setLong(1, pk.assetID);
		ps.setInt(2, pk.nicID);

		// Zero deleted rows means the key was absent. A count above one is not checked.
		if (ps.executeUpdate() == 0) {
			throw new KeyNotFoundException("Bean with primary key: '" + pk +
			"' not found in home: '" + getEJBHome() + "'");
		}
	} finally {

		releaseResources(con, ps, null);
	}

}

/**
* EJBContext version of remove method
* @param context EJBContext representing bean to be removed
*/
public void remove(EJBContext context) throws Exception {
	remove((Object) context.getPrimaryKey());
}

/**
* Utility method to take a result set and return a Collection of resulting
* EJB Objects
* @param rs ResultSet to be converted into a Collection
*/
public Collection resultSetToCollection(ResultSet rs) throws Exception {

	Thread t = Thread.currentThread();
	ArrayList list = new ArrayList();

	// A null result set yields an empty list. resultSetToEnum has no such check and needs a
	// non-null rs.
	if (rs == null)
		return list;

	NICAssetPK key = null;

	try {

		while (rs.next()) {
			// A new key object per row, so a key already handed to getEJBContext is never changed
			// by a later row.
			key = new NICAssetPK();

			key.assetID =rs.getLong(1);
			key.nicID =rs.getInt(2);

			// Attempt to find the Context in the contexts cache

			BaseEJBContext ctx = null;

			try {

				ctx = (BaseEJBContext)getEJBContext(key, t);


				// Only a cached context flagged as needing refresh gets its bean overwritten from
				// this row. Any other context keeps its current bean state, and the row's values
				// are skipped.
				if (ctx.isCached() && ctx.getNeedsRefresh()) {

					NICAssetBean b = (NICAssetBean)ctx.getBean();

					b.assetID = key.assetID;
					b.nicID = key.nicID;

					b.type =rs.getString(3);
					if (rs.wasNull())
						b.type = null;
					b.bw =rs.getInt(4);
					b.duplex =rs.getInt(5);
					b.isPortfast =rs.getBoolean(6);
					b.mac =rs.getString(7);
					if (rs.wasNull())
						b.mac = null;
					b.port =rs.getString(8);
					if (rs.wasNull())
						b.port = null;
					b.LANSwitch =rs.getString(9);
					if (rs.wasNull())
						b.LANSwitch = null;
					b.isBootable =rs.getBoolean(10);
					b.isManageable =rs.getBoolean(11);
					b.userSettings =rs.getString(12);
					if (rs.wasNull())
						b.userSettings = null;
					b.flags =rs.getLong(13);
					b.description =rs.getString(14);
					if (rs.wasNull())
						b.description = null;
					b.userComments =rs.getString(15);
					if (rs.wasNull())
						b.userComments = null;
					((EntityBean) ctx.getBean()).ejbLoad();
					// Cleared after ejbLoad so later finders in this loop reuse the bean without
					// another copy from the row.
					ctx.setNeedsRefresh(false);
				}

				list.add(ctx.getEJBObject());

			} finally {

				// Each context is released per row, even when reading that row throws.
				if (ctx != null) {
					releaseEJBContext( ctx, t );
				}
			}

		}
	} catch (SQLException e) {
		// Only SQLException is wrapped here; other exceptions propagate as they are.
		throw new FinderException("Exception while using result set: '" +
		rs + "'"  + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
	}
	return list;

}

/**
* Utility method to take a result set and return an Enumeration of resulting
* EJB Objects
* @param rs ResultSet to be converted into a Enumeration
*/
public Enumeration resultSetToEnum(ResultSet rs) throws Exception {

	Thread t = Thread.currentThread();
	EJBObjectCollection ejbOColl = new EJBObjectCollection();

	NICAssetPK key = null;

	try {
		while (rs.next()) {

			// A new key object per row, for the same reason as in resultSetToCollection.
			key = new NICAssetPK();

			key.assetID =rs.getLong(1);
			key.nicID =rs.getInt(2);

			//Attempt to find the Context in the contexts cache

			BaseEJBContext ctx = null;

			try {
				ctx = (BaseEJBContext)getEJBContext(key, t);


				if (ctx.isCached() && ctx.getNeedsRefresh()) {

					NICAssetBean b = (NICAssetBean)ctx.getBean();

					b.assetID = key.assetID;
					b.nicID = key.nicID;

					b.type =rs.getString(3);
					if (rs.wasNull())
						b.type = null;
					b.bw =rs.getInt(4);
					b.duplex =rs.getInt(5);
					b.isPortfast =rs.getBoolean(6);
					b.mac =rs.getString(7);
					if (rs.wasNull())
						b.mac = null;
					b.port =rs.getString(8);
					if (rs.wasNull())
						b.port = null;
					b.LANSwitch =rs.getString(9);
					if (rs.wasNull())
						b.LANSwitch = null;
					b.isBootable =rs.getBoolean(10);
					b.isManageable =rs.getBoolean(11);
					b.userSettings =rs.getString(12);
					if (rs.wasNull())
						b.userSettings = null;
					b.flags =rs.getLong(13);
					b.description =rs.getString(14);
					if (rs.wasNull())
						b.description = null;
					b.userComments =rs.getString(15);
					if (rs.wasNull())
						b.userComments = null;
					((EntityBean) ctx.getBean()).ejbLoad();
					ctx.setNeedsRefresh(false);
				}
				ejbOColl.addElement(ctx.getEJBObject());
			} finally {

				if (ctx != null) {

					releaseEJBContext(ctx, t);
				}
			}
		}
	} catch (SQLException e) {
		throw new FinderException("Exception while using result set: '" +
		rs + "'"  + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
	}

	return ejbOColl;

}

/**
* Sets up the base persistence store and its SQL type map
*/
public void setup(Class beanClass, Field[] primaryKeyFields, Hashtable persInfo) throws Exception {

	// The base setup runs before the SQL type map is filled. The arguments of this overload are
	// not used.
	baseSetup();
	populateFieldSQLTypeMap();

}

/**
* Sets up the persistence store for the given home and bean descriptor
*/
public void setup(EJBHome ejbHome, Class beanClass, BeanDescriptor beanDescriptor, Hashtable persInfo) throws Exception {
	super.setup(ejbHome, beanDescriptor, false);
	// Key fields are passed as null; this class binds assetid and nicid directly from NICAssetPK.
	setup(beanClass, null, persInfo);
}

/**
* Stores the bean
*/
public EJBContext store(EJBContext context) throws Exception {
	update(context.getPrimaryKey(), context.getBean());
	return context;
}

/**
* Update the bean in the database
*/

public void update(Object primaryKey, Object bean) throws Exception {

	Connection con = null;
	PreparedStatement ps = null;

	try {
		NICAssetPK pk = (NICAssetPK)primaryKey;
		NICAssetBean b = (NICAssetBean)bean;

		con = getConnection();

		ps = con.prepareStatement(SQL_STORE);
		// Indices here follow SQL_STORE, not SQL_CREATE: type is 1 here but 3 on insert.
		if (!setFieldNull(b.type ,"type", 1 , ps))
			ps.setString(1, b.type);
		ps.setInt(2, b.bw);
		ps.setInt(3, b.duplex);
		ps.setBoolean(4, b.isPortfast);
		if (!setFieldNull(b.mac ,"mac", 5 , ps))
			ps.setString(5, b.mac);
		if (!setFieldNull(b.port ,"port", 6 , ps))
			ps.setString(6, b.port);
		if (!setFieldNull(b.LANSwitch ,"LANSwitch", 7 , ps))
			ps.setString(7, b.LANSwitch);
		ps.setBoolean(8, b.isBootable);
		ps.setBoolean(9, b.isManageable);
		if (!setFieldNull(b.userSettings ,"userSettings", 10 , ps))
			ps.setString(10, b.userSettings);
		ps.setLong(11, b.flags);
		if (!setFieldNull(b.description ,"description", 12 , ps))
			ps.setString(12, b.description);
		if (!setFieldNull(b.userComments ,"userComments", 13 , ps))
			ps.setString(13, b.userComments);
		ps.setLong(14, pk.assetID);
		ps.setInt(15, pk.nicID);
		// No row updated means the key is absent. The bean's key fields are not used; only pk
		// selects the row.
		if (ps.executeUpdate() == 0) {
			throw new KeyNotFoundException("Bean with primary key: '" + pk +
			"' not found in home: '" + getEJBHome() + "'");
		}
	} finally {
		// The statement and connection are released by hand here, and any failure while closing is
		// dropped, so it cannot replace an exception thrown by the update itself.
		try {
			if (ps != null) {
				ps.close();
			}
			releaseConnection(con);
		} catch (Exception e) {
			;
		}
	}

}

}
