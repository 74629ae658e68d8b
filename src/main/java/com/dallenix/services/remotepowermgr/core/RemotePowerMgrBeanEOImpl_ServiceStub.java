package com.dallenix.services.remotepowermgr.core;

import com.dallenix.daemon.remotepower.RemotePowerInterface;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Client-side stub that forwards RemotePowerMgr and EJBObject calls to a delegate. Every call runs
 * _wl_autoLoadBalance first, then invokes the delegate, and goes through _wl_autoFailOver on a
 * WebLogic remote failure. The delegate is cast to RemotePowerMgr, javax.ejb.EJBObject or
 * weblogic.ejb.extensions.EJBObject, depending on the method. It must therefore implement all
 * three, or the call fails with ClassCastException.
 */
public class RemotePowerMgrBeanEOImpl_ServiceStub extends BasicServiceStub implements RemotePowerMgr, EJBObject, Remote, Externalizable
{
  // ---- Internal Method Describe Fields
  private static final boolean enabled = false;
  /**
   * volatile so that the unlocked check in initMethods sees a true written under initLock by
   * another thread.
   */
  private static volatile boolean initialized = false;
  
  // Instance delegate
  private Object delegate;

  // Methods of javax.ejb.EJBObject
  private static Method isIdenticalMethod;
  private static Method getPrimaryKeyMethod;

  // Methods of com.dallenix.services.remotepowermgr.core.RemotePowerMgr
  private static Method rpmFindAllDaemonsMethod;
  private static Method rpmPowerOffDeviceMethod;
  private static Method rpmPowerOffRpcOutletMethod;
  private static Method rpmPowerOnDeviceMethod;
  private static Method rpmPowerOnRpcOutletMethod;
  private static Method rpmPowerRebootDeviceMethod;
  private static Method rpmPowerRebootRpcOutletMethod;

  // Methods of com.dallenix.services.remotepowermgr.core.RemotePowerMgr
  private static Method rpmConnectToDaemonMethod;
  private static Method rpmFindDaemonMethod;

  // Methods of javax.ejb.EJBObject
  private static Method getEJBHomeMethod;
  private static Method getHandleMethod;

  // weblogic.ejb.extensions.EJBObject
  private static Method getEJBContextMethod;

  // javax.ejb.EJBObject
  private static Method removeMethod;

  // weblogic.ejb.extensions.EJBObject
  private static Method setEJBContextMethod;
  private static Method setEJBHomeMethod;

  // ---- Service Description Fields
  private static volatile java.lang.Object initLock = new java.lang.Object();

  // Cached Class objects of this stub and the parameter types
  static Class ejbObjectClass, // javax.ejb.EJBObject
               stubClass, // this stub class
               machineAssetPkClass, // com.dallenix.zcil.elements.MachineAssetPK
               stringClass, // java.lang.String
               serviceIdClass, // net.jini.core.lookup.ServiceID
               ejbContextClass, // javax.ejb.EJBContext
               ejbHomeClass;    // javax.ejb.EJBHome

  // ----- Constructors
  public RemotePowerMgrBeanEOImpl_ServiceStub()
  {
    // Externalizable deserialization needs this public no-arg constructor. The delegate stays null
    // until readExternal sets it, and calls made before then fail with ConnectException.
    initMethods();
  }

  /**
   * initMethods runs before the delegate is stored, so the static Method fields used by load
   * balancing and fail-over are set before any call can be made.
   */
  public RemotePowerMgrBeanEOImpl_ServiceStub(Object delegate)
  {
    initMethods();
    this.delegate = delegate;
  }

  // ---- Delegated methods
  public Object _wl_getCurrentDelegate()
  {
    return delegate;
  }

  /**
   * This replaces the target of all later calls. A retry loop that is already running also picks
   * up the new value on its next pass.
   */
  protected void _wl_setCurrentDelegate(Object d)
  {
    this.delegate = d;
  }

  // ---- Non-business methods
  // Support for throwing class-not-found exceptions in initMethods
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked ClassNotFoundException into an Error, so the cached Class lookups can
      // sit inline in the array initializers in initMethods. An Error is not caught by catch
      // (Exception), so a missing class reaches the constructor's caller as NoClassDefFoundError,
      // not ExceptionInInitializerError.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // Resolves the reflective Method objects used for load balancing and fail-over
  private static void initMethods()
  {
    // Once resolution has been done, callers return here without taking the lock. The second check
    // under initLock stops two threads that both saw false from resolving twice.
    if (initialized)
    {
      return;
    }

    try
    {
      synchronized (initLock)
      {
        if (initialized)
        {
          return;
        }

        // The Methods are looked up on this stub class itself. Each name and parameter list below
        // must therefore match a public method of this class, or getMethod throws
        // NoSuchMethodException.
        try
        {
          // This class
          Class remoteImpl = stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.remotepowermgr.core.RemotePowerMgrBeanEOImpl_ServiceStub"));

          // Methods of javax.ejb.EJBObject
          
          // public boolean isIdentical(javax.ejb.EJBObject object)
          {
            // Each x != null ? x : (x = classForName(...)) stores the Class in its static field on
            // first use. Later lookups of the same type, such as the String parameter shared by
            // several methods, reuse it.
            Class[] paramTypes = new Class[]{ ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")) };
            isIdenticalMethod = remoteImpl.getMethod("isIdentical", paramTypes);
          }

          // public Object getPrimaryKey()
          {
            Class[] paramTypes = new Class[]{};
            getPrimaryKeyMethod = remoteImpl.getMethod("getPrimaryKey", paramTypes);
          }


          // Methods of com.dallenix.services.remotepowermgr.core.RemotePowerMgr

          // public Vector rpmFindAllDaemons() throws RemotePowerGenericException, RemoteException
          {
            Class[] paramTypes = new Class[]{};
            rpmFindAllDaemonsMethod = remoteImpl.getMethod("rpmFindAllDaemons", paramTypes);
          }

          // public int rpmPowerOffDevice(MachineAssetPK pk, String outletName) throws RemoteException, Exception, RemotePowerException, PowerCommandException, MarkOffException
          {
            Class[] paramTypes = new Class[]{machineAssetPkClass != null ? machineAssetPkClass : (machineAssetPkClass = classForName("com.dallenix.zcil.elements.MachineAssetPK")), 
                                             stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
            rpmPowerOffDeviceMethod = remoteImpl.getMethod("rpmPowerOffDevice", paramTypes);
          }

          // public int rpmPowerOffRpcOutlet(String outletName) throws RemoteException, Exception, RemotePowerException, PowerCommandException, MarkOffException
          {
            Class[] paramTypes = new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
            rpmPowerOffRpcOutletMethod = remoteImpl.getMethod("rpmPowerOffRpcOutlet", paramTypes);
          }

          // public int rpmPowerOnDevice(MachineAssetPK pk, String outletName) throws RemoteException, Exception, RemotePowerException, PowerCommandException, MarkOnException
          {
            Class[] paramTypes = new Class[]{machineAssetPkClass != null ? machineAssetPkClass : (machineAssetPkClass = classForName("com.dallenix.zcil.elements.MachineAssetPK")), 
                                             stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
            rpmPowerOnDeviceMethod = remoteImpl.getMethod("rpmPowerOnDevice", paramTypes);
          }

          // public int rpmPowerOnRpcOutlet(String outletName) throws RemoteException, Exception, RemotePowerException, PowerCommandException, MarkOnException
          {
            Class[] paramTypes = new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
            rpmPowerOnRpcOutletMethod = remoteImpl.getMethod("rpmPowerOnRpcOutlet", paramTypes);
          }

          // public int rpmPowerRebootDevice(MachineAssetPK pk, String outletName) throws RemoteException, Exception, RemotePowerException, PowerCommandException, MarkOnException
          {
            Class[] paramTypes = new Class[]{machineAssetPkClass != null ? machineAssetPkClass : (machineAssetPkClass = classForName("com.dallenix.zcil.elements.MachineAssetPK")),
                                             stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
            rpmPowerRebootDeviceMethod = remoteImpl.getMethod("rpmPowerRebootDevice", paramTypes);
          }

          // public int rpmPowerRebootRpcOutlet(String outletName) throws RemoteException, Exception, RemotePowerException, PowerCommandException, MarkOnException
          {
            Class[] paramTypes = new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
            rpmPowerRebootRpcOutletMethod = remoteImpl.getMethod("rpmPowerRebootRpcOutlet", paramTypes);
          }

          // Methods of com.dallenix.services.remotepowermgr.core.RemotePowerMgr

          // public RemotePowerInterface rpmConnectToDaemon(ServiceID serviceID) throws RemotePowerGenericException, RemoteException
          {
            Class[] paramTypes = new Class[]{serviceIdClass != null ? serviceIdClass : (serviceIdClass = classForName("net.jini.core.lookup.ServiceID"))};
            rpmConnectToDaemonMethod = remoteImpl.getMethod("rpmConnectToDaemon", paramTypes);
          }

          // public RemotePowerInterface rpmFindDaemon(int position) throws RemoteException
          {
            // Integer.TYPE is the primitive int class, which rpmFindDaemon(int) needs; a lookup
            // with Integer.class would not match that signature.
            Class[] paramTypes = new Class[]{Integer.TYPE};
            rpmFindDaemonMethod = remoteImpl.getMethod("rpmFindDaemon", paramTypes);
          }

          // Methods of javax.ejb.EJBObject
          
          // public EJBHome getEJBHome()
          {
            Class[] paramTypes = new Class[]{};
            getEJBHomeMethod = remoteImpl.getMethod("getEJBHome", paramTypes);
          }

          // public Handle getHandle()
          {
            Class[] paramTypes = new Class[]{};
            getHandleMethod = remoteImpl.getMethod("getHandle", paramTypes);
          }

          // weblogic.ejb.extensions.EJBObject

          // public EJBContext getEJBContext()
          {
            Class[] paramTypes = new Class[]{};
            getEJBContextMethod = remoteImpl.getMethod("getEJBContext", paramTypes);
          }

          // javax.ejb.EJBObject

          // public void remove()
          {
            Class[] paramTypes = new Class[]{};
            removeMethod = remoteImpl.getMethod("remove", paramTypes);
          }

          // weblogic.ejb.extensions.EJBObject

          // public void setEJBContext(javax.ejb.EJBContext cxt) throws RemoteException
          {
            Class[] paramTypes = new Class[]{ ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")) };
            setEJBContextMethod = remoteImpl.getMethod("setEJBContext", paramTypes);
          }
        
          // public void setEJBHome(EJBHome home) throws RemoteException
          {
            Class[] paramTypes = new Class[]{ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))};
            setEJBHomeMethod = remoteImpl.getMethod("setEJBHome", paramTypes);
          }
        
        }
        catch (Exception e)
        {
          // Any reflective failure, such as NoSuchMethodException, is rethrown as
          // ExceptionInInitializerError from the constructor that started the initialization.
          throw new ExceptionInInitializerError(e);
        }

        initialized = true;
      } // end synchronized
    }
    catch (Exception bug)
    {
      throw new ExceptionInInitializerError(bug);
    }
  }
  
  // EJBObject methods
  // Retrieves the EJBContext
  // public EJBContext getEJBContext()
  public EJBContext getEJBContext() throws java.rmi.RemoteException
  {

    try
    {
      Object[] args = new Object[]{}; // no arguments

      // The args array holds this call's own arguments and is the same array given to load
      // balancing and to every fail-over attempt. The delegate itself is called directly with the
      // parameters.
      _wl_autoLoadBalance(getEJBContextMethod, args);
      EJBContext ret = null;

      // This is tested after _wl_autoLoadBalance returns, so it checks whichever delegate is
      // current at that point. A null delegate fails at once with ConnectException, and no
      // fail-over is tried.
      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        // The loop ends only by break after a successful call or by an exception. When
        // _wl_autoFailOver returns normally the call is tried again, so that method must throw to
        // stop the retries. c counts the failed attempts so far, starting at 0, and is passed to
        // each fail-over. The delegate is read and cast again on every pass, so a delegate
        // replaced during fail-over is the one tried next.
        try
        {
          // Perform the operation on the delegate
          ret = ((EJBObject) delegate).getEJBContext();
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          // Only a java.rmi.RemoteException whose detail is a weblogic.rmi.RemoteException leads
          // to fail-over. One with any other detail, or with none, is rethrown unchanged and ends
          // the call after a single attempt.
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(getEJBContextMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      // Rethrown as a java.rmi.RemoteException with an empty message and the original as its
      // detail, so the method keeps to its declared throws clause.
      throw new RemoteException("", ex);
    }
  }
  
  // Retrieves the EJBHome
  // public EJBHome getEJBHome()
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
  {
    // Same load-balance and fail-over pattern as getEJBContext, with the delegate cast to
    // javax.ejb.EJBObject.
    try
    {
      Object[] args = new Object[]{}; // no arguments

      _wl_autoLoadBalance(getEJBHomeMethod, args);
      javax.ejb.EJBHome ret = null;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((javax.ejb.EJBObject) delegate).getEJBHome();
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(getEJBHomeMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }
  
  // Retrieves the Handle
  // public Handle getHandle()
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
  {
    // Same pattern as getEJBHome. The Handle comes back exactly as the delegate returned it.
    try
    {
      Object[] args = new Object[]{}; // no arguments

      _wl_autoLoadBalance(getHandleMethod, args);
      javax.ejb.Handle ret = null;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((javax.ejb.EJBObject) delegate).getHandle();
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(getHandleMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }
  
  // Retrieves the Primary Key
  // public Object getPrimaryKey()
  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
  {
    // Same pattern as getEJBHome. The key is returned as a plain Object.
    try
    {
      Object[] args = new Object[]{}; // no arguments

      _wl_autoLoadBalance(getPrimaryKeyMethod, args);
      java.lang.Object ret = null;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((javax.ejb.EJBObject) delegate).getPrimaryKey();
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(getPrimaryKeyMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }
  
  // Compares another EJBObject for equality
  // public boolean isIdentical(javax.ejb.EJBObject object)
  public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException
  {

    try
    {
      // The compared object is both the single entry of args and the argument passed unchanged to
      // the delegate.
      Object[] args = new Object[]{ object };

      _wl_autoLoadBalance(isIdenticalMethod, args);
      // This false is never what gets returned. The loop only leaves normally after the delegate
      // call has assigned ret.
      boolean ret = false;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((javax.ejb.EJBObject) delegate).isIdentical(object);
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(isIdenticalMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }

  // Restores the stub state and its delegate
  public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
  {
    // Superclass state is read first and then the delegate, the same order writeExternal writes
    // them. Reordering either method alone breaks deserialization.
    super.readExternal(input);
    // WebLogic object streams use readObjectWL and other streams plain readObject, mirroring the
    // choice made in writeExternal.
    if (input instanceof WLObjectInput)
    {
      delegate = ((WLObjectInput) input).readObjectWL();
    }
    else
    {
      delegate = input.readObject();
    }
  }

  // Removes the EJBObject from the EJB container
  // public void remove()
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    // RemoveException from the delegate is not caught in the loop, so it reaches the caller
    // without fail-over. A successful call returns nothing.
    try
    {
      Object[] args = new Object[]{}; // no arguments

      _wl_autoLoadBalance(removeMethod, args);

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ((javax.ejb.EJBObject) delegate).remove();
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(removeMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }
  
  // Sets the EJBContext on the delegate
  // public void setEJBContext(javax.ejb.EJBContext cxt)
  public void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException
  {

    // The delegate is cast to weblogic.ejb.extensions.EJBObject here, not javax.ejb.EJBObject,
    // because setEJBContext is declared only on the WebLogic interface.
    try
    {
      Object[] args = new Object[]{ context };

      _wl_autoLoadBalance(setEJBContextMethod, args);

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ((EJBObject) delegate).setEJBContext(context);
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(setEJBContextMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }
  
  // Sets the EJBHome on the delegate
  // public void setEJBHome(EJBHome home)
  public void setEJBHome(javax.ejb.EJBHome home) throws java.rmi.RemoteException
  {

    // Like setEJBContext, this casts to weblogic.ejb.extensions.EJBObject, and the given home is
    // also the single entry of args.
    try
    {
      Object[] args = { home };

      _wl_autoLoadBalance(setEJBHomeMethod, args);

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ((EJBObject) delegate).setEJBHome(home);
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(setEJBHomeMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }

  // Writes the stub state and its delegate
  public void writeExternal(ObjectOutput output) throws IOException
  {
    // Superclass state must be written before the delegate, because readExternal reads them in
    // that order.
    super.writeExternal(output);
    // The writer picks writeObjectWL or writeObject by stream type in the same way readExternal
    // picks its reader.
    if (output instanceof WLObjectOutput)
    {
      ((WLObjectOutput) output).writeObjectWL(delegate);
    }
    else
    {
      output.writeObject(delegate);
    }
  }

  // ----- Spec method implementations

  // public int rpmPowerOffDevice(MachineAssetPK pk, String outletName)
  public int rpmPowerOffDevice(com.dallenix.zcil.elements.MachineAssetPK pk, java.lang.String outletName) throws java.rmi.RemoteException, java.lang.Exception, RemotePowerException, PowerCommandException, MarkOffException
  {
    // RemotePowerException, PowerCommandException, MarkOffException and any other non-remote exception thrown
    // by the delegate are not caught in the loop. They reach the caller after the first attempt,
    // with no fail-over.
    try
    {
      Object[] args = new Object[]{ pk, outletName };

      _wl_autoLoadBalance(rpmPowerOffDeviceMethod, args);
      // This initial value is never what gets returned. The loop only leaves normally through
      // break, right after the delegate call has assigned ret.
      int ret = -1;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((RemotePowerMgr) delegate).rpmPowerOffDevice(pk, outletName);
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(rpmPowerOffDeviceMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }

  // public int rpmPowerOffRpcOutlet(String outletName)
  public int rpmPowerOffRpcOutlet(java.lang.String outletName) throws java.rmi.RemoteException, java.lang.Exception, RemotePowerException, PowerCommandException, MarkOffException
  {

    // Same pattern as rpmPowerOffDevice, but with only the outlet name as argument. Application
    // exceptions from the delegate are not retried.
    try
    {
      Object[] args = new Object[]{ outletName };

      _wl_autoLoadBalance(rpmPowerOffRpcOutletMethod, args);
      int ret = -1;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((RemotePowerMgr) delegate).rpmPowerOffRpcOutlet(outletName);
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(rpmPowerOffRpcOutletMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }

  // public int rpmPowerOnDevice(MachineAssetPK pk, String outletName)
  public int rpmPowerOnDevice(com.dallenix.zcil.elements.MachineAssetPK pk, java.lang.String outletName) throws java.rmi.RemoteException, java.lang.Exception, RemotePowerException, PowerCommandException, MarkOnException
  {
    // Same pattern as rpmPowerOffDevice. MarkOnException takes the place of MarkOffException among
    // the exceptions that pass straight through without fail-over.
    try
    {
      Object[] args = new Object[]{ pk, outletName };

      _wl_autoLoadBalance(rpmPowerOnDeviceMethod, args);
      int ret = -1;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((RemotePowerMgr) delegate).rpmPowerOnDevice(pk, outletName);
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(rpmPowerOnDeviceMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }

  // public int rpmPowerOnRpcOutlet(String outletName)
  public int rpmPowerOnRpcOutlet(java.lang.String outletName) throws java.rmi.RemoteException, java.lang.Exception, RemotePowerException, PowerCommandException, MarkOnException
  {

    // Same pattern as rpmPowerOnDevice, but with only the outlet name as argument.
    try
    {
      Object[] args = new Object[]{ outletName };

      _wl_autoLoadBalance(rpmPowerOnRpcOutletMethod, args);
      int ret = -1;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((RemotePowerMgr) delegate).rpmPowerOnRpcOutlet(outletName);
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(rpmPowerOnRpcOutletMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }

  // public int rpmPowerRebootDevice(MachineAssetPK pk, String outletName)
  public int rpmPowerRebootDevice(com.dallenix.zcil.elements.MachineAssetPK pk, java.lang.String outletName) throws java.rmi.RemoteException, java.lang.Exception, RemotePowerException, PowerCommandException, MarkOnException
  {
    // Same pattern as rpmPowerOnDevice. A reboot request is sent again in full on each fail-over
    // attempt.
    try
    {
      Object[] args = new Object[]{ pk, outletName };

      _wl_autoLoadBalance(rpmPowerRebootDeviceMethod, args);
      int ret = -1;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((RemotePowerMgr) delegate).rpmPowerRebootDevice(pk, outletName);
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(rpmPowerRebootDeviceMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }

  // public int rpmPowerRebootRpcOutlet(String outletName)
  public int rpmPowerRebootRpcOutlet(java.lang.String outletName) throws java.rmi.RemoteException, java.lang.Exception, RemotePowerException, PowerCommandException, MarkOnException
  {

    // Same pattern as rpmPowerRebootDevice, but with only the outlet name as argument.
    try
    {
      Object[] args = new Object[]{ outletName };

      _wl_autoLoadBalance(rpmPowerRebootRpcOutletMethod, args);
      int ret = -1;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((RemotePowerMgr) delegate).rpmPowerRebootRpcOutlet(outletName);

          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException)
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(rpmPowerRebootRpcOutletMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }

  // public RemotePowerInterface rpmConnectToDaemon(ServiceID serviceID)
  public RemotePowerInterface rpmConnectToDaemon(net.jini.core.lookup.ServiceID serviceID) throws RemotePowerGenericException, java.rmi.RemoteException
  {
    try
    {
      // RemotePowerGenericException from the delegate is not caught in the loop, so it reaches the caller
      // without fail-over.
      Object[] args = new Object[]{ serviceID };

      _wl_autoLoadBalance(rpmConnectToDaemonMethod, args);
      RemotePowerInterface ret = null;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((RemotePowerMgr) delegate).rpmConnectToDaemon(serviceID);
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(rpmConnectToDaemonMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }

  // public Vector rpmFindAllDaemons()
  public java.util.Vector rpmFindAllDaemons() throws RemotePowerGenericException, java.rmi.RemoteException
  {

    try
    {
      Object[] args = new Object[]{ };

      // args is empty because rpmFindAllDaemons takes no parameters. The Vector comes back exactly
      // as the delegate returned it.
      _wl_autoLoadBalance(rpmFindAllDaemonsMethod, args);
      java.util.Vector ret = null;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((RemotePowerMgr) delegate).rpmFindAllDaemons();
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(rpmFindAllDaemonsMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }

  // public RemotePowerInterface rpmFindDaemon(int position)
  public RemotePowerInterface rpmFindDaemon(int position) throws java.rmi.RemoteException
  {
    try
    {
      // position is boxed only because args is an Object array; the delegate still receives the
      // primitive int.
      Object[] args = new Object[]{ new Integer(position) };

      _wl_autoLoadBalance(rpmFindDaemonMethod, args);
      RemotePowerInterface ret = null;

      if (delegate == null)
      {
        throw new ConnectException("No server can be reached");
      }

      int i = 0;
      // Retry on the refreshed delegate after each fail-over
      for (int c = 0 ; ; c++)
      {
        if (c != c + i)
        {
          throw new Error("Inconceivable!");
        }
        try
        {
          // Perform the operation on the delegate
          ret = ((RemotePowerMgr) delegate).rpmFindDaemon(position);
          break;
        }
        catch (java.rmi.RemoteException remoteEx)
        {
          if (remoteEx.detail instanceof weblogic.rmi.RemoteException )
          {
            // Perform fail over and refresh the delegate if possible
            _wl_autoFailOver(rpmFindDaemonMethod, args, (weblogic.rmi.RemoteException) remoteEx.detail, c);
          }
          else
          {
            throw remoteEx;
          }
        }
      } // end auto failover

      return ret;
    }
    catch (weblogic.rmi.RemoteException ex)
    {
      throw new RemoteException("", ex);
    }
  }
}
