/*
 * Exposes a machine entity bean to remote callers through the WebLogic EJB container. Each
 * interface method looks up its MethodInfo by a signature string, asks the inherited preInvoke for
 * an EJBContext, calls the matching MachineBean method on the bean held by that context, and hands
 * the outcome to postInvoke. The transaction that was current before the call and the one current
 * after preInvoke both go to postInvoke. Any Throwable from preInvoke or the bean is held rather
 * than thrown, and only exceptions leaving postInvoke reach the caller. create also builds the
 * MachinePK from the bean's fields and passes it to postCreate before ejbPostCreate.
 */
package com.dallenix.services.configmgr.machine;

import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.BaseEJBObject;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EntityEJBObject;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;
import weblogic.ejb.internal.StatefulEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Every wrapper here keeps one order, and a new Machine method should copy it: capture origTx,
 * find the MethodInfo, call preInvoke, capture currentTrans, call the bean, hold any Throwable,
 * call postInvoke, then translate what postInvoke throws.
 */
public class MachineBeanEOImpl extends EntityEJBObject implements Machine, MethodConstants {
    /**
     * Typed view of the home, assigned by the constructor and again by setEJBHome; both
     * assignments cast, so a home of another EJBHomeImpl subclass fails there with
     * ClassCastException.
     */
    private MachineBeanHomeImpl home;

    /**
     * Leaves home null until setEJBHome supplies one.
     */
    public MachineBeanEOImpl() {

    }

    
    /**
     * The superclass receives the home before the cast, so a home that is not a
     * MachineBeanHomeImpl fails here only after the superclass constructor has already run with
     * it.
     */
    public MachineBeanEOImpl(EJBHomeImpl home) throws Exception {
        super(home);
        this.home = (MachineBeanHomeImpl) home;
    }

    
    /**
     * Empty override; apart from the home reference, this object holds no fields of its own to
     * prepare.
     */
    @Override public void setup() {
        

    }

    
    /**
     * Passes the long argument through unchanged and returns the bean's int. If the bean call
     * never completes, result keeps its initial 0, and that 0 is returned whenever postInvoke then
     * returns normally.
     */
    public int beginReboot(long arg0) throws RemoteException {

        // Stays null if preInvoke throws, so postInvoke can then receive a null currentTrans
        // together with a null context.
        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            // Read before preInvoke so postInvoke gets the caller's transaction; a transaction
            // that is present in currentTrans but absent here can only have become current during
            // preInvoke.
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            // Only the message of the original failure is kept. No context exists yet, so neither
            // preInvoke nor postInvoke runs and the bean is not called.
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        // The lookup is keyed by this literal signature text, so it has to change along with the
        // bean method's name or parameter types.
        MethodInfo info = super.findMethodInfo(
            "beginReboot(long)");
        int result = 0;

        try {
            // Every business method here passes 0 as the second argument; only create passes 1.
            context = preInvoke(info, 0);
            // Taken after preInvoke so it reflects whichever transaction the bean call will
            // actually run in.
            currentTrans = TxUtils.getTransaction();

            // The bean is fetched from the context on every call instead of being stored in a
            // field, so each call reaches whichever instance preInvoke associated with this
            // object.
            result = ((MachineBean)context.getBean()).beginReboot(
                arg0);

        } catch (Throwable t) {
            // Catching Throwable, Errors included, keeps control flowing to postInvoke; rethrowing
            // here would leave the call without its postInvoke step.
            returnException = t;
        }

        try {
            // Runs after both success and failure; returnException is null only when preInvoke and
            // the bean call both completed.
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            // A RemoteException from postInvoke passes out unchanged because this method already
            // declares it.
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            // Any other exception is wrapped with the bean class and method name, a platform line
            // break and the full stack trace in its message, and it is kept as the cause.
            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".beginReboot():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Forwards to MachineBean.beginSave with its long argument unchanged and returns that int,
     * keyed as "beginSave(long)".
     */
    public int beginSave(long arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "beginSave(long)");
        // Remains 0 when preInvoke or the bean throws, because the assignment below never
        // completes in that case.
        int result = 0;

        try {
            // If this throws, context stays null and the bean line is skipped, yet postInvoke
            // below still runs with that null context.
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).beginSave(
                arg0);

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            // origTx was captured before preInvoke, so postInvoke always receives the caller's
            // transaction even when currentTrans is still null.
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".beginSave():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Forwards to MachineBean.beginSaveWhileDown; the long argument reaches the bean untouched and
     * the int result comes straight back.
     */
    public int beginSaveWhileDown(long arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "beginSaveWhileDown(long)");
        // Example: if preInvoke throws t, context and currentTrans stay null, result stays 0, and
        // postInvoke(null, origTx, null, info, t) alone decides what the caller sees.
        int result = 0;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).beginSaveWhileDown(
                arg0);

        } catch (Throwable t) {
            // The Throwable is only stored here; nothing is logged or rethrown until postInvoke
            // has had it.
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".beginSaveWhileDown():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Forwards to MachineBean.beginShutdown with the same capture, delegate and postInvoke order
     * as the other begin methods.
     */
    public int beginShutdown(long arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "beginShutdown(long)");
        // An int result defaults to 0; this value is returned only if postInvoke returns normally.
        int result = 0;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).beginShutdown(
                arg0);

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                // The cast is safe because of the instanceof check just above; the original
                // RemoteException reaches the caller with its own stack.
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".beginShutdown():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Forwards to MachineBean.beginStartup; as in the other begin methods, the caller's long is
     * passed on without checks here.
     */
    public int beginStartup(long arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "beginStartup(long)");
        int result = 0;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).beginStartup(
                arg0);

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            // Both transaction references go to postInvoke so that the transaction current before
            // preInvoke and the one current after it can be handled separately.
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".beginStartup():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Runs the bean's create pair and registers its key. ejbCreate fills the bean, the key fields
     * are copied into a fresh MachinePK, postCreate receives that key, and ejbPostCreate then runs
     * with the same two arguments.
     */
    public void create(MachineData arg0, long arg1) throws CreateException, RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "ejbCreate(com.dallenix.zcil.elements.MachineData,long)");

        try {
            // Passes 1 where every business method passes 0.
            context = preInvoke(info, 1);
            currentTrans = TxUtils.getTransaction();
            // The same bean instance is used for ejbCreate and for reading the key fields, so both
            // steps see one object.
            MachineBean thisBean = (MachineBean)context.getBean();
            MachinePK pk = null;

            // A failure in ejbCreate or in the field copies is wrapped in PreInvokeException
            // before it reaches the outer catch; a failure in postCreate or ejbPostCreate reaches
            // it unwrapped.
            try{
                // Built before ejbCreate. If ejbCreate throws, the copies below never run and
                // postCreate and ejbPostCreate are both skipped.
                pk = new MachinePK();
                thisBean.ejbCreate(arg0, arg1);

                // The three key fields are read after ejbCreate returns, so the key carries
                // whatever accountName, labName and id ejbCreate left on the bean.
                pk.accountName = thisBean.accountName;
                pk.labName = thisBean.labName;
                pk.id = thisBean.id;
            } catch (Throwable t) {
                throw new PreInvokeException(t);
            }

            // Runs between ejbCreate and ejbPostCreate, so the key is handed to the container
            // before ejbPostCreate is invoked.
            postCreate(context, pk, info);

            ((MachineBean)context.getBean()).ejbPostCreate(arg0, arg1);

        } catch (Throwable t) {
            // Holds either the PreInvokeException from the create block or a direct failure from
            // preInvoke, postCreate or ejbPostCreate.
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            // Only create lets CreateException through unchanged, because only its signature
            // declares it; other non-remote exceptions become UnexpectedException.
            if (ee instanceof javax.ejb.CreateException) {
                throw (CreateException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".create():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }
    }

    
    /**
     * Returns the ImagePK reference the bean gives; the wrapper neither copies nor checks it.
     */
    public ImagePK getBootImagePK() throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "getBootImagePK()");
        // Object results default to null, so a caller that gets null back may be seeing either a
        // null boot image key from the bean or a bean call that never completed.
        ImagePK result = null;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).getBootImagePK();

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".getBootImagePK():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Returns the bean's short DD port, keyed as "getDDPort()" with an empty parameter list.
     */
    public short getDDPort() throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "getDDPort()");
        // A short starts at 0, and that 0 is returned if the bean call is skipped or fails and
        // postInvoke returns normally.
        short result = 0;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).getDDPort();

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".getDDPort():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Returns the bean's DDSkey string as given; any null check is left to the caller.
     */
    public String getDDSkey() throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "getDDSkey()");
        String result = null;

        try {
            // Read-only calls still go through preInvoke, so they take part in the same
            // transaction handling as the setters.
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).getDDSkey();

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".getDDSkey():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Returns the bean's DDTPSig string, following the same order as getDDSkey.
     */
    public String getDDTPSig() throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "getDDTPSig()");
        String result = null;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            // The returned String is immutable, so handing the bean's reference straight to the
            // caller cannot change the bean.
            result = ((MachineBean)context.getBean()).getDDTPSig();

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".getDDTPSig():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Returns the MachineData the bean produces; whether it is a copy or the bean's own object
     * depends on MachineBean.getData.
     */
    public MachineData getData() throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "getData()");
        MachineData result = null;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            // getData and setData both pass whole MachineData objects, while the single-field
            // accessors move one value each.
            result = ((MachineBean)context.getBean()).getData();

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".getData():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Returns the bean's host name string.
     */
    public String getHostName() throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "getHostName()");
        String result = null;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).getHostName();

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".getHostName():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Returns the bean's last status change value as a long; it defaults to 0 on the same terms as
     * the int results.
     */
    public long getLastStatusChange() throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "getLastStatusChange()");
        // 0 here is a plain default, not a time read from the bean, so a 0 after a normal return
        // can also mean the bean call failed.
        long result = 0;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).getLastStatusChange();

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".getLastStatusChange():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Returns the bean's MachAllocKey string.
     */
    public String getMachAllocKey() throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "getMachAllocKey()");
        String result = null;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).getMachAllocKey();

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".getMachAllocKey():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Returns whatever MachineBean.getPK yields; this wrapper does not read the key held by the
     * superclass.
     */
    public MachinePK getPK() throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "getPK()");
        MachinePK result = null;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            // The key comes from the bean, so its accountName, labName and id fields are whatever
            // the bean now holds.
            result = ((MachineBean)context.getBean()).getPK();

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".getPK():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Returns the bean's MachineStatus, null by default on the same terms as the other object
     * results.
     */
    public MachineStatus getStatus() throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "getStatus()");
        MachineStatus result = null;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).getStatus();

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".getStatus():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Returns the bean's use ID as a long, defaulting to 0.
     */
    public long getUseID() throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "getUseID()");
        long result = 0;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).getUseID();

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".getUseID():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Returns the bean's user image name string.
     */
    public String getUserImageName() throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "getUserImageName()");
        String result = null;

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            result = ((MachineBean)context.getBean()).getUserImageName();

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".getUserImageName():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }

        return result;
    }

    
    /**
     * Unlike every other Machine method here, it does no transaction capture or preInvoke of its
     * own. It finds the MethodInfo registered as "ejbRemove", with no parameter list, and leaves
     * the removal and its RemoveException to the superclass remove.
     */
    public void remove() throws RemoteException, RemoveException {
        MethodInfo info = super.findMethodInfo("ejbRemove");
        super.remove(info);
    }

    
    /**
     * Void wrapper: with no result to return, a caller learns of a failure only through an
     * exception that leaves postInvoke.
     */
    public void setBootImagePK(ImagePK arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        // The parameter type in the key is fully qualified, matching the way create's key names
        // MachineData.
        MethodInfo info = super.findMethodInfo(
            "setBootImagePK(com.dallenix.zcil.elements.ImagePK)");

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            ((MachineBean)context.getBean()).setBootImagePK(
                arg0);

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".setBootImagePK():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }
    }

    
    /**
     * Passes the short port to the bean unchanged; this wrapper applies no range check.
     */
    public void setDDPort(short arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "setDDPort(short)");

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            ((MachineBean)context.getBean()).setDDPort(
                arg0);

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".setDDPort():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }
    }

    
    /**
     * Passes the DDSkey string to the bean, null included, since nothing here checks it.
     */
    public void setDDSkey(String arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "setDDSkey(java.lang.String)");

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            ((MachineBean)context.getBean()).setDDSkey(
                arg0);

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".setDDSkey():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }
    }

    
    /**
     * Passes the DDTPSig string to the bean unchanged.
     */
    public void setDDTPSig(String arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "setDDTPSig(java.lang.String)");

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            ((MachineBean)context.getBean()).setDDTPSig(
                arg0);

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".setDDTPSig():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }
    }

    
    /**
     * Hands the whole MachineData to the bean in one call, so every field it carries is written
     * inside a single preInvoke and postInvoke pair.
     */
    public void setData(MachineData arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "setData(com.dallenix.zcil.elements.MachineData)");

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            ((MachineBean)context.getBean()).setData(
                arg0);

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".setData():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }
    }

    
    /**
     * The superclass is updated first; if the cast then fails, the superclass holds the new home
     * while the field keeps its previous value.
     */
    public void setEJBHome(EJBHome arg0) {

        super.setEJBHome(arg0);

        this.home = (MachineBeanHomeImpl)arg0;

    }

    
    /**
     * Passes the host name string to the bean unchanged.
     */
    public void setHostName(String arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "setHostName(java.lang.String)");

        try {
            context = preInvoke(info, 0);
            // As with every setter, the write runs in whichever transaction is current after
            // preInvoke, which is the one handed to postInvoke as currentTrans.
            currentTrans = TxUtils.getTransaction();

            ((MachineBean)context.getBean()).setHostName(
                arg0);

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".setHostName():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }
    }

    
    /**
     * Passes the MachAllocKey string to the bean unchanged.
     */
    public void setMachAllocKey(String arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "setMachAllocKey(java.lang.String)");

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            ((MachineBean)context.getBean()).setMachAllocKey(
                arg0);

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".setMachAllocKey():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }
    }

    
    /**
     * Passes the MachineStatus to the bean; this wrapper does not check the transition from the
     * current status.
     */
    public void setStatus(MachineStatus arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "setStatus(com.dallenix.zcil.elements.MachineStatus)");

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            ((MachineBean)context.getBean()).setStatus(
                arg0);

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            // A failure from the bean's setStatus reaches the caller only through what postInvoke
            // throws with the held Throwable.
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".setStatus():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }
    }

    
    /**
     * Passes the user image name to the bean unchanged, keyed as
     * "setUserImageName(java.lang.String)".
     */
    public void setUserImageName(String arg0) throws RemoteException {

        Transaction currentTrans = null;
        Transaction origTx = null;
        try {
            origTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: "
                + e.getMessage());
        }

        Throwable returnException = null;
        EJBContext context = null;
        MethodInfo info = super.findMethodInfo(
            "setUserImageName(java.lang.String)");

        try {
            context = preInvoke(info, 0);
            currentTrans = TxUtils.getTransaction();

            ((MachineBean)context.getBean()).setUserImageName(
                arg0);

        } catch (Throwable t) {
            returnException = t;
        }

        try {
            postInvoke(context, origTx, currentTrans, info, returnException);
        } catch (Exception ee) {
            if (ee instanceof java.rmi.RemoteException) {
                throw (RemoteException)ee;
            }

            // As in each wrapper, the method named in this message must be updated if the method
            // is renamed, since the text is written out by hand.
            throw new UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.machine.MachineBean" +
                ".setUserImageName():" + PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(ee), ee);
        }
    }
}
