/*
 * Decodes incoming remote requests for a MachineNIC object and dispatches them by method index to
 * the server-side implementation. For each index it reads any argument from the request stream,
 * calls the matching method on the implementation, writes a return value, if any, to the response
 * stream, and returns that response. The static Class fields are filled the first time they are
 * null and reused afterwards, and two are shared between reading and writing: machineNICDataClass
 * for getData and setData, getEJBHomeClass for getEJBHome and setEJBHome. Stream failures become
 * UnmarshalException for arguments and MarshalException for results; exceptions from the
 * implementation itself propagate unchanged.
 */
package com.dallenix.services.configmgr.machinenic;

import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;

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

public final class MachineNICBeanEOImpl_WLSkel extends Skeleton {

	private static final boolean DEBUG = false;

	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so the lookups inside the switch
	 * need no checked-exception handling of their own for this step.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} 
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class isIdenticalClass_1;
	static Class machineNICDataClass;
	static Class machineNICPKClass;
	static Class objectClass;
	static Class getEJBHomeClass;
	static Class getHandleClass;
	/**
	 * This field holds the platform's own context type used for the getEJBContext result, while
	 * setEJBContextClass holds javax.ejb.EJBContext for the setEJBContext argument.
	 */
	static Class weblogicejbextensionsEJBContextClass;
	static Class setEJBContextClass;

	public MachineNICBeanEOImpl_WLSkel() {
	}

	static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	protected final int get_weblogic_template_version() {
		return WEBLOGIC_TEMPLATE_VERSION;
	}

	public OutgoingResponse invoke(
		ServerObjectReference ref,
		int methodIndex,
		IncomingRequest in,
		OutgoingResponse out)
		throws Throwable {

		// The index selects the method, and the cases are not in numeric order (getName is 4 but
		// appears before 2 and 3), so find a case by its number, not its position.
		switch (methodIndex) {
			case 0 : // isIdentical
				{
					EJBObject objparam1;
					// Each argument read is wrapped so both IOException and ClassNotFoundException
					// surface as UnmarshalException with the cause attached.
					try {
						objparam1 =
							(EJBObject) ((WRMIInputStream) in).readObject(
								isIdenticalClass_1 != null
									? isIdenticalClass_1
									: (isIdenticalClass_1 =
										classForName("javax.ejb.EJBObject")));
					} 
					catch (IOException e) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							e);
					} catch (ClassNotFoundException e) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							e);
					}

					// isIdentical and the other container-level methods are called through the
					// platform's EJBObject extension type, not through MachineNIC.
					boolean superRetVal =
						((weblogic.ejb.extensions.EJBObject) (ref.getImplementation()))
							.isIdentical(
							objparam1);

					try {
						((WRMIOutputStream) out).writeBoolean(superRetVal);
					} 
					catch (IOException e) {
						throw new MarshalException(
							"error marshalling return",
							e);
					}
					break;
				}

			case 1 : // getData
				{
					// No arguments to read; the result is written with machineNICDataClass as its
					// declared type.
					MachineNICData superRetVal =
						((MachineNIC) (ref.getImplementation())).getData();

					try {
						((WRMIOutputStream) out).writeObject(
							superRetVal,
							machineNICDataClass != null
								? machineNICDataClass
								: (machineNICDataClass =
									classForName("com.dallenix.zcil.elements.MachineNICData")));
					} 
					catch (IOException e) {
						throw new MarshalException(
							"error marshalling return",
							e);
					}
					break;
				}

			case 4 : // getName
				{
					String superRetVal =
						((MachineNIC) (ref.getImplementation())).getName();
					// Strings go through the stream's writeString rather than writeObject.
					try {
						((WRMIOutputStream) out).writeString(superRetVal);
					} 
					catch (IOException e) {
						throw new MarshalException(
							"error marshalling return",
							e);
					}
					break;
				}

			case 2 : // getPK
				{
					MachineNICPK superRetVal =
						((MachineNIC) (ref.getImplementation())).getPK();

					try {
						((WRMIOutputStream) out).writeObject(
							superRetVal,
							machineNICPKClass != null
								? machineNICPKClass
								: (machineNICPKClass =
									classForName("com.dallenix.zcil.elements.MachineNICPK")));
					} 
					catch (IOException e) {
						throw new MarshalException(
							"error marshalling return",
							e);
					}
					break;
				}

			case 3 : // getPrimaryKey
				{
					Object superRetVal =
						((weblogic.ejb.extensions.EJBObject) (ref.getImplementation()))
							.getPrimaryKey();

					// getPrimaryKey is written with Object as the declared type, unlike getPK,
					// which names MachineNICPK.
					try {
						((WRMIOutputStream) out).writeObject(
							superRetVal,
							objectClass != null
								? objectClass
								: (objectClass =
									classForName(
										"java.lang.Object")));
					} 
					catch (IOException e) {
						throw new MarshalException(
							"error marshalling return",
							e);
					}
					break;
				}

			case 5 : // getEJBHome
				{
					EJBHome superRetVal =
						((weblogic.ejb.extensions.EJBObject) (ref.getImplementation()))
							.getEJBHome();

					try {
						((WRMIOutputStream) out).writeObject(
							superRetVal,
							getEJBHomeClass != null
								? getEJBHomeClass
								: (getEJBHomeClass =
									classForName(
										"javax.ejb.EJBHome")));
					} 
					catch (IOException e) {
						throw new MarshalException(
							"error marshalling return",
							e);
					}
					break;
				}

			case 6 : // getHandle
				{
					Handle superRetVal =
						((weblogic.ejb.extensions.EJBObject) (ref.getImplementation()))
							.getHandle();

					try {
						((WRMIOutputStream) out).writeObject(
							superRetVal,
							getHandleClass != null
								? getHandleClass
								: (getHandleClass =
									classForName("javax.ejb.Handle")));
					} 
					catch (IOException e) {
						throw new MarshalException(
							"error marshalling return",
							e);
					}
					break;
				}

			case 7 : // getEJBContext
				{
					EJBContext superRetVal =
						((weblogic.ejb.extensions.EJBObject) (ref.getImplementation()))
							.getEJBContext();

					try {
						((WRMIOutputStream) out).writeObject(
							superRetVal,
							weblogicejbextensionsEJBContextClass != null
								? weblogicejbextensionsEJBContextClass
								: (weblogicejbextensionsEJBContextClass =
									classForName(
										"weblogic.ejb.extensions.EJBContext")));
					} 
					catch (IOException e) {
						throw new MarshalException(
							"error marshalling return",
							e);
					}
					break;
				}

			// remove takes no arguments and writes nothing back; only the untouched response is
			// returned.
			case 8 : // remove
				{
					((weblogic.ejb.extensions.EJBObject) (ref.getImplementation()))
						.remove();
					break;
				}

			case 9 : // setData
				{
					MachineNICData objparam1;
					try {
						// The argument is read with the same cached Class that case 1 uses to
						// write its result.
						objparam1 =
							(MachineNICData) ((WRMIInputStream) in).readObject(
								machineNICDataClass != null
									? machineNICDataClass
									: (machineNICDataClass =
										classForName(
											"com.dallenix.zcil.elements.MachineNICData")));
					} 
					catch (IOException e) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							e);
					} catch (ClassNotFoundException e) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							e);
					}

					((MachineNIC) (ref.getImplementation())).setData(objparam1);
					break;
				}

			case 10 : // setEJBContext
				{
					// Declared with the full javax.ejb name because EJBContext in this file's
					// imports is the platform's extension type.
					javax.ejb.EJBContext objparam1;
					try {
						objparam1 =
							(javax.ejb.EJBContext) ((WRMIInputStream) in).readObject(
								setEJBContextClass != null
									? setEJBContextClass
									: (setEJBContextClass =
										classForName("javax.ejb.EJBContext")));
					} 
					catch (IOException e) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							e);
					} catch (ClassNotFoundException e) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							e);
					}

					((weblogic.ejb.extensions.EJBObject) (ref.getImplementation()))
						.setEJBContext(
						objparam1);
					break;
				}

			case 11 : // setEJBHome
				{
					EJBHome objparam1;
					try {
						// Reuses getEJBHomeClass, the same cache case 5 fills for its result.
						objparam1 =
							(EJBHome) ((WRMIInputStream) in).readObject(
								getEJBHomeClass != null
									? getEJBHomeClass
									: (getEJBHomeClass =
										classForName("javax.ejb.EJBHome")));
					} 
					catch (IOException e) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							e);
					} catch (ClassNotFoundException e) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							e);
					}

					((weblogic.ejb.extensions.EJBObject) (ref.getImplementation()))
						.setEJBHome(
						objparam1);
					break;
				}

			case 12 : // setName
				{
					String objparam1;
					try {
						// Read with readString, which needs no Class lookup, so there is no
						// ClassNotFoundException branch.
						objparam1 = ((WRMIInputStream) in).readString();
					} 
					catch (IOException e) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							e);
					}

					((MachineNIC) (ref.getImplementation())).setName(objparam1);
					break;
				}

			default :
				// An unknown index, for example 13, ends here; methodInfo supplies the text shown
				// for it.
				throw new UnmarshalException(
					"Method identifier [" + methodInfo(methodIndex) + "] out of range");
		}

		// Returned for every handled index, including those that wrote nothing.
		return out;
	}
}
