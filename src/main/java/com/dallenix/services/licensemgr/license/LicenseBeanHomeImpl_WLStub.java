/*
 * Client-side proxy for the license home: each home method writes its arguments into a weblogic
 * RMI Request, sends it with sendReceive, and reads the typed reply back. Calls name their
 * operation by a reflective Method plus an index, both from a static table that initMethods fills
 * once per class, and the index passed to getRequest equals the method's slot in that table, from
 * 0 for getJNDINameAsString to 9 for remove(Handle). Classes needed for marshalling are loaded by
 * name on first use and cached in static fields shared by all instances. Each call ends in the
 * same exception mapping, so callers see only unchecked throwables, the method's declared EJB
 * exception, or a java.rmi.RemoteException.
 */
package com.dallenix.services.licensemgr.license;

import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;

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
 * Through Stub it inherits ror, the remote reference each call asks for a Request, and the
 * interface list lets one object serve as a LicenseHome, a javax EJBHome through it, a weblogic
 * EJBHome and a JavaRemoteManageable.
 */
public class LicenseBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, EJBHome, LicenseHome, Remote, Externalizable {
   /**
    * Reflective handles for the remote operations, null until initMethods looks them up; each call
    * method passes its own handle to getRequest together with a matching index.
    */
   private static Method getJndiNameMethod;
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
    * Evaluated at class initialization, when the ten fields above are still null, so every slot
    * starts null and is only filled when initMethods writes slots 0 to 9 directly; the slot order
    * is the index order the call methods use.
    */
   private static Method methods[] = new Method[]{getJndiNameMethod, createMethod, findByPrimaryKeyMethod, findAllMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeObjectMethod, removeHandleMethod};
   /**
    * lock and initialized together make the lookup block in initMethods run for the first thread
    * that flips initialized to true, and return at once for every later call.
    */
   private static volatile Object lock = new Object();
   private static volatile boolean initialized = false;
   private static final boolean DEBUG_ENABLED = false;
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

   /**
    * Externalizable needs a public no-argument constructor; both constructors run initMethods so
    * the Method table is set before any remote call is made.
    */
   public LicenseBeanHomeImpl_WLStub() {
      this.initMethods();
   }

   /**
    * Keeps the given remote reference through the superclass; after the first instance has been
    * built, initMethods returns without doing any work.
    */
   public LicenseBeanHomeImpl_WLStub(RemoteObjectReference reference) throws RemoteException {
      super(reference);
      this.initMethods();
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the inline cache
    * pattern x != null ? x : (x = loadClass(...)) can be used in any method or initializer without
    * a try block.
    */
   static Class loadClass(final String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Remote create: writes licensedata under the LicenseData class into a request for slot 1,
    * waits for the reply and returns the License read from it.
    */
   public License create(LicenseData licensedata) throws CreateException, java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            // Index 1 matches methods[1], which initMethods sets to createMethod.
            request = this.ror.getRequest(createMethod, 1);

            try {
               WRMIOutputStream out = (WRMIOutputStream)request;
               out.writeObject(licensedata, licenseDataClass != null ? licenseDataClass : (licenseDataClass = loadClass("com.dallenix.zcil.elements.LicenseData")));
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

         // Blocks until the reply arrives and returns the stream the result is read from.
         WRMIInputStream in = request.sendReceive();

         try {
            // readObject is given the expected class, loaded once into licenseClass and then
            // reused, and the cast turns the result into the License returned to the caller.
            License result = (License)in.readObject(licenseClass != null ? licenseClass : (licenseClass = loadClass("com.dallenix.services.licensemgr.license.License")));
            return result;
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
    * Looks up all ten Method objects once per class. The unsynchronized check skips the lock once
    * setup has begun; under the lock, the first thread sets initialized and goes on, later ones
    * return, and the lookups themselves run outside the lock.
    */
   private static void initMethods() {
      if (!initialized) {
         try {
            synchronized(lock) {
               if (!initialized) {
                  initialized = true;
               } else {
                  return;
               }
            }

            // Each lookup takes a cached Class, or loads it by name, asks getMethod for the public
            // method with exactly these parameter types, and stores the result both in its field
            // and in its array slot.
            getJndiNameMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
            methods[0] = getJndiNameMethod;
            createMethod = (licenseHomeClass != null ? licenseHomeClass : (licenseHomeClass = loadClass("com.dallenix.services.licensemgr.license.LicenseHome"))).getMethod("create", licenseDataClass != null ? licenseDataClass : (licenseDataClass = loadClass("com.dallenix.zcil.elements.LicenseData")));
            methods[1] = createMethod;
            findByPrimaryKeyMethod = (licenseHomeClass != null ? licenseHomeClass : (licenseHomeClass = loadClass("com.dallenix.services.licensemgr.license.LicenseHome"))).getMethod("findByPrimaryKey", licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK")));
            methods[2] = findByPrimaryKeyMethod;
            findAllMethod = (licenseHomeClass != null ? licenseHomeClass : (licenseHomeClass = loadClass("com.dallenix.services.licensemgr.license.LicenseHome"))).getMethod("findAll");
            methods[3] = findAllMethod;
            getEJBMetaDataMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
            methods[4] = getEJBMetaDataMethod;
            getHomeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
            methods[5] = getHomeHandleMethod;
            getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass : (javaRemoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
            methods[6] = getManagedObjectMethod;
            // findSessionByPrimaryKey and remove(Object) both take Object, so objectClass is
            // loaded here and reused later when their arguments are marshalled.
            findSessionByPrimaryKeyMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            methods[7] = findSessionByPrimaryKeyMethod;
            // The two remove overloads share a name and are told apart only by the parameter
            // class: Object gives slot 8 and Handle gives slot 9.
            removeObjectMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            methods[8] = removeObjectMethod;
            removeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
            methods[9] = removeHandleMethod;
         } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(e.toString());
         }
      }
   }

   /**
    * Remote findAll: there are no arguments, so nothing is written after getRequest for slot 3,
    * and the reply is read as an Enumeration.
    */
   public Enumeration findAll() throws FinderException, java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(findAllMethod, 3);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream in = request.sendReceive();

         try {
            Enumeration result = (Enumeration)in.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
            return result;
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
    * Remote findByPrimaryKey: writes licensepk under the LicensePK class into a request for slot 2
    * and reads back a License, exactly as create does with its own argument.
    */
   public License findByPrimaryKey(LicensePK licensepk) throws FinderException, java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(findByPrimaryKeyMethod, 2);

            try {
               WRMIOutputStream out = (WRMIOutputStream)request;
               out.writeObject(licensepk, licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK")));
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

         WRMIInputStream in = request.sendReceive();

         try {
            License result = (License)in.readObject(licenseClass != null ? licenseClass : (licenseClass = loadClass("com.dallenix.services.licensemgr.license.License")));
            return result;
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
    * Lookup by a key of any type: writes obj under the class Object into a request for slot 7 and
    * reads back a weblogic EJBObject; FinderException is the declared checked type.
    */
   public EJBObject findSessionByPrimaryKey(Object obj) throws FinderException, java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(findSessionByPrimaryKeyMethod, 7);

            try {
               WRMIOutputStream out = (WRMIOutputStream)request;
               out.writeObject(obj, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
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

         WRMIInputStream in = request.sendReceive();

         try {
            EJBObject result = (EJBObject)in.readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
            return result;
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
    * Standard EJBHome query with no arguments, slot 4, read back as EJBMetaData; only
    * java.rmi.RemoteException is declared, so the mapping has no EJB exception branch.
    */
   public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(getEJBMetaDataMethod, 4);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream in = request.sendReceive();

         try {
            EJBMetaData result = (EJBMetaData)in.readObject(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
            return result;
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
    * Same shape as getEJBMetaData for slot 5, reading the reply as a HomeHandle.
    */
   public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(getHomeHandleMethod, 5);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream in = request.sendReceive();

         try {
            HomeHandle result = (HomeHandle)in.readObject(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
            return result;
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
    * Slot 0; unlike the other calls, the reply is read with readString instead of readObject, so
    * no expected class has to be loaded.
    */
   public String getJNDINameAsString() throws java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(getJndiNameMethod, 0);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream in = request.sendReceive();

         try {
            String result = in.readString();
            return result;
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
    * Slot 6, part of the JavaRemoteManageable interface; the reply is read as a
    * BaseManagedObjectDef.
    */
   public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(getManagedObjectMethod, 6);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream in = request.sendReceive();

         try {
            BaseManagedObjectDef result = (BaseManagedObjectDef)in.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
            return result;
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
    * Calls initMethods first, so the slots are filled even if no constructor has run yet; it
    * returns the shared static array itself rather than a copy, in slot order 0 to 9.
    */
   public Method[] get_weblogic_methods() {
      initMethods();
      return methods;
   }

   /**
    * Returns 4, the same value as WEBLOGIC_TEMPLATE_VERSION.
    */
   protected final int get_weblogic_template_version() {
      return 4;
   }

   /**
    * Remote remove by key, slot 8, writing obj under the class Object; nothing is returned, so the
    * stream from sendReceive is ignored.
    */
   public void remove(Object obj) throws java.rmi.RemoteException, RemoveException {
      Object unused = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(removeObjectMethod, 8);

            try {
               WRMIOutputStream out = (WRMIOutputStream)request;
               out.writeObject(obj, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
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

         // Still needed with no return value: any failure it raises goes through the mapping below
         // like in every other call.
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
    * Remote remove by handle, slot 9, writing handle under the Handle class; otherwise the same as
    * remove(Object).
    */
   public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
      Object unused = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(removeHandleMethod, 9);

            try {
               WRMIOutputStream out = (WRMIOutputStream)request;
               out.writeObject(handle, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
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

   /**
    * Class objects cached by the ternary pattern in the call methods and in initMethods; they are
    * static, so one load serves all instances, and each one stays null until it is first needed.
    */
   static Class ejbHomeClass;
   static Class licenseHomeClass;
   static Class licenseDataClass;
   static Class licensePKClass;
   static Class javaxEjbHomeClass;
   static Class javaRemoteManageableClass;
   static Class objectClass;
   static Class handleClass;
   static Class licenseClass;
   static Class enumerationClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class baseManagedObjectDefClass;
   static Class ejbObjectClass;
}
