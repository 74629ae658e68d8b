/*
 * Dispatches remote calls on the image key home by method index. invoke reads the arguments from
 * the request stream in parameter order and casts the server object's implementation to whichever
 * interface declares the method. It then calls that method and writes any result to the response
 * stream. The static Class fields cache the types passed to each stream read or write; each is
 * loaded by name on first use through classForName. Stream read failures become
 * UnmarshalException, write failures become MarshalException, and an index outside 0 to 9 is
 * rejected with UnmarshalException.
 */
package com.dallenix.services.imagemgr.imagekey;

import com.dallenix.services.imagemgr.imagedesc.ImageDescPK;
import com.dallenix.zcil.elements.PackagePK;

import java.io.IOException;
import java.util.Enumeration;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Indices are fixed per method: 0 JNDI name, 1 create, 2 findByPrimaryKey, 3 findByImageDescName,
 * 4 metadata, 5 home handle, 6 managed object, 7 session lookup, 8 and 9 the two remove forms.
 */
public final class ImageKeyBeanHomeImpl_WLSkel extends weblogic.rmi.extensions.Skeleton {
	/**
	 * Holds 4, the same value get_weblogic_template_version returns as a literal, so the two must
	 * be changed together.
	 */
	static final int WEBLOGIC_TEMPLATE_VERSION = 4;
	private static final boolean FLAG = false;
	/**
	 * Each Class cache stays null until the first call that reads or writes that type, then is
	 * reused by every later call.
	 */
	static Class imageDescPKClass;
	static Class packagePKClass;
	static Class imageKeyClass;
	static Class imageKeyPKClass;
	static Class enumerationClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class baseManagedObjectDefClass;
	static Class objectClass;
	static Class ejbObjectClass;
	static Class handleClass;

	/**
	 * A missing class surfaces as NoClassDefFoundError, an Error that keeps only the message and
	 * is not wrapped in Marshal or UnmarshalException by the cases below.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Returns the literal rather than WEBLOGIC_TEMPLATE_VERSION.
	 */
	protected final int get_weblogic_template_version() {
		return 4;
	}

	// Dispatches a remote call by method index: unmarshals the arguments, calls the home and marshals the result.
	public OutgoingResponse invoke(ServerObjectReference methodDescriptor, int methodIndex, weblogic.rmi.extensions.IncomingRequest requestStream, OutgoingResponse responseStream) throws Throwable {
		// Cases that return a value break inside their write try, so an IOException is rethrown
		// before the break and only a successful write reaches the final return.
		switch (methodIndex) {
			case 0:
				// Needs no arguments and casts only to EJBHome; the name goes out with writeString
				// rather than writeObject.
				String _returnVal = ((EJBHome)methodDescriptor.getImplementation()).getJNDINameAsString();
				try {
					((WRMIOutputStream)responseStream).writeString(_returnVal);
					break;
				} catch (IOException ex) {
					throw new MarshalException("error marshalling return", ex);
				}
			case 2:
				ImageKeyPK imagekeypk;
				try {
					// The class argument tells the stream which type to expect; a
					// ClassNotFoundException here comes from the read itself, since classForName
					// throws NoClassDefFoundError instead.
					imagekeypk = (ImageKeyPK)((WRMIInputStream)requestStream).readObject(imageKeyPKClass != null ? imageKeyPKClass : (imageKeyPKClass = ImageKeyBeanHomeImpl_WLSkel.classForName("com.dallenix.services.imagemgr.imagekey.ImageKeyPK")));
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}
				// Exceptions from the home, such as FinderException, are not caught and leave
				// invoke unchanged, which its throws Throwable allows.
				ImageKey _returnVal6 = ((ImageKeyHome)methodDescriptor.getImplementation()).findByPrimaryKey(imagekeypk);
				try {
					((WRMIOutputStream)responseStream).writeObject(_returnVal6, imageKeyClass != null ? imageKeyClass : (imageKeyClass = ImageKeyBeanHomeImpl_WLSkel.classForName("com.dallenix.services.imagemgr.imagekey.ImageKey")));
					break;
				} catch (IOException ex) {
					throw new MarshalException("error marshalling return", ex);
				}
			case 5:
				HomeHandle _returnVal1 = ((EJBHome)methodDescriptor.getImplementation()).getHomeHandle();
				try {
					((WRMIOutputStream)responseStream).writeObject(_returnVal1, homeHandleClass != null ? homeHandleClass : (homeHandleClass = ImageKeyBeanHomeImpl_WLSkel.classForName("javax.ejb.HomeHandle")));
					break;
				} catch (IOException ex) {
					throw new MarshalException("error marshalling return", ex);
				}
			case 1:
				ImageKey _returnVal2;
				String s;
				ImageDescPK imagedescpk;
				PackagePK packagepk;
				try {
					// The three reads must follow create's parameter order, name string,
					// description key, then package key, or the values would land in the wrong
					// parameters.
					s = ((WRMIInputStream)requestStream).readString();
					imagedescpk = (ImageDescPK)((WRMIInputStream)requestStream).readObject(imageDescPKClass != null ? imageDescPKClass : (imageDescPKClass = ImageKeyBeanHomeImpl_WLSkel.classForName("com.dallenix.services.imagemgr.imagedesc.ImageDescPK")));
					packagepk = (PackagePK)((WRMIInputStream)requestStream).readObject(packagePKClass != null ? packagePKClass : (packagePKClass = ImageKeyBeanHomeImpl_WLSkel.classForName("com.dallenix.zcil.elements.PackagePK")));
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}
				// CreateException from the home propagates directly, not wrapped like stream
				// errors.
				_returnVal2 = ((ImageKeyHome)methodDescriptor.getImplementation()).create(s, imagedescpk, packagepk);
				try {
					((WRMIOutputStream)responseStream).writeObject(_returnVal2, imageKeyClass != null ? imageKeyClass : (imageKeyClass = ImageKeyBeanHomeImpl_WLSkel.classForName("com.dallenix.services.imagemgr.imagekey.ImageKey")));
					break;
				} catch (IOException ex) {
					throw new MarshalException("error marshalling return", ex);
				}
			case 9:
				Handle handle;
				try {
					handle = (Handle)((WRMIInputStream)requestStream).readObject(handleClass != null ? handleClass : (handleClass = ImageKeyBeanHomeImpl_WLSkel.classForName("javax.ejb.Handle")));
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}
				((EJBHome)methodDescriptor.getImplementation()).remove(handle);
				// Void methods write nothing, so the response goes back with no payload.
				break;
			case 3:
				String packageName;
				String imageDescName;
				try {
					// Package name is read before description name, matching findByImageDescName;
					// plain strings can only fail with IOException, so no ClassNotFoundException
					// branch exists.
					packageName = ((WRMIInputStream)requestStream).readString();
					imageDescName = ((WRMIInputStream)requestStream).readString();
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}
				Enumeration _returnVal7 = ((ImageKeyHome)methodDescriptor.getImplementation()).findByImageDescName(packageName, imageDescName);
				try {
					((WRMIOutputStream)responseStream).writeObject(_returnVal7, enumerationClass != null ? enumerationClass : (enumerationClass = ImageKeyBeanHomeImpl_WLSkel.classForName("java.util.Enumeration")));
					break;
				} catch (IOException ex) {
					throw new MarshalException("error marshalling return", ex);
				}
			case 6:
				// Uses JavaRemoteManageable, a third interface, so the implementation must also
				// implement it or the cast throws ClassCastException.
				BaseManagedObjectDef _returnVal4 = ((weblogic.common.managedobject.JavaRemoteManageable)methodDescriptor.getImplementation()).getManagedObject();
				try {
					((WRMIOutputStream)responseStream).writeObject(_returnVal4, baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = ImageKeyBeanHomeImpl_WLSkel.classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
					break;
				} catch (IOException ex) {
					throw new MarshalException("error marshalling return", ex);
				}
			case 7:
				Object object;
				try {
					// Declared type is Object, so any class the stream can resolve is accepted as
					// the key.
					object = ((WRMIInputStream)requestStream).readObject(objectClass != null ? objectClass : (objectClass = ImageKeyBeanHomeImpl_WLSkel.classForName("java.lang.Object")));
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}
				EJBObject _returnVal5 = ((EJBHome)methodDescriptor.getImplementation()).findSessionByPrimaryKey(object);
				try {
					((WRMIOutputStream)responseStream).writeObject(_returnVal5, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = ImageKeyBeanHomeImpl_WLSkel.classForName("weblogic.ejb.extensions.EJBObject")));
					break;
				} catch (IOException ex) {
					throw new MarshalException("error marshalling return", ex);
				}
			case 8:
				Object object1;
				try {
					// Shares the objectClass cache with index 7, so whichever runs first loads it
					// for both.
					object1 = ((WRMIInputStream)requestStream).readObject(objectClass != null ? objectClass : (objectClass = ImageKeyBeanHomeImpl_WLSkel.classForName("java.lang.Object")));
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling arguments", ex);
				}
				((EJBHome)methodDescriptor.getImplementation()).remove(object1);
				break;
			case 4:
				EJBMetaData _returnVal3 = ((EJBHome)methodDescriptor.getImplementation()).getEJBMetaData();
				try {
					((WRMIOutputStream)responseStream).writeObject(_returnVal3, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = ImageKeyBeanHomeImpl_WLSkel.classForName("javax.ejb.EJBMetaData")));
					break;
				} catch (IOException ex) {
					throw new MarshalException("error marshalling return", ex);
				}
			default:
				// methodInfo supplies the bracketed text for the unknown index, for example 10 or
				// -1.
				throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(this.methodInfo(methodIndex)).append("] out of range").toString());
		}
		// Returns the same stream passed in, now holding the written result when the method has
		// one.
		return responseStream;
	}
}
