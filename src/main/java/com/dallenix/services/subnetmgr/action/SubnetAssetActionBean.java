/*
 * Implements the subnet asset session bean by translating each SubnetAssetPK or SubnetAssetData
 * into a SubnetDescPK or SubnetDescData and delegating to the shared SubnetMgr.singleton. Each
 * successful create, accept, block, remove or data update then records an event through an
 * AccountAction looked up afresh per call. Listing all asset data reads the subnetdescs table
 * directly over JDBC, while single reads and status listing go through SubnetMgr.
 * SubnetMgrFailureException is mostly mapped to a numbered ServiceException carrying domain and
 * id, and other failures to an InternalException tagged "6-n". The only shared state is the
 * static, lazily loaded accountActionHomeClass.
 */
package com.dallenix.services.subnetmgr.action;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.subnetmgr.errors.SubnetMgrException;
import com.dallenix.services.subnetmgr.errors.SubnetMgrFailureException;
import com.dallenix.services.subnetmgr.core.SubnetMgr;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.util.InternalException;
import com.dallenix.zcil.elements.SubnetAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetAssetStatus;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

public class SubnetAssetActionBean
    implements SessionBean
{

    /**
     * The key is converted, acceptSubnetID gets the flag, and only then is event type 5, code 4104
     * logged. Because logEvent runs inside the try, a failure while logging is also caught by the
     * general handler and becomes InternalException "6-9", not ServiceException 46.
     */
    public void acceptSubnetAsset(ActivityContext activityContext, SubnetAssetPK subnetassetpk, boolean flag)
        throws ServiceException
    {
        try
        {
            SubnetDescPK subnetdescpk = toSubnetDescPK(subnetassetpk);
            com.dallenix.services.subnetmgr.core.SubnetMgr.singleton.acceptSubnetID(subnetdescpk, flag);
            logEvent(activityContext, subnetassetpk, 5, 4104);
            return;
        }
        catch(SubnetMgrFailureException notfoundsubnetdesc)
        {
            throw new ServiceException(46, subnetassetpk.getDomain(), subnetassetpk.getID(), "", "", "");
        }
        catch(Exception e)
        {
            throw new InternalException("6-9", e);
        }
    }

    /**
     * Obtains a new AccountAction on every call and forwards all arguments unchanged to addEvent.
     * A lookup failure surfaces as "6-11" from accountAction, and a RemoteException from the call
     * as "6-12".
     */
    private void logEvent(ActivityContext activityContext, String userName, String groupName, String hostName, long eventId, int serviceId, int eventType, 
            int eventCode, String param1, String param2, String param3, String param4, String param5, String detail, 
            long duration)
        throws ServiceException
    {
        AccountAction accountaction = accountAction();
        try
        {
            accountaction.addEvent(activityContext, userName, groupName, hostName, eventId, serviceId, eventType, eventCode, param1, param2, param3, param4, param5, detail, duration);
        }
        catch(RemoteException e)
        {
            throw new InternalException("6-12", e);
        }
    }

    /**
     * Fills the general logEvent for one asset: user, group and host are null, service id is 29,
     * param1 and param2 are domain and id, and duration is 0. The event id is hashCode() >>> 1;
     * the unsigned shift clears the sign bit, so the id is never negative. For domain "a" and id
     * "b" the detail is "domain={a};id=b".
     */
    private void logEvent(ActivityContext activityContext, SubnetAssetPK subnetassetpk, int eventType, int eventCode)
        throws ServiceException
    {
        logEvent(activityContext, null, null, null, subnetassetpk.hashCode() >>> 1, 29, eventType, eventCode, subnetassetpk.getDomain(), subnetassetpk.getID(), "", "", "", (new StringBuffer("domain={")).append(subnetassetpk.getDomain()).append("};id=").append(subnetassetpk.getID()).toString(), 0L);
    }

    /**
     * Builds the select over subnetdescs, appending the condition after one space when it is
     * non-null, and turns each row into a SubnetAssetData. No rows give an empty list. A SQL NULL
     * priority reads as 0 through getInt, per JDBC.
     */
    private static ArrayList queryAssets(String condition)
        throws ServiceException
    {
        String sql = "select subnetdomain, subnetid, description, priority, usercomments from subnetdescs";
        if(condition != null)
            sql = (new StringBuffer(String.valueOf(sql))).append(" ").append(condition).toString();
        Connection connection = null;
        PreparedStatement preparedstatement = null;
        ResultSet resultset = null;
        try
        {
            connection = openConnection();
            preparedstatement = connection.prepareStatement(sql);
            preparedstatement.executeQuery();
            resultset = preparedstatement.getResultSet();
            ArrayList arraylist = new ArrayList();
            do
            {
                if(!resultset.next())
                    break;
                // Text columns pass through nullToEmpty, so the built keys and data never hold
                // null strings.
                SubnetAssetPK subnetassetpk = new SubnetAssetPK(nullToEmpty(resultset.getString("subnetdomain")), nullToEmpty(resultset.getString("subnetid")));
                SubnetAssetData subnetassetdata = new SubnetAssetData(subnetassetpk, nullToEmpty(resultset.getString("description")), resultset.getInt("priority"), nullToEmpty(resultset.getString("usercomments")));
                arraylist.add(subnetassetdata);
            } while(true);
            return arraylist;
        }
        catch(SQLException sqlexception)
        {
            // The failing SQL text is logged before wrapping, since InternalException "6-13"
            // carries only the exception.
            LoggingMgr.log(5, null, 1, sqlexception, sql);
            throw new InternalException("6-13", sqlexception);
        }
        finally
        {
            // Each close sits in its own try, so a failure closing the result set or statement
            // still lets the connection be closed.
            try
            {
                if(resultset != null)
                    resultset.close();
            }
            catch(Exception exception) { }
            try
            {
                if(preparedstatement != null)
                    preparedstatement.close();
            }
            catch(Exception exception) { }
            try
            {
                if(connection != null)
                    connection.close();
            }
            catch(Exception exception) { }
        }
    }

    /**
     * Follows the same pattern as acceptSubnetAsset: blockSubnetID, then event type 5, code 4103.
     * A SubnetMgrFailureException becomes ServiceException 53, and anything else, including a
     * logging failure, becomes "6-8".
     */
    public void blockSubnetAsset(ActivityContext activityContext, SubnetAssetPK subnetassetpk)
        throws ServiceException
    {
        try
        {
            SubnetDescPK subnetdescpk = toSubnetDescPK(subnetassetpk);
            com.dallenix.services.subnetmgr.core.SubnetMgr.singleton.blockSubnetID(subnetdescpk);
            logEvent(activityContext, subnetassetpk, 5, 4103);
            return;
        }
        catch(SubnetMgrFailureException notfoundsubnetdesc)
        {
            throw new ServiceException(53, subnetassetpk.getDomain(), subnetassetpk.getID(), "", "", "");
        }
        catch(Exception e)
        {
            throw new InternalException("6-8", e);
        }
    }

    private static String nullToEmpty(String s)
    {
        if(s == null)
            return "";
        else
            return s;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError; it is used to fill
     * accountActionHomeClass on first use.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private AccountAction accountAction()
        throws ServiceException
    {
        AccountAction accountaction = null;
        try
        {
            // A new InitialContext is used for each lookup of "action.AccountActionHome". The home
            // class is loaded once and then reused from the static field.
            AccountActionHome accountactionhome = (AccountActionHome)PortableRemoteObject.narrow(new InitialContext().lookup("action.AccountActionHome"), accountActionHomeClass != null ? accountActionHomeClass : (accountActionHomeClass = loadClass("com.dallenix.services.accountmgr.action.AccountActionHome")));
            accountaction = accountactionhome.create();
        }
        catch(Exception e)
        {
            throw new InternalException("6-11", e);
        }
        return accountaction;
    }

    /**
     * The new SubnetDescData gets status 0 and permissions 3 alongside the caller's description,
     * priority and comments; by toStatus, stored status 0 is reported as status 1. A
     * SubnetMgrFailureException becomes ServiceException 47, and a ClassCastException becomes
     * "6-2". Logging (type 1, code 4100) sits outside the try, so it runs only after addSubnetDesc
     * succeeds.
     */
    public SubnetAssetPK createSubnetAsset(ActivityContext activityContext, SubnetAssetData subnetassetdata)
        throws ServiceException
    {
        try
        {
            SubnetDescPK subnetdescpk = new SubnetDescPK(subnetassetdata.getPK().getDomain(), subnetassetdata.getPK().getID());
            SubnetDescData subnetdescdata = new SubnetDescData(subnetdescpk, subnetassetdata.getDescription(), subnetassetdata.getPriority(), 0, 3, subnetassetdata.getUserComments());
            SubnetMgr.singleton.addSubnetDesc(subnetdescdata);
        }
        catch(SubnetMgrFailureException notfoundsubnetdesc)
        {
            throw new ServiceException(47, subnetassetdata.getPK().getDomain(), subnetassetdata.getPK().getID(), "", "", "");
        }
        catch(ClassCastException classcastexception)
        {
            throw new InternalException("6-2", classcastexception);
        }
        logEvent(activityContext, subnetassetdata.getPK(), 1, 4100);
        return subnetassetdata.getPK();
    }

    /**
     * The lifecycle callbacks do nothing; the bean has no instance fields to set up, save or
     * release.
     */
    public void ejbActivate()
    {
    }

    public void ejbCreate()
    {
    }

    public void ejbPassivate()
    {
    }

    public void ejbRemove()
    {
    }

    /**
     * Reads the table directly rather than through SubnetMgr; an empty table yields a zero-length
     * array.
     */
    public SubnetAssetData[] getAllSubnetAssetsData()
        throws ServiceException
    {
        ArrayList arraylist = queryAssets(null);
        SubnetAssetData asubnetassetdata[] = new SubnetAssetData[arraylist.size()];
        arraylist.toArray(asubnetassetdata);
        return asubnetassetdata;
    }

    /**
     * Each SubnetDescData from listSubnetDesc is mapped through toStatus in order, so the result
     * has the same length and order. Any exception becomes "6-7".
     */
    public SubnetAssetStatus[] getAllSubnetAssetsStatus()
        throws ServiceException
    {
        try
        {
            SubnetDescData asubnetdescdata[] = SubnetMgr.singleton.listSubnetDesc();
            SubnetAssetStatus asubnetassetstatus[] = new SubnetAssetStatus[asubnetdescdata.length];
            for(int i = 0; i < asubnetdescdata.length; i++)
                asubnetassetstatus[i] = toStatus(asubnetdescdata[i]);

            SubnetAssetStatus asubnetassetstatus1[] = asubnetassetstatus;
            return asubnetassetstatus1;
        }
        catch(Exception e)
        {
            throw new InternalException("6-7", e);
        }
    }

    /**
     * The DataSource JNDI name comes from the preference "jdbc.datasource.name". A SQLException
     * passes through as is, and any other failure, such as a naming error, is rethrown as a
     * SQLException with the same message, so queryAssets reports both as "6-13".
     */
    private static Connection openConnection()
        throws SQLException
    {
        try
        {
            DataSource datasource = (DataSource)new InitialContext().lookup(com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("jdbc.datasource.name"));
            return datasource.getConnection();
        }
        catch(SQLException sqlexception)
        {
            throw sqlexception;
        }
        catch(Exception e)
        {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Unlike accept and block, a missing asset is not told apart here: every exception becomes
     * "6-5".
     */
    public SubnetAssetData getSubnetAssetData(SubnetAssetPK subnetassetpk)
        throws ServiceException
    {
        try
        {
            SubnetDescPK subnetdescpk = toSubnetDescPK(subnetassetpk);
            SubnetDescData subnetdescdata = com.dallenix.services.subnetmgr.core.SubnetMgr.singleton.getSubnetDescData(subnetdescpk);
            return subnetdescdata.getSubnetAssetData();
        }
        catch(Exception e)
        {
            throw new InternalException("6-5", e);
        }
    }

    private SubnetAssetPK toSubnetAssetPK(SubnetDescPK subnetdescpk)
    {
        return new SubnetAssetPK(subnetdescpk.getSubnetDomain(), subnetdescpk.getSubnetID());
    }

    /**
     * Maps the stored status to the reported one: 0 and 16 give 1, 1 and 17 give 2, 2 gives 3, 3
     * gives 4, and any other value gives 5. For example, a stored 17 is reported as 2, which
     * removeSubnetAsset treats as not removable.
     */
    private SubnetAssetStatus toStatus(SubnetDescData subnetdescdata)
    {
        int status = subnetdescdata.getStatus();
        if(status == 0)
        {
            status = 1;
        } else
        if(status == 1)
        {
            status = 2;
        } else
        if(status == 16)
        {
            status = 1;
        } else
        if(status == 17)
        {
            status = 2;
        } else
        if(status == 2)
        {
            status = 3;
        } else
        if(status == 3)
        {
            status = 4;
        } else
        {
            status = 5;
        }
        return new SubnetAssetStatus(toSubnetAssetPK(subnetdescdata.getPK()), status);
    }

    /**
     * Reports the same mapped status as the list call for one key; any failure, including a
     * missing key, becomes "6-6".
     */
    public SubnetAssetStatus getSubnetAssetStatus(SubnetAssetPK subnetassetpk)
        throws ServiceException
    {

        try
        {
            SubnetDescPK subnetdescpk = toSubnetDescPK(subnetassetpk);
            SubnetDescData subnetdescdata = SubnetMgr.singleton.getSubnetDescData(subnetdescpk);
            return toStatus(subnetdescdata);
        }
        catch(Exception e)
        {
            throw new InternalException("6-6", e);
        }
    }

    /**
     * Copies domain and id unchanged; every SubnetMgr call made with an asset key goes through
     * this conversion.
     */
    private SubnetDescPK toSubnetDescPK(SubnetAssetPK subnetassetpk)
    {
        return new SubnetDescPK(subnetassetpk.getDomain(), subnetassetpk.getID());
    }

    /**
     * The lookup runs first so a missing asset returns silently, which makes removing an absent
     * key a no-op with no event logged. Any other SubnetMgrException from the lookup becomes
     * "6-3".
     */
    public void removeSubnetAsset(ActivityContext activityContext, SubnetAssetPK subnetassetpk)
        throws ServiceException
    {
        SubnetDescData subnetdescdata = null;
        try
        {
            SubnetDescPK subnetdescpk = toSubnetDescPK(subnetassetpk);
            subnetdescdata = com.dallenix.services.subnetmgr.core.SubnetMgr.singleton.getSubnetDescData(subnetdescpk);
        }
        catch(SubnetMgrFailureException notfoundsubnetdesc)
        {
            return;
        }
        catch(SubnetMgrException dataunavailableexception)
        {
            throw new InternalException("6-3", dataunavailableexception);
        }
        try
        {
            SubnetAssetStatus subnetassetstatus = toStatus(subnetdescdata);
            // An asset whose reported status is 2 (stored 1 or 17) is refused with
            // ServiceException 53 before anything is removed.
            if(subnetassetstatus.getStatus() == 2)
                throw new ServiceException(53, subnetassetpk.getDomain(), subnetassetpk.getID(), "", "", "");
            try
            {
                // A failure here is reported, and no removal event is logged.
                SubnetMgr.singleton.removeSubnetDesc(subnetdescdata.getPK());
            }
            catch(Exception exception) { throw new InternalException("6-4", exception); }
            // Event type 2, code 4101 is logged only after removeSubnetDesc has returned.
            logEvent(activityContext, subnetassetpk, 2, 4101);
        }
        catch(ServiceException serviceexception)
        {
            // This rethrow keeps ServiceException 53 and logging errors from being rewrapped as
            // "6-4" by the general handler below.
            throw serviceexception;
        }
        catch(Exception e)
        {
            throw new InternalException("6-4", e);
        }
    }

    public void setSessionContext(SessionContext sessioncontext)
    {
    }

    /**
     * If the update throws, the method exits before logEvent, so event type 3, code 4102 marks
     * only completed updates.
     */
    public void setSubnetAssetData(ActivityContext activityContext, SubnetAssetData subnetassetdata)
        throws ServiceException
    {
        updateSubnetDesc(subnetassetdata);
        logEvent(activityContext, subnetassetdata.getPK(), 3, 4102);
    }

    /**
     * Works as read, modify, write: the stored SubnetDescData is fetched, the asset fields are
     * applied with setSubnetAssetData, and the whole object is written back, so the stored record
     * is the base for anything asset data does not set. A missing key becomes ServiceException 46,
     * and other failures become "6-1".
     */
    private void updateSubnetDesc(SubnetAssetData subnetassetdata)
        throws ServiceException
    {
        try
        {
            SubnetDescPK subnetdescpk = new SubnetDescPK(subnetassetdata.getPK().getDomain(), subnetassetdata.getPK().getID());
            SubnetDescData subnetdescdata = SubnetMgr.singleton.getSubnetDescData(subnetdescpk);
            subnetdescdata.setSubnetAssetData(subnetassetdata);
            SubnetMgr.singleton.setSubnetDescData(subnetdescdata);
        }
        catch(SubnetMgrFailureException notfoundsubnetdesc)
        {
            throw new ServiceException(46, subnetassetdata.getPK().getDomain(), subnetassetdata.getPK().getID(), "", "", "");
        }
        catch(Exception exception)
        {
            throw new InternalException("6-1", exception);
        }
    }

    public void setSubnetAssetPK(ActivityContext activityContext, SubnetAssetPK oldPK, SubnetAssetPK newPK)
        throws ServiceException
    {
        // Equal keys return at once; a null oldPK fails here, before any SubnetMgr call.
        if(oldPK.equals(newPK))
            return;
        SubnetDescData subnetdescdata = null;
        SubnetDescPK subnetdescpk = toSubnetDescPK(oldPK);
        SubnetDescPK subnetdescpk1 = toSubnetDescPK(newPK);
        // Records whether the new entry exists, so the rollback below removes only an entry this
        // call created, never one that was already under the new key.
        boolean added = false;
        try
        {
            subnetdescdata = com.dallenix.services.subnetmgr.core.SubnetMgr.singleton.getSubnetDescData(subnetdescpk);
            // The copy keeps the old status and permissions, unlike createSubnetAsset, which
            // always stores 0 and 3.
            SubnetDescData subnetdescdata1 = new SubnetDescData(subnetdescpk1, subnetdescdata.getDescription(), subnetdescdata.getPriority(), subnetdescdata.getStatus(), subnetdescdata.getPermissions(), subnetdescdata.getUserComments());
            SubnetMgr.singleton.addSubnetDesc(subnetdescdata1);
            added = true;
            // Dependent parts are moved only after the new key exists. The old entry is removed
            // last, and a failure there is ignored, so both keys can remain.
            SubnetMgr.singleton.updateSubnetParts(subnetdescpk, subnetdescpk1);
            try
            {
                SubnetMgr.singleton.removeSubnetDesc(subnetdescdata.getPK());
            }
            catch(Exception exception) { }
        }
        catch(Exception e)
        {
            // roll back the partially created entry under the new key
            try
            {
                // The rollback removes only the new entry; changes already made by
                // updateSubnetParts are not reversed here. No event is logged for a key change,
                // whether it succeeds or fails.
                if(added)
                    SubnetMgr.singleton.removeSubnetDesc(subnetdescpk1);
            }
            catch(Exception exception1) { }
            throw new InternalException("6-10", e);
        }
    }

    /**
     * Caches the AccountActionHome class for the narrow call; it stays null until accountAction
     * first runs.
     */
    static Class accountActionHomeClass = null;


}
