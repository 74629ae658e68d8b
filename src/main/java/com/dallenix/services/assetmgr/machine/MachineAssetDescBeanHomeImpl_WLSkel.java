/*
 * Dispatches remote calls made on the machine asset home to its server-side object. invoke takes a
 * method number, reads that method's arguments from the request stream, calls the matching method
 * on the object returned by ref.getImplementation(), and writes any result to the response stream,
 * which it then returns. The Class objects that the streams need are looked up by name on first
 * use and kept in static fields through loadClass. A failed read becomes UnmarshalException and a
 * failed write becomes MarshalException. Exceptions thrown by the called method itself pass out of
 * invoke unchanged.
 */
package com.dallenix.services.assetmgr.machine;

import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;

import java.io.IOException;
import java.util.Enumeration;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class MachineAssetDescBeanHomeImpl_WLSkel extends Skeleton
{
	private static final boolean flag = false;

	/**
	 * Looks up a class with Class.forName and turns ClassNotFoundException into
	 * NoClassDefFoundError, an unchecked Error, so the lazy lookups inside invoke need no handler
	 * of their own. Only the message of the original exception is carried over, not the exception
	 * itself as a cause.
	 */
	static Class loadClass(String id)
	{
		try {
			return Class.forName(id);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/*----- Start Skeleton Section ---------------------------------------*/

	final static int WEBLOGIC_TEMPLATE_VERSION = 4;

	/**
	 * Gives the Skeleton base class the constant 4 through this protected hook.
	 */
	protected final int get_weblogic_template_version()
	{
		return WEBLOGIC_TEMPLATE_VERSION;
	}

	/**
	 * Every case follows the same three steps: read the arguments inside a try, call the
	 * implementation outside that try, then write the result inside a second try. Because the call
	 * sits outside both tries, FinderException, CreateException and RemoteException from the bean
	 * are not wrapped as marshalling errors.
	 */
	public OutgoingResponse invoke(ServerObjectReference ref, int num, IncomingRequest call,
								   OutgoingResponse response)
		throws Throwable
	{	
		// The case numbers act as the method identifiers on the wire, so renumbering a case
		// changes which method a request reaches. Cases 1 to 10 go to MachineAssetDescHome, cases
		// 0, 11, 12 and 14 to 16 go to the EJBHome extension, and case 13 goes to
		// JavaRemoteManageable.
		switch(num) {
		case 0:
			{
				String $return_local;
				// This cast uses WebLogic's EJBHome extension rather than MachineAssetDescHome, so
				// the one implementation object has to satisfy every interface that the cases cast
				// it to.
				EJBHome impl = (EJBHome) ref.getImplementation();
				$return_local = impl.getJNDINameAsString();
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeString($return_local);
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 1:
			{
				MachineAssetData arg_1_local = null;
				try {
					WRMIInputStream in = (WRMIInputStream) call;
					// If machineAssetDataClass is still null, this expression loads the class and
					// stores it in the field, and later calls reuse the stored value. There is no
					// locking, so concurrent first calls may each run the lookup and each assign
					// the result.
					arg_1_local = (MachineAssetData) in.readObject(((machineAssetDataClass != null) ? machineAssetDataClass : (machineAssetDataClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("com.dallenix.zcil.elements.MachineAssetData"))));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				MachineAssetDesc $return_local;
				MachineAssetDescHome impl = (MachineAssetDescHome) ref.getImplementation();
				// If create throws CreateException, that exception reaches the caller as it is,
				// and nothing is written to the response.
				$return_local = impl.create(arg_1_local);
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((machineAssetDescClass != null) ? machineAssetDescClass : (machineAssetDescClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDesc"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 2:
			{
				MachineAssetPK arg_1_local = null;
				try {
					WRMIInputStream in = (WRMIInputStream) call;
					arg_1_local = (MachineAssetPK) in.readObject(((machineAssetPKClass != null) ? machineAssetPKClass : (machineAssetPKClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("com.dallenix.zcil.elements.MachineAssetPK"))));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				MachineAssetDesc $return_local;
				MachineAssetDescHome impl = (MachineAssetDescHome) ref.getImplementation();
				// Uses the same cached MachineAssetDesc class as case 1 to write the result, so
				// whichever case runs first does the lookup.
				$return_local = impl.findByPrimaryKey(arg_1_local);
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((machineAssetDescClass != null) ? machineAssetDescClass : (machineAssetDescClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("com.dallenix.services.assetmgr.machine.MachineAssetDesc"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 3:
			{
				Enumeration $return_local;
				MachineAssetDescHome impl = (MachineAssetDescHome) ref.getImplementation();
				// findAll takes no arguments, so this case reads nothing from the request before
				// calling the implementation.
				$return_local = impl.findAll();
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((enumerationClass != null) ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("java.util.Enumeration"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 4:
			{
				String arg_1_local = null;
				String arg_2_local = null;
				try {
					WRMIInputStream in = (WRMIInputStream) call;
					// The two strings are read in parameter order, accountTypeId first and then
					// accountId. The sender must write them in that same order, or the two values
					// arrive swapped.
					arg_1_local = in.readString();
					arg_2_local = in.readString();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				Enumeration $return_local;
				MachineAssetDescHome impl = (MachineAssetDescHome) ref.getImplementation();
				$return_local = impl.findAllAccessibleMachineAssets(arg_1_local, arg_2_local);
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((enumerationClass != null) ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("java.util.Enumeration"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 5:
			{
				String arg_1_local = null;
				try {
					WRMIInputStream in = (WRMIInputStream) call;
					// Case 5 reads a single string, the accountId. This differs from case 4, which
					// reads an account type as well.
					arg_1_local = in.readString();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				Enumeration $return_local;
				MachineAssetDescHome impl = (MachineAssetDescHome) ref.getImplementation();
				$return_local = impl.findAllAccountAccessibleMachineAssets(arg_1_local);
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((enumerationClass != null) ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("java.util.Enumeration"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 6:
			{
				String arg_1_local = null;
				String arg_2_local = null;
				try {
					WRMIInputStream in = (WRMIInputStream) call;
					arg_1_local = in.readString();
					// Same reading pattern as case 4, but the two strings are passed on as
					// accountTypeName and accountName, not as ids.
					arg_2_local = in.readString();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				Enumeration $return_local;
				MachineAssetDescHome impl = (MachineAssetDescHome) ref.getImplementation();
				$return_local = impl.findAllFreeAccessibleMachineAssets(arg_1_local, arg_2_local);
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((enumerationClass != null) ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("java.util.Enumeration"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 7:
			{
				String arg_1_local = null;
				try {
					WRMIInputStream in = (WRMIInputStream) call;
					arg_1_local = in.readString();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				Enumeration $return_local;
				MachineAssetDescHome impl = (MachineAssetDescHome) ref.getImplementation();
				$return_local = impl.findMachineAssetsByIPAddr(arg_1_local);
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((enumerationClass != null) ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("java.util.Enumeration"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 8:
			{
				String arg_1_local = null;
				try {
					WRMIInputStream in = (WRMIInputStream) call;
					arg_1_local = in.readString();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				Enumeration $return_local;
				MachineAssetDescHome impl = (MachineAssetDescHome) ref.getImplementation();
				$return_local = impl.findMachineAssetsByName(arg_1_local);
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((enumerationClass != null) ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("java.util.Enumeration"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 9:
			{
				String arg_1_local = null;
				try {
					WRMIInputStream in = (WRMIInputStream) call;
					arg_1_local = in.readString();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				Enumeration $return_local;
				MachineAssetDescHome impl = (MachineAssetDescHome) ref.getImplementation();
				$return_local = impl.findMachineAssetsBySerialNum(arg_1_local);
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((enumerationClass != null) ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("java.util.Enumeration"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 10:
			{
				String arg_1_local = null;
				String arg_2_local = null;
				// The initial 0 is never passed on, because a failed read throws before the
				// implementation is called.
				long arg_3_local = 0;
				try {
					WRMIInputStream in = (WRMIInputStream) call;
					arg_1_local = in.readString();
					arg_2_local = in.readString();
					// The long offset is read only after both strings. For example, a request
					// carrying "T", "A" and 20 becomes findMachineAssetsForOwner("T", "A", 20).
					arg_3_local = in.readLong();
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				Enumeration $return_local;
				MachineAssetDescHome impl = (MachineAssetDescHome) ref.getImplementation();
				$return_local = impl.findMachineAssetsForOwner(arg_1_local, arg_2_local, arg_3_local);
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((enumerationClass != null) ? enumerationClass : (enumerationClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("java.util.Enumeration"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 11:
			{
				EJBMetaData $return_local;
				EJBHome impl = (EJBHome) ref.getImplementation();
				// Case 11 reads no arguments and writes the metadata object with
				// javax.ejb.EJBMetaData as its declared type.
				$return_local = impl.getEJBMetaData();
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("javax.ejb.EJBMetaData"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 12:
			{
				HomeHandle $return_local;
				EJBHome impl = (EJBHome) ref.getImplementation();
				$return_local = impl.getHomeHandle();
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((homeHandleClass != null) ? homeHandleClass : (homeHandleClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("javax.ejb.HomeHandle"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 13:
			{
				BaseManagedObjectDef $return_local;
				// This is the only case that casts the implementation to JavaRemoteManageable.
				JavaRemoteManageable impl = (JavaRemoteManageable) ref.getImplementation();
				$return_local = impl.getManagedObject();
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((baseManagedObjectDefClass != null) ? baseManagedObjectDefClass : (baseManagedObjectDefClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("weblogic.common.managedobject.BaseManagedObjectDef"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 14:
			{
				Object arg_1_local = null;
				try {
					WRMIInputStream in = (WRMIInputStream) call;
					// Passing java.lang.Object as the expected type means the stream accepts a key
					// of any class. The choice of find or remove then rests on the case number
					// alone.
					arg_1_local = in.readObject(((objectClass != null) ? objectClass : (objectClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("java.lang.Object"))));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				EJBObject $return_local;
				EJBHome impl = (EJBHome) ref.getImplementation();
				// The result is written with WebLogic's EJBObject extension type, not
				// MachineAssetDesc.
				$return_local = impl.findSessionByPrimaryKey(arg_1_local);
				try {
					WRMIOutputStream out = (WRMIOutputStream) response;
					out.writeObject($return_local, ((ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("weblogic.ejb.extensions.EJBObject"))));
				} catch (IOException e) {
					throw new MarshalException("error marshalling return", e);
				}
			}
			break;
		case 15:
			{
				Object arg_1_local = null;
				try {
					WRMIInputStream in = (WRMIInputStream) call;
					arg_1_local = in.readObject(((objectClass != null) ? objectClass : (objectClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("java.lang.Object"))));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				EJBHome impl = (EJBHome) ref.getImplementation();
				// remove returns nothing, so the response is sent back without anything written to
				// it.
				impl.remove(arg_1_local);
			}
			break;
		case 16:
			{
				Handle arg_1_local = null;
				try {
					WRMIInputStream in = (WRMIInputStream) call;
					// Cases 15 and 16 both call remove. The static type of the argument, Object
					// here and Handle in this case, decides which overload runs.
					arg_1_local = (Handle) in.readObject(((handleClass != null) ? handleClass : (handleClass = MachineAssetDescBeanHomeImpl_WLSkel.loadClass("javax.ejb.Handle"))));
				} catch (IOException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				} catch (ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling arguments", e);
				}
				EJBHome impl = (EJBHome) ref.getImplementation();
				impl.remove(arg_1_local);
			}
			break;
		default:

			// Any number outside 0 to 16 lands here. It is reported as an unmarshalling failure,
			// with a message built from Skeleton's methodInfo(num).
			throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(this.methodInfo(num)).append("] out of range").toString());
		}
		// Returns the same response object that was passed in, now holding whatever this call
		// wrote to it.
		return response;
	}

	/**
	 * These fields are package-visible static caches for the lazy lookups above. Each one stays
	 * null until the first call that needs its class.
	 */
	static Class machineAssetDataClass = null;
	static Class machineAssetDescClass = null;
	static Class machineAssetPKClass = null;
	static Class enumerationClass = null;
	static Class ejbMetaDataClass = null;
	static Class homeHandleClass = null;
	static Class baseManagedObjectDefClass = null;
	static Class objectClass = null;
	static Class ejbObjectClass = null;
	static Class handleClass = null;
}
