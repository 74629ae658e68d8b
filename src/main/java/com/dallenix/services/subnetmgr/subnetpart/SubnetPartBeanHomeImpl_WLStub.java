/*
 * Client-side WebLogic RMI stub for the SubnetPart EJB home: each home operation is sent to the
 * remote object held in the inherited ror field, and its reply is read back. Every remote method
 * follows the same sequence. It gets a Request for its reflected Method and table index, writes
 * the arguments onto that request as a WRMIOutputStream, calls sendReceive, reads the typed result
 * from the returned WRMIInputStream, and translates any failure into the exceptions its interface
 * declares. The reflected Methods and the ten-slot methodTable are static and shared by all
 * instances; initMethods fills them once under a lock, and both constructors call it, so any
 * constructed stub has them ready before a remote call. Class objects used for marshalling are
 * looked up lazily through loadClass and cached in static fields.
 */
package com.dallenix.services.subnetmgr.subnetpart;

import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK;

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
 * In every method the index passed to getRequest is the same as that method's slot in methodTable:
 * 0 getJNDINameAsString, 1 create, 2 findByPrimaryKey, 3 findBySubnetInfo, 4 getEJBMetaData, 5
 * getHomeHandle, 6 getManagedObject, 7 findSessionByPrimaryKey, 8 remove(Object), 9
 * remove(Handle).
 */
public class SubnetPartBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, SubnetPartHome, EJBHome, Remote, Externalizable {
    /**
     * Reflected interface methods, each null until initMethods looks it up; each remote method
     * passes its own one to getRequest to name the operation being invoked.
     */
    private static Method getJndiNameMethod;
    private static Method createMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method findBySubnetInfoMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;
    /**
     * Shared table of the ten Methods in fixed order; the static initializer creates it with null
     * slots, and initMethods writes each slot with the same value as the matching field.
     */
    private static Method[] methodTable;
    /**
     * Monitor for the one-time lookup in initMethods; it must be non-null before any constructor
     * runs, which the static initializer ensures.
     */
    private static volatile Object lock;
    /**
     * Read without the lock on the fast path of initMethods; because it is volatile, its write
     * after the slots are filled makes those field and slot writes visible to any thread that then
     * reads true.
     */
    private static volatile boolean initialized;
    private static final boolean verbose = false;
    /**
     * Holds the same value that get_weblogic_template_version returns, though that method returns
     * the literal rather than reading this constant.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Lazily cached Class objects: each stays null until the first expression that needs it calls
     * loadClass and assigns the result; concurrent first uses may each perform the lookup and
     * store it.
     */
    static Class ejbHomeClass;
    static Class subnetPartHomeClass;
    static Class stringClass;
    static Class subnetDescPKClass;
    static Class subnetPartPKClass;
    static Class javaxEjbHomeClass;
    static Class javaRemoteManageableClass;
    static Class objectClass;
    static Class handleClass;
    static Class subnetPartClass;
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class ejbObjectClass;

    /**
     * Public no-arg constructor, which Externalizable requires so the stub can be rebuilt on
     * deserialization; it still fills the shared method table.
     */
    public SubnetPartBeanHomeImpl_WLStub() {
        initMethods();
    }

    /**
     * Binds the stub to the given remote reference through Stub, then makes sure the shared
     * Methods are looked up before the first call.
     */
    public SubnetPartBeanHomeImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
        super(ror);
        initMethods();
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, which
     * lets the lookup sit inside the conditional expressions that fill the Class caches.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Sends slot 1 and returns the reply read as a SubnetPart; it writes name as a string, then
     * subnetDescPK as an object of declared type SubnetDescPK. For example, create("p1", pk)
     * writes "p1" before pk, so the write order follows the parameter order.
     */
    public SubnetPart create(String name, SubnetDescPK subnetDescPK) throws CreateException, java.rmi.RemoteException {
        Request request = null;

        SubnetPart result;
        try {
            try {
                // The Request doubles as the output stream for arguments, hence the casts to
                // WRMIOutputStream below.
                request = super.ror.getRequest(createMethod, 1);

                try {
                    ((WRMIOutputStream)request).writeString(name);
                    ((WRMIOutputStream)request).writeObject(subnetDescPK, subnetDescPKClass != null ? subnetDescPKClass : (subnetDescPKClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK")));
                } catch (RemoteException e) {
                    // A RemoteException raised while writing leaves unchanged, while any other
                    // IOException from the writes is wrapped as a MarshalException.
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                // This outer pair applies to getRequest itself the same rule that the inner pair
                // applies to the argument writes.
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            // Sends the marshalled call and blocks for the reply, whose stream holds the return
            // value.
            WRMIInputStream stream = request.sendReceive();

            try {
                Object returned;
                try {
                    // Reads with the declared return class; an IOException or
                    // ClassNotFoundException here becomes an UnmarshalException, for example when
                    // the reply names a class the client cannot load.
                    returned = stream.readObject(subnetPartClass != null ? subnetPartClass : (subnetPartClass = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPart")));
                    result = (SubnetPart)((SubnetPart)returned);
                } catch (IOException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                }
            } catch (RemoteException e) {
                throw e;
            }
        } catch (Throwable e) {
            // Failures are sorted in a fixed order. Errors and RuntimeExceptions pass through,
            // then the declared CreateException, then java.rmi.RemoteException as is. A
            // weblogic.rmi.RemoteException is turned into its java.rmi form by
            // Utilities.theOtherException, and anything left is wrapped in UnexpectedException.
            if (e instanceof Error) {
                throw (Error)e;
            }

            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }

            if (e instanceof CreateException) {
                throw (CreateException)e;
            }

            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            }

            // The imported RemoteException is the weblogic.rmi type, distinct from the
            // java.rmi.RemoteException in the throws clause, so it is converted before being
            // rethrown.
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }

            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }

        return result;
    }

    /**
     * Double-checked one-time setup: the unsynchronized test skips the lock once initialized is
     * true, and the second test inside the lock stops a thread that waited on the lock from
     * repeating the lookups.
     */
    private static void initMethods() {
        if (!initialized) {
            try {
                synchronized(lock) {
                    if (initialized) {
                        return;
                    }

                    // Each lookup uses getMethod with exact parameter types, so the two remove
                    // overloads, taking Object and Handle, resolve to different slots, 8 and 9.
                    getJndiNameMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
                    methodTable[0] = getJndiNameMethod;
                    // create is looked up with (String, SubnetDescPK), the same two types the
                    // create stub writes in that order.
                    createMethod = (subnetPartHomeClass != null ? subnetPartHomeClass : (subnetPartHomeClass = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartHome"))).getMethod("create", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), subnetDescPKClass != null ? subnetDescPKClass : (subnetDescPKClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK")));
                    methodTable[1] = createMethod;
                    findByPrimaryKeyMethod = (subnetPartHomeClass != null ? subnetPartHomeClass : (subnetPartHomeClass = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartHome"))).getMethod("findByPrimaryKey", subnetPartPKClass != null ? subnetPartPKClass : (subnetPartPKClass = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK")));
                    methodTable[2] = findByPrimaryKeyMethod;
                    findBySubnetInfoMethod = (subnetPartHomeClass != null ? subnetPartHomeClass : (subnetPartHomeClass = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartHome"))).getMethod("findBySubnetInfo", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    methodTable[3] = findBySubnetInfoMethod;
                    getEJBMetaDataMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
                    methodTable[4] = getEJBMetaDataMethod;
                    getHomeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
                    methodTable[5] = getHomeHandleMethod;
                    getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass : (javaRemoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
                    methodTable[6] = getManagedObjectMethod;
                    findSessionByPrimaryKeyMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
                    methodTable[7] = findSessionByPrimaryKeyMethod;
                    removeObjectMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
                    methodTable[8] = removeObjectMethod;
                    removeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                    methodTable[9] = removeHandleMethod;
                    // Set under the lock only after the last lookup has succeeded, so every later
                    // caller finds all ten slots filled.
                    initialized = true;
                }
            } catch (NoSuchMethodException e) {
                // A missing method becomes NoSuchMethodError, and a NoClassDefFoundError from
                // loadClass also propagates. In either case initialized stays false, so a later
                // constructor call retries every lookup, while slots written before the failure
                // keep their values.
                throw new NoSuchMethodError(e.toString());
            }
        }
    }

    /**
     * Sends slot 2 with the key written as a SubnetPartPK object and returns the reply as a
     * SubnetPart; the exception sorting matches create except that FinderException takes the place
     * of CreateException.
     */
    public SubnetPart findByPrimaryKey(SubnetPartPK primaryKey) throws FinderException, java.rmi.RemoteException {
        Request request = null;

        SubnetPart result;
        try {
            try {
                request = super.ror.getRequest(findByPrimaryKeyMethod, 2);

                try {
                    ((WRMIOutputStream)request).writeObject(primaryKey, subnetPartPKClass != null ? subnetPartPKClass : (subnetPartPKClass = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK")));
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
                Object returned;
                try {
                    returned = stream.readObject(subnetPartClass != null ? subnetPartClass : (subnetPartClass = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPart")));
                    result = (SubnetPart)((SubnetPart)returned);
                } catch (IOException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                }
            } catch (RemoteException e) {
                throw e;
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }

            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }

            // A FinderException reaching the handler is rethrown as declared rather than falling
            // through to UnexpectedException.
            if (e instanceof FinderException) {
                throw (FinderException)e;
            }

            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            }

            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }

            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }

        return result;
    }

    /**
     * Sends slot 3 with both strings in order and reads back one object of declared type
     * Enumeration. For example, findBySubnetInfo("a", "b") writes "a" then "b". All matches arrive
     * inside that single returned value.
     */
    public Enumeration findBySubnetInfo(String firstValue, String secondValue) throws FinderException, java.rmi.RemoteException {
        Request request = null;

        Enumeration result;
        try {
            try {
                request = super.ror.getRequest(findBySubnetInfoMethod, 3);

                try {
                    ((WRMIOutputStream)request).writeString(firstValue);
                    ((WRMIOutputStream)request).writeString(secondValue);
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
                Object returned;
                try {
                    returned = stream.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
                    result = (Enumeration)((Enumeration)returned);
                } catch (IOException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                }
            } catch (RemoteException e) {
                throw e;
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }

            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }

            if (e instanceof FinderException) {
                throw (FinderException)e;
            }

            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            }

            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }

            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }

        return result;
    }

    /**
     * Sends slot 7; the key is declared as Object, so writeObject is given Object as its declared
     * class, and the reply is read as a weblogic EJBObject.
     */
    public EJBObject findSessionByPrimaryKey(Object primaryKey) throws FinderException, java.rmi.RemoteException {
        Request request = null;

        EJBObject result;
        try {
            try {
                request = super.ror.getRequest(findSessionByPrimaryKeyMethod, 7);

                try {
                    ((WRMIOutputStream)request).writeObject(primaryKey, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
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
                Object returned;
                try {
                    returned = stream.readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
                    result = (EJBObject)((EJBObject)returned);
                } catch (IOException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                }
            } catch (RemoteException e) {
                throw e;
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }

            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }

            if (e instanceof FinderException) {
                throw (FinderException)e;
            }

            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            }

            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }

            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }

        return result;
    }

    /**
     * Takes no arguments, so only getRequest sits in the marshalling try; the request for slot 4
     * is sent directly and the reply is read as EJBMetaData.
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        Request request = null;

        EJBMetaData result;
        try {
            try {
                request = super.ror.getRequest(getEJBMetaDataMethod, 4);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                Object returned;
                try {
                    returned = stream.readObject(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                    result = (EJBMetaData)((EJBMetaData)returned);
                } catch (IOException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                }
            } catch (RemoteException e) {
                throw e;
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }

            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }

            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            }

            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }

            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }

        return result;
    }

    /**
     * Same no-argument shape as getEJBMetaData, using slot 5 and reading a HomeHandle.
     */
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        Request request = null;

        HomeHandle result;
        try {
            try {
                request = super.ror.getRequest(getHomeHandleMethod, 5);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                Object returned;
                try {
                    returned = stream.readObject(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                    result = (HomeHandle)((HomeHandle)returned);
                } catch (IOException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                }
            } catch (RemoteException e) {
                throw e;
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }

            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }

            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            }

            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }

            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }

        return result;
    }

    /**
     * Uses slot 0 and reads the reply with readString rather than readObject, so only IOException
     * can arise while unmarshalling and there is no ClassNotFoundException branch.
     */
    public String getJNDINameAsString() throws java.rmi.RemoteException {
        Request request = null;

        String result;
        try {
            try {
                request = super.ror.getRequest(getJndiNameMethod, 0);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                try {
                    result = stream.readString();
                } catch (IOException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                }
            } catch (RemoteException e) {
                throw e;
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }

            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }

            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            }

            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }

            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }

        return result;
    }

    /**
     * Slot 6; the request is held in an Object variable and cast to Request for sendReceive, and
     * this.ror names the same inherited field the other methods reach through super.ror.
     */
    public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
        Object request = null;

        BaseManagedObjectDef result;
        try {
            try {
                request = this.ror.getRequest(getManagedObjectMethod, 6);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = ((Request)request).sendReceive();

            try {
                Object returned;
                try {
                    returned = stream.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
                    result = (BaseManagedObjectDef)((BaseManagedObjectDef)returned);
                } catch (IOException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("Unmarshalling return", e);
                }
            } catch (RemoteException e) {
                throw e;
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }

            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }

            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            }

            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }

            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }

        return result;
    }

    /**
     * Runs initMethods first so the slots are filled, then returns the shared static array itself,
     * so a change a caller makes to it is seen by every instance.
     */
    public Method[] get_weblogic_methods() {
        initMethods();
        return methodTable;
    }

    /**
     * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Sends slot 8 with the key as Object. The operation returns nothing, so the stream from
     * sendReceive is not read; returning normally means only that no exception came back.
     */
    public void remove(Object primaryKey) throws java.rmi.RemoteException, RemoveException {
        Request request = null;

        try {
            try {
                request = super.ror.getRequest(removeObjectMethod, 8);

                try {
                    ((WRMIOutputStream)request).writeObject(primaryKey, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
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

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }

            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }

            // Here java.rmi.RemoteException is tested before RemoveException; the two types are
            // unrelated, so the order does not change which branch a given exception takes.
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            }

            if (e instanceof RemoveException) {
                throw (RemoveException)e;
            }

            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }

            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }

    }

    /**
     * Same as remove(Object), but it uses slot 9 and writes the argument with declared type
     * Handle, matching the Handle overload looked up in initMethods.
     */
    public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
        Request request = null;

        try {
            try {
                request = super.ror.getRequest(removeHandleMethod, 9);

                try {
                    ((WRMIOutputStream)request).writeObject(handle, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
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

            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }

            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }

            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            }

            if (e instanceof RemoveException) {
                throw (RemoveException)e;
            }

            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            }

            throw new UnexpectedException("Undeclared checked exception", (Exception)e);
        }

    }

    static {
        // The array literal copies the Method fields as they are during class initialization, all
        // still null, so the table starts as ten empty slots that initMethods writes one by one.
        methodTable = new Method[]{getJndiNameMethod, createMethod, findByPrimaryKeyMethod, findBySubnetInfoMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeObjectMethod, removeHandleMethod};
        // Created here, before any constructor can call initMethods and synchronize on it;
        // synchronizing on a null reference would throw NullPointerException.
        lock = new Object();
        initialized = false;
        // Every Class cache starts at null, so each one is resolved through loadClass on first
        // use.
        ejbHomeClass = null;
        subnetPartHomeClass = null;
        stringClass = null;
        subnetDescPKClass = null;
        subnetPartPKClass = null;
        javaxEjbHomeClass = null;
        javaRemoteManageableClass = null;
        objectClass = null;
        handleClass = null;
        subnetPartClass = null;
        enumerationClass = null;
        ejbMetaDataClass = null;
        homeHandleClass = null;
        baseManagedObjectDefClass = null;
        ejbObjectClass = null;
    }
}
