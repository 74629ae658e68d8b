/*
 * Client-side stub for the package home that forwards each home operation to a delegate object,
 * running a load-balancing hook before the call and a failover hook after certain remote failures.
 * A single static set of reflective Method handles is resolved once under a lock and passed to
 * both superclass hooks to name the operation under way. Each call checks the delegate, invokes it
 * through the interface that declares the method, and loops until a call returns or an exception
 * leaves the loop. The delegate is per-instance state: it can be replaced through
 * _wl_setCurrentDelegate and is written and read after the superclass state during
 * externalization.
 */
package com.dallenix.services.packagemgr.storagepackage;

import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;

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
 * Because it implements the package home, the platform home, the managed-object interface and
 * Externalizable, one instance can stand in wherever any of these is expected, and each forwarding
 * method casts the delegate to the interface that declares that method.
 */
public class PackageBeanHomeImpl_ServiceStub extends BasicServiceStub implements  JavaRemoteManageable, PackageHome, EJBHome, Remote, Externalizable {
    private static final boolean ENABLED = false;
    /**
     * Volatile so that a thread taking the unlocked fast path in initMethods sees the Method
     * fields written by the thread that set this flag.
     */
    private static volatile boolean initialized = false;
    /**
     * Every forwarded call goes to this object; while it is null each operation fails with
     * ConnectException right after the load-balancing hook, before any remote attempt.
     */
    private Object delegate;
    /**
     * These handles are static, so all instances share them; a handle is null until initMethods
     * has resolved it, and each method passes its own handle to the load-balancing and failover
     * hooks.
     */
    private static Method jndiNameMethod;
    private static Method createMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method findAllMethod;
    private static Method findByAllocStorageIDMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;
    /**
     * Monitor for initMethods, so two threads constructing the first stubs at the same time do not
     * both run the lookups.
     */
    private static volatile Object lock = new Object();
    /**
     * Class objects cached on first use: each ternary in initMethods loads the class only while
     * its field is still null and reuses it afterwards.
     */
    static Class class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass;
    static Class class$com$dallenix$zcil$elements$PackageData;
    static Class class$com$dallenix$zcil$elements$PackagePK;
    static Class class$java$lang$Object;
    static Class class$javax$ejb$HandleClass;

    /**
     * A public no-argument constructor is required for Externalizable objects to be rebuilt; the
     * delegate stays null until readExternal sets it, but the Method handles are ready at once.
     */
    public PackageBeanHomeImpl_ServiceStub() 
    {
      initMethods();
    }

    /**
     * Resolves the shared Method handles before storing the delegate, so the first forwarded call
     * can already pass a non-null handle to the hooks.
     */
    public PackageBeanHomeImpl_ServiceStub(Object objref) 
    { 
      initMethods();
      delegate = objref; 
    }

    /**
     * Returns whatever object the next forwarded call would use, which may be null.
     */
    public Object _wl_getCurrentDelegate() 
    { 
      return delegate; 
    }

    /**
     * Each forwarding loop reads the field afresh on every pass, so a replacement set here takes
     * effect on the next attempt of a call already in progress.
     */
    protected void _wl_setCurrentDelegate(Object objref) 
    { 
      delegate = objref; 
    }

    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError; since that is an Error,
     * the catch (Exception) blocks in initMethods do not wrap it and it reaches the caller as is.
     */
    static Class loadClass(String nameArg) 
    {
        try {
            return Class.forName(nameArg);
        }
        catch (ClassNotFoundException cnfe) {
          throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Forwards creation of a package to the delegate and returns the delegate's result; a
     * CreateException from the delegate is not a RemoteException, so it skips the retry logic and
     * reaches the caller directly.
     */
    public Package create(PackageData packagedata)
    throws CreateException, RemoteException    {
    
    try {
         // The arguments are packed into an array so the hooks receive the same values the
         // delegate will get, together with the matching Method handle.
         Object args[] = { packagedata } ;

  // Runs before the null check, so the check below sees the delegate as it stands once this hook
  // returns.
  super._wl_autoLoadBalance(createMethod, args);

       // With no delegate there is nothing to call, so the method stops here with ConnectException
       // instead of casting null.
       if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
      // Retries the call after each failover to another server
      int i = 0;
      while (true) {
        if (i == ( i + 0 )) { 
              try {
                 // The loop ends normally only here: a successful call returns the delegate's
                 // result and no further attempt is made.
                 return ((PackageHome) delegate).create(packagedata);
              } catch (RemoteException remoteexception) {
                 // Only a RemoteException whose detail is a weblogic.rmi.RemoteException leads to
                 // failover; any other RemoteException, including one with a null detail, is
                 // rethrown unchanged.
                 if ((remoteexception.detail instanceof weblogic.rmi.RemoteException)) {
                    // Gets the attempt count: if the first call fails this way, i is 0; if the
                    // hook returns, i becomes 1 and the delegate is called again, so a second such
                    // failure passes 1.
                    super._wl_autoFailOver(createMethod, args,  (weblogic.rmi.RemoteException)remoteexception.detail, i);
                  } else {
                     throw remoteexception;
                  }
                }
              // The loop keeps retrying as long as the failover hook returns normally, so an
              // exception from that hook is what ends a run of failures.
              i++;         
          } else {
            throw new Error("Inconceivable!");
          }
        } 
    } catch (weblogic.rmi.RemoteException remoteexception) {
      // Any weblogic.rmi.RemoteException that leaves the try, for example one raised by either
      // hook, is rethrown as java.rmi.RemoteException with an empty message and the original as
      // its cause.
      throw new RemoteException("", remoteexception);
    }

    }

    // Resolves the Method handles used for load balancing and failover, once per class
private static void initMethods() {
      // Fast path without locking once every handle is resolved; the volatile read makes the
      // handles written before the flag visible.
      if( initialized )
          return;
      try {
        synchronized(lock) {
          // Checked again under the lock, because another thread may have finished initialization
          // between the first check and getting the lock.
          if( initialized ) {
          } else {
            try {
                // An empty parameter-type array makes getMethod select the no-argument overload.
                Class c[] = { };
                // Every handle is looked up on this stub class itself, not on the home interfaces,
                // so each must name a public method declared here or inherited, with exactly these
                // parameter types.
                jndiNameMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass != null?class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass:(class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass = loadClass("com.dallenix.services.packagemgr.storagepackage.PackageBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", c);
              }  catch( Exception e ) { 
              // A NoSuchMethodException or SecurityException from getMethod is wrapped in
              // ExceptionInInitializerError, and initialized stays false.
              throw new ExceptionInInitializerError(e); }
                        try {
                // The parameter type must match the declared one exactly; getMethod does not match
                // supertypes or subtypes.
                Class c[] = { (class$com$dallenix$zcil$elements$PackageData != null?class$com$dallenix$zcil$elements$PackageData:(class$com$dallenix$zcil$elements$PackageData = loadClass("com.dallenix.zcil.elements.PackageData"))) };
                createMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass != null?class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass:(class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass = loadClass("com.dallenix.services.packagemgr.storagepackage.PackageBeanHomeImpl_ServiceStub"))).getMethod("create", c);
              }  catch( Exception e ) { 
              throw new ExceptionInInitializerError(e); }
                        try {
                Class c[] = { (class$com$dallenix$zcil$elements$PackagePK != null?class$com$dallenix$zcil$elements$PackagePK:(class$com$dallenix$zcil$elements$PackagePK = loadClass("com.dallenix.zcil.elements.PackagePK"))) };
                findByPrimaryKeyMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass != null?class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass:(class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass = loadClass("com.dallenix.services.packagemgr.storagepackage.PackageBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", c);
              }  catch( Exception e ) { 
              throw new ExceptionInInitializerError(e); }
                        try {
                Class c[] = {  };
                findAllMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass != null?class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass:(class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass = loadClass("com.dallenix.services.packagemgr.storagepackage.PackageBeanHomeImpl_ServiceStub"))).getMethod("findAll", c);
              }  catch( Exception e ) { 
              throw new ExceptionInInitializerError(e); }
                        try {
                // Long.TYPE is the primitive long class, matching findByAllocStorageID(long);
                // Long.class would fail the lookup.
                Class c[] = { Long.TYPE };
                findByAllocStorageIDMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass != null?class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass:(class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass = loadClass("com.dallenix.services.packagemgr.storagepackage.PackageBeanHomeImpl_ServiceStub"))).getMethod("findByAllocStorageID", c);
              }  catch( Exception e ) { 
              throw new ExceptionInInitializerError(e); }
            try {
                Class c[] = { };
                getEJBMetaDataMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass != null?class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass:(class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass = loadClass("com.dallenix.services.packagemgr.storagepackage.PackageBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", c);
              }  catch( Exception e ) { 
              throw new ExceptionInInitializerError(e); }
                        try {
                Class c[] = { };
                getHomeHandleMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass != null?class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass:(class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass = loadClass("com.dallenix.services.packagemgr.storagepackage.PackageBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", c);
              }  catch( Exception e ) { 
              throw new ExceptionInInitializerError(e); }
                        try {
                Class c[] = { };
                getManagedObjectMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass != null?class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass:(class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass = loadClass("com.dallenix.services.packagemgr.storagepackage.PackageBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", c);
              }  catch( Exception e ) { 
              throw new ExceptionInInitializerError(e); }
            try {
                // Object.class matches findSessionByPrimaryKey(Object), whose argument can be a
                // key of any type.
                Class c[] = { (class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = loadClass("java.lang.Object"))) };
                findSessionByPrimaryKeyMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass != null?class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass:(class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass = loadClass("com.dallenix.services.packagemgr.storagepackage.PackageBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", c);
              }  catch( Exception e ) { 
              throw new ExceptionInInitializerError(e); }
            try {
                Class c[] = { (class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = loadClass("java.lang.Object"))) };
                // This lookup and the next both name remove; the parameter types, Object here and
                // Handle below, choose which of the two overloads each handle refers to.
                removeObjectMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass != null?class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass:(class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass = loadClass("com.dallenix.services.packagemgr.storagepackage.PackageBeanHomeImpl_ServiceStub"))).getMethod("remove", c);
              }  catch( Exception e ) { 
              throw new ExceptionInInitializerError(e); }
            try {
                Class c[] = { (class$javax$ejb$HandleClass != null?class$javax$ejb$HandleClass:(class$javax$ejb$HandleClass = loadClass("javax.ejb.Handle"))) };
                removeHandleMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass != null?class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass:(class$com$dallenix$services$packagemgr$storagepackage$PackageBeanHomeImpl_ServicestubClass = loadClass("com.dallenix.services.packagemgr.storagepackage.PackageBeanHomeImpl_ServiceStub"))).getMethod("remove", c);
              }  catch( Exception e ) { 
              throw new ExceptionInInitializerError(e); }
            // The flag is set only after every lookup has succeeded, so a lookup that throws
            // leaves it false and a later construction runs the lookups again.
            initialized = true;
          }
        }
      } catch( Exception e ) { 
          throw new ExceptionInInitializerError(e); }
    }

    /**
     * Forwards the find-all query with an empty argument array and returns the Enumeration from
     * the delegate; a FinderException from the delegate bypasses failover because it is not a
     * RemoteException.
     */
    public java.util.Enumeration findAll()
    throws FinderException, RemoteException    {
    
    try {
         Object args[] = {  } ;

  super._wl_autoLoadBalance(findAllMethod, args);

       if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
      int i = 0;
      while (true) {
        if (i == ( i + 0 )) { 
              try {
                 return ((PackageHome) delegate).findAll();
              } catch (RemoteException remoteexception) {
                 if ((remoteexception.detail instanceof weblogic.rmi.RemoteException)) {
                    super._wl_autoFailOver(findAllMethod, args,  (weblogic.rmi.RemoteException)remoteexception.detail, i);
                  } else {
                     throw remoteexception;
                  }
                }
              i++;         
          } else {
            throw new Error("Inconceivable!");
          }
        } 
    } catch (weblogic.rmi.RemoteException remoteexception) {
      throw new RemoteException("", remoteexception);
    }

    }

    /**
     * Forwards a lookup of packages by allocated storage ID and returns the delegate's
     * Enumeration.
     */
    public java.util.Enumeration findByAllocStorageID(long substorageid)
    throws FinderException, RemoteException    {
    
    try {
         // The primitive argument is boxed into a Long, because the argument array handed to the
         // hooks can hold only objects.
         Object args[] = {  new Long( substorageid ) } ;

  super._wl_autoLoadBalance(findByAllocStorageIDMethod, args);

       if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
      int i = 0;
      while (true) {
        if (i == ( i + 0 )) { 
              try {
                 return ((PackageHome) delegate).findByAllocStorageID(substorageid);
              } catch (RemoteException remoteexception) {
                 if ((remoteexception.detail instanceof weblogic.rmi.RemoteException)) {
                    super._wl_autoFailOver(findByAllocStorageIDMethod, args,  (weblogic.rmi.RemoteException)remoteexception.detail, i);
                  } else {
                     throw remoteexception;
                  }
                }
              i++;         
          } else {
            throw new Error("Inconceivable!");
          }
        } 
    } catch (weblogic.rmi.RemoteException remoteexception) {
      throw new RemoteException("", remoteexception);
    }

    }

    /**
     * Forwards a lookup of one package by its primary key; the key is passed to the delegate
     * unchanged and also placed in the argument array for the hooks.
     */
    public Package findByPrimaryKey(PackagePK packagepk)
    throws FinderException, RemoteException    {
    
    try {
         Object args[] = { packagepk } ;

  super._wl_autoLoadBalance(findByPrimaryKeyMethod, args);

       if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
      int i = 0;
      while (true) {
        if (i == ( i + 0 )) { 
              try {
                 return ((PackageHome) delegate).findByPrimaryKey(packagepk);
              } catch (RemoteException remoteexception) {
                 if ((remoteexception.detail instanceof weblogic.rmi.RemoteException)) {
                    super._wl_autoFailOver(findByPrimaryKeyMethod, args,  (weblogic.rmi.RemoteException)remoteexception.detail, i);
                  } else {
                     throw remoteexception;
                  }
                }
              i++;         
          } else {
            throw new Error("Inconceivable!");
          }
        } 
    } catch (weblogic.rmi.RemoteException remoteexception) {
      throw new RemoteException("", remoteexception);
    }

    }

    /**
     * Forwards a lookup of a session bean object by a key of any type, using the platform's
     * extended home interface.
     */
    public EJBObject findSessionByPrimaryKey(Object obj)
    throws FinderException, RemoteException    {
    
    try {
         Object args[] = { obj } ;

  super._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);

       if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
      int i = 0;
      while (true) {
        if (i == ( i + 0 )) { 
              try {
                 // Cast to the platform's EJBHome extension, since findSessionByPrimaryKey is not
                 // part of the PackageHome or javax.ejb.EJBHome interfaces used elsewhere.
                 return ((EJBHome) delegate).findSessionByPrimaryKey(obj);
              } catch (RemoteException remoteexception) {
                 if ((remoteexception.detail instanceof weblogic.rmi.RemoteException)) {
                    super._wl_autoFailOver(findSessionByPrimaryKeyMethod, args,  (weblogic.rmi.RemoteException)remoteexception.detail, i);
                  } else {
                     throw remoteexception;
                  }
                }
              i++;         
          } else {
            throw new Error("Inconceivable!");
          }
        } 
    } catch (weblogic.rmi.RemoteException remoteexception) {
      throw new RemoteException("", remoteexception);
    }

    }

    /**
     * Forwards the metadata request through the standard javax.ejb.EJBHome interface, with an
     * empty argument array for the hooks.
     */
    public EJBMetaData getEJBMetaData()
    throws RemoteException    {
    
    try {
         Object args[] = {  } ;

  super._wl_autoLoadBalance(getEJBMetaDataMethod, args);

       if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
      int i = 0;
      while (true) {
        if (i == ( i + 0 )) { 
              try {
                 return ((javax.ejb.EJBHome) delegate).getEJBMetaData();
              } catch (RemoteException remoteexception) {
                 if ((remoteexception.detail instanceof weblogic.rmi.RemoteException)) {
                    super._wl_autoFailOver(getEJBMetaDataMethod, args,  (weblogic.rmi.RemoteException)remoteexception.detail, i);
                  } else {
                     throw remoteexception;
                  }
                }
              i++;         
          } else {
            throw new Error("Inconceivable!");
          }
        } 
    } catch (weblogic.rmi.RemoteException remoteexception) {
      throw new RemoteException("", remoteexception);
    }

    }

    /**
     * Forwards the home-handle request; the handle comes from the delegate, not from this stub.
     */
    public HomeHandle getHomeHandle()
    throws RemoteException    {
    
    try {
         Object args[] = {  } ;

  super._wl_autoLoadBalance(getHomeHandleMethod, args);

       if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
      int i = 0;
      while (true) {
        if (i == ( i + 0 )) { 
              try {
                 return ((javax.ejb.EJBHome) delegate).getHomeHandle();
              } catch (RemoteException remoteexception) {
                 if ((remoteexception.detail instanceof weblogic.rmi.RemoteException)) {
                    super._wl_autoFailOver(getHomeHandleMethod, args,  (weblogic.rmi.RemoteException)remoteexception.detail, i);
                  } else {
                     throw remoteexception;
                  }
                }
              i++;         
          } else {
            throw new Error("Inconceivable!");
          }
        } 
    } catch (weblogic.rmi.RemoteException remoteexception) {
      throw new RemoteException("", remoteexception);
    }

    }

    /**
     * Forwards the JNDI name request; its handle is stored in jndiNameMethod, so this method's
     * name and its handle name differ.
     */
    public String getJNDINameAsString()
    throws RemoteException    {
    
    try {
         Object args[] = {  } ;

  super._wl_autoLoadBalance(jndiNameMethod, args);

       if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
      int i = 0;
      while (true) {
        if (i == ( i + 0 )) { 
              try {
                 return ((EJBHome) delegate).getJNDINameAsString();
              } catch (RemoteException remoteexception) {
                 if ((remoteexception.detail instanceof weblogic.rmi.RemoteException)) {
                    super._wl_autoFailOver(jndiNameMethod, args,  (weblogic.rmi.RemoteException)remoteexception.detail, i);
                  } else {
                     throw remoteexception;
                  }
                }
              i++;         
          } else {
            throw new Error("Inconceivable!");
          }
        } 
    } catch (weblogic.rmi.RemoteException remoteexception) {
      throw new RemoteException("", remoteexception);
    }

    }

    /**
     * Forwards the managed-object request, casting the delegate to JavaRemoteManageable, the only
     * interface here that declares getManagedObject.
     */
    public BaseManagedObjectDef getManagedObject()
    throws RemoteException    {
    
    try {
         Object args[] = {  } ;

  super._wl_autoLoadBalance(getManagedObjectMethod, args);

       if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
      int i = 0;
      while (true) {
        if (i == ( i + 0 )) { 
              try {
                 return ((JavaRemoteManageable) delegate).getManagedObject();
              } catch (RemoteException remoteexception) {
                 if ((remoteexception.detail instanceof weblogic.rmi.RemoteException)) {
                    super._wl_autoFailOver(getManagedObjectMethod, args,  (weblogic.rmi.RemoteException)remoteexception.detail, i);
                  } else {
                     throw remoteexception;
                  }
                }
              i++;         
          } else {
            throw new Error("Inconceivable!");
          }
        } 
    } catch (weblogic.rmi.RemoteException remoteexception) {
      throw new RemoteException("", remoteexception);
    }

    }

    /**
     * Rebuilds the stub from a stream, so it must read in the same order that writeExternal
     * writes: superclass state first, then the delegate.
     */
    public void readExternal(ObjectInput objectinput)
    throws IOException, ClassNotFoundException    {
    
super.readExternal(objectinput);
      // A platform stream uses its own object reader; any other ObjectInput uses standard
      // readObject, matching the branch taken in writeExternal.
      if (objectinput instanceof WLObjectInput) {
         delegate = ((WLObjectInput) objectinput).readObjectWL();
      } else {
         delegate = objectinput.readObject();
      }
    }

    /**
     * Forwards removal by primary key through the standard home interface; a RemoveException from
     * the delegate bypasses the failover logic.
     */
    public void remove(Object paramObject)
    throws RemoteException, RemoveException    {
    
    try {
         Object args[] = { paramObject } ;

  super._wl_autoLoadBalance(removeObjectMethod, args);

       if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
      int i = 0;
      while (true) {
        if (i == ( i + 0 )) { 
              try {
                 ((javax.ejb.EJBHome) delegate).remove(paramObject);
                 // The method returns void, so this explicit return is what leaves the retry loop
                 // once the delegate call succeeds.
                 return ;
              } catch (RemoteException remoteexception) {
                 if ((remoteexception.detail instanceof weblogic.rmi.RemoteException)) {
                    super._wl_autoFailOver(removeObjectMethod, args,  (weblogic.rmi.RemoteException)remoteexception.detail, i);
                  } else {
                     throw remoteexception;
                  }
                }
              i++;         
          } else {
            throw new Error("Inconceivable!");
          }
        } 
    } catch (weblogic.rmi.RemoteException remoteexception) {
      throw new RemoteException("", remoteexception);
    }

    }

    /**
     * Forwards removal by Handle; it goes through the same load-balance, failover and wrapping
     * steps as the Object overload, but passes its own Method handle to the hooks.
     */
    public void remove(Handle handle)
    throws RemoteException, RemoveException    {
    
    try {
         Object args[] = { handle } ;

  super._wl_autoLoadBalance(removeHandleMethod, args);

       if (delegate == null) {
          throw new ConnectException("No server can be reached");
      }
      int i = 0;
      while (true) {
        if (i == ( i + 0 )) { 
              try {
                 ((javax.ejb.EJBHome) delegate).remove(handle);
                 return ;
              } catch (RemoteException remoteexception) {
                 if ((remoteexception.detail instanceof weblogic.rmi.RemoteException)) {
                    super._wl_autoFailOver(removeHandleMethod, args,  (weblogic.rmi.RemoteException)remoteexception.detail, i);
                  } else {
                     throw remoteexception;
                  }
                }
              i++;         
          } else {
            throw new Error("Inconceivable!");
          }
        } 
    } catch (weblogic.rmi.RemoteException remoteexception) {
      throw new RemoteException("", remoteexception);
    }

    }

    /**
     * Writes the superclass state, then the delegate, so a stub read back with readExternal
     * forwards to the same delegate.
     */
    public void writeExternal(ObjectOutput objectoutput)
    throws IOException    {
    
super.writeExternal(objectoutput);
      // The branch depends only on the stream type, so the delegate is written with the platform
      // writer on platform streams and with standard writeObject on any other ObjectOutput.
      if (objectoutput instanceof WLObjectOutput) {
         ((WLObjectOutput) objectoutput).writeObjectWL(delegate);
      } else {
         objectoutput.writeObject(delegate);
      }
    }

}
