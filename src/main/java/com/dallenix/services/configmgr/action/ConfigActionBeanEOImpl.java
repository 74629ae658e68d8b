package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetData;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Remote wrapper around ConfigActionBean. Every business method keeps the same order: record the
 * caller's transaction, get a bean from preInvoke, call the bean, then pass the outcome to
 * postInvoke. Keep that order when adding methods, because postInvoke is the only way a bean
 * failure leaves this class.
 */
public class ConfigActionBeanEOImpl extends StatelessEJBObject
                                             implements ConfigAction,
                                                        MethodConstants
{
    private ConfigActionBeanHomeImpl dg;

    /**
     * This leaves dg null; only the constructor that takes a home sets it.
     */
    public ConfigActionBeanEOImpl()
    {
        super();
    }

    public ConfigActionBeanEOImpl(EJBHomeImpl home) throws Exception
    {
        super(home);
        // The cast throws ClassCastException unless the home is a ConfigActionBeanHomeImpl.
        this.dg = (ConfigActionBeanHomeImpl) home;
    }

    /**
     * Passes an image activity event to the bean; eventType is passed on unchanged.
     */
    public void addImageActivityEvent(ActivityContext    activityContext,
                                      ImageData          image,
                                      int                eventType)
                                      throws RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;

        // The lookup key must match this method's parameter list exactly: fully qualified type
        // names, comma-separated, no spaces. Renaming the method or changing a parameter type
        // needs the same change in this string.
        MethodInfo methodInfo = super.findMethodInfo("addImageActivityEvent(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.ImageData,int)");

        try {
            // This is read before preInvoke so that postInvoke gets the caller's transaction as
            // well as the one in force during the bean call.
            wlT = TxUtils.getTransaction();
        }
        catch (Exception tme) {
            // Only the message is kept; the underlying exception is not attached as the cause. The
            // bean has not been reached at this point.
            throw new RemoteException("Unable to obtain current transaction: " + tme.getMessage());
        }

        try {
            // If preInvoke throws, jctx stays null, and postInvoke is then called with a null
            // context and that exception.
            jctx = preInvoke(methodInfo, 0);
            // This is read again after preInvoke, which may have changed the current transaction.
            // This value is the one the bean actually ran under.
            expT = TxUtils.getTransaction();
            ConfigActionBean bean = (ConfigActionBean)jctx.getBean();
            bean.addImageActivityEvent(activityContext, image, eventType);
        }
        catch (Throwable t) {
            // Catching Throwable, Errors included, makes postInvoke run for every call, whether
            // the bean call worked or not. Rethrowing here would skip postInvoke.
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // This method does not declare ServiceException. Any exception from postInvoke other
            // than a RemoteException, a ServiceException included, is wrapped in
            // UnexpectedException with its stack trace in the message.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.addImageActivityEvent():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same order as addImageActivityEvent, for a machine.
     */
    public void addMachineActivityEvent(ActivityContext    activityContext,
                                        MachineData        machine,
                                        int                eventType)
                                        throws RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;

        MethodInfo methodInfo = super.findMethodInfo("addMachineActivityEvent(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineData,int)");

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
            bean.addMachineActivityEvent(activityContext, machine, eventType);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.addMachineActivityEvent():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same order as addImageActivityEvent, for a NIC.
     */
    public void addNICActivityEvent(ActivityContext    activityContext,
                                    MachineNICData     nic,
                                    int                eventType)
                                    throws RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;

        MethodInfo methodInfo = super.findMethodInfo("addNICActivityEvent(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineNICData,int)");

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
            bean.addNICActivityEvent(activityContext, nic, eventType);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.addNICActivityEvent():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Same order as addImageActivityEvent, for a subnet.
     */
    public void addSubnetActivityEvent(ActivityContext    activityContext,
                                       SubnetData         subnet,
                                       int                eventType)
                                       throws RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;

        MethodInfo methodInfo = super.findMethodInfo("addSubnetActivityEvent(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetData,int)");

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
            bean.addSubnetActivityEvent(activityContext, subnet, eventType);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.addSubnetActivityEvent():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Returns the int from the bean's beginReboot unchanged; this class gives the value no meaning
     * of its own.
     */
    public int beginReboot(ActivityContext    activityContext,
                           MachinePK          machinePK)
                           throws ServiceException,
                                  RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        // This stays 0 if the bean call does not complete, and the 0 is returned if postInvoke
        // then returns without throwing.
        int returnValue =  0;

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
            returnValue = bean.beginReboot(activityContext, machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // RemoteException is tested first, then ServiceException, so both reach the caller
            // with their own type. Only other exceptions are wrapped.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.beginReboot():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }

    /**
     * Same as beginReboot, but calls the bean's beginSave.
     */
    public int beginSave(ActivityContext    activityContext,
                         MachinePK          machinePK)
                         throws ServiceException,
                                RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        int returnValue =  0;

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
            returnValue = bean.beginSave(activityContext, machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.beginSave():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }

    /**
     * Same as beginReboot, but calls the bean's beginSaveWhileDown.
     */
    public int beginSaveWhileDown(ActivityContext    activityContext,
                                  MachinePK          machinePK)
                                  throws ServiceException,
                                         RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        int returnValue =  0;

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
            returnValue = bean.beginSaveWhileDown(activityContext, machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.beginSaveWhileDown():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }

    /**
     * Same as beginReboot, but calls the bean's beginShutdown.
     */
    public int beginShutdown(ActivityContext    activityContext,
                             MachinePK          machinePK)
                             throws ServiceException,
                                    RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        int returnValue =  0;

        MethodInfo methodInfo = super.findMethodInfo("beginShutdown(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK)");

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
            returnValue = bean.beginShutdown(activityContext, machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.beginShutdown():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }

    /**
     * Same as beginReboot, but calls the bean's beginStartup.
     */
    public int beginStartup(ActivityContext    activityContext,
                            MachinePK          machinePK)
                            throws ServiceException,
                                   RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        int returnValue =  0;

        MethodInfo methodInfo = super.findMethodInfo("beginStartup(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK)");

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
            returnValue = bean.beginStartup(activityContext, machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.beginStartup():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }

    /**
     * The only method here with no ActivityContext; the bean gets just the machine key. Nothing is
     * returned, so failures show only as exceptions.
     */
    public void clearLoadOnStartUp(MachinePK machinePK)
                                   throws ServiceException,
                                          RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;

        MethodInfo methodInfo = super.findMethodInfo("clearLoadOnStartUp(com.dallenix.zcil.elements.MachinePK)");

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
            bean.clearLoadOnStartUp(machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.clearLoadOnStartUp():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }

    /**
     * Returns the bean's MachineStatus as it is.
     */
    public MachineStatus clearMachineStatus(ActivityContext    activityContext,
                                            MachinePK          machinePK)
                                            throws ServiceException,
                                                   RemoteException
    {
        Transaction wlT = null, expT = null;
        Throwable exception = null;
        EJBContext jctx = null;
        // This stays null unless the bean returns a value, so a null result can also mean the bean
        // call did not complete.
        MachineStatus returnValue = null;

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
            returnValue = bean.clearMachineStatus(activityContext, machinePK);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.clearMachineStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }

    /**
     * Returns the bean's ImagePK; parms is passed to the bean as given.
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
        ImagePK returnValue = null;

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
            returnValue = bean.createImage(activityContext, image, parms);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createImage():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }

    /**
     * Same order as the three-argument createImage; cloneFromExisting is passed to the bean
     * unchanged.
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
        ImagePK returnValue = null;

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
            returnValue = bean.createImage(activityContext, image, parms, cloneFromExisting);
        }
        catch (Throwable t) {
            exception = t;
        }

        try {
            super.postInvoke(jctx, wlT, expT, methodInfo, exception);
        }
        catch (Exception e) {
            // Both createImage overloads put the same "createImage()" text in this message; only
            // the attached stack trace shows which overload ran.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            else if (e instanceof ServiceException)
                throw (ServiceException) e;
            else
                throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createImage():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }

}
