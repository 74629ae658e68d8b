/*
 * Dispatches remote calls on a user entity object on the server side. `invoke` takes a method
 * index and reads that method's arguments from the incoming request stream. It then calls the
 * matching method on the object reference's implementation, cast either to `User` or to WebLogic's
 * `EJBObject` extension, and writes any return value to the outgoing response. The `Class` objects
 * needed to marshal values are kept in static fields that start null and are resolved on first use
 * through `classForName`. Stream and class-lookup failures become `UnmarshalException` while
 * reading arguments and `MarshalException` while writing results.
 */
package com.dallenix.services.usermgr.user;

import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;

/**
 * This class implements the skeleton for the EJB.
 */
public final class UserBeanEOImpl_WLSkel 
extends weblogic.rmi.extensions.Skeleton
{

	private final static boolean debug = false;
	static final int WEBLOGIC_TEMPLATE_VERSION = 4;
	/**
	 * Returns the constant `WEBLOGIC_TEMPLATE_VERSION`, which is 4.
	 */
	protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }
	/**
	 * Each of these cached `Class` fields is null until the first call that needs it assigns it
	 * inline in `invoke`; with no synchronization, two first calls at once may both resolve the
	 * same name.
	 */
	static Class ejbObjectClass;
	static Class userDataClass;
	static Class userPKClass;
	static Class objectClass;
	static Class ejbHomeClass;
	static Class handleClass;
	static Class weblogicEJBContextClass;
	static Class ejbContextClass;
	
	/**
	 * Turns the checked `ClassNotFoundException` into an unchecked `NoClassDefFoundError`, so the
	 * lazy lookups can sit inside expressions; because it is an `Error`, the argument-reading
	 * catch blocks in `invoke` do not wrap it.
	 */
	static Class classForName (String cName)
	{
		Class c;
		try	
		{
			c = Class.forName (cName);
		}
		catch	(ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError (cnfe.getMessage ());
		}
		return c;
	}
  
	/**
	 * The case number alone picks the target method, so each index must match the one the caller
	 * sends, and arguments are read in the exact order they were written; the same response object
	 * passed in is returned.
	 */
	public weblogic.rmi.extensions.OutgoingResponse invoke(final weblogic.rmi.extensions.ServerObjectReference objectReference, int methodIndex, weblogic.rmi.extensions.IncomingRequest incomingRequest, weblogic.rmi.extensions.OutgoingResponse outgoingResponse)
		throws Throwable
	{
	  switch	(methodIndex)
		{
			case 0:
				{
					EJBObject arg0;
					try
					{
						// `readObject` is given the expected class (`EJBObject`), and the result
						// is cast to it before `isIdentical` is called.
						arg0 = (EJBObject) ((weblogic.rmi.extensions.WRMIInputStream) incomingRequest).readObject (ejbObjectClass == null ? (ejbObjectClass = classForName ("javax.ejb.EJBObject")) : ejbObjectClass);
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.UnmarshalException ("error unmarshalling arguments",wle);
					} catch (java.lang.ClassNotFoundException enf)
					{
						throw new weblogic.rmi.UnmarshalException ("error unmarshalling arguments",enf);
					}
					// The boolean result goes out with `writeBoolean`, a primitive write, so no
					// `Class` lookup is needed.
					boolean returnValue = ((User)objectReference.getImplementation()).isIdentical (arg0);
					try
					{
						((weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse).writeBoolean (returnValue);
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.MarshalException ("error marshalling return",wle);
					}
				}
				break;
			case 1:
				{
					String arg0;
					try
					{
						// Strings are read with `readString`, which can only fail with
						// `IOException`, so this case has a single catch.
						arg0 = ((weblogic.rmi.extensions.WRMIInputStream) incomingRequest).readString ();
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.UnmarshalException ("error unmarshalling arguments",wle);
					}
					boolean returnValue = ((User)objectReference.getImplementation()).isPasswordEqual (arg0);
					try
					{
						((weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse).writeBoolean (returnValue);
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.MarshalException ("error marshalling return",wle);
					}
				}
				break;
			case 2:
				{
					// Getters like this one take no arguments, so nothing is read before the call;
					// only the result is marshalled.
					UserData returnValue = ((User)objectReference.getImplementation()).getData ();
					try
					{
						((weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse).writeObject (returnValue, userDataClass == null ? (userDataClass = classForName ("com.dallenix.zcil.elements.UserData")) : userDataClass);
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.MarshalException ("error marshalling return",wle);
					}
				}
				break;
			case 3:
				{
					UserPK returnValue = ((User)objectReference.getImplementation()).getPK ();
					try
					{
						((weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse).writeObject (returnValue, userPKClass == null ? (userPKClass = classForName ("com.dallenix.zcil.elements.UserPK")) : userPKClass);
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.MarshalException ("error marshalling return",wle);
					}
				}
				break;
			case 4:
				{
					// The primary key is written with `Object` as its declared class, unlike case
					// 3, which writes the same user key typed as `UserPK`.
					Object returnValue = ((User)objectReference.getImplementation()).getPrimaryKey ();
					try
					{
						((weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse).writeObject (returnValue, objectClass == null ? (objectClass = classForName ("java.lang.Object")) : objectClass);
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.MarshalException ("error marshalling return",wle);
					}
				}
				break;
			case 5:
				{
					EJBHome returnValue = ((User)objectReference.getImplementation()).getEJBHome ();
					try
					{
						((weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse).writeObject (returnValue, ejbHomeClass == null ? (ejbHomeClass = classForName ("javax.ejb.EJBHome")) : ejbHomeClass);
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.MarshalException ("error marshalling return",wle);
					}
				}
				break;
			case 6:
				{
					Handle returnValue = ((User)objectReference.getImplementation()).getHandle ();
					try
					{
						((weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse).writeObject (returnValue, handleClass == null ? (handleClass = classForName ("javax.ejb.Handle")) : handleClass);
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.MarshalException ("error marshalling return",wle);
					}
				}
				break;
			case 7:
				{
					// Cases 7, 12 and 13 cast the implementation to WebLogic's `EJBObject`
					// extension rather than `User`, because the context and home accessors live on
					// that interface.
					EJBContext returnValue = ((weblogic.ejb.extensions.EJBObject)objectReference.getImplementation()).getEJBContext ();
					try
					{
						((weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse).writeObject (returnValue, weblogicEJBContextClass == null ? (weblogicEJBContextClass = classForName ("weblogic.ejb.extensions.EJBContext")) : weblogicEJBContextClass);
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.MarshalException ("error marshalling return",wle);
					}
				}
				break;
			case 8:
				{
					// The resource ID is a primitive `long`, written directly with `writeLong`.
					long returnValue = ((User)objectReference.getImplementation()).getResourceID ();
					try
					{
						((weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse).writeLong (returnValue);
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.MarshalException ("error marshalling return",wle);
					}
				}
				break;
			// Void methods write nothing, so the response goes back with no payload.
			case 9:
				{
					((User)objectReference.getImplementation()).convertPassword (  );
				}
				break;
			case 10:
				{
					((User)objectReference.getImplementation()).remove (  );
				}
				break;
			case 11:
				{
					UserData arg0;
					long arg1;
					try
					{
						// Two arguments are read in sequence, the `UserData` object and then the
						// `long`, mirroring the parameter order of `setData`; swapping the reads
						// would misinterpret the stream.
						arg0 = (UserData) ((weblogic.rmi.extensions.WRMIInputStream) incomingRequest).readObject (userDataClass == null ? (userDataClass = classForName ("com.dallenix.zcil.elements.UserData")) : userDataClass);
						arg1 = ((weblogic.rmi.extensions.WRMIInputStream) incomingRequest).readLong ();
					} catch (java.io.IOException wle)
					{
						// One try covers both reads, so a failure in either gives the same
						// `UnmarshalException`, and `setData` is not called.
						throw new weblogic.rmi.UnmarshalException ("error unmarshalling arguments",wle);
					} catch (java.lang.ClassNotFoundException enf)
					{
						throw new weblogic.rmi.UnmarshalException ("error unmarshalling arguments",enf);
					}
					((User)objectReference.getImplementation()).setData ( arg0, arg1 );
				}
				break;
			case 12:
				{
					javax.ejb.EJBContext arg0;
					try
					{
						// The argument is typed as the standard `javax.ejb.EJBContext`, not
						// WebLogic's `EJBContext`, so it uses its own cached class field.
						arg0 = (javax.ejb.EJBContext) ((weblogic.rmi.extensions.WRMIInputStream) incomingRequest).readObject (ejbContextClass == null ? (ejbContextClass = classForName ("javax.ejb.EJBContext")) : ejbContextClass);
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.UnmarshalException ("error unmarshalling arguments",wle);
					} catch (java.lang.ClassNotFoundException enf)
					{
						throw new weblogic.rmi.UnmarshalException ("error unmarshalling arguments",enf);
					}
					((weblogic.ejb.extensions.EJBObject)objectReference.getImplementation()).setEJBContext ( arg0 );
				}
				break;
			case 13:
				{
					EJBHome arg0;
					try
					{
						arg0 = (EJBHome) ((weblogic.rmi.extensions.WRMIInputStream) incomingRequest).readObject (ejbHomeClass == null ? (ejbHomeClass = classForName ("javax.ejb.EJBHome")) : ejbHomeClass);
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.UnmarshalException ("error unmarshalling arguments",wle);
					} catch (java.lang.ClassNotFoundException enf)
					{
						throw new weblogic.rmi.UnmarshalException ("error unmarshalling arguments",enf);
					}
					((weblogic.ejb.extensions.EJBObject)objectReference.getImplementation()).setEJBHome ( arg0 );
				}
				break;
			case 14:
				{
					String arg0;
					try
					{
						arg0 = ((weblogic.rmi.extensions.WRMIInputStream) incomingRequest).readString ();
					} catch (java.io.IOException wle)
					{
						throw new weblogic.rmi.UnmarshalException ("error unmarshalling arguments",wle);
					}
					((User)objectReference.getImplementation()).setPassword ( arg0 );
				}
				break;
			case 15:
				{
					((User)objectReference.getImplementation()).updateLastLoginTime (  );
				}
				break;
			default:
				// Any index outside 0–15 is rejected before anything touches the implementation,
				// with the identifier text produced by the inherited `methodInfo`.
				throw new weblogic.rmi.UnmarshalException ("Method identifier ["+methodInfo (methodIndex)+"] out of range");
		}
		return outgoingResponse;
  }
}
