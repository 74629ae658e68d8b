/*
 * Dispatches incoming remote calls to the power-manager bean object. The RMI layer passes invoke a
 * method index and a request stream. invoke picks the matching case, reads that method's arguments
 * in a fixed order, and calls the implementation taken from objref. It then writes any result to
 * the response stream. Indexes 0, 1 and 11–16 reach the container's EJBObject operations, while
 * 2–10 reach RemotePowerMgr's device, outlet and daemon operations. The static Class fields form a
 * shared cache that fills lazily through classForName. Read failures become UnmarshalException and
 * write failures become MarshalException, while exceptions from the bean call itself leave invoke
 * unchanged.
 */
package com.dallenix.services.remotepowermgr.core;

import com.dallenix.daemon.remotepower.RemotePowerInterface;
import com.dallenix.zcil.elements.MachineAssetPK;

import java.io.IOException;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import net.jini.core.lookup.ServiceID;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

// Template version 4

public final class RemotePowerMgrBeanEOImpl_WLSkel extends Skeleton
{
    private static final boolean debugEnabled = false;

    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Each cache field starts null and is set the first time a case needs that type to read or
     * write an object; later calls reuse it. The fields are not synchronized, so concurrent first
     * calls may each run the lookup before one value is kept.
     */
    static Class ejbObjectClass = null;
    static Class objectClass = null;
    static Class vectorClass = null;
    static Class machineAssetPKClass = null;
    static Class serviceIDClass = null;
    static Class remotePowerInterfaceClass = null;
    static Class ejbHomeClass = null;
    static Class handleClass = null;
    static Class weblogicEJBContextClass = null;
    static Class ejbContextClass = null;
    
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
	    // Uses the single-argument form, which loads the class through the loader that defined
	    // this skeleton.
	    return Class.forName(className);
	}
	catch (ClassNotFoundException cnfe)
	{
	    // Turns the checked ClassNotFoundException into an Error. Because NoClassDefFoundError is
	    // not a ClassNotFoundException, the UnmarshalException handlers in invoke do not catch it,
	    // and it propagates out of invoke as is.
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
	// The index must match the numbering the calling side uses, and each index maps to exactly one
	// case. For example, index 3 reads a MachineAssetPK, then a String, calls rpmPowerOffDevice
	// and writes back an int.
	switch (method)
	{
	case 0:
	    EJBObject arg_0;
	    try
	    {
		// readObject is given the expected Class, resolved once and cached in ejbObjectClass. Its
		// ClassNotFoundException and IOException are both reported as argument-unmarshalling
		// failures.
		arg_0 = (EJBObject)((WRMIInputStream)in).readObject( ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    catch (ClassNotFoundException cnf)
	    {
		throw new UnmarshalException("error unmarshalling arguments", cnf);
	    }
	    // The cast is to the container's EJBObject type because identity comparison is a container
	    // operation, not a RemotePowerMgr one. The call sits outside any try, so whatever it
	    // throws leaves invoke without being wrapped.
	    boolean result_0 = ((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).isIdentical(arg_0);
	    try
	    {
		((WRMIOutputStream) out).writeBoolean( result_0 );
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 1:
	    // Index 1 takes no arguments, so nothing is read from the request before the call.
	    Object result_1 = ((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).getPrimaryKey();
	    try
	    {
		((WRMIOutputStream) out).writeObject( result_1, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 2:
	    // The Vector is written with the cached Vector class as its declared type.
	    Vector result_2 = ((RemotePowerMgr)objref.getImplementation()).rpmFindAllDaemons();
	    try
	    {
		((WRMIOutputStream) out).writeObject( result_2, vectorClass != null ? vectorClass : (vectorClass = classForName("java.util.Vector")));
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 3:
	    MachineAssetPK arg_3;
	    String arg_3_1;
	    try
	    {
		// The MachineAssetPK must be read before the String because that is the order in which the
		// two values sit in the stream. Reversing the reads would misinterpret every byte that
		// follows.
		arg_3 = (MachineAssetPK)((WRMIInputStream)in).readObject( machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK")) );
		// readString involves no class resolution, but the handler for ClassNotFoundException is
		// still needed for the readObject call above.
		arg_3_1 = ((WRMIInputStream)in).readString();
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    catch (ClassNotFoundException cnf)
	    {
		throw new UnmarshalException("error unmarshalling arguments", cnf);
	    }
	    int result_3 = ((RemotePowerMgr)objref.getImplementation()).rpmPowerOffDevice(arg_3,arg_3_1);
	    try
	    {
		((WRMIOutputStream) out).writeInt( result_3 );
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 4:
	    String arg_4;
	    try
	    {
		// The only argument is a String, so no class is resolved and only IOException needs
		// handling.
		arg_4 = ((WRMIInputStream)in).readString();
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    int result_4 = ((RemotePowerMgr)objref.getImplementation()).rpmPowerOffRpcOutlet(arg_4);
	    try
	    {
		((WRMIOutputStream) out).writeInt( result_4 );
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 5:
	    MachineAssetPK arg_5;
	    String arg_5_1;
	    try
	    {
		// Same argument layout as case 3 (key object, then String); only the bean method called
		// differs.
		arg_5 = (MachineAssetPK)((WRMIInputStream)in).readObject( machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK")) );
		arg_5_1 = ((WRMIInputStream)in).readString();
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    catch (ClassNotFoundException cnf)
	    {
		throw new UnmarshalException("error unmarshalling arguments", cnf);
	    }
	    int result_5 = ((RemotePowerMgr)objref.getImplementation()).rpmPowerOnDevice(arg_5,arg_5_1);
	    try
	    {
		((WRMIOutputStream) out).writeInt( result_5 );
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 6:
	    String arg_6;
	    try
	    {
		arg_6 = ((WRMIInputStream)in).readString();
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    int result_6 = ((RemotePowerMgr)objref.getImplementation()).rpmPowerOnRpcOutlet(arg_6);
	    try
	    {
		((WRMIOutputStream) out).writeInt( result_6 );
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 7:
	    MachineAssetPK arg_7;
	    String arg_7_1;
	    try
	    {
		// Same layout as cases 3 and 5, here leading to rpmPowerRebootDevice.
		arg_7 = (MachineAssetPK)((WRMIInputStream)in).readObject( machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK")) );
		arg_7_1 = ((WRMIInputStream)in).readString();
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    catch (ClassNotFoundException cnf)
	    {
		throw new UnmarshalException("error unmarshalling arguments", cnf);
	    }
	    int result_7 = ((RemotePowerMgr)objref.getImplementation()).rpmPowerRebootDevice(arg_7,arg_7_1);
	    try
	    {
		((WRMIOutputStream) out).writeInt( result_7 );
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 8:
	    String arg_8;
	    try
	    {
		arg_8 = ((WRMIInputStream)in).readString();
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    int result_8 = ((RemotePowerMgr)objref.getImplementation()).rpmPowerRebootRpcOutlet(arg_8);
	    try
	    {
		((WRMIOutputStream) out).writeInt( result_8 );
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 9:
	    ServiceID arg_9;
	    try
	    {
		arg_9 = (ServiceID)((WRMIInputStream)in).readObject( serviceIDClass != null ? serviceIDClass : (serviceIDClass = classForName("net.jini.core.lookup.ServiceID")) );
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    catch (ClassNotFoundException cnf)
	    {
		throw new UnmarshalException("error unmarshalling arguments", cnf);
	    }
	    // The result is written as a RemotePowerInterface. remotePowerInterfaceClass is shared
	    // with case 10, so whichever case runs first fills it.
	    RemotePowerInterface result_9 = ((RemotePowerMgr)objref.getImplementation()).rpmConnectToDaemon(arg_9);
	    try
	    {
		((WRMIOutputStream) out).writeObject( result_9, remotePowerInterfaceClass != null ? remotePowerInterfaceClass : (remotePowerInterfaceClass = classForName("com.dallenix.daemon.remotepower.RemotePowerInterface")));
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 10:
	    int arg_10;
	    try
	    {
		// A primitive int needs no Class lookup, so only IOException can arise here.
		arg_10 = ((WRMIInputStream) in).readInt();
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    RemotePowerInterface result_10 = ((RemotePowerMgr)objref.getImplementation()).rpmFindDaemon(arg_10 );
	    try
	    {
		((WRMIOutputStream) out).writeObject( result_10, remotePowerInterfaceClass != null ? remotePowerInterfaceClass : (remotePowerInterfaceClass = classForName("com.dallenix.daemon.remotepower.RemotePowerInterface")));
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 11:
	    EJBHome result_11 = ((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).getEJBHome();
	    try
	    {
		((WRMIOutputStream) out).writeObject( result_11, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 12:
	    Handle result_12 = ((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).getHandle();
	    try
	    {
		((WRMIOutputStream) out).writeObject( result_12, handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 13:
	    EJBContext result_13 = ((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).getEJBContext();
	    // The write uses weblogic.ejb.extensions.EJBContext, cached in weblogicEJBContextClass,
	    // whereas case 15 reads javax.ejb.EJBContext into the separate ejbContextClass field. The
	    // two caches hold different types and must stay apart.
	    try
	    {
		((WRMIOutputStream) out).writeObject( result_13, weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
	    }
	    catch (IOException ioe)
	    {
		   throw new MarshalException("error marshalling return", ioe);
	    }
	    break;
	case 14:
	    ((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).remove();
	    // remove returns nothing, so no result is written and the response goes back without a
	    // payload.
	    break;
	case 15:
	    javax.ejb.EJBContext arg_15;
	    try
	    {
		arg_15 = (javax.ejb.EJBContext)((WRMIInputStream)in).readObject( ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    catch (ClassNotFoundException cnf)
	    {
		throw new UnmarshalException("error unmarshalling arguments", cnf);
	    }
	    ((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).setEJBContext(arg_15);
	    break;
	case 16:
	    EJBHome arg_16;
	    try
	    {
		// ejbHomeClass is shared with case 11, which writes the same type.
		arg_16 = (EJBHome)((WRMIInputStream)in).readObject( ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
	    }
	    catch (IOException ioe)
	    {
		throw new UnmarshalException("error unmarshalling arguments", ioe);
	    }
	    catch (ClassNotFoundException cnf)
	    {
		throw new UnmarshalException("error unmarshalling arguments", cnf);
	    }
	    ((weblogic.ejb.extensions.EJBObject)objref.getImplementation()).setEJBHome(arg_16);
	    break;
	default:
	    // Any index outside 0–16 ends here; the message includes the text methodInfo produces for
	    // that index.
	    throw new UnmarshalException("Method identifier ["+methodInfo(method)+"] out of range");
	}
	// The same response object that was passed in is returned, now holding whatever the chosen
	// case wrote.
	return out;
    }
}
