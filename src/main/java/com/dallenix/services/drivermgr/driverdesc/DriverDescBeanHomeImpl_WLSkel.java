/*
 * Dispatches remote calls made on the driver description home to the object behind the server
 * reference. invoke takes a method index, reads that method's arguments from the request stream,
 * calls the matching method on the implementation, and writes any return value to the response
 * stream. Indexes 1 to 4 map to the DriverDescHome methods, and the other indexes map to generic
 * home and management calls. Class objects for the typed reads and writes are kept in static
 * fields and filled on first use. Read failures become UnmarshalException, write failures become
 * MarshalException, and exceptions from the implementation pass through unchanged.
 */
package com.dallenix.services.drivermgr.driverdesc;

import java.io.IOException;

import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class DriverDescBeanHomeImpl_WLSkel extends Skeleton {
	private static final boolean debug = false;
	static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	// Class objects, resolved lazily on first use
	static Class driverDescDataClass;
	/**
	 * Each of these fields starts null and is set the first time a case in invoke needs it, after
	 * which later calls reuse it without another lookup. Some are shared: driverDescClass by
	 * indexes 1 and 2, enumerationClass by 3 and 4, and objectClass by 8 and 9.
	 */
	static Class driverDescClass;
	static Class driverDescPKClass;
	static Class enumerationClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class baseManagedObjectDefClass;
	static Class objectClass;
	static Class ejbObjectClass;
	static Class handleClass;
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error. The
	 * catch blocks around readObject therefore do not catch a failed lookup, and the call fails
	 * with that error instead of UnmarshalException.
	 */
	static Class loadClass(String clz) {
		try {
			return(Class.forName(clz));
		} catch (ClassNotFoundException e) {
			throw(new NoClassDefFoundError(e.getMessage()));
		}
	}

	protected final int get_weblogic_template_version() {
		return WEBLOGIC_TEMPLATE_VERSION;
	}
    
	/**
	 * The response is returned with the result written into it, or with nothing written for the
	 * remove calls. Each case casts the same implementation to the interface that declares its
	 * method, so the object must implement EJBHome, DriverDescHome and JavaRemoteManageable for
	 * every index to work.
	 */
	public OutgoingResponse invoke(ServerObjectReference ref, int methodIndex, IncomingRequest request, OutgoingResponse response) throws Throwable {
	switch (methodIndex) {
		// Index 0 reads no arguments and returns the JNDI name, written as a plain string rather
		// than as an object.
		case 0:
			{
				String returnValue;

				// Invoke on actual instance
				returnValue = ((EJBHome) ref.getImplementation()).getJNDINameAsString();

				try {
					// marshall result
					((WRMIOutputStream) response).writeString(returnValue);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return",	e);
				}
				return response;

			}
		case 1:
			{
				// Unmarshall arguments
				DriverDescData val1;

				try {
					// The expected class is looked up once and cached in driverDescDataClass
					// before readObject uses it; later calls skip the lookup.
					val1 = (DriverDescData) ((WRMIInputStream) request).readObject(driverDescDataClass != null ? driverDescDataClass : (driverDescDataClass = loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescData")));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				}

				// Invoke on actual instance
				com.dallenix.services.drivermgr.driverdesc.DriverDesc returnValue=null;
				try {
				// A CreateException from create is caught only to be rethrown as is, so the caller
				// sees the bean's own exception rather than a wrapped one.
				returnValue = ((DriverDescHome) ref.getImplementation()).create(val1);
				} catch (javax.ejb.CreateException e_1) {
					throw e_1;
				} 

				try {
					// marshall result
					((WRMIOutputStream) response).writeObject(returnValue,	driverDescClass != null ? driverDescClass : (driverDescClass = loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDesc")));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return",	e);
				}
				return response;

			}
		// Index 2 looks up one DriverDesc by its primary key. The result goes back as a DriverDesc
		// object, the same way as for create.
		case 2:
			{
				// Unmarshall arguments
				DriverDescPK val1;

				try {
					val1 = (DriverDescPK) ((WRMIInputStream) request).readObject(driverDescPKClass != null ? driverDescPKClass : (driverDescPKClass = loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescPK")));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				}

				// Invoke on actual instance
				com.dallenix.services.drivermgr.driverdesc.DriverDesc returnValue=null;
				try {
				returnValue = ((DriverDescHome) ref.getImplementation()).findByPrimaryKey(val1);
				} catch (javax.ejb.FinderException e_1) {
					throw e_1;
				} 

				try {
					// marshall result
					((WRMIOutputStream) response).writeObject(returnValue,	driverDescClass != null ? driverDescClass : (driverDescClass = loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDesc")));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return",	e);
				}
				return response;

			}
		// Index 3 takes no arguments and sends back the whole Enumeration from findAll.
		case 3:
			{
				// Invoke on actual instance
				java.util.Enumeration returnValue=null;
				try {
				returnValue = ((DriverDescHome) ref.getImplementation()).findAll();
				} catch (javax.ejb.FinderException e_1) {
					throw e_1;
				} 

				try {
					// marshall result
					((WRMIOutputStream) response).writeObject(returnValue,	enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return",	e);
				}
				return response;

			}
		case 4:
			{
				// Unmarshall arguments
				int val1;
				java.lang.String val2;

				try {
					// Arguments must be read in the order the caller wrote them: the int instance
					// id first, then the class name as a string.
					val1 = ((WRMIInputStream) request).readInt();
					val2 = ((WRMIInputStream) request).readString();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				}

				// Invoke on actual instance
				java.util.Enumeration returnValue=null;
				try {
				returnValue = ((DriverDescHome) ref.getImplementation()).findByInstanceIdAndClass(val1,val2);
				} catch (javax.ejb.FinderException e_1) {
					throw e_1;
				} 

				try {
					// marshall result
					((WRMIOutputStream) response).writeObject(returnValue,	enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return",	e);
				}
				return response;

			}
		// Indexes 5 to 7 take no arguments, and each sends back one object obtained from the
		// implementation.
		case 5:
			{
				javax.ejb.EJBMetaData returnValue;

				// Invoke on actual instance
				returnValue = ((EJBHome) ref.getImplementation()).getEJBMetaData();

				try {
					// marshall result
					((WRMIOutputStream) response).writeObject(returnValue, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));	
				} catch (IOException e) {
					throw new MarshalException("error marshalling return",	e);
				} 
				return response;

			}
		case 6:
			{
				javax.ejb.HomeHandle returnValue;

				// Invoke on actual instance
				returnValue = ((EJBHome) ref.getImplementation()).getHomeHandle();

				try {
					// marshall result
					((WRMIOutputStream) response).writeObject(returnValue, homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));	
				} catch (IOException e) {
					throw new MarshalException("error marshalling return",	e);
				} 
				return response;

			}
		case 7:
			{
				weblogic.common.managedobject.BaseManagedObjectDef returnValue;

				// Invoke on actual instance
				returnValue = ((JavaRemoteManageable) ref.getImplementation()).getManagedObject();

				try {
					// marshall result
					((WRMIOutputStream) response).writeObject(returnValue, baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));	
				} catch (IOException e) {
					throw new MarshalException("error marshalling return",	e);
				} 
				return response;

			}
		case 8:
			{
				// Unmarshall arguments
				java.lang.Object val1;

				try {
					// The expected class is Object, so the key arrives as whatever concrete type
					// the stream holds and is passed on to the finder without a cast.
					val1 = ((WRMIInputStream) request).readObject(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				}

				// Invoke on actual instance
				weblogic.ejb.extensions.EJBObject returnValue=null;
				try {
				returnValue = ((EJBHome) ref.getImplementation()).findSessionByPrimaryKey(val1);
				} catch (javax.ejb.FinderException e_1) {
					throw e_1;
				} 

				try {
					// marshall result
					((WRMIOutputStream) response).writeObject(returnValue,	ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return",	e);
				}
				return response;

			}
		// Index 9 removes by primary key and index 10 removes by Handle. Both call an overload of
		// remove on EJBHome.
		case 9:
			{
				// Unmarshall arguments
				java.lang.Object val1;

				try {
					val1 = ((WRMIInputStream) request).readObject(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				}

				// Invoke on actual instance
				try {
				((EJBHome) ref.getImplementation()).remove(val1);
				} catch (java.rmi.RemoteException e_1) {
					throw e_1;
				} catch (javax.ejb.RemoveException e_2) {
					throw e_2;
				}

				// remove returns nothing, so the response goes back with nothing written to it.
				return response;

			}
		case 10:
			{
				// Unmarshall arguments
				javax.ejb.Handle val1;

				try {
					// The object read is cast to Handle. Only this case and cases 1 and 2 cast
					// their argument to a narrower type.
					val1 = (javax.ejb.Handle) ((WRMIInputStream) request).readObject(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				}

				// Invoke on actual instance
				try {
				((EJBHome) ref.getImplementation()).remove(val1);
				} catch (java.rmi.RemoteException e_1) {
					throw e_1;
				} catch (javax.ejb.RemoveException e_2) {
					throw e_2;
				}

				return response;

			}
		default:
			// Any index outside 0 to 10 ends here. The message includes the text methodInfo gives
			// for the index, and it is raised as an UnmarshalException like other bad requests.
			throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodInfo(methodIndex)).append("] out of range").toString());
	}
	}
    
}
