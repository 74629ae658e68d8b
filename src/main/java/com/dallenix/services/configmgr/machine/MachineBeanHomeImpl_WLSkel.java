/*
 * Dispatches incoming WebLogic RMI calls on the machine bean home to the server-side
 * implementation object. The single invoke method switches on a numeric method id and reads that
 * method's arguments from the request stream in a fixed order. It then calls the matching
 * MachineHome, EJBHome or JavaRemoteManageable method on the implementation, writes any return
 * value to the response stream and returns that stream. The static Class fields form a cache
 * shared by all calls: each is filled by name on first use and reused afterwards. Stream failures
 * become MarshalException or UnmarshalException, while exceptions thrown by the bean itself pass
 * out unchanged.
 */
package com.dallenix.services.configmgr.machine;

import java.io.IOException;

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

/**
 *
 * <p>
 * Implementation class for ZCIL machine Bean home skeleton.
 *
 * @see javax.ejb.EJBHome
 */

public final class MachineBeanHomeImpl_WLSkel extends Skeleton {
        private static final boolean DEBUG = false;

        /**
         * Class caches for argument and return types, null until the first call that needs one;
         * invoke fills each through classForName on first use and reuses it afterwards.
         * enumerationClass is shared by method ids 3 through 10, machineClass by ids 1 and 2, and
         * objectClass by ids 14 and 15.
         */
        static Class machineDataClass;
        static Class machineClass;
        static Class machinePKClass;
        static Class enumerationClass;
        static Class ejbMetaDataClass;
        static Class homeHandleClass;
        static Class baseManagedObjectDefClass;
        static Class objectClass;
        static Class ejbObjectClass;
        static Class handleClass;

        /**
        * Loads a class by name; a missing class is rethrown as NoClassDefFoundError.
        **/
        static Class classForName(String s) {
                // Wrapping the failure as NoClassDefFoundError turns a checked exception into an
                // Error, so it escapes the IOException and ClassNotFoundException catches in
                // invoke instead of being reported as a marshalling fault.
                try {
                        return Class.forName(s);
                } catch (ClassNotFoundException e) {
                        // Only the message text is carried over; the original exception is not
                        // attached as the cause.
                        throw new NoClassDefFoundError(e.getMessage());
                }
        }

        /**
         * Returned as is by get_weblogic_template_version; nothing else in this class reads it.
         */
        static final int WEBLOGIC_TEMPLATE_VERSION = 4;

        protected final int get_weblogic_template_version() {
                return WEBLOGIC_TEMPLATE_VERSION;
        }

        /**
         * Handles one call: methodId selects the operation, input supplies its arguments and
         * output receives the result. The same output object is returned on every successful path,
         * including the remove cases that write nothing to it. An exception from the bean method
         * itself, such as FinderException or CreateException, propagates through the throws
         * Throwable clause without wrapping.
         */
        public OutgoingResponse invoke(ServerObjectReference serverObjectReference, int methodId, IncomingRequest input, OutgoingResponse output)
                throws Throwable {
                // The implementation is fetched once and then cast, per case, to the interface
                // that declares the called method; an implementation of the wrong type surfaces as
                // ClassCastException.
                Object beanImpl = serverObjectReference.getImplementation();

                // Ids 0 to 16 are fixed positions. The sender must use the same numbering and
                // argument order, because nothing in the stream names the method or its
                // parameters.
                switch (methodId) {

        case 0:{
                        // Id 0 takes no arguments and goes through the weblogic EJBHome view
                        // rather than MachineHome.
                        String ___result = ((EJBHome)beanImpl).getJNDINameAsString();
                        try {
                                ((WRMIOutputStream)output).writeString(___result);
                                // The break sits inside the try, so the switch is left only after
                                // the write completes; an IOException instead becomes
                                // MarshalException and no response is returned.
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 1:{
                        com.dallenix.zcil.elements.MachineData arg1;
                        long arg2;
                        try {
                                // The target class is cached before reading. If it cannot be
                                // loaded, classForName throws NoClassDefFoundError, which the
                                // catches below do not intercept.
                                arg1 = (com.dallenix.zcil.elements.MachineData)((WRMIInputStream)input).readObject((machineDataClass != null) ? machineDataClass : (machineDataClass = classForName("com.dallenix.zcil.elements.MachineData")));
                                // The long follows the object in the stream, matching
                                // create(machineData, submitterId); swapping the two reads would
                                // misparse the request.
                                arg2 = ((WRMIInputStream)input).readLong();
                        }catch(IOException error) {
                                // Both kinds of read failure map to the same UnmarshalException,
                                // with the original exception as its cause.
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }catch(ClassNotFoundException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }
                        // A CreateException from the bean is not caught here and leaves invoke
                        // directly, so nothing is written to output.
                        com.dallenix.services.configmgr.machine.Machine ___result = ((MachineHome)beanImpl).create(arg1, arg2);
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (machineClass != null) ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 2:{
                        com.dallenix.zcil.elements.MachinePK arg1;
                        try {
                                // Id 2 reads a single MachinePK and returns one Machine, written
                                // with the same cached Machine class as id 1.
                                arg1 = (com.dallenix.zcil.elements.MachinePK)((WRMIInputStream)input).readObject((machinePKClass != null) ? machinePKClass : (machinePKClass = classForName("com.dallenix.zcil.elements.MachinePK")));
                        }catch(IOException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }catch(ClassNotFoundException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }
                        com.dallenix.services.configmgr.machine.Machine ___result = ((MachineHome)beanImpl).findByPrimaryKey(arg1);
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (machineClass != null) ? machineClass : (machineClass = classForName("com.dallenix.services.configmgr.machine.Machine")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 3:{
                        // Ids 3, 4 and 8 take no arguments and differ only in the finder they
                        // call; all three write their result with the shared Enumeration class.
                        java.util.Enumeration ___result = ((MachineHome)beanImpl).findAll();
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 4:{
                        java.util.Enumeration ___result = ((MachineHome)beanImpl).findAllActive();
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 5:{
                        java.lang.String arg1;
                        try {
                                // Only IOException is mapped here because readString, unlike
                                // readObject, has no ClassNotFoundException to catch.
                                arg1 = ((WRMIInputStream)input).readString();
                        }catch(IOException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }
                        java.util.Enumeration ___result = ((MachineHome)beanImpl).findByAccountName(arg1);
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 6:{
                        java.lang.String arg1;
                        try {
                                arg1 = ((WRMIInputStream)input).readString();
                        }catch(IOException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }
                        // Id 6 differs from id 5 only in the finder it calls; both read exactly
                        // one string.
                        java.util.Enumeration ___result = ((MachineHome)beanImpl).findByDDTPSig(arg1);
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 7:{
                        java.lang.String arg1;
                        java.lang.String arg2;
                        java.lang.String arg3;
                        try {
                                // Example for id 7: a request carrying the strings A, B and C
                                // calls findByHostName(A, B, C), so A becomes lafPrefix, B
                                // lafSuffix and C processorType by position alone.
                                arg1 = ((WRMIInputStream)input).readString();
                                arg2 = ((WRMIInputStream)input).readString();
                                arg3 = ((WRMIInputStream)input).readString();
                        }catch(IOException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }
                        java.util.Enumeration ___result = ((MachineHome)beanImpl).findByHostName(arg1, arg2, arg3);
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 8:{
                        java.util.Enumeration ___result = ((MachineHome)beanImpl).findByInterimStatus();
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 9:{
                        java.lang.String arg1;
                        java.lang.String arg2;
                        try {
                                // The first string read becomes physLocType and the second becomes
                                // labId, following findByLabName's parameter order.
                                arg1 = ((WRMIInputStream)input).readString();
                                arg2 = ((WRMIInputStream)input).readString();
                        }catch(IOException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }
                        java.util.Enumeration ___result = ((MachineHome)beanImpl).findByLabName(arg1, arg2);
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 10:{
                        java.lang.String arg1;
                        try {
                                arg1 = ((WRMIInputStream)input).readString();
                        }catch(IOException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }
                        // Id 10 passes its one string straight to findByMachAllocKey, with no
                        // checking of the value.
                        java.util.Enumeration ___result = ((MachineHome)beanImpl).findByMachAllocKey(arg1);
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (enumerationClass != null) ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 11:{
                        // Ids 11 and 12 return the home's metadata and handle. Both methods are
                        // declared on javax.ejb.EJBHome and are reached through the MachineHome
                        // cast.
                        javax.ejb.EJBMetaData ___result = ((MachineHome)beanImpl).getEJBMetaData();
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (ejbMetaDataClass != null) ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 12:{
                        javax.ejb.HomeHandle ___result = ((MachineHome)beanImpl).getHomeHandle();
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (homeHandleClass != null) ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 13:{
                        // Id 13 goes through JavaRemoteManageable, so it succeeds only if the
                        // implementation also implements that interface.
                        weblogic.common.managedobject.BaseManagedObjectDef ___result = ((JavaRemoteManageable)beanImpl).getManagedObject();
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (baseManagedObjectDefClass != null) ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 14:{
                        java.lang.Object arg1;
                        try {
                                // The argument is read as a plain Object with no cast, so any
                                // value that deserialises reaches findSessionByPrimaryKey.
                                arg1 = ((WRMIInputStream)input).readObject((objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")));
                        }catch(IOException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }catch(ClassNotFoundException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }
                        // This finder is declared on the weblogic EJBHome, not on MachineHome.
                        weblogic.ejb.extensions.EJBObject ___result = ((EJBHome)beanImpl).findSessionByPrimaryKey(arg1);
                        try {
                                ((WRMIOutputStream)output).writeObject(___result, (ejbObjectClass != null) ? ejbObjectClass : (ejbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));
                                break;
                        } catch(IOException error) {
                                throw new MarshalException("error marshalling return", error);
                        }
                }

        case 15:{
                        java.lang.Object arg1;
                        try {
                                // Id 15 removes a bean by a primary key read as a plain Object,
                                // through the same cached Object class as id 14.
                                arg1 = ((WRMIInputStream)input).readObject((objectClass != null) ? objectClass : (objectClass = classForName("java.lang.Object")));
                        }catch(IOException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }catch(ClassNotFoundException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }
                        ((MachineHome)beanImpl).remove(arg1);
                        // remove returns nothing, so the response carries no payload; a normal
                        // return from invoke is the only sign of success.
                        break;
                }

        case 16:{
                        javax.ejb.Handle arg1;
                        try {
                                // Id 16 removes by Handle; if the stream holds an object of
                                // another type, the cast fails with ClassCastException rather than
                                // UnmarshalException.
                                arg1 = (javax.ejb.Handle)((WRMIInputStream)input).readObject((handleClass != null) ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
                        }catch(IOException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }catch(ClassNotFoundException error) {
                                throw new UnmarshalException("error unmarshalling arguments", error);
                        }
                        ((MachineHome)beanImpl).remove(arg1);
                        break;
                }

                default:
                                // Any id outside 0 to 16 ends the call with UnmarshalException;
                                // the message text comes from the inherited methodInfo.
                                throw new UnmarshalException("Method identifier [" + methodInfo(methodId) + "] out of range");
                        }
                // This point is reached only through a break: output now holds the marshalled
                // result, or nothing for ids 15 and 16.
                return output;
                }
        }
