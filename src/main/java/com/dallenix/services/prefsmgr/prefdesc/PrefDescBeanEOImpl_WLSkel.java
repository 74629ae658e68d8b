package com.dallenix.services.prefsmgr.prefdesc;

import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

import java.io.IOException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Server-side dispatcher. For the given method ID it reads the arguments, calls the implementation
 * object, and writes any return value into result.
 */
public final class PrefDescBeanEOImpl_WLSkel extends Skeleton {

	static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	/**
		Returns the version of the skeleton template this class was generated from.
	*/
	protected final int get_weblogic_template_version() {
		return WEBLOGIC_TEMPLATE_VERSION;
	}

    private static final boolean debug = false;

    public PrefDescBeanEOImpl_WLSkel() {
		super();
    }
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. That is an Error, so it escapes the
     * IOException and ClassNotFoundException handlers in invoke.
     */
    static Class loadClass(String name) {
	try {
	    return Class.forName(name);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }

	/**
	 * Dispatch the given request to the remote object and return either
	 * the return value or any exception thrown while executing.  The
	 * dispatched method is defined by the method identifier which maps
	 * to a unique method.  The input stream (paramReader)
	 * contains any parameters that may have been passed to this
	 * request.
	 *
	 * @param ref The remote object that processes and dispatches the request.
	 * @param methodID The ID for the requested method.
	 * @param paramReader A stream containing the parameters to be extracted
	 * and passed in the dispatch call.
	 * @param result The response the return value is written to.
	 * @return the response holding the result of the method call.
	 */
	public OutgoingResponse invoke(
		 ServerObjectReference ref,
		 int methodID,	IncomingRequest paramReader,
		 OutgoingResponse result) throws Throwable
	{
		// Each ID selects exactly one method, and the sender must use the same numbering.
		// Renumbering a case sends calls to the wrong method.
		switch(methodID) {
		// Method: public boolean isIdentical(javax.ejb.EJBObject)
			case 0: {
				EJBObject otherObject;
				try {
					// The Class is loaded on first use and cached in a static field. If two
					// threads race, both load the same class and assign it again, with the same
					// result.
					otherObject	= (EJBObject) ((WRMIInputStream) paramReader).readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
				} catch(java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				} catch(ClassNotFoundException e) {
				  throw new UnmarshalException("error unmarshalling arguments",e);
				 }

				// Exceptions thrown by the implementation are not caught here. They leave invoke,
				// which is declared to throw Throwable.
				boolean isIdenticalRet = ((PrefDesc) ref.getImplementation()).isIdentical(otherObject);

		    try {
		        ((WRMIOutputStream) result).writeBoolean(isIdenticalRet);
		    } catch(java.io.IOException e) {
		        throw new MarshalException("error marshalling return", e);
		    }

		break;
			}

		// Method: public com.dallenix.zcil.elements.PrefDescData getData()
			case 1: {
				PrefDescData getDataRet = ((PrefDesc) ref.getImplementation()).getData();

				try {
		        	((WRMIOutputStream) result).writeObject(getDataRet, prefDescDataClass != null
			            					 ? prefDescDataClass
							                 : (prefDescDataClass = loadClass("com.dallenix.zcil.elements.PrefDescData")));
		    	} catch(java.io.IOException e) {
		        	throw new MarshalException("error marshalling return", e);
		    	}

            break;
			}

		// Method: public com.dallenix.zcil.elements.PrefDescPK getPK()
			case 2: {
				PrefDescPK getPKRet = ((PrefDesc) ref.getImplementation()).getPK();

				try {
		        	((WRMIOutputStream) result).writeObject(getPKRet, prefDescPKClass != null
			            					 ? prefDescPKClass
							                 : (prefDescPKClass = loadClass("com.dallenix.zcil.elements.PrefDescPK")));
		    	} catch(java.io.IOException e) {
		        	throw new MarshalException("error marshalling return", e);
		    	}

            break;
			}

		// Method: public java.lang.Object getPrimaryKey()
			case 3: {
				// Written with the declared type Object because the key's concrete class is not
				// fixed at this point.
				java.lang.Object getPrimaryKeyRet = ((PrefDesc) ref.getImplementation()).getPrimaryKey();

				try {
		        	((WRMIOutputStream) result).writeObject(getPrimaryKeyRet, objectClass != null
			            					 ? objectClass
							                 : (objectClass = loadClass("java.lang.Object")));
		    	} catch(java.io.IOException e) {
		        	throw new MarshalException("error marshalling return", e);
		    	}

            break;
			}

		// Method: public java.lang.String getValue()
			case 4: {
				java.lang.String getValueRet = ((PrefDesc) ref.getImplementation()).getValue();

		    // Strings use writeString rather than writeObject. The reading side, as in case 12,
		    // must use readString to match.
		    try {
		        ((WRMIOutputStream) result).writeString(getValueRet);
		    } catch(java.io.IOException e) {
		        throw new MarshalException("error marshalling return", e);
		    }

		break;
			}

		// Method: public javax.ejb.EJBHome getEJBHome()
			case 5: {
				EJBHome getEJBHomeRet = ((PrefDesc) ref.getImplementation()).getEJBHome();

				try {
		        	((WRMIOutputStream) result).writeObject(getEJBHomeRet, ejbHomeClass != null
			            					 ? ejbHomeClass
							                 : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		    	} catch(java.io.IOException e) {
		        	throw new MarshalException("error marshalling return", e);
		    	}

            break;
			}

		// Method: public javax.ejb.Handle getHandle()
			case 6: {
				Handle getHandleRet = ((PrefDesc) ref.getImplementation()).getHandle();

				try {
		        	((WRMIOutputStream) result).writeObject(getHandleRet, handleClass != null
			            					 ? handleClass
							                 : (handleClass = loadClass("javax.ejb.Handle")));
		    	} catch(java.io.IOException e) {
		        	throw new MarshalException("error marshalling return", e);
		    	}

            break;
			}

		// Method: public weblogic.ejb.extensions.EJBContext getEJBContext()
			case 7: {
				EJBContext getEJBContextRet = ((weblogic.ejb.extensions.EJBObject) ref.getImplementation()).getEJBContext();

				try {
		        	((WRMIOutputStream) result).writeObject(getEJBContextRet, weblogicEjbContextClass != null
			            					 ? weblogicEjbContextClass
							                 : (weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
		    	} catch(java.io.IOException e) {
		        	throw new MarshalException("error marshalling return", e);
		    	}

            break;
			}

		// Method: public void remove()
			case 8:
				((PrefDesc) ref.getImplementation()).remove();

			// A void method writes nothing into result. An empty response signals success.
			break;

		// Method: public void setData(com.dallenix.zcil.elements.PrefDescData)
			case 9: {
				PrefDescData dataArg;
				try {
					dataArg	= (PrefDescData) ((WRMIInputStream) paramReader).readObject(prefDescDataClass != null ? prefDescDataClass : (prefDescDataClass = loadClass("com.dallenix.zcil.elements.PrefDescData")));
				} catch(java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				} catch(ClassNotFoundException e) {
				  throw new UnmarshalException("error unmarshalling arguments",e);
				 }

				((PrefDesc) ref.getImplementation()).setData(dataArg);

			break;
			}

		// Method: public void setEJBContext(javax.ejb.EJBContext)
			case 10: {
				javax.ejb.EJBContext contextArg;
				try {
					contextArg	= (javax.ejb.EJBContext) ((WRMIInputStream) paramReader).readObject(javaxEjbContextClass != null ? javaxEjbContextClass : (javaxEjbContextClass = loadClass("javax.ejb.EJBContext")));
				} catch(java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				} catch(ClassNotFoundException e) {
				  throw new UnmarshalException("error unmarshalling arguments",e);
				 }

				((weblogic.ejb.extensions.EJBObject) ref.getImplementation()).setEJBContext(contextArg);

			break;
			}

		// Method: public void setEJBHome(javax.ejb.EJBHome)
			case 11: {
				EJBHome homeArg;
				try {
					homeArg	= (EJBHome) ((WRMIInputStream) paramReader).readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
				} catch(java.io.IOException e) {
					throw new UnmarshalException("error unmarshalling arguments",e);
				} catch(ClassNotFoundException e) {
				  throw new UnmarshalException("error unmarshalling arguments",e);
				 }

				((weblogic.ejb.extensions.EJBObject) ref.getImplementation()).setEJBHome(homeArg);

			break;
			}

		// Method: public void setValue(java.lang.String)
			case 12: {
				java.lang.String valueArg;
				    try {
				        // Only IOException can arise here, because readString needs no class
				        // lookup.
				        valueArg = ((WRMIInputStream) paramReader).readString();
				    } catch(java.io.IOException e) {
				        throw new UnmarshalException("error unmarshalling arguments",e);
				    }

				((PrefDesc) ref.getImplementation()).setValue(valueArg);

			break;
			}

			// Unknown IDs are reported as unmarshalling errors, not as failures of the called
			// method.
			default: throw new UnmarshalException("Method identifier ["+methodInfo(methodID)+"] out of range");
		}
		return result;
	}

	/**
	 * Cached argument and return classes. Each stays null until the first call that needs it.
	 */
	static	Class	ejbObjectClass;
	static	Class	prefDescDataClass;
	static	Class	prefDescPKClass;
	static	Class	objectClass;
	static	Class	ejbHomeClass;
	static	Class	handleClass;
	static	Class	weblogicEjbContextClass;
	static	Class	javaxEjbContextClass;
}
