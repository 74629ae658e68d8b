/*
 * Maps UserTicketBean objects to rows of the usertickets table through JDBC, keyed on the ticket
 * column taken from UserTicketPK. The row methods create, exists, refresh, refreshByPrimaryKey,
 * update and remove each get a connection, run one prepared statement and free their resources in
 * a finally block. The EJBContext overloads unpack key and bean, delegate to those row methods and
 * return the same context. findByPrimaryKey first asks for a context already held for the calling
 * thread and loads a new one only when none is found. findAllTickets selects every row and turns
 * each into an EJBObject through resultSetToEnum, refilling cached beans straight from the row.
 */
package com.dallenix.services.sessionmgr.userticket;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * getConnection, releaseResources, setFieldNull and the context cache calls are not defined here
 * and come from PSRdbms_Base. Every SELECT lists the columns as ticket, lastusetime, accountname,
 * login, id, so result indexes 1 to 5 mean the same field in every method.
 */
public class UserTicketPSWebLogic_CMP_RDBMS extends weblogic.cmp.rdbms.PSRdbms_Base implements UserTicketPS {

  /**
   * Does nothing, because each method below opens and frees its own connection and no JDBC state
   * is kept between calls.
   */
  public void close() throws Exception {}

/**
 *  Insert a single entity (row)
 */
  public void create(Object primaryKey, Object bean) throws Exception {
    java.sql.Connection connection = null;
    java.sql.PreparedStatement ps = null;
    
    try {
      
      // Both casts throw ClassCastException for objects of another type. That is not an
      // SQLException, so it skips the duplicate-key probe and leaves after the finally block.
      com.dallenix.services.sessionmgr.userticket.UserTicketPK key = (com.dallenix.services.sessionmgr.userticket.UserTicketPK) primaryKey;
      com.dallenix.services.sessionmgr.userticket.UserTicketBean e = (com.dallenix.services.sessionmgr.userticket.UserTicketBean) bean;
      
      // Set up INSERT

      connection = getConnection();
      // Column order fixes the parameter indexes. Ticket is parameter 1 and comes from the key,
      // while the other four come from the bean, so the bean's own ticket field is not read by an
      // insert.
      String insertStatement= 
        "insert into usertickets "+
        "(ticket, lastusetime, accountname, login, id) values (?, ?, ?, ?, ?)";
      ps = connection.prepareStatement(insertStatement);
        
       // Set up values for fields
        ps.setLong(1,key.ticket);
        ps.setLong(2,e.lastUseTime);
        // The string is bound with setString only when setFieldNull returns false. The same
        // pattern is used for login at index 4 and in update.
        if (!setFieldNull(e.accountName,"accountName", 3, ps))
   	        ps.setString(3,e.accountName);
        if (!setFieldNull(e.login,"login", 4, ps))
   	        ps.setString(4,e.login);
        ps.setLong(5,e.id);

      // Execute the INSERT 
      int rowsInserted = ps.executeUpdate();
      // A row count other than 1 is raised as a plain Exception. It is not an SQLException, so the
      // catch below does not turn it into a DuplicateKeyException.
      if (rowsInserted!=1)
        throw new Exception("Bean with primary key: '" +
                            key + "' not found in home: '" +
                            this.getEJBHome() + "' and " + "therefore " +
                            "wasn't updated");
    } catch (java.sql.SQLException se) {
      // Test to see if a bean with this key exists.  This tells
      // us whether or not the SQLException was caused by a
      // DuplicateKey error (which is very DBMS specific).  If
      // the bean exists, assume the exception *was* caused
      // by a DuplicateKey; otherwise rethrow the original exception.
      com.dallenix.services.sessionmgr.userticket.UserTicketPK key = (com.dallenix.services.sessionmgr.userticket.UserTicketPK) primaryKey;
      // Probes the table with refresh. A KeyNotFoundException means no row has this ticket, so the
      // SQLException had some other cause and is rethrown unchanged, and any other failure of the
      // probe is rethrown the same way.
      try {
        // When the probe succeeds, refresh has already overwritten the passed bean's fields with
        // the stored row's values before the DuplicateKeyException below is thrown.
        refresh(primaryKey, bean);
      } catch (weblogic.ejb.pstore.KeyNotFoundException knfe) {
        throw se;
      } catch (Exception e2) { throw se; }
      // Reached only when a row with this ticket exists, for example when inserting ticket 42
      // while row 42 is already stored.
      throw new javax.ejb.DuplicateKeyException("Bean with primary key: '" +
                         key + "' already exists in home '" +
                         this.getEJBHome() + "'");
    } finally {
      // Runs on success and on every thrown path. The probe above opens and frees its own
      // connection while this one is still held, so two connections are open at once during the
      // probe.
      releaseResources(connection,ps,null);
    }
  }
  
  /**
   * Context form of create: inserts the context's key and bean and hands back the same context
   * object.
   */
  public weblogic.ejb.extensions.EJBContext create(weblogic.ejb.extensions.EJBContext ec) throws Exception {
    create(ec.getPrimaryKey(), ec.getBean());
    return ec;
  }
  

/**
 *  Check if an entity (row) exists?
 */
  public boolean exists(Object primaryKey) throws Exception {
    
    java.sql.Connection connection = null;
    java.sql.PreparedStatement selectStatement = null;
    java.sql.ResultSet selectResults = null;

    
    try {
      
        com.dallenix.services.sessionmgr.userticket.UserTicketPK key = (com.dallenix.services.sessionmgr.userticket.UserTicketPK) primaryKey;
      
        // Set up SELECT
        connection = getConnection();
        String selectString = 
          "select ticket from usertickets where ticket = ?";
        selectStatement = connection.prepareStatement(selectString);

        
        // Only the ticket value of the key takes part in the lookup.
        selectStatement.setLong(1, key.ticket);

          selectResults = selectStatement.executeQuery();
          // Any matching row counts. The return inside the try still passes through the finally,
          // so the statement and result set are released for both the false and the true outcome.
          if (!selectResults.next()) {
            return false;  // Key Not Found
          }
    } finally {
      releaseResources(connection,selectStatement,selectResults);
    }
    return true;
  }


/**
 *  Find All entities (rows)
 */
 public Enumeration findAllTickets()throws javax.ejb.FinderException, java.rmi.RemoteException {
	  // Declared before the try blocks so that each catch and the final finally can pass whatever
	  // has been opened so far, possibly null, to releaseResources.
	  java.sql.Connection connection = null;
	  java.sql.PreparedStatement selectStatement = null;
	  java.sql.ResultSet selectResults = null;

	  String selectStatementString = "";

	  {
	    try {
	      connection = getConnection();
		    // WHERE (0 = 0) is always true, so every row is selected. Columns come in the order
		    // resultSetToEnum reads them by index.
		    selectStatementString =  
			      "SELECT ticket, lastusetime, accountname, login, id FROM usertickets  WHERE (0 = 0)"; 
	    } catch (Exception e) {
	       // When getting the connection fails, the statement and result set are still null and
	       // are passed as null.
	       releaseResources(connection,selectStatement,selectResults);
	       throw new javax.ejb.FinderException(
	              "Couldn't get connection: " + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
	    }
	
	    try {
	      selectStatement =  connection.prepareStatement(selectStatementString);
	      selectResults = selectStatement.executeQuery();
	    } catch (java.sql.SQLException se) {
	       // Preparing or executing failed. Resources are freed here because the finally further
	       // down belongs to a later try and is not reached from this block, and the SQL text goes
	       // into the message.
	       releaseResources(connection,selectStatement,selectResults);
           throw new javax.ejb.FinderException(
		      "Exception preparing or " + 
		      "executing statement: '" +
		      selectStatementString + "'"+weblogic.utils.PlatformConstants.EOL +
		         weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
	     }
	   }
	  try {
	         // resultSetToEnum reads the result set to its end before the finally below closes it,
	         // so the returned Enumeration holds EJBObjects rather than live rows.
	         return resultSetToEnum(selectResults);
	     } catch (java.rmi.RemoteException re) {
	        // RemoteException and FinderException pass through unchanged, including the
	        // FinderException that resultSetToEnum raises for an SQLException. Any other exception
	        // is wrapped in a FinderException carrying its stack trace as text.
	        throw re;
	     } catch (javax.ejb.FinderException fe) {
	        throw fe;
	     } catch (Exception e) {
	        throw new javax.ejb.FinderException("Exception executing finder: "+weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
	     } finally {
	        releaseResources(connection,selectStatement,selectResults);
     }
  }


 /**
 *  Find one entity (row)
 */
 public com.dallenix.services.sessionmgr.userticket.UserTicket findByPrimaryKey(com.dallenix.services.sessionmgr.userticket.UserTicketPK key)
   throws javax.ejb.FinderException, java.rmi.RemoteException {
      ((weblogic.ejb.internal.EJBHomeImpl)this.getEJBHome()).checkIfActive();

    // This check sits outside the try, so this FinderException reaches the caller as it is instead
    // of being turned into an ObjectNotFoundException below.
    if (key == null) {
        throw new javax.ejb.FinderException("Primary key cannot be " +
                                            "null");
    }

    weblogic.ejb.internal.BaseEJBContext ctx = null;
    // The same thread object is given to getFinderContext, attemptFinderCtxCacheInsertion and
    // releaseEJBContext, so all three calls concern the same caller.
    Thread thread = java.lang.Thread.currentThread();
 
     
        try {
            ctx = getFinderContext(key, thread);
            // When no context is found for this key and thread, one is built and its bean is
            // filled from the database through loadByPrimaryKey and refreshByPrimaryKey. The bean
            // then runs ejbLoad, is marked as not needing a refresh and is offered to the cache.
            if (ctx == null) {
                 ctx = createNewCtx(key);
                 loadByPrimaryKey(ctx);
                 ((javax.ejb.EntityBean)ctx.getBean()).ejbLoad();
                 ctx.setNeedsRefresh(false);
                 // The returned context replaces the local one, so both the EJBObject returned and
                 // the context released in finally are the one this call hands back.
                 ctx = attemptFinderCtxCacheInsertion(ctx, thread, key);
            }
            return (com.dallenix.services.sessionmgr.userticket.UserTicket)ctx.getEJBObject();

        } catch (javax.ejb.FinderException fe){
            // Every failure inside the try is reported as ObjectNotFoundException, including
            // KeyNotFoundException when no row has the ticket. Only the last catch appends the
            // home and a stack trace.
            throw new javax.ejb.ObjectNotFoundException("Could not find EJB " +
                                              "with primary key "
   + key);
        } catch (weblogic.ejb.pstore.KeyNotFoundException re) {
            throw new javax.ejb.ObjectNotFoundException("Could not find EJB " +
                                              "with primary key "
   + key);
        } catch (Exception e) {
            throw new javax.ejb.ObjectNotFoundException("Exception raised while finding bean with " +
                                    "primary key: '" +
                                    key + "' in home: '" +
                                    this.getEJBHome() + "'"+weblogic.utils.PlatformConstants.EOL +
                                weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
        } finally {
           // Release also happens on failure, but only for a context that was obtained. If
           // loadByPrimaryKey throws, the new context is still released; if createNewCtx throws,
           // ctx is still null.
           if(ctx != null) releaseEJBContext(ctx, thread);
        }
    }

  // Untyped finder delegating to the typed one
  public weblogic.ejb.extensions.EJBObject findByPrimaryKey(Object key)
    throws javax.ejb.FinderException, java.rmi.RemoteException {
      // The cast throws ClassCastException for a key of another type, and nothing here catches it.
      return (weblogic.ejb.extensions.EJBObject)findByPrimaryKey((com.dallenix.services.sessionmgr.userticket.UserTicketPK)key);
    }

  /**
   * load and loadByPrimaryKey both fill the context's bean from the row for the context's key and
   * return the same context. They differ only in which refresh method they call.
   */
  public weblogic.ejb.extensions.EJBContext load(weblogic.ejb.extensions.EJBContext ec) throws Exception {
    refresh(ec.getPrimaryKey(), ec.getBean());
    return ec;
  }
  public weblogic.ejb.extensions.EJBContext loadByPrimaryKey(weblogic.ejb.extensions.EJBContext ec) throws Exception {
    refreshByPrimaryKey(ec.getPrimaryKey(), ec.getBean());
    return ec;
  }
 
    
/**
 *  Load field values for an entity (row)
 */
  public void refresh(Object primaryKey, Object bean) throws Exception {
    
    java.sql.Connection connection = null;
    java.sql.PreparedStatement selectStatement = null;
    java.sql.ResultSet selectResults = null;

    try {
      com.dallenix.services.sessionmgr.userticket.UserTicketPK key = (com.dallenix.services.sessionmgr.userticket.UserTicketPK) primaryKey;
      com.dallenix.services.sessionmgr.userticket.UserTicketBean e = (com.dallenix.services.sessionmgr.userticket.UserTicketBean) bean;

      // Set up SELECT
      connection = getConnection();
      String selectStatementString = 
        "select ticket, lastusetime, accountname, login, id from  usertickets "+
        "where ticket = ?";

        selectStatement = 
          connection.prepareStatement(selectStatementString);

        selectStatement.setLong(1, key.ticket);

        // Execute query and check for KeyNotFound
        selectResults = selectStatement.executeQuery();
        // No row for the ticket raises KeyNotFoundException. The duplicate-key probe in create
        // relies on this to tell a missing row from other failures.
        if (!selectResults.next()) {
          throw(new weblogic.ejb.pstore.KeyNotFoundException("Bean with " +
                                      "primary key: '" +
                                      key + "' not found in home: '" +
                                      this.getEJBHome() + "'"));
        }

        // Set up values for fields
          e.ticket = selectResults.getLong(1);
          e.lastUseTime = selectResults.getLong(2);
          e.accountName = selectResults.getString(3);
          // getString already yields null for SQL NULL, so this only makes the null explicit. Each
          // wasNull must come right after its own getString, since it reports on the most recent
          // read.
          if (selectResults.wasNull()) { e.accountName = null; }
          e.login = selectResults.getString(4);
          if (selectResults.wasNull()) { e.login = null; }
          // Only the first matching row is read.
          e.id = selectResults.getLong(5);

      } finally {
      releaseResources(connection,selectStatement,selectResults);
    }
  }

  /**
   * Runs the same query, key check and field copying as refresh. It is reached from
   * findByPrimaryKey through loadByPrimaryKey.
   */
  public void refreshByPrimaryKey(Object primaryKey, Object bean) throws Exception {
    
    java.sql.Connection connection = null;
    java.sql.PreparedStatement selectStatement = null;
    java.sql.ResultSet selectResults = null;

    try {
      com.dallenix.services.sessionmgr.userticket.UserTicketPK key = (com.dallenix.services.sessionmgr.userticket.UserTicketPK) primaryKey;
      com.dallenix.services.sessionmgr.userticket.UserTicketBean e = (com.dallenix.services.sessionmgr.userticket.UserTicketBean) bean;

      // Set up SELECT
      connection = getConnection();
      String selectStatementString = 
         "select ticket, lastusetime, accountname, login, id from  usertickets "+
         "where ticket = ? ";

        selectStatement = 
          connection.prepareStatement(selectStatementString);

        selectStatement.setLong(1, key.ticket);

        // Execute query and check for KeyNotFound
        selectResults = selectStatement.executeQuery();
        // Here the KeyNotFoundException is turned into an ObjectNotFoundException by
        // findByPrimaryKey.
        if (!selectResults.next()) {
          throw(new weblogic.ejb.pstore.KeyNotFoundException("Bean with " +
                                      "primary key: '" + 
                                      key + "' not found in home: '" +
                                      this.getEJBHome() + "'"));
        }

        // Set up values for fields
          e.ticket = selectResults.getLong(1);
          e.lastUseTime = selectResults.getLong(2);
          e.accountName = selectResults.getString(3);
          if (selectResults.wasNull()) { e.accountName = null; }
          e.login = selectResults.getString(4);
          if (selectResults.wasNull()) { e.login = null; }
          e.id = selectResults.getLong(5);

      } finally {
	      releaseResources(connection,selectStatement,selectResults);
    }
  }

    
  
/**
 *  Delete an entity (row)
 */
  public void remove(Object primaryKey) throws Exception {
    
    java.sql.Connection connection = null;
    java.sql.PreparedStatement deleteStatement = null;
    
    try {
      // Set up DELETE
    
	    com.dallenix.services.sessionmgr.userticket.UserTicketPK key = (com.dallenix.services.sessionmgr.userticket.UserTicketPK) primaryKey;

      connection = getConnection();
      String deleteStringString = 
        "delete from usertickets where ticket = ?";
      deleteStatement =
          connection.prepareStatement(deleteStringString);

        deleteStatement.setLong(1,key.ticket);

      // Delete the record, and check for KeyNotFound
      if (deleteStatement.executeUpdate()==0) {
        // Zero rows deleted means no row had the ticket. Any positive count, for example 1, counts
        // as success.
        throw(new weblogic.ejb.pstore.KeyNotFoundException("Bean with " +
                                      "primary key: '" +
                                      key + "' not found in home: '" +
                                      this.getEJBHome() + "'"));
      }
    } finally {
      releaseResources(connection,deleteStatement,null);
    }
  } 

  /**
   * Removes by the context's primary key alone; the bean's field values are not consulted.
   */
  public void remove(weblogic.ejb.extensions.EJBContext ec) throws Exception {
    remove((Object) ec.getPrimaryKey());
  }
  
  
/**
 *  Return an ArrayList of EJBObjects
 */
  public java.util.Collection resultSetToCollection(java.sql.ResultSet selectResults) throws Exception {

    Thread thread = Thread.currentThread();
    java.util.ArrayList results=new java.util.ArrayList();
    // A null result set yields an empty list rather than an exception.
    if (selectResults==null) 
      return results;
    try {
      com.dallenix.services.sessionmgr.userticket.UserTicketPK key=null;
      while (selectResults.next()) {
         // A fresh key is built for each row and filled only from column 1.
         key = new com.dallenix.services.sessionmgr.userticket.UserTicketPK();

        key.ticket = selectResults.getLong(1);

        // Set up ejb context
        weblogic.ejb.internal.BaseEJBContext ctx = null;

     	try {
       	  ctx = getEJBContext(key, thread);
          // Only a context that is cached and flagged for refresh gets its bean refilled from
          // columns 2 to 5 of the current row, so no extra query is run per row. Other contexts
          // keep their bean's current values.
          if (ctx.isCached() && ctx.getNeedsRefresh()) {
            com.dallenix.services.sessionmgr.userticket.UserTicketBean b = (com.dallenix.services.sessionmgr.userticket.UserTicketBean) ctx.getBean();
            // Ticket is taken from the key built from column 1, so all five bean fields end up
            // matching the row.
            b.ticket = key.ticket;
    
            // Get values for fields
              b.lastUseTime = selectResults.getLong(2);
              b.accountName = selectResults.getString(3);
              if (selectResults.wasNull()) { b.accountName = null; }
              b.login = selectResults.getString(4);
              if (selectResults.wasNull()) { b.login = null; }
              b.id = selectResults.getLong(5);
        
            // Allow the bean to do additional initialization on its own
            ((javax.ejb.EntityBean)ctx.getBean()).ejbLoad();
            // Cleared after ejbLoad, so this branch is skipped for this context until its flag is
            // set true again.
            ctx.setNeedsRefresh(false);
          }
          results.add(ctx.getEJBObject());
     
     	} finally {
          // Each context obtained is released, also when reading a column or running ejbLoad
          // throws.
          if(ctx != null)
                releaseEJBContext(ctx, thread);
     	}

      }
        } catch (java.sql.SQLException se) {
            // Only SQLException is wrapped as a FinderException. Exceptions from the context calls
            // or from ejbLoad propagate unchanged.
            throw new javax.ejb.FinderException("Exception while using result set: '"+
                           selectResults+"'"+weblogic.utils.PlatformConstants.EOL+
                           weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
      }
      // Results keep the result-set order. For example, rows with tickets 7 then 9 give a
      // two-element list with the EJBObject for 7 first.
      return results;
  }
  

  /**
 *  Return an Enumeration of EJBObjects
 */
  public java.util.Enumeration resultSetToEnum(java.sql.ResultSet selectResults) throws Exception {

    Thread thread = Thread.currentThread();
    // Uses the same per-row logic as resultSetToCollection, but collects the objects in an
    // EJBObjectCollection, which is returned as the Enumeration.
    weblogic.ejb.internal.EJBObjectCollection results=new weblogic.ejb.internal.EJBObjectCollection();
    try {
      com.dallenix.services.sessionmgr.userticket.UserTicketPK key=null;
      while (selectResults.next()) {
         key = new com.dallenix.services.sessionmgr.userticket.UserTicketPK();

        key.ticket = selectResults.getLong(1);

        // Set up ejb context
        weblogic.ejb.internal.BaseEJBContext ctx = null;

     	try {
       	  ctx = getEJBContext(key, thread);
          if (ctx.isCached() && ctx.getNeedsRefresh()) {
            com.dallenix.services.sessionmgr.userticket.UserTicketBean b = (com.dallenix.services.sessionmgr.userticket.UserTicketBean) ctx.getBean();
            b.ticket = key.ticket;
    
            // Get values for fields
              b.lastUseTime = selectResults.getLong(2);
              b.accountName = selectResults.getString(3);
              if (selectResults.wasNull()) { b.accountName = null; }
              b.login = selectResults.getString(4);
              if (selectResults.wasNull()) { b.login = null; }
              b.id = selectResults.getLong(5);
        
            // Allow the bean to do additional initialization on its own
            ((javax.ejb.EntityBean)ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);
          }
          results.addElement(ctx.getEJBObject());
     
     	} finally {
          if(ctx != null)
                releaseEJBContext(ctx, thread);
     	}

      }
        } catch (java.sql.SQLException se) {
            throw new javax.ejb.FinderException("Exception while using result set: '"+
                           selectResults+"'"+weblogic.utils.PlatformConstants.EOL+
                           weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
      }
      return results;
  }

  /**
   * beanClass, cmpFields and cfg are not read here. This runs the base setup and then builds the
   * field-to-SQL-type map.
   */
  public void setup(Class beanClass, java.lang.reflect.Field[] cmpFields, Hashtable cfg) throws Exception {
    baseSetup();
    populateFieldSQLTypeMap();
  }

  /**
   * Configures the base class with the home and descriptor first, then runs the three-argument
   * setup with null cmpFields.
   */
  public void setup(weblogic.ejb.extensions.EJBHome ejbHome, Class beanClass, weblogic.ejb.deployment.dd.BeanDescriptor bd, Hashtable cfg) throws Exception {
    super.setup(ejbHome, bd, FALSE_FLAG);
    setup(beanClass, null, cfg);
  }

  /**
   * Writes the context's bean back through update and returns the same context.
   */
  public weblogic.ejb.extensions.EJBContext store(weblogic.ejb.extensions.EJBContext ec) throws Exception {
    update(ec.getPrimaryKey(), ec.getBean());
    return ec;
  }


/**
 *  Update an entity (row)
 */
  public void update(Object primaryKey, Object bean) throws Exception {
    
    java.sql.Connection connection = null;
    java.sql.PreparedStatement updateStatement = null;
    
    try {
      com.dallenix.services.sessionmgr.userticket.UserTicketPK key = (com.dallenix.services.sessionmgr.userticket.UserTicketPK) primaryKey;
      com.dallenix.services.sessionmgr.userticket.UserTicketBean data = (com.dallenix.services.sessionmgr.userticket.UserTicketBean) bean;
      
      // Set up UPDATE

      connection = getConnection();
      // The key's ticket is bound last because its placeholder is in the WHERE clause after the
      // four SET placeholders: lastUseTime 1, accountName 2, login 3, id 4, ticket 5. The bean's
      // own ticket field is not read.
      String updateStatementString = 
        "update usertickets "+
        "set lastusetime = ?, accountname = ?, login = ?, id = ? "+
        "where ticket = ?";
      updateStatement = 
        connection.prepareStatement(updateStatementString);

       // Set up values for fields
        updateStatement.setLong(1,data.lastUseTime);
        if (!setFieldNull(data.accountName,"accountName", 2, updateStatement))
   	        updateStatement.setString(2,data.accountName);
        if (!setFieldNull(data.login,"login", 3, updateStatement))
   	        updateStatement.setString(3,data.login);
        updateStatement.setLong(4,data.id);
        updateStatement.setLong(5,key.ticket);

      // Execute the UPDATE, and check for KeyNotFound
      if (updateStatement.executeUpdate()==0) {
        // Zero rows updated means no row has this ticket.
        throw(new weblogic.ejb.pstore.KeyNotFoundException("Bean with " +
                                      "primary key: '" +
                                      key + "' not found in home: '" +
                                      this.getEJBHome() + "'"));
      }
    } finally {
      // Cleanup closes the statement and releases the connection directly rather than through
      // releaseResources. Any exception from these calls is swallowed, so it cannot replace an
      // exception already thrown from the try.
      try {
        if(updateStatement != null) updateStatement.close();
        releaseConnection(connection);
      } catch (Exception e) {
        // cleanup failures are ignored
      }
    }
  }
  
  /**
   * Passed as the third argument to the base setup call in the four-argument setup.
   */
  private static final boolean FALSE_FLAG = false;
  private static final boolean TRUE_FLAG = true;
/**
 * Bean field names, listed in the same order as the five selected columns.
 */
String[] __WL_FIELD_NAMES = {"ticket","lastUseTime","accountName","login","id"};
}
