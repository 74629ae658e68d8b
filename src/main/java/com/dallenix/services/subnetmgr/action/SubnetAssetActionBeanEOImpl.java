/*
 * Routes remote calls for the subnet asset action bean through the WebLogic EJB container, one
 * wrapper method per business operation. Each wrapper records the caller's transaction, looks up
 * the method's container metadata by a signature string, and calls preInvoke to get a context
 * holding the bean instance. It then records the transaction active around the bean, calls the
 * bean method of the same name, and catches any Throwable. The caller transaction, bean
 * transaction and caught Throwable all go to postInvoke, and only what postInvoke throws reaches
 * the client, after being sorted into the declared exception types.
 */
package com.dallenix.services.subnetmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.SubnetAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetAssetStatus;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;

/**
 * Stands in for the bean on the client-facing side: callers use SubnetAssetAction and never touch
 * a SubnetAssetActionBean directly, since every call obtains the bean instance from the container
 * context.
 */
public class SubnetAssetActionBeanEOImpl extends StatelessEJBObject implements SubnetAssetAction, weblogic.ejb.internal.MethodConstants
{
    /**
     * Home this object belongs to, set by the home-taking constructor and by setEJBHome; both
     * cast, so a home of any other class fails with ClassCastException.
     */
    private SubnetAssetActionBeanHomeImpl home;

    /**
     * Leaves home null and hands nothing to the superclass; setEJBHome can supply the home
     * afterwards.
     */
    public SubnetAssetActionBeanEOImpl() 
    {
    }

    public SubnetAssetActionBeanEOImpl(EJBHomeImpl homeImpl) 
            throws Exception 
    {
        // The superclass gets the home first, and the field then keeps the same object under its
        // concrete type.
        super(homeImpl);
        this.home = (SubnetAssetActionBeanHomeImpl)homeImpl;
    }

    /**
     * Deliberately empty; no wrapper method depends on anything done here.
     */
    public void setup() 
    {
    }

    /**
     * Reference wrapper: the methods after it repeat these steps and differ only in the signature
     * key, the bean call and whether a value is returned.
     */
    public void acceptSubnetAsset(ActivityContext ctx, SubnetAssetPK assetPK, boolean alter) 
            throws ServiceException, RemoteException 
    {
        weblogic.ejb.extensions.EJBContext ejbctx = null;
        // Two transactions are kept because the one active after preInvoke can differ from the
        // caller's; postInvoke is given both.
        Transaction callerTx = null, beanTx = null;
        // Stays null when the bean call succeeds; postInvoke receives null in that case.
        java.lang.Throwable exc = null;
        try {
            // Read before preInvoke so the caller's transaction is recorded before the container
            // acts for this method.
            callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch( Exception e ) {
            // Fails before the bean is reached and before preInvoke runs, so postInvoke is never
            // called on this path; only the cause's message is kept, not the exception itself.
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo eoMethodInfo; 
        // Key is the method name with fully qualified parameter types, comma-separated, no spaces;
        // any change to this method's parameters must be mirrored here.
        eoMethodInfo = super.findMethodInfo("acceptSubnetAsset(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetAssetPK,boolean)");
        try {
            // If preInvoke itself throws, ejbctx stays null, the bean is never called, and
            // postInvoke is still run with that null context and the exception.
            ejbctx = super.preInvoke(eoMethodInfo, 0);
            // Taken after preInvoke, so it reflects whatever transaction the container set up for
            // the bean call.
            beanTx = weblogic.transaction.utils.TxUtils.getTransaction();
            ((SubnetAssetActionBean)ejbctx.getBean()).acceptSubnetAsset(ctx, assetPK, alter);
        } catch (Throwable e) {
            // Catches Errors as well as checked and runtime exceptions; nothing is thrown from
            // here, so no failure can skip postInvoke.
            exc = e;
        }

        try {
            // Runs on both success and failure; a bean failure reaches the caller only if
            // postInvoke throws.
            super.postInvoke(ejbctx, callerTx, beanTx, eoMethodInfo, exc);
        } catch (Exception ex) {
            // RemoteException and ServiceException are both declared by the interface, so they
            // pass through as they are.
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            else if (ex instanceof ServiceException)
                throw (ServiceException)ex;
            // Any other Exception, for example a runtime exception, becomes an UnexpectedException
            // whose text names the bean method and carries the full stack trace after a line
            // separator; Errors are not caught here and propagate unwrapped.
            throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.action.SubnetAssetActionBean.acceptSubnetAsset():"+weblogic.utils.PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }

        // Reached only when postInvoke returned normally.
        return;
    }

    /**
     * Same flow as acceptSubnetAsset, for a two-argument call with no return value.
     */
    public void blockSubnetAsset(ActivityContext ctx, SubnetAssetPK assetPK) 
            throws ServiceException, RemoteException 
    {
        weblogic.ejb.extensions.EJBContext ejbctx = null;
        Transaction callerTx = null, beanTx = null;
        java.lang.Throwable exc = null;
        try {
            callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch( Exception e ) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo eoMethodInfo; 
        // Key lists two parameter types, matching this method's signature exactly.
        eoMethodInfo = super.findMethodInfo("blockSubnetAsset(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetAssetPK)");
        try {
            ejbctx = super.preInvoke(eoMethodInfo, 0);
            beanTx = weblogic.transaction.utils.TxUtils.getTransaction();
            ((SubnetAssetActionBean)ejbctx.getBean()).blockSubnetAsset(ctx, assetPK);
        } catch (Throwable e) {
            exc = e;
        }

        try {
            super.postInvoke(ejbctx, callerTx, beanTx, eoMethodInfo, exc);
        } catch (Exception ex) {
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            else if (ex instanceof ServiceException)
                throw (ServiceException)ex;
            throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.action.SubnetAssetActionBean.blockSubnetAsset():"+weblogic.utils.PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }

        return;
    }

    /**
     * Only wrapper so far that returns a value; the key produced by the bean travels back to the
     * caller unchanged.
     */
    public SubnetAssetPK createSubnetAsset(ActivityContext ctx, SubnetAssetData assetData) 
            throws ServiceException, RemoteException 
    {
        weblogic.ejb.extensions.EJBContext ejbctx = null;
        Transaction callerTx = null, beanTx = null;
        java.lang.Throwable exc = null;
        // Starts at null, so if the bean call fails and postInvoke still returns normally, the
        // caller receives null rather than a key.
        com.dallenix.zcil.elements.SubnetAssetPK retVal = null;
        try {
            callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch( Exception e ) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo eoMethodInfo; 
        eoMethodInfo = super.findMethodInfo("createSubnetAsset(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetAssetData)");
        try {
            ejbctx = super.preInvoke(eoMethodInfo, 0);
            beanTx = weblogic.transaction.utils.TxUtils.getTransaction();
            // The assignment happens only if the bean returns; a thrown exception leaves retVal
            // null and is recorded in exc.
            retVal = ((SubnetAssetActionBean)ejbctx.getBean()).createSubnetAsset(ctx, assetData);
        } catch (Throwable e) {
            exc = e;
        }

        try {
            super.postInvoke(ejbctx, callerTx, beanTx, eoMethodInfo, exc);
        } catch (Exception ex) {
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            else if (ex instanceof ServiceException)
                throw (ServiceException)ex;
            throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.action.SubnetAssetActionBean.createSubnetAsset():"+weblogic.utils.PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }

        // Returned only after postInvoke completes, so no value escapes until the container has
        // finished its post-call work.
        return retVal;
    }

    /**
     * Takes no arguments; the bean's array comes back as it is, with no copying or filtering here.
     */
    public SubnetAssetData[] getAllSubnetAssetsData() 
            throws ServiceException, RemoteException 
    {
        weblogic.ejb.extensions.EJBContext ejbctx = null;
        Transaction callerTx = null, beanTx = null;
        java.lang.Throwable exc = null;
        SubnetAssetData[] retVal = null;

        try {
            callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch( Exception e ) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo eoMethodInfo; 
        // A method without parameters is keyed with empty parentheses.
        eoMethodInfo = super.findMethodInfo("getAllSubnetAssetsData()");
        try {
            ejbctx = super.preInvoke(eoMethodInfo, 0);
            beanTx = weblogic.transaction.utils.TxUtils.getTransaction();
            retVal = ((SubnetAssetActionBean)ejbctx.getBean()).getAllSubnetAssetsData();
        } catch (Throwable e) {
            exc = e;
        }

        try {
            super.postInvoke(ejbctx, callerTx, beanTx, eoMethodInfo, exc);
        } catch (Exception ex) {
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            else if (ex instanceof ServiceException)
                throw (ServiceException)ex;
            // Message names getAllSubnetAssetsData so a wrapped failure points to the bean method,
            // not this wrapper.
            throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.action.SubnetAssetActionBean.getAllSubnetAssetsData():"+weblogic.utils.PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }

        return retVal;
    }

    /**
     * Mirrors getAllSubnetAssetsData but returns status objects; null results when the bean call
     * failed and postInvoke did not throw.
     */
    public SubnetAssetStatus[] getAllSubnetAssetsStatus() 
            throws ServiceException, RemoteException 
    {
        weblogic.ejb.extensions.EJBContext ejbctx = null;
        Transaction callerTx = null, beanTx = null;
        java.lang.Throwable exc = null;
        SubnetAssetStatus[] retVal = null;

        try {
            callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch( Exception e ) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo eoMethodInfo; 
        eoMethodInfo = super.findMethodInfo("getAllSubnetAssetsStatus()");
        try {
            ejbctx = super.preInvoke(eoMethodInfo, 0);
            beanTx = weblogic.transaction.utils.TxUtils.getTransaction();
            retVal = ((SubnetAssetActionBean)ejbctx.getBean()).getAllSubnetAssetsStatus();
        } catch (Throwable e) {
            exc = e;
        }

        try {
            super.postInvoke(ejbctx, callerTx, beanTx, eoMethodInfo, exc);
        } catch (Exception ex) {
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            else if (ex instanceof ServiceException)
                throw (ServiceException)ex;
            throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.action.SubnetAssetActionBean.getAllSubnetAssetsStatus():"+weblogic.utils.PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }

        return retVal;
    }

    /**
     * Read-only lookup by key; unlike the mutating wrappers it takes no ActivityContext.
     */
    public SubnetAssetData getSubnetAssetData(SubnetAssetPK assetPK) 
            throws ServiceException, RemoteException 
    {
        weblogic.ejb.extensions.EJBContext ejbctx = null;
        Transaction callerTx = null, beanTx = null;
        java.lang.Throwable exc = null;
        SubnetAssetData retVal = null;

        try {
            callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch( Exception e ) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo eoMethodInfo; 
        eoMethodInfo = super.findMethodInfo("getSubnetAssetData(com.dallenix.zcil.elements.SubnetAssetPK)");
        try {
            ejbctx = super.preInvoke(eoMethodInfo, 0);
            beanTx = weblogic.transaction.utils.TxUtils.getTransaction();
            // The primary key goes to the bean as given; no null check is made here.
            retVal = ((SubnetAssetActionBean)ejbctx.getBean()).getSubnetAssetData(assetPK);
        } catch (Throwable e) {
            exc = e;
        }

        try {
            super.postInvoke(ejbctx, callerTx, beanTx, eoMethodInfo, exc);
        } catch (Exception ex) {
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            else if (ex instanceof ServiceException)
                throw (ServiceException)ex;
            throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.action.SubnetAssetActionBean.getSubnetAssetData():"+weblogic.utils.PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }

        return retVal;
    }

    /**
     * Same pattern as getSubnetAssetData, returning the status for one key.
     */
    public SubnetAssetStatus getSubnetAssetStatus(SubnetAssetPK assetPK) 
            throws ServiceException, RemoteException
    {
        weblogic.ejb.extensions.EJBContext ejbctx = null;
        Transaction callerTx = null, beanTx = null;
        java.lang.Throwable exc = null;
        SubnetAssetStatus retVal = null;

        try {
            callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch( Exception e ) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo eoMethodInfo; 
        eoMethodInfo = super.findMethodInfo("getSubnetAssetStatus(com.dallenix.zcil.elements.SubnetAssetPK)");
        try {
            ejbctx = super.preInvoke(eoMethodInfo, 0);
            beanTx = weblogic.transaction.utils.TxUtils.getTransaction();
            retVal = ((SubnetAssetActionBean)ejbctx.getBean()).getSubnetAssetStatus(assetPK);
        } catch (Throwable e) {
            exc = e;
        }

        try {
            super.postInvoke(ejbctx, callerTx, beanTx, eoMethodInfo, exc);
        } catch (Exception ex) {
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            else if (ex instanceof ServiceException)
                throw (ServiceException)ex;
            throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.action.SubnetAssetActionBean.getSubnetAssetStatus():"+weblogic.utils.PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }

        return retVal;
    }

    /**
     * Removes this EJB object rather than a subnet asset; none of the transaction capture or
     * exception sorting of the business wrappers runs here.
     */
    public void remove() 
            throws RemoteException, RemoveException 
    {
        // Looks up metadata under the plain name ejbRemove, with no parameter list, unlike the
        // business method keys.
        super.remove(super.findMethodInfo("ejbRemove"));
    }

    /**
     * Deletes a subnet asset through the bean; not to be confused with remove, which ends this
     * object.
     */
    public void removeSubnetAsset(ActivityContext ctx, SubnetAssetPK assetPK) 
            throws ServiceException, RemoteException 
    {
        weblogic.ejb.extensions.EJBContext ejbctx = null;
        Transaction callerTx = null, beanTx = null;
        java.lang.Throwable exc = null;
        try {
            callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch( Exception e ) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo eoMethodInfo; 
        eoMethodInfo = super.findMethodInfo("removeSubnetAsset(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetAssetPK)");
        try {
            ejbctx = super.preInvoke(eoMethodInfo, 0);
            beanTx = weblogic.transaction.utils.TxUtils.getTransaction();
            ((SubnetAssetActionBean)ejbctx.getBean()).removeSubnetAsset(ctx, assetPK);
        } catch (Throwable e) {
            exc = e;
        }

        try {
            super.postInvoke(ejbctx, callerTx, beanTx, eoMethodInfo, exc);
        } catch (Exception ex) {
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            else if (ex instanceof ServiceException)
                throw (ServiceException)ex;
            throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.action.SubnetAssetActionBean.removeSubnetAsset():"+weblogic.utils.PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }

        return;
    }

    /**
     * Keeps the superclass's home and this object's typed home in step.
     */
    public void setEJBHome(EJBHome ejbhome) 
    {
        // Superclass is updated first; if the cast below fails, the superclass already holds the
        // new home while the field still holds the old one.
        super.setEJBHome(ejbhome);
        this.home = (SubnetAssetActionBeanHomeImpl)ejbhome;
    }

    /**
     * Passes the context and the whole data object to the bean; any error from the bean is sorted
     * through postInvoke as in the other wrappers.
     */
    public void setSubnetAssetData(ActivityContext ctx, SubnetAssetData assetData) 
            throws ServiceException, RemoteException 
    {
        weblogic.ejb.extensions.EJBContext ejbctx = null;
        Transaction callerTx = null, beanTx = null;
        java.lang.Throwable exc = null;
        try {
            callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch( Exception e ) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo eoMethodInfo; 
        eoMethodInfo = super.findMethodInfo("setSubnetAssetData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetAssetData)");
        try {
            ejbctx = super.preInvoke(eoMethodInfo, 0);
            beanTx = weblogic.transaction.utils.TxUtils.getTransaction();
            ((SubnetAssetActionBean)ejbctx.getBean()).setSubnetAssetData(ctx, assetData);
        } catch (Throwable e) {
            exc = e;
        }

        try {
            super.postInvoke(ejbctx, callerTx, beanTx, eoMethodInfo, exc);
        } catch (Exception ex) {
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            else if (ex instanceof ServiceException)
                throw (ServiceException)ex;
            throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.action.SubnetAssetActionBean.setSubnetAssetData():"+weblogic.utils.PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }

        return;
    }

    /**
     * Takes two keys, the current one first and the replacement second; the bean receives them in
     * that same order.
     */
    public void setSubnetAssetPK(ActivityContext ctx, SubnetAssetPK oldAssetPK, SubnetAssetPK newAssetPK) 
            throws ServiceException, RemoteException 
    {
        weblogic.ejb.extensions.EJBContext ejbctx = null;
        Transaction callerTx = null, beanTx = null;
        java.lang.Throwable exc = null;
        try {
            callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch( Exception e ) {
            throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo eoMethodInfo; 
        // Key repeats SubnetAssetPK twice because the signature has two parameters of that type.
        eoMethodInfo = super.findMethodInfo("setSubnetAssetPK(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetAssetPK,com.dallenix.zcil.elements.SubnetAssetPK)");
        try {
            ejbctx = super.preInvoke(eoMethodInfo, 0);
            beanTx = weblogic.transaction.utils.TxUtils.getTransaction();
            ((SubnetAssetActionBean)ejbctx.getBean()).setSubnetAssetPK(ctx, oldAssetPK, newAssetPK);
        } catch (Throwable e) {
            exc = e;
        }

        try {
            super.postInvoke(ejbctx, callerTx, beanTx, eoMethodInfo, exc);
        } catch (Exception ex) {
            if (ex instanceof RemoteException)
                throw (RemoteException)ex;
            else if (ex instanceof ServiceException)
                throw (ServiceException)ex;
            // Last of the per-method wrappers; its message names setSubnetAssetPK so a wrapped
            // failure can be traced to that bean call.
            throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.subnetmgr.action.SubnetAssetActionBean.setSubnetAssetPK():"+weblogic.utils.PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }

        return;
    }
}
