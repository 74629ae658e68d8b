/*
 * Dispatches remote calls on the user home: the RMI runtime passes a method index, and the
 * skeleton reads that method's arguments from the request stream. It then calls the matching
 * method on the server object's implementation, cast to UserHome, EJBHome or JavaRemoteManageable,
 * and writes any result to the response stream. The Class objects used for marshalling are
 * resolved lazily through loadClass and cached in static fields shared by all calls. Stream read
 * failures become UnmarshalException and write failures become MarshalException, while exceptions
 * thrown by the implementation leave invoke unchanged.
 */
package com.dallenix.services.usermgr.user;

import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;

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

/**
 * Server-side skeleton used by the WebLogic RMI runtime to dispatch
 * calls on the user home to its implementation.
 */
public final class UserBeanHomeImpl_WLSkel extends Skeleton {

    private static final boolean DEBUG = false;

    /**
     * Template version reported to the RMI runtime.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    
    /**
     * Each cache field is null until a case first needs that type, after which the ternary at the
     * call site keeps the Class that loadClass returned for later calls.
     */
    static Class userDataClass;
    static Class userClass;
    static Class userPKClass;
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class objectClass;
    static Class ejbObjectClass;
    static Class handleClass;

    /**
     * Resolves a class by name with Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError. Because that is an Error, the ClassNotFoundException catches in invoke
     * do not wrap it, and it passes straight out of invoke.
     */
    static Class loadClass(String className) {
	try {
	    Class ret = Class.forName(className);
	    return ret;
	}
	catch (ClassNotFoundException cnfe) {
	    throw new NoClassDefFoundError(cnfe.getMessage());
	}
    }
    
    
    /**
     * Reports the template version constant, 4.
     */
    protected final int get_weblogic_template_version() {
	return WEBLOGIC_TEMPLATE_VERSION;
    }
    
    
    
    /**
     * methodInfo selects one of eleven cases, 0 to 10, and each case writes its result into
     * output. Calls with no result (9 and 10) write nothing, but the same output object is still
     * returned.
     */
    public OutgoingResponse invoke(ServerObjectReference reference,
		      int methodInfo,
		      IncomingRequest input,
		      OutgoingResponse output) throws Throwable {
	// A local declared in one case stays in scope for the later cases of this switch, so cases 2
	// and 4 reuse user and userGroup from case 1.
	String jndiName;
	switch (methodInfo) {
		case 0: 
		// method name="getJNDINameAsString", signature="()Ljava/lang/String;"

		// method code
		jndiName = ((EJBHome)reference
			    .getImplementation())
		    .getJNDINameAsString();
		// Strings go through writeString, so no Class lookup is needed here or when reading in
		// case 4.
		try {
		    ((WRMIOutputStream)output).writeString(jndiName);
		}
		catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
		case 1: 	
		// method name="create", 
		// signature="(Lcom/dallenix/zcil/elements/UserData;Ljava/lang/String;J)Lcom/dallenix/services/usermgr/user/User;"

		UserData userData;
		String userGroup;
		long timeSecs;
		User user;
		
		// read method args
		try {
		    // Arguments are read in the order create takes them: a UserData object, then a String,
		    // then a long. Reading them in any other order would misread the stream.
		    userData = (UserData)((WRMIInputStream)input)
			.readObject((userDataClass != null) ? userDataClass : (userDataClass = loadClass("com.dallenix.zcil.elements.UserData")));
		    userGroup = ((WRMIInputStream)input).readString();
		    timeSecs = ((WRMIInputStream)input).readLong();
		}
		catch (IOException ioe) {
		    // Both IOException and ClassNotFoundException become UnmarshalException, which keeps
		    // argument problems apart from the MarshalException raised when writing results.
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (ClassNotFoundException ioe) {

		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}

		// method code
		user = ((UserHome)
			reference.getImplementation()).create(userData, userGroup, timeSecs);

		// The result is written with the declared type User, which is loaded once and shared with
		// case 2.
		try {
		    ((WRMIOutputStream)output).writeObject(user,
			(userClass != null) ? userClass : (userClass = loadClass("com.dallenix.services.usermgr.user.User")));
		}
		catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
		// Looks up a single user by primary key and returns it like create does.
		case 2: 	// method name="findByPrimaryKey", signature="(Lcom/dallenix/zcil/elements/UserPK;)Lcom/dallenix/services/usermgr/user/User;"

		UserPK key;
		
		// read method args
		try {
		    // The class-qualified field and the unqualified field name the same static cache.
		    key = (UserPK)((WRMIInputStream)input)
			.readObject((UserBeanHomeImpl_WLSkel.userPKClass != null) ? userPKClass : (userPKClass = loadClass("com.dallenix.zcil.elements.UserPK")));
		}
		catch (IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (ClassNotFoundException ioe) {

		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}

		// method code
		user = ((UserHome)
			reference.getImplementation()).findByPrimaryKey(key);

		try {
		    ((WRMIOutputStream)output).writeObject(user,
			(userClass != null) ? userClass : (userClass = loadClass("com.dallenix.services.usermgr.user.User")));
		}
		catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
		case 3: 	// method name="findAll", signature="()Ljava/util/Enumeration;"

		Enumeration enumeration;

		// method code
		enumeration = ((UserHome)
			reference.getImplementation()).findAll();

		// The Enumeration is written as an object, with the interface java.util.Enumeration as its
		// declared type.
		try {
		    ((WRMIOutputStream)output).writeObject(enumeration,
			(enumerationClass != null) ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		}
		catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
		case 4: 	// method name="findByAccountName", signature="(Ljava/lang/String;)Ljava/util/Enumeration;"
		
		// read method args
		try {
		    // userGroup here holds the account name passed to findByAccountName.
		    userGroup = ((WRMIInputStream)input).readString();
		}
		catch (IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}

		// method code
		enumeration = ((UserHome)
			reference.getImplementation()).findByAccountName(userGroup);

		try {
		    ((WRMIOutputStream)output).writeObject(enumeration,
			(enumerationClass != null) ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
		}
		catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
		// Cases 0, 5, 6, 8, 9 and 10 cast the implementation to the WebLogic EJBHome extension
		// rather than to UserHome.
		case 5: 	// method name="getEJBMetaData", signature="()Ljavax/ejb/EJBMetaData;"

		EJBMetaData ejbMetaData;

		// method code
		ejbMetaData = ((EJBHome)
			reference.getImplementation()).getEJBMetaData();

		try {
		    ((WRMIOutputStream)output).writeObject(ejbMetaData,
			(ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
		}
		catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
		case 6: 	// method name="getHomeHandle", signature="()Ljavax/ejb/HomeHandle;"

		HomeHandle homeHandle;

		// method code
		homeHandle = ((EJBHome)
			reference.getImplementation()).getHomeHandle();
		try {
		    ((WRMIOutputStream)output).writeObject(homeHandle,
			(homeHandleClass != null) ? homeHandleClass : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
		}
		catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
		// Only this case casts the implementation to JavaRemoteManageable, to fetch its managed
		// object definition.
		case 7: 	// method name="getManagedObject", signature="()Lweblogic/common/managedobject/BaseManagedObjectDef;"

		BaseManagedObjectDef baseManagedObjectDef;

		// method code
		baseManagedObjectDef = ((JavaRemoteManageable)
			reference.getImplementation()).getManagedObject();
		try {
		    ((WRMIOutputStream)output).writeObject(baseManagedObjectDef,
			(baseManagedObjectDefClass != null) ? baseManagedObjectDefClass : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
		}
		catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
		// The key is read with java.lang.Object as its expected type, so any serialized key type
		// gets through the read. The result is written as a WebLogic EJBObject.
		case 8: 	// method name="findSessionByPrimaryKey", signature="(Ljava/lang/Object;)Lweblogic/ejb/extensions/EJBObject;"

		// object is shared by cases 8 and 9, which both take a single Object argument.
		Object object;
		EJBObject ejbObject;
		
		// read method args
		try {
		    object = ((WRMIInputStream)input)
			.readObject((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")));
		}
		catch (IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (ClassNotFoundException ioe) {

		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}

		// method code
		ejbObject = ((EJBHome)
			reference.getImplementation()).findSessionByPrimaryKey(object);

		try {
		    ((WRMIOutputStream)output).writeObject(ejbObject,
			(ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
		}
		catch (IOException ioe) {
		    throw new MarshalException("error marshalling return", ioe);
		}
		break;
		// Removes by key and writes nothing to output.
		case 9: 	// method name="remove", signature="(Ljava/lang/Object;)V"
		
		// read method args
		try {
		    object = ((WRMIInputStream)input)
			.readObject((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")));
		}
		catch (IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (ClassNotFoundException ioe) {

		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}

		// method code
		((EJBHome)
			reference.getImplementation()).remove(object);
		break;
		// Both remove overloads share a name, so the runtime tells them apart by index: 9 takes an
		// Object key and 10 takes a Handle.
		case 10: 	// method name="remove", signature="(Ljavax/ejb/Handle;)V"

		Handle handle;
		
		// read method args
		try {
		    handle = (Handle)((WRMIInputStream)input)
			.readObject((handleClass != null) ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
		}
		catch (IOException ioe) {
		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (ClassNotFoundException ioe) {

		    throw new UnmarshalException("error unmarshalling arguments", ioe);
		}

		// method code
		((EJBHome)
			reference.getImplementation()).remove(handle);
		break;

	    // Any index outside 0 to 10 is rejected before the implementation is touched.
	    // methodInfo(methodInfo) is inherited from Skeleton and formats the bad index for the
	    // message.
	    default:
		throw new UnmarshalException("Method identifier ["+
					     methodInfo(methodInfo)+
					     "] out of range");
	}
	// The response returned is the same object passed in as output, now holding whatever result
	// the case wrote.
	return output;
    }
}
