/*
 * Dispatches remote calls on a view layout object. invoke gets a method index and an incoming
 * request, reads any argument from the input stream, calls the matching method on the server
 * object's implementation, and writes any result to the response. Indices 1, 2 and 8 go to the
 * ViewLayout methods getData, getPK and setData, and the others go to EJB object operations. Class
 * objects for argument and result types are loaded lazily through loadClass and kept in static
 * fields shared by every call.
 */
package com.dallenix.services.viewmgr.viewlayout;

import java.io.IOException;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class ViewLayoutBeanEOImpl_WLSkel 
	extends weblogic.rmi.extensions.Skeleton
{
	private static final boolean debug = false;

	/**
	 * Reported to the Skeleton base class through get_weblogic_template_version.
	 */
	final static int WEBLOGIC_TEMPLATE_VERSION = 4;

	// cached class objects, loaded on first use
	static Class ejbObjectClass;
	/**
	 * Looked up by the array's binary name in the [L...; form, since Class.forName needs that form
	 * for array classes.
	 */
	static Class viewColumnLayoutDataArrayClass;
	/**
	 * Shared by getData's result in case 1 and setData's argument in case 8, so whichever runs
	 * first fills it.
	 */
	static Class viewLayoutDataClass;
	static Class viewLayoutPKClass;
	static Class objectClass;
	/**
	 * Shared by getEJBHome's result in case 4 and setEJBHome's argument in case 10.
	 */
	static Class ejbHomeClass;
	static Class handleClass;
	static Class weblogicEJBContextClass;
	static Class ejbContextClass;

	/**
	 * Loads the named class, turning a missing class into a NoClassDefFoundError.
	 */
	static Class loadClass(String className){
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException cnfe) {
			// An unchecked error lets this call sit inside the inline conditionals in invoke
			// without a try block; only the message is carried over, not the original exception.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Get the WebLogic Template Version for this Skeleton.
	 */
	protected final int get_weblogic_template_version(){
		return WEBLOGIC_TEMPLATE_VERSION;
	}

	/**
	 * Returns the same _response it was given, with the result written into it; remove, setData,
	 * setEJBContext and setEJBHome write nothing. in and _response are cast to the WRMI stream
	 * types, so the transport must supply those.
	 */
	public OutgoingResponse invoke( ServerObjectReference serverRef,  
		int methodIndex, IncomingRequest in, 
		OutgoingResponse _response ) throws Throwable {

		// The index-to-method mapping is fixed by this switch, so a caller sending another index
		// for the same method runs a different method.
		switch (methodIndex) {
			case 0:// isIdentical
			{
				javax.ejb.EJBObject _arg0;
				try {
					// The class is resolved once and then reused from ejbObjectClass; a
					// ClassCastException from the cast is not wrapped and leaves invoke as is.
					_arg0 = (javax.ejb.EJBObject)
						((WRMIInputStream) in).readObject( (ejbObjectClass!=null)?ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				} catch(IOException ioe) {
					// Read failures of either kind become UnmarshalException with the cause kept,
					// so a bad argument surfaces as one failure type.
					throw new UnmarshalException(
						"error unmarshalling arguments",
						ioe);
				} catch(ClassNotFoundException cnfe) {
					throw new UnmarshalException(
						"error unmarshalling arguments",
						cnfe);
				}
				// The boolean goes out through writeBoolean as a primitive, not through
				// writeObject.
				boolean _result =

					((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).isIdentical( _arg0 );
				try {
					((WRMIOutputStream) _response).writeBoolean(_result);
				} catch(IOException ioe) {
					// Write failures become MarshalException, set apart from the
					// UnmarshalException used for arguments, so the failing direction can be told.
					throw new MarshalException(
					"error marshalling return",
					ioe);
				}
			}
			break;
			case 1:// getData
			{
				com.dallenix.zcil.elements.ViewColumnLayoutData[] _arg0;
				try {
					// The array is handed to getData unchanged.
					_arg0 = (com.dallenix.zcil.elements.ViewColumnLayoutData[])
						((WRMIInputStream) in).readObject( (viewColumnLayoutDataArrayClass!=null)?viewColumnLayoutDataArrayClass:(viewColumnLayoutDataArrayClass = loadClass("[Lcom.dallenix.zcil.elements.ViewColumnLayoutData;")));
				} catch(IOException ioe) {
					throw new UnmarshalException(
						"error unmarshalling arguments",
						ioe);
				} catch(ClassNotFoundException cnfe) {
					throw new UnmarshalException(
						"error unmarshalling arguments",
						cnfe);
				}
				// The three ViewLayout methods cast the implementation to ViewLayout, the others
				// to the WebLogic EJBObject, so an implementation lacking either type fails with
				// ClassCastException.
				com.dallenix.zcil.elements.ViewLayoutData _result =

					((com.dallenix.services.viewmgr.viewlayout.ViewLayout)serverRef.getImplementation()).getData( _arg0 );
				try {
					((WRMIOutputStream) _response).writeObject(_result, (viewLayoutDataClass!=null)?viewLayoutDataClass:(viewLayoutDataClass = loadClass("com.dallenix.zcil.elements.ViewLayoutData")));
				} catch(IOException ioe) {
					throw new MarshalException(
					"error marshalling return",
					ioe);
				}
			}
			break;
			case 2:// getPK
			{
				// No argument, so nothing is read from in.
				com.dallenix.zcil.elements.ViewLayoutPK _result =

					((com.dallenix.services.viewmgr.viewlayout.ViewLayout)serverRef.getImplementation()).getPK( );
				try {
					((WRMIOutputStream) _response).writeObject(_result, (viewLayoutPKClass!=null)?viewLayoutPKClass:(viewLayoutPKClass = loadClass("com.dallenix.zcil.elements.ViewLayoutPK")));
				} catch(IOException ioe) {
					throw new MarshalException(
					"error marshalling return",
					ioe);
				}
			}
			break;
			case 3:// getPrimaryKey
			{
				// Written with Object as its declared class, unlike getPK, which declares
				// ViewLayoutPK.
				java.lang.Object _result =

					((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).getPrimaryKey( );
				try {
					((WRMIOutputStream) _response).writeObject(_result, (objectClass!=null)?objectClass:(objectClass = loadClass("java.lang.Object")));
				} catch(IOException ioe) {
					throw new MarshalException(
					"error marshalling return",
					ioe);
				}
			}
			break;
			case 4:// getEJBHome
			{
				javax.ejb.EJBHome _result =

					((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).getEJBHome( );
				try {
					((WRMIOutputStream) _response).writeObject(_result, (ejbHomeClass!=null)?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				} catch(IOException ioe) {
					throw new MarshalException(
					"error marshalling return",
					ioe);
				}
			}
			break;
			case 5:// getHandle
			{
				javax.ejb.Handle _result =

					((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).getHandle( );
				try {
					((WRMIOutputStream) _response).writeObject(_result, (handleClass!=null)?handleClass:(handleClass = loadClass("javax.ejb.Handle")));
				} catch(IOException ioe) {
					throw new MarshalException(
					"error marshalling return",
					ioe);
				}
			}
			break;
			case 6:// getEJBContext
			{
				// Uses the WebLogic EJBContext class, cached apart from ejbContextClass, which
				// case 9 fills with javax.ejb.EJBContext.
				weblogic.ejb.extensions.EJBContext _result =

					((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).getEJBContext( );
				try {
					((WRMIOutputStream) _response).writeObject(_result, (weblogicEJBContextClass!=null)?weblogicEJBContextClass:(weblogicEJBContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
				} catch(IOException ioe) {
					throw new MarshalException(
					"error marshalling return",
					ioe);
				}
			}
			break;
			// remove has no argument or result, so neither stream is touched, and whatever it
			// throws leaves invoke directly.
			case 7:// remove
			{

					((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).remove( );
			}
			break;
			case 8:// setData
			{
				// Of this object, ViewLayoutBean.setData keeps only startRow and windowSize.
				com.dallenix.zcil.elements.ViewLayoutData _arg0;
				try {
					_arg0 = (com.dallenix.zcil.elements.ViewLayoutData)
						((WRMIInputStream) in).readObject( (viewLayoutDataClass!=null)?viewLayoutDataClass:(viewLayoutDataClass = loadClass("com.dallenix.zcil.elements.ViewLayoutData")));
				} catch(IOException ioe) {
					throw new UnmarshalException(
						"error unmarshalling arguments",
						ioe);
				} catch(ClassNotFoundException cnfe) {
					throw new UnmarshalException(
						"error unmarshalling arguments",
						cnfe);
				}

					((com.dallenix.services.viewmgr.viewlayout.ViewLayout)serverRef.getImplementation()).setData( _arg0 );
			}
			break;
			case 9:// setEJBContext
			{
				javax.ejb.EJBContext _arg0;
				try {
					_arg0 = (javax.ejb.EJBContext)
						((WRMIInputStream) in).readObject( (ejbContextClass!=null)?ejbContextClass:(ejbContextClass = loadClass("javax.ejb.EJBContext")));
				} catch(IOException ioe) {
					throw new UnmarshalException(
						"error unmarshalling arguments",
						ioe);
				} catch(ClassNotFoundException cnfe) {
					throw new UnmarshalException(
						"error unmarshalling arguments",
						cnfe);
				}

					((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).setEJBContext( _arg0 );
			}
			break;
			case 10:// setEJBHome
			{
				javax.ejb.EJBHome _arg0;
				try {
					_arg0 = (javax.ejb.EJBHome)
						((WRMIInputStream) in).readObject( (ejbHomeClass!=null)?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				} catch(IOException ioe) {
					throw new UnmarshalException(
						"error unmarshalling arguments",
						ioe);
				} catch(ClassNotFoundException cnfe) {
					throw new UnmarshalException(
						"error unmarshalling arguments",
						cnfe);
				}

					((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).setEJBHome( _arg0 );
			}
			break;
			default:
			// Any index outside 0 to 10 ends here, before anything is read from the request.
			throw new UnmarshalException("Method identifier [" +
			methodInfo(methodIndex) + "] out of range");
		}
		// Void cases return the response with nothing written by this method.
		return _response;
	}
}
