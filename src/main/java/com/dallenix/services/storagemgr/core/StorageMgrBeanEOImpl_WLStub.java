/*
 * Client-side proxy that turns each call on the StorageMgr, javax.ejb.EJBObject and weblogic
 * EJBObject interfaces into a remote request through the reference ror inherited from Stub. Every
 * operation follows one path: get a Request for a resolved Method and its slot number, write the
 * arguments in declared order, call sendReceive, read the typed result, and send any failure
 * through one handler that rethrows declared types and wraps the rest. The Method fields and the
 * methods array are static state shared by all instances, filled once by initMethods, which both
 * constructors call before a request can be built. Class objects used for marshalling are looked
 * up through class$ on first use and cached in static fields.
 */
package com.dallenix.services.storagemgr.core;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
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
 * Extends the WebLogic Stub base, which supplies the ror reference every operation uses to build
 * its Request. Because the class is Externalizable, Java serialization needs the public
 * no-argument constructor below to rebuild an instance.
 */
public class StorageMgrBeanEOImpl_WLStub extends Stub  implements StorageMgr, EJBObject, Remote, Externalizable
{
	/**
	 * Each static Method field holds the reflected interface method for one remote operation;
	 * initMethods resolves it and also stores it in methods at the index the matching stub method
	 * passes to getRequest. For example, isEqualSkeysMethod sits in slot 0 and isEqualSkeys asks
	 * for request 0.
	 */
	private static Method isEqualSkeysMethod;
	private static Method isIdenticalMethod;
	private static Method supportsStorageManagementMethod;
	private static Method getAddStorageParamTypesMethod;
	private static Method getAddStorageParamDefaultsMethod;
	private static Method getAddStorageParametersMethod;
	private static Method getAddStorageProtocolsMethod;
	private static Method getProtocolsMethod;
	private static Method getStorageParametersMethod;
	private static Method getStorageProtosMethod;
	private static Method listPoolsMethod;
	private static Method listStorageLocationItemsMethod;
	private static Method listStorageLocationsMethod;
	private static Method getAddStorageParamListValuesMethod;
	/**
	 * Resolved from javax.ejb.EJBObject rather than StorageMgr and stored in slot 14, the number
	 * getPrimaryKey uses.
	 */
	private static Method getPrimaryKeyMethod;
	private static Method addStorageMethod;
	private static Method createPoolMethod;
	/**
	 * Two overloads of getExportNames: this one takes three Strings and uses slot 17, the next
	 * takes four Strings and uses slot 18, so each overload keeps its own Method and request
	 * number.
	 */
	private static Method getExportNames3Method;
	private static Method getExportNames4Method;
	private static Method getPoolServerIPMethod;
	private static Method getStorageInfoMethod;
	private static Method getStorageLocationNameMethod;
	/**
	 * getEJBHome and getHandle come from javax.ejb.EJBObject with no parameters (slots 22 and 23);
	 * getEJBContext comes from weblogic EJBObject (slot 24).
	 */
	private static Method getEJBHomeMethod;
	private static Method getHandleMethod;
	private static Method getEJBContextMethod;
	private static Method getDiskUsageMethod;
	private static Method getFsFreeSpaceMethod;
	private static Method getFsTotalSpaceMethod;
	private static Method getFsUsedSpaceMethod;
	private static Method cleanMethod;
	private static Method copyFileMethod;
	private static Method deleteFileMethod;
	private static Method deletePoolMethod;
	private static Method editStorageMethod;
	private static Method exportPoolMethod;
	/**
	 * remove comes from javax.ejb.EJBObject, takes no parameters and sits in slot 35.
	 */
	private static Method removeMethod;
	private static Method removeStorageMethod;
	/**
	 * Both setters are resolved on weblogic EJBObject, in slots 37 and 38; setEJBContext's
	 * parameter type is javax.ejb.EJBContext, not the weblogic EJBContext used for the getter's
	 * result.
	 */
	private static Method setEJBContextMethod;
	private static Method setEJBHomeMethod;
	private static Method unexportPoolMethod;
	/**
	 * Forty slots, 0 to 39, allocated in the static block; slot i holds the Method whose stub
	 * method calls getRequest with i. get_weblogic_methods returns this array itself, so any
	 * change to an entry is seen by every instance.
	 */
	private static Method[] methods;
	/**
	 * Monitor for the one-time setup in initMethods; created in the static block so it exists
	 * before any constructor can call initMethods.
	 */
	private static volatile Object lock;
	/**
	 * Set to true by initMethods only after all forty slots are filled. Being volatile, that write
	 * makes the slot writes visible to any thread that later reads true, which lets initMethods
	 * skip the lock on the fast path.
	 */
	private static volatile boolean initialized = StorageMgrBeanEOImpl_WLStub.initialized;
	private static final boolean voidFlag = false;
	/**
	 * Same value that get_weblogic_template_version returns as a literal; the two have to be kept
	 * equal by hand.
	 */
	private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
	/**
	 * Cached Class objects, null until first use. Each access tests for null, calls class$ to load
	 * the class by name, stores the result and then reads the field; they feed getMethod parameter
	 * lists and the declared types passed to writeObject and readObject.
	 */
	static Class class$com$dallenix$services$storagemgr$core$StorageMgr;
	static Class class$java$lang$String;
	static Class class$javax$ejb$EJBObject;
	/**
	 * String[] class, needed for the array arguments of addStorage, createPool and editStorage and
	 * for every String[] result read back.
	 */
	static Class array$Ljava$lang$String;
	static Class class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo;
	static Class class$weblogic$ejb$extensions$EJBObject;
	static Class class$javax$ejb$EJBContext;
	static Class class$javax$ejb$EJBHome;
	/**
	 * int[] class, used only to read the result of getAddStorageParamTypes.
	 */
	static Class array$I;
	/**
	 * String[][] class, used only to read the result of getAddStorageParamListValues.
	 */
	static Class array$$Ljava$lang$String;
	/**
	 * Object class, used as the declared type when reading the primary key, so any object the
	 * stream yields is accepted.
	 */
	static Class class$java$lang$Object;
	static Class class$javax$ejb$Handle;
	/**
	 * weblogic EJBContext class, the declared type for reading getEJBContext's result;
	 * class$javax$ejb$EJBContext is used instead for setEJBContext's parameter and argument.
	 */
	static Class class$weblogic$ejb$extensions$EJBContext;	
	/**
	 * Needed by Externalizable deserialization; it passes no reference to the base, but still
	 * resolves the static Methods so any later call finds its Method ready.
	 */
	public StorageMgrBeanEOImpl_WLStub()
	{
		initMethods();
	}
	/**
	 * Hands the remote reference to the Stub base, which exposes it as ror, then makes sure the
	 * shared Methods are resolved. A NoSuchMethodError from initMethods aborts construction.
	 */
	public StorageMgrBeanEOImpl_WLStub(final RemoteObjectReference ror) throws RemoteException
	{
		super(ror);
		initMethods();
	}
	/**
	 * Sends request 15 with a String, a String[] and a String, in that order, and returns the
	 * String read back. The order of writes is the layout of the call on the stream, so reordering
	 * them changes what arrives in each position.
	 */
	public String addStorage(final String arg0, final String[] arg1, final String arg2) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 15 is where initMethods stored addStorageMethod; when editing either place,
				// keep the Method and its number paired.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.addStorageMethod, 15);
				// Inner try covers only argument writing, so a write failure is reported as a
				// marshalling error, not as a failure of the remote call.
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeObject(arg1, (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = StorageMgrBeanEOImpl_WLStub.class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String);
					((WRMIOutputStream)request).writeString(arg2);
				}
				catch (RemoteException e)
				{
					// Rethrown ahead of the IOException branch, so if this RemoteException type is
					// also an IOException it keeps its own type instead of being wrapped.
					throw e;
				}
				catch (IOException e2)
				{
					// Any other I/O failure while writing becomes a MarshalException carrying the
					// cause; that exception then goes through the Throwable handler below.
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				// Outer catch handles failures of getRequest itself, with the same rule:
				// RemoteException unchanged, other IOException wrapped.
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			// The only step that reaches the remote side; its stream holds the result, and an
			// exception it raises skips the read and goes to the handler.
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// Reads one String as the return value; the remote side must have written exactly
				// a String for this call.
				return irStream.readString();
			}
			catch (IOException e4)
			{
				// A read failure is reported as UnmarshalException so callers can tell it apart
				// from a failure while sending.
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			// Errors pass through first, including NoClassDefFoundError from class$ and
			// NoSuchMethodError, so none of them is wrapped.
			if (t instanceof Error) {
				throw (Error)t;
			}
			// Unchecked exceptions, such as a ClassCastException from a cast in the try, reach the
			// caller unchanged.
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			// java.rmi.RemoteException is tested before the weblogic RemoteException branch, so a
			// throwable of this type is rethrown as it is rather than converted.
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			// Lets the declared StorageException reach the caller with its own type.
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			// A weblogic RemoteException that failed the java.rmi test above is passed to
			// Utilities.theOtherException, and the result is thrown as the
			// java.rmi.RemoteException the signature allows.
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			// Anything left is a checked exception the method does not declare; it is wrapped in
			// java.rmi.UnexpectedException so the method throws only its declared types.
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Loads a class by its binary name, for example "[Ljava.lang.String;" gives String[] and "[I"
	 * gives int[]. A missing class becomes NoClassDefFoundError, an Error, so the stub handlers
	 * rethrow it unchanged and initMethods does not catch it.
	 */
	static Class class$(final String s)
	{
		try
		{
			// Uses the calling class's loader to resolve the name, so every type named in this
			// stub must be visible to that loader.
			return Class.forName(s);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * Sends request 29 with a String and a StorageMgrAccInfo and expects no return value; normal
	 * completion of sendReceive is the only signal of success.
	 */
	public void clean(final String arg0, final StorageMgrAccInfo arg1) throws com.dallenix.services.storagemgr.exception.StorageException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 29 holds cleanMethod in the table built by initMethods.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.cleanMethod, 29);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeObject(arg1, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					// Wraps a failed write of either argument, including the object write, as a
					// MarshalException.
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			// The returned stream is discarded because the operation is void; an exception from
			// the call still goes to the handler.
			request.sendReceive();
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			// Here StorageException is tested before java.rmi.RemoteException; the order only
			// matters for a throwable that is both, and in that case it would leave as a
			// StorageException.
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			// Wraps any checked exception that is neither declared nor a RemoteException of either
			// kind.
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 30 with seven arguments: String, StorageMgrAccInfo, three Strings, a second
	 * StorageMgrAccInfo, then a String. The two object arguments are written with the same
	 * declared class, and the write order fixes which value lands in which position.
	 */
	public void copyFile(final String arg0, final StorageMgrAccInfo arg1, final String arg2, final String arg3, final String arg4, final StorageMgrAccInfo arg5, final String arg6) throws com.dallenix.services.storagemgr.exception.StorageException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 30 matches copyFileMethod, resolved with the same seven parameter types in
				// the same order.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.copyFileMethod, 30);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeObject(arg1, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
					((WRMIOutputStream)request).writeString(arg2);
					((WRMIOutputStream)request).writeString(arg3);
					((WRMIOutputStream)request).writeString(arg4);
					((WRMIOutputStream)request).writeObject(arg5, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
					((WRMIOutputStream)request).writeString(arg6);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					// If any of the seven writes fails, the ones after it are not attempted and
					// the call becomes a MarshalException.
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			// Void call: only the absence of an exception shows completion.
			request.sendReceive();
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 16 with StorageMgrAccInfo, String, a primitive long, String, String[] and
	 * String, then returns the String read back.
	 */
	public String createPool(final StorageMgrAccInfo arg0, final String arg1, final long arg2, final String arg3, final String[] arg4, final String arg5) throws com.dallenix.services.storagemgr.exception.StorageException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 16 holds createPoolMethod, whose parameter list in initMethods uses
				// Long.TYPE for the third position to match the primitive long written here.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.createPoolMethod, 16);
				try
				{
					((WRMIOutputStream)request).writeObject(arg0, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
					((WRMIOutputStream)request).writeString(arg1);
					((WRMIOutputStream)request).writeLong(arg2);
					((WRMIOutputStream)request).writeString(arg3);
					((WRMIOutputStream)request).writeObject(arg4, (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = StorageMgrBeanEOImpl_WLStub.class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String);
					((WRMIOutputStream)request).writeString(arg5);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					// Covers failures in any of the six writes, including writeLong and the array
					// write.
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// The result is read as a plain String, not through readObject, so no
				// ClassNotFoundException case is needed.
				return irStream.readString();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 31 with a String, a StorageMgrAccInfo and two Strings, with no return value.
	 */
	public void deleteFile(final String arg0, final StorageMgrAccInfo arg1, final String arg2, final String arg3) throws com.dallenix.services.storagemgr.exception.StorageException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 31 holds deleteFileMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.deleteFileMethod, 31);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeObject(arg1, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
					((WRMIOutputStream)request).writeString(arg2);
					((WRMIOutputStream)request).writeString(arg3);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			// Completion without an exception means the remote operation finished.
			request.sendReceive();
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			// The declared StorageException is passed to the caller with its own type.
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 32 with a String and a StorageMgrAccInfo and returns nothing.
	 */
	public void deletePool(final String arg0, final StorageMgrAccInfo arg1) throws com.dallenix.services.storagemgr.exception.StorageException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 32 holds deletePoolMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.deletePoolMethod, 32);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeObject(arg1, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			// Void call; the stream sendReceive returns is not read.
			request.sendReceive();
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 33 with a String, a String[], a StorageMgrAccInfo and a String, with no return
	 * value.
	 */
	public void editStorage(final String arg0, final String[] arg1, final StorageMgrAccInfo arg2, final String arg3) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 33 holds editStorageMethod, resolved with the same four parameter types.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.editStorageMethod, 33);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeObject(arg1, (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = StorageMgrBeanEOImpl_WLStub.class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String);
					((WRMIOutputStream)request).writeObject(arg2, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
					((WRMIOutputStream)request).writeString(arg3);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			// No result is read; only an exception signals failure.
			request.sendReceive();
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			// In this method java.rmi.RemoteException is tested first and StorageException second;
			// both still reach the caller unchanged.
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	// Resolves the remote interface methods once; the array index is the request index used by each call.
	private static void initMethods()
	{
		// Fast path without the lock: once the volatile flag reads true every slot is filled, so
		// constructors after the first skip synchronization.
		if (StorageMgrBeanEOImpl_WLStub.initialized) {
			return;
		}
		try
		{
			// Only one thread at a time runs the lookups; others wait on the same monitor.
			synchronized (StorageMgrBeanEOImpl_WLStub.lock)
			{
				// Second check inside the lock: a thread that waited while another finished the
				// setup returns here instead of resolving everything again.
				if (StorageMgrBeanEOImpl_WLStub.initialized)
				{
					return;
				}
				// getMethod on the StorageMgr interface with two String parameter types; if the
				// interface has no public method with exactly this name and parameter list,
				// NoSuchMethodException ends the setup.
				StorageMgrBeanEOImpl_WLStub.isEqualSkeysMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("isEqualSkeys", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[0] = StorageMgrBeanEOImpl_WLStub.isEqualSkeysMethod;
				// isIdentical is looked up on javax.ejb.EJBObject with an EJBObject parameter, as
				// the isIdentical stub writes its argument with that declared type.
				StorageMgrBeanEOImpl_WLStub.isIdenticalMethod = ((StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject).getMethod("isIdentical", (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject);
				StorageMgrBeanEOImpl_WLStub.methods[1] = StorageMgrBeanEOImpl_WLStub.isIdenticalMethod;
				StorageMgrBeanEOImpl_WLStub.supportsStorageManagementMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("supportsStorageManagement", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[2] = StorageMgrBeanEOImpl_WLStub.supportsStorageManagementMethod;
				StorageMgrBeanEOImpl_WLStub.getAddStorageParamTypesMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getAddStorageParamTypes", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[3] = StorageMgrBeanEOImpl_WLStub.getAddStorageParamTypesMethod;
				StorageMgrBeanEOImpl_WLStub.getAddStorageParamDefaultsMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getAddStorageParamDefaults", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[4] = StorageMgrBeanEOImpl_WLStub.getAddStorageParamDefaultsMethod;
				StorageMgrBeanEOImpl_WLStub.getAddStorageParametersMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getAddStorageParameters", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[5] = StorageMgrBeanEOImpl_WLStub.getAddStorageParametersMethod;
				StorageMgrBeanEOImpl_WLStub.getAddStorageProtocolsMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getAddStorageProtocols", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[6] = StorageMgrBeanEOImpl_WLStub.getAddStorageProtocolsMethod;
				StorageMgrBeanEOImpl_WLStub.getProtocolsMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getProtocols", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[7] = StorageMgrBeanEOImpl_WLStub.getProtocolsMethod;
				StorageMgrBeanEOImpl_WLStub.getStorageParametersMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getStorageParameters", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[8] = StorageMgrBeanEOImpl_WLStub.getStorageParametersMethod;
				StorageMgrBeanEOImpl_WLStub.getStorageProtosMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getStorageProtos", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[9] = StorageMgrBeanEOImpl_WLStub.getStorageProtosMethod;
				StorageMgrBeanEOImpl_WLStub.listPoolsMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("listPools", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[10] = StorageMgrBeanEOImpl_WLStub.listPoolsMethod;
				StorageMgrBeanEOImpl_WLStub.listStorageLocationItemsMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("listStorageLocationItems", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[11] = StorageMgrBeanEOImpl_WLStub.listStorageLocationItemsMethod;
				StorageMgrBeanEOImpl_WLStub.listStorageLocationsMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("listStorageLocations", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[12] = StorageMgrBeanEOImpl_WLStub.listStorageLocationsMethod;
				StorageMgrBeanEOImpl_WLStub.getAddStorageParamListValuesMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getAddStorageParamListValues", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[13] = StorageMgrBeanEOImpl_WLStub.getAddStorageParamListValuesMethod;
				// A null parameter array asks getMethod for the method with no parameters.
				StorageMgrBeanEOImpl_WLStub.getPrimaryKeyMethod = ((StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject).getMethod("getPrimaryKey", (Class[])null);
				StorageMgrBeanEOImpl_WLStub.methods[14] = StorageMgrBeanEOImpl_WLStub.getPrimaryKeyMethod;
				// Parameter types must match the declaration exactly, String, String[], String, or
				// the lookup fails.
				StorageMgrBeanEOImpl_WLStub.addStorageMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("addStorage", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[15] = StorageMgrBeanEOImpl_WLStub.addStorageMethod;
				// Long.TYPE is the primitive long class; Long.class here would look up a different
				// signature and fail.
				StorageMgrBeanEOImpl_WLStub.createPoolMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("createPool", (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, Long.TYPE, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[16] = StorageMgrBeanEOImpl_WLStub.createPoolMethod;
				// Overloads are told apart only by their parameter lists: three Strings select
				// this one, four Strings select the next.
				StorageMgrBeanEOImpl_WLStub.getExportNames3Method = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getExportNames", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[17] = StorageMgrBeanEOImpl_WLStub.getExportNames3Method;
				StorageMgrBeanEOImpl_WLStub.getExportNames4Method = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getExportNames", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[18] = StorageMgrBeanEOImpl_WLStub.getExportNames4Method;
				StorageMgrBeanEOImpl_WLStub.getPoolServerIPMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getPoolServerIP", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[19] = StorageMgrBeanEOImpl_WLStub.getPoolServerIPMethod;
				StorageMgrBeanEOImpl_WLStub.getStorageInfoMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getStorageInfo", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[20] = StorageMgrBeanEOImpl_WLStub.getStorageInfoMethod;
				StorageMgrBeanEOImpl_WLStub.getStorageLocationNameMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getStorageLocationName", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[21] = StorageMgrBeanEOImpl_WLStub.getStorageLocationNameMethod;
				StorageMgrBeanEOImpl_WLStub.getEJBHomeMethod = ((StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject).getMethod("getEJBHome", (Class[])null);
				StorageMgrBeanEOImpl_WLStub.methods[22] = StorageMgrBeanEOImpl_WLStub.getEJBHomeMethod;
				StorageMgrBeanEOImpl_WLStub.getHandleMethod = ((StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject).getMethod("getHandle", (Class[])null);
				StorageMgrBeanEOImpl_WLStub.methods[23] = StorageMgrBeanEOImpl_WLStub.getHandleMethod;
				// The EJB context getter and both setters below come from weblogic EJBObject
				// rather than javax.ejb.EJBObject.
				StorageMgrBeanEOImpl_WLStub.getEJBContextMethod = ((StorageMgrBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBObject == null) ? (StorageMgrBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBObject = class$("weblogic.ejb.extensions.EJBObject")) : StorageMgrBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBObject).getMethod("getEJBContext", (Class[])null);
				StorageMgrBeanEOImpl_WLStub.methods[24] = StorageMgrBeanEOImpl_WLStub.getEJBContextMethod;
				StorageMgrBeanEOImpl_WLStub.getDiskUsageMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getDiskUsage", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[25] = StorageMgrBeanEOImpl_WLStub.getDiskUsageMethod;
				StorageMgrBeanEOImpl_WLStub.getFsFreeSpaceMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getFsFreeSpace", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
				StorageMgrBeanEOImpl_WLStub.methods[26] = StorageMgrBeanEOImpl_WLStub.getFsFreeSpaceMethod;
				StorageMgrBeanEOImpl_WLStub.getFsTotalSpaceMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getFsTotalSpace", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
				StorageMgrBeanEOImpl_WLStub.methods[27] = StorageMgrBeanEOImpl_WLStub.getFsTotalSpaceMethod;
				StorageMgrBeanEOImpl_WLStub.getFsUsedSpaceMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("getFsUsedSpace", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
				StorageMgrBeanEOImpl_WLStub.methods[28] = StorageMgrBeanEOImpl_WLStub.getFsUsedSpaceMethod;
				StorageMgrBeanEOImpl_WLStub.cleanMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("clean", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
				StorageMgrBeanEOImpl_WLStub.methods[29] = StorageMgrBeanEOImpl_WLStub.cleanMethod;
				StorageMgrBeanEOImpl_WLStub.copyFileMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("copyFile", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[30] = StorageMgrBeanEOImpl_WLStub.copyFileMethod;
				StorageMgrBeanEOImpl_WLStub.deleteFileMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("deleteFile", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[31] = StorageMgrBeanEOImpl_WLStub.deleteFileMethod;
				StorageMgrBeanEOImpl_WLStub.deletePoolMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("deletePool", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
				StorageMgrBeanEOImpl_WLStub.methods[32] = StorageMgrBeanEOImpl_WLStub.deletePoolMethod;
				StorageMgrBeanEOImpl_WLStub.editStorageMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("editStorage", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[33] = StorageMgrBeanEOImpl_WLStub.editStorageMethod;
				StorageMgrBeanEOImpl_WLStub.exportPoolMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("exportPool", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[34] = StorageMgrBeanEOImpl_WLStub.exportPoolMethod;
				// remove is the no-argument method of javax.ejb.EJBObject.
				StorageMgrBeanEOImpl_WLStub.removeMethod = ((StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject).getMethod("remove", (Class[])null);
				StorageMgrBeanEOImpl_WLStub.methods[35] = StorageMgrBeanEOImpl_WLStub.removeMethod;
				StorageMgrBeanEOImpl_WLStub.removeStorageMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("removeStorage", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[36] = StorageMgrBeanEOImpl_WLStub.removeStorageMethod;
				// The parameter type is javax.ejb.EJBContext; a weblogic EJBContext class here
				// would name a different signature.
				StorageMgrBeanEOImpl_WLStub.setEJBContextMethod = ((StorageMgrBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBObject == null) ? (StorageMgrBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBObject = class$("weblogic.ejb.extensions.EJBObject")) : StorageMgrBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBObject).getMethod("setEJBContext", (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBContext == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBContext = class$("javax.ejb.EJBContext")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBContext);
				StorageMgrBeanEOImpl_WLStub.methods[37] = StorageMgrBeanEOImpl_WLStub.setEJBContextMethod;
				StorageMgrBeanEOImpl_WLStub.setEJBHomeMethod = ((StorageMgrBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBObject == null) ? (StorageMgrBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBObject = class$("weblogic.ejb.extensions.EJBObject")) : StorageMgrBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBObject).getMethod("setEJBHome", (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBHome == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBHome);
				StorageMgrBeanEOImpl_WLStub.methods[38] = StorageMgrBeanEOImpl_WLStub.setEJBHomeMethod;
				StorageMgrBeanEOImpl_WLStub.unexportPoolMethod = ((StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr = class$("com.dallenix.services.storagemgr.core.StorageMgr")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgr).getMethod("unexportPool", (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String, (StorageMgrBeanEOImpl_WLStub.class$java$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$String = class$("java.lang.String")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$String);
				StorageMgrBeanEOImpl_WLStub.methods[39] = StorageMgrBeanEOImpl_WLStub.unexportPoolMethod;
				// The flag is set only after every lookup above has succeeded, so no thread sees it
				// true while a slot is still empty.
				StorageMgrBeanEOImpl_WLStub.initialized = true;
			}
		}
		catch (NoSuchMethodException e)
		{
			// Turned into NoSuchMethodError, an Error that needs no declaration, so it leaves the
			// constructor that called initMethods. The flag stays false, so the next call retries;
			// slots filled before the failure keep their values.
			throw new NoSuchMethodError(e.toString());
		}
	}
	/**
	 * Sends request 34 with three Strings and returns nothing; its declared application exception
	 * is StorageAccessException rather than StorageException.
	 */
	public void exportPool(final String arg0, final String arg1, final String arg2) throws com.dallenix.services.storagemgr.exception.StorageAccessException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 34 holds exportPoolMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.exportPoolMethod, 34);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeString(arg1);
					((WRMIOutputStream)request).writeString(arg2);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			// Void call; completion is the only success signal.
			request.sendReceive();
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			// Lets StorageAccessException reach the caller with its own type.
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageAccessException) {
				throw (com.dallenix.services.storagemgr.exception.StorageAccessException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 4 with one String and returns the String[] read back with readObject.
	 */
	public String[] getAddStorageParamDefaults(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 4 holds getAddStorageParamDefaultsMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getAddStorageParamDefaultsMethod, 4);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			String[] result;
			try
			{
				// The String[] class is passed as the declared type and the result is cast to
				// String[]; a value of another type would fail the cast with ClassCastException,
				// which the handler rethrows unchanged.
				result = (String[])irStream.readObject((StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String);
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			catch (ClassNotFoundException e5)
			{
				// readObject may need to load the class of the incoming object; if that fails, the
				// error is reported like any other unmarshalling failure.
				throw new UnmarshalException("Unmarshalling return", e5);
			}
			// The result may be null if the stream carried null, since neither the read nor the
			// cast rejects it.
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 13 with one String and returns a two-level String array read back as one
	 * object.
	 */
	public String[][] getAddStorageParamListValues(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 13 holds getAddStorageParamListValuesMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getAddStorageParamListValuesMethod, 13);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			String[][] result;
			try
			{
				// Uses the cached String[][] class as declared type and casts the result to match.
				result = (String[][])irStream.readObject((StorageMgrBeanEOImpl_WLStub.array$$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$$Ljava$lang$String = class$("[[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$$Ljava$lang$String);
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			catch (ClassNotFoundException e5)
			{
				throw new UnmarshalException("Unmarshalling return", e5);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 3 with one String and returns an int[] read back as one object.
	 */
	public int[] getAddStorageParamTypes(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 3 holds getAddStorageParamTypesMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getAddStorageParamTypesMethod, 3);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			int[] result;
			try
			{
				// The primitive array is read through readObject with the int[] class, not element
				// by element.
				result = (int[])irStream.readObject((StorageMgrBeanEOImpl_WLStub.array$I == null) ? (StorageMgrBeanEOImpl_WLStub.array$I = class$("[I")) : StorageMgrBeanEOImpl_WLStub.array$I);
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			catch (ClassNotFoundException e5)
			{
				throw new UnmarshalException("Unmarshalling return", e5);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 5 with one String and returns a String[].
	 */
	public String[] getAddStorageParameters(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 5 holds getAddStorageParametersMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getAddStorageParametersMethod, 5);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			String[] result;
			try
			{
				// Same read as the other String[] results: readObject with the String[] class,
				// then a cast.
				result = (String[])irStream.readObject((StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String);
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			catch (ClassNotFoundException e5)
			{
				throw new UnmarshalException("Unmarshalling return", e5);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 6 with one String and returns a String[].
	 */
	public String[] getAddStorageProtocols(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 6 holds getAddStorageProtocolsMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getAddStorageProtocolsMethod, 6);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			String[] result;
			try
			{
				// Result read and cast as String[]; a failure here becomes UnmarshalException.
				result = (String[])irStream.readObject((StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String);
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			catch (ClassNotFoundException e5)
			{
				throw new UnmarshalException("Unmarshalling return", e5);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 25 with a String, a StorageMgrAccInfo and two Strings, and returns a primitive
	 * long.
	 */
	public long getDiskUsage(final String arg0, final StorageMgrAccInfo arg1, final String arg2, final String arg3) throws com.dallenix.services.storagemgr.exception.StorageException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 25 holds getDiskUsageMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getDiskUsageMethod, 25);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeObject(arg1, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
					((WRMIOutputStream)request).writeString(arg2);
					((WRMIOutputStream)request).writeString(arg3);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// The long is read with readLong, so there is no object to load and only
				// IOException needs handling.
				return irStream.readLong();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 24 with no arguments and returns the weblogic EJBContext read back.
	 */
	public EJBContext getEJBContext() throws java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// With nothing to write there is one try level; an IOException from getRequest is
				// still labelled as an argument-marshalling error.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getEJBContextMethod, 24);
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e2)
			{
				throw new MarshalException("error marshalling arguments", e2);
			}
			final WRMIInputStream irStream = request.sendReceive();
			EJBContext result;
			try
			{
				// Reads with the weblogic EJBContext class as declared type and casts to it.
				result = (EJBContext)irStream.readObject((StorageMgrBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBContext == null) ? (StorageMgrBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBContext = class$("weblogic.ejb.extensions.EJBContext")) : StorageMgrBeanEOImpl_WLStub.class$weblogic$ejb$extensions$EJBContext);
			}
			catch (IOException e3)
			{
				throw new UnmarshalException("Unmarshalling return", e3);
			}
			catch (ClassNotFoundException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			// Only RemoteException of either kind and unchecked throwables are declared or allowed
			// here; anything else is wrapped.
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 22 with no arguments and returns the EJBHome read back.
	 */
	public EJBHome getEJBHome() throws java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 22 holds getEJBHomeMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getEJBHomeMethod, 22);
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e2)
			{
				throw new MarshalException("error marshalling arguments", e2);
			}
			final WRMIInputStream irStream = request.sendReceive();
			EJBHome result;
			try
			{
				// Reads the result with javax.ejb.EJBHome as declared type and casts to it.
				result = (EJBHome)irStream.readObject((StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBHome == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBHome);
			}
			catch (IOException e3)
			{
				throw new UnmarshalException("Unmarshalling return", e3);
			}
			catch (ClassNotFoundException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Three-String overload: sends request 17 and returns a String; Java picks this overload at
	 * compile time from the argument count.
	 */
	public String getExportNames(final String arg0, final String arg1, final String arg2) throws com.dallenix.services.storagemgr.exception.StorageAccessException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Uses getExportNames3Method and 17; swapping these with the four-argument
				// overload's pair would send the call to the other remote signature.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getExportNames3Method, 17);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeString(arg1);
					((WRMIOutputStream)request).writeString(arg2);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// Reads a String directly, so only IOException can arise here.
				return irStream.readString();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			// StorageAccessException is this overload's declared application exception.
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageAccessException) {
				throw (com.dallenix.services.storagemgr.exception.StorageAccessException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Four-String overload: sends request 18 and returns a String.
	 */
	public String getExportNames(final String arg0, final String arg1, final String arg2, final String arg3) throws com.dallenix.services.storagemgr.exception.StorageAccessException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Uses getExportNames4Method and slot 18.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getExportNames4Method, 18);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeString(arg1);
					((WRMIOutputStream)request).writeString(arg2);
					((WRMIOutputStream)request).writeString(arg3);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// Reads a String directly.
				return irStream.readString();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageAccessException) {
				throw (com.dallenix.services.storagemgr.exception.StorageAccessException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 26 with a String and a StorageMgrAccInfo and returns a long.
	 */
	public long getFsFreeSpace(final String arg0, final StorageMgrAccInfo arg1) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 26 holds getFsFreeSpaceMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getFsFreeSpaceMethod, 26);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeObject(arg1, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// readLong gives the primitive result; a stream error becomes UnmarshalException.
				return irStream.readLong();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 27 with a String and a StorageMgrAccInfo and returns a long.
	 */
	public long getFsTotalSpace(final String arg0, final StorageMgrAccInfo arg1) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 27 holds getFsTotalSpaceMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getFsTotalSpaceMethod, 27);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeObject(arg1, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// The long is read directly off the stream.
				return irStream.readLong();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 28 with a String and a StorageMgrAccInfo and returns a long.
	 */
	public long getFsUsedSpace(final String arg0, final StorageMgrAccInfo arg1) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 28 holds getFsUsedSpaceMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getFsUsedSpaceMethod, 28);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeObject(arg1, (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo == null) ? (StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo = class$("com.dallenix.services.storagemgr.core.StorageMgrAccInfo")) : StorageMgrBeanEOImpl_WLStub.class$com$dallenix$services$storagemgr$core$StorageMgrAccInfo);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// The long is read directly off the stream.
				return irStream.readLong();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 23 with no arguments and returns the Handle read back.
	 */
	public Handle getHandle() throws java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 23 holds getHandleMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getHandleMethod, 23);
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e2)
			{
				throw new MarshalException("error marshalling arguments", e2);
			}
			final WRMIInputStream irStream = request.sendReceive();
			Handle result;
			try
			{
				// Reads with javax.ejb.Handle as declared type, then casts.
				result = (Handle)irStream.readObject((StorageMgrBeanEOImpl_WLStub.class$javax$ejb$Handle == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$Handle = class$("javax.ejb.Handle")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$Handle);
			}
			catch (IOException e3)
			{
				throw new UnmarshalException("Unmarshalling return", e3);
			}
			catch (ClassNotFoundException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 19 with one String and returns a String.
	 */
	public String getPoolServerIP(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 19 holds getPoolServerIPMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getPoolServerIPMethod, 19);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// The String is read directly; only IOException is handled.
				return irStream.readString();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 14 with no arguments and returns whatever object the stream yields as the
	 * primary key.
	 */
	public Object getPrimaryKey() throws java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 14 holds getPrimaryKeyMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getPrimaryKeyMethod, 14);
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e2)
			{
				throw new MarshalException("error marshalling arguments", e2);
			}
			final WRMIInputStream irStream = request.sendReceive();
			Object result;
			try
			{
				// Object is the declared type, so no cast is needed and any object, or null, is
				// returned.
				result = irStream.readObject((StorageMgrBeanEOImpl_WLStub.class$java$lang$Object == null) ? (StorageMgrBeanEOImpl_WLStub.class$java$lang$Object = class$("java.lang.Object")) : StorageMgrBeanEOImpl_WLStub.class$java$lang$Object);
			}
			catch (IOException e3)
			{
				throw new UnmarshalException("Unmarshalling return", e3);
			}
			catch (ClassNotFoundException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 7 with two Strings and returns a String[]; the declared application exception
	 * is StorageAccessException.
	 */
	public String[] getProtocols(final String arg0, final String arg1) throws com.dallenix.services.storagemgr.exception.StorageAccessException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 7 holds getProtocolsMethod, resolved with two String parameters.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getProtocolsMethod, 7);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeString(arg1);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			String[] result;
			try
			{
				// Read as one String[] object and cast.
				result = (String[])irStream.readObject((StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String);
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			catch (ClassNotFoundException e5)
			{
				throw new UnmarshalException("Unmarshalling return", e5);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			// StorageAccessException passes through with its own type.
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageAccessException) {
				throw (com.dallenix.services.storagemgr.exception.StorageAccessException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 20 with one String and returns a String.
	 */
	public String getStorageInfo(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 20 holds getStorageInfoMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getStorageInfoMethod, 20);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// The String is read directly.
				return irStream.readString();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 21 with one String and returns a String.
	 */
	public String getStorageLocationName(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 21 holds getStorageLocationNameMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getStorageLocationNameMethod, 21);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// The String is read directly.
				return irStream.readString();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 8 with one String and returns a String[].
	 */
	public String[] getStorageParameters(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 8 holds getStorageParametersMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getStorageParametersMethod, 8);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			String[] result;
			try
			{
				// Read as one String[] object and cast.
				result = (String[])irStream.readObject((StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String);
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			catch (ClassNotFoundException e5)
			{
				throw new UnmarshalException("Unmarshalling return", e5);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 9 with one String and returns a String[].
	 */
	public String[] getStorageProtos(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 9 holds getStorageProtosMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.getStorageProtosMethod, 9);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			String[] result;
			try
			{
				// Read as one String[] object and cast.
				result = (String[])irStream.readObject((StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String);
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			catch (ClassNotFoundException e5)
			{
				throw new UnmarshalException("Unmarshalling return", e5);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Runs initMethods first so the table is complete even if no constructor has run yet, then
	 * returns the shared static array, not a copy.
	 */
	public Method[] get_weblogic_methods()
	{
		initMethods();
		return StorageMgrBeanEOImpl_WLStub.methods;
	}
	/**
	 * Fixed at 4, the same value as WEBLOGIC_TEMPLATE_VERSION; the method returns the literal, so
	 * both have to change together.
	 */
	protected final int get_weblogic_template_version()
	{
		return 4;
	}
	/**
	 * Sends request 0 with two Strings and returns a boolean; the declared application exception
	 * is StorageQuotaException.
	 */
	public boolean isEqualSkeys(final String arg0, final String arg1) throws com.dallenix.services.storagemgr.exception.StorageQuotaException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 0 holds isEqualSkeysMethod, the first lookup in initMethods.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.isEqualSkeysMethod, 0);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeString(arg1);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// readBoolean gives the primitive result directly.
				return irStream.readBoolean();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			// StorageQuotaException reaches the caller with its own type; it is tested before
			// java.rmi.RemoteException here.
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageQuotaException) {
				throw (com.dallenix.services.storagemgr.exception.StorageQuotaException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 1 with the other EJBObject as its only argument and returns the boolean the
	 * remote side reports.
	 */
	public boolean isIdentical(final javax.ejb.EJBObject arg0) throws java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 1 holds isIdenticalMethod from javax.ejb.EJBObject.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.isIdenticalMethod, 1);
				try
				{
					((WRMIOutputStream)request).writeObject(arg0, (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBObject);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// The boolean is read directly.
				return irStream.readBoolean();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 10 with two Strings and returns a String[]; declares StorageQuotaException.
	 */
	public String[] listPools(final String arg0, final String arg1) throws com.dallenix.services.storagemgr.exception.StorageQuotaException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 10 holds listPoolsMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.listPoolsMethod, 10);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeString(arg1);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			String[] result;
			try
			{
				// Read as one String[] object and cast.
				result = (String[])irStream.readObject((StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String);
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			catch (ClassNotFoundException e5)
			{
				throw new UnmarshalException("Unmarshalling return", e5);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageQuotaException) {
				throw (com.dallenix.services.storagemgr.exception.StorageQuotaException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 11 with one String and returns a String[].
	 */
	public String[] listStorageLocationItems(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 11 holds listStorageLocationItemsMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.listStorageLocationItemsMethod, 11);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			String[] result;
			try
			{
				// Read as one String[] object and cast.
				result = (String[])irStream.readObject((StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String);
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			catch (ClassNotFoundException e5)
			{
				throw new UnmarshalException("Unmarshalling return", e5);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 12 with two Strings and returns a String[].
	 */
	public String[] listStorageLocations(final String arg0, final String arg1) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 12 holds listStorageLocationsMethod, resolved with two String parameters.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.listStorageLocationsMethod, 12);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeString(arg1);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			String[] result;
			try
			{
				// Read as one String[] object and cast.
				result = (String[])irStream.readObject((StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String == null) ? (StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String = class$("[Ljava.lang.String;")) : StorageMgrBeanEOImpl_WLStub.array$Ljava$lang$String);
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
			catch (ClassNotFoundException e5)
			{
				throw new UnmarshalException("Unmarshalling return", e5);
			}
			return result;
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 35 with no arguments and no return value; RemoveException is the one extra
	 * type it declares.
	 */
	public void remove() throws java.rmi.RemoteException, RemoveException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 35 holds removeMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.removeMethod, 35);
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e2)
			{
				throw new MarshalException("error marshalling arguments", e2);
			}
			// Void call; normal completion means the remote remove finished.
			request.sendReceive();
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			// RemoveException is rethrown with its own type, as EJBObject.remove declares it.
			if (t instanceof RemoveException) {
				throw (RemoveException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 36 with one String and no return value.
	 */
	public void removeStorage(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 36 holds removeStorageMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.removeStorageMethod, 36);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			// Void call; only an exception signals failure.
			request.sendReceive();
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 37 with a javax.ejb.EJBContext argument and no return value.
	 */
	public void setEJBContext(final javax.ejb.EJBContext arg0) throws java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 37 holds setEJBContextMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.setEJBContextMethod, 37);
				try
				{
					((WRMIOutputStream)request).writeObject(arg0, (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBContext == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBContext = class$("javax.ejb.EJBContext")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBContext);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			// Void call; the response stream is not read.
			request.sendReceive();
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 38 with an EJBHome argument and no return value.
	 */
	public void setEJBHome(final EJBHome arg0) throws java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 38 holds setEJBHomeMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.setEJBHomeMethod, 38);
				try
				{
					((WRMIOutputStream)request).writeObject(arg0, (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBHome == null) ? (StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) : StorageMgrBeanEOImpl_WLStub.class$javax$ejb$EJBHome);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			// Void call; the response stream is not read.
			request.sendReceive();
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 2 with one String and returns a boolean.
	 */
	public boolean supportsStorageManagement(final String arg0) throws java.rmi.RemoteException, com.dallenix.services.storagemgr.exception.StorageException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 2 holds supportsStorageManagementMethod.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.supportsStorageManagementMethod, 2);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			final WRMIInputStream irStream = request.sendReceive();
			try
			{
				// The boolean is read directly.
				return irStream.readBoolean();
			}
			catch (IOException e4)
			{
				throw new UnmarshalException("Unmarshalling return", e4);
			}
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageException) {
				throw (com.dallenix.services.storagemgr.exception.StorageException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Sends request 39, the highest slot, with three Strings and no return value; declares
	 * StorageAccessException.
	 */
	public void unexportPool(final String arg0, final String arg1, final String arg2) throws com.dallenix.services.storagemgr.exception.StorageAccessException, java.rmi.RemoteException
	{
		Request request = (Request)null;
		try
		{
			try
			{
				// Slot 39 is the last index of the forty-slot methods array.
				request = (Request)super.ror.getRequest(StorageMgrBeanEOImpl_WLStub.unexportPoolMethod, 39);
				try
				{
					((WRMIOutputStream)request).writeString(arg0);
					((WRMIOutputStream)request).writeString(arg1);
					((WRMIOutputStream)request).writeString(arg2);
				}
				catch (RemoteException e)
				{
					throw e;
				}
				catch (IOException e2)
				{
					throw new MarshalException("error marshalling arguments", e2);
				}
			}
			catch (RemoteException e)
			{
				throw e;
			}
			catch (IOException e3)
			{
				throw new MarshalException("error marshalling arguments", e3);
			}
			// Void call; completion is the only success signal.
			request.sendReceive();
		}
		catch (Throwable t)
		{
			if (t instanceof Error) {
				throw (Error)t;
			}
			if (t instanceof RuntimeException) {
				throw (RuntimeException)t;
			}
			if (t instanceof com.dallenix.services.storagemgr.exception.StorageAccessException) {
				throw (com.dallenix.services.storagemgr.exception.StorageAccessException)t;
			}
			if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException)t;
			}
			if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
			}
			throw new UnexpectedException("Undeclared checked exception", (Exception)t);
		}
	}
	/**
	 * Runs once when the class is initialized, before any constructor or static method can be
	 * called, so the lock and the array exist when initMethods first runs.
	 */
	static
	{
		StorageMgrBeanEOImpl_WLStub.initialized = false;
		// Size 40 covers request numbers 0 to 39; adding an operation needs a larger array, a new
		// slot in initMethods and the matching number in its stub method.
		StorageMgrBeanEOImpl_WLStub.methods = new Method[40];
		StorageMgrBeanEOImpl_WLStub.lock = new Object();
		StorageMgrBeanEOImpl_WLStub.initialized = false;
	}
}
