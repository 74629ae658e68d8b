/*
 * Client-side home stub that forwards each home operation (create, the two finders, the session
 * lookup, metadata, home handle, JNDI name, managed object and both removes) to a single delegate
 * object. Every operation follows the same path: it packs its arguments into an array, passes them
 * with a cached reflective Method to _wl_autoLoadBalance, checks that a delegate is present, then
 * calls the delegate in a loop that hands WebLogic RMI failures to _wl_autoFailOver and tries
 * again. The Method handles are static and are resolved once under a lock by initMethods, which
 * both constructors call first. The delegate is the only per-instance state, and it is written and
 * read through Externalizable.
 */
package com.dallenix.services.assetmgr.defos;

import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;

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

public class DefaultOSBeanHomeImpl_ServiceStub
  extends BasicServiceStub
  implements JavaRemoteManageable, DefaultOSHome, EJBHome, Remote, Externalizable
{
  private static final boolean enabled = false;
  /**
   * Volatile so the unsynchronized fast check in initMethods sees the true value written inside
   * the lock; it becomes true only after all ten handles resolve.
   */
  private static volatile boolean initialized = false;
  /**
   * Target of every forwarded call; depending on the operation it is cast to DefaultOSHome, the
   * WebLogic EJBHome, javax.ejb.EJBHome or JavaRemoteManageable, so it must implement all four or
   * the cast throws ClassCastException.
   */
  private Object delegate;
  /**
   * Each handle is looked up on this stub class by name and parameter types, and identifies the
   * operation to _wl_autoLoadBalance and _wl_autoFailOver.
   */
  private static Method getJNDINameAsStringMethod;
  private static Method createMethod;
  private static Method findByPrimaryKeyMethod;
  private static Method findAllMethod;
  private static Method getEJBMetaDataMethod;
  private static Method getHomeHandleMethod;
  private static Method getManagedObjectMethod;
  private static Method findSessionByPrimaryKeyMethod;
  private static Method removeObjectMethod;
  private static Method removeHandleMethod;
  /**
   * Guards the resolution of the Method handles and the cached Class fields so concurrent
   * constructors resolve them only once.
   */
  private static volatile Object lock = new Object();
  
  /**
   * Lazily filled Class caches, each set on first use by a conditional expression inside
   * initMethods so loadClass runs at most once per name.
   */
  static Class stubClass;
  static Class dataClass;
  static Class pkClass;
  static Class class$java$lang$Object;
  static Class class$javax$ejb$Handle;
  
  /**
   * Externalizable requires this public no-arg constructor; the delegate stays null until
   * readExternal fills it.
   */
  public DefaultOSBeanHomeImpl_ServiceStub()
  {
    initMethods();
  }
  
  public DefaultOSBeanHomeImpl_ServiceStub(Object delegate)
  {
    initMethods();
    this.delegate = delegate;
  }
  
  public Object _wl_getCurrentDelegate()
  {
    return this.delegate;
  }
  
  /**
   * Lets the base stub swap the target, and the retry loops read the field afresh on each attempt,
   * so a new delegate is used on the next try.
   */
  protected void _wl_setCurrentDelegate(Object delegate)
  {
    this.delegate = delegate;
  }
  
  /**
   * Turns a missing class into NoClassDefFoundError with the same message, so callers need not
   * handle a checked exception.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException except)
    {
      throw new NoClassDefFoundError(except.getMessage());
    }
  }
  
  /**
   * Pattern shared by every forwarding method below: balance, require a delegate, call it, and on
   * a WebLogic RMI failure fail over and call again.
   */
  public DefaultOS create(DefaultOSData appData)
    throws CreateException, RemoteException
  {
    try
    {
      // The argument array is built once and reused for the balancing call and for every failover
      // attempt.
      Object[] __components = { appData };
      _wl_autoLoadBalance(createMethod, __components);
      // A null delegate after balancing means there is nothing to call, so the call fails at once
      // with a ConnectException instead of a NullPointerException.
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int offset = 0;
      // The loop has no exit condition; it ends only when the delegate call returns or when an
      // exception escapes, either from the delegate or from _wl_autoFailOver.
      for (int i = 0;; i++)
      {
        if (i != i + offset)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((DefaultOSHome)this.delegate).create(appData);
        }
        catch (RemoteException ex)
        {
          // Only WebLogic RMI failures are retried on another server
          if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
            throw ex;
          }
          // The attempt counter i goes 0, 1, 2 and so on, so the first failure reports 0; if
          // _wl_autoFailOver returns normally, the loop calls the delegate again.
          _wl_autoFailOver(createMethod, __components, (weblogic.rmi.RemoteException)ex.detail, i);
        }
      }
    }
    catch (weblogic.rmi.RemoteException unexpected)
    {
      // Wraps a WebLogic RMI exception that escapes the body, for example one thrown by
      // _wl_autoFailOver, into the java.rmi.RemoteException the home interface declares.
      throw new RemoteException("", unexpected);
    }
  }
  
  // Resolves once the reflective handles used for load balancing and failover
  private static void initMethods()
  {
    // Fast path without locking once initialized is true; the check is repeated inside the lock
    // because another thread may have finished first.
    if (initialized) {
      return;
    }
    try
    {
      synchronized (lock)
      {
        if (!initialized)
        {
          Class[] parameters;
          try
          {
            parameters = new Class[0];
            
            // An empty parameter array selects the no-argument overload.
            getJNDINameAsStringMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.assetmgr.defos.DefaultOSBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", parameters);
          }
          catch (Exception well)
          {
            // Any lookup failure is rethrown as ExceptionInInitializerError; that is an Error, so
            // it passes through the outer catch of Exception and leaves initialized false.
            throw new ExceptionInInitializerError(well);
          }
          try
          {
            // The parameter type must match create's declared DefaultOSData parameter exactly, or
            // getMethod throws NoSuchMethodException.
            parameters = new Class[] { dataClass != null ? dataClass : (dataClass = loadClass("com.dallenix.zcil.elements.DefaultOSData")) };
            
            createMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.assetmgr.defos.DefaultOSBeanHomeImpl_ServiceStub"))).getMethod("create", parameters);
          }
          catch (Exception well)
          {
            throw new ExceptionInInitializerError(well);
          }
          try
          {
            parameters = new Class[] { pkClass != null ? pkClass : (pkClass = loadClass("com.dallenix.zcil.elements.DefaultOSPK")) };
            
            findByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.assetmgr.defos.DefaultOSBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", parameters);
          }
          catch (Exception well)
          {
            throw new ExceptionInInitializerError(well);
          }
          try
          {
            parameters = new Class[0];
            
            findAllMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.assetmgr.defos.DefaultOSBeanHomeImpl_ServiceStub"))).getMethod("findAll", parameters);
          }
          catch (Exception well)
          {
            throw new ExceptionInInitializerError(well);
          }
          try
          {
            parameters = new Class[0];
            
            getEJBMetaDataMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.assetmgr.defos.DefaultOSBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", parameters);
          }
          catch (Exception well)
          {
            throw new ExceptionInInitializerError(well);
          }
          try
          {
            parameters = new Class[0];
            
            getHomeHandleMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.assetmgr.defos.DefaultOSBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", parameters);
          }
          catch (Exception well)
          {
            throw new ExceptionInInitializerError(well);
          }
          try
          {
            parameters = new Class[0];
            
            getManagedObjectMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.assetmgr.defos.DefaultOSBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", parameters);
          }
          catch (Exception well)
          {
            throw new ExceptionInInitializerError(well);
          }
          try
          {
            // findSessionByPrimaryKey and remove(Object) both take Object, so they share the
            // cached Object class.
            parameters = new Class[] { class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")) };
            
            findSessionByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.assetmgr.defos.DefaultOSBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", parameters);
          }
          catch (Exception well)
          {
            throw new ExceptionInInitializerError(well);
          }
          try
          {
            parameters = new Class[] { class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")) };
            
            removeObjectMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.assetmgr.defos.DefaultOSBeanHomeImpl_ServiceStub"))).getMethod("remove", parameters);
          }
          catch (Exception well)
          {
            throw new ExceptionInInitializerError(well);
          }
          try
          {
            parameters = new Class[] { class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = loadClass("javax.ejb.Handle")) };
            
            // Parameter type Handle selects the remove overload distinct from the remove(Object)
            // handle resolved just above.
            removeHandleMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.assetmgr.defos.DefaultOSBeanHomeImpl_ServiceStub"))).getMethod("remove", parameters);
            // Set last and only on this path, so a failure at any earlier lookup lets a later
            // constructor run the whole resolution again.
            initialized = true;
            return;
          }
          catch (Exception well)
          {
            throw new ExceptionInInitializerError(well);
          }
        }
      }
      return;
    }
    catch (Exception well)
    {
      throw new ExceptionInInitializerError(well);
    }
  }
  
  /**
   * Forwards findAll with an empty argument array and returns the delegate's Enumeration
   * unchanged.
   */
  public Enumeration findAll()
    throws FinderException, RemoteException
  {
    try
    {
      Object[] __components = new Object[0];
      _wl_autoLoadBalance(findAllMethod, __components);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int offset = 0;
      for (int i = 0;; i++)
      {
        if (i != i + offset)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((DefaultOSHome)this.delegate).findAll();
        }
        catch (RemoteException ex)
        {
          if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
            throw ex;
          }
          _wl_autoFailOver(findAllMethod, __components, (weblogic.rmi.RemoteException)ex.detail, i);
        }
      }
    }
    catch (weblogic.rmi.RemoteException unexpected)
    {
      throw new RemoteException("", unexpected);
    }
  }
  
  /**
   * Forwards the key as is; a FinderException from the delegate is not a RemoteException, so it
   * reaches the caller without any failover.
   */
  public DefaultOS findByPrimaryKey(DefaultOSPK pk)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] __components = { pk };
      _wl_autoLoadBalance(findByPrimaryKeyMethod, __components);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int offset = 0;
      for (int i = 0;; i++)
      {
        if (i != i + offset)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((DefaultOSHome)this.delegate).findByPrimaryKey(pk);
        }
        catch (RemoteException ex)
        {
          if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
            throw ex;
          }
          _wl_autoFailOver(findByPrimaryKeyMethod, __components, (weblogic.rmi.RemoteException)ex.detail, i);
        }
      }
    }
    catch (weblogic.rmi.RemoteException unexpected)
    {
      throw new RemoteException("", unexpected);
    }
  }
  
  /**
   * Here the delegate is cast to the WebLogic EJBHome extension rather than DefaultOSHome.
   */
  public EJBObject findSessionByPrimaryKey(Object pk)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] __components = { pk };
      _wl_autoLoadBalance(findSessionByPrimaryKeyMethod, __components);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int offset = 0;
      for (int i = 0;; i++)
      {
        if (i != i + offset)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Only a RemoteException from this call is examined for failover; other checked
          // exceptions propagate directly.
          return ((EJBHome)this.delegate).findSessionByPrimaryKey(pk);
        }
        catch (RemoteException ex)
        {
          if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
            throw ex;
          }
          _wl_autoFailOver(findSessionByPrimaryKeyMethod, __components, (weblogic.rmi.RemoteException)ex.detail, i);
        }
      }
    }
    catch (weblogic.rmi.RemoteException unexpected)
    {
      throw new RemoteException("", unexpected);
    }
  }
  
  /**
   * Uses the javax.ejb.EJBHome view of the delegate, as do getHomeHandle and both remove
   * overloads.
   */
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    try
    {
      Object[] __components = new Object[0];
      _wl_autoLoadBalance(getEJBMetaDataMethod, __components);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int offset = 0;
      for (int i = 0;; i++)
      {
        if (i != i + offset)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
        }
        catch (RemoteException ex)
        {
          if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
            throw ex;
          }
          _wl_autoFailOver(getEJBMetaDataMethod, __components, (weblogic.rmi.RemoteException)ex.detail, i);
        }
      }
    }
    catch (weblogic.rmi.RemoteException unexpected)
    {
      throw new RemoteException("", unexpected);
    }
  }
  
  /**
   * Returns the delegate's home handle directly, with the same failover handling as the other
   * operations.
   */
  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    try
    {
      Object[] __components = new Object[0];
      _wl_autoLoadBalance(getHomeHandleMethod, __components);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int offset = 0;
      for (int i = 0;; i++)
      {
        if (i != i + offset)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
        }
        catch (RemoteException ex)
        {
          if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
            throw ex;
          }
          _wl_autoFailOver(getHomeHandleMethod, __components, (weblogic.rmi.RemoteException)ex.detail, i);
        }
      }
    }
    catch (weblogic.rmi.RemoteException unexpected)
    {
      throw new RemoteException("", unexpected);
    }
  }
  
  /**
   * Handle resolved first in initMethods; the delegate answers through the WebLogic EJBHome view.
   */
  public String getJNDINameAsString()
    throws RemoteException
  {
    try
    {
      Object[] __components = new Object[0];
      _wl_autoLoadBalance(getJNDINameAsStringMethod, __components);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int offset = 0;
      for (int i = 0;; i++)
      {
        if (i != i + offset)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((EJBHome)this.delegate).getJNDINameAsString();
        }
        catch (RemoteException ex)
        {
          if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
            throw ex;
          }
          _wl_autoFailOver(getJNDINameAsStringMethod, __components, (weblogic.rmi.RemoteException)ex.detail, i);
        }
      }
    }
    catch (weblogic.rmi.RemoteException unexpected)
    {
      throw new RemoteException("", unexpected);
    }
  }
  
  /**
   * Forwards to the delegate's JavaRemoteManageable view, which is the only operation that uses
   * that cast.
   */
  public BaseManagedObjectDef getManagedObject()
    throws RemoteException
  {
    try
    {
      Object[] __components = new Object[0];
      _wl_autoLoadBalance(getManagedObjectMethod, __components);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int offset = 0;
      for (int i = 0;; i++)
      {
        if (i != i + offset)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          return ((JavaRemoteManageable)this.delegate).getManagedObject();
        }
        catch (RemoteException ex)
        {
          if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
            throw ex;
          }
          _wl_autoFailOver(getManagedObjectMethod, __components, (weblogic.rmi.RemoteException)ex.detail, i);
        }
      }
    }
    catch (weblogic.rmi.RemoteException unexpected)
    {
      throw new RemoteException("", unexpected);
    }
  }
  
  /**
   * Reads in the same order writeExternal writes: base stub state first, then the delegate.
   */
  public void readExternal(ObjectInput __in)
    throws IOException, ClassNotFoundException
  {
    super.readExternal(__in);
    // A WebLogic object stream uses its own readObjectWL; any other ObjectInput falls back to
    // standard readObject.
    if (__in instanceof WLObjectInput) {
      this.delegate = ((WLObjectInput)__in).readObjectWL();
    } else {
      this.delegate = __in.readObject();
    }
  }
  
  /**
   * Removal by key: on success the method returns from inside the loop, since there is no value to
   * pass back.
   */
  public void remove(Object pk)
    throws RemoteException, RemoveException
  {
    try
    {
      Object[] __components = { pk };
      _wl_autoLoadBalance(removeObjectMethod, __components);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int offset = 0;
      for (int i = 0;; i++)
      {
        if (i != i + offset)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((javax.ejb.EJBHome)this.delegate).remove(pk);
          // Without this return the loop would call remove again for a removal that already
          // succeeded.
          return;
        }
        catch (RemoteException ex)
        {
          if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
            throw ex;
          }
          _wl_autoFailOver(removeObjectMethod, __components, (weblogic.rmi.RemoteException)ex.detail, i);
        }
      }
    }
    catch (weblogic.rmi.RemoteException unexpected)
    {
      throw new RemoteException("", unexpected);
    }
  }
  
  /**
   * Removal by handle; the same retry rules apply as for removal by key, using removeHandleMethod.
   */
  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    try
    {
      Object[] __components = { handle };
      _wl_autoLoadBalance(removeHandleMethod, __components);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int offset = 0;
      for (int i = 0;; i++)
      {
        if (i != i + offset)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((javax.ejb.EJBHome)this.delegate).remove(handle);
          // Exits the retry loop after the single successful removal.
          return;
        }
        catch (RemoteException ex)
        {
          if (!(ex.detail instanceof weblogic.rmi.RemoteException)) {
            throw ex;
          }
          _wl_autoFailOver(removeHandleMethod, __components, (weblogic.rmi.RemoteException)ex.detail, i);
        }
      }
    }
    catch (weblogic.rmi.RemoteException unexpected)
    {
      throw new RemoteException("", unexpected);
    }
  }
  
  public void writeExternal(ObjectOutput __out)
    throws IOException
  {
    // Base stub state must come first to match the read order in readExternal, or deserialization
    // would read fields out of step.
    super.writeExternal(__out);
    // Writes the delegate with the WebLogic stream method when available, otherwise with standard
    // writeObject; readExternal makes the matching choice.
    if (__out instanceof WLObjectOutput) {
      ((WLObjectOutput)__out).writeObjectWL(this.delegate);
    } else {
      __out.writeObject(this.delegate);
    }
  }
}
