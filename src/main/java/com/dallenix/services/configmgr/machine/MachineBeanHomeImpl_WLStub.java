/*
 * Client-side proxy for the machine home interface over WebLogic RMI. Each home method asks the
 * remote object reference for a request, writes its arguments to that request as an output stream,
 * sends it, and reads a typed result from the reply stream. Requests name their target by a
 * reflective Method plus an integer slot in methodTable; initMethods fills these once per class
 * behind a volatile flag and a lock, and both constructors call it before any request can be
 * built. Class objects for argument and return types are loaded lazily through loadClass and kept
 * in static fields shared by all instances. Every call routes its failures through the same
 * ordered type checks, which pass errors, runtime exceptions, declared EJB exceptions and java.rmi
 * remote exceptions through unchanged and convert or wrap the rest.
 */
package com.dallenix.services.configmgr.machine;

import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;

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
 * Stands in for the remote home on the client: it implements the application's MachineHome
 * together with the WebLogic and javax.ejb home contracts, so callers can use it through any of
 * those types. Externalizable requires the public no-argument constructor below.
 */
public class MachineBeanHomeImpl_WLStub extends Stub implements
        JavaRemoteManageable, EJBHome, MachineHome, Remote, Externalizable {
    /**
     * Reflective handles for every remote method this stub can invoke. They are static and start
     * as null; initMethods assigns each one and copies it into methodTable, and each call passes
     * its handle to getRequest together with the matching slot number.
     */
    private static Method jndiNameMethod;
    private static Method createMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method findAllMethod;
    private static Method findAllActiveMethod;
    private static Method findByAccountNameMethod;
    private static Method findByDDTPSigMethod;
    private static Method findByHostNameMethod;
    private static Method findByInterimStatusMethod;
    private static Method findByLabNameMethod;
    private static Method findByMachAllocKeyMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;
    /**
     * Built during class initialization, while all seventeen Method fields are still null, so
     * every slot reads null until initMethods stores the resolved Method into it. Slot order must
     * stay in step with the literal ids passed to getRequest, for example slot 7 holds
     * findByHostName and that method requests id 7.
     */
    private static Method[] methodTable = { jndiNameMethod, createMethod,
            findByPrimaryKeyMethod, findAllMethod, findAllActiveMethod,
            findByAccountNameMethod, findByDDTPSigMethod, findByHostNameMethod,
            findByInterimStatusMethod, findByLabNameMethod,
            findByMachAllocKeyMethod, getEJBMetaDataMethod, getHomeHandleMethod,
            getManagedObjectMethod, findSessionByPrimaryKeyMethod,
            removeObjectMethod, removeHandleMethod };
    /**
     * Monitor for the one-time resolution in initMethods, so that only one thread at a time runs
     * the reflective lookups.
     */
    private static volatile Object lock = new Object();
    /**
     * Set last in initMethods, after all seventeen slots are written. Because it is volatile, a
     * thread that reads true also sees the Method fields written before it, which makes the
     * unsynchronized early return in initMethods sound.
     */
    private static volatile boolean initialized = false;
    private static final boolean enabled = false;
    /**
     * Holds the same value that get_weblogic_template_version returns as a literal.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Used when the stub is rebuilt through Externalizable; it resolves the Method table so later
     * calls never pass a null Method to getRequest.
     */
    public MachineBeanHomeImpl_WLStub() {
        initMethods();
    }

    /**
     * Wraps an existing remote object reference, which the superclass stores and each call later
     * reads as super.ror.
     */
    public MachineBeanHomeImpl_WLStub(RemoteObjectReference ror)
            throws RemoteException {
        super(ror);
        // Runs after the reference is stored; after the first instance it costs only a volatile
        // read of the initialized flag.
        initMethods();
    }

    /**
     * Loads a class by name from this class's loader. A missing class becomes
     * NoClassDefFoundError, an Error, so none of the call sites has to declare
     * ClassNotFoundException, and the Throwable handlers in the call methods rethrow it first.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends MachineData and a long sequence value to the remote home and returns the remote
     * Machine the reply carries. The arguments go out in declaration order, which must match the
     * parameter list resolved for createMethod (MachineData, long).
     */
    public Machine create(MachineData machData, long mpfSeq)
            throws CreateException, java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                // Slot 1 in methodTable is createMethod, so the Method and the id name the same
                // operation. Failures of getRequest itself fall into the outer catch clauses
                // below.
                req = super.ror.getRequest(createMethod, 1);

                // The inner clauses cover the writes; an IOException from them becomes a
                // marshalling failure, while a RemoteException passes on unchanged instead of
                // being wrapped.
                try {
                    ((WRMIOutputStream) req).writeObject(
                            machData,
                            machineDataClass != null ? machineDataClass
                                    : (machineDataClass = loadClass("com.dallenix.zcil.elements.MachineData")));
                    ((WRMIOutputStream) req).writeLong(mpfSeq);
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

            // Sends the marshalled request and returns the stream holding the reply; nothing is
            // read before this point.
            WRMIInputStream res = req.sendReceive();

            try {
                // Reads the reply as a Machine using the cached class as the expected type. Stream
                // and class-loading failures while reading become UnmarshalException; a wrong
                // runtime type fails the cast with ClassCastException, which the handler below
                // rethrows as a RuntimeException.
                return (Machine) res
                        .readObject(machineClass != null ? machineClass
                                : (machineClass = loadClass("com.dallenix.services.configmgr.machine.Machine")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            // Checks run in a fixed order: errors, runtime exceptions, then the declared
            // CreateException, then java.rmi.RemoteException. Anything matching these leaves
            // exactly as thrown.
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof CreateException)
                throw (CreateException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            // A WebLogic RemoteException that did not already match java.rmi.RemoteException is
            // converted by Utilities.theOtherException, so callers only see the declared java.rmi
            // type.
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            // Any remaining checked exception is not declared by create, so it is wrapped rather
            // than thrown bare.
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    // Resolves the remote methods once; the index in methodTable is the request id.
    private static void initMethods() {
        // Fast path: once the flag is true, the Method fields are final in practice, and the call
        // returns without taking the lock.
        if (initialized) {
            return;
        }
        try {
            // Second check inside the lock: two threads can both pass the first test, and only the
            // first to enter may do the lookups.
            synchronized (lock) {
                if (initialized) {
                    return;
                }
                // getJNDINameAsString is looked up on the WebLogic EJBHome type, not on
                // MachineHome, because that interface declares it.
                jndiNameMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass
                        : (weblogicEjbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome")))
                                .getMethod("getJNDINameAsString");
                // Each Method is stored both in its named field, for the call methods, and in its
                // slot, for get_weblogic_methods.
                methodTable[0] = jndiNameMethod;
                // getMethod matches by exact parameter types, so the Class array must list
                // MachineData then the primitive long type; Long.class would not match a long
                // parameter.
                createMethod = (machineHomeClass != null ? machineHomeClass
                        : (machineHomeClass = loadClass("com.dallenix.services.configmgr.machine.MachineHome")))
                                .getMethod(
                                        "create",
                                        new Class[] {
                                                machineDataClass != null ? machineDataClass
                                                        : (machineDataClass = loadClass("com.dallenix.zcil.elements.MachineData")),
                                                Long.TYPE });
                methodTable[1] = createMethod;
                findByPrimaryKeyMethod = (machineHomeClass != null ? machineHomeClass
                        : (machineHomeClass = loadClass("com.dallenix.services.configmgr.machine.MachineHome")))
                                .getMethod(
                                        "findByPrimaryKey",
                                        new Class[] { machinePKClass != null ? machinePKClass
                                                : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")) });
                methodTable[2] = findByPrimaryKeyMethod;
                // A null parameter array means no parameters, so this resolves the no-argument
                // findAll.
                findAllMethod = (machineHomeClass != null ? machineHomeClass
                        : (machineHomeClass = loadClass("com.dallenix.services.configmgr.machine.MachineHome")))
                                .getMethod("findAll",
                                        (Class[]) null);
                methodTable[3] = findAllMethod;
                findAllActiveMethod = (machineHomeClass != null ? machineHomeClass
                        : (machineHomeClass = loadClass("com.dallenix.services.configmgr.machine.MachineHome")))
                                .getMethod("findAllActive",
                                        (Class[]) null);
                methodTable[4] = findAllActiveMethod;
                findByAccountNameMethod = (machineHomeClass != null ? machineHomeClass
                        : (machineHomeClass = loadClass("com.dallenix.services.configmgr.machine.MachineHome")))
                                .getMethod(
                                        "findByAccountName",
                                        new Class[] { stringClass != null ? stringClass
                                                : (stringClass = loadClass("java.lang.String")) });
                methodTable[5] = findByAccountNameMethod;
                findByDDTPSigMethod = (machineHomeClass != null ? machineHomeClass
                        : (machineHomeClass = loadClass("com.dallenix.services.configmgr.machine.MachineHome")))
                                .getMethod(
                                        "findByDDTPSig",
                                        new Class[] { stringClass != null ? stringClass
                                                : (stringClass = loadClass("java.lang.String")) });
                methodTable[6] = findByDDTPSigMethod;
                // Three String parameters, in the same order findByHostName writes them: DDTP
                // signature, IP address, account random id.
                findByHostNameMethod = (machineHomeClass != null ? machineHomeClass
                        : (machineHomeClass = loadClass("com.dallenix.services.configmgr.machine.MachineHome")))
                                .getMethod(
                                        "findByHostName",
                                        new Class[] {
                                                stringClass != null ? stringClass
                                                        : (stringClass = loadClass("java.lang.String")),
                                                stringClass != null ? stringClass
                                                        : (stringClass = loadClass("java.lang.String")),
                                                stringClass != null ? stringClass
                                                        : (stringClass = loadClass("java.lang.String")) });
                methodTable[7] = findByHostNameMethod;
                findByInterimStatusMethod = (machineHomeClass != null ? machineHomeClass
                        : (machineHomeClass = loadClass("com.dallenix.services.configmgr.machine.MachineHome")))
                                .getMethod("findByInterimStatus",
                                        (Class[]) null);
                methodTable[8] = findByInterimStatusMethod;
                // Two String parameters, matching the two strings findByLabName writes.
                findByLabNameMethod = (machineHomeClass != null ? machineHomeClass
                        : (machineHomeClass = loadClass("com.dallenix.services.configmgr.machine.MachineHome")))
                                .getMethod(
                                        "findByLabName",
                                        new Class[] {
                                                stringClass != null ? stringClass
                                                        : (stringClass = loadClass("java.lang.String")),
                                                stringClass != null ? stringClass
                                                        : (stringClass = loadClass("java.lang.String")) });
                methodTable[9] = findByLabNameMethod;
                findByMachAllocKeyMethod = (machineHomeClass != null ? machineHomeClass
                        : (machineHomeClass = loadClass("com.dallenix.services.configmgr.machine.MachineHome")))
                                .getMethod(
                                        "findByMachAllocKey",
                                        new Class[] { stringClass != null ? stringClass
                                                : (stringClass = loadClass("java.lang.String")) });
                methodTable[10] = findByMachAllocKeyMethod;
                // The metadata and home-handle operations come from javax.ejb.EJBHome, the
                // standard home contract.
                getEJBMetaDataMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass
                        : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome")))
                                .getMethod("getEJBMetaData",
                                        (Class[]) null);
                methodTable[11] = getEJBMetaDataMethod;
                getHomeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass
                        : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome")))
                                .getMethod("getHomeHandle",
                                        (Class[]) null);
                methodTable[12] = getHomeHandleMethod;
                // getManagedObject is looked up on WebLogic's JavaRemoteManageable, one of the
                // interfaces this stub implements.
                getManagedObjectMethod = (jremoteManageableClass != null ? jremoteManageableClass
                        : (jremoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable")))
                                .getMethod("getManagedObject",
                                        (Class[]) null);
                methodTable[13] = getManagedObjectMethod;
                // The parameter type is Object, so the key is written with Object as its declared
                // class in findSessionByPrimaryKey.
                findSessionByPrimaryKeyMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass
                        : (weblogicEjbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome")))
                                .getMethod(
                                        "findSessionByPrimaryKey",
                                        new Class[] { objectClass != null ? objectClass
                                                : (objectClass = loadClass("java.lang.Object")) });
                methodTable[14] = findSessionByPrimaryKeyMethod;
                // Two overloads share the name remove; only the parameter type (Object here,
                // Handle below) tells them apart, and each gets its own slot, 15 and 16.
                removeObjectMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass
                        : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome")))
                                .getMethod("remove",
                                        new Class[] { objectClass != null ? objectClass
                                                : (objectClass = loadClass("java.lang.Object")) });
                methodTable[15] = removeObjectMethod;
                removeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass
                        : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome")))
                                .getMethod("remove",
                                        new Class[] { handleClass != null ? handleClass
                                                : (handleClass = loadClass("javax.ejb.Handle")) });
                methodTable[16] = removeHandleMethod;
                // Set only after every slot is filled. If a lookup throws first, the flag stays
                // false and the next call to initMethods tries the lookups again.
                initialized = true;
            }
        } catch (NoSuchMethodException e) {
            // Converts the checked reflection failure into an Error, so the constructors need not
            // declare it.
            throw new NoSuchMethodError(e.toString());
        }
    }

    /**
     * Runs the remote findAll with no arguments and returns the Enumeration the reply carries.
     */
    public Enumeration findAll() throws FinderException,
            java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                // No arguments follow, so the request is sent right after it is obtained, using
                // slot 3.
                req = super.ror.getRequest(findAllMethod, 3);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream res = req.sendReceive();

            try {
                return (Enumeration) res
                        .readObject(enumerationClass != null ? enumerationClass
                                : (enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            // A FinderException thrown by the call passes through as the declared type, ahead of
            // the RMI checks.
            if (t instanceof FinderException)
                throw (FinderException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Same request shape as findAll, but it uses slot 4 and the findAllActive Method.
     */
    public Enumeration findAllActive() throws FinderException,
            java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                req = super.ror.getRequest(findAllActiveMethod, 4);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream res = req.sendReceive();

            try {
                return (Enumeration) res
                        .readObject(enumerationClass != null ? enumerationClass
                                : (enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof FinderException)
                throw (FinderException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Sends a single String, using slot 5 and the findByAccountName Method, and returns the
     * Enumeration of results.
     */
    public Enumeration findByAccountName(String ACLRSig)
            throws FinderException, java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                // The string goes out through writeString, not writeObject, so no class hint is
                // loaded for it.
                req = super.ror.getRequest(findByAccountNameMethod, 5);

                try {
                    ((WRMIOutputStream) req).writeString(ACLRSig);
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

            WRMIInputStream res = req.sendReceive();

            try {
                return (Enumeration) res
                        .readObject(enumerationClass != null ? enumerationClass
                                : (enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof FinderException)
                throw (FinderException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Sends one String for the findByDDTPSig lookup using slot 6; the reply is read as an
     * Enumeration, like the other multi-result finders.
     */
    public Enumeration findByDDTPSig(String strDDTPSig) throws FinderException,
            java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                req = super.ror.getRequest(findByDDTPSigMethod, 6);

                try {
                    ((WRMIOutputStream) req).writeString(strDDTPSig);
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

            WRMIInputStream res = req.sendReceive();

            try {
                return (Enumeration) res
                        .readObject(enumerationClass != null ? enumerationClass
                                : (enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof FinderException)
                throw (FinderException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Sends three strings using slot 7 and returns the Enumeration of matches.
     */
    public Enumeration findByHostName(String strDDTPSig, String strIPAddr,
            String strAccountRandomID) throws FinderException,
            java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                // The three writeString calls below must keep this order (DDTP signature, IP
                // address, account random id), because that is the parameter order resolved for
                // slot 7.
                req = super.ror.getRequest(findByHostNameMethod, 7);

                try {
                    ((WRMIOutputStream) req).writeString(strDDTPSig);
                    ((WRMIOutputStream) req).writeString(strIPAddr);
                    ((WRMIOutputStream) req).writeString(strAccountRandomID);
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

            WRMIInputStream res = req.sendReceive();

            try {
                return (Enumeration) res
                        .readObject(enumerationClass != null ? enumerationClass
                                : (enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof FinderException)
                throw (FinderException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * No-argument finder using slot 8; apart from the Method and id it matches findAll.
     */
    public Enumeration findByInterimStatus() throws FinderException,
            java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                req = super.ror.getRequest(findByInterimStatusMethod, 8);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream res = req.sendReceive();

            try {
                return (Enumeration) res
                        .readObject(enumerationClass != null ? enumerationClass
                                : (enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof FinderException)
                throw (FinderException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Sends two strings using slot 9; the first is written before the second, matching the
     * declared parameter order of findByLabName.
     */
    public Enumeration findByLabName(String ACLRSig, String strLabName)
            throws FinderException, java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                req = super.ror.getRequest(findByLabNameMethod, 9);

                try {
                    ((WRMIOutputStream) req).writeString(ACLRSig);
                    ((WRMIOutputStream) req).writeString(strLabName);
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

            WRMIInputStream res = req.sendReceive();

            try {
                return (Enumeration) res
                        .readObject(enumerationClass != null ? enumerationClass
                                : (enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof FinderException)
                throw (FinderException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Sends one String using slot 10 and returns the Enumeration the reply carries.
     */
    public Enumeration findByMachAllocKey(String strMachAllocKey)
            throws FinderException, java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                req = super.ror.getRequest(findByMachAllocKeyMethod, 10);

                try {
                    ((WRMIOutputStream) req).writeString(strMachAllocKey);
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

            WRMIInputStream res = req.sendReceive();

            try {
                return (Enumeration) res
                        .readObject(enumerationClass != null ? enumerationClass
                                : (enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof FinderException)
                throw (FinderException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Looks up one machine by its primary key and returns it as a Machine rather than an
     * Enumeration.
     */
    public Machine findByPrimaryKey(MachinePK mpk) throws FinderException,
            java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                // Slot 2; the key is written with MachinePK as its declared class, the same class
                // used when findByPrimaryKeyMethod was resolved.
                req = super.ror.getRequest(findByPrimaryKeyMethod, 2);

                try {
                    ((WRMIOutputStream) req).writeObject(
                            mpk,
                            machinePKClass != null ? machinePKClass
                                    : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));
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

            WRMIInputStream res = req.sendReceive();

            try {
                return (Machine) res
                        .readObject(machineClass != null ? machineClass
                                : (machineClass = loadClass("com.dallenix.services.configmgr.machine.Machine")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof FinderException)
                throw (FinderException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Looks up by an arbitrary key object and returns a WebLogic EJBObject rather than a Machine.
     */
    public EJBObject findSessionByPrimaryKey(Object key) throws FinderException,
            java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                // Slot 14; the key is marshalled with Object as its declared type, matching the
                // parameter type resolved in initMethods.
                req = super.ror.getRequest(findSessionByPrimaryKeyMethod, 14);

                try {
                    ((WRMIOutputStream) req).writeObject(
                            key,
                            objectClass != null ? objectClass
                                    : (objectClass = loadClass("java.lang.Object")));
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

            WRMIInputStream res = req.sendReceive();

            try {
                return (EJBObject) res
                        .readObject(ejbObjectClass != null ? ejbObjectClass
                                : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof FinderException)
                throw (FinderException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * No-argument call using slot 11; it reads the reply as javax.ejb EJBMetaData and declares
     * only RemoteException.
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                // With no arguments, any IOException here can only come from getRequest.
                req = super.ror.getRequest(getEJBMetaDataMethod, 11);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream res = req.sendReceive();

            try {
                return (EJBMetaData) res.readObject(ejbMetaDataClass != null ? ejbMetaDataClass
                        : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            // No EJB-specific checked exception is declared here, so after errors and runtime
            // exceptions only the two remote types are let through.
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Same shape as getEJBMetaData, but it uses slot 12 and reads the reply as a HomeHandle.
     */
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                req = super.ror.getRequest(getHomeHandleMethod, 12);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream res = req.sendReceive();

            try {
                return (HomeHandle) res.readObject(
                        homeHandleClass != null ? homeHandleClass
                        : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Slot 0, the first entry in methodTable; it returns the JNDI name as a plain string.
     */
    public String getJNDINameAsString() throws java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                req = super.ror.getRequest(jndiNameMethod, 0);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream res = req.sendReceive();

            try {
                // readString needs no class hint, so only IOException is possible here and there
                // is no ClassNotFoundException clause.
                return res.readString();
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Uses slot 13 and reads the reply as WebLogic's BaseManagedObjectDef.
     */
    public BaseManagedObjectDef getManagedObject()
            throws java.rmi.RemoteException {
        Object ro = null;

        try {
            Request req;
            try {
                req = super.ror
                        .getRequest(getManagedObjectMethod, 13);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream res = req.sendReceive();

            try {
                return (BaseManagedObjectDef) res.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass
                        : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Exposes the table of resolved Methods, indexed by request id, to code outside this class.
     */
    public Method[] get_weblogic_methods() {
        // Called again so the table is filled even if no constructor has run yet; after that it
        // only reads the volatile flag.
        initMethods();
        // The shared static array itself is handed out, so changes a caller makes to it affect
        // every later call.
        return methodTable;
    }

    /**
     * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION; final, so subclasses
     * cannot change it.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Removes a bean by its key using slot 15. The void return means the reply stream is never
     * read.
     */
    public void remove(Object key) throws java.rmi.RemoteException,
            RemoveException {
        Object ro = null;

        try {
            Request req;
            try {
                req = super.ror.getRequest(removeObjectMethod, 15);

                try {
                    ((WRMIOutputStream) req).writeObject(
                            key,
                            objectClass != null ? objectClass
                                    : (objectClass = loadClass("java.lang.Object")));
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

            // The result is ignored; the call still waits for the reply, so remote failures
            // surface through the handler below.
            req.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            // Here java.rmi.RemoteException is checked before the declared RemoveException, unlike
            // the finders, which check their declared exception first.
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoveException)
                throw (RemoveException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Handle overload of remove, using slot 16; the handle is written with javax.ejb.Handle as its
     * declared class.
     */
    public void remove(Handle h) throws java.rmi.RemoteException,
            RemoveException {
        Object ro = null;

        try {
            Request req;
            try {
                req = super.ror.getRequest(removeHandleMethod, 16);

                try {
                    ((WRMIOutputStream) req).writeObject(
                            h,
                            handleClass != null ? handleClass
                                    : (handleClass = loadClass("javax.ejb.Handle")));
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

            // As in remove(Object), only completion or failure of the exchange matters; nothing is
            // read back.
            req.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            if (t instanceof RemoveException)
                throw (RemoveException) t;
            if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) t);
            throw new UnexpectedException("Undeclared checked exception",
                    (Exception) t);
        }
    }

    /**
     * Lazily filled Class caches shared by initMethods and the call methods; each is set by the
     * first expression that needs it and reused afterwards. Outside initMethods they are written
     * without a lock, so two threads may both run the lookup for the same class.
     */
    static Class weblogicEjbHomeClass;
    static Class machineHomeClass;
    static Class machineDataClass;
    static Class machinePKClass;
    static Class stringClass;
    static Class javaxEjbHomeClass;
    static Class jremoteManageableClass;
    static Class objectClass;
    static Class handleClass;
    static Class machineClass;
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class ejbObjectClass;
}
