/*
 * Client-side proxy for a remote home of user preference records: each home method packs its
 * arguments into a WebLogic RMI request, sends it and reads back a reply of the expected type. The
 * target methods are resolved once by reflection into static fields and into the shared methods
 * table. Each call passes both the Method and its slot number in that table to the remote
 * reference. Class objects used for marshalling are looked up by name on first use and kept in
 * static fields. Every call ends in the same handler, which narrows any failure to the exceptions
 * the home interface declares.
 */
package com.dallenix.services.usermgr.userprefs;

import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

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
 * Acts as the user preferences home, as a WebLogic EJB home and as a manageable remote object at
 * once, so one proxy answers the calls of all these interfaces; Externalizable lets the proxy
 * itself be written out and rebuilt on another side.
 */
public class UserPrefsBeanHomeImpl_WLStub
  extends Stub
  implements JavaRemoteManageable, UserPrefsHome, EJBHome, Remote, Externalizable
{
  /**
   * Sends the new record's data as slot 1 and returns the remote UserPrefs the server creates; any
   * CreateException raised during the call reaches the caller unchanged.
   */
  public UserPrefs create(UserPrefsData paramUserPrefsData)
    throws CreateException, java.rmi.RemoteException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        // Slot 1 must match the position of createMethod in methods; both constructors run
        // initMethods first, so createMethod is already resolved here.
        localRequest = this.ror.getRequest(createMethod, 1);
        try
        {
          ((WRMIOutputStream)localRequest).writeObject(paramUserPrefsData, userPrefsDataClass != null ? userPrefsDataClass : (userPrefsDataClass = classForName("com.dallenix.zcil.elements.UserPrefsData")));
        }
        catch (RemoteException localRemoteException1)
        {
          // Caught ahead of IOException so a RemoteException leaves as it is instead of being
          // wrapped as a marshalling error.
          throw localRemoteException1;
        }
        catch (IOException localIOException1)
        {
          // Any other write failure becomes a MarshalException, which keeps request-side failures
          // apart from the UnmarshalException used for the reply.
          throw new MarshalException("error marshalling arguments", localIOException1);
        }
      }
      catch (RemoteException localRemoteException2)
      {
        // This outer pair guards getRequest itself, which can fail before any argument is written.
        throw localRemoteException2;
      }
      catch (IOException localIOException3)
      {
        throw new MarshalException("error marshalling arguments", localIOException3);
      }
      // Sends the request and blocks for the reply stream; whatever this throws goes to the
      // Throwable handler at the end.
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        // Reads the reply as a UserPrefs, using the cached Class to tell the stream which type to
        // rebuild.
        return (UserPrefs)localWRMIInputStream.readObject(userPrefsClass != null ? userPrefsClass : (userPrefsClass = classForName("com.dallenix.services.usermgr.userprefs.UserPrefs")));
      }
      catch (IOException localIOException2)
      {
        // An I/O failure while reading the reply, as opposed to while writing the request.
        throw new UnmarshalException("Unmarshalling return", localIOException2);
      }
      catch (ClassNotFoundException localClassNotFoundException)
      {
        // Raised when the reply names a class this side cannot load.
        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
      }
    }
    catch (Throwable localThrowable)
    {
      // Translation runs from most to least specific: errors and unchecked exceptions first, then
      // the declared checked exception, then RMI failures, and last a wrapper for anything
      // undeclared.
      if ((localThrowable instanceof Error)) {
        throw ((Error)localThrowable);
      }
      if ((localThrowable instanceof RuntimeException)) {
        throw ((RuntimeException)localThrowable);
      }
      // The one application exception create declares, passed to the caller unchanged.
      if ((localThrowable instanceof CreateException)) {
        throw ((CreateException)localThrowable);
      }
      if ((localThrowable instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)localThrowable);
      }
      if ((localThrowable instanceof RemoteException)) {
        // The WebLogic RemoteException is turned by Utilities.theOtherException into a
        // java.rmi.RemoteException, the type the interface's throws clause names.
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
      }
      // Whatever is left is a checked exception the interface does not declare;
      // java.rmi.UnexpectedException wraps it as a RemoteException so the method can still throw
      // it.
      throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
    }
  }
  
  /**
   * Resolves each remote method by reflection and stores it both in its named field and in its
   * slot in methods. Both constructors and get_weblogic_methods call it, so every call after the
   * first successful one returns at once.
   */
  private static void initMethods()
  {
    // Fast path without locking; reading the volatile flag also makes every Method written before
    // it was set visible here.
    if (initialized) {
      return;
    }
    try
    {
      // Only one thread fills the table at a time, so slots are never written by two threads at
      // once.
      synchronized (initLock)
      {
        // Checked again because another thread may have finished filling the table while this one
        // waited for the lock.
        if (initialized) {
          return;
        }
        // The JNDI-name method is declared on the WebLogic EJBHome interface, not on the user
        // preferences home, so it is looked up there.
        getJNDINameAsStringMethod = (weblogicEJBHomeClass != null ? weblogicEJBHomeClass : (weblogicEJBHomeClass = classForName("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
        methods[0] = getJNDINameAsStringMethod;
        // getMethod matches parameter types exactly, so the Class array must list the interface's
        // declared parameter type.
        createMethod = (userPrefsHomeClass != null ? userPrefsHomeClass : (userPrefsHomeClass = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsHome"))).getMethod("create", new Class[] { userPrefsDataClass != null ? userPrefsDataClass : (userPrefsDataClass = classForName("com.dallenix.zcil.elements.UserPrefsData")) });
        methods[1] = createMethod;
        findByPrimaryKeyMethod = (userPrefsHomeClass != null ? userPrefsHomeClass : (userPrefsHomeClass = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsHome"))).getMethod("findByPrimaryKey", new Class[] { userPrefsPKClass != null ? userPrefsPKClass : (userPrefsPKClass = classForName("com.dallenix.zcil.elements.UserPrefsPK")) });
        methods[2] = findByPrimaryKeyMethod;
        // Both parameters are String, so the same cached Class is given twice.
        findByUserMethod = (userPrefsHomeClass != null ? userPrefsHomeClass : (userPrefsHomeClass = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsHome"))).getMethod("findByUser", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
        methods[3] = findByUserMethod;
        // Metadata, home handle and both remove overloads come from javax.ejb.EJBHome.
        getEJBMetaDataMethod = (javaxEJBHomeClass != null ? javaxEJBHomeClass : (javaxEJBHomeClass = classForName("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
        methods[4] = getEJBMetaDataMethod;
        getHomeHandleMethod = (javaxEJBHomeClass != null ? javaxEJBHomeClass : (javaxEJBHomeClass = classForName("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
        methods[5] = getHomeHandleMethod;
        getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass : (javaRemoteManageableClass = classForName("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
        methods[6] = getManagedObjectMethod;
        findSessionByPrimaryKeyMethod = (weblogicEJBHomeClass != null ? weblogicEJBHomeClass : (weblogicEJBHomeClass = classForName("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", new Class[] { objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
        methods[7] = findSessionByPrimaryKeyMethod;
        // The two remove overloads differ only by parameter type, Object here and Handle below,
        // and take slots 8 and 9.
        removeByObjectMethod = (javaxEJBHomeClass != null ? javaxEJBHomeClass : (javaxEJBHomeClass = classForName("javax.ejb.EJBHome"))).getMethod("remove", new Class[] { objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
        methods[8] = removeByObjectMethod;
        removeByHandleMethod = (javaxEJBHomeClass != null ? javaxEJBHomeClass : (javaxEJBHomeClass = classForName("javax.ejb.EJBHome"))).getMethod("remove", new Class[] { handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")) });
        methods[9] = removeByHandleMethod;
        // Set only after all ten slots are filled, so a thread that sees true never finds a null
        // slot.
        initialized = true;
      }
    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      // Turned into an unchecked error so the constructors need not declare it; initialized stays
      // false, so a later call tries the lookups again.
      throw new NoSuchMethodError(localNoSuchMethodException.toString());
    }
  }
  
  /**
   * Sends the primary key as slot 2 and returns the matching remote UserPrefs; a FinderException
   * from the call passes through unchanged.
   */
  public UserPrefs findByPrimaryKey(UserPrefsPK paramUserPrefsPK)
    throws FinderException, java.rmi.RemoteException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        // Slot 2 is the position of findByPrimaryKeyMethod in methods.
        localRequest = this.ror.getRequest(findByPrimaryKeyMethod, 2);
        try
        {
          ((WRMIOutputStream)localRequest).writeObject(paramUserPrefsPK, userPrefsPKClass != null ? userPrefsPKClass : (userPrefsPKClass = classForName("com.dallenix.zcil.elements.UserPrefsPK")));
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
      catch (IOException localIOException3)
      {
        throw new MarshalException("error marshalling arguments", localIOException3);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        // The reply is rebuilt as the same UserPrefs type that create returns.
        return (UserPrefs)localWRMIInputStream.readObject(userPrefsClass != null ? userPrefsClass : (userPrefsClass = classForName("com.dallenix.services.usermgr.userprefs.UserPrefs")));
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
      if ((localThrowable instanceof FinderException)) {
        throw ((FinderException)localThrowable);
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
   * Sends two strings as slot 3 and returns the server's Enumeration of results.
   */
  public Enumeration findByUser(String paramString1, String paramString2)
    throws FinderException, java.rmi.RemoteException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        // Slot 3 is the position of findByUserMethod in methods.
        localRequest = this.ror.getRequest(findByUserMethod, 3);
        try
        {
          ((WRMIOutputStream)localRequest).writeString(paramString1);
          ((WRMIOutputStream)localRequest).writeString(paramString2);
        }
        catch (RemoteException localRemoteException1)
        {
          throw localRemoteException1;
        }
        catch (IOException localIOException1)
        {
          // Covers a failure of either string write; the second string is not sent if the first
          // write fails.
          throw new MarshalException("error marshalling arguments", localIOException1);
        }
      }
      catch (RemoteException localRemoteException2)
      {
        throw localRemoteException2;
      }
      catch (IOException localIOException3)
      {
        throw new MarshalException("error marshalling arguments", localIOException3);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        // The reply is read as a whole Enumeration object rather than element by element.
        return (Enumeration)localWRMIInputStream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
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
      if ((localThrowable instanceof FinderException)) {
        throw ((FinderException)localThrowable);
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
   * Sends a key of any type as slot 7 and returns the WebLogic EJBObject the server finds.
   */
  public EJBObject findSessionByPrimaryKey(Object paramObject)
    throws FinderException, java.rmi.RemoteException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        // Slot 7 is the position of findSessionByPrimaryKeyMethod in methods.
        localRequest = this.ror.getRequest(findSessionByPrimaryKeyMethod, 7);
        try
        {
          ((WRMIOutputStream)localRequest).writeObject(paramObject, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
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
      catch (IOException localIOException3)
      {
        throw new MarshalException("error marshalling arguments", localIOException3);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        // The returned type is the WebLogic EJBObject extension, not the UserPrefs type the other
        // finders return.
        return (EJBObject)localWRMIInputStream.readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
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
      if ((localThrowable instanceof FinderException)) {
        throw ((FinderException)localThrowable);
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
   * Takes no arguments, so only getRequest needs the marshalling guard; the reply is read as
   * javax.ejb.EJBMetaData from slot 4.
   */
  public EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        localRequest = this.ror.getRequest(getEJBMetaDataMethod, 4);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException1)
      {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        return (EJBMetaData)localWRMIInputStream.readObject(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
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
   * Same no-argument pattern as getEJBMetaData, using slot 5 and reading a HomeHandle.
   */
  public HomeHandle getHomeHandle()
    throws java.rmi.RemoteException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        localRequest = this.ror.getRequest(getHomeHandleMethod, 5);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException1)
      {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        return (HomeHandle)localWRMIInputStream.readObject(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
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
   * No-argument call on slot 0 whose reply is a plain string.
   */
  public String getJNDINameAsString()
    throws java.rmi.RemoteException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        localRequest = this.ror.getRequest(getJNDINameAsStringMethod, 0);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException1)
      {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        // readString needs no Class, so only an IOException can occur here and no
        // ClassNotFoundException handler is needed.
        return localWRMIInputStream.readString();
      }
      catch (IOException localIOException2)
      {
        throw new UnmarshalException("Unmarshalling return", localIOException2);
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
   * No-argument call on slot 6 whose reply is read as a BaseManagedObjectDef.
   */
  public BaseManagedObjectDef getManagedObject()
    throws java.rmi.RemoteException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        localRequest = this.ror.getRequest(getManagedObjectMethod, 6);
      }
      catch (RemoteException localRemoteException)
      {
        throw localRemoteException;
      }
      catch (IOException localIOException1)
      {
        throw new MarshalException("error marshalling arguments", localIOException1);
      }
      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
      try
      {
        return (BaseManagedObjectDef)localWRMIInputStream.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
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
   * The public no-argument constructor is required by Externalizable to rebuild the proxy; it
   * still fills the method table so later calls find their Methods.
   */
  public UserPrefsBeanHomeImpl_WLStub()
  {
    initMethods();
  }
  
  /**
   * Hands the remote reference to Stub before the method table is filled; every call afterwards
   * sends through this.ror.
   */
  public UserPrefsBeanHomeImpl_WLStub(RemoteObjectReference paramRemoteObjectReference)
    throws RemoteException
  {
    super(paramRemoteObjectReference);
    initMethods();
  }
  
  private static final boolean debugEnabled = false;
  /**
   * The Method fields are static, so all proxies share them; initMethods fills each one once.
   */
  private static Method getJNDINameAsStringMethod;
  private static Method createMethod;
  private static Method findByPrimaryKeyMethod;
  private static Method findByUserMethod;
  private static Method getEJBMetaDataMethod;
  private static Method getHomeHandleMethod;
  private static Method getManagedObjectMethod;
  private static Method findSessionByPrimaryKeyMethod;
  private static Method removeByObjectMethod;
  private static Method removeByHandleMethod;
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * Used only as the monitor for initMethods.
   */
  private static volatile Object initLock = new Object();
  /**
   * Volatile so the unlocked check in initMethods sees the write made under the lock.
   */
  private static volatile boolean initialized = false;
  
  /**
   * Fills the table first if needed, then returns the shared array itself, so a write into it
   * reaches every proxy.
   */
  public Method[] get_weblogic_methods()
  {
    initMethods();
    return methods;
  }
  
  /**
   * Returns 4, the same value held in WEBLOGIC_TEMPLATE_VERSION.
   */
  protected final int get_weblogic_template_version()
  {
    return 4;
  }
  
  /**
   * Sends the key as slot 8; nothing comes back, and a RemoveException from the call passes
   * through unchanged.
   */
  public void remove(Object paramObject)
    throws java.rmi.RemoteException, RemoveException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        // Slot 8 is the position of removeByObjectMethod in methods.
        localRequest = this.ror.getRequest(removeByObjectMethod, 8);
        try
        {
          ((WRMIOutputStream)localRequest).writeObject(paramObject, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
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
      // The reply stream is not read, but the call still blocks here until the reply arrives, and
      // any exception thrown goes to the handler below.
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
   * Same as remove(Object), but sends a javax.ejb.Handle as slot 9.
   */
  public void remove(Handle paramHandle)
    throws java.rmi.RemoteException, RemoveException
  {
    Object localObject1 = null;
    try
    {
      Request localRequest;
      try
      {
        // Slot 9 is the position of removeByHandleMethod in methods.
        localRequest = this.ror.getRequest(removeByHandleMethod, 9);
        try
        {
          ((WRMIOutputStream)localRequest).writeObject(paramHandle, handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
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
   * Built during class initialization, while every Method field is still null, so it starts as ten
   * null slots that initMethods fills in; slot order matches the numbers each call passes to
   * getRequest.
   */
  private static Method[] methods = { getJNDINameAsStringMethod, createMethod, findByPrimaryKeyMethod, findByUserMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeByObjectMethod, removeByHandleMethod };
  
  /**
   * Loads a class by name for the cached Class fields; ClassNotFoundException is turned into
   * NoClassDefFoundError so the lookup can sit inside field expressions without a checked
   * exception.
   */
  static Class classForName(String paramString)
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
  
  /**
   * Each Class field below is filled on first use by the "field != null ? field : (field =
   * classForName(...))" pattern; it takes no lock, so a race only repeats the lookup.
   */
  static Class weblogicEJBHomeClass;
  static Class userPrefsHomeClass;
  static Class userPrefsDataClass;
  static Class userPrefsPKClass;
  static Class stringClass;
  static Class javaxEJBHomeClass;
  static Class javaRemoteManageableClass;
  static Class objectClass;
  static Class handleClass;
  static Class userPrefsClass;
  static Class enumerationClass;
  static Class ejbMetaDataClass;
  static Class homeHandleClass;
  static Class baseManagedObjectDefClass;
  static Class ejbObjectClass;
}
