/*
 * Acts as a client-side proxy that forwards the standard EJB object operations, plus the WebLogic
 * context and home setters, to a remote bean over WebLogic RMI. Both constructors run initMethods
 * first, which resolves eight reflective Method objects once per class and stores them in static
 * fields and in the methods table. Each remote call asks the inherited remote reference for a
 * Request keyed by one of those Methods and its index in the table. It then writes any argument,
 * calls sendReceive and reads the typed reply. Every failure goes through one catch that rethrows
 * errors, runtime and declared exceptions as they are, and wraps anything else.
 */
package com.dallenix.services.deviceservicemgr.deviceservice;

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
 * Combines the Stub base, which holds the remote reference ror, with the EJB object interfaces it
 * forwards. The constructors must finish initMethods before any remote method runs, because each
 * remote method passes a static Method field to getRequest.
 */
public class DeviceServiceBeanEOImpl_WLStub extends Stub implements EJBObject, DeviceService, Remote, Externalizable {

	/**
	 * Set once by initMethods under initLock; null until the first instance is built or
	 * get_weblogic_methods is called.
	 */
	private static Method isIdenticalMethod;
	private static Method getPrimaryKeyMethod;
	private static Method getEJBHomeMethod;
	private static Method getHandleMethod;
	private static Method getEJBContextMethod;
	private static Method removeMethod;
	private static Method setEJBContextMethod;
	private static Method setEJBHomeMethod;
	/**
	 * Built when the class loads, while the eight Method fields are still null, so it starts as
	 * eight null slots. initMethods writes each slot, and the slot index is the number each remote
	 * method passes to getRequest.
	 */
	private static Method methods[] = { isIdenticalMethod, getPrimaryKeyMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, removeMethod, setEJBContextMethod,
			setEJBHomeMethod };
	/**
	 * Guards the one-time fill of the Method fields and the methods table.
	 */
	private static volatile Object initLock = new Object();
	/**
	 * Read outside the lock for a fast return once set. Because it is volatile, a thread that sees
	 * true also sees the Method fields written before it was set.
	 */
	private static volatile boolean initialized = false;

	private static final boolean voidFlag = false;

	private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	/**
	 * The Class fields here and below are loaded lazily on first use through loadClass and cached.
	 * They are read and written without the lock, so two threads may each load the same name
	 * before one write wins.
	 */
	static Class ejbObjectClass;

	static Class weblogicEjbObjectClass;

	static Class ejbContextClass;

	static Class ejbHomeClass;

	static Class objectClass;

	static Class handleClass;

	static Class weblogicEjbContextClass;

	/**
	 * Externalizable requires a public no-argument constructor. This one takes no remote reference
	 * and only resolves the Method table.
	 */
	public DeviceServiceBeanEOImpl_WLStub() {
		initMethods();
	}

	/**
	 * Hands the remote reference to the Stub base, where the remote methods read it as super.ror,
	 * then resolves the Method table.
	 */
	public DeviceServiceBeanEOImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
		super(ror);
		initMethods();
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lazy loads in
	 * the remote methods need no extra catch. The catch-all there rethrows it unchanged as an
	 * Error.
	 */
	static Class loadClass(String cname) {
		try {
			return Class.forName(cname);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Double-checked initialization: a cheap volatile check, then a second check under initLock,
	 * so only one thread does the reflective lookups.
	 */
	private static void initMethods() {
		if (initialized) {
			return;
		}
		try {
			// This second check is needed because another thread may have finished the fill while
			// this one waited for the lock.
			synchronized (initLock) {
				if (initialized) {
					return;
				}

				// isIdentical takes one EJBObject parameter, so the same interface class is both
				// the lookup target and the parameter type.
				isIdenticalMethod = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("isIdentical",
						((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
				methods[0] = isIdenticalMethod;

				getPrimaryKeyMethod = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")))
						.getMethod("getPrimaryKey");
				methods[1] = getPrimaryKeyMethod;

				getEJBHomeMethod = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getEJBHome");
				methods[2] = getEJBHomeMethod;

				getHandleMethod = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getHandle");
				methods[3] = getHandleMethod;

				// getEJBContext, setEJBContext and setEJBHome are looked up on the WebLogic
				// extension interface, because javax.ejb.EJBObject does not declare them.
				getEJBContextMethod = ((weblogicEjbObjectClass != null) ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")))
						.getMethod("getEJBContext");
				methods[4] = getEJBContextMethod;

				removeMethod = ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("remove");
				methods[5] = removeMethod;

				setEJBContextMethod = ((weblogicEjbObjectClass != null) ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")))
						.getMethod("setEJBContext", ((ejbContextClass != null) ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext"))));
				methods[6] = setEJBContextMethod;

				setEJBHomeMethod = ((weblogicEjbObjectClass != null) ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")))
						.getMethod("setEJBHome", ((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
				methods[7] = setEJBHomeMethod;
				// Set only after all eight slots are filled. If a lookup throws, the flag stays
				// false and the next call retries the whole fill.
				initialized = true;
			}
		} catch (NoSuchMethodException e) {
			// A missing method becomes NoSuchMethodError, an unchecked error, so the constructors
			// and get_weblogic_methods need no throws clause for it.
			throw new NoSuchMethodError(e.toString());
		}
	}

	/**
	 * Sends a call with no arguments and reads back the bean's context as a WebLogic EJBContext.
	 */
	public EJBContext getEJBContext() throws java.rmi.RemoteException {
		Throwable localThrowable = null;
		try {
			Request req;
			try {
				// Index 4 matches methods[4], where initMethods put getEJBContextMethod. A
				// RemoteException from getRequest passes through, and any other IOException
				// becomes MarshalException.
				req = super.ror.getRequest(getEJBContextMethod, 4);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			// Blocks until the reply stream arrives; failures here fall to the outer catch.
			WRMIInputStream resp = req.sendReceive();
			try {
				// Reading failures from the reply, whether I/O or an unknown class, both become
				// UnmarshalException.
				return (EJBContext) resp.readObject((weblogicEjbContextClass != null) ? weblogicEjbContextClass : (weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable t) {
			// The checks run from most to least specific kind, so each throwable leaves through
			// the first branch it matches. Errors, runtime exceptions and java.rmi.RemoteException
			// are rethrown unchanged.
			localThrowable = t;
			if ((localThrowable instanceof Error)) {
				throw ((Error) localThrowable);
			}
			if ((localThrowable instanceof RuntimeException)) {
				throw ((RuntimeException) localThrowable);
			}
			if ((localThrowable instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) localThrowable);
			}
			// Only a WebLogic RemoteException that is not a java.rmi.RemoteException reaches this
			// branch. Utilities.theOtherException converts it to the java.rmi type this method
			// declares.
			if ((localThrowable instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities.theOtherException((RemoteException) localThrowable));
			}
			// Anything left is a checked exception the method does not declare, so it is wrapped
			// in java.rmi.UnexpectedException.
			throw new UnexpectedException("Undeclared checked exception", (Exception) localThrowable);
		}
	}

	/**
	 * Follows the same request, reply and exception pattern as getEJBContext, returning the remote
	 * bean's home.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		Throwable localThrowable = null;
		try {
			Request req;
			try {
				// For example, index 2 selects methods[2], the getEJBHome entry, which is also the
				// Method passed here.
				req = super.ror.getRequest(getEJBHomeMethod, 2);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			WRMIInputStream resp = req.sendReceive();
			try {
				return (EJBHome) resp.readObject((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable t) {
			localThrowable = t;
			if ((localThrowable instanceof Error)) {
				throw ((Error) localThrowable);
			}
			if ((localThrowable instanceof RuntimeException)) {
				throw ((RuntimeException) localThrowable);
			}
			if ((localThrowable instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) localThrowable);
			}
			if ((localThrowable instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities.theOtherException((RemoteException) localThrowable));
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) localThrowable);
		}
	}

	/**
	 * Returns the remote bean's Handle, read from the reply as javax.ejb.Handle.
	 */
	public Handle getHandle() throws java.rmi.RemoteException {
		Throwable localThrowable = null;
		try {
			Request req;
			try {
				req = super.ror.getRequest(getHandleMethod, 3);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			WRMIInputStream resp = req.sendReceive();
			try {
				return (Handle) resp.readObject((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable t) {
			localThrowable = t;
			if ((localThrowable instanceof Error)) {
				throw ((Error) localThrowable);
			}
			if ((localThrowable instanceof RuntimeException)) {
				throw ((RuntimeException) localThrowable);
			}
			if ((localThrowable instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) localThrowable);
			}
			if ((localThrowable instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities.theOtherException((RemoteException) localThrowable));
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) localThrowable);
		}
	}

	/**
	 * Reads the key as a plain Object, so the caller must cast it to the bean's key type.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		Throwable localThrowable = null;
		try {
			Request req;
			try {
				req = super.ror.getRequest(getPrimaryKeyMethod, 1);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			WRMIInputStream resp = req.sendReceive();
			try {
				return resp.readObject((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable t) {
			localThrowable = t;
			if ((localThrowable instanceof Error)) {
				throw ((Error) localThrowable);
			}
			if ((localThrowable instanceof RuntimeException)) {
				throw ((RuntimeException) localThrowable);
			}
			if ((localThrowable instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) localThrowable);
			}
			if ((localThrowable instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities.theOtherException((RemoteException) localThrowable));
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) localThrowable);
		}
	}

	/**
	 * Runs initMethods first so the table is filled even if no instance has been built. The
	 * returned array is the shared static one, not a copy.
	 */
	public Method[] get_weblogic_methods() {
		initMethods();
		return methods;
	}

	/**
	 * Returns the same value as the WEBLOGIC_TEMPLATE_VERSION constant; because it is final,
	 * subclasses cannot change it.
	 */
	protected final int get_weblogic_template_version() {
		return 4;
	}

	/**
	 * The only call here that both sends an argument and reads a primitive reply.
	 */
	public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
		Throwable localThrowable = null;
		try {
			Request req;
			try {
				// The argument is written after getRequest and before sendReceive, typed as
				// javax.ejb.EJBObject. The inner and outer catches apply the same RemoteException
				// and MarshalException mapping, so a failure while writing surfaces the same way
				// as a failure while building the request.
				req = super.ror.getRequest(isIdenticalMethod, 0);
				try {
					((WRMIOutputStream) req).writeObject(object, (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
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
			WRMIInputStream resp = req.sendReceive();
			try {
				// The reply is a primitive boolean, so there is no class to resolve and only
				// IOException needs mapping.
				return resp.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable t) {
			localThrowable = t;
			if ((localThrowable instanceof Error)) {
				throw ((Error) localThrowable);
			}
			if ((localThrowable instanceof RuntimeException)) {
				throw ((RuntimeException) localThrowable);
			}
			if ((localThrowable instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) localThrowable);
			}
			if ((localThrowable instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities.theOtherException((RemoteException) localThrowable));
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) localThrowable);
		}
	}

	/**
	 * Expects no reply value, so the result of sendReceive is dropped. Returning normally is the
	 * only sign that the remote remove went through.
	 */
	public void remove() throws java.rmi.RemoteException, RemoveException {
		Throwable localThrowable = null;
		try {
			Request req;
			try {
				req = super.ror.getRequest(removeMethod, 5);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			req.sendReceive();
		} catch (Throwable t) {
			localThrowable = t;
			if ((localThrowable instanceof Error)) {
				throw ((Error) localThrowable);
			}
			if ((localThrowable instanceof RuntimeException)) {
				throw ((RuntimeException) localThrowable);
			}
			if ((localThrowable instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) localThrowable);
			}
			// RemoveException is the one extra checked exception this method declares, so it
			// passes through unchanged instead of being wrapped as UnexpectedException.
			if ((localThrowable instanceof RemoveException)) {
				throw ((RemoveException) localThrowable);
			}
			if ((localThrowable instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities.theOtherException((RemoteException) localThrowable));
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) localThrowable);
		}
	}

	/**
	 * Writes the context argument typed as javax.ejb.EJBContext and reads no reply value; index 6
	 * matches the setEJBContext slot.
	 */
	public void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException {
		Throwable localThrowable = null;
		try {
			Request req;
			try {
				req = super.ror.getRequest(setEJBContextMethod, 6);
				try {
					((WRMIOutputStream) req).writeObject(context, (ejbContextClass != null) ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext")));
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
			req.sendReceive();
		} catch (Throwable t) {
			localThrowable = t;
			if ((localThrowable instanceof Error)) {
				throw ((Error) localThrowable);
			}
			if ((localThrowable instanceof RuntimeException)) {
				throw ((RuntimeException) localThrowable);
			}
			if ((localThrowable instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) localThrowable);
			}
			if ((localThrowable instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities.theOtherException((RemoteException) localThrowable));
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) localThrowable);
		}
	}

	/**
	 * Same shape as setEJBContext, sending the home typed as javax.ejb.EJBHome under index 7.
	 */
	public void setEJBHome(EJBHome home) throws java.rmi.RemoteException {
		Throwable localThrowable = null;
		try {
			Request req;
			try {
				req = super.ror.getRequest(setEJBHomeMethod, 7);
				try {
					((WRMIOutputStream) req).writeObject(home, (ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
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
			// The reply stream is unused; only a thrown exception reports a failure.
			req.sendReceive();
		} catch (Throwable t) {
			localThrowable = t;
			if ((localThrowable instanceof Error)) {
				throw ((Error) localThrowable);
			}
			if ((localThrowable instanceof RuntimeException)) {
				throw ((RuntimeException) localThrowable);
			}
			if ((localThrowable instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) localThrowable);
			}
			if ((localThrowable instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities.theOtherException((RemoteException) localThrowable));
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) localThrowable);
		}
	}
}
