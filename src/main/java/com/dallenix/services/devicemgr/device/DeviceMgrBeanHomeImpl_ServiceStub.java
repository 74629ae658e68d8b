/*
 * Client-side proxy for a remote home object: each public home method forwards its call to a
 * delegate object. Before the call, the base class is given the chance to choose the delegate;
 * when the call fails with a WebLogic remote exception, the base class is asked to fail over and
 * the call is retried. The forwarding runs inside the environment captured when the stub was
 * built, pushed onto the thread's storage before the call and popped on each exit path. Both
 * constructors call initMethods, which looks up the reflective Method handles once; each call
 * passes its handle and argument array to the load-balance and failover hooks. The delegate is
 * written and read after the base class state, so the stub can be serialized together with its
 * target.
 */
package com.dallenix.services.devicemgr.device;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.common.internal.ThreadStorage;
import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.jndi.Environment;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

public class DeviceMgrBeanHomeImpl_ServiceStub extends BasicServiceStub
   implements JavaRemoteManageable, EJBHome, DeviceMgrHome, Remote, Externalizable
{
   private static final boolean newFlag = false;
   /**
    * Volatile, so a thread that sees true outside the lock also sees the Method fields written
    * before it was set.
    */
   private static volatile boolean initialized = false;
   /**
    * Target of every forwarded call; set by a constructor, _wl_setCurrentDelegate or readExternal,
    * and each call throws ConnectException if it is still null after load balancing.
    */
   private Object delegate;
   /**
    * Captured only by the no-argument constructor; when null, calls push and pop nothing and run
    * under whatever environment the thread already holds.
    */
   private Environment environment;
   /**
    * Method handles shared by all instances, written only inside initMethods under lock and passed
    * to the base class hooks to identify which call is in progress.
    */
   private static Method jndiNameMethod;
   private static Method createMethod;
   private static Method ejbMetaDataMethod;
   private static Method homeHandleMethod;
   private static Method managedObjectMethod;
   private static Method findByPrimaryKeyMethod;
   private static Method removeByKeyMethod;
   private static Method removeByHandleMethod;
   /**
    * Guards the one-time lookup in initMethods.
    */
   private static volatile Object lock = new Object();
   /**
    * Class caches filled through class$ inside initMethods, under the lock, the first time each is
    * needed.
    */
   static Class stubClass;
   static Class objectClass;
   static Class handleClass;

   /**
    * Public no-argument constructor, which Externalizable deserialization calls before
    * readExternal, so a deserialized stub takes the environment of the thread that reads it.
    */
   public DeviceMgrBeanHomeImpl_ServiceStub() {
      initMethods();
      this.environment = ThreadStorage.current().getEnvironment();
   }

   /**
    * Wraps a given delegate; the environment stays null, so calls through this stub push no
    * environment.
    */
   public DeviceMgrBeanHomeImpl_ServiceStub(Object delegate) {
      initMethods();
      this.delegate = delegate;
   }

   public Object _wl_getCurrentDelegate() {
      return this.delegate;
   }

   /**
    * Protected, so the base class or a subclass can replace the target that the next forwarded
    * call reads.
    */
   protected void _wl_setCurrentDelegate(Object delegate) {
      this.delegate = delegate;
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError; that is an Error, not an
    * Exception, so it passes through the catch blocks in initMethods without being wrapped.
    */
   static Class class$(String className) {
      Class result;
      try {
         result = Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }

      return result;
   }

   /**
    * Forwards create by casting the delegate to DeviceMgrHome; if the delegate lacks that
    * interface, the ClassCastException leaves through the Throwable catch after the environment is
    * popped.
    */
   public DeviceMgr create() throws CreateException, RemoteException {
      try {
         // The push happens before load balancing, so the balancing, the call and any failover all
         // run under this stub's environment.
         ThreadStorage storage = ThreadStorage.current();
         if(this.environment != null) {
            storage.pushEnvironment(this.environment);
         }

         DeviceMgr result;
         try {
            Object[] args = new Object[0];
            // The base class may choose the delegate here before it is read; args is empty because
            // create takes no parameters.
            this._wl_autoLoadBalance(createMethod, args);
            if(this.delegate == null) {
               throw new ConnectException("No server can be reached");
            }

            int step = 0;
            int attempt = 0;
            // The loop exits only by break after a successful call or by an exception, so the
            // number of retries is decided by _wl_autoFailOver, which receives the attempt count
            // starting at 0.
            while(true) {
               if(attempt != attempt + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  result = ((DeviceMgrHome)this.delegate).create();
                  break;
               } catch (RemoteException e) {
                  // Fail over to another server when the call reports a connection problem.
                  if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     // A remote exception whose detail is not a WebLogic remote exception goes to
                     // the caller without a retry.
                     throw e;
                  }

                  // The same Method and args go to the failover hook so it can redo the selection;
                  // attempt then grows by one, so the second failure reports attempt 1.
                  this._wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                  attempt++;
               }
            }
         } catch (weblogic.rmi.RemoteException e) {
            // A WebLogic remote exception reaching here is wrapped as the cause of a
            // java.rmi.RemoteException, which fits the declared throws clause.
            RemoteException failure = new RemoteException("", e);
            // Every exit path pops once to match the single push above, keeping the thread's
            // environment stack balanced.
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw failure;
         } catch (Throwable e) {
            // Any other throwable is rethrown unchanged after the pop.
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw e;
         }

         if(this.environment != null) {
            storage.popEnvironment();
         }

         return result;
      } catch (Throwable e) {
         // Every throwable passes through rethrow, which throws it unchanged, so a checked type
         // outside the throws clause still reaches the caller unwrapped.
         throw rethrow(e);
      }
   }

   /**
    * Double-checked: the unlocked test skips the lock once setup is done, and the second test
    * under the lock stops a waiting thread from repeating the lookups. getMethod on this class
    * finds public methods only, and a failed lookup becomes ExceptionInInitializerError.
    */
   private static void initMethods() {
      if(!initialized) {
         try {
            synchronized(lock) {
               if(!initialized) {
                  try {
                     Class[] params = new Class[0];
                     // The empty parameter array selects the no-argument overload, as for the next
                     // four lookups.
                     jndiNameMethod = (stubClass == null?(stubClass = class$("com.dallenix.services.devicemgr.device.DeviceMgrBeanHomeImpl_ServiceStub")):stubClass).getMethod("getJNDINameAsString", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] params = new Class[0];
                     createMethod = (stubClass == null?(stubClass = class$("com.dallenix.services.devicemgr.device.DeviceMgrBeanHomeImpl_ServiceStub")):stubClass).getMethod("create", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] params = new Class[0];
                     ejbMetaDataMethod = (stubClass == null?(stubClass = class$("com.dallenix.services.devicemgr.device.DeviceMgrBeanHomeImpl_ServiceStub")):stubClass).getMethod("getEJBMetaData", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] params = new Class[0];
                     homeHandleMethod = (stubClass == null?(stubClass = class$("com.dallenix.services.devicemgr.device.DeviceMgrBeanHomeImpl_ServiceStub")):stubClass).getMethod("getHomeHandle", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] params = new Class[0];
                     managedObjectMethod = (stubClass == null?(stubClass = class$("com.dallenix.services.devicemgr.device.DeviceMgrBeanHomeImpl_ServiceStub")):stubClass).getMethod("getManagedObject", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     // A single Object parameter matches findSessionByPrimaryKey(Object).
                     Class[] params = new Class[]{objectClass == null?(objectClass = class$("java.lang.Object")):objectClass};
                     findByPrimaryKeyMethod = (stubClass == null?(stubClass = class$("com.dallenix.services.devicemgr.device.DeviceMgrBeanHomeImpl_ServiceStub")):stubClass).getMethod("findSessionByPrimaryKey", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] params = new Class[]{objectClass == null?(objectClass = class$("java.lang.Object")):objectClass};
                     // The two remove handles differ only by parameter type: Object here and
                     // javax.ejb.Handle below, each selecting its own overload.
                     removeByKeyMethod = (stubClass == null?(stubClass = class$("com.dallenix.services.devicemgr.device.DeviceMgrBeanHomeImpl_ServiceStub")):stubClass).getMethod("remove", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] params = new Class[]{handleClass == null?(handleClass = class$("javax.ejb.Handle")):handleClass};
                     removeByHandleMethod = (stubClass == null?(stubClass = class$("com.dallenix.services.devicemgr.device.DeviceMgrBeanHomeImpl_ServiceStub")):stubClass).getMethod("remove", params);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  // Set only after every lookup has succeeded, so a throwing lookup leaves it
                  // false and a later call runs the lookups again.
                  initialized = true;
               }
            }
         } catch (Exception e) {
            // Only Exceptions reach this catch; the ExceptionInInitializerError thrown inside is
            // an Error and passes through it as is.
            throw new ExceptionInInitializerError(e);
         }
      }
   }

   /**
    * Follows the same flow as create, but the key is placed in args so load balancing and failover
    * see it, and the call goes through the WebLogic EJBHome extension interface.
    */
   public EJBObject findSessionByPrimaryKey(Object key) throws FinderException, RemoteException {
      try {
         ThreadStorage storage = ThreadStorage.current();
         if(this.environment != null) {
            storage.pushEnvironment(this.environment);
         }

         EJBObject result;
         try {
            Object[] args = new Object[]{key};
            this._wl_autoLoadBalance(findByPrimaryKeyMethod, args);
            if(this.delegate == null) {
               throw new ConnectException("No server can be reached");
            }

            int step = 0;
            int attempt = 0;
            while(true) {
               if(attempt != attempt + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  // The cast is to the extension EJBHome, so the delegate must implement it for
                  // this call to succeed.
                  result = ((EJBHome)this.delegate).findSessionByPrimaryKey(key);
                  break;
               } catch (RemoteException e) {
                  if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                  attempt++;
               }
            }
         } catch (weblogic.rmi.RemoteException e) {
            RemoteException failure = new RemoteException("", e);
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw failure;
         } catch (Throwable e) {
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw e;
         }

         if(this.environment != null) {
            storage.popEnvironment();
         }

         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Forwards through the standard javax.ejb.EJBHome interface, with no arguments for the hooks.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      try {
         ThreadStorage storage = ThreadStorage.current();
         if(this.environment != null) {
            storage.pushEnvironment(this.environment);
         }

         EJBMetaData result;
         try {
            Object[] args = new Object[0];
            this._wl_autoLoadBalance(ejbMetaDataMethod, args);
            if(this.delegate == null) {
               throw new ConnectException("No server can be reached");
            }

            int step = 0;
            int attempt = 0;
            while(true) {
               if(attempt != attempt + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  // A failure here that carries a WebLogic remote exception as detail loops back
                  // for another attempt with the same empty args.
                  result = ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
                  break;
               } catch (RemoteException e) {
                  if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(ejbMetaDataMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                  attempt++;
               }
            }
         } catch (weblogic.rmi.RemoteException e) {
            RemoteException failure = new RemoteException("", e);
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw failure;
         } catch (Throwable e) {
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw e;
         }

         if(this.environment != null) {
            storage.popEnvironment();
         }

         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Same steps as getEJBMetaData: push, balance, null check, retry loop, then one pop on
    * whichever path leaves.
    */
   public HomeHandle getHomeHandle() throws RemoteException {
      try {
         ThreadStorage storage = ThreadStorage.current();
         if(this.environment != null) {
            storage.pushEnvironment(this.environment);
         }

         HomeHandle result;
         try {
            Object[] args = new Object[0];
            this._wl_autoLoadBalance(homeHandleMethod, args);
            if(this.delegate == null) {
               throw new ConnectException("No server can be reached");
            }

            int step = 0;
            int attempt = 0;
            while(true) {
               if(attempt != attempt + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  // The returned handle comes from whichever delegate answered, possibly one
                  // chosen by failover.
                  result = ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
                  break;
               } catch (RemoteException e) {
                  if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(homeHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                  attempt++;
               }
            }
         } catch (weblogic.rmi.RemoteException e) {
            RemoteException failure = new RemoteException("", e);
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw failure;
         } catch (Throwable e) {
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw e;
         }

         if(this.environment != null) {
            storage.popEnvironment();
         }

         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Forwards through the WebLogic EJBHome extension, whose interface declares this method.
    */
   public String getJNDINameAsString() throws RemoteException {
      try {
         ThreadStorage storage = ThreadStorage.current();
         if(this.environment != null) {
            storage.pushEnvironment(this.environment);
         }

         String result;
         try {
            Object[] args = new Object[0];
            this._wl_autoLoadBalance(jndiNameMethod, args);
            if(this.delegate == null) {
               throw new ConnectException("No server can be reached");
            }

            int step = 0;
            int attempt = 0;
            while(true) {
               if(attempt != attempt + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  // The value is returned as-is from the delegate after the environment is popped.
                  result = ((EJBHome)this.delegate).getJNDINameAsString();
                  break;
               } catch (RemoteException e) {
                  if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(jndiNameMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                  attempt++;
               }
            }
         } catch (weblogic.rmi.RemoteException e) {
            RemoteException failure = new RemoteException("", e);
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw failure;
         } catch (Throwable e) {
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw e;
         }

         if(this.environment != null) {
            storage.popEnvironment();
         }

         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Forwards through JavaRemoteManageable, so the delegate must implement that interface as well.
    */
   public BaseManagedObjectDef getManagedObject() throws RemoteException {
      try {
         ThreadStorage storage = ThreadStorage.current();
         if(this.environment != null) {
            storage.pushEnvironment(this.environment);
         }

         BaseManagedObjectDef result;
         try {
            Object[] args = new Object[0];
            this._wl_autoLoadBalance(managedObjectMethod, args);
            if(this.delegate == null) {
               throw new ConnectException("No server can be reached");
            }

            int step = 0;
            int attempt = 0;
            while(true) {
               if(attempt != attempt + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  // A ClassCastException from this cast does not match the RemoteException catch
                  // and leaves through the Throwable catch.
                  result = ((JavaRemoteManageable)this.delegate).getManagedObject();
                  break;
               } catch (RemoteException e) {
                  if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(managedObjectMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                  attempt++;
               }
            }
         } catch (weblogic.rmi.RemoteException e) {
            RemoteException failure = new RemoteException("", e);
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw failure;
         } catch (Throwable e) {
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw e;
         }

         if(this.environment != null) {
            storage.popEnvironment();
         }

         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Reads the base class state first and then the delegate, in the order writeExternal writes
    * them.
    */
   public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
      super.readExternal(input);
      // A WLObjectInput uses readObjectWL, which pairs with writeObjectWL on the write side.
      if(input instanceof WLObjectInput) {
         this.delegate = ((WLObjectInput)input).readObjectWL();
      } else {
         this.delegate = input.readObject();
      }

   }

   /**
    * Nothing is returned, so after the loop the method only pops the environment.
    */
   public void remove(Object key) throws RemoteException, RemoveException {
      try {
         ThreadStorage storage = ThreadStorage.current();
         if(this.environment != null) {
            storage.pushEnvironment(this.environment);
         }

         try {
            // The key goes into args so the hooks can resend it to another delegate on failover.
            Object[] args = new Object[]{key};
            this._wl_autoLoadBalance(removeByKeyMethod, args);
            if(this.delegate == null) {
               throw new ConnectException("No server can be reached");
            }

            int step = 0;
            int attempt = 0;
            while(true) {
               if(attempt != attempt + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  ((javax.ejb.EJBHome)this.delegate).remove(key);
                  break;
               } catch (RemoteException e) {
                  if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(removeByKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                  attempt++;
               }
            }
         } catch (weblogic.rmi.RemoteException e) {
            RemoteException failure = new RemoteException("", e);
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw failure;
         } catch (Throwable e) {
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw e;
         }

         if(this.environment != null) {
            storage.popEnvironment();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Same flow as remove(Object), but the handle is passed to the hooks and the delegate.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      try {
         ThreadStorage storage = ThreadStorage.current();
         if(this.environment != null) {
            storage.pushEnvironment(this.environment);
         }

         try {
            // args holds the handle, matching the javax.ejb.Handle parameter of
            // removeByHandleMethod.
            Object[] args = new Object[]{handle};
            this._wl_autoLoadBalance(removeByHandleMethod, args);
            if(this.delegate == null) {
               throw new ConnectException("No server can be reached");
            }

            int step = 0;
            int attempt = 0;
            while(true) {
               if(attempt != attempt + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  ((javax.ejb.EJBHome)this.delegate).remove(handle);
                  break;
               } catch (RemoteException e) {
                  if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(removeByHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt);
                  attempt++;
               }
            }
         } catch (weblogic.rmi.RemoteException e) {
            RemoteException failure = new RemoteException("", e);
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw failure;
         } catch (Throwable e) {
            if(this.environment != null) {
               storage.popEnvironment();
            }
            throw e;
         }

         if(this.environment != null) {
            storage.popEnvironment();
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Writes the base class state before the delegate; readExternal relies on that order.
    */
   public void writeExternal(ObjectOutput output) throws IOException {
      super.writeExternal(output);
      // A WLObjectOutput gets writeObjectWL so the reader can use the matching readObjectWL.
      if(output instanceof WLObjectOutput) {
         ((WLObjectOutput)output).writeObjectWL(this.delegate);
      } else {
         output.writeObject(this.delegate);
      }

   }

   // Rethrows any throwable without it having to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable is thrown as is; the
      // RuntimeException return type lets callers write throw rethrow(e), though the method never
      // returns normally.
      throw (T)thrown;
   }

}
