/*
 * Stands in for the BaseOS home interface on the client side and forwards each home call to a
 * delegate object, which the BasicServiceStub base class can pick or replace. Each forwarding
 * method first passes its static Method handle and its argument array to _wl_autoLoadBalance,
 * checks that a delegate exists, and then calls the same method on the delegate. If that call
 * fails with a java.rmi.RemoteException whose detail is a weblogic.rmi.RemoteException, it calls
 * _wl_autoFailOver and tries again. The Method handles are shared by every instance and are looked
 * up once by initMethods, which both constructors run under a shared lock. The delegate is written
 * and read along with the stub when it is externalized.
 */
package com.dallenix.services.assetmgr.baseos;

import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;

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
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Casts the delegate to whichever interface declares each call: BaseOSHome, the extended EJBHome,
 * javax.ejb.EJBHome or JavaRemoteManageable. Externalizable lets the stub and its delegate be
 * written out and read back.
 */
public class BaseOSBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, BaseOSHome, EJBHome, Remote, Externalizable {

    private static final boolean newFlag;
                             /**
                              * Volatile so that the check in initMethods made without the lock
                              * sees the true written at the end of the locked block. It stays
                              * false if any lookup throws, so the next construction runs every
                              * lookup again.
                              */
                             private static volatile boolean initialized;
                             /**
                              * Target of every forwarded call. It is null until a constructor,
                              * readExternal or _wl_setCurrentDelegate sets it. If it is still null
                              * after load balancing, the call fails with ConnectException before
                              * any attempt is made.
                              */
                             private Object delegate;
                             /**
                              * One static Method per remote operation, each looked up on this stub
                              * class. Each call passes its own handle, together with its
                              * arguments, to the load-balance and failover hooks, so the base
                              * class can tell which operation is being balanced or retried.
                              */
                             private static Method getJNDINameAsStringMethod;
                             private static Method createMethod;
                             private static Method findByPrimaryKeyMethod;
                             private static Method findAllMethod;
                             private static Method getEJBMetaDataMethod;
                             private static Method getHomeHandleMethod;
                             private static Method getManagedObjectMethod;
                             private static Method findSessionByPrimaryKeyMethod;
                             /**
                              * Two handles for the overloaded remove, told apart only by parameter
                              * type: Object for removeObjectMethod and Handle for
                              * removeHandleMethod.
                              */
                             private static Method removeObjectMethod;
                             private static Method removeHandleMethod;

                             /**
                              * Each forwarding method reads this field again after
                              * _wl_autoLoadBalance and on each retry. A delegate installed through
                              * the setter below between those steps is therefore the one that gets
                              * called.
                              */
                             @Override
                             public Object _wl_getCurrentDelegate() {
        return delegate;
    }

    @Override
                             protected void _wl_setCurrentDelegate(Object currentDelegate) {
        delegate = currentDelegate;
    }

    /**
     * Resolves the Method handles before storing the delegate. A failed lookup throws
     * ExceptionInInitializerError, so no stub is built.
     */
    public BaseOSBeanHomeImpl_ServiceStub(Object currentDelegate) {
        initMethods();
        delegate = currentDelegate;
    }

    /**
     * Public no-argument form, which Externalizable needs in order to rebuild the stub. The
     * delegate stays null until readExternal fills it.
     */
    public BaseOSBeanHomeImpl_ServiceStub() {
        initMethods();
    }
    /**
     * Assigned in the static initializer, which the JVM finishes before any constructor can call
     * initMethods, so synchronizing on it never meets null.
     */
    private static volatile Object lock;
    /**
     * Class objects loaded by classForName the first time initMethods needs them and reused for
     * later lookups. For example, objectClass serves both findSessionByPrimaryKey and
     * remove(Object).
     */
    static Class stubClass;
    static Class baseOSDataClass;
    static Class baseOSPKClass;
    static Class objectClass;
    static Class handleClass;

    /**
     * Turns a missing class into NoClassDefFoundError, an Error rather than the checked
     * ClassNotFoundException. Only the message is kept; the cause is not chained.
     */
    static Class classForName(String className) {
                             try {
                             return Class.forName(className);
                             } catch (ClassNotFoundException e) {
                             throw new NoClassDefFoundError(e.getMessage());
                             }
                             }

                             // Resolves the reflective Method handles used for load balancing and failover, once per class.
                             private static void initMethods() {
        // Skips the lock once setup has finished. Because initialized is read as a volatile, a
        // true here means all Method fields were assigned before it.
        if (initialized) {
                             return;
        }
        try {
                             // The second check under the lock covers two threads that both passed
                             // the first check. Only the first thread to enter does the lookups.
                             synchronized (lock) {
        if (!initialized) {
        try {
                             // An empty parameter array makes getMethod match the public
                             // no-argument getJNDINameAsString.
                             Class[] args=new Class[]{
                             };

                             // getMethod searches the public methods of this class and its
                             // supertypes. If a signature changes, the lookup throws
                             // NoSuchMethodException, which is wrapped in
                             // ExceptionInInitializerError. A NoClassDefFoundError from
                             // classForName is not an Exception, so it passes this catch
                             // unchanged.
                             getJNDINameAsStringMethod = ((stubClass != null) ? stubClass : (stubClass=classForName("com.dallenix.services.assetmgr.baseos.BaseOSBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", args);
                             } catch (Exception e) {
                             throw new ExceptionInInitializerError(e);
                             }
        try {
                             // create takes one BaseOSData, so the lookup needs exactly that
                             // parameter type. A change to the create signature must be repeated
                             // here.
                             Class[] args=new Class[]{
                             baseOSDataClass != null ? baseOSDataClass : (baseOSDataClass=classForName("com.dallenix.zcil.elements.BaseOSData"))            };

                             createMethod = ((stubClass != null) ? stubClass : (stubClass=classForName("com.dallenix.services.assetmgr.baseos.BaseOSBeanHomeImpl_ServiceStub"))).getMethod("create", args);
                             } catch (Exception e) {
                             throw new ExceptionInInitializerError(e);
                             }
        try {
                             // findByPrimaryKey is looked up with the BaseOSPK key type.
                             Class[] args=new Class[]{
                             baseOSPKClass != null ? baseOSPKClass : (baseOSPKClass=classForName("com.dallenix.zcil.elements.BaseOSPK"))            };

                             findByPrimaryKeyMethod = ((stubClass != null) ? stubClass : (stubClass=classForName("com.dallenix.services.assetmgr.baseos.BaseOSBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", args);
                             } catch (Exception e) {
                             throw new ExceptionInInitializerError(e);
                             }
        try {
                             Class[] args=new Class[]{
                             };

                             findAllMethod = ((stubClass != null) ? stubClass : (stubClass=classForName("com.dallenix.services.assetmgr.baseos.BaseOSBeanHomeImpl_ServiceStub"))).getMethod("findAll", args);
                             } catch (Exception e) {
                             throw new ExceptionInInitializerError(e);
                             }
        try {
                             Class[] args=new Class[]{
                             };

                             getEJBMetaDataMethod = ((stubClass != null) ? stubClass : (stubClass=classForName("com.dallenix.services.assetmgr.baseos.BaseOSBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", args);
                             } catch (Exception e) {
                             throw new ExceptionInInitializerError(e);
                             }
        try {
                             Class[] args=new Class[]{
                             };

                             getHomeHandleMethod = ((stubClass != null) ? stubClass : (stubClass=classForName("com.dallenix.services.assetmgr.baseos.BaseOSBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", args);
                             } catch (Exception e) {
                             throw new ExceptionInInitializerError(e);
                             }
        try {
                             Class[] args=new Class[]{
                             };

                             getManagedObjectMethod = ((stubClass != null) ? stubClass : (stubClass=classForName("com.dallenix.services.assetmgr.baseos.BaseOSBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", args);
                             } catch (Exception e) {
                             throw new ExceptionInInitializerError(e);
                             }
        try {
                             // findSessionByPrimaryKey is declared with a plain Object key, so
                             // java.lang.Object is the parameter type here, not BaseOSPK.
                             Class[] args=new Class[]{
                             objectClass != null ? objectClass : (objectClass=classForName("java.lang.Object"))            };

                             findSessionByPrimaryKeyMethod = ((stubClass != null) ? stubClass : (stubClass=classForName("com.dallenix.services.assetmgr.baseos.BaseOSBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", args);
                             } catch (Exception e) {
                             throw new ExceptionInInitializerError(e);
                             }
        try {
                             // Object as the only parameter selects the remove(Object) overload.
                             Class[] args=new Class[]{
                             objectClass != null ? objectClass : (objectClass=classForName("java.lang.Object"))            };

                             removeObjectMethod = ((stubClass != null) ? stubClass : (stubClass=classForName("com.dallenix.services.assetmgr.baseos.BaseOSBeanHomeImpl_ServiceStub"))).getMethod("remove", args);
                             } catch (Exception e) {
                             throw new ExceptionInInitializerError(e);
                             }
        try {
                             // Handle selects the remove(Handle) overload; Object here would
                             // resolve to remove(Object) instead.
                             Class[] args=new Class[]{
                             handleClass != null ? handleClass : (handleClass=classForName("javax.ejb.Handle"))            };

                             removeHandleMethod = ((stubClass != null) ? stubClass : (stubClass=classForName("com.dallenix.services.assetmgr.baseos.BaseOSBeanHomeImpl_ServiceStub"))).getMethod("remove", args);
                             } catch (Exception e) {
                             throw new ExceptionInInitializerError(e);
                             }
                             // Set last, only after every lookup has succeeded.
                             initialized = true;
        }
        }
        } catch (Exception e) {
                             // Catches only Exception. The ExceptionInInitializerError thrown by
                             // the inner handlers is an Error, so it passes through unchanged
                             // rather than being wrapped twice.
                             throw new ExceptionInInitializerError(e);
        };
    }

    /**
     * Forwards to the delegate's create, calling _wl_autoLoadBalance before the first attempt and
     * _wl_autoFailOver between attempts.
     */
    @Override
                             public BaseOS create(BaseOSData baseOSData) throws CreateException,java.rmi.RemoteException {
        try {
                             // Number of failovers done so far; it is passed to _wl_autoFailOver
                             // and is 0 for the first failure.
                             int _wl_retry_count = 0;
                             // Stays 0, so the break test in the loop compares the count with
                             // itself. The loop therefore ends by returning a result or by an
                             // exception leaving it.
                             int _wl_retry_delta = 0;
                             Object[] _wl_args;
                             // The arguments are put into one array that both hooks receive, and
                             // every retry reuses the same argument objects.
                             _wl_args=new Object[]{
                             baseOSData            };

                             // May change the delegate. It runs before the null check, so that
                             // check sees whatever delegate was chosen here.
                             this._wl_autoLoadBalance(createMethod,_wl_args);

        // This ConnectException is inside the outer try, so the outer handler rethrows it as a
        // java.rmi.RemoteException if it is a weblogic.rmi.RemoteException.
        if (delegate == null) {
                             throw new weblogic.rmi.ConnectException("No server can be reached");
        }

        while (true) {
        if (_wl_retry_count != _wl_retry_count + _wl_retry_delta) {
        break;
        }

        try {
                             // The cast happens at call time. A delegate that does not implement
                             // BaseOSHome fails with ClassCastException, which is not retried.
                             return ((BaseOSHome)delegate).create(baseOSData);
        } catch (java.rmi.RemoteException e) {
        // Only failures whose detail is a weblogic.rmi.RemoteException go to failover; any other
        // RemoteException, and any CreateException, reaches the caller unchanged. For example, if
        // the first attempt fails this way, _wl_autoFailOver receives count 0, the count becomes
        // 1, and the delegate, possibly swapped, is called again.
        if (e.detail instanceof weblogic.rmi.RemoteException) {
                             this._wl_autoFailOver(createMethod,_wl_args,(weblogic.rmi.RemoteException)e.detail,_wl_retry_count);
                             ++_wl_retry_count;
                             continue;
        } else {
                             throw e;
        }
        }
        }
                             // Reached only if the loop breaks.
                             throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException e3) {
                             throw new java.rmi.RemoteException("",e3);
        }
        }

    /**
     * Follows the same sequence as create with an empty argument array. The Enumeration comes
     * straight from the delegate, with no copy.
     */
    @Override
                             public Enumeration findAll() throws javax.ejb.FinderException,java.rmi.RemoteException {
        try {
                             int _wl_retry_count = 0;
                             int _wl_retry_delta = 0;
                             Object[] _wl_args;
                             _wl_args=new Object[]{
                             };

                             this._wl_autoLoadBalance(findAllMethod,_wl_args);

        if (delegate == null) {
                             throw new weblogic.rmi.ConnectException("No server can be reached");
        }

        while (true) {
        if (_wl_retry_count != _wl_retry_count + _wl_retry_delta) {
        break;
        }

        try {
                             return ((BaseOSHome)delegate).findAll();
        } catch (java.rmi.RemoteException e) {
        if (e.detail instanceof weblogic.rmi.RemoteException) {
                             this._wl_autoFailOver(findAllMethod,_wl_args,(weblogic.rmi.RemoteException)e.detail,_wl_retry_count);
                             ++_wl_retry_count;
                             continue;
        } else {
                             throw e;
        }
        }
        }
                             throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException e3) {
                             throw new java.rmi.RemoteException("",e3);
        }
        }

    /**
     * A FinderException from the delegate is not a RemoteException, so a missing key goes to the
     * caller at once, without failover.
     */
    @Override
                             public BaseOS findByPrimaryKey(BaseOSPK baseOSPK) throws javax.ejb.FinderException,java.rmi.RemoteException {
        try {
                             int _wl_retry_count = 0;
                             int _wl_retry_delta = 0;
                             Object[] _wl_args;
                             _wl_args=new Object[]{
                             baseOSPK            };

                             this._wl_autoLoadBalance(findByPrimaryKeyMethod,_wl_args);

        if (delegate == null) {
                             throw new weblogic.rmi.ConnectException("No server can be reached");
        }

        while (true) {
        if (_wl_retry_count != _wl_retry_count + _wl_retry_delta) {
        break;
        }

        try {
                             return ((BaseOSHome)delegate).findByPrimaryKey(baseOSPK);
        } catch (java.rmi.RemoteException e) {
        if (e.detail instanceof weblogic.rmi.RemoteException) {
                             this._wl_autoFailOver(findByPrimaryKeyMethod,_wl_args,(weblogic.rmi.RemoteException)e.detail,_wl_retry_count);
                             ++_wl_retry_count;
                             continue;
        } else {
                             throw e;
        }
        }
        }
                             throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException e3) {
                             throw new java.rmi.RemoteException("",e3);
        }
        }

    /**
     * The Object key goes unchanged to the delegate, and the caller gets whatever EJBObject it
     * returns.
     */
    @Override
                             public EJBObject findSessionByPrimaryKey(Object obj) throws FinderException,RemoteException {
        try {
                             int _wl_retry_count = 0;
                             int _wl_retry_delta = 0;
                             Object[] _wl_args;
                             _wl_args=new Object[]{
                             obj            };

                             this._wl_autoLoadBalance(findSessionByPrimaryKeyMethod,_wl_args);

        if (delegate == null) {
                             throw new weblogic.rmi.ConnectException("No server can be reached");
        }

        while (true) {
        if (_wl_retry_count != _wl_retry_count + _wl_retry_delta) {
        break;
        }

        try {
                             // Casts to the extended EJBHome from weblogic.ejb.extensions, which
                             // declares findSessionByPrimaryKey, not to javax.ejb.EJBHome.
                             return ((EJBHome)delegate).findSessionByPrimaryKey(obj);
        } catch (java.rmi.RemoteException e) {
        if (e.detail instanceof weblogic.rmi.RemoteException) {
                             this._wl_autoFailOver(findSessionByPrimaryKeyMethod,_wl_args,(weblogic.rmi.RemoteException)e.detail,_wl_retry_count);
                             ++_wl_retry_count;
                             continue;
        } else {
                             throw e;
        }
        }
        }
                             throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException e3) {
                             throw new java.rmi.RemoteException("",e3);
        }
        }

    /**
     * Takes no arguments; each attempt asks the current delegate for the home's metadata.
     */
    @Override
                             public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        try {
                             int _wl_retry_count = 0;
                             int _wl_retry_delta = 0;
                             Object[] _wl_args;
                             _wl_args=new Object[]{
                             };

                             this._wl_autoLoadBalance(getEJBMetaDataMethod,_wl_args);

        if (delegate == null) {
                             throw new weblogic.rmi.ConnectException("No server can be reached");
        }

        while (true) {
        if (_wl_retry_count != _wl_retry_count + _wl_retry_delta) {
        break;
        }

        try {
                             // Casts to the standard javax.ejb.EJBHome, which declares the
                             // metadata, home handle and remove calls.
                             return ((javax.ejb.EJBHome)delegate).getEJBMetaData();
        } catch (java.rmi.RemoteException e) {
        if (e.detail instanceof weblogic.rmi.RemoteException) {
                             this._wl_autoFailOver(getEJBMetaDataMethod,_wl_args,(weblogic.rmi.RemoteException)e.detail,_wl_retry_count);
                             ++_wl_retry_count;
                             continue;
        } else {
                             throw e;
        }
        }
        }
                             throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException e3) {
                             throw new java.rmi.RemoteException("",e3);
        }
        }

    /**
     * Returns the delegate's home handle, using the same balance, null check and failover steps.
     */
    @Override
                             public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        try {
                             int _wl_retry_count = 0;
                             int _wl_retry_delta = 0;
                             Object[] _wl_args;
                             _wl_args=new Object[]{
                             };

                             this._wl_autoLoadBalance(getHomeHandleMethod,_wl_args);

        if (delegate == null) {
                             throw new weblogic.rmi.ConnectException("No server can be reached");
        }

        while (true) {
        if (_wl_retry_count != _wl_retry_count + _wl_retry_delta) {
        break;
        }

        try {
                             return ((javax.ejb.EJBHome)delegate).getHomeHandle();
        } catch (java.rmi.RemoteException e) {
        if (e.detail instanceof weblogic.rmi.RemoteException) {
                             this._wl_autoFailOver(getHomeHandleMethod,_wl_args,(weblogic.rmi.RemoteException)e.detail,_wl_retry_count);
                             ++_wl_retry_count;
                             continue;
        } else {
                             throw e;
        }
        }
        }
                             throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException e3) {
                             throw new java.rmi.RemoteException("",e3);
        }
        }

    /**
     * Returns the delegate's JNDI name, using the same steps, with the handle looked up under an
     * empty parameter list.
     */
    @Override
                             public String getJNDINameAsString() throws java.rmi.RemoteException {
        try {
                             int _wl_retry_count = 0;
                             int _wl_retry_delta = 0;
                             Object[] _wl_args;
                             _wl_args=new Object[]{
                             };

                             this._wl_autoLoadBalance(getJNDINameAsStringMethod,_wl_args);

        if (delegate == null) {
                             throw new weblogic.rmi.ConnectException("No server can be reached");
        }

        while (true) {
        if (_wl_retry_count != _wl_retry_count + _wl_retry_delta) {
        break;
        }

        try {
                             // Here the cast is to the extended EJBHome, which declares
                             // getJNDINameAsString.
                             return ((EJBHome)delegate).getJNDINameAsString();
        } catch (java.rmi.RemoteException e) {
        if (e.detail instanceof weblogic.rmi.RemoteException) {
                             this._wl_autoFailOver(getJNDINameAsStringMethod,_wl_args,(weblogic.rmi.RemoteException)e.detail,_wl_retry_count);
                             ++_wl_retry_count;
                             continue;
        } else {
                             throw e;
        }
        }
        }
                             throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException e3) {
                             throw new java.rmi.RemoteException("",e3);
        }
        }

    /**
     * Forwards the management lookup through the same balance and failover path as the home calls.
     */
    @Override
                             public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
        try {
                             int _wl_retry_count = 0;
                             int _wl_retry_delta = 0;
                             Object[] _wl_args;
                             _wl_args=new Object[]{
                             };

                             this._wl_autoLoadBalance(getManagedObjectMethod,_wl_args);

        if (delegate == null) {
                             throw new weblogic.rmi.ConnectException("No server can be reached");
        }

        while (true) {
        if (_wl_retry_count != _wl_retry_count + _wl_retry_delta) {
        break;
        }

        try {
                             // Casts to JavaRemoteManageable, the interface that declares
                             // getManagedObject.
                             return ((JavaRemoteManageable)delegate).getManagedObject();
        } catch (java.rmi.RemoteException e) {
        if (e.detail instanceof weblogic.rmi.RemoteException) {
                             this._wl_autoFailOver(getManagedObjectMethod,_wl_args,(weblogic.rmi.RemoteException)e.detail,_wl_retry_count);
                             ++_wl_retry_count;
                             continue;
        } else {
                             throw e;
        }
        }
        }
                             throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException e3) {
                             throw new java.rmi.RemoteException("",e3);
        }
        }

    @Override
                             public void readExternal(ObjectInput objectInput) throws IOException,ClassNotFoundException {
        // Reads the base state first and then the delegate, the same order writeExternal writes
        // them. Reversing either side would misalign the stream.
        super.readExternal(objectInput);
        // Uses readObjectWL when the stream is a WLObjectInput and plain readObject otherwise.
        // Whatever comes back replaces any delegate already set.
        if (objectInput instanceof WLObjectInput) {
                             delegate=((WLObjectInput)objectInput).readObjectWL();
        } else {
                             delegate=objectInput.readObject();
        }
        }

    @Override
                             public void writeExternal(ObjectOutput objectOutput) throws IOException {
        // Writes the base state first, then the delegate, matching the order readExternal expects.
        super.writeExternal(objectOutput);
        // Uses writeObjectWL when the stream is a WLObjectOutput and plain writeObject otherwise.
        // A null delegate is written as is.
        if (objectOutput instanceof WLObjectOutput) {
                             ((WLObjectOutput)objectOutput).writeObjectWL(delegate);
        } else {
                             objectOutput.writeObject(delegate);
        }
        }

    /**
     * A void call, so success means the delegate's remove returned. A RemoveException from the
     * delegate goes straight to the caller, without failover.
     */
    @Override
                             public void remove(Object obj) throws java.rmi.RemoteException,RemoveException {
        try {
                             int _wl_retry_count = 0;
                             int _wl_retry_delta = 0;
                             Object[] _wl_args;
                             _wl_args=new Object[]{
                             obj            };

                             this._wl_autoLoadBalance(removeObjectMethod,_wl_args);

        if (delegate == null) {
                             throw new weblogic.rmi.ConnectException("No server can be reached");
        }

        while (true) {
        if (_wl_retry_count != _wl_retry_count + _wl_retry_delta) {
        break;
        }

        try {
                             ((javax.ejb.EJBHome)delegate).remove(obj);
                             // Ends the retry loop after a successful void call; without it the
                             // loop would call remove again.
                             return;
        } catch (java.rmi.RemoteException e) {
        if (e.detail instanceof weblogic.rmi.RemoteException) {
                             this._wl_autoFailOver(removeObjectMethod,_wl_args,(weblogic.rmi.RemoteException)e.detail,_wl_retry_count);
                             ++_wl_retry_count;
                             continue;
        } else {
                             throw e;
        }
        }
        }
                             throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException e3) {
                             throw new java.rmi.RemoteException("",e3);
        }
        }

    /**
     * Passes removeHandleMethod to both hooks, so they see the Handle overload and not
     * remove(Object).
     */
    @Override
                             public void remove(Handle handle) throws java.rmi.RemoteException,RemoveException {
        try {
                             int _wl_retry_count = 0;
                             int _wl_retry_delta = 0;
                             Object[] _wl_args;
                             _wl_args=new Object[]{
                             handle            };

                             this._wl_autoLoadBalance(removeHandleMethod,_wl_args);

        if (delegate == null) {
                             throw new weblogic.rmi.ConnectException("No server can be reached");
        }

        while (true) {
        if (_wl_retry_count != _wl_retry_count + _wl_retry_delta) {
        break;
        }

        try {
                             ((javax.ejb.EJBHome)delegate).remove(handle);
                             // Leaves the loop once the delegate has removed the object named by
                             // the handle.
                             return;
        } catch (java.rmi.RemoteException e) {
        if (e.detail instanceof weblogic.rmi.RemoteException) {
                             this._wl_autoFailOver(removeHandleMethod,_wl_args,(weblogic.rmi.RemoteException)e.detail,_wl_retry_count);
                             ++_wl_retry_count;
                             continue;
        } else {
                             throw e;
        }
        }
        }
                             throw new Error("Inconceivable!");
        } catch (weblogic.rmi.RemoteException e3) {
                             throw new java.rmi.RemoteException("",e3);
        }
        }

    static {
                             // Runs once when the class loads, before any constructor, so lock
                             // exists before initMethods synchronizes on it and initialized starts
                             // false.
                             newFlag=false;
                             initialized=false;
                             lock = new Object();
    }
}
