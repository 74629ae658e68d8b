/*
 * Serves remote AssetAction calls by forwarding each one to the AssetActionBean held by the
 * context that preInvoke returns, with the container's invocation handling wrapped around the bean
 * call. Each business method first reads the thread's transaction (oldTx) and resolves a
 * MethodInfo from a signature string. It then calls preInvoke, reads the transaction again (tx),
 * and invokes the bean inside a catch-all that stores any Throwable in th. Finally it passes ctx,
 * both transactions, the MethodInfo and th to postInvoke. The bean's result reaches the caller
 * only after postInvoke returns normally. The one-argument constructor and setEJBHome set
 * assetHome from the home, and remove hands the ejbRemove method info to the superclass.
 */
package com.dallenix.services.assetmgr.action;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;

/**
 * EJB object for AssetActionBean. Every business method brackets the bean call
 * with preInvoke/postInvoke and rethrows postInvoke failures as the declared
 * exceptions or as an UnexpectedException.
 */
public class AssetActionBeanEOImpl extends StatelessEJBObject implements AssetAction, MethodConstants {
    /**
     * @see #AssetActionBeanEOImpl(EJBHomeImpl)
     */
    public AssetActionBeanEOImpl() {}
    
    /**
     * Home this EJB object belongs to.
     */
    private AssetActionBeanHomeImpl assetHome;

    /**
     * Binds this object to its home in two steps: the superclass constructor receives the home
     * first, and then the same object is stored in assetHome under its concrete type.
     */
    public AssetActionBeanEOImpl(EJBHomeImpl home)
            throws Exception {
        super(home);
        // The cast throws ClassCastException for any home that is not an AssetActionBeanHomeImpl,
        // and the constructor's throws clause lets that escape, so construction fails instead of
        // leaving assetHome null.
        assetHome = (AssetActionBeanHomeImpl) home;
    }
    /**
     * Forwards the BaseOSPK and the same Hashtable reference to the bean, so any entries the bean
     * puts into that table land in the object this method was given. The table the bean returns is
     * handed back as is once postInvoke completes.
     */
    public java.util.Hashtable addBaseOSConstraintVars(com.dallenix.zcil.elements.BaseOSPK acom_dallenix_zcil_elements_BaseOSPK_0, java.util.Hashtable java_util_Hashtable_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        // oldTx and tx start as null so that postInvoke receives a defined value even when
        // preInvoke fails before tx is read.
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            // Read before preInvoke runs, so the value reflects the caller's own transaction state
            // and not anything preInvoke sets up; postInvoke later receives it as oldTx.
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            // A failure here ends the call before the method info lookup or any bean access. Only
            // the cause's message text goes into the RemoteException; the cause object and its
            // stack trace are not attached.
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        // Holds whatever preInvoke, the bean cast or the bean call throws. It stays null on
        // success and is never thrown directly by this method; it only reaches postInvoke.
        Throwable th = null;
        EJBContext ctx = null;
        // Stays null unless the bean call returns. A call that failed, but whose failure
        // postInvoke does not rethrow, therefore gives the caller null.
        Hashtable returnVal = null;
        // The key is the method name followed by the fully qualified parameter types, comma
        // separated and without spaces. It has to match this method's parameter list, and it is
        // what keeps overloads such as the two allocateIP methods on separate method info entries.
        mi = super.findMethodInfo(
                "addBaseOSConstraintVars(com.dallenix.zcil.elements.BaseOSPK,java.util.Hashtable)");
        try {
            // Trace of a failing preInvoke: ctx stays null, tx is never read, th holds the thrown
            // value, and postInvoke is called with a null context, the caller's oldTx and a null
            // tx. If postInvoke rethrows a RemoteException, the first branch below throws it
            // unchanged.
            ctx = preInvoke(mi, 0);
            // Read after preInvoke so that it reflects the transaction in effect for the bean
            // call, which can differ from oldTx; postInvoke receives both.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .addBaseOSConstraintVars(acom_dallenix_zcil_elements_BaseOSPK_0,java_util_Hashtable_1);
        } catch (Throwable t) {
            // Catching Throwable rather than Exception means runtime exceptions, Errors and a
            // ClassCastException from the bean cast all go to postInvoke instead of escaping past
            // it.
            th = t;
        }

        try {
            // Runs whether the bean call succeeded or failed, because it sits after the try that
            // wraps the bean call. The return below runs only if postInvoke completes without
            // throwing.
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            // Only Exception is caught here, so an Error thrown from postInvoke leaves this method
            // without being wrapped.
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // Wraps anything that is neither a RemoteException nor a ServiceException. The
                // message is the bean method's name, then the platform line separator, then the
                // exception's stack trace as text, and e is kept as the cause.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.addBaseOSConstraintVars():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Hands the activity context, MachineAssetData, int, String and boolean to the bean unchanged.
     * With no result to return, a normal return means that the bean call and postInvoke both
     * finished without an exception reaching this method.
     */
    public void addMachineAssetActivityEvent(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachineAssetData acom_dallenix_zcil_elements_MachineAssetData_1, int i_2, java.lang.String java_lang_String_3, boolean bl_4)
            throws  java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        // The key lists all five parameter types in declaration order: the primitives as int and
        // boolean, and the object types by their fully qualified class names.
        mi = super.findMethodInfo(
                "addMachineAssetActivityEvent(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineAssetData,int,java.lang.String,boolean)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .addMachineAssetActivityEvent(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachineAssetData_1,i_2,java_lang_String_3,bl_4);
        } catch (Throwable t) {
            // In a void method, th becomes non-null only through preInvoke, the cast or the bean
            // call itself, since nothing else in this try can throw.
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The return sits inside the try so that it runs only after postInvoke has finished.
            return;
        } catch (Exception e) {
            // This interface method declares only RemoteException, so there is no ServiceException
            // branch. Any other Exception from postInvoke, whatever its class, is wrapped in an
            // UnexpectedException below.
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } 
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.addMachineAssetActivityEvent():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Three-argument allocateIP: forwards the subnet key, the NIC key and the long to the bean and
     * returns the bean's String. The four-argument overload below inserts a String before the
     * long.
     */
    public java.lang.String allocateIP(com.dallenix.zcil.elements.SubnetPK acom_dallenix_zcil_elements_SubnetPK_0, com.dallenix.zcil.elements.MachineNICPK acom_dallenix_zcil_elements_MachineNICPK_1, long l_2)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        java.lang.String returnVal = null;
        // This key ends in long, while the other overload's key ends in java.lang.String,long.
        // Swapping the two keys would make each overload run under the other's method info while
        // still calling its own bean method.
        mi = super.findMethodInfo(
                "allocateIP(com.dallenix.zcil.elements.SubnetPK,com.dallenix.zcil.elements.MachineNICPK,long)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .allocateIP(acom_dallenix_zcil_elements_SubnetPK_0,acom_dallenix_zcil_elements_MachineNICPK_1,l_2);
        } catch (Throwable t) {
            th = t;
        }

        try {
            // The String from the bean is held in returnVal while postInvoke runs and is given
            // back only if postInvoke returns normally.
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // Both allocateIP overloads build the same message text, so the attached stack
                // trace, not the method name, shows which overload was involved.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.allocateIP():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Four-argument allocateIP: same flow as the three-argument version, with the extra String
     * passed to the bean as its third argument and the long as its fourth.
     */
    public java.lang.String allocateIP(com.dallenix.zcil.elements.SubnetPK acom_dallenix_zcil_elements_SubnetPK_0, com.dallenix.zcil.elements.MachineNICPK acom_dallenix_zcil_elements_MachineNICPK_1, java.lang.String java_lang_String_2, long l_3)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        // Null unless the bean returns. The caller gets null both when the bean returns null and
        // when the bean call fails but postInvoke returns normally.
        java.lang.String returnVal = null;
        mi = super.findMethodInfo(
                "allocateIP(com.dallenix.zcil.elements.SubnetPK,com.dallenix.zcil.elements.MachineNICPK,java.lang.String,long)");
        try {
            ctx = preInvoke(mi, 0);
            // tx is assigned only once preInvoke has succeeded; if preInvoke throws, postInvoke
            // receives the null set at declaration.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .allocateIP(acom_dallenix_zcil_elements_SubnetPK_0,acom_dallenix_zcil_elements_MachineNICPK_1,java_lang_String_2,l_3);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // Reached for any Exception from postInvoke other than RemoteException and
                // ServiceException. The original stays available through getCause on the
                // UnexpectedException.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.allocateIP():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the boolean from the bean's allocateMachineAsset for the given activity context,
     * MachineAssetPK and MachinePK, which are passed in that order.
     */
    public boolean allocateMachineAsset(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_1, com.dallenix.zcil.elements.MachinePK acom_dallenix_zcil_elements_MachinePK_2)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        // Starts as false. A call whose bean step did not complete but whose postInvoke returned
        // normally reports false, the same as a bean that returned false.
        boolean returnVal = false;
        mi = super.findMethodInfo(
                "allocateMachineAsset(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineAssetPK,com.dallenix.zcil.elements.MachinePK)");
        try {
            ctx = preInvoke(mi, 0);
            // Read between preInvoke and the bean call, so it is the transaction the bean runs
            // under, not the one the caller had.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .allocateMachineAsset(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachineAssetPK_1,acom_dallenix_zcil_elements_MachinePK_2);
        } catch (Throwable t) {
            // Because the cast to AssetActionBean sits inside the try, a context holding a bean of
            // another class puts a ClassCastException in th rather than throwing here.
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.allocateMachineAsset():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachineAssetStatus from the bean's beginMachineAssetLaunch. This method and the
     * two begin methods after it share this shape and differ only in the bean method called and
     * the lookup key.
     */
    public com.dallenix.zcil.elements.MachineAssetStatus beginMachineAssetLaunch(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetStatus returnVal = null;
        // The key names beginMachineAssetLaunch with its two parameter types; the Save and Update
        // variants use keys that differ only in the method name.
        mi = super.findMethodInfo(
                "beginMachineAssetLaunch(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .beginMachineAssetLaunch(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachineAssetPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The status object is returned as the bean produced it, without a null check or a
            // copy.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.beginMachineAssetLaunch():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachineAssetStatus from the bean's beginMachineAssetSave for the given activity
     * context and asset key.
     */
    public com.dallenix.zcil.elements.MachineAssetStatus beginMachineAssetSave(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetStatus returnVal = null;
        // This key has to name beginMachineAssetSave. Reusing the Launch or Update key here would
        // attach the wrong method info while still calling the Save bean method.
        mi = super.findMethodInfo(
                "beginMachineAssetSave(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .beginMachineAssetSave(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachineAssetPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // Reached only when postInvoke returns. A bean failure that postInvoke rethrows goes
            // to the catch below instead, where a ServiceException keeps its type.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.beginMachineAssetSave():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Same flow as the Launch and Save variants, forwarding to the bean's beginMachineAssetUpdate
     * and returning its status.
     */
    public com.dallenix.zcil.elements.MachineAssetStatus beginMachineAssetUpdate(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            // This read happens before the method info lookup, so a failure here surfaces as a
            // plain RemoteException whose message does not name beginMachineAssetUpdate.
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetStatus returnVal = null;
        mi = super.findMethodInfo(
                "beginMachineAssetUpdate(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .beginMachineAssetUpdate(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachineAssetPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The message names beginMachineAssetUpdate, and that name is the only part of the
                // message that differs from the Launch and Save variants.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.beginMachineAssetUpdate():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachineAssetStatus the bean gives back from clearMachineAssetStatus for the
     * asset key, under the caller's activity context.
     */
    public com.dallenix.zcil.elements.MachineAssetStatus clearMachineAssetStatus(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetStatus returnVal = null;
        mi = super.findMethodInfo(
                "clearMachineAssetStatus(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .clearMachineAssetStatus(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachineAssetPK_1);
        } catch (Throwable t) {
            // Assigned only in this catch. On success returnVal already holds the bean's status,
            // and th stays null.
            th = t;
        }

        try {
            // On success th is still null when it reaches postInvoke; on failure it carries the
            // throwable from preInvoke, the cast or the bean.
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.clearMachineAssetStatus():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Passes the activity context and BaseOSData to the bean's createBaseOS and returns the
     * BaseOSPK it yields.
     */
    public com.dallenix.zcil.elements.BaseOSPK createBaseOS(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.BaseOSData acom_dallenix_zcil_elements_BaseOSData_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        // Null until the bean call assigns it, so the caller gets null when the bean returns null
        // or when the call fails and postInvoke returns normally.
        com.dallenix.zcil.elements.BaseOSPK returnVal = null;
        mi = super.findMethodInfo(
                "createBaseOS(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.BaseOSData)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .createBaseOS(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_BaseOSData_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                // RemoteException is tested first, and a RemoteException from postInvoke is
                // rethrown as the same object rather than wrapped.
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.createBaseOS():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Counterpart of createBaseOS for DefaultOSData: returns the DefaultOSPK from the bean's
     * createDefaultOS.
     */
    public com.dallenix.zcil.elements.DefaultOSPK createDefaultOS(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.DefaultOSData acom_dallenix_zcil_elements_DefaultOSData_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.DefaultOSPK returnVal = null;
        // The key pairs ActivityContext with DefaultOSData; createBaseOS's key pairs it with
        // BaseOSData, which keeps the two method info entries apart.
        mi = super.findMethodInfo(
                "createDefaultOS(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.DefaultOSData)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .createDefaultOS(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_DefaultOSData_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                // A ServiceException is rethrown as the same object with its own message and stack
                // trace, because the interface method declares it.
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.createDefaultOS():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the activity context, the MachineAssetData and the long to the bean's
     * createMachineAsset. The caller receives the MachineAssetData the bean returns, not the
     * argument it passed in.
     */
    public com.dallenix.zcil.elements.MachineAssetData createMachineAsset(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachineAssetData acom_dallenix_zcil_elements_MachineAssetData_1, long l_2)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData returnVal = null;
        // The trailing long in the key matches the third parameter; a change to that parameter's
        // type needs a matching change here.
        mi = super.findMethodInfo(
                "createMachineAsset(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineAssetData,long)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .createMachineAsset(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachineAssetData_1,l_2);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // If the bean returns the asset data but postInvoke throws, the data is discarded and
            // the caller gets only the exception.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.createMachineAsset():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Looks up a MachineAssetData through the bean using the given String. This method and the
     * next three find methods each take one argument and return one MachineAssetData.
     */
    public com.dallenix.zcil.elements.MachineAssetData findMachineAssetByIPAddress(java.lang.String java_lang_String_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        // Whatever the bean returns, including null, is passed on; no result check happens here.
        com.dallenix.zcil.elements.MachineAssetData returnVal = null;
        mi = super.findMethodInfo(
                "findMachineAssetByIPAddress(java.lang.String)");
        try {
            // A lookup still goes through preInvoke and postInvoke exactly like the methods that
            // change data.
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .findMachineAssetByIPAddress(java_lang_String_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.findMachineAssetByIPAddress():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Same flow as findMachineAssetByIPAddress, with the String passed to the bean's
     * findMachineAssetByName.
     */
    public com.dallenix.zcil.elements.MachineAssetData findMachineAssetByName(java.lang.String java_lang_String_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData returnVal = null;
        // The key differs from the IP address lookup only in the method name, since both take a
        // single java.lang.String.
        mi = super.findMethodInfo(
                "findMachineAssetByName(java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .findMachineAssetByName(java_lang_String_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The name in this message is how the wrapped failure can be traced to
                // findMachineAssetByName and not to the other single-String lookups.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.findMachineAssetByName():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Looks up by MachinePK instead of a String. findMachineAssetStatusByOwner further down takes
     * the same key type but returns a MachineAssetStatus.
     */
    public com.dallenix.zcil.elements.MachineAssetData findMachineAssetByOwner(com.dallenix.zcil.elements.MachinePK acom_dallenix_zcil_elements_MachinePK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData returnVal = null;
        mi = super.findMethodInfo(
                "findMachineAssetByOwner(com.dallenix.zcil.elements.MachinePK)");
        try {
            ctx = preInvoke(mi, 0);
            // The transaction recorded here is the one active once preInvoke has run for this
            // lookup.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .findMachineAssetByOwner(acom_dallenix_zcil_elements_MachinePK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The MachineAssetData reaches the caller only after postInvoke has been given the
            // chance to act on th.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.findMachineAssetByOwner():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the String to the bean's findMachineAssetBySerialNum and returns the
     * MachineAssetData it gives.
     */
    public com.dallenix.zcil.elements.MachineAssetData findMachineAssetBySerialNum(java.lang.String java_lang_String_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData returnVal = null;
        mi = super.findMethodInfo(
                "findMachineAssetBySerialNum(java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            // If the bean call then throws, this tx value is still what postInvoke receives
            // alongside oldTx.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .findMachineAssetBySerialNum(java_lang_String_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // Any non-declared Exception from postInvoke ends up here with the bean method
                // name findMachineAssetBySerialNum in its message.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.findMachineAssetBySerialNum():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachineAssetStatus the bean finds for the given MachinePK, rather than the asset
     * data that findMachineAssetByOwner returns.
     */
    public com.dallenix.zcil.elements.MachineAssetStatus findMachineAssetStatusByOwner(com.dallenix.zcil.elements.MachinePK acom_dallenix_zcil_elements_MachinePK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetStatus returnVal = null;
        // The key carries MachinePK as its only parameter type; it is the same shape as
        // findMachineAssetByOwner's key but with a different method name.
        mi = super.findMethodInfo(
                "findMachineAssetStatusByOwner(com.dallenix.zcil.elements.MachinePK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .findMachineAssetStatusByOwner(acom_dallenix_zcil_elements_MachinePK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // A null status from the bean is returned as null without further handling.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.findMachineAssetStatusByOwner():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the String to the bean's findMatchingBaseOS and returns the BaseOSPK the bean
     * chooses, or null if the bean returns null.
     */
    public com.dallenix.zcil.elements.BaseOSPK findMatchingBaseOS(java.lang.String java_lang_String_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.BaseOSPK returnVal = null;
        mi = super.findMethodInfo(
                "findMatchingBaseOS(java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            // As in the other methods, the bean is reached only through ctx, so it is not touched
            // at all when preInvoke throws.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .findMatchingBaseOS(java_lang_String_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                // A ServiceException raised for a failed match keeps its type on the way out.
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.findMatchingBaseOS():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the array of MachineAssetData the bean gives for the AccountPK. The array is not
     * copied here, so the caller holds the same array object the bean produced.
     */
    public com.dallenix.zcil.elements.MachineAssetData[] getAccountsAccessibleMachineAssetsData(com.dallenix.zcil.elements.AccountPK acom_dallenix_zcil_elements_AccountPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        // Null until the bean returns. A null array can therefore mean either a null from the bean
        // or a failed call that postInvoke did not rethrow.
        com.dallenix.zcil.elements.MachineAssetData[] returnVal = null;
        mi = super.findMethodInfo(
                "getAccountsAccessibleMachineAssetsData(com.dallenix.zcil.elements.AccountPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getAccountsAccessibleMachineAssetsData(acom_dallenix_zcil_elements_AccountPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The method name in this message is the only text that tells it apart from the
                // FullStatus variant below.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getAccountsAccessibleMachineAssetsData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns MachineAssetStatus objects instead of MachineAssetData for the same AccountPK
     * argument as the method above.
     */
    public com.dallenix.zcil.elements.MachineAssetStatus[] getAccountsAccessibleMachineAssetsFullStatus(com.dallenix.zcil.elements.AccountPK acom_dallenix_zcil_elements_AccountPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetStatus[] returnVal = null;
        // The key differs from the Data variant's key only in the method name, since both take a
        // single AccountPK.
        mi = super.findMethodInfo(
                "getAccountsAccessibleMachineAssetsFullStatus(com.dallenix.zcil.elements.AccountPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getAccountsAccessibleMachineAssetsFullStatus(acom_dallenix_zcil_elements_AccountPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The status array is handed back as the bean produced it.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getAccountsAccessibleMachineAssetsFullStatus():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Takes no arguments and returns the bean's full array of BaseOSData; the key is just the
     * method name with empty parentheses.
     */
    public com.dallenix.zcil.elements.BaseOSData[] getAllBaseOSesData()
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.BaseOSData[] returnVal = null;
        mi = super.findMethodInfo(
                "getAllBaseOSesData()");
        try {
            ctx = preInvoke(mi, 0);
            // Even with no arguments the transaction read after preInvoke is still passed to
            // postInvoke, as in the other methods.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getAllBaseOSesData();
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The array is returned unchanged and may be null.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getAllBaseOSesData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * No-argument counterpart of getAllBaseOSesData for DefaultOSData.
     */
    public com.dallenix.zcil.elements.DefaultOSData[] getAllDefaultOSesData()
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.DefaultOSData[] returnVal = null;
        // An empty parameter list in the key is written as (); adding a parameter would need its
        // type spelled in here.
        mi = super.findMethodInfo(
                "getAllDefaultOSesData()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getAllDefaultOSesData();
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The wrapped message names getAllDefaultOSesData, followed by the platform line
                // separator and the stack trace text.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getAllDefaultOSesData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the bean's full array of IpaddrAssetData; there are no arguments to forward.
     */
    public com.dallenix.zcil.elements.IpaddrAssetData[] getAllIpAddrAssetsData()
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.IpaddrAssetData[] returnVal = null;
        mi = super.findMethodInfo(
                "getAllIpAddrAssetsData()");
        try {
            ctx = preInvoke(mi, 0);
            // Captured after preInvoke so that postInvoke can compare it with the caller's oldTx
            // for this read-only call as well.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getAllIpAddrAssetsData();
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                // ServiceException passes through unchanged because the interface method declares
                // it alongside RemoteException.
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getAllIpAddrAssetsData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns every MachineAssetData the bean gives from getAllMachineAssetData, as one array.
     */
    public com.dallenix.zcil.elements.MachineAssetData[] getAllMachineAssetData()
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData[] returnVal = null;
        // The key reads getAllMachineAssetData() without an s after Asset, matching the method's
        // own name; it is not the same key as getAllMachineAssetsStatus().
        mi = super.findMethodInfo(
                "getAllMachineAssetData()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getAllMachineAssetData();
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The array is held in returnVal across postInvoke and returned only if postInvoke
            // does not throw.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getAllMachineAssetData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Status counterpart of getAllMachineAssetData: returns the bean's array of
     * MachineAssetStatus.
     */
    public com.dallenix.zcil.elements.MachineAssetStatus[] getAllMachineAssetsStatus()
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetStatus[] returnVal = null;
        // Note the spelling getAllMachineAssetsStatus, with Assets plural, which the key must
        // reproduce exactly.
        mi = super.findMethodInfo(
                "getAllMachineAssetsStatus()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getAllMachineAssetsStatus();
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // A null or empty array from the bean is returned as is.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getAllMachineAssetsStatus():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the asset key and the long to the bean's getBEFlag and returns its boolean.
     */
    public boolean getBEFlag(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0, long l_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        // Defaults to false. For example, if the bean throws and postInvoke returns normally, the
        // caller sees false, which looks the same here as a false result from the bean.
        boolean returnVal = false;
        mi = super.findMethodInfo(
                "getBEFlag(com.dallenix.zcil.elements.MachineAssetPK,long)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getBEFlag(acom_dallenix_zcil_elements_MachineAssetPK_0,l_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getBEFlag():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the bean's long for the asset key. getBEFlag reads a single boolean for a given
     * long, while this method returns one long value.
     */
    public long getBEFlags(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        // Starts as 0L, so a bean failure that postInvoke does not rethrow gives the caller 0.
        long returnVal = 0L;
        mi = super.findMethodInfo(
                "getBEFlags(com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getBEFlags(acom_dallenix_zcil_elements_MachineAssetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // A primitive long is returned, so unlike the object-returning methods the caller
            // never sees null here.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getBEFlags():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the bean's String from getBaseOSConstraintContexts and takes no arguments.
     */
    public java.lang.String getBaseOSConstraintContexts()
            throws java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        java.lang.String returnVal = null;
        mi = super.findMethodInfo(
                "getBaseOSConstraintContexts()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getBaseOSConstraintContexts();
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            // With no ServiceException in the signature, any Exception from postInvoke that is not
            // a RemoteException is wrapped in UnexpectedException, whatever its class.
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } 
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getBaseOSConstraintContexts():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Same shape as getBaseOSConstraintContexts, returning the String from the bean's
     * getBaseOSConstraintTypes.
     */
    public java.lang.String getBaseOSConstraintTypes()
            throws java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        java.lang.String returnVal = null;
        // No parameters, so the key is the bare method name with ().
        mi = super.findMethodInfo(
                "getBaseOSConstraintTypes()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getBaseOSConstraintTypes();
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            // Only two outcomes exist here: a RemoteException passes through, and everything else
            // is wrapped.
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } 
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getBaseOSConstraintTypes():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the BaseOSData the bean gives for the BaseOSPK.
     */
    public com.dallenix.zcil.elements.BaseOSData getBaseOSData(com.dallenix.zcil.elements.BaseOSPK acom_dallenix_zcil_elements_BaseOSPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.BaseOSData returnVal = null;
        // The key takes BaseOSPK, which separates it from getDefaultOSData's key taking
        // DefaultOSPK.
        mi = super.findMethodInfo(
                "getBaseOSData(com.dallenix.zcil.elements.BaseOSPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getBaseOSData(acom_dallenix_zcil_elements_BaseOSPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The data object reaches the caller only once postInvoke has completed.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getBaseOSData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the bean's String from getBootKey for the asset key; setBootKey further down is the
     * matching writer.
     */
    public java.lang.String getBootKey(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        java.lang.String returnVal = null;
        // The key names only the MachineAssetPK parameter, while setBootKey's key adds
        // java.lang.String.
        mi = super.findMethodInfo(
                "getBootKey(com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getBootKey(acom_dallenix_zcil_elements_MachineAssetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // A null String from the bean, or from a failed call that postInvoke lets through, is
            // returned as null.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getBootKey():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachineAssetData array the bean gives from getChassisMachineAssetsData for the
     * asset key.
     */
    public com.dallenix.zcil.elements.MachineAssetData[] getChassisMachineAssetsData(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData[] returnVal = null;
        mi = super.findMethodInfo(
                "getChassisMachineAssetsData(com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            // tx here is what the bean call runs under and is what postInvoke receives as its
            // third argument.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getChassisMachineAssetsData(acom_dallenix_zcil_elements_MachineAssetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The message names getChassisMachineAssetsData so a wrapped failure can be traced
                // to this call.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getChassisMachineAssetsData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the DefaultOSData the bean gives for the DefaultOSPK; it mirrors getBaseOSData.
     */
    public com.dallenix.zcil.elements.DefaultOSData getDefaultOSData(com.dallenix.zcil.elements.DefaultOSPK acom_dallenix_zcil_elements_DefaultOSPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.DefaultOSData returnVal = null;
        // The key's parameter type is DefaultOSPK, which keeps this entry apart from
        // getBaseOSData.
        mi = super.findMethodInfo(
                "getDefaultOSData(com.dallenix.zcil.elements.DefaultOSPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getDefaultOSData(acom_dallenix_zcil_elements_DefaultOSPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                // ServiceException keeps its type because the interface declares it.
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getDefaultOSData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the String from the bean's getEMTPSecretKey for the asset key; setEMTPSecretKey
     * further down passes a String the other way.
     */
    public java.lang.String getEMTPSecretKey(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        java.lang.String returnVal = null;
        // The key spells the method name exactly as getEMTPSecretKey, with its single
        // MachineAssetPK parameter type.
        mi = super.findMethodInfo(
                "getEMTPSecretKey(com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getEMTPSecretKey(acom_dallenix_zcil_elements_MachineAssetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The String is returned as the bean gave it; nothing here changes it.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getEMTPSecretKey():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachineAssetData array from the bean's getFreepoolsMachineAssetsData for the
     * SubnetPK.
     */
    public com.dallenix.zcil.elements.MachineAssetData[] getFreepoolsMachineAssetsData(com.dallenix.zcil.elements.SubnetPK acom_dallenix_zcil_elements_SubnetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData[] returnVal = null;
        // SubnetPK is the only parameter type in this key; getSubnetsMachineAssetsData uses the
        // same type with a different method name.
        mi = super.findMethodInfo(
                "getFreepoolsMachineAssetsData(com.dallenix.zcil.elements.SubnetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getFreepoolsMachineAssetsData(acom_dallenix_zcil_elements_SubnetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The array reaches the caller only after postInvoke returns.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getFreepoolsMachineAssetsData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachineAssetData array the bean gives for the LabPK. Three Lab methods in a row
     * take a single LabPK and differ in the bean method called.
     */
    public com.dallenix.zcil.elements.MachineAssetData[] getLabsAccessibleMachineAssetsData(com.dallenix.zcil.elements.LabPK acom_dallenix_zcil_elements_LabPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData[] returnVal = null;
        // The key is one of three that take only a LabPK, so the method name alone tells them
        // apart.
        mi = super.findMethodInfo(
                "getLabsAccessibleMachineAssetsData(com.dallenix.zcil.elements.LabPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getLabsAccessibleMachineAssetsData(acom_dallenix_zcil_elements_LabPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // A null array from the bean is passed on unchanged.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getLabsAccessibleMachineAssetsData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns MachineAssetStatus objects for the LabPK instead of MachineAssetData.
     */
    public com.dallenix.zcil.elements.MachineAssetStatus[] getLabsAccessibleMachineAssetsFullStatus(com.dallenix.zcil.elements.LabPK acom_dallenix_zcil_elements_LabPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetStatus[] returnVal = null;
        // The FullStatus key differs from the Data key only in the method name.
        mi = super.findMethodInfo(
                "getLabsAccessibleMachineAssetsFullStatus(com.dallenix.zcil.elements.LabPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getLabsAccessibleMachineAssetsFullStatus(acom_dallenix_zcil_elements_LabPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The status array is returned as built by the bean.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getLabsAccessibleMachineAssetsFullStatus():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachineAssetData array from the bean's getLabsFreeAccessibleMachineAssetsData
     * for the LabPK.
     */
    public com.dallenix.zcil.elements.MachineAssetData[] getLabsFreeAccessibleMachineAssetsData(com.dallenix.zcil.elements.LabPK acom_dallenix_zcil_elements_LabPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData[] returnVal = null;
        mi = super.findMethodInfo(
                "getLabsFreeAccessibleMachineAssetsData(com.dallenix.zcil.elements.LabPK)");
        try {
            ctx = preInvoke(mi, 0);
            // Read after preInvoke, as in the other Lab methods, and passed to postInvoke with
            // oldTx.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getLabsFreeAccessibleMachineAssetsData(acom_dallenix_zcil_elements_LabPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The name getLabsFreeAccessibleMachineAssetsData in this message separates it
                // from the other two Lab methods.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getLabsFreeAccessibleMachineAssetsData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the String from the bean's getMachAllocKey for the asset key; setMachAllocKey
     * further down takes a String for the same key.
     */
    public java.lang.String getMachAllocKey(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        java.lang.String returnVal = null;
        // The key keeps the abbreviated name getMachAllocKey exactly as the method is declared.
        mi = super.findMethodInfo(
                "getMachAllocKey(com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getMachAllocKey(acom_dallenix_zcil_elements_MachineAssetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // Returns null when the bean returns null or when a failed bean call is not rethrown
            // by postInvoke.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getMachAllocKey():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * First getMachineAssetConstraintVars overload: takes a MachineAssetData and returns the
     * Hashtable the bean builds from it.
     */
    public java.util.Hashtable getMachineAssetConstraintVars(com.dallenix.zcil.elements.MachineAssetData acom_dallenix_zcil_elements_MachineAssetData_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        Hashtable returnVal = null;
        // The key ends in MachineAssetData, while the overload below ends in MachineAssetPK; each
        // must keep its own parameter type.
        mi = super.findMethodInfo(
                "getMachineAssetConstraintVars(com.dallenix.zcil.elements.MachineAssetData)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getMachineAssetConstraintVars(acom_dallenix_zcil_elements_MachineAssetData_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // Both overloads produce the same message text, so the stack trace shows which one
                // failed.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getMachineAssetConstraintVars():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Second getMachineAssetConstraintVars overload: takes a MachineAssetPK instead of the data
     * object and returns the bean's Hashtable.
     */
    public java.util.Hashtable getMachineAssetConstraintVars(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        // Null until the bean returns, so the caller can receive a null table.
        Hashtable returnVal = null;
        mi = super.findMethodInfo(
                "getMachineAssetConstraintVars(com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getMachineAssetConstraintVars(acom_dallenix_zcil_elements_MachineAssetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The table is returned as the bean gave it; this method neither reads nor copies its
            // entries.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getMachineAssetConstraintVars():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the String from the bean's getMachineAssetCredentials for the asset key, passing the
     * activity context first.
     */
    public java.lang.String getMachineAssetCredentials(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        java.lang.String returnVal = null;
        // The key lists ActivityContext before MachineAssetPK, matching the declaration order.
        mi = super.findMethodInfo(
                "getMachineAssetCredentials(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getMachineAssetCredentials(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachineAssetPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The String is returned without change once postInvoke completes.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getMachineAssetCredentials():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachineAssetData the bean gives for a MachineAssetPK.
     */
    public com.dallenix.zcil.elements.MachineAssetData getMachineAssetData(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData returnVal = null;
        // A single MachineAssetPK parameter, like several other getters here; the method name is
        // what keeps this key unique.
        mi = super.findMethodInfo(
                "getMachineAssetData(com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getMachineAssetData(acom_dallenix_zcil_elements_MachineAssetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The data object is returned as the bean produced it.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getMachineAssetData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachinePK the bean reports from getMachineAssetOwner for the asset key.
     */
    public com.dallenix.zcil.elements.MachinePK getMachineAssetOwner(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachinePK returnVal = null;
        mi = super.findMethodInfo(
                "getMachineAssetOwner(com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            // postInvoke receives this tx together with oldTx from before preInvoke.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getMachineAssetOwner(acom_dallenix_zcil_elements_MachineAssetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // Any Exception from postInvoke that is neither a RemoteException nor a
                // ServiceException is wrapped with getMachineAssetOwner named in the message.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getMachineAssetOwner():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachineAssetStatus the bean gives from getMachineAssetStatus for the asset key.
     */
    public com.dallenix.zcil.elements.MachineAssetStatus getMachineAssetStatus(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetStatus returnVal = null;
        // This key's method name differs from getMachineAssetData only in its last word.
        mi = super.findMethodInfo(
                "getMachineAssetStatus(com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getMachineAssetStatus(acom_dallenix_zcil_elements_MachineAssetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // A null status from the bean is returned as null.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getMachineAssetStatus():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the int from the bean's getNumMachineAssets.
     */
    public int getNumMachineAssets()
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        // Starts at 0. If the bean call throws and postInvoke returns normally, the caller is told
        // 0 assets, which looks the same as a count of zero.
        int returnVal = 0;
        mi = super.findMethodInfo(
                "getNumMachineAssets()");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getNumMachineAssets();
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // As a primitive int, the result can never be null here.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getNumMachineAssets():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the String from the bean's getRPCStatus for the asset key; setRPCStatus further down
     * passes a String for the same key.
     */
    public java.lang.String getRPCStatus(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        java.lang.String returnVal = null;
        // The key keeps the capitalisation getRPCStatus exactly as declared.
        mi = super.findMethodInfo(
                "getRPCStatus(com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getRPCStatus(acom_dallenix_zcil_elements_MachineAssetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The String reaches the caller only after postInvoke finishes.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getRPCStatus():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the IpaddrAssetData array the bean gives for the SubnetAssetPK.
     */
    public com.dallenix.zcil.elements.IpaddrAssetData[] getSubnetAssetsIpAddrAssetsData(com.dallenix.zcil.elements.SubnetAssetPK acom_dallenix_zcil_elements_SubnetAssetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.IpaddrAssetData[] returnVal = null;
        // SubnetAssetPK is the parameter type here, not SubnetPK; the key has to match that
        // exactly.
        mi = super.findMethodInfo(
                "getSubnetAssetsIpAddrAssetsData(com.dallenix.zcil.elements.SubnetAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getSubnetAssetsIpAddrAssetsData(acom_dallenix_zcil_elements_SubnetAssetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The array is returned as the bean built it.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getSubnetAssetsIpAddrAssetsData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachineAssetData array from the bean's getSubnetsMachineAssetsData for the
     * SubnetPK.
     */
    public com.dallenix.zcil.elements.MachineAssetData[] getSubnetsMachineAssetsData(com.dallenix.zcil.elements.SubnetPK acom_dallenix_zcil_elements_SubnetPK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData[] returnVal = null;
        mi = super.findMethodInfo(
                "getSubnetsMachineAssetsData(com.dallenix.zcil.elements.SubnetPK)");
        try {
            ctx = preInvoke(mi, 0);
            // As elsewhere, this tx is the transaction present after preInvoke.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getSubnetsMachineAssetsData(acom_dallenix_zcil_elements_SubnetPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The wrapped message names getSubnetsMachineAssetsData and carries the stack
                // trace text.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getSubnetsMachineAssetsData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the int and the AccountPK, in that order, to the bean's
     * getTypedAccountsAccessibleMachineAssetsData and returns its array. This and the next five
     * Typed methods take the int first.
     */
    public com.dallenix.zcil.elements.MachineAssetData[] getTypedAccountsAccessibleMachineAssetsData(int i_0, com.dallenix.zcil.elements.AccountPK acom_dallenix_zcil_elements_AccountPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData[] returnVal = null;
        // The key starts with int, then the AccountPK type, matching the declaration order.
        mi = super.findMethodInfo(
                "getTypedAccountsAccessibleMachineAssetsData(int,com.dallenix.zcil.elements.AccountPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getTypedAccountsAccessibleMachineAssetsData(i_0,acom_dallenix_zcil_elements_AccountPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // A null array from the bean is passed on unchanged.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getTypedAccountsAccessibleMachineAssetsData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * FullStatus counterpart for accounts: same int and AccountPK arguments, but returns
     * MachineAssetStatus objects.
     */
    public com.dallenix.zcil.elements.MachineAssetStatus[] getTypedAccountsAccessibleMachineAssetsFullStatus(int i_0, com.dallenix.zcil.elements.AccountPK acom_dallenix_zcil_elements_AccountPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetStatus[] returnVal = null;
        // Only the method name separates this key from the Data variant's.
        mi = super.findMethodInfo(
                "getTypedAccountsAccessibleMachineAssetsFullStatus(int,com.dallenix.zcil.elements.AccountPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getTypedAccountsAccessibleMachineAssetsFullStatus(i_0,acom_dallenix_zcil_elements_AccountPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The status array is returned without copying.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getTypedAccountsAccessibleMachineAssetsFullStatus():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the int and the LabPK to the bean's getTypedLabsAccessibleMachineAssetsData and
     * returns the MachineAssetData array.
     */
    public com.dallenix.zcil.elements.MachineAssetData[] getTypedLabsAccessibleMachineAssetsData(int i_0, com.dallenix.zcil.elements.LabPK acom_dallenix_zcil_elements_LabPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData[] returnVal = null;
        // int comes before LabPK in the key, as in the method signature.
        mi = super.findMethodInfo(
                "getTypedLabsAccessibleMachineAssetsData(int,com.dallenix.zcil.elements.LabPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getTypedLabsAccessibleMachineAssetsData(i_0,acom_dallenix_zcil_elements_LabPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The array reaches the caller only if postInvoke returns normally.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getTypedLabsAccessibleMachineAssetsData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns MachineAssetStatus objects for the int and LabPK, paralleling the accounts
     * FullStatus method.
     */
    public com.dallenix.zcil.elements.MachineAssetStatus[] getTypedLabsAccessibleMachineAssetsFullStatus(int i_0, com.dallenix.zcil.elements.LabPK acom_dallenix_zcil_elements_LabPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetStatus[] returnVal = null;
        mi = super.findMethodInfo(
                "getTypedLabsAccessibleMachineAssetsFullStatus(int,com.dallenix.zcil.elements.LabPK)");
        try {
            ctx = preInvoke(mi, 0);
            // Read after preInvoke so that postInvoke sees the transaction the bean ran under.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getTypedLabsAccessibleMachineAssetsFullStatus(i_0,acom_dallenix_zcil_elements_LabPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The message names getTypedLabsAccessibleMachineAssetsFullStatus, which keeps it
                // apart from its Data variant.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getTypedLabsAccessibleMachineAssetsFullStatus():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the MachineAssetData array from the bean's
     * getTypedLabsFreeAccessibleMachineAssetsData for the int and LabPK.
     */
    public com.dallenix.zcil.elements.MachineAssetData[] getTypedLabsFreeAccessibleMachineAssetsData(int i_0, com.dallenix.zcil.elements.LabPK acom_dallenix_zcil_elements_LabPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData[] returnVal = null;
        // The key includes Free in the method name, its only difference from the
        // getTypedLabsAccessibleMachineAssetsData key.
        mi = super.findMethodInfo(
                "getTypedLabsFreeAccessibleMachineAssetsData(int,com.dallenix.zcil.elements.LabPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getTypedLabsFreeAccessibleMachineAssetsData(i_0,acom_dallenix_zcil_elements_LabPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // A null array is passed on as null.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getTypedLabsFreeAccessibleMachineAssetsData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the single int to the bean's getTypedMachineAssetData and returns the array it
     * gives.
     */
    public com.dallenix.zcil.elements.MachineAssetData[] getTypedMachineAssetData(int i_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetData[] returnVal = null;
        // With int as the only parameter, the key is just the method name and (int).
        mi = super.findMethodInfo(
                "getTypedMachineAssetData(int)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getTypedMachineAssetData(i_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The array is returned as the bean produced it.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getTypedMachineAssetData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Status counterpart of getTypedMachineAssetData, returning MachineAssetStatus objects for the
     * same int.
     */
    public com.dallenix.zcil.elements.MachineAssetStatus[] getTypedMachineAssetsStatus(int i_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        com.dallenix.zcil.elements.MachineAssetStatus[] returnVal = null;
        // getTypedMachineAssetsStatus has Assets plural, and the key must repeat that spelling.
        mi = super.findMethodInfo(
                "getTypedMachineAssetsStatus(int)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .getTypedMachineAssetsStatus(i_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // The caller receives the array only after postInvoke.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.getTypedMachineAssetsStatus():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the bean's boolean from isIPAddrInFreepool for the MachineAssetData and the String.
     */
    public boolean isIPAddrInFreepool(com.dallenix.zcil.elements.MachineAssetData acom_dallenix_zcil_elements_MachineAssetData_0, java.lang.String java_lang_String_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        // Defaults to false, so a bean failure that postInvoke does not rethrow reads as false to
        // the caller.
        boolean returnVal = false;
        mi = super.findMethodInfo(
                "isIPAddrInFreepool(com.dallenix.zcil.elements.MachineAssetData,java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .isIPAddrInFreepool(acom_dallenix_zcil_elements_MachineAssetData_0,java_lang_String_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // A primitive boolean is returned, so there is no null case.
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.isIPAddrInFreepool():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Returns the boolean from the bean's machinePKOwnsAssetsP for the MachinePK.
     */
    public boolean machinePKOwnsAssetsP(com.dallenix.zcil.elements.MachinePK acom_dallenix_zcil_elements_MachinePK_0)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        // Like the other boolean methods, this starts as false and keeps that value unless the
        // bean call returns.
        boolean returnVal = false;
        mi = super.findMethodInfo(
                "machinePKOwnsAssetsP(com.dallenix.zcil.elements.MachinePK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            returnVal = ((AssetActionBean) ctx.getBean())
                    .machinePKOwnsAssetsP(acom_dallenix_zcil_elements_MachinePK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return returnVal;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The message names machinePKOwnsAssetsP with its trailing P, exactly as the
                // method is spelled.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.machinePKOwnsAssetsP():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the activity context, MachineAssetData and long to the bean's modifyMachineAsset;
     * nothing is returned.
     */
    public void modifyMachineAsset(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachineAssetData acom_dallenix_zcil_elements_MachineAssetData_1, long l_2)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "modifyMachineAsset(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineAssetData,long)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .modifyMachineAsset(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachineAssetData_1,l_2);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // This void return runs only after postInvoke; if postInvoke throws, the catch below
            // decides what the caller sees.
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.modifyMachineAsset():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards two SubnetAssetPK values to the bean's moveAllocatedIPAddrs in the order given.
     * Both have the same type, so swapping them at a call site would still compile.
     */
    public void moveAllocatedIPAddrs(com.dallenix.zcil.elements.SubnetAssetPK acom_dallenix_zcil_elements_SubnetAssetPK_0, com.dallenix.zcil.elements.SubnetAssetPK acom_dallenix_zcil_elements_SubnetAssetPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "moveAllocatedIPAddrs(com.dallenix.zcil.elements.SubnetAssetPK,com.dallenix.zcil.elements.SubnetAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .moveAllocatedIPAddrs(acom_dallenix_zcil_elements_SubnetAssetPK_0,acom_dallenix_zcil_elements_SubnetAssetPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                // A ServiceException from postInvoke is rethrown unchanged for this void method as
                // well.
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.moveAllocatedIPAddrs():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the SubnetPK and the String to the bean's releaseIP.
     */
    public void releaseIP(com.dallenix.zcil.elements.SubnetPK acom_dallenix_zcil_elements_SubnetPK_0, java.lang.String java_lang_String_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "releaseIP(com.dallenix.zcil.elements.SubnetPK,java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .releaseIP(acom_dallenix_zcil_elements_SubnetPK_0,java_lang_String_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // Any other Exception from postInvoke is wrapped, with releaseIP named in the
                // message.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.releaseIP():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the MachineNICPK to the bean's releaseIPsForNIC; this method declares only
     * RemoteException.
     */
    public void releaseIPsForNIC(com.dallenix.zcil.elements.MachineNICPK acom_dallenix_zcil_elements_MachineNICPK_0)
            throws java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "releaseIPsForNIC(com.dallenix.zcil.elements.MachineNICPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .releaseIPsForNIC(acom_dallenix_zcil_elements_MachineNICPK_0);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            // Without a declared ServiceException there is no second branch, so any Exception from
            // postInvoke that is not a RemoteException is wrapped in an UnexpectedException.
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } 
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.releaseIPsForNIC():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the activity context and the MachinePK to the bean's releaseMachineAsset. It takes
     * a MachinePK, not the MachineAssetPK that removeMachineAsset uses.
     */
    public void releaseMachineAsset(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachinePK acom_dallenix_zcil_elements_MachinePK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "releaseMachineAsset(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachinePK)");
        try {
            ctx = preInvoke(mi, 0);
            // Read only after preInvoke succeeds; otherwise postInvoke receives the null tx.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .releaseMachineAsset(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachinePK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The wrapped message names releaseMachineAsset.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.releaseMachineAsset():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Does none of the transaction reads or exception mapping of the business methods. It looks up
     * method info under the key ejbRemove rather than a Java signature and passes it to
     * super.remove, so any RemoteException or RemoveException from there reaches the caller
     * unchanged.
     */
    public void remove()
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        MethodInfo mi = super.findMethodInfo("ejbRemove");

        super.remove(mi);

    }

    /**
     * Forwards the activity context and the BaseOSPK to the bean's removeBaseOS.
     */
    public void removeBaseOS(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.BaseOSPK acom_dallenix_zcil_elements_BaseOSPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "removeBaseOS(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.BaseOSPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .removeBaseOS(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_BaseOSPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // A normal return here means that postInvoke did not throw.
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.removeBaseOS():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the activity context and the DefaultOSPK to the bean's removeDefaultOS.
     */
    public void removeDefaultOS(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.DefaultOSPK acom_dallenix_zcil_elements_DefaultOSPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "removeDefaultOS(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.DefaultOSPK)");
        try {
            ctx = preInvoke(mi, 0);
            // postInvoke receives this tx together with oldTx.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .removeDefaultOS(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_DefaultOSPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                // ServiceException passes through with its type intact.
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.removeDefaultOS():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the activity context and the MachineAssetPK to the bean's removeMachineAsset. The
     * bean-level remove is unrelated to this object's own remove method above.
     */
    public void removeMachineAsset(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "removeMachineAsset(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineAssetPK)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .removeMachineAsset(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachineAssetPK_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The wrapped message names removeMachineAsset.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.removeMachineAsset():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the asset key, the long and the boolean to the bean's setBEFlag; it is the writer
     * matching getBEFlag.
     */
    public void setBEFlag(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0, long l_1, boolean bl_2)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "setBEFlag(com.dallenix.zcil.elements.MachineAssetPK,long,boolean)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .setBEFlag(acom_dallenix_zcil_elements_MachineAssetPK_0,l_1,bl_2);
        } catch (Throwable t) {
            // A failed write is recorded here and reported only through postInvoke.
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.setBEFlag():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the asset key and a long to the bean's setBEFlags, the writer matching getBEFlags.
     */
    public void setBEFlags(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0, long l_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "setBEFlags(com.dallenix.zcil.elements.MachineAssetPK,long)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .setBEFlags(acom_dallenix_zcil_elements_MachineAssetPK_0,l_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The wrapped message names setBEFlags.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.setBEFlags():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the activity context and the BaseOSData to the bean's setBaseOSData.
     */
    public void setBaseOSData(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.BaseOSData acom_dallenix_zcil_elements_BaseOSData_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "setBaseOSData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.BaseOSData)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .setBaseOSData(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_BaseOSData_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // A normal return means that postInvoke completed without throwing.
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.setBaseOSData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the asset key and the String to the bean's setBootKey.
     */
    public void setBootKey(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0, java.lang.String java_lang_String_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "setBootKey(com.dallenix.zcil.elements.MachineAssetPK,java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            // The tx passed to postInvoke is the one present after preInvoke.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .setBootKey(acom_dallenix_zcil_elements_MachineAssetPK_0,java_lang_String_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                // ServiceException from postInvoke is rethrown unchanged.
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.setBootKey():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the asset key and the String to the bean's setConstraints.
     */
    public void setConstraints(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0, java.lang.String java_lang_String_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "setConstraints(com.dallenix.zcil.elements.MachineAssetPK,java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .setConstraints(acom_dallenix_zcil_elements_MachineAssetPK_0,java_lang_String_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The wrapped message names setConstraints.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.setConstraints():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the activity context and the DefaultOSData to the bean's setDefaultOSData.
     */
    public void setDefaultOSData(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.DefaultOSData acom_dallenix_zcil_elements_DefaultOSData_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "setDefaultOSData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.DefaultOSData)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .setDefaultOSData(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_DefaultOSData_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            // Returns only after postInvoke has run.
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.setDefaultOSData():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Keeps assetHome in step with the home: super.setEJBHome runs first, and then the same home
     * is cast and stored. A home that is not an AssetActionBeanHomeImpl therefore throws
     * ClassCastException after the superclass call has already run.
     */
    public void setEJBHome(javax.ejb.EJBHome home) {
        super.setEJBHome(home);
        assetHome = (AssetActionBeanHomeImpl) home;
    }

    /**
     * Forwards the asset key and the String to the bean's setEMTPSecretKey.
     */
    public void setEMTPSecretKey(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0, java.lang.String java_lang_String_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "setEMTPSecretKey(com.dallenix.zcil.elements.MachineAssetPK,java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .setEMTPSecretKey(acom_dallenix_zcil_elements_MachineAssetPK_0,java_lang_String_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The wrapped message names setEMTPSecretKey and appends the stack trace text.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.setEMTPSecretKey():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the asset key and the String to the bean's setMachAllocKey.
     */
    public void setMachAllocKey(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0, java.lang.String java_lang_String_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "setMachAllocKey(com.dallenix.zcil.elements.MachineAssetPK,java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            // This tx is read after preInvoke, as in the reader getMachAllocKey.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .setMachAllocKey(acom_dallenix_zcil_elements_MachineAssetPK_0,java_lang_String_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                // ServiceException passes through unchanged.
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.setMachAllocKey():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the activity context, the asset key and two Strings to the bean's
     * setMachineAssetCredentials, in that order. The two Strings have the same type, so swapping
     * them at a call site would still compile.
     */
    public void setMachineAssetCredentials(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_1, java.lang.String java_lang_String_2, java.lang.String java_lang_String_3)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "setMachineAssetCredentials(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineAssetPK,java.lang.String,java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .setMachineAssetCredentials(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachineAssetPK_1,java_lang_String_2,java_lang_String_3);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The wrapped message names setMachineAssetCredentials.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.setMachineAssetCredentials():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the activity context, the asset key, an int and six Strings to the bean's
     * setMachineAssetSaveStatus, keeping their order. All six Strings share one type, so their
     * order is checked only by position.
     */
    public void setMachineAssetSaveStatus(com.dallenix.services.util.ActivityContext acom_dallenix_services_util_ActivityContext_0, com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_1, int i_2, java.lang.String java_lang_String_3, java.lang.String java_lang_String_4, java.lang.String java_lang_String_5, java.lang.String java_lang_String_6, java.lang.String java_lang_String_7, java.lang.String java_lang_String_8)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "setMachineAssetSaveStatus(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineAssetPK,int,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            // The bean receives its nine arguments only after this read, so postInvoke sees the
            // transaction in effect for the call.
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .setMachineAssetSaveStatus(acom_dallenix_services_util_ActivityContext_0,acom_dallenix_zcil_elements_MachineAssetPK_1,i_2,java_lang_String_3,java_lang_String_4,java_lang_String_5,java_lang_String_6,java_lang_String_7,java_lang_String_8);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The wrapped message names setMachineAssetSaveStatus.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.setMachineAssetSaveStatus():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }
    /**
     * Forwards the asset key and the String to the bean's setRPCStatus, the writer matching
     * getRPCStatus.
     */
    public void setRPCStatus(com.dallenix.zcil.elements.MachineAssetPK acom_dallenix_zcil_elements_MachineAssetPK_0, java.lang.String java_lang_String_1)
            throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        Transaction oldTx = null;
        Transaction tx = null;
        try {
            oldTx = TxUtils.getTransaction();
        } catch (Exception e) {
            throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }

        MethodInfo mi = null;
        Throwable th = null;
        EJBContext ctx = null;
        mi = super.findMethodInfo(
                "setRPCStatus(com.dallenix.zcil.elements.MachineAssetPK,java.lang.String)");
        try {
            ctx = preInvoke(mi, 0);
            tx = TxUtils.getTransaction();
            // Get bean and invoke the method
            ((AssetActionBean) ctx.getBean())
                    .setRPCStatus(acom_dallenix_zcil_elements_MachineAssetPK_0,java_lang_String_1);
        } catch (Throwable t) {
            th = t;
        }

        try {
            postInvoke(ctx,oldTx,tx,mi,th);
            return;
        } catch (Exception e) {
            if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof com.dallenix.services.util.ServiceException) {
                throw (com.dallenix.services.util.ServiceException) e;
            }
            else {
                // The wrapped message names setRPCStatus and carries e as its cause.
                throw new java.rmi.UnexpectedException(
                        "Unexpected exception in com.dallenix.services.assetmgr.action.AssetActionBean.setRPCStatus():" + 
                        weblogic.utils.PlatformConstants.EOL + 
                        weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
            } 
        }
    }

    /**
     * The body is empty, so calling it changes no state in this object.
     */
    public void setup() {
    }
}
