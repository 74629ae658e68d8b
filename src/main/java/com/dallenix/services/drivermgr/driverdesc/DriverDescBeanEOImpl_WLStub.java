/*
 * Forwards each DriverDesc and EJB object call to a remote object over WebLogic RMI. Each public
 * call method gets a request from the inherited reference, keyed by a reflected Method and a fixed
 * slot number, writes its arguments, calls sendReceive and reads back a typed result. The sixteen
 * Method objects are static and resolved once under a lock by initMethods, which both constructors
 * run, so by the time any instance can make a call the fields it passes are filled. Results are
 * read with class hints that are loaded lazily and cached in static fields. Each call method maps
 * failures the same way: write and read IO errors become Marshal or Unmarshal exceptions, declared
 * exceptions pass through, and any other checked exception is wrapped in
 * java.rmi.UnexpectedException.
 */
package com.dallenix.services.drivermgr.driverdesc;

import java.io.Externalizable;
import java.lang.reflect.Method;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;

// Client-side WebLogic RMI stub for the DriverDesc entity bean.
public class DriverDescBeanEOImpl_WLStub
  extends weblogic.rmi.extensions.Stub
  implements DriverDesc, EJBObject, Remote, Externalizable
    {

  /**
   * Public no-arg constructor, the one Java's Externalizable deserialization invokes; it still
   * runs initMethods, so a stub rebuilt from a stream finds the static Method fields resolved
   * before its first call.
   */
  public DriverDescBeanEOImpl_WLStub() {
    initMethods();
  }

  /**
   * Hands the remote reference to the superclass constructor first; if that throws
   * RemoteException, initMethods is not reached and no instance exists.
   */
  public DriverDescBeanEOImpl_WLStub(weblogic.rmi.extensions.RemoteObjectReference rr)
    throws RemoteException {
    super(rr);
    initMethods();
  }

  /**
   * Turns a missing class into NoClassDefFoundError, which is unchecked, so the lazy hint lookups
   * can sit inside the readObject expressions; the Error skips the inner ClassNotFoundException
   * catch and is rethrown unchanged by the outer handler.
   */
  static Class loadClass(String s) {
    try {
        return Class.forName(s); 
    }
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Volatile so that a thread taking the lock-free fast path and seeing true also sees every
   * Method field and slot written before initMethods set it.
   */
  private static volatile boolean initialized = false;
  /**
   * Private static monitor, shared by all stub instances, so only one thread runs the lookups at a
   * time.
   */
  private static volatile Object lock = new Object();

  /**
   * Each field stays null until initMethods fills it; call methods pass their field to getRequest,
   * and those with object arguments also read the declared parameter type from it, so they depend
   * on initialization having completed.
   */
  private static java.lang.reflect.Method getEJBHomeMethod;
  private static java.lang.reflect.Method getPKMethod;
  private static java.lang.reflect.Method getStatusMethod;
  /**
   * The three setStatus overloads share one name, so each has its own field, looked up by its
   * exact parameter list (DriverDescStatus, int, and int with String), and its own slot: 13, 14
   * and 15.
   */
  private static java.lang.reflect.Method setStatusDescMethod;
  private static java.lang.reflect.Method setStatusIntMethod;
  private static java.lang.reflect.Method setStatusIntStringMethod;
  private static java.lang.reflect.Method setDataMethod;
  private static java.lang.reflect.Method getDataMethod;
  private static java.lang.reflect.Method getDataStatusMethod;
  private static java.lang.reflect.Method isIdenticalMethod;
  private static java.lang.reflect.Method getHandleMethod;
  private static java.lang.reflect.Method getPrimaryKeyMethod;
  private static java.lang.reflect.Method removeMethod;
  private static java.lang.reflect.Method getEJBContextMethod;
  private static java.lang.reflect.Method setEJBContextMethod;
  private static java.lang.reflect.Method setEJBHomeMethod;

  /**
   * The initializer runs at class load, when the Method fields are still null, so the array starts
   * as sixteen null slots that initMethods fills one by one. Slot order is fixed: for example
   * getData is slot 1 and setData slot 10, the same numbers their call methods pass to getRequest,
   * so moving an entry means changing that number and the store in initMethods too.
   */
  private static java.lang.reflect.Method[] methods = { 
    isIdenticalMethod,
    getDataMethod,
    getDataStatusMethod,
    getPKMethod,
    getStatusMethod,
    getPrimaryKeyMethod,
    getEJBHomeMethod,
    getHandleMethod,
    getEJBContextMethod,
    removeMethod,
    setDataMethod,
    setEJBContextMethod,
    setEJBHomeMethod,
    setStatusDescMethod,
    setStatusIntMethod,
    setStatusIntStringMethod,
  };

  /**
   * Runs initMethods first, so after a normal return no slot is null; it hands back the shared
   * static array itself, so a write into the result changes what every stub reports.
   */
  public Method[] get_weblogic_methods() {
    initMethods();
    return methods;
  }

  // Resolves the remote methods once; the array index is the request id.
  private static void initMethods() {
    // Fast path once the lookups have completed, read through the volatile flag without taking
    // the lock.
    if (initialized) return;
    // If any lookup throws NoSuchMethodException, initialized stays false and the lock is
    // released, so the next constructor or get_weblogic_methods call retries all lookups; slots
    // filled before the failure keep their values.
    try {
      synchronized(lock) {
        // Second check under the lock: a thread that blocked while another finished the lookups
        // returns here instead of repeating them.
        if (initialized) return;
        // Each lookup names the interface that declares the method: javax.ejb.EJBObject for the
        // standard EJB calls, the WebLogic EJBObject extension for the context and home setters
        // and getEJBContext, and DriverDesc for the entity's own methods.
        isIdenticalMethod = 
          javax.ejb.EJBObject.class.getMethod(
            "isIdentical", 
            new Class[]{ javax.ejb.EJBObject.class });
        // Each field is stored into the slot that matches the number its call method sends, for
        // example isIdentical in slot 0, which isIdentical passes to getRequest.
        methods[0] = isIdenticalMethod;
        getDataMethod = 
          com.dallenix.services.drivermgr.driverdesc.DriverDesc.class.getMethod(
            "getData", 
            new Class[]{ });
        methods[1] = getDataMethod;
        getDataStatusMethod = 
          com.dallenix.services.drivermgr.driverdesc.DriverDesc.class.getMethod(
            "getDataStatus", 
            new Class[]{ });
        methods[2] = getDataStatusMethod;
        getPKMethod = 
          com.dallenix.services.drivermgr.driverdesc.DriverDesc.class.getMethod(
            "getPK", 
            new Class[]{ });
        methods[3] = getPKMethod;
        getStatusMethod = 
          com.dallenix.services.drivermgr.driverdesc.DriverDesc.class.getMethod(
            "getStatus", 
            new Class[]{ });
        methods[4] = getStatusMethod;
        getPrimaryKeyMethod = 
          javax.ejb.EJBObject.class.getMethod(
            "getPrimaryKey", 
            new Class[]{ });
        methods[5] = getPrimaryKeyMethod;
        getEJBHomeMethod = 
          javax.ejb.EJBObject.class.getMethod(
            "getEJBHome", 
            new Class[]{ });
        methods[6] = getEJBHomeMethod;
        getHandleMethod = 
          javax.ejb.EJBObject.class.getMethod(
            "getHandle", 
            new Class[]{ });
        methods[7] = getHandleMethod;
        getEJBContextMethod = 
          weblogic.ejb.extensions.EJBObject.class.getMethod(
            "getEJBContext", 
            new Class[]{ });
        methods[8] = getEJBContextMethod;
        removeMethod = 
          javax.ejb.EJBObject.class.getMethod(
            "remove", 
            new Class[]{ });
        methods[9] = removeMethod;
        // setData is found by its DriverDescData parameter, the same type later passed to
        // writeObject as the argument's declared type.
        setDataMethod = 
          com.dallenix.services.drivermgr.driverdesc.DriverDesc.class.getMethod(
            "setData", 
            new Class[]{ com.dallenix.services.drivermgr.driverdesc.DriverDescData.class });
        methods[10] = setDataMethod;
        // The parameter is javax.ejb.EJBContext, not the imported WebLogic EJBContext that
        // getEJBContext reads back, so the setter marshals its argument with the javax type.
        setEJBContextMethod = 
          weblogic.ejb.extensions.EJBObject.class.getMethod(
            "setEJBContext", 
            new Class[]{ javax.ejb.EJBContext.class });
        methods[11] = setEJBContextMethod;
        setEJBHomeMethod = 
          weblogic.ejb.extensions.EJBObject.class.getMethod(
            "setEJBHome", 
            new Class[]{ javax.ejb.EJBHome.class });
        methods[12] = setEJBHomeMethod;
        setStatusDescMethod = 
          com.dallenix.services.drivermgr.driverdesc.DriverDesc.class.getMethod(
            "setStatus", 
            new Class[]{ com.dallenix.services.drivermgr.driverdesc.DriverDescStatus.class });
        methods[13] = setStatusDescMethod;
        // Integer.TYPE is the primitive int class, so this finds setStatus(int) and not an
        // overload taking Integer.
        setStatusIntMethod = 
          com.dallenix.services.drivermgr.driverdesc.DriverDesc.class.getMethod(
            "setStatus", 
            new Class[]{ Integer.TYPE });
        methods[14] = setStatusIntMethod;
        setStatusIntStringMethod = 
          com.dallenix.services.drivermgr.driverdesc.DriverDesc.class.getMethod(
            "setStatus", 
            new Class[]{ Integer.TYPE, java.lang.String.class });
        methods[15] = setStatusIntStringMethod;
        // Set only after the last lookup, so a caller that sees it set finds every slot filled.
        initialized = true;
      }
    } catch(NoSuchMethodException e) {
      // Rethrown as NoSuchMethodError, which is unchecked, so the constructors and
      // get_weblogic_methods need no throws clause; it arises when a named interface lacks a
      // method with the exact parameter list.
      throw new NoSuchMethodError(e.toString());
    }
  }
	    
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * Final, so a subclass cannot report a different template number than the constant above.
   */
  protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }

  private static final boolean flag = false;

  // Lazily loaded classes used as type hints when unmarshalling return values.
  static Class class$javax$ejb$EJBObject;
  static Class class$com$dallenix$services$drivermgr$driverdesc$DriverDesc;
  static Class class$weblogic$ejb$extensions$EJBObject;
  static Class class$com$dallenix$services$drivermgr$driverdesc$DriverDescData;
  static Class class$javax$ejb$EJBContext;
  static Class class$javax$ejb$EJBHome;
  static Class class$com$dallenix$services$drivermgr$driverdesc$DriverDescStatus;
  static Class class$java$lang$String;
  static Class class$com$dallenix$services$drivermgr$driverdesc$DriverDescDataStatus;
  static Class class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK;
  static Class class$java$lang$Object;
  static Class class$javax$ejb$Handle;
  static Class class$weblogic$ejb$extensions$EJBContext;

  /**
   * Slot 0; p1 is written with the declared type javax.ejb.EJBObject taken from the reflected
   * Method, and the reply is a primitive read with readBoolean, so no class hint is loaded.
   */
  public boolean isIdentical(javax.ejb.EJBObject p1)
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        // Building the request and writing the argument share one try: an IOException here becomes
        // MarshalException, while a WebLogic RemoteException is rethrown as is for the outer
        // handler to translate.
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(isIdenticalMethod, 0);
      	((weblogic.rmi.extensions.WRMIOutputStream) _request).writeObject(p1 , isIdenticalMethod.getParameterTypes()[0]);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      // sendReceive lies outside the marshalling try, so its failures go straight to the outer
      // handler rather than being reported as argument-marshalling errors.
      weblogic.rmi.extensions.WRMIInputStream _result = (weblogic.rmi.extensions.WRMIInputStream) _request.sendReceive();
      try {
        // An IOException while reading the boolean reply becomes UnmarshalException, which then
        // also passes through the outer handler.
        boolean _rreturn_ = _result.readBoolean();
        return _rreturn_;
      } catch(java.io.IOException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (java.lang.Throwable tfe) {
      // Checks run in order: Errors and RuntimeExceptions pass through, java.rmi.RemoteException
      // passes as declared, a WebLogic RemoteException is translated by
      // Utilities.theOtherException into the java.rmi form, and any remaining checked exception,
      // which the method does not declare, is wrapped in UnexpectedException.
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 6; with no arguments only the request is built, and the reply is read with the EJBHome
   * class as hint, loaded on the first call and then reused from the static cache.
   */
  public EJBHome getEJBHome()
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(getEJBHomeMethod, 6);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      weblogic.rmi.extensions.WRMIInputStream _result = (weblogic.rmi.extensions.WRMIInputStream) _request.sendReceive();
      try {
        EJBHome _rreturn_ = (EJBHome) _result.readObject(DriverDescBeanEOImpl_WLStub.class$javax$ejb$EJBHome!=null?(DriverDescBeanEOImpl_WLStub.class$javax$ejb$EJBHome):(DriverDescBeanEOImpl_WLStub.class$javax$ejb$EJBHome=DriverDescBeanEOImpl_WLStub.loadClass("javax.ejb.EJBHome")));
        return _rreturn_;
      } catch(java.io.IOException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      } catch(java.lang.ClassNotFoundException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 7; same shape as getEJBHome, but the reply is read with javax.ejb.Handle as the hint and
   * cast to Handle.
   */
  public Handle getHandle()
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(getHandleMethod, 7);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      weblogic.rmi.extensions.WRMIInputStream _result = (weblogic.rmi.extensions.WRMIInputStream) _request.sendReceive();
      try {
        Handle _rreturn_ = (Handle) _result.readObject(DriverDescBeanEOImpl_WLStub.class$javax$ejb$Handle!=null?(DriverDescBeanEOImpl_WLStub.class$javax$ejb$Handle):(DriverDescBeanEOImpl_WLStub.class$javax$ejb$Handle=DriverDescBeanEOImpl_WLStub.loadClass("javax.ejb.Handle")));
        return _rreturn_;
      } catch(java.io.IOException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      } catch(java.lang.ClassNotFoundException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 5; the hint is java.lang.Object and there is no cast, so whatever key type the remote
   * side sends comes back untyped. getPK, slot 3, returns the key cast to DriverDescPK instead.
   */
  public Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(getPrimaryKeyMethod, 5);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      weblogic.rmi.extensions.WRMIInputStream _result = (weblogic.rmi.extensions.WRMIInputStream) _request.sendReceive();
      try {
        Object _rreturn_ = _result.readObject(DriverDescBeanEOImpl_WLStub.class$java$lang$Object!=null?(DriverDescBeanEOImpl_WLStub.class$java$lang$Object):(DriverDescBeanEOImpl_WLStub.class$java$lang$Object=DriverDescBeanEOImpl_WLStub.loadClass("java.lang.Object")));
        return _rreturn_;
      } catch(java.io.IOException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      } catch(java.lang.ClassNotFoundException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 9; the method returns nothing, so the reply from sendReceive is discarded, and the call
   * returns only after sendReceive itself returns.
   */
  public void remove()
    throws java.rmi.RemoteException, RemoveException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(removeMethod, 9);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      _request.sendReceive();
      return;
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      // RemoveException is declared by remove, so it passes through unchanged here; without this
      // check it would fall through and be wrapped in UnexpectedException.
      if(tfe instanceof RemoveException) throw (RemoveException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 1; the reply is read with DriverDescData as hint and cast to it, so a reply of another
   * type fails with ClassCastException, a RuntimeException the outer handler rethrows unchanged.
   */
  public DriverDescData getData()
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(getDataMethod, 1);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      weblogic.rmi.extensions.WRMIInputStream _result = (weblogic.rmi.extensions.WRMIInputStream) _request.sendReceive();
      try {
        DriverDescData _rreturn_ = (DriverDescData) _result.readObject(DriverDescBeanEOImpl_WLStub.class$com$dallenix$services$drivermgr$driverdesc$DriverDescData!=null?(DriverDescBeanEOImpl_WLStub.class$com$dallenix$services$drivermgr$driverdesc$DriverDescData):(DriverDescBeanEOImpl_WLStub.class$com$dallenix$services$drivermgr$driverdesc$DriverDescData=DriverDescBeanEOImpl_WLStub.loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescData")));
        return _rreturn_;
      } catch(java.io.IOException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      } catch(java.lang.ClassNotFoundException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 8; the reply hint and cast use the imported WebLogic EJBContext, while setEJBContext
   * sends its argument as javax.ejb.EJBContext.
   */
  public EJBContext getEJBContext()
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(getEJBContextMethod, 8);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      weblogic.rmi.extensions.WRMIInputStream _result = (weblogic.rmi.extensions.WRMIInputStream) _request.sendReceive();
      try {
        EJBContext _rreturn_ = (EJBContext) _result.readObject(DriverDescBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBContext!=null?(DriverDescBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBContext):(DriverDescBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBContext=DriverDescBeanEOImpl_WLStub.loadClass("weblogic.ejb.extensions.EJBContext")));
        return _rreturn_;
      } catch(java.io.IOException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      } catch(java.lang.ClassNotFoundException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 4; reads a DriverDescStatus, the same type that setStatus in slot 13 sends as its
   * argument.
   */
  public DriverDescStatus getStatus()
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(getStatusMethod, 4);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      weblogic.rmi.extensions.WRMIInputStream _result = (weblogic.rmi.extensions.WRMIInputStream) _request.sendReceive();
      try {
        DriverDescStatus _rreturn_ = (DriverDescStatus) _result.readObject(DriverDescBeanEOImpl_WLStub.class$com$dallenix$services$drivermgr$driverdesc$DriverDescStatus!=null?(DriverDescBeanEOImpl_WLStub.class$com$dallenix$services$drivermgr$driverdesc$DriverDescStatus):(DriverDescBeanEOImpl_WLStub.class$com$dallenix$services$drivermgr$driverdesc$DriverDescStatus=DriverDescBeanEOImpl_WLStub.loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescStatus")));
        return _rreturn_;
      } catch(java.io.IOException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      } catch(java.lang.ClassNotFoundException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 3; typed counterpart of getPrimaryKey, read with DriverDescPK as hint and cast to it.
   */
  public DriverDescPK getPK()
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(getPKMethod, 3);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      weblogic.rmi.extensions.WRMIInputStream _result = (weblogic.rmi.extensions.WRMIInputStream) _request.sendReceive();
      try {
        DriverDescPK _rreturn_ = (DriverDescPK) _result.readObject(DriverDescBeanEOImpl_WLStub.class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK!=null?(DriverDescBeanEOImpl_WLStub.class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK):(DriverDescBeanEOImpl_WLStub.class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK=DriverDescBeanEOImpl_WLStub.loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescPK")));
        return _rreturn_;
      } catch(java.io.IOException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      } catch(java.lang.ClassNotFoundException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 2; reads a DriverDescDataStatus, whose hint class is loaded on the first call and cached
   * in its own static field.
   */
  public DriverDescDataStatus getDataStatus()
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(getDataStatusMethod, 2);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      weblogic.rmi.extensions.WRMIInputStream _result = (weblogic.rmi.extensions.WRMIInputStream) _request.sendReceive();
      try {
        DriverDescDataStatus _rreturn_ = (DriverDescDataStatus) _result.readObject(DriverDescBeanEOImpl_WLStub.class$com$dallenix$services$drivermgr$driverdesc$DriverDescDataStatus!=null?(DriverDescBeanEOImpl_WLStub.class$com$dallenix$services$drivermgr$driverdesc$DriverDescDataStatus):(DriverDescBeanEOImpl_WLStub.class$com$dallenix$services$drivermgr$driverdesc$DriverDescDataStatus=DriverDescBeanEOImpl_WLStub.loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescDataStatus")));
        return _rreturn_;
      } catch(java.io.IOException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      } catch(java.lang.ClassNotFoundException e) {
      	throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 11; p1 is written with the parameter type recorded on setEJBContextMethod, and the void
   * reply is discarded once sendReceive returns.
   */
  public void setEJBContext(javax.ejb.EJBContext p1)
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(setEJBContextMethod, 11);
      	((weblogic.rmi.extensions.WRMIOutputStream) _request).writeObject(p1 , setEJBContextMethod.getParameterTypes()[0]);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      _request.sendReceive();
      return;
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 10; writes p1 tagged as DriverDescData, the type from which setDataMethod was looked up,
   * and discards the reply.
   */
  public void setData(DriverDescData p1)
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(setDataMethod, 10);
      	((weblogic.rmi.extensions.WRMIOutputStream) _request).writeObject(p1 , setDataMethod.getParameterTypes()[0]);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      _request.sendReceive();
      return;
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 12; writes p1 with javax.ejb.EJBHome as its declared type, the mirror of getEJBHome in
   * slot 6.
   */
  public void setEJBHome(EJBHome p1)
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(setEJBHomeMethod, 12);
      	((weblogic.rmi.extensions.WRMIOutputStream) _request).writeObject(p1 , setEJBHomeMethod.getParameterTypes()[0]);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      _request.sendReceive();
      return;
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 13; of the three setStatus overloads, only this one writes its argument with writeObject
   * and a declared type, DriverDescStatus.
   */
  public void setStatus(DriverDescStatus p1)
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(setStatusDescMethod, 13);
      	((weblogic.rmi.extensions.WRMIOutputStream) _request).writeObject(p1 , setStatusDescMethod.getParameterTypes()[0]);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      _request.sendReceive();
      return;
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 14; the int is written with writeInt as a bare primitive, so no type is read from the
   * Method here.
   */
  public void setStatus(int p1)
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(setStatusIntMethod, 14);
      	((weblogic.rmi.extensions.WRMIOutputStream) _request).writeInt(p1);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      _request.sendReceive();
      return;
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }

  /**
   * Slot 15; the int is written first and the String second, in the order the parameters are
   * declared, so a setStatus(3, "x") call sends 3 and then "x".
   */
  public void setStatus(int p1, String p2)
    throws java.rmi.RemoteException
  {
    weblogic.rmi.extensions.Request _request=null;
    try {
      try {
        _request = (weblogic.rmi.extensions.Request) super.ror.getRequest(setStatusIntStringMethod, 15);
      	((weblogic.rmi.extensions.WRMIOutputStream) _request).writeInt(p1);
      	((weblogic.rmi.extensions.WRMIOutputStream) _request).writeString(p2);
      } catch(RemoteException e) {
      	throw e;
      } catch(java.io.IOException e) {
      	throw new MarshalException("error marshalling arguments", e);
      }
      _request.sendReceive();
      return;
    } catch (java.lang.Throwable tfe) {
      if(tfe instanceof java.lang.Error) throw (java.lang.Error) tfe;
      if(tfe instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) tfe;
      if(tfe instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) tfe;
      if(tfe instanceof RemoteException) throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException) tfe);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) tfe);
    }
  }
}
