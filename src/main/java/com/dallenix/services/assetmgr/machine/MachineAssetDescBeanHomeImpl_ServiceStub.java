/*
 * Client-side stub for the machine asset home that sends each remote call to the object held in
 * delegate. Each call packs its arguments into an array and passes them, with a cached Method
 * handle, to _wl_autoLoadBalance. It then invokes the same method on delegate and tries again
 * after handing any RemoteException whose detail is a weblogic.rmi.RemoteException to
 * _wl_autoFailOver; any other RemoteException is rethrown as is. A weblogic.rmi.RemoteException
 * that escapes is wrapped in a java.rmi.RemoteException with an empty message. The seventeen
 * Method handles are static and shared by all instances, filled once by initMethods from each
 * constructor. The delegate is the only per-instance state and is carried across serialization by
 * writeExternal and readExternal.
 */
package com.dallenix.services.assetmgr.machine;

import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;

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
 * Service stub for the machine asset home. Every call is load balanced onto a
 * delegate and retried on another server after a failover.
 */
public class MachineAssetDescBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, MachineAssetDescHome, EJBHome, Remote, Externalizable
{
  /**
   * Target of every forwarded call. It is read afresh on each attempt, so if load balancing or
   * failover replaces it, the next attempt calls the new one. A null value after load balancing is
   * reported as a ConnectException before any attempt.
   */
  private Object delegate;
  private final static boolean verbose = false;
  /**
   * Set only after all seventeen lookups succeed. It is volatile so that a thread taking the
   * unlocked fast check in initMethods also sees the handles written inside the lock.
   */
  private static volatile boolean initialized = false;
  /**
   * The handle tells balancing and failover which call is involved. m1 is getJNDINameAsString, m2
   * create, m3 findByPrimaryKey, m4 findAll, m5 to m11 the named finders in declaration order, m12
   * getEJBMetaData, m13 getHomeHandle, m14 getManagedObject, m15 findSessionByPrimaryKey, m16
   * remove(Object) and m17 remove(Handle).
   */
  private static Method m1;
  private static Method m2;
  private static Method m3;
  private static Method m4;
  private static Method m5;
  private static Method m6;
  private static Method m7;
  private static Method m8;
  private static Method m9;
  private static Method m10;
  private static Method m11;
  private static Method m12;
  private static Method m13;
  private static Method m14;
  private static Method m15;
  private static Method m16;
  private static Method m17;
  /**
   * Monitor for initMethods, held for the whole lookup so two first constructors never run the
   * lookups at the same time.
   */
  private static volatile java.lang.Object lock = new Object();
  /**
   * Class object of this stub, loaded by name on first need and then reused by every later lookup
   * in initMethods.
   */
  private static Class class$0;

  /**
   * Returns the current target without any balancing. It is null for an instance built with the
   * no-argument constructor until something sets it.
   */
  public Object _wl_getCurrentDelegate()
  {
    return this.delegate;
  }

  /**
   * Protected, so only subclasses and classes in this package can swap the target that the next
   * attempt will use.
   */
  protected void _wl_setCurrentDelegate(Object newDelegate) {
    this.delegate = newDelegate;
  }

  /**
   * Externalizable deserialization builds instances through this public no-argument constructor
   * before calling readExternal, so deserialized stubs also get their handles here.
   */
  public MachineAssetDescBeanHomeImpl_ServiceStub()
  {
    initMethods();
  }

  /**
   * Starts with the given target; a null argument leaves the stub in the same state as the
   * no-argument constructor.
   */
  public MachineAssetDescBeanHomeImpl_ServiceStub(Object initialDelegate)
  {
    initMethods();
    this.delegate = initialDelegate;
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an Error rather than an Exception, so it
   * passes through every catch (Exception) in initMethods unwrapped.
   */
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // Looks up the Method handles passed to load balancing and failover, once per class.
  private static void initMethods()
  {
    // Fast path without the lock: once the handles are set, every later constructor returns here
    // at once.
    if (initialized) {
      return;
    }
    try {
      synchronized (lock) {
        // Checked again under the lock because another thread may have finished the lookups while
        // this one waited for the monitor.
        if (initialized) {
          return;
        }
        try
        {
          // An empty parameter array selects the no-argument public method of that name.
          Class[] paramTypes = new Class[0];

          // getMethod finds only public methods, so each name looked up must stay public on this
          // class with exactly these parameter types. A NoSuchMethodException becomes an
          // ExceptionInInitializerError and leaves initialized false, so the next constructor
          // tries all the lookups again.
          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m1 = stubClass.getMethod("getJNDINameAsString", paramTypes);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = { MachineAssetData.class };
          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m2 = stubClass.getMethod("create", paramTypes);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = { MachineAssetPK.class };
          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m3 = stubClass.getMethod("findByPrimaryKey", paramTypes);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = new Class[0];
          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m4 = stubClass.getMethod("findAll", paramTypes);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = { String.class, String.class };

          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m5 = stubClass.getMethod("findAllAccessibleMachineAssets", paramTypes);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = { String.class };

          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m6 = stubClass.getMethod("findAllAccountAccessibleMachineAssets", paramTypes);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = { String.class, String.class };

          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m7 = stubClass.getMethod("findAllFreeAccessibleMachineAssets", paramTypes);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = { String.class };

          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m8 = stubClass.getMethod("findMachineAssetsByIPAddr", paramTypes);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = { String.class };

          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m9 = stubClass.getMethod("findMachineAssetsByName", paramTypes);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = { String.class };

          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m10 = stubClass.getMethod("findMachineAssetsBySerialNum", paramTypes);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          // long.class rather than Long.class, because the finder declares a primitive long; a
          // lookup with Long.class would find no method.
          Class[] paramTypes = { String.class, String.class, long.class };

          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m11 = stubClass.getMethod("findMachineAssetsForOwner", paramTypes);
        } catch (Exception e) {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = new Class[0];
          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m12 = stubClass.getMethod("getEJBMetaData", paramTypes);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = new Class[0];
          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m13 = stubClass.getMethod("getHomeHandle", paramTypes);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = new Class[0];
          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m14 = stubClass.getMethod("getManagedObject", paramTypes);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = { Object.class };
          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m15 = stubClass.getMethod("findSessionByPrimaryKey", paramTypes);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          // m16 and m17 share the name remove and differ only in parameter type, Object here and
          // Handle below, which keeps the two handles apart.
          Class[] paramTypes = { Object.class };
          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m16 = stubClass.getMethod("remove", paramTypes);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        try
        {
          Class[] paramTypes = { Handle.class };
          Class stubClass = class$0 != null ? class$0 : (class$0 = loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDescBeanHomeImpl_ServiceStub"));

          m17 = stubClass.getMethod("remove", paramTypes);
        }
        catch (Exception e)
        {
          throw new ExceptionInInitializerError(e);
        }
        // Written last, so a thread passing the unlocked check sees all seventeen handles already
        // assigned.
        initialized = true;
      }
    }
    catch (Exception e) {
      // Catches only Exception subclasses; the ExceptionInInitializerError thrown inside is an
      // Error and propagates unchanged.
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Creates an asset from data through the sequence every remote method below repeats: balance,
   * check for a target, then attempt until a call returns.
   */
  public MachineAssetDesc create(MachineAssetData data)
    throws CreateException, RemoteException
  {
    try
    {
      // The argument values travel with m2, so load balancing and failover receive both the call
      // and its inputs.
      Object[] args = { data };

      // Runs before delegate is first read, so whatever target it leaves is the one the first
      // attempt uses.
      _wl_autoLoadBalance(m2, args);
      if (this.delegate == null) {
        // No target remains after balancing, so the call fails here without any attempt on a
        // server.
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      // i stays 0, so j == j + i always holds and the loop ends only by returning or by an
      // exception. j counts attempts starting at 0 and is handed to _wl_autoFailOver.
      for (int j = 0; j == j + i; j++)
        try {
          return ((MachineAssetDescHome)this.delegate).create(data);
        } catch (RemoteException e) {
          // Only failures whose detail is a weblogic.rmi.RemoteException are failed over. Any
          // other, including one with a null detail, reaches the caller unchanged.
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          // Example: the first attempt fails with such a detail, so failover receives j = 0. If it
          // returns, j becomes 1 and create runs again on delegate as it then stands.
          _wl_autoFailOver(m2, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      // Wraps with an empty message and keeps the WebLogic exception as the cause, so callers see
      // only the java.rmi type the interface declares.
      throw new RemoteException("", e);
    }

    // No path leaves the loop normally, so this line only marks a point that cannot be reached.
    throw new Error("Inconceivable!");
  }

  /**
   * Finds one asset by key through the same sequence as create, with m3 naming the call.
   */
  public MachineAssetDesc findByPrimaryKey(MachineAssetPK pk)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = { pk };

      _wl_autoLoadBalance(m3, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          return ((MachineAssetDescHome)this.delegate).findByPrimaryKey(pk);
        } catch (RemoteException e) {
          // A FinderException from the delegate is not a RemoteException, so it skips this catch
          // and reaches the caller after one attempt, without failover.
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m3, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * The call takes no arguments, so an empty args array goes with m4.
   */
  public Enumeration findAll()
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = new Object[0];

      _wl_autoLoadBalance(m4, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      // Each attempt casts and reads delegate again, so after a failover the next try goes to
      // whatever target is then set.
      for (int j = 0; j == j + i; j++)
        try {
          return ((MachineAssetDescHome)this.delegate).findAll();
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m4, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * args holds criteria1 then criteria2, the same order as the delegate call, so balancing and
   * failover see the values actually sent.
   */
  public Enumeration findAllAccessibleMachineAssets(String criteria1, String criteria2)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = { criteria1, criteria2 };

      _wl_autoLoadBalance(m5, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          return ((MachineAssetDescHome)this.delegate).findAllAccessibleMachineAssets(criteria1, criteria2);
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          // Any limit on the number of attempts lies in _wl_autoFailOver, since the loop condition
          // itself never fails.
          _wl_autoFailOver(m5, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * Single-criterion finder routed with m6. FinderException and non-WebLogic remote failures
   * bypass failover here as in the other finders.
   */
  public Enumeration findAllAccountAccessibleMachineAssets(String criteria)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = { criteria };

      _wl_autoLoadBalance(m6, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          return ((MachineAssetDescHome)this.delegate).findAllAccountAccessibleMachineAssets(criteria);
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m6, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * Same shape as findAllAccessibleMachineAssets but routed with m7, so balancing and failover are
   * told this finder and not that one.
   */
  public Enumeration findAllFreeAccessibleMachineAssets(String criteria1, String criteria2)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = { criteria1, criteria2 };

      _wl_autoLoadBalance(m7, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          return ((MachineAssetDescHome)this.delegate).findAllFreeAccessibleMachineAssets(criteria1, criteria2);
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m7, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * Forwards the address string with m8 exactly as given; no parsing or checking happens in the
   * stub.
   */
  public Enumeration findMachineAssetsByIPAddr(String ipAddr)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = { ipAddr };

      _wl_autoLoadBalance(m8, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          return ((MachineAssetDescHome)this.delegate).findMachineAssetsByIPAddr(ipAddr);
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m8, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * Name lookup routed with m9. A null name is forwarded as is, both in args and to the delegate.
   */
  public Enumeration findMachineAssetsByName(String name)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = { name };

      _wl_autoLoadBalance(m9, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          return ((MachineAssetDescHome)this.delegate).findMachineAssetsByName(name);
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m9, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * Serial-number lookup routed with m10, following the same attempt loop.
   */
  public Enumeration findMachineAssetsBySerialNum(String serialNum)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = { serialNum };

      _wl_autoLoadBalance(m10, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          return ((MachineAssetDescHome)this.delegate).findMachineAssetsBySerialNum(serialNum);
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m10, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  public Enumeration findMachineAssetsForOwner(String criteria1, String criteria2, long number)
    throws FinderException, RemoteException
  {
    try
    {
      // number is boxed into a Long only for the args array, while the delegate still receives the
      // primitive. For example, ("a", "b", 5L) gives args {"a", "b", Long 5} and the call passes
      // 5L.
      Object[] args = { criteria1, criteria2, new Long(number) };

      _wl_autoLoadBalance(m11, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          return ((MachineAssetDescHome)this.delegate).findMachineAssetsForOwner(criteria1, criteria2, number);
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m11, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * Casts delegate to javax.ejb.EJBHome rather than the asset home, because this method comes from
   * the standard EJB home interface; m12 names it.
   */
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    try
    {
      Object[] args = new Object[0];

      _wl_autoLoadBalance(m12, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m12, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * Returns the handle from whichever delegate answered, routed with m13.
   */
  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    try
    {
      Object[] args = new Object[0];

      _wl_autoLoadBalance(m13, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m13, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * Casts to the WebLogic EJBHome extension, which declares this method, and routes with m1.
   */
  public String getJNDINameAsString()
    throws RemoteException
  {
    try
    {
      Object[] args = new Object[0];

      _wl_autoLoadBalance(m1, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          return ((EJBHome)this.delegate).getJNDINameAsString();
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m1, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  public BaseManagedObjectDef getManagedObject()
    throws RemoteException
  {
    try
    {
      Object[] args = new Object[0];

      _wl_autoLoadBalance(m14, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          // The delegate must also implement JavaRemoteManageable; otherwise this cast throws
          // ClassCastException, which none of the catches here handle.
          return ((JavaRemoteManageable)this.delegate).getManagedObject();
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m14, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * Uses m15 and the WebLogic EJBHome cast, and returns that extension's EJBObject type rather
   * than the asset-specific one.
   */
  public EJBObject findSessionByPrimaryKey(Object key)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] args = { key };

      _wl_autoLoadBalance(m15, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          return ((EJBHome)this.delegate).findSessionByPrimaryKey(key);
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m15, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * Overloads are chosen by static type, so a Handle held in an Object variable arrives here
   * rather than at remove(Handle).
   */
  public void remove(Object key)
    throws RemoteException, RemoveException
  {
    try
    {
      Object[] args = { key };

      _wl_autoLoadBalance(m16, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          ((javax.ejb.EJBHome)this.delegate).remove(key);
          // There is no result to return, so this bare return is what ends the loop after a
          // successful attempt.
          return;
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m16, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * Removes by handle through m17. A RemoveException from the delegate bypasses failover, as
   * FinderException does in the finders.
   */
  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    try
    {
      Object[] args = { handle };

      _wl_autoLoadBalance(m17, args);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;

      for (int j = 0; j == j + i; j++)
        try {
          ((javax.ejb.EJBHome)this.delegate).remove(handle);
          return;
        } catch (RemoteException e) {
          if (!(e.detail instanceof weblogic.rmi.RemoteException))
            throw e;
          _wl_autoFailOver(m17, args, (weblogic.rmi.RemoteException)e.detail, j);
        }
    }
    catch (weblogic.rmi.RemoteException e)
    {
      throw new RemoteException("", e);
    }

    throw new Error("Inconceivable!");
  }

  /**
   * Reads in the order writeExternal wrote: the base-class state first, then delegate.
   */
  public void readExternal(ObjectInput input)
    throws IOException, ClassNotFoundException
  {
    super.readExternal(input);

    // WebLogic input streams use readObjectWL and any other ObjectInput uses readObject, mirroring
    // the branch in writeExternal.
    if ((input instanceof WLObjectInput))
      this.delegate = ((WLObjectInput)input).readObjectWL();
    else
      this.delegate = input.readObject();
  }

  /**
   * Writes the base-class state before delegate; readExternal depends on this order.
   */
  public void writeExternal(ObjectOutput output)
    throws IOException
  {
    super.writeExternal(output);

    // With a plain ObjectOutput, a delegate that is not serializable makes writeObject throw
    // NotSerializableException, an IOException. A null delegate is written as null.
    if ((output instanceof WLObjectOutput))
      ((WLObjectOutput)output).writeObjectWL(this.delegate);
    else
      output.writeObject(this.delegate);
  }
}
