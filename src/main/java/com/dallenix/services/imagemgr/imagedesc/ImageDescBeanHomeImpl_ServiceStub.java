/*
 * Forwards each home-interface call for image descriptions to a delegate object held by the stub,
 * through the ImageDescHome and related platform interfaces. Each business method packs its
 * arguments and passes them, with a cached reflective Method, to the inherited
 * _wl_autoLoadBalance. It then checks the delegate and calls it in a loop that hands certain
 * remote failures to the inherited _wl_autoFailOver before calling again. The Method handles are
 * static and are filled by initMethods from each constructor, so they are set before any call. The
 * delegate belongs to each instance and travels with the stub through writeExternal and
 * readExternal.
 */
package com.dallenix.services.imagemgr.imagedesc;

public class ImageDescBeanHomeImpl_ServiceStub extends weblogic.service.BasicServiceStub implements weblogic.common.managedobject.JavaRemoteManageable, weblogic.ejb.extensions.EJBHome, ImageDescHome, weblogic.rmi.Remote, java.io.Externalizable {

	private static final boolean DEBUG = false;

	private static volatile boolean initialized = false;
	/**
	 * The target every call is forwarded to. It is null until the one-argument constructor,
	 * _wl_setCurrentDelegate or readExternal sets it, and each business method turns a null here
	 * into a ConnectException.
	 */
	private java.lang.Object delegate;
	/**
	 * Reflective handles for the forwarded methods, shared by all instances and looked up by
	 * initMethods. Each one is passed with the arguments to _wl_autoLoadBalance and
	 * _wl_autoFailOver for its own operation.
	 */
	private static java.lang.reflect.Method methodGetJNDINameAsString;
	private static java.lang.reflect.Method methodCreate;
	private static java.lang.reflect.Method methodFindByPrimaryKey;
	private static java.lang.reflect.Method methodGetEJBMetaData;
	private static java.lang.reflect.Method methodGetHomeHandle;
	private static java.lang.reflect.Method methodGetManagedObject;
	private static java.lang.reflect.Method methodFindSessionByPrimaryKey;
	private static java.lang.reflect.Method methodRemoveObject;
	private static java.lang.reflect.Method methodRemoveHandle;
	/**
	 * Monitor for the double-checked lookup in initMethods; it is assigned once when the class
	 * loads.
	 */
	private static volatile java.lang.Object LOCK = new Object();
	/*Class Objects */
	static Class classImageDescBeanHomeImpl_ServiceStub;
	static Class classJavaLangString;
	static Class classImageDescPK;
	static Class classJavaLangObject;
	static Class classJavaxEjbHandle;

	/**
	 * Public no-argument constructor, which Externalizable needs to rebuild the stub before
	 * readExternal supplies the delegate.
	 */
	public ImageDescBeanHomeImpl_ServiceStub() {
		super();
		initMethods();
	}

	/**
	 * Runs initMethods before storing the delegate, so a failed lookup throws before the instance
	 * can be used.
	 */
	public ImageDescBeanHomeImpl_ServiceStub(java.lang.Object delegate) {
		super();
		initMethods();
		this.delegate = delegate;
	}

	/**
	 * Returns the current target without any check, so the result may be null.
	 */
	public java.lang.Object _wl_getCurrentDelegate() {
		return delegate;
	}

	/**
	 * Replaces the target for every later call on this instance; a null here makes the next call
	 * fail with a ConnectException.
	 */
	protected void _wl_setCurrentDelegate(java.lang.Object currentDelegatep) {
		delegate = currentDelegatep;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * only the message. Being an Error, it passes the catch (Exception) blocks in initMethods
	 * unwrapped.
	 */
	static java.lang.Class loadClass(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	public ImageDesc create(java.lang.String id, java.lang.String description, java.lang.String marketId ) throws javax.ejb.CreateException, java.rmi.RemoteException {
		{
			int _wl_retryCount = 0;
			// Built once and reused on every retry, so _wl_autoFailOver receives the same
			// arguments that _wl_autoLoadBalance did.
			java.lang.Object[] _wl_parms = { id, description, marketId };
			try {
				// Called before the null check, so the delegate is read only after
				// _wl_autoLoadBalance returns.
				_wl_autoLoadBalance(methodCreate, _wl_parms);
				if ((delegate == null)) {
					throw new weblogic.rmi.ConnectException("No server can be reached");
				}

				// The loop has no limit of its own; it ends by returning, by rethrowing, or when
				// _wl_autoFailOver throws. The counter passed on is read before the increment: 0
				// after the first failure, 1 after the second, and so on.
				while (true)
					if (_wl_retryCount == _wl_retryCount) {
						try {
							return ((ImageDescHome) delegate).create(id, description, marketId );
						} catch (java.rmi.RemoteException _wl_re) {
							// Only a failure whose detail is a weblogic.rmi.RemoteException is
							// retried. Any other RemoteException, including one with a null
							// detail, reaches the caller unchanged.
							if ((_wl_re.detail instanceof weblogic.rmi.RemoteException)) {
								_wl_autoFailOver(methodCreate, _wl_parms, ((weblogic.rmi.RemoteException) _wl_re.detail), _wl_retryCount++);

							} else {
								throw _wl_re;
							}
						}
					} else {
						throw new java.lang.Error("Inconceivable!");
					}
			} catch (weblogic.rmi.RemoteException _wl_rex) {
				// A weblogic.rmi.RemoteException that escapes the try, such as one from
				// _wl_autoLoadBalance or _wl_autoFailOver, is rewrapped as a
				// java.rmi.RemoteException with an empty message and the original as its detail.
				throw new java.rmi.RemoteException("", _wl_rex);
	
			}
		}
	}

	/**
	 * Looks up the Method objects once per loaded class, using a volatile flag checked again under
	 * LOCK. The flag is set only after the last lookup, so a failed lookup leaves it clear and the
	 * next constructor runs the lookups again.
	 */
	private static void initMethods() {
		// Fast path with no locking once the volatile flag is set.
		if (initialized) {
			return;
		}
		try {
			synchronized (LOCK) {
				if (initialized) {
					return;
				}
				try {
					java.lang.Class[] parmTypes = {};
					methodGetJNDINameAsString = ((classImageDescBeanHomeImpl_ServiceStub != null) ? classImageDescBeanHomeImpl_ServiceStub : (classImageDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", parmTypes);
				} catch (java.lang.Exception ex) {
					// ExceptionInInitializerError is an Error, so the outer catch (Exception) does
					// not take it and it leaves initMethods as thrown here.
					throw new ExceptionInInitializerError(ex);
				}

				try {
					// Three String parameter types select the three-argument create.
					java.lang.Class[] parmTypes = { (classJavaLangString != null) ? classJavaLangString : (classJavaLangString = loadClass("java.lang.String")),(classJavaLangString != null) ? classJavaLangString : (classJavaLangString = loadClass("java.lang.String")),(classJavaLangString != null) ? classJavaLangString : (classJavaLangString = loadClass("java.lang.String")) };
					methodCreate = ((classImageDescBeanHomeImpl_ServiceStub != null) ? classImageDescBeanHomeImpl_ServiceStub : (classImageDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescBeanHomeImpl_ServiceStub"))).getMethod("create", parmTypes);
				} catch (java.lang.Exception ex) {
					throw new ExceptionInInitializerError(ex);
				}

				try {
					java.lang.Class[] parmTypes = { (classImageDescPK != null) ? classImageDescPK : (classImageDescPK = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescPK")) };
					methodFindByPrimaryKey = ((classImageDescBeanHomeImpl_ServiceStub != null) ? classImageDescBeanHomeImpl_ServiceStub : (classImageDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", parmTypes);
				} catch (java.lang.Exception ex) {
					throw new ExceptionInInitializerError(ex);
				}

				try {
					java.lang.Class[] parmTypes = {};
					methodGetEJBMetaData = ((classImageDescBeanHomeImpl_ServiceStub != null) ? classImageDescBeanHomeImpl_ServiceStub : (classImageDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", parmTypes);
				} catch (java.lang.Exception ex) {
					throw new ExceptionInInitializerError(ex);
				}

				try {
					java.lang.Class[] parmTypes = {};
					methodGetHomeHandle = ((classImageDescBeanHomeImpl_ServiceStub != null) ? classImageDescBeanHomeImpl_ServiceStub : (classImageDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", parmTypes);
				} catch (java.lang.Exception ex) {
					throw new ExceptionInInitializerError(ex);
				}

				try {
					java.lang.Class[] parmTypes = {};
					methodGetManagedObject = ((classImageDescBeanHomeImpl_ServiceStub != null) ? classImageDescBeanHomeImpl_ServiceStub : (classImageDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", parmTypes);
				} catch (java.lang.Exception ex) {
					throw new ExceptionInInitializerError(ex);
				}

				try {
					java.lang.Class[] parmTypes = { (classJavaLangObject != null) ? classJavaLangObject : (classJavaLangObject = loadClass("java.lang.Object")) };
					methodFindSessionByPrimaryKey = ((classImageDescBeanHomeImpl_ServiceStub != null) ? classImageDescBeanHomeImpl_ServiceStub : (classImageDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", parmTypes);
				} catch (java.lang.Exception ex) {
					throw new ExceptionInInitializerError(ex);
				}

				try {
					java.lang.Class[] parmTypes = { (classJavaLangObject != null) ? classJavaLangObject : (classJavaLangObject = loadClass("java.lang.Object")) };
					// The two remove overloads differ only in their parameter type, Object here
					// and javax.ejb.Handle below, and that alone decides which Method is found.
					methodRemoveObject = ((classImageDescBeanHomeImpl_ServiceStub != null) ? classImageDescBeanHomeImpl_ServiceStub : (classImageDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescBeanHomeImpl_ServiceStub"))).getMethod("remove", parmTypes);
				} catch (java.lang.Exception ex) {
					throw new ExceptionInInitializerError(ex);
				}

				try {
					java.lang.Class[] parmTypes = { (classJavaxEjbHandle != null) ? classJavaxEjbHandle : (classJavaxEjbHandle = loadClass("javax.ejb.Handle")) };
					methodRemoveHandle = ((classImageDescBeanHomeImpl_ServiceStub != null) ? classImageDescBeanHomeImpl_ServiceStub : (classImageDescBeanHomeImpl_ServiceStub = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescBeanHomeImpl_ServiceStub"))).getMethod("remove", parmTypes);
				} catch (java.lang.Exception ex) {
					throw new ExceptionInInitializerError(ex);
				}

				initialized = true;
				return;
			}
		} catch (java.lang.Exception ex) {
		
			// Wraps in the same way any Exception raised outside the inner try blocks, since
			// everything those blocks throw is already an Error.
			throw new ExceptionInInitializerError(ex);
		}
	}

	/**
	 * Same load-balance, null-check and retry sequence as create, calling findByPrimaryKey through
	 * the ImageDescHome view of the delegate.
	 */
	public ImageDesc findByPrimaryKey(com.dallenix.services.imagemgr.imagedesc.ImageDescPK imageDescPK) throws javax.ejb.FinderException, java.rmi.RemoteException {
		{
			int _wl_retryCount = 0;
			java.lang.Object[] _wl_parms = { imageDescPK };
			try {
				_wl_autoLoadBalance(methodFindByPrimaryKey, _wl_parms);
				if ((delegate == null)) {
					throw new weblogic.rmi.ConnectException("No server can be reached");
				}

				while (true)
					if (_wl_retryCount == _wl_retryCount) {
						try {
							return ((ImageDescHome) delegate).findByPrimaryKey(imageDescPK);
						} catch (java.rmi.RemoteException _wl_re) {
							if ((_wl_re.detail instanceof weblogic.rmi.RemoteException)) {
								_wl_autoFailOver(methodFindByPrimaryKey, _wl_parms, ((weblogic.rmi.RemoteException) _wl_re.detail), _wl_retryCount++);

							} else {
								throw _wl_re;
							}
						}
					} else {
						throw new java.lang.Error("Inconceivable!");
					}
			} catch (weblogic.rmi.RemoteException _wl_rex) {
				throw new java.rmi.RemoteException("", _wl_rex);
		
			}
		}
	}

	/**
	 * Same sequence, but the delegate is cast to the platform EJBHome extension rather than
	 * ImageDescHome, so it must implement that interface too or the call fails with a
	 * ClassCastException.
	 */
	public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(java.lang.Object object) throws javax.ejb.FinderException, java.rmi.RemoteException {
		{
			int _wl_retryCount = 0;
			java.lang.Object[] _wl_parms = { object };
			try {
				_wl_autoLoadBalance(methodFindSessionByPrimaryKey, _wl_parms);
				if ((delegate == null)) {
					throw new weblogic.rmi.ConnectException("No server can be reached");
				}

				while (true)
					if (_wl_retryCount == _wl_retryCount) {
						try {
							return ((weblogic.ejb.extensions.EJBHome) delegate).findSessionByPrimaryKey(object);
						} catch (java.rmi.RemoteException _wl_re) {
							if ((_wl_re.detail instanceof weblogic.rmi.RemoteException)) {
								_wl_autoFailOver(methodFindSessionByPrimaryKey, _wl_parms, ((weblogic.rmi.RemoteException) _wl_re.detail), _wl_retryCount++);

							} else {
								throw _wl_re;
							}
						}
					} else {
						throw new java.lang.Error("Inconceivable!");
					}
			} catch (weblogic.rmi.RemoteException _wl_rex) {
				throw new java.rmi.RemoteException("", _wl_rex);
		
			}
		}
	}

	/**
	 * Same sequence through the javax.ejb.EJBHome view. With no arguments the parameter array is
	 * empty, but it is still passed on each retry.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		{
			int _wl_retryCount = 0;
			java.lang.Object[] _wl_parms = {};
			try {
				_wl_autoLoadBalance(methodGetEJBMetaData, _wl_parms);
				if ((delegate == null)) {
					throw new weblogic.rmi.ConnectException("No server can be reached");
				}

				while (true)
					if (_wl_retryCount == _wl_retryCount) {
						try {
							return ((javax.ejb.EJBHome) delegate).getEJBMetaData();
						} catch (java.rmi.RemoteException _wl_re) {
							if ((_wl_re.detail instanceof weblogic.rmi.RemoteException)) {
								_wl_autoFailOver(methodGetEJBMetaData, _wl_parms, ((weblogic.rmi.RemoteException) _wl_re.detail), _wl_retryCount++);

							} else {
								throw _wl_re;
							}
						}
					} else {
						throw new java.lang.Error("Inconceivable!");
					}
			} catch (weblogic.rmi.RemoteException _wl_rex) {
				throw new java.rmi.RemoteException("", _wl_rex);
	
			}
		}
	}

	/**
	 * Same sequence through the javax.ejb.EJBHome view, returning the delegate's HomeHandle.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		{
			int _wl_retryCount = 0;
			java.lang.Object[] _wl_parms = {};
			try {
				_wl_autoLoadBalance(methodGetHomeHandle, _wl_parms);
				if ((delegate == null)) {
					throw new weblogic.rmi.ConnectException("No server can be reached");
				}

				while (true)
					if (_wl_retryCount == _wl_retryCount) {
						try {
							return ((javax.ejb.EJBHome) delegate).getHomeHandle();
						} catch (java.rmi.RemoteException _wl_re) {
							if ((_wl_re.detail instanceof weblogic.rmi.RemoteException)) {
								_wl_autoFailOver(methodGetHomeHandle, _wl_parms, ((weblogic.rmi.RemoteException) _wl_re.detail), _wl_retryCount++);

							} else {
								throw _wl_re;
							}
						}
					} else {
						throw new java.lang.Error("Inconceivable!");
					}
			} catch (weblogic.rmi.RemoteException _wl_rex) {
				throw new java.rmi.RemoteException("", _wl_rex);
		
			}
		}
	}

	/**
	 * Casts to the platform EJBHome extension; its Method handle was looked up with no parameter
	 * types.
	 */
	public java.lang.String getJNDINameAsString() throws java.rmi.RemoteException {
		{
			int _wl_retryCount = 0;
			java.lang.Object[] _wl_parms = {};
			try {
				_wl_autoLoadBalance(methodGetJNDINameAsString, _wl_parms);
				if ((delegate == null)) {
					throw new weblogic.rmi.ConnectException("No server can be reached");
				}

				while (true)
					if (_wl_retryCount == _wl_retryCount) {
						try {
							return ((weblogic.ejb.extensions.EJBHome) delegate).getJNDINameAsString();
						} catch (java.rmi.RemoteException _wl_re) {
							if ((_wl_re.detail instanceof weblogic.rmi.RemoteException)) {
								_wl_autoFailOver(methodGetJNDINameAsString, _wl_parms, ((weblogic.rmi.RemoteException) _wl_re.detail), _wl_retryCount++);
	
							} else {
								throw _wl_re;
							}
						}
					} else {
						throw new java.lang.Error("Inconceivable!");
					}
			} catch (weblogic.rmi.RemoteException _wl_rex) {
				throw new java.rmi.RemoteException("", _wl_rex);
			}
		}
	}

	/**
	 * Same sequence through the JavaRemoteManageable view of the delegate.
	 */
	public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
		{
			int _wl_retryCount = 0;
			java.lang.Object[] _wl_parms = {};
			try {
				_wl_autoLoadBalance(methodGetManagedObject, _wl_parms);
				if ((delegate == null)) {
					throw new weblogic.rmi.ConnectException("No server can be reached");
				}

				while (true)
					if (_wl_retryCount == _wl_retryCount) {
						try {
							return ((weblogic.common.managedobject.JavaRemoteManageable)delegate).getManagedObject();
						} catch (java.rmi.RemoteException _wl_re) {
							if ((_wl_re.detail instanceof weblogic.rmi.RemoteException)) {
								_wl_autoFailOver(methodGetManagedObject, _wl_parms, ((weblogic.rmi.RemoteException) _wl_re.detail), _wl_retryCount++);
	
							} else {
								throw _wl_re;
							}
						}
					} else {
						throw new java.lang.Error("Inconceivable!");
					}
			} catch (weblogic.rmi.RemoteException _wl_rex) {
				throw new java.rmi.RemoteException("", _wl_rex);
			}
		}
	}

	/**
	 * Reads the superclass state first and then the delegate, the order writeExternal uses.
	 * Changing either side alone breaks deserialization.
	 */
	public void readExternal(java.io.ObjectInput ois) throws java.io.IOException, java.lang.ClassNotFoundException {
		super.readExternal(ois);
		// Uses the platform stream's own reader when one is given, mirroring the writer choice in
		// writeExternal.
		if ((ois instanceof weblogic.common.WLObjectInput)) {
			delegate = ((weblogic.common.WLObjectInput) ois).readObjectWL();
		} else {
			delegate = ois.readObject();
		}
	}

	/**
	 * Void form of the sequence: success returns right after the call, and a retried failure calls
	 * remove again with the same object.
	 */
	public void remove(java.lang.Object object) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		{
			int _wl_retryCount = 0;
			java.lang.Object[] _wl_parms = { object };
			try {
				_wl_autoLoadBalance(methodRemoveObject, _wl_parms);
				if ((delegate == null)) {
					throw new weblogic.rmi.ConnectException("No server can be reached");
				}

				while (true)
					if (_wl_retryCount == _wl_retryCount) {
						try {
							((javax.ejb.EJBHome) delegate).remove(object);

							return;

						} catch (java.rmi.RemoteException _wl_re) {
							if ((_wl_re.detail instanceof weblogic.rmi.RemoteException)) {
								_wl_autoFailOver(methodRemoveObject, _wl_parms, ((weblogic.rmi.RemoteException) _wl_re.detail), _wl_retryCount++);
	
							} else {
								throw _wl_re;
							}
						}
					} else {
						throw new java.lang.Error("Inconceivable!");
					}
			} catch (weblogic.rmi.RemoteException _wl_rex) {
				throw new java.rmi.RemoteException("", _wl_rex);
			}
		}

	}

	/**
	 * Same as remove(Object) but with the Handle overload, paired with methodRemoveHandle, so the
	 * handle and the overload must stay matched.
	 */
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		{
			int _wl_retryCount = 0;
			java.lang.Object[] _wl_parms = { handle };
			try {
				_wl_autoLoadBalance(methodRemoveHandle, _wl_parms);
				if ((delegate == null)) {
					throw new weblogic.rmi.ConnectException("No server can be reached");
				}

				while (true)
					if (_wl_retryCount == _wl_retryCount) {
						try {
							((javax.ejb.EJBHome) delegate).remove(handle);

							return;

						} catch (java.rmi.RemoteException _wl_re) {
							if ((_wl_re.detail instanceof weblogic.rmi.RemoteException)) {
								_wl_autoFailOver(methodRemoveHandle, _wl_parms, ((weblogic.rmi.RemoteException) _wl_re.detail), _wl_retryCount++);
	
							} else {
								throw _wl_re;
							}
						}
					} else {
						throw new java.lang.Error("Inconceivable!");
					}
			} catch (weblogic.rmi.RemoteException _wl_rex) {
				throw new java.rmi.RemoteException("", _wl_rex);
			}
		}
	}

	/**
	 * Writes the superclass state first and then the delegate, the order readExternal expects.
	 */
	public void writeExternal(java.io.ObjectOutput oos) throws java.io.IOException {
		super.writeExternal(oos);
		// The delegate goes through writeObjectWL on a platform stream and writeObject otherwise.
		// readExternal picks its reader by the same test, so the stream types at both ends must
		// agree.
		if ((oos instanceof weblogic.common.WLObjectOutput)) {
			((weblogic.common.WLObjectOutput) oos).writeObjectWL(delegate);
		} else {
			oos.writeObject(delegate);
		}
	}
}
