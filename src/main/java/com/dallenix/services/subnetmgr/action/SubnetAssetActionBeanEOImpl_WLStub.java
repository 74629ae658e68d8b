/*
 * Acts as a client-side proxy that forwards each SubnetAssetAction and EJB object call to a remote
 * bean over WebLogic RMI. Every call method takes one path. It asks the inherited remote reference
 * ror for a Request under a fixed numeric id, writes its arguments onto that request, calls
 * sendReceive, reads any result from the returned stream, and sorts any failure into the
 * exceptions the method declares. The ids are positions in the static methods array, which
 * initializeMethods fills with reflected Method objects under initLock; both constructors call it,
 * so the table is filled before any instance can make a call. Argument and result classes are
 * resolved by name on first use and kept in static Class fields.
 */
package com.dallenix.services.subnetmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.SubnetAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetAssetStatus;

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
 * Implements the bean's business interface and WebLogic's EJBObject, so callers can hold it in
 * place of the remote bean; as an Externalizable type it needs the public no-argument constructor
 * below.
 */
public class SubnetAssetActionBeanEOImpl_WLStub extends Stub implements EJBObject, SubnetAssetAction, Remote, Externalizable {
	private static volatile Object initLock = new Object();
	/**
	 * Becomes true only after all eighteen Method lookups succeed; volatile so the unlocked check
	 * in initializeMethods sees a true written by another thread under the lock.
	 */
	private static volatile boolean initialized = false;
	private static final boolean debug = false;
	/**
	 * Same value that get_weblogic_template_version returns.
	 */
	private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
	/**
	 * Class objects for argument and result types. Each is filled by the expression x != null ? x
	 * : (x = classForName(...)) at its first use and reused afterwards, so a class is looked up by
	 * name at most once per field once it has been found.
	 */
	static Class ejbObjectClass;
	static Class subnetAssetActionClass;
	static Class subnetAssetPKClass;
	static Class activityContextClass;
	static Class subnetAssetDataClass;
	static Class weblogicEJBObjectClass;
	static Class ejbContextClass;
	static Class ejbHomeClass;
	static Class subnetAssetDataArrayClass;
	static Class subnetAssetStatusArrayClass;
	static Class subnetAssetStatusClass;
	static Class objectClass;
	static Class handleClass;
	static Class weblogicEJBContextClass;
	/**
	 * Reflected interface methods, one per remote operation; each call method passes its Method to
	 * getRequest together with that Method's index in methods.
	 */
	private static Method isIdenticalMethod;
	private static Method getAllSubnetAssetsDataMethod;
	private static Method getAllSubnetAssetsStatusMethod;
	private static Method getSubnetAssetDataMethod;
	private static Method createSubnetAssetMethod;
	private static Method getSubnetAssetStatusMethod;
	private static Method getPrimaryKeyMethod;
	private static Method getEJBHomeMethod;
	private static Method getHandleMethod;
	private static Method getEJBContextMethod;
	private static Method acceptSubnetAssetMethod;
	private static Method blockSubnetAssetMethod;
	private static Method removeMethod;
	private static Method removeSubnetAssetMethod;
	private static Method setEJBContextMethod;
	private static Method setEJBHomeMethod;
	private static Method setSubnetAssetDataMethod;
	private static Method setSubnetAssetPKMethod;
	/**
	 * Created with eighteen slots in the static block. Every slot starts null there, and
	 * initializeMethods writes each one by index.
	 */
	private static Method[] methods;

	/**
	 * Public no-argument constructor, which Externalizable requires; it passes no remote reference
	 * to the superclass and only makes sure the Method table is filled.
	 */
	public SubnetAssetActionBeanEOImpl_WLStub() {
		this.initializeMethods();
	}

	/**
	 * Hands roref to the superclass; every call method then reads super.ror to obtain its Request.
	 */
	public SubnetAssetActionBeanEOImpl_WLStub(RemoteObjectReference roref) throws RemoteException {
		super(roref);
		this.initializeMethods();
	}

	/**
	 * Sends request id 10 carrying the activity context, the key and the flag, in that order, and
	 * waits for the reply; nothing is read back because the method returns void. Callers see
	 * ServiceException, java.rmi.RemoteException or an unchecked throwable. A write failure first
	 * becomes MarshalException and then goes through the same sorting.
	 */
	public void acceptSubnetAsset(ActivityContext activityContext, SubnetAssetPK pk, boolean acceptSubnetAsset) throws ServiceException, java.rmi.RemoteException {
		Object unused = null;
		WRMIOutputStream out = null;

		try {
			Request request;
			try {
				// The second argument is the slot in methods that holds the Method given as the
				// first; initializeMethods stores acceptSubnetAssetMethod at index 10, and the two
				// must stay paired.
				request = super.ror.getRequest(acceptSubnetAssetMethod, 10);

				try {
					// The Request object itself serves as the output stream that the arguments are
					// written to.
					out = (WRMIOutputStream) request;
					// Each writeObject call is given the declared parameter type; the class is
					// resolved on first use and cached in its static field.
					out.writeObject(activityContext, activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")));
					out.writeObject(pk, subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
					// The primitive flag goes out through writeBoolean rather than writeObject, so
					// no class is needed for it.
					out.writeBoolean(acceptSubnetAsset);
				} catch (RemoteException e) {
					// A weblogic RemoteException raised while writing passes through unchanged;
					// any other IOException is wrapped as MarshalException on the next branch.
					throw e;
				} catch (IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
			} catch (RemoteException e) {
				// This outer pair catches the same types around getRequest itself, so a failure to
				// obtain the request is reported the same way as a failure while writing.
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			// Blocks until the reply arrives; anything thrown here falls into the catch below like
			// the earlier steps.
			request.sendReceive();
			return;
		} catch (Throwable e) {
			// Errors, including the NoClassDefFoundError that classForName raises for a missing
			// class, pass through untouched.
			if (e instanceof Error) {
				throw (Error) e;
			}

			// Unchecked exceptions need no declaration and are rethrown unwrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}

			// Rethrown as is, since the interface declares ServiceException for this call.
			if (e instanceof ServiceException) {
				throw (ServiceException) e;
			}

			// Checked before the weblogic type, so an exception that already is a
			// java.rmi.RemoteException is rethrown without conversion.
			if (e instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) e;
			}

			// A weblogic RemoteException that is not a java.rmi.RemoteException is exchanged
			// through Utilities.theOtherException for the java.rmi type that the interface
			// declares.
			if (e instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
			}

			// Only a checked exception this method does not declare reaches this point; wrapping
			// it keeps callers limited to the declared types.
			throw new UnexpectedException("Undeclared checked exception", (Exception) e);
		}
	}

	/**
	 * Follows the same path as acceptSubnetAsset with id 11 and two object arguments, context then
	 * key; no result is read.
	 */
	public void blockSubnetAsset(ActivityContext activityContext, SubnetAssetPK pk) throws ServiceException, java.rmi.RemoteException {
		Object unused = null;
		WRMIOutputStream out = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(blockSubnetAssetMethod, 11);

				try {
					out = (WRMIOutputStream) request;
					out.writeObject(activityContext, activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")));
					out.writeObject(pk, subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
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

			request.sendReceive();
			return;
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}

			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}

			if (e instanceof ServiceException) {
				throw (ServiceException) e;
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
	 * Resolves a class by name for the lazy Class fields and for the lookups in initializeMethods.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turned into an Error, so a call method's catch rethrows it unchanged instead of
			// wrapping it in UnexpectedException, and inside initializeMethods it escapes the
			// NoSuchMethodException handler.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Sends id 4 with the context and then the data, and reads the new key from the reply as a
	 * SubnetAssetPK. Unlike the void calls it reads the reply, so a bad reply adds
	 * UnmarshalException to the marshalling and remote failures.
	 */
	public SubnetAssetPK createSubnetAsset(ActivityContext activityContext, SubnetAssetData subnet) throws ServiceException, java.rmi.RemoteException {
		Object unused = null;
		WRMIOutputStream out = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(createSubnetAssetMethod, 4);

				try {
					out = (WRMIOutputStream) request;
					out.writeObject(activityContext, activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")));
					out.writeObject(subnet, subnetAssetDataClass != null ? subnetAssetDataClass : (subnetAssetDataClass = classForName("com.dallenix.zcil.elements.SubnetAssetData")));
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

			// The returned stream carries the reply, and the result is read from it before the
			// method returns.
			WRMIInputStream stream = request.sendReceive();

			SubnetAssetPK result;
			try {
				// readObject is given the expected class and its result is cast; a reply object of
				// another type fails the cast with ClassCastException, which the catch below
				// rethrows as a RuntimeException.
				result = (SubnetAssetPK) stream.readObject(subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
			} catch (IOException e) {
				// Read failures and unknown classes in the reply both become UnmarshalException.
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}

			return result;
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}

			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}

			if (e instanceof ServiceException) {
				throw (ServiceException) e;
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

	// Resolves the remote methods once; each array index is the request id used by the matching stub method.
	private static void initializeMethods() {
		// The unlocked check lets later constructor calls skip the lock. The second check, made
		// under the lock, lets one caller run the lookups there and then set the flag.
		if (!initialized) {
			// A NoSuchMethodException from any getMethod call below leaves the synchronized block,
			// releasing the lock, and is converted by the handler at the end.
			try {
				synchronized (initLock) {
					if (initialized) {
						return;
					}

					// Each lookup names the declaring interface and the exact parameter types;
					// isIdentical is looked up on javax.ejb.EJBObject with an EJBObject parameter.
					// Every result is stored both in its named field and at the index its call
					// method sends.
					isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
					methods[0] = isIdenticalMethod;
					getAllSubnetAssetsDataMethod = (subnetAssetActionClass != null ? subnetAssetActionClass : (subnetAssetActionClass = classForName("com.dallenix.services.subnetmgr.action.SubnetAssetAction"))).getMethod("getAllSubnetAssetsData");
					methods[1] = getAllSubnetAssetsDataMethod;
					getAllSubnetAssetsStatusMethod = (subnetAssetActionClass != null ? subnetAssetActionClass : (subnetAssetActionClass = classForName("com.dallenix.services.subnetmgr.action.SubnetAssetAction"))).getMethod("getAllSubnetAssetsStatus");
					methods[2] = getAllSubnetAssetsStatusMethod;
					getSubnetAssetDataMethod = (subnetAssetActionClass != null ? subnetAssetActionClass : (subnetAssetActionClass = classForName("com.dallenix.services.subnetmgr.action.SubnetAssetAction"))).getMethod("getSubnetAssetData", subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
					methods[3] = getSubnetAssetDataMethod;
					createSubnetAssetMethod = (subnetAssetActionClass != null ? subnetAssetActionClass : (subnetAssetActionClass = classForName("com.dallenix.services.subnetmgr.action.SubnetAssetAction"))).getMethod("createSubnetAsset", activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")), subnetAssetDataClass != null ? subnetAssetDataClass : (subnetAssetDataClass = classForName("com.dallenix.zcil.elements.SubnetAssetData")));
					methods[4] = createSubnetAssetMethod;
					getSubnetAssetStatusMethod = (subnetAssetActionClass != null ? subnetAssetActionClass : (subnetAssetActionClass = classForName("com.dallenix.services.subnetmgr.action.SubnetAssetAction"))).getMethod("getSubnetAssetStatus", subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
					methods[5] = getSubnetAssetStatusMethod;
					getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey");
					methods[6] = getPrimaryKeyMethod;
					getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome");
					methods[7] = getEJBHomeMethod;
					getHandleMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getHandle");
					methods[8] = getHandleMethod;
					// getEJBContext, setEJBContext and setEJBHome are looked up on
					// weblogic.ejb.extensions.EJBObject, not on the javax interface.
					getEJBContextMethod = (weblogicEJBObjectClass != null ? weblogicEJBObjectClass : (weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext");
					methods[9] = getEJBContextMethod;
					// Boolean.TYPE is the primitive boolean class and matches the boolean
					// parameter; Boolean.class would not match, and getMethod would throw
					// NoSuchMethodException.
					acceptSubnetAssetMethod = (subnetAssetActionClass != null ? subnetAssetActionClass : (subnetAssetActionClass = classForName("com.dallenix.services.subnetmgr.action.SubnetAssetAction"))).getMethod("acceptSubnetAsset", activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")), subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")), Boolean.TYPE);
					methods[10] = acceptSubnetAssetMethod;
					blockSubnetAssetMethod = (subnetAssetActionClass != null ? subnetAssetActionClass : (subnetAssetActionClass = classForName("com.dallenix.services.subnetmgr.action.SubnetAssetAction"))).getMethod("blockSubnetAsset", activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")), subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
					methods[11] = blockSubnetAssetMethod;
					removeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("remove");
					methods[12] = removeMethod;
					removeSubnetAssetMethod = (subnetAssetActionClass != null ? subnetAssetActionClass : (subnetAssetActionClass = classForName("com.dallenix.services.subnetmgr.action.SubnetAssetAction"))).getMethod("removeSubnetAsset", activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")), subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
					methods[13] = removeSubnetAssetMethod;
					setEJBContextMethod = (weblogicEJBObjectClass != null ? weblogicEJBObjectClass : (weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
					methods[14] = setEJBContextMethod;
					setEJBHomeMethod = (weblogicEJBObjectClass != null ? weblogicEJBObjectClass : (weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
					methods[15] = setEJBHomeMethod;
					setSubnetAssetDataMethod = (subnetAssetActionClass != null ? subnetAssetActionClass : (subnetAssetActionClass = classForName("com.dallenix.services.subnetmgr.action.SubnetAssetAction"))).getMethod("setSubnetAssetData", activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")), subnetAssetDataClass != null ? subnetAssetDataClass : (subnetAssetDataClass = classForName("com.dallenix.zcil.elements.SubnetAssetData")));
					methods[16] = setSubnetAssetDataMethod;
					// setSubnetAssetPK takes two SubnetAssetPK parameters after the context, so
					// the key class is listed twice.
					setSubnetAssetPKMethod = (subnetAssetActionClass != null ? subnetAssetActionClass : (subnetAssetActionClass = classForName("com.dallenix.services.subnetmgr.action.SubnetAssetAction"))).getMethod("setSubnetAssetPK", activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")), subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")), subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
					methods[17] = setSubnetAssetPKMethod;
					// Set only after every lookup above has succeeded, so a failed lookup leaves
					// the flag false.
					initialized = true;
				}
			} catch (NoSuchMethodException e) {
				// Rethrown as an Error so it can leave the constructors and get_weblogic_methods,
				// none of which declare the checked type.
				throw new NoSuchMethodError(e.toString());
			}
		}
	}

	/**
	 * Id 1 with no arguments, so the Request is never cast to an output stream; the reply is read
	 * as a SubnetAssetData array.
	 */
	public SubnetAssetData[] getAllSubnetAssetsData() throws ServiceException, java.rmi.RemoteException {
		Object unused = null;

		try {
			Request request;
			try {
				// With nothing to write, only getRequest can fail before sendReceive, and it is
				// reported as for the calls that take arguments.
				request = super.ror.getRequest(getAllSubnetAssetsDataMethod, 1);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			WRMIInputStream stream = request.sendReceive();

			SubnetAssetData[] result;
			try {
				// An array class is looked up by its JVM name, which is "[L" followed by the
				// element class name and ";".
				result = (SubnetAssetData[]) stream.readObject(subnetAssetDataArrayClass != null ? subnetAssetDataArrayClass : (subnetAssetDataArrayClass = classForName("[Lcom.dallenix.zcil.elements.SubnetAssetData;")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}

			return result;
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}

			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}

			if (e instanceof ServiceException) {
				throw (ServiceException) e;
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
	 * Same path as getAllSubnetAssetsData with id 2, reading a SubnetAssetStatus array instead.
	 */
	public SubnetAssetStatus[] getAllSubnetAssetsStatus() throws ServiceException, java.rmi.RemoteException {
		Object unused = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(getAllSubnetAssetsStatusMethod, 2);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			WRMIInputStream stream = request.sendReceive();

			SubnetAssetStatus[] result;
			try {
				result = (SubnetAssetStatus[]) stream.readObject(subnetAssetStatusArrayClass != null ? subnetAssetStatusArrayClass : (subnetAssetStatusArrayClass = classForName("[Lcom.dallenix.zcil.elements.SubnetAssetStatus;")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}

			return result;
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}

			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}

			if (e instanceof ServiceException) {
				throw (ServiceException) e;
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
	 * Id 9 with no arguments; it reads a weblogic EJBContext. The method does not declare
	 * ServiceException, so its sorting has no branch for that type.
	 */
	public EJBContext getEJBContext() throws java.rmi.RemoteException {
		Object unused = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(getEJBContextMethod, 9);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			WRMIInputStream stream = request.sendReceive();

			EJBContext result;
			try {
				// The reply is read as weblogic.ejb.extensions.EJBContext, the type this method
				// returns, not as the javax.ejb.EJBContext that setEJBContext writes.
				result = (EJBContext) stream.readObject(weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}

			return result;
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
	 * Id 7 with no arguments; it reads the bean's home as an EJBHome.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException {
		Object unused = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(getEJBHomeMethod, 7);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			WRMIInputStream stream = request.sendReceive();

			EJBHome result;
			try {
				result = (EJBHome) stream.readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}

			return result;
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
	 * Id 8 with no arguments; it reads a javax.ejb.Handle.
	 */
	public Handle getHandle() throws java.rmi.RemoteException {
		Object unused = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(getHandleMethod, 8);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			WRMIInputStream stream = request.sendReceive();

			Handle result;
			try {
				result = (Handle) stream.readObject(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}

			return result;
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
	 * Id 6 with no arguments; the key comes back as a plain Object, so readObject is given
	 * java.lang.Object and no cast is made.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException {
		Object unused = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(getPrimaryKeyMethod, 6);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			WRMIInputStream stream = request.sendReceive();

			Object result;
			try {
				result = stream.readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}

			return result;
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
	 * Id 3; it writes only the key, with no activity context, and reads one SubnetAssetData.
	 */
	public SubnetAssetData getSubnetAssetData(SubnetAssetPK pk) throws ServiceException, java.rmi.RemoteException {
		Object unused = null;
		WRMIOutputStream out = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(getSubnetAssetDataMethod, 3);

				try {
					out = (WRMIOutputStream) request;
					out.writeObject(pk, subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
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

			WRMIInputStream stream = request.sendReceive();

			SubnetAssetData result;
			try {
				result = (SubnetAssetData) stream.readObject(subnetAssetDataClass != null ? subnetAssetDataClass : (subnetAssetDataClass = classForName("com.dallenix.zcil.elements.SubnetAssetData")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}

			return result;
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}

			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}

			if (e instanceof ServiceException) {
				throw (ServiceException) e;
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
	 * Id 5; it writes only the key and reads one SubnetAssetStatus.
	 */
	public SubnetAssetStatus getSubnetAssetStatus(SubnetAssetPK pk) throws ServiceException, java.rmi.RemoteException {
		Object unused = null;
		WRMIOutputStream out = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(getSubnetAssetStatusMethod, 5);

				try {
					out = (WRMIOutputStream) request;
					out.writeObject(pk, subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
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

			WRMIInputStream stream = request.sendReceive();

			SubnetAssetStatus result;
			try {
				result = (SubnetAssetStatus) stream.readObject(subnetAssetStatusClass != null ? subnetAssetStatusClass : (subnetAssetStatusClass = classForName("com.dallenix.zcil.elements.SubnetAssetStatus")));
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}

			return result;
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}

			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}

			if (e instanceof ServiceException) {
				throw (ServiceException) e;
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
	 * Makes sure the table is filled and then returns the shared static array itself, so a caller
	 * that writes into it changes the table that every instance uses.
	 */
	public Method[] get_weblogic_methods() {
		initializeMethods();
		return methods;
	}

	/**
	 * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION; the method is final, so
	 * subclasses cannot change it.
	 */
	protected final int get_weblogic_template_version() {
		return 4;
	}

	/**
	 * Id 0; it writes the other object as an EJBObject and reads a primitive boolean back.
	 */
	public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
		Object unused = null;
		WRMIOutputStream out = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(isIdenticalMethod, 0);

				try {
					out = (WRMIOutputStream) request;
					out.writeObject(object, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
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

			WRMIInputStream stream = request.sendReceive();

			boolean result;
			try {
				// readBoolean needs no class, so the only read failure is IOException and there is
				// no ClassNotFoundException branch.
				result = stream.readBoolean();
			} catch (IOException e) {
				throw new UnmarshalException("Unmarshalling return", e);
			}

			return result;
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
	 * Id 12 with no arguments and no result. Its sorting adds RemoveException, its declared
	 * checked type besides the remote one, ahead of the weblogic RemoteException conversion.
	 */
	public void remove() throws java.rmi.RemoteException, RemoveException {
		Object unused = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(removeMethod, 12);
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}

			request.sendReceive();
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

	/**
	 * Id 13; it writes the context and then the key, and reads nothing back.
	 */
	public void removeSubnetAsset(ActivityContext activityContext, SubnetAssetPK pk) throws ServiceException, java.rmi.RemoteException {
		Object unused = null;
		WRMIOutputStream out = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(removeSubnetAssetMethod, 13);

				try {
					out = (WRMIOutputStream) request;
					out.writeObject(activityContext, activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")));
					out.writeObject(pk, subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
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

			request.sendReceive();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}

			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}

			if (e instanceof ServiceException) {
				throw (ServiceException) e;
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
	 * Id 14; it writes the context as javax.ejb.EJBContext and reads nothing back.
	 */
	public void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException {
		Object unused = null;
		WRMIOutputStream out = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(setEJBContextMethod, 14);

				try {
					out = (WRMIOutputStream) request;
					out.writeObject(context, ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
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

			request.sendReceive();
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
	 * Id 15; it writes the home as EJBHome and reads nothing back.
	 */
	public void setEJBHome(EJBHome home) throws java.rmi.RemoteException {
		Object unused = null;
		WRMIOutputStream out = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(setEJBHomeMethod, 15);

				try {
					out = (WRMIOutputStream) request;
					out.writeObject(home, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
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

			request.sendReceive();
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
	 * Id 16; it writes the context and then the data, and reads nothing back.
	 */
	public void setSubnetAssetData(ActivityContext activityContext, SubnetAssetData subnet) throws ServiceException, java.rmi.RemoteException {
		Object unused = null;
		WRMIOutputStream out = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(setSubnetAssetDataMethod, 16);

				try {
					out = (WRMIOutputStream) request;
					out.writeObject(activityContext, activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")));
					out.writeObject(subnet, subnetAssetDataClass != null ? subnetAssetDataClass : (subnetAssetDataClass = classForName("com.dallenix.zcil.elements.SubnetAssetData")));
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

			request.sendReceive();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}

			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}

			if (e instanceof ServiceException) {
				throw (ServiceException) e;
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
	 * Id 17; it writes the context and then both keys in parameter order, so pk goes out before
	 * pk1.
	 */
	public void setSubnetAssetPK(ActivityContext activityContext, SubnetAssetPK pk, SubnetAssetPK pk1) throws ServiceException, java.rmi.RemoteException {
		Object unused = null;
		WRMIOutputStream out = null;

		try {
			Request request;
			try {
				request = super.ror.getRequest(setSubnetAssetPKMethod, 17);

				try {
					out = (WRMIOutputStream) request;
					out.writeObject(activityContext, activityContextClass != null ? activityContextClass : (activityContextClass = classForName("com.dallenix.services.util.ActivityContext")));
					out.writeObject(pk, subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
					out.writeObject(pk1, subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = classForName("com.dallenix.zcil.elements.SubnetAssetPK")));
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

			request.sendReceive();
		} catch (Throwable e) {
			if (e instanceof Error) {
				throw (Error) e;
			}

			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}

			if (e instanceof ServiceException) {
				throw (ServiceException) e;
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

	static {
		// Runs once when the class loads. Listing the fields here only sizes the array at
		// eighteen, because every Method field is still null at that point.
		methods = new Method[]{isIdenticalMethod, getAllSubnetAssetsDataMethod, getAllSubnetAssetsStatusMethod, getSubnetAssetDataMethod, createSubnetAssetMethod, getSubnetAssetStatusMethod, getPrimaryKeyMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, acceptSubnetAssetMethod, blockSubnetAssetMethod, removeMethod, removeSubnetAssetMethod, setEJBContextMethod, setEJBHomeMethod, setSubnetAssetDataMethod, setSubnetAssetPKMethod};
	}
}
