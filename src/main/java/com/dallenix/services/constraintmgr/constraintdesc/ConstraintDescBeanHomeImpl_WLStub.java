/*
 * Client-side proxy for the ConstraintDesc home: each home method asks the remote reference for a
 * request, writes its arguments, sends it, reads back a typed reply and funnels every failure
 * through one exception-mapping pattern. State is shared statically: a table of reflected Method
 * objects, resolved once by initMethods under a lock, and a set of Class fields filled lazily and
 * reused for both those lookups and stream reads and writes. Both constructors call initMethods,
 * so the method fields are set before any remote call passes one to getRequest. The number each
 * call passes alongside its Method must equal that Method's slot in methodArray.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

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
 * Implements the application home interface together with the platform's home, manageability and
 * remote interfaces, so one object answers every method resolved into methodArray; Externalizable
 * is why a public no-argument constructor exists.
 */
public class ConstraintDescBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, ConstraintDescHome, EJBHome, Remote, Externalizable {
   private static Method jndiNameMethod;
   private static Method createMethod;
   private static Method findByPrimaryKeyMethod;
   private static Method findAllMethod;
   private static Method findByNameMethod;
   private static Method getEJBMetaDataMethod;
   private static Method getHomeHandleMethod;
   private static Method getManagedObjectMethod;
   private static Method findSessionByPrimaryKeyMethod;
   private static Method removeByObjectMethod;
   private static Method removeByHandleMethod;
   /**
    * The initializer copies the static method fields while they are still null, so every slot
    * starts null and becomes usable only once initMethods assigns it; slot index i is the method
    * number sent with that method's request.
    */
   private static Method[] methodArray = {jndiNameMethod, createMethod, findByPrimaryKeyMethod, findAllMethod,
           findByNameMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod,
           findSessionByPrimaryKeyMethod, removeByObjectMethod, removeByHandleMethod};
   /**
    * Monitor for initMethods only; no remote call takes it, so calls never block each other once
    * initialization is done.
    */
   private static volatile Object lock = new Object();
   /**
    * Set only after the lookups in initMethods have all succeeded, and never cleared, so they
    * complete at most once per class.
    */
   private static volatile boolean initialized = false;
   private static final boolean debugEnabled = false;
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   /**
    * Class cache fields, each filled on first use by the pattern "field != null ? field : (field =
    * classForName(...))"; the check is unsynchronized, so concurrent callers may each run the
    * lookup before one stores the result.
    */
   static Class ejbHomeClass;
   static Class constraintDescHomeClass;
   static Class constraintDescDataClass;
   static Class constraintDescPKClass;
   static Class stringClass;
   static Class javaxEjbHomeClass;
   static Class javaRemoteManageableClass;
   static Class objectClass;
   static Class handleClass;
   static Class constraintDescClass;
   static Class enumerationClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class baseManagedObjectDefClass;
   static Class ejbObjectClass;

   /**
    * Needed for Externalizable, which builds the object through this constructor before reading
    * its state; it resolves the method table but sets no remote reference here.
    */
   public ConstraintDescBeanHomeImpl_WLStub() {
      initMethods();
   }

   /**
    * Hands the remote reference to Stub, which the calls below reach as super.ror, and then makes
    * sure the method table is resolved.
    */
   public ConstraintDescBeanHomeImpl_WLStub(RemoteObjectReference reference) throws RemoteException {
      super(reference);
      initMethods();
   }


   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only its message,
    * so lookups can sit inside expressions; as an Error it passes unchanged through every
    * Throwable handler below.
    */
   static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

   /**
    * Remote create: sends the data object as method 1 and returns the ConstraintDesc read back,
    * with CreateException as the only application exception passed through.
    */
   public ConstraintDesc create(ConstraintDescData data) throws CreateException, java.rmi.RemoteException {
      Object result = null;

      try {
         Request request;
         try {
            // Method number 1 matches the slot createMethod holds in methodArray; a mismatched
            // pair would send the wrong method number for this Method.
            request = super.ror.getRequest(createMethod, 1);

            // The argument is written with its declared parameter type, ConstraintDescData, as the
            // second argument to writeObject.
            try {
               ((WRMIOutputStream)request).writeObject(data, constraintDescDataClass != null ? constraintDescDataClass : (constraintDescDataClass = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData")));

            } catch (RemoteException e) {
               // A RemoteException is passed on as it is, so only other I/O failures get wrapped
               // as MarshalException.
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            // This outer pair covers getRequest itself, while the inner pair covers only writing
            // the argument; both map failures the same way.
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // Sends the request and blocks for the reply; failures raised here skip the marshalling
         // handlers and go straight to the Throwable handler.
         WRMIInputStream stream = (WRMIInputStream)request.sendReceive();

         try {
            // The reply is read against the ConstraintDesc class, loaded on first use; a reply the
            // class can't be found for becomes UnmarshalException.
            Object returnValue = stream.readObject((constraintDescClass != null ? constraintDescClass : (constraintDescClass = classForName(
                    "com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc"))));
            // The cast fails with ClassCastException if the reply is another type, and that passes
            // through the RuntimeException branch unchanged.
            return (ConstraintDesc)returnValue;

         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable throwable) {
          // Order matters: unchecked throwables first, then the declared application exception,
          // then java.rmi.RemoteException, so each declared type reaches the caller without
          // rewrapping; for example a MarshalException raised above is passed on by whichever
          // RemoteException branch its type matches.
          if (throwable instanceof Error) {
              throw (Error) throwable;
          } else if (throwable instanceof RuntimeException) {
              throw (RuntimeException) throwable;
          } else if (throwable instanceof CreateException) {
              // Lets a CreateException reported by the remote side reach the caller as declared.
              throw (CreateException) throwable;
          } else if (throwable instanceof java.rmi.RemoteException) {
              throw (java.rmi.RemoteException) throwable;
          } else if (throwable instanceof RemoteException) {
              // The weblogic.rmi.RemoteException is handed to Utilities.theOtherException and
              // whatever it returns is cast to java.rmi.RemoteException, the type this method
              // declares.
              throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
          } else {
              // Any remaining checked exception is not declared here, so it is wrapped as
              // UnexpectedException with the original as cause.
              throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
          }
      }

   }

   // Resolves the remote method table once; the index of each entry is the request's method number.
   private static void initMethods() {
      // Fast path: once the volatile flag is true, callers return without taking the lock.
      if (!initialized) {
         try {
            // The lookups below run under the lock, and the flag is set only after the last one,
            // so a caller that sees it set returns without resolving anything.
            synchronized(lock) {
               // Checked again under the lock so a thread that waited while another finished the
               // lookups does not repeat them.
               if (initialized) {
                  return;
               }

               // Each Method is looked up on the interface that declares it, and each assignment
               // into methodArray follows its lookup, keeping slot and field in step.
               jndiNameMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName(
                       "weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
               methodArray[0] = jndiNameMethod;
               // create is found by its single ConstraintDescData parameter on the application
               // home interface.
               createMethod = (constraintDescHomeClass != null ? constraintDescHomeClass : (constraintDescHomeClass = classForName(
                       "com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescHome")))
                       .getMethod("create", constraintDescDataClass != null ?
                                 constraintDescDataClass :
                                 (constraintDescDataClass = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData")));
               methodArray[1] = createMethod;
               findByPrimaryKeyMethod = (constraintDescHomeClass != null ? constraintDescHomeClass : (constraintDescHomeClass = classForName(
                       "com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescHome"))).getMethod("findByPrimaryKey", constraintDescPKClass != null ? constraintDescPKClass : (constraintDescPKClass = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK")));
               methodArray[2] = findByPrimaryKeyMethod;
               findAllMethod = (constraintDescHomeClass != null ? constraintDescHomeClass : (constraintDescHomeClass = classForName(
                       "com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescHome"))).getMethod("findAll");
               methodArray[3] = findAllMethod;
               // Passes the parameter types as an explicit array, which matches the varargs form
               // used by the other lookups.
               findByNameMethod = (constraintDescHomeClass != null ? constraintDescHomeClass : (constraintDescHomeClass = classForName(
                       "com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescHome"))).getMethod("findByName", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
               methodArray[4] = findByNameMethod;
               getEJBMetaDataMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = classForName(
                       "javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
               methodArray[5] = getEJBMetaDataMethod;
               getHomeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = classForName(
                       "javax.ejb.EJBHome"))).getMethod("getHomeHandle");
               methodArray[6] = getHomeHandleMethod;
               getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass : (javaRemoteManageableClass = classForName(
                       "weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
               methodArray[7] = getManagedObjectMethod;
               // findSessionByPrimaryKey comes from the platform home interface and takes Object,
               // so its lookup uses the Object class.
               findSessionByPrimaryKeyMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName(
                       "weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
               methodArray[8] = findSessionByPrimaryKeyMethod;
               // The two remove overloads share a name and are told apart only by parameter type:
               // Object here for slot 9, Handle next for slot 10.
               removeByObjectMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = classForName(
                       "javax.ejb.EJBHome"))).getMethod("remove", objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
               methodArray[9] = removeByObjectMethod;
               removeByHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = classForName(
                       "javax.ejb.EJBHome"))).getMethod("remove", handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
               methodArray[10] = removeByHandleMethod;
               // Set last, after all eleven slots hold a Method, so no caller sees the flag while
               // a slot is still null.
               initialized = true;
            }
         } catch (NoSuchMethodException e) {
            // The lookup failure leaves the flag false, so the next constructor call retries;
            // fields and slots filled before the failure keep their values.
            throw new NoSuchMethodError(e.toString());
         }
      }

   }

   /**
    * Remote finder with no arguments, returning the Enumeration read from the reply.
    */
   public Enumeration findAll() throws FinderException, java.rmi.RemoteException {
      Object result = null;

      try {
         Request request;
         try {
            // No arguments to write, so getRequest is the only step that can fail before sending;
            // method number 3 is findAllMethod's slot.
            request = super.ror.getRequest(findAllMethod, 3);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = (WRMIInputStream)request.sendReceive();

         try {
            // The reply is read as one object against the Enumeration class and cast.
            Object returnValue = stream.readObject((enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
            return (Enumeration)returnValue;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable throwable) {
         if (throwable instanceof Error) {
            throw (Error)throwable;
         } else if (throwable instanceof RuntimeException) {
            throw (RuntimeException)throwable;
         } else if (throwable instanceof FinderException) {
            throw (FinderException)throwable;
         } else if (throwable instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)throwable;
         } else if (throwable instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
         }
      }

   }

   /**
    * Remote finder that sends one String as method 4 and returns the Enumeration read back.
    */
   public Enumeration findByName(String name) throws FinderException, java.rmi.RemoteException {
      Object result = null;

      try {
         Request request;
         try {
            request = super.ror.getRequest(findByNameMethod, 4);

            // The name is written as a string rather than as an object.
            try {
               ((WRMIOutputStream)request).writeString(name);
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

         WRMIInputStream stream = (WRMIInputStream)request.sendReceive();

         try {
            Object returnValue = stream.readObject((enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));
            return (Enumeration)returnValue;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable throwable) {
         if (throwable instanceof Error) {
            throw (Error)throwable;
         } else if (throwable instanceof RuntimeException) {
            throw (RuntimeException)throwable;
         } else if (throwable instanceof FinderException) {
            throw (FinderException)throwable;
         } else if (throwable instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)throwable;
         } else if (throwable instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
         }
      }

   }

   /**
    * Remote finder that sends the primary key as method 2 and returns the ConstraintDesc read
    * back.
    */
   public ConstraintDesc findByPrimaryKey(ConstraintDescPK pk) throws FinderException, java.rmi.RemoteException {
      Object result = null;

      try {
         Request request;
         try {
            request = super.ror.getRequest(findByPrimaryKeyMethod, 2);

            // The key is written with its declared type, ConstraintDescPK.
            try {
               ((WRMIOutputStream)request).writeObject(pk, constraintDescPKClass != null ? constraintDescPKClass : (constraintDescPKClass = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK")));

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

         WRMIInputStream stream = (WRMIInputStream)request.sendReceive();

         try {
            Object returnValue = stream.readObject((constraintDescClass != null ? constraintDescClass : (constraintDescClass = classForName(
                    "com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc"))));
            return (ConstraintDesc)returnValue;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable throwable) {
         if (throwable instanceof Error) {
            throw (Error)throwable;
         } else if (throwable instanceof RuntimeException) {
            throw (RuntimeException)throwable;
         } else if (throwable instanceof FinderException) {
            throw (FinderException)throwable;
         } else if (throwable instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)throwable;
         } else if (throwable instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
         }
      }

   }

   /**
    * Platform finder that sends a key of any type as method 8 and returns the object read back as
    * EJBObject.
    */
   public EJBObject findSessionByPrimaryKey(Object pk) throws FinderException, java.rmi.RemoteException {
      Object result = null;

      try {
         Request request;
         try {
            request = super.ror.getRequest(findSessionByPrimaryKeyMethod, 8);

            // The key's declared type is Object, so any value, null included, goes to writeObject
            // under that type.
            try {
               ((WRMIOutputStream)request).writeObject(pk, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));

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

         WRMIInputStream stream = (WRMIInputStream)request.sendReceive();

         try {
            // The reply is read against the platform's EJBObject type, which is what this method
            // returns.
            Object returnValue = stream.readObject((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName(
                    "weblogic.ejb.extensions.EJBObject"))));
            return (EJBObject)returnValue;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable throwable) {
         if (throwable instanceof Error) {
            throw (Error)throwable;
         } else if (throwable instanceof RuntimeException) {
            throw (RuntimeException)throwable;
         } else if (throwable instanceof FinderException) {
            throw (FinderException)throwable;
         } else if (throwable instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)throwable;
         } else if (throwable instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
         }
      }

   }

   /**
    * Sends method 5 with no arguments and returns the EJBMetaData read back.
    */
   public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      Object result = null;

      try {
         Request request;
         try {
            request = super.ror.getRequest(getEJBMetaDataMethod, 5);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = (WRMIInputStream)request.sendReceive();

         try {
            Object returnValue = stream.readObject((ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));
            return (EJBMetaData)returnValue;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable throwable) {
         // No application exception is declared, so the mapping goes straight from
         // RuntimeException to the two remote exception types.
         if (throwable instanceof Error) {
            throw (Error)throwable;
         } else if (throwable instanceof RuntimeException) {
            throw (RuntimeException)throwable;
         } else if (throwable instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)throwable;
         } else if (throwable instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
         }
      }

   }

   /**
    * Sends method 6 with no arguments and returns the HomeHandle read back.
    */
   public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
      Object result = null;

      try {
         Request request;
         try {
            request = super.ror.getRequest(getHomeHandleMethod, 6);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = (WRMIInputStream)request.sendReceive();

         try {
            Object returnValue = stream.readObject((homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName(
                    "javax.ejb.HomeHandle"))));
            return (HomeHandle)returnValue;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable throwable) {
          if (throwable instanceof Error) {
              throw (Error)throwable;
          } else if (throwable instanceof RuntimeException) {
              throw (RuntimeException)throwable;
          } else if (throwable instanceof java.rmi.RemoteException) {
              throw (java.rmi.RemoteException)throwable;
          } else if (throwable instanceof RemoteException) {
              throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
          } else {
              throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
          }
      }

   }

   /**
    * Sends method 0 with no arguments and returns the JNDI name read back as a string.
    */
   public String getJNDINameAsString() throws java.rmi.RemoteException {
      Object result = null;

      try {
         Request request;
         try {
            request = super.ror.getRequest(jndiNameMethod, 0);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = (WRMIInputStream)request.sendReceive();

         try {
            // Read with readString rather than readObject, so no class is looked up and only an
            // IOException becomes UnmarshalException.
            String str = stream.readString();
            return str;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable throwable) {
         if (throwable instanceof Error) {
            throw (Error)throwable;
         } else if (throwable instanceof RuntimeException) {
            throw (RuntimeException)throwable;
         } else if (throwable instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)throwable;
         } else if (throwable instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
         }
      }

   }

   /**
    * Sends method 7 with no arguments and returns the BaseManagedObjectDef read back.
    */
   public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
      Object result = null;

      try {
         Request request;
         try {
            request = super.ror.getRequest(getManagedObjectMethod, 7);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = (WRMIInputStream)request.sendReceive();

         try {
            Object returnValue = stream.readObject((baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName(
                    "weblogic.common.managedobject.BaseManagedObjectDef"))));
            return (BaseManagedObjectDef)returnValue;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable throwable) {
          if (throwable instanceof Error) {
              throw (Error)throwable;
          } else if (throwable instanceof RuntimeException) {
              throw (RuntimeException)throwable;
          } else if (throwable instanceof java.rmi.RemoteException) {
              throw (java.rmi.RemoteException)throwable;
          } else if (throwable instanceof RemoteException) {
              throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
          } else {
              throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
          }
      }

   }

   /**
    * Calls initMethods first so the table is filled even when no constructor has run to
    * completion; it returns the shared static array itself, so a caller that changes an entry
    * changes it for every instance.
    */
   public Method[] get_weblogic_methods() {
      initMethods();
      return methodArray;
   }

   /**
    * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION; the two are separate, so
    * changing one does not change the other.
    */
   protected final int get_weblogic_template_version() {
      return 4;
   }

   /**
    * Remote removal by primary key, sent as method 9; nothing is read back, so success is simply
    * returning without an exception.
    */
   public void remove(Object primaryKey) throws java.rmi.RemoteException, RemoveException {
      Object result = null;

      try {
         Request request;
         try {
            request = super.ror.getRequest(removeByObjectMethod, 9);

            try {
               ((WRMIOutputStream)request).writeObject(primaryKey, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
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

         // The reply stream is discarded; a remote failure surfaces only as an exception thrown
         // from sendReceive.
         request.sendReceive();
      } catch (Throwable throwable) {
          if (throwable instanceof Error) {
              throw (Error) throwable;
          } else if (throwable instanceof RuntimeException) {
              throw (RuntimeException) throwable;
          } else if (throwable instanceof java.rmi.RemoteException) {
              // java.rmi.RemoteException is tested before RemoveException, so an exception that is
              // an instance of both leaves through this branch.
              throw (java.rmi.RemoteException) throwable;
          } else if (throwable instanceof RemoveException) {
              throw (RemoveException) throwable;
          } else if (throwable instanceof RemoteException) {
              throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
          } else {
              throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
          }
      }

   }

   /**
    * Remote removal by Handle, sent as method 10 and written with the Handle type, so it reaches
    * the remote remove overload that takes a Handle.
    */
   public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
      Object result = null;

      try {
         Request request;
         try {
            request = super.ror.getRequest(removeByHandleMethod, 10);

            try {
               ((WRMIOutputStream)request).writeObject(handle, handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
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

         // As with removal by key, the reply carries no value and only an exception reports
         // failure.
         request.sendReceive();
      } catch (Throwable throwable) {
          if (throwable instanceof Error) {
              throw (Error) throwable;
          } else if (throwable instanceof RuntimeException) {
              throw (RuntimeException) throwable;
          } else if (throwable instanceof java.rmi.RemoteException) {
              throw (java.rmi.RemoteException) throwable;
          } else if (throwable instanceof RemoveException) {
              throw (RemoveException) throwable;
          } else if (throwable instanceof RemoteException) {
              throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
          } else {
              throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
          }
      }

   }

}
