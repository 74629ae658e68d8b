/*
 * Dispatches remote calls on the NIC asset home to the server-side implementation object. invoke
 * takes a method index, reads any arguments from the request stream and calls the matching home
 * method. It then writes the result to the response stream. Class objects for argument and return
 * types are looked up once and cached in static fields. Failures while reading arguments become
 * UnmarshalException and failures while writing results become MarshalException. An unknown index
 * is rejected before any bean method runs.
 */
package com.dallenix.services.assetmgr.nic;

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

public final class NICAssetBeanHomeImpl_WLSkel extends Skeleton {

    private static final boolean FLAG = false;

    /**
     * Returned unchanged by get_weblogic_template_version; nothing else in this class reads it.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * These fields start as null. Each case fills its field on first use through the `field !=
     * null ? field : (field = loadClass(...))` pattern, so later calls reuse the cached Class.
     * Unsynchronized access can at worst call loadClass more than once.
     */
    static Class NICAssetDataClass;
    static Class NICAssetClass;
    static Class NICAssetPKClass;
    static Class EnumerationClass;
    static Class EJBMetaDataClass;
    static Class HomeHandleClass;
    static Class BaseManagedObjectDefClass;
    static Class ObjectClass;
    static Class EJBObjectClass;
    static Class HandleClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error. The
     * ClassNotFoundException handlers in invoke therefore do not catch it, and it escapes invoke
     * as a Throwable rather than an UnmarshalException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * The index must match the numbering the caller used: 0 to 10 below, one case per remote
     * method. The response passed in is written to and returned. Exceptions thrown by the bean
     * methods themselves are not caught and leave through the Throwable clause.
     */
    public OutgoingResponse invoke(ServerObjectReference impl,
    int methodIndex,
    IncomingRequest request,
    OutgoingResponse response)
    throws Throwable
    {
        Object returnObj;

        switch (methodIndex)
        {
           case 0: { // EJBHome.getJNDINameAsString()
               // Across the cases the implementation is cast to weblogic EJBHome, NICAssetHome or
               // JavaRemoteManageable. It must satisfy all three, or the affected case fails with
               // ClassCastException.
               returnObj = ((EJBHome) impl.getImplementation()).getJNDINameAsString();
               // The String result goes out through writeString, not writeObject, so no Class
               // lookup is needed here.
               try {
                   ((WRMIOutputStream) response).writeString((java.lang.String) returnObj);
               } catch (IOException ioe) {
                   throw new MarshalException("error marshalling return", ioe);
               }
               break;
           }
           case 1: { // create(NICAssetData newData)
               com.dallenix.zcil.elements.NICAssetData arg1;
               try {
                   // The expected class is passed to readObject before the cast. A class that
                   // cannot be resolved surfaces as ClassNotFoundException, caught below.
                   arg1 = (com.dallenix.zcil.elements.NICAssetData)((WRMIInputStream) request).readObject(NICAssetDataClass != null ? NICAssetDataClass : (NICAssetDataClass = loadClass("com.dallenix.zcil.elements.NICAssetData")));
                } catch (IOException ioe) {
                    // Read errors are wrapped before the bean is touched, so a bad argument never
                    // reaches create.
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

               // CreateException or RemoteException from create is not caught here and propagates
               // out of invoke.
               returnObj = ((NICAssetHome) impl.getImplementation()).create(arg1);
               // The result is written with NICAsset as its declared class, the return type of
               // create in NICAssetHome.
               try {
                   ((WRMIOutputStream) response).writeObject((java.lang.Object) returnObj,  NICAssetClass != null ? NICAssetClass : (NICAssetClass = loadClass("com.dallenix.services.assetmgr.nic.NICAsset")));
               } catch (IOException ioe) {
                   throw new MarshalException("error marshalling return", ioe);
               }
               break;
           }
           case 2: { // findByPrimaryKey(NICAssetPK pk)
                com.dallenix.zcil.elements.NICAssetPK arg1;
               try {
                   arg1 = (com.dallenix.zcil.elements.NICAssetPK)((WRMIInputStream) request).readObject(NICAssetPKClass != null ? NICAssetPKClass : (NICAssetPKClass = loadClass("com.dallenix.zcil.elements.NICAssetPK")));
                } catch (IOException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

               returnObj = ((NICAssetHome) impl.getImplementation()).findByPrimaryKey(arg1);
               try {
                   ((WRMIOutputStream) response).writeObject((java.lang.Object) returnObj,  NICAssetClass != null ? NICAssetClass : (NICAssetClass = loadClass("com.dallenix.services.assetmgr.nic.NICAsset")));
               } catch (IOException ioe) {
                   throw new MarshalException("error marshalling return", ioe);
               }
               break;
           }

           case 3: { // findAll()
               // findAll takes no arguments, so nothing is read from the request; the Enumeration
               // result is written with Enumeration as its declared class.
               returnObj = ((NICAssetHome) impl.getImplementation()).findAll();
               try {
                   ((WRMIOutputStream) response).writeObject((java.lang.Object) returnObj,  EnumerationClass != null ? EnumerationClass : (EnumerationClass = loadClass("java.util.Enumeration")));
               } catch (IOException ioe) {
                   throw new MarshalException("error marshalling return", ioe);
               }
               break;
           }
           case 4: { // findByAssetID(long assetID)
               long arg1;
               try {
                   // A primitive long is read directly, so only IOException can occur and no Class
                   // is looked up.
                   arg1 = ((WRMIInputStream) request).readLong();
               } catch (IOException ioe) {
                   throw new UnmarshalException("error unmarshalling arguments", ioe);
               }

               returnObj = ((NICAssetHome) impl.getImplementation()).findByAssetID(arg1);
               try {
                   ((WRMIOutputStream) response).writeObject((java.lang.Object) returnObj,  EnumerationClass != null ? EnumerationClass : (EnumerationClass = loadClass("java.util.Enumeration")));
               } catch (IOException ioe) {
                   throw new MarshalException("error marshalling return", ioe);
               }
               break;
           }

        case 5: { // EJBHome.getEJBMetaData()
               returnObj = ((EJBHome) impl.getImplementation()).getEJBMetaData();
               try {
                   ((WRMIOutputStream) response).writeObject((java.lang.Object) returnObj,  EJBMetaDataClass != null ? EJBMetaDataClass : (EJBMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
               } catch (IOException ioe) {
                   throw new MarshalException("error marshalling return", ioe);
               }
               break;
           }
           case 6: { // EJBHome.getHomeHandle()
               returnObj = ((EJBHome) impl.getImplementation()).getHomeHandle();
               try {
                   ((WRMIOutputStream) response).writeObject((java.lang.Object) returnObj,  HomeHandleClass != null ? HomeHandleClass : (HomeHandleClass = loadClass("javax.ejb.HomeHandle")));
               } catch (IOException ioe) {
                   throw new MarshalException("error marshalling return", ioe);
               }
               break;
           }
           case 7: { // getManagedObject()
               // This is the only case that uses the JavaRemoteManageable view of the
               // implementation.
               returnObj = ((JavaRemoteManageable) impl.getImplementation()).getManagedObject();
               try {
                   ((WRMIOutputStream) response).writeObject((java.lang.Object) returnObj,  BaseManagedObjectDefClass != null ? BaseManagedObjectDefClass : (BaseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
               } catch (IOException ioe) {
                   throw new MarshalException("error marshalling return", ioe);
               }
               break;
           }
           case 8: { // findSessionByPrimaryKey(Object arg1)
               java.lang.Object arg1;
               try {
                   // The argument is declared as Object, so any deserializable value is accepted
                   // and passed on unchecked.
                   arg1 = (java.lang.Object)((WRMIInputStream) request).readObject(ObjectClass != null ? ObjectClass : (ObjectClass = loadClass("java.lang.Object")));
                } catch (IOException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

               // The result is written with weblogic EJBObject as its declared class.
               returnObj = ((EJBHome) impl.getImplementation()).findSessionByPrimaryKey(arg1);
               try {
                   ((WRMIOutputStream) response).writeObject((java.lang.Object) returnObj,  EJBObjectClass != null ? EJBObjectClass : (EJBObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
               } catch (IOException ioe) {
                   throw new MarshalException("error marshalling return", ioe);
               }
               break;
           }
           // remove returns nothing, so this case writes no result and invoke returns the response
           // untouched.
           case 9: { // remove(Object arg1)
               java.lang.Object arg1;
               try {
                   arg1 = (java.lang.Object)((WRMIInputStream) request).readObject(ObjectClass != null ? ObjectClass : (ObjectClass = loadClass("java.lang.Object")));
                } catch (IOException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

               ((EJBHome) impl.getImplementation()).remove(arg1);
               break;
           }
           // Both remove overloads share a name; only the index, 9 versus 10, tells the Object
           // form from the Handle form.
           case 10: { // remove(Handle arg1)
               javax.ejb.Handle arg1;
               try {
                   arg1 = (javax.ejb.Handle)((WRMIInputStream) request).readObject(HandleClass != null ? HandleClass : (HandleClass = loadClass("javax.ejb.Handle")));
                } catch (IOException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }

               ((EJBHome) impl.getImplementation()).remove(arg1);
               break;
           }

             default: {
               // Reached for any index outside 0 to 10, for example 11 or -1. The message embeds
               // the text returned by methodInfo for that index.
               throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodInfo(methodIndex)).append("] out of range").toString());
           }
        }
        // The same response object that was passed in is returned, now carrying any written
        // result.
        return response;
    }
}
