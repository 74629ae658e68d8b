/*
 * Client-side proxy for the asset action home. Each remote method asks the remote object reference
 * for a request tagged with a reflective Method and an integer index, writes any argument, sends
 * it, and reads the typed result from the reply. The indexes 0 to 7 must match the switch in the
 * skeleton of this package. Both constructors and get_weblogic_methods call initMethods, which
 * fills the static Method fields and the weblogicMethods table once per class under a lock. Every
 * remote method ends in the same catch, which rethrows declared exceptions unchanged, converts the
 * WebLogic RemoteException to java.rmi.RemoteException, and wraps any other checked exception in
 * UnexpectedException.
 */
package com.dallenix.services.assetmgr.action;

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

public class AssetActionBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, AssetActionHome, EJBHome, Remote, Externalizable {
   /**
    * Each handle is null until initMethods resolves it from its declaring interface; each remote
    * method passes its own handle, together with its index, to getRequest.
    */
   private static Method getJndiNameMethod = null;
   private static Method createMethod = null;
   private static Method getEjbMetaDataMethod = null;
   private static Method getHomeHandleMethod = null;
   private static Method getManagedObjectMethod = null;
   private static Method findSessionByPrimaryKeyMethod = null;
   private static Method removeObjectMethod = null;
   private static Method removeHandleMethod = null;
   /**
    * Slot i holds the Method for request index i; for example, slot 5 is findSessionByPrimaryKey,
    * matching case 5 in the skeleton.
    */
   private static Method[] weblogicMethods;
   /**
    * lock guards the check, the lookups and the setting of initialized in initMethods.
    */
   private static volatile Object lock;
   /**
    * Volatile, so a thread that reads true outside the lock also sees the Method fields written
    * before initMethods set it.
    */
   private static volatile boolean initialized;
   private static final boolean debug = false;
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   static Class class$weblogic$ejb$extensions$EJBHome;
   static Class class$com$dallenix$services$assetmgr$action$AssetActionHome;
   static Class class$javax$ejb$EJBHome;
   static Class class$weblogic$common$managedobject$JavaRemoteManageable;
   static Class class$java$lang$Object;
   static Class class$javax$ejb$Handle;
   static Class class$com$dallenix$services$assetmgr$action$AssetAction;
   static Class class$javax$ejb$EJBMetaData;
   static Class class$javax$ejb$HomeHandle;
   /**
    * The explicit null is the same as the default for a static field.
    */
   static Class class$weblogic$common$managedobject$BaseManagedObjectDef = null;
   static Class class$weblogic$ejb$extensions$EJBObject;

   static {
      // The array is built while every Method field is still null, so it only holds handles once
      // initMethods assigns each slot.
      weblogicMethods = new Method[]{getJndiNameMethod, createMethod, getEjbMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeObjectMethod, removeHandleMethod};
      lock = new Object();
      initialized = false;
   }
   
   public AssetActionBeanHomeImpl_WLStub() {
      // Externalizable needs a public no-argument constructor; this one still makes sure the
      // method table is resolved.
      initMethods();
   }
   
   public AssetActionBeanHomeImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
      // The reference passed here is what each remote method later reaches as super.ror.
      super(ror);
      initMethods();
   }

   /**
    * Same conversion as in the skeleton: a missing class becomes an unchecked
    * NoClassDefFoundError.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   /**
    * create takes no arguments, so the request for index 1 is sent as soon as getRequest returns
    * it.
    */
   public AssetAction create() throws CreateException, java.rmi.RemoteException {
      try {
         Request outMsg;
         try {
            outMsg = super.ror.getRequest(createMethod, 1);
         } catch (RemoteException e1) {
            throw e1;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }
         // sendReceive sends the request and yields the reply stream that the result is read from.
         WRMIInputStream inMsg = outMsg.sendReceive();
         try {
            return (AssetAction)inMsg.readObject(class$com$dallenix$services$assetmgr$action$AssetAction != null ? class$com$dallenix$services$assetmgr$action$AssetAction : (class$com$dallenix$services$assetmgr$action$AssetAction = loadClass("com.dallenix.services.assetmgr.action.AssetAction")));
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         } catch (ClassNotFoundException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }
      } catch (Throwable exc) {
            if (exc instanceof Error) {
                throw (Error)exc;
            } else if (exc instanceof RuntimeException) {
                throw (RuntimeException)exc;
            } else if (exc instanceof CreateException) {
                throw (CreateException)exc;
            } else if (exc instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)exc;
            } else if (exc instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)exc);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)exc);
            }
      }
   }
   
   // Resolves the remote method table once, on first use.
   private static void initMethods() {
      // The first check skips the lock once setup is done; the second check inside the lock stops
      // a thread that waited on the lock from repeating the lookups.
      if (!initialized) {
         try {
            synchronized(lock) {
               if (initialized) {
                  return;
               }

               // Each lookup uses the declaring interface. getJNDINameAsString and
               // findSessionByPrimaryKey come from the WebLogic EJBHome, create from
               // AssetActionHome, getManagedObject from JavaRemoteManageable, and the rest from
               // javax.ejb.EJBHome.
               getJndiNameMethod = (class$weblogic$ejb$extensions$EJBHome != null ? class$weblogic$ejb$extensions$EJBHome : (class$weblogic$ejb$extensions$EJBHome = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
               weblogicMethods[0] = getJndiNameMethod;
               createMethod = (class$com$dallenix$services$assetmgr$action$AssetActionHome != null ? class$com$dallenix$services$assetmgr$action$AssetActionHome : (class$com$dallenix$services$assetmgr$action$AssetActionHome = loadClass("com.dallenix.services.assetmgr.action.AssetActionHome"))).getMethod("create");
               weblogicMethods[1] = createMethod;
               getEjbMetaDataMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
               weblogicMethods[2] = getEjbMetaDataMethod;
               getHomeHandleMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
               weblogicMethods[3] = getHomeHandleMethod;
               getManagedObjectMethod = (class$weblogic$common$managedobject$JavaRemoteManageable != null ? class$weblogic$common$managedobject$JavaRemoteManageable : (class$weblogic$common$managedobject$JavaRemoteManageable = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
               weblogicMethods[4] = getManagedObjectMethod;
               findSessionByPrimaryKeyMethod = (class$weblogic$ejb$extensions$EJBHome != null ? class$weblogic$ejb$extensions$EJBHome : (class$weblogic$ejb$extensions$EJBHome = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", new Class[]{class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object"))});
               weblogicMethods[5] = findSessionByPrimaryKeyMethod;
               // The two remove overloads are told apart only by parameter type, Object for slot 6
               // and Handle for slot 7.
               removeObjectMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome"))).getMethod("remove", new Class[]{class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object"))});
               weblogicMethods[6] = removeObjectMethod;
               removeHandleMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = loadClass("javax.ejb.EJBHome"))).getMethod("remove", new Class[]{class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = loadClass("javax.ejb.Handle"))});
               weblogicMethods[7] = removeHandleMethod;
               // Set last, so other threads skip setup only after all eight slots are filled; if
               // any getMethod throws, initialized stays false and the next call tries again.
               initialized = true;
            }

         } catch (NoSuchMethodException ex) {
            // Converted to an unchecked NoSuchMethodError so the constructors and
            // get_weblogic_methods need no throws clause for it.
            throw new NoSuchMethodError(ex.toString());
         }
      }
   }
   
   public EJBObject findSessionByPrimaryKey(Object arg0) throws FinderException, java.rmi.RemoteException {
      try {
         Request outMsg;
         try {
            // The key argument is written into the same Request object, cast to WRMIOutputStream,
            // after getRequest has tagged it with index 5.
            outMsg = super.ror.getRequest(findSessionByPrimaryKeyMethod, 5);
            try {
               WRMIOutputStream outStream = (WRMIOutputStream)outMsg;
               // The parameter is written against the declared type Object; the skeleton reads it
               // back the same way.
               outStream.writeObject(arg0, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
            } catch (RemoteException e1) {
               throw e1;
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
         } catch (RemoteException e1) {
            throw e1;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }
         // The reply is read only after the argument has been fully written; any marshalling
         // failure stops the call before anything is sent.
         WRMIInputStream inMsg = outMsg.sendReceive();
         try {
            // The reply is read as the WebLogic EJBObject type, matching what the skeleton writes
            // for index 5.
            return (EJBObject)inMsg.readObject(class$weblogic$ejb$extensions$EJBObject != null ? class$weblogic$ejb$extensions$EJBObject : (class$weblogic$ejb$extensions$EJBObject = loadClass("weblogic.ejb.extensions.EJBObject")));
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         } catch (ClassNotFoundException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }
      } catch (Throwable exc) {
            if (exc instanceof Error) {
                throw (Error)exc;
            } else if (exc instanceof RuntimeException) {
                throw (RuntimeException)exc;
            } else if (exc instanceof FinderException) {
                // FinderException is the checked exception this method declares, so it passes
                // through as is rather than being wrapped in UnexpectedException.
                throw (FinderException)exc;
            } else if (exc instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)exc;
            } else if (exc instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)exc);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)exc);
            }
      }
   }
      
   public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      try {
         Request outMsg;
         try {
            // Index 2, matching the skeleton case that returns the home's EJBMetaData.
            outMsg = super.ror.getRequest(getEjbMetaDataMethod, 2);
         } catch (RemoteException e1) {
            throw e1;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }
         WRMIInputStream inMsg = outMsg.sendReceive();
         try {
            return (EJBMetaData)inMsg.readObject(class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData")));
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         } catch (ClassNotFoundException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }
      } catch (Throwable exc) {
            if (exc instanceof Error) {
                throw (Error)exc;
            } else if (exc instanceof RuntimeException) {
                throw (RuntimeException)exc;
            } else if (exc instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)exc;
            } else if (exc instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)exc);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)exc);
            }
      }
   }
   
   public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
      try {
         Request outMsg;
         try {
            // Index 3, matching the skeleton case that writes the HomeHandle.
            outMsg = super.ror.getRequest(getHomeHandleMethod, 3);
         } catch (RemoteException e1) {
            throw e1;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }
         WRMIInputStream inMsg = outMsg.sendReceive();
         try {
            return (HomeHandle)inMsg.readObject(class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = loadClass("javax.ejb.HomeHandle")));
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         } catch (ClassNotFoundException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }
      } catch (Throwable exc) {
            if (exc instanceof Error) {
                throw (Error)exc;
            } else if (exc instanceof RuntimeException) {
                throw (RuntimeException)exc;
            } else if (exc instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)exc;
            } else if (exc instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)exc);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)exc);
            }
      }
   }
   
   public String getJNDINameAsString() throws java.rmi.RemoteException {
      try {
         Request outMsg;
         try {
            // Index 0; the reply is read with readString because the skeleton writes this result
            // with writeString.
            outMsg = super.ror.getRequest(getJndiNameMethod, 0);
         } catch (RemoteException e1) {
            throw e1;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }
         WRMIInputStream inMsg = outMsg.sendReceive();
         try {
            // readString does not throw ClassNotFoundException, so only the IOException case is
            // mapped here.
            return inMsg.readString();
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }
      } catch (Throwable exc) {
            if (exc instanceof Error) {
                throw (Error)exc;
            } else if (exc instanceof RuntimeException) {
                throw (RuntimeException)exc;
            } else if (exc instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)exc;
            } else if (exc instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)exc);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)exc);
            }
      }
   }
   
   public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
      try {
         Request outMsg;
         try {
            // Index 4, which the skeleton serves through JavaRemoteManageable rather than EJBHome.
            outMsg = super.ror.getRequest(getManagedObjectMethod, 4);
         } catch (RemoteException e1) {
            throw e1;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }
         WRMIInputStream inMsg = outMsg.sendReceive();
         try {
            return (BaseManagedObjectDef)inMsg.readObject(class$weblogic$common$managedobject$BaseManagedObjectDef != null ? class$weblogic$common$managedobject$BaseManagedObjectDef : (class$weblogic$common$managedobject$BaseManagedObjectDef = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
         } catch (IOException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         } catch (ClassNotFoundException ex) {
            throw new UnmarshalException("Unmarshalling return", ex);
         }
      } catch (Throwable exc) {
            if (exc instanceof Error) {
                throw (Error)exc;
            } else if (exc instanceof RuntimeException) {
                throw (RuntimeException)exc;
            } else if (exc instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)exc;
            } else if (exc instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)exc);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)exc);
            }
      }
   }

   
   /**
    * initMethods runs first so the slots hold handles when it returns normally; the shared static
    * array itself is returned, not a copy.
    */
   public Method[] get_weblogic_methods() {
      initMethods();
         
      return weblogicMethods;
   }
   
   /**
    * Returns 4, the same value the skeleton reports.
    */
   protected final int get_weblogic_template_version() {
      return WEBLOGIC_TEMPLATE_VERSION;
   }
   
   public void remove(Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
      try {
         Request outMsg;
         try {
            // Index 6 is remove by key; the Object argument is written after the request is
            // created.
            outMsg = super.ror.getRequest(removeObjectMethod, 6);
            try {
               WRMIOutputStream outStream = (WRMIOutputStream)outMsg;
               outStream.writeObject(arg0, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
            } catch (RemoteException e1) {
               throw e1;
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
         } catch (RemoteException e1) {
            throw e1;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }
         // The reply carries no return value, so the stream is ignored and the method returns once
         // sendReceive does.
         outMsg.sendReceive();
         return;
      } catch (Throwable exc) {
            if (exc instanceof Error) {
                throw (Error)exc;
            } else if (exc instanceof RuntimeException) {
                throw (RuntimeException)exc;
            } else if (exc instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)exc;
            } else if (exc instanceof RemoveException) {
                // RemoveException is declared by this method, so it is rethrown as is rather than
                // wrapped in UnexpectedException.
                throw (RemoveException)exc;
            } else if (exc instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)exc);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)exc);
            }
      }
   }
   
   public void remove(Handle arg0) throws java.rmi.RemoteException, RemoveException {
      try {
         Request outMsg;
         try {
            // Index 7 is remove by Handle; the argument is written against the Handle type, which
            // the skeleton reads back the same way.
            outMsg = super.ror.getRequest(removeHandleMethod, 7);
            try {
               WRMIOutputStream outStream = (WRMIOutputStream)outMsg;
               outStream.writeObject(arg0, class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));
            } catch (RemoteException e1) {
               throw e1;
            } catch (IOException ex) {
               throw new MarshalException("error marshalling arguments", ex);
            }
         } catch (RemoteException e1) {
            throw e1;
         } catch (IOException ex) {
            throw new MarshalException("error marshalling arguments", ex);
         }
         // As with remove by key, nothing is read from the reply.
         outMsg.sendReceive();
         return;
      } catch (Throwable exc) {
            if (exc instanceof Error) {
                throw (Error)exc;
            } else if (exc instanceof RuntimeException) {
                throw (RuntimeException)exc;
            } else if (exc instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)exc;
            } else if (exc instanceof RemoveException) {
                throw (RemoveException)exc;
            } else if (exc instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)exc);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)exc);
            }
      }
   }
}
