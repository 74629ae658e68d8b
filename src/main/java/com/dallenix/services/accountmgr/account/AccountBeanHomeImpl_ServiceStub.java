package com.dallenix.services.accountmgr.account;

import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;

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

// Basically this is a smartstub with auto failover + loadbalancing

public class AccountBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, AccountHome, EJBHome, Remote, Externalizable {

	private static final boolean DEBUG = false;

    /**
     * The remote object every forwarded call is cast to and invoked on. Null means no server is
     * available, and each forwarding method turns that into a ConnectException before its first
     * attempt.
     */
    private Object delegate;

	/**
	 * Ten handles looked up on this stub class and shared by all instances. They name which call
	 * is in progress when passed to the load-balance and failover hooks, and they stay null until
	 * initMethods has run.
	 */
	private static Method getJNDINameAsStringMethod, createMethod, findByPrimaryKeyMethod, findAllMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeObjectMethod, removeHandleMethod;

	/**
	 * LOCK and initialized support double-checked initialization. Because initialized is volatile,
	 * a thread that reads true also sees the Method fields written before it was set.
	 */
	private static volatile Object LOCK = new Object();
	private static volatile boolean initialized = false;

	// for Externalizable
	public AccountBeanHomeImpl_ServiceStub() {
		// Externalizable needs this no-arg constructor, and delegate stays null until readExternal
		// assigns it.
		super();
		initMethods();
	}

    public AccountBeanHomeImpl_ServiceStub(Object objRef) {
        super();
        initMethods();
		// initMethods runs before the delegate is stored, so the Method handles exist before any
		// forwarding call can use them.
		this.delegate = objRef;
    }

    public Object _wl_getCurrentDelegate() {
        return this.delegate;
    }

    protected void _wl_setCurrentDelegate(Object objRef) {
        this.delegate = objRef;
    }


	// Methods to be auto-loadbalanced/auto-failover
	// --------------

	// EJBHome
	public String getJNDINameAsString() throws RemoteException {
		try {
			Object args[] = {};
			// The load-balance hook runs before the null check, so it sees the delegate as it
			// stands and gets the Method and arguments of this call.
			this._wl_autoLoadBalance(getJNDINameAsStringMethod, args);
			if (delegate == null)
				throw new weblogic.rmi.ConnectException("No server can be reached");
			// The loop exits only by returning or by an exception, so retries end only when the
			// delegate call succeeds or something throws. The counter i is 0 on the first failure,
			// 1 on the second, and so on.
			for (int i=0; true; i++)
				try {
					return ((EJBHome)delegate).getJNDINameAsString();
				}
				catch (RemoteException ex) {
					// Only a RemoteException whose detail is a weblogic.rmi.RemoteException leads
					// to failover. Anything else, including a null detail, is rethrown to the
					// caller unchanged.
					if (ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(getJNDINameAsStringMethod, args, (weblogic.rmi.RemoteException)ex.detail, i);
					}
					else throw ex;
				}
		}
		catch (weblogic.rmi.RemoteException ex) {
			// A weblogic.rmi.RemoteException thrown by the load-balance or failover step leaves
			// here as a java.rmi.RemoteException with an empty message and the original as its
			// cause.
			throw new RemoteException("", ex);
		}
	}
	// AccountHome
	public Account create(AccountData a0) throws CreateException, RemoteException {
		try {
			// The array holds the same arguments as the call, so the hooks can see them. For
			// example, create(d) passes {d}.
			Object args[] = {a0};
			this._wl_autoLoadBalance(createMethod, args);
			if (delegate == null)
				throw new weblogic.rmi.ConnectException("No server can be reached");
			for (int i=0; true; i++)
				try {
					// The cast requires the delegate to implement AccountHome, and a
					// ClassCastException is not caught by either handler.
					return ((AccountHome)delegate).create(a0);
				}
				catch (RemoteException ex) {
					if (ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException)ex.detail, i);
					}
					else throw ex;
				}
		}
		catch (weblogic.rmi.RemoteException ex) {
			throw new RemoteException("", ex);
		}
	}
	// AccountHome
	public Enumeration findAll() throws FinderException, RemoteException {
		try {
			Object args[] = {};
			this._wl_autoLoadBalance(findAllMethod, args);
			if (delegate == null)
				throw new weblogic.rmi.ConnectException("No server can be reached");
			for (int i=0; true; i++)
				try {
					return ((AccountHome)delegate).findAll();
				}
				catch (RemoteException ex) {
					if (ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(findAllMethod, args, (weblogic.rmi.RemoteException)ex.detail, i);
					}
					else throw ex;
				}
		}
		catch (weblogic.rmi.RemoteException ex) {
			throw new RemoteException("", ex);
		}
	}
	// AccountHome
	public Account findByPrimaryKey(AccountPK a0) throws FinderException, RemoteException {
		try {
			Object args[] = {a0};
			this._wl_autoLoadBalance(findByPrimaryKeyMethod, args);
			if (delegate == null)
				throw new weblogic.rmi.ConnectException("No server can be reached");
			for (int i=0; true; i++)
				try {
					return ((AccountHome)delegate).findByPrimaryKey(a0);
				}
				catch (RemoteException ex) {
					if (ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)ex.detail, i);
					}
					else throw ex;
				}
		}
		catch (weblogic.rmi.RemoteException ex) {
			throw new RemoteException("", ex);
		}
	}
	// EJBHome
	public EJBObject findSessionByPrimaryKey(Object a0) throws FinderException, RemoteException {
		try {
			Object args[] = {a0};
			this._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);
			if (delegate == null)
				throw new weblogic.rmi.ConnectException("No server can be reached");
			for (int i=0; true; i++)
				try {
					// This call goes through the weblogic EJBHome extension interface rather than
					// the standard javax.ejb one.
					return ((EJBHome)delegate).findSessionByPrimaryKey(a0);
				}
				catch (RemoteException ex) {
					if (ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException)ex.detail, i);
					}
					else throw ex;
				}
		}
		catch (weblogic.rmi.RemoteException ex) {
			throw new RemoteException("", ex);
		}
	}
	// javax.ejb.EJBHome
	public void remove(Object a0) throws RemoteException, RemoveException {
		try {
			Object args[] = {a0};
			// The Object overload of remove uses removeObjectMethod, and the Handle overload uses
			// removeHandleMethod, so the hooks can tell the two apart.
			this._wl_autoLoadBalance(removeObjectMethod, args);
			if (delegate == null)
				throw new weblogic.rmi.ConnectException("No server can be reached");
			for (int i=0; true; i++)
				try {
					((javax.ejb.EJBHome)delegate).remove(a0);
					// A void method needs an explicit return to leave the endless retry loop once
					// the call succeeds.
					return;
				}
				catch (RemoteException ex) {
					if (ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(removeObjectMethod, args, (weblogic.rmi.RemoteException)ex.detail, i);
					}
					else throw ex;
				}
		}
		catch (weblogic.rmi.RemoteException ex) {
			throw new RemoteException("", ex);
		}
	}
	// javax.ejb.EJBHome
	public void remove(Handle a0) throws RemoteException, RemoveException {
		try {
			Object args[] = {a0};
			// removeHandleMethod was resolved with a Handle parameter, which matches this
			// overload.
			this._wl_autoLoadBalance(removeHandleMethod, args);
			if (delegate == null)
				throw new weblogic.rmi.ConnectException("No server can be reached");
			for (int i=0; true; i++)
				try {
					((javax.ejb.EJBHome)delegate).remove(a0);
					return;
				}
				catch (RemoteException ex) {
					if (ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(removeHandleMethod, args, (weblogic.rmi.RemoteException)ex.detail, i);
					}
					else throw ex;
				}
		}
		catch (weblogic.rmi.RemoteException ex) {
			throw new RemoteException("", ex);
		}
	}
	// javax.ejb.EJBHome
	public EJBMetaData getEJBMetaData() throws RemoteException {
		try {
			Object args[] = {};
			this._wl_autoLoadBalance(getEJBMetaDataMethod, args);
			if (delegate == null)
				throw new weblogic.rmi.ConnectException("No server can be reached");
			for (int i=0; true; i++)
				try {
					return ((javax.ejb.EJBHome)delegate).getEJBMetaData();
				}
				catch (RemoteException ex) {
					if (ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(getEJBMetaDataMethod, args, (weblogic.rmi.RemoteException)ex.detail, i);
					}
					else throw ex;
				}
		}
		catch (weblogic.rmi.RemoteException ex) {
			throw new RemoteException("", ex);
		}
	}
	// javax.ejb.EJBHome
	public HomeHandle getHomeHandle() throws RemoteException {
		try {
			Object args[] = {};
			this._wl_autoLoadBalance(getHomeHandleMethod, args);
			if (delegate == null)
				throw new weblogic.rmi.ConnectException("No server can be reached");
			for (int i=0; true; i++)
				try {
					return ((javax.ejb.EJBHome)delegate).getHomeHandle();
				}
				catch (RemoteException ex) {
					if (ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException)ex.detail, i);
					}
					else throw ex;
				}
		}
		catch (weblogic.rmi.RemoteException ex) {
			throw new RemoteException("", ex);
		}
	}
	// weblogic.common.managedobject.JavaRemoteManageable
    public BaseManagedObjectDef getManagedObject() throws RemoteException {
		try {
			Object args[] = {};
			this._wl_autoLoadBalance(getManagedObjectMethod, args);
			if (delegate == null)
				throw new weblogic.rmi.ConnectException("No server can be reached");
			for (int i=0; true; i++)
				try {
					// The delegate must also implement JavaRemoteManageable for this call to be
					// forwarded.
					return ((JavaRemoteManageable)delegate).getManagedObject();
				}
				catch (RemoteException ex) {
					if (ex.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException)ex.detail, i);
					}
					else throw ex;
				}
		}
		catch (weblogic.rmi.RemoteException ex) {
			throw new RemoteException("", ex);
		}
	}
	// END METHODS TO AUTO-LOADBALANCE/FAILOVER

	// Serialization "helper" methods
	// --------------------------------
	// for Externalizable
	public void writeExternal(ObjectOutput out) throws IOException {
		// Superclass state is written first and the delegate second, and readExternal reads them
		// in the same order. Reordering either side would corrupt the stream.
		super.writeExternal(out);
        // Weblogic-aware streams get writeObjectWL and other streams get standard writeObject, and
        // readExternal makes the matching test on its input.
        if (out instanceof WLObjectOutput)
            ((WLObjectOutput)out).writeObjectWL(delegate);
        else
            out.writeObject(delegate);
	}
	// for Externalizable
	public void readExternal(ObjectInput in) throws IOException, java.lang.ClassNotFoundException {
		super.readExternal(in);
        // The delegate restored here becomes the target of the next forwarded call.
        if (in instanceof WLObjectInput)
            delegate = ((WLObjectInput)in).readObjectWL();
        else
            delegate = in.readObject();
	}

	// END Serialization "helper" methods
	// ----------------------------------


	// Class loaders
	static Class accountBeanHomeImplServiceStubClass;
	/**
	 * Class objects cached on first use by the lookups in initMethods, so each class name is
	 * loaded at most once after a successful load.
	 */
	static Class accountDataClass;
	static Class accountPKClass;
	static Class objectClass;
	static Class handleClass;
	/**
	 * Converting ClassNotFoundException into NoClassDefFoundError turns it into an Error, which
	 * passes through the catch (Exception) blocks in initMethods unwrapped.
	 */
	static Class loadClass(String logicalName) {
		try
		{
			return Class.forName(logicalName);
		}
		catch (ClassNotFoundException ex)
		{
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	// initMethods -- initializes all Method objects needed by the class, once
	private static void initMethods() {
		// This fast path skips locking once setup has completed.
		if (initialized) return;

		try
		{
			synchronized (LOCK)
			{
				// The second check inside the lock keeps a thread that waited on LOCK from
				// repeating the lookups already done by another thread.
				if (!initialized)
				{
	try{
			// An empty parameter array makes getMethod pick the no-argument public method of that
			// name.
			Class params[] = {
			};
			// The conditional loads the stub class by name only while the cache field is null, and
			// later lookups reuse the cached Class.
			getJNDINameAsStringMethod = (accountBeanHomeImplServiceStubClass!=null?accountBeanHomeImplServiceStubClass:(accountBeanHomeImplServiceStubClass=loadClass("com.dallenix.services.accountmgr.account.AccountBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", params);
		}
		catch (Exception ex)
		{
			// A failed lookup, such as NoSuchMethodException, becomes an
			// ExceptionInInitializerError and stops initialization. Because initialized stays
			// false, a later constructor call runs the lookups again.
			throw new ExceptionInInitializerError(ex);
		}
	try{
			Class params[] = {
				accountDataClass!=null?accountDataClass:(accountDataClass=loadClass("com.dallenix.zcil.elements.AccountData"))
			};
			createMethod = (accountBeanHomeImplServiceStubClass!=null?accountBeanHomeImplServiceStubClass:(accountBeanHomeImplServiceStubClass=loadClass("com.dallenix.services.accountmgr.account.AccountBeanHomeImpl_ServiceStub"))).getMethod("create", params);
		}
		catch (Exception ex)
		{
			throw new ExceptionInInitializerError(ex);
		}
	try{
			Class params[] = {
				accountPKClass!=null?accountPKClass:(accountPKClass=loadClass("com.dallenix.zcil.elements.AccountPK"))
			};
			findByPrimaryKeyMethod = (accountBeanHomeImplServiceStubClass!=null?accountBeanHomeImplServiceStubClass:(accountBeanHomeImplServiceStubClass=loadClass("com.dallenix.services.accountmgr.account.AccountBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", params);
		}
		catch (Exception ex)
		{
			throw new ExceptionInInitializerError(ex);
		}
	try{
			Class params[] = {
			};
			findAllMethod = (accountBeanHomeImplServiceStubClass!=null?accountBeanHomeImplServiceStubClass:(accountBeanHomeImplServiceStubClass=loadClass("com.dallenix.services.accountmgr.account.AccountBeanHomeImpl_ServiceStub"))).getMethod("findAll", params);
		}
		catch (Exception ex)
		{
			throw new ExceptionInInitializerError(ex);
		}
	try{
			Class params[] = {
			};
			getEJBMetaDataMethod = (accountBeanHomeImplServiceStubClass!=null?accountBeanHomeImplServiceStubClass:(accountBeanHomeImplServiceStubClass=loadClass("com.dallenix.services.accountmgr.account.AccountBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", params);
		}
		catch (Exception ex)
		{
			throw new ExceptionInInitializerError(ex);
		}
	try{
			Class params[] = {
			};
			getHomeHandleMethod = (accountBeanHomeImplServiceStubClass!=null?accountBeanHomeImplServiceStubClass:(accountBeanHomeImplServiceStubClass=loadClass("com.dallenix.services.accountmgr.account.AccountBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", params);
		}
		catch (Exception ex)
		{
			throw new ExceptionInInitializerError(ex);
		}
	try{
			Class params[] = {
			};
			getManagedObjectMethod = (accountBeanHomeImplServiceStubClass!=null?accountBeanHomeImplServiceStubClass:(accountBeanHomeImplServiceStubClass=loadClass("com.dallenix.services.accountmgr.account.AccountBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", params);
		}
		catch (Exception ex)
		{
			throw new ExceptionInInitializerError(ex);
		}
	try{
			Class params[] = {
				objectClass!=null?objectClass:(objectClass=loadClass("java.lang.Object"))
			};
			findSessionByPrimaryKeyMethod = (accountBeanHomeImplServiceStubClass!=null?accountBeanHomeImplServiceStubClass:(accountBeanHomeImplServiceStubClass=loadClass("com.dallenix.services.accountmgr.account.AccountBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", params);
		}
		catch (Exception ex)
		{
			throw new ExceptionInInitializerError(ex);
		}
	try{
			Class params[] = {
				objectClass!=null?objectClass:(objectClass=loadClass("java.lang.Object"))
			};
			// Both remove overloads share a name, so only the Object parameter array set above
			// selects this one.
			removeObjectMethod = (accountBeanHomeImplServiceStubClass!=null?accountBeanHomeImplServiceStubClass:(accountBeanHomeImplServiceStubClass=loadClass("com.dallenix.services.accountmgr.account.AccountBeanHomeImpl_ServiceStub"))).getMethod("remove", params);
		}
		catch (Exception ex)
		{
			throw new ExceptionInInitializerError(ex);
		}
	try{
			Class params[] = {
				handleClass!=null?handleClass:(handleClass=loadClass("javax.ejb.Handle"))
			};
			// The Handle parameter array selects the remove(Handle) overload rather than
			// remove(Object).
			removeHandleMethod = (accountBeanHomeImplServiceStubClass!=null?accountBeanHomeImplServiceStubClass:(accountBeanHomeImplServiceStubClass=loadClass("com.dallenix.services.accountmgr.account.AccountBeanHomeImpl_ServiceStub"))).getMethod("remove", params);
		}
		catch (Exception ex)
		{
			throw new ExceptionInInitializerError(ex);
		}
					// This flag is set only after all ten Method fields are assigned, so the
					// unsynchronized fast path never sees some of them still null.
					initialized = true;
				}
			}
		}
		catch (Exception ex)
		{
			// An ExceptionInInitializerError from an inner block is an Error, so it passes through
			// this catch. Only other Exceptions are wrapped here.
			throw new ExceptionInInitializerError(ex);
		}
	}
}
