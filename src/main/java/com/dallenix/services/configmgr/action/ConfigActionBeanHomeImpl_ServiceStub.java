/*
 * Forwards remote home calls to a delegate object, wrapping every forwarded call in the same
 * pattern: push the captured environment onto the thread, run the inherited load-balancing hook,
 * invoke the delegate, and on a WebLogic RMI failure pass the cached reflective Method to the
 * failover hook and try again. The Method objects are resolved once, lazily, by initMethods, which
 * both constructors call before doing anything else. The delegate travels with the stub through
 * Externalizable serialization, while the environment is captured only by the no-argument
 * constructor, from the constructing thread.
 */
package com.dallenix.services.configmgr.action;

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

public class ConfigActionBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, ConfigActionHome, EJBHome, Remote, Externalizable {


  private static final boolean unusedFlag=false;

  /**
   * Read without the lock on the fast path of initMethods; it is set to true only after all eight
   * Method fields are assigned, so a thread that sees true also sees them.
   */
  private static volatile boolean
    initialized = false;

  /**
   * Target of every forwarded call; the casts require it to implement ConfigActionHome, EJBHome,
   * javax.ejb.EJBHome and JavaRemoteManageable. If it is still null after the load-balancing hook
   * runs, the call fails with ConnectException.
   */
  private Object delegate;
  /**
   * Null when the stub is built with the one-argument constructor, and then calls skip the push
   * and pop of the thread environment.
   */
  private Environment environment;

  // We do our runtime initialization lazily to avoid the cost at static initialization time of the Class.getMethod()
  private static Method
    jndiNameMethod,
    createMethod,
    ejbMetaDataMethod,
    homeHandleMethod,
    managedObjectMethod,
    findByPrimaryKeyMethod,
    removeObjectMethod,
    removeHandleMethod;

  /**
   * Monitor for the one-time Method lookup in initMethods.
   */
  private static volatile Object lock = new Object();

  /**
   * Externalizable deserialization goes through this public no-argument constructor, so a
   * deserialized stub takes the environment of the reading thread and gets its delegate afterwards
   * from readExternal.
   */
  public ConfigActionBeanHomeImpl_ServiceStub() {
    initMethods();
    environment = ThreadStorage.current().getEnvironment();
  }

  /**
   * Wraps the given delegate; environment stays null, so calls run in whatever environment the
   * calling thread already has.
   */
  public ConfigActionBeanHomeImpl_ServiceStub(Object w) {
    initMethods();
    delegate = w;
  }

  public Object _wl_getCurrentDelegate() {
    return delegate;
  }

  /**
   * Replacing the delegate affects every later call, and also the current retry loop, because each
   * attempt reads the field again.
   */
  protected void _wl_setCurrentDelegate(Object w) {
    delegate = w;
  }

  /**
   * Class caches filled on first use inside initMethods while the lock is held.
   */
  static Class stubClass;
  static Class objectClass;
  static Class handleClass;
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookups can be
   * written as inline expressions.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }

  public com.dallenix.services.configmgr.action.ConfigAction create() throws CreateException, RemoteException {
    // create takes no parameters, so both hooks receive an empty argument array.
    Object loadsA[] = new Object[0];
    int o_index = 0;

    // Paired with the pop in finally, so the thread's environment stack is restored whether the
    // call returns or throws.
    if (environment != null)
      ThreadStorage.current().pushEnvironment(environment);
    try {
      // The hook runs before the null check, so a stub with no delegate reaches ConnectException
      // only if the hook leaves the delegate null.
      _wl_autoLoadBalance(createMethod, loadsA);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      // WebLogic RMI failures go to the failover logic and the call is retried
      for (int _wl_n = 0;; _wl_n++) {
        if (_wl_n != _wl_n + o_index)
          throw new Error("Inconceivable!");
        try {
          // Casts to ConfigActionHome; the other methods cast to the EJB home or manageable
          // interfaces instead.
          return ((ConfigActionHome)delegate).create();
        } catch (RemoteException ex1) {
          // Only a RemoteException whose detail is a weblogic.rmi.RemoteException is retried; any
          // other, including one with a null detail, propagates unchanged.
          if (!(ex1.detail instanceof weblogic.rmi.RemoteException))
            throw ex1;
          // _wl_n counts failed attempts, starting at 0 for the first. If the failover hook
          // returns, the loop tries again; if it throws, the loop ends.
          _wl_autoFailOver(createMethod, loadsA, (weblogic.rmi.RemoteException)ex1.detail, _wl_n);
        }
      }
    } catch (weblogic.rmi.RemoteException interesting) {
      // A weblogic.rmi.RemoteException escaping the block, such as one thrown by a hook, reaches
      // callers as the cause of a java.rmi.RemoteException.
      throw new RemoteException("", interesting);
    } finally {
      if (environment != null)
        ThreadStorage.current().popEnvironment();
    }
  }

  /**
   * Each Method is found with getMethod on this stub class by name and parameter types; for
   * example, create is found with an empty parameter list. Any lookup failure raises
   * ExceptionInInitializerError from whichever constructor triggered it.
   */
  private static void initMethods() {
    if (initialized)
      return;
    try {
    synchronized(lock) {
      // Second check under the lock, so threads that waited do not repeat the lookups.
      if (initialized) {
        return;
      }
      try {
        Class[] args = new Class[0];
          jndiNameMethod = (stubClass != null? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.action.ConfigActionBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", args);
        } catch (Exception ex) {
        throw new ExceptionInInitializerError(ex);
      }
      try {
        Class[] args = new Class[0];
          createMethod = (stubClass != null? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.action.ConfigActionBeanHomeImpl_ServiceStub"))).getMethod("create", args);
        } catch (Exception ex) {
        throw new ExceptionInInitializerError(ex);
      }
      try {
        Class[] args = new Class[0];
          ejbMetaDataMethod = (stubClass != null? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.action.ConfigActionBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", args);
        } catch (Exception ex) {
        throw new ExceptionInInitializerError(ex);
      }
      try {
        Class[] args = new Class[0];
          homeHandleMethod = (stubClass != null? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.action.ConfigActionBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", args);
        } catch (Exception ex) {
        throw new ExceptionInInitializerError(ex);
      }
      try {
        Class[] args = new Class[0];
          managedObjectMethod = (stubClass != null? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.action.ConfigActionBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", args);
        } catch (Exception ex) {
        throw new ExceptionInInitializerError(ex);
      }
      try {
        // The two remove overloads are told apart by parameter type: this one takes Object, the
        // last one takes javax.ejb.Handle.
        Class[] args = new Class[1];
        args[0] = (objectClass != null? objectClass : (objectClass = classForName("java.lang.Object")));
          // Stored as findByPrimaryKeyMethod but looked up under the name findSessionByPrimaryKey,
          // with one Object parameter.
          findByPrimaryKeyMethod = (stubClass != null? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.action.ConfigActionBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", args);
        } catch (Exception ex) {
        throw new ExceptionInInitializerError(ex);
      }
      try {
        Class[] args = new Class[1];
        args[0] = (objectClass != null? objectClass : (objectClass = classForName("java.lang.Object")));
          removeObjectMethod = (stubClass != null? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.action.ConfigActionBeanHomeImpl_ServiceStub"))).getMethod("remove", args);
        } catch (Exception ex) {
        throw new ExceptionInInitializerError(ex);
      }
      try {
        Class[] args = new Class[1];
        args[0] = (handleClass != null? handleClass : (handleClass = classForName("javax.ejb.Handle")));
          removeHandleMethod = (stubClass != null? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.action.ConfigActionBeanHomeImpl_ServiceStub"))).getMethod("remove", args);
        } catch (Exception ex) {
        throw new ExceptionInInitializerError(ex);
      }
      // Set only after every lookup has succeeded; a failure leaves it false, so a later
      // constructor call tries again.
      initialized = true;
        }
      } catch (Exception ex) { throw new ExceptionInInitializerError(ex); }
    }

  public EJBObject findSessionByPrimaryKey (java.lang.Object primaryKey) throws FinderException, RemoteException {
    Object loadsA[] = new Object[1];
    // The key goes into the argument array so the load-balancing and failover hooks see the same
    // argument as the delegate; a null key is passed through unchanged.
    loadsA[0] = primaryKey;
    int o_index = 0;

    if (environment != null)
      ThreadStorage.current().pushEnvironment(environment);
    try {
      _wl_autoLoadBalance(findByPrimaryKeyMethod, loadsA);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      // WebLogic RMI failures go to the failover logic and the call is retried
      for (int _wl_n = 0;; _wl_n++) {
        if (_wl_n != _wl_n + o_index)
          throw new Error("Inconceivable!");
        try {
          // Casts to the weblogic EJBHome extension, which declares the finder.
          return ((EJBHome)delegate).findSessionByPrimaryKey(primaryKey);
        } catch (RemoteException ex1) {
          if (!(ex1.detail instanceof weblogic.rmi.RemoteException))
            throw ex1;
          _wl_autoFailOver(findByPrimaryKeyMethod, loadsA, (weblogic.rmi.RemoteException)ex1.detail, _wl_n);
        }
      }
    } catch (weblogic.rmi.RemoteException interesting) {
      throw new RemoteException("", interesting);
    } finally {
      if (environment != null)
        ThreadStorage.current().popEnvironment();
    }
  }

  /**
   * Same forwarding pattern as create, with no arguments and a cast to javax.ejb.EJBHome.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException {
    Object loadsA[] = new Object[0];
    int o_index = 0;

    if (environment != null)
      ThreadStorage.current().pushEnvironment(environment);
    try {
      _wl_autoLoadBalance(ejbMetaDataMethod, loadsA);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      // WebLogic RMI failures go to the failover logic and the call is retried
      for (int _wl_n = 0;; _wl_n++) {
        if (_wl_n != _wl_n + o_index)
          throw new Error("Inconceivable!");
        try {
          return ((javax.ejb.EJBHome)delegate).getEJBMetaData();
        } catch (RemoteException ex1) {
          if (!(ex1.detail instanceof weblogic.rmi.RemoteException))
            throw ex1;
          _wl_autoFailOver(ejbMetaDataMethod, loadsA, (weblogic.rmi.RemoteException)ex1.detail, _wl_n);
        }
      }
    } catch (weblogic.rmi.RemoteException interesting) {
      throw new RemoteException("", interesting);
    } finally {
      if (environment != null)
        ThreadStorage.current().popEnvironment();
    }
  }

  /**
   * Same forwarding pattern, returning the delegate's home handle.
   */
  public HomeHandle getHomeHandle() throws RemoteException {
    Object loadsA[] = new Object[0];
    int o_index = 0;

    if (environment != null)
      ThreadStorage.current().pushEnvironment(environment);
    try {
      _wl_autoLoadBalance(homeHandleMethod, loadsA);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      // WebLogic RMI failures go to the failover logic and the call is retried
      for (int _wl_n = 0;; _wl_n++) {
        if (_wl_n != _wl_n + o_index)
          throw new Error("Inconceivable!");
        try {
          return ((javax.ejb.EJBHome)delegate).getHomeHandle();
        } catch (RemoteException ex1) {
          if (!(ex1.detail instanceof weblogic.rmi.RemoteException))
            throw ex1;
          _wl_autoFailOver(homeHandleMethod, loadsA, (weblogic.rmi.RemoteException)ex1.detail, _wl_n);
        }
      }
    } catch (weblogic.rmi.RemoteException interesting) {
      throw new RemoteException("", interesting);
    } finally {
      if (environment != null)
        ThreadStorage.current().popEnvironment();
    }
  }

  /**
   * Same pattern, casting to the weblogic EJBHome extension, which provides the JNDI name.
   */
  public String getJNDINameAsString() throws RemoteException {
    Object loadsA[] = new Object[0];
    int o_index = 0;

    if (environment != null)
      ThreadStorage.current().pushEnvironment(environment);
    try {
      _wl_autoLoadBalance(jndiNameMethod, loadsA);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      // WebLogic RMI failures go to the failover logic and the call is retried
      for (int _wl_n = 0;; _wl_n++) {
        if (_wl_n != _wl_n + o_index)
          throw new Error("Inconceivable!");
        try {
          return ((EJBHome)delegate).getJNDINameAsString();
        } catch (RemoteException ex1) {
          if (!(ex1.detail instanceof weblogic.rmi.RemoteException))
            throw ex1;
          _wl_autoFailOver(jndiNameMethod, loadsA, (weblogic.rmi.RemoteException)ex1.detail, _wl_n);
        }
      }
    } catch (weblogic.rmi.RemoteException interesting) {
      throw new RemoteException("", interesting);
    } finally {
      if (environment != null)
        ThreadStorage.current().popEnvironment();
    }
  }

  /**
   * Same pattern, casting the delegate to JavaRemoteManageable.
   */
  public BaseManagedObjectDef getManagedObject() throws RemoteException {
    Object loadsA[] = new Object[0];
    int o_index = 0;

    if (environment != null)
      ThreadStorage.current().pushEnvironment(environment);
    try {
      _wl_autoLoadBalance(managedObjectMethod, loadsA);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      // WebLogic RMI failures go to the failover logic and the call is retried
      for (int _wl_n = 0;; _wl_n++) {
        if (_wl_n != _wl_n + o_index)
          throw new Error("Inconceivable!");
        try {
          return ((JavaRemoteManageable)delegate).getManagedObject();
        } catch (RemoteException ex1) {
          if (!(ex1.detail instanceof weblogic.rmi.RemoteException))
            throw ex1;
          _wl_autoFailOver(managedObjectMethod, loadsA, (weblogic.rmi.RemoteException)ex1.detail, _wl_n);
        }
      }
    } catch (weblogic.rmi.RemoteException interesting) {
      throw new RemoteException("", interesting);
    } finally {
      if (environment != null)
        ThreadStorage.current().popEnvironment();
    }
  }

  /** From Externalizable */
  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException {
    // Must read in the order writeExternal writes, superclass state first and then the delegate.
    super.readExternal(in);
    // A WebLogic stream reads the delegate with its own readObjectWL; any other stream uses
    // standard readObject.
    if (in instanceof WLObjectInput) {
      delegate = ((WLObjectInput) in).readObjectWL();
    } else {
      delegate = in.readObject();
    }
  }

  /**
   * void call, so the retry loop exits through an explicit return after the delegate succeeds.
   */
  public void remove(java.lang.Object ejbKey) throws RemoteException, RemoveException {
    Object loadsA[] = new Object[1];
    loadsA[0] = ejbKey;
    int o_index = 0;

    if (environment != null)
      ThreadStorage.current().pushEnvironment(environment);
    try {
      _wl_autoLoadBalance(removeObjectMethod, loadsA);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      // WebLogic RMI failures go to the failover logic and the call is retried
      for (int _wl_n = 0;; _wl_n++) {
        if (_wl_n != _wl_n + o_index)
          throw new Error("Inconceivable!");
        try {
          ((javax.ejb.EJBHome)delegate).remove(ejbKey);
          // Without this return the endless loop would call remove on the delegate again.
          return;
        } catch (RemoteException ex1) {
          if (!(ex1.detail instanceof weblogic.rmi.RemoteException))
            throw ex1;
          _wl_autoFailOver(removeObjectMethod, loadsA, (weblogic.rmi.RemoteException)ex1.detail, _wl_n);
        }
      }
    } catch (weblogic.rmi.RemoteException interesting) {
      throw new RemoteException("", interesting);
    } finally {
      if (environment != null)
        ThreadStorage.current().popEnvironment();
    }
  }

  /**
   * Same as the Object overload, but balanced and failed over under removeHandleMethod with the
   * Handle as the argument.
   */
  public void remove(Handle handle) throws RemoteException, RemoveException {
    Object loadsA[] = new Object[1];
    loadsA[0] = handle;
    int o_index = 0;

    if (environment != null)
      ThreadStorage.current().pushEnvironment(environment);
    try {
      _wl_autoLoadBalance(removeHandleMethod, loadsA);
      if (delegate == null)
        throw new ConnectException("No server can be reached");

      // WebLogic RMI failures go to the failover logic and the call is retried
      for (int _wl_n = 0;; _wl_n++) {
        if (_wl_n != _wl_n + o_index)
          throw new Error("Inconceivable!");
        try {
          ((javax.ejb.EJBHome)delegate).remove(handle);
          return;
        } catch (RemoteException ex1) {
          if (!(ex1.detail instanceof weblogic.rmi.RemoteException))
            throw ex1;
          _wl_autoFailOver(removeHandleMethod, loadsA, (weblogic.rmi.RemoteException)ex1.detail, _wl_n);
        }
      }
    } catch (weblogic.rmi.RemoteException interesting) {
      throw new RemoteException("", interesting);
    } finally {
      if (environment != null)
        ThreadStorage.current().popEnvironment();
    }
  }

  /** From Externalizable */
  public void writeExternal(ObjectOutput out) 
    throws IOException
  {
    // Writes superclass state, then the delegate; environment is not written, so it comes from the
    // reading thread when deserialized.
    super.writeExternal(out);
    // The WebLogic stream writes with writeObjectWL, matching readObjectWL in readExternal.
    if (out instanceof WLObjectOutput) {
      ((WLObjectOutput) out).writeObjectWL(delegate);
    } else {
      out.writeObject(delegate);
    }
  }
}
