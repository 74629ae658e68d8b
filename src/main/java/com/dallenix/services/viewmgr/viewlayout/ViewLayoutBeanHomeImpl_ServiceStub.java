/*
 * Client-side forwarding stub for the view-layout home. Each home operation packs its arguments,
 * lets the base stub's _wl_autoLoadBalance act on the call, then invokes the same method on the
 * current delegate, cast to whichever interface declares it. A java.rmi.RemoteException whose
 * detail is a weblogic.rmi.RemoteException is passed to _wl_autoFailOver and the call is tried
 * again on whatever delegate is current then; any other failure goes to the caller. The reflective
 * Method handles given to both hooks are resolved once per class by initMethods, which every
 * constructor runs first. The delegate is the only per-instance state, and it is written and read
 * through Externalizable.
 */
package com.dallenix.services.viewmgr.viewlayout;

import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;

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
 * Its home operations add nothing beyond forwarding, load balancing and failover; every result
 * comes from the delegate.
 */
public class ViewLayoutBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, ViewLayoutHome, EJBHome, Remote, Externalizable {
    private static final boolean debugEnabled = false;
    /**
     * Becomes true only after every Method handle below is resolved; being volatile, it makes the
     * unlocked check in initMethods see handles that another thread published.
     */
    private static volatile boolean initialized = false;
    /**
     * Target of every forwarded call. It is null after the no-argument constructor until
     * readExternal or _wl_setCurrentDelegate fills it; if it is still null after
     * _wl_autoLoadBalance, the operation throws ConnectException without attempting a call.
     */
    private Object delegate;
    /**
     * Reflective handles, one per remote operation, looked up on this stub class and passed with
     * the argument array to _wl_autoLoadBalance and _wl_autoFailOver; being static, all instances
     * share them.
     */
    private static Method getJNDINameAsStringMethod;
    private static Method createMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method findByAccountMethod;
    private static Method findByUserMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    /**
     * The two remove overloads need separate handles because getMethod tells them apart only by
     * parameter type, Object versus Handle.
     */
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;
    /**
     * Guards the one-time resolution in initMethods; a single shared monitor for all instances.
     */
    private static volatile Object lock = new Object();
    /**
     * Lazily filled Class caches used only while building parameter-type arrays; each is set on
     * first need through classForName and reused by later lookups.
     */
    static Class viewLayoutStubClass;
    static Class viewLayoutDataClass;
    static Class viewLayoutPKClass;
    static Class stringClass;
    static Class objectClass;
    static Class handleClass;

    /**
     * Public no-argument constructor needed by Externalizable; the delegate stays null until
     * readExternal restores it.
     */
    public ViewLayoutBeanHomeImpl_ServiceStub() {
        initMethods();
    }

    /**
     * Runs initMethods before storing the target, so the static handles exist before any call can
     * use them.
     */
    public ViewLayoutBeanHomeImpl_ServiceStub(Object param) {
        initMethods();
        this.delegate = param;
    }

    /**
     * May return null while the stub is still waiting for readExternal or a setter call.
     */
    public Object _wl_getCurrentDelegate() {
        return delegate;
    }

    /**
     * Later forwarded calls use the new target; the retry loops re-read this field on each pass,
     * so a change made between attempts applies to the next one.
     */
    protected void _wl_setCurrentDelegate(Object param) {
        delegate = param;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. Being an Error, it is
     * not caught by the catch (Exception) blocks in initMethods and propagates unwrapped.
     */
    static Class classForName(String class_name) {
        try {
            return Class.forName(class_name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Forwards create with load balancing and failover; every home operation below repeats this
     * same pattern with its own handle.
     */
    public ViewLayout create(ViewLayoutData param0) throws CreateException, RemoteException {
        try {
            // The array holds the arguments in parameter order, matching the parameter types
            // createMethod was resolved with.
            Object[] args = new Object[]{param0};
            this._wl_autoLoadBalance(createMethod, args);
            // Checked once, after _wl_autoLoadBalance has acted, and not again inside the loop.
            if (delegate == null) throw new ConnectException("No server can be reached");
            // wl_retry_count never changes, so wl_index + 0 equals wl_index on every pass and the
            // loop ends only by returning or throwing. Trace: the first attempt fails with a
            // WebLogic detail, failover gets 0 and wl_index becomes 1; a second such failure hands
            // failover 1; a success then returns.
            int wl_retry_count = 0;
            int wl_index = 0;
            // Retries on the next delegate until failover gives up by throwing
            while (wl_index == (wl_index + wl_retry_count)) {
                try {
                    // Cast to ViewLayoutHome, which declares create; the field is read again on
                    // each pass.
                    return ((ViewLayoutHome)delegate).create(param0);
                } catch (RemoteException wl_wle) {
                    // Only a failure whose detail is a WebLogic remote exception goes to failover;
                    // any other RemoteException, including one with a null detail, is rethrown
                    // unchanged.
                    if (wl_wle.detail instanceof weblogic.rmi.RemoteException) {
                        // The failed attempt's number reaches the hook before the increment, so
                        // the first failover always sees 0.
                        this._wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)wl_wle.detail, wl_index);
                        wl_index++;
                    } else {
                        throw wl_wle;
                    }
                }
            }
            // Java requires a return or throw after a loop whose condition is not a constant; this
            // line runs only if that condition turns false.
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException wl_wle) {
            throw new RemoteException("", wl_wle);
        }
    }

    // Resolves the reflective Method handles used for load balancing and failover
    private static void initMethods() {
        // Fast path without locking once the flag is set; the volatile read makes the stored
        // handles visible.
        if (initialized) {
            return;
        }
        try {
            synchronized (lock) {
                // Re-checked under the lock, so when two threads both pass the first check, only
                // one resolves the handles.
                if (!initialized) {
                    try {
                        // An empty type array selects the no-argument getJNDINameAsString.
                        Class[] paramTypes = new Class[0];
                        // Once any lookup has loaded viewLayoutStubClass by name, later lookups
                        // reuse it. Every lookup resolves against this stub class, so each name
                        // must match a public method here with exactly these parameter types.
                        if (viewLayoutStubClass != null) {
                            getJNDINameAsStringMethod = viewLayoutStubClass.getMethod("getJNDINameAsString", paramTypes);
                        } else {
                            getJNDINameAsStringMethod = (viewLayoutStubClass = classForName("com.dallenix.services.viewmgr.viewlayout.ViewLayoutBeanHomeImpl_ServiceStub")).getMethod("getJNDINameAsString", paramTypes);
                        }
                    } catch (Exception ex) {
                        // A NoSuchMethodException or other lookup failure becomes
                        // ExceptionInInitializerError, which surfaces from the constructor that
                        // triggered initialisation.
                        throw new ExceptionInInitializerError(ex);
                    }
                    try {
                        Class[] paramTypes = new Class[1];
                        if (viewLayoutDataClass != null) {
                            paramTypes[0] = viewLayoutDataClass;
                        } else {
                            paramTypes[0] = (viewLayoutDataClass = classForName("com.dallenix.zcil.elements.ViewLayoutData"));
                        }
                        if (viewLayoutStubClass != null) {
                            createMethod = viewLayoutStubClass.getMethod("create", paramTypes);
                        } else {
                            createMethod = (viewLayoutStubClass = classForName("com.dallenix.services.viewmgr.viewlayout.ViewLayoutBeanHomeImpl_ServiceStub")).getMethod("create", paramTypes);
                        }
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }
                    try {
                        Class[] paramTypes = new Class[1];
                        if (viewLayoutPKClass != null) {
                            paramTypes[0] = viewLayoutPKClass;
                        } else {
                            paramTypes[0] = (viewLayoutPKClass = classForName("com.dallenix.zcil.elements.ViewLayoutPK"));
                        }
                        if (viewLayoutStubClass != null) {
                            findByPrimaryKeyMethod = viewLayoutStubClass.getMethod("findByPrimaryKey", paramTypes);
                        } else {
                            findByPrimaryKeyMethod = (viewLayoutStubClass = classForName("com.dallenix.services.viewmgr.viewlayout.ViewLayoutBeanHomeImpl_ServiceStub")).getMethod("findByPrimaryKey", paramTypes);
                        }
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }
                    try {
                        Class[] paramTypes = new Class[1];
                        if (stringClass != null) {
                            paramTypes[0] = stringClass;
                        } else {
                            paramTypes[0] = (stringClass = classForName("java.lang.String"));
                        }
                        if (viewLayoutStubClass != null) {
                            findByAccountMethod = viewLayoutStubClass.getMethod("findByAccount", paramTypes);
                        } else {
                            findByAccountMethod = (viewLayoutStubClass = classForName("com.dallenix.services.viewmgr.viewlayout.ViewLayoutBeanHomeImpl_ServiceStub")).getMethod("findByAccount", paramTypes);
                        }
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }
                    try {
                        // findByUser takes two Strings; both slots get the String class, and the
                        // second reuses the cache the first one filled.
                        Class[] paramTypes = new Class[2];
                        if (stringClass != null) {
                            paramTypes[0] = stringClass;
                        } else {
                            paramTypes[0] = (stringClass = classForName("java.lang.String"));
                        }
                        if (stringClass != null) {
                            paramTypes[1] = stringClass;
                        } else {
                            paramTypes[1] = (stringClass = classForName("java.lang.String"));
                        }
                        if (viewLayoutStubClass != null) {
                            findByUserMethod = viewLayoutStubClass.getMethod("findByUser", paramTypes);
                        } else {
                            findByUserMethod = (viewLayoutStubClass = classForName("com.dallenix.services.viewmgr.viewlayout.ViewLayoutBeanHomeImpl_ServiceStub")).getMethod("findByUser", paramTypes);
                        }
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }
                    try {
                        Class[] paramTypes = new Class[0];
                        if (viewLayoutStubClass != null) {
                            getEJBMetaDataMethod = viewLayoutStubClass.getMethod("getEJBMetaData", paramTypes);
                        } else {
                            getEJBMetaDataMethod = (viewLayoutStubClass = classForName("com.dallenix.services.viewmgr.viewlayout.ViewLayoutBeanHomeImpl_ServiceStub")).getMethod("getEJBMetaData", paramTypes);
                        }
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }
                    try {
                        Class[] paramTypes = new Class[0];
                        if (viewLayoutStubClass != null) {
                            getHomeHandleMethod = viewLayoutStubClass.getMethod("getHomeHandle", paramTypes);
                        } else {
                            getHomeHandleMethod = (viewLayoutStubClass = classForName("com.dallenix.services.viewmgr.viewlayout.ViewLayoutBeanHomeImpl_ServiceStub")).getMethod("getHomeHandle", paramTypes);
                        }
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }
                    try {
                        Class[] paramTypes = new Class[0];
                        if (viewLayoutStubClass != null) {
                            getManagedObjectMethod = viewLayoutStubClass.getMethod("getManagedObject", paramTypes);
                        } else {
                            getManagedObjectMethod = (viewLayoutStubClass = classForName("com.dallenix.services.viewmgr.viewlayout.ViewLayoutBeanHomeImpl_ServiceStub")).getMethod("getManagedObject", paramTypes);
                        }
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }
                    try {
                        // findSessionByPrimaryKey is declared with an Object parameter, so it is
                        // looked up with Object rather than with the key class.
                        Class[] paramTypes = new Class[1];
                        if (objectClass != null) {
                            paramTypes[0] = objectClass;
                        } else {
                            paramTypes[0] = (objectClass = classForName("java.lang.Object"));
                        }
                        if (viewLayoutStubClass != null) {
                            findSessionByPrimaryKeyMethod = viewLayoutStubClass.getMethod("findSessionByPrimaryKey", paramTypes);
                        } else {
                            findSessionByPrimaryKeyMethod = (viewLayoutStubClass = classForName("com.dallenix.services.viewmgr.viewlayout.ViewLayoutBeanHomeImpl_ServiceStub")).getMethod("findSessionByPrimaryKey", paramTypes);
                        }
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }
                    try {
                        Class[] paramTypes = new Class[1];
                        if (objectClass != null) {
                            paramTypes[0] = objectClass;
                        } else {
                            paramTypes[0] = (objectClass = classForName("java.lang.Object"));
                        }
                        if (viewLayoutStubClass != null) {
                            removeObjectMethod = viewLayoutStubClass.getMethod("remove", paramTypes);
                        } else {
                            removeObjectMethod = (viewLayoutStubClass = classForName("com.dallenix.services.viewmgr.viewlayout.ViewLayoutBeanHomeImpl_ServiceStub")).getMethod("remove", paramTypes);
                        }
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }
                    try {
                        Class[] paramTypes = new Class[1];
                        if (handleClass != null) {
                            paramTypes[0] = handleClass;
                        } else {
                            paramTypes[0] = (handleClass = classForName("javax.ejb.Handle"));
                        }
                        if (viewLayoutStubClass != null) {
                            removeHandleMethod = viewLayoutStubClass.getMethod("remove", paramTypes);
                        } else {
                            removeHandleMethod = (viewLayoutStubClass = classForName("com.dallenix.services.viewmgr.viewlayout.ViewLayoutBeanHomeImpl_ServiceStub")).getMethod("remove", paramTypes);
                        }
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }
                    // Set last, so any failed lookup leaves it false and the next constructor
                    // repeats the whole resolution, overwriting handles already set.
                    initialized = true;
                }
            }
        } catch (Exception ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
     * Same pattern as create through findByAccountMethod; the delegate's Enumeration is returned
     * as received.
     */
    public Enumeration findByAccount(String param0) throws FinderException, RemoteException {
        try {
            Object[] args = new Object[]{param0};
            this._wl_autoLoadBalance(findByAccountMethod, args);
            if (delegate == null) throw new ConnectException("No server can be reached");
            int wl_retry_count = 0;
            int wl_index = 0;
            while (wl_index == (wl_index + wl_retry_count)) {
                try {
                    return ((ViewLayoutHome)delegate).findByAccount(param0);
                } catch (RemoteException wl_wle) {
                    if (wl_wle.detail instanceof weblogic.rmi.RemoteException) {
                        this._wl_autoFailOver(findByAccountMethod, args, (weblogic.rmi.RemoteException)wl_wle.detail, wl_index);
                        wl_index++;
                    } else {
                        throw wl_wle;
                    }
                }
            }
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException wl_wle) {
            throw new RemoteException("", wl_wle);
        }
    }

    /**
     * A FinderException from the delegate is not caught by either handler here, so it reaches the
     * caller directly, without failover or rewrapping; the same holds for CreateException and
     * RemoveException in their methods.
     */
    public ViewLayout findByPrimaryKey(ViewLayoutPK param0) throws FinderException, RemoteException {
        try {
            Object[] args = new Object[]{param0};
            this._wl_autoLoadBalance(findByPrimaryKeyMethod, args);
            if (delegate == null) throw new ConnectException("No server can be reached");
            int wl_retry_count = 0;
            int wl_index = 0;
            while (wl_index == (wl_index + wl_retry_count)) {
                try {
                    return ((ViewLayoutHome)delegate).findByPrimaryKey(param0);
                } catch (RemoteException wl_wle) {
                    if (wl_wle.detail instanceof weblogic.rmi.RemoteException) {
                        this._wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)wl_wle.detail, wl_index);
                        wl_index++;
                    } else {
                        throw wl_wle;
                    }
                }
            }
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException wl_wle) {
            throw new RemoteException("", wl_wle);
        }
    }

    public Enumeration findByUser(String param0, String param1) throws FinderException, RemoteException {
        try {
            // Both strings go in parameter order, matching the two-String signature
            // findByUserMethod was resolved with.
            Object[] args = new Object[]{param0, param1};
            this._wl_autoLoadBalance(findByUserMethod, args);
            if (delegate == null) throw new ConnectException("No server can be reached");
            int wl_retry_count = 0;
            int wl_index = 0;
            while (wl_index == (wl_index + wl_retry_count)) {
                try {
                    return ((ViewLayoutHome)delegate).findByUser(param0, param1);
                } catch (RemoteException wl_wle) {
                    if (wl_wle.detail instanceof weblogic.rmi.RemoteException) {
                        this._wl_autoFailOver(findByUserMethod, args, (weblogic.rmi.RemoteException)wl_wle.detail, wl_index);
                        wl_index++;
                    } else {
                        throw wl_wle;
                    }
                }
            }
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException wl_wle) {
            throw new RemoteException("", wl_wle);
        }
    }

    public EJBObject findSessionByPrimaryKey(Object param0) throws FinderException, RemoteException {
        try {
            Object[] args = new Object[]{param0};
            this._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);
            if (delegate == null) throw new ConnectException("No server can be reached");
            int wl_retry_count = 0;
            int wl_index = 0;
            while (wl_index == (wl_index + wl_retry_count)) {
                try {
                    // Cast to the WebLogic EJBHome extension, the interface that declares
                    // findSessionByPrimaryKey.
                    return ((EJBHome)delegate).findSessionByPrimaryKey(param0);
                } catch (RemoteException wl_wle) {
                    if (wl_wle.detail instanceof weblogic.rmi.RemoteException) {
                        this._wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)wl_wle.detail, wl_index);
                        wl_index++;
                    } else {
                        throw wl_wle;
                    }
                }
            }
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException wl_wle) {
            throw new RemoteException("", wl_wle);
        }
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            Object[] args = new Object[0];
            this._wl_autoLoadBalance(getEJBMetaDataMethod, args);
            if (delegate == null) throw new ConnectException("No server can be reached");
            int wl_retry_count = 0;
            int wl_index = 0;
            while (wl_index == (wl_index + wl_retry_count)) {
                try {
                    // Fully qualified javax.ejb.EJBHome, because the simple name EJBHome is taken
                    // by the WebLogic extension import.
                    return ((javax.ejb.EJBHome)delegate).getEJBMetaData();
                } catch (RemoteException wl_wle) {
                    if (wl_wle.detail instanceof weblogic.rmi.RemoteException) {
                        this._wl_autoFailOver(getEJBMetaDataMethod, args, (weblogic.rmi.RemoteException)wl_wle.detail, wl_index);
                        wl_index++;
                    } else {
                        throw wl_wle;
                    }
                }
            }
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException wl_wle) {
            throw new RemoteException("", wl_wle);
        }
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        try {
            Object[] args = new Object[0];
            this._wl_autoLoadBalance(getHomeHandleMethod, args);
            if (delegate == null) throw new ConnectException("No server can be reached");
            int wl_retry_count = 0;
            int wl_index = 0;
            while (wl_index == (wl_index + wl_retry_count)) {
                try {
                    // Returns the handle the delegate produces; the stub adds nothing of its own
                    // to it.
                    return ((javax.ejb.EJBHome)delegate).getHomeHandle();
                } catch (RemoteException wl_wle) {
                    if (wl_wle.detail instanceof weblogic.rmi.RemoteException) {
                        this._wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException)wl_wle.detail, wl_index);
                        wl_index++;
                    } else {
                        throw wl_wle;
                    }
                }
            }
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException wl_wle) {
            throw new RemoteException("", wl_wle);
        }
    }

    public String getJNDINameAsString() throws RemoteException {
        try {
            Object[] args = new Object[0];
            this._wl_autoLoadBalance(getJNDINameAsStringMethod, args);
            if (delegate == null) throw new ConnectException("No server can be reached");
            int wl_retry_count = 0;
            int wl_index = 0;
            while (wl_index == (wl_index + wl_retry_count)) {
                try {
                    // getJNDINameAsString comes from the WebLogic EJBHome extension, hence that
                    // cast.
                    return ((EJBHome)delegate).getJNDINameAsString();
                } catch (RemoteException wl_wle) {
                    if (wl_wle.detail instanceof weblogic.rmi.RemoteException) {
                        this._wl_autoFailOver(getJNDINameAsStringMethod, args, (weblogic.rmi.RemoteException)wl_wle.detail, wl_index);
                        wl_index++;
                    } else {
                        throw wl_wle;
                    }
                }
            }
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException wl_wle) {
            throw new RemoteException("", wl_wle);
        }
    }

    public BaseManagedObjectDef getManagedObject() throws RemoteException {
        try {
            Object[] args = new Object[0];
            this._wl_autoLoadBalance(getManagedObjectMethod, args);
            if (delegate == null) throw new ConnectException("No server can be reached");
            int wl_retry_count = 0;
            int wl_index = 0;
            while (wl_index == (wl_index + wl_retry_count)) {
                try {
                    // Cast to JavaRemoteManageable, the interface that declares getManagedObject.
                    return ((JavaRemoteManageable)delegate).getManagedObject();
                } catch (RemoteException wl_wle) {
                    if (wl_wle.detail instanceof weblogic.rmi.RemoteException) {
                        this._wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException)wl_wle.detail, wl_index);
                        wl_index++;
                    } else {
                        throw wl_wle;
                    }
                }
            }
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException wl_wle) {
            throw new RemoteException("", wl_wle);
        }
    }

    /**
     * Reads the superclass state first and the delegate second, the order writeExternal uses;
     * changing only one side breaks deserialization.
     */
    public void readExternal(ObjectInput oi) throws IOException, ClassNotFoundException {
        super.readExternal(oi);
        // A WebLogic stream uses readObjectWL; any other ObjectInput falls back to standard
        // readObject, pairing with the branch writeExternal took.
        if (oi instanceof WLObjectInput) {
            delegate = ((WLObjectInput)oi).readObjectWL();
        } else {
            delegate = oi.readObject();
        }
    }

    public void remove(Object param0) throws RemoteException, RemoveException {
        try {
            Object[] args = new Object[]{param0};
            this._wl_autoLoadBalance(removeObjectMethod, args);
            if (delegate == null) throw new ConnectException("No server can be reached");
            int wl_retry_count = 0;
            int wl_index = 0;
            while (wl_index == (wl_index + wl_retry_count)) {
                try {
                    ((javax.ejb.EJBHome)delegate).remove(param0);
                    // The explicit return ends the loop on success; without it, the always-true
                    // condition would call remove again.
                    return;
                } catch (RemoteException wl_wle) {
                    if (wl_wle.detail instanceof weblogic.rmi.RemoteException) {
                        this._wl_autoFailOver(removeObjectMethod, args, (weblogic.rmi.RemoteException)wl_wle.detail, wl_index);
                        wl_index++;
                    } else {
                        throw wl_wle;
                    }
                }
            }
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException wl_wle) {
            throw new RemoteException("", wl_wle);
        }
    }

    /**
     * Overload for a Handle; it passes removeHandleMethod so the hooks get the Handle variant
     * rather than the Object one.
     */
    public void remove(Handle param0) throws RemoteException, RemoveException {
        try {
            Object[] args = new Object[]{param0};
            this._wl_autoLoadBalance(removeHandleMethod, args);
            if (delegate == null) throw new ConnectException("No server can be reached");
            int wl_retry_count = 0;
            int wl_index = 0;
            while (wl_index == (wl_index + wl_retry_count)) {
                try {
                    ((javax.ejb.EJBHome)delegate).remove(param0);
                    return;
                } catch (RemoteException wl_wle) {
                    if (wl_wle.detail instanceof weblogic.rmi.RemoteException) {
                        this._wl_autoFailOver(removeHandleMethod, args, (weblogic.rmi.RemoteException)wl_wle.detail, wl_index);
                        wl_index++;
                    } else {
                        throw wl_wle;
                    }
                }
            }
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException wl_wle) {
            throw new RemoteException("", wl_wle);
        }
    }

    /**
     * Writes superclass state, then the delegate, mirroring readExternal so the delegate can be
     * restored after the base state.
     */
    public void writeExternal(ObjectOutput ois) throws IOException {
        super.writeExternal(ois);
        // A WebLogic stream uses writeObjectWL; any other ObjectOutput uses standard writeObject.
        if (ois instanceof WLObjectOutput) {
            ((WLObjectOutput)ois).writeObjectWL(delegate);
        } else {
            ois.writeObject(delegate);
        }
    }
}
