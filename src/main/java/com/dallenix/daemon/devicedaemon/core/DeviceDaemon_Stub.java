/*
 * Client-side proxy that forwards each call on the device daemon and console-service interfaces to
 * a remote server object through the RemoteRef inherited from RemoteStub, and returns whatever the
 * server sends back. A static initializer picks, once per class load, one of two call mechanisms
 * that every method then follows. The reflective path boxes the arguments into an Object[] and
 * hands them to ref.invoke together with a resolved Method and a per-method long. The stream path
 * opens a RemoteCall by index into the operations table, writes the arguments, invokes, reads any
 * result and releases the call with done. Both paths feed the same exception filter: runtime,
 * remote and declared device exceptions pass through, and any other checked exception is wrapped
 * in UnexpectedException.
 */
package com.dallenix.daemon.devicedaemon.core;

import com.dallenix.admin.remoteconsole.core.RemoteConsoleService;
import com.dallenix.daemon.devicedaemon.util.DeviceException;
import com.dallenix.daemon.devicedaemon.util.DeviceFaultException;
import com.dallenix.daemon.devicedaemon.util.DeviceStateException;

import java.io.DataOutput;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implements two remote interfaces, so the static initializer resolves methods on both. The three
 * console-service operations (address, port and started flag) are looked up on
 * RemoteConsoleService, and every other operation is looked up on DeviceDaemonInterface.
 */
public final class DeviceDaemon_Stub
    extends RemoteStub
    implements DeviceDaemonInterface, RemoteConsoleService
{
    /**
     * Signatures of every remote operation, in alphabetical order by method name. A method's
     * position in this array is the index it passes to ref.newCall on the stream path. Inserting,
     * removing or reordering an entry shifts every later index, and the server would then dispatch
     * calls to the wrong operation. For example, getCodeOutput passes 3 and sits fourth, after
     * addDevice (0), addTopo (1) and freeLaunchKey (2). Both isDeviceExist overloads (17, 18) and
     * both launchCodes overloads (19, 20) take separate slots.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void addDevice(java.lang.String)"),
	new java.rmi.server.Operation("void addTopo(java.lang.String)"),
	new java.rmi.server.Operation("void freeLaunchKey(java.lang.String)"),
	new java.rmi.server.Operation("java.lang.String getCodeOutput(java.lang.String, long, long, long)[]"),
	new java.rmi.server.Operation("java.net.InetAddress getConsoleServiceInetAddress()"),
	new java.rmi.server.Operation("int getConsoleServicePort()"),
	new java.rmi.server.Operation("int getDeviceIDs()[]"),
	new java.rmi.server.Operation("java.lang.String getDeviceStatus(int, boolean)"),
	new java.rmi.server.Operation("java.lang.String getDeviceVNCAddr(int, java.lang.String, java.lang.String)"),
	new java.rmi.server.Operation("java.lang.String getLaunchCodeProtos()[]"),
	new java.rmi.server.Operation("java.lang.String getLaunchCodeStatus(java.lang.String)"),
	new java.rmi.server.Operation("java.lang.String getOsHooksInfo(int)"),
	new java.rmi.server.Operation("java.lang.String getSignature()"),
	new java.rmi.server.Operation("int getStaleDevices()[]"),
	new java.rmi.server.Operation("java.lang.String getVersion()"),
	new java.rmi.server.Operation("boolean isAlive()"),
	new java.rmi.server.Operation("boolean isConsoleServiceStarted()"),
	new java.rmi.server.Operation("boolean isDeviceExist(int)"),
	new java.rmi.server.Operation("boolean isDeviceExist(int[])"),
	new java.rmi.server.Operation("java.lang.String launchCodes(int, boolean, java.lang.String, java.lang.String[])"),
	new java.rmi.server.Operation("java.lang.String launchCodes(int, java.lang.String[], java.lang.String, boolean, java.lang.String, java.lang.String)"),
	new java.rmi.server.Operation("void rebootDevice(int, boolean)"),
	new java.rmi.server.Operation("void removeDevice(java.lang.String)"),
	new java.rmi.server.Operation("void removeTopo(java.lang.String)"),
	new java.rmi.server.Operation("boolean syncState(java.lang.String[])")
    };
    
    /**
     * Passed as the hash argument of every ref.newCall on the stream path. The reflective path
     * never reads it; each method there passes its own long literal instead.
     */
    private static final long interfaceHash = 2185096949623325841L;
    
    private static final long stubVersion = 2L;
    
    /**
     * Assigned only in the static initializer and read by every remote method to choose its path.
     * It is true only when the RemoteRef.invoke probe and all 25 Method lookups succeed.
     */
    private static boolean reflectionAvailable;
    /**
     * One resolved interface Method per remote operation, handed to ref.invoke on the reflective
     * path. If a lookup fails partway, the fields after it stay null, but no method reads any of
     * them unless reflectionAvailable is true.
     */
    private static Method addDeviceMethod;
    private static Method addTopoMethod;
    private static Method freeLaunchKeyMethod;
    private static Method getCodeOutputMethod;
    private static Method getConsoleServiceInetAddressMethod;
    private static Method getConsoleServicePortMethod;
    private static Method getDeviceIDsMethod;
    private static Method getDeviceStatusMethod;
    private static Method getDeviceVNCAddrMethod;
    private static Method getLaunchCodeProtosMethod;
    private static Method getLaunchCodeStatusMethod;
    private static Method getOsHooksInfoMethod;
    private static Method getSignatureMethod;
    private static Method getStaleDevicesMethod;
    private static Method getVersionMethod;
    private static Method isAliveMethod;
    private static Method isConsoleServiceStartedMethod;
    private static Method isDeviceExistByIdMethod;
    private static Method isDeviceExistByIdsMethod;
    private static Method launchCodesForDeviceMethod;
    private static Method launchCodesWithOptionsMethod;
    private static Method rebootDeviceMethod;
    private static Method removeDeviceMethod;
    private static Method removeTopoMethod;
    private static Method syncStateMethod;
    
    /**
     * Class objects filled in by the null-check-then-assign expressions in the static initializer.
     * Because of that caching, each class name goes through classForName at most once there, even
     * though stringClass and deviceDaemonInterfaceClass appear in many lookups.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class deviceDaemonInterfaceClass;
    static Class stringClass;
    static Class remoteConsoleServiceClass;
    static Class intArrayClass;
    static Class stringArrayClass;
    
    // Reflective invocation is used only if RemoteRef.invoke(Remote, Method, Object[], long)
    // and every interface method can be resolved; otherwise the operation table is used.
    static {
	// The first getMethod only probes whether RemoteRef has the four-argument invoke, and its
	// result is discarded. If that method is absent, the NoSuchMethodException skips all the
	// interface lookups and leaves reflectionAvailable false.
	try {
	    (remoteRefClass == null ?
		(remoteRefClass = classForName("java.rmi.server.RemoteRef")) : remoteRefClass)
		.getMethod("invoke",
		    (remoteClass == null ?
			(remoteClass = classForName("java.rmi.Remote")) : remoteClass),
		    (methodClass == null ?
			(methodClass = classForName("java.lang.reflect.Method")) : methodClass),
		    (objectArrayClass == null ?
			(objectArrayClass = classForName("[Ljava.lang.Object;")) : objectArrayClass),
		    Long.TYPE);
	    // Set to true before the interface lookups run. A NoSuchMethodException from any later
	    // lookup still reaches the catch, which flips the flag back, so true survives only if
	    // every lookup below succeeds.
	    reflectionAvailable = true;
	    // Each lookup names exact parameter types. If an interface changes so that one of these
	    // signatures no longer exists, getMethod throws and every method in this class switches to
	    // the stream path, not just the changed one.
	    addDeviceMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("addDevice",
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass));
	    addTopoMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("addTopo",
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass));
	    freeLaunchKeyMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("freeLaunchKey",
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass));
	    getCodeOutputMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("getCodeOutput",
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass),
		    Long.TYPE, Long.TYPE, Long.TYPE);
	    // Resolved on RemoteConsoleService rather than DeviceDaemonInterface. If this method moves
	    // to the other interface, the class used in this lookup must change with it.
	    getConsoleServiceInetAddressMethod = (remoteConsoleServiceClass == null ?
		(remoteConsoleServiceClass = classForName("com.dallenix.admin.remoteconsole.core.RemoteConsoleService")) : remoteConsoleServiceClass)
		.getMethod("getConsoleServiceInetAddress", new Class[0]);
	    getConsoleServicePortMethod = (remoteConsoleServiceClass == null ?
		(remoteConsoleServiceClass = classForName("com.dallenix.admin.remoteconsole.core.RemoteConsoleService")) : remoteConsoleServiceClass)
		.getMethod("getConsoleServicePort", new Class[0]);
	    getDeviceIDsMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("getDeviceIDs", new Class[0]);
	    getDeviceStatusMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("getDeviceStatus", Integer.TYPE, Boolean.TYPE);
	    // The String parameter class appears twice, once for hostName and once for expectedHash.
	    // Parameter order here has to match the declared order (int, String, String).
	    getDeviceVNCAddrMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("getDeviceVNCAddr", Integer.TYPE,
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass),
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass));
	    getLaunchCodeProtosMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("getLaunchCodeProtos", new Class[0]);
	    getLaunchCodeStatusMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("getLaunchCodeStatus",
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass));
	    getOsHooksInfoMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("getOsHooksInfo", Integer.TYPE);
	    getSignatureMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("getSignature", new Class[0]);
	    getStaleDevicesMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("getStaleDevices", new Class[0]);
	    getVersionMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("getVersion", new Class[0]);
	    isAliveMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("isAlive", new Class[0]);
	    isConsoleServiceStartedMethod = (remoteConsoleServiceClass == null ?
		(remoteConsoleServiceClass = classForName("com.dallenix.admin.remoteconsole.core.RemoteConsoleService")) : remoteConsoleServiceClass)
		.getMethod("isConsoleServiceStarted", new Class[0]);
	    isDeviceExistByIdMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("isDeviceExist", Integer.TYPE);
	    // isDeviceExist is overloaded, and the parameter type decides which one is found:
	    // Integer.TYPE above selects the single-id version, and the int[] class ("[I" in JVM array
	    // notation) selects this one.
	    isDeviceExistByIdsMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("isDeviceExist",
		    (intArrayClass == null ?
			(intArrayClass = classForName("[I")) : intArrayClass));
	    // launchCodes has two overloads. This lookup matches (int, boolean, String, String[]), and
	    // the next matches (int, String[], String, boolean, String, String). Each is kept in its
	    // own field so the two methods below never share a Method.
	    launchCodesForDeviceMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("launchCodes", Integer.TYPE, Boolean.TYPE,
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass),
		    (stringArrayClass == null ?
			(stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass));
	    launchCodesWithOptionsMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("launchCodes", Integer.TYPE,
		    (stringArrayClass == null ?
			(stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass),
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass),
		    Boolean.TYPE,
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass),
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass));
	    rebootDeviceMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("rebootDevice", Integer.TYPE, Boolean.TYPE);
	    removeDeviceMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("removeDevice",
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass));
	    removeTopoMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("removeTopo",
		    (stringClass == null ?
			(stringClass = classForName("java.lang.String")) : stringClass));
	    syncStateMethod = (deviceDaemonInterfaceClass == null ?
		(deviceDaemonInterfaceClass = classForName("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface")) : deviceDaemonInterfaceClass)
		.getMethod("syncState",
		    (stringArrayClass == null ?
			(stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass));
	} catch (NoSuchMethodException e) {
	    // Reached for a missing invoke probe or any missing interface method. A missing class
	    // instead raises NoClassDefFoundError from classForName; this catch does not handle that
	    // error, so class initialization fails.
	    reflectionAvailable = false;
	}
    }
    
    /**
     * Leaves the inherited ref null. Every remote method below dereferences ref, so a stub made
     * this way cannot make calls until ref is set by some other means.
     */
    public DeviceDaemon_Stub() {
	super();
    }
    
    /**
     * Stores the remote reference used by every method on either path.
     */
    public DeviceDaemon_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Sends name to the server's addDevice and returns once the call completes, with nothing read
     * back. This is the basic void shape that addTopo, freeLaunchKey, rebootDevice, removeDevice
     * and removeTopo repeat: one argument array or stream write, an invoke, and the shared
     * exception filter.
     */
    public void addDevice(String name)
	throws DeviceException, RemoteException
    {
	try {
	    if (reflectionAvailable) {
		Method method = addDeviceMethod;
		Object[] objectArray = new Object[1];
		objectArray[0] = name;
		// The long literal identifies addDevice to the server on the reflective path. Each method
		// passes a different literal, so a copied method body must get its own value.
		ref.invoke(this, method, objectArray, 7100708038607641582L);
	    } else {
		// Index 0 selects "void addDevice(java.lang.String)" in operations, and interfaceHash goes
		// with it.
		RemoteCall call = ref.newCall(this, operations,
						0, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    // An IOException while writing becomes MarshalException. That is a RemoteException, so
		    // the outer filter rethrows it unchanged instead of wrapping it.
		    objectOutput.writeObject(name);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		// invoke sends the arguments, waits for the reply, and throws whatever the server reports.
		// done runs only when invoke returns normally. No finally is needed here because there is
		// no result to read.
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    // Unchecked exceptions are caught first so the final catch never wraps them. Java requires
	    // the narrower RemoteException and DeviceException catches to come before catch Exception.
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceException e) {	   
	    // A DeviceException, or any subtype of it, reaches the caller unchanged.
	    throw e;			   
	} catch (Exception e) {			   
	    // Any remaining checked exception is wrapped in UnexpectedException, itself a
	    // RemoteException. As a result the method only ever throws types covered by its throws
	    // clause.
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
    }
    
    /**
     * Same shape as addDevice, using operation index 1. DeviceStateException is declared, but only
     * DeviceException is caught by name. A DeviceStateException therefore passes through unchanged
     * only if it is a DeviceException subtype; otherwise the final catch wraps it.
     */
    public void addTopo(String name_pass)
	throws DeviceException, DeviceStateException, RemoteException
    {
	try {
	    if (reflectionAvailable) {
		Method method = addTopoMethod;
		Object[] objectArray = new Object[1];
		objectArray[0] = name_pass;
		ref.invoke(this, method, objectArray, 7368055369669212982L);
	    } else {
		// Index 1 selects "void addTopo(java.lang.String)".
		RemoteCall call = ref.newCall(this, operations,
						1, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeObject(name_pass);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, which is an Error rather than an Exception.
     * The message is copied, but the ClassNotFoundException is not attached as the cause. Array
     * classes use JVM names, for example "[I" for int[] and "[Ljava.lang.String;" for String[].
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException _exception) {
	    throw new NoClassDefFoundError(_exception.getMessage());
	}
    }
    
    /**
     * Declares only RemoteException, so its filter has no device-exception case. Any checked
     * exception other than a RemoteException that reaches the final catch is wrapped in
     * UnexpectedException. Uses operation index 2.
     */
    public void freeLaunchKey(String launchKey)
	throws RemoteException
    {
	try {
	    if (reflectionAvailable) {
		Method method = freeLaunchKeyMethod;
		Object[] objectArray = new Object[1];
		objectArray[0] = launchKey;
		ref.invoke(this, method, objectArray, 4800900278662144931L);
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						2, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeObject(launchKey);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
    }
    
    /**
     * Sends the launch key and three longs, and returns the String[] the server produces. This is
     * the first method that reads a result. It uses index 3, and on the stream path argument order
     * is fixed: key, seqNr, minLines, maxLines.
     */
    public String[] getCodeOutput(String launchKey, long seqNr, long minLines, long maxLines)
	throws DeviceException, DeviceStateException, RemoteException
    {
	String[] objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = getCodeOutputMethod;
		Object[] objectArray = new Object[4];
		objectArray[0] = launchKey;
		// Object[] can hold only objects, so each long is boxed. The array order follows the
		// parameters of the resolved Method.
		objectArray[1] = new Long(seqNr);
		objectArray[2] = new Long(minLines);
		objectArray[3] = new Long(maxLines);
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       -3696583601857583113L);
		// The cast relies on the server's reply type. A reply of any other type throws
		// ClassCastException, which passes through the RuntimeException catch unwrapped.
		objectValue = (String[]) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						3, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeObject(launchKey);
		    // writeLong writes the raw primitive rather than a Long object. The three values go
		    // out in parameter order, which is the order the receiving side must read them.
		    objectOutput.writeLong(seqNr);
		    objectOutput.writeLong(minLines);
		    objectOutput.writeLong(maxLines);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		// On result-bearing methods, invoke is followed by reading the reply from the same call's
		// input stream.
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    // readObject can fail with IOException or ClassNotFoundException, and both are turned
		    // into UnmarshalException.
		    Object objectResult = objectInput.readObject();
		    objectValue = (String[]) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    // done is in finally, so the call is released even when reading the result fails. It
		    // is still skipped if invoke itself throws.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	// Every exception path leaves the method before this line. A null here therefore means the
	// server returned null.
	return objectValue;
    }
    
    /**
     * Takes no arguments and uses index 4. The stream path skips the output stream and goes
     * straight to invoke.
     */
    public InetAddress getConsoleServiceInetAddress()
	throws RemoteException
    {
	InetAddress objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = getConsoleServiceInetAddressMethod;
		// The reflective path passes null instead of an empty array for this no-argument method.
		// The other no-argument methods do the same.
		Object[] objectArray = null;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       4333926971702332492L);
		objectValue = (InetAddress) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						4, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    Object objectResult = objectInput.readObject();
		    objectValue = (InetAddress) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return objectValue;
    }
    
    /**
     * Returns an int, using index 5. The reflective path gets a boxed Integer and unboxes it; the
     * stream path reads a raw int.
     */
    public int getConsoleServicePort()
	throws RemoteException
    {
	// Starts at 0, but both paths overwrite it before a normal return. A failed call throws and
	// never returns this default.
	int intValue = 0;
	try {
	    if (reflectionAvailable) {
		Method method = getConsoleServicePortMethod;
		Object[] objectArray = null;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       1625653381004706273L);
		Integer invokeResultInteger = (Integer) invokeResult;
		intValue = invokeResultInteger.intValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						5, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    // readInt cannot throw ClassNotFoundException, so only IOException is handled for this
		    // read.
		    int value = objectInput.readInt();
		    intValue = value;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return intValue;
    }
    
    /**
     * Returns an int[], using index 6. An int array travels as an object through readObject,
     * unlike a lone int, so ClassNotFoundException is handled here as well.
     */
    public int[] getDeviceIDs()
	throws RemoteException
    {
	int[] objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = getDeviceIDsMethod;
		Object[] objectArray = null;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       -4323802317567220159L);
		objectValue = (int[]) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						6, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    Object objectResult = objectInput.readObject();
		    objectValue = (int[]) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return objectValue;
    }
    
    /**
     * Sends two primitives and returns a String, using index 7. The filter names
     * DeviceStateException rather than DeviceException, matching this method's throws clause.
     */
    public String getDeviceStatus(int deviceId, boolean verbose)
	throws DeviceStateException, RemoteException
    {
	String objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = getDeviceStatusMethod;
		Object[] objectArray = new Object[2];
		// deviceId and verbose are boxed as Integer and Boolean for the reflective path.
		objectArray[0] = new Integer(deviceId);
		objectArray[1] = new Boolean(verbose);
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       -6739017509922321316L);
		objectValue = (String) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						7, interfaceHash);
		try {
		    // Typed as DataOutput because only writeInt and writeBoolean are needed, and
		    // ObjectOutput inherits both from DataOutput.
		    DataOutput objectOutput = call.getOutputStream();
		    objectOutput.writeInt(deviceId);
		    objectOutput.writeBoolean(verbose);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    Object objectResult = objectInput.readObject();
		    objectValue = (String) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceStateException e) {   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return objectValue;
    }
    
    /**
     * Mixes a primitive with objects on the stream path: writeInt for deviceId, then writeObject
     * for hostName and expectedHash. That order matches the signature at index 8.
     */
    public String getDeviceVNCAddr(int deviceId, String hostName, String expectedHash)
	throws DeviceException, DeviceStateException, RemoteException
    {
	String objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = getDeviceVNCAddrMethod;
		Object[] objectArray = new Object[3];
		objectArray[0] = new Integer(deviceId);
		objectArray[1] = hostName;
		objectArray[2] = expectedHash;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       1807257839575212216L);
		objectValue = (String) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						8, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeInt(deviceId);
		    objectOutput.writeObject(hostName);
		    objectOutput.writeObject(expectedHash);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    Object objectResult = objectInput.readObject();
		    objectValue = (String) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return objectValue;
    }
    
    /**
     * No arguments; returns a String[] read as an object. Uses index 9.
     */
    public String[] getLaunchCodeProtos()
	throws RemoteException
    {
	String[] objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = getLaunchCodeProtosMethod;
		Object[] objectArray = null;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       6756520867612840301L);
		objectValue = (String[]) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						9, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    Object objectResult = objectInput.readObject();
		    objectValue = (String[]) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return objectValue;
    }
    
    /**
     * Sends one key and returns a String, using index 10. DeviceStateException is declared, but
     * only DeviceException is caught by name before the final catch.
     */
    public String getLaunchCodeStatus(String launchKey)
	throws DeviceException, DeviceStateException, RemoteException
    {
	String objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = getLaunchCodeStatusMethod;
		Object[] objectArray = new Object[1];
		objectArray[0] = launchKey;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       -8435945589205056268L);
		objectValue = (String) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						10, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeObject(launchKey);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    Object objectResult = objectInput.readObject();
		    objectValue = (String) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return objectValue;
    }
    
    /**
     * Sends a single int and returns a String, using index 11. Like getDeviceStatus, its filter
     * passes DeviceStateException instead of DeviceException.
     */
    public String getOsHooksInfo(int deviceId)
	throws DeviceStateException, RemoteException
    {
	String objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = getOsHooksInfoMethod;
		Object[] objectArray = new Object[1];
		objectArray[0] = new Integer(deviceId);
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       -180873536730769382L);
		objectValue = (String) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						11, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeInt(deviceId);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    Object objectResult = objectInput.readObject();
		    objectValue = (String) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceStateException e) {   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return objectValue;
    }
    
    /**
     * No arguments; returns a String, using index 12.
     */
    public String getSignature()
	throws RemoteException
    {
	String objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = getSignatureMethod;
		Object[] objectArray = null;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       -7721275501336866955L);
		objectValue = (String) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						12, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    Object objectResult = objectInput.readObject();
		    objectValue = (String) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return objectValue;
    }
    
    /**
     * Same shape as getDeviceIDs, but uses index 13 and its own reflective literal.
     */
    public int[] getStaleDevices()
	throws RemoteException
    {
	int[] objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = getStaleDevicesMethod;
		Object[] objectArray = null;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       6198177750221572512L);
		objectValue = (int[]) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						13, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    Object objectResult = objectInput.readObject();
		    objectValue = (int[]) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return objectValue;
    }
    
    /**
     * No arguments; returns a String, using index 14.
     */
    public String getVersion()
	throws RemoteException
    {
	String objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = getVersionMethod;
		Object[] objectArray = null;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       -8081107751519807347L);
		objectValue = (String) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						14, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    Object objectResult = objectInput.readObject();
		    objectValue = (String) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return objectValue;
    }
    
    /**
     * Returns a boolean, using index 15. Any failure throws instead of returning the false
     * default, so a false result always comes from the server's answer.
     */
    public boolean isAlive()
	throws RemoteException
    {
	boolean booleanValue = false;
	try {
	    if (reflectionAvailable) {
		Method method = isAliveMethod;
		Object[] objectArray = null;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       -7806089699036536482L);
		// The reflective path gets a boxed Boolean and unboxes it; the stream path reads a raw
		// boolean with readBoolean.
		Boolean invokeResultBoolean = (Boolean) invokeResult;
		booleanValue = invokeResultBoolean.booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						15, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    boolean value = objectInput.readBoolean();
		    booleanValue = value;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return booleanValue;
    }
    
    /**
     * Same shape as isAlive, using index 16. Its Method is resolved on RemoteConsoleService.
     */
    public boolean isConsoleServiceStarted()
	throws RemoteException
    {
	boolean booleanValue = false;
	try {
	    if (reflectionAvailable) {
		Method method = isConsoleServiceStartedMethod;
		Object[] objectArray = null;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       -5481548154892089081L);
		Boolean invokeResultBoolean = (Boolean) invokeResult;
		booleanValue = invokeResultBoolean.booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						16, interfaceHash);
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    boolean value = objectInput.readBoolean();
		    booleanValue = value;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return booleanValue;
    }
    
    /**
     * Single-id overload using index 17, with the id written as a raw int. The int[] overload
     * below uses index 18, so the two differ both in operation index and in how the argument is
     * encoded.
     */
    public boolean isDeviceExist(int deviceId)
	throws RemoteException
    {
	boolean booleanValue = false;
	try {
	    if (reflectionAvailable) {
		Method method = isDeviceExistByIdMethod;
		Object[] objectArray = new Object[1];
		objectArray[0] = new Integer(deviceId);
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       8656516971738710628L);
		Boolean invokeResultBoolean = (Boolean) invokeResult;
		booleanValue = invokeResultBoolean.booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						17, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeInt(deviceId);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    boolean value = objectInput.readBoolean();
		    booleanValue = value;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return booleanValue;
    }
    
    /**
     * Sends the whole array as a single argument, using index 18. The reflective path puts the
     * array itself in the first slot, not its elements, and the stream path writes it with one
     * writeObject.
     */
    public boolean isDeviceExist(int[] deviceIds)
	throws RemoteException
    {
	boolean booleanValue = false;
	try {
	    if (reflectionAvailable) {
		Method method = isDeviceExistByIdsMethod;
		Object[] objectArray = new Object[1];
		objectArray[0] = deviceIds;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       -7322787295604649416L);
		Boolean invokeResultBoolean = (Boolean) invokeResult;
		booleanValue = invokeResultBoolean.booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						18, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeObject(deviceIds);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    boolean value = objectInput.readBoolean();
		    booleanValue = value;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return booleanValue;
    }
    
    /**
     * Four-argument launchCodes, using index 19. The stream path writes int, boolean, then the two
     * objects, and the reflective path boxes the int and boolean in the same positions.
     */
    public String launchCodes(int deviceId, boolean rebootDevice, String vncProto, String[] codes)
	throws DeviceException, DeviceStateException, RemoteException
    {
	String objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = launchCodesForDeviceMethod;
		Object[] objectArray = new Object[4];
		objectArray[0] = new Integer(deviceId);
		objectArray[1] = new Boolean(rebootDevice);
		objectArray[2] = vncProto;
		objectArray[3] = codes;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       -334324601312782645L);
		objectValue = (String) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						19, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeInt(deviceId);
		    objectOutput.writeBoolean(rebootDevice);
		    objectOutput.writeObject(vncProto);
		    objectOutput.writeObject(codes);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    Object objectResult = objectInput.readObject();
		    objectValue = (String) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return objectValue;
    }
    
    /**
     * Six-argument launchCodes, using index 20. Its parameter order differs from the other
     * overload (String[] second, boolean fourth), and both the Object[] slots and the stream
     * writes follow this order exactly. DeviceFaultException is declared, but only DeviceException
     * is caught by name.
     */
    public String launchCodes(int deviceId, String[] deviceIDs, String cmdLine, boolean rebootDevice, String vncProto, String code)
	throws DeviceFaultException, DeviceException, DeviceStateException,
	       RemoteException
    {
	String objectValue = null;
	try {
	    if (reflectionAvailable) {
		Method method = launchCodesWithOptionsMethod;
		Object[] objectArray = new Object[6];
		objectArray[0] = new Integer(deviceId);
		objectArray[1] = deviceIDs;
		objectArray[2] = cmdLine;
		objectArray[3] = new Boolean(rebootDevice);
		objectArray[4] = vncProto;
		objectArray[5] = code;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       1533424479078040661L);
		objectValue = (String) invokeResult;
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						20, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeInt(deviceId);
		    objectOutput.writeObject(deviceIDs);
		    objectOutput.writeObject(cmdLine);
		    objectOutput.writeBoolean(rebootDevice);
		    objectOutput.writeObject(vncProto);
		    objectOutput.writeObject(code);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    Object objectResult = objectInput.readObject();
		    objectValue = (String) objectResult;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	return objectValue;
    }
    
    /**
     * Sends two primitives and reads nothing back, using index 21. Like getDeviceStatus, it writes
     * through a DataOutput view of the stream.
     */
    public void rebootDevice(int deviceId, boolean rebootIfRunning)
	throws DeviceException, DeviceStateException, RemoteException
    {
	try {
	    if (reflectionAvailable) {
		Method method = rebootDeviceMethod;
		Object[] objectArray = new Object[2];
		objectArray[0] = new Integer(deviceId);
		objectArray[1] = new Boolean(rebootIfRunning);
		ref.invoke(this, method, objectArray, 6494738436955167153L);
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						21, interfaceHash);
		try {
		    DataOutput objectOutput = call.getOutputStream();
		    objectOutput.writeInt(deviceId);
		    objectOutput.writeBoolean(rebootIfRunning);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		// No result is read, so done follows invoke directly instead of sitting in a finally.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
    }
    
    /**
     * Mirrors addDevice, but uses index 22 and its own reflective literal.
     */
    public void removeDevice(String device)
	throws DeviceException, RemoteException
    {
	try {
	    if (reflectionAvailable) {
		Method method = removeDeviceMethod;
		Object[] objectArray = new Object[1];
		objectArray[0] = device;
		ref.invoke(this, method, objectArray, 6310675100660664201L);
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						22, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeObject(device);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
    }
    
    /**
     * Mirrors addTopo, but uses index 23 and its own reflective literal.
     */
    public void removeTopo(String name_pass)
	throws DeviceException, DeviceStateException, RemoteException
    {
	try {
	    if (reflectionAvailable) {
		Method method = removeTopoMethod;
		Object[] objectArray = new Object[1];
		objectArray[0] = name_pass;
		ref.invoke(this, method, objectArray, -599374681930132048L);
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						23, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeObject(name_pass);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
    }
    
    /**
     * Last entry in operations, using index 24. Sends the String[] as one object and reads back a
     * boolean.
     */
    public boolean syncState(String[] launchKeys)
	throws DeviceException, DeviceStateException, RemoteException
    {
	boolean booleanValue = false;
	try {
	    if (reflectionAvailable) {
		Method method = syncStateMethod;
		Object[] objectArray = new Object[1];
		objectArray[0] = launchKeys;
		Object invokeResult =
		    ref.invoke(this, method, objectArray,
			       -88815964122380440L);
		Boolean invokeResultBoolean = (Boolean) invokeResult;
		booleanValue = invokeResultBoolean.booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations,
						24, interfaceHash);
		try {
		    ObjectOutput objectOutput = call.getOutputStream();
		    objectOutput.writeObject(launchKeys);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments",
					       e);
		}
		ref.invoke(call);
		try {
		    ObjectInput objectInput = call.getInputStream();
		    boolean value = objectInput.readBoolean();
		    booleanValue = value;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return",
						 e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;			   
	} catch (RemoteException e) {	   
	    throw e;			   
	} catch (DeviceException e) {	   
	    throw e;			   
	} catch (Exception e) {			   
	    throw new UnexpectedException("undeclared checked exception",
					  e);
	}				   
	// Reached only after a successful call, so false here is the server's own answer.
	return booleanValue; 
    }
}
