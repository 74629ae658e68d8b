/*
 * Stores and loads subnet description entity beans as rows of the subnetdescs table over JDBC,
 * keyed by the pair (subnetdomain, subnetid) held in a SubnetDescPK. The create, refresh, update
 * and remove methods take a key plus a SubnetDescBean and copy fields between them and a prepared
 * statement; the EJBContext overloads unpack the context and delegate to them. The finders run a
 * SELECT, then pass the result set to resultSetToEnum, which turns each row into an EJB object
 * through the container's per-thread context cache. Every database method takes its own connection
 * from getConnection and releases it in a finally block, so no connection outlives a call.
 */
package com.dallenix.services.subnetmgr.subnetdesc;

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

public class SubnetDescPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements SubnetDescPS
{
  /**
   * Bean field names in the same order as the columns of every SELECT and of the insert, so index
   * i here matches JDBC column i+1.
   */
  String[] __WL_FIELD_NAMES =
    {
    "subnetDomain", 
    "subnetId", 
    "description", 
    "lastSubnetPartDesc", 
    "priority", 
    "status", 
    "permissions", 
    "userComments", 
    "version"
    };

  private static final boolean disabled = false;
  private static final boolean enabled = true;
  	
  /**
   * Holds no resources of its own, so there is nothing to close.
   */
  public void close() throws Exception {}

  /**
   * Inserts one row from the key and bean; the parameter numbers 1 to 9 follow the column list of
   * the insert, with the two key columns first.
   */
  public void create(Object pk, Object bean) throws Exception
  {
	  Connection connection = null;
	  PreparedStatement statement = null;
    
    try 
    {
      SubnetDescPK finalPK=(SubnetDescPK)pk;
      SubnetDescBean finalBean=(SubnetDescBean)bean;
      connection = getConnection();
      statement = connection.prepareStatement("insert into subnetdescs (subnetdomain, subnetid, description, lastsubnetpartdesc, priority, status, permissions, usercomments, version) values (?, ?, ?, ?, ?, ?, ?, ?, ?)");
      // setString runs only when setFieldNull returns false, and the position passed to
      // setFieldNull must be the same as the one given to setString.
      if(!(setFieldNull(finalPK.subnetDomain, "subnetDomain", 1, statement)))
      {
        statement.setString(1, finalPK.subnetDomain);
      }
      
      if(!(setFieldNull(finalPK.subnetId, "subnetId", 2, statement)))
      {
        statement.setString(2, finalPK.subnetId);
      }
      
      if(!(setFieldNull(finalBean.description, "description", 3, statement)))
      {
        statement.setString(3, finalBean.description);
      }
      
      if(!(setFieldNull(finalBean.lastSubnetPartDesc, "lastSubnetPartDesc", 4, statement)))
      {
        statement.setString(4, finalBean.lastSubnetPartDesc);
      }
      
      // Primitive int fields are bound directly, with no null path.
      statement.setInt(5, finalBean.priority);
      statement.setInt(6, finalBean.status);
      statement.setInt(7, finalBean.permissions);
      if(!(setFieldNull(finalBean.userComments, "userComments", 8, statement)))
      {
        statement.setString(8, finalBean.userComments);
      }
      
      statement.setInt(9, finalBean.version);
      int rowCount = statement.executeUpdate();
      // An insert of one row should report a count of exactly 1; any other count is turned into an
      // exception.
      if (rowCount != 1)
      {
        throw (new Exception("Bean with primary key: '" + finalPK + "' not found in home: '" + this.getEJBHome() + "' and therefore wasn't updated"));
      }
    } 
    catch (SQLException ex) 
    {
    	SubnetDescPK primKey = (SubnetDescPK)pk;
    	// If the row can be read back, the insert failed because the key already exists
    	try 
    	{
    		// On success this also overwrites the bean's fields with the stored row, so after a
    		// duplicate the caller's bean no longer holds the values it tried to insert.
    		refresh(pk, bean);
    	} 
    	catch (KeyNotFoundException e) 
    	{
			// The key is absent, so the insert failed for some other reason; the original
			// SQLException is rethrown unchanged.
			throw ex;
		}
    	catch (Exception e) 
		{
			throw ex;
		}
		// Reached only when refresh found the row, so the failure is reported as a duplicate key
		// rather than as the raw SQL error.
		throw new DuplicateKeyException("Bean with primary key: '" + primKey + "' already exists in home '" + this.getEJBHome() + "'");
    } 
    finally 
    {
      releaseResources(connection, statement, null);
    }
  }

  @Override
public EJBContext create(EJBContext context) throws Exception {
	  // Returns the same context it was given, so callers can chain on it.
	  create(context.getPrimaryKey(), context.getBean());
	  return context;
  }
    
  @Override
public boolean exists(Object pk) throws Exception 
  {
	  Connection connection = null;
	  PreparedStatement statement = null;
	  ResultSet resultSet = null;

	  try
      {
	      SubnetDescPK finalPK=(SubnetDescPK)pk;
	      connection = getConnection();
	      statement = connection.prepareStatement("select subnetDomain, subnetId from subnetdescs where subnetdomain = ? AND subnetid = ?");
	      if(!(setFieldNull(finalPK.subnetDomain, "subnetDomain", 1, statement)))
	      {
	        statement.setString(1, finalPK.subnetDomain);
	      }
	      
	      if(!(setFieldNull(finalPK.subnetId, "subnetId", 2, statement)))
	      {
	        statement.setString(2, finalPK.subnetId);
	      }
	      
	      resultSet = statement.executeQuery();
	      return resultSet.next();
      } 
      finally
      {
    	  releaseResources(connection, statement, resultSet);
      }
  }

  public Enumeration findAll() throws FinderException, RemoteException
  {
    // The condition (0 = 0) is true for every row, so this returns the whole table.
    String findAllQuery = "SELECT subnetdomain, subnetid, description, lastsubnetpartdesc, priority, status, permissions, usercomments, version FROM subnetdescs  WHERE (0 = 0)";
    Enumeration ret = null;
    Connection connection = null;
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    String query = findAllQuery;
    try 
    {
      connection = getConnection();
    } 
    catch (java.lang.Exception ex) 
    {
      // Connection, statement and result set are still null at this point, so this release runs on
      // nulls before the failure is wrapped in a FinderException.
      releaseResources(connection, statement, resultSet);
      throw (new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(ex)));
    }

    try 
    {
  statement = connection.prepareStatement(query);
      resultSet = statement.executeQuery();
    } 
    catch (SQLException sqlEx) 
    {
      releaseResources(connection, statement, resultSet);
      throw (new FinderException("Exception preparing or executing statement: '" + query + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(sqlEx)));
    }
    try 
    {
      // The rows must be turned into EJB objects here, before the finally block releases the
      // result set, because resultSetToEnum walks the whole set eagerly.
      ret = resultSetToEnum(resultSet);
    } 
    catch (RemoteException remEx) 
    {
      // RemoteException and FinderException pass through as they are; only other exceptions are
      // wrapped in a new FinderException.
      throw remEx;
    } 
    catch (FinderException finderEx) 
    {
      throw finderEx;
    } 
    catch (java.lang.Exception ex) 
    {
      throw (new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(ex)));
    } 
    finally 
    {
      releaseResources(connection, statement, resultSet);
    }
    // enabled is the constant true, so this always returns the enumeration and the throw below is
    // never reached.
    if (enabled) return ret;
    throw new RemoteException();
  }

  public Enumeration findByDomain(String subnetDomain)throws FinderException, RemoteException
  {
    String findByDomainQuery = "SELECT subnetdomain, subnetid, description, lastsubnetpartdesc, priority, status, permissions, usercomments, version FROM subnetdescs  WHERE (subnetdomain = ?)";
    Enumeration ret = null;
    Connection connection = null;
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    String query = findByDomainQuery;
    try 
    {
      connection = getConnection();
    } 
    catch (java.lang.Exception ex) 
    {
      releaseResources(connection, statement, resultSet);
      throw (new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(ex)));
    }

    try 
    {
  statement = connection.prepareStatement(query);
      // 12 is the JDBC Types.VARCHAR code. Under standard SQL, comparing a column with = to NULL
      // is never true, so a null domain yields an empty enumeration.
      if(subnetDomain == null)
      {
        statement.setNull(1,12);
      }
      else
      {
        statement.setString(1, subnetDomain);
      }
      resultSet = statement.executeQuery();
    } 
    catch (SQLException sqlEx) 
    {
      releaseResources(connection, statement, resultSet);
      throw (new FinderException("Exception preparing or executing statement: '" + query + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(sqlEx)));
    }
    try 
    {
      ret = resultSetToEnum(resultSet);
    } 
    catch (RemoteException remEx) 
    {
      throw remEx;
    } 
    catch (FinderException finderEx) 
    {
      throw finderEx;
    } 
    catch (java.lang.Exception ex) 
    {
      throw (new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(ex)));
    } 
    finally 
    {
      releaseResources(connection, statement, resultSet);
    }
    if (enabled) return ret;
    throw new RemoteException();
  }

  /**
   * Resolves a key to its EJB object, reusing the context cached for this thread when there is
   * one.
   */
  public SubnetDesc findByPrimaryKey(SubnetDescPK pk) throws FinderException, RemoteException
  {
    ((EJBHomeImpl) getEJBHome()).checkIfActive();
    // Rejected before any lookup so that getFinderContext and createNewCtx never receive a null
    // key.
    if (pk == null) throw new FinderException("Primary key cannot be null");
    SubnetDesc obj = null;
    BaseEJBContext ctx = null;
    Thread thread = Thread.currentThread();
    try 
    {
      ctx = getFinderContext(pk, thread);
      if (ctx == null) 
      {
        // Cache miss: a fresh context is built and filled from the database through
        // loadByPrimaryKey, which throws KeyNotFoundException when no row matches.
        ctx = createNewCtx(pk);
        loadByPrimaryKey(ctx);
        ((EntityBean) ctx.getBean()).ejbLoad();
        // Marks the bean as current, so finders that meet this context later skip copying row data
        // into it.
        ctx.setNeedsRefresh(false);
        // The insertion may return a different context than the one passed in, so the result is
        // assigned back to ctx and used for the EJB object.
        ctx = attemptFinderCtxCacheInsertion(ctx, thread, pk);
      }
      obj = (SubnetDesc) ctx.getEJBObject();
    }
    catch (FinderException finderEx) 
    {
      // Finder and key-not-found failures are both reported as ObjectNotFoundException with the
      // same message; any other exception also becomes ObjectNotFoundException, but with its stack
      // trace attached.
      throw (new ObjectNotFoundException("Could not find EJB with primary key " + pk.toString()));
    }
    catch (KeyNotFoundException notFoundEx) 
    {
      throw (new ObjectNotFoundException("Could not find EJB with primary key " + pk.toString()));
    }
    catch (java.lang.Exception ex) 
    {
      throw (new ObjectNotFoundException("Exception raised while finding bean with primary key: '" + pk + "' in home: '" + this.getEJBHome() + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex)));
    }
    finally 
    {
      if (ctx != null) 
      {
        // The context is released on every path, including failures, as long as one was obtained.
        releaseEJBContext(ctx, thread);
      }
    }
    return obj;
  }

  public EJBObject findByPrimaryKey(Object pk) throws FinderException, RemoteException
  {
    // A key of any other type than SubnetDescPK fails here with a ClassCastException.
    return (EJBObject) findByPrimaryKey((SubnetDescPK) pk);
  }

  public Enumeration findByStatusInfo(int status)throws FinderException, RemoteException
  {
    String findByStatusInfoQuery = "SELECT subnetdomain, subnetid, description, lastsubnetpartdesc, priority, status, permissions, usercomments, version FROM subnetdescs  WHERE (status = ?)";
    Enumeration ret = null;
    Connection connection = null;
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    String query = findByStatusInfoQuery;
    try 
    {
      connection = getConnection();
    } 
    catch (java.lang.Exception ex) 
    {
      releaseResources(connection, statement, resultSet);
      throw (new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(ex)));
    }

    try 
    {
  statement = connection.prepareStatement(query);
      // status is an int, so it is bound directly and cannot be null.
      statement.setInt(1, status);
      resultSet = statement.executeQuery();
    } 
    catch (SQLException sqlEx) 
    {
      releaseResources(connection, statement, resultSet);
      throw (new FinderException("Exception preparing or executing statement: '" + query + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(sqlEx)));
    }
    try 
    {
      ret = resultSetToEnum(resultSet);
    } 
    catch (RemoteException remEx) 
    {
      throw remEx;
    } 
    catch (FinderException finderEx) 
    {
      throw finderEx;
    } 
    catch (java.lang.Exception ex) 
    {
      throw (new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(ex)));
    } 
    finally 
    {
      releaseResources(connection, statement, resultSet);
    }
    if (enabled) return ret;
    throw new RemoteException();
  }

  public EJBContext load(EJBContext context) throws Exception
  {
	  // Fills the context's bean from the row stored under its key.
	  refresh(context.getPrimaryKey(), context.getBean());
	  return context;
  }

  @Override
public EJBContext loadByPrimaryKey(EJBContext context) throws Exception
  {
	  // Used by findByPrimaryKey on a cache miss.
	  refreshByPrimaryKey(context.getPrimaryKey(), context.getBean());
	  return context;
  }    

  /**
   * Reloads every column of one row into the bean, overwriting its current values; throws
   * KeyNotFoundException when no row has the key.
   */
  public void refresh(Object pk, Object bean) throws Exception 
  {
	  Connection connection = null;
	  PreparedStatement statement = null;
	  ResultSet resultSet = null;
	  try 
      {
	      SubnetDescPK finalPK=(SubnetDescPK)pk;
	      SubnetDescBean finalBean=(SubnetDescBean)bean;
	      connection = getConnection();
	      statement = connection.prepareStatement("select subnetdomain, subnetid, description, lastsubnetpartdesc, priority, status, permissions, usercomments, version from  subnetdescs where subnetdomain = ? AND subnetid = ?");
	      if(!(setFieldNull(finalPK.subnetDomain, "subnetDomain", 1, statement)))
	      {
	        statement.setString(1, finalPK.subnetDomain);
	      }
	      
	      if(!(setFieldNull(finalPK.subnetId, "subnetId", 2, statement)))
	      {
	        statement.setString(2, finalPK.subnetId);
	      }
	      
	      resultSet = statement.executeQuery();
	      if (!(resultSet.next()))
	      {
	        throw new KeyNotFoundException("Bean with primary key: '" + finalPK + "' not found in home: '" + this.getEJBHome() + "'");
	      }
	      // The key fields are copied back from the row as well, not kept from the PK object.
	      finalBean.subnetDomain = resultSet.getString(1);
	      if (resultSet.wasNull())
	      {
	        finalBean.subnetDomain = null;
	      }
	      finalBean.subnetId = resultSet.getString(2);
	      if (resultSet.wasNull())
	      {
	        finalBean.subnetId = null;
	      }
	      finalBean.description = resultSet.getString(3);
	      if (resultSet.wasNull())
	      {
	        finalBean.description = null;
	      }
	      finalBean.lastSubnetPartDesc = resultSet.getString(4);
	      if (resultSet.wasNull())
	      {
	        finalBean.lastSubnetPartDesc = null;
	      }
	      // getInt returns 0 for SQL NULL and no wasNull check follows, so a NULL priority,
	      // status, permissions or version reads as 0.
	      finalBean.priority = resultSet.getInt(5);
	      finalBean.status = resultSet.getInt(6);
	      finalBean.permissions = resultSet.getInt(7);
	      finalBean.userComments = resultSet.getString(8);
	      if (resultSet.wasNull())
	      {
	        finalBean.userComments = null;
	      }
	      finalBean.version = resultSet.getInt(9);
      } 
	  finally 
	  {
        releaseResources(connection, statement, resultSet);
      }
  }

  /**
   * Same query and field mapping as refresh; it is reached through loadByPrimaryKey rather than
   * load.
   */
  public void refreshByPrimaryKey(Object pk, Object bean) throws Exception 
  {
	  Connection connection = null;
	  PreparedStatement statement = null;
	  ResultSet resultSet = null;
	  try 
	  {
		  SubnetDescPK finalPK=(SubnetDescPK)pk;
		  SubnetDescBean finalBean=(SubnetDescBean)bean;
		  connection = getConnection();
		  statement = connection.prepareStatement("select subnetdomain, subnetid, description, lastsubnetpartdesc, priority, status, permissions, usercomments, version from  subnetdescs where subnetdomain = ? AND subnetid = ? ");
		  if(!(setFieldNull(finalPK.subnetDomain, "subnetDomain", 1, statement)))
		  {
			  statement.setString(1, finalPK.subnetDomain);
		  }
	      
		  if(!(setFieldNull(finalPK.subnetId, "subnetId", 2, statement)))
		  {
			  statement.setString(2, finalPK.subnetId);
		  }
	      
		  resultSet = statement.executeQuery();
		  if (!(resultSet.next()))
		  {
			  throw new KeyNotFoundException("Bean with primary key: '" + finalPK + "' not found in home: '" + this.getEJBHome() + "'");
		  }
		  finalBean.subnetDomain = resultSet.getString(1);
		  if (resultSet.wasNull())
		  {
			  finalBean.subnetDomain = null;
		  }
		  finalBean.subnetId = resultSet.getString(2);
		  if (resultSet.wasNull())
		  {
			  finalBean.subnetId = null;
		  }
		  finalBean.description = resultSet.getString(3);
		  if (resultSet.wasNull())
		  {
			  finalBean.description = null;
		  }
		  finalBean.lastSubnetPartDesc = resultSet.getString(4);
		  if (resultSet.wasNull())
		  {
			  finalBean.lastSubnetPartDesc = null;
		  }
		  finalBean.priority = resultSet.getInt(5);
		  finalBean.status = resultSet.getInt(6);
		  finalBean.permissions = resultSet.getInt(7);
		  finalBean.userComments = resultSet.getString(8);
		  if (resultSet.wasNull())
		  {
			  finalBean.userComments = null;
		  }
		  finalBean.version = resultSet.getInt(9);
	  }
	  finally 
	  {
		  releaseResources(connection, statement, resultSet);
	  }
  }

  /**
   * Deletes the row with the given key; a count of zero deleted rows means the key was absent and
   * raises KeyNotFoundException.
   */
  public void remove(Object pk) throws Exception 
  {
	  Connection connection = null;
	  PreparedStatement statement = null;
	  try 
	  {
		  SubnetDescPK finalPK=(SubnetDescPK)pk;
	      connection = getConnection();
	      statement = connection.prepareStatement("delete from subnetdescs where subnetdomain = ? AND subnetid = ?");
	      if(!(setFieldNull(finalPK.subnetDomain, "subnetDomain", 1, statement)))
	      {
	        statement.setString(1, finalPK.subnetDomain);
	      }
	      
	      if(!(setFieldNull(finalPK.subnetId, "subnetId", 2, statement)))
	      {
	        statement.setString(2, finalPK.subnetId);
	      }
	      
	      if (statement.executeUpdate() == 0)
	      {
	        throw new KeyNotFoundException("Bean with primary key: '" + finalPK + "' not found in home: '" + this.getEJBHome() + "'");
	      }
	  }
	  finally
	  {
	    releaseResources(connection, statement, null);
	  }
  }
  
  @Override
public void remove(EJBContext context) throws Exception {
	  // The cast to Object selects the key-based overload instead of calling this method again.
	  remove((Object) context.getPrimaryKey());	  
  }

  /**
   * Builds a list of EJB objects from a result set whose columns follow the order of
   * __WL_FIELD_NAMES; a null result set yields an empty list.
   */
  public Collection resultSetToCollection(ResultSet resultSet) throws Exception 
  {
	  Thread thread = Thread.currentThread();
	  Collection collection = new ArrayList();
	  if (resultSet == null)
	  {
		  return collection;
	  }
	  try 
	  {
		  Object loadedBean = null;
		  SubnetDescPK primKey = null;
		  while (resultSet.next()) 
		  {
			  // A new key object is made for each row, because the key becomes the context's cache
			  // key.
			  primKey = new SubnetDescPK();
			  primKey.subnetDomain = resultSet.getString(1);
			  if (resultSet.wasNull())
			  {
				  primKey.subnetDomain = null;
			  }
			  primKey.subnetId = resultSet.getString(2);
			  if (resultSet.wasNull())
			  {
				  primKey.subnetId = null;
			  }
	        
			  BaseEJBContext context = null;
			  try
			  {
				  context = getEJBContext(primKey, thread);
				  // Row data is copied only into a cached bean flagged for refresh; any other bean
				  // keeps its current state and columns 3 to 9 of this row go unread.
				  if (context.isCached() && context.getNeedsRefresh())
				  {
					  SubnetDescBean bean = (SubnetDescBean)(loadedBean = context.getBean());
					  bean.subnetDomain = primKey.subnetDomain;
					  bean.subnetId = primKey.subnetId;
					  bean.description = resultSet.getString(3);
					  if (resultSet.wasNull())
					  {
						  bean.description = null;
					  }
					  bean.lastSubnetPartDesc = resultSet.getString(4);
					  if (resultSet.wasNull())
					  {
						  bean.lastSubnetPartDesc = null;
					  }
					  bean.priority = resultSet.getInt(5);
					  bean.status = resultSet.getInt(6);
					  bean.permissions = resultSet.getInt(7);
					  bean.userComments = resultSet.getString(8);
					  if (resultSet.wasNull())
					  {
						  bean.userComments = null;
					  }
					  bean.version = resultSet.getInt(9);
					  ((EntityBean) context.getBean()).ejbLoad();
					  context.setNeedsRefresh(false);
				  }
				  collection.add(context.getEJBObject());
			  }
			  finally
			  {
				  if (context != null) 
				  {
					  // Each row's context is released before the next row is read, so the
					  // contexts do not pile up across the loop.
					  releaseEJBContext(context, thread);
				  }
			  }
		  }
		  return collection;
	  }
	  catch (SQLException ex) 
	  {
		  // Only SQL errors are wrapped; exceptions from the context calls propagate as they are.
		  throw new FinderException("Exception while using result set: '" + resultSet + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex));
	  }
  }

  /**
   * Same row-to-object mapping as resultSetToCollection, but it gathers the results in an
   * EJBObjectCollection, which the finders return as an Enumeration. Unlike resultSetToCollection,
   * it has no check for a null result set.
   */
  public Enumeration resultSetToEnum(ResultSet resultSet) throws Exception 
  {
	  Thread thread = Thread.currentThread();
	  EJBObjectCollection ejbObjColl = new EJBObjectCollection();
	  try 
	  {
		  Object loadedBean = null;
		  SubnetDescPK primKey = null;
		  while (resultSet.next()) 
		  {
			  primKey = new SubnetDescPK();
			  primKey.subnetDomain = resultSet.getString(1);
			  if (resultSet.wasNull())
			  {
				  primKey.subnetDomain = null;
			  }
			  primKey.subnetId = resultSet.getString(2);
			  if (resultSet.wasNull())
			  {
				  primKey.subnetId = null;
			  }
	        
			  BaseEJBContext context = null;
			  try
			  {
				  context = getEJBContext(primKey, thread);
				  // Example: with two rows where only the second row's context is cached and
				  // flagged, only the second bean is reloaded and has ejbLoad called, yet both EJB
				  // objects are added.
				  if (context.isCached() && context.getNeedsRefresh())
				  {
					  SubnetDescBean bean = (SubnetDescBean)(loadedBean = context.getBean());
					  bean.subnetDomain = primKey.subnetDomain;
					  bean.subnetId = primKey.subnetId;
					  bean.description = resultSet.getString(3);
					  if (resultSet.wasNull())
					  {
						  bean.description = null;
					  }
					  bean.lastSubnetPartDesc = resultSet.getString(4);
					  if (resultSet.wasNull())
					  {
						  bean.lastSubnetPartDesc = null;
					  }
					  bean.priority = resultSet.getInt(5);
					  bean.status = resultSet.getInt(6);
					  bean.permissions = resultSet.getInt(7);
					  bean.userComments = resultSet.getString(8);
					  if (resultSet.wasNull())
					  {
						  bean.userComments = null;
					  }
					  bean.version = resultSet.getInt(9);
					  ((EntityBean) context.getBean()).ejbLoad();
					  context.setNeedsRefresh(false);
				  }
				  ejbObjColl.addElement(context.getEJBObject());
			  }
			  finally
			  {
				  if (context != null)
				  {
					  releaseEJBContext(context, thread);
				  }
			  }
		  }
		  return ejbObjColl;
	  } 
	  catch (SQLException ex) 
	  {
		  throw new FinderException("Exception while using result set: '" + resultSet + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex));
	  }
  }

  @Override
@SuppressWarnings("unused")
public void setup(Class beanClass, Field cmrFields[], Hashtable optionsHash) throws Exception 
  {
	  baseSetup();
	  populateFieldSQLTypeMap();
  }

  @Override
public void setup(EJBHome home, Class beanClass, BeanDescriptor bDesc, Hashtable optionsTable) throws Exception 
  {
	  // The base class is set up with the home and descriptor first, then the local setup runs
	  // with null CMR fields.
	  super.setup(home, bDesc, false);
	  setup(beanClass, null, optionsTable);
  }

  @Override
public EJBContext store(EJBContext context) throws Exception
  {
	  // Writes the context's bean back under its key through update.
	  update(context.getPrimaryKey(), context.getBean());
	  return context;
  }

  /**
   * Writes the non-key fields of the bean to the row with the given key; the key columns are used
   * only in the WHERE clause, so they never change.
   */
  public void update(Object pk, Object bean) throws Exception 
  {
	  Connection connection = null;
	  PreparedStatement statement = null;
	  try {
		  SubnetDescPK finalPK=(SubnetDescPK)pk;
		  SubnetDescBean finalBean=(SubnetDescBean)bean;
		  connection = getConnection();
		  statement = connection.prepareStatement("update subnetdescs set description = ?, lastsubnetpartdesc = ?, priority = ?, status = ?, permissions = ?, usercomments = ?, version = ? where subnetdomain = ? AND subnetid = ?");
		  // Parameters 1 to 7 are the SET columns in order, and 8 and 9 are the key columns of the
		  // WHERE clause.
		  if(!(setFieldNull(finalBean.description, "description", 1, statement)))
		  {
			  statement.setString(1, finalBean.description);
		  }
	      
		  if(!(setFieldNull(finalBean.lastSubnetPartDesc, "lastSubnetPartDesc", 2, statement)))
		  {
			  statement.setString(2, finalBean.lastSubnetPartDesc);
		  }
	      
		  statement.setInt(3, finalBean.priority);
		  statement.setInt(4, finalBean.status);
		  statement.setInt(5, finalBean.permissions);
		  if(!(setFieldNull(finalBean.userComments, "userComments", 6, statement)))
		  {
			  statement.setString(6, finalBean.userComments);
		  }
	      
		  statement.setInt(7, finalBean.version);
		  if(!(setFieldNull(finalPK.subnetDomain, "subnetDomain", 8, statement)))
		  {
			  statement.setString(8, finalPK.subnetDomain);
		  }
	      
		  if(!(setFieldNull(finalPK.subnetId, "subnetId", 9, statement)))
		  {
			  statement.setString(9, finalPK.subnetId);
		  }
	      int rowCount = statement.executeUpdate();
	      // A count of zero updated rows means no row has this key, which is reported as
	      // KeyNotFoundException.
	      if (rowCount == 0)
	      {
	        throw new KeyNotFoundException("Bean with primary key: '" + finalPK + "' not found in home: '" + this.getEJBHome() + "'");
	      }
	  }
	  finally
	  {
	    try 
	    {
		    // Unlike the other methods, this one closes the statement and releases the connection
		    // itself, and any exception raised while doing so is ignored.
		    if (statement != null) 
		    {
		      statement.close();
		    }
		    releaseConnection(connection);
          } 
	    catch (java.lang.Exception ex) 
        {
          ;
        }
	  }
  }
}
