/*
 * Server-side remote object that runs each BaseOS call on the bean instance the container
 * supplies. Every business method follows one pattern: note the caller's transaction, look up the
 * MethodInfo by its signature string, call preInvoke to get the EJBContext and note the
 * transaction now in effect, run the bean method, catch any Throwable, and pass it with both
 * transactions to postInvoke. Only exceptions thrown by postInvoke reach the caller.
 * RemoteException passes through as is, and for create so does CreateException; anything else is
 * wrapped in UnexpectedException with the stack trace in its message.
 */
package com.dallenix.services.assetmgr.baseos;

import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EntityEJBObject;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class BaseOSBeanEOImpl extends EntityEJBObject implements BaseOS, MethodConstants {


    /**
     * Typed view of the home, set by the constructor that takes a home or by setEJBHome. A home of
     * any other class makes the cast throw ClassCastException.
     */
    private BaseOSBeanHomeImpl homeImpl;


    /**
     * The key is assembled here, not returned by the bean. ejbCreate returns null, so the name is
     * copied from the bean after it runs, and that key must be filled before postCreate, which
     * itself runs before ejbPostCreate.
     */
    public void create(BaseOSData dataSet)
            throws CreateException, RemoteException {

        BaseOSPK retVal = null;
        Transaction oldTran = null, theTransInfo = null;
        try {
            // Read before preInvoke so that postInvoke gets the caller's transaction as well as
            // the one active during the call. A failure here ends the call before any bean work.
            oldTran = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Throwable t = null;
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo(
                "ejbCreate(com.dallenix.zcil.elements.BaseOSData)");
        try {
            ctx = (EJBContext) preInvoke(mi, 1);
            theTransInfo = TxUtils.getTransaction();
            // Call create on the bean
            //
            BaseOSBean bean = (BaseOSBean) ctx.getBean();
            try {
                retVal = new BaseOSPK();
                bean.ejbCreate(dataSet);
                retVal.name = bean.name;
            } catch (Throwable ex) {
                // Wrapping ejbCreate failures in PreInvokeException sends them, like any other
                // Throwable in this block, to the outer catch and on to postInvoke.
                throw new PreInvokeException(ex);
            }
            postCreate(ctx, retVal, mi);
            BaseOSBean bean1 = (BaseOSBean) ctx.getBean();
            bean1.ejbPostCreate(dataSet);
        } catch (Throwable tt) {
            t = tt;
        }

        try {
            postInvoke(ctx, oldTran, theTransInfo, mi, t);
        } catch (Exception e) {
            if (e instanceof RemoteException) throw (RemoteException) e;
            else if (e instanceof CreateException) throw (CreateException) e;
            else throw new UnexpectedException("Unexpected exception in " +
                    "com.dallenix.services.assetmgr.baseos.BaseOSBean.create():"
                    + PlatformConstants.EOL +
                    StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * If preInvoke or the bean throws and postInvoke then returns normally, retVal is still null
     * and null is returned.
     */
    public BaseOSPK getPK()
            throws RemoteException {

        BaseOSPK retVal = null;
        Transaction oldTran = null, theTransInfo = null;
        try {
            oldTran = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Throwable t = null;
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo("getPK()");
        try {
            ctx = (EJBContext) preInvoke(mi, 0);
            theTransInfo = TxUtils.getTransaction();
            // Call method on the bean
            //
            BaseOSBean bean = (BaseOSBean) ctx.getBean();
            retVal = bean.getPK();
        } catch (Throwable tt) {
            t = tt;
        }

        try {
            postInvoke(ctx, oldTran, theTransInfo, mi, t);
        } catch (Exception e) {
            if (e instanceof RemoteException) throw (RemoteException) e;
            else throw new UnexpectedException("Unexpected exception in " +
                    "com.dallenix.services.assetmgr.baseos.BaseOSBean.getPK():"
                    + PlatformConstants.EOL +
                    StackTraceUtils.throwable2StackTrace(e), e);
        }

        return (retVal);
    }

    /**
     * Same pattern as getPK. The BaseOSData comes straight from the bean and is returned as built,
     * or null in the same failure case.
     */
    public BaseOSData getData()
            throws RemoteException {

        BaseOSData retVal = null;
        Transaction oldTran = null, theTransInfo = null;
        try {
            oldTran = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Throwable t = null;
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo("getData()");
        try {
            ctx = (EJBContext) preInvoke(mi, 0);
            theTransInfo = TxUtils.getTransaction();
            // Call method on the bean
            //
            BaseOSBean bean = (BaseOSBean) ctx.getBean();
            retVal = bean.getData();
        } catch (Throwable tt) {
            t = tt;
        }

        try {
            postInvoke(ctx, oldTran, theTransInfo, mi, t);
        } catch (Exception e) {
            if (e instanceof RemoteException) throw (RemoteException) e;
            else throw new UnexpectedException("Unexpected exception in " +
                    "com.dallenix.services.assetmgr.baseos.BaseOSBean.getData():"
                    + PlatformConstants.EOL +
                    StackTraceUtils.throwable2StackTrace(e), e);
        }

        return (retVal);
    }

    /**
     * Unlike the other methods, this does no transaction capture and leaves all handling to the
     * superclass, keyed by the ejbRemove MethodInfo.
     */
    public void remove()
            throws RemoteException, RemoveException {
        super.remove(super.findMethodInfo("ejbRemove"));
    }

    /**
     * Nothing is returned, so the caller sees a bean failure only if postInvoke throws.
     */
    public void setData(BaseOSData dataSet)
            throws RemoteException {

        Transaction oldTran = null, theTransInfo = null;
        try {
            oldTran = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Throwable t = null;
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo(
                "setData(com.dallenix.zcil.elements.BaseOSData)");
        try {
            ctx = (EJBContext) preInvoke(mi, 0);
            theTransInfo = TxUtils.getTransaction();
            // Call method on the bean
            //
            BaseOSBean bean = (BaseOSBean) ctx.getBean();
            bean.setData(dataSet);
        } catch (Throwable tt) {
            t = tt;
        }

        try {
            postInvoke(ctx, oldTran, theTransInfo, mi, t);
        } catch (Exception e) {
            if (e instanceof RemoteException) throw (RemoteException) e;
            else throw new UnexpectedException("Unexpected exception in " +
                    "com.dallenix.services.assetmgr.baseos.BaseOSBean.setData():"
                    + PlatformConstants.EOL +
                    StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Leaves homeImpl null until setEJBHome is called.
     */
    public BaseOSBeanEOImpl() {
    }

    public BaseOSBeanEOImpl(EJBHomeImpl homeImpl) throws Exception {
        super(homeImpl);
        this.homeImpl = (BaseOSBeanHomeImpl) homeImpl;
    }

    /**
     * Calls the superclass first, then keeps the typed reference; the argument must be a
     * BaseOSBeanHomeImpl.
     */
    public void setEJBHome(EJBHome in) {
        super.setEJBHome(in);
        homeImpl = (BaseOSBeanHomeImpl) in;
    }

    public void setup() {
    }
}
