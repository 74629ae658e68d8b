/*
 * Dispatches remote calls on the LicenseAction home on the server side. invoke takes a method
 * index, reads any arguments from the incoming request stream, calls the matching method on the
 * implementation behind the ServerObjectReference, and writes the result into the outgoing
 * response, which it then returns. Indexes 0 to 7 cover the JNDI name, create, metadata, home
 * handle, managed object, lookup by primary key, remove by key and remove by handle; any other
 * index fails. Class objects used for marshalling are looked up once and cached in static fields
 * shared by all calls.
 */
package com.dallenix.services.licensemgr.action;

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

/**
 * EJB home WebLogic skeleton class.
 */
public final class LicenseActionBeanHomeImpl_WLSkel extends Skeleton {

    private static final boolean ASSERT = false;

    /**
     * Skeleton template version.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;


    /**
     * Each of these fields stays null until the first call that needs it, then holds the class
     * loaded by loadClass. The check and assignment in invoke are not synchronized, so two
     * concurrent first calls may both run loadClass and both store the result.
     */
    static Class LicenseAction_Class;
    static Class EJBMetaData_Class;
    static Class HomeHandle_Class;
    static Class BaseManagedObjectDef_Class;
    static Class Object_Class;
    static Class EJBObject_Class;
    static Class Handle_Class;

    /**
     * This wraps the checked ClassNotFoundException in NoClassDefFoundError, which is an Error.
     * That lets the conditional expressions in invoke call it without a handler, but it also means
     * a missing class escapes the UnmarshalException handlers in invoke, since those catch only
     * ClassNotFoundException and IOException.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException _ex) {
            throw new NoClassDefFoundError((_ex).getMessage());
        }
    }

    /**
     * Returns the constant 4 to the Skeleton base class.
     */
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * Dispatches a remote call to the home implementation by method index.
     */
    public OutgoingResponse invoke(ServerObjectReference serverobjectreference, int i, IncomingRequest incomingrequest, OutgoingResponse outgoingresponse) throws Throwable {
        Object primarykey = null;
        Object removekey = null;
        switch (i) {
            case 0:
                // Unlike the other cases, the result here is written with writeString rather than
                // writeObject.
                Object jndinameasstring = ((EJBHome) serverobjectreference.getImplementation()).getJNDINameAsString();
                try {
                    ((WRMIOutputStream) outgoingresponse).writeString((String) jndinameasstring);
                } catch (IOException _ioexception_) {
                    throw new MarshalException("error marshalling return", _ioexception_);
                }
                break;

            case 1:
                // Any CreateException or RemoteException thrown by create is not caught here and
                // leaves invoke directly. Only a failure while writing the result becomes a
                // MarshalException.
                LicenseAction licenseaction = ((LicenseActionHome) serverobjectreference.getImplementation()).create();
                try {
                    ((WRMIOutputStream) outgoingresponse).writeObject(licenseaction, (LicenseAction_Class != null ? LicenseAction_Class : (LicenseAction_Class = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))));
                } catch (IOException _ioexception_) {
                    throw new MarshalException("error marshalling return", _ioexception_);
                }
                break;

            case 2:
                EJBMetaData ejbmetadata = ((EJBHome) serverobjectreference.getImplementation()).getEJBMetaData();
                try {
                    ((WRMIOutputStream) outgoingresponse).writeObject(ejbmetadata,   (EJBMetaData_Class != null ? EJBMetaData_Class : (EJBMetaData_Class = loadClass("javax.ejb.EJBMetaData"))));
                } catch (IOException _ioexception_) {
                    throw new MarshalException("error marshalling return", _ioexception_);
                }
                break;

            case 3:
                HomeHandle homehandle = ((EJBHome) serverobjectreference.getImplementation()).getHomeHandle();
                try {
                    ((WRMIOutputStream) outgoingresponse).writeObject(homehandle, HomeHandle_Class != null ? HomeHandle_Class : (HomeHandle_Class = loadClass("javax.ejb.HomeHandle")));
                } catch (IOException _ioexception_) {
                    throw new MarshalException("error marshalling return", _ioexception_);
                }
                break;

            case 4:
                // This case casts the implementation to JavaRemoteManageable rather than EJBHome.
                // If the implementation lacks that type, a ClassCastException leaves invoke.
                BaseManagedObjectDef basemanagedobjectdef = ((JavaRemoteManageable) serverobjectreference.getImplementation()).getManagedObject();
                try
                {
                    ((WRMIOutputStream) outgoingresponse).writeObject(basemanagedobjectdef, BaseManagedObjectDef_Class != null ? BaseManagedObjectDef_Class : (BaseManagedObjectDef_Class = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
                } catch (IOException _ioexception_) {
                    throw new MarshalException("error marshalling return", _ioexception_);
                }
                break;

            case 5:
                try {
                    // The key is read with Object as its declared class, so no type check is made
                    // on the key at this step. Both read failures become an UnmarshalException
                    // that keeps the original exception as its cause.
                    primarykey = ((WRMIInputStream) incomingrequest).readObject(Object_Class != null ? Object_Class : (Object_Class = loadClass("java.lang.Object")));
                } catch (IOException _ioexception_) {
                    throw new UnmarshalException("error unmarshalling arguments", _ioexception_);
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
                }

                EJBObject ejbobject = ((EJBHome) serverobjectreference.getImplementation()).findSessionByPrimaryKey((Object) primarykey);
                try {
                    ((WRMIOutputStream) outgoingresponse).writeObject(ejbobject, EJBObject_Class != null ? EJBObject_Class : (EJBObject_Class = loadClass("weblogic.ejb.extensions.EJBObject")));
                } catch (IOException _ioexception_) {
                    throw new MarshalException("error marshalling return", _ioexception_);
                }
                break;

            case 6:
                try {
                    removekey = ((WRMIInputStream) incomingrequest).readObject(Object_Class != null ? Object_Class : (Object_Class = loadClass("java.lang.Object")));
                } catch (IOException _ioexception_) {
                    throw new UnmarshalException("error unmarshalling arguments", _ioexception_);
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
                }

                ((EJBHome) serverobjectreference.getImplementation()).remove((Object) removekey);
                break;

            case 7:
                Handle handle = null;
                try {
                    // The cast to Handle happens inside the try, but a ClassCastException is not
                    // caught, so an argument of the wrong type leaves invoke as that exception
                    // rather than as an UnmarshalException.
                    handle = (Handle) ((WRMIInputStream) incomingrequest).readObject(Handle_Class != null ? Handle_Class : (Handle_Class = loadClass("javax.ejb.Handle")));
                } catch (IOException _ioexception_) {
                    throw new UnmarshalException("error unmarshalling arguments", _ioexception_);
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
                }

                ((EJBHome) serverobjectreference.getImplementation()).remove(handle);
                break;

            default:
                // The message text comes from the base class's methodInfo for the index. For
                // example, index 8 lands here and raises an UnmarshalException naming that method
                // as out of range.
                throw new UnmarshalException("Method identifier ["
                        + ((Skeleton) this).methodInfo(i) + "] out of range");
        }

        // Every case that completes returns the same response object it was given.
        return outgoingresponse;
    }

}
