/*
 * Acts as the client-side proxy for a remote account bean, turning each Account and EJB object
 * call into a WebLogic RMI request on the reference held in ror and reading the reply back. All
 * instances share one static table of reflected Method objects, which initMethods fills once under
 * a lock. Each call passes its Method plus that method's index in the table to getRequest, writes
 * any arguments onto the request, calls sendReceive and decodes the return value from the reply
 * stream. Both constructors run initMethods first, so the Method fields are set before any call
 * can use them. Every call maps failures the same way: errors and runtime exceptions pass through,
 * declared remote exceptions are rethrown, and any other checked exception is wrapped in an
 * UnexpectedException.
 */
package com.dallenix.services.accountmgr.account;

import com.dallenix.zcil.elements.AccountData;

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
 * Stub for EJB AccountBean
 */
public class AccountBeanEOImpl_WLStub extends Stub
		implements
			com.dallenix.services.accountmgr.account.Account,
			EJBObject,
			Remote,
			Externalizable {
	/**
	 * One reflected Method per remote operation, each passed to getRequest to name the operation
	 * being called; all are null until initMethods runs.
	 */
	static private Method isIdenticalMethod;
	static private Method setPlanMethod;
	static private Method switchServicePlansMethod;
	static private Method getDataMethod;
	static private Method getPKMethod;
	static private Method getPrimaryKeyMethod;
	static private Method getEJBHomeMethod;
	static private Method getHandleMethod;
	static private Method getEJBContextMethod;
	static private Method getUniqueResourceIDMethod;
	static private Method removeMethod;
	static private Method setDataMethod;
	static private Method setEJBContextMethod;
	static private Method setEJBHomeMethod;

	/**
	 * The array is built during class initialization, when every Method field above is still null,
	 * so it starts as fourteen nulls; initMethods writes each slot afterwards. A slot's position
	 * is the index its method passes to getRequest, for example removeMethod sits at 10 and remove
	 * sends 10.
	 */
	static private Method[] methodTable = new Method[]{
			AccountBeanEOImpl_WLStub.isIdenticalMethod,
			AccountBeanEOImpl_WLStub.setPlanMethod,
			AccountBeanEOImpl_WLStub.switchServicePlansMethod,
			AccountBeanEOImpl_WLStub.getDataMethod,
			AccountBeanEOImpl_WLStub.getPKMethod,
			AccountBeanEOImpl_WLStub.getPrimaryKeyMethod,
			AccountBeanEOImpl_WLStub.getEJBHomeMethod,
			AccountBeanEOImpl_WLStub.getHandleMethod,
			AccountBeanEOImpl_WLStub.getEJBContextMethod,
			AccountBeanEOImpl_WLStub.getUniqueResourceIDMethod,
			AccountBeanEOImpl_WLStub.removeMethod,
			AccountBeanEOImpl_WLStub.setDataMethod,
			AccountBeanEOImpl_WLStub.setEJBContextMethod,
			AccountBeanEOImpl_WLStub.setEJBHomeMethod};
	/**
	 * lock guards the reflection lookups below and the change of initialized, which follows
	 * them.
	 */
	static private volatile Object lock = new Object();
	/**
	 * Being volatile lets the unlocked check at the top of initMethods see the true written inside
	 * the lock without taking the lock itself.
	 */
	static private volatile boolean initialized = false;

	private static final boolean debugEnabled = false;

	// Lazily loaded class references
	static Class classEJBObject;
	/**
	 * Each of these starts null and is set the first time an expression needs that Class, through
	 * loadClass; once set, the cached value is reused rather than looked up again.
	 */
	static Class classAccount;
	static Class classWeblogicEJBObject;
	static Class classAccountData;
	static Class classEJBContext;
	static Class classEJBHome;
	static Class classAccountPK;
	static Class classObject;
	static Class classHandle;
	static Class classWeblogicEJBContext;

	/**
	 * Externalizable requires a public no-argument constructor; this one still fills the Method
	 * table so the static fields are ready.
	 */
	public AccountBeanEOImpl_WLStub() {
		this.initMethods();
	}

	/**
	 * Keeps the remote object reference through the superclass; every remote call below sends its
	 * request through this.ror.
	 */
	public AccountBeanEOImpl_WLStub(final RemoteObjectReference ror)
			throws RemoteException {
		super(ror);
		this.initMethods();
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the lookup can sit
	 * inside the conditional expressions used throughout without a throws clause; as an Error, it
	 * passes unchanged through the catch blocks in the call methods.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Runs its lookups once per class. The first caller to take the lock resolves every
	 * Method, writes it into methodTable, and then sets initialized.
	 */
	static private void initMethods() {
		// Fast path taken by every caller after the first successful run, so later constructors
		// and get_weblogic_methods skip the lock.
		if (initialized) {
			return;
		}
		try {
			synchronized (lock) {
				// Checked again under the lock because another thread may have filled the table
				// between the first check and acquiring the lock.
				if (initialized) {
					return;
				}
				// The parameter list given to getMethod must match the declared signature exactly;
				// isIdentical takes one javax.ejb.EJBObject, so that class is both the declaring
				// type and the single parameter type.
				isIdenticalMethod = (classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[]{(classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")))});
				methodTable[0] = isIdenticalMethod;
				// Integer.TYPE is the Class for the primitive int, matching setPlan(int); passing
				// Integer.class instead would not find the method.
				setPlanMethod = (classAccount != null ? classAccount : (classAccount = loadClass("com.dallenix.services.accountmgr.account.Account"))).getMethod("setPlan", new Class[]{Integer.TYPE});
				methodTable[1] = setPlanMethod;
				switchServicePlansMethod = (classAccount != null ? classAccount : (classAccount = loadClass("com.dallenix.services.accountmgr.account.Account"))).getMethod("switchServicePlans", new Class[]{});
				methodTable[2] = switchServicePlansMethod;
				getDataMethod = (classAccount != null ? classAccount : (classAccount = loadClass("com.dallenix.services.accountmgr.account.Account"))).getMethod("getData", new Class[]{});
				methodTable[3] = getDataMethod;
				getPKMethod = (classAccount != null ? classAccount : (classAccount = loadClass("com.dallenix.services.accountmgr.account.Account"))).getMethod("getPK", new Class[]{});
				methodTable[4] = getPKMethod;
				getPrimaryKeyMethod = (classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class[]{});
				methodTable[5] = getPrimaryKeyMethod;
				getEJBHomeMethod = (classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class[]{});
				methodTable[6] = getEJBHomeMethod;
				getHandleMethod = (classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject"))).getMethod("getHandle", new Class[]{});
				methodTable[7] = getHandleMethod;
				// The context and home accessors are looked up on the WebLogic EJBObject extension
				// interface, while isIdentical, getPrimaryKey, getEJBHome, getHandle and remove
				// come from javax.ejb.EJBObject.
				getEJBContextMethod = (classWeblogicEJBObject != null ? classWeblogicEJBObject : (classWeblogicEJBObject = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", new Class[]{});
				methodTable[8] = getEJBContextMethod;
				getUniqueResourceIDMethod = (classAccount != null ? classAccount : (classAccount = loadClass("com.dallenix.services.accountmgr.account.Account"))).getMethod("getUniqueResourceID", new Class[]{});
				methodTable[9] = getUniqueResourceIDMethod;
				removeMethod = (classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject"))).getMethod("remove", new Class[]{});
				methodTable[10] = removeMethod;
				// setData is looked up with (AccountData, boolean), in that order, matching both
				// the Account interface and the order setData writes its arguments.
				setDataMethod = (classAccount != null ? classAccount : (classAccount = loadClass("com.dallenix.services.accountmgr.account.Account"))).getMethod("setData", new Class[]{(classAccountData != null ? classAccountData : (classAccountData = loadClass("com.dallenix.zcil.elements.AccountData"))), Boolean.TYPE});
				methodTable[11] = setDataMethod;
				setEJBContextMethod = (classWeblogicEJBObject != null ? classWeblogicEJBObject : (classWeblogicEJBObject = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[]{(classEJBContext != null ? classEJBContext : (classEJBContext = loadClass("javax.ejb.EJBContext")))});
				methodTable[12] = setEJBContextMethod;
				setEJBHomeMethod = (classWeblogicEJBObject != null ? classWeblogicEJBObject : (classWeblogicEJBObject = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[]{(classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome")))});
				methodTable[13] = setEJBHomeMethod;
				// initialized is set only after the lookups above, so a later caller returns at
				// once only when the table is filled.
				initialized = true;
			}
		} catch (NoSuchMethodException nsme) {
			// A missing method becomes a NoSuchMethodError; because initialized is never set on
			// this path, the next caller repeats all the lookups and fails the same way.
			throw new NoSuchMethodError(nsme.toString());
		}
	}

	/**
	 * Fetches the account data from the remote bean; it sends no arguments and reads one
	 * AccountData object from the reply.
	 */
	public AccountData getData() throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				// Index 3 is getDataMethod's slot in methodTable; an IOException while starting
				// the request is reported as a MarshalException, while a WebLogic RemoteException
				// is rethrown as it is.
				request = this.ror.getRequest(getDataMethod, 3);
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			// sendReceive sends the request and blocks for the reply, whose stream carries the
			// return value.
			WRMIInputStream __sreturnstream = (WRMIInputStream)request.sendReceive();

			try {
				// readObject is given the expected class so the reply can be decoded as
				// AccountData; both an I/O failure and an unknown class become an
				// UnmarshalException.
				return (AccountData)__sreturnstream.readObject((classAccountData != null ? classAccountData : (classAccountData = loadClass("com.dallenix.zcil.elements.AccountData"))));
			} catch (IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			} catch (ClassNotFoundException cnf) {
				throw new UnmarshalException("Unmarshalling return", cnf);
			}
		} catch (Throwable _t) {
			// The order of these checks matters: Error and RuntimeException go first so they are
			// never wrapped, then a java.rmi.RemoteException (including the Marshal and Unmarshal
			// exceptions raised above if they extend it) is rethrown. A WebLogic RemoteException
			// that is not a java.rmi one is passed to Utilities.theOtherException and the result
			// is cast and thrown, and anything left is wrapped as an undeclared checked exception.
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Sends index 8 with no arguments and decodes the reply as the WebLogic EJBContext type, not
	 * javax.ejb.EJBContext, since that is this method's declared return type.
	 */
	public EJBContext getEJBContext() throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(getEJBContextMethod, 8);
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream __sreturnstream = (WRMIInputStream)request.sendReceive();

			try {
				return (EJBContext)__sreturnstream.readObject((classWeblogicEJBContext != null ? classWeblogicEJBContext : (classWeblogicEJBContext = loadClass("weblogic.ejb.extensions.EJBContext"))));
			} catch (IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			} catch (ClassNotFoundException cnf) {
				throw new UnmarshalException("Unmarshalling return", cnf);
			}
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Sends index 6 with no arguments and reads the bean's home back as a javax.ejb.EJBHome.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(getEJBHomeMethod, 6);
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream __sreturnstream = (WRMIInputStream)request.sendReceive();

			try {
				return (EJBHome)__sreturnstream.readObject((classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome"))));
			} catch (IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			} catch (ClassNotFoundException cnf) {
				throw new UnmarshalException("Unmarshalling return", cnf);
			}
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Sends index 7 with no arguments and reads a javax.ejb.Handle from the reply.
	 */
	public Handle getHandle() throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(getHandleMethod, 7);
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream __sreturnstream = (WRMIInputStream)request.sendReceive();

			try {
				return (Handle)__sreturnstream.readObject((classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle"))));
			} catch (IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			} catch (ClassNotFoundException cnf) {
				throw new UnmarshalException("Unmarshalling return", cnf);
			}
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Sends index 4 with no arguments and reads the account's AccountPK key object from the reply.
	 */
	public com.dallenix.zcil.elements.AccountPK getPK()
			throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(getPKMethod, 4);
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream __sreturnstream = (WRMIInputStream)request.sendReceive();

			try {
				return (com.dallenix.zcil.elements.AccountPK)__sreturnstream.readObject((classAccountPK != null ? classAccountPK : (classAccountPK = loadClass("com.dallenix.zcil.elements.AccountPK"))));
			} catch (IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			} catch (ClassNotFoundException cnf) {
				throw new UnmarshalException("Unmarshalling return", cnf);
			}
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Sends index 5; the reply is decoded against java.lang.Object because getPrimaryKey declares
	 * Object as its return type, so the caller receives whatever key object the server wrote.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(getPrimaryKeyMethod, 5);
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream __sreturnstream = (WRMIInputStream)request.sendReceive();

			try {
				return __sreturnstream.readObject((classObject != null ? classObject : (classObject = loadClass("java.lang.Object"))));
			} catch (IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			} catch (ClassNotFoundException cnf) {
				throw new UnmarshalException("Unmarshalling return", cnf);
			}
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Sends index 9 with no arguments; the result is a primitive long, read with readLong, so only
	 * an IOException can occur while decoding.
	 */
	public long getUniqueResourceID() throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(getUniqueResourceIDMethod, 9);
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream __sreturnstream = (WRMIInputStream)request.sendReceive();

			try {
				// A long needs no class for decoding, which is why this path has no
				// ClassNotFoundException case.
				return __sreturnstream.readLong();
			} catch (IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Makes sure the table is filled before returning it; the result is the shared static array,
	 * whose positions match the indices each call sends.
	 */
	public Method[] get_weblogic_methods() {
		this.initMethods();
		return AccountBeanEOImpl_WLStub.methodTable;
	}

	/**
	 * Returned as it is by get_weblogic_template_version below.
	 */
	static final private int WEBLOGIC_TEMPLATE_VERSION = 4;

	final protected int get_weblogic_template_version() {
		return AccountBeanEOImpl_WLStub.WEBLOGIC_TEMPLATE_VERSION;
	}

	/**
	 * Sends index 0 with the other EJB object as its single argument and reads back a boolean.
	 */
	public boolean isIdentical(javax.ejb.EJBObject o)
			throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(isIdenticalMethod, 0);
				// Arguments are written onto the request itself, cast to WRMIOutputStream, after
				// getRequest and before sendReceive; the parameter is written with its declared
				// type javax.ejb.EJBObject.
				try {
					((WRMIOutputStream)request).writeObject(
							o,
							(classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject"))));
				} catch (RemoteException re) {
					throw re;
				} catch (IOException ioe) {
					throw new MarshalException("error marshalling arguments",
							ioe);
				}
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream __sreturnstream = (WRMIInputStream)request.sendReceive();

			try {
				return __sreturnstream.readBoolean();
			} catch (IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Sends index 10 with no arguments; the reply holds no value, so sendReceive's result is
	 * discarded.
	 */
	public void remove() throws java.rmi.RemoteException, RemoveException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(removeMethod, 10);
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			request.sendReceive();
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoveException) {
				throw (RemoveException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Sends index 11 with the account data and the flag; like the other void methods, it ignores
	 * the reply stream once sendReceive returns.
	 */
	public void setData(com.dallenix.zcil.elements.AccountData data,
			boolean flag) throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(setDataMethod, 11);
				try {
					((WRMIOutputStream)request).writeObject(
							data,
							(classAccountData != null ? classAccountData : (classAccountData = loadClass("com.dallenix.zcil.elements.AccountData"))));
					((WRMIOutputStream)request).writeBoolean(flag);
				} catch (RemoteException re) {
					throw re;
				} catch (IOException ioe) {
					throw new MarshalException("error marshalling arguments",
							ioe);
				}
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			request.sendReceive();
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Sends index 12 with the context written under the javax.ejb.EJBContext type that the method
	 * was looked up with; no value is read back.
	 */
	public void setEJBContext(javax.ejb.EJBContext context)
			throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(setEJBContextMethod, 12);
				try {
					((WRMIOutputStream)request).writeObject(
							context,
							(classEJBContext != null ? classEJBContext : (classEJBContext = loadClass("javax.ejb.EJBContext"))));
				} catch (RemoteException re) {
					throw re;
				} catch (IOException ioe) {
					throw new MarshalException("error marshalling arguments",
							ioe);
				}
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			request.sendReceive();
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Sends index 13 with the home written as a javax.ejb.EJBHome; no value is read back.
	 */
	public void setEJBHome(javax.ejb.EJBHome home)
			throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(setEJBHomeMethod, 13);
				try {
					((WRMIOutputStream)request).writeObject(
							home,
							(classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome"))));
				} catch (RemoteException re) {
					throw re;
				} catch (IOException ioe) {
					throw new MarshalException("error marshalling arguments",
							ioe);
				}
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			request.sendReceive();
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Sends index 1 with the plan written as a primitive int, then reads back the boolean result.
	 */
	public boolean setPlan(int plan) throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(setPlanMethod, 1);
				try {
					((WRMIOutputStream)request).writeInt(plan);
				} catch (RemoteException re) {
					throw re;
				} catch (IOException ioe) {
					throw new MarshalException("error marshalling arguments",
							ioe);
				}
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream __sreturnstream = (WRMIInputStream)request.sendReceive();

			try {
				return __sreturnstream.readBoolean();
			} catch (IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

	/**
	 * Sends index 2 with no arguments and returns the boolean read from the reply; a failed read
	 * becomes an UnmarshalException.
	 */
	public boolean switchServicePlans() throws java.rmi.RemoteException {
		try {
			Request request = null;

			try {
				request = this.ror.getRequest(switchServicePlansMethod, 2);
			} catch (RemoteException re) {
				throw re;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream __sreturnstream = (WRMIInputStream)request.sendReceive();

			try {
				return __sreturnstream.readBoolean();
			} catch (IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable _t) {
			if (_t instanceof Error) {
				throw (Error)_t;
			} else if (_t instanceof RuntimeException) {
				throw (RuntimeException)_t;
			} else if (_t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)_t;
			} else if (_t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities
						.theOtherException((RemoteException)_t);
			} else {
				throw new java.rmi.UnexpectedException(
						"Undeclared checked exception", (Exception)_t);
			}
		}
	}

}
