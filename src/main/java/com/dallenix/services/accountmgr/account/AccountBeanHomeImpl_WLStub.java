/*
 * Turns each AccountHome and EJBHome call into a WebLogic RMI round trip. Each method gets a
 * Request from super.ror, passing a reflected Method and its index, writes any argument into that
 * Request, calls sendReceive and reads the typed result from the response stream. The Method
 * fields, the methods array and the cached Class objects are static and shared by every instance,
 * and both constructors call initMethods so the Method fields are filled before a call passes them
 * to getRequest. Each call maps failures the same way: IOExceptions during marshalling or
 * unmarshalling become MarshalException or UnmarshalException. An outer handler then rethrows
 * Errors, runtime exceptions and declared exceptions, and converts WebLogic remote exceptions to
 * java.rmi.RemoteException.
 */
package com.dallenix.services.accountmgr.account;

/**
 * Client-side WebLogic RMI stub for {@link AccountHome}. Each call is sent
 * as a request to the remote home object and the result is read back.
 */
public class AccountBeanHomeImpl_WLStub extends weblogic.rmi.extensions.Stub implements weblogic.common.managedobject.JavaRemoteManageable, com.dallenix.services.accountmgr.account.AccountHome, weblogic.ejb.extensions.EJBHome, weblogic.rmi.Remote, java.io.Externalizable { 

    // Reflected remote methods, looked up once by initMethods()
    static private java.lang.reflect.Method getJNDINameAsStringMethod;
    static private java.lang.reflect.Method createMethod;
    static private java.lang.reflect.Method findByPrimaryKeyMethod;
    static private java.lang.reflect.Method findAllMethod;
    static private java.lang.reflect.Method getEJBMetaDataMethod;
    static private java.lang.reflect.Method getHomeHandleMethod;
    static private java.lang.reflect.Method findSessionByPrimaryKeyMethod;
    static private java.lang.reflect.Method getManagedObjectMethod;
    static private java.lang.reflect.Method removeByPrimaryKeyMethod;
    static private java.lang.reflect.Method removeByHandleMethod;
    /**
     * Built when the class loads, while every Method field is still null, so every slot stays null
     * until initMethods fills it. A Method's position here equals the number its call passes to
     * getRequest: findAll is slot 3 and sends getRequest(findAllMethod, 3), and
     * findSessionByPrimaryKey is slot 7. Keep the two in step when adding or reordering methods.
     */
    static private java.lang.reflect.Method[] methods = { getJNDINameAsStringMethod, createMethod, findByPrimaryKeyMethod, findAllMethod, getEJBMetaDataMethod, getHomeHandleMethod , getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeByPrimaryKeyMethod, removeByHandleMethod};
 
    /**
     * Guards the reflective lookups in initMethods and the setting of initialized, which follows
     * them.
     */
    static private volatile Object lock = new Object();
    /**
     * Set once, after the lookups in initMethods. It is volatile so the unsynchronized first
     * check in initMethods sees the write.
     */
    static private volatile boolean initialized = false; 
    private static final boolean DEBUG = false; 
    /**
     * Returned as is by get_weblogic_template_version.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Filled lazily. Each use site tests the field for null and loads the class through
     * classForName on first need. The test is not synchronized, so two threads may both load the
     * class, but Class.forName with the same loader yields the same Class, so either write leaves
     * the same value.
     */
    static java.lang.Class weblogicEJBHomeClass;
    static java.lang.Class accountHomeClass;
    static java.lang.Class accountDataClass;
    static java.lang.Class accountPKClass;
    static java.lang.Class ejbHomeClass;
    static java.lang.Class javaRemoteManageableClass;
    static java.lang.Class objectClass;
    static java.lang.Class handleClass;
    static java.lang.Class accountClass;
    static java.lang.Class enumerationClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class baseManagedObjectDefClass;
    static java.lang.Class weblogicEJBObjectClass;

    /**
     * Externalizable needs a public no-argument constructor to rebuild an instance when it is read
     * back. Like the other constructor, this one resolves the shared Methods first.
     */
    public AccountBeanHomeImpl_WLStub() {
        super();
        initMethods();
    }

    /**
     * Passes the reference to Stub and then resolves the shared Methods. A failed lookup escapes
     * from here as NoSuchMethodError, or as NoClassDefFoundError from classForName.
     */
    public AccountBeanHomeImpl_WLStub(weblogic.rmi.extensions.RemoteObjectReference ror)
            throws weblogic.rmi.RemoteException {
        super(ror);
        initMethods();
    }

    /**
     * A call with no arguments, sent under index 0. The reply is read with readString rather than
     * readObject, so no ClassNotFoundException can arise and only an IOException is wrapped.
     */
    public String getJNDINameAsString()  throws java.rmi.RemoteException {
        Throwable exception = null;
        weblogic.rmi.extensions.Request request = null;
        try {
            try {
                // With no argument to write, getRequest is the only marshalling step, and its
                // failures are handled right here.
                request = super.ror.getRequest(getJNDINameAsStringMethod,0);
            } catch (weblogic.rmi.RemoteException re) {
                // A WebLogic RemoteException is caught first and rethrown unchanged. Only other
                // IOExceptions are wrapped as MarshalException.
                throw re;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
            }

            java.lang.String returnValue;
            // sendReceive sends the request and returns the reply, which is cast to
            // WRMIInputStream so the return value can be read from it.
            weblogic.rmi.extensions.WRMIInputStream responseStream = (weblogic.rmi.extensions.WRMIInputStream) request.sendReceive();
            try {
                returnValue = responseStream.readString();
                return returnValue;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ioe);
            }

        } catch (Throwable t) {
            // The order of these tests matters. Errors and RuntimeExceptions pass through first,
            // then the declared java.rmi.RemoteException. A weblogic.rmi.RemoteException is
            // converted by Utilities.theOtherException so callers see only declared types, and
            // anything left over is wrapped in UnexpectedException.
            if (t instanceof java.lang.Error)
                throw (java.lang.Error) t;
            else if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            else
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * Loads a class by name for the lazy Class caches. A missing class becomes
     * NoClassDefFoundError, an unchecked Error, so call sites need no checked handling and the
     * Error passes through the outer handler untouched.
     */
    static java.lang.Class classForName(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends acctData under index 1, typed as AccountData, and reads back an Account. A
     * CreateException coming out of the call reaches the caller unchanged.
     */
    public com.dallenix.services.accountmgr.account.Account create(com.dallenix.zcil.elements.AccountData acctData)
        throws javax.ejb.CreateException, java.rmi.RemoteException {
        Throwable exception = null;
        weblogic.rmi.extensions.Request request = null;
        try {
            try {
                // The Request also serves as the output stream for arguments: the next step casts
                // it to WRMIOutputStream and writes acctData into it.
                request = super.ror.getRequest(createMethod, 1);
                // The inner handler covers writing the argument and the outer one covers
                // getRequest. Both map a WebLogic RemoteException and an IOException the same way.
                try {
                    ((weblogic.rmi.extensions.WRMIOutputStream) request).writeObject(acctData,accountDataClass!=null?accountDataClass:(accountDataClass=classForName("com.dallenix.zcil.elements.AccountData")));
                } catch (weblogic.rmi.RemoteException re) {
                    throw re;
                } catch (java.io.IOException ioe) {
                    throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
                }

            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
            }

            com.dallenix.services.accountmgr.account.Account returnValue;
            // The response is read only after the argument has been fully written, since
            // sendReceive is what sends the request.
            weblogic.rmi.extensions.WRMIInputStream responseStream = (weblogic.rmi.extensions.WRMIInputStream) request.sendReceive();
            try {
                // readObject gets the expected Class, loaded on first use. If the returned
                // object's class cannot be found on this side, the ClassNotFoundException is
                // wrapped as UnmarshalException.
                returnValue = (com.dallenix.services.accountmgr.account.Account)responseStream.readObject(accountClass!=null?accountClass:(accountClass=classForName("com.dallenix.services.accountmgr.account.Account")));
                return returnValue;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", cnfe);
            }

        } catch (Throwable t) {
            // Same mapping as the other calls, plus a branch for CreateException because create
            // declares it. Without that branch a CreateException would fall through to the final
            // else and reach the caller wrapped in UnexpectedException.
            if (t instanceof java.lang.Error)
                throw (java.lang.Error) t;
            else if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            else
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * Resolves every remote Method once per class load. The first check lets later callers return
     * without taking the lock. Only the first caller to take the lock runs the lookups below, and
     * it sets initialized after them.
     */
    private static void initMethods() {
        // Fast path: once initialized is true, every Method field and every methods slot has been
        // set.
        if (initialized)
            return;
        try {
            // Only one thread runs the lookups at a time; the others wait here.
            synchronized (lock) {
                // Checked again under the lock because another thread may have finished the
                // lookups while this one waited.
                if (initialized)
                    return;
                // getJNDINameAsString and findSessionByPrimaryKey are looked up on the WebLogic
                // EJBHome interface, the metadata, handle and remove methods on javax.ejb.EJBHome,
                // and the account methods on AccountHome. The parameter Class array must match the
                // declared signature exactly, or getMethod throws NoSuchMethodException.
                getJNDINameAsStringMethod = (weblogicEJBHomeClass!=null?weblogicEJBHomeClass:(weblogicEJBHomeClass=classForName("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString", new java.lang.Class[] {});
                // Each slot is written with the same index its call passes to getRequest, so the
                // position in methods and the request number stay equal.
                methods[0] = getJNDINameAsStringMethod;
                createMethod = (accountHomeClass!=null?accountHomeClass:(accountHomeClass=classForName("com.dallenix.services.accountmgr.account.AccountHome"))).getMethod("create", new java.lang.Class[] {(accountDataClass!=null?accountDataClass:(accountDataClass=classForName("com.dallenix.zcil.elements.AccountData")))});
                methods[1] = createMethod;
                findByPrimaryKeyMethod = (accountHomeClass!=null?accountHomeClass:(accountHomeClass=classForName("com.dallenix.services.accountmgr.account.AccountHome"))).getMethod("findByPrimaryKey", new java.lang.Class[] {(accountPKClass!=null?accountPKClass:(accountPKClass=classForName("com.dallenix.zcil.elements.AccountPK")))});
                methods[2] = findByPrimaryKeyMethod;
                findAllMethod = (accountHomeClass!=null?accountHomeClass:(accountHomeClass=classForName("com.dallenix.services.accountmgr.account.AccountHome"))).getMethod("findAll", new java.lang.Class[] {});
                methods[3] = findAllMethod;
                getEJBMetaDataMethod = (ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome"))).getMethod("getEJBMetaData", new java.lang.Class[] {});
                methods[4] = getEJBMetaDataMethod;
                getHomeHandleMethod = (ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome"))).getMethod("getHomeHandle", new java.lang.Class[] {});
                methods[5] = getHomeHandleMethod;
                getManagedObjectMethod = (javaRemoteManageableClass!=null?javaRemoteManageableClass:(javaRemoteManageableClass=classForName("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject", new java.lang.Class[] {});
                methods[6] = getManagedObjectMethod;
                findSessionByPrimaryKeyMethod = (weblogicEJBHomeClass!=null?weblogicEJBHomeClass:(weblogicEJBHomeClass=classForName("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", new java.lang.Class[] {(objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object")))});
                methods[7] = findSessionByPrimaryKeyMethod;
                // The two remove overloads share a name and differ only in parameter type, Object
                // versus javax.ejb.Handle, and getMethod tells them apart by that type.
                removeByPrimaryKeyMethod = (ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome"))).getMethod("remove", new java.lang.Class[] {(objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object")))});
                methods[8] = removeByPrimaryKeyMethod;
                removeByHandleMethod = (ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome"))).getMethod("remove", new java.lang.Class[] {(handleClass!=null?handleClass:(handleClass=classForName("javax.ejb.Handle")))});
                methods[9] = removeByHandleMethod;
                // Set last. If any lookup throws, initialized stays false and the next call to
                // initMethods redoes every lookup.
                initialized = true;
            }
        } catch (java.lang.NoSuchMethodException e) {
            // NoSuchMethodException is checked, so it is turned into an Error. A signature
            // mismatch then escapes from the constructors, which declare no such exception.
            throw new java.lang.NoSuchMethodError(e.toString());
        }

    }

    /**
     * Sends no arguments under index 3 and reads the reply as an Enumeration. A FinderException
     * from the call passes through unchanged.
     */
    public java.util.Enumeration findAll()
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        Throwable exception = null;
        weblogic.rmi.extensions.Request request = null;
        try {
            try {
                request = super.ror.getRequest(findAllMethod,3);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
            }

            java.util.Enumeration returnValue;
            weblogic.rmi.extensions.WRMIInputStream responseStream = (weblogic.rmi.extensions.WRMIInputStream) request.sendReceive();
            try {
                // The Enumeration type is only the class readObject expects; it is loaded by name
                // the first time any call needs it.
                returnValue = (java.util.Enumeration)responseStream.readObject(enumerationClass!=null?enumerationClass:(enumerationClass=classForName("java.util.Enumeration")));
                return returnValue;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", cnfe);
            }

        } catch (Throwable t) {
            if (t instanceof java.lang.Error)
                throw (java.lang.Error) t;
            else if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            else
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * Writes the key under index 2, typed as AccountPK, and reads back a single Account. As with
     * findAll, FinderException is rethrown as is.
     */
    public com.dallenix.services.accountmgr.account.Account findByPrimaryKey(com.dallenix.zcil.elements.AccountPK key)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        Throwable exception = null;
        weblogic.rmi.extensions.Request request = null;
        try {
            try {
                request = super.ror.getRequest(findByPrimaryKeyMethod,2);
                try {
                    ((weblogic.rmi.extensions.WRMIOutputStream) request).writeObject(key,accountPKClass!=null?accountPKClass:(accountPKClass=classForName("com.dallenix.zcil.elements.AccountPK")));
                } catch (weblogic.rmi.RemoteException re) {
                    throw re;
                } catch (java.io.IOException ioe) {
                    throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
                }

            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
            }

            com.dallenix.services.accountmgr.account.Account returnValue;
            // The reply is read only after the key has been written, since sendReceive is what
            // sends the request.
            weblogic.rmi.extensions.WRMIInputStream responseStream = (weblogic.rmi.extensions.WRMIInputStream) request.sendReceive();
            try {
                returnValue = (com.dallenix.services.accountmgr.account.Account)responseStream.readObject(accountClass!=null?accountClass:(accountClass=classForName("com.dallenix.services.accountmgr.account.Account")));
                return returnValue;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", cnfe);
            }

        } catch (Throwable t) {
            // FinderException gets its own branch because this finder declares it. Without the
            // branch it would reach the caller wrapped in UnexpectedException.
            if (t instanceof java.lang.Error)
                throw (java.lang.Error) t;
            else if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            else
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * Sends the key under index 7, written typed as java.lang.Object, and reads the result as a
     * WebLogic EJBObject rather than an Account.
     */
    public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(java.lang.Object key)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        Throwable exception = null;
        weblogic.rmi.extensions.Request request = null;
        try {
            try {
                request = super.ror.getRequest(findSessionByPrimaryKeyMethod,7);
                try {
                    ((weblogic.rmi.extensions.WRMIOutputStream) request).writeObject(key,objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object")));
                } catch (weblogic.rmi.RemoteException re) {
                    throw re;
                } catch (java.io.IOException ioe) {
                    throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
                }

            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
            }

            weblogic.ejb.extensions.EJBObject returnValue;
            weblogic.rmi.extensions.WRMIInputStream responseStream = (weblogic.rmi.extensions.WRMIInputStream) request.sendReceive();
            try {
                returnValue = (weblogic.ejb.extensions.EJBObject)responseStream.readObject(weblogicEJBObjectClass!=null?weblogicEJBObjectClass:(weblogicEJBObjectClass=classForName("weblogic.ejb.extensions.EJBObject")));
                return returnValue;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", cnfe);
            }

        } catch (Throwable t) {
            if (t instanceof java.lang.Error)
                throw (java.lang.Error) t;
            else if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            else
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * Sends no arguments under index 4 and reads back an EJBMetaData. Only RemoteException is
     * declared, so any other checked exception ends up as UnexpectedException.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException {
        Throwable exception = null;
        weblogic.rmi.extensions.Request request = null;
        try {
            try {
                request = super.ror.getRequest(getEJBMetaDataMethod,4);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
            }

            javax.ejb.EJBMetaData returnValue;
            weblogic.rmi.extensions.WRMIInputStream responseStream = (weblogic.rmi.extensions.WRMIInputStream) request.sendReceive();
            try {
                returnValue = (javax.ejb.EJBMetaData)responseStream.readObject(ejbMetaDataClass!=null?ejbMetaDataClass:(ejbMetaDataClass=classForName("javax.ejb.EJBMetaData")));
                return returnValue;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", cnfe);
            }

        } catch (Throwable t) {
            if (t instanceof java.lang.Error)
                throw (java.lang.Error) t;
            else if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            else
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * Sends no arguments under index 5 and reads back a HomeHandle, with the same exception
     * mapping as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException {
        Throwable exception = null;
        weblogic.rmi.extensions.Request request = null;
        try {
            try {
                request = super.ror.getRequest(getHomeHandleMethod,5);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
            }

            javax.ejb.HomeHandle returnValue;
            weblogic.rmi.extensions.WRMIInputStream responseStream = (weblogic.rmi.extensions.WRMIInputStream) request.sendReceive();
            try {
                returnValue = (javax.ejb.HomeHandle)responseStream.readObject(homeHandleClass!=null?homeHandleClass:(homeHandleClass=classForName("javax.ejb.HomeHandle")));
                return returnValue;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", cnfe);
            }

        } catch (Throwable t) {
            if (t instanceof java.lang.Error)
                throw (java.lang.Error) t;
            else if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            else
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * Sends no arguments under index 6 and reads back a BaseManagedObjectDef. This is the only
     * call backed by the JavaRemoteManageable method.
     */
    public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject()
        throws java.rmi.RemoteException {
        Throwable exception = null;
        weblogic.rmi.extensions.Request request = null;
        try {
            try {
                request = super.ror.getRequest(getManagedObjectMethod,6);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
            }

            weblogic.common.managedobject.BaseManagedObjectDef returnValue;
            weblogic.rmi.extensions.WRMIInputStream responseStream = (weblogic.rmi.extensions.WRMIInputStream) request.sendReceive();
            try {
                returnValue = (weblogic.common.managedobject.BaseManagedObjectDef)responseStream.readObject(baseManagedObjectDefClass!=null?baseManagedObjectDefClass:(baseManagedObjectDefClass=classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
                return returnValue;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", cnfe);
            }

        } catch (Throwable t) {
            if (t instanceof java.lang.Error)
                throw (java.lang.Error) t;
            else if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            else
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * Calls initMethods first, so after a successful lookup no slot is null. It returns the shared
     * static array itself, so a change made by a caller is seen by every stub.
     */
    public java.lang.reflect.Method[] get_weblogic_methods() {
        initMethods();
        return methods;
    }

    /**
     * Marked final so subclasses cannot change the value this stub reports.
     */
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * Writes the key under index 8, typed as java.lang.Object. remove returns nothing, so no reply
     * is read; only an exception tells the caller that removal failed.
     */
    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        Throwable exception = null;
        weblogic.rmi.extensions.Request request = null;
        try {
            try {
                request = super.ror.getRequest(removeByPrimaryKeyMethod,8);
                try {
                    ((weblogic.rmi.extensions.WRMIOutputStream) request).writeObject(primaryKey,objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object")));
                } catch (weblogic.rmi.RemoteException re) {
                    throw re;
                } catch (java.io.IOException ioe) {
                    throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
                }

            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
            }

            // The stream sendReceive returns is dropped because there is no return value to read.
            request.sendReceive();
        } catch (Throwable t) {
            // RemoveException is tested after RemoteException. The two types are unrelated, so the
            // order between them does not change which branch a given exception takes.
            if (t instanceof java.lang.Error)
                throw (java.lang.Error) t;
            else if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException) t;
            else if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            else
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * Writes the handle under index 9, typed as javax.ejb.Handle, which matches the second remove
     * overload looked up in initMethods. As with the key overload, no reply is read.
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException {
        Throwable exception = null;
        weblogic.rmi.extensions.Request request = null;
        try {
            try {
                request = super.ror.getRequest(removeByHandleMethod,9);
                try {
                    ((weblogic.rmi.extensions.WRMIOutputStream) request).writeObject(handle,handleClass!=null?handleClass:(handleClass=classForName("javax.ejb.Handle")));
                } catch (weblogic.rmi.RemoteException re) {
                    throw re;
                } catch (java.io.IOException ioe) {
                    throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
                }

            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments",ioe);
            }

            // The reply stream is discarded here too. A failure reaches the caller only through
            // the handler below.
            request.sendReceive();
        } catch (Throwable t) {
            // Same mapping as remove by key: RemoveException passes through, and WebLogic remote
            // exceptions are converted to java.rmi.RemoteException.
            if (t instanceof java.lang.Error)
                throw (java.lang.Error) t;
            else if (t instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof javax.ejb.RemoveException)
                throw (javax.ejb.RemoveException) t;
            else if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            else
                throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
        }

    }

}
