/*
 * Dispatches remote calls on a machine bean by an integer method index, as a WebLogic RMI server
 * skeleton. invoke takes the index, reads any argument from the incoming request stream, and calls
 * either a Machine method or an EJBObject method on the object that serverRef.getImplementation()
 * returns. It then writes any return value to the response stream and hands that same response
 * back. Class objects needed to marshal declared types are kept in static fields and loaded on
 * first use through classForName. Stream failures on the way in become UnmarshalException and on
 * the way out MarshalException.
 */
package com.dallenix.services.configmgr.machine;

import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

import java.io.IOException;

/**
 * Has no instance state of its own: every call works only from its arguments and the shared static
 * Class cache, so one instance can serve any number of requests. Callers must use the same index
 * numbering as the switch in invoke, since the index alone picks the bean method and the argument
 * type to read.
 */
public final class MachineBeanEOImpl_WLSkel extends weblogic.rmi.extensions.Skeleton {

    private static final boolean enabled = false;

    
    /**
     * Reported by get_weblogic_template_version, so the skeleton framework can tell which template
     * layout this class follows.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Each Class field from here on starts null and is filled by an inline "field != null ? field
     * : (field = classForName(...))" test the first time a case needs it. The fields are not
     * volatile and not locked. Two threads reaching a case at once may each look the class up and
     * assign it, and both assign the Class that Class.forName resolves for the same name.
     */
    static Class ejbObjectClass; 
    static Class imagePKClass; 
    static Class machineDataClass; 
    static Class machinePKClass; 
    static Class machineStatusClass; 
    static Class objectClass; 
    static Class ejbHomeClass; 
    static Class handleClass; 
    static Class weblogicEJBContextClass; 
    static Class ejbContextClass; 

    /**
     * Final, so a subclass cannot report a different template version than the constant above.
     */
    protected final int get_weblogic_template_version() {
	
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, an unchecked Error.
     * That lets the lazy caching expressions in invoke call it inline without their own try
     * blocks. Only the message of the original exception is carried over; it is not attached as
     * the cause. A missing class therefore surfaces as an Error, not as the UnmarshalException or
     * MarshalException the cases throw for stream problems.
     */
    static Class classForName(String classname) {
        try {
            return Class.forName(classname);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Dispatches a remote call by its method index: reads the arguments, calls the bean and writes the result.
    public weblogic.rmi.extensions.OutgoingResponse invoke(
        weblogic.rmi.extensions.ServerObjectReference serverRef, 
        int methodIndex, 
        weblogic.rmi.extensions.IncomingRequest in, 
        weblogic.rmi.extensions.OutgoingResponse response) throws Throwable {

        

        // Indexes 0 through 33 are handled, and anything else, negative numbers included, falls to
        // default. Each case follows one pattern: read the argument if there is one, call the
        // implementation, then write the result if there is one. Each case ends in break, so no
        // case falls through into the next.
        switch (methodIndex) {
            
            // Compares the bean with an EJBObject sent by the caller. This is the only case that
            // both reads an argument and writes a result of a different type, a boolean.
            case 0:
                { 
                    
                    
                    boolean returnValue;
 
                    javax.ejb.EJBObject anEJBObject;
 
                    try {
                        // The expected class is passed to readObject and the result is cast, so a
                        // stream holding some other type fails with ClassCastException. That
                        // exception is not caught here and leaves invoke as is, rather than as an
                        // UnmarshalException.
                        anEJBObject = (javax.ejb.EJBObject)((weblogic.rmi.extensions.WRMIInputStream)in).readObject((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")))); 
                    } catch (IOException e) {
                        // The IOException and ClassNotFoundException handlers build the same
                        // message, so the caller cannot tell a broken stream from an unknown class
                        // by the message alone. The original exception is kept as the cause.
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    // Methods from the EJB contract are called through
                    // weblogic.ejb.extensions.EJBObject, while bean-specific methods elsewhere go
                    // through Machine. The implementation must therefore implement both types, or
                    // the cast throws. Any exception from the bean call passes through invoke
                    // untouched, since invoke declares Throwable.
                    returnValue = ((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).isIdentical(anEJBObject);
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeBoolean(returnValue);
                    } catch (IOException e) {
                        // Writing happens after the bean call has already finished. A
                        // MarshalException here means the caller gets no result even though the
                        // call ran.
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            // Cases 1 through 4 take no argument and write an object result with writeObject. The
            // declared class they pass selects how the value is marshalled.
            case 1:
                { 
                    
                    
                    ImagePK returnValue;
 
                    // Bean-specific getters such as this one are reached through the Machine cast,
                    // not the EJBObject cast.
                    returnValue = ((Machine)serverRef.getImplementation()).getBootImagePK();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(returnValue, (imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"))));
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            case 2:
                { 
                    
                    
                    MachineData returnValue;
 
                    returnValue = ((Machine)serverRef.getImplementation()).getData();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(returnValue, (machineDataClass != null ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData"))));
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            case 3:
                { 
                    
                    
                    MachinePK returnValue;
 
                    returnValue = ((Machine)serverRef.getImplementation()).getPK();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(returnValue, (machinePKClass != null ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK"))));
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            case 4:
                { 
                    
                    
                    MachineStatus returnValue;
 
                    returnValue = ((Machine)serverRef.getImplementation()).getStatus();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(returnValue, (machineStatusClass != null ? machineStatusClass : (machineStatusClass = classForName("com.dallenix.zcil.elements.MachineStatus"))));
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            // The primary key is written with java.lang.Object as its declared class, because the
            // EJB contract gives getPrimaryKey no narrower type.
            case 5:
                { 
                    
                    
                    java.lang.Object returnValue;
 
                    returnValue = ((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).getPrimaryKey();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(returnValue, (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))));
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            // Cases 6 through 10 return Strings. These go through writeString, not writeObject, so
            // they need no cached Class.
            case 6:
                { 
                    
                    
                    String returnValue;
 
                    returnValue = ((Machine)serverRef.getImplementation()).getDDSkey();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeString(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            case 7:
                { 
                    
                    
                    String returnValue;
 
                    returnValue = ((Machine)serverRef.getImplementation()).getDDTPSig();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeString(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            case 8:
                { 
                    
                    
                    String returnValue;
 
                    returnValue = ((Machine)serverRef.getImplementation()).getHostName();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeString(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            case 9:
                { 
                    
                    
                    String returnValue;
 
                    returnValue = ((Machine)serverRef.getImplementation()).getMachAllocKey();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeString(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            case 10:
                { 
                    
                    
                    String returnValue;
 
                    returnValue = ((Machine)serverRef.getImplementation()).getUserImageName();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeString(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            // Cases 11 through 15 each read one long task key, pass it to a begin operation on the
            // bean and write back the int that operation returns. For example, a request with
            // index 12 and a long of 7 calls beginSave(7) and writes its int result.
            case 11:
                { 
                    
                    
                    int returnValue;
 
                    long taskKey;
 
                    try {
                        // The key is read before the bean is touched, so a truncated request fails
                        // with UnmarshalException and the begin operation never runs.
                        taskKey = ((weblogic.rmi.extensions.WRMIInputStream)in).readLong(); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    returnValue = ((Machine)serverRef.getImplementation()).beginReboot(taskKey);
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeInt(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            // Same shape as case 11, only the bean method differs.
            case 12:
                { 
                    
                    
                    int returnValue;
 
                    long taskKey;
 
                    try {
                        taskKey = ((weblogic.rmi.extensions.WRMIInputStream)in).readLong(); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    returnValue = ((Machine)serverRef.getImplementation()).beginSave(taskKey);
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeInt(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            // Same shape as case 11, only the bean method differs.
            case 13:
                { 
                    
                    
                    int returnValue;
 
                    long taskKey;
 
                    try {
                        taskKey = ((weblogic.rmi.extensions.WRMIInputStream)in).readLong(); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    returnValue = ((Machine)serverRef.getImplementation()).beginSaveWhileDown(taskKey);
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeInt(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            // Same shape as case 11, only the bean method differs.
            case 14:
                { 
                    
                    
                    int returnValue;
 
                    long taskKey;
 
                    try {
                        taskKey = ((weblogic.rmi.extensions.WRMIInputStream)in).readLong(); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    returnValue = ((Machine)serverRef.getImplementation()).beginShutdown(taskKey);
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeInt(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            // Same shape as case 11, only the bean method differs.
            case 15:
                { 
                    
                    
                    int returnValue;
 
                    long taskKey;
 
                    try {
                        taskKey = ((weblogic.rmi.extensions.WRMIInputStream)in).readLong(); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    returnValue = ((Machine)serverRef.getImplementation()).beginStartup(taskKey);
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeInt(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            // Cases 16 through 18 return EJB infrastructure objects (home, handle, context). They
            // are called through the EJBObject cast and written with their own cached declared
            // classes.
            case 16:
                { 
                    
                    
                    javax.ejb.EJBHome returnValue;
 
                    returnValue = ((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).getEJBHome();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(returnValue, (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))));
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            case 17:
                { 
                    
                    
                    javax.ejb.Handle returnValue;
 
                    returnValue = ((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).getHandle();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(returnValue, (handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            // The context written here uses the WebLogic EJBContext class. Case 28 reads its
            // argument as javax.ejb.EJBContext instead, so the two directions use different
            // declared classes.
            case 18:
                { 
                    
                    
                    weblogic.ejb.extensions.EJBContext returnValue;
 
                    returnValue = ((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).getEJBContext();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeObject(returnValue, (weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = classForName("weblogic.ejb.extensions.EJBContext"))));
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            // Cases 19 and 20 write a long with writeLong, and case 21 writes a short with
            // writeShort. The primitive writers mean no Class lookup is needed.
            case 19:
                { 
                    
                    
                    long returnValue;
 
                    returnValue = ((Machine)serverRef.getImplementation()).getLastStatusChange();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeLong(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            case 20:
                { 
                    
                    
                    long returnValue;
 
                    returnValue = ((Machine)serverRef.getImplementation()).getUseID();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeLong(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            case 21:
                { 
                    
                    
                    short returnValue;
 
                    returnValue = ((Machine)serverRef.getImplementation()).getDDPort();
                    try {
                        ((weblogic.rmi.extensions.WRMIOutputStream)response).writeShort(returnValue);
                    } catch (IOException e) {
                        throw new weblogic.rmi.MarshalException("error marshalling return", e);
                    }
                    break;
                } 
            
            // Has no argument and no return value, so nothing is written to the response before it
            // is returned.
            case 22:
                { 
                    
                    
                    ((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).remove();
                    break;
                } 
            
            // Cases 23 through 33 are setters: each reads one argument, passes it to the bean and
            // writes nothing back. Object arguments need a cached Class and catch
            // ClassNotFoundException. String and short arguments use readString or readShort and
            // catch only IOException.
            case 23:
                { 
                    
                    
                    ImagePK aImagePK;
 
                    try {
                        aImagePK = (ImagePK)((weblogic.rmi.extensions.WRMIInputStream)in).readObject((imagePKClass != null ? imagePKClass : (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK")))); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    ((Machine)serverRef.getImplementation()).setBootImagePK(aImagePK);
                    break;
                } 
            
            // The port is read as a primitive short, matching getDDPort in case 21, which writes
            // it with writeShort.
            case 24:
                { 
                    
                    
                    short aDDPort;
 
                    try {
                        aDDPort = (short)((weblogic.rmi.extensions.WRMIInputStream)in).readShort(); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    ((Machine)serverRef.getImplementation()).setDDPort(aDDPort);
                    break;
                } 
            
            // Cases 25, 26, 30, 31 and 33 mirror the String getters in cases 6 through 10, each
            // setting the value its getter returns.
            case 25:
                { 
                    
                    
                    String aDDSkey;
 
                    try {
                        aDDSkey = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    ((Machine)serverRef.getImplementation()).setDDSkey(aDDSkey);
                    break;
                } 
            
            case 26:
                { 
                    
                    
                    String aDDTPSig;
 
                    try {
                        aDDTPSig = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    ((Machine)serverRef.getImplementation()).setDDTPSig(aDDTPSig);
                    break;
                } 
            
            // Reuses the machineDataClass cache that case 2 fills, so whichever of the two runs
            // first loads the class for both.
            case 27:
                { 
                    
                    
                    MachineData aMachineData;
 
                    try {
                        aMachineData = (MachineData)((weblogic.rmi.extensions.WRMIInputStream)in).readObject((machineDataClass != null ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData")))); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    ((Machine)serverRef.getImplementation()).setData(aMachineData);
                    break;
                } 
            
            // Reads with the plain javax.ejb.EJBContext class and reuses no cache field from case
            // 18.
            case 28:
                { 
                    
                    
                    javax.ejb.EJBContext anEJBContext;
 
                    try {
                        anEJBContext = (javax.ejb.EJBContext)((weblogic.rmi.extensions.WRMIInputStream)in).readObject((ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")))); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    ((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).setEJBContext(anEJBContext);
                    break;
                } 
            
            // Shares the ejbHomeClass cache with case 16.
            case 29:
                { 
                    
                    
                    javax.ejb.EJBHome anEJBHome;
 
                    try {
                        anEJBHome = (javax.ejb.EJBHome)((weblogic.rmi.extensions.WRMIInputStream)in).readObject((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")))); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    ((weblogic.ejb.extensions.EJBObject)serverRef.getImplementation()).setEJBHome(anEJBHome);
                    break;
                } 
            
            case 30:
                { 
                    
                    
                    String aHostName;
 
                    try {
                        aHostName = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    ((Machine)serverRef.getImplementation()).setHostName(aHostName);
                    break;
                } 
            
            case 31:
                { 
                    
                    
                    String aMachAllocKey;
 
                    try {
                        aMachAllocKey = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    ((Machine)serverRef.getImplementation()).setMachAllocKey(aMachAllocKey);
                    break;
                } 
            
            // Shares the machineStatusClass cache with case 4.
            case 32:
                { 
                    
                    
                    MachineStatus aMachineStatus;
 
                    try {
                        aMachineStatus = (MachineStatus)((weblogic.rmi.extensions.WRMIInputStream)in).readObject((machineStatusClass != null ? machineStatusClass : (machineStatusClass = classForName("com.dallenix.zcil.elements.MachineStatus")))); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    } catch (ClassNotFoundException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    ((Machine)serverRef.getImplementation()).setStatus(aMachineStatus);
                    break;
                } 
            
            case 33:
                { 
                    
                    
                    String aUserImageName;
 
                    try {
                        aUserImageName = ((weblogic.rmi.extensions.WRMIInputStream)in).readString(); 
                    } catch (IOException e) {
                        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", e);
                    }
                    ((Machine)serverRef.getImplementation()).setUserImageName(aUserImageName);
                    break;
                } 
            
            // Reached for any index outside 0 through 33.
            default:
                // An unknown index is reported as an UnmarshalException, the same type as a bad
                // argument. Its message is built from methodInfo(methodIndex), and nothing is read
                // from or written to the streams first.
                throw new weblogic.rmi.UnmarshalException("Method identifier [" + methodInfo(methodIndex) + "] out of range");
        }

        // The response passed in is the one returned, whether a case wrote a result into it or,
        // for the remove and setter cases, left it as received.
        return response;
    }
}
