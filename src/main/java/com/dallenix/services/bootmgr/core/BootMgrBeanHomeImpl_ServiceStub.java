/*
 * Gives callers a home interface whose calls are each handed to a delegate object held by the
 * stub, with the base class's load balancing and failover hooks wrapped around every call. Every
 * remote method follows one pattern: push the captured environment, call _wl_autoLoadBalance with
 * the method's reflected Method and argument array, require a non-null delegate, then loop on the
 * delegate call, handing failures to _wl_autoFailOver and trying again. The reflected Method
 * objects are static, shared by all instances, and filled once by initMethods, which both
 * constructors run first. Serialization stores the base class state followed by the delegate, and
 * reads them back in the same order.
 */
package com.dallenix.services.bootmgr.core;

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

public class BootMgrBeanHomeImpl_ServiceStub
  extends BasicServiceStub
  implements JavaRemoteManageable, BootMgrHome, EJBHome, Remote, Externalizable
{
  private static final boolean CHECKS_ENABLED = false;
  private static Method jndiNameMethod;
  private static Method createMethod;
  private static Method getEJBMetaDataMethod;
  private static Method getHomeHandleMethod;
  private static Method getManagedObjectMethod;
  private static Method findSessionMethod;
  private static Method removeObjectMethod;
  private static Method removeHandleMethod;
  /**
   * Target of every forwarded call. The constructor that takes an object or readExternal sets it;
   * _wl_setCurrentDelegate can also replace it. Each remote method casts it to the interface it
   * needs, so it must implement BootMgrHome, both EJBHome types and JavaRemoteManageable, or that
   * method throws ClassCastException, which is neither retried nor wrapped.
   */
  private Object delegate;
  /**
   * Environment captured by the no-argument constructor from the creating thread. When it is
   * non-null, each call pushes it onto the calling thread's storage and pops it in a finally
   * block, so the stack stays balanced even when the call throws.
   */
  private Environment environment;
  /**
   * Volatile, so a thread that sees true outside the lock also sees the Method fields written
   * before it was set.
   */
  private static volatile boolean initialized = false;
  private static volatile Object lock = new Object();
  /**
   * Class objects cached on first use by initMethods through classForName. They are written only
   * while the lock is held.
   */
  static Class stubClass;
  static Class objectClass;
  static Class handleClass;
  
  public Object _wl_getCurrentDelegate()
  {
    return this.delegate;
  }
  
  protected void _wl_setCurrentDelegate(Object _targetObject)
  {
    this.delegate = _targetObject;
  }
  
  /**
   * As with any Externalizable, this public no-argument constructor is also the one
   * deserialization runs before readExternal, so a deserialized stub takes its environment from
   * the thread doing the reading.
   */
  public BootMgrBeanHomeImpl_ServiceStub()
  {
    initMethods();
    this.environment = ThreadStorage.current().getEnvironment();
  }
  
  /**
   * Leaves environment null, so calls on this stub neither push nor pop an environment.
   */
  public BootMgrBeanHomeImpl_ServiceStub(Object _targetObject)
  {
    initMethods();
    this.delegate = _targetObject;
  }
  
  /**
   * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
   * message, so it can be used inside field initialising expressions.
   */
  static Class classForName(String cn)
  {
    try
    {
      return Class.forName(cn);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Its return value comes from the delegate's BootMgrHome.create. The retry count passed to
   * _wl_autoFailOver is the value before the increment, so the first failure reports 0, the second
   * 1, and so on. The loop ends only on a successful call or on an exception.
   */
  public BootMgr create()
    throws CreateException, RemoteException
  {
    Object[] _wl_args = new Object[0];
    BootMgr result = null;
    ThreadStorage _wl_storage = ThreadStorage.current();
    // The push here and the pop in finally both test the same final-looking field, so they always
    // pair up.
    if (this.environment != null) {
      _wl_storage.pushEnvironment(this.environment);
    }
    try
    {
      int _wl_retry_count = 0;
      int _wl_offset = 0;
      // Runs before the null check, so the balancing step gets a chance to supply a delegate
      // before the call is rejected with ConnectException.
      _wl_autoLoadBalance(createMethod, _wl_args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      for (;;)
      {
        if (_wl_retry_count != _wl_retry_count + _wl_offset) {
          throw new Error("Inconceivable!");
        }
        try
        {
          result = ((BootMgrHome)this.delegate).create();
          break;
        }
        catch (RemoteException _wl_exception)
        {
          // Only a java.rmi.RemoteException whose detail is a weblogic RemoteException leads to
          // failover and another pass of the loop. If _wl_autoFailOver returns, the same arguments
          // are sent again; if it throws, the loop ends with that exception.
          if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(createMethod, _wl_args, (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_retry_count++);
          } else {
            // Any other RemoteException goes to the caller unchanged, with no retry.
            throw _wl_exception;
          }
        }
      }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      // A weblogic RemoteException that escapes the try block, for example from the balancing or
      // failover calls, is rewrapped as a java.rmi.RemoteException with an empty message and the
      // original as its cause, which matches the declared throws clause.
      throw new RemoteException("", e);
    }
    finally
    {
      if (this.environment != null) {
        _wl_storage.popEnvironment();
      }
    }
    return result;
  }
  
  /**
   * Looks up, once per class, the reflected methods passed to the load balancing and failover calls.
   */
  private static void initMethods()
  {
    if (initialized) {
      return;
    }
    try
    {
      synchronized (lock)
      {
        if (initialized) {
          return;
        }
        try
        {
          Class[] cl = new Class[0];
          // The name and parameter classes passed to getMethod must match a public method of this
          // class, or the whole lookup fails. Here the name is getJNDINameAsString and the
          // parameter list is empty.
          jndiNameMethod = (stubClass != null ? stubClass : 
            (stubClass = classForName("com.dallenix.services.bootmgr.core.BootMgrBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", cl);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] cl = new Class[0];
          createMethod = (stubClass != null ? stubClass : 
            (stubClass = classForName("com.dallenix.services.bootmgr.core.BootMgrBeanHomeImpl_ServiceStub"))).getMethod("create", cl);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] cl = new Class[0];
          getEJBMetaDataMethod = (stubClass != null ? stubClass : 
            (stubClass = classForName("com.dallenix.services.bootmgr.core.BootMgrBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", cl);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] cl = new Class[0];
          getHomeHandleMethod = (stubClass != null ? stubClass : 
            (stubClass = classForName("com.dallenix.services.bootmgr.core.BootMgrBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", cl);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] cl = new Class[0];
          getManagedObjectMethod = (stubClass != null ? stubClass : 
            (stubClass = classForName("com.dallenix.services.bootmgr.core.BootMgrBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", cl);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          // Declaring the parameter as java.lang.Object picks findSessionByPrimaryKey(Object).
          Class[] cl = { objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) };
          
          findSessionMethod = (stubClass != null ? stubClass : 
            (stubClass = classForName("com.dallenix.services.bootmgr.core.BootMgrBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", cl);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          // remove is overloaded, so the parameter class decides which one is found. Object here
          // gives remove(Object).
          Class[] cl = { objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) };
          
          removeObjectMethod = (stubClass != null ? stubClass : 
            (stubClass = classForName("com.dallenix.services.bootmgr.core.BootMgrBeanHomeImpl_ServiceStub"))).getMethod("remove", cl);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          // A Handle parameter picks the other overload, remove(Handle), so removeObjectMethod and
          // removeHandleMethod refer to different methods.
          Class[] cl = { handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")) };
          removeHandleMethod = (stubClass != null ? stubClass : 
            (stubClass = classForName("com.dallenix.services.bootmgr.core.BootMgrBeanHomeImpl_ServiceStub"))).getMethod("remove", cl);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        // The flag is set only after every lookup has succeeded. If a lookup throws, it stays
        // false and a later call runs the lookups again.
        initialized = true;
      }
    }
    catch (Exception e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }
  
  /**
   * The key is placed in the argument array so that the balancing and failover hooks see the same
   * arguments that the delegate call gets.
   */
  public EJBObject findSessionByPrimaryKey(Object paramObject)
    throws FinderException, RemoteException
  {
    Object[] _wl_args = { paramObject };
    EJBObject result = null;
    ThreadStorage _wl_storage = ThreadStorage.current();
    if (this.environment != null) {
      _wl_storage.pushEnvironment(this.environment);
    }
    try
    {
      int _wl_retry_count = 0;
      int _wl_offset = 0;
      _wl_autoLoadBalance(findSessionMethod, _wl_args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      for (;;)
      {
        if (_wl_retry_count != _wl_retry_count + _wl_offset) {
          throw new Error("Inconceivable!");
        }
        try
        {
          // This call goes through the weblogic EJBHome interface, not javax.ejb.EJBHome.
          result = ((EJBHome)this.delegate).findSessionByPrimaryKey(paramObject);
          break;
        }
        catch (RemoteException _wl_exception)
        {
          if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(findSessionMethod, _wl_args, (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_retry_count++);
          } else {
            throw _wl_exception;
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
      if (this.environment != null) {
        _wl_storage.popEnvironment();
      }
    }
    return result;
  }
  
  /**
   * Follows the same push, balance, retry and pop steps as create. The metadata comes from the
   * delegate seen as a javax.ejb.EJBHome.
   */
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    Object[] _wl_args = new Object[0];
    EJBMetaData result = null;
    ThreadStorage _wl_storage = ThreadStorage.current();
    if (this.environment != null) {
      _wl_storage.pushEnvironment(this.environment);
    }
    try
    {
      int _wl_retry_count = 0;
      int _wl_offset = 0;
      _wl_autoLoadBalance(getEJBMetaDataMethod, _wl_args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      for (;;)
      {
        if (_wl_retry_count != _wl_retry_count + _wl_offset) {
          throw new Error("Inconceivable!");
        }
        try
        {
          result = ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
          break;
        }
        catch (RemoteException _wl_exception)
        {
          if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(getEJBMetaDataMethod, _wl_args, (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_retry_count++);
          } else {
            throw _wl_exception;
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
      if (this.environment != null) {
        _wl_storage.popEnvironment();
      }
    }
    return result;
  }
  
  /**
   * The handle it returns comes from whichever delegate answers after any failovers, not always
   * from the delegate held when the call began.
   */
  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    Object[] _wl_args = new Object[0];
    HomeHandle result = null;
    ThreadStorage _wl_storage = ThreadStorage.current();
    if (this.environment != null) {
      _wl_storage.pushEnvironment(this.environment);
    }
    try
    {
      int _wl_retry_count = 0;
      int _wl_offset = 0;
      _wl_autoLoadBalance(getHomeHandleMethod, _wl_args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      for (;;)
      {
        if (_wl_retry_count != _wl_retry_count + _wl_offset) {
          throw new Error("Inconceivable!");
        }
        try
        {
          result = ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
          break;
        }
        catch (RemoteException _wl_exception)
        {
          if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(getHomeHandleMethod, _wl_args, (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_retry_count++);
          } else {
            throw _wl_exception;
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
      if (this.environment != null) {
        _wl_storage.popEnvironment();
      }
    }
    return result;
  }
  
  /**
   * Reports the JNDI name as the delegate's weblogic EJBHome gives it. Failover for this call is
   * keyed on jndiNameMethod.
   */
  public String getJNDINameAsString()
    throws RemoteException
  {
    Object[] _wl_args = new Object[0];
    String result = null;
    ThreadStorage _wl_storage = ThreadStorage.current();
    if (this.environment != null) {
      _wl_storage.pushEnvironment(this.environment);
    }
    try
    {
      int _wl_retry_count = 0;
      int _wl_offset = 0;
      _wl_autoLoadBalance(jndiNameMethod, _wl_args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      for (;;)
      {
        if (_wl_retry_count != _wl_retry_count + _wl_offset) {
          throw new Error("Inconceivable!");
        }
        try
        {
          result = ((EJBHome)this.delegate).getJNDINameAsString();
          break;
        }
        catch (RemoteException _wl_exception)
        {
          if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(jndiNameMethod, _wl_args, (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_retry_count++);
          } else {
            throw _wl_exception;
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
      if (this.environment != null) {
        _wl_storage.popEnvironment();
      }
    }
    return result;
  }
  
  /**
   * Reaches the delegate through its JavaRemoteManageable view, so that is the one interface this
   * method needs the delegate to implement.
   */
  public BaseManagedObjectDef getManagedObject()
    throws RemoteException
  {
    Object[] _wl_args = new Object[0];
    BaseManagedObjectDef result = null;
    ThreadStorage _wl_storage = ThreadStorage.current();
    if (this.environment != null) {
      _wl_storage.pushEnvironment(this.environment);
    }
    try
    {
      int _wl_retry_count = 0;
      int _wl_offset = 0;
      _wl_autoLoadBalance(getManagedObjectMethod, _wl_args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      for (;;)
      {
        if (_wl_retry_count != _wl_retry_count + _wl_offset) {
          throw new Error("Inconceivable!");
        }
        try
        {
          result = ((JavaRemoteManageable)this.delegate).getManagedObject();
          break;
        }
        catch (RemoteException _wl_exception)
        {
          if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(getManagedObjectMethod, _wl_args, (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_retry_count++);
          } else {
            throw _wl_exception;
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
      if (this.environment != null) {
        _wl_storage.popEnvironment();
      }
    }
    return result;
  }
  
  /**
   * Must read in the order writeExternal writes: base class state first, then the delegate object.
   */
  public void readExternal(ObjectInput paramObjectInput)
    throws IOException, ClassNotFoundException
  {
    super.readExternal(paramObjectInput);
    // A WLObjectInput reads the delegate with readObjectWL; any other stream uses standard
    // readObject.
    if ((paramObjectInput instanceof WLObjectInput)) {
      this.delegate = ((WLObjectInput)paramObjectInput).readObjectWL();
    } else {
      this.delegate = paramObjectInput.readObject();
    }
  }
  
  /**
   * Returns nothing, so the loop only stops when the delegate's remove(Object) completes or an
   * exception ends it. A RemoveException from the delegate is not a RemoteException, so it goes to
   * the caller with no failover.
   */
  public void remove(Object paramObject)
    throws RemoteException, RemoveException
  {
    Object[] _wl_args = { paramObject };
    ThreadStorage _wl_storage = ThreadStorage.current();
    if (this.environment != null) {
      _wl_storage.pushEnvironment(this.environment);
    }
    try
    {
      int _wl_retry_count = 0;
      int _wl_offset = 0;
      _wl_autoLoadBalance(removeObjectMethod, _wl_args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      for (;;)
      {
        if (_wl_retry_count != _wl_retry_count + _wl_offset) {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((javax.ejb.EJBHome)this.delegate).remove(paramObject);
          break;
        }
        catch (RemoteException _wl_exception)
        {
          if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(removeObjectMethod, _wl_args, (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_retry_count++);
          } else {
            throw _wl_exception;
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
      if (this.environment != null) {
        _wl_storage.popEnvironment();
      }
    }
  }
  
  /**
   * Same flow as remove(Object), but it uses removeHandleMethod so the hooks see the Handle
   * overload.
   */
  public void remove(Handle paramHandle)
    throws RemoteException, RemoveException
  {
    Object[] _wl_args = { paramHandle };
    ThreadStorage _wl_storage = ThreadStorage.current();
    if (this.environment != null) {
      _wl_storage.pushEnvironment(this.environment);
    }
    try
    {
      int _wl_retry_count = 0;
      int _wl_offset = 0;
      _wl_autoLoadBalance(removeHandleMethod, _wl_args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      for (;;)
      {
        if (_wl_retry_count != _wl_retry_count + _wl_offset) {
          throw new Error("Inconceivable!");
        }
        try
        {
          ((javax.ejb.EJBHome)this.delegate).remove(paramHandle);
          break;
        }
        catch (RemoteException _wl_exception)
        {
          if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException)) {
            _wl_autoFailOver(removeHandleMethod, _wl_args, (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_retry_count++);
          } else {
            throw _wl_exception;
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
      if (this.environment != null) {
        _wl_storage.popEnvironment();
      }
    }
  }
  
  /**
   * The base class state is written before the delegate; readExternal relies on this order.
   */
  public void writeExternal(ObjectOutput paramObjectOutput)
    throws IOException
  {
    super.writeExternal(paramObjectOutput);
    // A WLObjectOutput writes the delegate through writeObjectWL; any other stream uses standard
    // writeObject.
    if ((paramObjectOutput instanceof WLObjectOutput)) {
      ((WLObjectOutput)paramObjectOutput).writeObjectWL(this.delegate);
    } else {
      paramObjectOutput.writeObject(this.delegate);
    }
  }
}
