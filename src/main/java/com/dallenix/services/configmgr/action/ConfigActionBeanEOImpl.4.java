package com.dallenix.services.configmgr.action;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.SubnetTreeNode;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Each method below wraps one call on ConfigActionBean in the same sequence: read the caller's
 * transaction, call preInvoke, fetch the bean from the returned context, call the bean, then call
 * postInvoke. Any change to that sequence has to be made in every method alike.
 */
public class ConfigActionBeanEOImpl
  extends StatelessEJBObject
  implements ConfigAction, MethodConstants
{
  public MachineData[] getAllInterimMachinesData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    MachineData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // The caller's transaction is read before preInvoke, so postInvoke receives both the
      // transaction in force on entry and the one in force during the bean call.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      // Only the message text is carried over; the original exception is not attached as the
      // cause. preInvoke has not run yet, so postInvoke is not called on this path.
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // The lookup key is the method name followed by its parameter list in parentheses. Renaming
    // the method or changing its parameters means editing this string to match.
    MethodInfo info = super.findMethodInfo("getAllInterimMachinesData()");
    try
    {
      context = preInvoke(info, 0);
      // This is read after preInvoke, so it reflects the transaction in effect for the bean call
      // itself. It stays null if preInvoke throws.
      currTx = TxUtils.getTransaction();
      
      // The bean is taken from the context on every call, never kept in a field of this object.
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      result = bean.getAllInterimMachinesData();
    }
    catch (Throwable t)
    {
      // Every failure, including Errors, is held here instead of being thrown, so postInvoke
      // always runs. context may still be null here if preInvoke itself failed.
      throwable = t;
    }
    try
    {
      // If the bean call failed and postInvoke returns normally, result is still null and null is
      // what the caller gets.
      postInvoke(context, nextTx, currTx, info, throwable);
      
      return result;
    }
    catch (Exception e)
    {
      // Only Exceptions are caught here, so an Error thrown by postInvoke passes through
      // unchanged.
      if ((e instanceof RemoteException)) {
        throw ((RemoteException)e);
      }
      if ((e instanceof ServiceException)) {
        throw ((ServiceException)e);
      }
      // Any other exception is wrapped, with its stack trace in the message and the exception
      // itself as the cause, so only the declared exception types leave this method.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllInterimMachinesData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public LabUserData[] getAllLabUsersData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    LabUserData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Same order as the other methods: the entry transaction is read before preInvoke and handed
      // to postInvoke later.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    MethodInfo info = super.findMethodInfo("getAllLabUsersData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      result = bean.getAllLabUsersData();
    }
    catch (Throwable t)
    {
      // The failure is held for postInvoke rather than thrown here; result stays null.
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllLabUsersData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public LabData[] getAllLabsData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    LabData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Same order as the other methods: the entry transaction is read before preInvoke and handed
      // to postInvoke later.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    MethodInfo info = super.findMethodInfo("getAllLabsData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      result = bean.getAllLabsData();
    }
    catch (Throwable t)
    {
      // The failure is held for postInvoke rather than thrown here; result stays null.
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllLabsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public MachineNICData[] getAllMachineNICsData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    MachineNICData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Same order as the other methods: the entry transaction is read before preInvoke and handed
      // to postInvoke later.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    MethodInfo info = super.findMethodInfo("getAllMachineNICsData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      result = bean.getAllMachineNICsData();
    }
    catch (Throwable t)
    {
      // The failure is held for postInvoke rather than thrown here; result stays null.
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllMachineNICsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public MachineData[] getAllMachinesData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    MachineData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Same order as the other methods: the entry transaction is read before preInvoke and handed
      // to postInvoke later.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    MethodInfo info = super.findMethodInfo("getAllMachinesData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      result = bean.getAllMachinesData();
    }
    catch (Throwable t)
    {
      // The failure is held for postInvoke rather than thrown here; result stays null.
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllMachinesData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public MachineStatus[] getAllMachinesStatus()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    MachineStatus[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      // Same order as the other methods: the entry transaction is read before preInvoke and handed
      // to postInvoke later.
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    MethodInfo info = super.findMethodInfo("getAllMachinesStatus()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      result = bean.getAllMachinesStatus();
    }
    catch (Throwable t)
    {
      // The failure is held for postInvoke rather than thrown here; result stays null.
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllMachinesStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public SubnetData[] getAllShareableSubnetsData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    SubnetData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    MethodInfo info = super.findMethodInfo("getAllShareableSubnetsData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      result = bean.getAllShareableSubnetsData();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllShareableSubnetsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public SubnetData[] getAllSharingSubnetsData(SubnetPK pk)
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    SubnetData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // In the lookup key the parameter type is spelled fully qualified, while the exception message
    // below gives the method name with empty parentheses.
    MethodInfo info = super.findMethodInfo("getAllSharingSubnetsData(com.dallenix.zcil.elements.SubnetPK)");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // pk is passed to the bean as received; it is not checked for null here.
      result = bean.getAllSharingSubnetsData(pk);
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      // Unlike the lookup key, this message leaves out the SubnetPK parameter.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllSharingSubnetsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public Enumeration getAllSigsFromMachines()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    Enumeration result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    MethodInfo info = super.findMethodInfo("getAllSigsFromMachines()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // The Enumeration from the bean is returned directly, with no wrapping in this method.
      result = bean.getAllSigsFromMachines();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllSigsFromMachines():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public SubnetTreeNode[] getAllSubnetTrees()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    SubnetTreeNode[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    MethodInfo info = super.findMethodInfo("getAllSubnetTrees()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      result = bean.getAllSubnetTrees();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllSubnetTrees():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public SubnetData[] getAllSubnetsData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    SubnetData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    MethodInfo info = super.findMethodInfo("getAllSubnetsData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      result = bean.getAllSubnetsData();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllSubnetsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public SubnetData[] getAllUplinkSubnetsData()
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    SubnetData[] result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    MethodInfo info = super.findMethodInfo("getAllUplinkSubnetsData()");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      result = bean.getAllUplinkSubnetsData();
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getAllUplinkSubnetsData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public String getImageAttributes(ImagePK pk)
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    String result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // The lookup key carries the fully qualified ImagePK type and has to follow any change to this
    // method's parameters.
    MethodInfo info = super.findMethodInfo("getImageAttributes(com.dallenix.zcil.elements.ImagePK)");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // pk is passed to the bean as received; it is not checked for null here.
      result = bean.getImageAttributes(pk);
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      // The message names the method without its ImagePK parameter, while the lookup key above
      // includes it.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getImageAttributes():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
  
  public Hashtable getImageConstraintVars(ImagePK pk)
    throws ServiceException, RemoteException
  {
    EJBContext context = null;
    // The Hashtable from the bean is returned directly, with no wrapping in this method.
    Hashtable result = null;
    
    Transaction nextTx = null;
    
    Transaction currTx = null;
    try
    {
      nextTx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable throwable = null;
    // The lookup key carries the fully qualified ImagePK type and has to follow any change to this
    // method's parameters.
    MethodInfo info = super.findMethodInfo("getImageConstraintVars(com.dallenix.zcil.elements.ImagePK)");
    try
    {
      context = preInvoke(info, 0);
      currTx = TxUtils.getTransaction();
      
      ConfigActionBean bean = (ConfigActionBean)context.getBean();
      // pk is passed to the bean as received; it is not checked for null here.
      result = bean.getImageConstraintVars(pk);
    }
    catch (Throwable t)
    {
      throwable = t;
    }
    try
    {
      postInvoke(context, nextTx, currTx, info, throwable);
      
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
      // The message names the method without its ImagePK parameter, while the lookup key above
      // includes it.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getImageConstraintVars():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }
  }
}
