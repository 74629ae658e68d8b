/*
 * A remote-call layer over the configuration bean: each public method hands one call to a
 * ConfigActionBean instance and surrounds it with the container's transaction and invocation
 * handling. Every forwarding method does the same steps. It reads the caller's transaction with
 * TxUtils and looks up its MethodInfo by an exact signature string. It then calls preInvoke for an
 * EJBContext and reads the transaction again. Next it casts getBean() to ConfigActionBean, calls
 * the method of the same name, and passes both transactions and any caught Throwable to
 * postInvoke. A result is returned only after postInvoke completes normally; RemoteException and
 * any declared ServiceException pass through unchanged, and anything else is wrapped in
 * UnexpectedException carrying the method name and stack trace text.
 */
package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.IPAddrRange;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.SubnetTreeNode;
import com.dallenix.zcil.elements.UserPK;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.BaseEJBObject;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Inherits findMethodInfo, preInvoke, postInvoke, remove and setEJBHome from StatelessEJBObject
 * and implements ConfigAction; each business method here calls the ConfigActionBean method with
 * the same name and arguments, with no logic of its own beyond the invocation bracket and
 * exception sorting.
 */
public class ConfigActionBeanEOImpl extends StatelessEJBObject
                                             implements ConfigAction,
                                                        MethodConstants
{
    /**
     * Set by the constructor that takes a home and by setEJBHome; nothing reads it.
     */
    private ConfigActionBeanHomeImpl dg;

    /**
     * This leaves dg null until setEJBHome sets it.
     */
    public ConfigActionBeanEOImpl()
    {
        super();
    }

    public ConfigActionBeanEOImpl(EJBHomeImpl home) throws Exception
    {
        super(home);
        // super(home) runs before this cast, so a home that is not a ConfigActionBeanHomeImpl
        // reaches the superclass and then fails here with ClassCastException.
        this.dg = (ConfigActionBeanHomeImpl) home;
    }

    /**
     * Hands the image activity event to the bean; the result is void, so the caller learns of
     * success only because postInvoke returned without throwing.
     */
    public void addImageActivityEvent(ActivityContext    activityContext,
                                      ImageData          image,
                                      int                eventType)
                                      throws RemoteException
    {
        // wlT is read before preInvoke and expT after it, and postInvoke takes them in that order;
        // swapping either the two reads or the two arguments would hand postInvoke the wrong
        // transaction as the caller's.
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;

        // findMethodInfo is keyed by this exact text: the bean method name, then the fully
        // qualified parameter types separated by commas with no spaces, so renaming the method or
        // changing a parameter type needs the same edit here.
        MethodInfo methodInfo = super.findMethodInfo("addImageActivityEvent(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.ImageData,int)");

        try {
            // This read comes before preInvoke, so if it fails there is no context to release and
            // the method throws at once.
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            // The RemoteException keeps only the message text of the failure, not the failure
            // itself as a cause, so its stack trace is lost here.
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            // preInvoke returns the EJBContext that carries the bean instance for this call; if
            // preInvoke throws, jctx is still null when it reaches postInvoke.
            jctx = preInvoke(methodInfo, 0);
            // Read again after preInvoke, which may have changed the transaction on the thread for
            // this call; postInvoke receives this value next to wlT.
            expT = TxUtils.getTransaction();
            // If the context's bean is not a ConfigActionBean, the ClassCastException is caught
            // below like any other failure and goes to postInvoke.
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            bean.addImageActivityEvent(activityContext, image, eventType);
        }
        catch (Throwable t) {
            // Catching Throwable keeps every failure, errors included, out of the caller's path
            // until postInvoke has run, so once preInvoke has been attempted it is always followed
            // by postInvoke.
            exception = t;
        }

        try {
            // postInvoke gets the context, both transactions, the method info and the captured
            // Throwable, and any exception reaching the caller comes out of this call.
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // Only RemoteException is declared, so any other exception from postInvoke, including
            // a ServiceException, is wrapped: the message is "Unexpected exception in
            // ...ConfigActionBean.addImageActivityEvent():", a platform line separator, then the
            // stack trace text, with the caught exception as cause.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.addImageActivityEvent():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same steps as addImageActivityEvent, but the bean receives a MachineData; only the
     * descriptor's middle type and the bean call differ.
     */
    public void addMachineActivityEvent(ActivityContext    activityContext,
                                        MachineData        machine,
                                        int                eventType)
                                        throws RemoteException
    {
        // Both start null; expT stays null if preInvoke throws before the second read, and
        // postInvoke is then given a null for it.
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;

        // MachineData in this key keeps it apart from the image, NIC and subnet event forwarders,
        // which share the ActivityContext, data, int layout.
        MethodInfo methodInfo = super.findMethodInfo("addMachineActivityEvent(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineData,int)");

        try {
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            // Thrown before preInvoke, so nothing has been started that postInvoke would need to
            // finish.
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            jctx = preInvoke(methodInfo, 0);
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            // eventType is passed through unchanged; this wrapper neither checks nor maps its
            // value.
            bean.addMachineActivityEvent(activityContext, machine, eventType);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // There is no ServiceException branch here, so every non-remote exception out of
            // postInvoke leaves as an UnexpectedException naming addMachineActivityEvent.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.addMachineActivityEvent():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Sends a NIC activity event to the bean with the same bracket as the other
     * add...ActivityEvent methods and the same single declared exception.
     */
    public void addNICActivityEvent(ActivityContext    activityContext,
                                    MachineNICData     nic,
                                    int                eventType)
                                    throws RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;

        // MachineNICData is the second parameter type in this key, matching the declared parameter
        // nic.
        MethodInfo methodInfo = super.findMethodInfo("addNICActivityEvent(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineNICData,int)");

        try {
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            // If preInvoke fails, the cast and the bean call are skipped and the failure goes to
            // postInvoke with jctx still null.
            jctx = preInvoke(methodInfo, 0);
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            // nic is forwarded as given; a null is not checked here and is left to the bean.
            bean.addNICActivityEvent(activityContext, nic, eventType);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // The wrapping message names addNICActivityEvent, so a logged UnexpectedException
            // shows which forwarder failed even though all four share one pattern.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.addNICActivityEvent():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Last of the four event forwarders, taking a SubnetData; like the others it declares only
     * RemoteException, so the bean's failures reach the caller either as RemoteException or
     * wrapped.
     */
    public void addSubnetActivityEvent(ActivityContext    activityContext,
                                       SubnetData         subnet,
                                       int                eventType)
                                       throws RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;

        // SubnetData in this key is the only thing separating it from the other event forwarders'
        // keys.
        MethodInfo methodInfo = super.findMethodInfo("addSubnetActivityEvent(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetData,int)");

        try {
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            // A failed transaction read is reported as RemoteException because that is the only
            // checked exception this method declares.
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            jctx = preInvoke(methodInfo, 0);
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            // Reached only after the post-preInvoke transaction read; if that read throws, the
            // bean is never called but postInvoke still runs with the captured failure.
            bean.addSubnetActivityEvent(activityContext, subnet, eventType);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // A RemoteException from postInvoke is rethrown as the same object, so the caller sees
            // the container's message unaltered.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.addSubnetActivityEvent():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Passes a reboot request for one machine to the bean and returns the bean's int; unlike the
     * event forwarders it also lets ServiceException through as is.
     */
    public int beginReboot(ActivityContext    activityContext,
                           MachinePK          machinePK)
                           throws ServiceException,
                                  RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        // Starts at 0 and changes only when the bean call completes; 0 reaches the caller only if
        // some earlier step failed and postInvoke still returned normally.
        int returnValue =  0;

        // Lists ActivityContext then MachinePK, the same order as the bean method's parameters.
        MethodInfo methodInfo = super.findMethodInfo("beginReboot(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK)");

        try {
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            jctx = preInvoke(methodInfo, 0);
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            // The result is stored rather than returned so that the return waits until postInvoke
            // has closed the invocation.
            returnValue = bean.beginReboot(activityContext, machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // Checked in order RemoteException, ServiceException, anything else; for example an
            // IllegalStateException from postInvoke becomes UnexpectedException with message
            // "Unexpected exception in ...ConfigActionBean.beginReboot():", a line separator and
            // the trace.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.beginReboot():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Reached only when postInvoke did not throw.
        return returnValue;
    }

    /**
     * Same steps as beginReboot, sending beginSave for one machine and returning the bean's int.
     */
    public int beginSave(ActivityContext    activityContext,
                         MachinePK          machinePK)
                         throws ServiceException,
                                RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        // The default 0 stands if preInvoke, the cast or the bean call fails and postInvoke
        // nonetheless returns normally.
        int returnValue =  0;

        // Only the method name differs from the beginReboot key; the parameter list is identical,
        // so a slip in the name would select the wrong descriptor.
        MethodInfo methodInfo = super.findMethodInfo("beginSave(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK)");

        try {
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            jctx = preInvoke(methodInfo, 0);
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            // machinePK goes to the bean unchanged; this wrapper does no null check.
            returnValue = bean.beginSave(activityContext, machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // ServiceException is rethrown as the same instance, so callers can catch it by its
            // declared type and read the bean's own message.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.beginSave():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returned only after postInvoke has completed; an exception from it skips this line.
        return returnValue;
    }

    /**
     * Passes beginSaveWhileDown to the bean for one machine and returns its int, following the
     * same bracket as beginSave.
     */
    public int beginSaveWhileDown(ActivityContext    activityContext,
                                  MachinePK          machinePK)
                                  throws ServiceException,
                                         RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        // 0 until the bean returns; because the return happens after postInvoke, a thrown
        // exception means the caller never sees this value.
        int returnValue =  0;

        // The descriptor name carries the WhileDown suffix; the parameters match beginSave's.
        MethodInfo methodInfo = super.findMethodInfo("beginSaveWhileDown(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK)");

        try {
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            jctx = preInvoke(methodInfo, 0);
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            // The int from the bean is held here while postInvoke runs.
            returnValue = bean.beginSaveWhileDown(activityContext, machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // RemoteException first, then ServiceException, then everything else wrapped with the
            // method name beginSaveWhileDown in the message.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.beginSaveWhileDown():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Gives back the bean's value, or 0 when the bean was never reached and postInvoke
        // returned.
        return returnValue;
    }

    /**
     * Passes a shutdown request for one machine to the bean and returns its int under the same
     * bracket as the other begin... methods.
     */
    public int beginShutdown(ActivityContext    activityContext,
                             MachinePK          machinePK)
                             throws ServiceException,
                                    RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        // Default result until the bean call succeeds.
        int returnValue =  0;

        // beginShutdown with ActivityContext and MachinePK; the key must stay in step with the
        // bean method's signature.
        MethodInfo methodInfo = super.findMethodInfo("beginShutdown(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK)");

        try {
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            // A failure in preInvoke leaves jctx null, skips the bean, and is handed to
            // postInvoke.
            jctx = preInvoke(methodInfo, 0);
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            // The result is stored for return after postInvoke.
            returnValue = bean.beginShutdown(activityContext, machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // Checked exceptions are rethrown by type; any other exception is wrapped with
            // "beginShutdown():" in its message and the caught exception as cause.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.beginShutdown():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returned only after postInvoke succeeds.
        return returnValue;
    }

    /**
     * Passes a startup request for one machine to the bean and returns its int; last of the five
     * begin... forwarders, all sharing one layout.
     */
    public int beginStartup(ActivityContext    activityContext,
                            MachinePK          machinePK)
                            throws ServiceException,
                                   RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        // 0 until the bean call completes.
        int returnValue =  0;

        // Key for beginStartup with ActivityContext and MachinePK.
        MethodInfo methodInfo = super.findMethodInfo("beginStartup(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK)");

        try {
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            jctx = preInvoke(methodInfo, 0);
            // Second read of the transaction, after preInvoke, which postInvoke receives as its
            // third argument.
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            // The bean's int is kept until postInvoke has run.
            returnValue = bean.beginStartup(activityContext, machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // Same order of checks as the other begin... methods, with beginStartup named in the
            // wrapper message.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.beginStartup():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Reached only when postInvoke returned normally.
        return returnValue;
    }

    /**
     * Clears the load-on-startup setting for one machine through the bean; unlike most machine
     * forwarders it takes no ActivityContext, so the key has a single parameter.
     */
    public void clearLoadOnStartUp(MachinePK machinePK)
                                   throws ServiceException,
                                          RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        // jctx starts null and keeps that value into postInvoke if preInvoke fails.
        EJBContext jctx = null;

        // One-parameter key: clearLoadOnStartUp(com.dallenix.zcil.elements.MachinePK).
        MethodInfo methodInfo = super.findMethodInfo("clearLoadOnStartUp(com.dallenix.zcil.elements.MachinePK)");

        try {
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            // Reported as RemoteException before preInvoke; no bean call happens.
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            jctx = preInvoke(methodInfo, 0);
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            // Void call; the only outcome checked is whether it throws, and that throwable is kept
            // for postInvoke.
            bean.clearLoadOnStartUp(machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // Although void, this method declares ServiceException, so it gets the same three-way
            // sorting as the value-returning forwarders.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.clearLoadOnStartUp():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Asks the bean to clear one machine's status and returns the MachineStatus it gives back.
     */
    public MachineStatus clearMachineStatus(ActivityContext    activityContext,
                                            MachinePK          machinePK)
                                            throws ServiceException,
                                                   RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        // Starts null; a null returned to the caller means either the bean returned null or it was
        // never reached and postInvoke returned normally.
        MachineStatus returnValue = null;

        // ActivityContext, MachinePK key for clearMachineStatus.
        MethodInfo methodInfo = super.findMethodInfo("clearMachineStatus(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK)");

        try {
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            jctx = preInvoke(methodInfo, 0);
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            // Stored, then returned after postInvoke.
            returnValue = bean.clearMachineStatus(activityContext, machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // RemoteException and ServiceException pass through unchanged; others are wrapped with
            // clearMachineStatus named in the message.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.clearMachineStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the bean's MachineStatus or the null default.
        return returnValue;
    }

    /**
     * Three-argument overload of createImage: forwards image data and a Hashtable of parameters
     * and returns the new ImagePK.
     */
    public ImagePK createImage(ActivityContext    activityContext,
                               ImageData          image,
                               Hashtable          parms)
                               throws ServiceException,
                                      RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        // null until the bean returns a key.
        ImagePK returnValue = null;

        // The parameter count picks this overload's descriptor; the four- and five-argument
        // overloads have keys ending in one and two extra booleans.
        MethodInfo methodInfo = super.findMethodInfo("createImage(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.ImageData,java.util.Hashtable)");

        try {
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            jctx = preInvoke(methodInfo, 0);
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            // parms is passed through as given; this wrapper does not read the Hashtable.
            returnValue = bean.createImage(activityContext, image, parms);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // The wrapper message says createImage() for every overload, so the stack trace in the
            // message is what tells the overloads apart.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createImage():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // The ImagePK from the bean, or null if the call never completed and postInvoke returned.
        return returnValue;
    }

    /**
     * Four-argument createImage, adding cloneFromExisting, which is passed to the bean unchanged.
     */
    public ImagePK createImage(ActivityContext    activityContext,
                               ImageData          image,
                               Hashtable          parms,
                               boolean            cloneFromExisting)
                               throws ServiceException,
                                      RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        // null default until the bean produces a key.
        ImagePK returnValue = null;

        // Ends in boolean, which selects the four-argument descriptor rather than the three- or
        // five-argument ones.
        MethodInfo methodInfo = super.findMethodInfo("createImage(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.ImageData,java.util.Hashtable,boolean)");

        try {
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            jctx = preInvoke(methodInfo, 0);
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            // The boolean goes straight through to the bean overload with the same four
            // parameters.
            returnValue = bean.createImage(activityContext, image, parms, cloneFromExisting);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // Same sorting as the three-argument overload, including the shared createImage() text
            // in the wrapper message.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createImage():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returned after postInvoke, the same as the other overloads.
        return returnValue;
    }


	/**
	 * Five-argument createImage with assetLevelSecurity and returnBack flags; this and the
	 * forwarders below it read the caller's transaction first and look up the method info
	 * afterwards.
	 */
	public ImagePK createImage(ActivityContext activity, ImageData image, Hashtable config, boolean assetLevelSecurity, boolean returnBack) throws ServiceException, RemoteException {
		// caller_tx is the transaction before preInvoke; bean_tx, set later, is the one after it.
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			// Thrown before any lookup or preInvoke, so nothing needs undoing.
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		// Declared outside the try so every variable passed to postInvoke is defined whatever step
		// fails.
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// Built by concatenation but yields one string with no spaces:
		// "createImage(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.ImageData,java.util.Hashtable,boolean,boolean)".
		MethodInfo mi = super.findMethodInfo(
			"createImage(" +
				"com.dallenix.services.util.ActivityContext," +
				"com.dallenix.zcil.elements.ImageData," +
				"java.util.Hashtable," +
				"boolean," +
				"boolean)");

		// null until the bean returns the new key.
		ImagePK entityResult = null;

		try{
			 // If preInvoke throws, local_ctx stays null and bean stays null, and the failure is
			 // held in throwable.
			 local_ctx = preInvoke(mi, 0);
			// Taken after preInvoke so postInvoke can receive the transaction the bean call runs
			// under.
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			// Both booleans are forwarded in declared order; swapping the arguments would still
			// compile and silently reverse their meaning.
			entityResult = bean.createImage(activity, image, config, assetLevelSecurity, returnBack);

		} catch (Throwable t) {
			// Any Throwable is held for postInvoke rather than thrown.
			throwable = t;
		}

		try {
			// Called without the super qualifier; it resolves to the inherited postInvoke since
			// this class does not declare one.
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			// Separate if statements work the same as an else chain here because each throws.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			// Any exception that is neither remote nor a ServiceException is wrapped with the
			// createImage() name and the stack trace text.
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createImage():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// Returned only after postInvoke completes without throwing.
		return entityResult;
	}

	/**
	 * Creates a lab through the bean and returns its LabPK, passing along a string key for the
	 * activity record.
	 */
	public LabPK createLab(ActivityContext activity, LabData lab, String activityObjectKey) throws ServiceException, RemoteException {
		// Read before preInvoke; it is postInvoke's second argument.
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// Key:
		// createLab(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LabData,java.lang.String);
		// the String is written fully qualified as java.lang.String.
		MethodInfo mi = super.findMethodInfo(
			"createLab(" +
				"com.dallenix.services.util.ActivityContext," +
				"com.dallenix.zcil.elements.LabData," +
				"java.lang.String)");

		// null until the bean returns.
		LabPK entityResult = null;

		try{
			 // If preInvoke fails, local_ctx stays null and the bean is not reached.
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			// activityObjectKey is forwarded as given.
			entityResult = bean.createLab(activity, lab, activityObjectKey);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			// The two declared checked types pass through; anything else is wrapped with
			// createLab() named.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createLab():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// The bean's LabPK, or null if the bean was never reached and postInvoke returned.
		return entityResult;
	}

	/**
	 * Creates a lab user and returns its key, with two parameters and the same steps as createLab.
	 */
	public LabUserPK createLabUser(ActivityContext activity, LabUserData user) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// createLabUser(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LabUserData).
		MethodInfo mi = super.findMethodInfo(
			"createLabUser(" +
				"com.dallenix.services.util.ActivityContext," +
				"com.dallenix.zcil.elements.LabUserData)");

		// Holds the new key until after postInvoke.
		LabUserPK entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			// Transaction after preInvoke, passed to postInvoke as bean_tx.
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			// user is forwarded unchanged; this wrapper does not validate it.
			entityResult = bean.createLabUser(activity, user);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			// RemoteException and ServiceException are rethrown; other exceptions are wrapped.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createLabUser():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// Returned after postInvoke succeeds.
		return entityResult;
	}

	/**
	 * Creates a machine and returns its MachinePK; parameter order is activity, machine, flag,
	 * table, and the key lists the types in that order.
	 */
	public MachinePK createMachine(ActivityContext activity, MachineData machine, boolean assetLevelSecurity, Hashtable config) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// The boolean sits before the Hashtable here, unlike createImage where the table comes
		// first; the key must follow this method's order.
		MethodInfo mi = super.findMethodInfo(
			"createMachine(" +
				"com.dallenix.services.util.ActivityContext," +
				"com.dallenix.zcil.elements.MachineData," +
				"boolean," +
				"java.util.Hashtable)");

		// null until the bean returns the new key.
		MachinePK entityResult = null;

		try{
			 // preInvoke must precede getBean, since the context it returns supplies the instance.
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			// assetLevelSecurity and config go to the bean unchanged.
			entityResult = bean.createMachine(activity, machine, assetLevelSecurity, config);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			// Declared exceptions pass through; the rest are wrapped with createMachine() named.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createMachine():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// Returned after postInvoke.
		return entityResult;
	}

	/**
	 * Creates a NIC record and returns its key; the parameter is named MachineNIC, like its type,
	 * and is forwarded as is.
	 */
	public MachineNICPK createMachineNIC(ActivityContext activity, MachineNICData MachineNIC, Hashtable config) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// createMachineNIC(ActivityContext, MachineNICData, java.util.Hashtable) in fully
		// qualified form.
		MethodInfo mi = super.findMethodInfo(
			"createMachineNIC(" +
				"com.dallenix.services.util.ActivityContext," +
				"com.dallenix.zcil.elements.MachineNICData," +
				"java.util.Hashtable)");

		// null default for the key.
		MachineNICPK entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			// The Hashtable is forwarded without being read here.
			entityResult = bean.createMachineNIC(activity, MachineNIC, config);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			// Same two-type passthrough as the other create... forwarders.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createMachineNIC():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// Returns the bean's key after postInvoke.
		return entityResult;
	}

	/**
	 * Creates a subnet tied to a SubnetAssetPK and returns its SubnetPK.
	 */
	public SubnetPK createSubnet(ActivityContext activity, SubnetData subnet, SubnetAssetPK assetKey, Hashtable config) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// Four types in order: ActivityContext, SubnetData, SubnetAssetPK, Hashtable.
		MethodInfo mi = super.findMethodInfo(
			"createSubnet(" +
				"com.dallenix.services.util.ActivityContext," +
				"com.dallenix.zcil.elements.SubnetData," +
				"com.dallenix.zcil.elements.SubnetAssetPK," +
				"java.util.Hashtable)");

		// Holds the result until postInvoke returns.
		SubnetPK entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			// assetKey and config go to the bean unchanged.
			entityResult = bean.createSubnet(activity, subnet, assetKey, config);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			// Non-declared exceptions become UnexpectedException with createSubnet() in the
			// message.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createSubnet():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// Returned only after postInvoke succeeds.
		return entityResult;
	}

	/**
	 * Asks the bean whether a subnet has NICs and returns its boolean.
	 */
	public boolean doesSubnetHaveMachineNICs(SubnetPK subnetKey) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// Single-parameter key with SubnetPK.
		MethodInfo mi = super.findMethodInfo(
			"doesSubnetHaveMachineNICs(" +
				"com.dallenix.zcil.elements.SubnetPK)");

		// false until the bean answers, so false reaches the caller also when the bean was never
		// reached and postInvoke returned normally.
		boolean entityResult = false;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			// The bean's answer is held for return after postInvoke.
			entityResult = bean.doesSubnetHaveMachineNICs(subnetKey);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			// Declared exceptions are rethrown unchanged.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.doesSubnetHaveMachineNICs():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// true only if the bean returned true.
		return entityResult;
	}

	/**
	 * Asks the bean whether a subnet has an uplink and returns its boolean.
	 */
	public boolean doesSubnetHaveUplink(SubnetPK subnetKey) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// Same SubnetPK-only parameter list as doesSubnetHaveMachineNICs; only the method name
		// tells the keys apart.
		MethodInfo mi = super.findMethodInfo(
			"doesSubnetHaveUplink(" +
				"com.dallenix.zcil.elements.SubnetPK)");

		// false by default.
		boolean entityResult = false;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			// Bean result is held until postInvoke.
			entityResult = bean.doesSubnetHaveUplink(subnetKey);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			// A ServiceException from postInvoke is rethrown by type.
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.doesSubnetHaveUplink():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// Returns the bean's boolean or the false default.
		return entityResult;
	}

	/**
	 * Looks up an image key by lab and name through the bean.
	 */
	public ImagePK findImagePKByName(LabPK labKey, String name) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// Key order is LabPK then java.lang.String, matching the parameters.
		MethodInfo mi = super.findMethodInfo(
			"findImagePKByName(" +
				"com.dallenix.zcil.elements.LabPK," +
				"java.lang.String)");

		// null when the bean never returned a value; a null from the bean itself is returned the
		// same way.
		ImagePK entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			// labKey and name are forwarded unchanged.
			entityResult = bean.findImagePKByName(labKey, name);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			// RemoteException is rethrown first, then ServiceException; others are wrapped.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.findImagePKByName():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// Returns the bean's ImagePK.
		return entityResult;
	}

	/**
	 * Finds a machine's data by a key string through the bean.
	 */
	public MachineData findMachineByKeystring(String keystring) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// findMachineByKeystring(java.lang.String).
		MethodInfo mi = super.findMethodInfo(
			"findMachineByKeystring(" +
				"java.lang.String)");

		// null until the bean returns.
		MachineData entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			// keystring is passed as given.
			entityResult = bean.findMachineByKeystring(keystring);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			// The declared types pass through; others are wrapped with findMachineByKeystring() in
			// the message.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.findMachineByKeystring():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// Returned after postInvoke completes.
		return entityResult;
	}

	/**
	 * Finds a machine's data by signature string; same layout as findMachineByKeystring with a
	 * different bean method.
	 */
	public MachineData findMachineBySignature(String signature) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// The parameter type matches findMachineByKeystring's, so the name is all that keeps the
		// two descriptors apart.
		MethodInfo mi = super.findMethodInfo(
			"findMachineBySignature(" +
				"java.lang.String)");

		// null by default.
		MachineData entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			// signature goes to the bean unchanged.
			entityResult = bean.findMachineBySignature(signature);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			// RemoteException and ServiceException pass through as is.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.findMachineBySignature():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// Returns the found MachineData or null.
		return entityResult;
	}

	/**
	 * Finds a subnet by name within a lab; here the String comes first and LabPK second, the
	 * reverse of findImagePKByName.
	 */
	public SubnetData findSubnetByName(String name, LabPK labKey) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// Key order java.lang.String then LabPK must follow that reversed parameter order.
		MethodInfo mi = super.findMethodInfo(
			"findSubnetByName(" +
				"java.lang.String," +
				"com.dallenix.zcil.elements.LabPK)");

		// null until the bean returns.
		SubnetData entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			// name and labKey are forwarded in declared order.
			entityResult = bean.findSubnetByName(name, labKey);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			// Declared exceptions pass through unchanged.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.findSubnetByName():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// Returns the bean's SubnetData or the null default.
		return entityResult;
	}

    /**
     * Forwards finishSaveImage for one machine with the image data; from here the entry and
     * post-preInvoke transactions are held in currentXid and callerXid.
     */
    public void finishSaveImage(ActivityContext context, MachinePK pk, ImageData data)
        throws ServiceException, RemoteException
    {
        // A constant null that nothing later reads.
        final EJBContext ctx = null;
        // callerXid is assigned after preInvoke; it stays null if preInvoke throws.
        Transaction callerXid = null;
        // Left without an initial value, which compiles because the catch below always throws, so
        // every path reaching later use has assigned it.
        Transaction currentXid;
        try {
            // currentXid is the transaction on entry, read before preInvoke.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            // Failing to read the entry transaction ends the call before preInvoke.
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        // Holds whatever the bean call or preInvoke throws.
        Throwable throwable = null;
        EJBContext ic = null;
        // The key spells all three types, ending in ImageData.
        MethodInfo mi =
            super.findMethodInfo(
                "finishSaveImage(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK,com.dallenix.zcil.elements.ImageData)");
        try {
            // The explicit BaseEJBObject cast calls the inherited preInvoke; it resolves to the
            // same method as an unqualified call would.
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            // Despite its name, callerXid is the transaction after preInvoke, and it goes to
            // postInvoke as the third argument.
            callerXid = TxUtils.getTransaction();
            ((ConfigActionBean) ic.getBean()).finishSaveImage(context, pk, data);
        }
        catch (Throwable t) {
            // Captured so postInvoke runs whatever happened in the bean.
            throwable = t;
        }
        // currentXid, read on entry, goes second and callerXid third, the same positions the other
        // forwarders use for before and after preInvoke.
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // The method returns from inside the try once postInvoke succeeds, so the catch is
            // reached only when postInvoke throws.
            return;
        } catch (Exception e) {
            // RemoteException is rethrown unchanged.
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            // ServiceException is rethrown unchanged.
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // Anything else is wrapped with finishSaveImage() and the stack trace text.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.finishSaveImage():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    // Reads account-scoped data from the bean.

    public ImageData[] getAccountsImagesData(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        // Fetches every ImageData for one account through the bean; the AccountPK type is written
        // fully qualified in the signature though it is also imported.
        final EJBContext ctx = null;
        // Set after preInvoke and passed third to postInvoke.
        Transaction callerXid = null;
        // Entry transaction, assigned in the try below or the method throws.
        Transaction currentXid;
        try {
            // Read before preInvoke so postInvoke can be given the caller's transaction.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            // A failed read ends the call with RemoteException carrying only the message text.
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        // Collects the failure from preInvoke, the cast or the bean.
        Throwable throwable = null;
        // Stays null into postInvoke if preInvoke throws.
        EJBContext ic = null;
        // getAccountsImagesData(com.dallenix.zcil.elements.AccountPK).
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsImagesData(com.dallenix.zcil.elements.AccountPK)");
        // null until the bean returns an array; this wrapper does not turn a null into an empty
        // array.
        ImageData[] returnData = null;
        try {
            // Context for this call, carrying the bean instance.
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            // Transaction after preInvoke, postInvoke's third argument.
            callerXid = TxUtils.getTransaction();
            // The array reference from the bean is held for return after postInvoke.
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsImagesData(pk);
        }
        catch (Throwable t) {
            // Kept rather than thrown so postInvoke still runs.
            throwable = t;
        }
        // Calls postInvoke and then returns the array from within the try.
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Reached only when postInvoke succeeds.
            return returnData;
        } catch (Exception e) {
            // RemoteException passes through.
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            // ServiceException passes through.
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // Other exceptions are wrapped with getAccountsImagesData() named.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsImagesData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same steps as getAccountsImagesData, returning the account's LabUserData array.
     */
    public LabUserData[] getAccountsLabUsersData(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        // A null constant that nothing reads.
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        // Entry transaction read.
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
        // Key for getAccountsLabUsersData with one AccountPK.
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsLabUsersData(com.dallenix.zcil.elements.AccountPK)");
        // null by default.
        LabUserData[] returnData = null;
        try {
            // preInvoke comes before the second transaction read.
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            // Result held until postInvoke returns.
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsLabUsersData(pk);
        }
        catch (Throwable t) {
            // Any failure is kept for postInvoke.
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Returned only after postInvoke succeeds.
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // Wrapped with the method name and trace when neither declared type matches.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsLabUsersData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Returns every LabData for one account through the bean.
     */
    public LabData[] getAccountsLabsData(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            // Caller's transaction, read before anything else is started.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // getAccountsLabsData(com.dallenix.zcil.elements.AccountPK).
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsLabsData(com.dallenix.zcil.elements.AccountPK)");
        // null until the bean call completes.
        LabData[] returnData = null;
        try {
            // If this throws, ic stays null into postInvoke.
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            // The array from the bean is held.
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsLabsData(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Returned after postInvoke.
            return returnData;
        } catch (Exception e) {
            // Declared exceptions pass through; others are wrapped below.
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
     * Returns every MachineNICData for one account through the bean.
     */
    public MachineNICData[] getAccountsMachineNICsData(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            // Entry transaction, second argument to postInvoke.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // Key with one fully qualified AccountPK parameter.
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsMachineNICsData(com.dallenix.zcil.elements.AccountPK)");
        // null default.
        MachineNICData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            // Post-preInvoke transaction, third argument to postInvoke.
            callerXid = TxUtils.getTransaction();
            // Result held until postInvoke finishes.
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsMachineNICsData(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Returned only if postInvoke did not throw.
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // UnexpectedException naming getAccountsMachineNICsData with the trace.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsMachineNICsData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Returns every MachineData for one account.
     */
    public MachineData[] getAccountsMachinesData(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            // Read before preInvoke.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // getAccountsMachinesData(com.dallenix.zcil.elements.AccountPK).
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsMachinesData(com.dallenix.zcil.elements.AccountPK)");
        // null until the bean returns.
        MachineData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            // The array from the bean is held for return.
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsMachinesData(pk);
        }
        catch (Throwable t) {
            // Captured for postInvoke.
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Returned after postInvoke completes.
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // Non-declared exceptions are wrapped with the method name.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsMachinesData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Returns one MachineStatus per machine for an account, as the bean supplies them.
     */
    public MachineStatus[] getAccountsMachinesStatus(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            // Entry transaction.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // Key with the AccountPK type fully qualified.
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsMachinesStatus(com.dallenix.zcil.elements.AccountPK)");
        // null by default.
        MachineStatus[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            // Bean result held until after postInvoke.
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsMachinesStatus(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Returned only when postInvoke succeeds.
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // Wrapped with getAccountsMachinesStatus() and the stack trace text.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsMachinesStatus():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Returns an account's subnet tree nodes through the bean.
     */
    public SubnetTreeNode[] getAccountsSubnetTrees(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            // Caller's transaction, read before preInvoke.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // getAccountsSubnetTrees(com.dallenix.zcil.elements.AccountPK).
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsSubnetTrees(com.dallenix.zcil.elements.AccountPK)");
        // null until the bean call completes.
        SubnetTreeNode[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            // SubnetTreeNode array held for return.
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsSubnetTrees(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Returned after postInvoke.
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // Other exceptions are wrapped with the method name.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsSubnetTrees():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Last account-level reader, returning the account's SubnetData array.
     */
    public SubnetData[] getAccountsSubnetsData(com.dallenix.zcil.elements.AccountPK pk)
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            // Entry transaction read.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // Key with one AccountPK parameter.
        MethodInfo mi =
            super.findMethodInfo(
                "getAccountsSubnetsData(com.dallenix.zcil.elements.AccountPK)");
        // null by default.
        SubnetData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            // Bean result held.
            returnData = ((ConfigActionBean) ic.getBean()).getAccountsSubnetsData(pk);
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Returned only after postInvoke succeeds.
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // Wrapped with getAccountsSubnetsData() named.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAccountsSubnetsData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    // Reads global (non-account-scoped) data from the bean.

    public MachineData[] getAllActiveMachinesData()
        throws ServiceException, RemoteException
    {
        // Returns active machines' data with no parameter, so the descriptor key ends in empty
        // parentheses; the steps match the account-level readers.
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            // Entry transaction, postInvoke's second argument.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // "getAllActiveMachinesData()": no parameter types, but the parentheses are still part of
        // the key.
        MethodInfo mi =
            super.findMethodInfo(
                "getAllActiveMachinesData()");
        // null until the bean returns.
        MachineData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            // Transaction after preInvoke, third argument to postInvoke.
            callerXid = TxUtils.getTransaction();
            // The array from the bean is held until postInvoke finishes.
            returnData = ((ConfigActionBean) ic.getBean()).getAllActiveMachinesData();
        }
        catch (Throwable t) {
            // Any failure is captured for postInvoke.
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Returned only if postInvoke did not throw.
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // Wrapped with getAllActiveMachinesData() and the trace.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllActiveMachinesData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Returns gateway NIC data across all machines; no parameters.
     */
    public MachineNICData[] getAllGatewayMachineNICsData()
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            // Caller's transaction before preInvoke.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // Parameterless key for getAllGatewayMachineNICsData.
        MethodInfo mi =
            super.findMethodInfo(
                "getAllGatewayMachineNICsData()");
        // null default.
        MachineNICData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            // Result held for return.
            returnData = ((ConfigActionBean) ic.getBean()).getAllGatewayMachineNICsData();
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Returned after postInvoke.
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // Other exceptions are wrapped with the method name.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllGatewayMachineNICsData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Returns all IP address ranges known to the bean; no parameters.
     */
    public IPAddrRange[] getAllIPAddrRanges()
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            // Entry transaction.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // getAllIPAddrRanges() with empty parentheses.
        MethodInfo mi =
            super.findMethodInfo(
                "getAllIPAddrRanges()");
        // null until the bean returns.
        IPAddrRange[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            // The IPAddrRange array is held until postInvoke.
            returnData = ((ConfigActionBean) ic.getBean()).getAllIPAddrRanges();
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Returned only when postInvoke succeeds.
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // Wrapped with the method name if neither declared type matches.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllIPAddrRanges():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Returns all image data; no parameters.
     */
    public ImageData[] getAllImagesData()
        throws ServiceException, RemoteException
    {
        final EJBContext ctx = null;
        Transaction callerXid = null;
        Transaction currentXid;
        try {
            // Read before preInvoke.
            currentXid = TxUtils.getTransaction();
        }
        catch (Exception e) {
            throw new RemoteException(
                "Unable to obtain current transaction: "
                + e.getMessage());
        }
        Throwable throwable = null;
        EJBContext ic = null;
        // Parameterless key for getAllImagesData.
        MethodInfo mi =
            super.findMethodInfo(
                "getAllImagesData()");
        // null by default.
        ImageData[] returnData = null;
        try {
            ic = ((BaseEJBObject) this).preInvoke(mi, 0);
            callerXid = TxUtils.getTransaction();
            // Array from the bean, held for return.
            returnData = ((ConfigActionBean) ic.getBean()).getAllImagesData();
        }
        catch (Throwable t) {
            throwable = t;
        }
        try {
            ((BaseEJBObject) this).postInvoke(ic, currentXid, callerXid, mi, throwable);
            // Returned after postInvoke.
            return returnData;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
              throw (RemoteException) e;
            }
            if (e instanceof ServiceException) {
              throw (ServiceException) e;
            }
            // Non-declared exceptions are wrapped.
            throw new UnexpectedException(
            "Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllImagesData():" +
            PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

  /**
   * Returns interim machines' data with no parameters; from here the entry transaction is nextTx
   * and the post-preInvoke one is currTx.
   */
  public MachineData[] getAllInterimMachinesData()
    throws ServiceException, RemoteException
  {
    // Null until preInvoke succeeds, and passed to postInvoke as is if it fails.
    EJBContext context = null;
    // null until the bean returns.
    MachineData[] result = null;
    
    // nextTx is the transaction on entry and goes second to postInvoke.
    Transaction nextTx = null;
    
    // currTx is read after preInvoke and goes third to postInvoke.
    Transaction currTx = null;
    try
    {
      // Read before the method info lookup and before preInvoke.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      // A failed read ends the call before anything is started.
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    // Holds any failure for postInvoke.
    Throwable throwable = null;
    // "getAllInterimMachinesData()".
    MethodInfo info = super.findMethodInfo("getAllInterimMachinesData()");
    try
    {
      // Context carrying the bean instance for this call.
      context = preInvoke(info, 0);
      // Transaction after preInvoke.
      currTx = TxUtils.getTransaction();
      
      // The cast fails if the instance is not a ConfigActionBean, and that failure is also caught
      // below.
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // Array held until postInvoke.
      result = bean.getAllInterimMachinesData();
    }
    catch (Throwable t)
    {
      // Captured so postInvoke still runs.
      throwable = t;
    }
    try
    {
      // nextTx, then currTx: the same before/after order as every other forwarder.
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned from inside the try, so only postInvoke's exceptions reach the catch.
      return result;
    }
    catch (Exception e)
    {
      // RemoteException is rethrown unchanged.
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      // ServiceException is rethrown unchanged.
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Anything else is wrapped with getAllInterimMachinesData() and the trace.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllInterimMachinesData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Returns every LabUserData; no parameters.
   */
  public LabUserData[] getAllLabUsersData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null default.
    LabUserData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Entry transaction read.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // Parameterless key for getAllLabUsersData.
    MethodInfo info = super.findMethodInfo("getAllLabUsersData()");
    try
    {
      // If preInvoke fails, context stays null into postInvoke.
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // Array from the bean, held.
      result = bean.getAllLabUsersData();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned only if postInvoke succeeds.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Wrapped with the method name.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllLabUsersData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Returns every LabData; no parameters.
   */
  public LabData[] getAllLabsData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null by default.
    LabData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Caller's transaction.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // getAllLabsData().
    MethodInfo info = super.findMethodInfo("getAllLabsData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // Result held for return.
      result = bean.getAllLabsData();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned after postInvoke completes.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllLabsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Returns every MachineNICData; unlike getAllGatewayMachineNICsData, it asks the bean for all
   * NICs.
   */
  public MachineNICData[] getAllMachineNICsData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null default.
    MachineNICData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Entry transaction.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // getAllMachineNICsData().
    MethodInfo info = super.findMethodInfo("getAllMachineNICsData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // Array held until postInvoke.
      result = bean.getAllMachineNICsData();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned only when postInvoke succeeds.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Wrapped with the method name and trace.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllMachineNICsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Returns every MachineData; the bean decides which records count, since this wrapper applies no
   * filter.
   */
  public MachineData[] getAllMachinesData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null by default.
    MachineData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Read before preInvoke.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // getAllMachinesData().
    MethodInfo info = super.findMethodInfo("getAllMachinesData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // Bean result held.
      result = bean.getAllMachinesData();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned after postInvoke.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Non-declared exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllMachinesData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Returns the bean's MachineStatus array for all machines.
   */
  public MachineStatus[] getAllMachinesStatus()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null default.
    MachineStatus[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Entry transaction.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // Parameterless key for getAllMachinesStatus.
    MethodInfo info = super.findMethodInfo("getAllMachinesStatus()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // Array held until postInvoke finishes.
      result = bean.getAllMachinesStatus();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned only if postInvoke did not throw.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Wrapped with the method name.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllMachinesStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Returns subnets the bean reports as shareable; no parameters.
   */
  public SubnetData[] getAllShareableSubnetsData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null until the bean returns.
    SubnetData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Caller's transaction before preInvoke.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // getAllShareableSubnetsData().
    MethodInfo info = super.findMethodInfo("getAllShareableSubnetsData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // Result held.
      result = bean.getAllShareableSubnetsData();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned after postInvoke.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllShareableSubnetsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Takes one SubnetPK and returns the subnets the bean reports as sharing it; the only getAll...
   * method in this run with a parameter.
   */
  public SubnetData[] getAllSharingSubnetsData(SubnetPK pk)
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null default.
    SubnetData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Entry transaction.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // The parameter makes this key
    // "getAllSharingSubnetsData(com.dallenix.zcil.elements.SubnetPK)", not empty parentheses.
    MethodInfo info = super.findMethodInfo("getAllSharingSubnetsData(com.dallenix.zcil.elements.SubnetPK)");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // pk goes to the bean unchanged.
      result = bean.getAllSharingSubnetsData(pk);
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned only when postInvoke succeeds.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Wrapped with the method name.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllSharingSubnetsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Returns an Enumeration from the bean; the caller iterates it only after postInvoke has closed
   * the invocation.
   */
  public Enumeration getAllSigsFromMachines()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null until the bean returns.
    Enumeration result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Read before preInvoke.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // getAllSigsFromMachines().
    MethodInfo info = super.findMethodInfo("getAllSigsFromMachines()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // The Enumeration object is held and returned as is, not read here.
      result = bean.getAllSigsFromMachines();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned after postInvoke, so any reading of the Enumeration happens outside the bracket.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Other exceptions are wrapped with the method name.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllSigsFromMachines():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Returns the subnet tree nodes for all subnets.
   */
  public SubnetTreeNode[] getAllSubnetTrees()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null default.
    SubnetTreeNode[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Entry transaction.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // getAllSubnetTrees().
    MethodInfo info = super.findMethodInfo("getAllSubnetTrees()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // Array held until postInvoke.
      result = bean.getAllSubnetTrees();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned only if postInvoke succeeds.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Wrapped with the method name and trace.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllSubnetTrees():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Returns every SubnetData; no parameters.
   */
  public SubnetData[] getAllSubnetsData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null by default.
    SubnetData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Caller's transaction.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // getAllSubnetsData().
    MethodInfo info = super.findMethodInfo("getAllSubnetsData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // Result held.
      result = bean.getAllSubnetsData();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned after postInvoke completes.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Other exceptions are wrapped.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllSubnetsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Returns subnets the bean reports as uplinks; no parameters.
   */
  public SubnetData[] getAllUplinkSubnetsData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null default.
    SubnetData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Entry transaction.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // getAllUplinkSubnetsData().
    MethodInfo info = super.findMethodInfo("getAllUplinkSubnetsData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // Array held until postInvoke.
      result = bean.getAllUplinkSubnetsData();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned only when postInvoke succeeds.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Wrapped with the method name.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllUplinkSubnetsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Returns an image's attributes as a String from the bean.
   */
  public String getImageAttributes(ImagePK pk)
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null until the bean returns.
    String result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Read before preInvoke.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // Key with one ImagePK parameter.
    MethodInfo info = super.findMethodInfo("getImageAttributes(com.dallenix.zcil.elements.ImagePK)");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // The String is held for return.
      result = bean.getImageAttributes(pk);
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned after postInvoke.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Other exceptions are wrapped with getImageAttributes() named.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getImageAttributes():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

  /**
   * Returns an image's constraint variables as the Hashtable the bean produces.
   */
  public Hashtable getImageConstraintVars(ImagePK pk)
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // null default.
    Hashtable result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Entry transaction.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // getImageConstraintVars(com.dallenix.zcil.elements.ImagePK).
    MethodInfo info = super.findMethodInfo("getImageConstraintVars(com.dallenix.zcil.elements.ImagePK)");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // The Hashtable reference is held until postInvoke.
      result = bean.getImageConstraintVars(pk);
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
      // Returned only if postInvoke succeeds.
      return result;
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Wrapped with the method name.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getImageConstraintVars():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }

		/**
		 * Returns one image's data; from here the result is held as Object and cast back to the
		 * declared type at the end.
		 */
		public ImageData getImageData (ImagePK pk) throws ServiceException, RemoteException
	{
		// Null until preInvoke returns and passed as is to postInvoke if it fails.
		EJBContext ctx = null;
		// Holds the failure from preInvoke or the bean.
		Throwable th = null;
		// previousTransaction is read on entry and sysTxObj after preInvoke; they go to postInvoke
		// in that order.
		Transaction previousTransaction = null, sysTxObj = null;
		// Typed Object, so the return line needs a cast to ImageData.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			// Written with its full java.rmi name, this is the same RemoteException as elsewhere.
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// getImageData(com.dallenix.zcil.elements.ImagePK).
		MethodInfo mi = super.findMethodInfo( "getImageData(com.dallenix.zcil.elements.ImagePK)" );
		try {
			// If preInvoke throws, ctx stays null and sysTxObj is never read.
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// The bean's ImageData is stored as Object.
			returnVal = ((ConfigActionBean )ctx.getBean()).getImageData( pk );
		} catch (Throwable t) {
			// Captured for postInvoke.
			th = t;
		}

		// Holds postInvoke's exception for the type checks.
		Exception exc = null;
		try {
			// Entry transaction second, post-preInvoke transaction third.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			// RemoteException is rethrown.
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			// ServiceException is rethrown.
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			// This IllegalArgumentException is built only for its message and is never thrown.
			IllegalArgumentException iae;
			// The message is "Unexpected exception in ...ConfigActionBean.getImageData():"
			// followed by the line separator and the trace of exc.
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getImageData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// The UnexpectedException takes the message text from iae and exc as cause, so the
			// caller ends up with the same kind of wrapper as the other forwarders.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			// Thrown in place of exc.
			throw ue;
		}
		// A null result passes through the cast; a non-null one is the ImageData from the bean.
		return (com.dallenix.zcil.elements.ImageData)returnVal;
	}

	/**
	 * Returns one lab's data through the bean, using the Object-typed result and the message-only
	 * IllegalArgumentException like getImageData.
	 */
	public LabData getLabData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		// Typed Object; cast to LabData on return.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// Entry transaction.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// getLabData(com.dallenix.zcil.elements.LabPK).
		MethodInfo mi = super.findMethodInfo( "getLabData(com.dallenix.zcil.elements.LabPK)" );
		try {
			// ctx stays null if this throws.
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// Result stored as Object.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// postInvoke decides what, if anything, the caller sees.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			// Remote failures pass through.
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			// ServiceException passes through.
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			// Only the message text of this exception is used.
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// Wraps exc as cause under that message.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// The cast back to LabData cannot fail, because the value came from a LabData-returning
		// call or is still null.
		return (com.dallenix.zcil.elements.LabData)returnVal;
	}

	/**
	 * Looks up lab data by two names through the bean.
	 */
	public LabData getLabDataByNames (String name, String otherName) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		// Object-typed holder for the LabData result.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// Read before preInvoke.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// Two java.lang.String types, comma-separated with no space.
		MethodInfo mi = super.findMethodInfo( "getLabDataByNames(java.lang.String,java.lang.String)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// name then otherName, in declared order.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabDataByNames( name,otherName );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// Entry transaction, then post-preInvoke transaction.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			// Declared types pass through.
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			// Message names getLabDataByNames().
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabDataByNames():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// Carries that message and exc as cause.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Cast back to LabData; null passes through.
		return (com.dallenix.zcil.elements.LabData)returnVal;
	}

	/**
	 * Returns a lab's storage pool key as a String.
	 */
	public String getLabStoragePoolKey (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		// Object holder, cast to String on return.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// Caller's transaction.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// getLabStoragePoolKey(com.dallenix.zcil.elements.LabPK).
		MethodInfo mi = super.findMethodInfo( "getLabStoragePoolKey(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// The String from the bean, held as Object.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabStoragePoolKey( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// postInvoke runs even when the bean failed.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			// ServiceException is rethrown by type.
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			// Message only; this object is never thrown.
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabStoragePoolKey():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// Thrown as an UnexpectedException with exc as cause.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Cast back to String.
		return (String)returnVal;
	}

	/**
	 * Returns one lab user's data.
	 */
	public LabUserData getLabUserData (LabUserPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		// Held as Object until the return cast.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// Entry transaction.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// getLabUserData(com.dallenix.zcil.elements.LabUserPK).
		MethodInfo mi = super.findMethodInfo( "getLabUserData(com.dallenix.zcil.elements.LabUserPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// Result stored.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabUserData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// Passes both transactions and the failure.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			// RemoteException passes through.
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			// Message text for the wrapper.
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabUserData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// UnexpectedException carrying exc.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Cast back to LabUserData.
		return (com.dallenix.zcil.elements.LabUserData)returnVal;
	}

	/**
	 * Returns images the bean reports as accessible from a lab; the array is held as Object.
	 */
	public ImageData[] getLabsAccessibleImagesData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		// Object holder, cast to ImageData[] on return.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// Read before preInvoke.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// getLabsAccessibleImagesData(com.dallenix.zcil.elements.LabPK).
		MethodInfo mi = super.findMethodInfo( "getLabsAccessibleImagesData(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// Array stored as Object.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsAccessibleImagesData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// postInvoke receives any failure.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				// ServiceException is rethrown.
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			// Message only.
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsAccessibleImagesData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// Wraps exc.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Array cast back; null passes through.
		return (com.dallenix.zcil.elements.ImageData[])returnVal;
	}

	/**
	 * Returns a lab's images as the bean lists them.
	 */
	public ImageData[] getLabsImagesData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		// Object holder for the array.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// Entry transaction.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// getLabsImagesData(com.dallenix.zcil.elements.LabPK).
		MethodInfo mi = super.findMethodInfo( "getLabsImagesData(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// Array stored as Object.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsImagesData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// postInvoke runs after every attempted preInvoke.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				// RemoteException passes through.
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			// Message text naming getLabsImagesData().
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsImagesData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// UnexpectedException with exc as cause.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Cast to ImageData[].
		return (com.dallenix.zcil.elements.ImageData[])returnVal;
	}

	/**
	 * Returns a lab's users.
	 */
	public LabUserData[] getLabsLabUsersData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		// Held as Object.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// Caller's transaction.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// getLabsLabUsersData(com.dallenix.zcil.elements.LabPK).
		MethodInfo mi = super.findMethodInfo( "getLabsLabUsersData(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// Result stored.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsLabUsersData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// Both transactions and the failure go to postInvoke.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				// ServiceException is rethrown.
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			// Message only.
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsLabUsersData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// Wraps exc.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Cast to LabUserData[].
		return (com.dallenix.zcil.elements.LabUserData[])returnVal;
	}

	/**
	 * Returns a lab's NIC data.
	 */
	public MachineNICData[] getLabsMachineNICsData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		// Object holder.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// Entry transaction.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// getLabsMachineNICsData(com.dallenix.zcil.elements.LabPK).
		MethodInfo mi = super.findMethodInfo( "getLabsMachineNICsData(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// Array stored.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsMachineNICsData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// postInvoke call.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				// RemoteException passes through.
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			// Message text.
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsMachineNICsData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// UnexpectedException with cause.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Cast to MachineNICData[].
		return (com.dallenix.zcil.elements.MachineNICData[])returnVal;
	}

	/**
	 * Returns a lab's machines.
	 */
	public MachineData[] getLabsMachinesData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		// Held as Object.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// Read before preInvoke.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// getLabsMachinesData(com.dallenix.zcil.elements.LabPK).
		MethodInfo mi = super.findMethodInfo( "getLabsMachinesData(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// Result stored.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsMachinesData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// postInvoke with the captured throwable.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				// ServiceException passes through.
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			// Message only.
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsMachinesData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// Wraps exc.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Cast to MachineData[].
		return (com.dallenix.zcil.elements.MachineData[])returnVal;
	}

	/**
	 * Returns status for each machine in a lab.
	 */
	public MachineStatus[] getLabsMachinesStatus (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		// Object holder.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// Entry transaction.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// getLabsMachinesStatus(com.dallenix.zcil.elements.LabPK).
		MethodInfo mi = super.findMethodInfo( "getLabsMachinesStatus(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// Array stored.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsMachinesStatus( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// postInvoke runs after the bean attempt.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				// RemoteException passes through.
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			// Message text.
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsMachinesStatus():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// UnexpectedException with cause.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Cast to MachineStatus[].
		return (com.dallenix.zcil.elements.MachineStatus[])returnVal;
	}

	/**
	 * Returns a lab's subnet tree nodes.
	 */
	public SubnetTreeNode[] getLabsSubnetTrees (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		// Held as Object.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// Caller's transaction.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// getLabsSubnetTrees(com.dallenix.zcil.elements.LabPK).
		MethodInfo mi = super.findMethodInfo( "getLabsSubnetTrees(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// Array stored.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsSubnetTrees( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// postInvoke call.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				// ServiceException passes through.
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			// Message only.
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsSubnetTrees():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// Wraps exc.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Cast to SubnetTreeNode[].
		return (com.dallenix.zcil.elements.SubnetTreeNode[])returnVal;
	}

	/**
	 * Last of the lab-keyed readers, returning a lab's subnet data.
	 */
	public SubnetData[] getLabsSubnetsData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		// Object holder.
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// Entry transaction.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// getLabsSubnetsData(com.dallenix.zcil.elements.LabPK).
		MethodInfo mi = super.findMethodInfo( "getLabsSubnetsData(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// Array stored.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsSubnetsData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// postInvoke with both transactions.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				// RemoteException passes through.
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			// Message naming getLabsSubnetsData().
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsSubnetsData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// UnexpectedException with exc as cause.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Cast to SubnetData[].
		return (com.dallenix.zcil.elements.SubnetData[])returnVal;
	}

	/*
	 * === methods from remote interface ======================================================================================
	 */
	
	
	public long getLastMachineStatusChange(MachinePK machPK) throws ServiceException, RemoteException {

		// Unused null reference; the bean is reached through ctx instead.
		Object ejbRef = null;
		// contTran is the transaction on entry and tran the one after preInvoke.
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// 0 until the bean returns a long.
		long ret = 0;
		try {
			// Read before the descriptor is built and before preInvoke.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			// A failed read ends the call with only the message text kept.
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getLastMachineStatusChange";
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		// The descriptor key must spell the Java method name and the fully qualified parameter
		// type exactly. Here that is
		// "getLastMachineStatusChange(com.dallenix.zcil.elements.MachinePK)". Renaming the method or
		// changing its parameter type means changing these strings too.
		miStr = methodName + "(" + paramTypes + ")";
		// Looked up once the string is assembled; the lookup happens after the entry transaction
		// read.
		mi = super.findMethodInfo(miStr);
		try {
		    // If this throws, ctx stays null and tran stays null for postInvoke.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // The long from the bean is held until postInvoke.
		    ret = ((ConfigActionBean)ctx.getBean()).getLastMachineStatusChange(machPK);
		} catch (Throwable t) {
			// Any Throwable is kept for postInvoke.
			appEx = t;
		}
		try {
			// Entry transaction second, post-preInvoke transaction third.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			// RemoteException passes through.
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			// ServiceException passes through.
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// methodName is reused in the message, which reads
			// "...ConfigActionBean.getLastMachineStatusChange():" followed by the line separator
			// and trace.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the bean's long or the 0 default.
		return ret;
	} 

	/**
	 * Returns the allocation key of the specified machine.
	 * 
	 * @param machPK the pk of the machine
	 */
	public String getMachAllocKey(MachinePK machPK) throws ServiceException, RemoteException {

		// Unused null reference.
		Object ejbRef = null;
		// Entry and post-preInvoke transactions, in that order.
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		// ret is the String result, null until the bean returns.
		String miStr, ret= null;
		try {
			// Caller's transaction.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachAllocKey";
		// The same MachinePK type as getLastMachineStatusChange; the method name is what changes
		// the descriptor.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		// Gives "getMachAllocKey(com.dallenix.zcil.elements.MachinePK)".
		miStr = methodName + "(" + paramTypes + ")";
		// Descriptor lookup by that string.
		mi = super.findMethodInfo(miStr);
		try {
		    // ctx is the context carrying the bean.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // Result held until postInvoke.
		    ret = ((ConfigActionBean)ctx.getBean()).getMachAllocKey(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			// postInvoke decides what the caller sees.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			// ServiceException passes through.
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// The message becomes "...ConfigActionBean.getMachAllocKey():" plus the trace.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the String or null.
		return ret;
	} 

	  /**
	   * Returns the constraint variables of the specified machine.
	   *
	   * @param mach the MachineData object representing the machine
	   */
	public Hashtable getMachineConstraintVars(MachineData mach)
        throws ServiceException, RemoteException
    {

		// Unused null reference.
		Object ejbRef = null;
		// contTran on entry, tran after preInvoke.
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// null until the bean returns a Hashtable.
		Hashtable ret= null;
		try {
			// Read before preInvoke.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineConstraintVars";
		// This method takes a MachineData rather than a key, so its descriptor is
		// "getMachineConstraintVars(com.dallenix.zcil.elements.MachineData)".
		String paramTypes = "com.dallenix.zcil.elements.MachineData";
		// Builds the key from methodName and paramTypes.
		miStr = methodName + "(" + paramTypes + ")";
		// Looks up the descriptor.
		mi = super.findMethodInfo(miStr);
		try {
		    // Context for this call.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // mach is forwarded as given; a null is not checked here.
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineConstraintVars(mach);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			// postInvoke call.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			// RemoteException passes through.
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// The message names getMachineConstraintVars via methodName.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the Hashtable or null.
		return ret;
	} 

  /**
   * Returns the DDTP signature of the specified machine.
   *
   * @param machPK the pk of the machine
   */
	public String getMachineDDTPSig(MachinePK machPK) throws ServiceException, RemoteException {

		// Unused null reference.
		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		// ret holds the String signature, null by default.
		String miStr, ret= null;
		try {
			// Entry transaction.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineDDTPSig";
		// MachinePK parameter type.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		// Gives "getMachineDDTPSig(com.dallenix.zcil.elements.MachinePK)".
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    // ctx stays null if preInvoke throws.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // Result held.
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineDDTPSig(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			// postInvoke with both transactions.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			// ServiceException passes through.
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// Wrapped with getMachineDDTPSig() named through methodName.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the String or null.
		return ret;
	} 

		  /** 
		   * Returns the data of the specified machine.
		   *
		   * @param machPK the pk of the machine
		   */
	public MachineData getMachineData(MachinePK machPK) throws ServiceException, RemoteException {

		// Unused null reference.
		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// null until the bean returns MachineData.
		MachineData ret= null;
		try {
			// Caller's transaction.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineData";
		// MachinePK parameter type.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		// Gives "getMachineData(com.dallenix.zcil.elements.MachinePK)".
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    // Context for the call.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // Result held until postInvoke.
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineData(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			// postInvoke call.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			// RemoteException passes through.
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// Wrapped with methodName in the message.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the MachineData or null.
		return ret;
	} 

		  /**
		   * Returns the hostname of the specified machine.
		   *  
		   * @param machPK the pk of the machine
		   */
	public String getMachineHostName(MachinePK machPK) throws ServiceException, RemoteException {

		// Unused null reference.
		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		// String result, null by default.
		String miStr, ret= null;
		try {
			// Entry transaction.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineHostName";
		// MachinePK parameter type.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		// Gives "getMachineHostName(com.dallenix.zcil.elements.MachinePK)".
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    // ctx stays null on failure.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // Result held.
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineHostName(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			// postInvoke with the captured throwable.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			// ServiceException passes through.
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// Message built from methodName.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the host name or null.
		return ret;
	} 

		  /**
		   * Returns the data about the specified machine NIC
		   * 
		   * @param machNICPK the pk of the machine NIC
		   */
	public MachineNICData getMachineNICData(MachineNICPK machNICPK) throws ServiceException, RemoteException {

		// Unused null reference.
		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// null until the bean returns MachineNICData.
		MachineNICData ret= null;
		try {
			// Caller's transaction.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineNICData";
		// Unlike the machine readers above, this key uses MachineNICPK.
		String paramTypes = "com.dallenix.zcil.elements.MachineNICPK";
		// Gives "getMachineNICData(com.dallenix.zcil.elements.MachineNICPK)".
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    // Context for the call.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // Result held.
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineNICData(machNICPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			// postInvoke call.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			// RemoteException passes through.
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// Wrapped with methodName.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the NIC data or null.
		return ret;
	} 

		  /**
		   * Returns the name of the specified machine NIC.
		   * 
		   * @param machNICPK the pk of the machine NIC
		   */
	public String getMachineNICName(MachineNICPK machNICPK) throws ServiceException, RemoteException {

		// Unused null reference.
		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		// String result, null by default.
		String miStr, ret= null;
		try {
			// Entry transaction.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineNICName";
		// MachineNICPK parameter type.
		String paramTypes = "com.dallenix.zcil.elements.MachineNICPK";
		// Gives "getMachineNICName(com.dallenix.zcil.elements.MachineNICPK)".
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    // ctx stays null on failure.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // Result held.
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineNICName(machNICPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			// postInvoke with both transactions.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			// ServiceException passes through.
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// Message from methodName.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the name or null.
		return ret;
	} 

		/**
		 * Returns the current machine status
		 * @return the current machine status
		 */
	public MachineStatus getMachineStatus(MachinePK machPK) throws ServiceException, RemoteException {

		// Unused null reference.
		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// null until the bean returns a MachineStatus.
		MachineStatus ret= null;
		try {
			// Caller's transaction.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineStatus";
		// MachinePK parameter type.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		// Gives "getMachineStatus(com.dallenix.zcil.elements.MachinePK)".
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    // Context for the call.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // Result held.
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineStatus(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			// postInvoke call.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			// RemoteException passes through.
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// Wrapped with methodName.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the status or null.
		return ret;
	} 

	/**
	 * Returns the current machine use id.
	 */
	public long getMachineUseID(MachinePK machPK) throws ServiceException, RemoteException {

		// Unused null reference.
		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// 0 until the bean returns a long.
		long ret = 0;
		try {
			// Entry transaction.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachineUseID";
		// MachinePK parameter type.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		// Gives "getMachineUseID(com.dallenix.zcil.elements.MachinePK)".
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    // ctx stays null on failure.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // Result held.
		    ret = ((ConfigActionBean)ctx.getBean()).getMachineUseID(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			// postInvoke call.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			// ServiceException passes through.
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// Message from methodName.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the bean's long or 0.
		return ret;
	} 

		  /**
		   * Returns the image data of the specified machine.
		   * 
		   * @param machPK the pk of the machine
		   */
	public ImageData getMachinesImageData(MachinePK machPK) throws ServiceException, RemoteException {

		// Unused null reference.
		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// null until the bean returns.
		ImageData ret= null;
		try {
			// Caller's transaction.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachinesImageData";
		// MachinePK parameter type.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		// Gives "getMachinesImageData(com.dallenix.zcil.elements.MachinePK)".
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    // Context for the call.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // Result held.
		    ret = ((ConfigActionBean)ctx.getBean()).getMachinesImageData(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			// postInvoke with both transactions.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			// RemoteException passes through.
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// Wrapped with methodName.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the ImageData or null.
		return ret;
	} 

		  /**
		   * Returns the data of the NICs of the specified machine.
		   * 
		   * @param machPK the pk of the machine
		   */
	public MachineNICData[] getMachinesMachineNICsData(MachinePK machPK) throws ServiceException, RemoteException {

		// Unused null reference.
		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// null until the bean returns an array.
		MachineNICData[] ret= null;
		try {
			// Entry transaction.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getMachinesMachineNICsData";
		// MachinePK parameter type.
		String paramTypes = "com.dallenix.zcil.elements.MachinePK";
		// Gives "getMachinesMachineNICsData(com.dallenix.zcil.elements.MachinePK)".
		miStr = methodName + "(" + paramTypes + ")";
		mi = super.findMethodInfo(miStr);
		try {
		    // ctx stays null on failure.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // Array held.
		    ret = ((ConfigActionBean)ctx.getBean()).getMachinesMachineNICsData(machPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			// postInvoke call.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			// ServiceException passes through.
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// Message from methodName.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the array or null.
		return ret;
	} 

		  /**
		   * Returns the number of up machines in the provided lab.
		   * 
		   * @param labPK the pk of the lab
		   */
	public int getNumUpMachines(LabPK labPK) throws ServiceException, RemoteException {

		// Unused null reference.
		Object ejbRef = null;
		Transaction contTran = null, tran = null;
		EJBContext ctx = null;
		Throwable appEx = null;
		MethodInfo mi;
		String miStr;
		// 0 until the bean returns; a 0 can mean zero up machines or that the bean was not reached
		// and postInvoke returned.
		int ret = 0;
		try {
			// Caller's transaction.
			contTran = TxUtils.getTransaction();
		} catch(Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}
		// Build the method descriptor
		String methodName = "getNumUpMachines";
		// This is the only lookup keyed on a lab, so its descriptor is
		// "getNumUpMachines(com.dallenix.zcil.elements.LabPK)".
		String paramTypes = "com.dallenix.zcil.elements.LabPK";
		// Gives "getNumUpMachines(com.dallenix.zcil.elements.LabPK)".
		miStr = methodName + "(" + paramTypes + ")";
		// Descriptor lookup.
		mi = super.findMethodInfo(miStr);
		try {
		    // Context for the call.
		    ctx = super.preInvoke(mi, 0);
		    tran = TxUtils.getTransaction();
		    // Count held until postInvoke.
		    ret = ((ConfigActionBean)ctx.getBean()).getNumUpMachines(labPK);
		} catch (Throwable t) {
			appEx = t;
		}
		try {
			// postInvoke call.
			super.postInvoke(ctx, contTran, tran, mi, appEx);
		} catch (Exception t) {
			// RemoteException passes through.
			if(t instanceof RemoteException)
				throw (RemoteException)t;
			if(t instanceof ServiceException)
				throw (ServiceException)t;
			// Wrapped with methodName.
			throw new UnexpectedException("Unexpected exception in " +
				"com.dallenix.services.configmgr.action.ConfigActionBean." + methodName + "():" +
				PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(t), t);
		}

		// Returns the count.
		return ret;
	} 

    /**
     * Returns the save image name for one machine; in this run the entry transaction is kept in an
     * Object variable.
     */
    public String getSaveImageName(MachinePK pk) throws ServiceException, RemoteException {
        // null until the bean returns.
        String result = null;
        // Declared as Object, so it is cast to Transaction when passed to postInvoke.
        Object callerTx = null;
        // Transaction after preInvoke.
        Transaction beanTx = null;
        try {
            // Entry transaction read.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            // A failed read ends the call before preInvoke.
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        // Failure from preInvoke or the bean.
        Throwable invokeError = null;
        // null into postInvoke if preInvoke throws.
        EJBContext context = null;
        // getSaveImageName(com.dallenix.zcil.elements.MachinePK).
        MethodInfo info = super.findMethodInfo("getSaveImageName(com.dallenix.zcil.elements.MachinePK)");

        try {
            // Context carrying the bean.
            context = preInvoke(info, 0);
            // Read after preInvoke.
            beanTx = TxUtils.getTransaction();
            // Result held until postInvoke.
            result = ((ConfigActionBean)context.getBean()).getSaveImageName(pk);
        } catch (Throwable t) {
            // Captured for postInvoke.
            invokeError = t;
        }

        try {
            // The cast succeeds because callerTx only ever holds what TxUtils.getTransaction
            // returned, or null.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // RemoteException first, then ServiceException, then everything else is wrapped.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSaveImageName():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the name or null.
        return result;
    }

    /**
     * Returns how many shared uses a subnet asset has, as an int.
     */
    public int getSubnetAssetSharedUseCount(SubnetPK pk) throws ServiceException, RemoteException {
        // 0 until the bean returns.
        int result = 0;
        // Object-typed entry transaction, cast on use.
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Entry transaction.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // getSubnetAssetSharedUseCount(com.dallenix.zcil.elements.SubnetPK).
        MethodInfo info = super.findMethodInfo("getSubnetAssetSharedUseCount(com.dallenix.zcil.elements.SubnetPK)");

        try {
            // context stays null if this throws.
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            // Count held.
            result = ((ConfigActionBean)context.getBean()).getSubnetAssetSharedUseCount(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // callerTx is cast back to Transaction.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // Sorted by declared type; others are wrapped.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetAssetSharedUseCount():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the count or 0.
        return result;
    }

    /**
     * Returns one subnet's data by key; overloaded by the String-based getSubnetData below.
     */
    public SubnetData getSubnetData(SubnetPK pk) throws ServiceException, RemoteException {
        // null default.
        SubnetData result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Entry transaction.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // The SubnetPK parameter list selects this overload's descriptor.
        MethodInfo info = super.findMethodInfo("getSubnetData(com.dallenix.zcil.elements.SubnetPK)");

        try {
            // Context for the call.
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            // Result held.
            result = ((ConfigActionBean)context.getBean()).getSubnetData(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // postInvoke with both transactions.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // The wrapper message says getSubnetData() for both overloads.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the data or null.
        return result;
    }

    /**
     * String-based getSubnetData overload; the three strings are forwarded in order.
     */
    public SubnetData getSubnetData(String value1, String value2, String value3) throws ServiceException, RemoteException {
        // null default.
        SubnetData result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Entry transaction.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // Three java.lang.String types select this overload rather than the SubnetPK one.
        MethodInfo info = super.findMethodInfo("getSubnetData(java.lang.String,java.lang.String,java.lang.String)");

        try {
            // context stays null if this throws.
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            // value1, value2 and value3 reach the bean in declared order; swapping them still
            // compiles.
            result = ((ConfigActionBean)context.getBean()).getSubnetData(value1, value2, value3);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // postInvoke call.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // Same message text as the SubnetPK overload, so the stack trace tells them apart.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the data or null.
        return result;
    }

    /**
     * Returns a subnet's gateway NIC data.
     */
    public MachineNICData[] getSubnetsGatewayMachineNICsData(SubnetPK pk) throws ServiceException, RemoteException {
        // null default.
        MachineNICData[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Entry transaction.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // getSubnetsGatewayMachineNICsData(com.dallenix.zcil.elements.SubnetPK).
        MethodInfo info = super.findMethodInfo("getSubnetsGatewayMachineNICsData(com.dallenix.zcil.elements.SubnetPK)");

        try {
            // Context for the call.
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            // Array held.
            result = ((ConfigActionBean)context.getBean()).getSubnetsGatewayMachineNICsData(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // postInvoke call.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // Declared types pass through.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsGatewayMachineNICsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the array or null.
        return result;
    }

    /**
     * Returns all NIC data for a subnet.
     */
    public MachineNICData[] getSubnetsMachineNICsData(SubnetPK pk) throws ServiceException, RemoteException {
        // null default.
        MachineNICData[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Entry transaction.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // getSubnetsMachineNICsData(com.dallenix.zcil.elements.SubnetPK).
        MethodInfo info = super.findMethodInfo("getSubnetsMachineNICsData(com.dallenix.zcil.elements.SubnetPK)");

        try {
            // context stays null on failure.
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            // Array held.
            result = ((ConfigActionBean)context.getBean()).getSubnetsMachineNICsData(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // postInvoke with both transactions.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // Others are wrapped with the method name.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsMachineNICsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the array or null.
        return result;
    }

    /**
     * Returns a subnet's machines.
     */
    public MachineData[] getSubnetsMachinesData(SubnetPK pk) throws ServiceException, RemoteException {
        // null default.
        MachineData[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Entry transaction.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // getSubnetsMachinesData(com.dallenix.zcil.elements.SubnetPK).
        MethodInfo info = super.findMethodInfo("getSubnetsMachinesData(com.dallenix.zcil.elements.SubnetPK)");

        try {
            // Context for the call.
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            // Array held.
            result = ((ConfigActionBean)context.getBean()).getSubnetsMachinesData(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // postInvoke call.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // Declared types pass through.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsMachinesData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the array or null.
        return result;
    }

    /**
     * Returns status for each machine in a subnet.
     */
    public MachineStatus[] getSubnetsMachinesStatus(SubnetPK pk) throws ServiceException, RemoteException {
        // null default.
        MachineStatus[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Entry transaction.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // getSubnetsMachinesStatus(com.dallenix.zcil.elements.SubnetPK).
        MethodInfo info = super.findMethodInfo("getSubnetsMachinesStatus(com.dallenix.zcil.elements.SubnetPK)");

        try {
            // context stays null on failure.
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            // Array held.
            result = ((ConfigActionBean)context.getBean()).getSubnetsMachinesStatus(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // postInvoke call.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // Others are wrapped.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsMachinesStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the array or null.
        return result;
    }

    /**
     * Returns a String built by the bean for a subnet's machines; this wrapper passes it on
     * without reading it.
     */
    public String getSubnetsMachinesWhereClause(SubnetPK pk) throws ServiceException, RemoteException {
        // null default.
        String result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Entry transaction.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // getSubnetsMachinesWhereClause(com.dallenix.zcil.elements.SubnetPK).
        MethodInfo info = super.findMethodInfo("getSubnetsMachinesWhereClause(com.dallenix.zcil.elements.SubnetPK)");

        try {
            // Context for the call.
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            // String held.
            result = ((ConfigActionBean)context.getBean()).getSubnetsMachinesWhereClause(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // postInvoke call.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // Declared types pass through.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsMachinesWhereClause():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the String or null.
        return result;
    }

    /**
     * Returns machines the bean reports as owned by a subnet.
     */
    public MachineData[] getSubnetsOwnedMachinesData(SubnetPK pk) throws ServiceException, RemoteException {
        // null default.
        MachineData[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Entry transaction.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // getSubnetsOwnedMachinesData(com.dallenix.zcil.elements.SubnetPK).
        MethodInfo info = super.findMethodInfo("getSubnetsOwnedMachinesData(com.dallenix.zcil.elements.SubnetPK)");

        try {
            // context stays null on failure.
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            // Array held.
            result = ((ConfigActionBean)context.getBean()).getSubnetsOwnedMachinesData(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // postInvoke call.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // Others are wrapped with the method name.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsOwnedMachinesData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the array or null.
        return result;
    }

    /**
     * Returns status for a subnet's owned machines.
     */
    public MachineStatus[] getSubnetsOwnedMachinesStatus(SubnetPK pk) throws ServiceException, RemoteException {
        // null default.
        MachineStatus[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Entry transaction.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // getSubnetsOwnedMachinesStatus(com.dallenix.zcil.elements.SubnetPK).
        MethodInfo info = super.findMethodInfo("getSubnetsOwnedMachinesStatus(com.dallenix.zcil.elements.SubnetPK)");

        try {
            // Context for the call.
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            // Array held.
            result = ((ConfigActionBean)context.getBean()).getSubnetsOwnedMachinesStatus(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // postInvoke call.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // Declared types pass through.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsOwnedMachinesStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the array or null.
        return result;
    }

    /**
     * Returns the subnet asset key linked to a subnet.
     */
    public SubnetAssetPK getSubnetsSubnetAssetPK(SubnetPK pk) throws ServiceException, RemoteException {
        // null default.
        SubnetAssetPK result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Entry transaction.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // getSubnetsSubnetAssetPK(com.dallenix.zcil.elements.SubnetPK).
        MethodInfo info = super.findMethodInfo("getSubnetsSubnetAssetPK(com.dallenix.zcil.elements.SubnetPK)");

        try {
            // context stays null on failure.
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            // Key held.
            result = ((ConfigActionBean)context.getBean()).getSubnetsSubnetAssetPK(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // postInvoke call.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // Others are wrapped.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getSubnetsSubnetAssetPK():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the key or null.
        return result;
    }

    /**
     * Returns the lab user records for one user; the only forwarder here keyed on UserPK apart
     * from removeUsersLabUsers.
     */
    public LabUserData[] getUsersLabUsersData(UserPK pk) throws ServiceException, RemoteException {
        // null default.
        LabUserData[] result = null;
        Object callerTx = null;
        Transaction beanTx = null;
        try {
            // Entry transaction.
            callerTx = TxUtils.getTransaction();
        } catch(Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        Throwable invokeError = null;
        EJBContext context = null;
        // getUsersLabUsersData(com.dallenix.zcil.elements.UserPK).
        MethodInfo info = super.findMethodInfo("getUsersLabUsersData(com.dallenix.zcil.elements.UserPK)");

        try {
            // Context for the call.
            context = preInvoke(info, 0);
            beanTx = TxUtils.getTransaction();
            // Array held.
            result = ((ConfigActionBean)context.getBean()).getUsersLabUsersData(pk);
        } catch (Throwable t) {
            invokeError = t;
        }

        try {
            // postInvoke call.
            postInvoke(context, (Transaction) callerTx, beanTx, info, invokeError);
        } catch(Exception e) {
            // Declared types pass through.
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            else if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getUsersLabUsersData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        // Returns the array or null.
        return result;
    }

   /**
    * Asks the bean whether an image name is taken in a lab; from here tx is the post-preInvoke
    * transaction and caller_tx the entry one, and every name is fully qualified.
    */
   public boolean isImageNameUsed(com.dallenix.zcil.elements.LabPK lpk,java.lang.String image) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      // null into postInvoke if preInvoke fails.
      EJBContext ctx = null;

      // Assigned after preInvoke.
      Transaction tx = null;

      // Assigned on entry.
      Transaction caller_tx = null;

      try
      {
         // Read before preInvoke.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         // A failed read ends the call.
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      // Holds the failure from preInvoke or the bean.
      Throwable ivet = null;
      // LabPK then java.lang.String.
      MethodInfo mi = super.findMethodInfo("isImageNameUsed(com.dallenix.zcil.elements.LabPK,java.lang.String)");

      // false until the bean answers.
      boolean retVal = false;

      try
      {
         // Context carrying the bean.
         ctx = super.preInvoke(mi, 0);

         // Read after preInvoke.
         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // lpk and image forwarded in order.
         retVal = bean.isImageNameUsed(lpk,image);
      } 
      catch (Throwable t)
      {
         // Captured for postInvoke.
         ivet = t;
      }
      try
      {
         // caller_tx second, tx third.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Sorted as RemoteException, ServiceException, then wrapped.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.isImageNameUsed():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

      // Returns the bean's answer or false.
      return retVal;
   }

   /**
    * Asks the bean whether an image is in use.
    */
   public boolean isImageUsed(com.dallenix.zcil.elements.ImagePK ipk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      // Post-preInvoke transaction.
      Transaction tx = null;

      // Entry transaction.
      Transaction caller_tx = null;

      try
      {
         // Caller's transaction.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // isImageUsed(com.dallenix.zcil.elements.ImagePK).
      MethodInfo mi = super.findMethodInfo("isImageUsed(com.dallenix.zcil.elements.ImagePK)");

      // false default.
      boolean retVal = false;

      try
      {
         // ctx stays null on failure.
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // Boolean held.
         retVal = bean.isImageUsed(ipk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         // postInvoke call.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Declared types pass through.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.isImageUsed():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

      // Returns the boolean.
      return retVal;
   }

   /**
    * Asks the bean whether a machine is an uplink.
    */
   public boolean isMachineUplink(com.dallenix.zcil.elements.MachinePK mpk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      // Post-preInvoke transaction.
      Transaction tx = null;

      // Entry transaction.
      Transaction caller_tx = null;

      try
      {
         // Read before preInvoke.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // isMachineUplink(com.dallenix.zcil.elements.MachinePK).
      MethodInfo mi = super.findMethodInfo("isMachineUplink(com.dallenix.zcil.elements.MachinePK)");

      // false default.
      boolean retVal = false;

      try
      {
         // Context for the call.
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // Boolean held.
         retVal = bean.isMachineUplink(mpk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         // postInvoke call.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Others are wrapped.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.isMachineUplink():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

      // Returns the boolean.
      return retVal;
   }

   /**
    * Sends a modification of NIC data to the bean; void, with no ActivityContext.
    */
   public void modifyMachineNIC(com.dallenix.zcil.elements.MachineNICData data) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      // Post-preInvoke transaction.
      Transaction tx = null;

      // Entry transaction.
      Transaction caller_tx = null;

      try
      {
         // Caller's transaction.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // modifyMachineNIC(com.dallenix.zcil.elements.MachineNICData).
      MethodInfo mi = super.findMethodInfo("modifyMachineNIC(com.dallenix.zcil.elements.MachineNICData)");


      try
      {
         // ctx stays null on failure.
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // data forwarded as given.
         bean.modifyMachineNIC(data);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         // postInvoke decides the outcome, since there is no return value.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Declared types pass through.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.modifyMachineNIC():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Removes this object without the bracket used by the business methods; RemoteException and
    * RemoveException from super.remove reach the caller directly.
    */
   public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      // The key is "ejbRemove", a bare name rather than a signature with parameter types.
      MethodInfo mi = super.findMethodInfo("ejbRemove");

      // The superclass carries out removal with that descriptor.
      super.remove(mi);

   }

   /**
    * Removes an image through the bean with its path and admin name.
    */
   public void removeImage(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.ImagePK ipk,java.lang.String imagePath,java.lang.String imageAdminName) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      // Post-preInvoke transaction.
      Transaction tx = null;

      // Entry transaction.
      Transaction caller_tx = null;

      try
      {
         // Read before preInvoke.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // Four types: ActivityContext, ImagePK and two java.lang.String.
      MethodInfo mi = super.findMethodInfo("removeImage(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.ImagePK,java.lang.String,java.lang.String)");


      try
      {
         // Context for the call.
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // The two strings are forwarded in declared order.
         bean.removeImage(context,ipk,imagePath,imageAdminName);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         // postInvoke call.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Others are wrapped with removeImage() named.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeImage():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Removes a lab through the bean.
    */
   public void removeLab(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.LabPK lpk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      // Post-preInvoke transaction.
      Transaction tx = null;

      // Entry transaction.
      Transaction caller_tx = null;

      try
      {
         // Caller's transaction.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // ActivityContext then LabPK.
      MethodInfo mi = super.findMethodInfo("removeLab(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LabPK)");


      try
      {
         // ctx stays null on failure.
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // Forwarded unchanged.
         bean.removeLab(context,lpk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         // postInvoke call.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Declared types pass through.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeLab():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Removes one lab user.
    */
   public void removeLabUser(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.LabUserPK labUserPK) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      // Post-preInvoke transaction.
      Transaction tx = null;

      // Entry transaction.
      Transaction caller_tx = null;

      try
      {
         // Read before preInvoke.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // ActivityContext then LabUserPK.
      MethodInfo mi = super.findMethodInfo("removeLabUser(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LabUserPK)");


      try
      {
         // Context for the call.
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // Forwarded unchanged.
         bean.removeLabUser(context,labUserPK);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         // postInvoke call.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Others are wrapped.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeLabUser():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Removes a machine.
    */
   public void removeMachine(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.MachinePK mpk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      // Post-preInvoke transaction.
      Transaction tx = null;

      // Entry transaction.
      Transaction caller_tx = null;

      try
      {
         // Caller's transaction.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // ActivityContext then MachinePK.
      MethodInfo mi = super.findMethodInfo("removeMachine(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK)");


      try
      {
         // ctx stays null on failure.
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // Forwarded unchanged.
         bean.removeMachine(context,mpk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         // postInvoke call.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Declared types pass through.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeMachine():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Removes a machine NIC.
    */
   public void removeMachineNIC(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.MachineNICPK nicpk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      // Post-preInvoke transaction.
      Transaction tx = null;

      // Entry transaction.
      Transaction caller_tx = null;

      try
      {
         // Read before preInvoke.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // ActivityContext then MachineNICPK.
      MethodInfo mi = super.findMethodInfo("removeMachineNIC(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineNICPK)");


      try
      {
         // Context for the call.
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // Forwarded unchanged.
         bean.removeMachineNIC(context,nicpk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         // postInvoke call.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Others are wrapped.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeMachineNIC():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Removes a subnet.
    */
   public void removeSubnet(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.SubnetPK spk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      // Post-preInvoke transaction.
      Transaction tx = null;

      // Entry transaction.
      Transaction caller_tx = null;

      try
      {
         // Caller's transaction.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // ActivityContext then SubnetPK.
      MethodInfo mi = super.findMethodInfo("removeSubnet(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetPK)");


      try
      {
         // ctx stays null on failure.
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // Forwarded unchanged.
         bean.removeSubnet(context,spk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         // postInvoke call.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Declared types pass through.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeSubnet():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Removes the lab user records for one user.
    */
   public void removeUsersLabUsers(com.dallenix.services.util.ActivityContext context,com.dallenix.zcil.elements.UserPK upk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      // Post-preInvoke transaction.
      Transaction tx = null;

      // Entry transaction.
      Transaction caller_tx = null;

      try
      {
         // Read before preInvoke.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // ActivityContext then UserPK.
      MethodInfo mi = super.findMethodInfo("removeUsersLabUsers(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.UserPK)");


      try
      {
         // Context for the call.
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // Forwarded unchanged.
         bean.removeUsersLabUsers(context,upk);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         // postInvoke call.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Others are wrapped.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.removeUsersLabUsers():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * Stores a machine's DDTP signature through the bean.
    */
   public void setDDTPSig(com.dallenix.zcil.elements.MachinePK mpk,java.lang.String ddtpSig) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      // Post-preInvoke transaction.
      Transaction tx = null;

      // Entry transaction.
      Transaction caller_tx = null;

      try
      {
         // Caller's transaction.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // MachinePK then java.lang.String.
      MethodInfo mi = super.findMethodInfo("setDDTPSig(com.dallenix.zcil.elements.MachinePK,java.lang.String)");


      try
      {
         // ctx stays null on failure.
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // Forwarded as given.
         bean.setDDTPSig(mpk,ddtpSig);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         // postInvoke call.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Declared types pass through.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.setDDTPSig():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

   /**
    * The only place besides the home-taking constructor that sets dg.
    */
   public void setEJBHome(javax.ejb.EJBHome home)
   {
      // The superclass records the home before the cast.
      super.setEJBHome(home);
      // A home that is not a ConfigActionBeanHomeImpl throws ClassCastException here, after
      // super.setEJBHome has run.
      this.dg = (ConfigActionBeanHomeImpl) home;
   }

   /**
    * Sets an image's constraints definition id through the bean.
    */
   public void setImageConstraints(com.dallenix.zcil.elements.ImagePK ipk,java.lang.String imageConstraintsDefinitionId) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
   {
      EJBContext ctx = null;

      // Post-preInvoke transaction.
      Transaction tx = null;

      // Entry transaction.
      Transaction caller_tx = null;

      try
      {
         // Read before preInvoke.
         caller_tx = weblogic.transaction.utils.TxUtils.getTransaction();
      } 
      catch (Exception e)
      {
         throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      Throwable ivet = null;
      // ImagePK then java.lang.String.
      MethodInfo mi = super.findMethodInfo("setImageConstraints(com.dallenix.zcil.elements.ImagePK,java.lang.String)");


      try
      {
         // Context for the call.
         ctx = super.preInvoke(mi, 0);

         tx = weblogic.transaction.utils.TxUtils.getTransaction();
         ConfigActionBean bean = (ConfigActionBean)ctx.getBean();
         // Forwarded unchanged.
         bean.setImageConstraints(ipk,imageConstraintsDefinitionId);
      } 
      catch (Throwable t)
      {
         ivet = t;
      }
      try
      {
         // postInvoke call.
         super.postInvoke(ctx, caller_tx, tx, mi, ivet);
      } 
      catch (Exception e)
      {
         // Others are wrapped.
         if (e instanceof java.rmi.RemoteException )
            throw (java.rmi.RemoteException) e;
         else if (e instanceof com.dallenix.services.util.ServiceException )
            throw (com.dallenix.services.util.ServiceException) e;
         else
                       throw new java.rmi.UnexpectedException("Unexpected exception in " +
                "com.dallenix.services.configmgr.action.ConfigActionBean.setImageConstraints():" +
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e), e);
      }

   }

    /**
     * Saves image data through the bean; from here an outer try wraps both the bean attempt and
     * postInvoke.
     */
    public void setImageData(ActivityContext activityContext,ImageData imageData) throws ServiceException,RemoteException {
    // Typed as ConfigActionBean and set to the cast result of getBean.
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    // currentTx is the entry transaction and lastTx the one after preInvoke.
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // The descriptor lookup happens before the entry transaction read here.
    MethodInfo mi = findMethodInfo("setImageData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.ImageData)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Outside the outer try, so a failed read is thrown directly as RemoteException.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // The inner catch absorbs every Throwable, so only postInvoke can throw into this outer catch.
    try { 
    
    try {
        // Context for the call.
        ctx = preInvoke(mi,0);
        // Read after preInvoke.
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // Forwarded unchanged.
        ejbRef.setImageData(activityContext,imageData);
    }
    catch (Throwable e) {
        // Captured for postInvoke.
        ex = e;
    }

    // The method returns right after postInvoke succeeds.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        // RemoteException passes through.
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        // ServiceException passes through.
        throw (ServiceException) e;
        }
        // Anything else is wrapped with setImageData() and the trace.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setImageData():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }

    /**
     * Saves lab data through the bean along with a cascade flag; same nested layout as
     * setImageData.
     */
    public void setLabData(ActivityContext activityContext,LabData labData,boolean cascadeDelete) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // Key ends in boolean for cascadeDelete.
    MethodInfo mi = findMethodInfo("setLabData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LabData,boolean)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Entry transaction; a failed read bypasses the outer catch.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // Only postInvoke's exceptions reach this try's catch.
    try { 
    
    try {
        // ctx stays null on failure.
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // cascadeDelete is passed through unchanged.
        ejbRef.setLabData(activityContext,labData,cascadeDelete);
    }
    catch (Throwable e) {
        ex = e;
    }

    // Returns once postInvoke succeeds.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        // Declared types pass through.
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        // Wrapped with setLabData() named.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setLabData():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }

    /**
     * Saves lab user data with a lab id given as a long.
     */
    public void setLabUserData(ActivityContext activityContext,LabUserData labUserData,long labId) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // Key ends in long.
    MethodInfo mi = findMethodInfo("setLabUserData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LabUserData,long)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Entry transaction.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // Wraps the bean attempt and postInvoke.
    try { 
    
    try {
        // Context for the call.
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // labId is forwarded as given.
        ejbRef.setLabUserData(activityContext,labUserData,labId);
    }
    catch (Throwable e) {
        ex = e;
    }

    // Returns after postInvoke.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        // RemoteException passes through.
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        // Others are wrapped.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setLabUserData():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }

    /**
     * Sets a machine's allocation key through the bean.
     */
    public void setMachAllocKey(MachinePK machinepk,String allocKey) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // MachinePK then java.lang.String.
    MethodInfo mi = findMethodInfo("setMachAllocKey(com.dallenix.zcil.elements.MachinePK,java.lang.String)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Entry transaction.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // Only postInvoke can throw into this outer catch.
    try { 
    
    try {
        // ctx stays null on failure.
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // Forwarded unchanged.
        ejbRef.setMachAllocKey(machinepk,allocKey);
    }
    catch (Throwable e) {
        ex = e;
    }

    // Returns after postInvoke.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        // ServiceException passes through.
        throw (ServiceException) e;
        }
        // Wrapped with setMachAllocKey() named.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachAllocKey():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }

    /**
     * Saves machine data through the bean.
     */
    public void setMachineData(ActivityContext activityContext,MachineData machineData) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // ActivityContext then MachineData.
    MethodInfo mi = findMethodInfo("setMachineData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineData)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Entry transaction.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // Wraps the bean attempt and postInvoke.
    try { 
    
    try {
        // Context for the call.
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // Forwarded unchanged.
        ejbRef.setMachineData(activityContext,machineData);
    }
    catch (Throwable e) {
        ex = e;
    }

    // Returns after postInvoke.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        // Declared types pass through.
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        // Others are wrapped.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachineData():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }

    /**
     * Sets a machine's host name.
     */
    public void setMachineHostName(MachinePK machinepk,String hostname) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // MachinePK then java.lang.String.
    MethodInfo mi = findMethodInfo("setMachineHostName(com.dallenix.zcil.elements.MachinePK,java.lang.String)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Entry transaction.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // Only postInvoke can throw into this outer catch.
    try { 
    
    try {
        // ctx stays null on failure.
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // Forwarded unchanged.
        ejbRef.setMachineHostName(machinepk,hostname);
    }
    catch (Throwable e) {
        ex = e;
    }

    // Returns after postInvoke.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        // ServiceException passes through.
        throw (ServiceException) e;
        }
        // Wrapped with setMachineHostName() named.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachineHostName():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }

    /**
     * Sets a machine's load-on-startup flag; clearLoadOnStartUp is the separate forwarder for
     * clearing it.
     */
    public void setMachineLoadOnStartUp(MachinePK machinepk,boolean loadOnStartUp) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // MachinePK then boolean.
    MethodInfo mi = findMethodInfo("setMachineLoadOnStartUp(com.dallenix.zcil.elements.MachinePK,boolean)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Entry transaction.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // Wraps the bean attempt and postInvoke.
    try { 
    
    try {
        // Context for the call.
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // The flag is forwarded as given, true or false.
        ejbRef.setMachineLoadOnStartUp(machinepk,loadOnStartUp);
    }
    catch (Throwable e) {
        ex = e;
    }

    // Returns after postInvoke.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        // Declared types pass through.
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        // Others are wrapped.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachineLoadOnStartUp():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }

    /**
     * Saves NIC data with an activity context; modifyMachineNIC is the forwarder for a change
     * without one.
     */
    public void setMachineNICData(ActivityContext activityContext,MachineNICData machineNICData) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // ActivityContext then MachineNICData.
    MethodInfo mi = findMethodInfo("setMachineNICData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineNICData)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Entry transaction.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // Only postInvoke can throw into this outer catch.
    try { 
    
    try {
        // ctx stays null on failure.
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // Forwarded unchanged.
        ejbRef.setMachineNICData(activityContext,machineNICData);
    }
    catch (Throwable e) {
        ex = e;
    }

    // Returns after postInvoke.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        // ServiceException passes through.
        throw (ServiceException) e;
        }
        // Wrapped with setMachineNICData() named.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachineNICData():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }

    /**
     * Sets a NIC's name.
     */
    public void setMachineNICName(MachineNICPK machineNICpk,String name) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // MachineNICPK then java.lang.String.
    MethodInfo mi = findMethodInfo("setMachineNICName(com.dallenix.zcil.elements.MachineNICPK,java.lang.String)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Entry transaction.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // Wraps the bean attempt and postInvoke.
    try { 
    
    try {
        // Context for the call.
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // Forwarded unchanged.
        ejbRef.setMachineNICName(machineNICpk,name);
    }
    catch (Throwable e) {
        ex = e;
    }

    // Returns after postInvoke.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        // Declared types pass through.
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        // Others are wrapped.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachineNICName():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }

    /**
     * Saves a machine status; clearMachineStatus is the forwarder that clears it.
     */
    public void setMachineStatus(ActivityContext activityContext,MachineStatus machineStatus) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // ActivityContext then MachineStatus.
    MethodInfo mi = findMethodInfo("setMachineStatus(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineStatus)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Entry transaction.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // Only postInvoke can throw into this outer catch.
    try { 
    
    try {
        // ctx stays null on failure.
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // Forwarded unchanged.
        ejbRef.setMachineStatus(activityContext,machineStatus);
    }
    catch (Throwable e) {
        ex = e;
    }

    // Returns after postInvoke.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        // ServiceException passes through.
        throw (ServiceException) e;
        }
        // Wrapped with setMachineStatus() named.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachineStatus():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }

    /**
     * Saves subnet data.
     */
    public void setSubnetData(ActivityContext activityContext,SubnetData subnetData) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // ActivityContext then SubnetData.
    MethodInfo mi = findMethodInfo("setSubnetData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetData)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Entry transaction.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // Wraps the bean attempt and postInvoke.
    try { 
    
    try {
        // Context for the call.
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // Forwarded unchanged.
        ejbRef.setSubnetData(activityContext,subnetData);
    }
    catch (Throwable e) {
        ex = e;
    }

    // Returns after postInvoke.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        // Declared types pass through.
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        // Others are wrapped.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setSubnetData():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }

    /**
     * Links a subnet to a subnet asset key.
     */
    public void setSubnetsSubnetAssetPK(SubnetPK subnetpk,SubnetAssetPK subNetAssetPK) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // SubnetPK then SubnetAssetPK.
    MethodInfo mi = findMethodInfo("setSubnetsSubnetAssetPK(com.dallenix.zcil.elements.SubnetPK,com.dallenix.zcil.elements.SubnetAssetPK)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Entry transaction.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // Only postInvoke can throw into this outer catch.
    try { 
    
    try {
        // ctx stays null on failure.
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // Forwarded in declared order.
        ejbRef.setSubnetsSubnetAssetPK(subnetpk,subNetAssetPK);
    }
    catch (Throwable e) {
        ex = e;
    }

    // Returns after postInvoke.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        // ServiceException passes through.
        throw (ServiceException) e;
        }
        // Wrapped with setSubnetsSubnetAssetPK() named.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setSubnetsSubnetAssetPK():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }

    /**
     * Empty body: it neither forwards to the bean nor sets up an invocation.
     */
    public void setup() {
    }

    /**
     * Replaces one subnet asset key with another through the bean, old key first.
     */
    public void updateSubnetsSubnetAssetPK(ActivityContext activityContext,SubnetAssetPK oldSubNetAssetPK,SubnetAssetPK newSubNetAssetPK) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // The two SubnetAssetPK types appear in old, new order after ActivityContext.
    MethodInfo mi = findMethodInfo("updateSubnetsSubnetAssetPK(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetAssetPK,com.dallenix.zcil.elements.SubnetAssetPK)");
    EJBContext ctx = null;
        Throwable ex = null;
    // Entry transaction.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    // Wraps the bean attempt and postInvoke.
    try { 
    
    try {
        // Context for the call.
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        // oldSubNetAssetPK and newSubNetAssetPK share a type, so swapping them would still compile
        // and reverse the update.
        ejbRef.updateSubnetsSubnetAssetPK(activityContext,oldSubNetAssetPK,newSubNetAssetPK);
    }
    catch (Throwable e) {
        ex = e;
    }

    // Returns after postInvoke.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        // Declared types pass through.
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        // Others are wrapped with updateSubnetsSubnetAssetPK() named.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.updateSubnetsSubnetAssetPK():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
}
