/*
 * Client-side home stub for the device service bean: each remote home call pushes the environment
 * captured at construction onto the thread's storage, lets the base stub's load-balance hook run,
 * then invokes the same method on the current delegate. When that call fails with a standard
 * RemoteException whose detail is a WebLogic remote exception, the failure goes to the base stub's
 * fail-over hook and the call is tried again. A one-time reflective setup caches the Method
 * objects that identify each call to those hooks, and both constructors run it before anything
 * else. Besides the superclass's own state, the delegate is what Externalizable serialization
 * writes and reads, so a stub can be shipped and rebuilt with the same target.
 */
package com.dallenix.services.deviceservicemgr.deviceservice;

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
 * Offers both the standard EJB home methods and the WebLogic extension interfaces by forwarding to
 * the delegate cast to whichever interface declares the method being called, so the delegate must
 * implement each of those interfaces.
 */
public class DeviceServiceBeanHomeImpl_ServiceStub extends BasicServiceStub
  implements JavaRemoteManageable, DeviceServiceHome,
  EJBHome, Remote, Externalizable {
  private static final boolean NEW_FLAG = false;
  /**
   * Class objects cached on first use; the expressions of the form "x != null ? x : (x =
   * classForName(...))" in initMethods fill them while the lock is held.
   */
  static Class stubClass;
  static Class objectClass;
  static Class handleClass;
  /**
   * Reflective handles for this stub's own public methods; each is passed with its argument array
   * to the load-balance and fail-over hooks as the identity of the call being made.
   */
  private static Method jndiNameMethod;
  private static Method createMethod;
  private static Method ejbMetaDataMethod;
  private static Method homeHandleMethod;
  private static Method managedObjectMethod;
  private static Method findByPrimaryKeyMethod;
  private static Method removeByPrimaryKeyMethod;
  private static Method removeByHandleMethod;
  /**
   * Guards the one-time setup; initialized is volatile, so a thread that reads true outside the
   * lock also sees the Method fields written before it was set.
   */
  private static volatile Object lock = new Object();
  private static volatile boolean initialized = false;
  /**
   * Environment captured by the no-argument constructor and pushed around each call; null when the
   * stub is built with an explicit delegate, and then calls run under whatever environment the
   * thread already has.
   */
  private Environment environment;
  /**
   * Target of every forwarded call; set by the delegate constructor, the setter or readExternal,
   * and tested for null only after load balancing has run.
   */
  private Object delegate;

  /**
   * Turns a missing class into NoClassDefFoundError; being an Error, it is not caught by the catch
   * (Exception) blocks in initMethods and escapes from setup unwrapped.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Externalizable deserialization needs a public no-argument constructor; the delegate stays null
   * until readExternal fills it, and the environment of the thread doing the construction is kept
   * for later calls.
   */
  public DeviceServiceBeanHomeImpl_ServiceStub()
  {
    initMethods();
    this.environment = ThreadStorage.current().getEnvironment();
  }

  /**
   * Leaves environment null, so calls on this stub push and pop nothing.
   */
  public DeviceServiceBeanHomeImpl_ServiceStub(Object delegate)
  {
    initMethods();
    this.delegate = delegate;
  }

  public Object _wl_getCurrentDelegate() {
    return this.delegate;
  }

  protected void _wl_setCurrentDelegate(Object delegate)
  {
    this.delegate = delegate;
  }

  public DeviceService create()
    throws CreateException, RemoteException
  {
    // The push here and the pop in the finally block test the same field, so the thread's
    // environment stack is left balanced whether the call returns or throws.
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null) {
      storage.pushEnvironment(this.environment);
    }
    try
    {
      RemoteException failure;
      try
      {
        Object[] args = new Object[0];
        // Load balancing runs before the null check, so the delegate tested and invoked below is
        // whatever is in place once that hook returns.
        _wl_autoLoadBalance(createMethod, args);
        if (this.delegate == null)
          throw new ConnectException("No server can be reached");
        // attempt counts failed passes, starting at zero; the second failure, for example, reaches
        // the fail-over hook with attempt equal to 1.
        int attempt = 0;
        int offset = 0;
        boolean retry = true;
        // retry on another server while the failure wraps a WebLogic remote exception
        while (retry) {
          retry = false;
          try {
            if (attempt != attempt + offset) {
              throw new Error("Inconceivable!");
            }
            try {
              return ((DeviceServiceHome)this.delegate).create();
            } catch (RemoteException e) {
              // Holding the failure outside the inner try lets the decision below run in the outer
              // try, whose catch wraps anything the fail-over hook throws.
              failure = e;
            }
            if ((failure.detail instanceof weblogic.rmi.RemoteException)) {
              // Only a failure whose detail is a WebLogic remote exception leads to another pass;
              // the hook is told which method, which arguments and how many earlier attempts there
              // were.
              _wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)failure.detail, attempt);
              attempt++;
              retry = true;
            }
            else
            {
              // Any other remote failure, including one with a null detail, goes to the caller
              // unchanged.
              throw failure; }
          }
          catch (weblogic.rmi.RemoteException e) {
            // A WebLogic remote exception raised by the fail-over hook ends the loop and reaches
            // the caller wrapped as a standard RemoteException with an empty message.
            throw new RemoteException("", e);
          }
        }
      }
      catch (weblogic.rmi.RemoteException e) {
        throw new RemoteException("", e);
      }
      finally {
        if (this.environment != null)
          storage.popEnvironment();
      }
    }
    catch (Throwable thrown) {
      // Checked exceptions such as CreateException propagate through here as they were, after the
      // finally block has popped the environment.
      throw rethrow(thrown);
    }
    // Each pass of the loop returns, throws or sets retry, but Java's flow analysis treats the
    // while loop as able to finish, so a value-returning method needs a statement here.
    throw new Error("Inconceivable!");
  }

  /**
   * Double-checked: the unlocked read skips the lock once setup has finished, and the second read
   * inside the lock stops a thread that waited from repeating the work.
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

        Class[] params = null;
        try {
          params = new Class[0];
          // getMethod finds only public methods, so renaming or narrowing any stub method looked
          // up here makes the first construction fail with ExceptionInInitializerError.
          jndiNameMethod = 
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          params = new Class[0];
          createMethod = 
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanHomeImpl_ServiceStub"))).getMethod("create", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          params = new Class[0];
          ejbMetaDataMethod = 
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          params = new Class[0];
          homeHandleMethod = 
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          params = new Class[0];
          managedObjectMethod = 
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }

        // One-parameter lookups need the exact declared parameter type; the two remove methods
        // share a name and are told apart only by Object versus Handle here.
        params = new Class[1];
        try
        {
          params[0] = (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
          findByPrimaryKeyMethod = 
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }

        params = new Class[1];
        try
        {
          params[0] = (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
          removeByPrimaryKeyMethod = 
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanHomeImpl_ServiceStub"))).getMethod("remove", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }

        params = new Class[1];
        try
        {
          params[0] = (handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
          removeByHandleMethod = 
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanHomeImpl_ServiceStub"))).getMethod("remove", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        // Set last, after every Method field has been assigned, so no caller can see initialized
        // as true while one of those fields is still null.
        initialized = true;
      }
    }
    catch (Exception e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Same push, load-balance, invoke and fail-over sequence as create, with the primary key placed
   * in the argument array so both hooks see the actual key.
   */
  public EJBObject findSessionByPrimaryKey(Object primaryKey)
    throws FinderException, RemoteException
  {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null) {
      storage.pushEnvironment(this.environment);
    }
    try
    {
      RemoteException failure;
      try
      {
        Object[] args = new Object[1];
        args[0] = primaryKey;
        _wl_autoLoadBalance(findByPrimaryKeyMethod, args);
        if (this.delegate == null)
          throw new ConnectException("No server can be reached");
        int attempt = 0;
        int offset = 0;
        boolean retry = true;
        while (retry) {
          retry = false;
          try {
            if (attempt != attempt + offset) {
              throw new Error("Inconceivable!");
            }
            try {
              // Cast to the WebLogic EJBHome because findSessionByPrimaryKey is declared there
              // rather than on the standard home interface; FinderException is not a
              // RemoteException and skips the retry logic.
              return ((EJBHome)this.delegate).findSessionByPrimaryKey(primaryKey);
            } catch (RemoteException e) {
              failure = e;
            }
            if ((failure.detail instanceof weblogic.rmi.RemoteException)) {
              _wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)failure.detail, attempt);
              attempt++;
              retry = true;
            }
            else
            {
              throw failure; }
          }
          catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
          }
        }
      }
      catch (weblogic.rmi.RemoteException e) {
        throw new RemoteException("", e);
      }
      finally
      {
        if (this.environment != null)
          storage.popEnvironment();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
    throw new Error("Inconceivable!");
  }

  /**
   * Forwards through the standard javax.ejb.EJBHome interface; with no parameters the hooks
   * receive an empty argument array.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null) {
      storage.pushEnvironment(this.environment);
    }
    try
    {
      RemoteException failure;
      try
      {
        Object[] args = new Object[0];
        _wl_autoLoadBalance(ejbMetaDataMethod, args);
        if (this.delegate == null)
          throw new ConnectException("No server can be reached");
        int attempt = 0;
        int offset = 0;
        boolean retry = true;
        while (retry) {
          retry = false;
          try {
            if (attempt != attempt + offset) {
              throw new Error("Inconceivable!");
            }
            try {
              return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
            } catch (RemoteException e) {
              failure = e;
            }
            if ((failure.detail instanceof weblogic.rmi.RemoteException)) {
              _wl_autoFailOver(ejbMetaDataMethod, args, (weblogic.rmi.RemoteException)failure.detail, attempt);
              attempt++;
              retry = true;
            }
            else
            {
              throw failure; }
          }
          catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
          }
        }
      }
      catch (weblogic.rmi.RemoteException e) {
        throw new RemoteException("", e);
      }
      finally
      {
        if (this.environment != null)
          storage.popEnvironment();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
    throw new Error("Inconceivable!");
  }

  /**
   * Same sequence as getEJBMetaData; the handle returned is whatever the delegate produces.
   */
  public HomeHandle getHomeHandle() throws RemoteException {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null) {
      storage.pushEnvironment(this.environment);
    }
    try
    {
      RemoteException failure;
      try
      {
        Object[] args = new Object[0];
        _wl_autoLoadBalance(homeHandleMethod, args);
        if (this.delegate == null)
          throw new ConnectException("No server can be reached");
        int attempt = 0;
        int offset = 0;
        boolean retry = true;
        while (retry) {
          retry = false;
          try {
            if (attempt != attempt + offset) {
              throw new Error("Inconceivable!");
            }
            try {
              return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
            } catch (RemoteException e) {
              failure = e;
            }
            if ((failure.detail instanceof weblogic.rmi.RemoteException)) {
              _wl_autoFailOver(homeHandleMethod, args, (weblogic.rmi.RemoteException)failure.detail, attempt);
              attempt++;
              retry = true;
            }
            else
            {
              throw failure; }
          }
          catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
          }
        }
      }
      catch (weblogic.rmi.RemoteException e) {
        throw new RemoteException("", e);
      }
      finally
      {
        if (this.environment != null)
          storage.popEnvironment();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
    throw new Error("Inconceivable!");
  }

  /**
   * Forwards to the WebLogic extension home, which declares getJNDINameAsString; retries follow
   * the same fail-over rule as the other calls.
   */
  public String getJNDINameAsString() throws RemoteException {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null) {
      storage.pushEnvironment(this.environment);
    }
    try
    {
      RemoteException failure;
      try
      {
        Object[] args = new Object[0];
        _wl_autoLoadBalance(jndiNameMethod, args);
        if (this.delegate == null)
          throw new ConnectException("No server can be reached");
        int attempt = 0;
        int offset = 0;
        boolean retry = true;
        while (retry) {
          retry = false;
          try {
            if (attempt != attempt + offset) {
              throw new Error("Inconceivable!");
            }
            try {
              return ((EJBHome)this.delegate).getJNDINameAsString();
            } catch (RemoteException e) {
              failure = e;
            }
            if ((failure.detail instanceof weblogic.rmi.RemoteException)) {
              _wl_autoFailOver(jndiNameMethod, args, (weblogic.rmi.RemoteException)failure.detail, attempt);
              attempt++;
              retry = true;
            }
            else
            {
              throw failure; }
          }
          catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
          }
        }
      }
      catch (weblogic.rmi.RemoteException e) {
        throw new RemoteException("", e);
      }
      finally
      {
        if (this.environment != null)
          storage.popEnvironment();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
    throw new Error("Inconceivable!");
  }

  /**
   * The delegate is cast to JavaRemoteManageable here, the one call that does not go through a
   * home interface.
   */
  public BaseManagedObjectDef getManagedObject() throws RemoteException {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null) {
      storage.pushEnvironment(this.environment);
    }
    try
    {
      RemoteException failure;
      try
      {
        Object[] args = new Object[0];
        _wl_autoLoadBalance(managedObjectMethod, args);
        if (this.delegate == null)
          throw new ConnectException("No server can be reached");
        int attempt = 0;
        int offset = 0;
        boolean retry = true;
        while (retry) {
          retry = false;
          try {
            if (attempt != attempt + offset) {
              throw new Error("Inconceivable!");
            }
            try {
              return ((JavaRemoteManageable)this.delegate).getManagedObject();
            } catch (RemoteException e) {
              failure = e;
            }
            if ((failure.detail instanceof weblogic.rmi.RemoteException)) {
              _wl_autoFailOver(managedObjectMethod, args, (weblogic.rmi.RemoteException)failure.detail, attempt);
              attempt++;
              retry = true;
            }
            else
            {
              throw failure; }
          }
          catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
          }
        }
      }
      catch (weblogic.rmi.RemoteException e) {
        throw new RemoteException("", e);
      }
      finally
      {
        if (this.environment != null)
          storage.popEnvironment();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
    throw new Error("Inconceivable!");
  }

  /**
   * Reads in the same order writeExternal writes, superclass state first and then the delegate,
   * using the WebLogic stream's own object reader when the stream offers it.
   */
  public void readExternal(ObjectInput input) throws IOException,
    ClassNotFoundException {
    super.readExternal(input);
    if ((input instanceof WLObjectInput))
      this.delegate = ((WLObjectInput)input).readObjectWL();
    else
      this.delegate = input.readObject();
  }

  /**
   * Returns no value on success; a RemoveException from the delegate is not a RemoteException, so
   * it bypasses the retry logic and reaches the caller through the final rethrow.
   */
  public void remove(Object primaryKey)
    throws RemoteException, RemoveException {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null) {
      storage.pushEnvironment(this.environment);
    }
    try
    {
      RemoteException failure;
      try
      {
        Object[] args = new Object[1];
        args[0] = primaryKey;
        _wl_autoLoadBalance(removeByPrimaryKeyMethod, args);
        if (this.delegate == null)
          throw new ConnectException("No server can be reached");
        int attempt = 0;
        int offset = 0;
        boolean retry = true;
        while (retry) {
          retry = false;
          try {
            if (attempt != attempt + offset) {
              throw new Error("Inconceivable!");
            }
            try {
              ((javax.ejb.EJBHome)this.delegate).remove(primaryKey);
              // This return is what ends the loop on success; the loop condition never becomes
              // false on a pass that succeeded.
              return;
            } catch (RemoteException e) {
              failure = e;
            }
            if ((failure.detail instanceof weblogic.rmi.RemoteException)) {
              _wl_autoFailOver(removeByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)failure.detail, attempt);
              attempt++;
              retry = true;
            }
            else
            {
              throw failure; }
          }
          catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
          }
        }
      }
      catch (weblogic.rmi.RemoteException e) {
        throw new RemoteException("", e);
      }
      finally
      {
        if (this.environment != null)
          storage.popEnvironment();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Same sequence as remove(Object), keyed by the handle, which is also what the hooks receive as
   * the single argument.
   */
  public void remove(Handle handle) throws RemoteException, RemoveException {
    ThreadStorage storage = ThreadStorage.current();
    if (this.environment != null) {
      storage.pushEnvironment(this.environment);
    }
    try
    {
      RemoteException failure;
      try
      {
        Object[] args = new Object[1];
        args[0] = handle;
        _wl_autoLoadBalance(removeByHandleMethod, args);
        if (this.delegate == null)
          throw new ConnectException("No server can be reached");
        int attempt = 0;
        int offset = 0;
        boolean retry = true;
        while (retry) {
          retry = false;
          try {
            if (attempt != attempt + offset) {
              throw new Error("Inconceivable!");
            }
            try {
              ((javax.ejb.EJBHome)this.delegate).remove(handle);
              return;
            } catch (RemoteException e) {
              failure = e;
            }
            if ((failure.detail instanceof weblogic.rmi.RemoteException)) {
              _wl_autoFailOver(removeByHandleMethod, args, (weblogic.rmi.RemoteException)failure.detail, attempt);
              attempt++;
              retry = true;
            }
            else
            {
              throw failure; }
          }
          catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
          }
        }
      }
      catch (weblogic.rmi.RemoteException e) {
        throw new RemoteException("", e);
      }
      finally
      {
        if (this.environment != null)
          storage.popEnvironment();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Superclass state is written before the delegate, matching readExternal; the WebLogic writer is
   * used only when the stream is a WLObjectOutput.
   */
  public void writeExternal(ObjectOutput output) throws IOException {
    super.writeExternal(output);
    if ((output instanceof WLObjectOutput))
      ((WLObjectOutput)output).writeObjectWL(this.delegate);
    else
      output.writeObject(this.delegate);
  }

  // Rethrows any throwable unchanged without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked at run time, so the original throwable object is thrown as
    // is; the RuntimeException return type only lets callers write throw rethrow(...) as a
    // statement that ends the path.
    throw (T) thrown;
  }
}
