/*
 * Client-side proxy for a remote home interface. Every public call is forwarded to one delegate
 * object held in a field. Each call first hands its reflective Method handle and argument array to
 * the inherited load-balancing hook, then checks that a delegate exists, then invokes it. A
 * WebLogic-wrapped remote failure goes to the inherited failover hook, and the call is retried
 * against whatever delegate the field then holds. The Method handles are static and shared by all
 * instances, and are resolved once by initMethods from both constructors. Externalizable support
 * carries the delegate across serialization after the superclass state.
 */
package com.dallenix.services.subnetmgr.subnetdesc;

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
 * Implements several remote interfaces at once. Each forwarding method casts the single delegate
 * to the interface that declares the called method, so the delegate must implement every interface
 * whose methods are called on it.
 */
public class SubnetDescBeanHomeImpl_ServiceStub extends BasicServiceStub implements com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome, weblogic.ejb.extensions.EJBHome, weblogic.common.managedobject.JavaRemoteManageable, weblogic.rmi.Remote, Externalizable {
   private static final boolean unusedFlag = false;
   /**
    * Becomes true only after all twelve Method handles are resolved. It is volatile so that the
    * unlocked first check in initMethods sees writes made while initLock was held.
    */
   private static volatile boolean initialized = false;
   /**
    * Target of every forwarded call. It is null until set by the one-argument constructor,
    * _wl_setCurrentDelegate or readExternal. If it is still null after load balancing, the call
    * fails with ConnectException before any remote invocation.
    */
   private Object delegate;
   /**
    * These static handles are looked up on this stub class itself. Each one is passed, together
    * with the call's argument array, to _wl_autoLoadBalance and _wl_autoFailOver, so each handle
    * must name the public method that uses it.
    */
   private static Method getJndiNameMethod;
   private static Method createMethod;
   private static Method findByPrimaryKeyMethod;
   private static Method findAllMethod;
   private static Method findByDomainMethod;
   private static Method findByStatusInfoMethod;
   private static Method getEjbMetaDataMethod;
   private static Method getHomeHandleMethod;
   private static Method getManagedObjectMethod;
   private static Method findSessionByPrimaryKeyMethod;
   private static Method removeByPrimaryKeyMethod;
   private static Method removeByHandleMethod;
   /**
    * Lock object that serialises the one-time handle lookups in initMethods across threads
    * constructing stubs at the same moment.
    */
   private static volatile Object initLock = new Object();
   /**
    * Cached Class objects for this class and the parameter types. Each is filled by loadClass the
    * first time it is needed and reused afterwards.
    */
   static Class class$com$dallenix$services$subnetmgr$subnetdesc$SubnetDescBeanHomeImpl_ServiceStub;
   static Class class$com$dallenix$services$subnetmgr$subnetdesc$SubnetDescData;
   static Class class$com$dallenix$services$subnetmgr$subnetdesc$SubnetDescPK;
   static Class class$java$lang$String;
   static Class class$java$lang$Object;
   static Class class$javax$ejb$Handle;

   /**
    * Public no-argument constructor, which Externalizable requires so the stub can be recreated
    * when deserialised. It leaves delegate null for readExternal to fill.
    */
   public SubnetDescBeanHomeImpl_ServiceStub() {
      initMethods();
   }

   /**
    * Resolves the shared Method handles before storing the delegate, so any constructed stub can
    * forward calls immediately.
    */
   public SubnetDescBeanHomeImpl_ServiceStub(Object delegate) {
      initMethods();
      this.delegate = delegate;
   }

   /**
    * Returns the field as it is now. Forwarding methods also read the field anew on every attempt,
    * so a value set later by the setter is used on the next call or retry.
    */
   public Object _wl_getCurrentDelegate() {
      return this.delegate;
   }

   protected void _wl_setCurrentDelegate(Object delegate) {
      this.delegate = delegate;
   }

   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
    * message. This lets the lookup be used inline inside the conditional expressions that fill the
    * cached class fields.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Forwards to the delegate's create. CreateException is not a RemoteException, so it passes
    * straight out with no failover or retry.
    */
   public SubnetDesc create(SubnetDescData data) throws CreateException, RemoteException {
      try {
         // This argument array matches createMethod's parameter list and is handed unchanged to
         // both the load-balancing and the failover hook.
         Object[] args = new Object[]{data};
         this._wl_autoLoadBalance(createMethod, args);
         // The check comes after the load-balancing call, so a delegate still null at that point
         // ends the call here instead of causing a NullPointerException on the cast below.
         if(this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }

         // offset stays 0, so the loop condition below is always true. The loop is left only by a
         // successful return or by an exception.
         int offset = 0;
         int attempt = 0;

         // Retries on the next server after each wrapped WebLogic remote failure
         while(attempt == attempt + offset) {
            try {
               return ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome)this.delegate).create(data);
            } catch (RemoteException e) {
               // Only a RemoteException whose detail is a WebLogic remote exception leads to
               // failover. Any other RemoteException is rethrown to the caller unchanged.
               if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                  throw e;
               }

               // attempt++ passes the count before incrementing it: 0 on the first failure, 1 on
               // the second, and so on. The next pass re-reads this.delegate, so the retry goes to
               // whatever delegate the field holds after failover. If failover throws instead, the
               // loop ends there.
               this._wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt++);
            }
         }

         // Reachable only if the loop exits normally, which its always-true condition prevents.
         throw new Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException e) {
         // A WebLogic remote exception raised anywhere in the body, including by either hook,
         // reaches the caller as java.rmi.RemoteException. It has an empty message and keeps the
         // original as its detail.
         throw new RemoteException("", e);
      }
   }

   // Resolves once the reflective method handles used for load balancing and failover
   private static void initMethods() {
      // Double-checked start: this unlocked test skips the lock once setup is done. The second
      // test under initLock stops two racing constructors from both performing the lookups.
      if(!initialized) {
         try {
            // getMethod finds only public methods, by name and exact parameter types, so each
            // lookup below must match a public forwarding method of this class.
            Class stubClass = class$com$dallenix$services$subnetmgr$subnetdesc$SubnetDescBeanHomeImpl_ServiceStub == null?(class$com$dallenix$services$subnetmgr$subnetdesc$SubnetDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBeanHomeImpl_ServiceStub")):class$com$dallenix$services$subnetmgr$subnetdesc$SubnetDescBeanHomeImpl_ServiceStub;
            synchronized(initLock) {
               if(!initialized) {
                  try {
                     Class[] paramTypes = new Class[0];
                     getJndiNameMethod = stubClass.getMethod("getJNDINameAsString", paramTypes);
                  } catch (Exception e) {
                     // A lookup failure surfaces as ExceptionInInitializerError while initialized
                     // stays false, so a later construction tries every lookup again from the
                     // start.
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] paramTypes = new Class[]{class$com$dallenix$services$subnetmgr$subnetdesc$SubnetDescData == null?(class$com$dallenix$services$subnetmgr$subnetdesc$SubnetDescData = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData")):class$com$dallenix$services$subnetmgr$subnetdesc$SubnetDescData};
                     createMethod = stubClass.getMethod("create", paramTypes);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] paramTypes = new Class[]{class$com$dallenix$services$subnetmgr$subnetdesc$SubnetDescPK == null?(class$com$dallenix$services$subnetmgr$subnetdesc$SubnetDescPK = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK")):class$com$dallenix$services$subnetmgr$subnetdesc$SubnetDescPK};
                     findByPrimaryKeyMethod = stubClass.getMethod("findByPrimaryKey", paramTypes);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] paramTypes = new Class[0];
                     findAllMethod = stubClass.getMethod("findAll", paramTypes);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] paramTypes = new Class[]{class$java$lang$String == null?(class$java$lang$String = loadClass("java.lang.String")):class$java$lang$String};
                     findByDomainMethod = stubClass.getMethod("findByDomain", paramTypes);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     // Integer.TYPE is the primitive int class, so this handle matches
                     // findByStatusInfo(int) and not a method that takes an Integer.
                     Class[] paramTypes = new Class[]{Integer.TYPE};
                     findByStatusInfoMethod = stubClass.getMethod("findByStatusInfo", paramTypes);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] paramTypes = new Class[0];
                     getEjbMetaDataMethod = stubClass.getMethod("getEJBMetaData", paramTypes);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] paramTypes = new Class[0];
                     getHomeHandleMethod = stubClass.getMethod("getHomeHandle", paramTypes);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] paramTypes = new Class[0];
                     getManagedObjectMethod = stubClass.getMethod("getManagedObject", paramTypes);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] paramTypes = new Class[]{class$java$lang$Object == null?(class$java$lang$Object = loadClass("java.lang.Object")):class$java$lang$Object};
                     findSessionByPrimaryKeyMethod = stubClass.getMethod("findSessionByPrimaryKey", paramTypes);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] paramTypes = new Class[]{class$java$lang$Object == null?(class$java$lang$Object = loadClass("java.lang.Object")):class$java$lang$Object};
                     // The two remove overloads share a name. Only the parameter type, Object here
                     // and Handle below, decides which method each handle refers to.
                     removeByPrimaryKeyMethod = stubClass.getMethod("remove", paramTypes);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] paramTypes = new Class[]{class$javax$ejb$Handle == null?(class$javax$ejb$Handle = loadClass("javax.ejb.Handle")):class$javax$ejb$Handle};
                     removeByHandleMethod = stubClass.getMethod("remove", paramTypes);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }
                  // Set last, after every lookup has succeeded. Through the volatile write, any
                  // thread that reads true also sees all twelve handles.
                  initialized = true;
               }

            }
         } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
         }
      }
   }

   /**
    * Takes no arguments, so an empty array goes to the hooks. A FinderException thrown by the
    * delegate propagates without failover.
    */
   public Enumeration findAll() throws FinderException, RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(findAllMethod, args);
         if(this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }

         int offset = 0;
         int attempt = 0;

         while(attempt == attempt + offset) {
            try {
               return ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome)this.delegate).findAll();
            } catch (RemoteException e) {
               if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                  throw e;
               }

               this._wl_autoFailOver(findAllMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt++);
            }
         }

         throw new Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * The domain string is placed in the argument array unchanged and forwarded. It uses the same
    * retry loop as create: failover applies only to WebLogic-wrapped remote failures.
    */
   public Enumeration findByDomain(String domain) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{domain};
         this._wl_autoLoadBalance(findByDomainMethod, args);
         if(this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }

         int offset = 0;
         int attempt = 0;

         while(attempt == attempt + offset) {
            try {
               return ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome)this.delegate).findByDomain(domain);
            } catch (RemoteException e) {
               if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                  throw e;
               }

               this._wl_autoFailOver(findByDomainMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt++);
            }
         }

         throw new Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Forwards the primary-key lookup. A FinderException from the delegate reaches the caller
    * directly, while remote failures may be retried on another delegate.
    */
   public SubnetDesc findByPrimaryKey(SubnetDescPK pk) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{pk};
         this._wl_autoLoadBalance(findByPrimaryKeyMethod, args);
         if(this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }

         int offset = 0;
         int attempt = 0;

         while(attempt == attempt + offset) {
            try {
               return ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome)this.delegate).findByPrimaryKey(pk);
            } catch (RemoteException e) {
               if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                  throw e;
               }

               this._wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt++);
            }
         }

         throw new Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   public Enumeration findByStatusInfo(int statusInfo) throws FinderException, RemoteException {
      try {
         // Boxes statusInfo for the reflective argument array; for example, 3 becomes Integer 3.
         // The delegate call below still passes the primitive int.
         Object[] args = new Object[]{new Integer(statusInfo)};
         this._wl_autoLoadBalance(findByStatusInfoMethod, args);
         if(this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }

         int offset = 0;
         int attempt = 0;

         while(attempt == attempt + offset) {
            try {
               return ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome)this.delegate).findByStatusInfo(statusInfo);
            } catch (RemoteException e) {
               if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                  throw e;
               }

               this._wl_autoFailOver(findByStatusInfoMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt++);
            }
         }

         throw new Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Casts the delegate to the WebLogic EJBHome extension, not the subnet home interface, because
    * that extension declares this finder.
    */
   public EJBObject findSessionByPrimaryKey(Object primaryKey) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{primaryKey};
         this._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);
         if(this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }

         int offset = 0;
         int attempt = 0;

         while(attempt == attempt + offset) {
            try {
               return ((weblogic.ejb.extensions.EJBHome)this.delegate).findSessionByPrimaryKey(primaryKey);
            } catch (RemoteException e) {
               if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                  throw e;
               }

               this._wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt++);
            }
         }

         throw new Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Casts the delegate to the standard EJBHome interface. The empty argument array reflects that
    * the method takes no parameters.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getEjbMetaDataMethod, args);
         if(this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }

         int offset = 0;
         int attempt = 0;

         while(attempt == attempt + offset) {
            try {
               return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
            } catch (RemoteException e) {
               if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                  throw e;
               }

               this._wl_autoFailOver(getEjbMetaDataMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt++);
            }
         }

         throw new Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Same forwarding pattern as getEJBMetaData, but with its own handle, so the hooks can tell the
    * two calls apart.
    */
   public HomeHandle getHomeHandle() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getHomeHandleMethod, args);
         if(this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }

         int offset = 0;
         int attempt = 0;

         while(attempt == attempt + offset) {
            try {
               return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
            } catch (RemoteException e) {
               if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                  throw e;
               }

               this._wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt++);
            }
         }

         throw new Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * This is the method whose handle is looked up first in initMethods. The delegate is cast to
    * the WebLogic EJBHome extension, which declares it.
    */
   public String getJNDINameAsString() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getJndiNameMethod, args);
         if(this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }

         int offset = 0;
         int attempt = 0;

         while(attempt == attempt + offset) {
            try {
               return ((weblogic.ejb.extensions.EJBHome)this.delegate).getJNDINameAsString();
            } catch (RemoteException e) {
               if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                  throw e;
               }

               this._wl_autoFailOver(getJndiNameMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt++);
            }
         }

         throw new Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Casts the delegate to the manageable interface. Remote failures wrapped by WebLogic are
    * retried through failover like every other call.
    */
   public BaseManagedObjectDef getManagedObject() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getManagedObjectMethod, args);
         if(this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }

         int offset = 0;
         int attempt = 0;

         while(attempt == attempt + offset) {
            try {
               return ((weblogic.common.managedobject.JavaRemoteManageable)this.delegate).getManagedObject();
            } catch (RemoteException e) {
               if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                  throw e;
               }

               this._wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt++);
            }
         }

         throw new Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Must read in the same order writeExternal writes: superclass state first, then the delegate.
    * A WebLogic object stream is read with readObjectWL, and any other stream with the standard
    * readObject.
    */
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
      super.readExternal(in);
      if(in instanceof WLObjectInput) {
         this.delegate = ((WLObjectInput)in).readObjectWL();
      } else {
         this.delegate = in.readObject();
      }
   }

   /**
    * Removal by primary key through the standard EJBHome interface. RemoveException propagates
    * with no failover.
    */
   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      try {
         Object[] args = new Object[]{primaryKey};
         this._wl_autoLoadBalance(removeByPrimaryKeyMethod, args);
         if(this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }

         int offset = 0;
         int attempt = 0;

         while(attempt == attempt + offset) {
            try {
               ((javax.ejb.EJBHome)this.delegate).remove(primaryKey);
               // The call returns nothing, so an explicit return is needed to leave the otherwise
               // endless retry loop after success.
               return;
            } catch (RemoteException e) {
               if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                  throw e;
               }

               this._wl_autoFailOver(removeByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt++);
            }
         }

         throw new Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Removal by handle. Its separate Method handle lets the hooks distinguish it from the
    * primary-key overload.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      try {
         Object[] args = new Object[]{handle};
         this._wl_autoLoadBalance(removeByHandleMethod, args);
         if(this.delegate == null) {
            throw new ConnectException("No server can be reached");
         }

         int offset = 0;
         int attempt = 0;

         while(attempt == attempt + offset) {
            try {
               ((javax.ejb.EJBHome)this.delegate).remove(handle);
               // Explicit return ends the retry loop once the delegate call succeeds.
               return;
            } catch (RemoteException e) {
               if(!(e.detail instanceof weblogic.rmi.RemoteException)) {
                  throw e;
               }

               this._wl_autoFailOver(removeByHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, attempt++);
            }
         }

         throw new Error("Inconceivable!");
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Writes the superclass state first and then the delegate, mirroring readExternal. A WebLogic
    * object stream gets writeObjectWL, and any other stream the standard writeObject.
    */
   public void writeExternal(ObjectOutput out) throws IOException {
      super.writeExternal(out);
      if(out instanceof WLObjectOutput) {
         ((WLObjectOutput)out).writeObjectWL(this.delegate);
      } else {
         out.writeObject(this.delegate);
      }

   }
}
