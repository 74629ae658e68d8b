/*
 * Client-side proxy for the ImageDesc home that forwards each of its nine home operations to a
 * remote object. Each proxy method gets a Request from the inherited reference `ror`, passing a
 * reflected Method and a numeric id. It writes the arguments into that request, calls sendReceive,
 * and reads the typed result from the reply. Both constructors call initMethods, which resolves
 * the Method objects once into static fields and the weblogicMethods table that all instances
 * share. Failures go through a fixed chain that rethrows the declared exception types and wraps
 * everything else.
 */
package com.dallenix.services.imagemgr.imagedesc;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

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
 * Implements the application home ImageDescHome and also the WebLogic EJBHome and
 * JavaRemoteManageable methods. One stub therefore answers ids 0 through 8, with one id per proxy
 * method.
 */
public class ImageDescBeanHomeImpl_WLStub extends Stub
  implements JavaRemoteManageable, EJBHome, ImageDescHome, Remote, Externalizable
{
  /**
   * Each Method field stays null until initMethods fills it. A proxy method hands its field to
   * getRequest, so the constructors must run initMethods before any call is made.
   */
  private static Method getJndiNameMethod;
  private static Method createMethod;
  private static Method findByPrimaryKeyMethod;
  private static Method getEJBMetaDataMethod;
  private static Method getHomeHandleMethod;
  private static Method getManagedObjectMethod;
  private static Method findSessionByPrimaryKeyMethod;
  private static Method removeByObjectMethod;
  private static Method removeByHandleMethod;
  /**
   * The array is built during class initialisation, while every Method field is still null, so it
   * starts as nine nulls. initMethods overwrites every slot. The slot order fixes the request ids:
   * slot 0 is getJNDINameAsString, 1 create, 2 findByPrimaryKey, 3 getEJBMetaData, 4
   * getHomeHandle, 5 getManagedObject, 6 findSessionByPrimaryKey, 7 remove(Object) and 8
   * remove(Handle).
   */
  private static Method[] weblogicMethods = { getJndiNameMethod, createMethod, findByPrimaryKeyMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeByObjectMethod, removeByHandleMethod };

  /**
   * Only one thread at a time runs the lookups, because they run while holding this lock. Because
   * initialized is volatile, a thread that reads it as true on the fast path also sees the Method
   * writes made before it was set.
   */
  private static volatile Object lock = new Object();
  private static volatile boolean initialized = false;
  private static final boolean unusedFlag = false;
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

  // Class references, resolved lazily on first use
  static Class classEJBHome;
  /**
   * Each cache is filled through the pattern `x != null ? x : (x = loadClass(...))`. classEJBHome
   * names the WebLogic extension interface, while classJavaxEJBHome names javax.ejb.EJBHome. Both
   * are needed because the nine methods are declared on different interfaces.
   */
  static Class classImageDescHome;
  static Class classString;
  static Class classImageDescPK;
  static Class classJavaxEJBHome;
  static Class classJavaRemoteManageable;
  static Class classObject;
  static Class classHandle;
  static Class classImageDesc;
  static Class classEJBMetaData;
  static Class classHomeHandle;
  static Class classBaseManagedObjectDef;
  static Class classEJBObject;

  /**
   * Public no-argument constructor, which Externalizable needs for deserialisation. It still runs
   * initMethods, so the Method table is filled before the stub is used.
   */
  public ImageDescBeanHomeImpl_WLStub()
  {
    initMethods();
  }

  public ImageDescBeanHomeImpl_WLStub(RemoteObjectReference paramRemoteObjectReference)
    throws RemoteException
  {
    // The superclass keeps the reference that the proxy methods later read as super.ror.
    super(paramRemoteObjectReference);
    initMethods();
  }

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the lazy caches can
   * call this inside expressions. In the proxy methods that Error passes through the catch-all
   * unchanged, because Error is the first type tested.
   */
  static Class loadClass(String paramString) {
    Class localClass;
    try {
      localClass = Class.forName(paramString);
    } catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
    return localClass;
  }

  /**
   * Writes the three strings in parameter order under id 1 and reads back a remote ImageDesc. The
   * write order must match the order in which the receiving side reads the arguments.
   */
  public ImageDesc create(String paramString1, String paramString2, String paramString3)
    throws CreateException, java.rmi.RemoteException
  {
    Request localRequest = null;
    try
    {
      try {
        localRequest = super.ror.getRequest(createMethod, 1);
        // The Request object is itself the output stream, so the arguments are written straight
        // into it.
        WRMIOutputStream localWRMIOutputStream = (WRMIOutputStream)localRequest;
        try {
          localWRMIOutputStream.writeString(paramString1);
          localWRMIOutputStream.writeString(paramString2);
          localWRMIOutputStream.writeString(paramString3);
        } catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        } catch (IOException localIOException)
        {
          // An IOException while writing an argument becomes MarshalException. The outer handlers
          // apply the same treatment to a failure inside getRequest.
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      } catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      } catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      // The reply comes back as an input stream. A failure reported by the remote side is thrown
      // from here and reaches the catch-all below.
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try {
        // The result is read with ImageDesc as its expected class, which is loaded on the first
        // call and reused afterwards.
        return (ImageDesc)localWRMIInputStream.readObject(classImageDesc != null ? classImageDesc : (classImageDesc = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDesc")));
      } catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException) {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    } catch (Throwable localThrowable) {
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      if ((localThrowable instanceof RuntimeException))
        throw ((RuntimeException)localThrowable);
      if ((localThrowable instanceof CreateException))
        throw ((CreateException)localThrowable);
      if ((localThrowable instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)localThrowable);
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }

  // Resolves the remote methods once; array index matches the request id
  private static void initMethods()
  {
    // Fast path that skips the lock once the lookups have completed.
    if (initialized) {
      return;
    }
    try {
      // The second check inside the lock lets threads that waited while another thread filled the
      // table return without repeating the lookups.
      synchronized (lock) {
        if (initialized)
          return;

        // An empty parameter array matches only a no-argument method. Each result is stored both
        // in its named field and in the table slot whose index equals its request id.
        getJndiNameMethod = (classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString", new Class[0]);
        weblogicMethods[0] = getJndiNameMethod;

        // The three String parameter types must match the create signature exactly. Otherwise
        // getMethod throws NoSuchMethodException.
        createMethod = (classImageDescHome != null ? classImageDescHome : (classImageDescHome = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescHome"))).getMethod("create", new Class[] { classString != null ? classString : (classString = loadClass("java.lang.String")), classString != null ? classString : (classString = loadClass("java.lang.String")), classString != null ? classString : (classString = loadClass("java.lang.String")) });
        weblogicMethods[1] = createMethod;

        findByPrimaryKeyMethod = (classImageDescHome != null ? classImageDescHome : (classImageDescHome = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescHome"))).getMethod("findByPrimaryKey", new Class[] { classImageDescPK != null ? classImageDescPK : (classImageDescPK = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescPK")) });
        weblogicMethods[2] = findByPrimaryKeyMethod;

        getEJBMetaDataMethod = (classJavaxEJBHome != null ? classJavaxEJBHome : (classJavaxEJBHome = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData", new Class[0]);
        weblogicMethods[3] = getEJBMetaDataMethod;

        getHomeHandleMethod = (classJavaxEJBHome != null ? classJavaxEJBHome : (classJavaxEJBHome = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle", new Class[0]);
        weblogicMethods[4] = getHomeHandleMethod;

        getManagedObjectMethod = (classJavaRemoteManageable != null ? classJavaRemoteManageable : (classJavaRemoteManageable = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject", new Class[0]);
        weblogicMethods[5] = getManagedObjectMethod;

        // findSessionByPrimaryKey and remove(Object) are both looked up with a single Object
        // parameter type.
        findSessionByPrimaryKeyMethod = (classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", new Class[] { classObject != null ? classObject : (classObject = loadClass("java.lang.Object")) });
        weblogicMethods[6] = findSessionByPrimaryKeyMethod;

        removeByObjectMethod = (classJavaxEJBHome != null ? classJavaxEJBHome : (classJavaxEJBHome = loadClass("javax.ejb.EJBHome"))).getMethod("remove", new Class[] { classObject != null ? classObject : (classObject = loadClass("java.lang.Object")) });
        weblogicMethods[7] = removeByObjectMethod;

        // The two remove overloads on javax.ejb.EJBHome are told apart only by their parameter
        // type, Object versus Handle. They therefore land in slots 7 and 8.
        removeByHandleMethod = (classJavaxEJBHome != null ? classJavaxEJBHome : (classJavaxEJBHome = loadClass("javax.ejb.EJBHome"))).getMethod("remove", new Class[] { classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle")) });
        weblogicMethods[8] = removeByHandleMethod;
        // Set inside the lock only after the last lookup, so no caller sees it before the table
        // is filled.
        initialized = true;
      }
    }
    catch (NoSuchMethodException localNoSuchMethodException) {
      // Turns the checked NoSuchMethodException into NoSuchMethodError. initialized is still false
      // when this is thrown, so a later call runs the lookups again.
      throw new NoSuchMethodError(localNoSuchMethodException.toString());
    }
  }

  /**
   * Sends the key under id 2 and returns the matching ImageDesc. A FinderException raised remotely
   * is rethrown unchanged by the third test in the catch chain.
   */
  public ImageDesc findByPrimaryKey(ImageDescPK paramImageDescPK) throws FinderException, java.rmi.RemoteException
  {
    Request localRequest = null;
    try
    {
      try {
        localRequest = super.ror.getRequest(findByPrimaryKeyMethod, 2);
        WRMIOutputStream localWRMIOutputStream = (WRMIOutputStream)localRequest;
        try {
          // The declared class passed here, ImageDescPK, is the type the key is marshalled as.
          localWRMIOutputStream.writeObject(paramImageDescPK, classImageDescPK != null ? classImageDescPK : (classImageDescPK = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescPK")));
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        } catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      } catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      } catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try {
        return (ImageDesc)localWRMIInputStream.readObject(classImageDesc != null ? classImageDesc : (classImageDesc = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDesc")));
      } catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException) {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    } catch (Throwable localThrowable) {
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      if ((localThrowable instanceof RuntimeException))
        throw ((RuntimeException)localThrowable);
      if ((localThrowable instanceof FinderException))
        throw ((FinderException)localThrowable);
      if ((localThrowable instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)localThrowable);
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }

  /**
   * Sends the key typed only as Object under id 6. The reply is read as a WebLogic EJBObject
   * rather than an ImageDesc.
   */
  public EJBObject findSessionByPrimaryKey(Object paramObject) throws FinderException, java.rmi.RemoteException
  {
    Request localRequest = null;
    try
    {
      try {
        localRequest = super.ror.getRequest(findSessionByPrimaryKeyMethod, 6);
        WRMIOutputStream localWRMIOutputStream = (WRMIOutputStream)localRequest;
        try {
          localWRMIOutputStream.writeObject(paramObject, classObject != null ? classObject : (classObject = loadClass("java.lang.Object")));
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        } catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      } catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      } catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try {
        return (EJBObject)localWRMIInputStream.readObject(classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("weblogic.ejb.extensions.EJBObject")));
      } catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException) {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    } catch (Throwable localThrowable) {
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      if ((localThrowable instanceof RuntimeException))
        throw ((RuntimeException)localThrowable);
      if ((localThrowable instanceof FinderException))
        throw ((FinderException)localThrowable);
      if ((localThrowable instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)localThrowable);
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }

  /**
   * Takes no arguments, so only getRequest sits in the marshalling block, and the request goes out
   * under id 3.
   */
  public EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException
  {
    Request localRequest = null;
    try
    {
      try {
        localRequest = super.ror.getRequest(getEJBMetaDataMethod, 3);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      } catch (IOException localIOException)
      {
        // Here a MarshalException can come only from getRequest, since nothing is written.
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try {
        return (EJBMetaData)localWRMIInputStream.readObject(classEJBMetaData != null ? classEJBMetaData : (classEJBMetaData = loadClass("javax.ejb.EJBMetaData")));
      } catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException) {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    } catch (Throwable localThrowable) {
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      if ((localThrowable instanceof RuntimeException))
        throw ((RuntimeException)localThrowable);
      if ((localThrowable instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)localThrowable);
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }

  /**
   * Sends a request with no arguments under id 4 and reads the reply as a javax.ejb.HomeHandle.
   */
  public HomeHandle getHomeHandle()
    throws java.rmi.RemoteException
  {
    Request localRequest = null;
    try
    {
      try {
        localRequest = super.ror.getRequest(getHomeHandleMethod, 4);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      } catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try {
        return (HomeHandle)localWRMIInputStream.readObject(classHomeHandle != null ? classHomeHandle : (classHomeHandle = loadClass("javax.ejb.HomeHandle")));
      } catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException) {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    } catch (Throwable localThrowable) {
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      if ((localThrowable instanceof RuntimeException))
        throw ((RuntimeException)localThrowable);
      if ((localThrowable instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)localThrowable);
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }

  /**
   * Uses id 0 and reads the reply with readString. Because no class is resolved, only IOException
   * needs handling on the way back.
   */
  public String getJNDINameAsString()
    throws java.rmi.RemoteException
  {
    Request localRequest = null;
    try
    {
      try {
        localRequest = super.ror.getRequest(getJndiNameMethod, 0);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      } catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try {
        return localWRMIInputStream.readString();
      } catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
    } catch (Throwable localThrowable) {
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      if ((localThrowable instanceof RuntimeException))
        throw ((RuntimeException)localThrowable);
      if ((localThrowable instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)localThrowable);
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }

  /**
   * Sends a request with no arguments under id 5 and reads a BaseManagedObjectDef.
   */
  public BaseManagedObjectDef getManagedObject()
    throws java.rmi.RemoteException
  {
    Request localRequest = null;
    try
    {
      try {
        localRequest = super.ror.getRequest(getManagedObjectMethod, 5);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      } catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try {
        return (BaseManagedObjectDef)localWRMIInputStream.readObject(classBaseManagedObjectDef != null ? classBaseManagedObjectDef : (classBaseManagedObjectDef = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
      } catch (IOException localIOException)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException);
      }
      catch (ClassNotFoundException localClassNotFoundException) {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    } catch (Throwable localThrowable) {
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      if ((localThrowable instanceof RuntimeException))
        throw ((RuntimeException)localThrowable);
      if ((localThrowable instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)localThrowable);
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }

  /**
   * Calls initMethods first so the table is filled even when no instance has been built. It
   * returns the shared static array itself, so a caller that writes into it changes what every
   * stub sees.
   */
  public Method[] get_weblogic_methods() {
    initMethods();
    return weblogicMethods;
  }

  protected final int get_weblogic_template_version()
  {
    // Returns the same value held in WEBLOGIC_TEMPLATE_VERSION. The method is final, so subclasses
    // cannot change it.
    return 4;
  }

  /**
   * Sends the key typed as Object under id 7 and discards the reply stream, so success simply
   * means no exception was thrown. java.rmi.RemoteException is tested before the declared
   * RemoveException.
   */
  public void remove(Object paramObject)
    throws java.rmi.RemoteException, RemoveException
  {
    Request localRequest = null;
    try
    {
      try {
        localRequest = super.ror.getRequest(removeByObjectMethod, 7);
        WRMIOutputStream localWRMIOutputStream = (WRMIOutputStream)localRequest;
        try {
          localWRMIOutputStream.writeObject(paramObject, classObject != null ? classObject : (classObject = loadClass("java.lang.Object")));
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        } catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      } catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      } catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      localRequest.sendReceive();
    } catch (Throwable localThrowable) {
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      if ((localThrowable instanceof RuntimeException))
        throw ((RuntimeException)localThrowable);
      if ((localThrowable instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)localThrowable);
      if ((localThrowable instanceof RemoveException))
        throw ((RemoveException)localThrowable);
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }

  /**
   * Sends the Handle under id 8. Like the other remove, it ignores the reply and reports failure
   * only through the same exception chain.
   */
  public void remove(Handle paramHandle)
    throws java.rmi.RemoteException, RemoveException
  {
    Request localRequest = null;
    try
    {
      try {
        localRequest = super.ror.getRequest(removeByHandleMethod, 8);
        WRMIOutputStream localWRMIOutputStream = (WRMIOutputStream)localRequest;
        try {
          localWRMIOutputStream.writeObject(paramHandle, classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle")));
        }
        catch (RemoteException localRemoteException)
        {
          throw localRemoteException;
        } catch (IOException localIOException)
        {
          throw new MarshalException("error marshalling arguments", localIOException);
        }
      } catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      } catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      localRequest.sendReceive();
    } catch (Throwable localThrowable) {
      if ((localThrowable instanceof Error))
        throw ((Error)localThrowable);
      if ((localThrowable instanceof RuntimeException))
        throw ((RuntimeException)localThrowable);
      if ((localThrowable instanceof java.rmi.RemoteException))
        throw ((java.rmi.RemoteException)localThrowable);
      if ((localThrowable instanceof RemoveException))
        throw ((RemoveException)localThrowable);
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }
}
