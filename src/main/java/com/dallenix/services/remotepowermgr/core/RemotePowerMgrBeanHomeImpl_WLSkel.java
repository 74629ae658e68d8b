/*
 * Dispatches incoming remote calls to the power-manager home. invoke reads the method index and
 * selects one of eight cases. Index 1 reaches RemotePowerMgrHome.create and writes back the new
 * RemotePowerMgr object. The other indexes cover the container's home operations: JNDI name,
 * metadata, home handle, managed object, lookup by primary key and the two remove forms. Class
 * references are cached in static fields on first use through classForName, and read or write
 * failures become UnmarshalException or MarshalException in the same way as for the bean object.
 */
package com.dallenix.services.remotepowermgr.core;

import java.io.IOException;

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

// Template version 4

public final class RemotePowerMgrBeanHomeImpl_WLSkel extends Skeleton
{
    private static final boolean debugEnabled = false;

    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * These lazily filled cache fields are shared across calls and threads without
     * synchronization; a race only repeats the lookup.
     */
    static Class remotePowerMgrClass = null;
    static Class ejbMetaDataClass = null;
    static Class homeHandleClass = null;
    static Class baseManagedObjectDefClass = null;
    static Class objectClass = null;
    static Class weblogicEJBObjectClass = null;
    static Class handleClass = null;
    
    /**
     * Retrieves a Class object from the class name passed in.  This method is called
     * lazily from invoke to resolve class references.
     *
     * @param className string class name in dotted notation
     * @exception java.lang.NoClassDefFoundError if the specified class cannot be found.
     */
    static Class classForName(String className)
    {
	try
	{
	    return Class.forName(className);
	}
	catch (ClassNotFoundException cnfe)
	{
	    // NoClassDefFoundError is an Error, so it is not caught by invoke's ClassNotFoundException
	    // handlers.
	    throw new NoClassDefFoundError(cnfe.getMessage());
	}
    }
    
    /**
     * WebLogic Template Version
     *
     * @return the current version of the template
     */
    protected final int get_weblogic_template_version()
    {
	return WEBLOGIC_TEMPLATE_VERSION;
    }
    
					    
   /**
    * Allow RMI system to invoke methods in the remote object.
    * 
    * @param objref Reference to ServerReference for the object
    * @param method Index of method in remote object. The methods
    * are given a unique number as they are found in the remote
    * object's interfaces.
    * @param in Stream containing the parameters for remote method.
    * @param out Stream to contain the return parameters from the method.
    * @exception Throwable The method 'can' throw any type of object
    * but normally it will be a java.lang.Exception.
    */
    @Override
    public OutgoingResponse invoke( ServerObjectReference objref, int method, IncomingRequest in, OutgoingResponse out )
	throws Throwable
    {
	switch (method)
	{
	case 0:
	    String result_0 = ((EJBHome)objref.getImplementation()).getJNDINameAsString();
	    try
	    {
		((WRMIOutputStream) out).writeString( result_0 );
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 1:
	    // RemotePowerMgrBeanHomeImpl implements this interface, and its create can throw
	    // CreateException or RemoteException. Both leave invoke unwrapped because the call is
	    // outside any try.
	    RemotePowerMgr result_1 = ((RemotePowerMgrHome)objref.getImplementation()).create();
	    try
	    {
		((WRMIOutputStream) out).writeObject( result_1, remotePowerMgrClass != null ? remotePowerMgrClass : (remotePowerMgrClass = classForName("com.dallenix.services.remotepowermgr.core.RemotePowerMgr")));
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 2:
	    EJBMetaData result_2 = ((EJBHome)objref.getImplementation()).getEJBMetaData();
	    try
	    {
		((WRMIOutputStream) out).writeObject( result_2, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 3:
	    HomeHandle result_3 = ((EJBHome)objref.getImplementation()).getHomeHandle();
	    try
	    {
		((WRMIOutputStream) out).writeObject( result_3, homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 4:
	    // This case casts to JavaRemoteManageable rather than EJBHome, so the implementation
	    // behind objref must implement both interfaces for every index to work.
	    BaseManagedObjectDef result_4 = ((JavaRemoteManageable)objref.getImplementation()).getManagedObject();
	    try
	    {
		((WRMIOutputStream) out).writeObject( result_4, baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 5:
	    Object arg_5;
	    try
	    {
		// The primary key is read as a plain Object, so any serialized type is accepted.
		// objectClass is shared with case 6.
		arg_5 = ((WRMIInputStream)in).readObject( objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    catch (ClassNotFoundException cnf)
	    {
		throw new UnmarshalException("error unmarshalling arguments", cnf);
	    }
	    // The found object is written using the container's EJBObject type, cached in
	    // weblogicEJBObjectClass.
	    EJBObject result_5 = ((EJBHome)objref.getImplementation()).findSessionByPrimaryKey(arg_5);
	    try
	    {
		((WRMIOutputStream) out).writeObject( result_5, weblogicEJBObjectClass != null ? weblogicEJBObjectClass : (weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 6:
	    Object arg_6;
	    try
	    {
		arg_6 = ((WRMIInputStream)in).readObject( objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    catch (ClassNotFoundException cnf)
	    {
		throw new UnmarshalException("error unmarshalling arguments", cnf);
	    }
	    ((EJBHome)objref.getImplementation()).remove(arg_6);
	    break;
	case 7:
	    // Because this variable is declared as Handle, remove(arg_7) binds to the Handle overload,
	    // while case 6's Object-typed argument binds to remove(Object). Changing either declared
	    // type would change which overload runs.
	    Handle arg_7;
	    try
	    {
		arg_7 = (Handle)((WRMIInputStream)in).readObject( handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    catch (ClassNotFoundException cnf)
	    {
		throw new UnmarshalException("error unmarshalling arguments", cnf);
	    }
	    ((EJBHome)objref.getImplementation()).remove(arg_7);
	    // Neither remove case writes anything, so the response returns empty.
	    break;
	default:
	    // Valid indexes are 0–7; anything else is rejected here, before any argument is read.
	    throw new UnmarshalException("Method identifier ["+methodInfo(method)+"] out of range");
	}
	return out;
    }
}
