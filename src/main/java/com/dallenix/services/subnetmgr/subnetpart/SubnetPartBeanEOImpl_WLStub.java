/*
 * Acts as the client-side proxy for a remote SubnetPart entity object. Each interface method
 * becomes one request on the remote reference that the Stub superclass holds, carrying a fixed
 * numeric method id and any argument, and then decodes the typed reply. The ids are slots in the
 * static methods array, which initMethods fills once with reflective Method objects under a lock;
 * every constructor calls it before the stub can be used. Class objects for argument and return
 * types are looked up by name on first use and cached in static fields. Failures are sorted into
 * Error, RuntimeException, java.rmi.RemoteException or a declared application exception, and
 * anything else is wrapped in UnexpectedException.
 */
package com.dallenix.services.subnetmgr.subnetpart;

import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK;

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
 * Implements both the bean's own SubnetPart interface and the EJBObject contracts, so a single
 * stub serves isIdentical, getPrimaryKey, getHandle, remove and the context and home accessors as
 * remote calls alongside getPK, getSubnetDescPK, setSubnetDescPK and toDescString.
 */
public class SubnetPartBeanEOImpl_WLStub extends Stub implements SubnetPart, EJBObject, Remote, Externalizable {
    /**
     * Reflective handles for the twelve remote operations; each stays null until initMethods runs,
     * which then also stores it at its fixed slot in methods.
     */
    private static Method isIdenticalMethod;
    private static Method getSubnetDescPKMethod;
    private static Method getPKMethod;
    private static Method getPrimaryKeyMethod;
    private static Method toDescStringMethod;
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getEJBContextMethod;
    private static Method removeMethod;
    private static Method setEJBContextMethod;
    private static Method setEJBHomeMethod;
    private static Method setSubnetDescPKMethod;
    /**
     * Indexed by remote method id: slot k holds the Method whose stub method passes k to
     * getRequest. For example, slot 2 is getPK, and getPK sends id 2.
     */
    private static Method[] methods;
    /**
     * Used only by initMethods, which runs the lookups and sets initialized while holding it.
     */
    private static volatile Object lock;
    /**
     * Volatile, so a thread that reads true on the unlocked check in initMethods also sees every
     * Method field and slot written before it under the lock.
     */
    private static volatile boolean initialized;
    private static final boolean flag = false;
    /**
     * Matches the literal that get_weblogic_template_version returns.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Class objects cached by the (field != null) ? field : (field = loadClass(name)) pattern used
     * throughout; a null field only means that lookup has not run yet.
     */
    static Class ejbObjectClass;
    static Class subnetPartClass;
    static Class weblogicEjbObjectClass;
    static Class ejbContextClass;
    static Class ejbHomeClass;
    static Class subnetDescPKClass;
    static Class subnetPartPKClass;
    static Class objectClass;
    static Class handleClass;
    static Class weblogicEjbContextClass;

    static {
        // The Method fields are still null at this point, so this creates twelve null slots that
        // initMethods later writes one by one by index.
        methods = new Method[]{SubnetPartBeanEOImpl_WLStub.isIdenticalMethod,
                SubnetPartBeanEOImpl_WLStub.getSubnetDescPKMethod, SubnetPartBeanEOImpl_WLStub.getPKMethod,
                SubnetPartBeanEOImpl_WLStub.getPrimaryKeyMethod, SubnetPartBeanEOImpl_WLStub.toDescStringMethod,
                SubnetPartBeanEOImpl_WLStub.getEJBHomeMethod, SubnetPartBeanEOImpl_WLStub.getHandleMethod,
                SubnetPartBeanEOImpl_WLStub.getEJBContextMethod, SubnetPartBeanEOImpl_WLStub.removeMethod,
                SubnetPartBeanEOImpl_WLStub.setEJBContextMethod, SubnetPartBeanEOImpl_WLStub.setEJBHomeMethod,
                SubnetPartBeanEOImpl_WLStub.setSubnetDescPKMethod};
        // Created in the static initializer so the lock object exists before any constructor can
        // reach initMethods.
        lock = new Object();
        initialized = false;
    }

    /**
     * Public no-argument form that an Externalizable class needs; it passes no remote reference to
     * the superclass and only makes sure the method table is ready.
     */
    public SubnetPartBeanEOImpl_WLStub() {
        initMethods();
    }

    /**
     * Hands the reference to Stub, then makes sure the method table is filled before any remote
     * call can read a Method field.
     */
    public SubnetPartBeanEOImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
        super(ror);
        initMethods();
    }

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError so the lookup can sit
     * inside expressions in methods whose throws clauses do not list it.
     */
    static Class loadClass(String property) {
        try {
            return Class.forName(property);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Resolves the reflective Method objects once; the array indices are the remote method ids.
    private static void initMethods() {
        // Fast path: once initialized is true, every later constructor and get_weblogic_methods
        // call returns without taking the lock.
        if (!SubnetPartBeanEOImpl_WLStub.initialized) {
            try {
                // The lookups run under the lock, and the flag is set only after the last one. Any
                // other caller that gets the lock later returns here.
                synchronized (SubnetPartBeanEOImpl_WLStub.lock) {
                    if (SubnetPartBeanEOImpl_WLStub.initialized) {
                        return;
                    }
                    // getMethod matches the parameter list exactly, so isIdentical is resolved
                    // with the EJBObject class as its single parameter type, as the interface
                    // declares it.
                    SubnetPartBeanEOImpl_WLStub.isIdenticalMethod = ((SubnetPartBeanEOImpl_WLStub.ejbObjectClass != null) ? SubnetPartBeanEOImpl_WLStub.ejbObjectClass : (SubnetPartBeanEOImpl_WLStub.ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("isIdentical", (SubnetPartBeanEOImpl_WLStub.ejbObjectClass != null) ? SubnetPartBeanEOImpl_WLStub.ejbObjectClass : (SubnetPartBeanEOImpl_WLStub.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                    SubnetPartBeanEOImpl_WLStub.methods[0] = SubnetPartBeanEOImpl_WLStub.isIdenticalMethod;
                    // The four bean operations are looked up on the SubnetPart interface;
                    // isIdentical, getPrimaryKey, getEJBHome, getHandle and remove come from
                    // javax.ejb.EJBObject.
                    SubnetPartBeanEOImpl_WLStub.getSubnetDescPKMethod = ((SubnetPartBeanEOImpl_WLStub.subnetPartClass != null) ? SubnetPartBeanEOImpl_WLStub.subnetPartClass : (SubnetPartBeanEOImpl_WLStub.subnetPartClass = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPart"))).getMethod("getSubnetDescPK");
                    SubnetPartBeanEOImpl_WLStub.methods[1] = SubnetPartBeanEOImpl_WLStub.getSubnetDescPKMethod;
                    SubnetPartBeanEOImpl_WLStub.getPKMethod = ((SubnetPartBeanEOImpl_WLStub.subnetPartClass != null) ? SubnetPartBeanEOImpl_WLStub.subnetPartClass : (SubnetPartBeanEOImpl_WLStub.subnetPartClass = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPart"))).getMethod("getPK");
                    SubnetPartBeanEOImpl_WLStub.methods[2] = SubnetPartBeanEOImpl_WLStub.getPKMethod;
                    SubnetPartBeanEOImpl_WLStub.getPrimaryKeyMethod = ((SubnetPartBeanEOImpl_WLStub.ejbObjectClass != null) ? SubnetPartBeanEOImpl_WLStub.ejbObjectClass : (SubnetPartBeanEOImpl_WLStub.ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getPrimaryKey");
                    SubnetPartBeanEOImpl_WLStub.methods[3] = SubnetPartBeanEOImpl_WLStub.getPrimaryKeyMethod;
                    SubnetPartBeanEOImpl_WLStub.toDescStringMethod = ((SubnetPartBeanEOImpl_WLStub.subnetPartClass != null) ? SubnetPartBeanEOImpl_WLStub.subnetPartClass : (SubnetPartBeanEOImpl_WLStub.subnetPartClass = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPart"))).getMethod("toDescString");
                    SubnetPartBeanEOImpl_WLStub.methods[4] = SubnetPartBeanEOImpl_WLStub.toDescStringMethod;
                    SubnetPartBeanEOImpl_WLStub.getEJBHomeMethod = ((SubnetPartBeanEOImpl_WLStub.ejbObjectClass != null) ? SubnetPartBeanEOImpl_WLStub.ejbObjectClass : (SubnetPartBeanEOImpl_WLStub.ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getEJBHome");
                    SubnetPartBeanEOImpl_WLStub.methods[5] = SubnetPartBeanEOImpl_WLStub.getEJBHomeMethod;
                    SubnetPartBeanEOImpl_WLStub.getHandleMethod = ((SubnetPartBeanEOImpl_WLStub.ejbObjectClass != null) ? SubnetPartBeanEOImpl_WLStub.ejbObjectClass : (SubnetPartBeanEOImpl_WLStub.ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getHandle");
                    SubnetPartBeanEOImpl_WLStub.methods[6] = SubnetPartBeanEOImpl_WLStub.getHandleMethod;
                    // getEJBContext, setEJBContext and setEJBHome are found on
                    // weblogic.ejb.extensions.EJBObject rather than on the javax.ejb interface.
                    SubnetPartBeanEOImpl_WLStub.getEJBContextMethod = ((SubnetPartBeanEOImpl_WLStub.weblogicEjbObjectClass != null) ? SubnetPartBeanEOImpl_WLStub.weblogicEjbObjectClass : (SubnetPartBeanEOImpl_WLStub.weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext");
                    SubnetPartBeanEOImpl_WLStub.methods[7] = SubnetPartBeanEOImpl_WLStub.getEJBContextMethod;
                    SubnetPartBeanEOImpl_WLStub.removeMethod = ((SubnetPartBeanEOImpl_WLStub.ejbObjectClass != null) ? SubnetPartBeanEOImpl_WLStub.ejbObjectClass : (SubnetPartBeanEOImpl_WLStub.ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("remove");
                    SubnetPartBeanEOImpl_WLStub.methods[8] = SubnetPartBeanEOImpl_WLStub.removeMethod;
                    // setEJBContext's parameter is javax.ejb.EJBContext, while getEJBContext
                    // returns the weblogic EJBContext type, so the two accessors load different
                    // Class objects.
                    SubnetPartBeanEOImpl_WLStub.setEJBContextMethod = ((SubnetPartBeanEOImpl_WLStub.weblogicEjbObjectClass != null) ? SubnetPartBeanEOImpl_WLStub.weblogicEjbObjectClass : (SubnetPartBeanEOImpl_WLStub.weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", (SubnetPartBeanEOImpl_WLStub.ejbContextClass != null) ? SubnetPartBeanEOImpl_WLStub.ejbContextClass : (SubnetPartBeanEOImpl_WLStub.ejbContextClass = loadClass("javax.ejb.EJBContext")));
                    SubnetPartBeanEOImpl_WLStub.methods[9] = SubnetPartBeanEOImpl_WLStub.setEJBContextMethod;
                    SubnetPartBeanEOImpl_WLStub.setEJBHomeMethod = ((SubnetPartBeanEOImpl_WLStub.weblogicEjbObjectClass != null) ? SubnetPartBeanEOImpl_WLStub.weblogicEjbObjectClass : (SubnetPartBeanEOImpl_WLStub.weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", (SubnetPartBeanEOImpl_WLStub.ejbHomeClass != null) ? SubnetPartBeanEOImpl_WLStub.ejbHomeClass : (SubnetPartBeanEOImpl_WLStub.ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                    SubnetPartBeanEOImpl_WLStub.methods[10] = SubnetPartBeanEOImpl_WLStub.setEJBHomeMethod;
                    SubnetPartBeanEOImpl_WLStub.setSubnetDescPKMethod = ((SubnetPartBeanEOImpl_WLStub.subnetPartClass != null) ? SubnetPartBeanEOImpl_WLStub.subnetPartClass : (SubnetPartBeanEOImpl_WLStub.subnetPartClass = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPart"))).getMethod("setSubnetDescPK", (SubnetPartBeanEOImpl_WLStub.subnetDescPKClass != null) ? SubnetPartBeanEOImpl_WLStub.subnetDescPKClass : (SubnetPartBeanEOImpl_WLStub.subnetDescPKClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK")));
                    SubnetPartBeanEOImpl_WLStub.methods[11] = SubnetPartBeanEOImpl_WLStub.setSubnetDescPKMethod;
                    SubnetPartBeanEOImpl_WLStub.initialized = true;
                }
            } catch (NoSuchMethodException e) {
                // Raised as an Error; if any lookup throws, initialized stays false, so the next
                // constructor repeats all twelve lookups from the start.
                throw new NoSuchMethodError(e.toString());
            }
        }
    }

    /**
     * Sends id 7 with no arguments and reads the reply as weblogic.ejb.extensions.EJBContext, the
     * extension type this method returns.
     */
    public EJBContext getEJBContext() throws java.rmi.RemoteException {
        Throwable unused = null;
        try {
            Request request;
            try {
                // Id 7 is this Method's slot in methods, as in every stub method; changing the id
                // or the slot order alone breaks that pairing.
                request = super.ror.getRequest(SubnetPartBeanEOImpl_WLStub.getEJBContextMethod, 7);
            } catch (RemoteException e) {
                // A RemoteException from getRequest is rethrown as itself, so the IOException
                // branch below never rewraps it as a MarshalException.
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // sendReceive performs the round trip and returns the reply stream to decode.
            WRMIInputStream stream = request.sendReceive();
            try {
                // readObject is given the expected class, loaded and cached on first use. An
                // IOException or ClassNotFoundException while decoding becomes an
                // UnmarshalException.
                return (EJBContext) stream.readObject((SubnetPartBeanEOImpl_WLStub.weblogicEjbContextClass != null) ? SubnetPartBeanEOImpl_WLStub.weblogicEjbContextClass: (SubnetPartBeanEOImpl_WLStub.weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            // Failures are sorted in this order: errors and runtime exceptions pass through,
            // java.rmi.RemoteException is rethrown as it is, weblogic.rmi.RemoteException is
            // converted by Utilities.theOtherException, and any other checked exception becomes an
            // UnexpectedException.
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Tested before the weblogic type, so an exception that already has the declared kind
            // is never converted.
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            // The weblogic type is not the one the throws clause declares, so it is converted to
            // the java.rmi form before it leaves the method.
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            // Reached only by a checked exception that matches none of the tests above; it is
            // wrapped because the throws clause names only java.rmi.RemoteException.
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Sends id 5 with no arguments and decodes the reply as javax.ejb.EJBHome; marshalling and
     * failure mapping follow getEJBContext.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        Throwable unused = null;
        try {
            Request request;
            try {
                request = super.ror.getRequest(SubnetPartBeanEOImpl_WLStub.getEJBHomeMethod, 5);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream stream = request.sendReceive();
            try {
                return (EJBHome) stream
                        .readObject(((SubnetPartBeanEOImpl_WLStub.ejbHomeClass != null) ? SubnetPartBeanEOImpl_WLStub.ejbHomeClass : (SubnetPartBeanEOImpl_WLStub.ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Sends id 6 and decodes a javax.ejb.Handle from the reply, with the same error mapping as the
     * other calls.
     */
    public Handle getHandle() throws java.rmi.RemoteException {
        Throwable unused = null;
        try {
            Request request;
            try {
                request = super.ror.getRequest(SubnetPartBeanEOImpl_WLStub.getHandleMethod, 6);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream stream = request.sendReceive();
            try {
                return (Handle) stream.readObject((SubnetPartBeanEOImpl_WLStub.handleClass != null) ? SubnetPartBeanEOImpl_WLStub.handleClass : (SubnetPartBeanEOImpl_WLStub.handleClass = loadClass("javax.ejb.Handle")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Sends id 2 and reads the reply as SubnetPartPK, the bean-specific key type; getPrimaryKey
     * asks for a key through the generic EJBObject method instead.
     */
    public SubnetPartPK getPK() throws java.rmi.RemoteException {
        Throwable unused = null;
        try {
            Request request;
            try {
                request = super.ror.getRequest(SubnetPartBeanEOImpl_WLStub.getPKMethod, 2);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream stream = request.sendReceive();
            try {
                // On the first getPK call subnetPartPKClass is null, so loadClass runs and stores
                // the Class; later calls reuse the stored value without a name lookup.
                return (SubnetPartPK) stream
                        .readObject((SubnetPartBeanEOImpl_WLStub.subnetPartPKClass != null)
                                ? SubnetPartBeanEOImpl_WLStub.subnetPartPKClass : (SubnetPartBeanEOImpl_WLStub.subnetPartPKClass = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Sends id 3 and decodes the reply against java.lang.Object, so callers receive the key
     * untyped and must cast it themselves.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        Throwable unused = null;
        try {
            Request request;
            try {
                request = super.ror.getRequest(SubnetPartBeanEOImpl_WLStub.getPrimaryKeyMethod, 3);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream stream = request.sendReceive();
            try {
                return stream.readObject((SubnetPartBeanEOImpl_WLStub.objectClass != null) ? SubnetPartBeanEOImpl_WLStub.objectClass : (SubnetPartBeanEOImpl_WLStub.objectClass = loadClass("java.lang.Object")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Sends id 1 and decodes a SubnetDescPK, the same key type that setSubnetDescPK writes.
     */
    public SubnetDescPK getSubnetDescPK() throws java.rmi.RemoteException {
        Throwable unused = null;
        try {
            Request request;
            try {
                request = super.ror.getRequest(SubnetPartBeanEOImpl_WLStub.getSubnetDescPKMethod, 1);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream stream = request.sendReceive();
            try {
                return (SubnetDescPK) stream
                        .readObject((SubnetPartBeanEOImpl_WLStub.subnetDescPKClass != null)
                                ? SubnetPartBeanEOImpl_WLStub.subnetDescPKClass : (SubnetPartBeanEOImpl_WLStub.subnetDescPKClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK")));
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Calls initMethods so the slots are filled before they are handed out, then returns the
     * shared static array itself rather than a copy, so every stub and caller sees the same twelve
     * slots.
     */
    public Method[] get_weblogic_methods() {
        initMethods();
        return SubnetPartBeanEOImpl_WLStub.methods;
    }

    /**
     * Returns the literal 4, equal to WEBLOGIC_TEMPLATE_VERSION; the method is final, so
     * subclasses cannot report a different value.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Sends id 0 with the other object as its argument and decodes a single boolean; it is the
     * only call here that reads a primitive reply.
     */
    public boolean isIdentical(javax.ejb.EJBObject object)  throws java.rmi.RemoteException  {
        Throwable unused = null;
        try {
            Request request;
            try {
                request = super.ror.getRequest(SubnetPartBeanEOImpl_WLStub.isIdenticalMethod, 0);
                // The request is cast to WRMIOutputStream to write the argument, passing the
                // declared EJBObject class alongside the value.
                try {
                    ((WRMIOutputStream) request).writeObject(object, (SubnetPartBeanEOImpl_WLStub.ejbObjectClass != null) ? SubnetPartBeanEOImpl_WLStub.ejbObjectClass : (SubnetPartBeanEOImpl_WLStub.ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                } catch (RemoteException e) {
                    // This inner pair handles failures while writing the argument, the outer pair
                    // below handles getRequest itself, and both map failures the same way.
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
                // readBoolean throws no ClassNotFoundException, so only IOException needs mapping
                // here.
                return stream.readBoolean();
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Sends id 8 with no arguments and reads no value back.
     */
    public void remove()  throws java.rmi.RemoteException , RemoveException  {
        Throwable unused = null;
        try {
            Request request;
            try {
                request = super.ror.getRequest(SubnetPartBeanEOImpl_WLStub.removeMethod, 8);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // The reply stream is not decoded; a void call only needs sendReceive to return.
            request.sendReceive();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            // RemoveException is the one extra checked exception passed through, since remove
            // declares it; without this test it would end up wrapped in UnexpectedException.
            if (e instanceof RemoveException) {
                throw (RemoveException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Sends id 9 with the context written as javax.ejb.EJBContext, then returns once sendReceive
     * completes, without reading a value.
     */
    public void setEJBContext(javax.ejb.EJBContext context)  throws java.rmi.RemoteException  {
        Throwable unused = null;
        try {
            Request request;
            try {
                request = super.ror.getRequest(SubnetPartBeanEOImpl_WLStub.setEJBContextMethod, 9);
                try {
                    ((WRMIOutputStream) request).writeObject(context, (SubnetPartBeanEOImpl_WLStub.ejbContextClass != null) ? SubnetPartBeanEOImpl_WLStub.ejbContextClass : (SubnetPartBeanEOImpl_WLStub.ejbContextClass = loadClass("javax.ejb.EJBContext")));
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
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Sends id 10 with the home written as javax.ejb.EJBHome; otherwise it behaves like
     * setEJBContext.
     */
    public void setEJBHome(EJBHome home)  throws java.rmi.RemoteException  {
        Throwable unused = null;
        try {
            Request request;
            try {
                request = super.ror.getRequest(SubnetPartBeanEOImpl_WLStub.setEJBHomeMethod, 10);
                try {
                    ((WRMIOutputStream) request).writeObject(home, (SubnetPartBeanEOImpl_WLStub.ejbHomeClass != null) ? SubnetPartBeanEOImpl_WLStub.ejbHomeClass : (SubnetPartBeanEOImpl_WLStub.ejbHomeClass = loadClass("javax.ejb.EJBHome")));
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
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Sends id 11 with the key written against the SubnetDescPK class, cached in the same static
     * field that getSubnetDescPK uses to decode it.
     */
    public void setSubnetDescPK(SubnetDescPK pk)  throws java.rmi.RemoteException  {
        Throwable unused = null;
        try {
            Request request;
            try {
                request = super.ror.getRequest(SubnetPartBeanEOImpl_WLStub.setSubnetDescPKMethod, 11);
                try {
                    ((WRMIOutputStream) request).writeObject(pk, (SubnetPartBeanEOImpl_WLStub.subnetDescPKClass != null) ? SubnetPartBeanEOImpl_WLStub.subnetDescPKClass : (SubnetPartBeanEOImpl_WLStub.subnetDescPKClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK")));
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
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Sends id 4 and decodes the reply with readString, so the String is read directly rather than
     * through readObject with a class.
     */
    public String toDescString() throws java.rmi.RemoteException {
        Throwable unused = null;
        try {
            Request request;
            try {
                request = super.ror.getRequest(SubnetPartBeanEOImpl_WLStub.toDescStringMethod, 4);
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            WRMIInputStream stream = request.sendReceive();
            try {
                // As with readBoolean, only IOException can arise here, and it becomes an
                // UnmarshalException.
                return stream.readString();
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error) e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) e;
            }
            if (e instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }
}
