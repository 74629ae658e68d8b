/*
 * Forwards each home call (create, metadata, handles, lookup by key, removal, JNDI name, managed
 * object) to a delegate object, with load balancing and failover hooks inherited from
 * BasicServiceStub. Reflected Method objects for these calls are looked up once per class under a
 * lock and shared by all instances, then passed with the call's arguments to _wl_autoLoadBalance
 * and _wl_autoFailOver. Every forwarding method follows one pattern: balance, refuse a null
 * delegate, call, and on a wrapped WebLogic remote failure run failover and call again. The
 * delegate is the only per-instance state and travels with the stub through writeExternal and
 * readExternal, which must keep the same order.
 */
package com.dallenix.services.imagemgr.core;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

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

public class ImageMgrBeanHomeImpl_ServiceStub
   extends BasicServiceStub
   implements JavaRemoteManageable, ImageMgrHome, EJBHome, Remote, Externalizable
{
private static final boolean debug = false;
/**
 * Volatile, so the unlocked first check in initMethods sees true only after the Method fields it
 * guards were written by the thread that set it.
 */
private static volatile boolean initialized = false;
private static volatile Object lock = new Object();
// Methods
private static Method findSessionByPrimaryKeyMethod;
/**
 * Static and shared by every stub instance; each is filled once by initMethods and identifies its
 * call to the load balancing and failover hooks.
 */
private static Method getEJBMetaDataMethod;
private static Method getHomeHandleMethod;
private static Method getJNDINameAsStringMethod;
private static Method getManagedObjectMethod;
private static Method removeObjectMethod;
private static Method removeHandleMethod;
	private static Method createMethod;	
	/**
	 * Double-checked initialization: a fast return when already done, otherwise a second check
	 * under lock so only one thread performs the lookups; constructors call this before anything
	 * else.
	 */
	private static void initMethods()
	{
		if( initialized )
		{
			return;
		}

		try
		{
			synchronized( lock )
			{
				// Rechecked inside the lock because another thread may have finished the lookups
				// while this one waited.
				if( !initialized )
				{
	
					// Each lookup targets this stub class itself, caching it in stubClass on first
					// use; a missing method becomes ExceptionInInitializerError and leaves
					// initialized false.
					try
					{
						// <method: getJNDINameAsString, params: []>
						getJNDINameAsStringMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.imagemgr.core.ImageMgrBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", new Class[] {});
					}
					catch( Exception ex )
					{
						throw new ExceptionInInitializerError( ex );
					}
					try
					{
						// <method: create, params: []>
						createMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.imagemgr.core.ImageMgrBeanHomeImpl_ServiceStub"))).getMethod("create", new Class[] {});
					}
					catch( Exception ex )
					{
						throw new ExceptionInInitializerError( ex );
					}
					try
					{
						// <method: getEJBMetaData, params: []>
						getEJBMetaDataMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.imagemgr.core.ImageMgrBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", new Class[] {});
					}
					catch( Exception ex )
					{
						throw new ExceptionInInitializerError( ex );
					}
					try
					{
						// <method: getHomeHandle, params: []>
						getHomeHandleMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.imagemgr.core.ImageMgrBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", new Class[] {});
					}
					catch( Exception ex )
					{
						throw new ExceptionInInitializerError( ex );
					}
					try
					{
						// <method: getManagedObject, params: []>
						getManagedObjectMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.imagemgr.core.ImageMgrBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", new Class[] {});
					}
					catch( Exception ex )
					{
						throw new ExceptionInInitializerError( ex );
					}
					try
					{
						// <method: findSessionByPrimaryKey, params: [Object]>
						findSessionByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.imagemgr.core.ImageMgrBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", new Class[] { (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))) });
					}
					catch( Exception ex )
					{
						throw new ExceptionInInitializerError( ex );
					}
					try
					{
						// <method: remove, params: [Object]>
						removeObjectMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.imagemgr.core.ImageMgrBeanHomeImpl_ServiceStub"))).getMethod("remove", new Class[] { (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))) });
					}
					catch( Exception ex )
					{
						throw new ExceptionInInitializerError( ex );
					}
					try
					{
						// <method: remove, params: [Handle]>
						removeHandleMethod = (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.imagemgr.core.ImageMgrBeanHomeImpl_ServiceStub"))).getMethod("remove", new Class[] { (handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))) });
					}
					catch( Exception ex )
					{
						throw new ExceptionInInitializerError( ex );
					}
					// Set last, only after all eight lookups succeeded, so a failed attempt lets a
					// later constructor try again.
					initialized = true;
				}
			}
		}
		catch( Exception ex )
		{
			// Wraps any other Exception from the locked block the same way as the individual
			// lookups.
			throw new ExceptionInInitializerError( ex );
		}
	}
	
	/**
	 * A public no-argument constructor is what Externalizable needs; delegate stays null until
	 * readExternal or _wl_setCurrentDelegate supplies it.
	 */
	public ImageMgrBeanHomeImpl_ServiceStub()
	{
		initMethods();
	}
	
	public ImageMgrBeanHomeImpl_ServiceStub(Object delegate)
	{
		initMethods();
		this.delegate = delegate;
	}
	
	/**
	 * Target of every forwarded call, cast in each method to the interface that declares that
	 * call; a delegate of the wrong type fails with ClassCastException.
	 */
	private Object delegate;
	
	public Object _wl_getCurrentDelegate()
	{
		return this.delegate;
	}
	
	protected void _wl_setCurrentDelegate(Object delegate)
	{
		this.delegate = delegate;
	}
	
	static Class stubClass;
	/**
	 * ClassNotFoundException becomes NoClassDefFoundError, an Error rather than an Exception, so
	 * it passes through the catch (Exception) blocks in initMethods unwrapped.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Forwards getEJBMetaData to the delegate as a javax.ejb.EJBHome, using the shared balance,
	 * call and failover pattern below.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		try {
			Object[] arguments = new Object[] {};
			Method method = getEJBMetaDataMethod;
			// Load balancing runs before the null check, so the hook gets a chance to act before a
			// missing delegate is refused.
			_wl_autoLoadBalance(method, arguments);
			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int attempt = 0;
			int retryFactor = 0;
			while (true) {
				// retryFactor stays zero, so this test holds on every pass and the loop is left
				// only by a return or by an exception from the call or from _wl_autoFailOver.
				if (attempt == attempt + retryFactor) {
					try {
						return ((javax.ejb.EJBHome) delegate).getEJBMetaData();
					} catch (RemoteException e) {
						// Only a java.rmi.RemoteException whose detail is a
						// weblogic.rmi.RemoteException triggers failover; any other remote failure
						// is rethrown unchanged.
						if (e.detail instanceof weblogic.rmi.RemoteException) {
							_wl_autoFailOver(method, arguments,
									(weblogic.rmi.RemoteException) e.detail, attempt);
							// The attempt count passed to failover grows by one per failed call: 0
							// on the first failure, 1 on the second, and so on.
							attempt++;
						} else {
							throw e;
						}
					}
				} else {
					throw new Error("Inconceivable!");
				}
			}
		} catch (weblogic.rmi.RemoteException ee) {
			// A weblogic.rmi.RemoteException escaping the body is rethrown as a
			// java.rmi.RemoteException with an empty message and the original as cause.
			throw new RemoteException("", ee);
		}
	}
	
	/**
	 * Same pattern as getEJBMetaData, returning the delegate's home handle.
	 */
	public HomeHandle getHomeHandle() throws RemoteException {
		try {
			Object[] arguments = new Object[] {};
			Method method = getHomeHandleMethod;
			_wl_autoLoadBalance(method, arguments);
			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int attempt = 0;
			int retryFactor = 0;
			while (true) {
				if (attempt == attempt + retryFactor) {
					try {
						return ((javax.ejb.EJBHome) delegate).getHomeHandle();
					} catch (RemoteException e) {
						if (e.detail instanceof weblogic.rmi.RemoteException) {
							_wl_autoFailOver(method, arguments,
									(weblogic.rmi.RemoteException) e.detail, attempt);
							attempt++;
						} else {
							throw e;
						}
					}
				} else {
					throw new Error("Inconceivable!");
				}
			}
		} catch (weblogic.rmi.RemoteException ee) {
			throw new RemoteException("", ee);
		}
	}
	
	/**
	 * Casts the delegate to the weblogic.ejb.extensions EJBHome, not javax.ejb.EJBHome, because
	 * getJNDINameAsString is declared there.
	 */
	public String getJNDINameAsString() throws RemoteException {
		try {
			Object[] arguments = new Object[] {};
			Method method = getJNDINameAsStringMethod;
			_wl_autoLoadBalance(method, arguments);
			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int attempt = 0;
			int retryFactor = 0;
			while (true) {
				if (attempt == attempt + retryFactor) {
					try {
						return ((EJBHome) delegate).getJNDINameAsString();
					} catch (RemoteException e) {
						if (e.detail instanceof weblogic.rmi.RemoteException) {
							_wl_autoFailOver(method, arguments,
									(weblogic.rmi.RemoteException) e.detail, attempt);
							attempt++;
						} else {
							throw e;
						}
					}
				} else {
					throw new Error("Inconceivable!");
				}
			}
		} catch (weblogic.rmi.RemoteException ee) {
			throw new RemoteException("", ee);
		}
	}
	
	/**
	 * Casts the delegate to JavaRemoteManageable, the interface that declares getManagedObject.
	 */
	public BaseManagedObjectDef getManagedObject() throws RemoteException {
		try {
			Object[] arguments = new Object[] {};
			Method method = getManagedObjectMethod;
			_wl_autoLoadBalance(method, arguments);
			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int attempt = 0;
			int retryFactor = 0;
			while (true) {
				if (attempt == attempt + retryFactor) {
					try {
						return ((JavaRemoteManageable) delegate)
								.getManagedObject();
					} catch (RemoteException e) {
						if (e.detail instanceof weblogic.rmi.RemoteException) {
							_wl_autoFailOver(method, arguments,
									(weblogic.rmi.RemoteException) e.detail, attempt);
							attempt++;
						} else {
							throw e;
						}
					}
				} else {
					throw new Error("Inconceivable!");
				}
			}
		} catch (weblogic.rmi.RemoteException ee) {
			throw new RemoteException("", ee);
		}
	}
	
	/**
	 * Reads the superclass state first and then the delegate, matching the order writeExternal
	 * uses; a WLObjectInput is read through readObjectWL.
	 */
	public void readExternal (ObjectInput objectinput) throws IOException, ClassNotFoundException
	{
		super.readExternal (objectinput);
		if (objectinput instanceof WLObjectInput)
			delegate = ((WLObjectInput) objectinput).readObjectWL();
		else 
			delegate = objectinput.readObject();
	}

	/**
	 * Forwards create to the delegate as an ImageMgrHome; a CreateException from the delegate is
	 * not caught here and reaches the caller directly.
	 */
	public com.dallenix.services.imagemgr.core.ImageMgr create() throws CreateException, RemoteException {
		try {
			Object[] arguments = new Object[] {};
			Method method = createMethod;
			_wl_autoLoadBalance(method, arguments);
			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int attempt = 0;
			int retryFactor = 0;
			while (true) {
				if (attempt == attempt + retryFactor) {
					try {
						// Returns whatever ImageMgr the delegate produces, without wrapping it.
						return ((ImageMgrHome) delegate).create();
					} catch (RemoteException e) {
						if (e.detail instanceof weblogic.rmi.RemoteException) {
							_wl_autoFailOver(method, arguments,
									(weblogic.rmi.RemoteException) e.detail, attempt);
							attempt++;
						} else {
							throw e;
						}
					}
				} else {
					throw new Error("Inconceivable!");
				}
			}
		} catch (weblogic.rmi.RemoteException ee) {
			throw new RemoteException("", ee);
		}
	}
	
	/**
	 * The key is placed in the arguments array so the balancing and failover hooks receive it
	 * alongside the Method.
	 */
	public EJBObject findSessionByPrimaryKey(Object arg0) throws FinderException, RemoteException {
		try {
			Object[] arguments = new Object[] { arg0 };
			Method method = findSessionByPrimaryKeyMethod;
			_wl_autoLoadBalance(method, arguments);
			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int attempt = 0;
			int retryFactor = 0;
			while (true) {
				if (attempt == attempt + retryFactor) {
					try {
						return ((EJBHome) delegate).findSessionByPrimaryKey(arg0);
					} catch (RemoteException e) {
						if (e.detail instanceof weblogic.rmi.RemoteException) {
							_wl_autoFailOver(method, arguments,
									(weblogic.rmi.RemoteException) e.detail, attempt);
							attempt++;
						} else {
							throw e;
						}
					}
				} else {
					throw new Error("Inconceivable!");
				}
			}
		} catch (weblogic.rmi.RemoteException ee) {
			throw new RemoteException("", ee);
		}
	}
	
	/**
	 * Forwards remove by primary key; a RemoveException passes through untouched.
	 */
	public void remove(Object arg0) throws RemoteException, RemoveException {
		try {
			Object[] arguments = new Object[] { arg0 };
			Method method = removeObjectMethod;
			_wl_autoLoadBalance(method, arguments);
			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int attempt = 0;
			int retryFactor = 0;
			while (true) {
				if (attempt == attempt + retryFactor) {
					try {
						((javax.ejb.EJBHome) delegate).remove(arg0);
						// This return is the only normal exit for a void call, since the loop
						// would otherwise call remove again.
						return;
					} catch (RemoteException e) {
						if (e.detail instanceof weblogic.rmi.RemoteException) {
							_wl_autoFailOver(method, arguments,
									(weblogic.rmi.RemoteException) e.detail, attempt);
							attempt++;
						} else {
							throw e;
						}
					}
				} else {
					throw new Error("Inconceivable!");
				}
			}
		} catch (weblogic.rmi.RemoteException ee) {
			throw new RemoteException("", ee);
		}
	}
	
	/**
	 * Same pattern as remove(Object), but selects the Handle overload through removeHandleMethod
	 * and the cast argument type.
	 */
	public void remove(Handle arg0) throws RemoteException, RemoveException {
		try {
			Object[] arguments = new Object[] { arg0 };
			Method method = removeHandleMethod;
			_wl_autoLoadBalance(method, arguments);
			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}
			int attempt = 0;
			int retryFactor = 0;
			while (true) {
				if (attempt == attempt + retryFactor) {
					try {
						((javax.ejb.EJBHome) delegate).remove(arg0);
						return;
					} catch (RemoteException e) {
						if (e.detail instanceof weblogic.rmi.RemoteException) {
							_wl_autoFailOver(method, arguments,
									(weblogic.rmi.RemoteException) e.detail, attempt);
							attempt++;
						} else {
							throw e;
						}
					}
				} else {
					throw new Error("Inconceivable!");
				}
			}
		} catch (weblogic.rmi.RemoteException ee) {
			throw new RemoteException("", ee);
		}
	}
	
	/**
	 * Writes the superclass state before the delegate; readExternal depends on that order, and a
	 * WLObjectOutput writes through writeObjectWL.
	 */
	public void writeExternal ( ObjectOutput objectoutput ) throws IOException
	{
		super.writeExternal( objectoutput );
		if( objectoutput instanceof WLObjectOutput )
			((WLObjectOutput) objectoutput).writeObjectWL( delegate );
		else 
			objectoutput.writeObject( delegate );
	}

	/**
	 * Cached parameter types for the remove and findSessionByPrimaryKey lookups, filled on first
	 * use inside the locked block of initMethods.
	 */
	static Class objectClass;
	static Class handleClass;

}
