/*
 * Client-side WebLogic RMI proxy for a remote ViewLayout entity object; each business or
 * EJB-lifecycle call becomes one request and one reply. A static table of reflected Method objects
 * is filled once, under a lock, the first time any instance is built. Every call method takes its
 * Method and its index in that table as the request id. It writes the arguments to the request
 * stream, sends it, waits for the reply and reads the typed result. All calls share the same
 * exception mapping, so callers see only unchecked errors or the declared
 * java.rmi.RemoteException, plus RemoveException for remove.
 */
package com.dallenix.services.viewmgr.viewlayout;

import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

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
 * Implements both the business interface ViewLayout and the EJB object contracts, so a caller can
 * use the bean and manage its lifecycle through the same reference; Externalizable lets the proxy
 * itself be sent across the wire.
 */
public class ViewLayoutBeanEOImpl_WLStub extends Stub implements ViewLayout, EJBObject, Remote, Externalizable {
    /**
     * Each of these Method fields stays null until initMethods resolves it; the call methods pass
     * them to getRequest without checking, so they depend on a constructor having run first.
     */
    private static Method isIdenticalMethod;
    private static Method getDataMethod;
    private static Method getPKMethod;
    private static Method getPrimaryKeyMethod;
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getEJBContextMethod;
    private static Method removeMethod;
    private static Method setDataMethod;
    private static Method setEJBContextMethod;
    private static Method setEJBHomeMethod;
    /**
     * Built during class initialisation, when every Method field above is still null, so the array
     * holds eleven nulls until initMethods overwrites each slot; position n is the request id, for
     * example 8 for setData.
     */
    private static Method[] methods = {isIdenticalMethod, getDataMethod, getPKMethod, getPrimaryKeyMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, removeMethod, setDataMethod, setEJBContextMethod, setEJBHomeMethod};
    /**
     * Shared by every instance. The volatile flag lets the first check in initMethods skip the
     * lock once resolution has finished.
     */
    private static volatile Object lock = new Object();
    /**
     * Set only after all eleven slots are filled, so a thread that reads true here also sees the
     * finished table through the volatile write.
     */
    private static volatile boolean initialized = false;
    private static final boolean unusedFlag = false;
    /**
     * Matches the literal returned by get_weblogic_template_version; the two values must be
     * changed together.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Externalizable requires a public no-arg constructor; this one still fills the method table,
     * so a proxy rebuilt from a stream can make calls.
     */
    public ViewLayoutBeanEOImpl_WLStub() {
        initMethods();
    }

    /**
     * The reference is handed to the Stub superclass, which exposes it as ror; every call method
     * asks ror for its request.
     */
    public ViewLayoutBeanEOImpl_WLStub(RemoteObjectReference remoteobjectreference) throws RemoteException {
        super(remoteobjectreference);
        initMethods();
    }

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError so it can be called
     * inside the inline caching expressions, which cannot declare checked exceptions.
     */
    static Class class$(String name) {
        Class class1;
        try {
            class1 = Class.forName(name);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    // Resolves the remote method table once; the array index is the request id used by each call.
    private static void initMethods() {
        // Fast path taken on every construction after the first, with no lock needed.
        if (initialized) {
            return;
        }
        try {
            synchronized (lock) {
                // A second thread that waited on the lock while the first filled the table finds
                // the flag set here and leaves without resolving again.
                if (initialized) {
                    return;
                }
                // The cached-class pattern `x != null ? x : (x = class$(...))` looks each Class up
                // once and stores it in the matching static field; it is not synchronized, so
                // concurrent callers can at worst look the same class up twice and store the same
                // result.
                isIdenticalMethod  =  (ejbObjectClass != null ? ejbObjectClass  : (ejbObjectClass  = class$("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[]{ejbObjectClass != null ? ejbObjectClass  : (ejbObjectClass  = class$("javax.ejb.EJBObject"))});
                methods[0] = isIdenticalMethod;
                // The array class name is the JVM binary form of ViewColumnLayoutData[], so
                // Class.forName yields the array type that getData declares as its parameter.
                getDataMethod  =  (viewLayoutClass != null ? viewLayoutClass  : (viewLayoutClass  = class$("com.dallenix.services.viewmgr.viewlayout.ViewLayout"))).getMethod("getData", new Class[]{viewColumnLayoutDataArrayClass != null ? viewColumnLayoutDataArrayClass  : (viewColumnLayoutDataArrayClass  = class$("[Lcom.dallenix.zcil.elements.ViewColumnLayoutData;"))});
                methods[1] = getDataMethod;
                // Passing null as the parameter types selects the no-argument getPK, the same as
                // an empty array.
                getPKMethod  =  (viewLayoutClass != null ? viewLayoutClass  : (viewLayoutClass  = class$("com.dallenix.services.viewmgr.viewlayout.ViewLayout"))).getMethod("getPK", null);
                methods[2] = getPKMethod;
                getPrimaryKeyMethod  =  (ejbObjectClass != null ? ejbObjectClass  : (ejbObjectClass  = class$("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", null);
                methods[3] = getPrimaryKeyMethod;
                getEJBHomeMethod  =  (ejbObjectClass != null ? ejbObjectClass  : (ejbObjectClass  = class$("javax.ejb.EJBObject"))).getMethod("getEJBHome", null);
                methods[4] = getEJBHomeMethod;
                getHandleMethod  =  (ejbObjectClass != null ? ejbObjectClass  : (ejbObjectClass  = class$("javax.ejb.EJBObject"))).getMethod("getHandle", null);
                methods[5] = getHandleMethod;
                // getEJBContext, setEJBContext and setEJBHome are looked up on the WebLogic
                // EJBObject extension, not on javax.ejb.EJBObject, because that is where those
                // methods are declared.
                getEJBContextMethod  =  (weblogicEjbObjectClass != null ? weblogicEjbObjectClass  : (weblogicEjbObjectClass  = class$("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", null);
                methods[6] = getEJBContextMethod;
                removeMethod  =  (ejbObjectClass != null ? ejbObjectClass  : (ejbObjectClass  = class$("javax.ejb.EJBObject"))).getMethod("remove", null);
                methods[7] = removeMethod;
                setDataMethod  =  (viewLayoutClass != null ? viewLayoutClass  : (viewLayoutClass  = class$("com.dallenix.services.viewmgr.viewlayout.ViewLayout"))).getMethod("setData", new Class[]{viewLayoutDataClass != null ? viewLayoutDataClass  : (viewLayoutDataClass  = class$("com.dallenix.zcil.elements.ViewLayoutData"))});
                methods[8] = setDataMethod;
                setEJBContextMethod  =  (weblogicEjbObjectClass != null ? weblogicEjbObjectClass  : (weblogicEjbObjectClass  = class$("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[]{ejbContextClass != null ? ejbContextClass  : (ejbContextClass  = class$("javax.ejb.EJBContext"))});
                methods[9] = setEJBContextMethod;
                setEJBHomeMethod  =  (weblogicEjbObjectClass != null ? weblogicEjbObjectClass  : (weblogicEjbObjectClass  = class$("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[]{ejbHomeClass != null ? ejbHomeClass  : (ejbHomeClass  = class$("javax.ejb.EJBHome"))});
                methods[10] = setEJBHomeMethod;
                // Reached only if all eleven lookups succeed; if any throws, the flag stays false
                // and the next construction tries again.
                initialized = true;
            }
        } catch (NoSuchMethodException nosuchmethodexception) {
            // The checked NoSuchMethodException becomes an Error, so a mismatch between this table
            // and the interfaces fails the constructor instead of leaving null entries.
            throw new NoSuchMethodError(nosuchmethodexception.toString());
        }
    }

    /**
     * Sends the column layout array as the only argument and returns the ViewLayoutData built on
     * the remote side; for example, getRequest(getDataMethod, 1) pairs the Method with its slot
     * methods[1].
     */
    public ViewLayoutData getData(ViewColumnLayoutData[] aviewcolumnlayoutdata) throws java.rmi.RemoteException {
        Object o = null;
        try {
            // Must equal this method's index in the methods table; a mismatch would send a request
            // id that names a different remote method.
            int i = 1;
            Request request;
            try {
                // Obtaining the request can already fail with a RemoteException or IOException, so
                // both the inner and outer catches handle the same two kinds.
                request = super.ror.getRequest(getDataMethod, i);
                try {
                    ((WRMIOutputStream)request).writeObject(aviewcolumnlayoutdata, viewColumnLayoutDataArrayClass != null ? viewColumnLayoutDataArrayClass  : (viewColumnLayoutDataArrayClass  = class$("[Lcom.dallenix.zcil.elements.ViewColumnLayoutData;")));
                } catch(RemoteException remoteexception) {
                    // A RemoteException from writing the argument is rethrown unchanged; other
                    // IOExceptions become a MarshalException that keeps the cause.
                    throw remoteexception;
                } catch(IOException ioexception) {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            } catch(RemoteException remoteexception1) {
                throw remoteexception1;
            } catch(IOException ioexception1) {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            // Blocks until the remote side answers; a failure raised there reaches the outer
            // catch, which maps it like any other.
            WRMIInputStream wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try {
                // The reply is read as ViewLayoutData using the same cached Class that setData
                // writes with; an unknown class on this side surfaces as UnmarshalException.
                return (ViewLayoutData)wrmiinputstream.readObject(viewLayoutDataClass != null ? viewLayoutDataClass  : (viewLayoutDataClass  = class$("com.dallenix.zcil.elements.ViewLayoutData")));
            } catch(IOException ioexception) {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            } catch(ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch(Throwable throwable) {
            // Errors and runtime exceptions pass through untouched, so the mapping below only has
            // to deal with checked exceptions.
            if(throwable instanceof Error) {
                throw (Error) throwable;
            }
            if(throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            // A standard java.rmi.RemoteException already fits the throws clause and is rethrown
            // as is.
            if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            // A WebLogic RemoteException that is not a java.rmi one is passed to
            // Utilities.theOtherException, and the result is cast to the declared
            // java.rmi.RemoteException.
            if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                // Any other checked exception is wrapped in UnexpectedException so nothing
                // undeclared escapes.
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }


    /**
     * Returns the same value as WEBLOGIC_TEMPLATE_VERSION.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Request id 0; the other EJB object is written as the argument, and the answer comes back as
     * a primitive boolean.
     */
    public boolean isIdentical(javax.ejb.EJBObject ejbobject) throws java.rmi.RemoteException {
        Object o = null;
        try {
            int i = 0;
            Request request;
            try {
                request = super.ror.getRequest(isIdenticalMethod, i);
                try {
                    ((WRMIOutputStream)request).writeObject(ejbobject, ejbObjectClass != null ? ejbObjectClass  : (ejbObjectClass  = class$("javax.ejb.EJBObject")));
                } catch(RemoteException remoteexception) {
                    throw remoteexception;
                } catch(IOException ioexception) {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            } catch(RemoteException remoteexception1) {
                throw remoteexception1;
            } catch(IOException ioexception1) {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try {
                // readBoolean resolves no class, so unlike the object-returning calls there is no
                // ClassNotFoundException branch.
                return wrmiinputstream.readBoolean();
            } catch(IOException ioexception) {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
        } catch(Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error) throwable;
            }
            if(throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Request id 2 with no arguments, so only getRequest needs a marshalling catch; the reply is
     * read with the typed ViewLayoutPK class.
     */
    public ViewLayoutPK getPK() throws java.rmi.RemoteException {
        Object o = null;
        try {
            int i = 2;
            Request      request;
            ViewLayoutPK $result;
            try {
                request = super.ror.getRequest(getPKMethod, i);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = (WRMIInputStream) request.sendReceive();
            try {
                // The result is held in $result and returned after the try, so unmarshalling
                // failures are mapped before any value leaves the method.
                $result = (ViewLayoutPK) wrmiinputstream.readObject(viewLayoutPKClass != null ? viewLayoutPKClass : (viewLayoutPKClass = class$("com.dallenix.zcil.elements.ViewLayoutPK")));
            } catch (IOException ioexception) {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
            return $result;
        } catch (Throwable throwable) {
            if (throwable instanceof Error) throw (Error) throwable;
            if (throwable instanceof RuntimeException) throw (RuntimeException) throwable;
            if (throwable instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) throwable;
            if (throwable instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
        }
    }

    /**
     * Request id 3, also with no arguments; unlike getPK, the key is read as a plain Object, the
     * type the EJB contract declares for getPrimaryKey.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        Object o = null;
        try {
            int i = 3;

            Request request;
            java.lang.Object object;
            try {
                request = super.ror.getRequest(getPrimaryKeyMethod, i);
            } catch(RemoteException remoteexception) {
                throw remoteexception;
            } catch(IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try {
                // Reading with Object.class places no type limit on the key the server sends back.
                object = wrmiinputstream.readObject(objectClass != null ? objectClass  : (objectClass  = class$("java.lang.Object")));
            } catch(IOException ioexception) {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            } catch(ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
            return object;
        } catch(Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error) throwable;
            }
            if(throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Request id 4; returns the home interface proxy read from the reply, with the same
     * marshalling and unmarshalling mapping as getPK.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        Object o = null;
        try {
            int i = 4;
            Request request;
            try {
                request = super.ror.getRequest(getEJBHomeMethod, i);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = (WRMIInputStream) request.sendReceive();
            try {
                return (EJBHome) wrmiinputstream.readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome")));
            } catch (IOException ioexception) {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) throw (Error) throwable;
            if (throwable instanceof RuntimeException) throw (RuntimeException) throwable;
            if (throwable instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) throwable;
            if (throwable instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
        }
    }

    /**
     * Request id 5; the Handle comes back as a serialized object, so a missing class on this side
     * turns into UnmarshalException.
     */
    public Handle getHandle() throws java.rmi.RemoteException {
        Object o = null;
        try {
            int i = 5;
            Request request;
            try {
                request = super.ror.getRequest(getHandleMethod, i);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = (WRMIInputStream) request.sendReceive();
            try {
                return (Handle) wrmiinputstream.readObject(handleClass != null ? handleClass : (handleClass = class$("javax.ejb.Handle")));
            } catch (IOException ioexception) {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) throw (Error) throwable;
            if (throwable instanceof RuntimeException) throw (RuntimeException) throwable;
            if (throwable instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) throwable;
            if (throwable instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
        }
    }

    /**
     * Request id 6; the result is cast to the WebLogic EJBContext extension type, not
     * javax.ejb.EJBContext.
     */
    public weblogic.ejb.extensions.EJBContext getEJBContext() throws java.rmi.RemoteException {
        Object o = null;
        try {
            int i = 6;
            Request request;
            try {
                request = super.ror.getRequest(getEJBContextMethod, i);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = (WRMIInputStream) request.sendReceive();
            try {
                // Uses its own cached field, weblogicEjbContextClass, separate from
                // ejbContextClass, which setEJBContext uses for the javax type.
                return (weblogic.ejb.extensions.EJBContext) wrmiinputstream.readObject(weblogicEjbContextClass
                        != null ? weblogicEjbContextClass
                        : (weblogicEjbContextClass = class$("weblogic.ejb.extensions.EJBContext")));
            } catch (IOException ioexception) {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        } catch (Throwable throwable) {
            if (throwable instanceof Error) throw (Error) throwable;
            if (throwable instanceof RuntimeException) throw (RuntimeException) throwable;
            if (throwable instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) throwable;
            if (throwable instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
        }
    }

    /**
     * Request id 7 with no arguments and no return value; only the wait for the reply remains, so
     * server-side failures still reach the caller.
     */
    public void remove() throws java.rmi.RemoteException, RemoveException {
        Object o = null;
        try {
            int i = 7;
            Request request;
            try {
                request = super.ror.getRequest(removeMethod, i);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            // The reply stream is discarded; the call still blocks until the remote removal
            // finishes or fails.
            request.sendReceive();
        } catch (Throwable throwable) {
            if (throwable instanceof Error) throw (Error) throwable;
            if (throwable instanceof RuntimeException) throw (RuntimeException) throwable;
            if (throwable instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) throwable;
            // This extra check lets a RemoveException from the server reach the caller as the
            // declared checked type instead of being wrapped in UnexpectedException; it has to
            // come before the final else.
            if (throwable instanceof RemoveException) throw (RemoveException) throwable;
            if (throwable instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            else
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
        }
    }

    /**
     * Request id 8; writes one ViewLayoutData with the same cached Class that getData reads with,
     * then waits for an empty reply.
     */
    public void setData(ViewLayoutData viewlayoutdata) throws java.rmi.RemoteException {
        Object o = null;
        try {
            int i = 8;
            Request request;
            try {
                request = super.ror.getRequest(setDataMethod, i);
                try {
                    ((WRMIOutputStream)request).writeObject(viewlayoutdata, viewLayoutDataClass != null ? viewLayoutDataClass  : (viewLayoutDataClass  = class$("com.dallenix.zcil.elements.ViewLayoutData")));
                } catch(RemoteException remoteexception) {
                    throw remoteexception;
                } catch(IOException ioexception) {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            } catch(RemoteException remoteexception1) {
                throw remoteexception1;
            } catch(IOException ioexception1) {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            // Only the completion of the call matters here; any remote failure is raised from
            // sendReceive and mapped by the catch below.
            request.sendReceive();
        } catch(Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error) throwable;
            }
            if(throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Request id 9; the argument is written as the standard javax.ejb.EJBContext type, even though
     * the matching getter returns the WebLogic extension type.
     */
    public void setEJBContext(javax.ejb.EJBContext ejbcontext) throws java.rmi.RemoteException {
        Object o = null;
        try {
            int i = 9;
            Request request;
            try {
                request = super.ror.getRequest(setEJBContextMethod, i);
                try {
                    ((WRMIOutputStream)request).writeObject(ejbcontext, ejbContextClass != null ? ejbContextClass  : (ejbContextClass  = class$("javax.ejb.EJBContext")));
                } catch(RemoteException remoteexception) {
                    throw remoteexception;
                } catch(IOException ioexception) {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            } catch(RemoteException remoteexception1) {
                throw remoteexception1;
            } catch(IOException ioexception1) {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            request.sendReceive();
        } catch(Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error) throwable;
            }
            if(throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Request id 10, the last slot in the table; sends the home reference with the same
     * write-then-wait pattern as setData.
     */
    public void setEJBHome(EJBHome ejbhome) throws java.rmi.RemoteException {
        Object o = null;
        try {
            int i = 10;
            Request request;
            try {
                request = super.ror.getRequest(setEJBHomeMethod, i);
                try {
                    ((WRMIOutputStream)request).writeObject(ejbhome, ejbHomeClass != null ? ejbHomeClass  : (ejbHomeClass  = class$("javax.ejb.EJBHome")));
                } catch(RemoteException remoteexception) {
                    throw remoteexception;
                } catch(IOException ioexception) {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            } catch(RemoteException remoteexception1) {
                throw remoteexception1;
            } catch(IOException ioexception1) {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            request.sendReceive();
        } catch(Throwable throwable) {
            if(throwable instanceof Error) {
                throw (Error) throwable;
            }
            if(throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            if(throwable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) throwable;
            }
            if(throwable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) throwable);
            } else {
                throw new UnexpectedException("Undeclared checked exception", (Exception) throwable);
            }
        }
    }

    /**
     * Calls initMethods again before returning, so the table is filled even if this runs before
     * any other path has done so; it returns the shared static array itself, so any change a
     * caller makes is seen by every proxy.
     */
    public Method[] get_weblogic_methods() {
        initMethods();
        return methods;
    }

    /**
     * Lazily filled Class caches used by the inline lookups; as static fields they start null, and
     * each is set on first use by class$.
     */
    static Class ejbObjectClass;
    static Class viewLayoutClass;
    static Class viewColumnLayoutDataArrayClass;
    static Class weblogicEjbObjectClass;
    static Class viewLayoutDataClass;
    static Class ejbContextClass;
    static Class ejbHomeClass;
    static Class viewLayoutPKClass;
    static Class objectClass;
    static Class handleClass;
    static Class weblogicEjbContextClass;
}
