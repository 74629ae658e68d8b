/*
 * A client-side proxy for the SubnetPart home interface, which forwards each home call to a single
 * held delegate object. Before first use, initMethods reflectively looks up a Method for each
 * forwarded call on this class and caches it in static fields, and both constructors run it first.
 * Each forwarding method builds an argument array and passes it with its cached Method to the
 * inherited _wl_autoLoadBalance. It then calls the delegate in a loop that hands WebLogic-caused
 * remote failures to _wl_autoFailOver and tries again. The delegate is the only per-instance
 * state; it can be replaced through _wl_setCurrentDelegate and travels with the stub through
 * writeExternal and readExternal.
 */
package com.dallenix.services.subnetmgr.subnetpart;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * The forwarding methods cast the delegate to several interfaces: SubnetPartHome, both EJBHome
 * types and JavaRemoteManageable. A delegate missing one of them fails with ClassCastException,
 * which is not caught here, only when a method needing that cast is called.
 */
public class SubnetPartBeanHomeImpl_ServiceStub extends BasicServiceStub implements weblogic.common.managedobject.JavaRemoteManageable, SubnetPartHome, EJBHome, Remote, java.io.Externalizable {
	private static final boolean unusedFlag = false;



	/**
	 * Cached Class of this stub, loaded by name on first need. All the Method lookups in
	 * initMethods are made against it, so each name and parameter list there must match a public
	 * method of this class or an inherited one.
	 */
	static Class classSubnetPartBeanHomeImplServiceStub;
	/**
	 * Volatile, so a thread that reads true also sees the Method fields written before it. It is
	 * set only after every lookup succeeds, so a failed attempt leaves it false and the next
	 * constructor call tries the whole setup again.
	 */
	private static volatile boolean initialized = false;

	/**
	 * Parameter-type Class caches, each filled by loadClass the first time a lookup needs it and
	 * reused after that. The String entry serves both parameters of findBySubnetInfo and the first
	 * parameter of create.
	 */
	static Class classString;
	static Class classSubnetDescPK;
	static Class classSubnetPartPK;
	static Class classObject;
	static Class classHandle;

	/*
	 * this is the delegating object that either points to a local or remote instance
	 */
	private Object delegate;

	/**
	 * Each Method is passed, with that call's argument array, to _wl_autoLoadBalance and
	 * _wl_autoFailOver, identifying which home call is in progress.
	 */
	static private Method getJNDINameAsStringMethod;
	static private Method createMethod;
	static private Method findByPrimaryKeyMethod;
	static private Method findBySubnetInfoMethod;
	static private Method getEJBMetaDataMethod;
	static private Method getHomeHandleMethod;
	static private Method getManagedObjectMethod;
	static private Method findSessionByPrimaryKeyMethod;
	/**
	 * remove is overloaded, so its two forms get separate fields, told apart by parameter type:
	 * Object here and javax.ejb.Handle below.
	 */
	static private Method removeObjectMethod;
	static private Method removeHandleMethod;


	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError. As an Error it escapes
	 * the catch (Exception) blocks in initMethods, so a missing class reaches the caller as
	 * NoClassDefFoundError rather than ExceptionInInitializerError.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ce) {
		  throw new NoClassDefFoundError(ce.getMessage());
		}
	}


    /*
     * packaging this method into a function allows us to use a lock
     * after initializing, we set a static flag to true to avoid reentrancy
     */
    private static volatile Object initLock = new Object();
    /**
     * Double-checked lazy setup. The unlocked test skips the lock once setup is done, and the test
     * repeated inside the lock stops a thread that waited on it from redoing the lookups.
     */
    private static void initMethods() {
      if(initialized) return;
      try {
        synchronized(initLock) {
          if (initialized) return;


      // Each lookup has its own try, so a failure is tied to one method in the
      // ExceptionInInitializerError it raises. The outer catch never sees these, because they are
      // Errors, not Exceptions.
      Class[] parameterTypes;
      try {
        parameterTypes = new Class[ 0 ];
        // The lazy-cache idiom used throughout: while classSubnetPartBeanHomeImplServiceStub is
        // null, loadClass fills it, and later lookups reuse the stored Class. getMethod finds only
        // public methods.
        getJNDINameAsStringMethod = (classSubnetPartBeanHomeImplServiceStub != null ? classSubnetPartBeanHomeImplServiceStub : (classSubnetPartBeanHomeImplServiceStub = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", parameterTypes);
      } catch (Exception e) {
        throw new ExceptionInInitializerError(e);
      }
      try {
        // Array order must match create(String, SubnetDescPK) exactly, or getMethod throws
        // NoSuchMethodException and setup fails.
        parameterTypes = new Class[ 2 ];
        parameterTypes[0] = (classString != null ? classString : (classString = loadClass("java.lang.String")));
        parameterTypes[1] = (classSubnetDescPK != null ? classSubnetDescPK : (classSubnetDescPK = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK")));
        createMethod = (classSubnetPartBeanHomeImplServiceStub != null ? classSubnetPartBeanHomeImplServiceStub : (classSubnetPartBeanHomeImplServiceStub = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl_ServiceStub"))).getMethod("create", parameterTypes);
      } catch (Exception e) {
        throw new ExceptionInInitializerError(e);
      }
      try {
        parameterTypes = new Class[ 1 ];
        parameterTypes[0] = (classSubnetPartPK != null ? classSubnetPartPK : (classSubnetPartPK = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK")));
        findByPrimaryKeyMethod = (classSubnetPartBeanHomeImplServiceStub != null ? classSubnetPartBeanHomeImplServiceStub : (classSubnetPartBeanHomeImplServiceStub = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", parameterTypes);
      } catch (Exception e) {
        throw new ExceptionInInitializerError(e);
      }
      try {
        parameterTypes = new Class[ 2 ];
        parameterTypes[0] = (classString != null ? classString : (classString = loadClass("java.lang.String")));
        parameterTypes[1] = (classString != null ? classString : (classString = loadClass("java.lang.String")));
        findBySubnetInfoMethod = (classSubnetPartBeanHomeImplServiceStub != null ? classSubnetPartBeanHomeImplServiceStub : (classSubnetPartBeanHomeImplServiceStub = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl_ServiceStub"))).getMethod("findBySubnetInfo", parameterTypes);
      } catch (Exception e) {
        throw new ExceptionInInitializerError(e);
      }
      try {
        parameterTypes = new Class[ 0 ];
        getEJBMetaDataMethod = (classSubnetPartBeanHomeImplServiceStub != null ? classSubnetPartBeanHomeImplServiceStub : (classSubnetPartBeanHomeImplServiceStub = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", parameterTypes);
      } catch (Exception e) {
        throw new ExceptionInInitializerError(e);
      }
      try {
        parameterTypes = new Class[ 0 ];
        getHomeHandleMethod = (classSubnetPartBeanHomeImplServiceStub != null ? classSubnetPartBeanHomeImplServiceStub : (classSubnetPartBeanHomeImplServiceStub = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", parameterTypes);
      } catch (Exception e) {
        throw new ExceptionInInitializerError(e);
      }
      try {
        parameterTypes = new Class[ 0 ];
        getManagedObjectMethod = (classSubnetPartBeanHomeImplServiceStub != null ? classSubnetPartBeanHomeImplServiceStub : (classSubnetPartBeanHomeImplServiceStub = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", parameterTypes);
      } catch (Exception e) {
        throw new ExceptionInInitializerError(e);
      }
      try {
        parameterTypes = new Class[ 1 ];
        parameterTypes[0] = (classObject != null ? classObject : (classObject = loadClass("java.lang.Object")));
        findSessionByPrimaryKeyMethod = (classSubnetPartBeanHomeImplServiceStub != null ? classSubnetPartBeanHomeImplServiceStub : (classSubnetPartBeanHomeImplServiceStub = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", parameterTypes);
      } catch (Exception e) {
        throw new ExceptionInInitializerError(e);
      }
      try {
        // java.lang.Object as the parameter type selects remove(Object); the next block uses
        // javax.ejb.Handle to select the other overload.
        parameterTypes = new Class[ 1 ];
        parameterTypes[0] = (classObject != null ? classObject : (classObject = loadClass("java.lang.Object")));
        removeObjectMethod = (classSubnetPartBeanHomeImplServiceStub != null ? classSubnetPartBeanHomeImplServiceStub : (classSubnetPartBeanHomeImplServiceStub = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl_ServiceStub"))).getMethod("remove", parameterTypes);
      } catch (Exception e) {
        throw new ExceptionInInitializerError(e);
      }
      try {
        parameterTypes = new Class[ 1 ];
        parameterTypes[0] = (classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle")));
        removeHandleMethod = (classSubnetPartBeanHomeImplServiceStub != null ? classSubnetPartBeanHomeImplServiceStub : (classSubnetPartBeanHomeImplServiceStub = loadClass("com.dallenix.services.subnetmgr.subnetpart.SubnetPartBeanHomeImpl_ServiceStub"))).getMethod("remove", parameterTypes);
      } catch (Exception e) {
        throw new ExceptionInInitializerError(e);
      }
      // Set last, after every Method field is assigned, so no thread skips setup while a field is
      // still null.
      initialized = true;
        }
      } catch (Exception cnfe) {
        throw new ExceptionInInitializerError(cnfe);
      }

    }


	/**
	 * Externalizable objects are built through this public no-argument constructor before
	 * readExternal fills in the delegate. Until then delegate is null, and a forwarded call
	 * reaches the ConnectException check unless _wl_autoLoadBalance has supplied a delegate.
	 */
	public SubnetPartBeanHomeImpl_ServiceStub() {
		initMethods();
	}


	/**
	 * initMethods runs before the delegate is stored, so the cached Methods exist before any
	 * forwarded call can use them.
	 */
	public SubnetPartBeanHomeImpl_ServiceStub(Object delegate) {
		initMethods();
		this.delegate = delegate;
	}


	public java.lang.Object _wl_getCurrentDelegate() {
		return delegate;
	}


	/**
	 * Each forwarding method reads the delegate field again on every loop pass, so a replacement
	 * set here is used on the next attempt.
	 */
	protected void _wl_setCurrentDelegate(java.lang.Object delegate) {
		this.delegate = delegate;
	}




	//************************** Begin Home stubs *********************************

	/**
	 * @exception CreateException
	 */
	public com.dallenix.services.subnetmgr.subnetpart.SubnetPart create(java.lang.String partitionID, com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK parentPK)
		throws javax.ejb.CreateException, RemoteException {
		// The outer try only converts. Any weblogic.rmi.RemoteException escaping the body becomes
		// a java.rmi.RemoteException with an empty message and the original as cause.
		// CreateException from the delegate passes through unchanged.
		try {
			// The array mirrors the parameters in order; the same array goes to load balancing and
			// to every failover call.
			Object arguments[] = new Object[2];
			arguments[0] = partitionID;
			arguments[1] = parentPK;

			// Runs before the null check, so the delegate is tested only after this call has had
			// its chance to act.
			_wl_autoLoadBalance(createMethod, arguments);

			if (delegate == null){
				throw new ConnectException("No server can be reached");
			}

			int offset=0;
			int retryCount=0;
			// The loop ends only by returning the delegate's result or by an exception. There is
			// no count limit here, so attempts stop only when a call succeeds, a non-WebLogic
			// failure is rethrown, or _wl_autoFailOver throws.
			while (true) {
				if (retryCount != retryCount + offset)
					throw new Error("Inconceivable!");

				try {
					return ((com.dallenix.services.subnetmgr.subnetpart.SubnetPartHome)delegate).
						create(partitionID, parentPK);
				} catch (RemoteException e1) {
					// Only a failure whose detail is a weblogic.rmi.RemoteException leads to
					// failover. Any other RemoteException, including one with a null detail, is
					// rethrown at once.
					if (e1.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(createMethod, arguments, (weblogic.rmi.RemoteException) e1.detail, retryCount);
						// retryCount tells _wl_autoFailOver how many failovers came before: 0 on
						// the first failure, 1 on the second, and so on.
						retryCount++;
					} else {
						throw e1;
					}
				}
			} // end of while
		} catch (weblogic.rmi.RemoteException wle) {
			throw new RemoteException("",wle);
		}
	}


	/**
	 * @exception FinderException
	 */
	public com.dallenix.services.subnetmgr.subnetpart.SubnetPart findByPrimaryKey(com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK primaryKey)
		throws javax.ejb.FinderException, RemoteException {
		try {
			Object arguments[] = new Object[1];
			arguments[0] = primaryKey;

			// Same sequence as create: load balance, null check, then the retry loop. A
			// FinderException from the delegate is not caught and reaches the caller unchanged.
			_wl_autoLoadBalance(findByPrimaryKeyMethod, arguments);

			if (delegate == null){
				throw new ConnectException("No server can be reached");
			}

			int offset=0;
			int retryCount=0;
			while (true) {
				if (retryCount != retryCount + offset)
					throw new Error("Inconceivable!");

				try {
					return ((com.dallenix.services.subnetmgr.subnetpart.SubnetPartHome)delegate).
						findByPrimaryKey(primaryKey);
				} catch (RemoteException e1) {
					if (e1.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(findByPrimaryKeyMethod, arguments, (weblogic.rmi.RemoteException) e1.detail, retryCount);
						retryCount++;
					} else {
						throw e1;
					}
				}
			} // end of while
		} catch (weblogic.rmi.RemoteException wle) {
			throw new RemoteException("",wle);
		}
	}


	/**
	 * @exception FinderException
	 */
	public java.util.Enumeration findBySubnetInfo(java.lang.String parentPartitionID, java.lang.String subnetMask)
		throws javax.ejb.FinderException, RemoteException {
		try {
			Object arguments[] = new Object[2];
			arguments[0] = parentPartitionID;
			arguments[1] = subnetMask;

			_wl_autoLoadBalance(findBySubnetInfoMethod, arguments);

			if (delegate == null){
				throw new ConnectException("No server can be reached");
			}

			int offset=0;
			int retryCount=0;
			while (true) {
				if (retryCount != retryCount + offset)
					throw new Error("Inconceivable!");

				try {
					return ((com.dallenix.services.subnetmgr.subnetpart.SubnetPartHome)delegate).
						findBySubnetInfo(parentPartitionID, subnetMask);
				} catch (RemoteException e1) {
					if (e1.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(findBySubnetInfoMethod, arguments, (weblogic.rmi.RemoteException) e1.detail, retryCount);
						retryCount++;
					} else {
						throw e1;
					}
				}
			} // end of while
		} catch (weblogic.rmi.RemoteException wle) {
			throw new RemoteException("",wle);
		}
	}


	/**
	 * @exception FinderException
	 */
	/* remote */
	public EJBObject findSessionByPrimaryKey(java.lang.Object primaryKey)
		throws javax.ejb.FinderException, RemoteException {
		try {
			Object arguments[] = new Object[1];
			arguments[0] = primaryKey;

			// This call goes through the WebLogic EJBHome extension interface, not SubnetPartHome,
			// so the delegate must also implement that interface.
			_wl_autoLoadBalance(findSessionByPrimaryKeyMethod, arguments);

			if (delegate == null){
				throw new ConnectException("No server can be reached");
			}

			int offset=0;
			int retryCount=0;
			while (true) {
				if (retryCount != retryCount + offset)
					throw new Error("Inconceivable!");

				try {
					return ((weblogic.ejb.extensions.EJBHome)delegate).
						findSessionByPrimaryKey(primaryKey);
				} catch (RemoteException e1) {
					if (e1.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(findSessionByPrimaryKeyMethod, arguments, (weblogic.rmi.RemoteException) e1.detail, retryCount);
						retryCount++;
					} else {
						throw e1;
					}
				}
			} // end of while
		} catch (weblogic.rmi.RemoteException wle) {
			throw new RemoteException("",wle);
		}
	}


	public javax.ejb.EJBMetaData getEJBMetaData()
		throws RemoteException {
		try {
			Object arguments[] = new Object[0];
	
			_wl_autoLoadBalance(getEJBMetaDataMethod, arguments);
	
			if (delegate == null){
				throw new ConnectException("No server can be reached");
			}
	
			int offset=0;
			int retryCount=0;
			while (true) {
				if (retryCount != retryCount + offset)
					throw new Error("Inconceivable!");
	
				try {
					// The cast is to the standard javax.ejb.EJBHome. No arguments are involved, so
					// the empty array is passed only to satisfy the load-balance and failover
					// calls.
					return ((javax.ejb.EJBHome)delegate).
						getEJBMetaData();
				} catch (RemoteException e1) {
					if (e1.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(getEJBMetaDataMethod, arguments, (weblogic.rmi.RemoteException) e1.detail, retryCount);
						retryCount++;
					} else {
						throw e1;
					}
				}
			} // end of while
		} catch (weblogic.rmi.RemoteException wle) {
			throw new RemoteException("",wle);
		}
	}


	public javax.ejb.HomeHandle getHomeHandle()
		throws RemoteException {
		try {
			Object arguments[] = new Object[0];
	
			_wl_autoLoadBalance(getHomeHandleMethod, arguments);
	
			if (delegate == null){
				throw new ConnectException("No server can be reached");
			}
	
			int offset=0;
			int retryCount=0;
			while (true) {
				if (retryCount != retryCount + offset)
					throw new Error("Inconceivable!");
	
				try {
					// A failed attempt re-enters the loop and calls getHomeHandle on whatever
					// delegate is current, so a delegate replaced during failover is used on the
					// retry.
					return ((javax.ejb.EJBHome)delegate).
						getHomeHandle();
				} catch (RemoteException e1) {
					if (e1.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(getHomeHandleMethod, arguments, (weblogic.rmi.RemoteException) e1.detail, retryCount);
						retryCount++;
					} else {
						throw e1;
					}
				}
			} // end of while
		} catch (weblogic.rmi.RemoteException wle) {
			throw new RemoteException("",wle);
		}
	}


	public java.lang.String getJNDINameAsString()
		throws RemoteException {
		try {
			Object arguments[] = new Object[0];
	
			_wl_autoLoadBalance(getJNDINameAsStringMethod, arguments);
	
			if (delegate == null){
				throw new ConnectException("No server can be reached");
			}
	
			int offset=0;
			int retryCount=0;
			while (true) {
				if (retryCount != retryCount + offset)
					throw new Error("Inconceivable!");
	
				try {
					// Cast to the WebLogic EJBHome extension, which declares getJNDINameAsString.
					return ((weblogic.ejb.extensions.EJBHome)delegate).
						getJNDINameAsString();
				} catch (RemoteException e1) {
					if (e1.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(getJNDINameAsStringMethod, arguments, (weblogic.rmi.RemoteException) e1.detail, retryCount);
						retryCount++;
					} else {
						throw e1;
					}
				}
			} // end of while
		} catch (weblogic.rmi.RemoteException wle) {
			throw new RemoteException("",wle);
		}
	}


	/* remote */
	public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject()
		throws RemoteException {
		try {
			Object arguments[] = new Object[0];
	
			_wl_autoLoadBalance(getManagedObjectMethod, arguments);
	
			if (delegate == null){
				throw new ConnectException("No server can be reached");
			}
	
			int offset=0;
			int retryCount=0;
			while (true) {
				if (retryCount != retryCount + offset)
					throw new Error("Inconceivable!");
	
				try {
					// Cast to JavaRemoteManageable, an interface this stub also implements, so the
					// delegate must provide it too.
					return ((weblogic.common.managedobject.JavaRemoteManageable)delegate).
						getManagedObject();
				} catch (RemoteException e1) {
					if (e1.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(getManagedObjectMethod, arguments, (weblogic.rmi.RemoteException) e1.detail, retryCount);
						retryCount++;
					} else {
						throw e1;
					}
				}
			} // end of while
		} catch (weblogic.rmi.RemoteException wle) {
			throw new RemoteException("",wle);
		}
	}


	public void readExternal(java.io.ObjectInput _inStream)
		throws java.io.IOException, ClassNotFoundException {
			// The base-class state is read first, then the delegate, mirroring the order used in
			// writeExternal. The two must stay in step or the stream is misread.
			super.readExternal(_inStream);
		// A WebLogic object stream is read with readObjectWL to match writeObjectWL on the writing
		// side; any other stream uses plain readObject.
		if (_inStream instanceof weblogic.common.WLObjectInput) {
			delegate = ((weblogic.common.WLObjectInput)_inStream).readObjectWL();
		} else {
			delegate = _inStream.readObject();
		}
	}


	public void remove(java.lang.Object primaryKey)
		throws RemoteException, javax.ejb.RemoveException {
		try {
			Object arguments[] = new Object[1];
			arguments[0] = primaryKey;

			_wl_autoLoadBalance(removeObjectMethod, arguments);

			if (delegate == null){
				throw new ConnectException("No server can be reached");
			}

			int offset=0;
			int retryCount=0;
			while (true) {
				if (retryCount != retryCount + offset)
					throw new Error("Inconceivable!");

				// This void call returns right after the delegate call, so success leaves the loop
				// and only a caught RemoteException causes another pass.
				try {
					((javax.ejb.EJBHome)delegate).
						remove(primaryKey); return;
				} catch (RemoteException e1) {
					if (e1.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(removeObjectMethod, arguments, (weblogic.rmi.RemoteException) e1.detail, retryCount);
						retryCount++;
					} else {
						throw e1;
					}
				}
			} // end of while
		} catch (weblogic.rmi.RemoteException wle) {
			throw new RemoteException("",wle);
		}
	}


	public void remove(javax.ejb.Handle handle)
		throws RemoteException, javax.ejb.RemoveException {
		try {
			Object arguments[] = new Object[1];
			arguments[0] = handle;

			_wl_autoLoadBalance(removeHandleMethod, arguments);

			if (delegate == null){
				throw new ConnectException("No server can be reached");
			}

			int offset=0;
			int retryCount=0;
			while (true) {
				if (retryCount != retryCount + offset)
					throw new Error("Inconceivable!");

				// Same shape as remove(Object), but the Handle overload and its own cached Method
				// are used, so failover is told which form was called.
				try {
					((javax.ejb.EJBHome)delegate).
						remove(handle); return;
				} catch (RemoteException e1) {
					if (e1.detail instanceof weblogic.rmi.RemoteException) {
						_wl_autoFailOver(removeHandleMethod, arguments, (weblogic.rmi.RemoteException) e1.detail, retryCount);
						retryCount++;
					} else {
						throw e1;
					}
				}
			} // end of while
		} catch (weblogic.rmi.RemoteException wle) {
			throw new RemoteException("",wle);
		}
	}


	public void writeExternal(java.io.ObjectOutput _outStream)
		throws java.io.IOException {
			// The delegate is written after the base-class state, matching readExternal. The
			// stream type chosen here must agree with the check in readExternal for the object to
			// round-trip.
			super.writeExternal(_outStream);
		if (_outStream instanceof weblogic.common.WLObjectOutput) {
			((weblogic.common.WLObjectOutput)_outStream).writeObjectWL(delegate);
		} else {
			_outStream.writeObject(delegate);
		}
	}



}
