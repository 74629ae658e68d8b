package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * EJB object that forwards each remote call to the matching ConfigActionBean method
 * within the container's invoke cycle, rethrowing remote and service exceptions and
 * wrapping any other failure in an UnexpectedException.
 */
public class ConfigActionBeanEOImpl extends weblogic.ejb.internal.StatelessEJBObject implements ConfigAction,MethodConstants {
    /**
     * Forwards to ConfigActionBean.setImageData within one container invoke cycle. Every
     * forwarding method below repeats these steps in the same order: read the entry transaction,
     * preInvoke, read the transaction again, call the bean, postInvoke, then sort the exceptions.
     */
    public void setImageData(ActivityContext activityContext,ImageData imageData) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    // The lookup key is the method name with fully qualified parameter types. It must change
    // together with the signature, or it no longer names this method.
    MethodInfo mi = findMethodInfo("setImageData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.ImageData)");
    EJBContext ctx = null;
        Throwable ex = null;
    // The caller's transaction is read before preInvoke so postInvoke receives the one in force on
    // entry. If this read fails, a RemoteException is thrown at once, and neither preInvoke nor
    // postInvoke runs.
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        // Read again after preInvoke, so postInvoke gets both the caller's transaction and the one
        // in force during the bean call.
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        // The bean instance is taken from the context that preInvoke returned and is never held
        // between calls.
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.setImageData(activityContext,imageData);
    }
    catch (Throwable e) {
        // Every Throwable, Errors included, is held here instead of being thrown, so postInvoke
        // still runs. If preInvoke itself failed, ctx is still null when it is passed on.
        ex = e;
    }

    // Whether the call ends in success depends on postInvoke alone. If postInvoke returns normally
    // this method returns normally, even when ex is set. Whatever postInvoke throws goes to the
    // catch below.
    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        // Only Exception is caught, so an Error thrown by postInvoke passes through unwrapped.
        // RemoteException and ServiceException are the declared types and leave unchanged.
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        // Any other exception is wrapped in UnexpectedException, which is itself a
        // RemoteException. Apart from Errors, callers therefore see only the declared types. The
        // message names the bean method and carries the full stack trace, and the original is kept
        // as the cause.
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setImageData():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
    /**
     * Forwards setLabData. cascadeDelete is passed to the bean unchanged and plays no part in the
     * invoke cycle.
     */
    public void setLabData(ActivityContext activityContext,LabData labData,boolean cascadeDelete) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    MethodInfo mi = findMethodInfo("setLabData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LabData,boolean)");
    EJBContext ctx = null;
        Throwable ex = null;
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.setLabData(activityContext,labData,cascadeDelete);
    }
    catch (Throwable e) {
        ex = e;
    }

    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setLabData():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
    /**
     * Forwards setLabUserData. labId is passed as given.
     */
    public void setLabUserData(ActivityContext activityContext,LabUserData labUserData,long labId) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    MethodInfo mi = findMethodInfo("setLabUserData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.LabUserData,long)");
    EJBContext ctx = null;
        Throwable ex = null;
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.setLabUserData(activityContext,labUserData,labId);
    }
    catch (Throwable e) {
        ex = e;
    }

    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setLabUserData():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
    /**
     * Forwards setMachAllocKey. This method takes no ActivityContext, so only the key and the
     * value reach the bean.
     */
    public void setMachAllocKey(MachinePK machinepk,String allocKey) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    MethodInfo mi = findMethodInfo("setMachAllocKey(com.dallenix.zcil.elements.MachinePK,java.lang.String)");
    EJBContext ctx = null;
        Throwable ex = null;
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.setMachAllocKey(machinepk,allocKey);
    }
    catch (Throwable e) {
        ex = e;
    }

    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachAllocKey():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
    /**
     * Forwards setMachineData with the caller's ActivityContext.
     */
    public void setMachineData(ActivityContext activityContext,MachineData machineData) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    MethodInfo mi = findMethodInfo("setMachineData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineData)");
    EJBContext ctx = null;
        Throwable ex = null;
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.setMachineData(activityContext,machineData);
    }
    catch (Throwable e) {
        ex = e;
    }

    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachineData():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
    /**
     * Forwards setMachineHostName. The host name string is passed as given, null included.
     */
    public void setMachineHostName(MachinePK machinepk,String hostname) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    MethodInfo mi = findMethodInfo("setMachineHostName(com.dallenix.zcil.elements.MachinePK,java.lang.String)");
    EJBContext ctx = null;
        Throwable ex = null;
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.setMachineHostName(machinepk,hostname);
    }
    catch (Throwable e) {
        ex = e;
    }

    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachineHostName():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
    /**
     * Forwards setMachineLoadOnStartUp with the flag unchanged.
     */
    public void setMachineLoadOnStartUp(MachinePK machinepk,boolean loadOnStartUp) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    MethodInfo mi = findMethodInfo("setMachineLoadOnStartUp(com.dallenix.zcil.elements.MachinePK,boolean)");
    EJBContext ctx = null;
        Throwable ex = null;
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.setMachineLoadOnStartUp(machinepk,loadOnStartUp);
    }
    catch (Throwable e) {
        ex = e;
    }

    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachineLoadOnStartUp():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
    /**
     * Forwards setMachineNICData with the caller's ActivityContext.
     */
    public void setMachineNICData(ActivityContext activityContext,MachineNICData machineNICData) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    MethodInfo mi = findMethodInfo("setMachineNICData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineNICData)");
    EJBContext ctx = null;
        Throwable ex = null;
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.setMachineNICData(activityContext,machineNICData);
    }
    catch (Throwable e) {
        ex = e;
    }

    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachineNICData():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
    /**
     * Forwards setMachineNICName. The key and name are passed as given.
     */
    public void setMachineNICName(MachineNICPK machineNICpk,String name) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    MethodInfo mi = findMethodInfo("setMachineNICName(com.dallenix.zcil.elements.MachineNICPK,java.lang.String)");
    EJBContext ctx = null;
        Throwable ex = null;
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.setMachineNICName(machineNICpk,name);
    }
    catch (Throwable e) {
        ex = e;
    }

    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachineNICName():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
    /**
     * Forwards setMachineStatus with the caller's ActivityContext.
     */
    public void setMachineStatus(ActivityContext activityContext,MachineStatus machineStatus) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    MethodInfo mi = findMethodInfo("setMachineStatus(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.MachineStatus)");
    EJBContext ctx = null;
        Throwable ex = null;
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.setMachineStatus(activityContext,machineStatus);
    }
    catch (Throwable e) {
        ex = e;
    }

    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setMachineStatus():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
    /**
     * Forwards setSubnetData with the caller's ActivityContext.
     */
    public void setSubnetData(ActivityContext activityContext,SubnetData subnetData) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    MethodInfo mi = findMethodInfo("setSubnetData(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetData)");
    EJBContext ctx = null;
        Throwable ex = null;
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.setSubnetData(activityContext,subnetData);
    }
    catch (Throwable e) {
        ex = e;
    }

    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setSubnetData():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
    /**
     * Forwards setSubnetsSubnetAssetPK. Both keys are passed to the bean in the order received.
     */
    public void setSubnetsSubnetAssetPK(SubnetPK subnetpk,SubnetAssetPK subNetAssetPK) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    MethodInfo mi = findMethodInfo("setSubnetsSubnetAssetPK(com.dallenix.zcil.elements.SubnetPK,com.dallenix.zcil.elements.SubnetAssetPK)");
    EJBContext ctx = null;
        Throwable ex = null;
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.setSubnetsSubnetAssetPK(subnetpk,subNetAssetPK);
    }
    catch (Throwable e) {
        ex = e;
    }

    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.setSubnetsSubnetAssetPK():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
    /**
     * Does nothing. Unlike the other methods, it runs no preInvoke/postInvoke cycle, so no
     * transaction or bean instance is involved.
     */
    public void setup() {
    }
    /**
     * Forwards updateSubnetsSubnetAssetPK. The old key and the new key keep their order; swapping
     * them at the call site would swap them in the bean call.
     */
    public void updateSubnetsSubnetAssetPK(ActivityContext activityContext,SubnetAssetPK oldSubNetAssetPK,SubnetAssetPK newSubNetAssetPK) throws ServiceException,RemoteException {
    com.dallenix.services.configmgr.action.ConfigActionBean  ejbRef = null;
    javax.transaction.Transaction currentTx = null;
    javax.transaction.Transaction lastTx = null;
    MethodInfo mi = findMethodInfo("updateSubnetsSubnetAssetPK(com.dallenix.services.util.ActivityContext,com.dallenix.zcil.elements.SubnetAssetPK,com.dallenix.zcil.elements.SubnetAssetPK)");
    EJBContext ctx = null;
        Throwable ex = null;
    try {currentTx = weblogic.transaction.utils.TxUtils.getTransaction();} catch (Exception e) {throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());}
    try { 
    
    try {
        ctx = preInvoke(mi,0);
        lastTx = weblogic.transaction.utils.TxUtils.getTransaction();
        ejbRef = (com.dallenix.services.configmgr.action.ConfigActionBean)ctx.getBean();
        ejbRef.updateSubnetsSubnetAssetPK(activityContext,oldSubNetAssetPK,newSubNetAssetPK);
    }
    catch (Throwable e) {
        ex = e;
    }

    postInvoke(ctx,currentTx,lastTx,mi,ex);return;
    } catch (Exception e) {
        if (e instanceof RemoteException) {
        throw (RemoteException) e;
        }
        else if (e instanceof ServiceException) {
        throw (ServiceException) e;
        }
        throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.updateSubnetsSubnetAssetPK():" + PlatformConstants.EOL
+ StackTraceUtils.throwable2StackTrace(e),e);
    }
    }
}
