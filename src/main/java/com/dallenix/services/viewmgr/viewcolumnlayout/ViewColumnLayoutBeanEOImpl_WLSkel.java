/*
 * Server-side dispatcher for remote calls on a column layout object: invoke receives a method
 * index, reads any argument from the input stream, calls the matching method on the object behind
 * objref, and writes any return value to the output stream. Indices 1, 2 and 8 reach getData,
 * getPK and setData. Indices 0, 3, 4, 5 and 7 reach isIdentical, getPrimaryKey, getEJBHome,
 * getHandle and remove. Indices 6, 9 and 10 reach the context and home accessors. The static Class
 * fields are filled on first use and reused afterwards.
 */
package com.dallenix.services.viewmgr.viewcolumnlayout;

import java.io.IOException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;

/**
 * WebLogic RMI skeleton for com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutBeanEOImpl
 **/

public final class ViewColumnLayoutBeanEOImpl_WLSkel extends weblogic.rmi.extensions.Skeleton
{

private static final boolean debug = false;
static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	/**
	 * Each cached Class starts null and is set by the first case that needs it through
	 * classForName; classEJBHome is shared by index 4, for its return, and index 10, for its
	 * argument.
	 */
	static Class classEJBObject = null; // Cached class lookups
	static Class classViewColumnLayoutData = null; // Cached class lookups
	static Class classViewColumnLayoutPK = null; // Cached class lookups
	static Class classObject = null; // Cached class lookups
	static Class classEJBHome = null; // Cached class lookups
	static Class classHandle = null; // Cached class lookups
	static Class classWeblogicEJBContext = null; // Cached class lookups
	static Class classEJBContext = null; // Cached class lookups

	static Class classForName(String arg) {
	try {
		return Class.forName(arg);
		} catch (ClassNotFoundException e) {
		// A missing class becomes NoClassDefFoundError, which is unchecked, so callers of
		// classForName need no handler.
		throw new NoClassDefFoundError(e.getMessage()); }
	}

	protected final int get_weblogic_template_version() { return WEBLOGIC_TEMPLATE_VERSION; }


	public weblogic.rmi.extensions.OutgoingResponse invoke(
					weblogic.rmi.extensions.ServerObjectReference objref,
					int methodIndex,
					weblogic.rmi.extensions.IncomingRequest rmiInput, 
					weblogic.rmi.extensions.OutgoingResponse rmiOutput
					) throws java.lang.Throwable {
	
	// Case order does not matter, only the index values; for example, index 8 reads a data object
	// and passes it to setData.
	switch (methodIndex) {
		case 6: {

	// Index 6 reaches the object through the extension EJBObject type rather than the bean's
	// remote interface.
	weblogic.ejb.extensions.EJBContext ret = 
	((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).getEJBContext();
			try {
				((weblogic.rmi.extensions.WRMIOutputStream)rmiOutput).writeObject(
					ret,
					classWeblogicEJBContext != null ? classWeblogicEJBContext :
						(classWeblogicEJBContext = classForName("weblogic.ejb.extensions.EJBContext"))
				);
			} catch (IOException ioe) {
				// Only write failures are converted here; exceptions from the call itself leave
				// invoke unchanged.
				throw new MarshalException("error marshalling return",ioe);
			}
		}
		break;

		// remove returns nothing, so no value is written to the response.
		case 7: {

				((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout)objref.getImplementation()).remove(
				);
		break;
	}

		case 9: {
	javax.ejb.EJBContext arg1;
			try {
				// IOException and ClassNotFoundException both become UnmarshalException, so a
				// class missing on this side is reported as an unmarshalling failure.
				arg1 = (javax.ejb.EJBContext)
					((weblogic.rmi.extensions.WRMIInputStream)rmiInput).readObject(
						classEJBContext != null ? classEJBContext :
							(classEJBContext = classForName("javax.ejb.EJBContext"))
					);
			} catch (IOException ioe) {
				throw new UnmarshalException("error unmarshalling arguments",ioe);
			} catch (ClassNotFoundException cnfe) {
				throw new UnmarshalException("error unmarshalling arguments",cnfe);
			}
			
	((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).setEJBContext(arg1);
		}
		break;

		// The received home goes to setEJBHome, which on the remote object also replaces its typed
		// home reference.
		case 10: {
	EJBHome arg1;
			try {
				arg1 = (EJBHome)
					((weblogic.rmi.extensions.WRMIInputStream)rmiInput).readObject(
						classEJBHome != null ? classEJBHome :
							(classEJBHome = classForName("javax.ejb.EJBHome"))
					);
			} catch (IOException ioe) {
				throw new UnmarshalException("error unmarshalling arguments",ioe);
			} catch (ClassNotFoundException cnfe) {
				throw new UnmarshalException("error unmarshalling arguments",cnfe);
			}
			
	((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).setEJBHome(arg1);
		}
		break;

		case 0: {
	EJBObject arg1;
			try {
				arg1 = (EJBObject)
					((weblogic.rmi.extensions.WRMIInputStream)rmiInput).readObject(
						classEJBObject != null ? classEJBObject :
							(classEJBObject = classForName("javax.ejb.EJBObject"))
					);
			} catch (IOException ioe) {
				throw new UnmarshalException("error unmarshalling arguments",ioe);
			} catch (ClassNotFoundException cnfe) {
				throw new UnmarshalException("error unmarshalling arguments",cnfe);
			}
			

		// The boolean is written with writeBoolean, so this case needs no Class lookup.
		boolean ret = 
	((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout)objref.getImplementation()).isIdentical(arg1);
			try {
				((weblogic.rmi.extensions.WRMIOutputStream)rmiOutput).writeBoolean(ret);
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling return",ioe);
			}
		}
		break;

		case 1: {

com.dallenix.zcil.elements.ViewColumnLayoutData ret = 
	((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout)objref.getImplementation()).getData();
			try {
				((weblogic.rmi.extensions.WRMIOutputStream)rmiOutput).writeObject(
					ret,
					classViewColumnLayoutData != null ? classViewColumnLayoutData :
						(classViewColumnLayoutData = classForName("com.dallenix.zcil.elements.ViewColumnLayoutData"))
				);
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling return",ioe);
			}
		}
		break;

		case 2: {

// Index 2 returns the key that the bean builds, typed as the key class; index 3 returns
// getPrimaryKey written as a plain Object.
com.dallenix.zcil.elements.ViewColumnLayoutPK ret = 
	((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout)objref.getImplementation()).getPK();
			try {
				((weblogic.rmi.extensions.WRMIOutputStream)rmiOutput).writeObject(
					ret,
					classViewColumnLayoutPK != null ? classViewColumnLayoutPK :
						(classViewColumnLayoutPK = classForName("com.dallenix.zcil.elements.ViewColumnLayoutPK"))
				);
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling return",ioe);
			}
		}
		break;

		case 3: {

			 Object ret = 
				((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout)objref.getImplementation()).getPrimaryKey();
			try {
				((weblogic.rmi.extensions.WRMIOutputStream)rmiOutput).writeObject(
					ret,
					classObject != null ? classObject :
						(classObject = classForName("java.lang.Object"))
				);
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling return",ioe);
			}
		}
		break;

		case 4: {

		EJBHome ret = 
	((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout)objref.getImplementation()).getEJBHome();
			try {
				((weblogic.rmi.extensions.WRMIOutputStream)rmiOutput).writeObject(
					ret,
					classEJBHome != null ? classEJBHome :
						(classEJBHome = classForName("javax.ejb.EJBHome"))
				);
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling return",ioe);
			}
		}
		break;

		case 5: {

		Handle ret = 
	((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout)objref.getImplementation()).getHandle();
			try {
				((weblogic.rmi.extensions.WRMIOutputStream)rmiOutput).writeObject(
					ret,
					classHandle != null ? classHandle :
						(classHandle = classForName("javax.ejb.Handle"))
				);
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling return",ioe);
			}
	}
		break;

		case 8: {
	com.dallenix.zcil.elements.ViewColumnLayoutData arg1;
			try {
				// Reads the argument with the same cached class that index 1 uses for its return.
				arg1 = (com.dallenix.zcil.elements.ViewColumnLayoutData)
					((weblogic.rmi.extensions.WRMIInputStream)rmiInput).readObject(
						classViewColumnLayoutData != null ? classViewColumnLayoutData :
							(classViewColumnLayoutData = classForName("com.dallenix.zcil.elements.ViewColumnLayoutData"))
					);
			} catch (IOException ioe) {
				throw new UnmarshalException("error unmarshalling arguments",ioe);
			} catch (ClassNotFoundException cnfe) {
				throw new UnmarshalException("error unmarshalling arguments",cnfe);
			}
			
	((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout)objref.getImplementation()).setData(arg1);
		}
		break;

	default:
		// Any index without a case is rejected, and the message includes methodInfo for that
		// index.
		throw new UnmarshalException("Method identifier [" + 
			this.methodInfo(methodIndex) + "] out of range");
	}
	// rmiOutput is returned for every handled index, whether or not a value was written to it.
	return rmiOutput;
	}
}
