/*
 * Server-side dispatcher for remote calls on the device service home. invoke receives an operation
 * number, casts the target implementation to the interface that operation needs, reads any
 * arguments from the incoming request, calls the implementation, and writes the result to the
 * outgoing response, which it returns. Operations 6 and 7 return nothing and write nothing.
 * Exceptions thrown by the implementation calls are not caught here and propagate from invoke,
 * which declares Throwable.
 */
package com.dallenix.services.deviceservicemgr.deviceservice;

import java.io.IOException;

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

public final class DeviceServiceBeanHomeImpl_WLSkel extends Skeleton {

	private static final boolean voidFlag = false;

	static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	/**
	 * Class objects loaded lazily by name and reused, serving as the declared type when values are
	 * marshalled.
	 */
	static Class deviceServiceClass;

	static Class ejbMetaDataClass;

	static Class homeHandleClass;

	static Class baseManagedObjectDefClass;

	static Class objectClass;

	static Class weblogicEjbObjectClass;

	static Class handleClass;

	/**
	 * Turns ClassNotFoundException into the unchecked NoClassDefFoundError so it can be called
	 * inside the caching expressions.
	 */
	static Class loadClass(String cname) {
		try {
			return Class.forName(cname);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Returns 4, matching WEBLOGIC_TEMPLATE_VERSION.
	 */
	protected final int get_weblogic_template_version() {
		return 4;
	}

	/**
	 * The implementation behind ror is cast to the vendor EJBHome, DeviceServiceHome or
	 * JavaRemoteManageable depending on the opcode; if it does not implement one of these, that
	 * opcode fails with ClassCastException only when it arrives.
	 */
	public OutgoingResponse invoke(ServerObjectReference ror, int opcode, IncomingRequest ir, OutgoingResponse or) throws Throwable {
		switch (opcode) {
		// Opcode 0 returns the home's JNDI name as a string.
		case 0: {
			String jndiName = ((EJBHome) ror.getImplementation()).getJNDINameAsString();

			try {
				((WRMIOutputStream) or).writeString(jndiName);
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Opcode 1 creates a bean through the home and sends the result typed as DeviceService.
		case 1: {
			DeviceService service = ((DeviceServiceHome) ror.getImplementation()).create();

			try {
				((WRMIOutputStream) or).writeObject(service, (deviceServiceClass != null) ? deviceServiceClass : (deviceServiceClass = loadClass("com.dallenix.services.deviceservicemgr.deviceservice.DeviceService")));
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Opcodes 2 and 3 return the home's metadata and its home handle.
		case 2: {
			EJBMetaData metaData = ((EJBHome) ror.getImplementation()).getEJBMetaData();

			try {
				((WRMIOutputStream) or).writeObject(metaData, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		case 3: {
			HomeHandle homeHandle = ((EJBHome) ror.getImplementation()).getHomeHandle();

			try {
				((WRMIOutputStream) or).writeObject(homeHandle, (homeHandleClass != null) ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Opcode 4 returns the managed-object definition from the JavaRemoteManageable view of the
		// same implementation.
		case 4: {
			BaseManagedObjectDef managedObject = ((JavaRemoteManageable) ror.getImplementation()).getManagedObject();

			try {
				((WRMIOutputStream) or).writeObject(managedObject, (baseManagedObjectDefClass != null) ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Opcode 5 reads a primary key as a plain Object, looks up the session by it, and returns
		// the vendor EJBObject.
		case 5: {
			Object primaryKey;
			try {
				primaryKey = ((WRMIInputStream) ir).readObject((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")));
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			}
			EJBObject ejbObject = ((EJBHome) ror.getImplementation()).findSessionByPrimaryKey(primaryKey);

			try {
				((WRMIOutputStream) or).writeObject(ejbObject, (weblogicEjbObjectClass != null) ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
			} catch (IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
			break;
		}

		// Opcodes 6 and 7 remove by primary key and by handle; read failures become
		// UnmarshalException before the home is called, so nothing is removed when an argument
		// cannot be read.
		case 6: {
			Object primaryKey;
			try {
				primaryKey = ((WRMIInputStream) ir).readObject((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")));
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			}
			((EJBHome) ror.getImplementation()).remove(primaryKey);
			break;
		}

		case 7: {
			Handle handle;
			try {
				handle = (Handle) ((WRMIInputStream) ir).readObject((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
			} catch (IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			} catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			}
			((EJBHome) ror.getImplementation()).remove(handle);
			break;
		}

		default:
			// An unknown opcode is reported as an UnmarshalException using methodInfo's
			// description of the number.
			throw new UnmarshalException("Method identifier [" + methodInfo(opcode) + "] out of range");
		}

		// The same response object passed in is returned, now holding any written result.
		return or;
	}
}
