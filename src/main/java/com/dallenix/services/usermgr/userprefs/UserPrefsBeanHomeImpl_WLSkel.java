/*
 * Receives remote calls on a home object for user preference beans and turns each into a local
 * call: invoke reads a method number, unmarshals that method's arguments from the request stream,
 * calls the implementation held by the server object reference, and writes any result to the
 * response stream. Argument and result types are looked up by name once and kept in static Class
 * fields shared by all calls. Stream failures while reading arguments become UnmarshalException,
 * and while writing results they become MarshalException. Exceptions thrown by the implementation
 * itself pass out of invoke unchanged.
 */
package com.dallenix.services.usermgr.userprefs;

import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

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

/**
 * Method numbers 1 to 3 reach the preference home's create and finder methods; the other numbers
 * go to generic home, management and removal operations.
 */
public final class UserPrefsBeanHomeImpl_WLSkel extends Skeleton {
	
	static final int WEBLOGIC_TEMPLATE_VERSION = 4;
	
	private static final boolean enabled = false;
	
	/**
	 * Each of these Class fields starts null and is filled on first use by the inline conditional
	 * in invoke, so a type is only resolved when a call that needs it arrives. If two threads
	 * resolve the same name at once, both store the result of the same lookup.
	 */
	static Class userPrefsDataClass;
	static Class userPrefsClass;
	static Class userPrefsPKClass;
	static Class enumerationClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class baseManagedObjectDefClass;
	static Class objectClass;
	static Class ejbObjectClass;
	static Class handleClass;
	
	/**
	 * Turns a missing class into NoClassDefFoundError, which is an Error, so the lazy type lookups
	 * in invoke need no checked-exception handling of their own; the error keeps only the original
	 * message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	protected final int get_weblogic_template_version() {
		return WEBLOGIC_TEMPLATE_VERSION;
	}
	
	/**
	 * Returns the same return_arg it was given, now holding the marshalled result; methods 8 and 9
	 * have no result and leave it unwritten.
	 */
	public OutgoingResponse invoke(ServerObjectReference sor, int methodId,
			IncomingRequest request, OutgoingResponse return_arg)
			throws Throwable {
		// Each case casts impl to the interface that declares the called method, so an
		// implementation lacking that interface raises ClassCastException.
		Object impl = sor.getImplementation();
		// Dispatch on the remote method identifier
		switch (methodId) {
			// Method 0 takes no arguments and writes the home's JNDI name as a plain string rather
			// than as an object.
			case 0 : {
				EJBHome ejbHome = (EJBHome) impl;
				String return_string;
				return_string = ejbHome.getJNDINameAsString();
				try {
					((WRMIOutputStream) return_arg).writeString(return_string);
				} catch (IOException ioe) {
					throw new MarshalException(
							"error marshalling return",
							ioe);
				}
				break;
			}
			case 1 : {
				UserPrefsData arg0_user;
				try {
					// The request must carry a single UserPrefsData object here, which is then
					// passed unchanged to create.
					arg0_user = (UserPrefsData) ((WRMIInputStream) request)
							.readObject(userPrefsDataClass != null ? userPrefsDataClass
									: (userPrefsDataClass = classForName("com.dallenix.zcil.elements.UserPrefsData")));
				} catch (IOException aioe) {
					throw new UnmarshalException(
							"error unmarshalling arguments",
							aioe);
				} catch (ClassNotFoundException cnfe) {
					throw new UnmarshalException(
							"error unmarshalling arguments",
							cnfe);
				}
				com.dallenix.services.usermgr.userprefs.UserPrefs return_arg_0_0;
				return_arg_0_0 = ((UserPrefsHome) impl).create(arg0_user);
				try {
					((WRMIOutputStream) return_arg).writeObject(
							return_arg_0_0,
							userPrefsClass != null ? userPrefsClass
									: (userPrefsClass = classForName("com.dallenix.services.usermgr.userprefs.UserPrefs")));
				} catch (IOException ioe) {
					throw new MarshalException(
							"error marshalling return",
							ioe);
				}
				break;
			}
			// Primary key lookup follows the same read, call, write shape as case 1 and also
			// returns the UserPrefs remote interface.
			case 2 : {
				UserPrefsPK arg0_userPrefsPK;
				try {
					arg0_userPrefsPK = (UserPrefsPK) ((WRMIInputStream) request)
							.readObject(userPrefsPKClass != null ? userPrefsPKClass
									: (userPrefsPKClass = classForName("com.dallenix.zcil.elements.UserPrefsPK")));
				} catch (IOException aioe) {
					throw new UnmarshalException(
							"error unmarshalling arguments",
							aioe);
				} catch (ClassNotFoundException cnfe) {
					throw new UnmarshalException(
							"error unmarshalling arguments",
							cnfe);
				}
				com.dallenix.services.usermgr.userprefs.UserPrefs return_arg_0_0;
				return_arg_0_0 = ((UserPrefsHome) impl)
						.findByPrimaryKey(arg0_userPrefsPK);
				try {
					((WRMIOutputStream) return_arg).writeObject(
							return_arg_0_0,
							userPrefsClass != null ? userPrefsClass
									: (userPrefsClass = classForName("com.dallenix.services.usermgr.userprefs.UserPrefs")));
				} catch (IOException ioe) {
					throw new MarshalException(
							"error marshalling return",
							ioe);
				}
				break;
			}
			case 3 : {
				String arg0_String;
				String arg1_String;
				try {
					// The two strings are read in the order the caller wrote them, and swapping
					// these reads would pass them to findByUser transposed. readString cannot
					// raise ClassNotFoundException, so only IOException is caught.
					arg0_String = ((WRMIInputStream) request).readString();
					arg1_String = ((WRMIInputStream) request).readString();
				} catch (IOException ioe) {
					throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
				}
				Enumeration return_arg_0_0;
				return_arg_0_0 = ((UserPrefsHome) impl).findByUser(arg0_String,
						arg1_String);
				// The enumeration of matches is written as an object declared as
				// java.util.Enumeration.
				try {
					((WRMIOutputStream) return_arg).writeObject(
							return_arg_0_0,
							enumerationClass != null ? enumerationClass
									: (enumerationClass = classForName("java.util.Enumeration")));
				} catch (IOException ioe) {
					throw new MarshalException(
							"error marshalling return",
							ioe);
				}
				break;
			}
			// Cases 4 to 6 read no arguments and only marshal what the home or its manager
			// returns.
			case 4 : {
				EJBHome ejbHome = (EJBHome) impl;
				EJBMetaData return_arg_0_0;
				return_arg_0_0 = ejbHome.getEJBMetaData();
				try {
					((WRMIOutputStream) return_arg).writeObject(
							return_arg_0_0,
							ejbMetaDataClass != null ? ejbMetaDataClass
									: (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
				} catch (IOException ioe) {
					throw new MarshalException(
							"error marshalling return",
							ioe);
				}
				break;
			}
			case 5 : {
				EJBHome ejbHome = (EJBHome) impl;
				HomeHandle return_arg_0_0;
				return_arg_0_0 = ejbHome.getHomeHandle();
				try {
					((WRMIOutputStream) return_arg).writeObject(
							return_arg_0_0,
							homeHandleClass != null ? homeHandleClass
									: (homeHandleClass = classForName("javax.ejb.HomeHandle")));
				} catch (IOException ioe) {
					throw new MarshalException(
							"error marshalling return",
							ioe);
				}
				break;
			}
			// Unlike the other cases, impl is cast to JavaRemoteManageable here rather than to a
			// home interface.
			case 6 : {
				JavaRemoteManageable ejbManager = (JavaRemoteManageable) impl;
				BaseManagedObjectDef return_arg_0_0;
				return_arg_0_0 = ejbManager.getManagedObject();
				try {
					((WRMIOutputStream) return_arg).writeObject(
							return_arg_0_0,
							baseManagedObjectDefClass != null ? baseManagedObjectDefClass
									: (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
				} catch (IOException ioe) {
					throw new MarshalException(
							"error marshalling return",
							ioe);
				}
				break;
			}
			// Cases 7 and 8 read an untyped key declared as java.lang.Object and share the
			// objectClass cache.
			case 7 : {
				EJBHome ejbHome = (EJBHome) impl;
				Object arg0_Object;
				try {
					arg0_Object = ((WRMIInputStream) request)
							.readObject(objectClass != null ? objectClass
									: (objectClass = classForName("java.lang.Object")));
				} catch (IOException aioe) {
					throw new UnmarshalException(
							"error unmarshalling arguments",
							aioe);
				} catch (ClassNotFoundException cnfe) {
					throw new UnmarshalException(
							"error unmarshalling arguments",
							cnfe);
				}
				EJBObject return_arg_0_0;
				return_arg_0_0 = ejbHome
						.findSessionByPrimaryKey(arg0_Object);
				try {
					((WRMIOutputStream) return_arg).writeObject(
							return_arg_0_0,
							ejbObjectClass != null ? ejbObjectClass
									: (ejbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
				} catch (IOException ioe) {
					throw new MarshalException(
							"error marshalling return",
							ioe);
				}
				break;
			}
			case 8 : {
				EJBHome ejbHome = (EJBHome) impl;
				Object arg0_Object;
				try {
					arg0_Object = ((WRMIInputStream) request)
							.readObject(objectClass != null ? objectClass
									: (objectClass = classForName("java.lang.Object")));
				} catch (IOException aioe) {
					throw new UnmarshalException(
							"error unmarshalling arguments",
							aioe);
				} catch (ClassNotFoundException cnfe) {
					throw new UnmarshalException(
							"error unmarshalling arguments",
							cnfe);
				}
				// Removal returns nothing, so the response goes back with no result written.
				ejbHome.remove(arg0_Object);
				break;
			}
			// Removes by Handle instead of by key; the overload of remove is chosen by the
			// declared type of arg0_Handle.
			case 9 : {
				EJBHome ejbHome = (EJBHome) impl;
				Handle arg0_Handle;
				try {
					arg0_Handle = (Handle) ((WRMIInputStream) request)
							.readObject(handleClass != null ? handleClass
									: (handleClass = classForName("javax.ejb.Handle")));
				} catch (IOException aioe) {
					throw new UnmarshalException(
							"error unmarshalling arguments",
							aioe);
				} catch (ClassNotFoundException cnfe) {
					throw new UnmarshalException(
							"error unmarshalling arguments",
							cnfe);
				}
				ejbHome.remove(arg0_Handle);
				break;
			}
			// Any number outside 0 to 9 is reported as an unmarshalling failure, using the text
			// methodInfo gives for that identifier.
			default : {
				throw new UnmarshalException(
						new StringBuffer(
								"Method identifier [").append(
								methodInfo(methodId)).append(
								"] out of range").toString());
			}
		}
		return return_arg;
	}
	
}
