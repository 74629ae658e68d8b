/*
 * Client-side proxy that forwards each ViewColumnLayout entity call to a remote object through
 * WebLogic RMI. The static block at the end allocates a shared method table and lock, and each
 * constructor then calls initMethods, which fills the table once for all instances. Every remote
 * method asks the inherited ror reference for a Request keyed by its reflective Method and slot
 * number, writes any argument into that request, calls sendReceive, and reads a typed result from
 * the reply. Failures are sorted into marshalling errors, unmarshalling errors, exceptions passed
 * through unchanged, and an UnexpectedException for any other checked exception.
 */
package com.dallenix.services.viewmgr.viewcolumnlayout;

import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewColumnLayoutPK;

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

public class ViewColumnLayoutBeanEOImpl_WLStub
  extends Stub
  implements EJBObject, ViewColumnLayout, Remote, Externalizable
{
  /**
   * Reflective handles filled by initMethods and handed to getRequest with their slot numbers;
   * both constructors call initMethods, so they are set before any remote call on an instance.
   */
  private static Method isIdenticalMethod;
  private static Method getDataMethod;
  private static Method getPKMethod;
  private static Method getPrimaryKeyMethod;
  private static Method getEJBHomeMethod;
  private static Method getHandleMethod;
  private static Method getEJBContextMethod;
  private static Method removeMethod;
  private static Method setDataMethod;
  private static Method setEJBContextMethod;
  private static Method setEJBHomeMethod;
  /**
   * Shared method table, allocated with eleven slots in the static block; the position of each
   * Method in it is the index passed with that Method to getRequest.
   */
  private static Method[] allMethods;
  /**
   * Monitor for the one-time setup in initMethods; it is assigned in the static block, so it is
   * non-null before any constructor runs.
   */
  private static volatile Object lock;
  /**
   * Volatile, so a thread that sees true on the unlocked first check also sees the Method fields
   * and table slots written before it inside the lock.
   */
  private static volatile boolean initialized;
  private static final boolean flag = false;
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * Lazily loaded class cache: null means not yet loaded, and each use fills it through loadClass.
   * No lock guards it, so two threads on a first use may both load the class and store the result.
   */
  static Class ejbObjectClass;
  static Class viewColumnLayoutClass;
  static Class weblogicEjbExtensionsEJBObjectClass;
  static Class viewColumnLayoutDataClass;
  static Class ejbContextClass;
  static Class ejbHomeClass;
  static Class viewColumnLayoutPKClass;
  static Class objectClass;
  static Class handleClass;
  static Class weblogicEjbExtensionsEJBContextClass;
  
  /**
   * Externalizable requires a public no-argument constructor. This one passes no reference to the
   * superclass and only makes sure the method table is ready.
   */
  public ViewColumnLayoutBeanEOImpl_WLStub()
  {
    initMethods();
  }
  
  /**
   * The superclass receives the remote reference and may itself throw the WebLogic RemoteException
   * declared here; the method table is filled only after that succeeds.
   */
  public ViewColumnLayoutBeanEOImpl_WLStub(RemoteObjectReference paramRemoteObjectReference)
    throws RemoteException
  {
    super(paramRemoteObjectReference);
    initMethods();
  }
  
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lookup
   * can sit inside the conditional expressions used throughout. Only the message is kept; the
   * original exception is not attached as a cause.
   */
  static Class loadClass(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
  
  // Resolves the remote methods once; each array slot matches the request index used below.
  private static void initMethods()
  {
    if (initialized) {
      return;
    }
    try
    {
      // Second half of the double check: a thread that waited for the lock rechecks the flag
      // because another thread may have finished the lookups meanwhile.
      synchronized (lock)
      {
        if (initialized) {
          return;
        }
        // getMethod matches exact parameter classes, so isIdentical is found only with
        // javax.ejb.EJBObject as its single parameter type. The same expression also fills the
        // ejbObjectClass cache as a side effect.
        isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass : 
          (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[] { ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")) });
        allMethods[0] = isIdenticalMethod;
        getDataMethod = (viewColumnLayoutClass != null ? viewColumnLayoutClass : 
          (viewColumnLayoutClass = loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout"))).getMethod("getData", new Class[0]);
        allMethods[1] = getDataMethod;
        getPKMethod = (viewColumnLayoutClass != null ? viewColumnLayoutClass : 
          (viewColumnLayoutClass = loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout"))).getMethod("getPK", new Class[0]);
        allMethods[2] = getPKMethod;
        getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass : 
          (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class[0]);
        allMethods[3] = getPrimaryKeyMethod;
        getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass : 
          (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class[0]);
        allMethods[4] = getEJBHomeMethod;
        getHandleMethod = (ejbObjectClass != null ? ejbObjectClass : 
          (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getHandle", new Class[0]);
        allMethods[5] = getHandleMethod;
        // Unlike the methods above, the context accessors are looked up on the WebLogic extension
        // interface rather than on javax.ejb.EJBObject.
        getEJBContextMethod = (weblogicEjbExtensionsEJBObjectClass != null ? weblogicEjbExtensionsEJBObjectClass : 
          (weblogicEjbExtensionsEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", new Class[0]);
        allMethods[6] = getEJBContextMethod;
        removeMethod = (ejbObjectClass != null ? ejbObjectClass : 
          (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("remove", new Class[0]);
        allMethods[7] = removeMethod;
        // The parameter class must be the exact declared type of setData; a subtype or supertype
        // here would make getMethod throw NoSuchMethodException.
        setDataMethod = (viewColumnLayoutClass != null ? viewColumnLayoutClass : 
          (viewColumnLayoutClass = loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout"))).getMethod("setData", new Class[] { viewColumnLayoutDataClass != null ? viewColumnLayoutDataClass : (viewColumnLayoutDataClass = loadClass("com.dallenix.zcil.elements.ViewColumnLayoutData")) });
        allMethods[8] = setDataMethod;
        setEJBContextMethod = (weblogicEjbExtensionsEJBObjectClass != null ? weblogicEjbExtensionsEJBObjectClass : 
          (weblogicEjbExtensionsEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[] { ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext")) });
        allMethods[9] = setEJBContextMethod;
        setEJBHomeMethod = (weblogicEjbExtensionsEJBObjectClass != null ? weblogicEjbExtensionsEJBObjectClass : 
          (weblogicEjbExtensionsEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[] { ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")) });
        allMethods[10] = setEJBHomeMethod;
        // The flag is set inside the lock, only after every lookup above has succeeded. If a lookup
        // throws NoSuchMethodError, the flag stays false and a later call repeats the lookups.
        initialized = true;
      }
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      // The no-argument constructor declares no checked exceptions, so a missing method is
      // rethrown as an unchecked Error. The flag has not been set by then, so the next constructor
      // retries the lookups.
      throw new NoSuchMethodError(localNoSuchMethodException.toString());
    }
  }
  
  /**
   * Slot 1; no arguments are written, so the request goes straight to sendReceive and the reply
   * holds only the returned layout data.
   */
  public ViewColumnLayoutData getData()
    throws java.rmi.RemoteException
  {
    Object localObject = null;
    try
    {
      Request localRequest;
      try
      {
        // A WebLogic RemoteException from creating the request passes through unchanged, while any
        // other IOException is wrapped as a MarshalException.
        localRequest = this.ror.getRequest(getDataMethod, 1);
      }
      catch (RemoteException localRemoteException1)
      {
        throw localRemoteException1;
      }
      catch (IOException localIOException1)
      {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      // This call sits outside the inner try blocks, so its failures skip the marshalling and
      // unmarshalling wrappers and go straight to the outer catch.
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        // The expected class is given to readObject. A stream failure or an unknown class in the
        // reply both become an UnmarshalException.
        return (ViewColumnLayoutData)localWRMIInputStream.readObject(viewColumnLayoutDataClass != null ? viewColumnLayoutDataClass : (viewColumnLayoutDataClass = loadClass("com.dallenix.zcil.elements.ViewColumnLayoutData")));
      }
      catch (IOException localIOException2)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException2);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable localThrowable)
    {
      // The checks run from most general to most specific: Errors and unchecked exceptions pass
      // through, a java.rmi.RemoteException is rethrown as is, and a WebLogic RemoteException is
      // converted by Utilities.theOtherException and cast to the declared type. Any other checked
      // exception cannot be thrown from this signature and is wrapped below.
      if ((localThrowable instanceof Error)) {
        throw ((Error)localThrowable);
      }
      if ((localThrowable instanceof RuntimeException)) {
        throw ((RuntimeException)localThrowable);
      }
      if ((localThrowable instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)localThrowable);
      }
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      // Errors were rethrown above, so the remaining throwable is treated as an Exception when it
      // is wrapped.
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }
  
  /**
   * Slot 6; the reply is read as the WebLogic extension EJBContext type, the same type this method
   * returns.
   */
  public EJBContext getEJBContext()
    throws java.rmi.RemoteException
  {
    Object localObject = null;
    try
    {
      Request localRequest;
      try
      {
        localRequest = this.ror.getRequest(getEJBContextMethod, 6);
      }
      catch (RemoteException localRemoteException1)
      {
        throw localRemoteException1;
      }
      catch (IOException localIOException1)
      {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        // If the reply holds an object that is not a WebLogic EJBContext, the cast fails with
        // ClassCastException, which the outer catch rethrows unchanged as a RuntimeException.
        return (EJBContext)localWRMIInputStream.readObject(weblogicEjbExtensionsEJBContextClass != null ? weblogicEjbExtensionsEJBContextClass : (weblogicEjbExtensionsEJBContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
      }
      catch (IOException localIOException2)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException2);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable localThrowable)
    {
      if ((localThrowable instanceof Error)) {
        throw ((Error)localThrowable);
      }
      if ((localThrowable instanceof RuntimeException)) {
        throw ((RuntimeException)localThrowable);
      }
      if ((localThrowable instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)localThrowable);
      }
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }
  
  /**
   * Slot 4; the home interface of the remote object is read from the reply as a javax.ejb.EJBHome.
   */
  public EJBHome getEJBHome()
    throws java.rmi.RemoteException
  {
    Object localObject = null;
    try
    {
      Request localRequest;
      try
      {
        localRequest = this.ror.getRequest(getEJBHomeMethod, 4);
      }
      catch (RemoteException localRemoteException1)
      {
        throw localRemoteException1;
      }
      catch (IOException localIOException1)
      {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        return (EJBHome)localWRMIInputStream.readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
      }
      catch (IOException localIOException2)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException2);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable localThrowable)
    {
      if ((localThrowable instanceof Error)) {
        throw ((Error)localThrowable);
      }
      if ((localThrowable instanceof RuntimeException)) {
        throw ((RuntimeException)localThrowable);
      }
      if ((localThrowable instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)localThrowable);
      }
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }
  
  /**
   * Slot 5; the reply is read as a javax.ejb.Handle.
   */
  public Handle getHandle()
    throws java.rmi.RemoteException
  {
    Object localObject = null;
    try
    {
      Request localRequest;
      try
      {
        localRequest = this.ror.getRequest(getHandleMethod, 5);
      }
      catch (RemoteException localRemoteException1)
      {
        throw localRemoteException1;
      }
      catch (IOException localIOException1)
      {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        return (Handle)localWRMIInputStream.readObject(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
      }
      catch (IOException localIOException2)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException2);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable localThrowable)
    {
      if ((localThrowable instanceof Error)) {
        throw ((Error)localThrowable);
      }
      if ((localThrowable instanceof RuntimeException)) {
        throw ((RuntimeException)localThrowable);
      }
      if ((localThrowable instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)localThrowable);
      }
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }
  
  /**
   * Slot 2; the typed key is read from the reply as a ViewColumnLayoutPK, whereas getPrimaryKey
   * returns the key untyped.
   */
  public ViewColumnLayoutPK getPK()
    throws java.rmi.RemoteException
  {
    Object localObject = null;
    try
    {
      Request localRequest;
      try
      {
        localRequest = this.ror.getRequest(getPKMethod, 2);
      }
      catch (RemoteException localRemoteException1)
      {
        throw localRemoteException1;
      }
      catch (IOException localIOException1)
      {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        return (ViewColumnLayoutPK)localWRMIInputStream.readObject(viewColumnLayoutPKClass != null ? viewColumnLayoutPKClass : (viewColumnLayoutPKClass = loadClass("com.dallenix.zcil.elements.ViewColumnLayoutPK")));
      }
      catch (IOException localIOException2)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException2);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable localThrowable)
    {
      if ((localThrowable instanceof Error)) {
        throw ((Error)localThrowable);
      }
      if ((localThrowable instanceof RuntimeException)) {
        throw ((RuntimeException)localThrowable);
      }
      if ((localThrowable instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)localThrowable);
      }
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }
  
  /**
   * Slot 3; the reply is read with java.lang.Object as the expected class, so a key of any type is
   * accepted and the caller must cast it.
   */
  public Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
    Object localObject = null;
    try
    {
      Request localRequest;
      try
      {
        localRequest = this.ror.getRequest(getPrimaryKeyMethod, 3);
      }
      catch (RemoteException localRemoteException1)
      {
        throw localRemoteException1;
      }
      catch (IOException localIOException1)
      {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        return localWRMIInputStream.readObject(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
      }
      catch (IOException localIOException2)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException2);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable localThrowable)
    {
      if ((localThrowable instanceof Error)) {
        throw ((Error)localThrowable);
      }
      if ((localThrowable instanceof RuntimeException)) {
        throw ((RuntimeException)localThrowable);
      }
      if ((localThrowable instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)localThrowable);
      }
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }
  
  /**
   * Runs initMethods first, so the table is filled even if no constructor has run yet. It returns
   * the shared static array itself, so a change made by a caller is seen by every stub.
   */
  public Method[] get_weblogic_methods()
  {
    initMethods();
    return allMethods;
  }
  
  /**
   * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION; the two must be changed
   * together or they disagree.
   */
  protected final int get_weblogic_template_version()
  {
    return 4;
  }
  
  /**
   * Slot 0 and the only remote method that reads a primitive reply. The inner try covers writing
   * the argument and the outer one covers creating the request, and both wrap a plain IOException
   * as a MarshalException in the same way.
   */
  public boolean isIdentical(javax.ejb.EJBObject paramEJBObject)
    throws java.rmi.RemoteException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        // The Request is cast to WRMIOutputStream to write the argument, so the reference must
        // hand back a request that is also an output stream. Otherwise the ClassCastException
        // escapes unchanged as a RuntimeException.
        localRequest = this.ror.getRequest(isIdenticalMethod, 0);
        try
        {
          ((WRMIOutputStream)localRequest).writeObject(paramEJBObject, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        }
        catch (RemoteException localRemoteException1)
        {
          throw localRemoteException1;
        }
        catch (IOException localIOException1)
        {
          throw new MarshalException("error marshalling arguments", localIOException1);
        }
      }
      catch (RemoteException localRemoteException2)
      {
        throw localRemoteException2;
      }
      catch (IOException localIOException2)
      {
        throw new MarshalException("error marshalling arguments", localIOException2);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        // Only IOException can occur here, since no class has to be resolved to read a boolean.
        return localWRMIInputStream.readBoolean();
      }
      catch (IOException localIOException3)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException3);
      }
    }
    catch (Throwable localThrowable)
    {
      if ((localThrowable instanceof Error)) {
        throw ((Error)localThrowable);
      }
      if ((localThrowable instanceof RuntimeException)) {
        throw ((RuntimeException)localThrowable);
      }
      if ((localThrowable instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)localThrowable);
      }
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }
  
  /**
   * Slot 7; nothing is written and the reply is discarded, so the call only waits for the remote
   * side to finish or fail.
   */
  public void remove()
    throws java.rmi.RemoteException, RemoveException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        localRequest = this.ror.getRequest(removeMethod, 7);
      }
      catch (RemoteException localRemoteException1)
      {
        throw localRemoteException1;
      }
      catch (IOException localIOException)
      {
        throw new MarshalException("error marshalling arguments", localIOException);
      }
      localRequest.sendReceive();
      return;
    }
    catch (Throwable localThrowable)
    {
      if ((localThrowable instanceof Error)) {
        throw ((Error)localThrowable);
      }
      if ((localThrowable instanceof RuntimeException)) {
        throw ((RuntimeException)localThrowable);
      }
      if ((localThrowable instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)localThrowable);
      }
      // RemoveException is declared by this method, so it is rethrown as is before the WebLogic
      // RemoteException check; without this branch it would end up wrapped in an
      // UnexpectedException.
      if ((localThrowable instanceof RemoveException)) {
        throw ((RemoveException)localThrowable);
      }
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }
  
  /**
   * Slot 8; the layout data is written with its declared class and the reply carries no value.
   */
  public void setData(ViewColumnLayoutData paramViewColumnLayoutData)
    throws java.rmi.RemoteException
  {
    Object localObject = null;
    try
    {
      Request localRequest;
      try
      {
        localRequest = this.ror.getRequest(setDataMethod, 8);
        try
        {
          ((WRMIOutputStream)localRequest).writeObject(paramViewColumnLayoutData, viewColumnLayoutDataClass != null ? viewColumnLayoutDataClass : (viewColumnLayoutDataClass = loadClass("com.dallenix.zcil.elements.ViewColumnLayoutData")));
        }
        catch (RemoteException localRemoteException1)
        {
          throw localRemoteException1;
        }
        catch (IOException localIOException1)
        {
          throw new MarshalException("error marshalling arguments", localIOException1);
        }
      }
      catch (RemoteException localRemoteException2)
      {
        throw localRemoteException2;
      }
      catch (IOException localIOException2)
      {
        throw new MarshalException("error marshalling arguments", localIOException2);
      }
      localRequest.sendReceive();
      return;
    }
    catch (Throwable localThrowable)
    {
      if ((localThrowable instanceof Error)) {
        throw ((Error)localThrowable);
      }
      if ((localThrowable instanceof RuntimeException)) {
        throw ((RuntimeException)localThrowable);
      }
      if ((localThrowable instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)localThrowable);
      }
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }
  
  /**
   * Slot 9; the parameter is the standard javax.ejb.EJBContext, while getEJBContext returns the
   * WebLogic extension type.
   */
  public void setEJBContext(javax.ejb.EJBContext paramEJBContext)
    throws java.rmi.RemoteException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        localRequest = this.ror.getRequest(setEJBContextMethod, 9);
        try
        {
          ((WRMIOutputStream)localRequest).writeObject(paramEJBContext, ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext")));
        }
        catch (RemoteException localRemoteException1)
        {
          throw localRemoteException1;
        }
        catch (IOException localIOException1)
        {
          throw new MarshalException("error marshalling arguments", localIOException1);
        }
      }
      catch (RemoteException localRemoteException2)
      {
        throw localRemoteException2;
      }
      catch (IOException localIOException2)
      {
        throw new MarshalException("error marshalling arguments", localIOException2);
      }
      localRequest.sendReceive();
      return;
    }
    catch (Throwable localThrowable)
    {
      if ((localThrowable instanceof Error)) {
        throw ((Error)localThrowable);
      }
      if ((localThrowable instanceof RuntimeException)) {
        throw ((RuntimeException)localThrowable);
      }
      if ((localThrowable instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)localThrowable);
      }
      if ((localThrowable instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }

	/**
	 * Slot 10; the home reference is written with javax.ejb.EJBHome as its class and the method
	 * returns once sendReceive completes.
	 */
	public void setEJBHome(EJBHome ejbhome) throws java.rmi.RemoteException {
		Object object = null;

		try {
			Request request;
			try {
				request = this.ror.getRequest(setEJBHomeMethod, 10);
				try {
					((WRMIOutputStream) request).writeObject(ejbhome,
							ejbHomeClass != null ? ejbHomeClass
									: (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				} catch (RemoteException remoteexception) {
					throw remoteexception;
				} catch (IOException ioexception) {
					throw new MarshalException("error marshalling arguments",
							ioexception);
				}
			} catch (RemoteException remoteexception1) {
				throw remoteexception1;
			} catch (IOException ioexception1) {
				throw new MarshalException("error marshalling arguments",
						ioexception1);
			}
			request.sendReceive();
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error) throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException) throwable;
			} else if (throwable instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) throwable;
			} else if (throwable instanceof RemoteException) {
				throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
						.theOtherException((RemoteException) throwable);
			} else {
				throw new UnexpectedException("Undeclared checked exception",
						(Exception) throwable);
			}
		}
	}
  
  /**
   * Runs when the class is initialized, before any constructor, so the table and lock exist before
   * initMethods first uses them.
   */
  static
  {
    // Eleven slots match the request indexes 0 to 10 used by the remote methods.
    allMethods = new Method[11];
    lock = new Object();
    initialized = false;
  }
}
