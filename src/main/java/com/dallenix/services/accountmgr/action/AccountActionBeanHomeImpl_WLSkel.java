/*
 * Dispatches remote calls on the account-action home. invoke takes operation number i, reads any
 * argument from the request stream, calls the implementation behind homeRef, writes any result to
 * the response stream and returns that same response. Numbers 0 to 7 cover the JNDI name, create,
 * EJB metadata, home handle, managed object, lookup by primary key, and removal by key or by
 * handle; any other number is refused. Classes needed for marshalling load on first use into
 * static caches shared by all calls. Stream failures become MarshalException or
 * UnmarshalException, and exceptions from the implementation leave invoke unwrapped.
 */
package com.dallenix.services.accountmgr.action;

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

public final class AccountActionBeanHomeImpl_WLSkel extends Skeleton {
static final int WEBLOGIC_TEMPLATE_VERSION=4;
private final static boolean DEBUG_ENABLED=false;


/**
 * Each case casts homeRef.getImplementation() to the interface it needs: EJBHome,
 * AccountActionHome or JavaRemoteManageable. An implementation lacking that interface fails with
 * ClassCastException for that operation only.
 */
public OutgoingResponse invoke(ServerObjectReference homeRef, int i, IncomingRequest request, OutgoingResponse response) throws java.lang.Throwable{
switch(i) {
    case 0:
        {
            String result = null;

            result = ((EJBHome) homeRef.getImplementation()).getJNDINameAsString();
           
            try {
                 ((WRMIOutputStream)response).writeString(result);
            }
            catch (java.io.IOException iox) {
                throw new MarshalException("error marshalling return", iox);
            }

            break;
        }

    case 1:
        {
            AccountAction result = null;

            com.dallenix.services.accountmgr.action.AccountActionHome implTyped = (com.dallenix.services.accountmgr.action.AccountActionHome) homeRef.getImplementation();

            // When the implementation is AccountActionBeanHomeImpl this runs its create(), so a
            // failed allocation arrives already turned into CreateException and is thrown on out
            // of invoke.
            result = implTyped.create();
           
            try {
                 ((WRMIOutputStream)response).writeObject(result,
                  (accountActionClass != null) ? accountActionClass : (accountActionClass = loadClass("com.dallenix.services.accountmgr.action.AccountAction")));
            }
            catch (java.io.IOException iox) {
                throw new MarshalException("error marshalling return", iox);
            }

            break;
        }

    case 2:
        {
            javax.ejb.EJBMetaData result = null;

            result = ((EJBHome) homeRef.getImplementation()).getEJBMetaData();
           
            try {
                 ((WRMIOutputStream)response).writeObject(result,
                  (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
            }
            catch (java.io.IOException iox) {
                throw new MarshalException("error marshalling return", iox);
            }

            break;
        }

    case 3:
        {
            javax.ejb.HomeHandle result = null;

            result = ((EJBHome) homeRef.getImplementation()).getHomeHandle();
           
            try {
                 ((WRMIOutputStream)response).writeObject(result,
                  (homeHandleClass != null) ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
            }
            catch (java.io.IOException iox) {
                throw new MarshalException("error marshalling return", iox);
            }

            break;
        }

    case 4:
        {
            weblogic.common.managedobject.BaseManagedObjectDef result = null;

            result = ((JavaRemoteManageable) homeRef.getImplementation()).getManagedObject();
           
            try {
                 ((WRMIOutputStream)response).writeObject(result,
                  (baseManagedObjectDefClass != null) ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
            }
            catch (java.io.IOException iox) {
                throw new MarshalException("error marshalling return", iox);
            }

            break;
        }

    case 5:
        {
            Object p1 = null;
            weblogic.ejb.extensions.EJBObject result = null;

            try {
                // The ClassNotFoundException catch covers failures raised by readObject, because
                // loadClass turns its own lookup failures into NoClassDefFoundError.
                p1 = ((WRMIInputStream)request).readObject((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")));
            }
             catch (java.io.IOException iox) {
                 throw new UnmarshalException("error unmarshalling arguments", iox);
             }
             catch ( java.lang.ClassNotFoundException cnfe) {
                 throw new UnmarshalException("error unmarshalling arguments", cnfe);
             }

            // The key is passed through exactly as read, and the EJBObject found is written back
            // typed as weblogic.ejb.extensions.EJBObject.
            result = ((EJBHome) homeRef.getImplementation()).findSessionByPrimaryKey(p1);
           
            try {
                 ((WRMIOutputStream)response).writeObject(result,
                  (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
            }
            catch (java.io.IOException iox) {
                throw new MarshalException("error marshalling return", iox);
            }

            break;
        }

    // Removal by key, like case 7 by handle, returns nothing, so no value is written and the
    // response goes back as received.
    case 6:
        {
            Object p1 = null;

            try {
                p1 = ((WRMIInputStream)request).readObject((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")));
            }
             catch (java.io.IOException iox) {
                 throw new UnmarshalException("error unmarshalling arguments", iox);
             }
             catch ( java.lang.ClassNotFoundException cnfe) {
                 throw new UnmarshalException("error unmarshalling arguments", cnfe);
             }

            ((EJBHome) homeRef.getImplementation()).remove(p1);

            break;
        }

    case 7:
        {
            javax.ejb.Handle p1 = null;

            try {
                // The read value is cast to javax.ejb.Handle inside the try, but
                // ClassCastException is not one of the caught types, so a non-handle argument
                // escapes invoke unwrapped.
                p1 = (javax.ejb.Handle)((WRMIInputStream)request).readObject((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
            }
             catch (java.io.IOException iox) {
                 throw new UnmarshalException("error unmarshalling arguments", iox);
             }
             catch ( java.lang.ClassNotFoundException cnfe) {
                 throw new UnmarshalException("error unmarshalling arguments", cnfe);
             }

            ((EJBHome) homeRef.getImplementation()).remove(p1);

            break;
        }

   default:
      {
         // Any i outside 0 to 7, for example 8 or -1, ends here, and methodInfo(i) supplies the
         // text placed between the brackets of the message.
         throw new UnmarshalException(new StringBuffer("Method identifier [").append(methodInfo(i)).append("] out of range").toString());
      }

} // end switch 
return response;
} // end invoke 

/**
 * Converts the checked ClassNotFoundException into NoClassDefFoundError carrying the same message,
 * so a missing class surfaces as an Error rather than as the UnmarshalException of the argument
 * catches.
 */
private static Class loadClass(String className) {
  try {
    return Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}

/**
 * Each cache starts null and is filled by the ternary at its first use. Two threads arriving
 * together may both call loadClass, and each stores what Class.forName returns for that name.
 */
static java.lang.Class accountActionClass = null;
static java.lang.Class ejbMetaDataClass = null;
static java.lang.Class homeHandleClass = null;
static java.lang.Class baseManagedObjectDefClass = null;
static java.lang.Class objectClass = null;
static java.lang.Class ejbObjectClass = null;
static java.lang.Class handleClass = null;

protected final int get_weblogic_template_version() {
return WEBLOGIC_TEMPLATE_VERSION;
}

} // end skeleton class
