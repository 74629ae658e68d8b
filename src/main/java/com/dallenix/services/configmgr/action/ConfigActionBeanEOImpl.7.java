package com.dallenix.services.configmgr.action;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.UserPK;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Remote-facing object for ConfigActionBean. Every method runs the same steps: record the caller's
 * transaction, call preInvoke, call the bean, then call postInvoke with both transactions and
 * whatever the bean threw. Keep that order in any new method, because postInvoke needs all three
 * values.
 */
public class ConfigActionBeanEOImpl
    extends StatelessEJBObject
    implements ConfigAction, MethodConstants
{
    /**
     * Returns the bean's save image name for pk. It stays null if the bean call failed and
     * postInvoke did not throw.
     */
    public String getSaveImageName(MachinePK pk) throws ServiceException, RemoteException {
        String result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Read before preInvoke, so this is the transaction the caller arrived with, not one
            // set up for the bean.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            // Thrown before preInvoke, so postInvoke never runs for this failure. Only the message
            // of the original exception is kept.
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // The key is the method name plus its fully qualified parameter types, comma separated
        // with no spaces. It must match the signature exactly, or this method's info will not be
        // found.
        MethodInfo info = super.findMethodInfo("getSaveImageName(com.dallenix.zcil.elements.MachinePK)");

        try {
            // If preInvoke throws, context stays null, and that null context is still handed to
            // postInvoke below.
            context = preInvoke(info, 0);
            // Read again after preInvoke, so postInvoke can tell the transaction the bean ran in
            // apart from the caller's.
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getSaveImageName(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // Runs after success and failure alike. On success invokeError is null.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // The two declared exception types are rethrown as they are. Anything else is wrapped
            // in UnexpectedException, which is a RemoteException, so the throws clause still
            // holds, and the full stack trace goes into the message.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSaveImageName():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Still the initial null if the bean call failed but postInvoke returned normally.
        return result;
    }

    /**
     * Same steps as getSaveImageName. The result starts at 0, so a failed call that postInvoke
     * lets through looks the same as a shared use count of zero.
     */
    public int getSubnetAssetSharedUseCount(SubnetPK pk) throws ServiceException, RemoteException {
        int result = 0;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // The key names SubnetPK fully qualified, as in the signature.
        MethodInfo info = super.findMethodInfo("getSubnetAssetSharedUseCount(com.dallenix.zcil.elements.SubnetPK)");

        try {
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getSubnetAssetSharedUseCount(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetAssetSharedUseCount():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return result;
    }

    /**
     * Looks up subnet data by SubnetPK, with the same transaction handling and exception wrapping
     * as getSaveImageName.
     */
    public SubnetData getSubnetData(SubnetPK pk) throws ServiceException, RemoteException {
        SubnetData result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo("getSubnetData(com.dallenix.zcil.elements.SubnetPK)");

        try {
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getSubnetData(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return result;
    }

    /**
     * Overload taking three strings. Its lookup key lists three java.lang.String types, which
     * keeps it apart from the SubnetPK overload.
     */
    public SubnetData getSubnetData(String value1, String value2, String value3) throws ServiceException, RemoteException {
        SubnetData result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo("getSubnetData(java.lang.String,java.lang.String,java.lang.String)");

        try {
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getSubnetData(value1, value2, value3);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return result;
    }

    /**
     * Array results start as null, so a failed call that postInvoke lets through returns null, not
     * an empty array.
     */
    public MachineNICData[] getSubnetsGatewayMachineNICsData(SubnetPK pk) throws ServiceException, RemoteException {
        MachineNICData[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo("getSubnetsGatewayMachineNICsData(com.dallenix.zcil.elements.SubnetPK)");

        try {
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getSubnetsGatewayMachineNICsData(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsGatewayMachineNICsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return result;
    }

    /**
     * Same steps as getSubnetsGatewayMachineNICsData, but calls the bean's
     * getSubnetsMachineNICsData. A null result can mean a failed call, as above.
     */
    public MachineNICData[] getSubnetsMachineNICsData(SubnetPK pk) throws ServiceException, RemoteException {
        MachineNICData[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo("getSubnetsMachineNICsData(com.dallenix.zcil.elements.SubnetPK)");

        try {
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getSubnetsMachineNICsData(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsMachineNICsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return result;
    }

    /**
     * Returns the bean's machine data for the subnet. It is null, not empty, if the bean call
     * failed and postInvoke did not throw.
     */
    public MachineData[] getSubnetsMachinesData(SubnetPK pk) throws ServiceException, RemoteException {
        MachineData[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo("getSubnetsMachinesData(com.dallenix.zcil.elements.SubnetPK)");

        try {
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getSubnetsMachinesData(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsMachinesData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return result;
    }

    /**
     * Returns the bean's machine status array for the subnet, with the same null-on-failure
     * behaviour as the other array methods.
     */
    public MachineStatus[] getSubnetsMachinesStatus(SubnetPK pk) throws ServiceException, RemoteException {
        MachineStatus[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo("getSubnetsMachinesStatus(com.dallenix.zcil.elements.SubnetPK)");

        try {
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getSubnetsMachinesStatus(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsMachinesStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return result;
    }

    /**
     * The returned string comes straight from the bean and is not altered here. It is null if the
     * bean call failed and postInvoke did not throw.
     */
    public String getSubnetsMachinesWhereClause(SubnetPK pk) throws ServiceException, RemoteException {
        String result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo("getSubnetsMachinesWhereClause(com.dallenix.zcil.elements.SubnetPK)");

        try {
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getSubnetsMachinesWhereClause(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsMachinesWhereClause():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return result;
    }

    /**
     * Same steps as getSubnetsMachinesData, but calls the bean's getSubnetsOwnedMachinesData.
     */
    public MachineData[] getSubnetsOwnedMachinesData(SubnetPK pk) throws ServiceException, RemoteException {
        MachineData[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo("getSubnetsOwnedMachinesData(com.dallenix.zcil.elements.SubnetPK)");

        try {
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getSubnetsOwnedMachinesData(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsOwnedMachinesData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return result;
    }

    /**
     * Same steps as getSubnetsMachinesStatus, but calls the bean's getSubnetsOwnedMachinesStatus.
     */
    public MachineStatus[] getSubnetsOwnedMachinesStatus(SubnetPK pk) throws ServiceException, RemoteException {
        MachineStatus[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo("getSubnetsOwnedMachinesStatus(com.dallenix.zcil.elements.SubnetPK)");

        try {
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getSubnetsOwnedMachinesStatus(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsOwnedMachinesStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return result;
    }

    /**
     * Returns the bean's SubnetAssetPK for the subnet. It is null if the bean call failed and
     * postInvoke did not throw.
     */
    public SubnetAssetPK getSubnetsSubnetAssetPK(SubnetPK pk) throws ServiceException, RemoteException {
        SubnetAssetPK result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo("getSubnetsSubnetAssetPK(com.dallenix.zcil.elements.SubnetPK)");

        try {
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getSubnetsSubnetAssetPK(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsSubnetAssetPK():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return result;
    }

    /**
     * The only method here taking a UserPK, and its lookup key names that type. Like the other
     * array methods, it returns null, not an empty array, after a failed call that postInvoke lets
     * through.
     */
    public LabUserData[] getUsersLabUsersData(UserPK pk) throws ServiceException, RemoteException {
        LabUserData[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo("getUsersLabUsersData(com.dallenix.zcil.elements.UserPK)");

        try {
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            result = ((ConfigActionBean)context.getBean()).getUsersLabUsersData(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getUsersLabUsersData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return result;
    }
}
