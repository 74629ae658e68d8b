/*
 * Implements the StorageMgr operations by forwarding each call to a StorageMgrBean instance
 * through the WebLogic stateless container hooks inherited from StatelessEJBObject. Every business
 * method runs one fixed sequence: look up its MethodInfo by a signature string, record the
 * caller's transaction, call preInvoke to get the bean context, record the transaction again, call
 * the bean, then call postInvoke with whatever the bean threw. Failures from the bean call are
 * never thrown directly; they are handed to postInvoke, and only what postInvoke throws reaches
 * the caller. That is passed through as RemoteException or as the method's declared checked
 * exception, or else wrapped in UnexpectedException. The beanHome field is the only state this
 * class keeps itself.
 */
package com.dallenix.services.storagemgr.core;

import com.dallenix.services.storagemgr.exception.StorageAccessException;
import com.dallenix.services.storagemgr.exception.StorageQuotaException;
import com.dallenix.services.storagemgr.exception.StorageException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * All per-call state lives in local variables of each method: the MethodInfo, both transactions,
 * the context, the caught exception and the result. The only field this class writes is beanHome,
 * set by the one-argument constructor or by setEJBHome.
 */
public class StorageMgrBeanEOImpl extends StatelessEJBObject implements StorageMgr,
																		MethodConstants {
	/**
	 * Holds the same home object the superclass receives, kept under its concrete type. It stays
	 * null on an instance built with the no-argument constructor until setEJBHome runs.
	 */
	private StorageMgrBeanHomeImpl beanHome;

	/**
	 * Leaves beanHome null and gives the superclass no home. In this class, setEJBHome is the only
	 * other path that fills the field.
	 */
	public StorageMgrBeanEOImpl() {
	}

	/**
	 * The superclass gets the home before the cast runs. A home of any other EJBHomeImpl type
	 * makes the cast throw ClassCastException after super has already stored it, and the exception
	 * leaves the constructor.
	 */
	public StorageMgrBeanEOImpl(EJBHomeImpl beanHome) throws Exception {
		super(beanHome);
		this.beanHome = (StorageMgrBeanHomeImpl)beanHome;
	}

	/**
	 * Every business method below repeats these steps. Only the signature string, the bean method
	 * called, the result type and the passed-through checked exception differ. No method checks
	 * its arguments, so null or empty values and arrays reach the bean unchanged. A change to the
	 * call protocol has to be made in every method.
	 */
	public String addStorage(String p0, String[] p1, String p2) throws RemoteException, StorageException {
		// Stays null when preInvoke, the cast and the bean call all succeed, so postInvoke sees a
		// normal completion.
		Throwable methodException = null;
		EJBContext contextObj = null;
		// The key is the method name followed by its parameter types, with arrays in JVM
		// descriptor form, so String[] is written [Ljava.lang.String;. The string is a literal and
		// is not derived from the declaration. A change to a parameter type or order leaves it
		// stale unless it is edited as well.
		MethodInfo info = super.findMethodInfo(
			"addStorage(java.lang.String,[Ljava.lang.String;,java.lang.String)");
		// Either transaction may be null when none is active, and postInvoke receives both exactly
		// as read. beanTx also stays null if preInvoke throws.
		Transaction origTx = null;
		Transaction beanTx = null;
		// Returned as null when the bean call fails and postInvoke returns without throwing, so
		// null does not prove the bean returned null.
		String methodReturn = null;

		try {
			// Read before preInvoke, so it reflects the caller's transaction as it was before
			// anything preInvoke may start or suspend.
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			// This is the only exit before preInvoke: no context is created, no bean is called and
			// postInvoke is skipped. RemoteException(String) carries only the message text, so the
			// failure's own type and stack trace are not attached.
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			// If preInvoke throws, contextObj stays null and the bean is never called. postInvoke
			// still runs, with the null context and the preInvoke failure as methodException.
			contextObj = super.preInvoke(info, 0);
			// Read after preInvoke, so it reflects the transaction in force for the bean call,
			// which can differ from origTx. Keeping both lets postInvoke see the caller's
			// transaction and the bean's side by side.
			beanTx = TxUtils.getTransaction();
			// The cast sits inside the try. A bean of another type therefore shows up as a
			// ClassCastException held in methodException and is not thrown from this line.
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).addStorage(p0, p1, p2);
		} catch (Throwable e) {
	 		// Throwable is caught, Errors included. Every failure from preInvoke, the cast or the
	 		// bean is deferred to postInvoke, so the method never leaves from this block.
	 		methodException = e;
		}
		try {
			// Reached on every path except the failed first transaction lookup. postInvoke decides
			// from methodException what the caller sees. When it returns normally, the method goes
			// on to return methodReturn even after a bean failure.
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			// RemoteException is tested first so it keeps its own type. UnexpectedException below
			// is itself a RemoteException. Any Exception from postInvoke therefore reaches the
			// caller either as a RemoteException or as the declared StorageException.
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				// Reached only for a StorageException that is not also a RemoteException, rethrown
				// as the same object with its stack trace intact. An Error thrown by postInvoke is
				// not an Exception, so it skips this whole catch and reaches the caller unwrapped.
				throw (StorageException)e;
			}
			// Example: if postInvoke throws IllegalStateException, the caller gets an
			// UnexpectedException. Its message is the prefix naming StorageMgrBean.addStorage(),
			// then the PlatformConstants EOL separator, then the full stack trace text, and the
			// original exception is kept as the cause.
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.addStorage():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		// Holds the bean's String only if the bean call completed, passed back exactly as the bean
		// returned it.
		return methodReturn;
	}

	/**
	 * Has no result, so the caller sees success only as a normal return. Any failure has to come
	 * out of postInvoke as a thrown exception.
	 */
	public void clean(String p0, StorageMgrAccInfo p1) throws StorageException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		// The StorageMgrAccInfo parameter must be spelled with its fully qualified class name in
		// the key; the short name would not match the form used in these strings.
		MethodInfo info = super.findMethodInfo(
			"clean(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo)");
		Transaction origTx = null;
		Transaction beanTx = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			((StorageMgrBean)(contextObj.getBean())).clean(p0, p1);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			// The method name in this message is a literal. Renaming the method leaves the text
			// naming the old one unless it is changed too.
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.clean():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
	}

	/**
	 * Seven parameters, two of them StorageMgrAccInfo, are forwarded to the bean in exactly the
	 * order received. Swapping arguments here would go unnoticed by the compiler wherever the
	 * types match.
	 */
	public void copyFile(String p0, StorageMgrAccInfo p1, String p2, String p3, String p4, StorageMgrAccInfo p5, String p6) throws StorageException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		// The key lists all seven parameter types in declaration order, with both
		// StorageMgrAccInfo positions written in full.
		MethodInfo info = super.findMethodInfo(
			"copyFile(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo,java.lang.String,java.lang.String,java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			((StorageMgrBean)(contextObj.getBean())).copyFile(p0, p1, p2, p3, p4, p5, p6);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.copyFile():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
	}

	/**
	 * Takes a primitive long (p2) and a String array (p4) among its six arguments. Both reach the
	 * bean unchanged, with no range or null check here.
	 */
	public String createPool(StorageMgrAccInfo p0, String p1, long p2, String p3, String[] p4, String p5) throws StorageException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		// A primitive appears in the key by its plain name, long, while the array uses the [L...;
		// descriptor form, so the two styles sit side by side in one string.
		MethodInfo info = super.findMethodInfo(
			"createPool(com.dallenix.services.storagemgr.core.StorageMgrAccInfo,java.lang.String,long,java.lang.String,[Ljava.lang.String;,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		// Stays null unless the bean returns. A null result after a failure that postInvoke
		// absorbed looks the same to the caller as the bean returning null.
		String methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).createPool(p0, p1, p2, p3, p4, p5);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.createPool():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * Same steps as clean, with two extra String arguments after the access info. The bean's
	 * failure or success is visible only through postInvoke and the normal return.
	 */
	public void deleteFile(String p0, StorageMgrAccInfo p1, String p2, String p3) throws StorageException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"deleteFile(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo,java.lang.String,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			((StorageMgrBean)(contextObj.getBean())).deleteFile(p0, p1, p2, p3);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.deleteFile():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
	}

	/**
	 * deletePool follows the same steps and passes StorageException through unwrapped.
	 */
	public void deletePool(String p0, StorageMgrAccInfo p1) throws StorageException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		// Takes the same (String, StorageMgrAccInfo) pair as clean. Only the key and the bean
		// method called differ.
		MethodInfo info = super.findMethodInfo(
			"deletePool(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo)");
		Transaction origTx = null;
		Transaction beanTx = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			((StorageMgrBean)(contextObj.getBean())).deletePool(p0, p1);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.deletePool():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
	}

	/**
	 * The throws clause lists RemoteException before StorageException. Only the instanceof
	 * order in the catch below decides which test runs first.
	 */
	public void editStorage(String p0, String[] p1, StorageMgrAccInfo p2, String p3) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		// The key mixes an array descriptor in second position with the fully qualified
		// StorageMgrAccInfo in third, matching the declared order String, String[],
		// StorageMgrAccInfo, String.
		MethodInfo info = super.findMethodInfo(
			"editStorage(java.lang.String,[Ljava.lang.String;,com.dallenix.services.storagemgr.core.StorageMgrAccInfo,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			((StorageMgrBean)(contextObj.getBean())).editStorage(p0, p1, p2, p3);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.editStorage():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
	}

	/**
	 * Here the exception passed through is StorageAccessException. Anything that is neither a
	 * StorageAccessException nor a RemoteException is wrapped in UnexpectedException.
	 */
	public void exportPool(String p0, String p1, String p2) throws StorageAccessException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"exportPool(java.lang.String,java.lang.String,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			((StorageMgrBean)(contextObj.getBean())).exportPool(p0, p1, p2);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageAccessException) {
				// Thrown as the same object postInvoke produced, so its stack trace and any cause
				// survive the trip to the caller.
				throw (StorageAccessException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.exportPool():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
	}

	/**
	 * Returns the String array as the bean built it. Nothing here checks its length or copies it
	 * before it goes back.
	 */
	public String[] getAddStorageParamDefaults(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getAddStorageParamDefaults(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String[] methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getAddStorageParamDefaults(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getAddStorageParamDefaults():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * The two-level String array is returned as the bean built it: the outer array and any inner
	 * arrays may differ in length or hold nulls, and nothing here checks either.
	 */
	public String[][] getAddStorageParamListValues(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getAddStorageParamListValues(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		// Starts null, so a failure that postInvoke absorbs leaves the caller with a null outer
		// array rather than an empty one.
		String[][] methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getAddStorageParamListValues(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getAddStorageParamListValues():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * Returns an int array from the bean with no translation. Its meaning per position is whatever
	 * the bean defines.
	 */
	public int[] getAddStorageParamTypes(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getAddStorageParamTypes(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		int[] methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getAddStorageParamTypes(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getAddStorageParamTypes():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * getAddStorageParameters follows the same steps and passes StorageException through
	 * unwrapped.
	 */
	public String[] getAddStorageParameters(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getAddStorageParameters(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String[] methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getAddStorageParameters(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getAddStorageParameters():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * Same protocol as the other single-String lookups; the bean's array comes back unchanged.
	 */
	public String[] getAddStorageProtocols(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getAddStorageProtocols(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String[] methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getAddStorageProtocols(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getAddStorageProtocols():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * Returns a primitive long, so there is no null to signal a missing result. The default below
	 * is what the caller gets when no result exists.
	 */
	public long getDiskUsage(String p0, StorageMgrAccInfo p1, String p2, String p3) throws StorageException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getDiskUsage(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo,java.lang.String,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		// Starts at 0. A bean failure that postInvoke does not turn into an exception therefore
		// yields 0, which the caller cannot tell apart from a real zero usage.
		long methodReturn = 0;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getDiskUsage(p0, p1, p2, p3);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getDiskUsage():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	public String getExportNames(String p0, String p1, String p2) throws StorageAccessException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		// The three- and four-argument overloads find separate MethodInfo entries through these
		// different keys. Both still build the same StorageMgrBean.getExportNames() text in the
		// wrapper message, so that message alone does not tell them apart.
		MethodInfo info = super.findMethodInfo(
			"getExportNames(java.lang.String,java.lang.String,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getExportNames(p0, p1, p2);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageAccessException) {
				throw (StorageAccessException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getExportNames():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * Adds a fourth String and otherwise mirrors the three-argument overload, passing
	 * StorageAccessException through unwrapped.
	 */
	public String getExportNames(String p0, String p1, String p2, String p3) throws StorageAccessException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getExportNames(java.lang.String,java.lang.String,java.lang.String,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getExportNames(p0, p1, p2, p3);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageAccessException) {
				throw (StorageAccessException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getExportNames():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * The three file-system space queries take the same (String, StorageMgrAccInfo) arguments and
	 * differ only in their key and the bean method called.
	 */
	public long getFsFreeSpace(String p0, StorageMgrAccInfo p1) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getFsFreeSpace(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo)");
		Transaction origTx = null;
		Transaction beanTx = null;
		// Like getDiskUsage, the long starts at 0 and stays 0 if the bean call fails without
		// postInvoke throwing.
		long methodReturn = 0;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getFsFreeSpace(p0, p1);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getFsFreeSpace():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	public long getFsTotalSpace(String p0, StorageMgrAccInfo p1) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getFsTotalSpace(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo)");
		Transaction origTx = null;
		Transaction beanTx = null;
		// A default of 0 here reads the same as a reported total of zero bytes.
		long methodReturn = 0;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getFsTotalSpace(p0, p1);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getFsTotalSpace():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * Same steps as the other space queries, with the same 0 default for an absorbed failure.
	 */
	public long getFsUsedSpace(String p0, StorageMgrAccInfo p1) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getFsUsedSpace(java.lang.String,com.dallenix.services.storagemgr.core.StorageMgrAccInfo)");
		Transaction origTx = null;
		Transaction beanTx = null;
		long methodReturn = 0;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getFsUsedSpace(p0, p1);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getFsUsedSpace():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * Returns the bean's String unchanged; a null may mean the bean returned null or that a
	 * failure was absorbed.
	 */
	public String getPoolServerIP(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getPoolServerIP(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getPoolServerIP(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getPoolServerIP():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * getProtocols passes StorageAccessException through unwrapped. If postInvoke does not throw
	 * after a failed call, the caller receives null.
	 */
	public String[] getProtocols(String p0, String p1) throws StorageAccessException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getProtocols(java.lang.String,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String[] methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			// Both String arguments go straight to the bean, with no validation here.
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getProtocols(p0, p1);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageAccessException) {
				throw (StorageAccessException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getProtocols():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * getStorageInfo follows the same steps and passes StorageException through unwrapped.
	 */
	public String getStorageInfo(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getStorageInfo(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getStorageInfo(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getStorageInfo():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * Single-String lookup that passes StorageException through and returns the bean's String as
	 * is.
	 */
	public String getStorageLocationName(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getStorageLocationName(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getStorageLocationName(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getStorageLocationName():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * Returns the bean's String array without copying it; null if the call failed and postInvoke
	 * returned.
	 */
	public String[] getStorageParameters(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getStorageParameters(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String[] methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getStorageParameters(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getStorageParameters():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * getStorageProtos follows the same steps and passes StorageException through unwrapped.
	 */
	public String[] getStorageProtos(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"getStorageProtos(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String[] methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).getStorageProtos(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.getStorageProtos():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * The result starts as false. If postInvoke returns normally after a failed bean call, the
	 * caller gets false. StorageQuotaException is the type passed through unwrapped.
	 */
	public boolean isEqualSkeys(String p0, String p1) throws StorageQuotaException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"isEqualSkeys(java.lang.String,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		boolean methodReturn = false;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			// The bean's boolean replaces the false default only when the call returns. A thrown
			// exception leaves the default in place.
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).isEqualSkeys(p0, p1);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageQuotaException) {
				throw (StorageQuotaException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.isEqualSkeys():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * listPools passes StorageQuotaException through, not StorageException. If postInvoke does
	 * not throw after a failed call, the caller receives null.
	 */
	public String[] listPools(String p0, String p1) throws StorageQuotaException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"listPools(java.lang.String,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String[] methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			// Returns the bean's array of names as is. An empty array and null remain different
			// results to the caller.
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).listPools(p0, p1);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageQuotaException) {
				throw (StorageQuotaException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.listPools():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * Same single-String pattern, passing StorageException through and returning the bean's array
	 * unchanged.
	 */
	public String[] listStorageLocationItems(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"listStorageLocationItems(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String[] methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).listStorageLocationItems(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.listStorageLocationItems():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * Two-String variant of the location listing; the result and exception handling match
	 * listStorageLocationItems.
	 */
	public String[] listStorageLocations(String p0, String p1) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"listStorageLocations(java.lang.String,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		String[] methodReturn = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).listStorageLocations(p0, p1);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.listStorageLocations():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * Unlike the business methods, it does no transaction capture or exception translation here.
	 * It hands the superclass the MethodInfo found under the key ejbRemove, and any
	 * RemoteException or RemoveException from that call reaches the caller directly.
	 */
	public void remove() throws RemoteException, RemoveException {
		super.remove(super.findMethodInfo("ejbRemove"));
	}

	/**
	 * Void, so the caller learns of a failure only if postInvoke throws one.
	 */
	public void removeStorage(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"removeStorage(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			((StorageMgrBean)(contextObj.getBean())).removeStorage(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.removeStorage():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
	}

	/**
	 * Empty body; calling it changes no state in this class.
	 */
	public void setup() {
	}

	/**
	 * Same order as the constructor: superclass first, then the cast. A home that is not a
	 * StorageMgrBeanHomeImpl throws ClassCastException after the superclass has taken it, and
	 * beanHome keeps its previous value.
	 */
	public void setEJBHome(EJBHome ejbHome) {
		super.setEJBHome(ejbHome);
		this.beanHome = (StorageMgrBeanHomeImpl)ejbHome;
	}

	public boolean supportsStorageManagement(String p0) throws RemoteException, StorageException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"supportsStorageManagement(java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;
		// Starts as false. If the bean fails and postInvoke returns normally, the caller receives
		// false, which cannot be told apart from the bean reporting no support.
		boolean methodReturn = false;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			methodReturn = ((StorageMgrBean)(contextObj.getBean())).supportsStorageManagement(p0);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageException) {
				throw (StorageException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.supportsStorageManagement():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
		return methodReturn;
	}

	/**
	 * unexportPool passes StorageAccessException through unwrapped, and everything else is
	 * wrapped. With no return value, a bean failure can reach the caller only through postInvoke.
	 */
	public void unexportPool(String p0, String p1, String p2) throws StorageAccessException, RemoteException {
		Throwable methodException = null;
		EJBContext contextObj = null;
		MethodInfo info = super.findMethodInfo(
			"unexportPool(java.lang.String,java.lang.String,java.lang.String)");
		Transaction origTx = null;
		Transaction beanTx = null;

		try {
			origTx = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		try {
			contextObj = super.preInvoke(info, 0);
			beanTx = TxUtils.getTransaction();
			((StorageMgrBean)(contextObj.getBean())).unexportPool(p0, p1, p2);
		} catch (Throwable e) {
	 		methodException = e;
		}
		try {
			super.postInvoke(contextObj, origTx, beanTx,
									info, methodException);
		} catch (Exception e) {
			if (e instanceof RemoteException) {
				throw (RemoteException)e;
			} else if (e instanceof StorageAccessException) {
				// Rethrown as the same object; any other Exception from postInvoke, checked or
				// unchecked, is wrapped below with the method name unexportPool in its message.
				throw (StorageAccessException)e;
			}
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.storagemgr.core." + 
				"StorageMgrBean.unexportPool():" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e),e);
		}
	}
}
