/*
 * Dispatches remote calls made on the ImageDesc home to the object held by the server reference.
 * The RMI runtime passes a numeric method identifier with a request stream and a response stream
 * to invoke. For that identifier, invoke reads the arguments, calls the matching home method and
 * writes any return value to the response. Arguments must be read in the same order and with the
 * same types the caller wrote them. Class objects used for marshalling are looked up on first use
 * and cached in static fields shared by every call.
 */
package com.dallenix.services.imagemgr.imagedesc;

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

public final class ImageDescBeanHomeImpl_WLSkel extends Skeleton {
    
    private static final boolean enabled = false;
    
    /**
     * Returned by get_weblogic_template_version so the runtime can tell which skeleton layout it
     * is calling.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    
    // Lazily resolved classes used for (un)marshalling
    static Class imageDescClass;
    
    /**
     * Each cached Class field stays null until the first call that needs it, which stores the
     * result of loadClass for a fixed class name.
     */
    static Class imageDescPKClass;
    
    static Class ejbMetaDataClass;
    
    static Class homeHandleClass;
    
    static Class baseManagedObjectDefClass;
    
    /**
     * Shared by cases 6 and 7, which both read an argument declared as Object.
     */
    static Class objectClass;
    
    static Class ejbObjectClass;
    
    static Class handleClass;
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError. A missing class
     * therefore surfaces as an Error on the first marshalling attempt, not as a declared
     * exception.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }
    
    /**
     * Returns the same output it was given. Methods without a result leave it unwritten, and
     * exceptions thrown by the called home method pass straight out to the runtime.
     */
    public OutgoingResponse invoke(ServerObjectReference sor, int methodID,
            IncomingRequest request, OutgoingResponse output) throws Throwable {
        EJBHome home;
        ImageDescHome other;
        // Identifiers run from 0 to 8, each bound to one home method. Renumbering a case changes
        // which method a remote caller reaches.
        switch (methodID) {
        case 0: {
            // getJNDINameAsString
            home = (EJBHome) sor.getImplementation();
            // Cases 0 and 6 cast the implementation to EJBHome and the others to ImageDescHome, so
            // the implementation object must satisfy both types.
            String returnVal = home.getJNDINameAsString();
            try {
                ((WRMIOutputStream) output).writeString(returnVal);
            } catch (IOException ioe) {
                throw new MarshalException("error marshalling return", ioe);
            }
            break;
        }
        case 1: {
            // create
            String param0;
            String param1;
            String param2;
            try {
                // The three strings are read strictly as param0, param1, param2. Reading them in a
                // different order would pass the caller's values to the wrong parameters of create
                // without any error.
                param0 = ((WRMIInputStream)request).readString();
                param1 = ((WRMIInputStream)request).readString();
                param2 = ((WRMIInputStream)request).readString();
            } catch (IOException ioe) {
                throw new UnmarshalException("error unmarshalling arguments", ioe);
            }
            other = (ImageDescHome) sor.getImplementation();
            ImageDesc returnVal = other.create(param0, param1, param2);
            // The ternary reuses imageDescClass once it is set. For example, the first create or
            // findByPrimaryKey call loads ImageDesc, and every later call writes with the cached
            // Class.
            try {
                ((WRMIOutputStream) output).writeObject(returnVal, imageDescClass != null ? imageDescClass : (imageDescClass = ImageDescBeanHomeImpl_WLSkel.loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDesc")));
            } catch (IOException ioe) {
                throw new MarshalException("error marshalling return", ioe);
            }
            break;
        }
        case 2: {
            // findByPrimaryKey
            ImageDescPK param0;
            try {
                // Both IOException and ClassNotFoundException from readObject are rethrown as
                // UnmarshalException, so the caller sees one failure type for any bad argument.
                param0 = (ImageDescPK) ((WRMIInputStream)request).readObject(imageDescPKClass != null ? imageDescPKClass : (imageDescPKClass = ImageDescBeanHomeImpl_WLSkel.loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescPK")));
            } catch (IOException ioe) {
                throw new UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new UnmarshalException("error unmarshalling arguments", cnfe);
            }
            other = (ImageDescHome) sor.getImplementation();
            ImageDesc returnVal = other.findByPrimaryKey(param0);
            try {
                ((WRMIOutputStream) output).writeObject(returnVal, imageDescClass != null ? imageDescClass : (imageDescClass = ImageDescBeanHomeImpl_WLSkel.loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDesc")));
            } catch (IOException ioe) {
                throw new MarshalException("error marshalling return", ioe);
            }
            break;
        }
        case 3: {
            // getEJBMetaData
            other = (ImageDescHome) sor.getImplementation();
            EJBMetaData returnVal = other.getEJBMetaData();
            try {
                ((WRMIOutputStream) output).writeObject(returnVal, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = ImageDescBeanHomeImpl_WLSkel.loadClass("javax.ejb.EJBMetaData")));
            } catch (IOException ioe) {
                throw new MarshalException("error marshalling return", ioe);
            }
            break;
        }
        case 4: {
            // getHomeHandle
            other = (ImageDescHome) sor.getImplementation();
            HomeHandle returnVal = other.getHomeHandle();
            try {
                ((WRMIOutputStream) output).writeObject(returnVal, homeHandleClass != null ? homeHandleClass : (homeHandleClass = ImageDescBeanHomeImpl_WLSkel.loadClass("javax.ejb.HomeHandle")));
            } catch (IOException ioe) {
                throw new MarshalException("error marshalling return", ioe);
            }
            break;
        }
        case 5: {
            // getManagedObject
            BaseManagedObjectDef returnVal = ((JavaRemoteManageable) sor.getImplementation()).getManagedObject();
            try {
                ((WRMIOutputStream) output).writeObject(returnVal, baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = ImageDescBeanHomeImpl_WLSkel.loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
            } catch (IOException ioe) {
                throw new MarshalException("error marshalling return", ioe);
            }
            break;
        }
        case 6: {
            // findSessionByPrimaryKey
            java.lang.Object param0;
            try {
                // Because the declared type is Object, any key the stream can deserialize is
                // accepted here and handed to findSessionByPrimaryKey unchecked.
                param0 = ((WRMIInputStream)request).readObject(objectClass != null ? objectClass : (objectClass = ImageDescBeanHomeImpl_WLSkel.loadClass("java.lang.Object")));
            } catch (IOException ioe) {
                throw new UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new UnmarshalException("error unmarshalling arguments", cnfe);
            }
            home = (EJBHome) sor.getImplementation();
            EJBObject returnVal = home.findSessionByPrimaryKey(param0);
            try {
                ((WRMIOutputStream) output).writeObject(returnVal, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = ImageDescBeanHomeImpl_WLSkel.loadClass("weblogic.ejb.extensions.EJBObject")));
            } catch (IOException ioe) {
                throw new MarshalException("error marshalling return", ioe);
            }
            break;
        }
        case 7: {
            // remove
            java.lang.Object param0;
            try {
                param0 = ((WRMIInputStream)request).readObject(objectClass != null ? objectClass : (objectClass = ImageDescBeanHomeImpl_WLSkel.loadClass("java.lang.Object")));
            } catch (IOException ioe) {
                throw new UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new UnmarshalException("error unmarshalling arguments", cnfe);
            }
            other = (ImageDescHome) sor.getImplementation();
            // Nothing is written to output here; the caller gets an empty response unless remove
            // throws.
            other.remove(param0);
            break;
        }
        case 8: {
            // remove
            Handle param0;
            try {
                // Cases 7 and 8 both call remove. Only the identifier and the argument type, a key
                // object or a Handle, tell the two overloads apart.
                param0 = (Handle) ((WRMIInputStream)request).readObject(handleClass != null ? handleClass : (handleClass = ImageDescBeanHomeImpl_WLSkel.loadClass("javax.ejb.Handle")));
            } catch (IOException ioe) {
                throw new UnmarshalException("error unmarshalling arguments", ioe);
            } catch (java.lang.ClassNotFoundException cnfe) {
                throw new UnmarshalException("error unmarshalling arguments", cnfe);
            }
            other = (ImageDescHome) sor.getImplementation();
            other.remove(param0);
            break;
        }
        default: {
            // Any identifier outside 0 to 8 ends here, and the message includes whatever
            // methodInfo reports for that identifier.
            throw new UnmarshalException("Method identifier [" + methodInfo(methodID) + "] out of range");
        }
        }
        return output;
    }
    
}
