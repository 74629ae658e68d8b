/*
 * Turns local calls on a remote user entity into remote requests. Each public method asks the
 * inherited ror reference for a request, writes any arguments onto it, calls sendReceive, and
 * reads the reply stream into its return type. Each request names its target twice: by a reflected
 * Method and by that Method's fixed slot in the shared methods array. initMethods fills that array
 * once per class under a lock, and both constructors call it. Class objects for declared types are
 * cached lazily in statics shared by all methods. Every call sends its failures through one
 * dispatch: errors, runtime exceptions and java.rmi remote exceptions pass through unchanged, the
 * platform's own RemoteException is converted, and any other exception is wrapped in
 * UnexpectedException.
 */
package com.dallenix.services.usermgr.user;

import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;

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
 * Implements the standard EJBObject view, the platform EJBObject view and User, so one instance
 * answers all sixteen remote operations. Being Externalizable, it is created through the public
 * no-argument constructor before its state is read.
 */
public class UserBeanEOImpl_WLStub extends Stub
   implements EJBObject, User, Remote, Externalizable {
   /**
    * Each of these sixteen fields holds the reflected Method for one remote operation and stays
    * null until initMethods runs. Every call passes its field to getRequest together with a fixed
    * slot number.
    */
   private static Method isIdenticalMethod;
   private static Method isPasswordEqualMethod;
   private static Method getDataMethod;
   private static Method getPKMethod;
   private static Method getPrimaryKeyMethod;
   private static Method getEJBHomeMethod;
   private static Method getHandleMethod;
   private static Method getEJBContextMethod;
   private static Method getResourceIDMethod;
   private static Method convertPasswordMethod;
   private static Method removeMethod;
   private static Method setDataMethod;
   private static Method setEJBContextMethod;
   private static Method setEJBHomeMethod;
   private static Method setPasswordMethod;
   private static Method updateLastLoginTimeMethod;

   /**
    * Table indexed by the same numbers passed to getRequest. For example, slot 9 holds
    * convertPasswordMethod and convertPassword sends index 9, so the slot order here and those
    * literals must stay in step.
    */
   private static Method[] methods;
   /**
    * Monitor for the one-time lookup in initMethods. It is created in the static initializer, so
    * it exists before any constructor can synchronize on it.
    */
   private static volatile Object lock;
   /**
    * Set true only after all sixteen lookups succeed. It is volatile, so a thread that sees true
    * on the unlocked check also sees the Method fields written before it.
    */
   private static volatile boolean initialized;
   /**
    * Public no-argument form, which Externalizable needs. The remote reference comes from the
    * superclass default constructor, and initMethods still runs so the Method fields are ready.
    */
   public UserBeanEOImpl_WLStub() {
      UserBeanEOImpl_WLStub.initMethods();
   }

   /**
    * Binds the stub to the given remote reference, which the call methods reach as ror, then makes
    * sure the method table is resolved.
    */
   public UserBeanEOImpl_WLStub(RemoteObjectReference ref) throws RemoteException {
      super(ref);
      UserBeanEOImpl_WLStub.initMethods();
   }

   static {
      // Runs when the class loads, before initMethods has stored anything, so the array starts as
      // sixteen nulls. initMethods overwrites each slot in place, so the array length must equal
      // the number of remote operations.
      UserBeanEOImpl_WLStub.methods = new Method[] { UserBeanEOImpl_WLStub.isIdenticalMethod, UserBeanEOImpl_WLStub.isPasswordEqualMethod, UserBeanEOImpl_WLStub.getDataMethod, UserBeanEOImpl_WLStub.getPKMethod, UserBeanEOImpl_WLStub.getPrimaryKeyMethod, UserBeanEOImpl_WLStub.getEJBHomeMethod, UserBeanEOImpl_WLStub.getHandleMethod, UserBeanEOImpl_WLStub.getEJBContextMethod, UserBeanEOImpl_WLStub.getResourceIDMethod, UserBeanEOImpl_WLStub.convertPasswordMethod, UserBeanEOImpl_WLStub.removeMethod, UserBeanEOImpl_WLStub.setDataMethod, UserBeanEOImpl_WLStub.setEJBContextMethod, UserBeanEOImpl_WLStub.setEJBHomeMethod, UserBeanEOImpl_WLStub.setPasswordMethod, UserBeanEOImpl_WLStub.updateLastLoginTimeMethod };

      UserBeanEOImpl_WLStub.lock = new Object();
      UserBeanEOImpl_WLStub.initialized = false;
   }

   /**
    * Loads a class by name and turns a missing class into NoClassDefFoundError, an unchecked
    * error. This lets the lazy type lookups run inside methods that do not declare
    * ClassNotFoundException.
    */
   static Class classForName(String cname) {
      try {
         return Class.forName(cname);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Slot 9 takes no arguments and returns nothing, so the call is just a request and a round
    * trip.
    */
   public void convertPassword() throws java.rmi.RemoteException {
      Request request = null;

      try {
         try {
            try {
               // The second argument is the slot index of convertPasswordMethod in methods;
               // together they identify the target operation on the request.
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.convertPasswordMethod, 9);
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            // An IOException while opening the request becomes a MarshalException, which is still
            // inside the outer try and so meets the dispatch below like any other failure.
            throw new MarshalException("error marshalling arguments", e);
         }

         // The reply stream is not read because the operation returns void; any failure from
         // sendReceive goes to the dispatch below.
         request.sendReceive();
         return;
      } catch (Throwable e) {
         // Dispatch shared by every call. Error and RuntimeException pass through unchanged and
         // java.rmi.RemoteException is rethrown as declared. The java.rmi test comes before the
         // platform RemoteException test, so an exception already of the declared type skips
         // conversion.
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            // The platform RemoteException is handed to Utilities.theOtherException, and the
            // result is thrown as java.rmi.RemoteException, the type this method declares.
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            // Any checked exception that none of the branches above matched is wrapped here, so
            // callers only ever see the declared remote exception or unchecked ones.
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Resolves the sixteen remote methods by reflection and stores each one twice: in its own field
    * and in its slot of methods. The volatile flag is read without the lock first, then read again
    * under the lock, where the lookups run and the flag is set after them, so only one thread does
    * the lookups.
    */
   private static void initMethods() {
      // Unlocked fast path: once the flag is true, a call costs one volatile read and no locking.
      if (!UserBeanEOImpl_WLStub.initialized) {
         try {
            // A NoSuchMethodException from getMethod leaves this block with initialized still
            // false, so a later call repeats the whole lookup. Slots stored before the failure
            // keep their values.
            synchronized(UserBeanEOImpl_WLStub.lock) {
               // Second check under the lock: a thread that waited here while another finished the
               // lookups returns without repeating them.
               if (UserBeanEOImpl_WLStub.initialized) {
                  return;
               }

               Class cls;
               Class cls2;
               Class cls3;
               Class cls4;
               Class cls5;
               Class cls6;
               Class cls7;
               Class cls8;
               Class cls9;
               Class cls10;
               Class cls11;
               // Each Class is taken from its static cache, or loaded by name and then cached. The
               // call methods also fill these caches lazily outside this lock.
               if (UserBeanEOImpl_WLStub.ejbObjectClass != null) {
                  cls = UserBeanEOImpl_WLStub.ejbObjectClass;
               } else {
                  cls = UserBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject");
                  UserBeanEOImpl_WLStub.ejbObjectClass = cls;
               }

               // The parameter type of isIdentical is the same javax.ejb.EJBObject, so cls and
               // cls2 end up holding the same class.
               if (UserBeanEOImpl_WLStub.ejbObjectClass != null) {
                  cls2 = UserBeanEOImpl_WLStub.ejbObjectClass;
               } else {
                  cls2 = UserBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject");
                  UserBeanEOImpl_WLStub.ejbObjectClass = cls2;
               }

               // Looked up on javax.ejb.EJBObject with one EJBObject parameter. getMethod only
               // finds public methods, and a signature mismatch raises NoSuchMethodException.
               UserBeanEOImpl_WLStub.isIdenticalMethod = cls.getMethod("isIdentical", cls2);
               UserBeanEOImpl_WLStub.methods[0] = UserBeanEOImpl_WLStub.isIdenticalMethod;
               if (UserBeanEOImpl_WLStub.userClass != null) {
                  cls3 = UserBeanEOImpl_WLStub.userClass;
               } else {
                  // The User interface owns the application operations: isPasswordEqual, getData,
                  // getPK, getResourceID, convertPassword, setData, setPassword and
                  // updateLastLoginTime.
                  cls3 = UserBeanEOImpl_WLStub.classForName("com.dallenix.services.usermgr.user.User");
                  UserBeanEOImpl_WLStub.userClass = cls3;
               }

               if (UserBeanEOImpl_WLStub.stringClass != null) {
                  cls4 = UserBeanEOImpl_WLStub.stringClass;
               } else {
                  cls4 = UserBeanEOImpl_WLStub.classForName("java.lang.String");
                  UserBeanEOImpl_WLStub.stringClass = cls4;
               }

               UserBeanEOImpl_WLStub.isPasswordEqualMethod = cls3.getMethod("isPasswordEqual", cls4);
               UserBeanEOImpl_WLStub.methods[1] = UserBeanEOImpl_WLStub.isPasswordEqualMethod;
               if (UserBeanEOImpl_WLStub.userClass != null) {
                  cls5 = UserBeanEOImpl_WLStub.userClass;
               } else {
                  cls5 = UserBeanEOImpl_WLStub.classForName("com.dallenix.services.usermgr.user.User");
                  UserBeanEOImpl_WLStub.userClass = cls5;
               }

               // A null parameter array asks getMethod for the no-argument form of getData.
               UserBeanEOImpl_WLStub.getDataMethod = cls5.getMethod("getData", (Class[])null);
               UserBeanEOImpl_WLStub.methods[2] = UserBeanEOImpl_WLStub.getDataMethod;
               if (UserBeanEOImpl_WLStub.userClass != null) {
                  cls6 = UserBeanEOImpl_WLStub.userClass;
               } else {
                  cls6 = UserBeanEOImpl_WLStub.classForName("com.dallenix.services.usermgr.user.User");
                  UserBeanEOImpl_WLStub.userClass = cls6;
               }

               UserBeanEOImpl_WLStub.getPKMethod = cls6.getMethod("getPK", (Class[])null);
               UserBeanEOImpl_WLStub.methods[3] = UserBeanEOImpl_WLStub.getPKMethod;
               if (UserBeanEOImpl_WLStub.ejbObjectClass != null) {
                  cls7 = UserBeanEOImpl_WLStub.ejbObjectClass;
               } else {
                  cls7 = UserBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject");
                  UserBeanEOImpl_WLStub.ejbObjectClass = cls7;
               }

               UserBeanEOImpl_WLStub.getPrimaryKeyMethod = cls7.getMethod("getPrimaryKey", (Class[])null);
               UserBeanEOImpl_WLStub.methods[4] = UserBeanEOImpl_WLStub.getPrimaryKeyMethod;
               if (UserBeanEOImpl_WLStub.ejbObjectClass != null) {
                  cls8 = UserBeanEOImpl_WLStub.ejbObjectClass;
               } else {
                  cls8 = UserBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject");
                  UserBeanEOImpl_WLStub.ejbObjectClass = cls8;
               }

               UserBeanEOImpl_WLStub.getEJBHomeMethod = cls8.getMethod("getEJBHome", (Class[])null);
               UserBeanEOImpl_WLStub.methods[5] = UserBeanEOImpl_WLStub.getEJBHomeMethod;
               if (UserBeanEOImpl_WLStub.ejbObjectClass != null) {
                  cls9 = UserBeanEOImpl_WLStub.ejbObjectClass;
               } else {
                  cls9 = UserBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject");
                  UserBeanEOImpl_WLStub.ejbObjectClass = cls9;
               }

               UserBeanEOImpl_WLStub.getHandleMethod = cls9.getMethod("getHandle", (Class[])null);
               UserBeanEOImpl_WLStub.methods[6] = UserBeanEOImpl_WLStub.getHandleMethod;
               // getEJBContext is resolved on the platform EJBObject interface, not on
               // javax.ejb.EJBObject or User.
               if (UserBeanEOImpl_WLStub.weblogicEjbObjectClass != null) {
                  cls10 = UserBeanEOImpl_WLStub.weblogicEjbObjectClass;
               } else {
                  cls10 = UserBeanEOImpl_WLStub.classForName("weblogic.ejb.extensions.EJBObject");
                  UserBeanEOImpl_WLStub.weblogicEjbObjectClass = cls10;
               }

               UserBeanEOImpl_WLStub.getEJBContextMethod = cls10.getMethod("getEJBContext", (Class[])null);
               UserBeanEOImpl_WLStub.methods[7] = UserBeanEOImpl_WLStub.getEJBContextMethod;
               if (UserBeanEOImpl_WLStub.userClass != null) {
                  cls11 = UserBeanEOImpl_WLStub.userClass;
               } else {
                  cls11 = UserBeanEOImpl_WLStub.classForName("com.dallenix.services.usermgr.user.User");
                  UserBeanEOImpl_WLStub.userClass = cls11;
               }

               UserBeanEOImpl_WLStub.getResourceIDMethod = cls11.getMethod("getResourceID", (Class[])null);
               UserBeanEOImpl_WLStub.methods[8] = UserBeanEOImpl_WLStub.getResourceIDMethod;
               // cls12 is reused below for several classes in turn: User, then UserData,
               // EJBContext, EJBHome and String.
               Class cls12;
               if (UserBeanEOImpl_WLStub.userClass != null) {
                  cls12 = UserBeanEOImpl_WLStub.userClass;
               } else {
                  cls12 = UserBeanEOImpl_WLStub.classForName("com.dallenix.services.usermgr.user.User");
                  UserBeanEOImpl_WLStub.userClass = cls12;
               }

               UserBeanEOImpl_WLStub.convertPasswordMethod = cls12.getMethod("convertPassword", (Class[])null);
               UserBeanEOImpl_WLStub.methods[9] = UserBeanEOImpl_WLStub.convertPasswordMethod;
               Class cls13;
               if (UserBeanEOImpl_WLStub.ejbObjectClass != null) {
                  cls13 = UserBeanEOImpl_WLStub.ejbObjectClass;
               } else {
                  cls13 = UserBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject");
                  UserBeanEOImpl_WLStub.ejbObjectClass = cls13;
               }

               UserBeanEOImpl_WLStub.removeMethod = cls13.getMethod("remove", (Class[])null);
               UserBeanEOImpl_WLStub.methods[10] = UserBeanEOImpl_WLStub.removeMethod;
               Class cls14;
               if (UserBeanEOImpl_WLStub.userClass != null) {
                  cls14 = UserBeanEOImpl_WLStub.userClass;
               } else {
                  cls14 = UserBeanEOImpl_WLStub.classForName("com.dallenix.services.usermgr.user.User");
                  UserBeanEOImpl_WLStub.userClass = cls14;
               }

               if (UserBeanEOImpl_WLStub.userDataClass != null) {
                  cls12 = UserBeanEOImpl_WLStub.userDataClass;
               } else {
                  cls12 = UserBeanEOImpl_WLStub.classForName("com.dallenix.zcil.elements.UserData");
                  UserBeanEOImpl_WLStub.userDataClass = cls12;
               }

               // Long.TYPE is the primitive long, so this matches setData(UserData, long) and not
               // a Long overload; the stub writes the second argument with writeLong to agree.
               UserBeanEOImpl_WLStub.setDataMethod = cls14.getMethod("setData", cls12, Long.TYPE);
               UserBeanEOImpl_WLStub.methods[11] = UserBeanEOImpl_WLStub.setDataMethod;
               // cls8 held javax.ejb.EJBObject for getEJBHome. From here it holds the platform
               // EJBObject for setEJBContext and setEJBHome, then User for setPassword and
               // updateLastLoginTime.
               if (UserBeanEOImpl_WLStub.weblogicEjbObjectClass != null) {
                  cls8 = UserBeanEOImpl_WLStub.weblogicEjbObjectClass;
               } else {
                  cls8 = UserBeanEOImpl_WLStub.classForName("weblogic.ejb.extensions.EJBObject");
                  UserBeanEOImpl_WLStub.weblogicEjbObjectClass = cls8;
               }

               if (UserBeanEOImpl_WLStub.ejbContextClass != null) {
                  cls12 = UserBeanEOImpl_WLStub.ejbContextClass;
               } else {
                  cls12 = UserBeanEOImpl_WLStub.classForName("javax.ejb.EJBContext");
                  UserBeanEOImpl_WLStub.ejbContextClass = cls12;
               }

               // setEJBContext takes a javax.ejb.EJBContext parameter, while the stub's
               // getEJBContext reads its reply as the platform EJBContext type.
               UserBeanEOImpl_WLStub.setEJBContextMethod = cls8.getMethod("setEJBContext", cls12);
               UserBeanEOImpl_WLStub.methods[12] = UserBeanEOImpl_WLStub.setEJBContextMethod;
               if (UserBeanEOImpl_WLStub.weblogicEjbObjectClass != null) {
                  cls8 = UserBeanEOImpl_WLStub.weblogicEjbObjectClass;
               } else {
                  cls8 = UserBeanEOImpl_WLStub.classForName("weblogic.ejb.extensions.EJBObject");
                  UserBeanEOImpl_WLStub.weblogicEjbObjectClass = cls8;
               }

               if (UserBeanEOImpl_WLStub.ejbHomeClass != null) {
                  cls12 = UserBeanEOImpl_WLStub.ejbHomeClass;
               } else {
                  cls12 = UserBeanEOImpl_WLStub.classForName("javax.ejb.EJBHome");
                  UserBeanEOImpl_WLStub.ejbHomeClass = cls12;
               }

               UserBeanEOImpl_WLStub.setEJBHomeMethod = cls8.getMethod("setEJBHome", cls12);
               UserBeanEOImpl_WLStub.methods[13] = UserBeanEOImpl_WLStub.setEJBHomeMethod;
               if (UserBeanEOImpl_WLStub.userClass != null) {
                  cls8 = UserBeanEOImpl_WLStub.userClass;
               } else {
                  cls8 = UserBeanEOImpl_WLStub.classForName("com.dallenix.services.usermgr.user.User");
                  UserBeanEOImpl_WLStub.userClass = cls8;
               }

               if (UserBeanEOImpl_WLStub.stringClass != null) {
                  cls12 = UserBeanEOImpl_WLStub.stringClass;
               } else {
                  cls12 = UserBeanEOImpl_WLStub.classForName("java.lang.String");
                  UserBeanEOImpl_WLStub.stringClass = cls12;
               }

               UserBeanEOImpl_WLStub.setPasswordMethod = cls8.getMethod("setPassword", cls12);
               UserBeanEOImpl_WLStub.methods[14] = UserBeanEOImpl_WLStub.setPasswordMethod;
               if (UserBeanEOImpl_WLStub.userClass != null) {
                  cls8 = UserBeanEOImpl_WLStub.userClass;
               } else {
                  cls8 = UserBeanEOImpl_WLStub.classForName("com.dallenix.services.usermgr.user.User");
                  UserBeanEOImpl_WLStub.userClass = cls8;
               }

               UserBeanEOImpl_WLStub.updateLastLoginTimeMethod = cls8.getMethod("updateLastLoginTime", (Class[])null);
               UserBeanEOImpl_WLStub.methods[15] = UserBeanEOImpl_WLStub.updateLastLoginTimeMethod;

               // Set last, after every slot is filled. Setting it earlier would let another thread
               // skip the lock and find null Method fields.
               UserBeanEOImpl_WLStub.initialized = true;
            }
         } catch (NoSuchMethodException e) {
            // Converted to an unchecked error so the constructors and get_weblogic_methods need
            // not declare it.
            throw new NoSuchMethodError(e.toString());
         }
      }
   }

   /**
    * Sends the no-argument request for slot 2 and reads one object from the reply, typed as
    * UserData.
    */
   public UserData getData() throws java.rmi.RemoteException {
      Request request = null;

      WRMIInputStream stream;
      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.getDataMethod, 2);
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // sendReceive performs the round trip and returns the stream that holds the reply.
         stream = request.sendReceive();

         UserData result;
         try {
            // Same lazy Class cache as in initMethods, used here for the declared return type
            // handed to readObject.
            Class cls = UserBeanEOImpl_WLStub.userDataClass;
            Class resultClass;
            if (cls != null) {
               resultClass = cls;
            } else {
               cls = UserBeanEOImpl_WLStub.classForName("com.dallenix.zcil.elements.UserData");
               resultClass = cls;
               UserBeanEOImpl_WLStub.userDataClass = cls;
            }

            // If the reply holds another type, the cast throws ClassCastException, which the
            // dispatch rethrows unchanged as a RuntimeException.
            result = (UserData)stream.readObject(resultClass);
         } catch (IOException e) {
            // Read failures, including a class that cannot be found on this side, become
            // UnmarshalException, kept apart from the MarshalException used on the sending side.
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 7. The reply is read as the platform weblogic.ejb.extensions.EJBContext, which is also
    * this method's return type, rather than javax.ejb.EJBContext.
    */
   public EJBContext getEJBContext() throws java.rmi.RemoteException {
      Request request = null;

      WRMIInputStream stream;
      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.getEJBContextMethod, 7);
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         EJBContext result;
         try {
            // weblogicEjbContextClass is filled only here, never in initMethods.
            Class cls = UserBeanEOImpl_WLStub.weblogicEjbContextClass;
            Class resultClass;
            if (cls != null) {
               resultClass = cls;
            } else {
               cls = UserBeanEOImpl_WLStub.classForName("weblogic.ejb.extensions.EJBContext");
               resultClass = cls;
               UserBeanEOImpl_WLStub.weblogicEjbContextClass = cls;
            }

            result = (EJBContext)stream.readObject(resultClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 5; the reply object is read with javax.ejb.EJBHome as its declared type and cast to it.
    */
   public EJBHome getEJBHome() throws java.rmi.RemoteException {
      Request request = null;

      WRMIInputStream stream;
      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.getEJBHomeMethod, 5);
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         EJBHome result;
         try {
            // ejbHomeClass is shared with initMethods and setEJBHome; whichever needs it first
            // loads and caches it.
            Class cls = UserBeanEOImpl_WLStub.ejbHomeClass;
            Class resultClass;
            if (cls != null) {
               resultClass = cls;
            } else {
               cls = UserBeanEOImpl_WLStub.classForName("javax.ejb.EJBHome");
               resultClass = cls;
               UserBeanEOImpl_WLStub.ejbHomeClass = cls;
            }

            result = (EJBHome)stream.readObject(resultClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 6 returns the Handle read from the reply. handleClass is cached only by this method.
    */
   public Handle getHandle() throws java.rmi.RemoteException {
      Request request = null;

      WRMIInputStream stream;
      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.getHandleMethod, 6);
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         Handle result;
         try {
            // A Handle that cannot be read surfaces as UnmarshalException, not as a null result.
            Class cls = UserBeanEOImpl_WLStub.handleClass;
            Class resultClass;
            if (cls != null) {
               resultClass = cls;
            } else {
               cls = UserBeanEOImpl_WLStub.classForName("javax.ejb.Handle");
               resultClass = cls;
               UserBeanEOImpl_WLStub.handleClass = cls;
            }

            result = (Handle)stream.readObject(resultClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 3 reads a UserPK. getPrimaryKey at slot 4 is a separate remote operation whose reply is
    * read as Object.
    */
   public UserPK getPK() throws java.rmi.RemoteException {
      Request request = null;

      WRMIInputStream stream;
      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.getPKMethod, 3);
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         UserPK result;
         try {
            // userPKClass is cached only by this method.
            Class cls = UserBeanEOImpl_WLStub.userPKClass;
            Class resultClass;
            if (cls != null) {
               resultClass = cls;
            } else {
               cls = UserBeanEOImpl_WLStub.classForName("com.dallenix.zcil.elements.UserPK");
               resultClass = cls;
               UserBeanEOImpl_WLStub.userPKClass = cls;
            }

            result = (UserPK)stream.readObject(resultClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 4, the javax.ejb.EJBObject operation. The reply is read with java.lang.Object as its
    * declared type, so no cast is applied before returning.
    */
   public Object getPrimaryKey() throws java.rmi.RemoteException {
      Request request = null;

      WRMIInputStream stream;
      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.getPrimaryKeyMethod, 4);
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         stream = request.sendReceive();

         Object result;
         try {
            Class cls = UserBeanEOImpl_WLStub.objectClass;
            Class resultClass;
            if (cls != null) {
               resultClass = cls;
            } else {
               cls = UserBeanEOImpl_WLStub.classForName("java.lang.Object");
               resultClass = cls;
               UserBeanEOImpl_WLStub.objectClass = cls;
            }

            result = stream.readObject(resultClass);
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return result;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 8. The reply is a primitive long read with readLong, so no Class lookup is needed and
    * only IOException can arise while reading.
    */
   public long getResourceID() throws java.rmi.RemoteException {
      Request request = null;

      long resourceId;
      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.getResourceIDMethod, 8);
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            resourceId = stream.readLong();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         // The value reaches the caller as read, with no range check on this side.
         return resourceId;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Calls initMethods first so every slot is filled, then returns the shared static array itself,
    * not a copy. A caller that writes into it changes the table for every stub of this class.
    */
   public Method[] get_weblogic_methods() {
      UserBeanEOImpl_WLStub.initMethods();
      return UserBeanEOImpl_WLStub.methods;
   }

   /**
    * Fixed at 4 and final, so subclasses cannot change the version this stub reports.
    */
   protected final int get_weblogic_template_version() {
      return 4;
   }

   /**
    * Slot 0 writes the other EJBObject onto the request and reads a boolean reply. This stub
    * compares nothing locally; the answer is whatever the reply holds.
    */
   public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
      Request request = null;

      boolean identical;
      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.isIdenticalMethod, 0);

               try {
                  // The request object doubles as the output stream for arguments, hence the cast
                  // to WRMIOutputStream. The argument is written with javax.ejb.EJBObject as its
                  // declared type.
                  Class cls = UserBeanEOImpl_WLStub.ejbObjectClass;
                  Class argClass;
                  if (cls != null) {
                     argClass = cls;
                  } else {
                     cls = UserBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject");
                     argClass = cls;
                     UserBeanEOImpl_WLStub.ejbObjectClass = cls;
                  }

                  ((WRMIOutputStream)request).writeObject(object, argClass);
               } catch (RemoteException e) {
                  throw e;
               } catch (IOException e) {
                  // A failure while writing the argument becomes a MarshalException, the same as
                  // an IOException from getRequest in the outer catch.
                  throw new MarshalException("error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // Arguments must be fully written before sendReceive, which sends the request and returns
         // the reply stream.
         WRMIInputStream stream = request.sendReceive();

         try {
            identical = stream.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return identical;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 1 sends the password with writeString rather than writeObject, so no Class lookup is
    * needed, and returns the boolean from the reply.
    */
   public boolean isPasswordEqual(String password) throws java.rmi.RemoteException {
      Request request = null;

      boolean equal;
      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.isPasswordEqualMethod, 1);

               try {
                  ((WRMIOutputStream)request).writeString(password);
               } catch (RemoteException e) {
                  throw e;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            equal = stream.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }

         return equal;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 10, with no arguments and no reply value. It is the only call here that declares
    * RemoveException, and its dispatch has an extra branch for it.
    */
   public void remove() throws java.rmi.RemoteException, RemoveException {
      Request request = null;

      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.removeMethod, 10);
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
         return;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoveException) {
            // This branch comes before the platform RemoteException branch and the catch-all, so a
            // RemoveException reaches the caller as declared instead of being wrapped in
            // UnexpectedException.
            throw (RemoveException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 11 writes both arguments, then waits for the round trip without reading the reply
    * stream.
    */
   public void setData(UserData data, long value) throws java.rmi.RemoteException {
      Request request = null;

      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.setDataMethod, 11);

               try {
                  // UserData, the type initMethods resolved as setData's first parameter, serves
                  // as the declared type for writing the object. The object is written before the
                  // long, in parameter order; swapping the two writes would change which value the
                  // receiver reads first.
                  Class cls = UserBeanEOImpl_WLStub.userDataClass;
                  Class argClass;
                  if (cls != null) {
                     argClass = cls;
                  } else {
                     cls = UserBeanEOImpl_WLStub.classForName("com.dallenix.zcil.elements.UserData");
                     argClass = cls;
                     UserBeanEOImpl_WLStub.userDataClass = cls;
                  }

                  ((WRMIOutputStream)request).writeObject(data, argClass);
                  ((WRMIOutputStream)request).writeLong(value);
               } catch (RemoteException e) {
                  throw e;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
         return;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 12 writes the context with javax.ejb.EJBContext as its declared type, matching the
    * parameter type resolved in initMethods, and returns after the round trip.
    */
   public void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException {
      Request request = null;

      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.setEJBContextMethod, 12);

               try {
                  Class cls = UserBeanEOImpl_WLStub.ejbContextClass;
                  Class argClass;
                  if (cls != null) {
                     argClass = cls;
                  } else {
                     cls = UserBeanEOImpl_WLStub.classForName("javax.ejb.EJBContext");
                     argClass = cls;
                     UserBeanEOImpl_WLStub.ejbContextClass = cls;
                  }

                  ((WRMIOutputStream)request).writeObject(context, argClass);
               } catch (RemoteException e) {
                  throw e;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
         return;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 13 writes the home object with javax.ejb.EJBHome as its declared type and returns after
    * the round trip.
    */
   public void setEJBHome(EJBHome home) throws java.rmi.RemoteException {
      Request request = null;

      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.setEJBHomeMethod, 13);

               try {
                  Class cls = UserBeanEOImpl_WLStub.ejbHomeClass;
                  Class argClass;
                  if (cls != null) {
                     argClass = cls;
                  } else {
                     cls = UserBeanEOImpl_WLStub.classForName("javax.ejb.EJBHome");
                     argClass = cls;
                     UserBeanEOImpl_WLStub.ejbHomeClass = cls;
                  }

                  ((WRMIOutputStream)request).writeObject(home, argClass);
               } catch (RemoteException e) {
                  throw e;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
         return;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 14 uses the same writeString encoding as isPasswordEqual, but reads no reply value.
    */
   public void setPassword(String password) throws java.rmi.RemoteException {
      Request request = null;

      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.setPasswordMethod, 14);

               try {
                  ((WRMIOutputStream)request).writeString(password);
               } catch (RemoteException e) {
                  throw e;
               } catch (IOException e) {
                  throw new MarshalException("error marshalling arguments", e);
               }
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
         return;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Slot 15, the last slot. Like convertPassword, it is a bare round trip with nothing written or
    * read.
    */
   public void updateLastLoginTime() throws java.rmi.RemoteException {
      Request request = null;

      try {
         try {
            try {
               request = this.ror.getRequest(UserBeanEOImpl_WLStub.updateLastLoginTimeMethod, 15);
            } catch (RemoteException e) {
               throw e;
            }
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
         return;
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Lazy caches of the Class objects used for reflection and as declared stream types. They are
    * plain statics filled by whichever code first needs each one; a null entry only means that
    * class has not been loaded yet.
    */
   static Class ejbObjectClass;
   static Class userClass;
   static Class stringClass;
   /**
    * The platform EJBObject interface, kept apart from ejbObjectClass, which holds
    * javax.ejb.EJBObject.
    */
   static Class weblogicEjbObjectClass;
   static Class userDataClass;
   static Class ejbContextClass;
   static Class ejbHomeClass;
   static Class userPKClass;
   static Class objectClass;
   static Class handleClass;
   /**
    * The platform EJBContext, kept apart from ejbContextClass, which holds javax.ejb.EJBContext.
    */
   static Class weblogicEjbContextClass;
   private static final boolean DEBUG = false;
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
}
