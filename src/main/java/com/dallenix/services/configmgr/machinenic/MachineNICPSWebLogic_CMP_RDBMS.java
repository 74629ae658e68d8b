/*
 * Maps MachineNIC entity beans onto rows of the machinenics table through plain JDBC, as a
 * container-managed persistence store built on PSRdbms_Base. A row is identified by four key
 * columns (account name, lab name, machine ID, NIC ID) held in a MachineNICPK, and the other
 * thirteen columns are copied to and from public fields of a MachineNICBean. The container drives
 * create, load, store and remove through the EJBContext overloads, which unwrap the key and bean
 * and hand them to the Object-based insert, select, update and delete methods. Finders run a
 * select and pass the rows to resultSetToEnum, which turns each row into an EJB object through the
 * context cache and reloads a cached bean from the row only when it is flagged as needing refresh.
 * Each method that runs a statement takes its own connection from the base class and hands it back
 * through the base class's release helpers, so no JDBC objects are kept between calls.
 */
package com.dallenix.services.configmgr.machinenic;

import com.dallenix.zcil.elements.MachineNICPK;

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
 * Implements MachineNICPS on top of PSRdbms_Base, which supplies getConnection, setFieldNull,
 * getEJBHome, the release helpers and the context-cache calls (getEJBContext, getFinderContext,
 * createNewCtx, attemptFinderCtxCacheInsertion, releaseEJBContext) that this class relies on.
 */
public class MachineNICPSWebLogic_CMP_RDBMS extends PSRdbms_Base implements MachineNICPS
{

    private static final boolean ALWAYS_TRUE = true;
    private static final boolean ALWAYS_FALSE = false;
    /**
     * The seventeen persistent field names, kept in the same order as the columns of the insert
     * and select statements in this class.
     */
    String __WL_FIELD_NAMES[];
    
    public MachineNICPSWebLogic_CMP_RDBMS()
    {
        // The order here must follow the column order of the insert and full selects: four key
        // fields first, then the thirteen data fields, ending with version.
        __WL_FIELD_NAMES = (new String[] {"accountName", "labName", "machineID", "nicID", "subnetAccountName", 
            "subnetLabName", "subnetID", "ipAddr", "name", "isIPAddrFixed", 
            "nicAssetID", "isGateway", "useDHCP", "subnetMask", "nameServers", 
            "defaultGateway", "version"});
    }

    /**
     * Nothing to release here: the only instance field is the name array, and every connection,
     * statement and result set is opened and released inside the method that uses it.
     */
    public void close()
        throws Exception
    {
    }

    /**
     * Inserts one row built from the key (obj, a MachineNICPK) and the bean (obj1, a
     * MachineNICBean); any other argument types fail the casts with ClassCastException before a
     * connection is taken.
     */
    public void create(Object obj, Object obj1)
        throws Exception
    {
        Connection connection = null;
        PreparedStatement preparedstatement = null;
        try
        {
            MachineNICPK primarykey = (MachineNICPK)obj;
            MachineNICBean bean = (MachineNICBean)obj1;
            connection = getConnection();
            // Parameters 1 to 4 come from the primary key and 5 to 17 from the bean, in the same
            // order as the column list, so adding a column means changing the list, the
            // placeholders and the indexes together.
            preparedstatement = connection.prepareStatement("insert into machinenics (accountname, labname, machineid, nicid, subnetaccountname, subnetlabname, subnetid, ipaddr, name, isipaddrfixed, nicassetid, isgateway, usedhcp, subnetmask, nameservers, defaultgateway, version) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            // Each nullable string goes through setFieldNull first; only when it returns false is
            // the value bound with setString.
            if (!setFieldNull(primarykey.accountName, "accountName", 1, preparedstatement))
                preparedstatement.setString(1, primarykey.accountName);
            if (!setFieldNull(primarykey.labName, "labName", 2, preparedstatement))
                preparedstatement.setString(2, primarykey.labName);
            // The numeric key parts are primitives, so they have no null path and are bound
            // directly.
            preparedstatement.setLong(3, primarykey.machineID);
            preparedstatement.setLong(4, primarykey.nicID);
            if (!setFieldNull(bean.subnetAccountName, "subnetAccountName", 5, preparedstatement))
                preparedstatement.setString(5, bean.subnetAccountName);
            if (!setFieldNull(bean.subnetLabName, "subnetLabName", 6, preparedstatement))
                preparedstatement.setString(6, bean.subnetLabName);
            preparedstatement.setLong(7, bean.subnetID);
            if (!setFieldNull(bean.ipAddr, "ipAddr", 8, preparedstatement))
                preparedstatement.setString(8, bean.ipAddr);
            if (!setFieldNull(bean.name, "name", 9, preparedstatement))
                preparedstatement.setString(9, bean.name);
            // Boolean and int fields are primitives as well and are bound as they stand; a bean
            // that never set them stores false or 0.
            preparedstatement.setBoolean(10, bean.isIPAddrFixed);
            preparedstatement.setInt(11, bean.nicAssetID);
            preparedstatement.setBoolean(12, bean.isGateway);
            preparedstatement.setBoolean(13, bean.useDHCP);
            if (!setFieldNull(bean.subnetMask, "subnetMask", 14, preparedstatement))
                preparedstatement.setString(14, bean.subnetMask);
            if (!setFieldNull(bean.nameServers, "nameServers", 15, preparedstatement))
                preparedstatement.setString(15, bean.nameServers);
            if (!setFieldNull(bean.defaultGateway, "defaultGateway", 16, preparedstatement))
                preparedstatement.setString(16, bean.defaultGateway);
            preparedstatement.setInt(17, bean.version);
            // An insert that changes anything but exactly one row raises a plain Exception, which
            // is not an SQLException, so it skips the duplicate check below and goes straight to
            // the caller.
            if (preparedstatement.executeUpdate() != 1)
                throw new Exception((new StringBuffer()).append("Bean with primary key: '").append(primarykey).append("' not found in home: '").append(getEJBHome()).append("' and therefore wasn't updated").toString());
        }
        catch (SQLException sqlexception)
        {
            // The key is cast again because the variable from the try block is out of scope in the
            // catch.
            MachineNICPK primarykey1 = (MachineNICPK)obj;
            // A failed insert is reported as a duplicate key only if the row can be read back
            try
            {
                // When this succeeds it also overwrites the bean's fields with the values of the
                // row already stored, before the DuplicateKeyException is thrown.
                refresh(obj, obj1);
            }
            catch (KeyNotFoundException keynotfoundexception) { throw sqlexception; }
            catch (Exception exception1) { throw sqlexception; }
            throw new DuplicateKeyException((new StringBuffer()).append("Bean with primary key: '").append(primarykey1).append("' already exists in home '").append(getEJBHome()).append("'").toString());
        }
        finally
        {
            // No result set is opened by an insert, so null is passed for it.
            super.releaseResources(connection, preparedstatement, null);
        }
    }

    /**
     * Container entry point for creation: unwraps key and bean from the context, inserts, and
     * returns the same context object unchanged.
     */
    public EJBContext create(EJBContext ejbcontext)
        throws Exception
    {
        create(ejbcontext.getPrimaryKey(), ejbcontext.getBean());
        return ejbcontext;
    }

    /**
     * Reports whether a row with the given key is present, reading only the four key columns.
     */
    public boolean exists(Object obj)
        throws Exception
    {
        Connection connection = null;
        PreparedStatement preparedstatement = null;
        ResultSet resultset = null;
        try
        {
            MachineNICPK primarykey = (MachineNICPK)obj;
            connection = getConnection();
            // Only the key columns are selected, since the method needs nothing beyond whether a
            // row matches.
            preparedstatement = connection.prepareStatement("select accountName, labName, machineID, nicID from machinenics where accountname = ? AND labname = ? AND machineid = ? AND nicid = ?");
            if (!setFieldNull(primarykey.accountName, "accountName", 1, preparedstatement))
                preparedstatement.setString(1, primarykey.accountName);
            if (!setFieldNull(primarykey.labName, "labName", 2, preparedstatement))
                preparedstatement.setString(2, primarykey.labName);
            preparedstatement.setLong(3, primarykey.machineID);
            preparedstatement.setLong(4, primarykey.nicID);
            resultset = preparedstatement.executeQuery();
            // True when at least one row matches; the value is computed before the finally block
            // releases the connection, statement and result set.
            return resultset.next();
        }
        finally
        {
            super.releaseResources(connection, preparedstatement, resultset);
        }
    }

    /**
     * Returns every row of the table as EJB objects; the method runs in three guarded stages (get
     * connection, prepare and execute, convert rows), each with its own error message.
     */
    public Enumeration findAll()
        throws FinderException, RemoteException
    {
        Connection connection = null;
        PreparedStatement preparedstatement = null;
        String s = null;
        ResultSet resultset = null;
        try
        {
            connection = getConnection();
            // The condition (0 = 0) holds for every row, so no rows are filtered out while the
            // statement keeps the same WHERE form as the other finders.
            s = "SELECT accountname, labname, machineid, nicid, subnetaccountname, subnetlabname, subnetid, ipaddr, name, isipaddrfixed, nicassetid, isgateway, usedhcp, subnetmask, nameservers, defaultgateway, version FROM machinenics  WHERE (0 = 0)";
        }
        catch (Exception exception)
        {
            // The connection may still be null here; releaseResources receives whatever was
            // acquired so far.
            super.releaseResources(connection, preparedstatement, resultset);
            throw new FinderException((new StringBuffer()).append("Couldn't get connection: ").append(StackTraceUtils.throwable2StackTrace(exception)).toString());
        }
        try
        {
            // Preparing and executing sit in their own try so that an SQL failure is reported
            // together with the statement text.
            preparedstatement = connection.prepareStatement(s);
            resultset = preparedstatement.executeQuery();
        }
        catch (SQLException sqlexception)
        {
            super.releaseResources(connection, preparedstatement, resultset);
            throw new FinderException((new StringBuffer()).append("Exception preparing or executing statement: '").append(s).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(sqlexception)).toString());
        }
        Enumeration enumeration;
        try
        {
            // The conversion walks the whole result set and builds the collection before the
            // finally block closes it, so the returned enumeration does not read from the cursor
            // afterwards.
            enumeration = resultSetToEnum(resultset);
        }
        catch (RemoteException remoteexception)
        {
            // Remote and finder failures are passed on unchanged; only other exceptions are
            // wrapped in a new FinderException carrying the stack trace.
            throw remoteexception;
        }
        catch (FinderException finderexception)
        {
            throw finderexception;
        }
        catch (Exception exception1)
        {
            throw new FinderException((new StringBuffer()).append("Exception executing finder: ").append(StackTraceUtils.throwable2StackTrace(exception1)).toString());
        }
        finally
        {
            // Runs on success and on every failure of the conversion stage, so resources are
            // released once the rows are read.
            super.releaseResources(connection, preparedstatement, resultset);
        }
        return enumeration;
    }
    

    /**
     * Returns all NICs whose accountname column equals the argument, using the same three-stage
     * flow as findAll.
     */
    public Enumeration findByAccountName(String accountName)
        throws FinderException, RemoteException
    {
        Connection connection = null;
        PreparedStatement preparedstatement = null;
        String s = null;
        ResultSet resultset = null;
        try
        {
            connection = getConnection();
            s = "SELECT accountname, labname, machineid, nicid, subnetaccountname, subnetlabname, subnetid, ipaddr, name, isipaddrfixed, nicassetid, isgateway, usedhcp, subnetmask, nameservers, defaultgateway, version FROM machinenics  WHERE (accountname = ?)";
        }
        catch (Exception exception)
        {
            super.releaseResources(connection, preparedstatement, resultset);
            throw new FinderException((new StringBuffer()).append("Couldn't get connection: ").append(StackTraceUtils.throwable2StackTrace(exception)).toString());
        }
        try
        {
            preparedstatement = connection.prepareStatement(s);
            // 12 is the JDBC type code java.sql.Types.VARCHAR; a null argument binds SQL NULL, and
            // since accountname = NULL is never true in SQL, such a call returns an empty
            // enumeration.
            if (accountName == null)
                preparedstatement.setNull(1, 12);
            else
                preparedstatement.setString(1, accountName);
            resultset = preparedstatement.executeQuery();
        }
        catch (SQLException sqlexception)
        {
            super.releaseResources(connection, preparedstatement, resultset);
            throw new FinderException((new StringBuffer()).append("Exception preparing or executing statement: '").append(s).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(sqlexception)).toString());
        }
        Enumeration enumeration;
        try
        {
            enumeration = resultSetToEnum(resultset);
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (FinderException finderexception)
        {
            throw finderexception;
        }
        catch (Exception exception1)
        {
            throw new FinderException((new StringBuffer()).append("Exception executing finder: ").append(StackTraceUtils.throwable2StackTrace(exception1)).toString());
        }
        finally
        {
            super.releaseResources(connection, preparedstatement, resultset);
        }
        return enumeration;
    }
    

    /**
     * Returns all NICs for one account and lab; both arguments are bound as strings, or as VARCHAR
     * NULL when null.
     */
    public Enumeration findByLabName(String accountName, String labName)
        throws FinderException, RemoteException
    {
        Connection connection = null;
        PreparedStatement preparedstatement = null;
        String s = null;
        ResultSet resultset = null;
        try
        {
            connection = getConnection();
            s = "SELECT accountname, labname, machineid, nicid, subnetaccountname, subnetlabname, subnetid, ipaddr, name, isipaddrfixed, nicassetid, isgateway, usedhcp, subnetmask, nameservers, defaultgateway, version FROM machinenics  WHERE ((accountname = ?) AND (labname = ?))";
        }
        catch (Exception exception)
        {
            super.releaseResources(connection, preparedstatement, resultset);
            throw new FinderException((new StringBuffer()).append("Couldn't get connection: ").append(StackTraceUtils.throwable2StackTrace(exception)).toString());
        }
        try
        {
            preparedstatement = connection.prepareStatement(s);
            if (accountName == null)
                preparedstatement.setNull(1, 12);
            else
                preparedstatement.setString(1, accountName);
            if (labName == null)
                preparedstatement.setNull(2, 12);
            else
                preparedstatement.setString(2, labName);
            resultset = preparedstatement.executeQuery();
        }
        catch (SQLException sqlexception)
        {
            super.releaseResources(connection, preparedstatement, resultset);
            throw new FinderException((new StringBuffer()).append("Exception preparing or executing statement: '").append(s).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(sqlexception)).toString());
        }
        Enumeration enumeration;
        try
        {
            enumeration = resultSetToEnum(resultset);
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (FinderException finderexception)
        {
            throw finderexception;
        }
        catch (Exception exception1)
        {
            throw new FinderException((new StringBuffer()).append("Exception executing finder: ").append(StackTraceUtils.throwable2StackTrace(exception1)).toString());
        }
        finally
        {
            super.releaseResources(connection, preparedstatement, resultset);
        }
        return enumeration;
    }


    /**
     * Returns the NICs of one machine, matching account, lab and machine ID; for example ("acct",
     * "lab1", 7) binds the three parameters in that order and returns one object per matching
     * nicid.
     */
    public Enumeration findByMachine(String accountName, String labName, long machineID)
        throws FinderException, RemoteException
    {
        Connection connection = null;
        PreparedStatement preparedstatement = null;
        String s = null;
        ResultSet resultset = null;
        try
        {
            connection = getConnection();
            s = "SELECT accountname, labname, machineid, nicid, subnetaccountname, subnetlabname, subnetid, ipaddr, name, isipaddrfixed, nicassetid, isgateway, usedhcp, subnetmask, nameservers, defaultgateway, version FROM machinenics  WHERE (((accountname = ?) AND (labname = ?)) AND (machineid = ?))";
        }
        catch (Exception exception)
        {
            super.releaseResources(connection, preparedstatement, resultset);
            throw new FinderException((new StringBuffer()).append("Couldn't get connection: ").append(StackTraceUtils.throwable2StackTrace(exception)).toString());
        }
        try
        {
            preparedstatement = connection.prepareStatement(s);
            if (accountName == null)
                preparedstatement.setNull(1, 12);
            else
                preparedstatement.setString(1, accountName);
            if (labName == null)
                preparedstatement.setNull(2, 12);
            else
                preparedstatement.setString(2, labName);
            // The machine ID is a long and is always bound as a value, so there is no null case
            // for it.
            preparedstatement.setLong(3, machineID);
            resultset = preparedstatement.executeQuery();
        }
        catch (SQLException sqlexception)
        {
            super.releaseResources(connection, preparedstatement, resultset);
            throw new FinderException((new StringBuffer()).append("Exception preparing or executing statement: '").append(s).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(sqlexception)).toString());
        }
        Enumeration enumeration;
        try
        {
            enumeration = resultSetToEnum(resultset);
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (FinderException finderexception)
        {
            throw finderexception;
        }
        catch (Exception exception1)
        {
            throw new FinderException((new StringBuffer()).append("Exception executing finder: ").append(StackTraceUtils.throwable2StackTrace(exception1)).toString());
        }
        finally
        {
            super.releaseResources(connection, preparedstatement, resultset);
        }
        return enumeration;
    }


    /**
     * Looks up one bean by key, serving it from the finder context cache when possible and
     * otherwise loading it from the table.
     */
    public MachineNIC findByPrimaryKey(MachineNICPK primaryKey)
        throws FinderException, RemoteException
    {
        BaseEJBContext baseejbcontext = null;
        // The current thread is passed to each cache call and to the final release, tying the
        // context to this caller.
        Thread thread = Thread.currentThread();
        ((EJBHomeImpl)getEJBHome()).checkIfActive();
        // This throw sits outside the try, so a null key reaches the caller as a plain
        // FinderException and is not turned into ObjectNotFoundException.
        if (primaryKey == null)
            throw new FinderException("Primary key cannot be null");
        try
        {
            // A non-null context here means the bean is already known and is returned without
            // running SQL.
            baseejbcontext = getFinderContext(primaryKey, thread);
            if (baseejbcontext == null)
            {
                // On a miss the order matters: fill the bean from the row, run the bean's ejbLoad
                // callback, clear the refresh flag so finders do not reload it, and only then
                // offer it to the cache.
                baseejbcontext = createNewCtx(primaryKey);
                loadByPrimaryKey(baseejbcontext);
                ((EntityBean)baseejbcontext.getBean()).ejbLoad();
                baseejbcontext.setNeedsRefresh(false);
                // The context returned by the insertion attempt replaces the local one and is the
                // one whose EJB object is returned and later released.
                baseejbcontext = attemptFinderCtxCacheInsertion(baseejbcontext, thread, primaryKey);
            }
            return (MachineNIC)baseejbcontext.getEJBObject();
        }
        catch (FinderException finderexception)
        {
            // Any failure, including KeyNotFoundException from loadByPrimaryKey when no row
            // matches, leaves this method as ObjectNotFoundException; only the last handler
            // appends the stack trace.
            throw new ObjectNotFoundException((new StringBuffer()).append("Could not find EJB with primary key ").append(primaryKey).toString());
        }
        catch (KeyNotFoundException keynotfoundexception)
        {
            throw new ObjectNotFoundException((new StringBuffer()).append("Could not find EJB with primary key ").append(primaryKey).toString());
        }
        catch (Exception exception)
        {
            throw new ObjectNotFoundException((new StringBuffer()).append("Exception raised while finding bean with primary key: '").append(primaryKey).append("' in home: '").append(getEJBHome()).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(exception)).toString());
        }
        finally
        {
            // The context is released in every outcome once it has been obtained; it stays null
            // only when the lookup or creation itself failed.
            if (baseejbcontext != null)
                releaseEJBContext(baseejbcontext, thread);
        }
    }

    /**
     * Untyped variant for callers that hold the key as Object; it must be a MachineNICPK, and the
     * result is cast from MachineNIC to EJBObject.
     */
    public EJBObject findByPrimaryKey(Object obj)
        throws FinderException, RemoteException
    {
        return (EJBObject)findByPrimaryKey((MachineNICPK)obj);
    }

    /**
     * Returns the NICs attached to one subnet, matching the three subnet columns rather than the
     * row's own key; null string arguments bind VARCHAR NULL.
     */
    public Enumeration findBySubnet(String subnetAccountName, String subnetLabName, long subnetID)
        throws FinderException, RemoteException
    {
        Connection connection = null;
        PreparedStatement preparedstatement = null;
        String s = null;
        ResultSet resultset = null;
        try
        {
            connection = getConnection();
            s = "SELECT accountname, labname, machineid, nicid, subnetaccountname, subnetlabname, subnetid, ipaddr, name, isipaddrfixed, nicassetid, isgateway, usedhcp, subnetmask, nameservers, defaultgateway, version FROM machinenics  WHERE (((subnetaccountname = ?) AND (subnetlabname = ?)) AND (subnetid = ?))";
        }
        catch (Exception exception)
        {
            super.releaseResources(connection, preparedstatement, resultset);
            throw new FinderException((new StringBuffer()).append("Couldn't get connection: ").append(StackTraceUtils.throwable2StackTrace(exception)).toString());
        }
        try
        {
            preparedstatement = connection.prepareStatement(s);
            if (subnetAccountName == null)
                preparedstatement.setNull(1, 12);
            else
                preparedstatement.setString(1, subnetAccountName);
            if (subnetLabName == null)
                preparedstatement.setNull(2, 12);
            else
                preparedstatement.setString(2, subnetLabName);
            preparedstatement.setLong(3, subnetID);
            resultset = preparedstatement.executeQuery();
        }
        catch (SQLException sqlexception)
        {
            super.releaseResources(connection, preparedstatement, resultset);
            throw new FinderException((new StringBuffer()).append("Exception preparing or executing statement: '").append(s).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(sqlexception)).toString());
        }
        Enumeration enumeration;
        try
        {
            enumeration = resultSetToEnum(resultset);
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (FinderException finderexception)
        {
            throw finderexception;
        }
        catch (Exception exception1)
        {
            throw new FinderException((new StringBuffer()).append("Exception executing finder: ").append(StackTraceUtils.throwable2StackTrace(exception1)).toString());
        }
        finally
        {
            super.releaseResources(connection, preparedstatement, resultset);
        }
        return enumeration;
    }

    /**
     * Container load step: fills the bean in the context from its row via refresh and returns the
     * same context.
     */
    public EJBContext load(EJBContext ejbcontext)
        throws Exception
    {
        refresh(ejbcontext.getPrimaryKey(), ejbcontext.getBean());
        return ejbcontext;
    }

    /**
     * Load step used by findByPrimaryKey; it runs the same select through refreshByPrimaryKey.
     */
    public EJBContext loadByPrimaryKey(EJBContext ejbcontext)
        throws Exception
    {
        refreshByPrimaryKey(ejbcontext.getPrimaryKey(), ejbcontext.getBean());
        return ejbcontext;
    }

    /**
     * Reads the row for the key into the bean, overwriting all seventeen fields, key fields
     * included; create also calls it to confirm a duplicate.
     */
    public void refresh(Object obj, Object obj1)
        throws Exception
    {
        Connection connection = null;
        PreparedStatement preparedstatement = null;
        ResultSet resultset = null;
        try
        {
            MachineNICPK primarykey = (MachineNICPK)obj;
            MachineNICBean bean = (MachineNICBean)obj1;
            connection = getConnection();
            preparedstatement = connection.prepareStatement("select accountname, labname, machineid, nicid, subnetaccountname, subnetlabname, subnetid, ipaddr, name, isipaddrfixed, nicassetid, isgateway, usedhcp, subnetmask, nameservers, defaultgateway, version from  machinenics where accountname = ? AND labname = ? AND machineid = ? AND nicid = ?");
            if (!setFieldNull(primarykey.accountName, "accountName", 1, preparedstatement))
                preparedstatement.setString(1, primarykey.accountName);
            if (!setFieldNull(primarykey.labName, "labName", 2, preparedstatement))
                preparedstatement.setString(2, primarykey.labName);
            preparedstatement.setLong(3, primarykey.machineID);
            preparedstatement.setLong(4, primarykey.nicID);
            resultset = preparedstatement.executeQuery();
            // No matching row raises KeyNotFoundException before any bean field is changed.
            if (!resultset.next())
                throw new KeyNotFoundException((new StringBuffer()).append("Bean with primary key: '").append(primarykey).append("' not found in home: '").append(getEJBHome()).append("'").toString());
            // The column index starts at 1 and is post-incremented per read, so the four key
            // columns use 1 to 4, subnetaccountname is 5 and version is 17, matching the select
            // list.
            int i = 1;
            bean.accountName = resultset.getString(i++);
            if (resultset.wasNull())
                bean.accountName = null;
            bean.labName = resultset.getString(i++);
            if (resultset.wasNull())
                bean.labName = null;
            // For numeric and boolean columns JDBC returns 0 or false on SQL NULL, so those fields
            // get 0 or false rather than an error.
            bean.machineID = resultset.getLong(i++);
            bean.nicID = resultset.getLong(i++);
            bean.subnetAccountName = resultset.getString(i++);
            if (resultset.wasNull())
                bean.subnetAccountName = null;
            bean.subnetLabName = resultset.getString(i++);
            if (resultset.wasNull())
                bean.subnetLabName = null;
            bean.subnetID = resultset.getLong(i++);
            bean.ipAddr = resultset.getString(i++);
            if (resultset.wasNull())
                bean.ipAddr = null;
            bean.name = resultset.getString(i++);
            if (resultset.wasNull())
                bean.name = null;
            bean.isIPAddrFixed = resultset.getBoolean(i++);
            bean.nicAssetID = resultset.getInt(i++);
            bean.isGateway = resultset.getBoolean(i++);
            bean.useDHCP = resultset.getBoolean(i++);
            bean.subnetMask = resultset.getString(i++);
            if (resultset.wasNull())
                bean.subnetMask = null;
            bean.nameServers = resultset.getString(i++);
            if (resultset.wasNull())
                bean.nameServers = null;
            bean.defaultGateway = resultset.getString(i++);
            if (resultset.wasNull())
                bean.defaultGateway = null;
            bean.version = resultset.getInt(i++);
        }
        finally
        {
            super.releaseResources(connection, preparedstatement, resultset);
        }
    }

    /**
     * Same select and field mapping as refresh; the two differ only in a trailing space in the SQL
     * text, and this one serves loadByPrimaryKey.
     */
    public void refreshByPrimaryKey(Object obj, Object obj1)
        throws Exception
    {
        Connection connection = null;
        PreparedStatement preparedstatement = null;
        ResultSet resultset = null;
        try
        {
            MachineNICPK primarykey = (MachineNICPK)obj;
            MachineNICBean bean = (MachineNICBean)obj1;
            connection = getConnection();
            preparedstatement = connection.prepareStatement("select accountname, labname, machineid, nicid, subnetaccountname, subnetlabname, subnetid, ipaddr, name, isipaddrfixed, nicassetid, isgateway, usedhcp, subnetmask, nameservers, defaultgateway, version from  machinenics where accountname = ? AND labname = ? AND machineid = ? AND nicid = ? ");
            if (!setFieldNull(primarykey.accountName, "accountName", 1, preparedstatement))
                preparedstatement.setString(1, primarykey.accountName);
            if (!setFieldNull(primarykey.labName, "labName", 2, preparedstatement))
                preparedstatement.setString(2, primarykey.labName);
            preparedstatement.setLong(3, primarykey.machineID);
            preparedstatement.setLong(4, primarykey.nicID);
            resultset = preparedstatement.executeQuery();
            if (!resultset.next())
                throw new KeyNotFoundException((new StringBuffer()).append("Bean with primary key: '").append(primarykey).append("' not found in home: '").append(getEJBHome()).append("'").toString());
            int i = 1;
            bean.accountName = resultset.getString(i++);
            if (resultset.wasNull())
                bean.accountName = null;
            bean.labName = resultset.getString(i++);
            if (resultset.wasNull())
                bean.labName = null;
            bean.machineID = resultset.getLong(i++);
            bean.nicID = resultset.getLong(i++);
            bean.subnetAccountName = resultset.getString(i++);
            if (resultset.wasNull())
                bean.subnetAccountName = null;
            bean.subnetLabName = resultset.getString(i++);
            if (resultset.wasNull())
                bean.subnetLabName = null;
            bean.subnetID = resultset.getLong(i++);
            bean.ipAddr = resultset.getString(i++);
            if (resultset.wasNull())
                bean.ipAddr = null;
            bean.name = resultset.getString(i++);
            if (resultset.wasNull())
                bean.name = null;
            bean.isIPAddrFixed = resultset.getBoolean(i++);
            bean.nicAssetID = resultset.getInt(i++);
            bean.isGateway = resultset.getBoolean(i++);
            bean.useDHCP = resultset.getBoolean(i++);
            bean.subnetMask = resultset.getString(i++);
            if (resultset.wasNull())
                bean.subnetMask = null;
            bean.nameServers = resultset.getString(i++);
            if (resultset.wasNull())
                bean.nameServers = null;
            bean.defaultGateway = resultset.getString(i++);
            if (resultset.wasNull())
                bean.defaultGateway = null;
            bean.version = resultset.getInt(i++);
        }
        finally
        {
            super.releaseResources(connection, preparedstatement, resultset);
        }
    }

    /**
     * Deletes the row for the given key, which must be a MachineNICPK.
     */
    public void remove(Object obj)
        throws Exception
    {
        Connection connection = null;
        PreparedStatement preparedstatement = null;
        try
        {
            MachineNICPK primarykey = (MachineNICPK)obj;
            connection = getConnection();
            preparedstatement = connection.prepareStatement("delete from machinenics where accountname = ? AND labname = ? AND machineid = ? AND nicid = ?");
            if (!setFieldNull(primarykey.accountName, "accountName", 1, preparedstatement))
                preparedstatement.setString(1, primarykey.accountName);
            if (!setFieldNull(primarykey.labName, "labName", 2, preparedstatement))
                preparedstatement.setString(2, primarykey.labName);
            preparedstatement.setLong(3, primarykey.machineID);
            preparedstatement.setLong(4, primarykey.nicID);
            // Only a delete of zero rows is an error; it raises KeyNotFoundException so the caller
            // learns the bean was already gone.
            if (preparedstatement.executeUpdate() == 0)
                throw new KeyNotFoundException((new StringBuffer()).append("Bean with primary key: '").append(primarykey).append("' not found in home: '").append(getEJBHome()).append("'").toString());
        }
        finally
        {
            super.releaseResources(connection, preparedstatement, null);
        }
    }

    /**
     * Container remove step: deletes by the primary key held in the context.
     */
    public void remove(EJBContext ejbcontext)
        throws Exception
    {
        // The cast makes the compiler pick remove(Object), so this call runs the delete and does
        // not re-enter this overload.
        remove((Object)ejbcontext.getPrimaryKey());
    }

    /**
     * Turns finder rows into a list of EJB objects, one per row; expects the four key columns
     * first and, for stale cached beans, the thirteen data columns after them in finder order.
     */
    public Collection resultSetToCollection(ResultSet resultset)
        throws Exception
    {
        Thread thread = Thread.currentThread();
        ArrayList arraylist = new ArrayList();
        // A null result set yields an empty list without touching the cache.
        if (resultset == null)
            return arraylist;
        try
        {
            // A fresh key object is made for every row, so each context gets its own key.
            for(MachineNICPK primarykey = null; resultset.next();)
            {
                primarykey = new MachineNICPK();
                int i = 1;
                primarykey.accountName = resultset.getString(i++);
                if (resultset.wasNull())
                    primarykey.accountName = null;
                primarykey.labName = resultset.getString(i++);
                if (resultset.wasNull())
                    primarykey.labName = null;
                primarykey.machineID = resultset.getLong(i++);
                primarykey.nicID = resultset.getLong(i++);
                BaseEJBContext baseejbcontext = null;
                try
                {
                    // The context for the key comes from the base class and may be one that is
                    // already cached.
                    baseejbcontext = getEJBContext(primarykey, thread);
                    // Only a cached context marked as needing refresh gets its bean reloaded from
                    // this row; otherwise columns 5 to 17 are skipped and the bean keeps its
                    // current state.
                    if (baseejbcontext.isCached() && baseejbcontext.getNeedsRefresh())
                    {
                        MachineNICBean bean = (MachineNICBean)(Object)baseejbcontext.getBean();
                        // The key fields are copied from the key just read rather than read again,
                        // so the index stays at 5 for subnetaccountname.
                        bean.accountName = primarykey.accountName;
                        bean.labName = primarykey.labName;
                        bean.machineID = primarykey.machineID;
                        bean.nicID = primarykey.nicID;
                        bean.subnetAccountName = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.subnetAccountName = null;
                        bean.subnetLabName = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.subnetLabName = null;
                        bean.subnetID = resultset.getLong(i++);
                        bean.ipAddr = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.ipAddr = null;
                        bean.name = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.name = null;
                        bean.isIPAddrFixed = resultset.getBoolean(i++);
                        bean.nicAssetID = resultset.getInt(i++);
                        bean.isGateway = resultset.getBoolean(i++);
                        bean.useDHCP = resultset.getBoolean(i++);
                        bean.subnetMask = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.subnetMask = null;
                        bean.nameServers = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.nameServers = null;
                        bean.defaultGateway = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.defaultGateway = null;
                        // Reads column 17, the last one; the ejbLoad call after it runs only once
                        // every field is set.
                        bean.version = resultset.getInt(i++);
                        ((EntityBean)baseejbcontext.getBean()).ejbLoad();
                        // Clearing the flag keeps later finder passes from reloading the same bean
                        // until it is marked stale again.
                        baseejbcontext.setNeedsRefresh(false);
                    }
                    // The list holds EJB objects, not beans, so callers never get the bean
                    // instance itself.
                    arraylist.add(baseejbcontext.getEJBObject());
                }
                finally
                {
                    // Each row's context is released as soon as that row is done, even when
                    // reading its columns fails.
                    if (baseejbcontext != null)
                        releaseEJBContext(baseejbcontext, thread);
                }
            }

            return arraylist;
        }
        catch (SQLException sqlexception)
        {
            // SQL errors while reading rows become FinderException with the result set and stack
            // trace in the message; other exceptions pass through unchanged.
            throw new FinderException((new StringBuffer()).append("Exception while using result set: '").append(resultset).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(sqlexception)).toString());
        }
    }

    /**
     * Same row handling as resultSetToCollection, but it collects into an EJBObjectCollection
     * returned as the Enumeration that every finder here returns.
     */
    public Enumeration resultSetToEnum(ResultSet resultset)
        throws Exception
    {
        Thread thread = Thread.currentThread();
        EJBObjectCollection ejbobjectcollection = new EJBObjectCollection();
        try
        {
            // Walks every row before returning, so an empty result set gives an empty enumeration.
            for(MachineNICPK primarykey = null; resultset.next();)
            {
                primarykey = new MachineNICPK();
                int i = 1;
                primarykey.accountName = resultset.getString(i++);
                if (resultset.wasNull())
                    primarykey.accountName = null;
                primarykey.labName = resultset.getString(i++);
                if (resultset.wasNull())
                    primarykey.labName = null;
                primarykey.machineID = resultset.getLong(i++);
                primarykey.nicID = resultset.getLong(i++);
                BaseEJBContext baseejbcontext = null;
                try
                {
                    baseejbcontext = getEJBContext(primarykey, thread);
                    // As in resultSetToCollection, only a cached context that needs refresh reads
                    // the data columns from 5 onward.
                    if (baseejbcontext.isCached() && baseejbcontext.getNeedsRefresh())
                    {
                        MachineNICBean bean = (MachineNICBean)(Object)baseejbcontext.getBean();
                        bean.accountName = primarykey.accountName;
                        bean.labName = primarykey.labName;
                        bean.machineID = primarykey.machineID;
                        bean.nicID = primarykey.nicID;
                        bean.subnetAccountName = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.subnetAccountName = null;
                        bean.subnetLabName = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.subnetLabName = null;
                        bean.subnetID = resultset.getLong(i++);
                        bean.ipAddr = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.ipAddr = null;
                        bean.name = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.name = null;
                        bean.isIPAddrFixed = resultset.getBoolean(i++);
                        bean.nicAssetID = resultset.getInt(i++);
                        bean.isGateway = resultset.getBoolean(i++);
                        bean.useDHCP = resultset.getBoolean(i++);
                        bean.subnetMask = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.subnetMask = null;
                        bean.nameServers = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.nameServers = null;
                        bean.defaultGateway = resultset.getString(i++);
                        if (resultset.wasNull())
                            bean.defaultGateway = null;
                        bean.version = resultset.getInt(i++);
                        ((EntityBean)baseejbcontext.getBean()).ejbLoad();
                        // After ejbLoad the context is marked current so the cached bean is not
                        // reloaded on the next pass.
                        baseejbcontext.setNeedsRefresh(false);
                    }
                    ejbobjectcollection.addElement(baseejbcontext.getEJBObject());
                }
                finally
                {
                    // Released per row inside the loop, so a failure partway leaves no context
                    // held for the rows already done.
                    if (baseejbcontext != null)
                        releaseEJBContext(baseejbcontext, thread);
                }
            }

            return ejbobjectcollection;
        }
        catch (SQLException sqlexception)
        {
            // SQL errors become FinderException; findAll and the other finders pass that on
            // unchanged.
            throw new FinderException((new StringBuffer()).append("Exception while using result set: '").append(resultset).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(sqlexception)).toString());
        }
    }

    /**
     * Second setup stage: base setup first, then the field-to-SQL-type map is filled.
     */
    public void setup(Class cls, Field afield[], Hashtable hashtable)
        throws Exception
    {
        super.baseSetup();
        super.populateFieldSQLTypeMap();
    }

    /**
     * Container setup entry: the base class is set up with the home and bean descriptor first,
     * then the stage above runs with no field array.
     */
    public void setup(EJBHome ejbhome, Class cls, BeanDescriptor beandescriptor, Hashtable hashtable)
        throws Exception
    {
        super.setup(ejbhome, beandescriptor, false);
        setup(cls, (Field[])null, hashtable);
    }

    /**
     * Container store step: writes the bean's current fields back to its row and returns the same
     * context.
     */
    public EJBContext store(EJBContext ejbcontext)
        throws Exception
    {
        update(ejbcontext.getPrimaryKey(), ejbcontext.getBean());
        return ejbcontext;
    }

    /**
     * Writes the bean's thirteen data columns to the row whose four key columns match obj; the key
     * columns are never changed by this statement.
     */
    public void update(Object obj, Object obj1)
        throws Exception
    {
        Connection connection = null;
        PreparedStatement preparedstatement = null;
        try
        {
            MachineNICPK primarykey = (MachineNICPK)obj;
            MachineNICBean bean = (MachineNICBean)obj1;
            connection = getConnection();
            // Parameters 1 to 13 are the SET values and 14 to 17 the WHERE key, so the indexes
            // here differ from those in create for the same columns.
            preparedstatement = connection.prepareStatement("update machinenics set subnetaccountname = ?, subnetlabname = ?, subnetid = ?, ipaddr = ?, name = ?, isipaddrfixed = ?, nicassetid = ?, isgateway = ?, usedhcp = ?, subnetmask = ?, nameservers = ?, defaultgateway = ?, version = ? where accountname = ? AND labname = ? AND machineid = ? AND nicid = ?");
            if (!setFieldNull(bean.subnetAccountName, "subnetAccountName", 1, preparedstatement))
                preparedstatement.setString(1, bean.subnetAccountName);
            if (!setFieldNull(bean.subnetLabName, "subnetLabName", 2, preparedstatement))
                preparedstatement.setString(2, bean.subnetLabName);
            preparedstatement.setLong(3, bean.subnetID);
            if (!setFieldNull(bean.ipAddr, "ipAddr", 4, preparedstatement))
                preparedstatement.setString(4, bean.ipAddr);
            if (!setFieldNull(bean.name, "name", 5, preparedstatement))
                preparedstatement.setString(5, bean.name);
            preparedstatement.setBoolean(6, bean.isIPAddrFixed);
            preparedstatement.setInt(7, bean.nicAssetID);
            preparedstatement.setBoolean(8, bean.isGateway);
            preparedstatement.setBoolean(9, bean.useDHCP);
            if (!setFieldNull(bean.subnetMask, "subnetMask", 10, preparedstatement))
                preparedstatement.setString(10, bean.subnetMask);
            if (!setFieldNull(bean.nameServers, "nameServers", 11, preparedstatement))
                preparedstatement.setString(11, bean.nameServers);
            if (!setFieldNull(bean.defaultGateway, "defaultGateway", 12, preparedstatement))
                preparedstatement.setString(12, bean.defaultGateway);
            preparedstatement.setInt(13, bean.version);
            if (!setFieldNull(primarykey.accountName, "accountName", 14, preparedstatement))
                preparedstatement.setString(14, primarykey.accountName);
            if (!setFieldNull(primarykey.labName, "labName", 15, preparedstatement))
                preparedstatement.setString(15, primarykey.labName);
            preparedstatement.setLong(16, primarykey.machineID);
            preparedstatement.setLong(17, primarykey.nicID);
            // Only zero matched rows is an error, raised as KeyNotFoundException.
            if (preparedstatement.executeUpdate() == 0)
                throw new KeyNotFoundException((new StringBuffer()).append("Bean with primary key: '").append(primarykey).append("' not found in home: '").append(getEJBHome()).append("'").toString());
        }
        finally
        {
            // The statement is closed and the connection released here, and any exception during
            // this cleanup is dropped so it does not replace an exception from the update itself.
            try
            {
                if (preparedstatement != null)
                    preparedstatement.close();
                super.releaseConnection(connection);
            }
            catch (Exception exception) { }
        }
    }
}
