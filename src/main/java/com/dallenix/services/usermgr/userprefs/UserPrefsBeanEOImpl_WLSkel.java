/*
 * Server-side dispatcher that turns an incoming remote call into a call on the object behind the
 * server reference. invoke switches on the method index: where the method has arguments it reads
 * them from the request stream, then casts the implementation to UserPrefs or to the WebLogic
 * EJBObject extension, calls the method, and writes any return value to the response stream.
 * Stream failures become UnmarshalException while reading arguments and MarshalException while
 * writing results, and an unknown index raises UnmarshalException naming it. Class objects used
 * for typed reads and writes are looked up by name on first use and cached in static fields.
 */
package com.dallenix.services.usermgr.userprefs;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class UserPrefsBeanEOImpl_WLSkel extends Skeleton
{

/**
 * Returned by get_weblogic_template_version, the only use of it shown.
 */
static final int WEBLOGIC_TEMPLATE_VERSION = 4;
private static final boolean debug = false;

protected final int get_weblogic_template_version() {
	return WEBLOGIC_TEMPLATE_VERSION;
}
/**
 * Indexes 0 to 10 map in order to isIdentical, getData, getPK, getPrimaryKey, getEJBHome,
 * getHandle, getEJBContext, remove, setData, setEJBContext and setEJBHome. Exceptions thrown by
 * the target method are not caught here and leave invoke as they are. The response object passed
 * in is the one returned.
 */
public OutgoingResponse invoke(ServerObjectReference bi, int mi, IncomingRequest ir, OutgoingResponse or) throws Throwable {
	switch (mi) {

		case 0 : {
			javax.ejb.EJBObject arg1;
			
			try {
				// The expected class comes from the cached field, which is loaded by name and
				// stored the first time it is null.
				arg1 = (javax.ejb.EJBObject)((WRMIInputStream)ir).readObject(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
			} catch (java.io.IOException ioe) {
				// IOException and ClassNotFoundException both become UnmarshalException, with the
				// original attached as its cause.
				throw new UnmarshalException("error unmarshalling arguments", ioe);
			} catch (ClassNotFoundException cnfe) {
				throw new UnmarshalException("error unmarshalling arguments", cnfe);
			}
			
			com.dallenix.services.usermgr.userprefs.UserPrefs guard = (com.dallenix.services.usermgr.userprefs.UserPrefs)bi.getImplementation();
			// The boolean result is written as a primitive, not as an object.
			boolean ret = guard.isIdentical(arg1);
			try {
				((WRMIOutputStream)or).writeBoolean(ret);
			} catch (java.io.IOException ioe) {
				throw new MarshalException("error marshalling return", ioe);
			}
			break;
		}

		case 1 : {
			
			com.dallenix.services.usermgr.userprefs.UserPrefs guard = (com.dallenix.services.usermgr.userprefs.UserPrefs)bi.getImplementation();
			// No arguments are read; the result is written with UserPrefsData as its declared
			// type.
			com.dallenix.zcil.elements.UserPrefsData ret = guard.getData();
			try {
				((WRMIOutputStream)or).writeObject(ret, class$com$dallenix$zcil$elements$UserPrefsData != null ? class$com$dallenix$zcil$elements$UserPrefsData : (class$com$dallenix$zcil$elements$UserPrefsData = class$("com.dallenix.zcil.elements.UserPrefsData")));
			} catch (java.io.IOException ioe) {
				throw new MarshalException("error marshalling return", ioe);
			}
			break;
		}

		case 2 : {
			
			com.dallenix.services.usermgr.userprefs.UserPrefs guard = (com.dallenix.services.usermgr.userprefs.UserPrefs)bi.getImplementation();
			com.dallenix.zcil.elements.UserPrefsPK ret = guard.getPK();
			try {
				((WRMIOutputStream)or).writeObject(ret, class$com$dallenix$zcil$elements$UserPrefsPK != null ? class$com$dallenix$zcil$elements$UserPrefsPK : (class$com$dallenix$zcil$elements$UserPrefsPK = class$("com.dallenix.zcil.elements.UserPrefsPK")));
			} catch (java.io.IOException ioe) {
				throw new MarshalException("error marshalling return", ioe);
			}
			break;
		}

		case 3 : {
			
			com.dallenix.services.usermgr.userprefs.UserPrefs guard = (com.dallenix.services.usermgr.userprefs.UserPrefs)bi.getImplementation();
			// getPrimaryKey is declared to return Object, so the key is written with Object as its
			// declared type.
			java.lang.Object ret = guard.getPrimaryKey();
			try {
				((WRMIOutputStream)or).writeObject(ret, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
			} catch (java.io.IOException ioe) {
				throw new MarshalException("error marshalling return", ioe);
			}
			break;
		}

		case 4 : {
			
			com.dallenix.services.usermgr.userprefs.UserPrefs guard = (com.dallenix.services.usermgr.userprefs.UserPrefs)bi.getImplementation();
			javax.ejb.EJBHome ret = guard.getEJBHome();
			try {
				((WRMIOutputStream)or).writeObject(ret, class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
			} catch (java.io.IOException ioe) {
				throw new MarshalException("error marshalling return", ioe);
			}
			break;
		}

		case 5 : {
			
			com.dallenix.services.usermgr.userprefs.UserPrefs guard = (com.dallenix.services.usermgr.userprefs.UserPrefs)bi.getImplementation();
			javax.ejb.Handle ret = guard.getHandle();
			try {
				((WRMIOutputStream)or).writeObject(ret, class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
			} catch (java.io.IOException ioe) {
				throw new MarshalException("error marshalling return", ioe);
			}
			break;
		}

		case 6 : {
			
			// Cast to the WebLogic EJBObject extension rather than UserPrefs, because
			// getEJBContext is called on that type.
			weblogic.ejb.extensions.EJBObject guard = (weblogic.ejb.extensions.EJBObject)bi.getImplementation();
			weblogic.ejb.extensions.EJBContext ret = guard.getEJBContext();
			try {
				((WRMIOutputStream)or).writeObject(ret, class$weblogic$ejb$extensions$EJBContext != null ? class$weblogic$ejb$extensions$EJBContext : (class$weblogic$ejb$extensions$EJBContext = class$("weblogic.ejb.extensions.EJBContext")));
			} catch (java.io.IOException ioe) {
				throw new MarshalException("error marshalling return", ioe);
			}
			break;
		}

		case 7 : {
			
			com.dallenix.services.usermgr.userprefs.UserPrefs guard = (com.dallenix.services.usermgr.userprefs.UserPrefs)bi.getImplementation();
			// remove returns nothing, so nothing is written to the response; setData in case 8
			// behaves the same way.
			guard.remove();
			break;
		}

		case 8 : {
			com.dallenix.zcil.elements.UserPrefsData arg1;
			
			try {
				// The new data is read in full before the implementation is looked up, so a
				// payload that cannot be read fails before any call reaches the bean side.
				arg1 = (com.dallenix.zcil.elements.UserPrefsData)((WRMIInputStream)ir).readObject(class$com$dallenix$zcil$elements$UserPrefsData != null ? class$com$dallenix$zcil$elements$UserPrefsData : (class$com$dallenix$zcil$elements$UserPrefsData = class$("com.dallenix.zcil.elements.UserPrefsData")));
			} catch (java.io.IOException ioe) {
				throw new UnmarshalException("error unmarshalling arguments", ioe);
			} catch (ClassNotFoundException cnfe) {
				throw new UnmarshalException("error unmarshalling arguments", cnfe);
			}
			
			com.dallenix.services.usermgr.userprefs.UserPrefs guard = (com.dallenix.services.usermgr.userprefs.UserPrefs)bi.getImplementation();
			guard.setData(arg1);
			break;
		}

		case 9 : {
			javax.ejb.EJBContext arg1;
			
			try {
				// The argument type here is javax.ejb.EJBContext, while case 6 writes the WebLogic
				// extension type.
				arg1 = (javax.ejb.EJBContext)((WRMIInputStream)ir).readObject(class$javax$ejb$EJBContext != null ? class$javax$ejb$EJBContext : (class$javax$ejb$EJBContext = class$("javax.ejb.EJBContext")));
			} catch (java.io.IOException ioe) {
				throw new UnmarshalException("error unmarshalling arguments", ioe);
			} catch (ClassNotFoundException cnfe) {
				throw new UnmarshalException("error unmarshalling arguments", cnfe);
			}
			
			weblogic.ejb.extensions.EJBObject guard = (weblogic.ejb.extensions.EJBObject)bi.getImplementation();
			guard.setEJBContext(arg1);
			break;
		}

		case 10 : {
			javax.ejb.EJBHome arg1;
			
			try {
				arg1 = (javax.ejb.EJBHome)((WRMIInputStream)ir).readObject(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
			} catch (java.io.IOException ioe) {
				throw new UnmarshalException("error unmarshalling arguments", ioe);
			} catch (ClassNotFoundException cnfe) {
				throw new UnmarshalException("error unmarshalling arguments", cnfe);
			}
			
			weblogic.ejb.extensions.EJBObject guard = (weblogic.ejb.extensions.EJBObject)bi.getImplementation();
			// When the implementation is a UserPrefsBeanEOImpl, this call also resets its homeImpl
			// field.
			guard.setEJBHome(arg1);
			break;
		}

		
		default :
			// The message text comes from methodInfo(mi); an index of 11, for example, ends up
			// here.
			throw new UnmarshalException("Method identifier [" + this.methodInfo(mi) + "] out of range");
	}
	return or;
}
/**
 * Resolves a class by name for the cached fields; a missing class becomes NoClassDefFoundError,
 * which keeps only the message and not the original exception.
 */
static Class class$(String className) {
	try {
		return Class.forName(className);
	}
	catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

	/**
	 * Each field starts null, is filled the first time its case needs it, and is reused on later
	 * calls.
	 */
	static Class class$javax$ejb$EJBObject;
	static Class class$com$dallenix$zcil$elements$UserPrefsData;
	static Class class$com$dallenix$zcil$elements$UserPrefsPK;
	static Class class$java$lang$Object;
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$Handle;
	static Class class$weblogic$ejb$extensions$EJBContext;
	static Class class$javax$ejb$EJBContext;
	
}
