/*
 * Serves remote calls on the image home object by dispatching on a numeric method identifier:
 * invoke reads the arguments from the request stream in declared order, calls the matching method
 * on the server-side implementation and writes any result to the response stream. Identifiers 1 to
 * 7 reach the ImageHome create and finder methods, while 0 and 8 to 13 reach generic home
 * operations and the managed-object lookup. The static Class fields act as a lazily filled cache
 * shared by every call. Stream failures surface as UnmarshalException or MarshalException, and
 * exceptions thrown by the implementation itself propagate unchanged because invoke declares
 * Throwable.
 */
package com.dallenix.services.configmgr.image;

import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;

import java.io.IOException;

import javax.ejb.Handle;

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

public final class ImageBeanHomeImpl_WLSkel extends  Skeleton {
	private static final boolean	ENABLED = false;
	final static int WEBLOGIC_TEMPLATE_VERSION = 4;
	protected final  int  get_weblogic_template_version (){
		return 4;
	 }

  /**
   * Each Class field stays null until the first call that needs that type, then holds it for all
   * later calls; without a lock, two racing calls just resolve and store the same class twice.
   */
  static Class imageDataClass;

	/**
	 * Turns a checked ClassNotFoundException into NoClassDefFoundError, an Error, so a missing
	 * class is not caught by the ClassNotFoundException handlers in invoke and escapes it as an
	 * Error rather than an UnmarshalException.
	 */
	static Class loadClass(String className) {
		try{
			return Class.forName(className);
		}catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

  static Class imageClass;

  static Class imagePkClass;

  static Class enumerationClass;

  static Class ejbMetaDataClass;

  static Class homeHandleClass;

  static Class baseManagedObjectDefClass;

  static Class objectClass;

  static Class ejbObjectClass;

  static Class handleClass;

  public ImageBeanHomeImpl_WLSkel () {
    super();
  }

	 /**
	  * The method id must match the caller's numbering exactly, because arguments are read with no
	  * type tags beyond what each case expects; a mismatch misreads the stream or fails on a cast.
	  */
	 public OutgoingResponse invoke(ServerObjectReference oref, int method, IncomingRequest ip, OutgoingResponse response) throws Throwable{
		// Cases 1 to 7 cast the same implementation to ImageHome and case 10 to
		// JavaRemoteManageable, so the object behind oref must implement all three types or the
		// cast throws ClassCastException.
		EJBHome impl;
		Object invokeReturn;
		switch(method){
// The JNDI name goes out with writeString rather than writeObject, so the client must read it back
// as a plain string.
case 0:
impl = (EJBHome)oref.getImplementation();
invokeReturn = impl.getJNDINameAsString();
try {
((WRMIOutputStream)response).writeString((java.lang.String)invokeReturn);
}catch(IOException e) {
throw new MarshalException("error marshalling return", e);
}
break;

case 1:
Object invokeArgs0;
try {
// The argument is read with ImageData as the expected class; an IOException or
// ClassNotFoundException while reading becomes UnmarshalException before create is ever called.
invokeArgs0 = (ImageData) ((WRMIInputStream)ip).readObject( imageDataClass != null ? imageDataClass : (imageDataClass = loadClass("com.dallenix.zcil.elements.ImageData")));
}catch(IOException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}catch(ClassNotFoundException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}
// The new remote Image is marshalled with Image as its declared type, resolved through the same
// lazy cache as the argument class.
invokeReturn = ((ImageHome)oref.getImplementation()).create((com.dallenix.zcil.elements.ImageData)invokeArgs0);
try {
((WRMIOutputStream)response).writeObject(invokeReturn, imageClass != null ? imageClass : (imageClass = loadClass("com.dallenix.services.configmgr.image.Image")));
}catch(IOException e) {
throw new MarshalException("error marshalling return", e);
}
break;

case 2:
Object invokeArgs1;
try {
invokeArgs1 = (ImagePK) ((WRMIInputStream)ip).readObject( imagePkClass != null ? imagePkClass : (imagePkClass = loadClass("com.dallenix.zcil.elements.ImagePK")));
}catch(IOException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}catch(ClassNotFoundException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}
invokeReturn = ((ImageHome)oref.getImplementation()).findByPrimaryKey((com.dallenix.zcil.elements.ImagePK)invokeArgs1);
try {
((WRMIOutputStream)response).writeObject(invokeReturn, imageClass != null ? imageClass : (imageClass = loadClass("com.dallenix.services.configmgr.image.Image")));
}catch(IOException e) {
throw new MarshalException("error marshalling return", e);
}
break;

case 3:
String invokeArgs2;
String invokeArgs3;
try {
// The two strings are read in the order the caller wrote them: for findAccessible("a", "b") the
// first readString yields "a" and becomes the first parameter, so swapping the writes on the
// client silently swaps the parameters.
invokeArgs2 = (java.lang.String) ((WRMIInputStream)ip).readString();
invokeArgs3 = (java.lang.String) ((WRMIInputStream)ip).readString();
}catch(IOException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}
invokeReturn = ((ImageHome)oref.getImplementation()).findAccessible((java.lang.String)invokeArgs2, (java.lang.String)invokeArgs3);
try {
((WRMIOutputStream)response).writeObject(invokeReturn, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
}catch(IOException e) {
throw new MarshalException("error marshalling return", e);
}
break;

case 4:
// findAll takes no arguments, so nothing is read from the request stream before the call.
invokeReturn = ((ImageHome)oref.getImplementation()).findAll();
try {
((WRMIOutputStream)response).writeObject(invokeReturn, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
}catch(IOException e) {
throw new MarshalException("error marshalling return", e);
}
break;

case 5:
String invokeArgs4;
try {
invokeArgs4 = (java.lang.String) ((WRMIInputStream)ip).readString();
}catch(IOException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}
invokeReturn = ((ImageHome)oref.getImplementation()).findByAccountName((java.lang.String)invokeArgs4);
try {
((WRMIOutputStream)response).writeObject(invokeReturn, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
}catch(IOException e) {
throw new MarshalException("error marshalling return", e);
}
break;

case 6:
String invokeArgs5;
try {
invokeArgs5 = (java.lang.String) ((WRMIInputStream)ip).readString();
}catch(IOException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}
invokeReturn = ((ImageHome)oref.getImplementation()).findByImageName((java.lang.String)invokeArgs5);
try {
((WRMIOutputStream)response).writeObject(invokeReturn, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
}catch(IOException e) {
throw new MarshalException("error marshalling return", e);
}
break;

case 7:
String invokeArgs6;
String invokeArgs7;
try {
invokeArgs6 = (java.lang.String) ((WRMIInputStream)ip).readString();
invokeArgs7 = (java.lang.String) ((WRMIInputStream)ip).readString();
}catch(IOException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}
invokeReturn = ((ImageHome)oref.getImplementation()).findByLabName((java.lang.String)invokeArgs6, (java.lang.String)invokeArgs7);
try {
((WRMIOutputStream)response).writeObject(invokeReturn, enumerationClass != null ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
}catch(IOException e) {
throw new MarshalException("error marshalling return", e);
}
break;

case 8:
impl = (EJBHome)oref.getImplementation();
invokeReturn = impl.getEJBMetaData();
try {
((WRMIOutputStream)response).writeObject(invokeReturn, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
}catch(IOException e) {
throw new MarshalException("error marshalling return", e);
}
break;

case 9:
impl = (EJBHome)oref.getImplementation();
invokeReturn = impl.getHomeHandle();
try {
((WRMIOutputStream)response).writeObject(invokeReturn, homeHandleClass != null ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
}catch(IOException e) {
throw new MarshalException("error marshalling return", e);
}
break;

case 10:
// The managed-object lookup goes through JavaRemoteManageable instead of EJBHome, and its result
// is written as BaseManagedObjectDef.
invokeReturn = ((JavaRemoteManageable)oref.getImplementation()).getManagedObject();
try {
((WRMIOutputStream)response).writeObject(invokeReturn, baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
}catch(IOException e) {
throw new MarshalException("error marshalling return", e);
}
break;

case 11:
Object invokeArgs8;
try {
// The key is read as a plain Object, so any serializable primary key type is accepted here without
// the ImagePK check that case 2 applies.
invokeArgs8 = (java.lang.Object) ((WRMIInputStream)ip).readObject( objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
}catch(IOException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}catch(ClassNotFoundException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}
impl = (EJBHome)oref.getImplementation();
// The session found is written with weblogic's EJBObject extension type as its declared class.
invokeReturn = ((EJBHome)impl).findSessionByPrimaryKey((java.lang.Object)invokeArgs8);
try {
((WRMIOutputStream)response).writeObject(invokeReturn, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
}catch(IOException e) {
throw new MarshalException("error marshalling return", e);
}
break;

// Both remove cases return void, so nothing is written to the response; the caller gets back the
// response unchanged.
case 12:
Object invokeArgs9;
try {
invokeArgs9 = (java.lang.Object) ((WRMIInputStream)ip).readObject( objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
}catch(IOException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}catch(ClassNotFoundException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}
impl = (EJBHome)oref.getImplementation();
((EJBHome)impl).remove((java.lang.Object)invokeArgs9);
break;

case 13:
Handle invokeArgs10;
try {
invokeArgs10 = (Handle) ((WRMIInputStream)ip).readObject( handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
}catch(IOException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}catch(ClassNotFoundException e) {
throw new UnmarshalException("error unmarshalling arguments", e);
}
impl = (EJBHome)oref.getImplementation();
((EJBHome)impl).remove((javax.ejb.Handle)invokeArgs10);
break;

default:
			// Identifiers outside 0 to 13 are rejected before anything is read from the request,
			// and the failure is reported as UnmarshalException like an argument error.
			throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodInfo(method)).append("] out of range").toString());
		}
		// Returns the same response object passed in, now holding the marshalled result, or
		// nothing for the remove cases.
		return response;
	}


    }
