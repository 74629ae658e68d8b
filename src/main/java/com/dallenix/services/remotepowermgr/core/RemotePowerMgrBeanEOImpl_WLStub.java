/*
 * Acts as the client-side proxy for the remote power-manager bean: each interface method turns a
 * local call into one request on the remote object reference inherited from Stub and returns the
 * decoded reply. A call asks super.ror for a request keyed by a reflected Method and its slot
 * number, writes the arguments, calls sendReceive, and reads the typed result from the reply
 * stream. The static Method fields and the methods array are shared by all instances and are
 * filled once by initialize, which both constructors run, so they are set before any call can pass
 * them to getRequest. Class objects are resolved lazily through classForName and cached in static
 * fields. Each call funnels every failure through one Throwable handler that rethrows it as a
 * declared type or wraps it in UnexpectedException.
 */
package com.dallenix.services.remotepowermgr.core;

import java.io.Externalizable;
import java.lang.reflect.Method;

import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.extensions.Stub;

/**
 * WebLogic RMI stub for the remote interface
 * 'com.dallenix.services.remotepowermgr.core.RemotePowerMgr'.
 */

public class RemotePowerMgrBeanEOImpl_WLStub extends Stub implements  RemotePowerMgr,  EJBObject, Remote, Externalizable
{
   /**
    * Each of these holds the reflected Method for one remote operation. It stays null until
    * initialize looks it up, and is then passed to getRequest along with that operation's slot
    * number.
    */
   private static Method isIdenticalMethod;
   private static Method getPrimaryKeyMethod;
   private static Method rpmFindAllDaemonsMethod;
   private static Method rpmPowerOffDeviceMethod;
   private static Method rpmPowerOffRpcOutletMethod;
   private static Method rpmPowerOnDeviceMethod;
   private static Method rpmPowerOnRpcOutletMethod;
   private static Method rpmPowerRebootDeviceMethod;
   private static Method rpmPowerRebootRpcOutletMethod;
   private static Method rpmConnectToDaemonMethod;
   private static Method rpmFindDaemonMethod;
   private static Method getEJBHomeMethod;
   private static Method getHandleMethod;
   private static Method getEJBContextMethod;
   private static Method removeMethod;
   private static Method setEJBContextMethod;
   private static Method setEJBHomeMethod;

   // Indexed by the method numbers passed to getRequest
   private static Method[] methods = 
   {
      isIdenticalMethod, getPrimaryKeyMethod, rpmFindAllDaemonsMethod, rpmPowerOffDeviceMethod, rpmPowerOffRpcOutletMethod, rpmPowerOnDeviceMethod, rpmPowerOnRpcOutletMethod, rpmPowerRebootDeviceMethod, rpmPowerRebootRpcOutletMethod, rpmConnectToDaemonMethod, rpmFindDaemonMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, removeMethod, setEJBContextMethod, setEJBHomeMethod
   };

    /**
     * Guards the check of initialized, the reflection lookups and the setting of the flag, which
     * all run inside the synchronized block.
     */
    private static volatile Object lock = new Object();

    /**
     * Read without the lock on the fast path of initialize. Because it is volatile, a thread that
     * reads true also sees the Method fields and array slots written before the flag was set.
     */
    private static volatile boolean initialized = false;

   private static final boolean unusedFlag = false;

   private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

   // Class objects, resolved lazily through classForName
   static Class ejbObjectClass;
   /**
    * Used as the declaring class for the nine rpm lookups in initialize. Like every Class field
    * here it is filled on first use by a null test followed by a classForName call. That test and
    * the store run outside any lock, so a race can repeat the lookup, and each repeat stores the
    * result for the same name.
    */
   static Class remotePowerMgrClass;
   static Class machineAssetPKClass;
   static Class stringClass;
   /**
    * Serves both as the parameter type for the rpmConnectToDaemon lookup and as the declared type
    * when that call writes its argument.
    */
   static Class serviceIDClass;
   /**
    * This is the WebLogic EJBObject interface, which declares getEJBContext, setEJBContext and
    * setEJBHome. ejbObjectClass is the javax.ejb one, used for isIdentical, getPrimaryKey,
    * getEJBHome, getHandle and remove.
    */
   static Class weblogicEJBObjectClass;
   /**
    * javax.ejb.EJBContext, used as the parameter type of setEJBContext. weblogicEJBContextClass
    * below is the separate type expected when reading the getEJBContext reply.
    */
   static Class ejbContextClass;
   static Class ejbHomeClass;
   static Class objectClass;
   static Class vectorClass;
   /**
    * Shared by rpmConnectToDaemon and rpmFindDaemon, which both read their reply as this interface
    * type.
    */
   static Class remotePowerInterfaceClass;
   static Class handleClass;
   /**
    * Used only as the expected class when reading the reply of getEJBContext.
    */
   static Class weblogicEJBContextClass;

   // Constructors
   public RemotePowerMgrBeanEOImpl_WLStub()
   {
      // initialize runs after the Stub superclass is built, so the Method fields are set before
      // any call on this instance can hand them to getRequest.
      super();
      // Every construction calls this. Once the flag is true, it returns after one volatile read.
      initialize();
   }

   /**
    * Creates a stub that communicates to the EJB instance via the reference
    * <code>ref</code>.
    * @param ref the RemoteObjectReference
    *
    * @exception weblogic.rmi.RemoteException
    */
   public RemotePowerMgrBeanEOImpl_WLStub(weblogic.rmi.extensions.RemoteObjectReference ref)
   throws weblogic.rmi.RemoteException
   {
      // The reference passed here is what each call later reaches as super.ror.
      super(ref);
      // As in the no-argument constructor, this makes sure the shared Method table is filled
      // before the instance is used. A NoSuchMethodError or NoClassDefFoundError from the lookups
      // escapes the constructor.
      this.initialize();

   }

   /**
    * Loads a class by name with Class.forName. A ClassNotFoundException becomes a
    * NoClassDefFoundError with the same message, so callers need no throws clause. Since that is
    * an Error, inside a remote call it leaves through the handler's Error branch unchanged.
    */
   static Class classForName(java.lang.String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (java.lang.ClassNotFoundException ex)
      {
         throw new java.lang.NoClassDefFoundError(ex.getMessage());
      }
   }

   
   // Initialization Code

   private static void initialize()
   {
      // This fast path skips the lock entirely once a previous call has completed all the lookups.
      if (initialized)
      {
         return;
      }

      try
      {
         synchronized (lock)
         {
            // A second check under the lock, because another thread may have finished initializing
            // while this one waited to enter the block.
            if (initialized)
            {
               return;
            }
            // Initialize the methods[] array
            isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[] { (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))) });
            // The array initializer copied the Method fields while they were all still null, so
            // every slot stays null until assigned here. Each index written here must equal the
            // number the matching call passes to getRequest; for example, isIdentical uses slot 0
            // for isIdenticalMethod.
            methods[0] = isIdenticalMethod;
            getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class[] {  });
            methods[1] = getPrimaryKeyMethod;
            // getMethod matches the parameter types exactly. If the RemotePowerMgr interface lacks
            // a method with these types, NoSuchMethodException is thrown and converted below.
            rpmFindAllDaemonsMethod = (remotePowerMgrClass != null ? remotePowerMgrClass : (remotePowerMgrClass = classForName("com.dallenix.services.remotepowermgr.core.RemotePowerMgr"))).getMethod("rpmFindAllDaemons", new Class[] {  });
            methods[2] = rpmFindAllDaemonsMethod;
            rpmPowerOffDeviceMethod = (remotePowerMgrClass != null ? remotePowerMgrClass : (remotePowerMgrClass = classForName("com.dallenix.services.remotepowermgr.core.RemotePowerMgr"))).getMethod("rpmPowerOffDevice", new Class[] { (machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
            methods[3] = rpmPowerOffDeviceMethod;
            rpmPowerOffRpcOutletMethod = (remotePowerMgrClass != null ? remotePowerMgrClass : (remotePowerMgrClass = classForName("com.dallenix.services.remotepowermgr.core.RemotePowerMgr"))).getMethod("rpmPowerOffRpcOutlet", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
            methods[4] = rpmPowerOffRpcOutletMethod;
            rpmPowerOnDeviceMethod = (remotePowerMgrClass != null ? remotePowerMgrClass : (remotePowerMgrClass = classForName("com.dallenix.services.remotepowermgr.core.RemotePowerMgr"))).getMethod("rpmPowerOnDevice", new Class[] { (machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
            methods[5] = rpmPowerOnDeviceMethod;
            rpmPowerOnRpcOutletMethod = (remotePowerMgrClass != null ? remotePowerMgrClass : (remotePowerMgrClass = classForName("com.dallenix.services.remotepowermgr.core.RemotePowerMgr"))).getMethod("rpmPowerOnRpcOutlet", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
            methods[6] = rpmPowerOnRpcOutletMethod;
            rpmPowerRebootDeviceMethod = (remotePowerMgrClass != null ? remotePowerMgrClass : (remotePowerMgrClass = classForName("com.dallenix.services.remotepowermgr.core.RemotePowerMgr"))).getMethod("rpmPowerRebootDevice", new Class[] { (machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
            methods[7] = rpmPowerRebootDeviceMethod;
            rpmPowerRebootRpcOutletMethod = (remotePowerMgrClass != null ? remotePowerMgrClass : (remotePowerMgrClass = classForName("com.dallenix.services.remotepowermgr.core.RemotePowerMgr"))).getMethod("rpmPowerRebootRpcOutlet", new Class[] { (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });
            methods[8] = rpmPowerRebootRpcOutletMethod;
            // The single parameter is looked up as the Jini ServiceID type, which is the same
            // class rpmConnectToDaemon writes its argument against.
            rpmConnectToDaemonMethod = (remotePowerMgrClass != null ? remotePowerMgrClass : (remotePowerMgrClass = classForName("com.dallenix.services.remotepowermgr.core.RemotePowerMgr"))).getMethod("rpmConnectToDaemon", new Class[] { (serviceIDClass != null ? serviceIDClass : (serviceIDClass = classForName("net.jini.core.lookup.ServiceID"))) });
            methods[9] = rpmConnectToDaemonMethod;
            // Integer.TYPE is the primitive int class. Integer.class would not match a method that
            // takes an int, and the lookup would fail.
            rpmFindDaemonMethod = (remotePowerMgrClass != null ? remotePowerMgrClass : (remotePowerMgrClass = classForName("com.dallenix.services.remotepowermgr.core.RemotePowerMgr"))).getMethod("rpmFindDaemon", new Class[] { Integer.TYPE });
            methods[10] = rpmFindDaemonMethod;
            // getEJBHome, getHandle and remove are looked up on javax.ejb.EJBObject, while
            // getEJBContext and the two setters are looked up on the WebLogic extension interface.
            getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class[] {  });
            methods[11] = getEJBHomeMethod;
            getHandleMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getHandle", new Class[] {  });
            methods[12] = getHandleMethod;
            getEJBContextMethod = (weblogicEJBObjectClass != null ? weblogicEJBObjectClass : (weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", new Class[] {  });
            methods[13] = getEJBContextMethod;
            removeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("remove", new Class[] {  });
            methods[14] = removeMethod;
            // Two Class lookups are nested here: the WebLogic EJBObject interface as the declaring
            // type and javax.ejb.EJBContext as the parameter type.
            setEJBContextMethod = (weblogicEJBObjectClass != null ? weblogicEJBObjectClass : (weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[] { (ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext"))) });
            methods[15] = setEJBContextMethod;
            setEJBHomeMethod = (weblogicEJBObjectClass != null ? weblogicEJBObjectClass : (weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[] { (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))) });
            methods[16] = setEJBHomeMethod;
            // The flag is set only after every lookup above has succeeded, so a lookup that throws
            // leaves it false and a later call tries again.
            initialized = true;
         }
      }
      catch (java.lang.NoSuchMethodException ex)
      {
         // Converted into an Error so the constructors need not declare it. The initialized flag
         // stays false, so the next construction repeats every lookup from slot 0.
         throw new java.lang.NoSuchMethodError(ex.toString());
      }
   }


   /**
    * Returns the EJB Context [weblogic extension].
    */
   public weblogic.ejb.extensions.EJBContext getEJBContext()
   throws java.rmi.RemoteException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 13 matches methods[13]. The call has no arguments, so nothing is written
            // between getting the request and sending it.
            request = super.ror.getRequest(getEJBContextMethod, 13);
         }
         catch (weblogic.rmi.RemoteException e)
         {
            // The remote exception is passed on as is, so it is never wrapped by the IOException
            // catch below.
            throw e;
         }
         catch (java.io.IOException e)
         {
            // Any other I/O failure while preparing the request becomes a MarshalException, which
            // then goes through the Throwable handler at the bottom of the method.
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         // sendReceive sends the request and returns the reply, which is cast to the WebLogic
         // input stream so its typed read methods can be used.
         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // The expected class is passed to readObject along with the cast. If the weblogic
            // EJBContext class is not loadable, classForName throws NoClassDefFoundError, which is
            // rethrown by the Error branch.
            weblogic.ejb.extensions.EJBContext retVal = (weblogic.ejb.extensions.EJBContext)inputStream.readObject(weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            // Both read failures are wrapped as UnmarshalException with the same message, and the
            // original exception is kept as the cause.
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
         catch (java.lang.ClassNotFoundException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         // The branch order decides how each failure leaves the method. Errors and unchecked
         // exceptions are rethrown first, then the declared checked types. Anything left is
         // wrapped, so only types in the throws clause escape.
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof RemoteException )
         {
            // A WebLogic RemoteException that is not also a java.rmi.RemoteException is handed to
            // Utilities.theOtherException. Its result is cast so it can leave under the declared
            // java.rmi type.
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            // This is the last resort for a checked exception that no branch above matched. It is
            // wrapped in UnexpectedException, which is itself a java.rmi.RemoteException, and so
            // fits the throws clause.
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }

   /**
    * Returns the EJB Home.
    */
   public javax.ejb.EJBHome getEJBHome()
   throws java.rmi.RemoteException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 11 matches methods[11]. Like getEJBContext, this call sends no arguments.
            request = super.ror.getRequest(getEJBHomeMethod, 11);
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // The reply is read with javax.ejb.EJBHome as the expected class. The same cached
            // Class is also used to marshal the argument of setEJBHome.
            javax.ejb.EJBHome retVal = (javax.ejb.EJBHome)inputStream.readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
         catch (java.lang.ClassNotFoundException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof RemoteException )
         {
            // As in every call here, a WebLogic remote exception is converted, and the result is
            // cast to the java.rmi type declared by this method.
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }

   /**
    * Get the handle for this EJBObject.
    *
    * @return a handle for this EJBObject.
    */
   public javax.ejb.Handle getHandle()
   throws java.rmi.RemoteException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 12 matches methods[12]. The handle comes back as a deserialized object rather
            // than through a primitive read.
            request = super.ror.getRequest(getHandleMethod, 12);
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // javax.ejb.Handle is resolved here on first use. Only this method uses handleClass.
            javax.ejb.Handle retVal = (javax.ejb.Handle)inputStream.readObject(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
         catch (java.lang.ClassNotFoundException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }

   /**
    * Get the primary key for this EJBObject.
    *
    * @return the primary key for this EJBObject.
    */
   public java.lang.Object getPrimaryKey()
   throws java.rmi.RemoteException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 1 matches methods[1], and this call sends no arguments.
            request = super.ror.getRequest(getPrimaryKeyMethod, 1);
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // The expected class is java.lang.Object, so any deserialized key type is accepted.
            // The cast is to Object, so it cannot fail.
            java.lang.Object retVal = (java.lang.Object)inputStream.readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
         catch (java.lang.ClassNotFoundException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }

   /**
    * Returns the array of the stub's remote methods.
    */
   public java.lang.reflect.Method[] get_weblogic_methods()
   {
   	  // initialize runs first so the slots are filled even if no constructor has completed. The
   	  // shared static array is returned itself, so a caller that writes into it changes what every
   	  // later caller sees; the calls themselves use the separate Method fields.
   	  initialize();
      return methods;
   }

   /**
    * Returns the literal 4, the same value held in WEBLOGIC_TEMPLATE_VERSION.
    */
   protected final int get_weblogic_template_version()
   {
      // This override is final, so subclasses cannot change the reported value.
      return 4;
   }

   /**
    * Set the EJB Context [weblogic extension].
    */
   public void setEJBContext(javax.ejb.EJBContext arg0)
   throws java.rmi.RemoteException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 15 matches methods[15]. Unlike isIdentical, this method writes its argument in
            // a separate try after getRequest rather than in a nested one, and failures are
            // handled the same way.
            request = super.ror.getRequest(setEJBContextMethod, 15);
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            // Only the getRequest step is covered here. The argument write below has its own pair
            // of catches with the same wrapping.
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         // Write each argument onto the wire
         try
         {
            ((weblogic.rmi.extensions.WRMIOutputStream)request).writeObject(arg0, ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }
         // The response is not read for void methods
         request.sendReceive();
         // Nothing is read from the reply, so a successful sendReceive is the whole result.
         // Failures still arrive through the handler below.
         return;
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }

   /**
    * Set the EJB Home [weblogic extension].
    */
   public void setEJBHome(javax.ejb.EJBHome arg0)
   throws java.rmi.RemoteException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 16 matches methods[16]. The single argument is written with javax.ejb.EJBHome
            // as its declared type, the same Class used when reading the getEJBHome reply.
            request = super.ror.getRequest(setEJBHomeMethod, 16);
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         // Write each argument onto the wire
         try
         {
            ((weblogic.rmi.extensions.WRMIOutputStream)request).writeObject(arg0, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }
         // The response is not read for void methods
         request.sendReceive();
         // As with setEJBContext, the call completes once sendReceive returns without throwing.
         return;
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }


   // REGULAR STUB METHODS BEGIN HERE

   /**
    * Returns true if this EJBObject is identical with the given EJBObject.
    *
    * @return true if this EJBObject is identical with the given EJBObject
    */
   public boolean isIdentical(javax.ejb.EJBObject arg0)
   throws java.rmi.RemoteException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 0 matches methods[0]. The argument write is nested inside this try, so a write
            // failure is first handled by the inner catches and then meets the outer ones.
            request = super.ror.getRequest(isIdenticalMethod, 0);
            // Write each argument onto the wire
            try
            {
               ((weblogic.rmi.extensions.WRMIOutputStream)request).writeObject(arg0, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            }
            catch (weblogic.rmi.RemoteException e)
            {
               throw e;
            }
            catch (java.io.IOException e)
            {
               throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
            }
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // A primitive boolean is read directly, so there is no ClassNotFoundException case and
            // only IOException is wrapped.
            boolean retVal = inputStream.readBoolean();
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }

   /**
    * Removes this EJBObject.
    */
   public void remove()
   throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 14 matches methods[14]. No arguments are written, and the reply is not read.
            request = super.ror.getRequest(removeMethod, 14);
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         // The response is not read for void methods
         request.sendReceive();
         return;
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof javax.ejb.RemoveException )
         {
            // RemoveException is declared by remove, so it gets its own branch. Without it, a
            // RemoveException would fall through to the UnexpectedException wrap.
            throw (javax.ejb.RemoveException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }
   /**
    * Remote call for slot 9. It sends the ServiceID and returns the RemotePowerInterface read from
    * the reply. It declares RemotePowerGenericException in addition to RemoteException.
    */
   public com.dallenix.daemon.remotepower.RemotePowerInterface rpmConnectToDaemon(net.jini.core.lookup.ServiceID arg0)
   throws com.dallenix.services.remotepowermgr.core.RemotePowerGenericException, java.rmi.RemoteException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 9 matches methods[9]. The ServiceID is then written as the only argument,
            // inside the nested try.
            request = super.ror.getRequest(rpmConnectToDaemonMethod, 9);
            // Write each argument onto the wire
            try
            {
               ((weblogic.rmi.extensions.WRMIOutputStream)request).writeObject(arg0, serviceIDClass != null ? serviceIDClass : (serviceIDClass = classForName("net.jini.core.lookup.ServiceID")));
            }
            catch (weblogic.rmi.RemoteException e)
            {
               throw e;
            }
            catch (java.io.IOException e)
            {
               throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
            }
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // The reply is read as the remote-power interface type, the same as rpmFindDaemon. If
            // the class cannot be found, classForName throws NoClassDefFoundError, while a
            // ClassNotFoundException from readObject itself becomes an UnmarshalException.
            com.dallenix.daemon.remotepower.RemotePowerInterface retVal = (com.dallenix.daemon.remotepower.RemotePowerInterface)inputStream.readObject(remotePowerInterfaceClass != null ? remotePowerInterfaceClass : (remotePowerInterfaceClass = classForName("com.dallenix.daemon.remotepower.RemotePowerInterface")));
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
         catch (java.lang.ClassNotFoundException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.RemotePowerGenericException )
         {
            // RemotePowerGenericException is declared here and rethrown unchanged, ahead of the
            // RemoteException branches.
            throw (com.dallenix.services.remotepowermgr.core.RemotePowerGenericException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }
   /**
    * Remote call for slot 2. It sends no arguments and returns the Vector read from the reply, and
    * it declares RemotePowerGenericException as well as RemoteException.
    */
   public java.util.Vector rpmFindAllDaemons()
   throws com.dallenix.services.remotepowermgr.core.RemotePowerGenericException, java.rmi.RemoteException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 2 matches methods[2]. Because there are no arguments, the request goes straight
            // to sendReceive.
            request = super.ror.getRequest(rpmFindAllDaemonsMethod, 2);
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // Only the Vector itself is checked against the expected class. The element types
            // inside it are not examined here.
            java.util.Vector retVal = (java.util.Vector)inputStream.readObject(vectorClass != null ? vectorClass : (vectorClass = classForName("java.util.Vector")));
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
         catch (java.lang.ClassNotFoundException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.RemotePowerGenericException )
         {
            // The declared RemotePowerGenericException passes through unchanged, as it does in
            // rpmConnectToDaemon.
            throw (com.dallenix.services.remotepowermgr.core.RemotePowerGenericException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }
   /**
    * Remote call for slot 10. It sends one int and reads back a remote-power interface object. It
    * declares only RemoteException, so any other checked exception reaches the caller wrapped in
    * UnexpectedException.
    */
   public com.dallenix.daemon.remotepower.RemotePowerInterface rpmFindDaemon(int arg0)
   throws java.rmi.RemoteException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 10 matches methods[10], whose lookup used Integer.TYPE. The argument is written
            // as a primitive int to agree with that signature.
            request = super.ror.getRequest(rpmFindDaemonMethod, 10);
            // Write each argument onto the wire
            try
            {
               ((weblogic.rmi.extensions.WRMIOutputStream)request).writeInt(arg0);
            }
            catch (weblogic.rmi.RemoteException e)
            {
               throw e;
            }
            catch (java.io.IOException e)
            {
               throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
            }
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // The reply is decoded with the same expected class as rpmConnectToDaemon, cached in
            // remotePowerInterfaceClass.
            com.dallenix.daemon.remotepower.RemotePowerInterface retVal = (com.dallenix.daemon.remotepower.RemotePowerInterface)inputStream.readObject(remotePowerInterfaceClass != null ? remotePowerInterfaceClass : (remotePowerInterfaceClass = classForName("com.dallenix.daemon.remotepower.RemotePowerInterface")));
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
         catch (java.lang.ClassNotFoundException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }
   /**
    * Remote call for slot 3. It writes the machine key and then the String, and returns the int
    * read from the reply. Its throws clause includes java.lang.Exception along with the
    * power-specific exceptions.
    */
   public int rpmPowerOffDevice(com.dallenix.zcil.elements.MachineAssetPK arg0,java.lang.String arg1)
   throws java.rmi.RemoteException,java.lang.Exception,com.dallenix.services.remotepowermgr.core.RemotePowerException,com.dallenix.services.remotepowermgr.core.PowerCommandException,com.dallenix.services.remotepowermgr.core.MarkOffException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 3 matches methods[3], whose lookup listed MachineAssetPK and then String. The
            // two writes below follow that same order.
            request = super.ror.getRequest(rpmPowerOffDeviceMethod, 3);
            // Write each argument onto the wire
            try
            {
               ((weblogic.rmi.extensions.WRMIOutputStream)request).writeObject(arg0, machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK")));
               ((weblogic.rmi.extensions.WRMIOutputStream)request).writeString(arg1);
            }
            catch (weblogic.rmi.RemoteException e)
            {
               throw e;
            }
            catch (java.io.IOException e)
            {
               throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
            }
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // The int result is read as a primitive. Only IOException can occur here, and it is
            // wrapped as an UnmarshalException.
            int retVal = inputStream.readInt();
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof java.lang.Exception )
         {
            // java.lang.Exception is declared, so any Exception not matched by the branches above
            // is rethrown unchanged here and is never wrapped in UnexpectedException.
            throw (java.lang.Exception)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.RemotePowerException )
         {
            throw (com.dallenix.services.remotepowermgr.core.RemotePowerException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.PowerCommandException )
         {
            throw (com.dallenix.services.remotepowermgr.core.PowerCommandException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.MarkOffException )
         {
            throw (com.dallenix.services.remotepowermgr.core.MarkOffException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }
   /**
    * Remote call for slot 4. It sends one String and returns the int from the reply, and it
    * declares the same exceptions as rpmPowerOffDevice.
    */
   public int rpmPowerOffRpcOutlet(java.lang.String arg0)
   throws java.rmi.RemoteException,java.lang.Exception,com.dallenix.services.remotepowermgr.core.RemotePowerException,com.dallenix.services.remotepowermgr.core.PowerCommandException,com.dallenix.services.remotepowermgr.core.MarkOffException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 4 matches methods[4]. Its only argument goes out through writeString.
            request = super.ror.getRequest(rpmPowerOffRpcOutletMethod, 4);
            // Write each argument onto the wire
            try
            {
               ((weblogic.rmi.extensions.WRMIOutputStream)request).writeString(arg0);
            }
            catch (weblogic.rmi.RemoteException e)
            {
               throw e;
            }
            catch (java.io.IOException e)
            {
               throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
            }
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // The result is decoded exactly as in the device variant, as one primitive int.
            int retVal = inputStream.readInt();
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof java.lang.Exception )
         {
            // Because java.lang.Exception is in the throws clause, a checked exception of any type
            // leaves through this branch unchanged.
            throw (java.lang.Exception)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.RemotePowerException )
         {
            throw (com.dallenix.services.remotepowermgr.core.RemotePowerException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.PowerCommandException )
         {
            throw (com.dallenix.services.remotepowermgr.core.PowerCommandException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.MarkOffException )
         {
            throw (com.dallenix.services.remotepowermgr.core.MarkOffException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }
   /**
    * Remote call for slot 5, with the same arguments as rpmPowerOffDevice. It declares
    * MarkOnException where the power-off calls declare MarkOffException.
    */
   public int rpmPowerOnDevice(com.dallenix.zcil.elements.MachineAssetPK arg0,java.lang.String arg1)
   throws java.rmi.RemoteException,java.lang.Exception,com.dallenix.services.remotepowermgr.core.RemotePowerException,com.dallenix.services.remotepowermgr.core.PowerCommandException,com.dallenix.services.remotepowermgr.core.MarkOnException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 5 matches methods[5]. The key and the String are written in parameter order, as
            // in the power-off device call.
            request = super.ror.getRequest(rpmPowerOnDeviceMethod, 5);
            // Write each argument onto the wire
            try
            {
               ((weblogic.rmi.extensions.WRMIOutputStream)request).writeObject(arg0, machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK")));
               ((weblogic.rmi.extensions.WRMIOutputStream)request).writeString(arg1);
            }
            catch (weblogic.rmi.RemoteException e)
            {
               throw e;
            }
            catch (java.io.IOException e)
            {
               throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
            }
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // The int reply is read with readInt, the same as the other power calls.
            int retVal = inputStream.readInt();
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof java.lang.Exception )
         {
            throw (java.lang.Exception)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.RemotePowerException )
         {
            throw (com.dallenix.services.remotepowermgr.core.RemotePowerException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.PowerCommandException )
         {
            throw (com.dallenix.services.remotepowermgr.core.PowerCommandException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.MarkOnException )
         {
            // This branch names MarkOnException, the one declared exception that differs from the
            // power-off calls.
            throw (com.dallenix.services.remotepowermgr.core.MarkOnException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }
   /**
    * Remote call for slot 6. It sends one String, returns the int from the reply, and declares
    * MarkOnException.
    */
   public int rpmPowerOnRpcOutlet(java.lang.String arg0)
   throws java.rmi.RemoteException,java.lang.Exception,com.dallenix.services.remotepowermgr.core.RemotePowerException,com.dallenix.services.remotepowermgr.core.PowerCommandException,com.dallenix.services.remotepowermgr.core.MarkOnException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 6 matches methods[6]. The argument is written with writeString inside the
            // nested try.
            request = super.ror.getRequest(rpmPowerOnRpcOutletMethod, 6);
            // Write each argument onto the wire
            try
            {
               ((weblogic.rmi.extensions.WRMIOutputStream)request).writeString(arg0);
            }
            catch (weblogic.rmi.RemoteException e)
            {
               throw e;
            }
            catch (java.io.IOException e)
            {
               throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
            }
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // The reply holds a single int, which is returned as is.
            int retVal = inputStream.readInt();
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof java.lang.Exception )
         {
            throw (java.lang.Exception)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.RemotePowerException )
         {
            throw (com.dallenix.services.remotepowermgr.core.RemotePowerException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.PowerCommandException )
         {
            throw (com.dallenix.services.remotepowermgr.core.PowerCommandException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.MarkOnException )
         {
            throw (com.dallenix.services.remotepowermgr.core.MarkOnException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }
   /**
    * Remote call for slot 7. It writes the key object and then the String, and like the power-on
    * calls it declares MarkOnException.
    */
   public int rpmPowerRebootDevice(com.dallenix.zcil.elements.MachineAssetPK arg0,java.lang.String arg1)
   throws java.rmi.RemoteException,java.lang.Exception,com.dallenix.services.remotepowermgr.core.RemotePowerException,com.dallenix.services.remotepowermgr.core.PowerCommandException,com.dallenix.services.remotepowermgr.core.MarkOnException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 7 matches methods[7]. The request carries two values, the key object and the
            // String.
            request = super.ror.getRequest(rpmPowerRebootDeviceMethod, 7);
            // Write each argument onto the wire
            try
            {
               ((weblogic.rmi.extensions.WRMIOutputStream)request).writeObject(arg0, machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK")));
               ((weblogic.rmi.extensions.WRMIOutputStream)request).writeString(arg1);
            }
            catch (weblogic.rmi.RemoteException e)
            {
               throw e;
            }
            catch (java.io.IOException e)
            {
               throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
            }
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            // The reply is read as one primitive int, and a read failure becomes an
            // UnmarshalException.
            int retVal = inputStream.readInt();
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof java.lang.Exception )
         {
            // As in the other power calls, the declared java.lang.Exception lets any checked
            // exception leave unchanged through this branch.
            throw (java.lang.Exception)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.RemotePowerException )
         {
            throw (com.dallenix.services.remotepowermgr.core.RemotePowerException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.PowerCommandException )
         {
            throw (com.dallenix.services.remotepowermgr.core.PowerCommandException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.MarkOnException )
         {
            throw (com.dallenix.services.remotepowermgr.core.MarkOnException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }
   /**
    * Remote call for slot 8. It takes one String argument and declares MarkOnException, as
    * rpmPowerRebootDevice does.
    */
   public int rpmPowerRebootRpcOutlet(java.lang.String arg0)
   throws java.rmi.RemoteException,java.lang.Exception,com.dallenix.services.remotepowermgr.core.RemotePowerException,com.dallenix.services.remotepowermgr.core.PowerCommandException,com.dallenix.services.remotepowermgr.core.MarkOnException
   {
      Object backup_this = null;
      try
      {
         weblogic.rmi.extensions.Request request = null;

         try
         {
            // Slot 8 matches methods[8], the last of the nine rpm slots, which run from 2 to 10.
            request = super.ror.getRequest(rpmPowerRebootRpcOutletMethod, 8);
            // Write each argument onto the wire
            try
            {
               ((weblogic.rmi.extensions.WRMIOutputStream)request).writeString(arg0);
            }
            catch (weblogic.rmi.RemoteException e)
            {
               throw e;
            }
            catch (java.io.IOException e)
            {
               throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
            }
         }
         catch (weblogic.rmi.RemoteException e)
         {
            throw e;
         }
         catch (java.io.IOException e)
         {
            throw new weblogic.rmi.MarshalException("error marshalling arguments", e);
         }

         weblogic.rmi.extensions.WRMIInputStream inputStream = (weblogic.rmi.extensions.WRMIInputStream)request.sendReceive();
         try
         {
            int retVal = inputStream.readInt();
            // The single int read from the reply is returned to the caller.
            return retVal;
         }
         catch (java.io.IOException ex)
         {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
         }
      }
      catch(java.lang.Throwable t)
      {
         if (t instanceof java.lang.Error)
         {
            throw (java.lang.Error)t;
         }
         else if (t instanceof java.lang.RuntimeException)
         {
            throw (java.lang.RuntimeException)t;
         }
         else if (t instanceof java.rmi.RemoteException )
         {
            throw (java.rmi.RemoteException)t;
         }
         else if (t instanceof java.lang.Exception )
         {
            throw (java.lang.Exception)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.RemotePowerException )
         {
            throw (com.dallenix.services.remotepowermgr.core.RemotePowerException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.PowerCommandException )
         {
            throw (com.dallenix.services.remotepowermgr.core.PowerCommandException)t;
         }
         else if (t instanceof com.dallenix.services.remotepowermgr.core.MarkOnException )
         {
            throw (com.dallenix.services.remotepowermgr.core.MarkOnException)t;
         }
         else if (t instanceof RemoteException )
         {
            throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((RemoteException)t);
         }
         else
         {
            // This wrap is reached only by a Throwable that is neither an Error nor an Exception.
            // It is cast to Exception before being wrapped.
            throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception) t);
         }
      }
   }
}
