/*
 * Client-side proxy for the license action home. Each home method builds an argument array, lets
 * the BasicServiceStub base choose a target through _wl_autoLoadBalance, and then forwards the
 * call to whatever object sits in delegate, cast to the interface that declares that method. When
 * a java.rmi.RemoteException carries a weblogic.rmi.RemoteException as its detail, control passes
 * to _wl_autoFailOver and the call is tried again; any other remote failure is rethrown.
 * Reflective Method handles for every proxied method are resolved once per class and given to
 * those base-class hooks so they know which call is in progress. A stub built with the no-arg
 * constructor pushes the thread environment captured at construction around each call, and the
 * delegate travels with the stub through writeExternal and readExternal.
 */
package com.dallenix.services.licensemgr.action;

import java.io.Externalizable;
import java.lang.reflect.Method;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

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

/**
 * Implements the license home, the WebLogic home extensions, JavaRemoteManageable and
 * Externalizable at once. Calls from each of these interfaces are forwarded to the same delegate,
 * so one stub answers every call shape.
 */
public class LicenseActionBeanHomeImpl_ServiceStub extends BasicServiceStub
        implements JavaRemoteManageable, LicenseActionHome, EJBHome, Remote, Externalizable {

    private static final boolean DISABLED = false;
    /**
     * Set inside initMethods under lock. It is volatile so the unlocked first check there sees a
     * value written by another thread.
     */
    private static volatile boolean initialized = false;

    /**
     * Target of every forwarded call. Each method reads this field afresh on every attempt, so a
     * replacement made between attempts is used by the next attempt. While it is null, calls throw
     * ConnectException before any attempt.
     */
    private java.lang.Object delegate;

    /**
     * Environment captured from the constructing thread. It is null when the stub wraps an
     * explicit delegate, and then calls push and pop nothing.
     */
    private Environment environment;

    /**
     * Java serialization also calls this constructor for an Externalizable. A deserialized stub
     * therefore gets the environment of the thread that deserializes it, and readExternal supplies
     * its delegate afterwards.
     */
    public LicenseActionBeanHomeImpl_ServiceStub() {
        initMethods();
        ThreadStorage tstorage = ThreadStorage.current();
        environment = tstorage.getEnvironment();
    }

    /**
     * Wraps an existing target without capturing an environment, so calls run under whatever
     * environment the caller's thread already has.
     */
    public LicenseActionBeanHomeImpl_ServiceStub(java.lang.Object delegate) {
        initMethods();
        this.delegate = delegate;
    }

    /**
     * Returns the current target, which stays null on a no-arg-constructed stub until readExternal
     * or the base class sets it.
     */
    public java.lang.Object _wl_getCurrentDelegate() {
        return this.delegate;
    }

    /**
     * Replaces the target. Every proxy method re-reads the field before each attempt, so the
     * change applies from the next attempt onward.
     */
    protected void _wl_setCurrentDelegate(java.lang.Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Lazily filled class cache. Each class is looked up by name through classForName the first
     * time initMethods needs it, and reused afterwards.
     */
    static Class stubClass;

    static Class objectClass;


    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError with the same message, so a
     * missing class surfaces as an Error that callers need not declare.
     */
    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class of javax.ejb.Handle, used as the parameter type that selects the remove overload
     * taking a handle.
     */
    static Class handleClass;








    /**
     * Obtains a LicenseAction from the delegate's create. Every proxy method below follows the
     * same steps: push the environment, load-balance, check for a target, retry in a loop, wrap
     * the base exception, and pop the environment.
     */
    public LicenseAction create()
            throws javax.ejb.CreateException, java.rmi.RemoteException {
        java.lang.Object[] args;
        java.rmi.RemoteException wl_e1 = null;
        ThreadStorage tstorage = ThreadStorage.current();
        // The push here and the pop in finally use the same environment test, so they stay
        // balanced on every exit path, exceptions included.
        if (environment != null)
            tstorage.pushEnvironment(environment);
        try {
            try {
                // Empty because create takes no arguments. The hooks receive this array together
                // with the Method handle as their description of the call.
                args = new java.lang.Object[0];
                ((BasicServiceStub) this)._wl_autoLoadBalance(this.createMethod, args);
                // Checked only after load balancing, so whatever target that step leaves in place
                // is the one used. With no target, the call fails before any attempt is made.
                if (this.delegate == null) {
                    throw new ConnectException("No server can be reached");
                }

                int _wl_offset = 0;
                // The loop ends only by return or by an exception. _wl_i counts attempts and goes
                // to the fail-over hook: a first failure calls _wl_autoFailOver with 0, and if
                // that returns, the delegate is called again with _wl_i at 1.
                for (int _wl_i = 0; true; _wl_i++) {
                    try {
                        if (_wl_i != _wl_i + _wl_offset)
                            throw new Error("Inconceivable!");
                        // The cast happens at call time. A delegate that is not a
                        // LicenseActionHome throws ClassCastException, which nothing here catches.
                        LicenseAction rtn = ((LicenseActionHome) this.delegate).create();
                        return rtn;
                    } catch (java.rmi.RemoteException e) {
                        // a cluster-level failure triggers fail-over and another attempt
                        if (e.detail instanceof weblogic.rmi.RemoteException) {
                            ((BasicServiceStub) this)._wl_autoFailOver(this.createMethod, args,
                                    (weblogic.rmi.RemoteException) e.detail, _wl_i);
                        } else {
                            // This branch also covers a null detail, since instanceof is false for
                            // null. Such a failure is rethrown unchanged and no retry happens.
                            throw e;
                        }
                    }
                }
            } catch (weblogic.rmi.RemoteException wl_ex) {
                // Any weblogic.rmi.RemoteException that escapes the body, including one from the
                // fail-over hook, is rethrown as the detail of a java.rmi.RemoteException. Callers
                // therefore see only the declared exception type.
                wl_e1 = new java.rmi.RemoteException("", wl_ex);
                throw wl_e1;
            }
        } finally {
            if (environment != null)
                tstorage.popEnvironment();
        }
    }
    /**
     * Shared monitor for initMethods. It is static so all instances share one initialization.
     */
    private static volatile java.lang.Object lock = new Object();

    // resolves the reflective method handles used for load balancing and fail-over, once per class
    private static void initMethods() {
        // Unlocked fast path taken once initialization has begun.
        if (initialized) return;
        try {
            synchronized (lock) {
                // Second check under the lock. Two threads that both passed the first check cannot
                // both resolve the handles.
                if (initialized) return;
                initialized = true;
                try {
                    java.lang.Class[] paramTypes = null;
                    paramTypes = new java.lang.Class[0];
                    // Each handle is looked up on the stub class itself by name and parameter
                    // types, reusing the cached stubClass.
                    getJNDINameAsStringMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.licensemgr.action.LicenseActionBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", paramTypes);
                } catch (java.lang.Exception e) {
                    // A failed lookup becomes an ExceptionInInitializerError that carries the
                    // cause. Being an Error, it is not caught by the outer Exception handler and
                    // escapes to the constructor that triggered initialization.
                    throw new java.lang.ExceptionInInitializerError(e);
                }
                try {
                    java.lang.Class[] paramTypes = null;
                    paramTypes = new java.lang.Class[0];
                    createMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.licensemgr.action.LicenseActionBeanHomeImpl_ServiceStub"))).getMethod("create", paramTypes);
                } catch (java.lang.Exception e) {
                    throw new java.lang.ExceptionInInitializerError(e);
                }
                try {
                    java.lang.Class[] paramTypes = null;
                    paramTypes = new java.lang.Class[0];
                    getEJBMetaDataMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.licensemgr.action.LicenseActionBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", paramTypes);
                } catch (java.lang.Exception e) {
                    throw new java.lang.ExceptionInInitializerError(e);
                }
                try {
                    java.lang.Class[] paramTypes = null;
                    paramTypes = new java.lang.Class[0];
                    getHomeHandleMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.licensemgr.action.LicenseActionBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", paramTypes);
                } catch (java.lang.Exception e) {
                    throw new java.lang.ExceptionInInitializerError(e);
                }
                try {
                    java.lang.Class[] paramTypes = null;
                    paramTypes = new java.lang.Class[0];
                    getManagedObjectMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.licensemgr.action.LicenseActionBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", paramTypes);
                } catch (java.lang.Exception e) {
                    throw new java.lang.ExceptionInInitializerError(e);
                }
                try {
                    java.lang.Class[] paramTypes = null;
                    paramTypes = new java.lang.Class[1];
                    // An Object parameter type selects the finder and the remove overload taking a
                    // key. A Handle parameter type selects the other remove, so the two remove
                    // handles stay distinct.
                    paramTypes[ 0] = objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"));
                    findSessionByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.licensemgr.action.LicenseActionBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", paramTypes);
                } catch (java.lang.Exception e) {
                    throw new java.lang.ExceptionInInitializerError(e);
                }
                try {
                    java.lang.Class[] paramTypes = null;
                    paramTypes = new java.lang.Class[1];
                    paramTypes[ 0] = objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"));
                    removeObjectMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.licensemgr.action.LicenseActionBeanHomeImpl_ServiceStub"))).getMethod("remove", paramTypes);
                } catch (java.lang.Exception e) {
                    throw new java.lang.ExceptionInInitializerError(e);
                }
                try {
                    java.lang.Class[] paramTypes = null;
                    paramTypes = new java.lang.Class[1];
                    paramTypes[ 0] = handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"));
                    removeHandleMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.licensemgr.action.LicenseActionBeanHomeImpl_ServiceStub"))).getMethod("remove", paramTypes);
                } catch (java.lang.Exception e) {
                    throw new java.lang.ExceptionInInitializerError(e);
                }
            }
        } catch (java.lang.Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
        }
    }
    /**
     * Handles passed to the load-balance and fail-over hooks. Both constructors call initMethods
     * first, so these are filled before any proxy method can run.
     */
    private static Method createMethod;

    private static Method getEJBMetaDataMethod;

    private static Method getHomeHandleMethod;

    private static Method getJNDINameAsStringMethod;

    private static Method getManagedObjectMethod;

    private static Method findSessionByPrimaryKeyMethod;

    /**
     * Handle for remove(Object). removeHandleMethod below is the remove(Handle) overload.
     */
    private static Method removeObjectMethod;

    private static Method removeHandleMethod;

    /**
     * Passes the key through unchanged, both to the hooks inside args and to the delegate; a null
     * key is forwarded as null. A FinderException is not a RemoteException, so it leaves without
     * retry or wrapping.
     */
    public EJBObject findSessionByPrimaryKey(java.lang.Object arg0)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.lang.Object[] args;
        java.rmi.RemoteException wl_e1 = null;
        ThreadStorage tstorage = ThreadStorage.current();
        if (environment != null)
            tstorage.pushEnvironment(environment);
        try {
            try {
                // The same array is handed to every fail-over call, so each retry describes the
                // call with the original key.
                args = new java.lang.Object[1];
                args[ 0] = arg0;

                ((BasicServiceStub) this)._wl_autoLoadBalance(this.findSessionByPrimaryKeyMethod, args);
                if (this.delegate == null) {
                    throw new ConnectException("No server can be reached");
                }

                int _wl_offset = 0;
                for (int _wl_i = 0; true; _wl_i++) {
                    try {
                        if (_wl_i != _wl_i + _wl_offset)
                            throw new Error("Inconceivable!");
                        // Cast to the WebLogic EJBHome extension, which declares this finder.
                        weblogic.ejb.extensions.EJBObject rtn = ((EJBHome) this.delegate).findSessionByPrimaryKey(arg0);
                        return rtn;
                    } catch (java.rmi.RemoteException e) {
                        // Same decision as in create: a failure whose detail is a
                        // weblogic.rmi.RemoteException is retried with the attempt count, and
                        // anything else is rethrown.
                        if (e.detail instanceof weblogic.rmi.RemoteException) {
                            ((BasicServiceStub) this)._wl_autoFailOver(this.findSessionByPrimaryKeyMethod, args,
                                    (weblogic.rmi.RemoteException) e.detail, _wl_i);
                        } else {
                            throw e;
                        }
                    }
                }
            } catch (weblogic.rmi.RemoteException wl_ex) {
                wl_e1 = new java.rmi.RemoteException("", wl_ex);
                throw wl_e1;
            }
        } finally {
            if (environment != null)
                tstorage.popEnvironment();
        }
    }

    /**
     * Forwards through the standard javax.ejb.EJBHome view, while the finder and
     * getJNDINameAsString use the WebLogic extension. The delegate must implement each interface a
     * method casts to.
     */
    public EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException {
        java.lang.Object[] args;
        java.rmi.RemoteException wl_e1 = null;
        ThreadStorage tstorage = ThreadStorage.current();
        if (environment != null)
            tstorage.pushEnvironment(environment);
        try {
            try {
                args = new java.lang.Object[0];
                ((BasicServiceStub) this)._wl_autoLoadBalance(this.getEJBMetaDataMethod, args);
                if (this.delegate == null) {
                    throw new ConnectException("No server can be reached");
                }

                int _wl_offset = 0;
                for (int _wl_i = 0; true; _wl_i++) {
                    try {
                        if (_wl_i != _wl_i + _wl_offset)
                            throw new Error("Inconceivable!");
                        EJBMetaData rtn = ((javax.ejb.EJBHome) this.delegate).getEJBMetaData();
                        return rtn;
                    } catch (java.rmi.RemoteException e) {
                        if (e.detail instanceof weblogic.rmi.RemoteException) {
                            ((BasicServiceStub) this)._wl_autoFailOver(this.getEJBMetaDataMethod, args,
                                    (weblogic.rmi.RemoteException) e.detail, _wl_i);
                        } else {
                            throw e;
                        }
                    }
                }
            } catch (weblogic.rmi.RemoteException wl_ex) {
                wl_e1 = new java.rmi.RemoteException("", wl_ex);
                throw wl_e1;
            }
        } finally {
            if (environment != null)
                tstorage.popEnvironment();
        }
    }

    /**
     * Returns the delegate's handle exactly as received; the stub builds no handle of its own.
     */
    public HomeHandle getHomeHandle()
            throws java.rmi.RemoteException {
        java.lang.Object[] args;
        java.rmi.RemoteException wl_e1 = null;
        ThreadStorage tstorage = ThreadStorage.current();
        if (environment != null)
            tstorage.pushEnvironment(environment);
        try {
            try {
                args = new java.lang.Object[0];
                ((BasicServiceStub) this)._wl_autoLoadBalance(this.getHomeHandleMethod, args);
                if (this.delegate == null) {
                    throw new ConnectException("No server can be reached");
                }

                int _wl_offset = 0;
                for (int _wl_i = 0; true; _wl_i++) {
                    try {
                        if (_wl_i != _wl_i + _wl_offset)
                            throw new Error("Inconceivable!");
                        HomeHandle rtn = ((javax.ejb.EJBHome) this.delegate).getHomeHandle();
                        return rtn;
                    } catch (java.rmi.RemoteException e) {
                        if (e.detail instanceof weblogic.rmi.RemoteException) {
                            ((BasicServiceStub) this)._wl_autoFailOver(this.getHomeHandleMethod, args,
                                    (weblogic.rmi.RemoteException) e.detail, _wl_i);
                        } else {
                            throw e;
                        }
                    }
                }
            } catch (weblogic.rmi.RemoteException wl_ex) {
                wl_e1 = new java.rmi.RemoteException("", wl_ex);
                throw wl_e1;
            }
        } finally {
            if (environment != null)
                tstorage.popEnvironment();
        }
    }

    /**
     * Uses the WebLogic EJBHome view of the delegate, following the same retry and wrapping steps
     * as the other methods.
     */
    public java.lang.String getJNDINameAsString()
            throws java.rmi.RemoteException {
        java.lang.Object[] args;
        java.rmi.RemoteException wl_e1 = null;
        ThreadStorage tstorage = ThreadStorage.current();
        if (environment != null)
            tstorage.pushEnvironment(environment);
        try {
            try {
                args = new java.lang.Object[0];
                ((BasicServiceStub) this)._wl_autoLoadBalance(this.getJNDINameAsStringMethod, args);
                if (this.delegate == null) {
                    throw new ConnectException("No server can be reached");
                }

                int _wl_offset = 0;
                // Each attempt re-reads delegate, so a target swapped during fail-over answers the
                // retry.
                for (int _wl_i = 0; true; _wl_i++) {
                    try {
                        if (_wl_i != _wl_i + _wl_offset)
                            throw new Error("Inconceivable!");
                        java.lang.String rtn = ((EJBHome) this.delegate).getJNDINameAsString();
                        return rtn;
                    } catch (java.rmi.RemoteException e) {
                        if (e.detail instanceof weblogic.rmi.RemoteException) {
                            ((BasicServiceStub) this)._wl_autoFailOver(this.getJNDINameAsStringMethod, args,
                                    (weblogic.rmi.RemoteException) e.detail, _wl_i);
                        } else {
                            throw e;
                        }
                    }
                }
            } catch (weblogic.rmi.RemoteException wl_ex) {
                wl_e1 = new java.rmi.RemoteException("", wl_ex);
                throw wl_e1;
            }
        } finally {
            if (environment != null)
                tstorage.popEnvironment();
        }
    }

    /**
     * The only method here forwarded through JavaRemoteManageable rather than a home interface.
     */
    public BaseManagedObjectDef getManagedObject()
            throws java.rmi.RemoteException {
        java.lang.Object[] args;
        java.rmi.RemoteException wl_e1 = null;
        ThreadStorage tstorage = ThreadStorage.current();
        if (environment != null)
            tstorage.pushEnvironment(environment);
        try {
            try {
                args = new java.lang.Object[0];
                ((BasicServiceStub) this)._wl_autoLoadBalance(this.getManagedObjectMethod, args);
                if (this.delegate == null) {
                    throw new ConnectException("No server can be reached");
                }

                int _wl_offset = 0;
                for (int _wl_i = 0; true; _wl_i++) {
                    try {
                        if (_wl_i != _wl_i + _wl_offset)
                            throw new Error("Inconceivable!");
                        BaseManagedObjectDef rtn = ((JavaRemoteManageable) this.delegate).getManagedObject();
                        return rtn;
                    } catch (java.rmi.RemoteException e) {
                        if (e.detail instanceof weblogic.rmi.RemoteException) {
                            ((BasicServiceStub) this)._wl_autoFailOver(this.getManagedObjectMethod, args,
                                    (weblogic.rmi.RemoteException) e.detail, _wl_i);
                        } else {
                            throw e;
                        }
                    }
                }
            } catch (weblogic.rmi.RemoteException wl_ex) {
                wl_e1 = new java.rmi.RemoteException("", wl_ex);
                throw wl_e1;
            }
        } finally {
            if (environment != null)
                tstorage.popEnvironment();
        }
    }

    /**
     * Must read in the order writeExternal writes: base state first, then the delegate. The
     * WebLogic reader is used when the stream offers it, otherwise the standard readObject. The
     * environment is not read, so it comes from the no-arg constructor instead.
     */
    @Override
    public void readExternal(java.io.ObjectInput objectInput)
            throws java.io.IOException, ClassNotFoundException {
        super.readExternal(objectInput);
        if (objectInput instanceof WLObjectInput)
            delegate = ((WLObjectInput) objectInput).readObjectWL();
        else
            delegate = objectInput.readObject();
    }

    /**
     * Returns nothing, so a successful attempt ends the loop with a plain return. A
     * RemoveException from the delegate is not a RemoteException and passes straight out without
     * retry or wrapping.
     */
    public void remove(java.lang.Object arg0)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        java.lang.Object[] args;
        java.rmi.RemoteException wl_e1 = null;
        ThreadStorage tstorage = ThreadStorage.current();
        if (environment != null)
            tstorage.pushEnvironment(environment);
        try {
            try {
                args = new java.lang.Object[1];
                args[ 0] = arg0;

                ((BasicServiceStub) this)._wl_autoLoadBalance(this.removeObjectMethod, args);
                if (this.delegate == null) {
                    throw new ConnectException("No server can be reached");
                }

                int _wl_offset = 0;
                for (int _wl_i = 0; true; _wl_i++) {
                    try {
                        if (_wl_i != _wl_i + _wl_offset)
                            throw new Error("Inconceivable!");
                        ((javax.ejb.EJBHome) this.delegate).remove(arg0);
                        return;
                    } catch (java.rmi.RemoteException e) {
                        if (e.detail instanceof weblogic.rmi.RemoteException) {
                            ((BasicServiceStub) this)._wl_autoFailOver(this.removeObjectMethod, args,
                                    (weblogic.rmi.RemoteException) e.detail, _wl_i);
                        } else {
                            throw e;
                        }
                    }
                }
            } catch (weblogic.rmi.RemoteException wl_ex) {
                wl_e1 = new java.rmi.RemoteException("", wl_ex);
                throw wl_e1;
            }
        } finally {
            if (environment != null)
                tstorage.popEnvironment();
        }
    }

    /**
     * The overload is chosen at compile time by the argument type. Its own Method handle lets the
     * hooks tell the two removes apart.
     */
    public void remove(Handle arg0)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        java.lang.Object[] args;
        java.rmi.RemoteException wl_e1 = null;
        ThreadStorage tstorage = ThreadStorage.current();
        if (environment != null)
            tstorage.pushEnvironment(environment);
        try {
            try {
                args = new java.lang.Object[1];
                args[ 0] = arg0;

                ((BasicServiceStub) this)._wl_autoLoadBalance(this.removeHandleMethod, args);
                if (this.delegate == null) {
                    throw new ConnectException("No server can be reached");
                }

                int _wl_offset = 0;
                for (int _wl_i = 0; true; _wl_i++) {
                    try {
                        if (_wl_i != _wl_i + _wl_offset)
                            throw new Error("Inconceivable!");
                        ((javax.ejb.EJBHome) this.delegate).remove(arg0);
                        return;
                    } catch (java.rmi.RemoteException e) {
                        if (e.detail instanceof weblogic.rmi.RemoteException) {
                            ((BasicServiceStub) this)._wl_autoFailOver(this.removeHandleMethod, args,
                                    (weblogic.rmi.RemoteException) e.detail, _wl_i);
                        } else {
                            throw e;
                        }
                    }
                }
            } catch (weblogic.rmi.RemoteException wl_ex) {
                wl_e1 = new java.rmi.RemoteException("", wl_ex);
                throw wl_e1;
            }
        } finally {
            if (environment != null)
                tstorage.popEnvironment();
        }
    }

    /**
     * Writes base state and then the delegate, matching the order readExternal reads. A WebLogic
     * stream gets writeObjectWL, any other stream the standard writeObject, which writes a null
     * delegate as null.
     */
    @Override
    public void writeExternal(java.io.ObjectOutput objectOutput)
            throws java.io.IOException {
        super.writeExternal(objectOutput);
        if (objectOutput instanceof WLObjectOutput)
            ((WLObjectOutput) objectOutput).writeObjectWL(delegate);
        else
            objectOutput.writeObject(delegate);
    }

}
