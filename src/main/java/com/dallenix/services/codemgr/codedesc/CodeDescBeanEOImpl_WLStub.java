/*
 * Acts as the client-side proxy for a remote CodeDesc entity object: each remote method turns a
 * local call into a WebLogic RMI request on the remote object reference kept by the Stub
 * superclass, marshals any argument, sends it, and reads back a typed result. The reflective
 * Method objects for the twelve remote operations are looked up by initMethods under a shared lock
 * and stored both in named fields and in the methods array, whose slot number is the same integer
 * each call passes to getRequest. Each remote method maps failures the same way: marshalling
 * problems become MarshalException, read problems become UnmarshalException, and undeclared
 * checked exceptions become UnexpectedException.
 */
package com.dallenix.services.codemgr.codedesc;

import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;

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

// WebLogic RMI client stub for the CodeDesc bean
public class CodeDescBeanEOImpl_WLStub
extends Stub
implements CodeDesc, EJBObject, Remote, Externalizable {
    /**
     * Reflective handles for the remote operations. All start null, are set only inside
     * initMethods, and each is passed to getRequest to name the operation being invoked.
     */
    private static Method isIdenticalMethod;
    private static Method getDataMethod;
    private static Method getPKMethod;
    private static Method getPrimaryKeyMethod;
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getEJBContextMethod;
    private static Method removeMethod;
    private static Method setConstraintsMethod;
    private static Method setDataMethod;
    private static Method setEJBContextMethod;
    private static Method setEJBHomeMethod;
    /**
     * Slot table handed out by get_weblogic_methods. Index i must hold the Method whose stub call
     * passes i to getRequest: slot 1 holds getDataMethod, and getData requests with 1. The two
     * sides must be changed together.
     */
    private static Method[] methods;
    /**
     * Monitor for initMethods. It is created in the static initializer, which runs before any
     * constructor can call initMethods.
     */
    private static volatile Object lock;
    /**
     * Set true only after all twelve lookups succeed. It is volatile so the unlocked first check
     * sees a write made by another thread inside the lock.
     */
    private static volatile boolean initialized;
    private static final boolean debug = false;
    /**
     * Same number that get_weblogic_template_version returns as a literal, so a change must be
     * made in both places.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Lazily cached Class objects. Each stays null until first needed; the ternary at each use
     * then stores the result of classForName, and later uses read the field.
     */
    static Class ejbObjectClass;
    static Class codeDescClass;
    static Class weblogicEjbObjectClass;
    static Class stringClass;
    static Class codeDescDataClass;
    static Class ejbContextClass;
    static Class ejbHomeClass;
    static Class codeDescPKClass;
    static Class objectClass;
    static Class handleClass;
    static Class weblogicEjbContextClass;

    /**
     * Public no-argument constructor, which Externalizable requires for reading an instance back
     * from a stream. It sets no remote reference itself and only makes sure the Method table is
     * filled.
     */
    public CodeDescBeanEOImpl_WLStub() {
        initMethods();
    }

    /**
     * Passes the reference to the superclass; the calls below send their requests through
     * this.ror. It then fills the Method table.
     */
    public CodeDescBeanEOImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
        super(ror);
        initMethods();
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the cache
     * expressions can call it inline without a try block. Only the message of the original
     * exception is carried over.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Fills the Method fields and the methods array by reflection, using double-checked locking so
     * the lookups run once even when constructors run concurrently. A missing method surfaces as
     * NoSuchMethodError; initialized then stays false, so a later call tries again, and any slots
     * filled before the failure keep their values.
     */
    private static void initMethods() {
        // Fast path without taking the lock, once another thread has finished the lookups.
        if (initialized) {
            return;
        }
        try {
            Object object = lock;
            synchronized (object) {
                if (initialized) {
                    return;
                }
                // Only the first thread to get here runs the lookups, and it sets the flag inside
                // the lock once they have all succeeded. Later callers return at the checks above.
                // isIdentical is declared on javax.ejb.EJBObject and takes an EJBObject, so the same
                // class is both the owner and the parameter type.
                Class clazz = ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject"));
                Class[] arrclass = new Class[1];
                Class clazz2 = ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject"));
                arrclass[0] = clazz2;
                isIdenticalMethod = clazz.getMethod("isIdentical", arrclass);
                // Slot 0. Each slot number below must equal the index that the matching stub
                // method passes to getRequest.
                methods[0] = isIdenticalMethod;
                Class clazz3 = codeDescClass != null ? codeDescClass : (codeDescClass = CodeDescBeanEOImpl_WLStub.classForName("com.dallenix.services.codemgr.codedesc.CodeDesc"));
                getDataMethod = clazz3.getMethod("getData");
                methods[1] = getDataMethod;
                Class clazz4 = codeDescClass != null ? codeDescClass : (codeDescClass = CodeDescBeanEOImpl_WLStub.classForName("com.dallenix.services.codemgr.codedesc.CodeDesc"));
                getPKMethod = clazz4.getMethod("getPK");
                methods[2] = getPKMethod;
                Class clazz5 = ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject"));
                getPrimaryKeyMethod = clazz5.getMethod("getPrimaryKey");
                methods[3] = getPrimaryKeyMethod;
                Class clazz6 = ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject"));
                getEJBHomeMethod = clazz6.getMethod("getEJBHome");
                methods[4] = getEJBHomeMethod;
                Class clazz7 = ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject"));
                getHandleMethod = clazz7.getMethod("getHandle");
                methods[5] = getHandleMethod;
                // getEJBContext, setEJBContext and setEJBHome are looked up on the WebLogic
                // extension interface rather than on javax.ejb.EJBObject.
                Class clazz8 = weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = CodeDescBeanEOImpl_WLStub.classForName("weblogic.ejb.extensions.EJBObject"));
                getEJBContextMethod = clazz8.getMethod("getEJBContext");
                methods[6] = getEJBContextMethod;
                Class clazz9 = ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject"));
                removeMethod = clazz9.getMethod("remove");
                methods[7] = removeMethod;
                // setConstraints takes one String, so its parameter array holds only the String
                // class.
                Class clazz10 = codeDescClass != null ? codeDescClass : (codeDescClass = CodeDescBeanEOImpl_WLStub.classForName("com.dallenix.services.codemgr.codedesc.CodeDesc"));
                Class[] arrclass2 = new Class[1];
                Class clazz11 = stringClass != null ? stringClass : (stringClass = CodeDescBeanEOImpl_WLStub.classForName("java.lang.String"));
                arrclass2[0] = clazz11;
                setConstraintsMethod = clazz10.getMethod("setConstraints", arrclass2);
                methods[8] = setConstraintsMethod;
                Class clazz12 = codeDescClass != null ? codeDescClass : (codeDescClass = CodeDescBeanEOImpl_WLStub.classForName("com.dallenix.services.codemgr.codedesc.CodeDesc"));
                Class[] arrclass3 = new Class[1];
                Class clazz13 = codeDescDataClass != null ? codeDescDataClass : (codeDescDataClass = CodeDescBeanEOImpl_WLStub.classForName("com.dallenix.zcil.elements.CodeDescData"));
                arrclass3[0] = clazz13;
                setDataMethod = clazz12.getMethod("setData", arrclass3);
                methods[9] = setDataMethod;
                Class clazz14 = weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = CodeDescBeanEOImpl_WLStub.classForName("weblogic.ejb.extensions.EJBObject"));
                Class[] arrclass4 = new Class[1];
                Class clazz15 = ejbContextClass != null ? ejbContextClass : (ejbContextClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.EJBContext"));
                arrclass4[0] = clazz15;
                setEJBContextMethod = clazz14.getMethod("setEJBContext", arrclass4);
                methods[10] = setEJBContextMethod;
                Class clazz16 = weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = CodeDescBeanEOImpl_WLStub.classForName("weblogic.ejb.extensions.EJBObject"));
                Class[] arrclass5 = new Class[1];
                Class clazz17 = ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.EJBHome"));
                arrclass5[0] = clazz17;
                setEJBHomeMethod = clazz16.getMethod("setEJBHome", arrclass5);
                methods[11] = setEJBHomeMethod;
                // Set last and still inside the lock, so no thread can see true while a slot is
                // unset.
                initialized = true;
            }
            return;
        }
        catch (NoSuchMethodException e) {
            // NoSuchMethodException is checked; rethrowing it as an Error keeps the constructors
            // free of a throws clause and leaves initialized false.
            throw new NoSuchMethodError(e.toString());
        }
    }

    /**
     * Sends a no-argument request with index 1 and reads a CodeDescData back. With nothing to
     * write, getRequest is the only source of a MarshalException here.
     */
    public CodeDescData getData() throws java.rmi.RemoteException {
        Object object = null;
        try {
            Request request;
            try {
                request = this.ror.getRequest(getDataMethod, 1);
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // The stream returned by sendReceive is read for the result. Any exception thrown here
            // goes to the outer handler.
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                Class clazz = codeDescDataClass != null ? codeDescDataClass : (codeDescDataClass = CodeDescBeanEOImpl_WLStub.classForName("com.dallenix.zcil.elements.CodeDescData"));
                return (CodeDescData)wRMIInputStream.readObject(clazz);
            }
            catch (IOException e) {
                // Both read failures become UnmarshalException, carrying the original exception as
                // cause.
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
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
    }

    /**
     * Same pattern as getData, with slot 6. The reply is read as the WebLogic EJBContext type,
     * matching the return type, not as javax.ejb.EJBContext.
     */
    public EJBContext getEJBContext() throws java.rmi.RemoteException {
        Object object = null;
        try {
            Request request;
            try {
                request = this.ror.getRequest(getEJBContextMethod, 6);
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                Class clazz = weblogicEjbContextClass != null ? weblogicEjbContextClass : (weblogicEjbContextClass = CodeDescBeanEOImpl_WLStub.classForName("weblogic.ejb.extensions.EJBContext"));
                return (EJBContext)wRMIInputStream.readObject(clazz);
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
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
    }

    /**
     * Slot 4. The reply is decoded against javax.ejb.EJBHome.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        Object object = null;
        try {
            Request request;
            try {
                request = this.ror.getRequest(getEJBHomeMethod, 4);
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                Class clazz = ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.EJBHome"));
                return (EJBHome)wRMIInputStream.readObject(clazz);
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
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
    }

    /**
     * Slot 5. Returns the handle decoded from the reply, typed as javax.ejb.Handle.
     */
    public Handle getHandle() throws java.rmi.RemoteException {
        Object object = null;
        try {
            Request request;
            try {
                request = this.ror.getRequest(getHandleMethod, 5);
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                Class clazz = handleClass != null ? handleClass : (handleClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.Handle"));
                return (Handle)wRMIInputStream.readObject(clazz);
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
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
    }

    /**
     * Slot 2. Reads the reply as the typed CodeDescPK. getPrimaryKey asks the server separately
     * through slot 3 and gets a plain Object.
     */
    public CodeDescPK getPK() throws java.rmi.RemoteException {
        Object object = null;
        try {
            Request request;
            try {
                request = this.ror.getRequest(getPKMethod, 2);
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                Class clazz = codeDescPKClass != null ? codeDescPKClass : (codeDescPKClass = CodeDescBeanEOImpl_WLStub.classForName("com.dallenix.zcil.elements.CodeDescPK"));
                return (CodeDescPK)wRMIInputStream.readObject(clazz);
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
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
    }

    /**
     * Slot 3. The reply is read against java.lang.Object, so whatever key class arrives is
     * returned without a cast.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        Object object = null;
        try {
            Request request;
            try {
                request = this.ror.getRequest(getPrimaryKeyMethod, 3);
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                Class clazz = objectClass != null ? objectClass : (objectClass = CodeDescBeanEOImpl_WLStub.classForName("java.lang.Object"));
                return wRMIInputStream.readObject(clazz);
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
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
    }

    /**
     * initMethods returns at once when the table is already filled. The shared static array itself
     * is returned, so a change to its elements is seen through every stub.
     */
    public Method[] get_weblogic_methods() {
        initMethods();
        return methods;
    }

    /**
     * Final, so a subclass cannot report a different template version.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * The only remote method here that both sends an argument and reads a primitive reply. It
     * writes the other EJBObject, typed as javax.ejb.EJBObject, into the request and then reads
     * one boolean.
     */
    public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
        Object object = null;
        try {
            Request request;
            try {
                // The request is treated as the output stream through a cast. The argument must be
                // written after getRequest and before sendReceive.
                request = this.ror.getRequest(isIdenticalMethod, 0);
                try {
                    Class clazz = ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.EJBObject"));
                    ((WRMIOutputStream)request).writeObject(ejbObject, clazz);
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream wRMIInputStream = request.sendReceive();
            try {
                // readBoolean needs no class lookup, so unlike the object-returning calls there is
                // no ClassNotFoundException branch.
                return wRMIInputStream.readBoolean();
            }
            catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        }
        catch (Throwable e) {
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
    }

    /**
     * Slot 7. Sends the request, discards the reply stream, and returns normally once sendReceive
     * completes.
     */
    public void remove() throws java.rmi.RemoteException, RemoveException {
        Object object = null;
        try {
            Request request;
            try {
                request = this.ror.getRequest(removeMethod, 7);
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            request.sendReceive();
            return;
        }
        catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)e;
            }
            // RemoveException is declared by remove, so it is passed through before the WebLogic
            // RemoteException branch and the UnexpectedException fallback; without this check it
            // would be wrapped.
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
     * Slot 8. Writes the String with writeString rather than writeObject, then ignores the reply.
     */
    public void setConstraints(String string) throws java.rmi.RemoteException {
        Object object = null;
        try {
            Request request;
            try {
                request = this.ror.getRequest(setConstraintsMethod, 8);
                try {
                    ((WRMIOutputStream)request).writeString(string);
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // There is no result to decode, so the call returns as soon as sendReceive does.
            request.sendReceive();
            return;
        }
        catch (Throwable e) {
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
    }

    /**
     * Slot 9. Writes the CodeDescData argument, typed by its declared class, then ignores the
     * reply.
     */
    public void setData(CodeDescData codeDescData) throws java.rmi.RemoteException {
        Object object = null;
        try {
            Request request;
            try {
                request = this.ror.getRequest(setDataMethod, 9);
                try {
                    Class clazz = codeDescDataClass != null ? codeDescDataClass : (codeDescDataClass = CodeDescBeanEOImpl_WLStub.classForName("com.dallenix.zcil.elements.CodeDescData"));
                    ((WRMIOutputStream)request).writeObject(codeDescData, clazz);
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            request.sendReceive();
            return;
        }
        catch (Throwable e) {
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
    }

    /**
     * Slot 10. The parameter is javax.ejb.EJBContext, matching the lookup in initMethods, while
     * getEJBContext returns the WebLogic extension type.
     */
    public void setEJBContext(javax.ejb.EJBContext eJBContext) throws java.rmi.RemoteException {
        Object object = null;
        try {
            Request request;
            try {
                request = this.ror.getRequest(setEJBContextMethod, 10);
                try {
                    Class clazz = ejbContextClass != null ? ejbContextClass : (ejbContextClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.EJBContext"));
                    ((WRMIOutputStream)request).writeObject(eJBContext, clazz);
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            request.sendReceive();
            return;
        }
        catch (Throwable e) {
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
    }

    /**
     * Slot 11. Writes the home, typed as javax.ejb.EJBHome, and ignores the reply.
     */
    public void setEJBHome(EJBHome eJBHome) throws java.rmi.RemoteException {
        Object object = null;
        try {
            Request request;
            try {
                request = this.ror.getRequest(setEJBHomeMethod, 11);
                try {
                    Class clazz = ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = CodeDescBeanEOImpl_WLStub.classForName("javax.ejb.EJBHome"));
                    ((WRMIOutputStream)request).writeObject(eJBHome, clazz);
                }
                catch (RemoteException e) {
                    throw e;
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            request.sendReceive();
            return;
        }
        catch (Throwable e) {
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
    }

    static {
        // Built from the Method fields while they are still null, so this sets only the length at
        // twelve and the slot order. initMethods then writes each slot.
        methods = new Method[]{isIdenticalMethod, getDataMethod, getPKMethod, getPrimaryKeyMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, removeMethod, setConstraintsMethod, setDataMethod, setEJBContextMethod, setEJBHomeMethod};
        // Must exist before any constructor runs initMethods, which locks on it.
        lock = new Object();
        // Starts false, so the first initMethods call performs the lookups.
        initialized = false;
    }
}
