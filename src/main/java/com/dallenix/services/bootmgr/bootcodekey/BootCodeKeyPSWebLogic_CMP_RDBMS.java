/*
 * Maps BootCodeKey entity state to rows of the bootcodekeys table over JDBC, keyed by daemon
 * signature and boot code id together. create inserts a row, refresh and refreshByPrimaryKey read
 * one into the bean, update writes bcodeKey and version back, and remove deletes it. The finders
 * run a query and turn each row into a container context, and cached beans flagged for refresh are
 * reloaded from the row on the way. Each method takes its own connection from getConnection and
 * gives it back in a finally block, so no JDBC state is shared between calls. setup runs the base
 * setup against the home and descriptor before the local field-type map is populated.
 */
package com.dallenix.services.bootmgr.bootcodekey;

/**
 * RDBMS persistence store for BootCodeKey entity beans, backed by the bootcodekeys table.
 */
public class BootCodeKeyPSWebLogic_CMP_RDBMS extends weblogic.cmp.rdbms.PSRdbms_Base
    implements BootCodeKeyPS {


   private static final boolean FLAG_OFF = false;
   private static final boolean FLAG_ON = true;

   String[] __WL_FIELD_NAMES = {"daemonSignature", "bootCodeId", "bcodeKey", "version"};

   public BootCodeKeyPSWebLogic_CMP_RDBMS() {
   }

   /**
    * Nothing is held between calls, because each method opens and releases its own connection, so
    * there is nothing to close.
    */
   public void close() throws Exception {
   }

   

   /**
    * Inserts a row for the key and bean. A SQL failure is diagnosed by trying to read the row
    * back, so an existing row surfaces as DuplicateKeyException rather than a raw SQLException.
    */
   public void create(Object pKey, Object eb) throws Exception {
      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;


      
      try
      {
         com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK pK =
            (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey;
         com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBean bean =
            (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBean)eb;
         conn = getConnection();
         // Placeholders in order are daemonsignature and bootcodeid from the key, then bcodekey
         // and version from the bean.
         stmt = conn.prepareStatement("insert into bootcodekeys (daemonsignature, bootcodeid, bcodekey, version) values (?, ?, ?, ?)");

         // When setFieldNull returns true it has already bound parameter 1, so the string is bound
         // only when it returns false. The same pattern is used for every nullable String below.
         if (!setFieldNull(pK.daemonSignature, "daemonSignature", 1, stmt))
            stmt.setString(1, pK.daemonSignature);
         stmt.setLong(2, pK.bootCodeId);
         if (!setFieldNull(bean.bcodeKey, "bcodeKey", 3, stmt))
            stmt.setString(3, bean.bcodeKey);
         stmt.setInt(4, bean.version);

         int rowsaffected = stmt.executeUpdate();

         // An insert should touch exactly one row, and any other count is raised as a plain
         // Exception.
         if (rowsaffected != 1)
            throw new Exception("Bean with primary key: '" + pK +
                                "' not found in home: '" + getEJBHome() +
                                "' and therefore wasn't updated");
      } catch (java.sql.SQLException se) {
         // The SQLException alone does not say why the insert failed, so refresh is used as a
         // probe: if it finds the row, the key was already taken.
         boolean dupe = false;
         com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK pK =
            (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey;
         try {
            // A successful probe also overwrites the bean's fields with the stored row's values
            // before DuplicateKeyException is thrown.
            refresh(pKey, eb);
            dupe = true;
         } catch (weblogic.ejb.pstore.KeyNotFoundException je2) {
            dupe = false;
         } catch (Exception x) {
            dupe = false;
         }
         if (dupe)
            throw new javax.ejb.DuplicateKeyException("Bean with primary key: '" +
                                                      pK + "' already exists in home '" +
                                                      getEJBHome() + "'");
         else
            throw se;
      } finally {
         // Runs on success and failure alike. The refresh probe obtains and releases its own
         // connection separately.
         releaseResources(conn, stmt, null);
      }
   }

   

   /**
    * Container-facing form of create: it unpacks the key and bean from the context and returns the
    * same context.
    */
   public weblogic.ejb.extensions.EJBContext create(weblogic.ejb.extensions.EJBContext ctx)
         throws Exception {
      create(ctx.getPrimaryKey(), ctx.getBean());


      return ctx;
   }


   /**
    * Returns true when a row matches both key columns. Only the first row is examined, through
    * rset.next().
    */
   public boolean exists(Object pKey) throws Exception {
      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      java.sql.ResultSet rset = null;
      com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK pK =
            (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey;
      try {
         conn = getConnection();
         stmt = conn.prepareStatement("select daemonSignature, bootCodeId from bootcodekeys where daemonsignature = ? AND bootcodeid = ?");

         if (!setFieldNull(pK.daemonSignature, "daemonSignature", 1, stmt))
            stmt.setString(1, pK.daemonSignature);
         stmt.setLong(2, pK.bootCodeId);
         rset = stmt.executeQuery();
         boolean retVal = rset.next();
         return retVal;

      } finally {
         releaseResources(conn, stmt, rset);
      }
   }


   /**
    * Runs in three stages so that each failure gets its own FinderException message: getting the
    * connection, preparing and executing the statement, and converting the rows. The first two
    * stages release resources in their catch blocks because they have no finally.
    */
   public java.util.Enumeration findByCodeId(long bootCodeId)
				throws javax.ejb.FinderException, java.rmi.RemoteException {
      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      java.sql.ResultSet rset = null;
      String stmtStr;

      try {
         conn = getConnection();
         // Filters on bootcodeid alone, so one code id can return several beans, one for each
         // daemon signature.
         stmtStr = "SELECT daemonsignature, bootcodeid, bcodekey, version FROM bootcodekeys " +
            " WHERE (bootcodeid = ?)";

      } catch (Exception e) {
         releaseResources(conn, stmt, rset);
         throw new javax.ejb.FinderException("Couldn't get connection: " +
                                             weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
      }

      try {
          stmt = conn.prepareStatement(stmtStr);

         stmt.setLong(1, bootCodeId);
         rset = stmt.executeQuery();
      } catch (java.sql.SQLException se) {
         releaseResources(conn, stmt, rset);
         throw new javax.ejb.FinderException("Exception preparing or executing statement: '" +
                                             stmtStr + "'" + weblogic.utils.PlatformConstants.EOL +
                                             weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
      }

      try {
          // RemoteException and FinderException pass through as they are, and anything else is
          // wrapped with its stack trace.
          return resultSetToEnum(rset);
      } catch (java.rmi.RemoteException ex) {
          throw ex;
      } catch (javax.ejb.FinderException jfe) {
          throw jfe;
      } catch (Exception e) {
          throw new javax.ejb.FinderException("Exception executing finder: " +
                                              weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
      } finally {
         // Released only after resultSetToEnum has read every row, because the result set must
         // stay open while it iterates.
         releaseResources(conn, stmt, rset);
      }
    }
    
   /**
    * Returns the EJB object of a finder context already held for this key and thread. Otherwise it
    * builds a context, loads its row, calls ejbLoad and offers the context to the finder cache.
    */
   public com.dallenix.services.bootmgr.bootcodekey.BootCodeKey findByPrimaryKey(com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK primaryKey)
			   throws javax.ejb.FinderException, java.rmi.RemoteException 
	{

      ((weblogic.ejb.internal.EJBHomeImpl)getEJBHome()).checkIfActive();

      // A null key is rejected before any context or database lookup.
      if ( primaryKey == null )
         throw new javax.ejb.FinderException( "Primary key cannot be null" );

      weblogic.ejb.internal.BaseEJBContext ctx = null;

      Thread thread = Thread.currentThread();


      try {
         // Reuse a finder context for this key or build and load a new one:
         ctx = getFinderContext(primaryKey, thread);

         if ( ctx == null ) {
            ctx = createNewCtx( primaryKey );
            // When no row matches, loadByPrimaryKey fails through refreshByPrimaryKey with
            // KeyNotFoundException, which is turned into ObjectNotFoundException below.
            loadByPrimaryKey( ctx );

            ((javax.ejb.EntityBean)ctx.getBean()).ejbLoad();
            // Marks the freshly loaded bean as current so that it is not refreshed again from a
            // later result set.
            ctx.setNeedsRefresh(false);

            // Try to insert the new context into the finder cache:
            ctx = attemptFinderCtxCacheInsertion(ctx, thread, primaryKey);
         }
         return (com.dallenix.services.bootmgr.bootcodekey.BootCodeKey)ctx.getEJBObject();
			
      } catch ( javax.ejb.FinderException fe ) {
         // Every failure, including an unexpected exception, reaches the caller as
         // ObjectNotFoundException. Only the last catch keeps the stack trace in the message.
         throw new javax.ejb.ObjectNotFoundException( "Could not find EJB with primary key " +
                                                      primaryKey );
      } catch ( weblogic.ejb.pstore.KeyNotFoundException enf ) {
         throw new javax.ejb.ObjectNotFoundException( "Could not find EJB with primary key " +
                                                      primaryKey );
      } catch ( Exception e ) {
         throw new javax.ejb.ObjectNotFoundException( "Exception raised while finding bean with " +
                                                      "primary key: '" + primaryKey + "' in home: '" +
                                                      getEJBHome() + "'" +
                                                      weblogic.utils.PlatformConstants.EOL +
                                                      weblogic.utils.StackTraceUtils.throwable2StackTrace(e) );
      } finally {
         // The context is released whether it was found, built or failed. ctx stays null if
         // getFinderContext or createNewCtx threw.
         if ( ctx != null )
            releaseEJBContext( ctx, thread );
      }
   }
	
   /**
    * Untyped entry point from the store interface. It casts and delegates, so a key of any other
    * type fails with ClassCastException.
    */
   public weblogic.ejb.extensions.EJBObject findByPrimaryKey(Object pKey) throws javax.ejb.FinderException,
      java.rmi.RemoteException {
      com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK pK =
         (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey;
     return (weblogic.ejb.extensions.EJBObject)findByPrimaryKey(pK);
   }


   /**
    * Delegates to refresh. loadByPrimaryKey runs the same select through refreshByPrimaryKey.
    */
   public weblogic.ejb.extensions.EJBContext load(weblogic.ejb.extensions.EJBContext ctx)
         throws Exception {
      refresh(ctx.getPrimaryKey(), ctx.getBean());
      return ctx;
   }
   
   public weblogic.ejb.extensions.EJBContext loadByPrimaryKey(weblogic.ejb.extensions.EJBContext ctx)
         throws Exception {
      refreshByPrimaryKey(ctx.getPrimaryKey(), ctx.getBean());
      return ctx;
   }


   /**
    * Reads the row for both key columns into the bean's four fields. A missing row raises
    * KeyNotFoundException, which create's duplicate probe relies on.
    */
   public void refresh(Object pKey, Object eb) throws Exception {
      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      java.sql.ResultSet rset = null;
      com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK pK =
         (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey;
      com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBean bean =
         (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBean)eb;
      try {
         conn = getConnection();
         stmt = conn.prepareStatement("select daemonsignature, bootcodeid, bcodekey, version from " +
                                                " bootcodekeys where daemonsignature = ? AND bootcodeid = ?");
         if (!setFieldNull(pK.daemonSignature, "daemonSignature", 1, stmt))
            stmt.setString(1, pK.daemonSignature);
         stmt.setLong(2, pK.bootCodeId);
         rset = stmt.executeQuery();

         if (rset.next()) {
            bean.daemonSignature = rset.getString(1);
            // getString already yields null for SQL NULL, and the wasNull check sets that null
            // explicitly.
            if (rset.wasNull())
               bean.daemonSignature = null;
            bean.bootCodeId = rset.getLong(2);
            bean.bcodeKey = rset.getString(3);
            if (rset.wasNull())
               bean.bcodeKey = null;
            // version is read with getInt, so a SQL NULL in that column reads as 0.
            bean.version = rset.getInt(4);

         } else {
            throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" +
                                                               pK + "' not found in home: '" +
                                                               getEJBHome() + "'");
         }
      } finally {
         releaseResources(conn, stmt, rset);
      }
   }

   /**
    * Uses the same query and field mapping as refresh. It is reached through loadByPrimaryKey when
    * findByPrimaryKey has to build a new context.
    */
   public void refreshByPrimaryKey(Object pKey, Object eb) throws Exception {
      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      java.sql.ResultSet rset = null;
      com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK pK =
         (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey;
      com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBean bean =
         (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBean)eb;
      try {
         conn = getConnection();
         stmt = conn.prepareStatement("select daemonsignature, bootcodeid, bcodekey, version from " +
                                                " bootcodekeys where daemonsignature = ? AND bootcodeid = ? ");
         if (!setFieldNull(pK.daemonSignature, "daemonSignature", 1, stmt))
            stmt.setString(1, pK.daemonSignature);
         stmt.setLong(2, pK.bootCodeId);
         rset = stmt.executeQuery();

         if (rset.next()) {
            bean.daemonSignature = rset.getString(1);
            if (rset.wasNull())
               bean.daemonSignature = null;
            bean.bootCodeId = rset.getLong(2);
            bean.bcodeKey = rset.getString(3);
            if (rset.wasNull())
               bean.bcodeKey = null;
            bean.version = rset.getInt(4);

         } else {
            throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" +
                                                               pK + "' not found in home: '" +
                                                               getEJBHome() + "'");
         }
      } finally {
         releaseResources(conn, stmt, rset);
      }
   }

   /**
    * Deletes by both key columns. Zero rows deleted raises KeyNotFoundException, so removing a
    * missing bean does not pass silently.
    */
   public void remove(Object pKey) throws Exception {
      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK pK =
         (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey;

      try {
         conn = getConnection();
         stmt = conn.prepareStatement("delete from bootcodekeys where daemonsignature = ? AND bootcodeid = ?");

         if (!setFieldNull(pK.daemonSignature, "daemonSignature", 1, stmt))
            stmt.setString(1, pK.daemonSignature);
         stmt.setLong(2, pK.bootCodeId);

         int rowsaffected = stmt.executeUpdate();

         if (rowsaffected == 0)
            throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" +
                                                               pK + "' not found in home: '" +
                                                               getEJBHome() + "'");
      } finally {
         releaseResources(conn, stmt, null);
      }
   }
   public void remove(weblogic.ejb.extensions.EJBContext ctx) throws Exception {
      remove(ctx.getPrimaryKey());
   }


   /**
    * Walks rows the same way as resultSetToEnum but returns an ArrayList, and it treats a null
    * result set as an empty result.
    */
   public java.util.Collection resultSetToCollection(java.sql.ResultSet rs)
         throws Exception {
      Object pKey = null;
      com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBean bean = null;

      java.util.ArrayList objs = new java.util.ArrayList();

      Thread thread = Thread.currentThread();


      try {
         if (rs == null)
            return objs;
         while (rs.next()) {

         // Only columns 1 and 2 form the key. Columns 3 and 4 are read only when a cached bean
         // needs refreshing.
         pKey = new com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK();
         ((com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey).daemonSignature = rs.getString(1);
         if (rs.wasNull())
            ((com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey).daemonSignature = null;
         ((com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey).bootCodeId = rs.getLong(2);

         weblogic.ejb.internal.BaseEJBContext ctx = null;
         try {
            // getEJBContext yields the context for this key and thread. Cached contexts flagged
            // for refresh take the row's values and run ejbLoad, and any other context is passed
            // on without loading from this row.
            ctx = getEJBContext(pKey, thread);

            if (ctx.isCached()) {
               if (ctx.getNeedsRefresh()) {
                  bean = (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBean)ctx.getBean();
                  bean.daemonSignature = ((com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey).daemonSignature;
                  bean.bootCodeId = ((com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey).bootCodeId;
                  bean.bcodeKey = rs.getString(3);
                  if (rs.wasNull())
                     bean.bcodeKey = null;
                  bean.version = rs.getInt(4);


                  ((javax.ejb.EntityBean)ctx.getBean()).ejbLoad();
                  ctx.setNeedsRefresh(false);
               }
            }
            // The EJB object is collected, not the bean.
            objs.add(ctx.getEJBObject());
         } finally {
            if (ctx != null) {
               // Each context is released row by row, so none stay held if a later row fails.
               releaseEJBContext(ctx, thread);
            }
         }
            }
      } catch (java.sql.SQLException se) {
         // Only SQLException is wrapped as FinderException, and other exceptions propagate
         // unchanged.
         throw new javax.ejb.FinderException("Exception while using result set: '" + rs + "'" +
             weblogic.utils.PlatformConstants.EOL +
             weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
      }
      return objs;
   }

    public java.util.Enumeration resultSetToEnum(java.sql.ResultSet rs)
             throws Exception {
      Object pKey = null;
      com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBean bean = null;

      Thread thread = Thread.currentThread();

      weblogic.ejb.internal.EJBObjectCollection objects =
         new weblogic.ejb.internal.EJBObjectCollection();

      try {
         // There is no null check here, unlike resultSetToCollection. findByCodeId passes the
         // result set straight from executeQuery.
         while (rs.next()) {

         pKey = new com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK();
         ((com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey).daemonSignature = rs.getString(1);
         if (rs.wasNull())
            ((com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey).daemonSignature = null;
         ((com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey).bootCodeId = rs.getLong(2);

         weblogic.ejb.internal.BaseEJBContext ctx = null;
         try {
            ctx = getEJBContext(pKey, thread);

            if (ctx.isCached()) {
               if (ctx.getNeedsRefresh()) {
                  bean = (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBean)ctx.getBean();
                  bean.daemonSignature = ((com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey).daemonSignature;
                  bean.bootCodeId = ((com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey).bootCodeId;
                  bean.bcodeKey = rs.getString(3);
                  if (rs.wasNull())
                     bean.bcodeKey = null;
                  bean.version = rs.getInt(4);


                  ((javax.ejb.EntityBean)ctx.getBean()).ejbLoad();
                  ctx.setNeedsRefresh(false);
               }
            }
            // The EJBObjectCollection itself is returned as the Enumeration.
            objects.addElement(ctx.getEJBObject());
         } finally {
            if (ctx != null) {
               releaseEJBContext(ctx, thread);
            }
         }
            }
      } catch (java.sql.SQLException se) {
         throw new javax.ejb.FinderException("Exception while using result set: '" + rs + "'" +
             weblogic.utils.PlatformConstants.EOL +
             weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
      }
      return objects;
   }

   /**
    * The arguments are ignored: this runs baseSetup and then populateFieldSQLTypeMap.
    */
   public void setup(Class ejbClass, java.lang.reflect.Field[] pkFields, java.util.Hashtable ht)
         throws Exception {
      this.baseSetup();
      this.populateFieldSQLTypeMap();
   }

   public void setup(weblogic.ejb.extensions.EJBHome home,
                     Class ejbClass,
                     weblogic.ejb.deployment.dd.BeanDescriptor dd,
                     java.util.Hashtable htmp)
      throws Exception {
      // The base setup with the home and descriptor runs first, then the local setup, with
      // pkFields passed as null.
      super.setup(home, dd, false);
      setup(ejbClass, null, htmp );
   }

   /**
    * Writes the context's bean back through update and returns the same context.
    */
   public weblogic.ejb.extensions.EJBContext store(weblogic.ejb.extensions.EJBContext ctx)
         throws Exception {
      update(ctx.getPrimaryKey(), ctx.getBean());
      return ctx;
   }

   /**
    * Writes only bcodeKey and version. The key columns appear only in the where clause, so changed
    * key fields on the bean are never stored.
    */
   public void update(Object pKey, Object eb) throws Exception {
      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK pK =
         (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK)pKey;
      com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBean bean =
         (com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBean)eb;
      try {
         conn = getConnection();
         stmt = conn.prepareStatement("update bootcodekeys set bcodekey = ?, version = ? where daemonsignature = ? AND bootcodeid = ?");
         if (!setFieldNull(bean.bcodeKey, "bcodeKey", 1, stmt))
            stmt.setString(1, bean.bcodeKey);
         stmt.setInt(2, bean.version);
         // The key parameters take positions 3 and 4 here, after the two columns being set.
         if (!setFieldNull(pK.daemonSignature, "daemonSignature", 3, stmt))
            stmt.setString(3, pK.daemonSignature);
         stmt.setLong(4, pK.bootCodeId);

         int rowsaffected = stmt.executeUpdate();

         // Zero rows means no row matched the key, and this is raised as KeyNotFoundException.
         if (rowsaffected == 0)
            throw new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" +
                                                               pK + "' not found in home: '" +
                                                               getEJBHome() + "'");
      } finally {
          // Closes the statement and releases the connection directly. Any exception during this
          // cleanup is discarded, so it cannot replace the update's own result or exception.
          try {
              if (stmt != null)
                  stmt.close();

              releaseConnection(conn);
          } catch (Exception e) { }
      }
   }


}
