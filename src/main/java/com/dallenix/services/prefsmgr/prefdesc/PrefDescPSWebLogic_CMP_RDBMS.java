/*
 * Maps PrefDesc entity beans to rows of the prefdescs table for the WebLogic EJB container, with
 * one column per bean field and property as the key column. create inserts a row, refresh and
 * refreshByPrimaryKey read one row back into a bean, update rewrites the non-key columns and
 * remove deletes the row. The EJBContext overloads (create, load, loadByPrimaryKey, store, remove)
 * take the key and bean from the context and pass them to those methods. The finders go through
 * the container's context cache: findByPrimaryKey loads a bean only on a cache miss, and findAll
 * turns every row into EJB objects through resultSetToEnum. Each JDBC method takes its own
 * connection from the base class and gives it back in a finally block.
 */
package com.dallenix.services.prefsmgr.prefdesc;

import com.dallenix.zcil.elements.PrefDescPK;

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
*	WebLogic RDBMS persistence store for PrefDesc beans, backed by the prefdescs table.
*/

public class PrefDescPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements PrefDescPS
{

    // Static variables

    private static final boolean falseFlag = false;
    private static final boolean trueFlag = true;


    // Instance variables

    String                              __WL_FIELD_NAMES[] = {
                                                "property", 
                                                "value", 
                                                "encryptType", 
                                                "flags", 
                                                "version"
                                            };


    /**
     * Inserts one row from the key and bean; if the insert fails with an SQLException, a read-back
     * tells a duplicate key apart from other failures.
     */
    public void create(java.lang.Object pk, java.lang.Object theBean)
        throws java.lang.Exception
    {
        Connection con = null; 
        PreparedStatement pstmt = null;
        PrefDescPK prim=null;
        PrefDescBean bbean = null;

        try
        {
          prim = (PrefDescPK)pk;
          bbean = (PrefDescBean)theBean;
          con = getConnection();
          // The five placeholders follow the column list, so the key's property goes to 1 and the
          // bean's value, encryptType, flags and version go to 2 through 5.
          pstmt = con.prepareStatement("insert into prefdescs (property, value, encrypttype, flags, version) values (?, ?, ?, ?, ?)");
          // When setFieldNull reports that it handled the parameter, setString is skipped;
          // otherwise the string is bound normally.
          if(!setFieldNull(prim.property,"property",1,pstmt))  pstmt.setString( 1, prim.property);
          if(!setFieldNull(bbean.value,"value",2,pstmt))  pstmt.setString( 2, bbean.value);
          pstmt.setInt( 3, bbean.encryptType);
          pstmt.setLong( 4, bbean.flags);
          pstmt.setLong( 5, bbean.version);

          // An insert must add exactly one row; any other count is turned into an exception.
          int rows = pstmt.executeUpdate();
          if (rows != 1)
              throw new Exception("Bean with primary key: '" + prim + "' not found in home: '" + getEJBHome() + "' and therefore wasn't updated");
        }

        catch (SQLException e)
        {
            // If the row can be read back, the insert failed because the key
            // already exists; otherwise report the original failure.

            try
            {

               // refresh throws KeyNotFoundException when no row has this key, and then the
               // original SQLException is rethrown.
               refresh(pk, theBean);

            }
            catch(KeyNotFoundException knfe)
            {
               // use primary exception
               throw e;
            }
            catch(Exception ex)
            {
               // use primary exception
               throw e;
            }

            // Reached only when refresh found the row, so the key was already stored.
            throw new DuplicateKeyException("Bean with primary key: '" + prim + "' already exists in home '" + getEJBHome() + "'");

        }

        finally
        {
            // No result set is passed because an insert returns none.
            releaseResources(con, pstmt, null);
        }

    }

    /**
     * The EJBContext overload hands the context's key and bean to the insert and returns the same
     * context.
     */
    public EJBContext create(EJBContext ctx)
    	throws java.lang.Exception
    {
		    create(ctx.getPrimaryKey(), ctx.getBean());
		    return ctx;
    }

    /**
     * Has nothing to do, since no connection or statement is kept between calls.
     */
    public void close()
        throws java.lang.Exception
    {

    }

     /**
      * Reads only the key column and reports true when at least one row comes back; the bean is
      * not touched.
      */
     public boolean exists(java.lang.Object pk)
        throws java.lang.Exception
    {

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet result = null;

        boolean foundIt = false;

        try
        {
            // Look in the database for a row matching this primary key
            PrefDescPK pkey = (PrefDescPK)pk;

            con = getConnection();
            pstmt = con.prepareStatement("select property from prefdescs where property = ?");
            if(!setFieldNull(pkey.property,"property",1,pstmt))  pstmt.setString( 1, pkey.property);
            result = pstmt.executeQuery();
            foundIt = result.next();

        }

        finally
        {
            releaseResources(con, pstmt, result);
        }

        return foundIt;

    }

    /**
     * Returns an EJB object for every row in prefdescs, wrapping failures from getting a
     * connection, running the query or building results into FinderException.
     */
    public Enumeration findAll()
        throws FinderException, RemoteException
    {

        PreparedStatement ps = null;
        Connection        con = null;
        ResultSet         rs  = null;
        String            sql = null;

        try
        {
            // The condition 0 = 0 holds for every row, so no row is filtered out.
            sql = "SELECT property, value, encrypttype, flags, version FROM prefdescs  WHERE (0 = 0)";
            con = getConnection();
        }

        catch (Exception e)
        {
            releaseResources(con, ps, rs);
            // A failure to get a connection is reported as a FinderException with the cause's
            // stack trace as text.
            throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
        }


        try
        {
            ps = con.prepareStatement(sql);
            rs = ps.executeQuery();
        }

        catch (SQLException e)
        {
            releaseResources(con, ps, rs);
            throw new FinderException("Exception preparing or executing statement: '" + sql + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
        }

        try
        {
            // resultSetToEnum reads all rows before the finally block releases the cursor, so the
            // enumeration holds EJB objects and not an open result set.
            Enumeration result = resultSetToEnum(rs);

            return result;
        }

        catch (FinderException e)
        {
            // FinderException and RemoteException are rethrown as they are, so the generic catch
            // below does not wrap them a second time.
            throw e;
        }

        catch(RemoteException e)
        {
            throw e;
        }

        catch (Exception e)
        {
            throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(e));
        }

        finally
        {

            releaseResources(con, ps, rs);
        }

    }

    /**
     * Looks the key up in the container's finder cache and reads the database only on a miss. The
     * activity check and the null check come before the try, so their exceptions are not turned
     * into ObjectNotFoundException.
     */
    public PrefDesc findByPrimaryKey(PrefDescPK pk)
        throws FinderException, RemoteException
    {

	// First check if bean has been started.
        ((EJBHomeImpl)getEJBHome()).checkIfActive();

	    // Make sure a primary key was supplied for the search
	    if (pk == null)
	        throw new javax.ejb.FinderException ("Primary key cannot be null");

        BaseEJBContext ctx = null;
        Thread currentThread = Thread.currentThread();

        try
        {
            // Returns a context on a cache hit and null when the key is not cached.
            ctx = getFinderContext(pk, currentThread);

	    	    // If key exists in cache, then ctx != null
    	    	// otherwise, ctx = null
    	    	if (ctx == null)
    	    	{
                    ctx = createNewCtx(pk);

                    // Fills the new bean from its row, throwing KeyNotFoundException when none
                    // exists; that exception becomes ObjectNotFoundException below.
                    loadByPrimaryKey(ctx);

    	    		((EntityBean)ctx.getBean()).ejbLoad();

	            	ctx.setNeedsRefresh(false);  // Data is loaded within the transaction

	            // ctx takes whatever context the insertion returns, and the EJB object is taken
	            // from that one.
	            ctx = attemptFinderCtxCacheInsertion(ctx, currentThread, pk);
    	    	}

            return (PrefDesc)ctx.getEJBObject();
        }


	    catch (FinderException e)
	    {
	        // Each failure inside the try is reported as ObjectNotFoundException; only the generic
	        // case keeps the cause's stack trace in the message.
	        throw new ObjectNotFoundException("Could not find EJB with primary key " + pk);
	    }

	    catch (KeyNotFoundException knf)
	    {
            throw new ObjectNotFoundException("Could not find EJB with primary key " + pk);

	    }

        catch (Exception e)
        {
            throw new ObjectNotFoundException("Exception raised while finding bean with primary key: '" + pk + "' in home: '" + getEJBHome() + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
        }

	    finally
	    {
		// The context is released on both the hit and the miss path, and also when loading failed
		// after the context was made.
		if(ctx != null)
		   releaseEJBContext(ctx, currentThread);
	    }


    }

    /**
     * Generic overload; a key that is not a PrefDescPK fails the cast with ClassCastException
     * before the lookup starts.
     */
    public EJBObject findByPrimaryKey(Object id)
    	throws FinderException, RemoteException
    {
    	return ((EJBObject) findByPrimaryKey((PrefDescPK) id));
    }

     /**
      * Used by the container to reload a bean; a missing row comes out as KeyNotFoundException
      * from refresh.
      */
     public EJBContext load(EJBContext ctx)
       throws java.lang.Exception
    {
        refresh(ctx.getPrimaryKey(), ctx.getBean());
        return ctx;
    }

    public EJBContext loadByPrimaryKey(EJBContext ctx)
        throws java.lang.Exception
    {	
        refreshByPrimaryKey(ctx.getPrimaryKey(), ctx.getBean());
        return ctx;
    }

    /**
     * Selects the row by property and copies all five columns into the bean, key included. No row
     * gives KeyNotFoundException, which create uses to tell a duplicate key from another insert
     * failure.
     */
    public void refresh(Object pk, Object theBean)
        throws java.lang.Exception
    {
        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet result = null;

        try
        {
            PrefDescPK prim = (PrefDescPK)pk;
            PrefDescBean bbean = (PrefDescBean)theBean;

            con = getConnection();
            pstmt = con.prepareStatement("select property, value, encrypttype, flags, version from  prefdescs where property = ?");
            if(!setFieldNull(prim.property,"property",1,pstmt))  pstmt.setString( 1, prim.property);
            result = pstmt.executeQuery();
            if (result.next())
            {
                // populate the bean load fields
    	    	bbean.property = result.getString( 1 ); if (result.wasNull()) bbean.property = null;
    	    	bbean.value = result.getString( 2 ); if (result.wasNull()) bbean.value = null;
		    	// The numeric fields are primitives, so an SQL NULL reads as 0, as JDBC getInt and
		    	// getLong return 0 for NULL.
		    	bbean.encryptType = (int)result.getInt( 3 );
		    	bbean.flags = (long)result.getLong( 4 );
		    	bbean.version = (long)result.getLong( 5 );
            }

           else
            {
                throw new KeyNotFoundException("Bean with primary key: '" + prim + "' not found in home: '" + getEJBHome() + "'" );
            }
        }

        finally
        {
            releaseResources(con, pstmt, result);
        }

    }

    /**
     * Runs the same select and field copy as refresh; findByPrimaryKey reaches it through
     * loadByPrimaryKey.
     */
    public void refreshByPrimaryKey(Object pk, Object theBean)
        throws java.lang.Exception
    {

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet result = null;

        try
        {
            PrefDescPK prim = (PrefDescPK)pk;
            PrefDescBean bbean = (PrefDescBean)theBean;

            con = getConnection();
            pstmt = con.prepareStatement("select property, value, encrypttype, flags, version from  prefdescs where property = ? ");
            if(!setFieldNull(prim.property,"property",1,pstmt))  pstmt.setString( 1, prim.property);
            result = pstmt.executeQuery();
            if (result.next())
            {
                // populate the bean load fields
    	    	bbean.property = result.getString( 1 ); if (result.wasNull()) bbean.property = null;
    	    	bbean.value = result.getString( 2 ); if (result.wasNull()) bbean.value = null;
		    	bbean.encryptType = (int)result.getInt( 3 );
		    	bbean.flags = (long)result.getLong( 4 );
		    	bbean.version = (long)result.getLong( 5 );
            }

           else
            {
                throw new KeyNotFoundException("Bean with primary key: '" + prim + "' not found in home: '" + getEJBHome() + "'" );
            }
        }

        finally
        {
            releaseResources(con, pstmt, result);
        }
    }

    /**
     * Deletes by key; when no row is removed, KeyNotFoundException reports that the key was not
     * stored.
     */
    public void remove(Object key)
        throws java.lang.Exception
    {

        Connection con = null;
        PreparedStatement pstmt = null;

        try
        {
            PrefDescPK prim = (PrefDescPK)key;

            con = getConnection();
            pstmt = con.prepareStatement("delete from prefdescs where property = ?");
            if(!setFieldNull(prim.property,"property",1,pstmt))  pstmt.setString( 1, prim.property);
            int rows = pstmt.executeUpdate();
            if (rows == 0)
                throw new KeyNotFoundException("Bean with primary key: '" + prim + "' not found in home: '" + getEJBHome() + "'" );
        }

        finally
        {
            releaseResources(con, pstmt, null);
        }

    }


    public void remove(EJBContext ctx)
        throws java.lang.Exception
    {
        remove((Object) ctx.getPrimaryKey());
    }

    /**
     * Builds a list of EJB objects from a result set whose columns come in the order property,
     * value, encrypttype, flags, version. A null result set gives an empty list.
     */
    public Collection resultSetToCollection(ResultSet rs)
        throws Exception
    {
	    Thread currentThread = Thread.currentThread();

        ArrayList c = new ArrayList();

        if (rs == null)
        {
            return c;
        }
        Object bean = null;

        try
        {
            while(rs.next())
        	{
        	    PrefDescPK pk = new PrefDescPK();
        	    // The key is rebuilt from column 1 for each row so the container can find or make
        	    // that bean's context.
        	    pk.property = rs.getString( 1 ); if (rs.wasNull()) pk.property = null;

                BaseEJBContext ctx = null;

            	try
            	{
            	    ctx = getEJBContext(pk, currentThread);

                    // If this bean is in the cache and needs a refresh, then
                    // refresh it. This is done to guarantee that this method retrieves
                    // latest data from the database while protecting dirty data
                    // from being overwritten.
                    if (ctx.isCached() &&
                        ctx.getNeedsRefresh())
                        {

                            // Only a cached context marked as needing refresh has its bean
                            // overwritten; any other context keeps its bean's current field
                            // values.
                            PrefDescBean beanToLoad = (PrefDescBean)ctx.getBean();

					         //assign primary keys
		    		    	beanToLoad.property = pk.property;

    	                    // fill in the bean's other (non PK) data
    	    	        	beanToLoad.value = rs.getString( 2 ); if (rs.wasNull()) beanToLoad.value = null;
		    	            beanToLoad.encryptType = (int)rs.getInt( 3 );
							                    	    	beanToLoad.flags = (long)rs.getLong( 4 );
		    	            beanToLoad.version = (long)rs.getLong( 5 );

		    	           ((EntityBean)ctx.getBean()).ejbLoad();
        	               ctx.setNeedsRefresh(false);
                        }

                        c.add(ctx.getEJBObject());


        	    }

        	    finally
        	    {
        	        // Each context is released before the next row is read, even when getting the
        	        // EJB object fails.
        	        if (ctx != null)
        		    releaseEJBContext(ctx, currentThread);
                }

        	}
    	}

    	catch(SQLException e)
    	{
    	    // Only SQLException is wrapped in FinderException; other exceptions pass through
    	    // unchanged.
    	    throw new FinderException("Exception while using result set: '" + rs + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
    	}

    	return c;


    }

    /**
     * Does the same work as resultSetToCollection but gathers into an EJBObjectCollection; unlike
     * that method it reads rs without a null check, so callers pass an open result set.
     */
    public Enumeration resultSetToEnum(ResultSet rs)
        throws Exception
    {

	    Thread currentThread = Thread.currentThread();

        EJBObjectCollection c = new EJBObjectCollection();

        Object bean = null;

        try
        {
            while(rs.next())
        	{
        	    PrefDescPK pk = new PrefDescPK();
        	    pk.property = rs.getString( 1 ); if (rs.wasNull()) pk.property = null;

                BaseEJBContext ctx = null;

            	try
            	{
            	    ctx = getEJBContext(pk, currentThread);

                    // If this bean is in the cache and needs a refresh, then
                    // refresh it. This is done to guarantee that this method retrieves
                    // latest data from the database while protecting dirty data
                    // from being overwritten.
                    if (ctx.isCached() &&
                        ctx.getNeedsRefresh())
                        {

                            PrefDescBean beanToLoad = (PrefDescBean)ctx.getBean();

					         //assign primary keys
		    		    	beanToLoad.property = pk.property;

    	                    // fill in the bean's other (non PK) data
    	    	        	beanToLoad.value = rs.getString( 2 ); if (rs.wasNull()) beanToLoad.value = null;
		    	            beanToLoad.encryptType = (int)rs.getInt( 3 );
							                    	    	beanToLoad.flags = (long)rs.getLong( 4 );
		    	            beanToLoad.version = (long)rs.getLong( 5 );

		    	           ((EntityBean)ctx.getBean()).ejbLoad();
        	               ctx.setNeedsRefresh(false);
                        }

        	    	c.addElement(ctx.getEJBObject());
        	    }

        	    finally
        	    {
        	        if (ctx != null)
        		    releaseEJBContext(ctx,currentThread);
        	    }

        	}
    	}


    	catch(SQLException e)
    	{
    	    throw new FinderException("Exception while using result set: '" + rs + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
    	}

    	// The collection is handed back through its Enumeration type, which is what findAll
    	// returns.
    	return (Enumeration) c;

    }

    /**
     * The bean class, field array and finder table are not read here; only the base class setup
     * and its field SQL type map are run.
     */
    public void setup(Class beanImplClass, Field[] rdbmsFields, Hashtable finders)
        throws Exception
    {
        baseSetup();
        populateFieldSQLTypeMap();
    }

    // Binds this persistence store to the given home, then runs the common setup.

    public void setup(EJBHome home, Class beanImplClass, BeanDescriptor bd, Hashtable finders)
        throws Exception
    {
        // The home and descriptor go to the base class first, then the shared setup runs with no
        // field array.
        super.setup((EJBHome)home, bd, false);

        setup(beanImplClass, null, finders);
    }

    /**
     * Used by the container to write a bean back; a missing row comes out as KeyNotFoundException
     * from update.
     */
    public EJBContext store(EJBContext ctx)
        throws java.lang.Exception
    {
        update(ctx.getPrimaryKey(), ctx.getBean());
        return ctx;
    }

    /**
     * Rewrites value, encryptType, flags and version of the row with this key; the key column
     * itself is never changed.
     */
    public void update(Object pk, Object theBean)
        throws java.lang.Exception
    {

        Connection con = null;
        PreparedStatement pstmt = null;

        try
        {
            PrefDescPK prim = (PrefDescPK)pk;
            PrefDescBean bbean = (PrefDescBean)theBean;

            con = getConnection();
            pstmt = con.prepareStatement("update prefdescs set value = ?, encrypttype = ?, flags = ?, version = ? where property = ?");
        	if(!setFieldNull(bbean.value,"value",1,pstmt))  pstmt.setString( 1, bbean.value);
            pstmt.setInt( 2, bbean.encryptType);
            pstmt.setLong( 3, bbean.flags);
            pstmt.setLong( 4, bbean.version);
        	// The key binds last because it sits in the WHERE clause after the four SET
        	// placeholders.
        	if(!setFieldNull(prim.property,"property",5,pstmt))  pstmt.setString( 5, prim.property);
            int rows = pstmt.executeUpdate();
            // Zero rows changed means the key is not stored, which is reported as
            // KeyNotFoundException.
            if (rows == 0)
                throw new KeyNotFoundException("Bean with primary key: '" + prim + "' not found in home: '" + getEJBHome() + "'" );
        }

        // I catch exceptions because I don't want to report a failure if the
        // DB connection can't be closed.
        finally
        {
            try
            {

                if (pstmt != null)
                    pstmt.close();

                releaseConnection(con);

            }
            catch (Exception e)
            {
            }
        }

    }

    /**
     * Takes no arguments; the home and descriptor come later through setup.
     */
    public PrefDescPSWebLogic_CMP_RDBMS()
    {
    }

}
