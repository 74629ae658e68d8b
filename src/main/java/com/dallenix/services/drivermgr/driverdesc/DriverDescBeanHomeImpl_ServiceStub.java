/*
 * Forwards every DriverDescHome, EJB home and managed-object call to one per-instance delegate
 * object, wrapped in load-balancing and failover hooks inherited from
 * weblogic.service.BasicServiceStub. The first construction in the class loader runs initMethods,
 * which resolves one reflective Method per forwarded operation into static fields shared by all
 * instances. Each forwarding method passes its Method and a boxed argument array to
 * _wl_autoLoadBalance, then calls the delegate in a loop. A RemoteException whose detail is a
 * weblogic.rmi.RemoteException goes to _wl_autoFailOver before the next attempt. The delegate
 * comes from a constructor, _wl_setCurrentDelegate or readExternal, and writeExternal and
 * readExternal carry it after the base class state.
 */
package com.dallenix.services.drivermgr.driverdesc;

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

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;

/**
 * Each forwarding method casts the delegate to the interface that declares the operation, so the
 * delegate must implement DriverDescHome, both EJBHome types and JavaRemoteManageable for every
 * method to work.
 */
public class DriverDescBeanHomeImpl_ServiceStub
  extends weblogic.service.BasicServiceStub
  implements weblogic.common.managedobject.JavaRemoteManageable, DriverDescHome, weblogic.ejb.extensions.EJBHome, weblogic.rmi.Remote, Externalizable
{
  /**
   * Null until a constructor, the setter or readExternal supplies it; while null, every forwarded
   * call still runs the load-balance hook and then throws a ConnectException.
   */
  private Object delegate;
  
  /**
   * Returns the object the next forwarded call will target, which may be null.
   */
  public Object _wl_getCurrentDelegate() { return this.delegate; }
  /**
   * Each retry re-reads this field inside its loop, so a delegate replaced between attempts is the
   * one used on the next attempt.
   */
  protected void _wl_setCurrentDelegate(Object delegate) {
    this.delegate = delegate;
  }
  
  /**
   * Externalizable needs a public no-argument constructor for deserialization; the delegate stays
   * null here until readExternal fills it.
   */
  public DriverDescBeanHomeImpl_ServiceStub()
  {
    // Every constructor runs the lookup, but once one call in the class loader has completed the
    // work, later calls skip it.
    initMethods();
  }
  
  /**
   * The lookup runs before the delegate is stored, so a lookup failure aborts construction with
   * ExceptionInInitializerError and no stub is returned.
   */
  public DriverDescBeanHomeImpl_ServiceStub(Object delegate) {
    initMethods();
    this.delegate = delegate;
  }
  
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
   * only the message, so the lookup expressions in initMethods can call it inline.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    } catch (ClassNotFoundException ee) {
      throw new NoClassDefFoundError(ee.getMessage());
    }
  }
  

  /**
   * One static Method per forwarded operation, filled once by initMethods and shared by every
   * instance; each forwarding method passes its own handle to the load-balance and failover hooks.
   */
  private static Method ___getJNDINameAsString;
  
  private static Method ___create;
  
  private static Method ___findByPrimaryKey;
  
  private static Method ___findAll;
  
  private static Method ___findByInstanceIdAndClass;
  
  private static Method ___getEJBMetaData;
  
  private static Method ___getHomeHandle;
  
  private static Method ___getManagedObject;
  
  private static Method ___findSessionByPrimaryKey;
  
  private static Method ___remove;
  
  /**
   * Holds the remove(Handle) overload, kept apart from ___remove, which holds remove(Object).
   */
  private static Method ___remove__0;
  
  /**
   * Read without the lock at the top of initMethods and set true only after all eleven lookups
   * succeed, so a failed lookup leaves it false and the next construction tries again.
   */
  private static volatile boolean _initialized = false;
  
  /**
   * Monitor that makes first-time lookups run one thread at a time.
   */
  private static volatile Object _initLock = new Object();
  

  /**
   * Must read in the same order writeExternal writes: base class state first, then the delegate.
   */
  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException
  {
    super.readExternal(in);
    // The choice depends only on the stream type, so a stub written to a WLObjectOutput is
    // expected to be read back through a WLObjectInput, and a plain stream through a plain stream.
    if ((in instanceof weblogic.common.WLObjectInput)) {
      this.delegate = ((weblogic.common.WLObjectInput)in).readObjectWL();
    } else
      this.delegate = in.readObject();
  }
  
  /**
   * Writes base class state first, then the delegate, in the order readExternal consumes them.
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
    super.writeExternal(out);
    if ((out instanceof weblogic.common.WLObjectOutput)) {
      ((weblogic.common.WLObjectOutput)out).writeObjectWL(this.delegate);
    } else {
      out.writeObject(this.delegate);
    }
  }
  
  // Resolves once the reflective Method handles passed to load balancing and failover.
  private static void initMethods() { if (_initialized) return;
    // The volatile flag lets callers skip the lock once set.
    try {
      // The second check catches a thread that waited on the lock while another thread finished
      // the lookups.
      synchronized (_initLock) { if (_initialized) return;
      
        try
        {
          // Every lookup runs against this stub class with exact parameter types, and getMethod
          // sees only public methods, so changing a forwarding signature without changing its
          // array raises NoSuchMethodException, rethrown as ExceptionInInitializerError.
          Class[] params = new Class[0];
          // The conditional loads the class on first use and stores it in the cached field, and
          // later lookups reuse that field.
          ___getJNDINameAsString = (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        
        try
        {
          // create is matched by its single DriverDescData parameter.
          Class[] params = { _class$com$dallenix$services$drivermgr$driverdesc$DriverDescData != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescData : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescData = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescData")) };
          ___create = (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescBeanHomeImpl_ServiceStub"))).getMethod("create", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        
        try
        {
          // findByPrimaryKey is matched by its DriverDescPK parameter.
          Class[] params = { _class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescPK")) };
          ___findByPrimaryKey = (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        
        try
        {
          Class[] params = new Class[0];
          ___findAll = (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescBeanHomeImpl_ServiceStub"))).getMethod("findAll", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        
        try
        {
          // Integer.TYPE is the primitive int class, which matches the int instanceId parameter;
          // Integer.class would not match, and the lookup would fail.
          Class[] params = { Integer.TYPE, _class$java$lang$String != null ? _class$java$lang$String : (_class$java$lang$String = classForName("java.lang.String")) };
          ___findByInstanceIdAndClass = (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescBeanHomeImpl_ServiceStub"))).getMethod("findByInstanceIdAndClass", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        
        try
        {
          Class[] params = new Class[0];
          ___getEJBMetaData = (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        
        try
        {
          Class[] params = new Class[0];
          ___getHomeHandle = (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        
        try
        {
          Class[] params = new Class[0];
          ___getManagedObject = (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        
        try
        {
          // Matches findSessionByPrimaryKey(Object); the same Object class is reused for
          // remove(Object) below.
          Class[] params = { _class$java$lang$Object != null ? _class$java$lang$Object : (_class$java$lang$Object = classForName("java.lang.Object")) };
          ___findSessionByPrimaryKey = (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        
        try
        {
          Class[] params = { _class$java$lang$Object != null ? _class$java$lang$Object : (_class$java$lang$Object = classForName("java.lang.Object")) };
          ___remove = (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescBeanHomeImpl_ServiceStub"))).getMethod("remove", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        
        try
        {
          // The Handle parameter separates this remove overload from remove(Object).
          Class[] params = { _class$javax$ejb$Handle != null ? _class$javax$ejb$Handle : (_class$javax$ejb$Handle = classForName("javax.ejb.Handle")) };
          ___remove__0 = (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub != null ? _class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub : (_class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescBeanHomeImpl_ServiceStub"))).getMethod("remove", params);
        }
        catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        // Set only after all lookups succeed, so no thread can skip initMethods while a handle is
        // still unset.
        _initialized = true;
      }
    }
    catch (Exception e)
    {
      // ExceptionInInitializerError is an Error rather than an Exception, so errors from the inner
      // blocks pass through this handler unchanged.
      throw new ExceptionInInitializerError(e);
    }
  }
  

  /**
   * Every forwarding method below follows this pattern: build the argument array, call the
   * load-balance hook, call the delegate, and on a qualifying remote failure call the failover
   * hook and retry.
   */
  public DriverDesc create(DriverDescData data)
    throws CreateException, RemoteException
  {
    try
    {
      // The array holds the same arguments the delegate receives, in declaration order, for the
      // two hooks.
      Object[] _wl_args = { data };
      // Runs before the null check on the delegate, so the hook is called even when the call then
      // fails with ConnectException.
      _wl_autoLoadBalance(___create, _wl_args);
      if (this.delegate != null) {
        // Retries until the call succeeds or failover gives up by throwing.
        for (int _wl_count = 0; _wl_count == _wl_count + 0; _wl_count++) {
          try {
            // The cast is repeated on every attempt; a delegate that does not implement
            // DriverDescHome throws ClassCastException, which no handler here catches.
            return ((DriverDescHome)this.delegate).create(data);
          } catch (java.rmi.RemoteException _wl_exception) {
            // A null detail also fails instanceof, so a RemoteException without a cause goes
            // straight to the rethrow below.
            if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException))
            {
              // The count tells the hook how many attempts failed earlier: 0 after the first
              // failure, 1 after the second. If the hook returns normally the loop tries again;
              // the loop stops retrying only when the hook throws.
              _wl_autoFailOver(___create, _wl_args, 
                (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_count);

            }
            else
            {
              // Rethrown unchanged; checked exceptions such as CreateException are not caught here
              // and also leave the method unchanged.
              throw _wl_exception;
            }
          }
        }
      } else {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      // Never reached at runtime: x == x + 0 holds for every int, even after the count wraps from
      // Integer.MAX_VALUE to Integer.MIN_VALUE, so the loop ends only by return or throw.
      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException _wl_exception) {
      // Any weblogic.rmi.RemoteException raised in the block leaves as a java.rmi.RemoteException
      // with an empty message and the original exception as its cause.
      throw new RemoteException("", _wl_exception);
    }
  }
  
  /**
   * With no arguments, the hooks receive an empty array rather than null.
   */
  public Enumeration findAll() throws FinderException, RemoteException
  {
    try {
      // The same empty array is reused for every retry.
      Object[] _wl_args = new Object[0];
      _wl_autoLoadBalance(___findAll, _wl_args);
      if (this.delegate != null) {
        for (int _wl_count = 0; _wl_count == _wl_count + 0; _wl_count++) {
          try {
            // The Enumeration comes straight from the delegate.
            return ((DriverDescHome)this.delegate).findAll();
          } catch (java.rmi.RemoteException _wl_exception) {
            if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException))
            {
              _wl_autoFailOver(___findAll, _wl_args, 
                (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_count);

            }
            else
            {
              throw _wl_exception;
            }
          }
        }
      } else {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException _wl_exception) {
      throw new RemoteException("", _wl_exception);
    }
  }
  
  public Enumeration findByInstanceIdAndClass(int instanceId, String className)
    throws FinderException, RemoteException
  {
    try
    {
      // The int is boxed for the hooks; for example, instanceId 7 and "X" become {Integer 7, "X"}.
      Object[] _wl_args = { new Integer(instanceId), className };
      _wl_autoLoadBalance(___findByInstanceIdAndClass, _wl_args);
      if (this.delegate != null) {
        for (int _wl_count = 0; _wl_count == _wl_count + 0; _wl_count++) {
          try {
            // The delegate receives the original primitive int, not the boxed copy in _wl_args.
            return ((DriverDescHome)this.delegate).findByInstanceIdAndClass(instanceId, className);
          } catch (java.rmi.RemoteException _wl_exception) {
            if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException))
            {
              _wl_autoFailOver(___findByInstanceIdAndClass, _wl_args, 
                (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_count);

            }
            else
            {
              throw _wl_exception;
            }
          }
        }
      } else {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException _wl_exception) {
      throw new RemoteException("", _wl_exception);
    }
  }
  
  /**
   * Finds by a DriverDescPK and returns the delegate's DriverDesc as is.
   */
  public DriverDesc findByPrimaryKey(DriverDescPK pk)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] _wl_args = { pk };
      _wl_autoLoadBalance(___findByPrimaryKey, _wl_args);
      if (this.delegate != null) {
        for (int _wl_count = 0; _wl_count == _wl_count + 0; _wl_count++) {
          try {
            // A FinderException from the delegate is not a RemoteException, so it leaves the loop
            // on the first attempt without failover.
            return ((DriverDescHome)this.delegate).findByPrimaryKey(pk);
          } catch (java.rmi.RemoteException _wl_exception) {
            if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException))
            {
              _wl_autoFailOver(___findByPrimaryKey, _wl_args, 
                (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_count);

            }
            else
            {
              throw _wl_exception;
            }
          }
        }
      } else {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException _wl_exception) {
      throw new RemoteException("", _wl_exception);
    }
  }
  
  /**
   * Unlike the typed finder, this takes an untyped key and casts the delegate to the weblogic
   * EJBHome extension rather than DriverDescHome.
   */
  public EJBObject findSessionByPrimaryKey(Object primaryKey)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] _wl_args = { primaryKey };
      _wl_autoLoadBalance(___findSessionByPrimaryKey, _wl_args);
      if (this.delegate != null) {
        for (int _wl_count = 0; _wl_count == _wl_count + 0; _wl_count++) {
          try {
            return ((EJBHome)this.delegate).findSessionByPrimaryKey(primaryKey);
          } catch (java.rmi.RemoteException _wl_exception) {
            if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException))
            {
              _wl_autoFailOver(___findSessionByPrimaryKey, _wl_args, 
                (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_count);

            }
            else
            {
              throw _wl_exception;
            }
          }
        }
      } else {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException _wl_exception) {
      throw new RemoteException("", _wl_exception);
    }
  }
  
  /**
   * Casts to the standard javax.ejb.EJBHome, which declares getEJBMetaData.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException
  {
    try {
      Object[] _wl_args = new Object[0];
      _wl_autoLoadBalance(___getEJBMetaData, _wl_args);
      if (this.delegate != null) {
        for (int _wl_count = 0; _wl_count == _wl_count + 0; _wl_count++) {
          try {
            return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
          } catch (java.rmi.RemoteException _wl_exception) {
            if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException))
            {
              _wl_autoFailOver(___getEJBMetaData, _wl_args, 
                (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_count);

            }
            else
            {
              throw _wl_exception;
            }
          }
        }
      } else {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException _wl_exception) {
      throw new RemoteException("", _wl_exception);
    }
  }
  
  /**
   * Same forwarding pattern; the handle returned is the delegate's own.
   */
  public HomeHandle getHomeHandle() throws RemoteException
  {
    try {
      Object[] _wl_args = new Object[0];
      _wl_autoLoadBalance(___getHomeHandle, _wl_args);
      if (this.delegate != null) {
        for (int _wl_count = 0; _wl_count == _wl_count + 0; _wl_count++) {
          try {
            return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
          } catch (java.rmi.RemoteException _wl_exception) {
            if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException))
            {
              _wl_autoFailOver(___getHomeHandle, _wl_args, 
                (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_count);

            }
            else
            {
              throw _wl_exception;
            }
          }
        }
      } else {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException _wl_exception) {
      throw new RemoteException("", _wl_exception);
    }
  }
  
  /**
   * Forwarded through the weblogic EJBHome extension type, the interface that declares this
   * method.
   */
  public String getJNDINameAsString() throws RemoteException
  {
    try {
      Object[] _wl_args = new Object[0];
      _wl_autoLoadBalance(___getJNDINameAsString, _wl_args);
      if (this.delegate != null) {
        for (int _wl_count = 0; _wl_count == _wl_count + 0; _wl_count++) {
          try {
            return ((EJBHome)this.delegate).getJNDINameAsString();
          } catch (java.rmi.RemoteException _wl_exception) {
            if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException))
            {
              _wl_autoFailOver(___getJNDINameAsString, _wl_args, 
                (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_count);

            }
            else
            {
              throw _wl_exception;
            }
          }
        }
      } else {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException _wl_exception) {
      throw new RemoteException("", _wl_exception);
    }
  }
  
  /**
   * Forwarded through JavaRemoteManageable, the only cast to that interface in this class.
   */
  public BaseManagedObjectDef getManagedObject() throws RemoteException
  {
    try {
      Object[] _wl_args = new Object[0];
      _wl_autoLoadBalance(___getManagedObject, _wl_args);
      if (this.delegate != null) {
        for (int _wl_count = 0; _wl_count == _wl_count + 0; _wl_count++) {
          try {
            return ((JavaRemoteManageable)this.delegate).getManagedObject();
          } catch (java.rmi.RemoteException _wl_exception) {
            if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException))
            {
              _wl_autoFailOver(___getManagedObject, _wl_args, 
                (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_count);

            }
            else
            {
              throw _wl_exception;
            }
          }
        }
      } else {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException _wl_exception) {
      throw new RemoteException("", _wl_exception);
    }
  }
  
  /**
   * Removal by primary key; the delegate's RemoveException propagates without retry.
   */
  public void remove(Object primaryKey)
    throws RemoteException, RemoveException
  {
    try
    {
      // An Object key, so it goes into the array without boxing.
      Object[] _wl_args = { primaryKey };
      _wl_autoLoadBalance(___remove, _wl_args);
      if (this.delegate != null) {
        for (int _wl_count = 0; _wl_count == _wl_count + 0; _wl_count++) {
          // With no value to return, an explicit return ends the loop after a successful call.
          try {
            ((javax.ejb.EJBHome)this.delegate).remove(primaryKey);return;
          } catch (java.rmi.RemoteException _wl_exception) {
            if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException))
            {
              _wl_autoFailOver(___remove, _wl_args, 
                (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_count);

            }
            else
            {
              throw _wl_exception;
            }
          }
        }
      } else {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException _wl_exception) {
      throw new RemoteException("", _wl_exception);
    }
  }
  
  /**
   * Uses ___remove__0, so the hooks can tell this overload from remove(Object).
   */
  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    try
    {
      Object[] _wl_args = { handle };
      _wl_autoLoadBalance(___remove__0, _wl_args);
      if (this.delegate != null) {
        for (int _wl_count = 0; _wl_count == _wl_count + 0; _wl_count++) {
          try {
            ((javax.ejb.EJBHome)this.delegate).remove(handle);return;
          } catch (java.rmi.RemoteException _wl_exception) {
            if ((_wl_exception.detail instanceof weblogic.rmi.RemoteException))
            {
              _wl_autoFailOver(___remove__0, _wl_args, 
                (weblogic.rmi.RemoteException)_wl_exception.detail, _wl_count);

            }
            else
            {
              throw _wl_exception;
            }
          }
        }
      } else {
        throw new weblogic.rmi.ConnectException("No server can be reached");
      }
      throw new Error("Inconceivable!");
    }
    catch (weblogic.rmi.RemoteException _wl_exception) {
      throw new RemoteException("", _wl_exception);
    }
  }
  
  /**
   * Cached Class objects, null until the conditional expressions in initMethods first load them;
   * later lookups reuse the stored value.
   */
  static Class _class$com$dallenix$services$drivermgr$driverdesc$DriverDescBeanHomeImpl_ServiceStub;
  
  /**
   * Parameter-type classes for the lookups, filled the same way on first use under the initMethods
   * lock.
   */
  static Class _class$com$dallenix$services$drivermgr$driverdesc$DriverDescData; static Class _class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK; static Class _class$java$lang$String; static Class _class$java$lang$Object; static Class _class$javax$ejb$Handle; }
