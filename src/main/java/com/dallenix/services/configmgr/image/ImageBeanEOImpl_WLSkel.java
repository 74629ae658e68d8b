/*
 * Dispatches remote calls on an image bean: invoke picks a case by method index, reads any
 * argument from the request stream, calls the matching method on the object behind the server
 * reference, writes any result to the response stream, and returns that response. Each Class
 * object used as a marshalling type hint is looked up on first use and cached in a static field
 * that several cases share. I/O failures while reading arguments become UnmarshalException, and
 * failures while writing results become MarshalException. An index outside 0 to 14 also ends in
 * UnmarshalException.
 */
package com.dallenix.services.configmgr.image;

import java.io.IOException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Keeps no per-instance state; all it holds are static Class caches, so one set of cached lookups
 * serves every instance and every call.
 */
public final class ImageBeanEOImpl_WLSkel extends Skeleton {

    private static final boolean debug = false;

    static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Each cache starts null and is filled by the first request whose case needs it, after which
     * the ternary at the use site skips the lookup; imageDataClass is shared by cases 2 and 12,
     * and ejbHomeClass by cases 5 and 14.
     */
    static Class ejbObjectClass = null;
    static Class imageDataClass = null;
    static Class imagePkClass = null;
    static Class objectClass = null;
    static Class ejbHomeClass = null;
    static Class handleClass = null;
    static Class weblogicEjbContextClass = null;
    static Class ejbContextClass = null;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the cache
     * ternaries can call this inline without their own try block; only the message is carried
     * over, not the original exception.
     */
    static Class classForName(String n) {
        try {
            return Class.forName(n);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Reports the constant 4 held in WEBLOGIC_TEMPLATE_VERSION through the Skeleton override.
     */
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * Any exception thrown by the called bean method is not caught here and leaves through the
     * throws Throwable clause unwrapped; only stream failures are turned into marshal or unmarshal
     * exceptions.
     */
    public OutgoingResponse invoke(final ServerObjectReference bor,
                                   final int methodIndex,
                                   final IncomingRequest in,
                                   final OutgoingResponse out
                                   )
            throws Throwable {

        // Indices 0 to 14 each map to one bean method, as noted above each case, and the argument
        // order read from in must match what the caller wrote for that index.
        switch (methodIndex) {

            // returns: boolean ,  args: (javax.ejb.EJBObject)
            case 0: {

                Object param_0 = null;
                try {
                    // Reads the argument using EJBObject as the expected type and keeps it as
                    // Object until the call site casts it.
                    param_0 = ((WRMIInputStream) in).readObject(ejbObjectClass != null ? ejbObjectClass :
                                                                    (ejbObjectClass = classForName(
                            "javax.ejb.EJBObject")));
                }
                catch (IOException ex) {
                    // IOException and ClassNotFoundException get the same message, so a caller can
                    // tell them apart only through the wrapped cause.
                    throw new UnmarshalException("error unmarshalling arguments",
                            ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            ex);
                }
                // The implementation must be an Image or this cast throws ClassCastException
                // before anything is written to out.
                boolean _result = ((Image) bor.
                                   getImplementation()).
                                   isIdentical((javax.ejb.EJBObject) param_0);
                try {
                    ((WRMIOutputStream) out).writeBoolean(_result);
                }
                catch (IOException ex) {
                    // Failures while writing the result are reported as MarshalException, unlike
                    // the UnmarshalException used for reading arguments.
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }
            // returns: boolean ,  args: ()
            case 1: {

                // Has no arguments, so nothing is read from in before the call.
                boolean _result = ((Image) bor.
                                   getImplementation()).isImageUsed();
                try {
                    ((WRMIOutputStream) out).writeBoolean(_result);
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }
            // returns: com.dallenix.zcil.elements.ImageData ,  args: ()
            case 2: {

                // The result is written with ImageData as its declared type, and that Class is
                // cached in imageDataClass for later use by case 12 too.
                com.dallenix.zcil.elements.ImageData _result = ((Image) bor.
                        getImplementation()).getData();
                try {
                    ((WRMIOutputStream) out).writeObject(_result,
                                                         imageDataClass != null ? imageDataClass :
                                                                                  (imageDataClass = classForName(
                                    "com.dallenix.zcil.elements.ImageData")));
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }
            // returns: com.dallenix.zcil.elements.ImagePK ,  args: ()
            case 3: {

                // Uses ImagePK as the type hint, while case 4's getPrimaryKey returns the same
                // kind of key under the broader java.lang.Object hint.
                com.dallenix.zcil.elements.ImagePK _result = ((Image) bor.
                        getImplementation()).getPK();
                try {
                    ((WRMIOutputStream) out).writeObject(_result,
                                                         imagePkClass != null ? imagePkClass :
                                                                                (imagePkClass = classForName(
                                    "com.dallenix.zcil.elements.ImagePK")));
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }
            // returns: java.lang.Object ,  args: ()
            case 4: {

                // getPrimaryKey is declared to return Object, so the result goes out with
                // java.lang.Object as its type hint.
                java.lang.Object _result = ((Image) bor.
                                            getImplementation()).
                                            getPrimaryKey();
                try {
                    ((WRMIOutputStream) out).writeObject(_result,
                                                         objectClass != null ? objectClass :
                                                                               (objectClass = classForName(
                                    "java.lang.Object")));
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }
            // returns: javax.ejb.EJBHome ,  args: ()
            case 5: {

                // Its Class lookup fills ejbHomeClass, which case 14 also reads when it unmarshals
                // its argument.
                javax.ejb.EJBHome _result = ((Image) bor.
                                             getImplementation()).getEJBHome();
                try {
                    ((WRMIOutputStream) out).writeObject(_result,
                                                         ejbHomeClass != null ? ejbHomeClass :
                                                                                (ejbHomeClass = classForName(
                                    "javax.ejb.EJBHome")));
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }
            // returns: javax.ejb.Handle ,  args: ()
            case 6: {

                // Returns the bean's handle, written with javax.ejb.Handle as its type hint.
                javax.ejb.Handle _result = ((Image) bor.
                                            getImplementation()).getHandle();
                try {
                    ((WRMIOutputStream) out).writeObject(_result,
                                                         handleClass != null ? handleClass :
                                                                               (handleClass = classForName(
                                    "javax.ejb.Handle")));
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }
            // returns: weblogic.ejb.extensions.EJBContext ,  args: ()
            case 7: {

                // Casts to weblogic.ejb.extensions.EJBObject, not Image, as cases 13 and 14 also
                // do; the implementation must satisfy both types for every index to work.
                EJBContext _result = ((weblogic.ejb.extensions.EJBObject) bor.
                                      getImplementation()).getEJBContext();
                try {
                    ((WRMIOutputStream) out).writeObject(_result,
                                                         weblogicEjbContextClass != null ? weblogicEjbContextClass :
                                                                                           (weblogicEjbContextClass = classForName(
                                    "weblogic.ejb.extensions.EJBContext")));
                }
                catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }
            // returns: void ,  args: ()
            case 8:

                ((Image) bor.getImplementation()).decrementUseCount();
                // Void cases write nothing to out, so the response comes back as it was passed in.
                break;
            // returns: void ,  args: ()
            case 9:

                ((Image) bor.getImplementation()).incrementUseCount();
                // Has no arguments and no result, so this case touches neither stream.
                break;
            // returns: void ,  args: ()
            case 10:

                ((Image) bor.getImplementation()).remove();
                // Stream failures cannot happen here, so any exception comes from the bean's
                // remove call.
                break;
            // returns: void ,  args: (java.lang.String)
            case 11: {

                java.lang.String param_0 = null;
                try {
                    // readString has only an IOException path, which is why this case has no
                    // ClassNotFoundException catch.
                    param_0 = ((WRMIInputStream) in).readString();
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            ex);
                }

                ((Image) bor.getImplementation()).setConstraints(param_0);
                break;
            }
            // returns: void ,  args: (com.dallenix.zcil.elements.ImageData)
            case 12: {

                com.dallenix.zcil.elements.ImageData param_0 = null;
                try {
                    // Uses the same imageDataClass cache as case 2, so whichever case runs first
                    // does the lookup for both.
                    param_0 = (com.dallenix.zcil.elements.ImageData) ((WRMIInputStream) in).
                              readObject(imageDataClass != null ? imageDataClass :
                                                                  (imageDataClass = classForName(
                            "com.dallenix.zcil.elements.ImageData")));
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            ex);
                }

                ((Image) bor.getImplementation()).setData(param_0);
                break;
            }
            // returns: void ,  args: (javax.ejb.EJBContext)
            case 13: {

                javax.ejb.EJBContext param_0 = null;
                try {
                    // This is javax.ejb.EJBContext, a separate cache from weblogicEjbContextClass
                    // used by case 7, even though both types are named EJBContext.
                    param_0 = (javax.ejb.EJBContext) ((WRMIInputStream) in).
                              readObject(ejbContextClass != null ? ejbContextClass :
                                                                   (ejbContextClass = classForName(
                            "javax.ejb.EJBContext")));
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            ex);
                }

                ((weblogic.ejb.extensions.EJBObject) bor.
                 getImplementation()).setEJBContext(param_0);
                break;
            }
            // returns: void ,  args: (javax.ejb.EJBHome)
            case 14: {

                javax.ejb.EJBHome param_0 = null;
                try {
                    // Reads the home through the ejbHomeClass cache that case 5 may already have
                    // filled, then hands it to setEJBHome on the EJBObject view.
                    param_0 = (javax.ejb.EJBHome) ((WRMIInputStream) in).
                              readObject(ejbHomeClass != null ? ejbHomeClass :
                                                                (ejbHomeClass = classForName(
                            "javax.ejb.EJBHome")));
                }
                catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            ex);
                }
                catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments",
                            ex);
                }

                ((weblogic.ejb.extensions.EJBObject) bor.
                 getImplementation()).setEJBHome(param_0);
                break;
            }
            default:
                // Any index that is negative or above 14 lands here, and methodInfo from Skeleton
                // supplies the text shown for the bad identifier.
                throw new UnmarshalException("Method identifier [" +
                        methodInfo(methodIndex) + "] out of range");
        }
        // The same out that was passed in is returned for every case, holding one written value
        // for the cases that return something and nothing for the void cases.
        return out;
    }

}
