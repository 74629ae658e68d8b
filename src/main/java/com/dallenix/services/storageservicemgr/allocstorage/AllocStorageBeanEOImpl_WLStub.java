/*
 * Client-side proxy that forwards each AllocStorage call, and each EJB-object call, over WebLogic
 * RMI to a remote bean. Every call method asks the inherited object reference for a Request, keyed
 * by a reflected Method and its slot number. It writes any arguments straight onto that request as
 * a WRMIOutputStream, calls sendReceive, and reads the typed result from the returned
 * WRMIInputStream. The reflected Method objects, and the Class objects their lookups need, live in
 * static fields shared by all instances. initMethods fills them and the methods array under a
 * lock, and both constructors call it before any call is made. Every failure goes through one
 * exception ladder, to which remove adds a RemoveException rung.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;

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
 * Extends Stub, which supplies the ror reference that every call method uses to build its
 * requests. Because the class is Externalizable, the no-argument constructor below must stay
 * public so instances can be rebuilt from a stream.
 */
public class AllocStorageBeanEOImpl_WLStub
   extends Stub
   implements AllocStorage, EJBObject, Remote, Externalizable
{
   /**
    * One static Method per remote operation, shared by every stub instance. Each stays null until
    * initMethods resolves it under the lock. isIdenticalMethod sits in slot 0 and is looked up on
    * javax.ejb.EJBObject.
    */
   private static Method isIdenticalMethod;
   private static Method getDataMethod;
   private static Method getPKMethod;
   private static Method getPrimaryKeyMethod;
   private static Method getStorageKeyMethod;
   private static Method getStorageOptsMethod;
   private static Method getStoragePasswdMethod;
   private static Method getStorageUserMethod;
   private static Method getSystemLocationMethod;
   private static Method getPasswdEncryptTypeMethod;
   private static Method getTypeMethod;
   /**
    * getEJBHomeMethod, getHandleMethod, getPrimaryKeyMethod, isIdenticalMethod and removeMethod
    * are resolved on javax.ejb.EJBObject. The remaining Method fields are resolved on AllocStorage
    * or on the WebLogic EJBObject extension, not on this class.
    */
   private static Method getEJBHomeMethod;
   private static Method getHandleMethod;
   /**
    * getEJBContextMethod, setEJBContextMethod and setEJBHomeMethod are resolved on
    * weblogic.ejb.extensions.EJBObject, so their lookups fill weblogicEjbObjectClass rather than
    * ejbObjectClass.
    */
   private static Method getEJBContextMethod;
   private static Method getAllocatedSizeMethod;
   private static Method getReferenceSizeMethod;
   /**
    * addReferenceMethod and removeReferenceMethod are looked up with a single primitive long
    * parameter. A method taking a boxed Long would not match, and the lookup would fail with
    * NoSuchMethodException.
    */
   private static Method addReferenceMethod;
   private static Method refreshMethod;
   private static Method removeMethod;
   private static Method removeReferenceMethod;
   private static Method setDataMethod;
   private static Method setEJBContextMethod;
   private static Method setEJBHomeMethod;
   /**
    * Resolved with a String parameter followed by a primitive int. That is the same order in which
    * setStoragePasswd writes its two arguments onto the request.
    */
   private static Method setStoragePasswdMethod;
   /**
    * Volatile, so a thread that reads true in the unlocked check at the top of initMethods also
    * sees every Method field and array slot written before the flag was set.
    */
   private static volatile boolean initialized = false;
   /**
    * Class cache fields. Each starts null and is filled by loadClass the first time a lookup, a
    * readObject or a writeObject needs that type. Later uses take the stored Class instead of
    * calling Class.forName again. They are written both inside and outside the initMethods lock.
    */
   static Class ejbObjectClass;
   static Class allocStorageClass;
   static Class weblogicEjbObjectClass;
   /**
    * Filled from three places: the setData lookup in initMethods, getData when it reads a reply,
    * and setData when it writes its argument. Whichever runs first stores the Class, and the
    * others reuse it.
    */
   static Class allocStorageDataClass;
   static Class ejbContextClass;
   static Class ejbHomeClass;
   /**
    * Used only as the first parameter type in the setStoragePasswd lookup. Writing the password
    * itself goes through writeString, which takes no Class.
    */
   static Class stringClass;
   static Class allocStoragePKClass;
   /**
    * Expected type passed to readObject in getPrimaryKey, so that reply is accepted as any Object
    * rather than as a specific key class.
    */
   static Class objectClass;
   static Class handleClass;
   /**
    * Holds the WebLogic EJBContext type that getEJBContext reads its reply as. ejbContextClass
    * holds javax.ejb.EJBContext instead, which setEJBContext uses for its parameter lookup and for
    * writing its argument.
    */
   static Class weblogicEjbContextClass;

   /**
    * Ordered table of the 24 remote methods. Slot i holds the Method whose call passes i to
    * getRequest; for example, slot 14 holds getAllocatedSizeMethod, and getAllocatedSize passes
    * 14. get_weblogic_methods hands out this same array, not a copy.
    */
   private static Method[] methods;
   /**
    * Monitor for the slow path of initMethods. It is assigned once in its initializer and never
    * replaced, so every thread synchronizes on the same object.
    */
   private static volatile Object lock = new Object();
   private static final boolean debugEnabled = false;
   /**
    * Value 4, which get_weblogic_template_version also returns, written there as a literal rather
    * than through this constant.
    */
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

   /**
    * Runs after the field initializers above, while every Method field is still null, so the array
    * starts with 24 null slots. initMethods therefore assigns each methods[i] explicitly instead
    * of relying on the references listed here.
    */
   static
   {
      methods = new Method[]
                {
                  isIdenticalMethod, getDataMethod, getPKMethod,
                   getPrimaryKeyMethod, getStorageKeyMethod,
                   getStorageOptsMethod, getStoragePasswdMethod,
                   getStorageUserMethod, getSystemLocationMethod,
                   getPasswdEncryptTypeMethod, getTypeMethod, getEJBHomeMethod,
                   getHandleMethod, getEJBContextMethod, getAllocatedSizeMethod,
                   getReferenceSizeMethod, addReferenceMethod, refreshMethod,
                   removeMethod, removeReferenceMethod, setDataMethod,
                   setEJBContextMethod, setEJBHomeMethod,
                   setStoragePasswdMethod
                };
   }

   /**
    * Public no-argument form, as Externalizable requires for reading a stub back from a stream. It
    * runs Stub's no-argument constructor and then makes sure the shared reflection tables are
    * filled.
    */
   public AllocStorageBeanEOImpl_WLStub() {
      initMethods();
   }

   /**
    * Binds the stub to the given remote reference through Stub, then fills the shared reflection
    * tables. Once initMethods has succeeded, later constructor calls return at its first check
    * without locking.
    */
   public AllocStorageBeanEOImpl_WLStub(RemoteObjectReference reference)
      throws RemoteException
   {
      super(reference);
      initMethods();
   }

   /**
    * Sends size as a raw long under request slot 16, the slot initMethods fills with
    * addReferenceMethod, and discards the reply stream. The call returns normally only if building
    * the request, writing the argument and sendReceive all complete without throwing.
    */
   public void addReference(long size)
      throws java.rmi.RemoteException
   {

      // Declared before the nested try blocks because it is assigned inside them but used
      // afterwards for sendReceive.
      Request request = null;

      try
      {
         try
         {
            // The index must stay equal to addReferenceMethod's position in methods. Changing the
            // number here or the slot in initMethods alone would pair this Method with another
            // slot's index.
            request = super.ror.getRequest(addReferenceMethod, 16);

            // The request doubles as the output stream: arguments are written straight onto it
            // after getRequest has created it and before sendReceive is called.
            try
            {
               ((WRMIOutputStream) request).writeLong(size);
            }
            catch (RemoteException e)
            {
               // A WebLogic RemoteException is rethrown as it is. Because this clause comes ahead
               // of the IOException clause, such an exception is never rewrapped as a
               // MarshalException.
               throw e;
            }
            catch (IOException e)
            {
               // Any other I/O failure while writing the argument becomes a MarshalException
               // carrying the original as its cause. It is raised before sendReceive, so nothing
               // has been sent for this call.
               throw new MarshalException("error marshalling arguments", e);
            }
         }
         catch (RemoteException e)
         {
            // The outer pair applies the same mapping to failures raised by getRequest itself,
            // before any argument is written.
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         // The reply stream is ignored because the operation returns void. The round trip still
         // brings any failure into the catch block below.
         request.sendReceive();
      }
      catch (Throwable e)
      {
         // Maps every failure onto what the method may throw. Errors and unchecked exceptions pass
         // through unchanged, and a java.rmi.RemoteException is rethrown as declared. A WebLogic
         // RemoteException that is not already a java.rmi one is converted by
         // Utilities.theOtherException, and any other checked exception is wrapped. The java.rmi
         // test runs before the WebLogic one, so an exception that is both is never converted.
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           // The method's throws clause names only java.rmi.RemoteException, so the converted
           // result is cast to that declared type before being thrown.
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           // Reached by checked exceptions outside the throws clause. Wrapping them in
           // UnexpectedException keeps the method's signature while carrying the original
           // exception as the nested cause.
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Resolves a class by name through Class.forName, which uses the loader of this class. A
    * missing class becomes NoClassDefFoundError, which is unchecked, so the lazy loads inside
    * ternary expressions and lookups need no try blocks of their own.
    */
   static Class loadClass(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         // Only the message is kept; the ClassNotFoundException itself is not attached to the
         // thrown error as a cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   // Resolves the remote methods once; each array slot matches the request index used below.
   private static void initMethods()
   {
      // Fast path: after one successful run, every later caller returns here without taking the
      // lock.
      if (initialized)
         return;
      try
      {
         // The second check inside the lock stops a thread that waited here from repeating lookups
         // another thread has just finished.
         synchronized (lock)
         {
            if (initialized)
                return;
            // Each lookup reuses the cached Class when it is set, otherwise loads the class and
            // stores it in the same expression. Only the first lookup against each type calls
            // Class.forName; for example, the getData lookup loads AllocStorage, and the getPK
            // lookup and later AllocStorage lookups find allocStorageClass already set.
            if (ejbObjectClass != null)
               isIdenticalMethod = ejbObjectClass.getMethod("isIdentical", ejbObjectClass);
            else
               isIdenticalMethod = (ejbObjectClass = loadClass("javax.ejb.EJBObject")).getMethod("isIdentical", ejbObjectClass);

            // Slot 0 pairs with the index 0 that isIdentical passes to getRequest.
            methods[0] = isIdenticalMethod;
            if (allocStorageClass != null)
               getDataMethod = allocStorageClass.getMethod("getData");
            else
               getDataMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("getData");

            methods[1] = getDataMethod;
            if (allocStorageClass != null)
               getPKMethod = allocStorageClass.getMethod("getPK");
            else
               getPKMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("getPK");

            methods[2] = getPKMethod;
            if (ejbObjectClass != null)
               getPrimaryKeyMethod = ejbObjectClass.getMethod("getPrimaryKey");
            else
               getPrimaryKeyMethod = (ejbObjectClass = loadClass("javax.ejb.EJBObject")).getMethod("getPrimaryKey");

            // getPrimaryKey is declared on javax.ejb.EJBObject yet sits between two AllocStorage
            // slots. Slot numbers follow this table's order, not the declaring interface.
            methods[3] = getPrimaryKeyMethod;
            if (allocStorageClass != null)
               getStorageKeyMethod = allocStorageClass.getMethod("getStorageKey");
            else
               getStorageKeyMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("getStorageKey");

            methods[4] = getStorageKeyMethod;
            if (allocStorageClass != null)
               getStorageOptsMethod = allocStorageClass.getMethod("getStorageOpts");
            else
               getStorageOptsMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("getStorageOpts");

            methods[5] = getStorageOptsMethod;
            if (allocStorageClass != null)
               getStoragePasswdMethod = allocStorageClass.getMethod("getStoragePasswd");
            else
               getStoragePasswdMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("getStoragePasswd");

            methods[6] = getStoragePasswdMethod;
            if (allocStorageClass != null)
               getStorageUserMethod = allocStorageClass.getMethod("getStorageUser");
            else
               getStorageUserMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("getStorageUser");

            methods[7] = getStorageUserMethod;
            if (allocStorageClass != null)
               getSystemLocationMethod = allocStorageClass.getMethod("getSystemLocation");
            else
               getSystemLocationMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("getSystemLocation");

            methods[8] = getSystemLocationMethod;
            if (allocStorageClass != null)
               getPasswdEncryptTypeMethod = allocStorageClass.getMethod("getPasswdEncryptType");
            else
               getPasswdEncryptTypeMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("getPasswdEncryptType");

            methods[9] = getPasswdEncryptTypeMethod;
            if (allocStorageClass != null)
               getTypeMethod = allocStorageClass.getMethod("getType");
            else
               getTypeMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("getType");

            methods[10] = getTypeMethod;
            if (ejbObjectClass != null)
               getEJBHomeMethod = ejbObjectClass.getMethod("getEJBHome");
            else
               getEJBHomeMethod = (ejbObjectClass = loadClass("javax.ejb.EJBObject")).getMethod("getEJBHome");

            methods[11] = getEJBHomeMethod;
            if (ejbObjectClass != null)
               getHandleMethod = ejbObjectClass.getMethod("getHandle");
            else
               getHandleMethod = (ejbObjectClass = loadClass("javax.ejb.EJBObject")).getMethod("getHandle");

            // Slot 12 pairs with getHandle's request index. The next slot switches to the WebLogic
            // EJBObject extension for getEJBContext.
            methods[12] = getHandleMethod;
            if (weblogicEjbObjectClass != null)
               getEJBContextMethod = weblogicEjbObjectClass.getMethod("getEJBContext");
            else
               getEJBContextMethod = (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")).getMethod("getEJBContext");

            methods[13] = getEJBContextMethod;
            if (allocStorageClass != null)
               getAllocatedSizeMethod = allocStorageClass.getMethod("getAllocatedSize");
            else
               getAllocatedSizeMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("getAllocatedSize");

            methods[14] = getAllocatedSizeMethod;
            if (allocStorageClass != null)
               getReferenceSizeMethod = allocStorageClass.getMethod("getReferenceSize");
            else
               getReferenceSizeMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("getReferenceSize");

            methods[15] = getReferenceSizeMethod;
            // The parameter list names Long.TYPE, the primitive long, to match addReference(long).
            // A mismatch raises NoSuchMethodException, which the catch at the end of this method
            // turns into NoSuchMethodError.
            if (allocStorageClass != null)
               addReferenceMethod = allocStorageClass.getMethod("addReference", new Class[]
                                                                {
                                                                  java.lang.Long.TYPE
                                                                });
            else
               addReferenceMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("addReference", new Class[]
                                                                                                                                                   {
                                                                                                                                                     java.lang.Long.TYPE
                                                                                                                                                   });

            methods[16] = addReferenceMethod;
            if (allocStorageClass != null)
               refreshMethod = allocStorageClass.getMethod("refresh");
            else
               refreshMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("refresh");

            methods[17] = refreshMethod;
            if (ejbObjectClass != null)
               removeMethod = ejbObjectClass.getMethod("remove");
            else
               removeMethod = (ejbObjectClass = loadClass("javax.ejb.EJBObject")).getMethod("remove");

            methods[18] = removeMethod;
            if (allocStorageClass != null)
               removeReferenceMethod = allocStorageClass.getMethod("removeReference", new Class[]
                                                                   {
                                                                     java.lang.Long.TYPE
                                                                   });
            else
               removeReferenceMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("removeReference", new Class[]
                                                                                                                                                      {
                                                                                                                                                        java.lang.Long.TYPE
                                                                                                                                                      });

            methods[19] = removeReferenceMethod;
            // Resolving setData needs the AllocStorageData Class as its parameter type. It is
            // loaded here through the same cache field that getData and setData read when they
            // unmarshal or marshal that type.
            if (allocStorageClass != null)
               setDataMethod = allocStorageClass.getMethod("setData", new Class[]
                                                           {
                                                             allocStorageDataClass != null ? allocStorageDataClass
                                                                : (allocStorageDataClass = loadClass("com.dallenix.zcil.elements.AllocStorageData"))
                                                           });
            else
               setDataMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("setData", new Class[]
                                                                                                                                              {
                                                                                                                                                allocStorageDataClass != null ? allocStorageDataClass
                                                                                                                                                   : (allocStorageDataClass = loadClass("com.dallenix.zcil.elements.AllocStorageData"))
                                                                                                                                              });

            methods[20] = setDataMethod;
            // setEJBContext is looked up with javax.ejb.EJBContext as its parameter, while
            // getEJBContext returns the WebLogic EJBContext. The two Class objects are cached in
            // separate fields.
            if (weblogicEjbObjectClass != null)
               setEJBContextMethod = weblogicEjbObjectClass.getMethod("setEJBContext", new Class[]
                                                                      {
                                                                        ejbContextClass != null ? ejbContextClass
                                                                           : (ejbContextClass = loadClass("javax.ejb.EJBContext"))
                                                                      });
            else
               setEJBContextMethod = (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")).getMethod("setEJBContext", new Class[]
                                                                                                                         {
                                                                                                                           ejbContextClass != null ? ejbContextClass
                                                                                                                              : (ejbContextClass = loadClass("javax.ejb.EJBContext"))
                                                                                                                         });

            methods[21] = setEJBContextMethod;
            if (weblogicEjbObjectClass != null)
               setEJBHomeMethod = weblogicEjbObjectClass.getMethod("setEJBHome", new Class[]
                                                                   {
                                                                     ejbHomeClass != null ? ejbHomeClass
                                                                        : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))
                                                                   });
            else
               setEJBHomeMethod = (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")).getMethod("setEJBHome", new Class[]
                                                                                                                      {
                                                                                                                        ejbHomeClass != null ? ejbHomeClass
                                                                                                                           : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))
                                                                                                                      });

            methods[22] = setEJBHomeMethod;
            // The parameter order, String then int, must match setStoragePasswd(String, int).
            // stringClass is cached only for this lookup.
            if (allocStorageClass != null)
               setStoragePasswdMethod = allocStorageClass.getMethod("setStoragePasswd", new Class[]
                                                                    {
                                                                      stringClass != null ? stringClass
                                                                         : (stringClass = loadClass("java.lang.String")),
                                                                      java.lang.Integer.TYPE
                                                                    });
            else
               setStoragePasswdMethod = (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage")).getMethod("setStoragePasswd", new Class[]
                                                                                                                                                       {
                                                                                                                                                         stringClass != null ? stringClass
                                                                                                                                                            : (stringClass = loadClass("java.lang.String")),
                                                                                                                                                         java.lang.Integer.TYPE
                                                                                                                                                       });

            methods[23] = setStoragePasswdMethod;
            // Set only after all 24 slots are written, so a thread passing the unlocked check
            // never finds a null slot. If any lookup threw, the flag stays false and the next call
            // to initMethods starts again from slot 0.
            initialized = true;
         }
      }
      catch (NoSuchMethodException e)
      {
         // A missing method is reported as NoSuchMethodError, which is unchecked, so the
         // constructors and get_weblogic_methods need no throws clause for it.
         throw new NoSuchMethodError(e.toString());
      }
   }

   /**
    * Sends request slot 14 with no arguments and reads the reply as a single long.
    */
   public long getAllocatedSize()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getAllocatedSizeMethod, 14);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return stream.readLong();
         }
         catch (IOException e)
         {
            // Read failures on the reply are reported as UnmarshalException, which keeps a bad
            // reply apart from a failure in building or sending the request.
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Sends slot 1 with no arguments and reads the reply as an object expected to be
    * AllocStorageData. That class is resolved through the shared cache if no earlier step has
    * loaded it.
    */
   public AllocStorageData getData()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getDataMethod, 1);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return (AllocStorageData) stream.readObject(allocStorageDataClass != null ? allocStorageDataClass
                  : (allocStorageDataClass = loadClass("com.dallenix.zcil.elements.AllocStorageData")));
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
         catch (ClassNotFoundException e)
         {
            // ClassNotFoundException joins IOException as an unmarshalling failure, because
            // reading an object back needs its class available on this side.
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 13. The reply is read with the WebLogic EJBContext class as the expected type, matching
    * this method's return type from weblogic.ejb.extensions.
    */
   public EJBContext getEJBContext()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getEJBContextMethod, 13);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            // weblogicEjbContextClass is filled only here, on the first getEJBContext call; no
            // other method reads or writes that field.
            return (EJBContext) stream.readObject(weblogicEjbContextClass != null ? weblogicEjbContextClass
                  : (weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
         catch (ClassNotFoundException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 11. The reply is read as javax.ejb.EJBHome, using the same cached Class that setEJBHome
    * uses when writing its argument.
    */
   public EJBHome getEJBHome()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getEJBHomeMethod, 11);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return (EJBHome) stream.readObject(ejbHomeClass != null ? ejbHomeClass
                  : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
         catch (ClassNotFoundException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 12. The reply is read as javax.ejb.Handle, whose Class is cached in handleClass on first
    * use; no other method touches that field.
    */
   public Handle getHandle()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getHandleMethod, 12);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return (Handle) stream.readObject(handleClass != null ? handleClass
                  : (handleClass = loadClass("javax.ejb.Handle")));
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
         catch (ClassNotFoundException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 2. Returns the reply typed as AllocStoragePK, whereas getPrimaryKey in slot 3 returns
    * the key only as an Object.
    */
   public AllocStoragePK getPK()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getPKMethod, 2);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return (AllocStoragePK) stream.readObject(allocStoragePKClass != null ? allocStoragePKClass
                  : (allocStoragePKClass = loadClass("com.dallenix.zcil.elements.AllocStoragePK")));
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
         catch (ClassNotFoundException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 9. The reply is a bare int read with readInt, the same primitive encoding that
    * setStoragePasswd uses when it sends an encrypt type.
    */
   public int getPasswdEncryptType()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getPasswdEncryptTypeMethod, 9);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return stream.readInt();
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 3. The reply is read with java.lang.Object as the expected type, so any key class is
    * accepted and callers must cast it themselves.
    */
   public Object getPrimaryKey()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getPrimaryKeyMethod, 3);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return stream.readObject(objectClass != null ? objectClass
                  : (objectClass = loadClass("java.lang.Object")));
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
         catch (ClassNotFoundException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 15, read as a long like getAllocatedSize. The stub keeps no local total of the sizes
    * passed to addReference or removeReference; the value comes only from the reply.
    */
   public long getReferenceSize()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getReferenceSizeMethod, 15);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return stream.readLong();
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 4. The reply is read with readString rather than readObject, so no Class is passed and
    * no cache field is involved.
    */
   public String getStorageKey()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getStorageKeyMethod, 4);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return stream.readString();
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 5. Like the other string getters, it reads exactly one string from the reply stream and
    * returns it unchanged.
    */
   public String getStorageOpts()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getStorageOptsMethod, 5);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return stream.readString();
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 6. Returns the password string exactly as the reply carries it; this stub applies no
    * decoding and does not consult getPasswdEncryptType.
    */
   public String getStoragePasswd()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getStoragePasswdMethod, 6);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return stream.readString();
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 7. Same request and reply shape as getStorageKey: no arguments out, one string back.
    */
   public String getStorageUser()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getStorageUserMethod, 7);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return stream.readString();
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 8. No arguments out; one string read back with readString.
    */
   public String getSystemLocation()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getSystemLocationMethod, 8);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return stream.readString();
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 10. No arguments out; one int read back, like getPasswdEncryptType in slot 9.
    */
   public int getType()
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(getTypeMethod, 10);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            return stream.readInt();
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Runs initMethods first, so the array is filled even when no instance has been constructed
    * yet. Callers receive the shared static array itself, so writing into it changes what every
    * stub reports.
    */
   public Method[] get_weblogic_methods()
   {
      initMethods();
      return methods;
   }

   /**
    * Final, so subclasses cannot report another value; it returns the same number as
    * WEBLOGIC_TEMPLATE_VERSION.
    */
   protected final int get_weblogic_template_version()
   {
      return 4;
   }

   /**
    * Slot 0. Writes the other EJB object as an object argument typed javax.ejb.EJBObject and reads
    * back a boolean. The stub itself does not compare references; it returns whatever the reply
    * says.
    */
   public boolean isIdentical(javax.ejb.EJBObject object)
      throws java.rmi.RemoteException
   {

      Request request = null;
      WRMIInputStream stream = null;

      try
      {
         try
         {
            request = super.ror.getRequest(isIdenticalMethod, 0);

            // The argument is written with its declared type javax.ejb.EJBObject as the expected
            // class. A null object is passed to writeObject without any check here.
            try
            {
               ((WRMIOutputStream) request).writeObject(object, ejbObjectClass != null ? ejbObjectClass
                     : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
            }
            catch (RemoteException e)
            {
               throw e;
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         try
         {
            // The reply is a single boolean.
            return stream.readBoolean();
         }
         catch (IOException e)
         {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 17. Carries no arguments and no result; the call exists for its remote effect and any
    * exception the round trip raises.
    */
   public void refresh()
      throws java.rmi.RemoteException
   {

      Request request = null;

      try
      {
         try
         {
            request = super.ror.getRequest(refreshMethod, 17);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 18. Besides the usual ladder, it lets RemoveException, which this method declares, reach
    * the caller unchanged.
    */
   public void remove()
      throws java.rmi.RemoteException, RemoveException
   {

      Request request = null;

      try
      {
         try
         {
            request = super.ror.getRequest(removeMethod, 18);
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoveException)
         {
           // Placed before the WebLogic RemoteException rung and the final else, so a
           // RemoveException reaches the caller as itself rather than wrapped inside
           // UnexpectedException.
           throw (RemoveException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Mirror of addReference on slot 19. It sends size as a raw long; the stub does not check its
    * sign or compare it with any earlier addReference.
    */
   public void removeReference(long size)
      throws java.rmi.RemoteException
   {

      Request request = null;

      try
      {
         try
         {
            request = super.ror.getRequest(removeReferenceMethod, 19);

            try
            {
               ((WRMIOutputStream) request).writeLong(size);
            }
            catch (RemoteException e)
            {
               throw e;
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 20. Writes data as an object with AllocStorageData as its declared type and ignores the
    * reply stream.
    */
   public void setData(AllocStorageData data)
      throws java.rmi.RemoteException
   {

      Request request = null;

      try
      {
         try
         {
            request = super.ror.getRequest(setDataMethod, 20);

            // A null data is handed to writeObject as it is; this stub does not check it.
            try
            {
               ((WRMIOutputStream) request).writeObject(data, allocStorageDataClass != null ? allocStorageDataClass
                     : (allocStorageDataClass = loadClass("com.dallenix.zcil.elements.AllocStorageData")));
            }
            catch (RemoteException e)
            {
               throw e;
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 21. Writes context typed as the standard javax.ejb.EJBContext, even though getEJBContext
    * returns the WebLogic extension type.
    */
   public void setEJBContext(javax.ejb.EJBContext context)
      throws java.rmi.RemoteException
   {

      Request request = null;

      try
      {
         try
         {
            request = super.ror.getRequest(setEJBContextMethod, 21);

            try
            {
               ((WRMIOutputStream) request).writeObject(context, ejbContextClass != null ? ejbContextClass
                     : (ejbContextClass = loadClass("javax.ejb.EJBContext")));
            }
            catch (RemoteException e)
            {
               throw e;
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 22. Writes home typed as javax.ejb.EJBHome and ignores the reply stream.
    */
   public void setEJBHome(EJBHome home)
      throws java.rmi.RemoteException
   {

      Request request = null;

      try
      {
         try
         {
            request = super.ror.getRequest(setEJBHomeMethod, 22);

            try
            {
               ((WRMIOutputStream) request).writeObject(home, ejbHomeClass != null ? ejbHomeClass
                     : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
            }
            catch (RemoteException e)
            {
               throw e;
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }

   /**
    * Slot 23. Writes passwd with writeString, then encryptType with writeInt. This is the order of
    * the reflected parameter list (String, int) in slot 23.
    */
   public void setStoragePasswd(String passwd, int encryptType)
      throws java.rmi.RemoteException
   {

      Request request = null;

      try
      {
         try
         {
            request = super.ror.getRequest(setStoragePasswdMethod, 23);

            // The password string is written exactly as given; this stub applies no transformation
            // based on encryptType.
            try
            {
               ((WRMIOutputStream) request).writeString(passwd);
               ((WRMIOutputStream) request).writeInt(encryptType);
            }
            catch (RemoteException e)
            {
               throw e;
            }
            catch (IOException e)
            {
               throw new MarshalException("error marshalling arguments", e);
            }
         }
         catch (RemoteException e)
         {
            throw e;
         }
         catch (IOException e)
         {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      }
      catch (Throwable e)
      {
         if (e instanceof Error)
         {
           throw (Error) e;
         }
         else if (e instanceof RuntimeException)
         {
           throw (RuntimeException) e;
         }
         else if (e instanceof java.rmi.RemoteException)
         {
           throw (java.rmi.RemoteException) e;
         }
         else if (e instanceof RemoteException)
         {
           throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
         }
         else
         {
           throw new UnexpectedException("Undeclared checked exception", (Exception) e);
         }
      }
   }
}
