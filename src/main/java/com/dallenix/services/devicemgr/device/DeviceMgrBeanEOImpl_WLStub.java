/*
 * Client-side WebLogic RMI stub that turns each DeviceMgr and EJBObject call into a numbered
 * request to a remote bean. Each call gets a Request from ror with its reflected Method and an id,
 * writes the arguments in parameter order, blocks in sendReceive, reads the typed result, and maps
 * every throwable onto the exceptions that method declares. ensureInitialized must finish before
 * any call: it resolves every Method by reflection into static fields and into methodTable, whose
 * index equals the id each call sends. Class objects are looked up lazily through classForName and
 * cached in static fields shared by every stub instance.
 */
package com.dallenix.services.devicemgr.device;

import com.dallenix.services.devicemgr.errors.DeviceConnectionException;
import com.dallenix.services.devicemgr.errors.DeviceAccessException;
import com.dallenix.services.devicemgr.errors.DeviceStateException;
import com.dallenix.services.devicemgr.errors.DeviceMgrException;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachinePK;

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
 * Implements Externalizable, so a public no-argument constructor is required for an instance to be
 * rebuilt from a stream. DeviceMgr supplies the business calls, and javax.ejb.EJBObject plus the
 * WebLogic EJBObject supply the container calls, all sent the same way.
 */
public class DeviceMgrBeanEOImpl_WLStub extends Stub implements EJBObject, DeviceMgr, Remote, Externalizable {

    /**
     * Each Method field holds the reflected interface method for one remote call. All are null
     * until ensureInitialized assigns them, and each call passes its field to getRequest together
     * with the matching id.
     */
    private static Method isIdenticalMethod;
    private static Method dmGetDevicesMethod;
    private static Method dmGetStaleDevicesMethod;
    private static Method dmGetCodeOutputMethod;
    private static Method dmGetLaunchCodeProtosMethod;
    private static Method getPrimaryKeyMethod;
    private static Method dmGetDeviceStatusMethod;
    private static Method dmGetDeviceStatusWithFlagMethod;
    private static Method dmGetDeviceVNCAddrMethod;
    private static Method dmGetLaunchCodeStatusMethod;
    private static Method dmGetOsHooksInfoMethod;
    private static Method dmLaunchCodesSimpleMethod;
    private static Method dmLaunchCodesFullMethod;
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getEJBContextMethod;
    private static Method dmAddDeviceMethod;
    private static Method dmAddTopoMethod;
    private static Method dmLaunchCodeCompleteMethod;
    private static Method dmRebootDeviceMethod;
    private static Method dmRemoveDeviceAssetMethod;
    private static Method dmRemoveDeviceMethod;
    private static Method dmRemoveTopoMethod;
    private static Method removeMethod;
    private static Method setEJBContextMethod;
    private static Method setEJBHomeMethod;
    /**
     * When this array is built, every Method field is still null, so all 26 slots start empty and
     * only ensureInitialized fills them. Slot n belongs to the call that sends id n: slot 3 is
     * dmGetCodeOutput, slot 16 is dmAddDevice and slot 25 is setEJBHome.
     */
    private static Method methodTable[] = new Method[] { isIdenticalMethod, dmGetDevicesMethod, dmGetStaleDevicesMethod, dmGetCodeOutputMethod, dmGetLaunchCodeProtosMethod, getPrimaryKeyMethod, dmGetDeviceStatusMethod, dmGetDeviceStatusWithFlagMethod, dmGetDeviceVNCAddrMethod, dmGetLaunchCodeStatusMethod, dmGetOsHooksInfoMethod, dmLaunchCodesSimpleMethod, dmLaunchCodesFullMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, dmAddDeviceMethod, dmAddTopoMethod, dmLaunchCodeCompleteMethod, dmRebootDeviceMethod, dmRemoveDeviceAssetMethod, dmRemoveDeviceMethod, dmRemoveTopoMethod, removeMethod, setEJBContextMethod, setEJBHomeMethod };
    /**
     * Monitor for the one-time set-up in ensureInitialized. It is assigned only here, so every
     * thread locks the same object.
     */
    private static volatile Object initLock = new Object();
    /**
     * Becomes true only after the last slot of methodTable is set. Because the field is volatile,
     * a thread that reads true also sees the Method fields and slots written before it.
     */
    private static volatile boolean initialized = false;
    private static final boolean DEBUG = false;
    /**
     * Holds the same value that get_weblogic_template_version returns as a literal, so the two
     * must change together.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Required by Externalizable. It passes nothing to Stub and only makes sure the Method table
     * is ready.
     */
    public DeviceMgrBeanEOImpl_WLStub() {
        ensureInitialized();
    }

    /**
     * Hands the reference to Stub first, then runs the one-time Method set-up. No remote call can
     * be made before the constructor returns, so every call finds its Method already resolved.
     */
    public DeviceMgrBeanEOImpl_WLStub(RemoteObjectReference remoteobjectreference) throws RemoteException {
        super(remoteobjectreference);
        ensureInitialized();
    }

    /**
     * Sends id 16 with one MachinePK and waits for the reply. The bean may raise
     * DeviceConnectionException or DeviceMgrException.
     */
    public void dmAddDevice(MachinePK machinepk) throws DeviceConnectionException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                // getRequest pairs the reflected Method with id 16, the same index
                // ensureInitialized uses for dmAddDeviceMethod. The MachinePK is then written with
                // its declared class as the expected type, and that class is cached on first use.
                request = ror.getRequest(dmAddDeviceMethod, 16);
                ((WRMIOutputStream) request).writeObject(machinepk, machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
            } catch (RemoteException remoteexception) {
                // A RemoteException raised while building the request is rethrown as is, so it is
                // not rewrapped as a marshalling error by the next handler.
                throw remoteexception;
            } catch (IOException ioexception) {
                // Any other I/O failure while writing the argument becomes a MarshalException
                // carrying the original cause. It then reaches the outer catch and is translated
                // there like any other failure.
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            // The input stream returned here is ignored because the method is void. A remote
            // failure reported in the reply surfaces from this call and goes to the outer catch.
            request.sendReceive();
        } catch (Throwable t) {
            // Every failure lands in this catch and is rethrown as a type the signature allows.
            // The tests run top to bottom, so the first matching type wins. Errors and unchecked
            // exceptions leave first, unchanged.
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // The application exceptions declared by dmAddDevice pass through with their original
            // type. For example, a DeviceConnectionException raised by the bean fails the Error
            // and RuntimeException tests and is rethrown here.
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            // A java.rmi.RemoteException is already declared, so it goes out unchanged.
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            // A WebLogic RemoteException that is not also a java.rmi.RemoteException reaches this
            // test. It is converted through Utilities.theOtherException and cast to the java.rmi
            // type that the signature declares.
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            // Only a checked exception this method does not declare is left at this point. It is
            // wrapped in java.rmi.UnexpectedException with a fixed message, so callers see one
            // remote exception type.
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 17 with one MachinePK. It declares DeviceStateException in addition to the
     * exceptions of dmAddDevice.
     */
    public void dmAddTopo(MachinePK machinepk) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                // Id 17 must stay in step with ensureInitialized, which stores dmAddTopoMethod at
                // index 17. Changing either number alone would pair this call with another
                // method's slot.
                request = ror.getRequest(dmAddTopoMethod, 17);
                ((WRMIOutputStream) request).writeObject(machinepk, machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            // As in dmAddDevice, no result is read. The call still goes through sendReceive so
            // that failures reported by the remote side reach the catch below.
            request.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            // DeviceStateException is tested between the connection check and the generic
            // DeviceMgrException check, in the same order as the throws clause.
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 3 and returns a String array. It declares only DeviceStateException and
     * DeviceMgrException.
     */
    public String[] dmGetCodeOutput(String s, long l, long l1, long l2) throws DeviceStateException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                // The four arguments go out as one String and three longs, in parameter order.
                // Reordering these writes would change which value the remote side reads into
                // which parameter.
                request = ror.getRequest(dmGetCodeOutputMethod, 3);
                ((WRMIOutputStream) request).writeString(s);
                ((WRMIOutputStream) request).writeLong(l);
                ((WRMIOutputStream) request).writeLong(l1);
                ((WRMIOutputStream) request).writeLong(l2);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            // sendReceive blocks until the reply arrives and returns the stream that holds the
            // result.
            WRMIInputStream wrmiinputstream = request.sendReceive();
            String as[];
            // The array is read as one object with String[] as the expected class. That class is
            // looked up once by its JVM bracket name and then shared with dmGetLaunchCodeProtos
            // and the four-argument dmLaunchCodes.
            try {
                as = (String[]) wrmiinputstream.readObject(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
            } catch (IOException ioexception1) {
                // A failed read and an unknown class in the reply both become UnmarshalException
                // with the original cause attached. The outer catch then translates it like any
                // other remote failure.
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
            // The return sits inside the outer try, so a read failure never escapes untranslated.
            return as;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // No DeviceConnectionException is declared here, so the application checks start with
            // DeviceStateException.
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * The one-argument overload sends id 6. The flagged overload is told apart from it only by its
     * Method and by id 7. The status comes back as a plain string.
     */
    public String dmGetDeviceStatus(MachinePK machinepk) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(dmGetDeviceStatusMethod, 6);
                ((WRMIOutputStream) request).writeObject(machinepk, machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            String s;
            try {
                // readString is used instead of readObject, so no expected class is looked up for
                // the result.
                s = wrmiinputstream.readString();
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
            return s;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * This overload sends id 7 with the MachinePK first and the flag second. ensureInitialized
     * finds its Method by the parameter list (MachinePK, boolean), which keeps it apart from slot
     * 6. For example, if the bean raises DeviceStateException, the exception fails the Error,
     * RuntimeException and DeviceConnectionException tests and is rethrown unchanged by the
     * DeviceStateException test.
     */
    public String dmGetDeviceStatus(MachinePK machinepk, boolean flag) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(dmGetDeviceStatusWithFlagMethod, 7);
                ((WRMIOutputStream) request).writeObject(machinepk, machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
                ((WRMIOutputStream) request).writeBoolean(flag);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            String s;
            try {
                s = wrmiinputstream.readString();
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
            return s;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 8 with the MachinePK followed by the two strings in parameter order, and returns
     * the single string read from the reply.
     */
    public String dmGetDeviceVNCAddr(MachinePK machinepk, String s, String s1) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(dmGetDeviceVNCAddrMethod, 8);
                ((WRMIOutputStream) request).writeObject(machinepk, machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
                ((WRMIOutputStream) request).writeString(s);
                ((WRMIOutputStream) request).writeString(s1);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            String s2;
            try {
                s2 = wrmiinputstream.readString();
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
            return s2;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Takes no arguments, so the request carries only the Method and id 1 before sendReceive.
     */
    public MachineAssetPK[] dmGetDevices() throws DeviceConnectionException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(dmGetDevicesMethod, 1);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                // This handler is kept even though nothing is written, because getRequest itself
                // can fail with an IOException. That failure is reported as a marshalling error.
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            MachineAssetPK amachineassetpk[];
            // The expected class for the whole array is cached in machineAssetPKArrayClass, which
            // dmGetStaleDevices shares.
            try {
                // "[Lcom.dallenix.zcil.elements.MachineAssetPK;" is the JVM name of
                // MachineAssetPK[]. It is the expected type for the whole returned array.
                amachineassetpk = (MachineAssetPK[]) wrmiinputstream.readObject(machineAssetPKArrayClass != null ? machineAssetPKArrayClass : (machineAssetPKArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineAssetPK;")));
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
            return amachineassetpk;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 4 with one MachinePK and reads back a String array, using the same cached String[]
     * class as dmGetCodeOutput.
     */
    public String[] dmGetLaunchCodeProtos(MachinePK machinepk) throws DeviceConnectionException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(dmGetLaunchCodeProtosMethod, 4);
                ((WRMIOutputStream) request).writeObject(machinepk, machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            String as[];
            try {
                as = (String[]) wrmiinputstream.readObject(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
            return as;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 9 with one String. It declares DeviceStateException and DeviceMgrException but not
     * DeviceConnectionException.
     */
    public String dmGetLaunchCodeStatus(String s) throws DeviceStateException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                // Id 9 matches slot 9, and only the single String is written before the request is
                // sent.
                request = ror.getRequest(dmGetLaunchCodeStatusMethod, 9);
                ((WRMIOutputStream) request).writeString(s);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            String s1;
            try {
                s1 = wrmiinputstream.readString();
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
            return s1;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // The chain follows the throws clause, which names no DeviceConnectionException. A
            // checked exception of any other type ends up in UnexpectedException.
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 10 with one MachinePK and returns the reply as a string. It declares the same
     * exceptions and tests them in the same order as dmGetDeviceStatus.
     */
    public String dmGetOsHooksInfo(MachinePK machinepk) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(dmGetOsHooksInfoMethod, 10);
                ((WRMIOutputStream) request).writeObject(machinepk, machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            String s;
            try {
                s = wrmiinputstream.readString();
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
            return s;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 2 with the int written as a primitive. The reply is read as a MachineAssetPK array
     * in the same way as in dmGetDevices.
     */
    public MachineAssetPK[] dmGetStaleDevices(int i) throws DeviceConnectionException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(dmGetStaleDevicesMethod, 2);
                ((WRMIOutputStream) request).writeInt(i);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            MachineAssetPK amachineassetpk[];
            try {
                amachineassetpk = (MachineAssetPK[]) wrmiinputstream.readObject(machineAssetPKArrayClass != null ? machineAssetPKArrayClass : (machineAssetPKArrayClass = classForName("[Lcom.dallenix.zcil.elements.MachineAssetPK;")));
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
            return amachineassetpk;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 18 with one String and declares only java.rmi.RemoteException. Any checked
     * application exception raised remotely therefore passes every test and is wrapped in
     * UnexpectedException.
     */
    public void dmLaunchCodeComplete(String s) throws java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(dmLaunchCodeCompleteMethod, 18);
                ((WRMIOutputStream) request).writeString(s);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            request.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * The six-argument overload is sent as id 12, with the MachinePK, DeviceMgrResInfo, String,
     * boolean, String and String written in that order. The two dmLaunchCodes overloads are the
     * only calls here that declare DeviceAccessException.
     */
    public String dmLaunchCodes(MachinePK machinepk, DeviceMgrResInfo devicemgrresinfo, String s, boolean flag, String s1, String s2) throws DeviceConnectionException, DeviceStateException, DeviceAccessException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                // DeviceMgrResInfo is written as an object against its own cached class, which is
                // looked up in this stub's package and also used to resolve slot 12.
                request = ror.getRequest(dmLaunchCodesFullMethod, 12);
                ((WRMIOutputStream) request).writeObject(machinepk, machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
                ((WRMIOutputStream) request).writeObject(devicemgrresinfo, deviceMgrResInfoClass != null ? deviceMgrResInfoClass : (deviceMgrResInfoClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgrResInfo")));
                ((WRMIOutputStream) request).writeString(s);
                ((WRMIOutputStream) request).writeBoolean(flag);
                ((WRMIOutputStream) request).writeString(s1);
                ((WRMIOutputStream) request).writeString(s2);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            String s3;
            try {
                s3 = wrmiinputstream.readString();
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
            return s3;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            // DeviceAccessException is tested before DeviceMgrException, in the order of the
            // throws clause.
            if (t instanceof DeviceAccessException) {
                throw (DeviceAccessException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * The four-argument overload is sent as id 11, one lower than the six-argument form even
     * though it appears later in the class. Its String array goes out through writeObject against
     * the cached String[] class, not through writeString.
     */
    public String dmLaunchCodes(MachinePK machinepk, boolean flag, String s, String as[]) throws DeviceConnectionException, DeviceStateException, DeviceAccessException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(dmLaunchCodesSimpleMethod, 11);
                ((WRMIOutputStream) request).writeObject(machinepk, machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
                ((WRMIOutputStream) request).writeBoolean(flag);
                ((WRMIOutputStream) request).writeString(s);
                ((WRMIOutputStream) request).writeObject(as, stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            String s1;
            try {
                s1 = wrmiinputstream.readString();
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
            return s1;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            if (t instanceof DeviceAccessException) {
                throw (DeviceAccessException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 19 with the MachinePK, boolean and int in that order. Nothing is read back.
     */
    public void dmRebootDevice(MachinePK machinepk, boolean flag, int i) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(dmRebootDeviceMethod, 19);
                ((WRMIOutputStream) request).writeObject(machinepk, machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
                ((WRMIOutputStream) request).writeBoolean(flag);
                ((WRMIOutputStream) request).writeInt(i);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            request.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * This overload takes a MachineAssetPK and is sent as id 20. The other dmRemoveDevice takes a
     * MachinePK and uses id 21. The compile-time type of the argument decides which overload, and
     * so which id, is used.
     */
    public void dmRemoveDevice(MachineAssetPK machineassetpk) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                // The object is written against the MachineAssetPK class rather than MachinePK,
                // matching the parameter type that ensureInitialized resolved for slot 20.
                request = ror.getRequest(dmRemoveDeviceAssetMethod, 20);
                ((WRMIOutputStream) request).writeObject(machineassetpk, machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK")));
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            request.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * The MachinePK overload of dmRemoveDevice is sent as id 21. Apart from the id and the class
     * used for the argument, its flow and exception chain are the same as the MachineAssetPK form.
     */
    public void dmRemoveDevice(MachinePK machinepk) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(dmRemoveDeviceMethod, 21);
                ((WRMIOutputStream) request).writeObject(machinepk, machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            request.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 22 with one MachinePK. Nothing is returned, and the exceptions match those of
     * dmRemoveDevice.
     */
    public void dmRemoveTopo(MachinePK machinepk) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(dmRemoveTopoMethod, 22);
                ((WRMIOutputStream) request).writeObject(machinepk, machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            request.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof DeviceConnectionException) {
                throw (DeviceConnectionException) t;
            }
            if (t instanceof DeviceStateException) {
                throw (DeviceStateException) t;
            }
            if (t instanceof DeviceMgrException) {
                throw (DeviceMgrException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    // Resolves the remote methods once; the table index is the request id sent to the server.
    private static void ensureInitialized() {
        // Fast path taken once set-up has finished. No lock is held here.
        if (initialized) {
            // Once set-up has finished, every later constructor and every get_weblogic_methods
            // call returns here without taking the lock.
            return;
        }
        // The try covers the whole locked block. If any method is missing, set-up stops with
        // initialized still false and the lock is released, so a later constructor call tries
        // again from slot 0. A NoClassDefFoundError from classForName leaves the same state.
        try {
            // The second test inside the lock stops a thread that was waiting here from redoing
            // set-up that another thread has just finished.
            synchronized (initLock) {
                if (initialized) {
                    return;
                }
                // isIdentical is looked up on javax.ejb.EJBObject with one EJBObject parameter and
                // stored in slot 0, the id that isIdentical sends.
                isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[] { ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")) });
                methodTable[0] = isIdenticalMethod;
                // Business methods are found on the DeviceMgr interface, not on this class, by
                // name and exact parameter types. new Class[0] selects the no-argument form.
                dmGetDevicesMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmGetDevices", new Class[0]);
                methodTable[1] = dmGetDevicesMethod;
                // getMethod takes varargs, so the single Integer.TYPE stands for the one-parameter
                // list (int).
                dmGetStaleDevicesMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmGetStaleDevices", Integer.TYPE);
                methodTable[2] = dmGetStaleDevicesMethod;
                // Primitive parameters use the TYPE constants, so this lookup matches (String,
                // long, long, long) and would not match boxed Long parameters.
                dmGetCodeOutputMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmGetCodeOutput", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), Long.TYPE, Long.TYPE, Long.TYPE });
                methodTable[3] = dmGetCodeOutputMethod;
                dmGetLaunchCodeProtosMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmGetLaunchCodeProtos", new Class[] { machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")) });
                methodTable[4] = dmGetLaunchCodeProtosMethod;
                // getPrimaryKey comes from javax.ejb.EJBObject, yet slot 5 sits between two
                // DeviceMgr methods. Slots follow the ids the calls send, not the interface that
                // declares them.
                getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class[0]);
                methodTable[5] = getPrimaryKeyMethod;
                dmGetDeviceStatusMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmGetDeviceStatus", new Class[] { machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")) });
                methodTable[6] = dmGetDeviceStatusMethod;
                // The two dmGetDeviceStatus overloads share a name and differ only by the trailing
                // Boolean.TYPE, which selects the method for slot 7 instead of slot 6.
                dmGetDeviceStatusWithFlagMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmGetDeviceStatus", new Class[] { machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")), Boolean.TYPE });
                methodTable[7] = dmGetDeviceStatusWithFlagMethod;
                dmGetDeviceVNCAddrMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmGetDeviceVNCAddr", new Class[] { machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
                methodTable[8] = dmGetDeviceVNCAddrMethod;
                dmGetLaunchCodeStatusMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmGetLaunchCodeStatus", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
                methodTable[9] = dmGetLaunchCodeStatusMethod;
                dmGetOsHooksInfoMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmGetOsHooksInfo", new Class[] { machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")) });
                methodTable[10] = dmGetOsHooksInfoMethod;
                // Slot 11 gets the four-parameter dmLaunchCodes, whose last parameter is String[],
                // named here by its JVM bracket form for Class.forName.
                dmLaunchCodesSimpleMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmLaunchCodes", new Class[] { machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")), Boolean.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")) });
                methodTable[11] = dmLaunchCodesSimpleMethod;
                // The six-parameter dmLaunchCodes goes to slot 12. If DeviceMgr's parameter list
                // differs in any type or position, getMethod throws NoSuchMethodException and
                // set-up stops.
                dmLaunchCodesFullMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmLaunchCodes", new Class[] { machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")), deviceMgrResInfoClass != null ? deviceMgrResInfoClass : (deviceMgrResInfoClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgrResInfo")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), Boolean.TYPE, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
                methodTable[12] = dmLaunchCodesFullMethod;
                getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class[0]);
                methodTable[13] = getEJBHomeMethod;
                getHandleMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("getHandle", new Class[0]);
                methodTable[14] = getHandleMethod;
                // getEJBContext, setEJBContext and setEJBHome are looked up on
                // weblogic.ejb.extensions.EJBObject rather than on javax.ejb.EJBObject.
                getEJBContextMethod = (weblogicEJBObjectClass != null ? weblogicEJBObjectClass : (weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", new Class[0]);
                methodTable[15] = getEJBContextMethod;
                dmAddDeviceMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmAddDevice", new Class[] { machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")) });
                methodTable[16] = dmAddDeviceMethod;
                dmAddTopoMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmAddTopo", new Class[] { machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")) });
                methodTable[17] = dmAddTopoMethod;
                dmLaunchCodeCompleteMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmLaunchCodeComplete", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
                methodTable[18] = dmLaunchCodeCompleteMethod;
                dmRebootDeviceMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmRebootDevice", new Class[] { machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")), Boolean.TYPE, Integer.TYPE });
                methodTable[19] = dmRebootDeviceMethod;
                // dmRemoveDevice is resolved twice, once for each parameter type: the
                // MachineAssetPK form goes into slot 20 and the MachinePK form into slot 21.
                dmRemoveDeviceAssetMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmRemoveDevice", new Class[] { machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = classForName("com.dallenix.zcil.elements.MachineAssetPK")) });
                methodTable[20] = dmRemoveDeviceAssetMethod;
                dmRemoveDeviceMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmRemoveDevice", new Class[] { machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")) });
                methodTable[21] = dmRemoveDeviceMethod;
                dmRemoveTopoMethod = (deviceMgrClass != null ? deviceMgrClass : (deviceMgrClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgr"))).getMethod("dmRemoveTopo", new Class[] { machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")) });
                methodTable[22] = dmRemoveTopoMethod;
                removeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))).getMethod("remove", new Class[0]);
                methodTable[23] = removeMethod;
                // The parameter of setEJBContext is the standard javax.ejb.EJBContext, while
                // getEJBContext reads its result as the WebLogic EJBContext.
                setEJBContextMethod = (weblogicEJBObjectClass != null ? weblogicEJBObjectClass : (weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[] { ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")) });
                methodTable[24] = setEJBContextMethod;
                setEJBHomeMethod = (weblogicEJBObjectClass != null ? weblogicEJBObjectClass : (weblogicEJBObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[] { ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")) });
                methodTable[25] = setEJBHomeMethod;
                // The flag is set only after the last lookup, so a thread that reads true finds
                // every slot filled.
                initialized = true;
            }
        } catch (NoSuchMethodException nosuchmethodexception) {
            // The checked reflection failure is turned into an unchecked NoSuchMethodError, so the
            // constructors and get_weblogic_methods need not declare it.
            throw new NoSuchMethodError(nosuchmethodexception.toString());
        }
    }

    /**
     * Sends id 15 with no arguments and reads the reply against the WebLogic EJBContext class,
     * which is also the declared return type.
     */
    public EJBContext getEJBContext() throws java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(getEJBContextMethod, 15);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            EJBContext ejbcontext;
            try {
                // The cast always succeeds for a value read with this expected class, and an
                // incompatible value fails inside readObject instead.
                ejbcontext = (EJBContext) wrmiinputstream.readObject(weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
            return ejbcontext;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 13 and reads the home object back against javax.ejb.EJBHome. That class is cached
     * in the same field used by setEJBHome and by the lookup for slot 25.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(getEJBHomeMethod, 13);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            EJBHome ejbhome;
            try {
                ejbhome = (EJBHome) wrmiinputstream.readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
            return ejbhome;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 14 and reads the reply against javax.ejb.Handle.
     */
    public Handle getHandle() throws java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(getHandleMethod, 14);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            Handle handle;
            try {
                // A failed read becomes an UnmarshalException before the cast result is returned.
                handle = (Handle) wrmiinputstream.readObject(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
            return handle;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 5 and reads the key with Object as the expected class, so the caller gets whatever
     * type the remote side sent.
     */
    public Object getPrimaryKey() throws java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(getPrimaryKeyMethod, 5);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            Object obj;
            try {
                obj = wrmiinputstream.readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
            return obj;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Returns the shared static array itself, not a copy, so a change made by the caller is seen
     * by every stub. ensureInitialized runs first, so after a successful set-up no slot is null.
     */
    public Method[] get_weblogic_methods() {
        ensureInitialized();
        return methodTable;
    }

    /**
     * Returns 4 as a literal, the same number held by WEBLOGIC_TEMPLATE_VERSION.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Sends id 0 with the other EJBObject written as an object against the javax.ejb.EJBObject
     * class. The answer is read as a single primitive boolean.
     */
    public boolean isIdentical(javax.ejb.EJBObject ejbobject) throws java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(isIdenticalMethod, 0);
                ((WRMIOutputStream) request).writeObject(ejbobject, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            WRMIInputStream wrmiinputstream = request.sendReceive();
            boolean flag;
            try {
                // A failed read surfaces as an IOException and is rethrown as an
                // UnmarshalException.
                flag = wrmiinputstream.readBoolean();
            } catch (IOException ioexception1) {
                throw new UnmarshalException("Unmarshalling return", ioexception1);
            }
            return flag;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 23 with no arguments. RemoveException is declared, so it passes through unchanged.
     * It is tested after java.rmi.RemoteException and before the WebLogic conversion.
     */
    public void remove() throws java.rmi.RemoteException, RemoveException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(removeMethod, 23);
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            request.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoveException) {
                throw (RemoveException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 24 with the context written against javax.ejb.EJBContext. Nothing is read back, and
     * the call declares only java.rmi.RemoteException.
     */
    public void setEJBContext(javax.ejb.EJBContext ejbcontext) throws java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(setEJBContextMethod, 24);
                ((WRMIOutputStream) request).writeObject(ejbcontext, ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            request.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Sends id 25, the last slot of methodTable, with the home written against javax.ejb.EJBHome.
     * Nothing is read back.
     */
    public void setEJBHome(EJBHome ejbhome) throws java.rmi.RemoteException {
        Request request = null;
        try {
            try {
                request = ror.getRequest(setEJBHomeMethod, 25);
                ((WRMIOutputStream) request).writeObject(ejbhome, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            } catch (RemoteException remoteexception) {
                throw remoteexception;
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            request.sendReceive();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException) t;
            }
            if (t instanceof RemoteException) {
                throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
            }
            throw new UnexpectedException("Undeclared checked exception", (Exception) t);
        }
    }

    /**
     * Every lazy Class lookup in this class goes through here. A ClassNotFoundException becomes
     * NoClassDefFoundError, so callers stay free of checked exceptions. The message is carried
     * over, but the cause object is not attached.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Class cache fields, each filled on first use by the inline conditional pattern and then
     * kept. No lock guards them, so two threads can both run the lookup before one of them stores
     * the result.
     */
    static Class ejbObjectClass;
    static Class deviceMgrClass;
    static Class stringClass;
    static Class machinePKClass;
    static Class stringArrayClass;
    static Class deviceMgrResInfoClass;
    static Class weblogicEJBObjectClass;
    static Class machineAssetPKClass;
    static Class ejbContextClass;
    static Class ejbHomeClass;
    static Class machineAssetPKArrayClass;
    static Class objectClass;
    static Class handleClass;
    static Class weblogicEJBContextClass;
}
