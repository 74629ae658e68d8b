/*
 * Acts as the client-side proxy for one remote LabUser entity: each LabUser or EJBObject call
 * becomes a remote request instead of running locally. Each call takes a reflective Method and a
 * fixed slot number, asks the remote reference held by Stub (super.ror) for a Request, writes any
 * arguments into it, and calls sendReceive. It then reads the typed return value from the reply
 * stream. The Method fields, the methods table and the cached Class objects are static and shared
 * by every instance. initMethods must fill them before any call, which is why both constructors
 * run it. Every call ends in the same handler, which rethrows failures as the exceptions its
 * interface method declares.
 */
package com.dallenix.services.configmgr.labuser;

import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;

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
 * All eleven operations are forwarded remotely, none run locally: the LabUser business methods
 * getData, getPK and setData, the javax.ejb.EJBObject methods, and the vendor EJBObject context
 * and home accessors.
 */
public class LabUserBeanEOImpl_WLStub extends Stub implements EJBObject, LabUser, Remote, Externalizable
{
    /**
     * initMethods sets each Method field once, and each call method then passes it to getRequest.
     * They stay null until a constructor or get_weblogic_methods has run initMethods, so a call
     * made before that would hand getRequest a null Method.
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
     * The static block sizes this array to 11. Slot i holds the Method whose call method passes i
     * to getRequest, for example getData with 1 and setEJBHome with 10. Renumbering a slot without
     * changing the matching getRequest call breaks that pairing.
     */
    private static Method[] methods;
    /**
     * initMethods synchronizes on this object. It is created in the static block, so it is
     * non-null before any constructor can reach the synchronized statement.
     */
    private static volatile Object lock;
    /**
     * This flag is volatile, so a thread that reads true at the unlocked check in initMethods also
     * sees the Method fields and table slots written before the flag was set.
     */
    private static volatile boolean initialized;
    private static final boolean tryFlag = false;
    /**
     * get_weblogic_template_version returns the same value as a literal rather than reading this
     * constant, so the two must be kept equal by hand.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * These Class caches are filled lazily by initMethods and by the call methods. In the call
     * methods they are written outside the lock, but every lookup of a given name stores the same
     * Class object, so a repeated lookup only rewrites the same value.
     */
    static Class ejbObjectClass;
    static Class labUserClass;
    static Class weblogicEJBObjectClass;
    static Class labUserDataClass;
    static Class ejbContextClass;
    static Class ejbHomeClass;
    static Class labUserPKClass;
    static Class objectClass;
    static Class handleClass;
    static Class weblogicEJBContextClass;
    
    /**
     * Runs initMethods so the static Method fields are ready before any remote call. The remote
     * reference is left to Stub's no-argument constructor.
     */
    public LabUserBeanEOImpl_WLStub() {
        initMethods();
    }
    
    /**
     * Hands the reference to Stub; the call methods reach the remote object through super.ror.
     * initMethods then runs, returning at once if another instance already filled the table.
     */
    public LabUserBeanEOImpl_WLStub(final RemoteObjectReference reference) throws RemoteException {
        super(reference);
        initMethods();
    }
    
    /**
     * A missing class becomes NoClassDefFoundError, which is unchecked, so lookups can sit inside
     * expressions with no checked-exception handling. In the call methods, the Error branch of the
     * Throwable handler rethrows it unchanged.
     */
    static Class classForName(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    // Resolves the remote method descriptors once; the index in methods is the request id.
    private static void initMethods() {
        // This is the unlocked fast path: once the flag is true, every later constructor and every
        // get_weblogic_methods call returns here without taking the lock.
        if (LabUserBeanEOImpl_WLStub.initialized) {
            return;
        }
        try {
            // Only the thread that finds the flag still false inside the lock fills the method
            // table, and it sets the flag once the table is full. Any other caller returns at one
            // of the two checks.
            synchronized (LabUserBeanEOImpl_WLStub.lock) {
                if (LabUserBeanEOImpl_WLStub.initialized) {
                    return;
                }
                // Class objects are cached in static fields and filled lazily, here under the
                // lock, so only one thread runs these lookups.
                Class ejbObjectClass;
                if (LabUserBeanEOImpl_WLStub.ejbObjectClass != null) {
                    ejbObjectClass = LabUserBeanEOImpl_WLStub.ejbObjectClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.ejbObjectClass = (ejbObjectClass = classForName("javax.ejb.EJBObject"));
                }
                // isIdentical takes an EJBObject, so the same cached class serves as both the
                // declaring interface and the single parameter type. Slot 0 matches the 0 that
                // isIdentical passes to getRequest.
                LabUserBeanEOImpl_WLStub.isIdenticalMethod = ejbObjectClass.getMethod("isIdentical", new Class[] { (LabUserBeanEOImpl_WLStub.ejbObjectClass != null) ? LabUserBeanEOImpl_WLStub.ejbObjectClass : (LabUserBeanEOImpl_WLStub.ejbObjectClass = classForName("javax.ejb.EJBObject")) });
                LabUserBeanEOImpl_WLStub.methods[0] = LabUserBeanEOImpl_WLStub.isIdenticalMethod;
                Class labUserClass;
                if (LabUserBeanEOImpl_WLStub.labUserClass != null) {
                    labUserClass = LabUserBeanEOImpl_WLStub.labUserClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.labUserClass = (labUserClass = classForName("com.dallenix.services.configmgr.labuser.LabUser"));
                }
                // getData takes no arguments, hence the empty parameter array. If LabUser lacks a
                // method with this exact signature, getMethod throws NoSuchMethodException, which
                // leaves initMethods before the flag is set.
                LabUserBeanEOImpl_WLStub.getDataMethod = labUserClass.getMethod("getData", new Class[0]);
                LabUserBeanEOImpl_WLStub.methods[1] = LabUserBeanEOImpl_WLStub.getDataMethod;
                Class labUserClass2;
                if (LabUserBeanEOImpl_WLStub.labUserClass != null) {
                    labUserClass2 = LabUserBeanEOImpl_WLStub.labUserClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.labUserClass = (labUserClass2 = classForName("com.dallenix.services.configmgr.labuser.LabUser"));
                }
                // getPK goes in slot 2 and, like getData, takes no parameters; it is looked up on
                // the LabUser interface again, through the cached class.
                LabUserBeanEOImpl_WLStub.getPKMethod = labUserClass2.getMethod("getPK", new Class[0]);
                LabUserBeanEOImpl_WLStub.methods[2] = LabUserBeanEOImpl_WLStub.getPKMethod;
                Class ejbObjectClass2;
                if (LabUserBeanEOImpl_WLStub.ejbObjectClass != null) {
                    ejbObjectClass2 = LabUserBeanEOImpl_WLStub.ejbObjectClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.ejbObjectClass = (ejbObjectClass2 = classForName("javax.ejb.EJBObject"));
                }
                // getPrimaryKey is looked up on javax.ejb.EJBObject, not LabUser. It occupies slot
                // 3 as a remote operation separate from getPK in slot 2.
                LabUserBeanEOImpl_WLStub.getPrimaryKeyMethod = ejbObjectClass2.getMethod("getPrimaryKey", new Class[0]);
                LabUserBeanEOImpl_WLStub.methods[3] = LabUserBeanEOImpl_WLStub.getPrimaryKeyMethod;
                Class ejbObjectClass3;
                if (LabUserBeanEOImpl_WLStub.ejbObjectClass != null) {
                    ejbObjectClass3 = LabUserBeanEOImpl_WLStub.ejbObjectClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.ejbObjectClass = (ejbObjectClass3 = classForName("javax.ejb.EJBObject"));
                }
                LabUserBeanEOImpl_WLStub.getEJBHomeMethod = ejbObjectClass3.getMethod("getEJBHome", new Class[0]);
                LabUserBeanEOImpl_WLStub.methods[4] = LabUserBeanEOImpl_WLStub.getEJBHomeMethod;
                Class ejbObjectClass4;
                if (LabUserBeanEOImpl_WLStub.ejbObjectClass != null) {
                    ejbObjectClass4 = LabUserBeanEOImpl_WLStub.ejbObjectClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.ejbObjectClass = (ejbObjectClass4 = classForName("javax.ejb.EJBObject"));
                }
                // getHandle goes in slot 5 and getEJBHome in slot 4. Both are no-argument methods
                // of javax.ejb.EJBObject.
                LabUserBeanEOImpl_WLStub.getHandleMethod = ejbObjectClass4.getMethod("getHandle", new Class[0]);
                LabUserBeanEOImpl_WLStub.methods[5] = LabUserBeanEOImpl_WLStub.getHandleMethod;
                Class weblogicEJBObjectClass;
                if (LabUserBeanEOImpl_WLStub.weblogicEJBObjectClass != null) {
                    weblogicEJBObjectClass = LabUserBeanEOImpl_WLStub.weblogicEJBObjectClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.weblogicEJBObjectClass = (weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"));
                }
                // getEJBContext here, and the setters in slots 9 and 10, are resolved on the
                // vendor EJBObject interface rather than javax.ejb.EJBObject.
                LabUserBeanEOImpl_WLStub.getEJBContextMethod = weblogicEJBObjectClass.getMethod("getEJBContext", new Class[0]);
                LabUserBeanEOImpl_WLStub.methods[6] = LabUserBeanEOImpl_WLStub.getEJBContextMethod;
                Class ejbObjectClass5;
                if (LabUserBeanEOImpl_WLStub.ejbObjectClass != null) {
                    ejbObjectClass5 = LabUserBeanEOImpl_WLStub.ejbObjectClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.ejbObjectClass = (ejbObjectClass5 = classForName("javax.ejb.EJBObject"));
                }
                // remove is resolved with no parameters on javax.ejb.EJBObject and stored in slot
                // 7. The call method of the same name passes 7.
                LabUserBeanEOImpl_WLStub.removeMethod = ejbObjectClass5.getMethod("remove", new Class[0]);
                LabUserBeanEOImpl_WLStub.methods[7] = LabUserBeanEOImpl_WLStub.removeMethod;
                Class labUserClass3;
                if (LabUserBeanEOImpl_WLStub.labUserClass != null) {
                    labUserClass3 = LabUserBeanEOImpl_WLStub.labUserClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.labUserClass = (labUserClass3 = classForName("com.dallenix.services.configmgr.labuser.LabUser"));
                }
                // The parameter types must be exactly LabUserData followed by primitive long
                // (Long.TYPE, not Long.class), or getMethod fails. setData writes its arguments in
                // this same order.
                LabUserBeanEOImpl_WLStub.setDataMethod = labUserClass3.getMethod("setData", new Class[] { (LabUserBeanEOImpl_WLStub.labUserDataClass != null) ? LabUserBeanEOImpl_WLStub.labUserDataClass : (LabUserBeanEOImpl_WLStub.labUserDataClass = classForName("com.dallenix.zcil.elements.LabUserData")), Long.TYPE });
                LabUserBeanEOImpl_WLStub.methods[8] = LabUserBeanEOImpl_WLStub.setDataMethod;
                Class weblogicEJBObjectClass2;
                if (LabUserBeanEOImpl_WLStub.weblogicEJBObjectClass != null) {
                    weblogicEJBObjectClass2 = LabUserBeanEOImpl_WLStub.weblogicEJBObjectClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.weblogicEJBObjectClass = (weblogicEJBObjectClass2 = classForName("weblogic.ejb.extensions.EJBObject"));
                }
                // The parameter type is javax.ejb.EJBContext, although getEJBContext in slot 6
                // returns the vendor EJBContext type. setEJBContext writes its argument with this
                // standard type.
                LabUserBeanEOImpl_WLStub.setEJBContextMethod = weblogicEJBObjectClass2.getMethod("setEJBContext", new Class[] { (LabUserBeanEOImpl_WLStub.ejbContextClass != null) ? LabUserBeanEOImpl_WLStub.ejbContextClass : (LabUserBeanEOImpl_WLStub.ejbContextClass = classForName("javax.ejb.EJBContext")) });
                LabUserBeanEOImpl_WLStub.methods[9] = LabUserBeanEOImpl_WLStub.setEJBContextMethod;
                Class weblogicEJBObjectClass3;
                if (LabUserBeanEOImpl_WLStub.weblogicEJBObjectClass != null) {
                    weblogicEJBObjectClass3 = LabUserBeanEOImpl_WLStub.weblogicEJBObjectClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.weblogicEJBObjectClass = (weblogicEJBObjectClass3 = classForName("weblogic.ejb.extensions.EJBObject"));
                }
                // setEJBHome takes a javax.ejb.EJBHome, the same class getEJBHome reads its reply
                // as, and goes in the last slot, 10.
                LabUserBeanEOImpl_WLStub.setEJBHomeMethod = weblogicEJBObjectClass3.getMethod("setEJBHome", new Class[] { (LabUserBeanEOImpl_WLStub.ejbHomeClass != null) ? LabUserBeanEOImpl_WLStub.ejbHomeClass : (LabUserBeanEOImpl_WLStub.ejbHomeClass = classForName("javax.ejb.EJBHome")) });
                LabUserBeanEOImpl_WLStub.methods[10] = LabUserBeanEOImpl_WLStub.setEJBHomeMethod;
                // The flag is set only after all eleven slots, 0 through 10, are filled. A thread
                // that sees true at either check therefore never finds a null entry in methods.
                LabUserBeanEOImpl_WLStub.initialized = true;
            }
        }
        catch (NoSuchMethodException ex) {
            // A missing method becomes NoSuchMethodError. The flag stays false and the lock is
            // released as the exception leaves the synchronized block, so a later constructor
            // repeats the lookups and fails again the same way.
            throw new NoSuchMethodError(ex.toString());
        }
    }
    
    /**
     * Sends the other EJBObject to the server and returns the boolean it replies with. Identity is
     * decided on the remote side, not by comparing references here.
     */
    @Override
    public boolean isIdentical(final javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
        final Request request = null;
        try {
            Request request2;
            try {
                // getRequest receives the Method and its slot number 0. The returned Request also
                // serves as the output stream the argument is written into, hence the cast to
                // WRMIOutputStream.
                request2 = super.ror.getRequest(LabUserBeanEOImpl_WLStub.isIdenticalMethod, 0);
                try {
                    final Class ejbObjectClass;
                    // The argument is written together with its declared parameter type,
                    // EJBObject, which matches the signature registered in slot 0.
                    if (LabUserBeanEOImpl_WLStub.ejbObjectClass != null) {
                        ejbObjectClass = LabUserBeanEOImpl_WLStub.ejbObjectClass;
                    }
                    else {
                        LabUserBeanEOImpl_WLStub.ejbObjectClass = (ejbObjectClass = classForName("javax.ejb.EJBObject"));
                    }
                    ((WRMIOutputStream)request2).writeObject(ejbObject, ejbObjectClass);
                }
                catch (RemoteException ex) {
                    // The nested handlers and the outer handlers do the same thing. A
                    // RemoteException from getRequest or from writing passes unchanged, while any
                    // other IOException is reported as a MarshalException.
                    throw ex;
                }
                catch (IOException ex2) {
                    throw new MarshalException("error marshalling arguments", ex2);
                }
            }
            catch (RemoteException ex3) {
                throw ex3;
            }
            catch (IOException ex4) {
                throw new MarshalException("error marshalling arguments", ex4);
            }
            // sendReceive dispatches the request and returns the reply stream that the result is
            // read from. A failure it raises is not wrapped locally and goes straight to the
            // Throwable handler.
            final WRMIInputStream wrmiInputStream = request2.sendReceive();
            try {
                return wrmiInputStream.readBoolean();
            }
            catch (IOException ex5) {
                // A failure while reading the reply is reported as UnmarshalException, keeping it
                // separate from the MarshalException used for the outbound side.
                throw new UnmarshalException("Unmarshalling return", ex5);
            }
        }
        catch (Throwable t) {
            // Maps anything thrown to what the interface allows: Errors and RuntimeExceptions pass
            // through untouched. java.rmi.RemoteException is tested before the vendor
            // RemoteException, so only a vendor exception that isn't already a java.rmi one goes
            // through Utilities.theOtherException. Any remaining checked exception is wrapped in
            // UnexpectedException.
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }
    
    @Override
    public LabUserData getData() throws java.rmi.RemoteException {
        // Uses slot 1 and takes no arguments, so only the request is built and nothing is written
        // before sendReceive.
        final Request request = null;
        try {
            Request request2;
            try {
                request2 = super.ror.getRequest(LabUserBeanEOImpl_WLStub.getDataMethod, 1);
            }
            catch (RemoteException ex) {
                throw ex;
            }
            catch (IOException ex2) {
                throw new MarshalException("error marshalling arguments", ex2);
            }
            final WRMIInputStream wrmiInputStream = request2.sendReceive();
            try {
                final Class labUserDataClass;
                // The reply is read with LabUserData as the expected class. A
                // ClassNotFoundException while reading it is reported as UnmarshalException, the
                // same as an I/O failure.
                if (LabUserBeanEOImpl_WLStub.labUserDataClass != null) {
                    labUserDataClass = LabUserBeanEOImpl_WLStub.labUserDataClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.labUserDataClass = (labUserDataClass = classForName("com.dallenix.zcil.elements.LabUserData"));
                }
                return (LabUserData)wrmiInputStream.readObject(labUserDataClass);
            }
            catch (IOException ex3) {
                throw new UnmarshalException("Unmarshalling return", ex3);
            }
            catch (ClassNotFoundException ex4) {
                throw new UnmarshalException("Unmarshalling return", ex4);
            }
        }
        catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }
    
    @Override
    public LabUserPK getPK() throws java.rmi.RemoteException {
        // Follows the same path as getData but uses slot 2 and reads the reply as a LabUserPK.
        final Request request = null;
        try {
            Request request2;
            try {
                request2 = super.ror.getRequest(LabUserBeanEOImpl_WLStub.getPKMethod, 2);
            }
            catch (RemoteException ex) {
                throw ex;
            }
            catch (IOException ex2) {
                throw new MarshalException("error marshalling arguments", ex2);
            }
            final WRMIInputStream wrmiInputStream = request2.sendReceive();
            try {
                final Class labUserPKClass;
                if (LabUserBeanEOImpl_WLStub.labUserPKClass != null) {
                    labUserPKClass = LabUserBeanEOImpl_WLStub.labUserPKClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.labUserPKClass = (labUserPKClass = classForName("com.dallenix.zcil.elements.LabUserPK"));
                }
                return (LabUserPK)wrmiInputStream.readObject(labUserPKClass);
            }
            catch (IOException ex3) {
                throw new UnmarshalException("Unmarshalling return", ex3);
            }
            catch (ClassNotFoundException ex4) {
                throw new UnmarshalException("Unmarshalling return", ex4);
            }
        }
        catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }
    
    @Override
    public EJBContext getEJBContext() throws java.rmi.RemoteException {
        // Uses slot 6 and reads the reply as the vendor EJBContext type, not javax.ejb.EJBContext,
        // matching the declared return type.
        final Request request = null;
        try {
            Request request2;
            try {
                request2 = super.ror.getRequest(LabUserBeanEOImpl_WLStub.getEJBContextMethod, 6);
            }
            catch (RemoteException ex) {
                throw ex;
            }
            catch (IOException ex2) {
                throw new MarshalException("error marshalling arguments", ex2);
            }
            final WRMIInputStream wrmiInputStream = request2.sendReceive();
            try {
                final Class weblogicEJBContextClass;
                if (LabUserBeanEOImpl_WLStub.weblogicEJBContextClass != null) {
                    weblogicEJBContextClass = LabUserBeanEOImpl_WLStub.weblogicEJBContextClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.weblogicEJBContextClass = (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext"));
                }
                return (EJBContext)wrmiInputStream.readObject(weblogicEJBContextClass);
            }
            catch (IOException ex3) {
                throw new UnmarshalException("Unmarshalling return", ex3);
            }
            catch (ClassNotFoundException ex4) {
                throw new UnmarshalException("Unmarshalling return", ex4);
            }
        }
        catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }
    
    @Override
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        // Uses slot 4 with no arguments. The reply is read with javax.ejb.EJBHome as the expected
        // class, using the same cache that setEJBHome uses for its argument.
        final Request request = null;
        try {
            Request request2;
            try {
                request2 = super.ror.getRequest(LabUserBeanEOImpl_WLStub.getEJBHomeMethod, 4);
            }
            catch (RemoteException ex) {
                throw ex;
            }
            catch (IOException ex2) {
                throw new MarshalException("error marshalling arguments", ex2);
            }
            final WRMIInputStream wrmiInputStream = request2.sendReceive();
            try {
                final Class ejbHomeClass;
                if (LabUserBeanEOImpl_WLStub.ejbHomeClass != null) {
                    ejbHomeClass = LabUserBeanEOImpl_WLStub.ejbHomeClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.ejbHomeClass = (ejbHomeClass = classForName("javax.ejb.EJBHome"));
                }
                return (EJBHome)wrmiInputStream.readObject(ejbHomeClass);
            }
            catch (IOException ex3) {
                throw new UnmarshalException("Unmarshalling return", ex3);
            }
            catch (ClassNotFoundException ex4) {
                throw new UnmarshalException("Unmarshalling return", ex4);
            }
        }
        catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }
    
    @Override
    public Handle getHandle() throws java.rmi.RemoteException {
        // Uses slot 5 and reads a javax.ejb.Handle from the reply.
        final Request request = null;
        try {
            Request request2;
            try {
                request2 = super.ror.getRequest(LabUserBeanEOImpl_WLStub.getHandleMethod, 5);
            }
            catch (RemoteException ex) {
                throw ex;
            }
            catch (IOException ex2) {
                throw new MarshalException("error marshalling arguments", ex2);
            }
            final WRMIInputStream wrmiInputStream = request2.sendReceive();
            try {
                final Class handleClass;
                if (LabUserBeanEOImpl_WLStub.handleClass != null) {
                    handleClass = LabUserBeanEOImpl_WLStub.handleClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.handleClass = (handleClass = classForName("javax.ejb.Handle"));
                }
                return (Handle)wrmiInputStream.readObject(handleClass);
            }
            catch (IOException ex3) {
                throw new UnmarshalException("Unmarshalling return", ex3);
            }
            catch (ClassNotFoundException ex4) {
                throw new UnmarshalException("Unmarshalling return", ex4);
            }
        }
        catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }
    
    @Override
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        // Uses slot 3 and reads the reply with Object as the expected class, because the declared
        // return type is Object. Callers must cast the result, whereas getPK returns the typed
        // key.
        final Request request = null;
        try {
            Request request2;
            try {
                request2 = super.ror.getRequest(LabUserBeanEOImpl_WLStub.getPrimaryKeyMethod, 3);
            }
            catch (RemoteException ex) {
                throw ex;
            }
            catch (IOException ex2) {
                throw new MarshalException("error marshalling arguments", ex2);
            }
            final WRMIInputStream wrmiInputStream = request2.sendReceive();
            try {
                final Class objectClass;
                if (LabUserBeanEOImpl_WLStub.objectClass != null) {
                    objectClass = LabUserBeanEOImpl_WLStub.objectClass;
                }
                else {
                    LabUserBeanEOImpl_WLStub.objectClass = (objectClass = classForName("java.lang.Object"));
                }
                return wrmiInputStream.readObject(objectClass);
            }
            catch (IOException ex3) {
                throw new UnmarshalException("Unmarshalling return", ex3);
            }
            catch (ClassNotFoundException ex4) {
                throw new UnmarshalException("Unmarshalling return", ex4);
            }
        }
        catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }
    
    /**
     * Uses slot 7 with no arguments. remove returns void, so the reply stream from sendReceive is
     * never read; the call is made for its effect and for any exception it raises.
     */
    @Override
    public void remove() throws java.rmi.RemoteException, RemoveException {
        final Request request = null;
        try {
            Request request2;
            try {
                request2 = super.ror.getRequest(LabUserBeanEOImpl_WLStub.removeMethod, 7);
            }
            catch (RemoteException ex) {
                throw ex;
            }
            catch (IOException ex2) {
                throw new MarshalException("error marshalling arguments", ex2);
            }
            request2.sendReceive();
        }
        catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            // remove declares RemoveException, so unlike the other methods it lets this exception
            // through unchanged. The test comes after java.rmi.RemoteException and before the
            // vendor conversion.
            if (t instanceof RemoveException) {
                throw (RemoveException)t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }
    
    /**
     * Uses slot 8 and sends both arguments. The method returns void, so nothing is read back.
     */
    @Override
    public void setData(final LabUserData labUserData, final long n) throws java.rmi.RemoteException {
        final Request request = null;
        try {
            Request request2;
            try {
                request2 = super.ror.getRequest(LabUserBeanEOImpl_WLStub.setDataMethod, 8);
                // The object is written before the long, the same order as the parameter types
                // registered for slot 8.
                try {
                    ((WRMIOutputStream)request2).writeObject(labUserData, (LabUserBeanEOImpl_WLStub.labUserDataClass != null) ? LabUserBeanEOImpl_WLStub.labUserDataClass : (LabUserBeanEOImpl_WLStub.labUserDataClass = classForName("com.dallenix.zcil.elements.LabUserData")));
                    ((WRMIOutputStream)request2).writeLong(n);
                }
                catch (RemoteException ex) {
                    throw ex;
                }
                catch (IOException ex2) {
                    throw new MarshalException("error marshalling arguments", ex2);
                }
            }
            catch (RemoteException ex3) {
                throw ex3;
            }
            catch (IOException ex4) {
                throw new MarshalException("error marshalling arguments", ex4);
            }
            // No return value is read; a failure from sendReceive goes to the handler below.
            request2.sendReceive();
        }
        catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }
    
    /**
     * Uses slot 9 and writes the context with its declared type, javax.ejb.EJBContext, which
     * matches the parameter type looked up in initMethods.
     */
    @Override
    public void setEJBContext(final javax.ejb.EJBContext ejbContext) throws java.rmi.RemoteException {
        final Request request = null;
        try {
            Request request2;
            try {
                request2 = super.ror.getRequest(LabUserBeanEOImpl_WLStub.setEJBContextMethod, 9);
                try {
                    final Class ejbContextClass;
                    if (LabUserBeanEOImpl_WLStub.ejbContextClass != null) {
                        ejbContextClass = LabUserBeanEOImpl_WLStub.ejbContextClass;
                    }
                    else {
                        LabUserBeanEOImpl_WLStub.ejbContextClass = (ejbContextClass = classForName("javax.ejb.EJBContext"));
                    }
                    ((WRMIOutputStream)request2).writeObject(ejbContext, ejbContextClass);
                }
                catch (RemoteException ex) {
                    throw ex;
                }
                catch (IOException ex2) {
                    throw new MarshalException("error marshalling arguments", ex2);
                }
            }
            catch (RemoteException ex3) {
                throw ex3;
            }
            catch (IOException ex4) {
                throw new MarshalException("error marshalling arguments", ex4);
            }
            request2.sendReceive();
        }
        catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }
    
    /**
     * Uses slot 10 and writes the home with its declared type, javax.ejb.EJBHome, before sending;
     * nothing is read back.
     */
    @Override
    public void setEJBHome(final EJBHome ejbHome) throws java.rmi.RemoteException {
        final Request request = null;
        try {
            Request request2;
            try {
                request2 = super.ror.getRequest(LabUserBeanEOImpl_WLStub.setEJBHomeMethod, 10);
                try {
                    final Class ejbHomeClass;
                    if (LabUserBeanEOImpl_WLStub.ejbHomeClass != null) {
                        ejbHomeClass = LabUserBeanEOImpl_WLStub.ejbHomeClass;
                    }
                    else {
                        LabUserBeanEOImpl_WLStub.ejbHomeClass = (ejbHomeClass = classForName("javax.ejb.EJBHome"));
                    }
                    ((WRMIOutputStream)request2).writeObject(ejbHome, ejbHomeClass);
                }
                catch (RemoteException ex) {
                    throw ex;
                }
                catch (IOException ex2) {
                    throw new MarshalException("error marshalling arguments", ex2);
                }
            }
            catch (RemoteException ex3) {
                throw ex3;
            }
            catch (IOException ex4) {
                throw new MarshalException("error marshalling arguments", ex4);
            }
            request2.sendReceive();
        }
        catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception)t);
        }
    }
    
    /**
     * Runs initMethods first, so the table is full even if no constructor has run yet. It returns
     * the shared static array itself, so a caller that writes into it changes the table that every
     * stub instance uses.
     */
    public Method[] get_weblogic_methods() {
        initMethods();
        return LabUserBeanEOImpl_WLStub.methods;
    }
    
    /**
     * This method is final, so subclasses cannot change the returned value.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }
    
    static {
        // Runs when the class is initialized, before any constructor, so lock exists when
        // initMethods synchronizes on it. The array length of 11 is the highest request index, 10,
        // plus one.
        LabUserBeanEOImpl_WLStub.methods = new Method[] { null, null, null, null, null, null, null, null, null, null, null };
        LabUserBeanEOImpl_WLStub.lock = new Object();
        LabUserBeanEOImpl_WLStub.initialized = false;
    }
}
