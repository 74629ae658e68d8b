/*
 * Acts as the client-side proxy for the image home interface: each remote operation asks the
 * inherited remote object reference `ror` for a Request, keyed by a reflective Method and its slot
 * number. It writes the arguments into that request, calls sendReceive, and reads the typed return
 * value from the reply stream. The Method objects sit in static fields and in the shared `methods`
 * array, which initMethods fills once under a lock; both constructors and get_weblogic_methods
 * call it before use. Argument and return Class objects are loaded by name on first use and cached
 * in static fields. Every remote operation sorts failures the same way: unchecked throwables and
 * declared exceptions pass through, and anything else is converted or wrapped.
 */
package com.dallenix.services.configmgr.image;

import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;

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
 * Serves callers as ImageHome, as both EJB home interfaces and as JavaRemoteManageable, with each
 * of those operations routed to the remote object through super.ror.
 */
public class ImageBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, ImageHome, EJBHome, Remote, Externalizable {
   /**
    * Each Method field is the reflective handle for one remote operation, and its slot in
    * `methods` must equal the index that operation passes to getRequest; for example createMethod
    * is slot 1 and create calls getRequest(createMethod, 1).
    */
   private static Method getJndiNameMethod;
   private static Method createMethod;
   private static Method findByPrimaryKeyMethod;
   private static Method findAccessibleMethod;
   private static Method findAllMethod;
   private static Method findByAccountNameMethod;
   private static Method findByImageNameMethod;
   private static Method findByLabNameMethod;
   private static Method getEJBMetaDataMethod;
   private static Method getHomeHandleMethod;
   private static Method getManagedObjectMethod;
   private static Method findSessionByPrimaryKeyMethod;
   private static Method removeByObjectMethod;
   private static Method removeByHandleMethod;
   /**
    * Created in the static block while every Method field is still null, so it starts as 14 null
    * entries; initMethods then writes each slot by index into this same array object.
    */
   private static Method[] methods;
   /**
    * Monitor for initMethods; it is assigned once in the static block, before any constructor or
    * static call can reach initMethods.
    */
   private static volatile Object lock;
   /**
    * Becomes true only after all 14 lookups have succeeded, so a lookup that throws leaves it
    * false and the next caller repeats the whole sequence.
    */
   private static volatile boolean initialized;
   private static final boolean DEBUG = false;
   /**
    * Holds the same value that get_weblogic_template_version returns.
    */
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   /**
    * Each Class cache starts null and is filled on first use by the pattern `x != null ? x : (x =
    * loadClass(name))`; the pattern is unsynchronized, so two threads may both call loadClass, and
    * both store the Class that Class.forName resolves for that name.
    */
   static Class weblogicEjbHomeClass;
   static Class imageHomeClass;
   static Class imageDataClass;
   static Class imagePkClass;
   static Class stringClass;
   static Class ejbHomeClass;
   static Class javaRemoteManageableClass;
   static Class objectClass;
   static Class handleClass;
   static Class imageClass;
   static Class enumerationClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class baseManagedObjectDefClass;
   static Class ejbObjectClass;

   /**
    * Externalizable needs a public no-argument constructor; this one sets up no remote reference
    * itself and only makes sure the method table is filled.
    */
   public ImageBeanHomeImpl_WLStub() {
      this.initMethods();
   }

   /**
    * Binds the stub to the given remote reference, which the superclass keeps as `ror` and every
    * remote operation uses to build its Request.
    */
   public ImageBeanHomeImpl_WLStub(RemoteObjectReference reference) throws RemoteException {
      super(reference);
      this.initMethods();
   }

   /**
    * Resolves a class through Class.forName using this class's own loader, and turns
    * ClassNotFoundException into NoClassDefFoundError.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Because this is an Error, a missing class during marshalling is rethrown unchanged by
         // the first test in each operation's outer handler.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Sends one ImageData argument and returns the Image the remote create yields, using slot 1.
    */
   public Image create(ImageData data) throws CreateException, java.rmi.RemoteException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // The index 1 here must match the position of createMethod in `methods`.
            request = super.ror.getRequest(createMethod, 1);

            try {
               ((WRMIOutputStream)request).writeObject(data, imageDataClass != null ? imageDataClass : (imageDataClass = loadClass("com.dallenix.zcil.elements.ImageData")));
            } catch (RemoteException e) {
               // Remote failures are passed on unchanged rather than being wrapped as marshalling
               // errors; only other IOExceptions become MarshalException.
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            // The outer pair of catches repeats the inner mapping for exceptions raised by
            // getRequest itself, before any argument is written.
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // Sends the marshalled request and returns the reply stream; any exception thrown here
         // falls to the outer handler, which sorts it by type.
         WRMIInputStream stream = request.sendReceive();
         Image result;
         try {
            // Reads the return value against the expected Image class and casts it; a stream
            // failure or an unknown class in the reply becomes UnmarshalException.
            result = (Image)stream.readObject(imageClass != null ? imageClass : (imageClass = loadClass("com.dallenix.services.configmgr.image.Image")));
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
         } else if (e instanceof CreateException) {
            throw (CreateException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            // A weblogic.rmi.RemoteException that is not already a java.rmi.RemoteException is
            // converted through Utilities.theOtherException so the caller sees the declared
            // java.rmi type.
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            // Any other checked exception is wrapped, so callers only ever see the types this
            // method declares.
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   // Resolves the reflective Method objects for all remote operations once, on first use.
   private static void initMethods() {
      // The volatile read lets callers skip the lock once initialization has completed.
      if (!initialized) {
         // A NoSuchMethodException from any getMethod call becomes NoSuchMethodError; fields
         // assigned before the failing lookup keep their values, but the flag stays false.
         try {
            // All threads that see the flag false meet here, so only one at a time can run the
            // lookups.
            synchronized(lock) {
               // A thread that waited while another finished sees the flag set and returns without
               // repeating the 14 lookups.
               if (initialized) {
                  return;
               }

               // Only the first caller gets here. It performs the lookups below and sets the flag
               // under the lock once they have all succeeded.

               getJndiNameMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass : (weblogicEjbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
               // Slot 0 matches the index getJNDINameAsString passes to getRequest.
               methods[0] = getJndiNameMethod;
               // getMethod needs the exact parameter types, so changing the create signature in
               // ImageHome makes this lookup throw NoSuchMethodException, which surfaces as
               // NoSuchMethodError.
               createMethod = (imageHomeClass != null ? imageHomeClass : (imageHomeClass = loadClass("com.dallenix.services.configmgr.image.ImageHome"))).getMethod("create", imageDataClass != null ? imageDataClass : (imageDataClass = loadClass("com.dallenix.zcil.elements.ImageData")));
               methods[1] = createMethod;
               // Slot 2 matches findByPrimaryKey, which writes an ImagePK argument.
               findByPrimaryKeyMethod = (imageHomeClass != null ? imageHomeClass : (imageHomeClass = loadClass("com.dallenix.services.configmgr.image.ImageHome"))).getMethod("findByPrimaryKey", imagePkClass != null ? imagePkClass : (imagePkClass = loadClass("com.dallenix.zcil.elements.ImagePK")));
               methods[2] = findByPrimaryKeyMethod;
               // Both String parameters must be listed for the two-argument findAccessible; the
               // repeated cache expression only reuses stringClass after the first load. Slot 3.
               findAccessibleMethod = (imageHomeClass != null ? imageHomeClass : (imageHomeClass = loadClass("com.dallenix.services.configmgr.image.ImageHome"))).getMethod("findAccessible", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
               methods[3] = findAccessibleMethod;
               // findAll takes no parameters and sits in slot 4.
               findAllMethod = (imageHomeClass != null ? imageHomeClass : (imageHomeClass = loadClass("com.dallenix.services.configmgr.image.ImageHome"))).getMethod("findAll");
               methods[4] = findAllMethod;
               // Slot 5, looked up with one String parameter.
               findByAccountNameMethod = (imageHomeClass != null ? imageHomeClass : (imageHomeClass = loadClass("com.dallenix.services.configmgr.image.ImageHome"))).getMethod("findByAccountName", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
               methods[5] = findByAccountNameMethod;
               // Slot 6, looked up with one String parameter.
               findByImageNameMethod = (imageHomeClass != null ? imageHomeClass : (imageHomeClass = loadClass("com.dallenix.services.configmgr.image.ImageHome"))).getMethod("findByImageName", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
               methods[6] = findByImageNameMethod;
               // Slot 7, looked up with two String parameters like findAccessible.
               findByLabNameMethod = (imageHomeClass != null ? imageHomeClass : (imageHomeClass = loadClass("com.dallenix.services.configmgr.image.ImageHome"))).getMethod("findByLabName", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
               methods[7] = findByLabNameMethod;
               // This and getHomeHandle are resolved on javax.ejb.EJBHome rather than ImageHome,
               // which inherits them; slots 8 and 9.
               getEJBMetaDataMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
               methods[8] = getEJBMetaDataMethod;
               getHomeHandleMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
               methods[9] = getHomeHandleMethod;
               // Slot 10, resolved on JavaRemoteManageable with no parameters.
               getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass : (javaRemoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
               methods[10] = getManagedObjectMethod;
               // Resolved on the WebLogic EJBHome extension with one Object parameter; slot 11.
               findSessionByPrimaryKeyMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass : (weblogicEjbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
               methods[11] = findSessionByPrimaryKeyMethod;
               // The two remove overloads differ only by parameter type, Object here in slot 12
               // and Handle in slot 13, so the type passed to getMethod selects which overload is
               // stored.
               removeByObjectMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
               methods[12] = removeByObjectMethod;
               removeByHandleMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
               methods[13] = removeByHandleMethod;
               // Set last, so the flag is only true once every slot in `methods` holds a non-null
               // Method.
               initialized = true;
            }
         } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError(e.toString());
         }
      }
   }

   /**
    * Writes both String arguments in parameter order, first then second, and returns the remote
    * Enumeration of matching results; slot 3.
    */
   public Enumeration findAccessible(String first, String second) throws FinderException, java.rmi.RemoteException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 3 must stay equal to the slot of findAccessibleMethod in `methods`.
            request = super.ror.getRequest(findAccessibleMethod, 3);

            try {
               ((WRMIOutputStream)request).writeString(first);
               ((WRMIOutputStream)request).writeString(second);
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
         Enumeration result;
         try {
            // The reply is read as an Enumeration; the stub does not look at its elements.
            result = (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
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
         } else if (e instanceof FinderException) {
            throw (FinderException)e;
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
    * Has no arguments to write, so the marshalling try block only guards getRequest itself; slot
    * 4.
    */
   public Enumeration findAll() throws FinderException, java.rmi.RemoteException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 4 pairs with findAllMethod.
            request = super.ror.getRequest(findAllMethod, 4);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();
         Enumeration result;
         try {
            // Reads the Enumeration returned by the remote findAll.
            result = (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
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
         } else if (e instanceof FinderException) {
            throw (FinderException)e;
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
    * Sends one String and returns the Enumeration the remote finder yields; slot 5.
    */
   public Enumeration findByAccountName(String accountName) throws FinderException, java.rmi.RemoteException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 5 pairs with findByAccountNameMethod.
            request = super.ror.getRequest(findByAccountNameMethod, 5);

            try {
               ((WRMIOutputStream)request).writeString(accountName);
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
         Enumeration result;
         try {
            result = (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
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
         } else if (e instanceof FinderException) {
            throw (FinderException)e;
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
    * Same flow as findByAccountName with its own Method and slot 6.
    */
   public Enumeration findByImageName(String imageName) throws FinderException, java.rmi.RemoteException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 6 pairs with findByImageNameMethod.
            request = super.ror.getRequest(findByImageNameMethod, 6);

            try {
               ((WRMIOutputStream)request).writeString(imageName);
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
         Enumeration result;
         try {
            result = (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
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
         } else if (e instanceof FinderException) {
            throw (FinderException)e;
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
    * Writes its two String arguments in parameter order, like findAccessible, but through slot 7.
    */
   public Enumeration findByLabName(String first, String second) throws FinderException, java.rmi.RemoteException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 7 pairs with findByLabNameMethod.
            request = super.ror.getRequest(findByLabNameMethod, 7);

            try {
               ((WRMIOutputStream)request).writeString(first);
               ((WRMIOutputStream)request).writeString(second);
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
         Enumeration result;
         try {
            result = (Enumeration)stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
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
         } else if (e instanceof FinderException) {
            throw (FinderException)e;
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
    * Writes the ImagePK as an object against its declared class and reads back a single Image;
    * slot 2.
    */
   public Image findByPrimaryKey(ImagePK pk) throws FinderException, java.rmi.RemoteException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 2 pairs with findByPrimaryKeyMethod.
            request = super.ror.getRequest(findByPrimaryKeyMethod, 2);

            try {
               ((WRMIOutputStream)request).writeObject(pk, imagePkClass != null ? imagePkClass : (imagePkClass = loadClass("com.dallenix.zcil.elements.ImagePK")));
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
         Image result;
         try {
            // A reply that cannot be read as an Image becomes UnmarshalException, which the outer
            // handler passes on as a java.rmi.RemoteException.
            result = (Image)stream.readObject(imageClass != null ? imageClass : (imageClass = loadClass("com.dallenix.services.configmgr.image.Image")));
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
         } else if (e instanceof FinderException) {
            throw (FinderException)e;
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
    * Writes the key against java.lang.Object, so any serializable key type is accepted here, and
    * reads a WebLogic EJBObject; slot 11.
    */
   public EJBObject findSessionByPrimaryKey(Object key) throws FinderException, java.rmi.RemoteException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 11 pairs with findSessionByPrimaryKeyMethod.
            request = super.ror.getRequest(findSessionByPrimaryKeyMethod, 11);

            try {
               ((WRMIOutputStream)request).writeObject(key, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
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
            result = (EJBObject)stream.readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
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
         } else if (e instanceof FinderException) {
            throw (FinderException)e;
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
    * Declares only RemoteException, so its handler has no FinderException branch and any other
    * checked exception ends up in UnexpectedException; slot 8.
    */
   public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 8 pairs with getEJBMetaDataMethod.
            request = super.ror.getRequest(getEJBMetaDataMethod, 8);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();
         EJBMetaData result;
         try {
            result = (EJBMetaData)stream.readObject(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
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
    * Same flow as getEJBMetaData, reading a HomeHandle through slot 9.
    */
   public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 9 pairs with getHomeHandleMethod.
            request = super.ror.getRequest(getHomeHandleMethod, 9);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();
         HomeHandle result;
         try {
            result = (HomeHandle)stream.readObject(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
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
    * Reads the reply with readString rather than readObject, so no class lookup is involved and
    * only IOException needs catching; slot 0.
    */
   public String getJNDINameAsString() throws java.rmi.RemoteException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 0 pairs with getJndiNameMethod.
            request = super.ror.getRequest(getJndiNameMethod, 0);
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
    * Reads a BaseManagedObjectDef from the reply through slot 10.
    */
   public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 10 pairs with getManagedObjectMethod.
            request = super.ror.getRequest(getManagedObjectMethod, 10);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();
         BaseManagedObjectDef result;
         try {
            result = (BaseManagedObjectDef)stream.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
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
    * Calls initMethods first so the entries are filled, then returns the shared static array
    * itself, whose order matches the slot indexes passed to getRequest.
    */
   public Method[] get_weblogic_methods() {
      this.initMethods();
      return methods;
   }

   /**
    * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION; the method is final, so
    * subclasses cannot report another value.
    */
   protected final int get_weblogic_template_version() {
      return 4;
   }

   /**
    * Has no return value, so the reply stream is discarded, and success means sendReceive returned
    * without throwing; slot 12.
    */
   public void remove(Object key) throws java.rmi.RemoteException, RemoveException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 12 pairs with removeByObjectMethod, the Object overload.
            request = super.ror.getRequest(removeByObjectMethod, 12);

            try {
               ((WRMIOutputStream)request).writeObject(key, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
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

         // The result of sendReceive is not read; only an exception from it changes the outcome.
         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoveException) {
            throw (RemoveException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Same flow as remove(Object) but writes a Handle against javax.ejb.Handle and uses slot 13.
    */
   public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
      Object unusedResult = null;

      try {
         Request request;
         try {
            // Index 13 pairs with removeByHandleMethod, the Handle overload.
            request = super.ror.getRequest(removeByHandleMethod, 13);

            try {
               ((WRMIOutputStream)request).writeObject(handle, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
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
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoveException) {
            throw (RemoveException)e;
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   static {
      // Runs before any constructor, while every Method field is still null, so the array holds
      // nulls until initMethods fills it; the array length of 14 fixes the valid slot range 0 to
      // 13.
      methods = new Method[]{getJndiNameMethod, createMethod, findByPrimaryKeyMethod, findAccessibleMethod, findAllMethod, findByAccountNameMethod, findByImageNameMethod, findByLabNameMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeByObjectMethod, removeByHandleMethod};
      // The lock must exist before any instance is built, because initMethods synchronizes on it.
      lock = new Object();
      initialized = false;
   }
}
