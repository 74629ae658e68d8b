/*
 * Maps ConstraintDesc entity beans onto rows of the constraintdescs table, keyed by the name
 * column, with one prepared JDBC statement per call. Each operation casts the opaque key and bean
 * objects to ConstraintDescPK and ConstraintDescBean, takes a connection from the base class,
 * binds parameters, and releases its connection, statement and result set in a finally block, so
 * nothing stays open between calls. Finders select all four columns and pass the result set to
 * resultSetToEnum, which turns each row into an EJB object through the container's context cache
 * and reloads cached beans flagged as stale. The setup overloads configure the base store from the
 * home and bean descriptor, then fill the field-to-SQL-type map.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

import java.util.Hashtable;

  /**
   * <p>
   * CMP persistence store for ConstraintDesc beans, mapped to the
   * constraintdescs table.
   * </p>
   */
  public class ConstraintDescPSWebLogic_CMP_RDBMS extends weblogic.cmp.rdbms.PSRdbms_Base implements com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPS {
  /**
   * Nothing to release here, because every method below opens its own connection and statement and
   * releases them before returning.
   */
  public void close() throws Exception{
  }


  /**
   * Inserts one row from the key's name and the bean's constraintVal, flags and version, and
   * reports a duplicate key by re-reading the row after a failed insert.
   */
  public void create(Object pk, Object beanObj)
  throws Exception {
      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;

      try {
          com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK primaryKey = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK) pk;
          com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean b = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean) beanObj;

          // The connection and statement are assigned inside the try so that the finally block can
          // release whichever of them was actually obtained, including none.
          conn = getConnection();
          stmt = conn.prepareStatement("insert into constraintdescs (name, constraintval, flags, version) values (?, ?, ?, ?)");

          // setFieldNull gets the first chance to bind each nullable String parameter; setString
          // is used only when it returns false. The parameter index must match the column position
          // in the insert list.
          if (!setFieldNull(primaryKey.name, "name", 1, stmt))
            stmt.setString(1, primaryKey.name);
          if (!setFieldNull(b.constraintVal, "constraintVal", 2, stmt))
            stmt.setString(2, b.constraintVal);
          // flags and version are primitives, so they are always bound directly and can never be
          // written as SQL NULL.
          stmt.setLong(3, b.flags);
          stmt.setInt(4, b.version);

          // An insert affects exactly one row on success; any other count is turned into an
          // exception.
          if (stmt.executeUpdate() != 1)
          {
              throw new Exception("Bean with primary key: '" + primaryKey +
              "' not found in home: '" + getEJBHome() +
              "' and therefore wasn't updated" );
          }
      } catch (java.sql.SQLException se) {
          // check to see if a duplicate key error
          com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK pk2 = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK) pk;
          // To tell a duplicate key from any other SQL failure, the row is looked up by the same
          // key. If refresh finds it, the insert clashed with an existing row; if the lookup
          // throws for any reason, the original SQLException is rethrown instead. On the duplicate
          // path refresh has already copied the stored row into the bean's fields.
          try {
              refresh(pk, beanObj);
          } catch (weblogic.ejb.pstore.KeyNotFoundException knfe) {
              // this means that some other sql exception has occured
              throw se;
          } catch (Exception e) {
              throw se;
          }
          // Reached only when refresh returned normally, meaning a row with this name already
          // exists.
          throw new javax.ejb.DuplicateKeyException("Bean with primary key: '" + pk2 +
          "' already exists in home '" + getEJBHome() + "'");
      } finally {
          releaseResources(conn, stmt, null);
      }

  }


  /**
   * Context form of create used by the container; it inserts the context's key and bean and
   * returns the same context unchanged.
   */
  public weblogic.ejb.extensions.EJBContext create(weblogic.ejb.extensions.EJBContext ctx)
  throws Exception {
      create(ctx.getPrimaryKey(), ctx.getBean());
      return ctx;
  }


  /**
   * True when at least one row has the key's name; only the first row is checked, through a single
   * rs.next() call.
   */
  public boolean exists(Object key)
  throws Exception {
      boolean result;

      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      java.sql.ResultSet rs = null;

      try {
          com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK primaryKey = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK) key;

          conn = getConnection();
          stmt = conn.prepareStatement("select name from constraintdescs where name = ?");

          if (!setFieldNull(primaryKey.name, "name", 1, stmt))
            stmt.setString(1, primaryKey.name);

          rs = stmt.executeQuery();
          result = rs.next();
      } finally {
          releaseResources(conn, stmt, rs);
      }

      return result;
  }


  /**
   * Returns an EJB object for every row in the table. Each failure stage becomes a FinderException
   * whose message carries the stack trace of the cause.
   */
  public java.util.Enumeration findAll()
      throws javax.ejb.FinderException, java.rmi.RemoteException {
      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      java.sql.ResultSet rs = null;
      java.util.Enumeration result = null;
      // do some gymnastics here to get a connection
      String contextMethod = "SELECT name, constraintval, flags, version FROM constraintdescs  WHERE (0 = 0)";

      try {
          conn = getConnection();
      } catch (Exception e) {
          // When the connection itself fails, the three handles are all still null, and the
          // release call just keeps the cleanup path uniform.
          releaseResources(conn, stmt, rs);
          throw new javax.ejb.FinderException("Couldn't get connection: " + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
      }

      try {
          stmt = conn.prepareStatement(contextMethod);
          rs = stmt.executeQuery();
      } catch (java.sql.SQLException se) {
           releaseResources(conn, stmt, rs);
           throw new javax.ejb.FinderException("Exception preparing or executing statement: '" + contextMethod +
           "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(se)); 
      }
      try {
          // The rows are turned into EJB objects here, before the finally block closes the result
          // set, so the returned enumeration does not depend on the open result set.
          result = resultSetToEnum(rs);
      } catch (java.rmi.RemoteException re){
         // RemoteException and FinderException already fit the finder's throws clause and pass
         // through unchanged; any other exception is wrapped in a FinderException.
         throw re;
      } catch (javax.ejb.FinderException fe) {
         throw fe;
      } catch (Exception e) {
         throw new javax.ejb.FinderException("Exception executing finder: " + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
      } finally {
          releaseResources(conn, stmt, rs);
      }

      return result;
  }

  /**
   * Same three-stage flow as findAll, with the name bound as the single query parameter.
   */
  public java.util.Enumeration findByName(String name)
      throws javax.ejb.FinderException, java.rmi.RemoteException {
      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;
      java.sql.ResultSet rs = null;
      java.util.Enumeration result = null;
      // do some gymnastics here to get a connection
      String contextMethod = "SELECT name, constraintval, flags, version FROM constraintdescs  WHERE (name = ?)";

      try {
          conn = getConnection();
      } catch (Exception e) {
          releaseResources(conn, stmt, rs);
          throw new javax.ejb.FinderException("Couldn't get connection: " + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
      }

      try {
          stmt = conn.prepareStatement(contextMethod);
          // A null name is bound as SQL NULL with type code 12 instead of through setString.
          if (name == null) stmt.setNull(1, 12); else stmt.setString(1, name);
          rs = stmt.executeQuery();
      } catch (java.sql.SQLException se) {
           releaseResources(conn, stmt, rs);
           throw new javax.ejb.FinderException("Exception preparing or executing statement: '" + contextMethod +
           "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(se)); 
      }
      try {
          result = resultSetToEnum(rs);
      } catch (java.rmi.RemoteException re){
         throw re;
      } catch (javax.ejb.FinderException fe) {
         throw fe;
      } catch (Exception e) {
         throw new javax.ejb.FinderException("Exception executing finder: " + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
      } finally {
          releaseResources(conn, stmt, rs);
      }

      return result;
  }
    
  public weblogic.ejb.extensions.EJBObject findByPrimaryKey(java.lang.Object pk)
      throws javax.ejb.FinderException, java.rmi.RemoteException {
      return (weblogic.ejb.extensions.EJBObject) findByPrimaryKey((com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK) pk);
  }


  /**
   * Returns the EJB object for one key. A finder context already registered for this thread is
   * reused; otherwise a new context is loaded from the database and offered to the finder cache.
   * Every failure, including a missing row, is reported as ObjectNotFoundException.
   */
  public com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc findByPrimaryKey(com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK pk)
      throws javax.ejb.FinderException, java.rmi.RemoteException {
      ((weblogic.ejb.internal.EJBHomeImpl)getEJBHome()).checkIfActive();

      // Checked before any context is created, so a null key never reaches the cache or the
      // database.
      if (pk == null) throw new javax.ejb.FinderException("Primary key cannot be null");

      weblogic.ejb.internal.BaseEJBContext ejbCtx = null;
      Thread currentThread = Thread.currentThread();

      try {
          ejbCtx = getFinderContext(pk, currentThread);
          if (ejbCtx == null) {
              // The new context is filled through loadByPrimaryKey, then ejbLoad runs on the bean,
              // and the refresh flag is cleared so later finder calls do not reload it.
              ejbCtx = createNewCtx(pk);

              // need to load up the ejbCtx with the data from the db         
              loadByPrimaryKey(ejbCtx);
              ((javax.ejb.EntityBean) ejbCtx.getBean()).ejbLoad();
              ejbCtx.setNeedsRefresh(false);
              // The cache may hand back a different context than the one passed in, so the
              // returned value replaces ejbCtx and is the one released in finally.
              ejbCtx = attemptFinderCtxCacheInsertion(ejbCtx, currentThread, pk);                       
          }
          com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc ejbo = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc) ejbCtx.getEJBObject();
          return ejbo;
      } catch (javax.ejb.FinderException fe) {
          throw new javax.ejb.ObjectNotFoundException("Could not find EJB with primary key " + pk);
      } catch (weblogic.ejb.pstore.KeyNotFoundException ke) {
          throw new javax.ejb.ObjectNotFoundException("Could not find EJB with primary key " + pk);
      } catch (Exception e) {
          throw new javax.ejb.ObjectNotFoundException("Exception raised while finding bean with primary key: '" + pk +
          "' in home: '" + getEJBHome() + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
      } finally {
          // ejbCtx stays null when getFinderContext itself throws, and only a context that was
          // obtained is released.
          if (ejbCtx != null) {
              releaseEJBContext(ejbCtx, currentThread);
          } 
      }
  }

    /**
     * Container load callback: reads the stored row into the context's bean through refresh and
     * returns the same context.
     */
    public weblogic.ejb.extensions.EJBContext load(weblogic.ejb.extensions.EJBContext ctx)
    throws Exception {
        refresh(ctx.getPrimaryKey(), ctx.getBean());
        return ctx;
    }


    /**
     * Loads the bean through refreshByPrimaryKey; findByPrimaryKey uses this path for contexts it
     * creates.
     */
    public weblogic.ejb.extensions.EJBContext loadByPrimaryKey(weblogic.ejb.extensions.EJBContext ctx)
    throws Exception {
        refreshByPrimaryKey(ctx.getPrimaryKey(), ctx.getBean());
        return ctx;
    }


    /**
     * Overwrites all four bean fields from the row with the key's name, or throws
     * KeyNotFoundException when no row matches. create also relies on this exception to tell a
     * duplicate key from other insert failures.
     */
    public void refresh(Object pk, Object beanObj)
    throws Exception {
        java.sql.Connection conn = null;
        java.sql.PreparedStatement stmt = null;
        java.sql.ResultSet rs = null;

        try {
            com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK primaryKey = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK) pk;
            com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean b = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean) beanObj;
            conn = getConnection();
            stmt = conn.prepareStatement("select name, constraintval, flags, version from  constraintdescs where name = ?");

            if (!setFieldNull(primaryKey.name, "name", 1, stmt))
              stmt.setString(1, primaryKey.name);

            rs = stmt.executeQuery();

            // Only the first matching row is read. flags and version are read without a wasNull
            // check, so an SQL NULL in those columns arrives as 0.
            if (rs.next()) {
                b.name = rs.getString(1);
                if (rs.wasNull()) b.name = null;
                b.constraintVal = rs.getString(2);
                if (rs.wasNull()) b.constraintVal = null;
                b.flags = rs.getLong(3);
                b.version = rs.getInt(4);
            } else {
                throw (new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" + primaryKey + 
                "' not found in home: '" + getEJBHome() + "'"));
            }

        } finally {
            releaseResources(conn, stmt, rs);
        }
    }

  /**
   * Reads the same four columns into the bean and throws KeyNotFoundException when no row has the
   * key's name.
   */
  public void refreshByPrimaryKey(Object pk, Object beanObj)
    throws Exception {
        java.sql.Connection conn = null;
        java.sql.PreparedStatement stmt = null;
        java.sql.ResultSet rs = null;

        try {
            com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK primaryKey = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK) pk;
            com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean b = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean) beanObj;
            conn = getConnection();
            stmt = conn.prepareStatement("select name, constraintval, flags, version from  constraintdescs where name = ? ");

            if (!setFieldNull(primaryKey.name, "name", 1, stmt))
              stmt.setString(1, primaryKey.name);

            rs = stmt.executeQuery();

            if (rs.next()) {
                b.name = rs.getString(1);
                if (rs.wasNull()) b.name = null;
                b.constraintVal = rs.getString(2);
                if (rs.wasNull()) b.constraintVal = null;
                b.flags = rs.getLong(3);
                b.version = rs.getInt(4);
            } else {
                throw (new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" + primaryKey + 
                "' not found in home: '" + getEJBHome() + "'"));
            }

        } finally {
            releaseResources(conn, stmt, rs);
        }
    }


    /**
     * Deletes the row with the key's name; zero affected rows means the key is missing, which is
     * reported as KeyNotFoundException.
     */
    public void remove(Object pk)
    throws Exception {
        java.sql.Connection conn = null;
        java.sql.PreparedStatement stmt = null;

        try {
            com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK primaryKey = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK) pk;

            conn = getConnection();
            stmt = conn.prepareStatement("delete from constraintdescs where name = ?");

            if (!setFieldNull(primaryKey.name, "name", 1, stmt))
              stmt.setString(1, primaryKey.name);

            int rows = stmt.executeUpdate();

            if (rows == 0) {
                throw (new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" + primaryKey + 
                "' not found in home: '" + getEJBHome() + "'"));
            }
        } finally {
            releaseResources(conn, stmt, null);
        }
    }


    /**
     * Context form used by the container; it deletes by the context's primary key.
     */
    public void remove(weblogic.ejb.extensions.EJBContext ejbCtx)
    throws Exception {
        remove((Object) ejbCtx.getPrimaryKey());
    }


    /**
     * Builds a list of EJB objects from a result set whose columns come in the order name,
     * constraintval, flags, version. A null result set gives an empty list.
     */
    public java.util.Collection resultSetToCollection(java.sql.ResultSet results)
    throws Exception {
        Thread currentThread = Thread.currentThread();

        java.util.Collection result = new java.util.ArrayList();

        if (results == null) {
            return result;
        }

        try {
            com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK primaryKey = null;

            while (results.next()) {
                // A fresh key object is made for each row, since the key becomes the identity of
                // the context looked up next.
                primaryKey = new com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK();
                primaryKey.name = results.getString(1);
                if (results.wasNull()) primaryKey.name = null;

                weblogic.ejb.internal.BaseEJBContext ejbCtx = null;
                try {
                   ejbCtx = getEJBContext(primaryKey, currentThread);

                   // Row data reaches the bean only when the context is cached and marked stale.
                   // Otherwise columns 2 to 4 of the row are skipped and the bean keeps its
                   // current state.
                   if (ejbCtx.isCached() && ejbCtx.getNeedsRefresh()) {
                       // update
                       com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean m0Bean = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean)ejbCtx.getBean();
                       m0Bean.name = primaryKey.name;
                       m0Bean.constraintVal = results.getString(2);
                       if (results.wasNull()) m0Bean.constraintVal = null;
                       m0Bean.flags = results.getLong(3);
                       m0Bean.version = results.getInt(4);
                       // need to mess with the ejbContext a bit too
                       ((javax.ejb.EntityBean)ejbCtx.getBean()).ejbLoad();
                       ejbCtx.setNeedsRefresh(false);
                   }
                   result.add(ejbCtx.getEJBObject());
                } finally  {
                   // Each context is released before the next row is read, including when building
                   // the EJB object fails.
                   if (ejbCtx != null) releaseEJBContext(ejbCtx, currentThread);
                }
            }
          } catch (java.sql.SQLException se) {
              // SQL errors from reading rows are wrapped in a FinderException; other exceptions
              // propagate unchanged.
              throw new javax.ejb.FinderException("Exception while using result set: '" +
              results + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
          }

          return result;
    }
    
    /**
     * Same row-to-EJB-object flow as resultSetToCollection, returning a container
     * EJBObjectCollection as an Enumeration. Both finders in this class use this method.
     */
    public java.util.Enumeration resultSetToEnum(java.sql.ResultSet results)
    throws Exception {
        Thread currentThread = Thread.currentThread();

        weblogic.ejb.internal.EJBObjectCollection result = new weblogic.ejb.internal.EJBObjectCollection();

        try {
            com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK primaryKey = null;

            while (results.next()) {
                primaryKey = new com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK();
                primaryKey.name = results.getString(1);
                if (results.wasNull()) primaryKey.name = null;

                weblogic.ejb.internal.BaseEJBContext ejbCtx = null;
                try {
                   ejbCtx = getEJBContext(primaryKey, currentThread);

                   if (ejbCtx.isCached() && ejbCtx.getNeedsRefresh()) {
                       // update
                       com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean m0Bean = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean)ejbCtx.getBean();
                       m0Bean.name = primaryKey.name;
                       m0Bean.constraintVal = results.getString(2);
                       if (results.wasNull()) m0Bean.constraintVal = null;
                       m0Bean.flags = results.getLong(3);
                       m0Bean.version = results.getInt(4);
                       // need to mess with the ejbContext a bit too
                       ((javax.ejb.EntityBean)ejbCtx.getBean()).ejbLoad();
                       ejbCtx.setNeedsRefresh(false);
                   }
                   result.addElement(ejbCtx.getEJBObject());
                } finally  {
                   if (ejbCtx != null) releaseEJBContext(ejbCtx, currentThread);
                }
            }
          } catch (java.sql.SQLException se) {
              throw new javax.ejb.FinderException("Exception while using result set: '" +
              results + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(se));
          }

          return result;
    }

   /**
    * Set up this PersistenceStore: runs the base setup and fills the
    * field to SQL type map.
    * @param   beanClass Unused
    * @param  findFields Unused
    * @param  props Unused
    * @exception  Exception If any.
    */
   public void setup(Class beanClass, java.lang.reflect.Field[] findFields, Hashtable props) throws Exception {
       baseSetup();
       populateFieldSQLTypeMap();
   }

   /**
    * Set up this PersistenceStore for the given home and bean descriptor.
    * @param home The EJBHome
    * @param beanClass The bean class
    * @param beanDescriptor The BeanDescriptor
    * @param cmpFields Passed on to the other setup method
    */
   public void setup(weblogic.ejb.extensions.EJBHome home,
                     java.lang.Class beanClass,
                     weblogic.ejb.deployment.dd.BeanDescriptor beanDescriptor,
                     java.util.Hashtable cmpFields)
       throws Exception {
           // The base store is configured from the home and descriptor first; the other overload
           // then runs the base setup and fills the field-type map, and receives null in place of
           // the find-field array.
           super.setup(home, beanDescriptor, false);
           this.setup(beanClass, null, cmpFields);
    }
    private static final boolean ENABLED = true;
    private static final boolean DISABLED = false;

   /**
    * Container store callback: writes the bean back through update and returns the same context.
    */
   public weblogic.ejb.extensions.EJBContext store(weblogic.ejb.extensions.EJBContext ctx)
  throws Exception {
      update(ctx.getPrimaryKey(), ctx.getBean());
      return ctx;
  }


  /**
   * Writes constraintVal, flags and version to the row with the key's name. The name itself is
   * never changed, because it is the row's key.
   */
  public void update(Object pk, Object beanObj)
  throws Exception {
      java.sql.Connection conn = null;
      java.sql.PreparedStatement stmt = null;

      try {
          com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK primaryKey = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK) pk;
          com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean b = (com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean) beanObj;

          conn = getConnection();
          stmt = conn.prepareStatement("update constraintdescs set constraintval = ?, flags = ?, version = ? where name = ?");

          if (!setFieldNull(b.constraintVal, "constraintVal", 1, stmt))
            stmt.setString(1, b.constraintVal);
          stmt.setLong(2, b.flags);
          stmt.setInt(3, b.version);
          // The key is bound last because it fills the placeholder in the WHERE clause, after the
          // three SET placeholders.
          if (!setFieldNull(primaryKey.name, "name", 4, stmt))
            stmt.setString(4, primaryKey.name);

          int rows = stmt.executeUpdate();

          // Zero updated rows means no row has this name, and that is reported as
          // KeyNotFoundException.
          if (rows == 0) {
              throw (new weblogic.ejb.pstore.KeyNotFoundException("Bean with primary key: '" + primaryKey + 
              "' not found in home: '" + getEJBHome() + "'"));
          }
      } finally {
          // Cleanup closes the statement and releases the connection directly; exceptions thrown
          // during cleanup are discarded, so they cannot replace the outcome of the update.
          try {
              if (stmt != null) stmt.close();
              releaseConnection(conn);
          } catch (Exception e0) {
          }
      }
  }

    /**
     * The CMP field names in the bean class.
     */
    String[] __WL_FIELD_NAMES = {
        "name",
        "constraintVal",
        "flags",
        "version" };

  }
