/*
 * Client-side WebLogic service stub for the account-action EJB home that passes each home call to
 * a delegate object and repeats the call through the base class's fail-over hook. Every business
 * method follows the same path: push the environment captured at construction onto the thread's
 * storage, hand the reflective Method and arguments to the load-balancing hook, call the delegate,
 * and on a RemoteException that wraps a WebLogic remote exception report the failure and try
 * again. Each constructor calls initMethods, which looks up the reflective Method objects once per
 * class. The delegate travels with the stub through Externalizable serialization.
 */
package com.dallenix.services.accountmgr.action;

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
 * Implements both the application home interface and the WebLogic EJBHome extension, so callers
 * can hold it as either, and each interface method is routed to the delegate cast to the matching
 * interface.
 */
public class AccountActionBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, AccountActionHome, EJBHome, Remote, Externalizable
{
  private static final boolean alwaysFalse = false;
  /**
   * Volatile so that the unlocked first check in initMethods sees true only after every Method
   * field written before it is visible to the reading thread.
   */
  private static volatile boolean initialized = false;
  /**
   * Object that actually serves calls; while it is null, each business method throws a
   * ConnectException once load balancing has run.
   */
  private Object delegate;
  /**
   * Set only by the no-arg constructor from the creating thread's storage; when non-null it is
   * pushed before each call and popped afterwards, so calls run under that environment whichever
   * thread makes them.
   */
  private Environment environment;
  /**
   * Method handles naming each home operation for the load-balancing and fail-over hooks; shared
   * by all instances and filled by initMethods.
   */
  private static Method getJNDINameMethod;
  private static Method createMethod;
  private static Method getEJBMetaDataMethod;
  private static Method getHomeHandleMethod;
  private static Method getManagedObjectMethod;
  private static Method findByPrimaryKeyMethod;
  private static Method removeByKeyMethod;
  private static Method removeByHandleMethod;
  /**
   * Monitor guarding the one-time setup in initMethods.
   */
  private static volatile Object lock = new Object();
  /**
   * Class objects cached by the expressions in initMethods, which call loadClass only while the
   * field is still null.
   */
  static Class stubClass;
  static Class objectClass;
  static Class handleClass;

  /**
   * Public no-arg constructor, as Externalizable deserialization requires; readExternal fills the
   * delegate afterwards, and the environment comes from the thread doing the construction.
   */
  public AccountActionBeanHomeImpl_ServiceStub()
  {
    initMethods();
    this.environment = ThreadStorage.current().getEnvironment();
  }

  /**
   * Wraps an existing delegate without capturing an environment, so calls through this stub never
   * push or pop one.
   */
  public AccountActionBeanHomeImpl_ServiceStub(Object delegate)
  {
    initMethods();
    this.delegate = delegate;
  }

  public Object _wl_getCurrentDelegate()
  {
    // Returns the delegate that the next call will use, which may be null.
    return this.delegate;
  }

  /**
   * Replaces the delegate; the business methods read the field again on every attempt, so a
   * replacement takes effect on the next retry.
   */
  protected void _wl_setCurrentDelegate(Object delegate)
  {
    this.delegate = delegate;
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
   * message, so it can be used inside the lazy field expressions.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // Looks up the reflective Method objects used for load balancing and fail-over, once per class
  private static void initMethods()
  {
    // Double-checked setup: this fast path skips the lock once setup has finished, and the second
    // check under the lock stops a thread that waited from repeating the lookups.
    if (initialized)
      return;
    try
    {
      synchronized (lock)
      {
        if (!initialized)
        {
          try
          {
            // Each lookup is wrapped separately; a missing public method becomes an
            // ExceptionInInitializerError, so a stub class lacking any of these signatures fails
            // at construction.
            getJNDINameMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.accountmgr.action.AccountActionBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", new Class[0]);
          }
          catch (Exception e)
          {
            throw new ExceptionInInitializerError(e);
          }
          try
          {
            createMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.accountmgr.action.AccountActionBeanHomeImpl_ServiceStub"))).getMethod("create", new Class[0]);
          }
          catch (Exception e)
          {
            throw new ExceptionInInitializerError(e);
          }
          try
          {
            getEJBMetaDataMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.accountmgr.action.AccountActionBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", new Class[0]);
          }
          catch (Exception e)
          {
            throw new ExceptionInInitializerError(e);
          }
          try
          {
            getHomeHandleMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.accountmgr.action.AccountActionBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", new Class[0]);
          }
          catch (Exception e)
          {
            throw new ExceptionInInitializerError(e);
          }
          try
          {
            getManagedObjectMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.accountmgr.action.AccountActionBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", new Class[0]);
          }
          catch (Exception e)
          {
            throw new ExceptionInInitializerError(e);
          }
          try
          {
            Class[] parameterTypes = { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) };
            // The finder is registered under findSessionByPrimaryKey with one Object parameter,
            // matching the method this stub declares.
            findByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.accountmgr.action.AccountActionBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", parameterTypes);
          }
          catch (Exception e)
          {
            throw new ExceptionInInitializerError(e);
          }
          try
          {
            Class[] parameterTypes = { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) };
            // The two remove overloads are told apart by parameter type: Object here,
            // javax.ejb.Handle for the handle variant below.
            removeByKeyMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.accountmgr.action.AccountActionBeanHomeImpl_ServiceStub"))).getMethod("remove", parameterTypes);
          }
          catch (Exception e)
          {
            throw new ExceptionInInitializerError(e);
          }
          try
          {
            Class[] parameterTypes = { handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")) };
            removeByHandleMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.accountmgr.action.AccountActionBeanHomeImpl_ServiceStub"))).getMethod("remove", parameterTypes);
          }
          catch (Exception e)
          {
            throw new ExceptionInInitializerError(e);
          }
          // Set last, so a failure in any lookup leaves the flag false and the next constructor
          // call repeats the whole setup.
          initialized = true;
        }
      }
    }
    catch (Exception e)
    {
      // The ExceptionInInitializerError thrown by the inner catches is an Error and passes this
      // catch unchanged; only other Exceptions raised under the lock are wrapped here.
      throw new ExceptionInInitializerError(e);
    }
  }

  public AccountAction create()
    throws CreateException, RemoteException
  {
    // The storage is fetched once so the finally block pops from the same object it pushed to; the
    // environment field is not reassigned after construction, so the push and pop conditions
    // agree.
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
      storage.pushEnvironment(this.environment);
    try
    {
      Object[] args = new Object[0];
      // The Method and args identify this call to the base class's load-balancing hook; the
      // delegate is tested for null only after that hook returns.
      _wl_autoLoadBalance(createMethod, args);
      if (this.delegate == null)
        throw new ConnectException("No server can be reached");
      int offset = 0;
      int attempt = 0;
      // Retry on another server as long as the failure is caused by a WebLogic remote exception
      while (true)
      {
        if (attempt != attempt + offset)
          throw new Error("Inconceivable!");
        try
        {
          // The delegate is read again on each pass, so a delegate replaced during fail-over is
          // used for the retry; CreateException and other non-remote exceptions reach the caller
          // unchanged.
          return ((AccountActionHome)this.delegate).create();
        }
        catch (RemoteException e)
        {
          // Only a RemoteException whose detail is a WebLogic remote exception triggers fail-over.
          // For example, a first failure passes attempt 0 to the hook, attempt becomes 1 and the
          // call repeats; any other RemoteException is rethrown as is.
          if ((e.detail instanceof weblogic.rmi.RemoteException))
          {
            // The loop has no attempt limit of its own; it stops only when the call returns or an
            // exception escapes, such as one thrown by this hook.
            _wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
            attempt++;
            continue;
          }
          throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      // A WebLogic remote exception that escapes the loop, including one from the hook, is
      // rewrapped as a standard java.rmi.RemoteException with an empty message and the original as
      // its detail.
      throw new RemoteException("", e);
    }
    finally
    {
      // Pops only if the matching push happened, keeping the thread's environment stack balanced
      // on every exit path.
      if (this.environment != null)
        storage.popEnvironment();
    }
  }

  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
      storage.pushEnvironment(this.environment);
    try
    {
      Object[] args = new Object[0];
      _wl_autoLoadBalance(getEJBMetaDataMethod, args);
      if (this.delegate == null)
        throw new ConnectException("No server can be reached");
      int offset = 0;
      int attempt = 0;
      while (true)
      {
        if (attempt != attempt + offset)
          throw new Error("Inconceivable!");
        try
        {
          // Same retry scheme as create, calling the standard EJB home interface on the delegate.
          return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
        }
        catch (RemoteException e)
        {
          if ((e.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(getEJBMetaDataMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
            attempt++;
            continue;
          }
          throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally
    {
      if (this.environment != null)
        storage.popEnvironment();
    }
  }

  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
      storage.pushEnvironment(this.environment);
    try
    {
      Object[] args = new Object[0];
      _wl_autoLoadBalance(getHomeHandleMethod, args);
      if (this.delegate == null)
        throw new ConnectException("No server can be reached");
      int offset = 0;
      int attempt = 0;
      while (true)
      {
        if (attempt != attempt + offset)
          throw new Error("Inconceivable!");
        try
        {
          // Same retry scheme, with the handle produced by whichever delegate answers.
          return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
        }
        catch (RemoteException e)
        {
          if ((e.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
            attempt++;
            continue;
          }
          throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally
    {
      if (this.environment != null)
        storage.popEnvironment();
    }
  }

  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
      storage.pushEnvironment(this.environment);
    try
    {
      Object[] args = new Object[] { handle };
      _wl_autoLoadBalance(removeByHandleMethod, args);
      if (this.delegate == null)
        throw new ConnectException("No server can be reached");
      int offset = 0;
      int attempt = 0;
      while (true)
      {
        if (attempt != attempt + offset)
          throw new Error("Inconceivable!");
        try
        {
          ((javax.ejb.EJBHome)this.delegate).remove(handle);
          // This return is the only normal way out of the retry loop after the void call succeeds;
          // without it remove would run again.
          return;
        }
        catch (RemoteException e)
        {
          // Fail-over continues by falling out of the if branch to the next loop pass;
          // RemoveException is not caught here and reaches the caller.
          if ((e.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(removeByHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
            attempt++;
          }
          else
          {
            throw e;
          }
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally
    {
      if (this.environment != null)
        storage.popEnvironment();
    }
  }

  public void remove(Object primaryKey)
    throws RemoteException, RemoveException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
      storage.pushEnvironment(this.environment);
    try
    {
      Object[] args = new Object[] { primaryKey };
      _wl_autoLoadBalance(removeByKeyMethod, args);
      if (this.delegate == null)
        throw new ConnectException("No server can be reached");
      int offset = 0;
      int attempt = 0;
      while (true)
      {
        if (attempt != attempt + offset)
          throw new Error("Inconceivable!");
        try
        {
          ((javax.ejb.EJBHome)this.delegate).remove(primaryKey);
          // As in the handle variant, returning ends the loop once the remove by key succeeds.
          return;
        }
        catch (RemoteException e)
        {
          if ((e.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(removeByKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
            attempt++;
          }
          else
          {
            throw e;
          }
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally
    {
      if (this.environment != null)
        storage.popEnvironment();
    }
  }

  public EJBObject findSessionByPrimaryKey(Object primaryKey)
    throws FinderException, RemoteException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
      storage.pushEnvironment(this.environment);
    try
    {
      Object[] args = new Object[] { primaryKey };
      _wl_autoLoadBalance(findByPrimaryKeyMethod, args);
      if (this.delegate == null)
        throw new ConnectException("No server can be reached");
      int offset = 0;
      int attempt = 0;
      while (true)
      {
        if (attempt != attempt + offset)
          throw new Error("Inconceivable!");
        try
        {
          // Calls the WebLogic EJBHome extension's finder; FinderException passes through
          // untouched.
          return ((EJBHome)this.delegate).findSessionByPrimaryKey(primaryKey);
        }
        catch (RemoteException e)
        {
          if ((e.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
            attempt++;
          }
          else
          {
            throw e;
          }
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally
    {
      if (this.environment != null)
        storage.popEnvironment();
    }
  }

  public String getJNDINameAsString()
    throws RemoteException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
      storage.pushEnvironment(this.environment);
    try
    {
      Object[] args = new Object[0];
      _wl_autoLoadBalance(getJNDINameMethod, args);
      if (this.delegate == null)
        throw new ConnectException("No server can be reached");
      int offset = 0;
      int attempt = 0;
      while (true)
      {
        if (attempt != attempt + offset)
          throw new Error("Inconceivable!");
        try
        {
          // Fetches the JNDI name remotely through the same load-balance and fail-over path rather
          // than from a local field.
          return ((EJBHome)this.delegate).getJNDINameAsString();
        }
        catch (RemoteException e)
        {
          if ((e.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(getJNDINameMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
            attempt++;
            continue;
          }
          throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally
    {
      if (this.environment != null)
        storage.popEnvironment();
    }
  }

  public BaseManagedObjectDef getManagedObject()
    throws RemoteException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null)
      storage.pushEnvironment(this.environment);
    try
    {
      Object[] args = new Object[0];
      _wl_autoLoadBalance(getManagedObjectMethod, args);
      if (this.delegate == null)
        throw new ConnectException("No server can be reached");
      int offset = 0;
      int attempt = 0;
      while (true)
      {
        if (attempt != attempt + offset)
          throw new Error("Inconceivable!");
        try
        {
          // The delegate is cast to JavaRemoteManageable here, so it must implement that interface
          // as well as the home interfaces, or a ClassCastException results.
          return ((JavaRemoteManageable)this.delegate).getManagedObject();
        }
        catch (RemoteException e)
        {
          if ((e.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
            attempt++;
            continue;
          }
          throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
    finally
    {
      if (this.environment != null)
        storage.popEnvironment();
    }
  }

  public void writeExternal(ObjectOutput output)
    throws IOException
  {
    // Base-class state is written first and the delegate after it; readExternal reads in the same
    // order, so the two methods must change together.
    super.writeExternal(output);
    // WebLogic streams get their own object-writing method; any other ObjectOutput falls back to
    // standard writeObject.
    if ((output instanceof WLObjectOutput))
      ((WLObjectOutput)output).writeObjectWL(this.delegate);
    else
      output.writeObject(this.delegate);
  }

  public void readExternal(ObjectInput input)
    throws IOException, ClassNotFoundException
  {
    // Runs on an instance made by the no-arg constructor, so the environment field holds the
    // deserializing thread's environment, not the one from the side that wrote the stub.
    super.readExternal(input);
    if ((input instanceof WLObjectInput))
      this.delegate = ((WLObjectInput)input).readObjectWL();
    else
      this.delegate = input.readObject();
  }
}
