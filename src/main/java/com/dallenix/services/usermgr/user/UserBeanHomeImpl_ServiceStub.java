/*
 * Forwards each user-home call to a delegate object, with the load-balancing and failover hooks of
 * the BasicServiceStub base class around every call. Each remote call packs its arguments into an
 * Object array and passes them, with a reflected Method, to _wl_autoLoadBalance. It then checks
 * the delegate and calls it in a loop that hands each qualifying remote failure to
 * _wl_autoFailOver and tries again. The Method and Class fields are static and shared by all
 * instances; initMethods fills them once under a lock, and both constructors call it first. The
 * delegate travels with the stub through writeExternal and readExternal.
 */
package com.dallenix.services.usermgr.user;

import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * The delegate is cast to a different interface per method. UserHome serves create and the user
 * finders, and the extension EJBHome serves findSessionByPrimaryKey and getJNDINameAsString.
 * javax.ejb.EJBHome serves metadata, the handle and both removes, and JavaRemoteManageable serves
 * getManagedObject. A delegate lacking one of these fails with ClassCastException on that method
 * only.
 */
public class UserBeanHomeImpl_ServiceStub
  extends BasicServiceStub
  implements JavaRemoteManageable, UserHome, EJBHome, Remote, Externalizable
{
  private static final boolean enabled = false;
  /**
   * Volatile, so a thread that reads true outside the lock also sees the Method fields written
   * before the flag was set.
   */
  private static volatile boolean initialized = false;
  /**
   * Target of every forwarded call. It is null until it is set by the one-argument constructor,
   * _wl_setCurrentDelegate or readExternal.
   */
  private Object delegate;
  /**
   * Each Method field is looked up on this stub class, not on the delegate, and is null until
   * initMethods reaches it.
   */
  private static Method getJndiNameMethod;
  private static Method createMethod;
  private static Method findByPrimaryKeyMethod;
  private static Method findAllMethod;
  private static Method findByAccountNameMethod;
  private static Method getEjbMetaDataMethod;
  private static Method getHomeHandleMethod;
  private static Method getManagedObjectMethod;
  private static Method findSessionByPrimaryKeyMethod;
  private static Method removeByKeyMethod;
  private static Method removeByHandleMethod;

  /**
   * Externalizable needs a public no-argument constructor, which builds the object before
   * readExternal sets the delegate. Running the lookups here gives a deserialized stub ready
   * Method fields.
   */
  public UserBeanHomeImpl_ServiceStub() {
    initMethods();
  }

  /**
   * The delegate is stored only after the lookups, so a failing initMethods throws before any stub
   * is returned.
   */
  public UserBeanHomeImpl_ServiceStub(Object delegate) {
    initMethods();
    this.delegate = delegate;
  }

  public Object _wl_getCurrentDelegate()
  {
    return this.delegate;
  }

  protected void _wl_setCurrentDelegate(Object delegate) {
    this.delegate = delegate;
  }

  /**
   * The only monitor used by initMethods. It is never reassigned, so every thread synchronizes on
   * the same object.
   */
  private static volatile Object lock = new Object();

  /**
   * The Class fields cache classForName results on first need inside initMethods, and later
   * lookups reuse them. For example, stringClass is loaded for create and reused for
   * findByAccountName.
   */
  static Class stubClass;

  static Class userDataClass;

  static Class stringClass;

  static Class userPKClass;

  static Class objectClass;

  static Class handleClass;

  // Looks up the reflected methods once; they identify calls for load balancing and failover.
  private static void initMethods()
  {
    // Fast path without locking once an earlier call has finished every lookup.
    if (initialized) {
      return;
    }
    try {
      synchronized (lock)
      {
        // Checked again under the lock because another thread may have finished initialization
        // while this one waited.
        if (initialized) return;

        try
        {
          // getMethod matches public methods by name and exact parameter types, so each lookup
          // below lists the types of the stub's own signature.
          getJndiNameMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.usermgr.user.UserBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", new Class[0]);
        } catch (Exception e) {
          // A failed lookup aborts with initialized still false, so the next constructor call
          // repeats all the lookups from the start.
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] types = new Class[3];
          types[0] = (userDataClass != null ? userDataClass : (userDataClass = classForName("com.dallenix.zcil.elements.UserData")));
          types[1] = (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
          // Long.TYPE is the primitive long class. Long.class would not match create(UserData,
          // String, long), and getMethod would throw NoSuchMethodException.
          types[2] = Long.TYPE;
          createMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.usermgr.user.UserBeanHomeImpl_ServiceStub"))).getMethod("create", types);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] types = new Class[1];
          types[0] = (userPKClass != null ? userPKClass : (userPKClass = classForName("com.dallenix.zcil.elements.UserPK")));
          findByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.usermgr.user.UserBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", types);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          findAllMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.usermgr.user.UserBeanHomeImpl_ServiceStub"))).getMethod("findAll", new Class[0]);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] types = new Class[1];
          types[0] = (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
          findByAccountNameMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.usermgr.user.UserBeanHomeImpl_ServiceStub"))).getMethod("findByAccountName", types);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          getEjbMetaDataMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.usermgr.user.UserBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", new Class[0]);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          getHomeHandleMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.usermgr.user.UserBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", new Class[0]);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          getManagedObjectMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.usermgr.user.UserBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", new Class[0]);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] types = new Class[1];
          // findSessionByPrimaryKey and remove(Object) both take Object, so objectClass is loaded
          // once and shared by both lookups.
          types[0] = (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
          findSessionByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.usermgr.user.UserBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", types);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] types = new Class[1];
          types[0] = (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
          // The two remove lookups share a name and differ only in parameter type: Object here and
          // Handle below.
          removeByKeyMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.usermgr.user.UserBeanHomeImpl_ServiceStub"))).getMethod("remove", types);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] types = new Class[1];
          types[0] = (handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
          removeByHandleMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.usermgr.user.UserBeanHomeImpl_ServiceStub"))).getMethod("remove", types);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e); } 
        // The flag is set only after every lookup has succeeded. A thread waiting on the lock
        // then returns at the inner check instead of repeating them.
        initialized = true;
      }
    }
    catch (Exception e) {
      // The inner blocks throw Errors, and classForName throws NoClassDefFoundError. None of these
      // are Exceptions, so they pass through this catch unchanged.
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
   * message. The lookups therefore need no extra checked handling for class loading.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Sets the pattern every remote method below repeats: box the arguments, load balance, require a
   * delegate, then call and retry through failover.
   */
  public User create(UserData data, String value, long number)
    throws CreateException, RemoteException {
    Object[] args = new Object[3];
    args[0] = data;
    args[1] = value;
    // The primitive is boxed because args is an Object array given to both hooks; for number 42,
    // args[2] holds a Long of 42.
    args[2] = new Long(number);
    try {
      // Runs before the null check, so that check sees the delegate as it stands once this call
      // returns.
      _wl_autoLoadBalance(createMethod, args);
      if (this.delegate == null) {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      // i stays 0, so j == j + i is true on every pass. The loop ends only by a return or an
      // exception, and j counts failed attempts.
      int i = 0;
      int j = 0;
      while (j == j + i) {
        try {
          // CreateException from the delegate is not caught in this method and reaches the caller
          // unchanged.
          return ((UserHome)this.delegate).create(data, value, number);
        } catch (RemoteException e) {
          // Failover happens only when the detail of the RemoteException is the WebLogic remote
          // exception type. Any other RemoteException is rethrown as is, including one whose
          // detail is null.
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            // j is passed before the increment, so the first failure reports 0, the second 1, and
            // so on.
            _wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)e.detail, j);

            j++;
          }
          else {
            throw e;
          }
        }
      }

      // The compiler cannot prove the loop never exits, so a statement after it is needed for the
      // method to compile; normal flow does not reach it.
      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException e)
    {
      // Any WebLogic remote exception escaping the try block is wrapped in a
      // java.rmi.RemoteException with an empty message and the original as its detail.
      throw new RemoteException("", e);
    }
  }

  public Enumeration findAll() throws FinderException, RemoteException {
    // With no arguments, an empty array rather than null goes to the hooks.
    Object[] args = new Object[0];
    try {
      _wl_autoLoadBalance(findAllMethod, args);
      if (this.delegate == null) {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (j == j + i) {
        try {
          // FinderException from the delegate passes straight through, since only RemoteException
          // is caught around the call.
          return ((UserHome)this.delegate).findAll();
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(findAllMethod, args, (weblogic.rmi.RemoteException)e.detail, j);

            j++;
          }
          else {
            throw e;
          }
        }
      }

      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * accountName is forwarded as given, null included; this stub does no checking of it.
   */
  public Enumeration findByAccountName(String accountName) throws FinderException, RemoteException
  {
    Object[] args = new Object[1];
    args[0] = accountName;
    try {
      _wl_autoLoadBalance(findByAccountNameMethod, args);
      if (this.delegate == null) {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (j == j + i) {
        try {
          return ((UserHome)this.delegate).findByAccountName(accountName);
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(findByAccountNameMethod, args, (weblogic.rmi.RemoteException)e.detail, j);

            j++;
          }
          else {
            throw e;
          }
        }
      }

      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * The returned User comes straight from the delegate; a failed lookup arrives as
   * FinderException, not as a null check here.
   */
  public User findByPrimaryKey(UserPK pk) throws FinderException, RemoteException
  {
    Object[] args = new Object[1];
    args[0] = pk;
    try {
      _wl_autoLoadBalance(findByPrimaryKeyMethod, args);
      if (this.delegate == null) {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (j == j + i) {
        try {
          return ((UserHome)this.delegate).findByPrimaryKey(pk);
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, j);

            j++;
          }
          else {
            throw e;
          }
        }
      }

      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  public EJBObject findSessionByPrimaryKey(Object key) throws FinderException, RemoteException
  {
    Object[] args = new Object[1];
    args[0] = key;
    try {
      _wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);
      if (this.delegate == null) {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (j == j + i) {
        try {
          // Casts to the extension EJBHome rather than UserHome, because findSessionByPrimaryKey
          // belongs to that interface.
          return ((EJBHome)this.delegate).findSessionByPrimaryKey(key);
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, j);

            j++;
          }
          else {
            throw e;
          }
        }
      }

      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Even this argument-free metadata read goes through load balancing and the retry loop like the
   * finders.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException
  {
    Object[] args = new Object[0];
    try {
      _wl_autoLoadBalance(getEjbMetaDataMethod, args);
      if (this.delegate == null) {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (j == j + i) {
        try {
          return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(getEjbMetaDataMethod, args, (weblogic.rmi.RemoteException)e.detail, j);

            j++;
          }
          else {
            throw e;
          }
        }
      }

      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * The handle is produced by whichever delegate is current after load balancing and any failover.
   */
  public HomeHandle getHomeHandle() throws RemoteException
  {
    Object[] args = new Object[0];
    try {
      _wl_autoLoadBalance(getHomeHandleMethod, args);
      if (this.delegate == null) {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (j == j + i) {
        try {
          return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, j);

            j++;
          }
          else {
            throw e;
          }
        }
      }

      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Its Method field is the first one initMethods looks up, reusing stubClass for every later
   * lookup.
   */
  public String getJNDINameAsString() throws RemoteException {
    Object[] args = new Object[0];
    try {
      _wl_autoLoadBalance(getJndiNameMethod, args);
      if (this.delegate == null) {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (j == j + i) {
        try {
          return ((EJBHome)this.delegate).getJNDINameAsString();
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(getJndiNameMethod, args, (weblogic.rmi.RemoteException)e.detail, j);

            j++;
          }
          else {
            throw e;
          }
        }
      }

      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * The only method that casts the delegate to JavaRemoteManageable.
   */
  public BaseManagedObjectDef getManagedObject() throws RemoteException
  {
    Object[] args = new Object[0];
    try {
      _wl_autoLoadBalance(getManagedObjectMethod, args);
      if (this.delegate == null) {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (j == j + i) {
        try {
          return ((JavaRemoteManageable)this.delegate).getManagedObject();
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException)e.detail, j);

            j++;
          }
          else {
            throw e;
          }
        }
      }

      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Reads in the same order writeExternal writes, base-class state first and then the delegate, so
   * the two methods must change together.
   */
  public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
    super.readExternal(input);
    // Uses the WebLogic read method when the stream supports it, mirroring the choice made in
    // writeExternal.
    if ((input instanceof WLObjectInput)) {
      this.delegate = ((WLObjectInput)input).readObjectWL();
    }
    else {
      this.delegate = input.readObject();
    }
  }

  /**
   * Removes by key through the delegate; RemoveException passes through uncaught.
   */
  public void remove(Object key) throws RemoteException, RemoveException {
    Object[] args = new Object[1];
    args[0] = key;
    try {
      _wl_autoLoadBalance(removeByKeyMethod, args);
      if (this.delegate == null) {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (j == j + i) {
        try {
          ((javax.ejb.EJBHome)this.delegate).remove(key);
          // The return is needed inside the loop because the loop condition never turns false.
          return;
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(removeByKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, j);

            j++;
          }
          else {
            throw e;
          }
        }
      }

      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Same flow as remove(Object), but it records removeByHandleMethod so the hooks see the Handle
   * variant.
   */
  public void remove(Handle handle) throws RemoteException, RemoveException {
    Object[] args = new Object[1];
    args[0] = handle;
    try {
      _wl_autoLoadBalance(removeByHandleMethod, args);
      if (this.delegate == null) {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (j == j + i) {
        try {
          ((javax.ejb.EJBHome)this.delegate).remove(handle);
          return;
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(removeByHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, j);

            j++;
          }
          else {
            throw e;
          }
        }
      }

      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * The delegate is written even when null; a stub read back from it then stops at the no-server
   * check on every call.
   */
  public void writeExternal(ObjectOutput output) throws IOException {
    super.writeExternal(output);
    // Uses writeObjectWL only for a WLObjectOutput, and standard writeObject for any other stream.
    if ((output instanceof WLObjectOutput)) {
      ((WLObjectOutput)output).writeObjectWL(this.delegate);
    }
    else
      output.writeObject(this.delegate);
  }
}
