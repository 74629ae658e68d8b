package com.dallenix.services.configmgr.machinenic;

import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;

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
 * Implements the home interfaces so callers can hold it wherever a MachineNICHome or EJB home is
 * expected; each interface method does no work of its own beyond routing through the delegate
 * field.
 */
public class MachineNICBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, MachineNICHome, EJBHome, Remote, Externalizable {
   private static final boolean unused = false;
   /**
    * Volatile so that a thread reading true without taking initLock also sees every Method field
    * that was written before the flag was set.
    */
   private static volatile boolean initialized = false;
   /**
    * Target of every forwarded call, null until the one-argument constructor,
    * _wl_setCurrentDelegate or readExternal supplies one. Each method casts it to the interface
    * that declares the call, so for all methods to work it must implement MachineNICHome, the
    * WebLogic EJBHome, javax.ejb.EJBHome and JavaRemoteManageable.
    */
   private Object delegate;
   /**
    * Reflective handles for this stub's own public methods, one per forwarded method, passed with
    * the argument array to the load-balance and failover hooks. removeObjectMethod and
    * removeHandleMethod keep the two remove overloads apart.
    */
   private static Method getJNDINameAsStringMethod;
   private static Method createMethod;
   private static Method findByPrimaryKeyMethod;
   private static Method findAllMethod;
   private static Method findByAccountNameMethod;
   private static Method findByLabNameMethod;
   private static Method findByMachineMethod;
   private static Method findBySubnetMethod;
   private static Method getEJBMetaDataMethod;
   private static Method getHomeHandleMethod;
   private static Method getManagedObjectMethod;
   private static Method findSessionByPrimaryKeyMethod;
   private static Method removeObjectMethod;
   private static Method removeHandleMethod;
   /**
    * Monitor for initMethods; the static Method and Class fields are written only while it is
    * held.
    */
   private static volatile Object initLock = new Object();
   /**
    * Class objects loaded lazily during initMethods and reused by later lookups in the same pass,
    * so each class name is resolved once rather than per lookup.
    */
   static Class stubClass;
   static Class machineNICDataClass;
   static Class machineNICPKClass;
   static Class stringClass;
   static Class objectClass;
   static Class handleClass;

   /**
    * Public no-argument constructor, which Externalizable deserialization requires; the delegate
    * stays null until readExternal fills it in.
    */
   public MachineNICBeanHomeImpl_ServiceStub() {
      initMethods();
   }

   /**
    * Runs initMethods before storing the delegate, so the Method handles exist before any
    * forwarded call can be made.
    */
   public MachineNICBeanHomeImpl_ServiceStub(Object delegate) {
      initMethods();
      this.delegate = delegate;
   }

   public Object _wl_getCurrentDelegate() {
      return this.delegate;
   }

   /**
    * Each retry pass reads the delegate field afresh, so a delegate set between two attempts is
    * the one the next attempt calls.
    */
   protected void _wl_setCurrentDelegate(Object delegate) {
      this.delegate = delegate;
   }

   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError. Because that is an Error,
    * the catch (Exception) blocks in initMethods do not catch it, and it leaves the calling
    * constructor as is.
    */
   static Class classForName(String clName) {
      try {
         return Class.forName(clName);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Pattern shared by every forwarding method: prepare arguments, load-balance, check for a
    * delegate, then call it in a loop that retries after failover. CreateException from the
    * delegate is not caught and reaches the caller directly.
    */
   public MachineNIC create(MachineNICData data) throws CreateException, RemoteException {
      try {
         // The arguments are boxed once, and this one array goes to the load-balance hook and to
         // every failover call.
         Object[] args = new Object[]{data};
         // Runs before the null check, so the delegate tested and used below is whatever is
         // current after this hook returns.
         this._wl_autoLoadBalance(createMethod, args);
         // With no delegate there is nothing to call, so ConnectException is thrown before any
         // attempt is made.
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            // Attempt counter passed to each _wl_autoFailOver call: 0 after the first failed
            // attempt, 1 after the second, and so on.
            int i = 0;

            // Ends only by returning the delegate's result or by throwing; a failed attempt that
            // _wl_autoFailOver lets pass loops back for another try.
            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  // The cast and field read happen on every pass, not once before the loop, so a
                  // replaced delegate takes effect on retry. A delegate that does not implement
                  // MachineNICHome fails with ClassCastException.
                  return ((MachineNICHome)this.delegate).create(data);
               } catch (RemoteException e) {
                  // Only a RemoteException whose detail is a WebLogic RMI exception goes to
                  // failover. Any other RemoteException, including one with a null detail, is
                  // rethrown unchanged and ends the call.
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     // If this returns normally the loop retries; if it throws a WebLogic
                     // RemoteException, the outer catch converts it.
                     this._wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         // Rewraps the WebLogic exception as a java.rmi.RemoteException with an empty message and
         // the original as detail, so callers only see the checked exception the interface
         // declares.
         throw new RemoteException("", e);
      }
   }

   /**
    * Double-checked initialization: the unlocked test skips the lock once initialized is true, and
    * the second test under initLock keeps a thread that waited for the lock from repeating lookups
    * another thread just completed.
    */
   private static void initMethods() {
      if (!initialized) {
         try {
            synchronized(initLock) {
               if (!initialized) {
                  try {
                     // Each getMethod lookup uses the stub class and the exact parameter types.
                     // Renaming one of the stub's methods or changing a parameter type without
                     // updating its lookup makes getMethod throw NoSuchMethodException.
                     Class[] methodClasses = new Class[0];
                     getJNDINameAsStringMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", methodClasses);
                  } catch (Exception e) {
                     // Each lookup failure is wrapped in ExceptionInInitializerError, which leaves
                     // the constructor that called initMethods; the remaining lookups in that pass
                     // do not run.
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] methodClasses = new Class[]{machineNICDataClass != null ? machineNICDataClass : (machineNICDataClass = classForName("com.dallenix.zcil.elements.MachineNICData"))};
                     createMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("create", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] methodClasses = new Class[]{machineNICPKClass != null ? machineNICPKClass : (machineNICPKClass = classForName("com.dallenix.zcil.elements.MachineNICPK"))};
                     findByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] methodClasses = new Class[0];
                     findAllMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("findAll", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] methodClasses = new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
                     findByAccountNameMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("findByAccountName", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     // findByLabName takes two String parameters, so stringClass appears twice;
                     // the left entry loads it if needed and the right one reuses the value just
                     // stored.
                     Class[] methodClasses = new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))};
                     findByLabNameMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("findByLabName", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     // Long.TYPE is the primitive long class, matching the long third parameter;
                     // the boxed Long later placed in the argument array does not affect this
                     // lookup.
                     Class[] methodClasses = new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), Long.TYPE};
                     findByMachineMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("findByMachine", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] methodClasses = new Class[]{stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), Long.TYPE};
                     findBySubnetMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("findBySubnet", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] methodClasses = new Class[0];
                     getEJBMetaDataMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] methodClasses = new Class[0];
                     getHomeHandleMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] methodClasses = new Class[0];
                     getManagedObjectMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] methodClasses = new Class[]{objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))};
                     findSessionByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] methodClasses = new Class[]{objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))};
                     // The two remove overloads share a name, so only the parameter type, Object
                     // here and Handle in the next lookup, decides which Method each field
                     // receives.
                     removeObjectMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("remove", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  try {
                     Class[] methodClasses = new Class[]{handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))};
                     removeHandleMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.configmgr.machinenic.MachineNICBeanHomeImpl_ServiceStub"))).getMethod("remove", methodClasses);
                  } catch (Exception e) {
                     throw new ExceptionInInitializerError(e);
                  }

                  // The flag is set only after every lookup has succeeded. If one throws, the flag
                  // stays false and a later call runs the lookups again.
                  initialized = true;
               }
            }
         } catch (Exception e) {
            // Catches Exception only. The ExceptionInInitializerError and NoClassDefFoundError
            // raised above are Errors and pass through this block unchanged.
            throw new ExceptionInInitializerError(e);
         }
      }
   }

   /**
    * Same sequence as create with an empty argument array; FinderException from the delegate
    * propagates directly and never triggers failover.
    */
   public Enumeration findAll() throws FinderException, RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(findAllMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((MachineNICHome)this.delegate).findAll();
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(findAllMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Same sequence as create; accountName reaches the delegate and the argument array exactly as
    * given, including null.
    */
   public Enumeration findByAccountName(String accountName) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{accountName};
         this._wl_autoLoadBalance(findByAccountNameMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((MachineNICHome)this.delegate).findByAccountName(accountName);
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(findByAccountNameMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Both strings keep their order in the argument array and in the delegate call, so the hooks
    * see the same positions as the method signature.
    */
   public Enumeration findByLabName(String machine, String accountName) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{machine, accountName};
         this._wl_autoLoadBalance(findByLabNameMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((MachineNICHome)this.delegate).findByLabName(machine, accountName);
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(findByLabNameMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   public Enumeration findByMachine(String machine, String org, long nid) throws FinderException, RemoteException {
      try {
         // nid is boxed only for the argument array, for example 7L becomes a Long holding 7; the
         // delegate below still receives the primitive value.
         Object[] args = new Object[]{machine, org, new Long(nid)};
         this._wl_autoLoadBalance(findByMachineMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((MachineNICHome)this.delegate).findByMachine(machine, org, nid);
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(findByMachineMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Same sequence as create; one pkey is both the sole array entry and the delegate's argument.
    */
   public MachineNIC findByPrimaryKey(MachineNICPK pkey) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{pkey};
         this._wl_autoLoadBalance(findByPrimaryKeyMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((MachineNICHome)this.delegate).findByPrimaryKey(pkey);
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   public Enumeration findBySubnet(String subnet, String org, long machine) throws FinderException, RemoteException {
      try {
         // As in findByMachine, the long is boxed for the hooks while the delegate call passes the
         // primitive.
         Object[] args = new Object[]{subnet, org, new Long(machine)};
         this._wl_autoLoadBalance(findBySubnetMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((MachineNICHome)this.delegate).findBySubnet(subnet, org, machine);
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(findBySubnetMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Same sequence as create, but the delegate is cast to the WebLogic EJBHome extension
    * interface, which declares this method, instead of MachineNICHome.
    */
   public EJBObject findSessionByPrimaryKey(Object pkey) throws FinderException, RemoteException {
      try {
         Object[] args = new Object[]{pkey};
         this._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((EJBHome)this.delegate).findSessionByPrimaryKey(pkey);
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Declares only RemoteException, and the delegate is cast to javax.ejb.EJBHome, where
    * getEJBMetaData is declared.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getEJBMetaDataMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(getEJBMetaDataMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Same sequence as getEJBMetaData, returning the delegate's home handle through the
    * javax.ejb.EJBHome cast.
    */
   public HomeHandle getHomeHandle() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getHomeHandleMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Forwarded through the WebLogic EJBHome cast, like findSessionByPrimaryKey.
    */
   public String getJNDINameAsString() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getJNDINameAsStringMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((EJBHome)this.delegate).getJNDINameAsString();
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(getJNDINameAsStringMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Forwarded through a JavaRemoteManageable cast, the interface that declares getManagedObject.
    */
   public BaseManagedObjectDef getManagedObject() throws RemoteException {
      try {
         Object[] args = new Object[0];
         this._wl_autoLoadBalance(getManagedObjectMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  return ((JavaRemoteManageable)this.delegate).getManagedObject();
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Reads in the order writeExternal writes: superclass state first, then the delegate. The
    * delegate read here replaces whatever the constructor left, which is null for the no-argument
    * constructor.
    */
   public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
      super.readExternal(objectInput);
      if (objectInput instanceof WLObjectInput) {
         // The WebLogic stream gets its own read method, matching writeObjectWL on the writing
         // side; plain streams fall back to readObject.
         this.delegate = ((WLObjectInput)objectInput).readObjectWL();
      } else {
         this.delegate = objectInput.readObject();
      }

   }

   /**
    * Same sequence as create for a void call; RemoveException from the delegate propagates
    * directly.
    */
   public void remove(Object obj) throws RemoteException, RemoveException {
      try {
         Object[] args = new Object[]{obj};
         this._wl_autoLoadBalance(removeObjectMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  ((javax.ejb.EJBHome)this.delegate).remove(obj);
                  // A void call has no value to return, so this explicit return after success is
                  // what leaves the loop; without it the remove would run again.
                  return;
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(removeObjectMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Same as remove(Object) but carries removeHandleMethod, so the hooks receive the Handle
    * overload.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      try {
         Object[] args = new Object[]{handle};
         this._wl_autoLoadBalance(removeHandleMethod, args);
         if (this.delegate == null) {
            throw new ConnectException("No server can be reached");
         } else {
            int startSyncID = 0;
            int i = 0;

            while(true) {
               if (i != i + startSyncID) {
                  throw new Error("Inconceivable!");
               }

               try {
                  ((javax.ejb.EJBHome)this.delegate).remove(handle);
                  // Leaves the loop after a successful remove, as in the other overload.
                  return;
               } catch (RemoteException e) {
                  if (e.detail instanceof weblogic.rmi.RemoteException) {
                     this._wl_autoFailOver(removeHandleMethod, args, (weblogic.rmi.RemoteException)e.detail, i);
                  } else {
                     throw e;
                  }
               }

               ++i;
            }
         }
      } catch (weblogic.rmi.RemoteException e) {
         throw new RemoteException("", e);
      }
   }

   /**
    * Writes the superclass state before the delegate; readExternal depends on exactly this order.
    */
   public void writeExternal(ObjectOutput objectOutput) throws IOException {
      super.writeExternal(objectOutput);
      if (objectOutput instanceof WLObjectOutput) {
         ((WLObjectOutput)objectOutput).writeObjectWL(this.delegate);
      } else {
         // Plain streams use writeObject, so the delegate must be serializable by that stream for
         // this branch to succeed.
         objectOutput.writeObject(this.delegate);
      }

   }
}
