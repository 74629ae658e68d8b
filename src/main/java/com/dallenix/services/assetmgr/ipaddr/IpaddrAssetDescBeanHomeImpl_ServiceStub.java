/*
 * Forwards every remote home operation on IP address asset records (create, the finders, metadata,
 * home handle, JNDI name, managed object and both removals) to a delegate object, adding
 * client-side load balancing and failover through hooks inherited from BasicServiceStub. A static
 * table of Method objects is built once for the class and shared by all instances; each forwarding
 * method passes its entry, with the boxed arguments, to those hooks so they know which operation
 * is being retried. Each call follows the same steps: pack the arguments, run the load-balance
 * hook, fail if there is no delegate, then call the delegate in a retry loop. Failures carrying a
 * WebLogic RMI cause go to the failover hook before the next attempt, and WebLogic RMI exceptions
 * that escape are wrapped as standard RMI ones. The delegate is the only per-instance state and is
 * what gets written out and read back when the stub is externalized.
 */
package com.dallenix.services.assetmgr.ipaddr;

import com.dallenix.zcil.elements.IpaddrAssetData;
import com.dallenix.zcil.elements.IpaddrAssetPK;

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
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Implements both the application home interface and the WebLogic home extensions, so casts on the
 * delegate further down pick whichever interface declares the method being forwarded.
 */
public class IpaddrAssetDescBeanHomeImpl_ServiceStub extends BasicServiceStub
  implements JavaRemoteManageable, IpaddrAssetDescHome, EJBHome, Remote, Externalizable
{
  private static final boolean ENABLED = false;
  /**
   * Volatile so the unsynchronized first check in initMethods sees the value written under the
   * lock; it becomes true only after all fourteen Method lookups have succeeded.
   */
  private static volatile boolean initialized = false;
  /**
   * The object every call is forwarded to; the constructor, _wl_setCurrentDelegate and
   * readExternal replace it, and every forwarding method reads it again after the load-balance
   * hook has run.
   */
  private Object delegate;
  /**
   * Method handles resolved on this stub class, each passed as the operation key to the
   * load-balance and failover hooks; they are shared by all instances once initMethods finishes.
   */
  private static Method jndiNameMethod;
  private static Method createMethod;
  private static Method findByPrimaryKeyMethod;
  private static Method findAllMethod;
  private static Method findAllForAssetMethod;
  private static Method findAllForNICMethod;
  private static Method findAllInSubnetAssetMethod;
  private static Method findByIpaddrMethod;
  private static Method getEJBMetaDataMethod;
  private static Method getHomeHandleMethod;
  private static Method getManagedObjectMethod;
  private static Method findSessionByPrimaryKeyMethod;
  private static Method removeObjectMethod;
  private static Method removeHandleMethod;
  /**
   * Monitor that serializes the one-time table setup across threads that construct stubs at the
   * same time.
   */
  private static volatile Object lock = new Object();

  /**
   * Lazily filled Class caches used by initMethods; each is loaded through class$ the first time
   * it is needed and reused for later lookups in the same run.
   */
  static Class classIpaddrAssetDescBeanHomeImpl_ServiceStub;
  static Class classIpaddrAssetData;
  static Class classIpaddrAssetPK;
  static Class classString;
  static Class classObject;
  static Class classHandle;

  /**
   * Public no-argument constructor, which Externalizable requires for deserialization; the
   * delegate stays null until readExternal or _wl_setCurrentDelegate supplies one, so a call
   * before that ends in the no-server error.
   */
  public IpaddrAssetDescBeanHomeImpl_ServiceStub()
  {
    initMethods();
  }

  /**
   * Builds the shared Method table first so the hooks can be given valid keys, then binds this
   * instance to the given delegate.
   */
  public IpaddrAssetDescBeanHomeImpl_ServiceStub(Object delegate) {
    initMethods();
    this.delegate = delegate;
  }

  /**
   * Hook accessor returning the current forwarding target, which may be null for a stub that has
   * not been bound yet.
   */
  public Object _wl_getCurrentDelegate() {
    return this.delegate;
  }

  /**
   * Hook setter that lets the base stub swap in another target, for example between retry
   * attempts.
   */
  protected void _wl_setCurrentDelegate(Object delegate) {
    this.delegate = delegate;
  }

  /**
   * Loads a class by name and turns a ClassNotFoundException into NoClassDefFoundError carrying
   * the same message, so callers need no checked-exception handling.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className); } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Forwards create. A FinderException or CreateException from the delegate is not caught here and
   * reaches the caller unchanged, while a java.rmi.RemoteException is retried only if its cause is
   * a WebLogic RMI exception.
   */
  public IpaddrAssetDesc create(IpaddrAssetData data)
    throws CreateException, RemoteException
  {
    try
    {
      // The boxed argument array is built once and handed to both hooks, so load balancing and
      // every failover see the same call parameters.
      Object[] args = new Object[1];
      args[0] = data;

      // Runs before the null test below, so whatever delegate holds after this hook returns is the
      // target of the first attempt.
      _wl_autoLoadBalance(createMethod, args);

      // Guards the cast on the next lines; without it a missing target would fail with a
      // NullPointerException instead of a connection error.
      if (this.delegate == null) throw new ConnectException("No server can be reached");

      // retry on the next server after each cluster failover
      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          // A successful call returns straight out of the loop, which ends only this way or by an
          // exception.
          return ((IpaddrAssetDescHome)this.delegate).create(data);
        } catch (RemoteException e) {
          // Only a RemoteException whose detail is a WebLogic RMI exception counts as a failover
          // case; any other detail, including null, is rethrown to the caller at once.
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            // The attempt index goes to the hook: on the first failure i is 0, and if the hook
            // returns normally the loop calls the delegate again with i at 1. If the hook throws a
            // WebLogic RMI exception instead, the loop ends and the catch below wraps it.
            _wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      // Converts the WebLogic RMI exception into the standard java.rmi.RemoteException the
      // interface declares, with an empty message and the original as its cause.
      throw new RemoteException("", e);
    }
  }

  /**
   * Double-checked one-time setup: a quick unsynchronized read, then a second read under the lock
   * so only one thread fills the table. If any lookup fails, the error propagates and initialized
   * stays false, so the next constructor tries the whole setup again.
   */
  private static void initMethods()
  {
    // Fast path for every construction after the first, which skips locking entirely.
    if (initialized) return;
    try
    {
      synchronized (lock) {
        // A second thread that waited on the lock while the first one filled the table leaves here
        // without repeating the lookups.
        if (initialized) return;

        Method dummy = null;
        try {
          Class[] paramTypes = new Class[0];
          // The lookups run against this stub class, not the home interface, so each name and
          // parameter list must match a public method declared on or inherited by this class.
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", paramTypes);
          jndiNameMethod = dummy; } catch (Exception e) {
          // A missing method is reported as ExceptionInInitializerError, which the constructor
          // passes on to whoever tried to build the stub.
          throw new ExceptionInInitializerError(e);
        }
        try {
          Class[] paramTypes = new Class[1];
          paramTypes[0] = (classIpaddrAssetData != null ? classIpaddrAssetData : (classIpaddrAssetData = class$("com.dallenix.zcil.elements.IpaddrAssetData")));
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("create", paramTypes);
          createMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          Class[] paramTypes = new Class[1];
          paramTypes[0] = (classIpaddrAssetPK != null ? classIpaddrAssetPK : (classIpaddrAssetPK = class$("com.dallenix.zcil.elements.IpaddrAssetPK")));
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", paramTypes);
          findByPrimaryKeyMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          Class[] paramTypes = new Class[0];
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("findAll", paramTypes);
          findAllMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          Class[] paramTypes = new Class[1];
          // The primitive long type matches the declared long parameter; looking up with
          // Long.class instead would find no method.
          paramTypes[0] = Long.TYPE;
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("findAllForAsset", paramTypes);
          findAllForAssetMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          // Four parameter types in declaration order, two strings then two primitive longs,
          // matching the findAllForNIC signature exactly.
          Class[] paramTypes = new Class[4];
          paramTypes[0] = (classString != null ? classString : (classString = class$("java.lang.String")));
          paramTypes[1] = (classString != null ? classString : (classString = class$("java.lang.String")));
          paramTypes[2] = Long.TYPE;
          paramTypes[3] = Long.TYPE;
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("findAllForNIC", paramTypes);
          findAllForNICMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          Class[] paramTypes = new Class[2];
          paramTypes[0] = (classString != null ? classString : (classString = class$("java.lang.String")));
          paramTypes[1] = (classString != null ? classString : (classString = class$("java.lang.String")));
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("findAllInSubnetAsset", paramTypes);
          findAllInSubnetAssetMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          Class[] paramTypes = new Class[1];
          paramTypes[0] = (classString != null ? classString : (classString = class$("java.lang.String")));
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("findByIpaddr", paramTypes);
          findByIpaddrMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          Class[] paramTypes = new Class[0];
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", paramTypes);
          getEJBMetaDataMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          Class[] paramTypes = new Class[0];
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", paramTypes);
          getHomeHandleMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          Class[] paramTypes = new Class[0];
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", paramTypes);
          getManagedObjectMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          Class[] paramTypes = new Class[1];
          // Object as the parameter type selects the primary-key lookup signature rather than any
          // overload with a narrower key type.
          paramTypes[0] = (classObject != null ? classObject : (classObject = class$("java.lang.Object")));
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", paramTypes);
          findSessionByPrimaryKeyMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          Class[] paramTypes = new Class[1];
          paramTypes[0] = (classObject != null ? classObject : (classObject = class$("java.lang.Object")));
          // Two remove overloads exist, so the parameter type is what tells them apart: Object
          // here for removal by primary key, and Handle in the next lookup.
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("remove", paramTypes);
          removeObjectMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try {
          Class[] paramTypes = new Class[1];
          paramTypes[0] = (classHandle != null ? classHandle : (classHandle = class$("javax.ejb.Handle")));
          dummy = (classIpaddrAssetDescBeanHomeImpl_ServiceStub != null ? classIpaddrAssetDescBeanHomeImpl_ServiceStub : (classIpaddrAssetDescBeanHomeImpl_ServiceStub = class$("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBeanHomeImpl_ServiceStub"))).getMethod("remove", paramTypes);
          removeHandleMethod = dummy; } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        // Set last and inside the lock, so any thread that sees true through the volatile read
        // also sees every Method field already assigned.
        initialized = true;
      }
    }
    catch (Exception e)
    {
      // Catches Exception only; an ExceptionInInitializerError thrown above is an Error, so it
      // passes through here without being wrapped a second time.
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Forwards the finder that takes no arguments; an empty argument array is still passed so the
   * hooks receive a non-null array.
   */
  public Enumeration findAll()
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = new Object[0];

      _wl_autoLoadBalance(findAllMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          return ((IpaddrAssetDescHome)this.delegate).findAll();
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(findAllMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Forwards the per-asset finder. The delegate receives the primitive id directly, and the boxed
   * copy exists only for the hooks.
   */
  public Enumeration findAllForAsset(long assetId)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = new Object[1];
      // Boxing is needed because the hook argument array holds Objects; for assetId 42 the array
      // holds a single Long of 42.
      args[0] = new Long(assetId);

      _wl_autoLoadBalance(findAllForAssetMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          return ((IpaddrAssetDescHome)this.delegate).findAllForAsset(assetId);
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(findAllForAssetMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Forwards the four-argument finder; the argument array keeps parameter order, so args[2] and
   * args[3] are the boxed num1 and num2.
   */
  public Enumeration findAllForNIC(String str1, String str2, long num1, long num2)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = new Object[4];
      args[0] = str1;
      args[1] = str2;
      args[2] = new Long(num1);
      args[3] = new Long(num2);

      _wl_autoLoadBalance(findAllForNICMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          return ((IpaddrAssetDescHome)this.delegate).findAllForNIC(str1, str2, num1, num2);
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(findAllForNICMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Forwards the two-string finder with the same load-balance, null check and retry sequence as
   * the other finders.
   */
  public Enumeration findAllInSubnetAsset(String str1, String str2)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = new Object[2];
      args[0] = str1;
      args[1] = str2;

      _wl_autoLoadBalance(findAllInSubnetAssetMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          return ((IpaddrAssetDescHome)this.delegate).findAllInSubnetAsset(str1, str2);
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(findAllInSubnetAssetMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Forwards the address finder, which returns an Enumeration rather than a single bean; null
   * input is passed through unchecked to the hooks and the delegate.
   */
  public Enumeration findByIpaddr(String ipaddr)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = new Object[1];
      args[0] = ipaddr;

      _wl_autoLoadBalance(findByIpaddrMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          return ((IpaddrAssetDescHome)this.delegate).findByIpaddr(ipaddr);
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(findByIpaddrMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Forwards the primary-key lookup and returns the single remote object the delegate resolves.
   */
  public IpaddrAssetDesc findByPrimaryKey(IpaddrAssetPK pk)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = new Object[1];
      args[0] = pk;

      _wl_autoLoadBalance(findByPrimaryKeyMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          return ((IpaddrAssetDescHome)this.delegate).findByPrimaryKey(pk);
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Forwards the session-style lookup declared by the WebLogic home extension; its key is an
   * untyped Object, so no conversion happens here.
   */
  public EJBObject findSessionByPrimaryKey(Object primaryKey)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = new Object[1];
      args[0] = primaryKey;

      _wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          // The WebLogic extension EJBHome is the type that declares this method, so the delegate
          // must implement that interface as well as the application home.
          return ((EJBHome)this.delegate).findSessionByPrimaryKey(primaryKey);
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Forwards the metadata request with no arguments through the same retry loop.
   */
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    try
    {
      Object[] args = new Object[0];

      _wl_autoLoadBalance(getEJBMetaDataMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          // Uses the standard javax.ejb.EJBHome cast because getEJBMetaData is declared there,
          // unlike the extension cast used for findSessionByPrimaryKey.
          return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(getEJBMetaDataMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Forwards the home-handle request; the returned handle comes from whichever delegate answered
   * after any failovers.
   */
  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    try
    {
      Object[] args = new Object[0];

      _wl_autoLoadBalance(getHomeHandleMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Forwards the JNDI name query; despite being a plain getter it is load balanced and retried
   * like any remote call.
   */
  public String getJNDINameAsString()
    throws RemoteException
  {
    try
    {
      Object[] args = new Object[0];

      // Uses the Method resolved first in initMethods as the key for this operation in both hooks.
      _wl_autoLoadBalance(jndiNameMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          return ((EJBHome)this.delegate).getJNDINameAsString();
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(jndiNameMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Forwards the managed-object query, which requires the delegate to implement
   * JavaRemoteManageable.
   */
  public BaseManagedObjectDef getManagedObject()
    throws RemoteException
  {
    try
    {
      Object[] args = new Object[0];

      _wl_autoLoadBalance(getManagedObjectMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          return ((JavaRemoteManageable)this.delegate).getManagedObject();
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Restores the stub from a stream. The order here must mirror writeExternal: the base stub state
   * first, then the delegate.
   */
  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException
  {
    // Reads the inherited state first; reading the delegate before it would misalign the stream.
    super.readExternal(in);
    // WebLogic streams get their own read call, and any other ObjectInput falls back to standard
    // readObject, matching the branch taken in writeExternal.
    if ((in instanceof WLObjectInput))
      this.delegate = ((WLObjectInput)in).readObjectWL();
    else
      this.delegate = in.readObject();
  }

  /**
   * Removes by primary key. The void call needs an explicit return after success, otherwise the
   * loop would call the delegate again.
   */
  public void remove(Object primaryKey)
    throws RemoteException, RemoveException
  {
    try
    {
      Object[] args = new Object[1];
      args[0] = primaryKey;

      _wl_autoLoadBalance(removeObjectMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          ((javax.ejb.EJBHome)this.delegate).remove(primaryKey);
          // Leaves the retry loop after the first successful removal, so the delegate is asked to
          // remove the entry once per successful call.
          return;
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(removeObjectMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Removes by handle, using its own Method key so that the hooks can tell this overload apart
   * from removal by primary key.
   */
  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    try
    {
      Object[] args = new Object[1];
      args[0] = handle;

      _wl_autoLoadBalance(removeHandleMethod, args);

      if (this.delegate == null) throw new ConnectException("No server can be reached");

      for (int i = 0; ; i++) {
        if (i != 0 + i) throw new Error("Inconceivable!");
        try
        {
          ((javax.ejb.EJBHome)this.delegate).remove(handle);
          return;
        } catch (RemoteException e) {
          if ((e.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(removeHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
          }
          else
            throw e;
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }
  }

  /**
   * Writes the base stub state, then the delegate, in the same order readExternal reads them back.
   */
  public void writeExternal(ObjectOutput out)
    throws IOException
  {
    // Writing the inherited state first keeps the stream layout that readExternal expects.
    super.writeExternal(out);
    if ((out instanceof WLObjectOutput))
      ((WLObjectOutput)out).writeObjectWL(this.delegate);
    else
      out.writeObject(this.delegate);
  }
}
