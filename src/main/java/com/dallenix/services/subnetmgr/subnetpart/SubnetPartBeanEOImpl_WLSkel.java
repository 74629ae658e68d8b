/*
 * Dispatches remote calls on a SubnetPart object. invoke picks a method by its index, reads any
 * argument from the request stream, calls the implementation object behind the connection, and
 * writes any result to the response stream. Classes needed for reading and writing are resolved by
 * name on first use and cached in static fields. Stream failures become UnmarshalException for
 * arguments and MarshalException for results. Exceptions thrown by the called method propagate out
 * of invoke unchanged.
 */
package com.dallenix.services.subnetmgr.subnetpart;

import java.io.IOException;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;

public final class SubnetPartBeanEOImpl_WLSkel extends Skeleton
{
    private static final boolean debug = false;

    /**
     * Reported through get_weblogic_template_version.
     */
    final static int WEBLOGIC_TEMPLATE_VERSION = 4;

     /**
      * Resolves a class by name for the stream calls. A missing class becomes
      * NoClassDefFoundError, an unchecked Error, so callers need not handle ClassNotFoundException
      * from it.
      */
     static Class classForName(String name) {
         try {
             return Class.forName(name);
         } catch (ClassNotFoundException cnfe) {
             throw new NoClassDefFoundError(cnfe.getMessage());
         }

    }

    protected final int get_weblogic_template_version()
    {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * Class caches filled lazily: each stays null until the first case that needs it, then is
     * reused. ejbHomeClass is shared by cases 5 and 10, and subnetDescPKClass by cases 1 and 11.
     */
    static Class ejbObjectClass;
    static Class subnetDescPKClass;
    static Class subnetPartPKClass;
    static Class objectClass;
    static Class ejbHomeClass;
    static Class handleClass;
    static Class weblogicEjbContextClass;
    static Class ejbContextClass;

    /**
     * The index alone chooses the method, so each case number must stay paired with the method
     * named in its comment. Any index outside 0 to 11 reaches the default branch and fails. The
     * same response object is returned whether or not anything was written to it.
     */
    public OutgoingResponse invoke(ServerObjectReference connection, int methodIndex, IncomingRequest request, OutgoingResponse response)
        throws Throwable
    {
        switch (methodIndex) {
        // Reads the other EJBObject, asks the implementation whether it is identical, and writes
        // the answer as a boolean.
        case 0: // public abstract boolean javax.ejb.EJBObject.isIdentical(javax.ejb.EJBObject)
            {
                javax.ejb.EJBObject obj;
                try {
                    weblogic.rmi.extensions.WRMIInputStream wrmiis = (weblogic.rmi.extensions.WRMIInputStream) request;
                    // IOException and ClassNotFoundException from reading are both reported as
                    // UnmarshalException, with the cause kept.
                    obj = (javax.ejb.EJBObject)wrmiis.readObject(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=classForName("javax.ejb.EJBObject")));
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                // Cast to the platform EJBObject type rather than SubnetPart, because isIdentical
                // belongs to the EJBObject contract.
                final boolean ret = ((weblogic.ejb.extensions.EJBObject)connection.getImplementation()).isIdentical(obj);
                try {
                    weblogic.rmi.extensions.WRMIOutputStream wrmios = (weblogic.rmi.extensions.WRMIOutputStream) response;
                    wrmios.writeBoolean(ret);
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
        case 1: // public abstract com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK com.dallenix.services.subnetmgr.subnetpart.SubnetPart.getSubnetDescPK()
            {
                // There are no arguments to read. The returned key is written with SubnetDescPK as
                // its declared class.
                final com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK ret = ((com.dallenix.services.subnetmgr.subnetpart.SubnetPart)connection.getImplementation()).getSubnetDescPK();
                try {
                    weblogic.rmi.extensions.WRMIOutputStream wrmios = (weblogic.rmi.extensions.WRMIOutputStream) response;
                    wrmios.writeObject(ret, subnetDescPKClass!=null?subnetDescPKClass:(subnetDescPKClass=classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK")));
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
        case 2: // public abstract com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK com.dallenix.services.subnetmgr.subnetpart.SubnetPart.getPK()
            {
                // Same pattern as case 1, with SubnetPartPK as the declared class of the written
                // key.
                final com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK ret = ((com.dallenix.services.subnetmgr.subnetpart.SubnetPart)connection.getImplementation()).getPK();
                try {
                    weblogic.rmi.extensions.WRMIOutputStream wrmios = (weblogic.rmi.extensions.WRMIOutputStream) response;
                    wrmios.writeObject(ret, subnetPartPKClass!=null?subnetPartPKClass:(subnetPartPKClass=classForName("com.dallenix.services.subnetmgr.subnetpart.SubnetPartPK")));
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
        case 3: // public abstract java.lang.Object javax.ejb.EJBObject.getPrimaryKey()
            {
                // Written with Object as its declared class, because getPrimaryKey is declared to
                // return Object.
                final java.lang.Object ret = ((weblogic.ejb.extensions.EJBObject)connection.getImplementation()).getPrimaryKey();
                try {
                    weblogic.rmi.extensions.WRMIOutputStream wrmios = (weblogic.rmi.extensions.WRMIOutputStream) response;
                    wrmios.writeObject(ret, objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object")));
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
        case 4: // public abstract java.lang.String com.dallenix.services.subnetmgr.subnetpart.SubnetPart.toDescString()
            {
                final java.lang.String ret = ((com.dallenix.services.subnetmgr.subnetpart.SubnetPart)connection.getImplementation()).toDescString();
                try {
                    weblogic.rmi.extensions.WRMIOutputStream wrmios = (weblogic.rmi.extensions.WRMIOutputStream) response;
                    // The summary string goes out through writeString rather than writeObject.
                    wrmios.writeString(ret);
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
        case 5: // public abstract javax.ejb.EJBHome javax.ejb.EJBObject.getEJBHome()
            {
                // Cases 5 to 7 call platform EJBObject methods and write each result with its
                // declared interface as the class.
                final javax.ejb.EJBHome ret = ((weblogic.ejb.extensions.EJBObject)connection.getImplementation()).getEJBHome();
                try {
                    weblogic.rmi.extensions.WRMIOutputStream wrmios = (weblogic.rmi.extensions.WRMIOutputStream) response;
                    wrmios.writeObject(ret, ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome")));
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
        case 6: // public abstract javax.ejb.Handle javax.ejb.EJBObject.getHandle()
            {
                final javax.ejb.Handle ret = ((weblogic.ejb.extensions.EJBObject)connection.getImplementation()).getHandle();
                try {
                    weblogic.rmi.extensions.WRMIOutputStream wrmios = (weblogic.rmi.extensions.WRMIOutputStream) response;
                    wrmios.writeObject(ret, handleClass!=null?handleClass:(handleClass=classForName("javax.ejb.Handle")));
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
        case 7: // public abstract weblogic.ejb.extensions.EJBContext weblogic.ejb.extensions.EJBObject.getEJBContext()
            {
                final weblogic.ejb.extensions.EJBContext ret = ((weblogic.ejb.extensions.EJBObject)connection.getImplementation()).getEJBContext();
                try {
                    weblogic.rmi.extensions.WRMIOutputStream wrmios = (weblogic.rmi.extensions.WRMIOutputStream) response;
                    wrmios.writeObject(ret, weblogicEjbContextClass!=null?weblogicEjbContextClass:(weblogicEjbContextClass=classForName("weblogic.ejb.extensions.EJBContext")));
                } catch (IOException ioe) {
                    throw new MarshalException("error marshalling return", ioe);
                }
                break;
            }
        // remove takes no argument and returns nothing, so nothing is read or written.
        case 8: // public abstract void javax.ejb.EJBObject.remove()
            ((weblogic.ejb.extensions.EJBObject)connection.getImplementation()).remove();
            break;
        case 9: // public abstract void weblogic.ejb.extensions.EJBObject.setEJBContext(javax.ejb.EJBContext)
            {
                // Reads the context argument and passes it on; nothing is written back because the
                // method returns void.
                javax.ejb.EJBContext obj;
                try {
                    weblogic.rmi.extensions.WRMIInputStream wrmiis = (weblogic.rmi.extensions.WRMIInputStream) request;
                    obj = (javax.ejb.EJBContext)wrmiis.readObject(ejbContextClass!=null?ejbContextClass:(ejbContextClass=classForName("javax.ejb.EJBContext")));
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                ((weblogic.ejb.extensions.EJBObject)connection.getImplementation()).setEJBContext(obj);
                break;
            }
        case 10: // public abstract void weblogic.ejb.extensions.EJBObject.setEJBHome(javax.ejb.EJBHome)
            {
                javax.ejb.EJBHome obj;
                try {
                    weblogic.rmi.extensions.WRMIInputStream wrmiis = (weblogic.rmi.extensions.WRMIInputStream) request;
                    // Reuses the ejbHomeClass cache that case 5 may already have filled.
                    obj = (javax.ejb.EJBHome)wrmiis.readObject(ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome")));
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                ((weblogic.ejb.extensions.EJBObject)connection.getImplementation()).setEJBHome(obj);
                break;
            }
        case 11: // public abstract void com.dallenix.services.subnetmgr.subnetpart.SubnetPart.setSubnetDescPK(com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK)
            {
                com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK obj;
                try {
                    weblogic.rmi.extensions.WRMIInputStream wrmiis = (weblogic.rmi.extensions.WRMIInputStream) request;
                    // Shares the subnetDescPKClass cache with case 1. The key read here is passed
                    // to the implementation's setSubnetDescPK.
                    obj = (com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK)wrmiis.readObject(subnetDescPKClass!=null?subnetDescPKClass:(subnetDescPKClass=classForName("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK")));
                } catch (IOException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                } catch (ClassNotFoundException e) {
                    throw new UnmarshalException("error unmarshalling arguments", e);
                }
                ((com.dallenix.services.subnetmgr.subnetpart.SubnetPart)connection.getImplementation()).setSubnetDescPK(obj);
                break;
            }
        default: {
            // methodInfo supplies the text that names the unknown index in the message.
            throw new UnmarshalException("Method identifier [" + methodInfo(methodIndex) + "] out of range");
        }
        }
        // Void cases reach here with nothing written to response.
        return response;
   }
}
