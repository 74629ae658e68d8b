/*
 * Client-side proxy for a remote driver-description home. Each interface method opens a request on
 * the inherited remote reference `ror`, tagged with a reflected Method and its slot number. It
 * then writes the arguments, sends the request, reads back a typed result and maps any failure
 * onto the exceptions that method declares. The reflected Methods are looked up once per class by
 * `initMethods`, which both constructors and `get_weblogic_methods` call, and they are shared by
 * all instances through static fields and `methodTable`. Class objects needed for lookups and for
 * marshalling are loaded lazily through `classForName` and cached in static fields.
 */
package com.dallenix.services.drivermgr.driverdesc;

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

public class DriverDescBeanHomeImpl_WLStub
  extends Stub
  implements JavaRemoteManageable, DriverDescHome, EJBHome, Remote, Externalizable
{
  /**
   * Reflected remote methods, null until `initMethods` fills them. Each is passed to `getRequest`
   * together with its slot in `methodTable`; for example, `createMethod` goes with slot 1.
   */
  private static Method getJndiNameMethod;
  private static Method createMethod;
  private static Method findByPrimaryKeyMethod;
  private static Method findAllMethod;
  private static Method findByInstanceIdAndClassMethod;
  private static Method getEjbMetaDataMethod;
  private static Method getHomeHandleMethod;
  private static Method getManagedObjectMethod;
  private static Method findSessionByPrimaryKeyMethod;
  private static Method removeByObjectMethod;
  private static Method removeByHandleMethod;
  // Indexed by the method number sent with each request; filled in by initMethods()
  private static Method[] methodTable = { getJndiNameMethod, createMethod, findByPrimaryKeyMethod, findAllMethod, findByInstanceIdAndClassMethod, getEjbMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeByObjectMethod, removeByHandleMethod };
  
  /**
   * Guards the initialized flag and the reflective lookups, which run while it is held. The flag
   * is set only after the last lookup.
   */
  private static volatile Object lock = new Object();
  /**
   * Read without the lock on the fast path of `initMethods`. Because it is volatile, a thread that
   * sees true also sees every Method field and table entry written before it was set.
   */
  private static volatile boolean initialized = false;
  private static final boolean unusedFlag = false;
  /**
   * Same value that `get_weblogic_template_version` returns as a literal.
   */
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  
  /**
   * Public no-arg constructor, which `Externalizable` requires. It still runs `initMethods`, so
   * the method table is ready however the stub is built.
   */
  public DriverDescBeanHomeImpl_WLStub() {
    initMethods();
  }
  
  /**
   * Binds the stub to the given remote reference, which every invocation method then reads as
   * `this.ror`. The lookups run after the superclass constructor, so a failed lookup surfaces as
   * an Error from construction.
   */
  public DriverDescBeanHomeImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
    super(ror);
    initMethods();
  }
  
  /**
   * Lazily filled Class caches, one per type named in the field. Each use site tests for null and
   * otherwise calls `classForName` and stores the result. There is no locking, so concurrent first
   * uses may each do the same lookup and store the same Class.
   */
  static Class class$weblogic$ejb$extensions$EJBHome;
  static Class class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome;
  static Class class$com$dallenix$services$drivermgr$driverdesc$DriverDescData;
  static Class class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK;
  static Class class$java$lang$String;
  static Class class$javax$ejb$EJBHome;
  static Class class$weblogic$common$managedobject$JavaRemoteManageable;
  static Class class$java$lang$Object;
  static Class class$javax$ejb$Handle;
  static Class class$com$dallenix$services$drivermgr$driverdesc$DriverDesc;
  static Class class$java$util$Enumeration;
  static Class class$javax$ejb$EJBMetaData;
  static Class class$javax$ejb$HomeHandle;
  static Class class$weblogic$common$managedobject$BaseManagedObjectDef;
  static Class class$weblogic$ejb$extensions$EJBObject;
  
  /**
   * Turns the checked `ClassNotFoundException` into an unchecked `NoClassDefFoundError` that keeps
   * only the message. Callers can then use it inside expressions and field initialisers with no
   * throws clause; the Error passes straight through the invocation methods' exception mapping.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Remote `create`: sends one `DriverDescData` argument in slot 1 and returns the `DriverDesc`
   * the server sends back. A null result is returned as read.
   */
  public DriverDesc create(DriverDescData data)
    throws CreateException, java.rmi.RemoteException
  {
    DriverDesc result = null;
    Throwable failure = null;
    try
    {
      Request request = null;
      try
      {
        // Slot 1 pairs with `methodTable[1] = createMethod` in `initMethods`. The number and the
        // Method must name the same entry.
        request = this.ror.getRequest(createMethod, 1);
        
        // The Request object itself is the argument stream. The cast depends on `getRequest`
        // returning an object that also implements `WRMIOutputStream`.
        WRMIOutputStream out = (WRMIOutputStream)request;
        // Writes the value together with its declared parameter type, taken from the
        // `DriverDescData` cache or loaded on first use.
        out.writeObject(data, class$com$dallenix$services$drivermgr$driverdesc$DriverDescData != null ? class$com$dallenix$services$drivermgr$driverdesc$DriverDescData : (class$com$dallenix$services$drivermgr$driverdesc$DriverDescData = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescData")));
      }
      catch (RemoteException e)
      {
        // A `RemoteException` from opening the request or writing is rethrown unchanged, so it is
        // not wrapped as a marshalling failure by the handler below.
        throw e;
      }
      catch (IOException e)
      {
        // Any other I/O failure while writing arguments is reported as a `MarshalException` with
        // the cause attached. The request is never sent in that case.
        throw new MarshalException("error marshalling arguments", e);
      }
      // Sent only after every argument is written; the returned stream carries the reply.
      WRMIInputStream in = request.sendReceive();
      try
      {
        // Reads the result as the declared return type, then casts it.
        result = (DriverDesc)in.readObject(class$com$dallenix$services$drivermgr$driverdesc$DriverDesc != null ? class$com$dallenix$services$drivermgr$driverdesc$DriverDesc : (class$com$dallenix$services$drivermgr$driverdesc$DriverDesc = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDesc")));
      }
      catch (IOException e)
      {
        // A broken reply stream becomes an `UnmarshalException`, which the outer handler then
        // rethrows as a remote exception.
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        // A reply naming a class that cannot be loaded here is reported the same way as a stream
        // failure.
        throw new UnmarshalException("Unmarshalling return", e);
      }
      return result;
    }
    catch (Throwable t)
    {
      // Everything thrown above lands here, including `sendReceive` failures, and is rethrown as a
      // type the method signature allows.
      failure = t;
      // Errors and runtime exceptions pass through untouched, including `NoClassDefFoundError`
      // from `classForName`.
      if ((failure instanceof Error)) throw ((Error)failure);
      if ((failure instanceof RuntimeException)) throw ((RuntimeException)failure);
      // The declared application exception is rethrown as-is before the remote-exception checks.
      if ((failure instanceof CreateException)) throw ((CreateException)failure);
      // A `java.rmi.RemoteException` is rethrown directly. A WebLogic `RemoteException` is passed
      // to `Utilities.theOtherException`, whose result is cast and thrown as
      // `java.rmi.RemoteException`. Any other checked exception is wrapped in
      // `UnexpectedException`.
      if ((failure instanceof java.rmi.RemoteException)) throw ((java.rmi.RemoteException)failure); else if ((failure instanceof RemoteException)) throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure)); else throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
    }
  }
  



  // Looks up the reflected remote methods once, on first use
  private static void initMethods()
  {
    // Fast path: once the flag is true, no lock is taken.
    if (initialized) return; try
    {
      synchronized (lock)
      {
        // Re-checked under the lock so that two threads racing past the first check do the lookups
        // only once.
        if (initialized) return;
        // Each `getMethod` call needs the exact declaring interface, name and parameter types, or
        // it throws `NoSuchMethodException`.
        getJndiNameMethod = (class$weblogic$ejb$extensions$EJBHome != null ? class$weblogic$ejb$extensions$EJBHome : (class$weblogic$ejb$extensions$EJBHome = classForName("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString", new Class[0]);
        // Each table slot is written right after its lookup. The slot number is the same one the
        // matching invocation method sends with its request.
        methodTable[0] = getJndiNameMethod;
        createMethod = (class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome != null ? class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome : (class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescHome"))).getMethod("create", new Class[] { class$com$dallenix$services$drivermgr$driverdesc$DriverDescData != null ? class$com$dallenix$services$drivermgr$driverdesc$DriverDescData : (class$com$dallenix$services$drivermgr$driverdesc$DriverDescData = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescData")) });
      

        methodTable[1] = createMethod;
        findByPrimaryKeyMethod = (class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome != null ? class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome : (class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescHome"))).getMethod("findByPrimaryKey", new Class[] { class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK != null ? class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK : (class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescPK")) });
      

        methodTable[2] = findByPrimaryKeyMethod;
        findAllMethod = (class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome != null ? class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome : (class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescHome"))).getMethod("findAll", new Class[0]);
        methodTable[3] = findAllMethod;
        // `Integer.TYPE` is the primitive `int` class; `getMethod` would not match an `int`
        // parameter if given `Integer.class`.
        findByInstanceIdAndClassMethod = (class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome != null ? class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome : (class$com$dallenix$services$drivermgr$driverdesc$DriverDescHome = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescHome"))).getMethod("findByInstanceIdAndClass", new Class[] { Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")) });
      

        methodTable[4] = findByInstanceIdAndClassMethod;
        getEjbMetaDataMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome"))).getMethod("getEJBMetaData", new Class[0]);
        methodTable[5] = getEjbMetaDataMethod;
        getHomeHandleMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome"))).getMethod("getHomeHandle", new Class[0]);
        methodTable[6] = getHomeHandleMethod;
        getManagedObjectMethod = (class$weblogic$common$managedobject$JavaRemoteManageable != null ? class$weblogic$common$managedobject$JavaRemoteManageable : (class$weblogic$common$managedobject$JavaRemoteManageable = classForName("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject", new Class[0]);
        methodTable[7] = getManagedObjectMethod;
        findSessionByPrimaryKeyMethod = (class$weblogic$ejb$extensions$EJBHome != null ? class$weblogic$ejb$extensions$EJBHome : (class$weblogic$ejb$extensions$EJBHome = classForName("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", new Class[] { class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object")) });
      

        methodTable[8] = findSessionByPrimaryKeyMethod;
        // The two `remove` overloads share a name and are told apart only by parameter type:
        // `Object` here, `Handle` in the next lookup.
        removeByObjectMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome"))).getMethod("remove", new Class[] { class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object")) });
      

        methodTable[9] = removeByObjectMethod;
        removeByHandleMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome"))).getMethod("remove", new Class[] { class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = classForName("javax.ejb.Handle")) });
      

        methodTable[10] = removeByHandleMethod;
        // Set only after all eleven slots are filled, so readers that see true never meet a null
        // entry.
        initialized = true;
      }
    } catch (NoSuchMethodException e) {
      // A missing method becomes an Error. The flag stays false and some slots may already be
      // filled; the next call retries every lookup from the start.
      throw new NoSuchMethodError(e.toString());
    }
  }
  

  /**
   * Remote `findAll` in slot 3. It takes no arguments and returns whatever `Enumeration` the
   * server sends back.
   */
  public Enumeration findAll()
    throws FinderException, java.rmi.RemoteException
  {
    Enumeration result = null;
    Throwable failure = null;
    try
    {
      Request request = null;
      try
      {
        // No arguments are written, but the `IOException` handler still covers failures from
        // `getRequest` itself.
        request = this.ror.getRequest(findAllMethod, 3);
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream in = request.sendReceive();
      try
      {
        result = (Enumeration)in.readObject(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = classForName("java.util.Enumeration")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      return result;
    }
    catch (Throwable t)
    {
      failure = t;
      if ((failure instanceof Error)) throw ((Error)failure);
      if ((failure instanceof RuntimeException)) throw ((RuntimeException)failure);
      if ((failure instanceof FinderException)) throw ((FinderException)failure);
      if ((failure instanceof java.rmi.RemoteException)) throw ((java.rmi.RemoteException)failure); else if ((failure instanceof RemoteException)) throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure)); else throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
    }
  }
  

  /**
   * Remote finder in slot 4 that takes a primitive id and a class-name string.
   */
  public Enumeration findByInstanceIdAndClass(int instanceId, String className)
    throws FinderException, java.rmi.RemoteException
  {
    Enumeration result = null;
    Throwable failure = null;
    try
    {
      Request request = null;
      try
      {
        request = this.ror.getRequest(findByInstanceIdAndClassMethod, 4);
        

        WRMIOutputStream idOut = (WRMIOutputStream)request;
        // The int is written first and the string second. The receiving side must read them in
        // this same order.
        idOut.writeInt(instanceId);
        

        // Same request object as above, cast again; both writes go to one stream.
        WRMIOutputStream classOut = (WRMIOutputStream)request;
        classOut.writeString(className);
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream in = request.sendReceive();
      try
      {
        result = (Enumeration)in.readObject(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = classForName("java.util.Enumeration")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      return result;
    }
    catch (Throwable t)
    {
      failure = t;
      if ((failure instanceof Error)) throw ((Error)failure);
      if ((failure instanceof RuntimeException)) throw ((RuntimeException)failure);
      if ((failure instanceof FinderException)) throw ((FinderException)failure);
      if ((failure instanceof java.rmi.RemoteException)) throw ((java.rmi.RemoteException)failure); else if ((failure instanceof RemoteException)) throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure)); else throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
    }
  }
  

  /**
   * Remote `findByPrimaryKey` in slot 2. The key is written with its declared type `DriverDescPK`,
   * and the reply is read as `DriverDesc`.
   */
  public DriverDesc findByPrimaryKey(DriverDescPK pk)
    throws FinderException, java.rmi.RemoteException
  {
    DriverDesc result = null;
    Throwable failure = null;
    try
    {
      Request request = null;
      try
      {
        request = this.ror.getRequest(findByPrimaryKeyMethod, 2);
        
        WRMIOutputStream out = (WRMIOutputStream)request;
        out.writeObject(pk, class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK != null ? class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK : (class$com$dallenix$services$drivermgr$driverdesc$DriverDescPK = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescPK")));
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream in = request.sendReceive();
      try
      {
        result = (DriverDesc)in.readObject(class$com$dallenix$services$drivermgr$driverdesc$DriverDesc != null ? class$com$dallenix$services$drivermgr$driverdesc$DriverDesc : (class$com$dallenix$services$drivermgr$driverdesc$DriverDesc = classForName("com.dallenix.services.drivermgr.driverdesc.DriverDesc")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      return result;
    }
    catch (Throwable t)
    {
      failure = t;
      if ((failure instanceof Error)) throw ((Error)failure);
      if ((failure instanceof RuntimeException)) throw ((RuntimeException)failure);
      if ((failure instanceof FinderException)) throw ((FinderException)failure);
      if ((failure instanceof java.rmi.RemoteException)) throw ((java.rmi.RemoteException)failure); else if ((failure instanceof RemoteException)) throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure)); else throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
    }
  }
  

  /**
   * Slot 8 session lookup. The key is typed only as `Object`, so any value the stream can write
   * may be passed.
   */
  public EJBObject findSessionByPrimaryKey(Object key)
    throws FinderException, java.rmi.RemoteException
  {
    EJBObject result = null;
    Throwable failure = null;
    try
    {
      Request request = null;
      try
      {
        request = this.ror.getRequest(findSessionByPrimaryKeyMethod, 8);
        
        WRMIOutputStream out = (WRMIOutputStream)request;
        out.writeObject(key, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object")));
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream in = request.sendReceive();
      try
      {
        // The reply is read and cast as WebLogic's `EJBObject`, not the bean-specific
        // `DriverDesc`.
        result = (EJBObject)in.readObject(class$weblogic$ejb$extensions$EJBObject != null ? class$weblogic$ejb$extensions$EJBObject : (class$weblogic$ejb$extensions$EJBObject = classForName("weblogic.ejb.extensions.EJBObject")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      return result;
    }
    catch (Throwable t)
    {
      failure = t;
      if ((failure instanceof Error)) throw ((Error)failure);
      if ((failure instanceof RuntimeException)) throw ((RuntimeException)failure);
      if ((failure instanceof FinderException)) throw ((FinderException)failure);
      if ((failure instanceof java.rmi.RemoteException)) throw ((java.rmi.RemoteException)failure); else if ((failure instanceof RemoteException)) throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure)); else throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
    }
  }
  

  /**
   * Remote `getEJBMetaData` in slot 5. No application exception is declared, so the mapping below
   * goes straight from runtime exceptions to remote ones.
   */
  public EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException
  {
    EJBMetaData result = null;
    Throwable failure = null;
    try
    {
      Request request = null;
      try
      {
        request = this.ror.getRequest(getEjbMetaDataMethod, 5);
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream in = request.sendReceive();
      try
      {
        result = (EJBMetaData)in.readObject(class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = classForName("javax.ejb.EJBMetaData")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      return result;
    }
    catch (Throwable t)
    {
      failure = t;
      if ((failure instanceof Error)) throw ((Error)failure);
      if ((failure instanceof RuntimeException)) throw ((RuntimeException)failure);
      if ((failure instanceof java.rmi.RemoteException)) throw ((java.rmi.RemoteException)failure); else if ((failure instanceof RemoteException)) throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure)); else throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
    }
  }
  

  /**
   * Remote `getHomeHandle` in slot 6. It has the same shape as `getEJBMetaData` but reads a
   * `HomeHandle` back.
   */
  public HomeHandle getHomeHandle()
    throws java.rmi.RemoteException
  {
    HomeHandle result = null;
    Throwable failure = null;
    try
    {
      Request request = null;
      try
      {
        request = this.ror.getRequest(getHomeHandleMethod, 6);
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream in = request.sendReceive();
      try
      {
        result = (HomeHandle)in.readObject(class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = classForName("javax.ejb.HomeHandle")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      return result;
    }
    catch (Throwable t)
    {
      failure = t;
      if ((failure instanceof Error)) throw ((Error)failure);
      if ((failure instanceof RuntimeException)) throw ((RuntimeException)failure);
      if ((failure instanceof java.rmi.RemoteException)) throw ((java.rmi.RemoteException)failure); else if ((failure instanceof RemoteException)) throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure)); else throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
    }
  }
  

  /**
   * Remote `getJNDINameAsString` in slot 0, the first entry of the table.
   */
  public String getJNDINameAsString()
    throws java.rmi.RemoteException
  {
    String result = null;
    Throwable failure = null;
    try
    {
      Request request = null;
      try
      {
        request = this.ror.getRequest(getJndiNameMethod, 0);
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream in = request.sendReceive();
      try
      {
        // Read with `readString` rather than `readObject`, so there is no class to resolve and no
        // `ClassNotFoundException` handler.
        result = in.readString();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      return result;
    }
    catch (Throwable t)
    {
      failure = t;
      if ((failure instanceof Error)) throw ((Error)failure);
      if ((failure instanceof RuntimeException)) throw ((RuntimeException)failure);
      if ((failure instanceof java.rmi.RemoteException)) throw ((java.rmi.RemoteException)failure); else if ((failure instanceof RemoteException)) throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure)); else throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
    }
  }
  

  /**
   * Remote `getManagedObject` in slot 7, from the `JavaRemoteManageable` interface. The result is
   * read as `BaseManagedObjectDef`.
   */
  public BaseManagedObjectDef getManagedObject()
    throws java.rmi.RemoteException
  {
    BaseManagedObjectDef result = null;
    Throwable failure = null;
    try
    {
      Request request = null;
      try
      {
        request = this.ror.getRequest(getManagedObjectMethod, 7);
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      WRMIInputStream in = request.sendReceive();
      try
      {
        result = (BaseManagedObjectDef)in.readObject(class$weblogic$common$managedobject$BaseManagedObjectDef != null ? class$weblogic$common$managedobject$BaseManagedObjectDef : (class$weblogic$common$managedobject$BaseManagedObjectDef = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      return result;
    }
    catch (Throwable t)
    {
      failure = t;
      if ((failure instanceof Error)) throw ((Error)failure);
      if ((failure instanceof RuntimeException)) throw ((RuntimeException)failure);
      if ((failure instanceof java.rmi.RemoteException)) throw ((java.rmi.RemoteException)failure); else if ((failure instanceof RemoteException)) throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure)); else throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
    }
  }
  

  public Method[] get_weblogic_methods()
  {
    // Ensures the table is filled before it is handed out, even for callers that reach this before
    // any other lookup.
    initMethods();
    // Returns the shared static array itself, so the same instance is seen by every stub of this
    // class.
    return methodTable;
  }
  

  protected final int get_weblogic_template_version()
  {
    // Returns the literal 4, which matches `WEBLOGIC_TEMPLATE_VERSION`.
    return 4;
  }
  
  /**
   * Remote `remove` by primary key in slot 9. It returns nothing, so only a failure carries
   * information back.
   */
  public void remove(Object primaryKey)
    throws java.rmi.RemoteException, RemoveException
  {
    Throwable failure = null;
    try
    {
      Request request = null;
      try
      {
        request = this.ror.getRequest(removeByObjectMethod, 9);
        
        WRMIOutputStream out = (WRMIOutputStream)request;
        out.writeObject(primaryKey, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object")));
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      // The reply stream is not read. The call is made for its side effect and for any exception
      // it raises.
      request.sendReceive();
    }
    catch (Throwable t)
    {
      failure = t;
      if ((failure instanceof Error)) throw ((Error)failure);
      if ((failure instanceof RuntimeException)) throw ((RuntimeException)failure);
      // `java.rmi.RemoteException` is checked before `RemoveException`, then the WebLogic
      // `RemoteException` conversion applies. Any other checked exception becomes
      // `UnexpectedException`.
      if ((failure instanceof java.rmi.RemoteException)) throw ((java.rmi.RemoteException)failure); else if ((failure instanceof RemoveException)) throw ((RemoveException)failure); else if ((failure instanceof RemoteException)) throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure)); else throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
    }
  }
  

  /**
   * Remote `remove` by handle in slot 10, the last table entry. It mirrors the key-based overload
   * except for the argument's declared type.
   */
  public void remove(Handle handle)
    throws java.rmi.RemoteException, RemoveException
  {
    Throwable failure = null;
    try
    {
      Request request = null;
      try
      {
        request = this.ror.getRequest(removeByHandleMethod, 10);
        
        WRMIOutputStream out = (WRMIOutputStream)request;
        out.writeObject(handle, class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = classForName("javax.ejb.Handle")));
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      // As in the key-based overload, only success or an exception matters here; the reply is
      // discarded.
      request.sendReceive();
    }
    catch (Throwable t)
    {
      failure = t;
      if ((failure instanceof Error)) throw ((Error)failure);
      if ((failure instanceof RuntimeException)) throw ((RuntimeException)failure);
      // Same ordering as the other `remove`: remote exceptions first, then `RemoveException`, then
      // conversion or wrapping.
      if ((failure instanceof java.rmi.RemoteException)) throw ((java.rmi.RemoteException)failure); else if ((failure instanceof RemoveException)) throw ((RemoveException)failure); else if ((failure instanceof RemoteException)) throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure)); else throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
    }
  }
}
