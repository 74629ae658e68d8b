/*
 * Client-side proxy for a remote home interface: each public call obtains a Request from the
 * inherited remote object reference, tagged with a Method and a numeric id, writes its arguments
 * onto it, calls sendReceive and reads the typed reply from the returned stream. The ids and
 * Method objects live in static fields shared by all instances, filled once by initMethods under a
 * lock; both constructors run it, so those fields are set before any remote call. Class objects
 * used for marshalling are cached lazily in further static fields through loadClass. Every call
 * funnels failures through the same ordered handler, which passes Errors, runtime exceptions and
 * declared exceptions through unchanged and wraps anything else.
 */
package com.dallenix.services.viewmgr.viewcolumnlayout;

import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewColumnLayoutPK;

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
 * Implements the home interface by forwarding every method to the remote side; besides the
 * bean-specific create and finders it also forwards the generic home, handle and managed-object
 * calls listed in the methods table.
 */
public class ViewColumnLayoutBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, ViewColumnLayoutHome,
        EJBHome, Remote, Externalizable {
    private static final boolean DEBUG = false;

    /**
     * Holds the same value that get_weblogic_template_version returns as a literal.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Each Class field below is a lazy cache: a call site uses the field if it is non-null and
     * otherwise assigns it from loadClass with the class name. Two threads that both find one of
     * these fields null will each call loadClass for the same name and store the result.
     */
    static Class weblogicEjbHomeClass;
    static Class viewColumnLayoutHomeClass;
    static Class viewColumnLayoutPKClass;
    static Class viewColumnLayoutDataClass;
    static Class stringClass;
    static Class ejbHomeClass;
    static Class javaRemoteManageableClass;
    static Class objectClass;
    static Class handleClass;
    static Class viewColumnLayoutClass;
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class ejbObjectClass;

    /**
     * Externalizable requires a public no-argument constructor, so this one exists for that path;
     * it leaves the remote reference to the superclass default and only makes sure the static
     * method table is built.
     */
    public ViewColumnLayoutBeanHomeImpl_WLStub() {
        initMethods();
    }

    /**
     * Stores the remote reference in the superclass, where every call below reads it as super.ror,
     * then builds the method table if no earlier instance has done so.
     */
    public ViewColumnLayoutBeanHomeImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
        super(ror);
        initMethods();
    }

    /**
     * Turns a failed lookup into an unchecked NoClassDefFoundError that keeps only the message, so
     * the lazy Class caches can be filled inside expressions without try blocks; in a stub method
     * it reaches the outer handler and is rethrown as an Error.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Sends the key and the data as two objects and returns the remote object that the reply
     * stream carries.
     */
    public ViewColumnLayout create(ViewColumnLayoutPK viewcolumnlayoutpk, ViewColumnLayoutData viewcolumnlayoutdata)
            throws CreateException, java.rmi.RemoteException {
        try {
            Request request;
            try {
                // Id 1 is the slot that initMethods fills with createMethod.
                request = super.ror.getRequest(ViewColumnLayoutBeanHomeImpl_WLStub.createMethod, 1);
                try {
                    ((WRMIOutputStream) request)
                            .writeObject(viewcolumnlayoutpk, ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutPKClass
                                    != null ? ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutPKClass
                                    : (ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutPKClass =
                                            ViewColumnLayoutBeanHomeImpl_WLStub
                                            .loadClass("com.dallenix.zcil.elements.ViewColumnLayoutPK")));
                    ((WRMIOutputStream) request)
                            .writeObject(viewcolumnlayoutdata, ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutDataClass
                                    != null ? ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutDataClass
                                    : (ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutDataClass =
                                            ViewColumnLayoutBeanHomeImpl_WLStub
                                            .loadClass("com.dallenix.zcil.elements.ViewColumnLayoutData")));
                } catch (RemoteException remoteexception1) {
                    // A RemoteException is rethrown unchanged here, ahead of the IOException
                    // clause, which wraps other I/O failures while writing arguments in a
                    // MarshalException.
                    throw remoteexception1;
                } catch (IOException ioexception1) {
                    throw new MarshalException("error marshalling arguments", ioexception1);
                }
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            // The request is only sent once all arguments are written; a failure while writing
            // never reaches sendReceive.
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try {
                // The expected class, ViewColumnLayout, is passed to readObject and loaded on
                // first use; the result is then cast to the return type.
                return (ViewColumnLayout) wrmiinputstream.readObject(ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutClass
                        != null ? ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutClass
                        : (ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutClass =
                                ViewColumnLayoutBeanHomeImpl_WLStub.loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout")));
            } catch (IOException ioexception2) {
                // I/O or class-loading failures while reading the reply both become an
                // UnmarshalException with the cause attached, kept apart from the MarshalException
                // raised on the sending side.
                throw new UnmarshalException("Unmarshalling return", ioexception2);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch (Throwable throwable) {
            // The handler's order matters: Errors and runtime exceptions pass first, then the
            // declared exceptions, then any other remote exception, and only what remains is
            // wrapped as undeclared.
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            // CreateException is part of this method's declared contract, so it is rethrown as its
            // own type rather than wrapped.
            if (throwable instanceof CreateException) {
                throw (CreateException) throwable;
            }
            // A java.rmi.RemoteException already fits the throws clause and passes through as it
            // is.
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            // A RemoteException that is not a java.rmi.RemoteException is handed to
            // Utilities.theOtherException, and the result is cast to java.rmi.RemoteException so
            // it fits the throws clause.
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) throwable);
            } else {
                // Anything left is a checked exception the signature cannot declare, so it is
                // wrapped in UnexpectedException with the original as its cause.
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    // Resolves the remote methods once; each array index is the id passed to getRequest.
    private static void initMethods() {
        if (initialized) {
            return;
        }
        try {
            // All lookups run while holding the shared lock object, so only one thread builds the
            // table at a time.
            Object obj = ViewColumnLayoutBeanHomeImpl_WLStub.lock;
            synchronized (obj) {
                // Checked again under the lock because another thread may have built the table
                // while this one waited; without this the lookups would run twice.
                if (initialized) {
                    return;
                }
                // Each lookup resolves a Method by interface, name and parameter classes and
                // stores it both in its named field and at its fixed index in methods; the index
                // written here must equal the id that the matching stub method passes to
                // getRequest.
                getJNDINameAsStringMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass
                        : (weblogicEjbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
                methods[0] = getJNDINameAsStringMethod;
                // create takes the key class then the data class, the same order in which the stub
                // method writes its arguments.
                createMethod = (viewColumnLayoutHomeClass != null ? viewColumnLayoutHomeClass
                        : (viewColumnLayoutHomeClass = loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome"))).getMethod("create",
                        new Class[] {viewColumnLayoutPKClass != null
                            ? viewColumnLayoutPKClass
                            : (viewColumnLayoutPKClass = loadClass("com.dallenix.zcil.elements.ViewColumnLayoutPK")),
                            viewColumnLayoutDataClass != null
                            ? viewColumnLayoutDataClass
                            : (viewColumnLayoutDataClass = loadClass("com.dallenix.zcil.elements.ViewColumnLayoutData"))});
                methods[1] = createMethod;
                findByPrimaryKeyMethod = (viewColumnLayoutHomeClass != null ? viewColumnLayoutHomeClass
                        : (viewColumnLayoutHomeClass = loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome"))).getMethod("findByPrimaryKey",
                        new Class[] {viewColumnLayoutPKClass != null
                            ? viewColumnLayoutPKClass
                            : (viewColumnLayoutPKClass = loadClass("com.dallenix.zcil.elements.ViewColumnLayoutPK"))});
                methods[2] = findByPrimaryKeyMethod;
                findByAccountMethod = (viewColumnLayoutHomeClass != null ? viewColumnLayoutHomeClass
                        : (viewColumnLayoutHomeClass = loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome"))).getMethod("findByAccount",
                        new Class[] {stringClass != null ? stringClass
                            : (stringClass = loadClass("java.lang.String"))});
                methods[3] = findByAccountMethod;
                // The two String parameters match the two writeString calls in findByUser.
                findByUserMethod = (viewColumnLayoutHomeClass != null ? viewColumnLayoutHomeClass
                        : (viewColumnLayoutHomeClass = loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome"))).getMethod("findByUser",
                        new Class[] {stringClass != null ? stringClass
                            : (stringClass = loadClass("java.lang.String")),
                            stringClass != null ? stringClass
                            : (stringClass = loadClass("java.lang.String"))});
                methods[4] = findByUserMethod;
                // Two Strings followed by two primitive longs, so Long.TYPE is used rather than
                // the Long wrapper class; this matches the two writeString and two writeLong calls
                // in findByViewLayout.
                findByViewLayoutMethod = (viewColumnLayoutHomeClass != null ? viewColumnLayoutHomeClass
                        : (viewColumnLayoutHomeClass = loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome"))).getMethod("findByViewLayout",
                        new Class[] {stringClass != null ? stringClass
                            : (stringClass = loadClass("java.lang.String")),
                            stringClass != null ? stringClass
                            : (stringClass = loadClass("java.lang.String")), Long.TYPE, Long.TYPE});
                methods[5] = findByViewLayoutMethod;
                // The generic home calls are looked up on javax.ejb.EJBHome, not on the bean's own
                // home interface.
                getEJBMetaDataMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
                methods[6] = getEJBMetaDataMethod;
                getHomeHandleMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
                methods[7] = getHomeHandleMethod;
                getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass
                        : (javaRemoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
                methods[8] = getManagedObjectMethod;
                // This finder is declared on the server's own EJBHome extension and takes a plain
                // Object key.
                findSessionByPrimaryKeyMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass
                        : (weblogicEjbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey",
                        new Class[] {objectClass != null ? objectClass
                            : (objectClass = loadClass("java.lang.Object"))});
                methods[9] = findSessionByPrimaryKeyMethod;
                // The two remove overloads are told apart only by parameter class, Object here and
                // Handle at id 11.
                removeObjectMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove",
                        new Class[] {objectClass != null ? objectClass
                            : (objectClass = loadClass("java.lang.Object"))});
                methods[10] = removeObjectMethod;
                removeHandleMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove",
                        new Class[] {handleClass != null ? handleClass
                            : (handleClass = loadClass("javax.ejb.Handle"))});
                methods[11] = removeHandleMethod;
                // The flag is set only after every lookup above has succeeded. If a lookup throws
                // NoSuchMethodError, the flag stays false and a later call to initMethods tries again.
                initialized = true;
            }
            // Reached both after a fresh build and when the second check finds the table already
            // built.
            return;
        } catch (NoSuchMethodException nosuchmethodexception) {
            // getMethod signals a missing method with a checked exception; it is turned into the
            // unchecked NoSuchMethodError so constructors and get_weblogic_methods need not
            // declare it.
            throw new NoSuchMethodError(nosuchmethodexception.toString());
        }
    }

    /**
     * Returns the Enumeration read back from the reply; the single account string is written with
     * writeString rather than writeObject.
     */
    public Enumeration findByAccount(String s)
            throws FinderException, java.rmi.RemoteException {
        try {
            Request request;
            try {
                // Id 3 pairs with findByAccountMethod in the table.
                request = super.ror.getRequest(ViewColumnLayoutBeanHomeImpl_WLStub.findByAccountMethod, 3);
                try {
                    ((WRMIOutputStream) request).writeString(s);
                } catch (RemoteException remoteexception1) {
                    throw remoteexception1;
                } catch (IOException ioexception1) {
                    throw new MarshalException("error marshalling arguments", ioexception1);
                }
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try {
                return (Enumeration) wrmiinputstream.readObject(ViewColumnLayoutBeanHomeImpl_WLStub.enumerationClass != null
                        ? ViewColumnLayoutBeanHomeImpl_WLStub.enumerationClass
                        : (ViewColumnLayoutBeanHomeImpl_WLStub.enumerationClass =
                                ViewColumnLayoutBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
            } catch (IOException ioexception2) {
                throw new UnmarshalException("Unmarshalling return", ioexception2);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            // FinderException is the declared exception for every finder here, so it is rethrown
            // untouched.
            if (throwable instanceof FinderException) {
                throw (FinderException) throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Same write, send and read sequence as create, but with a single key argument and id 2.
     */
    public ViewColumnLayout findByPrimaryKey(ViewColumnLayoutPK viewcolumnlayoutpk)
            throws FinderException, java.rmi.RemoteException {
        try {
            Request request;
            try {
                request = super.ror.getRequest(ViewColumnLayoutBeanHomeImpl_WLStub.findByPrimaryKeyMethod, 2);
                try {
                    ((WRMIOutputStream) request)
                            .writeObject(viewcolumnlayoutpk, ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutPKClass
                                    != null ? ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutPKClass
                                    : (ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutPKClass =
                                            ViewColumnLayoutBeanHomeImpl_WLStub
                                            .loadClass("com.dallenix.zcil.elements.ViewColumnLayoutPK")));
                } catch (RemoteException remoteexception1) {
                    throw remoteexception1;
                } catch (IOException ioexception1) {
                    throw new MarshalException("error marshalling arguments", ioexception1);
                }
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try {
                // The reply is read as ViewColumnLayout, sharing the cached class field with
                // create.
                return (ViewColumnLayout) wrmiinputstream.readObject(ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutClass
                        != null ? ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutClass
                        : (ViewColumnLayoutBeanHomeImpl_WLStub.viewColumnLayoutClass =
                                ViewColumnLayoutBeanHomeImpl_WLStub.loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout")));
            } catch (IOException ioexception2) {
                throw new UnmarshalException("Unmarshalling return", ioexception2);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if (throwable instanceof FinderException) {
                throw (FinderException) throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * The two strings are written in parameter order, s first and then s1.
     */
    public Enumeration findByUser(String s, String s1)
            throws FinderException, java.rmi.RemoteException {
        try {
            Request request;
            try {
                // Id 4 pairs with findByUserMethod.
                request = super.ror.getRequest(ViewColumnLayoutBeanHomeImpl_WLStub.findByUserMethod, 4);
                try {
                    ((WRMIOutputStream) request).writeString(s);
                    ((WRMIOutputStream) request).writeString(s1);
                } catch (RemoteException remoteexception1) {
                    throw remoteexception1;
                } catch (IOException ioexception1) {
                    throw new MarshalException("error marshalling arguments", ioexception1);
                }
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try {
                return (Enumeration) wrmiinputstream.readObject(ViewColumnLayoutBeanHomeImpl_WLStub.enumerationClass != null
                        ? ViewColumnLayoutBeanHomeImpl_WLStub.enumerationClass
                        : (ViewColumnLayoutBeanHomeImpl_WLStub.enumerationClass =
                                ViewColumnLayoutBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
            } catch (IOException ioexception2) {
                throw new UnmarshalException("Unmarshalling return", ioexception2);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if (throwable instanceof FinderException) {
                throw (FinderException) throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Writes s, s1, l and l1 in that order, strings as strings and the two longs as primitives, so
     * changing a parameter type also changes which write call is needed here.
     */
    public Enumeration findByViewLayout(String s, String s1, long l, long l1)
            throws FinderException, java.rmi.RemoteException {
        try {
            Request request;
            try {
                // Id 5 pairs with findByViewLayoutMethod.
                request = super.ror.getRequest(ViewColumnLayoutBeanHomeImpl_WLStub.findByViewLayoutMethod, 5);
                try {
                    ((WRMIOutputStream) request).writeString(s);
                    ((WRMIOutputStream) request).writeString(s1);
                    ((WRMIOutputStream) request).writeLong(l);
                    ((WRMIOutputStream) request).writeLong(l1);
                } catch (RemoteException remoteexception1) {
                    throw remoteexception1;
                } catch (IOException ioexception1) {
                    throw new MarshalException("error marshalling arguments", ioexception1);
                }
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try {
                // Like the other multi-result finders, the reply is read as a
                // java.util.Enumeration.
                return (Enumeration) wrmiinputstream.readObject(ViewColumnLayoutBeanHomeImpl_WLStub.enumerationClass != null
                        ? ViewColumnLayoutBeanHomeImpl_WLStub.enumerationClass
                        : (ViewColumnLayoutBeanHomeImpl_WLStub.enumerationClass =
                                ViewColumnLayoutBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
            } catch (IOException ioexception2) {
                throw new UnmarshalException("Unmarshalling return", ioexception2);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if (throwable instanceof FinderException) {
                throw (FinderException) throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * The key is written with the declared class Object, so any key type can be sent; the reply is
     * read as the server's EJBObject extension type.
     */
    public EJBObject findSessionByPrimaryKey(Object obj)
            throws FinderException, java.rmi.RemoteException {
        try {
            Request request;
            try {
                // Id 9 pairs with findSessionByPrimaryKeyMethod.
                request = super.ror.getRequest(ViewColumnLayoutBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod, 9);
                try {
                    ((WRMIOutputStream) request)
                            .writeObject(obj, ViewColumnLayoutBeanHomeImpl_WLStub.objectClass != null
                                    ? ViewColumnLayoutBeanHomeImpl_WLStub.objectClass
                                    : (ViewColumnLayoutBeanHomeImpl_WLStub.objectClass =
                                            ViewColumnLayoutBeanHomeImpl_WLStub
                                            .loadClass("java.lang.Object")));
                } catch (RemoteException remoteexception1) {
                    throw remoteexception1;
                } catch (IOException ioexception1) {
                    throw new MarshalException("error marshalling arguments", ioexception1);
                }
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try {
                return (EJBObject) wrmiinputstream.readObject(ViewColumnLayoutBeanHomeImpl_WLStub.ejbObjectClass != null
                        ? ViewColumnLayoutBeanHomeImpl_WLStub.ejbObjectClass
                        : (ViewColumnLayoutBeanHomeImpl_WLStub.ejbObjectClass =
                                ViewColumnLayoutBeanHomeImpl_WLStub
                                .loadClass("weblogic.ejb.extensions.EJBObject")));
            } catch (IOException ioexception2) {
                throw new UnmarshalException("Unmarshalling return", ioexception2);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if (throwable instanceof FinderException) {
                throw (FinderException) throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Takes no arguments, so only getRequest sits in the marshalling try block; its I/O failures
     * are still reported as MarshalException.
     */
    public EJBMetaData getEJBMetaData()
            throws java.rmi.RemoteException {
        try {
            Request request;
            try {
                // Id 6 pairs with getEJBMetaDataMethod.
                request = super.ror.getRequest(ViewColumnLayoutBeanHomeImpl_WLStub.getEJBMetaDataMethod, 6);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            // With nothing to write, the request is sent as soon as it is created.
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try {
                return (EJBMetaData) wrmiinputstream.readObject(ViewColumnLayoutBeanHomeImpl_WLStub.ejbMetaDataClass != null
                        ? ViewColumnLayoutBeanHomeImpl_WLStub.ejbMetaDataClass
                        : (ViewColumnLayoutBeanHomeImpl_WLStub.ejbMetaDataClass =
                                ViewColumnLayoutBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBMetaData")));
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Same shape as getEJBMetaData, returning the HomeHandle read from the reply.
     */
    public HomeHandle getHomeHandle()
            throws java.rmi.RemoteException {
        try {
            Request request;
            try {
                // Id 7 pairs with getHomeHandleMethod.
                request = super.ror.getRequest(ViewColumnLayoutBeanHomeImpl_WLStub.getHomeHandleMethod, 7);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try {
                return (HomeHandle) wrmiinputstream.readObject(ViewColumnLayoutBeanHomeImpl_WLStub.homeHandleClass != null
                        ? ViewColumnLayoutBeanHomeImpl_WLStub.homeHandleClass
                        : (ViewColumnLayoutBeanHomeImpl_WLStub.homeHandleClass =
                                ViewColumnLayoutBeanHomeImpl_WLStub.loadClass("javax.ejb.HomeHandle")));
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Uses id 0, the first slot of the table.
     */
    public String getJNDINameAsString()
            throws java.rmi.RemoteException {
        try {
            Request request;
            try {
                request = super.ror.getRequest(ViewColumnLayoutBeanHomeImpl_WLStub.getJNDINameAsStringMethod, 0);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try {
                // A string reply is read with readString, which needs no expected class, so there
                // is no ClassNotFoundException clause here.
                return wrmiinputstream.readString();
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Returns the managed object description read from the reply; the call goes out under id 8.
     */
    public BaseManagedObjectDef getManagedObject()
            throws java.rmi.RemoteException {
        try {
            Request request;
            try {
                request = super.ror.getRequest(ViewColumnLayoutBeanHomeImpl_WLStub.getManagedObjectMethod, 8);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            try {
                return (BaseManagedObjectDef) wrmiinputstream.readObject(ViewColumnLayoutBeanHomeImpl_WLStub.baseManagedObjectDefClass != null
                        ? ViewColumnLayoutBeanHomeImpl_WLStub.baseManagedObjectDefClass
                        : (ViewColumnLayoutBeanHomeImpl_WLStub.baseManagedObjectDefClass =
                                ViewColumnLayoutBeanHomeImpl_WLStub
                                .loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Runs initMethods first so the array is filled even if no constructor has completed, then
     * returns the shared static array itself, so any change a caller makes to it is seen by every
     * instance.
     */
    public Method[] get_weblogic_methods() {
        initMethods();
        return methods;
    }

    /**
     * Returns 4, the same number as WEBLOGIC_TEMPLATE_VERSION.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * The key is written as an Object and the call returns nothing.
     */
    public void remove(Object obj)
            throws java.rmi.RemoteException, RemoveException {
        try {
            Request request;
            try {
                // Id 10 pairs with removeObjectMethod.
                request = super.ror.getRequest(ViewColumnLayoutBeanHomeImpl_WLStub.removeObjectMethod, 10);
                try {
                    ((WRMIOutputStream) request)
                            .writeObject(obj, ViewColumnLayoutBeanHomeImpl_WLStub.objectClass != null
                                    ? ViewColumnLayoutBeanHomeImpl_WLStub.objectClass
                                    : (ViewColumnLayoutBeanHomeImpl_WLStub.objectClass =
                                            ViewColumnLayoutBeanHomeImpl_WLStub
                                            .loadClass("java.lang.Object")));
                } catch (RemoteException remoteexception1) {
                    throw remoteexception1;
                } catch (IOException ioexception1) {
                    throw new MarshalException("error marshalling arguments", ioexception1);
                }
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            // The reply stream is not read; the call waits on sendReceive for completion and for
            // any exception it throws.
            request.sendReceive();
            return;
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            // Here the remote check comes before RemoveException; the two are distinct declared
            // types, so either order rethrows each one as it is.
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if (throwable instanceof RemoveException) {
                throw (RemoveException) throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Same as the Object overload but sends a Handle, written with the Handle class, under id 11.
     */
    public void remove(Handle handle)
            throws java.rmi.RemoteException, RemoveException {
        try {
            Request request;
            try {
                request = super.ror.getRequest(ViewColumnLayoutBeanHomeImpl_WLStub.removeHandleMethod, 11);
                try {
                    ((WRMIOutputStream) request).writeObject(handle,
                            ViewColumnLayoutBeanHomeImpl_WLStub.handleClass != null
                            ? ViewColumnLayoutBeanHomeImpl_WLStub.handleClass
                            : (ViewColumnLayoutBeanHomeImpl_WLStub.handleClass =
                                    ViewColumnLayoutBeanHomeImpl_WLStub.loadClass("javax.ejb.Handle")));
                } catch (RemoteException remoteexception1) {
                    throw remoteexception1;
                } catch (IOException ioexception1) {
                    throw new MarshalException("error marshalling arguments", ioexception1);
                }
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            // As in the other remove, only completion and exceptions of sendReceive matter.
            request.sendReceive();
            return;
        } catch (Throwable throwable) {
            if (throwable instanceof Error) {
                throw (Error) throwable;
            }
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if (throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if (throwable instanceof RemoveException) {
                throw (RemoveException) throwable;
            }
            if (throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities
                        .theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Each Method field is assigned only inside initMethods and is read by its stub method when
     * building a request.
     */
    private static Method getJNDINameAsStringMethod;
    private static Method createMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method findByAccountMethod;
    private static Method findByUserMethod;
    private static Method findByViewLayoutMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;
    /**
     * Static fields are initialised in textual order, so at this point every named Method field is
     * still null; the array starts as twelve nulls and initMethods overwrites each slot.
     */
    private static Method methods[] = {
        ViewColumnLayoutBeanHomeImpl_WLStub.getJNDINameAsStringMethod, ViewColumnLayoutBeanHomeImpl_WLStub.createMethod, ViewColumnLayoutBeanHomeImpl_WLStub.findByPrimaryKeyMethod, ViewColumnLayoutBeanHomeImpl_WLStub.findByAccountMethod, ViewColumnLayoutBeanHomeImpl_WLStub.findByUserMethod, ViewColumnLayoutBeanHomeImpl_WLStub.findByViewLayoutMethod, ViewColumnLayoutBeanHomeImpl_WLStub.getEJBMetaDataMethod, ViewColumnLayoutBeanHomeImpl_WLStub.getHomeHandleMethod, ViewColumnLayoutBeanHomeImpl_WLStub.getManagedObjectMethod, ViewColumnLayoutBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod, ViewColumnLayoutBeanHomeImpl_WLStub.removeObjectMethod, ViewColumnLayoutBeanHomeImpl_WLStub.removeHandleMethod
    };
    /**
     * Guards the check of initialized, the lookups and the setting of the flag after them.
     */
    private static volatile Object lock = new Object();
    /**
     * Volatile so that a thread seeing true in the unlocked check also sees every Method field and
     * array slot written before it was set.
     */
    private static volatile boolean initialized = false;
}
