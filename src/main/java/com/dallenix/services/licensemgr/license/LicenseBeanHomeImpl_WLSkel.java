/*
 * Dispatches remote calls made on a license home to the server-side implementation. invoke
 * receives a numeric method id, reads any arguments from the request stream, calls the matching
 * method on the object returned by ref.getImplementation(), and writes any result to the response
 * stream. The Class objects passed as type hints when reading and writing are looked up by name on
 * first use and cached in static fields that all calls share. Stream failures become
 * UnmarshalException for arguments and MarshalException for results, while exceptions thrown by
 * the implementation itself propagate unchanged.
 */
package com.dallenix.services.licensemgr.license;

import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class LicenseBeanHomeImpl_WLSkel extends Skeleton {

	private static final boolean debug = false;

	/**
	 * Returned by get_weblogic_template_version; it is the only value that method ever reports.
	 */
	static final int WEBLOGIC_TEMPLATE_VERSION = 4;
	
	/**
	 * Each cached Class stays null until a case first needs it, and is then filled by
	 * classForName. No lock guards the fill, so concurrent first calls may both look the class up
	 * and both store it.
	 */
	static Class licenseDataClass;
	static Class licenseClass;
	static Class licensePKClass;
	static Class enumerationClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class baseManagedObjectDefClass;
	static Class objectClass;
	static Class ejbObjectClass;
	static Class handleClass;
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError. Because that is an
	 * Error, it is not caught by the ClassNotFoundException handlers in invoke and escapes invoke
	 * directly, even when the lookup happens inside one of those try blocks.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

    /**
     * Return the Skeleton template version
     */
	protected final int get_weblogic_template_version() {
		return WEBLOGIC_TEMPLATE_VERSION;
	}

	/**
	 *  This method dispatches the method call to the actual
	 *  object implementation so that it can be executed.
	 *  Errors while reading arguments or writing the return value
	 *  are rethrown as UnmarshalException or MarshalException.
	 */

	public OutgoingResponse invoke(
		ServerObjectReference ref,
		int id,
		IncomingRequest req,
		OutgoingResponse res)
		throws java.lang.Throwable {
		/* Dispatch on the method identifier */
		java.lang.String stringReturn;
		// Each id is bound to exactly one method, and the bindings are kept only by this switch.
		// Renumbering a case changes which method an incoming id reaches.
		switch (id) {
			case 0 :

				/* EJBHome.getJNDINameAsString */
				stringReturn =
					((weblogic.ejb.extensions.EJBHome) ref.getImplementation())
						.getJNDINameAsString();
				// A String result is written with writeString rather than writeObject, so no Class
				// hint is needed for case 0.
				try {
					((WRMIOutputStream) res).writeString(stringReturn);
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;

			case 1 :

				/* LicenseHome.create */
				com.dallenix.zcil.elements.LicenseData arg0_1;
				try {
					// The argument is read with the cached LicenseData class as a hint and then
					// cast. A stream object of another type would fail the cast with
					// ClassCastException, which is not wrapped as UnmarshalException.
					arg0_1 = (com.dallenix.zcil.elements.LicenseData) ((WRMIInputStream) req).readObject(licenseDataClass != null ? licenseDataClass : (licenseDataClass = classForName("com.dallenix.zcil.elements.LicenseData")));
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}

				// The implementation call sits outside any try, so exceptions from create reach
				// the caller of invoke as thrown. The cast to LicenseHome likewise fails with
				// ClassCastException if the implementation is not one.
				com.dallenix.services.licensemgr.license.License returnValue_1 =
					((LicenseHome) ref.getImplementation()).create(arg0_1);
				try {
					((WRMIOutputStream) res).writeObject(
						returnValue_1,
						com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_WLSkel.licenseClass != null ? com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_WLSkel.licenseClass : (com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_WLSkel.licenseClass = classForName("com.dallenix.services.licensemgr.license.License")));
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;

			case 2 :

				/* LicenseHome.findByPrimaryKey */
				com.dallenix.zcil.elements.LicensePK arg0_2;
				try {
					// Same read-then-cast pattern as case 1, using the LicensePK hint.
					arg0_2 = (com.dallenix.zcil.elements.LicensePK) ((WRMIInputStream) req).readObject(licensePKClass != null ? licensePKClass : (licensePKClass = classForName("com.dallenix.zcil.elements.LicensePK")));
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}

				com.dallenix.services.licensemgr.license.License returnValue_2 =
					((LicenseHome) ref.getImplementation()).findByPrimaryKey(arg0_2);
				try {
					((WRMIOutputStream) res).writeObject(
						returnValue_2,
						com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_WLSkel.licenseClass != null ? com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_WLSkel.licenseClass : (com.dallenix.services.licensemgr.license.LicenseBeanHomeImpl_WLSkel.licenseClass = classForName("com.dallenix.services.licensemgr.license.License")));
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;

			// findAll takes no arguments, so the request stream is not read at all before the
			// call.
			case 3 :

				/* LicenseHome.findAll */
				java.util.Enumeration returnValue_3 =
					((LicenseHome) ref.getImplementation()).findAll();
				// The Enumeration is written as an object, so whatever it holds must be writable
				// by the output stream; otherwise the IOException becomes MarshalException.
				try {
					((WRMIOutputStream) res).writeObject(
						returnValue_3,
						enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;

			case 4 :

				/* LicenseHome.getEJBMetaData */
				javax.ejb.EJBMetaData returnValue_4 =
					((LicenseHome) ref.getImplementation()).getEJBMetaData();
				try {
					((WRMIOutputStream) res).writeObject(
						returnValue_4,
						ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;

			case 5 :

				/* LicenseHome.getHomeHandle */
				javax.ejb.HomeHandle returnValue_5 =
					((LicenseHome) ref.getImplementation()).getHomeHandle();
				try {
					((WRMIOutputStream) res).writeObject(
						returnValue_5,
						homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;

			case 6 :

				/* JavaRemoteManageable.getManagedObject */
				weblogic.common.managedobject.BaseManagedObjectDef returnValue_6 =
					((JavaRemoteManageable) ref.getImplementation())
						.getManagedObject();
				// Here the implementation is cast to JavaRemoteManageable rather than LicenseHome,
				// so this id works only if the implementation has that type as well.
				try {
					((WRMIOutputStream) res).writeObject(
						returnValue_6,
						baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;

			case 7 :

				/* EJBHome.findSessionByPrimaryKey */
				java.lang.Object arg0_7;
				try {
					// The java.lang.Object hint accepts any type, so no cast follows and any
					// readable object is passed straight to findSessionByPrimaryKey.
					arg0_7 = ((WRMIInputStream) req).readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}

				weblogic.ejb.extensions.EJBObject returnValue_7 =
					((weblogic.ejb.extensions.EJBHome) ref.getImplementation()).findSessionByPrimaryKey(
						arg0_7);
				try {
					((WRMIOutputStream) res).writeObject(
						returnValue_7,
						ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
				} catch (java.io.IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
				break;

			// remove by key has a void result, so nothing is written and res goes back to the
			// caller unchanged.
			case 8 :

				/* LicenseHome.remove */
				java.lang.Object arg0_8;
				try {
					arg0_8 = ((WRMIInputStream) req).readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}

				((LicenseHome) ref.getImplementation()).remove(arg0_8);
				break;

			// Both case 8 and case 9 call remove; they differ only in argument type (Object versus
			// Handle). The id alone selects which overload runs.
			case 9 :

				/* LicenseHome.remove */
				javax.ejb.Handle arg0_9;
				try {
					// A stream object that is not a Handle fails this cast with ClassCastException
					// instead of UnmarshalException.
					arg0_9 = (javax.ejb.Handle)((WRMIInputStream) req).readObject(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
				} catch (java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (java.lang.ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}

				((LicenseHome) ref.getImplementation()).remove(arg0_9);
				break;

			default :

				// Any id outside 0 to 9, including a negative one, is reported as an unmarshalling
				// error, and the message includes the text produced by methodInfo(id).
				throw new UnmarshalException(
					"Method identifier ["
						+ methodInfo(id)
						+ "] "
						+ "out of range");
		}

		// The same res object that was passed in is returned, now holding any result written by
		// the chosen case.
		return res;
	}

}
