/*
 * Maps Account entity beans to rows of the accounts table over JDBC, keyed by the accountName held
 * in AccountPK. create inserts a row, refresh and refreshByPrimaryKey read a row into the
 * AccountBean fields, update writes the non-key columns back, and remove deletes the row. The
 * EJBContext overloads (create, load, loadByPrimaryKey, store, remove) unpack the context's key
 * and bean and hand them to those methods. findAll selects every row and turns the rows into EJB
 * objects through resultSetToEnum, while findByPrimaryKey checks the per-thread finder context
 * cache before loading from the database. Every JDBC method takes a connection from the base class
 * and gives it back in a finally block.
 */
package com.dallenix.services.accountmgr.account;

import com.dallenix.zcil.elements.AccountPK;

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

public class AccountPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements AccountPS {
    private static final boolean FLAG_DISABLED = false;
    private static final boolean FLAG_ENABLED = true;
    /**
     * Persistent field names, listed in the same order as the columns in the insert and select
     * statements below.
     */
    String[] __WL_FIELD_NAMES = {"accountName", "status", "plan", "nextPlan", "sharedStorageSize", "creationTime", "maxResourceID", "version"};

    /**
     * Nothing to close here, because each method acquires and releases its own connection and
     * statement within the call.
     */
    public void close() throws Exception {
    }

    /**
     * Binds the key at parameter 1 and the seven bean fields at 2 to 8, in column order. Any
     * SQLException is then checked to tell a duplicate key apart from other insert failures.
     */
    public void create(Object primaryKey, Object beanObject) throws Exception {
        Connection connection = null;
        PreparedStatement statement = null;

        try {
            AccountPK pk = (AccountPK)primaryKey;
            AccountBean bean = (AccountBean)beanObject;
            connection = this.getConnection();
            statement = connection.prepareStatement("insert into accounts (accountName, status, plan, nextplan, sharedstoragesize, creationtime, maxresourceid, version) values (?, ?, ?, ?, ?, ?, ?, ?)");
            // setFieldNull receives the key value, its field name and the parameter index. Only
            // when it returns false is the key bound as a string here.
            if (!this.setFieldNull(pk.accountName, "accountName", 1, statement)) {
                statement.setString(1, pk.accountName);
            }

            statement.setInt(2, bean.status);
            statement.setInt(3, bean.plan);
            statement.setInt(4, bean.nextPlan);
            statement.setLong(5, bean.sharedStorageSize);
            statement.setLong(6, bean.creationTime);
            statement.setLong(7, bean.maxResourceID);
            statement.setInt(8, bean.version);
            int updated = statement.executeUpdate();
            // A single-row insert should report exactly one row, so any other count is raised as a
            // plain Exception.
            if (updated != 1) {
                throw new Exception("Bean with primary key: '" + pk + "' not found in home: '" + this.getEJBHome() + "' and therefore wasn't updated");
            }
        } catch (SQLException insertError) {
            AccountPK pk = (AccountPK)primaryKey;

            // The insert failed; if the row can be read back it already exists.
            try {
                // A successful read-back overwrites the caller's bean with the stored row as a
                // side effect, so on a duplicate the bean no longer holds the values passed in.
                this.refresh(primaryKey, beanObject);
            } catch (KeyNotFoundException notFound) {
                throw insertError;
            } catch (Exception refreshError) {
                throw insertError;
            }

            // Reached only when the row could be read back, meaning the key is already present.
            throw new DuplicateKeyException("Bean with primary key: '" + pk + "' already exists in home '" + this.getEJBHome() + "'");
        } finally {
            // No result set exists for an insert, so null is passed. This runs on success and on
            // every failure path.
            this.releaseResources(connection, statement, (ResultSet)null);
        }

    }

    public EJBContext create(EJBContext context) throws Exception {
        this.create(context.getPrimaryKey(), context.getBean());
        return context;
    }

    /**
     * Selects only the key column and returns true when at least one row matches. The connection
     * is released even if the query throws.
     */
    public boolean exists(Object primaryKey) throws Exception {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            AccountPK pk = (AccountPK)primaryKey;
            connection = this.getConnection();
            statement = connection.prepareStatement("select accountName from accounts where accountName = ?");
            if (!this.setFieldNull(pk.accountName, "accountName", 1, statement)) {
                statement.setString(1, pk.accountName);
            }

            resultSet = statement.executeQuery();
            boolean found = resultSet.next();
            return found;
        } finally {
            this.releaseResources(connection, statement, resultSet);
        }
    }

    /**
     * Works in three stages, and each stage converts its own failures to FinderException. The
     * first two release resources themselves before throwing, because the final finally block is
     * not reached from them.
     */
    public Enumeration findAll() throws FinderException, RemoteException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        String query;
        try {
            connection = this.getConnection();
            // (0 = 0) is always true, so every row is returned. The column order must match the
            // indexes that resultSetToEnum reads: key at 1, then fields at 2 to 8.
            query = "SELECT accountName, status, plan, nextplan, sharedstoragesize, creationtime, maxresourceid, version FROM accounts  WHERE (0 = 0)";
        } catch (Exception connectionError) {
            this.releaseResources(connection, statement, resultSet);
            throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(connectionError));
        }

        try {
            statement = connection.prepareStatement(query);
            resultSet = statement.executeQuery();
        } catch (SQLException statementError) {
            this.releaseResources(connection, statement, resultSet);
            // The message carries the query text and the stack trace of the SQL error.
            throw new FinderException("Exception preparing or executing statement: '" + query + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(statementError));
        }

        try {
            // resultSetToEnum reads the whole result set before the finally block closes it.
            // RemoteException and FinderException pass through unchanged, and anything else is
            // wrapped.
            Enumeration accounts = this.resultSetToEnum(resultSet);
            return accounts;
        } catch (RemoteException remoteError) {
            throw remoteError;
        } catch (FinderException finderError) {
            throw finderError;
        } catch (Exception otherError) {
            throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(otherError));
        } finally {
            this.releaseResources(connection, statement, resultSet);
        }
    }

    /**
     * The home must be active before any lookup, and a null key is rejected before any cache or
     * database access.
     */
    public Account findByPrimaryKey(AccountPK pk) throws FinderException, RemoteException {
        ((EJBHomeImpl)this.getEJBHome()).checkIfActive();

        if (pk == null) {
            throw new FinderException("Primary key cannot be null");
        } else {
            BaseEJBContext context = null;
            Account account = null;
            Thread thread = Thread.currentThread();

            try {
                // The cache is looked up by both the key and the current thread.
                context = (BaseEJBContext)this.getFinderContext(pk, thread);
                if (context == null) {
                    // Not cached yet: load a fresh context and try to cache it.
                    context = (BaseEJBContext)this.createNewCtx(pk);
                    // Fields must be populated before ejbLoad is called so that the bean's
                    // callback sees the stored values. A missing row raises KeyNotFoundException
                    // here.
                    this.loadByPrimaryKey(context);
                    ((EntityBean)context.getBean()).ejbLoad();
                    // Marks the freshly loaded bean as current, so the result-set converters will
                    // not overwrite it from a later row.
                    context.setNeedsRefresh(false);
                    // The context returned by the insertion attempt is used from here on, and that
                    // is the one whose EJB object is handed back.
                    context = (BaseEJBContext)this.attemptFinderCtxCacheInsertion((EJBContext)context, thread, pk);
                }

                account = (Account)context.getEJBObject();
            } catch (FinderException finderError) {
                // Finder errors and missing keys both become ObjectNotFoundException with a short
                // message. Other errors also become ObjectNotFoundException, but keep the home and
                // the stack trace.
                throw new ObjectNotFoundException("Could not find EJB with primary key " + pk);
            } catch (KeyNotFoundException notFound) {
                throw new ObjectNotFoundException("Could not find EJB with primary key " + pk);
            } catch (Exception otherError) {
                throw new ObjectNotFoundException("Exception raised while finding bean with primary key: '" + pk + "' in home: '" + this.getEJBHome() + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(otherError));
            } finally {
                // Releases the context for both the cached path and the newly created path. If
                // createNewCtx threw, context is still null and nothing is released.
                if (context != null) {
                    this.releaseEJBContext(context, thread);
                }

            }

            return account;
        }
    }

    public EJBObject findByPrimaryKey(Object primaryKey) throws FinderException, RemoteException {
        // A key that is not an AccountPK fails here with ClassCastException, before the typed
        // finder runs.
        return (EJBObject)this.findByPrimaryKey((AccountPK)primaryKey);
    }

    public EJBContext load(EJBContext context) throws Exception {
        // load goes through refresh and loadByPrimaryKey goes through refreshByPrimaryKey. Both
        // run the same select, apart from a trailing space in the SQL text.
        this.refresh(context.getPrimaryKey(), context.getBean());
        return context;
    }

    public EJBContext loadByPrimaryKey(EJBContext context) throws Exception {
        this.refreshByPrimaryKey(context.getPrimaryKey(), context.getBean());
        return context;
    }

    /**
     * Overwrites every bean field from the matching row, or throws KeyNotFoundException when no
     * row matches and leaves the bean untouched.
     */
    public void refresh(Object primaryKey, Object beanObject) throws Exception {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            AccountPK pk = (AccountPK)primaryKey;
            AccountBean bean = (AccountBean)beanObject;
            connection = this.getConnection();
            statement = connection.prepareStatement("select accountName, status, plan, nextplan, sharedstoragesize, creationtime, maxresourceid, version from  accounts where accountName = ?");
            if (!this.setFieldNull(pk.accountName, "accountName", 1, statement)) {
                statement.setString(1, pk.accountName);
            }

            resultSet = statement.executeQuery();
            if (!resultSet.next()) {
                throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + this.getEJBHome() + "'");
            }

            bean.accountName = resultSet.getString(1);
            // JDBC getString already yields null for SQL NULL. The wasNull check sets this
            // explicitly.
            if (resultSet.wasNull()) {
                bean.accountName = null;
            }

            // getInt and getLong return 0 for SQL NULL, so a NULL numeric column arrives in the
            // bean as 0.
            bean.status = resultSet.getInt(2);
            bean.plan = resultSet.getInt(3);
            bean.nextPlan = resultSet.getInt(4);
            bean.sharedStorageSize = resultSet.getLong(5);
            bean.creationTime = resultSet.getLong(6);
            bean.maxResourceID = resultSet.getLong(7);
            bean.version = resultSet.getInt(8);
        } finally {
            this.releaseResources(connection, statement, resultSet);
        }

    }

    /**
     * Same read as refresh: one row by accountName into all eight bean fields, with
     * KeyNotFoundException when none matches.
     */
    public void refreshByPrimaryKey(Object primaryKey, Object beanObject) throws Exception {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            AccountPK pk = (AccountPK)primaryKey;
            AccountBean bean = (AccountBean)beanObject;
            connection = this.getConnection();
            statement = connection.prepareStatement("select accountName, status, plan, nextplan, sharedstoragesize, creationtime, maxresourceid, version from  accounts where accountName = ? ");
            if (!this.setFieldNull(pk.accountName, "accountName", 1, statement)) {
                statement.setString(1, pk.accountName);
            }

            resultSet = statement.executeQuery();
            if (!resultSet.next()) {
                throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + this.getEJBHome() + "'");
            }

            bean.accountName = resultSet.getString(1);
            if (resultSet.wasNull()) {
                bean.accountName = null;
            }

            bean.status = resultSet.getInt(2);
            bean.plan = resultSet.getInt(3);
            bean.nextPlan = resultSet.getInt(4);
            bean.sharedStorageSize = resultSet.getLong(5);
            bean.creationTime = resultSet.getLong(6);
            bean.maxResourceID = resultSet.getLong(7);
            bean.version = resultSet.getInt(8);
        } finally {
            this.releaseResources(connection, statement, resultSet);
        }

    }

    public void remove(Object primaryKey) throws Exception {
        Connection connection = null;
        PreparedStatement statement = null;

        try {
            AccountPK pk = (AccountPK)primaryKey;
            connection = this.getConnection();
            statement = connection.prepareStatement("delete from accounts where accountName = ?");
            if (!this.setFieldNull(pk.accountName, "accountName", 1, statement)) {
                statement.setString(1, pk.accountName);
            }

            // No deleted row means the key was absent, which is reported as KeyNotFoundException.
            // Any positive count counts as success.
            int deleted = statement.executeUpdate();
            if (deleted == 0) {
                throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + this.getEJBHome() + "'");
            }
        } finally {
            this.releaseResources(connection, statement, (ResultSet)null);
        }

    }

    public void remove(EJBContext context) throws Exception {
        this.remove(context.getPrimaryKey());
    }

    /**
     * Returns an empty list for a null result set. Otherwise it builds one key per row from column
     * 1 and looks up its context for the current thread.
     */
    public Collection resultSetToCollection(ResultSet resultSet) throws Exception {
        Thread thread = Thread.currentThread();
        Object object = null;
        ArrayList list = new ArrayList();
        if (resultSet == null) {
            return list;
        } else {
            try {
                AccountPK pk = null;

                while(resultSet.next()) {
                    pk = new AccountPK();
                    pk.accountName = resultSet.getString(1);
                    if (resultSet.wasNull()) {
                        pk.accountName = null;
                    }

                    BaseEJBContext context = null;

                    try {
                        context = (BaseEJBContext)this.getEJBContext(pk, thread);
                        // Fill stale cached beans straight from the current row.
                        if (context.isCached() && context.getNeedsRefresh()) {
                            AccountBean bean = (AccountBean)context.getBean();
                            bean.accountName = pk.accountName;
                            bean.status = resultSet.getInt(2);
                            bean.plan = resultSet.getInt(3);
                            bean.nextPlan = resultSet.getInt(4);
                            bean.sharedStorageSize = resultSet.getLong(5);
                            bean.creationTime = resultSet.getLong(6);
                            bean.maxResourceID = resultSet.getLong(7);
                            bean.version = resultSet.getInt(8);
                            ((EntityBean)context.getBean()).ejbLoad();
                            context.setNeedsRefresh(false);
                        }

                        // The context is released in finally even if getEJBObject throws. This
                        // keeps one acquire paired with one release per row.
                        list.add(context.getEJBObject());
                    } finally {
                        if (context != null) {
                            this.releaseEJBContext(context, thread);
                        }

                    }
                }

                return list;
            } catch (SQLException sqlError) {
                throw new FinderException("Exception while using result set: '" + resultSet + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(sqlError));
            }
        }
    }

    /**
     * Same row-to-object conversion as resultSetToCollection, but into an EJBObjectCollection.
     * There is no null check, so the caller must pass an open, non-null result set.
     */
    public Enumeration resultSetToEnum(ResultSet resultSet) throws Exception {
        Thread thread = Thread.currentThread();
        Object object = null;
        EJBObjectCollection collection = new EJBObjectCollection();

        try {
            AccountPK pk = null;

            while(resultSet.next()) {
                pk = new AccountPK();
                pk.accountName = resultSet.getString(1);
                if (resultSet.wasNull()) {
                    pk.accountName = null;
                }

                BaseEJBContext context = null;

                try {
                    context = (BaseEJBContext)this.getEJBContext(pk, thread);
                    // Fill stale cached beans straight from the current row.
                    if (context.isCached() && context.getNeedsRefresh()) {
                        AccountBean bean = (AccountBean)context.getBean();
                        bean.accountName = pk.accountName;
                        bean.status = resultSet.getInt(2);
                        bean.plan = resultSet.getInt(3);
                        bean.nextPlan = resultSet.getInt(4);
                        bean.sharedStorageSize = resultSet.getLong(5);
                        bean.creationTime = resultSet.getLong(6);
                        bean.maxResourceID = resultSet.getLong(7);
                        bean.version = resultSet.getInt(8);
                        ((EntityBean)context.getBean()).ejbLoad();
                        context.setNeedsRefresh(false);
                    }

                    // Each row adds one element, including rows whose context was not refreshed.
                    collection.addElement(context.getEJBObject());
                } finally {
                    if (context != null) {
                        this.releaseEJBContext(context, thread);
                    }

                }
            }

            return collection;
        } catch (SQLException sqlError) {
            throw new FinderException("Exception while using result set: '" + resultSet + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(sqlError));
        }
    }

    public void setup(Class beanClass, Field[] fields, Hashtable properties) throws Exception {
        // beanClass, fields and properties are not read here. Only the base setup and the field
        // SQL type map are initialised.
        this.baseSetup();
        this.populateFieldSQLTypeMap();
    }

    public void setup(EJBHome home, Class beanClass, BeanDescriptor descriptor, Hashtable properties) throws Exception {
        // The base class is set up with the home and the descriptor first, then the local setup
        // runs with no field array.
        super.setup(home, descriptor, false);
        this.setup(beanClass, (Field[])null, properties);
    }

    public EJBContext store(EJBContext context) throws Exception {
        // store persists through update, so a missing row surfaces as KeyNotFoundException.
        this.update(context.getPrimaryKey(), context.getBean());
        return context;
    }

    public void update(Object primaryKey, Object beanObject) throws Exception {
        Connection connection = null;
        PreparedStatement statement = null;

        try {
            AccountPK pk = (AccountPK)primaryKey;
            AccountBean bean = (AccountBean)beanObject;
            connection = this.getConnection();
            // The key is bound last, at parameter 8, because the WHERE clause follows the seven
            // SET values. accountName itself is never changed by this statement.
            statement = connection.prepareStatement("update accounts set status = ?, plan = ?, nextplan = ?, sharedstoragesize = ?, creationtime = ?, maxresourceid = ?, version = ? where accountName = ?");
            statement.setInt(1, bean.status);
            statement.setInt(2, bean.plan);
            statement.setInt(3, bean.nextPlan);
            statement.setLong(4, bean.sharedStorageSize);
            statement.setLong(5, bean.creationTime);
            statement.setLong(6, bean.maxResourceID);
            statement.setInt(7, bean.version);
            if (!this.setFieldNull(pk.accountName, "accountName", 8, statement)) {
                statement.setString(8, pk.accountName);
            }

            int updated = statement.executeUpdate();
            // Zero updated rows means no row has this key.
            if (updated == 0) {
                throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + this.getEJBHome() + "'");
            }
        } finally {
            // Closes the statement and releases the connection directly. Any error during cleanup
            // is swallowed so that it cannot replace an exception thrown by the update itself.
            try {
                if (statement != null) {
                    statement.close();
                }

                this.releaseConnection(connection);
            } catch (Exception closeError) {
            }
        }

    }
}
