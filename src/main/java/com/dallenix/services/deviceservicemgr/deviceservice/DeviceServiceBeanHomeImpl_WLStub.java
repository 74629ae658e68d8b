/*
 * Acts as the client-side proxy for the DeviceService home. Each home method turns a call into a
 * WebLogic RMI request through the inherited remote object reference, sends it, waits for the
 * reply and reads back a typed result. Each request carries both a reflected Method and that
 * method's integer slot in a shared static table, so the table filled by initMethods and the
 * numbers passed to getRequest must stay aligned. Constructors and get_weblogic_methods run
 * initMethods first, so the Method fields are set before any remote call. Every remote method ends
 * in the same exception mapping, so callers see Errors, runtime exceptions, the declared EJB
 * exceptions or java.rmi.RemoteException.
 */
package com.dallenix.services.deviceservicemgr.deviceservice;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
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
 * Implements the home interfaces by forwarding each call to the remote side; super.ror is the
 * inherited reference used to build each Request.
 */
public class DeviceServiceBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, DeviceServiceHome, EJBHome, Remote, Externalizable {
	/**
	 * Reflected home methods, set only by initMethods; each one is sent with its request together
	 * with its index in weblogicMethods.
	 */
	private static Method jndiNameMethod;
	private static Method createMethod;
	private static Method ejbMetaDataMethod;
	private static Method homeHandleMethod;
	private static Method managedObjectMethod;
	private static Method findByPrimaryKeyMethod;
	private static Method removeByKeyMethod;
	private static Method removeByHandleMethod;
	/**
	 * Shared table indexed by the method id passed to getRequest, for example 1 for create and 7
	 * for remove(Handle); get_weblogic_methods returns this same array, not a copy, so writes to
	 * it affect every stub.
	 */
	private static Method[] weblogicMethods;
	/**
	 * Monitor for initMethods; it is created in the static block, which runs before any
	 * constructor can call initMethods.
	 */
	private static volatile Object lock;
	/**
	 * Read without the lock as a fast path; because it is volatile, a thread that sees true also
	 * sees the Method fields written before it was set.
	 */
	private static volatile boolean initialized = false;
	private static final boolean debugEnabled = false;
	static private final int WEBLOGIC_TEMPLATE_VERSION = 4;
	/**
	 * Lazily filled class caches: each use site loads the class by name through loadClass the
	 * first time it finds the field null, then reuses it.
	 */
	static Class ejbHomeExtClass;
	static Class deviceServiceHomeClass;
	static Class ejbHomeClass;
	static Class remoteManageableClass;
	static Class objectClass;
	static Class handleClass;
	static Class deviceServiceClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class managedObjectDefClass;
	static Class ejbObjectClass;

	/**
	 * Runs initMethods so the Method fields used by every remote call are set before the first
	 * call.
	 */
	public DeviceServiceBeanHomeImpl_WLStub() {
		DeviceServiceBeanHomeImpl_WLStub.initMethods();
	}

	/**
	 * Binds the stub to a remote reference through the Stub constructor, then makes sure the
	 * method table is ready.
	 */
	public DeviceServiceBeanHomeImpl_WLStub(RemoteObjectReference ref) throws RemoteException {
		super(ref);
		DeviceServiceBeanHomeImpl_WLStub.initMethods();
	}

	/**
	 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
	 * inline cache expressions can call this inside any method without declaring it.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public com.dallenix.services.deviceservicemgr.deviceservice.DeviceService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		Request req = null;
		try {
			try {
				// Id 1 must match the slot of createMethod in weblogicMethods. create writes no
				// arguments, so the request goes straight to sendReceive. A RemoteException from
				// getRequest is rethrown unchanged, while any other IOException becomes a
				// MarshalException.
				req = super.ror.getRequest(DeviceServiceBeanHomeImpl_WLStub.createMethod, 1);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			// Blocks until the reply arrives; the returned stream holds the result to be read.
			WRMIInputStream wrmi_response = req.sendReceive();

			try {
				// The expected class is passed to readObject so the reply is read as a
				// DeviceService; an IO failure and an unknown class both become
				// UnmarshalException.
				return (com.dallenix.services.deviceservicemgr.deviceservice.DeviceService) wrmi_response.readObject(deviceServiceClass != null ? deviceServiceClass : (deviceServiceClass = loadClass("com.dallenix.services.deviceservicemgr.deviceservice.DeviceService")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable t) {
			// Throwable is caught so one chain can sort every failure: Errors and runtime
			// exceptions pass through, then the declared CreateException and
			// java.rmi.RemoteException. A WebLogic RemoteException is converted by
			// Utilities.theOtherException and cast to java.rmi.RemoteException, and any other
			// checked exception is wrapped in UnexpectedException.
			if (t instanceof Error) {
				throw (Error) t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else if (t instanceof CreateException) {
				throw (CreateException) t;
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				RemoteException wl_ex = (RemoteException) t;
				throw (java.rmi.RemoteException) Utilities.theOtherException(wl_ex);
			} else {
				throw new UnexpectedException("Undeclared checked exception", (Exception) t);
			}
		}
	}

	// Resolves the remote method table once; the index of each entry is the method id sent with each request.
	private static void initMethods() {
		// Unlocked check first; once the flag is set, later calls return without taking the lock.
		if (!initialized) {
			try {
				synchronized (lock) {
					// Checked again under the lock, because another thread may have finished the
					// setup while this one waited.
					if (initialized) {
						return;
					}

					// Each lookup is stored both in its named field and in the slot equal to the
					// id its stub method sends; for example, findSessionByPrimaryKey sends 5, and
					// its Method lands in weblogicMethods[5].
					jndiNameMethod = (ejbHomeExtClass != null ? ejbHomeExtClass : (ejbHomeExtClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
					weblogicMethods[0] = jndiNameMethod;
					createMethod = (deviceServiceHomeClass != null ? deviceServiceHomeClass : (deviceServiceHomeClass = loadClass("com.dallenix.services.deviceservicemgr.deviceservice.DeviceServiceHome"))).getMethod("create");
					weblogicMethods[1] = createMethod;
					ejbMetaDataMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
					weblogicMethods[2] = ejbMetaDataMethod;
					homeHandleMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
					weblogicMethods[3] = homeHandleMethod;
					managedObjectMethod = (remoteManageableClass != null ? remoteManageableClass : (remoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject");
					weblogicMethods[4] = managedObjectMethod;
					findByPrimaryKeyMethod = (ejbHomeExtClass != null ? ejbHomeExtClass : (ejbHomeExtClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
					weblogicMethods[5] = findByPrimaryKeyMethod;
					// The parameter type given to getMethod picks the overload: remove(Object)
					// here and remove(Handle) below differ only in that argument.
					removeByKeyMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
					weblogicMethods[6] = removeByKeyMethod;
					removeByHandleMethod = (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove", handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
					weblogicMethods[7] = removeByHandleMethod;
					// The flag is set inside the lock only after every lookup, so a caller that
					// sees it set finds the table filled.
					initialized = true;
				}
			} catch (NoSuchMethodException e) {
				// A missing method becomes an unchecked NoSuchMethodError. The flag stays false,
				// so the next call retries the whole setup, though slots filled before the failure
				// keep their values.
				throw new NoSuchMethodError(e.toString());
			}
		}
	}

	public EJBObject findSessionByPrimaryKey(Object obj) throws javax.ejb.FinderException, java.rmi.RemoteException {
		Request req = null;
		try {
			try {
				// Id 5 pairs with findByPrimaryKeyMethod. The key is written with declared type
				// Object, the same parameter type used for the lookup in initMethods.
				req = super.ror.getRequest(DeviceServiceBeanHomeImpl_WLStub.findByPrimaryKeyMethod, 5);
				((WRMIOutputStream) req).writeObject(obj, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			WRMIInputStream wrmi_response = req.sendReceive();

			try {
				// Reads the reply as the WebLogic EJBObject type, not as the DeviceService remote
				// interface.
				return (EJBObject) wrmi_response.readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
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
			} else if (t instanceof FinderException) {
				throw (FinderException) t;
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				RemoteException wl_ex = (RemoteException) t;
				throw (java.rmi.RemoteException) Utilities.theOtherException(wl_ex);
			} else {
				throw new UnexpectedException("Undeclared checked exception", (Exception) t);
			}
		}
	}

	public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		Request req = null;
		try {
			try {
				// Id 2 pairs with ejbMetaDataMethod; no arguments are written.
				req = super.ror.getRequest(DeviceServiceBeanHomeImpl_WLStub.ejbMetaDataMethod, 2);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			WRMIInputStream wrmi_response = req.sendReceive();

			try {
				return (EJBMetaData) wrmi_response.readObject(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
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
			} else if (t instanceof RemoteException) {
				RemoteException wl_ex = (RemoteException) t;
				throw (java.rmi.RemoteException) Utilities.theOtherException(wl_ex);
			} else {
				throw new UnexpectedException("Undeclared checked exception", (Exception) t);
			}
		}
	}

	public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		Request req = null;
		try {
			try {
				// Id 3 pairs with homeHandleMethod; no arguments are written.
				req = super.ror.getRequest(DeviceServiceBeanHomeImpl_WLStub.homeHandleMethod, 3);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			WRMIInputStream wrmi_response = req.sendReceive();

			try {
				return (HomeHandle) wrmi_response.readObject(homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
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
			} else if (t instanceof RemoteException) {
				RemoteException wl_ex = (RemoteException) t;
				throw (java.rmi.RemoteException) Utilities.theOtherException(wl_ex);
			} else {
				throw new UnexpectedException("Undeclared checked exception", (Exception) t);
			}
		}
	}

	public String getJNDINameAsString() throws java.rmi.RemoteException {
		Request req = null;
		try {
			try {
				// Id 0 pairs with jndiNameMethod; no arguments are written.
				req = super.ror.getRequest(DeviceServiceBeanHomeImpl_WLStub.jndiNameMethod, 0);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			WRMIInputStream wrmi_response = req.sendReceive();

			try {
				// The result is read with readString instead of readObject, so no class is
				// resolved and ClassNotFoundException cannot arise here.
				return wrmi_response.readString();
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
			} else if (t instanceof RemoteException) {
				RemoteException wl_ex = (RemoteException) t;
				throw (java.rmi.RemoteException) Utilities.theOtherException(wl_ex);
			} else {
				throw new UnexpectedException("Undeclared checked exception", (Exception) t);
			}
		}
	}

	public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
		Request req = null;
		try {
			try {
				// Id 4 pairs with managedObjectMethod; no arguments are written.
				req = super.ror.getRequest(DeviceServiceBeanHomeImpl_WLStub.managedObjectMethod, 4);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			WRMIInputStream wrmi_response = req.sendReceive();

			try {
				return (BaseManagedObjectDef) wrmi_response.readObject(managedObjectDefClass != null ? managedObjectDefClass : (managedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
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
			} else if (t instanceof RemoteException) {
				RemoteException wl_ex = (RemoteException) t;
				throw (java.rmi.RemoteException) Utilities.theOtherException(wl_ex);
			} else {
				throw new UnexpectedException("Undeclared checked exception", (Exception) t);
			}
		}
	}

	public Method[] get_weblogic_methods() {
		// Runs setup first, so the caller gets filled slots rather than the nulls the static block
		// left.
		DeviceServiceBeanHomeImpl_WLStub.initMethods();
		return weblogicMethods;
	}

	protected final int get_weblogic_template_version() {
		// Returns the literal 4, equal to WEBLOGIC_TEMPLATE_VERSION but not read from it, so
		// changing that field alone does not change this result.
		return 4;
	}

	public void remove(Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		Request req = null;
		try {
			try {
				// Id 6 pairs with removeByKeyMethod; the key goes out with declared type Object.
				req = super.ror.getRequest(DeviceServiceBeanHomeImpl_WLStub.removeByKeyMethod, 6);
				((WRMIOutputStream) req).writeObject(key, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			// The reply stream is not read, since remove returns nothing; the call still waits for
			// the exchange to finish.
			req.sendReceive();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error) t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoveException) {
				throw (RemoveException) t;
			} else if (t instanceof RemoteException) {
				RemoteException wl_ex = (RemoteException) t;
				throw (java.rmi.RemoteException) Utilities.theOtherException(wl_ex);
			} else {
				throw new UnexpectedException("Undeclared checked exception", (Exception) t);
			}
		}
	}

	public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		Request req = null;
		try {
			try {
				// Id 7 pairs with removeByHandleMethod, the Handle overload; the argument is
				// written with declared type Handle.
				req = super.ror.getRequest(DeviceServiceBeanHomeImpl_WLStub.removeByHandleMethod, 7);
				((WRMIOutputStream) req).writeObject(handle, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			req.sendReceive();
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw (Error) t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoveException) {
				throw (RemoveException) t;
			} else if (t instanceof RemoteException) {
				RemoteException wl_ex = (RemoteException) t;
				throw (java.rmi.RemoteException) Utilities.theOtherException(wl_ex);
			} else {
				throw new UnexpectedException("Undeclared checked exception", (Exception) t);
			}
		}
	}

	static {
		// Slots are filled in by initMethods()
		weblogicMethods = new Method[]{jndiNameMethod, createMethod, ejbMetaDataMethod, homeHandleMethod, managedObjectMethod, findByPrimaryKeyMethod, removeByKeyMethod, removeByHandleMethod};
		// The array above is built from Method fields that are still null during class
		// initialization, so all eight slots start null. The lock is created here, before any
		// instance exists.
		lock = new Object();
	}
}
