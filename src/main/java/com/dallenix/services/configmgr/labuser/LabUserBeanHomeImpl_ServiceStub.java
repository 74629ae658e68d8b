/*
 * Client-side proxy for the lab user home. Each home method packs its arguments into an array and
 * passes them, with a reflective handle naming the operation, to the inherited load-balance hook.
 * It then forwards the call to the held delegate, and retries through the failover hook when the
 * remote failure carries a WebLogic remote exception. The handles are resolved once per class by
 * initialize, which both constructors call. The delegate is the only per-instance state. It is set
 * by a constructor, the protected setter or deserialization, and it travels after the base class
 * state in the Externalizable methods.
 */
package com.dallenix.services.configmgr.labuser;

import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;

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

public class LabUserBeanHomeImpl_ServiceStub extends BasicServiceStub implements JavaRemoteManageable, LabUserHome, EJBHome, Remote, Externalizable {
	private static final boolean flag = false;
	/**
	 * Volatile so that the unsynchronized fast-path read in initialize sees the write made inside
	 * the lock by another thread.
	 */
	private static volatile boolean initialized = false;

	/**
	 * Remote target of each forwarded call. Different methods cast it to LabUserHome, the WebLogic
	 * EJBHome, javax.ejb.EJBHome or JavaRemoteManageable, so the stored object must implement all
	 * four or the matching call fails with ClassCastException.
	 */
	private Object delegate;

	/**
	 * Reflective handles resolved by initialize against this class's own public methods. Each
	 * forwarding method passes its handle and argument array to the load-balance and failover
	 * hooks to identify the operation in progress.
	 */
	private static Method getJndiNameMethod;
	private static Method createMethod;
	private static Method findByPrimaryKeyMethod;
	private static Method findAllMethod;
	private static Method findByAccountNameMethod;
	private static Method findByLabNameMethod;
	private static Method findByUserMethod;
	private static Method getEJBMetaDataMethod;
	private static Method getHomeHandleMethod;
	private static Method getManagedObjectMethod;
	private static Method findSessionByPrimaryKeyMethod;
	private static Method removeObjectMethod;
	private static Method removeHandleMethod;
	/**
	 * Monitor for initialize. It is assigned by the static block at the end of the class, which
	 * runs during class initialization and so before any constructor can reach the synchronized
	 * block.
	 */
	private static volatile Object lockObject;

	/**
	 * Class objects cached by the null-checking expressions in initialize, so within that method
	 * each name goes through loadClass once and is reused afterwards.
	 */
	static Class serviceStubClass;
	static Class labUserDataClass;
	static Class labUserPkClass;
	static Class stringClass;
	static Class objectClass;
	static Class handleClass;

	/**
	 * Public no-arg constructor, which Externalizable deserialization needs. The delegate stays
	 * null until readExternal or the setter supplies one, so a call made before that throws
	 * ConnectException unless the load-balance hook installs a delegate first.
	 */
	public LabUserBeanHomeImpl_ServiceStub(){
		initialize();
	}

	public LabUserBeanHomeImpl_ServiceStub(Object delegate){
		initialize();
		this.delegate = delegate;
	}

	public Object _wl_getCurrentDelegate() {
		return this.delegate;
	}

	protected void _wl_setCurrentDelegate(Object delegate) {
		this.delegate = delegate;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError. Being an Error, it
	 * passes through the catch(Exception) blocks in initialize unwrapped and reaches the
	 * constructor's caller.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public LabUser create(LabUserData labuserdata) throws CreateException, RemoteException{
		try {
			// Arguments go into the array in parameter order so the hooks see them matching the
			// signature of createMethod.
			Object obj[] = new Object[1];
			obj[0] = labuserdata;
			((BasicServiceStub)this)._wl_autoLoadBalance(createMethod, obj);
			// The check follows the hook, so it tests whichever delegate is current once that call
			// returns.
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			// j counts the failovers done so far and is handed to the failover hook. The loop ends
			// only by a return or an exception, from the delegate or from the hook. Example: if
			// the first two attempts fail with a retryable error, the hook is called with 0 and
			// then 1, and the third attempt's result is returned.
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					// The delegate field is read afresh on each attempt, so a replacement set
					// during failover is what the next attempt calls.
					return ((LabUserHome)delegate).create(labuserdata);
				}
				catch (RemoteException e) {
					// Only a RemoteException whose detail is a weblogic.rmi.RemoteException is
					// retried. Any other RemoteException, including one with a null detail, is
					// rethrown unchanged.
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(createMethod, obj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			// A weblogic.rmi.RemoteException escaping the body, for example from a hook, is
			// rewrapped as a java.rmi.RemoteException carrying the original as its detail.
			throw new RemoteException("", e);
		}
	}

	/**
	 * Double-checked setup: the first read skips locking once setup is done. The second check
	 * inside the lock stops a thread that waited on the lock from resolving the handles again.
	 */
	private static void initialize() {
		if (initialized) {
			return;
		}
		try {
			synchronized(lockObject) {
				if(initialized)
					return;
				// Each lookup sits in its own try, so only that getMethod failure
				// (NoSuchMethodException or SecurityException) is wrapped in
				// ExceptionInInitializerError. Since that is an Error, the outer catch(Exception)
				// does not wrap it again.
				try {
					Class args[] = new Class[0];
					// getMethod matches by exact name and parameter types, so changing the name or
					// parameters of a forwarding method requires changing its lookup here, or
					// construction fails.
					getJndiNameMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					Class args[] = new Class[1];
					// create is looked up with a single LabUserData parameter, matching the
					// argument array built in create.
					args[0] = ( labUserDataClass != null ? labUserDataClass : (labUserDataClass = loadClass("com.dallenix.zcil.elements.LabUserData")));
					createMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("create", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					Class args[] = new Class[1];
					// The primary key lookup uses LabUserPK, the declared parameter type, not
					// Object.
					args[0] = ( labUserPkClass != null ? labUserPkClass : (labUserPkClass = loadClass("com.dallenix.zcil.elements.LabUserPK")));
					findByPrimaryKeyMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					Class args[] = new Class[0];
					findAllMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("findAll", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					Class args[] = new Class[1];
					args[0] = ( stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					findByAccountNameMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("findByAccountName", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					// findByLabName and findByUser both take two Strings. The array length and
					// type order must equal the declared parameters exactly.
					Class args[] = new Class[2];
					args[0] = ( stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					args[1] = ( stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					findByLabNameMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("findByLabName", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					Class args[] = new Class[2];
					args[0] = ( stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					args[1] = ( stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
					findByUserMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("findByUser", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					Class args[] = new Class[0];
					getEJBMetaDataMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					Class args[] = new Class[0];
					getHomeHandleMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					Class args[] = new Class[0];
					getManagedObjectMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					Class args[] = new Class[1];
					// findSessionByPrimaryKey is declared with an Object parameter, so Object is
					// the type searched for.
					args[0] = ( objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
					findSessionByPrimaryKeyMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					Class args[] = new Class[1];
					args[0] = ( objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
					// The two remove overloads differ only by parameter type. Looking up Object
					// here and Handle below yields two distinct handles, so the hooks can tell
					// which overload is running.
					removeObjectMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("remove", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				try {
					Class args[] = new Class[1];
					args[0] = ( handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
					removeHandleMethod = (serviceStubClass != null ? serviceStubClass : (serviceStubClass = loadClass("com.dallenix.services.configmgr.labuser.LabUserBeanHomeImpl_ServiceStub"))).getMethod("remove", args);
				}
				catch(Exception e) {
					throw new ExceptionInInitializerError(e);
				}
				// The flag is set only after every lookup has succeeded. If a lookup throws, the
				// flag stays false and a later construction retries.
				initialized = true;
			}
		}
		catch(Exception e) {
			// Catches only Exceptions thrown inside the lock. The Errors raised above pass through
			// untouched.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Same forward-and-failover pattern as create, with an empty argument array since findAll
	 * takes no parameters.
	 */
	public Enumeration findAll() throws FinderException, RemoteException{
		try {
			Object obj[] = new Object[0];
			((BasicServiceStub)this)._wl_autoLoadBalance(findAllMethod, obj);
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					return ((LabUserHome)delegate).findAll();
				}
				catch (RemoteException e) {
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(findAllMethod, obj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * The single account name is the only element of the argument array given to the hooks.
	 */
	public Enumeration findByAccountName(String s) throws FinderException, RemoteException{
		try {
			Object obj[] = new Object[1];
			obj[0] = s;
			((BasicServiceStub)this)._wl_autoLoadBalance(findByAccountNameMethod, obj);
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					return ((LabUserHome)delegate).findByAccountName(s);
				}
				catch (RemoteException e) {
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(findByAccountNameMethod, obj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	public Enumeration findByLabName(String s, String s1) throws FinderException, RemoteException{
		try {
			// Both Strings are stored in parameter order, the same order used by the Class array
			// for findByLabNameMethod.
			Object obj[] = new Object[2];
			obj[0] = s;
			obj[1] = s1;
			((BasicServiceStub)this)._wl_autoLoadBalance(findByLabNameMethod, obj);
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					return ((LabUserHome)delegate).findByLabName(s, s1);
				}
				catch (RemoteException e) {
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(findByLabNameMethod, obj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * Returns the single LabUser remote reference from the delegate, whereas the other finders
	 * return an Enumeration.
	 */
	public LabUser findByPrimaryKey(LabUserPK labuserpk) throws FinderException, RemoteException{
		try {
			Object obj[] = new Object[1];
			obj[0] = labuserpk;
			((BasicServiceStub)this)._wl_autoLoadBalance(findByPrimaryKeyMethod, obj);
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					return ((LabUserHome)delegate).findByPrimaryKey(labuserpk);
				}
				catch (RemoteException e) {
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(findByPrimaryKeyMethod, obj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	public Enumeration findByUser(String s, String s1) throws FinderException, RemoteException{
		try {
			// Arguments are packed like findByLabName, two Strings in parameter order.
			Object obj[] = new Object[2];
			obj[0] = s;
			obj[1] = s1;
			((BasicServiceStub)this)._wl_autoLoadBalance(findByUserMethod, obj);
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					return ((LabUserHome)delegate).findByUser(s, s1);
				}
				catch (RemoteException e) {
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(findByUserMethod, obj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * The local array is named userObj because the parameter already takes the name obj. The call
	 * goes through the WebLogic EJBHome interface rather than LabUserHome.
	 */
	public EJBObject findSessionByPrimaryKey(Object obj) throws FinderException, RemoteException{
		try {
			Object userObj[] = new Object[1];
			userObj[0] = obj;
			((BasicServiceStub)this)._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, userObj);
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					return ((EJBHome)delegate).findSessionByPrimaryKey(obj);
				}
				catch (RemoteException e) {
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(findSessionByPrimaryKeyMethod, userObj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * Forwarded through javax.ejb.EJBHome, with no arguments to pack.
	 */
	public EJBMetaData getEJBMetaData() throws RemoteException{
		try {
			Object obj[] = new Object[0];
			((BasicServiceStub)this)._wl_autoLoadBalance(getEJBMetaDataMethod, obj);
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					return ((javax.ejb.EJBHome)delegate).getEJBMetaData();
				}
				catch (RemoteException e) {
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(getEJBMetaDataMethod, obj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * Like getEJBMetaData, it uses javax.ejb.EJBHome and an empty argument array.
	 */
	public HomeHandle getHomeHandle() throws RemoteException{
		try {
			Object obj[] = new Object[0];
			((BasicServiceStub)this)._wl_autoLoadBalance(getHomeHandleMethod, obj);
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					return ((javax.ejb.EJBHome)delegate).getHomeHandle();
				}
				catch (RemoteException e) {
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(getHomeHandleMethod, obj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * Uses getJndiNameMethod, the first handle initialize resolves, and the WebLogic EJBHome
	 * interface.
	 */
	public String getJNDINameAsString() throws RemoteException{
		try {
			Object obj[] = new Object[0];
			((BasicServiceStub)this)._wl_autoLoadBalance(getJndiNameMethod, obj);
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					return ((EJBHome)delegate).getJNDINameAsString();
				}
				catch (RemoteException e) {
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(getJndiNameMethod, obj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * The only method that reaches the delegate through JavaRemoteManageable.
	 */
	public BaseManagedObjectDef getManagedObject() throws RemoteException{
		try {
			Object obj[] = new Object[0];
			((BasicServiceStub)this)._wl_autoLoadBalance(getManagedObjectMethod, obj);
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					return ((JavaRemoteManageable)delegate).getManagedObject();
				}
				catch (RemoteException e) {
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(getManagedObjectMethod, obj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * Must read in the order writeExternal wrote: base class state first, then the delegate.
	 * WebLogic object streams are read with readObjectWL, mirroring writeObjectWL on the write
	 * side.
	 */
	public void readExternal(ObjectInput objectinput) throws IOException, ClassNotFoundException {
		super.readExternal(objectinput);
		if(objectinput instanceof WLObjectInput)
			delegate = ((WLObjectInput)objectinput).readObjectWL();
		else
			delegate = objectinput.readObject();
	}

	/**
	 * Has a void result, so a successful attempt needs an explicit return to leave the loop.
	 */
	public void remove(Object obj) throws RemoteException, RemoveException{
		try {
			Object userObj[] = new Object[1];
			userObj[0] = obj;
			((BasicServiceStub)this)._wl_autoLoadBalance(removeObjectMethod, userObj);
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					((javax.ejb.EJBHome)delegate).remove(obj);
					// Without this return, a successful remove would repeat, since only an
					// exception otherwise ends the loop.
					return;
				}
				catch (RemoteException e) {
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(removeObjectMethod, userObj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * Same as the Object overload but keyed by removeHandleMethod, so the hooks get the Handle
	 * signature.
	 */
	public void remove(Handle handle) throws RemoteException, RemoveException{
		try {
			Object obj[] = new Object[1];
			obj[0] = handle;
			((BasicServiceStub)this)._wl_autoLoadBalance(removeHandleMethod, obj);
			if (delegate == null) throw new ConnectException("No server can be reached");
			int i = 0;
			int j = 0;
			do {
				if (j != j + i)
					throw new Error("Inconceivable!");
				try {
					((javax.ejb.EJBHome)delegate).remove(handle);
					return;
				}
				catch (RemoteException e) {
					if (e.detail instanceof weblogic.rmi.RemoteException) {
						((BasicServiceStub)this)._wl_autoFailOver(removeHandleMethod, obj, (weblogic.rmi.RemoteException) e.detail, j);
						j++;
					} else
						throw e;
				}
			} while(true);
		}
		catch (weblogic.rmi.RemoteException e) {
			throw new RemoteException("", e);
		}
	}

	/**
	 * Writes base class state first and then the delegate, the order readExternal expects.
	 * WebLogic object streams get writeObjectWL, and other streams get plain writeObject.
	 */
	public void writeExternal(ObjectOutput objectoutput) throws IOException {
		super.writeExternal(objectoutput);
		if(objectoutput instanceof WLObjectOutput)
			((WLObjectOutput)objectoutput).writeObjectWL(delegate);
		else
			objectoutput.writeObject(delegate);
	}
	static{
		// Runs during class initialization, so the monitor exists before any constructor calls
		// initialize.
		lockObject = new Object();
	}
}
