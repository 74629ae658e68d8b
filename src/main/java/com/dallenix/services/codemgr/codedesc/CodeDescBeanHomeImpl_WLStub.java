/*
 * Client-side proxy for a remote home of CodeDesc entries. Each home operation becomes a request
 * on the inherited remote reference ror: the arguments are written into the request, the request
 * is sent with sendReceive, and the reply is read back as the declared return type. initMethods
 * resolves the eleven supported operations once, storing them in static Method fields and in the
 * shared weblogicMethods table. Each call passes both its Method and a fixed slot number, so the
 * table order and those numbers must stay in step. Class objects needed for marshalling are looked
 * up on first use and cached in static fields shared by all instances. Every remote call funnels
 * failures through one catch that rethrows errors, runtime exceptions and the declared checked
 * exceptions, converts the platform RemoteException, and wraps anything else in
 * UnexpectedException.
 */
package com.dallenix.services.codemgr.codedesc;

import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;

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
 * Implements the CodeDesc home interface together with the platform's EJB home, manageable and
 * externalizable contracts. The wire transport belongs to the Stub superclass, which this class
 * uses only through the constructor taking a reference and the ror field.
 */
public class CodeDescBeanHomeImpl_WLStub
   extends Stub
   implements JavaRemoteManageable, CodeDescHome, EJBHome, Remote, Externalizable
{

   // Stub methods declarations
   private static Method jndiNameMethod;

   // EJB Home methods declarations
   private static Method createMethod;
   /**
    * Each Method field stays null until initMethods assigns it. The remote methods read these
    * fields without a null check, so they rely on a constructor having run initMethods.
    * findByPrimaryKey is resolved on CodeDescHome with a CodeDescPK parameter and is sent as slot
    * 2.
    */
   private static Method findByPrimaryKeyMethod;
   /**
    * Resolved on CodeDescHome with no parameters and sent as slot 3.
    */
   private static Method findAllMethod;
   /**
    * Resolved on CodeDescHome with a String parameter and sent as slot 4.
    */
   private static Method findByNameMethod;
   /**
    * getEJBMetaData and getHomeHandle are looked up on javax.ejb.EJBHome, not on CodeDescHome, and
    * are sent as slots 5 and 6.
    */
   private static Method getEJBMetaDataMethod;
   private static Method getHomeHandleMethod;
   /**
    * The only method taken from JavaRemoteManageable; it is sent as slot 7.
    */
   private static Method getManagedObjectMethod;
   /**
    * Resolved on the platform EJBHome with an Object parameter, unlike findByPrimaryKey, which
    * takes a CodeDescPK. It is sent as slot 8.
    */
   private static Method findSessionByPrimaryKeyMethod;
   /**
    * The two remove overloads share a name and differ only in parameter type: Object for slot 9
    * and Handle for slot 10.
    */
   private static Method removeByObjectMethod;
   private static Method removeByHandleMethod;

   // Private structures used by the WebLogic runtime
   private static Method[] weblogicMethods = { 
      jndiNameMethod,
      createMethod,
      findByPrimaryKeyMethod,
      findAllMethod,
      findByNameMethod,
      getEJBMetaDataMethod,
      getHomeHandleMethod,
      getManagedObjectMethod,
      findSessionByPrimaryKeyMethod,
      removeByObjectMethod,
      removeByHandleMethod
   };

   /**
    * Monitor for the double-checked initialization in initMethods. It is static, so every instance
    * shares one lock and one resolution.
    */
   private static volatile Object lock = new Object();
   /**
    * Becomes true only after all eleven slots are filled. A failed lookup leaves it false, so the
    * next construction retries the whole resolution from the start.
    */
   private static volatile boolean initialized = false;

   private static final boolean unusedFlag = false;

   /**
    * Reported as is by get_weblogic_template_version.
    */
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   /** Constructor for the stub */
   public CodeDescBeanHomeImpl_WLStub()
   {
      // Makes sure the static Method fields and the table are filled before any remote method of
      // this instance can read them.
      initMethods();
   }

   /**
    * Resolves a class by name with Class.forName. A missing class becomes NoClassDefFoundError, an
    * Error, so callers need no checked-exception handling, and the remote methods' catch rethrows
    * it unchanged.
    */
   static Class loadClass(String name)
   {
       try {
           return Class.forName(name);
       } catch (ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
   }

   /**
    * Hands the runtime the slot table. initMethods runs first, so the array holds resolved Methods
    * rather than the nulls it held after static initialization. The static array itself is
    * returned, not a copy, so any write by the caller is seen by every instance.
    */
   public Method[] get_weblogic_methods()
   {
       initMethods();
       return weblogicMethods;
   }
   /**
    * Returns WEBLOGIC_TEMPLATE_VERSION. The method is final, so subclasses cannot report a
    * different value.
    */
   protected final int get_weblogic_template_version()
   {
      return WEBLOGIC_TEMPLATE_VERSION;
   }
   /**
    * Binds the stub to a remote object through the superclass, which the calls below reach as ror,
    * and then makes sure the method table is resolved.
    */
   public CodeDescBeanHomeImpl_WLStub(RemoteObjectReference ref)
      throws RemoteException
   {
      super(ref);
      initMethods();
   }

   /**
    * Class objects cached on first use with the pattern field != null ? field : (field =
    * loadClass(name)). They serve two purposes: as parameter types for the lookups in initMethods,
    * and as the declared type when arguments are written and results are read.
    */
   static Class ejbHomeClass;
   static Class codeDescHomeClass;
   static Class codeDescDataClass;
   static Class codeDescPKClass;
   static Class stringClass;
   static Class javaxEjbHomeClass;
   static Class javaRemoteManageableClass;
   static Class objectClass;
   static Class handleClass;
   static Class codeDescClass;
   static Class enumerationClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class baseManagedObjectDefClass;
   static Class ejbObjectClass;

   // Home methods implementations
   public CodeDesc create(CodeDescData arg0)
      throws CreateException, java.rmi.RemoteException
   {
      // Declared outside the inner try so that the request built by getRequest is still in scope
      // when sendReceive is called after the marshalling block.
      Request rmiReq = null;
      try {
         try {
            // Slot 1 matches weblogicMethods[1], where initMethods stored createMethod. The number
            // and the Method must name the same operation.
            rmiReq = super.ror.getRequest(createMethod, 1);
            try {
               WRMIOutputStream out = (WRMIOutputStream)rmiReq;
               // The request doubles as the output stream, so the argument is written straight
               // into it, with CodeDescData given as its declared class.
               out.writeObject(arg0, codeDescDataClass != null
                  ? codeDescDataClass
                  : (codeDescDataClass = loadClass("com.dallenix.zcil.elements.CodeDescData")));
            } catch (RemoteException e) {
                  // A RemoteException raised while writing passes through unchanged. Any other
                  // IOException is wrapped as a MarshalException, so the caller sees an
                  // argument-marshalling failure.
                  throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            // The outer catches apply the same mapping to failures from getRequest itself.
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         } 
         Object retVal = null;
         // Sends the marshalled request and takes the reply stream. Any exception thrown here
         // skips the reading step and goes straight to the catch below.
         WRMIInputStream rin = rmiReq.sendReceive();
         try {
            // The reply is read with CodeDesc as its expected class. Read failures, including a
            // class that cannot be found locally, become UnmarshalException.
            retVal = rin.readObject(codeDescClass != null
               ? codeDescClass
               : (codeDescClass = loadClass("com.dallenix.services.codemgr.codedesc.CodeDesc")));
         } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
         } catch (ClassNotFoundException cnf) {
            throw new UnmarshalException("Unmarshalling return", cnf);
         }
         // The cast expects a CodeDesc. Any other object fails here with ClassCastException, which
         // the RuntimeException branch below rethrows.
         return (CodeDesc)retVal;
      }
      catch(Throwable arg1) {
         // The order of checks matters. Errors and RuntimeExceptions leave unchanged first, then
         // the declared CreateException, then java.rmi.RemoteException. As a result, the final
         // UnexpectedException wraps only a checked exception that the signature does not allow.
         if (arg1 instanceof Error) {
            throw (Error)arg1;
         }
         if (arg1 instanceof RuntimeException) {
            throw (RuntimeException)arg1;
         }
         if (arg1 instanceof CreateException) {
            throw (CreateException)arg1;
         }
         if (arg1 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)arg1;
         }
         // A platform RemoteException is not thrown as is. It goes through
         // Utilities.theOtherException, and the result, cast to java.rmi.RemoteException, is what
         // the caller receives.
         if (arg1 instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)arg1);
         }
         // Reached for a checked exception that matched none of the branches above. Wrapping it
         // means the caller sees only exceptions the throws clause lists.
         throw new UnexpectedException("Undeclared checked exception", (Exception)arg1);
      }
   }

   // Resolves the remote method table once; later calls return at once
   private static void initMethods() {
      // Fast path with no locking. Because initialized is volatile, reading true also makes
      // visible the Method fields written before it was set.
      if (initialized) return;
      try {
         // All lookups run under one lock, so when several threads construct stubs at once, the
         // table is resolved only once.
         synchronized(lock) {
            // Checked again inside the lock, because another thread may have finished
            // initialization while this one was waiting.
            if (initialized) return;

            // Home methods
            jndiNameMethod = (ejbHomeClass != null
               ? ejbHomeClass
               : (ejbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome")))
               .getMethod("getJNDINameAsString", new Class[] { });
            // Each slot is assigned right after its Method is resolved. The static array
            // initializer ran while these fields were still null, so without these assignments the
            // table would hold only nulls.
            weblogicMethods[0] = jndiNameMethod;
            // create is looked up on CodeDescHome with CodeDescData as its only parameter. The
            // Class fields used here are the same caches the remote methods use for marshalling.
            createMethod = (codeDescHomeClass != null
               ? codeDescHomeClass
               : (codeDescHomeClass = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescHome")))
               .getMethod("create", new Class[] { codeDescDataClass != null
               ? codeDescDataClass
               : (codeDescDataClass = loadClass("com.dallenix.zcil.elements.CodeDescData")) });
            weblogicMethods[1] = createMethod;
            // findByPrimaryKey takes CodeDescPK. A signature mismatch throws
            // NoSuchMethodException, which the catch at the end of this method handles.
            findByPrimaryKeyMethod = (codeDescHomeClass != null
               ? codeDescHomeClass
               : (codeDescHomeClass = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescHome")))
               .getMethod("findByPrimaryKey", new Class[] { codeDescPKClass != null
               ? codeDescPKClass
               : (codeDescPKClass = loadClass("com.dallenix.zcil.elements.CodeDescPK")) });
            weblogicMethods[2] = findByPrimaryKeyMethod;
            findAllMethod = (codeDescHomeClass != null
               ? codeDescHomeClass
               : (codeDescHomeClass = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescHome")))
               .getMethod("findAll", new Class[] { });
            weblogicMethods[3] = findAllMethod;
            // Resolved with a String parameter, matching the writeString used when findByName is
            // called.
            findByNameMethod = (codeDescHomeClass != null
               ? codeDescHomeClass
               : (codeDescHomeClass = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescHome")))
               .getMethod("findByName", new Class[] { stringClass != null
               ? stringClass
               : (stringClass = loadClass("java.lang.String")) });
            weblogicMethods[4] = findByNameMethod;
            getEJBMetaDataMethod = (javaxEjbHomeClass != null
               ? javaxEjbHomeClass
               : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome")))
               .getMethod("getEJBMetaData", new Class[] { });
            weblogicMethods[5] = getEJBMetaDataMethod;
            getHomeHandleMethod = (javaxEjbHomeClass != null
               ? javaxEjbHomeClass
               : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome")))
               .getMethod("getHomeHandle", new Class[] { });
            weblogicMethods[6] = getHomeHandleMethod;

            // Taken from JavaRemoteManageable instead of a home interface, so getMethod searches
            // that interface.
            getManagedObjectMethod = (javaRemoteManageableClass != null
               ? javaRemoteManageableClass
               : (javaRemoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable")))
               .getMethod("getManagedObject", new Class[] { });
            weblogicMethods[7] = getManagedObjectMethod;

            // EJB methods
            findSessionByPrimaryKeyMethod = (ejbHomeClass != null
               ? ejbHomeClass
               : (ejbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome")))
               .getMethod("findSessionByPrimaryKey", new Class[] { objectClass != null
               ? objectClass
               : (objectClass = loadClass("java.lang.Object")) });
            weblogicMethods[8] = findSessionByPrimaryKeyMethod;

            // Remove methods
            removeByObjectMethod = (javaxEjbHomeClass != null
               ? javaxEjbHomeClass
               : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome")))
               .getMethod("remove", new Class[] { objectClass != null
                  ? objectClass
                  : (objectClass = loadClass("java.lang.Object")) });
            weblogicMethods[9] = removeByObjectMethod;
            // Same name as the previous lookup but with a Handle parameter, so getMethod returns
            // the other remove overload.
            removeByHandleMethod = (javaxEjbHomeClass != null
               ? javaxEjbHomeClass
               : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome")))
               .getMethod("remove", new Class[] { handleClass != null
                  ? handleClass
                  : (handleClass = loadClass("javax.ejb.Handle")) });
            weblogicMethods[10] = removeByHandleMethod;
            // Set last, after all eleven slots are in place, so readers on the fast path never see
            // a half-filled table.
            initialized = true;
         }


      } catch (NoSuchMethodException nsme) {
         // A missing method becomes NoSuchMethodError. Construction then fails with an Error, and
         // initialized stays false.
         throw new NoSuchMethodError(nsme.toString());
      }
   }






   /**
    * Asks the server for all entries and returns the Enumeration it sends back. No arguments are
    * written, so getRequest is the only step that can fail while preparing the call.
    */
   public Enumeration findAll()
      throws FinderException, java.rmi.RemoteException
   {
      Request rmiReq = null;
      try {
         try {
            // Slot 3, matching findAllMethod in weblogicMethods[3].
            rmiReq = super.ror.getRequest(findAllMethod, 3);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         } 
         Object retVal = null;
         WRMIInputStream rin = rmiReq.sendReceive();
         try {
            // Read with Enumeration as the expected class. Apart from the cast below, the value is
            // returned without any check.
            retVal = rin.readObject(enumerationClass != null
               ? enumerationClass
               : (enumerationClass = loadClass("java.util.Enumeration")));
         } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
         } catch (ClassNotFoundException cnf) {
            throw new UnmarshalException("Unmarshalling return", cnf);
         }
         return (Enumeration)retVal;
      }
      catch(Throwable arg1) {
         if (arg1 instanceof Error) {
            throw (Error)arg1;
         }
         if (arg1 instanceof RuntimeException) {
            throw (RuntimeException)arg1;
         }
         // FinderException is the only checked exception findAll declares besides RemoteException,
         // so it passes through rather than being wrapped.
         if (arg1 instanceof FinderException) {
            throw (FinderException)arg1;
         }
         if (arg1 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)arg1;
         }
         if (arg1 instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)arg1);
         }
         throw new UnexpectedException("Undeclared checked exception", (Exception)arg1);
      }
   }
   /**
    * Looks up entries by name. The name is written with writeString rather than with writeObject
    * and a declared class.
    */
   public Enumeration findByName(String arg0)
      throws FinderException, java.rmi.RemoteException
   {
      Request rmiReq = null;
      try {
         try {
            // Slot 4 pairs with findByNameMethod in weblogicMethods[4], as set in initMethods.
            rmiReq = super.ror.getRequest(findByNameMethod, 4);
            try {
               WRMIOutputStream out = (WRMIOutputStream)rmiReq;
               out.writeString(arg0);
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
         Object retVal = null;
         WRMIInputStream rin = rmiReq.sendReceive();
         try {
            // The result of findByName is read back the same way as in findAll, with Enumeration
            // as the expected class.
            retVal = rin.readObject(enumerationClass != null
               ? enumerationClass
               : (enumerationClass = loadClass("java.util.Enumeration")));
         } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
         } catch (ClassNotFoundException cnf) {
            throw new UnmarshalException("Unmarshalling return", cnf);
         }
         return (Enumeration)retVal;
      }
      catch(Throwable arg1) {
         if (arg1 instanceof Error) {
            throw (Error)arg1;
         }
         if (arg1 instanceof RuntimeException) {
            throw (RuntimeException)arg1;
         }
         if (arg1 instanceof FinderException) {
            throw (FinderException)arg1;
         }
         if (arg1 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)arg1;
         }
         if (arg1 instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)arg1);
         }
         throw new UnexpectedException("Undeclared checked exception", (Exception)arg1);
      }
   }
   /**
    * Finds one entry by key. The CodeDescPK is written with its own class as the declared type,
    * and the reply is read back as a CodeDesc.
    */
   public CodeDesc findByPrimaryKey(CodeDescPK arg0)
      throws FinderException, java.rmi.RemoteException
   {
      Request rmiReq = null;
      try {
         try {
            // Slot 2, matching findByPrimaryKeyMethod in weblogicMethods[2].
            rmiReq = super.ror.getRequest(findByPrimaryKeyMethod, 2);
            try {
               WRMIOutputStream out = (WRMIOutputStream)rmiReq;
               out.writeObject(arg0, codeDescPKClass != null
                  ? codeDescPKClass
                  : (codeDescPKClass = loadClass("com.dallenix.zcil.elements.CodeDescPK")));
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
         Object retVal = null;
         WRMIInputStream rin = rmiReq.sendReceive();
         try {
            retVal = rin.readObject(codeDescClass != null
               ? codeDescClass
               : (codeDescClass = loadClass("com.dallenix.services.codemgr.codedesc.CodeDesc")));
         } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
         } catch (ClassNotFoundException cnf) {
            throw new UnmarshalException("Unmarshalling return", cnf);
         }
         return (CodeDesc)retVal;
      }
      catch(Throwable arg1) {
         if (arg1 instanceof Error) {
            throw (Error)arg1;
         }
         if (arg1 instanceof RuntimeException) {
            throw (RuntimeException)arg1;
         }
         if (arg1 instanceof FinderException) {
            throw (FinderException)arg1;
         }
         if (arg1 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)arg1;
         }
         if (arg1 instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)arg1);
         }
         throw new UnexpectedException("Undeclared checked exception", (Exception)arg1);
      }
   }
   /**
    * Lookup by a key of any type. The argument is written with Object as its declared class, and
    * the reply is read as the platform EJBObject.
    */
   public EJBObject findSessionByPrimaryKey(Object arg0)
      throws FinderException, java.rmi.RemoteException
   {
      Request rmiReq = null;
      try {
         try {
            // Slot 8, matching findSessionByPrimaryKeyMethod in weblogicMethods[8].
            rmiReq = super.ror.getRequest(findSessionByPrimaryKeyMethod, 8);
            try {
               WRMIOutputStream out = (WRMIOutputStream)rmiReq;
               out.writeObject(arg0, objectClass != null
                  ? objectClass
                  : (objectClass = loadClass("java.lang.Object")));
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
         Object retVal = null;
         WRMIInputStream rin = rmiReq.sendReceive();
         try {
            retVal = rin.readObject(ejbObjectClass != null
               ? ejbObjectClass
               : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
         } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
         } catch (ClassNotFoundException cnf) {
            throw new UnmarshalException("Unmarshalling return", cnf);
         }
         return (EJBObject)retVal;
      }
      catch(Throwable arg1) {
         if (arg1 instanceof Error) {
            throw (Error)arg1;
         }
         if (arg1 instanceof RuntimeException) {
            throw (RuntimeException)arg1;
         }
         if (arg1 instanceof FinderException) {
            throw (FinderException)arg1;
         }
         if (arg1 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)arg1;
         }
         if (arg1 instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)arg1);
         }
         throw new UnexpectedException("Undeclared checked exception", (Exception)arg1);
      }
   }
   /**
    * No-argument call that reads back an EJBMetaData. It declares only RemoteException, so its
    * catch has no finder or create branch, and any other checked exception becomes
    * UnexpectedException.
    */
   public EJBMetaData getEJBMetaData()
      throws java.rmi.RemoteException
   {
      Request rmiReq = null;
      try {
         try {
            // Slot 5, matching getEJBMetaDataMethod in weblogicMethods[5].
            rmiReq = super.ror.getRequest(getEJBMetaDataMethod, 5);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         } 
         Object retVal = null;
         WRMIInputStream rin = rmiReq.sendReceive();
         try {
            retVal = rin.readObject(ejbMetaDataClass != null
               ? ejbMetaDataClass
               : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
         } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
         } catch (ClassNotFoundException cnf) {
            throw new UnmarshalException("Unmarshalling return", cnf);
         }
         return (EJBMetaData)retVal;
      }
      catch(Throwable arg1) {
         if (arg1 instanceof Error) {
            throw (Error)arg1;
         }
         if (arg1 instanceof RuntimeException) {
            throw (RuntimeException)arg1;
         }
         if (arg1 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)arg1;
         }
         if (arg1 instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)arg1);
         }
         throw new UnexpectedException("Undeclared checked exception", (Exception)arg1);
      }
   }
   /**
    * Same shape as getEJBMetaData: no arguments, one HomeHandle read from the reply, and only
    * RemoteException passed through among checked exceptions.
    */
   public HomeHandle getHomeHandle()
      throws java.rmi.RemoteException
   {
      Request rmiReq = null;
      try {
         try {
            // Slot 6, matching getHomeHandleMethod in weblogicMethods[6].
            rmiReq = super.ror.getRequest(getHomeHandleMethod, 6);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         } 
         Object retVal = null;
         WRMIInputStream rin = rmiReq.sendReceive();
         try {
            retVal = rin.readObject(homeHandleClass != null
               ? homeHandleClass
               : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
         } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
         } catch (ClassNotFoundException cnf) {
            throw new UnmarshalException("Unmarshalling return", cnf);
         }
         return (HomeHandle)retVal;
      }
      catch(Throwable arg1) {
         if (arg1 instanceof Error) {
            throw (Error)arg1;
         }
         if (arg1 instanceof RuntimeException) {
            throw (RuntimeException)arg1;
         }
         if (arg1 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)arg1;
         }
         if (arg1 instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)arg1);
         }
         throw new UnexpectedException("Undeclared checked exception", (Exception)arg1);
      }
   }
   /**
    * Fetches the remote name as a String. The reply is read with readString, and only an
    * IOException from that read is mapped to UnmarshalException here.
    */
   public String getJNDINameAsString()
      throws java.rmi.RemoteException
   {
      Request rmiReq = null;
      try {
         try {
            // Slot 0, the first entry of weblogicMethods, filled from the platform EJBHome.
            rmiReq = super.ror.getRequest(jndiNameMethod, 0);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         } 
         Object retVal = null;
         WRMIInputStream rin = rmiReq.sendReceive();
         try {
            retVal = rin.readString();
         } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
         }
         return (String)retVal;
      }
      catch(Throwable arg1) {
         if (arg1 instanceof Error) {
            throw (Error)arg1;
         }
         if (arg1 instanceof RuntimeException) {
            throw (RuntimeException)arg1;
         }
         if (arg1 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)arg1;
         }
         if (arg1 instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)arg1);
         }
         throw new UnexpectedException("Undeclared checked exception", (Exception)arg1);
      }
   }

   /**
    * Fetches the managed-object definition from the remote side and reads it with
    * BaseManagedObjectDef as its expected class.
    */
   public BaseManagedObjectDef getManagedObject()
      throws java.rmi.RemoteException
   {
      Request rmiReq = null;
      try {
         try {
            // Slot 7, matching getManagedObjectMethod in weblogicMethods[7].
            rmiReq = super.ror.getRequest(getManagedObjectMethod, 7);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         } 
         Object retVal = null;
         WRMIInputStream rin = rmiReq.sendReceive();
         try {
            retVal = rin.readObject(baseManagedObjectDefClass != null
               ? baseManagedObjectDefClass
               : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
         } catch (IOException io) {
            throw new UnmarshalException("Unmarshalling return", io);
         } catch (ClassNotFoundException cnf) {
            throw new UnmarshalException("Unmarshalling return", cnf);
         }
         return (BaseManagedObjectDef)retVal;
      }
      catch(Throwable arg1) {
         if (arg1 instanceof Error) {
            throw (Error)arg1;
         }
         if (arg1 instanceof RuntimeException) {
            throw (RuntimeException)arg1;
         }
         if (arg1 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)arg1;
         }
         if (arg1 instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)arg1);
         }
         throw new UnexpectedException("Undeclared checked exception", (Exception)arg1);
      }
   }

   // Remove Methods
   public void remove(Object arg0)
      throws java.rmi.RemoteException, RemoveException 
   {
      Request rmiReq = null;
      try {
         try {
            // Slot 9, the Object overload of remove. The argument is written with Object as its
            // declared class.
            rmiReq = super.ror.getRequest(removeByObjectMethod, 9);
            try {
               WRMIOutputStream out = (WRMIOutputStream)rmiReq;
               out.writeObject(arg0, objectClass != null
                  ? objectClass
                  : (objectClass = loadClass("java.lang.Object")));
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
         // No value is read from the reply, but the call still waits for sendReceive to finish.
         // Any exception it throws goes to the catch below.
         rmiReq.sendReceive();
         return;
      }
      catch(Throwable arg1) {
         if (arg1 instanceof Error) {
            throw (Error)arg1;
         }
         if (arg1 instanceof RuntimeException) {
            throw (RuntimeException)arg1;
         }
         if (arg1 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)arg1;
         }
         // RemoveException is checked after java.rmi.RemoteException. The two types are unrelated,
         // so the order between them does not change which branch fires.
         if (arg1 instanceof RemoveException) {
            throw (RemoveException)arg1;
         }
         if (arg1 instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)arg1);
         }
         throw new UnexpectedException("Undeclared checked exception", (Exception)arg1);
      }
   }
   public void remove(Handle arg0)
      throws java.rmi.RemoteException, RemoveException 
   {
      Request rmiReq = null;
      try {
         try {
            // Slot 10, the Handle overload. The flow matches remove(Object), except that the
            // argument is written with Handle as its declared class.
            rmiReq = super.ror.getRequest(removeByHandleMethod, 10);
            try {
               WRMIOutputStream out = (WRMIOutputStream)rmiReq;
               out.writeObject(arg0, handleClass != null
                  ? handleClass
                  : (handleClass = loadClass("javax.ejb.Handle")));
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
         // As with the other remove, the reply is awaited for its side effects only, and nothing
         // is read from it.
         rmiReq.sendReceive();
         return;
      }
      catch(Throwable arg1) {
         if (arg1 instanceof Error) {
            throw (Error)arg1;
         }
         if (arg1 instanceof RuntimeException) {
            throw (RuntimeException)arg1;
         }
         if (arg1 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)arg1;
         }
         if (arg1 instanceof RemoveException) {
            throw (RemoveException)arg1;
         }
         if (arg1 instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)arg1);
         }
         throw new UnexpectedException("Undeclared checked exception", (Exception)arg1);
      }
   }



}
