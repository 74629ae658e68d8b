/*
 * Dispatches remote calls on an ImagePool bean object by a numeric method identifier. Each case
 * reads any argument from the request stream, calls the method on the implementation held by host,
 * and writes any result to the response stream with the typed write that matches the return type.
 * The Class objects needed for marshalling are loaded on first use and kept in static fields that
 * all cases share. Stream failures while reading arguments become UnmarshalException, failures
 * while writing results become MarshalException, and an unknown identifier is rejected before any
 * bean method runs.
 */
package com.dallenix.services.imagemgr.imagepool;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Server-side skeleton that dispatches remote calls by method identifier
 * to the ImagePool EJB object implementation.
 */
public final class ImagePoolBeanEOImpl_WLSkel extends Skeleton {
    private static final boolean debugEnabled = false;

    /**
     * Each Class field stays null until the first case that needs it loads it. classEJBHome is
     * shared by the getEJBHome return in case 5 and the setEJBHome argument in case 14.
     */
    private static Class classEJBObject;
    private static Class classObject;
    private static Class classEJBHome;
    private static Class classHandle;
    private static Class classWeblogicEJBContext;
    private static Class classJavaxEJBContext;
    /**
     * A missing class becomes NoClassDefFoundError, which is an Error. The ClassNotFoundException
     * handlers in invoke therefore never see a failure from this method; they only cover failures
     * raised by readObject itself.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * This method is internal to Weblogic EJB and invokes
     * the method on the implementation of the bean.
     */
    public OutgoingResponse invoke(ServerObjectReference host, int mi_ID, IncomingRequest in, OutgoingResponse out) throws Throwable {

        // The result goes into one of three holders: retval for objects, retbool for booleans and
        // retint for ints. This lets each case write its result with the matching primitive or
        // object call on the output stream.
        java.lang.Object retval = null;
        boolean retbool = false;
        int retint = 0;

        // Identifiers 0 to 16 each select exactly one method, named in the comment on its case.
        // The caller's numbering must match this table, or the call reaches a different bean
        // method.
        switch (mi_ID) {
        case 0: // com.dallenix.services.imagemgr.imagepool.ImagePool.doesUseSizeNeedUpdating()
            // The implementation is cast to ImagePool on every call. A host whose implementation
            // is not an ImagePool fails with ClassCastException before any result is written.
            retbool =  ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).doesUseSizeNeedUpdating();
            try {
                 ((WRMIOutputStream) out).writeBoolean(retbool);
            } catch (java.io.IOException ioe) {
                throw new MarshalException("error marshalling return",  ioe);
            }
            break;
        case 1: // com.dallenix.services.imagemgr.imagepool.ImagePool.isIdentical(javax.ejb.EJBObject,)
            javax.ejb.EJBObject e0ejbo;
            try {
                // The first call stores the loaded class in classEJBObject and later calls reuse
                // it. The same pattern, checking for null and then assigning, guards every Class
                // field in this method.
                e0ejbo = (javax.ejb.EJBObject) ((WRMIInputStream) in).readObject(classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("javax.ejb.EJBObject")));
            } catch (java.io.IOException ioe) {
                // A failure here happens before the bean is touched, so the bean method never runs
                // when its argument cannot be read.
                throw new UnmarshalException("error unmarshalling arguments",  ioe);
            } catch (ClassNotFoundException cnfe) {
                throw new UnmarshalException("error unmarshalling arguments",  cnfe);
            }
            retbool =  ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).isIdentical(e0ejbo);
            try {
                 ((WRMIOutputStream) out).writeBoolean(retbool);
            } catch (java.io.IOException ioe) {
                throw new MarshalException("error marshalling return",  ioe);
            }
            break;
        case 2: // com.dallenix.services.imagemgr.imagepool.ImagePool.getPrimaryKey()
            // The primary key is written with java.lang.Object as its declared type, so any key
            // class the bean returns can be sent.
            retval =  ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).getPrimaryKey();
            try {
                 ((WRMIOutputStream) out).writeObject(retval, classObject != null ? classObject : (classObject = loadClass("java.lang.Object")));
            } catch (java.io.IOException ioe) {
                throw new MarshalException("error marshalling return",  ioe);
            }
            break;
        case 3: // com.dallenix.services.imagemgr.imagepool.ImagePool.getStoragePoolKey()
            retval =  ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).getStoragePoolKey();
            // The storage pool key is cast to String and sent with writeString rather than
            // writeObject. A non-String value would fail with ClassCastException at the cast.
            try {
                 ((WRMIOutputStream) out).writeString((String) retval);
            } catch (java.io.IOException ioe) {
                throw new MarshalException("error marshalling return",  ioe);
            }
            break;
        case 4: // com.dallenix.services.imagemgr.imagepool.ImagePool.estimatedImageSpace()
            // The int result travels through retint and writeInt, so no class lookup is needed for
            // this case.
            retint =  ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).estimatedImageSpace();
            try {
                 ((WRMIOutputStream) out).writeInt(retint);
            } catch (java.io.IOException ioe) {
                throw new MarshalException("error marshalling return",  ioe);
            }
            break;
        case 5: // com.dallenix.services.imagemgr.imagepool.ImagePool.getEJBHome()
            retval =  ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).getEJBHome();
            try {
                 ((WRMIOutputStream) out).writeObject(retval, classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome")));
            } catch (java.io.IOException ioe) {
                throw new MarshalException("error marshalling return",  ioe);
            }
            break;
        case 6: // com.dallenix.services.imagemgr.imagepool.ImagePool.getHandle()
            retval =  ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).getHandle();
            try {
                 ((WRMIOutputStream) out).writeObject(retval, classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle")));
            } catch (java.io.IOException ioe) {
                throw new MarshalException("error marshalling return",  ioe);
            }
            break;
        case 7: // weblogic.ejb.extensions.EJBObject.getEJBContext()
            // Cases 7, 13 and 14 cast the same implementation to weblogic.ejb.extensions.EJBObject
            // instead of ImagePool. The implementation must therefore be both types for all
            // identifiers to work.
            retval =  ((weblogic.ejb.extensions.EJBObject) host.getImplementation()).getEJBContext();
            try {
                 ((WRMIOutputStream) out).writeObject(retval, classWeblogicEJBContext != null ? classWeblogicEJBContext : (classWeblogicEJBContext = loadClass("weblogic.ejb.extensions.EJBContext")));
            } catch (java.io.IOException ioe) {
                throw new MarshalException("error marshalling return",  ioe);
            }
            break;
        // Cases 8 to 12 and 16 call void methods and write nothing. The out returned for them
        // carries no payload added here.
        case 8: // com.dallenix.services.imagemgr.imagepool.ImagePool.abortSaveImage()
             ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).abortSaveImage();
            break;
        case 9: // com.dallenix.services.imagemgr.imagepool.ImagePool.deletedImage()
             ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).deletedImage();
            break;
        case 10: // com.dallenix.services.imagemgr.imagepool.ImagePool.finishSaveImage()
             ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).finishSaveImage();
            break;
        case 11: // javax.ejb.EJBObject.remove()
             ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).remove();
            break;
        case 12: // com.dallenix.services.imagemgr.imagepool.ImagePool.resetPendingSaves()
             ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).resetPendingSaves();
            break;
        case 13: // weblogic.ejb.extensions.EJBObject.setEJBContext(javax.ejb.EJBContext,)
            javax.ejb.EJBContext xxjavaxejbEJBContext;
            try {
                // The context argument is read as javax.ejb.EJBContext, but case 7 writes its
                // result as weblogic.ejb.extensions.EJBContext. These two cases use different
                // cached classes.
                xxjavaxejbEJBContext = (javax.ejb.EJBContext) ((WRMIInputStream) in).readObject(classJavaxEJBContext != null ? classJavaxEJBContext : (classJavaxEJBContext = loadClass("javax.ejb.EJBContext")));
            } catch (java.io.IOException ioe) {
                throw new UnmarshalException("error unmarshalling arguments",  ioe);
            } catch (ClassNotFoundException cnfe) {
                throw new UnmarshalException("error unmarshalling arguments",  cnfe);
            }
             ((weblogic.ejb.extensions.EJBObject) host.getImplementation()).setEJBContext(xxjavaxejbEJBContext);
            break;
        case 14: // weblogic.ejb.extensions.EJBObject.setEJBHome(javax.ejb.EJBHome,)
            javax.ejb.EJBHome xxjavaxejbEJBHome;
            try {
                // If case 5 has already run, this reuses the EJBHome class it loaded; otherwise
                // this case loads and caches it.
                xxjavaxejbEJBHome = (javax.ejb.EJBHome) ((WRMIInputStream) in).readObject(classEJBHome != null ? classEJBHome : (classEJBHome = loadClass("javax.ejb.EJBHome")));
            } catch (java.io.IOException ioe) {
                throw new UnmarshalException("error unmarshalling arguments",  ioe);
            } catch (ClassNotFoundException cnfe) {
                throw new UnmarshalException("error unmarshalling arguments",  cnfe);
            }
             ((weblogic.ejb.extensions.EJBObject) host.getImplementation()).setEJBHome(xxjavaxejbEJBHome);
            break;
        case 15: // com.dallenix.services.imagemgr.imagepool.ImagePool.setUseSize(long,)
            long e0l;
            try {
                // The long argument is read as a primitive with readLong, so no Class object or
                // ClassNotFoundException handler is involved.
                e0l = (long) ((WRMIInputStream) in).readLong();
            } catch (java.io.IOException ioe) {
                throw new UnmarshalException("error unmarshalling arguments",  ioe);
            }
             ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).setUseSize(e0l);
            break;
        case 16: // com.dallenix.services.imagemgr.imagepool.ImagePool.startSaveImage()
             ((com.dallenix.services.imagemgr.imagepool.ImagePool) host.getImplementation()).startSaveImage();
            break;
        default:
            // An identifier outside 0 to 16 ends the call with UnmarshalException. Nothing is
            // invoked and nothing is written.
            throw new UnmarshalException("Method identifier [" + methodInfo(mi_ID) + "] out of range");
        }

        // The same response object passed in is returned, whether or not a case wrote to it.
        return out;

    }
}
