/*
 * Serves remote calls made on the home object. invoke() switches on a numeric method index and
 * casts the server object's implementation to the interface that declares that method. It reads
 * any argument from the request stream, calls the method and writes any return value to the
 * response stream. Indices 0 through 7 are handled and any other index raises UnmarshalException.
 * The Class objects needed for typed reads and writes are looked up on first use and kept in
 * static fields shared by all calls.
 */
package com.dallenix.services.configmgr.action;

import java.io.IOException;

import javax.ejb.Handle;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Skeleton class for Home interface.
 *
 * Dispatches incoming remote calls by method index to the Home implementation
 * object and marshals the results.
 *
 */

public final class ConfigActionBeanHomeImpl_WLSkel
  extends Skeleton
{
  private final static boolean DEBUG = false;

  /**
   * Caches, filled on demand, of the Class objects handed to typed readObject and writeObject.
   * Each starts null, is set by the first case that needs it, and is then reused by later calls
   * and by any other case with the same type; cases 5 and 6 share objectClass this way.
   */
  static Class configActionClass;
  static Class ejbMetaDataClass;
  static Class homeHandleClass;
  static Class baseManagedObjectDefClass;
  static Class objectClass;
  static Class ejbObjectClass;
  static Class handleClass;

  static final int WEBLOGIC_TEMPLATE_VERSION = 4;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is unchecked, so the
   * lookup can sit inside the ternary expressions below without its own try block. The message is
   * copied across but the original exception is not chained.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
  /**
   * Returns the constant declared above, 4.
   */
  protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }
  /**
   * Hands back the same out_response it was given, after any return value has been written into
   * it. The void cases 6 and 7 write nothing. Exceptions thrown by the called implementation
   * method are not caught here and leave invoke as they are.
   */
  public OutgoingResponse invoke(ServerObjectReference obj, int methodIndex,
    IncomingRequest in_response, OutgoingResponse out_response)
    throws Throwable {

switch (methodIndex) {
case 0 : /* 0;java.lang.String weblogic.ejb.extensions.EJBHome.getJNDINameAsString()  */ 
{

		// Index 0 has no argument to read. Its String result goes out through writeString instead
		// of writeObject, so no Class lookup is needed.
		String retVal = ((weblogic.ejb.extensions.EJBHome)obj.getImplementation()).getJNDINameAsString();
		/* Write the return value */
try {
((WRMIOutputStream)out_response).writeString(retVal);
		} catch(IOException io) {
			throw new MarshalException("error marshalling return", io);
		
}
		break;
		}

case 1 : /* 1;com.dallenix.services.configmgr.action.ConfigAction com.dallenix.services.configmgr.action.ConfigActionHome.create() throws java.rmi.RemoteException,javax.ejb.CreateException */ 
		{

		ConfigAction retVal = ((ConfigActionHome)obj.getImplementation()).create();
		/* Write the return value */
			{
// The ternary calls classForName only while configActionClass is still null. Every later call
// reuses the cached Class.
try {
((WRMIOutputStream)out_response).writeObject(retVal, configActionClass != null ? configActionClass : (configActionClass = classForName("com.dallenix.services.configmgr.action.ConfigAction")));
		} catch(IOException io) {
			throw new MarshalException("error marshalling return", io);
		
}
		}
		break;
		}

case 2 : /* 2;javax.ejb.EJBMetaData weblogic.ejb.extensions.EJBHome.getEJBMetaData()  */ 
{

		javax.ejb.EJBMetaData retVal = ((weblogic.ejb.extensions.EJBHome)obj.getImplementation()).getEJBMetaData();
		/* Write the return value */
			{
try {
((WRMIOutputStream)out_response).writeObject(retVal, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
		} catch(IOException io) {
			throw new MarshalException("error marshalling return", io);
		
}
		}
		break;
		}

case 3 : /* 3;javax.ejb.HomeHandle weblogic.ejb.extensions.EJBHome.getHomeHandle()  */ 
{

		javax.ejb.HomeHandle retVal = ((weblogic.ejb.extensions.EJBHome)obj.getImplementation()).getHomeHandle();
		/* Write the return value */
			{
try {
((WRMIOutputStream)out_response).writeObject(retVal, homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
		} catch(IOException io) {
			throw new MarshalException("error marshalling return", io);
		
}
		}
		break;
		}

case 4 : /* 4;weblogic.common.managedobject.BaseManagedObjectDef weblogic.common.managedobject.JavaRemoteManageable.getManagedObject()  */ 
{

		weblogic.common.managedobject.BaseManagedObjectDef retVal = ((weblogic.common.managedobject.JavaRemoteManageable)obj.getImplementation()).getManagedObject();
		/* Write the return value */
			{
try {
((WRMIOutputStream)out_response).writeObject(retVal, baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
		} catch(IOException io) {
			throw new MarshalException("error marshalling return", io);
		
}
		}
		break;
		}

case 5 : /* 5;weblogic.ejb.extensions.EJBObject weblogic.ejb.extensions.EJBHome.findSessionByPrimaryKey(java.lang.Object) */ 
{
		/* Read the method parameters */
		Object p_0;
		try {
			// The argument is read as a plain Object. A failed read and an unknown class in the
			// stream both become UnmarshalException, before the implementation is called.
			p_0 = (Object)((WRMIInputStream)in_response).readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
		} catch (IOException io) {
			throw new UnmarshalException("error unmarshalling arguments", io);
		} catch (ClassNotFoundException cnf) {
			throw new UnmarshalException("error unmarshalling arguments", cnf);
		}
		weblogic.ejb.extensions.EJBObject retVal = ((weblogic.ejb.extensions.EJBHome)obj.getImplementation()).findSessionByPrimaryKey(p_0);
		/* Write the return value */
			{
try {
((WRMIOutputStream)out_response).writeObject(retVal, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
		} catch(IOException io) {
			throw new MarshalException("error marshalling return", io);
		
}
		}
		break;
		}

case 6 : /* 6;void weblogic.ejb.extensions.EJBHome.remove(java.lang.Object) */ 
{
		/* Read the method parameters */
		Object p_0;
		try {
			p_0 = (Object)((WRMIInputStream)in_response).readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
		} catch (IOException io) {
			throw new UnmarshalException("error unmarshalling arguments", io);
		} catch (ClassNotFoundException cnf) {
			throw new UnmarshalException("error unmarshalling arguments", cnf);
		}
		((weblogic.ejb.extensions.EJBHome)obj.getImplementation()).remove(p_0);
		break;
		}

case 7 : /* 7;void weblogic.ejb.extensions.EJBHome.remove(javax.ejb.Handle) */ 
{
		/* Read the method parameters */
		Handle p_0;
		try {
			// Shares the name remove with case 6 but reads its argument as a Handle, so the index,
			// not the method name, picks which overload runs.
			p_0 = (Handle)((WRMIInputStream)in_response).readObject(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
		} catch (IOException io) {
			throw new UnmarshalException("error unmarshalling arguments", io);
		} catch (ClassNotFoundException cnf) {
			throw new UnmarshalException("error unmarshalling arguments", cnf);
		}
		((weblogic.ejb.extensions.EJBHome)obj.getImplementation()).remove(p_0);
		break;
		}


default:
	// Any index other than 0 through 7 ends here; for example, index 8 raises UnmarshalException
	// whose message holds the text methodInfo gives for that index.
	throw new UnmarshalException("Method identifier [" + methodInfo(methodIndex) + "] out of range");	
}
return out_response;
}

} // end of com.dallenix.services.configmgr.action.ConfigActionBeanHomeImpl_WLSkel
