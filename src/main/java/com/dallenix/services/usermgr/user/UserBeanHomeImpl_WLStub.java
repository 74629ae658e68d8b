/*
 * Client-side proxy for the user home that turns each interface call into a remote request. Each
 * method takes a Request from the inherited reference super.ror, tags it with a Method object and
 * that method's index in methodTable, and writes its arguments into the request. It then calls
 * sendReceive and reads a typed reply from the returned stream. The Method fields and the Class
 * fields used as type hints are static and shared by every instance. They are filled lazily:
 * initMethods runs from each constructor and from get_weblogic_methods, and each Class field is
 * loaded on its first read through loadClass. Every remote method catches whatever it throws into
 * one local, then rethrows it sorted by type, so only declared exceptions, unchecked ones and
 * UnexpectedException reach the caller.
 */
package com.dallenix.services.usermgr.user;

import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;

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
 * One stub serves the user-specific create and finder calls together with the generic EJB home,
 * weblogic EJBHome and managed-object calls. Each of those calls is backed by one slot in
 * methodTable.
 */
public class UserBeanHomeImpl_WLStub extends Stub
        implements JavaRemoteManageable, UserHome, EJBHome, Remote, Externalizable {

    /**
     * Resolved by initMethods and null until its guarded block has run. Each field is passed to
     * getRequest together with its fixed index.
     */
    private static Method getJndiNameMethod;
    private static Method createMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method findAllMethod;
    private static Method findByAccountNameMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;

    /**
     * Slot order is the method id each stub method passes to getRequest: 0 getJNDINameAsString, 1
     * create, 2 findByPrimaryKey, 3 findAll, 4 findByAccountName, 5 getEJBMetaData, 6
     * getHomeHandle, 7 getManagedObject, 8 findSessionByPrimaryKey, 9 remove(Object), 10
     * remove(Handle). The fields read here are still null when the array is built, so each slot
     * holds null until initMethods writes it.
     */
    private static Method[] methodTable = {
            UserBeanHomeImpl_WLStub.getJndiNameMethod,
            UserBeanHomeImpl_WLStub.createMethod,
            UserBeanHomeImpl_WLStub.findByPrimaryKeyMethod,
            UserBeanHomeImpl_WLStub.findAllMethod,
            UserBeanHomeImpl_WLStub.findByAccountNameMethod,
            UserBeanHomeImpl_WLStub.getEJBMetaDataMethod,
            UserBeanHomeImpl_WLStub.getHomeHandleMethod,
            UserBeanHomeImpl_WLStub.getManagedObjectMethod,
            UserBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod,
            UserBeanHomeImpl_WLStub.removeObjectMethod,
            UserBeanHomeImpl_WLStub.removeHandleMethod
    };

    /**
     * Monitor for the second check in initMethods, so only one thread at a time runs the
     * reflective lookups. The unlocked check of initialized lets later callers skip it entirely.
     */
    private static volatile Object lock = new Object();

    /**
     * Becomes true once initMethods has resolved every method, as the last step of its guarded
     * block. After that, every later call returns immediately.
     */
    private static volatile boolean initialized;

    private static final boolean flag;

    static {
        // Starts false, so the first constructor call runs the full resolution in initMethods.
        initialized = false;
        flag = false;
    }


    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Class objects cached on first use. Every reader tests for null, otherwise calls loadClass
     * and stores the result, so a name is normally looked up once per field. Two threads racing on
     * a null field both store the result of the same lookup. The same fields serve as parameter
     * types in initMethods and as the expected type given to writeObject and readObject.
     */
    static Class weblogicEjbHomeClass;
    static Class userHomeClass;
    static Class userDataClass;
    static Class stringClass;
    static Class userPKClass;
    static Class javaxEjbHomeClass;
    static Class javaRemoteManageableClass;
    static Class objectClass;
    static Class handleClass;
    static Class userClass;
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class ejbObjectClass;


    /**
     * Runs initMethods so the static Method fields are set before any remote call can use them. No
     * reference is passed to the superclass here.
     */
    public UserBeanHomeImpl_WLStub() {
        initMethods();
    }

    /**
     * Passes the reference to the Stub constructor; the remote methods later take their Request
     * objects from super.ror. The methods are resolved after that call returns.
     */
    public UserBeanHomeImpl_WLStub(RemoteObjectReference rremoteObjectReference)
            throws RemoteException {
        super(rremoteObjectReference);
        initMethods();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error. This lets the
     * lazy lookups sit inside conditional expressions with no throws clause. The Error passes
     * unchanged through each remote method's rethrow chain, which tests Error first.
     */
    static Class loadClass(String sName) {
        try {
            return Class.forName(sName);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Sends method id 1 with three arguments and reads back a User. The arguments are written in
     * the order user data, description, service account id, and that order of writes is their
     * order in the request.
     */
    public User create(UserData userData, String description, long serviceAccountId)
            throws CreateException, java.rmi.RemoteException {
        RemoteObjectReference remoteObjectReference = null;
        Request request = null;
        WRMIOutputStream wrmiOutputStream1 = null;
        WRMIInputStream wrmiInputStream = null;

        Throwable throwable1;
        try {
            try {
                // getRequest takes both the Method and its index. Index 1 must match the slot
                // createMethod fills in methodTable, or the request names a different method.
                request = super.ror.getRequest(UserBeanHomeImpl_WLStub.createMethod, 1);
                // The request object is itself the argument stream, so the cast gives access to
                // the typed write calls.
                wrmiOutputStream1 = (WRMIOutputStream) request;
                try {
                    // UserData is written with its declared type as the hint. userDataClass is
                    // normally already set by initMethods, which loads it for the create
                    // signature.
                    wrmiOutputStream1.writeObject
                            (userData, UserBeanHomeImpl_WLStub.userDataClass != null ? UserBeanHomeImpl_WLStub.userDataClass : (UserBeanHomeImpl_WLStub.userDataClass = loadClass("com.dallenix.zcil.elements.UserData")));
                    wrmiOutputStream1.writeString(description);
                    // The primitive long goes through writeLong, with no boxing or type hint.
                    wrmiOutputStream1.writeLong(serviceAccountId);
                } catch (RemoteException throwable) {
                    throw throwable;
                } catch (IOException throwable) {
                    throw new MarshalException("error marshalling arguments",
                            throwable);
                }
            } catch (RemoteException throwable) {
                throw throwable;
            } catch (IOException throwable) {
                throw new MarshalException("error marshalling arguments",
                        throwable);
            }
            // Any exception from sendReceive skips the unmarshalling block and goes straight to
            // the catch-all below, unwrapped.
            wrmiInputStream = (WRMIInputStream) request.sendReceive();
            try {
                // The expected type passed to readObject is User. Stream failures and
                // class-resolution failures both become UnmarshalException, which keeps reply
                // failures apart from the MarshalException raised for arguments.
                return (User) wrmiInputStream.readObject
                        (((UserBeanHomeImpl_WLStub.userClass != null) ? UserBeanHomeImpl_WLStub.userClass : (UserBeanHomeImpl_WLStub.userClass = loadClass("com.dallenix.services.usermgr.user.User"))));
            } catch (IOException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            } catch (ClassNotFoundException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            }
        } catch (Throwable throwable) {
            throwable1 = throwable;
        }
        // Unchecked types are rethrown first and untouched, then the declared CreateException and
        // java.rmi.RemoteException.
        if (throwable1 instanceof Error) {
            throw (Error) throwable1;
        }
        if (throwable1 instanceof RuntimeException) {
            throw (RuntimeException) throwable1;
        }
        if (throwable1 instanceof CreateException) {
            throw (CreateException) throwable1;
        }
        if (throwable1 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) throwable1;
        }
        // A weblogic.rmi.RemoteException that is not a java.rmi one is converted by
        // Utilities.theOtherException and cast to the declared java.rmi type.
        if (throwable1 instanceof RemoteException) {
            throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable1);
        }
        // Reached only by a checked exception that create does not declare, such as a
        // FinderException; it is wrapped rather than rethrown.
        throw new UnexpectedException("Undeclared checked exception",
                (Exception) throwable1);
    }

    // Resolves the remote methods once; each table index is the method id sent with the request.
    private static void initMethods() {
        // Unlocked first check: once initialized is true, callers return without synchronizing.
        // Because the field is volatile, a thread that reads true also sees every Method and table
        // write made before it.
        if (!initialized) {
            try {
                synchronized (UserBeanHomeImpl_WLStub.lock) {
                    // Second check under the lock. A thread that waited while another finished the
                    // lookups finds the work done and leaves.
                    if (!initialized) {
                        // Each Method is resolved on the interface named here, by name and exact
                        // parameter types. If any lookup fails, NoSuchMethodException leaves the
                        // block before initialized is set.
                        UserBeanHomeImpl_WLStub.getJndiNameMethod = ((UserBeanHomeImpl_WLStub.weblogicEjbHomeClass != null) ?
                                UserBeanHomeImpl_WLStub.weblogicEjbHomeClass : (UserBeanHomeImpl_WLStub.weblogicEjbHomeClass
                                = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString", new Class[0]);
                        UserBeanHomeImpl_WLStub.methodTable[0] = UserBeanHomeImpl_WLStub.getJndiNameMethod;
                        // The parameter list must match create exactly: UserData, String, then
                        // primitive long. long.class needs no loading, so it appears directly.
                        UserBeanHomeImpl_WLStub.createMethod = ((UserBeanHomeImpl_WLStub.userHomeClass != null) ?
                                UserBeanHomeImpl_WLStub.userHomeClass : (UserBeanHomeImpl_WLStub.userHomeClass
                                = loadClass("com.dallenix.services.usermgr.user.UserHome"))).getMethod("create",
                                new Class[]{UserBeanHomeImpl_WLStub.userDataClass != null ?
                                        UserBeanHomeImpl_WLStub.userDataClass :
                                        (UserBeanHomeImpl_WLStub.userDataClass = loadClass("com.dallenix.zcil.elements.UserData")),
                                        UserBeanHomeImpl_WLStub.stringClass != null ?
                                                UserBeanHomeImpl_WLStub.stringClass :
                                                (UserBeanHomeImpl_WLStub.stringClass = loadClass("java.lang.String")),
                                        long.class});
                        UserBeanHomeImpl_WLStub.methodTable[1]
                                = UserBeanHomeImpl_WLStub.createMethod;
                        // findByPrimaryKey takes a single UserPK; loading userPKClass here also
                        // serves the later writeObject hint in findByPrimaryKey.
                        UserBeanHomeImpl_WLStub.findByPrimaryKeyMethod = ((UserBeanHomeImpl_WLStub.userHomeClass != null) ?
                                UserBeanHomeImpl_WLStub.userHomeClass : (UserBeanHomeImpl_WLStub.userHomeClass
                                = loadClass("com.dallenix.services.usermgr.user.UserHome"))).getMethod("findByPrimaryKey",
                                new Class[]{UserBeanHomeImpl_WLStub.userPKClass != null ?
                                        UserBeanHomeImpl_WLStub.userPKClass :
                                        (UserBeanHomeImpl_WLStub.userPKClass = loadClass("com.dallenix.zcil.elements.UserPK"))});
                        UserBeanHomeImpl_WLStub.methodTable[2]
                                = UserBeanHomeImpl_WLStub.findByPrimaryKeyMethod;
                        // An empty Class array selects the overload with no parameters.
                        UserBeanHomeImpl_WLStub.findAllMethod = ((UserBeanHomeImpl_WLStub.userHomeClass != null) ?
                                UserBeanHomeImpl_WLStub.userHomeClass : (UserBeanHomeImpl_WLStub.userHomeClass
                                = loadClass("com.dallenix.services.usermgr.user.UserHome"))).getMethod("findAll", new Class[0]);
                        UserBeanHomeImpl_WLStub.methodTable[3]
                                = UserBeanHomeImpl_WLStub.findAllMethod;
                        // findByAccountName is resolved with String as its only parameter, reusing
                        // stringClass loaded for create.
                        UserBeanHomeImpl_WLStub.findByAccountNameMethod = ((UserBeanHomeImpl_WLStub.userHomeClass != null) ?
                                UserBeanHomeImpl_WLStub.userHomeClass : (UserBeanHomeImpl_WLStub.userHomeClass
                                = loadClass("com.dallenix.services.usermgr.user.UserHome"))).getMethod("findByAccountName",
                                new Class[]{UserBeanHomeImpl_WLStub.stringClass != null ?
                                        UserBeanHomeImpl_WLStub.stringClass :
                                        (UserBeanHomeImpl_WLStub.stringClass = loadClass("java.lang.String"))});
                        UserBeanHomeImpl_WLStub.methodTable[4]
                                = UserBeanHomeImpl_WLStub.findByAccountNameMethod;
                        // getEJBMetaData and getHomeHandle are resolved on javax.ejb.EJBHome, not
                        // on the user home interface.
                        UserBeanHomeImpl_WLStub.getEJBMetaDataMethod = ((UserBeanHomeImpl_WLStub.javaxEjbHomeClass != null) ?
                                UserBeanHomeImpl_WLStub.javaxEjbHomeClass : (UserBeanHomeImpl_WLStub.javaxEjbHomeClass
                                = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData", new Class[0]);
                        UserBeanHomeImpl_WLStub.methodTable[5]
                                = UserBeanHomeImpl_WLStub.getEJBMetaDataMethod;
                        UserBeanHomeImpl_WLStub.getHomeHandleMethod = ((UserBeanHomeImpl_WLStub.javaxEjbHomeClass != null) ?
                                UserBeanHomeImpl_WLStub.javaxEjbHomeClass : (UserBeanHomeImpl_WLStub.javaxEjbHomeClass
                                = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle", new Class[0]);
                        UserBeanHomeImpl_WLStub.methodTable[6]
                                = UserBeanHomeImpl_WLStub.getHomeHandleMethod;
                        // getManagedObject comes from the JavaRemoteManageable interface this
                        // class also implements.
                        UserBeanHomeImpl_WLStub.getManagedObjectMethod = ((UserBeanHomeImpl_WLStub.javaRemoteManageableClass != null) ?
                                UserBeanHomeImpl_WLStub.javaRemoteManageableClass : (UserBeanHomeImpl_WLStub.javaRemoteManageableClass
                                = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject", new Class[0]);
                        UserBeanHomeImpl_WLStub.methodTable[7]
                                = UserBeanHomeImpl_WLStub.getManagedObjectMethod;
                        // findSessionByPrimaryKey is looked up on weblogic's EJBHome with an
                        // Object parameter. Its reply type is weblogic's EJBObject, not User.
                        UserBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod = ((UserBeanHomeImpl_WLStub.weblogicEjbHomeClass != null) ?
                                UserBeanHomeImpl_WLStub.weblogicEjbHomeClass : (UserBeanHomeImpl_WLStub.weblogicEjbHomeClass
                                = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey",
                                new Class[]{UserBeanHomeImpl_WLStub.objectClass != null ?
                                        UserBeanHomeImpl_WLStub.objectClass :
                                        (UserBeanHomeImpl_WLStub.objectClass = loadClass("java.lang.Object"))});
                        UserBeanHomeImpl_WLStub.methodTable[8]
                                = UserBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod;
                        // Two overloads named remove are told apart only by parameter type: Object
                        // here and Handle in the next lookup. They fill slots 9 and 10.
                        UserBeanHomeImpl_WLStub.removeObjectMethod = ((UserBeanHomeImpl_WLStub.javaxEjbHomeClass != null) ?
                                UserBeanHomeImpl_WLStub.javaxEjbHomeClass : (UserBeanHomeImpl_WLStub.javaxEjbHomeClass
                                = loadClass("javax.ejb.EJBHome"))).getMethod("remove",
                                new Class[]{UserBeanHomeImpl_WLStub.objectClass != null ?
                                        UserBeanHomeImpl_WLStub.objectClass :
                                        (UserBeanHomeImpl_WLStub.objectClass = loadClass("java.lang.Object"))});
                        UserBeanHomeImpl_WLStub.methodTable[9]
                                = UserBeanHomeImpl_WLStub.removeObjectMethod;
                        UserBeanHomeImpl_WLStub.removeHandleMethod = ((UserBeanHomeImpl_WLStub.javaxEjbHomeClass != null) ?
                                UserBeanHomeImpl_WLStub.javaxEjbHomeClass : (UserBeanHomeImpl_WLStub.javaxEjbHomeClass
                                = loadClass("javax.ejb.EJBHome"))).getMethod("remove",
                                new Class[]{UserBeanHomeImpl_WLStub.handleClass != null ?
                                        UserBeanHomeImpl_WLStub.handleClass :
                                        (UserBeanHomeImpl_WLStub.handleClass = loadClass("javax.ejb.Handle"))});
                        UserBeanHomeImpl_WLStub.methodTable[10]
                                = UserBeanHomeImpl_WLStub.removeHandleMethod;
                        initialized = true;
                    }
                }
            } catch (NoSuchMethodException noSuchMethodException) {
                // Rethrown as NoSuchMethodError so constructors need no throws clause. initialized
                // stays false, so the next construction repeats the lookups.
                throw new NoSuchMethodError(noSuchMethodException.toString());
            }
        }
    }

    /**
     * Takes no arguments, so the request is sent with id 3 as soon as getRequest returns; the
     * reply is read as an Enumeration.
     */
    public Enumeration findAll()
            throws FinderException, java.rmi.RemoteException {
        RemoteObjectReference remoteObjectReference = null;
        Request request = null;
        WRMIInputStream wrmiInputStream = null;

        Throwable throwable2;
        try {
            try {
                // With nothing to write, getRequest is the only step before sending, and one catch
                // pair covers it.
                request = super.ror.getRequest(UserBeanHomeImpl_WLStub.findAllMethod, 3);
            } catch (RemoteException throwable) {
                throw throwable;
            } catch (IOException throwable) {
                throw new MarshalException("error marshalling arguments",
                        throwable);
            }
            wrmiInputStream = (WRMIInputStream) request.sendReceive();
            try {
                return (Enumeration) wrmiInputStream.readObject
                        (((UserBeanHomeImpl_WLStub.enumerationClass != null) ? UserBeanHomeImpl_WLStub.enumerationClass : (UserBeanHomeImpl_WLStub.enumerationClass = loadClass("java.util.Enumeration"))));
            } catch (IOException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            } catch (ClassNotFoundException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            }
        } catch (Throwable throwable) {
            throwable2 = throwable;
        }
        if (throwable2 instanceof Error) {
            throw (Error) throwable2;
        }
        if (throwable2 instanceof RuntimeException) {
            throw (RuntimeException) throwable2;
        }
        // FinderException is declared here and passes through unchanged, where create would wrap
        // it in UnexpectedException.
        if (throwable2 instanceof FinderException) {
            throw (FinderException) throwable2;
        }
        if (throwable2 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) throwable2;
        }
        if (throwable2 instanceof RemoteException) {
            throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable2);
        }
        throw new UnexpectedException("Undeclared checked exception",
                (Exception) throwable2);
    }

    /**
     * Sends the account name with id 4. The reply is read as an Enumeration with the same type
     * hint as findAll, not as a single User.
     */
    public Enumeration findByAccountName(String sAccountName)
            throws FinderException, java.rmi.RemoteException {
        RemoteObjectReference remoteObjectReference = null;
        Request request = null;
        WRMIOutputStream wrmiOutputStream3 = null;
        WRMIInputStream wrmiInputStream = null;

        Throwable throwable3;
        try {
            try {
                request = super.ror.getRequest(UserBeanHomeImpl_WLStub.findByAccountNameMethod, 4);
                wrmiOutputStream3 = (WRMIOutputStream) request;
                try {
                    // A String argument goes through writeString rather than writeObject with a
                    // class hint.
                    wrmiOutputStream3.writeString(sAccountName);
                } catch (RemoteException throwable) {
                    throw throwable;
                } catch (IOException throwable) {
                    throw new MarshalException("error marshalling arguments",
                            throwable);
                }
            } catch (RemoteException throwable) {
                throw throwable;
            } catch (IOException throwable) {
                throw new MarshalException("error marshalling arguments",
                        throwable);
            }
            wrmiInputStream = (WRMIInputStream) request.sendReceive();
            try {
                return (Enumeration) wrmiInputStream.readObject
                        (((UserBeanHomeImpl_WLStub.enumerationClass != null) ? UserBeanHomeImpl_WLStub.enumerationClass : (UserBeanHomeImpl_WLStub.enumerationClass = loadClass("java.util.Enumeration"))));
            } catch (IOException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            } catch (ClassNotFoundException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            }
        } catch (Throwable throwable) {
            throwable3 = throwable;
        }
        if (throwable3 instanceof Error) {
            throw (Error) throwable3;
        }
        if (throwable3 instanceof RuntimeException) {
            throw (RuntimeException) throwable3;
        }
        if (throwable3 instanceof FinderException) {
            throw (FinderException) throwable3;
        }
        if (throwable3 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) throwable3;
        }
        if (throwable3 instanceof RemoteException) {
            throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable3);
        }
        throw new UnexpectedException("Undeclared checked exception",
                (Exception) throwable3);
    }

    /**
     * Follows the same sequence as create, with one UserPK argument and id 2. The reply is read as
     * a User.
     */
    public User findByPrimaryKey(UserPK pkEjbPK)
            throws FinderException, java.rmi.RemoteException {
        RemoteObjectReference remoteObjectReference = null;
        Request request = null;
        WRMIOutputStream wrmiOutputStream4 = null;
        WRMIInputStream wrmiInputStream = null;

        Throwable throwable4;
        try {
            try {
                request = super.ror.getRequest(UserBeanHomeImpl_WLStub.findByPrimaryKeyMethod, 2);
                wrmiOutputStream4 = (WRMIOutputStream) request;
                try {
                    // The key is written with UserPK as its declared type, matching the parameter
                    // type used when findByPrimaryKeyMethod was resolved.
                    wrmiOutputStream4.writeObject
                            (pkEjbPK, UserBeanHomeImpl_WLStub.userPKClass != null ? UserBeanHomeImpl_WLStub.userPKClass : (UserBeanHomeImpl_WLStub.userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
                } catch (RemoteException throwable) {
                    throw throwable;
                } catch (IOException throwable) {
                    throw new MarshalException("error marshalling arguments",
                            throwable);
                }
            } catch (RemoteException throwable) {
                throw throwable;
            } catch (IOException throwable) {
                throw new MarshalException("error marshalling arguments",
                        throwable);
            }
            wrmiInputStream = (WRMIInputStream) request.sendReceive();
            try {
                return (User) wrmiInputStream.readObject
                        (((UserBeanHomeImpl_WLStub.userClass != null) ? UserBeanHomeImpl_WLStub.userClass : (UserBeanHomeImpl_WLStub.userClass = loadClass("com.dallenix.services.usermgr.user.User"))));
            } catch (IOException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            } catch (ClassNotFoundException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            }
        } catch (Throwable throwable) {
            throwable4 = throwable;
        }
        if (throwable4 instanceof Error) {
            throw (Error) throwable4;
        }
        if (throwable4 instanceof RuntimeException) {
            throw (RuntimeException) throwable4;
        }
        if (throwable4 instanceof FinderException) {
            throw (FinderException) throwable4;
        }
        if (throwable4 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) throwable4;
        }
        if (throwable4 instanceof RemoteException) {
            throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable4);
        }
        throw new UnexpectedException("Undeclared checked exception",
                (Exception) throwable4);
    }

    /**
     * Sends id 8. The key is written with Object as its type hint, since the signature accepts any
     * Object. The reply is read as weblogic's EJBObject.
     */
    public EJBObject findSessionByPrimaryKey(Object pk)
            throws FinderException, java.rmi.RemoteException {
        RemoteObjectReference remoteObjectReference = null;
        Request request = null;
        WRMIOutputStream wrmiOutputStream5 = null;
        WRMIInputStream wrmiInputStream = null;

        Throwable throwable6;
        try {
            try {
                request = super.ror.getRequest(UserBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod, 8);
                wrmiOutputStream5 = (WRMIOutputStream) request;
                try {
                    wrmiOutputStream5.writeObject
                            (pk, UserBeanHomeImpl_WLStub.objectClass != null ? UserBeanHomeImpl_WLStub.objectClass : (UserBeanHomeImpl_WLStub.objectClass = loadClass("java.lang.Object")));
                } catch (RemoteException throwable) {
                    throw throwable;
                } catch (IOException throwable) {
                    throw new MarshalException("error marshalling arguments",
                            throwable);
                }
            } catch (RemoteException throwable) {
                throw throwable;
            } catch (IOException throwable) {
                throw new MarshalException("error marshalling arguments",
                        throwable);
            }
            wrmiInputStream = (WRMIInputStream) request.sendReceive();
            try {
                return (EJBObject) wrmiInputStream.readObject
                        (((UserBeanHomeImpl_WLStub.ejbObjectClass != null) ? UserBeanHomeImpl_WLStub.ejbObjectClass : (UserBeanHomeImpl_WLStub.ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))));
            } catch (IOException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            } catch (ClassNotFoundException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            }
        } catch (Throwable throwable) {
            throwable6 = throwable;
        }
        if (throwable6 instanceof Error) {
            throw (Error) throwable6;
        }
        if (throwable6 instanceof RuntimeException) {
            throw (RuntimeException) throwable6;
        }
        if (throwable6 instanceof FinderException) {
            throw (FinderException) throwable6;
        }
        if (throwable6 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) throwable6;
        }
        if (throwable6 instanceof RemoteException) {
            throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable6);
        }
        throw new UnexpectedException("Undeclared checked exception",
                (Exception) throwable6);
    }

    /**
     * Sends id 5 with no arguments. Only java.rmi.RemoteException is declared, so any other
     * checked exception from the call ends in UnexpectedException.
     */
    public EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException {
        RemoteObjectReference remoteObjectReference = null;
        Request request = null;
        WRMIInputStream wrmiInputStream = null;

        Throwable throwable7;
        try {
            try {
                request = super.ror.getRequest(UserBeanHomeImpl_WLStub.getEJBMetaDataMethod, 5);
            } catch (RemoteException throwable) {
                throw throwable;
            } catch (IOException throwable) {
                throw new MarshalException("error marshalling arguments",
                        throwable);
            }
            wrmiInputStream = (WRMIInputStream) request.sendReceive();
            try {
                // EJBMetaData is the expected reply type; ejbMetaDataClass is loaded here on first
                // use, because initMethods never needs it.
                return (EJBMetaData) wrmiInputStream.readObject(((UserBeanHomeImpl_WLStub.ejbMetaDataClass != null) ? UserBeanHomeImpl_WLStub.ejbMetaDataClass : (UserBeanHomeImpl_WLStub.ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
            } catch (IOException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            } catch (ClassNotFoundException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            }
        } catch (Throwable throwable) {
            throwable7 = throwable;
        }
        if (throwable7 instanceof Error) {
            throw (Error) throwable7;
        }
        if (throwable7 instanceof RuntimeException) {
            throw (RuntimeException) throwable7;
        }
        if (throwable7 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) throwable7;
        }
        if (throwable7 instanceof RemoteException) {
            throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable7);
        }
        throw new UnexpectedException("Undeclared checked exception",
                (Exception) throwable7);
    }

    /**
     * Sends id 6 with no arguments and reads the reply as a HomeHandle; the error handling matches
     * getEJBMetaData.
     */
    public HomeHandle getHomeHandle()
            throws java.rmi.RemoteException {
        RemoteObjectReference remoteObjectReference = null;
        Request request = null;
        WRMIInputStream wrmiInputStream = null;

        Throwable throwable8;
        try {
            try {
                request = super.ror.getRequest(UserBeanHomeImpl_WLStub.getHomeHandleMethod, 6);
            } catch (RemoteException throwable) {
                throw throwable;
            } catch (IOException throwable) {
                throw new MarshalException("error marshalling arguments",
                        throwable);
            }
            wrmiInputStream = (WRMIInputStream) request.sendReceive();
            try {
                // homeHandleClass is loaded only here, because no resolved signature uses it as a
                // parameter type.
                return (HomeHandle) wrmiInputStream.readObject((UserBeanHomeImpl_WLStub.homeHandleClass != null) ? UserBeanHomeImpl_WLStub.homeHandleClass : (UserBeanHomeImpl_WLStub.homeHandleClass = loadClass("javax.ejb.HomeHandle")));
            } catch (IOException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            } catch (ClassNotFoundException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            }
        } catch (Throwable throwable) {
            throwable8 = throwable;
        }
        if (throwable8 instanceof Error) {
            throw (Error) throwable8;
        }
        if (throwable8 instanceof RuntimeException) {
            throw (RuntimeException) throwable8;
        }
        if (throwable8 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) throwable8;
        }
        if (throwable8 instanceof RemoteException) {
            throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable8);
        }
        throw new UnexpectedException("Undeclared checked exception",
                (Exception) throwable8);
    }

    /**
     * Sends id 0, the first slot in methodTable, with no arguments.
     */
    public String getJNDINameAsString()
            throws java.rmi.RemoteException {
        RemoteObjectReference remoteObjectReference = null;
        Request request = null;
        WRMIInputStream wrmiInputStream = null;

        Throwable throwable9;
        try {
            try {
                request = super.ror.getRequest(UserBeanHomeImpl_WLStub.getJndiNameMethod, 0);
            } catch (RemoteException throwable) {
                throw throwable;
            } catch (IOException throwable) {
                throw new MarshalException("error marshalling arguments",
                        throwable);
            }
            wrmiInputStream = (WRMIInputStream) request.sendReceive();
            try {
                // readString is used for the String reply, so only IOException needs mapping;
                // ClassNotFoundException cannot arise here.
                return wrmiInputStream.readString();
            } catch (IOException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            }
        } catch (Throwable throwable) {
            throwable9 = throwable;
        }
        if (throwable9 instanceof Error) {
            throw (Error) throwable9;
        }
        if (throwable9 instanceof RuntimeException) {
            throw (RuntimeException) throwable9;
        }
        if (throwable9 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) throwable9;
        }
        if (throwable9 instanceof RemoteException) {
            throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable9);
        }
        throw new UnexpectedException("Undeclared checked exception",
                (Exception) throwable9);
    }

    /**
     * Sends id 7 and reads back a BaseManagedObjectDef. That class is loaded lazily here, since it
     * never appears in a parameter list.
     */
    public BaseManagedObjectDef getManagedObject()
            throws java.rmi.RemoteException {
        RemoteObjectReference remoteObjectReference = null;
        Request request = null;
        WRMIInputStream wrmiInputStream = null;

        Throwable throwable10;
        try {
            try {
                request = super.ror.getRequest(UserBeanHomeImpl_WLStub.getManagedObjectMethod, 7);
            } catch (RemoteException throwable) {
                throw throwable;
            } catch (IOException throwable) {
                throw new MarshalException("error marshalling arguments",
                        throwable);
            }
            wrmiInputStream = (WRMIInputStream) request.sendReceive();
            try {
                return (BaseManagedObjectDef) wrmiInputStream.readObject
                        (((UserBeanHomeImpl_WLStub.baseManagedObjectDefClass != null) ? UserBeanHomeImpl_WLStub.baseManagedObjectDefClass : (UserBeanHomeImpl_WLStub.baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef"))));
            } catch (IOException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            } catch (ClassNotFoundException throwable) {
                throw new UnmarshalException("Unmarshalling return", throwable);
            }
        } catch (Throwable throwable) {
            throwable10 = throwable;
        }
        if (throwable10 instanceof Error) {
            throw (Error) throwable10;
        }
        if (throwable10 instanceof RuntimeException) {
            throw (RuntimeException) throwable10;
        }
        if (throwable10 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) throwable10;
        }
        if (throwable10 instanceof RemoteException) {
            throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable10);
        }
        throw new UnexpectedException("Undeclared checked exception",
                (Exception) throwable10);
    }

    /**
     * Runs initMethods before returning, so every slot is filled when the table is handed out. The
     * array returned is the shared static one, so a write to it changes the table for every
     * instance.
     */
    public Method[] get_weblogic_methods() {
        initMethods();
        return UserBeanHomeImpl_WLStub.methodTable;
    }

    /**
     * The literal matches WEBLOGIC_TEMPLATE_VERSION. Being final, it cannot be overridden to
     * report another value.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Sends id 9 with the key written using Object as its hint. No reply is read: sendReceive's
     * result is discarded, and a normal return means the call completed without error.
     */
    public void remove(Object pk)
            throws java.rmi.RemoteException, RemoveException {
        RemoteObjectReference remoteObjectReference = null;
        Request request = null;
        WRMIOutputStream wrmiOutputStream9 = null;

        Throwable throwable11;
        try {
            try {
                request = super.ror.getRequest(UserBeanHomeImpl_WLStub.removeObjectMethod, 9);
                wrmiOutputStream9 = (WRMIOutputStream) request;
                try {
                    wrmiOutputStream9.writeObject
                            (pk, UserBeanHomeImpl_WLStub.objectClass != null ? UserBeanHomeImpl_WLStub.objectClass : (UserBeanHomeImpl_WLStub.objectClass = loadClass("java.lang.Object")));
                } catch (RemoteException throwable) {
                    throw throwable;
                } catch (IOException throwable) {
                    throw new MarshalException("error marshalling arguments",
                            throwable);
                }
            } catch (RemoteException throwable) {
                throw throwable;
            } catch (IOException throwable) {
                throw new MarshalException("error marshalling arguments",
                        throwable);
            }
            // Any failure signalled by sendReceive still reaches the sorting chain below, even
            // though the reply itself is ignored.
            request.sendReceive();
            return;
        } catch (Throwable throwable) {
            throwable11 = throwable;
        }
        if (throwable11 instanceof Error) {
            throw (Error) throwable11;
        }
        if (throwable11 instanceof RuntimeException) {
            throw (RuntimeException) throwable11;
        }
        if (throwable11 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) throwable11;
        }
        // RemoveException is declared and passes through unchanged; other checked types fall to
        // UnexpectedException.
        if (throwable11 instanceof RemoveException) {
            throw (RemoveException) throwable11;
        }
        if (throwable11 instanceof RemoteException) {
            throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable11);
        }
        throw new UnexpectedException("Undeclared checked exception",
                (Exception) throwable11);
    }

    /**
     * Sends id 10 with the handle written using javax.ejb.Handle as its hint, and ignores the
     * reply as remove(Object) does.
     */
    public void remove(Handle handle)
            throws java.rmi.RemoteException, RemoveException {
        RemoteObjectReference remoteObjectReference = null;
        Request request = null;
        WRMIOutputStream wrmiOutputStream10 = null;

        Throwable throwable12;
        try {
            try {
                request = super.ror.getRequest(UserBeanHomeImpl_WLStub.removeHandleMethod, 10);
                wrmiOutputStream10 = (WRMIOutputStream) request;
                try {
                    // handleClass is normally set already, because initMethods loads it to resolve
                    // this overload.
                    wrmiOutputStream10.writeObject
                            (handle, UserBeanHomeImpl_WLStub.handleClass != null ? UserBeanHomeImpl_WLStub.handleClass : (UserBeanHomeImpl_WLStub.handleClass = loadClass("javax.ejb.Handle")));
                } catch (RemoteException throwable) {
                    throw throwable;
                } catch (IOException throwable) {
                    throw new MarshalException("error marshalling arguments",
                            throwable);
                }
            } catch (RemoteException throwable) {
                throw throwable;
            } catch (IOException throwable) {
                throw new MarshalException("error marshalling arguments",
                        throwable);
            }
            request.sendReceive();
            return;
        } catch (Throwable throwable) {
            throwable12 = throwable;
        }
        if (throwable12 instanceof Error) {
            throw (Error) throwable12;
        }
        if (throwable12 instanceof RuntimeException) {
            throw (RuntimeException) throwable12;
        }
        if (throwable12 instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) throwable12;
        }
        if (throwable12 instanceof RemoveException) {
            throw (RemoveException) throwable12;
        }
        // A non-java.rmi RemoteException is converted the same way as in the other methods before
        // being thrown as the declared type.
        if (throwable12 instanceof RemoteException) {
            throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable12);
        }
        throw new UnexpectedException("Undeclared checked exception",
                (Exception) throwable12);
    }
}
