/*
 * Forwards every UserAction and EJBObject call to one current delegate object and wraps each call
 * in the load-balancing and failover calls inherited from BasicServiceStub. Each forwarding method
 * follows the same path. It packs its arguments into an Object array and passes that array, with
 * its own static Method handle, to _wl_autoLoadBalance. It fails with ConnectException when no
 * delegate is set. Otherwise it calls the delegate in a loop that hands WebLogic remote failures
 * to _wl_autoFailOver and then tries again. The Method handles, and the Class objects used to find
 * them, are static state shared by all instances; initMethods fills them once, under a lock, from
 * either constructor. Serialization writes the superclass state first and the delegate after it,
 * so a stub read back from a stream carries its delegate.
 */
package com.dallenix.services.usermgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Implements UserAction for business callers, both EJBObject types for the container-facing calls,
 * and Externalizable so the stub and its delegate can travel by value.
 */
public class UserActionBeanEOImpl_ServiceStub extends BasicServiceStub
  implements UserAction, EJBObject, Remote, Externalizable
{
  /**
   * Target of every forwarded call. Depending on the method it is cast to UserAction, to the
   * weblogic EJBObject or to javax.ejb.EJBObject, so an object that lacks one of these types fails
   * with ClassCastException only when that method is called. It is null after the no-argument
   * constructor, and every forwarding method then throws ConnectException until readExternal or
   * _wl_setCurrentDelegate assigns it.
   */
  private Object delegate;
  /**
   * Becomes true only after every Method handle below is assigned. Because it is volatile, a
   * thread that reads true on the unlocked fast path in initMethods also sees the handles written
   * before it.
   */
  private static volatile boolean initialized = false;
  private static final boolean DEBUG = false;
  /**
   * One reflective handle per forwarded operation, found on this stub class by name and parameter
   * types. Each forwarding method passes its handle to _wl_autoLoadBalance and _wl_autoFailOver;
   * all handles stay null until initMethods completes.
   */
  private static Method methodCreateUser;
  private static Method methodRemoveUser;
  private static Method methodRemoveUsersInAccount;
  private static Method methodIsIdentical;
  private static Method methodIsPasswordEqual;
  private static Method methodGetAccountsUsersData;
  private static Method methodGetAllUsersData;
  private static Method methodGetUserData;
  private static Method methodGetUserPrefsData;
  private static Method methodGetPrimaryKey;
  private static Method methodGetEJBHome;
  private static Method methodGetHandle;
  private static Method methodGetEJBContext;
  private static Method methodConvertAllPasswords;
  private static Method methodRemove;
  private static Method methodSetEJBContext;
  private static Method methodSetEJBHome;
  private static Method methodSetPassword;
  private static Method methodSetUserData;
  private static Method methodSetUserPrefsData;
  private static Method methodUpdateLastLoginTime;
  /**
   * Static, so one monitor guards the one-time lookup for every instance and every thread.
   */
  private static volatile Object initLock = new Object();

  /**
   * Leaves the delegate null. Externalizable needs this public no-argument constructor, and
   * because it runs initMethods the handles are ready before readExternal restores the delegate.
   */
  public UserActionBeanEOImpl_ServiceStub()
  {
    initMethods();
  }

  /**
   * Runs initMethods before storing the delegate, so the static handles exist before any forwarded
   * call can pass them to the load-balancing hook.
   */
  public UserActionBeanEOImpl_ServiceStub(Object delegate)
  {
    initMethods();
    this.delegate = delegate;
  }

  /**
   * Returns the delegate as it stands now, which is null when none has been set or read.
   */
  public Object _wl_getCurrentDelegate()
  {
    return this.delegate;
  }

  /**
   * Replaces the target for all later calls, including the next pass of a retry loop already
   * running, because each pass reads this.delegate again.
   */
  protected void _wl_setCurrentDelegate(Object paramObject)
  {
    this.delegate = paramObject;
  }

  /**
   * Takes no arguments, so the hooks get an empty array. The void result means the loop ends
   * through the return after the call, not through a return inside the try.
   */
  public void convertAllPasswords()
    throws ServiceException, RemoteException
  {
    try
    {
      // An empty array, not null, so every hook always receives an array whose length matches the
      // Method's parameter count, here zero.
      Object[] parms = new Object[0];

      // Runs before the null check and before the first call, with the same Method and argument
      // array that any later failover receives.
      _wl_autoLoadBalance(methodConvertAllPasswords, parms);

      // With no delegate, no call is attempted and the method fails at once.
      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      // Counts failovers for this one call only. It starts at 0 on every invocation, so separate
      // calls never share retry state.
      int retryCount = 0;

      // Call the current delegate; on a WebLogic remote failure, fail over and retry
      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((UserAction)this.delegate).convertAllPasswords();
        }
        catch (RemoteException ex)
        {
          // Only a RemoteException whose detail is a weblogic.rmi.RemoteException leads to
          // failover. A null detail fails instanceof, so such an exception, like any with a
          // different detail, is rethrown without a retry.
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            // Called before retryCount is incremented, so the first failure is reported with 0,
            // the second with 1, and so on. The loop then calls this.delegate again, read afresh.
            _wl_autoFailOver(methodConvertAllPasswords, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          // Rethrown unchanged, so the caller sees the original exception and its detail.
          throw ex;
        }

        // Reached only when the delegate call returned without throwing; the failover path skips
        // it through continue.
        return;
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      // Catches a weblogic.rmi.RemoteException thrown anywhere in the try and wraps it as the
      // detail of a java.rmi.RemoteException, the remote exception type the interface methods
      // declare.
      throw new RemoteException("", e);
    }
  }

  /**
   * Returns the delegate's UserPK from inside the loop. After a failover the same three arguments
   * are sent again on the next pass.
   */
  public UserPK createUser(ActivityContext paramActivityContext, UserData paramUserData, String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      // The order must match the parameter types used to look up methodCreateUser:
      // ActivityContext, UserData, then String.
      Object[] parms = new Object[] { paramActivityContext, paramUserData, paramString };

      _wl_autoLoadBalance(methodCreateUser, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          // With a result to return, the loop leaves through this return, so no return follows the
          // try as it does in the void methods.
          return ((UserAction)this.delegate).createUser(paramActivityContext, paramUserData, paramString);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            // parms still holds the three original argument references, so the hook sees exactly
            // what was first sent.
            _wl_autoFailOver(methodCreateUser, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  // Resolves the reflective Method handles once, used for load balancing and failover
  private static void initMethods()
  {
    // Unlocked fast path: once one thread has finished, later constructors return here without
    // taking initLock.
    if (initialized)
    {
      return;
    }try
    {
      // The check below is repeated under the lock, so a thread that waited while another ran the
      // lookups finds initialized true and skips them.
      synchronized (initLock)
      {
        if (!initialized)
        {
          try
          {
            // Each parameter Class comes from a static cache field, and classForName runs only
            // while that field is still null. isIdentical is looked up with javax.ejb.EJBObject,
            // the parameter type of isIdentical on this class.
            Class[] arrayOfClass = { ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")) };

            // getMethod searches only public methods, here on this stub class, so each name and
            // parameter list must match a public method of this class exactly. A mismatch throws
            // NoSuchMethodException, which the catch turns into ExceptionInInitializerError.
            methodIsIdentical = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("isIdentical", arrayOfClass);
          }
          catch (Exception ex)
          {
            // A failed lookup leaves initialized false, so the next construction starts every
            // lookup again from the first one.
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // Two parameter types, UserPK then String, in the order isPasswordEqual declares them.
            Class[] arrayOfClass = { userPKClass != null ? userPKClass : (userPKClass = classForName("com.dallenix.zcil.elements.UserPK")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };

            methodIsPasswordEqual = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("isPasswordEqual", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // The account lookup method takes an AccountPK, while removeUsersInAccount further
            // down takes the account as a String.
            Class[] arrayOfClass = { accountPKClass != null ? accountPKClass : (accountPKClass = classForName("com.dallenix.zcil.elements.AccountPK")) };

            methodGetAccountsUsersData = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("getAccountsUsersData", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // An empty type array selects the no-argument getAllUsersData.
            Class[] arrayOfClass = new Class[0];

            methodGetAllUsersData = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("getAllUsersData", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            Class[] arrayOfClass = { userPKClass != null ? userPKClass : (userPKClass = classForName("com.dallenix.zcil.elements.UserPK")) };

            methodGetUserData = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("getUserData", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // Three parameter types in createUser's order, reusing the cached String and
            // ActivityContext classes from the other lookups.
            Class[] arrayOfClass = { activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")), userDataClass != null ? userDataClass : (userDataClass = classForName("com.dallenix.zcil.elements.UserData")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };

            methodCreateUser = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("createUser", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // The preferences read is keyed by UserPrefsPK, not by UserPK.
            Class[] arrayOfClass = { userPrefsPKClass != null ? userPrefsPKClass : (userPrefsPKClass = classForName("com.dallenix.zcil.elements.UserPrefsPK")) };

            methodGetUserPrefsData = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("getUserPrefsData", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // getPrimaryKey, getEJBHome, getHandle and getEJBContext are all found with empty type
            // arrays, because each takes no arguments.
            Class[] arrayOfClass = new Class[0];

            methodGetPrimaryKey = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("getPrimaryKey", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            Class[] arrayOfClass = new Class[0];

            methodGetEJBHome = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("getEJBHome", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            Class[] arrayOfClass = new Class[0];

            methodGetHandle = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("getHandle", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            Class[] arrayOfClass = new Class[0];

            methodGetEJBContext = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("getEJBContext", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            Class[] arrayOfClass = new Class[0];

            methodConvertAllPasswords = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("convertAllPasswords", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // remove is found with no parameters, so this handle belongs to the EJBObject remove,
            // not to removeUser.
            Class[] arrayOfClass = new Class[0];

            methodRemove = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("remove", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // removeUser takes ActivityContext then UserPK; a different order would fail the
            // lookup.
            Class[] arrayOfClass = { activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")), userPKClass != null ? userPKClass : (userPKClass = classForName("com.dallenix.zcil.elements.UserPK")) };

            methodRemoveUser = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("removeUser", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            Class[] arrayOfClass = { activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };

            methodRemoveUsersInAccount = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("removeUsersInAccount", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // setEJBContext is found with javax.ejb.EJBContext as its parameter, while
            // getEJBContext on this class returns the weblogic EJBContext type.
            Class[] arrayOfClass = { ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")) };

            methodSetEJBContext = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("setEJBContext", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // setEJBHome is found with javax.ejb.EJBHome, the same type getEJBHome returns.
            Class[] arrayOfClass = { ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")) };

            methodSetEJBHome = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("setEJBHome", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // setPassword takes three parameters: context, user key and the new value as a String.
            Class[] arrayOfClass = { activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")), userPKClass != null ? userPKClass : (userPKClass = classForName("com.dallenix.zcil.elements.UserPK")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };

            methodSetPassword = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("setPassword", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            Class[] arrayOfClass = { activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")), userDataClass != null ? userDataClass : (userDataClass = classForName("com.dallenix.zcil.elements.UserData")) };

            methodSetUserData = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("setUserData", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // setUserPrefsData is found with UserPrefsData, while getUserPrefsData above is found
            // with UserPrefsPK.
            Class[] arrayOfClass = { activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")), userPrefsDataClass != null ? userPrefsDataClass : (userPrefsDataClass = classForName("com.dallenix.zcil.elements.UserPrefsData")) };

            methodSetUserPrefsData = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("setUserPrefsData", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          try
          {
            // updateLastLoginTime takes only a UserPK, with no ActivityContext.
            Class[] arrayOfClass = { userPKClass != null ? userPKClass : (userPKClass = classForName("com.dallenix.zcil.elements.UserPK")) };

            methodUpdateLastLoginTime = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanEOImpl_ServiceStub"))).getMethod("updateLastLoginTime", arrayOfClass);
          }
          catch (Exception ex)
          {
            throw new ExceptionInInitializerError(ex);
          }

          // Set last, after all twenty handles are assigned, so the volatile write publishes every
          // one of them at once.
          initialized = true;
        }
      }
    }
    catch (Exception e)
    {
      // Errors, including the ExceptionInInitializerError from each inner catch and
      // NoClassDefFoundError from classForName, are not Exceptions, so they pass through this
      // catch unwrapped.
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Returns the delegate's array directly. This code makes no check for null or empty, so either
   * reaches the caller as received.
   */
  public UserData[] getAccountsUsersData(AccountPK paramAccountPK)
    throws ServiceException, RemoteException
  {
    try
    {
      // A one-element array that holds the account key for the hooks.
      Object[] parms = new Object[] { paramAccountPK };

      _wl_autoLoadBalance(methodGetAccountsUsersData, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((UserAction)this.delegate).getAccountsUsersData(paramAccountPK);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodGetAccountsUsersData, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * No arguments, so parms is empty. As with the account query, the result array comes back
   * exactly as the delegate returned it.
   */
  public UserData[] getAllUsersData()
    throws ServiceException, RemoteException
  {
    try
    {
      Object[] parms = new Object[0];

      _wl_autoLoadBalance(methodGetAllUsersData, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((UserAction)this.delegate).getAllUsersData();
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodGetAllUsersData, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Casts to the weblogic EJBObject type imported under the simple name EJBObject, because this
   * getEJBContext returns the weblogic EJBContext.
   */
  public EJBContext getEJBContext()
    throws RemoteException
  {
    try
    {
      Object[] parms = new Object[0];

      _wl_autoLoadBalance(methodGetEJBContext, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          // This cast and the one in setEJBContext use the weblogic interface, while the
          // getEJBHome, getHandle, getPrimaryKey, isIdentical and remove calls cast to
          // javax.ejb.EJBObject.
          return ((EJBObject)this.delegate).getEJBContext();
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodGetEJBContext, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * The cast below is fully qualified because the simple name EJBObject in this class means the
   * weblogic extension type.
   */
  public EJBHome getEJBHome()
    throws RemoteException
  {
    try
    {
      Object[] parms = new Object[0];

      _wl_autoLoadBalance(methodGetEJBHome, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((javax.ejb.EJBObject)this.delegate).getEJBHome();
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodGetEJBHome, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Even this container-facing call goes through load balancing and failover, so the Handle comes
   * from whichever delegate answers after any retries.
   */
  public Handle getHandle()
    throws RemoteException
  {
    try
    {
      Object[] parms = new Object[0];

      _wl_autoLoadBalance(methodGetHandle, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((javax.ejb.EJBObject)this.delegate).getHandle();
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodGetHandle, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * The result is typed Object, as in javax.ejb.EJBObject; any cast to a key class is left to the
   * caller.
   */
  public Object getPrimaryKey()
    throws RemoteException
  {
    try
    {
      Object[] parms = new Object[0];

      _wl_autoLoadBalance(methodGetPrimaryKey, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((javax.ejb.EJBObject)this.delegate).getPrimaryKey();
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodGetPrimaryKey, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Reads by UserPK alone, with no ActivityContext, unlike the methods that change user data.
   */
  public UserData getUserData(UserPK paramUserPK)
    throws ServiceException, RemoteException
  {
    try
    {
      Object[] parms = new Object[] { paramUserPK };

      _wl_autoLoadBalance(methodGetUserData, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((UserAction)this.delegate).getUserData(paramUserPK);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodGetUserData, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Keyed by UserPrefsPK; failover resends the same key object held in parms.
   */
  public UserPrefsData getUserPrefsData(UserPrefsPK paramUserPrefsPK)
    throws ServiceException, RemoteException
  {
    try
    {
      Object[] parms = new Object[] { paramUserPrefsPK };

      _wl_autoLoadBalance(methodGetUserPrefsData, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((UserAction)this.delegate).getUserPrefsData(paramUserPrefsPK);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodGetUserPrefsData, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * The delegate decides identity. This stub passes the argument through as given and compares
   * nothing itself.
   */
  public boolean isIdentical(javax.ejb.EJBObject paramEJBObject)
    throws RemoteException
  {
    try
    {
      Object[] parms = new Object[] { paramEJBObject };

      _wl_autoLoadBalance(methodIsIdentical, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((javax.ejb.EJBObject)this.delegate).isIdentical(paramEJBObject);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodIsIdentical, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * The String goes into parms as well as into the delegate call, so both hooks receive it along
   * with the key.
   */
  public boolean isPasswordEqual(UserPK paramUserPK, String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object[] parms = new Object[] { paramUserPK, paramString };

      _wl_autoLoadBalance(methodIsPasswordEqual, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((UserAction)this.delegate).isPasswordEqual(paramUserPK, paramString);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodIsPasswordEqual, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Declares RemoveException, which the loop does not catch, so it reaches the caller directly.
   * Only the WebLogic remote failure path leads to a retry.
   */
  public void remove()
    throws RemoteException, RemoveException
  {
    try
    {
      Object[] parms = new Object[0];

      _wl_autoLoadBalance(methodRemove, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((javax.ejb.EJBObject)this.delegate).remove();
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodRemove, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

        return;
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Two arguments, context then key, in the order the methodRemoveUser lookup expects.
   */
  public void removeUser(ActivityContext paramActivityContext, UserPK paramUserPK)
    throws ServiceException, RemoteException
  {
    try
    {
      Object[] parms = new Object[] { paramActivityContext, paramUserPK };

      _wl_autoLoadBalance(methodRemoveUser, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((UserAction)this.delegate).removeUser(paramActivityContext, paramUserPK);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodRemoveUser, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

        return;
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * The account is passed as a String here, unlike getAccountsUsersData, which takes an AccountPK.
   */
  public void removeUsersInAccount(ActivityContext paramActivityContext, String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object[] parms = new Object[] { paramActivityContext, paramString };

      _wl_autoLoadBalance(methodRemoveUsersInAccount, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((UserAction)this.delegate).removeUsersInAccount(paramActivityContext, paramString);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodRemoveUsersInAccount, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

        return;
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * The parameter is javax.ejb.EJBContext, but the call goes through the weblogic EJBObject cast,
   * matching the handle that was found with the javax type.
   */
  public void setEJBContext(javax.ejb.EJBContext paramEJBContext)
    throws RemoteException
  {
    try
    {
      Object[] parms = new Object[] { paramEJBContext };

      _wl_autoLoadBalance(methodSetEJBContext, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((EJBObject)this.delegate).setEJBContext(paramEJBContext);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodSetEJBContext, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

        return;
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Passes the home object through unchanged; a failover resends the same reference.
   */
  public void setEJBHome(EJBHome paramEJBHome)
    throws RemoteException
  {
    try
    {
      Object[] parms = new Object[] { paramEJBHome };

      _wl_autoLoadBalance(methodSetEJBHome, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((EJBObject)this.delegate).setEJBHome(paramEJBHome);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodSetEJBHome, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

        return;
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Three arguments in declared order. On failover the whole call, including the String, is sent
   * again to the delegate current at that point.
   */
  public void setPassword(ActivityContext paramActivityContext, UserPK paramUserPK, String paramString)
    throws ServiceException, RemoteException
  {
    try
    {
      Object[] parms = new Object[] { paramActivityContext, paramUserPK, paramString };

      _wl_autoLoadBalance(methodSetPassword, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((UserAction)this.delegate).setPassword(paramActivityContext, paramUserPK, paramString);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodSetPassword, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

        return;
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Sends only the context and the data object, with no separate key, unlike setPassword, which
   * also takes a UserPK.
   */
  public void setUserData(ActivityContext paramActivityContext, UserData paramUserData)
    throws ServiceException, RemoteException
  {
    try
    {
      Object[] parms = new Object[] { paramActivityContext, paramUserData };

      _wl_autoLoadBalance(methodSetUserData, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((UserAction)this.delegate).setUserData(paramActivityContext, paramUserData);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodSetUserData, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

        return;
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Mirrors setUserData for preferences. It is paired with getUserPrefsData, which reads by
   * UserPrefsPK.
   */
  public void setUserPrefsData(ActivityContext paramActivityContext, UserPrefsData paramUserPrefsData)
    throws ServiceException, RemoteException
  {
    try
    {
      Object[] parms = new Object[] { paramActivityContext, paramUserPrefsData };

      _wl_autoLoadBalance(methodSetUserPrefsData, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((UserAction)this.delegate).setUserPrefsData(paramActivityContext, paramUserPrefsData);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodSetUserPrefsData, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

        return;
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Sends only the UserPK; no time value is sent from here.
   */
  public void updateLastLoginTime(UserPK paramUserPK)
    throws ServiceException, RemoteException
  {
    try
    {
      Object[] parms = new Object[] { paramUserPK };

      _wl_autoLoadBalance(methodUpdateLastLoginTime, parms);

      if (this.delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }
      int connectionDelta = 0;
      int retryCount = 0;

      while (true)
      {
        if (retryCount != retryCount + connectionDelta) {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((UserAction)this.delegate).updateLastLoginTime(paramUserPK);
        }
        catch (RemoteException ex)
        {
          if ((ex.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(methodUpdateLastLoginTime, parms, (weblogic.rmi.RemoteException)ex.detail, retryCount);

            retryCount++;
            continue;
          }

          throw ex;
        }

        return;
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError and keeps only its message,
   * so the lookups in initMethods need no throws clause. Class.forName with one argument loads
   * through the class loader of this class.
   */
  static Class classForName(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * Must read in the order writeExternal writes: superclass state first, then the delegate.
   */
  public void readExternal(ObjectInput paramObjectInput)
    throws IOException, ClassNotFoundException
  {
    super.readExternal(paramObjectInput);
    // A WLObjectInput stream gets its own readObjectWL; any other ObjectInput uses the standard
    // readObject.
    if ((paramObjectInput instanceof WLObjectInput))
    {
      this.delegate = ((WLObjectInput)paramObjectInput).readObjectWL();
    }
    else
    {
      this.delegate = paramObjectInput.readObject();
    }
  }

  /**
   * Writes the superclass state before the delegate, which is the order readExternal reads them
   * back.
   */
  public void writeExternal(ObjectOutput paramObjectOutput)
    throws IOException
  {
    super.writeExternal(paramObjectOutput);
    // A WLObjectOutput stream uses writeObjectWL, and other streams use writeObject, mirroring the
    // branch in readExternal.
    if ((paramObjectOutput instanceof WLObjectOutput))
    {
      ((WLObjectOutput)paramObjectOutput).writeObjectWL(this.delegate);
    }
    else
    {
      paramObjectOutput.writeObject(this.delegate);
    }
  }

  /**
   * Cache of Class objects used by initMethods to build parameter lists. Each field is filled
   * there under initLock the first time it is needed and stays null until then.
   */
  static Class ejbObjectClass;
  static Class serviceStubClass;
  static Class userPKClass;
  static Class stringClass;
  static Class accountPKClass;
  static Class activityContextClass;
  static Class userDataClass;
  static Class userPrefsPKClass;
  static Class ejbContextClass;
  static Class ejbHomeClass;
  static Class userPrefsDataClass;
}
