/*
 * Client-side proxy for the AccountActionHome remote home. Each public call gets a Request from
 * the inherited ror reference by passing a reflected Method and its numeric slot, writes any
 * argument, sends it, and reads a typed result from the reply stream. A static table of eight
 * Methods is filled once under a lock, the first time a stub is built or get_weblogic_methods is
 * called. Every instance shares that table and the lazily resolved Class objects. Each method
 * sorts failures into the exceptions it declares and wraps anything undeclared in
 * UnexpectedException.
 */
package com.dallenix.services.accountmgr.action;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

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
 * Implements the bean's home interface and the platform EJBHome, JavaRemoteManageable and
 * Externalizable contracts, so its eight remote operations come from several interfaces. Each one
 * has a fixed slot in the shared methods table.
 */
public class AccountActionBeanHomeImpl_WLStub
extends Stub
implements JavaRemoteManageable,
AccountActionHome,
EJBHome,
Remote,
Externalizable {
    /**
     * Each Method field is set only by initMethods and is passed to getRequest together with the
     * slot it occupies in methods, for example createMethod with 1.
     */
    private static Method getJndiNameMethod;
    private static Method createMethod;
    private static Method getEjbMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;
    /**
     * When the class loads, the fields above are still unset, so this array starts as eight nulls.
     * initMethods overwrites slots 0 to 7, and their order must match the indexes hard-coded in
     * the call methods.
     */
    private static Method[] methods = new Method[]{getJndiNameMethod, createMethod, getEjbMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findByPrimaryKeyMethod, removeObjectMethod, removeHandleMethod};
    /**
     * Monitor for initMethods only; no other code in this class synchronizes on it.
     */
    private static volatile Object initLock = new Object();
    /**
     * Being volatile, a true value written inside the lock is visible to the unlocked check at the
     * top of initMethods in other threads.
     */
    private static volatile boolean initialized = false;
    private static final boolean debugEnabled = false;
    /**
     * The same value, 4, is returned as a literal by get_weblogic_template_version.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * These Class caches start null. Each is filled by class$ the first time an expression needs
     * that type and reused afterwards, so a class name is looked up at most once per field,
     * barring races that only repeat the same lookup.
     */
    static Class class$weblogic$ejb$extensions$EJBHome;
    static Class class$com$dallenix$services$accountmgr$action$AccountActionHome;
    static Class class$javax$ejb$EJBHome;
    static Class class$weblogic$common$managedobject$JavaRemoteManageable;
    static Class class$java$lang$Object;
    static Class class$javax$ejb$Handle;
    static Class class$com$dallenix$services$accountmgr$action$AccountAction;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$javax$ejb$HomeHandle;
    static Class class$weblogic$common$managedobject$BaseManagedObjectDef;
    static Class class$weblogic$ejb$extensions$EJBObject;

    /**
     * Externalizable needs a public no-argument constructor to rebuild the object. initMethods is
     * called here so the Method fields are set before any remote call uses them.
     */
    public AccountActionBeanHomeImpl_WLStub() {
        AccountActionBeanHomeImpl_WLStub.initMethods();
    }

    /**
     * The reference goes to Stub's constructor; every remote call below builds its Request through
     * the inherited ror field.
     */
    public AccountActionBeanHomeImpl_WLStub(RemoteObjectReference remoteObjectReference) throws RemoteException {
        super(remoteObjectReference);
        AccountActionBeanHomeImpl_WLStub.initMethods();
    }

    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError. Callers inside static
     * expressions can then resolve a class without declaring or catching the checked exception.
     */
    static Class class$(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Remote create with no arguments, using slot 1. The reply stream is read as an AccountAction.
     */
    public AccountAction create() throws CreateException,
    java.rmi.RemoteException {
        AccountAction accountAction = null;
        Request request = null;
        try {
            try {
                // Nothing is written to the request because create takes no parameters. A
                // RemoteException from building the request is rethrown as it is, and any other
                // IOException becomes a MarshalException.
                request = super.ror.getRequest(createMethod, 1);
            }
            catch (RemoteException remoteException) {
                throw remoteException;
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            // Sends the request and returns the stream holding the reply; a failure here goes
            // straight to the outer catch.
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                // The expected type is passed to readObject, and a read failure or an unknown
                // class in the reply becomes UnmarshalException.
                accountAction = (AccountAction)wRMIInputStream.readObject(class$com$dallenix$services$accountmgr$action$AccountAction != null ? class$com$dallenix$services$accountmgr$action$AccountAction : (AccountActionBeanHomeImpl_WLStub.class$com$dallenix$services$accountmgr$action$AccountAction = AccountActionBeanHomeImpl_WLStub.class$("com.dallenix.services.accountmgr.action.AccountAction")));
            }
            catch (IOException iOException) {
                throw new UnmarshalException("Unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
        }
        catch (Throwable throwable) {
            // Errors and unchecked exceptions pass through first, then the declared checked types.
            // The Marshal and Unmarshal exceptions thrown above also land in this catch and go
            // through the same chain.
            if (throwable instanceof Error) {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof CreateException) {
                throw (CreateException)throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            }
            // A platform RemoteException that is not already a java.rmi.RemoteException is
            // converted by Utilities.theOtherException. The result is cast so the method throws
            // only what its throws clause names.
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            }
            // Any other checked exception is not declared by create, so it is wrapped in
            // java.rmi.UnexpectedException.
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
        return accountAction;
    }

    // Resolves the remote methods once; each array index is the id used for its request.
    private static void initMethods() {
        // Fast path without locking: once the flag is true, later constructors and
        // get_weblogic_methods return at once.
        if (initialized) {
            return;
        }
        try {
            // The lock object is read into a local, and synchronizing on it serializes the
            // lookups.
            Object object = initLock;
            synchronized (object) {
                // Checked again inside the lock, because another thread may have filled the table
                // while this one waited.
                if (initialized) {
                    return;
                }
                // Each lookup uses the declaring interface and an exact parameter list; a method
                // missing from that interface raises NoSuchMethodException.
                getJndiNameMethod = (class$weblogic$ejb$extensions$EJBHome != null ? class$weblogic$ejb$extensions$EJBHome : (AccountActionBeanHomeImpl_WLStub.class$weblogic$ejb$extensions$EJBHome = AccountActionBeanHomeImpl_WLStub.class$("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString", new Class[0]);
                AccountActionBeanHomeImpl_WLStub.methods[0] = getJndiNameMethod;
                createMethod = (class$com$dallenix$services$accountmgr$action$AccountActionHome != null ? class$com$dallenix$services$accountmgr$action$AccountActionHome : (AccountActionBeanHomeImpl_WLStub.class$com$dallenix$services$accountmgr$action$AccountActionHome = AccountActionBeanHomeImpl_WLStub.class$("com.dallenix.services.accountmgr.action.AccountActionHome"))).getMethod("create", new Class[0]);
                AccountActionBeanHomeImpl_WLStub.methods[1] = createMethod;
                getEjbMetaDataMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (AccountActionBeanHomeImpl_WLStub.class$javax$ejb$EJBHome = AccountActionBeanHomeImpl_WLStub.class$("javax.ejb.EJBHome"))).getMethod("getEJBMetaData", new Class[0]);
                AccountActionBeanHomeImpl_WLStub.methods[2] = getEjbMetaDataMethod;
                getHomeHandleMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (AccountActionBeanHomeImpl_WLStub.class$javax$ejb$EJBHome = AccountActionBeanHomeImpl_WLStub.class$("javax.ejb.EJBHome"))).getMethod("getHomeHandle", new Class[0]);
                AccountActionBeanHomeImpl_WLStub.methods[3] = getHomeHandleMethod;
                getManagedObjectMethod = (class$weblogic$common$managedobject$JavaRemoteManageable != null ? class$weblogic$common$managedobject$JavaRemoteManageable : (AccountActionBeanHomeImpl_WLStub.class$weblogic$common$managedobject$JavaRemoteManageable = AccountActionBeanHomeImpl_WLStub.class$("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject", new Class[0]);
                AccountActionBeanHomeImpl_WLStub.methods[4] = getManagedObjectMethod;
                // Slot 5 is looked up by the name findSessionByPrimaryKey with one Object
                // parameter on the platform EJBHome.
                findByPrimaryKeyMethod = (class$weblogic$ejb$extensions$EJBHome != null ? class$weblogic$ejb$extensions$EJBHome : (AccountActionBeanHomeImpl_WLStub.class$weblogic$ejb$extensions$EJBHome = AccountActionBeanHomeImpl_WLStub.class$("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", new Class[]{class$java$lang$Object != null ? class$java$lang$Object : (AccountActionBeanHomeImpl_WLStub.class$java$lang$Object = AccountActionBeanHomeImpl_WLStub.class$("java.lang.Object"))});
                AccountActionBeanHomeImpl_WLStub.methods[5] = findByPrimaryKeyMethod;
                // Both remove entries share a name and are told apart by parameter type: Object
                // for slot 6 and Handle for slot 7.
                removeObjectMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (AccountActionBeanHomeImpl_WLStub.class$javax$ejb$EJBHome = AccountActionBeanHomeImpl_WLStub.class$("javax.ejb.EJBHome"))).getMethod("remove", new Class[]{class$java$lang$Object != null ? class$java$lang$Object : (AccountActionBeanHomeImpl_WLStub.class$java$lang$Object = AccountActionBeanHomeImpl_WLStub.class$("java.lang.Object"))});
                AccountActionBeanHomeImpl_WLStub.methods[6] = removeObjectMethod;
                removeHandleMethod = (class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (AccountActionBeanHomeImpl_WLStub.class$javax$ejb$EJBHome = AccountActionBeanHomeImpl_WLStub.class$("javax.ejb.EJBHome"))).getMethod("remove", new Class[]{class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (AccountActionBeanHomeImpl_WLStub.class$javax$ejb$Handle = AccountActionBeanHomeImpl_WLStub.class$("javax.ejb.Handle"))});
                AccountActionBeanHomeImpl_WLStub.methods[7] = removeHandleMethod;
                // The flag is set only after the last lookup, still inside the lock, so a second
                // caller returns at one of the checks above once the table is filled.
                initialized = true;
            }
            return;
        }
        catch (NoSuchMethodException noSuchMethodException) {
            // A lookup failure becomes NoSuchMethodError, and the flag stays false, so the next
            // call retries all lookups.
            throw new NoSuchMethodError(noSuchMethodException.toString());
        }
    }

    /**
     * Looks up a session by key using slot 5, writes the key as an Object, and reads an EJBObject
     * back.
     */
    public EJBObject findSessionByPrimaryKey(Object object) throws FinderException,
    java.rmi.RemoteException {
        EJBObject eJBObject = null;
        Request request = null;
        try {
            try {
                // The request is cast to WRMIOutputStream to write the argument, so it must also
                // be such a stream.
                request = super.ror.getRequest(findByPrimaryKeyMethod, 5);
                // A write failure here becomes MarshalException. The outer catch below handles the
                // same failures from getRequest itself.
                try {
                    ((WRMIOutputStream)request).writeObject(object, class$java$lang$Object != null ? class$java$lang$Object : (AccountActionBeanHomeImpl_WLStub.class$java$lang$Object = AccountActionBeanHomeImpl_WLStub.class$("java.lang.Object")));
                }
                catch (RemoteException remoteException) {
                    throw remoteException;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
            }
            catch (RemoteException remoteException) {
                throw remoteException;
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            // The key must be fully written before this send.
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                // The result is read as the platform EJBObject type, not as AccountAction.
                eJBObject = (EJBObject)wRMIInputStream.readObject(class$weblogic$ejb$extensions$EJBObject != null ? class$weblogic$ejb$extensions$EJBObject : (AccountActionBeanHomeImpl_WLStub.class$weblogic$ejb$extensions$EJBObject = AccountActionBeanHomeImpl_WLStub.class$("weblogic.ejb.extensions.EJBObject")));
            }
            catch (IOException iOException) {
                throw new UnmarshalException("Unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            // FinderException is the checked exception this method declares, so it passes through
            // unchanged.
            if (throwable instanceof FinderException) {
                throw (FinderException)throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
        return eJBObject;
    }

    /**
     * Metadata request on slot 2 with no arguments; the reply is read as EJBMetaData.
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJBMetaData eJBMetaData = null;
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(getEjbMetaDataMethod, 2);
            }
            catch (RemoteException remoteException) {
                throw remoteException;
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                eJBMetaData = (EJBMetaData)wRMIInputStream.readObject(class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (AccountActionBeanHomeImpl_WLStub.class$javax$ejb$EJBMetaData = AccountActionBeanHomeImpl_WLStub.class$("javax.ejb.EJBMetaData")));
            }
            catch (IOException iOException) {
                throw new UnmarshalException("Unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
        return eJBMetaData;
    }

    /**
     * Home handle request on slot 3 with no arguments; the reply is read as HomeHandle.
     */
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        HomeHandle homeHandle = null;
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(getHomeHandleMethod, 3);
            }
            catch (RemoteException remoteException) {
                throw remoteException;
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                homeHandle = (HomeHandle)wRMIInputStream.readObject(class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (AccountActionBeanHomeImpl_WLStub.class$javax$ejb$HomeHandle = AccountActionBeanHomeImpl_WLStub.class$("javax.ejb.HomeHandle")));
            }
            catch (IOException iOException) {
                throw new UnmarshalException("Unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
        return homeHandle;
    }

    /**
     * Name request on slot 0, the first entry filled by initMethods.
     */
    public String getJNDINameAsString() throws java.rmi.RemoteException {
        String string = null;
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(getJndiNameMethod, 0);
            }
            catch (RemoteException remoteException) {
                throw remoteException;
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                // readString needs no class lookup, so only IOException is caught here, unlike the
                // readObject calls elsewhere.
                string = wRMIInputStream.readString();
            }
            catch (IOException iOException) {
                throw new UnmarshalException("Unmarshalling return", iOException);
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
        return string;
    }

    /**
     * Managed object request on slot 4; the reply is read as BaseManagedObjectDef.
     */
    public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
        BaseManagedObjectDef baseManagedObjectDef = null;
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(getManagedObjectMethod, 4);
            }
            catch (RemoteException remoteException) {
                throw remoteException;
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                baseManagedObjectDef = (BaseManagedObjectDef)wRMIInputStream.readObject(class$weblogic$common$managedobject$BaseManagedObjectDef != null ? class$weblogic$common$managedobject$BaseManagedObjectDef : (AccountActionBeanHomeImpl_WLStub.class$weblogic$common$managedobject$BaseManagedObjectDef = AccountActionBeanHomeImpl_WLStub.class$("weblogic.common.managedobject.BaseManagedObjectDef")));
            }
            catch (IOException iOException) {
                throw new UnmarshalException("Unmarshalling return", iOException);
            }
            catch (ClassNotFoundException classNotFoundException) {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
        }
        catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
        return baseManagedObjectDef;
    }

    /**
     * initMethods runs first, so the table is filled before it is returned, even on a path that
     * skipped the constructors.
     */
    public Method[] get_weblogic_methods() {
        AccountActionBeanHomeImpl_WLStub.initMethods();
        // Returns the shared static array itself, so a change made by one caller is seen by every
        // stub.
        return methods;
    }

    /**
     * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Remove by key using slot 6, with the key written as an Object.
     */
    public void remove(Object object) throws java.rmi.RemoteException,
    RemoveException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(removeObjectMethod, 6);
                try {
                    ((WRMIOutputStream)request).writeObject(object, class$java$lang$Object != null ? class$java$lang$Object : (AccountActionBeanHomeImpl_WLStub.class$java$lang$Object = AccountActionBeanHomeImpl_WLStub.class$("java.lang.Object")));
                }
                catch (RemoteException remoteException) {
                    throw remoteException;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
            }
            catch (RemoteException remoteException) {
                throw remoteException;
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            // The reply is not read; completing the exchange without an exception is the whole
            // result.
            request.sendReceive();
            return;
        }
        catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            }
            // RemoveException, the declared checked type, passes through unchanged.
            if (throwable instanceof RemoveException) {
                throw (RemoveException)throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }

    /**
     * Remove by handle using slot 7, with the argument written as a Handle and no result read
     * back.
     */
    public void remove(Handle handle) throws java.rmi.RemoteException,
    RemoveException {
        Request request = null;
        try {
            try {
                request = super.ror.getRequest(removeHandleMethod, 7);
                try {
                    ((WRMIOutputStream)request).writeObject(handle, class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (AccountActionBeanHomeImpl_WLStub.class$javax$ejb$Handle = AccountActionBeanHomeImpl_WLStub.class$("javax.ejb.Handle")));
                }
                catch (RemoteException remoteException) {
                    throw remoteException;
                }
                catch (IOException iOException) {
                    throw new MarshalException("error marshalling arguments", iOException);
                }
            }
            catch (RemoteException remoteException) {
                throw remoteException;
            }
            catch (IOException iOException) {
                throw new MarshalException("error marshalling arguments", iOException);
            }
            request.sendReceive();
            return;
        }
        catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            }
            if (throwable instanceof RemoveException) {
                throw (RemoveException)throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
        }
    }
}
