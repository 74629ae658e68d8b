/*
 * Client-side home stub that forwards each ConstraintDesc home call to a remote delegate object
 * and retries through WebLogic's failover hooks. On construction, once per class, the stub looks
 * up a reflective Method for each home operation it exposes. Each operation passes its Method and
 * argument array to the inherited load-balance call, then invokes the matching interface method on
 * the delegate. A RemoteException whose detail is a weblogic.rmi.RemoteException goes to the
 * inherited failover hook with a growing failure count, and the call is retried; any other
 * RemoteException is rethrown. The delegate is the only per-instance state and the one value the
 * Externalizable methods write and read.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.common.WLObjectOutput;
import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Implements several home interfaces at once, so every operation casts the single delegate to
 * whichever interface declares it. A delegate lacking one of them fails that call with a
 * ClassCastException rather than a RemoteException.
 */
public class ConstraintDescBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, ConstraintDescHome, EJBHome, Remote, Externalizable
{

	// This stub has the following constructors:
	public ConstraintDescBeanHomeImpl_ServiceStub()
	{
		// Externalizable deserialization uses this no-argument constructor. It still resolves the
		// Method objects, while the delegate stays null until readExternal fills it.
		initMethods();
	}

	public ConstraintDescBeanHomeImpl_ServiceStub(Object ref)
	{
		initMethods();
		// Set after initMethods, so the reflective lookups are done before any call can reach the
		// delegate.
		this.delegate = ref;
	}

	// WebLogic-specific methods:
	public Object _wl_getCurrentDelegate()
	{
		// Returns the same reference that the one-argument constructor, readExternal and
		// _wl_setCurrentDelegate store; it is null after the no-argument constructor until one of
		// the last two runs.
		return this.delegate;
	}

	protected void _wl_setCurrentDelegate(Object ref)
	{
		// Replaces the delegate that every later home call and writeExternal use; no lock is taken
		// here.
		this.delegate = ref;
	}

	/**
	 * This Stub communicates with the following remote home interfaces:
	 * 
	 *    com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescHome
	 */
	private static final boolean flag = false;

	/**
	 * Written only inside the lock and read without it. Because it is volatile, a true value seen
	 * on the fast path also makes every Method field assigned before it visible.
	 */
	private static volatile boolean initialized = false;
	/**
	 * The remote object each call is forwarded to. If it is still null after load balancing, the
	 * call throws ConnectException before any attempt.
	 */
	private Object delegate;
	/**
	 * Each Method field from here on names one home operation. It is handed to the inherited
	 * load-balance and failover calls along with the arguments. All are set once in initMethods
	 * and shared by every instance.
	 */
	private static Method getJNDINameAsStringMethod;
	private static Method createMethod;
	private static Method findByPrimaryKeyMethod;
	private static Method findAllMethod;
	private static Method findByNameMethod;
	private static Method getEJBMetaDataMethod;
	private static Method getHomeHandleMethod;
	private static Method getManagedObjectMethod;
	private static Method findSessionByPrimaryKeyMethod;
	private static Method removeObjectMethod;
	private static Method removeHandleMethod;
	/**
	 * Monitor guarding the one-time lookup in initMethods.
	 */
	private static volatile Object initLock = new Object();

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the lazy
	 * class-constant expressions can be used inline without handling a checked exception.
	 */
	static Class classForName(String paramString)
	{
		try
		{
			Class cref = Class.forName(paramString);
			return cref;
		} catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * This method is responsible for pre-loading the method objects.
	 * The class references are resolved lazily on first use.
	 */
	private static void initMethods()
	{
		// Fast path that skips the lock once a run has finished.
		if (initialized)
		{
			return;
		}
		try
		{
			synchronized (initLock)
			{
				// Second check under the lock: a thread that waited while another finished the
				// lookups returns here instead of repeating them.
				if (initialized)
				{
					return;
				}
				try
				{
					// getMethod finds public methods of this stub class by name and exact
					// parameter types; an empty array selects the no-argument overload.
					Class[] args = new Class[] {};
					// The class constant is loaded on first need and cached in a static field, so
					// the later lookups in this block reuse it instead of calling Class.forName
					// again.
					getJNDINameAsStringMethod = (classConstraintDescBeanHomeImpl_ServiceStub != null ? classConstraintDescBeanHomeImpl_ServiceStub : (classConstraintDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", args);
				} catch (Exception e)
				{
					throw new ExceptionInInitializerError(e);
				}
				try
				{
					// Parameter types must match the declared signature exactly, here
					// create(ConstraintDescData). A mismatch raises NoSuchMethodException, which
					// is rethrown as ExceptionInInitializerError.
					Class[] args = new Class[] { classConstraintDescData != null ? classConstraintDescData : (classConstraintDescData = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData")) };
					createMethod = (classConstraintDescBeanHomeImpl_ServiceStub != null ? classConstraintDescBeanHomeImpl_ServiceStub : (classConstraintDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBeanHomeImpl_ServiceStub"))).getMethod("create", args);
				} catch (Exception e)
				{
					throw new ExceptionInInitializerError(e);
				}
				try
				{
					Class[] args = new Class[] { classConstraintDescPK != null ? classConstraintDescPK : (classConstraintDescPK = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK")) };
					findByPrimaryKeyMethod = (classConstraintDescBeanHomeImpl_ServiceStub != null ? classConstraintDescBeanHomeImpl_ServiceStub : (classConstraintDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", args);
				} catch (Exception e)
				{
					throw new ExceptionInInitializerError(e);
				}
				try
				{
					Class[] args = new Class[] {};
					findAllMethod = (classConstraintDescBeanHomeImpl_ServiceStub != null ? classConstraintDescBeanHomeImpl_ServiceStub : (classConstraintDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBeanHomeImpl_ServiceStub"))).getMethod("findAll", args);
				} catch (Exception e)
				{
					throw new ExceptionInInitializerError(e);
				}
				try
				{
					Class[] args = new Class[] { classString != null ? classString : (classString = classForName("java.lang.String")) };
					findByNameMethod = (classConstraintDescBeanHomeImpl_ServiceStub != null ? classConstraintDescBeanHomeImpl_ServiceStub : (classConstraintDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBeanHomeImpl_ServiceStub"))).getMethod("findByName", args);
				} catch (Exception e)
				{
					throw new ExceptionInInitializerError(e);
				}
				try
				{
					Class[] args = new Class[] {};
					getEJBMetaDataMethod = (classConstraintDescBeanHomeImpl_ServiceStub != null ? classConstraintDescBeanHomeImpl_ServiceStub : (classConstraintDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", args);
				} catch (Exception e)
				{
					throw new ExceptionInInitializerError(e);
				}
				try
				{
					Class[] args = new Class[] {};
					getHomeHandleMethod = (classConstraintDescBeanHomeImpl_ServiceStub != null ? classConstraintDescBeanHomeImpl_ServiceStub : (classConstraintDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", args);
				} catch (Exception e)
				{
					throw new ExceptionInInitializerError(e);
				}
				try
				{
					Class[] args = new Class[] {};
					getManagedObjectMethod = (classConstraintDescBeanHomeImpl_ServiceStub != null ? classConstraintDescBeanHomeImpl_ServiceStub : (classConstraintDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", args);
				} catch (Exception e)
				{
					throw new ExceptionInInitializerError(e);
				}
				try
				{
					Class[] args = new Class[] { classObject != null ? classObject : (classObject = classForName("java.lang.Object")) };
					findSessionByPrimaryKeyMethod = (classConstraintDescBeanHomeImpl_ServiceStub != null ? classConstraintDescBeanHomeImpl_ServiceStub : (classConstraintDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", args);
				} catch (Exception e)
				{
					throw new ExceptionInInitializerError(e);
				}
				try
				{
					// The two remove overloads differ only by parameter type, Object here and
					// Handle next, so they get two separate Method fields.
					Class[] args = new Class[] { classObject != null ? classObject : (classObject = classForName("java.lang.Object")) };
					removeObjectMethod = (classConstraintDescBeanHomeImpl_ServiceStub != null ? classConstraintDescBeanHomeImpl_ServiceStub : (classConstraintDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBeanHomeImpl_ServiceStub"))).getMethod("remove", args);
				} catch (Exception e)
				{
					throw new ExceptionInInitializerError(e);
				}
				try
				{
					Class[] args = new Class[] { classHandle != null ? classHandle : (classHandle = classForName("javax.ejb.Handle")) };
					removeHandleMethod = (classConstraintDescBeanHomeImpl_ServiceStub != null ? classConstraintDescBeanHomeImpl_ServiceStub : (classConstraintDescBeanHomeImpl_ServiceStub = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBeanHomeImpl_ServiceStub"))).getMethod("remove", args);
				} catch (Exception e)
				{
					throw new ExceptionInInitializerError(e);
				}
				// Set last, after every field is assigned. If any lookup throws, this is never
				// reached and the next constructor call repeats the whole lookup.
				initialized = true;
			}
		} catch (Exception e)
		{
			// Any other exception from the block is also rethrown as ExceptionInInitializerError,
			// so construction fails with an Error rather than a checked exception.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Lazily filled class constants used by initMethods; they are only written while the lock is
	 * held.
	 */
	static Class classConstraintDescBeanHomeImpl_ServiceStub;
	static Class classConstraintDescData;
	static Class classConstraintDescPK;
	static Class classString;
	static Class classObject;
	static Class classHandle;

	/**
	 * home method: create
	 */
	public ConstraintDesc create(ConstraintDescData data) throws CreateException, RemoteException
	{

		try
		{
			// Arguments go into an array in declared order, so the load-balance and failover calls
			// see them together with createMethod.
			Object[] args = new Object[] { (Object) data };
			// The delegate is read only after this call, so whichever delegate is current once it
			// returns is the one used.
			this._wl_autoLoadBalance(createMethod, args);
			if (delegate == null)
			{
				throw new ConnectException("No server can be reached");
			}
			// The loop has no bound of its own and ends only by a return or a throw. Any limit on
			// retries must come from the failover call, which gets the count: 0 on the first
			// failure, 1 on the second, and so on.
			for (int fail = 0;; fail += 1)
			{
				if (fail != fail)
				{
					throw new Error("Inconceivable!");
				}
				try
				{
					// A CreateException from the delegate is not caught here and reaches the
					// caller without any retry.
					return ((ConstraintDescHome) delegate).create(data);
				} catch (RemoteException t)
				{
					// Only a RemoteException whose detail is a weblogic.rmi.RemoteException is
					// retried. Any other, such as one with no detail, goes back to the caller
					// unchanged.
					if (t.detail instanceof weblogic.rmi.RemoteException)
					{
						// Once the failover call returns, the loop tries again with the current
						// delegate. If that call throws a weblogic.rmi.RemoteException instead,
						// the outer catch reports it.
						this._wl_autoFailOver(createMethod, args, ((weblogic.rmi.RemoteException) t.detail), fail);
						continue;
					}
					else
					{
						throw t;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException ex)
		{
			// Converts the WebLogic exception into the java.rmi.RemoteException the interface
			// declares, keeping the original as its detail.
			throw new RemoteException("", ex);
		}
	}

	/**
	 * home method: findAll
	 */
	public Enumeration findAll() throws FinderException, RemoteException
	{

		try
		{
			Object[] args = new Object[] {};
			// Same forwarding and retry path as create, with an empty argument array.
			this._wl_autoLoadBalance(findAllMethod, args);
			if (delegate == null)
			{
				throw new ConnectException("No server can be reached");
			}
			for (int fail = 0;; fail += 1)
			{
				if (fail != fail)
				{
					throw new Error("Inconceivable!");
				}
				try
				{
					return ((ConstraintDescHome) delegate).findAll();
				} catch (RemoteException t)
				{
					if (t.detail instanceof weblogic.rmi.RemoteException)
					{
						this._wl_autoFailOver(findAllMethod, args, ((weblogic.rmi.RemoteException) t.detail), fail);
						continue;
					}
					else
					{
						throw t;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException ex)
		{
			throw new RemoteException("", ex);
		}
	}

	/**
	 * home method: findByName
	 */
	public Enumeration findByName(java.lang.String name) throws FinderException, RemoteException
	{

		try
		{
			Object[] args = new Object[] { (Object) name };
			this._wl_autoLoadBalance(findByNameMethod, args);
			if (delegate == null)
			{
				throw new ConnectException("No server can be reached");
			}
			for (int fail = 0;; fail += 1)
			{
				if (fail != fail)
				{
					throw new Error("Inconceivable!");
				}
				try
				{
					// A null name is passed through unchanged, since the stub checks no arguments.
					return ((ConstraintDescHome) delegate).findByName(name);
				} catch (RemoteException t)
				{
					if (t.detail instanceof weblogic.rmi.RemoteException)
					{
						this._wl_autoFailOver(findByNameMethod, args, ((weblogic.rmi.RemoteException) t.detail), fail);
						continue;
					}
					else
					{
						throw t;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException ex)
		{
			throw new RemoteException("", ex);
		}
	}

	/**
	 * home method: findByPrimaryKey
	 */
	public ConstraintDesc findByPrimaryKey(ConstraintDescPK key) throws FinderException, RemoteException
	{

		try
		{
			Object[] args = new Object[] { (Object) key };
			this._wl_autoLoadBalance(findByPrimaryKeyMethod, args);
			if (delegate == null)
			{
				throw new ConnectException("No server can be reached");
			}
			for (int fail = 0;; fail += 1)
			{
				if (fail != fail)
				{
					throw new Error("Inconceivable!");
				}
				try
				{
					// A FinderException from the delegate passes straight out with no failover
					// attempt.
					return ((ConstraintDescHome) delegate).findByPrimaryKey(key);
				} catch (RemoteException t)
				{
					if (t.detail instanceof weblogic.rmi.RemoteException)
					{
						this._wl_autoFailOver(findByPrimaryKeyMethod, args, ((weblogic.rmi.RemoteException) t.detail), fail);
						continue;
					}
					else
					{
						throw t;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException ex)
		{
			throw new RemoteException("", ex);
		}
	}

	/**
	 * home method: findSessionByPrimaryKey
	 */
	public EJBObject findSessionByPrimaryKey(Object key) throws FinderException, RemoteException
	{

		try
		{
			Object[] args = new Object[] { (Object) key };
			this._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, args);
			if (delegate == null)
			{
				throw new ConnectException("No server can be reached");
			}
			for (int fail = 0;; fail += 1)
			{
				if (fail != fail)
				{
					throw new Error("Inconceivable!");
				}
				try
				{
					// The simple name EJBHome resolves to the imported weblogic.ejb.extensions
					// type, which is where this finder is reached.
					return ((EJBHome) delegate).findSessionByPrimaryKey(key);
				} catch (RemoteException t)
				{
					if (t.detail instanceof weblogic.rmi.RemoteException)
					{
						this._wl_autoFailOver(findSessionByPrimaryKeyMethod, args, ((weblogic.rmi.RemoteException) t.detail), fail);
						continue;
					}
					else
					{
						throw t;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException ex)
		{
			throw new RemoteException("", ex);
		}
	}

	/**
	 * home method: getEJBMetaData
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException
	{

		try
		{
			Object[] args = new Object[] {};
			this._wl_autoLoadBalance(getEJBMetaDataMethod, args);
			if (delegate == null)
			{
				throw new ConnectException("No server can be reached");
			}
			for (int fail = 0;; fail += 1)
			{
				if (fail != fail)
				{
					throw new Error("Inconceivable!");
				}
				try
				{
					// Fully qualified as javax.ejb.EJBHome because the simple name EJBHome in this
					// file refers to the WebLogic extension type.
					return ((javax.ejb.EJBHome) delegate).getEJBMetaData();
				} catch (RemoteException t)
				{
					if (t.detail instanceof weblogic.rmi.RemoteException)
					{
						this._wl_autoFailOver(getEJBMetaDataMethod, args, ((weblogic.rmi.RemoteException) t.detail), fail);
						continue;
					}
					else
					{
						throw t;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException ex)
		{
			throw new RemoteException("", ex);
		}
	}

	/**
	 * home method: getHomeHandle
	 */
	public HomeHandle getHomeHandle() throws RemoteException
	{

		try
		{
			Object[] args = new Object[] {};
			this._wl_autoLoadBalance(getHomeHandleMethod, args);
			if (delegate == null)
			{
				throw new ConnectException("No server can be reached");
			}
			for (int fail = 0;; fail += 1)
			{
				if (fail != fail)
				{
					throw new Error("Inconceivable!");
				}
				try
				{
					return ((javax.ejb.EJBHome) delegate).getHomeHandle();
				} catch (RemoteException t)
				{
					if (t.detail instanceof weblogic.rmi.RemoteException)
					{
						this._wl_autoFailOver(getHomeHandleMethod, args, ((weblogic.rmi.RemoteException) t.detail), fail);
						continue;
					}
					else
					{
						throw t;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException ex)
		{
			throw new RemoteException("", ex);
		}
	}

	/**
	 * home method: getJNDINameAsString
	 */
	public String getJNDINameAsString() throws RemoteException
	{

		try
		{
			Object[] args = new Object[] {};
			this._wl_autoLoadBalance(getJNDINameAsStringMethod, args);
			if (delegate == null)
			{
				throw new ConnectException("No server can be reached");
			}
			for (int fail = 0;; fail += 1)
			{
				if (fail != fail)
				{
					throw new Error("Inconceivable!");
				}
				try
				{
					return ((EJBHome) delegate).getJNDINameAsString();
				} catch (RemoteException t)
				{
					if (t.detail instanceof weblogic.rmi.RemoteException)
					{
						this._wl_autoFailOver(getJNDINameAsStringMethod, args, ((weblogic.rmi.RemoteException) t.detail), fail);
						continue;
					}
					else
					{
						throw t;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException ex)
		{
			throw new RemoteException("", ex);
		}
	}

	/**
	 * home method: getManagedObject
	 */
	public BaseManagedObjectDef getManagedObject() throws RemoteException
	{

		try
		{
			Object[] args = new Object[] {};
			this._wl_autoLoadBalance(getManagedObjectMethod, args);
			if (delegate == null)
			{
				throw new ConnectException("No server can be reached");
			}
			for (int fail = 0;; fail += 1)
			{
				if (fail != fail)
				{
					throw new Error("Inconceivable!");
				}
				try
				{
					// Cast to JavaRemoteManageable, the interface through which getManagedObject
					// is called.
					return ((JavaRemoteManageable) delegate).getManagedObject();
				} catch (RemoteException t)
				{
					if (t.detail instanceof weblogic.rmi.RemoteException)
					{
						this._wl_autoFailOver(getManagedObjectMethod, args, ((weblogic.rmi.RemoteException) t.detail), fail);
						continue;
					}
					else
					{
						throw t;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException ex)
		{
			throw new RemoteException("", ex);
		}
	}

	public void readExternal(ObjectInput oi) throws IOException, ClassNotFoundException
	{

		// Superclass state is read first, as writeExternal writes it first; if the two orders
		// differ, the stream is misread.
		super.readExternal(oi);
		if (oi instanceof WLObjectInput)
		{
			// A WebLogic stream uses its own read method; any other ObjectInput falls back to
			// readObject, matching the branch writeExternal took.
			delegate = (Object) ((WLObjectInput) oi).readObjectWL();
		}
		else
		{
			delegate = (Object) oi.readObject();
		}
	}

	/**
	 * home method: remove
	 */
	public void remove(Object key) throws RemoteException, RemoveException
	{

		try
		{
			Object[] args = new Object[] { (Object) key };
			// removeObjectMethod, not removeHandleMethod, tells the load-balance and failover
			// calls which overload this is.
			this._wl_autoLoadBalance(removeObjectMethod, args);
			if (delegate == null)
			{
				throw new ConnectException("No server can be reached");
			}
			for (int fail = 0;; fail += 1)
			{
				if (fail != fail)
				{
					throw new Error("Inconceivable!");
				}
				try
				{
					((javax.ejb.EJBHome) delegate).remove(key);
					// The call returns nothing, so a successful attempt leaves the retry loop by
					// this return.
					return;
				} catch (RemoteException t)
				{
					if (t.detail instanceof weblogic.rmi.RemoteException)
					{
						this._wl_autoFailOver(removeObjectMethod, args, ((weblogic.rmi.RemoteException) t.detail), fail);
						continue;
					}
					else
					{
						throw t;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException ex)
		{
			throw new RemoteException("", ex);
		}
	}

	/**
	 * home method: remove
	 */
	public void remove(Handle handle) throws RemoteException, RemoveException
	{

		try
		{
			Object[] args = new Object[] { (Object) handle };
			// Keyed to the Handle overload; Java picks this method at compile time when the
			// argument's static type is Handle.
			this._wl_autoLoadBalance(removeHandleMethod, args);
			if (delegate == null)
			{
				throw new ConnectException("No server can be reached");
			}
			for (int fail = 0;; fail += 1)
			{
				if (fail != fail)
				{
					throw new Error("Inconceivable!");
				}
				try
				{
					((javax.ejb.EJBHome) delegate).remove(handle);
					return;
				} catch (RemoteException t)
				{
					if (t.detail instanceof weblogic.rmi.RemoteException)
					{
						this._wl_autoFailOver(removeHandleMethod, args, ((weblogic.rmi.RemoteException) t.detail), fail);
						continue;
					}
					else
					{
						throw t;
					}
				}
			}
		} catch (weblogic.rmi.RemoteException ex)
		{
			throw new RemoteException("", ex);
		}
	}

	public void writeExternal(ObjectOutput oo) throws IOException
	{

		// Superclass state is written before the delegate, the same order in which readExternal
		// reads them.
		super.writeExternal(oo);
		if (oo instanceof WLObjectOutput)
		{
			((WLObjectOutput) oo).writeObjectWL(delegate);
		}
		else
		{
			// Plain streams get standard serialization of the delegate, which the readObject
			// branch of readExternal reads back.
			oo.writeObject(delegate);
		}
	}

} // end of ConstraintDescBeanHomeImpl_ServiceStub Stub class
