/*
 * Client-side proxy for the remote view-layout home: each public method forwards one call to a
 * remote object and returns its typed reply. The reference `ror`, inherited from Stub, builds a
 * Request for a reflected Method and an integer id. Arguments are written into that request,
 * `sendReceive` runs the round trip, and the reply is read back as the declared return type. All
 * instances share one static table of reflected Methods, filled once by `ensureInitialized`. Both
 * constructors call it, so every remote method can rely on the Method fields being set. Any
 * failure is mapped onto the exceptions that method declares.
 */
package com.dallenix.services.viewmgr.viewlayout;

import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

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

public class ViewLayoutBeanHomeImpl_WLStub extends Stub
                implements JavaRemoteManageable, ViewLayoutHome, EJBHome, Remote, Externalizable {

	/**
	 * Filled only by ensureInitialized; every remote method passes one of these to getRequest, so
	 * they must be set before any call goes out.
	 */
	private static Method createMethod, findByPrimaryKeyMethod, findByAccountMethod, findByUserMethod, getEJBMetaDataMethod, getHomeHandleMethod, getJNDINameAsStringMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeByObjectMethod, removeByHandleMethod;
	// Array index of each method is the request id used when invoking it remotely
	private static Method methods[] = { getJNDINameAsStringMethod, createMethod, findByPrimaryKeyMethod, findByAccountMethod, findByUserMethod, getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod, removeByObjectMethod, removeByHandleMethod };

	/**
	 * Guards the one-time reflective setup. Being static, it is shared by every instance and every
	 * thread.
	 */
	private static volatile Object initLock = new Object();
	/**
	 * Read once outside the lock as a fast path. Because it is volatile, a thread that sees true
	 * also sees the Method fields written before it was set.
	 */
	private static volatile boolean initialized = false;
	private static final boolean debug = false;
	private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	/**
	 * Externalizable deserialization needs a public no-arg constructor; this one still runs
	 * ensureInitialized, so the reflected table is ready for an instance rebuilt that way.
	 */
	public ViewLayoutBeanHomeImpl_WLStub() {
		ensureInitialized();
	}

	/**
	 * The remote reference goes to Stub and is later reached as `super.ror` by every remote
	 * method.
	 */
	public ViewLayoutBeanHomeImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
		super(ror);
		ensureInitialized();
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked Error, so the lazy class lookups
	 * can sit inside plain expressions without try blocks.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Double-checked initialization: a cheap flag test first, then the same test again under the
	 * lock. A thread that waited on the lock may find that another thread has already finished the
	 * work.
	 */
	private static void ensureInitialized() {
		if (initialized) {
			return;
		}
		try {
			// The reflective lookups run under the lock; the flag is set only after them
			synchronized (ViewLayoutBeanHomeImpl_WLStub.initLock) {
				// Second check: without it, each thread that queued on the lock would repeat every
				// lookup after the first one finished.
				if (ViewLayoutBeanHomeImpl_WLStub.initialized) {
					return;
				}
				// The methods array was built when the class loaded, while these fields were still
				// null, so each slot has to be written explicitly after its lookup. A null
				// parameter array to getMethod means a method with no parameters.
				ViewLayoutBeanHomeImpl_WLStub.getJNDINameAsStringMethod = (ViewLayoutBeanHomeImpl_WLStub.ejbHomeClass != null ? ViewLayoutBeanHomeImpl_WLStub.ejbHomeClass : (ViewLayoutBeanHomeImpl_WLStub.ejbHomeClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString", (Class[]) (null));
				ViewLayoutBeanHomeImpl_WLStub.methods[0] = ViewLayoutBeanHomeImpl_WLStub.getJNDINameAsStringMethod;
				// Each Class field uses the same lazy cache: the first use loads and stores the
				// class, and later uses reuse the stored value. Here ViewLayoutHome is loaded and
				// create(ViewLayoutData) is resolved into slot 1.
				ViewLayoutBeanHomeImpl_WLStub.createMethod = (ViewLayoutBeanHomeImpl_WLStub.viewLayoutHomeClass != null ? ViewLayoutBeanHomeImpl_WLStub.viewLayoutHomeClass : (ViewLayoutBeanHomeImpl_WLStub.viewLayoutHomeClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("com.dallenix.services.viewmgr.viewlayout.ViewLayoutHome"))).getMethod("create", new Class[] { ViewLayoutBeanHomeImpl_WLStub.viewLayoutDataClass != null ? ViewLayoutBeanHomeImpl_WLStub.viewLayoutDataClass : (ViewLayoutBeanHomeImpl_WLStub.viewLayoutDataClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("com.dallenix.zcil.elements.ViewLayoutData")) });
				ViewLayoutBeanHomeImpl_WLStub.methods[1] = ViewLayoutBeanHomeImpl_WLStub.createMethod;
				ViewLayoutBeanHomeImpl_WLStub.findByPrimaryKeyMethod = (ViewLayoutBeanHomeImpl_WLStub.viewLayoutHomeClass != null ? ViewLayoutBeanHomeImpl_WLStub.viewLayoutHomeClass : (ViewLayoutBeanHomeImpl_WLStub.viewLayoutHomeClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("com.dallenix.services.viewmgr.viewlayout.ViewLayoutHome"))).getMethod("findByPrimaryKey", new Class[] { ViewLayoutBeanHomeImpl_WLStub.viewLayoutPKClass != null ? ViewLayoutBeanHomeImpl_WLStub.viewLayoutPKClass : (ViewLayoutBeanHomeImpl_WLStub.viewLayoutPKClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("com.dallenix.zcil.elements.ViewLayoutPK")) });
				ViewLayoutBeanHomeImpl_WLStub.methods[2] = ViewLayoutBeanHomeImpl_WLStub.findByPrimaryKeyMethod;
				ViewLayoutBeanHomeImpl_WLStub.findByAccountMethod = (ViewLayoutBeanHomeImpl_WLStub.viewLayoutHomeClass != null ? ViewLayoutBeanHomeImpl_WLStub.viewLayoutHomeClass : (ViewLayoutBeanHomeImpl_WLStub.viewLayoutHomeClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("com.dallenix.services.viewmgr.viewlayout.ViewLayoutHome"))).getMethod("findByAccount", new Class[] { ViewLayoutBeanHomeImpl_WLStub.stringClass != null ? ViewLayoutBeanHomeImpl_WLStub.stringClass : (ViewLayoutBeanHomeImpl_WLStub.stringClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("java.lang.String")) });
				ViewLayoutBeanHomeImpl_WLStub.methods[3] = ViewLayoutBeanHomeImpl_WLStub.findByAccountMethod;
				// findByUser is resolved with two String parameters; the stringClass cache is
				// filled by the first operand and reused by the second.
				ViewLayoutBeanHomeImpl_WLStub.findByUserMethod = (ViewLayoutBeanHomeImpl_WLStub.viewLayoutHomeClass != null ? ViewLayoutBeanHomeImpl_WLStub.viewLayoutHomeClass : (ViewLayoutBeanHomeImpl_WLStub.viewLayoutHomeClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("com.dallenix.services.viewmgr.viewlayout.ViewLayoutHome"))).getMethod("findByUser", new Class[] { ViewLayoutBeanHomeImpl_WLStub.stringClass != null ? ViewLayoutBeanHomeImpl_WLStub.stringClass : (ViewLayoutBeanHomeImpl_WLStub.stringClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("java.lang.String")), ViewLayoutBeanHomeImpl_WLStub.stringClass != null ? ViewLayoutBeanHomeImpl_WLStub.stringClass : (ViewLayoutBeanHomeImpl_WLStub.stringClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("java.lang.String")) });
				ViewLayoutBeanHomeImpl_WLStub.methods[4] = ViewLayoutBeanHomeImpl_WLStub.findByUserMethod;
				ViewLayoutBeanHomeImpl_WLStub.getEJBMetaDataMethod = (ViewLayoutBeanHomeImpl_WLStub.javaxEjbHomeClass != null ? ViewLayoutBeanHomeImpl_WLStub.javaxEjbHomeClass : (ViewLayoutBeanHomeImpl_WLStub.javaxEjbHomeClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData", (Class[]) (null));
				ViewLayoutBeanHomeImpl_WLStub.methods[5] = ViewLayoutBeanHomeImpl_WLStub.getEJBMetaDataMethod;
				ViewLayoutBeanHomeImpl_WLStub.getHomeHandleMethod = (ViewLayoutBeanHomeImpl_WLStub.javaxEjbHomeClass != null ? ViewLayoutBeanHomeImpl_WLStub.javaxEjbHomeClass : (ViewLayoutBeanHomeImpl_WLStub.javaxEjbHomeClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle", (Class[]) (null));
				ViewLayoutBeanHomeImpl_WLStub.methods[6] = ViewLayoutBeanHomeImpl_WLStub.getHomeHandleMethod;
				ViewLayoutBeanHomeImpl_WLStub.getManagedObjectMethod = (ViewLayoutBeanHomeImpl_WLStub.javaRemoteManageableClass != null ? ViewLayoutBeanHomeImpl_WLStub.javaRemoteManageableClass : (ViewLayoutBeanHomeImpl_WLStub.javaRemoteManageableClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject", (Class[]) (null));
				ViewLayoutBeanHomeImpl_WLStub.methods[7] = ViewLayoutBeanHomeImpl_WLStub.getManagedObjectMethod;
				// findSessionByPrimaryKey and getJNDINameAsString come from the WebLogic EJBHome
				// interface, while getEJBMetaData, getHomeHandle and both remove overloads come
				// from javax.ejb.EJBHome.
				ViewLayoutBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod = (ViewLayoutBeanHomeImpl_WLStub.ejbHomeClass != null ? ViewLayoutBeanHomeImpl_WLStub.ejbHomeClass : (ViewLayoutBeanHomeImpl_WLStub.ejbHomeClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey", new Class[] { ViewLayoutBeanHomeImpl_WLStub.objectClass != null ? ViewLayoutBeanHomeImpl_WLStub.objectClass : (ViewLayoutBeanHomeImpl_WLStub.objectClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("java.lang.Object")) });
				ViewLayoutBeanHomeImpl_WLStub.methods[8] = ViewLayoutBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod;
				// The two remove overloads share a name and are told apart only by parameter type,
				// Object here and Handle in slot 10.
				ViewLayoutBeanHomeImpl_WLStub.removeByObjectMethod = (ViewLayoutBeanHomeImpl_WLStub.javaxEjbHomeClass != null ? ViewLayoutBeanHomeImpl_WLStub.javaxEjbHomeClass : (ViewLayoutBeanHomeImpl_WLStub.javaxEjbHomeClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBHome"))).getMethod("remove", new Class[] { ViewLayoutBeanHomeImpl_WLStub.objectClass != null ? ViewLayoutBeanHomeImpl_WLStub.objectClass : (ViewLayoutBeanHomeImpl_WLStub.objectClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("java.lang.Object")) });
				ViewLayoutBeanHomeImpl_WLStub.methods[9] = ViewLayoutBeanHomeImpl_WLStub.removeByObjectMethod;
				ViewLayoutBeanHomeImpl_WLStub.removeByHandleMethod = (ViewLayoutBeanHomeImpl_WLStub.javaxEjbHomeClass != null ? ViewLayoutBeanHomeImpl_WLStub.javaxEjbHomeClass : (ViewLayoutBeanHomeImpl_WLStub.javaxEjbHomeClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBHome"))).getMethod("remove", new Class[] { ViewLayoutBeanHomeImpl_WLStub.handleClass != null ? ViewLayoutBeanHomeImpl_WLStub.handleClass : (ViewLayoutBeanHomeImpl_WLStub.handleClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("javax.ejb.Handle")) });
				ViewLayoutBeanHomeImpl_WLStub.methods[10] = ViewLayoutBeanHomeImpl_WLStub.removeByHandleMethod;
				// Set last, inside the lock, so no thread can take the fast path while a slot is
				// still null.
				ViewLayoutBeanHomeImpl_WLStub.initialized = true;
			}
			return;
		} catch (NoSuchMethodException e) {
			// A missing method leaves `initialized` false, so the next construction retries the
			// whole lookup. The error is unchecked and propagates out of the constructor.
			throw new java.lang.NoSuchMethodError(e.toString());
		}
	}

	/**
	 * Returns the same value as WEBLOGIC_TEMPLATE_VERSION.
	 */
	protected final int get_weblogic_template_version() {
		return 4;
	}

	/**
	 * Returns the shared static array itself rather than a copy, so a change made by a caller
	 * would alter the table used by every instance.
	 */
	public Method[] get_weblogic_methods() {
		ensureInitialized();
		return ViewLayoutBeanHomeImpl_WLStub.methods;
	}

	/**
	 * Class cache fields. They start null and are filled on first use by the `x != null ? x : (x =
	 * loadClass(...))` pattern, both in ensureInitialized and in the remote methods.
	 */
	static Class ejbHomeClass;
	static Class viewLayoutHomeClass;
	static Class viewLayoutDataClass;
	static Class viewLayoutPKClass;
	static Class stringClass;
	static Class javaxEjbHomeClass;
	static Class javaRemoteManageableClass;
	static Class objectClass;
	static Class handleClass;
	/**
	 * These five are only needed to read return values, so they are first filled when the matching
	 * remote method reads its reply.
	 */
	static Class viewLayoutClass;
	static Class enumerationClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class baseManagedObjectDefClass;
	static Class ejbObjectClass;

	/**
	 * Sends one ViewLayoutData with request id 1 and reads back a ViewLayout. The cast is
	 * unchecked until run time, and a ClassCastException passes through the handler unchanged
	 * because it is a RuntimeException.
	 */
	public ViewLayout create(ViewLayoutData params) throws CreateException, java.rmi.RemoteException {
		try {
			WRMIOutputStream out = null;
			Request req;
			try {
				// The id must match this Method's slot in `methods`; create is slot 1.
				req = super.ror.getRequest(ViewLayoutBeanHomeImpl_WLStub.createMethod, 1);
				out = (WRMIOutputStream) req;
				out.writeObject(params, ViewLayoutBeanHomeImpl_WLStub.viewLayoutDataClass != null ? ViewLayoutBeanHomeImpl_WLStub.viewLayoutDataClass : (ViewLayoutBeanHomeImpl_WLStub.viewLayoutDataClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("com.dallenix.zcil.elements.ViewLayoutData")));
			} catch (RemoteException ex) {
				// A RemoteException raised while building the request is rethrown unchanged, so
				// only other IOExceptions are reported as marshalling errors.
				throw ex;
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			// Request and reply happen in this single call, and any exception from the remote side
			// surfaces here into the outer handler.
			final WRMIInputStream in = req.sendReceive();
			try {
				// IOException and ClassNotFoundException while reading the reply both become an
				// UnmarshalException, which the outer handler then sees as a remote failure.
				ViewLayout result = (ViewLayout) in.readObject(ViewLayoutBeanHomeImpl_WLStub.viewLayoutClass != null ? ViewLayoutBeanHomeImpl_WLStub.viewLayoutClass : (ViewLayoutBeanHomeImpl_WLStub.viewLayoutClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("com.dallenix.services.viewmgr.viewlayout.ViewLayout")));
				return result;
			} catch (IOException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			}

		} catch (Throwable e) {
			// The test order matters. Errors and runtime exceptions go first, then the declared
			// application exception, then java.rmi.RemoteException. Anything that passes all of
			// these tests is wrapped.
			if (e instanceof Error) {
				throw (Error) e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			// CreateException is declared by create, so it reaches the caller as thrown by the
			// remote side.
			if (e instanceof CreateException) {
				throw (CreateException) e;
			}
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			}
			// A weblogic.rmi.RemoteException that is not a java.rmi.RemoteException is converted
			// by Utilities.theOtherException, because only the java.rmi type is declared.
			if (e instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			// Any other checked exception is undeclared for this method and is wrapped so the
			// caller still gets a RemoteException subtype.
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Sends one string with request id 3 and reads the reply as an Enumeration; FinderException is
	 * passed through as the declared application exception.
	 */
	public Enumeration findByAccount(String accountid) throws FinderException, java.rmi.RemoteException {
		try {
			WRMIOutputStream out = null;
			Request req;
			try {
				req = super.ror.getRequest(ViewLayoutBeanHomeImpl_WLStub.findByAccountMethod, 3);
				out = (WRMIOutputStream) req;
				// Strings go through writeString rather than writeObject, so no Class argument is
				// needed.
				out.writeString(accountid);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			final WRMIInputStream in = req.sendReceive();
			try {
				Enumeration result = (Enumeration) in.readObject(ViewLayoutBeanHomeImpl_WLStub.enumerationClass != null ? ViewLayoutBeanHomeImpl_WLStub.enumerationClass : (ViewLayoutBeanHomeImpl_WLStub.enumerationClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
				return result;
			} catch (IOException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			}

		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			if (e instanceof FinderException) {
				throw (FinderException) e;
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
	 * Same flow as create but with request id 2: one ViewLayoutPK out and one ViewLayout back,
	 * with FinderException in place of CreateException.
	 */
	public ViewLayout findByPrimaryKey(ViewLayoutPK id) throws FinderException, java.rmi.RemoteException {
		try {
			WRMIOutputStream out = null;
			Request req;
			try {
				req = super.ror.getRequest(ViewLayoutBeanHomeImpl_WLStub.findByPrimaryKeyMethod, 2);
				out = (WRMIOutputStream) req;
				out.writeObject(id, ViewLayoutBeanHomeImpl_WLStub.viewLayoutPKClass != null ? ViewLayoutBeanHomeImpl_WLStub.viewLayoutPKClass : (ViewLayoutBeanHomeImpl_WLStub.viewLayoutPKClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("com.dallenix.zcil.elements.ViewLayoutPK")));
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			final WRMIInputStream in = req.sendReceive();
			try {
				ViewLayout result = (ViewLayout) in.readObject(ViewLayoutBeanHomeImpl_WLStub.viewLayoutClass != null ? ViewLayoutBeanHomeImpl_WLStub.viewLayoutClass : (ViewLayoutBeanHomeImpl_WLStub.viewLayoutClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("com.dallenix.services.viewmgr.viewlayout.ViewLayout")));
				return result;
			} catch (IOException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			}

		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			if (e instanceof FinderException) {
				throw (FinderException) e;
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
	 * Request id 4 carries two strings and returns an Enumeration.
	 */
	public Enumeration findByUser(String accountid, String userid) throws FinderException, java.rmi.RemoteException {
		try {
			WRMIOutputStream out = null;
			Request req;
			try {
				req = super.ror.getRequest(ViewLayoutBeanHomeImpl_WLStub.findByUserMethod, 4);
				out = (WRMIOutputStream) req;
				// The two strings are written in the declared parameter order (String, String) of
				// the findByUser Method in slot 4; swapping these lines would swap the values
				// passed.
				out.writeString(accountid);
				out.writeString(userid);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			final WRMIInputStream in = req.sendReceive();
			try {
				Enumeration result = (Enumeration) in.readObject(ViewLayoutBeanHomeImpl_WLStub.enumerationClass != null ? ViewLayoutBeanHomeImpl_WLStub.enumerationClass : (ViewLayoutBeanHomeImpl_WLStub.enumerationClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("java.util.Enumeration")));
				return result;
			} catch (IOException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			}

		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			if (e instanceof FinderException) {
				throw (FinderException) e;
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
	 * Request id 8: writes the key using the Object class and reads an EJBObject, with the same
	 * exception mapping as the finders.
	 */
	public EJBObject findSessionByPrimaryKey(Object id) throws FinderException, java.rmi.RemoteException {
		try {
			WRMIOutputStream out = null;
			Request req;
			try {
				req = super.ror.getRequest(ViewLayoutBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod, 8);
				out = (WRMIOutputStream) req;
				out.writeObject(id, ViewLayoutBeanHomeImpl_WLStub.objectClass != null ? ViewLayoutBeanHomeImpl_WLStub.objectClass : (ViewLayoutBeanHomeImpl_WLStub.objectClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("java.lang.Object")));
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			final WRMIInputStream in = req.sendReceive();
			try {
				EJBObject result = (EJBObject) in.readObject(ViewLayoutBeanHomeImpl_WLStub.ejbObjectClass != null ? ViewLayoutBeanHomeImpl_WLStub.ejbObjectClass : (ViewLayoutBeanHomeImpl_WLStub.ejbObjectClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("weblogic.ejb.extensions.EJBObject")));
				return result;
			} catch (IOException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			}

		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			if (e instanceof FinderException) {
				throw (FinderException) e;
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
	 * No-argument call with request id 5. Nothing is written, but a failure to obtain the request
	 * is still reported as a marshalling error.
	 */
	public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		try {
			Request req;
			try {
				req = super.ror.getRequest(ViewLayoutBeanHomeImpl_WLStub.getEJBMetaDataMethod, 5);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ex) {
				// With no arguments, only getRequest can throw here.
				throw new MarshalException("error marshalling arguments", ex);
			}
			final WRMIInputStream in = req.sendReceive();
			try {
				EJBMetaData result = (EJBMetaData) in.readObject(ViewLayoutBeanHomeImpl_WLStub.ejbMetaDataClass != null ? ViewLayoutBeanHomeImpl_WLStub.ejbMetaDataClass : (ViewLayoutBeanHomeImpl_WLStub.ejbMetaDataClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("javax.ejb.EJBMetaData")));
				return result;
			} catch (IOException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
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
	 * Request id 6. It has the same shape as getEJBMetaData, and only the reply type differs
	 * (HomeHandle).
	 */
	public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		try {
			Request req;
			try {
				req = super.ror.getRequest(ViewLayoutBeanHomeImpl_WLStub.getHomeHandleMethod, 6);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			final WRMIInputStream in = req.sendReceive();
			try {
				HomeHandle result = (HomeHandle) in.readObject(ViewLayoutBeanHomeImpl_WLStub.homeHandleClass != null ? ViewLayoutBeanHomeImpl_WLStub.homeHandleClass : (ViewLayoutBeanHomeImpl_WLStub.homeHandleClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("javax.ejb.HomeHandle")));
				return result;
			} catch (IOException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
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
	 * Request id 0, the first slot of `methods`. The reply is read with readString and needs no
	 * Class lookup.
	 */
	public String getJNDINameAsString() throws java.rmi.RemoteException {
		try {
			Request req;
			try {
				req = super.ror.getRequest(ViewLayoutBeanHomeImpl_WLStub.getJNDINameAsStringMethod, 0);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			final WRMIInputStream in = req.sendReceive();
			try {
				// Only IOException is caught, because the compiler rejects catching a checked
				// ClassNotFoundException that readString cannot throw.
				String result = in.readString();
				return result;
			} catch (IOException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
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
	 * Request id 7. The reply is read as a BaseManagedObjectDef, and only remote, runtime and
	 * error exceptions are passed through.
	 */
	public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
		try {
			Request req;
			try {
				req = super.ror.getRequest(ViewLayoutBeanHomeImpl_WLStub.getManagedObjectMethod, 7);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			final WRMIInputStream in = req.sendReceive();
			try {
				BaseManagedObjectDef result = (BaseManagedObjectDef) in.readObject(ViewLayoutBeanHomeImpl_WLStub.baseManagedObjectDefClass != null ? ViewLayoutBeanHomeImpl_WLStub.baseManagedObjectDefClass : (ViewLayoutBeanHomeImpl_WLStub.baseManagedObjectDefClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
				return result;
			} catch (IOException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("Unmarshalling return", ex);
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
	 * Request id 9 sends the key using the Object class. The call has no return value, so the
	 * reply is not read.
	 */
	public void remove(Object key) throws java.rmi.RemoteException, RemoveException {
		try {
			WRMIOutputStream out = null;
			Request req;
			try {
				req = super.ror.getRequest(ViewLayoutBeanHomeImpl_WLStub.removeByObjectMethod, 9);
				out = (WRMIOutputStream) req;
				out.writeObject(key, ViewLayoutBeanHomeImpl_WLStub.objectClass != null ? ViewLayoutBeanHomeImpl_WLStub.objectClass : (ViewLayoutBeanHomeImpl_WLStub.objectClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("java.lang.Object")));
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			// The returned stream is ignored; this call matters only for exceptions raised by the
			// round trip.
			req.sendReceive();
			return;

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
			// RemoveException is checked after java.rmi.RemoteException, and it still reaches the
			// caller unwrapped.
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
	 * Request id 10 is the Handle overload. It differs from remove(Object) only in its id, its
	 * Method and the class used to write the argument.
	 */
	public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
		try {
			WRMIOutputStream out = null;
			Request req;
			try {
				req = super.ror.getRequest(ViewLayoutBeanHomeImpl_WLStub.removeByHandleMethod, 10);
				out = (WRMIOutputStream) req;
				out.writeObject(handle, ViewLayoutBeanHomeImpl_WLStub.handleClass != null ? ViewLayoutBeanHomeImpl_WLStub.handleClass : (ViewLayoutBeanHomeImpl_WLStub.handleClass = ViewLayoutBeanHomeImpl_WLStub.loadClass("javax.ejb.Handle")));
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			// As in remove(Object), only completion or an exception matters, and the reply is
			// discarded.
			req.sendReceive();
			return;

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
			if (e instanceof RemoveException) {
				throw (RemoveException) e;
			}
			if (e instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

}
