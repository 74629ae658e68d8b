/*
 * Acts as the client-side proxy for a remote home object that creates, finds and removes
 * IP-address asset descriptions: each public method turns a call into a WebLogic RMI request,
 * writes its arguments, sends it and reads back the typed result. initMethods looks up the
 * reflective Method objects for all fourteen remote operations once, under a shared lock. It
 * stores each one both in a named static field and in a fixed slot of the weblogicMethods array,
 * and both constructors and get_weblogic_methods call it. Every remote call passes its Method and
 * that slot number to the inherited ror reference. Classes needed for marshalling are resolved by
 * name through loadClass and cached in static fields. All remote methods share one exception
 * mapping, so what leaves a call is an Error, a RuntimeException, a declared checked exception,
 * java.rmi.RemoteException or java.rmi.UnexpectedException.
 */
package com.dallenix.services.assetmgr.ipaddr;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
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

/**
 * The stub is Externalizable, so it can only be rebuilt from a stream through its public
 * no-argument constructor, and that constructor must prepare the Method table just as the other
 * one does.
 */
public class IpaddrAssetDescBeanHomeImpl_WLStub extends Stub implements JavaRemoteManageable, IpaddrAssetDescHome, EJBHome, Remote, Externalizable
{
	/**
	 * get_weblogic_template_version returns the literal 4 rather than reading this constant, so
	 * both must be changed together.
	 */
	private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
	/**
	 * Volatile so that a thread that sees true on the unlocked first check in initMethods also
	 * sees every Method field and array slot written before the flag was set.
	 */
	private static volatile boolean methodsInitialized = false;
	/**
	 * Static monitor shared by every instance; only initMethods synchronizes on it, so stubs
	 * constructed on several threads at once run the lookups a single time.
	 */
	private static volatile Object lock = new Object();

	/**
	 * Reflective handles for the remote operations, null until initMethods fills them; each public
	 * method hands its own handle to getRequest to name the operation being called.
	 */
	private static Method createMethod;
	private static Method findAllForAssetMethod;
	private static Method findAllForNICMethod;
	private static Method findAllInSubnetAssetMethod;
	private static Method findAllMethod;
	private static Method findByIpaddrMethod;
	private static Method findByPrimaryKeyMethod;
	private static Method findSessionByPrimaryKeyMethod;
	private static Method getEJBMetaDataMethod;
	private static Method getHomeHandleMethod;
	private static Method getJndiNameMethod;
	private static Method getManagedObjectMethod;
	private static Method removeHandleMethod;
	private static Method removeObjectMethod;
	/**
	 * Holds the same fourteen Method objects in a fixed order; the slot index of each is the
	 * number its public method passes to getRequest, so inserting or reordering entries means
	 * changing those numbers too. The static block creates the array and initMethods fills its
	 * slots.
	 */
	private static Method[] weblogicMethods;

	/**
	 * Builds a stub without passing a reference to the superclass; like the other constructor it
	 * calls initMethods, so every Method field is set before any remote call can read it.
	 */
	public IpaddrAssetDescBeanHomeImpl_WLStub()
	{
		super();
		initMethods();
	}

	/**
	 * Passes the remote object reference to the superclass; the remote methods below send their
	 * requests through the inherited ror field.
	 */
	public IpaddrAssetDescBeanHomeImpl_WLStub(RemoteObjectReference paramRemoteObjectReference) throws RemoteException
	{
		super(paramRemoteObjectReference);
		initMethods();
	}

	// ////////////////////////////////////////////////////////////////////
	// BEGIN IMPLEMENTATION OF HOME INTERFACE
	// ////////////////////////////////////////////////////////////////////
	private static final boolean debug = false;

	// create methods

	@SuppressWarnings("unchecked") public com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc create(
																																	com.dallenix.zcil.elements.IpaddrAssetData instance)
			throws javax.ejb.CreateException, java.rmi.RemoteException
	{

		// Sends create with one serialized IpaddrAssetData under slot 1 and returns the
		// IpaddrAssetDesc read back. The inner try wraps an IOException from writing the argument,
		// the outer one an IOException from getRequest. Each becomes a MarshalException, which is
		// still thrown inside the outermost try and so passes through the mapping in the final
		// catch before reaching the caller.
		Request localRequest = null;
		try
		{
			try
			{
				// Slot 1 matches weblogicMethods[1], where initMethods stores createMethod.
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.createMethod, 1);
				try
				{
					((WRMIOutputStream)localRequest).writeObject(instance,
																											ipaddrAssetDataClass != null ? ipaddrAssetDataClass : (ipaddrAssetDataClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																		.loadClass("com.dallenix.zcil.elements.IpaddrAssetData")));
				}
				catch (RemoteException localRemoteException4)
				{
					// Rethrown unchanged so the remote failure keeps its own type instead of being
					// reported as a marshalling error.
					throw localRemoteException4;
				}
				catch (IOException localIOException1)
				{
					// A write failure on the argument stream is reported as a marshalling error,
					// with the IOException kept as its cause.
					throw new MarshalException("error marshalling arguments", localIOException1);
				}
			}
			catch (RemoteException localRemoteException5)
			{
				// Same split as the inner try, here covering a failure while getRequest builds the
				// request.
				throw localRemoteException5;
			}
			catch (IOException localIOException2)
			{
				throw new MarshalException("error marshalling arguments", localIOException2);
			}
			// The reply is read as a WRMIInputStream; anything sendReceive throws is outside the
			// unmarshalling try below and goes straight to the mapping in the final catch.
			@SuppressWarnings("deprecation") WRMIInputStream localObject = (WRMIInputStream)localRequest.sendReceive();
			try
			{
				// readObject receives the expected class, which is resolved once by name and then
				// kept in ipaddrAssetDescClass for later calls and for findByPrimaryKey.
				return (com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc)localObject
						.readObject(ipaddrAssetDescClass != null ? ipaddrAssetDescClass : (ipaddrAssetDescClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc")));
			}
			catch (IOException localIOException3)
			{
				// Both a stream error and a reply class that cannot be resolved become an
				// UnmarshalException, which then passes through the mapping below.
				throw new UnmarshalException("Unmarshalling return", localIOException3);
			}
			catch (ClassNotFoundException localClassNotFoundException)
			{
				throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
			}
		}
		catch (Throwable localThrowable)
		{
			// Order matters: unchecked throwables leave first, then the CreateException this
			// method declares, then a java.rmi.RemoteException as it is. A WebLogic
			// RemoteException that is not already a java.rmi one is converted by
			// Utilities.theOtherException, and any other checked exception is wrapped so that only
			// declared types escape.
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof CreateException)
				{
					throw (CreateException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				// Reached only when the throwable is a WebLogic RemoteException that failed the
				// java.rmi check above; the converted result is cast to java.rmi.RemoteException
				// before it is thrown.
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				// UnexpectedException is itself a java.rmi.RemoteException, so an undeclared
				// checked exception still reaches the caller as a declared type, with the original
				// kept as its cause.
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Double-checked initialization: the unlocked read of the volatile flag keeps the common case
	 * cheap, and the second read under the lock stops a thread that waited for it from repeating
	 * work another thread has just finished. Each lookup loads its interface by name, asks it for
	 * the method by name and parameter types, and stores the result both in its named field and in
	 * its fixed slot.
	 */
	private static void initMethods()
	{
		if (methodsInitialized)
		{
			return;
		}
		try
		{
			synchronized (lock)
			{
				if (methodsInitialized)
				{
					return;
				}
				// Slot 0 comes from the WebLogic EJBHome extension interface, not from the bean's
				// own home interface.
				getJndiNameMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass
									: (weblogicEjbHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
												.loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString");
				weblogicMethods[0] = getJndiNameMethod;
				// The parameter types must match the home interface's declaration exactly, or
				// getMethod throws NoSuchMethodException; create takes one IpaddrAssetData.
				createMethod = (ipaddrAssetDescHomeClass != null ? ipaddrAssetDescHomeClass : (ipaddrAssetDescHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescHome"))).getMethod("create",
																																																										new Class[] { ipaddrAssetDataClass != null ? ipaddrAssetDataClass
																																																													: (ipaddrAssetDataClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																																																.loadClass("com.dallenix.zcil.elements.IpaddrAssetData")) });
				weblogicMethods[1] = createMethod;
				// findByPrimaryKey is looked up on the bean's home interface with IpaddrAssetPK as
				// its only parameter type, so it does not clash with the WebLogic finder that
				// takes an Object.
				findByPrimaryKeyMethod = (ipaddrAssetDescHomeClass != null ? ipaddrAssetDescHomeClass
									: (ipaddrAssetDescHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
												.loadClass("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescHome")))
									.getMethod("findByPrimaryKey",
														 new Class[] { ipaddrAssetPKClass != null ? ipaddrAssetPKClass : (ipaddrAssetPKClass = IpaddrAssetDescBeanHomeImpl_WLStub
																	.loadClass("com.dallenix.zcil.elements.IpaddrAssetPK")) });
				weblogicMethods[2] = findByPrimaryKeyMethod;
				findAllMethod = (ipaddrAssetDescHomeClass != null ? ipaddrAssetDescHomeClass : (ipaddrAssetDescHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescHome"))).getMethod("findAll");
				weblogicMethods[3] = findAllMethod;
				// Long.TYPE is the primitive long, matching findAllForAsset(long); Long.class
				// would not match, and getMethod would throw.
				findAllForAssetMethod = (ipaddrAssetDescHomeClass != null ? ipaddrAssetDescHomeClass
									: (ipaddrAssetDescHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
												.loadClass("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescHome"))).getMethod("findAllForAsset",
																																																													new Class[] { Long.TYPE });
				weblogicMethods[4] = findAllForAssetMethod;
				// The type list String, String, long, long has to stay in the same order as the
				// values findAllForNIC writes to the stream.
				findAllForNICMethod = (ipaddrAssetDescHomeClass != null ? ipaddrAssetDescHomeClass
									: (ipaddrAssetDescHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
												.loadClass("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescHome"))).getMethod("findAllForNIC",
																																																													new Class[] {
																																																															stringClass != null ? stringClass
																																																																		: (stringClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																																																					.loadClass("java.lang.String")),
																																																															stringClass != null ? stringClass
																																																																		: (stringClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																																																					.loadClass("java.lang.String")),
																																																															Long.TYPE, Long.TYPE });
				weblogicMethods[5] = findAllForNICMethod;
				// Two String parameters, in the same order findAllInSubnetAsset writes its network
				// id and pattern.
				findAllInSubnetAssetMethod = (ipaddrAssetDescHomeClass != null ? ipaddrAssetDescHomeClass
									: (ipaddrAssetDescHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
												.loadClass("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescHome"))).getMethod("findAllInSubnetAsset",
																																																													 new Class[] {
																																																															 stringClass != null ? stringClass
																																																																		 : (stringClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																																																					 .loadClass("java.lang.String")),
																																																															 stringClass != null ? stringClass
																																																																		 : (stringClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																																																					 .loadClass("java.lang.String")) });
				weblogicMethods[6] = findAllInSubnetAssetMethod;
				findByIpaddrMethod = (ipaddrAssetDescHomeClass != null ? ipaddrAssetDescHomeClass : (ipaddrAssetDescHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescHome"))).getMethod("findByIpaddr",
																																																										 new Class[] { stringClass != null ? stringClass
																																																													 : (stringClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																																																.loadClass("java.lang.String")) });
				weblogicMethods[7] = findByIpaddrMethod;
				// getEJBMetaData, getHomeHandle and both remove overloads are looked up on
				// javax.ejb.EJBHome, which declares them.
				getEJBMetaDataMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData");
				weblogicMethods[8] = getEJBMetaDataMethod;
				getHomeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle");
				weblogicMethods[9] = getHomeHandleMethod;
				getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass
									: (javaRemoteManageableClass = IpaddrAssetDescBeanHomeImpl_WLStub
												.loadClass("weblogic.common.managedobject.JavaRemoteManageable")))
									.getMethod("getManagedObject");
				weblogicMethods[10] = getManagedObjectMethod;
				// findSessionByPrimaryKey comes from the WebLogic extension interface and takes a
				// plain Object key.
				findSessionByPrimaryKeyMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass
									: (weblogicEjbHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
												.loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey",
																																									new Class[] { objectClass != null ? objectClass
																																												: (objectClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																															.loadClass("java.lang.Object")) });
				weblogicMethods[11] = findSessionByPrimaryKeyMethod;
				// The two remove overloads share a name and differ only in parameter type, Object
				// here and Handle below, so each gets its own Method and its own slot, 12 and 13.
				removeObjectMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("javax.ejb.EJBHome"))).getMethod("remove",
																															new Class[] { objectClass != null ? objectClass : (objectClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																		.loadClass("java.lang.Object")) });
				weblogicMethods[12] = removeObjectMethod;
				removeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass : (javaxEjbHomeClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("javax.ejb.EJBHome"))).getMethod("remove",
																															new Class[] { handleClass != null ? handleClass : (handleClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																		.loadClass("javax.ejb.Handle")) });
				weblogicMethods[13] = removeHandleMethod;
				// Set only after every lookup above has succeeded. If one throws, the flag stays false
				// and the next call runs the lookups again.
				methodsInitialized = true;
			}
		}
		catch (NoSuchMethodException localNoSuchMethodException)
		{
			// Thrown when a loaded interface has no method with the given name and parameter
			// types; it is rethrown as an Error, which the constructors and get_weblogic_methods
			// pass on to their callers unchecked.
			throw new NoSuchMethodError(localNoSuchMethodException.toString());
		}
	}

	// finder methods
	@SuppressWarnings("unchecked") public java.util.Enumeration findAll()
			throws javax.ejb.FinderException, java.rmi.RemoteException
	{

		// Sends findAll under slot 3 with no arguments, so only getRequest can raise a marshalling
		// IOException, and returns the Enumeration read from the reply. FinderException takes the
		// place that CreateException has in create within the mapping below.
		Request localRequest = null;
		try
		{
			try
			{
				// Slot 3 matches weblogicMethods[3], where findAllMethod is stored.
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.findAllMethod, 3);
			}
			catch (RemoteException localRemoteException)
			{
				throw localRemoteException;
			}
			catch (IOException localIOException1)
			{
				throw new MarshalException("error marshalling arguments", localIOException1);
			}
			@SuppressWarnings("deprecation") WRMIInputStream localObject = (WRMIInputStream)localRequest.sendReceive();
			try
			{
				// The class is cached in enumerationClass and shared by all five finders that
				// return an Enumeration.
				return (java.util.Enumeration)localObject.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("java.util.Enumeration")));
			}
			catch (IOException localIOException2)
			{
				throw new UnmarshalException("Unmarshalling return", localIOException2);
			}
			catch (ClassNotFoundException localClassNotFoundException)
			{
				throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
			}
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				// FinderException is the checked exception every finder here declares, so it
				// reaches the caller unchanged.
				if (localThrowable instanceof FinderException)
				{
					throw (FinderException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Sends one long under slot 4 and returns the Enumeration read back; the argument is written
	 * with writeLong as a primitive, so no class is resolved for it.
	 */
	@SuppressWarnings("unchecked") public java.util.Enumeration findAllForAsset(long instance)
			throws javax.ejb.FinderException, java.rmi.RemoteException
	{

		Request localRequest = null;
		try
		{
			try
			{
				// Slot 4 matches weblogicMethods[4], where findAllForAssetMethod is stored.
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.findAllForAssetMethod, 4);
				try
				{
					((WRMIOutputStream)localRequest).writeLong(instance);
				}
				catch (RemoteException localRemoteException4)
				{
					throw localRemoteException4;
				}
				catch (IOException localIOException1)
				{
					throw new MarshalException("error marshalling arguments", localIOException1);
				}
			}
			catch (RemoteException localRemoteException5)
			{
				throw localRemoteException5;
			}
			catch (IOException localIOException2)
			{
				throw new MarshalException("error marshalling arguments", localIOException2);
			}
			@SuppressWarnings("deprecation") WRMIInputStream localObject = (WRMIInputStream)localRequest.sendReceive();
			try
			{
				return (java.util.Enumeration)localObject.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("java.util.Enumeration")));
			}
			catch (IOException localIOException3)
			{
				throw new UnmarshalException("Unmarshalling return", localIOException3);
			}
			catch (ClassNotFoundException localClassNotFoundException)
			{
				throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
			}
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof FinderException)
				{
					throw (FinderException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Sends four values under slot 5 in parameter order, the two strings through writeString and
	 * then the two longs through writeLong. Values are written positionally, so changing this
	 * order without changing the type list in initMethods breaks the call.
	 */
	@SuppressWarnings("unchecked") public java.util.Enumeration findAllForNIC(String paramNicType,
																																						String paramNetworkId, long paramNICNumber,
																																						long paramRowid) throws javax.ejb.FinderException, java.rmi.RemoteException
	{

		Request localRequest = null;
		try
		{
			try
			{
				// Slot 5 matches weblogicMethods[5], where findAllForNICMethod is stored.
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.findAllForNICMethod, 5);
				try
				{
					((WRMIOutputStream)localRequest).writeString(paramNicType);
					((WRMIOutputStream)localRequest).writeString(paramNetworkId);
					((WRMIOutputStream)localRequest).writeLong(paramNICNumber);
					((WRMIOutputStream)localRequest).writeLong(paramRowid);
				}
				catch (RemoteException localRemoteException4)
				{
					throw localRemoteException4;
				}
				catch (IOException localIOException1)
				{
					throw new MarshalException("error marshalling arguments", localIOException1);
				}
			}
			catch (RemoteException localRemoteException5)
			{
				throw localRemoteException5;
			}
			catch (IOException localIOException2)
			{
				throw new MarshalException("error marshalling arguments", localIOException2);
			}
			@SuppressWarnings("deprecation") WRMIInputStream localObject = (WRMIInputStream)localRequest.sendReceive();
			try
			{
				return (java.util.Enumeration)localObject.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("java.util.Enumeration")));
			}
			catch (IOException localIOException3)
			{
				throw new UnmarshalException("Unmarshalling return", localIOException3);
			}
			catch (ClassNotFoundException localClassNotFoundException)
			{
				throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
			}
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof FinderException)
				{
					throw (FinderException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Sends the network id and then the pattern as strings under slot 6; the order matches the
	 * String, String type list registered in initMethods.
	 */
	@SuppressWarnings("unchecked") public java.util.Enumeration findAllInSubnetAsset(String paramNetworkId,
																																											 String paramIpaddrPattern) throws javax.ejb.FinderException, java.rmi.RemoteException
	{

		Request localRequest = null;
		try
		{
			try
			{
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.findAllInSubnetAssetMethod, 6);
				try
				{
					((WRMIOutputStream)localRequest).writeString(paramNetworkId);
					((WRMIOutputStream)localRequest).writeString(paramIpaddrPattern);
				}
				catch (RemoteException localRemoteException4)
				{
					throw localRemoteException4;
				}
				catch (IOException localIOException1)
				{
					throw new MarshalException("error marshalling arguments", localIOException1);
				}
			}
			catch (RemoteException localRemoteException5)
			{
				throw localRemoteException5;
			}
			catch (IOException localIOException2)
			{
				throw new MarshalException("error marshalling arguments", localIOException2);
			}
			@SuppressWarnings("deprecation") WRMIInputStream localObject = (WRMIInputStream)localRequest.sendReceive();
			try
			{
				return (java.util.Enumeration)localObject.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("java.util.Enumeration")));
			}
			catch (IOException localIOException3)
			{
				throw new UnmarshalException("Unmarshalling return", localIOException3);
			}
			catch (ClassNotFoundException localClassNotFoundException)
			{
				throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
			}
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof FinderException)
				{
					throw (FinderException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Sends one string under slot 7 and returns the Enumeration read back, handled the same way as
	 * the other finders.
	 */
	@SuppressWarnings("unchecked") public java.util.Enumeration findByIpaddr(String paramIpaddr)
			throws javax.ejb.FinderException, java.rmi.RemoteException
	{

		Request localRequest = null;
		try
		{
			try
			{
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.findByIpaddrMethod, 7);
				try
				{
					((WRMIOutputStream)localRequest).writeString(paramIpaddr);
				}
				catch (RemoteException localRemoteException4)
				{
					throw localRemoteException4;
				}
				catch (IOException localIOException1)
				{
					throw new MarshalException("error marshalling arguments", localIOException1);
				}
			}
			catch (RemoteException localRemoteException5)
			{
				throw localRemoteException5;
			}
			catch (IOException localIOException2)
			{
				throw new MarshalException("error marshalling arguments", localIOException2);
			}
			@SuppressWarnings("deprecation") WRMIInputStream localObject = (WRMIInputStream)localRequest.sendReceive();
			try
			{
				return (java.util.Enumeration)localObject.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("java.util.Enumeration")));
			}
			catch (IOException localIOException3)
			{
				throw new UnmarshalException("Unmarshalling return", localIOException3);
			}
			catch (ClassNotFoundException localClassNotFoundException)
			{
				throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
			}
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof FinderException)
				{
					throw (FinderException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Writes the IpaddrAssetPK with its declared class under slot 2 and returns a single
	 * IpaddrAssetDesc, unlike the finders above that return an Enumeration.
	 */
	@SuppressWarnings("unchecked") public com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc findByPrimaryKey(
																																																							com.dallenix.zcil.elements.IpaddrAssetPK instance)
			throws javax.ejb.FinderException, java.rmi.RemoteException
	{

		Request localRequest = null;
		try
		{
			try
			{
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.findByPrimaryKeyMethod, 2);
				try
				{
					((WRMIOutputStream)localRequest).writeObject(instance,
																											ipaddrAssetPKClass != null ? ipaddrAssetPKClass : (ipaddrAssetPKClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																		.loadClass("com.dallenix.zcil.elements.IpaddrAssetPK")));
				}
				catch (RemoteException localRemoteException4)
				{
					throw localRemoteException4;
				}
				catch (IOException localIOException1)
				{
					throw new MarshalException("error marshalling arguments", localIOException1);
				}
			}
			catch (RemoteException localRemoteException5)
			{
				throw localRemoteException5;
			}
			catch (IOException localIOException2)
			{
				throw new MarshalException("error marshalling arguments", localIOException2);
			}
			@SuppressWarnings("deprecation") WRMIInputStream localObject = (WRMIInputStream)localRequest.sendReceive();
			try
			{
				return (com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc)localObject
						.readObject(ipaddrAssetDescClass != null ? ipaddrAssetDescClass : (ipaddrAssetDescClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc")));
			}
			catch (IOException localIOException3)
			{
				throw new UnmarshalException("Unmarshalling return", localIOException3);
			}
			catch (ClassNotFoundException localClassNotFoundException)
			{
				throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
			}
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof FinderException)
				{
					throw (FinderException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Writes the key with java.lang.Object as its declared class under slot 11 and returns the
	 * WebLogic EJBObject read back; the class of the reply is cached in ejbObjectClass.
	 */
	@SuppressWarnings("unchecked") // Finder methods from EJBHome for WebLogic Server stub
	public EJBObject findSessionByPrimaryKey(Object paramObject) throws FinderException, java.rmi.RemoteException
	{

		Request localRequest = null;
		try
		{
			try
			{
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.findSessionByPrimaryKeyMethod, 11);
				try
				{
					((WRMIOutputStream)localRequest).writeObject(paramObject,
																											objectClass != null ? objectClass : (objectClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																		.loadClass("java.lang.Object")));
				}
				catch (RemoteException localRemoteException4)
				{
					throw localRemoteException4;
				}
				catch (IOException localIOException1)
				{
					throw new MarshalException("error marshalling arguments", localIOException1);
				}
			}
			catch (RemoteException localRemoteException5)
			{
				throw localRemoteException5;
			}
			catch (IOException localIOException2)
			{
				throw new MarshalException("error marshalling arguments", localIOException2);
			}
			@SuppressWarnings("deprecation") WRMIInputStream localObject = (WRMIInputStream)localRequest.sendReceive();
			try
			{
				return (EJBObject)localObject.readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("weblogic.ejb.extensions.EJBObject")));
			}
			catch (IOException localIOException3)
			{
				throw new UnmarshalException("Unmarshalling return", localIOException3);
			}
			catch (ClassNotFoundException localClassNotFoundException)
			{
				throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
			}
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof FinderException)
				{
					throw (FinderException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Slot 8, no arguments, and no checked exception besides RemoteException, so the mapping below
	 * has no branch for an application exception.
	 */
	@SuppressWarnings("unchecked") public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
	{

		Request localRequest = null;
		try
		{
			try
			{
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.getEJBMetaDataMethod, 8);
			}
			catch (RemoteException localRemoteException)
			{
				throw localRemoteException;
			}
			catch (IOException localIOException1)
			{
				throw new MarshalException("error marshalling arguments", localIOException1);
			}
			@SuppressWarnings("deprecation") WRMIInputStream localObject = (WRMIInputStream)localRequest.sendReceive();
			try
			{
				// The reply class is cached in ejbMetaDataClass, loaded by name the first time
				// this method runs.
				return (javax.ejb.EJBMetaData)localObject.readObject(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("javax.ejb.EJBMetaData")));
			}
			catch (IOException localIOException2)
			{
				throw new UnmarshalException("Unmarshalling return", localIOException2);
			}
			catch (ClassNotFoundException localClassNotFoundException)
			{
				throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
			}
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Slot 9; returns the HomeHandle read back, with the same request and mapping shape as
	 * getEJBMetaData.
	 */
	@SuppressWarnings("unchecked") // WebLogic Server stub methods for EJBHome
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
	{

		Request localRequest = null;
		try
		{
			try
			{
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.getHomeHandleMethod, 9);
			}
			catch (RemoteException localRemoteException)
			{
				throw localRemoteException;
			}
			catch (IOException localIOException1)
			{
				throw new MarshalException("error marshalling arguments", localIOException1);
			}
			@SuppressWarnings("deprecation") WRMIInputStream localObject = (WRMIInputStream)localRequest.sendReceive();
			try
			{
				return (javax.ejb.HomeHandle)localObject.readObject(homeHandleClass != null ? homeHandleClass : (homeHandleClass = IpaddrAssetDescBeanHomeImpl_WLStub
									.loadClass("javax.ejb.HomeHandle")));
			}
			catch (IOException localIOException2)
			{
				throw new UnmarshalException("Unmarshalling return", localIOException2);
			}
			catch (ClassNotFoundException localClassNotFoundException)
			{
				throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
			}
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Slot 0; the reply is read with readString, so no class is resolved and only an IOException
	 * can come from unmarshalling, which is why there is no ClassNotFoundException clause.
	 */
	public String getJNDINameAsString() throws java.rmi.RemoteException
	{

		Request localRequest = null;
		try
		{
			try
			{
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.getJndiNameMethod, 0);
			}
			catch (RemoteException localRemoteException)
			{
				throw localRemoteException;
			}
			catch (IOException localIOException1)
			{
				throw new MarshalException("error marshalling arguments", localIOException1);
			}
			@SuppressWarnings("deprecation") WRMIInputStream localObject = (WRMIInputStream)localRequest.sendReceive();
			try
			{
				return localObject.readString();
			}
			catch (IOException localIOException2)
			{
				throw new UnmarshalException("Unmarshalling return", localIOException2);
			}
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Slot 10; the reply is read as a BaseManagedObjectDef, whose class is cached in
	 * baseManagedObjectDefClass.
	 */
	public BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException
	{

		Request localRequest = null;
		try
		{
			try
			{
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.getManagedObjectMethod, 10);
			}
			catch (RemoteException localRemoteException)
			{
				throw localRemoteException;
			}
			catch (IOException localIOException1)
			{
				throw new MarshalException("error marshalling arguments", localIOException1);
			}
			@SuppressWarnings("deprecation") WRMIInputStream localObject = (WRMIInputStream)localRequest.sendReceive();
			try
			{
				return (BaseManagedObjectDef)localObject.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass
										: (baseManagedObjectDefClass = IpaddrAssetDescBeanHomeImpl_WLStub
													.loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
			}
			catch (IOException localIOException2)
			{
				throw new UnmarshalException("Unmarshalling return", localIOException2);
			}
			catch (ClassNotFoundException localClassNotFoundException)
			{
				throw new UnmarshalException("Unmarshalling return", localClassNotFoundException);
			}
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Calls initMethods first so a caller never receives the array with its slots still null, then
	 * returns the shared static array itself, so a write by a caller would change it for every
	 * stub.
	 */
	@SuppressWarnings("unchecked") public Method[] get_weblogic_methods()
	{
		initMethods();
		return weblogicMethods;
	}

	/**
	 * Returns the same value as WEBLOGIC_TEMPLATE_VERSION.
	 */
	@SuppressWarnings("unchecked") protected final int get_weblogic_template_version()
	{
		return 4;
	}

	/**
	 * Writes the argument with java.lang.Object as its declared class under slot 12. Nothing is
	 * read from the reply because the method is void, but sendReceive still runs, so a failure
	 * goes through the mapping. RemoveException is tested after java.rmi.RemoteException here; the
	 * two types are unrelated, so the order does not change the outcome.
	 */
	public void remove(Object paramObject) throws java.rmi.RemoteException, RemoveException
	{

		Request localRequest = null;
		try
		{
			try
			{
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.removeObjectMethod, 12);
				try
				{
					((WRMIOutputStream)localRequest).writeObject(paramObject,
																											objectClass != null ? objectClass : (objectClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																		.loadClass("java.lang.Object")));
				}
				catch (RemoteException localRemoteException4)
				{
					throw localRemoteException4;
				}
				catch (IOException localIOException1)
				{
					throw new MarshalException("error marshalling arguments", localIOException1);
				}
			}
			catch (RemoteException localRemoteException5)
			{
				throw localRemoteException5;
			}
			catch (IOException localIOException2)
			{
				throw new MarshalException("error marshalling arguments", localIOException2);
			}
			// The returned stream is ignored; only the exceptions sendReceive may throw matter
			// here.
			localRequest.sendReceive();
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoveException)
				{
					throw (RemoveException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Works like remove(Object), but the argument is written with javax.ejb.Handle as its declared
	 * class and goes under slot 13.
	 */
	@SuppressWarnings("unchecked") public void remove(Handle paramHandle) throws java.rmi.RemoteException,
			RemoveException
	{

		Request localRequest = null;
		try
		{
			try
			{
				localRequest = super.ror.getRequest(IpaddrAssetDescBeanHomeImpl_WLStub.removeHandleMethod, 13);
				try
				{
					((WRMIOutputStream)localRequest).writeObject(paramHandle,
																											handleClass != null ? handleClass : (handleClass = IpaddrAssetDescBeanHomeImpl_WLStub
																																		.loadClass("javax.ejb.Handle")));
				}
				catch (RemoteException localRemoteException4)
				{
					throw localRemoteException4;
				}
				catch (IOException localIOException1)
				{
					throw new MarshalException("error marshalling arguments", localIOException1);
				}
			}
			catch (RemoteException localRemoteException5)
			{
				throw localRemoteException5;
			}
			catch (IOException localIOException2)
			{
				throw new MarshalException("error marshalling arguments", localIOException2);
			}
			localRequest.sendReceive();
		}
		catch (Throwable localThrowable)
		{
			if (localThrowable instanceof Error)
			{
				throw (Error)localThrowable;
			}
			else
			{
				if (localThrowable instanceof RuntimeException)
				{
					throw (RuntimeException)localThrowable;
				}
				if (localThrowable instanceof java.rmi.RemoteException)
				{
					throw (java.rmi.RemoteException)localThrowable;
				}
				if (localThrowable instanceof RemoveException)
				{
					throw (RemoveException)localThrowable;
				}
				if (localThrowable instanceof RemoteException)
				{
					throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)localThrowable);
				}
				throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception)localThrowable);
			}
		}
	}

	/**
	 * Class objects filled lazily the first time a marshalling call or initMethods needs them,
	 * through the pattern field != null ? field : (field = loadClass(name)); after that the cached
	 * value is reused without another lookup.
	 */
	static Class<?> weblogicEjbHomeClass;
	static Class<?> ipaddrAssetDescHomeClass;
	static Class<?> ipaddrAssetDataClass;
	static Class<?> ipaddrAssetPKClass;
	static Class<?> stringClass;
	static Class<?> javaxEjbHomeClass;
	static Class<?> javaRemoteManageableClass;
	static Class<?> objectClass;
	static Class<?> handleClass;
	static Class<?> ipaddrAssetDescClass;
	static Class<?> enumerationClass;
	static Class<?> ejbMetaDataClass;
	static Class<?> homeHandleClass;
	static Class<?> baseManagedObjectDefClass;
	static Class<?> ejbObjectClass;

	/**
	 * Runs after the Method fields are declared but before any constructor, so the array it builds
	 * holds fourteen nulls; initMethods later replaces each slot, which is why the array has to
	 * exist before the first constructor call.
	 */
	static
	{
		weblogicMethods = new Method[] { getJndiNameMethod, createMethod, findByPrimaryKeyMethod, findAllMethod,
						findAllForAssetMethod, findAllForNICMethod, findAllInSubnetAssetMethod, findByIpaddrMethod,
						getEJBMetaDataMethod, getHomeHandleMethod, getManagedObjectMethod, findSessionByPrimaryKeyMethod,
						removeObjectMethod, removeHandleMethod };
	}

	/**
	 * Resolves a class by name with Class.forName and turns ClassNotFoundException into
	 * NoClassDefFoundError, so the lazy caches and initMethods need no checked-exception handling;
	 * a missing class surfaces as an Error from whichever call first needs it, and the remote
	 * methods rethrow it as it is.
	 */
	static Class<?> loadClass(String pClassName)
	{
		try
		{
			return Class.forName(pClassName);
		}
		catch (ClassNotFoundException pException)
		{
			throw new NoClassDefFoundError(pException.getMessage());
		}
	}

}
