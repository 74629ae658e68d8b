/*
 * Client-side proxy for the subnet home interface: each forwarding method sends its call on to a
 * remote delegate object and wraps it in cluster load balancing and failover. A forwarding method
 * packs its arguments into an array and lets the inherited _wl_autoLoadBalance hook act on the
 * call. It then invokes the same method on the delegate, and after a wrapped WebLogic remote
 * failure it asks the inherited _wl_autoFailOver hook to recover before trying again. The
 * reflective Method handles that both hooks receive are looked up by initMethods, which both
 * constructors call first, and all instances share them. The delegate is the only instance field
 * declared here, and Externalizable serialization writes it after the superclass state.
 */
package com.dallenix.services.configmgr.subnet;

import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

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
 * Each forwarding method casts the delegate to the interface that declares it (SubnetHome, the
 * WebLogic EJBHome, javax.ejb.EJBHome or JavaRemoteManageable). A delegate lacking one of these
 * makes that call fail with an uncaught ClassCastException.
 */
public class SubnetBeanHomeImpl_ServiceStub extends BasicServiceStub implements SubnetHome, JavaRemoteManageable, EJBHome, Remote, Externalizable {
   private static final boolean tryFlag = false;
   /**
    * Volatile so that a thread reading true without taking the lock also sees the Method fields
    * written before it was set; it becomes true only after all fifteen lookups succeed.
    */
   private static volatile boolean initialized = false;
   /**
    * Target of every forwarded call. It is null until the one-argument constructor,
    * _wl_setCurrentDelegate or readExternal sets it, and a null value at call time ends the call
    * with ConnectException before any attempt is made.
    */
   private Object delegate;
   /**
    * Method handles, one for each forwarded operation, shared by all instances and passed to the
    * load-balance and failover hooks to name the operation; they are resolved against this stub
    * class, not against the delegate.
    */
   private static Method getJndiNameMethod;
   private static Method createMethod;
   private static Method findByPrimaryKeyMethod;
   private static Method findAllMethod;
   private static Method findAllShareableMethod;
   private static Method findAllUsingAssetMethod;
   private static Method findByAccountNameMethod;
   private static Method findByLabNameMethod;
   private static Method findBySubnetNameMethod;
   private static Method getEjbMetaDataMethod;
   private static Method getHomeHandleMethod;
   private static Method getManagedObjectMethod;
   private static Method findSessionByPrimaryKeyMethod;
   private static Method removeObjectMethod;
   private static Method removeHandleMethod;
   /**
    * Monitor for initMethods, assigned in the static block at the end of the class; class
    * initialization runs that block before any constructor can reach initMethods, so the
    * synchronized statement never sees null.
    */
   private static volatile Object lock;
   /**
    * Class objects loaded on first need inside initMethods and reused by later lookups in the same
    * pass; for example, stringClass is loaded once and then supplies both String parameters of
    * findAllUsingAsset.
    */
   static Class stubClass;
   static Class subnetDataClass;
   static Class subnetAssetPkClass;
   static Class subnetPkClass;
   static Class stringClass;
   static Class objectClass;
   static Class handleClass;

   /**
    * Public no-argument constructor, which Externalizable deserialization needs: it builds the
    * instance this way and then calls readExternal to restore the delegate, which stays null until
    * then.
    */
   public SubnetBeanHomeImpl_ServiceStub() {
      this.initMethods();
   }

   /**
    * Method handles are resolved before the delegate is stored, so a failed lookup throws
    * ExceptionInInitializerError out of the constructor and no stub is produced.
    */
   public SubnetBeanHomeImpl_ServiceStub(Object del) {
      this.initMethods();
      this.delegate = del;
   }

   /**
    * Returns the delegate as it is now, which may differ from the one given to the constructor
    * once _wl_setCurrentDelegate or readExternal has replaced it.
    */
   public Object _wl_getCurrentDelegate() {
      return this.delegate;
   }

   /**
    * Replaces the target of later calls; the forwarding loops read the delegate afresh on every
    * attempt, so a replacement made while a call is failing over is used on its next retry.
    */
   protected void _wl_setCurrentDelegate(Object del) {
      this.delegate = del;
   }

   /**
    * Class.forName resolves the name with this class's defining loader. A ClassNotFoundException
    * becomes NoClassDefFoundError carrying only the message, and because that is an Error the
    * catch (Exception) blocks in initMethods let it reach the caller unwrapped.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Creates a subnet through the delegate. A CreateException from the delegate is not a
    * RemoteException, so it passes straight to the caller without any failover attempt.
    */
   public Subnet create(SubnetData data, SubnetAssetPK assetPk) throws CreateException, RemoteException {
      try {
         // The same array is handed to the load-balance hook and to every failover call, so each
         // hook sees exactly the arguments the real call uses.
         Object[] args = new Object[]{data, assetPk};
         // Load balancing runs before the null check because the check and the call below read the
         // delegate only after this hook has acted.
         this._wl_autoLoadBalance(createMethod, args);
         // Checked once, before the loop; a delegate that becomes null during failover is not
         // caught here and would fail inside the loop instead.
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            // Retries on the current delegate after each failover until a call succeeds or failover gives up.
            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  // The cast happens on each pass, so a delegate swapped in by failover must also
                  // implement SubnetHome.
                  return ((SubnetHome)this.delegate).create(data, assetPk);
               } catch (RemoteException e) {
                  // Only a java.rmi.RemoteException whose detail is a WebLogic RemoteException
                  // counts as recoverable; any other one, including one whose detail is null, is
                  // rethrown unchanged with no failover.
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  // fo tells the hook how many failovers this call has already made. With two
                  // failures and then a success, the hook is called with 0 and then 1, and the
                  // third attempt returns; if the hook throws instead, the outer catch ends the
                  // call.
                  this._wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  // Incremented only after the hook returns normally; the loop has no bound of its
                  // own, so only the hook can stop an endless run of failures.
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         // A WebLogic RemoteException escaping either hook is rewrapped as
         // java.rmi.RemoteException with an empty message and the original as its detail, so
         // callers get the type declared in the throws clause.
         throw new RemoteException("", e);
      }
   }

   // Resolves the reflective method handles once, used for load balancing and failover.
   private static void initMethods() {
      // Lock-free fast path for every construction after the first successful one; it relies on
      // the volatile read of initialized.
      if (initialized) {
         return;
      }

      try {
         synchronized(lock) {
            // Checked again under the lock so that threads racing past the fast path do not repeat
            // the lookups once one of them has finished.
            if (!initialized) {
               try {
                  // Each lookup calls getMethod on this stub class, so the name and parameter
                  // types must exactly match a public method here; changing a signature without
                  // updating its lookup fails at the first construction.
                  Class[] paramTypes = new Class[0];
                  getJndiNameMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", paramTypes);
               } catch (Exception e) {
                  // ExceptionInInitializerError is an Error, so it leaves through the synchronized
                  // block and past the outer catch (Exception) without being wrapped a second
                  // time.
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  // Parameter order matters to getMethod: SubnetData first, then SubnetAssetPK,
                  // matching create.
                  Class[] paramTypes = new Class[]{subnetDataClass != null ? subnetDataClass : (subnetDataClass = loadClass("com.dallenix.zcil.elements.SubnetData")), subnetAssetPkClass != null ? subnetAssetPkClass : (subnetAssetPkClass = loadClass("com.dallenix.zcil.elements.SubnetAssetPK"))};
                  createMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("create", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  Class[] paramTypes = new Class[]{subnetPkClass != null ? subnetPkClass : (subnetPkClass = loadClass("com.dallenix.zcil.elements.SubnetPK"))};
                  findByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  Class[] paramTypes = new Class[0];
                  findAllMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("findAll", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  Class[] paramTypes = new Class[0];
                  findAllShareableMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("findAllShareable", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  // The same String class is listed twice; the first expression loads and caches
                  // it if needed, and the second reuses the cached value.
                  Class[] paramTypes = new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
                  findAllUsingAssetMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("findAllUsingAsset", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  Class[] paramTypes = new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
                  findByAccountNameMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("findByAccountName", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  Class[] paramTypes = new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
                  findByLabNameMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("findByLabName", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  // Three String parameters, matching findBySubnetName.
                  Class[] paramTypes = new Class[]{stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
                  findBySubnetNameMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("findBySubnetName", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  Class[] paramTypes = new Class[0];
                  getEjbMetaDataMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  Class[] paramTypes = new Class[0];
                  getHomeHandleMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  Class[] paramTypes = new Class[0];
                  getManagedObjectMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  // findSessionByPrimaryKey takes a plain Object key, so the lookup must use
                  // Object rather than any subnet key type.
                  Class[] paramTypes = new Class[]{objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))};
                  findSessionByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  Class[] paramTypes = new Class[]{objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))};
                  // The two remove overloads share a name and differ only in parameter type, so
                  // this handle for remove(Object) and the next one for remove(Handle) are
                  // distinct.
                  removeObjectMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("remove", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               try {
                  Class[] paramTypes = new Class[]{handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))};
                  removeHandleMethod = (stubClass != null ? stubClass : (stubClass = loadClass("com.dallenix.services.configmgr.subnet.SubnetBeanHomeImpl_ServiceStub"))).getMethod("remove", paramTypes);
               } catch (Exception e) {
                  throw new ExceptionInInitializerError(e);
               }

               // Set last so that any failed lookup leaves it false, and the next construction
               // repeats every lookup instead of running with null handles.
               initialized = true;
            }
         }
      } catch (Exception e) {
         // Wraps any Exception raised outside the inner blocks, such as one from entering the
         // monitor; Errors from inner blocks or from loadClass pass through.
         throw new ExceptionInInitializerError(e);
      }
   }

   /**
    * Returns the delegate's Enumeration as it is; a FinderException passes through without
    * failover.
    */
   public Enumeration findAll() throws FinderException, RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(findAllMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  // Same recovery path as create, keyed by findAllMethod so the hooks know which
                  // operation to replay.
                  return ((SubnetHome)this.delegate).findAll();
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(findAllMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Same forwarding and failover as findAll, tagged with its own Method handle.
    */
   public Enumeration findAllShareable() throws FinderException, RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(findAllShareableMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((SubnetHome)this.delegate).findAllShareable();
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(findAllShareableMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * The two strings stay in the same order in the argument array and in the delegate call, so any
    * replay by the failover hook keeps that order.
    */
   public Enumeration findAllUsingAsset(String first, String second) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{first, second};
         this._wl_autoLoadBalance(findAllUsingAssetMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((SubnetHome)this.delegate).findAllUsingAsset(first, second);
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(findAllUsingAssetMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Single-argument finder; a null accountName is forwarded as is, and nothing here checks it.
    */
   public Enumeration findByAccountName(String accountName) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{accountName};
         this._wl_autoLoadBalance(findByAccountNameMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((SubnetHome)this.delegate).findByAccountName(accountName);
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(findByAccountNameMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Forwards both strings in the order given, with failover keyed by findByLabNameMethod.
    */
   public Enumeration findByLabName(String first, String second) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{first, second};
         this._wl_autoLoadBalance(findByLabNameMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((SubnetHome)this.delegate).findByLabName(first, second);
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(findByLabNameMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * The one finder here that returns a single Subnet rather than an Enumeration; a
    * FinderException from the delegate reaches the caller directly.
    */
   public Subnet findByPrimaryKey(SubnetPK pk) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{pk};
         this._wl_autoLoadBalance(findByPrimaryKeyMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((SubnetHome)this.delegate).findByPrimaryKey(pk);
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Three-string finder; the argument array and the delegate call both keep the order first,
    * second, third.
    */
   public Enumeration findBySubnetName(String first, String second, String third) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{first, second, third};
         this._wl_autoLoadBalance(findBySubnetNameMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((SubnetHome)this.delegate).findBySubnetName(first, second, third);
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(findBySubnetNameMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * The delegate is cast to the WebLogic EJBHome, not SubnetHome, because that interface declares
    * this method.
    */
   public EJBObject findSessionByPrimaryKey(Object primaryKey) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{primaryKey};
         this._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((EJBHome)this.delegate).findSessionByPrimaryKey(primaryKey);
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Even this metadata read goes through load balancing and failover, and uses the
    * javax.ejb.EJBHome cast.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getEjbMetaDataMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(getEjbMetaDataMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * The handle comes from whichever delegate answers after any failover, not from this stub.
    */
   public HomeHandle getHomeHandle() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getHomeHandleMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * The JNDI name is fetched from the delegate each time rather than kept in this stub.
    */
   public String getJNDINameAsString() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getJndiNameMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((EJBHome)this.delegate).getJNDINameAsString();
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(getJndiNameMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Cast to JavaRemoteManageable, the interface that declares getManagedObject.
    */
   public BaseManagedObjectDef getManagedObject() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getManagedObjectMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((JavaRemoteManageable)this.delegate).getManagedObject();
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Reads the superclass state first and then the delegate, mirroring writeExternal; changing the
    * order on one side only would misread the stream.
    */
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
      super.readExternal(in);
      // A WebLogic object stream is read with readObjectWL, and any other ObjectInput with the
      // standard readObject.
      if (in instanceof WLObjectInput) {
         this.delegate = ((WLObjectInput)in).readObjectWL();
      } else {
         this.delegate = in.readObject();
      }

   }

   /**
    * Removes by primary key through the delegate; a RemoveException is not a RemoteException and
    * passes through without failover.
    */
   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      try {
         Object[] args = new Object[]{primaryKey};
         this._wl_autoLoadBalance(removeObjectMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  ((javax.ejb.EJBHome)this.delegate).remove(primaryKey);
                  // The method returns void, so this explicit return is what leaves the retry loop
                  // after a successful call.
                  return;
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(removeObjectMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Removes the object a Handle identifies, with failover keyed by removeHandleMethod so it stays
    * apart from remove(Object).
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      try {
         Object[] args = new Object[]{handle};
         this._wl_autoLoadBalance(removeHandleMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int step = 0;
            int fo = 0;

            while(true) {
               if (fo != fo + step) {
                  throw new Error("Inconceivable!");
               }

               try {
                  ((javax.ejb.EJBHome)this.delegate).remove(handle);
                  // Leaves the retry loop once the delegate call completes without an exception.
                  return;
               } catch (RemoteException e) {
                  if (!(e.detail instanceof weblogic.rmi.RemoteException)) {
                     throw e;
                  }

                  this._wl_autoFailOver(removeHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, fo);
                  ++fo;
               }
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Writes the superclass state and then the delegate, in the order readExternal expects.
    */
   public void writeExternal(ObjectOutput out) throws IOException {
      super.writeExternal(out);
      // writeObjectWL is used only for a WebLogic object stream, and any other ObjectOutput gets
      // the standard writeObject.
      if (out instanceof WLObjectOutput) {
         ((WLObjectOutput)out).writeObjectWL(this.delegate);
      } else {
         out.writeObject(this.delegate);
      }

   }

   static {
      // Gives initMethods its monitor during class initialization, before any instance can be
      // built.
      lock = new Object();
   }
}
