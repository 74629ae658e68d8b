/*
 * Client-side proxy for a remote home object. Each home operation gets a request from the
 * inherited ror reference, writes its arguments, sends the request and reads the typed reply back.
 * The eight Method objects resolved once by initMethods are shared by all instances through static
 * fields and the weblogicMethods table. Each operation passes the index of its own slot in that
 * table when it asks for a request. Both constructors run initMethods first, so the table is
 * filled before any call uses it, and every operation ends in the same Throwable filter that
 * passes, converts or wraps what it catches.
 */
package com.dallenix.services.configmgr.action;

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
 * Implements the application home, the standard and vendor home interfaces and Externalizable, so
 * one proxy object answers all eight remote operations listed in weblogicMethods.
 */
public class ConfigActionBeanHomeImpl_WLStub extends Stub
   implements JavaRemoteManageable, ConfigActionHome, EJBHome, Remote, Externalizable {
   /**
    * Resolved Method handles, one per remote operation; null until initMethods runs, then written
    * once under initLock and read without locking afterwards.
    */
   private static Method getJNDINameAsStringMethod;
   private static Method createMethod;
   private static Method getEJBMetaDataMethod;
   private static Method getHomeHandleMethod;
   private static Method getManagedObjectMethod;
   private static Method findSessionByPrimaryKeyMethod;
   private static Method removeByObjectMethod;
   private static Method removeByHandleMethod;
   /**
    * Table of the eight Methods in slot order 0 to 7; the index each operation passes to
    * getRequest must match its slot here, so reordering either side breaks the pairing.
    */
   private static Method[] weblogicMethods;
   /**
    * Lock guarding the one-time fill; assigned in the static block, which runs before any
    * constructor, so initMethods never synchronizes on null.
    */
   private static volatile Object initLock;
   /**
    * Read outside the lock as a fast path; volatile so that a thread seeing true also sees the
    * Method fields and slots written before it.
    */
   private static volatile boolean initialized;
   private static final boolean DEBUG = false;
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   /**
    * Class objects cached lazily on first use by the null-check-then-assign expressions; a race
    * between threads only repeats a classForName lookup.
    */
   static Class weblogicEJBHomeClass;
   static Class configActionHomeClass;
   static Class ejbHomeClass;
   static Class javaRemoteManageableClass;
   static Class objectClass;
   static Class handleClass;
   static Class configActionClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class baseManagedObjectDefClass;
   static Class weblogicEJBObjectClass;

   /**
    * Leaves the remote reference to the superclass default, but still fills the shared method
    * table so later calls find it ready.
    */
   public ConfigActionBeanHomeImpl_WLStub() {
      this.initMethods();
   }

   /**
    * Binds the proxy to reference through the superclass, then makes sure the shared method table
    * is filled.
    */
   public ConfigActionBeanHomeImpl_WLStub(RemoteObjectReference reference) throws RemoteException {
      super(reference);
      this.initMethods();
   }

   /**
    * Turns the checked ClassNotFoundException into an unchecked error, which lets the lazy class
    * lookups sit inside plain expressions; a missing class fails the call with
    * NoClassDefFoundError carrying the original message.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Asks the remote home for a new ConfigAction: a request under slot 1 with no arguments, then
    * one object read back and cast to ConfigAction.
    */
   public ConfigAction create() throws CreateException, java.rmi.RemoteException {
      ConfigAction result = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(createMethod, 1);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // No arguments are written, so the request is sent as obtained; the returned stream holds
         // the reply.
         WRMIInputStream stream = request.sendReceive();

         try {
            // The class argument gives the stream the expected type; a reply of another type fails
            // at the cast with ClassCastException, which the filter below rethrows unchanged.
            return (ConfigAction)stream.readObject(configActionClass == null ? (configActionClass = classForName("com.dallenix.services.configmgr.action.ConfigAction")) : configActionClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable t) {
         if (t instanceof Error) {
            throw (Error)t;
         } else if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else if (t instanceof CreateException) {
            throw (CreateException)t;
         } else if (t instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)t;
         } else if (t instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
         }
      }
   }

   /**
    * Fills the shared method table once per class with double-checked locking: the unlocked test
    * skips the lock once initialized is set, and the second test inside stops a thread that waited
    * on the lock from repeating the work.
    */
   private static void initMethods() {
      if (!initialized) {
         try {
            synchronized(initLock) {
               if (initialized) {
                  return;
               }

               // Each lookup names the declaring interface and the exact parameter types; for
               // example remove is found twice on javax.ejb.EJBHome, once taking Object and once
               // taking Handle, giving slots 6 and 7.
               Class declaringClass = weblogicEJBHomeClass == null ? (weblogicEJBHomeClass = classForName("weblogic.ejb.extensions.EJBHome")) : weblogicEJBHomeClass;
               getJNDINameAsStringMethod = declaringClass.getMethod("getJNDINameAsString");
               weblogicMethods[0] = getJNDINameAsStringMethod;
               declaringClass = configActionHomeClass == null ? (configActionHomeClass = classForName("com.dallenix.services.configmgr.action.ConfigActionHome")) : configActionHomeClass;
               createMethod = declaringClass.getMethod("create");
               weblogicMethods[1] = createMethod;
               declaringClass = ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass;
               getEJBMetaDataMethod = declaringClass.getMethod("getEJBMetaData");
               weblogicMethods[2] = getEJBMetaDataMethod;
               declaringClass = ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass;
               getHomeHandleMethod = declaringClass.getMethod("getHomeHandle");
               weblogicMethods[3] = getHomeHandleMethod;
               declaringClass = javaRemoteManageableClass == null ? (javaRemoteManageableClass = classForName("weblogic.common.managedobject.JavaRemoteManageable")) : javaRemoteManageableClass;
               getManagedObjectMethod = declaringClass.getMethod("getManagedObject");
               weblogicMethods[4] = getManagedObjectMethod;
               declaringClass = weblogicEJBHomeClass == null ? (weblogicEJBHomeClass = classForName("weblogic.ejb.extensions.EJBHome")) : weblogicEJBHomeClass;
               findSessionByPrimaryKeyMethod = declaringClass.getMethod("findSessionByPrimaryKey", objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass);
               weblogicMethods[5] = findSessionByPrimaryKeyMethod;
               declaringClass = ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass;
               removeByObjectMethod = declaringClass.getMethod("remove", objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass);
               weblogicMethods[6] = removeByObjectMethod;
               declaringClass = ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass;
               removeByHandleMethod = declaringClass.getMethod("remove", handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
               weblogicMethods[7] = removeByHandleMethod;
               // The flag is set only after every lookup has succeeded, so later callers that find
               // it set see every slot filled.
               initialized = true;
            }
         } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(e.toString());
         }
      }
   }

   /**
    * Finds a session by key: sends one Object argument under slot 5 and reads the reply as a
    * vendor EJBObject.
    */
   public EJBObject findSessionByPrimaryKey(Object primaryKey) throws FinderException, java.rmi.RemoteException {
      EJBObject result = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(findSessionByPrimaryKeyMethod, 5);

            try {
               ((WRMIOutputStream)request).writeObject(primaryKey, objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass);
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return (EJBObject)stream.readObject(weblogicEJBObjectClass == null ? (weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject")) : weblogicEJBObjectClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable t) {
         if (t instanceof Error) {
            throw (Error)t;
         } else if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else if (t instanceof FinderException) {
            throw (FinderException)t;
         } else if (t instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)t;
         } else if (t instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
         }
      }
   }

   /**
    * Remote call under slot 2 with no arguments; the reply is read as EJBMetaData.
    */
   public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      EJBMetaData result = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(getEJBMetaDataMethod, 2);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return (EJBMetaData)stream.readObject(ejbMetaDataClass == null ? (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable t) {
         if (t instanceof Error) {
            throw (Error)t;
         } else if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else if (t instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)t;
         } else if (t instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
         }
      }
   }

   /**
    * Remote call under slot 3 with no arguments; the reply is read as HomeHandle.
    */
   public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
      HomeHandle result = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(getHomeHandleMethod, 3);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return (HomeHandle)stream.readObject(homeHandleClass == null ? (homeHandleClass = classForName("javax.ejb.HomeHandle")) : homeHandleClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable t) {
         if (t instanceof Error) {
            throw (Error)t;
         } else if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else if (t instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)t;
         } else if (t instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
         }
      }
   }

   /**
    * Remote call under slot 0; the reply is read with readString, so only IOException needs
    * mapping and no class lookup is involved.
    */
   public String getJNDINameAsString() throws java.rmi.RemoteException {
      String result = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(getJNDINameAsStringMethod, 0);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return stream.readString();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable t) {
         if (t instanceof Error) {
            throw (Error)t;
         } else if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else if (t instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)t;
         } else if (t instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
         }
      }
   }

   /**
    * Remote call under slot 4 with no arguments; the reply is read as BaseManagedObjectDef.
    */
   public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
      BaseManagedObjectDef result = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(getManagedObjectMethod, 4);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return (BaseManagedObjectDef)stream.readObject(baseManagedObjectDefClass == null ? (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")) : baseManagedObjectDefClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable t) {
         if (t instanceof Error) {
            throw (Error)t;
         } else if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else if (t instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)t;
         } else if (t instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
         }
      }
   }

   /**
    * Calls initMethods first so the table is filled even if no constructor has run yet, then
    * returns the shared array itself, so every caller sees the same table.
    */
   public Method[] get_weblogic_methods() {
      initMethods();
      return weblogicMethods;
   }

   /**
    * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION.
    */
   protected final int get_weblogic_template_version() {
      return 4;
   }

   /**
    * Removes by primary key: writes one Object under slot 6; the operation returns nothing, so no
    * reply is read.
    */
   public void remove(Object primaryKey) throws java.rmi.RemoteException, RemoveException {
      try {
         Request request;
         try {
            request = this.ror.getRequest(removeByObjectMethod, 6);

            try {
               ((WRMIOutputStream)request).writeObject(primaryKey, objectClass == null ? (objectClass = classForName("java.lang.Object")) : objectClass);
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // The returned stream is discarded, so a failed removal reaches the caller only as an
         // exception.
         request.sendReceive();
      } catch (Throwable t) {
         if (t instanceof Error) {
            throw (Error)t;
         } else if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else if (t instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)t;
         } else if (t instanceof RemoveException) {
            throw (RemoveException)t;
         } else if (t instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
         }
      }
   }

   /**
    * Removes by handle: writes the Handle under slot 7 with declared type javax.ejb.Handle and,
    * like remove(Object), ignores the reply stream.
    */
   public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
      try {
         Request request;
         try {
            request = this.ror.getRequest(removeByHandleMethod, 7);

            try {
               ((WRMIOutputStream)request).writeObject(handle, handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable t) {
         if (t instanceof Error) {
            throw (Error)t;
         } else if (t instanceof RuntimeException) {
            throw (RuntimeException)t;
         } else if (t instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)t;
         } else if (t instanceof RemoveException) {
            throw (RemoveException)t;
         } else if (t instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
         }
      }
   }

   static {
      // Runs at class load while the Method fields are still null, so the array starts as eight
      // null slots that initMethods overwrites; it also creates initLock before anything can lock
      // on it.
      weblogicMethods = new Method[]{getJNDINameAsStringMethod, createMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeByObjectMethod, removeByHandleMethod};
      initLock = new Object();
   }
}
