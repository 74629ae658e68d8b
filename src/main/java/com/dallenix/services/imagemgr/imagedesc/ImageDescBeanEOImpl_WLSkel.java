/*
 * Server-side dispatcher for remote calls on the image-description EJB object. invoke receives a
 * method index and reads any arguments from the request stream. It then calls the implementation
 * behind the reference, writes any result to the response stream and returns that response.
 * Indices 1, 2, 4, 8, 9 and 13 reach the ImageDesc business methods. The other cases reach generic
 * EJB object operations: identity, primary key, home, handle, context and remove. The Class
 * objects used for marshalling are loaded on first use and cached in static fields.
 */
package com.dallenix.services.imagemgr.imagedesc;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * WebLogic Server-side skeleton class.
 */

public final class ImageDescBeanEOImpl_WLSkel extends Skeleton {
	private final static boolean debug = false;
	/**
	 * The value returned by get_weblogic_template_version.
	 */
	static final int WEBLOGIC_TEMPLATE_VERSION = 4;
protected final int get_weblogic_template_version() {
	return WEBLOGIC_TEMPLATE_VERSION;
}

/**
 * Create an instance of this skeleton.
 */
public ImageDescBeanEOImpl_WLSkel() {
	super();
}

/**
 * Dispatches a call, selected by its method index, to the remote object implementation.
 */
public OutgoingResponse invoke( ServerObjectReference ref, int methodIndex, IncomingRequest req, OutgoingResponse res ) throws Throwable {
	// Each index is fixed to one method, so changing a case number routes incoming calls to a
	// different method.
	switch (methodIndex) {
		case 12:
			{
				javax.ejb.EJBHome	home;
				try {
					// The ternary loads javax.ejb.EJBHome only on first use and stores it in
					// ejbHomeClass for later calls.
					home = (javax.ejb.EJBHome)((WRMIInputStream)req).readObject( ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = ImageDescBeanEOImpl_WLSkel.loadClass("javax.ejb.EJBHome")) );
				} catch ( java.io.IOException ex ) {
					// Both stream failures and unknown classes are reported as UnmarshalException,
					// and the implementation is not called.
					throw new UnmarshalException( "error unmarshalling arguments", ex );
				} catch ( java.lang.ClassNotFoundException ex ) {
					throw new UnmarshalException( "error unmarshalling arguments", ex );
				}

				((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBHome( home );

		} break;
		case 6:
			{
				// The implementation call sits outside the try, so its exceptions leave invoke
				// unwrapped, which the throws Throwable clause allows.
				javax.ejb.Handle	returnValue = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getHandle();

				try {
					((WRMIOutputStream)res).writeObject( returnValue, handleClass != null ? handleClass : (handleClass = ImageDescBeanEOImpl_WLSkel.loadClass("javax.ejb.Handle") ) );
				} catch ( java.io.IOException ex ) {
					throw new MarshalException( "error marshalling return", ex );
				}

		} break;
		case 13:
			{
				java.lang.String	requiredHardware;
				try {
					// Strings are read with readString, not readObject, so this case has no class
					// lookup.
					requiredHardware = ((WRMIInputStream)req).readString();
				} catch ( java.io.IOException ex ) {
					throw new UnmarshalException( "error unmarshalling arguments", ex );
				}

				((ImageDesc)ref.getImplementation()).setRequiredHardware( requiredHardware );

		} break;
		// Methods with no arguments and no result only call the implementation and write nothing
		// to the response.
		case 8:
			{
				((ImageDesc)ref.getImplementation()).decRef();

		} break;
		case 5:
			{
				javax.ejb.EJBHome	returnValue = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getEJBHome();

				try {
					((WRMIOutputStream)res).writeObject( returnValue, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = ImageDescBeanEOImpl_WLSkel.loadClass("javax.ejb.EJBHome") ) );
				} catch ( java.io.IOException ex ) {
					throw new MarshalException( "error marshalling return", ex );
				}

		} break;
		case 0:
			{
				javax.ejb.EJBObject	object;
				try {
					object = (javax.ejb.EJBObject)((WRMIInputStream)req).readObject( ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = ImageDescBeanEOImpl_WLSkel.loadClass("javax.ejb.EJBObject")) );
				} catch ( java.io.IOException ex ) {
					throw new UnmarshalException( "error unmarshalling arguments", ex );
				} catch ( java.lang.ClassNotFoundException ex ) {
					throw new UnmarshalException( "error unmarshalling arguments", ex );
				}

				// The argument read from the stream is compared with this object by isIdentical,
				// and the boolean result is written back.
				boolean	returnValue = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).isIdentical( object );

				try {
					((WRMIOutputStream)res).writeBoolean( returnValue );
				} catch ( java.io.IOException ex ) {
					throw new MarshalException( "error marshalling return", ex );
				}

		} break;
		case 3:
			{
				// The primary key is marshalled with the Object class, whereas case 2 uses
				// ImageDescPK for the same kind of value.
				java.lang.Object	returnValue = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getPrimaryKey();

				try {
					((WRMIOutputStream)res).writeObject( returnValue, objectClass != null ? objectClass : (objectClass = ImageDescBeanEOImpl_WLSkel.loadClass("java.lang.Object") ) );
				} catch ( java.io.IOException ex ) {
					throw new MarshalException( "error marshalling return", ex );
				}

		} break;
		case 11:
			{
				javax.ejb.EJBContext	context;
				try {
					context = (javax.ejb.EJBContext)((WRMIInputStream)req).readObject( ejbContextClass != null ? ejbContextClass : (ejbContextClass = ImageDescBeanEOImpl_WLSkel.loadClass("javax.ejb.EJBContext")) );
				} catch ( java.io.IOException ex ) {
					throw new UnmarshalException( "error unmarshalling arguments", ex );
				} catch ( java.lang.ClassNotFoundException ex ) {
					throw new UnmarshalException( "error unmarshalling arguments", ex );
				}

				((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBContext( context );

		} break;
		case 2:
			{
				// ImageDescPK is loaded by name on first use for marshalling.
				com.dallenix.services.imagemgr.imagedesc.ImageDescPK	returnValue = ((ImageDesc)ref.getImplementation()).getPK();

				try {
					((WRMIOutputStream)res).writeObject( returnValue, imageDescPKClass != null ? imageDescPKClass : (imageDescPKClass = ImageDescBeanEOImpl_WLSkel.loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescPK") ) );
				} catch ( java.io.IOException ex ) {
					throw new MarshalException( "error marshalling return", ex );
				}

		} break;
		case 4:
			{
				java.lang.String	returnValue = ((ImageDesc)ref.getImplementation()).getRequiredHardware();

				// writeString mirrors the readString used in case 13.
				try {
					((WRMIOutputStream)res).writeString( returnValue );
				} catch ( java.io.IOException ex ) {
					throw new MarshalException( "error marshalling return", ex );
				}

		} break;
		case 1:
			{
				boolean	returnValue = ((ImageDesc)ref.getImplementation()).isZeroRef();

				try {
					((WRMIOutputStream)res).writeBoolean( returnValue );
				} catch ( java.io.IOException ex ) {
					throw new MarshalException( "error marshalling return", ex );
				}

		} break;
		case 9:
			{
				((ImageDesc)ref.getImplementation()).incRef();

		} break;
		case 7:
			{
				weblogic.ejb.extensions.EJBContext	returnValue = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getEJBContext();

				try {
					((WRMIOutputStream)res).writeObject( returnValue, weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = ImageDescBeanEOImpl_WLSkel.loadClass("weblogic.ejb.extensions.EJBContext") ) );
				} catch ( java.io.IOException ex ) {
					throw new MarshalException( "error marshalling return", ex );
				}

		} break;
		// Removal goes through the generic EJB object interface, which reaches
		// ImageDescBeanEOImpl.remove.
		case 10:
			{
				((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).remove();

		} break;
		default:
			// Any index outside 0 to 13 is rejected as an unmarshalling error, and methodInfo
			// supplies a description for the message.
			throw new UnmarshalException( "Method identifier ["+methodInfo( methodIndex )+"] out of range" );
	}
	// The same response object is returned whether or not anything was written to it.
	return res;
}

/**
 * These Class fields are null until their first use in invoke. After that, loadClass fills each
 * one once and later calls reuse it.
 */
static Class ejbObjectClass;

static Class imageDescPKClass;

static Class objectClass;

static Class ejbHomeClass;

static Class handleClass;

static Class weblogicEJBContextClass;

static Class ejbContextClass;

/**
 * A ClassNotFoundException is turned into NoClassDefFoundError. That Error is not caught by the
 * ClassNotFoundException handlers in invoke, so a missing class ends the call instead of producing
 * an UnmarshalException.
 */
static Class loadClass( String className ) {
	try {
		return Class.forName( className );
	} catch ( ClassNotFoundException ex ) {
		throw new NoClassDefFoundError( ex.getMessage() );
	}
}
}
