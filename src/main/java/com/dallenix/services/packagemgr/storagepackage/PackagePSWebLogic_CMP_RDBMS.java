/*
 * Maps the Package entity bean's persistent fields to rows of the packages table for a WebLogic
 * CMP container, issuing plain JDBC insert, select, update and delete statements. The EJBContext
 * overloads of create, load, loadByPrimaryKey, store and remove take the context's primary key and
 * bean and pass them to the Object-based methods that do the SQL. Finders select all 19 columns
 * and hand the ResultSet to resultSetToEnum. That method fetches the container context for each
 * row's key and copies the row into the bean only when the context is cached and marked as needing
 * a refresh. setup must run before any of this, since it prepares the base class and its field SQL
 * type map.
 */
package com.dallenix.services.packagemgr.storagepackage;

import com.dallenix.zcil.elements.PackagePK;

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
 * Every statement here uses one column order: packageid, storageid, sloc, sinfo, status,
 * substatus, statusinfo, statusparam1 to statusparam5, statustime, activityid, busycount,
 * storagesize, flags, impexpfile, version. The numeric parameter and column indexes in each method
 * depend on that order, so a change to a column list means renumbering every setter and getter
 * that follows it.
 */
public class PackagePSWebLogic_CMP_RDBMS extends PSRdbms_Base implements PackagePS
{
private static final boolean	FLAG_FALSE	= false;
private static final boolean	FLAG_TRUE	= true;

//*************************************************************************
public PackagePSWebLogic_CMP_RDBMS()
{
}

//*************************************************************************
public void close()
    throws Exception
{
}

//*************************************************************************
public void create(Object pk, Object bean)
    throws Exception
{
// Both start as null so the finally block can release whatever was acquired, even if getConnection
// or prepareStatement fails.
Connection          con = null;
PreparedStatement   stmt = null;

	try 
	{
PackagePK     theKey = (PackagePK) pk;
PackageBean bean1 = (PackageBean) bean;

con = this.getConnection();

// The key goes in position 1 and the 18 bean fields follow in table order, so there are 19
// placeholders in all.
stmt = con.prepareStatement("insert into packages " +
    "(packageid, storageid, sloc, sinfo, " +
    "status, substatus, statusinfo, statusparam1, statusparam2, statusparam3, " +
    "statusparam4, statusparam5, statustime, activityid, busycount, " +
    "storagesize, flags, impexpfile, version" +
") " +
"values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
stmt.setLong(1, theKey.packageId);
stmt.setLong(2, bean1.storageId);
// setFieldNull's boolean result decides whether the string still has to be bound; when it returns
// false the value is bound here with setString. The same pattern repeats for every String column.
if (this.setFieldNull(bean1.sloc, "sloc", 3, stmt) == false)
    stmt.setString(3, bean1.sloc);
stmt.setLong(4, bean1.sinfo);
stmt.setInt(5, bean1.status);
stmt.setInt(6, bean1.subStatus);
if (this.setFieldNull(bean1.statusInfo, "statusInfo", 7, stmt) == false)
    stmt.setString(7, bean1.statusInfo);
if (this.setFieldNull(bean1.statusParam1, "statusParam1", 8, stmt) == false)
    stmt.setString(8, bean1.statusParam1);
if (this.setFieldNull(bean1.statusParam2, "statusParam2", 9, stmt) == false)
    stmt.setString(9, bean1.statusParam2);
if (this.setFieldNull(bean1.statusParam3, "statusParam3", 10, stmt) == false)
    stmt.setString(10, bean1.statusParam3);
if (this.setFieldNull(bean1.statusParam4, "statusParam4", 11, stmt) == false)
    stmt.setString(11, bean1.statusParam4);
if (this.setFieldNull(bean1.statusParam5, "statusParam5", 12, stmt) == false)
    stmt.setString(12, bean1.statusParam5);
stmt.setLong(13, bean1.statusTime);
stmt.setLong(14, bean1.activityID);
stmt.setInt(15, bean1.busyCount);
stmt.setLong(16, bean1.storageSize);
stmt.setLong(17, bean1.flags);
if (this.setFieldNull(bean1.importExportFile, "importExportFile", 18, stmt) == false)
    stmt.setString(18, bean1.importExportFile);
stmt.setInt(19, bean1.version);

// Exactly one inserted row counts as success; any other count raises a plain Exception, which is
// not caught by the SQLException handler below.
if (stmt.executeUpdate() != 1)
    throw new Exception("Bean with primary key: '" + theKey
            + "' not found in home: '" + getEJBHome()
            + "' and therefore wasn't updated");

	}
	catch (java.sql.SQLException e)
	{
// need to check if this is a duplicate-key error or some other error
PackagePK pk2 = (PackagePK) pk;

		try
		{
// refresh serves as an existence probe: if it finds the row, the failed insert was a duplicate
// key. As a side effect it overwrites the bean's fields with the stored row's values before the
// DuplicateKeyException is thrown. If the row is missing, or the probe itself fails, the original
// SQLException is rethrown instead.
this.refresh(pk, bean);
		}
		catch (weblogic.ejb.pstore.KeyNotFoundException e2)
		{
// didn't exist in the db, so re-throw the original exception
throw e;
		}
		catch (Exception e2)
		{
// some other error, so...
throw e;
		}

// if we got here, it already exists, so throw a DuplicateKeyException
throw new DuplicateKeyException("Bean with primary key: '" + pk2
        + "' already exists in home '" + getEJBHome() + "'");

	}
	finally
	{
// An insert yields no result set, so null is passed for it.
this.releaseResources(con, stmt, null);
	}

}

//*************************************************************************
public EJBContext create(EJBContext ctx2)
    throws Exception
{
// The same context object is returned unchanged once the row is inserted.
this.create(ctx2.getPrimaryKey(), ctx2.getBean());
return ctx2;
}

//*************************************************************************
public boolean exists(Object pk)
    throws Exception
{
Connection          con = null;
PreparedStatement   stmt = null;
ResultSet           rs = null;

	try
	{
PackagePK         theKey = (PackagePK) pk;

con = this.getConnection();

// Only the key column is selected, since the method only needs to know whether any row matches.
stmt = con.prepareStatement("select packageId from packages where " + "packageid = ?");
stmt.setLong(1, theKey.packageId);

rs = stmt.executeQuery();

// The row check happens before the finally block closes the result set, so the result is read
// while the cursor is still open.
return rs.next();
	}
	finally
	{
this.releaseResources(con, stmt, rs);
	}
}

//*************************************************************************
public Enumeration findAll()
    throws javax.ejb.FinderException, java.rmi.RemoteException
{
Connection              con = null;
PreparedStatement       stmt = null;
ResultSet               rs = null;
// The WHERE (0 = 0) condition is always true, so every row is returned; the column list must stay
// in the order resultSetToEnum reads it.
String                  sql = "SELECT packageid, storageid, sloc, sinfo, status, substatus, statusinfo, statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, statustime, activityid, busycount, storagesize, flags, impexpfile, version FROM packages  WHERE (0 = 0)";

	try
	{
con = this.getConnection();
	}
	catch (Exception e)
	{
// This early exit happens outside the later try/finally, so resources are released here before the
// FinderException is thrown.
this.releaseResources(con, stmt, rs);
throw new FinderException("Couldn't get connection: "
        + StackTraceUtils.throwable2StackTrace(e));
	}

	try
	{
stmt = con.prepareStatement(sql);
rs = stmt.executeQuery();
	}
	catch (SQLException e)
	{
// Same as above: a prepare or execute failure releases resources itself and reports the SQL text
// plus the stack trace.
this.releaseResources(con, stmt, rs);
throw new FinderException("Exception preparing or executing "
        + "statement: '" + sql + "'"
        + PlatformConstants.EOL
        + StackTraceUtils.throwable2StackTrace(e));
	}

	try
	{
// All rows are consumed inside resultSetToEnum before the finally block closes the result set.
// RemoteException and FinderException pass through unchanged; any other exception is wrapped in a
// FinderException.
return this.resultSetToEnum(rs);
	}
	catch (java.rmi.RemoteException e)
	{
throw e;
	}
	catch (FinderException e)
	{
throw e;
	}
	catch (Exception e)
	{
throw new FinderException("Exception executing finder: "
        + StackTraceUtils.throwable2StackTrace(e));
	}
	finally
	{
// This runs after a successful return as well, so the Enumeration that comes back holds EJB
// objects, not live rows.
this.releaseResources(con, stmt, rs);
	}
}

//*************************************************************************
public Enumeration findByAllocStorageID(long storageID)
    throws javax.ejb.FinderException, java.rmi.RemoteException
{
Connection              con = null;
PreparedStatement       stmt = null;
ResultSet               rs = null;
// Identical to findAll except that rows are filtered by storageid; for example, storageID 7
// returns every package whose storageid column is 7.
String                  sql = "SELECT packageid, storageid, sloc, sinfo, status, substatus, statusinfo, statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, statustime, activityid, busycount, storagesize, flags, impexpfile, version FROM packages  WHERE (storageid = ?)";

	try
	{
con = this.getConnection();
	}
	catch (Exception e)
	{
this.releaseResources(con, stmt, rs);
throw new FinderException("Couldn't get connection: "
        + StackTraceUtils.throwable2StackTrace(e));
	}

	try
	{
stmt = con.prepareStatement(sql);

// The single placeholder is the storageid filter.
stmt.setLong(1, storageID);

rs = stmt.executeQuery();
	}
	catch (SQLException e)
	{
this.releaseResources(con, stmt, rs);
throw new FinderException("Exception preparing or executing "
        + "statement: '" + sql + "'"
        + PlatformConstants.EOL
        + StackTraceUtils.throwable2StackTrace(e));
	}

	try
	{
return this.resultSetToEnum(rs);
	}
	catch (java.rmi.RemoteException e)
	{
throw e;
	}
	catch (FinderException e)
	{
throw e;
	}
	catch (Exception e)
	{
throw new FinderException("Exception executing finder: "
        + StackTraceUtils.throwable2StackTrace(e));
	}
	finally
	{
this.releaseResources(con, stmt, rs);
	}
}

//*************************************************************************
public Package findByPrimaryKey(PackagePK pk)
    throws javax.ejb.FinderException, java.rmi.RemoteException
{
// ctx starts as null so the finally block releases a context only if one was actually obtained.
BaseEJBContext  ctx = null;
Thread          t = Thread.currentThread();

((EJBHomeImpl) this.getEJBHome()).checkIfActive();

// A null key is rejected before any cache or database lookup.
if (pk == null)
    throw new FinderException("Primary key cannot be null");

try
{
    // When no context comes back for this key and thread, a new one is built and loaded from the
    // database.
    ctx = getFinderContext(pk, t);
    if (ctx == null)
    {
        ctx = createNewCtx(pk);
        // loadByPrimaryKey throws KeyNotFoundException when no row exists; the catch below turns
        // that into an ObjectNotFoundException.
        loadByPrimaryKey(ctx);
        ((EntityBean) ctx.getBean()).ejbLoad();
        // ejbLoad runs only after the fields have been copied in. Clearing the refresh flag lets
        // the result set methods skip reloading this cached context.
        ctx.setNeedsRefresh(false);
        // The context returned by the cache insertion replaces ctx, and that is the one released
        // in finally.
        ctx = attemptFinderCtxCacheInsertion(ctx, t, pk);
    }

    return (Package) ctx.getEJBObject();
}
catch (FinderException e)
{
    // FinderException and KeyNotFoundException both end up as ObjectNotFoundException carrying
    // only the key. Any other exception becomes an ObjectNotFoundException that also carries the
    // home and the stack trace.
    throw new ObjectNotFoundException("Could not find EJB with primary key "
                + pk);
}
catch (KeyNotFoundException e)
{
    throw new ObjectNotFoundException("Could not find EJB with primary key "
                + pk);
}
catch (Exception e)
{
    throw new ObjectNotFoundException("Exception raised while finding "
            + "bean with primary key: '" + pk + "' in home: '"
            + getEJBHome() + "'" + PlatformConstants.EOL
            + StackTraceUtils.throwable2StackTrace(e));
}
finally
{
    // The context is released on success and on failure alike, as long as it was obtained.
    if (ctx != null)
        releaseEJBContext(ctx, t);
}
}

//*************************************************************************
public EJBObject findByPrimaryKey(Object pk)
    throws javax.ejb.FinderException, java.rmi.RemoteException
{
// The Object key must be a PackagePK, or the cast throws ClassCastException before any lookup.
return (EJBObject) this.findByPrimaryKey((PackagePK) pk);
}

//*************************************************************************
public EJBContext load(EJBContext ctx2)
    throws Exception
{
// The bean is filled in place from its row, and the same context is returned.
this.refresh(ctx2.getPrimaryKey(), ctx2.getBean());
return ctx2;
}

//*************************************************************************
public EJBContext loadByPrimaryKey(EJBContext ctx)
    throws Exception
{
// Used by findByPrimaryKey to fill a newly created context's bean before ejbLoad is called.
this.refreshByPrimaryKey(ctx.getPrimaryKey(), ctx.getBean());
return ctx;
}

//*************************************************************************
public void refresh(Object pk, Object bean)
    throws Exception
{
Connection          con = null;
PreparedStatement   stmt = null;
ResultSet           rs = null;

	try
	{
PackagePK     theKey = (PackagePK) pk;
PackageBean bean1 = (PackageBean) bean;

con = this.getConnection();

// Selects all 19 columns of the single row whose packageid matches the key.
stmt = con.prepareStatement("select packageid, storageid, sloc, sinfo, status, substatus, statusinfo, statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, statustime, activityid, busycount, storagesize, flags, impexpfile, version" +
	" from " + " packages" + " where packageid = ?");
stmt.setLong(1, theKey.packageId);

rs = stmt.executeQuery();
// A missing row raises KeyNotFoundException; create depends on this to tell a missing row from a
// duplicate key.
if (rs.next() == false)
    throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '"
            + theKey + "' not found in home: '" + getEJBHome() + "'");

// The key is copied back from the row too, so the bean's packageId matches the database after a
// refresh.
bean1.packageId = rs.getLong(1);
bean1.storageId = rs.getLong(2);
bean1.sloc = rs.getString(3);
if (rs.wasNull())
    bean1.sloc = null;
// Numeric columns have no null check, so a SQL NULL in any of them arrives in the bean as 0.
bean1.sinfo = rs.getLong(4);
bean1.status = rs.getInt(5);
bean1.subStatus = rs.getInt(6);
bean1.statusInfo = rs.getString(7);
if (rs.wasNull())
    bean1.statusInfo = null;
bean1.statusParam1 = rs.getString(8);
if (rs.wasNull())
    bean1.statusParam1 = null;
bean1.statusParam2 = rs.getString(9);
if (rs.wasNull())
    bean1.statusParam2 = null;
bean1.statusParam3 = rs.getString(10);
if (rs.wasNull())
    bean1.statusParam3 = null;
bean1.statusParam4 = rs.getString(11);
if (rs.wasNull())
    bean1.statusParam4 = null;
bean1.statusParam5 = rs.getString(12);
if (rs.wasNull())
    bean1.statusParam5 = null;
bean1.statusTime = rs.getLong(13);
bean1.activityID = rs.getLong(14);
bean1.busyCount = rs.getInt(15);
bean1.storageSize = rs.getLong(16);
bean1.flags = rs.getLong(17);
bean1.importExportFile = rs.getString(18);
if (rs.wasNull())
    bean1.importExportFile = null;
bean1.version = rs.getInt(19);

	}
	finally
	{
this.releaseResources(con, stmt, rs);
	}
}

//*************************************************************************
public void refreshByPrimaryKey(Object pk, Object bean)
    throws Exception
{
Connection          con = null;
PreparedStatement   stmt = null;
ResultSet           rs = null;

	try
	{
PackagePK     theKey = (PackagePK) pk;
PackageBean bean1 = (PackageBean) bean;

con = this.getConnection();

// Same query and field mapping as refresh; it differs only in the caller, loadByPrimaryKey, which
// findByPrimaryKey uses.
stmt = con.prepareStatement("select packageid, storageid, sloc, sinfo, status, substatus, statusinfo, statusparam1, statusparam2, statusparam3, statusparam4, statusparam5, statustime, activityid, busycount, storagesize, flags, impexpfile, version" +
    " from " + " packages" + " where packageid = ? ");
stmt.setLong(1, theKey.packageId);
rs = stmt.executeQuery();
// No matching row raises KeyNotFoundException, which findByPrimaryKey reports as
// ObjectNotFoundException.
if (rs.next() == false)
    throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '"
            + theKey + "' not found in home: '" + getEJBHome() + "'");

bean1.packageId = rs.getLong(1);
bean1.storageId = rs.getLong(2);
bean1.sloc = rs.getString(3);
if (rs.wasNull())
    bean1.sloc = null;
bean1.sinfo = rs.getLong(4);
bean1.status = rs.getInt(5);
bean1.subStatus = rs.getInt(6);
bean1.statusInfo = rs.getString(7);
if (rs.wasNull())
    bean1.statusInfo = null;
bean1.statusParam1 = rs.getString(8);
if (rs.wasNull())
    bean1.statusParam1 = null;
bean1.statusParam2 = rs.getString(9);
if (rs.wasNull())
    bean1.statusParam2 = null;
bean1.statusParam3 = rs.getString(10);
if (rs.wasNull())
    bean1.statusParam3 = null;
bean1.statusParam4 = rs.getString(11);
if (rs.wasNull())
    bean1.statusParam4 = null;
bean1.statusParam5 = rs.getString(12);
if (rs.wasNull())
    bean1.statusParam5 = null;
bean1.statusTime = rs.getLong(13);
bean1.activityID = rs.getLong(14);
bean1.busyCount = rs.getInt(15);
bean1.storageSize = rs.getLong(16);
bean1.flags = rs.getLong(17);
bean1.importExportFile = rs.getString(18);
if (rs.wasNull())
    bean1.importExportFile = null;
bean1.version = rs.getInt(19);

	}
	finally
	{
this.releaseResources(con, stmt, rs);
	}
}

//*************************************************************************
public void remove(Object pk)
    throws Exception
{
Connection          con = null;
PreparedStatement   stmt = null;

	try
	{
PackagePK     theKey = (PackagePK) pk;

con = this.getConnection();

// Deletes by primary key alone.
stmt = con.prepareStatement("delete from packages where " + "packageid = ?");
stmt.setLong(1, theKey.packageId);

// Only zero deleted rows counts as not found; any positive count is accepted as success.
if (stmt.executeUpdate() == 0)
    throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '"
            + theKey + "' not found in home: '" + getEJBHome() + "'");

	}
	finally
	{
this.releaseResources(con, stmt, null);
	}
}

//*************************************************************************
public void remove(EJBContext ctx2)
    throws Exception
{
// The cast to Object makes this call the Object overload, which runs the delete, instead of
// calling remove(EJBContext) again.
this.remove((Object) ctx2.getPrimaryKey());
}

//*************************************************************************
public Collection resultSetToCollection(ResultSet rs)
    throws Exception
{
Thread              t = Thread.currentThread();
PackagePK     theKey;
Collection          result;

result = new ArrayList();

// A null result set yields an empty collection rather than an exception.
if (rs == null)
    return result;

	try
	{
while (rs.next())
{
    theKey = new PackagePK();
    // Column 1 is the key; it is read first to find the row's context before any other column is
    // used.
    theKey.packageId = rs.getLong(1);

    BaseEJBContext      ctx = null;

    try
    {
        // we have the primary key, get our context
        ctx = this.getEJBContext(theKey, t);
        // Only a context that is cached and marked stale gets the row's values; otherwise the bean
        // keeps its current state and columns 2 to 19 of that row are ignored.
        if (ctx.isCached() && ctx.getNeedsRefresh())
        {
PackageBean        bean;

// either just created or there were changes so load up the bean
bean = (PackageBean) ctx.getBean();
// The column indexes here must match the finder's select list, for example index 16 is storagesize
// and index 19 is version.
bean.packageId = theKey.packageId;
bean.storageId = rs.getLong(2);
bean.sloc = rs.getString(3);
if (rs.wasNull())
    bean.sloc = null;
bean.sinfo = rs.getLong(4);
bean.status = rs.getInt(5);
bean.subStatus = rs.getInt(6);
bean.statusInfo = rs.getString(7);
if (rs.wasNull())
    bean.statusInfo = null;
bean.statusParam1 = rs.getString(8);
if (rs.wasNull())
    bean.statusParam1 = null;
bean.statusParam2 = rs.getString(9);
if (rs.wasNull())
    bean.statusParam2 = null;
bean.statusParam3 = rs.getString(10);
if (rs.wasNull())
    bean.statusParam3 = null;
bean.statusParam4 = rs.getString(11);
if (rs.wasNull())
    bean.statusParam4 = null;
bean.statusParam5 = rs.getString(12);
if (rs.wasNull())
    bean.statusParam5 = null;
bean.statusTime = rs.getLong(13);
bean.activityID = rs.getLong(14);
bean.busyCount = rs.getInt(15);
bean.storageSize = rs.getLong(16);
bean.flags = rs.getLong(17);
bean.importExportFile = rs.getString(18);
if (rs.wasNull())
    bean.importExportFile = null;
bean.version = rs.getInt(19);

            ((EntityBean) ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);
        }

        // Each row adds the EJB object of its context, not the bean itself.
        result.add(ctx.getEJBObject());
    }
    finally
    {
        // The per-row context is released before moving on to the next row.
        if (ctx != null)
            this.releaseEJBContext(ctx, t);
    }
}

return result;
	}
	catch (java.sql.SQLException e)
	{
// Only SQLException is wrapped here as a FinderException; other exceptions propagate as thrown.
throw new FinderException("Exception while using result set: " + "'"
        + rs + "'" + PlatformConstants.EOL
        + StackTraceUtils.throwable2StackTrace(e));
	}
}

//*************************************************************************
public Enumeration resultSetToEnum(ResultSet rs)
    throws Exception
{
Thread                  t = Thread.currentThread();
PackagePK     theKey;
EJBObjectCollection     result;

// This collection is returned as the Enumeration, so callers iterate EJB objects in row order.
result = new EJBObjectCollection();

	try
	{
// Unlike resultSetToCollection there is no null check, so this method needs a non-null result set.
while (rs.next())
{
    theKey = new PackagePK();
    theKey.packageId = rs.getLong(1);

    BaseEJBContext      ctx = null;

    try
    {
        // we have the primary key, get our context
        ctx = this.getEJBContext(theKey, t);
        // The same rule as in resultSetToCollection: only cached, stale contexts take the row's
        // values.
        if (ctx.isCached() && ctx.getNeedsRefresh())
        {
PackageBean        bean;

// either just created or there were changes so load up the bean
bean = (PackageBean) ctx.getBean();
bean.packageId = theKey.packageId;
bean.storageId = rs.getLong(2);
bean.sloc = rs.getString(3);
if (rs.wasNull())
    bean.sloc = null;
bean.sinfo = rs.getLong(4);
bean.status = rs.getInt(5);
bean.subStatus = rs.getInt(6);
bean.statusInfo = rs.getString(7);
if (rs.wasNull())
    bean.statusInfo = null;
bean.statusParam1 = rs.getString(8);
if (rs.wasNull())
    bean.statusParam1 = null;
bean.statusParam2 = rs.getString(9);
if (rs.wasNull())
    bean.statusParam2 = null;
bean.statusParam3 = rs.getString(10);
if (rs.wasNull())
    bean.statusParam3 = null;
bean.statusParam4 = rs.getString(11);
if (rs.wasNull())
    bean.statusParam4 = null;
bean.statusParam5 = rs.getString(12);
if (rs.wasNull())
    bean.statusParam5 = null;
bean.statusTime = rs.getLong(13);
bean.activityID = rs.getLong(14);
bean.busyCount = rs.getInt(15);
bean.storageSize = rs.getLong(16);
bean.flags = rs.getLong(17);
bean.importExportFile = rs.getString(18);
if (rs.wasNull())
    bean.importExportFile = null;
// Column 19 is read last; the bean is complete only after this line, which is why ejbLoad follows.
bean.version = rs.getInt(19);

            ((EntityBean) ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);
        }

        // Every row adds one element, whether or not its bean was reloaded.
        result.addElement(ctx.getEJBObject());
    }
    finally
    {
        // Releasing the context per row keeps the rule that each obtained context is released
        // exactly once.
        if (ctx != null)
            this.releaseEJBContext(ctx, t);
    }
}

return result;
	}
	catch (java.sql.SQLException e)
	{
throw new FinderException("Exception while using result set: " + "'"
        + rs + "'" + PlatformConstants.EOL
        + StackTraceUtils.throwable2StackTrace(e));
	}
}

//*************************************************************************
public void setup(Class beanClass, Field[] fields, Hashtable ht)
    throws Exception
{
// The base setup runs before the field SQL type map is filled.
this.baseSetup();
this.populateFieldSQLTypeMap();
}

//*************************************************************************
public void setup(EJBHome home, Class beanClass, BeanDescriptor beanDescriptor, Hashtable ht)
    throws Exception
{
// The base class gets the home and descriptor first; the three-argument setup then finishes the
// initialization.
super.setup(home, beanDescriptor, false);
this.setup(beanClass, null, ht);
}

//*************************************************************************
public EJBContext store(EJBContext ctx2)
    throws Exception
{
// Writes the bean's state to its row through update and returns the same context.
this.update(ctx2.getPrimaryKey(), ctx2.getBean());
return ctx2;
}

//*************************************************************************
public void update(Object pk, Object bean)
    throws Exception
{
Connection          con = null;
PreparedStatement   stmt = null;

	try
	{
PackagePK     theKey = (PackagePK) pk;
PackageBean bean1 = (PackageBean) bean;

con = this.getConnection();

// Unlike the insert, the bean fields take parameters 1 to 18 and the key comes last, at 19, for
// the WHERE clause.
stmt = con.prepareStatement("update packages set " +
    "storageid = ?, " +
    "sloc = ?, " +
    "sinfo = ?, " +
    "status = ?, " +
    "substatus = ?, " +
    "statusinfo = ?, " +
    "statusparam1 = ?, " +
    "statusparam2 = ?, " +
    "statusparam3 = ?, " +
    "statusparam4 = ?, " +
    "statusparam5 = ?, " +
    "statustime = ?, " +
    "activityid = ?, " +
    "busycount = ?, " +
    "storagesize = ?, " +
    "flags = ?, " +
    "impexpfile = ?, " +
    "version = ?" +
	    " where packageid = ?");

stmt.setLong(1, bean1.storageId);
// The indexes here are one lower than in create, because the key is not bound first.
if (this.setFieldNull(bean1.sloc, "sloc", 2, stmt) == false)
    stmt.setString(2, bean1.sloc);
stmt.setLong(3, bean1.sinfo);
stmt.setInt(4, bean1.status);
stmt.setInt(5, bean1.subStatus);
if (this.setFieldNull(bean1.statusInfo, "statusInfo", 6, stmt) == false)
    stmt.setString(6, bean1.statusInfo);
if (this.setFieldNull(bean1.statusParam1, "statusParam1", 7, stmt) == false)
    stmt.setString(7, bean1.statusParam1);
if (this.setFieldNull(bean1.statusParam2, "statusParam2", 8, stmt) == false)
    stmt.setString(8, bean1.statusParam2);
if (this.setFieldNull(bean1.statusParam3, "statusParam3", 9, stmt) == false)
    stmt.setString(9, bean1.statusParam3);
if (this.setFieldNull(bean1.statusParam4, "statusParam4", 10, stmt) == false)
    stmt.setString(10, bean1.statusParam4);
if (this.setFieldNull(bean1.statusParam5, "statusParam5", 11, stmt) == false)
    stmt.setString(11, bean1.statusParam5);
stmt.setLong(12, bean1.statusTime);
stmt.setLong(13, bean1.activityID);
stmt.setInt(14, bean1.busyCount);
stmt.setLong(15, bean1.storageSize);
stmt.setLong(16, bean1.flags);
if (this.setFieldNull(bean1.importExportFile, "importExportFile", 17, stmt) == false)
    stmt.setString(17, bean1.importExportFile);
stmt.setInt(18, bean1.version);
stmt.setLong(19, theKey.packageId);

// Zero updated rows means the key no longer exists, which is reported as KeyNotFoundException.
if (stmt.executeUpdate() == 0)
    throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '"
            + theKey + "' not found in home: '" + getEJBHome() + "'");

	}
	finally
	{
// Cleanup closes the statement and releases the connection directly. Any exception during cleanup
// is swallowed, so it cannot replace an exception already thrown from the try block.
try
{
	if (stmt != null)
	{
stmt.close();
	}
	releaseConnection(con);
}
catch (Exception e)
{
}
	}
}

////////////////////////////////////////////////////////////////////////////
// data:

String[]    __WL_FIELD_NAMES = {"packageId", "storageId", "sloc", "sinfo", "status", "subStatus", "statusInfo", "statusParam1", "statusParam2", "statusParam3", "statusParam4", "statusParam5", "statusTime", "activityID", "busyCount", "storageSize", "flags", "importExportFile", "version"};
}
