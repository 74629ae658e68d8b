/*
 * Client-side stub for a remote package home. Each home call becomes a request on the remote
 * reference that the Stub base class holds in its ror field. The stub writes the arguments into
 * that request and sends it, reads the reply back as the declared return type, and maps any
 * failure onto the exceptions the interface declares. A shared static table of reflected Method
 * objects supplies both the Method and its slot number to every request. initMethods fills that
 * table once under a lock, and each constructor calls it, so the table is ready before any call on
 * an instance. Class objects used for lookups and marshalling are resolved by name on first use
 * and cached in static fields.
 */
package com.dallenix.services.packagemgr.storagepackage;

import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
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
 * Each of the eleven remote methods has one slot in weblogicMethods. Each stub method passes its
 * own slot number, 0 to 10, together with the matching Method when it asks the remote reference
 * for a request.
 */
public class PackageBeanHomeImpl_WLStub extends Stub
        implements JavaRemoteManageable, PackageHome, EJBHome, Remote, Externalizable {
    /**
     * Each Method field stays null until initMethods resolves it. They are static, so all stub
     * instances share one set of lookups rather than each doing its own.
     */
    private static Method getJNDINameAsStringMethod;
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
     * Built during class initialization from the Method fields while they are still null, so the
     * array starts as eleven nulls. It holds real entries only after initMethods writes each slot.
     * Slot order must match the numbers the call methods pass to getRequest.
     */
    private static Method[] weblogicMethods = new Method[]{getJNDINameAsStringMethod, createMethod, findByPrimaryKeyMethod,
            findAllMethod, findByAllocStorageIDMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod,
            findSessionByPrimaryKeyMethod, removeObjectMethod, removeHandleMethod};
    /**
     * This lock guards the initialized flag and the Method lookups, which run while it is held.
     * The flag is set only after the last lookup.
     */
    private static volatile Object initLock = new Object();
    /**
     * Read without the lock as a fast path. Because it is volatile, the Method writes made before
     * it turns true are visible to any thread that reads it as true.
     */
    private static volatile boolean initialized = false;
    private static final boolean DEBUG = false;
    /**
     * Holds the same value, 4, that get_weblogic_template_version returns as a literal.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Each class$ field caches a Class resolved through class$, and null means the class has not
     * been looked up yet. The null check and the assignment are not locked, so two threads may
     * both do the lookup on first use, and each stores its own result.
     */
    static Class class$weblogic$ejb$extensions$EJBHome;
    static Class class$com$dallenix$services$packagemgr$storagepackage$PackageHome;
    static Class class$com$dallenix$zcil$elements$PackageData;
    static Class class$com$dallenix$zcil$elements$PackagePK;
    static Class class$javax$ejb$EJBHome;
    static Class class$weblogic$common$managedobject$JavaRemoteManageable;
    static Class class$java$lang$Object;
    static Class class$javax$ejb$Handle;
    static Class class$com$dallenix$services$packagemgr$storagepackage$Package;
    static Class class$java$util$Enumeration;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;
    static Class class$weblogic$common$managedobject$BaseManagedObjectDef;
    static Class class$weblogic$ejb$extensions$EJBObject;

    /**
     * Calls initMethods so the shared method table is filled before any remote call on this
     * instance can run. A failed lookup surfaces here as NoSuchMethodError.
     */
    public PackageBeanHomeImpl_WLStub() {
        this.initMethods();
    }

    /**
     * Binds the stub to the given remote reference through the Stub base, which the call methods
     * later reach as super.ror, and then fills the method table. Only the base constructor can
     * raise the declared RemoteException, and it does so before the table is touched.
     */
    public PackageBeanHomeImpl_WLStub(RemoteObjectReference reference) throws RemoteException {
        super(reference);
        this.initMethods();
    }

    /**
     * Resolves a class by its fully qualified name with Class.forName. It turns the checked
     * ClassNotFoundException into the unchecked NoClassDefFoundError, so the many inline lookups
     * need neither a throws clause nor a catch.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Remote create: writes the PackageData argument into a request for slot 1, sends it, waits
     * for the reply, and reads the result back as a Package. The nested try blocks cover
     * getRequest and writeObject separately. Both let RemoteException through unchanged and map
     * any other IOException to MarshalException.
     */
    public Package create(PackageData data) throws CreateException, java.rmi.RemoteException {
        Object unused = null;

        try {
            Request request;
            try {
                // The returned request also serves as the argument output stream, hence the cast
                // to WRMIOutputStream below. Slot 1 matches weblogicMethods[1], which holds
                // createMethod.
                request = super.ror.getRequest(createMethod, 1);

                // The argument is written with PackageData as its declared type, taken from the
                // cached class field and looked up by name the first time it is needed.
                try {
                    ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$PackageData != null ? class$com$dallenix$zcil$elements$PackageData
                            : (class$com$dallenix$zcil$elements$PackageData = class$("com.dallenix.zcil.elements.PackageData")));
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

            // sendReceive sends the request and returns the stream that holds the reply. Anything
            // it throws skips the read below and goes straight to the outer Throwable handler.
            WRMIInputStream stream = request.sendReceive();

            try {
                // Reads the return value with Package as the expected type and casts it. A read
                // failure, or a class missing on this side, becomes UnmarshalException, which then
                // passes through the outer handler like any other exception.
                return (Package) stream
                        .readObject(class$com$dallenix$services$packagemgr$storagepackage$Package != null ? class$com$dallenix$services$packagemgr$storagepackage$Package
                                : (class$com$dallenix$services$packagemgr$storagepackage$Package = class$(
                                "com.dallenix.services.packagemgr.storagepackage.Package")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof CreateException) {
                throw (CreateException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    // Resolves the remote method table once; the slot index is the remote method number.
    private static void initMethods() {
        // Fast path: once initialized is true, the method returns without taking the lock.
        if (!initialized) {
            try {
                synchronized (initLock) {
                    // Checked again under the lock because another thread may have finished the
                    // lookups while this one waited. Without this check the table would be rebuilt
                    // needlessly.
                    if (initialized) {
                        return;
                    }

                    // Each lookup asks the interface that declares the method, by name and exact
                    // parameter types. It stores the result both in the method's own field and in
                    // the matching array slot, here slot 0.
                    getJNDINameAsStringMethod = (class$weblogic$ejb$extensions$EJBHome != null ? class$weblogic$ejb$extensions$EJBHome
                            : (class$weblogic$ejb$extensions$EJBHome = class$("weblogic.ejb.extensions.EJBHome")))
                            .getMethod("getJNDINameAsString");
                    weblogicMethods[0] = getJNDINameAsStringMethod;
                    createMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageHome != null
                            ? class$com$dallenix$services$packagemgr$storagepackage$PackageHome
                            : (class$com$dallenix$services$packagemgr$storagepackage$PackageHome = class$(
                            "com.dallenix.services.packagemgr.storagepackage.PackageHome")))
                            .getMethod("create", new Class[]{
                                    class$com$dallenix$zcil$elements$PackageData != null ? class$com$dallenix$zcil$elements$PackageData
                                            : (class$com$dallenix$zcil$elements$PackageData = class$("com.dallenix.zcil.elements.PackageData"))});
                    weblogicMethods[1] = createMethod;
                    findByPrimaryKeyMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageHome != null
                            ? class$com$dallenix$services$packagemgr$storagepackage$PackageHome
                            : (class$com$dallenix$services$packagemgr$storagepackage$PackageHome = class$(
                            "com.dallenix.services.packagemgr.storagepackage.PackageHome")))
                            .getMethod("findByPrimaryKey", new Class[]{
                                    class$com$dallenix$zcil$elements$PackagePK != null ? class$com$dallenix$zcil$elements$PackagePK
                                            : (class$com$dallenix$zcil$elements$PackagePK = class$("com.dallenix.zcil.elements.PackagePK"))});
                    weblogicMethods[2] = findByPrimaryKeyMethod;
                    findAllMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageHome != null
                            ? class$com$dallenix$services$packagemgr$storagepackage$PackageHome
                            : (class$com$dallenix$services$packagemgr$storagepackage$PackageHome = class$(
                            "com.dallenix.services.packagemgr.storagepackage.PackageHome")))
                            .getMethod("findAll", new Class[0]);
                    weblogicMethods[3] = findAllMethod;
                    // Long.TYPE is the primitive long class, so this matches a long parameter and
                    // not a Long one. findByAllocStorageID writes its argument with writeLong to
                    // agree with it.
                    findByAllocStorageIDMethod = (class$com$dallenix$services$packagemgr$storagepackage$PackageHome != null
                            ? class$com$dallenix$services$packagemgr$storagepackage$PackageHome
                            : (class$com$dallenix$services$packagemgr$storagepackage$PackageHome = class$(
                            "com.dallenix.services.packagemgr.storagepackage.PackageHome")))
                            .getMethod("findByAllocStorageID", new Class[]{Long.TYPE});
                    weblogicMethods[4] = findByAllocStorageIDMethod;
                    // getEJBMetaData, getHomeHandle and both remove methods are looked up on
                    // javax.ejb.EJBHome. The other lookups use PackageHome, the server's EJBHome
                    // extension, or JavaRemoteManageable.
                    getEJBMetaDataMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
                            : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")))
                            .getMethod("getEJBMetaData");
                    weblogicMethods[5] = getEJBMetaDataMethod;
                    getHomeHandleMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
                            : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")))
                            .getMethod("getHomeHandle");
                    weblogicMethods[6] = getHomeHandleMethod;
                    getManagedObjectMethod = (class$weblogic$common$managedobject$JavaRemoteManageable != null
                            ? class$weblogic$common$managedobject$JavaRemoteManageable
                            : (class$weblogic$common$managedobject$JavaRemoteManageable = class$(
                            "weblogic.common.managedobject.JavaRemoteManageable")))
                            .getMethod("getManagedObject");
                    weblogicMethods[7] = getManagedObjectMethod;
                    // findSessionByPrimaryKey takes a single Object parameter, so its lookup
                    // passes Object's class as the only parameter type.
                    findSessionByPrimaryKeyMethod = (class$weblogic$ejb$extensions$EJBHome != null ? class$weblogic$ejb$extensions$EJBHome
                            : (class$weblogic$ejb$extensions$EJBHome = class$("weblogic.ejb.extensions.EJBHome")))
                            .getMethod("findSessionByPrimaryKey", new Class[]{
                                    class$java$lang$Object != null ? class$java$lang$Object
                                            : (class$java$lang$Object = class$("java.lang.Object"))});
                    weblogicMethods[8] = findSessionByPrimaryKeyMethod;
                    // Both remove methods share one name on javax.ejb.EJBHome. Only the parameter
                    // type, Object here and Handle in the next lookup, tells slot 9 apart from
                    // slot 10.
                    removeObjectMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
                            : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")))
                            .getMethod("remove", new Class[]{
                                    class$java$lang$Object != null ? class$java$lang$Object
                                            : (class$java$lang$Object = class$("java.lang.Object"))});
                    weblogicMethods[9] = removeObjectMethod;
                    removeHandleMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome
                            : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")))
                            .getMethod("remove", new Class[]{
                                    class$javax$ejb$Handle != null ? class$javax$ejb$Handle
                                            : (class$javax$ejb$Handle = class$("javax.ejb.Handle"))});
                    weblogicMethods[10] = removeHandleMethod;
                    // Set last, after all eleven slots are written, so a thread that sees true
                    // never finds a null slot.
                    initialized = true;
                }
            } catch (NoSuchMethodException e) {
                throw new NoSuchMethodError(e.toString());
            }
        }
    }

    /**
     * Remote finder with no arguments on slot 3. The request carries only the method identity and
     * slot number, and the reply is read back as an Enumeration.
     */
    public Enumeration findAll() throws FinderException, java.rmi.RemoteException {
        Object unused = null;

        try {
            Request request;
            try {
                // With no arguments to write, getRequest is the only step before sending that can
                // raise an IOException, and that IOException becomes MarshalException.
                request = super.ror.getRequest(findAllMethod, 3);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            // Blocks on the exchange. A failure raised by the server or the transport skips the
            // read and reaches the handler.
            WRMIInputStream stream = request.sendReceive();

            try {
                return (Enumeration) stream
                        .readObject(class$java$util$Enumeration != null ? class$java$util$Enumeration
                                : (class$java$util$Enumeration = class$("java.util.Enumeration")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof FinderException) {
                throw (FinderException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Finder on slot 4 that sends the id as a primitive through writeLong rather than writeObject,
     * then reads the reply back as an Enumeration.
     */
    public Enumeration findByAllocStorageID(long allocStorageId) throws FinderException, java.rmi.RemoteException {
        Object unused = null;

        try {
            Request request;
            try {
                // Slot 4 pairs with findByAllocStorageIDMethod, whose lookup used Long.TYPE, so
                // the Method and the writeLong encoding both describe a primitive long.
                request = super.ror.getRequest(findByAllocStorageIDMethod, 4);

                try {
                    ((WRMIOutputStream) request).writeLong(allocStorageId);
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

            // The reply stream is read only if sendReceive returns normally.
            WRMIInputStream stream = request.sendReceive();

            try {
                return (Enumeration) stream
                        .readObject(class$java$util$Enumeration != null ? class$java$util$Enumeration
                                : (class$java$util$Enumeration = class$("java.util.Enumeration")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof FinderException) {
                throw (FinderException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Finder on slot 2: marshals the PackagePK key with its declared class and reads one Package
     * back. The stub passes a null key to writeObject as is and does no check of its own.
     */
    public Package findByPrimaryKey(PackagePK pk) throws FinderException, java.rmi.RemoteException {
        Object unused = null;

        try {
            Request request;
            try {
                // Slot 2 matches weblogicMethods[2]. Passing a different number with this Method
                // would pair the call with the wrong slot in the shared table.
                request = super.ror.getRequest(findByPrimaryKeyMethod, 2);

                try {
                    ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$PackagePK != null ? class$com$dallenix$zcil$elements$PackagePK
                            : (class$com$dallenix$zcil$elements$PackagePK = class$("com.dallenix.zcil.elements.PackagePK")));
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

            WRMIInputStream stream = request.sendReceive();

            try {
                return (Package) stream
                        .readObject(class$com$dallenix$services$packagemgr$storagepackage$Package != null ? class$com$dallenix$services$packagemgr$storagepackage$Package
                                : (class$com$dallenix$services$packagemgr$storagepackage$Package = class$(
                                "com.dallenix.services.packagemgr.storagepackage.Package")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof FinderException) {
                throw (FinderException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Finder on slot 8 from the server's EJBHome extension. The key is written with Object as its
     * declared type, so any key class can be passed, and the reply is read as the server's
     * EJBObject type.
     */
    public EJBObject findSessionByPrimaryKey(Object primaryKey) throws FinderException, java.rmi.RemoteException {
        Object unused = null;

        try {
            Request request;
            try {
                request = super.ror.getRequest(findSessionByPrimaryKeyMethod, 8);

                try {
                    ((WRMIOutputStream) request).writeObject(primaryKey, class$java$lang$Object != null ? class$java$lang$Object
                            : (class$java$lang$Object = class$("java.lang.Object")));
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

            WRMIInputStream stream = request.sendReceive();

            try {
                return (EJBObject) stream
                        .readObject(class$weblogic$ejb$extensions$EJBObject != null ? class$weblogic$ejb$extensions$EJBObject
                                : (class$weblogic$ejb$extensions$EJBObject = class$("weblogic.ejb.extensions.EJBObject")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof FinderException) {
                // FinderException keeps its own type. A failure on the wire that is the server's
                // RemoteException type is converted, as in the other call methods.
                throw (FinderException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * No-argument call on slot 5 whose reply is read as EJBMetaData. It declares no application
     * exception, so apart from errors and runtime exceptions its handler has only the two
     * RemoteException branches and the UnexpectedException fallback.
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        Object unused = null;

        try {
            Request request;
            try {
                request = super.ror.getRequest(getEJBMetaDataMethod, 5);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                return (EJBMetaData) stream
                        .readObject(class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData
                                : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * No-argument call on slot 6. The HomeHandle comes back through readObject, with HomeHandle as
     * the expected type, and is cast.
     */
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        Object unused = null;

        try {
            Request request;
            try {
                request = super.ror.getRequest(getHomeHandleMethod, 6);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                return (HomeHandle) stream
                        .readObject(class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle
                                : (class$javax$ejb$HomeHandle = class$("javax.ejb.HomeHandle")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Call on slot 0 whose reply is read with readString instead of readObject. Only IOException
     * can arise while reading, so there is no ClassNotFoundException clause.
     */
    public String getJNDINameAsString() throws java.rmi.RemoteException {
        Object unused = null;

        try {
            Request request;
            try {
                request = super.ror.getRequest(getJNDINameAsStringMethod, 0);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                return stream.readString();
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * No-argument call on slot 7 that reads the reply as BaseManagedObjectDef, with the class name
     * resolved and cached on first use.
     */
    public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
        Object unused = null;

        try {
            Request request;
            try {
                request = super.ror.getRequest(getManagedObjectMethod, 7);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                return (BaseManagedObjectDef) stream
                        .readObject(class$weblogic$common$managedobject$BaseManagedObjectDef != null
                                ? class$weblogic$common$managedobject$BaseManagedObjectDef
                                : (class$weblogic$common$managedobject$BaseManagedObjectDef = class$(
                                "weblogic.common.managedobject.BaseManagedObjectDef")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Calls initMethods again, which costs only the volatile check once the table is built. It
     * returns the shared static array itself, so a caller that writes into it changes the table
     * every stub uses.
     */
    public Method[] get_weblogic_methods() {
        initMethods();
        return weblogicMethods;
    }

    /**
     * Returns the literal 4, the value also held in WEBLOGIC_TEMPLATE_VERSION.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Removal by primary key on slot 9, with the key written as an Object. The method returns
     * nothing, so the reply stream from sendReceive is ignored. The call still waits for it,
     * though, so any exception raised during the exchange reaches the handler below.
     */
    public void remove(Object primaryKey) throws java.rmi.RemoteException, RemoveException {
        Object unused = null;

        try {
            Request request;
            try {
                request = super.ror.getRequest(removeObjectMethod, 9);

                try {
                    ((WRMIOutputStream) request).writeObject(primaryKey, class$java$lang$Object != null ? class$java$lang$Object
                            : (class$java$lang$Object = class$("java.lang.Object")));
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

            // The returned stream is discarded because there is no result to read.
            request.sendReceive();
            return;
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoveException) {
                throw (RemoveException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }

    /**
     * Removal on slot 10 with the handle written as a javax.ejb.Handle. Slot 10 and
     * removeHandleMethod identify this overload rather than the Object one on slot 9. Otherwise it
     * behaves like removal by key: it waits for the reply, discards it, and maps exceptions the
     * same way.
     */
    public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
        Object unused = null;

        try {
            Request request;
            try {
                request = super.ror.getRequest(removeHandleMethod, 10);

                try {
                    ((WRMIOutputStream) request).writeObject(handle, class$javax$ejb$Handle != null ? class$javax$ejb$Handle
                            : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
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

            // Waits for the exchange to finish so that a failure arrives as an exception here
            // instead of being lost.
            request.sendReceive();
            return;
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            } else if (e instanceof RemoveException) {
                throw (RemoveException) e;
            } else if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) e);
            }
        }
    }
}
