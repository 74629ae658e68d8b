/*
 * Server-side object that carries each remote UserPrefs call to the UserPrefsBean instance held in
 * the container's context. Each business method follows the same sequence: capture the caller's
 * transaction, find the MethodInfo by signature text, call preInvoke to get an EJBContext holding
 * the bean, call the bean, read the transaction again, then call postInvoke with both transactions
 * and any Throwable caught. A failure from the bean is not thrown directly but handed to
 * postInvoke, and whatever postInvoke throws is then either rethrown as a declared exception or
 * wrapped. remove goes straight to the superclass.
 */
package com.dallenix.services.usermgr.userprefs;

import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EntityEJBObject;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class UserPrefsBeanEOImpl extends EntityEJBObject implements UserPrefs, MethodConstants {
  /**
   * Set by the EJBHomeImpl constructor and by setEJBHome, both of which cast the home to
   * UserPrefsBeanHomeImpl, so a home of any other type fails with ClassCastException.
   */
  private UserPrefsBeanHomeImpl homeImpl;

  /**
   * Create a new UserPrefsBeanEOImpl with all default values
   */
  public UserPrefsBeanEOImpl() {
    super();
  }

  public UserPrefsBeanEOImpl(EJBHomeImpl homeImpl) throws Exception  {
    super(homeImpl);
    this.homeImpl = (UserPrefsBeanHomeImpl) homeImpl;
  }

  /**
   * ejbCreate fills the bean's fields, the primary key is assembled from those fields rather than
   * taken from ejbCreate's null return, and postCreate receives that key with the context before
   * ejbPostCreate runs.
   */
  public void create(UserPrefsData arg1)
    throws  CreateException, RemoteException
  {
    Transaction ctxTransaction = null;

    try {
      // Captured before preInvoke; if it cannot be read, RemoteException is thrown before any bean
      // work starts.
      ctxTransaction = TxUtils.getTransaction();
    } catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }

    Transaction beanTransaction = null;
    // Holds any Throwable from the bean call so it reaches postInvoke instead of leaving the
    // method; null means the call succeeded.
    Throwable ctxt= null;
    EJBContext ctx = null;
    MethodInfo info = super.findMethodInfo("ejbCreate(com.dallenix.zcil.elements.UserPrefsData)");
    try  {
      // The second argument is 1 here and 0 in getData, getPK and setData.
      ctx = preInvoke(info, 1);
      // Read again after preInvoke, so postInvoke gets both this value and the one captured before
      // it.
      beanTransaction = TxUtils.getTransaction();
      UserPrefsBean bean = (UserPrefsBean) ctx.getBean();
      Object primaryKey = null;
      try {
        UserPrefsPK pk = new UserPrefsPK();
        bean.ejbCreate(arg1);
        // Copied after ejbCreate, so the key holds exactly what ejbCreate stored: data whose key
        // has account name "a" yields pk.accountName "a".
        pk.accountName = bean.accountName;
        pk.login = bean.login;
        pk.appID = bean.appID;
        pk.prefsID = bean.prefsID;
        primaryKey = pk;
      } catch (Throwable e) {
        // A failure in ejbCreate or in building the key is wrapped in PreInvokeException, which
        // the outer handler catches and passes on to postInvoke.
        throw new weblogic.ejb.internal.PreInvokeException(e);
      }
      postCreate(ctx, primaryKey, info);

      // The bean is fetched from the context again after postCreate instead of reusing the earlier
      // reference.
      bean = (UserPrefsBean) ctx.getBean();
      bean.ejbPostCreate(arg1);
    } catch (Throwable e) {ctxt = e;} 
    try {
      postInvoke(ctx, ctxTransaction, beanTransaction, info, ctxt);
    } catch (Exception e) {
      // Only RemoteException and CreateException leave as themselves; any other Exception, such as
      // a RuntimeException, is wrapped in UnexpectedException with its stack trace text, while an
      // Error from postInvoke is not caught here.
      if (e instanceof RemoteException) {
        throw (RemoteException) e;
      } else if (e instanceof CreateException) {
        throw (CreateException) e;
      } else {
        throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.userprefs.UserPrefsBean.create():"+PlatformConstants.EOL+StackTraceUtils.throwable2StackTrace(e), e);
      }
    }
  }

  /**
   * If the bean call fails but postInvoke throws nothing, the caller receives null.
   */
  public UserPrefsData  getData()
    throws  RemoteException
  {
    Transaction ctxTransaction = null;

    try {
      ctxTransaction = TxUtils.getTransaction();
    } catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }

    Transaction beanTransaction = null;
    Throwable ctxt= null;
    EJBContext ctx = null;
    MethodInfo info = super.findMethodInfo("getData()");
    UserPrefsData _ret_val = null;
    try  {
      ctx = preInvoke(info, 0);
      beanTransaction = TxUtils.getTransaction();
      UserPrefsBean bean = (UserPrefsBean) ctx.getBean();
      _ret_val = (UserPrefsData) bean.getData();
    } catch (Throwable e) {ctxt = e;} 
    try {
      postInvoke(ctx, ctxTransaction, beanTransaction, info, ctxt);
    } catch (Exception e) {
      if (e instanceof RemoteException) {
        throw (RemoteException) e;
      } else {
        throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.userprefs.UserPrefsBean.getData():"+PlatformConstants.EOL+StackTraceUtils.throwable2StackTrace(e), e);
      }
    }
    return _ret_val;
  }

  /**
   * Returns a key rebuilt from the bean's fields, with the same transaction and exception handling
   * as getData.
   */
  public UserPrefsPK  getPK()
    throws  RemoteException
  {
    Transaction ctxTransaction = null;

    try {
      ctxTransaction = TxUtils.getTransaction();
    } catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }

    Transaction beanTransaction = null;
    Throwable ctxt= null;
    EJBContext ctx = null;
    MethodInfo info = super.findMethodInfo("getPK()");
    UserPrefsPK _ret_val = null;
    try  {
      ctx = preInvoke(info, 0);
      beanTransaction = TxUtils.getTransaction();
      UserPrefsBean bean = (UserPrefsBean) ctx.getBean();
      _ret_val = (UserPrefsPK) bean.getPK();
    } catch (Throwable e) {ctxt = e;} 
    try {
      postInvoke(ctx, ctxTransaction, beanTransaction, info, ctxt);
    } catch (Exception e) {
      if (e instanceof RemoteException) {
        throw (RemoteException) e;
      } else {
        throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.userprefs.UserPrefsBean.getPK():"+PlatformConstants.EOL+StackTraceUtils.throwable2StackTrace(e), e);
      }
    }
    return _ret_val;
  }

  /**
   * Delegates entirely to the superclass with the ejbRemove method info; none of the transaction
   * capture used by the other methods happens here.
   */
  public void remove()
    throws  RemoteException, RemoveException 
  {
    super.remove(super.findMethodInfo("ejbRemove"));

  }

  /**
   * Replaces the bean's prefs and version and sets its modified flag; only RemoteException leaves
   * unwrapped.
   */
  public void setData(UserPrefsData arg1)
    throws  RemoteException
  {
    Transaction ctxTransaction = null;

    try {
      ctxTransaction = TxUtils.getTransaction();
    } catch (Exception e) {
      throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
    }

    Transaction beanTransaction = null;
    Throwable ctxt= null;
    EJBContext ctx = null;
    MethodInfo info = super.findMethodInfo("setData(com.dallenix.zcil.elements.UserPrefsData)");
    try  {
      ctx = preInvoke(info, 0);
      beanTransaction = TxUtils.getTransaction();
      UserPrefsBean bean = (UserPrefsBean) ctx.getBean();
      bean.setData(arg1);
    } catch (Throwable e) {ctxt = e;} 
    try {
      postInvoke(ctx, ctxTransaction, beanTransaction, info, ctxt);
    } catch (Exception e) {
      if (e instanceof RemoteException) {
        throw (RemoteException) e;
      } else {
        throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.usermgr.userprefs.UserPrefsBean.setData():"+PlatformConstants.EOL+StackTraceUtils.throwable2StackTrace(e), e);
      }
    }
  }

  public void setup()
  {

  }

  /**
   * The superclass stores the home first, so a home that is not a UserPrefsBeanHomeImpl is already
   * recorded there when the cast below fails.
   */
  public void setEJBHome(EJBHome ejbHome)
  {
    super.setEJBHome(ejbHome);
    homeImpl = (UserPrefsBeanHomeImpl)ejbHome;
  }
}
