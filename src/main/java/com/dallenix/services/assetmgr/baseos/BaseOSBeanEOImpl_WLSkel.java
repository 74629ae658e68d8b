/*
 * Server-side skeleton that turns an incoming remote request into a call on the object's
 * implementation. invoke picks the target by a numeric method index, reads any argument from the
 * request stream, calls the method, writes any result to the response stream and returns that same
 * response. Argument and result classes are loaded by name on first use and kept in static fields,
 * so later calls skip the lookup. Stream failures become UnmarshalException or MarshalException.
 * Exceptions thrown by the implementation itself leave invoke unchanged, since it declares
 * Throwable.
 */
package com.dallenix.services.assetmgr.baseos;

import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;

import java.io.IOException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class BaseOSBeanEOImpl_WLSkel extends Skeleton {

    /**
     * Constant false, so every debug print and flush below is skipped.
     */
    private static final boolean debug = false;

    static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Class cache: each field stays null until invoke first needs it, then holds the result of
     * loadClass. baseOSDataClass and ejbHomeClass each serve both reading an argument and writing
     * a result.
     */
    static Class ejbObjectClass;
    static Class baseOSDataClass;
    static Class baseOSPKClass;
    static Class objectClass;
    static Class ejbHomeClass;
    static Class handleClass;
    static Class weblogicEJBContextClass;
    static Class ejbContextClass;

    /**
     * A missing class becomes NoClassDefFoundError, an Error. It therefore escapes the IOException
     * and ClassNotFoundException handlers in invoke instead of turning into UnmarshalException.
     */
    static Class loadClass(String clsName) {
        try {
            return Class.forName(clsName);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }


    /**
     * The index decides both the method and what is read and written. Indexes 0, 8, 9 and 10 read
     * one argument, 7 through 10 write nothing, and 0 through 6 write one result. Any index
     * outside 0 to 10 is rejected by the default case.
     */
    public OutgoingResponse invoke(ServerObjectReference obj,
                                   int methodIndex,
                                   IncomingRequest in,
                                   OutgoingResponse out)
            throws Throwable {
        switch (methodIndex) {
            // isIdentical reads the other EJBObject, with EJBObject as its expected class, and
            // compares it against this implementation. The boolean is written as a primitive
            // rather than as an object.
            case 0: {
                if (debug) System.out.println("invoking: isIdentical");
                Object obj1 = null;
                try {
                    // Both kinds of read failure map to the same UnmarshalException, which keeps
                    // the original cause.
                    obj1 = ((WRMIInputStream) in).readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                if (debug) System.out.flush();
                // Framework methods go through weblogic.ejb.extensions.EJBObject and business
                // methods through BaseOS, so the implementation must be castable to both types for
                // every case to work.
                boolean retObj = ((weblogic.ejb.extensions.EJBObject) obj.getImplementation()).isIdentical((EJBObject) obj1);
                try {
                    ((WRMIOutputStream) out).writeBoolean(retObj);
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 1: {
                if (debug) System.out.println("invoking: getData");
                if (debug) System.out.flush();
                // The getData result is written with BaseOSData as its declared class, using the
                // shared cache field.
                BaseOSData retObj = ((BaseOS) obj.getImplementation()).getData();
                try {
                    ((WRMIOutputStream) out).writeObject(retObj, baseOSDataClass != null ? baseOSDataClass : (baseOSDataClass = loadClass("com.dallenix.zcil.elements.BaseOSData")));
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 2: {
                if (debug) System.out.println("invoking: getPK");
                if (debug) System.out.flush();
                // The getPK result is written with BaseOSPK as its declared class.
                BaseOSPK retObj = ((BaseOS) obj.getImplementation()).getPK();
                try {
                    ((WRMIOutputStream) out).writeObject(retObj, baseOSPKClass != null ? baseOSPKClass : (baseOSPKClass = loadClass("com.dallenix.zcil.elements.BaseOSPK")));
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 3: {
                if (debug) System.out.println("invoking: getPrimaryKey");
                if (debug) System.out.flush();
                // Written with Object as its declared class, since getPrimaryKey returns a plain
                // Object here.
                Object retObj = ((weblogic.ejb.extensions.EJBObject) obj.getImplementation()).getPrimaryKey();
                try {
                    ((WRMIOutputStream) out).writeObject(retObj, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 4: {
                if (debug) System.out.println("invoking: getEJBHome");
                if (debug) System.out.flush();
                // The home is written with javax.ejb.EJBHome as its declared class, which case 10
                // also uses when reading.
                EJBHome retObj = ((weblogic.ejb.extensions.EJBObject) obj.getImplementation()).getEJBHome();
                try {
                    ((WRMIOutputStream) out).writeObject(retObj, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 5: {
                if (debug) System.out.println("invoking: getHandle");
                if (debug) System.out.flush();
                // The handle is written with javax.ejb.Handle as its declared class.
                Handle retObj = ((weblogic.ejb.extensions.EJBObject) obj.getImplementation()).getHandle();
                try {
                    ((WRMIOutputStream) out).writeObject(retObj, handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 6: {
                if (debug) System.out.println("invoking: getEJBContext");
                if (debug) System.out.flush();
                // Written against the WebLogic EJBContext class, whereas setEJBContext in case 9
                // reads the javax.ejb EJBContext type.
                EJBContext retObj = ((weblogic.ejb.extensions.EJBObject) obj.getImplementation()).getEJBContext();
                try {
                    ((WRMIOutputStream) out).writeObject(retObj, weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = loadClass("weblogic.ejb.extensions.EJBContext")));
                }
                catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                break;
            }
            case 7: {
                // remove takes no argument and returns nothing, so only the call happens; its
                // exceptions propagate out of invoke.
                if (debug) System.out.println("invoking: remove");
                if (debug) System.out.flush();
                ((weblogic.ejb.extensions.EJBObject) obj.getImplementation()).remove();
                break;
            }
            case 8: {
                if (debug) System.out.println("invoking: setData");
                BaseOSData obj1 = null;
                try {
                    // The argument is read and cast to BaseOSData before setData runs, so a failed
                    // read stops the call before the implementation is touched.
                    obj1 = (BaseOSData) ((WRMIInputStream) in).readObject(baseOSDataClass != null ? baseOSDataClass : (baseOSDataClass = loadClass("com.dallenix.zcil.elements.BaseOSData")));
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                if (debug) System.out.flush();
                ((BaseOS) obj.getImplementation()).setData(obj1);
                break;
            }
            case 9: {
                if (debug) System.out.println("invoking: setEJBContext");
                javax.ejb.EJBContext obj1 = null;
                try {
                    // The context argument is read as javax.ejb.EJBContext, not the WebLogic
                    // subtype written by case 6.
                    obj1 = (javax.ejb.EJBContext) ((WRMIInputStream) in).readObject(ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext")));
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                if (debug) System.out.flush();
                ((weblogic.ejb.extensions.EJBObject) obj.getImplementation()).setEJBContext(obj1);
                break;
            }
            case 10: {
                if (debug) System.out.println("invoking: setEJBHome");
                EJBHome obj1 = null;
                try {
                    // The home argument is read with the same cached class used for writing in
                    // case 4.
                    obj1 = (EJBHome) ((WRMIInputStream) in).readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                }
                catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                if (debug) System.out.flush();
                ((weblogic.ejb.extensions.EJBObject) obj.getImplementation()).setEJBHome(obj1);
                break;
            }
            default: {
                // methodInfo, inherited from Skeleton, supplies the description of the bad index
                // for the message.
                throw new UnmarshalException("Method identifier ["
                        + methodInfo(methodIndex) + "] out of range");
            }
        }
        // Returns the same response object that was passed in, now holding any written result.
        return out;
    }
}
