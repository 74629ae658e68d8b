/*
 * Serves remote calls on the server side by a numeric method index: each case reads that method's
 * arguments from the incoming request stream, calls the matching method on the object that
 * serverRef.getImplementation() returns, and writes any return value to the outgoing response.
 * Class objects that type the object reads and writes are kept in static fields and loaded on
 * first use through loadClass. Stream failures while reading arguments become UnmarshalException,
 * and stream failures while writing results become MarshalException. Exceptions thrown by the
 * target method itself leave invoke unchanged, since it declares throws Throwable. Callers must
 * send arguments in exactly the order each case reads them.
 */
package com.dallenix.services.devicemgr.device;

import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Holds no per-call state; the only shared state is the lazily filled static Class caches below,
 * so a single instance can serve every call.
 */
public final class DeviceMgrBeanEOImpl_WLSkel extends Skeleton {

    /**
     * get_weblogic_template_version returns the literal 4 rather than this constant, so a change
     * to one of them must be made to the other by hand.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    private static final boolean DEBUG = 0 != 0;

    /**
     * Each Class field stays null until the first case that needs it fills it through the inline
     * ternary; the fields are neither volatile nor locked, so threads racing on first use may each
     * call loadClass, and Class.forName resolves the same class through this class's loader each
     * time.
     */
    static Class ejbObjectClass;
    /**
     * Holds the array type MachineAssetPK[], which is distinct from machineAssetPKClass; the array
     * form types return values and the element form types the single argument of dmRemoveDevice.
     */
    static Class machineAssetPKArrayClass;
    static Class stringArrayClass;
    static Class machinePKClass;
    static Class objectClass;
    static Class deviceMgrResInfoClass;
    static Class ejbHomeClass;
    static Class handleClass;
    static Class weblogicEjbContextClass;
    static Class machineAssetPKClass;
    static Class ejbContextClass;

    /**
     * Overrides the Skeleton hook; the value is a literal rather than WEBLOGIC_TEMPLATE_VERSION.
     */
    protected final int get_weblogic_template_version() { return 4; }



    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so it can be
     * called inside expressions without a try block. The catch blocks for ClassNotFoundException
     * in invoke do not catch this Error, so a class missing here ends the call as an Error, not as
     * UnmarshalException. Array types must be passed in JVM descriptor form, such as
     * "[Ljava.lang.String;".
     */
    static Class loadClass(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException x) {
	    throw new java.lang.NoClassDefFoundError(x.getMessage());
	}
    }
    /**
     * Takes no arguments and only calls the Skeleton constructor, so instances can be made
     * reflectively.
     */
    public DeviceMgrBeanEOImpl_WLSkel() {
	super();
    }

    /**
     * Reads arguments from in, writes the result to out and returns out. serverRef supplies the
     * target object on each call rather than once, so the skeleton itself holds no reference to
     * any bean instance.
     */
    public OutgoingResponse invoke(ServerObjectReference serverRef,
	    int methodIndex,
			    IncomingRequest in,
			    OutgoingResponse out)
			    throws Throwable {
	// Each index is bound to one method signature, named in that case's Description comment; the
	// calling side must use the same numbering, since any renumbering would send arguments to the
	// wrong method without error until a read or cast fails.
	switch (methodIndex) {
	    case 0: {
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.isIdentical(Ljavax/ejb/EJBObject;)Z
		boolean data0;
		javax.ejb.EJBObject arg1;
		// readObject is given the expected Class and its result is still cast, so an argument of
		// another type fails with ClassCastException, which is not turned into UnmarshalException.
		try {
		    // This is the caching pattern used throughout: the field is read, and only when it is
		    // null is it assigned from loadClass, with the assignment expression also yielding the
		    // value.
		    arg1 = (javax.ejb.EJBObject) ((WRMIInputStream)in).readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		// The implementation is cast to DeviceMgr on every call; an implementation object that
		// does not implement DeviceMgr fails here with ClassCastException after the arguments have
		// already been read.
		data0 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).isIdentical(arg1);
		try {
		    ((WRMIOutputStream)out).writeBoolean(data0);
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Takes no arguments, so there is no unmarshal step and the method is called at once; this
	    // case has no braces, so its local lives in the scope of the whole switch.
	    case 1:
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmGetDevices()[Lcom/dallenix/zcil/elements/MachineAssetPK;
		com.dallenix.zcil.elements.MachineAssetPK[] data1 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmGetDevices();
		// The result array is written with its array Class, and the same cached field serves case
		// 2.
		try {
		    ((WRMIOutputStream)out).writeObject(data1, machineAssetPKArrayClass != null ? machineAssetPKArrayClass : (machineAssetPKArrayClass = loadClass("[Lcom.dallenix.zcil.elements.MachineAssetPK;")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    // Takes a single primitive int, read with readInt; primitive reads cannot raise
	    // ClassNotFoundException, so only IOException is caught.
	    case 2: {
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmGetStaleDevices(I)[Lcom/dallenix/zcil/elements/MachineAssetPK;
		com.dallenix.zcil.elements.MachineAssetPK[] data2;
		int arg1;
		try {
		    arg1 = ((WRMIInputStream)in).readInt();
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		data2 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmGetStaleDevices(arg1);
		try {
		    ((WRMIOutputStream)out).writeObject(data2, machineAssetPKArrayClass != null ? machineAssetPKArrayClass : (machineAssetPKArrayClass = loadClass("[Lcom.dallenix.zcil.elements.MachineAssetPK;")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Takes four arguments read in signature order, one String followed by three longs;
	    // reading the longs first would misalign the stream and corrupt every value after it.
	    case 3: {
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmGetCodeOutput(Ljava/lang/String;JJJ)[Ljava/lang/String;
		java.lang.String[] data3;
		java.lang.String arg1;
		long arg2;
		long arg3;
		long arg4;
		try {
		    // Strings use readString rather than readObject, so no Class is needed and no
		    // ClassNotFoundException can occur in this block.
		    arg1 = ((WRMIInputStream)in).readString();


		    arg2 = ((WRMIInputStream)in).readLong();


		    arg3 = ((WRMIInputStream)in).readLong();


		    arg4 = ((WRMIInputStream)in).readLong();
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		// The three longs are passed in the order they were read: arg2, arg3, arg4.
		data3 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmGetCodeOutput(arg1, arg2, arg3, arg4);
		try {
		    ((WRMIOutputStream)out).writeObject(data3, stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Takes a MachinePK argument and returns a String array; it shares machinePKClass with
	    // most later cases, so whichever case runs first loads it.
	    case 4: {
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmGetLaunchCodeProtos(Lcom/dallenix/zcil/elements/MachinePK;)[Ljava/lang/String;
		java.lang.String[] data4;
		com.dallenix.zcil.elements.MachinePK arg1;
		try {
		    arg1 = (com.dallenix.zcil.elements.MachinePK) ((WRMIInputStream)in).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		data4 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmGetLaunchCodeProtos(arg1);
		try {
		    ((WRMIOutputStream)out).writeObject(data4, stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // getPrimaryKey is declared to return Object, so the result is written against
	    // java.lang.Object and the stream carries the runtime type.
	    case 5:
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.getPrimaryKey()Ljava/lang/Object;
		java.lang.Object data5 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).getPrimaryKey();
		try {
		    ((WRMIOutputStream)out).writeObject(data5, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    // This is the one-argument dmGetDeviceStatus; the two-argument overload has its own index,
	    // 7, because overloads are told apart only by index and never by counting arguments.
	    case 6: {
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmGetDeviceStatus(Lcom/dallenix/zcil/elements/MachinePK;)Ljava/lang/String;
		java.lang.String data6;
		com.dallenix.zcil.elements.MachinePK arg1;
		try {
		    arg1 = (com.dallenix.zcil.elements.MachinePK) ((WRMIInputStream)in).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		data6 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmGetDeviceStatus(arg1);
		try {
		    ((WRMIOutputStream)out).writeString(data6);
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // This is the same as case 6 with one more boolean read after the MachinePK, in signature
	    // order.
	    case 7: {
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmGetDeviceStatus(Lcom/dallenix/zcil/elements/MachinePK;Z)Ljava/lang/String;
		java.lang.String data7;
		com.dallenix.zcil.elements.MachinePK arg1;
		boolean arg2;
		try {
		    arg1 = (com.dallenix.zcil.elements.MachinePK) ((WRMIInputStream)in).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));


		    arg2 = ((WRMIInputStream)in).readBoolean();
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		data7 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmGetDeviceStatus(arg1, arg2);
		try {
		    ((WRMIOutputStream)out).writeString(data7);
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Reads a MachinePK and then two Strings, in order, and returns a String written with
	    // writeString.
	    case 8: {
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmGetDeviceVNCAddr(Lcom/dallenix/zcil/elements/MachinePK;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;
		java.lang.String data8;
		com.dallenix.zcil.elements.MachinePK arg1;
		java.lang.String arg2;
		java.lang.String arg3;
		try {
		    arg1 = (com.dallenix.zcil.elements.MachinePK) ((WRMIInputStream)in).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));


		    arg2 = ((WRMIInputStream)in).readString();


		    arg3 = ((WRMIInputStream)in).readString();
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		data8 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmGetDeviceVNCAddr(arg1, arg2, arg3);
		try {
		    ((WRMIOutputStream)out).writeString(data8);
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Takes a String and returns a String, so it needs no Class lookups at all.
	    case 9: {
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmGetLaunchCodeStatus(Ljava/lang/String;)Ljava/lang/String;
		java.lang.String data9;
		java.lang.String arg1;
		try {
		    arg1 = ((WRMIInputStream)in).readString();
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		data9 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmGetLaunchCodeStatus(arg1);
		try {
		    ((WRMIOutputStream)out).writeString(data9);
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Follows the same MachinePK-in, String-out pattern as case 6.
	    case 10: {
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmGetOsHooksInfo(Lcom/dallenix/zcil/elements/MachinePK;)Ljava/lang/String;
		java.lang.String data10;
		com.dallenix.zcil.elements.MachinePK arg1;
		try {
		    arg1 = (com.dallenix.zcil.elements.MachinePK) ((WRMIInputStream)in).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		data10 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmGetOsHooksInfo(arg1);
		try {
		    ((WRMIOutputStream)out).writeString(data10);
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // Takes four arguments; the last is a String array, read with readObject against the
	    // cached String[] Class that is also used to write results in cases 3 and 4.
	    case 11: {
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmLaunchCodes(Lcom/dallenix/zcil/elements/MachinePK;ZLjava/lang/String;[Ljava/lang/String;)Ljava/lang/String;
		java.lang.String data11;
		com.dallenix.zcil.elements.MachinePK arg1;
		boolean arg2;
		java.lang.String arg3;
		java.lang.String[] arg4;
		try {
		    arg1 = (com.dallenix.zcil.elements.MachinePK) ((WRMIInputStream)in).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));


		    arg2 = ((WRMIInputStream)in).readBoolean();


		    arg3 = ((WRMIInputStream)in).readString();


		    arg4 = (java.lang.String[]) ((WRMIInputStream)in).readObject(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		data11 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmLaunchCodes(arg1, arg2, arg3, arg4);
		try {
		    ((WRMIOutputStream)out).writeString(data11);
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // This is the six-argument overload of dmLaunchCodes; the order of the reads is MachinePK,
	    // DeviceMgrResInfo, String, boolean, String, String, and it must match the calling side
	    // exactly.
	    case 12: {
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmLaunchCodes(Lcom/dallenix/zcil/elements/MachinePK;Lcom/dallenix/services/devicemgr/device/DeviceMgrResInfo;Ljava/lang/String;ZLjava/lang/String;Ljava/lang/String;)Ljava/lang/String;
		java.lang.String data12;
		com.dallenix.zcil.elements.MachinePK arg1;
		com.dallenix.services.devicemgr.device.DeviceMgrResInfo arg2;
		java.lang.String arg3;
		boolean arg4;
		java.lang.String arg5;
		java.lang.String arg6;
		try {
		    arg1 = (com.dallenix.zcil.elements.MachinePK) ((WRMIInputStream)in).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));


		    // This is the only case that uses deviceMgrResInfoClass, so that field stays null
		    // unless index 12 is called.
		    arg2 = (com.dallenix.services.devicemgr.device.DeviceMgrResInfo) ((WRMIInputStream)in).readObject(deviceMgrResInfoClass != null ? deviceMgrResInfoClass : (deviceMgrResInfoClass = loadClass("com.dallenix.services.devicemgr.device.DeviceMgrResInfo")));


		    arg3 = ((WRMIInputStream)in).readString();


		    arg4 = ((WRMIInputStream)in).readBoolean();


		    arg5 = ((WRMIInputStream)in).readString();


		    arg6 = ((WRMIInputStream)in).readString();
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		data12 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmLaunchCodes(arg1, arg2, arg3, arg4, arg5, arg6);
		try {
		    ((WRMIOutputStream)out).writeString(data12);
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    }
	    // The ejbHomeClass filled here is shared with case 25, which reads an EJBHome argument.
	    case 13:
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.getEJBHome()Ljavax/ejb/EJBHome;
		javax.ejb.EJBHome data13 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).getEJBHome();
		try {
		    ((WRMIOutputStream)out).writeObject(data13, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    // Takes no arguments and writes the Handle against javax.ejb.Handle.
	    case 14:
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.getHandle()Ljavax/ejb/Handle;
		javax.ejb.Handle data14 = ((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).getHandle();
		try {
		    ((WRMIOutputStream)out).writeObject(data14, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    // Unlike the DeviceMgr cases, this one casts the implementation to
	    // weblogic.ejb.extensions.EJBObject, so the object must implement both interfaces for
	    // indices 15, 24 and 25 to work.
	    case 15:
		// Description: weblogic/ejb/extensions/EJBObject.getEJBContext()Lweblogic/ejb/extensions/EJBContext;
		weblogic.ejb.extensions.EJBContext data15 = ((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).getEJBContext();
		try {
		    ((WRMIOutputStream)out).writeObject(data15, weblogicEjbContextClass != null ? weblogicEjbContextClass : (weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.MarshalException("error marshalling return", ioe);
		}
		break;
	    // This is a void method, so after the call nothing is written and out goes back empty of a
	    // result. Its locals are declared without braces in the shared switch scope, which is why
	    // later cases use suffixed names such as arg1_1.
	    case 16:
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmAddDevice(Lcom/dallenix/zcil/elements/MachinePK;)V
		com.dallenix.zcil.elements.MachinePK arg1 = null;
		try {
		    arg1 = (com.dallenix.zcil.elements.MachinePK) ((WRMIInputStream)in).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmAddDevice(arg1);
		break;
	    case 17:
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmAddTopo(Lcom/dallenix/zcil/elements/MachinePK;)V
		com.dallenix.zcil.elements.MachinePK arg1_1 = null;
		try {
		    arg1_1 = (com.dallenix.zcil.elements.MachinePK) ((WRMIInputStream)in).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmAddTopo(arg1_1);
		break;
	    // Takes a String and returns nothing; only IOException is possible while reading.
	    case 18:
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmLaunchCodeComplete(Ljava/lang/String;)V
		java.lang.String arg1_2 = null;
		try {
		    arg1_2 = ((WRMIInputStream)in).readString();
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmLaunchCodeComplete(arg1_2);
		break;
	    // Reads a MachinePK, then a boolean, then an int, matching the signature order.
	    case 19:
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmRebootDevice(Lcom/dallenix/zcil/elements/MachinePK;ZI)V
		com.dallenix.zcil.elements.MachinePK arg1_3 = null;
		boolean arg2_1;
		int arg3_1;
		try {
		    arg1_3 = (com.dallenix.zcil.elements.MachinePK) ((WRMIInputStream)in).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));


		    arg2_1 = ((WRMIInputStream)in).readBoolean();


		    arg3_1 = ((WRMIInputStream)in).readInt();
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmRebootDevice(arg1_3, arg2_1, arg3_1);
		break;
	    // dmRemoveDevice is overloaded: this index takes a MachineAssetPK, typed by the element
	    // Class rather than the array Class, while index 21 takes a MachinePK.
	    case 20:
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmRemoveDevice(Lcom/dallenix/zcil/elements/MachineAssetPK;)V
		com.dallenix.zcil.elements.MachineAssetPK arg1_4 = null;
		try {
		    arg1_4 = (com.dallenix.zcil.elements.MachineAssetPK) ((WRMIInputStream)in).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = loadClass("com.dallenix.zcil.elements.MachineAssetPK")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmRemoveDevice(arg1_4);
		break;
	    // This overload reads a MachinePK and calls dmRemoveDevice; the static argument type picks
	    // the overload at compile time.
	    case 21:
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmRemoveDevice(Lcom/dallenix/zcil/elements/MachinePK;)V
		com.dallenix.zcil.elements.MachinePK arg1_5 = null;
		try {
		    arg1_5 = (com.dallenix.zcil.elements.MachinePK) ((WRMIInputStream)in).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmRemoveDevice(arg1_5);
		break;
	    // Mirrors case 17 but calls dmRemoveTopo.
	    case 22:
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.dmRemoveTopo(Lcom/dallenix/zcil/elements/MachinePK;)V
		com.dallenix.zcil.elements.MachinePK arg1_6 = null;
		try {
		    arg1_6 = (com.dallenix.zcil.elements.MachinePK) ((WRMIInputStream)in).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = loadClass("com.dallenix.zcil.elements.MachinePK")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).dmRemoveTopo(arg1_6);
		break;
	    // Takes no arguments, returns nothing and writes nothing.
	    case 23:
		// Description: com/dallenix/services/devicemgr/device/DeviceMgr.remove()V
		((com.dallenix.services.devicemgr.device.DeviceMgr)serverRef.getImplementation()).remove();
		break;
	    // Reads a javax.ejb.EJBContext even though case 15 returns a
	    // weblogic.ejb.extensions.EJBContext; the two use separate cached Class fields.
	    case 24:
		// Description: weblogic/ejb/extensions/EJBObject.setEJBContext(Ljavax/ejb/EJBContext;)V
		javax.ejb.EJBContext arg1_7 = null;
		try {
		    arg1_7 = (javax.ejb.EJBContext) ((WRMIInputStream)in).readObject(ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).setEJBContext(arg1_7);
		break;
	    // Reuses the ejbHomeClass cache shared with case 13, and calls setEJBHome through the
	    // EJBObject extension interface, not through DeviceMgr.
	    case 25:
		// Description: weblogic/ejb/extensions/EJBObject.setEJBHome(Ljavax/ejb/EJBHome;)V
		javax.ejb.EJBHome arg1_8 = null;
		try {
		    arg1_8 = (javax.ejb.EJBHome) ((WRMIInputStream)in).readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
		}
		catch (java.io.IOException ioe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe);
		}
		catch (java.lang.ClassNotFoundException cnfe) {
		    throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe);
		}
		((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).setEJBHome(arg1_8);
		break;

	    // Any index outside 0 to 25, for example 26 or -1, ends here; methodInfo is inherited from
	    // Skeleton and describes the index for the error text, and nothing has been read from in
	    // by this point.
	    default:
		throw new weblogic.rmi.UnmarshalException(
			new StringBuffer()
			    .append("Method identifier [")
			    .append(methodInfo(methodIndex))
		            .append("] out of range")
			    .toString());
	}
	// The same out object that was passed in is returned; cases for void methods return it with
	// nothing added.
	return out;
    }
}
