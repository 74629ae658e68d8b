/*
 * Acts as a client-side proxy for a remote session-bean home. Each home operation lets the
 * inherited load-balancing hook see the call, then forwards the call to a delegate object held in
 * a field, while the WebLogic environment captured at construction is pushed onto the thread. A
 * RemoteException whose detail is a WebLogic RemoteException goes to the inherited failover hook,
 * and the call is retried in a loop; other RemoteExceptions are rethrown, and a WebLogic
 * RemoteException that escapes is wrapped in a plain RemoteException. The Method objects that name
 * each operation to those hooks are looked up by ensureInitialized, which both constructors call
 * before anything else. The delegate travels with the stub through externalization, after the base
 * class's own state.
 */
package com.dallenix.services.subnetmgr.action;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

import weblogic.common.internal.ThreadStorage;
import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.jndi.Environment;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Implements the bean's home interface alongside the WebLogic home, management and remote
 * interfaces, so it can stand wherever the home is expected; the methods cast delegate to
 * whichever of those interfaces declares the operation, so the delegate has to implement each of
 * them or that call fails with ClassCastException.
 */
public class SubnetAssetActionBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, SubnetAssetActionHome, EJBHome, Remote, Externalizable {

	private static final boolean	DEBUG	= false;

	/**
	 * Captured by the no-arg constructor from the constructing thread and null for stubs built
	 * with an explicit delegate, in which case calls push nothing; since it is assigned only in a
	 * constructor, the null test before each push and the one in finally always agree and the
	 * thread's environment stack stays balanced.
	 */
	private Environment				environment;

	/**
	 * Target that every call is forwarded to; it is read afresh on each pass of a retry loop, so a
	 * replacement set through _wl_setCurrentDelegate between attempts is used by the next attempt,
	 * and a null value stops each call with ConnectException before any attempt.
	 */
	private Object					delegate;

	/**
	 * Externalizable needs a public no-arg constructor; the delegate is filled in later by
	 * readExternal, and the environment comes from whichever thread builds the object.
	 */
	public SubnetAssetActionBeanHomeImpl_ServiceStub() {
		SubnetAssetActionBeanHomeImpl_ServiceStub.ensureInitialized();
		environment = ThreadStorage.current().getEnvironment();
	}

	/**
	 * Takes no environment, so calls through a stub built this way run under whatever environment
	 * the calling thread already has.
	 */
	public SubnetAssetActionBeanHomeImpl_ServiceStub(Object obj) {
		SubnetAssetActionBeanHomeImpl_ServiceStub.ensureInitialized();
		delegate = obj;
	}

	public Object _wl_getCurrentDelegate() {
		return delegate;
	}

	protected void _wl_setCurrentDelegate(Object obj) {
		delegate = obj;
	}

	/**
	 * Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError, keeping
	 * only the message; being an Error, it is not caught by the catch (Exception) blocks in
	 * ensureInitialized.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	//
	// method: create :: ()Lcom/dallenix/services/subnetmgr/action/SubnetAssetAction;
	//
	public com.dallenix.services.subnetmgr.action.SubnetAssetAction create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		// The pushed environment makes the remote call run under the context the stub was created
		// in; the finally block pops it on every exit path, including a return from inside the
		// loop.
		ThreadStorage ts = ThreadStorage.current();
		if (environment != null) ts.pushEnvironment(environment);
		try {
			// Counts failed attempts handed to _wl_autoFailOver: if the first two attempts fail
			// with WebLogic-level detail and the third succeeds, the hook is called with 0 and
			// then 1, and the third result is returned.
			int failOverAttemptCount = 0;
			int failOverBase = 0;

			weblogic.rmi.RemoteException nested_remote_exception = null;
			// Arguments are packed only so the hooks can see them along with createMethod; the
			// delegate itself is called with typed parameters, not with this array.
			Object[] call_args = new Object[0];
			try {
				// Runs before the null check, so the hook sees the call even when no delegate is
				// set yet.
				_wl_autoLoadBalance(createMethod, call_args);

				if (delegate == null) throw new ConnectException("No server can be reached");

				// retries on the next server for as long as failover succeeds
				while (true) {
					if (failOverAttemptCount != failOverAttemptCount + failOverBase) throw new Error("Inconceivable!");

					try {
						// Casts to the bean's own home interface, whereas the other operations
						// cast to the generic home or management interfaces.
						SubnetAssetAction obj = ((com.dallenix.services.subnetmgr.action.SubnetAssetActionHome) delegate).create();
						return obj;
					} catch (RemoteException $e) {
						// When _wl_autoFailOver returns normally the loop makes another attempt,
						// and any exception it throws ends the loop. Application exceptions such
						// as CreateException are not caught here and go straight to the caller.
						if ($e.detail instanceof weblogic.rmi.RemoteException) _wl_autoFailOver(createMethod, call_args, (weblogic.rmi.RemoteException) $e.detail, failOverAttemptCount);
						else throw $e;
					}

					failOverAttemptCount++;
				}
			} catch (weblogic.rmi.RemoteException $e) {
				// Lets WebLogic-level failures raised inside the outer try reach the caller as the
				// declared java.rmi.RemoteException, with the original kept as its detail.
				nested_remote_exception = $e;
			}
			// Reached only through the catch above, since the loop is left solely by return or by
			// exception.
			throw new RemoteException("", nested_remote_exception);
		} finally {
			if (environment != null) ts.popEnvironment();
		}
	}

	//
	// method: findSessionByPrimaryKey :: (Ljava/lang/Object;)Lweblogic/ejb/extensions/EJBObject;
	//
	public EJBObject findSessionByPrimaryKey(java.lang.Object p1) throws javax.ejb.FinderException, java.rmi.RemoteException {
		ThreadStorage ts = ThreadStorage.current();
		if (environment != null) ts.pushEnvironment(environment);
		try {
			int failOverAttemptCount = 0;
			int failOverBase = 0;

			weblogic.rmi.RemoteException nested_remote_exception = null;
			// The primary key is forwarded to the delegate and also packed into call_args for the
			// load-balancing and failover hooks.
			Object[] call_args = new Object[] { p1 };
			try {
				_wl_autoLoadBalance(findByPrimaryKeyMethod, call_args);

				if (delegate == null) throw new ConnectException("No server can be reached");

				while (true) {
					if (failOverAttemptCount != failOverAttemptCount + failOverBase) throw new Error("Inconceivable!");

					try {
						// Goes through the WebLogic EJBHome extension rather than
						// javax.ejb.EJBHome, which is why the result has the WebLogic EJBObject
						// type.
						EJBObject obj = ((EJBHome) delegate).findSessionByPrimaryKey(p1);
						return obj;
					} catch (RemoteException $e) {
						if ($e.detail instanceof weblogic.rmi.RemoteException) _wl_autoFailOver(findByPrimaryKeyMethod, call_args, (weblogic.rmi.RemoteException) $e.detail, failOverAttemptCount);
						else throw $e;
					}

					failOverAttemptCount++;
				}
			} catch (weblogic.rmi.RemoteException $e) {
				nested_remote_exception = $e;
			}
			throw new RemoteException("", nested_remote_exception);
		} finally {
			if (environment != null) ts.popEnvironment();
		}
	}

	//
	// method: getEJBMetaData :: ()Ljavax/ejb/EJBMetaData;
	//
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		ThreadStorage ts = ThreadStorage.current();
		if (environment != null) ts.pushEnvironment(environment);
		try {
			int failOverAttemptCount = 0;
			int failOverBase = 0;

			weblogic.rmi.RemoteException nested_remote_exception = null;
			Object[] call_args = new Object[0];
			try {
				// Same forwarding pattern as create, keyed to getEJBMetaDataMethod so the hooks
				// can tell this operation apart.
				_wl_autoLoadBalance(getEJBMetaDataMethod, call_args);

				if (delegate == null) throw new ConnectException("No server can be reached");

				while (true) {
					if (failOverAttemptCount != failOverAttemptCount + failOverBase) throw new Error("Inconceivable!");

					try {
						EJBMetaData obj = ((javax.ejb.EJBHome) delegate).getEJBMetaData();
						return obj;
					} catch (RemoteException $e) {
						if ($e.detail instanceof weblogic.rmi.RemoteException) _wl_autoFailOver(getEJBMetaDataMethod, call_args, (weblogic.rmi.RemoteException) $e.detail, failOverAttemptCount);
						else throw $e;
					}

					failOverAttemptCount++;
				}
			} catch (weblogic.rmi.RemoteException $e) {
				nested_remote_exception = $e;
			}
			throw new RemoteException("", nested_remote_exception);
		} finally {
			if (environment != null) ts.popEnvironment();
		}
	}

	//
	// method: getHomeHandle :: ()Ljavax/ejb/HomeHandle;
	//
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		ThreadStorage ts = ThreadStorage.current();
		if (environment != null) ts.pushEnvironment(environment);
		try {
			int failOverAttemptCount = 0;
			int failOverBase = 0;

			weblogic.rmi.RemoteException nested_remote_exception = null;
			Object[] call_args = new Object[0];
			try {
				_wl_autoLoadBalance(getHomeHandleMethod, call_args);

				if (delegate == null) throw new ConnectException("No server can be reached");

				while (true) {
					if (failOverAttemptCount != failOverAttemptCount + failOverBase) throw new Error("Inconceivable!");

					try {
						// The handle is returned as received and not kept, so each call makes a
						// new remote round trip.
						HomeHandle obj = ((javax.ejb.EJBHome) delegate).getHomeHandle();
						return obj;
					} catch (RemoteException $e) {
						if ($e.detail instanceof weblogic.rmi.RemoteException) _wl_autoFailOver(getHomeHandleMethod, call_args, (weblogic.rmi.RemoteException) $e.detail, failOverAttemptCount);
						else throw $e;
					}

					failOverAttemptCount++;
				}
			} catch (weblogic.rmi.RemoteException $e) {
				nested_remote_exception = $e;
			}
			throw new RemoteException("", nested_remote_exception);
		} finally {
			if (environment != null) ts.popEnvironment();
		}
	}

	//
	// method: getJNDINameAsString :: ()Ljava/lang/String;
	//
	public java.lang.String getJNDINameAsString() throws java.rmi.RemoteException {
		ThreadStorage ts = ThreadStorage.current();
		if (environment != null) ts.pushEnvironment(environment);
		try {
			int failOverAttemptCount = 0;
			int failOverBase = 0;

			weblogic.rmi.RemoteException nested_remote_exception = null;
			Object[] call_args = new Object[0];
			try {
				// The field is named getJNDINameMethod but was looked up under the name
				// getJNDINameAsString, so it identifies this method.
				_wl_autoLoadBalance(getJNDINameMethod, call_args);

				if (delegate == null) throw new ConnectException("No server can be reached");

				while (true) {
					if (failOverAttemptCount != failOverAttemptCount + failOverBase) throw new Error("Inconceivable!");

					try {
						String obj = ((EJBHome) delegate).getJNDINameAsString();
						return obj;
					} catch (RemoteException $e) {
						if ($e.detail instanceof weblogic.rmi.RemoteException) _wl_autoFailOver(getJNDINameMethod, call_args, (weblogic.rmi.RemoteException) $e.detail, failOverAttemptCount);
						else throw $e;
					}

					failOverAttemptCount++;
				}
			} catch (weblogic.rmi.RemoteException $e) {
				nested_remote_exception = $e;
			}
			throw new RemoteException("", nested_remote_exception);
		} finally {
			if (environment != null) ts.popEnvironment();
		}
	}

	//
	// method: getManagedObject :: ()Lweblogic/common/managedobject/BaseManagedObjectDef;
	//
	public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
		ThreadStorage ts = ThreadStorage.current();
		if (environment != null) ts.pushEnvironment(environment);
		try {
			int failOverAttemptCount = 0;
			int failOverBase = 0;

			weblogic.rmi.RemoteException nested_remote_exception = null;
			Object[] call_args = new Object[0];
			try {
				_wl_autoLoadBalance(getManagedObjectMethod, call_args);

				if (delegate == null) throw new ConnectException("No server can be reached");

				while (true) {
					if (failOverAttemptCount != failOverAttemptCount + failOverBase) throw new Error("Inconceivable!");

					try {
						// This is the only operation that needs the management-interface view of
						// the delegate.
						BaseManagedObjectDef obj = ((weblogic.common.managedobject.JavaRemoteManageable) delegate).getManagedObject();
						return obj;
					} catch (RemoteException $e) {
						if ($e.detail instanceof weblogic.rmi.RemoteException) _wl_autoFailOver(getManagedObjectMethod, call_args, (weblogic.rmi.RemoteException) $e.detail, failOverAttemptCount);
						else throw $e;
					}

					failOverAttemptCount++;
				}
			} catch (weblogic.rmi.RemoteException $e) {
				nested_remote_exception = $e;
			}
			throw new RemoteException("", nested_remote_exception);
		} finally {
			if (environment != null) ts.popEnvironment();
		}
	}

	//
	// method: readExternal :: (Ljava/io/ObjectInput;)V
	//
	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {

		// Base-class state comes first because writeExternal writes it before the delegate.
		super.readExternal(input);
		// Mirrors the branch in writeExternal; the delegate is read with WebLogic's own object
		// reading when the stream supports it, otherwise with standard readObject.
		if (input instanceof weblogic.common.WLObjectInput) {
			delegate = ((weblogic.common.WLObjectInput) input).readObjectWL();
		} else {
			delegate = input.readObject();
		}
	}

	//
	// method: remove :: (Ljava/lang/Object;)V
	//
	public void remove(java.lang.Object p1) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		ThreadStorage ts = ThreadStorage.current();
		if (environment != null) ts.pushEnvironment(environment);
		try {
			int failOverAttemptCount = 0;
			int failOverBase = 0;

			weblogic.rmi.RemoteException nested_remote_exception = null;
			Object[] call_args = new Object[] { p1 };
			try {
				// Removal by key and removal by handle use separate Method objects, because the
				// two overloads differ only in parameter type and the hooks need to tell them
				// apart.
				_wl_autoLoadBalance(removeByKeyMethod, call_args);

				if (delegate == null) throw new ConnectException("No server can be reached");

				while (true) {
					if (failOverAttemptCount != failOverAttemptCount + failOverBase) throw new Error("Inconceivable!");

					try {
						((javax.ejb.EJBHome) delegate).remove(p1);
						// A void call still returns from inside the loop, so a success never
						// reaches the counter increment.
						return;
					} catch (RemoteException $e) {
						if ($e.detail instanceof weblogic.rmi.RemoteException) _wl_autoFailOver(removeByKeyMethod, call_args, (weblogic.rmi.RemoteException) $e.detail, failOverAttemptCount);
						else throw $e;
					}

					failOverAttemptCount++;
				}
			} catch (weblogic.rmi.RemoteException $e) {
				nested_remote_exception = $e;
			}
			throw new RemoteException("", nested_remote_exception);
		} finally {
			if (environment != null) ts.popEnvironment();
		}
	}

	//
	// method: remove :: (Ljavax/ejb/Handle;)V
	//
	public void remove(javax.ejb.Handle p1) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		ThreadStorage ts = ThreadStorage.current();
		if (environment != null) ts.pushEnvironment(environment);
		try {
			int failOverAttemptCount = 0;
			int failOverBase = 0;

			weblogic.rmi.RemoteException nested_remote_exception = null;
			Object[] call_args = new Object[] { p1 };
			try {
				// Uses removeByHandleMethod, whose lookup named javax.ejb.Handle as the parameter
				// type.
				_wl_autoLoadBalance(removeByHandleMethod, call_args);

				if (delegate == null) throw new ConnectException("No server can be reached");

				while (true) {
					if (failOverAttemptCount != failOverAttemptCount + failOverBase) throw new Error("Inconceivable!");

					try {
						((javax.ejb.EJBHome) delegate).remove(p1);
						return;
					} catch (RemoteException $e) {
						if ($e.detail instanceof weblogic.rmi.RemoteException) _wl_autoFailOver(removeByHandleMethod, call_args, (weblogic.rmi.RemoteException) $e.detail, failOverAttemptCount);
						else throw $e;
					}

					failOverAttemptCount++;
				}
			} catch (weblogic.rmi.RemoteException $e) {
				nested_remote_exception = $e;
			}
			throw new RemoteException("", nested_remote_exception);
		} finally {
			if (environment != null) ts.popEnvironment();
		}
	}

	//
	// method: writeExternal :: (Ljava/io/ObjectOutput;)V
	//
	public void writeExternal(ObjectOutput output) throws IOException {

		// Base state is written first, then the delegate; readExternal reads in the same order.
		super.writeExternal(output);
		// A WLObjectOutput gets the WebLogic-specific write, matching the readObjectWL branch on
		// the reading side.
		if (output instanceof weblogic.common.WLObjectOutput) {
			((weblogic.common.WLObjectOutput) output).writeObjectWL(delegate);
		} else {
			output.writeObject(delegate);
		}
	}

	/**
	 * Set true only after all eight Method lookups succeed; because the field is volatile, a
	 * thread that reads true also sees the Method fields written before it.
	 */
	private static volatile boolean initialized	= false;

	/**
	 * Object whose monitor serialises the one-time lookup in ensureInitialized.
	 */
	private static volatile Object	lock	= new Object();

	/**
	 * Method objects that identify each operation to _wl_autoLoadBalance and _wl_autoFailOver;
	 * they are looked up on this stub class, so they name the stub's public methods.
	 */
	private static Method	getJNDINameMethod;

	private static Method	createMethod;

	private static Method	getEJBMetaDataMethod;

	private static Method	getHomeHandleMethod;

	private static Method	getManagedObjectMethod;

	private static Method	findByPrimaryKeyMethod;

	private static Method	removeByKeyMethod;

	private static Method	removeByHandleMethod;

	/**
	 * Class references resolved lazily inside the lock and reused by later lookups in the same
	 * pass.
	 */
	static Class			serviceStubClass;

	static Class			objectClass;

	static Class			handleClass;

	/**
	 * Double-checked initialization: the unlocked test keeps later constructions cheap, and the
	 * second test under the lock stops two racing first constructions from both doing the lookups.
	 */
	private static void ensureInitialized() {

		if (initialized) return;
		try {
			synchronized (SubnetAssetActionBeanHomeImpl_ServiceStub.lock) {
				if (!initialized) {
					try {
						Class[] params = new Class[0];
						getJNDINameMethod = (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass != null ? SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass
								: (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass = SubnetAssetActionBeanHomeImpl_ServiceStub
										.classForName("com.dallenix.services.subnetmgr.action.SubnetAssetActionBeanHomeImpl_ServiceStub")))
								.getMethod("getJNDINameAsString",
										params);
					} catch (Exception e) {
						// A lookup failure such as NoSuchMethodException skips the remaining
						// lookups with ExceptionInInitializerError and leaves initialized false,
						// so the next constructor call tries all eight again.
						throw new ExceptionInInitializerError(e);
					}
					try {
						Class[] params = new Class[0];
						createMethod = (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass != null ? SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass
								: (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass = SubnetAssetActionBeanHomeImpl_ServiceStub
										.classForName("com.dallenix.services.subnetmgr.action.SubnetAssetActionBeanHomeImpl_ServiceStub")))
								.getMethod("create", params);
					} catch (Exception e) {
						throw new ExceptionInInitializerError(e);
					}
					try {
						Class[] params = new Class[0];
						getEJBMetaDataMethod = (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass != null ? SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass
								: (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass = SubnetAssetActionBeanHomeImpl_ServiceStub
										.classForName("com.dallenix.services.subnetmgr.action.SubnetAssetActionBeanHomeImpl_ServiceStub")))
								.getMethod("getEJBMetaData",
										params);
					} catch (Exception e) {
						throw new ExceptionInInitializerError(e);
					}
					try {
						Class[] params = new Class[0];
						getHomeHandleMethod = (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass != null ? SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass
								: (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass = SubnetAssetActionBeanHomeImpl_ServiceStub
										.classForName("com.dallenix.services.subnetmgr.action.SubnetAssetActionBeanHomeImpl_ServiceStub")))
								.getMethod("getHomeHandle",
										params);
					} catch (Exception e) {
						throw new ExceptionInInitializerError(e);
					}
					try {
						Class[] params = new Class[0];
						getManagedObjectMethod = (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass != null ? SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass
								: (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass = SubnetAssetActionBeanHomeImpl_ServiceStub
										.classForName("com.dallenix.services.subnetmgr.action.SubnetAssetActionBeanHomeImpl_ServiceStub")))
								.getMethod("getManagedObject",
										params);
					} catch (Exception e) {
						throw new ExceptionInInitializerError(e);
					}
					try {
						// The parameter type has to be exactly java.lang.Object, because getMethod
						// matches declared parameter types rather than types an argument could be
						// assigned to.
						Class[] params = new Class[] { objectClass != null ? objectClass : (objectClass = SubnetAssetActionBeanHomeImpl_ServiceStub.classForName("java.lang.Object")) };
						findByPrimaryKeyMethod = (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass != null ? SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass
								: (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass = SubnetAssetActionBeanHomeImpl_ServiceStub
										.classForName("com.dallenix.services.subnetmgr.action.SubnetAssetActionBeanHomeImpl_ServiceStub")))
								.getMethod("findSessionByPrimaryKey",
										params);
					} catch (Exception e) {
						throw new ExceptionInInitializerError(e);
					}
					try {
						// The same name and parameter type find the key-based remove; the
						// handle-based overload is selected next only by its javax.ejb.Handle
						// parameter.
						Class[] params = new Class[] { objectClass != null ? objectClass : (objectClass = SubnetAssetActionBeanHomeImpl_ServiceStub.classForName("java.lang.Object")) };
						removeByKeyMethod = (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass != null ? SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass
								: (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass = SubnetAssetActionBeanHomeImpl_ServiceStub
										.classForName("com.dallenix.services.subnetmgr.action.SubnetAssetActionBeanHomeImpl_ServiceStub")))
								.getMethod("remove",
										params);
					} catch (Exception e) {
						throw new ExceptionInInitializerError(e);
					}
					try {
						Class[] params = new Class[] { handleClass != null ? handleClass : (handleClass = SubnetAssetActionBeanHomeImpl_ServiceStub.classForName("javax.ejb.Handle")) };
						removeByHandleMethod = (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass != null ? SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass
								: (SubnetAssetActionBeanHomeImpl_ServiceStub.serviceStubClass = SubnetAssetActionBeanHomeImpl_ServiceStub
										.classForName("com.dallenix.services.subnetmgr.action.SubnetAssetActionBeanHomeImpl_ServiceStub")))
								.getMethod("remove",
										params);
					} catch (Exception e) {
						throw new ExceptionInInitializerError(e);
					}
					// Written last inside the lock, so no thread skips the lookups while any
					// Method field is still null.
					initialized = true;
				}
			}
		} catch (Exception e) {
			// ExceptionInInitializerError and NoClassDefFoundError are Errors and pass this catch
			// unchanged; only an Exception escaping the locked block itself would be wrapped here.
			throw new ExceptionInInitializerError(e);
		}
	}
}
