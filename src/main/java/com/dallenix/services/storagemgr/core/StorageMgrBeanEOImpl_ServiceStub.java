/*
 * Client-side proxy for the StorageMgr remote bean. Each business and EJB method packs its
 * arguments into an Object array, lets the inherited _wl_autoLoadBalance act on that call, and
 * then invokes the same method directly on the held delegate. If that invocation throws a
 * java.rmi.RemoteException whose detail is a weblogic.rmi.RemoteException, the stub passes the
 * same Method handle, arguments and attempt count to _wl_autoFailOver and tries again; any other
 * remote failure is rethrown. The reflective Method handles are static and shared by all
 * instances, and initMethods resolves them once under a lock; every constructor calls it before
 * any forwarding can happen. Serialization writes and reads the superclass state followed by the
 * delegate, so a deserialized stub gets its forwarding target back from the stream.
 */
package com.dallenix.services.storagemgr.core;

import com.dallenix.services.storagemgr.exception.StorageAccessException;
import com.dallenix.services.storagemgr.exception.StorageQuotaException;
import com.dallenix.services.storagemgr.exception.StorageException;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Implements StorageMgr and the imported WebLogic EJBObject interface by delegation, so a caller
 * holding this stub can reach the bean's whole remote surface. Externalizable lets the stub travel
 * through BasicServiceStub's serialization with its delegate attached.
 */
public class StorageMgrBeanEOImpl_ServiceStub extends BasicServiceStub implements StorageMgr, EJBObject, Remote, java.io.Externalizable {

    private static final boolean DEBUG = false;

    /**
     * Set only at the very end of a fully successful initMethods pass. It is volatile, so the
     * unlocked fast-path read in initMethods also sees every handle written inside the lock once
     * it reads true.
     */
    private static volatile boolean initialized = false;

    /**
     * Target of every forwarded call. After the no-argument constructor it stays null until
     * _wl_setCurrentDelegate or readExternal assigns it. Each forwarding method reads it after
     * load balancing and raises ConnectException if it is still null. It is cast to StorageMgr or
     * to an EJB object interface at call time, so a target lacking that interface throws
     * ClassCastException.
     */
    private Object delegate;

    /**
     * Every static Method field holds a handle looked up on this stub class. The handle is given
     * to _wl_autoLoadBalance and _wl_autoFailOver to say which operation and which overload is
     * being routed. It is never invoked reflectively here, and initMethods is the only place that
     * writes it.
     */
    private static Method isEqualSkeysMethod;

    private static Method isIdenticalMethod;

    private static Method supportsStorageManagementMethod;

    private static Method getAddStorageParamTypesMethod;

    private static Method getAddStorageParamDefaultsMethod;

    private static Method getAddStorageParametersMethod;

    private static Method getAddStorageProtocolsMethod;

    private static Method getProtocolsMethod;

    private static Method getStorageParametersMethod;

    private static Method getStorageProtosMethod;

    private static Method listPoolsMethod;

    private static Method listStorageLocationItemsMethod;

    private static Method listStorageLocationsMethod;

    private static Method getAddStorageParamListValuesMethod;

    private static Method getPrimaryKeyMethod;

    /**
     * Resolved with String, String[], String, in the same order addStorage declares and packs its
     * arguments.
     */
    private static Method addStorageMethod;

    /**
     * Resolved with long.class as its third parameter type, matching the primitive in createPool's
     * signature, even though the argument array carries that value boxed as a Long.
     */
    private static Method createPoolMethod;

    private static Method getExportNamesMethod;

    /**
     * Handle for the four-String overload of getExportNames. The three-String overload uses
     * getExportNamesMethod, so mixing the two would report a call to the helpers under the wrong
     * signature.
     */
    private static Method getExportNames4ArgMethod;

    private static Method getPoolServerIPMethod;

    private static Method getStorageInfoMethod;

    private static Method getStorageLocationNameMethod;

    private static Method getEJBHomeMethod;

    private static Method getHandleMethod;

    private static Method getEJBContextMethod;

    private static Method getDiskUsageMethod;

    private static Method getFsFreeSpaceMethod;

    private static Method getFsTotalSpaceMethod;

    private static Method getFsUsedSpaceMethod;

    private static Method cleanMethod;

    private static Method copyFileMethod;

    private static Method deleteFileMethod;

    private static Method deletePoolMethod;

    private static Method editStorageMethod;

    private static Method exportPoolMethod;

    /**
     * Handle for the no-argument remove, separate from removeStorageMethod, which takes one
     * String.
     */
    private static Method removeMethod;

    private static Method removeStorageMethod;

    private static Method setEJBContextMethod;

    private static Method setEJBHomeMethod;

    private static Method unexportPoolMethod;


    /**
     * Monitor that guards the one-time lookups in initMethods, so that concurrent first
     * constructions resolve the handles only once. It is never reassigned.
     */
    private static volatile Object lock = new Object();

    /**
     * Public no-argument form used by Externalizable deserialization; delegate stays null until
     * readExternal fills it. Calling initMethods first means the shared handles exist before any
     * forwarding method can run.
     */
    public StorageMgrBeanEOImpl_ServiceStub() {
        // Although initMethods is static, calling it through this still runs the shared one-time
        // initialization.
        this.initMethods();
    }

    /**
     * Wraps an existing target. Handles are resolved before the delegate is stored, so a failed
     * lookup throws before a usable stub exists.
     */
    public StorageMgrBeanEOImpl_ServiceStub(java.lang.Object base) {
        this.initMethods();
        delegate = base;
    }

    /**
     * Returns the field as it stands, which may be null for a stub built with the no-argument
     * constructor and not yet deserialized.
     */
    public java.lang.Object _wl_getCurrentDelegate() {
        return delegate;
    }

    /**
     * Replaces the target for later calls. It is protected, so only this class, subclasses and
     * same-package code can change it. Because each retry pass re-reads delegate, a change made
     * between passes takes effect on the next try.
     */
    protected void _wl_setCurrentDelegate(java.lang.Object base) {
        delegate = base;
    }

    /**
     * Forwards to the delegate's addStorage and returns its String result unchanged. Only
     * java.rmi.RemoteException is caught in the loop, so other exceptions from the target reach
     * the caller without any retry.
     */
    public java.lang.String addStorage(java.lang.String param1, java.lang.String[] param2, java.lang.String param3) throws RemoteException, StorageException {
        try {
            // Counts the failovers so far and is passed to _wl_autoFailOver on each eligible
            // failure. Example: if two such failures occur and then a success, the helper sees 0
            // and then 1, and the third pass returns the result.
            int attempt = 0;
            int retries = 0;
            // Arguments are boxed in declaration order to match the parameter types of
            // addStorageMethod, so the helpers can see exactly what this call carries.
            java.lang.Object[] params = new java.lang.Object[]{param1, param2, param3};
            // Runs before delegate is tested, so the null check below sees delegate as it stands
            // after load balancing.
            _wl_autoLoadBalance(addStorageMethod, params);
            // Without a target there is nothing to call, so this fails at once with
            // ConnectException instead of a NullPointerException from the call on null.
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            // The loop ends only by returning a result or by an exception escaping. A target that
            // keeps failing with a WebLogic detail is retried for as long as _wl_autoFailOver
            // returns normally.
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    // Direct interface call, not a reflective invoke. Delegate is re-read on every
                    // pass.
                    return ((StorageMgr) delegate).addStorage(param1, param2, param3);
                } catch (java.rmi.RemoteException e) {
                    // Only failures whose detail is a weblogic.rmi.RemoteException go to failover.
                    // A detail of any other type, or a null detail, fails the instanceof test, and
                    // the original exception is rethrown.
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        // Receives the same handle and argument array that load balancing saw,
                        // plus the number of earlier failovers; attempt is incremented only after
                        // it returns.
                        _wl_autoFailOver(addStorageMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
                    } else {
                        throw e;
                    }
                }
            }
        } catch (weblogic.rmi.RemoteException e) {
            // Any weblogic.rmi.RemoteException escaping the body, whether from the helpers or
            // elsewhere, is rewrapped as a java.rmi.RemoteException with the original as its
            // detail, to match the declared throws clause.
            throw new RemoteException("", e);
        }
    }

    /**
     * Loads a class with Class.forName and turns a missing class into NoClassDefFoundError.
     * Because that is an Error, it passes through initMethods' catch (Exception) blocks rather
     * than becoming ExceptionInInitializerError.
     */
    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
 
    /**
     * Void forward of a String and a StorageMgrAccInfo. The return after the delegate call is the
     * loop's only normal exit, so removing it would repeat the call forever.
     */
    public void clean(java.lang.String param1, com.dallenix.services.storagemgr.core.StorageMgrAccInfo param2) throws StorageException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            // Two elements in declaration order, matching cleanMethod's resolved types: String,
            // then StorageMgrAccInfo.
            java.lang.Object[] params = new java.lang.Object[]{param1, param2};
            // Uses cleanMethod, so the helpers see this operation's handle and not the handle of
            // deletePool, which has the same parameter shape.
            _wl_autoLoadBalance(cleanMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((StorageMgr) delegate).clean(param1, param2);
                    return;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        // Reports attempt before it is incremented, so the first failover sees 0.
                        _wl_autoFailOver(cleanMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Seven-argument void forward. The argument array keeps all seven values in declaration order,
     * with the two StorageMgrAccInfo objects at indexes 1 and 5, matching copyFileMethod's
     * resolved parameter list.
     */
    public void copyFile(java.lang.String param1, com.dallenix.services.storagemgr.core.StorageMgrAccInfo param2, java.lang.String param3, java.lang.String param4, java.lang.String param5, com.dallenix.services.storagemgr.core.StorageMgrAccInfo param6, java.lang.String param7) throws StorageException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1, param2, param3, param4, param5, param6, param7};
            // The helper gets all seven values; if that list is shortened, it no longer lines up
            // with copyFileMethod's seven parameter types.
            _wl_autoLoadBalance(copyFileMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((StorageMgr) delegate).copyFile(param1, param2, param3, param4, param5, param6, param7);
                    // Leaves the loop after the first call that completes without throwing.
                    return;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(copyFileMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
                    } else {
                        // A RemoteException without a WebLogic detail is not retried, so the
                        // caller sees the exception exactly as the target threw it.
                        throw e;
                    }
                }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }

    /**
     * Forwards and returns the String result. The long third argument is boxed in the argument
     * array, because Object[] cannot hold a primitive, while createPoolMethod was resolved with
     * long.class.
     */
    public java.lang.String createPool(com.dallenix.services.storagemgr.core.StorageMgrAccInfo param1, java.lang.String param2, long param3, java.lang.String param4, java.lang.String[] param5, java.lang.String param6) throws StorageException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            // new Long wraps param3 only for the helpers. The delegate call below still passes the
            // primitive, so a value such as 1048576 reaches the target as that same long.
            java.lang.Object[] params = new java.lang.Object[]{param1, param2, new Long(param3), param4, param5, param6};
            _wl_autoLoadBalance(createPoolMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    // Passes param3 as a primitive long, not the boxed copy held in params.
                    return ((StorageMgr) delegate).createPool(param1, param2, param3, param4, param5, param6);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(createPoolMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Four-argument void forward of String, StorageMgrAccInfo, String and String. Only
     * java.rmi.RemoteException is caught by the retry loop; any other exception from the target
     * propagates unchanged.
     */
    public void deleteFile(java.lang.String param1, com.dallenix.services.storagemgr.core.StorageMgrAccInfo param2, java.lang.String param3, java.lang.String param4) throws StorageException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            // Four elements in declaration order, matching deleteFileMethod's parameter types.
            java.lang.Object[] params = new java.lang.Object[]{param1, param2, param3, param4};
            _wl_autoLoadBalance(deleteFileMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((StorageMgr) delegate).deleteFile(param1, param2, param3, param4);
                    return;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(deleteFileMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Has the same two-argument shape as clean, but is routed under deletePoolMethod, so load
     * balancing and failover can tell the two operations apart.
     */
    public void deletePool(java.lang.String param1, com.dallenix.services.storagemgr.core.StorageMgrAccInfo param2) throws StorageException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            // Holds the pool argument and the StorageMgrAccInfo in the order deletePoolMethod was
            // resolved.
            java.lang.Object[] params = new java.lang.Object[]{param1, param2};
            _wl_autoLoadBalance(deletePoolMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((StorageMgr) delegate).deletePool(param1, param2);
                    return;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(deletePoolMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Forwards String, String[], StorageMgrAccInfo and String. The String[] goes into the argument
     * array as the same reference, so the helpers and the delegate call see one array object.
     */
    public void editStorage(java.lang.String param1, java.lang.String[] param2, com.dallenix.services.storagemgr.core.StorageMgrAccInfo param3, java.lang.String param4) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            // Order here must match editStorageMethod's resolved types: String, String[],
            // StorageMgrAccInfo, String.
            java.lang.Object[] params = new java.lang.Object[]{param1, param2, param3, param4};
            _wl_autoLoadBalance(editStorageMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((StorageMgr) delegate).editStorage(param1, param2, param3, param4);
                    return;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(editStorageMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
                    } else {
                        throw e;
                    }
                }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }

    // Resolves once the reflective Method handles used for load balancing and failover.
    private static void initMethods() {
        // Fast path: after one complete pass, no lock is taken and no lookup is repeated.
        if (initialized) {
            return;
        }
        try {
            // Only one thread resolves handles at a time. A thread that waited here re-tests the
            // flag below and skips work another thread has already completed.
            synchronized (lock) {
                if (!initialized) {
                    try {
                        java.lang.Class[] paramTypes;

                        // String's Class is loaded by name once and kept in stringClass; every
                        // later lookup reuses the cached object instead of calling Class.forName
                        // again.
                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        // getMethod searches the public methods of this stub class. Each named
                        // method must stay public with exactly these parameter types, or the
                        // lookup throws NoSuchMethodException.
                        isEqualSkeysMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("isEqualSkeys", paramTypes);
                    } catch (Exception ex) {
                        // A failed lookup aborts the whole pass before initialized is set, so the
                        // next constructor call restarts from the first lookup; handles assigned
                        // before the failure keep their values.
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        // isIdentical is resolved with javax.ejb.EJBObject as its parameter type,
                        // matching the stub's isIdentical(javax.ejb.EJBObject).
                        paramTypes = new java.lang.Class[]{ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=classForName("javax.ejb.EJBObject"))};
                        isIdenticalMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("isIdentical", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        supportsStorageManagementMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("supportsStorageManagement", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        // One String parameter, matching getAddStorageParamTypes(String) in this
                        // class.
                        getAddStorageParamTypesMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getAddStorageParamTypes", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        getAddStorageParamDefaultsMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getAddStorageParamDefaults", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        getAddStorageParametersMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getAddStorageParameters", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        getAddStorageProtocolsMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getAddStorageProtocols", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        // Two String parameters select getProtocols(String, String).
                        getProtocolsMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getProtocols", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        getStorageParametersMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getStorageParameters", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        getStorageProtosMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getStorageProtos", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        // Two String parameters select listPools(String, String); a lookup with
                        // one String would fail, because no such overload exists here.
                        listPoolsMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("listPools", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        listStorageLocationItemsMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("listStorageLocationItems", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        listStorageLocationsMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("listStorageLocations", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        getAddStorageParamListValuesMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getAddStorageParamListValues", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{};
                        // An empty type array selects the no-argument getPrimaryKey.
                        getPrimaryKeyMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getPrimaryKey", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        // The String[] type is loaded by its JVM binary name for a one-dimensional
                        // String array and cached in stringArrayClass for later lookups.
                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringArrayClass!=null?stringArrayClass:(stringArrayClass=classForName("[Ljava.lang.String;")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        addStorageMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("addStorage", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        // long.class is used directly because a primitive type cannot be loaded by
                        // name; the other five types come from the shared caches.
                        paramTypes = new java.lang.Class[]{accInfoClass!=null?accInfoClass:(accInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                long.class, 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringArrayClass!=null?stringArrayClass:(stringArrayClass=classForName("[Ljava.lang.String;")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        createPoolMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("createPool", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        // Three String types select the three-argument overload of getExportNames.
                        getExportNamesMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getExportNames", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        // Four String types select the four-argument overload. The two
                        // getExportNames handles differ only in parameter count.
                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        getExportNames4ArgMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getExportNames", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        getPoolServerIPMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getPoolServerIP", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        getStorageInfoMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getStorageInfo", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        getStorageLocationNameMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getStorageLocationName", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{};
                        // No parameter types: selects the no-argument getEJBHome.
                        getEJBHomeMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getEJBHome", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{};
                        getHandleMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getHandle", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{};
                        getEJBContextMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getEJBContext", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        // Types in declaration order for getDiskUsage: String, StorageMgrAccInfo,
                        // String, String.
                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                accInfoClass!=null?accInfoClass:(accInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        getDiskUsageMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getDiskUsage", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                accInfoClass!=null?accInfoClass:(accInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo"))};
                        // String and StorageMgrAccInfo, the same pair used by getFsTotalSpace,
                        // getFsUsedSpace, clean and deletePool; only the method name tells them
                        // apart.
                        getFsFreeSpaceMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getFsFreeSpace", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                accInfoClass!=null?accInfoClass:(accInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo"))};
                        getFsTotalSpaceMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getFsTotalSpace", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                accInfoClass!=null?accInfoClass:(accInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo"))};
                        getFsUsedSpaceMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("getFsUsedSpace", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                accInfoClass!=null?accInfoClass:(accInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo"))};
                        cleanMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("clean", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        // Seven types in declaration order for copyFile, with StorageMgrAccInfo in
                        // the second and sixth positions.
                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                accInfoClass!=null?accInfoClass:(accInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                accInfoClass!=null?accInfoClass:(accInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        copyFileMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("copyFile", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                accInfoClass!=null?accInfoClass:(accInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        deleteFileMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("deleteFile", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                accInfoClass!=null?accInfoClass:(accInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo"))};
                        deletePoolMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("deletePool", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        // Types for editStorage, with String[] second and StorageMgrAccInfo third;
                        // order matters because getMethod matches the exact sequence.
                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringArrayClass!=null?stringArrayClass:(stringArrayClass=classForName("[Ljava.lang.String;")), 
                                accInfoClass!=null?accInfoClass:(accInfoClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        editStorageMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("editStorage", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        exportPoolMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("exportPool", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{};
                        // No parameter types, so this resolves the no-argument remove.
                        removeMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("remove", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        removeStorageMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("removeStorage", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        // Loads javax.ejb.EJBContext, the parameter type of this class's
                        // setEJBContext. That differs from the weblogic.ejb.extensions.EJBContext
                        // type returned by getEJBContext.
                        paramTypes = new java.lang.Class[]{ejbContextClass!=null?ejbContextClass:(ejbContextClass=classForName("javax.ejb.EJBContext"))};
                        setEJBContextMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("setEJBContext", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        // Loads javax.ejb.EJBHome, the parameter type of setEJBHome.
                        paramTypes = new java.lang.Class[]{ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome"))};
                        setEJBHomeMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("setEJBHome", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    try {
                        java.lang.Class[] paramTypes;

                        paramTypes = new java.lang.Class[]{stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), 
                                stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))};
                        // Three String types for unexportPool, the same shape as exportPool.
                        unexportPoolMethod = (stubClass!=null?stubClass:(stubClass=classForName("com.dallenix.services.storagemgr.core.StorageMgrBeanEOImpl_ServiceStub"))).getMethod("unexportPool", paramTypes);
                    } catch (Exception ex) {
                        throw new ExceptionInInitializerError(ex);
                    }

                    // Written last, after every handle is assigned, so a thread that sees true
                    // through the volatile read also sees all of the handles.
                    initialized = true;
                }
            }
        } catch (Exception ex) {
            // Wraps any Exception that escapes the locked block. ExceptionInInitializerError and
            // NoClassDefFoundError are Errors, so they pass straight through this catch.
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
     * Void three-String forward whose declared application exception is StorageAccessException.
     * Like the others, it retries only remote failures whose detail is a WebLogic remote
     * exception.
     */
    public void exportPool(java.lang.String param1, java.lang.String param2, java.lang.String param3) throws StorageAccessException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            // Three elements in declaration order, matching exportPoolMethod.
            java.lang.Object[] params = new java.lang.Object[]{param1, param2, param3};
            _wl_autoLoadBalance(exportPoolMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((StorageMgr) delegate).exportPool(param1, param2, param3);
                    return;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(exportPoolMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Returns the String[] reference the delegate produced, so a null or empty array from the
     * target reaches the caller as is.
     */
    public java.lang.String[] getAddStorageParamDefaults(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            // The single-element array still goes to the helper even for a one-argument call, so
            // it can route on the argument.
            _wl_autoLoadBalance(getAddStorageParamDefaultsMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getAddStorageParamDefaults(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getAddStorageParamDefaultsMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Returns a two-dimensional String array straight from the delegate; its one String argument
     * is the only element of the argument array.
     */
    public java.lang.String[][] getAddStorageParamListValues(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(getAddStorageParamListValuesMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getAddStorageParamListValues(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getAddStorageParamListValuesMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Returns the delegate's int[] directly. The result needs no boxing because the call goes
     * straight through the interface; the Method handle only identifies the operation to the
     * helpers.
     */
    public int[] getAddStorageParamTypes(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(getAddStorageParamTypesMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getAddStorageParamTypes(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getAddStorageParamTypesMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * One-String forward returning the delegate's String[] unchanged and routed under
     * getAddStorageParametersMethod.
     */
    public java.lang.String[] getAddStorageParameters(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(getAddStorageParametersMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getAddStorageParameters(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getAddStorageParametersMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * One-String forward returning String[], identified to the helpers by
     * getAddStorageProtocolsMethod.
     */
    public java.lang.String[] getAddStorageProtocols(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(getAddStorageProtocolsMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getAddStorageProtocols(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getAddStorageProtocolsMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Returns the delegate's long directly. The arguments are String, StorageMgrAccInfo, String
     * and String, the same shape as deleteFile, but the call is routed under getDiskUsageMethod.
     */
    public long getDiskUsage(java.lang.String param1, com.dallenix.services.storagemgr.core.StorageMgrAccInfo param2, java.lang.String param3, java.lang.String param4) throws StorageException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            // Four elements in declaration order; the StorageMgrAccInfo sits at index 1.
            java.lang.Object[] params = new java.lang.Object[]{param1, param2, param3, param4};
            _wl_autoLoadBalance(getDiskUsageMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getDiskUsage(param1, param2, param3, param4);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getDiskUsageMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Casts the delegate to the imported WebLogic EJBObject interface, which supplies
     * getEJBContext, and returns the WebLogic EJBContext it yields.
     */
    public EJBContext getEJBContext() throws RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            // Empty argument array for a no-argument call; load balancing and failover still
            // receive it together with the handle.
            java.lang.Object[] params = new java.lang.Object[]{};
            _wl_autoLoadBalance(getEJBContextMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    // Uses the imported WebLogic EJBObject type, not StorageMgr.
                    return ((EJBObject) delegate).getEJBContext();
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getEJBContextMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Casts to javax.ejb.EJBObject rather than StorageMgr, so this call depends only on the target
     * implementing the standard EJB object interface.
     */
    public javax.ejb.EJBHome getEJBHome() throws RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{};
            _wl_autoLoadBalance(getEJBHomeMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((javax.ejb.EJBObject) delegate).getEJBHome();
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getEJBHomeMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Three-String overload. It passes getExportNamesMethod to both helpers, while the four-String
     * overload below passes getExportNames4ArgMethod.
     */
    public java.lang.String getExportNames(java.lang.String param1, java.lang.String param2, java.lang.String param3) throws StorageAccessException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1, param2, param3};
            // Must use the three-parameter handle; the four-parameter handle would tell the helper
            // that the call has one more argument than it does.
            _wl_autoLoadBalance(getExportNamesMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getExportNames(param1, param2, param3);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getExportNamesMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Four-String overload, identified to the helpers by getExportNames4ArgMethod and carrying all
     * four values in its argument array.
     */
    public java.lang.String getExportNames(java.lang.String param1, java.lang.String param2, java.lang.String param3, java.lang.String param4) throws StorageAccessException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1, param2, param3, param4};
            _wl_autoLoadBalance(getExportNames4ArgMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getExportNames(param1, param2, param3, param4);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getExportNames4ArgMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Returns the delegate's long for a String and a StorageMgrAccInfo. The call is routed under
     * getFsFreeSpaceMethod, although getFsTotalSpace and getFsUsedSpace take the same argument
     * pair.
     */
    public long getFsFreeSpace(java.lang.String param1, com.dallenix.services.storagemgr.core.StorageMgrAccInfo param2) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1, param2};
            _wl_autoLoadBalance(getFsFreeSpaceMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getFsFreeSpace(param1, param2);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getFsFreeSpaceMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Same two arguments and long result as getFsFreeSpace, identified by getFsTotalSpaceMethod.
     */
    public long getFsTotalSpace(java.lang.String param1, com.dallenix.services.storagemgr.core.StorageMgrAccInfo param2) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1, param2};
            _wl_autoLoadBalance(getFsTotalSpaceMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getFsTotalSpace(param1, param2);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getFsTotalSpaceMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Same two arguments and long result, identified by getFsUsedSpaceMethod.
     */
    public long getFsUsedSpace(java.lang.String param1, com.dallenix.services.storagemgr.core.StorageMgrAccInfo param2) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1, param2};
            _wl_autoLoadBalance(getFsUsedSpaceMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getFsUsedSpace(param1, param2);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getFsUsedSpaceMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Returns the javax.ejb.Handle produced by the delegate through the standard EJB object
     * interface; there are no arguments to pack.
     */
    public javax.ejb.Handle getHandle() throws RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{};
            _wl_autoLoadBalance(getHandleMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((javax.ejb.EJBObject) delegate).getHandle();
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getHandleMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * One-String forward returning the delegate's String as is.
     */
    public java.lang.String getPoolServerIP(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(getPoolServerIPMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getPoolServerIP(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getPoolServerIPMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Returns whatever primary key object the delegate's javax.ejb.EJBObject implementation
     * yields, with no conversion in this stub.
     */
    public java.lang.Object getPrimaryKey() throws RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{};
            _wl_autoLoadBalance(getPrimaryKeyMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((javax.ejb.EJBObject) delegate).getPrimaryKey();
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getPrimaryKeyMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Two-String forward returning String[]; its declared application exception is
     * StorageAccessException.
     */
    public java.lang.String[] getProtocols(java.lang.String param1, java.lang.String param2) throws StorageAccessException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1, param2};
            _wl_autoLoadBalance(getProtocolsMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getProtocols(param1, param2);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getProtocolsMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * One-String forward returning the delegate's String, routed under getStorageInfoMethod.
     */
    public java.lang.String getStorageInfo(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(getStorageInfoMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getStorageInfo(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getStorageInfoMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * One-String forward returning a String, routed under getStorageLocationNameMethod.
     */
    public java.lang.String getStorageLocationName(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(getStorageLocationNameMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getStorageLocationName(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getStorageLocationNameMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * One-String forward returning String[], routed under getStorageParametersMethod.
     */
    public java.lang.String[] getStorageParameters(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(getStorageParametersMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getStorageParameters(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getStorageParametersMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * One-String forward returning String[], routed under getStorageProtosMethod.
     */
    public java.lang.String[] getStorageProtos(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(getStorageProtosMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).getStorageProtos(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(getStorageProtosMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Returns the delegate's boolean for two Strings. Its declared application exception is
     * StorageQuotaException, which the retry loop never catches because that loop catches only
     * java.rmi.RemoteException.
     */
    public boolean isEqualSkeys(java.lang.String param1, java.lang.String param2) throws StorageQuotaException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1, param2};
            _wl_autoLoadBalance(isEqualSkeysMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).isEqualSkeys(param1, param2);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(isEqualSkeysMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Forwards the given EJBObject to the delegate's isIdentical, so the result comes from the
     * target's comparison, not from any identity check on this stub.
     */
    public boolean isIdentical(javax.ejb.EJBObject param1) throws RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            // The compared object itself goes to the helpers as the only argument.
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(isIdenticalMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((javax.ejb.EJBObject) delegate).isIdentical(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(isIdenticalMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Two-String forward returning String[]; its declared application exception is
     * StorageQuotaException.
     */
    public java.lang.String[] listPools(java.lang.String param1, java.lang.String param2) throws StorageQuotaException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1, param2};
            _wl_autoLoadBalance(listPoolsMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).listPools(param1, param2);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(listPoolsMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * One-String forward returning the delegate's String[] unchanged.
     */
    public java.lang.String[] listStorageLocationItems(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(listStorageLocationItemsMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).listStorageLocationItems(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(listStorageLocationItemsMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Two-String forward returning String[], routed under listStorageLocationsMethod.
     */
    public java.lang.String[] listStorageLocations(java.lang.String param1, java.lang.String param2) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1, param2};
            _wl_autoLoadBalance(listStorageLocationsMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).listStorageLocations(param1, param2);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(listStorageLocationsMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Mirrors writeExternal: superclass state is read first, then the delegate. The delegate is
     * read with readObjectWL when the stream is a WLObjectInput and with readObject otherwise, so
     * writer and reader need matching stream kinds for it to round-trip.
     */
    public void readExternal(java.io.ObjectInput in) throws java.io.IOException, java.lang.ClassNotFoundException {
        // Reading the superclass state before the delegate keeps the stream position aligned with
        // the order writeExternal used.
        super.readExternal(in);
        if (in instanceof weblogic.common.WLObjectInput) {
            delegate = ((weblogic.common.WLObjectInput) in).readObjectWL();
        } else {
            delegate = in.readObject();
        }
    }

    /**
     * Forwards remove through javax.ejb.EJBObject. RemoveException is not a RemoteException, so it
     * reaches the caller directly and never starts failover.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            int attempt = 0;
            int retries = 0;
            // Empty argument array for the no-argument remove; the helpers still receive it with
            // removeMethod.
            java.lang.Object[] params = new java.lang.Object[]{};
            _wl_autoLoadBalance(removeMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((javax.ejb.EJBObject) delegate).remove();
                    return;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(removeMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Void one-String forward, routed under removeStorageMethod rather than removeMethod.
     */
    public void removeStorage(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(removeStorageMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((StorageMgr) delegate).removeStorage(param1);
                    return;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(removeStorageMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Passes a javax.ejb.EJBContext to the setter of the WebLogic EJBObject interface. Like every
     * void forward here, it leaves the loop only through the return after the call.
     */
    public void setEJBContext(javax.ejb.EJBContext param1) throws RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(setEJBContextMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((EJBObject) delegate).setEJBContext(param1);
                    return;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(setEJBContextMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Passes the javax.ejb.EJBHome argument to the delegate's setter through the WebLogic
     * EJBObject interface.
     */
    public void setEJBHome(javax.ejb.EJBHome param1) throws RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(setEJBHomeMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((EJBObject) delegate).setEJBHome(param1);
                    return;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(setEJBHomeMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Returns the delegate's boolean for one String, routed under supportsStorageManagementMethod.
     */
    public boolean supportsStorageManagement(java.lang.String param1) throws RemoteException, StorageException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1};
            _wl_autoLoadBalance(supportsStorageManagementMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((StorageMgr) delegate).supportsStorageManagement(param1);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(supportsStorageManagementMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Void three-String forward with the same shape as exportPool, told apart by
     * unexportPoolMethod.
     */
    public void unexportPool(java.lang.String param1, java.lang.String param2, java.lang.String param3) throws StorageAccessException, RemoteException {
        try {
            int attempt = 0;
            int retries = 0;
            java.lang.Object[] params = new java.lang.Object[]{param1, param2, param3};
            _wl_autoLoadBalance(unexportPoolMethod, params);
            if (delegate == null)
                throw new ConnectException("No server can be reached");
            while (true) {
                if (attempt != attempt + retries) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((StorageMgr) delegate).unexportPool(param1, param2, param3);
                    return;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        _wl_autoFailOver(unexportPoolMethod, params, (weblogic.rmi.RemoteException) e.detail, attempt);
                        attempt++;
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
     * Writes the superclass state and then the delegate. It uses writeObjectWL when the stream is
     * a WLObjectOutput and writeObject otherwise, the counterpart of the choice readExternal
     * makes.
     */
    public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        // Superclass state must go first, because readExternal reads it before the delegate.
        super.writeExternal(out);
        if (out instanceof weblogic.common.WLObjectOutput) {
            ((weblogic.common.WLObjectOutput) out).writeObjectWL(delegate);
        } else {
            out.writeObject(delegate);
        }
    }

    /**
     * Lazily filled Class cache shared by every lookup in initMethods. It is assigned only while
     * the lock is held, within the same pass that reads it.
     */
    static Class stringClass;

    /**
     * This stub's own Class, loaded by name and used as the target of every getMethod call, so all
     * handles belong to this class and not to StorageMgr.
     */
    static Class stubClass;

    /**
     * Cached javax.ejb.EJBObject Class, used only for the isIdentical lookup.
     */
    static Class ejbObjectClass;

    /**
     * Cached one-dimensional String array Class, used for the addStorage, createPool and
     * editStorage lookups.
     */
    static Class stringArrayClass;

    /**
     * Cached StorageMgrAccInfo Class, used for every lookup whose method takes that type.
     */
    static Class accInfoClass;

    /**
     * Cached javax.ejb.EJBContext Class, used only for the setEJBContext lookup.
     */
    static Class ejbContextClass;

    /**
     * Cached javax.ejb.EJBHome Class, used only for the setEJBHome lookup.
     */
    static Class ejbHomeClass;

}
