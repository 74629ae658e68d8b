/*
 * Forwards every PrefDesc home operation to a delegate object and runs each call through the
 * load-balancing and failover hooks of its BasicServiceStub base. Each public operation builds an
 * argument array and passes it, with a cached reflective Method handle, to _wl_autoLoadBalance. It
 * then checks the delegate and calls the same operation on the delegate, cast to the interface
 * that declares it. A RemoteException whose detail is a WebLogic remote exception goes to
 * _wl_autoFailOver, and the call is retried. The Method handles are shared static state filled
 * once by initMethods, which both constructors call, while the delegate is the only per-instance
 * state and is carried across serialization by writeExternal and readExternal.
 */
package com.dallenix.services.prefsmgr.prefdesc;

import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Because operations cast the delegate to PrefDescHome, the WebLogic EJBHome extension,
 * javax.ejb.EJBHome or JavaRemoteManageable, the wrapped object must implement all of them. A
 * mismatch surfaces as ClassCastException, which none of the catch blocks intercept.
 */
public class PrefDescBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, PrefDescHome, EJBHome, Remote, Externalizable
{
    private static final boolean newFlag = false;
    /**
     * Becomes true once all Method handles are resolved; being volatile, the unlocked check in
     * initMethods that sees it true also sees the handles written before it under the lock.
     */
    private static volatile boolean _wlfm = false;
    /**
     * Target of every forwarded call. It is null after the no-argument constructor until
     * readExternal or _wl_setCurrentDelegate supplies one, and every operation then throws
     * ConnectException before attempting anything.
     */
    private Object delegate;
    /**
     * Reflective handles to this stub's own public methods, handed with the argument array to the
     * balancing and failover calls: fm0 getJNDINameAsString, fm1 create, fm2 findByPrimaryKey, fm4
     * findAll, fm5 getEJBMetaData, fm6 getHomeHandle, fm7 getManagedObject, fm8
     * findSessionByPrimaryKey, fm9 remove(Object), fm10 remove(Handle).
     */
    private static Method fm0;
    private static Method fm1;
    private static Method fm2;
    private static Method fm4;
    private static Method fm5;
    private static Method fm6;
    private static Method fm7;
    private static Method fm8;
    private static Method fm9;
    private static Method fm10;
    /**
     * Monitor guarding the one-time handle resolution in initMethods.
     */
    private static volatile Object lock = new Object();
    /**
     * Class objects cached lazily by the first lookup in initMethods that needs them and reused by
     * later lookups.
     */
    static Class stubClass;
    static Class prefDescDataClass;
    static Class prefDescPKClass;
    static Class objectClass;
    static Class handleClass;
    
    /**
     * Serves Externalizable deserialization, which requires a public no-argument constructor; the
     * delegate stays null until readExternal fills it.
     */
    public PrefDescBeanHomeImpl_ServiceStub() {
        initMethods();
    }
    
    /**
     * Resolves the shared handles first, so they exist before this stub can forward any call.
     */
    public PrefDescBeanHomeImpl_ServiceStub(final Object delegate) {
        initMethods();
        this.delegate = delegate;
    }
    
    public Object _wl_getCurrentDelegate() {
        return this.delegate;
    }
    
    /**
     * Later calls, including retries already inside an operation's loop, read the field again and
     * so go to the new object.
     */
    protected void _wl_setCurrentDelegate(final Object delegate) {
        this.delegate = delegate;
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message.
     * Being an Error, it is not trapped by the catch (Exception) around each lookup and propagates
     * out of the constructor.
     */
    static Class classForName(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(((Throwable)ex).getMessage());
        }
    }
    
    /**
     * CreateException from the delegate passes through unchanged, since only RemoteException types
     * are caught.
     */
    public PrefDesc create(final PrefDescData prefDescData) throws CreateException, RemoteException {
        try {
            // The same array goes to the balancing call and to every failover call below, so all
            // attempts report identical arguments.
            final Object[] args = { prefDescData };
            ((BasicServiceStub)this)._wl_autoLoadBalance(PrefDescBeanHomeImpl_ServiceStub.fm1, args);
            // Read after the balancing call, so the field is tested as that call left it.
            if (this.delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int i = 0;
            // Number of failovers so far; the first attempt runs with 0.
            int tries = 0;
            // retry on the next server after each failover
            while (true) {
                if (tries != tries + i) {
                    throw new Error("Inconceivable!");
                }
                try {
                    // The field is read anew on each pass, so an attempt after failover uses
                    // whatever target the field holds then.
                    return ((PrefDescHome)this.delegate).create(prefDescData);
                }
                catch (RemoteException ex) {
                    // Only a RemoteException wrapping a WebLogic remote exception triggers
                    // failover; any other is rethrown at once. Trace: the first attempt fails,
                    // _wl_autoFailOver gets 0 and tries becomes 1; the second attempt fails and it
                    // gets 1. The loop ends only by a return or a thrown exception.
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub)this)._wl_autoFailOver(PrefDescBeanHomeImpl_ServiceStub.fm1, args, (weblogic.rmi.RemoteException)ex.detail, tries);
                        tries++;
                        continue;
                    }
                    throw ex;
                }
            }
        }
        catch (weblogic.rmi.RemoteException ex2) {
            // Rewraps a WebLogic remote exception escaping the method as java.rmi.RemoteException
            // with an empty message and the original as cause, matching the declared throws
            // clause.
            throw new RemoteException("", (Throwable)ex2);
        }
    }
    
    /**
     * Resolves the reflective method handles used for load balancing and failover, once per class.
     */
    private static void initMethods() {
        // Once the flag is set, later constructions skip the lock entirely.
        if (PrefDescBeanHomeImpl_ServiceStub._wlfm) {
            return;
        }
        try {
            // The flag is tested again under the lock because another thread may have finished
            // resolution while this one waited.
            synchronized (PrefDescBeanHomeImpl_ServiceStub.lock) {
                if (!PrefDescBeanHomeImpl_ServiceStub._wlfm) {
                    try {
                        final Class[] parameterTypes = new Class[0];
                        // getMethod finds only public methods, so each name and parameter list
                        // here must match a public method of this class exactly. Renaming one, or
                        // changing its parameters, makes every constructor throw.
                        PrefDescBeanHomeImpl_ServiceStub.fm0 = ((PrefDescBeanHomeImpl_ServiceStub.stubClass != null) ? PrefDescBeanHomeImpl_ServiceStub.stubClass : (PrefDescBeanHomeImpl_ServiceStub.stubClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", (Class[])parameterTypes);
                    }
                    catch (Exception ex) {
                        // ExceptionInInitializerError is an Error, so the failure can leave
                        // constructors that declare no checked exceptions.
                        throw new ExceptionInInitializerError(ex);
                    }
                    try {
                        // The PrefDescData parameter type selects the create overload.
                        final Class[] parameterTypes2 = { (PrefDescBeanHomeImpl_ServiceStub.prefDescDataClass != null) ? PrefDescBeanHomeImpl_ServiceStub.prefDescDataClass : (PrefDescBeanHomeImpl_ServiceStub.prefDescDataClass = classForName("com.dallenix.zcil.elements.PrefDescData")) };
                        PrefDescBeanHomeImpl_ServiceStub.fm1 = ((PrefDescBeanHomeImpl_ServiceStub.stubClass != null) ? PrefDescBeanHomeImpl_ServiceStub.stubClass : (PrefDescBeanHomeImpl_ServiceStub.stubClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescBeanHomeImpl_ServiceStub"))).getMethod("create", (Class[])parameterTypes2);
                    }
                    catch (Exception ex2) {
                        throw new ExceptionInInitializerError(ex2);
                    }
                    try {
                        // The primary-key parameter type must match the findByPrimaryKey signature
                        // exactly.
                        final Class[] parameterTypes3 = { (PrefDescBeanHomeImpl_ServiceStub.prefDescPKClass != null) ? PrefDescBeanHomeImpl_ServiceStub.prefDescPKClass : (PrefDescBeanHomeImpl_ServiceStub.prefDescPKClass = classForName("com.dallenix.zcil.elements.PrefDescPK")) };
                        PrefDescBeanHomeImpl_ServiceStub.fm2 = ((PrefDescBeanHomeImpl_ServiceStub.stubClass != null) ? PrefDescBeanHomeImpl_ServiceStub.stubClass : (PrefDescBeanHomeImpl_ServiceStub.stubClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", (Class[])parameterTypes3);
                    }
                    catch (Exception ex3) {
                        throw new ExceptionInInitializerError(ex3);
                    }
                    try {
                        final Class[] parameterTypes4 = new Class[0];
                        PrefDescBeanHomeImpl_ServiceStub.fm4 = ((PrefDescBeanHomeImpl_ServiceStub.stubClass != null) ? PrefDescBeanHomeImpl_ServiceStub.stubClass : (PrefDescBeanHomeImpl_ServiceStub.stubClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescBeanHomeImpl_ServiceStub"))).getMethod("findAll", (Class[])parameterTypes4);
                    }
                    catch (Exception ex4) {
                        throw new ExceptionInInitializerError(ex4);
                    }
                    try {
                        final Class[] parameterTypes5 = new Class[0];
                        PrefDescBeanHomeImpl_ServiceStub.fm5 = ((PrefDescBeanHomeImpl_ServiceStub.stubClass != null) ? PrefDescBeanHomeImpl_ServiceStub.stubClass : (PrefDescBeanHomeImpl_ServiceStub.stubClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", (Class[])parameterTypes5);
                    }
                    catch (Exception ex5) {
                        throw new ExceptionInInitializerError(ex5);
                    }
                    try {
                        final Class[] parameterTypes6 = new Class[0];
                        PrefDescBeanHomeImpl_ServiceStub.fm6 = ((PrefDescBeanHomeImpl_ServiceStub.stubClass != null) ? PrefDescBeanHomeImpl_ServiceStub.stubClass : (PrefDescBeanHomeImpl_ServiceStub.stubClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", (Class[])parameterTypes6);
                    }
                    catch (Exception ex6) {
                        throw new ExceptionInInitializerError(ex6);
                    }
                    try {
                        final Class[] parameterTypes7 = new Class[0];
                        PrefDescBeanHomeImpl_ServiceStub.fm7 = ((PrefDescBeanHomeImpl_ServiceStub.stubClass != null) ? PrefDescBeanHomeImpl_ServiceStub.stubClass : (PrefDescBeanHomeImpl_ServiceStub.stubClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", (Class[])parameterTypes7);
                    }
                    catch (Exception ex7) {
                        throw new ExceptionInInitializerError(ex7);
                    }
                    try {
                        final Class[] parameterTypes8 = { (PrefDescBeanHomeImpl_ServiceStub.objectClass != null) ? PrefDescBeanHomeImpl_ServiceStub.objectClass : (PrefDescBeanHomeImpl_ServiceStub.objectClass = classForName("java.lang.Object")) };
                        PrefDescBeanHomeImpl_ServiceStub.fm8 = ((PrefDescBeanHomeImpl_ServiceStub.stubClass != null) ? PrefDescBeanHomeImpl_ServiceStub.stubClass : (PrefDescBeanHomeImpl_ServiceStub.stubClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", (Class[])parameterTypes8);
                    }
                    catch (Exception ex8) {
                        throw new ExceptionInInitializerError(ex8);
                    }
                    try {
                        // The Object parameter picks remove(Object), and the Handle lookup below
                        // picks the other overload. Exchanging the parameter types would point fm9
                        // and fm10 at the wrong methods.
                        final Class[] parameterTypes9 = { (PrefDescBeanHomeImpl_ServiceStub.objectClass != null) ? PrefDescBeanHomeImpl_ServiceStub.objectClass : (PrefDescBeanHomeImpl_ServiceStub.objectClass = classForName("java.lang.Object")) };
                        PrefDescBeanHomeImpl_ServiceStub.fm9 = ((PrefDescBeanHomeImpl_ServiceStub.stubClass != null) ? PrefDescBeanHomeImpl_ServiceStub.stubClass : (PrefDescBeanHomeImpl_ServiceStub.stubClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescBeanHomeImpl_ServiceStub"))).getMethod("remove", (Class[])parameterTypes9);
                    }
                    catch (Exception ex9) {
                        throw new ExceptionInInitializerError(ex9);
                    }
                    try {
                        final Class[] parameterTypes10 = { (PrefDescBeanHomeImpl_ServiceStub.handleClass != null) ? PrefDescBeanHomeImpl_ServiceStub.handleClass : (PrefDescBeanHomeImpl_ServiceStub.handleClass = classForName("javax.ejb.Handle")) };
                        PrefDescBeanHomeImpl_ServiceStub.fm10 = ((PrefDescBeanHomeImpl_ServiceStub.stubClass != null) ? PrefDescBeanHomeImpl_ServiceStub.stubClass : (PrefDescBeanHomeImpl_ServiceStub.stubClass = classForName("com.dallenix.services.prefsmgr.prefdesc.PrefDescBeanHomeImpl_ServiceStub"))).getMethod("remove", (Class[])parameterTypes10);
                    }
                    catch (Exception ex10) {
                        throw new ExceptionInInitializerError(ex10);
                    }
                    // The flag is set only after every lookup has succeeded. If one throws, it
                    // stays false and the next call runs the lookups again.
                    PrefDescBeanHomeImpl_ServiceStub._wlfm = true;
                }
            }
        }
        catch (Exception ex11) {
            throw new ExceptionInInitializerError(ex11);
        }
    }
    
    /**
     * Sends an empty argument array to the balancing and failover calls; FinderException from the
     * delegate reaches the caller unchanged.
     */
    public Enumeration findAll() throws FinderException, RemoteException {
        try {
            final Object[] args = new Object[0];
            ((BasicServiceStub)this)._wl_autoLoadBalance(PrefDescBeanHomeImpl_ServiceStub.fm4, args);
            if (this.delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int i = 0;
            int tries = 0;
            // retry on the next server after each failover
            while (true) {
                if (tries != tries + i) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((PrefDescHome)this.delegate).findAll();
                }
                catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub)this)._wl_autoFailOver(PrefDescBeanHomeImpl_ServiceStub.fm4, args, (weblogic.rmi.RemoteException)ex.detail, tries);
                        tries++;
                        continue;
                    }
                    throw ex;
                }
            }
        }
        catch (weblogic.rmi.RemoteException ex2) {
            throw new RemoteException("", (Throwable)ex2);
        }
    }
    
    /**
     * The key is the sole element of the argument array and is reused on every retry;
     * FinderException is not caught here.
     */
    public PrefDesc findByPrimaryKey(final PrefDescPK prefDescPK) throws FinderException, RemoteException {
        try {
            final Object[] args = { prefDescPK };
            ((BasicServiceStub)this)._wl_autoLoadBalance(PrefDescBeanHomeImpl_ServiceStub.fm2, args);
            if (this.delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int i = 0;
            int tries = 0;
            // retry on the next server after each failover
            while (true) {
                if (tries != tries + i) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((PrefDescHome)this.delegate).findByPrimaryKey(prefDescPK);
                }
                catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub)this)._wl_autoFailOver(PrefDescBeanHomeImpl_ServiceStub.fm2, args, (weblogic.rmi.RemoteException)ex.detail, tries);
                        tries++;
                        continue;
                    }
                    throw ex;
                }
            }
        }
        catch (weblogic.rmi.RemoteException ex2) {
            throw new RemoteException("", (Throwable)ex2);
        }
    }
    
    /**
     * Calls through the WebLogic EJBHome extension rather than PrefDescHome, so this path fails if
     * the delegate implements only the latter.
     */
    public EJBObject findSessionByPrimaryKey(final Object o) throws FinderException, RemoteException {
        try {
            final Object[] args = { o };
            ((BasicServiceStub)this)._wl_autoLoadBalance(PrefDescBeanHomeImpl_ServiceStub.fm8, args);
            if (this.delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int i = 0;
            int tries = 0;
            // retry on the next server after each failover
            while (true) {
                if (tries != tries + i) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((EJBHome)this.delegate).findSessionByPrimaryKey(o);
                }
                catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub)this)._wl_autoFailOver(PrefDescBeanHomeImpl_ServiceStub.fm8, args, (weblogic.rmi.RemoteException)ex.detail, tries);
                        tries++;
                        continue;
                    }
                    throw ex;
                }
            }
        }
        catch (weblogic.rmi.RemoteException ex2) {
            throw new RemoteException("", (Throwable)ex2);
        }
    }
    
    /**
     * Calls through the standard javax.ejb.EJBHome interface and declares only RemoteException, so
     * every failure arrives as one.
     */
    public EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            final Object[] args = new Object[0];
            ((BasicServiceStub)this)._wl_autoLoadBalance(PrefDescBeanHomeImpl_ServiceStub.fm5, args);
            if (this.delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int i = 0;
            int tries = 0;
            // retry on the next server after each failover
            while (true) {
                if (tries != tries + i) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((javax.ejb.EJBHome)this.delegate).getEJBMetaData();
                }
                catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub)this)._wl_autoFailOver(PrefDescBeanHomeImpl_ServiceStub.fm5, args, (weblogic.rmi.RemoteException)ex.detail, tries);
                        tries++;
                        continue;
                    }
                    throw ex;
                }
            }
        }
        catch (weblogic.rmi.RemoteException ex2) {
            throw new RemoteException("", (Throwable)ex2);
        }
    }
    
    /**
     * Same flow through javax.ejb.EJBHome, with fm6 identifying the call to the balancing and
     * failover hooks.
     */
    public HomeHandle getHomeHandle() throws RemoteException {
        try {
            final Object[] args = new Object[0];
            ((BasicServiceStub)this)._wl_autoLoadBalance(PrefDescBeanHomeImpl_ServiceStub.fm6, args);
            if (this.delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int i = 0;
            int tries = 0;
            // retry on the next server after each failover
            while (true) {
                if (tries != tries + i) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((javax.ejb.EJBHome)this.delegate).getHomeHandle();
                }
                catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub)this)._wl_autoFailOver(PrefDescBeanHomeImpl_ServiceStub.fm6, args, (weblogic.rmi.RemoteException)ex.detail, tries);
                        tries++;
                        continue;
                    }
                    throw ex;
                }
            }
        }
        catch (weblogic.rmi.RemoteException ex2) {
            throw new RemoteException("", (Throwable)ex2);
        }
    }
    
    /**
     * Casts to the WebLogic EJBHome extension, which declares this method; fm0 is the handle
     * passed with the empty argument array.
     */
    public String getJNDINameAsString() throws RemoteException {
        try {
            final Object[] args = new Object[0];
            ((BasicServiceStub)this)._wl_autoLoadBalance(PrefDescBeanHomeImpl_ServiceStub.fm0, args);
            if (this.delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int i = 0;
            int tries = 0;
            // retry on the next server after each failover
            while (true) {
                if (tries != tries + i) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((EJBHome)this.delegate).getJNDINameAsString();
                }
                catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub)this)._wl_autoFailOver(PrefDescBeanHomeImpl_ServiceStub.fm0, args, (weblogic.rmi.RemoteException)ex.detail, tries);
                        tries++;
                        continue;
                    }
                    throw ex;
                }
            }
        }
        catch (weblogic.rmi.RemoteException ex2) {
            throw new RemoteException("", (Throwable)ex2);
        }
    }
    
    /**
     * The only operation that casts the delegate to JavaRemoteManageable.
     */
    public BaseManagedObjectDef getManagedObject() throws RemoteException {
        try {
            final Object[] args = new Object[0];
            ((BasicServiceStub)this)._wl_autoLoadBalance(PrefDescBeanHomeImpl_ServiceStub.fm7, args);
            if (this.delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int i = 0;
            int tries = 0;
            // retry on the next server after each failover
            while (true) {
                if (tries != tries + i) {
                    throw new Error("Inconceivable!");
                }
                try {
                    return ((JavaRemoteManageable)this.delegate).getManagedObject();
                }
                catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub)this)._wl_autoFailOver(PrefDescBeanHomeImpl_ServiceStub.fm7, args, (weblogic.rmi.RemoteException)ex.detail, tries);
                        tries++;
                        continue;
                    }
                    throw ex;
                }
            }
        }
        catch (weblogic.rmi.RemoteException ex2) {
            throw new RemoteException("", (Throwable)ex2);
        }
    }
    
    /**
     * Restores the base class state first, then the delegate, the same order writeExternal uses;
     * any other order would misalign the stream.
     */
    public void readExternal(final ObjectInput objectInput) throws IOException, ClassNotFoundException {
        super.readExternal(objectInput);
        // A WebLogic stream is read with readObjectWL and any other ObjectInput with readObject,
        // the same branch writeExternal takes when writing.
        if (objectInput instanceof WLObjectInput) {
            this.delegate = ((WLObjectInput)objectInput).readObjectWL();
        }
        else {
            this.delegate = objectInput.readObject();
        }
    }
    
    /**
     * RemoveException from the delegate reaches the caller unchanged; only remote exceptions are
     * retried or rewrapped.
     */
    public void remove(final Object o) throws RemoteException, RemoveException {
        try {
            final Object[] args = { o };
            ((BasicServiceStub)this)._wl_autoLoadBalance(PrefDescBeanHomeImpl_ServiceStub.fm9, args);
            if (this.delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int i = 0;
            int tries = 0;
            // retry on the next server after each failover
            while (true) {
                if (tries != tries + i) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((javax.ejb.EJBHome)this.delegate).remove(o);
                    // Leaving here after the void call succeeds ends the retry loop; without it,
                    // the loop would call remove again.
                    return;
                }
                catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub)this)._wl_autoFailOver(PrefDescBeanHomeImpl_ServiceStub.fm9, args, (weblogic.rmi.RemoteException)ex.detail, tries);
                        tries++;
                        continue;
                    }
                    throw ex;
                }
            }
        }
        catch (weblogic.rmi.RemoteException ex2) {
            throw new RemoteException("", (Throwable)ex2);
        }
    }
    
    /**
     * The Handle overload, with fm10 as its handle so the balancing and failover calls can tell it
     * from remove(Object).
     */
    public void remove(final Handle handle) throws RemoteException, RemoveException {
        try {
            final Object[] args = { handle };
            ((BasicServiceStub)this)._wl_autoLoadBalance(PrefDescBeanHomeImpl_ServiceStub.fm10, args);
            if (this.delegate == null) {
                throw new ConnectException("No server can be reached");
            }
            int i = 0;
            int tries = 0;
            // retry on the next server after each failover
            while (true) {
                if (tries != tries + i) {
                    throw new Error("Inconceivable!");
                }
                try {
                    ((javax.ejb.EJBHome)this.delegate).remove(handle);
                    return;
                }
                catch (RemoteException ex) {
                    if (ex.detail instanceof weblogic.rmi.RemoteException) {
                        ((BasicServiceStub)this)._wl_autoFailOver(PrefDescBeanHomeImpl_ServiceStub.fm10, args, (weblogic.rmi.RemoteException)ex.detail, tries);
                        tries++;
                        continue;
                    }
                    throw ex;
                }
            }
        }
        catch (weblogic.rmi.RemoteException ex2) {
            throw new RemoteException("", (Throwable)ex2);
        }
    }
    
    /**
     * Writes the base class state, then the delegate, in the order readExternal reads them.
     */
    public void writeExternal(final ObjectOutput objectOutput) throws IOException {
        super.writeExternal(objectOutput);
        // WebLogic streams get writeObjectWL so that the matching branch in readExternal can read
        // the delegate back.
        if (objectOutput instanceof WLObjectOutput) {
            ((WLObjectOutput)objectOutput).writeObjectWL(this.delegate);
        }
        else {
            objectOutput.writeObject(this.delegate);
        }
    }
}
