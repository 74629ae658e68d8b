/*
 * Server-side dispatcher for DeviceService calls. invoke receives a numeric method index, reads
 * any argument from the request stream, calls the matching method on the target implementation and
 * writes any return value into the response. The switch fixes indices 0 to 7, so any caller
 * numbering its requests must use the same table, and it rejects any other index with
 * UnmarshalException. Class objects that type the stream reads and writes are loaded lazily into
 * static fields and reused.
 */
package com.dallenix.services.deviceservicemgr.deviceservice;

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
import weblogic.rmi.extensions.WRMIOutputStream;

public final class DeviceServiceBeanEOImpl_WLSkel extends Skeleton {

    private static final boolean trace = false;
    /**
     * Class caches filled on first use by the ternaries in invoke and reused on later calls.
     */
    static Class ejbObjectClass;
    static Class objectClass;
    static Class ejbHomeClass;
    static Class weblogicEjbContextClass;
    static Class handleClass;
    static Class ejbContextClass;
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }
    /**
     * Same conversion as in the stub: ClassNotFoundException becomes NoClassDefFoundError with
     * only the message kept.
     */
    static Class loadClass(String pClassName) {
        Class clas;
        try {
            clas = Class.forName(pClassName);
        } catch (ClassNotFoundException t) {
            throw new NoClassDefFoundError(t.getMessage());
        }
        return clas;
    }
    /**
     * Index map: 0 isIdentical, 1 getPrimaryKey, 2 getEJBHome, 3 getHandle, 4 getEJBContext, 5
     * remove, 6 setEJBContext, 7 setEJBHome. Exceptions thrown by the implementation are not
     * caught and leave through the throws Throwable clause; only stream failures are translated.
     */
    public OutgoingResponse invoke(ServerObjectReference serverObjectReference, int methodIndex, IncomingRequest incomingRequest, OutgoingResponse outgoingResponse)
            throws Throwable {
        switch (methodIndex) {
            case 0: {

                EJBObject eJBObject;
                try {
                    // A read failure, whether IOException or ClassNotFoundException, becomes
                    // UnmarshalException before the implementation is called, so a request with an
                    // unreadable argument never reaches the bean.
                    eJBObject = (javax.ejb.EJBObject) ((weblogic.rmi.extensions.WRMIInputStream) incomingRequest).readObject(ejbObjectClass == null ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                boolean b = ((DeviceService) serverObjectReference.getImplementation()).isIdentical(eJBObject);
                try {
                    WRMIOutputStream out = (weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse;
                    // A write failure becomes MarshalException after the call has already run, so
                    // the caller gets an error even though the method itself completed.
                    out.writeBoolean(b);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                return outgoingResponse;
            }
            case 1: {

                Object object;
                object = ((DeviceService) serverObjectReference.getImplementation()).getPrimaryKey();
                try {
                    WRMIOutputStream out = (weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse;
                    // Written with a declared type of java.lang.Object, the return type of
                    // getPrimaryKey.
                    out.writeObject(object, objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                return outgoingResponse;
            }
            case 2: {

                EJBHome eJBHome;
                eJBHome = ((DeviceService) serverObjectReference.getImplementation()).getEJBHome();
                try {
                    WRMIOutputStream out = (weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse;
                    out.writeObject(eJBHome, ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                return outgoingResponse;
            }
            case 3: {

                Handle handle;
                handle = ((DeviceService) serverObjectReference.getImplementation()).getHandle();
                try {
                    WRMIOutputStream out = (weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse;
                    out.writeObject(handle, handleClass == null ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                return outgoingResponse;
            }
            case 4: {

                EJBContext eJBContext;
                // Cases 4, 6 and 7 cast the implementation to weblogic.ejb.extensions.EJBObject
                // and the others cast it to DeviceService, so the target must implement both for
                // every index to work.
                eJBContext = ((weblogic.ejb.extensions.EJBObject) serverObjectReference.getImplementation()).getEJBContext();
                try {
                    WRMIOutputStream out = (weblogic.rmi.extensions.WRMIOutputStream) outgoingResponse;
                    // Written with the weblogic EJBContext type that getEJBContext returns, while
                    // case 6 reads its argument as javax.ejb.EJBContext.
                    out.writeObject(eJBContext, weblogicEjbContextClass == null ? (weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext")) : weblogicEjbContextClass);
                } catch (IOException e) {
                    throw new MarshalException("error marshalling return", e);
                }
                return outgoingResponse;
            }
            case 5: {

                ((DeviceService) serverObjectReference.getImplementation()).remove();
                // Void calls write nothing, and the response goes back unchanged as the reply.
                return outgoingResponse;
            }
            case 6: {

                javax.ejb.EJBContext eJBContext;
                try {
                    eJBContext = (javax.ejb.EJBContext) ((weblogic.rmi.extensions.WRMIInputStream) incomingRequest).readObject(ejbContextClass == null ? (ejbContextClass = loadClass("javax.ejb.EJBContext")) : ejbContextClass);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                ((weblogic.ejb.extensions.EJBObject) serverObjectReference.getImplementation()).setEJBContext(eJBContext);
                return outgoingResponse;
            }
            case 7: {

                EJBHome eJBHome;
                try {
                    eJBHome = (javax.ejb.EJBHome) ((weblogic.rmi.extensions.WRMIInputStream) incomingRequest).readObject(ejbHomeClass == null ? (ejbHomeClass = loadClass("javax.ejb.EJBHome")) : ejbHomeClass);
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                ((weblogic.ejb.extensions.EJBObject) serverObjectReference.getImplementation()).setEJBHome(eJBHome);
                return outgoingResponse;
            }
            default:
                // methodInfo from the Skeleton base supplies the description placed between the
                // brackets for the rejected index.
                throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodInfo(methodIndex)).append("] out of range").toString());
        }
    }
}
