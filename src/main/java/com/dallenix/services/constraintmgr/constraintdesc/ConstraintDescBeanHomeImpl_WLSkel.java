/*
 * Serves remote calls on the constraint-description home by turning a numbered method request into
 * a call on the server-side implementation object. The invoke method picks a case by method index,
 * reads any arguments from the request stream, calls the implementation held by the server object
 * reference, and writes any result to the response stream. Stream failures while reading become
 * UnmarshalException, and failures while writing become MarshalException. Exceptions thrown by the
 * implementation itself pass out of invoke unchanged. The static Class fields are shared caches
 * that the cases fill on first use through classForName.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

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

public final class ConstraintDescBeanHomeImpl_WLSkel extends Skeleton {
    private static final boolean DEBUG = false;
    final static int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Each Class field starts null and is filled the first time a case needs that type, through
     * the inline null test and classForName; later calls reuse the stored value.
     */
    static Class constraintDescDataClass;
    static Class constraintDescClass;
    static Class constraintDescPKClass;
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class objectClass;
    static Class ejbObjectClass;
    static Class handleClass;

    /**
     * Wraps Class.forName so that a missing class surfaces as the unchecked NoClassDefFoundError
     * carrying the original message, which lets the cases call it inside a ternary expression
     * without a try block of their own; the ClassNotFoundException catches in the cases cover
     * readObject, not this method.
     */
    static Class classForName(String name) {
        try { return Class.forName(name); }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage()); }
    }

    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
    * OutgoingResponse invoke()
    */
    public OutgoingResponse invoke(ServerObjectReference objectReference, int method_index,
        IncomingRequest request, OutgoingResponse response)
        throws Throwable {
        // Cast the server reference to the appropriate remote object class
        ConstraintDescHome objectRef = null;

        // variables for use in case stmts
        WRMIInputStream in;
        WRMIOutputStream out;
        ConstraintDescData param_ConstraintDescData1;

        // returnObject is shared by create and findByPrimaryKey, and returnObject0 by findAll and
        // findByName, because each pair returns the same type.
        ConstraintDesc returnObject;
        ConstraintDescPK param_ConstraintDescPK2;

        Enumeration returnObject0;

        String param_String3;

        EJBMetaData returnObject1;

        HomeHandle returnObject2;

        BaseManagedObjectDef returnObject3;

        Object param_Object4;

        EJBObject returnObject4;

        Object param_Object5;

        Handle param_Handle6;


        // method_index selects one of eleven operations, numbered 0 to 10, and any other value,
        // negative ones included, reaches default and fails; every case casts request or response
        // to the WRMI stream classes, so the caller must pass objects of those types.
        switch (method_index) {

            // Uses the WebLogic EJBHome extension view of the implementation rather than
            // ConstraintDescHome, so the implementation must satisfy that interface too; the
            // string is sent with writeString, not writeObject.
            case 0:		// public abstract String getJNDINameAsString()
                String returnObjectx0 = ((EJBHome) objectReference.getImplementation()).getJNDINameAsString();

                out = (WRMIOutputStream) response;
                try {
                        out.writeString(returnObjectx0);
                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                // Breaks instead of returning, then leaves through the return after the switch,
                // with the same result.
                break;


            case 1:		// public abstract ConstraintDesc create(ConstraintDescData)
                // Unmarshal the parameters from the request
                in = (WRMIInputStream) request;

                try {
                    // The declared class tells readObject what type to expect, and the cast
                    // narrows the result to ConstraintDescData; arguments must be read in the
                    // order the sender wrote them.
                    param_ConstraintDescData1 = (ConstraintDescData) in.readObject((constraintDescDataClass != null ? constraintDescDataClass : (constraintDescDataClass = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData"))));

                } catch (java.io.IOException e) {
                    // Both an I/O failure and an unknown class on the wire become
                    // UnmarshalException with the cause attached, before the implementation is
                    // touched.
                    throw new UnmarshalException("error unmarshalling arguments", e);

                } catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);

                }

                // The implementation is fetched only after the argument has been read, so a
                // malformed request never reaches create.
                objectRef = (ConstraintDescHome) objectReference.getImplementation();
                // A CreateException or RemoteException from create is not caught here and
                // propagates out of invoke.
                returnObject = objectRef.create(param_ConstraintDescData1);

                out = (WRMIOutputStream) response;
                try {
                    // The new remote object is written back with ConstraintDesc as its declared
                    // type.
                    out.writeObject(returnObject, (constraintDescClass != null ? constraintDescClass : (constraintDescClass = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc"))));

                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }

                return response;

            case 2:		// public abstract ConstraintDesc findByPrimaryKey(ConstraintDescPK)
                // Unmarshal the parameters from the request
                in = (WRMIInputStream) request;

                try {
                    // Same unmarshalling pattern as create, with the primary key class as the
                    // expected type.
                    param_ConstraintDescPK2 = (ConstraintDescPK) in.readObject((constraintDescPKClass != null ? constraintDescPKClass : (constraintDescPKClass = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK"))));

                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);

                } catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);

                }

                objectRef = (ConstraintDescHome) objectReference.getImplementation();
                // A FinderException from the lookup is not caught and propagates out of invoke.
                returnObject = objectRef.findByPrimaryKey(param_ConstraintDescPK2);

                out = (WRMIOutputStream) response;
                try {
                    out.writeObject(returnObject, (constraintDescClass != null ? constraintDescClass : (constraintDescClass = classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc"))));

                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }

                return response;

            // Takes no arguments, so nothing is read from the request.
            case 3:		// public abstract Enumeration findAll()
                objectRef = (ConstraintDescHome) objectReference.getImplementation();
                returnObject0 = objectRef.findAll();

                out = (WRMIOutputStream) response;
                try {
                    // The result is written with the interface java.util.Enumeration as its
                    // declared type, resolved and cached in the same way as the entity classes.
                    out.writeObject(returnObject0, (enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));

                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }

                return response;

            case 4:		// public abstract Enumeration findByName(String)
                // Unmarshal the parameters from the request
                in = (WRMIInputStream) request;

                try {
                    // A String argument is read with readString, which cannot raise
                    // ClassNotFoundException, so only the IOException is caught.
                    param_String3 = in.readString();

                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);

                }

                objectRef = (ConstraintDescHome) objectReference.getImplementation();
                // Whatever Enumeration the finder returns for the given name is written back as
                // one value, exactly as in findAll.
                returnObject0 = objectRef.findByName(param_String3);

                out = (WRMIOutputStream) response;
                try {
                    out.writeObject(returnObject0, (enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))));

                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }

                return response;

            // getEJBMetaData, getHomeHandle, findSessionByPrimaryKey and both remove operations go
            // through the WebLogic EJBHome extension cast, not ConstraintDescHome.
            case 5:		// public abstract EJBMetaData getEJBMetaData()
                returnObject1 = ((EJBHome) objectReference.getImplementation()).getEJBMetaData();

                out = (WRMIOutputStream) response;
                try {
                    out.writeObject(returnObject1, (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));

                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }

                return response;

            case 6:		// public abstract HomeHandle getHomeHandle()
                returnObject2 = ((EJBHome) objectReference.getImplementation()).getHomeHandle();

                out = (WRMIOutputStream) response;
                try {
                    out.writeObject(returnObject2, (homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle"))));

                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }

                return response;

            case 7:		// public abstract BaseManagedObjectDef getManagedObject()
                // Casts to JavaRemoteManageable, a further interface the implementation must
                // implement for this case to work; if it does not, a ClassCastException leaves
                // invoke.
                returnObject3 = ((JavaRemoteManageable) objectReference.getImplementation()).getManagedObject();

                out = (WRMIOutputStream) response;
                try {
                    out.writeObject(returnObject3, (baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef"))));

                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }

                return response;

            case 8:		// public abstract EJBObject findSessionByPrimaryKey(Object)
                // Unmarshal the parameters from the request
                in = (WRMIInputStream) request;

                try {
                    // The key is read with plain Object as its expected type, so any class the
                    // stream can resolve is accepted here.
                    param_Object4 = in.readObject((objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))));

                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);

                } catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);

                }

                returnObject4 = ((EJBHome) objectReference.getImplementation()).findSessionByPrimaryKey(param_Object4);

                out = (WRMIOutputStream) response;
                try {
                    // Written with the WebLogic EJBObject extension type as its declared class.
                    out.writeObject(returnObject4, (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("weblogic.ejb.extensions.EJBObject"))));

                } catch (java.io.IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }

                return response;

            case 9:		// public abstract void remove(Object)
                // Unmarshal the parameters from the request
                in = (WRMIInputStream) request;

                try {
                    // remove(Object) shares objectClass with findSessionByPrimaryKey, so whichever
                    // runs first fills the cache for both.
                    param_Object5 = in.readObject((objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))));

                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);

                } catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);

                }

                ((EJBHome) objectReference.getImplementation()).remove(param_Object5);

                // Void operation: nothing is written, and the response goes back carrying no
                // return value.
                return response;

            case 10:		// public abstract void remove(Handle)
                // Unmarshal the parameters from the request
                in = (WRMIInputStream) request;

                try {
                    // Reads a javax.ejb.Handle, which selects the remove overload taking a handle
                    // rather than a key.
                    param_Handle6 = (Handle) in.readObject((handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));

                } catch (java.io.IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);

                } catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);

                }

                ((EJBHome) objectReference.getImplementation()).remove(param_Handle6);

                return response;

            default:
                // methodInfo is inherited, and its text for the bad index is placed into the
                // message.
                throw new UnmarshalException("Method identifier [" +methodInfo(method_index)+
                    "] out of range");
        }
        // Reached only from case 0, since every other case returns or throws inside the switch.
        return response;
    }
}
