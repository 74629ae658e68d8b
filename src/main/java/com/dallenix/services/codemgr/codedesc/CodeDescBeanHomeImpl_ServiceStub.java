/*
 * Client-side stub for the CodeDesc home that forwards each home operation to a single delegate
 * object and retries through the base class's fail-over hook. Every operation passes its
 * reflective Method and argument array to _wl_autoLoadBalance, requires a non-null delegate, then
 * calls the delegate cast to the interface that declares that operation. The Method objects are
 * static and shared by all instances. They are resolved once by initializeMethods, which both
 * constructors call, so they exist before any operation runs. The delegate is the only
 * per-instance state, and writeExternal and readExternal carry it after the base class's own
 * state.
 */
package com.dallenix.services.codemgr.codedesc;

import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;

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

/* Create a Service Stub */
public class CodeDescBeanHomeImpl_ServiceStub extends BasicServiceStub
    implements JavaRemoteManageable, CodeDescHome, EJBHome, Remote, Externalizable {

  private final static boolean UNUSED_FLAG = false;

  /**
   * Volatile so the unlocked first check in initializeMethods sees the true written under
   * initLock. It turns true only after all eleven lookups succeed, so a failed lookup leaves it
   * false and a later construction tries the whole lookup again.
   */
  private static volatile boolean initialized = false;
  /**
   * Target of every forwarded call, read fresh on each loop iteration, so a change made between
   * attempts takes effect on the next retry. Null makes every operation fail with
   * ConnectException. Each method casts it to a different interface, so a delegate lacking one of
   * them throws ClassCastException only from that method.
   */
  private Object delegate;

  /**
   * These Method fields are looked up on this stub class, not on the delegate, and are handed to
   * the load-balance and fail-over hooks together with the argument array.
   */
  private static Method getJNDINameMethod;

  private static Method createMethod;

  private static Method findByPrimaryKeyMethod;

  private static Method findAllMethod;

  private static Method findByNameMethod;

  private static Method getEJBMetaDataMethod;

  private static Method getHomeHandleMethod;

  private static Method getManagedObjectMethod;

  private static Method findSessionByPrimaryKeyMethod;

  /**
   * The two remove fields differ only by parameter type, Object here and Handle below, so each
   * overload reports its own Method to the hooks.
   */
  private static Method removeObjectMethod;

  private static Method removeHandleMethod;

  /**
   * Monitor for the one-time lookup in initializeMethods.
   */
  private static volatile Object initLock = new Object();

  /**
   * Returns the delegate as it stands, or null before a constructor argument, setter or
   * readExternal has supplied one.
   */
  public Object _wl_getCurrentDelegate() {
    return this.delegate;
  }

  /**
   * Replaces the target for later calls, including the next attempt of a retry loop that is
   * already running.
   */
  protected void _wl_setCurrentDelegate(Object paramObject) {
    this.delegate = paramObject;
  }

  /**
   * Public no-argument constructor, which Externalizable needs to rebuild the stub. The delegate
   * stays null until readExternal fills it.
   */
  public CodeDescBeanHomeImpl_ServiceStub() {
    initializeMethods();
  }

  /**
   * Resolves the shared Method objects first, so they are set before the supplied delegate can be
   * used.
   */
  public CodeDescBeanHomeImpl_ServiceStub(Object paramObject) {
    initializeMethods();
    this.delegate = paramObject;
  }

  /**
   * Class objects cached lazily by the conditional expressions in initializeMethods: each is
   * loaded on first need and reused by later lookups in the same run.
   */
  static Class classCodeDescBeanHomeImpl_ServiceStub;
  static Class classCodeDescData;
  static Class classCodeDescPK;
  static Class classString;
  static Class classObject;
  static Class classHandle;

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message, so
   * it can be called inside an expression. Being an Error, it is not caught by the catch
   * (Exception) blocks in initializeMethods and reaches the caller unwrapped.
   */
  static Class loadClass(String c) {
    try {
      return Class.forName(c);
    } catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * Creates a CodeDesc through the delegate's CodeDescHome. CreateException from the delegate
   * passes straight to the caller, and only RemoteException triggers fail-over.
   */
  public CodeDesc create(CodeDescData paramCodeDescData) throws CreateException, RemoteException {
    try {
      // One argument array is built and reused for the load-balance hook and every fail-over call,
      // so each hook sees the same values.
      Object[] paramArrayOfObject = { paramCodeDescData };
      super._wl_autoLoadBalance(createMethod, paramArrayOfObject);
      // Checked after load balancing and only once, before the loop. Later attempts rely on
      // whatever delegate is present at that point.
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      // j counts failed attempts and is passed to _wl_autoFailOver. For example, two wrapped
      // failures call the hook with 0 and then 1 before a third attempt.
      int i = 0;
      int j = 0;
      // retries on the delegate chosen by fail-over until a call succeeds
      while (true) {
        if (j != j + i)
          throw new Error("Inconceivable!");
        try {
          return ((CodeDescHome)this.delegate).create(paramCodeDescData);
        } catch (RemoteException localRemoteException) {
          // Only a RemoteException whose detail is a weblogic.rmi.RemoteException goes to
          // fail-over. Any other RemoteException, including one with a null detail, is rethrown
          // unchanged. The loop ends only by a successful return or by an exception, from the
          // delegate or the hook.
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException)) {
            super._wl_autoFailOver(createMethod, paramArrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);
            j++;
            continue;
          }
          throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException1) {
      // A weblogic.rmi.RemoteException escaping the body, for example one thrown by the hooks, is
      // wrapped as the cause of a java.rmi.RemoteException to fit the throws clause.
      throw new RemoteException("", localRemoteException1);
    }
  }

  /**
   * Double-checked lazy setup of all Method fields. A failure raises ExceptionInInitializerError
   * from the constructor. Fields assigned before the failing lookup keep their values, but
   * initialized stays false.
   */
  private static void initializeMethods()
  {
    if (initialized)
      return;
    try
    {
      synchronized (initLock) {
        // Second check under the lock, so a thread that waited while another finished the setup
        // returns without repeating the lookups.
        if (initialized)
          return;
        try {
          Class[] arrayOfClass1 = new Class[0];
          // getMethod finds only public methods, and the name and parameter types must match a
          // method of this class exactly. Renaming getJNDINameAsString or changing a signature
          // below makes this lookup throw, and the stub can no longer be constructed.
          getJNDINameMethod = (classCodeDescBeanHomeImpl_ServiceStub != null ? classCodeDescBeanHomeImpl_ServiceStub : (classCodeDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", arrayOfClass1);
        }
        catch (Exception localException1) {
          throw new ExceptionInInitializerError(localException1);
        }
        try {
          // The parameter array must list the declared type exactly, here CodeDescData for create.
          // Passing a subtype would not match.
          Class[] arrayOfClass2 = { classCodeDescData != null ? classCodeDescData : (classCodeDescData = loadClass("com.dallenix.zcil.elements.CodeDescData")) };
          createMethod = (classCodeDescBeanHomeImpl_ServiceStub != null ? classCodeDescBeanHomeImpl_ServiceStub : (classCodeDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescBeanHomeImpl_ServiceStub"))).getMethod("create", arrayOfClass2);
        }
        catch (Exception localException2) {
          throw new ExceptionInInitializerError(localException2);
        }
        try {
          Class[] arrayOfClass3 = { classCodeDescPK != null ? classCodeDescPK : (classCodeDescPK = loadClass("com.dallenix.zcil.elements.CodeDescPK")) };
          findByPrimaryKeyMethod = (classCodeDescBeanHomeImpl_ServiceStub != null ? classCodeDescBeanHomeImpl_ServiceStub : (classCodeDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", arrayOfClass3);
        }
        catch (Exception localException3) {
          throw new ExceptionInInitializerError(localException3);
        }
        try {
          Class[] arrayOfClass4 = new Class[0];
          findAllMethod = (classCodeDescBeanHomeImpl_ServiceStub != null ? classCodeDescBeanHomeImpl_ServiceStub : (classCodeDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescBeanHomeImpl_ServiceStub"))).getMethod("findAll", arrayOfClass4);
        }
        catch (Exception localException4) {
          throw new ExceptionInInitializerError(localException4);
        }
        try {
          // findByName is matched by its single String parameter.
          Class[] arrayOfClass5 = { classString != null ? classString : (classString = loadClass("java.lang.String")) };
          findByNameMethod = (classCodeDescBeanHomeImpl_ServiceStub != null ? classCodeDescBeanHomeImpl_ServiceStub : (classCodeDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescBeanHomeImpl_ServiceStub"))).getMethod("findByName", arrayOfClass5);
        }
        catch (Exception localException5) {
          throw new ExceptionInInitializerError(localException5);
        }
        try {
          Class[] arrayOfClass6 = new Class[0];
          getEJBMetaDataMethod = (classCodeDescBeanHomeImpl_ServiceStub != null ? classCodeDescBeanHomeImpl_ServiceStub : (classCodeDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", arrayOfClass6);
        }
        catch (Exception localException6) {
          throw new ExceptionInInitializerError(localException6);
        }
        try {
          Class[] arrayOfClass7 = new Class[0];
          getHomeHandleMethod = (classCodeDescBeanHomeImpl_ServiceStub != null ? classCodeDescBeanHomeImpl_ServiceStub : (classCodeDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", arrayOfClass7);
        }
        catch (Exception localException7) {
          throw new ExceptionInInitializerError(localException7);
        }
        try {
          Class[] arrayOfClass8 = new Class[0];
          getManagedObjectMethod = (classCodeDescBeanHomeImpl_ServiceStub != null ? classCodeDescBeanHomeImpl_ServiceStub : (classCodeDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", arrayOfClass8);
        }
        catch (Exception localException8) {
          throw new ExceptionInInitializerError(localException8);
        }
        try {
          // findSessionByPrimaryKey and remove(Object) share the Object parameter type. Each is
          // found by its own name, or by the other overload for remove.
          Class[] arrayOfClass9 = { classObject != null ? classObject : (classObject = loadClass("java.lang.Object")) };
          findSessionByPrimaryKeyMethod = (classCodeDescBeanHomeImpl_ServiceStub != null ? classCodeDescBeanHomeImpl_ServiceStub : (classCodeDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", arrayOfClass9);
        }
        catch (Exception localException9) {
          throw new ExceptionInInitializerError(localException9);
        }
        try {
          Class[] arrayOfClass10 = { classObject != null ? classObject : (classObject = loadClass("java.lang.Object")) };
          removeObjectMethod = (classCodeDescBeanHomeImpl_ServiceStub != null ? classCodeDescBeanHomeImpl_ServiceStub : (classCodeDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescBeanHomeImpl_ServiceStub"))).getMethod("remove", arrayOfClass10);
        }
        catch (Exception localException10) {
          throw new ExceptionInInitializerError(localException10);
        }
        try {
          // Selects the remove overload taking javax.ejb.Handle rather than Object.
          Class[] arrayOfClass11 = { classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle")) };
          removeHandleMethod = (classCodeDescBeanHomeImpl_ServiceStub != null ? classCodeDescBeanHomeImpl_ServiceStub : (classCodeDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.codemgr.codedesc.CodeDescBeanHomeImpl_ServiceStub"))).getMethod("remove", arrayOfClass11);
        }
        catch (Exception localException11) {
          throw new ExceptionInInitializerError(localException11);
        }
        // Set last, after every field is assigned, so a thread that reads true through the
        // volatile flag also sees all the Method objects.
        initialized = true;
      }
    } catch (Exception localException) {
      // The ExceptionInInitializerError and NoClassDefFoundError thrown above are Errors, so they
      // pass this catch without a second wrapping.
      throw new ExceptionInInitializerError(localException);
    }
  }

  /**
   * Returns the delegate's Enumeration as is, with an empty argument array for the hooks.
   * FinderException passes through without fail-over.
   */
  public Enumeration findAll() throws FinderException, RemoteException {
    try {
      Object[] paramArrayOfObject = new Object[0];
      super._wl_autoLoadBalance(findAllMethod, paramArrayOfObject);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (true) {
        if (j != j + i)
          throw new Error("Inconceivable!");
        try {
          return ((CodeDescHome)this.delegate).findAll();
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException)) {
            super._wl_autoFailOver(findAllMethod, paramArrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);
            j++;
            continue;
          }
          throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException1) {
      throw new RemoteException("", localRemoteException1);
    }
  }

  /**
   * Same forwarding and retry as create, with the name as the only hook argument. The lookup
   * result is whatever Enumeration the delegate returns.
   */
  public Enumeration findByName(String paramString) throws FinderException, RemoteException {
    try {
      Object[] paramArrayOfObject = { paramString };
      super._wl_autoLoadBalance(findByNameMethod, paramArrayOfObject);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (true) {
        if (j != j + i)
          throw new Error("Inconceivable!");
        try {
          return ((CodeDescHome)this.delegate).findByName(paramString);
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException)) {
            super._wl_autoFailOver(findByNameMethod, paramArrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);
            j++;
            continue;
          }
          throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException1) {
      throw new RemoteException("", localRemoteException1);
    }
  }

  /**
   * Forwards the primary key unchanged. A FinderException for a missing key reaches the caller
   * directly, while RemoteExceptions with a weblogic.rmi.RemoteException detail are retried.
   */
  public CodeDesc findByPrimaryKey(CodeDescPK paramCodeDescPK) throws FinderException, RemoteException {
    try {
      Object[] paramArrayOfObject = { paramCodeDescPK };
      super._wl_autoLoadBalance(findByPrimaryKeyMethod, paramArrayOfObject);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (true) {
        if (j != j + i)
          throw new Error("Inconceivable!");
        try {
          return ((CodeDescHome)this.delegate).findByPrimaryKey(paramCodeDescPK);
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException)) {
            super._wl_autoFailOver(findByPrimaryKeyMethod, paramArrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);
            j++;
            continue;
          }
          throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException1) {
      throw new RemoteException("", localRemoteException1);
    }
  }

  /**
   * Casts the delegate to the WebLogic EJBHome extension rather than CodeDescHome, because that
   * interface declares this finder. It returns that interface's EJBObject type.
   */
  public EJBObject findSessionByPrimaryKey(Object paramObject) throws FinderException, RemoteException {
    try {
      Object[] paramArrayOfObject = { paramObject };
      super._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, paramArrayOfObject);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (true) {
        if (j != j + i)
          throw new Error("Inconceivable!");
        try {
          return ((EJBHome)this.delegate).findSessionByPrimaryKey(paramObject);
        } catch (RemoteException localRemoteException) {
          if ((localRemoteException.detail instanceof weblogic.rmi.RemoteException)) {
            super._wl_autoFailOver(findSessionByPrimaryKeyMethod, paramArrayOfObject, (weblogic.rmi.RemoteException)localRemoteException.detail, j);
            j++;
            continue;
          }
          throw localRemoteException;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException1) {
      throw new RemoteException("", localRemoteException1);
    }
  }

  /**
   * Uses the standard javax.ejb.EJBHome view of the delegate. The shared empty argument array is
   * what the hooks receive.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException {
    try {
      Object[] paramArrayOfObject = new Object[0];
      super._wl_autoLoadBalance(getEJBMetaDataMethod, paramArrayOfObject);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (true) {
        if (j != j + i)
          throw new Error("Inconceivable!");
        try {
          return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
        } catch (RemoteException localRemoteException1) {
          if ((localRemoteException1.detail instanceof weblogic.rmi.RemoteException)) {
            super._wl_autoFailOver(getEJBMetaDataMethod, paramArrayOfObject, (weblogic.rmi.RemoteException)localRemoteException1.detail, j);
            j++;
            continue;
          }
          throw localRemoteException1;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException2) {
      throw new RemoteException("", localRemoteException2);
    }
  }

  /**
   * Returns the delegate's HomeHandle, which is obtained through the same load-balance, null check
   * and fail-over sequence.
   */
  public HomeHandle getHomeHandle() throws RemoteException {
    try {
      Object[] paramArrayOfObject = new Object[0];
      super._wl_autoLoadBalance(getHomeHandleMethod, paramArrayOfObject);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (true) {
        if (j != j + i)
          throw new Error("Inconceivable!");
        try {
          return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
        } catch (RemoteException localRemoteException1) {
          if ((localRemoteException1.detail instanceof weblogic.rmi.RemoteException)) {
            super._wl_autoFailOver(getHomeHandleMethod, paramArrayOfObject, (weblogic.rmi.RemoteException)localRemoteException1.detail, j);
            j++;
            continue;
          }
          throw localRemoteException1;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException2) {
      throw new RemoteException("", localRemoteException2);
    }
  }

  /**
   * The name is read from the delegate through the WebLogic EJBHome extension, not computed
   * locally.
   */
  public String getJNDINameAsString() throws RemoteException {
    try {
      Object[] paramArrayOfObject = new Object[0];
      super._wl_autoLoadBalance(getJNDINameMethod, paramArrayOfObject);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (true) {
        if (j != j + i)
          throw new Error("Inconceivable!");
        try {
          return ((EJBHome)this.delegate).getJNDINameAsString();
        } catch (RemoteException localRemoteException1) {
          if ((localRemoteException1.detail instanceof weblogic.rmi.RemoteException)) {
            super._wl_autoFailOver(getJNDINameMethod, paramArrayOfObject, (weblogic.rmi.RemoteException)localRemoteException1.detail, j);
            j++;
            continue;
          }
          throw localRemoteException1;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException2) {
      throw new RemoteException("", localRemoteException2);
    }
  }

  /**
   * Casts the delegate to JavaRemoteManageable, so this works only when the delegate also
   * implements that interface.
   */
  public BaseManagedObjectDef getManagedObject() throws RemoteException {
    try {
      Object[] paramArrayOfObject = new Object[0];
      super._wl_autoLoadBalance(getManagedObjectMethod, paramArrayOfObject);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (true) {
        if (j != j + i)
          throw new Error("Inconceivable!");
        try {
          return ((JavaRemoteManageable)this.delegate).getManagedObject();
        } catch (RemoteException localRemoteException1) {
          if ((localRemoteException1.detail instanceof weblogic.rmi.RemoteException)) {
            super._wl_autoFailOver(getManagedObjectMethod, paramArrayOfObject, (weblogic.rmi.RemoteException)localRemoteException1.detail, j);
            j++;
            continue;
          }
          throw localRemoteException1;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException2) {
      throw new RemoteException("", localRemoteException2);
    }
  }

  /**
   * Reads in the same order writeExternal writes: base class state first, then the delegate. The
   * WebLogic reader is used when the stream supports it, so the stream kind should match the one
   * used for writing.
   */
  public void readExternal(ObjectInput paramObjectInput)
    throws IOException, ClassNotFoundException
  {
    super.readExternal(paramObjectInput);
    if ((paramObjectInput instanceof WLObjectInput))
      this.delegate = ((WLObjectInput)paramObjectInput).readObjectWL();
    else
      this.delegate = paramObjectInput.readObject();
  }

  /**
   * Removes by primary key object through javax.ejb.EJBHome. A RemoveException from the delegate
   * is not retried.
   */
  public void remove(Object paramObject)
    throws RemoteException, RemoveException
  {
    try
    {
      Object[] paramArrayOfObject = { paramObject };
      super._wl_autoLoadBalance(removeObjectMethod, paramArrayOfObject);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (true) {
        if (j != j + i)
          throw new Error("Inconceivable!");
        try {
          ((javax.ejb.EJBHome)this.delegate).remove(paramObject);
          // Leaves the otherwise endless loop once the void call succeeds.
          return;
        } catch (RemoteException localRemoteException1) {
          if ((localRemoteException1.detail instanceof weblogic.rmi.RemoteException)) {
            super._wl_autoFailOver(removeObjectMethod, paramArrayOfObject, (weblogic.rmi.RemoteException)localRemoteException1.detail, j);
            j++;
            continue;
          }
          throw localRemoteException1;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException2) {
      throw new RemoteException("", localRemoteException2);
    }
  }

  /**
   * Removes by handle. It matches the Object overload step for step but reports removeHandleMethod
   * to the hooks.
   */
  public void remove(Handle paramHandle)
    throws RemoteException, RemoveException
  {
    try
    {
      Object[] paramArrayOfObject = { paramHandle };
      super._wl_autoLoadBalance(removeHandleMethod, paramArrayOfObject);
      if (this.delegate == null) {
        throw new ConnectException("No server can be reached");
      }
      int i = 0;
      int j = 0;
      while (true) {
        if (j != j + i)
          throw new Error("Inconceivable!");
        try {
          ((javax.ejb.EJBHome)this.delegate).remove(paramHandle);
          return;
        } catch (RemoteException localRemoteException1) {
          if ((localRemoteException1.detail instanceof weblogic.rmi.RemoteException)) {
            super._wl_autoFailOver(removeHandleMethod, paramArrayOfObject, (weblogic.rmi.RemoteException)localRemoteException1.detail, j);
            j++;
            continue;
          }
          throw localRemoteException1;
        }
      }
    } catch (weblogic.rmi.RemoteException localRemoteException2) {
      throw new RemoteException("", localRemoteException2);
    }
  }

  /**
   * Writes base class state before the delegate, mirroring readExternal. A WLObjectOutput gets
   * writeObjectWL, and any other stream uses standard writeObject.
   */
  public void writeExternal(ObjectOutput paramObjectOutput) throws IOException {
    super.writeExternal(paramObjectOutput);
    if ((paramObjectOutput instanceof WLObjectOutput))
      ((WLObjectOutput)paramObjectOutput).writeObjectWL(this.delegate);
    else
      paramObjectOutput.writeObject(this.delegate);
  }
}
