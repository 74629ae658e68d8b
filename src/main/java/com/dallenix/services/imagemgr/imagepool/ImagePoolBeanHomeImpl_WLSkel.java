/*
 * Dispatches remote calls on the image pool home on the server side. WebLogic RMI calls invoke
 * with the target object reference, a numeric method id, an input stream holding the marshalled
 * arguments and an output stream for the result. Each case reads its arguments in order, gets the
 * implementation from the reference, casts it to the interface that declares the method, calls it,
 * and writes any return value to the output, which is then returned. Stream failures are wrapped
 * in UnmarshalException when reading and MarshalException when writing, and the Class fields are
 * looked up lazily and shared by all cases.
 */
package com.dallenix.services.imagemgr.imagepool;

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

public final class ImagePoolBeanHomeImpl_WLSkel extends Skeleton
{
	private static final boolean DEBUG_ENABLED = false;
	static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Cached Class objects used as the declared types for reading and writing. Each starts null
     * and is filled at its first use by a null check followed by an assignment from classForName,
     * so two first calls racing only repeat the lookup.
     */
    static Class class$com$dallenix$services$imagemgr$imagepool$ImagePool; 
    static Class class$java$util$Enumeration;
    static Class class$javax$ejb$EJBMetaData; 
    static Class class$javax$ejb$HomeHandle;
    static Class class$weblogic$common$managedobject$BaseManagedObjectDef;
    static Class class$java$lang$Object;
    static Class class$weblogic$ejb$extensions$EJBObject;
    static Class class$javax$ejb$Handle;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the inline
     * lookups in invoke need no try block. The original message is kept, but the original
     * exception is not attached as the cause.
     */
    static  Class classForName(String ex)
    {
        try
        {
            return Class.forName(ex);
        } catch(ClassNotFoundException cnf) {
			throw new NoClassDefFoundError(cnf.getMessage());
		}
    }
    
	/**
	 * Returns the literal 4 instead of reading WEBLOGIC_TEMPLATE_VERSION, so the two must be
	 * changed together.
	 */
	protected final int get_weblogic_template_version(){ 
		return 4; 
	}

	public ImagePoolBeanHomeImpl_WLSkel(){
	}

	/**
	 * The method ids are positional and must match the numbering the caller uses. For example, id
	 * 1 reads a string and then a long and calls create, while id 3 reads nothing and calls
	 * findAllPools. Adding or reordering a case shifts the meaning of every id after it.
	 */
	public OutgoingResponse invoke(ServerObjectReference impl, int method, IncomingRequest in, OutgoingResponse out) throws Throwable {
		switch (method) {
		case 0: // EJBHome.getJNDINameAsString
		{
			EJBHome o = (EJBHome)impl.getImplementation();
			Object retval = o.getJNDINameAsString();
			try {
				((WRMIOutputStream) out).writeString((String)retval);
			}
			catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		}
		break;
		case 1: // ImagePoolHome.create
		{
			String arg1 = null;
			long arg2 = 0;
			try {
				// The arguments are read in exactly the order the caller wrote them, so swapping
				// these two reads would misalign the stream.
				arg1 = (String)((WRMIInputStream) in).readString();
				arg2 = (long)((WRMIInputStream) in).readLong();
			}
			catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			}

			ImagePoolHome o = (ImagePoolHome)impl.getImplementation();
			// Exceptions thrown by create itself are not caught here; they leave invoke through
			// its throws Throwable clause and are not wrapped.
			ImagePool retval = o.create(arg1,arg2);
			try {
				((WRMIOutputStream) out).writeObject(retval, (class$com$dallenix$services$imagemgr$imagepool$ImagePool != null ? class$com$dallenix$services$imagemgr$imagepool$ImagePool : (class$com$dallenix$services$imagemgr$imagepool$ImagePool = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool"))));
			}
			catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		}
		break;
		case 2: // ImagePoolHome.findByPrimaryKey
		{
			String arg1 = null;

			try {
				arg1 = (String)((WRMIInputStream) in).readString();
			}
			catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			}

			ImagePoolHome o = (ImagePoolHome)impl.getImplementation();
			// A key that the implementation cannot find fails inside findByPrimaryKey, before
			// anything is written to out.
			ImagePool retval = o.findByPrimaryKey(arg1);
			try {
				((WRMIOutputStream) out).writeObject(retval, (class$com$dallenix$services$imagemgr$imagepool$ImagePool != null ? class$com$dallenix$services$imagemgr$imagepool$ImagePool : (class$com$dallenix$services$imagemgr$imagepool$ImagePool = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool"))));
			}
			catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		}
		break;
		case 3: // ImagePoolHome.findAllPools
		{
			ImagePoolHome o = (ImagePoolHome)impl.getImplementation();
			// The result is written with the declared type Enumeration rather than with its
			// runtime class.
			Enumeration retval = o.findAllPools();
			try {
				((WRMIOutputStream) out).writeObject(retval, (class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = classForName("java.util.Enumeration"))));
			}
			catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		}
		break;
		case 4: // EJBHome.getEJBMetaData
		{
			EJBHome o = (EJBHome)impl.getImplementation();
			EJBMetaData retval = o.getEJBMetaData();
			try {
				((WRMIOutputStream) out).writeObject(retval, (class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = classForName("javax.ejb.EJBMetaData"))));
			}
			catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		}
		break;
		case 5: // EJBHome.getHomeHandle
		{
			EJBHome o = (EJBHome)impl.getImplementation();
			HomeHandle retval = o.getHomeHandle();
			try {
				((WRMIOutputStream) out).writeObject(retval, (class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = classForName("javax.ejb.HomeHandle"))));
			}
			catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		}
		break;
		case 6: // JavaRemoteManageable.getManagedObject
		{
			// Unlike the other cases, this one casts the implementation to JavaRemoteManageable,
			// so the object behind impl must implement that interface as well as the home
			// interfaces.
			JavaRemoteManageable o = (JavaRemoteManageable)impl.getImplementation();
			BaseManagedObjectDef retval = o.getManagedObject();
			try {
				((WRMIOutputStream) out).writeObject(retval, (class$weblogic$common$managedobject$BaseManagedObjectDef != null ? class$weblogic$common$managedobject$BaseManagedObjectDef : (class$weblogic$common$managedobject$BaseManagedObjectDef = classForName("weblogic.common.managedobject.BaseManagedObjectDef"))));
			}
			catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		}
		break;
		case 7: // EJBHome.findSessionByPrimaryKey
		{
			Object arg1 = null;

			try {
				// Object-typed arguments can also fail with ClassNotFoundException when the stream
				// cannot resolve the class that was sent. Both that failure and an IOException
				// become UnmarshalException.
				arg1 = (Object)((WRMIInputStream) in).readObject((class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object"))));
			}
			catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			}
			catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			}

			EJBHome o = (EJBHome)impl.getImplementation();
			EJBObject retval = o.findSessionByPrimaryKey(arg1);
			try {
				((WRMIOutputStream) out).writeObject(retval, (class$weblogic$ejb$extensions$EJBObject != null ? class$weblogic$ejb$extensions$EJBObject : (class$weblogic$ejb$extensions$EJBObject = classForName("weblogic.ejb.extensions.EJBObject"))));
			}
			catch (java.io.IOException e) {
				throw new MarshalException("error marshalling return", e);
			}
		}
		break;
		case 8: // EJBHome.remove
		{
			Object arg1 = null;

			try {
				arg1 = (Object)((WRMIInputStream) in).readObject((class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = classForName("java.lang.Object"))));
			}
			catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			}
			catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			}

			EJBHome o = (EJBHome)impl.getImplementation();
			// remove returns nothing, so nothing is written to out; out is still returned, so the
			// caller gets a response for the void call.
			o.remove(arg1);
		}
		break;
		// Cases 8 and 9 are both remove overloads and are told apart only by their id: 8 reads an
		// arbitrary Object key, and 9 reads a Handle.
		case 9: // EJBHome.remove
		{
			Handle arg1 = null;

			try {
				arg1 = (Handle)((WRMIInputStream) in).readObject((class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = classForName("javax.ejb.Handle"))));
			}
			catch (java.io.IOException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			}
			catch (java.lang.ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling arguments", e);
			}

			EJBHome o = (EJBHome)impl.getImplementation();
			o.remove(arg1);
		}
 		break;
 		default:
 			// Any id outside 0 to 9 ends up here; the message is built from methodInfo rather than
 			// from the raw number.
 			throw new UnmarshalException("Method identifier [" + methodInfo(method) +"] out of range");
		}
 		// The same out instance that was passed in is returned, holding whatever the chosen case
 		// wrote to it.
 		return out;
	}
}
