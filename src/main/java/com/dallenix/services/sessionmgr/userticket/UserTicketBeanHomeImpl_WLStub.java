/*
 * Client-side proxy for the UserTicket home. Each home method turns its call into a request on the
 * remote reference held by the Stub superclass, writes the arguments, sends the request and reads
 * back the typed result. A static table of ten reflected Method objects gives each remote
 * operation a slot; initMethods fills it once under a lock, and each stub method passes its Method
 * and slot number to getRequest. Class objects for argument and return types are looked up by name
 * on first use and kept in static fields. Failures are mapped the same way everywhere: write
 * errors become MarshalException, read errors UnmarshalException, and anything else is narrowed to
 * the declared exceptions or wrapped in UnexpectedException.
 */
package com.dallenix.services.sessionmgr.userticket;

import com.dallenix.zcil.elements.UserPK;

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
 * Implements the home interface together with the extended home, manageability and Externalizable
 * interfaces, so one instance can stand in for the bean home on the client; all remote traffic
 * goes through the ror reference inherited from Stub.
 */
public class UserTicketBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, UserTicketHome, EJBHome, Remote, Externalizable {
   /**
    * Reflected Method objects for each remote operation, set by initMethods and also stored in
    * methodTable at fixed slots; each stub method sends its own Method together with the matching
    * slot number.
    */
   private static Method getJndiNameMethod;
   private static Method createMethod;
   private static Method findByPrimaryKeyMethod;
   private static Method findAllTicketsMethod;
   private static Method getEJBMetaDataMethod;
   private static Method getHomeHandleMethod;
   private static Method getManagedObjectMethod;
   private static Method findSessionByPrimaryKeyMethod;
   private static Method removeByObjectMethod;
   private static Method removeByHandleMethod;
   /**
    * Ten slots, 0 to 9, created in the static block; the slot a Method is stored at must equal the
    * number its stub passes to getRequest, e.g. findAllTickets sits at slot 3 and requests with 3.
    */
   private static Method[] methodTable;
   /**
    * Monitor for the one-time fill of the method table; it is assigned in the static block before
    * any constructor can call initMethods.
    */
   private static volatile Object lock;
   /**
    * Volatile, so a thread that reads true also sees the Method fields and table entries written
    * before it was set; that is what lets the unlocked first check in initMethods skip the lock.
    */
   private static volatile boolean initialized;
   private static final boolean unusedFlag = false;
   /**
    * Same value that get_weblogic_template_version returns.
    */
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

   /**
    * Public no-argument constructor, which Externalizable requires for deserialization; it still
    * fills the method table before any call can be made.
    */
   public UserTicketBeanHomeImpl_WLStub() {
      initMethods();
   }

   /**
    * Binds the stub to the given remote reference through the superclass, then makes sure the
    * method table is filled.
    */
   public UserTicketBeanHomeImpl_WLStub(RemoteObjectReference reference) throws RemoteException {
      super(reference);
      initMethods();
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy
    * class lookups can sit inside expressions without throws clauses; a class missing on the
    * client fails at its first use.
    */
   static Class loadClass(String className) {
      try {
         Class loaded = Class.forName(className);
         return loaded;
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Sends slot 1 with the three arguments written in declaration order, long, UserPK, long, which
    * must match the parameter list resolved for createMethod; for create(42L, pk, 1000L) the
    * stream carries 42, then pk as a UserPK object, then 1000.
    */
   public UserTicket create(long ticketId, UserPK userPK, long creationTime) throws CreateException, java.rmi.RemoteException {
      Object result = null;

      try {
         Request request = null;

         try {
            request = super.ror.getRequest(createMethod, 1);

            // Inner handler covers writing the arguments: a RemoteException passes up unchanged
            // and any other IOException is wrapped as MarshalException; the outer pair does the
            // same for getRequest itself.
            try {
               ((WRMIOutputStream)request).writeLong(ticketId);
               ((WRMIOutputStream)request).writeObject(userPK, userPKClass != null ? userPKClass : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
               ((WRMIOutputStream)request).writeLong(creationTime);
            } catch (RemoteException ex) {
               throw ex;
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
         } catch (RemoteException ex) {
            throw ex;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }

         // One round trip: the request goes out and the returned stream holds the reply, from
         // which the ticket is then read.
         WRMIInputStream inputStream = request.sendReceive();
         UserTicket ticket = null;

         try {
            // The class argument names the expected type, and the result is still cast, so a reply
            // of another type fails with ClassCastException, which the outer handler rethrows as a
            // RuntimeException.
            ticket = (UserTicket)inputStream.readObject(userTicketClass != null ? userTicketClass : (userTicketClass = loadClass("com.dallenix.services.sessionmgr.userticket.UserTicket")));
         } catch (IOException ex) {
            // IOException and ClassNotFoundException while reading both become UnmarshalException,
            // which keeps read failures apart from the MarshalException used for write failures.
            throw new UnmarshalException("Unmarshalling return", ex);
         } catch (ClassNotFoundException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }

         return ticket;
      } catch (Throwable ex) {
         if (ex instanceof Error) {
            throw (Error)ex;
         } else if (ex instanceof RuntimeException) {
            throw (RuntimeException)ex;
         } else if (ex instanceof CreateException) {
            throw (CreateException)ex;
         } else if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
         } else if (ex instanceof RemoteException) {
            // Reached only by a weblogic.rmi.RemoteException that is not a
            // java.rmi.RemoteException; Utilities.theOtherException converts it, since the
            // interface declares only the java.rmi type.
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)ex);
         } else {
            // Any other checked exception is not allowed by the signature, so it is wrapped in
            // java.rmi.UnexpectedException, which is itself a java.rmi.RemoteException.
            throw new UnexpectedException("Undeclared checked exception", (Exception)ex);
         }
      }
   }

   // Resolves the remote methods once; their table index is the id sent with each request.
   private static void initMethods() {
      // Fast path without the lock once the table is filled; the second check inside the lock
      // stops a thread that waited on it from repeating the lookups.
      if (!initialized) {
         try {
            synchronized(lock) {
               if (initialized) {
                  return;
               }

               // Each Method is taken from the interface that declares it, not from this class,
               // and stored at the slot its stub method later sends.
               getJndiNameMethod = (ejbExtensionsEJBHomeClass != null ? ejbExtensionsEJBHomeClass : (ejbExtensionsEJBHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
               methodTable[0] = getJndiNameMethod;
               // The parameter types long, UserPK, long select create exactly; if create's
               // signature in the home interface changes and this list does not, getMethod fails.
               createMethod = (userTicketHomeClass != null ? userTicketHomeClass : (userTicketHomeClass = loadClass("com.dallenix.services.sessionmgr.userticket.UserTicketHome"))).getMethod("create", Long.TYPE, userPKClass != null ? userPKClass : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")), Long.TYPE);
               methodTable[1] = createMethod;
               findByPrimaryKeyMethod = (userTicketHomeClass != null ? userTicketHomeClass : (userTicketHomeClass = loadClass("com.dallenix.services.sessionmgr.userticket.UserTicketHome"))).getMethod("findByPrimaryKey", userTicketPKClass != null ? userTicketPKClass : (userTicketPKClass = loadClass("com.dallenix.services.sessionmgr.userticket.UserTicketPK")));
               methodTable[2] = findByPrimaryKeyMethod;
               findAllTicketsMethod = (userTicketHomeClass != null ? userTicketHomeClass : (userTicketHomeClass = loadClass("com.dallenix.services.sessionmgr.userticket.UserTicketHome"))).getMethod("findAllTickets");
               methodTable[3] = findAllTicketsMethod;
               getEJBMetaDataMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
               methodTable[4] = getEJBMetaDataMethod;
               getHomeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
               methodTable[5] = getHomeHandleMethod;
               getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass : (javaRemoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
               methodTable[6] = getManagedObjectMethod;
               // findSessionByPrimaryKey and remove(Object) are resolved with a plain Object
               // parameter, so the actual key class plays no part in the lookup.
               findSessionByPrimaryKeyMethod = (ejbExtensionsEJBHomeClass != null ? ejbExtensionsEJBHomeClass : (ejbExtensionsEJBHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
               methodTable[7] = findSessionByPrimaryKeyMethod;
               // The two remove overloads differ only by parameter type: Object at slot 8, Handle
               // at slot 9.
               removeByObjectMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
               methodTable[8] = removeByObjectMethod;
               removeByHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
               methodTable[9] = removeByHandleMethod;
               // Set only once every lookup above has succeeded.
               initialized = true;
            }
         } catch (NoSuchMethodException ex) {
            // A missing method becomes NoSuchMethodError and leaves initialized false, so a later
            // call retries every lookup.
            throw new NoSuchMethodError(ex.toString());
         }
      }
   }

   /**
    * Slot 3 with no arguments; the reply is read as an Enumeration and cast.
    */
   public Enumeration findAllTickets() throws FinderException, java.rmi.RemoteException {
      Object result = null;

      try {
         Request request = null;

         try {
            request = super.ror.getRequest(findAllTicketsMethod, 3);
         } catch (RemoteException ex) {
            throw ex;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }

         // No write stage here, so the request goes out as soon as it is obtained.
         WRMIInputStream inputStream = request.sendReceive();
         Enumeration tickets = null;

         try {
            tickets = (Enumeration)inputStream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         } catch (ClassNotFoundException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }

         return tickets;
      } catch (Throwable ex) {
         if (ex instanceof Error) {
            throw (Error)ex;
         } else if (ex instanceof RuntimeException) {
            throw (RuntimeException)ex;
         } else if (ex instanceof FinderException) {
            throw (FinderException)ex;
         } else if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
         } else if (ex instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)ex);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)ex);
         }
      }
   }

   /**
    * Sends slot 2 with the key written as a UserTicketPK object; no null check is made here, and
    * the reply is read as a UserTicket.
    */
   public UserTicket findByPrimaryKey(UserTicketPK ticketPK) throws FinderException, java.rmi.RemoteException {
      Object result = null;

      try {
         Request request = null;

         try {
            request = super.ror.getRequest(findByPrimaryKeyMethod, 2);

            try {
               ((WRMIOutputStream)request).writeObject(ticketPK, userTicketPKClass != null ? userTicketPKClass : (userTicketPKClass = loadClass("com.dallenix.services.sessionmgr.userticket.UserTicketPK")));
            } catch (RemoteException ex) {
               throw ex;
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
         } catch (RemoteException ex) {
            throw ex;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }

         WRMIInputStream inputStream = request.sendReceive();
         UserTicket ticket = null;

         try {
            ticket = (UserTicket)inputStream.readObject(userTicketClass != null ? userTicketClass : (userTicketClass = loadClass("com.dallenix.services.sessionmgr.userticket.UserTicket")));
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         } catch (ClassNotFoundException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }

         return ticket;
      } catch (Throwable ex) {
         if (ex instanceof Error) {
            throw (Error)ex;
         } else if (ex instanceof RuntimeException) {
            throw (RuntimeException)ex;
         } else if (ex instanceof FinderException) {
            throw (FinderException)ex;
         } else if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
         } else if (ex instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)ex);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)ex);
         }
      }
   }

   /**
    * Slot 7; the key is written typed as Object, so any key class can be sent, and the reply is
    * read as an extended EJBObject.
    */
   public EJBObject findSessionByPrimaryKey(Object primaryKey) throws FinderException, java.rmi.RemoteException {
      Object result = null;

      try {
         Request request = null;

         try {
            request = super.ror.getRequest(findSessionByPrimaryKeyMethod, 7);

            try {
               ((WRMIOutputStream)request).writeObject(primaryKey, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            } catch (RemoteException ex) {
               throw ex;
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
         } catch (RemoteException ex) {
            throw ex;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }

         WRMIInputStream inputStream = request.sendReceive();
         EJBObject session = null;

         try {
            session = (EJBObject)inputStream.readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         } catch (ClassNotFoundException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }

         return session;
      } catch (Throwable ex) {
         if (ex instanceof Error) {
            throw (Error)ex;
         } else if (ex instanceof RuntimeException) {
            throw (RuntimeException)ex;
         } else if (ex instanceof FinderException) {
            throw (FinderException)ex;
         } else if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
         } else if (ex instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)ex);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)ex);
         }
      }
   }

   /**
    * Slot 4 with no arguments; only Error, RuntimeException and the two RemoteException types can
    * leave, as no application exception is declared.
    */
   public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      Object result = null;

      try {
         Request request = null;

         try {
            request = super.ror.getRequest(getEJBMetaDataMethod, 4);
         } catch (RemoteException ex) {
            throw ex;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }

         WRMIInputStream inputStream = request.sendReceive();
         EJBMetaData metaData = null;

         try {
            metaData = (EJBMetaData)inputStream.readObject(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         } catch (ClassNotFoundException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }

         return metaData;
      } catch (Throwable ex) {
         if (ex instanceof Error) {
            throw (Error)ex;
         } else if (ex instanceof RuntimeException) {
            throw (RuntimeException)ex;
         } else if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
         } else if (ex instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)ex);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)ex);
         }
      }
   }

   /**
    * Slot 5; same shape as getEJBMetaData, reading a HomeHandle instead.
    */
   public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
      Object result = null;

      try {
         Request request = null;

         try {
            request = super.ror.getRequest(getHomeHandleMethod, 5);
         } catch (RemoteException ex) {
            throw ex;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }

         WRMIInputStream inputStream = request.sendReceive();
         HomeHandle homeHandle = null;

         try {
            homeHandle = (HomeHandle)inputStream.readObject(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         } catch (ClassNotFoundException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }

         return homeHandle;
      } catch (Throwable ex) {
         if (ex instanceof Error) {
            throw (Error)ex;
         } else if (ex instanceof RuntimeException) {
            throw (RuntimeException)ex;
         } else if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
         } else if (ex instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)ex);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)ex);
         }
      }
   }

   /**
    * Slot 0; the reply is read with readString rather than readObject, so ClassNotFoundException
    * cannot occur and only IOException needs mapping.
    */
   public String getJNDINameAsString() throws java.rmi.RemoteException {
      Object result = null;

      try {
         Request request = null;

         try {
            request = super.ror.getRequest(getJndiNameMethod, 0);
         } catch (RemoteException ex) {
            throw ex;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }

         WRMIInputStream inputStream = request.sendReceive();
         String jndiName = null;

         try {
            jndiName = inputStream.readString();
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }

         return jndiName;
      } catch (Throwable ex) {
         if (ex instanceof Error) {
            throw (Error)ex;
         } else if (ex instanceof RuntimeException) {
            throw (RuntimeException)ex;
         } else if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
         } else if (ex instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)ex);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)ex);
         }
      }
   }

   /**
    * Slot 6 with no arguments; reads a BaseManagedObjectDef from the reply.
    */
   public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
      Object result = null;

      try {
         Request request = null;

         try {
            request = super.ror.getRequest(getManagedObjectMethod, 6);
         } catch (RemoteException ex) {
            throw ex;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }

         WRMIInputStream inputStream = request.sendReceive();
         BaseManagedObjectDef managedObject = null;

         try {
            managedObject = (BaseManagedObjectDef)inputStream.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         } catch (ClassNotFoundException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }

         return managedObject;
      } catch (Throwable ex) {
         if (ex instanceof Error) {
            throw (Error)ex;
         } else if (ex instanceof RuntimeException) {
            throw (RuntimeException)ex;
         } else if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
         } else if (ex instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)ex);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)ex);
         }
      }
   }

   /**
    * Makes sure the table is filled, then returns the shared static array itself; its slot order
    * is what the request numbers refer to.
    */
   public Method[] get_weblogic_methods() {
      initMethods();
      return methodTable;
   }

   /**
    * Returns the literal 4, equal to WEBLOGIC_TEMPLATE_VERSION; final, so subclasses cannot change
    * it.
    */
   protected final int get_weblogic_template_version() {
      return 4;
   }

   static {
      // Runs once at class initialization, before any constructor, so lock is non-null by the time
      // initMethods synchronizes on it; the ten slots match the ten Method fields.
      methodTable = new Method[10];
      lock = new Object();
      initialized = false;
   }

   /**
    * Slot 8; removes by a key written as Object. Nothing is read back, but sendReceive is still
    * called so the request is sent and any exception it throws is mapped below.
    */
   public void remove(Object primaryKey) throws java.rmi.RemoteException, RemoveException {
      Object result = null;

      try {
         Request request = null;

         try {
            request = super.ror.getRequest(removeByObjectMethod, 8);

            try {
               ((WRMIOutputStream)request).writeObject(primaryKey, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            } catch (RemoteException ex) {
               throw ex;
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
         } catch (RemoteException ex) {
            throw ex;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }

         request.sendReceive();
      } catch (Throwable ex) {
         if (ex instanceof Error) {
            throw (Error)ex;
         } else if (ex instanceof RuntimeException) {
            throw (RuntimeException)ex;
         } else if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
         } else if (ex instanceof RemoveException) {
            throw (RemoveException)ex;
         } else if (ex instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)ex);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)ex);
         }
      }
   }

   /**
    * Slot 9; same as remove(Object) except the argument is written typed as javax.ejb.Handle.
    */
   public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
      Object result = null;

      try {
         Request request = null;

         try {
            request = super.ror.getRequest(removeByHandleMethod, 9);

            try {
               ((WRMIOutputStream)request).writeObject(handle, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
            } catch (RemoteException ex) {
               throw ex;
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
         } catch (RemoteException ex) {
            throw ex;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }

         request.sendReceive();
      } catch (Throwable ex) {
         if (ex instanceof Error) {
            throw (Error)ex;
         } else if (ex instanceof RuntimeException) {
            throw (RuntimeException)ex;
         } else if (ex instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)ex;
         } else if (ex instanceof RemoveException) {
            throw (RemoveException)ex;
         } else if (ex instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)ex);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)ex);
         }
      }
   }

   /**
    * Class objects cached by the lazy lookups and null until first use; the lookups are
    * unsynchronized, so two threads may both call loadClass, each storing its result.
    */
   static Class ejbExtensionsEJBHomeClass;
   static Class userTicketHomeClass;
   static Class userPKClass;
   static Class userTicketPKClass;
   static Class javaxEjbHomeClass;
   static Class javaRemoteManageableClass;
   static Class objectClass;
   static Class handleClass;
   static Class userTicketClass;
   static Class enumerationClass;
   static Class ejbMetaDataClass;
   static Class homeHandleClass;
   static Class baseManagedObjectDefClass;
   static Class ejbObjectClass;
}
