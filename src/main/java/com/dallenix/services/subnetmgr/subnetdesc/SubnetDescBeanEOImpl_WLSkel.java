/*
 * Dispatches remote calls on a subnet description entity object. invoke receives a numeric method
 * index, reads any argument from the incoming request stream, calls the matching method on the
 * object returned by ref.getImplementation(), and writes any result to the outgoing response
 * stream. The Class objects passed as type hints for object reads and writes are resolved on first
 * use through classForName and cached in static fields that all invocations share. Stream failures
 * on arguments become UnmarshalException and failures on results become MarshalException. The
 * switch fixes which index means which method, so a caller's numbering has to agree with it.
 */
package com.dallenix.services.subnetmgr.subnetdesc;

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

/**
 * Skeleton for <code>SubnetDescBeanEOImpl</code>.
 */
public final class SubnetDescBeanEOImpl_WLSkel extends Skeleton {
    private static final boolean enabled = false;

    /**
     * Template version of this skeleton.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    // cached classes for marshalling
    static Class ejbObjectClass;
    /**
     * Each cached Class starts null and is filled by the ternary at its first use in invoke.
     * Several cases share one field: subnetDescDataClass is used for both writing in case 2 and
     * reading in case 17, and ejbHomeClass for both case 12 and case 19. Two threads resolving the
     * same field at once would each store the same Class, so no locking is needed.
     */
    static Class subnetDescDataClass;
    static Class subnetDescPKClass;
    static Class objectClass;
    static Class ejbHomeClass;
    static Class handleClass;
    static Class weblogicEjbContextClass;
    static Class ejbContextClass;

    // loads a class by name, rethrowing a missing class as NoClassDefFoundError
    static Class classForName(String name) {
        try {
            // Class.forName uses this class's loader, so the named types must be visible to it.
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            // The failure becomes an Error rather than a checked exception, which lets the lazy
            // ternaries inside invoke call this without their own try blocks. Only the message
            // text is carried over; the ClassNotFoundException is not attached as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Get WebLogic template version of this skeleton code
     * @return the template version
     */
    protected final int get_weblogic_template_version() {
        // Always returns the constant 4.
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * Dispatches a remote call to the implementation by method index, reading the
     * arguments from the request and writing the result to the response.
     *
     * @param ref is the remote reference of the server object being invoked
     * @param methodIndex invoke the method corresponding to this method
     * @param req stream to read method arguments from
     * @param resp stream to write method results to
     * @return the response
     */
    public OutgoingResponse invoke(ServerObjectReference ref, int methodIndex, IncomingRequest req, OutgoingResponse resp) throws Throwable {
        // The temporaries are grouped by return type and shared across cases. ret__0 holds the
        // boolean results of cases 0 and 1, ret__1 the int results of cases 9 to 11, and ret__2
        // the String results of cases 5 to 8. Object results use a ret2 local scoped to each case
        // block instead.
        boolean ret__0;   // temp variable to hold boolean return argument
        int ret__1;   // temp variable to hold int return argument
        String ret__2;   // temp variable to hold string return argument

        // Each case reads arguments in declaration order before calling the implementation,
        // because the request stream can only be consumed sequentially.
        switch (methodIndex) {
            case 0: {
                // isIdentical
                EJBObject arg1;
                try {
                    // The argument is read with the EJBObject class as its hint. Both an I/O
                    // failure and an unresolvable class are reported to the caller as the same
                    // UnmarshalException.
                    arg1 = (EJBObject)((WRMIInputStream)req).readObject(ejbObjectClass != null? ejbObjectClass :
                        (ejbObjectClass = classForName("javax.ejb.EJBObject")));
                } catch (IOException iue) {
                    throw new UnmarshalException("error unmarshalling arguments",iue);
                } catch (ClassNotFoundException iue) {
                    throw new UnmarshalException("error unmarshalling arguments",iue);
                }
                // The implementation call sits outside any try block. An exception it throws
                // therefore leaves invoke unchanged, through the throws Throwable clause, and is
                // not mistaken for a marshalling error.
                ret__0 = ((SubnetDesc)ref.getImplementation()).isIdentical(arg1);
                try {
                    ((WRMIOutputStream)resp).writeBoolean(ret__0);
                } catch (IOException ioe){
                    // Only failures while writing the result are wrapped here, after the call
                    // itself has already completed.
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 1: {
                // testandsetAllocState
                ret__0 = ((SubnetDesc)ref.getImplementation()).testandsetAllocState();
                // testandsetAllocState reports through the boolean whether the state change
                // happened. That answer is sent back to the caller as is.
                try {
                    ((WRMIOutputStream)resp).writeBoolean(ret__0);
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 2: {
                // getData
                SubnetDescData ret2 = ((SubnetDesc)ref.getImplementation()).getData();
                // The SubnetDescData class hint cached here is the same field that case 17 uses
                // when reading a setData argument.
                try {
                    ((WRMIOutputStream)resp).writeObject(ret2, subnetDescDataClass != null? subnetDescDataClass :
                        (subnetDescDataClass = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData")));
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 3: {
                // getPK
                SubnetDescPK ret2 = ((SubnetDesc)ref.getImplementation()).getPK();
                // getPK is written with the SubnetDescPK hint. getPrimaryKey in case 4 returns a
                // key too, but as a plain Object.
                try {
                    ((WRMIOutputStream)resp).writeObject(ret2, subnetDescPKClass != null? subnetDescPKClass :
                        (subnetDescPKClass = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK")));
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 4: {
                // getPrimaryKey
                Object ret2 = ((SubnetDesc)ref.getImplementation()).getPrimaryKey();
                // The declared type here is java.lang.Object. The stream therefore gets only
                // Object as its hint, whatever concrete key class is returned.
                try {
                    ((WRMIOutputStream)resp).writeObject(ret2, objectClass != null? objectClass :
                        (objectClass = classForName("java.lang.Object")));
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 5: {
                // getDescription
                ret__2 = ((SubnetDesc)ref.getImplementation()).getDescription();
                // String results from cases 5 to 8 go through writeString rather than writeObject,
                // so they need no class hint.
                try {
                    ((WRMIOutputStream)resp).writeString(ret__2);
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 6: {
                // getLastSubnetPartDesc
                ret__2 = ((SubnetDesc)ref.getImplementation()).getLastSubnetPartDesc();
                try {
                    ((WRMIOutputStream)resp).writeString(ret__2);
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 7: {
                // getUserComments
                ret__2 = ((SubnetDesc)ref.getImplementation()).getUserComments();
                try {
                    ((WRMIOutputStream)resp).writeString(ret__2);
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 8: {
                // toDescString
                ret__2 = ((SubnetDesc)ref.getImplementation()).toDescString();
                try {
                    ((WRMIOutputStream)resp).writeString(ret__2);
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 9: {
                // getPermissions
                ret__1 = ((SubnetDesc)ref.getImplementation()).getPermissions();
                // Cases 9 to 11 return primitive ints and are written with writeInt, so they need
                // no class hint.
                try {
                    ((WRMIOutputStream)resp).writeInt(ret__1);
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 10: {
                // getPriority
                ret__1 = ((SubnetDesc)ref.getImplementation()).getPriority();
                try {
                    ((WRMIOutputStream)resp).writeInt(ret__1);
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 11: {
                // getStatus
                ret__1 = ((SubnetDesc)ref.getImplementation()).getStatus();
                try {
                    ((WRMIOutputStream)resp).writeInt(ret__1);
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 12: {
                // getEJBHome
                EJBHome ret2 = ((SubnetDesc)ref.getImplementation()).getEJBHome();
                // The EJBHome hint cached here is reused when case 19 reads an EJBHome argument.
                try {
                    ((WRMIOutputStream)resp).writeObject(ret2, ejbHomeClass != null? ejbHomeClass :
                        (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            case 13: {
                // getHandle
                Handle ret2 = ((SubnetDesc)ref.getImplementation()).getHandle();
                try {
                    ((WRMIOutputStream)resp).writeObject(ret2, handleClass != null? handleClass :
                        (handleClass = classForName("javax.ejb.Handle")));
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            // Cases 14, 18 and 19 cast the implementation to weblogic.ejb.extensions.EJBObject
            // rather than SubnetDesc, because getEJBContext, setEJBContext and setEJBHome are
            // called on that WebLogic type.
            case 14: {
                // getEJBContext
                EJBContext ret2 = ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).getEJBContext();
                try {
                    ((WRMIOutputStream)resp).writeObject(ret2, weblogicEjbContextClass != null? weblogicEjbContextClass :
                        (weblogicEjbContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
                } catch (IOException ioe){
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
            // Cases 15, 16 and 20 to 22 take no arguments and return nothing. Nothing is read from
            // req or written to resp for them, so the caller gets back an empty response.
            case 15:
                // clean
                ((SubnetDesc)ref.getImplementation()).clean();
                break;
            case 16:
                // remove
                ((SubnetDesc)ref.getImplementation()).remove();
                break;
            case 17: {
                // setData
                SubnetDescData arg1;
                try {
                    // The whole data object is read first with the SubnetDescData hint and only
                    // then passed to setData. An unmarshalling failure therefore never reaches the
                    // implementation.
                    arg1 = (SubnetDescData)((WRMIInputStream)req).readObject(subnetDescDataClass != null? subnetDescDataClass :
                        (subnetDescDataClass = classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData")));
                } catch (IOException iue) {
                    throw new UnmarshalException("error unmarshalling arguments",iue);
                } catch (ClassNotFoundException iue) {
                    throw new UnmarshalException("error unmarshalling arguments",iue);
                }
                ((SubnetDesc)ref.getImplementation()).setData(arg1);
                break;
            }
            case 18: {
                // setEJBContext
                javax.ejb.EJBContext arg1;
                try {
                    // The argument is read as javax.ejb.EJBContext, while case 14 writes
                    // weblogic.ejb.extensions.EJBContext. The two hints are kept in separate
                    // cached fields, ejbContextClass and weblogicEjbContextClass.
                    arg1 = (javax.ejb.EJBContext)((WRMIInputStream)req).readObject(ejbContextClass != null? ejbContextClass :
                        (ejbContextClass = classForName("javax.ejb.EJBContext")));
                } catch (IOException iue) {
                    throw new UnmarshalException("error unmarshalling arguments",iue);
                } catch (ClassNotFoundException iue) {
                    throw new UnmarshalException("error unmarshalling arguments",iue);
                }
                ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBContext(arg1);
                break;
            }
            case 19: {
                // setEJBHome
                EJBHome arg1;
                try {
                    arg1 = (EJBHome)((WRMIInputStream)req).readObject(ejbHomeClass != null? ejbHomeClass :
                        (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                } catch (IOException iue) {
                    throw new UnmarshalException("error unmarshalling arguments",iue);
                } catch (ClassNotFoundException iue) {
                    throw new UnmarshalException("error unmarshalling arguments",iue);
                }
                ((weblogic.ejb.extensions.EJBObject)ref.getImplementation()).setEJBHome(arg1);
                break;
            }
            case 20:
                // setErrorState
                ((SubnetDesc)ref.getImplementation()).setErrorState();
                break;
            case 21:
                // setFreePoolState
                ((SubnetDesc)ref.getImplementation()).setFreePoolState();
                break;
            case 22:
                // setFreeState
                ((SubnetDesc)ref.getImplementation()).setFreeState();
                break;
            case 23: {
                // setLastSubnetPartDesc
                String arg1;
                try {
                    // A String argument is read with readString and needs no class resolution, so
                    // only IOException is caught here.
                    arg1 = ((WRMIInputStream)req).readString();
                } catch (IOException iue) {
                    throw new UnmarshalException("error unmarshalling arguments",iue);
                }
                ((SubnetDesc)ref.getImplementation()).setLastSubnetPartDesc(arg1);
                break;
            }
            case 24: {
                // setPermissions
                int arg1;
                try {
                    // The int argument is read as a primitive with readInt; case 25 reads its
                    // status value the same way.
                    arg1 = ((WRMIInputStream)req).readInt();
                } catch (IOException iue) {
                    throw new UnmarshalException("error unmarshalling arguments",iue);
                }
                ((SubnetDesc)ref.getImplementation()).setPermissions(arg1);
                break;
            }
            case 25: {
                // setStatus
                int arg1;
                try {
                    arg1 = ((WRMIInputStream)req).readInt();
                } catch (IOException iue) {
                    throw new UnmarshalException("error unmarshalling arguments",iue);
                }
                ((SubnetDesc)ref.getImplementation()).setStatus(arg1);
                break;
            }
            case 26: {
                // setUserComments
                String arg1;
                try {
                    arg1 = ((WRMIInputStream)req).readString();
                } catch (IOException iue) {
                    throw new UnmarshalException("error unmarshalling arguments",iue);
                }
                ((SubnetDesc)ref.getImplementation()).setUserComments(arg1);
                break;
            }
            default:
                // Any index outside 0 to 26, for example 27 or -1, ends up here. The message text
                // comes from the inherited methodInfo for that index.
                throw new UnmarshalException("Method identifier [" + methodInfo(methodIndex) + "] out of range");
        }
        // The same response object that was passed in is returned. It now holds the marshalled
        // result, if the method produced one.
        return resp;
    }
}
