/*
 * Stores and reads UserBean entity state in the users table through JDBC, with each row identified
 * by the two-part UserPK of accountName and login. The container-facing methods that take an
 * EJBContext take the key and bean out of the context and delegate to the matching key-and-bean
 * method. Each of those methods takes a connection from the base class, runs one prepared
 * statement, and releases what it opened in a finally block. The two enumeration finders select
 * all sixteen columns and pass the rows to resultSetToEnum, which maps every row to a cached
 * context and its EJB object. findByPrimaryKey instead looks in the per-thread finder cache and
 * loads the bean itself only on a miss.
 */
package com.dallenix.services.usermgr.user;

import com.dallenix.zcil.elements.UserPK;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Performs the persistence operations on entities of type UserBean.
 */
public class UserPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements UserPS
{

    /**
     * Passed to setNeedsRefresh in findByPrimaryKey to mark a freshly loaded context as current.
     */
    private static final boolean FALSE_FLAG = false;

    private static final boolean TRUE_FLAG = true;

    /**
     * Lists the sixteen persistent bean fields in the same order as parameter and column positions
     * 1 through 16 in create and in every select, so index n here names the field bound or read at
     * position n.
     */
    String[] __WL_FIELD_NAMES = new String[]
        {
            "accountName",

            "login",

            "password",

            "userName",

            "email",

            "organization",

            "title",

            "workPhone",

            "homePhone",

            "faxPhone",

            "pagerPhone",

            "cellPhone",

            "capabilities",

            "resourceID",

            "lastLoginTime",

            "version"
        };

    /**
     * Left empty because no state is kept between calls; every operation gets and releases its own
     * connection.
     */
    public void close()
            throws Exception
    {
    }

    /**
     * Inserts one row built from the key and the bean. The key supplies accountName and login, and
     * the bean supplies the other fourteen values. A SQLException is treated as a duplicate key
     * only when a row with the same key can then be read back.
     */
    public void create(Object key, Object bean)
            throws Exception
    {
        // Declared outside the try so the finally can release them, even when getConnection or
        // prepareStatement fails and leaves them null.
        Connection connection = null;

        PreparedStatement statement = null;

        try
        {
            UserPK primaryKey = (UserPK) key;

            UserBean userBean = (UserBean) bean;

            connection = getConnection();

            // The placeholders follow the column list, so parameter n binds column n. The bean's
            // workPhone goes into the column named phone, and userName goes into username.
            statement = connection.prepareStatement(
                    "insert into users (accountName, login, password, username, email, organization, title, phone, "
                            + "homephone, faxphone, pagerphone, cellphone, capabilities, resourceid, lastlogintime, version)"
                            + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

            // set field: "accountName"

            if (!setFieldNull(primaryKey.accountName, "accountName", 1, statement))
            {
                // A string is bound here only when setFieldNull returns false for this value. The
                // same pattern repeats for every object field below.
                statement.setString(1, primaryKey.accountName);
            }

            // set field: "login"

            if (!setFieldNull(primaryKey.login, "login", 2, statement))
            {
                statement.setString(2, primaryKey.login);
            }

            // set field: "password"

            if (!setFieldNull(userBean.password, "password", 3, statement))
            {
                statement.setString(3, userBean.password);
            }

            // set field: "userName"

            if (!setFieldNull(userBean.userName, "userName", 4, statement))
            {
                statement.setString(4, userBean.userName);
            }

            // set field: "email"

            if (!setFieldNull(userBean.email, "email", 5, statement))
            {
                statement.setString(5, userBean.email);
            }

            // set field: "organization"

            if (!setFieldNull(userBean.organization, "organization", 6, statement))
            {
                statement.setString(6, userBean.organization);
            }

            // set field: "title"

            if (!setFieldNull(userBean.title, "title", 7, statement))
            {
                statement.setString(7, userBean.title);
            }

            // set field: "workPhone"

            if (!setFieldNull(userBean.workPhone, "workPhone", 8, statement))
            {
                statement.setString(8, userBean.workPhone);
            }

            // set field: "homePhone"

            if (!setFieldNull(userBean.homePhone, "homePhone", 9, statement))
            {
                statement.setString(9, userBean.homePhone);
            }

            // set field: "faxPhone"

            if (!setFieldNull(userBean.faxPhone, "faxPhone", 10, statement))
            {
                statement.setString(10, userBean.faxPhone);
            }

            // set field: "pagerPhone"

            if (!setFieldNull(userBean.pagerPhone, "pagerPhone", 11, statement))
            {
                statement.setString(11, userBean.pagerPhone);
            }

            // set field: "cellPhone"

            if (!setFieldNull(userBean.cellPhone, "cellPhone", 12, statement))
            {
                statement.setString(12, userBean.cellPhone);
            }

            // set field: "capabilities"

            statement.setLong(13, userBean.capabilities);

            // set field: "resourceID"

            statement.setLong(14, userBean.resourceID);

            // set field: "lastLoginTime"

            statement.setLong(15, userBean.lastLoginTime);

            // set field: "version"

            statement.setInt(16, userBean.version);

            // Parameters 13 to 16 come from primitive fields and are bound without a null check. A
            // capabilities of 0, for example, is stored as 0 and never as SQL NULL.
            int rowsAffected = statement.executeUpdate();

            // Any count other than one raises a plain Exception. That exception does not pass
            // through the SQLException handler below, so no duplicate check runs for it.
            if (rowsAffected != 1)
            {
                throw new Exception("Bean with primary key: '" + primaryKey + "' not found in home: '"
                        + getEJBHome() + "' and therefore wasn't updated");
            }
        }
        catch (SQLException e)
        {
            UserPK primaryKey = (UserPK) key;

            // if the row cannot be read back, the insert failed for another reason than a duplicate key
            try
            {
                // refresh overwrites all sixteen fields of the passed bean with the stored row.
                // When a duplicate is found, the caller's bean therefore holds the existing row's
                // values and no longer holds the values it tried to insert.
                refresh(key, bean);
            }
            catch (KeyNotFoundException x)
            {
                // No row with this key exists, so the insert failed for some other reason, and the
                // original SQLException is rethrown instead of the lookup error.
                throw e;
            }
            catch (Exception x)
            {
                // Any other failure during the read-back also hides behind the original
                // SQLException, so the caller sees why the insert failed.
                throw e;
            }

            // Reached only when refresh found a row with this key. The failed insert is then
            // reported as the EJB duplicate-key case.
            throw new DuplicateKeyException("Bean with primary key: '" + primaryKey + "' already exists in home '"
                    + getEJBHome() + "'");
        }
        finally
        {
            // No result set was opened, so null is passed. The refresh in the catch block took and
            // released its own connection while this one was still held.
            releaseResources(connection, statement, null);
        }
    }

    /**
     * Returns the same context it was given, after the insert through the key-and-bean overload
     * succeeds.
     */
    public EJBContext create(EJBContext ctx)
            throws Exception
    {
        create(ctx.getPrimaryKey(), ctx.getBean());

        return ctx;
    }

    /**
     * Checks for a row by running a select on both key columns and reporting whether the cursor
     * has a first row. Nothing is loaded into any bean.
     */
    public boolean exists(Object key)
            throws Exception
    {
        Connection connection = null;

        PreparedStatement statement = null;

        ResultSet rs = null;

        try
        {
            UserPK primaryKey = (UserPK) key;

            connection = getConnection();

            statement = connection.prepareStatement("select accountName, login from users where accountName = ? "
                    + "AND login = ?");

            // set field: "accountName"

            if (!setFieldNull(primaryKey.accountName, "accountName", 1, statement))
            {
                statement.setString(1, primaryKey.accountName);
            }

            // set field: "login"

            if (!setFieldNull(primaryKey.login, "login", 2, statement))
            {
                statement.setString(2, primaryKey.login);
            }

            rs = statement.executeQuery();

            // The result of next() is computed before the finally closes the result set and
            // statement, so the returned value does not depend on the cursor staying open.
            return rs.next();
        }
        finally
        {
            releaseResources(connection, statement, rs);
        }
    }

    /**
     * Returns every row of users as EJB objects. The condition 0 = 0 is always true, so the WHERE
     * clause filters nothing. Connecting, preparing and executing, and converting rows are
     * separate stages, and a failure in any of them becomes a FinderException that carries the
     * stack trace text.
     */
    public Enumeration findAll()
            throws FinderException, RemoteException
    {
        Connection connection = null;

        PreparedStatement statement = null;

        ResultSet resultSet = null;

        StringBuffer sb = null;

        try
        {
            sb = new StringBuffer(
                    "SELECT accountName, login, password, username, email, organization, title, phone, homephone, "
                            + "faxphone, pagerphone, cellphone, capabilities, resourceid, lastlogintime, version FROM users  WHERE (0 = 0)");

            connection = getConnection();
        }
        catch (java.lang.Exception e)
        {
            // Only the third try has a finally block, so failures in the first two stages release
            // resources here before throwing. At this point the statement and result set are still
            // null.
            releaseResources(connection, statement, resultSet);

            throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
        }

        try
        {
            // sb was assigned in the first try, which must complete before control gets here, so
            // it is never null.
            statement = connection.prepareStatement(sb.toString());

            resultSet = statement.executeQuery();
        }
        catch (SQLException e)
        {
            // A failure in prepareStatement leaves the statement null, and a failure in
            // executeQuery leaves the result set null. releaseResources receives whichever of them
            // was opened.
            releaseResources(connection, statement, resultSet);

            throw new FinderException("Exception preparing or executing statement: '" + sb.toString() + "'"
                    + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
        }

        try
        {
            // resultSetToEnum walks the whole cursor before the finally closes it. The returned
            // enumeration holds EJB objects already gathered and no open cursor.
            return resultSetToEnum(resultSet);
        }
        catch (FinderException fe)
        {
            // Finder and remote exceptions pass through unchanged, so only other exception types
            // are wrapped by the next handler.
            throw fe;
        }
        catch (RemoteException re)
        {
            throw re;
        }
        catch (Exception e)
        {
            // Covers failures raised while turning rows into contexts, such as an exception from a
            // bean's ejbLoad. It keeps their stack trace as text.
            throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(e));
        }
        finally
        {
            releaseResources(connection, statement, resultSet);
        }
    }

    /**
     * Finds all rows whose accountName matches, whatever their login, so the enumeration may hold
     * several users or none. It uses the same three stages and resource handling as findAll.
     */
    public Enumeration findByAccountName(java.lang.String accountName)
            throws FinderException, RemoteException
    {
        Connection connection = null;

        PreparedStatement statement = null;

        ResultSet resultSet = null;

        StringBuffer sb = null;

        try
        {
            sb = new StringBuffer(
                    "SELECT accountName, login, password, username, email, organization, title, phone, homephone, "
                            + "faxphone, pagerphone, cellphone, capabilities, resourceid, lastlogintime, version FROM "
                            + "users  WHERE (accountName = ?)");

            connection = getConnection();
        }
        catch (java.lang.Exception e)
        {
            releaseResources(connection, statement, resultSet);

            throw new FinderException("Couldn't get connection: " + StackTraceUtils.throwable2StackTrace(e));
        }

        try
        {
            statement = connection.prepareStatement(sb.toString());

            // The null case is bound directly here and does not go through setFieldNull. Under
            // standard SQL a comparison with NULL is never true, so a null accountName matches no
            // rows and yields an empty enumeration.
            if (accountName == null)
            {
                statement.setNull(1, Types.VARCHAR);
            }
            else
            {
                statement.setString(1, accountName);
            }

            // The query runs inside the same try as prepareStatement, so a failure in either one
            // is reported with the statement text.
            resultSet = statement.executeQuery();
        }
        catch (SQLException e)
        {
            releaseResources(connection, statement, resultSet);

            throw new FinderException("Exception preparing or executing statement: '" + sb.toString() + "'"
                    + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
        }

        try
        {
            return resultSetToEnum(resultSet);
        }
        catch (FinderException fe)
        {
            throw fe;
        }
        catch (RemoteException re)
        {
            throw re;
        }
        catch (Exception e)
        {
            throw new FinderException("Exception executing finder: " + StackTraceUtils.throwable2StackTrace(e));
        }
        finally
        {
            releaseResources(connection, statement, resultSet);
        }
    }

    /**
     * Returns the remote object for one key. The home must pass its active check first. A null key
     * is rejected at once. A context already in the finder cache for this thread and key is used
     * as it is, and only on a miss is the row read and ejbLoad called. Every failure reaches the
     * caller as ObjectNotFoundException.
     */
    public User findByPrimaryKey(UserPK key)
            throws FinderException, RemoteException
    {
        ((EJBHomeImpl) getEJBHome()).checkIfActive();

        // The check comes before any cache lookup, so a null key never reaches getFinderContext or
        // createNewCtx.
        if (key == null)
        {
            throw new FinderException("Primary key cannot be null");
        }
        // Starts as null so the finally can tell whether a context was obtained before something
        // failed.
        BaseEJBContext ctx = null;

        // The current thread is part of the cache key, together with the primary key, for both the
        // lookup and the release.
        Thread ct = Thread.currentThread();

        try
        {
            //get the context based on this thread and primary key
            ctx = getFinderContext(key, ct);

            //if it does not exist in the cache, then create one
            if (ctx == null)
            {
                //create the context
                ctx = createNewCtx(key);

                //load the persistent state before calling ejbLoad()
                loadByPrimaryKey(ctx);

                //load the bean
                ((EntityBean) ctx.getBean()).ejbLoad();

                //mark the context as loaded
                ctx.setNeedsRefresh(FALSE_FLAG);

                //attempt to insert into the finder cache
                ctx = attemptFinderCtxCacheInsertion(ctx, ct, key);
            }

            // The object returned is the one from a cached context or from the context that
            // attemptFinderCtxCacheInsertion returned, which need not be the one created just
            // above.
            return (User) ctx.getEJBObject();
        }
        catch (FinderException fe)
        {
            // Finder failures and missing rows get the same not-found message, without the
            // original stack trace.
            throw new ObjectNotFoundException("Could not find EJB with primary key " + key);
        }
        catch (KeyNotFoundException kee)
        {
            throw new ObjectNotFoundException("Could not find EJB with primary key " + key);
        }
        catch (Exception e)
        {
            // Any other failure, such as a SQL error or one raised by ejbLoad, is also reported as
            // not found, but its stack trace is kept in the message.
            throw new ObjectNotFoundException("Exception raised while finding bean with primary key: '" + key
                    + "' in home: '" + getEJBHome() + "'" + PlatformConstants.EOL +
                    StackTraceUtils.throwable2StackTrace(e));
        }
        finally
        {
            //release the context
            if (ctx != null)
            {
                // Runs on success and on failure alike. The context released is whichever one ctx
                // last pointed to. It is null only when the lookup or creation threw before
                // assigning it.
                releaseEJBContext(ctx, ct);
            }
        }
    }

    /**
     * Casts the key to UserPK and delegates. A key of any other type fails the cast with
     * ClassCastException before any lookup runs.
     */
    public EJBObject findByPrimaryKey(Object key)
            throws FinderException, RemoteException
    {
        return (EJBObject) findByPrimaryKey((UserPK) key);
    }

    /**
     * Reloads the context's bean from its row. A missing row surfaces as KeyNotFoundException from
     * refresh.
     */
    public EJBContext load(EJBContext bec)
            throws Exception
    {
        refresh(bec.getPrimaryKey(), bec.getBean());

        return bec;
    }

    /**
     * Used by findByPrimaryKey before it calls ejbLoad. refreshByPrimaryKey runs the same select
     * as refresh, apart from a trailing space, so the loaded state is identical.
     */
    public EJBContext loadByPrimaryKey(EJBContext bec)
            throws Exception
    {
        refreshByPrimaryKey(bec.getPrimaryKey(), bec.getBean());

        return bec;
    }

    /**
     * Overwrites all sixteen bean fields with the stored row, including the two key fields.
     * Columns 13 to 16 are read with getLong and getInt without a null check, so under JDBC rules
     * a SQL NULL there becomes 0 in the bean.
     */
    public void refresh(Object key, Object bean)
            throws Exception
    {
        Connection connection = null;

        PreparedStatement statement = null;

        ResultSet resultSet = null;

        try
        {
            UserPK primaryKey = (UserPK) key;

            UserBean userBean = (UserBean) bean;

            connection = getConnection();

            // The column order matches create, so the positions read below line up with the
            // positions written there.
            statement = connection.prepareStatement(
                    "select accountName, login, password, username, email, organization, title, phone, homephone, "
                            + "faxphone, pagerphone, cellphone, capabilities, resourceid, lastlogintime, version from  "
                            + "users where accountName = ? AND login = ?");

            // set field: "accountName"

            if (!setFieldNull(primaryKey.accountName, "accountName", 1, statement))
            {
                statement.setString(1, primaryKey.accountName);
            }

            // set field: "login"

            if (!setFieldNull(primaryKey.login, "login", 2, statement))
            {
                statement.setString(2, primaryKey.login);
            }

            resultSet = statement.executeQuery();

            // Throws before any field is assigned, so a missing row leaves the bean exactly as it
            // was.
            if (!resultSet.next())
            {
                throw new KeyNotFoundException(
                        "Bean with primary key: '" + primaryKey + "' not found in home: '" + getEJBHome() + "'");
            }

            // load from result set field: "accountName"

            userBean.accountName = resultSet.getString(1);

            // wasNull applies only to the column read just before it, so each check must come
            // directly after its own getString.
            if (resultSet.wasNull())
            {
                userBean.accountName = null;
            }

            // load from result set field: "login"

            userBean.login = resultSet.getString(2);

            if (resultSet.wasNull())
            {
                userBean.login = null;
            }

            // load from result set field: "password"

            userBean.password = resultSet.getString(3);

            if (resultSet.wasNull())
            {
                userBean.password = null;
            }

            // load from result set field: "userName"

            userBean.userName = resultSet.getString(4);

            if (resultSet.wasNull())
            {
                userBean.userName = null;
            }

            // load from result set field: "email"

            userBean.email = resultSet.getString(5);

            if (resultSet.wasNull())
            {
                userBean.email = null;
            }

            // load from result set field: "organization"

            userBean.organization = resultSet.getString(6);

            if (resultSet.wasNull())
            {
                userBean.organization = null;
            }

            // load from result set field: "title"

            userBean.title = resultSet.getString(7);

            if (resultSet.wasNull())
            {
                userBean.title = null;
            }

            // load from result set field: "workPhone"

            userBean.workPhone = resultSet.getString(8);

            if (resultSet.wasNull())
            {
                userBean.workPhone = null;
            }

            // load from result set field: "homePhone"

            userBean.homePhone = resultSet.getString(9);

            if (resultSet.wasNull())
            {
                userBean.homePhone = null;
            }

            // load from result set field: "faxPhone"

            userBean.faxPhone = resultSet.getString(10);

            if (resultSet.wasNull())
            {
                userBean.faxPhone = null;
            }

            // load from result set field: "pagerPhone"

            userBean.pagerPhone = resultSet.getString(11);

            if (resultSet.wasNull())
            {
                userBean.pagerPhone = null;
            }

            // load from result set field: "cellPhone"

            userBean.cellPhone = resultSet.getString(12);

            if (resultSet.wasNull())
            {
                userBean.cellPhone = null;
            }

            // load from result set field: "capabilities"

            userBean.capabilities = resultSet.getLong(13);

            // load from result set field: "resourceID"

            userBean.resourceID = resultSet.getLong(14);

            // load from result set field: "lastLoginTime"

            userBean.lastLoginTime = resultSet.getLong(15);

            // load from result set field: "version"

            userBean.version = resultSet.getInt(16);
        }
        finally
        {
            // Runs after all fields are copied out, or after the not-found exception, so the row
            // values never outlive the closed result set.
            releaseResources(connection, statement, resultSet);
        }
    }

    /**
     * Performs the same lookup and field copy as refresh, with the same missing-row and
     * NULL-to-zero behaviour. It is reached through loadByPrimaryKey.
     */
    public void refreshByPrimaryKey(Object key, Object bean)
            throws Exception
    {
        Connection connection = null;

        PreparedStatement statement = null;

        ResultSet resultSet = null;

        try
        {
            UserPK primaryKey = (UserPK) key;

            UserBean userBean = (UserBean) bean;

            connection = getConnection();

            statement = connection.prepareStatement(
                    "select accountName, login, password, username, email, organization, title, phone, homephone, "
                            + "faxphone, pagerphone, cellphone, capabilities, resourceid, lastlogintime, version from  "
                            + "users where accountName = ? AND login = ? ");

            // set field: "accountName"

            if (!setFieldNull(primaryKey.accountName, "accountName", 1, statement))
            {
                statement.setString(1, primaryKey.accountName);
            }

            // set field: "login"

            if (!setFieldNull(primaryKey.login, "login", 2, statement))
            {
                statement.setString(2, primaryKey.login);
            }

            resultSet = statement.executeQuery();

            // No bean field changes when the key has no row.
            if (!resultSet.next())
            {
                throw new KeyNotFoundException(
                        "Bean with primary key: '" + primaryKey + "' not found in home: '" + getEJBHome() + "'");
            }

            // load from result set field: "accountName"

            userBean.accountName = resultSet.getString(1);

            if (resultSet.wasNull())
            {
                userBean.accountName = null;
            }

            // load from result set field: "login"

            userBean.login = resultSet.getString(2);

            if (resultSet.wasNull())
            {
                userBean.login = null;
            }

            // load from result set field: "password"

            userBean.password = resultSet.getString(3);

            if (resultSet.wasNull())
            {
                userBean.password = null;
            }

            // load from result set field: "userName"

            userBean.userName = resultSet.getString(4);

            if (resultSet.wasNull())
            {
                userBean.userName = null;
            }

            // load from result set field: "email"

            userBean.email = resultSet.getString(5);

            if (resultSet.wasNull())
            {
                userBean.email = null;
            }

            // load from result set field: "organization"

            userBean.organization = resultSet.getString(6);

            if (resultSet.wasNull())
            {
                userBean.organization = null;
            }

            // load from result set field: "title"

            userBean.title = resultSet.getString(7);

            if (resultSet.wasNull())
            {
                userBean.title = null;
            }

            // load from result set field: "workPhone"

            userBean.workPhone = resultSet.getString(8);

            if (resultSet.wasNull())
            {
                userBean.workPhone = null;
            }

            // load from result set field: "homePhone"

            userBean.homePhone = resultSet.getString(9);

            if (resultSet.wasNull())
            {
                userBean.homePhone = null;
            }

            // load from result set field: "faxPhone"

            userBean.faxPhone = resultSet.getString(10);

            if (resultSet.wasNull())
            {
                userBean.faxPhone = null;
            }

            // load from result set field: "pagerPhone"

            userBean.pagerPhone = resultSet.getString(11);

            if (resultSet.wasNull())
            {
                userBean.pagerPhone = null;
            }

            // load from result set field: "cellPhone"

            userBean.cellPhone = resultSet.getString(12);

            if (resultSet.wasNull())
            {
                userBean.cellPhone = null;
            }

            // load from result set field: "capabilities"

            userBean.capabilities = resultSet.getLong(13);

            // load from result set field: "resourceID"

            userBean.resourceID = resultSet.getLong(14);

            // load from result set field: "lastLoginTime"

            userBean.lastLoginTime = resultSet.getLong(15);

            // load from result set field: "version"

            userBean.version = resultSet.getInt(16);
        }
        finally
        {
            releaseResources(connection, statement, resultSet);
        }
    }

    /**
     * Deletes the row for the key. A count of zero means no row with that key existed, and the
     * method then reports it as not found.
     */
    public void remove(Object key)
            throws Exception
    {
        Connection connection = null;

        PreparedStatement statement = null;

        int rowCounter;

        try
        {
            UserPK primaryKey = (UserPK) key;

            connection = getConnection();

            // The key columns are bound in the same order, accountName then login, as in exists
            // and refresh.
            statement = connection.prepareStatement("delete from users where accountName = ? AND login = ?");

            // set field: "accountName"

            if (!setFieldNull(primaryKey.accountName, "accountName", 1, statement))
            {
                statement.setString(1, primaryKey.accountName);
            }

            // set field: "login"

            if (!setFieldNull(primaryKey.login, "login", 2, statement))
            {
                statement.setString(2, primaryKey.login);
            }

            rowCounter = statement.executeUpdate();

            // Only the zero case is checked. Any positive count is accepted as success.
            if (rowCounter == 0)
            {
                throw new KeyNotFoundException(
                        "Bean with primary key: '" + primaryKey + "' not found in home: '" + getEJBHome() + "'");
            }
        }
        finally
        {
            // A delete has no result set, so null is passed for it.
            releaseResources(connection, statement, null);
        }
    }

    /**
     * Removes the row for the context's key.
     */
    public void remove(EJBContext ctx)
            throws Exception
    {
        // The cast makes the call resolve to remove(Object), which deletes the row, and not back
        // to this overload.
        remove((Object) ctx.getPrimaryKey());
    }

    /**
     * Turns finder rows into a list of EJB objects. It follows the same per-row steps as
     * resultSetToEnum but collects the objects in an ArrayList.
     */
    public Collection resultSetToCollection(ResultSet resultSet)
            throws Exception
    {
        BaseEJBContext ctx = null;

        Thread ct = Thread.currentThread();

        ArrayList collection = new ArrayList();

        // A null result set gives an empty list without touching the context cache.
        if (resultSet == null)
        {
            return collection;
        }

        try
        {
            UserBean userBean = null;

            while (resultSet.next())
            {
                // Each row gets its own key object, because the key identifies the cached context
                // looked up for that row.
                UserPK pk = new UserPK();

                //retrieve the primary key values from the result set
                pk.accountName = resultSet.getString(1);

                if (resultSet.wasNull())
                {
                    pk.accountName = null;
                }

                pk.login = resultSet.getString(2);

                if (resultSet.wasNull())
                {
                    pk.login = null;
                }

                //get the bean context from the cache
                ctx = null;

                // ctx was set back to null just above. If getEJBContext throws, the finally
                // therefore cannot release the previous row's context a second time.
                try
                {
                    ctx = getEJBContext(pk, ct);

                    //only load the bean from the result set if the cached context needs a refresh
                    if (ctx.isCached() && ctx.getNeedsRefresh())
                    {
                        // The key fields are copied from pk, which already holds columns 1 and 2.
                        // Only columns 3 to 16 are read from the row here.
                        userBean = (UserBean) ctx.getBean();

                        //load from primary key field: "accountName"

                        userBean.accountName = pk.accountName;

                        //load from primary key field: "login"

                        userBean.login = pk.login;

                        //load from result set field: "password"

                        userBean.password = resultSet.getString(3);

                        if (resultSet.wasNull())
                        {
                            userBean.password = null;
                        }

                        //load from result set field: "userName"

                        userBean.userName = resultSet.getString(4);

                        if (resultSet.wasNull())
                        {
                            userBean.userName = null;
                        }

                        //load from result set field: "email"

                        userBean.email = resultSet.getString(5);

                        if (resultSet.wasNull())
                        {
                            userBean.email = null;
                        }

                        //load from result set field: "organization"

                        userBean.organization = resultSet.getString(6);

                        if (resultSet.wasNull())
                        {
                            userBean.organization = null;
                        }

                        //load from result set field: "title"

                        userBean.title = resultSet.getString(7);

                        if (resultSet.wasNull())
                        {
                            userBean.title = null;
                        }

                        //load from result set field: "workPhone"

                        userBean.workPhone = resultSet.getString(8);

                        if (resultSet.wasNull())
                        {
                            userBean.workPhone = null;
                        }

                        //load from result set field: "homePhone"

                        userBean.homePhone = resultSet.getString(9);

                        if (resultSet.wasNull())
                        {
                            userBean.homePhone = null;
                        }

                        //load from result set field: "faxPhone"

                        userBean.faxPhone = resultSet.getString(10);

                        if (resultSet.wasNull())
                        {
                            userBean.faxPhone = null;
                        }

                        //load from result set field: "pagerPhone"

                        userBean.pagerPhone = resultSet.getString(11);

                        if (resultSet.wasNull())
                        {
                            userBean.pagerPhone = null;
                        }

                        //load from result set field: "cellPhone"

                        userBean.cellPhone = resultSet.getString(12);

                        if (resultSet.wasNull())
                        {
                            userBean.cellPhone = null;
                        }

                        //load from result set field: "capabilities"

                        userBean.capabilities = resultSet.getLong(13);

                        //load from result set field: "resourceID"

                        userBean.resourceID = resultSet.getLong(14);

                        //load from result set field: "lastLoginTime"

                        userBean.lastLoginTime = resultSet.getLong(15);

                        //load from result set field: "version"

                        userBean.version = resultSet.getInt(16);

                        //notify the bean that its state was loaded
                        ((EntityBean) ctx.getBean()).ejbLoad();
                        // Clearing the flag after ejbLoad means a later finder that meets this
                        // context does not reload it from its row.
                        ctx.setNeedsRefresh(false);
                    }

                    // The object is added whether or not the bean was reloaded. A context that did
                    // not need a refresh keeps its in-memory state, and its row's other columns
                    // are ignored.
                    collection.add(ctx.getEJBObject());
                }
                finally
                {
                    if (ctx != null)
                    {
                        // Every row's context is released, even when loading it throws. The
                        // exception then propagates after the release.
                        releaseEJBContext(ctx, ct);
                    }
                }
            }

            return collection;
        }
        catch (SQLException e)
        {
            // Only SQL errors are wrapped here. An exception from ejbLoad or the cache passes to
            // the caller unchanged.
            throw new FinderException("Exception while using result set: '" + resultSet + "'" + PlatformConstants.EOL +
                                              StackTraceUtils.throwable2StackTrace(e));
        }
    }

    /**
     * Used by both enumeration finders. It reads the key from columns 1 and 2, gets the cached
     * context for that key and the current thread, and reloads the bean from the row only when
     * that context needs a refresh. It then adds the context's EJB object to an
     * EJBObjectCollection and releases the context before moving to the next row.
     */
    public Enumeration resultSetToEnum(ResultSet resultSet)
            throws Exception
    {
        BaseEJBContext ctx = null;

        Thread ct = Thread.currentThread();

        EJBObjectCollection collection = new EJBObjectCollection();

        try
        {
            UserBean userBean = null;

            // There is no null check on the result set here. Both finders pass the result of a
            // successful executeQuery.
            while (resultSet.next())
            {
                UserPK pk = new UserPK();

                //retrieve the primary key values from the result set
                pk.accountName = resultSet.getString(1);

                if (resultSet.wasNull())
                {
                    pk.accountName = null;
                }

                pk.login = resultSet.getString(2);

                if (resultSet.wasNull())
                {
                    pk.login = null;
                }

                //get the bean context from the cache
                ctx = null;

                try
                {
                    // The current thread is part of the lookup, as in findByPrimaryKey, so each
                    // thread gets contexts from its own view of the cache.
                    ctx = getEJBContext(pk, ct);

                    //only load the bean from the result set if the cached context needs a refresh
                    if (ctx.isCached() && ctx.getNeedsRefresh())
                    {
                        // Columns 3 to 16 are copied in the same order and with the same null
                        // handling as in refresh. For example, a NULL in column 13 gives
                        // capabilities 0.
                        userBean = (UserBean) ctx.getBean();

                        //load from primary key field: "accountName"

                        userBean.accountName = pk.accountName;

                        //load from primary key field: "login"

                        userBean.login = pk.login;

                        //load from result set field: "password"

                        userBean.password = resultSet.getString(3);

                        if (resultSet.wasNull())
                        {
                            userBean.password = null;
                        }

                        //load from result set field: "userName"

                        userBean.userName = resultSet.getString(4);

                        if (resultSet.wasNull())
                        {
                            userBean.userName = null;
                        }

                        //load from result set field: "email"

                        userBean.email = resultSet.getString(5);

                        if (resultSet.wasNull())
                        {
                            userBean.email = null;
                        }

                        //load from result set field: "organization"

                        userBean.organization = resultSet.getString(6);

                        if (resultSet.wasNull())
                        {
                            userBean.organization = null;
                        }

                        //load from result set field: "title"

                        userBean.title = resultSet.getString(7);

                        if (resultSet.wasNull())
                        {
                            userBean.title = null;
                        }

                        //load from result set field: "workPhone"

                        userBean.workPhone = resultSet.getString(8);

                        if (resultSet.wasNull())
                        {
                            userBean.workPhone = null;
                        }

                        //load from result set field: "homePhone"

                        userBean.homePhone = resultSet.getString(9);

                        if (resultSet.wasNull())
                        {
                            userBean.homePhone = null;
                        }

                        //load from result set field: "faxPhone"

                        userBean.faxPhone = resultSet.getString(10);

                        if (resultSet.wasNull())
                        {
                            userBean.faxPhone = null;
                        }

                        //load from result set field: "pagerPhone"

                        userBean.pagerPhone = resultSet.getString(11);

                        if (resultSet.wasNull())
                        {
                            userBean.pagerPhone = null;
                        }

                        //load from result set field: "cellPhone"

                        userBean.cellPhone = resultSet.getString(12);

                        if (resultSet.wasNull())
                        {
                            userBean.cellPhone = null;
                        }

                        //load from result set field: "capabilities"

                        userBean.capabilities = resultSet.getLong(13);

                        //load from result set field: "resourceID"

                        userBean.resourceID = resultSet.getLong(14);

                        //load from result set field: "lastLoginTime"

                        userBean.lastLoginTime = resultSet.getLong(15);

                        //load from result set field: "version"

                        userBean.version = resultSet.getInt(16);

                        //notify the bean that its state was loaded
                        ((EntityBean) ctx.getBean()).ejbLoad();
                        // Marks the context as current once ejbLoad has seen the new state.
                        ctx.setNeedsRefresh(false);
                    }

                    //add the EJB object to the enumeration
                    collection.addElement(ctx.getEJBObject());
                }
                finally
                {
                    if (ctx != null)
                    {
                        // The release happens inside the loop, so no context stays held once its
                        // object has been added.
                        releaseEJBContext(ctx, ct);
                    }
                }
            }

            // An empty result set returns an empty collection.
            return collection;
        }
        catch (SQLException e)
        {
            // SQL errors, including one from next() partway through the rows, become a
            // FinderException after the contexts already collected have been released.
            throw new FinderException("Exception while using result set: '" + resultSet + "'" + PlatformConstants.EOL +
                                              StackTraceUtils.throwable2StackTrace(e));
        }
    }

    /**
     * Ignores all three of its arguments. It calls baseSetup, then populateFieldSQLTypeMap, in
     * that order.
     */
    public void setup(Class primaryKey, Field[] fields, Hashtable findersLoadBean)
            throws Exception
    {
        baseSetup();

        populateFieldSQLTypeMap();
    }

    /**
     * Gives the home and descriptor to the base class first and then runs the rest of the setup.
     * Passing null for the fields is harmless, since the next overload never reads them.
     */
    public void setup(EJBHome home, Class beanClass, BeanDescriptor bDesc, Hashtable findersLoadBean)
            throws Exception
    {
        super.setup(home, bDesc, false);

        setup(beanClass, (Field[]) null, findersLoadBean);
    }

    /**
     * Writes the context's bean to its row and returns the same context.
     */
    public EJBContext store(EJBContext bec)
            throws Exception
    {
        update(bec.getPrimaryKey(), bec.getBean());

        return bec;
    }

    /**
     * Rewrites the fourteen non-key columns of the row that matches the key. The key columns
     * themselves are never changed, and no other row is touched.
     */
    public void update(Object key, Object bean)
            throws Exception
    {
        Connection connection = null;

        PreparedStatement statement = null;

        try
        {
            UserPK primaryKey = (UserPK) key;

            UserBean userBean = (UserBean) bean;

            connection = getConnection();

            // The parameter order here differs from create. Positions 1 to 14 are the non-key
            // fields starting with password, and 15 and 16 are the key in the WHERE clause, so
            // workPhone is parameter 6 here but parameter 8 in create.
            statement = connection.prepareStatement("update users set password = ?, username = ?, "
                                                            + "email = ?, organization = ?, title = ?, phone = ?, "
                                                            + "homephone = ?, faxphone = ?, pagerphone = ?, cellphone = ?,"
                                                            + " capabilities = ?, resourceid = ?, lastlogintime = ?, "
                                                            + "version = ? where accountName = ? AND login = ?");

            // set field: "password"

            if (!setFieldNull(userBean.password, "password", 1, statement))
            {
                statement.setString(1, userBean.password);
            }

            // set field: "userName"

            if (!setFieldNull(userBean.userName, "userName", 2, statement))
            {
                statement.setString(2, userBean.userName);
            }

            // set field: "email"

            if (!setFieldNull(userBean.email, "email", 3, statement))
            {
                statement.setString(3, userBean.email);
            }

            // set field: "organization"

            if (!setFieldNull(userBean.organization, "organization", 4, statement))
            {
                statement.setString(4, userBean.organization);
            }

            // set field: "title"

            if (!setFieldNull(userBean.title, "title", 5, statement))
            {
                statement.setString(5, userBean.title);
            }

            // set field: "workPhone"

            if (!setFieldNull(userBean.workPhone, "workPhone", 6, statement))
            {
                statement.setString(6, userBean.workPhone);
            }

            // set field: "homePhone"

            if (!setFieldNull(userBean.homePhone, "homePhone", 7, statement))
            {
                statement.setString(7, userBean.homePhone);
            }

            // set field: "faxPhone"

            if (!setFieldNull(userBean.faxPhone, "faxPhone", 8, statement))
            {
                statement.setString(8, userBean.faxPhone);
            }

            // set field: "pagerPhone"

            if (!setFieldNull(userBean.pagerPhone, "pagerPhone", 9, statement))
            {
                statement.setString(9, userBean.pagerPhone);
            }

            // set field: "cellPhone"

            if (!setFieldNull(userBean.cellPhone, "cellPhone", 10, statement))
            {
                statement.setString(10, userBean.cellPhone);
            }

            // set field: "capabilities"

            statement.setLong(11, userBean.capabilities);

            // set field: "resourceID"

            statement.setLong(12, userBean.resourceID);

            // set field: "lastLoginTime"

            statement.setLong(13, userBean.lastLoginTime);

            // set field: "version"

            statement.setInt(14, userBean.version);

            // set field: "accountName"

            if (!setFieldNull(primaryKey.accountName, "accountName", 15, statement))
            {
                statement.setString(15, primaryKey.accountName);
            }

            // set field: "login"

            if (!setFieldNull(primaryKey.login, "login", 16, statement))
            {
                statement.setString(16, primaryKey.login);
            }

            // Like create, this binds primitives directly, so capabilities, resourceID,
            // lastLoginTime and version are written as their Java values and never as NULL.
            int rowsAffected = statement.executeUpdate();

            // A count of zero means the key matches no row, and this is reported as not found.
            if (rowsAffected == 0)
            {
                throw new KeyNotFoundException(
                        "Bean with primary key: '" + primaryKey + "' not found in home: '" + getEJBHome() + "'");
            }
        }
        finally
        {
            // Closes the statement and then releases the connection, without the shared
            // releaseResources helper. Exceptions raised while closing are dropped, so an error
            // from the update itself is the one that reaches the caller.
            try
            {
                if (statement != null)
                {
                    statement.close();
                }

                releaseConnection(connection);
            }
            catch (java.lang.Exception e)
            {
            }
        }
    }

}
