/*
 * Forwards every call on the Machine interface, and on both EJBObject interfaces, to a remote
 * object through the inherited ror reference. Each call builds a request for one reflective Method
 * and a numeric id, writes any argument onto it, sends it with sendReceive and reads one typed
 * result back. The 34 Method objects are resolved once per class by initMethods, which both
 * constructors run, and stored in weblogicMethods at the same index that each call passes to
 * getRequest, so a slot number and a call's id must always agree. Class objects needed for the
 * lookups and for typed object reads and writes are cached lazily in static fields shared by all
 * instances. Each remote call catches every throwable and lets out only errors, runtime exceptions
 * and java.rmi.RemoteException, plus RemoveException from remove; any other checked exception is
 * wrapped.
 */
package com.dallenix.services.configmgr.machine;

import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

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
 * Implementing Machine together with javax.ejb.EJBObject and weblogic.ejb.extensions.EJBObject
 * means every operation of those three interfaces needs a forwarding method here and a Method slot
 * in weblogicMethods. Externalizable requires the public no-argument constructor below.
 */
public class MachineBeanEOImpl_WLStub extends Stub implements Machine, EJBObject, Remote, Externalizable {
   /**
    * Each of these static fields holds the Method resolved against the interface that declares the
    * operation, and stays null until initMethods runs; all instances share them, so the remote
    * calls read them without calling initMethods themselves.
    */
   private static Method isIdenticalMethod;
   private static Method getBootImagePKMethod;
   private static Method getDataMethod;
   private static Method getPKMethod;
   private static Method getStatusMethod;
   private static Method getPrimaryKeyMethod;
   private static Method getDDSkeyMethod;
   private static Method getDDTPSigMethod;
   private static Method getHostNameMethod;
   private static Method getMachAllocKeyMethod;
   private static Method getUserImageNameMethod;
   private static Method beginRebootMethod;
   private static Method beginSaveMethod;
   private static Method beginSaveWhileDownMethod;
   private static Method beginShutdownMethod;
   private static Method beginStartupMethod;
   private static Method getEJBHomeMethod;
   private static Method getHandleMethod;
   private static Method getEJBContextMethod;
   private static Method getLastStatusChangeMethod;
   private static Method getUseIDMethod;
   private static Method getDDPortMethod;
   private static Method removeMethod;
   private static Method setBootImagePKMethod;
   private static Method setDDPortMethod;
   private static Method setDDSkeyMethod;
   private static Method setDDTPSigMethod;
   private static Method setDataMethod;
   private static Method setEJBContextMethod;
   private static Method setEJBHomeMethod;
   private static Method setHostNameMethod;
   private static Method setMachAllocKeyMethod;
   private static Method setStatusMethod;
   private static Method setUserImageNameMethod;
   /**
    * When this initializer runs, the static Method fields above are still null, so the array
    * starts out as 34 null slots. initMethods fills each slot by index, and slot n holds the
    * Method whose call uses n as its request id, for example slot 11 and beginReboot.
    */
   private static Method[] weblogicMethods = {isIdenticalMethod, getBootImagePKMethod, getDataMethod, getPKMethod, getStatusMethod, getPrimaryKeyMethod, getDDSkeyMethod, getDDTPSigMethod, getHostNameMethod, getMachAllocKeyMethod, getUserImageNameMethod, beginRebootMethod, beginSaveMethod, beginSaveWhileDownMethod, beginShutdownMethod, beginStartupMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, getLastStatusChangeMethod, getUseIDMethod, getDDPortMethod, removeMethod, setBootImagePKMethod, setDDPortMethod, setDDSkeyMethod, setDDTPSigMethod, setDataMethod, setEJBContextMethod, setEJBHomeMethod, setHostNameMethod, setMachAllocKeyMethod, setStatusMethod, setUserImageNameMethod};
   /**
    * Monitor that serialises the one-time lookups in initMethods, so two threads starting stubs at
    * once do not both fill the Method fields.
    */
   private static volatile Object initLock = new Object();
   /**
    * Read without the lock as a fast path; once true, constructors and get_weblogic_methods skip
    * initMethods' work entirely.
    */
   private static volatile boolean initialized = false;
   private static final boolean voidFlag = false;
   /**
    * get_weblogic_template_version returns the literal 4 rather than this constant, so the two
    * must be kept equal by hand if either changes.
    */
   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
   /**
    * Class caches, each null until first needed and then filled by the pattern x != null ? x : (x
    * = classForName(name)). The assignment is unguarded, so two threads may both call classForName
    * and both store a Class for the same name.
    */
   static Class ejbObjectClass;
   static Class machineClass;
   static Class weblogicEjbObjectClass;
   static Class imagePKClass;
   static Class stringClass;
   static Class machineDataClass;
   static Class ejbContextClass;
   static Class ejbHomeClass;
   static Class machineStatusClass;
   static Class machinePKClass;
   static Class objectClass;
   static Class handleClass;
   static Class weblogicEjbContextClass;

   /**
    * Runs initMethods so the static Method fields are set before any call on this instance. No
    * reference is passed to Stub here, so calls rely on whatever sets the inherited ror field
    * later.
    */
   public MachineBeanEOImpl_WLStub() {
      initMethods();
   }

   /**
    * Passes the reference to Stub, then resolves the Method fields; every remote call on this
    * instance goes through the inherited ror field.
    */
   public MachineBeanEOImpl_WLStub(RemoteObjectReference reference) throws RemoteException {
      super(reference);
      initMethods();
   }

   /**
    * Sends one long with request id 11 and returns the int the server writes back. The arguments
    * are written first, the request is sent next, the reply is read last; each stage maps its
    * IOException to its own exception type.
    */
   public int beginReboot(long value) throws java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            // The id 11 must equal beginRebootMethod's slot in weblogicMethods; changing either
            // alone would pair this request with a different Method.
            request = super.ror.getRequest(beginRebootMethod, 11);

            // The Request returned by getRequest is also used as the output stream for arguments.
            // If it were not a WRMIOutputStream, the ClassCastException, being a RuntimeException,
            // would leave the method unchanged.
            try {
               ((WRMIOutputStream)request).writeLong(value);
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               // Write failures become weblogic.rmi.MarshalException with the IOException kept as
               // cause, so callers can tell that the arguments, not the reply, failed.
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // Only after every argument is written is the request sent; the stream returned carries
         // the server's reply.
         WRMIInputStream stream = request.sendReceive();

         try {
            // The reply is read as a 4-byte int, so this read must match the type the server
            // writes for this operation.
            return stream.readInt();
         } catch (IOException e) {
            // A failure while reading the reply becomes UnmarshalException, separate from the
            // MarshalException raised while writing.
            throw new UnmarshalException("Unmarshalling return", e);
         }
      } catch (Throwable e) {
         // The tests run in order: an Error or a RuntimeException leaves untouched, and a
         // java.rmi.RemoteException is rethrown as is even if it also matches the weblogic test
         // below.
         if (e instanceof Error) {
            throw (Error)e;
         } else if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         } else if (e instanceof RemoteException) {
            // A weblogic.rmi.RemoteException that is not a java.rmi.RemoteException is passed to
            // Utilities.theOtherException and its result cast, because the interface only lets
            // java.rmi.RemoteException out.
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            // Any remaining checked exception is not declared by this method, so it is wrapped in
            // java.rmi.UnexpectedException with the original as cause.
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Same flow as beginReboot with request id 12: one long out, one int back.
    */
   public int beginSave(long value) throws java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            // Id 12 pairs with weblogicMethods[12], which initMethods fills with beginSaveMethod.
            request = super.ror.getRequest(beginSaveMethod, 12);

            try {
               ((WRMIOutputStream)request).writeLong(value);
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

         try {
            // The int read here is whatever the server wrote for beginSave; a mismatched type on
            // either side would misread the reply.
            return stream.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Same flow as beginReboot with request id 13: one long argument, an int result.
    */
   public int beginSaveWhileDown(long value) throws java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            // Id 13 pairs with weblogicMethods[13], set to beginSaveWhileDownMethod.
            request = super.ror.getRequest(beginSaveWhileDownMethod, 13);

            try {
               ((WRMIOutputStream)request).writeLong(value);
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

         try {
            return stream.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Same flow as beginReboot with request id 14: one long argument, an int result.
    */
   public int beginShutdown(long value) throws java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            // Id 14 pairs with weblogicMethods[14], set to beginShutdownMethod.
            request = super.ror.getRequest(beginShutdownMethod, 14);

            try {
               ((WRMIOutputStream)request).writeLong(value);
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

         try {
            return stream.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Same flow as beginReboot with request id 15: one long argument, an int result.
    */
   public int beginStartup(long value) throws java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            // Id 15 pairs with weblogicMethods[15], set to beginStartupMethod.
            request = super.ror.getRequest(beginStartupMethod, 15);

            try {
               ((WRMIOutputStream)request).writeLong(value);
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

         try {
            return stream.readInt();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Loads a class by name so that the caching expressions can sit inside field reads and method
    * arguments without their own try blocks.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // ClassNotFoundException is checked, so it is turned into the unchecked
         // NoClassDefFoundError carrying the same message; inside a remote call that error then
         // leaves through the Error branch unchanged.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   // Resolves the remote methods once; each array index is the request id used by the calls below.
   private static void initMethods() {
      // Once initialized is true, both constructors return here at once without taking the lock.
      if (!initialized) {
         try {
            synchronized(initLock) {
               // Checked again under the lock, because two threads can both pass the first test.
               // Only the thread that finds the flag still false goes on to the lookups.
               if (initialized) {
                  return;
               }

               // The lookup names javax.ejb.EJBObject twice, as the declaring class and as the
               // parameter type; the first ternary fills ejbObjectClass, so the second reads the
               // cache.
               isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[]{ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))});
               // Each slot assignment must use the same index that the matching call passes to
               // getRequest; here 0 pairs with isIdentical.
               weblogicMethods[0] = isIdenticalMethod;
               // No-argument lookups pass an empty Class array, so only a getBootImagePK declared
               // with no parameters on Machine matches.
               getBootImagePKMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("getBootImagePK", new Class[0]);
               weblogicMethods[1] = getBootImagePKMethod;
               getDataMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("getData", new Class[0]);
               weblogicMethods[2] = getDataMethod;
               getPKMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("getPK", new Class[0]);
               weblogicMethods[3] = getPKMethod;
               getStatusMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("getStatus", new Class[0]);
               weblogicMethods[4] = getStatusMethod;
               // getPrimaryKey is looked up on javax.ejb.EJBObject, not on Machine, because that
               // interface declares it.
               getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class[0]);
               weblogicMethods[5] = getPrimaryKeyMethod;
               getDDSkeyMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("getDDSkey", new Class[0]);
               weblogicMethods[6] = getDDSkeyMethod;
               getDDTPSigMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("getDDTPSig", new Class[0]);
               weblogicMethods[7] = getDDTPSigMethod;
               getHostNameMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("getHostName", new Class[0]);
               weblogicMethods[8] = getHostNameMethod;
               getMachAllocKeyMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("getMachAllocKey", new Class[0]);
               weblogicMethods[9] = getMachAllocKeyMethod;
               getUserImageNameMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("getUserImageName", new Class[0]);
               weblogicMethods[10] = getUserImageNameMethod;
               // Long.TYPE is the primitive long class; Long.class would not match a
               // beginReboot(long) declaration and getMethod would throw.
               beginRebootMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("beginReboot", new Class[]{Long.TYPE});
               weblogicMethods[11] = beginRebootMethod;
               beginSaveMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("beginSave", new Class[]{Long.TYPE});
               weblogicMethods[12] = beginSaveMethod;
               beginSaveWhileDownMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("beginSaveWhileDown", new Class[]{Long.TYPE});
               weblogicMethods[13] = beginSaveWhileDownMethod;
               beginShutdownMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("beginShutdown", new Class[]{Long.TYPE});
               weblogicMethods[14] = beginShutdownMethod;
               beginStartupMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("beginStartup", new Class[]{Long.TYPE});
               weblogicMethods[15] = beginStartupMethod;
               // getEJBHome and getHandle come from javax.ejb.EJBObject, so their slots 16 and 17
               // depend on that interface's declarations.
               getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class[0]);
               weblogicMethods[16] = getEJBHomeMethod;
               getHandleMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getHandle", new Class[0]);
               weblogicMethods[17] = getHandleMethod;
               // getEJBContext is resolved on weblogic.ejb.extensions.EJBObject, the other of the
               // two EJBObject interfaces this class implements.
               getEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", new Class[0]);
               weblogicMethods[18] = getEJBContextMethod;
               getLastStatusChangeMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("getLastStatusChange", new Class[0]);
               weblogicMethods[19] = getLastStatusChangeMethod;
               getUseIDMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("getUseID", new Class[0]);
               weblogicMethods[20] = getUseIDMethod;
               getDDPortMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("getDDPort", new Class[0]);
               weblogicMethods[21] = getDDPortMethod;
               // remove is resolved on javax.ejb.EJBObject and takes slot 22, the id the remove
               // call sends.
               removeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("remove", new Class[0]);
               weblogicMethods[22] = removeMethod;
               // The parameter type list must match the declaration exactly; here the only
               // parameter is ImagePK, cached in imagePKClass for later typed writes too.
               setBootImagePKMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("setBootImagePK", new Class[]{imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"))});
               weblogicMethods[23] = setBootImagePKMethod;
               // Short.TYPE matches a primitive short parameter, the same type setDDPort writes
               // with writeShort.
               setDDPortMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("setDDPort", new Class[]{Short.TYPE});
               weblogicMethods[24] = setDDPortMethod;
               // The four String setters, setDDSkey, setDDTPSig, setHostName and setMachAllocKey,
               // plus setUserImageName, all share the stringClass cache filled on its first use
               // here.
               setDDSkeyMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("setDDSkey", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
               weblogicMethods[25] = setDDSkeyMethod;
               setDDTPSigMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("setDDTPSig", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
               weblogicMethods[26] = setDDTPSigMethod;
               setDataMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("setData", new Class[]{machineDataClass != null ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData"))});
               weblogicMethods[27] = setDataMethod;
               // The setter is looked up with javax.ejb.EJBContext as its parameter, while
               // getEJBContext reads its result as weblogic.ejb.extensions.EJBContext; both Class
               // caches are kept apart for that reason.
               setEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[]{ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext"))});
               weblogicMethods[28] = setEJBContextMethod;
               // setEJBHome is declared on the weblogic EJBObject interface and takes
               // javax.ejb.EJBHome, the same class getEJBHome reads its result as.
               setEJBHomeMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[]{ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))});
               weblogicMethods[29] = setEJBHomeMethod;
               setHostNameMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("setHostName", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
               weblogicMethods[30] = setHostNameMethod;
               setMachAllocKeyMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("setMachAllocKey", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
               weblogicMethods[31] = setMachAllocKeyMethod;
               // setStatus takes MachineStatus, whose cached Class is also used by getStatus to
               // read replies.
               setStatusMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("setStatus", new Class[]{machineStatusClass != null ? machineStatusClass : (machineStatusClass = classForName("com.dallenix.zcil.elements.MachineStatus"))});
               weblogicMethods[32] = setStatusMethod;
               setUserImageNameMethod = (machineClass != null ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine"))).getMethod("setUserImageName", new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))});
               // Slot 33 is the last; the array holds exactly 34 entries, indices 0 to 33.
               weblogicMethods[33] = setUserImageNameMethod;
               // The flag is set only after every lookup has succeeded. If a lookup throws, the flag
               // stays false and a later call tries again.
               initialized = true;
            }
         } catch (NoSuchMethodException e) {
            // A missing method becomes the unchecked NoSuchMethodError, so the constructors need
            // not declare it, but constructing a stub then fails until the interfaces declare
            // every looked-up method.
            throw new NoSuchMethodError(e.toString());
         }
      }
   }

   /**
    * Sends request id 1 with no arguments and reads the reply as an ImagePK object.
    */
   public ImagePK getBootImagePK() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            // With no arguments there is no inner write block; the request goes straight to
            // sendReceive.
            request = super.ror.getRequest(getBootImagePKMethod, 1);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            // The expected class is passed to readObject and the result cast; an I/O failure and a
            // class that cannot be loaded both become UnmarshalException.
            return (ImagePK)stream.readObject(imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 21 with no arguments and reads the reply as a 2-byte short, the same width
    * setDDPort writes.
    */
   public short getDDPort() throws java.rmi.RemoteException {
      Object unused = null;

      try {
         Request request;
         try {
            request = super.ror.getRequest(getDDPortMethod, 21);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return stream.readShort();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 6 and reads the reply with readString, matching the writeString used by
    * setDDSkey.
    */
   public String getDDSkey() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getDDSkeyMethod, 6);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return stream.readString();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 7 and reads a string reply, the read matching setDDTPSig's writeString.
    */
   public String getDDTPSig() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getDDTPSigMethod, 7);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return stream.readString();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 2 and reads the reply as a MachineData object, the same class setData writes
    * with.
    */
   public MachineData getData() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getDataMethod, 2);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            // Uses machineDataClass, filling it on first use if initMethods has not already done
            // so.
            return (MachineData)stream.readObject(machineDataClass != null ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 18 and reads the reply as weblogic.ejb.extensions.EJBContext, which is the
    * EJBContext imported at the top.
    */
   public EJBContext getEJBContext() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getEJBContextMethod, 18);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            // The class passed here differs from the javax.ejb.EJBContext that setEJBContext
            // writes with, so each direction fills its own cache.
            return (EJBContext)stream.readObject(weblogicEjbContextClass != null ? weblogicEjbContextClass : (weblogicEjbContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 16 and reads the reply as javax.ejb.EJBHome.
    */
   public EJBHome getEJBHome() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getEJBHomeMethod, 16);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return (EJBHome)stream.readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 17 and reads the reply as javax.ejb.Handle, loading and caching handleClass
    * on first use since initMethods never touches it.
    */
   public Handle getHandle() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getHandleMethod, 17);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return (Handle)stream.readObject(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 8 and reads a string reply, matching setHostName's writeString.
    */
   public String getHostName() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getHostNameMethod, 8);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return stream.readString();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 19 and reads the reply as an 8-byte long.
    */
   public long getLastStatusChange() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getLastStatusChangeMethod, 19);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return stream.readLong();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 9 and reads a string reply, matching setMachAllocKey's writeString.
    */
   public String getMachAllocKey() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getMachAllocKeyMethod, 9);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return stream.readString();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 3 and reads the reply as a MachinePK object.
    */
   public MachinePK getPK() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getPKMethod, 3);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            // machinePKClass is filled only here, on the first getPK call, because no lookup in
            // initMethods needs it.
            return (MachinePK)stream.readObject(machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 5 and reads the reply with java.lang.Object as the expected class, so
    * callers get the server's object as is and must cast it themselves.
    */
   public Object getPrimaryKey() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getPrimaryKeyMethod, 5);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return stream.readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 4 and reads the reply as MachineStatus, the class setStatus writes with.
    */
   public MachineStatus getStatus() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getStatusMethod, 4);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return (MachineStatus)stream.readObject(machineStatusClass != null ? machineStatusClass : (machineStatusClass = classForName("com.dallenix.zcil.elements.MachineStatus")));
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 20 and reads the reply as an 8-byte long.
    */
   public long getUseID() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getUseIDMethod, 20);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return stream.readLong();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 10 and reads a string reply, matching setUserImageName's writeString.
    */
   public String getUserImageName() throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(getUserImageNameMethod, 10);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         WRMIInputStream stream = request.sendReceive();

         try {
            return stream.readString();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Calls initMethods first so the slots are filled even on a path that skipped the constructors,
    * then returns the shared static array itself; writing into the returned array changes it for
    * every instance.
    */
   public Method[] get_weblogic_methods() {
      initMethods();
      return weblogicMethods;
   }

   /**
    * Returns the literal 4, the same number held in WEBLOGIC_TEMPLATE_VERSION.
    */
   protected final int get_weblogic_template_version() {
      return 4;
   }

   /**
    * Sends request id 0 with the other EJBObject written as an object of declared type
    * javax.ejb.EJBObject, and reads back one boolean.
    */
   public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(isIdenticalMethod, 0);

            try {
               ((WRMIOutputStream)request).writeObject(object, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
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

         try {
            // The whole answer is a single boolean read from the reply stream.
            return stream.readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("Unmarshalling return", e);
         }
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
    * Sends request id 22 with no arguments; the reply stream is not read, so the call returns as
    * soon as sendReceive does.
    */
   public void remove() throws java.rmi.RemoteException, RemoveException {
      Object unused = null;

      try {
         Request request;
         try {
            request = super.ror.getRequest(removeMethod, 22);
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // The stream returned by sendReceive is ignored, since remove has no result to read.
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
    * Sends request id 23 with the ImagePK written as a typed object; the reply is not read.
    */
   public void setBootImagePK(ImagePK pk) throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(setBootImagePKMethod, 23);

            try {
               ((WRMIOutputStream)request).writeObject(pk, imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK")));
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

         // Void setters call sendReceive only to send and wait for the reply, ignoring the
         // returned stream.
         request.sendReceive();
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
    * Sends request id 24 with the port written as a 2-byte short; getDDPort reads the same width
    * back.
    */
   public void setDDPort(short port) throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(setDDPortMethod, 24);

            try {
               ((WRMIOutputStream)request).writeShort(port);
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
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 25 with the value written by writeString; getDDSkey reads it with
    * readString.
    */
   public void setDDSkey(String value) throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(setDDSkeyMethod, 25);

            try {
               ((WRMIOutputStream)request).writeString(value);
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
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 26 with one string argument and no result.
    */
   public void setDDTPSig(String value) throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(setDDTPSigMethod, 26);

            try {
               ((WRMIOutputStream)request).writeString(value);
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
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 27 with the MachineData written as an object of declared class MachineData.
    */
   public void setData(MachineData data) throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(setDataMethod, 27);

            try {
               ((WRMIOutputStream)request).writeObject(data, machineDataClass != null ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData")));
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
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 28, writing the context with declared class javax.ejb.EJBContext, matching
    * the parameter type used in the lookup.
    */
   public void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(setEJBContextMethod, 28);

            try {
               ((WRMIOutputStream)request).writeObject(context, ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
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
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 29, writing the home with declared class javax.ejb.EJBHome.
    */
   public void setEJBHome(EJBHome home) throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(setEJBHomeMethod, 29);

            try {
               ((WRMIOutputStream)request).writeObject(home, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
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
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 30 with one string argument; getHostName reads it back with readString.
    */
   public void setHostName(String value) throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(setHostNameMethod, 30);

            try {
               ((WRMIOutputStream)request).writeString(value);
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
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 31 with one string argument; getMachAllocKey reads it back.
    */
   public void setMachAllocKey(String value) throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(setMachAllocKeyMethod, 31);

            try {
               ((WRMIOutputStream)request).writeString(value);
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
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 32 with the status written as a MachineStatus object.
    */
   public void setStatus(MachineStatus status) throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(setStatusMethod, 32);

            try {
               ((WRMIOutputStream)request).writeObject(status, machineStatusClass != null ? machineStatusClass : (machineStatusClass = classForName("com.dallenix.zcil.elements.MachineStatus")));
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
         } else if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         } else {
            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
         }
      }
   }

   /**
    * Sends request id 33, the last slot in weblogicMethods, with one string argument.
    */
   public void setUserImageName(String value) throws java.rmi.RemoteException {
      Object unused = null;

      Request request;
      try {
         try {
            request = super.ror.getRequest(setUserImageNameMethod, 33);

            try {
               ((WRMIOutputStream)request).writeString(value);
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

         // As with the other setters, only failures raised while sending or receiving reach the
         // caller, through the same exception sorting below.
         request.sendReceive();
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
}
