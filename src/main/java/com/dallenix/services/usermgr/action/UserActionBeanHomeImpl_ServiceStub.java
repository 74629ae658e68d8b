/*
 * Forwards each UserActionHome call to a delegate object behind a client-side proxy. Each call
 * follows the same path: push this stub's saved Environment onto the thread, let BasicServiceStub
 * load-balance, and call the delegate. If the failure wraps a weblogic.rmi.RemoteException, it
 * asks BasicServiceStub to fail over and tries again. Eight shared static Method objects identify
 * the call to the balancing and failover hooks; initMethods fills them once, under a lock, before
 * any stub is used. The delegate is the only state written on serialization, after the superclass
 * state.
 */
package com.dallenix.services.usermgr.action;

import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

import weblogic.common.internal.ThreadStorage;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.jndi.Environment;
import weblogic.service.BasicServiceStub;

/**
 * Generated stub for the UserActionHome interface.
 */
public class UserActionBeanHomeImpl_ServiceStub extends weblogic.service.BasicServiceStub implements weblogic.common.managedobject.JavaRemoteManageable, UserActionHome, weblogic.ejb.extensions.EJBHome, weblogic.rmi.Remote, java.io.Externalizable {

    private static final boolean debug = false;

	/**
	 * Records the Environment current on the constructing thread, so later calls from other
	 * threads run under it; the delegate stays null until set by _wl_setCurrentDelegate or
	 * readExternal.
	 */
	public UserActionBeanHomeImpl_ServiceStub() {
		super();
        initMethods();

	 	this.environment = ThreadStorage.current().getEnvironment();
	}

	/**
	 * Leaves environment null, so calls on this instance neither push nor pop an Environment.
	 */
	public UserActionBeanHomeImpl_ServiceStub(Object delegate) {
		initMethods();
		this.delegate = delegate;
	}

	/**
	 * Volatile so the unlocked first check in initMethods sees a true written by another thread,
	 * and with it the Method fields written before it.
	 */
	private static volatile boolean initialized=false;

	// Method objects for each method in the home interface
	private static Method jndiNameMethod;
	private static Method createMethod;
	private static Method getEJBMetaDataMethod;
	private static Method getHomeHandleMethod;
	private static Method getManagedObjectMethod;
	private static Method findByPrimaryKeyMethod;
	private static Method removeByKeyMethod;
	private static Method removeByHandleMethod;

	// Used to serialize the initial method setup
	private static volatile Object lock = new Object();
	/**
	 * The target of every forwarded call; it must implement every interface a method casts it to,
	 * or that call fails with ClassCastException.
	 */
	private Object delegate;
	private Environment environment;

	public Object _wl_getCurrentDelegate() {
		return delegate;
	}
	protected void _wl_setCurrentDelegate(Object delegate) {
		this.delegate = delegate;
	}
	
	/**
	 * Double-checked lazy setup: the cheap unlocked test skips the lock once done, and the test
	 * repeated under the lock stops two threads from both doing the lookups.
	 */
	private static void initMethods() {
		if (initialized) {
			return;
		}
		try {
			synchronized(lock) {
				if (initialized) {
					return;
				}

				// Each lookup resolves a public method of this class by name and parameter types,
				// so renaming or re-typing one of those methods breaks setup.
				Class params[] = null;
				try {
					params = new Class[0];

					jndiNameMethod = (cachedStubClass!=null? cachedStubClass:
						(cachedStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanHomeImpl_ServiceStub"))).
							getMethod("getJNDINameAsString", params);

				} catch (Exception ex) {
					// ExceptionInInitializerError is an Error, so it passes the outer catch of
					// Exception and reaches the constructor's caller.
					throw new java.lang.ExceptionInInitializerError(ex);
				}
				try {
					params = new Class[0];

					createMethod = (cachedStubClass!=null? cachedStubClass:
						 (cachedStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanHomeImpl_ServiceStub"))).
							getMethod("create", params);

				} catch (Exception ex) {
					throw new java.lang.ExceptionInInitializerError(ex);
				}
				try {
					params = new Class[0];
					getEJBMetaDataMethod = (cachedStubClass!=null? cachedStubClass:
						 (cachedStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanHomeImpl_ServiceStub"))).
							getMethod("getEJBMetaData", params);

				} catch (Exception ex) {
					throw new java.lang.ExceptionInInitializerError(ex);
				}
				try {
					params = new Class[0];

					getHomeHandleMethod = (cachedStubClass!=null? cachedStubClass:
						 (cachedStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanHomeImpl_ServiceStub"))).
							getMethod("getHomeHandle", params);

				} catch (Exception ex) {
					throw new java.lang.ExceptionInInitializerError(ex);
				}
				try {
					params = new Class[0];

					getManagedObjectMethod = (cachedStubClass!=null? cachedStubClass:
						 (cachedStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanHomeImpl_ServiceStub"))).
							getMethod("getManagedObject", params);

				} catch (Exception ex) {
					throw new java.lang.ExceptionInInitializerError(ex);
				}
				// Matches findSessionByPrimaryKey(Object) exactly; getMethod needs the declared
				// parameter type, not the runtime type of an argument.
				try {
					params = new Class[1];
					params[0] = (cachedObjectClass!=null? cachedObjectClass:
						(cachedObjectClass = classForName("java.lang.Object")));

					findByPrimaryKeyMethod = (cachedStubClass!=null? cachedStubClass:
						 (cachedStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanHomeImpl_ServiceStub"))).
							getMethod("findSessionByPrimaryKey", params);

				} catch (Exception ex) {
					throw new java.lang.ExceptionInInitializerError(ex);
				}
				try {
					params = new Class[1];
					params[0] = (cachedObjectClass!=null? cachedObjectClass:
						(cachedObjectClass = classForName("java.lang.Object")));

					removeByKeyMethod = (cachedStubClass!=null? cachedStubClass:
						 (cachedStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanHomeImpl_ServiceStub"))).
							getMethod("remove", params);

				} catch (Exception ex) {
					throw new java.lang.ExceptionInInitializerError(ex);
				}
				// The two remove overloads share a name and differ only here: Object selects
				// removeByKeyMethod, Handle selects removeByHandleMethod.
				try {
					params = new Class[1];
					params[0] = (cachedHandleClass!=null? cachedHandleClass:
						(cachedHandleClass = classForName("javax.ejb.Handle")));

					removeByHandleMethod = (cachedStubClass!=null? cachedStubClass:
						 (cachedStubClass = classForName("com.dallenix.services.usermgr.action.UserActionBeanHomeImpl_ServiceStub"))).
						getMethod("remove", params);

				} catch (Exception ex) {
					throw new java.lang.ExceptionInInitializerError(ex);
				}
				// Set last, so if any lookup throws, initialized stays false and the next
				// construction retries all lookups.
				initialized = true;
			}
		  } catch (Exception ex) {
			throw new java.lang.ExceptionInInitializerError(ex);
		  }
	}

/**
	 * Create a new UserAction session object
	 */
	public UserAction create()
			throws CreateException
			,
			RemoteException {

		UserAction output = null;

		// Passed with args to the load-balancing and failover hooks so they can tell which home
		// operation is being routed.
		Method method = createMethod;
		Object[] args = new Object[0];
	    ThreadStorage ts = ThreadStorage.current();

		// Pushed only when non-null, and the finally block pops under the same test, so the
		// thread's Environment stack stays balanced even when the call throws.
		if (environment != null) {
			ts.pushEnvironment(environment);
		}
	    try {
			// Ensure automatic load balancing is done, if needed
	        ((BasicServiceStub)this)._wl_autoLoadBalance(method, args);

			// Checked after load balancing, which runs first and may change the delegate.
			if (delegate==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

	        // count is how many failovers have been done; it goes to _wl_autoFailOver, so the
	        // first failure passes 0, the second 1, and so on.
	        int count = 0;
	        RemoteException remoteException;
	        int N = 0;

	        while (true) {
	            // N is zero, so this test never throws.
	            if (count != count + N)
	                throw new java.lang.Error("Inconceivable!");
	            try{
	                // Trace: the first call throws with a weblogic.rmi.RemoteException as detail,
	                // _wl_autoFailOver gets count 0, count becomes 1, and the second call succeeds
	                // and breaks out. The loop has no bound of its own and ends only by success or
	                // a thrown exception.
	                output = ((UserActionHome)delegate).create();
	                break;
	            } catch (java.rmi.RemoteException e) {
	                // Any other detail, null included, makes the caught exception propagate as it
	                // is, without failover.
	                remoteException = e;
	            }
	            // Only failures reported by the WebLogic RMI layer are retried
	            if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
	                throw remoteException;
	            ((BasicServiceStub)this)._wl_autoFailOver(method, args, (weblogic.rmi.RemoteException) remoteException.detail, count);
	            count++;
	        }
		} catch (weblogic.rmi.RemoteException e) {
			// Converts the WebLogic type into the java.rmi.RemoteException declared by the method,
			// keeping the original as its detail.
			throw new java.rmi.RemoteException("", e);
		} finally {
			if (environment != null) {
				ts.popEnvironment();
			}
		}

		// Null only if the delegate itself returned null; every failure path throws instead.
		return output;
	}

/**
	 * Find the session object by primary key
	 */
	public EJBObject findSessionByPrimaryKey(java.lang.Object arg0)
			throws javax.ejb.FinderException
			,
			RemoteException {
	
		EJBObject output = null;

		Method method = findByPrimaryKeyMethod;
		Object[] args = new Object[1];
		args[0] = arg0;
	    ThreadStorage ts = ThreadStorage.current();

		if (environment != null) {
			ts.pushEnvironment(environment);
		}
	    try {
			// Ensure automatic load balancing is done, if needed
	        ((BasicServiceStub)this)._wl_autoLoadBalance(method, args);

			if (delegate==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

	        int count = 0;
	        RemoteException remoteException;
	        int N = 0;
	        
	        while (true) {
	            if (count != count + N)
	                throw new java.lang.Error("Inconceivable!");
	            try{
	                // Casts to the WebLogic EJBHome extension, not javax.ejb.EJBHome, because this
	                // finder exists only on the extension.
	                output = ((EJBHome)delegate).findSessionByPrimaryKey(arg0);
	                break;
	            } catch (java.rmi.RemoteException e) {
	                remoteException = e;
	            }
	            if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
	                throw remoteException;
	            ((BasicServiceStub)this)._wl_autoFailOver(method, args, (weblogic.rmi.RemoteException) remoteException.detail, count);
	            count++;
	        }
		} catch (weblogic.rmi.RemoteException e) {
			throw new java.rmi.RemoteException("", e);
		} finally {
			if (environment != null) {
				ts.popEnvironment();
			}
		}

		return output;
	}
	
/**
	 * Get meta-data for EJB
	 */
	public EJBMetaData getEJBMetaData()
			throws RemoteException {
	
		EJBMetaData output = null;

		Method method = getEJBMetaDataMethod;
		Object[] args = new Object[0];
	    ThreadStorage ts = ThreadStorage.current();

		if (environment != null) {
			ts.pushEnvironment(environment);
		}
	    try {
			// Ensure automatic load balancing is done, if needed
	        ((BasicServiceStub)this)._wl_autoLoadBalance(method, args);

			if (delegate==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

	        int count = 0;
	        RemoteException remoteException;
	        int N = 0;
	        
	        while (true) {
	            if (count != count + N)
	                throw new java.lang.Error("Inconceivable!");
	            try{
	                // Same retry and environment handling as create; only the cast type and
	                // returned value differ.
	                output = ((javax.ejb.EJBHome)delegate).getEJBMetaData();
	                break;
	            } catch (java.rmi.RemoteException e) {
	                remoteException = e;
	            }
	            if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
	                throw remoteException;
	            ((BasicServiceStub)this)._wl_autoFailOver(method, args, (weblogic.rmi.RemoteException) remoteException.detail, count);
	            count++;
	        }
		} catch (weblogic.rmi.RemoteException e) {
			throw new java.rmi.RemoteException("", e);
		} finally {
			if (environment != null) {
				ts.popEnvironment();
			}
		}

		return output;
	}
	
/**
	 * Get home handle for EJB
	 */
	public HomeHandle getHomeHandle()
			throws RemoteException {
	
		HomeHandle output = null;

		Method method = getHomeHandleMethod;
		Object[] args = new Object[0];
	    ThreadStorage ts = ThreadStorage.current();

		if (environment != null) {
			ts.pushEnvironment(environment);
		}
	    try {
			// Ensure automatic load balancing is done, if needed
	        ((BasicServiceStub)this)._wl_autoLoadBalance(method, args);

			if (delegate==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

	        int count = 0;
	        RemoteException remoteException;
	        int N = 0;
	        
	        while (true) {
	            if (count != count + N)
	                throw new java.lang.Error("Inconceivable!");
	            try{
	                // The returned HomeHandle comes from the delegate, not from this stub.
	                output = ((javax.ejb.EJBHome)delegate).getHomeHandle();
	                break;
	            } catch (java.rmi.RemoteException e) {
	                remoteException = e;
	            }
	            if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
	                throw remoteException;
	            ((BasicServiceStub)this)._wl_autoFailOver(method, args, (weblogic.rmi.RemoteException) remoteException.detail, count);
	            count++;
	        }
		} catch (weblogic.rmi.RemoteException e) {
			throw new java.rmi.RemoteException("", e);
		} finally {
			if (environment != null) {
				ts.popEnvironment();
			}
		}

		return output;
	}
	
/**
	 * Get JNDI name for this EJB
	 */
	public String getJNDINameAsString()
			throws RemoteException {
	
		String output = null;

		Method method = jndiNameMethod;
		Object[] args = new Object[0];
	    ThreadStorage ts = ThreadStorage.current();

		if (environment != null) {
			ts.pushEnvironment(environment);
		}
	    try {
			// Ensure automatic load balancing is done, if needed
	        ((BasicServiceStub)this)._wl_autoLoadBalance(method, args);

			if (delegate==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

	        int count = 0;
	        RemoteException remoteException;
	        int N = 0;
	        
	        while (true) {
	            if (count != count + N)
	                throw new java.lang.Error("Inconceivable!");
	            try{
	                // Looked up by jndiNameMethod, the only Method field whose name differs from
	                // the method it holds.
	                output = ((EJBHome)delegate).getJNDINameAsString();
	                break;
	            } catch (java.rmi.RemoteException e) {
	                remoteException = e;
	            }
	            if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
	                throw remoteException;
	            ((BasicServiceStub)this)._wl_autoFailOver(method, args, (weblogic.rmi.RemoteException) remoteException.detail, count);
	            count++;
	        }
		} catch (weblogic.rmi.RemoteException e) {
			throw new java.rmi.RemoteException("", e);
		} finally {
			if (environment != null) {
				ts.popEnvironment();
			}
		}

		return output;
	}
	
/**
	 * get ManagedObject
	 */
	public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject()
			throws RemoteException {
	
		weblogic.common.managedobject.BaseManagedObjectDef output = null;

		Method method = getManagedObjectMethod;
		Object[] args = new Object[0];
	    ThreadStorage ts = ThreadStorage.current();

		if (environment != null) {
			ts.pushEnvironment(environment);
		}
	    try {
			// Ensure automatic load balancing is done, if needed
	        ((BasicServiceStub)this)._wl_autoLoadBalance(method, args);

			if (delegate==null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}

	        int count = 0;
	        RemoteException remoteException;
	        int N = 0;
	        
	        while (true) {
	            if (count != count + N)
	                throw new java.lang.Error("Inconceivable!");
	            try{
	                // Needs the delegate to implement JavaRemoteManageable, which the other calls
	                // do not need.
	                output = ((weblogic.common.managedobject.JavaRemoteManageable)delegate).getManagedObject();
	                break;
	            } catch (java.rmi.RemoteException e) {
	                remoteException = e;
	            }
	            if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
	                throw remoteException;
	            ((BasicServiceStub)this)._wl_autoFailOver(method, args, (weblogic.rmi.RemoteException) remoteException.detail, count);
	            count++;
	        }
		} catch (weblogic.rmi.RemoteException e) {
			throw new java.rmi.RemoteException("", e);
		} finally {
			if (environment != null) {
				ts.popEnvironment();
			}
		}

		return output;
	}
	
/**
		 * Removes the EJB object identified by the primary key.
		 */
		public void remove(java.lang.Object arg0)
				throws RemoteException
				,
		javax.ejb.RemoveException {

			// Uses the Object overload's Method, so the hooks can tell this call from
			// remove(Handle).
			Method method = removeByKeyMethod;
			Object[] args = new Object[1];
			args[0] = arg0;
		    ThreadStorage ts = ThreadStorage.current();

			if (environment != null) {
				ts.pushEnvironment(environment);
			}
		    try {
				// Ensure automatic load balancing is done, if needed
		        ((BasicServiceStub)this)._wl_autoLoadBalance(method, args);

				if (delegate==null) {
					throw new weblogic.rmi.ConnectException("No server can be reached");
				}

		        int count = 0;
		        RemoteException remoteException;
		        int N = 0;
		        
		        while (true) {
		            if (count != count + N)
		                throw new java.lang.Error("Inconceivable!");
		            try{
		                ((javax.ejb.EJBHome)delegate).remove(arg0);
		            	// Returning from inside the try still runs the finally block, so the
		            	// pushed Environment is popped on success too.
		            	return;
		            } catch (java.rmi.RemoteException e) {
		                remoteException = e;
		            }
		            if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
		                throw remoteException;
		            ((BasicServiceStub)this)._wl_autoFailOver(method, args, (weblogic.rmi.RemoteException) remoteException.detail, count);
		            count++;
		        }
			} catch (weblogic.rmi.RemoteException e) {
				throw new java.rmi.RemoteException("", e);
			} finally {
				if (environment != null) {
					ts.popEnvironment();
				}
			}

		}
	
/**
		 * Removes the EJB object identified by the handle.
		 */
		public void remove(javax.ejb.Handle arg0)
				throws RemoteException
				,
		javax.ejb.RemoveException {

			// Uses the Handle overload's Method; the delegate call below resolves to
			// remove(Handle) because arg0 is declared as Handle.
			Method method = removeByHandleMethod;
			Object[] args = new Object[1];
			args[0] = arg0;
		    ThreadStorage ts = ThreadStorage.current();

			if (environment != null) {
				ts.pushEnvironment(environment);
			}
		    try {
				// Ensure automatic load balancing is done, if needed
		        ((BasicServiceStub)this)._wl_autoLoadBalance(method, args);

				if (delegate==null) {
					throw new weblogic.rmi.ConnectException("No server can be reached");
				}

		        int count = 0;
		        RemoteException remoteException;
		        int N = 0;
		        
		        while (true) {
		            if (count != count + N)
		                throw new java.lang.Error("Inconceivable!");
		            try{
		                ((javax.ejb.EJBHome)delegate).remove(arg0);
		            	// As in the key-based remove, this return leaves the loop and still pops
		            	// the Environment.
		            	return;
		            } catch (java.rmi.RemoteException e) {
		                remoteException = e;
		            }
		            if (!(remoteException.detail instanceof weblogic.rmi.RemoteException))
		                throw remoteException;
		            ((BasicServiceStub)this)._wl_autoFailOver(method, args, (weblogic.rmi.RemoteException) remoteException.detail, count);
		            count++;
		        }
			} catch (weblogic.rmi.RemoteException e) {
				throw new java.rmi.RemoteException("", e);
			} finally {
				if (environment != null) {
					ts.popEnvironment();
				}
			}

		}
	
		public void readExternal(java.io.ObjectInput out)
			throws IOException, ClassNotFoundException {

			// Superclass state is read first to mirror writeExternal; reading in another order
			// would take the wrong bytes as the delegate.
			super.readExternal(out);

			if (out instanceof weblogic.common.WLObjectInput) {
				// Uses the WebLogic reader when the stream supports it, the same choice
				// writeExternal makes when writing.
				delegate = ((weblogic.common.WLObjectInput) out).readObjectWL();
			} else {
				delegate = out.readObject();
			}
		}

		public void writeExternal(java.io.ObjectOutput out)
			throws IOException {

			// Written before the delegate so readExternal can restore both in the same order.
			super.writeExternal(out);

			if (out instanceof weblogic.common.WLObjectOutput) {
				((weblogic.common.WLObjectOutput) out).writeObjectWL(delegate);
			} else {
				// On a plain stream the delegate must be serializable, or this throws; environment
				// is not written, so a read copy has it null.
				out.writeObject(delegate);
			}
		}

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the Class caches can
     * be filled inside expressions.
     */
    static Class classForName(String cname) {
        try {
            return Class.forName(cname);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

     /**
      * Filled on first use by the lookups in initMethods and reused by the later lookups, always
      * while holding lock.
      */
     static Class cachedStubClass;
     static Class cachedObjectClass;
     static Class cachedHandleClass;

}
