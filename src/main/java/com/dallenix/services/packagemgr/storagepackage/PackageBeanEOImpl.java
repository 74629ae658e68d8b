/*
 * Exposes the package bean's operations to callers by running each call through the container's
 * invocation steps. Each delegating method except remove follows one order: read the caller's
 * transaction, look up a MethodInfo by signature string, call preInvoke to get the EJBContext and
 * the PackageBean instance, call the bean, then call postInvoke with both transactions and any
 * throwable caught. Exceptions from postInvoke leave either as RemoteException or wrapped in
 * UnexpectedException, and create also lets CreateException through. The home reference is kept in
 * step with the superclass, and remove is handed entirely to the superclass.
 */
package com.dallenix.services.packagemgr.storagepackage;

import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackageDataStatus;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.PackageStatus;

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

public class PackageBeanEOImpl extends EntityEJBObject 
    implements Package, MethodConstants
{
    /**
     * Owning home, cast to PackageBeanHomeImpl at both places it is set, so a home of any other
     * type fails there with ClassCastException.
     */
    private PackageBeanHomeImpl home;
    /**
     * Does nothing; the object needs no work beyond its constructors and setEJBHome.
     */
    public void setup() {}

    /**
     * Leaves home null until setEJBHome supplies one.
     */
    public PackageBeanEOImpl(){
        super();
    }

    /**
     * The superclass and the home field receive the same owner, so both views of the home agree
     * from construction on.
     */
    public PackageBeanEOImpl(EJBHomeImpl owner) throws Exception{
        super(owner);
        this.home = (PackageBeanHomeImpl)owner;
    }

    /**
     * Forwards p0 to PackageBean.beginLoading inside the container's invocation sequence and
     * returns the bean's int, or 0 when the bean call did not complete but postInvoke still
     * returned normally.
     */
    public int beginLoading(long p0) throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        // Holds any throwable from preInvoke or the bean call so it reaches postInvoke instead of
        // leaving the method before postInvoke runs.
        Throwable txFlushException = null;
        int retVal = 0;
        Transaction befTx;
        // Transaction in force before preInvoke; if it cannot be read, the method fails with
        // RemoteException before any context exists, so postInvoke is not reached.
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        // The key is the method name with fully qualified parameter types, comma-separated and
        // unspaced; each method here builds its key in this form.
        MethodInfo mi = super.findMethodInfo("beginLoading(long)");
        try {
            // If preInvoke throws, ctx stays null and postInvoke is then called with a null
            // context.
            ctx = preInvoke(mi, 0);
            // Read again after preInvoke, so postInvoke receives both the transaction seen before
            // preInvoke and the one in effect for the bean call.
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            retVal = bean.beginLoading(p0);
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            // Runs on the success and failure paths alike, because the catch above never leaves
            // the method.
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            // RemoteException passes through unchanged; any other Exception is wrapped with the
            // bean class and method name, a line separator and the full stack trace in its
            // message, keeping e as cause. Example: an IllegalStateException from postInvoke
            // reaches the caller as an UnexpectedException whose message begins with the
            // PackageBean.beginLoading() text. Errors from postInvoke are not caught here and
            // propagate as they are.
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.beginLoading():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
        return retVal;
    }

    /**
     * Same sequence as beginLoading, forwarding p0 to PackageBean.beginUnloading; the result is 0
     * when the bean call fails but postInvoke returns normally.
     */
    public int beginUnloading(long p0) throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        int retVal = 0;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        // Primitive parameter types appear in the key as written, so long stays long.
        MethodInfo mi = super.findMethodInfo("beginUnloading(long)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            retVal = bean.beginUnloading(p0);
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.beginUnloading():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
        return retVal;
    }

    /**
     * Returns the bean's boolean; false also comes back when the bean call fails and postInvoke
     * returns normally, so false alone does not show that the bean ran.
     */
    public boolean clearBusyCount() throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        boolean retVal = false;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        // A method without parameters keeps empty parentheses in its key.
        MethodInfo mi = super.findMethodInfo("clearBusyCount()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            retVal = bean.clearBusyCount();
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.clearBusyCount():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
        return retVal;
    }

    /**
     * Creation path: it passes 1 to preInvoke where the other methods pass 0, builds the primary
     * key from the bean after ejbCreate, hands it to postCreate, and only then runs ejbPostCreate.
     */
    public void create(PackageData data)
        throws CreateException, RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        // Keyed by the bean-side name ejbCreate, not by create.
        MethodInfo mi = super.findMethodInfo("ejbCreate(com.dallenix.zcil.elements.PackageData)");
        try {
            ctx = preInvoke(mi, 1);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            PackagePK pk = null;
            // Any failure while building the key or inside ejbCreate is wrapped in
            // PreInvokeException and then lands in the outer catch like any other throwable.
            try {
                    pk = new PackagePK();
                    bean.ejbCreate(data);

                    // The copy must come after ejbCreate so it picks up the value ejbCreate left
                    // in the bean's packageId field.
                    pk.packageId=bean.packageId;
                    } catch (Throwable t) {
                    throw new PreInvokeException(t);
                    }
            // postCreate receives the finished key before ejbPostCreate runs; a failure in
            // postCreate skips ejbPostCreate altogether.
            postCreate(ctx, pk, mi);
            bean.ejbPostCreate(data);
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            // CreateException is declared by this method, so it passes through alongside
            // RemoteException instead of being wrapped.
            if (e instanceof CreateException) throw (CreateException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.create():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Forwards to PackageBean.decrementBusyCount; the boolean comes straight from the bean and
     * defaults to false when the bean call does not complete.
     */
    public boolean decrementBusyCount() throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        boolean retVal = false;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo("decrementBusyCount()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            retVal = bean.decrementBusyCount();
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.decrementBusyCount():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
        return retVal;
    }

    /**
     * Returns the PackageData object the bean hands back, or null when the bean call fails and
     * postInvoke does not throw.
     */
    public PackageData getData() throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        PackageData retVal = null;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo("getData()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            retVal = bean.getData();
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.getData():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
        return retVal;
    }

    /**
     * Returns the bean's PackageDataStatus, with null as the result when the bean call fails and
     * postInvoke returns normally.
     */
    public PackageDataStatus getDataStatus() throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        PackageDataStatus retVal = null;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo("getDataStatus()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            retVal = bean.getDataStatus();
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.getDataStatus():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
        return retVal;
    }

    /**
     * The key is fetched from the bean through a full preInvoke and postInvoke round, not read
     * from any field of this object.
     */
    public PackagePK getPK() throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        PackagePK retVal = null;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo("getPK()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            retVal = bean.getPK();
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.getPK():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
        return retVal;
    }

    /**
     * Returns the bean's PackageStatus; null comes back if the bean call failed and postInvoke
     * returned without throwing.
     */
    public PackageStatus getStatus() throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        PackageStatus retVal = null;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo("getStatus()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            retVal = bean.getStatus();
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.getStatus():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
        return retVal;
    }

    /**
     * Returns the bean's long value; the default 0L stands when the bean call failed and
     * postInvoke returned normally.
     */
    public long getStorageSize() throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        long retVal = 0L;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo("getStorageSize()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            retVal = bean.getStorageSize();
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.getStorageSize():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
        return retVal;
    }

    /**
     * Counterpart of decrementBusyCount with the same false default when the bean call does not
     * complete.
     */
    public boolean incrementBusyCount() throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        boolean retVal = false;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo("incrementBusyCount()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            retVal = bean.incrementBusyCount();
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.incrementBusyCount():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
        return retVal;
    }

    /**
     * Removal uses none of the local transaction or exception handling; the superclass remove
     * receives the MethodInfo and handles the call itself.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        // Unlike every other key here, this one has no parameter list.
        MethodInfo mi = super.findMethodInfo("ejbRemove");
        super.remove(mi);
    }

    /**
     * Passes p0 to PackageBean.setData; a failure there is reported only through what postInvoke
     * throws, since nothing is returned.
     */
    public void setData(PackageData p0) throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        // The parameter type is written fully qualified in the key, as in the create key.
        MethodInfo mi = super.findMethodInfo("setData(com.dallenix.zcil.elements.PackageData)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            bean.setData(p0);
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.setData():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * The superclass is updated first and the local field second; a home that is not a
     * PackageBeanHomeImpl throws ClassCastException after the superclass has already taken it.
     */
    public void setEJBHome(EJBHome eJBHome){
        super.setEJBHome(eJBHome);
        this.home = (PackageBeanHomeImpl)eJBHome;
    }

    /**
     * Forwards the String p0 to PackageBean.setImportExportFile; the key uses java.lang.String
     * rather than String.
     */
    public void setImportExportFile(String p0) throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo("setImportExportFile(java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            bean.setImportExportFile(p0);
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.setImportExportFile():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * All nine arguments go to the bean in the same order, and the lookup key lists their types in
     * that order, so any change to the parameter list needs a matching change to the key.
     */
    public void setStatus(int p0, int p1, String p2, String p3, String p4, String p5, String p6, String p7, long p8) throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo("setStatus(int,int,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,long)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            // A failure here leaves no value behind; the caller hears of it only if postInvoke
            // throws.
            bean.setStatus(p0, p1, p2, p3, p4, p5, p6, p7, p8);
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.setStatus():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Forwards p0 to PackageBean.setStorageSize, the write counterpart of getStorageSize, under
     * the same transaction and exception steps.
     */
    public void setStorageSize(long p0) throws RemoteException
    {
        PackageBean bean = null;
        Transaction tx = null;
        Throwable txFlushException = null;
        Transaction befTx;
        try {
            befTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException ("Unable to obtain current transaction: "+ex.getMessage());
        }
        EJBContext ctx = null;
        MethodInfo mi = super.findMethodInfo("setStorageSize(long)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            bean = (PackageBean)ctx.getBean();
            bean.setStorageSize(p0);
        } catch (Throwable t) {
            txFlushException = t;
        }

        try {
            postInvoke(ctx, befTx, tx, mi, txFlushException);
        } catch ( Exception e ) {
            if (e instanceof RemoteException) throw (RemoteException)e;
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.packagemgr.storagepackage.PackageBean.setStorageSize():"+
                PlatformConstants.EOL+
                StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

}
