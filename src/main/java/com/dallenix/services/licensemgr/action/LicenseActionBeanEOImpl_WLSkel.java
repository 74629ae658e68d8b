/*
 * Dispatches remote calls on the server: given a method index and a request stream, it reads that
 * method's arguments in a fixed order, calls the matching method on the object behind the server
 * reference, and writes any return value into the response. Indices 0 to 22 each select one
 * method. Some go to EJB-object methods through a cast to weblogic.ejb.extensions.EJBObject, and
 * the rest go to license operations through a cast to LicenseAction. Argument and return types are
 * looked up by name through loadClass and cached in static Class fields that all cases share.
 * Stream read failures become UnmarshalException and write failures become MarshalException.
 */
package com.dallenix.services.licensemgr.action;

import java.io.IOException;

import javax.ejb.EJBHome;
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
 * Each case in invoke is tied to one fixed index, so the calling side must send the same index for
 * a method or a different method with different arguments would be decoded.
 */
public final class LicenseActionBeanEOImpl_WLSkel extends Skeleton
{
	static final private boolean DEBUG = false;
	
	static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	/**
	 * Reports WEBLOGIC_TEMPLATE_VERSION to the Skeleton base class, so changing that constant
	 * changes what the base class sees.
	 */
	@Override
	protected final int get_weblogic_template_version()
	{
		return WEBLOGIC_TEMPLATE_VERSION;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error.
	 * Inside invoke, the catch (IOException) and catch (ClassNotFoundException) blocks therefore
	 * do not catch a failed lookup here, and it leaves invoke unwrapped. Those catches only handle
	 * exceptions thrown by readObject itself.
	 */
	static Class loadClass(String s){ try { return Class.forName(s); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());}}

	/**
	 * Returns the same resp it was given. Void methods write nothing into it. Anything thrown by
	 * the implementation method is not wrapped and passes straight out through the Throwable
	 * clause.
	 */
	@Override
	public OutgoingResponse invoke(ServerObjectReference s, int methodIndex,
			IncomingRequest r, OutgoingResponse resp)
			throws Throwable
			{
		// The case number is the whole contract with the caller: it decides how many arguments are
		// read, of which types and in what order.
		switch(methodIndex)
		{
		case 0: // isIdentical
		{
			javax.ejb.EJBObject object = null;

			try
			{
				// Lazy cache pattern used throughout. On the first isIdentical call ejbObjectClass
				// is null, so loadClass resolves "javax.ejb.EJBObject" and the assignment stores
				// it. Every later call finds it non-null and skips the lookup.
				object = (javax.ejb.EJBObject)((WRMIInputStream)r).readObject((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			// The boolean result is written as a primitive with writeBoolean, with no class
			// descriptor, unlike the object results elsewhere.
			boolean result = ((weblogic.ejb.extensions.EJBObject)s.getImplementation()).isIdentical(object);

			try
			{
				((WRMIOutputStream)resp).writeBoolean(result);
			}
			catch(IOException e)
			{
				throw new MarshalException("error marshalling return",e);
			}
		}
		break;

		case 1: // getAllLicensesData
		{
			// The return type is an array, so the descriptor is the JVM binary name of a
			// LicenseData array. This cached class is shared with case 2.
			com.dallenix.zcil.elements.LicenseData[] result = ((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).getAllLicensesData();

			try
			{
				((WRMIOutputStream)resp).writeObject(result,(licenseDataArrayClass != null ? licenseDataArrayClass : (licenseDataArrayClass = loadClass("[Lcom.dallenix.zcil.elements.LicenseData;"))));
			}
			catch(IOException e)
			{
				throw new MarshalException("error marshalling return",e);
			}
		}
		break;

		case 2: // getAllLicensesInfo
		{
			// Same return type and cache field as case 1; the only difference is which
			// LicenseAction method is called.
			com.dallenix.zcil.elements.LicenseData[] result = ((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).getAllLicensesInfo();

			try
			{
				((WRMIOutputStream)resp).writeObject(result,(licenseDataArrayClass != null ? licenseDataArrayClass : (licenseDataArrayClass = loadClass("[Lcom.dallenix.zcil.elements.LicenseData;"))));
			}
			catch(IOException e)
			{
				throw new MarshalException("error marshalling return",e);
			}
		}
		break;

		case 3: // getLicenseData
		{
			com.dallenix.zcil.elements.LicensePK pk = null;

			try
			{
				// The primary key is the only argument. It is cast from the stream without checks
				// and passed on as read.
				pk = (com.dallenix.zcil.elements.LicensePK)((WRMIInputStream)r).readObject((licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))));
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			// Writes the single LicenseData result with the same cached descriptor used for
			// LicenseData arguments in case 5.
			com.dallenix.zcil.elements.LicenseData result = ((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).getLicenseData(pk);

			try
			{
				((WRMIOutputStream)resp).writeObject(result,(licenseDataClass != null ? licenseDataClass : (licenseDataClass = loadClass("com.dallenix.zcil.elements.LicenseData"))));
			}
			catch(IOException e)
			{
				throw new MarshalException("error marshalling return",e);
			}
		}
		break;

		case 4: // getLicenseInfo
		{
			com.dallenix.zcil.elements.LicensePK pk = null;

			try
			{
				pk = (com.dallenix.zcil.elements.LicensePK)((WRMIInputStream)r).readObject((licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))));
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			// Same argument and result handling as case 3, but calls getLicenseInfo.
			com.dallenix.zcil.elements.LicenseData result = ((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).getLicenseInfo(pk);

			try
			{
				((WRMIOutputStream)resp).writeObject(result,(licenseDataClass != null ? licenseDataClass : (licenseDataClass = loadClass("com.dallenix.zcil.elements.LicenseData"))));
			}
			catch(IOException e)
			{
				throw new MarshalException("error marshalling return",e);
			}
		}
		break;

		case 5: // createLicense
		{
			com.dallenix.services.util.ActivityContext context = null;
			com.dallenix.zcil.elements.LicenseData data = null;

			try
			{
				// Context is read first and data second. Reading them in the other order would try
				// to decode the stream against the wrong type.
				context = (com.dallenix.services.util.ActivityContext)((WRMIInputStream)r).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))));
				data = (com.dallenix.zcil.elements.LicenseData)((WRMIInputStream)r).readObject((licenseDataClass != null ? licenseDataClass : (licenseDataClass = loadClass("com.dallenix.zcil.elements.LicenseData"))));
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			// The key returned here is what cases 3, 4 and 11 onward take as their pk argument.
			com.dallenix.zcil.elements.LicensePK result = ((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).createLicense(context,data);

			try
			{
				((WRMIOutputStream)resp).writeObject(result,(licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))));
			}
			catch(IOException e)
			{
				throw new MarshalException("error marshalling return",e);
			}
		}
		break;

		case 6: // getPrimaryKey
		{
			// getPrimaryKey is typed as Object, so the result is written with the java.lang.Object
			// descriptor rather than LicensePK.
			Object result = ((weblogic.ejb.extensions.EJBObject)s.getImplementation()).getPrimaryKey();

			try
			{
				((WRMIOutputStream)resp).writeObject(result,(objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))));
			}
			catch(IOException e)
			{
				throw new MarshalException("error marshalling return",e);
			}
		}
		break;

		case 7: // getMachineLockedLicenses
		{
			java.lang.String value = null;
			try
			{
				// Only IOException is handled here, because readString takes no Class argument and
				// does no class lookup.
				value = ((WRMIInputStream)r).readString();
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			// One string goes in and one string comes back, written with writeString rather than
			// writeObject.
			String result = ((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).getMachineLockedLicenses(value);

			try
			{
				((WRMIOutputStream)resp).writeString(result);
			}
			catch(IOException e)
			{
				throw new MarshalException("error marshalling return",e);
			}
		}
		break;

		case 8: // getEJBHome
		{
			// Writes the home using the same ejbHomeClass cache that case 18 uses to read one.
			EJBHome result = ((weblogic.ejb.extensions.EJBObject)s.getImplementation()).getEJBHome();

			try
			{
				((WRMIOutputStream)resp).writeObject(result,(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
			}
			catch(IOException e)
			{
				throw new MarshalException("error marshalling return",e);
			}
		}
		break;

		case 9: // getHandle
		{
			// Writes the handle with the javax.ejb.Handle descriptor.
			Handle result = ((weblogic.ejb.extensions.EJBObject)s.getImplementation()).getHandle();

			try
			{
				((WRMIOutputStream)resp).writeObject(result,(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
			}
			catch(IOException e)
			{
				throw new MarshalException("error marshalling return",e);
			}
		}
		break;

		case 10: // getEJBContext
		{
			// The result is the WebLogic extension EJBContext type, cached in
			// weblogicEjbContextClass. Case 17 reads the standard javax.ejb.EJBContext into a
			// separate field.
			weblogic.ejb.extensions.EJBContext result = ((weblogic.ejb.extensions.EJBObject)s.getImplementation()).getEJBContext();

			try
			{
				((WRMIOutputStream)resp).writeObject(result,(weblogicEjbContextClass != null ? weblogicEjbContextClass : (weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext"))));
			}
			catch(IOException e)
			{
				throw new MarshalException("error marshalling return",e);
			}
		}
		break;

		case 11: // addToNumLicensesUsed
		{
			com.dallenix.services.util.ActivityContext context = null;
			com.dallenix.zcil.elements.LicensePK pk = null;
			// The int is read last, after the two objects. Its default of 0 is always overwritten
			// before use, because a failed read throws.
			int count = 0;

			try
			{
				context = (com.dallenix.services.util.ActivityContext)((WRMIInputStream)r).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))));
				pk = (com.dallenix.zcil.elements.LicensePK)((WRMIInputStream)r).readObject((licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))));
				count = ((WRMIInputStream)r).readInt();
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).addToNumLicensesUsed(context,pk,count);
		}
		break;

		case 12: // getLicenses
		{
			com.dallenix.services.util.ActivityContext context = null;
			java.lang.String value = null;

			try
			{
				context = (com.dallenix.services.util.ActivityContext)((WRMIInputStream)r).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))));
				// The string follows the context in the stream. It is read with readString, so no
				// descriptor is needed for it.
				value = ((WRMIInputStream)r).readString();
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).getLicenses(context,value);
		}
		break;

		case 13: // releaseLicenses
		{
			com.dallenix.services.util.ActivityContext context = null;
			java.lang.String value = null;

			try
			{
				// Same argument layout as case 12: context, then a string.
				context = (com.dallenix.services.util.ActivityContext)((WRMIInputStream)r).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))));
				value = ((WRMIInputStream)r).readString();
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).releaseLicenses(context,value);
		}
		break;

		case 14: // remove
		{
			((weblogic.ejb.extensions.EJBObject)s.getImplementation()).remove();
		}
		break;

		case 15: // removeLicense
		{
			com.dallenix.services.util.ActivityContext context = null;
			com.dallenix.zcil.elements.LicensePK pk = null;

			try
			{
				// Reads context then pk, the same prefix that cases 16 and 19 to 22 read before
				// their last argument.
				context = (com.dallenix.services.util.ActivityContext)((WRMIInputStream)r).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))));
				pk = (com.dallenix.zcil.elements.LicensePK)((WRMIInputStream)r).readObject((licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))));
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).removeLicense(context,pk);
		}
		break;

		case 16: // setDescription
		{
			com.dallenix.services.util.ActivityContext context = null;
			com.dallenix.zcil.elements.LicensePK pk = null;
			java.lang.String description = null;

			try
			{
				context = (com.dallenix.services.util.ActivityContext)((WRMIInputStream)r).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))));
				pk = (com.dallenix.zcil.elements.LicensePK)((WRMIInputStream)r).readObject((licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))));
				// The description is read as a plain string and passed on unchanged.
				description = ((WRMIInputStream)r).readString();
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).setDescription(context,pk,description);
		}
		break;

		case 17: // setEJBContext
		{
			javax.ejb.EJBContext context = null;

			try
			{
				// Uses the standard javax.ejb.EJBContext type with its own cache field, separate
				// from the WebLogic context type written in case 10.
				context = (javax.ejb.EJBContext)((WRMIInputStream)r).readObject((ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext"))));
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			((weblogic.ejb.extensions.EJBObject)s.getImplementation()).setEJBContext(context);
		}
		break;

		case 18: // setEJBHome
		{
			EJBHome home = null;

			try
			{
				// Shares ejbHomeClass with case 8, so whichever of the two runs first fills the
				// cache for the other.
				home = (EJBHome)((WRMIInputStream)r).readObject((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			((weblogic.ejb.extensions.EJBObject)s.getImplementation()).setEJBHome(home);
		}
		break;

		case 19: // setExpirationDate
		{
			com.dallenix.services.util.ActivityContext context = null;
			com.dallenix.zcil.elements.LicensePK pk = null;
			java.lang.String expirationDate = null;

			try
			{
				context = (com.dallenix.services.util.ActivityContext)((WRMIInputStream)r).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))));
				pk = (com.dallenix.zcil.elements.LicensePK)((WRMIInputStream)r).readObject((licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))));
				// The expiration date travels as a string, and this method does not parse or check
				// its format.
				expirationDate = ((WRMIInputStream)r).readString();
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).setExpirationDate(context,pk,expirationDate);
		}
		break;

		case 20: // setMaxNumLicenses
		{
			com.dallenix.services.util.ActivityContext context = null;
			com.dallenix.zcil.elements.LicensePK pk = null;
			int maxNumLicenses = 0;

			try
			{
				context = (com.dallenix.services.util.ActivityContext)((WRMIInputStream)r).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))));
				pk = (com.dallenix.zcil.elements.LicensePK)((WRMIInputStream)r).readObject((licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))));
				// Read as a raw int after context and pk. Any value, including zero or a negative
				// number, is passed on as is.
				maxNumLicenses = ((WRMIInputStream)r).readInt();
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).setMaxNumLicenses(context,pk,maxNumLicenses);
		}
		break;

		case 21: // setType
		{
			com.dallenix.services.util.ActivityContext context = null;
			com.dallenix.zcil.elements.LicensePK pk = null;
			int type = 0;

			try
			{
				context = (com.dallenix.services.util.ActivityContext)((WRMIInputStream)r).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))));
				pk = (com.dallenix.zcil.elements.LicensePK)((WRMIInputStream)r).readObject((licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))));
				// Same layout as case 20, with the int passed as the type.
				type = ((WRMIInputStream)r).readInt();
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).setType(context,pk,type);
		}
		break;

		case 22: // setUsableOnAnyMachine
		{
			com.dallenix.services.util.ActivityContext context = null;
			com.dallenix.zcil.elements.LicensePK pk = null;
			boolean usableOnAnyMachine = false;

			try
			{
				context = (com.dallenix.services.util.ActivityContext)((WRMIInputStream)r).readObject((activityContextClass != null ? activityContextClass : (activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))));
				pk = (com.dallenix.zcil.elements.LicensePK)((WRMIInputStream)r).readObject((licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))));
				// The last argument is read as a primitive boolean rather than an object.
				usableOnAnyMachine = ((WRMIInputStream)r).readBoolean();
			}
			catch(IOException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			catch(ClassNotFoundException e)
			{
				throw new UnmarshalException("error unmarshalling arguments",e);
			}
			((com.dallenix.services.licensemgr.action.LicenseAction)s.getImplementation()).setUsableOnAnyMachine(context,pk,usableOnAnyMachine);
		}
		break;
		default:
			// An index outside 0 to 22 rejects the call as an unmarshalling error. For example,
			// index 23 builds its message from the base class's methodInfo(23).
			throw new UnmarshalException("Method identifier ["+methodInfo(methodIndex)+"] out of range");
		}
		// Cases that return a value have written it into resp by this point; void cases return
		// resp with nothing added.
		return resp;
			}

	/**
	 * Each cache field stays null until the first case that needs its type runs, and all cases
	 * share them. For example, licensePKClass is filled by whichever of cases 3, 4, 5, 11, 15, 16
	 * or 19 to 22 comes first.
	 */
	static Class ejbObjectClass;
	static Class licenseDataArrayClass;
	static Class licensePKClass;
	static Class licenseDataClass;
	/**
	 * Shared by every license-changing case from 5 onward that takes a context: 5, 11, 12, 13, 15,
	 * 16 and 19 to 22.
	 */
	static Class activityContextClass;
	static Class objectClass;
	static Class ejbHomeClass;
	static Class handleClass;
	/**
	 * Holds the WebLogic extension context type written in case 10. ejbContextClass below holds
	 * the standard type read in case 17.
	 */
	static Class weblogicEjbContextClass;
	static Class ejbContextClass;
}
