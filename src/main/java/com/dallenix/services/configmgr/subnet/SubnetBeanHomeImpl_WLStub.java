/*
 * Client-side proxy for a remote subnet home: each call turns one home method into a request on
 * the remote reference ror, writes the arguments into it, runs sendReceive and reads the reply
 * back as the declared return type. A static table of fifteen reflective Method objects is filled
 * once by initMethods under a lock, and each slot index is the integer id a stub method passes to
 * getRequest. Both constructors run initMethods, so the table is ready before any call is made.
 * Class objects used for marshalling are looked up by name on first use and cached in static
 * fields that all instances share. Every call method ends in the same translation step: Errors,
 * RuntimeExceptions and the method's declared exceptions pass through, and anything else is
 * converted or wrapped.
 */
package com.dallenix.services.configmgr.subnet;

import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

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

/**
 * Implements the subnet home, the standard and WebLogic EJB home interfaces and
 * JavaRemoteManageable. Each method of those interfaces maps to one slot of weblogicMethods.
 */
public class SubnetBeanHomeImpl_WLStub extends Stub implements SubnetHome,
		JavaRemoteManageable, EJBHome, Remote, Externalizable {
	/**
	 * Lazily filled Class caches. Each field is null until the first use site calls classForName,
	 * and after that it is reused by every later call and every instance, since the fields are
	 * static. Two threads racing on a field each store the result of the same name lookup.
	 */
	static Class weblogicEjbHomeClass;
	static Class subnetHomeClass;
	static Class subnetDataClass;
	static Class subnetAssetPKClass;
	static Class subnetPKClass;
	static Class stringClass;
	static Class javaxEjbHomeClass;
	static Class javaRemoteManageableClass;
	static Class objectClass;
	static Class handleClass;
	static Class subnetClass;
	static Class enumerationClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class baseManagedObjectDefClass;
	static Class weblogicEjbObjectClass;
	/**
	 * Table indexed by request id: slot n holds the Method whose stub method passes n to
	 * getRequest. For example, findByLabName sends 7 and weblogicMethods[7] is
	 * findByLabNameMethod. Adding or reordering slots means changing the ids in the stub methods
	 * to match.
	 */
	private static Method[] weblogicMethods;
	/**
	 * Monitor guarding the body of initMethods, so only one thread at a time resolves and stores
	 * the Method objects.
	 */
	private static volatile Object lock;
	/**
	 * Volatile, so a thread that reads true outside the lock also sees the Method fields and table
	 * slots written before the flag was set.
	 */
	private static volatile boolean initialized;
	private static final boolean DEBUG = false;
	/**
	 * Same number that get_weblogic_template_version returns as a literal, so the two should
	 * change together.
	 */
	private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
	/**
	 * These Method fields start null. The static block copies those nulls into weblogicMethods,
	 * and initMethods later stores each resolved Method both here and in its table slot.
	 */
	private static Method jndiNameMethod;
	private static Method createMethod;
	private static Method findByPrimaryKeyMethod;
	private static Method findAllMethod;
	private static Method findAllShareableMethod;
	private static Method findAllUsingAssetMethod;
	private static Method findByAccountNameMethod;
	private static Method findByLabNameMethod;
	private static Method findBySubnetNameMethod;
	private static Method getEJBMetaDataMethod;
	private static Method getHomeHandleMethod;
	private static Method getManagedObjectMethod;
	private static Method findSessionByPrimaryKeyMethod;
	private static Method removeObjectMethod;
	private static Method removeHandleMethod;

	/**
	 * Externalizable rebuilds an instance through a public no-argument constructor. This one still
	 * resolves the method table, so a rebuilt stub has its Method fields set.
	 */
	public SubnetBeanHomeImpl_WLStub() {
		initMethods();
	}

	public SubnetBeanHomeImpl_WLStub(RemoteObjectReference ref)
			throws RemoteException {
		super(ref);
		// Runs after super(ref), so a failed method lookup surfaces from the constructor as
		// NoSuchMethodError and no stub is produced with an empty table.
		initMethods();
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, which is an Error. Callers then need no
	 * checked handling, and the translation blocks in the stub methods rethrow it unchanged
	 * through their first check.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Sends request id 1 with data written first and assetPK second, following the parameter order
	 * of the Method in slot 1, then reads the reply as a Subnet.
	 */
	public Subnet create(SubnetData data, SubnetAssetPK assetPK)
			throws CreateException, java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				// getRequest is given both the Method and its slot index. Passing a different
				// index than the one createMethod occupies in weblogicMethods breaks the pairing
				// the table sets up.
				request = this.ror.getRequest(createMethod, 1);

				// Arguments are written by casting the Request to WRMIOutputStream. The declared
				// Class tells writeObject the static type of each argument.
				try {
					((WRMIOutputStream) request).writeObject(
							data,
							subnetDataClass != null ? subnetDataClass
									: (subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData")));
					((WRMIOutputStream) request).writeObject(
							assetPK,
							subnetAssetPKClass != null ? subnetAssetPKClass
									: (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
				} catch (RemoteException e) {
					// A RemoteException from writing is rethrown as is. Only other IOExceptions
					// are wrapped as a marshalling error.
					throw e;
				} catch (IOException e) {
					throw new MarshalException("error marshalling arguments",
							e);
				}
			} catch (RemoteException e) {
				// This outer pair covers getRequest itself, with the same rule as the inner pair:
				// RemoteException unchanged, any other IOException becomes MarshalException.
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			// Sits outside both marshalling try blocks, so a failure here is never labelled a
			// marshalling error. It goes straight to the translation block at the end.
			stream = request.sendReceive();

			try {
				// The expected return Class is passed to readObject. A ClassNotFoundException
				// while reading is wrapped just like an IOException, as an UnmarshalException.
				return (Subnet) stream.readObject(subnetClass != null ? subnetClass
						: (subnetClass = classForName("com.dallenix.services.configmgr.subnet.Subnet")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			// Checks run in a fixed order. Errors and RuntimeExceptions pass first, then the
			// declared CreateException, then java.rmi.RemoteException unchanged. A WebLogic
			// RemoteException is then converted, and anything left over is an undeclared checked
			// exception.
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof CreateException)
				throw (CreateException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			// Reached only for a weblogic.rmi.RemoteException that is not also a
			// java.rmi.RemoteException, since the previous check would have rethrown it.
			// Utilities.theOtherException supplies the java.rmi form that this method declares.
			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			// Wraps whatever checked exception reaches here in UnexpectedException, so the caller
			// sees only types the method declares.
			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	static {
		// Built while every Method field is still null, so all fifteen slots start null until
		// initMethods fills them. Class initialization runs this before any constructor, so
		// initMethods always finds the array allocated.
		weblogicMethods = new Method[] { jndiNameMethod, createMethod,
				findByPrimaryKeyMethod, findAllMethod, findAllShareableMethod,
				findAllUsingAssetMethod, findByAccountNameMethod,
				findByLabNameMethod, findBySubnetNameMethod,
				getEJBMetaDataMethod, getHomeHandleMethod,
				getManagedObjectMethod, findSessionByPrimaryKeyMethod,
				removeObjectMethod, removeHandleMethod };
		// Created during class initialization, so the monitor exists before the first constructor
		// enters synchronized (lock).
		lock = new Object();
		initialized = false;

	}

	// Resolves the remote methods once; the array index is the request id.
	private static void initMethods() {
		// The unsynchronized test skips the lock once setup is done. The second test inside the
		// lock stops a thread that waited while another finished the work from resolving
		// everything again.
		if (!initialized) {
			try {
				synchronized (lock) {
					if (initialized)
						return;

					// Each lookup names the interface that declares the method.
					// getJNDINameAsString and findSessionByPrimaryKey come from the WebLogic
					// EJBHome, getEJBMetaData, getHomeHandle and both remove overloads from
					// javax.ejb.EJBHome, and the finders and create from SubnetHome.
					jndiNameMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass
							: (weblogicEjbHomeClass = classForName("weblogic.ejb.extensions.EJBHome")))
							.getMethod("getJNDINameAsString");
					weblogicMethods[0] = jndiNameMethod;
					// getMethod needs the exact parameter types. Here that is SubnetData and
					// SubnetAssetPK, in that order; if they do not match the declared signature,
					// NoSuchMethodException is thrown and setup fails.
					createMethod = (subnetHomeClass != null ? subnetHomeClass
							: (subnetHomeClass = classForName("com.dallenix.services.configmgr.subnet.SubnetHome")))
							.getMethod(
									"create",
									new Class[] {
											subnetDataClass != null ? subnetDataClass
													: (subnetDataClass = classForName("com.dallenix.zcil.elements.SubnetData")),
											subnetAssetPKClass != null ? subnetAssetPKClass
													: (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")) });
					weblogicMethods[1] = createMethod;
					findByPrimaryKeyMethod = (subnetHomeClass != null ? subnetHomeClass
							: (subnetHomeClass = classForName("com.dallenix.services.configmgr.subnet.SubnetHome")))
							.getMethod(
									"findByPrimaryKey",
									new Class[] { subnetPKClass != null ? subnetPKClass
											: (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK")) });
					weblogicMethods[2] = findByPrimaryKeyMethod;
					findAllMethod = (subnetHomeClass != null ? subnetHomeClass
							: (subnetHomeClass = classForName("com.dallenix.services.configmgr.subnet.SubnetHome")))
							.getMethod("findAll");
					weblogicMethods[3] = findAllMethod;
					findAllShareableMethod = (subnetHomeClass != null ? subnetHomeClass
							: (subnetHomeClass = classForName("com.dallenix.services.configmgr.subnet.SubnetHome")))
							.getMethod("findAllShareable");
					weblogicMethods[4] = findAllShareableMethod;
					// findAllUsingAsset is looked up with two String parameters, and findByLabName
					// below uses the same shape. Any change to the parameter list of either method
					// in SubnetHome has to be repeated here.
					findAllUsingAssetMethod = (subnetHomeClass != null ? subnetHomeClass
							: (subnetHomeClass = classForName("com.dallenix.services.configmgr.subnet.SubnetHome")))
							.getMethod(
									"findAllUsingAsset",
									new Class[] {
											stringClass != null ? stringClass
													: (stringClass = classForName("java.lang.String")),
											stringClass != null ? stringClass
													: (stringClass = classForName("java.lang.String")) });
					weblogicMethods[5] = findAllUsingAssetMethod;
					findByAccountNameMethod = (subnetHomeClass != null ? subnetHomeClass
							: (subnetHomeClass = classForName("com.dallenix.services.configmgr.subnet.SubnetHome")))
							.getMethod(
									"findByAccountName",
									new Class[] { stringClass != null ? stringClass
											: (stringClass = classForName("java.lang.String")) });
					weblogicMethods[6] = findByAccountNameMethod;
					findByLabNameMethod = (subnetHomeClass != null ? subnetHomeClass
							: (subnetHomeClass = classForName("com.dallenix.services.configmgr.subnet.SubnetHome")))
							.getMethod(
									"findByLabName",
									new Class[] {
											stringClass != null ? stringClass
													: (stringClass = classForName("java.lang.String")),
											stringClass != null ? stringClass
													: (stringClass = classForName("java.lang.String")) });
					weblogicMethods[7] = findByLabNameMethod;
					// findBySubnetName takes three Strings, matching the three writeString calls
					// in its stub method.
					findBySubnetNameMethod = (subnetHomeClass != null ? subnetHomeClass
							: (subnetHomeClass = classForName("com.dallenix.services.configmgr.subnet.SubnetHome")))
							.getMethod(
									"findBySubnetName",
									new Class[] {
											stringClass != null ? stringClass
													: (stringClass = classForName("java.lang.String")),
											stringClass != null ? stringClass
													: (stringClass = classForName("java.lang.String")),
											stringClass != null ? stringClass
													: (stringClass = classForName("java.lang.String")) });
					weblogicMethods[8] = findBySubnetNameMethod;
					getEJBMetaDataMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass
							: (javaxEjbHomeClass = classForName("javax.ejb.EJBHome")))
							.getMethod("getEJBMetaData");
					weblogicMethods[9] = getEJBMetaDataMethod;
					getHomeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass
							: (javaxEjbHomeClass = classForName("javax.ejb.EJBHome")))
							.getMethod("getHomeHandle");
					weblogicMethods[10] = getHomeHandleMethod;
					getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass
							: (javaRemoteManageableClass = classForName("weblogic.common.managedobject.JavaRemoteManageable")))
							.getMethod("getManagedObject");
					weblogicMethods[11] = getManagedObjectMethod;
					findSessionByPrimaryKeyMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass
							: (weblogicEjbHomeClass = classForName("weblogic.ejb.extensions.EJBHome")))
							.getMethod(
									"findSessionByPrimaryKey",
									new Class[] { objectClass != null ? objectClass
											: (objectClass = classForName("java.lang.Object")) });
					weblogicMethods[12] = findSessionByPrimaryKeyMethod;
					// The two remove overloads differ only by parameter type: Object for slot 13
					// and Handle for slot 14. The Class array is the only thing that tells them
					// apart.
					removeObjectMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass
							: (javaxEjbHomeClass = classForName("javax.ejb.EJBHome")))
							.getMethod(
									"remove",
									new Class[] { objectClass != null ? objectClass
											: (objectClass = classForName("java.lang.Object")) });
					weblogicMethods[13] = removeObjectMethod;
					removeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass
							: (javaxEjbHomeClass = classForName("javax.ejb.EJBHome")))
							.getMethod(
									"remove",
									new Class[] { handleClass != null ? handleClass
											: (handleClass = classForName("javax.ejb.Handle")) });
					weblogicMethods[14] = removeHandleMethod;
					// The flag is set inside the lock, and only after every lookup above has
					// succeeded.
					initialized = true;
				}
			} catch (NoSuchMethodException e) {
				// The flag is still false when this is thrown, because it is set last, so the next
				// constructor retries the whole lookup. Fields assigned before the failure are
				// simply overwritten on that retry. The lock has already been released by leaving
				// the synchronized block.
				throw new NoSuchMethodError(e.toString());
			}
		}
	}

	/**
	 * Takes no arguments, so only getRequest sits inside the marshalling try. Sends id 3 and reads
	 * the reply as an Enumeration.
	 */
	public Enumeration findAll() throws FinderException, java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				request = this.ror.getRequest(findAllMethod, 3);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			// Failures here skip the MarshalException wrapping and reach the translation block.
			// There, FinderException is the declared application exception that passes through.
			stream = request.sendReceive();

			try {
				return (Enumeration) stream.readObject(enumerationClass != null ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof FinderException)
				throw (FinderException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * Same shape as findAll, but sends id 4, the slot that holds findAllShareableMethod.
	 */
	public Enumeration findAllShareable() throws FinderException,
			java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				request = this.ror.getRequest(findAllShareableMethod, 4);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			stream = request.sendReceive();

			try {
				return (Enumeration) stream.readObject(enumerationClass != null ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof FinderException)
				throw (FinderException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * String arguments go through writeString rather than writeObject. assetType is written first
	 * and assetId second, and the request is sent under id 5.
	 */
	public Enumeration findAllUsingAsset(String assetType, String assetId)
			throws FinderException, java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				request = this.ror.getRequest(findAllUsingAssetMethod, 5);

				try {
					((WRMIOutputStream) request).writeString(assetType);
					((WRMIOutputStream) request).writeString(assetId);
				} catch (RemoteException e) {
					throw e;
				} catch (IOException e) {
					throw new MarshalException("error marshalling arguments",
							e);
				}
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			stream = request.sendReceive();

			// An IOException or ClassNotFoundException while reading the Enumeration becomes
			// UnmarshalException. That exception is then handled by the translation block like any
			// other throwable.
			try {
				return (Enumeration) stream.readObject(enumerationClass != null ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof FinderException)
				throw (FinderException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * Writes one String and sends id 6. The reply is read as an Enumeration, not a single Subnet.
	 */
	public Enumeration findByAccountName(String accountName) throws FinderException,
			java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				request = this.ror.getRequest(findByAccountNameMethod, 6);

				try {
					((WRMIOutputStream) request).writeString(accountName);
				} catch (RemoteException e) {
					throw e;
				} catch (IOException e) {
					throw new MarshalException("error marshalling arguments",
							e);
				}
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			stream = request.sendReceive();

			try {
				return (Enumeration) stream.readObject(enumerationClass != null ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof FinderException)
				throw (FinderException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * Writes accountName then labName under id 7. The call carries no parameter names, so swapping
	 * these two writes would swap the two values sent.
	 */
	public Enumeration findByLabName(String accountName, String labName)
			throws FinderException, java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				request = this.ror.getRequest(findByLabNameMethod, 7);

				try {
					((WRMIOutputStream) request).writeString(accountName);
					((WRMIOutputStream) request).writeString(labName);
				} catch (RemoteException e) {
					throw e;
				} catch (IOException e) {
					throw new MarshalException("error marshalling arguments",
							e);
				}
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			stream = request.sendReceive();

			try {
				return (Enumeration) stream.readObject(enumerationClass != null ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof FinderException)
				throw (FinderException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * Sends id 2, which is the table slot, not this method's position in the class. Writes the key
	 * with SubnetPK as its declared type and reads a single Subnet back.
	 */
	public Subnet findByPrimaryKey(SubnetPK pk) throws FinderException,
			java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				request = this.ror.getRequest(findByPrimaryKeyMethod, 2);

				try {
					((WRMIOutputStream) request).writeObject(
							pk,
							subnetPKClass != null ? subnetPKClass
									: (subnetPKClass = classForName("com.dallenix.zcil.elements.SubnetPK")));
				} catch (RemoteException e) {
					throw e;
				} catch (IOException e) {
					throw new MarshalException("error marshalling arguments",
							e);
				}
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			stream = request.sendReceive();

			try {
				return (Subnet) stream.readObject(subnetClass != null ? subnetClass
						: (subnetClass = classForName("com.dallenix.services.configmgr.subnet.Subnet")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof FinderException)
				throw (FinderException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * Writes accountName, labName and subnetName in that order under id 8. This matches the
	 * three-String signature resolved for slot 8.
	 */
	public Enumeration findBySubnetName(String accountName, String labName, String subnetName)
			throws FinderException, java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				request = this.ror.getRequest(findBySubnetNameMethod, 8);

				try {
					((WRMIOutputStream) request).writeString(accountName);
					((WRMIOutputStream) request).writeString(labName);
					((WRMIOutputStream) request).writeString(subnetName);
				} catch (RemoteException e) {
					throw e;
				} catch (IOException e) {
					throw new MarshalException("error marshalling arguments",
							e);
				}
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			stream = request.sendReceive();

			try {
				return (Enumeration) stream.readObject(enumerationClass != null ? enumerationClass
						: (enumerationClass = classForName("java.util.Enumeration")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof FinderException)
				throw (FinderException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * Calls initMethods before returning, so the table is filled when handed out. It returns the
	 * shared static array itself, so a caller that writes into it changes the table for every
	 * stub.
	 */
	public Method[] get_weblogic_methods() {
		initMethods();
		return weblogicMethods;
	}

	/**
	 * Same value as WEBLOGIC_TEMPLATE_VERSION; it is final, so subclasses cannot report a
	 * different template version.
	 */
	protected final int get_weblogic_template_version() {
		return 4;
	}

	/**
	 * Declares only java.rmi.RemoteException, so the translation block has no
	 * application-exception branch. Any other checked exception from sendReceive or unmarshalling
	 * becomes UnexpectedException.
	 */
	public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				request = this.ror.getRequest(getEJBMetaDataMethod, 9);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			stream = request.sendReceive();

			try {
				return (EJBMetaData) stream.readObject(ejbMetaDataClass != null ? ejbMetaDataClass
						: (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * Sends id 10 with no arguments and reads the reply as a HomeHandle. Exception handling is the
	 * same as in getEJBMetaData.
	 */
	public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				request = this.ror.getRequest(getHomeHandleMethod, 10);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			stream = request.sendReceive();

			try {
				return (HomeHandle) stream.readObject(homeHandleClass != null ? homeHandleClass
						: (homeHandleClass = classForName("javax.ejb.HomeHandle")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * Sends id 0. readString does not throw ClassNotFoundException, so only an IOException can
	 * occur during unmarshalling here.
	 */
	public String getJNDINameAsString() throws java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				request = this.ror.getRequest(jndiNameMethod, 0);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			stream = request.sendReceive();

			try {
				return stream.readString();
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * Sends id 11 and reads the reply as the WebLogic BaseManagedObjectDef class, which is
	 * resolved by name on first use.
	 */
	public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				request = this.ror.getRequest(getManagedObjectMethod, 11);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			stream = request.sendReceive();

			try {
				return (BaseManagedObjectDef) stream
						.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass
								: (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * The key is written with Object as its declared type, and the reply is read as a WebLogic
	 * EJBObject under id 12. FinderException is the declared exception that passes through
	 * translation.
	 */
	public EJBObject findSessionByPrimaryKey(Object key)
			throws FinderException, java.rmi.RemoteException {
		Object result = null;

		WRMIInputStream stream;
		try {
			Request request;
			try {
				request = this.ror.getRequest(findSessionByPrimaryKeyMethod, 12);

				try {
					((WRMIOutputStream) request).writeObject(
							key,
							objectClass != null ? objectClass
									: (objectClass = classForName("java.lang.Object")));
				} catch (RemoteException e) {
					throw e;
				} catch (IOException e) {
					throw new MarshalException("error marshalling arguments",
							e);
				}
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			stream = request.sendReceive();

			try {
				return (EJBObject) stream.readObject(weblogicEjbObjectClass != null ? weblogicEjbObjectClass
						: (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof FinderException)
				throw (FinderException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * Sends the key under id 13. The stream returned by sendReceive is not read, so returning
	 * without an exception is the only sign that the removal succeeded.
	 */
	public void remove(Object key) throws java.rmi.RemoteException, RemoveException {
		Object result = null;

		try {
			Request request;
			try {
				request = this.ror.getRequest(removeObjectMethod, 13);

				try {
					((WRMIOutputStream) request).writeObject(
							key,
							objectClass != null ? objectClass
									: (objectClass = classForName("java.lang.Object")));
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

			request.sendReceive();
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			// RemoveException and java.rmi.RemoteException are unrelated exception types, so
			// checking either one first leaves the outcome the same. Both reach the caller
			// unchanged.
			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoveException)
				throw (RemoveException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}

	/**
	 * Same as remove(Object) but sends id 14 and writes the argument with javax.ejb.Handle as its
	 * declared type. This overload is chosen at compile time when the caller's argument is typed
	 * as a Handle.
	 */
	public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException {
		Object result = null;

		try {
			Request request;
			try {
				request = this.ror.getRequest(removeHandleMethod, 14);

				try {
					((WRMIOutputStream) request).writeObject(
							handle,
							handleClass != null ? handleClass
									: (handleClass = classForName("javax.ejb.Handle")));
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

			// No reply is read. A failure here falls through to the same order of checks as
			// remove(Object), with RemoveException passed through unchanged.
			request.sendReceive();
		} catch (Throwable e) {
			if (e instanceof Error)
				throw (Error) e;

			if (e instanceof RuntimeException)
				throw (RuntimeException) e;

			if (e instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException) e;

			if (e instanceof RemoveException)
				throw (RemoveException) e;

			if (e instanceof RemoteException)
				throw (java.rmi.RemoteException) Utilities
						.theOtherException((RemoteException) e);

			throw new UnexpectedException("Undeclared checked exception",
					(Exception) e);
		}
	}
}
