/*
 * Forwards home-interface calls for creating, finding and removing BootCodeKey objects to a held
 * delegate object. Each remote method follows one pattern: box the arguments into an array, hand
 * that array and a cached reflective Method to the base class's load-balancing hook, call the
 * delegate, and on a RemoteException whose detail is a weblogic.rmi.RemoteException pass control
 * to the failover hook and call again. The Method handles are static and resolved once, from
 * either constructor, under a shared lock. The delegate is the only per-instance state, and the
 * externalization methods write and read it so a stub can travel over an object stream.
 */
package com.dallenix.services.bootmgr.bootcodekey;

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
 * The class implements several interfaces, and each forwarding method casts the delegate to the
 * interface that declares that call, so the delegate must implement all of the ones it is used
 * through.
 */
public class BootCodeKeyBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, BootCodeKeyHome, EJBHome, Remote, Externalizable
{
  private static final boolean UNUSED_FLAG = false;
  /**
   * Volatile so that a thread taking the lock-free early return in initMethods also sees the
   * Method fields written before this flag became true.
   */
  private static volatile boolean initialized;
  /**
   * Target of every forwarded call; it stays null until the one-argument constructor,
   * _wl_setCurrentDelegate or readExternal sets it, and each remote method throws when it is still
   * null after load balancing.
   */
  private Object delegate;
  /**
   * Each Method handle names one public method of this class by name and parameter types, and is
   * passed with the boxed arguments to the base-class balancing and failover hooks.
   */
  private static Method jndiNameMethod;
  private static Method createMethod;
  private static Method findByPrimaryKeyMethod;
  private static Method findByCodeIdMethod;
  private static Method getEJBMetaDataMethod;
  private static Method getHomeHandleMethod;
  private static Method getManagedObjectMethod;
  private static Method findSessionByPrimaryKeyMethod;
  private static Method removeObjectMethod;
  private static Method removeHandleMethod;
  
  /**
   * Monitor shared by all instances; it serializes the one-time lookups in initMethods.
   */
  private static volatile Object lock= new java.lang.Object();

	/**
	 * Class objects cached on first use through loadClass; they are filled only inside the
	 * synchronized block of initMethods.
	 */
	static Class	stubClass;
	static Class	stringClass;
	static Class	bootCodeKeyPKClass;
	static Class	objectClass;
	static Class	handleClass;

  public BootCodeKeyBeanHomeImpl_ServiceStub()
  {
    // The public no-argument constructor is what Externalizable needs to rebuild a stub from a
    // stream; the delegate stays null until readExternal fills it.
    initMethods();
  }

  public BootCodeKeyBeanHomeImpl_ServiceStub(Object delegate)
  {
    // The static handles are resolved before the delegate is stored, so a lookup failure throws
    // before the stub is usable at all.
    initMethods();
    this.delegate = delegate;
  }
  
  public Object _wl_getCurrentDelegate()
  {
    return delegate;
  }

  /**
   * Protected so the base class can swap the target, for example while balancing or failing over.
   */
  protected void _wl_setCurrentDelegate(Object delegate)
  {
    this.delegate = delegate;
  }

  static Class loadClass(String s)
  {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException localClassNotFoundException) {
      // The checked exception becomes an Error; because an Error is not an Exception, none of the
      // catch blocks in initMethods wrap it, so it reaches the caller unchanged.
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
  public BootCodeKey create(String paramString1, long paramLong, String paramString2)
    throws CreateException, RemoteException
  {
    try
    {
      // The arguments are boxed in declaration order; create("a", 7L, "b") gives { "a", Long(7),
      // "b" }, matching createMethod's parameter types String, long, String.
      Object[] arrayOfObject = { paramString1, new Long(paramLong), paramString2 };
      // The null check below runs after this hook returns, so it tests whichever delegate is
      // current at that point, not the one held before the call.
      _wl_autoLoadBalance(createMethod, arrayOfObject);
      if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
    
      // Retries on the current delegate after each failover
      int i = 0;
      for (int attempt = 0; ; attempt++)
      {
        if (attempt != attempt + i) {
          throw new Error("Inconceivable!");
        }
        try {
          return ((BootCodeKeyHome)delegate).create( paramString1, paramLong, paramString2 );
        } catch (RemoteException localRemoteException) {
          // Only failures whose detail is a weblogic.rmi.RemoteException lead to a failover and
          // another call; any other RemoteException, including one with a null detail, is rethrown
          // as it is.
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException))
          {
            // The attempt count is 0 on the first failure, 1 on the second and so on; the loop has
            // no bound of its own and ends only by a return or a thrown exception, so any retry
            // limit rests on this hook throwing.
            _wl_autoFailOver(createMethod, arrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, attempt);

          }
          else
            throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException) {
      // A weblogic.rmi.RemoteException is turned into a java.rmi.RemoteException with an empty
      // message, keeping the original as its detail so callers only deal with the standard type.
      throw new RemoteException("", localRemoteException); }
  }

  // Resolves the reflective Method handles used for load balancing and failover
  private static void initMethods() {
    // Lock-free early return; once the flag is true every later constructor call returns here
    // without touching the lock.
    if (initialized) {
      return;
    }
    try
    {
      synchronized (lock) {
        // Checked again under the lock because two threads can both pass the first check; the
        // second one to enter returns here instead of repeating the lookups.
        if (initialized) {
          return;
        }

        try {
          Class[] arrayOfClass = new Class[0];

          // getMethod finds only public methods and needs exact parameter types; this lookup takes
          // none.
          jndiNameMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", arrayOfClass);
        } catch (Exception localException) {
          throw new ExceptionInInitializerError(localException);
        }
        try {
          // Long.TYPE stands for the primitive long in create(String, long, String); using the
          // Long class here would match no method and end in ExceptionInInitializerError.
          Class[] arrayOfClass = { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), Long.TYPE, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) };

          createMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBeanHomeImpl_ServiceStub"))).getMethod("create", arrayOfClass);
        } catch (Exception localException) {
          throw new ExceptionInInitializerError(localException);
        }
        try {
          // The primary-key class is loaded by name the first time it is needed and then kept in
          // bootCodeKeyPKClass.
          Class[] arrayOfClass = { bootCodeKeyPKClass != null ? bootCodeKeyPKClass : (bootCodeKeyPKClass = loadClass("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK")) };

          findByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", arrayOfClass);
        } catch (Exception localException) {
          throw new ExceptionInInitializerError(localException);
        }
        try {
          // findByCodeId takes a primitive long, so Long.TYPE is used here as well.
          Class[] arrayOfClass = { Long.TYPE };

          findByCodeIdMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBeanHomeImpl_ServiceStub"))).getMethod("findByCodeId", arrayOfClass);
        } catch (Exception localException) {
          throw new ExceptionInInitializerError(localException);
        }
        try {
          Class[] arrayOfClass = new Class[0];

          getEJBMetaDataMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", arrayOfClass);
        } catch (Exception localException) {
          throw new ExceptionInInitializerError(localException);
        }
        try {
          Class[] arrayOfClass = new Class[0];

          getHomeHandleMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", arrayOfClass);
        } catch (Exception localException) {
          throw new ExceptionInInitializerError(localException);
        }
        try {
          Class[] arrayOfClass = new Class[0];

          getManagedObjectMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", arrayOfClass);
        } catch (Exception localException) {
          throw new ExceptionInInitializerError(localException);
        }
        try {
          // findSessionByPrimaryKey is declared with a plain Object parameter, so the lookup uses
          // java.lang.Object.
          Class[] arrayOfClass = { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) };

          findSessionByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", arrayOfClass);
        } catch (Exception localException) {
          throw new ExceptionInInitializerError(localException);
        }
        try {
          Class[] arrayOfClass = { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) };

          // Both remove handles share the name remove and differ only by parameter type, Object
          // here and Handle below; the lookups pick the overload by that type.
          removeObjectMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBeanHomeImpl_ServiceStub"))).getMethod("remove", arrayOfClass);
        } catch (Exception localException) {
          throw new ExceptionInInitializerError(localException);
        }
        try {
          Class[] arrayOfClass = { handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")) };

          removeHandleMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyBeanHomeImpl_ServiceStub"))).getMethod("remove", arrayOfClass);
        } catch (Exception localException) {
          throw new ExceptionInInitializerError(localException);
        }
        // Set only after every lookup has succeeded. If a lookup throws, the error leaves this
        // call with the flag still false, so a later call runs the lookups again.
        initialized = true;
      }
    }
    catch (Exception localException) {
      // Catches any Exception that escapes the inner blocks and reports it the same way as a
      // failed lookup.
      throw new ExceptionInInitializerError(localException);
    }
  }

  /**
   * Same forwarding pattern as create: the code id is boxed as a Long for the hooks but passed as
   * a primitive to the delegate.
   */
  public Enumeration findByCodeId(long paramLong)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] arrayOfObject = { new Long(paramLong) };
      _wl_autoLoadBalance(findByCodeIdMethod, arrayOfObject);
      if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
    
      int i = 0; for (int j = 0; ; j++) {
        if (j != j + i) {
          throw new Error("Inconceivable!");
        }
        try {
          return ((BootCodeKeyHome)delegate).findByCodeId( paramLong );
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(findByCodeIdMethod, arrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);

          }
          else
            throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException) {
      throw new RemoteException("", localRemoteException); }
  }

  public BootCodeKey findByPrimaryKey(BootCodeKeyPK paramBootCodeKeyPK)
    throws FinderException, RemoteException
  {
    try
    {
      // The primary key object is passed on to the delegate as it is.
      Object[] arrayOfObject = { paramBootCodeKeyPK };
      _wl_autoLoadBalance(findByPrimaryKeyMethod, arrayOfObject);
      if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
    
      int i = 0; for (int j = 0; ; j++) {
        if (j != j + i) {
          throw new Error("Inconceivable!");
        }
        try {
          return ((BootCodeKeyHome)delegate).findByPrimaryKey( paramBootCodeKeyPK );
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(findByPrimaryKeyMethod, arrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);

          }
          else
            throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException) {
      throw new RemoteException("", localRemoteException); }
  }

  /**
   * Here the delegate is cast to the extended EJBHome from weblogic.ejb.extensions, not to
   * BootCodeKeyHome.
   */
  public EJBObject findSessionByPrimaryKey(Object paramObject)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] arrayOfObject = { paramObject };
      _wl_autoLoadBalance(findSessionByPrimaryKeyMethod, arrayOfObject);
      if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
    
      int i = 0; for (int j = 0; ; j++) {
        if (j != j + i) {
          throw new Error("Inconceivable!");
        }
        try {
          return ((EJBHome)delegate).findSessionByPrimaryKey( paramObject );
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(findSessionByPrimaryKeyMethod, arrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);

          }
          else
            throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException) {
      throw new RemoteException("", localRemoteException); }
  }

  public EJBMetaData getEJBMetaData() throws RemoteException {
    try {
      // An empty array is passed because this call takes no arguments, which matches the empty
      // parameter list used in its lookup.
      Object[] arrayOfObject = new Object[0];
      _wl_autoLoadBalance(getEJBMetaDataMethod, arrayOfObject);
      if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
    
      int i = 0; for (int j = 0; ; j++) {
        if (j != j + i) {
          throw new Error("Inconceivable!");
        }
        try {
          // This call goes through the standard javax.ejb.EJBHome interface, unlike
          // findSessionByPrimaryKey and getJNDINameAsString.
          return ((javax.ejb.EJBHome)delegate).getEJBMetaData( );
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(getEJBMetaDataMethod, arrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);

          }
          else
            throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException) {
      throw new RemoteException("", localRemoteException); }
  }

  public HomeHandle getHomeHandle() throws RemoteException {
    try {
      Object[] arrayOfObject = new Object[0];
      _wl_autoLoadBalance(getHomeHandleMethod, arrayOfObject);
      if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
    
      int i = 0; for (int j = 0; ; j++) {
        if (j != j + i) {
          throw new Error("Inconceivable!");
        }
        try {
          // Same cast as getEJBMetaData; the returned handle comes straight from the delegate.
          return ((javax.ejb.EJBHome)delegate).getHomeHandle( );
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(getHomeHandleMethod, arrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);

          }
          else
            throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException) {
      throw new RemoteException("", localRemoteException); }
  }

  public String getJNDINameAsString() throws RemoteException {
    try {
      Object[] arrayOfObject = new Object[0];
      // jndiNameMethod is the handle for this method, looked up under the name
      // getJNDINameAsString.
      _wl_autoLoadBalance(jndiNameMethod, arrayOfObject);
      if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
    
      int i = 0; for (int j = 0; ; j++) {
        if (j != j + i) {
          throw new Error("Inconceivable!");
        }
        try {
          // Forwarded through the extended EJBHome interface, the one that declares
          // getJNDINameAsString.
          return ((EJBHome)delegate).getJNDINameAsString( );
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(jndiNameMethod, arrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);

          }
          else
            throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException) {
      throw new RemoteException("", localRemoteException); }
  }

  public BaseManagedObjectDef getManagedObject() throws RemoteException {
    try {
      Object[] arrayOfObject = new Object[0];
      _wl_autoLoadBalance(getManagedObjectMethod, arrayOfObject);
      if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
    
      int i = 0; for (int j = 0; ; j++) {
        if (j != j + i) {
          throw new Error("Inconceivable!");
        }
        try {
          // Forwarded through JavaRemoteManageable rather than one of the home interfaces.
          return ((JavaRemoteManageable)delegate).getManagedObject( );
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(getManagedObjectMethod, arrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);

          }
          else
            throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException) {
      throw new RemoteException("", localRemoteException); }
  }

  public void readExternal(ObjectInput paramObjectInput)
    throws IOException, ClassNotFoundException
  {
    // The base-class state is read before the delegate, in the same order writeExternal writes
    // them; changing either order breaks reading a stub written by the other.
    super.readExternal(paramObjectInput);
    // When the stream is a WLObjectInput the delegate is read with readObjectWL, mirroring the
    // writeObjectWL branch in writeExternal.
    if ((paramObjectInput instanceof WLObjectInput))
      this.delegate = ((WLObjectInput)paramObjectInput).readObjectWL();
    else
      this.delegate = paramObjectInput.readObject();
  }

  public void remove(Object paramObject) throws RemoteException, RemoveException {
    try {
      // The argument is boxed only for the hooks; the delegate call below uses the Object overload
      // of remove.
      Object[] arrayOfObject = { paramObject };
      _wl_autoLoadBalance(removeObjectMethod, arrayOfObject);
      if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
    
      int i = 0; for (int j = 0; ; j++) {
        if (j != j + i) {
          throw new Error("Inconceivable!");
        }
        try {
          ((javax.ejb.EJBHome)delegate).remove(paramObject);
          // A void call has no value to return, so this explicit return is what leaves the loop
          // after a success; without it the loop would call remove again.
          return;
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(removeObjectMethod, arrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);

          }
          else
            throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException) {
      throw new RemoteException("", localRemoteException); }
  }

  public void remove(Handle paramHandle) throws RemoteException, RemoveException {
    try {
      // The static type Handle makes the delegate call below resolve to the Handle overload,
      // matching removeHandleMethod.
      Object[] arrayOfObject = { paramHandle };
      _wl_autoLoadBalance(removeHandleMethod, arrayOfObject);
      if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
    
      int i = 0; for (int j = 0; ; j++) {
        if (j != j + i) {
          throw new Error("Inconceivable!");
        }
        try {
          ((javax.ejb.EJBHome)delegate).remove(paramHandle);
          // Leaves the retry loop after a successful removal, as in the Object overload.
          return;
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException))
          {
            _wl_autoFailOver(removeHandleMethod, arrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);

          }
          else
            throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException) {
      throw new RemoteException("", localRemoteException); }
  }

  public void writeExternal(ObjectOutput paramObjectOutput)
    throws IOException
  {
    // The base-class state is written first, then the delegate; readExternal reads them back in
    // this order.
    super.writeExternal(paramObjectOutput);
    // A WLObjectOutput gets writeObjectWL and any other stream plain writeObject, so each stream
    // type is read back by the matching branch in readExternal.
    if ((paramObjectOutput instanceof WLObjectOutput))
      ((WLObjectOutput)paramObjectOutput).writeObjectWL(this.delegate);
    else
      paramObjectOutput.writeObject(this.delegate);
  }
}
