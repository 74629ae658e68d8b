/*
 * Dispatches remote calls on the BaseOS home to the server-side implementation object. invoke
 * takes an integer method index, picks the matching case, reads any argument from the request
 * stream, calls the implementation and writes the result to the response stream. Request and
 * response are cast to WRMI input and output streams, and the implementation is cast to whichever
 * interface a case needs, so one object must implement EJBHome, BaseOSHome and
 * JavaRemoteManageable. Class objects for argument and result types are loaded on first use and
 * kept in shared static fields. Stream failures become UnmarshalException for arguments and
 * MarshalException for results, while exceptions from the implementation leave invoke unchanged.
 */
package com.dallenix.services.assetmgr.baseos;

import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;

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

/**
 * Server-side skeleton that receives calls from the client stubs and
 * dispatches them to the BaseOS home implementation.
 */
public final class BaseOSBeanHomeImpl_WLSkel extends Skeleton {
    private static final boolean debug = false;

    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Each Class field starts null and is filled the first time the ternary at its use site runs,
     * then reused by later calls; baseOSClass is shared by cases 1 and 2 and objectClass by cases
     * 7 and 8.
     */
    static Class baseOSDataClass;
    static Class baseOSClass;
    static Class baseOSPKClass;
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class objectClass;
    static Class ejbObjectClass;
    static Class handleClass;

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so the ClassNotFoundException
     * handlers in invoke do not catch it and it leaves invoke directly.
     */
    static Class loadClass(String classname) {
        try
        {
          return Class.forName(classname);
        }
        catch (ClassNotFoundException cnfe)
        {
          throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Returns the literal 4, the same value as WEBLOGIC_TEMPLATE_VERSION; changing one without the
     * other makes them disagree.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Returns the same res it was given, with the call's result written into it for
     * value-returning cases and nothing written for the two remove cases.
     */
    public OutgoingResponse invoke(ServerObjectReference ref,
                                   int methodIndex,
                                   IncomingRequest req,
                                   OutgoingResponse res
                                  )
        throws Throwable {
        // Every case keeps one order: read arguments from req, call the implementation, then write
        // to res, so a failed read never reaches the implementation.
        switch (methodIndex) {

            // get the JNDI Name String for this Bean
            case 0: {
                // No argument is read; the String result is written with writeString instead of
                // writeObject.
                String __result = ((EJBHome) ref.getImplementation()).getJNDINameAsString();
                try {
                    ((WRMIOutputStream)res).writeString(__result);
                } catch (IOException e) {
                    // Only write failures are wrapped here; an exception from getJNDINameAsString
                    // is thrown before this try and leaves invoke as it is.
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }


            // create a Bean
            case 1: {
                BaseOSData __arg0;
                try {
                    // The cast needs the read object to be a BaseOSData; any other type throws
                    // ClassCastException, which neither handler below catches.
                    __arg0 = (BaseOSData)((WRMIInputStream)req).readObject(baseOSDataClass!=null?baseOSDataClass
                    :(baseOSDataClass = loadClass("com.dallenix.zcil.elements.BaseOSData")));
                } catch (IOException e) {
                    // I/O and unknown-class failures while reading are both reported as the same
                    // UnmarshalException, with the original kept as cause.
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                }

                // This case casts the implementation to BaseOSHome while case 0 casts it to
                // EJBHome, so the same object must satisfy both.
                BaseOS __result = ((BaseOSHome) ref.getImplementation()).create(__arg0);
                // The result is written with BaseOS as its declared type, using the cache that
                // case 2 also fills.
                try {
                    ((WRMIOutputStream)res).writeObject(__result, baseOSClass!=null?baseOSClass
                    :(baseOSClass = loadClass("com.dallenix.services.assetmgr.baseos.BaseOS")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }


            // find this Bean by its Primary Key
            case 2: {
                BaseOSPK __arg0;
                try {
                    __arg0 = (BaseOSPK)((WRMIInputStream)req).readObject(baseOSPKClass!=null?baseOSPKClass
                    :(baseOSPKClass = loadClass("com.dallenix.zcil.elements.BaseOSPK")));
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                }

                // Same flow as create: the key is read first, then the found BaseOS is written
                // with the shared baseOSClass.
                BaseOS __result = ((BaseOSHome) ref.getImplementation()).findByPrimaryKey(__arg0);
                try {
                    ((WRMIOutputStream)res).writeObject(__result, baseOSClass!=null?baseOSClass
                    :(baseOSClass = loadClass("com.dallenix.services.assetmgr.baseos.BaseOS")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }


            // find all Beans
            case 3: {
                // No argument; the Enumeration is written with the interface type, not its runtime
                // class.
                Enumeration __result = ((BaseOSHome) ref.getImplementation()).findAll();
                try {
                    ((WRMIOutputStream)res).writeObject(__result, enumerationClass!=null?enumerationClass
                    :(enumerationClass = loadClass("java.util.Enumeration")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }


            // get the Meta Data for this Bean
            case 4: {
                // Needs only the EJBHome view of the implementation; no argument is read.
                EJBMetaData __result = ((EJBHome) ref.getImplementation()).getEJBMetaData();
                try {
                    ((WRMIOutputStream)res).writeObject(__result, ejbMetaDataClass!=null?ejbMetaDataClass
                    :(ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }


            // get the HomeHandle for this Bean
            case 5: {
                // The HomeHandle is written with the javax.ejb.HomeHandle interface type.
                HomeHandle __result = ((EJBHome) ref.getImplementation()).getHomeHandle();
                try {
                    ((WRMIOutputStream)res).writeObject(__result, homeHandleClass!=null?homeHandleClass
                    :(homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }


            // get the Managed Object Definition for this Bean
            case 6: {
                // The only case that casts the implementation to JavaRemoteManageable.
                BaseManagedObjectDef __result = ((JavaRemoteManageable) ref.getImplementation()).getManagedObject();
                try {
                    ((WRMIOutputStream)res).writeObject(__result, baseManagedObjectDefClass!=null?baseManagedObjectDefClass
                    :(baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }


            // find the session object by its Primary Key
            case 7: {
                Object __arg0;
                try {
                    // The argument is typed only as Object, so any object read from the stream is
                    // passed on without a type check.
                    __arg0 = (Object)((WRMIInputStream)req).readObject(objectClass!=null?objectClass
                    :(objectClass = loadClass("java.lang.Object")));
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                }

                // The result is a weblogic.ejb.extensions.EJBObject, written with that class
                // rather than with BaseOS.
                EJBObject __result = ((EJBHome) ref.getImplementation()).findSessionByPrimaryKey(__arg0);
                try {
                    ((WRMIOutputStream)res).writeObject(__result, ejbObjectClass!=null?ejbObjectClass
                    :(ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }


            // remove the object with this Primary Key
            case 8: {
                // Reads a key like case 7 but calls a void remove, so nothing is written to res.
                Object __arg0;
                try {
                    __arg0 = (Object)((WRMIInputStream)req).readObject(objectClass!=null?objectClass
                    :(objectClass = loadClass("java.lang.Object")));
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                }

                ((EJBHome) ref.getImplementation()).remove(__arg0);
                break;
            }


            // remove the object with this Handle
            case 9: {
                Handle __arg0;
                try {
                    // The static type Handle makes the call below pick the remove overload for
                    // handles rather than the Object-key overload used in case 8.
                    __arg0 = (Handle)((WRMIInputStream)req).readObject(handleClass!=null?handleClass
                    :(handleClass = loadClass("javax.ejb.Handle")));
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling arguments", cnfe);
                }

                ((EJBHome) ref.getImplementation()).remove(__arg0);
                break;
            }


            default:
                // Any index outside 0 to 9, for example 10 or -1, lands here; methodInfo supplies
                // the text shown in the message.
                throw new UnmarshalException("Method identifier [" + ((Skeleton)this).methodInfo(methodIndex) + "] out of range");
         }
        // Reached only by break after a case finishes; the default case always throws before this
        // line.
        return res;
    }

}
