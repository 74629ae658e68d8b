/*
 * Client-side stub for a remote EJB home: each home method runs the shared request path of the
 * inherited service-stub support and forwards the call to a delegate object. On every call the
 * stub pushes its saved JNDI environment onto the thread's storage and then asks the base class to
 * load-balance. It then invokes the delegate and, when a failure wraps a WebLogic RMI error, asks
 * the base class to fail over and retries. The reflective Method objects passed to those
 * base-class calls are looked up once per class by initMethods. The delegate travels with the stub
 * through externalization.
 */
package com.dallenix.services.assetmgr.action;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.common.internal.ThreadStorage;
import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.jndi.Environment;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Implements the application home, the WebLogic EJB home and manageable interfaces, so the single
 * delegate field must be castable to each interface a forwarding method uses. Otherwise that
 * method fails with ClassCastException.
 */
public class AssetActionBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, AssetActionHome, EJBHome, Remote, Externalizable
{
  private static final boolean debug = false;
  /**
   * Volatile so a thread that sees true outside the lock also sees every Method field assigned
   * before it was set.
   */
  private static volatile boolean initialized = false;
  /**
   * The target every forwarding method calls. It can be replaced through _wl_setCurrentDelegate
   * and is written and read by externalization.
   */
  private Object delegate;
  /**
   * Environment captured at construction and pushed around each call. It stays null for the
   * delegate constructor, and then nothing is pushed or popped.
   */
  private Environment environment;
  /**
   * These eight Method fields are shared by all instances and are filled together by initMethods.
   * Each is the key handed to the base class for load balancing and failover of its matching call.
   */
  private static Method jndiNameMethod;
  private static Method createMethod;
  private static Method getEJBMetaDataMethod;
  private static Method getHomeHandleMethod;
  private static Method getManagedObjectMethod;
  private static Method findSessionByPrimaryKeyMethod;
  private static Method removeObjectMethod;
  private static Method removeHandleMethod;
  private static volatile Object lock = new Object();
  /**
   * Cached Class objects, filled lazily by initMethods through classOf on first use and reused by
   * the later lookups.
   */
  static Class class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub;
  static Class class$java$lang$Object;
  static Class class$javax$ejb$Handle;

  /**
   * Externalization needs this public no-arg constructor, so a deserialized stub takes its
   * environment from the thread that reads it, not from the stream.
   */
  public AssetActionBeanHomeImpl_ServiceStub()
  {
    initMethods();
    this.environment = ThreadStorage.current().getEnvironment();
  }
  /**
   * Stub bound straight to a known delegate. Its environment stays null, so calls run under
   * whatever environment the thread already has.
   */
  public AssetActionBeanHomeImpl_ServiceStub(Object delegate) {
    initMethods();
    this.delegate = delegate;
  }

  public Object _wl_getCurrentDelegate() {
    return this.delegate;
  }
  protected void _wl_setCurrentDelegate(Object delegate) {
    this.delegate = delegate;
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an Error, so neither catch block in
   * initMethods wraps it and it reaches the caller unchanged.
   */
  private static Class classOf(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates a bean object through the delegate, cast to the application home interface. The method
   * sets the pattern that every other remote method here repeats.
   */
  public AssetAction create()
    throws CreateException, RemoteException
  {
    // The storage is fetched before the try so the finally block pops from the same thread storage
    // it pushed to.
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
    {
      storage.pushEnvironment(this.environment);
    }
    try {
      Object[] args = new Object[0];
      // Runs before the null check, so the delegate tested and used below is whatever is current
      // after the base class has seen this method and its arguments.
      _wl_autoLoadBalance(createMethod, args);

      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }

      // offset stays 0, so the check at the top of the loop can only throw if failovers + 0
      // differs from failovers.
      int offset = 0;
      int failovers = 0;

      // Fail over to another server as long as the failure wraps a WebLogic RMI error
      while (true) {
        // The loop has no exit of its own: it ends by returning a result or by an exception from
        // the call, the rethrow or _wl_autoFailOver.
        if (failovers != failovers + offset)
          throw new Error("Inconceivable!");
        try {
          return ((AssetActionHome)this.delegate).create();
        } catch (RemoteException failure) {
          // A RemoteException whose detail is not a WebLogic RMI exception, including one with a
          // null detail, is passed to the caller as is, with no retry.
          if (!(failure.detail instanceof weblogic.rmi.RemoteException)) {
            throw failure;
          }
          // The count passed is the number of earlier failovers for this call. The first failure
          // passes 0 and the second passes 1, and after each one the loop calls the delegate
          // again.
          _wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)failure.detail, failovers);
          failovers++;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      // A WebLogic RMI exception escaping the body, for example from load balancing or failover,
      // is rethrown as a java.rmi.RemoteException with e as its detail, to fit the declared throws
      // clause.
      throw new RemoteException("", e);
    }
    finally {
      // Pops only when this call pushed, which keeps the thread's environment stack balanced on
      // return and on every exception path.
      if (this.environment != null) {
        storage.popEnvironment();
      }
    }
  }

  /**
   * Double-checked initialization: a fast return when already done, then a second check under the
   * lock so only one thread performs the lookups.
   */
  private static void initMethods()
  {
    if (initialized) {
      return;
    }
    try
    {
      synchronized (lock) {
        if (initialized) {
          return;
        }

        try
        {
          Class[] parameterTypes = new Class[0];
          // Every lookup uses getMethod on this stub class, so it finds only public methods,
          // matched by name and exact parameter types. Any miss is wrapped in
          // ExceptionInInitializerError.
          jndiNameMethod = (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub == null ? (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub = classOf("com.dallenix.services.assetmgr.action.AssetActionBeanHomeImpl_ServiceStub")) : class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub).getMethod("getJNDINameAsString", parameterTypes);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }

        try
        {
          Class[] parameterTypes = new Class[0];
          createMethod = (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub == null ? (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub = classOf("com.dallenix.services.assetmgr.action.AssetActionBeanHomeImpl_ServiceStub")) : class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub).getMethod("create", parameterTypes);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }

        try
        {
          Class[] parameterTypes = new Class[0];
          getEJBMetaDataMethod = (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub == null ? (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub = classOf("com.dallenix.services.assetmgr.action.AssetActionBeanHomeImpl_ServiceStub")) : class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub).getMethod("getEJBMetaData", parameterTypes);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }

        try
        {
          Class[] parameterTypes = new Class[0];
          getHomeHandleMethod = (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub == null ? (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub = classOf("com.dallenix.services.assetmgr.action.AssetActionBeanHomeImpl_ServiceStub")) : class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub).getMethod("getHomeHandle", parameterTypes);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }

        try
        {
          Class[] parameterTypes = new Class[0];
          getManagedObjectMethod = (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub == null ? (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub = classOf("com.dallenix.services.assetmgr.action.AssetActionBeanHomeImpl_ServiceStub")) : class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub).getMethod("getManagedObject", parameterTypes);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }

        try
        {
          // findSessionByPrimaryKey and remove(Object) are resolved with an Object parameter, so
          // the lookup has to match those declared signatures exactly.
          Class[] parameterTypes = { class$java$lang$Object == null ? (class$java$lang$Object = classOf("java.lang.Object")) : class$java$lang$Object };
          findSessionByPrimaryKeyMethod = (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub == null ? (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub = classOf("com.dallenix.services.assetmgr.action.AssetActionBeanHomeImpl_ServiceStub")) : class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub).getMethod("findSessionByPrimaryKey", parameterTypes);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }

        try
        {
          Class[] parameterTypes = { class$java$lang$Object == null ? (class$java$lang$Object = classOf("java.lang.Object")) : class$java$lang$Object };
          removeObjectMethod = (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub == null ? (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub = classOf("com.dallenix.services.assetmgr.action.AssetActionBeanHomeImpl_ServiceStub")) : class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub).getMethod("remove", parameterTypes);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }

        try
        {
          // The Handle parameter type is what tells remove(Handle) apart from remove(Object) in
          // the second remove lookup.
          Class[] parameterTypes = { class$javax$ejb$Handle == null ? (class$javax$ejb$Handle = classOf("javax.ejb.Handle")) : class$javax$ejb$Handle };
          removeHandleMethod = (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub == null ? (class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub = classOf("com.dallenix.services.assetmgr.action.AssetActionBeanHomeImpl_ServiceStub")) : class$com$dallenix$services$assetmgr$action$AssetActionBeanHomeImpl_ServiceStub).getMethod("remove", parameterTypes);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }

        // Set only after all eight lookups succeed. If any lookup throws, the flag stays false and
        // the next construction tries again.
        initialized = true;
      }
    }
    catch (Exception e) {
      // Only Exceptions reach here. The inner blocks already turn their failures into Errors,
      // which pass through this catch.
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Finds a bean by key through the delegate cast to the WebLogic EJB home. The key is also stored
   * in args, so failover sees the same argument.
   */
  public EJBObject findSessionByPrimaryKey(Object primaryKey)
    throws FinderException, RemoteException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
    {
      storage.pushEnvironment(this.environment);
    }
    try {
      Object[] args = new Object[1];
      args[0] = primaryKey;
      _wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);

      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }

      int offset = 0;
      int failovers = 0;

      while (true) {
        if (failovers != failovers + offset)
          throw new Error("Inconceivable!");
        try {
          return ((EJBHome)this.delegate).findSessionByPrimaryKey(primaryKey);
        } catch (RemoteException failure) {
          if (!(failure.detail instanceof weblogic.rmi.RemoteException)) {
            throw failure;
          }
          _wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)failure.detail, failovers);
          failovers++;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally {
      if (this.environment != null) {
        storage.popEnvironment();
      }
    }
  }

  /**
   * Fetches the home's metadata through the delegate viewed as a standard javax.ejb.EJBHome, with
   * the same push, balance, retry and pop steps as create.
   */
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
    {
      storage.pushEnvironment(this.environment);
    }
    try {
      Object[] args = new Object[0];
      _wl_autoLoadBalance(getEJBMetaDataMethod, args);

      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }

      int offset = 0;
      int failovers = 0;

      while (true) {
        if (failovers != failovers + offset)
          throw new Error("Inconceivable!");
        try {
          return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
        } catch (RemoteException failure) {
          if (!(failure.detail instanceof weblogic.rmi.RemoteException)) {
            throw failure;
          }
          _wl_autoFailOver(getEJBMetaDataMethod, args, (weblogic.rmi.RemoteException)failure.detail, failovers);
          failovers++;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally {
      if (this.environment != null) {
        storage.popEnvironment();
      }
    }
  }

  /**
   * Returns the delegate's home handle under the same environment and failover handling as the
   * other forwarding methods.
   */
  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
    {
      storage.pushEnvironment(this.environment);
    }
    try {
      Object[] args = new Object[0];
      _wl_autoLoadBalance(getHomeHandleMethod, args);

      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }

      int offset = 0;
      int failovers = 0;

      while (true) {
        if (failovers != failovers + offset)
          throw new Error("Inconceivable!");
        try {
          return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
        } catch (RemoteException failure) {
          if (!(failure.detail instanceof weblogic.rmi.RemoteException)) {
            throw failure;
          }
          _wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException)failure.detail, failovers);
          failovers++;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally {
      if (this.environment != null) {
        storage.popEnvironment();
      }
    }
  }

  /**
   * Forwards to the delegate's getJNDINameAsString. jndiNameMethod is the key here, because this
   * is the name initMethods looked it up under.
   */
  public String getJNDINameAsString()
    throws RemoteException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
    {
      storage.pushEnvironment(this.environment);
    }
    try {
      Object[] args = new Object[0];
      _wl_autoLoadBalance(jndiNameMethod, args);

      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }

      int offset = 0;
      int failovers = 0;

      while (true) {
        if (failovers != failovers + offset)
          throw new Error("Inconceivable!");
        try {
          return ((EJBHome)this.delegate).getJNDINameAsString();
        } catch (RemoteException failure) {
          if (!(failure.detail instanceof weblogic.rmi.RemoteException)) {
            throw failure;
          }
          _wl_autoFailOver(jndiNameMethod, args, (weblogic.rmi.RemoteException)failure.detail, failovers);
          failovers++;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally {
      if (this.environment != null) {
        storage.popEnvironment();
      }
    }
  }

  /**
   * Reads the managed-object definition through the delegate's manageable interface rather than a
   * home interface.
   */
  public BaseManagedObjectDef getManagedObject()
    throws RemoteException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
    {
      storage.pushEnvironment(this.environment);
    }
    try {
      Object[] args = new Object[0];
      _wl_autoLoadBalance(getManagedObjectMethod, args);

      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }

      int offset = 0;
      int failovers = 0;

      while (true) {
        if (failovers != failovers + offset)
          throw new Error("Inconceivable!");
        try {
          return ((JavaRemoteManageable)this.delegate).getManagedObject();
        } catch (RemoteException failure) {
          if (!(failure.detail instanceof weblogic.rmi.RemoteException)) {
            throw failure;
          }
          _wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException)failure.detail, failovers);
          failovers++;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally {
      if (this.environment != null) {
        storage.popEnvironment();
      }
    }
  }

  /**
   * Reads back exactly what writeExternal wrote, in the same order: base-class state first, then
   * the delegate.
   */
  public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
    super.readExternal(input);
    // Uses the WebLogic object stream's own read when the stream is one. This matches the branch
    // writeExternal takes when it writes to such a stream.
    if ((input instanceof WLObjectInput)) {
      this.delegate = ((WLObjectInput)input).readObjectWL();
    }
    else {
      this.delegate = input.readObject();
    }
  }

  /**
   * Removes by primary key. The void call returns as soon as the delegate succeeds, and a failure
   * that qualifies for failover retries the removal on the delegate current after failover.
   */
  public void remove(Object primaryKey)
    throws RemoteException, RemoveException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
    {
      storage.pushEnvironment(this.environment);
    }
    try {
      Object[] args = new Object[1];
      args[0] = primaryKey;
      _wl_autoLoadBalance(removeObjectMethod, args);

      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }

      int offset = 0;
      int failovers = 0;

      while (true) {
        if (failovers != failovers + offset)
          throw new Error("Inconceivable!");
        try {
          ((javax.ejb.EJBHome)this.delegate).remove(primaryKey);
          return;
        } catch (RemoteException failure) {
          if (!(failure.detail instanceof weblogic.rmi.RemoteException)) {
            throw failure;
          }
          _wl_autoFailOver(removeObjectMethod, args, (weblogic.rmi.RemoteException)failure.detail, failovers);
          failovers++;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally {
      if (this.environment != null) {
        storage.popEnvironment();
      }
    }
  }

  /**
   * Removes by bean handle. removeHandleMethod is the key passed to the base class, so this path
   * stays apart from the Object overload.
   */
  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
    {
      storage.pushEnvironment(this.environment);
    }
    try {
      Object[] args = new Object[1];
      args[0] = handle;
      _wl_autoLoadBalance(removeHandleMethod, args);

      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }

      int offset = 0;
      int failovers = 0;

      while (true) {
        if (failovers != failovers + offset)
          throw new Error("Inconceivable!");
        try {
          ((javax.ejb.EJBHome)this.delegate).remove(handle);
          return;
        } catch (RemoteException failure) {
          if (!(failure.detail instanceof weblogic.rmi.RemoteException)) {
            throw failure;
          }
          _wl_autoFailOver(removeHandleMethod, args, (weblogic.rmi.RemoteException)failure.detail, failovers);
          failovers++;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally {
      if (this.environment != null) {
        storage.popEnvironment();
      }
    }
  }

  /**
   * Writes base-class state and then the delegate. The environment field is not written, so a
   * read-back stub relies on the environment captured by its no-arg constructor.
   */
  public void writeExternal(ObjectOutput output)
    throws IOException
  {
    super.writeExternal(output);
    if ((output instanceof WLObjectOutput))
      ((WLObjectOutput)output).writeObjectWL(this.delegate);
    else
      output.writeObject(this.delegate);
  }
}
