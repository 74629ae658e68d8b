/*
 * Client-side proxy for a remote EJB home: each home method gets a request from the remote object
 * reference, writes any argument, calls sendReceive and reads back a typed result.
 * initializeMethods looks up the method handles reflectively once. It stores them both in named
 * static fields and at fixed slots of the shared methods array, and each call passes its slot
 * index to getRequest. Class objects for argument and return types are loaded lazily and cached in
 * static fields. Every remote method sends failures through one catch block that rethrows declared
 * or unchecked exceptions and wraps anything else.
 */
package com.dallenix.services.licensemgr.action;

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
 * Implements LicenseActionHome together with the server's EJBHome and JavaRemoteManageable, so one
 * stub carries all eight remote calls held in the methods array.
 */
public class LicenseActionBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, LicenseActionHome, EJBHome, Remote, Externalizable {
   /**
    * Reflective handles for each remote operation; they stay null until initializeMethods runs,
    * and each is also copied into its matching slot of methods.
    */
   private static Method getJndiNameMethod;
   private static Method createMethod;
   private static Method getEJBMetaDataMethod;
   private static Method getHomeHandleMethod;
   private static Method getManagedObjectMethod;
   private static Method findSessionByPrimaryKeyMethod;
   private static Method removeObjectMethod;
   private static Method removeHandleMethod;
   /**
    * Indexed table of the eight handles; slot order 0 to 7 must match the index each stub method
    * passes to getRequest, for example create uses slot 1 and remove(Handle) slot 7.
    */
   private static Method[] methods;
   /**
    * Guards the one-time setup in initializeMethods; initialized is volatile so a thread that
    * already sees true skips the lock entirely.
    */
   private static volatile Object lock;
   private static volatile boolean initialized;
   private static final boolean debug = false;
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   /**
    * Class objects for parameter and return types, filled on first use by the
    * null-check-and-assign pattern through loadClass and reused after that.
    */
   static Class weblogicEjbHomeClass;
   static Class licenseActionHomeClass;
   static Class javaxEjbHomeClass;
   static Class javaRemoteManageableClass;
   static Class objectClass;
   static Class handleClass;
   static Class licenseActionClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class baseManagedObjectDefClass;
   static Class weblogicEjbObjectClass;

   /**
    * Public no-argument constructor, which Externalizable requires so the stub can be rebuilt
    * during deserialization; no reference is passed here.
    */
   public LicenseActionBeanHomeImpl_WLStub() {
      initializeMethods();
   }

   /**
    * Binds the stub to a remote object reference, which Stub keeps as ror; every remote call below
    * builds its request from it.
    */
   public LicenseActionBeanHomeImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
      super(ror);
      initializeMethods();
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy class lookups
    * written inside expressions need no try block of their own.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Sends a no-argument request in slot 1 and reads back a LicenseAction; sendReceive sits
    * outside the marshalling try, so its failures go straight to the outer handler.
    */
   public LicenseAction create() throws CreateException, java.rmi.RemoteException {
      try {
         Request request;
         try {
            // An IOException while obtaining the request becomes MarshalException; a weblogic
            // RemoteException is caught first and rethrown as it is, so it is not wrapped.
            request = this.ror.getRequest(createMethod, 1);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         LicenseAction result;
         try {
            // The expected class is passed to readObject; either a stream failure or a
            // class-loading failure becomes UnmarshalException.
            result = (LicenseAction)stream.readObject(licenseActionClass == null ? (licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction")) : licenseActionClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable failure) {
         if (failure instanceof Error) {
            throw (Error)failure;
         }

         if (failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         }

         if (failure instanceof CreateException) {
            throw (CreateException)failure;
         }

         if (failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         }

         if (failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         }

         // Anything that reaches this line matches none of the types create declares, so it is
         // wrapped to fit the throws clause.
         throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
      }
   }

   // Resolves the remote method handles once, on first use.
   private static void initializeMethods() {
      // Double-checked: the unsynchronized read skips the lock once the flag is set, and the
      // re-check inside the lock lets only one caller go on to the lookups.
      if (!initialized) {
         try {
            synchronized(lock) {
               if (initialized) {
                  return;
               }

               // The flag is set before the lookups run and before the lock is released, so a
               // second caller returns at once instead of repeating them.
               initialized = true;
            }

            // Each lookup resolves by interface and parameter types; remove(Object) and
            // remove(Handle) are told apart only by their parameter class, and each result goes to
            // the slot its stub method uses.
            getJndiNameMethod = (weblogicEjbHomeClass == null ? (weblogicEjbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome")) : weblogicEjbHomeClass).getMethod("getJNDINameAsString");
            methods[0] = getJndiNameMethod;
            createMethod = (licenseActionHomeClass == null ? (licenseActionHomeClass = loadClass("com.dallenix.services.licensemgr.action.LicenseActionHome")) : licenseActionHomeClass).getMethod("create");
            methods[1] = createMethod;
            getEJBMetaDataMethod = (javaxEjbHomeClass == null ? (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome")) : javaxEjbHomeClass).getMethod("getEJBMetaData");
            methods[2] = getEJBMetaDataMethod;
            getHomeHandleMethod = (javaxEjbHomeClass == null ? (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome")) : javaxEjbHomeClass).getMethod("getHomeHandle");
            methods[3] = getHomeHandleMethod;
            getManagedObjectMethod = (javaRemoteManageableClass == null ? (javaRemoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable")) : javaRemoteManageableClass).getMethod("getManagedObject");
            methods[4] = getManagedObjectMethod;
            findSessionByPrimaryKeyMethod = (weblogicEjbHomeClass == null ? (weblogicEjbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome")) : weblogicEjbHomeClass).getMethod("findSessionByPrimaryKey", objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
            methods[5] = findSessionByPrimaryKeyMethod;
            removeObjectMethod = (javaxEjbHomeClass == null ? (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome")) : javaxEjbHomeClass).getMethod("remove", objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
            methods[6] = removeObjectMethod;
            removeHandleMethod = (javaxEjbHomeClass == null ? (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome")) : javaxEjbHomeClass).getMethod("remove", handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
            methods[7] = removeHandleMethod;
         } catch (NoSuchMethodException e) {
            // A missing method means the interface does not match this stub; it is reported as the
            // unchecked NoSuchMethodError.
            throw new NoSuchMethodError(e.toString());
         }
      }
   }

   /**
    * Slot 5; pk is written with declared type Object before sending, and the reply is read as an
    * EJBObject.
    */
   public EJBObject findSessionByPrimaryKey(Object pk) throws FinderException, java.rmi.RemoteException {
      try {
         Request request;
         try {
            request = this.ror.getRequest(findSessionByPrimaryKeyMethod, 5);

            // The inner try covers writing the argument and the outer one covers getting the
            // request; both map IOException to MarshalException in the same way.
            try {
               ((WRMIOutputStream)request).writeObject(pk, objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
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

         EJBObject result;
         try {
            result = (EJBObject)stream.readObject(weblogicEjbObjectClass == null ? (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")) : weblogicEjbObjectClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable failure) {
         if (failure instanceof Error) {
            throw (Error)failure;
         }

         if (failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         }

         if (failure instanceof FinderException) {
            throw (FinderException)failure;
         }

         if (failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         }

         if (failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
      }
   }

   /**
    * Slot 2; no arguments are written, and the result is read as EJBMetaData.
    */
   public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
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

         EJBMetaData result;
         try {
            result = (EJBMetaData)stream.readObject(ejbMetaDataClass == null ? (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable failure) {
         if (failure instanceof Error) {
            throw (Error)failure;
         }

         if (failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         }

         if (failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         }

         if (failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
      }
   }

   /**
    * Slot 3; no arguments are written, and the result is read as HomeHandle.
    */
   public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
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

         HomeHandle result;
         try {
            result = (HomeHandle)stream.readObject(homeHandleClass == null ? (homeHandleClass = loadClass("javax.ejb.HomeHandle")) : homeHandleClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable failure) {
         if (failure instanceof Error) {
            throw (Error)failure;
         }

         if (failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         }

         if (failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         }

         if (failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
      }
   }

   /**
    * Slot 0; the result is read with readString rather than readObject, so only IOException needs
    * mapping on the return path.
    */
   public String getJNDINameAsString() throws java.rmi.RemoteException {
      try {
         Request request;
         try {
            request = this.ror.getRequest(getJndiNameMethod, 0);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         String result;
         try {
            result = stream.readString();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable failure) {
         if (failure instanceof Error) {
            throw (Error)failure;
         }

         if (failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         }

         if (failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         }

         if (failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
      }
   }

   /**
    * Slot 4; no arguments are written, and the result is read as BaseManagedObjectDef.
    */
   public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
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

         BaseManagedObjectDef result;
         try {
            result = (BaseManagedObjectDef)stream.readObject(baseManagedObjectDefClass == null ? (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")) : baseManagedObjectDefClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable failure) {
         if (failure instanceof Error) {
            throw (Error)failure;
         }

         if (failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         }

         if (failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         }

         if (failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
      }
   }

   /**
    * Calls initializeMethods before returning the shared static array itself rather than a copy,
    * so a caller that changes it changes it for every stub.
    */
   public Method[] get_weblogic_methods() {
      initializeMethods();
      return methods;
   }

   protected final int get_weblogic_template_version() {
      // Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION.
      return 4;
   }

   /**
    * Slot 6; removes by primary key, writes pk as Object, and reads nothing from the reply because
    * the method returns void.
    */
   public void remove(Object pk) throws java.rmi.RemoteException, RemoveException {
      try {
         Request request;
         try {
            request = this.ror.getRequest(removeObjectMethod, 6);

            try {
               ((WRMIOutputStream)request).writeObject(pk, objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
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
      } catch (Throwable failure) {
         if (failure instanceof Error) {
            throw (Error)failure;
         }

         if (failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         }

         if (failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         }

         // RemoveException and java.rmi.RemoteException are unrelated types, so checking one
         // before the other does not change which branch is taken.
         if (failure instanceof RemoveException) {
            throw (RemoveException)failure;
         }

         if (failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
      }
   }

   /**
    * Slot 7; works like remove(Object), but the argument is written with declared type Handle.
    */
   public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
      try {
         Request request;
         try {
            request = this.ror.getRequest(removeHandleMethod, 7);

            try {
               ((WRMIOutputStream)request).writeObject(handle, handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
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
      } catch (Throwable failure) {
         if (failure instanceof Error) {
            throw (Error)failure;
         }

         if (failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         }

         if (failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         }

         if (failure instanceof RemoveException) {
            throw (RemoveException)failure;
         }

         if (failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
      }
   }

   static {
      // Runs at class load, when the handle fields are still null, so the array starts with eight
      // null slots that initializeMethods fills on the first constructor or get_weblogic_methods
      // call.
      methods = new Method[]{getJndiNameMethod, createMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeObjectMethod, removeHandleMethod};
      lock = new Object();
      initialized = false;
   }
}
