/*
 * Maps ImageDesc entity beans to rows of the imagedescs table through plain JDBC, building on
 * PSRdbms_Base for connections, null binding and the bean-context cache. create inserts a row,
 * refresh and refreshByPrimaryKey copy a row into the bean's fields, update rewrites the three
 * non-key columns, and remove deletes by key. findByPrimaryKey and the two result-set converters
 * turn keys and query rows into EJB objects, pulling contexts from the cache and reloading only
 * stale cached beans. Each statement method opens its own connection and releases it in a finally
 * block. The four-argument setup must run before use, since it readies the base class and then the
 * field type map.
 */
package com.dallenix.services.imagemgr.imagedesc;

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

public class 
	ImageDescPSWebLogic_CMP_RDBMS
		extends PSRdbms_Base
		implements ImageDescPS 
{

private static final boolean FLAG_FALSE = false;
private static final boolean FLAG_TRUE = true;

/**
 * Names the persisted bean fields in the same order as the columns of the insert and select
 * statements below.
 */
String[] __WL_FIELD_NAMES =
{
	"nameSpace", 
	"nameKey", 
	"requiredHardware", 
	"referenceCount", 
	"version" 
};

/**
 * Does nothing, because every operation here gets and releases its own connection and keeps no
 * open state between calls.
 */
public void close() throws Exception {}

/**
 * Inserts one row, taking the key columns from pk and the rest from bean. On an SQLException it
 * reads the key back to tell a duplicate key apart from other insert failures.
 */
public void create(Object pK, Object bean) throws Exception
{
    Connection con = null;  
    PreparedStatement ps = null;  
    try {
	ImageDescPK pk = (ImageDescPK)pK;
	ImageDescBean target = (ImageDescBean)bean;
	con = getConnection();

	ps = con.prepareStatement("insert into imagedescs (namespace, namekey, requiredhardware, referencecount, version) values (?, ?, ?, ?, ?)");
	    
   	// The string is bound only when setFieldNull returns false, so the null handling stays inside
   	// the base class.
   	if (!setFieldNull(pk.nameSpace, "nameSpace", 1, ps))
	    ps.setString(1, (String)pk.nameSpace);
   	if (!setFieldNull( pk.nameKey, "nameKey", 2, ps))
	    ps.setString(2, (String)pk.nameKey);
   	if (!setFieldNull(target.requiredHardware, "requiredHardware", 3, ps)) 
	    ps.setString(3, (String)target.requiredHardware);
    // Primitive ints cannot be null, so they are bound directly without a setFieldNull check.
    ps.setInt(4, target.referenceCount);
    ps.setInt(5, target.version);
	int i = ps.executeUpdate();
	// An insert that affects any count other than one, zero for example, is treated as a failure.
	if (i != 1)
	    throw new Exception("Bean with primary key: '" + pK + "' not found in home: '" + getEJBHome() + "' and therefore wasn't updated");
    }
    catch (SQLException sqlEx)
    {
		ImageDescPK pk = (ImageDescPK)pK;

		// The insert failed; if the row can be read back it already exists
	try {
	    // If the row can be read, the key already exists and a DuplicateKeyException follows. If
	    // refresh throws, the original SQL error is rethrown instead. A successful refresh also
	    // overwrites the bean's fields with the stored row.
	    refresh( pK, bean );
		}
		catch( KeyNotFoundException knfe )
		{
	    throw sqlEx;
		}
		catch( Exception th )
		{
	    throw sqlEx;
		}

	    throw new DuplicateKeyException("Bean with primary key: '" + pk + "' already exists"  + 
								" in home '" + getEJBHome() + "'");
    }
    finally
    {
	// No result set was opened, so null is passed for it.
	releaseResources(con, ps, null);
    }
}

public EJBContext create(EJBContext ctx) throws Exception
{
	create( ctx.getPrimaryKey(), ctx.getBean() );
	return ctx;
}

/**
 * Returns true as soon as the key query yields at least one row, and false for none. Only the two
 * key columns are selected.
 */
public boolean exists(Object pK) throws Exception
{
	Connection con = null;
	PreparedStatement ps = null;
	ResultSet rs = null;
	boolean onceOvertime = false;
	try {

	ImageDescPK	pk = (ImageDescPK)pK;
	con = getConnection();
	ps = con.prepareStatement("select nameSpace, nameKey from imagedescs where namespace = ? AND namekey = ?");

    if (!setFieldNull(pk.nameSpace, "nameSpace", 1, ps))
        ps.setString(1, (String)pk.nameSpace);
    if (!setFieldNull(pk.nameKey, "nameKey", 2, ps))
        ps.setString(2, (String)pk.nameKey);
	rs = ps.executeQuery();		
	boolean rc = rs.next();
	if (rc) onceOvertime = true;
	return onceOvertime;
	}
	finally {
	releaseResources(con, ps, rs);
	}
}

/**
 * A null key fails at once with FinderException, before any context is taken. Otherwise the finder
 * cache is asked for a context on this thread. On a miss, the row is loaded, ejbLoad runs and the
 * refresh flag is cleared before the context is offered to the cache.
 */
public ImageDesc findByPrimaryKey(ImageDescPK primaryKey) throws FinderException, RemoteException
{
	  ((EJBHomeImpl)getEJBHome()).checkIfActive();

	if( primaryKey == null )
			throw new FinderException( "Primary key cannot be null" );
	BaseEJBContext	ctx = null;	
	Thread 		ctx_thread = Thread.currentThread();
		
	try {
	    	ctx = (BaseEJBContext) getFinderContext( primaryKey, ctx_thread );
	    	if ( ctx == null )
	    	{
			// Not cached yet: load the bean and try to put it into the finder cache
			ctx = createNewCtx(primaryKey);
			loadByPrimaryKey(ctx);
			((EntityBean)ctx.getBean()).ejbLoad();
			ctx.setNeedsRefresh(false);

			// The context returned by the cache insertion replaces the local one, so both the EJB
			// object returned and the context released in finally come from it.
			ctx = (BaseEJBContext)attemptFinderCtxCacheInsertion(ctx, ctx_thread, primaryKey);
	    	} 

			ImageDesc ejbObject = (ImageDesc)ctx.getEJBObject();

			return ejbObject;
	} catch (FinderException ex) {
		// Every failure inside the try, including a missing row, reaches the caller as
		// ObjectNotFoundException. Unexpected errors carry their stack trace in the message.
		throw new ObjectNotFoundException("Could not find EJB with primary key " + primaryKey); 
	} catch (KeyNotFoundException knfe) {
		throw new ObjectNotFoundException("Could not find EJB with primary key " + primaryKey); 
	} catch (Exception th) {	
		throw new ObjectNotFoundException("Exception raised while finding bean with primary key: '" + primaryKey + "' in home: '" + getEJBHome() + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(th)); 
    	} finally {
	    if ( ctx != null ) releaseEJBContext( ctx, ctx_thread );
	}
}

/**
 * Casts to ImageDescPK, so a key of any other type fails with ClassCastException before the
 * lookup.
 */
public EJBObject findByPrimaryKey(Object pK) throws FinderException, RemoteException
{
	return (EJBObject)findByPrimaryKey((ImageDescPK)pK);
}

/**
 * Uses refresh, while loadByPrimaryKey below uses refreshByPrimaryKey. In this class both run the
 * same query and mapping.
 */
public EJBContext load(EJBContext target) throws Exception
{
	refresh(target.getPrimaryKey(), target.getBean());
	return target;
}

public EJBContext loadByPrimaryKey(EJBContext target) throws Exception
{
	refreshByPrimaryKey(target.getPrimaryKey(), target.getBean());
	return target;
}

/**
 * Binds the two key columns, reads only the first matching row and copies all five columns into
 * the bean by position. No row yields KeyNotFoundException, which create relies on to detect a
 * non-duplicate failure.
 */
public void refresh(Object pK, Object target) throws Exception
{
	Connection con = null;
	PreparedStatement ps = null;
	ResultSet rs = null;
	try {
	ImageDescPK	pk = (ImageDescPK)pK;
	ImageDescBean targetBean = (ImageDescBean)target;
	con = getConnection();
	ps = con.prepareStatement("select namespace, namekey, requiredhardware, referencecount, version from  imagedescs where namespace = ? AND namekey = ?");

    if (!setFieldNull(pk.nameSpace, "nameSpace", 1, ps))
         ps.setString(1, (String)pk.nameSpace);
    if (!setFieldNull( pk.nameKey, "nameKey", 2, ps))
         ps.setString(2, (String)pk.nameKey);
	rs = ps.executeQuery();		
	if (rs.next()) {

		   targetBean.nameSpace = rs.getString(1);
          if (rs.wasNull()) targetBean.nameSpace = null;
		   targetBean.nameKey = rs.getString(2);
          if (rs.wasNull()) targetBean.nameKey = null;
		   targetBean.requiredHardware = rs.getString(3);
          if (rs.wasNull()) targetBean.requiredHardware = null;
		   // getInt returns 0 for SQL NULL and is not followed by a wasNull check, so a NULL count
		   // or version loads as 0.
		   targetBean.referenceCount = rs.getInt(4);
		   targetBean.version = rs.getInt(5);
		
	}
	else {
	    throw new KeyNotFoundException("Bean with primary key: '" + pK + "' not found in home: '" + getEJBHome() + "'");
	}
	}
	finally {
	releaseResources(con, ps, rs);
	}
}

/**
 * Same select and column mapping as refresh. This path runs from findByPrimaryKey through
 * loadByPrimaryKey.
 */
public void refreshByPrimaryKey(Object pK, Object target) throws Exception
{
	Connection con = null;
	PreparedStatement ps = null;
	ResultSet rs = null;
	try {
	ImageDescPK	pk = (ImageDescPK)pK;
	ImageDescBean targetBean = (ImageDescBean)target;

	con = getConnection();
	ps = con.prepareStatement("select namespace, namekey, requiredhardware, referencecount, version from  imagedescs where namespace = ? AND namekey = ? ");

    if (!setFieldNull(pk.nameSpace, "nameSpace", 1, ps))
         ps.setString(1, (String)pk.nameSpace);
    if (!setFieldNull( pk.nameKey, "nameKey", 2, ps))
         ps.setString(2, (String)pk.nameKey);
	rs = ps.executeQuery();		
	if (rs.next()) {
		
		   targetBean.nameSpace = rs.getString(1);
          if (rs.wasNull()) targetBean.nameSpace = null;
		   targetBean.nameKey = rs.getString(2);
          if (rs.wasNull()) targetBean.nameKey = null;
		   targetBean.requiredHardware = rs.getString(3);
          if (rs.wasNull()) targetBean.requiredHardware = null;
		   targetBean.referenceCount = rs.getInt(4);
		   targetBean.version = rs.getInt(5);

	}
	else {
	    throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome() + "'");
	}

	}
	finally {
	releaseResources(con, ps, rs);
	}
}

/**
 * Deletes by key. Zero affected rows raises KeyNotFoundException, and any positive count is
 * accepted.
 */
public void remove(Object pK) throws Exception
{
	Connection con = null;
	PreparedStatement ps = null;
	try {
	ImageDescPK pk = (ImageDescPK)pK;
	con = getConnection();
	ps = con.prepareStatement("delete from imagedescs where namespace = ? AND namekey = ?");

    if (!setFieldNull(pk.nameSpace, "nameSpace", 1, ps))
        ps.setString(1, (String)pk.nameSpace);
    if (!setFieldNull(pk.nameKey, "nameKey", 2, ps))
        ps.setString(2, (String)pk.nameKey);
	int i = ps.executeUpdate();		
	if (i == 0) {
	    throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome() + "'");
	}
	}
	finally {
	releaseResources(con, ps, null);
	}
}

public void remove(EJBContext ctx) throws Exception
{
	remove((Object)ctx.getPrimaryKey());
}

/**
 * Expects result-set columns 1 and 2 to be the key and 3 to 5 to be requiredHardware,
 * referenceCount and version, matching the select statements. A null result set yields an empty
 * list. Each row's context is released before the next row is read.
 */
public Collection resultSetToCollection(ResultSet rs) throws Exception 
{
	Thread 	ctx_thread = Thread.currentThread();
	    	
	ArrayList vec = null;

	if( rs == null )
	{
	    vec = new ArrayList();	// return an empty list
	    return vec;
	}
	try {
	    	vec = new ArrayList();
	   	ImageDescPK    pk = null;;	
		while( rs.next() )
		{
	    	    pk = new ImageDescPK();
	     pk.nameSpace = rs.getString(1);
          if (rs.wasNull()) pk.nameSpace = null;
	     pk.nameKey = rs.getString(2);
          if (rs.wasNull()) pk.nameKey = null;
	   		    
	    	    BaseEJBContext ejbCtx = null;
	    	    try {
					    
			    ejbCtx = (BaseEJBContext)getEJBContext(pk, ctx_thread );
			    // Cached beans that are stale are refreshed from the current row
			    if (ejbCtx.isCached() && ejbCtx.getNeedsRefresh())
			    {  
		        ImageDescBean tmp_target = (ImageDescBean)ejbCtx.getBean();
   		        tmp_target.nameSpace = (String)pk.nameSpace;
   		        tmp_target.nameKey = (String)pk.nameKey;
		    	    tmp_target.requiredHardware = rs.getString(3);
          if (rs.wasNull()) tmp_target.requiredHardware = null;
		    	    tmp_target.referenceCount = rs.getInt(4);
		    	    tmp_target.version = rs.getInt(5);
		    		    
				((EntityBean)ejbCtx.getBean()).ejbLoad();
				ejbCtx.setNeedsRefresh(false);
		    	    }
				    
		    	    vec.add(ejbCtx.getEJBObject());

	    	    } finally {
	    		if ( ejbCtx != null ) releaseEJBContext( ejbCtx, ctx_thread );
		    }
		}
		return vec;
	    } catch (SQLException sqlEx) {
		// Only SQLException is wrapped as FinderException. Other exceptions from context handling
		// propagate unchanged.
		throw new FinderException("Exception while using result set: " + "'" + rs + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(sqlEx));
	    }
}

/**
 * Same per-row logic as resultSetToCollection, but it collects into an EJBObjectCollection. It has
 * no null guard, so a null result set raises a NullPointerException from rs.next() instead of
 * returning an empty result.
 */
public Enumeration resultSetToEnum(ResultSet rs) throws Exception 
{
	Thread 	ctx_thread = Thread.currentThread();

	EJBObjectCollection vec = new EJBObjectCollection();

	try {
		ImageDescPK    pk = null;;
		while (rs.next()) 
		{
	     pk = new ImageDescPK();
	     pk.nameSpace = rs.getString(1);
          if (rs.wasNull()) pk.nameSpace = null;
	     pk.nameKey = rs.getString(2);
          if (rs.wasNull()) pk.nameKey = null;
		  	    		    
	    	    BaseEJBContext ejbCtx = null;
	    	    try {
					    
			    ejbCtx = (BaseEJBContext)getEJBContext(pk, ctx_thread );
			    // Cached beans that are stale are refreshed from the current row
			    if (ejbCtx.isCached() && ejbCtx.getNeedsRefresh())
			    {  
		            ImageDescBean tmp_target = (ImageDescBean)ejbCtx.getBean();
   		               tmp_target.nameSpace = (String)pk.nameSpace;
   		               tmp_target.nameKey = (String)pk.nameKey;
		    	    tmp_target.requiredHardware = rs.getString(3);
          if (rs.wasNull()) tmp_target.requiredHardware = null;
		    	    tmp_target.referenceCount = rs.getInt(4);
		    	    tmp_target.version = rs.getInt(5);
		    		    
				((EntityBean)ejbCtx.getBean()).ejbLoad();
				ejbCtx.setNeedsRefresh(false);
		    	    }
				    
		    	    vec.addElement(ejbCtx.getEJBObject());

	    	    } finally {
	    		if ( ejbCtx != null ) releaseEJBContext( ejbCtx, ctx_thread );
		    }
		}
		return (Enumeration)vec;
	    } catch (SQLException sqlEx) {
		throw new FinderException("Exception while using result set: " + "'" + rs + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(sqlEx));
    	}
}

/**
 * Ignores all three arguments. It only prepares the base class and then fills the
 * field-to-SQL-type map, in that order.
 */
public void setup( Class imgHome, Field[] beanFields, Hashtable theTable )
	throws Exception
{
	baseSetup();
	populateFieldSQLTypeMap();
}

/**
 * Sets up the base class with the home and descriptor first, then calls the three-argument setup
 * with null bean fields.
 */
public void setup( EJBHome imgHome, Class imgClass, BeanDescriptor bd, Hashtable theTable )
	throws Exception
{
	super.setup(imgHome, bd, false);

	setup( imgClass, null, theTable );
}

public EJBContext store(EJBContext target) throws Exception
{
	update(target.getPrimaryKey(), target.getBean());
	return target;
}

/**
 * Rewrites only requiredHardware, referenceCount and version. The key columns are bound at
 * positions 4 and 5 in the where clause, so a bean's key never changes here. Zero matched rows
 * raises KeyNotFoundException.
 */
public void update(Object pK, Object target) throws Exception
{
    Connection con = null;  
    PreparedStatement ps = null;  
    try {
	ImageDescPK	pk = (ImageDescPK)pK;
	ImageDescBean targetBean = (ImageDescBean)target;

	con = getConnection();
	ps = con.prepareStatement("update imagedescs set requiredhardware = ?, referencecount = ?, version = ? where namespace = ? AND namekey = ?");

   	    if (!setFieldNull(targetBean.requiredHardware, "requiredHardware", 1, ps))
	    	ps.setString(1, (String)targetBean.requiredHardware);
        ps.setInt(2, targetBean.referenceCount);
        ps.setInt(3, targetBean.version);
   	    if (!setFieldNull( pk.nameSpace, "nameSpace", 4, ps))
	    	ps.setString(4, (String)pk.nameSpace);
   	    if (!setFieldNull( pk.nameKey, "nameKey", 5, ps))
	    	ps.setString(5, (String)pk.nameKey);

	int i = ps.executeUpdate();
	if (i == 0) {
	    throw new KeyNotFoundException("Bean with primary key: '" + pK + "' not found in home: '" + getEJBHome() + "'");
	}
    }
    finally {
	// Closes the statement and returns the connection directly instead of going through
	// releaseResources.
	try
	{
	    if( ps != null )
		    ps.close();
	    releaseConnection(con);
	}
	catch( Exception e )
	{
	    // errors while releasing resources are ignored
	}
    }
}

}
