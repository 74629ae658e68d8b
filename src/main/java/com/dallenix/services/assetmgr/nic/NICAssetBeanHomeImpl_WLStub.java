/*
 * Client-side proxy for the NICAsset home: each public business or home method packs its arguments
 * into a request obtained from the inherited remote reference ror, sends it with sendReceive, and
 * reads the typed reply back. Every remote call names its target by a reflected Method and a
 * numeric index; initializeMethods must fill those static Method fields and the matching
 * weblogicMethods slots before any call, which both constructors guarantee. For example,
 * create(data) takes request slot 1, writes data as NICAssetData, waits for the reply, and reads
 * it back as a NICAsset. Failures are sorted by one shared pattern: I/O problems while writing
 * become MarshalException, I/O or class problems while reading become UnmarshalException, and
 * everything else is rethrown by type.
 */
package com.dallenix.services.assetmgr.nic;

/**
 * Client stub for the NICAsset EJB's home interface.
 */
public class NICAssetBeanHomeImpl_WLStub extends weblogic.rmi.extensions.Stub
  implements weblogic.common.managedobject.JavaRemoteManageable, NICAssetHome, weblogic.ejb.extensions.EJBHome,
  weblogic.rmi.Remote, java.io.Externalizable
{
  /**
   * Reflected handles for the eleven remote operations, shared by all instances; they stay null
   * until initializeMethods runs, and each request uses one of them to name its target.
   */
  private static java.lang.reflect.Method getJNDINameMethod;
  private static java.lang.reflect.Method createMethod;
  private static java.lang.reflect.Method findByPrimaryKeyMethod;
  private static java.lang.reflect.Method findAllMethod;
  private static java.lang.reflect.Method findByAssetIDMethod;
  private static java.lang.reflect.Method getEJBMetaDataMethod;
  private static java.lang.reflect.Method getHomeHandleMethod;
  private static java.lang.reflect.Method getManagedObjectMethod;
  private static java.lang.reflect.Method findSessionByPrimaryKeyMethod;
  private static java.lang.reflect.Method removeObjectMethod;
  private static java.lang.reflect.Method removeHandleMethod;
  /**
   * The array is built while the Method fields above are still null, so every slot starts as null.
   * initializeMethods then writes each slot by index, and that index is the same number each stub
   * method passes to getRequest, for example 1 for create and 10 for remove(Handle).
   */
  private static java.lang.reflect.Method[] weblogicMethods = new java.lang.reflect.Method[]{NICAssetBeanHomeImpl_WLStub.getJNDINameMethod, NICAssetBeanHomeImpl_WLStub.createMethod, NICAssetBeanHomeImpl_WLStub.findByPrimaryKeyMethod, NICAssetBeanHomeImpl_WLStub.findAllMethod, NICAssetBeanHomeImpl_WLStub.findByAssetIDMethod, NICAssetBeanHomeImpl_WLStub.getEJBMetaDataMethod, NICAssetBeanHomeImpl_WLStub.getHomeHandleMethod, NICAssetBeanHomeImpl_WLStub.getManagedObjectMethod, NICAssetBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod, NICAssetBeanHomeImpl_WLStub.removeObjectMethod, NICAssetBeanHomeImpl_WLStub.removeHandleMethod};
  /**
   * Guards the reflective lookups and the setting of initialized, which comes after them.
   */
  private static volatile java.lang.Object lock = new Object();
  /**
   * Volatile so a thread on the unlocked fast path of initializeMethods that reads true also sees
   * the Method fields and array slots written before it.
   */
  private static volatile boolean initialized = false;
  private static final boolean newFlag = false;
  /**
   * Kept beside get_weblogic_template_version, which returns the same value as a literal.
   */
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * Lazily loaded Class objects, one per type the stub marshals or reflects on. Each use site
   * fills its field through loadClass on first need and reuses it afterwards, so a name is looked
   * up again only while its field is still null.
   */
  static java.lang.Class weblogicEjbHomeClass;
  static java.lang.Class nicAssetHomeClass;
  static java.lang.Class nicAssetDataClass;
  static java.lang.Class nicAssetPKClass;
  static java.lang.Class javaxEjbHomeClass;
  static java.lang.Class javaRemoteManageableClass;
  static java.lang.Class objectClass;
  static java.lang.Class handleClass;
  static java.lang.Class nicAssetClass;
  static java.lang.Class enumerationClass;
  static java.lang.Class ejbMetaDataClass;
  static java.lang.Class homeHandleClass;
  static java.lang.Class baseManagedObjectDefClass;
  static java.lang.Class weblogicEjbObjectClass;

  /**
   * Runs initializeMethods so the shared Method table is complete before this instance can make
   * any remote call; after the first instance this is only a volatile read.
   */
  public NICAssetBeanHomeImpl_WLStub()
  {
    super();
    initializeMethods();
  }

  /**
   * Binds the stub to the given remote reference through the superclass, which the methods then
   * reach as super.ror, and makes sure the shared Method table is filled.
   */
  public NICAssetBeanHomeImpl_WLStub(weblogic.rmi.extensions.RemoteObjectReference ror)
    throws weblogic.rmi.RemoteException
  {
    super(ror);
    initializeMethods();
  }

  /**
   * Resolves a class by name with Class.forName. A missing class becomes NoClassDefFoundError,
   * which is unchecked, so the inline lazy-load expressions can call this without a checked
   * exception in their way.
   */
  static java.lang.Class loadClass(java.lang.String className)
  {
    java.lang.Class ret = null;
    try
    {
      ret = java.lang.Class.forName(className);
      return ret;
    }
    catch (java.lang.ClassNotFoundException cnfe)
    {
      // Only the message of the original exception is carried over into the error, not the
      // exception itself.
      throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * Asks the remote home to create a bean from nicAssetData and returns the remote reference the
   * server sends back. A CreateException raised on the server reaches the caller unchanged through
   * the outer handler.
   */
  public com.dallenix.services.assetmgr.nic.NICAsset create(com.dallenix.zcil.elements.NICAssetData nicAssetData)
    throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    java.lang.Object argsC = null;

    try
    {
      weblogic.rmi.extensions.Request request;
      try
      {
        // Index 1 matches weblogicMethods[1], the slot initializeMethods fills with createMethod;
        // both must change together if the table order ever changes.
        request = super.ror.getRequest(NICAssetBeanHomeImpl_WLStub.createMethod, 1);
        // The argument is written with NICAssetData as its declared type, loaded on first use and
        // then cached in nicAssetDataClass.
        try
        {
          ((weblogic.rmi.extensions.WRMIOutputStream) request).writeObject(nicAssetData, (NICAssetBeanHomeImpl_WLStub.nicAssetDataClass != null ? NICAssetBeanHomeImpl_WLStub.nicAssetDataClass : (NICAssetBeanHomeImpl_WLStub.nicAssetDataClass = NICAssetBeanHomeImpl_WLStub.loadClass("com.dallenix.zcil.elements.NICAssetData"))));
        }
        catch (weblogic.rmi.RemoteException ex2)
        {
          throw ex2;
        }
        catch (java.io.IOException ex2)
        {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
        }
      }
      catch (weblogic.rmi.RemoteException ex2)
      {
        // The outer pair of catches covers getRequest itself: a WebLogic RemoteException passes
        // through unchanged, while any other IOException is wrapped as a marshalling error.
        throw ex2;
      }
      catch (java.io.IOException ex2)
      {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
      }
      // Sends the written request and blocks until the reply stream arrives; remote failures
      // surface here as exceptions and are sorted by the outer handler.
      weblogic.rmi.extensions.WRMIInputStream inputStream = request.sendReceive();
      try
      {
        // The reply is read with NICAsset as its expected class and then cast, so a reply of
        // another type fails the cast with a ClassCastException.
        com.dallenix.services.assetmgr.nic.NICAsset result = (com.dallenix.services.assetmgr.nic.NICAsset) inputStream.readObject((NICAssetBeanHomeImpl_WLStub.nicAssetClass != null ? NICAssetBeanHomeImpl_WLStub.nicAssetClass : (NICAssetBeanHomeImpl_WLStub.nicAssetClass = NICAssetBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.nic.NICAsset"))));
        return result;
      }
      catch (java.io.IOException ex)
      {
        // An I/O failure while reading the reply is reported as an unmarshalling error, kept apart
        // from failures while sending.
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
      catch (java.lang.ClassNotFoundException ex)
      {
        // A reply naming a class that cannot be loaded on this side is reported the same way as a
        // read failure.
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
    }
    catch (java.lang.Throwable ex1)
    {
      // Errors and runtime exceptions are rethrown first so they are never wrapped. After them
      // come the exceptions this method declares, then java.rmi.RemoteException, and last the
      // WebLogic conversion.
      if (ex1 instanceof java.lang.Error)
        throw (java.lang.Error) ex1;
      if (ex1 instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex1;
      if (ex1 instanceof javax.ejb.CreateException)
        throw (javax.ejb.CreateException) ex1;
      if (ex1 instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException) ex1;
      // A WebLogic RemoteException that is not already a java.rmi.RemoteException is converted by
      // Utilities.theOtherException and rethrown as the declared java.rmi type.
      if (ex1 instanceof weblogic.rmi.RemoteException)
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) ex1);
      // Any other checked exception is not declared by this method, so it is wrapped in
      // UnexpectedException rather than escaping unchecked.
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) ex1);
    }
  }

  /**
   * Fills every static Method field and its weblogicMethods slot once per class. It uses
   * double-checked locking: an unlocked check of the volatile flag, then a second check under
   * lock.
   */
  private static void initializeMethods()
  {
    // Fast path: once the flag is true, callers return without taking the lock.
    if (NICAssetBeanHomeImpl_WLStub.initialized == true)
      return;
    try
    {
      synchronized (NICAssetBeanHomeImpl_WLStub.lock)
      {
        // Re-checked under the lock so that only one caller goes on to the lookups. The lookups
        // below run inside the lock, and the flag is set only after the last of them.
        if (NICAssetBeanHomeImpl_WLStub.initialized == true)
          return;
        // Each lookup resolves the declaring interface lazily and then its public method by name
        // and parameter types. A missing method throws NoSuchMethodException, which aborts the
        // rest of the block.
        NICAssetBeanHomeImpl_WLStub.getJNDINameMethod = (NICAssetBeanHomeImpl_WLStub.weblogicEjbHomeClass != null ? NICAssetBeanHomeImpl_WLStub.weblogicEjbHomeClass : (NICAssetBeanHomeImpl_WLStub.weblogicEjbHomeClass = NICAssetBeanHomeImpl_WLStub.loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString", new java.lang.Class[]{});
        NICAssetBeanHomeImpl_WLStub.weblogicMethods[0] = NICAssetBeanHomeImpl_WLStub.getJNDINameMethod;
        // create is looked up by its NICAssetData parameter, so a change to that parameter type in
        // NICAssetHome must be mirrored here or the lookup fails.
        NICAssetBeanHomeImpl_WLStub.createMethod = (NICAssetBeanHomeImpl_WLStub.nicAssetHomeClass != null ? NICAssetBeanHomeImpl_WLStub.nicAssetHomeClass : (NICAssetBeanHomeImpl_WLStub.nicAssetHomeClass = NICAssetBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.nic.NICAssetHome"))).getMethod("create", new java.lang.Class[]{(NICAssetBeanHomeImpl_WLStub.nicAssetDataClass != null ? NICAssetBeanHomeImpl_WLStub.nicAssetDataClass : (NICAssetBeanHomeImpl_WLStub.nicAssetDataClass = NICAssetBeanHomeImpl_WLStub.loadClass("com.dallenix.zcil.elements.NICAssetData")))});
        NICAssetBeanHomeImpl_WLStub.weblogicMethods[1] = NICAssetBeanHomeImpl_WLStub.createMethod;
        NICAssetBeanHomeImpl_WLStub.findByPrimaryKeyMethod = (NICAssetBeanHomeImpl_WLStub.nicAssetHomeClass != null ? NICAssetBeanHomeImpl_WLStub.nicAssetHomeClass : (NICAssetBeanHomeImpl_WLStub.nicAssetHomeClass = NICAssetBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.nic.NICAssetHome"))).getMethod("findByPrimaryKey", new java.lang.Class[]{(NICAssetBeanHomeImpl_WLStub.nicAssetPKClass != null ? NICAssetBeanHomeImpl_WLStub.nicAssetPKClass : (NICAssetBeanHomeImpl_WLStub.nicAssetPKClass = NICAssetBeanHomeImpl_WLStub.loadClass("com.dallenix.zcil.elements.NICAssetPK")))});
        NICAssetBeanHomeImpl_WLStub.weblogicMethods[2] = NICAssetBeanHomeImpl_WLStub.findByPrimaryKeyMethod;
        NICAssetBeanHomeImpl_WLStub.findAllMethod = (NICAssetBeanHomeImpl_WLStub.nicAssetHomeClass != null ? NICAssetBeanHomeImpl_WLStub.nicAssetHomeClass : (NICAssetBeanHomeImpl_WLStub.nicAssetHomeClass = NICAssetBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.nic.NICAssetHome"))).getMethod("findAll", new java.lang.Class[]{});
        NICAssetBeanHomeImpl_WLStub.weblogicMethods[3] = NICAssetBeanHomeImpl_WLStub.findAllMethod;
        // findByAssetID takes a primitive long, so the lookup uses Long.TYPE rather than the Long
        // class.
        NICAssetBeanHomeImpl_WLStub.findByAssetIDMethod = (NICAssetBeanHomeImpl_WLStub.nicAssetHomeClass != null ? NICAssetBeanHomeImpl_WLStub.nicAssetHomeClass : (NICAssetBeanHomeImpl_WLStub.nicAssetHomeClass = NICAssetBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.nic.NICAssetHome"))).getMethod("findByAssetID", new java.lang.Class[]{Long.TYPE});
        NICAssetBeanHomeImpl_WLStub.weblogicMethods[4] = NICAssetBeanHomeImpl_WLStub.findByAssetIDMethod;
        NICAssetBeanHomeImpl_WLStub.getEJBMetaDataMethod = (NICAssetBeanHomeImpl_WLStub.javaxEjbHomeClass != null ? NICAssetBeanHomeImpl_WLStub.javaxEjbHomeClass : (NICAssetBeanHomeImpl_WLStub.javaxEjbHomeClass = NICAssetBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData", new java.lang.Class[]{});
        NICAssetBeanHomeImpl_WLStub.weblogicMethods[5] = NICAssetBeanHomeImpl_WLStub.getEJBMetaDataMethod;
        NICAssetBeanHomeImpl_WLStub.getHomeHandleMethod = (NICAssetBeanHomeImpl_WLStub.javaxEjbHomeClass != null ? NICAssetBeanHomeImpl_WLStub.javaxEjbHomeClass : (NICAssetBeanHomeImpl_WLStub.javaxEjbHomeClass = NICAssetBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle", new java.lang.Class[]{});
        NICAssetBeanHomeImpl_WLStub.weblogicMethods[6] = NICAssetBeanHomeImpl_WLStub.getHomeHandleMethod;
        NICAssetBeanHomeImpl_WLStub.getManagedObjectMethod = (NICAssetBeanHomeImpl_WLStub.javaRemoteManageableClass != null ? NICAssetBeanHomeImpl_WLStub.javaRemoteManageableClass : (NICAssetBeanHomeImpl_WLStub.javaRemoteManageableClass = NICAssetBeanHomeImpl_WLStub.loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject", new java.lang.Class[]{});
        NICAssetBeanHomeImpl_WLStub.weblogicMethods[7] = NICAssetBeanHomeImpl_WLStub.getManagedObjectMethod;
        // This finder is declared on the WebLogic EJBHome with an Object parameter, so its
        // parameter class is java.lang.Object.
        NICAssetBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod = (NICAssetBeanHomeImpl_WLStub.weblogicEjbHomeClass != null ? NICAssetBeanHomeImpl_WLStub.weblogicEjbHomeClass : (NICAssetBeanHomeImpl_WLStub.weblogicEjbHomeClass = NICAssetBeanHomeImpl_WLStub.loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", new java.lang.Class[]{(NICAssetBeanHomeImpl_WLStub.objectClass != null ? NICAssetBeanHomeImpl_WLStub.objectClass : (NICAssetBeanHomeImpl_WLStub.objectClass = NICAssetBeanHomeImpl_WLStub.loadClass("java.lang.Object")))});
        NICAssetBeanHomeImpl_WLStub.weblogicMethods[8] = NICAssetBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod;
        // The two remove overloads on javax.ejb.EJBHome share a name and differ only in parameter
        // type: Object here and Handle in the next lookup.
        NICAssetBeanHomeImpl_WLStub.removeObjectMethod = (NICAssetBeanHomeImpl_WLStub.javaxEjbHomeClass != null ? NICAssetBeanHomeImpl_WLStub.javaxEjbHomeClass : (NICAssetBeanHomeImpl_WLStub.javaxEjbHomeClass = NICAssetBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBHome"))).getMethod("remove", new java.lang.Class[]{(NICAssetBeanHomeImpl_WLStub.objectClass != null ? NICAssetBeanHomeImpl_WLStub.objectClass : (NICAssetBeanHomeImpl_WLStub.objectClass = NICAssetBeanHomeImpl_WLStub.loadClass("java.lang.Object")))});
        NICAssetBeanHomeImpl_WLStub.weblogicMethods[9] = NICAssetBeanHomeImpl_WLStub.removeObjectMethod;
        NICAssetBeanHomeImpl_WLStub.removeHandleMethod = (NICAssetBeanHomeImpl_WLStub.javaxEjbHomeClass != null ? NICAssetBeanHomeImpl_WLStub.javaxEjbHomeClass : (NICAssetBeanHomeImpl_WLStub.javaxEjbHomeClass = NICAssetBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBHome"))).getMethod("remove", new java.lang.Class[]{(NICAssetBeanHomeImpl_WLStub.handleClass != null ? NICAssetBeanHomeImpl_WLStub.handleClass : (NICAssetBeanHomeImpl_WLStub.handleClass = NICAssetBeanHomeImpl_WLStub.loadClass("javax.ejb.Handle")))});
        NICAssetBeanHomeImpl_WLStub.weblogicMethods[10] = NICAssetBeanHomeImpl_WLStub.removeHandleMethod;
        // The flag is set only after every slot is filled. If a lookup throws, the flag stays
        // false and the next caller repeats the whole sequence.
        NICAssetBeanHomeImpl_WLStub.initialized = true;
      }
    }
    catch (java.lang.NoSuchMethodException e)
    {
      // The checked reflection failure becomes NoSuchMethodError so that the constructors and
      // get_weblogic_methods need not declare it.
      throw new java.lang.NoSuchMethodError(e.toString());
    }
  }

  /**
   * Runs the remote findAll with no arguments and returns the Enumeration the server produces; a
   * FinderException from the server is rethrown unchanged.
   */
  public java.util.Enumeration findAll()
    throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    java.lang.Object argsC = null;

    try
    {
      weblogic.rmi.extensions.Request request;
      try
      {
        // With no arguments there is nothing to write, so only getRequest can fail with a
        // marshalling error here. Index 3 matches the findAll slot.
        request = super.ror.getRequest(NICAssetBeanHomeImpl_WLStub.findAllMethod, 3);
      }
      catch (weblogic.rmi.RemoteException ex2)
      {
        throw ex2;
      }
      catch (java.io.IOException ex2)
      {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
      }
      weblogic.rmi.extensions.WRMIInputStream inputStream = request.sendReceive();
      try
      {
        // The reply is read as an Enumeration; the types of its elements are not checked here.
        java.util.Enumeration result = (java.util.Enumeration) inputStream.readObject((NICAssetBeanHomeImpl_WLStub.enumerationClass != null ? NICAssetBeanHomeImpl_WLStub.enumerationClass : (NICAssetBeanHomeImpl_WLStub.enumerationClass = NICAssetBeanHomeImpl_WLStub.loadClass("java.util.Enumeration"))));
        return result;
      }
      catch (java.io.IOException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
      catch (java.lang.ClassNotFoundException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
    }
    catch (java.lang.Throwable ex1)
    {
      if (ex1 instanceof java.lang.Error)
        throw (java.lang.Error) ex1;
      if (ex1 instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex1;
      if (ex1 instanceof javax.ejb.FinderException)
        throw (javax.ejb.FinderException) ex1;
      if (ex1 instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException) ex1;
      if (ex1 instanceof weblogic.rmi.RemoteException)
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) ex1);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) ex1);
    }
  }

  /**
   * Runs the remote findByAssetID for one asset id and returns the server's Enumeration of
   * matches.
   */
  public java.util.Enumeration findByAssetID(long assetID)
    throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    java.lang.Object argsC = null;

    try
    {
      weblogic.rmi.extensions.Request request;
      try
      {
        // Index 4 is the findByAssetID slot. The id is then written as a raw long, so no class
        // lookup is needed for the argument.
        request = super.ror.getRequest(NICAssetBeanHomeImpl_WLStub.findByAssetIDMethod, 4);
        try
        {
          ((weblogic.rmi.extensions.WRMIOutputStream) request).writeLong(assetID);
        }
        catch (weblogic.rmi.RemoteException ex2)
        {
          throw ex2;
        }
        catch (java.io.IOException ex2)
        {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
        }
      }
      catch (weblogic.rmi.RemoteException ex2)
      {
        throw ex2;
      }
      catch (java.io.IOException ex2)
      {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
      }
      weblogic.rmi.extensions.WRMIInputStream inputStream = request.sendReceive();
      try
      {
        java.util.Enumeration result = (java.util.Enumeration) inputStream.readObject((NICAssetBeanHomeImpl_WLStub.enumerationClass != null ? NICAssetBeanHomeImpl_WLStub.enumerationClass : (NICAssetBeanHomeImpl_WLStub.enumerationClass = NICAssetBeanHomeImpl_WLStub.loadClass("java.util.Enumeration"))));
        return result;
      }
      catch (java.io.IOException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
      catch (java.lang.ClassNotFoundException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
    }
    catch (java.lang.Throwable ex1)
    {
      if (ex1 instanceof java.lang.Error)
        throw (java.lang.Error) ex1;
      if (ex1 instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex1;
      if (ex1 instanceof javax.ejb.FinderException)
        throw (javax.ejb.FinderException) ex1;
      if (ex1 instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException) ex1;
      if (ex1 instanceof weblogic.rmi.RemoteException)
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) ex1);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) ex1);
    }
  }

  /**
   * Looks up one bean by its primary key object and returns its remote reference. A
   * FinderException from the server reaches the caller unchanged.
   */
  public com.dallenix.services.assetmgr.nic.NICAsset findByPrimaryKey(com.dallenix.zcil.elements.NICAssetPK nicAssetPK)
    throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    java.lang.Object argsC = null;

    try
    {
      weblogic.rmi.extensions.Request request;
      try
      {
        // Index 2 is the findByPrimaryKey slot; the key is written with NICAssetPK as its declared
        // type.
        request = super.ror.getRequest(NICAssetBeanHomeImpl_WLStub.findByPrimaryKeyMethod, 2);
        try
        {
          ((weblogic.rmi.extensions.WRMIOutputStream) request).writeObject(nicAssetPK, (NICAssetBeanHomeImpl_WLStub.nicAssetPKClass != null ? NICAssetBeanHomeImpl_WLStub.nicAssetPKClass : (NICAssetBeanHomeImpl_WLStub.nicAssetPKClass = NICAssetBeanHomeImpl_WLStub.loadClass("com.dallenix.zcil.elements.NICAssetPK"))));
        }
        catch (weblogic.rmi.RemoteException ex2)
        {
          throw ex2;
        }
        catch (java.io.IOException ex2)
        {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
        }
      }
      catch (weblogic.rmi.RemoteException ex2)
      {
        throw ex2;
      }
      catch (java.io.IOException ex2)
      {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
      }
      weblogic.rmi.extensions.WRMIInputStream inputStream = request.sendReceive();
      try
      {
        com.dallenix.services.assetmgr.nic.NICAsset result = (com.dallenix.services.assetmgr.nic.NICAsset) inputStream.readObject((NICAssetBeanHomeImpl_WLStub.nicAssetClass != null ? NICAssetBeanHomeImpl_WLStub.nicAssetClass : (NICAssetBeanHomeImpl_WLStub.nicAssetClass = NICAssetBeanHomeImpl_WLStub.loadClass("com.dallenix.services.assetmgr.nic.NICAsset"))));
        return result;
      }
      catch (java.io.IOException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
      catch (java.lang.ClassNotFoundException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
    }
    catch (java.lang.Throwable ex1)
    {
      if (ex1 instanceof java.lang.Error)
        throw (java.lang.Error) ex1;
      if (ex1 instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex1;
      if (ex1 instanceof javax.ejb.FinderException)
        throw (javax.ejb.FinderException) ex1;
      if (ex1 instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException) ex1;
      if (ex1 instanceof weblogic.rmi.RemoteException)
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) ex1);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) ex1);
    }
  }

  /**
   * Sends any key object to the WebLogic-specific session finder and returns the WebLogic
   * EJBObject it replies with.
   */
  public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(java.lang.Object object)
    throws javax.ejb.FinderException, java.rmi.RemoteException
  {
    java.lang.Object argsC = null;

    try
    {
      weblogic.rmi.extensions.Request request;
      try
      {
        // Index 8 is the findSessionByPrimaryKey slot. The argument is written with
        // java.lang.Object as its declared type, since the finder accepts any key.
        request = super.ror.getRequest(NICAssetBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod, 8);
        try
        {
          ((weblogic.rmi.extensions.WRMIOutputStream) request).writeObject(object, (NICAssetBeanHomeImpl_WLStub.objectClass != null ? NICAssetBeanHomeImpl_WLStub.objectClass : (NICAssetBeanHomeImpl_WLStub.objectClass = NICAssetBeanHomeImpl_WLStub.loadClass("java.lang.Object"))));
        }
        catch (weblogic.rmi.RemoteException ex2)
        {
          throw ex2;
        }
        catch (java.io.IOException ex2)
        {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
        }
      }
      catch (weblogic.rmi.RemoteException ex2)
      {
        throw ex2;
      }
      catch (java.io.IOException ex2)
      {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
      }
      weblogic.rmi.extensions.WRMIInputStream inputStream = request.sendReceive();
      try
      {
        // The reply is read as a WebLogic EJBObject, the extended interface, rather than
        // javax.ejb.EJBObject.
        weblogic.ejb.extensions.EJBObject result = (weblogic.ejb.extensions.EJBObject) inputStream.readObject((NICAssetBeanHomeImpl_WLStub.weblogicEjbObjectClass != null ? NICAssetBeanHomeImpl_WLStub.weblogicEjbObjectClass : (NICAssetBeanHomeImpl_WLStub.weblogicEjbObjectClass = NICAssetBeanHomeImpl_WLStub.loadClass("weblogic.ejb.extensions.EJBObject"))));
        return result;
      }
      catch (java.io.IOException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
      catch (java.lang.ClassNotFoundException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
    }
    catch (java.lang.Throwable ex1)
    {
      if (ex1 instanceof java.lang.Error)
        throw (java.lang.Error) ex1;
      if (ex1 instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex1;
      if (ex1 instanceof javax.ejb.FinderException)
        throw (javax.ejb.FinderException) ex1;
      if (ex1 instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException) ex1;
      if (ex1 instanceof weblogic.rmi.RemoteException)
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) ex1);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) ex1);
    }
  }

  /**
   * Fetches the bean's EJBMetaData from the server with an argument-free request on slot 5.
   */
  public javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException
  {
    java.lang.Object argsC = null;

    try
    {
      weblogic.rmi.extensions.Request request;
      try
      {
        request = super.ror.getRequest(NICAssetBeanHomeImpl_WLStub.getEJBMetaDataMethod, 5);
      }
      catch (weblogic.rmi.RemoteException ex2)
      {
        throw ex2;
      }
      catch (java.io.IOException ex2)
      {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
      }
      weblogic.rmi.extensions.WRMIInputStream inputStream = request.sendReceive();
      try
      {
        javax.ejb.EJBMetaData result = (javax.ejb.EJBMetaData) inputStream.readObject((NICAssetBeanHomeImpl_WLStub.ejbMetaDataClass != null ? NICAssetBeanHomeImpl_WLStub.ejbMetaDataClass : (NICAssetBeanHomeImpl_WLStub.ejbMetaDataClass = NICAssetBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBMetaData"))));
        return result;
      }
      catch (java.io.IOException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
      catch (java.lang.ClassNotFoundException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
    }
    catch (java.lang.Throwable ex1)
    {
      if (ex1 instanceof java.lang.Error)
        throw (java.lang.Error) ex1;
      if (ex1 instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex1;
      if (ex1 instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException) ex1;
      if (ex1 instanceof weblogic.rmi.RemoteException)
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) ex1);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) ex1);
    }
  }

  /**
   * Fetches a HomeHandle for this home from the server with an argument-free request on slot 6.
   */
  public javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException
  {
    java.lang.Object argsC = null;

    try
    {
      weblogic.rmi.extensions.Request request;
      try
      {
        request = super.ror.getRequest(NICAssetBeanHomeImpl_WLStub.getHomeHandleMethod, 6);
      }
      catch (weblogic.rmi.RemoteException ex2)
      {
        throw ex2;
      }
      catch (java.io.IOException ex2)
      {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
      }
      weblogic.rmi.extensions.WRMIInputStream inputStream = request.sendReceive();
      try
      {
        javax.ejb.HomeHandle result = (javax.ejb.HomeHandle) inputStream.readObject((NICAssetBeanHomeImpl_WLStub.homeHandleClass != null ? NICAssetBeanHomeImpl_WLStub.homeHandleClass : (NICAssetBeanHomeImpl_WLStub.homeHandleClass = NICAssetBeanHomeImpl_WLStub.loadClass("javax.ejb.HomeHandle"))));
        return result;
      }
      catch (java.io.IOException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
      catch (java.lang.ClassNotFoundException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
    }
    catch (java.lang.Throwable ex1)
    {
      if (ex1 instanceof java.lang.Error)
        throw (java.lang.Error) ex1;
      if (ex1 instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex1;
      if (ex1 instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException) ex1;
      if (ex1 instanceof weblogic.rmi.RemoteException)
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) ex1);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) ex1);
    }
  }

  /**
   * Returns the home's JNDI name as reported by the server, using request slot 0.
   */
  public java.lang.String getJNDINameAsString()
    throws java.rmi.RemoteException
  {
    java.lang.Object argsC = null;

    try
    {
      weblogic.rmi.extensions.Request request;
      try
      {
        request = super.ror.getRequest(NICAssetBeanHomeImpl_WLStub.getJNDINameMethod, 0);
      }
      catch (weblogic.rmi.RemoteException ex2)
      {
        throw ex2;
      }
      catch (java.io.IOException ex2)
      {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
      }
      weblogic.rmi.extensions.WRMIInputStream inputStream = request.sendReceive();
      try
      {
        // The string is read directly from the stream with no class resolution, so unlike the
        // other methods there is no ClassNotFoundException to map.
        java.lang.String result = inputStream.readString();

        return result;
      }
      catch (java.io.IOException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
    }
    catch (java.lang.Throwable ex1)
    {
      if (ex1 instanceof java.lang.Error)
        throw (java.lang.Error) ex1;
      if (ex1 instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex1;
      if (ex1 instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException) ex1;
      if (ex1 instanceof weblogic.rmi.RemoteException)
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) ex1);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) ex1);
    }
  }

  /**
   * Fetches the home's managed-object definition from the server with an argument-free request on
   * slot 7.
   */
  public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject()
    throws java.rmi.RemoteException
  {
    java.lang.Object argsC = null;

    try
    {
      weblogic.rmi.extensions.Request request;
      try
      {
        request = super.ror.getRequest(NICAssetBeanHomeImpl_WLStub.getManagedObjectMethod, 7);
      }
      catch (weblogic.rmi.RemoteException ex2)
      {
        throw ex2;
      }
      catch (java.io.IOException ex2)
      {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
      }
      weblogic.rmi.extensions.WRMIInputStream inputStream = request.sendReceive();
      try
      {
        weblogic.common.managedobject.BaseManagedObjectDef result = (weblogic.common.managedobject.BaseManagedObjectDef) inputStream.readObject((NICAssetBeanHomeImpl_WLStub.baseManagedObjectDefClass != null ? NICAssetBeanHomeImpl_WLStub.baseManagedObjectDefClass : (NICAssetBeanHomeImpl_WLStub.baseManagedObjectDefClass = NICAssetBeanHomeImpl_WLStub.loadClass("weblogic.common.managedobject.BaseManagedObjectDef"))));
        return result;
      }
      catch (java.io.IOException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
      catch (java.lang.ClassNotFoundException ex)
      {
        throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
      }
    }
    catch (java.lang.Throwable ex1)
    {
      if (ex1 instanceof java.lang.Error)
        throw (java.lang.Error) ex1;
      if (ex1 instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex1;
      if (ex1 instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException) ex1;
      if (ex1 instanceof weblogic.rmi.RemoteException)
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) ex1);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) ex1);
    }
  }

  /**
   * Makes sure the table is filled, then returns the shared static array itself. A caller that
   * writes into it changes it for every instance.
   */
  public java.lang.reflect.Method[] get_weblogic_methods()
  {
    initializeMethods();
    return NICAssetBeanHomeImpl_WLStub.weblogicMethods;
  }

  /**
   * Returns the literal 4, the same value held by WEBLOGIC_TEMPLATE_VERSION.
   */
  protected final int get_weblogic_template_version()
  {
    return 4;
  }

  /**
   * Asks the server to remove the bean identified by a key object, using request slot 9. A
   * RemoveException from the server is rethrown unchanged.
   */
  public void remove(java.lang.Object object)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    java.lang.Object argsC = null;

    try
    {
      weblogic.rmi.extensions.Request request;
      try
      {
        request = super.ror.getRequest(NICAssetBeanHomeImpl_WLStub.removeObjectMethod, 9);
        try
        {
          ((weblogic.rmi.extensions.WRMIOutputStream) request).writeObject(object, (NICAssetBeanHomeImpl_WLStub.objectClass != null ? NICAssetBeanHomeImpl_WLStub.objectClass : (NICAssetBeanHomeImpl_WLStub.objectClass = NICAssetBeanHomeImpl_WLStub.loadClass("java.lang.Object"))));
        }
        catch (weblogic.rmi.RemoteException ex2)
        {
          throw ex2;
        }
        catch (java.io.IOException ex2)
        {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
        }
      }
      catch (weblogic.rmi.RemoteException ex2)
      {
        throw ex2;
      }
      catch (java.io.IOException ex2)
      {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
      }
      // The reply carries no value, so it is not read; the call matters only for its exceptions.
      request.sendReceive();
    }
    catch (java.lang.Throwable ex1)
    {
      if (ex1 instanceof java.lang.Error)
        throw (java.lang.Error) ex1;
      if (ex1 instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex1;
      if (ex1 instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException) ex1;
      if (ex1 instanceof javax.ejb.RemoveException)
        throw (javax.ejb.RemoveException) ex1;
      if (ex1 instanceof weblogic.rmi.RemoteException)
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) ex1);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) ex1);
    }
  }

  /**
   * Asks the server to remove the bean a Handle refers to, using slot 10. The Handle is written
   * with javax.ejb.Handle as its declared type.
   */
  public void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    java.lang.Object argsC = null;

    try
    {
      weblogic.rmi.extensions.Request request;
      try
      {
        request = super.ror.getRequest(NICAssetBeanHomeImpl_WLStub.removeHandleMethod, 10);
        try
        {
          ((weblogic.rmi.extensions.WRMIOutputStream) request).writeObject(handle, (NICAssetBeanHomeImpl_WLStub.handleClass != null ? NICAssetBeanHomeImpl_WLStub.handleClass : (NICAssetBeanHomeImpl_WLStub.handleClass = NICAssetBeanHomeImpl_WLStub.loadClass("javax.ejb.Handle"))));
        }
        catch (weblogic.rmi.RemoteException ex2)
        {
          throw ex2;
        }
        catch (java.io.IOException ex2)
        {
          throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
        }
      }
      catch (weblogic.rmi.RemoteException ex2)
      {
        throw ex2;
      }
      catch (java.io.IOException ex2)
      {
        throw new weblogic.rmi.MarshalException("error marshalling arguments", ex2);
      }
      // As with the other remove, the reply is discarded and only a thrown exception reports that
      // the removal failed.
      request.sendReceive();
    }
    catch (java.lang.Throwable ex1)
    {
      if (ex1 instanceof java.lang.Error)
        throw (java.lang.Error) ex1;
      if (ex1 instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex1;
      if (ex1 instanceof java.rmi.RemoteException)
        throw (java.rmi.RemoteException) ex1;
      if (ex1 instanceof javax.ejb.RemoveException)
        throw (javax.ejb.RemoveException) ex1;
      if (ex1 instanceof weblogic.rmi.RemoteException)
        throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) ex1);
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception) ex1);
    }
  }
}
