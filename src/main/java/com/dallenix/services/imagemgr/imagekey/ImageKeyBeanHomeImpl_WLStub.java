/*
 * Client-side proxy for a remote EJB home that creates, finds and removes ImageKey entities by
 * sending each call over WebLogic RMI. Each public method takes its reflective Method handle and
 * index from a shared static table and gets a Request from the inherited remote reference. It
 * marshals its arguments into that Request, calls sendReceive, and unmarshals the reply as the
 * declared return type. The table and the cached Class objects are static and shared by every
 * instance, and ensureInitialized must fill the table before any call; both constructors call it.
 * Failures are sorted into the exception types each method declares, and anything else is wrapped
 * as UnexpectedException.
 */
package com.dallenix.services.imagemgr.imagekey;

import com.dallenix.services.imagemgr.imagedesc.ImageDescPK;
import com.dallenix.zcil.elements.PackagePK;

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
 * Implements the entity home interface together with the WebLogic home, managed-object and remote
 * interfaces, so one stub answers standard EJB home calls, the vendor calls for the JNDI name and
 * managed object, and the ImageKey-specific create and finders.
 */
public class ImageKeyBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, ImageKeyHome, EJBHome, Remote, Externalizable {
   /**
    * Reflective handles for the ten remote operations, filled by ensureInitialized. Each remote
    * method passes its handle, with its table index, to getRequest when it builds the outgoing
    * request.
    */
   private static Method jndiNameMethod;
   private static Method createMethod;
   private static Method findByPrimaryKeyMethod;
   private static Method findByImageDescNameMethod;
   private static Method ejbMetaDataMethod;
   private static Method homeHandleMethod;
   private static Method managedObjectMethod;
   private static Method findSessionByPrimaryKeyMethod;
   private static Method removeByPrimaryKeyMethod;
   private static Method removeByHandleMethod;
   /**
    * Table indexed 0 to 9 in the order the fields above are declared. The index each remote method
    * passes to getRequest must match its slot here; for example, create uses 1 and remove(Handle)
    * uses 9.
    */
   private static Method[] methods;
   /**
    * Monitor for ensureInitialized. It is created in the static block, which runs at class
    * initialisation before any constructor, so it is not null when a constructor first locks it.
    */
   private static volatile Object lock;
   /**
    * Volatile, so a thread that reads true also sees the Method fields and table slots written
    * before the flag was set under the lock.
    */
   private static volatile boolean initialized;
   private static final boolean debug = false;
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   /**
    * Class objects loaded by name through classForName and cached on first use. They serve as
    * parameter types for getMethod and as the declared types passed to writeObject and readObject.
    */
   static Class weblogicEjbHomeClass;
   static Class imageKeyHomeClass;
   static Class stringClass;
   static Class imageDescPkClass;
   static Class packagePkClass;
   static Class imageKeyPkClass;
   static Class javaxEjbHomeClass;
   static Class javaRemoteManageableClass;
   static Class objectClass;
   static Class handleClass;
   static Class imageKeyClass;
   static Class enumerationClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class baseManagedObjectDefClass;
   static Class ejbObjectClass;

   /**
    * Public no-argument constructor, which Externalizable needs in order to rebuild the object
    * when it is read back. It fills the method table but sets no remote reference itself, and
    * every remote method reads super.ror.
    */
   public ImageKeyBeanHomeImpl_WLStub() {
      ensureInitialized();
   }

   /**
    * Binds the stub to the given remote reference first, then makes sure the method table is
    * filled, so the first remote call finds a non-null Method for its slot.
    */
   public ImageKeyBeanHomeImpl_WLStub(RemoteObjectReference ref) throws RemoteException {
      super(ref);
      ensureInitialized();
   }

   /**
    * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the lazy lookups need
    * no throws clause. Inside a remote method it passes through the Error branch of the catch
    * chain unchanged.
    */
   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Writes the description name, its primary key and the package key in the parameter order of
    * create, writing each object against its declared class. It returns the ImageKey read from the
    * reply.
    */
   public ImageKey create(String imgDescName, ImageDescPK imgDescPK, PackagePK pkgPK) throws CreateException, java.rmi.RemoteException {
      ImageKey _result = null;

      // Holds the caught failure so that one chain after the try can rethrow it as a declared
      // type. The try either returns or throws, so this is assigned whenever control reaches the
      // chain.
      Throwable failure;
      try {
         Request req;
         try {
            // Index 1 is the slot of create in the methods table, which ensureInitialized resolved
            // with the same three parameter types.
            req = super.ror.getRequest(createMethod, 1);

            // Write errors become MarshalException, while a RemoteException is passed on as is so
            // that it keeps its own type.
            try {
               ((WRMIOutputStream)req).writeString(imgDescName);
               Class c;
               // Caches the key class on first use, so later calls skip the lookup by name.
               if(imageDescPkClass != null) {
                  c = imageDescPkClass;
               } else {
                  imageDescPkClass = classForName("com.dallenix.services.imagemgr.imagedesc.ImageDescPK");
                  c = imageDescPkClass;
               }

               ((WRMIOutputStream)req).writeObject(imgDescPK, c);
               if(packagePkClass != null) {
                  c = packagePkClass;
               } else {
                  packagePkClass = classForName("com.dallenix.zcil.elements.PackagePK");
                  c = packagePkClass;
               }

               ((WRMIOutputStream)req).writeObject(pkgPK, c);
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            // The same mapping wraps getRequest as well, so a failure while obtaining the request
            // is reported in the same way as a failure while writing to it.
            throw new MarshalException("error marshalling arguments", e);
         }

         // Sends the marshalled request and returns the reply stream; anything it throws is sorted
         // by the chain after the outer catch.
         WRMIInputStream in = req.sendReceive();
         Class resultClass;
         if(imageKeyClass != null) {
            resultClass = imageKeyClass;
         } else {
            imageKeyClass = classForName("com.dallenix.services.imagemgr.imagekey.ImageKey");
            resultClass = imageKeyClass;
         }

         try {
            // Reads the reply against the ImageKey class. A stream or class-loading error here is
            // reported as UnmarshalException, which keeps it apart from the MarshalException of
            // the sending side.
            _result = (ImageKey)in.readObject(resultClass);
            return (ImageKey)_result;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable t) {
         failure = t;
      }

      // Unchecked types go first and pass through untouched. Next comes the declared
      // CreateException, then java.rmi.RemoteException, then the WebLogic remote type.
      if(failure instanceof Error) {
         throw (Error)failure;
      } else if(failure instanceof RuntimeException) {
         throw (RuntimeException)failure;
      } else if(failure instanceof CreateException) {
         throw (CreateException)failure;
      } else if(failure instanceof java.rmi.RemoteException) {
         throw (java.rmi.RemoteException)failure;
      } else if(failure instanceof RemoteException) {
         // WebLogic remote failures are converted to their java.rmi counterpart
         throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
      } else {
         // Wraps any remaining checked failure in UnexpectedException, a java.rmi.RemoteException,
         // so the throws clause of the method still holds.
         throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
      }
   }

   // Resolves the remote method table once per class.
   private static void ensureInitialized() {
      // Fast path that reads the volatile flag without locking; once the flag is true,
      // constructors and get_weblogic_methods skip the monitor entirely.
      if(!initialized) {
         try {
            synchronized(lock) {
               // Checked again under the lock, because another thread may have finished the table
               // between the first check and acquiring the monitor.
               if(initialized) {
                  return;
               }

               Class c;
               if(weblogicEjbHomeClass != null) {
                  c = weblogicEjbHomeClass;
               } else {
                  weblogicEjbHomeClass = classForName("weblogic.ejb.extensions.EJBHome");
                  c = weblogicEjbHomeClass;
               }

               // Slot 0. The JNDI-name query is declared on the WebLogic home interface, so it is
               // looked up there rather than on the entity home.
               jndiNameMethod = c.getMethod("getJNDINameAsString", new Class[0]);
               methods[0] = jndiNameMethod;
               c = imageKeyHomeClass != null?imageKeyHomeClass:(imageKeyHomeClass = classForName("com.dallenix.services.imagemgr.imagekey.ImageKeyHome"));
               Class firstParam = stringClass != null?stringClass:(stringClass = classForName("java.lang.String"));
               Class secondParam = imageDescPkClass != null?imageDescPkClass:(imageDescPkClass = classForName("com.dallenix.services.imagemgr.imagedesc.ImageDescPK"));
               Class thirdParam = packagePkClass != null?packagePkClass:(packagePkClass = classForName("com.dallenix.zcil.elements.PackagePK"));
               // Slot 1. getMethod needs the exact parameter list (String, ImageDescPK,
               // PackagePK), so any change to the signature of create must be mirrored here, or
               // construction fails with NoSuchMethodError.
               createMethod = c.getMethod("create", new Class[]{firstParam, secondParam, thirdParam});
               methods[1] = createMethod;
               c = imageKeyHomeClass != null?imageKeyHomeClass:(imageKeyHomeClass = classForName("com.dallenix.services.imagemgr.imagekey.ImageKeyHome"));
               firstParam = imageKeyPkClass != null?imageKeyPkClass:(imageKeyPkClass = classForName("com.dallenix.services.imagemgr.imagekey.ImageKeyPK"));
               // Slot 2, keyed by ImageKeyPK, the same class findByPrimaryKey writes its argument
               // against.
               findByPrimaryKeyMethod = c.getMethod("findByPrimaryKey", new Class[]{firstParam});
               methods[2] = findByPrimaryKeyMethod;
               c = imageKeyHomeClass != null?imageKeyHomeClass:(imageKeyHomeClass = classForName("com.dallenix.services.imagemgr.imagekey.ImageKeyHome"));
               firstParam = stringClass != null?stringClass:(stringClass = classForName("java.lang.String"));
               secondParam = stringClass != null?stringClass:(stringClass = classForName("java.lang.String"));
               // Slot 3. Both parameters are String, matching the two plain strings that
               // findByImageDescName writes.
               findByImageDescNameMethod = c.getMethod("findByImageDescName", new Class[]{firstParam, secondParam});
               methods[3] = findByImageDescNameMethod;
               if(javaxEjbHomeClass != null) {
                  c = javaxEjbHomeClass;
               } else {
                  javaxEjbHomeClass = classForName("javax.ejb.EJBHome");
                  c = javaxEjbHomeClass;
               }

               // Slots 4 and 5 are looked up on the standard javax.ejb.EJBHome interface and take
               // no parameters.
               ejbMetaDataMethod = c.getMethod("getEJBMetaData", new Class[0]);
               methods[4] = ejbMetaDataMethod;
               if(javaxEjbHomeClass != null) {
                  c = javaxEjbHomeClass;
               } else {
                  javaxEjbHomeClass = classForName("javax.ejb.EJBHome");
                  c = javaxEjbHomeClass;
               }

               homeHandleMethod = c.getMethod("getHomeHandle", new Class[0]);
               methods[5] = homeHandleMethod;
               if(javaRemoteManageableClass != null) {
                  c = javaRemoteManageableClass;
               } else {
                  javaRemoteManageableClass = classForName("weblogic.common.managedobject.JavaRemoteManageable");
                  c = javaRemoteManageableClass;
               }

               // Slot 6 is looked up on the WebLogic managed-object interface.
               managedObjectMethod = c.getMethod("getManagedObject", new Class[0]);
               methods[6] = managedObjectMethod;
               if(weblogicEjbHomeClass != null) {
                  c = weblogicEjbHomeClass;
               } else {
                  weblogicEjbHomeClass = classForName("weblogic.ejb.extensions.EJBHome");
                  c = weblogicEjbHomeClass;
               }

               firstParam = objectClass != null?objectClass:(objectClass = classForName("java.lang.Object"));
               // Slot 7 is declared on the WebLogic home with an Object parameter, which
               // findSessionByPrimaryKey matches by writing its key against Object.
               findSessionByPrimaryKeyMethod = c.getMethod("findSessionByPrimaryKey", new Class[]{firstParam});
               methods[7] = findSessionByPrimaryKeyMethod;
               if(javaxEjbHomeClass != null) {
                  c = javaxEjbHomeClass;
               } else {
                  javaxEjbHomeClass = classForName("javax.ejb.EJBHome");
                  c = javaxEjbHomeClass;
               }

               firstParam = objectClass != null?objectClass:(objectClass = classForName("java.lang.Object"));
               // Slots 8 and 9 are both named remove on javax.ejb.EJBHome and differ only by
               // parameter type, Object or Handle, so each lookup must name its exact type.
               removeByPrimaryKeyMethod = c.getMethod("remove", new Class[]{firstParam});
               methods[8] = removeByPrimaryKeyMethod;
               if(javaxEjbHomeClass != null) {
                  c = javaxEjbHomeClass;
               } else {
                  javaxEjbHomeClass = classForName("javax.ejb.EJBHome");
                  c = javaxEjbHomeClass;
               }

               firstParam = handleClass != null?handleClass:(handleClass = classForName("javax.ejb.Handle"));
               removeByHandleMethod = c.getMethod("remove", new Class[]{firstParam});
               methods[9] = removeByHandleMethod;
               // The flag is set inside the lock only after the last lookup, so a later caller
               // returns early only once the table is filled, and a failed lookup leaves it false.
               initialized = true;
            }
         } catch (NoSuchMethodException e) {
            // A missing remote method becomes NoSuchMethodError, an unchecked Error, so
            // constructors need not declare it. The flag stays false, so the next construction
            // runs the lookups again.
            throw new NoSuchMethodError(e.toString());
         }
      }
   }

   /**
    * Writes the two names as plain strings, in parameter order, under slot 3. It returns the
    * Enumeration read from the reply.
    */
   public Enumeration findByImageDescName(String imgDescName, String projName) throws FinderException, java.rmi.RemoteException {
      Enumeration _result = null;

      Throwable failure;
      try {
         Request req;
         try {
            req = super.ror.getRequest(findByImageDescNameMethod, 3);

            try {
               ((WRMIOutputStream)req).writeString(imgDescName);
               ((WRMIOutputStream)req).writeString(projName);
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

         WRMIInputStream in = req.sendReceive();
         Class resultClass;
         if(enumerationClass != null) {
            resultClass = enumerationClass;
         } else {
            enumerationClass = classForName("java.util.Enumeration");
            resultClass = enumerationClass;
         }

         try {
            // The cast expects the stream to yield an Enumeration. Any other type fails with
            // ClassCastException, which leaves through the RuntimeException branch below.
            _result = (Enumeration)in.readObject(resultClass);
            return _result;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable t) {
         failure = t;
      }

      if(failure instanceof Error) {
         throw (Error)failure;
      } else if(failure instanceof RuntimeException) {
         throw (RuntimeException)failure;
      } else if(failure instanceof FinderException) {
         throw (FinderException)failure;
      } else if(failure instanceof java.rmi.RemoteException) {
         throw (java.rmi.RemoteException)failure;
      } else if(failure instanceof RemoteException) {
         throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
      } else {
         throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
      }
   }

   /**
    * Writes the key against ImageKeyPK under index 2 and reads back a single ImageKey.
    */
   public ImageKey findByPrimaryKey(ImageKeyPK primaryKey) throws FinderException, java.rmi.RemoteException {
      ImageKey _result = null;

      Throwable failure;
      try {
         Request req;
         try {
            req = super.ror.getRequest(findByPrimaryKeyMethod, 2);

            try {
               Class c;
               if(imageKeyPkClass != null) {
                  c = imageKeyPkClass;
               } else {
                  imageKeyPkClass = classForName("com.dallenix.services.imagemgr.imagekey.ImageKeyPK");
                  c = imageKeyPkClass;
               }

               ((WRMIOutputStream)req).writeObject(primaryKey, c);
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

         WRMIInputStream in = req.sendReceive();
         Class resultClass;
         if(imageKeyClass != null) {
            resultClass = imageKeyClass;
         } else {
            imageKeyClass = classForName("com.dallenix.services.imagemgr.imagekey.ImageKey");
            resultClass = imageKeyClass;
         }

         try {
            _result = (ImageKey)in.readObject(resultClass);
            return (ImageKey)_result;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable t) {
         failure = t;
      }

      if(failure instanceof Error) {
         throw (Error)failure;
      } else if(failure instanceof RuntimeException) {
         throw (RuntimeException)failure;
      } else if(failure instanceof FinderException) {
         throw (FinderException)failure;
      } else if(failure instanceof java.rmi.RemoteException) {
         throw (java.rmi.RemoteException)failure;
      } else if(failure instanceof RemoteException) {
         throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
      } else {
         throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
      }
   }

   /**
    * Generic finder from the WebLogic home. The key is written against Object and the result is
    * read as the WebLogic EJBObject rather than as ImageKey, so a caller wanting an ImageKey has
    * to cast.
    */
   public EJBObject findSessionByPrimaryKey(Object primaryKey) throws FinderException, java.rmi.RemoteException {
      EJBObject _result = null;

      Throwable failure;
      try {
         Request req;
         try {
            req = super.ror.getRequest(findSessionByPrimaryKeyMethod, 7);

            try {
               Class c;
               if(objectClass != null) {
                  c = objectClass;
               } else {
                  objectClass = classForName("java.lang.Object");
                  c = objectClass;
               }

               ((WRMIOutputStream)req).writeObject(primaryKey, c);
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

         WRMIInputStream in = req.sendReceive();
         Class resultClass;
         if(ejbObjectClass != null) {
            resultClass = ejbObjectClass;
         } else {
            ejbObjectClass = classForName("weblogic.ejb.extensions.EJBObject");
            resultClass = ejbObjectClass;
         }

         try {
            _result = (EJBObject)in.readObject(resultClass);
            return _result;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable t) {
         failure = t;
      }

      if(failure instanceof Error) {
         throw (Error)failure;
      } else if(failure instanceof RuntimeException) {
         throw (RuntimeException)failure;
      } else if(failure instanceof FinderException) {
         throw (FinderException)failure;
      } else if(failure instanceof java.rmi.RemoteException) {
         throw (java.rmi.RemoteException)failure;
      } else if(failure instanceof RemoteException) {
         throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
      } else {
         throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
      }
   }

   /**
    * Takes no arguments, so nothing is written between getRequest and sendReceive. The exception
    * chain sits inside the catch block here, with no extra checked type besides the remote ones.
    */
   public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      EJBMetaData _result = null;

      try {
         Request req;
         try {
            req = super.ror.getRequest(ejbMetaDataMethod, 4);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream in = req.sendReceive();
         Class resultClass;
         if(ejbMetaDataClass != null) {
            resultClass = ejbMetaDataClass;
         } else {
            ejbMetaDataClass = classForName("javax.ejb.EJBMetaData");
            resultClass = ejbMetaDataClass;
         }

         try {
            _result = (EJBMetaData)in.readObject(resultClass);
            return _result;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable failure) {
         if(failure instanceof Error) {
            throw (Error)failure;
         } else if(failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         } else if(failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         } else if(failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
         }
      }
   }

   /**
    * Slot 5. It follows the same no-argument pattern as getEJBMetaData and reads the reply against
    * javax.ejb.HomeHandle, which is loaded on first use.
    */
   public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
      HomeHandle _result = null;

      try {
         Request req;
         try {
            req = super.ror.getRequest(homeHandleMethod, 5);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream in = req.sendReceive();
         Class resultClass;
         if(homeHandleClass != null) {
            resultClass = homeHandleClass;
         } else {
            homeHandleClass = classForName("javax.ejb.HomeHandle");
            resultClass = homeHandleClass;
         }

         try {
            _result = (HomeHandle)in.readObject(resultClass);
            return _result;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable failure) {
         if(failure instanceof Error) {
            throw (Error)failure;
         } else if(failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         } else if(failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         } else if(failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
         }
      }
   }

   /**
    * Reads the reply with readString instead of readObject, so no Class object is needed and
    * ClassNotFoundException cannot arise on this path.
    */
   public String getJNDINameAsString() throws java.rmi.RemoteException {
      try {
         Request req;
         try {
            req = super.ror.getRequest(jndiNameMethod, 0);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream in = req.sendReceive();

         try {
            return in.readString();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable failure) {
         if(failure instanceof Error) {
            throw (Error)failure;
         } else if(failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         } else if(failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         } else if(failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
         }
      }
   }

   /**
    * Slot 6. The reply is read against BaseManagedObjectDef, which is loaded by name the first
    * time this runs.
    */
   public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
      BaseManagedObjectDef _result = null;

      try {
         Request req;
         try {
            req = super.ror.getRequest(managedObjectMethod, 6);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream in = req.sendReceive();
         Class resultClass;
         if(baseManagedObjectDefClass != null) {
            resultClass = baseManagedObjectDefClass;
         } else {
            baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef");
            resultClass = baseManagedObjectDefClass;
         }

         try {
            _result = (BaseManagedObjectDef)in.readObject(resultClass);
            return _result;
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable failure) {
         if(failure instanceof Error) {
            throw (Error)failure;
         } else if(failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         } else if(failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         } else if(failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
         }
      }
   }

   /**
    * Calls ensureInitialized first, so a caller that gets the array back sees all ten slots
    * filled. It returns the shared static array itself, so a write by any caller is seen by every
    * stub.
    */
   public Method[] get_weblogic_methods() {
      ensureInitialized();
      return methods;
   }

   /**
    * Always returns 4, the value of WEBLOGIC_TEMPLATE_VERSION. Being final, it cannot be
    * overridden to report another value.
    */
   protected final int get_weblogic_template_version() {
      return 4;
   }

   /**
    * Writes the key against Object under slot 8. No value comes back, so the reply stream is
    * ignored, and a normal return means sendReceive completed without throwing.
    */
   public void remove(Object primaryKey) throws java.rmi.RemoteException, RemoveException {
      try {
         Request req;
         try {
            req = super.ror.getRequest(removeByPrimaryKeyMethod, 8);

            try {
               Class c;
               if(objectClass != null) {
                  c = objectClass;
               } else {
                  objectClass = classForName("java.lang.Object");
                  c = objectClass;
               }

               ((WRMIOutputStream)req).writeObject(primaryKey, c);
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

         req.sendReceive();
         return;
      } catch (Throwable failure) {
         if(failure instanceof Error) {
            throw (Error)failure;
         } else if(failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         } else if(failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         } else if(failure instanceof RemoveException) {
            throw (RemoveException)failure;
         } else if(failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
         }
      }
   }

   /**
    * Same flow as remove(Object), except that the argument is written against javax.ejb.Handle
    * under slot 9. The static type at the call site picks which overload, and therefore which
    * slot, is used.
    */
   public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
      try {
         Request req;
         try {
            req = super.ror.getRequest(removeByHandleMethod, 9);

            try {
               Class c;
               if(handleClass != null) {
                  c = handleClass;
               } else {
                  handleClass = classForName("javax.ejb.Handle");
                  c = handleClass;
               }

               ((WRMIOutputStream)req).writeObject(handle, c);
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

         req.sendReceive();
         return;
      } catch (Throwable failure) {
         if(failure instanceof Error) {
            throw (Error)failure;
         } else if(failure instanceof RuntimeException) {
            throw (RuntimeException)failure;
         } else if(failure instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)failure;
         } else if(failure instanceof RemoveException) {
            // As in the other remove, a RemoveException from the server side is rethrown as is.
            throw (RemoveException)failure;
         } else if(failure instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)failure);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)failure);
         }
      }
   }

   static {
      // Built at class load while every Method field is still null, so the array starts with ten
      // null slots. ensureInitialized writes each slot directly rather than relying on this
      // snapshot.
      methods = new Method[]{jndiNameMethod, createMethod, findByPrimaryKeyMethod, findByImageDescNameMethod, ejbMetaDataMethod, homeHandleMethod, managedObjectMethod, findSessionByPrimaryKeyMethod, removeByPrimaryKeyMethod, removeByHandleMethod};
      // Created here so that it exists before any constructor can reach the synchronized block in
      // ensureInitialized.
      lock = new Object();
      // Starts false, so the first constructor or call to get_weblogic_methods performs the
      // lookups.
      initialized = false;
   }
}
