/*
 * Client-side stub for DeviceService that forwards each EJBObject call to a delegate object, with
 * a load-balance hook before the call and fail-over retries after remote failures. initMethods
 * looks up the Method handles that name each call once per class, and every constructor runs it.
 * The delegate comes from the constructor, from _wl_setCurrentDelegate, or from readExternal after
 * deserialization. Every remote method follows one pattern: the load-balance hook, a null check on
 * the delegate, then a loop that retries through the fail-over hook, with weblogic RMI failures
 * rewrapped as java.rmi.RemoteException. writeExternal and readExternal carry the delegate after
 * the superclass state, in matching order.
 */
package com.dallenix.services.deviceservicemgr.deviceservice;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

public class DeviceServiceBeanEOImpl_ServiceStub extends BasicServiceStub implements EJBObject, DeviceService, Remote, Externalizable {

    private static final boolean debug = false;
    /**
     * initMethods reads this outside the lock as a fast path; it is volatile, so a thread that
     * sees true also sees the Method fields written before it was set.
     */
    private static volatile boolean initialized = false;
    /**
     * Target of every forwarded call; if it is still null after the load-balance hook, each remote
     * method fails with ConnectException before any call is tried.
     */
    private Object delegate;
    /**
     * Handles on this stub class, one per forwarded operation, filled by initMethods and passed to
     * the load-balance and fail-over hooks to name the call in progress.
     */
    private static Method isIdenticalMethod;
    private static Method getPrimaryKeyMethod;
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getEJBContextMethod;
    private static Method removeMethod;
    private static Method setEJBContextMethod;
    private static Method setEJBHomeMethod;
    /**
     * Monitor used only by initMethods; the object is never replaced.
     */
    private static volatile Object lock = new Object();

    /**
     * Externalizable deserialization creates instances through this public no-argument
     * constructor, so it runs initMethods too and leaves delegate null until readExternal fills
     * it.
     */
    public DeviceServiceBeanEOImpl_ServiceStub() {
        initMethods();
    }

    public DeviceServiceBeanEOImpl_ServiceStub(Object object) {
        initMethods();
        delegate = object;
    }
    public Object _wl_getCurrentDelegate() {
        return delegate;
    }
    protected void _wl_setCurrentDelegate(Object object) {
        delegate = object;
    }
    /**
     * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError that keeps only the
     * message, so callers need no throws clause.
     */
    static Class loadClass(String pClassName) {
        Class clas;
        try {
            clas = Class.forName(pClassName);
        } catch (ClassNotFoundException t) {
            throw new NoClassDefFoundError(t.getMessage());
        }
        return clas;
    }
    private static void initMethods() {
        // Double-checked setup: this unlocked read skips the lock once setup is done, and the
        // second read inside the lock stops two threads that both saw false from both doing the
        // lookups.
        if (initialized) return;
        try {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Class[] params = new Class[1];
                        // Each ternary loads its class only while the cached static field is still
                        // null, so the stub class is loaded once and reused by every later lookup
                        // in this method.
                        params[0] = ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass;
                        Class clas = serviceStubClass == null ? (serviceStubClass = loadClass("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanEOImpl_ServiceStub")) : serviceStubClass;
                        // isIdentical is looked up with its exact javax.ejb.EJBObject parameter
                        // type; a NoSuchMethodException becomes ExceptionInInitializerError, but a
                        // NoClassDefFoundError from loadClass is an Error, is not caught as
                        // Exception and propagates unwrapped.
                        isIdenticalMethod = clas.getMethod("isIdentical", params);
                    } catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        // The no-argument operations are looked up with an empty parameter array.
                        Class[] params = new Class[0];
                        Class clas = serviceStubClass == null ? (serviceStubClass = loadClass("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanEOImpl_ServiceStub")) : serviceStubClass;
                        getPrimaryKeyMethod = clas.getMethod("getPrimaryKey", params);
                    } catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        Class clas = serviceStubClass == null ? (serviceStubClass = loadClass("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanEOImpl_ServiceStub")) : serviceStubClass;
                        getEJBHomeMethod = clas.getMethod("getEJBHome", params);
                    } catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        Class clas = serviceStubClass == null ? (serviceStubClass = loadClass("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanEOImpl_ServiceStub")) : serviceStubClass;
                        getHandleMethod = clas.getMethod("getHandle", params);
                    } catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        Class clas = serviceStubClass == null ? (serviceStubClass = loadClass("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanEOImpl_ServiceStub")) : serviceStubClass;
                        getEJBContextMethod = clas.getMethod("getEJBContext", params);
                    } catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[0];
                        Class clas = serviceStubClass == null ? (serviceStubClass = loadClass("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanEOImpl_ServiceStub")) : serviceStubClass;
                        removeMethod = clas.getMethod("remove", params);
                    } catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[1];
                        // The lookup uses javax.ejb.EJBContext, the parameter type of
                        // setEJBContext below, not the weblogic extension type that getEJBContext
                        // returns.
                        params[0] = ejbContextClass == null ? (ejbContextClass = loadClass("javax.ejb.EJBContext")) : ejbContextClass;
                        Class clas = serviceStubClass == null ? (serviceStubClass = loadClass("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanEOImpl_ServiceStub")) : serviceStubClass;
                        setEJBContextMethod = clas.getMethod("setEJBContext", params);
                    } catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    try {
                        Class[] params = new Class[1];
                        params[0] = ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass;
                        Class clas = serviceStubClass == null ? (serviceStubClass = loadClass("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceBeanEOImpl_ServiceStub")) : serviceStubClass;
                        setEJBHomeMethod = clas.getMethod("setEJBHome", params);
                    } catch (Exception e) {
                        throw new ExceptionInInitializerError(e);
                    }
                    // The flag is set only after every lookup has succeeded. If a lookup throws,
                    // it stays false and the next constructor runs the lookups again.
                    initialized = true;
                }
            }
        } catch (Exception cnfe) {
            throw new ExceptionInInitializerError(cnfe);
        }
    }
    /**
     * Class caches used only by initMethods, each loaded at most once while it holds the lock.
     */
    static Class ejbObjectClass;
    static Class serviceStubClass;
    static Class ejbContextClass;
    static Class ejbHomeClass;
    /**
     * Casts the delegate to weblogic.ejb.extensions.EJBObject, so the delegate must implement that
     * extension interface or a ClassCastException results; setEJBContext and setEJBHome need it
     * too, while the other calls only need javax.ejb.EJBObject.
     */
    public EJBContext getEJBContext()
            throws RemoteException {
        try {
            java.lang.Object[] args = new Object[0];
            // The hook runs before the null check, so the check sees whatever delegate is current
            // once the hook returns.
            _wl_autoLoadBalance(getEJBContextMethod, args);
            if (delegate == null) {
                // With no delegate, no call is attempted and the fail-over hook is never reached.
                throw new ConnectException("No server can be reached");
            }
            int offset = 0;
            // Unbounded retry loop that ends only by returning, by rethrowing a failure whose
            // detail is not a weblogic.rmi.RemoteException, or by an exception from
            // _wl_autoFailOver, so that hook alone limits the retries. i counts attempts from 0
            // and is handed to the hook on each failure.
            for (int i = 0; true; i++) {
                if (i != i + offset) throw new Error("Inconceivable!");
                try {
                    return ((EJBObject) delegate).getEJBContext();
                } catch (RemoteException e) {
                    // Only failures carrying a weblogic RMI exception as their detail go to
                    // fail-over; any other RemoteException reaches the caller unchanged.
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getEJBContextMethod, args, (weblogic.rmi.RemoteException) e.detail, i);
                    } else {
                        throw e;
                    }
                }
            }
        } catch (weblogic.rmi.RemoteException e) {
            // Any weblogic.rmi.RemoteException escaping the try, from a hook or elsewhere, reaches
            // the caller as a java.rmi.RemoteException with an empty message and the original as
            // its detail.
            throw new RemoteException("", e);
        }
    }

    public EJBHome getEJBHome()
            throws RemoteException {
        try {
            java.lang.Object[] args = new Object[0];
            _wl_autoLoadBalance(getEJBHomeMethod, args);
            if (delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int offset = 0;
            for (int i = 0; true; i++) {
                if (i != i + offset) throw new Error("Inconceivable!");
                try {
                    // Cast to the standard javax.ejb.EJBObject, unlike getEJBContext.
                    return ((javax.ejb.EJBObject) delegate).getEJBHome();
                } catch (RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getEJBHomeMethod, args, (weblogic.rmi.RemoteException) e.detail, i);
                    } else {
                        throw e;
                    }
                }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }

    public Handle getHandle()
            throws RemoteException {
        try {
            java.lang.Object[] args = new Object[0];
            _wl_autoLoadBalance(getHandleMethod, args);
            if (delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int offset = 0;
            for (int i = 0; true; i++) {
                if (i != i + offset) throw new Error("Inconceivable!");
                try {
                    return ((javax.ejb.EJBObject) delegate).getHandle();
                } catch (RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getHandleMethod, args, (weblogic.rmi.RemoteException) e.detail, i);
                    } else {
                        throw e;
                    }
                }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }

    public Object getPrimaryKey()
            throws RemoteException {
        try {
            java.lang.Object[] args = new Object[0];
            _wl_autoLoadBalance(getPrimaryKeyMethod, args);
            if (delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int offset = 0;
            for (int i = 0; true; i++) {
                if (i != i + offset) throw new Error("Inconceivable!");
                try {
                    return ((javax.ejb.EJBObject) delegate).getPrimaryKey();
                } catch (RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getPrimaryKeyMethod, args, (weblogic.rmi.RemoteException) e.detail, i);
                    } else {
                        throw e;
                    }
                }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }

    public boolean isIdentical(javax.ejb.EJBObject eJBObject)
            throws RemoteException {
        try {
            java.lang.Object[] args = new Object[1];
            // The argument goes into args so the hooks see the call's parameters; the same array
            // is passed to every fail-over attempt.
            args[0] = eJBObject;
            _wl_autoLoadBalance(isIdenticalMethod, args);
            if (delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int offset = 0;
            for (int i = 0; true; i++) {
                if (i != i + offset) throw new Error("Inconceivable!");
                try {
                    // The caller's object is passed to the delegate as given on every attempt.
                    return ((javax.ejb.EJBObject) delegate).isIdentical(eJBObject);
                } catch (RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(isIdenticalMethod, args, (weblogic.rmi.RemoteException) e.detail, i);
                    } else {
                        throw e;
                    }
                }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }

    /**
     * Reads in the order writeExternal writes, superclass state first and then the delegate,
     * mirroring its branch: readObjectWL on a WLObjectInput, standard readObject on any other
     * stream.
     */
    public void readExternal(java.io.ObjectInput objectInput)
            throws IOException, ClassNotFoundException {
        super.readExternal(objectInput);
        if (objectInput instanceof weblogic.common.WLObjectInput) {
            delegate = ((weblogic.common.WLObjectInput) objectInput).readObjectWL();
        } else {
            delegate = objectInput.readObject();
        }
    }

    /**
     * A failed remove whose detail is a weblogic RMI exception goes through fail-over like every
     * other call, so the delegate's remove runs again on the next attempt.
     */
    public void remove()
            throws RemoteException, RemoveException {
        try {
            java.lang.Object[] args = new Object[0];
            _wl_autoLoadBalance(removeMethod, args);
            if (delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int offset = 0;
            for (int i = 0; true; i++) {
                if (i != i + offset) throw new Error("Inconceivable!");
                try {
                    ((javax.ejb.EJBObject) delegate).remove();
                    return;
                } catch (RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(removeMethod, args, (weblogic.rmi.RemoteException) e.detail, i);
                    } else {
                        throw e;
                    }
                }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }

    /**
     * Void call: the loop returns right after the first attempt that completes without an
     * exception.
     */
    public void setEJBContext(javax.ejb.EJBContext eJBContext)
            throws RemoteException {
        try {
            java.lang.Object[] args = new Object[1];
            args[0] = eJBContext;
            _wl_autoLoadBalance(setEJBContextMethod, args);
            if (delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int offset = 0;
            for (int i = 0; true; i++) {
                if (i != i + offset) throw new Error("Inconceivable!");
                try {
                    ((EJBObject) delegate).setEJBContext(eJBContext);
                    return;
                } catch (RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(setEJBContextMethod, args, (weblogic.rmi.RemoteException) e.detail, i);
                    } else {
                        throw e;
                    }
                }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }

    public void setEJBHome(EJBHome eJBHome)
            throws RemoteException {
        try {
            java.lang.Object[] args = new Object[1];
            args[0] = eJBHome;
            _wl_autoLoadBalance(setEJBHomeMethod, args);
            if (delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int offset = 0;
            for (int i = 0; true; i++) {
                if (i != i + offset) throw new Error("Inconceivable!");
                try {
                    ((EJBObject) delegate).setEJBHome(eJBHome);
                    return;
                } catch (RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(setEJBHomeMethod, args, (weblogic.rmi.RemoteException) e.detail, i);
                    } else {
                        throw e;
                    }
                }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }

    /**
     * Writes superclass state and then the delegate; readExternal reads them back in this order,
     * so a change to one method must be matched in the other.
     */
    public void writeExternal(java.io.ObjectOutput objectOutput)
            throws IOException {
        super.writeExternal(objectOutput);
        if (objectOutput instanceof weblogic.common.WLObjectOutput) {
            ((weblogic.common.WLObjectOutput) objectOutput).writeObjectWL(delegate);
        } else {
            objectOutput.writeObject(delegate);
        }
    }
}
