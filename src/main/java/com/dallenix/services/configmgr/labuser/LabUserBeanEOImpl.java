/*
 * Server-side EJB object for LabUserBean that runs each remote call inside the container's invoke
 * cycle. Every business method records the caller's transaction, looks up its MethodInfo by
 * signature string, calls preInvoke to get the bean context, notes the transaction current after
 * preInvoke, calls the bean, and then always calls postInvoke with both transactions and any
 * caught throwable. postInvoke decides what reaches the caller. Exceptions it throws pass through
 * when they are RemoteException, or CreateException for create, and are otherwise wrapped in
 * UnexpectedException. beanHome mirrors the home given to the constructor or to setEJBHome.
 */
package com.dallenix.services.configmgr.labuser;

import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;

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

public class LabUserBeanEOImpl extends EntityEJBObject
  implements LabUser, MethodConstants
{
  /**
   * Same object as the EJB home, cast to LabUserBeanHomeImpl; null after the no-argument
   * constructor until setEJBHome runs.
   */
  private LabUserBeanHomeImpl beanHome;

  public LabUserBeanEOImpl()
  {
  }

  public LabUserBeanEOImpl(EJBHomeImpl home)
    throws Exception
  {
    super(home);
    this.beanHome = ((LabUserBeanHomeImpl)home);
  }

  public void create(LabUserData data)
    throws CreateException, RemoteException
  {
    MethodInfo mi = null;
    EJBContext ejbc = null;
    Transaction jtx = null;
    Transaction jtx2 = null;
    try
    {
      // Read before preInvoke so postInvoke can compare the caller's transaction with the one
      // current after preInvoke (jtx2).
      jtx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      // Failing here stops the call before any bean work; only the cause's message is kept, not
      // the cause itself.
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable appEx = null;

    // The signature string must exactly match the name registered for ejbCreate.
    mi = findMethodInfo("ejbCreate(com.dallenix.zcil.elements.LabUserData)");

    LabUserPK result = null;
    try
    {
      ejbc = preInvoke(mi, 1);

      jtx2 = TxUtils.getTransaction();
      LabUserBean bean = (LabUserBean)ejbc.getBean();
      try
      {
        // ejbCreate returns null, so the key is assembled here from the fields the bean set during
        // ejbCreate.
        result = new LabUserPK();
        bean.ejbCreate(data);
        result.accountName = bean.accountName;
        result.labName = bean.labName;
        result.login = bean.login;
      }
      catch (Throwable th1)
      {
        // Failures inside ejbCreate reach postInvoke wrapped in PreInvokeException, not as the raw
        // throwable.
        throw new PreInvokeException(th1);
      }
      // postCreate runs with the new key before ejbPostCreate is called on the bean.
      postCreate(ejbc, result, mi);

      ((LabUserBean)ejbc.getBean()).ejbPostCreate(data);
    }
    catch (Throwable th)
    {
      // Any throwable is held rather than thrown, so postInvoke still runs and decides how it
      // surfaces.
      appEx = th;
    }
    try
    {
      postInvoke(ejbc, jtx, jtx2, mi, appEx);
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException))
        throw ((RemoteException)e);
      if ((e instanceof CreateException))
        throw ((CreateException)e);
      // Any other exception is wrapped, with its full stack trace in the message and as the cause.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.labuser.LabUserBean.create():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }

  }

  public LabUserData getData()
    throws RemoteException
  {
    MethodInfo mi = null;
    EJBContext ejbc = null;
    Transaction jtx = null;
    Transaction jtx2 = null;
    try
    {
      jtx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable appEx = null;

    mi = findMethodInfo("getData()");

    LabUserData result = null;
    try
    {
      ejbc = preInvoke(mi, 0);

      jtx2 = TxUtils.getTransaction();
      LabUserBean bean = (LabUserBean)ejbc.getBean();
      // Capabilities come back already filtered by the system mask; see LabUserBean.getData.
      result = bean.getData();
    }
    catch (Throwable th)
    {
      appEx = th;
    }
    try
    {
      postInvoke(ejbc, jtx, jtx2, mi, appEx);
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException))
        throw ((RemoteException)e);
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.labuser.LabUserBean.getData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }

    // result stays null if the bean call failed and postInvoke returned without throwing.
    return result;
  }

  public LabUserPK getPK()
    throws RemoteException
  {
    MethodInfo mi = null;
    EJBContext ejbc = null;
    Transaction jtx = null;
    Transaction jtx2 = null;
    try
    {
      jtx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable appEx = null;

    mi = findMethodInfo("getPK()");

    LabUserPK result = null;
    try
    {
      ejbc = preInvoke(mi, 0);

      jtx2 = TxUtils.getTransaction();
      LabUserBean bean = (LabUserBean)ejbc.getBean();
      result = bean.getPK();
    }
    catch (Throwable th)
    {
      appEx = th;
    }
    try
    {
      postInvoke(ejbc, jtx, jtx2, mi, appEx);
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException))
        throw ((RemoteException)e);
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.labuser.LabUserBean.getPK():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }

    return result;
  }

  public void remove()
    throws RemoteException, RemoveException
  {
    // Removal goes through the inherited remove(MethodInfo), not through the preInvoke/postInvoke
    // sequence used by the other methods.
    MethodInfo mi = findMethodInfo("ejbRemove");

    remove(mi);
  }

  public void setData(LabUserData data, long capabilitiesMask)
    throws RemoteException
  {
    MethodInfo mi = null;
    EJBContext ejbc = null;
    Transaction jtx = null;
    Transaction jtx2 = null;
    try
    {
      jtx = TxUtils.getTransaction();
    }
    catch (Exception e)
    {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }
    Throwable appEx = null;

    mi = findMethodInfo("setData(com.dallenix.zcil.elements.LabUserData,long)");
    try
    {
      ejbc = preInvoke(mi, 0);

      jtx2 = TxUtils.getTransaction();
      LabUserBean bean = (LabUserBean)ejbc.getBean();
      bean.setData(data, capabilitiesMask);
    }
    catch (Throwable th)
    {
      appEx = th;
    }
    try
    {
      postInvoke(ejbc, jtx, jtx2, mi, appEx);
    }
    catch (Exception e)
    {
      if ((e instanceof RemoteException))
        throw ((RemoteException)e);
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.labuser.LabUserBean.setData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e), e);
    }

  }

  public void setEJBHome(EJBHome home)
  {
    super.setEJBHome(home);
    // Keeps beanHome pointing at the same home as the superclass.
    this.beanHome = ((LabUserBeanHomeImpl)home);
  }

  public void setup()
  {
  }
}
