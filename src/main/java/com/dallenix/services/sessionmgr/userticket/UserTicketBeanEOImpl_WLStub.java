/*
 * Acts as the client-side proxy for a remote user ticket. Each business or EJB method turns into a
 * WebLogic RMI request sent through the inherited remote reference `ror`, and the reply stream is
 * read back as the declared return type. A static table of twelve reflected Method objects is
 * filled once, under a lock, by either constructor or by get_weblogic_methods. Each call then
 * passes its Method together with that Method's slot index in the table. Arguments, where a method
 * has them, are written into the request before sendReceive, and each method sorts any failure
 * into the exception types its interface declares.
 */
package com.dallenix.services.sessionmgr.userticket;

import com.dallenix.zcil.elements.UserPK;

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
 * Implements both the UserTicket interface and WebLogic's EJBObject, so one proxy serves ticket
 * calls and container calls alike; Externalizable is why a public no-arg constructor exists below.
 */
public class UserTicketBeanEOImpl_WLStub extends Stub implements EJBObject, UserTicket, Remote,
        Externalizable {
    /**
     * Each Method field stays null until initMethods runs; the call methods read these fields
     * without taking the lock and rely on a constructor having run initMethods first.
     */
    private static Method hasExpiredMethod;
    private static Method isIdenticalMethod;
    private static Method getUserPKMethod;
    private static Method getPrimaryKeyMethod;
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getEJBContextMethod;
    private static Method getIDMethod;
    private static Method removeMethod;
    private static Method resetClockMethod;
    private static Method setEJBContextMethod;
    private static Method setEJBHomeMethod;
    /**
     * Built when the class loads, while every Method field is still null, so the array starts as
     * twelve null slots that initMethods later writes in place. A slot index is the same number
     * its call method passes to getRequest: getID is slot 7 and calls getRequest(getIDMethod, 7).
     * Moving a slot without changing the matching call would pair a Method with the wrong index.
     */
    private static Method[] methodTable = {hasExpiredMethod, isIdenticalMethod, getUserPKMethod,
            getPrimaryKeyMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, getIDMethod,
            removeMethod, resetClockMethod, setEJBContextMethod, setEJBHomeMethod};
    /**
     * Guards the initialized flag and the Method lookups, which run while it is held.
     */
    private static volatile Object lock = new Object();
    /**
     * Volatile so the unlocked check at the top of initMethods sees the write made inside the
     * lock.
     */
    private static volatile boolean initialized = false;
    private static final boolean debugEnabled = false;
    /**
     * Holds the same value that get_weblogic_template_version returns as a literal.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Class objects cached by the `field != null ? field : (field = classForName(...))` pattern at
     * first use. The fill is not locked, so two threads racing here only repeat the lookup.
     */
    static Class class$com$dallenix$services$sessionmgr$userticket$UserTicket;
    static Class class$javax$ejb$EJBObject;
    static Class class$weblogic$ejb$extensions$EJBObject;
    static Class class$javax$ejb$EJBContext;
    static Class class$javax$ejb$EJBHome;
    static Class class$com$dallenix$zcil$elements$UserPK;
    static Class class$java$lang$Object;
    static Class class$javax$ejb$Handle;
    static Class class$weblogic$ejb$extensions$EJBContext;

    /**
     * Externalizable creates the object through this public no-arg constructor before reading its
     * state, and the method table is still prepared so later calls find their Method objects.
     */
    public UserTicketBeanEOImpl_WLStub() {
        initMethods();
    }

    /**
     * Hands the remote reference to the superclass, then prepares the method table. Every call
     * method later sends its request through this reference as ror.
     */
    public UserTicketBeanEOImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
        super(ror);
        initMethods();
    }

    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so the lazy lookups can
     * sit inside expressions without a throws clause. Only the message of the
     * ClassNotFoundException is kept.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static void initMethods() {
        // Fast path: once initialized is true, no lock is taken at all.
        if (!initialized) {
            try {
                synchronized (lock) {
                    // Checked again under the lock because another thread may have finished every
                    // lookup while this one waited to enter.
                    if (initialized) {
                        return;
                    }

                    // Each lookup resolves the declaring interface, asks it for the public method
                    // by name and parameter types, and stores the result first in its field and
                    // then in the matching methodTable slot.
                    hasExpiredMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicket != null ? class$com$dallenix$services$sessionmgr$userticket$UserTicket : (class$com$dallenix$services$sessionmgr$userticket$UserTicket = classForName("com.dallenix.services.sessionmgr.userticket.UserTicket"))).getMethod("hasExpired");
                    methodTable[0] = hasExpiredMethod;
                    // isIdentical takes one EJBObject parameter, so its parameter list names the
                    // same interface the method is looked up on.
                    isIdenticalMethod = (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[]{class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = classForName("javax.ejb.EJBObject"))});
                    methodTable[1] = isIdenticalMethod;
                    getUserPKMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicket != null ? class$com$dallenix$services$sessionmgr$userticket$UserTicket : (class$com$dallenix$services$sessionmgr$userticket$UserTicket = classForName("com.dallenix.services.sessionmgr.userticket.UserTicket"))).getMethod("getUserPK");
                    methodTable[2] = getUserPKMethod;
                    getPrimaryKeyMethod = (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey");
                    methodTable[3] = getPrimaryKeyMethod;
                    getEJBHomeMethod = (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome");
                    methodTable[4] = getEJBHomeMethod;
                    getHandleMethod = (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = classForName("javax.ejb.EJBObject"))).getMethod("getHandle");
                    methodTable[5] = getHandleMethod;
                    // The context getter and both setters are looked up on WebLogic's EJBObject
                    // interface, while getPrimaryKey, getEJBHome, getHandle, isIdentical and
                    // remove come from javax.ejb.EJBObject.
                    getEJBContextMethod = (class$weblogic$ejb$extensions$EJBObject != null ? class$weblogic$ejb$extensions$EJBObject : (class$weblogic$ejb$extensions$EJBObject = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext");
                    methodTable[6] = getEJBContextMethod;
                    getIDMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicket != null ? class$com$dallenix$services$sessionmgr$userticket$UserTicket : (class$com$dallenix$services$sessionmgr$userticket$UserTicket = classForName("com.dallenix.services.sessionmgr.userticket.UserTicket"))).getMethod("getID");
                    methodTable[7] = getIDMethod;
                    removeMethod = (class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = classForName("javax.ejb.EJBObject"))).getMethod("remove");
                    methodTable[8] = removeMethod;
                    resetClockMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicket != null ? class$com$dallenix$services$sessionmgr$userticket$UserTicket : (class$com$dallenix$services$sessionmgr$userticket$UserTicket = classForName("com.dallenix.services.sessionmgr.userticket.UserTicket"))).getMethod("resetClock");
                    methodTable[9] = resetClockMethod;
                    // The setter is looked up with a javax.ejb.EJBContext parameter, whereas
                    // getEJBContext returns the WebLogic EJBContext type.
                    setEJBContextMethod = (class$weblogic$ejb$extensions$EJBObject != null ? class$weblogic$ejb$extensions$EJBObject : (class$weblogic$ejb$extensions$EJBObject = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[]{class$javax$ejb$EJBContext != null ? class$javax$ejb$EJBContext : (class$javax$ejb$EJBContext = classForName("javax.ejb.EJBContext"))});
                    methodTable[10] = setEJBContextMethod;
                    setEJBHomeMethod = (class$weblogic$ejb$extensions$EJBObject != null ? class$weblogic$ejb$extensions$EJBObject : (class$weblogic$ejb$extensions$EJBObject = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[]{class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome"))});
                    methodTable[11] = setEJBHomeMethod;
                    // The flag is set inside the lock and only after the last lookup, so no caller
                    // sees it true while a slot is still empty.
                    initialized = true;
                }
            } catch (NoSuchMethodException e) {
                // A missing method surfaces as NoSuchMethodError. Because initialized is still
                // false when the lock is released, the next constructor or get_weblogic_methods
                // call runs the whole lookup sequence again.
                throw new NoSuchMethodError(e.toString());
            }
        }

    }

    /**
     * Builds a request for slot 6 with no arguments, sends it and waits for the reply. The reply
     * is then read as the WebLogic EJBContext type.
     */
    public EJBContext getEJBContext() throws java.rmi.RemoteException {
        Object o = null;

        try {
            Request request;
            try {
                // getRequest receives both the Method and its methodTable index, and the two must
                // refer to the same slot.
                request = this.ror.getRequest(getEJBContextMethod, 6);
            } catch (RemoteException e) {
                // A RemoteException is rethrown unchanged; any other IOException raised while
                // preparing the request is reported as MarshalException.
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            // Sending and receiving happen in one step, and the returned stream holds the encoded
            // result.
            WRMIInputStream stream = request.sendReceive();

            try {
                // The expected class is passed to readObject and the result is cast to it. An I/O
                // or class-loading failure during the read becomes UnmarshalException.
                return (EJBContext) stream.readObject(class$weblogic$ejb$extensions$EJBContext != null ? class$weblogic$ejb$extensions$EJBContext : (class$weblogic$ejb$extensions$EJBContext = classForName("weblogic.ejb.extensions.EJBContext")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            // Sorts any failure. Errors and runtime exceptions pass through, a
            // java.rmi.RemoteException keeps its type, and a WebLogic RemoteException is converted
            // by Utilities.theOtherException. Any other checked exception is wrapped in
            // UnexpectedException, since the method cannot declare it.
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            } else {
                if (t instanceof RemoteException) {
                    throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
                } else {
                    throw new UnexpectedException("Undeclared checked exception", (Exception) t);
                }
            }
        }
    }

    /**
     * Same path as getEJBContext, using slot 4 and reading the reply as javax.ejb.EJBHome.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        Object o = null;

        try {
            Request request;
            try {
                request = this.ror.getRequest(getEJBHomeMethod, 4);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                return (EJBHome) stream.readObject(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            } else {
                if (t instanceof RemoteException) {
                    throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
                } else {
                    throw new UnexpectedException("Undeclared checked exception", (Exception) t);
                }
            }
        }
    }

    /**
     * Same path as getEJBContext, using slot 5 and reading the reply as javax.ejb.Handle.
     */
    public Handle getHandle() throws java.rmi.RemoteException {
        Object o = null;

        try {
            Request request;
            try {
                request = this.ror.getRequest(getHandleMethod, 5);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                return (Handle) stream.readObject(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = classForName("javax.ejb.Handle")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            } else {
                if (t instanceof RemoteException) {
                    throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
                } else {
                    throw new UnexpectedException("Undeclared checked exception", (Exception) t);
                }
            }
        }
    }

    /**
     * Uses slot 7 and no arguments. The reply is read as a primitive long with readLong, so no
     * class loading happens and only IOException needs mapping to UnmarshalException.
     */
    public long getID() throws java.rmi.RemoteException {
        Object o = null;

        try {
            Request request;
            try {
                request = this.ror.getRequest(getIDMethod, 7);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                return stream.readLong();
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            } else {
                if (t instanceof RemoteException) {
                    throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
                } else {
                    throw new UnexpectedException("Undeclared checked exception", (Exception) t);
                }
            }
        }
    }

    /**
     * Uses slot 3. The key is read with java.lang.Object as the expected class and returned
     * uncast, leaving the caller to cast it to the concrete key type.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        Object o = null;

        try {
            Request request;
            try {
                request = this.ror.getRequest(getPrimaryKeyMethod, 3);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                return stream.readObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            } else {
                if (t instanceof RemoteException) {
                    throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
                } else {
                    throw new UnexpectedException("Undeclared checked exception", (Exception) t);
                }
            }
        }
    }

    /**
     * Uses slot 2 and reads the reply as UserPK, the user key type imported at the top of the
     * file.
     */
    public UserPK getUserPK() throws java.rmi.RemoteException {
        Object o = null;

        try {
            Request request;
            try {
                request = this.ror.getRequest(getUserPKMethod, 2);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                return (UserPK) stream.readObject(class$com$dallenix$zcil$elements$UserPK != null ? class$com$dallenix$zcil$elements$UserPK : (class$com$dallenix$zcil$elements$UserPK = classForName("com.dallenix.zcil.elements.UserPK")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            } else {
                if (t instanceof RemoteException) {
                    throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
                } else {
                    throw new UnexpectedException("Undeclared checked exception", (Exception) t);
                }
            }
        }
    }

    /**
     * Makes sure the table is filled, then returns the shared static array itself rather than a
     * copy. A change a caller makes to it is therefore seen by every stub.
     */
    public Method[] get_weblogic_methods() {
        initMethods();
        return methodTable;
    }

    /**
     * Returns the literal 4, which equals WEBLOGIC_TEMPLATE_VERSION; the two values have to change
     * together.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Uses slot 0 and no arguments; the answer is the boolean read from the reply stream.
     */
    public boolean hasExpired() throws java.rmi.RemoteException {
        Object o = null;

        try {
            Request request;
            try {
                request = this.ror.getRequest(hasExpiredMethod, 0);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream stream = request.sendReceive();

            try {
                return stream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            } else {
                if (t instanceof RemoteException) {
                    throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
                } else {
                    throw new UnexpectedException("Undeclared checked exception", (Exception) t);
                }
            }
        }
    }

    /**
     * Uses slot 1 and is the only non-setter here that sends an argument. obj is written into the
     * request before it is sent.
     */
    public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
        Object o = null;

        try {
            Request request;
            try {
                // The Request also serves as the argument output stream, so it is cast to
                // WRMIOutputStream to write obj with javax.ejb.EJBObject as its declared type.
                request = this.ror.getRequest(isIdenticalMethod, 1);

                // Failures while writing the argument are mapped just like failures in getRequest:
                // RemoteException is rethrown and other I/O becomes MarshalException. The outer
                // catch repeats this mapping for getRequest itself.
                try {
                    ((WRMIOutputStream) request).writeObject(obj, class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = classForName("javax.ejb.EJBObject")));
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
                // The result is the boolean carried back in the reply, not a comparison made on
                // this side.
                return stream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            } else {
                if (t instanceof RemoteException) {
                    throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
                } else {
                    throw new UnexpectedException("Undeclared checked exception", (Exception) t);
                }
            }
        }
    }

    /**
     * Uses slot 8 with no arguments and no result, so the reply stream from sendReceive is not
     * read.
     */
    public void remove() throws java.rmi.RemoteException, RemoveException {
        Object o = null;

        try {
            Request request;
            try {
                request = this.ror.getRequest(removeMethod, 8);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            } else if (t instanceof RemoveException) {
                // remove declares RemoveException, so it gets its own branch and is rethrown as is
                // instead of falling through to the UnexpectedException wrapper.
                throw (RemoveException) t;
            } else {
                if (t instanceof RemoteException) {
                    throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
                } else {
                    throw new UnexpectedException("Undeclared checked exception", (Exception) t);
                }
            }
        }
    }

    /**
     * Uses slot 9 with no arguments and no result; returning normally means sendReceive completed
     * without throwing.
     */
    public void resetClock() throws java.rmi.RemoteException {
        Object o = null;

        try {
            Request request;
            try {
                request = this.ror.getRequest(resetClockMethod, 9);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            request.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            } else {
                if (t instanceof RemoteException) {
                    throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
                } else {
                    throw new UnexpectedException("Undeclared checked exception", (Exception) t);
                }
            }
        }
    }

    /**
     * Uses slot 10 and writes ctx as its single argument, declared as javax.ejb.EJBContext, before
     * sending.
     */
    public void setEJBContext(javax.ejb.EJBContext ctx) throws java.rmi.RemoteException {
        Object o = null;

        try {
            Request request;
            try {
                request = this.ror.getRequest(setEJBContextMethod, 10);

                try {
                    ((WRMIOutputStream) request).writeObject(ctx, class$javax$ejb$EJBContext != null ? class$javax$ejb$EJBContext : (class$javax$ejb$EJBContext = classForName("javax.ejb.EJBContext")));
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

            // The reply carries no value, so nothing is read from it.
            request.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            } else {
                if (t instanceof RemoteException) {
                    throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
                } else {
                    throw new UnexpectedException("Undeclared checked exception", (Exception) t);
                }
            }
        }
    }

    /**
     * Uses slot 11 and writes home as its single argument, declared as javax.ejb.EJBHome, then
     * sends and ignores the empty reply.
     */
    public void setEJBHome(EJBHome home) throws java.rmi.RemoteException {
        Object o = null;

        try {
            Request request;
            try {
                request = this.ror.getRequest(setEJBHomeMethod, 11);

                try {
                    ((WRMIOutputStream) request).writeObject(home, class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = classForName("javax.ejb.EJBHome")));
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
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            } else {
                if (t instanceof RemoteException) {
                    throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
                } else {
                    throw new UnexpectedException("Undeclared checked exception", (Exception) t);
                }
            }
        }
    }

}
