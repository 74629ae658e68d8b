/*
 * Forwards calls on the UserAction and EJB object interfaces to a remote object through WebLogic
 * RMI. Each public method gets a Request from the superclass reference `ror`, tagged with a
 * reflective Method and its index. It writes the arguments in parameter order, calls sendReceive,
 * and reads a typed result from the returned stream. The static Method and Class objects are
 * shared by all instances. Both constructors run initMethods, which fills methodTable so slot i
 * holds the Method sent with index i. One catch per method passes through or converts each
 * failure.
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
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Client-side proxy: none of its methods runs business logic locally; each one turns a call into a
 * remote request and turns the reply, or the failure, back into a Java return value or exception.
 */
public class UserActionBeanEOImpl_WLStub
  extends Stub
  implements UserAction, EJBObject, Remote, Externalizable
{
  /**
   * Each Method field stays null until initMethods resolves it from the declaring interface; a
   * remote method passes its field to getRequest together with the matching methodTable index.
   */
  private static Method isIdenticalMethod;
  private static Method isPasswordEqualMethod;
  private static Method getAccountsUsersDataMethod;
  private static Method getAllUsersDataMethod;
  private static Method getUserDataMethod;
  private static Method createUserMethod;
  private static Method getUserPrefsDataMethod;
  private static Method getPrimaryKeyMethod;
  private static Method getEJBHomeMethod;
  private static Method getHandleMethod;
  private static Method getEJBContextMethod;
  private static Method convertAllPasswordsMethod;
  private static Method removeMethod;
  private static Method removeUserMethod;
  private static Method removeUsersInAccountMethod;
  private static Method setEJBContextMethod;
  private static Method setEJBHomeMethod;
  private static Method setPasswordMethod;
  private static Method setUserDataMethod;
  private static Method setUserPrefsDataMethod;
  private static Method updateLastLoginTimeMethod;
  /**
   * Read without the lock on the fast path of initMethods; because it is volatile, a thread that
   * sees true also sees the Method fields and table slots written before it was set.
   */
  private static volatile boolean initialized = false;
  /**
   * Holds the same value that get_weblogic_template_version returns as a literal.
   */
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  
  static
  {
    // This block runs while all Method fields are still null, so the table starts as 21 null slots
    // that fix its length and order; initMethods later overwrites each slot. The assignment
    // survives even though methodTable is declared further down, because that declaration has no
    // initializer and static initializers run in text order.
    methodTable = new Method[] { isIdenticalMethod, isPasswordEqualMethod, getAccountsUsersDataMethod, getAllUsersDataMethod, getUserDataMethod, createUserMethod, getUserPrefsDataMethod, getPrimaryKeyMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, convertAllPasswordsMethod, removeMethod, removeUserMethod, removeUsersInAccountMethod, setEJBContextMethod, setEJBHomeMethod, setPasswordMethod, setUserDataMethod, setUserPrefsDataMethod, updateLastLoginTimeMethod };
  }
  
  /**
   * Runs initMethods so that every Method field is non-null before any remote call on this stub
   * passes one to getRequest.
   */
  public UserActionBeanEOImpl_WLStub() {
    initMethods();
  }
  
  /**
   * Hands the remote reference to Stub first, then makes sure the shared Method table is built, as
   * the no-argument constructor does.
   */
  public UserActionBeanEOImpl_WLStub(RemoteObjectReference reference) throws RemoteException { super(reference); initMethods(); }
  
  /**
   * Class caches are filled lazily by the pattern `field != null ? field : (field =
   * loadClass(name))`, so the first use loads the class and later uses read the stored value.
   */
  static Class ejbObjectClass;
  
  static Class userActionClass;
  
  static Class userPKClass;
  
  /**
   * Slot order is a contract with the request indices: createUser, for example, sends index 5 and
   * slot 5 holds createUserMethod, so reordering either side breaks the pairing.
   */
  private static Method[] methodTable;
  
  /**
   * Monitor that serializes the one-time setup in initMethods; it is initialized during class
   * setup, before any constructor can call initMethods.
   */
  private static volatile Object initLock = new Object();
  private static final boolean flag = false;
  
  static Class stringClass;
  
  static Class accountPKClass;
  static Class activityContextClass;
  static Class userDataClass;
  static Class userPrefsPKClass;
  static Class weblogicEJBObjectClass;
  static Class ejbContextClass;
  static Class ejbHomeClass;
  static Class userPrefsDataClass;
  /**
   * Filled from the JVM binary name of an array of UserData, the form Class.forName needs for
   * array types; used to read UserData[] results.
   */
  static Class userDataArrayClass;
  static Class objectClass;
  static Class handleClass;
  static Class weblogicEJBContextClass;
  
  /**
   * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError. That lets
   * the lookup sit inside conditional expressions and getMethod argument lists without a throws
   * clause. A missing class therefore fails as an Error, which every method's catch rethrows
   * unchanged.
   */
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Sends request index 11 with no arguments and reads no result; the call completes normally only
   * if sendReceive does not throw.
   */
  public void convertAllPasswords()
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        // The Method and index 11 together identify the operation; they must match slot 11 of
        // methodTable.
        request = super.ror.getRequest(convertAllPasswordsMethod, 11);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        // An I/O failure while building the request is reported as a marshalling error; the
        // RemoteException catch above passes remote failures through unchanged instead.
        throw new MarshalException("error marshalling arguments", e);
      }
      // The returned stream is ignored because the method is void. Any failure raised while
      // sending or receiving still reaches the translation chain below.
      request.sendReceive();
      return;
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      // Undeclared checked exceptions are wrapped so callers only ever see the exceptions listed
      // in the throws clause, plus unchecked ones.
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Sends request index 5 with three arguments, context, user data and password, and returns the
   * UserPK read from the reply.
   */
  public UserPK createUser(ActivityContext context, UserData data, String password)
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        // Index 5 pairs with createUserMethod in slot 5 of methodTable.
        request = super.ror.getRequest(createUserMethod, 5);
        // Arguments are written in the order of the remote method's parameters. ActivityContext
        // and UserData go through writeObject with their declared class, which is loaded on first
        // use, and the password goes through writeString.
        try {
          ((WRMIOutputStream) request).writeObject(context,
              activityContextClass != null ? activityContextClass
              : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data,
              userDataClass != null ? userDataClass
              : (userDataClass = loadClass("com.dallenix.zcil.elements.UserData")));
          ((WRMIOutputStream) request).writeString(password);
        } catch (RemoteException e) {
          // Remote failures while writing arguments are rethrown as they are; other I/O failures
          // become MarshalException, so both kinds reach the outer catch already typed.
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      // sendReceive returns the stream holding the reply, which is read only after all arguments
      // have been written.
      WRMIInputStream stream = request.sendReceive();
      try {
        // The reply is read with UserPK as the expected class and cast to it. A reply of another
        // type would fail the cast with a ClassCastException, which passes through as a
        // RuntimeException.
        return (UserPK) stream.readObject(userPKClass != null ? userPKClass
            : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
      } catch (IOException e) {
        // An I/O error and a missing class while reading the reply both become UnmarshalException,
        // which the outer chain then forwards as a remote exception.
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  // Resolves the remote methods once and stores them in the method table by request index.
  private static void initMethods()
  {
    // Fast path: once setup has finished, callers return without taking the lock.
    if (initialized) {
      return;
    }
    try {
      // The flag is checked again under the lock because another thread may have finished the
      // setup between the first check and acquiring the monitor.
      synchronized (initLock) {
        if (initialized) {
          return;
        }
        // getMethod matches public methods by exact parameter types: isIdentical is looked up on
        // javax.ejb.EJBObject with an EJBObject parameter. Each lookup below is stored both in its
        // field and in its table slot.
        isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass
            : (ejbObjectClass = loadClass("javax.ejb.EJBObject")))
            .getMethod("isIdentical",
            ejbObjectClass != null ? ejbObjectClass
            : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        methodTable[0] = isIdenticalMethod;
        // Two-parameter lookup: UserPK then String. Parameter order must equal the declared order,
        // or getMethod throws NoSuchMethodException.
        isPasswordEqualMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("isPasswordEqual",
            userPKClass != null ? userPKClass
            : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")),
            stringClass != null ? stringClass
            : (stringClass = loadClass("java.lang.String")));
        methodTable[1] = isPasswordEqualMethod;
        getAccountsUsersDataMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("getAccountsUsersData",
            accountPKClass != null ? accountPKClass
            : (accountPKClass = loadClass("com.dallenix.zcil.elements.AccountPK")));
        methodTable[2] = getAccountsUsersDataMethod;
        // A lookup with no parameter types finds the no-argument overload only.
        getAllUsersDataMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("getAllUsersData");
        methodTable[3] = getAllUsersDataMethod;
        getUserDataMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("getUserData",
            userPKClass != null ? userPKClass
            : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
        methodTable[4] = getUserDataMethod;
        // createUser's lookup lists ActivityContext, UserData and String, the same types and order
        // the createUser stub writes to the request.
        createUserMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("createUser",
            activityContextClass != null ? activityContextClass
            : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")),
            userDataClass != null ? userDataClass
            : (userDataClass = loadClass("com.dallenix.zcil.elements.UserData")),
            stringClass != null ? stringClass
            : (stringClass = loadClass("java.lang.String")));
        methodTable[5] = createUserMethod;
        getUserPrefsDataMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("getUserPrefsData",
            userPrefsPKClass != null ? userPrefsPKClass
            : (userPrefsPKClass = loadClass("com.dallenix.zcil.elements.UserPrefsPK")));
        methodTable[6] = getUserPrefsDataMethod;
        // getPrimaryKey, getEJBHome, getHandle and remove come from javax.ejb.EJBObject rather
        // than from UserAction.
        getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass
            : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getPrimaryKey");
        methodTable[7] = getPrimaryKeyMethod;
        getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass
            : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getEJBHome");
        methodTable[8] = getEJBHomeMethod;
        getHandleMethod = (ejbObjectClass != null ? ejbObjectClass
            : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getHandle");
        methodTable[9] = getHandleMethod;
        // getEJBContext, setEJBContext and setEJBHome are resolved on the WebLogic EJBObject
        // extension interface, not on the javax.ejb one.
        getEJBContextMethod = (weblogicEJBObjectClass != null ? weblogicEJBObjectClass
            : (weblogicEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")))
            .getMethod("getEJBContext");
        methodTable[10] = getEJBContextMethod;
        convertAllPasswordsMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("convertAllPasswords");
        methodTable[11] = convertAllPasswordsMethod;
        removeMethod = (ejbObjectClass != null ? ejbObjectClass
            : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("remove");
        methodTable[12] = removeMethod;
        removeUserMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("removeUser",
            activityContextClass != null ? activityContextClass
            : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")),
            userPKClass != null ? userPKClass
            : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
        methodTable[13] = removeUserMethod;
        // removeUsersInAccount takes a String after the ActivityContext, matching the writeString
        // call in its stub.
        removeUsersInAccountMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("removeUsersInAccount",
            activityContextClass != null ? activityContextClass
            : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")),
            stringClass != null ? stringClass
            : (stringClass = loadClass("java.lang.String")));
        methodTable[14] = removeUsersInAccountMethod;
        // The parameter type here is javax.ejb.EJBContext, while getEJBContext's return value is
        // read as the WebLogic EJBContext class.
        setEJBContextMethod = (weblogicEJBObjectClass != null ? weblogicEJBObjectClass
            : (weblogicEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")))
            .getMethod("setEJBContext",
            ejbContextClass != null ? ejbContextClass
            : (ejbContextClass = loadClass("javax.ejb.EJBContext")));
        methodTable[15] = setEJBContextMethod;
        setEJBHomeMethod = (weblogicEJBObjectClass != null ? weblogicEJBObjectClass
            : (weblogicEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")))
            .getMethod("setEJBHome",
            ejbHomeClass != null ? ejbHomeClass
            : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
        methodTable[16] = setEJBHomeMethod;
        // setPassword is the only three-parameter lookup besides createUser: ActivityContext,
        // UserPK, String.
        setPasswordMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("setPassword",
            activityContextClass != null ? activityContextClass
            : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")),
            userPKClass != null ? userPKClass
            : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")),
            stringClass != null ? stringClass
            : (stringClass = loadClass("java.lang.String")));
        methodTable[17] = setPasswordMethod;
        setUserDataMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("setUserData",
            activityContextClass != null ? activityContextClass
            : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")),
            userDataClass != null ? userDataClass
            : (userDataClass = loadClass("com.dallenix.zcil.elements.UserData")));
        methodTable[18] = setUserDataMethod;
        setUserPrefsDataMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("setUserPrefsData",
            activityContextClass != null ? activityContextClass
            : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")),
            userPrefsDataClass != null ? userPrefsDataClass
            : (userPrefsDataClass = loadClass("com.dallenix.zcil.elements.UserPrefsData")));
        methodTable[19] = setUserPrefsDataMethod;
        // updateLastLoginTime takes only a UserPK, with no ActivityContext.
        updateLastLoginTimeMethod = (userActionClass != null ? userActionClass
            : (userActionClass = loadClass("com.dallenix.services.usermgr.action.UserAction")))
            .getMethod("updateLastLoginTime",
            userPKClass != null ? userPKClass
            : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
        methodTable[20] = updateLastLoginTimeMethod;
        // The flag is set only after the lookups above, all under the lock. Only the first caller
        // performs them.
        initialized = true;
      }
      // The return sits after the synchronized block; reaching it means the table is complete.
      return;
    } catch (NoSuchMethodException e) {
      // A signature mismatch surfaces as NoSuchMethodError from the constructor. The flag stays
      // false, so a later construction retries the whole lookup, overwriting any slots already
      // filled.
      throw new NoSuchMethodError(e.toString());
    }
  }
  
  /**
   * Sends request index 2 with one AccountPK and returns the UserData array read from the reply.
   */
  public UserData[] getAccountsUsersData(AccountPK pk)
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(getAccountsUsersDataMethod, 2);
        try {
          ((WRMIOutputStream) request).writeObject(pk,
              accountPKClass != null ? accountPKClass
              : (accountPKClass = loadClass("com.dallenix.zcil.elements.AccountPK")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream stream = request.sendReceive();
      try {
        // Reads the reply against the array class loaded from its binary name, then casts it to
        // UserData[].
        return (UserData[]) stream.readObject(userDataArrayClass != null ? userDataArrayClass
            : (userDataArrayClass = loadClass("[Lcom.dallenix.zcil.elements.UserData;")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Sends request index 3 with no arguments and reads a UserData array, using the same cached
   * array class as getAccountsUsersData.
   */
  public UserData[] getAllUsersData()
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(getAllUsersDataMethod, 3);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream stream = request.sendReceive();
      try {
        return (UserData[]) stream.readObject(userDataArrayClass != null ? userDataArrayClass
            : (userDataArrayClass = loadClass("[Lcom.dallenix.zcil.elements.UserData;")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * EJB object method, index 10. Its catch chain has no ServiceException step because only
   * RemoteException is declared.
   */
  public EJBContext getEJBContext()
    throws java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(getEJBContextMethod, 10);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream stream = request.sendReceive();
      try {
        // The reply is read as the WebLogic EJBContext type that the method returns.
        return (EJBContext) stream.readObject(weblogicEJBContextClass != null ? weblogicEJBContextClass
            : (weblogicEJBContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * EJB object method, index 8. It sends no arguments and reads the reply as javax.ejb.EJBHome.
   */
  public EJBHome getEJBHome()
    throws java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(getEJBHomeMethod, 8);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream stream = request.sendReceive();
      try {
        return (EJBHome) stream.readObject(ejbHomeClass != null ? ejbHomeClass
            : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * EJB object method, index 9. It sends no arguments and reads the reply as javax.ejb.Handle.
   */
  public Handle getHandle()
    throws java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(getHandleMethod, 9);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream stream = request.sendReceive();
      try {
        return (Handle) stream.readObject(handleClass != null ? handleClass
            : (handleClass = loadClass("javax.ejb.Handle")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * EJB object method, index 7. The reply is read with java.lang.Object as the expected class and
   * returned without a cast, since the key may be of any type.
   */
  public Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(getPrimaryKeyMethod, 7);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream stream = request.sendReceive();
      try {
        return stream.readObject(objectClass != null ? objectClass
            : (objectClass = loadClass("java.lang.Object")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Sends request index 4 with one UserPK and returns the single UserData read from the reply.
   */
  public UserData getUserData(UserPK pk)
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(getUserDataMethod, 4);
        try {
          ((WRMIOutputStream) request).writeObject(pk,
              userPKClass != null ? userPKClass
              : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream stream = request.sendReceive();
      try {
        return (UserData) stream.readObject(userDataClass != null ? userDataClass
            : (userDataClass = loadClass("com.dallenix.zcil.elements.UserData")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Sends request index 6 with one UserPrefsPK and returns the UserPrefsData read from the reply.
   */
  public UserPrefsData getUserPrefsData(UserPrefsPK pk)
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(getUserPrefsDataMethod, 6);
        try {
          ((WRMIOutputStream) request).writeObject(pk,
              userPrefsPKClass != null ? userPrefsPKClass
              : (userPrefsPKClass = loadClass("com.dallenix.zcil.elements.UserPrefsPK")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream stream = request.sendReceive();
      try {
        return (UserPrefsData) stream.readObject(userPrefsDataClass != null ? userPrefsDataClass
            : (userPrefsDataClass = loadClass("com.dallenix.zcil.elements.UserPrefsData")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Runs initMethods first so the slots are filled before the array is handed out. It returns the
   * shared static array itself, so a change made by a caller is seen by every stub.
   */
  public Method[] get_weblogic_methods()
  {
    initMethods();
    return methodTable;
  }
  
  /**
   * Returns the same literal value held in WEBLOGIC_TEMPLATE_VERSION.
   */
  protected final int get_weblogic_template_version() {
    return 4;
  }
  
  /**
   * Index 0. The other EJB object is written as javax.ejb.EJBObject, and the answer is computed
   * remotely and read back as a primitive boolean.
   */
  public boolean isIdentical(javax.ejb.EJBObject object)
    throws java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(isIdenticalMethod, 0);
        try {
          ((WRMIOutputStream) request).writeObject(object,
              ejbObjectClass != null ? ejbObjectClass
              : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream stream = request.sendReceive();
      try {
        // readBoolean involves no class lookup, so only IOException needs translating here, with
        // no ClassNotFoundException catch.
        return stream.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Sends request index 1 with a UserPK followed by the password string and returns the boolean
   * read from the reply. ServiceException is part of its declared failures.
   */
  public boolean isPasswordEqual(UserPK pk, String password)
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(isPasswordEqualMethod, 1);
        try {
          ((WRMIOutputStream) request).writeObject(pk,
              userPKClass != null ? userPKClass
              : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
          ((WRMIOutputStream) request).writeString(password);
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream stream = request.sendReceive();
      try {
        return stream.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Index 12, no arguments. It declares RemoveException instead of ServiceException, so that is
   * the extra checked type rethrown as is.
   */
  public void remove()
    throws java.rmi.RemoteException, RemoveException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(removeMethod, 12);
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      request.sendReceive();
      return;
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      // Checked after java.rmi.RemoteException but before the WebLogic conversion, so a
      // RemoveException from the call keeps its type.
      if (t instanceof RemoveException) {
        throw (RemoveException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Sends request index 13 with the context and then the UserPK, and returns once the reply
   * arrives without reading a value.
   */
  public void removeUser(ActivityContext context, UserPK pk)
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(removeUserMethod, 13);
        try {
          ((WRMIOutputStream) request).writeObject(context,
              activityContextClass != null ? activityContextClass
              : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(pk,
              userPKClass != null ? userPKClass
              : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      request.sendReceive();
      return;
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Sends request index 14. The account identifier travels as a plain String through writeString,
   * after the context object.
   */
  public void removeUsersInAccount(ActivityContext context, String accountId)
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(removeUsersInAccountMethod, 14);
        try {
          ((WRMIOutputStream) request).writeObject(context,
              activityContextClass != null ? activityContextClass
              : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeString(accountId);
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      request.sendReceive();
      return;
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Index 15. It sends the context as javax.ejb.EJBContext and reads no result.
   */
  public void setEJBContext(javax.ejb.EJBContext context)
    throws java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(setEJBContextMethod, 15);
        try {
          ((WRMIOutputStream) request).writeObject(context,
              ejbContextClass != null ? ejbContextClass
              : (ejbContextClass = loadClass("javax.ejb.EJBContext")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      request.sendReceive();
      return;
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Index 16. It sends the home as javax.ejb.EJBHome and reads no result; only remote failures are
   * declared.
   */
  public void setEJBHome(EJBHome home)
    throws java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(setEJBHomeMethod, 16);
        try {
          ((WRMIOutputStream) request).writeObject(home,
              ejbHomeClass != null ? ejbHomeClass
              : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      request.sendReceive();
      return;
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Sends request index 17. The write order is context, UserPK and then the password through
   * writeString, matching the parameter types looked up for slot 17.
   */
  public void setPassword(ActivityContext context, UserPK pk, String password)
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(setPasswordMethod, 17);
        try {
          ((WRMIOutputStream) request).writeObject(context,
              activityContextClass != null ? activityContextClass
              : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(pk,
              userPKClass != null ? userPKClass
              : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
          ((WRMIOutputStream) request).writeString(password);
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      request.sendReceive();
      return;
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Sends request index 18 with the context followed by the UserData; no result is read.
   */
  public void setUserData(ActivityContext context, UserData data)
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(setUserDataMethod, 18);
        try {
          ((WRMIOutputStream) request).writeObject(context,
              activityContextClass != null ? activityContextClass
              : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data,
              userDataClass != null ? userDataClass
              : (userDataClass = loadClass("com.dallenix.zcil.elements.UserData")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      request.sendReceive();
      return;
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Sends request index 19 with the context followed by the UserPrefsData; no result is read.
   */
  public void setUserPrefsData(ActivityContext context, UserPrefsData data)
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(setUserPrefsDataMethod, 19);
        try {
          ((WRMIOutputStream) request).writeObject(context,
              activityContextClass != null ? activityContextClass
              : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data,
              userPrefsDataClass != null ? userPrefsDataClass
              : (userPrefsDataClass = loadClass("com.dallenix.zcil.elements.UserPrefsData")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      request.sendReceive();
      return;
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
  
  /**
   * Sends request index 20 with a single UserPK, and unlike the other update calls it passes no
   * ActivityContext. Failures follow the same chain, including ServiceException.
   */
  public void updateLastLoginTime(UserPK pk)
    throws ServiceException, java.rmi.RemoteException
  {
    Object unused = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(updateLastLoginTimeMethod, 20);
        try {
          ((WRMIOutputStream) request).writeObject(pk,
              userPKClass != null ? userPKClass
              : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
        } catch (RemoteException e) {
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      // The reply carries no value; the method returns once sendReceive completes without
      // throwing.
      request.sendReceive();
      return;
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof ServiceException) {
        throw (ServiceException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }
}
