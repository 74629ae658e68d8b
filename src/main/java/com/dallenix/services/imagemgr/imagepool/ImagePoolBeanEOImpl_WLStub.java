/*
 * Forwards each ImagePool and EJB object call to a remote bean through the WebLogic remote
 * reference `ror` inherited from Stub. Every business method asks that reference for a Request
 * keyed by a reflected Method and that method's slot in the static methods table. It then writes
 * any argument into the request, calls sendReceive, and reads the typed result from the returned
 * input stream. The Method table and the cached Class objects are static and shared by all
 * instances, and both constructors fill the table through ensureInitialized before any call can go
 * out. Each method sends failures through the same exception ladder, so callers get only Errors,
 * runtime exceptions, the declared exceptions, java.rmi.RemoteException or UnexpectedException.
 */
package com.dallenix.services.imagemgr.imagepool;

import com.dallenix.services.imagemgr.exception.ImageOpException;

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
 * Implementing Externalizable means the runtime rebuilds instances through the public no-argument
 * constructor, which is why that constructor must also fill the Method table.
 */
public class ImagePoolBeanEOImpl_WLStub extends Stub implements EJBObject,
		ImagePool, Remote, Externalizable {
	/**
	 * Each of these fields holds the reflected interface method that tags outgoing requests; all
	 * are null until ensureInitialized assigns them under the lock.
	 */
	private static Method doesUseSizeNeedUpdatingMethod;
	private static Method isIdenticalMethod;
	private static Method getPrimaryKeyMethod;
	private static Method getStoragePoolKeyMethod;
	private static Method estimatedImageSpaceMethod;
	private static Method getEJBHomeMethod;
	private static Method getHandleMethod;
	private static Method getEJBContextMethod;
	private static Method abortSaveImageMethod;
	private static Method deletedImageMethod;
	private static Method finishSaveImageMethod;
	private static Method removeMethod;
	private static Method resetPendingSavesMethod;
	private static Method setEJBContextMethod;
	private static Method setEJBHomeMethod;
	private static Method setUseSizeMethod;
	private static Method startSaveImageMethod;
	/**
	 * The initializer copies the Method fields while they are still null, so every slot starts as
	 * null and only ensureInitialized fills it. A slot's position is the number its stub method
	 * passes to getRequest: abortSaveImage sends 8 and methods[8] holds abortSaveImageMethod.
	 * Reordering the array or the lookups without changing those numbers pairs requests with the
	 * wrong method.
	 */
	private static Method[] methods = {
				doesUseSizeNeedUpdatingMethod, isIdenticalMethod,
					getPrimaryKeyMethod, getStoragePoolKeyMethod,
					estimatedImageSpaceMethod, getEJBHomeMethod, getHandleMethod,
					getEJBContextMethod, abortSaveImageMethod, deletedImageMethod,
					finishSaveImageMethod, removeMethod, resetPendingSavesMethod,
					setEJBContextMethod, setEJBHomeMethod, setUseSizeMethod,
				startSaveImageMethod };
	/**
	 * The lock and the volatile flag guard the one-time fill. Because the flag is volatile, a
	 * thread that reads true also sees every table write made before the flag was set.
	 */
	private static volatile Object lock = new Object();
	private static volatile boolean initialized;
	private static final boolean DEFAULT_FLAG = false;
	/**
	 * get_weblogic_template_version returns the literal 4 rather than this constant, so the two
	 * must be changed together.
	 */
	private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	/**
	 * Used when an instance is recreated from its externalized form; it fills the shared table
	 * before the object is usable.
	 */
	public ImagePoolBeanEOImpl_WLStub() {
		ensureInitialized();
	}

	/**
	 * Hands the remote reference to Stub; the RemoteException named here is the weblogic.rmi type,
	 * not java.rmi.
	 */
	public ImagePoolBeanEOImpl_WLStub(RemoteObjectReference ro)
			throws RemoteException {
		super(ro);
		ensureInitialized();
	}

	/**
	 * Takes no arguments and returns nothing, so the stream that sendReceive returns is ignored;
	 * only a failure reaches the caller.
	 */
	public void abortSaveImage() throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				// Slot 8 is where ensureInitialized stores abortSaveImageMethod.
				req = super.ror.getRequest(abortSaveImageMethod, 8);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				// A weblogic RemoteException is caught first and passes through unchanged; any
				// other IOException raised while building the request is wrapped as a marshalling
				// failure.
				throw new MarshalException("error marshalling arguments", e);
			}
			req.sendReceive();
		} catch (Throwable localThrowable) {
			// The order of checks matters. Unchecked Errors and RuntimeExceptions go out as they
			// are, and a java.rmi.RemoteException is already declared. A weblogic.rmi
			// RemoteException is converted into the declared java.rmi type. Anything left is a
			// checked exception that the signature does not allow, so it is wrapped in
			// UnexpectedException.
			Throwable t = localThrowable;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so the lookup can sit
	 * inside the field-caching conditional expressions used throughout the class.
	 */
	static Class classForName(String classname) {
		try {
			return Class.forName(classname);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Same request and ladder shape as abortSaveImage, using slot 9.
	 */
	public void deletedImage() throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(deletedImageMethod, 9);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			req.sendReceive();
		} catch (Throwable localThrowable) {
			Throwable t = localThrowable;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 0. The single result value is read from the reply stream with readBoolean.
	 */
	public boolean doesUseSizeNeedUpdating() throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(doesUseSizeNeedUpdatingMethod, 0);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			// sendReceive returns the reply, which is cast to the WebLogic input stream so the
			// typed read methods are available.
			WRMIInputStream is = (WRMIInputStream) req.sendReceive();
			try {
				return is.readBoolean();
			} catch (IOException _wl_ex_var) {
				// Read failures are reported as unmarshalling errors, which keeps them apart from
				// the marshalling errors raised while the request was being built.
				throw new UnmarshalException("Unmarshalling return",
						_wl_ex_var);
			}
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	// Resolves the remote methods once and fills the table indexed by method id.
	private static void ensureInitialized() {
		// This fast path skips the lock once the table is filled, which is the common case for
		// every constructor call after the first.
		if (initialized) {
			return;
		}
		try {
			synchronized (lock) {
				if (initialized) {
					return;
				}
				// The flag is checked again under the lock so that only one caller runs the lookups
				// below, which run while the lock is held.
				// Each Class field is loaded on first use and then reused. The conditional expression
				// both tests the field and assigns it.
				doesUseSizeNeedUpdatingMethod = (imagePoolClass != null ? imagePoolClass
						: (imagePoolClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool")))
						.getMethod("doesUseSizeNeedUpdating");
				methods[0] = doesUseSizeNeedUpdatingMethod;

				// isIdentical is resolved with EJBObject as both the declaring type and the single
				// parameter type, matching the stub's isIdentical(javax.ejb.EJBObject) signature.
				isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = classForName("javax.ejb.EJBObject")))
						.getMethod(
								"isIdentical",
								new Class[] { ejbObjectClass != null ? ejbObjectClass
										: (ejbObjectClass = classForName("javax.ejb.EJBObject")) });
				methods[1] = isIdenticalMethod;

				getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = classForName("javax.ejb.EJBObject")))
						.getMethod("getPrimaryKey");
				methods[2] = getPrimaryKeyMethod;

				getStoragePoolKeyMethod = (imagePoolClass != null ? imagePoolClass
						: (imagePoolClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool")))
						.getMethod("getStoragePoolKey");
				methods[3] = getStoragePoolKeyMethod;

				estimatedImageSpaceMethod = (imagePoolClass != null ? imagePoolClass
						: (imagePoolClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool")))
						.getMethod("estimatedImageSpace");
				methods[4] = estimatedImageSpaceMethod;

				getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = classForName("javax.ejb.EJBObject")))
						.getMethod("getEJBHome");
				methods[5] = getEJBHomeMethod;

				getHandleMethod = (ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = classForName("javax.ejb.EJBObject")))
						.getMethod("getHandle");
				methods[6] = getHandleMethod;

				// getEJBContext is looked up on the WebLogic extension EJBObject interface rather
				// than on javax.ejb.EJBObject, because that extension interface declares it.
				getEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass
						: (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")))
						.getMethod("getEJBContext");
				methods[7] = getEJBContextMethod;

				abortSaveImageMethod = (imagePoolClass != null ? imagePoolClass
						: (imagePoolClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool")))
						.getMethod("abortSaveImage");
				methods[8] = abortSaveImageMethod;

				deletedImageMethod = (imagePoolClass != null ? imagePoolClass
						: (imagePoolClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool")))
						.getMethod("deletedImage");
				methods[9] = deletedImageMethod;

				finishSaveImageMethod = (imagePoolClass != null ? imagePoolClass
						: (imagePoolClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool")))
						.getMethod("finishSaveImage");
				methods[10] = finishSaveImageMethod;

				removeMethod = (ejbObjectClass != null ? ejbObjectClass
						: (ejbObjectClass = classForName("javax.ejb.EJBObject")))
						.getMethod("remove");
				methods[11] = removeMethod;

				resetPendingSavesMethod = (imagePoolClass != null ? imagePoolClass
						: (imagePoolClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool")))
						.getMethod("resetPendingSaves");
				methods[12] = resetPendingSavesMethod;

				// The parameter type here is javax.ejb.EJBContext, which differs from the
				// weblogic.ejb.extensions.EJBContext type that getEJBContext returns. The lookup
				// must name the exact parameter class or it throws NoSuchMethodException.
				setEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass
						: (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")))
						.getMethod(
								"setEJBContext",
								new Class[] { ejbContextClass != null ? ejbContextClass
										: (ejbContextClass = classForName("javax.ejb.EJBContext")) });
				methods[13] = setEJBContextMethod;

				setEJBHomeMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass
						: (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")))
						.getMethod(
								"setEJBHome",
								new Class[] { ejbHomeClass != null ? ejbHomeClass
										: (ejbHomeClass = classForName("javax.ejb.EJBHome")) });
				methods[14] = setEJBHomeMethod;

				// Long.TYPE names the primitive long. Passing Long.class would not match
				// setUseSize(long) and would fail the lookup.
				setUseSizeMethod = (imagePoolClass != null ? imagePoolClass
						: (imagePoolClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool")))
						.getMethod("setUseSize", new Class[] { Long.TYPE });
				methods[15] = setUseSizeMethod;

				startSaveImageMethod = (imagePoolClass != null ? imagePoolClass
						: (imagePoolClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool")))
						.getMethod("startSaveImage");
				methods[16] = startSaveImageMethod;
				// Set only after the last lookup, so a caller that sees true finds the table filled.
				initialized = true;
			}
		} catch (NoSuchMethodException e) {
			// The failure is rethrown as an unchecked NoSuchMethodError. The flag stays false, so
			// the constructor that triggered the fill fails, and a later call retries all of the
			// lookups.
			throw new NoSuchMethodError(e.toString());
		}
	}

	/**
	 * Slot 4. The result is read as a 32-bit int from the reply stream.
	 */
	public int estimatedImageSpace() throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(estimatedImageSpaceMethod, 4);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			WRMIInputStream is = (WRMIInputStream) req.sendReceive();
			try {
				return is.readInt();
			} catch (IOException _wl_ex_var) {
				throw new UnmarshalException("Unmarshalling return",
						_wl_ex_var);
			}
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 10. Like the other void calls, this one sends no arguments and discards the reply
	 * stream.
	 */
	public void finishSaveImage() throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(finishSaveImageMethod, 10);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			req.sendReceive();
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 7. The reply is read as an object of the WebLogic EJBContext class. If that class
	 * cannot be loaded, the ClassNotFoundException surfaces as an unmarshalling error.
	 */
	public EJBContext getEJBContext() throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(getEJBContextMethod, 7);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			WRMIInputStream is = (WRMIInputStream) req.sendReceive();
			try {
				// The expected class is cached in weblogicEjbContextClass on first use and reused
				// by later calls.
				return (EJBContext) is
						.readObject(weblogicEjbContextClass != null ? weblogicEjbContextClass
								: (weblogicEjbContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
			} catch (IOException _wl_ex_var) {
				throw new UnmarshalException("Unmarshalling return",
						_wl_ex_var);
			} catch (ClassNotFoundException _wl_ex_var) {
				throw new UnmarshalException("Unmarshalling return",
						_wl_ex_var);
			}
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 5. The returned home is read with javax.ejb.EJBHome as the expected type, the same
	 * cached class that setEJBHome uses when writing.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(getEJBHomeMethod, 5);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			WRMIInputStream is = (WRMIInputStream) req.sendReceive();
			try {
				return (EJBHome) is.readObject(ejbHomeClass != null ? ejbHomeClass
						: (ejbHomeClass = classForName("javax.ejb.EJBHome")));
			} catch (IOException _wl_ex_var) {
				throw new UnmarshalException("Unmarshalling return",
						_wl_ex_var);
			} catch (ClassNotFoundException _wl_ex_var) {
				throw new UnmarshalException("Unmarshalling return",
						_wl_ex_var);
			}
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 6. The handle is read with javax.ejb.Handle as the expected type; read and
	 * class-loading failures both become UnmarshalException.
	 */
	public Handle getHandle() throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(getHandleMethod, 6);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			WRMIInputStream is = (WRMIInputStream) req.sendReceive();
			try {
				return (Handle) is
						.readObject(handleClass != null ? handleClass
								: (handleClass = classForName("javax.ejb.Handle")));
			} catch (IOException _wl_ex_var) {
				throw new UnmarshalException("Unmarshalling return",
						_wl_ex_var);
			} catch (ClassNotFoundException _wl_ex_var) {
				throw new UnmarshalException("Unmarshalling return",
						_wl_ex_var);
			}
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 2. The expected type is java.lang.Object, so a key of any class is accepted and callers
	 * must cast it themselves.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(getPrimaryKeyMethod, 2);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			WRMIInputStream is = (WRMIInputStream) req.sendReceive();
			try {
				return is.readObject(objectClass != null ? objectClass
						: (objectClass = classForName("java.lang.Object")));
			} catch (IOException _wl_ex_var) {
				throw new UnmarshalException("Unmarshalling return",
						_wl_ex_var);
			} catch (ClassNotFoundException _wl_ex_var) {
				throw new UnmarshalException("Unmarshalling return",
						_wl_ex_var);
			}
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 3. The key is read with readString rather than readObject, so no class lookup or
	 * ClassNotFoundException path is involved.
	 */
	public String getStoragePoolKey() throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(getStoragePoolKeyMethod, 3);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			WRMIInputStream is = (WRMIInputStream) req.sendReceive();
			try {
				return is.readString();
			} catch (IOException _wl_ex_var) {
				throw new UnmarshalException("Unmarshalling return",
						_wl_ex_var);
			}
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Calls ensureInitialized first so the table is filled even if no constructor has run yet. It
	 * returns the shared static array itself, so a caller that writes to it changes the table for
	 * every stub.
	 */
	public Method[] get_weblogic_methods() {
		ensureInitialized();
		return methods;
	}

	/**
	 * Returns the same number as WEBLOGIC_TEMPLATE_VERSION.
	 */
	protected final int get_weblogic_template_version() {
		return 4;
	}

	/**
	 * Slot 1, and the first method that carries an argument: obj is written into the request
	 * before sendReceive, then the boolean answer is read back.
	 */
	public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(isIdenticalMethod, 1);
				// The Request object also serves as the argument output stream, so the argument
				// must be written after getRequest and before sendReceive. The inner and outer
				// catches map failures the same way.
				try {
					((WRMIOutputStream) req)
							.writeObject(
									obj,
									(ejbObjectClass != null ? ejbObjectClass
											: (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
				} catch (RemoteException e) {
					throw e;
				} catch (IOException e) {
					throw new MarshalException(
							"error marshalling arguments", e);
				}
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			WRMIInputStream is = (WRMIInputStream) req.sendReceive();
			try {
				return is.readBoolean();
			} catch (IOException _wl_ex_var) {
				throw new UnmarshalException("Unmarshalling return",
						_wl_ex_var);
			}
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 11. The declared RemoveException is checked before the weblogic RemoteException
	 * conversion and the UnexpectedException fallback; without that check it would reach the
	 * caller wrapped in UnexpectedException.
	 */
	public void remove() throws java.rmi.RemoteException, RemoveException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(removeMethod, 11);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			req.sendReceive();
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoveException)) {
				throw ((RemoveException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 12. No arguments are sent and any reply data is ignored.
	 */
	public void resetPendingSaves() throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(resetPendingSavesMethod, 12);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			req.sendReceive();
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 13. ctx is written with javax.ejb.EJBContext as its declared type, the same class used
	 * when resolving setEJBContextMethod.
	 */
	public void setEJBContext(javax.ejb.EJBContext ctx) throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(setEJBContextMethod, 13);
				try {
					((WRMIOutputStream) req)
							.writeObject(
									ctx,
									(ejbContextClass != null ? ejbContextClass
											: (ejbContextClass = classForName("javax.ejb.EJBContext"))));
				} catch (RemoteException e) {
					throw e;
				} catch (IOException e) {
					throw new MarshalException(
							"error marshalling arguments", e);
				}
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			req.sendReceive();
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 14. home is written with the cached javax.ejb.EJBHome class before the request is sent.
	 */
	public void setEJBHome(EJBHome home) throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(setEJBHomeMethod, 14);
				try {
					((WRMIOutputStream) req)
							.writeObject(
									home,
									(ejbHomeClass != null ? ejbHomeClass
											: (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
				} catch (RemoteException e) {
					throw e;
				} catch (IOException e) {
					throw new MarshalException(
							"error marshalling arguments", e);
				}
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			req.sendReceive();
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 15. The full 64-bit value goes out through writeLong; this stub applies no range check,
	 * so negative values are sent as they are.
	 */
	public void setUseSize(long use) throws java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(setUseSizeMethod, 15);
				try {
					((WRMIOutputStream) req).writeLong(use);
				} catch (RemoteException e) {
					throw e;
				} catch (IOException e) {
					throw new MarshalException(
							"error marshalling arguments", e);
				}
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			req.sendReceive();
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;
			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * Slot 16, the last entry in the table. Its ladder has one more check than the other void
	 * methods, for the declared ImageOpException.
	 */
	public void startSaveImage() throws ImageOpException, java.rmi.RemoteException {
		Object _wl_null_var = null;
		try {
			Request req = null;
			try {
				req = super.ror.getRequest(startSaveImageMethod, 16);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			req.sendReceive();
		} catch (Throwable localThrowable1) {
			Throwable t = localThrowable1;

			if ((t instanceof Error)) {
				throw ((Error) t);
			}
			if ((t instanceof RuntimeException)) {
				throw ((RuntimeException) t);
			}
			// startSaveImage declares type ImageOpException, so it is rethrown unchanged ahead of the
			// RemoteException checks.
			if ((t instanceof ImageOpException)) {
				throw ((ImageOpException) t);
			}
			if ((t instanceof java.rmi.RemoteException)) {
				throw ((java.rmi.RemoteException) t);
			}
			if ((t instanceof RemoteException)) {
				throw ((java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) t));
			}
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) t);
		}
	}

	/**
	 * These Class caches are filled on first use, both inside ensureInitialized and in the stub
	 * methods outside the lock. Two threads may therefore each load and assign a class, and each
	 * later read reuses whichever value is stored.
	 */
	static Class imagePoolClass;
	static Class ejbObjectClass;
	static Class weblogicEjbObjectClass;
	static Class ejbContextClass;
	static Class ejbHomeClass;
	static Class objectClass;
	static Class handleClass;
	static Class weblogicEjbContextClass;
}
