/*
 * A client-side proxy for the license home forwards each home operation to a delegate object that
 * it holds in a field and serializes along with itself. Every public operation takes the same
 * path: it packs its arguments into an array and passes them, with a cached reflective Method, to
 * _wl_autoLoadBalance. It then rejects a null delegate with ConnectException and calls the
 * delegate in a loop. The loop hands a wrapped weblogic.rmi.RemoteException detail to
 * _wl_autoFailOver and tries again. The static Method handles are resolved once, under a lock, by
 * initMethods, which both constructors call. A weblogic.rmi.RemoteException that escapes this flow
 * is rewrapped as a java.rmi.RemoteException with an empty message.
 */
package com.dallenix.services.licensemgr.license;

import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.FinderException;
import javax.ejb.HomeHandle;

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
 * Implements the license home together with the server's EJBHome and manageable interfaces purely
 * by forwarding, and is Externalizable so the stub and its delegate can be written to and read
 * from a stream together.
 */
public class LicenseBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, EJBHome, LicenseHome, Remote, Externalizable {
	private static final boolean enabled = false;

	/**
	 * Volatile so that the unlocked first check in initMethods sees a value written under the lock
	 * by another thread.
	 */
	private static volatile boolean initialized = false;

	/**
	 * Target of every forwarded call; the one-argument constructor, _wl_setCurrentDelegate or
	 * readExternal sets it. Each method casts it to a different interface (LicenseHome, the server
	 * EJBHome, javax.ejb.EJBHome, JavaRemoteManageable), so it must implement all of them or that
	 * call fails with ClassCastException.
	 */
	private Object delegate;

	/**
	 * Handles for this stub's own public methods, shared by all instances and passed to the
	 * load-balance and failover hooks so they know which operation is running.
	 */
	private static Method jndiNameMethod;

	private static Method createMethod;

	private static Method findByPrimaryKeyMethod;

	private static Method findAllMethod;

	private static Method getEJBMetaDataMethod;

	private static Method getHomeHandleMethod;

	private static Method getManagedObjectMethod;

	private static Method findSessionByPrimaryKeyMethod;

	private static Method removeObjectMethod;

	private static Method removeHandleMethod;

	/**
	 * Monitor guarding the one-time lookups in initMethods.
	 */
	private static volatile Object lock = new Object();

	/**
	 * Lazily filled Class caches for initMethods: each is loaded by name on first need and then
	 * reused, e.g. classObject serves both the findSessionByPrimaryKey and remove(Object) lookups.
	 */
	static Class classLicenseBeanHomeImpl_ServiceStub;

	static Class classLicenseData;

	static Class classLicensePK;

	static Class classObject;

	static Class classHandle;

	/**
	 * Leaves delegate null until readExternal or _wl_setCurrentDelegate fills it; Externalizable
	 * needs this public no-argument form to rebuild the stub.
	 */
	public LicenseBeanHomeImpl_ServiceStub() {
		initMethods();
	}

	/**
	 * initMethods runs before the delegate is stored, so the static handles are looked up first.
	 */
	public LicenseBeanHomeImpl_ServiceStub(Object obj) {
		initMethods();
		delegate = obj;
	}

	/**
	 * May return null when no target has been set yet.
	 */
	public Object _wl_getCurrentDelegate() {
		return (delegate);
	}

	/**
	 * Each pass of an operation's retry loop reads delegate afresh, so a target stored here is the
	 * one the next attempt calls.
	 */
	protected void _wl_setCurrentDelegate(Object obj) {
		delegate = obj;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so lookups can call this
	 * inside expressions; only the message is carried over, not the original exception.
	 */
	static Class loadClass(String cName) {
		Class reqClass = null;
		try {
			reqClass = Class.forName(cName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return reqClass;
	}

	/**
	 * CreateException from the delegate is not a RemoteException, so it reaches the caller
	 * directly without any failover attempt.
	 */
	public License create(LicenseData licenseData) throws javax.ejb.CreateException, java.rmi.RemoteException {
		try {
			// Arguments go into the array in declaration order so the hooks see the same values
			// the delegate will receive.
			Object _wl_obj[] = new Object[1];
			_wl_obj[0] = licenseData;
			// Runs before the null check, so delegate is tested in whatever state it is in once
			// this call returns.
			_wl_autoLoadBalance(createMethod, _wl_obj);
			// With no target there is nothing to invoke or retry, so the call is refused before
			// the loop.
			if (delegate == null)
				throw new ConnectException("No server can be reached");
			int _wl_offset = 0;
			int _wl_retryCount = 0;
			// retries on the current delegate as long as failover allows it
			for (;;) {
				if (_wl_retryCount != (_wl_offset + _wl_retryCount))
					throw new Error("Inconceivable!");
				try {
					// A successful call returns from inside the loop; apart from an exception this
					// is the only way out.
					return (((LicenseHome) delegate).create(licenseData));
				} catch (RemoteException remoteException) {
					// Only a RemoteException whose detail is a weblogic.rmi.RemoteException leads
					// to failover; any other, including one with a null detail, is rethrown
					// unchanged. The count passed is 0 on the first failure, 1 on the second and
					// so on, because of the post-increment, and the loop itself sets no limit.
					if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
						throw remoteException;
					else
						_wl_autoFailOver(createMethod, _wl_obj, (weblogic.rmi.RemoteException) remoteException.detail,
								_wl_retryCount++);
				}
			}
		} catch (weblogic.rmi.RemoteException es) {
			// Converts to the java.rmi type the signature declares, with an empty message and the
			// original as cause.
			throw new java.rmi.RemoteException("", es);
		}
	}

	// resolves the Method handles used for load balancing and failover, once per class
	private static void initMethods() {
		// Fast path without locking once a thread has set the flag.
		if (initialized) {
			return;
		}
		try {
			// The flag is checked again under the lock because two threads can both pass the first
			// check; only the first to enter does the lookups.
			synchronized (lock) {
				if (initialized)
					return;
				initialized = true;
				try {
					// An empty parameter array selects the no-argument getJNDINameAsString.
					Class[] djMCl = new Class[0];
					// The stub's own Class is loaded on first use here and reused by every later
					// lookup through the same cached-field expression.
					jndiNameMethod = (classLicenseBeanHomeImpl_ServiceStub != null
							? classLicenseBeanHomeImpl_ServiceStub
							: (classLicenseBeanHomeImpl_ServiceStub = loadClass(
									"com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_ServiceStub")))
							.getMethod("getJNDINameAsString", djMCl);
				} catch (Exception le) {
					// ExceptionInInitializerError is an Error, not an Exception, so it skips the
					// outer catch and reaches the constructor's caller unwrapped again.
					throw new ExceptionInInitializerError(le);
				}
				try {
					Class[] djMCl = new Class[1];
					// The LicenseData parameter type picks create(LicenseData) among this class's
					// public methods.
					djMCl[0] = (classLicenseData != null ? classLicenseData
							: (classLicenseData = loadClass("com.dallenix.zcil.elements.LicenseData")));
					createMethod = (classLicenseBeanHomeImpl_ServiceStub != null ? classLicenseBeanHomeImpl_ServiceStub
							: (classLicenseBeanHomeImpl_ServiceStub = loadClass(
									"com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_ServiceStub")))
							.getMethod("create", djMCl);
				} catch (Exception le) {
					throw new ExceptionInInitializerError(le);
				}
				try {
					Class[] djMCl = new Class[1];
					// LicensePK matches the declared parameter of findByPrimaryKey.
					djMCl[0] = (classLicensePK != null ? classLicensePK
							: (classLicensePK = loadClass("com.dallenix.zcil.elements.LicensePK")));
					findByPrimaryKeyMethod = (classLicenseBeanHomeImpl_ServiceStub != null
							? classLicenseBeanHomeImpl_ServiceStub
							: (classLicenseBeanHomeImpl_ServiceStub = loadClass(
									"com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_ServiceStub")))
							.getMethod("findByPrimaryKey", djMCl);
				} catch (Exception le) {
					throw new ExceptionInInitializerError(le);
				}
				try {
					Class[] djMCl = new Class[0];
					findAllMethod = (classLicenseBeanHomeImpl_ServiceStub != null ? classLicenseBeanHomeImpl_ServiceStub
							: (classLicenseBeanHomeImpl_ServiceStub = loadClass(
									"com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_ServiceStub")))
							.getMethod("findAll", djMCl);
				} catch (Exception le) {
					throw new ExceptionInInitializerError(le);
				}
				try {
					Class[] djMCl = new Class[0];
					getEJBMetaDataMethod = (classLicenseBeanHomeImpl_ServiceStub != null
							? classLicenseBeanHomeImpl_ServiceStub
							: (classLicenseBeanHomeImpl_ServiceStub = loadClass(
									"com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_ServiceStub")))
							.getMethod("getEJBMetaData", djMCl);
				} catch (Exception le) {
					throw new ExceptionInInitializerError(le);
				}
				try {
					Class[] djMCl = new Class[0];
					getHomeHandleMethod = (classLicenseBeanHomeImpl_ServiceStub != null
							? classLicenseBeanHomeImpl_ServiceStub
							: (classLicenseBeanHomeImpl_ServiceStub = loadClass(
									"com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_ServiceStub")))
							.getMethod("getHomeHandle", djMCl);
				} catch (Exception le) {
					throw new ExceptionInInitializerError(le);
				}
				try {
					Class[] djMCl = new Class[0];
					getManagedObjectMethod = (classLicenseBeanHomeImpl_ServiceStub != null
							? classLicenseBeanHomeImpl_ServiceStub
							: (classLicenseBeanHomeImpl_ServiceStub = loadClass(
									"com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_ServiceStub")))
							.getMethod("getManagedObject", djMCl);
				} catch (Exception le) {
					throw new ExceptionInInitializerError(le);
				}
				try {
					Class[] djMCl = new Class[1];
					// getMethod matches parameter types exactly, so Object.class is needed because
					// findSessionByPrimaryKey declares Object.
					djMCl[0] = (classObject != null ? classObject : (classObject = loadClass("java.lang.Object")));
					findSessionByPrimaryKeyMethod = (classLicenseBeanHomeImpl_ServiceStub != null
							? classLicenseBeanHomeImpl_ServiceStub
							: (classLicenseBeanHomeImpl_ServiceStub = loadClass(
									"com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_ServiceStub")))
							.getMethod("findSessionByPrimaryKey", djMCl);
				} catch (Exception le) {
					throw new ExceptionInInitializerError(le);
				}
				try {
					Class[] djMCl = new Class[1];
					// Both overloads are named remove; the Object parameter here and Handle below
					// keep removeObjectMethod and removeHandleMethod apart.
					djMCl[0] = (classObject != null ? classObject : (classObject = loadClass("java.lang.Object")));
					removeObjectMethod = (classLicenseBeanHomeImpl_ServiceStub != null
							? classLicenseBeanHomeImpl_ServiceStub
							: (classLicenseBeanHomeImpl_ServiceStub = loadClass(
									"com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_ServiceStub")))
							.getMethod("remove", djMCl);
				} catch (Exception le) {
					throw new ExceptionInInitializerError(le);
				}
				try {
					Class[] djMCl = new Class[1];
					// javax.ejb.Handle selects the handle overload of remove.
					djMCl[0] = (classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle")));
					removeHandleMethod = (classLicenseBeanHomeImpl_ServiceStub != null
							? classLicenseBeanHomeImpl_ServiceStub
							: (classLicenseBeanHomeImpl_ServiceStub = loadClass(
									"com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_ServiceStub")))
							.getMethod("remove", djMCl);
				} catch (Exception le) {
					throw new ExceptionInInitializerError(le);
				}
			}
		} catch (Exception le) {
			// Reached only by Exceptions raised outside the inner blocks, since each of those
			// already turns its own into an Error.
			throw new ExceptionInInitializerError(le);
		}
	}

	/**
	 * Follows the same flow as create with an empty argument array; the Enumeration is returned as
	 * the delegate produced it.
	 */
	public java.util.Enumeration findAll() throws javax.ejb.FinderException, java.rmi.RemoteException {
		try {
			Object _wl_obj[] = new Object[0];
			_wl_autoLoadBalance(findAllMethod, _wl_obj);
			if (delegate == null)
				throw new ConnectException("No server can be reached");
			int _wl_offset = 0;
			int _wl_retryCount = 0;
			for (;;) {
				if (_wl_retryCount != (_wl_offset + _wl_retryCount))
					throw new Error("Inconceivable!");
				try {
					return (((LicenseHome) delegate).findAll());
				} catch (RemoteException remoteException) {
					if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
						throw remoteException;
					else
						_wl_autoFailOver(findAllMethod, _wl_obj, (weblogic.rmi.RemoteException) remoteException.detail,
								_wl_retryCount++);
				}
			}
		} catch (weblogic.rmi.RemoteException es) {
			throw new java.rmi.RemoteException("", es);
		}
	}

	/**
	 * A FinderException is not a RemoteException, so a failed lookup by licensePK passes straight
	 * to the caller without retry.
	 */
	public License findByPrimaryKey(LicensePK licensePK) throws javax.ejb.FinderException, java.rmi.RemoteException {
		try {
			Object _wl_obj[] = new Object[1];
			_wl_obj[0] = licensePK;
			_wl_autoLoadBalance(findByPrimaryKeyMethod, _wl_obj);
			if (delegate == null)
				throw new ConnectException("No server can be reached");
			int _wl_offset = 0;
			int _wl_retryCount = 0;
			for (;;) {
				if (_wl_retryCount != (_wl_offset + _wl_retryCount))
					throw new Error("Inconceivable!");
				try {
					return (((LicenseHome) delegate).findByPrimaryKey(licensePK));
				} catch (RemoteException remoteException) {
					if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
						throw remoteException;
					else
						_wl_autoFailOver(findByPrimaryKeyMethod, _wl_obj,
								(weblogic.rmi.RemoteException) remoteException.detail, _wl_retryCount++);
				}
			}
		} catch (weblogic.rmi.RemoteException es) {
			throw new java.rmi.RemoteException("", es);
		}
	}

	/**
	 * Calls through the server's EJBHome view of delegate rather than LicenseHome.
	 */
	public EJBObject findSessionByPrimaryKey(Object parm0) throws FinderException, RemoteException {
		try {
			Object _wl_obj[] = new Object[1];
			_wl_obj[0] = parm0;
			_wl_autoLoadBalance(findSessionByPrimaryKeyMethod, _wl_obj);
			if (delegate == null)
				throw new ConnectException("No server can be reached");
			int _wl_offset = 0;
			int _wl_retryCount = 0;
			for (;;) {
				if (_wl_retryCount != (_wl_offset + _wl_retryCount))
					throw new Error("Inconceivable!");
				try {
					return (((EJBHome) delegate).findSessionByPrimaryKey(parm0));
				} catch (RemoteException remoteException) {
					if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
						throw remoteException;
					else
						_wl_autoFailOver(findSessionByPrimaryKeyMethod, _wl_obj,
								(weblogic.rmi.RemoteException) remoteException.detail, _wl_retryCount++);
				}
			}
		} catch (weblogic.rmi.RemoteException es) {
			throw new java.rmi.RemoteException("", es);
		}
	}

	/**
	 * getEJBMetaData and getHomeHandle both use the javax.ejb.EJBHome view of delegate.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		try {
			Object _wl_obj[] = new Object[0];
			_wl_autoLoadBalance(getEJBMetaDataMethod, _wl_obj);
			if (delegate == null)
				throw new ConnectException("No server can be reached");
			int _wl_offset = 0;
			int _wl_retryCount = 0;
			for (;;) {
				if (_wl_retryCount != (_wl_offset + _wl_retryCount))
					throw new Error("Inconceivable!");
				try {
					return ((javax.ejb.EJBHome) delegate).getEJBMetaData();
				} catch (RemoteException remoteException) {
					if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
						throw remoteException;
					else
						_wl_autoFailOver(getEJBMetaDataMethod, _wl_obj,
								(weblogic.rmi.RemoteException) remoteException.detail, _wl_retryCount++);
				}
			}
		} catch (weblogic.rmi.RemoteException es) {
			throw new java.rmi.RemoteException("", es);
		}
	}

	public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		try {
			Object _wl_obj[] = new Object[0];
			_wl_autoLoadBalance(getHomeHandleMethod, _wl_obj);
			if (delegate == null)
				throw new ConnectException("No server can be reached");
			int _wl_offset = 0;
			int _wl_retryCount = 0;
			for (;;) {
				if (_wl_retryCount != (_wl_offset + _wl_retryCount))
					throw new Error("Inconceivable!");
				try {
					return ((javax.ejb.EJBHome) delegate).getHomeHandle();
				} catch (RemoteException remoteException) {
					if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
						throw remoteException;
					else
						_wl_autoFailOver(getHomeHandleMethod, _wl_obj,
								(weblogic.rmi.RemoteException) remoteException.detail, _wl_retryCount++);
				}
			}
		} catch (weblogic.rmi.RemoteException es) {
			throw new java.rmi.RemoteException("", es);
		}
	}

	/**
	 * Follows the same flow, with jndiNameMethod handed to the hooks.
	 */
	public String getJNDINameAsString() throws java.rmi.RemoteException {
		try {
			Object _wl_obj[] = new Object[0];
			_wl_autoLoadBalance(jndiNameMethod, _wl_obj);
			if (delegate == null)
				throw new ConnectException("No server can be reached");
			int _wl_offset = 0;
			int _wl_retryCount = 0;
			for (;;) {
				if (_wl_retryCount != (_wl_offset + _wl_retryCount))
					throw new Error("Inconceivable!");
				try {
					return (((EJBHome) delegate).getJNDINameAsString());
				} catch (RemoteException remoteException) {
					if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
						throw remoteException;
					else
						_wl_autoFailOver(jndiNameMethod, _wl_obj,
								(weblogic.rmi.RemoteException) remoteException.detail, _wl_retryCount++);
				}
			}
		} catch (weblogic.rmi.RemoteException es) {
			throw new java.rmi.RemoteException("", es);
		}
	}

	/**
	 * Requires delegate to implement JavaRemoteManageable.
	 */
	public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
		try {
			Object _wl_obj[] = new Object[0];
			_wl_autoLoadBalance(getManagedObjectMethod, _wl_obj);
			if (delegate == null)
				throw new ConnectException("No server can be reached");
			int _wl_offset = 0;
			int _wl_retryCount = 0;
			for (;;) {
				if (_wl_retryCount != (_wl_offset + _wl_retryCount))
					throw new Error("Inconceivable!");
				try {
					return (((JavaRemoteManageable) delegate).getManagedObject());
				} catch (RemoteException remoteException) {
					if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
						throw remoteException;
					else
						_wl_autoFailOver(getManagedObjectMethod, _wl_obj,
								(weblogic.rmi.RemoteException) remoteException.detail, _wl_retryCount++);
				}
			}
		} catch (weblogic.rmi.RemoteException es) {
			throw new java.rmi.RemoteException("", es);
		}
	}

	/**
	 * Reads in the order writeExternal writes: base state first, then delegate, through
	 * readObjectWL when the stream is a WLObjectInput; any other order would misread the stream.
	 */
	public void readExternal(ObjectInput oi) throws IOException, ClassNotFoundException {
		super.readExternal(oi);
		if (oi instanceof WLObjectInput)
			delegate = ((WLObjectInput) oi).readObjectWL();
		else
			delegate = oi.readObject();
	}

	/**
	 * A void operation leaves the loop through the break after a successful call, in place of the
	 * return used elsewhere.
	 */
	public void remove(Object parm0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			Object _wl_obj[] = new Object[1];
			_wl_obj[0] = parm0;
			_wl_autoLoadBalance(removeObjectMethod, _wl_obj);
			if (delegate == null)
				throw new ConnectException("No server can be reached");
			int _wl_offset = 0;
			int _wl_retryCount = 0;
			for (;;) {
				if (_wl_retryCount != (_wl_offset + _wl_retryCount))
					throw new Error("Inconceivable!");
				try {
					((javax.ejb.EJBHome) delegate).remove(parm0);
					break;
				} catch (RemoteException remoteException) {
					if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
						throw remoteException;
					else
						_wl_autoFailOver(removeObjectMethod, _wl_obj,
								(weblogic.rmi.RemoteException) remoteException.detail, _wl_retryCount++);
				}
			}
		} catch (weblogic.rmi.RemoteException es) {
			throw new java.rmi.RemoteException("", es);
		}
	}

	/**
	 * Identical to remove(Object) except for the handle given to the hooks and the Handle
	 * argument.
	 */
	public void remove(javax.ejb.Handle parm0) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		try {
			Object _wl_obj[] = new Object[1];
			_wl_obj[0] = parm0;
			_wl_autoLoadBalance(removeHandleMethod, _wl_obj);
			if (delegate == null)
				throw new ConnectException("No server can be reached");
			int _wl_offset = 0;
			int _wl_retryCount = 0;
			for (;;) {
				if (_wl_retryCount != (_wl_offset + _wl_retryCount))
					throw new Error("Inconceivable!");
				try {
					((javax.ejb.EJBHome) delegate).remove(parm0);
					break;
				} catch (RemoteException remoteException) {
					if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
						throw remoteException;
					else
						_wl_autoFailOver(removeHandleMethod, _wl_obj,
								(weblogic.rmi.RemoteException) remoteException.detail, _wl_retryCount++);
				}
			}
		} catch (weblogic.rmi.RemoteException es) {
			throw new java.rmi.RemoteException("", es);
		}
	}

	/**
	 * Writes base state, then delegate, using writeObjectWL for a WLObjectOutput; readExternal
	 * must mirror both the order and the choice of method.
	 */
	public void writeExternal(ObjectOutput oo) throws IOException {
		super.writeExternal(oo);
		if (oo instanceof WLObjectOutput)
			((WLObjectOutput) oo).writeObjectWL(delegate);
		else
			oo.writeObject(delegate);
	}
}
