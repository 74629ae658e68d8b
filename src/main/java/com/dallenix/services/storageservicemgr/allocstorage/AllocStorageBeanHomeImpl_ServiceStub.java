/*
 * Client-side home stub that forwards each home-interface call (create, the finders, metadata,
 * home handle, JNDI name, managed object and both remove overloads) to the object held in the
 * delegate field. Every forwarding method runs the same sequence. It packs the arguments into an
 * Object array, lets the base class's _wl_autoLoadBalance hook see the call, and rejects a null
 * delegate. It then invokes the delegate in a loop that hands wrapped weblogic.rmi failures to
 * _wl_autoFailOver and retries. The reflective Method handles passed to those hooks are static,
 * resolved once by initMethods from either constructor. The delegate travels with the stub through
 * writeExternal and readExternal.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;

import java.io.Externalizable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

public class AllocStorageBeanHomeImpl_ServiceStub extends BasicServiceStub
	implements
		AllocStorageHome,
		JavaRemoteManageable,
		EJBHome,
		Remote,
		Externalizable {

	private static final boolean ENABLED = false;
	private static volatile boolean initialized = false;
	/**
	 * Target of every forwarded call; set by the one-argument constructor, _wl_setCurrentDelegate
	 * or readExternal, and left null by the no-argument constructor until one of those runs.
	 */
	private Object delegate;

	/**
	 * Reflective handles on this stub's own public methods, shared by all instances; they identify
	 * which operation is being balanced or failed over when passed to the base-class hooks.
	 */
	private static Method getJNDINameAsStringMethod;
	private static Method createMethod;
	private static Method findByPrimaryKeyMethod;
	private static Method findAllMethod;
	private static Method findByTypeMethod;
	private static Method getEJBMetaDataMethod;
	private static Method getHomeHandleMethod;
	private static Method getManagedObjectMethod;
	private static Method findSessionByPrimaryKeyMethod;
	private static Method removeObjectMethod;
	private static Method removeHandleMethod;

	/**
	 * Monitor for initMethods, so concurrent first constructions resolve the Method handles only
	 * once.
	 */
	private static volatile Object lock = new Object();

    public Object _wl_getCurrentDelegate() {
        return delegate;
    }

    protected void _wl_setCurrentDelegate(Object delegate) {
        this.delegate = delegate;
    }

	/**
	 * Public no-argument constructor, which Externalizable deserialization uses before
	 * readExternal runs, so the Method handles are ready even for stubs rebuilt from a stream.
	 */
	public AllocStorageBeanHomeImpl_ServiceStub() {
		super();
		initMethods();
	}

	/**
	 * The handles are resolved before the delegate is stored, so the stub is usable as soon as
	 * construction returns.
	 */
	public AllocStorageBeanHomeImpl_ServiceStub(Object delegate) {
		super();
		initMethods();
		this.delegate = delegate;
	}

    /**
     * Forwards create to the delegate's AllocStorageHome.create with the same three arguments and
     * returns the resulting remote reference.
     */
    public AllocStorage create(
    	AllocStorageData p0,
    	String p1,
    	long p2
    ) throws CreateException, RemoteException {
    	try {
    		// The long is boxed only for the hook array; the delegate call below still receives
    		// the primitive p2.
    		Object[] args = new Object[] { p0, p1, new Long(p2) };

    		// Runs before the null check, so the check sees the delegate as it stands after the
    		// load-balancing hook returns.
    		_wl_autoLoadBalance(createMethod, args);

    		// With no delegate there is nothing to call, so the method fails immediately instead
    		// of entering the retry loop.
    		if (delegate == null) {
					throw new ConnectException("No server can be reached");
    		}

    		// Retry on the next server after each fail-over
    		int deploymentCount = 0 + 0;
    		int oldFailOverCount = deploymentCount;
    		// The loop ends only by returning a result or by an exception escaping; each pass that
    		// fails over raises oldFailOverCount, so the hook receives 0 on the first fail-over, 1
    		// on the second, and so on.
    		while (true) {
    			if (oldFailOverCount + deploymentCount != oldFailOverCount) {
    				throw new Error("Inconceivable!");
    			}

				try {
					// A delegate that does not implement AllocStorageHome raises
					// ClassCastException here, which no handler in this method catches.
					return ((AllocStorageHome)delegate).create(p0, p1, p2);
				} catch (RemoteException re) {
					// Only a java.rmi.RemoteException whose detail field holds a
					// weblogic.rmi.RemoteException is treated as a fail-over case; any other
					// detail, including null, is rethrown unchanged.
					if (re.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(createMethod, args, (weblogic.rmi.RemoteException) re.detail, oldFailOverCount);
						oldFailOverCount++;
						continue;
					} else {
						// Exceptions other than RemoteException, such as CreateException, are not
						// caught by this handler and reach the caller directly.
						throw re;
					}
				}
			}
    	} catch (weblogic.rmi.RemoteException e) {
    		// Converts a weblogic.rmi.RemoteException into the declared java.rmi.RemoteException
    		// with an empty message and the original as its detail; this also covers one thrown by
    		// _wl_autoFailOver, since a throw inside the inner catch block is not caught by that
    		// same block.
    		throw new RemoteException("", e);
    	}
    }

	/**
	 * Class objects cached on first use by the conditional expressions in initMethods, so each
	 * name goes through Class.forName at most once per successful lookup.
	 */
	static private Class objectClass;
	static private Class handleClass;

	static private Class stringClass;
	static private Class allocStoragePKClass;
	static private Class stubClass;
	static private Class allocStorageDataClass;

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, which lets
	 * the lookups be written as plain expressions.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch(ClassNotFoundException t) {
			throw new NoClassDefFoundError(t.getMessage());
		}
	}

	// Resolves the reflective Method handles used for load balancing and fail-over, once per class
	private static void initMethods() {
		// Fast path without locking once every handle has been resolved; initialized is volatile,
		// so a true value also makes the handle assignments made before it visible.
		if (initialized) return;
		try {
			synchronized(lock) {
				// Checked again under the lock because another thread may have finished the
				// lookups while this one waited.
				if (initialized) return;

    	try {
		// getMethod matches parameter types exactly, so each array below must mirror the declared
		// signature; a mismatch gives NoSuchMethodException, rethrown as
		// ExceptionInInitializerError.
		Class [] paramsArray = null;
		paramsArray = new Class[0];
        getJNDINameAsStringMethod =
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", paramsArray);

    	} catch(Exception e) {
    		// Each lookup is wrapped on its own, so a failure stops the sequence at that handle
    		// and leaves the later ones unresolved.
    		throw new ExceptionInInitializerError(e);
		}

    	try {
		Class [] paramsArray = null;
		paramsArray = new Class[3];

        // The stub class is found by name, here its own, and its public create(AllocStorageData,
        // String, long) is what the handle refers to.
        paramsArray[0] = (allocStorageDataClass != null ? allocStorageDataClass : (allocStorageDataClass = (classForName("com.dallenix.zcil.elements.AllocStorageData"))));

        paramsArray[1] = (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));

        // Long.TYPE is the primitive long class; using Long.class would not match create's
        // signature.
        paramsArray[2] = Long.TYPE;

        createMethod =
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBeanHomeImpl_ServiceStub"))).getMethod("create", paramsArray);

    	} catch(Exception e) {
    		throw new ExceptionInInitializerError(e);
		}

    	try {
		Class [] paramsArray = null;
		paramsArray = new Class[1];

        paramsArray[0] = (allocStoragePKClass != null ? allocStoragePKClass : (allocStoragePKClass = (classForName("com.dallenix.zcil.elements.AllocStoragePK"))));

        // findByPrimaryKey takes an AllocStoragePK, so the array holds that class rather than
        // Object.
        findByPrimaryKeyMethod =
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", paramsArray);

    	} catch(Exception e) {
    		throw new ExceptionInInitializerError(e);
		}

    	try {
		Class [] paramsArray = null;
		paramsArray = new Class[0];
        findAllMethod =
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBeanHomeImpl_ServiceStub"))).getMethod("findAll", paramsArray);

    	} catch(Exception e) {
    		throw new ExceptionInInitializerError(e);
		}

    	try {
		Class [] paramsArray = null;
		paramsArray = new Class[1];

        // Integer.TYPE matches findByType's primitive int parameter.
        paramsArray[0] = Integer.TYPE;
        findByTypeMethod =
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBeanHomeImpl_ServiceStub"))).getMethod("findByType", paramsArray);

    	} catch(Exception e) {
    		throw new ExceptionInInitializerError(e);
		}

    	try {
		Class [] paramsArray = null;
		paramsArray = new Class[0];
        getEJBMetaDataMethod =
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", paramsArray);

    	} catch(Exception e) {
    		throw new ExceptionInInitializerError(e);
		}

    	try {
		Class [] paramsArray = null;
		paramsArray = new Class[0];
        getHomeHandleMethod =
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", paramsArray);

    	} catch(Exception e) {
    		throw new ExceptionInInitializerError(e);
		}

    	try {
		Class [] paramsArray = null;
		paramsArray = new Class[0];
        getManagedObjectMethod =
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", paramsArray);

    	} catch(Exception e) {
    		throw new ExceptionInInitializerError(e);
		}

    	try {
		Class [] paramsArray = null;
		paramsArray = new Class[1];

        // Object.class selects the findSessionByPrimaryKey(Object) signature.
        paramsArray[0] = (objectClass != null ? objectClass : (objectClass = (classForName("java.lang.Object"))));

        findSessionByPrimaryKeyMethod =
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", paramsArray);

    	} catch(Exception e) {
    		throw new ExceptionInInitializerError(e);
		}

    	try {
		Class [] paramsArray = null;
		paramsArray = new Class[1];

        paramsArray[0] = (objectClass != null ? objectClass : (objectClass = (classForName("java.lang.Object"))));

        // The two remove overloads share a name and are told apart only by this parameter type:
        // Object here, Handle for removeHandleMethod below.
        removeObjectMethod =
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBeanHomeImpl_ServiceStub"))).getMethod("remove", paramsArray);

    	} catch(Exception e) {
    		throw new ExceptionInInitializerError(e);
		}

    	try {
		Class [] paramsArray = null;
		paramsArray = new Class[1];

        paramsArray[0] = (handleClass != null ? handleClass : (handleClass = (classForName("javax.ejb.Handle"))));

        removeHandleMethod =
            (stubClass != null ? stubClass : (stubClass = classForName("com.dallenix.services.storageservicemgr.allocstorage.AllocStorageBeanHomeImpl_ServiceStub"))).getMethod("remove", paramsArray);

    	} catch(Exception e) {
    		throw new ExceptionInInitializerError(e);
		}
				// The flag is set only after every lookup has succeeded, so a lookup that throws
				// leaves it false and the next construction tries the lookups again.
				initialized = true;
			}
		} catch(Exception e) {
			// Anything thrown while resolving handles, including the ExceptionInInitializerError
			// from an inner lookup, which is an Error and passes this Exception handler, leaves
			// initialized false.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Forwards findAll with an empty argument array and returns the delegate's Enumeration
	 * unchanged.
	 */
	public Enumeration findAll() throws FinderException, RemoteException {
		try {
			Object[] args = new Object[0];

			_wl_autoLoadBalance(findAllMethod, args);

			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}

			int deploymentCount = 0 + 0;
			int oldFailOverCount = deploymentCount;
			while (true) {
				if (oldFailOverCount + deploymentCount != oldFailOverCount) {
					throw new Error("Inconceivable!");
				}

				try {
					return ((AllocStorageHome)delegate).findAll( );
				} catch (RemoteException re) {
					if (re.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(findAllMethod, args, (weblogic.rmi.RemoteException) re.detail, oldFailOverCount);
						oldFailOverCount++;
						continue;
					} else {
						throw re;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * Forwards findByPrimaryKey with the same key, following the load-balance, null check and
	 * fail-over sequence of create.
	 */
	public AllocStorage findByPrimaryKey(AllocStoragePK p0) throws FinderException, RemoteException {
		try {
			Object[] args = new Object[] { p0 };

			_wl_autoLoadBalance(findByPrimaryKeyMethod, args);

			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}

			int deploymentCount = 0 + 0;
			int oldFailOverCount = deploymentCount;
			while (true) {
				if (oldFailOverCount + deploymentCount != oldFailOverCount) {
					throw new Error("Inconceivable!");
				}

				try {
					return ((AllocStorageHome)delegate).findByPrimaryKey(p0);
				} catch (RemoteException re) {
					if (re.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(findByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException) re.detail, oldFailOverCount);
						oldFailOverCount++;
						continue;
					} else {
						throw re;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	public Enumeration findByType(int p0) throws FinderException, RemoteException {
		try {
			// The int is boxed into an Integer for the hook array, while the delegate receives the
			// primitive p0.
			Object[] args = new Object[] { new Integer(p0) };

			_wl_autoLoadBalance(findByTypeMethod, args);

			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}

			int deploymentCount = 0 + 0;
			int oldFailOverCount = deploymentCount;
			while (true) {
				if (oldFailOverCount + deploymentCount != oldFailOverCount) {
					throw new Error("Inconceivable!");
				}

				try {
					return ((AllocStorageHome)delegate).findByType(p0);
				} catch (RemoteException re) {
					if (re.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(findByTypeMethod, args, (weblogic.rmi.RemoteException) re.detail, oldFailOverCount);
						oldFailOverCount++;
						continue;
					} else {
						throw re;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * Cast to javax.ejb.EJBHome, the standard home interface, rather than AllocStorageHome; the
	 * same holds for getHomeHandle and both remove overloads.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException {
		try {
			Object[] args = new Object[0];

			_wl_autoLoadBalance(getEJBMetaDataMethod, args);

			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}

			int deploymentCount = 0 + 0;
			int oldFailOverCount = deploymentCount;
			while (true) {
				if (oldFailOverCount + deploymentCount != oldFailOverCount) {
					throw new Error("Inconceivable!");
				}

				try {
					return ((javax.ejb.EJBHome)delegate).getEJBMetaData( );
				} catch (RemoteException re) {
					if (re.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(getEJBMetaDataMethod, args, (weblogic.rmi.RemoteException) re.detail, oldFailOverCount);
						oldFailOverCount++;
						continue;
					} else {
						throw re;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		try {
			Object[] args = new Object[0];

			_wl_autoLoadBalance(getHomeHandleMethod, args);

			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}

			int deploymentCount = 0 + 0;
			int oldFailOverCount = deploymentCount;
			while (true) {
				if (oldFailOverCount + deploymentCount != oldFailOverCount) {
					throw new Error("Inconceivable!");
				}

				try {
					return ((javax.ejb.EJBHome)delegate).getHomeHandle( );
				} catch (RemoteException re) {
					if (re.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(getHomeHandleMethod, args, (weblogic.rmi.RemoteException) re.detail, oldFailOverCount);
						oldFailOverCount++;
						continue;
					} else {
						throw re;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * The delegate is cast to the WebLogic EJBHome extension, which declares getJNDINameAsString;
	 * findSessionByPrimaryKey uses the same cast.
	 */
	public String getJNDINameAsString() throws RemoteException {
		try {
			Object[] args = new Object[0];

			_wl_autoLoadBalance(getJNDINameAsStringMethod, args);

			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}

			int deploymentCount = 0 + 0;
			int oldFailOverCount = deploymentCount;
			while (true) {
				if (oldFailOverCount + deploymentCount != oldFailOverCount) {
					throw new Error("Inconceivable!");
				}

				try {
					return ((EJBHome)delegate).getJNDINameAsString( );
				} catch (RemoteException re) {
					if (re.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(getJNDINameAsStringMethod, args, (weblogic.rmi.RemoteException) re.detail, oldFailOverCount);
						oldFailOverCount++;
						continue;
					} else {
						throw re;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * The delegate is cast to JavaRemoteManageable, the interface that declares getManagedObject.
	 */
	public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject() throws RemoteException {
		try {
			Object[] args = new Object[0];

			_wl_autoLoadBalance(getManagedObjectMethod, args);

			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}

			int deploymentCount = 0 + 0;
			int oldFailOverCount = deploymentCount;
			while (true) {
				if (oldFailOverCount + deploymentCount != oldFailOverCount) {
					throw new Error("Inconceivable!");
				}

				try {
					return ((JavaRemoteManageable)delegate).getManagedObject( );
				} catch (RemoteException re) {
					if (re.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(getManagedObjectMethod, args, (weblogic.rmi.RemoteException) re.detail, oldFailOverCount);
						oldFailOverCount++;
						continue;
					} else {
						throw re;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

    /**
     * Restores the stub in the order writeExternal wrote it: base-class state first, then the
     * delegate.
     */
    public void readExternal(java.io.ObjectInput oi)
		throws java.io.IOException, ClassNotFoundException {

		// Must precede reading the delegate so the stream position matches what
		// super.writeExternal wrote.
		super.readExternal(oi);
		// A WLObjectInput is read with readObjectWL, matching the writeObjectWL branch of
		// writeExternal; any other stream uses the standard readObject.
		if (oi instanceof weblogic.common.WLObjectInput) {
			weblogic.common.WLObjectInput woi = (weblogic.common.WLObjectInput)oi;
			Object x = woi.readObjectWL();
			this.delegate = x;
		} else {
			Object x = oi.readObject();
			this.delegate = x;
		}
    }

	/**
	 * Forwards findSessionByPrimaryKey with an arbitrary key object and returns the WebLogic
	 * EJBObject the delegate produces.
	 */
	public EJBObject findSessionByPrimaryKey(Object p0) throws FinderException, RemoteException {
		try {
			Object[] args = new Object[] { p0 };

			_wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);

			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}

			int deploymentCount = 0 + 0;
			int oldFailOverCount = deploymentCount;
			while (true) {
				if (oldFailOverCount + deploymentCount != oldFailOverCount) {
					throw new Error("Inconceivable!");
				}

				try {
					return ((EJBHome)delegate).findSessionByPrimaryKey(p0);
				} catch (RemoteException re) {
					if (re.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(findSessionByPrimaryKeyMethod, args, (weblogic.rmi.RemoteException) re.detail, oldFailOverCount);
						oldFailOverCount++;
						continue;
					} else {
						throw re;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * Removes by primary key; because the call returns nothing, the return directly after it is
	 * what leaves the retry loop on success.
	 */
	public void remove(Object p0) throws RemoteException, RemoveException {
		try {
			Object[] args = new Object[] { p0 };

			_wl_autoLoadBalance(removeObjectMethod, args);

			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}

			int deploymentCount = 0 + 0;
			int oldFailOverCount = deploymentCount;
			while (true) {
				if (oldFailOverCount + deploymentCount != oldFailOverCount) {
					throw new Error("Inconceivable!");
				}

				try {
					((javax.ejb.EJBHome)delegate).remove(p0); return;
				} catch (RemoteException re) {
					if (re.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(removeObjectMethod, args, (weblogic.rmi.RemoteException) re.detail, oldFailOverCount);
						oldFailOverCount++;
						continue;
					} else {
						throw re;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * Removes by Handle, with the same fail-over sequence as the Object overload but reported to
	 * the hooks through removeHandleMethod.
	 */
	public void remove(Handle p0) throws RemoteException, RemoveException {
		try {
			Object[] args = new Object[] { p0 };

			_wl_autoLoadBalance(removeHandleMethod, args);

			if (delegate == null) {
				throw new ConnectException("No server can be reached");
			}

			int deploymentCount = 0 + 0;
			int oldFailOverCount = deploymentCount;
			while (true) {
				if (oldFailOverCount + deploymentCount != oldFailOverCount) {
					throw new Error("Inconceivable!");
				}

				try {
					((javax.ejb.EJBHome)delegate).remove(p0); return;
				} catch (RemoteException re) {
					if (re.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(removeHandleMethod, args, (weblogic.rmi.RemoteException) re.detail, oldFailOverCount);
						oldFailOverCount++;
						continue;
					} else {
						throw re;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

    /**
     * Writes base-class state and then the delegate, so a deserialized stub forwards to the same
     * target as the original.
     */
    public void writeExternal(java.io.ObjectOutput oo)
		throws java.io.IOException
	{
		super.writeExternal(oo);
    	// WebLogic output streams take the delegate through writeObjectWL and all others through
    	// writeObject; readExternal picks the matching reader by the same instanceof test.
    	if (oo instanceof weblogic.common.WLObjectOutput) {
    		weblogic.common.WLObjectOutput woo = (weblogic.common.WLObjectOutput)oo;
			woo.writeObjectWL(delegate);
    	} else {
			oo.writeObject(delegate);
    	}
    }

}
