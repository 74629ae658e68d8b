/*
 * Forwards each MachineHome, EJB home and managed-object call to a held delegate, passing every
 * call through the load-balancing and failover hooks inherited from the service stub base class.
 * Each remote method packs its arguments into an Object array and hands it, with a reflected
 * Method key, to _wl_autoLoadBalance. It then rejects a null delegate and loops, calling the
 * delegate and passing WebLogic-level failures to _wl_autoFailOver, until the call returns or an
 * exception escapes. The Method keys are static and are filled once by initMethods, which both
 * constructors run first. The delegate is the only per-instance state, and it travels with the
 * stub through writeExternal and readExternal.
 */
package com.dallenix.services.configmgr.machine;

import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.rmi.ConnectException;

/**
 * Service stub for MachineHome: every call is load-balanced and, when the
 * delegate fails with a WebLogic remote failure, failed over and retried.
 */
public class MachineBeanHomeImpl_ServiceStub extends weblogic.service.BasicServiceStub implements weblogic.common.managedobject.JavaRemoteManageable, weblogic.ejb.extensions.EJBHome, com.dallenix.services.configmgr.machine.MachineHome, weblogic.rmi.Remote, java.io.Externalizable
{
   private static final boolean unusedFlag = false;

   private static volatile boolean initialized = false;
   /**
    * The target that every call is forwarded to. It stays null until the one-argument constructor,
    * _wl_setCurrentDelegate or readExternal sets it, and while it is null every remote method
    * throws ConnectException once load balancing has run.
    */
   private java.lang.Object delegate;
   /**
    * Method keys that initMethods looks up reflectively on this class and passes to
    * _wl_autoLoadBalance and _wl_autoFailOver, so each call reaches the hooks under its own key.
    * All instances share them, and they stay null until initMethods finishes.
    */
   private static java.lang.reflect.Method getJndiNameMethod;
   private static java.lang.reflect.Method createMethod;
   private static java.lang.reflect.Method findByPrimaryKeyMethod;
   private static java.lang.reflect.Method findAllMethod;
   private static java.lang.reflect.Method findAllActiveMethod;
   private static java.lang.reflect.Method findByAccountNameMethod;
   private static java.lang.reflect.Method findByDDTPSigMethod;
   private static java.lang.reflect.Method findByHostNameMethod;
   private static java.lang.reflect.Method findByInterimStatusMethod;
   private static java.lang.reflect.Method findByLabNameMethod;
   private static java.lang.reflect.Method findByMachAllocKeyMethod;
   private static java.lang.reflect.Method getEJBMetaDataMethod;
   private static java.lang.reflect.Method getHomeHandleMethod;
   private static java.lang.reflect.Method getManagedObjectMethod;
   private static java.lang.reflect.Method findSessionByPrimaryKeyMethod;
   /**
    * The two keys for the overloaded remove differ only in parameter type: Object here and
    * javax.ejb.Handle on the next field. Swapping the two lookups would report each remove to the
    * hooks under the other's key.
    */
   private static java.lang.reflect.Method removeObjectMethod;
   private static java.lang.reflect.Method removeHandleMethod;
   /**
    * Guards the second check and the lookups in initMethods so that only one thread runs them.
    */
   private static volatile java.lang.Object lock = new Object();


   /**
    * Public no-argument form, which Java needs to rebuild an Externalizable object. The delegate
    * stays null here until readExternal fills it.
    */
   public MachineBeanHomeImpl_ServiceStub()
   {
      // Runs before any remote method can be called, so the static keys are in place for the first
      // balance or failover.
      initMethods();
   }


   public MachineBeanHomeImpl_ServiceStub(java.lang.Object delegate)
   {
      // Keys are loaded before the delegate is stored. If initMethods throws, construction fails
      // and no stub is created.
      initMethods();
      this.delegate = delegate;
   }


   /**
    * Returns the delegate as it stands now, which may be null or a replacement set after
    * construction.
    */
   public java.lang.Object _wl_getCurrentDelegate()
   {
      return this.delegate;
   }


   /**
    * Replaces the delegate. The retry loops read this field again on every pass, so a change made
    * between passes applies to the next attempt.
    */
   protected void _wl_setCurrentDelegate(java.lang.Object delegate)
   {
      this.delegate = delegate;
   }


   /**
    * Creates a Machine through the delegate from MachineData and a long. A CreateException from
    * the delegate passes straight out with no failover, since the loop catches only
    * RemoteException.
    */
   public com.dallenix.services.configmgr.machine.Machine create(com.dallenix.zcil.elements.MachineData p0, long p1)
      throws java.rmi.RemoteException, javax.ejb.CreateException
   {
      try {
         // The long is boxed into a Long for the argument array given to the hooks, while the
         // delegate itself still receives the primitive p1.
         Object[] arguments = new Object[] {p0, new Long(p1)};
         // Balancing runs before the null check, so the check tests the delegate as it stands
         // after balancing.
         this._wl_autoLoadBalance(createMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         // attempt counts failovers so far and is handed to _wl_autoFailOver before it is
         // incremented. The first failure passes 0, the second passes 1, the third passes 2.
         int step = 0;
         int attempt = 0;
         // The loop has no bound of its own. It ends only when the delegate call returns or an
         // exception escapes, either rethrown below or thrown by _wl_autoFailOver.
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               // this.delegate is read again on each pass, so whatever delegate is current after a
               // failover is the one tried next.
               com.dallenix.services.configmgr.machine.Machine result = ((com.dallenix.services.configmgr.machine.MachineHome)this.delegate).create(p0, p1);
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               // Only a RemoteException whose detail is a weblogic.rmi.RemoteException counts as
               // retryable. For example, one with a null detail or any other cause is rethrown
               // unchanged at once.
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(createMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         // A weblogic.rmi.RemoteException escaping the try block is rethrown as a
         // java.rmi.RemoteException with an empty message and the original as its detail, which is
         // the remote type the interface declares.
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Loads every reflected key once per class using double-checked locking. The unlocked read
    * skips all work after a success, and the read under the lock stops a thread that waited from
    * repeating the lookups.
    */
   private static void initMethods()
   {
      if (initialized) return;
      try {
         synchronized (lock) {
            if (initialized) return;
            try {
               // getMethod finds only public methods, so each name and parameter list here must
               // match a public method of this class exactly. Any lookup failure becomes an
               // ExceptionInInitializerError.
               getJndiNameMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("getJNDINameAsString", new Class[] {
});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               // long.class, not Long.class, is what matches the primitive second parameter of
               // create.
               createMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("create", new Class[] {
MachineData.class, long.class});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               findByPrimaryKeyMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("findByPrimaryKey", new Class[] {
MachinePK.class});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               findAllMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("findAll", new Class[] {
});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               findAllActiveMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("findAllActive", new Class[] {
});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               // Each single-String finder is looked up with String.class. If the declared
               // parameter type changed, the lookup would throw and construction would fail.
               findByAccountNameMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("findByAccountName", new Class[] {
String.class});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               findByDDTPSigMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("findByDDTPSig", new Class[] {
String.class});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               // findByHostName is looked up with three String parameters, so the lookup fails if
               // this list and the declaration differ in count or type.
               findByHostNameMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("findByHostName", new Class[] {
String.class, String.class, String.class});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               findByInterimStatusMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("findByInterimStatus", new Class[] {
});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               findByLabNameMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("findByLabName", new Class[] {
String.class, String.class});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               findByMachAllocKeyMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("findByMachAllocKey", new Class[] {
String.class});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               getEJBMetaDataMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("getEJBMetaData", new Class[] {
});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               getHomeHandleMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("getHomeHandle", new Class[] {
});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               getManagedObjectMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("getManagedObject", new Class[] {
});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               // Object.class is used because findSessionByPrimaryKey is declared with an Object
               // parameter, not a MachinePK.
               findSessionByPrimaryKeyMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("findSessionByPrimaryKey", new Class[] {
Object.class});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               removeObjectMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("remove", new Class[] {
Object.class});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            try {
               // This lookup must stay distinct from the previous one, since the overloads share
               // the name remove and differ only by Handle versus Object.
               removeHandleMethod = MachineBeanHomeImpl_ServiceStub.class.getMethod("remove", new Class[] {
javax.ejb.Handle.class});
            }
            catch (java.lang.Exception ex) {
               throw new java.lang.ExceptionInInitializerError(ex);
            }
            // Set last, so a lookup that throws leaves initialized false and the next construction
            // runs the whole sequence again. Because the field is volatile and written after every
            // key, a thread that reads true also sees all the keys.
            initialized = true;
         }
      }
      catch (java.lang.Exception ex) {
         // ExceptionInInitializerError is an Error, so the ones thrown by the inner handlers pass
         // this Exception handler untouched. It wraps only other exceptions.
         throw new java.lang.ExceptionInInitializerError(ex);
      }
   }


   /**
    * Returns the Enumeration from the delegate's findAll. A FinderException is not caught here, so
    * it is never retried.
    */
   public java.util.Enumeration findAll()
      throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try {
         // An empty array still goes to the hooks, because they take the arguments together with
         // the Method key.
         Object[] arguments = new Object[] {
};
         this._wl_autoLoadBalance(findAllMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               // The Enumeration is returned exactly as the delegate gives it, with no copying or
               // checks here.
               java.util.Enumeration result = ((com.dallenix.services.configmgr.machine.MachineHome)this.delegate).findAll();
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(findAllMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Follows the same flow as findAll, but under findAllActiveMethod, so the hooks see this as a
    * separate call.
    */
   public java.util.Enumeration findAllActive()
      throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {
};
         this._wl_autoLoadBalance(findAllActiveMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               java.util.Enumeration result = ((com.dallenix.services.configmgr.machine.MachineHome)this.delegate).findAllActive();
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  // The arguments array built before the loop is reused on every failover, so the
                  // hooks receive the same values on each attempt.
                  this._wl_autoFailOver(findAllActiveMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Forwards one String unchanged. A null p0 is put in the array and passed to the delegate as it
    * is, with no check here.
    */
   public java.util.Enumeration findByAccountName(java.lang.String p0)
      throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {p0};
         this._wl_autoLoadBalance(findByAccountNameMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               // The delegate is cast to MachineHome. A delegate that lacks this interface throws
               // ClassCastException, which none of the handlers here catch.
               java.util.Enumeration result = ((com.dallenix.services.configmgr.machine.MachineHome)this.delegate).findByAccountName(p0);
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(findByAccountNameMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Forwards one String to the delegate's finder of the same name, keyed by findByDDTPSigMethod.
    */
   public java.util.Enumeration findByDDTPSig(java.lang.String p0)
      throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {p0};
         this._wl_autoLoadBalance(findByDDTPSigMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               java.util.Enumeration result = ((com.dallenix.services.configmgr.machine.MachineHome)this.delegate).findByDDTPSig(p0);
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  // A ClassCastException or any other non-remote exception from the delegate skips
                  // this handler and leaves the loop directly.
                  this._wl_autoFailOver(findByDDTPSigMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * The three strings go into the array in parameter order p0, p1, p2, which is also the order in
    * which the delegate receives them.
    */
   public java.util.Enumeration findByHostName(java.lang.String p0, java.lang.String p1, java.lang.String p2)
      throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {p0, p1, p2};
         this._wl_autoLoadBalance(findByHostNameMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               java.util.Enumeration result = ((com.dallenix.services.configmgr.machine.MachineHome)this.delegate).findByHostName(p0, p1, p2);
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(findByHostNameMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Takes no arguments, so only the Method key sets this call apart when it reaches the hooks.
    */
   public java.util.Enumeration findByInterimStatus()
      throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {
};
         this._wl_autoLoadBalance(findByInterimStatusMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               java.util.Enumeration result = ((com.dallenix.services.configmgr.machine.MachineHome)this.delegate).findByInterimStatus();
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(findByInterimStatusMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Two strings, p0 then p1, go both into the array and, in the same order, to the delegate.
    */
   public java.util.Enumeration findByLabName(java.lang.String p0, java.lang.String p1)
      throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {p0, p1};
         this._wl_autoLoadBalance(findByLabNameMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               java.util.Enumeration result = ((com.dallenix.services.configmgr.machine.MachineHome)this.delegate).findByLabName(p0, p1);
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(findByLabNameMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Forwards one String under findByMachAllocKeyMethod and returns the delegate's Enumeration as
    * it is.
    */
   public java.util.Enumeration findByMachAllocKey(java.lang.String p0)
      throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {p0};
         this._wl_autoLoadBalance(findByMachAllocKeyMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               java.util.Enumeration result = ((com.dallenix.services.configmgr.machine.MachineHome)this.delegate).findByMachAllocKey(p0);
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(findByMachAllocKeyMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Returns a single Machine rather than an Enumeration, taking a MachinePK as its only argument.
    */
   public com.dallenix.services.configmgr.machine.Machine findByPrimaryKey(com.dallenix.zcil.elements.MachinePK p0)
      throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {p0};
         this._wl_autoLoadBalance(findByPrimaryKeyMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               com.dallenix.services.configmgr.machine.Machine result = ((com.dallenix.services.configmgr.machine.MachineHome)this.delegate).findByPrimaryKey(p0);
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(findByPrimaryKeyMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Casts the delegate to weblogic.ejb.extensions.EJBHome rather than MachineHome, so the
    * delegate needs only that interface for this call.
    */
   public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(java.lang.Object p0)
      throws javax.ejb.FinderException, java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {p0};
         this._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               weblogic.ejb.extensions.EJBObject result = ((weblogic.ejb.extensions.EJBHome)this.delegate).findSessionByPrimaryKey(p0);
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(findSessionByPrimaryKeyMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Uses the javax.ejb.EJBHome view of the delegate. Its only checked exception is
    * RemoteException, so nothing else passes through unretried apart from unchecked failures.
    */
   public javax.ejb.EJBMetaData getEJBMetaData()
      throws java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {
};
         this._wl_autoLoadBalance(getEJBMetaDataMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               javax.ejb.EJBMetaData result = ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(getEJBMetaDataMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Fetches the home handle through the javax.ejb.EJBHome view, under the same balance,
    * null-check and failover flow.
    */
   public javax.ejb.HomeHandle getHomeHandle()
      throws java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {
};
         this._wl_autoLoadBalance(getHomeHandleMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               javax.ejb.HomeHandle result = ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(getHomeHandleMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Keyed by getJndiNameMethod. The name given to getMethod in initMethods must stay exactly
    * getJNDINameAsString for this key to resolve.
    */
   public java.lang.String getJNDINameAsString()
      throws java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {
};
         this._wl_autoLoadBalance(getJndiNameMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               java.lang.String result = ((weblogic.ejb.extensions.EJBHome)this.delegate).getJNDINameAsString();
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(getJndiNameMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Casts the delegate to JavaRemoteManageable, the interface that declares getManagedObject.
    */
   public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject()
      throws java.rmi.RemoteException
   {
      try {
         Object[] arguments = new Object[] {
};
         this._wl_autoLoadBalance(getManagedObjectMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               weblogic.common.managedobject.BaseManagedObjectDef result = ((weblogic.common.managedobject.JavaRemoteManageable)this.delegate).getManagedObject();
               return result;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(getManagedObjectMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Restores what writeExternal wrote: base-class state first, then the delegate, in the same
    * order as they were written.
    */
   public void readExternal(java.io.ObjectInput input)
      throws java.io.IOException, java.lang.ClassNotFoundException
   {
      super.readExternal(input);
      // A WLObjectInput is read with readObjectWL, matching the writeObjectWL branch in
      // writeExternal. A plain ObjectInput falls back to readObject.
      if (input instanceof WLObjectInput) {
         this.delegate = ((WLObjectInput)input).readObjectWL();
      }
      else {
         this.delegate = input.readObject();
      }
   }


   /**
    * Returns nothing, so a successful pass ends with a bare return. A RemoveException from the
    * delegate passes straight out and is not retried.
    */
   public void remove(java.lang.Object p0)
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      try {
         Object[] arguments = new Object[] {p0};
         this._wl_autoLoadBalance(removeObjectMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               ((javax.ejb.EJBHome)this.delegate).remove(p0);
               return;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(removeObjectMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Same flow as remove(Object), but keyed by removeHandleMethod. Java selects this overload when
    * the argument's static type is Handle.
    */
   public void remove(javax.ejb.Handle p0)
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      try {
         Object[] arguments = new Object[] {p0};
         this._wl_autoLoadBalance(removeHandleMethod, arguments);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }
         int step = 0;
         int attempt = 0;
         while (true) {
            if (attempt != attempt + step) 
            throw new Error("Inconceivable!"); 
            try {
               ((javax.ejb.EJBHome)this.delegate).remove(p0);
               return;
            }
            catch (java.rmi.RemoteException ex) {
               if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  this._wl_autoFailOver(removeHandleMethod, arguments, (weblogic.rmi.RemoteException)ex.detail, attempt);
                  attempt++;
                  continue;
               }
               throw ex;
            }
         }
      }
      catch (weblogic.rmi.RemoteException ex) {
         throw new java.rmi.RemoteException("", ex);
      }
   }


   /**
    * Writes base-class state first and then the delegate. readExternal reads in this same order,
    * so changing one requires changing the other.
    */
   public void writeExternal(java.io.ObjectOutput output)
      throws java.io.IOException
   {
      super.writeExternal(output);
      // Uses writeObjectWL for a WLObjectOutput and plain writeObject otherwise, matching the two
      // read paths in readExternal.
      if (output instanceof WLObjectOutput) {
         ((WLObjectOutput)output).writeObjectWL(this.delegate);
      }
      else {
         output.writeObject(this.delegate);
      }
   }
}
