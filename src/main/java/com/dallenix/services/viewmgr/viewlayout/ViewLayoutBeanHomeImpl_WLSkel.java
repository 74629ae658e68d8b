/*
 * Server-side dispatch for remote calls on a view layout home. invoke takes the method index sent
 * by the caller, reads that method's arguments from the request stream in parameter order, calls
 * the matching method on the target's implementation, and writes any return value to the response.
 * Class objects needed for marshalling are loaded on first use and cached in static fields shared
 * by every invocation. Stream failures become MarshalException or UnmarshalException, while
 * exceptions thrown by the implementation itself pass out of invoke unchanged, since it declares
 * Throwable.
 */
package com.dallenix.services.viewmgr.viewlayout;

import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;

import java.io.IOException;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Server-side skeleton dispatching remote calls to a ViewLayoutHome implementation.
 */
public final class ViewLayoutBeanHomeImpl_WLSkel
	extends weblogic.rmi.extensions.Skeleton
{ 
	private static final boolean debugEnabled=false;

	static final int WEBLOGIC_TEMPLATE_VERSION = 4;
	/**
	 * Reports the same value as WEBLOGIC_TEMPLATE_VERSION, but as a literal rather than through
	 * the constant, so the two are kept equal by hand.
	 */
	protected final int get_weblogic_template_version() { return 4;}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so the lazy lookups inside
	 * invoke's conditional expressions need no try block of their own.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			// Because of this conversion, the ClassNotFoundException handlers in invoke catch only
			// failures from readObject, never from the class lookup; a missing class escapes as
			// NoClassDefFoundError.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}


	/**
	 * These cached Class fields start null and are filled by the first case that needs them.
	 * Access is unsynchronized, so concurrent first calls may each perform the lookup before one
	 * assignment wins.
	 */
	static Class viewLayoutDataClass;
	static Class viewLayoutClass;
	static Class viewLayoutPKClass;
	static Class enumerationClass;
	static Class ejbMetaDataClass;
	static Class homeHandleClass;
	static Class baseManagedObjectDefClass;
	static Class objectClass;
	static Class ejbObjectClass;
	static Class handleClass;

	/* This is the method invocator */
	public weblogic.rmi.extensions.OutgoingResponse invoke(weblogic.rmi.extensions.ServerObjectReference target, int methodIndex, weblogic.rmi.extensions.IncomingRequest args, weblogic.rmi.extensions.OutgoingResponse result) throws Throwable {
		// Result and argument holders are declared once for all cases; each case uses only the
		// ones that fit its signature.
		ViewLayout ret1=null;
		java.util.Enumeration ret2=null;
		ViewLayoutData data3=null;
		ViewLayoutPK pk4=null;
		javax.ejb.EJBMetaData metaData5=null;
		javax.ejb.HomeHandle homeHandle6=null;
		javax.ejb.Handle skel_handle11=null;
		weblogic.common.managedobject.BaseManagedObjectDef A_BaseManagedObjectDef12=null;

		// The index alone selects the target method, so callers must use exactly this numbering;
		// for example, index 3 always means findByAccount.
		switch (methodIndex) {
		case 0:	// public java.lang.String weblogic.ejb.extensions.EJBHome.getJNDINameAsString()
			// This call takes no arguments, so nothing is read from args before it.
			String ret0=((weblogic.ejb.extensions.EJBHome)target.getImplementation()).getJNDINameAsString();
			try{
				((WRMIOutputStream)result).writeString(ret0);
			}catch(IOException ioe){
			throw new MarshalException("error marshalling return", ioe);
			}
			break;
		case 1:	// public com.dallenix.services.viewmgr.viewlayout.ViewLayout com.dallenix.services.viewmgr.viewlayout.ViewLayoutHome.create(com.dallenix.zcil.elements.ViewLayoutData)
			try{
				// On the first create call viewLayoutDataClass is null, so the class is loaded and
				// stored; later calls reuse the cached value.
				data3=(ViewLayoutData)((WRMIInputStream)args).readObject((viewLayoutDataClass==null) ? (viewLayoutDataClass= loadClass("com.dallenix.zcil.elements.ViewLayoutData")): viewLayoutDataClass);
			}catch(IOException ioe){
			throw new UnmarshalException("error unmarshalling arguments", ioe);
			}catch(ClassNotFoundException cnfe){
			throw new UnmarshalException("error unmarshalling arguments", cnfe);
			}
			// A CreateException or RemoteException from create is not caught here and propagates
			// to the caller of invoke.
			ret1=((ViewLayoutHome)target.getImplementation()).create(data3);
			try{
				((WRMIOutputStream)result).writeObject(ret1, (viewLayoutClass==null) ? (viewLayoutClass= loadClass("com.dallenix.services.viewmgr.viewlayout.ViewLayout")) : viewLayoutClass);
			}catch(IOException ioe){
			throw new MarshalException("error marshalling return", ioe);
			}
			break;
		case 2:	// public com.dallenix.services.viewmgr.viewlayout.ViewLayout com.dallenix.services.viewmgr.viewlayout.ViewLayoutHome.findByPrimaryKey(com.dallenix.zcil.elements.ViewLayoutPK)
			try{
				pk4=(ViewLayoutPK)((WRMIInputStream)args).readObject((viewLayoutPKClass==null) ? (viewLayoutPKClass= loadClass("com.dallenix.zcil.elements.ViewLayoutPK")): viewLayoutPKClass);
			}catch(IOException ioe){
			throw new UnmarshalException("error unmarshalling arguments", ioe);
			}catch(ClassNotFoundException cnfe){
			throw new UnmarshalException("error unmarshalling arguments", cnfe);
			}
			ret1=((ViewLayoutHome)target.getImplementation()).findByPrimaryKey(pk4);
			try{
				((WRMIOutputStream)result).writeObject(ret1, (viewLayoutClass==null) ? (viewLayoutClass= loadClass("com.dallenix.services.viewmgr.viewlayout.ViewLayout")) : viewLayoutClass);
			}catch(IOException ioe){
			throw new MarshalException("error marshalling return", ioe);
			}
			break;
		case 3:	// public java.util.Enumeration com.dallenix.services.viewmgr.viewlayout.ViewLayoutHome.findByAccount(java.lang.String)
			// Reading a String cannot raise ClassNotFoundException, so only IOException is handled
			// for this case.
			String arg0_7=null;
			try{
				arg0_7=((WRMIInputStream)args).readString();
			}catch(IOException ioe){
			throw new UnmarshalException("error unmarshalling arguments", ioe);
			}
			ret2=((ViewLayoutHome)target.getImplementation()).findByAccount(arg0_7);
			try{
				((WRMIOutputStream)result).writeObject(ret2, (enumerationClass==null) ? (enumerationClass= loadClass("java.util.Enumeration")) : enumerationClass);
			}catch(IOException ioe){
			throw new MarshalException("error marshalling return", ioe);
			}
			break;
		case 4:	// public java.util.Enumeration com.dallenix.services.viewmgr.viewlayout.ViewLayoutHome.findByUser(java.lang.String,java.lang.String)
			String arg0_8=null;
			String arg1_9=null;
			try{
				// The two strings must be read in the order they were written, account first and
				// then userid, matching the parameter order of findByUser.
				arg0_8=((WRMIInputStream)args).readString();
				arg1_9=((WRMIInputStream)args).readString();
			}catch(IOException ioe){
			throw new UnmarshalException("error unmarshalling arguments", ioe);
			}
			ret2=((ViewLayoutHome)target.getImplementation()).findByUser(arg0_8, arg1_9);
			try{
				((WRMIOutputStream)result).writeObject(ret2, (enumerationClass==null) ? (enumerationClass= loadClass("java.util.Enumeration")) : enumerationClass);
			}catch(IOException ioe){
			throw new MarshalException("error marshalling return", ioe);
			}
			break;
		case 5:	// public javax.ejb.EJBMetaData weblogic.ejb.extensions.EJBHome.getEJBMetaData()
			metaData5=((weblogic.ejb.extensions.EJBHome)target.getImplementation()).getEJBMetaData();
			try{
				((WRMIOutputStream)result).writeObject(metaData5, (ejbMetaDataClass==null) ? (ejbMetaDataClass= loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
			}catch(IOException ioe){
			throw new MarshalException("error marshalling return", ioe);
			}
			break;
		case 6:	// public javax.ejb.HomeHandle weblogic.ejb.extensions.EJBHome.getHomeHandle()
			homeHandle6=((weblogic.ejb.extensions.EJBHome)target.getImplementation()).getHomeHandle();
			try{
				((WRMIOutputStream)result).writeObject(homeHandle6, (homeHandleClass==null) ? (homeHandleClass= loadClass("javax.ejb.HomeHandle")) : homeHandleClass);
			}catch(IOException ioe){
			throw new MarshalException("error marshalling return", ioe);
			}
			break;
		case 7:	// public weblogic.common.managedobject.BaseManagedObjectDef weblogic.common.managedobject.JavaRemoteManageable.getManagedObject()
			A_BaseManagedObjectDef12=((weblogic.common.managedobject.JavaRemoteManageable)target.getImplementation()).getManagedObject();
			try{
				((WRMIOutputStream)result).writeObject(A_BaseManagedObjectDef12, (baseManagedObjectDefClass==null) ? (baseManagedObjectDefClass= loadClass("weblogic.common.managedobject.BaseManagedObjectDef")) : baseManagedObjectDefClass);
			}catch(IOException ioe){
			throw new MarshalException("error marshalling return", ioe);
			}
			break;
		case 8:	// public weblogic.ejb.extensions.EJBObject weblogic.ejb.extensions.EJBHome.findSessionByPrimaryKey(java.lang.Object)
			// The key is read with java.lang.Object as its expected type, so any serializable key
			// class can arrive here.
			Object key13=null;
			try{
				key13=((WRMIInputStream)args).readObject((objectClass==null) ? (objectClass= loadClass("java.lang.Object")) : objectClass);
			}catch(IOException ioe){
			throw new UnmarshalException("error unmarshalling arguments", ioe);
			}catch(ClassNotFoundException cnfe){
			throw new UnmarshalException("error unmarshalling arguments", cnfe);
			}
			weblogic.ejb.extensions.EJBObject ret14=null;
			ret14=((weblogic.ejb.extensions.EJBHome)target.getImplementation()).findSessionByPrimaryKey(key13);
			try{
				((WRMIOutputStream)result).writeObject(ret14, (ejbObjectClass==null) ? (ejbObjectClass= loadClass("weblogic.ejb.extensions.EJBObject")) : ejbObjectClass);
			}catch(IOException ioe){
			throw new MarshalException("error marshalling return", ioe);
			}
			break;
		// This case writes nothing to result because remove returns void; the response goes back
		// empty.
		case 9:	// public void weblogic.ejb.extensions.EJBHome.remove(java.lang.Object)
			Object arg0_15=null;
			try{
				arg0_15=((WRMIInputStream)args).readObject((objectClass==null) ? (objectClass= loadClass("java.lang.Object")) : objectClass);
			}catch(IOException ioe){
			throw new UnmarshalException("error unmarshalling arguments", ioe);
			}catch(ClassNotFoundException cnfe){
			throw new UnmarshalException("error unmarshalling arguments", cnfe);
			}
			((weblogic.ejb.extensions.EJBHome)target.getImplementation()).remove(arg0_15);
			break;
		// Giving the two remove overloads separate indexes lets the skeleton pick remove(Handle)
		// over remove(Object) without relying on the argument's runtime type.
		case 10:	// public void weblogic.ejb.extensions.EJBHome.remove(javax.ejb.Handle)
			try{
				skel_handle11=(javax.ejb.Handle)((WRMIInputStream)args).readObject((handleClass==null) ? (handleClass= loadClass("javax.ejb.Handle")): handleClass);
			}catch(IOException ioe){
			throw new UnmarshalException("error unmarshalling arguments", ioe);
			}catch(ClassNotFoundException cnfe){
			throw new UnmarshalException("error unmarshalling arguments", cnfe);
			}
			((weblogic.ejb.extensions.EJBHome)target.getImplementation()).remove(skel_handle11);
			break;
		default:
			// methodInfo, inherited from Skeleton, supplies the text describing the bad index; an
			// index such as 11 lands here and is reported as out of range.
			throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodInfo(methodIndex)).append("] out of range").toString());
		}
		// The same response object passed in is returned, filled by the selected case, or left
		// unchanged for the void remove cases.
		return result;
	}
}
