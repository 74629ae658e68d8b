/*
 * Client-side proxy for the BootMgrHome remote home. Each public method turns a call into a
 * WebLogic RMI request on the inherited ror reference, writes any argument, calls sendReceive, and
 * reads back a typed result. Each request is keyed by a reflective Method and an integer id.
 * Before any call, initMethods fills the shared static table that pairs each id with its Method;
 * the constructors and get_weblogic_methods both call it. Class objects for marshalled types are
 * looked up lazily and cached in static fields, and every call ends in the same catch-all that
 * rethrows only unchecked or declared exception types.
 */
package com.dallenix.services.bootmgr.core;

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
 * Implements the client view of the home interface plus the WebLogic EJBHome and
 * JavaRemoteManageable extras; each remote method here maps to one slot of allMethods.
 */
public class BootMgrBeanHomeImpl_WLStub
   extends Stub
   implements JavaRemoteManageable, BootMgrHome, EJBHome, Remote, Externalizable
{
   /**
    * Reflective handles for the eight remote methods, null until initMethods resolves them; each
    * is passed with its id when a request is built.
    */
   private static Method getJndiNameMethod;
   private static Method createMethod;
   private static Method getEJBMetaDataMethod;
   private static Method getHomeHandleMethod;
   private static Method getManagedObjectMethod;
   private static Method findByPrimaryKeyMethod;
   private static Method removeByPrimaryKeyMethod;
   private static Method removeByHandleMethod;
   /**
    * Built during class initialization while the Method fields are still null, so all eight slots
    * start null and initMethods stores into them later; the position of each entry equals the
    * request id its stub method sends, e.g. create sends id 1 and its Method sits in slot 1.
    */
   private static Method[] allMethods = new Method[]
   {
      getJndiNameMethod,
      createMethod,
      getEJBMetaDataMethod,
      getHomeHandleMethod,
      getManagedObjectMethod,
      findByPrimaryKeyMethod,
      removeByPrimaryKeyMethod,
      removeByHandleMethod,
   };

   /**
    * Monitor for the one-time fill of the method table; the reference is never reassigned in this
    * class.
    */
   private static volatile Object lock = new Object();
   /**
    * Volatile, so a thread that reads true also sees the Method fields and table entries written
    * before it was set.
    */
   private static volatile boolean initialized = false;
   private static final boolean DEBUG_ENABLED = false;
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

   /**
    * Public no-argument constructor, as Externalizable needs for restoring instances; it passes no
    * remote reference to the superclass and only makes sure the method table is ready.
    */
   public BootMgrBeanHomeImpl_WLStub()
   {
      initMethods();
   }

   /**
    * Builds a stub around the given remote reference, then makes sure the method table is ready; a
    * missing remote method surfaces here as NoSuchMethodError.
    */
   public BootMgrBeanHomeImpl_WLStub(RemoteObjectReference paramRemoteObjectReference)
      throws RemoteException
   {
      super(paramRemoteObjectReference);
      initMethods();
   }

   /**
    * Loads a class by name and turns a missing class into NoClassDefFoundError, so the lazy class
    * lookups below need no checked-exception handling.
    */
   static Class loadClass(String paramString)
   {
      try
      {
         return Class.forName(paramString);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Cached class of the create result, loaded the first time create reads a reply.
    */
   static Class bootMgrClass;
   /**
    * Asks the remote home to create a bean and returns the remote reference in the reply; nothing
    * is written to the request before it is sent.
    */
   public BootMgr create()
      throws CreateException, java.rmi.RemoteException
   {
      Request localRequest = null;
      try
      {
         try
         {
            // Id 1 matches allMethods[1], where initMethods stores createMethod.
            localRequest = this.ror.getRequest(createMethod, 1);
         }
         catch (RemoteException localRemoteException2)
         {
            throw localRemoteException2;
         }
         catch (IOException localIOException1)
         {
            // An I/O failure while obtaining the request is reported as a marshalling error.
            throw new MarshalException("error marshalling arguments", localIOException1);
         }
         // Sends the request and returns the stream to read the reply from.
         WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
         try
         {
            // Reads the reply against the BootMgr interface type; the class is loaded on first use
            // and cached.
            return (BootMgr)localWRMIInputStream.readObject((bootMgrClass != null ? bootMgrClass : (bootMgrClass = loadClass("com.dallenix.services.bootmgr.core.BootMgr"))));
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
         // Unchecked throwables pass through unchanged, then the checked types create declares;
         // the java.rmi type is tested first, so only a WebLogic RemoteException that is not also
         // a java.rmi one reaches the conversion.
         if ((localThrowable instanceof Error))
            throw ((Error)localThrowable);
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException)localThrowable);
         if ((localThrowable instanceof CreateException))
            throw ((CreateException)localThrowable);
         if ((localThrowable instanceof java.rmi.RemoteException))
            throw ((java.rmi.RemoteException)localThrowable);
         // A WebLogic RemoteException is exchanged through Utilities.theOtherException for a
         // java.rmi.RemoteException, the type the interface declares.
         if ((localThrowable instanceof RemoteException))
            throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
         // Any checked exception left over is wrapped in UnexpectedException, itself a
         // java.rmi.RemoteException, so callers see only declared types.
         throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
      }
   }

   // Resolves the remote method table once; the index of each entry is its request id.
   private static void initMethods()
   {
      // Fast path once the table has been filled, which avoids taking the lock on every
      // construction.
      if (initialized)
         return;
      // A NoSuchMethodException from any lookup leaves the flag false, so a later call retries the
      // whole fill.
      try
      {
         synchronized (lock)
         {
            // Second check under the lock: a thread that waited here while another filled the
            // table returns without resolving again.
            if (initialized)
               return;
            // Looked up on the WebLogic EJBHome extension, not on javax.ejb.EJBHome; slot 0 is the
            // id getJNDINameAsString sends.
            getJndiNameMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
            allMethods[0] = getJndiNameMethod;
            // create is the only method BootMgrHome itself declares, so it is resolved there.
            createMethod = (bootMgrHomeClass != null ? bootMgrHomeClass : (bootMgrHomeClass = loadClass("com.dallenix.services.bootmgr.core.BootMgrHome"))).getMethod("create");
            allMethods[1] = createMethod;
            getEJBMetaDataMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
            allMethods[2] = getEJBMetaDataMethod;
            // Reuses the javax.ejb.EJBHome class cached one lookup earlier.
            getHomeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
            allMethods[3] = getHomeHandleMethod;
            getManagedObjectMethod = (remoteManageableClass != null ? remoteManageableClass : (remoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
            allMethods[4] = getManagedObjectMethod;
            // The lookup is by parameter types, so the signature must be exactly
            // findSessionByPrimaryKey(Object).
            findByPrimaryKeyMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });
            allMethods[5] = findByPrimaryKeyMethod;
            // The two remove overloads share a name and differ only in parameter type, Object here
            // and Handle below, which keeps ids 6 and 7 apart.
            removeByPrimaryKeyMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", new Class[] { objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")) });
            allMethods[6] = removeByPrimaryKeyMethod;
            removeByHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", new Class[] { handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")) });
            allMethods[7] = removeByHandleMethod;
            // The flag is set only after the table is filled, so only the first caller to reach
            // the lock fills it. Later callers return at either check.
            initialized = true;
         }
      }
      catch (NoSuchMethodException localNoSuchMethodException)
      {
         // Converted to an Error so initMethods can be called from constructors and getters that
         // declare no checked exceptions; it means a loaded interface lacks a method this table
         // expects.
         throw new NoSuchMethodError(localNoSuchMethodException.toString());
      }
   }

   /**
    * Lazily cached Class objects shared by initMethods and the marshalling code; objectClass and
    * handleClass also serve as the declared types for written arguments.
    */
   static Class ejbHomeClass;
   static Class bootMgrHomeClass;
   static Class javaxEjbHomeClass;
   static Class remoteManageableClass;
   static Class objectClass;
   static Class handleClass;
   /**
    * Sends the key to the remote home and returns the session object found for it; the key is
    * written with Object as its declared type.
    */
   public EJBObject findSessionByPrimaryKey(Object paramObject)
      throws FinderException, java.rmi.RemoteException
   {
      Request localRequest = null;
      try
      {
         try
         {
            // Id 5 matches allMethods[5].
            localRequest = this.ror.getRequest(findByPrimaryKeyMethod, 5);
            try
            {
               ((WRMIOutputStream)localRequest).writeObject(paramObject, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            }
            catch (RemoteException localRemoteException2)
            {
               // The inner handlers cover writing the argument: a RemoteException is rethrown as
               // is, while other I/O failures become MarshalException.
               throw localRemoteException2;
            }
            catch (IOException localIOException1)
            {
               throw new MarshalException("error marshalling arguments", localIOException1);
            }
         }
         catch (RemoteException localRemoteException3)
         {
            // The outer handlers cover getRequest itself and also see anything rethrown by the
            // inner block.
            throw localRemoteException3;
         }
         catch (IOException localIOException2)
         {
            throw new MarshalException("error marshalling arguments", localIOException2);
         }
         // The reply is requested only after the argument has been written.
         WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
         try
         {
            // Typed as the WebLogic EJBObject extension, matching the declared return type.
            return (EJBObject)localWRMIInputStream.readObject((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))));
         }
         catch (IOException localIOException3)
         {
            throw new UnmarshalException("Unmarshalling return", localIOException3);
         }
         catch (ClassNotFoundException localClassNotFoundException)
         {
            throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
         }
      }
      catch (Throwable localThrowable)
      {
         if ((localThrowable instanceof Error))
            throw ((Error)localThrowable);
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException)localThrowable);
         // FinderException takes the place CreateException holds in create, since it is the
         // checked type this method declares.
         if ((localThrowable instanceof FinderException))
            throw ((FinderException)localThrowable);
         if ((localThrowable instanceof java.rmi.RemoteException))
            throw ((java.rmi.RemoteException)localThrowable);
         if ((localThrowable instanceof RemoteException))
            throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
         throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
      }
   }

   static Class ejbObjectClass;
   /**
    * Fetches the home's metadata through request id 2; no argument is written.
    */
   public EJBMetaData getEJBMetaData()
      throws java.rmi.RemoteException
   {
      Request localRequest = null;
      try
      {
         try
         {
            localRequest = this.ror.getRequest(getEJBMetaDataMethod, 2);
         }
         catch (RemoteException localRemoteException2)
         {
            throw localRemoteException2;
         }
         catch (IOException localIOException1)
         {
            throw new MarshalException("error marshalling arguments", localIOException1);
         }
         WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
         try
         {
            // Reads the reply against javax.ejb.EJBMetaData; a missing class and a stream failure
            // both end in UnmarshalException.
            return (EJBMetaData)localWRMIInputStream.readObject((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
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
         if ((localThrowable instanceof Error))
            throw ((Error)localThrowable);
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException)localThrowable);
         // No application exception is declared here, so after the unchecked cases only remote
         // exceptions are passed on.
         if ((localThrowable instanceof java.rmi.RemoteException))
            throw ((java.rmi.RemoteException)localThrowable);
         if ((localThrowable instanceof RemoteException))
            throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
         throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
      }
   }

   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   /**
    * Fetches a handle for this home through request id 3.
    */
   public HomeHandle getHomeHandle()
      throws java.rmi.RemoteException
   {
      Request localRequest = null;
      try
      {
         try
         {
            localRequest = this.ror.getRequest(getHomeHandleMethod, 3);
         }
         catch (RemoteException localRemoteException2)
         {
            throw localRemoteException2;
         }
         catch (IOException localIOException1)
         {
            throw new MarshalException("error marshalling arguments", localIOException1);
         }
         WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
         try
         {
            return (HomeHandle)localWRMIInputStream.readObject((homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle"))));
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
         if ((localThrowable instanceof Error))
            throw ((Error)localThrowable);
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException)localThrowable);
         if ((localThrowable instanceof java.rmi.RemoteException))
            throw ((java.rmi.RemoteException)localThrowable);
         if ((localThrowable instanceof RemoteException))
            throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
         throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
      }
   }

   /**
    * Asks the remote home for its JNDI name through request id 0.
    */
   public String getJNDINameAsString()
      throws java.rmi.RemoteException
   {
      Request localRequest = null;
      try
      {
         try
         {
            localRequest = this.ror.getRequest(getJndiNameMethod, 0);
         }
         catch (RemoteException localRemoteException2)
         {
            throw localRemoteException2;
         }
         catch (IOException localIOException1)
         {
            throw new MarshalException("error marshalling arguments", localIOException1);
         }
         WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
         try
         {
            // A string reply is read directly, with no class lookup, so only IOException needs
            // handling here.
            return localWRMIInputStream.readString();
         }
         catch (IOException localIOException2)
         {
            throw new UnmarshalException("Unmarshalling return", localIOException2);
         }
      }
      catch (Throwable localThrowable)
      {
         if ((localThrowable instanceof Error))
            throw ((Error)localThrowable);
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException)localThrowable);
         if ((localThrowable instanceof java.rmi.RemoteException))
            throw ((java.rmi.RemoteException)localThrowable);
         if ((localThrowable instanceof RemoteException))
            throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
         throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
      }
   }

   /**
    * Cached class of the getManagedObject result.
    */
   static Class managedObjectDefClass;
   /**
    * Fetches the managed-object definition through request id 4.
    */
   public BaseManagedObjectDef getManagedObject()
      throws java.rmi.RemoteException
   {
      Request localRequest = null;
      try
      {
         try
         {
            localRequest = this.ror.getRequest(getManagedObjectMethod, 4);
         }
         catch (RemoteException localRemoteException2)
         {
            throw localRemoteException2;
         }
         catch (IOException localIOException1)
         {
            throw new MarshalException("error marshalling arguments", localIOException1);
         }
         WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
         try
         {
            return (BaseManagedObjectDef)localWRMIInputStream.readObject((managedObjectDefClass != null ? managedObjectDefClass : (managedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef"))));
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
         if ((localThrowable instanceof Error))
            throw ((Error)localThrowable);
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException)localThrowable);
         if ((localThrowable instanceof java.rmi.RemoteException))
            throw ((java.rmi.RemoteException)localThrowable);
         if ((localThrowable instanceof RemoteException))
            throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
         throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
      }
   }

   /**
    * Ensures the table is filled before returning it; the caller gets the shared static array
    * itself, so changing its entries changes what every stub of this class reports.
    */
   public Method[] get_weblogic_methods()
   {
      initMethods();
      return allMethods;
   }

   /**
    * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION; final, so subclasses
    * cannot report another.
    */
   protected final int get_weblogic_template_version()
   {
      return 4;
   }

   /**
    * Removes the bean whose primary key is given, through request id 6.
    */
   public void remove(Object paramObject)
      throws java.rmi.RemoteException, RemoveException
   {
      Request localRequest = null;
      try
      {
         try
         {
            localRequest = this.ror.getRequest(removeByPrimaryKeyMethod, 6);
            try
            {
               ((WRMIOutputStream)localRequest).writeObject(paramObject, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            }
            catch (RemoteException localRemoteException2)
            {
               throw localRemoteException2;
            }
            catch (IOException localIOException1)
            {
               throw new MarshalException("error marshalling arguments", localIOException1);
            }
         }
         catch (RemoteException localRemoteException3)
         {
            throw localRemoteException3;
         }
         catch (IOException localIOException2)
         {
            throw new MarshalException("error marshalling arguments", localIOException2);
         }
         // The returned stream is ignored, since remove has no result.
         localRequest.sendReceive();
      }
      catch (Throwable localThrowable)
      {
         if ((localThrowable instanceof Error))
            throw ((Error)localThrowable);
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException)localThrowable);
         if ((localThrowable instanceof java.rmi.RemoteException))
            throw ((java.rmi.RemoteException)localThrowable);
         // RemoveException, the declared application exception, is passed on unchanged; without
         // this test it would be wrapped in UnexpectedException.
         if ((localThrowable instanceof RemoveException))
            throw ((RemoveException)localThrowable);
         if ((localThrowable instanceof RemoteException))
            throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
         throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
      }
   }

   /**
    * Removes the bean identified by an EJB handle, through request id 7; the handle is written
    * with Handle as its declared type.
    */
   public void remove(Handle paramHandle)
      throws java.rmi.RemoteException, RemoveException
   {
      Request localRequest = null;
      try
      {
         try
         {
            localRequest = this.ror.getRequest(removeByHandleMethod, 7);
            try
            {
               ((WRMIOutputStream)localRequest).writeObject(paramHandle, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
            }
            catch (RemoteException localRemoteException2)
            {
               throw localRemoteException2;
            }
            catch (IOException localIOException1)
            {
               throw new MarshalException("error marshalling arguments", localIOException1);
            }
         }
         catch (RemoteException localRemoteException3)
         {
            throw localRemoteException3;
         }
         catch (IOException localIOException2)
         {
            throw new MarshalException("error marshalling arguments", localIOException2);
         }
         // As with remove(Object), the reply stream is not read.
         localRequest.sendReceive();
      }
      catch (Throwable localThrowable)
      {
         if ((localThrowable instanceof Error))
            throw ((Error)localThrowable);
         if ((localThrowable instanceof RuntimeException))
            throw ((RuntimeException)localThrowable);
         if ((localThrowable instanceof java.rmi.RemoteException))
            throw ((java.rmi.RemoteException)localThrowable);
         if ((localThrowable instanceof RemoveException))
            throw ((RemoveException)localThrowable);
         if ((localThrowable instanceof RemoteException))
            throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
         throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
      }
   }
}
