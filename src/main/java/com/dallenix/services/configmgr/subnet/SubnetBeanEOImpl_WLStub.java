/*
 * Acts as the client-side proxy for a remote Subnet entity object. Each interface method becomes a
 * WebLogic RMI request sent through the inherited remote object reference ror, and the reply
 * stream is decoded into the declared return type. A request names its target by a reflected
 * Method plus an integer index. initMethods fills the static Method fields and the methods table
 * once per class load so those pairs line up; for example, decrementMethod sits in slot 9 and is
 * sent with index 9. Both constructors run initMethods before the stub is used, and static Class
 * fields cache Class.forName lookups shared by every instance. Every call ends in the same
 * exception filter, which passes errors, runtime exceptions and declared exceptions through,
 * converts weblogic RemoteExceptions to java.rmi ones and wraps anything else in
 * UnexpectedException.
 */
package com.dallenix.services.configmgr.subnet;

import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Implements Subnet, javax.ejb.EJBObject through WebLogic's extension and the WebLogic Remote
 * marker, so one proxy carries the business calls, the standard EJB calls and the context and home
 * setters.
 */
public class SubnetBeanEOImpl_WLStub extends Stub implements EJBObject, Subnet, Remote, Externalizable {
    /**
     * Each field holds the reflected interface method that identifies one remote operation. They
     * are static, so every stub instance shares them, and they stay null until initMethods assigns
     * them.
     */
    private static Method isIdenticalMethod;
    private static Method getSubnetAssetPKMethod;
    private static Method getDataMethod;
    private static Method getPKMethod;
    private static Method getPrimaryKeyMethod;
    private static Method getSubnetAssetSharedUseCountMethod;
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getEJBContextMethod;
    private static Method decrementMethod;
    private static Method incrementMethod;
    private static Method removeMethod;
    private static Method setDataMethod;
    private static Method setEJBContextMethod;
    private static Method setEJBHomeMethod;
    private static Method setSubnetAssetPKMethod;
    /**
     * Built when the class initialises, while every Method field is still null, so it starts as
     * sixteen null entries. initMethods overwrites each slot, and a slot's number is the index the
     * matching call passes to getRequest, so the two must always be changed together.
     */
    private static Method[] methods = {isIdenticalMethod, getSubnetAssetPKMethod, getDataMethod,
            getPKMethod, getPrimaryKeyMethod, getSubnetAssetSharedUseCountMethod,
            getEJBHomeMethod, getHandleMethod, getEJBContextMethod,
            decrementMethod, incrementMethod, removeMethod,
            setDataMethod, setEJBContextMethod, setEJBHomeMethod,
            setSubnetAssetPKMethod};
    /**
     * Guards the check of initialized, the lookups and the set, so that only one thread resolves
     * the methods.
     */
    private static volatile Object lock = new Object();
    /**
     * Set only after every lookup has succeeded, and never cleared, so the lookups complete at
     * most once per class load.
     */
    private static volatile boolean initialized = false;
    private static final boolean unusedFlag = false;
    /**
     * get_weblogic_template_version returns the literal 4 rather than reading this field, so
     * changing one means changing the other.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Lazily filled Class caches: each use site tests for null and calls classForName only on the
     * first use, and later uses reuse the stored Class object. They are shared between initMethods
     * and the call methods.
     */
    static Class ejbObjectClass;
    static Class subnetClass;
    static Class weblogicEjbObjectClass;
    static Class subnetDataClass;
    static Class ejbContextClass;
    static Class ejbHomeClass;
    static Class subnetAssetPKClass;
    static Class subnetPKClass;
    static Class objectClass;
    static Class handleClass;
    static Class weblogicEjbContextClass;

    /**
     * Sets no remote reference of its own here, but still resolves the method table so any later
     * call finds its Method fields assigned.
     */
    public SubnetBeanEOImpl_WLStub() {
        initMethods();
    }

    /**
     * Passes the remote reference to Stub, where every call method reads it back as super.ror,
     * then makes sure the method table is resolved.
     */
    public SubnetBeanEOImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
        super(ror);
        initMethods();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error. That
     * lets the lookup sit inside ternary expressions and inside methods that declare only
     * RemoteException. The new error keeps only the original message, not the exception as a
     * cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Remote call for slot 9 with no arguments. There is no return value, so the reply from
     * sendReceive is not read; any exception it raises still goes through the filter below.
     */
    public void decrementSubnetAssetSharedUseCount() throws java.rmi.RemoteException {
        WRMIInputStream inputStream1 = null;

        try {
            Request inputStream = null;

            try {
                // The Method and its index travel together, and both must match the entry
                // initMethods stores at methods[9].
                inputStream = super.ror.getRequest(decrementMethod, 9);
            } catch (RemoteException e) {
                // A weblogic RemoteException raised while building the request is rethrown
                // unchanged, so only other IOExceptions are reported as marshalling errors.
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            inputStream.sendReceive();
        } catch (Throwable t) {
            // Sorts every failure. Errors and unchecked exceptions pass through. A
            // java.rmi.RemoteException already matches the throws clause. A weblogic
            // RemoteException that is not one is converted, and any other checked exception is
            // wrapped, so the method never throws something its signature leaves out.
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                // The cast relies on Utilities.theOtherException returning a
                // java.rmi.RemoteException; any other type would surface here as a
                // ClassCastException.
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                // Errors and RuntimeExceptions were handled above, so what reaches here is a
                // checked exception the signature does not list, and it is wrapped rather than
                // rethrown.
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    // Resolves the remote methods once; array positions match the request indexes.
    private static void initMethods() {
        // Fast path: once initialized is true, no lock is taken. Because initialized is volatile,
        // reading true also makes every Method write done before it was set visible to this
        // thread.
        if(initialized) {
        } else {
            try {
                // The second check inside the lock covers two threads that both read false. The
                // one that enters second finds true and returns without repeating the lookups.
                synchronized(lock) {
                    if(initialized) {
                        return;
                    }

                    // isIdentical takes an EJBObject parameter, so getMethod needs that parameter
                    // class as well as the declaring class. The nested ternaries fill
                    // ejbObjectClass on first use for both.
                    isIdenticalMethod = (ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[]{ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject"))});
                    methods[0] = isIdenticalMethod;
                    // The Subnet getters and the two counter methods take no parameters, so they
                    // are looked up with an empty Class array. A changed signature in Subnet makes
                    // the lookup throw NoSuchMethodException.
                    getSubnetAssetPKMethod = (subnetClass != null?subnetClass:(subnetClass = classForName("com.dallenix.services.configmgr.subnet.Subnet"))).getMethod("getSubnetAssetPK", new Class[0]);
                    methods[1] = getSubnetAssetPKMethod;
                    getDataMethod = (subnetClass != null?subnetClass:(subnetClass = classForName("com.dallenix.services.configmgr.subnet.Subnet"))).getMethod("getData", new Class[0]);
                    methods[2] = getDataMethod;
                    getPKMethod = (subnetClass != null?subnetClass:(subnetClass = classForName("com.dallenix.services.configmgr.subnet.Subnet"))).getMethod("getPK", new Class[0]);
                    methods[3] = getPKMethod;
                    // getPrimaryKey, getEJBHome, getHandle, remove and isIdentical are resolved
                    // against javax.ejb.EJBObject, while the business methods are resolved against
                    // Subnet.
                    getPrimaryKeyMethod = (ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class[0]);
                    methods[4] = getPrimaryKeyMethod;
                    getSubnetAssetSharedUseCountMethod = (subnetClass != null?subnetClass:(subnetClass = classForName("com.dallenix.services.configmgr.subnet.Subnet"))).getMethod("getSubnetAssetSharedUseCount", new Class[0]);
                    methods[5] = getSubnetAssetSharedUseCountMethod;
                    getEJBHomeMethod = (ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class[0]);
                    methods[6] = getEJBHomeMethod;
                    getHandleMethod = (ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getHandle", new Class[0]);
                    methods[7] = getHandleMethod;
                    // getEJBContext, setEJBContext and setEJBHome are resolved against
                    // weblogic.ejb.extensions.EJBObject instead of the standard interface.
                    getEJBContextMethod = (weblogicEjbObjectClass != null?weblogicEjbObjectClass:(weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", new Class[0]);
                    methods[8] = getEJBContextMethod;
                    // Slots 9 and 10 hold the decrement and increment counterparts, and the call
                    // methods below send exactly these indexes.
                    decrementMethod = (subnetClass != null?subnetClass:(subnetClass = classForName("com.dallenix.services.configmgr.subnet.Subnet"))).getMethod("decrementSubnetAssetSharedUseCount", new Class[0]);
                    methods[9] = decrementMethod;
                    incrementMethod = (subnetClass != null?subnetClass:(subnetClass = classForName("com.dallenix.services.configmgr.subnet.Subnet"))).getMethod("incrementSubnetAssetSharedUseCount", new Class[0]);
                    methods[10] = incrementMethod;
                    removeMethod = (ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("remove", new Class[0]);
                    methods[11] = removeMethod;
                    // setData is matched by its SubnetData parameter, with the parameter class
                    // cached in subnetDataClass for later use when the argument is written.
                    setDataMethod = (subnetClass != null?subnetClass:(subnetClass = classForName("com.dallenix.services.configmgr.subnet.Subnet"))).getMethod("setData", new Class[]{subnetDataClass != null?subnetDataClass:(subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData"))});
                    methods[12] = setDataMethod;
                    // The parameter type looked up here is javax.ejb.EJBContext. getEJBContext
                    // instead decodes its reply as the WebLogic EJBContext type.
                    setEJBContextMethod = (weblogicEjbObjectClass != null?weblogicEjbObjectClass:(weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[]{ejbContextClass != null?ejbContextClass:(ejbContextClass = classForName("javax.ejb.EJBContext"))});
                    methods[13] = setEJBContextMethod;
                    setEJBHomeMethod = (weblogicEjbObjectClass != null?weblogicEjbObjectClass:(weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[]{ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = classForName("javax.ejb.EJBHome"))});
                    methods[14] = setEJBHomeMethod;
                    // setSubnetAssetPK fills the last slot, 15, with its SubnetAssetPK parameter
                    // class cached for the call that writes the argument.
                    setSubnetAssetPKMethod = (subnetClass != null?subnetClass:(subnetClass = classForName("com.dallenix.services.configmgr.subnet.Subnet"))).getMethod("setSubnetAssetPK", new Class[]{subnetAssetPKClass != null?subnetAssetPKClass:(subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK"))});
                    methods[15] = setSubnetAssetPKMethod;
                    // Written last, and only after every lookup has returned, so a thread that
                    // reads true finds all sixteen slots filled.
                    initialized = true;
                }
            } catch (NoSuchMethodException e) {
                // A missing method becomes NoSuchMethodError and initialized stays false, so the
                // next constructor or get_weblogic_methods call retries every lookup from the
                // start. Fields assigned before the failure keep their values until then.
                throw new NoSuchMethodError(e.toString());
            }
        }
    }

    /**
     * Remote getter for slot 2. No arguments are written, and the reply is decoded as a
     * SubnetData.
     */
    public SubnetData getData() throws java.rmi.RemoteException {
        WRMIInputStream inputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(getDataMethod, 2);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = inputStream.sendReceive();

            try {
                // readObject is given the expected class, taken from the subnetDataClass cache.
                // Both IOException and ClassNotFoundException while decoding become
                // UnmarshalException, so a reply class missing on the client shows up as an
                // unmarshalling failure.
                return (SubnetData)stream.readObject(subnetDataClass != null?subnetDataClass:(subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Remote getter for slot 8. The reply is decoded against weblogic.ejb.extensions.EJBContext,
     * the same type as the return value, not javax.ejb.EJBContext.
     */
    public EJBContext getEJBContext() throws java.rmi.RemoteException {
        WRMIInputStream inputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(getEJBContextMethod, 8);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = inputStream.sendReceive();

            try {
                // Uses weblogicEjbContextClass, a cache separate from ejbContextClass, because the
                // two hold different EJBContext types.
                return (EJBContext)stream.readObject(weblogicEjbContextClass != null?weblogicEjbContextClass:(weblogicEjbContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Remote getter for slot 6. The reply is decoded against javax.ejb.EJBHome, sharing the
     * ejbHomeClass cache that setEJBHome uses when it writes its argument.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        WRMIInputStream inputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(getEJBHomeMethod, 6);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = inputStream.sendReceive();

            try {
                return (EJBHome)stream.readObject(ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = classForName("javax.ejb.EJBHome")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Remote getter for slot 7. The reply is decoded against javax.ejb.Handle, whose cache
     * handleClass is used only here.
     */
    public Handle getHandle() throws java.rmi.RemoteException {
        WRMIInputStream inputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(getHandleMethod, 7);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = inputStream.sendReceive();

            try {
                return (Handle)stream.readObject(handleClass != null?handleClass:(handleClass = classForName("javax.ejb.Handle")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Remote getter for slot 3. It returns the typed SubnetPK, unlike getPrimaryKey in slot 4,
     * which returns a plain Object.
     */
    public SubnetPK getPK() throws java.rmi.RemoteException {
        WRMIInputStream inputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(getPKMethod, 3);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = inputStream.sendReceive();

            try {
                return (SubnetPK)stream.readObject(subnetPKClass != null?subnetPKClass:(subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Remote getter for slot 4. The reply is read against java.lang.Object, so the stub places no
     * type on the key and callers must cast the result themselves.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        WRMIInputStream inputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(getPrimaryKeyMethod, 4);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = inputStream.sendReceive();

            try {
                return stream.readObject(objectClass != null?objectClass:(objectClass = classForName("java.lang.Object")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Remote getter for slot 1. The reply is decoded as SubnetAssetPK, sharing its class cache
     * with setSubnetAssetPK.
     */
    public SubnetAssetPK getSubnetAssetPK() throws java.rmi.RemoteException {
        WRMIInputStream inputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(getSubnetAssetPKMethod, 1);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = inputStream.sendReceive();

            try {
                return (SubnetAssetPK)stream.readObject(subnetAssetPKClass != null?subnetAssetPKClass:(subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Remote getter for slot 5. The reply is a primitive int read with readInt, so no class lookup
     * is needed and only IOException can fail the decoding.
     */
    public int getSubnetAssetSharedUseCount() throws java.rmi.RemoteException {
        WRMIInputStream inputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(getSubnetAssetSharedUseCountMethod, 5);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = inputStream.sendReceive();

            try {
                return stream.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Calls initMethods again so the table is filled even if an earlier attempt threw. It returns
     * the shared static array itself, so an entry changed by a caller is seen by every stub.
     */
    public Method[] get_weblogic_methods() {
        initMethods();
        return methods;
    }

    /**
     * Returns the literal rather than the WEBLOGIC_TEMPLATE_VERSION field, and the two currently
     * agree at 4.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Remote call for slot 10, the counterpart of decrementSubnetAssetSharedUseCount in slot 9.
     * Only the request is sent; nothing is read from the reply.
     */
    public void incrementSubnetAssetSharedUseCount() throws java.rmi.RemoteException {
        WRMIInputStream inputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(incrementMethod, 10);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            inputStream.sendReceive();
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * The only call here that both writes an argument and reads a result. The other EJBObject is
     * marshalled against javax.ejb.EJBObject, and the reply is a primitive boolean.
     */
    public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
        WRMIOutputStream outputStream1 = null;

        try {
            Request inputStream = null;

            try {
                // The request for slot 0 must exist before the argument can be written into it,
                // hence the nested try.
                inputStream = super.ror.getRequest(isIdenticalMethod, 0);

                // The Request is cast to WRMIOutputStream to write the argument. This inner
                // handler gives writeObject the same treatment as creating the request:
                // RemoteException passes through, and other IOExceptions become MarshalException.
                try {
                    ((WRMIOutputStream)inputStream).writeObject(object, ejbObjectClass != null?ejbObjectClass:(ejbObjectClass = classForName("javax.ejb.EJBObject")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            // Runs only after the argument has been written, and returns the stream the boolean is
            // read from.
            WRMIInputStream stream = inputStream.sendReceive();

            try {
                return stream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Remote call for slot 11. Its filter has an extra branch, so a RemoveException reaches the
     * caller as declared instead of being wrapped in UnexpectedException.
     */
    public void remove() throws java.rmi.RemoteException, RemoveException {
        WRMIInputStream inputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(removeMethod, 11);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            inputStream.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if (t instanceof RemoveException) {
                // Checked after java.rmi.RemoteException and before the weblogic RemoteException
                // conversion, so the declared RemoveException is the only extra type let through
                // unchanged.
                throw (RemoveException)t;
            } else if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Remote setter for slot 12. The SubnetData is written against its cached class before
     * sendReceive, and nothing is read back.
     */
    public void setData(SubnetData data) throws java.rmi.RemoteException {
        WRMIOutputStream outputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(setDataMethod, 12);

                try {
                    ((WRMIOutputStream)inputStream).writeObject(data, subnetDataClass != null?subnetDataClass:(subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            // Sends the request only after the argument has been written; the reply is not read
            // because the setter returns nothing.
            inputStream.sendReceive();
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Remote setter for slot 13. The argument is written against javax.ejb.EJBContext, matching
     * the parameter type initMethods looked up.
     */
    public void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException {
        WRMIOutputStream outputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(setEJBContextMethod, 13);

                try {
                    ((WRMIOutputStream)inputStream).writeObject(context, ejbContextClass != null?ejbContextClass:(ejbContextClass = classForName("javax.ejb.EJBContext")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            inputStream.sendReceive();
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Remote setter for slot 14. The EJBHome argument is written against the ejbHomeClass cache
     * shared with getEJBHome.
     */
    public void setEJBHome(EJBHome home) throws java.rmi.RemoteException {
        WRMIOutputStream outputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(setEJBHomeMethod, 14);

                try {
                    ((WRMIOutputStream)inputStream).writeObject(home, ejbHomeClass != null?ejbHomeClass:(ejbHomeClass = classForName("javax.ejb.EJBHome")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            inputStream.sendReceive();
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }

    /**
     * Remote setter for slot 15, the last entry in methods. The key is written against the
     * SubnetAssetPK class before the request is sent.
     */
    public void setSubnetAssetPK(SubnetAssetPK subnetAssetPK) throws java.rmi.RemoteException {
        WRMIOutputStream outputStream1 = null;

        try {
            Request inputStream = null;

            try {
                inputStream = super.ror.getRequest(setSubnetAssetPKMethod, 15);

                try {
                    ((WRMIOutputStream)inputStream).writeObject(subnetAssetPK, subnetAssetPKClass != null?subnetAssetPKClass:(subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            // Any failure from sending, including one reported by the remote side, goes through
            // the same filter as the other calls.
            inputStream.sendReceive();
        } catch (Throwable t) {
            if(t instanceof Error) {
                throw (Error)t;
            } else if(t instanceof RuntimeException) {
                throw (RuntimeException)t;
            } else if(t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            } else if(t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)t);
            }
        }
    }
}
