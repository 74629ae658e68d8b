/*
 * Makes remote calls to an image-description bean: each interface method turns the call into a
 * WebLogic RMI request through ror.getRequest, writes any argument into that request, calls
 * sendReceive, and reads the typed result from the reply stream. Every request carries a Method
 * handle and an integer id, and the id always equals that handle's slot in the shared static
 * methods array, which initMethods fills once under a lock before any stub method can run. Classes
 * needed for marshalling are resolved by name through loadClass on first use and cached in static
 * fields. Errors follow one pattern: request-side I/O faults become MarshalException, reply-side
 * faults become UnmarshalException, and checked exceptions outside a method's throws clause become
 * UnexpectedException.
 */
package com.dallenix.services.imagemgr.imagedesc;

import java.lang.reflect.Method;

/**
 * Implements Externalizable, so it needs the public no-argument constructor below. Each method of
 * ImageDesc, javax.ejb.EJBObject and the WebLogic EJBObject extension is forwarded as a remote
 * request and never carried out locally.
 */
public class ImageDescBeanEOImpl_WLStub extends weblogic.rmi.extensions.Stub
    implements com.dallenix.services.imagemgr.imagedesc.ImageDesc, weblogic.ejb.extensions.EJBObject,
        weblogic.rmi.Remote, java.io.Externalizable {

    /**
     * Sends method id 8 with no arguments and reads nothing back, so only a failure reaches the
     * caller.
     */
    public void decRef() throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                // decRefMethod is already set here, because both constructors run initMethods
                // before a stub instance exists.
                req = ror.getRequest(decRefMethod, (int)8);
            } catch (weblogic.rmi.RemoteException re) {
                // A WebLogic RemoteException from getRequest is rethrown as it is; only other I/O
                // failures are wrapped below as MarshalException with the original as cause.
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            // Nothing is read for a void call, but sendReceive is still called so that the request
            // goes out and any failure it raises reaches the handler below.
            req.sendReceive();
        } catch (Throwable t) {
            // The checks run in a fixed order: Error, RuntimeException and
            // java.rmi.RemoteException leave as thrown, a WebLogic RemoteException is converted by
            // Utilities.theOtherException into the java.rmi type the signature declares, and any
            // other checked exception falls through to UnexpectedException.
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Sends id 2 with no arguments and reads the reply as an ImageDescPK, whose Class is loaded by
     * name the first time and kept in imageDescPKClass.
     */
    public com.dallenix.services.imagemgr.imagedesc.ImageDescPK getPK() throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(getPKMethod, (int)2);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            // The cast assumes sendReceive returns a WRMIInputStream; if it does not, the
            // ClassCastException is a RuntimeException and leaves through the handler unchanged.
            weblogic.rmi.extensions.WRMIInputStream in = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();
            try {
                // A stream failure and a ClassNotFoundException during the read both become
                // UnmarshalException, with the original kept as cause.
                return (com.dallenix.services.imagemgr.imagedesc.ImageDescPK)in.readObject(
                    (imageDescPKClass != null ? imageDescPKClass : (imageDescPKClass = loadClass(
                    "com.dallenix.services.imagemgr.imagedesc.ImageDescPK"))));
            } catch (java.io.IOException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            }
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Sends id 4 and reads the reply with readString, so this method needs no Class lookup for its
     * result.
     */
    public String getRequiredHardware() throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(getRequiredHardwareMethod, (int)4);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            weblogic.rmi.extensions.WRMIInputStream in = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();
            try {
                return in.readString();
            } catch (java.io.IOException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            }
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Counterpart of decRef under id 9, with the same request shape: no arguments and no result.
     */
    public void incRef() throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(incRefMethod, (int)9);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            req.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Sends id 1 and returns the single boolean read from the reply.
     */
    public boolean isZeroRef() throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(isZeroRefMethod, (int)1);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            weblogic.rmi.extensions.WRMIInputStream in = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();
            try {
                // Only an IOException from this read is wrapped here; a failure inside sendReceive
                // goes directly to the outer handler.
                return in.readBoolean();
            } catch (java.io.IOException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            }
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Sends id 10 with no arguments; unlike the other methods it declares
     * javax.ejb.RemoveException, so its handler has one extra check.
     */
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(removeMethod, (int)10);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            req.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            // RemoveException is a checked exception that none of the earlier checks match;
            // without this line it would reach the last line and be rethrown as
            // UnexpectedException.
            if (t instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Sends id 7 and reads a weblogic.ejb.extensions.EJBContext through the
     * weblogicEjbContextClass cache, a separate field from the ejbContextClass that setEJBContext
     * writes its argument with.
     */
    public weblogic.ejb.extensions.EJBContext getEJBContext() throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(getEJBContextMethod, (int)7);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            weblogic.rmi.extensions.WRMIInputStream in = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();
            try {
                return (weblogic.ejb.extensions.EJBContext)in.readObject(
                    (weblogicEjbContextClass != null ? weblogicEjbContextClass : (weblogicEjbContextClass = loadClass(
                    "weblogic.ejb.extensions.EJBContext"))));
            } catch (java.io.IOException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            }
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Sends id 11 after writing p0 into the request with the declared type javax.ejb.EJBContext;
     * the request is cast to WRMIOutputStream so that arguments can be written into it.
     */
    public void setEJBContext(javax.ejb.EJBContext p0) throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(setEJBContextMethod, (int)11);
                // The inner try covers only writing the argument, and its handlers match the outer
                // ones, so a write failure and a getRequest failure are reported the same way.
                try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)req).writeObject(p0, (ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass(
                        "javax.ejb.EJBContext"))));
                } catch (weblogic.rmi.RemoteException re) {
                    throw re;
                } catch (java.io.IOException ioex) {
                    throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
                }
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            // Called only after the argument is in the request; the reply carries no value.
            req.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Sends id 5 and reads a javax.ejb.EJBHome; it shares the ejbHomeClass cache with setEJBHome
     * and initMethods, so whichever runs first loads the class.
     */
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(getEJBHomeMethod, (int)5);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            weblogic.rmi.extensions.WRMIInputStream in = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();
            try {
                return (javax.ejb.EJBHome)in.readObject(
                    (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass(
                    "javax.ejb.EJBHome"))));
            } catch (java.io.IOException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            }
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Sends id 12 with p0 written as a javax.ejb.EJBHome, using the same cached class as
     * getEJBHome.
     */
    public void setEJBHome(javax.ejb.EJBHome p0) throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(setEJBHomeMethod, (int)12);
                try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)req).writeObject(p0, (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass(
                        "javax.ejb.EJBHome"))));
                } catch (weblogic.rmi.RemoteException re) {
                    throw re;
                } catch (java.io.IOException ioex) {
                    throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
                }
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            req.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Sends id 0 with p0 written as a javax.ejb.EJBObject and returns the boolean from the reply,
     * so the comparison is not computed in this stub.
     */
    public boolean isIdentical(javax.ejb.EJBObject p0) throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(isIdenticalMethod, (int)0);
                try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)req).writeObject(p0, (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass(
                        "javax.ejb.EJBObject"))));
                } catch (weblogic.rmi.RemoteException re) {
                    throw re;
                } catch (java.io.IOException ioex) {
                    throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
                }
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            // The reply is read only after the request has been built and p0 written without
            // error; either failure skips the read.
            weblogic.rmi.extensions.WRMIInputStream in = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();
            try {
                return in.readBoolean();
            } catch (java.io.IOException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            }
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Sends id 6 and reads the reply as javax.ejb.Handle through the handleClass cache.
     */
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(getHandleMethod, (int)6);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            weblogic.rmi.extensions.WRMIInputStream in = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();
            try {
                return (javax.ejb.Handle)in.readObject(
                    (handleClass != null ? handleClass : (handleClass = loadClass(
                    "javax.ejb.Handle"))));
            } catch (java.io.IOException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            }
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Sends id 3 and reads the reply with java.lang.Object as the expected type, so callers must
     * cast it; getPK reads its reply with the narrower ImageDescPK type.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(getPrimaryKeyMethod, (int)3);
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            weblogic.rmi.extensions.WRMIInputStream in = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();
            try {
                // objectClass caches java.lang.Object itself and is used by no other method.
                return in.readObject(
                    (objectClass != null ? objectClass : (objectClass = loadClass(
                    "java.lang.Object"))));
            } catch (java.io.IOException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            } catch (java.lang.ClassNotFoundException ex) {
                throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);
            }
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Sends id 13 with p0 written by writeString, the write-side match of readString in
     * getRequiredHardware.
     */
    public void setRequiredHardware(String p0) throws java.rmi.RemoteException {
        Object obj = null;
        try {
            weblogic.rmi.extensions.Request req = null;
            try {
                req = ror.getRequest(setRequiredHardwareMethod, (int)13);
                // Writes p0 directly into the request before sendReceive; a write failure is
                // reported as MarshalException.
                try {
                    ((weblogic.rmi.extensions.WRMIOutputStream)req).writeString(p0);
                } catch (weblogic.rmi.RemoteException re) {
                    throw re;
                } catch (java.io.IOException ioex) {
                    throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
                }
            } catch (weblogic.rmi.RemoteException re) {
                throw re;
            } catch (java.io.IOException ioex) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioex);
            }
            req.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) throw (Error)t;
            if (t instanceof RuntimeException) throw (RuntimeException)t;
            if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if (t instanceof weblogic.rmi.RemoteException)
                throw (java.rmi.RemoteException) weblogic.rmi.internal.Utilities
                    .theOtherException((weblogic.rmi.RemoteException)t);
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }

    /**
     * Method handles set by initMethods; each is passed to getRequest by the stub method of the
     * same name, together with its slot index as the id.
     */
    private static Method isIdenticalMethod;

    private static Method isZeroRefMethod;

    private static Method getPKMethod;

    private static Method getPrimaryKeyMethod;

    private static Method getRequiredHardwareMethod;

    private static Method getEJBHomeMethod;

    private static Method getHandleMethod;

    private static Method getEJBContextMethod;

    private static Method decRefMethod;

    private static Method incRefMethod;

    private static Method removeMethod;

    private static Method setEJBContextMethod;

    private static Method setEJBHomeMethod;

    private static Method setRequiredHardwareMethod;

    /**
     * Built at class load from the fields above while they are still null, so it starts as 14 null
     * slots. initMethods writes each slot by index, and each index must match the id its stub
     * method passes to getRequest, from isIdentical at 0 to setRequiredHardware at 13; reordering
     * one without the other breaks that match.
     */
    private static Method[] methods = { isIdenticalMethod, isZeroRefMethod, getPKMethod,
        getPrimaryKeyMethod, getRequiredHardwareMethod, getEJBHomeMethod, getHandleMethod,
        getEJBContextMethod, decRefMethod, incRefMethod, removeMethod, setEJBContextMethod,
        setEJBHomeMethod, setRequiredHardwareMethod };

    /**
     * Monitor for the one-time setup in initMethods; nothing in the class reassigns it.
     */
    private static volatile Object lock = new Object();

    /**
     * Read without the lock as the fast path in initMethods; set to true only after every slot of
     * methods has been filled.
     */
    private static volatile boolean initialized = false;

    private static final boolean useCase = false;

    /**
     * Reported by get_weblogic_template_version.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Public no-argument constructor, which Externalizable requires to rebuild a stub from a
     * stream; its only work is filling the method table.
     */
    public ImageDescBeanEOImpl_WLStub() {
        initMethods();
    }

    /**
     * Binds the stub to the given reference through the superclass, then fills the method table,
     * so every stub method of a constructed stub sees non-null handles.
     */
    public ImageDescBeanEOImpl_WLStub(weblogic.rmi.extensions.RemoteObjectReference rx) throws weblogic.rmi.RemoteException {
        super(rx);
        initMethods();
    }

    /**
     * Converts a missing class into NoClassDefFoundError, an unchecked Error, so the inline cache
     * expressions need no checked-exception handling; inside a stub method the outer handler
     * rethrows that Error as it is.
     */
    static Class loadClass(String cl) {
        try {
            return Class.forName(cl);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // Resolves the remote method handles once; the array index is the request's method id.
    private static void initMethods() {
        // Fast path once initialization has completed; the lock is only entered while the flag
        // still reads false.
        if (initialized) return;
        // Each lookup calls getMethod with exact parameter types, so a renamed or retyped
        // interface method raises NoSuchMethodException, which is rethrown below as
        // NoSuchMethodError.
        try {
            synchronized (lock) {
                // Second check inside the lock: a thread that waited while another finished the
                // setup returns here and does not repeat the lookups.
                if (initialized) return;
                // isIdentical is looked up on javax.ejb.EJBObject, with that same interface as its
                // single parameter type.
                isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass(
                    "javax.ejb.EJBObject"))).getMethod("isIdentical",
                    new Class[] { (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass(
                    "javax.ejb.EJBObject"))) });
                methods[0] = isIdenticalMethod;
                isZeroRefMethod = (imageDescClass != null ? imageDescClass : (imageDescClass = loadClass(
                    "com.dallenix.services.imagemgr.imagedesc.ImageDesc"))).getMethod("isZeroRef",
                    new Class[] {
                });
                methods[1] = isZeroRefMethod;
                getPKMethod = (imageDescClass != null ? imageDescClass : (imageDescClass = loadClass(
                    "com.dallenix.services.imagemgr.imagedesc.ImageDesc"))).getMethod("getPK",
                    new Class[] {
                });
                methods[2] = getPKMethod;
                getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass(
                    "javax.ejb.EJBObject"))).getMethod("getPrimaryKey",
                    new Class[] {
                });
                methods[3] = getPrimaryKeyMethod;
                getRequiredHardwareMethod = (imageDescClass != null ? imageDescClass : (imageDescClass = loadClass(
                    "com.dallenix.services.imagemgr.imagedesc.ImageDesc"))).getMethod("getRequiredHardware",
                    new Class[] {
                });
                methods[4] = getRequiredHardwareMethod;
                getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass(
                    "javax.ejb.EJBObject"))).getMethod("getEJBHome",
                    new Class[] {
                });
                methods[5] = getEJBHomeMethod;
                getHandleMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass(
                    "javax.ejb.EJBObject"))).getMethod("getHandle",
                    new Class[] {
                });
                methods[6] = getHandleMethod;
                // getEJBContext, setEJBContext and setEJBHome are looked up on the WebLogic
                // EJBObject extension, not on javax.ejb.EJBObject.
                getEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass(
                    "weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext",
                    new Class[] {
                });
                methods[7] = getEJBContextMethod;
                decRefMethod = (imageDescClass != null ? imageDescClass : (imageDescClass = loadClass(
                    "com.dallenix.services.imagemgr.imagedesc.ImageDesc"))).getMethod("decRef",
                    new Class[] {
                });
                methods[8] = decRefMethod;
                incRefMethod = (imageDescClass != null ? imageDescClass : (imageDescClass = loadClass(
                    "com.dallenix.services.imagemgr.imagedesc.ImageDesc"))).getMethod("incRef",
                    new Class[] {
                });
                methods[9] = incRefMethod;
                removeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass(
                    "javax.ejb.EJBObject"))).getMethod("remove",
                    new Class[] {
                });
                methods[10] = removeMethod;
                setEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass(
                    "weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext",
                    new Class[] { (ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass(
                    "javax.ejb.EJBContext"))) });
                methods[11] = setEJBContextMethod;
                setEJBHomeMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass(
                    "weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome",
                    new Class[] { (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass(
                    "javax.ejb.EJBHome"))) });
                methods[12] = setEJBHomeMethod;
                // The single parameter type is the cached String class, matching the writeString
                // call in setRequiredHardware.
                setRequiredHardwareMethod = (imageDescClass != null ? imageDescClass : (imageDescClass = loadClass(
                    "com.dallenix.services.imagemgr.imagedesc.ImageDesc"))).getMethod("setRequiredHardware",
                    new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass(
                    "java.lang.String"))) });
                methods[13] = setRequiredHardwareMethod;
                // The flag is set inside the lock only after the last lookup. The volatile read
                // above then lets every later call return without taking the lock.
                initialized = true;
            }
        } catch (NoSuchMethodException ex) {
            // Raised as an Error, so the constructors and get_weblogic_methods need no reflection
            // throws clause; initialized stays false, and a later call runs all the lookups again.
            throw new NoSuchMethodError(ex.toString());
        }
    }

    /**
     * initMethods does nothing once the flag is set; the shared static array itself is returned,
     * so a caller that writes into it changes the table for every stub.
     */
    public Method[] get_weblogic_methods() {
        initMethods();
        return methods;
    }

    /**
     * Final, so subclasses cannot change the value it reports.
     */
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * Class caches shared by the stub methods and initMethods; each starts null and is set by the
     * first expression that needs it, through loadClass. Reads and writes outside initMethods take
     * no lock.
     */
    static Class ejbObjectClass;
    static Class imageDescClass;
    static Class weblogicEjbObjectClass;
    static Class ejbContextClass;
    static Class ejbHomeClass;
    static Class stringClass;
    static Class imageDescPKClass;
    static Class objectClass;
    static Class handleClass;
    static Class weblogicEjbContextClass;

}
