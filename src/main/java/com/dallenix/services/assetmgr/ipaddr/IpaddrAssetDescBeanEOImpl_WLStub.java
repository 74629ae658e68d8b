/*
 * Acts as the client-side proxy for a remote IpaddrAssetDesc entity object. Each interface method
 * turns a local call into a WebLogic RMI request: it gets a Request from the inherited remote
 * reference ror, writes any argument, blocks on sendReceive and reads back the typed result. Every
 * call passes getRequest a java.lang.reflect.Method together with an integer that equals that
 * Method's slot in the static methods array, which initialize fills once per class. Class objects
 * for argument and result types are looked up by name on first use and cached in static fields
 * shared by the calls and by initialize. Failures in every call go through the same catch ladder
 * that keeps the declared throws clauses intact.
 */
package com.dallenix.services.assetmgr.ipaddr;

import com.dallenix.zcil.elements.IpaddrAssetData;
import com.dallenix.zcil.elements.IpaddrAssetPK;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineNICPK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Extends Stub for the request plumbing and implements IpaddrAssetDesc plus both EJB object
 * interfaces, so a client can use it wherever the remote entity is expected. Externalizable lets
 * the stub itself be serialized, which requires the public no-argument constructor below.
 */
public class IpaddrAssetDescBeanEOImpl_WLStub
	extends Stub
	implements IpaddrAssetDesc, EJBObject, Remote, Externalizable
{
	// methods from javax.ejb.EJBObject
	public boolean isIdentical(javax.ejb.EJBObject arg0)
		throws java.rmi.RemoteException
	{
		// The outer try routes every failure through the catch ladder at the end, including the
		// MarshalException and UnmarshalException built inside it.
		try {
			// Declared outside the marshalling try so sendReceive can use it later; every catch
			// there throws, so req is definitely assigned once control gets past them.
			Request req;
			try {
				// Slot 0 matches methods[0], which initialize sets to isIdenticalMethod;
				// getRequest receives both the Method and this index, so the two must be changed
				// together.
				req = super.ror.getRequest(isIdenticalMethod, 0);
				try {
					// The Request is itself the output stream, so the argument is written straight
					// into it before sending.
					WRMIOutputStream wrmiOutputStream = (WRMIOutputStream) req;
					// Writes the other EJB object with its declared interface type, loading and
					// caching javax.ejb.EJBObject the first time any code needs it.
					wrmiOutputStream.writeObject(
						arg0,
						ejbObjectClass != null
							? ejbObjectClass
							: (ejbObjectClass = classForName("javax.ejb.EJBObject")));
				} catch (RemoteException ex) {
					// Rethrown as is, so it is never wrapped in MarshalException by the
					// IOException branch.
					throw ex;
				} catch (IOException ioe) {
					throw new MarshalException(
						"error marshalling arguments",
						ioe);
				}
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				// getRequest sits outside the inner try, so its I/O failures land here and are
				// also reported as argument marshalling errors.
				throw new MarshalException("error marshalling arguments", ioe);
			}
			// sendReceive blocks until the reply arrives; the object it returns is the input
			// stream holding the return value.
			WRMIInputStream wrmiInputStream =
				(WRMIInputStream) req.sendReceive();
			try {
				// The reply carries a single primitive boolean, so no class lookup is needed to
				// read it.
				boolean result = wrmiInputStream.readBoolean();

				return result;
			} catch (java.io.IOException ioe) {
				// Only failures while reading the reply become UnmarshalException; failures raised
				// inside sendReceive go straight to the ladder below.
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable t) {
			// Errors leave unchanged, including the NoClassDefFoundError that classForName raises
			// for a missing class.
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				// Unchecked exceptions also pass through unchanged, since no throws clause has to
				// declare them.
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				// A java.rmi.RemoteException already fits the throws clause. It is tested before
				// the weblogic type, so an exception of both types is rethrown rather than
				// converted.
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				// A weblogic.rmi.RemoteException is handed to Utilities.theOtherException, and the
				// result is cast to java.rmi.RemoteException so it fits the declared throws
				// clause.
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				// Any other checked exception, which the signature cannot declare, is wrapped in
				// UnexpectedException with the original kept as its cause.
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from javax.ejb.EJBObject
	public void remove()
		throws java.rmi.RemoteException, RemoveException
	{
		// Takes no argument, so only getRequest can fail before the request is sent.
		try {
			Request req;
			try {
				// Slot 9 pairs with methods[9], removeMethod.
				req = super.ror.getRequest(removeMethod, 9);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			// The reply is not read; a normal return means the remote side finished without a
			// failure.
			req.sendReceive();

		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoveException) {
				// RemoveException is the one extra checked type this method declares, so it is
				// rethrown as is instead of being wrapped in UnexpectedException. It is tested
				// before the weblogic branch.
				throw (RemoveException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from weblogic.ejb.extensions.EJBObject
	public EJBContext getEJBContext() throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 8 pairs with methods[8]. That Method is resolved on
				// weblogic.ejb.extensions.EJBObject, not on javax.ejb.EJBObject.
				req = super.ror.getRequest(getEJBContextMethod, 8);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream wrmiInputStream =
				(WRMIInputStream) req.sendReceive();
			try {
				// The result is read as the weblogic EJBContext type, whose Class is cached on
				// first use, then cast to the declared return type.
				return (EJBContext) wrmiInputStream.readObject(
					weblogicEJBContextClass != null
						? weblogicEJBContextClass
						: (weblogicEJBContextClass =
							classForName("weblogic.ejb.extensions.EJBContext")));
			} catch (java.io.IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			} catch (java.lang.ClassNotFoundException ioe) {
				// A class that cannot be found while the reply is decoded is reported the same way
				// as an I/O error.
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from weblogic.ejb.extensions.EJBObject
	public void setEJBContext(javax.ejb.EJBContext arg0)
		throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 11 pairs with methods[11].
				req = super.ror.getRequest(setEJBContextMethod, 11);
				try {
					WRMIOutputStream wrmiOutputStream = (WRMIOutputStream) req;
					// The argument is written with the javax.ejb.EJBContext type, matching the
					// parameter type initialize uses to look up setEJBContextMethod.
					wrmiOutputStream.writeObject(
						arg0,
						ejbContextClass != null
							? ejbContextClass
							: (ejbContextClass =
								classForName("javax.ejb.EJBContext")));
				} catch (RemoteException ex) {
					throw ex;
				} catch (IOException ioe) {
					throw new MarshalException(
						"error marshalling arguments",
						ioe);
				}
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			// No return value is expected; the reply only confirms completion or carries a failure
			// into the ladder.
			req.sendReceive();

		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from javax.ejb.EJBObject
	public EJBHome getEJBHome() throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 6 pairs with methods[6].
				req = super.ror.getRequest(getEJBHomeMethod, 6);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream wrmiInputStream =
				(WRMIInputStream) req.sendReceive();
			try {
				// Shares the ejbHomeClass cache with setEJBHome and initialize, so whichever runs
				// first does the lookup.
				return (EJBHome) wrmiInputStream.readObject(
					ejbHomeClass != null
						? ejbHomeClass
						: (ejbHomeClass = classForName("javax.ejb.EJBHome")));
			} catch (java.io.IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			} catch (java.lang.ClassNotFoundException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from weblogic.ejb.extensions.EJBObject
	public void setEJBHome(EJBHome arg0) throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 12 pairs with methods[12], a method declared on the weblogic EJBObject
				// interface.
				req = super.ror.getRequest(setEJBHomeMethod, 12);
				try {
					WRMIOutputStream wrmiOutputStream = (WRMIOutputStream) req;
					// The home is written with its javax.ejb.EJBHome type, the same type
					// getEJBHome reads back.
					wrmiOutputStream.writeObject(
						arg0,
						ejbHomeClass != null
							? ejbHomeClass
							: (ejbHomeClass = classForName("javax.ejb.EJBHome")));
				} catch (RemoteException ex) {
					throw ex;
				} catch (IOException ioe) {
					throw new MarshalException(
						"error marshalling arguments",
						ioe);
				}
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			// Nothing is read from the reply.
			req.sendReceive();

		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from javax.ejb.EJBObject
	public Handle getHandle() throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 7 pairs with methods[7].
				req = super.ror.getRequest(getHandleMethod, 7);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream wrmiInputStream =
				(WRMIInputStream) req.sendReceive();
			try {
				// The reply is decoded as a javax.ejb.Handle, whose Class is cached in handleClass
				// on first use.
				return (Handle) wrmiInputStream.readObject(
					handleClass != null
						? handleClass
						: (handleClass = classForName("javax.ejb.Handle")));
			} catch (java.io.IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			} catch (java.lang.ClassNotFoundException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from javax.ejb.EJBObject
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 5 pairs with methods[5].
				req = super.ror.getRequest(getPrimaryKeyMethod, 5);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream wrmiInputStream =
				(WRMIInputStream) req.sendReceive();
			try {
				// The key is read with java.lang.Object as its type, so no key class is imposed
				// here; getPK is the call that returns the typed IpaddrAssetPK.
				return (java.lang.Object) wrmiInputStream.readObject(
					objectClass != null
						? objectClass
						: (objectClass =
							classForName("java.lang.Object")));
			} catch (java.io.IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			} catch (java.lang.ClassNotFoundException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc
	public IpaddrAssetData getData() throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 3 pairs with methods[3].
				req = super.ror.getRequest(getDataMethod, 3);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream wrmiInputStream =
				(WRMIInputStream) req.sendReceive();
			try {
				// The whole IpaddrAssetData value comes back in one reply; its cached Class is
				// shared with setData and initialize.
				return (IpaddrAssetData) wrmiInputStream.readObject(
					ipaddrAssetDataClass != null
						? ipaddrAssetDataClass
						: (ipaddrAssetDataClass =
							classForName("com.dallenix.zcil.elements.IpaddrAssetData")));
			} catch (java.io.IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			} catch (java.lang.ClassNotFoundException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc
	public void setData(IpaddrAssetData arg0)
		throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 10 pairs with methods[10].
				req = super.ror.getRequest(setDataMethod, 10);
				try {
					WRMIOutputStream wrmiOutputStream = (WRMIOutputStream) req;
					// The data object is written with its declared IpaddrAssetData type.
					wrmiOutputStream.writeObject(
						arg0,
						ipaddrAssetDataClass != null
							? ipaddrAssetDataClass
							: (ipaddrAssetDataClass =
								classForName("com.dallenix.zcil.elements.IpaddrAssetData")));
				} catch (RemoteException ex) {
					throw ex;
				} catch (IOException ioe) {
					throw new MarshalException(
						"error marshalling arguments",
						ioe);
				}
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			// Nothing is read back; a normal return means the remote call completed.
			req.sendReceive();

		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc
	public IpaddrAssetPK getPK() throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 4 pairs with methods[4].
				req = super.ror.getRequest(getPKMethod, 4);
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream wrmiInputStream =
				(WRMIInputStream) req.sendReceive();
			try {
				// The reply is decoded directly as the typed IpaddrAssetPK.
				return (IpaddrAssetPK) wrmiInputStream.readObject(
					ipaddrAssetPKClass != null
						? ipaddrAssetPKClass
						: (ipaddrAssetPKClass =
							classForName("com.dallenix.zcil.elements.IpaddrAssetPK")));
			} catch (java.io.IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			} catch (java.lang.ClassNotFoundException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc
	public void setMachineAssetPK(MachineAssetPK arg0)
		throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 13 pairs with methods[13].
				req = super.ror.getRequest(setMachineAssetPKMethod, 13);
				try {
					WRMIOutputStream wrmiOutputStream = (WRMIOutputStream) req;
					// The key is written as a MachineAssetPK, using the same cached Class as
					// setMachineAssetPKIfNull.
					wrmiOutputStream.writeObject(
						arg0,
						machineAssetPKClass != null
							? machineAssetPKClass
							: (machineAssetPKClass =
								classForName("com.dallenix.zcil.elements.MachineAssetPK")));
				} catch (RemoteException ex) {
					throw ex;
				} catch (IOException ioe) {
					throw new MarshalException(
						"error marshalling arguments",
						ioe);
				}
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			// Nothing is read from the reply.
			req.sendReceive();

		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc
	public boolean setMachineAssetPKIfNull(MachineAssetPK arg0)
		throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 1 pairs with methods[1]. The argument is marshalled exactly as in
				// setMachineAssetPK; only the slot and the boolean reply differ.
				req = super.ror.getRequest(setMachineAssetPKIfNullMethod, 1);
				try {
					WRMIOutputStream wrmiOutputStream = (WRMIOutputStream) req;
					wrmiOutputStream.writeObject(
						arg0,
						machineAssetPKClass != null
							? machineAssetPKClass
							: (machineAssetPKClass =
								classForName("com.dallenix.zcil.elements.MachineAssetPK")));
				} catch (RemoteException ex) {
					throw ex;
				} catch (IOException ioe) {
					throw new MarshalException(
						"error marshalling arguments",
						ioe);
				}
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream wrmiInputStream =
				(WRMIInputStream) req.sendReceive();
			try {
				// The boolean is produced by the remote side and returned without interpretation.
				return wrmiInputStream.readBoolean();
			} catch (java.io.IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc
	public void setNICPK(MachineNICPK arg0)
		throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 14 pairs with methods[14].
				req = super.ror.getRequest(setNICPKMethod, 14);
				try {
					WRMIOutputStream wrmiOutputStream = (WRMIOutputStream) req;
					// The key is written as a MachineNICPK, sharing the machineNICPKClass cache
					// with setNICPKIfNull.
					wrmiOutputStream.writeObject(
						arg0,
						machineNICPKClass != null
							? machineNICPKClass
							: (machineNICPKClass =
								classForName("com.dallenix.zcil.elements.MachineNICPK")));
				} catch (RemoteException ex) {
					throw ex;
				} catch (IOException ioe) {
					throw new MarshalException(
						"error marshalling arguments",
						ioe);
				}
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			// Nothing is read from the reply.
			req.sendReceive();

		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	// methods from com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc
	public boolean setNICPKIfNull(MachineNICPK arg0)
		throws java.rmi.RemoteException
	{
		try {
			Request req;
			try {
				// Slot 2 pairs with methods[2]. The argument is marshalled as in setNICPK, but a
				// boolean comes back.
				req = super.ror.getRequest(setNICPKIfNullMethod, 2);
				try {
					WRMIOutputStream wrmiOutputStream = (WRMIOutputStream) req;
					wrmiOutputStream.writeObject(
						arg0,
						machineNICPKClass != null
							? machineNICPKClass
							: (machineNICPKClass =
								classForName("com.dallenix.zcil.elements.MachineNICPK")));
				} catch (RemoteException ex) {
					throw ex;
				} catch (IOException ioe) {
					throw new MarshalException(
						"error marshalling arguments",
						ioe);
				}
			} catch (RemoteException ex) {
				throw ex;
			} catch (IOException ioe) {
				throw new MarshalException("error marshalling arguments", ioe);
			}
			WRMIInputStream wrmiInputStream =
				(WRMIInputStream) req.sendReceive();
			try {
				// The boolean is passed through exactly as the remote side produced it.
				return wrmiInputStream.readBoolean();
			} catch (java.io.IOException ioe) {
				throw new UnmarshalException("Unmarshalling return", ioe);
			}
		} catch (Throwable t) {
			if (t instanceof Error) {
				throw ((Error) t);
			} else if (t instanceof RuntimeException) {
				throw ((RuntimeException) t);
			} else if (t instanceof java.rmi.RemoteException) {
				throw (java.rmi.RemoteException) t;
			} else if (t instanceof RemoteException) {
				throw (java.rmi.RemoteException) Utilities
					.theOtherException((RemoteException) t);
			} else {
				throw new UnexpectedException(
					"Undeclared checked exception",
					(Exception) t);
			}
		}
	}

	/**
	 * Reflective handles for the remote methods, null until initialize resolves them. The calls
	 * above pass them to getRequest without checking, which relies on both constructors running
	 * initialize first.
	 */
	private static Method isIdenticalMethod;
	private static Method setMachineAssetPKIfNullMethod;
	private static Method setNICPKIfNullMethod;
	private static Method getDataMethod;
	private static Method getPKMethod;
	private static Method getPrimaryKeyMethod;
	private static Method getEJBHomeMethod;
	private static Method getHandleMethod;
	private static Method getEJBContextMethod;
	private static Method removeMethod;
	private static Method setDataMethod;
	private static Method setEJBContextMethod;
	private static Method setEJBHomeMethod;
	private static Method setMachineAssetPKMethod;
	private static Method setNICPKMethod;
	/**
	 * Built during class initialization, while the Method fields above are still null, so it
	 * starts as fifteen nulls. initialize then fills each slot, and slot i is the index the
	 * matching call passes to getRequest.
	 */
	private static Method[] methods =
		{
			isIdenticalMethod,
			setMachineAssetPKIfNullMethod,
			setNICPKIfNullMethod,
			getDataMethod,
			getPKMethod,
			getPrimaryKeyMethod,
			getEJBHomeMethod,
			getHandleMethod,
			getEJBContextMethod,
			removeMethod,
			setDataMethod,
			setEJBContextMethod,
			setEJBHomeMethod,
			setMachineAssetPKMethod,
			setNICPKMethod };
	/**
	 * Monitor for the one-time setup in initialize; nothing reassigns it.
	 */
	private static volatile Object lock = new Object();
	/**
	 * Set to true only after all fifteen slots are written. Because it is volatile, a thread that
	 * reads true also sees those writes.
	 */
	private static volatile boolean initialized = false;
	private static final boolean unusedFlag = false;
	/**
	 * Value reported by get_weblogic_template_version.
	 */
	private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

	/**
	 * Returns the shared static array itself, not a copy, and runs initialize first if it has not
	 * finished. A caller that modifies the array changes what every stub sees.
	 */
	public Method[] get_weblogic_methods()
	{
		if (!initialized)
			initialize();
		return methods;
	}

	/**
	 * Final, so a subclass cannot report a different value.
	 */
	protected final int get_weblogic_template_version()
	{
		return WEBLOGIC_TEMPLATE_VERSION;
	}

	/**
	 * Hands the reference to the Stub constructor, then runs initialize. After the first stub has
	 * been built, that call is only a volatile read.
	 */
	public IpaddrAssetDescBeanEOImpl_WLStub(
		RemoteObjectReference remoteReference)
		throws RemoteException
	{
		super(remoteReference);
		initialize();
	}

	/**
	 * Constructs a stub without a remote reference.
	 */
	public IpaddrAssetDescBeanEOImpl_WLStub()
	{
		// A public no-argument constructor is required for Externalizable. initialize runs here
		// too, so a stub built this way has its Method table ready before any call.
		super();
		initialize();
	}

	/**
	 * Resolves each remote method by name and parameter types on its declaring interface, and
	 * stores it both in its field and in its fixed slot of methods. Repeated calls do nothing once
	 * the flag is set, so it can run from any constructor or from get_weblogic_methods.
	 */
	private static void initialize()
	{
		// Fast path that skips the lock once setup has finished.
		if (initialized)
			return;

		try {
			// Only the first caller to take the lock does the lookups, and sets the flag after them.
			// Every later caller, inside or outside the lock, returns at once.
			synchronized (lock) {
				if (initialized)
					return;
				// isIdentical is looked up on javax.ejb.EJBObject, with that same interface as its
				// only parameter type.
				isIdenticalMethod =
					(ejbObjectClass != null
						? ejbObjectClass
						: (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod(
						"isIdentical",
						new Class[] {
							(ejbObjectClass != null
								? ejbObjectClass
								: (ejbObjectClass =
									classForName("javax.ejb.EJBObject")))});
				methods[0] = isIdenticalMethod;
				// Methods of IpaddrAssetDesc are resolved on that interface, whose Class is cached
				// in ipaddrAssetDescClass after the first lookup here.
				setMachineAssetPKIfNullMethod =
					(ipaddrAssetDescClass != null
						? ipaddrAssetDescClass
						: (ipaddrAssetDescClass =
							classForName("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc"))).getMethod(
						"setMachineAssetPKIfNull",
						new Class[] {
							(machineAssetPKClass != null
								? machineAssetPKClass
								: (machineAssetPKClass =
									classForName("com.dallenix.zcil.elements.MachineAssetPK")))});
				methods[1] = setMachineAssetPKIfNullMethod;
				setNICPKIfNullMethod =
					(ipaddrAssetDescClass != null
						? ipaddrAssetDescClass
						: (ipaddrAssetDescClass =
							classForName("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc"))).getMethod(
						"setNICPKIfNull",
						new Class[] {
							(machineNICPKClass != null
								? machineNICPKClass
								: (machineNICPKClass =
									classForName("com.dallenix.zcil.elements.MachineNICPK")))});
				methods[2] = setNICPKIfNullMethod;
				// An empty Class array selects the no-argument overload; the same applies to every
				// getter resolved below.
				getDataMethod =
					(ipaddrAssetDescClass != null
						? ipaddrAssetDescClass
						: (ipaddrAssetDescClass =
							classForName("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc"))).getMethod(
						"getData",
						new Class[] {});
				methods[3] = getDataMethod;
				getPKMethod =
					(ipaddrAssetDescClass != null
						? ipaddrAssetDescClass
						: (ipaddrAssetDescClass =
							classForName("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc"))).getMethod(
						"getPK",
						new Class[] {});
				methods[4] = getPKMethod;
				getPrimaryKeyMethod =
					(ejbObjectClass != null
						? ejbObjectClass
						: (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod(
						"getPrimaryKey",
						new Class[] {});
				methods[5] = getPrimaryKeyMethod;
				getEJBHomeMethod =
					(ejbObjectClass != null
						? ejbObjectClass
						: (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod(
						"getEJBHome",
						new Class[] {});
				methods[6] = getEJBHomeMethod;
				getHandleMethod =
					(ejbObjectClass != null
						? ejbObjectClass
						: (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod(
						"getHandle",
						new Class[] {});
				methods[7] = getHandleMethod;
				// getEJBContext, setEJBContext and setEJBHome belong to
				// weblogic.ejb.extensions.EJBObject, so they are resolved there rather than on
				// javax.ejb.EJBObject.
				getEJBContextMethod =
					(weblogicEJBObjectClass != null
						? weblogicEJBObjectClass
						: (weblogicEJBObjectClass =
							classForName("weblogic.ejb.extensions.EJBObject"))).getMethod(
						"getEJBContext",
						new Class[] {});
				methods[8] = getEJBContextMethod;
				removeMethod =
					(ejbObjectClass != null
						? ejbObjectClass
						: (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod(
						"remove",
						new Class[] {});
				methods[9] = removeMethod;
				setDataMethod =
					(ipaddrAssetDescClass != null
						? ipaddrAssetDescClass
						: (ipaddrAssetDescClass =
							classForName("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc"))).getMethod(
						"setData",
						new Class[] {
							(ipaddrAssetDataClass != null
								? ipaddrAssetDataClass
								: (ipaddrAssetDataClass =
									classForName("com.dallenix.zcil.elements.IpaddrAssetData")))});
				methods[10] = setDataMethod;
				setEJBContextMethod =
					(weblogicEJBObjectClass != null
						? weblogicEJBObjectClass
						: (weblogicEJBObjectClass =
							classForName("weblogic.ejb.extensions.EJBObject"))).getMethod(
						"setEJBContext",
						new Class[] {
							(ejbContextClass != null
								? ejbContextClass
								: (ejbContextClass =
									classForName("javax.ejb.EJBContext")))});
				methods[11] = setEJBContextMethod;
				setEJBHomeMethod =
					(weblogicEJBObjectClass != null
						? weblogicEJBObjectClass
						: (weblogicEJBObjectClass =
							classForName("weblogic.ejb.extensions.EJBObject"))).getMethod(
						"setEJBHome",
						new Class[] {
							(ejbHomeClass != null
								? ejbHomeClass
								: (ejbHomeClass =
									classForName("javax.ejb.EJBHome")))});
				methods[12] = setEJBHomeMethod;
				setMachineAssetPKMethod =
					(ipaddrAssetDescClass != null
						? ipaddrAssetDescClass
						: (ipaddrAssetDescClass =
							classForName("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc"))).getMethod(
						"setMachineAssetPK",
						new Class[] {
							(machineAssetPKClass != null
								? machineAssetPKClass
								: (machineAssetPKClass =
									classForName("com.dallenix.zcil.elements.MachineAssetPK")))});
				methods[13] = setMachineAssetPKMethod;
				setNICPKMethod =
					(ipaddrAssetDescClass != null
						? ipaddrAssetDescClass
						: (ipaddrAssetDescClass =
							classForName("com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDesc"))).getMethod(
						"setNICPK",
						new Class[] {
							(machineNICPKClass != null
								? machineNICPKClass
								: (machineNICPKClass =
									classForName("com.dallenix.zcil.elements.MachineNICPK")))});
				methods[14] = setNICPKMethod;
				// Written last. If any lookup throws, the flag stays false, and the next caller
				// repeats the whole setup, rewriting slots that were already filled.
				initialized = true;
			}
		} catch (java.lang.NoSuchMethodException e) {
			// getMethod found no public method with that name and those parameters. It is rethrown
			// as an unchecked NoSuchMethodError so the constructors and get_weblogic_methods need
			// not declare it.
			throw new NoSuchMethodError(e.toString());
		}
	}

	/**
	 * Loads a class through Class.forName and turns ClassNotFoundException into
	 * NoClassDefFoundError. That lets the inline cached lookups sit inside expressions without
	 * handling a checked exception.
	 */
	static Class classForName(String s)
	{
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Class objects cached on first use by the ternary lookups and shared by the marshalling code
	 * and initialize. They are read and written without the lock, so a concurrent first use only
	 * repeats a Class.forName call.
	 */
	static Class ejbObjectClass;
	static Class ipaddrAssetDescClass;
	static Class machineAssetPKClass;
	static Class machineNICPKClass;
	static Class weblogicEJBObjectClass;
	static Class ipaddrAssetDataClass;
	static Class ejbContextClass;
	static Class ejbHomeClass;
	static Class ipaddrAssetPKClass;
	static Class objectClass;
	static Class handleClass;
	static Class weblogicEJBContextClass;
}
