package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.SubnetTreeNode;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * This is the client-side proxy for ConfigAction. Each method obtains a Request from the inherited
 * ror, writes its arguments, calls sendReceive and reads one typed result. Failures are then
 * mapped onto the exceptions that method declares.
 */
public class ConfigActionBeanEOImpl_WLStub extends Stub implements EJBObject, ConfigAction, Remote, Externalizable {

    // Remote method handles passed to getRequest, one per stub method
    private static Method   b6;   // getAllMachinesStatus
	private static Method   b1;   // getAllShareableSubnetsData
    private static Method   b0;   // getAllSharingSubnetsData
	private static Method   bV;   // getAllSubnetTrees
	private static Method   bZ;   // getAllSubnetsData
    private static Method   bY;   // getAllUplinkSubnetsData
	private static Method  bT;    // getImageData
	private static Method  bu;    // getImageAttributes
	private static Method  bm;    // getImageConstraintVars
	private static Method  bd;    // getAllSigsFromMachines

    /**
     * These three handles serve the EJBObject methods, which declare only
     * java.rmi.RemoteException.
     */
    private static Method   bc;   // getEJBHome
    private static Method   bb;   // getHandle
    private static Method   df;   // getEJBContext

    // Lazily resolved classes used to marshal arguments and unmarshal results
    static Class  class$java$util$Hashtable;
    /**
     * This field is resolved on first use by getImageData and kept for later calls.
     */
    static Class  class$com$dallenix$zcil$elements$ImageData;
    /**
     * getImageAttributes, getImageConstraintVars and getImageData all share this field to write
     * their pk argument.
     */
    static Class  class$com$dallenix$zcil$elements$ImagePK;
    /**
     * Only getAllSharingSubnetsData uses this field, to write its pk argument.
     */
    static Class  class$com$dallenix$zcil$elements$SubnetPK;
	static Class  class$javax$ejb$EJBHome;
    static Class  array$Lcom$dallenix$zcil$elements$MachineStatus;
    /**
     * getAllShareableSubnetsData, getAllSharingSubnetsData, getAllSubnetsData and
     * getAllUplinkSubnetsData share this field. Whichever of them runs first resolves it.
     */
    static Class  array$Lcom$dallenix$zcil$elements$SubnetData;
	static Class  array$Lcom$dallenix$zcil$elements$SubnetTreeNode;
    static Class  class$java$util$Enumeration;
	static Class  class$javax$ejb$Handle;
	static Class  class$weblogic$ejb$extensions$EJBContext;

    /**
     * This method sends a request with no arguments and reads back a MachineStatus array. A null
     * reply is returned as null.
     */
    public MachineStatus[] getAllMachinesStatus()throws ServiceException, java.rmi.RemoteException {

        MachineStatus[] retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                // The number passed with b6 is not shared with any other method of this stub. Keep
                // each handle and number pair together when editing or adding methods.
                request =
                   super.ror.getRequest(
                      b6, 32);

            } catch (RemoteException e) {
                // A RemoteException is rethrown as is, ahead of the IOException clause, so it is
                // not rewrapped as a MarshalException.
                throw e;
            } catch (IOException e) {
                // Any other I/O failure while opening the request, before sendReceive, is reported
                // as a marshalling error.
                throw new MarshalException("error marshalling arguments", e);
            }

            // Arguments, if any, must be fully written to the request before this call. The reply
            // is read from the stream it returns.
            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                // The null check resolves the array class on first use and caches it in the static
                // field. No lock guards the check, so concurrent first calls may each resolve it
                // and store the result.
                returnValue_ =
                    inputStream_.readObject((array$Lcom$dallenix$zcil$elements$MachineStatus == null) ?
                        (array$Lcom$dallenix$zcil$elements$MachineStatus = class$("[Lcom.dallenix.zcil.elements.MachineStatus;")) :
                            array$Lcom$dallenix$zcil$elements$MachineStatus);
            } catch (IOException e) {
                // An I/O failure while reading the reply is reported as an unmarshalling error.
                // The request has already been sent by this point.
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                // A ClassNotFoundException means the reply names a class this side cannot load. It
                // is reported like any other unmarshalling failure.
                throw new UnmarshalException("Unmarshalling return", e);
            }

            // A null reply passes the cast and is returned as null. A reply of another type throws
            // ClassCastException, which the handler rethrows unchanged.
            retVal = (MachineStatus[]) returnValue_;

            return retVal;

        } catch (Throwable t) {
            // Every failure funnels through here, so callers see only Error, RuntimeException,
            // ServiceException or java.rmi.RemoteException. Error and RuntimeException are
            // rethrown first and unchanged, and that includes a ClassCastException from the result
            // cast above.
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            // This is reached only by a checked throwable that no branch above matched. Wrapping
            // it keeps the declared throws clause true. The cast to Exception relies on Error
            // having been rethrown already.
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

	/**
	 * This method sends a request with no arguments and reads back a SubnetData array.
	 */
	public SubnetData[] getAllShareableSubnetsData()throws ServiceException, java.rmi.RemoteException {

        SubnetData[] retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      b1, 37);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((array$Lcom$dallenix$zcil$elements$SubnetData == null) ?
                        (array$Lcom$dallenix$zcil$elements$SubnetData = class$("[Lcom.dallenix.zcil.elements.SubnetData;")) :
                            array$Lcom$dallenix$zcil$elements$SubnetData);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (SubnetData[]) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * This is the only subnet query that takes an argument. pk is the sole value written before
     * the request is sent.
     */
    public SubnetData[] getAllSharingSubnetsData(SubnetPK pk)throws ServiceException, java.rmi.RemoteException {

        SubnetData[] retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      b0, 38);

                // The Request doubles as the argument stream. pk is written against the SubnetPK
                // class, and a null pk goes to writeObject as is, with no check here.
                try {
                    ((WRMIOutputStream) request).writeObject(pk,
                         (class$com$dallenix$zcil$elements$SubnetPK == null) ?
                               (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")) :
                                 class$com$dallenix$zcil$elements$SubnetPK);
                } catch (RemoteException e) {
                    // These inner catches give a failure while writing pk the same mapping as a
                    // failure in getRequest.
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                // The outer catches cover getRequest itself, which runs before any argument is
                // written.
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((array$Lcom$dallenix$zcil$elements$SubnetData == null) ?
                        (array$Lcom$dallenix$zcil$elements$SubnetData = class$("[Lcom.dallenix.zcil.elements.SubnetData;")) :
                            array$Lcom$dallenix$zcil$elements$SubnetData);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (SubnetData[]) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

	/**
	 * The Enumeration is read as a single object, and its elements come with it in the same reply.
	 */
	public Enumeration getAllSigsFromMachines()throws ServiceException, java.rmi.RemoteException {

        Enumeration retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bd, 87);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((class$java$util$Enumeration == null) ?
                        (class$java$util$Enumeration = class$("java.util.Enumeration")) :
                            class$java$util$Enumeration);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            // The reply must arrive as an object implementing Enumeration. Any other type fails
            // the cast with ClassCastException.
            retVal = (Enumeration) returnValue_;

             return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

	/**
	 * This method sends a request with no arguments and reads back a SubnetTreeNode array.
	 */
	public SubnetTreeNode[] getAllSubnetTrees()throws ServiceException, java.rmi.RemoteException {

        SubnetTreeNode[] retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bV, 43);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((array$Lcom$dallenix$zcil$elements$SubnetTreeNode == null) ?
                        (array$Lcom$dallenix$zcil$elements$SubnetTreeNode = class$("[Lcom.dallenix.zcil.elements.SubnetTreeNode;")) :
                            array$Lcom$dallenix$zcil$elements$SubnetTreeNode);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (SubnetTreeNode[]) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * The reply type is the same as for the other subnet queries; only the handle and number
     * differ.
     */
    public SubnetData[] getAllSubnetsData()throws ServiceException, java.rmi.RemoteException {

        SubnetData[] retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bZ, 39);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((array$Lcom$dallenix$zcil$elements$SubnetData == null) ?
                        (array$Lcom$dallenix$zcil$elements$SubnetData = class$("[Lcom.dallenix.zcil.elements.SubnetData;")) :
                            array$Lcom$dallenix$zcil$elements$SubnetData);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (SubnetData[]) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * The reply type is the same as for the other subnet queries; only the handle and number
     * differ.
     */
    public SubnetData[] getAllUplinkSubnetsData()throws ServiceException, java.rmi.RemoteException {

        SubnetData[] retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bY, 40);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((array$Lcom$dallenix$zcil$elements$SubnetData == null) ?
                        (array$Lcom$dallenix$zcil$elements$SubnetData = class$("[Lcom.dallenix.zcil.elements.SubnetData;")) :
                            array$Lcom$dallenix$zcil$elements$SubnetData);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (SubnetData[]) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * Unlike the ConfigAction methods, this one declares no ServiceException.
     */
    public EJBContext getEJBContext() throws java.rmi.RemoteException {

        EJBContext retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      df, 90);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((class$weblogic$ejb$extensions$EJBContext == null) ?
                        (class$weblogic$ejb$extensions$EJBContext = class$("weblogic.ejb.extensions.EJBContext")) :
                            class$weblogic$ejb$extensions$EJBContext);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (EJBContext) returnValue_;

            return retVal;

        } catch (Throwable t) {
            // There is no ServiceException branch because getEJBContext does not declare it.
            // Unless that type is unchecked, such an exception ends up wrapped in
            // UnexpectedException.
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * The home is read back as an object of type EJBHome. The call goes to the remote side each
     * time and is not cached here.
     */
    public EJBHome getEJBHome() throws java.rmi.RemoteException {

        EJBHome retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bc, 88);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((class$javax$ejb$EJBHome == null) ?
                        (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")) :
                            class$javax$ejb$EJBHome);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (EJBHome) returnValue_;

            return retVal;

        } catch (Throwable t) {
            // getEJBHome declares only java.rmi.RemoteException, so this chain has no
            // ServiceException branch.
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

    /**
     * The handle is read back as an object of type Handle, with no local caching.
     */
    public Handle getHandle() throws java.rmi.RemoteException {

        Handle retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bb, 89);

            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((class$javax$ejb$Handle == null) ?
                        (class$javax$ejb$Handle = class$("javax.ejb.Handle")) :
                            class$javax$ejb$Handle);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (Handle) returnValue_;

            return retVal;

        } catch (Throwable t) {
            // getHandle declares only java.rmi.RemoteException, so this chain has no
            // ServiceException branch.
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

	/**
	 * The single ImagePK argument is written first, and then the result is read as a String.
	 */
	public String getImageAttributes(ImagePK pk)throws ServiceException, java.rmi.RemoteException {

        String retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bu, 70);

                // pk is written against the ImagePK class, which getImageConstraintVars and
                // getImageData share.
                try {
                    ((WRMIOutputStream) request).writeObject(pk,
                         (class$com$dallenix$zcil$elements$ImagePK == null) ?
                               (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")) :
                                 class$com$dallenix$zcil$elements$ImagePK);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            // The result is read with readString rather than readObject. There is no class to
            // resolve, so only IOException is caught.
            try {
                returnValue_ =
                    inputStream_.readString();
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            // readString already yields a String, so this cast cannot fail on a non-null value.
            retVal = (String) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

	/**
	 * The single ImagePK argument is written first, and then the result is read as a Hashtable.
	 */
	public Hashtable getImageConstraintVars(ImagePK pk)throws ServiceException, java.rmi.RemoteException {

        Hashtable retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bm, 78);

                try {
                    ((WRMIOutputStream) request).writeObject(pk,
                         (class$com$dallenix$zcil$elements$ImagePK == null) ?
                               (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")) :
                                 class$com$dallenix$zcil$elements$ImagePK);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((class$java$util$Hashtable == null) ?
                        (class$java$util$Hashtable = class$("java.util.Hashtable")) :
                            class$java$util$Hashtable);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            // A reply of any type other than Hashtable fails the cast with ClassCastException, and
            // null passes through.
            retVal = (Hashtable) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

	/**
	 * The single ImagePK argument is written first, and then the result is read as an ImageData.
	 */
	public ImageData getImageData(ImagePK pk)throws ServiceException, java.rmi.RemoteException {

        ImageData retVal;
        Object  returnValue_ = null;
        try {
            Request request;
               try {
                request =
                   super.ror.getRequest(
                      bT, 45);

                try {
                    ((WRMIOutputStream) request).writeObject(pk,
                         (class$com$dallenix$zcil$elements$ImagePK == null) ?
                               (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")) :
                                 class$com$dallenix$zcil$elements$ImagePK);
                } catch (RemoteException e) {
                    throw e;
                } catch (IOException e) {
                    throw new MarshalException("error marshalling arguments", e);
                }
            } catch (RemoteException e) {
                throw e;
            } catch (IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }

            WRMIInputStream inputStream_ =
                (WRMIInputStream) request.sendReceive();

            try {
                returnValue_ =
                    inputStream_.readObject((class$com$dallenix$zcil$elements$ImageData == null) ?
                        (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData")) :
                            class$com$dallenix$zcil$elements$ImageData);
            } catch (IOException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("Unmarshalling return", e);
            }

            retVal = (ImageData) returnValue_;

            return retVal;

        } catch (Throwable t) {
            if (t instanceof Error)
                throw (Error) t;
            else if (t instanceof RuntimeException)
                throw (RuntimeException) t;
            else if (t instanceof ServiceException)
                throw (ServiceException) t;
            else if (t instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) t;
            else if (t instanceof RemoteException)
                throw (java.rmi.RemoteException) Utilities.theOtherException(
                    (RemoteException) t);
            throw new UnexpectedException(
                "Undeclared checked exception", (Exception) t);
        }

    }

}
