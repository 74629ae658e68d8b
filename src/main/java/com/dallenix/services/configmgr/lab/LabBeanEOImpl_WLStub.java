/*
 * Client-side WebLogic RMI stub for a remote Lab object. Each business method and each EJB method
 * gets a Request from the remote reference held by Stub, writes its arguments into it and calls
 * sendReceive. Methods with a return value then read it from the reply stream. The static
 * initialize routine resolves every remote Method by reflection once per class and stores it both
 * in a named field and in the shared methods table, and the integer sent with each request is that
 * method's index in the table. Both constructors run initialize, so the Method fields are set
 * before any call passes them to getRequest. Every call ends in the same exception mapping, which
 * turns failures into the exceptions the Lab and EJB interfaces declare.
 */
package com.dallenix.services.configmgr.lab;

import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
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
 * Acts on the client side for Lab and for both the javax.ejb and WebLogic EJBObject interfaces.
 * Externalizable requires a public no-argument constructor, which the first constructor supplies.
 */
public class LabBeanEOImpl_WLStub
  extends Stub
  implements EJBObject, Lab, Remote, Externalizable
{
  /**
   * Each of these Method fields stays null until initialize resolves it. The stub methods hand
   * them to getRequest, so they are valid only after initialize has finished.
   */
  private static Method isIdenticalMethod;
  private static Method getDataMethod;
  private static Method getPKMethod;
  private static Method getPrimaryKeyMethod;
  private static Method getUserStoragePoolKeyMethod;
  private static Method getNumMachinesUpMethod;
  private static Method getEJBHomeMethod;
  private static Method getHandleMethod;
  private static Method getEJBContextMethod;
  private static Method getEventIDMethod;
  private static Method getUserStoragePoolIDMethod;
  private static Method removeMethod;
  private static Method setDataMethod;
  private static Method setEJBContextMethod;
  private static Method setEJBHomeMethod;
  private static Method setUserStoragePoolDataMethod;
  private static Method updateNumMachinesUpMethod;
  /**
   * Built when the class loads, while every Method field above is still null, so all seventeen
   * slots start out null and initialize fills them in by position. Slot i must hold the method
   * that is sent with request index i, for example slot 12 for setData.
   */
  private static Method[] methods = { isIdenticalMethod, getDataMethod, getPKMethod, getPrimaryKeyMethod, getUserStoragePoolKeyMethod, getNumMachinesUpMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, getEventIDMethod, getUserStoragePoolIDMethod, removeMethod, setDataMethod, setEJBContextMethod, setEJBHomeMethod, setUserStoragePoolDataMethod, updateNumMachinesUpMethod };
  
  /**
   * Cached Class for LabData, used when initialize looks up setData and when getData and setData
   * read or write a LabData value.
   */
  static Class labDataClass;
  /**
   * initialized is read once without the lock, so calls made after setup skip synchronization.
   * initLock serializes the one-time filling of the Method fields and the table.
   */
  private static volatile Object initLock = new Object();
  private static volatile boolean initialized = false;
  private static final boolean DEBUG = false;
  /**
   * The same value that get_weblogic_template_version returns as a literal.
   */
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * These Class caches are filled lazily by the pattern x != null ? x : (x = classForName(...)),
   * so each name is resolved on first use and the cached Class is reused afterwards.
   */
  static Class javaxEjbEJBObjectClass;
  static Class labClass;
  static Class weblogicEjbEJBObjectClass;
  static Class javaxEjbEJBContextClass;
  static Class ejbHomeClass;
  static Class stringClass;
  static Class labPKClass;
  static Class objectClass;
  static Class handleClass;
  static Class weblogicEjbEJBContextClass;
  
  /**
   * The no-argument form used when the stub is rebuilt through Externalizable. It only runs
   * initialize and leaves the remote reference to Stub.
   */
  public LabBeanEOImpl_WLStub() {
    initialize();
  }
  
  /**
   * Hands the remote reference to Stub, whose ror field every call later uses to build its
   * requests. initialize runs after super, so the Method fields are ready before the first call.
   */
  public LabBeanEOImpl_WLStub(RemoteObjectReference opref) throws RemoteException
  {
    super(opref);initialize();
  }
  
  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError so that the lazy Class
   * lookups can sit inside expressions without a throws clause. The message is kept, but the
   * exception is not attached as a cause.
   */
  static Class classForName(String clazz) {
    try {
      return Class.forName(clazz);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage()); }
  }
  
  // Looks up the remote methods once; their indexes in the table are the request ids.
  private static void initialize() {
    // Fast path: once setup has completed, this returns without taking the lock.
    if (initialized) {
      return;
    }
    try
    {
      synchronized (initLock) {
        // Checked again under the lock, because another thread may have completed setup while this
        // one was waiting.
        if (initialized) {
          return;
        }
        // isIdentical takes an EJBObject as its argument, so the same javax.ejb.EJBObject Class
        // serves as both the declaring type and the single parameter type.
        isIdenticalMethod = (javaxEjbEJBObjectClass != null ? javaxEjbEJBObjectClass : (javaxEjbEJBObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[] { javaxEjbEJBObjectClass != null ? javaxEjbEJBObjectClass : (javaxEjbEJBObjectClass = classForName("javax.ejb.EJBObject")) });
        methods[0] = isIdenticalMethod;
        // Lab's own methods are looked up on Lab. Methods declared by an EJB interface are looked
        // up on javax.ejb.EJBObject or on the WebLogic EJBObject, whichever declares them.
        getDataMethod = (labClass != null ? labClass : (labClass = classForName("com.dallenix.services.configmgr.lab.Lab"))).getMethod("getData", new Class[0]);
      
        methods[1] = getDataMethod;
        getPKMethod = (labClass != null ? labClass : (labClass = classForName("com.dallenix.services.configmgr.lab.Lab"))).getMethod("getPK", new Class[0]);
      
        methods[2] = getPKMethod;
        getPrimaryKeyMethod = (javaxEjbEJBObjectClass != null ? javaxEjbEJBObjectClass : (javaxEjbEJBObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class[0]);
      
        methods[3] = getPrimaryKeyMethod;
        getUserStoragePoolKeyMethod = (labClass != null ? labClass : (labClass = classForName("com.dallenix.services.configmgr.lab.Lab"))).getMethod("getUserStoragePoolKey", new Class[0]);
      
        methods[4] = getUserStoragePoolKeyMethod;
        getNumMachinesUpMethod = (labClass != null ? labClass : (labClass = classForName("com.dallenix.services.configmgr.lab.Lab"))).getMethod("getNumMachinesUp", new Class[0]);
      
        methods[5] = getNumMachinesUpMethod;
        getEJBHomeMethod = (javaxEjbEJBObjectClass != null ? javaxEjbEJBObjectClass : (javaxEjbEJBObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class[0]);
      
        methods[6] = getEJBHomeMethod;
        getHandleMethod = (javaxEjbEJBObjectClass != null ? javaxEjbEJBObjectClass : (javaxEjbEJBObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getHandle", new Class[0]);
      
        methods[7] = getHandleMethod;
        // getEJBContext, setEJBContext and setEJBHome come from the WebLogic extension interface,
        // not from javax.ejb.EJBObject.
        getEJBContextMethod = (weblogicEjbEJBObjectClass != null ? weblogicEjbEJBObjectClass : (weblogicEjbEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", new Class[0]);
      
        methods[8] = getEJBContextMethod;
        getEventIDMethod = (labClass != null ? labClass : (labClass = classForName("com.dallenix.services.configmgr.lab.Lab"))).getMethod("getEventID", new Class[0]);
      
        methods[9] = getEventIDMethod;
        getUserStoragePoolIDMethod = (labClass != null ? labClass : (labClass = classForName("com.dallenix.services.configmgr.lab.Lab"))).getMethod("getUserStoragePoolID", new Class[0]);
      
        methods[10] = getUserStoragePoolIDMethod;
        removeMethod = (javaxEjbEJBObjectClass != null ? javaxEjbEJBObjectClass : (javaxEjbEJBObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("remove", new Class[0]);
      
        methods[11] = removeMethod;
        // The parameter list must match setData exactly, LabData followed by a primitive boolean,
        // or getMethod throws NoSuchMethodException.
        setDataMethod = (labClass != null ? labClass : (labClass = classForName("com.dallenix.services.configmgr.lab.Lab"))).getMethod("setData", new Class[] { labDataClass != null ? labDataClass : (labDataClass = classForName("com.dallenix.zcil.elements.LabData")), Boolean.TYPE });
      
        methods[12] = setDataMethod;
        setEJBContextMethod = (weblogicEjbEJBObjectClass != null ? weblogicEjbEJBObjectClass : (weblogicEjbEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[] { javaxEjbEJBContextClass != null ? javaxEjbEJBContextClass : (javaxEjbEJBContextClass = classForName("javax.ejb.EJBContext")) });
      
        methods[13] = setEJBContextMethod;
        setEJBHomeMethod = (weblogicEjbEJBObjectClass != null ? weblogicEjbEJBObjectClass : (weblogicEjbEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[] { ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")) });
      
        methods[14] = setEJBHomeMethod;
        // Long.TYPE is used rather than Long.class because the parameter is a primitive long.
        // Integer.TYPE for updateNumMachinesUp follows the same rule.
        setUserStoragePoolDataMethod = (labClass != null ? labClass : (labClass = classForName("com.dallenix.services.configmgr.lab.Lab"))).getMethod("setUserStoragePoolData", new Class[] { Long.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
      
        methods[15] = setUserStoragePoolDataMethod;
        updateNumMachinesUpMethod = (labClass != null ? labClass : (labClass = classForName("com.dallenix.services.configmgr.lab.Lab"))).getMethod("updateNumMachinesUp", new Class[] { Integer.TYPE });
      
        methods[16] = updateNumMachinesUpMethod;
        // The flag is set only after every lookup has succeeded, so a lookup that throws is tried
        // again on the next call.
        initialized = true;
      }
    }
    catch (NoSuchMethodException e) {
      // Reported as NoSuchMethodError, so neither initialize nor the constructors need a throws
      // clause. An Error also passes unwrapped through the handlers in every stub method.
      throw new NoSuchMethodError(e.toString());
    }
  }
  
  /**
   * Sends request 1 with no arguments and reads the reply as a LabData. The LabData Class passed
   * to readObject tells the stream which type to produce.
   */
  public LabData getData() throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // A WebLogic RemoteException from getRequest is rethrown as it is, for the outer handler
        // to convert. Any other IOException is reported as MarshalException.
        req = this.ror.getRequest(getDataMethod, 1);
      } catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      // sendReceive sends the request and returns the reply, which is cast to WRMIInputStream so
      // that typed values can be read from it.
      inputStream = (WRMIInputStream)req.sendReceive();
      try {
        return (com.dallenix.zcil.elements.LabData)inputStream.readObject(labDataClass != null ? labDataClass : (labDataClass = classForName("com.dallenix.zcil.elements.LabData")));
      }
      catch (IOException ioe) {
        // Both kinds of read failure become UnmarshalException, so a returned class that cannot be
        // loaded on this side shows up as an unmarshalling error and not as
        // ClassNotFoundException.
        throw new UnmarshalException("Unmarshalling return", ioe);
      }
      catch (ClassNotFoundException ce) {
        throw new UnmarshalException("Unmarshalling return", ce);
      }
    }
    catch (Throwable t) {
      // Errors and runtime exceptions pass through untouched. The order of the next two tests
      // matters: a java.rmi.RemoteException is rethrown unchanged, and only the WebLogic
      // RemoteException goes through Utilities.theOtherException to become the declared java.rmi
      // type. Anything still left is a checked exception this method does not declare, so it is
      // wrapped in UnexpectedException.
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException))
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      throw new UnexpectedException("Undeclared checked exception", (Exception)t); } } public EJBContext getEJBContext() throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // Index 8 matches methods[8], getEJBContext. Like getData, this request carries no
        // arguments.
        req = this.ror.getRequest(getEJBContextMethod, 8);
      } catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      try {
        // Read as the WebLogic EJBContext type, cached in weblogicEjbEJBContextClass. This cache
        // is separate from the javax.ejb.EJBContext Class that setEJBContext writes with.
        return (weblogic.ejb.extensions.EJBContext)inputStream.readObject(weblogicEjbEJBContextClass != null ? weblogicEjbEJBContextClass : (weblogicEjbEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
      }
      catch (IOException ioe) {
        throw new UnmarshalException("Unmarshalling return", ioe);
      }
      catch (ClassNotFoundException ce) {
        throw new UnmarshalException("Unmarshalling return", ce);
      }
    }
    catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException))
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      throw new UnexpectedException("Undeclared checked exception", (Exception)t); } } public EJBHome getEJBHome() throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // Index 6, getEJBHome. The reply is read as a javax.ejb.EJBHome.
        req = this.ror.getRequest(getEJBHomeMethod, 6);
      } catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      try {
        return (EJBHome)inputStream.readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
      }
      catch (IOException ioe) {
        throw new UnmarshalException("Unmarshalling return", ioe);
      }
      catch (ClassNotFoundException ce) {
        throw new UnmarshalException("Unmarshalling return", ce);
      }
    }
    catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException))
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      throw new UnexpectedException("Undeclared checked exception", (Exception)t); } } public long getEventID() throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    // A primitive result is kept in a local that starts at 0 and is returned only after readLong
    // succeeds. A failed read throws UnmarshalException instead, so that 0 never reaches the
    // caller on a failure.
    long result = 0L;
    try {
      Request req = null;
      
      try
      {
        // Index 9, getEventID.
        req = this.ror.getRequest(getEventIDMethod, 9);
      } catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      try {
        // The reply carries a raw long, read with readLong and not readObject, so no Class is
        // needed.
        result = inputStream.readLong();
      } catch (IOException ioe) {
        throw new UnmarshalException("Unmarshalling return", ioe);
      }
      return result;
    }
    catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException))
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      throw new UnexpectedException("Undeclared checked exception", (Exception)t); } } public Handle getHandle() throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // Index 7, getHandle. The reply is read as a javax.ejb.Handle.
        req = this.ror.getRequest(getHandleMethod, 7);
      } catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      try {
        return (Handle)inputStream.readObject(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
      }
      catch (IOException ioe) {
        throw new UnmarshalException("Unmarshalling return", ioe);
      }
      catch (ClassNotFoundException ce) {
        throw new UnmarshalException("Unmarshalling return", ce);
      }
    }
    catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException))
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      throw new UnexpectedException("Undeclared checked exception", (Exception)t); } } public int getNumMachinesUp() throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    int result = 0;
    try {
      Request req = null;
      
      try
      {
        // Index 5, getNumMachinesUp.
        req = this.ror.getRequest(getNumMachinesUpMethod, 5);
      } catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      try {
        // The reply carries a raw int, read with readInt.
        result = inputStream.readInt();
      } catch (IOException ioe) {
        throw new UnmarshalException("Unmarshalling return", ioe);
      }
      return result;
    }
    catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException))
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      throw new UnexpectedException("Undeclared checked exception", (Exception)t); } } public LabPK getPK() throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // Index 2, getPK.
        req = this.ror.getRequest(getPKMethod, 2);
      } catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      try {
        // Read with the cached LabPK Class and returned already typed as LabPK.
        return (com.dallenix.zcil.elements.LabPK)inputStream.readObject(labPKClass != null ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK")));
      }
      catch (IOException ioe) {
        throw new UnmarshalException("Unmarshalling return", ioe);
      }
      catch (ClassNotFoundException ce) {
        throw new UnmarshalException("Unmarshalling return", ce);
      }
    }
    catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException))
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      throw new UnexpectedException("Undeclared checked exception", (Exception)t); } } public Object getPrimaryKey() throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // Index 3, getPrimaryKey, declared by javax.ejb.EJBObject.
        req = this.ror.getRequest(getPrimaryKeyMethod, 3);
      } catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      try {
        // The key is read as a plain Object, so a caller needing a concrete type must cast it.
        return inputStream.readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
      }
      catch (IOException ioe) {
        throw new UnmarshalException("Unmarshalling return", ioe);
      }
      catch (ClassNotFoundException ce) {
        throw new UnmarshalException("Unmarshalling return", ce);
      }
    }
    catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException))
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      throw new UnexpectedException("Undeclared checked exception", (Exception)t); } } public long getUserStoragePoolID() throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    long result = 0L;
    try {
      Request req = null;
      
      try
      {
        // Index 10, getUserStoragePoolID. The reply is read as a long, in the same way as in
        // getEventID.
        req = this.ror.getRequest(getUserStoragePoolIDMethod, 10);
      } catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      try {
        result = inputStream.readLong();
      } catch (IOException ioe) {
        throw new UnmarshalException("Unmarshalling return", ioe);
      }
      return result;
    }
    catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException))
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      throw new UnexpectedException("Undeclared checked exception", (Exception)t); } } public String getUserStoragePoolKey() throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // Index 4, getUserStoragePoolKey.
        req = this.ror.getRequest(getUserStoragePoolKeyMethod, 4);
      } catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      try {
        // A String result is read with readString, and only IOException is mapped to
        // UnmarshalException here.
        return inputStream.readString();
      }
      catch (IOException ioe) {
        throw new UnmarshalException("Unmarshalling return", ioe);
      }
    }
    catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException))
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      throw new UnexpectedException("Undeclared checked exception", (Exception)t); } } public Method[] get_weblogic_methods() {
    // Runs initialize itself, so the table is filled even if it is requested before any stub has
    // been constructed. The shared static array is returned as it is, so writing into it changes
    // the table for every stub.
    initialize();
    return methods;
  }
  
  /**
   * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION, so the two must be changed
   * together.
   */
  protected final int get_weblogic_template_version() {
    return 4;
  }
  
  /**
   * Sends request 0 with the other EJBObject as its only argument and reads back a boolean. The
   * answer comes from the reply and not from a local comparison of the references.
   */
  public boolean isIdentical(javax.ejb.EJBObject ejbo) throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    boolean result = false;
    try {
      Request req = null;
      
      try
      {
        req = this.ror.getRequest(isIdenticalMethod, 0);
        // Arguments are written into the request itself, cast to WRMIOutputStream, before
        // sendReceive is called. These inner handlers apply the same mapping as the outer ones
        // around getRequest.
        try {
          ((WRMIOutputStream)req).writeObject(ejbo, javaxEjbEJBObjectClass != null ? javaxEjbEJBObjectClass : (javaxEjbEJBObjectClass = classForName("javax.ejb.EJBObject")));
        }
        catch (RemoteException je) {
          throw je;
        }
        catch (IOException ie) {
          throw new MarshalException("error marshalling arguments", ie);
        }
      }
      catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      try {
        // The reply carries a raw boolean. result keeps false only until the read succeeds.
        result = inputStream.readBoolean();
      } catch (IOException ioe) {
        throw new UnmarshalException("Unmarshalling return", ioe);
      }
      return result;
    }
    catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException))
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      throw new UnexpectedException("Undeclared checked exception", (Exception)t); } } public void remove() throws java.rmi.RemoteException, RemoveException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // Index 11, remove.
        req = this.ror.getRequest(removeMethod, 11);
      } catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      // The reply holds no value to read. sendReceive is still needed so the removal request is
      // sent and any failure it reports reaches the handler below.
      inputStream = (WRMIInputStream)req.sendReceive();
      return; } catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      // RemoveException is the one extra checked exception declared here, so it is rethrown before
      // the catch-all. Without this test it would end up wrapped in UnexpectedException.
      if ((t instanceof RemoveException))
        throw ((RemoveException)t);
      if ((t instanceof RemoteException)) {
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public void setData(LabData data, boolean installLabMachines) throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // Index 12, setData.
        req = this.ror.getRequest(setDataMethod, 12);
        // The values are written in sequence, the LabData object first and then the boolean flag,
        // so their order must stay aligned with setData's parameter list.
        try {
          ((WRMIOutputStream)req).writeObject(data, labDataClass != null ? labDataClass : (labDataClass = classForName("com.dallenix.zcil.elements.LabData")));
          
          ((WRMIOutputStream)req).writeBoolean(installLabMachines);
        }
        catch (RemoteException je) {
          throw je;
        }
        catch (IOException ie) {
          throw new MarshalException("error marshalling arguments", ie);
        }
      }
      catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      // The method returns nothing, so the reply is not read. Failures still arrive through
      // sendReceive.
      inputStream = (WRMIInputStream)req.sendReceive();
      return; } catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException)) {
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public void setEJBContext(javax.ejb.EJBContext ejbContext) throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // Index 13, setEJBContext. The single argument is written as a javax.ejb.EJBContext.
        req = this.ror.getRequest(setEJBContextMethod, 13);
        try {
          ((WRMIOutputStream)req).writeObject(ejbContext, javaxEjbEJBContextClass != null ? javaxEjbEJBContextClass : (javaxEjbEJBContextClass = classForName("javax.ejb.EJBContext")));
        }
        catch (RemoteException je) {
          throw je;
        }
        catch (IOException ie) {
          throw new MarshalException("error marshalling arguments", ie);
        }
      }
      catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      return; } catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException)) {
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public void setEJBHome(EJBHome ejbHome) throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // Index 14, setEJBHome. The single argument is written as a javax.ejb.EJBHome.
        req = this.ror.getRequest(setEJBHomeMethod, 14);
        try {
          ((WRMIOutputStream)req).writeObject(ejbHome, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
        }
        catch (RemoteException je) {
          throw je;
        }
        catch (IOException ie) {
          throw new MarshalException("error marshalling arguments", ie);
        }
      }
      catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      return; } catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException)) {
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public void setUserStoragePoolData(long userStoragePoolID, String userStoragePoolKey) throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // Index 15, setUserStoragePoolData.
        req = this.ror.getRequest(setUserStoragePoolDataMethod, 15);
        // Writes the long and then the String, the same order as the Long.TYPE and String
        // parameters that initialize looked up. The key goes through writeString, the counterpart
        // of the readString used in getUserStoragePoolKey.
        try {
          ((WRMIOutputStream)req).writeLong(userStoragePoolID);
          ((WRMIOutputStream)req).writeString(userStoragePoolKey);
          
        }
        catch (RemoteException je)
        {
          throw je;
        }
        catch (IOException ie) {
          throw new MarshalException("error marshalling arguments", ie);
        }
      }
      catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      return; } catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException)) {
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public void updateNumMachinesUp(int numMachinesUp) throws java.rmi.RemoteException { WRMIInputStream inputStream = null;
    Object localObject1 = null;
    try {
      Request req = null;
      
      try
      {
        // Index 16, updateNumMachinesUp, the last slot in the table.
        req = this.ror.getRequest(updateNumMachinesUpMethod, 16);
        // The count is sent as a raw int, matching the Integer.TYPE parameter that initialize
        // resolved.
        try {
          ((WRMIOutputStream)req).writeInt(numMachinesUp);
        }
        catch (RemoteException je) {
          throw je;
        }
        catch (IOException ie) {
          throw new MarshalException("error marshalling arguments", ie);
        }
      }
      catch (RemoteException je) {
        throw je;
      }
      catch (IOException ie) {
        throw new MarshalException("error marshalling arguments", ie);
      }
      
      inputStream = (WRMIInputStream)req.sendReceive();
      return; } catch (Throwable t) {
      if ((t instanceof Error))
        throw ((Error)t);
      if ((t instanceof RuntimeException))
        throw ((RuntimeException)t);
      if ((t instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)t);
      if ((t instanceof RemoteException)) {
        throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
}
