package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.IPAddrRange;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetTreeNode;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.BaseEJBObject;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

// Remote methods that delegate each call to ConfigActionBean inside the EJB
// invocation wrapper (findMethodInfo, preInvoke and postInvoke).
public class ConfigActionBeanEOImpl
    extends StatelessEJBObject
    implements ConfigAction, MethodConstants
{
    /**
     * Runs the bean's finishSaveImage through the container wrapper. Nothing is returned, so a
     * normal return from postInvoke ends the call with no value.
     */
    public void finishSaveImage(ActivityContext context, MachinePK pk, ImageData data)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        // Stays null if preInvoke throws. postInvoke then gets a null here as well as a null
        // context.
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            // Read before preInvoke, so this holds the transaction on the thread at entry, before
            // the container sets up the call. postInvoke receives it along with the one read after
            // preInvoke.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            // A failure here ends the call before findMethodInfo and preInvoke run. The bean is
            // not reached and postInvoke does not run. Only the cause's message is kept, not the
            // cause itself.
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // The key must match this method's signature exactly: fully qualified parameter types,
        // separated by commas with no spaces. Renaming the method or changing a parameter type
        // means changing this string too.
        MethodInfo mi =
            super.findMethodInfo(
                "finishSaveImage(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK,com.dallenix.zcil.elements.ImageData)");
        try {
            // If preInvoke throws, ic stays null and the bean call is skipped, but the throwable
            // still reaches postInvoke below.
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            // Read after preInvoke, so this is the transaction the bean call runs under. It may
            // differ from the one read at entry.
            callerXid = TxUtils.getTransaction();
            ((ConfigActionBean) ic.getBean()).finishSaveImage(context, pk, data);
        }
        catch (Throwable t) {
            // Catches every Throwable, Errors included, and holds it instead of rethrowing.
            // postInvoke therefore runs after every attempt and decides what reaches the caller.
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            return;
        } catch (Exception e) {
            // RemoteException and ServiceException are both declared by this method, so they pass
            // through unchanged.
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // Any other Exception, checked or runtime, is wrapped in an UnexpectedException, which
            // is a RemoteException, with the stack trace as text and the original as cause. An
            // Error thrown by postInvoke is not caught here and propagates as it is. The message
            // names the bean method, so keep it in step on a rename.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.finishSaveImage():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    // Reads account-scoped data from the bean.

    public ImageData[] getAccountsImagesData(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        // Same enter, invoke, postInvoke sequence as finishSaveImage. The difference is that the
        // bean's array is handed back, but only when postInvoke completes normally.
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsImagesData(com.dallenix.zcil.elements.AccountPK)");
        // Stays null when preInvoke or the bean call throws. Null is then what gets returned if
        // postInvoke still returns normally.
        ImageData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsImagesData(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Passes back the bean's result exactly as it came, whether null, empty or full. No
            // check is made on it here.
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsImagesData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same sequence as getAccountsImagesData. Only the key string, the bean method and the element
     * type of the result differ.
     */
    public LabUserData[] getAccountsLabUsersData(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsLabUsersData(com.dallenix.zcil.elements.AccountPK)");
        // Null unless the bean call completes. Null is returned if postInvoke then completes
        // normally.
        LabUserData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsLabUsersData(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsLabUsersData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same sequence as the other account-scoped reads. The AccountPK is passed to the bean without
     * a null check here.
     */
    public LabData[] getAccountsLabsData(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsLabsData(com.dallenix.zcil.elements.AccountPK)");
        // Null unless the bean call completes.
        LabData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsLabsData(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsLabsData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same sequence as the other account-scoped reads. The key string below must keep the fully
     * qualified AccountPK type.
     */
    public MachineNICData[] getAccountsMachineNICsData(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsMachineNICsData(com.dallenix.zcil.elements.AccountPK)");
        // Null unless the bean call completes.
        MachineNICData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsMachineNICsData(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsMachineNICsData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same sequence as the other account-scoped reads, returning the bean's MachineData array.
     */
    public MachineData[] getAccountsMachinesData(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsMachinesData(com.dallenix.zcil.elements.AccountPK)");
        // Null unless the bean call completes.
        MachineData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsMachinesData(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsMachinesData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same sequence as the other account-scoped reads, returning the bean's MachineStatus array.
     */
    public MachineStatus[] getAccountsMachinesStatus(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsMachinesStatus(com.dallenix.zcil.elements.AccountPK)");
        // Null unless the bean call completes.
        MachineStatus[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsMachinesStatus(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsMachinesStatus():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same sequence as the other account-scoped reads, returning the bean's SubnetTreeNode array
     * as it came.
     */
    public SubnetTreeNode[] getAccountsSubnetTrees(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsSubnetTrees(com.dallenix.zcil.elements.AccountPK)");
        // Null unless the bean call completes.
        SubnetTreeNode[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsSubnetTrees(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsSubnetTrees():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same sequence as the other account-scoped reads, returning the bean's SubnetData array.
     */
    public SubnetData[] getAccountsSubnetsData(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsSubnetsData(com.dallenix.zcil.elements.AccountPK)");
        // Null unless the bean call completes.
        SubnetData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsSubnetsData(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsSubnetsData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    // Reads global (non-account-scoped) data from the bean.

    public MachineData[] getAllActiveMachinesData()
        throws ServiceException, RemoteException
    {
        // Same sequence as the account-scoped reads, but with no arguments passed to the bean.
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // With no parameters, the key is the bare method name followed by empty parentheses.
        MethodInfo mi =
            super.findMethodInfo(
                "getAllActiveMachinesData()");
        // Null unless the bean call completes.
        MachineData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            returnData = ((ConfigActionBean) ic.getBean()).getAllActiveMachinesData();
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllActiveMachinesData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same sequence as getAllActiveMachinesData, with no arguments passed to the bean.
     */
    public MachineNICData[] getAllGatewayMachineNICsData()
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // With no parameters, the key ends in empty parentheses.
        MethodInfo mi =
            super.findMethodInfo(
                "getAllGatewayMachineNICsData()");
        // Null unless the bean call completes.
        MachineNICData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            returnData = ((ConfigActionBean) ic.getBean()).getAllGatewayMachineNICsData();
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllGatewayMachineNICsData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same sequence as getAllActiveMachinesData, returning the bean's IPAddrRange array.
     */
    public IPAddrRange[] getAllIPAddrRanges()
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // With no parameters, the key ends in empty parentheses.
        MethodInfo mi =
            super.findMethodInfo(
                "getAllIPAddrRanges()");
        // Null unless the bean call completes.
        IPAddrRange[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            returnData = ((ConfigActionBean) ic.getBean()).getAllIPAddrRanges();
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllIPAddrRanges():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same sequence as getAllActiveMachinesData, returning the bean's ImageData array.
     */
    public ImageData[] getAllImagesData()
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // With no parameters, the key ends in empty parentheses.
        MethodInfo mi =
            super.findMethodInfo(
                "getAllImagesData()");
        // Null unless the bean call completes.
        ImageData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            returnData = ((ConfigActionBean) ic.getBean()).getAllImagesData();
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllImagesData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

}
