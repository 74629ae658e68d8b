/*
 * Client-side stub that implements the license action interface and the EJB object interfaces by
 * forwarding every call to one held delegate object. Each forwarding method packs its arguments
 * into an Object array and passes them, with a reflective Method handle for itself, to the
 * inherited _wl_autoLoadBalance. It then calls the delegate, and if the delegate's RemoteException
 * carries a WebLogic RemoteException as its detail, it passes that to _wl_autoFailOver and calls
 * again. Both constructors run initMethods, which fills the static Method handles once, loading
 * the needed Class objects through loadClass into static cache fields. The delegate is the only
 * per-instance state; writeExternal and readExternal carry it after the superclass state.
 */
package com.dallenix.services.licensemgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;

import javax.ejb.EJBHome;

import weblogic.ejb.extensions.EJBContext;

/**
 * Implements LicenseAction, the WebLogic EJBObject extension, weblogic.rmi.Remote and
 * Externalizable, so one instance can be used wherever any of those types is expected. Which
 * interface the delegate is cast to depends on the method: LicenseAction for the license methods,
 * javax.ejb.EJBObject for getEJBHome, getHandle, getPrimaryKey, isIdentical and remove, and the
 * WebLogic EJBObject for getEJBContext, setEJBContext and setEJBHome.
 */
public class LicenseActionBeanEOImpl_ServiceStub
    extends weblogic.service.BasicServiceStub
    implements com.dallenix.services.licensemgr.action.LicenseAction,
               weblogic.ejb.extensions.EJBObject,
               weblogic.rmi.Remote,
               java.io.Externalizable
{
    private static final boolean debug = false;

    /**
     * Target of every forwarded call. It is null until the one-argument constructor,
     * _wl_setCurrentDelegate or readExternal sets it. Each method checks it for null after load
     * balancing and then casts it to the interface that declares the called method, so a delegate
     * lacking that interface fails with ClassCastException.
     */
    private Object delegate;

    /**
     * One handle per forwarded method, looked up by initMethods on this stub class with the exact
     * parameter types of its public method. Each is handed, with that call's argument array, to
     * _wl_autoLoadBalance and _wl_autoFailOver. All stay null until initMethods has run.
     */
    private static java.lang.reflect.Method isIdenticalMethod;
    private static java.lang.reflect.Method getAllLicensesDataMethod;
    private static java.lang.reflect.Method getAllLicensesInfoMethod;
    private static java.lang.reflect.Method getLicenseDataMethod;
    private static java.lang.reflect.Method getLicenseInfoMethod;
    private static java.lang.reflect.Method createLicenseMethod;
    private static java.lang.reflect.Method getPrimaryKeyMethod;
    private static java.lang.reflect.Method getMachineLockedLicensesMethod;
    private static java.lang.reflect.Method getEJBHomeMethod;
    private static java.lang.reflect.Method getHandleMethod;
    private static java.lang.reflect.Method getEJBContextMethod;
    private static java.lang.reflect.Method addToNumLicensesUsedMethod;
    private static java.lang.reflect.Method getLicensesMethod;
    private static java.lang.reflect.Method releaseLicensesMethod;
    private static java.lang.reflect.Method removeMethod;
    private static java.lang.reflect.Method removeLicenseMethod;
    private static java.lang.reflect.Method setDescriptionMethod;
    private static java.lang.reflect.Method setEJBContextMethod;
    private static java.lang.reflect.Method setEJBHomeMethod;
    private static java.lang.reflect.Method setExpirationDateMethod;
    private static java.lang.reflect.Method setMaxNumLicensesMethod;
    private static java.lang.reflect.Method setTypeMethod;
    private static java.lang.reflect.Method setUsableOnAnyMachineMethod;

    /**
     * Volatile so that the unlocked check at the top of initMethods sees a write made by another
     * thread inside the locked block.
     */
    static private volatile boolean initialized = false;
    /**
     * Monitor that serializes the lookups in initMethods across all instances of the stub.
     */
    static private volatile Object initLock = new Object();

    /* Resolves the reflective Method handles used for load balancing and failover, once per class */
    private static void initMethods() {
        // Reused by every lookup block below: each block overwrites both variables before calling
        // getMethod.
        Class[] paramTypes;
        String methodName;
        // Fast path: after the first run, constructors return here without taking the lock.
        if (initialized) return;
        try {
            synchronized (initLock) {
                // Second check inside the lock. Two threads can both pass the first check, and
                // only the first to enter the lock reaches the lookups.
                if (initialized) return;
                // Set as the first step inside the lock, so once a thread gets here no later
                // caller repeats the lookups.
                initialized = true;

                try {
                    // Each parameter type comes from a static Class cache, and the ternary loads
                    // it through loadClass only while the field is still null. isIdentical takes a
                    // single javax.ejb.EJBObject.
                    paramTypes = new Class[]{ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass( "javax.ejb.EJBObject" ))};
                    methodName = "isIdentical";
                    // The lookup targets this stub class, which loadClass resolves by name.
                    // getMethod finds only public members, and every forwarded method here is
                    // public.
                    isIdenticalMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    // Each lookup has its own try, so a NoSuchMethodException or SecurityException
                    // from getMethod becomes ExceptionInInitializerError. A NoClassDefFoundError
                    // from loadClass is an Error, so it passes through this catch unchanged.
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    // An empty type array matches only the no-argument overload of the named
                    // method.
                    paramTypes = new Class[]{};
                    methodName = "getAllLicensesData";
                    getAllLicensesDataMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    paramTypes = new Class[]{};
                    methodName = "getAllLicensesInfo";
                    getAllLicensesInfoMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    // licensePKClass is loaded here on first use and then reused by
                    // getLicenseInfo, addToNumLicensesUsed, removeLicense and the setters below.
                    paramTypes = new Class[]{licensePKClass != null ? licensePKClass : (licensePKClass = loadClass( "com.dallenix.zcil.elements.LicensePK" ))};
                    methodName = "getLicenseData";
                    getLicenseDataMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    paramTypes = new Class[]{licensePKClass != null ? licensePKClass : (licensePKClass = loadClass( "com.dallenix.zcil.elements.LicensePK" ))};
                    methodName = "getLicenseInfo";
                    getLicenseInfoMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    // The order ActivityContext, LicenseData must match the declared parameter
                    // order of createLicense. A swapped order would make getMethod throw
                    // NoSuchMethodException, which would surface as ExceptionInInitializerError.
                    paramTypes = new Class[]{activityContextClass != null ? activityContextClass : (activityContextClass = loadClass( "com.dallenix.services.util.ActivityContext" )),
licenseDataClass != null ? licenseDataClass : (licenseDataClass = loadClass( "com.dallenix.zcil.elements.LicenseData" ))};
                    methodName = "createLicense";
                    createLicenseMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    paramTypes = new Class[]{};
                    methodName = "getPrimaryKey";
                    getPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    // stringClass is loaded by name like the other types and shared by
                    // getMachineLockedLicenses, getLicenses, releaseLicenses, setDescription and
                    // setExpirationDate.
                    paramTypes = new Class[]{stringClass != null ? stringClass : (stringClass = loadClass( "java.lang.String" ))};
                    methodName = "getMachineLockedLicenses";
                    getMachineLockedLicensesMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    paramTypes = new Class[]{};
                    methodName = "getEJBHome";
                    getEJBHomeMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    paramTypes = new Class[]{};
                    methodName = "getHandle";
                    getHandleMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    paramTypes = new Class[]{};
                    methodName = "getEJBContext";
                    getEJBContextMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    // int.class is used directly because Class.forName cannot resolve primitive
                    // type names. Integer.class would not match the int parameter of
                    // addToNumLicensesUsed.
                    paramTypes = new Class[]{activityContextClass != null ? activityContextClass : (activityContextClass = loadClass( "com.dallenix.services.util.ActivityContext" )),
licensePKClass != null ? licensePKClass : (licensePKClass = loadClass( "com.dallenix.zcil.elements.LicensePK" )),
int.class};
                    methodName = "addToNumLicensesUsed";
                    addToNumLicensesUsedMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    // getLicenses and releaseLicenses share the signature ActivityContext, String,
                    // and each needs its own lookup because the method name differs.
                    paramTypes = new Class[]{activityContextClass != null ? activityContextClass : (activityContextClass = loadClass( "com.dallenix.services.util.ActivityContext" )),
stringClass != null ? stringClass : (stringClass = loadClass( "java.lang.String" ))};
                    methodName = "getLicenses";
                    getLicensesMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    paramTypes = new Class[]{activityContextClass != null ? activityContextClass : (activityContextClass = loadClass( "com.dallenix.services.util.ActivityContext" )),
stringClass != null ? stringClass : (stringClass = loadClass( "java.lang.String" ))};
                    methodName = "releaseLicenses";
                    releaseLicensesMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    paramTypes = new Class[]{};
                    methodName = "remove";
                    removeMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    paramTypes = new Class[]{activityContextClass != null ? activityContextClass : (activityContextClass = loadClass( "com.dallenix.services.util.ActivityContext" )),
licensePKClass != null ? licensePKClass : (licensePKClass = loadClass( "com.dallenix.zcil.elements.LicensePK" ))};
                    methodName = "removeLicense";
                    removeLicenseMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    paramTypes = new Class[]{activityContextClass != null ? activityContextClass : (activityContextClass = loadClass( "com.dallenix.services.util.ActivityContext" )),
licensePKClass != null ? licensePKClass : (licensePKClass = loadClass( "com.dallenix.zcil.elements.LicensePK" )),
stringClass != null ? stringClass : (stringClass = loadClass( "java.lang.String" ))};
                    methodName = "setDescription";
                    setDescriptionMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    // This is javax.ejb.EJBContext, matching the explicitly qualified parameter of
                    // setEJBContext. It differs from the imported
                    // weblogic.ejb.extensions.EJBContext that getEJBContext returns.
                    paramTypes = new Class[]{ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass( "javax.ejb.EJBContext" ))};
                    methodName = "setEJBContext";
                    setEJBContextMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    // javax.ejb.EJBHome matches the imported EJBHome type used as the parameter of
                    // setEJBHome.
                    paramTypes = new Class[]{ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass( "javax.ejb.EJBHome" ))};
                    methodName = "setEJBHome";
                    setEJBHomeMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    // setExpirationDate takes the date as a String, so its lookup has the same
                    // shape as setDescription's.
                    paramTypes = new Class[]{activityContextClass != null ? activityContextClass : (activityContextClass = loadClass( "com.dallenix.services.util.ActivityContext" )),
licensePKClass != null ? licensePKClass : (licensePKClass = loadClass( "com.dallenix.zcil.elements.LicensePK" )),
stringClass != null ? stringClass : (stringClass = loadClass( "java.lang.String" ))};
                    methodName = "setExpirationDate";
                    setExpirationDateMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    paramTypes = new Class[]{activityContextClass != null ? activityContextClass : (activityContextClass = loadClass( "com.dallenix.services.util.ActivityContext" )),
licensePKClass != null ? licensePKClass : (licensePKClass = loadClass( "com.dallenix.zcil.elements.LicensePK" )),
int.class};
                    methodName = "setMaxNumLicenses";
                    setMaxNumLicensesMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    paramTypes = new Class[]{activityContextClass != null ? activityContextClass : (activityContextClass = loadClass( "com.dallenix.services.util.ActivityContext" )),
licensePKClass != null ? licensePKClass : (licensePKClass = loadClass( "com.dallenix.zcil.elements.LicensePK" )),
int.class};
                    methodName = "setType";
                    setTypeMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
                try {
                    // boolean.class is used for the same reason as int.class: a primitive
                    // parameter cannot be matched through a class loaded by name.
                    paramTypes = new Class[]{activityContextClass != null ? activityContextClass : (activityContextClass = loadClass( "com.dallenix.services.util.ActivityContext" )),
licensePKClass != null ? licensePKClass : (licensePKClass = loadClass( "com.dallenix.zcil.elements.LicensePK" )),
boolean.class};
                    methodName = "setUsableOnAnyMachine";
                    setUsableOnAnyMachineMethod = (stubClass != null ? stubClass : (stubClass = loadClass( "com.dallenix.services.licensemgr.action.LicenseActionBeanEOImpl_ServiceStub" ))).getMethod(methodName,paramTypes);
                } catch (Exception e) {
                    throw new ExceptionInInitializerError(e);
                }
            }
        } catch (Exception e) {
            // ExceptionInInitializerError from the inner blocks is an Error and is not caught
            // here. This catch sees only other Exceptions raised inside the locked block, and
            // wraps them the same way.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Externalizable deserialization creates the object through a public no-argument constructor
     * and then calls readExternal. The delegate therefore stays null until readExternal fills it.
     */
    public LicenseActionBeanEOImpl_ServiceStub() {
        initMethods();
    }

    /**
     * Resolves the static handles before storing the delegate, so the instance is usable for calls
     * as soon as construction ends.
     */
    public LicenseActionBeanEOImpl_ServiceStub(Object delegate) {
        initMethods();
        this.delegate = delegate;
    }

    /* Returns the internal delegate */
    public Object _wl_getCurrentDelegate() {
        return this.delegate;
    }

    /* Resets the internal delegate */
    protected void _wl_setCurrentDelegate(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Forwards a change to the used-license count for pk. All forwarding methods below follow the
     * same steps: build params, load-balance, check for null, call the delegate in a retry loop,
     * and wrap WebLogic remote exceptions for the caller.
     */
    public void addToNumLicensesUsed(ActivityContext context, LicensePK pk, int amount) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            // amount is boxed because params is an Object array. The order context, pk, amount
            // matches the Class array that initMethods used to find addToNumLicensesUsedMethod.
            Object[] params = new Object[]{context, pk, new Integer(amount)
            };
            // Runs before the null check, so the check and the first call see the delegate as it
            // stands after load balancing.
            this. _wl_autoLoadBalance(addToNumLicensesUsedMethod, params);
            if (this.delegate == null) {
                // A missing delegate ends the call with a ConnectException instead of a
                // NullPointerException on the cast below.
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            // limit never changes from 0, so count == count + 0 holds on every pass and the loop
            // leaves only by return or throw. count numbers the failed attempts: 0 is passed to
            // failover on the first failure, 1 on the second, and so on.
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).addToNumLicensesUsed(context, pk, amount);
                    // Returning right after the void call keeps a successful update from being
                    // sent a second time.
                    return ;
                } catch (java.rmi.RemoteException e) {
                    // Failover runs only when the detail of the caught exception is a WebLogic
                    // RemoteException. After _wl_autoFailOver returns, the next pass calls
                    // this.delegate again, using whatever delegate is current at that point.
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(addToNumLicensesUsedMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        // Any other java.rmi.RemoteException reaches the caller at once, with no
                        // retry.
                        throw e;
                    } ;
                } ;
            } ;
            // The loop above has no normal exit, so no path reaches this line.
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            // A WebLogic RemoteException from load balancing, failover or the null check is
            // rewrapped as java.rmi.RemoteException with an empty message. The original is kept as
            // the detail, so callers see the declared exception type.
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Class.forName(String) resolves through this class's loader and initializes the class. A
     * ClassNotFoundException becomes NoClassDefFoundError with the same message, which the
     * catch(Exception) blocks in initMethods do not intercept.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Forwards creation of a license from data and returns the LicensePK the delegate produces.
     * The return inside the retry loop ends it on the first successful attempt.
     */
    public LicensePK createLicense(ActivityContext context, LicenseData data) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{context, data
            };
            // params holds context and data in the same order as createLicenseMethod's parameter
            // types.
            this. _wl_autoLoadBalance(createLicenseMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    // The delegate's key is returned unchanged, with no local copy or check.
                    return ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).createLicense(context, data);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        // A failed create is retried only through failover. Whether a retried
                        // create repeats work already done depends on the delegate, not on this
                        // stub.
                        this. _wl_autoFailOver(createLicenseMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Forwards a request for every license's data and returns the delegate's array as is.
     */
    public com.dallenix.zcil.elements.LicenseData[] getAllLicensesData() throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            // No arguments, so an empty array goes to load balancing and failover.
            Object[] params = new Object[]{};
            this. _wl_autoLoadBalance(getAllLicensesDataMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    return ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).getAllLicensesData();
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(getAllLicensesDataMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Same shape as getAllLicensesData, but it has its own Method handle, so load balancing and
     * failover receive getAllLicensesInfoMethod for this call.
     */
    public com.dallenix.zcil.elements.LicenseData[] getAllLicensesInfo() throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{};
            this. _wl_autoLoadBalance(getAllLicensesInfoMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    return ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).getAllLicensesInfo();
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(getAllLicensesInfoMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * The result type is the imported weblogic.ejb.extensions.EJBContext, so the delegate is cast
     * to the WebLogic EJBObject rather than to javax.ejb.EJBObject.
     */
    public EJBContext  getEJBContext() throws java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{};
            this. _wl_autoLoadBalance(getEJBContextMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    // The delegate must implement the WebLogic EJBObject here; a delegate that
                    // offers only LicenseAction would fail this cast.
                    return ((weblogic.ejb.extensions.EJBObject)this.delegate).getEJBContext();
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(getEJBContextMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Forwards the standard EJBObject getEJBHome through a javax.ejb.EJBObject cast, with the same
     * retry and wrapping as the license methods.
     */
    public javax.ejb.EJBHome  getEJBHome() throws java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{};
            this. _wl_autoLoadBalance(getEJBHomeMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    return ((javax.ejb.EJBObject)this.delegate).getEJBHome();
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(getEJBHomeMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Returns the delegate's javax.ejb.Handle unchanged. The stub builds no handle of its own.
     */
    public javax.ejb.Handle  getHandle() throws java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{};
            this. _wl_autoLoadBalance(getHandleMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    return ((javax.ejb.EJBObject)this.delegate).getHandle();
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(getHandleMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Forwards a lookup of one license's data by pk. pk goes to the delegate without a null check
     * here.
     */
    public LicenseData getLicenseData(LicensePK pk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{pk
            };
            this. _wl_autoLoadBalance(getLicenseDataMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    // The result, including a null one, is returned exactly as the delegate gave
                    // it.
                    return ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).getLicenseData(pk);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(getLicenseDataMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Same signature as getLicenseData and forwarded the same way, but through
     * getLicenseInfoMethod, so each call is load-balanced under its own handle.
     */
    public LicenseData getLicenseInfo(LicensePK pk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{pk
            };
            this. _wl_autoLoadBalance(getLicenseInfoMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    return ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).getLicenseInfo(pk);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(getLicenseInfoMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Despite its return type of void, this forwards the call and returns nothing. Any outcome
     * reaches the caller only as an exception from the delegate.
     */
    public void getLicenses(ActivityContext context, String name) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{context, name
            };
            this. _wl_autoLoadBalance(getLicensesMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).getLicenses(context, name);
                    return ;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(getLicensesMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Forwards name and returns the String the delegate gives back.
     */
    public String getMachineLockedLicenses(String name) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{name
            };
            this. _wl_autoLoadBalance(getMachineLockedLicensesMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    return ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).getMachineLockedLicenses(name);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(getMachineLockedLicensesMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Returns the delegate's primary key as a plain Object. Callers must cast it to the key type
     * they expect.
     */
    public java.lang.Object  getPrimaryKey() throws java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{};
            this. _wl_autoLoadBalance(getPrimaryKeyMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    return ((javax.ejb.EJBObject)this.delegate).getPrimaryKey();
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(getPrimaryKeyMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * The comparison is done by the delegate. other is passed on as given, with no local identity
     * test against this stub.
     */
    public boolean  isIdentical(javax.ejb.EJBObject other) throws java.rmi.RemoteException {
        try {
            // other is stored as is in params, so load balancing and failover see the same object
            // the delegate will receive.
            Object[] params = new Object[]{other
            };
            this. _wl_autoLoadBalance(isIdenticalMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    return ((javax.ejb.EJBObject)this.delegate).isIdentical(other);
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(isIdenticalMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Reads superclass state first, mirroring writeExternal, so the delegate is read from the same
     * position it was written to.
     */
    public void readExternal(java.io.ObjectInput objectinput) throws java.io.IOException, ClassNotFoundException {
        super.readExternal(objectinput);
        // A WebLogic object stream is read with readObjectWL and any other stream with readObject.
        // The stream type on each side decides which pair is used.
        if (objectinput instanceof weblogic.common.WLObjectInput) {
            this.delegate = ((weblogic.common.WLObjectInput)objectinput).readObjectWL();
        } else {
            this.delegate = objectinput.readObject();
        } ;
    }

    /**
     * Same argument types as getLicenses and forwarded the same way, through
     * releaseLicensesMethod.
     */
    public void releaseLicenses(ActivityContext context, String name) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{context, name
            };
            this. _wl_autoLoadBalance(releaseLicensesMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).releaseLicenses(context, name);
                    return ;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(releaseLicensesMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * javax.ejb.RemoveException extends Exception, not RemoteException, so the inner catch never
     * sees it and it reaches the caller unwrapped.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        try {
            Object[] params = new Object[]{};
            this. _wl_autoLoadBalance(removeMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    ((javax.ejb.EJBObject)this.delegate).remove();
                    return ;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(removeMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Forwards deletion of the license identified by pk under the given context.
     */
    public void removeLicense(ActivityContext context, LicensePK pk) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{context, pk
            };
            this. _wl_autoLoadBalance(removeLicenseMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).removeLicense(context, pk);
                    return ;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(removeLicenseMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Forwards the new description for pk. The String is passed through without any local check.
     */
    public void setDescription(ActivityContext context, LicensePK pk, String description) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{context, pk, description
            };
            this. _wl_autoLoadBalance(setDescriptionMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).setDescription(context, pk, description);
                    return ;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(setDescriptionMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * The parameter is javax.ejb.EJBContext, but the call goes to the WebLogic EJBObject's
     * setEJBContext, so the delegate must implement the WebLogic extension.
     */
    public void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{context
            };
            this. _wl_autoLoadBalance(setEJBContextMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    ((weblogic.ejb.extensions.EJBObject)this.delegate).setEJBContext(context);
                    return ;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(setEJBContextMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Forwards the home reference through the WebLogic EJBObject cast. Load balancing receives
     * setEJBHomeMethod, whose parameter type is javax.ejb.EJBHome.
     */
    public void setEJBHome(EJBHome home) throws java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{home
            };
            this. _wl_autoLoadBalance(setEJBHomeMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    ((weblogic.ejb.extensions.EJBObject)this.delegate).setEJBHome(home);
                    return ;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(setEJBHomeMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * The expiration date travels as a String and is not parsed here. Its format is whatever the
     * delegate accepts.
     */
    public void setExpirationDate(ActivityContext context, LicensePK pk, String expirationDate) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{context, pk, expirationDate
            };
            this. _wl_autoLoadBalance(setExpirationDateMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).setExpirationDate(context, pk, expirationDate);
                    return ;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(setExpirationDateMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * maxNumLicenses is boxed for params only; the delegate receives the primitive value.
     */
    public void setMaxNumLicenses(ActivityContext context, LicensePK pk, int maxNumLicenses) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{context, pk, new Integer(maxNumLicenses)
            };
            this. _wl_autoLoadBalance(setMaxNumLicensesMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).setMaxNumLicenses(context, pk, maxNumLicenses);
                    return ;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(setMaxNumLicensesMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * type is an int code forwarded unchanged and boxed only for the params array.
     */
    public void setType(ActivityContext context, LicensePK pk, int type) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{context, pk, new Integer(type)
            };
            this. _wl_autoLoadBalance(setTypeMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).setType(context, pk, type);
                    return ;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(setTypeMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * usable is boxed with new Boolean for params, matching the boolean.class entry that
     * initMethods used for setUsableOnAnyMachineMethod.
     */
    public void setUsableOnAnyMachine(ActivityContext context, LicensePK pk, boolean usable) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException {
        try {
            Object[] params = new Object[]{context, pk, new Boolean(usable)
            };
            this. _wl_autoLoadBalance(setUsableOnAnyMachineMethod, params);
            if (this.delegate == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            for (int count = 0, limit = 0; count == count + limit; count++) {
                try {
                    ((com.dallenix.services.licensemgr.action.LicenseAction)this.delegate).setUsableOnAnyMachine(context, pk, usable);
                    return ;
                } catch (java.rmi.RemoteException e) {
                    if (e.detail instanceof weblogic.rmi.RemoteException) {
                        this. _wl_autoFailOver(setUsableOnAnyMachineMethod,params, (weblogic.rmi.RemoteException)e.detail, count);
                    } else {
                        throw e;
                    } ;
                } ;
            } ;
            throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException me) {
            throw new java.rmi.RemoteException("", me);
        }
    }

    /**
     * Lazily filled Class caches used by initMethods. A static field can be used in method bodies
     * above its declaration. The fields are written only inside the initLock block, and each is
     * loaded once and then shared by all the lookups that need the same type.
     */
    static Class stubClass;
    static Class ejbObjectClass;
    static Class licensePKClass;
    static Class activityContextClass;
    static Class licenseDataClass;
    static Class stringClass;
    static Class ejbContextClass;
    static Class ejbHomeClass;

    /**
     * Writes superclass state and then the delegate. readExternal reads in the same order, so
     * these two methods must stay in step.
     */
    public void writeExternal(java.io.ObjectOutput objectoutput) throws java.io.IOException {
        super.writeExternal(objectoutput);
        // A WebLogic object stream gets writeObjectWL and any other stream gets writeObject, which
        // matches the branch readExternal takes on the reading side.
        if (objectoutput instanceof weblogic.common.WLObjectOutput) {
            ((weblogic.common.WLObjectOutput)objectoutput).writeObjectWL(this.delegate);
        } else {
            objectoutput.writeObject(this.delegate);
        } ;
    }
}
