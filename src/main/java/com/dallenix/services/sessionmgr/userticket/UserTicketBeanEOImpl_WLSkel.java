/*
 * Server-side RMI skeleton that dispatches each incoming call by a numeric method index to the EJB
 * object behind the target reference. Each case reads any argument from the request stream, calls
 * the matching UserTicket method or WebLogic EJBObject method, and writes the result to the
 * response stream, which invoke then returns. The Class objects needed for marshalling are loaded
 * lazily on first use and cached in static fields.
 */
package com.dallenix.services.sessionmgr.userticket;

/*
+---------------------------------------------------------------------+
| Template version 4
|   (returned from get_weblogic_template_version())
+---------------------------------------------------------------------+

*/public final class UserTicketBeanEOImpl_WLSkel extends weblogic.rmi.extensions.Skeleton {
	private static final boolean debug = false;

	/**
	 * Value that get_weblogic_template_version reports.
	 */
	static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	/**
	 * These caches start null; the first case that needs one loads it through loadClass and keeps
	 * it for later calls.
	 */
	static Class ejbObjectClass;
	static Class userPKClass;
	static Class objectClass;
	static Class ejbHomeClass;
	static Class handleClass;
	static Class weblogicEJBContextClass;
	static Class ejbContextClass;

	static Class loadClass(String className){
		try {
			// Resolves the class with the loader that Class.forName uses for this caller.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an Error, so the inline lazy loads
			// need no catch; only the message is kept.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	protected final int get_weblogic_template_version(){
		return WEBLOGIC_TEMPLATE_VERSION;
	}

public weblogic.rmi.extensions.OutgoingResponse invoke(
       weblogic.rmi.extensions.ServerObjectReference target, int methodIndex, 
       weblogic.rmi.extensions.IncomingRequest _req, weblogic.rmi.extensions.OutgoingResponse _resp)
         throws java.lang.Throwable {
	// Index map: 0 hasExpired, 1 isIdentical, 2 getUserPK, 3 getPrimaryKey, 4 getEJBHome, 5
	// getHandle, 6 getEJBContext, 7 getID, 8 remove, 9 resetClock, 10 setEJBContext, 11
	// setEJBHome. Callers must use the same numbering.
	switch(methodIndex){
		case 0:
{
			boolean _result;
			// Exceptions thrown by the target method are not caught here; they propagate out of
			// invoke.
			_result = ((com.dallenix.services.sessionmgr.userticket.UserTicket)target.getImplementation()).hasExpired();
			try {
			((weblogic.rmi.extensions.WRMIOutputStream)_resp).writeBoolean(_result);
			} catch (java.io.IOException e) {
			// Failing to write the result becomes a MarshalException, which keeps the IO error as
			// its cause.
			throw new weblogic.rmi.MarshalException("error marshalling return", e);
			}

		}
		break;
		case 1:
{
			javax.ejb.EJBObject _arg0;
			try {
			// The argument is read as an EJBObject using the cached class, which is loaded on
			// first use.
			_arg0 = (javax.ejb.EJBObject)((weblogic.rmi.extensions.WRMIInputStream)_req).readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
			} catch (java.io.IOException e) {
			// Both a read failure and an unknown class are reported as UnmarshalException.
			throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
			throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
			}
			boolean _result;
			_result = ((com.dallenix.services.sessionmgr.userticket.UserTicket)target.getImplementation()).isIdentical(_arg0);
			try {
			((weblogic.rmi.extensions.WRMIOutputStream)_resp).writeBoolean(_result);
			} catch (java.io.IOException e) {
			throw new weblogic.rmi.MarshalException("error marshalling return", e);
			}

		}
		break;
		case 2:
{
			com.dallenix.zcil.elements.UserPK _result;
			_result = ((com.dallenix.services.sessionmgr.userticket.UserTicket)target.getImplementation()).getUserPK();
			try {
			((weblogic.rmi.extensions.WRMIOutputStream)_resp).writeObject(_result, userPKClass != null ? userPKClass : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
			} catch (java.io.IOException e) {
			throw new weblogic.rmi.MarshalException("error marshalling return", e);
			}

		}
		break;
		case 3:
{
			java.lang.Object _result;
			// The primary key is written declared as Object, since its concrete type is not fixed
			// by this interface.
			_result = ((com.dallenix.services.sessionmgr.userticket.UserTicket)target.getImplementation()).getPrimaryKey();
			try {
			((weblogic.rmi.extensions.WRMIOutputStream)_resp).writeObject(_result, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
			} catch (java.io.IOException e) {
			throw new weblogic.rmi.MarshalException("error marshalling return", e);
			}

		}
		break;
		case 4:
{
			javax.ejb.EJBHome _result;
			_result = ((com.dallenix.services.sessionmgr.userticket.UserTicket)target.getImplementation()).getEJBHome();
			try {
			((weblogic.rmi.extensions.WRMIOutputStream)_resp).writeObject(_result, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			} catch (java.io.IOException e) {
			throw new weblogic.rmi.MarshalException("error marshalling return", e);
			}

		}
		break;
		case 5:
{
			javax.ejb.Handle _result;
			_result = ((com.dallenix.services.sessionmgr.userticket.UserTicket)target.getImplementation()).getHandle();
			try {
			((weblogic.rmi.extensions.WRMIOutputStream)_resp).writeObject(_result, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
			} catch (java.io.IOException e) {
			throw new weblogic.rmi.MarshalException("error marshalling return", e);
			}

		}
		break;
		case 6:
{
			weblogic.ejb.extensions.EJBContext _result;
			// Cases 6, 10 and 11 cast to WebLogic's EJBObject extension rather than to UserTicket.
			_result = ((weblogic.ejb.extensions.EJBObject)target.getImplementation()).getEJBContext();
			try {
			((weblogic.rmi.extensions.WRMIOutputStream)_resp).writeObject(_result, weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
			} catch (java.io.IOException e) {
			throw new weblogic.rmi.MarshalException("error marshalling return", e);
			}

		}
		break;
		case 7:
{
			long _result;
			_result = ((com.dallenix.services.sessionmgr.userticket.UserTicket)target.getImplementation()).getID();
			try {
			((weblogic.rmi.extensions.WRMIOutputStream)_resp).writeLong(_result);
			} catch (java.io.IOException e) {
			throw new weblogic.rmi.MarshalException("error marshalling return", e);
			}

		}
		break;
		// The void cases (8 remove and 9 resetClock) write nothing, so the response goes back
		// empty.
		case 8:
((com.dallenix.services.sessionmgr.userticket.UserTicket)target.getImplementation()).remove();
		break;
		case 9:
((com.dallenix.services.sessionmgr.userticket.UserTicket)target.getImplementation()).resetClock();
		break;
		case 10:
{
			javax.ejb.EJBContext _arg0;
			try {
			_arg0 = (javax.ejb.EJBContext)((weblogic.rmi.extensions.WRMIInputStream)_req).readObject(ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext")));
			} catch (java.io.IOException e) {
			throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
			throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
			}
			((weblogic.ejb.extensions.EJBObject)target.getImplementation()).setEJBContext(_arg0);

		}
		break;
		case 11:
{
			javax.ejb.EJBHome _arg0;
			try {
			_arg0 = (javax.ejb.EJBHome)((weblogic.rmi.extensions.WRMIInputStream)_req).readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
			} catch (java.io.IOException e) {
			throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
			} catch (java.lang.ClassNotFoundException e) {
			throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
			}
			((weblogic.ejb.extensions.EJBObject)target.getImplementation()).setEJBHome(_arg0);

		}
		break;
		default:
		// An unknown index is reported as an unmarshalling error that includes the result of
		// methodInfo for that index.
		throw new weblogic.rmi.UnmarshalException(new StringBuffer().append("Method identifier [").append(methodInfo(methodIndex)).append("] out of range").toString());
	}
	// Every successful case returns the same response object it was given.
	return _resp;
}
}
