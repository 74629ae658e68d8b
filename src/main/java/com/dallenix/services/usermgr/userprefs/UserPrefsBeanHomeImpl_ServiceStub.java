/*
 * Forwards each home-interface call to a remote delegate and wraps every call in load balancing
 * and failover. Each business method follows the same path. It packs its arguments into an array
 * and calls _wl_autoLoadBalance with the matching reflective Method. It stops with
 * ConnectException if no delegate is set, then calls the delegate. If that call fails with a
 * wrapped platform RemoteException, it passes the failure to _wl_autoFailOver and tries again. The
 * Method objects are looked up once per class by initMethods, which both constructors call, and
 * the delegate is the only per-instance state, carried through Externalizable after the base class
 * state.
 */
package com.dallenix.services.usermgr.userprefs;

import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * One stub answers the UserPrefsHome, platform EJBHome and JavaRemoteManageable contracts. Each
 * method casts the delegate to the interface that declares it, so the delegate must implement
 * every interface whose methods are called, or the cast throws ClassCastException.
 */
public class UserPrefsBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, UserPrefsHome, EJBHome, Remote, Externalizable {
   
   /**
    * Target of every forwarded call. It is set by the one-argument constructor,
    * _wl_setCurrentDelegate or readExternal. A null value makes each business method throw
    * ConnectException before any attempt is made.
    */
   private Object delegate;
   /**
    * Volatile, so a thread that sees true in the unlocked check in initMethods also sees the
    * Method fields written before it was set.
    */
   private static volatile boolean initialized = false;
   /**
    * Each Method is looked up on this stub class and passed to _wl_autoLoadBalance and
    * _wl_autoFailOver to identify the operation being routed. removeObjectMethod and
    * removeHandleMethod both name "remove" and differ only in parameter type.
    */
   private static Method jndiNameMethod;
   private static Method createMethod;
   private static Method findByPrimaryKeyMethod;
   private static Method findByUserMethod;
   private static Method getEJBMetaDataMethod;
   private static Method getHomeHandleMethod;
   private static Method getManagedObjectMethod;
   private static Method findSessionByPrimaryKeyMethod;
   private static Method removeObjectMethod;
   private static Method removeHandleMethod;
   /**
    * Static lock shared by all instances, so the one-time lookup in initMethods runs under a
    * single monitor.
    */
   private static volatile Object initLock = new Object();
   
   /**
    * Class caches filled on first use inside initMethods and reused afterwards. For example,
    * classString is loaded for the first parameter of findByUser and the cached value serves the
    * second.
    */
   static Class classUserPrefsBeanHomeImplServiceStub;
   static Class classUserPrefsData;
   static Class classUserPrefsPK;
   static Class classString;
   static Class classObject;
   static Class classHandle;
   
   /**
    * Leaves the delegate null, so calls throw ConnectException until _wl_setCurrentDelegate or
    * readExternal supplies one. Externalizable needs this public no-argument constructor to
    * rebuild the stub before readExternal runs.
    */
   public UserPrefsBeanHomeImpl_ServiceStub() {
      initMethods();
   }
   
   /**
    * Method lookup runs before the delegate is stored, so a failed lookup throws before any
    * instance state is set.
    */
   public UserPrefsBeanHomeImpl_ServiceStub(Object delegate) {
      initMethods();
      this.delegate = delegate;
   }
   
   public Object _wl_getCurrentDelegate() {
      return delegate;
   }
   
   /**
    * Replaces the target for later calls. The retry loops re-read this.delegate on every pass, so
    * a change made between attempts is used by the next attempt.
    */
   protected void _wl_setCurrentDelegate(Object delegate) {
      this.delegate = delegate;
   }
   
   /**
    * A missing class is rethrown as NoClassDefFoundError carrying the original message. That is an
    * Error, so the catch (Exception) blocks in initMethods do not intercept it.
    */
   static Class classForName(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   /**
    * Creates through the delegate's UserPrefsHome.create, retrying through failover. The same args
    * array given to the load balancer is handed to _wl_autoFailOver on each failure.
    */
   public UserPrefs create(UserPrefsData data) throws CreateException, RemoteException {
      try {
         Object[] args = new Object[]{data};
         this._wl_autoLoadBalance(createMethod, args);
         // The delegate is checked only after _wl_autoLoadBalance has run, so whatever delegate is
         // current at that point decides whether the call can start.
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            // step is never changed, so the while condition holds on every pass. The loop ends
            // only by a return or by a throw from the delegate or from _wl_autoFailOver.
            int step = 0;
            int attempt = 0;
            
            // retries the call after each failover to another server
            while(attempt == attempt + step) {
               try {
                  return ((UserPrefsHome)this.delegate).create(data);
               } catch (RemoteException e) {
                  // Only failures whose detail is a weblogic.rmi.RemoteException trigger failover;
                  // any other RemoteException, including one with a null detail, is rethrown
                  // unchanged. For example, the first such failure passes attempt 0, the second
                  // passes 1, and so on.
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                     ++attempt;
                  } else {
                     throw e;
                  }
               }
            }
            
            // Follows a loop whose condition cannot become false, so normal flow leaves the method
            // before reaching this line.
            throw new Error("Inconceivable!");
         }
      } catch (weblogic.rmi.RemoteException ex) {
         // Any weblogic.rmi.RemoteException escaping the try block is wrapped in a
         // java.rmi.RemoteException with an empty message and the original as its detail. Callers
         // therefore see only the declared exception type.
         throw new RemoteException("", ex);
      }
   }
   
   // resolves the reflective Method objects used for load balancing and failover, once per class
   private static void initMethods() {
      // Unlocked fast path: once initialized is true, later constructions skip the lock entirely.
      if (!initialized) {
         try {
            synchronized(initLock) {
               // The check is repeated under the lock so threads that waited do not redo the
               // lookups another thread just finished.
               if (!initialized) {
                  try {
                     Class[] params = new Class[0];
                     // getMethod finds only public methods, matched by name and exact parameter
                     // types. Here that is the stub's own no-argument getJNDINameAsString.
                     jndiNameMethod = (classUserPrefsBeanHomeImplServiceStub != null ? classUserPrefsBeanHomeImplServiceStub : (classUserPrefsBeanHomeImplServiceStub = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }
                  
                  try {
                     // The parameter array must match the declared signature exactly, so create is
                     // found with a single UserPrefsData parameter.
                     Class[] params = new Class[]{classUserPrefsData != null ? classUserPrefsData : (classUserPrefsData = classForName("com.dallenix.zcil.elements.UserPrefsData"))};
                     createMethod = (classUserPrefsBeanHomeImplServiceStub != null ? classUserPrefsBeanHomeImplServiceStub : (classUserPrefsBeanHomeImplServiceStub = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsBeanHomeImpl_ServiceStub"))).getMethod("create", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }
                  
                  try {
                     Class[] params = new Class[]{classUserPrefsPK != null ? classUserPrefsPK : (classUserPrefsPK = classForName("com.dallenix.zcil.elements.UserPrefsPK"))};
                     findByPrimaryKeyMethod = (classUserPrefsBeanHomeImplServiceStub != null ? classUserPrefsBeanHomeImplServiceStub : (classUserPrefsBeanHomeImplServiceStub = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }
                  
                  try {
                     // findByUser is matched by two String parameters in order, both drawn from
                     // the same cached Class.
                     Class[] params = new Class[]{classString != null ? classString : (classString = classForName("java.lang.String")), classString != null ? classString : (classString = classForName("java.lang.String"))};
                     findByUserMethod = (classUserPrefsBeanHomeImplServiceStub != null ? classUserPrefsBeanHomeImplServiceStub : (classUserPrefsBeanHomeImplServiceStub = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsBeanHomeImpl_ServiceStub"))).getMethod("findByUser", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }
                  
                  try {
                     Class[] params = new Class[0];
                     getEJBMetaDataMethod = (classUserPrefsBeanHomeImplServiceStub != null ? classUserPrefsBeanHomeImplServiceStub : (classUserPrefsBeanHomeImplServiceStub = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }
                  
                  try {
                     Class[] params = new Class[0];
                     getHomeHandleMethod = (classUserPrefsBeanHomeImplServiceStub != null ? classUserPrefsBeanHomeImplServiceStub : (classUserPrefsBeanHomeImplServiceStub = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }
                  
                  try {
                     Class[] params = new Class[0];
                     getManagedObjectMethod = (classUserPrefsBeanHomeImplServiceStub != null ? classUserPrefsBeanHomeImplServiceStub : (classUserPrefsBeanHomeImplServiceStub = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }
                  
                  try {
                     Class[] params = new Class[]{classObject != null ? classObject : (classObject = classForName("java.lang.Object"))};
                     findSessionByPrimaryKeyMethod = (classUserPrefsBeanHomeImplServiceStub != null ? classUserPrefsBeanHomeImplServiceStub : (classUserPrefsBeanHomeImplServiceStub = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }
                  
                  try {
                     Class[] params = new Class[]{classObject != null ? classObject : (classObject = classForName("java.lang.Object"))};
                     removeObjectMethod = (classUserPrefsBeanHomeImplServiceStub != null ? classUserPrefsBeanHomeImplServiceStub : (classUserPrefsBeanHomeImplServiceStub = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsBeanHomeImpl_ServiceStub"))).getMethod("remove", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }
                  
                  try {
                     // Using Handle as the parameter type selects remove(Handle) rather than
                     // remove(Object), which was looked up just above.
                     Class[] params = new Class[]{classHandle != null ? classHandle : (classHandle = classForName("javax.ejb.Handle"))};
                     removeHandleMethod = (classUserPrefsBeanHomeImplServiceStub != null ? classUserPrefsBeanHomeImplServiceStub : (classUserPrefsBeanHomeImplServiceStub = classForName("com.dallenix.services.usermgr.userprefs.UserPrefsBeanHomeImpl_ServiceStub"))).getMethod("remove", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }
                  // Set only after every lookup succeeds. If any lookup throws, the flag stays
                  // false and the next construction tries the whole sequence again.
                  initialized = true;
               }
            }
         } catch (Exception ex) {
            // The inner blocks already wrap their failures as ExceptionInInitializerError, an
            // Error that this catch does not see. This wrap applies to other Exception subclasses
            // raised inside the synchronized block.
            throw new ExceptionInInitializerError(ex);
         }
      }
   }
   
   /**
    * Same balance, check and retry path as create. The delegate is cast to UserPrefsHome and the
    * key is passed through unchanged.
    */
   public UserPrefs findByPrimaryKey(UserPrefsPK pk) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{pk};
         this._wl_autoLoadBalance(findByPrimaryKeyMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int attempt = 0;
            
            while(attempt == attempt + step) {
               try {
                  return ((UserPrefsHome)this.delegate).findByPrimaryKey(pk);
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                     ++attempt;
                  } else {
                     throw e;
                  }
               }
            }
            
            throw new Error("Inconceivable!");
         }
      } catch (weblogic.rmi.RemoteException ex) {
         throw new RemoteException("", ex);
      }
   }
   
   /**
    * Both strings are forwarded in the given order, and the same two-element array is what the
    * load balancer and failover see.
    */
   public Enumeration findByUser(String first, String second) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{first, second};
         this._wl_autoLoadBalance(findByUserMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int attempt = 0;
            
            while(attempt == attempt + step) {
               try {
                  return ((UserPrefsHome)this.delegate).findByUser(first, second);
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(findByUserMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                     ++attempt;
                  } else {
                     throw e;
                  }
               }
            }
            
            throw new Error("Inconceivable!");
         }
      } catch (weblogic.rmi.RemoteException ex) {
         throw new RemoteException("", ex);
      }
   }
   
   /**
    * The delegate is cast to the platform EJBHome here, not to UserPrefsHome, because that
    * interface declares this finder.
    */
   public EJBObject findSessionByPrimaryKey(Object key) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{key};
         this._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int attempt = 0;
            
            while(attempt == attempt + step) {
               try {
                  return ((EJBHome)this.delegate).findSessionByPrimaryKey(key);
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                     ++attempt;
                  } else {
                     throw e;
                  }
               }
            }
            
            throw new Error("Inconceivable!");
         }
      } catch (weblogic.rmi.RemoteException ex) {
         throw new RemoteException("", ex);
      }
   }
   
   /**
    * No arguments, so an empty array is passed to the balancer. The call goes through
    * javax.ejb.EJBHome on the delegate.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getEJBMetaDataMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int attempt = 0;
            
            while(attempt == attempt + step) {
               try {
                  return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(getEJBMetaDataMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                     ++attempt;
                  } else {
                     throw e;
                  }
               }
            }
            
            throw new Error("Inconceivable!");
         }
      } catch (weblogic.rmi.RemoteException ex) {
         throw new RemoteException("", ex);
      }
   }
   
   /**
    * Same path as getEJBMetaData. The handle returned comes from whichever delegate answered after
    * any failovers.
    */
   public HomeHandle getHomeHandle() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getHomeHandleMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int attempt = 0;
            
            while(attempt == attempt + step) {
               try {
                  return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                     ++attempt;
                  } else {
                     throw e;
                  }
               }
            }
            
            throw new Error("Inconceivable!");
         }
      } catch (weblogic.rmi.RemoteException ex) {
         throw new RemoteException("", ex);
      }
   }
   
   /**
    * The delegate is cast to the platform EJBHome. The Method used for routing is jndiNameMethod,
    * the first one resolved in initMethods.
    */
   public String getJNDINameAsString() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(jndiNameMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int attempt = 0;
            
            while(attempt == attempt + step) {
               try {
                  return ((EJBHome)this.delegate).getJNDINameAsString();
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(jndiNameMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                     ++attempt;
                  } else {
                     throw e;
                  }
               }
            }
            
            throw new Error("Inconceivable!");
         }
      } catch (weblogic.rmi.RemoteException ex) {
         throw new RemoteException("", ex);
      }
   }
   
   /**
    * The only call routed through the JavaRemoteManageable interface on the delegate.
    */
   public BaseManagedObjectDef getManagedObject() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getManagedObjectMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int attempt = 0;
            
            while(attempt == attempt + step) {
               try {
                  return ((JavaRemoteManageable)this.delegate).getManagedObject();
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                     ++attempt;
                  } else {
                     throw e;
                  }
               }
            }
            
            throw new Error("Inconceivable!");
         }
      } catch (weblogic.rmi.RemoteException ex) {
         throw new RemoteException("", ex);
      }
   }
   
   /**
    * Reads in the same order writeExternal writes: base class state first, then the delegate.
    * Changing one order without the other would misread the stream.
    */
   public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
      super.readExternal(input);
      // The read call is chosen by stream type to mirror writeExternal, which writes with
      // writeObjectWL on a WLObjectOutput and with writeObject otherwise.
      if (input instanceof WLObjectInput) {
         this.delegate = ((WLObjectInput)input).readObjectWL();
      } else {
         this.delegate = input.readObject();
      }
   }
   
   /**
    * Void variant of the retry path. Success leaves the loop by break instead of return.
    */
   public void remove(Object key) throws RemoteException, RemoveException {
      try {
         Object[] args = new Object[]{key};
         this._wl_autoLoadBalance(removeObjectMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int attempt = 0;
            
            while(attempt == attempt + step) {
               try {
                  ((javax.ejb.EJBHome)this.delegate).remove(key);
                  // Without this break the constant loop condition would repeat the removal after
                  // it succeeded.
                  break;
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(removeObjectMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                     ++attempt;
                  } else {
                     throw e;
                  }
               }
            }
            
            // step is still zero here, so this test is false and the method completes normally
            // after the break.
            if (attempt != attempt + step) {
               throw new Error("Inconceivable!");
            }
         }
      } catch (weblogic.rmi.RemoteException ex) {
         throw new RemoteException("", ex);
      }
   }
   
   /**
    * Same as remove(Object) but routed with removeHandleMethod, so the balancer and failover see
    * the Handle signature.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      try {
         Object[] args = new Object[]{handle};
         this._wl_autoLoadBalance(removeHandleMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int attempt = 0;
            
            while(attempt == attempt + step) {
               try {
                  ((javax.ejb.EJBHome)this.delegate).remove(handle);
                  break;
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(removeHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                     ++attempt;
                  } else {
                     throw e;
                  }
               }
            }
            
            // As in remove(Object), the test is false with step at zero, so normal completion
            // follows the break.
            if (attempt != attempt + step) {
               throw new Error("Inconceivable!");
            }
         }
      } catch (weblogic.rmi.RemoteException ex) {
         throw new RemoteException("", ex);
      }
   }
   
   /**
    * Writes base class state first, then the delegate, the order readExternal relies on.
    */
   public void writeExternal(ObjectOutput output) throws IOException {
      super.writeExternal(output);
      // A WLObjectOutput gets writeObjectWL; any other ObjectOutput gets standard writeObject.
      // This matches the branch taken on input.
      if (output instanceof WLObjectOutput) {
         ((WLObjectOutput)output).writeObjectWL(this.delegate);
      } else {
         output.writeObject(this.delegate);
      }
   }
}
