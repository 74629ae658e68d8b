/*
 * Client-side proxy for the lab-user home. Each remote call builds a request on the held remote
 * reference, writes its arguments, sends the request, waits for the reply and reads back a typed
 * result. initMethods resolves the thirteen remote Method handles by reflection once per class,
 * under a shared lock, and stores them in weblogicMethods. The position of each handle in that
 * array is the number each call passes to getRequest. Classes used for marshalling are loaded on
 * first use and cached in static fields. Every remote call sends failures through one catch block
 * that rethrows errors, runtime exceptions and declared exceptions unchanged and wraps anything
 * else as UnexpectedException.
 */
package com.dallenix.services.configmgr.labuser;

import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;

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
 * Instances share all state declared here, because every field is static; only the remote
 * reference held by the Stub superclass differs per instance.
 */
public class LabUserBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, LabUserHome, EJBHome, Remote, Externalizable {
    /**
     * Reflective handles for the remote methods. Each one is null until initMethods runs, and is
     * then also stored in weblogicMethods at its request index.
     */
    private static Method getJNDINameAsStringMethod;
    private static Method createMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method findAllMethod;
    private static Method findByAccountNameMethod;
    private static Method findByLabNameMethod;
    private static Method findByUserMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    private static Method removeByPrimaryKeyMethod;
    private static Method removeByHandleMethod;
    /**
     * Thirteen slots shared by all instances. The static block creates the array full of nulls,
     * initMethods fills it, and get_weblogic_methods hands out this same array object.
     */
    private static Method[] weblogicMethods;
    /**
     * Monitor for initMethods. It is created in the static block, so it exists before any
     * constructor can call initMethods.
     */
    private static volatile Object lock;
    /**
     * Set only after all thirteen slots are filled. Because it is volatile, its write also
     * publishes the non-volatile method fields to threads that take the unlocked fast path.
     */
    private static volatile boolean initialized;
    private static final boolean flag = false;
    /**
     * Same value that get_weblogic_template_version returns as a literal.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Class cache filled on first use by the null-check-then-loadClass expressions below; once a
     * field is set, later calls skip Class.forName.
     */
    static Class weblogicEJBHomeClass;
    static Class labUserHomeClass;
    static Class labUserDataClass;
    static Class labUserPKClass;
    /**
     * Used only when building signatures in initMethods; String arguments themselves are sent with
     * writeString and take no class hint.
     */
    static Class stringClass;
    static Class javaxEJBHomeClass;
    static Class javaRemoteManageableClass;
    /**
     * Declared type of the key argument in findSessionByPrimaryKey and remove(Object), used both
     * in their signatures and as the class hint when writing the key.
     */
    static Class objectClass;
    static Class handleClass;
    static Class labUserClass;
    /**
     * Shared by the four finders that return an Enumeration: findAll, findByAccountName,
     * findByLabName and findByUser.
     */
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class weblogicEJBObjectClass;

    /**
     * Resolves the shared method handles, so any call through this instance finds them set.
     */
    public LabUserBeanHomeImpl_WLStub() {
        this.initMethods();
    }

    /**
     * The reference passed here is the one every call later reads through super.ror to build its
     * request.
     */
    public LabUserBeanHomeImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
        super(ror);
        this.initMethods();
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so this can sit inside field-caching
     * expressions without a checked catch. The Error then passes unchanged through each call's
     * Throwable handler.
     */
    static Class loadClass(String fqcn) {
        Class loadedClass;
        try {
            loadedClass = Class.forName(fqcn);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }

        return loadedClass;
    }

    /**
     * Sends the data at index 1 and returns the LabUser read from the reply. A CreateException
     * raised during the call reaches the caller as itself rather than being wrapped.
     */
    public LabUser create(LabUserData data) throws CreateException, java.rmi.RemoteException {
        Object exception = null;

        Request request;
        try {
            try {
                // Index 1 must match createMethod's slot in weblogicMethods; a different index
                // would name a different remote method.
                request = super.ror.getRequest(createMethod, 1);

                // The argument is written with its declared type, LabUserData, as the class hint.
                try {
                    ((WRMIOutputStream)request).writeObject(data, labUserDataClass != null ? labUserDataClass : (labUserDataClass = loadClass("com.dallenix.zcil.elements.LabUserData")));
                } catch (RemoteException ex) {
                    // RemoteException is caught first and rethrown unchanged, so only other I/O
                    // failures are wrapped as MarshalException.
                    throw ex;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
            } catch (RemoteException ex) {
                // These outer handlers cover a failure of getRequest itself, which the inner try
                // does not enclose.
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            // Reached only after the argument is fully written. It blocks until the reply arrives,
            // and its own failures go straight to the Throwable handler.
            WRMIInputStream stream = request.sendReceive();

            LabUser result;
            try {
                // The expected class is passed so the stream can resolve LabUser. A missing class
                // or a broken stream becomes UnmarshalException, and a reply of another type fails
                // the cast with ClassCastException.
                result = (LabUser)stream.readObject(labUserClass != null ? labUserClass : (labUserClass = loadClass("com.dallenix.services.configmgr.labuser.LabUser")));
            } catch (IOException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            }

            return result;
        } catch (Throwable throwable) {
            // Unchecked throwables are tested first, then the checked types the method declares,
            // so each of these leaves unchanged. Only a WebLogic RemoteException that is not a
            // java.rmi.RemoteException goes through Utilities.theOtherException.
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof CreateException) {
                throw (CreateException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoteException) {
                // The result of theOtherException is cast to java.rmi.RemoteException, the type
                // the home interface methods declare.
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                // Anything left is a checked exception the method does not declare, so it is
                // wrapped as UnexpectedException.
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    // Resolves the remote methods once; array positions match the request indices.
    private static void initMethods() {
        // Fast path once some thread has completed the fill. initialized is volatile, so this read
        // sees that thread's write.
        if(!initialized) {
            // A NoSuchMethodException from any getMethod below leaves the lock and becomes
            // NoSuchMethodError. In that case initialized stays false, so a later call tries the
            // whole fill again from the start.
            try {
                synchronized(lock) {
                    // Second check inside the lock: a thread that waited while another thread
                    // filled the slots returns without repeating the lookups.
                    if(initialized) {
                        return;
                    }

                    // Each handle is looked up on the interface that declares it, with parameter
                    // types matching this stub's signatures. For example, getJNDINameAsString
                    // comes from the WebLogic EJBHome and create from LabUserHome with one
                    // LabUserData.
                    getJNDINameAsStringMethod = (weblogicEJBHomeClass != null?weblogicEJBHomeClass:(weblogicEJBHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString", new Class[0]);
                    weblogicMethods[0] = getJNDINameAsStringMethod;
                    createMethod = (labUserHomeClass != null?labUserHomeClass:(labUserHomeClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserHome"))).getMethod("create", new Class[]{labUserDataClass != null?labUserDataClass:(labUserDataClass = loadClass("com.dallenix.zcil.elements.LabUserData"))});
                    weblogicMethods[1] = createMethod;
                    findByPrimaryKeyMethod = (labUserHomeClass != null?labUserHomeClass:(labUserHomeClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserHome"))).getMethod("findByPrimaryKey", new Class[]{labUserPKClass != null?labUserPKClass:(labUserPKClass = loadClass("com.dallenix.zcil.elements.LabUserPK"))});
                    weblogicMethods[2] = findByPrimaryKeyMethod;
                    findAllMethod = (labUserHomeClass != null?labUserHomeClass:(labUserHomeClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserHome"))).getMethod("findAll", new Class[0]);
                    weblogicMethods[3] = findAllMethod;
                    findByAccountNameMethod = (labUserHomeClass != null?labUserHomeClass:(labUserHomeClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserHome"))).getMethod("findByAccountName", new Class[]{stringClass != null?stringClass:(stringClass = loadClass("java.lang.String"))});
                    weblogicMethods[4] = findByAccountNameMethod;
                    // findByLabName and findByUser each take two String parameters, so the String
                    // class appears twice in their signature arrays.
                    findByLabNameMethod = (labUserHomeClass != null?labUserHomeClass:(labUserHomeClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserHome"))).getMethod("findByLabName", new Class[]{stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")), stringClass != null?stringClass:(stringClass = loadClass("java.lang.String"))});
                    weblogicMethods[5] = findByLabNameMethod;
                    findByUserMethod = (labUserHomeClass != null?labUserHomeClass:(labUserHomeClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserHome"))).getMethod("findByUser", new Class[]{stringClass != null?stringClass:(stringClass = loadClass("java.lang.String")), stringClass != null?stringClass:(stringClass = loadClass("java.lang.String"))});
                    weblogicMethods[6] = findByUserMethod;
                    getEJBMetaDataMethod = (javaxEJBHomeClass != null?javaxEJBHomeClass:(javaxEJBHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData", new Class[0]);
                    weblogicMethods[7] = getEJBMetaDataMethod;
                    getHomeHandleMethod = (javaxEJBHomeClass != null?javaxEJBHomeClass:(javaxEJBHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle", new Class[0]);
                    weblogicMethods[8] = getHomeHandleMethod;
                    getManagedObjectMethod = (javaRemoteManageableClass != null?javaRemoteManageableClass:(javaRemoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject", new Class[0]);
                    weblogicMethods[9] = getManagedObjectMethod;
                    findSessionByPrimaryKeyMethod = (weblogicEJBHomeClass != null?weblogicEJBHomeClass:(weblogicEJBHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", new Class[]{objectClass != null?objectClass:(objectClass = loadClass("java.lang.Object"))});
                    weblogicMethods[10] = findSessionByPrimaryKeyMethod;
                    // Both overloads are named remove; the parameter array, Object here and Handle
                    // below, decides which handle fills slot 11 and which fills slot 12.
                    removeByPrimaryKeyMethod = (javaxEJBHomeClass != null?javaxEJBHomeClass:(javaxEJBHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", new Class[]{objectClass != null?objectClass:(objectClass = loadClass("java.lang.Object"))});
                    weblogicMethods[11] = removeByPrimaryKeyMethod;
                    removeByHandleMethod = (javaxEJBHomeClass != null?javaxEJBHomeClass:(javaxEJBHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", new Class[]{handleClass != null?handleClass:(handleClass = loadClass("javax.ejb.Handle"))});
                    weblogicMethods[12] = removeByHandleMethod;
                    // Written last, so a thread never sees true while any slot is still null.
                    initialized = true;
                }
            } catch (NoSuchMethodException ex) {
                // Converting to an Error lets the constructors and get_weblogic_methods call this
                // without declaring a checked exception.
                throw new NoSuchMethodError(ex.toString());
            }

        }
    }

    /**
     * Finder with no arguments: the request at index 3 carries nothing, and the reply is read as
     * an Enumeration.
     */
    public Enumeration findAll() throws FinderException, java.rmi.RemoteException {
        Object exception = null;

        Request request;
        try {
            try {
                // Only getRequest can fail before sending, so a single try is enough here, unlike
                // the calls that also write arguments.
                request = super.ror.getRequest(findAllMethod, 3);
            } catch (RemoteException ex) {
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            WRMIInputStream stream = request.sendReceive();

            Enumeration e;
            try {
                // A reply that is not an Enumeration fails the cast with ClassCastException, which
                // the handler rethrows as a RuntimeException.
                e = (Enumeration)stream.readObject(enumerationClass != null?enumerationClass:(enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            }

            return e;
        } catch (Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof FinderException) {
                // FinderException is this method's declared checked type, so it takes the place
                // the CreateException branch has in create.
                throw (FinderException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    /**
     * Sends one string at index 4 and returns the Enumeration from the reply.
     */
    public Enumeration findByAccountName(String accountName) throws FinderException, java.rmi.RemoteException {
        Object exception = null;

        Enumeration e;
        Request request;
        try {
            try {
                request = super.ror.getRequest(findByAccountNameMethod, 4);

                // String arguments go through writeString rather than writeObject with a class
                // hint.
                try {
                    ((WRMIOutputStream)request).writeString(accountName);
                } catch (RemoteException ex) {
                    throw ex;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
            } catch (RemoteException ex) {
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                e = (Enumeration)stream.readObject(enumerationClass != null?enumerationClass:(enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            }

            return e;
        } catch (Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof FinderException) {
                throw (FinderException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    /**
     * Writes first and then second. Stream order is argument order, so reordering the two writes
     * would hand the remote method its arguments swapped.
     */
    public Enumeration findByLabName(String first, String second) throws FinderException, java.rmi.RemoteException {
        Object exception = null;

        Enumeration e;
        Request request;
        try {
            try {
                // Index 5 pairs with findByLabNameMethod's slot in weblogicMethods.
                request = super.ror.getRequest(findByLabNameMethod, 5);

                try {
                    ((WRMIOutputStream)request).writeString(first);
                    ((WRMIOutputStream)request).writeString(second);
                } catch (RemoteException ex) {
                    throw ex;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
            } catch (RemoteException ex) {
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                e = (Enumeration)stream.readObject(enumerationClass != null?enumerationClass:(enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            }

            return e;
        } catch (Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof FinderException) {
                throw (FinderException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    /**
     * Looks up one LabUser by key at index 2, writing the key with LabUserPK as its class hint.
     */
    public LabUser findByPrimaryKey(LabUserPK pk) throws FinderException, java.rmi.RemoteException {
        Object exception = null;

        Request request;
        try {
            try {
                request = super.ror.getRequest(findByPrimaryKeyMethod, 2);

                try {
                    ((WRMIOutputStream)request).writeObject(pk, labUserPKClass != null?labUserPKClass:(labUserPKClass = loadClass("com.dallenix.zcil.elements.LabUserPK")));
                } catch (RemoteException ex) {
                    throw ex;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
            } catch (RemoteException ex) {
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            WRMIInputStream stream = request.sendReceive();

            LabUser result;
            try {
                result = (LabUser)stream.readObject(labUserClass != null?labUserClass:(labUserClass = loadClass("com.dallenix.services.configmgr.labuser.LabUser")));
            } catch (IOException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            }

            return result;
        } catch (Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof FinderException) {
                throw (FinderException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    /**
     * Same wire shape as findByLabName, two strings in order, but sent at index 6 so it reaches
     * findByUser.
     */
    public Enumeration findByUser(String first, String second) throws FinderException, java.rmi.RemoteException {
        Object exception = null;

        Enumeration e;
        Request request;
        try {
            try {
                request = super.ror.getRequest(findByUserMethod, 6);

                try {
                    ((WRMIOutputStream)request).writeString(first);
                    ((WRMIOutputStream)request).writeString(second);
                } catch (RemoteException ex) {
                    throw ex;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
            } catch (RemoteException ex) {
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                e = (Enumeration)stream.readObject(enumerationClass != null?enumerationClass:(enumerationClass = loadClass("java.util.Enumeration")));
            } catch (IOException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            }

            return e;
        } catch (Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof FinderException) {
                throw (FinderException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    /**
     * The key is written with Object as its class hint because the signature accepts any key; the
     * reply is read as a WebLogic EJBObject.
     */
    public EJBObject findSessionByPrimaryKey(Object primaryKey) throws FinderException, java.rmi.RemoteException {
        Object exception = null;

        Request request;
        try {
            try {
                request = super.ror.getRequest(findSessionByPrimaryKeyMethod, 10);

                try {
                    ((WRMIOutputStream)request).writeObject(primaryKey, objectClass != null?objectClass:(objectClass = loadClass("java.lang.Object")));
                } catch (RemoteException ex) {
                    throw ex;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
            } catch (RemoteException ex) {
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            WRMIInputStream stream = request.sendReceive();

            EJBObject result;
            try {
                result = (EJBObject)stream.readObject(weblogicEJBObjectClass != null?weblogicEJBObjectClass:(weblogicEJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
            } catch (IOException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            }

            return result;
        } catch (Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof FinderException) {
                throw (FinderException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    /**
     * No-argument call at index 7. Its handler has no FinderException branch because this method
     * declares only RemoteException.
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        Object exception = null;

        Request request;
        try {
            try {
                request = super.ror.getRequest(getEJBMetaDataMethod, 7);
            } catch (RemoteException ex) {
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            WRMIInputStream stream = request.sendReceive();

            EJBMetaData result;
            try {
                result = (EJBMetaData)stream.readObject(ejbMetaDataClass != null?ejbMetaDataClass:(ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
            } catch (IOException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            }

            return result;
        } catch (Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    /**
     * No-argument call at index 8; returns the HomeHandle read from the reply.
     */
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        Object exception = null;

        Request request;
        try {
            try {
                request = super.ror.getRequest(getHomeHandleMethod, 8);
            } catch (RemoteException ex) {
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            WRMIInputStream stream = request.sendReceive();

            HomeHandle result;
            try {
                result = (HomeHandle)stream.readObject(homeHandleClass != null?homeHandleClass:(homeHandleClass = loadClass("javax.ejb.HomeHandle")));
            } catch (IOException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            }

            return result;
        } catch (Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    /**
     * Index 0. The reply is read with readString, which resolves no class, so only IOException is
     * caught while reading it.
     */
    public String getJNDINameAsString() throws java.rmi.RemoteException {
        Object exception = null;

        Request request;
        try {
            try {
                request = super.ror.getRequest(getJNDINameAsStringMethod, 0);
            } catch (RemoteException ex) {
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            WRMIInputStream stream = request.sendReceive();

            String result;
            try {
                result = stream.readString();
            } catch (IOException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            }

            return result;
        } catch (Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    /**
     * No-argument call at index 9; the reply is read with BaseManagedObjectDef as the expected
     * class.
     */
    public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
        Object exception = null;

        Request request;
        try {
            try {
                request = super.ror.getRequest(getManagedObjectMethod, 9);
            } catch (RemoteException ex) {
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            WRMIInputStream stream = request.sendReceive();

            BaseManagedObjectDef result;
            try {
                result = (BaseManagedObjectDef)stream.readObject(baseManagedObjectDefClass != null?baseManagedObjectDefClass:(baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
            } catch (IOException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            } catch (ClassNotFoundException ex) {
                throw new UnmarshalException("Unmarshalling return", ex);
            }

            return result;
        } catch (Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    /**
     * Calls initMethods first so the slots are filled, then returns the shared static array
     * itself. Any change a caller makes to it is therefore seen by every instance.
     */
    public Method[] get_weblogic_methods() {
        initMethods();
        return weblogicMethods;
    }

    /**
     * The literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION; being final, it cannot be
     * overridden.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Removes by key at index 11. The reply carries no return value, so the call only has to
     * complete and pass on any failure.
     */
    public void remove(Object primaryKey) throws java.rmi.RemoteException, RemoveException {
        Object exception = null;

        Request request;
        try {
            try {
                request = super.ror.getRequest(removeByPrimaryKeyMethod, 11);

                // The key is written with Object as its class hint, the same encoding
                // findSessionByPrimaryKey uses.
                try {
                    ((WRMIOutputStream)request).writeObject(primaryKey, objectClass != null?objectClass:(objectClass = loadClass("java.lang.Object")));
                } catch (RemoteException ex) {
                    throw ex;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
            } catch (RemoteException ex) {
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            // The returned stream is ignored; the method returns normally once the reply arrives
            // without an exception.
            request.sendReceive();
        } catch (Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoveException) {
                // RemoveException, the declared removal failure, passes through unchanged.
                throw (RemoveException)throwable;
            } else if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    /**
     * Removal by handle at index 12. Java picks this overload from the argument's static type, so
     * a Handle held in an Object variable goes to the key overload at index 11 instead.
     */
    public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
        Object exception = null;

        Request request;
        try {
            try {
                request = super.ror.getRequest(removeByHandleMethod, 12);

                try {
                    ((WRMIOutputStream)request).writeObject(handle, handleClass != null?handleClass:(handleClass = loadClass("javax.ejb.Handle")));
                } catch (RemoteException ex) {
                    throw ex;
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling arguments", ex);
                }
            } catch (RemoteException ex) {
                throw ex;
            } catch (IOException ex) {
                throw new MarshalException("error marshalling arguments", ex);
            }

            request.sendReceive();
        } catch (Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error)throwable;
            } else if(throwable instanceof RuntimeException) {
                throw (RuntimeException)throwable;
            } else if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)throwable;
            } else if(throwable instanceof RemoveException) {
                throw (RemoveException)throwable;
            } else if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception)throwable);
            }
        }
    }

    static {
        // Runs at class initialisation, when every method field is still null, so the array starts
        // as thirteen nulls in index order. initMethods later writes each handle into its slot.
        weblogicMethods = new Method[]{getJNDINameAsStringMethod, createMethod, findByPrimaryKeyMethod, findAllMethod, findByAccountNameMethod, findByLabNameMethod, findByUserMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeByPrimaryKeyMethod, removeByHandleMethod};
        // Created here so the monitor exists before any constructor or get_weblogic_methods calls
        // initMethods.
        lock = new Object();
        initialized = false;
    }
}
