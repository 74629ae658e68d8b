/*
 * Dispatches remote calls on the allocation-storage home. invoke takes a method index, reads that
 * method's arguments from the request stream, calls the matching method on the server object's
 * implementation, and writes any return value into the response. Class objects used for
 * marshalling are loaded on first use and cached in static fields that all cases share. Stream and
 * class-loading failures while reading arguments become UnmarshalException, write failures become
 * MarshalException, and exceptions thrown by the implementation propagate out of invoke unchanged.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;

import java.io.IOException;
import java.util.Enumeration;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class AllocStorageBeanHomeImpl_WLSkel extends Skeleton {

	private static final boolean debug = false;
	/**
	 * Returned by get_weblogic_template_version to tell the Skeleton base class which template
	 * version this dispatcher follows.
	 */
	static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	/**
	 * Each Class field stays null until the first case that needs it calls loadClass, and later
	 * calls reuse it. There is no locking, so two concurrent first calls may both load the class,
	 * and the field still ends up holding the loaded class.
	 */
	static Class allocStorageDataClass;
	static Class allocStorageClass;
	static Class allocStoragePKClass;
	static Class enumerationClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class baseManagedObjectDefClass;
	static Class objectClass;
	static Class ejbObjectClass;
	static Class handleClass;

	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError so the lookup can sit
	 * inside the lazy-cache expressions without a try block. Only the message is carried over, not
	 * the cause.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e)
		{throw new NoClassDefFoundError(e.getMessage());
		}
	}

	protected final int get_weblogic_template_version() {
		return WEBLOGIC_TEMPLATE_VERSION;
	}

	/**
	 * The same response object that was passed in is returned, filled with the marshalled result
	 * for value-returning cases or left untouched for the two remove cases.
	 */
	public OutgoingResponse invoke(ServerObjectReference wls_serverref, int wls_methodindex,
								   IncomingRequest wls_request, OutgoingResponse wls_response)
			throws Throwable {
		switch (wls_methodindex) {
			case 0:
			{
				// No arguments: the implementation is cast to the vendor EJBHome extension, and
				// its JNDI name is sent back as a plain string.
				EJBHome bean = (EJBHome) wls_serverref.getImplementation();
				String returnVal = bean.getJNDINameAsString();
				try {
					((WRMIOutputStream) wls_response).writeString(returnVal);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;

			// create: arguments must be read in the same order the caller wrote them (data object,
			// user name string, long unit size). Reading them in any other order would misalign
			// the stream and corrupt every later value.
			case 1:
			{
				AllocStorageData arg0;
				String arg1;
				long arg2;

				try {
					arg0 =
							(AllocStorageData) ((WRMIInputStream) wls_request).readObject((Class) (allocStorageDataClass != null ? allocStorageDataClass : (allocStorageDataClass = loadClass("com.dallenix.zcil.elements.AllocStorageData"))));
					arg1 = ((WRMIInputStream) wls_request).readString();
					arg2 = ((WRMIInputStream) wls_request).readLong();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}

				// A CreateException or RemoteException from create is not caught here, so it
				// leaves invoke before anything is written to the response.
				AllocStorage returnVal = ((AllocStorageHome) wls_serverref.getImplementation()).create(arg0, arg1, arg2);
				try {
					((WRMIOutputStream) wls_response).writeObject(returnVal,
							(Class) (allocStorageClass != null ?
							allocStorageClass : (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;

			// findByPrimaryKey: a single AllocStoragePK is read, and the found bean is written
			// back typed as AllocStorage, reusing the class cached by case 1 if it is already
			// loaded.
			case 2:
			{
				AllocStoragePK arg0;

				try {
					arg0 =
							(AllocStoragePK) ((WRMIInputStream) wls_request).readObject((Class) (allocStoragePKClass != null ? allocStoragePKClass : (allocStoragePKClass = loadClass("com.dallenix.zcil.elements.AllocStoragePK"))));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}

				AllocStorage returnVal = ((AllocStorageHome) wls_serverref.getImplementation()).findByPrimaryKey(arg0);

				try {
					((WRMIOutputStream) wls_response).writeObject(returnVal,
							(Class) (allocStorageClass != null ?
							allocStorageClass : (allocStorageClass = loadClass("com.dallenix.services.storageservicemgr.allocstorage.AllocStorage"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;

			// findAll takes no arguments, so nothing is read from the request before the call.
			case 3:
			{
				Enumeration returnVal = ((AllocStorageHome) wls_serverref.getImplementation()).findAll();
				try {
					((WRMIOutputStream) wls_response).writeObject(returnVal,

							(Class) (enumerationClass != null ?
							enumerationClass : (enumerationClass = loadClass("java.util.Enumeration"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;

			case 4:
			{
				int arg0;

				try {
					// A primitive int read needs no class lookup, so only IOException can occur
					// here, unlike the object-reading cases.
					arg0 = ((WRMIInputStream) wls_request).readInt();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}

				Enumeration returnVal = ((AllocStorageHome) wls_serverref.getImplementation()).findByType(arg0);

				try {
					((WRMIOutputStream) wls_response).writeObject(returnVal,

							(Class) (enumerationClass != null ?
							enumerationClass : (enumerationClass = loadClass("java.util.Enumeration"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;


			case 5:
			{
				// Cases 5 and 6 need no arguments and return container metadata and the home
				// handle through the EJBHome extension.
				EJBHome bean = (EJBHome) wls_serverref.getImplementation();
				EJBMetaData returnVal = bean.getEJBMetaData();
				try {
					((WRMIOutputStream) wls_response).writeObject(returnVal,

							(Class) (ejbMetaDataClass != null ?
							ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;

			case 6:
			{
				EJBHome bean = (EJBHome) wls_serverref.getImplementation();
				HomeHandle returnVal = bean.getHomeHandle();
				try {
					((WRMIOutputStream) wls_response).writeObject(returnVal,

							(Class) (homeHandleClass != null ?
							homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;

			case 7:
			{
				// Unlike the other cases, this one casts the implementation to
				// JavaRemoteManageable, so the implementation must implement that interface as
				// well.
				JavaRemoteManageable bean = (JavaRemoteManageable) wls_serverref.getImplementation();
				BaseManagedObjectDef returnVal = bean.getManagedObject();
				try {
					((WRMIOutputStream) wls_response).writeObject(returnVal,
							(Class) (baseManagedObjectDefClass != null ?
							baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;


			case 8:
			{
				// The key is read with Object as the expected class, so any serializable key type
				// is accepted here, and its check is left to findSessionByPrimaryKey.
				Object arg0;

				try {
					arg0 =
							((WRMIInputStream) wls_request).readObject((Class) (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}

				EJBHome bean = (EJBHome) wls_serverref.getImplementation();
				EJBObject returnVal = bean.findSessionByPrimaryKey(arg0);
				try {
					((WRMIOutputStream) wls_response).writeObject(returnVal,
							(Class) (ejbObjectClass != null ?
							ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;


			case 9:
			{
				Object arg0;

				try {
					arg0 =
							((WRMIInputStream) wls_request).readObject((Class) (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}

				EJBHome bean = (EJBHome) wls_serverref.getImplementation();
				// Remove by primary key returns nothing, so no response data is written. The
				// Object-typed argument selects the remove(Object) overload.
				bean.remove(arg0);
			}
			break;

			case 10:
			{
				Handle arg0;

				try {
					arg0 =
							(Handle) ((WRMIInputStream) wls_request).readObject((Class) (handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}

				EJBHome bean = (EJBHome) wls_serverref.getImplementation();
				// Same call name as case 9, but arg0's static type Handle selects the
				// remove(Handle) overload at compile time.
				bean.remove(arg0);
			}
			break;

			default:

				// Any index outside 0 to 10 ends up here; methodInfo, inherited from Skeleton,
				// formats the index for the error text.
				throw new UnmarshalException("Method identifier [" + methodInfo(wls_methodindex) + "] out of range");
		}


		return wls_response;
	}

}
