/*
 * Acts as the client-side proxy for the PrefDesc home: each home operation becomes a remote
 * request on the inherited object reference, its argument is written to that request, and the
 * reply is read back as the declared return type. A one-time static setup resolves ten reflective
 * Method objects. It stores each one in a named field and in a shared table whose slot numbers
 * match the integer sent with every request. Class objects used for writing and reading values are
 * looked up by name on first use and cached in static fields. Every call funnels failures into the
 * exceptions its interface declares.
 */
package com.dallenix.services.prefsmgr.prefdesc;

import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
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
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Implements the PrefDesc home along with the server-specific EJBHome and managed-object
 * interfaces, so one proxy answers all ten remote operations listed in the method table.
 */
public class PrefDescBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, PrefDescHome, EJBHome, Remote, Externalizable {
  
  /**
   * Each of these fields stays null until ensureInitialized resolves it, and each is always sent
   * together with a fixed index into methodTable.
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
   * When this array is built the Method fields above are still null, so it starts as ten null
   * slots that ensureInitialized overwrites. The slot order is tied to the index each call sends.
   * For example, create passes createMethod with 1, which is slot 1, and remove(Handle) passes 9.
   * Reordering the array therefore means changing every matching getRequest call.
   */
  private static Method [] methodTable = {
    getJNDINameAsStringMethod,
    createMethod,
    findByPrimaryKeyMethod,
    findAllMethod,
    getEJBMetaDataMethod,
    getHomeHandleMethod,
    getManagedObjectMethod,
    findSessionByPrimaryKeyMethod,
    removeObjectMethod,
    removeHandleMethod
  };
  
  /**
   * The lock serializes the reflective setup, and initialized becomes true only after all ten
   * lookups have succeeded.
   */
  private static volatile Object lock = new Object();
  private static volatile boolean initialized = false;
  
  private static final boolean debug = false;
  /**
   * Returned unchanged by get_weblogic_template_version.
   */
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  
  
  /**
   * Default constructor just resolves references.
   **/
  
  public PrefDescBeanHomeImpl_WLStub() {
    // Resolves the shared method table. No remote reference is passed in here, unlike the
    // one-argument constructor.
    ensureInitialized();
  }
  
  /**
   * Construct initialized stub using one-arg constructor.
   **/
  
  public PrefDescBeanHomeImpl_WLStub(final RemoteObjectReference ror)
  throws RemoteException {
    super(ror);
    // Runs after super(ror) because nothing may precede it. The lookups are shared by all
    // instances and are not run again once they have all succeeded.
    ensureInitialized();
  }
  
  /**
   * Get the class for the specified name. This method throws NoClassDefFound
   * (rather than ClassNotFound) on failure.
   *
   * @param className the fully qualified class name.
   * @return the class.
   **/
  
  static Class classForName(final String className) {
    // Turns the checked ClassNotFoundException into an Error, so the lazy class lookups can sit
    // inside plain expressions and field assignments without a throws clause. Only the message is
    // carried over, not the original exception as a cause.
    try {
      return Class.forName(className);
    } catch ( java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Creates a new <code>PrefDesc</code> for the client and associates the
   * data in the element with the <code>PrefDesc</code>.
   */
  
  public PrefDesc create( PrefDescData arg0)
  throws CreateException, java.rmi.RemoteException {
    Object exception = null;
    try {
      Request request;
      try {
        // Index 1 matches methodTable[1]. The returned Request is also the stream the argument is
        // written to, hence the cast.
        request = super.ror.getRequest(createMethod, 1);
        final WRMIOutputStream out = (WRMIOutputStream) request;
        
        // Looks up the PrefDescData class the first time and stores it in the static cache. Later
        // calls reuse the stored value, and the same field is also filled during
        // ensureInitialized.
        out.writeObject(arg0, prefDescDataClass != null ? prefDescDataClass : (prefDescDataClass = classForName("com.dallenix.zcil.elements.PrefDescData")));
      } catch ( RemoteException e) {
        throw e;
      } catch ( IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      
      // Sends the request and returns the reply as an input stream. Failures thrown here skip the
      // marshalling handlers and go straight to the outer catch.
      final WRMIInputStream in = request.sendReceive();
      
      try {
        // Both an I/O failure and an unknown class while reading the reply become an
        // UnmarshalException.
        return (PrefDesc) in.readObject(prefDescClass != null ? prefDescClass : (prefDescClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDesc")));
      } catch ( java.io.IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch ( ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch ( Throwable t) {
      if (t instanceof Error) throw (Error) t;
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      if (t instanceof CreateException) throw (CreateException) t;
      if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
      
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
    }
  }
  
  /**
   * Uses double-checked initialization. The unlocked check keeps later calls off the lock. The
   * second check inside the lock stops a thread that waited from repeating work another thread has
   * just finished. Because initialized is volatile, a thread that reads true also sees the Method
   * fields written before it.
   */
  private static void ensureInitialized() {
    if (initialized) {
      return;
    }
    
    try {
      synchronized (lock) {
        if (initialized) {
          return;
        }
        
        // Each lookup uses the interface that declares the operation. getJNDINameAsString and
        // findSessionByPrimaryKey come from the weblogic EJBHome. create, findByPrimaryKey and
        // findAll come from PrefDescHome. Metadata, home handle and both removes come from
        // javax.ejb.EJBHome, and getManagedObject from JavaRemoteManageable.
        getJNDINameAsStringMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass : (weblogicEjbHomeClass = classForName("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
        methodTable[0] = getJNDINameAsStringMethod;
        // The parameter type passed to getMethod must match the declared signature exactly, so
        // create is resolved with PrefDescData and findByPrimaryKey with PrefDescPK.
        createMethod = (prefDescHomeClass != null ? prefDescHomeClass : (prefDescHomeClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescHome"))).getMethod("create", new Class[]{  prefDescDataClass != null ? prefDescDataClass : (prefDescDataClass = classForName("com.dallenix.zcil.elements.PrefDescData")) });
        methodTable[1] = createMethod;
        findByPrimaryKeyMethod = (prefDescHomeClass != null ? prefDescHomeClass : (prefDescHomeClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescHome"))).getMethod("findByPrimaryKey", new Class[]{  prefDescPKClass != null ? prefDescPKClass : (prefDescPKClass = classForName("com.dallenix.zcil.elements.PrefDescPK")) });
        methodTable[2] = findByPrimaryKeyMethod;
        findAllMethod = (prefDescHomeClass != null ? prefDescHomeClass : (prefDescHomeClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescHome"))).getMethod("findAll");
        methodTable[3] = findAllMethod;
        getEJBMetaDataMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = classForName("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
        methodTable[4] = getEJBMetaDataMethod;
        getHomeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = classForName("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
        methodTable[5] = getHomeHandleMethod;
        getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass : (javaRemoteManageableClass = classForName("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
        methodTable[6] = getManagedObjectMethod;
        findSessionByPrimaryKeyMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass : (weblogicEjbHomeClass = classForName("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", new Class[]{  objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
        methodTable[7] = findSessionByPrimaryKeyMethod;
        // The two remove overloads are told apart only by their parameter type, Object here and
        // Handle below, and they occupy slots 8 and 9.
        removeObjectMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = classForName("javax.ejb.EJBHome"))).getMethod("remove", new Class[]{  objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
        methodTable[8] = removeObjectMethod;
        removeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = classForName("javax.ejb.EJBHome"))).getMethod("remove", new Class[]{  handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")) });
        methodTable[9] = removeHandleMethod;
        // Set last, so a lookup that throws leaves the flag false and the next constructor or
        // table request retries the whole setup.
        initialized = true;
      }
    } catch ( NoSuchMethodException nsme) {
      // Rethrown as an unchecked Error, so callers such as get_weblogic_methods need no throws
      // clause. A missing class surfaces separately as the NoClassDefFoundError from classForName.
      throw new NoSuchMethodError(nsme.toString());
    }
  }
  
  public Enumeration findAll()
  throws FinderException, java.rmi.RemoteException {
    Object exception = null;
    try {
      Request request;
      try {
        // findAll takes no arguments, so the request is sent with index 3 and nothing is written
        // to it.
        request = super.ror.getRequest(findAllMethod, 3);
      } catch ( RemoteException e) {
        throw e;
      } catch ( IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      
      final WRMIInputStream in = request.sendReceive();
      
      try {
        // The remote Enumeration arrives as a serialized value read with the Enumeration class,
        // then cast.
        return (Enumeration) in.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
      } catch ( java.io.IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch ( ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch ( Throwable t) {
      if (t instanceof Error) throw (Error) t;
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      // FinderException is the checked exception findAll declares, so it passes through instead of
      // being wrapped in UnexpectedException.
      if (t instanceof FinderException) throw (FinderException) t;
      if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
      
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
    }
  }
  
  public PrefDesc findByPrimaryKey( PrefDescPK arg0)
  throws FinderException, java.rmi.RemoteException {
    Object exception = null;
    try {
      Request request;
      try {
        // The primary key is sent with index 2 and written using the PrefDescPK class, and the
        // reply is read as a PrefDesc.
        request = super.ror.getRequest(findByPrimaryKeyMethod, 2);
        final WRMIOutputStream out = (WRMIOutputStream) request;
        
        out.writeObject(arg0, prefDescPKClass != null ? prefDescPKClass : (prefDescPKClass = classForName("com.dallenix.zcil.elements.PrefDescPK")));
      } catch ( RemoteException e) {
        throw e;
      } catch ( IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      
      final WRMIInputStream in = request.sendReceive();
      
      try {
        return (PrefDesc) in.readObject(prefDescClass != null ? prefDescClass : (prefDescClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDesc")));
      } catch ( java.io.IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch ( ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch ( Throwable t) {
      if (t instanceof Error) throw (Error) t;
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      if (t instanceof FinderException) throw (FinderException) t;
      if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
      
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
    }
  }
  
  public EJBObject findSessionByPrimaryKey( Object arg0)
  throws FinderException, java.rmi.RemoteException {
    Object exception = null;
    try {
      Request request;
      try {
        // Index 7. The key is written typed as plain Object, since this finder accepts any key
        // type.
        request = super.ror.getRequest(findSessionByPrimaryKeyMethod, 7);
        final WRMIOutputStream out = (WRMIOutputStream) request;
        
        out.writeObject(arg0, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
      } catch ( RemoteException e) {
        throw e;
      } catch ( IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      
      final WRMIInputStream in = request.sendReceive();
      
      try {
        // The reply is read and cast as the weblogic EJBObject, not PrefDesc.
        return (EJBObject) in.readObject(weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
      } catch ( java.io.IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch ( ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch ( Throwable t) {
      if (t instanceof Error) throw (Error) t;
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      if (t instanceof FinderException) throw (FinderException) t;
      if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
      
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
    }
  }
  
  /**
   * Gets the EJB meta data for this EJB.
   */
  
  public EJBMetaData getEJBMetaData()
  throws java.rmi.RemoteException {
    Object exception = null;
    try {
      Request request;
      try {
        // Index 4. This method declares only java.rmi.RemoteException, so any other checked
        // exception reaching the outer catch ends up wrapped in UnexpectedException.
        request = super.ror.getRequest(getEJBMetaDataMethod, 4);
      } catch ( RemoteException e) {
        throw e;
      } catch ( IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      
      final WRMIInputStream in = request.sendReceive();
      
      try {
        return (EJBMetaData) in.readObject(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
      } catch ( java.io.IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch ( ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch ( Throwable t) {
      if (t instanceof Error) throw (Error) t;
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
      
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
    }
  }
  
  /**
   * Gets the handle of this home.
   */
  
  public HomeHandle getHomeHandle()
  throws java.rmi.RemoteException {
    Object exception = null;
    try {
      Request request;
      try {
        // Index 5, with no arguments written.
        request = super.ror.getRequest(getHomeHandleMethod, 5);
      } catch ( RemoteException e) {
        throw e;
      } catch ( IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      
      final WRMIInputStream in = request.sendReceive();
      
      try {
        return (HomeHandle) in.readObject(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
      } catch ( java.io.IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch ( ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch ( Throwable t) {
      if (t instanceof Error) throw (Error) t;
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
      
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
    }
  }
  
  /**
   * Gets the JNDI name of the EJBHome.
   */
  
  public String getJNDINameAsString()
  throws java.rmi.RemoteException {
    Object exception = null;
    try {
      Request request;
      try {
        // Index 0, the first slot of methodTable.
        request = super.ror.getRequest(getJNDINameAsStringMethod, 0);
      } catch ( RemoteException e) {
        throw e;
      } catch ( IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      
      final WRMIInputStream in = request.sendReceive();
      
      try {
        // The name is read with readString rather than readObject, so only an IOException needs
        // handling here.
        return in.readString();
      } catch ( java.io.IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch ( Throwable t) {
      if (t instanceof Error) throw (Error) t;
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
      
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
    }
  }
  
  /**
   * Gets a managed object for the bean.
   * @see weblogic.common.managedobject.BaseManagedObjectDef
   */
  
  public BaseManagedObjectDef getManagedObject()
  throws java.rmi.RemoteException {
    Object exception = null;
    try {
      Request request;
      try {
        // Index 6. The reply is read with the BaseManagedObjectDef class.
        request = super.ror.getRequest(getManagedObjectMethod, 6);
      } catch ( RemoteException e) {
        throw e;
      } catch ( IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      
      final WRMIInputStream in = request.sendReceive();
      
      try {
        return (BaseManagedObjectDef) in.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
      } catch ( java.io.IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch ( ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    } catch ( Throwable t) {
      if (t instanceof Error) throw (Error) t;
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
      
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
    }
  }
  
  /**
   * Return an array of all methods in this remote interface.
   */
  
  public Method[] get_weblogic_methods() {
    // Runs the setup first, in case no constructor has completed it. It returns the shared static
    // array itself, so every stub sees the same ten entries.
    ensureInitialized();
    return methodTable;
  }
  
  /**
   * Return the version number associated with the Stub class.
   **/
  
  protected final int get_weblogic_template_version() {
    // The constant is fixed at 4 for every instance.
    return WEBLOGIC_TEMPLATE_VERSION;
  }
  
  public void remove( Object arg0)
  throws java.rmi.RemoteException, RemoveException {
    Object exception = null;
    try {
      Request request;
      try {
        // Index 8 selects the Object overload of remove, and the argument is written typed as
        // Object.
        request = super.ror.getRequest(removeObjectMethod, 8);
        final WRMIOutputStream out = (WRMIOutputStream) request;
        
        out.writeObject(arg0, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
      } catch ( RemoteException e) {
        throw e;
      } catch ( IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      
      // The reply carries no value. The call is made to complete the exchange and let remote
      // failures surface, and the returned stream is not read.
      request.sendReceive();
    } catch ( Throwable t) {
      if (t instanceof Error) throw (Error) t;
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
      // RemoveException is checked after java.rmi.RemoteException. The two are separate exception
      // types here, so the order does not change the result.
      if (t instanceof RemoveException) throw (RemoveException) t;
      
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
    }
  }
  
  public void remove( Handle arg0)
  throws java.rmi.RemoteException, RemoveException {
    Object exception = null;
    try {
      Request request;
      try {
        // Index 9 selects the Handle overload, and the argument is written with the Handle class.
        request = super.ror.getRequest(removeHandleMethod, 9);
        final WRMIOutputStream out = (WRMIOutputStream) request;
        
        out.writeObject(arg0, handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
      } catch ( RemoteException e) {
        throw e;
      } catch ( IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      
      // As in the Object overload, only completing the call matters, and its result is ignored.
      request.sendReceive();
    } catch ( Throwable t) {
      if (t instanceof Error) throw (Error) t;
      if (t instanceof RuntimeException) throw (RuntimeException) t;
      if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
      if (t instanceof RemoveException) throw (RemoveException) t;
      
      if (t instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) t);
      }
    }
  }
  
  /**
   * These class caches start null and are filled on first use by the conditional lookups
   * throughout this class. ensureInitialized fills some of them while resolving parameter types,
   * and all stub instances share them.
   */
  static Class weblogicEjbHomeClass;
  static Class prefDescHomeClass;
  static Class prefDescDataClass;
  static Class prefDescPKClass;
  static Class javaxEjbHomeClass;
  static Class javaRemoteManageableClass;
  static Class objectClass;
  static Class handleClass;
  static Class prefDescClass;
  static Class enumerationClass;
  static Class ejbMetaDataClass;
  static Class homeHandleClass;
  static Class baseManagedObjectDefClass;
  static Class weblogicEjbObjectClass;
}
