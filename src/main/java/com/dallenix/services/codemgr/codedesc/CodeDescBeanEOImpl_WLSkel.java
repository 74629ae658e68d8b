/*
 * Serves incoming WebLogic RMI requests for a CodeDesc object. invoke selects the operation by
 * methodId, reads any argument from the WRMIInputStream, calls the object returned by
 * ref.getImplementation(), writes any result to the WRMIOutputStream, and returns out. Ids 1, 2, 8
 * and 9 go through the CodeDesc interface; the remaining ids go through
 * weblogic.ejb.extensions.EJBObject. The Class objects for arguments and results are loaded on
 * first use into static fields and reused on later calls.
 */
package com.dallenix.services.codemgr.codedesc;

import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;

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

public final class CodeDescBeanEOImpl_WLSkel extends Skeleton {
    private static final boolean DEBUG = false;

    /**
     * These fields are null until first needed. codeDescDataClass serves both the result of case 1
     * and the argument of case 9, and ejbHomeClass serves both case 4 and case 11. Two calls that
     * arrive together may each call classForName before either stores its result.
     */
    static Class ejbObjectClass;
    static Class codeDescDataClass;
    static Class codeDescPKClass;
    static Class objectClass;
    static Class ejbHomeClass;
    static Class handleClass;
    static Class weblogicEjbContextClass;
    static Class ejbContextClass;

    /**
     * ClassNotFoundException is turned into NoClassDefFoundError, an Error, so the lazy loads
     * inside the argument expressions need no checked handler. The message is kept but the cause
     * is dropped.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    final static int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * The constant is returned as is to the Skeleton superclass.
     */
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    public OutgoingResponse invoke(
        ServerObjectReference ref,
        int methodId,
        IncomingRequest in,
        OutgoingResponse out) throws Throwable {

        // Ids run from 0 to 11, and each id fixes both the decoding of the argument and the return
        // type written.
        switch(methodId) {
            case 0: {
                EJBObject ejbObject = null;
                try {
                    // An IOException and a ClassNotFoundException while reading both become
                    // UnmarshalException, and the implementation is never called.
                    ejbObject = (EJBObject) ((WRMIInputStream) in).readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                } catch(IOException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                } catch(ClassNotFoundException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                }
                // isIdentical compares the received EJBObject with this object, and the result
                // travels back as a single boolean.
                boolean result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).isIdentical(ejbObject);
                try {
                    ((WRMIOutputStream) out).writeBoolean(result);
                } catch(IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 1: {
                // This runs before any marshalling, so an exception from getData propagates out of
                // invoke with nothing written.
                CodeDescData result = ((CodeDesc)ref.getImplementation()).getData();
                try {
                    ((WRMIOutputStream) out).writeObject(result, codeDescDataClass != null ? codeDescDataClass : (codeDescDataClass = classForName("com.dallenix.zcil.elements.CodeDescData")));
                } catch(IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 2: {
                CodeDescPK result = ((CodeDesc)ref.getImplementation()).getPK();
                try {
                    ((WRMIOutputStream) out).writeObject(result, codeDescPKClass != null ? codeDescPKClass : (codeDescPKClass = classForName("com.dallenix.zcil.elements.CodeDescPK")));
                } catch(IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 3: {
                // The primary key is written with the declared class Object, since
                // EJBObject.getPrimaryKey returns Object.
                Object result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getPrimaryKey();
                try {
                    ((WRMIOutputStream) out).writeObject(result, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
                } catch(IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 4: {
                EJBHome result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getEJBHome();
                try {
                    ((WRMIOutputStream) out).writeObject(result, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                } catch(IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 5: {
                Handle result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getHandle();
                try {
                    ((WRMIOutputStream) out).writeObject(result, handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
                } catch(IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 6: {
                // This uses the WebLogic EJBContext type, unlike case 10, which reads
                // javax.ejb.EJBContext; that is why there are two cache fields.
                EJBContext result = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getEJBContext();
                try {
                    ((WRMIOutputStream) out).writeObject(result, weblogicEjbContextClass != null ? weblogicEjbContextClass : (weblogicEjbContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
                } catch(IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 7: {
                ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).remove();
                break;
            }
            case 8: {
                String constraints = null;
                try {
                    // The argument is read with readString, not readObject, so no Class lookup is
                    // needed.
                    constraints = ((WRMIInputStream) in).readString();
                } catch(IOException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                }
                ((CodeDesc)ref.getImplementation()).setConstraints(constraints);
                break;
            }
            case 9: {
                CodeDescData data = null;
                try {
                    // The argument is read with the same cached class used for the result of case
                    // 1.
                    data = (CodeDescData) ((WRMIInputStream) in).readObject(codeDescDataClass != null ? codeDescDataClass : (codeDescDataClass = classForName("com.dallenix.zcil.elements.CodeDescData")));
                } catch(IOException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                } catch(ClassNotFoundException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                }
                ((CodeDesc)ref.getImplementation()).setData(data);
                break;
            }
            case 10: {
                // This reads a javax.ejb.EJBContext argument, and its failures map to
                // UnmarshalException like the other argument reads.
                javax.ejb.EJBContext ejbContext = null;
                try {
                    ejbContext = (javax.ejb.EJBContext) ((WRMIInputStream) in).readObject(ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
                } catch(IOException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                } catch(ClassNotFoundException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                }
                ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBContext(ejbContext);
                break;
            }
            case 11: {
                EJBHome ejbHome = null;
                try {
                    ejbHome = (EJBHome) ((WRMIInputStream) in).readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                } catch(IOException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                } catch(ClassNotFoundException ioe) {
                    throw new UnmarshalException("error unmarshalling arguments", ioe);
                }
                ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBHome(ejbHome);
                break;
            }
            default:
                // For an unknown id, the message includes whatever methodInfo returns for that id.
                throw new UnmarshalException("Method identifier ["+this.methodInfo(methodId)+"] out of range");
        }
        // out is returned whether or not a result was written to it.
        return out;
    }
}
