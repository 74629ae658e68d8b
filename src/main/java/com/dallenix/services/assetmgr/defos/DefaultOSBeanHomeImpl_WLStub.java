/*
 * Acts as the client-side proxy for the DefaultOS home: each home method becomes one remote
 * request made through the reference ror inherited from Stub. A call asks ror for a Request keyed
 * by a reflected Method and its index, writes any argument to that request as a WRMIOutputStream,
 * calls sendReceive, and reads the reply from the returned WRMIInputStream as the declared result
 * type. The ten Method fields and the methods array are static state filled once by initMethods,
 * which both constructors and get_weblogic_methods call before use. Class objects used as
 * marshalling type hints are loaded lazily into static fields and reused. Every call method sends
 * failures through the same chain of checks, which keeps declared exceptions and wraps the rest.
 */
package com.dallenix.services.assetmgr.defos;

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

public class DefaultOSBeanHomeImpl_WLStub extends Stub implements
		JavaRemoteManageable, DefaultOSHome, EJBHome, Remote, Externalizable {
	/**
	 * Reflected Method objects, one per remote operation; each is null until initMethods assigns
	 * it, and each is passed to getRequest to name the operation being called.
	 */
	static private Method getJNDINameAsStringMethod;
	static private Method createMethod;
	static private Method findByPrimaryKeyMethod;
	static private Method findAllMethod;
	static private Method getEJBMetaDataMethod;
	static private Method getHomeHandleMethod;
	static private Method getManagedObjectMethod;
	static private Method findSessionByPrimaryKeyMethod;
	static private Method removeByPrimaryKeyMethod;
	static private Method removeByHandleMethod;
	/**
	 * The initializer copies the Method fields while they are still null, so every slot starts
	 * null. initMethods later stores each Method at a fixed index, and that index is also the
	 * second argument to getRequest in the matching call method; for example, createMethod sits at
	 * 1 and create calls getRequest(createMethod, 1).
	 */
	static private Method[] methods = new Method[] {
			getJNDINameAsStringMethod, createMethod,
			findByPrimaryKeyMethod, findAllMethod,
			getEJBMetaDataMethod, getHomeHandleMethod,
			getManagedObjectMethod, findSessionByPrimaryKeyMethod,
			removeByPrimaryKeyMethod, removeByHandleMethod };
	/**
	 * Guards the lookups and the initialized flag, which moves from false to true only after them.
	 */
	static private volatile Object lock = new Object();
	/**
	 * Volatile so that the unlocked first check in initMethods sees the true written at the end of
	 * the locked block, together with the Method fields assigned before that write.
	 */
	static private volatile boolean initialized = false;
	private static final boolean DEBUG = false;
	/**
	 * Holds the same value that get_weblogic_template_version returns as a literal.
	 */
	private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
	/**
	 * Lazily loaded Class objects: classForName fills each one the first time a lookup or
	 * marshalling call finds it null, and later calls reuse it. They serve as getMethod parameter
	 * types or as type hints to writeObject and readObject.
	 */
	static Class weblogicEjbHomeClass;
	static Class defaultOSHomeClass;
	static Class defaultOSDataClass;
	static Class defaultOSPKClass;
	static Class javaxEjbHomeClass;
	static Class javaRemoteManageableClass;
	static Class objectClass;
	static Class handleClass;
	static Class defaultOSClass;
	static Class enumerationClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class baseManagedObjectDefClass;
	static Class ejbObjectClass;

	/**
	 * Fills the shared Method table before the instance can make any call; this does nothing after
	 * the first successful initMethods.
	 */
	public DefaultOSBeanHomeImpl_WLStub() {
		super();
		initMethods();
	}

	/**
	 * Hands the remote reference to Stub, where every call method reads it back as super.ror, then
	 * makes sure the Method table is filled.
	 */
	public DefaultOSBeanHomeImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
		super(ror);
		initMethods();
	}

	/**
	 * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError
	 * carrying its message, so the static lookups and typed reads need no checked handler.
	 */
	static Class classForName(String paramString) {
		try {
			return Class.forName(paramString);
		} catch (ClassNotFoundException localClassNotFoundException) {
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}

	/**
	 * Sends data as the single argument of the create operation and returns the DefaultOS read
	 * from the reply. A failure writing the argument surfaces as a MarshalException and a failure
	 * reading the reply as an UnmarshalException. A CreateException thrown during the exchange
	 * reaches the caller unchanged through the checks below.
	 */
	public DefaultOS create(com.dallenix.zcil.elements.DefaultOSData data) throws javax.ejb.CreateException, java.rmi.RemoteException {
		Object localObject = null;
		try {
			Request localRequest;
			try {
				// Index 1 matches createMethod's slot in methods.
				localRequest = super.ror.getRequest(createMethod, 1);
				try {
					((WRMIOutputStream) localRequest).writeObject(data, (defaultOSDataClass != null) ? defaultOSDataClass : (defaultOSDataClass = classForName("com.dallenix.zcil.elements.DefaultOSData")));
				} catch (RemoteException localRemoteException1) {
					// A RemoteException is rethrown as it is; any other IOException while writing
					// the argument becomes a MarshalException.
					throw localRemoteException1;
				} catch (IOException localIOException1) {
					throw new MarshalException("error marshalling arguments", localIOException1);
				}
			} catch (RemoteException localRemoteException2) {
				// Handles the same two cases for getRequest itself, which runs outside the inner
				// try.
				throw localRemoteException2;
			} catch (IOException localIOException2) {
				throw new MarshalException("error marshalling arguments", localIOException2);
			}
			// Sends the request and returns the stream holding the reply; anything thrown here
			// goes straight to the outer checks.
			WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
			try {
				// Reads the reply with DefaultOS as the expected class; an IOException and a
				// ClassNotFoundException both become an UnmarshalException.
				DefaultOS localObject2 = (DefaultOS) localWRMIInputStream
						.readObject((defaultOSClass != null) ? defaultOSClass : (defaultOSClass = classForName("com.dallenix.services.assetmgr.defos.DefaultOS")));
				return localObject2;
			} catch (IOException localIOException3) {
				throw new UnmarshalException("Unmarshalling return", localIOException3);
			} catch (ClassNotFoundException localClassNotFoundException) {
				throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
			}
		} catch (Throwable localThrowable) {
			// The checks run in order: errors and unchecked exceptions pass through, then the
			// declared CreateException, then java.rmi.RemoteException. Because the java.rmi test
			// comes before the weblogic one, an object that is both is rethrown unchanged. A
			// weblogic RemoteException that is not a java.rmi one is converted by
			// Utilities.theOtherException.
			if (localThrowable instanceof Error) {
                throw (Error) localThrowable;
            } else if (localThrowable instanceof RuntimeException) {
                throw (RuntimeException) localThrowable;
            } else if (localThrowable instanceof CreateException) {
                throw (CreateException) localThrowable;
            } else if (localThrowable instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) localThrowable;
            } else if (localThrowable instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) localThrowable);
            } else {
                // Reached only when no earlier test matched; the original throwable is kept as the
                // cause.
                throw new UnexpectedException("Undeclared checked exception", (Exception) localThrowable);
            }
		}
	}

	/**
	 * Looks up the ten Method objects once per class load. The flag is tested before taking the
	 * lock and again inside it. Only the first caller to take the lock performs the lookups and
	 * then sets it to true; every later caller returns at once.
	 */
	private static void initMethods() {
		// Takes this path without the lock once an earlier call has finished all ten lookups.
		if (initialized)
			return;
		try {
			synchronized (lock) {
				// Rechecks under the lock, since another thread may have completed the lookups
				// while this one waited.
				if (initialized)
					return;
				// Each lookup loads its declaring interface and parameter types through the cached
				// Class fields, so a class named in several lookups, such as DefaultOSHome, is
				// loaded only once.
				getJNDINameAsStringMethod = ((weblogicEjbHomeClass != null) ? weblogicEjbHomeClass
						: (weblogicEjbHomeClass = classForName("weblogic.ejb.extensions.EJBHome")))
						.getMethod("getJNDINameAsString", new Class[0]);
				methods[0] = getJNDINameAsStringMethod;
				// create is looked up with DefaultOSData as its parameter type. getMethod matches
				// the name and the exact parameter list, so a change to create's signature in
				// DefaultOSHome must be made here too.
				createMethod = ((defaultOSHomeClass != null) ? defaultOSHomeClass
						: (defaultOSHomeClass = classForName("com.dallenix.services.assetmgr.defos.DefaultOSHome")))
						.getMethod(
								"create",
								new Class[] { (defaultOSDataClass != null) ? defaultOSDataClass
										: (defaultOSDataClass = classForName("com.dallenix.zcil.elements.DefaultOSData"))});
				methods[1] = createMethod;
				findByPrimaryKeyMethod = ((defaultOSHomeClass != null) ? defaultOSHomeClass
						: (defaultOSHomeClass = classForName("com.dallenix.services.assetmgr.defos.DefaultOSHome")))
						.getMethod(
								"findByPrimaryKey",
								new Class[] { (defaultOSPKClass != null) ? defaultOSPKClass
										: (defaultOSPKClass = classForName("com.dallenix.zcil.elements.DefaultOSPK"))});
				methods[2] = findByPrimaryKeyMethod;
				findAllMethod = ((defaultOSHomeClass != null) ? defaultOSHomeClass
						: (defaultOSHomeClass = classForName("com.dallenix.services.assetmgr.defos.DefaultOSHome")))
						.getMethod("findAll", new Class[0]);
				methods[3] = findAllMethod;
				// getEJBMetaData and getHomeHandle are looked up on javax.ejb.EJBHome, not on
				// DefaultOSHome.
				getEJBMetaDataMethod = ((javaxEjbHomeClass != null) ? javaxEjbHomeClass
						: (javaxEjbHomeClass = classForName("javax.ejb.EJBHome")))
						.getMethod("getEJBMetaData", new Class[0]);
				methods[4] = getEJBMetaDataMethod;
				getHomeHandleMethod = ((javaxEjbHomeClass != null) ? javaxEjbHomeClass
						: (javaxEjbHomeClass = classForName("javax.ejb.EJBHome")))
						.getMethod("getHomeHandle", new Class[0]);
				methods[5] = getHomeHandleMethod;
				getManagedObjectMethod = ((javaRemoteManageableClass != null) ? javaRemoteManageableClass
						: (javaRemoteManageableClass = classForName("weblogic.common.managedobject.JavaRemoteManageable")))
						.getMethod("getManagedObject", new Class[0]);
				methods[6] = getManagedObjectMethod;
				// findSessionByPrimaryKey comes from the WebLogic EJBHome extension and takes an
				// Object key.
				findSessionByPrimaryKeyMethod = ((weblogicEjbHomeClass != null) ? weblogicEjbHomeClass
						: (weblogicEjbHomeClass = classForName("weblogic.ejb.extensions.EJBHome")))
						.getMethod(
								"findSessionByPrimaryKey",
								new Class[] { (objectClass != null) ? objectClass
										: (objectClass = classForName("java.lang.Object"))});
				methods[7] = findSessionByPrimaryKeyMethod;
				// The two remove overloads differ only in their parameter type: the Object one
				// goes to slot 8 and the Handle one below goes to slot 9.
				removeByPrimaryKeyMethod = ((javaxEjbHomeClass != null) ? javaxEjbHomeClass
						: (javaxEjbHomeClass = classForName("javax.ejb.EJBHome")))
						.getMethod("remove", new Class[] { ((objectClass != null) ? objectClass
								: (objectClass = classForName("java.lang.Object"))) });
				methods[8] = removeByPrimaryKeyMethod;
				removeByHandleMethod = ((javaxEjbHomeClass != null) ? javaxEjbHomeClass
						: (javaxEjbHomeClass = classForName("javax.ejb.EJBHome")))
						.getMethod(
								"remove",
								new Class[] { (handleClass != null) ? handleClass
										: (handleClass = classForName("javax.ejb.Handle"))});
				methods[9] = removeByHandleMethod;
				// Set last, so no thread that sees true can find an unassigned slot. If any lookup
				// above throws, the flag stays false and the next call runs every lookup again,
				// overwriting slots already filled.
				initialized = true;
			}
		} catch (NoSuchMethodException localNoSuchMethodException) {
			// A missing method becomes a NoSuchMethodError; the lock is released as the exception
			// leaves the synchronized block.
			throw new NoSuchMethodError(localNoSuchMethodException.toString());
		}
	}

	  /**
	   * Sends the findAll operation, which takes no argument, at index 3 and reads the reply with
	   * Enumeration as the expected class. Because nothing is written, only getRequest can fail
	   * before sending. In the checks, FinderException takes the place that create gives to
	   * CreateException.
	   */
	  public Enumeration findAll() throws javax.ejb.FinderException, java.rmi.RemoteException {
		    Object localObject = null;
		    try {
		      Request localRequest;
		      try { 
		    	localRequest = super.ror.getRequest(findAllMethod, 3);
		      }
		      catch (RemoteException localRemoteException1) { throw localRemoteException1;
		      } catch (IOException localIOException1) {
		        throw new MarshalException("error marshalling arguments", localIOException1); }
		      
		      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
		      try {
		        localObject = (Enumeration)localWRMIInputStream.readObject((enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
		        return (Enumeration)localObject;
		      } catch (IOException localIOException2) {
		        throw new UnmarshalException("Unmarshalling return", localIOException2); } catch (ClassNotFoundException localClassNotFoundException) {
		        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
		      }
		    }
		    catch (Throwable localThrowable)
		    {
		      if ((localThrowable instanceof Error)) {
		        throw ((Error)localThrowable);
		      }if ((localThrowable instanceof RuntimeException)) {
		        throw ((RuntimeException)localThrowable);
		      }if ((localThrowable instanceof FinderException)) {
		        throw ((FinderException)localThrowable);
		      }if ((localThrowable instanceof java.rmi.RemoteException)) {
		        throw ((java.rmi.RemoteException)localThrowable);
		      }if ((localThrowable instanceof RemoteException)) {
		        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
		      }throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
		    }
		  }

		  /**
		   * Writes the key with DefaultOSPK as its type hint, sends operation 2 and reads a
		   * DefaultOS back. A FinderException from the exchange reaches the caller unchanged, and
		   * other failures follow the same mapping as in create.
		   */
		  public com.dallenix.services.assetmgr.defos.DefaultOS findByPrimaryKey(com.dallenix.zcil.elements.DefaultOSPK paramDefaultOSPK)
		    throws javax.ejb.FinderException, java.rmi.RemoteException
		  {
		    Object localObject = null;
		    try
		    {
		      Request localRequest;
		      try {
		    	localRequest = super.ror.getRequest(findByPrimaryKeyMethod, 2);
		        try {
		          ((WRMIOutputStream)localRequest).writeObject(paramDefaultOSPK, (defaultOSPKClass != null) ? defaultOSPKClass : (defaultOSPKClass = classForName("com.dallenix.zcil.elements.DefaultOSPK")));
		        } catch (RemoteException localRemoteException1) {
		          throw localRemoteException1;
		        } catch (IOException localIOException1) {
		          throw new MarshalException("error marshalling arguments", localIOException1);
		        } } catch (RemoteException localRemoteException2) { throw localRemoteException2;
		      } catch (IOException localIOException2) {
		        throw new MarshalException("error marshalling arguments", localIOException2); }
		      
		      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
		      try {
		    	  localObject = (com.dallenix.services.assetmgr.defos.DefaultOS)localWRMIInputStream.readObject((defaultOSClass != null) ? defaultOSClass : (defaultOSClass = classForName("com.dallenix.services.assetmgr.defos.DefaultOS")));
		        return (com.dallenix.services.assetmgr.defos.DefaultOS)localObject;
		      } catch (IOException localIOException3) {
		        throw new UnmarshalException("Unmarshalling return", localIOException3); } catch (ClassNotFoundException localClassNotFoundException) {
		        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
		      }
		    }
		    catch (Throwable localThrowable)
		    {
		      if ((localThrowable instanceof Error)) {
		        throw ((Error)localThrowable);
		      }if ((localThrowable instanceof RuntimeException)) {
		        throw ((RuntimeException)localThrowable);
		      }if ((localThrowable instanceof FinderException)) {
		        throw ((FinderException)localThrowable);
		      }if ((localThrowable instanceof java.rmi.RemoteException)) {
		        throw ((java.rmi.RemoteException)localThrowable);
		      }if ((localThrowable instanceof RemoteException)) {
		        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
		      }throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
		    }
		  }

		  /**
		   * Writes the key with Object as its type hint under operation 7 and reads the reply as
		   * the WebLogic EJBObject rather than as DefaultOS; its Method was looked up on the
		   * WebLogic EJBHome extension.
		   */
		  public EJBObject findSessionByPrimaryKey(Object paramObject)
		    throws javax.ejb.FinderException, java.rmi.RemoteException
		  {
		    Object localObject = null;
		    try
		    {
		      Request localRequest;
		      try {
		        localRequest = super.ror.getRequest(findSessionByPrimaryKeyMethod, 7);
		        try {
		          ((WRMIOutputStream)localRequest).writeObject(paramObject, (objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")));
		        } catch (RemoteException localRemoteException1) {
		          throw localRemoteException1;
		        } catch (IOException localIOException1) {
		          throw new MarshalException("error marshalling arguments", localIOException1);
		        } } catch (RemoteException localRemoteException2) { throw localRemoteException2;
		      } catch (IOException localIOException2) {
		        throw new MarshalException("error marshalling arguments", localIOException2); }
		      
		      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
		      try {
		        localObject = (EJBObject)localWRMIInputStream.readObject((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
		        return (EJBObject)localObject;
		      } catch (IOException localIOException3) {
		        throw new UnmarshalException("Unmarshalling return", localIOException3); } catch (ClassNotFoundException localClassNotFoundException) {
		        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
		      }
		    }
		    catch (Throwable localThrowable)
		    {
		      if ((localThrowable instanceof Error)) {
		        throw ((Error)localThrowable);
		      }if ((localThrowable instanceof RuntimeException)) {
		        throw ((RuntimeException)localThrowable);
		      }if ((localThrowable instanceof FinderException)) {
		        throw ((FinderException)localThrowable);
		      }if ((localThrowable instanceof java.rmi.RemoteException)) {
		        throw ((java.rmi.RemoteException)localThrowable);
		      }if ((localThrowable instanceof RemoteException)) {
		        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
		      }throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
		    }
		  }

		  /**
		   * Sends operation 4, which takes no argument, and reads the reply as EJBMetaData. It
		   * declares no application exception, so its checks have no branch between
		   * RuntimeException and java.rmi.RemoteException.
		   */
		  public EJBMetaData getEJBMetaData()
		    throws java.rmi.RemoteException
		  {
		    Object localObject = null;
		    try
		    {
		      Request localRequest;
		      try {
		        localRequest = super.ror.getRequest(getEJBMetaDataMethod, 4);
		      }
		      catch (RemoteException localRemoteException1) { throw localRemoteException1;
		      } catch (IOException localIOException1) {
		        throw new MarshalException("error marshalling arguments", localIOException1); }
		      
		      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
		      try {
		        localObject = (EJBMetaData)localWRMIInputStream.readObject((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
		        return (EJBMetaData)localObject;
		      } catch (IOException localIOException2) {
		        throw new UnmarshalException("Unmarshalling return", localIOException2); } catch (ClassNotFoundException localClassNotFoundException) {
		        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
		      }
		    }
		    catch (Throwable localThrowable)
		    {
		      if ((localThrowable instanceof Error)) {
		        throw ((Error)localThrowable);
		      }if ((localThrowable instanceof RuntimeException)) {
		        throw ((RuntimeException)localThrowable);
		      }if ((localThrowable instanceof java.rmi.RemoteException)) {
		        throw ((java.rmi.RemoteException)localThrowable);
		      }if ((localThrowable instanceof RemoteException)) {
		        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
		      }throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
		    }
		  }

		  /**
		   * Follows the same steps as getEJBMetaData, using index 5 and reading a HomeHandle.
		   */
		  public HomeHandle getHomeHandle()
		    throws java.rmi.RemoteException
		  {
		    Object localObject = null;
		    try
		    {
		      Request localRequest;
		      try {
		        localRequest = super.ror.getRequest(getHomeHandleMethod, 5);
		      }
		      catch (RemoteException localRemoteException1) { throw localRemoteException1;
		      } catch (IOException localIOException1) {
		        throw new MarshalException("error marshalling arguments", localIOException1); }
		      
		      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
		      try {
		        localObject = (HomeHandle)localWRMIInputStream.readObject((homeHandleClass != null) ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
		        return (HomeHandle)localObject;
		      } catch (IOException localIOException2) {
		        throw new UnmarshalException("Unmarshalling return", localIOException2); } catch (ClassNotFoundException localClassNotFoundException) {
		        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
		      }
		    }
		    catch (Throwable localThrowable)
		    {
		      if ((localThrowable instanceof Error)) {
		        throw ((Error)localThrowable);
		      }if ((localThrowable instanceof RuntimeException)) {
		        throw ((RuntimeException)localThrowable);
		      }if ((localThrowable instanceof java.rmi.RemoteException)) {
		        throw ((java.rmi.RemoteException)localThrowable);
		      }if ((localThrowable instanceof RemoteException)) {
		        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
		      }throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
		    }
		  }

		  /**
		   * Reads the reply with readString instead of readObject, so no class hint is passed, and
		   * only an IOException from the read is turned into an UnmarshalException.
		   */
		  public String getJNDINameAsString()
		    throws java.rmi.RemoteException
		  {
		    Object localObject = null;
		    try
		    {
		      Request localRequest;
		      try {
		        localRequest = super.ror.getRequest(getJNDINameAsStringMethod, 0);
		      }
		      catch (RemoteException localRemoteException1) { throw localRemoteException1;
		      } catch (IOException localIOException1) {
		        throw new MarshalException("error marshalling arguments", localIOException1);
		      }
		      WRMIInputStream localObject2 = localRequest.sendReceive();
		      try {
		        String localObject3 = localObject2.readString();
		        return localObject3;
		      } catch (IOException localIOException2) {
		        throw new UnmarshalException("Unmarshalling return", localIOException2); }
		    } catch (Throwable localThrowable) {
		      if ((localThrowable instanceof Error)) {
		        throw ((Error)localThrowable);
		      }if ((localThrowable instanceof RuntimeException)) {
		        throw ((RuntimeException)localThrowable);
		      }if ((localThrowable instanceof java.rmi.RemoteException)) {
		        throw ((java.rmi.RemoteException)localThrowable);
		      }if ((localThrowable instanceof RemoteException)) {
		        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
		      }throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
		    }
		  }

		  /**
		   * Uses index 6 and reads the reply as BaseManagedObjectDef; its Method was looked up on
		   * JavaRemoteManageable.
		   */
		  public BaseManagedObjectDef getManagedObject()
		    throws java.rmi.RemoteException
		  {
		    Object localObject = null;
		    try
		    {
		      Request localRequest;
		      try {
		        localRequest = super.ror.getRequest(getManagedObjectMethod, 6);
		      }
		      catch (RemoteException localRemoteException1) { throw localRemoteException1;
		      } catch (IOException localIOException1) {
		        throw new MarshalException("error marshalling arguments", localIOException1); }
		      
		      WRMIInputStream localWRMIInputStream = localRequest.sendReceive();
		      try {
		        localObject =  (BaseManagedObjectDef)localWRMIInputStream.readObject((baseManagedObjectDefClass != null) ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
		        return (BaseManagedObjectDef)localObject;
		      } catch (IOException localIOException2) {
		        throw new UnmarshalException("Unmarshalling return", localIOException2); } catch (ClassNotFoundException localClassNotFoundException) {
		        throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
		      }
		    }
		    catch (Throwable localThrowable)
		    {
		      if ((localThrowable instanceof Error)) {
		        throw ((Error)localThrowable);
		      }if ((localThrowable instanceof RuntimeException)) {
		        throw ((RuntimeException)localThrowable);
		      }if ((localThrowable instanceof java.rmi.RemoteException)) {
		        throw ((java.rmi.RemoteException)localThrowable);
		      }if ((localThrowable instanceof RemoteException)) {
		        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
		      }throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
		    }
		  }

		  /**
		   * Makes sure the table is filled, then returns the shared static array itself. Its slot
		   * order is the index order the call methods pass to getRequest, and a change made by a
		   * caller is seen by every stub.
		   */
		  public Method[] get_weblogic_methods()
		  {
		    initMethods();
		    return methods;
		  }

		  /**
		   * Returns the literal 4 rather than reading WEBLOGIC_TEMPLATE_VERSION; keep the two
		   * equal when changing either.
		   */
		  protected final int get_weblogic_template_version() {
		    return 4;
		  }

		  /**
		   * Removes by primary key: it writes the key as an Object under operation 8 and does not
		   * read the reply, since the method returns nothing. RemoveException is tested after
		   * java.rmi.RemoteException, so an object that is both is rethrown by the earlier branch.
		   */
		  public void remove(Object paramObject)
		    throws java.rmi.RemoteException, RemoveException
		  {
		    Object localObject = null;
		    try
		    {
		      Request localRequest;
		      try {
		        localRequest = super.ror.getRequest(removeByPrimaryKeyMethod, 8);
		        try {
		          ((WRMIOutputStream)localRequest).writeObject(paramObject, (objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")));
		        } catch (RemoteException localRemoteException1) {
		          throw localRemoteException1;
		        } catch (IOException localIOException1) {
		          throw new MarshalException("error marshalling arguments", localIOException1);
		        } } catch (RemoteException localRemoteException2) { throw localRemoteException2;
		      } catch (IOException localIOException2) {
		        throw new MarshalException("error marshalling arguments", localIOException2); }
		      // The reply carries no value, so the returned stream is not read; a failure shows up
		      // only as an exception.
		      localRequest.sendReceive();
		    } catch (Throwable localThrowable) {
		      if ((localThrowable instanceof Error)) {
		        throw ((Error)localThrowable);
		      }if ((localThrowable instanceof RuntimeException)) {
		        throw ((RuntimeException)localThrowable);
		      }if ((localThrowable instanceof java.rmi.RemoteException)) {
		        throw ((java.rmi.RemoteException)localThrowable);
		      }if ((localThrowable instanceof RemoveException)) {
		        throw ((RemoveException)localThrowable);
		      }if ((localThrowable instanceof RemoteException)) {
		        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
		      }throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
		    }
		  }

		  /**
		   * Works like the key variant but writes a javax.ejb.Handle under operation 9, which
		   * matches removeByHandleMethod's slot.
		   */
		  public void remove(Handle paramHandle)
		    throws java.rmi.RemoteException, RemoveException
		  {
		    Object localObject = null;
		    try
		    {
		      Request localRequest;
		      try {
		        localRequest = super.ror.getRequest(removeByHandleMethod, 9);
		        try {
		          ((WRMIOutputStream)localRequest).writeObject(paramHandle, (handleClass != null) ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
		        } catch (RemoteException localRemoteException1) {
		          throw localRemoteException1;
		        } catch (IOException localIOException1) {
		          throw new MarshalException("error marshalling arguments", localIOException1);
		        } } catch (RemoteException localRemoteException2) { throw localRemoteException2;
		      } catch (IOException localIOException2) {
		        throw new MarshalException("error marshalling arguments", localIOException2); }
		      localRequest.sendReceive();
		    } catch (Throwable localThrowable) {
		      if ((localThrowable instanceof Error)) {
		        throw ((Error)localThrowable);
		      }if ((localThrowable instanceof RuntimeException)) {
		        throw ((RuntimeException)localThrowable);
		      }if ((localThrowable instanceof java.rmi.RemoteException)) {
		        throw ((java.rmi.RemoteException)localThrowable);
		      }if ((localThrowable instanceof RemoveException)) {
		        throw ((RemoveException)localThrowable);
		      }if ((localThrowable instanceof RemoteException)) {
		        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable));
		      }throw new UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
		    }
		  }

}
