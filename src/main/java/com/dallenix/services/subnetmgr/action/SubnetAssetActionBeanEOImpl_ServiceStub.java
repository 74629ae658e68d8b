/*
 * Client-side proxy that implements SubnetAssetAction and the EJB object operations by forwarding
 * each call to a delegate object kept in one field, using the load-balancing and failover hooks
 * inherited from BasicServiceStub. The first construction resolves, once for the whole class, a
 * reflective Method handle for each forwarded operation. Every call then hands that handle and its
 * argument array to _wl_autoLoadBalance and, on a qualifying remote failure, to _wl_autoFailOver.
 * Each forwarding method follows the same path: build the argument array, run the load-balancing
 * hook, require a non-null delegate, then loop, invoking the delegate and retrying after each
 * failover. The delegate is written after the superclass state during externalization and read
 * back in the same order, so an instance can be serialized and rebuilt.
 */
package com.dallenix.services.subnetmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.SubnetAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetAssetStatus;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Only delegate is per-instance state; the Method handles, the lock and the Class caches are
 * static, so every instance shares one set of lookups.
 */
public class SubnetAssetActionBeanEOImpl_ServiceStub extends BasicServiceStub implements EJBObject, SubnetAssetAction, Remote, Externalizable {
    // ---- Debugging flag ------------------------------------------------
    private static final boolean isDebug = false;

    // ---- EJBObject State ----------------------------------------
    private static volatile boolean initialized = false;

    // ---- EJBObject Members ----------------------------------------
    private Object delegate;

    
	// ---- EJBObject Methods ----------------------------------------
    private static Method isIdenticalMethod;
    
    // ---- Remote: com.dallenix.services.subnetmgr.action.SubnetAssetAction ----
    private static Method getAllSubnetAssetsDataMethod;
    /**
     * Each of these handles stays null until initMethods fills it, and every constructor calls
     * initMethods, so the handles are set before any forwarding method can run on a constructed
     * instance.
     */
    private static Method getAllSubnetAssetsStatusMethod;
    private static Method getSubnetAssetDataMethod;
    private static Method createSubnetAssetMethod;
    private static Method getSubnetAssetStatusMethod;
    
    // ---- Remote: javax.ejb.EJBObject ----
    private static Method getPrimaryKeyMethod;
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getEJBContextMethod;
    
    // ---- Remote: Unknown Interface ? ----
    private static Method acceptSubnetAssetMethod;
    /**
     * Each handle is looked up with the exact parameter types given in initMethods, so a signature
     * change below that is not matched there makes getMethod fail and makes every construction
     * throw.
     */
    private static Method blockSubnetAssetMethod;
    private static Method removeMethod;
    private static Method removeSubnetAssetMethod;
    private static Method setEJBContextMethod;
    private static Method setEJBHomeMethod;
    private static Method setSubnetAssetDataMethod;
    private static Method setSubnetAssetPKMethod;

    /**
     * Single monitor for the one-time lookup; being static, it guards the static fields for all
     * instances at once.
     */
    private static volatile Object lock = new Object();

    /**
     * Double-checked: the unsynchronized read of the volatile flag lets later constructions return
     * at once, and the second test inside the lock stops two threads that both saw false from both
     * doing the lookups.
     */
    private static void initMethods() {
    	
    	// ---- Reflective Method lookups are done only once ----
    	if (initialized)
    		return;
    	
    	// Errors raised inside pass through this handler because it catches only Exception:
    	// ExceptionInInitializerError from the inner blocks and NoClassDefFoundError from
    	// loadClass.
    	try {
    	
    	synchronized (lock) {
    		if (!initialized) {
    		
    	    	// ---- Add EJBObject Methods -------------------
				try {
					// getMethod searches this class's public methods for the exact parameter list;
					// the ternary loads javax.ejb.EJBObject only when ejbObjectClass is still null
					// and stores it for reuse.
					isIdenticalMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("isIdentical", new Class [] { ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("javax.ejb.EJBObject")) });
				} catch (Exception e) {
					// A NoSuchMethodException or SecurityException from getMethod ends up here and
					// leaves the constructor as an Error; initialized stays false, so the next
					// construction repeats every lookup from the beginning.
					throw new ExceptionInInitializerError(e);
				}

    			// ---- Add Remote:: Methods -------------------
				try {
					// An empty Class array selects the overload that takes no parameters.
					getAllSubnetAssetsDataMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("getAllSubnetAssetsData", new Class [] { });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					getAllSubnetAssetsStatusMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("getAllSubnetAssetsStatus", new Class [] { });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					// This is the first lookup that loads SubnetAssetPK, and the Class it caches
					// is reused by every later lookup that takes a primary key.
					getSubnetAssetDataMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("getSubnetAssetData", new Class [] { subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")) });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					// The parameter classes must follow the declared order, context first and data
					// second, or getMethod finds no match.
					createSubnetAssetMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("createSubnetAsset", new Class [] { activityContextClass != null ? activityContextClass : (activityContextClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.services.util.ActivityContext")), subnetAssetDataClass != null ? subnetAssetDataClass : (subnetAssetDataClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.SubnetAssetData")) });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					getSubnetAssetStatusMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("getSubnetAssetStatus", new Class [] { subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")) });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}

    			// ---- Add javax.ejb.EJBObject Methods -------------------
				try {
					getPrimaryKeyMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("getPrimaryKey", new Class [] { });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					getEJBHomeMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("getEJBHome", new Class [] { });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					getHandleMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("getHandle", new Class [] { });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					getEJBContextMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("getEJBContext", new Class [] { });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}

    			// ---- Add Unknown Methods -------------------
				try {
					// Boolean.TYPE is the Class for primitive boolean, which matches the
					// isConfirmed parameter; Boolean.class would not match and getMethod would
					// throw NoSuchMethodException.
					acceptSubnetAssetMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("acceptSubnetAsset", new Class [] { activityContextClass != null ? activityContextClass : (activityContextClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.services.util.ActivityContext")), subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")), Boolean.TYPE });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					blockSubnetAssetMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("blockSubnetAsset", new Class [] { activityContextClass != null ? activityContextClass : (activityContextClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.services.util.ActivityContext")), subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")) });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					removeMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("remove", new Class [] { });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					removeSubnetAssetMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("removeSubnetAsset", new Class [] { activityContextClass != null ? activityContextClass : (activityContextClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.services.util.ActivityContext")), subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")) });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					// The parameter is javax.ejb.EJBContext, loaded by name to match
					// setEJBContext's declared parameter; it differs from the weblogic EJBContext
					// type that getEJBContext returns.
					setEJBContextMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("setEJBContext", new Class [] { ejbContextClass != null ? ejbContextClass : (ejbContextClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("javax.ejb.EJBContext")) });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					setEJBHomeMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("setEJBHome", new Class [] { ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("javax.ejb.EJBHome")) });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					setSubnetAssetDataMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("setSubnetAssetData", new Class [] { activityContextClass != null ? activityContextClass : (activityContextClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.services.util.ActivityContext")), subnetAssetDataClass != null ? subnetAssetDataClass : (subnetAssetDataClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.SubnetAssetData")) });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					// SubnetAssetPK appears twice, once for the from key and once for the to key;
					// by the second ternary the cache is already filled, so the class is not
					// loaded again.
					setSubnetAssetPKMethod = SubnetAssetActionBeanEOImpl_ServiceStub.class.getMethod("setSubnetAssetPK", new Class [] { activityContextClass != null ? activityContextClass : (activityContextClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.services.util.ActivityContext")), subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")), subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = SubnetAssetActionBeanEOImpl_ServiceStub.loadClass("com.dallenix.zcil.elements.SubnetAssetPK")) });
				} catch (Exception e) {
					throw new ExceptionInInitializerError(e);
				}
    			// Because the flag is volatile, every Method field written before it is visible to
    			// any thread that later reads true in the unsynchronized check and skips the lock.
    			initialized = true; // Set only after every lookup has succeeded
    		}
    	}
        // ---- Automatic catch.. throw ExceptionInInitializerError ----
    	} catch (Exception e) {
    		throw new ExceptionInInitializerError(e);
    	}

	}

    /**
     * Lazily filled cache for the javax.ejb.EJBObject class, written only inside the synchronized
     * lookup.
     */
    static Class ejbObjectClass;

    // ---- Constructors ------------------------------------------------
    public SubnetAssetActionBeanEOImpl_ServiceStub()
    {
        super();
        // Running the lookups here covers the no-argument constructor that externalization uses to
        // build an instance before readExternal, so deserialized instances also have their handles
        // ready.
        initMethods();
    }

    public SubnetAssetActionBeanEOImpl_ServiceStub(Object delegate)
    {
        // Chaining to this() finishes the lookups, or lets them throw, before the delegate is
        // stored; if they throw, the caller never receives an instance.
        this();
        this.delegate = delegate;
    }
    
    // ---- Shared Methods ------------------------------------------------
    public Object _wl_getCurrentDelegate() {
    	// Returns the field as it stands, which is null until a delegate has been given through a
    	// constructor, the setter or readExternal.
    	return delegate;
    }
    
    protected void _wl_setCurrentDelegate (Object d) {
    	// The forwarding methods read this field again on each pass of their retry loops, so a
    	// replacement takes effect from the next attempt.
    	this.delegate = d;
    }
    
	// ---- EJBObject Methods ----------------------------------------

        public boolean isIdentical(javax.ejb.EJBObject ejbObject) throws RemoteException {
        	try {
        		// One array serves the load-balancing hook and every failover call, so each sees
        		// the same arguments that the delegate call receives.
        		Object args [] = new Object [] { ejbObject };
				// The hook runs before the null check, so the delegate that is tested is whatever
				// the field holds once the hook returns.
				_wl_autoLoadBalance(isIdenticalMethod, args);
				// With no delegate a ConnectException is raised here, rather than a
				// NullPointerException from the cast inside the loop.
				if (delegate == null)
					throw new ConnectException("No server can be reached");
				int offset = 0;
				// The loop has no end condition and stops only by returning the delegate's result
				// or by an exception; i counts attempts, 0 for the first call and 1 after the
				// first failover, and is passed to _wl_autoFailOver.
				for (int i = 0;;i++) {
					// Sanity check on the retry counter
	        		if (i != i + offset)
	        			throw new Error("Inconceivable!");
					try {
		              	// --------------------------------------------------------
		              	// Invoke on RMI delegate
		              	// --------------------------------------------------------
						return ((javax.ejb.EJBObject)delegate).isIdentical(ejbObject);
		        	} catch (RemoteException re) {
		        		// Example: the first call throws a java.rmi.RemoteException whose detail
		        		// is a weblogic.rmi.RemoteException, so _wl_autoFailOver gets that detail
		        		// with i = 0; if it returns, the call repeats with i = 1. Any other
		        		// detail, null included since instanceof is false for null, sends the
		        		// exception to the caller unchanged.
		        		if (re.detail instanceof weblogic.rmi.RemoteException) {
		        			_wl_autoFailOver(isIdenticalMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        		} else {
		        			throw re;
		        		}
		        	}
		      	}
        	} catch (weblogic.rmi.RemoteException re) {
        		// A weblogic.rmi.RemoteException that escapes the hooks is rewrapped as
        		// java.rmi.RemoteException with an empty message and the original as its detail,
        		// which fits the declared throws clause.
        		throw new RemoteException("", re);
        	}
		}

	// ---- Remote Methods -------------------------------------------------------
    public SubnetAssetData[] getAllSubnetAssetsData() throws ServiceException, RemoteException { 
    	try {
    		Object args [] = new Object []{};
	    	// The argument array is empty because the operation takes no parameters, yet it is
	    	// still passed so the hooks always receive the same shape.
	    	_wl_autoLoadBalance(getAllSubnetAssetsDataMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					return ((SubnetAssetAction)delegate).getAllSubnetAssetsData();
		        } catch (RemoteException re) {
		        	// Only RemoteException is caught inside the loop; any other exception from the
		        	// delegate leaves the method at once, with no failover attempted.
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(getAllSubnetAssetsDataMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }

    /**
     * The array is handed back exactly as the delegate returned it; no check is made for null or
     * for an empty result.
     */
    public SubnetAssetStatus[] getAllSubnetAssetsStatus() throws ServiceException, RemoteException { 
    	try {
    		Object args [] = new Object []{};
	    	_wl_autoLoadBalance(getAllSubnetAssetsStatusMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					return ((SubnetAssetAction)delegate).getAllSubnetAssetsStatus();
		        } catch (RemoteException re) {
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(getAllSubnetAssetsStatusMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }

    public SubnetAssetData getSubnetAssetData(SubnetAssetPK subnetAssetPK) throws ServiceException, RemoteException { 
    	try {
    		// A null subnetAssetPK is not rejected here; it is passed to the hooks and the
    		// delegate unchanged.
    		Object args [] = new Object []{ subnetAssetPK };
	    	_wl_autoLoadBalance(getSubnetAssetDataMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					return ((SubnetAssetAction)delegate).getSubnetAssetData(subnetAssetPK);
		        } catch (RemoteException re) {
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(getSubnetAssetDataMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }

    public SubnetAssetPK createSubnetAsset(ActivityContext context, SubnetAssetData subnetAssetData) throws ServiceException, RemoteException { 
    	try {
    		// After a failover, the next pass sends the same context and data again, so the create
    		// is reissued whole rather than resumed.
    		Object args [] = new Object []{ context, subnetAssetData };
	    	_wl_autoLoadBalance(createSubnetAssetMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					return ((SubnetAssetAction)delegate).createSubnetAsset(context, subnetAssetData);
		        } catch (RemoteException re) {
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(createSubnetAssetMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }

    public SubnetAssetStatus getSubnetAssetStatus(SubnetAssetPK subnetAssetPK) throws ServiceException, RemoteException { 
    	try {
    		// Same forwarding path as getSubnetAssetData: the key goes unchecked into the array
    		// and into the delegate call.
    		Object args [] = new Object []{ subnetAssetPK };
	    	_wl_autoLoadBalance(getSubnetAssetStatusMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					return ((SubnetAssetAction)delegate).getSubnetAssetStatus(subnetAssetPK);
		        } catch (RemoteException re) {
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(getSubnetAssetStatusMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }

	// ---- javax.ejb.EJBObject Methods ----------------------------------------

        	public Object getPrimaryKey() throws RemoteException {
        		try {
        			Object args [] = new Object [] { };
					_wl_autoLoadBalance(getPrimaryKeyMethod, args);
					if (delegate == null)
						throw new ConnectException("No server can be reached");
					int offset = 0;
					for (int i = 0;;i++) {
	        			if (i != i + offset)
	        				throw new Error("Inconceivable!");
						try {
		                    // --------------------------------------------------------
		                    // Invoke on RMI delegate
		                    // --------------------------------------------------------
							return ((javax.ejb.EJBObject)delegate).getPrimaryKey();
		        		} catch (RemoteException re) {
		        			if (re.detail instanceof weblogic.rmi.RemoteException) {
		        				_wl_autoFailOver(getPrimaryKeyMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        			} else {
		        				throw re;
		        			}
		        		}
		      		}
        		} catch (weblogic.rmi.RemoteException re) {
        			throw new RemoteException("", re);
        		}
		}

        	public EJBHome getEJBHome() throws RemoteException {
        		try {
        			Object args [] = new Object [] { };
					// An argument-free call still goes through load balancing, so even reading the
					// home can be sent to a different delegate.
					_wl_autoLoadBalance(getEJBHomeMethod, args);
					if (delegate == null)
						throw new ConnectException("No server can be reached");
					int offset = 0;
					for (int i = 0;;i++) {
	        			if (i != i + offset)
	        				throw new Error("Inconceivable!");
						try {
		                    // --------------------------------------------------------
		                    // Invoke on RMI delegate
		                    // --------------------------------------------------------
							return ((javax.ejb.EJBObject)delegate).getEJBHome();
		        		} catch (RemoteException re) {
		        			if (re.detail instanceof weblogic.rmi.RemoteException) {
		        				_wl_autoFailOver(getEJBHomeMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        			} else {
		        				throw re;
		        			}
		        		}
		      		}
        		} catch (weblogic.rmi.RemoteException re) {
        			throw new RemoteException("", re);
        		}
		}

        	public Handle getHandle() throws RemoteException {
        		try {
        			Object args [] = new Object [] { };
					// Like the other EJBObject accessors, a failed attempt that failover accepts
					// is repeated with no arguments to resend.
					_wl_autoLoadBalance(getHandleMethod, args);
					if (delegate == null)
						throw new ConnectException("No server can be reached");
					int offset = 0;
					for (int i = 0;;i++) {
	        			if (i != i + offset)
	        				throw new Error("Inconceivable!");
						try {
		                    // --------------------------------------------------------
		                    // Invoke on RMI delegate
		                    // --------------------------------------------------------
							return ((javax.ejb.EJBObject)delegate).getHandle();
		        		} catch (RemoteException re) {
		        			if (re.detail instanceof weblogic.rmi.RemoteException) {
		        				_wl_autoFailOver(getHandleMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        			} else {
		        				throw re;
		        			}
		        		}
		      		}
        		} catch (weblogic.rmi.RemoteException re) {
        			throw new RemoteException("", re);
        		}
		}

        	public EJBContext getEJBContext() throws RemoteException {
        		try {
        			Object args [] = new Object [] { };
					_wl_autoLoadBalance(getEJBContextMethod, args);
					if (delegate == null)
						throw new ConnectException("No server can be reached");
					int offset = 0;
					for (int i = 0;;i++) {
	        			if (i != i + offset)
	        				throw new Error("Inconceivable!");
						try {
		                    // --------------------------------------------------------
		                    // Invoke on RMI delegate
		                    // --------------------------------------------------------
							return ((EJBObject)delegate).getEJBContext();
		        		} catch (RemoteException re) {
		        			if (re.detail instanceof weblogic.rmi.RemoteException) {
		        				_wl_autoFailOver(getEJBContextMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        			} else {
		        				throw re;
		        			}
		        		}
		      		}
        		} catch (weblogic.rmi.RemoteException re) {
        			throw new RemoteException("", re);
        		}
		}

	// ---- Unknown Methods -------------------------------------------------------
    public void acceptSubnetAsset(ActivityContext context, SubnetAssetPK subnetAssetPK, boolean isConfirmed) throws ServiceException, RemoteException { 
    	try {
    		// The primitive flag is boxed so that it fits in the Object array for the hooks, while
    		// the delegate call below still receives the primitive isConfirmed.
    		Object args [] = new Object []{ context, subnetAssetPK, new Boolean(isConfirmed) };
	    	_wl_autoLoadBalance(acceptSubnetAssetMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					((SubnetAssetAction)delegate).acceptSubnetAsset(context, subnetAssetPK, isConfirmed);
					// The return is needed to leave the loop: without it, a successful void call
					// would fall through and be made again on the next pass.
					return;
		        } catch (RemoteException re) {
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(acceptSubnetAssetMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }

    public void blockSubnetAsset(ActivityContext context, SubnetAssetPK subnetAssetPK) throws ServiceException, RemoteException { 
    	try {
    		// Context and key are kept in the same order in the array as in the delegate call,
    		// which matches the parameter order used for the lookup.
    		Object args [] = new Object []{ context, subnetAssetPK };
	    	_wl_autoLoadBalance(blockSubnetAssetMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					((SubnetAssetAction)delegate).blockSubnetAsset(context, subnetAssetPK);
					return;
		        } catch (RemoteException re) {
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(blockSubnetAssetMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }

    /**
     * RemoveException is declared but not caught here, so a removal refused by the delegate
     * reaches the caller at once, without failover.
     */
    public void remove() throws RemoteException, RemoveException { 
    	try {
    		Object args [] = new Object []{  };
	    	_wl_autoLoadBalance(removeMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					((javax.ejb.EJBObject)delegate).remove();
					return;
		        } catch (RemoteException re) {
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(removeMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }

    public void removeSubnetAsset(ActivityContext context, SubnetAssetPK subnetAssetPK) throws ServiceException, RemoteException { 
    	try {
    		// A failover here reissues the removal with the same context and key on the next pass.
    		Object args [] = new Object []{ context, subnetAssetPK };
	    	_wl_autoLoadBalance(removeSubnetAssetMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					((SubnetAssetAction)delegate).removeSubnetAsset(context, subnetAssetPK);
					return;
		        } catch (RemoteException re) {
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(removeSubnetAssetMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }

    public void setEJBContext(javax.ejb.EJBContext ejbContext) throws RemoteException { 
    	try {
    		Object args [] = new Object []{ ejbContext };
	    	_wl_autoLoadBalance(setEJBContextMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					((EJBObject)delegate).setEJBContext(ejbContext);
					return;
		        } catch (RemoteException re) {
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(setEJBContextMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }

    public void setEJBHome(EJBHome ejbHome) throws RemoteException { 
    	try {
    		Object args [] = new Object []{ ejbHome };
	    	// The home reference travels in the argument array, so the failover hook sees the same
	    	// object that each retry sends to the delegate.
	    	_wl_autoLoadBalance(setEJBHomeMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					((EJBObject)delegate).setEJBHome(ejbHome);
					return;
		        } catch (RemoteException re) {
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(setEJBHomeMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }

    public void setSubnetAssetData(ActivityContext context, SubnetAssetData subnetAssetData) throws ServiceException, RemoteException { 
    	try {
    		Object args [] = new Object []{ context, subnetAssetData };
	    	// Same path as createSubnetAsset: the context and data are resent whole on every pass
	    	// that follows a failover.
	    	_wl_autoLoadBalance(setSubnetAssetDataMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					((SubnetAssetAction)delegate).setSubnetAssetData(context, subnetAssetData);
					return;
		        } catch (RemoteException re) {
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(setSubnetAssetDataMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }

    public void setSubnetAssetPK(ActivityContext context, SubnetAssetPK fromSubnetAssetPK, SubnetAssetPK toSubnetAssetPK) throws ServiceException, RemoteException { 
    	try {
    		// The from key comes before the to key in both the array and the call, so a failover
    		// retry keeps the same direction of the key change.
    		Object args [] = new Object []{ context, fromSubnetAssetPK, toSubnetAssetPK };
	    	_wl_autoLoadBalance(setSubnetAssetPKMethod, args);
	    	if (delegate == null)
	    		throw new ConnectException("No server can be reached");
	    	int offset = 0;
			for (int i = 0;;i++) {
				if (i != i + offset)
	        		throw new Error("Inconceivable!");
				try {
		            // --------------------------------------------------------
		            // Invoke on RMI delegate
		            // --------------------------------------------------------
					((SubnetAssetAction)delegate).setSubnetAssetPK(context, fromSubnetAssetPK, toSubnetAssetPK);
					return;
		        } catch (RemoteException re) {
		        	if (re.detail instanceof weblogic.rmi.RemoteException) {
		        		_wl_autoFailOver(setSubnetAssetPKMethod, args, (weblogic.rmi.RemoteException) re.detail, i);
		        	} else {
			        	throw re;
		        	}
		        }
		    }
	    } catch (weblogic.rmi.RemoteException re) {
	        	throw new RemoteException("", re);
	    }
    }


	// ---- ServiceStub Methods ----------------------------------------
    static Class loadClass(String className){
    	// Class.forName uses the class loader that defined this class, so every named class must
    	// be visible to that loader.
    	Class clazz = null;
		try {
			clazz = Class.forName(className);
		} catch (ClassNotFoundException e2){
    		// Only the message of the ClassNotFoundException is kept, and the original is not
    		// attached as a cause; because the result is an Error, the catch(Exception) blocks in
    		// initMethods let it pass.
    		NoClassDefFoundError e = new NoClassDefFoundError(e2.getMessage());
    		throw e;
    	}
		return clazz;
    }     

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Superclass state is read first because writeExternal writes it first; the two methods
        // must keep the same order, superclass state and then the delegate.
        super.readExternal(in);
        // A WLObjectInput is read with its own method, and any other stream with readObject;
        // either way the current delegate is replaced by what was read, including null if null was
        // written.
        if (in instanceof WLObjectInput) {
            delegate = ((WLObjectInput) in).readObjectWL();
        } else {
            delegate = in.readObject();
        }
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Writes the superclass state before the delegate, the order in which readExternal reads
        // them back.
        super.writeExternal(out);
        // The stream type selects the matching write call, mirroring the branch in readExternal so
        // each stream reads back what it wrote.
        if (out instanceof WLObjectOutput) {
            ((WLObjectOutput) out).writeObjectWL(delegate);
        } else {
            out.writeObject(delegate);
        }
    }

    // ---- Class instances --------------------------------------------
    
    static Class subnetAssetPKClass;
    /**
     * Like subnetAssetPKClass, these caches are filled by the ternaries in initMethods the first
     * time each class is needed, and are then shared by later lookups.
     */
    static Class activityContextClass;
    static Class subnetAssetDataClass;
    
    static Class ejbContextClass;
    static Class ejbHomeClass;

	}
